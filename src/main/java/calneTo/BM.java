/*
 * Builds a table schiebe[s][c - min] for a pattern and every character c from min to max, then
 * prints it to standard output. Each entry gives how far the pattern moves right when c faces
 * pattern position len-s-1 after s trailing characters matched, and 0 when c equals that
 * character. wert computes one entry from the pattern alone, using vergleich to compare substrings
 * of the pattern; wert2 is a variant of wert.
 */
package calneTo;

class BM
{
  int[][] schiebe;
  String text;
  int len;



  public BM( final String t,
    final char min,
    final char max )
  {
    boolean ausgabe = true;
    boolean kommt = false;
    int i;

    text = t;
    len = text.length();
    // With min > max the constructor stops after storing the pattern, leaving schiebe null.
    if ( min > max ) return;

    // Tabelle belegen


    schiebe = new int[t.length()][max - min + 1];
    System.out.println( "\n" + t + ": " );


    for ( char c = min; c <= max; c++ )
    {
      kommt = false;

      for ( i = 0; i < t.length(); i++ )
      {
        schiebe[i][c - min] = wert( i, c );
        kommt = kommt || t.charAt( i ) == c;
      }

      // Rows are printed up to and including the first character absent from the pattern; after
      // that, only characters that occur in it are printed.
      if ( ausgabe || kommt )
      {
        System.out.print( "\n" + c + ": " );

        for ( int ii = 0; ii < t.length(); ii++ )
          System.out.print( schiebe[ii][c - min] + ", " );
      }
      if ( !kommt ) ausgabe = false;
    }
  }

  /**
   * Tries in turn: c at len-s-1 gives 0; the nearest earlier c whose next s characters equal the
   * matched suffix gives the shift aligning it there; the longest prefix of length at most s that
   * is also a suffix; otherwise len. For pattern ab: wert(0,'a') = 1, wert(1,'b') = 2, wert(0,'x')
   * = 2.
   */
  int wert( int s, final char c )
  {
    int l, k2, k1, ss;

    // erstes Auftreten des
    // rechts geschobenen Feldbuchstabens
    if ( text.charAt( len - s - 1 ) == c ) return 0;

    for ( l = len - 2 - s; l >= 0; l-- )
      if ( text.charAt( l ) == c )
        if ( vergleich( l + 1, len - s, s ) )
          return len - 1 - s - l;

    MUSTER_WIEDERHOLT:
    for ( ss = s - 1; ss >= 0; ss-- )
    {
      for ( k1 = 0, k2 = len - ss - 1; k1 <= ss; k1++, k2++ )
        if ( text.charAt( k1 ) != text.charAt( k2 ) )
          continue MUSTER_WIEDERHOLT;
      return len - ss - 1;
    }
                        
    return len;
  }

  /**
   * Compares l characters starting at v1 and v2; from wert both ranges end inside the pattern.
   */
  boolean vergleich( int v1, int v2, int l )
  {
    for ( int ii = 0; ii < l; ii++ )
      if ( text.charAt( v1 + ii ) != text.charAt( v2 + ii ) )
        return false;
    return true;
  }

  /**
   * Same steps as wert with the comparison written inline, except that the prefix search stops at
   * ss = 1, so a one-character prefix equal to the last character is not tried.
   */
  int wert2( int s, final char c )
  {
    int l, k1, k2, ss;

    // erstes Auftreten des
    // rechts geschobenen Feldbuchstabens
    if ( text.charAt( len - s - 1 ) == c ) return 0;

    for ( l = len - 2 - s; l >= 0; l-- )
      if ( text.charAt( l ) == c )
      {
        for ( k1 = l + 1, k2 = len - s; k1 <= l + s;
          k1++, k2++ )
          if ( text.charAt( k1 ) != text.charAt( k2 ) )
            break;
        if ( k1 > l + s )
          return len - 1 - s - l;
      }


    MUSTER_WIEDERHOLT:
    for ( ss = s - 1; ss > 0; ss-- )
    {
      for ( k1 = 0, k2 = len - ss - 1; k1 <= ss; k1++, k2++ )
        if ( text.charAt( k1 ) != text.charAt( k2 ) )
          continue MUSTER_WIEDERHOLT;
      return len - ss - 1;
    }
                        
    return len;
  }

}

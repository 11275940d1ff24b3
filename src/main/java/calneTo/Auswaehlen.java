/*
 * Sorts arrays of DataSet records into ascending key order in place, using several variants of
 * selection sort: one minimum per pass, two minima per pass, the maximum placed from the back,
 * minimum and maximum together from both ends, a sub-range, and a pass that gathers up to a given
 * number of smallest keys at once. The methods share no state, compare records only by key and
 * only swap whole records. The overloads taking a Graphik run the same steps while reporting
 * comparisons and exchanges to it. After each step they ask MainCalneTo.anhaltenOderBeenden
 * whether to return early, which leaves the array partly sorted. Otherwise they finish between
 * clearGraphikBeenden and setGraphikBeenden.
 */
package calneTo;

public class Auswaehlen
{

  /**
   * Pass i puts the smallest key of positions i-1..end at i-1, so after pass i the first i
   * positions hold the i smallest keys in order. The strict > keeps the earliest of equal minima,
   * and arrays of length 0 or 1 skip the loop. Example: keys 3,1,2 give Minimum 1 in pass 1 (array
   * becomes 1,3,2) and Minimum 2 in pass 2 (array becomes 1,2,3).
   */
  public static void auswaehlen( DataSet[] Feld )
  {
    int i, Lauf, Minimum;
    DataSet tmp;


    for ( i = 1; i < Feld.length; i++ )
    {
      Minimum = i - 1;

      for ( Lauf = i; Lauf < Feld.length; Lauf++ )
        if ( Feld[Minimum].key > Feld[Lauf].key ) Minimum = Lauf;

      // Minimum may still equal i-1, in which case this swap leaves the array unchanged.
      tmp = Feld[Minimum];
      Feld[Minimum] = Feld[i - 1];
      Feld[i - 1] = tmp;
    }
  }


  /**
   * Minimum tracks the index of the smallest key seen in i-1..end and Minimum2 the second
   * smallest; both go to i-1 and i, so i advances by 2. With an odd length the last pass leaves
   * the final position, which then holds the largest key, untouched.
   */
  public static void auswaehlenQ( DataSet[] Feld )
  {
    int i, Lauf, Minimum, Minimum2;
    DataSet tmp;


    for ( i = 1; i < Feld.length; i = i + 2 )
    {
      Minimum = i - 1;
      Minimum2 = i;

      for ( Lauf = i; Lauf < Feld.length; Lauf++ )
      {
        // The first iteration (Lauf = i) compares Feld[i] with itself, so it always enters and
        // just orders the starting pair i-1, i. A later key no larger than the second smallest
        // either becomes the new minimum, pushing the old one to second, or replaces the second.
        // Example: keys 5,3,4,1 end the scan with Minimum 3 (key 1) and Minimum2 1 (key 3).
        if ( Feld[Minimum2].key >= Feld[Lauf].key )
          if ( Feld[Minimum].key > Feld[Lauf].key )
          {
            Minimum2 = Minimum;
            Minimum = Lauf;
          }
          else
            Minimum2 = Lauf;
      }
      tmp = Feld[Minimum];
      Feld[Minimum] = Feld[i - 1];
      Feld[i - 1] = tmp;

      // If the second smallest sat at i-1, the swap above moved it to position Minimum, so the
      // index must follow it; otherwise the smallest record, now at i-1, would be swapped out to
      // i.
      if ( Minimum2 == i - 1 ) Minimum2 = Minimum;
      tmp = Feld[Minimum2];
      Feld[Minimum2] = Feld[i];
      Feld[i] = tmp;
    }
  }


  /**
   * Works from the back: pass i finds the largest key in 0..i and swaps it to i, so the tail
   * i..end is final and the array ends ascending. The <= picks the rightmost of equal maxima.
   */
  public static void auswaehlenAb( DataSet[] Feld )
  {
    int i, Lauf, Maximum;
    DataSet tmp;


    for ( i = Feld.length - 1; i >= 1; i-- )
    {
      Maximum = 0;

      for ( Lauf = 1; Lauf <= i; Lauf++ )
        if ( Feld[Maximum].key <= Feld[Lauf].key ) Maximum = Lauf;

      tmp = Feld[Maximum];
      Feld[Maximum] = Feld[i];
      Feld[i] = tmp;
    }
  }



  // gleichzeitig auf- und absteigend sortieren
  public static void auswaehlen2( DataSet[] Feld )
  {
    // von and bis bound the unsorted middle. Each pass puts its smallest key at von and its
    // largest at bis, shrinking the range from both ends until they meet, so the middle record of
    // an odd-length array stays where it is.
    int bis = Feld.length - 1;
    int von = 0;
    DataSet tmp;


    while ( von < bis )
    {
      int Maximum = von;
      int Minimum = von;

      // A new minimum is below the current minimum and so cannot reach the maximum, hence the
      // else; the <= takes the last of equal maxima. Example: keys 3,1,2 give Minimum 1 and
      // Maximum 0.
      for ( int Lauf = von + 1; Lauf <= bis; Lauf++ )
        if ( Feld[Minimum].key > Feld[Lauf].key ) Minimum = Lauf;
        else if ( Feld[Maximum].key <= Feld[Lauf].key ) Maximum = Lauf;

      tmp = Feld[Minimum];
      Feld[Minimum] = Feld[von];
      Feld[von] = tmp;


      // When the maximum sat at von, the minimum swap moved it to index Minimum, so Maximum
      // follows it. In the example, 1,3,2 then has Maximum 1, and swapping it with bis gives
      // 1,2,3.
      if ( Maximum == von ) Maximum = Minimum;

      tmp = Feld[Maximum];
      Feld[Maximum] = Feld[bis];
      Feld[bis] = tmp;

      von++;
      bis--;
    }
  }




  /**
   * Selection sort on the inclusive range from..bis only; positions outside are not touched, and
   * from >= bis does nothing. When from < bis, both bounds must be valid indices.
   */
  public static void auswaehlen( DataSet[] Feld, int from, int bis )
  {
    int Anfang, Minimum;
    DataSet tmp;


    for ( Anfang = from; Anfang < bis; Anfang++ )
    {
      Minimum = Anfang;

      for ( int Lauf = Anfang + 1; Lauf <= bis; Lauf++ )
        if ( Feld[Minimum].key > Feld[Lauf].key ) Minimum = Lauf;

      tmp = Feld[Minimum];
      Feld[Minimum] = Feld[Anfang];
      Feld[Anfang] = tmp;
    }
  }


  /**
   * Each pass scans anfang..bis once and keeps in liste the indices of up to anzahl smallest keys
   * seen, with liste[0] holding the largest of them and liste[listEnde-1] the smallest. It then
   * swaps them into anfang, anfang+1, ... in ascending key order. A null array, fewer than two
   * records or anzahl below 2 return at once. Example: anzahl 2 on keys 4,3,2,1 gives liste 2,3
   * after the first scan and 1,2,3,4 after its swaps.
   */
  public static void auswaehlen3( DataSet[] Feld, int anzahl )
  {
    int anfang, bis;
    DataSet tmp;


    if ( Feld == null || Feld.length <= 1 ) return;
    bis = Feld.length - 1;
    if ( anzahl <= 1 ) return;
    int[] liste = new int[anzahl];

    // anfang is advanced by the placement loop, not by this header, and moves by listEnde per
    // pass.
    for ( anfang = 0; anfang < bis; )
    {
      int listEnde = 0;
      int listIndex;

      // Each pass starts with anfang as the first candidate, so liste is never empty and every
      // pass advances anfang.
      liste[listEnde++] = anfang;
      for ( int Lauf = anfang + 1; Lauf <= bis; Lauf++ )
        if ( listEnde < liste.length )
        {
          // While liste is not full every record is inserted: entries with smaller keys move one
          // slot right, and the new index goes after the last entry whose key is greater or equal.
          listEnde++;

          for ( listIndex = listEnde - 2; listIndex >= 0; listIndex-- )
          {
            if ( Feld[liste[listIndex]].key >= Feld[Lauf].key )
              break;

            liste[listIndex + 1] = liste[listIndex];
          }
          liste[listIndex + 1] = Lauf;
        }
        else if ( Feld[liste[0]].key > Feld[Lauf].key )
        {
          // Once full, a record is taken only if its key is below that of liste[0], the largest
          // kept. liste[0] is dropped by moving entries with larger keys one slot left, and the
          // new index goes just before the first entry whose key is not above it, which keeps the
          // descending order.
          for ( listIndex = 1; listIndex < listEnde;
            listIndex++ )
            if ( Feld[liste[listIndex]].key <= Feld[Lauf].key )
              break;
            else
              liste[listIndex - 1] = liste[listIndex];
          liste[listIndex - 1] = Lauf;
        }
      // tausche bzw. permutiere
      for ( listIndex = listEnde - 1; listIndex >= 0; listIndex-- )
      {
        // Entries are placed from the smallest key up. An index below anfang points at a slot
        // already filled in this pass. Since listIndex + anfang stays constant here,
        // liste[listIndex + (anfang - von)] is the entry whose swap filled slot von and carried
        // von's record away, so the lookup repeats until it reaches an unfilled slot. Example:
        // keys 2,5,1 with anzahl 2 give liste 0,2; placing index 2 yields 1,5,2, then index 0
        // resolves to liste[1] = 2, giving 1,2,5.
        int von = liste[listIndex];
        while ( von < anfang )
          von = liste[listIndex + (anfang - von)];
        if ( von != anfang )
        {
          tmp = Feld[von];
          Feld[von] = Feld[anfang];
          Feld[anfang] = tmp;
        }
        anfang++;
      }
    }
  }


  /**
   * Same selection and placement as auswaehlen3. Only the replacement in a full liste differs: it
   * searches from the smallest end for the last entry whose key exceeds the new one.
   */
  public static void auswaehlen3x( DataSet[] Feld, int anzahl )
  {
    int anfang, bis;
    DataSet tmp;


    if ( Feld == null || Feld.length <= 1 ) return;
    bis = Feld.length - 1;
    if ( anzahl <= 1 ) return;
    int[] liste = new int[anzahl];

    for ( anfang = 0; anfang < bis; )
    {
      int listEnde = 0;
      int listIndex;

      liste[listEnde++] = anfang;
      for ( int Lauf = anfang + 1; Lauf <= bis; Lauf++ )
        if ( listEnde < liste.length )
        {
          listEnde++;
          for ( listIndex = listEnde - 2; listIndex >= 0; listIndex-- )
          {
            if ( Feld[liste[listIndex]].key >= Feld[Lauf].key )
              break;
            liste[listIndex + 1] = liste[listIndex];
          }
          liste[listIndex + 1] = Lauf;
        }
        else if ( Feld[liste[0]].key > Feld[Lauf].key )
        {
          // neuen Wert nur in Liste einfuegen,
          // wenn er kleiner ist, als mindestens
          // ein Listenelement. Bestehende Liste
          // muss wegen Tausch verschoben werden.
          for ( listIndex = listEnde - 1; listIndex >= 0;
            listIndex-- )
            if ( Feld[liste[listIndex]].key > Feld[Lauf].key )
            {
              // Entries 0..listIndex-1 move one slot left, dropping liste[0], and the new index
              // takes slot listIndex, after all larger keys. Because the guard makes liste[0]
              // larger than the new key, the search always finds a slot, at worst 0, where this
              // shift is empty.
              for ( int ii = 0; ii < listIndex; ii++ )
                liste[ii] = liste[ii + 1];
              liste[listIndex] = Lauf;
              break;
            }
        }

      // tausche bzw. permutiere in umgekehrter
      // Reihenfolge innerhalb der Liste
      for ( listIndex = listEnde - 1; listIndex >= 0; listIndex-- )
      {
        // Same redirection of already filled slots as in auswaehlen3.
        int von = liste[listIndex];
        while ( von < anfang )
          von = liste[listIndex + (anfang - von)];
        if ( von != anfang )
        {
          tmp = Feld[von];
          Feld[von] = Feld[anfang];
          Feld[anfang] = tmp;
        }
        anfang++;
      }

    }
  }





  /**
   * Same passes as auswaehlen(DataSet[]), with each comparison reported through vergleich2 and
   * each exchange through highlite before the swap and vertausche after it. fehlstellungen is
   * called once before sorting and after every exchange.
   */
  public static void auswaehlen( Graphik graphik, DataSet[] Feld )
  {
    int i, Lauf, Minimum;
    DataSet tmp;


    graphik.zeichneFeld( Feld );
    graphik.reinit( Feld, -1 );
    graphik.setTitle( "Selection upward" );
    graphik.fehlstellungen( Feld );
    for ( i = 1; i < Feld.length; i++ )
    {
      Minimum = i - 1;
      graphik.loescheText( "Selection upward: compare!" );

      for ( Lauf = i; Lauf < Feld.length; Lauf++ )
      {
        graphik.vergleich2( Feld, Minimum, Lauf,
          500L );

        if ( Feld[Minimum].key > Feld[Lauf].key )
        {
          graphik.reinit( Feld, i - 2 );
          Minimum = Lauf;
        }

        // Checked after every comparison, so a stop request takes effect mid-pass, before the
        // minimum found so far is swapped in.
        if (MainCalneTo.anhaltenOderBeenden(graphik))
          return;
      }
      graphik.loescheText( "Selection upward: exchange!" );
      graphik.highlite( Feld, Minimum, i - 1, 1000 );
      tmp = Feld[Minimum];
      Feld[Minimum] = Feld[i - 1];
      Feld[i - 1] = tmp;
      graphik.vertausche( Feld, Minimum, i - 1 );
      graphik.reinit( Feld, i - 1 );
      graphik.fehlstellungen( Feld );
      
      if (MainCalneTo.anhaltenOderBeenden(graphik))
        return;
    }
    MainCalneTo.clearGraphikBeenden();
    graphik.reinit( Feld, Feld.length - 1 );
    graphik.loescheText( "Selection upward: Terminated!" );
    graphik.fehlstellungen( Feld );
    MainCalneTo.setGraphikBeenden();
  }


  /**
   * Same passes as auswaehlenQ(DataSet[]); whenever the pair may have changed, the record at the
   * current second minimum is marked with highliteColor.
   */
  public static void auswaehlenQ( Graphik graphik, DataSet[] Feld )
  {
    int i, Lauf, Minimum, Minimum2 = 1;
    DataSet tmp;


    graphik.zeichneFeld( Feld );
    graphik.reinit( Feld, -1 );
    graphik.setTitle( "Selection of two Minima" );
    graphik.fehlstellungen( Feld );

    for ( i = 1; i < Feld.length; i = i + 2 )
    {
      Minimum = i - 1;
      Minimum2 = i;
      graphik.loescheText( "Selection of two Minima: compare!" );

      for ( Lauf = i; Lauf < Feld.length; Lauf++ )
      {
        graphik.vergleich2( Feld, Minimum, Lauf,
          500L );

        if ( Feld[Minimum2].key >= Feld[Lauf].key )
        {
          graphik.reinit( Feld, i - 2 );
          if ( Feld[Minimum].key > Feld[Lauf].key )
          {
            Minimum2 = Minimum;
            Minimum = Lauf;
          }
          else
            Minimum2 = Lauf;
          graphik.highliteColor( Feld, Minimum2, 1 );
        }
        
        if (MainCalneTo.anhaltenOderBeenden(graphik))
          return;
      }
      graphik.loescheText( "Selection of two Minima: exchange!" );
      graphik.highlite( Feld, Minimum, i - 1, 1000 );
      tmp = Feld[Minimum];
      Feld[Minimum] = Feld[i - 1];
      Feld[i - 1] = tmp;
      graphik.vertausche( Feld, Minimum, i - 1 );
      graphik.reinit( Feld, i - 1 );
      graphik.fehlstellungen( Feld );

      // The first swap may have moved the second smallest from i-1 to Minimum, so the index
      // follows it, as in the plain version.
      if ( Minimum2 == i - 1 ) Minimum2 = Minimum;
      tmp = Feld[Minimum2];
      Feld[Minimum2] = Feld[i];
      Feld[i] = tmp;
      graphik.vertausche( Feld, Minimum2, i );
      graphik.reinit( Feld, i );
      graphik.fehlstellungen( Feld );

      if (MainCalneTo.anhaltenOderBeenden(graphik))
        return;
    }
    MainCalneTo.clearGraphikBeenden();
    graphik.reinit( Feld, Feld.length - 1 );
    graphik.loescheText( "Selection of two Minima: Terminated!" );
    graphik.fehlstellungen( Feld );
    MainCalneTo.setGraphikBeenden();
  }


  /**
   * Same passes as auswaehlenAb(DataSet[]), placing each maximum at i from the back.
   */
  public static void auswaehlenAb( Graphik graphik, DataSet[] Feld )
  {
    int i, Lauf, Maximum;
    DataSet tmp;


    graphik.zeichneFeld( Feld );
    graphik.reinit( Feld, -1 );
    graphik.setTitle( "Selection downward" );
    graphik.fehlstellungen( Feld );

    for ( i = Feld.length - 1; i >= 1; i-- )
    {
      Maximum = 0;
      graphik.loescheText( "Selection downward: compare!" );

      for ( Lauf = 1; Lauf <= i; Lauf++ )
      {
        graphik.vergleich2( Feld, Maximum, Lauf,
          500L );

        if ( Feld[Maximum].key <= Feld[Lauf].key )
        {
          graphik.reinit( Feld, -1, i + 1 );
          Maximum = Lauf;
        }
        
        if (MainCalneTo.anhaltenOderBeenden(graphik))
          return;
      }
      graphik.loescheText( "Selection downward: exchange!" );
      graphik.highlite( Feld, Maximum, i, 1000 );
      tmp = Feld[Maximum];
      Feld[Maximum] = Feld[i];
      Feld[i] = tmp;
      graphik.vertausche( Feld, Maximum, i );
      graphik.reinit( Feld, -1, i );
      graphik.fehlstellungen( Feld );
      
      if (MainCalneTo.anhaltenOderBeenden(graphik))
        return;
    }
    MainCalneTo.clearGraphikBeenden();
    graphik.reinit( Feld, Feld.length - 1 );
    graphik.loescheText( "Selection downward: Terminated!" );
    graphik.fehlstellungen( Feld );
    MainCalneTo.setGraphikBeenden();
  }


  // gleichzeitig auf- und absteigend sortieren
  public static void auswaehlen2( Graphik graphik, DataSet[] Feld )
  {
    // Same passes as auswaehlen2(DataSet[]). The maximum gets its own vergleich2 call only when
    // the key is not a new minimum, matching the else there.
    int bis = Feld.length - 1;
    int von = 0;
    DataSet tmp;

    graphik.zeichneFeld( Feld );
    graphik.reinit( Feld, -1 );
    graphik.setTitle(
      "Selection up and downward: Fill field from both sides with smalles and biggest key!" );
    graphik.fehlstellungen( Feld );

    while ( von < bis )
    {
      int Maximum = von;
      int Minimum = von;
      graphik.loescheText( "Selection up and downward: compare!" );

      for ( int Lauf = von + 1; Lauf <= bis; Lauf++ )
      {
        graphik.vergleich2( Feld, Minimum, Lauf,
          500L );

        if ( Feld[Minimum].key > Feld[Lauf].key )
        {
          Minimum = Lauf;
          graphik.reinit( Feld, von - 1, bis + 1 );
        } 
        else
        {
          graphik.vergleich2( Feld, Maximum, Lauf,
            500L );

          if ( Feld[Maximum].key <= Feld[Lauf].key )
          {
            Maximum = Lauf;
            graphik.reinit( Feld, von - 1, bis + 1 );
          }
        }

        if (MainCalneTo.anhaltenOderBeenden(graphik))
          return;
      }
      graphik.loescheText( "Selection up and downward: exchange minimum!" );
      graphik.highlite( Feld, Minimum, Maximum, 500 );
      // Here vertausche is called before the records are swapped, while the other animated methods
      // call it afterwards.
      graphik.vertausche( Feld, Minimum, von );
      tmp = Feld[Minimum];
      Feld[Minimum] = Feld[von];
      Feld[von] = tmp;
      graphik.reinit( Feld, von, bis + 1 );
      graphik.loescheText( "Selection up and downward: exchange maximum!" );

      // A maximum at von was moved to Minimum by the first swap, so the index follows it.
      if ( Maximum == von ) Maximum = Minimum;
      graphik.highlite( Feld, bis, Maximum, 500 );
      graphik.vertausche( Feld, Maximum, bis );
      tmp = Feld[Maximum];
      Feld[Maximum] = Feld[bis];
      Feld[bis] = tmp;
      graphik.reinit( Feld, von, bis );
      graphik.fehlstellungen( Feld );

      von++;
      bis--;
      
      if (MainCalneTo.anhaltenOderBeenden(graphik))
        return;
    }
    MainCalneTo.clearGraphikBeenden();
    graphik.reinit( Feld, von, bis );
    graphik.fehlstellungen( Feld );
    graphik.loescheText( "Selection up and downward: Terminated!" );
    MainCalneTo.setGraphikBeenden();
  }

  /**
   * Same passes as auswaehlen3 with parameter2 as the list size. It counts key comparisons and
   * list writes in graphik.anzahlVergleiche and graphik.anzahlKopien, and counts slot lookups of
   * the placement step in indexVergleichsZaehler.
   */
  public static void auswaehlen3( Graphik graphik, DataSet[] Feld, int parameter2 )
  {
    int anfang, bis;
    DataSet tmp;
    int indexVergleichsZaehler;


    if ( Feld == null || Feld.length <= 1 ) return;
    bis = Feld.length - 1;
    if ( parameter2 <= 1 ) return;
    int[] liste = new int[parameter2];
    graphik.zeichneFeld( Feld );
    graphik.reinit( Feld, -1 );
    graphik.setTitle( "Selection: Select " + parameter2 +
      " elements at the same time!" );
    graphik.fehlstellungen( Feld );
    indexVergleichsZaehler = 0;

    // anfang wird beim Permutieren weitergezaehlt
    for ( anfang = 0; anfang < bis; )
    {
      int listEnde = 0;
      int listIndex;

      liste[listEnde++] = anfang;
      graphik.loescheText( "Selection of " + parameter2 +
        " elements: compare!" );
      for ( int Lauf = anfang + 1; Lauf <= bis; Lauf++ )
      {
        // The comparison is shown against liste[0], the largest key kept, which is the entry a
        // full list tests against.
        graphik.vergleich2( Feld, liste[0], Lauf,
          500L );

        if ( listEnde < liste.length )
        {
          listEnde++;

          for ( listIndex = listEnde - 2; listIndex >= 0; listIndex-- )
          {
            // Each key comparison in the insertion loop is counted, and each write into liste,
            // including the final store of Lauf, is counted as a copy.
            graphik.anzahlVergleiche++;

            if ( Feld[liste[listIndex]].key >= Feld[Lauf].key )
              break;

            liste[listIndex + 1] = liste[listIndex];
            graphik.anzahlKopien++;
          }
          graphik.anzahlKopien++;
          liste[listIndex + 1] = Lauf;
        }
        else
        {
          graphik.anzahlVergleiche++;

          if ( Feld[liste[0]].key > Feld[Lauf].key )
          {
            for ( listIndex = 1; listIndex < listEnde;
              listIndex++ )
            {
              graphik.anzahlVergleiche++;

              if ( Feld[liste[listIndex]].key <= Feld[Lauf].key )
                break;

              liste[listIndex - 1] = liste[listIndex];
              graphik.anzahlKopien++;
            }
            graphik.anzahlKopien++;
            liste[listIndex - 1] = Lauf;
          }
        }

        // After every scanned record the kept keys are listed in liste order, largest first, and
        // each listed record is highlighted.
        String text = "Selection: List = ";
        graphik.reinit( Feld, anfang - 1 );

        for ( listIndex = 0; listIndex < listEnde; listIndex++ )
        {
          text += ", " + Feld[liste[listIndex]].key;
          graphik.highliteColor( Feld, liste[listIndex], 5 );
        }
        graphik.loescheText( text );

        if (MainCalneTo.anhaltenOderBeenden(graphik))
          return;
      }
      graphik.loescheText( "Selection of " + parameter2 +
        " elements: exchange" );

      // tausche bzw. permutiere
      for ( listIndex = listEnde - 1; listIndex >= 0; listIndex-- )
      {
        int von = liste[listIndex];
        // One count per entry plus one for each redirection in the loop below.
        indexVergleichsZaehler++;

        while ( von < anfang )
        {
          indexVergleichsZaehler++;
          von = liste[listIndex + (anfang - von)];
        }
        if ( von != anfang )
        {
          graphik.highlite( Feld, von, anfang, 1000 );
          tmp = Feld[von];
          Feld[von] = Feld[anfang];
          Feld[anfang] = tmp;
          graphik.vertausche( Feld, von, anfang );
          graphik.reinit( Feld, anfang );
          graphik.fehlstellungen( Feld );

          // Shows the keys still to be placed, entries 0..listIndex-1.
          String text = "Selection of " + parameter2 +
            " elements: Residual list = ";

          for ( int ii = 0; ii < listIndex; ii++ )
          {
            text += ", " + Feld[liste[ii]].key;
            graphik.highliteColor( Feld, liste[ii], 5 );
          }
          graphik.loescheText( text );
        }
        anfang++;
      }

      if (MainCalneTo.anhaltenOderBeenden(graphik))
        return;
    }
    MainCalneTo.clearGraphikBeenden();
    graphik.reinit( Feld, bis );
    graphik.fehlstellungen( Feld );
    graphik.loescheText( "Selection of " + parameter2 +
      " elements: Terminated! " + indexVergleichsZaehler +
      " index comparisons = " );

    MainCalneTo.setGraphikBeenden();
  }


}

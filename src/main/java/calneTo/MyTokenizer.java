/*
 * Turns a text into a list of tokens and then hands them out one by one. The text is split on the
 * separator pattern into pieces, and getToken cuts each piece into symbols from the
 * comma-separated symbol list, signed numbers, names, or single leftover characters. The token
 * arrays are built lazily by tokenArray, nextToken or next, and are then cached. nextToken moves
 * the countToken cursor and copies one token's data into the public fields ttype, symbolIndex,
 * valLong, valDouble and tname, parsing number values at that point.
 */
package calneTo;

public class MyTokenizer {

  String text;

  public MyTokenizer(String text) {
    this.text = text;
    init();
  }

  /**
   * Entries are separated by commas and tried in this order, and the first match wins, so "<<<"
   * must come before "<<" and "<". The empty entry after the backslash entry becomes the comma
   * symbol.
   */
  public String symbols =
    "<<<,<<,>>,==,=<,=>,<=,>=,!=,<>,><,#,\\,,<,=,+,-,*,/,>";
  String[] symbs;
  /**
   * Regular expression that splits the text into pieces; no token ever spans two pieces.
   */
  public String seps = "[ \n\t]+";
  /**
   * Read only while the token arrays are built, so it must be set before the first tokenArray,
   * nextToken or next call.
   */
  private boolean plusMinusSeperated = false;
  String[] et;

  public void plusMinusSeperated(boolean pms) {
    this.plusMinusSeperated = pms;
  }

  public boolean isPlusMinusSeperated() {
    return plusMinusSeperated;
  }

  /**
   * A null or empty symbols or separators argument keeps the default above.
   */
  public MyTokenizer(
    String text, String symbols, String seperators) {
    this.text = text;
    if (symbols != null && symbols.length() > 0)
      this.symbols = symbols;
    if (seperators != null && seperators.length() > 0)
      this.seps = seperators;
    init();
  }

  private void init() {
    // Empty or all-whitespace text gives a single empty piece, which yields no tokens, so the
    // first nextToken reports MY_EOF.
    et = text.trim().split(seps);
    makeSymbs();
  }

  private void makeSymbs() {
    int count = 0;
    symbols = symbols.trim();
    // A trailing comma is added so the loop below closes the last entry; "a,b" becomes "a,b," and
    // yields two entries.
    if (symbols.charAt(symbols.length() - 1) != ',')
      symbols = symbols + ",";
    int len = symbols.length();
    for (int i = 0; i < len; i++)
      if (symbols.charAt(i) == ',')
        count++;
    symbs = new String[count];
    int from = 0;
    count = 0;
    for (int i = 0; i < len; i++)
      if (symbols.charAt(i) == ',') {
        symbs[count++] = symbols.substring(from, i).trim();
        from = i + 1;
      }
    for (int i = 0; i < symbs.length; i++) {
      // An empty entry can only come from two adjacent commas, so it is turned into the comma
      // symbol.
      if (symbs[i].length() == 0)
        symbs[i] = ",";
    }
  }

  private String tokArr[] = null;
  private int typeArr[] = null;
  private int symbolArr[] = null;
  private long longArr[] = null;
  private double doubleArr[] = null;

  public final static int MY_Long = -1;
  public final static int MY_Double = -2;
  public final static int MY_Name = -3;
  public final static int MY_Symbol = -4;
  public final static int MY_Separator = -5;
  public final static int MY_Error = -6;
  public final static int MY_EOF = -7;

  public String[] tokenArray() {
    if (tokArr == null)
      makeTokArr();
    return tokArr;
  }

  /**
   * First pass only counts tokens so the five parallel arrays can be sized; the second pass
   * repeats the same cuts and stores each token's text and the state getToken leaves in the
   * fields.
   */
  private void makeTokArr() {
    int count = 0;
    for (int i = 0; i < et.length; i++) {
      int from = 0;
      String t = et[i];
      while (from < t.length()) {
        from = getToken(t, from);
        count++;
      }
    }
    tokArr = new String[count];
    typeArr = new int[count];
    symbolArr = new int[count];
    longArr = new long[count];
    doubleArr = new double[count];
    count = 0;
    for (int i = 0; i < et.length; i++) {
      int from = 0;
      String t = et[i];
      while (from < t.length()) {
        int from0 = from;
        from = getToken(t, from);
        tokArr[count] = t.substring(from0, from);
        typeArr[count] = ttype;
        symbolArr[count] = symbolIndex;
        // Number values are parsed later in nextToken; what is stored here is whatever the fields
        // held during the build.
        longArr[count] = valLong;
        doubleArr[count] = valDouble;
        count++;
      }
    }
  }

  public double nextDouble() {
    nextToken();
    double result = valDouble;
    if (ttype == MY_Long)
      result = valLong;
    return result;
  }

  public long nextLong() {
    nextToken();
    // A double token is rounded, so "2.6" gives 3; a long token uses valLong; other types return
    // the stored valDouble rounded.
    long result = Math.round(valDouble);
    if (ttype == MY_Long)
      result = valLong;
    return result;
  }

  public int nextInt() {
    nextToken();
    int result = (int) Math.round(valDouble);
    if (ttype == MY_Long)
      result = (int) valLong;
    return result;
  }

  /**
   * Returns the index just past the token that starts at from, and sets ttype (and symbolIndex for
   * symbols). A character that starts no symbol, number or name becomes a one-character token
   * typed MY_Separator.
   */
  private int getToken(String t, int from) {
    int len = t.length();
    ttype = MY_Separator;
    for (int i = 0; i < symbs.length; i++) {
      if (from + symbs[i].length() <= len
        && t
          .substring(from, from + symbs[i].length())
          .compareTo(symbs[i])
          == 0) {
        // When signs are not separated, a one-character + or - directly followed by a digit leaves
        // the symbol loop and is read as a number sign. In "12+3", the "+" is followed by "3",
        // giving "12" and "+3".
        if (!plusMinusSeperated
          && (symbs[i].length() == 1)
          && (from + 1 < len)) {
          // Nicht fur +1.2 , -34, sondern nur fur + 1.2, -3 4
          int cfrom = t.charAt(from);
          int ccfrom = t.charAt(from + 1);
          if ((cfrom == '-' || cfrom == '+')
            && ('0' <= ccfrom && ccfrom <= '9'))
            break;
        }
        ttype = MY_Symbol;
        symbolIndex = i;
        return (from + symbs[i].length());
      }
    }
    // From here on, from points past c, so a loop that stops on a non-matching character ends the
    // token at from - 1.
    char c = t.charAt(from++);
    if (('0' <= c && c <= '9')
      || c == '-'
      || c == '+') { //Zahl
      if (c == '-' || c == '+')
        c = t.charAt(from++);
      ttype = MY_Long;
      while ('0' <= c && c <= '9') {
        if (from == len)
          return len;
        c = t.charAt(from++);
      }
      if (c == '.') {
        ttype = MY_Double;
        if (from == len)
          return len;
        c = t.charAt(from++);
        if (from == len)
          return len;
        while ('0' <= c && c <= '9') {
          if (from == len)
            return len;
          c = t.charAt(from++);
        }
      }
      if (c == 'e' || c == 'E') {
        ttype = MY_Double;
        // A piece ending in "1e" ends the token there; it fails to parse later and becomes MY_Error.
        if (from == len)
          return len;
        c = t.charAt(from++);
        if (from < len && (c == '+' || c == '-'))
          c = t.charAt(from++);
        while ('0' <= c && c <= '9') {
          if (from == len)
            return len;
          c = t.charAt(from++);
        }
      }
      // For "12+3", digits are read up to the "+" at index 2, from is then 3, and 2 is returned,
      // so the token is "12".
      return from - 1;
    }
    if (('a' <= c && c <= 'z')
      || ('A' <= c && c <= 'Z')
      || c == '_') { //Wort
      ttype = MY_Name;
      if (from == len)
        return len;
      while (('a' <= c && c <= 'z')
        || ('A' <= c && c <= 'Z')
        || ('0' <= c && c <= '9')
        || c == '_') {
        if (from == len)
          return len;
        c = t.charAt(from++);
      }
      return from - 1;
    }
    return from;
  }

  public int ttype = MY_Error;
  public int symbolIndex = MY_Error;
  public long valLong = 0;
  public double valDouble = 0;
  public int countToken = 0;
  public String tname = "";

  public String nextToken() {
    if (tokArr == null)
      makeTokArr();
    // At the end the cursor stays put, so repeated calls keep returning "" with MY_EOF.
    if (countToken >= tokArr.length) {
      ttype = MY_EOF;
      return "";
    }
    tname = tokArr[countToken];
    ttype = typeArr[countToken];
    symbolIndex = symbolArr[countToken];
    valLong = longArr[countToken];
    valDouble = doubleArr[countToken];
    switch (ttype) {
      case MY_Double :
        valDouble = 0.0;
        try {
          valDouble = Double.parseDouble(tokArr[countToken]);
        } catch (NumberFormatException ee) {
          ttype = MY_Error;
        }
        break;
      case MY_Long :
        valLong = 0;
        try {
          String s = tokArr[countToken];
          // A leading plus is stripped before Long.parseLong. A value outside the long range
          // throws, leaving MY_Error with valLong 0.
          if (s.charAt(0) == '+')
            valLong = Long.parseLong(s.substring(1));
          else
            valLong = Long.parseLong(s);
        } catch (NumberFormatException ee) {
          ttype = MY_Error;
        }
        break;
    }
    // The cursor moves past a token only as it is returned, so countToken always indexes the next
    // token.
    return (tokArr[countToken++]);
  }

  public boolean hasMore() {
    // Requires the arrays to have been built already by tokenArray, nextToken or next.
    if (countToken < tokArr.length)
      return true;
    return false;
  }

  public void reset() {
    // Only the cursor is rewound; the cached tokens are reread, not rebuilt.
    countToken = 0;
  }

  public int next() {
    if (tokArr == null)
      makeTokArr();
    return countToken;
  }
}

package calneTo;

import java.awt.Color;

/**
 * Algorithmus, der eine Kubische Spline-Kurve zeichnet
 */

public class AlgorithmusGraphik {
  static String eingabeText = "0";
  static String [] et; // tokens;
  static int LINKS = 40;    // linker-Rand-Pixel an der x-Achse
  static int UNTEN = 500;     // untere-Grenze der Darstellung
  static int Hoehe = 400;   // Hoehe des darzustellenden Bereichs
  static int BREITE = 800;  // Breite des darzustellenden Bereichs

  static Graphik dieseGraphik; // Referenz auf die Steuerungsvorrichtung
  static AenderGraphik meinTreiber = null; // Thread in der Berechnung wird von Ereigisbehandlung gestoart
  static int anzPunkte;     // anzahl der Stuetzpunkte
  static int anzUngl;       // Anzahl der Gleichungen für die Gl. Loesunng
  static int anzGl;         // Anzahl der echten Stuetzpunkte
  static int spaltenZahl;
  static double[][] Feld;   // Feld fuer die Gl.-Loesung
  static double[] ZielWerte; // x, y Werte
  static double[] X;
  static double[] Y;

  static double[] D;        // Differenzen
  static double[] U;        // Differenzen
  static double[] W;        // Differenzen
  static double[] P;        // Differenzen

  /** linker Rand */
  static double xLinks;
  /** rechter Rand  */
  static double xRechts;
  /** unterer Rand */
  static double yMin;
  /** oberer Rand */
  static double yMax;
  static double normx;
  static double normy;

  public static void Algorithmus(Graphik graphik, int parameter, int funktionstyp) {
    dieseGraphik = graphik;
    graphik.setVisible(true);
    leseDaten();  // get data from entry field
    berechneXY();
    if (anzPunkte < 2) return;
    berechneFelder();
    druckeFeld();
    if (graphik != null) {
      graphik.clearAll();
      graphik.setVisible(true);
      int h = graphik.getHeight();
      int w = graphik.getWidth();
      // Drawing area follows the current window size: 40 px below, 70 px above, LINKS left and 80
      // right.
      UNTEN = h - 40;
      Hoehe = UNTEN - 70;
      BREITE = w - LINKS - 80;
      zeichneKoor(graphik);
    }
    // Only one driver thread is started; later runs reset it.
    if (meinTreiber == null) {
      meinTreiber = new AenderGraphik();
      meinTreiber.start();

    }
    else {
      meinTreiber.reset();
    }
  }

  static void berechneXY() {
    // Tokens are read as x,y pairs; an odd trailing token is ignored, and unparsable tokens become
    // 0.
    anzPunkte = et.length/2;
    X = new double[anzPunkte];
    Y = new double[anzPunkte];
    for (int k=0; k<anzPunkte; k++) {
      X[k] = macheDouble(et[2*k]);
      Y[k] = macheDouble(et[2*k+1]);
    }
    // Pairs are sorted by ascending x.
    Spline.sortiereNachX(X, Y);
  }

  /**
   * berechne Felder und speichere ergebnis in P
   */
  static void berechneFelder() {
    D = new double[anzPunkte];
    U = new double[anzPunkte];
    W = new double[anzPunkte];
    P = new double[anzPunkte];
    // Das Folgende fuer die Randterme
    P[0] = P[anzPunkte-1] = 0.0;
    // Das Folgende fuer die inneren Loesungen
    for (int i=1; i<anzPunkte-1; i++) D[i] = 2*(X[i+1]-X[i-1]);
    for (int i=0; i<anzPunkte-1; i++) U[i] = X[i+1]-X[i];

    for (int i=1; i<anzPunkte-1; i++) {
      // Six times the change in slope at point i. Example: X=0,1,2 and Y=0,1,0 gives
      // W[1]=6*(-1-1)=-12.
      W[i] = 6 * ((Y[i+1]-Y[i])/U[i] - (Y[i]-Y[i-1])/U[i-1]);
    }
    // Forward elimination of the tridiagonal system for the inner second derivatives: D is the
    // diagonal, U the off-diagonal, W the right-hand side; row i+1 is reduced by row i.
    for (int i=1; i<anzPunkte-2; i++) {
      W[i+1] -= W[i]*U[i]/D[i];
      D[i+1] -= U[i]*U[i]/D[i];
    }

    // Back substitution from the last inner point down; P[anzPunkte-1] is already 0, so
    // P[anzPunkte-2] = W/D.
    for (int i=anzPunkte-2; i>0; i--) {
      P[i] = (W[i] - U[i]*P[i+1])/D[i];
    }

  }

  /**
   * beechne, wie genau p die Daten annaehert
   */
  static double abweichung(Polynom p) {
    double sum = 0.0;
    for (int i=0; i<Y.length; i++) {
      sum += (p.wert(X[i])-Y[i])*(p.wert(X[i])-Y[i]);
    }
    return sum/Y.length; // Varianz
  }

  /**
   * berechne kubische Funktion
   */
  private static double f(double x) {
    // Vanishes at 0 and 1, so the correction term is zero at the interval ends.
    return x*x*x - x;
  }

  /**
   * Berechne Funktionswer der Spline an der Stelle v
   */
  static double funktion(double v) {
    // Outside [X[0], X[anzPunkte-1]] the spline is not defined and 0 is drawn.
    if (v<X[0]) return 0.0;
    if (v>X[anzPunkte-1]) return 0.0;

    int m;
    int r = anzPunkte-1;
    int l = 0;
    // Binary search for the interval with X[m] <= v <= X[m+1]; relies on X being strictly
    // ascending, which aendereY keeps when moving a point. The m>=anzPunkte guard stops X[m+1]
    // from being read past the end.
    for (m=(l+r)/2; (m>=anzPunkte || !(X[m] <= v && v <= X[m+1])); m=(l+r)/2) {
      if (v<X[m]) r = m-1;
      else l = m+1;
    }
    // jetzt entspricht v dem Intervall m...
    double t = (v-X[m])/U[m];
    // Linear interpolation between Y[m] and Y[m+1] plus the cubic correction from the second
    // derivatives; f(0)=f(1)=0, so the curve passes exactly through both points.
    return  t*Y[m+1] + (1.0-t)*Y[m] +
        U[m]*U[m]*(f(t)*P[m+1] + f(1.0-t)*P[m])/6;

  }

  public static void aendereY(int n, double delta) {
    // n>0 moves Y[n-1], n<0 moves X[-n-1]; 0 and out-of-range values are ignored.
    if (n == 0) return;
    if (n<-anzPunkte || n>anzPunkte) return;
    if (n>0) {
      // delta is scaled to the y range; 300 units of delta move by the full range.
      Y[n-1] = Math.min(2*yMax, Math.max(Y[n-1] + delta/300.0*(yMax-yMin), yMin/2.0));
    }
    else {
      n = -n-1;
      double li;
      // Keeps a gap of one pixel (1/normx) to each neighbour so X stays strictly ascending and no U
      // becomes 0.
      if (n==0) li = Double.NEGATIVE_INFINITY;
      else li = X[n-1]+1.0/normx;
      double re;
      if (n==anzPunkte-1) re = Double.POSITIVE_INFINITY;
      else re = X[n+1]-1.0/normx;
      if (li <= re) X[n] = Math.min(re, Math.max(X[n]+delta/300.0*(xRechts-xLinks), li));

    }
    // Recomputes the spline before redrawing, because zeichneKoor evaluates funktion with the new
    // points.
    berechneFelder();
    if (dieseGraphik != null) {
      dieseGraphik.clearAll();
      dieseGraphik.setVisible(true);
      int h = dieseGraphik.getHeight();
      int w = dieseGraphik.getWidth();
      UNTEN = h - 40;
      Hoehe = UNTEN - 70;
      BREITE = w - LINKS - 80;
      zeichneKoor(dieseGraphik);
    }
  }

  /**
   * zeichne Koordinatenachsen
   */
  static void zeichneKoor(Graphik graphik) {
    graphik.setVisible(true);
    xLinks = X[0];
    xRechts = X[anzPunkte-1];

    yMin = Double.MAX_VALUE;
    yMax = -Double.MAX_VALUE;
    graphik.clearAll();

    for (int i=0; i<anzPunkte; i++) {
      yMin = Math.min(Y[i], yMin);
      yMax = Math.max(Y[i], yMax);
    }

    zeichneLinie(graphik, -10,0,BREITE+50,0, Color.black,0,2);
    zeichneLinie(graphik, BREITE,10,BREITE,-10, Color.black,0,1);
    zeichneText(graphik, BREITE+5, -25, ""+xRechts);
    zeichneText(graphik, 0, -25, ""+xLinks);
    zeichneLinie(graphik, 0,Hoehe+50,0,-10, Color.black,0,2);
    zeichneLinie(graphik, -10,Hoehe,10, Hoehe ,Color.black,0,1);
    zeichneText(graphik, 20 , Hoehe ,""+yMax);
    zeichneText(graphik, 0, 25, ""+yMin);

    // Pixels per data unit; equal first and last x, or all Y equal, divide by zero here.
    normx = BREITE/(xRechts-xLinks);
    normy = Hoehe /(yMax-yMin);

    for (int i=0; i<anzPunkte; i++) {
      zeichneLinie( graphik, (X[i]-xLinks)*normx, 0,
                    (X[i]-xLinks)*normx, (Y[i]-yMin)*normy,
                    Color.blue, 0,2);
    }

    // Always 0: the curve starts at the left axis.
    int vonx=(int)(xLinks*normx-+xLinks*normx);
    int vony=(int)((funktion(xLinks)-yMin)*normy);
    int vonx1;
    int vony1;
    // i is a pixel position shifted by xLinks*normx, so i/normx is the x value of pixel column
    // i-xLinks*normx.
    for (int i=(int)(0+xLinks*normx+1); i<BREITE+xLinks*normx; i++) {
      vonx1 = (int)(i-xLinks*normx);
      vony1 = (int)((funktion(i/normx)-yMin)*normy);
      zeichneLinie( graphik, vonx, vony, vonx1, vony1, Color.green, 0,2);
      vonx = vonx1;
      vony = vony1;
    }
  }

  /**
   * Zeichne den Koeffizientengraphen Y
   */
  static void zeichneKurve(Graphik graphik, Polynom Y , Color c) {
    int vonx=(int)(xLinks*normx-+xLinks*normx);
    int vony=(int)((Y.wert(1)-yMin)*normy);
    int vonx1;
    int vony1;
    for (int i=(int)(0+xLinks*normx+1); i<BREITE+xLinks*normx; i++) {
      vonx1 = (int)(i-xLinks*normx);
      vony1 = (int)((Y.wert(i/normx)-yMin)*normy);
      zeichneLinie( graphik, vonx, vony, vonx1, vony1, c, 0,2);
      vonx = vonx1;
      vony = vony1;
    }

  }

  /**
   * Zeichne eine Linie in den Puffer, aber NICHT auf den Bildschirm
   */
  static void zeichneLinie(Graphik graphik,
                           double x1, double y1, double x2, double y2,
                           Color c,
                           int z, int size) {
    // z>0 also draws a short legend line, 10 px lower per z.
    if (z > 0) {
      graphik.add(new linienGraphik(LINKS-30, UNTEN-Hoehe-45+z*10,
                                    LINKS-5, UNTEN-Hoehe-45+z*10,
                                    c, 11));
    }
    // Screen y grows downward, so y is subtracted from UNTEN.
    graphik.add(new linienGraphik(LINKS + x1, UNTEN-y1,
                                  LINKS +  x2, UNTEN-y2,
                                  c, size*6-1));
  }

  /**
   * Zeichne einen Label
   */
  static void zeichneText(Graphik graphik, double x1, double y1, String text) {
    graphik.add(new Text(LINKS+(int)Math.round(x1),UNTEN-(int)Math.round(y1),text));
  }

  /**
   * gebe aktuelle Felder aus
   */

  static void druckeFeld() {
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nX :");
    for(int z=0; z<anzPunkte; z++) {
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(X[z]+", ");
    }
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nY :");
    for(int z=0; z<anzPunkte; z++) {
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(Y[z]+", ");
    }
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nD :");
    for(int z=0; z<anzPunkte; z++) {
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(D[z]+", ");
    }
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nU :");
    for(int z=0; z<anzPunkte; z++) {
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(U[z]+", ");
    }
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nW :");
    for(int z=0; z<anzPunkte; z++) {
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(W[z]+", ");
    }
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nP :");
    for(int z=0; z<anzPunkte; z++) {
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(P[z]+", ");
    }
    return;
  }
  /**
   * macht aus String s einen int;
   * ist s keine ganze Zahl, wird 0 geliefert
   */
  static int macheInt(String s) {
    int i = 0;
    try {
      i = Integer.parseInt(s);
    }
    catch (Exception e) {
      return 0;
    }
    return i;
  }
  /**
   * macht aus String s einen double;
   * ist s keine Zahl, wird 0 geliefert
   */
  static double macheDouble(String s) {
    double i = 0;
    try {
      i = Double.parseDouble(s);
    }
    catch (Exception e) {
      return 0;
    }
    return i;
  }
  /**
   * Hole Daten aus den Eingabezeilen (TextAreas) des main-Fensters
   */
  static void leseDaten() {
    eingabeText = MainCalneTo.controlle.jTextAreaNumerikParaEin.getText();
    et = eingabeText.trim().split("[ ,\n]+");
  }

}

/*
 * Reads support points from a text area, fits a natural cubic spline through them and draws it on
 * a Graphik. Algorithmus runs the steps in order. leseDaten splits the input, berechneXY fills and
 * sorts X and Y, and berechneFelder solves for the second derivatives P. zeichneKoor then sets the
 * scale and plots funktion pixel by pixel. aendereY moves one point and repeats the last two
 * steps, using scale values from the previous drawing.
 */
package calneTo;

import java.awt.Color;

/**
 * SPLINE:
 * Visualisierung eines kubischen Splines durch die eingegebenen Stuetzpunkte
 */
public class Spline {
    
    static String eingabeText="0";
    static String[] et;
    /**
     * The plot origin on screen is (LINKS, UNTEN), and HoeHE and BREITE give the plot size in
     * pixels.
     */
    static int LINKS=40, UNTEN=500,
            HoeHE=400, BREITE=800;
    
    static Graphik dieseGraphik;
    
    static AenderSpline meinTreiber;
    
    
    static int anzPunkte;
    static double minimumY;
    static double maximumY;
    static int anzUngl;
    static int anzGl;
    static int spaltenZahl;
    static double[][] Feld;
    static double[] ZielWerte;
    static double[] X, Y, D, U, W, P;
    
    static double xLinks, xRechts, yMin, yMax,
            normx, normy;
    
    
    public  static void Algorithmus(Graphik g, int parameter, int funktionstyp) {
        
        dieseGraphik=g;
        
        g.setVisible(true);
        
        leseDaten();
        if (et.length<6) return; // minimum y, maximum y and at least two points
        berechneXY();
        berechneFelder();
        druckeFeld();
        
        if (g!=null) {
            g.clearAll();
            g.setVisible(true);
            int neuUnten=g.getHeight();
            int neuBreite=g.getWidth();
            // E.g. a window 600 high and 900 wide gives UNTEN 560, HoeHE 490 and BREITE 780.
            UNTEN=neuUnten-40;
            HoeHE=UNTEN-70;
            BREITE=neuBreite-LINKS-80;
            zeichneKoor(g);
        }
        // The driver is created and started once; later runs only reset it.
        if (meinTreiber==null) {
            meinTreiber=new AenderSpline();
            meinTreiber.start();
        } else {
            meinTreiber.reset();
        }
  
    }
    
    
    static void berechneXY() {
        // Input format: minimum y, maximum y, then x/y pairs, e.g. 10 tokens give 4 points. The
        // pairs are sorted by x; equal x values still give U a zero divisor.
        anzPunkte=et.length/2-1;
        
        // With an odd token count the last token is not read, e.g. 7 tokens give 2 points.
        X=new double[anzPunkte];
        Y=new double[anzPunkte];
        
        int k=0;
        minimumY=macheDouble(et[k++]);
        maximumY=macheDouble(et[k++]);
        
        for (int i=0; i<anzPunkte; i++) {
            X[i]=macheDouble(et[k++]);
            Y[i]=macheDouble(et[k++]);
        }
        sortiereNachX(X, Y);
    }
    
    // Sorts the points by ascending x, each y moving with its x (insertion sort).
    static void sortiereNachX(double[] X, double[] Y) {
        for (int i=1; i<X.length; i++) {
            for (int j=i; j>0 && X[j-1]>X[j]; j--) {
                double tx=X[j]; X[j]=X[j-1]; X[j-1]=tx;
                double ty=Y[j]; Y[j]=Y[j-1]; Y[j-1]=ty;
            }
        }
    }
    
    
    /**
     * Sets up a tridiagonal system for the interior second derivatives. D is the diagonal, U the
     * interval widths and W six times the slope changes, while both end values of P stay 0.
     * Forward elimination and back substitution solve it. Example: points (0,0), (1,1), (2,0) give
     * D[1]=4 and W[1]=-12, hence P[1]=-3.
     */
    static void berechneFelder() {
        
        D=new double[anzPunkte];
        U=new double[anzPunkte];
        W=new double[anzPunkte];
        P=new double[anzPunkte];
        
        P[0]=P[anzPunkte-1]=0;
        
        for (int i=1; i<anzPunkte-1; i++) {
            D[i]=2*(X[i+1]-X[i-1]);
        }
        for (int i=0; i<anzPunkte-1; i++) {
            U[i]=X[i+1]-X[i];
        }
        for (int i=1; i<anzPunkte-1; i++) {
            W[i]=6*( (Y[i+1]-Y[i])/U[i]  - (Y[i]-Y[i-1])/U[i-1] );
        }
        for (int i=1; i<anzPunkte-2; i++) {
            W[i+1]-=W[i]*U[i]/D[i];
            D[i+1]-=U[i]*U[i]/D[i];
        }
        
        for (int i=anzPunkte-2; i>0; i--) {
            P[i]=(W[i]-U[i]*P[i+1])/D[i];
        }
    }
    
    
    /**
     * Weight t^3-t is zero at t=0 and t=1, so the curve passes through every support point.
     */
    private static double f(double x) {
        return x*x*x-x;
    }
    
    /**
     * Outside the support range the curve is 0. A binary search finds m with X[m]<=x<=X[m+1], and
     * t runs from 0 to 1 within that interval. The result is the straight line plus a correction
     * from both second derivatives. With the points above, x=0.5 gives 0.5 plus (-0.375)(-3)/6,
     * which is 0.6875.
     */
    static double funktion(double x) {
        if (x<X[0]) return 0;
        if (x>X[anzPunkte-1]) return 0;
        int l=0, r=anzPunkte-1, m=(l+r)/2;
        while (!(m<anzPunkte && X[m]<=x && x<=X[m+1])) {
            if (x<X[m]) {
                r=m-1;
            } else {
                l=m+1;
            }
            m=(l+r)/2;
        }
        double t=(x-X[m])/U[m], y;
        y=t*Y[m+1]+(1-t)*Y[m]+U[m]*U[m]*(f(t)*P[m+1]+f(1-t)*P[m])/6;
        return y;
    }
    
    /**
     * Verschiebt fuer i>0 den y-Wert des i-ten Stuetzpunkts,
     * fuer i<0 den x-Wert des (-i)-ten Stuetzpunkts.
     * Falls i==0, geschieht nichts.
     */
    public static void aendereY(int i, double hoch) {
        if (i==0) return;
        if (i<-anzPunkte || i>anzPunkte) return;
        if (i>0) {
            // The step is hoch/300 of the y range and is kept between yMin/2 and 2*yMax; e.g. hoch
            // 30 with range 0 to 10 adds 1.
            Y[i-1]=Math.min(2*yMax, Math.max(Y[i-1]+hoch/300*(yMax-yMin), yMin/2));
        } else { // i<0
           i=-i-1;
           // Keeps a margin of one pixel (1/normx) from the neighbouring points, so the x values
           // stay strictly ordered and no U becomes zero; the end points may move outward.
           double li = i==0 ? -Double.MAX_VALUE : X[i-1]+1/normx;
           double re = i==anzPunkte-1 ? Double.MAX_VALUE : X[i+1]-1/normx;
           // Neighbours closer than two pixels leave the point unmoved.
           if (li<=re) X[i]=Math.min(re,Math.max(X[i]+hoch/300*(xRechts-xLinks), li));
        }
           
        berechneFelder();
        if (dieseGraphik!=null) {
            dieseGraphik.clearAll();
            dieseGraphik.setVisible(true);
            int neuUnten=dieseGraphik.getHeight();
            int neuBreite=dieseGraphik.getWidth();
            UNTEN=neuUnten-40;
            HoeHE=UNTEN-70;
            BREITE=neuBreite-LINKS-80;
            zeichneKoor(dieseGraphik);
        }
    }
    
    
    static void zeichneKoor(Graphik g) {
        g.setVisible(true);
        
        xLinks=X[0];
        xRechts=X[anzPunkte-1];
        yMin=Double.MAX_VALUE;
        yMax=Double.MIN_VALUE;
        
        g.clearAll();
        for (int i=0; i<anzPunkte; i++) {
            yMin=Math.min(Y[i], yMin);
            yMax=Math.max(Y[i], yMax);
        }
        // The vertical scale and its labels use the range given by the first two input values.
        yMin=minimumY;
        yMax=maximumY;
        
        // x-Achse
        zeichneLinie(g, -10, 0, BREITE+50, 0, Color.black, 0, 2);
        zeichneLinie(g, BREITE, 10, BREITE, -10, Color.black, 0, 1);
        zeichneText(g, BREITE+5, -25, xRechts+"");
        zeichneText(g, 0, -25, xLinks+"");
        // y-Achse
        zeichneLinie(g, 0, HoeHE+50, 0, -10, Color.black, 0, 2);
        zeichneLinie(g, -10, HoeHE, 10, HoeHE, Color.black, 0, 1);
        zeichneText(g, 20, HoeHE, yMax+"");
        zeichneText(g, 0, 25, yMin+"");
       
        // Normierungen der Graphik
        normx=(double)BREITE/(xRechts-xLinks);
        normy=(double)HoeHE/(yMax-yMin);
        // Stuetzpunkte
        for (int i=0; i<anzPunkte; i++) {
            zeichneLinie(g, (X[i]-xLinks)*normx, 0, (X[i]-xLinks)*normx, (Y[i]-yMin)*normy, Color.blue, 0, 2);
        }
        // Eigentliche Linie
        int x0=(int)(xLinks*normx-xLinks*normx), x2, y2, y0=(int)((funktion(xLinks)-yMin)*normy);
        for (int i=(int)(xLinks*normx+1); i<BREITE+xLinks*normx; i++) {
            x2=(int)(i-xLinks*normx);
            y2=(int)((funktion(i/normx)-yMin)*normy);
            zeichneLinie(g, x0, y0, x2, y2, Color.green, 0, 2);
            x0=x2;
            y0=y2;
        }
        g.doReplay.setRepaint();
        
    }
    
    
    /**
     * The y value is subtracted from UNTEN because screen y grows downward. A positive nr adds a
     * legend stroke in row nr, but every call here passes 0.
     */
    static void zeichneLinie(Graphik g, double x1, double y1, double x2, double y2, Color col, int nr, int siz) {
        if (nr>0) {
            g.add(new linienGraphik(LINKS-30, UNTEN-HoeHE-45+nr*10, LINKS-5, UNTEN-HoeHE-45+nr*10, col, 1));
        }
        g.add(new linienGraphik(LINKS+x1, UNTEN-y1, LINKS+x2, UNTEN-y2, col, Controlle.Groesse));
        
    }
    
    
    static void zeichneText(Graphik g, double x1, double y1, String t) {
        g.add(new Text(LINKS+(int)Math.round(x1), UNTEN-(int)Math.round(y1), t));
    }
    
    
    
    /**
     * Ausgabe des Feldes zum Debuggen
     */
    static void druckeFeld() {
        
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nX :");
        for (int z=0; z<anzPunkte; z++) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append( X[z]+", ");
        }
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nY :");
        for (int z=0; z<anzPunkte; z++) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append( Y[z]+", ");
        }
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nD :");
        for (int z=0; z<anzPunkte; z++) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append( D[z]+", ");
        }
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nU :");
        for (int z=0; z<anzPunkte; z++) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append( U[z]+", ");
        }
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nW :");
        for (int z=0; z<anzPunkte; z++) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append( W[z]+", ");
        }
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nP :");
        for (int z=0; z<anzPunkte; z++) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append( P[z]+", ");
        }
    }
    
    
    
    /**
     * Konvertiert String in int.
     *
     * @param s das umzuwandelnde String-Objekt
     */
    static int macheInt(String s) {
        // Unparseable input becomes 0 instead of failing.
        int zahl=0;
        try {
            zahl = Integer.parseInt(s);
        } catch (Exception ex) {
        }
        return zahl;
    }
    
    
    /**
     * Konvertiert String in double.
     *
     * @param s das umzuwandelnde String-Objekt
     */
    static double macheDouble(String s) {
        // Unparseable tokens become 0, so they still count as points.
        double zahl=0;
        try {
            zahl = Double.parseDouble(s);
        } catch (Exception ex) {
        }
        return zahl;
    }
    
    
    
    static void leseDaten() {
        eingabeText=MainCalneTo.controlle.jTextAreaNumerikParaEin.getText();
        // Tokens are separated by runs of spaces, commas and newlines; e.g. "0 10, 1 2" gives four
        // tokens.
        et=eingabeText.trim().split("[ ,\n]+");
    }
    
    
}

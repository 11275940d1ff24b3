/*
 * Reads numbers from the numeric input area, fits a natural cubic spline through the points, runs
 * five least-squares fits through Momente, and plots everything on a Graphik while appending the
 * coefficients to the output area. All state lives in static fields, so the steps must run in
 * order. leseDaten fills et, berechneXY turns it into X and Y, and berechneFelder derives the
 * spline moments. zeichneKoor then sets the scale factors that every curve drawer needs. aendereY
 * lets one point be moved and repeats the spline, plot and fit steps.
 */
package calneTo;

import java.awt.Color;

class KleinsteQuadrate {

    /**
     * Raw text of the last input; leseDaten replaces it before it is parsed.
     */
    static String eingabeText = "0";
    /**
     * The first two tokens are the plot's lower and upper y bounds; the rest alternate x and y for
     * each point.
     */
    static String[] et;
    /**
     * Plot layout in pixels; UNTEN, HoeHE and BREITE are recomputed from the Graphik size before
     * each redraw, while LINKS stays fixed.
     */
    static int LINKS = 40, UNTEN = 500, HoeHE = 400, BREITE = 800; // für Bildschirmausgabe;
    static Graphik dieseGraphik;
    /**
     * Created on the first run and only reset on later runs, so all runs share one driver.
     */
    static AenderKleinsteQuadrate  meinTreiber = null;
    /**
     * anzPunkte is the number of (x, y) pairs, and every point and spline array has this length.
     */
    static int anzPunkte, anzUngl, anzGl, spaltenZahl;
    /**
     * Display range for y, taken from the first two input tokens; zeichneKoor uses it in place of
     * the data's own range.
     */
    static double maximumY, minimumY;
    static double[][] Feld;
    static double[] ZielWerte;
    /**
     * X must increase for the binary search in funktion. D, U and W are the tridiagonal system's
     * diagonal, spacings and right-hand side, and P holds the resulting second-derivative moments.
     */
    static double[] X,Y,D,U,W,P;
    static double xLinks, xRechts, yMin, yMax;
    /**
     * Pixels per data unit on each axis; zeichneKoor sets them and every curve drawer relies on
     * them.
     */
    static double normx, normy;

    /**
     * Runs the steps in order: parse the input, build the points and spline, print the arrays, and
     * size the layout from the Graphik. It then draws the axes and spline, which sets normx and
     * normy, and finally draws the fits. A 900 by 600 component gives UNTEN 560, HoeHE 490 and
     * BREITE 780.
     */
    public static void Algorithmus(Graphik graphik, int parameter, int funktionstyp) {
        dieseGraphik = graphik;
        graphik.setVisible(true);
        leseDaten();
        berechneXY();
        berechneFelder();
        druckeFeld();
        if (graphik != null) {
            graphik.clearAll();
            graphik.setVisible(true);
            int h = graphik.getHeight();
            int w = graphik.getWidth();
            UNTEN = h-40;
            HoeHE = UNTEN - 70;
            BREITE = w - LINKS - 80;
            zeichneKoor(graphik);
            klQuadrate();
        }
        if (meinTreiber == null) {
            meinTreiber = new AenderKleinsteQuadrate();
            meinTreiber.start();
        } else {
            meinTreiber.reset();
        }
    }

    /**
     * With n tokens there are n/2 - 1 points after the two bounds. For "0 10 1 2 3 4 5 6" that
     * gives 3 points, minimumY 0, maximumY 10, X {1,3,5} and Y {2,4,6}. An odd trailing token is
     * dropped by the integer division.
     */
    static void berechneXY() {
        anzPunkte = et.length / 2-1;
        X = new double[anzPunkte];
        Y = new double[anzPunkte];
        int k=0;
        minimumY = macheDouble(et[k]);
        maximumY = macheDouble(et[k+1]);
        for (;k<anzPunkte;k++){
            X[k] = macheDouble(et[k*2+2]);
            Y[k] = macheDouble(et[k*2+3]);
        }
    }

    /**
     * Solves the tridiagonal system for the spline's second derivatives. It builds D, U and W,
     * eliminates below the diagonal in the forward loop, then back-substitutes into P from the
     * right. P stays zero at both ends, so the curvature vanishes at the first and last point. X
     * must be strictly increasing so that no U is zero.
     */
    static void berechneFelder() {
        D = new double[anzPunkte];
        U = new double[anzPunkte];
        W = new double[anzPunkte];
        P = new double[anzPunkte];
        P[anzPunkte-1] = P[0] = 0;   // first and last spline coeffiziente are zero.
        for (int i = 1; i < anzPunkte - 1; i++) {
            D[i] = 2 * (X[i + 1] - X[i - 1]);
        }
        for (int i = 0; i < anzPunkte - 1; i++) {
            U[i] = X[i + 1] - X[i];
        }
        for (int i = 1; i < anzPunkte - 1; i++) {
            W[i] = 6 * ((Y[i + 1] - Y[i]) / U[i] - (Y[i] - Y[i - 1]) / U[i - 1]);
        }
        // Forward elimination: each row subtracts a multiple of the row before it, leaving an
        // upper bidiagonal system.
        for (int i = 1; i < anzPunkte - 2; i++) {
            W[i + 1] = W[i + 1] - W[i] * U[i] / D[i];
            D[i + 1] = D[i + 1] - U[i] * U[i] / D[i];
        }
        // Back substitution starts at anzPunkte-2 because P[anzPunkte-1] is fixed at zero.
        for (int i = anzPunkte - 2; i > 0; i--) {
            P[i] = (W[i] - U[i] * P[i + 1]) / D[i];
        }
    }

    /**
     * Each fit reads Momente's static coefficients right after its own regression call, so each
     * call and its reads must stay paired. Each model is printed with its deviation and drawn in
     * its own colour. Drawing uses normx, normy and yMin, so zeichneKoor must run first.
     */
    static void klQuadrate() {
        Momente.lineareRegression(X, Y);
        Polynom p = new Polynom(Momente.a, Momente.b);
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nLinRegr: a=" + Momente.a + ", b=" + Momente.b + ", deviation = " + abweichung(p));
        zeichneKurve(dieseGraphik,p,Color.pink);
        Momente.quadratischeRegression(X, Y);
        p = new Polynom(Momente.a, Momente.b, Momente.c);
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nQadRegr: a=" + Momente.a + ", b=" + Momente.b + ", c=" + Momente.c + ", deviation = " + abweichung(p));
        zeichneKurve(dieseGraphik,p,Color.cyan);
        Momente.kubischeRegression(X, Y);
        p = new Polynom(Momente.a, Momente.b, Momente.c, Momente.d);
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nCubicRegr: a=" + Momente.a + ", b=" + Momente.b + ", c=" + Momente.c + ", d=" + Momente.d + ", deviation = " + abweichung(p));
        zeichneKurve(dieseGraphik,p,Color.yellow);
        Momente.LogNRegression(X, Y);
        p = new Polynom(Momente.a, Momente.b);
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nlogNRegr: a=" + Momente.a + ", b=" + Momente.b + ", deviation = " + abweichungLogN(p));
        zeichneKurveLogN(dieseGraphik,p,Color.red);
        Momente.nLognRegression(X, Y);
        p = new Polynom(Momente.a, Momente.b);
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nNlogNRegr: a=" + Momente.a + ", b=" + Momente.b + ", deviation = " + abweichungNlogN(p));
        zeichneKurveNLogN(dieseGraphik,p,Color.orange);
        dieseGraphik.doReplay.setRepaint();
    }

    /**
     * Takes the square root of the summed squared residuals and divides it by the point count.
     * Residuals 3 and 4 over two points give sqrt(25)/2 = 2.5.
     */
    static double abweichung(Polynom p) {
        double sum = 0;
        for (int i = 0; i < Y.length; i++) {
            sum += (p.wert(X[i]) - Y[i]) * (p.wert(X[i]) - Y[i]);
        }
        return Math.sqrt(sum) / Y.length;
    }

    /**
     * Same measure, with the model evaluated through wertNlogN.
     */
    static double abweichungNlogN(Polynom p) {
        double sum = 0;
        for (int i = 0; i < Y.length; i++) {
            sum += (p.wertNlogN(X[i]) - Y[i]) * (p.wertNlogN(X[i]) - Y[i]);
        }
        return Math.sqrt(sum) / Y.length;
    }

    /**
     * Same measure, with the model evaluated through wertLogN.
     */
    static double abweichungLogN(Polynom p) {
        double sum = 0;
        for (int i = 0; i < Y.length; i++) {
            sum += (p.wertLogN(X[i]) - Y[i]) * (p.wertLogN(X[i]) - Y[i]);
        }
        return Math.sqrt(sum) / Y.length;
    }

    /**
     * Shape term t^3 - t of the spline formula; it is zero at t = 0 and t = 1, so the correction
     * vanishes at the nodes.
     */
    private static double f(double x) {
        return x * x * x - x;
    }

    static double funktion(double v) {
        // liefert Interpolierte Funktionswert an der Stelle v
        if (v < X[0]) {
            return 0;
        }
        if (v > X[anzPunkte - 1]) {
            return 0;
        }
        // Binary search for the interval index m with X[m] <= v <= X[m+1], narrowing l and r
        // toward v.
        int l = 0, r = anzPunkte-1, m = (l + r) / 2;
        while (!(m < anzPunkte && X[m] <= v && v <= X[m + 1])) {
            if (v < X[m]) {
                r = m - 1;
            } else {
                l = m + 1;
            }
            m = (l + r) / 2;
        }
        // t is v's position within the interval, from 0 to 1. The result blends the two Y values
        // linearly and adds the moment correction. At t = 0 both f terms vanish and the value is
        // exactly Y[m].
        double t = (v - X[m]) / U[m];
        return t * Y[m + 1] + (1 - t) * Y[m] + U[m] * U[m] * (f(t) * P[m + 1] + f(1 - t) * P[m]) / 6;
    }

    /**
     * Moves one point by delta steps, each 1/300 of the current axis range. n > 0 shifts Y[n-1], n
     * < 0 shifts X[-n-1], and 0 or an index beyond the point count does nothing. With yMin 0, yMax
     * 10 and delta 30 the y shift is 1.0. Afterwards the spline and the whole plot are rebuilt.
     */
    public static void aendereY(int n, double delta) {
        double li,re;
        if (n == 0) {
            return;
        }
        if (n < -anzPunkte || n > anzPunkte) {
            return;
        }
        if (n > 0) {
            // y is clamped between yMin/2 and 2*yMax.
            Y[n-1] = Math.min(2 * yMax, Math.max(Y[n-1] + (yMax - yMin) * (delta) / 300, (yMin / 2)));
        } else {
            // The x bounds keep a margin of 1/(xRechts - xLinks) from the neighbours, so the
            // points stay in order and no spacing becomes zero.
            n = -n - 1;
            if (n == 0) {
                li = xLinks + 1 / (xRechts - xLinks);
            } else {
                li = X[n - 1] + 1 / (xRechts - xLinks);
            }
            if (n == anzPunkte - 1) {
                re = xRechts - 1 / (xRechts - xLinks);
            } else {
                re = X[n + 1] - 1 / (xRechts - xLinks);
            }
            X[n] = Math.min(re, Math.max(X[n] + (xRechts - xLinks) * (delta) / 300, li));
        }
        berechneFelder();
        if (dieseGraphik != null) {
            dieseGraphik.clearAll();
            dieseGraphik.setVisible(true);
            int h = dieseGraphik.getHeight();
            int w = dieseGraphik.getWidth();
            UNTEN = h-40;
            HoeHE = UNTEN - 70;
            BREITE = w - LINKS - 80;
            zeichneKoor(dieseGraphik);
            klQuadrate();
        }
    }

    /**
     * Fixes the data range and draws both axes with their end labels. normx maps xLinks..xRechts
     * onto BREITE pixels, and normy maps the y bounds onto HoeHE. Each point becomes a blue bar
     * rising from the x axis, and the spline is drawn in green one pixel at a time.
     */
    static void zeichneKoor(Graphik graphik) {
        graphik.setVisible(true);
        xLinks = X[0];
        xRechts = X[anzPunkte - 1];
        yMin = Double.MAX_VALUE;
        yMax = Double.MIN_VALUE;
        graphik.clearAll();
        for (int i = 0; i < anzPunkte; i++) {
            yMin = Math.min(Y[i], yMin);
            yMax = Math.max(Y[i], yMax);
        }
        // The display range comes from the input's bounds, not from the data.
        yMin = minimumY;
        yMax = maximumY;
        zeichneLinie(graphik, -10, 0, BREITE + 50, 0, Color.black, 0, 2);   // X-Achse
        zeichneLinie(graphik, BREITE, 10, BREITE, -10, Color.black, 0, 1);   // X-Achse
        zeichneText(graphik, BREITE + 5, -25, "" + xRechts);   // X-Achse
        zeichneText(graphik, 0, -25, "" + xLinks);   // X-Achse
        zeichneLinie(graphik, 0, HoeHE + 50, 0, -10, Color.black, 0, 2);   // Y-Achse
        zeichneLinie(graphik, -10, HoeHE, 10, HoeHE, Color.black, 0, 1);   // Y-Achse
        zeichneText(graphik, 20, HoeHE, "" + yMax);   // Y-Achse
        zeichneText(graphik, 0, 25, "" + yMin);   // Y-Achse
        normx = (BREITE / (xRechts - xLinks));
        normy = HoeHE / (yMax - yMin);
        for (int i = 0; i < anzPunkte; i++) {
            zeichneLinie(graphik, (X[i] - xLinks) * normx, 0, (X[i] - xLinks) * normx, (Y[i] - yMin) * normy, Color.blue, 0, 2);
        }
        // The loop index i is the x pixel measured from data zero. Subtracting xLinks*normx gives
        // the screen offset, and i/normx gives the data x. With xLinks 1, xRechts 5 and BREITE
        // 800, normx is 200, i runs from 201 to 999, and screen x runs from 1 to 799.
        int vonx = (int) (xLinks * normx-xLinks * normx);
        int vony = (int) ((funktion(xLinks) - yMin) * normy);
        for (int i = (int) (xLinks * normx + 1); i < BREITE + xLinks * normx; i++) {
            int vonx2 = (int) (i-xLinks * normx);
            int vony2 = (int) ((funktion(i / normx) - yMin) * normy);
            zeichneLinie(graphik, vonx, vony, vonx2, vony2, Color.green, 0, 2);
            vonx = vonx2;
            vony = vony2;
        }
    }

    /**
     * Draws a fitted model like the spline in zeichneKoor, but with one straight segment every 10
     * pixels.
     */
    static void zeichneKurve(Graphik graphik, Polynom Y, Color c) {
        int vonx = (int) (xLinks * normx-xLinks * normx);
        int vony = (int) ((Y.wert(xLinks) - yMin) * normy);
        for (int i = (int) (xLinks * normx + 1); i < BREITE + xLinks * normx; i+= 10) {
            int vonx2 = (int) (i-xLinks * normx);
            int vony2 = (int) ((Y.wert(i / normx) - yMin) * normy);
            zeichneLinie(graphik, vonx, vony, vonx2, vony2, c, 0, 2);
            vonx = vonx2;
            vony = vony2;
        }
    }

    /**
     * As zeichneKurve, with the model evaluated through wertNlogN.
     */
    static void zeichneKurveNLogN(Graphik graphik, Polynom Y, Color c) {
        int vonx = (int) (xLinks * normx-xLinks * normx);
        int vony = (int) ((Y.wertNlogN(xLinks) - yMin) * normy);
        for (int i = (int) (xLinks * normx + 1); i < BREITE + xLinks * normx; i+= 10) {
            int vonx2 = (int) (i-xLinks * normx);
            int vony2 = (int) ((Y.wertNlogN(i / normx) - yMin) * normy);
            zeichneLinie(graphik, vonx, vony, vonx2, vony2, c, 0, 2);
            vonx = vonx2;
            vony = vony2;
        }
    }

    static void zeichneKurveLogN(Graphik graphik, Polynom Y, Color c) {
        int vonx = (int) (xLinks * normx-xLinks * normx);
        int vony = (int) ((Y.wertLogN(xLinks) - yMin) * normy);
        for (int i = (int) (xLinks * normx + 1); i < BREITE + xLinks * normx; i+= 10) {
            int vonx2 = (int) (i-xLinks * normx);
            int vony2 = (int) ((Y.wertLogN(i / normx) - yMin) * normy);
            zeichneLinie(graphik, vonx, vony, vonx2, vony2, c, 0, 2);
            vonx = vonx2;
            vony = vony2;
        }
    }

    /**
     * Coordinates are relative to the plot origin at (LINKS, UNTEN) with y pointing up, so y is
     * subtracted from UNTEN. A positive z also draws a short stub left of the plot, z*10 pixels
     * lower for each step of z.
     */
    static void zeichneLinie(Graphik graphik, double x1, double y1, double x2, double y2, Color c, int z, int size) {
        if (z > 0) {
            graphik.add(new linienGraphik(LINKS - 30, UNTEN - HoeHE - 45 + z * 10, LINKS - 5, UNTEN - HoeHE - 45 + z * 10, c, Controlle.Groesse));
        }
        graphik.add(new linienGraphik(LINKS + x1, UNTEN - y1, LINKS + x2, UNTEN - y2, c, Controlle.Groesse));
    }

    /**
     * Uses the same origin and upward y as zeichneLinie, rounded to whole pixels.
     */
    static void zeichneText(Graphik graphik, double x1, double y1, String text) {
        graphik.add(new Text(LINKS + (int) Math.round(x1), UNTEN - (int) Math.round(y1), text));
    }

    /**
     * Appends each array as one labelled line of comma-separated values.
     */
    static void druckeFeld() {
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nX :");
        for (int z = 0; z < anzPunkte; z++) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(X[z] + ", ");
        }
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nY :");
        for (int z = 0; z < anzPunkte; z++) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(Y[z] + ", ");
        }
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nD :");
        for (int z = 0; z < anzPunkte; z++) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(D[z] + ", ");
        }
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nU :");
        for (int z = 0; z < anzPunkte; z++) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(U[z] + ", ");
        }
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nW :");
        for (int z = 0; z < anzPunkte; z++) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(W[z] + ", ");
        }
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nP :");
        for (int z = 0; z < anzPunkte; z++) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(P[z] + ", ");
        }
    }

    /**
     * Any exception from parsing yields 0, so a bad token reads as 0.
     */
    static int macheInt(String s) {
        int i = 0;
        try {
            i = Integer.parseInt(s);
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * Any exception from parsing yields 0.0, so a bad token reads as 0.
     */
    static double macheDouble(String s) {
        double i = 0;
        try {
            i = Double.parseDouble(s);
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * Trimming first stops the split from producing an empty leading token. Runs of spaces, commas
     * and newlines count as one separator, so "0 10\n1, 2" gives 0, 10, 1, 2.
     */
    static void leseDaten() {
        eingabeText = MainCalneTo.controlle.jTextAreaNumerikParaEin.getText();
        et = eingabeText.trim().split("[ ,\n]+");
    }
}//-----------KleinsteQuadrate--------------------

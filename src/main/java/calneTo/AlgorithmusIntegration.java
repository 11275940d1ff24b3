/*
 * Computes numeric integrals of a function read from the parameter text area, and animates them on
 * a Graphik screen. algorithmus parses the input and runs a fixed sequence of quadrature rules for
 * one part count. Each rule shows pseudo-code whose statements are highlighted and whose variables
 * are updated step by step, then appends the result and its difference to the primitive-based
 * value. A negative count diverts to algorithmus2, which redraws random-width lower and upper
 * rectangle sums for ever finer partitions. The entry points set p, initLinks and initRechts
 * before any drawing helper reads them; the helpers write the sum fields that algorithmus2
 * displays.
 */
package calneTo;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Random;

/**
 * Calls init, highlightStatementAt, neuerWertDouble, neuerWertInt and farbeAlgos unqualified, so
 * they come from GraphischeAlgorithmen. All state here is static and shared between calls.
 */
class AlgorithmusIntegration extends GraphischeAlgorithmen {
  /**
   * Written by integralSqares and integralSqaresSum and read by algorithmus2. Each helper divides
   * its scaled plot values by p.ff, so these sums are in the function's own units.
   */
  static double untersumme;
  static double obersumme;
  static double integralsumme;
  static double maxDiff;
  /**
   * Number of parts actually drawn. This can differ from the requested count because the loops
   * stop on a floating-point comparison with initRechts.
   */
  static int intervalle;
  /**
   * Function under integration, built from the parsed input. It is set to null at the start of
   * each entry point and left null when parsing fails.
   */
  static polygonGraphik p;
  /**
   * Integration range copied from the parsed input; every drawing helper partitions [initLinks,
   * initRechts].
   */
  static double initLinks;
  static double initRechts;

/**
 * Adds no newline, so each caller ends its own text with \n.
 */
static void append(String text){
  MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(text);
}

  /**
   * Draws one vertical line from the axis to the curve at each of the anzahl+1 equally spaced
   * points, replacing everything on the screen except the function graph.
   */
  static void integralLines(Graphik graphik, int anzahl) {
    double xx = initLinks;
    // Equal part width; for example, range 0..10 with anzahl 4 gives 2.5, so lines are drawn at 0,
    // 2.5, 5, 7.5 and 10.
    double dxx = (initRechts - initLinks)/anzahl;
    // Waits first, so the previous picture stays visible for a moment; it is then cleared and the
    // graph p is added back.
    graphik.warte(1000);
    graphik.clearAll();
    graphik.add(p);
     // The bound is inclusive, so both range ends get a line. Because xx accumulates dxx, the last
     // point can differ slightly from initRechts through rounding.
     for (int i = 0; i <= anzahl; i++) {
            // Taking min and max with 0 makes the line always run between the axis row 400 and the
            // plotted value, whether that value is above or below the axis.
            linienGraphik linieM = new linienGraphik(
            p.getX(xx), 400.0 - Math.min(0.0, p.getPol(xx)),
            p.getX(xx), 400.0 - Math.max(0.0, p.getPol(xx)),
            Color.magenta, 2);

            graphik.add(linieM);
      xx += dxx;
    }
  }

    /**
     * Draws equal-width lower and upper rectangles plus the blue mean-value line for each part,
     * and accumulates untersumme, obersumme, integralsumme and intervalle. The count is a double,
     * so a fractional anzahl yields a shorter final part that still spans past initRechts.
     */
    static void integralSqares(Graphik graphik, double anzahl) {
    double xx = initLinks;
    double dxx = (initRechts - initLinks)/anzahl;
    graphik.warte(1000);
    graphik.clearAll();
    graphik.add(p);

  // The static sums are reset here, so each call starts afresh; algorithmus2 relies on this when
  // it calls a helper repeatedly.
  untersumme=0;
  obersumme=0;
  maxDiff=0; // Maximum der einzelnen rechtecksweiten
  integralsumme=0;
  intervalle=0; // counts real numer of intervalls
    // The loop runs while the left end is below initRechts, not a fixed number of times. Rounding
    // in xx += dxx can therefore add or drop a part, which intervalle records.
    while(xx<initRechts) {
      intervalle++;
      // getPol values are plotted offsets from row 400, so they are divided by p.ff when added to
      // the sums below.
      double l = p.getPol(xx);
      double r = p.getPol(xx+dxx);
      // Falls das min und das max-Integral ueber oder alle unter der Abzisse
      if( l>=0 && r>=0) {
        double m = Math.max(l,r);
        double mi= Math.min(l,r);
        untersumme += mi*dxx/p.ff;
        obersumme += m*dxx/p.ff;
        // Both values are non-negative, so the sides rise from the axis to the larger value, and
        // the two horizontals mark the top and the lower rectangle.
        graphik.add(new linienGraphik(p.getX(xx), 400.0, p.getX(xx), 400.0 - m, Color.magenta, 2));
        graphik.add(new linienGraphik(p.getX(xx+dxx), 400.0, p.getX(xx+dxx), 400.0 - m, Color.magenta, 2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - m, p.getX(xx+dxx), 400.0 - m, Color.magenta, 2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - mi, p.getX(xx+dxx), 400.0 - mi, Color.magenta, 2));
      } else
        if( l<=0 && r<=0) {
         double m = Math.max(l,r);
         double mi = Math.min(l,r);
        untersumme += mi*dxx/p.ff;
        obersumme += m*dxx/p.ff;
        graphik.add(new linienGraphik(p.getX(xx), 400.0, p.getX(xx), 400.0 - mi, Color.magenta, 2));
        graphik.add(new linienGraphik(p.getX(xx+dxx), 400.0, p.getX(xx+dxx), 400.0 - mi, Color.magenta, 2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - m, p.getX(xx+dxx), 400.0 - m, Color.magenta,  2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - mi, p.getX(xx+dxx), 400.0 - mi, Color.magenta, 2));
      } else { // hier: min in halfte negativ, max in halfte positiv
         double m = Math.max(l,r);
         double mi= Math.min(l,r);
        untersumme += mi*dxx/p.ff;
        obersumme += m*dxx/p.ff;
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - m, p.getX(xx), 400.0 - mi, Color.magenta, 2));
        graphik.add(new linienGraphik(p.getX(xx+dxx), 400.0 - m, p.getX(xx+dxx), 400.0 - mi, Color.magenta, 2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - m, p.getX(xx+dxx), 400.0 - m, Color.magenta,  2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - mi, p.getX(xx+dxx), 400.0 - mi, Color.magenta, 2));
      }
      // d is the mean height that gives the exact part integral: for a part of width 0.5 with
      // integral 0.2 and p.ff 100, d = 100*0.2/0.5 = 40 plot units. Hence d*dxx/p.ff adds back
      // exactly 0.2.
      double d = (p.ff *p.getIntegral(xx, xx+dxx))/dxx;
      integralsumme += d*dxx / p.ff;
      graphik.add(new linienGraphik(p.getX(xx), 400.0 - d, p.getX(xx+dxx), 400.0 - d, Color.blue,  2));

      xx += dxx;
    }
  }

    /**
     * random integration rectangulars by widths
     * @param graphik the graphics screen
     * @param anzahl number of parts the range is divided into on average
     */
    static void integralSqaresSum(Graphik graphik, double anzahl) {
    // Like integralSqares, but each part gets a random width. anzahl is only the average part
    // count, and maxDiff records the widest part.
    double xx = initLinks;
    // Average width. With range 0..10 and anzahl 4 it is 2.5, so parts range from 1.25 to 3.75
    // before the final clamp.
    double dxxx = (initRechts - initLinks)/anzahl; // delta-x-chunk
    double dxx; // actual dx-width
    graphik.warte(1000);
    graphik.clearAll();
    graphik.add(p);

  untersumme=0;
  obersumme=0;
  maxDiff=0; // Maximum der einzelnen rechtecksweiten
  integralsumme=0;
  intervalle=0; // counts real numer of intervalls
  // A fixed seed makes the partition depend only on anzahl. The second loop below relies on this
  // to rebuild the same widths.
  Random ran = new Random(1234321);
    while(xx<initRechts) {
      intervalle++;
      // value between 0.5*dxxx .. 1.5*dxxx
      dxx =  dxxx * (0.5+ran.nextDouble());
      // The last part is cut to end at initRechts, so it can be narrower than 0.5*dxxx. The clamp
      // comes before the maxDiff update, so the cut width is what gets compared.
      if(xx+dxx>=initRechts) dxx=initRechts-xx;
      if(dxx>maxDiff) maxDiff=dxx;
      double l = p.getPol(xx);
      double r = p.getPol(xx+dxx);
      // Falls das min und das max-Integral ueber oder alle unter der Abzisse
      if( l>=0 && r>=0) {
        double max = Math.max(l,r);
        double min= Math.min(l,r);
        untersumme += min*dxx/p.ff;
        obersumme += max*dxx/p.ff;
        graphik.add(new linienGraphik(p.getX(xx), 400.0, p.getX(xx), 400.0 - max, Color.magenta, 2));
        graphik.add(new linienGraphik(p.getX(xx+dxx), 400.0, p.getX(xx+dxx), 400.0 - max, Color.magenta, 2));
        // displaying top 
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - max, p.getX(xx+dxx), 400.0 - max, Color.red, 2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - min, p.getX(xx+dxx), 400.0 - min, Color.green, 2));
         // displaying integration intervalls - visualized by vertical lines
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - max, p.getX(xx), 400.0 - min, Color.blue, 2));
        graphik.add(new linienGraphik(p.getX(xx+dxx), 400.0 - max, p.getX(xx+dxx), 400.0 - min, Color.blue, 2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - min, p.getX(xx+dxx), 400.0 - min, Color.blue, 2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - max, p.getX(xx+dxx), 400.0 - max, Color.blue, 2));
      } else
        if( l<=0 && r<=0) {
         double m = Math.max(l,r);
         double mi = Math.min(l,r);
        untersumme += mi*dxx/p.ff;
        obersumme += m*dxx/p.ff;
        graphik.add(new linienGraphik(p.getX(xx), 400.0, p.getX(xx), 400.0 - mi, Color.magenta, 2));
        graphik.add(new linienGraphik(p.getX(xx+dxx), 400.0, p.getX(xx+dxx), 400.0 - mi, Color.magenta, 2));
        // displaying top 
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - m, p.getX(xx+dxx), 400.0 - m, Color.red, 2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - mi, p.getX(xx+dxx), 400.0 - mi, Color.green, 2));
        // displaying integration intervalls - visualized by vertical lines
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - m, p.getX(xx), 400.0 - mi, Color.blue,  2));
        graphik.add(new linienGraphik(p.getX(xx+dxx), 400.0 - m, p.getX(xx+dxx), 400.0 - mi, Color.blue,  2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - mi, p.getX(xx+dxx), 400.0 - mi, Color.blue,  2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - m, p.getX(xx+dxx), 400.0 - m, Color.blue,  2));
      } else { // hier: min in halfte negativ, max in halfte positiv
         double m = Math.max(l,r);
         double mi= Math.min(l,r);
        untersumme += mi*dxx/p.ff;
        obersumme += m*dxx/p.ff;
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - m, p.getX(xx), 400.0 - mi, Color.magenta, 2));
        graphik.add(new linienGraphik(p.getX(xx+dxx), 400.0 - m, p.getX(xx+dxx), 400.0 - mi, Color.magenta,  2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - m, p.getX(xx+dxx), 400.0 - m, Color.red, 2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - mi, p.getX(xx+dxx), 400.0 - mi, Color.green, 2));
        graphik.add(new linienGraphik(p.getX(xx+dxx), 400.0 - m, p.getX(xx+dxx), 400.0 - mi, Color.blue, 2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - m, p.getX(xx), 400.0 - mi, Color.blue, 2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - mi, p.getX(xx+dxx), 400.0 - mi, Color.blue, 2));
        graphik.add(new linienGraphik(p.getX(xx), 400.0 - m, p.getX(xx+dxx), 400.0 - m, Color.blue, 2));
      }
      xx += dxx;
    }
    // recalculate rectangulars to calculate integral
    ran = new Random(1234321);
    // The update xx += dxx uses the width chosen inside the body of the same iteration. The dxx
    // left over from the first loop is overwritten before it is used.
    for (xx = initLinks;  xx<initRechts; xx += dxx) {
      dxx =  dxxx * (0.5+ran.nextDouble());
      if(xx +dxx>=initRechts) dxx=initRechts-xx;
      // As in integralSqares, d is the mean height whose area equals the part integral, here taken
      // from getIntegralIntA2 with 100 as its last argument.
      double d = (p.ff *p.getIntegralIntA2(xx, xx+dxx, 100))/dxx;
      integralsumme += d*dxx / p.ff;
      graphik.add(new linienGraphik(p.getX(xx), 400.0 - d, p.getX(xx+dxx), 400.0 - d, Color.yellow,  2));
    }
    // Called after all the function evaluations of this pass, as algorithmus does before each new
    // evaluation phase.
    p.resetExpression();
  }

  // Draws vertical lines at the sample points and horizontal steps between them
  static void integralSqaresx(Graphik graphik, int anzahl) {
    double xx = initLinks;
    double dxx = (initRechts - initLinks)/anzahl;
    graphik.warte(1000);
    graphik.clearAll();
    graphik.add(p);
     // For i from 0 to anzahl-1 the line sits at xx+dxx, so the first part's left edge gets no
     // line in this loop.
     for (int i = 0; i <=  anzahl-1; i++) {
            linienGraphik linieM = new linienGraphik(
            p.getX(xx+dxx), 400.0 - Math.min(0.0, p.getPol(xx+dxx)),
            p.getX(xx+dxx), 400.0 - Math.max(0.0, p.getPol(xx+dxx)),
            Color.magenta, 2);
       //add vertical lines at the integral sites
           graphik.add(linieM);
      xx += dxx;
    }
      // After the loop, xx is initLinks plus anzahl widths, so this line is at the range end.
      linienGraphik linieM = new linienGraphik(
            p.getX(xx), 400.0 - Math.min(0.0, p.getPol(xx)),
            p.getX(xx), 400.0 - Math.max(0.0, p.getPol(xx)),
            Color.magenta, 2);
       //add vertical lines at the integral sites
            graphik.add(linieM);
     xx = initLinks;
     // The first step spans only the first part, at the height of f(initLinks).
     linieM = new linienGraphik(
      p.getX(xx), 400.0 - Math.max(0.0, p.getPol(xx)),
      p.getX(xx+dxx), 400.0 - Math.max(0.0, p.getPol(xx)),
      Color.magenta, 4);
      graphik.add(linieM);
     // Each middle step spans two parts, centred on the sample point xx+dxx, at that sample's
     // height; negative values are drawn on the axis because of max(0, ...).
     for (int i = 0; i <=  anzahl-2; i++) {
               linieM = new linienGraphik(
  p.getX(xx), 400.0 - Math.max(0.0, p.getPol(xx+dxx)),
  p.getX(xx+ 2*dxx), 400.0 - Math.max(0.0, p.getPol(xx+dxx)),
      Color.magenta, 4);
           graphik.add(linieM);
      xx += dxx;
    }
               // After anzahl-1 middle steps, this final step covers the last part at the value of
               // its right end.
               linieM = new linienGraphik(
  p.getX(xx), 400.0 - Math.max(0.0, p.getPol(xx+dxx)),
  p.getX(xx+dxx), 400.0 - Math.max(0.0, p.getPol(xx+dxx)),
    Color.magenta, 4);
           graphik.add(linieM);
    }

    /**
     * Hier wird das ganze Integral-Becken als Partition mit zufaelligen Breiten angenaehert
     * - werden nun beliebig die Unterteilungen erhoeht, so werden die Ober- und Unter-Summen
     *   gegen das echte Integral konvergieren.
     * @param graphik
     * @param anzahl
     * @param funktionstyp
     */
  public static void algorithmus2(Graphik graphik, int anzahl, int funktionstyp) {
  // Input lines as shown in the error text: start value, the function with an optional primitive,
  // the scale, and the range (from, to). z.function returns null on bad input, which ends the run
  // with the usage text.
  Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
  p = null;
  if(z!=null) p=z.function(funktionstyp);
  if (p==null){
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of numeric integration. Use parameters\n"+
                               "1 3\n"+ // start value
                               "sin(x) -cos(x)\n"+ // function and optional primitive function
                               "100\n"+ // graph scale magnification
                               "0 10\n"+ // draw range from upto
                               "// start-value\n"+
                               "// function\n"+
                               "// scale: [x] y\n"+
                               "// draw-range: from to"
                               );
    return;
  }
  // Range and drawing settings must be in place before any drawing helper runs, since all of them
  // read p, initLinks and initRechts.
  p.printGraph = false;
  initLinks = z.links();
  initRechts = z.rechts();

    // Integral-Becken in anzahl Teile teilen
    integralLines(graphik, anzahl);

    p.resetExpression();
    // integralwert is computed once and shown unchanged in every pass, so the changing sums can be
    // compared with it.
    double integralwert = p.getIntegralIntA2(initLinks, initRechts, 9000 );

    algoKowalk2[0]="  f(u)\u00b7(v-u) <= If(v) - If(u) <= f(v)\u00b7(v-u);";
    // Starting at anzahl with step 0.1 gives about (500-anzahl)*10 passes, for example about 4900
    // when anzahl is 10. Each pass shrinks the average width a little.
    for(double dd=anzahl; dd<500; dd+=.1) {
        // Indices 1, 2, 4 and 7 are the lines of untersumme, obersumme, integralsumme and maxDiff
        // in algoKowalk2.
        farbeAlgos( 1, gruen );
        farbeAlgos( 2, rot );
        farbeAlgos( 4, gelb );
        farbeAlgos( 7, blau );
      integralSqaresSum(graphik, dd);
    // Checked after drawing but before the text update, so on a stop the display after the loop
    // shows the previous pass's numbers.
    if (MainCalneTo.anhaltenOderBeenden(graphik)) break;

    // Einzelwerte konsolidieren
    algoKowalk2[1]="   Untersumme = " + untersumme + ";";
     algoKowalk2[2]="    Obersumme = " + obersumme + ";";
       algoKowalk2[3]="    Differenz = " + (obersumme-untersumme) + ";";
       algoKowalk2[4]="Integralsumme = " + integralsumme + ";";
 algoKowalk2[5]="Integralwert  = " + integralwert + ";";
    algoKowalk2[6]="  Intervalle  = " + intervalle + ";";
    algoKowalk2[7]="Max Differenz = " + maxDiff + ";";

      init( graphik, algoKowalk2, varKowalk2, 0, 30 );
      graphik.doReplay.setRepaint();
    }
   // Shows the final state once more after the loop ends, whether it ran to 500 or was stopped.
   init( graphik, algoKowalk2, varKowalk2, 0, 30 );
    graphik.doReplay.setRepaint();
    graphik.warte(1000);

}
  /**
   * Filled entirely at run time by algorithmus2: index 0 is the inequality and indices 1 to 7 hold
   * the current sums.
   */
  static String[] algoKowalk2 =
  new String[8];

  /**
   * A single empty label for the display, since algorithmus2 updates no variable slots.
   */
  static String[] varKowalk2 = { "" };


  public static void algorithmus(Graphik graphik, int anzahl, int funktionstyp) {
  // A negative count selects the animated convergence view with the positive count; zero is not
  // caught here and makes dx infinite.
  if(anzahl<0) { algorithmus2(graphik, -anzahl, funktionstyp); return; }
  Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
  p = null;
  if(z!=null) p=z.function(funktionstyp);
  if (p==null){
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of numeric integration. Use parameters\n"+
                               "1 3\n"+ // start value
                               "sin(x) -cos(x)\n"+ // function and optional primitive function
                               "100\n"+ // graph scale magnification
                               "0 10\n"+ // draw range from upto
                               "// start-value\n"+
                               "// function\n"+
                               "// scale: [x] y\n"+
                               "// draw-range: from to"
                               );
    return;
  }
  p.printGraph = false;
  initLinks = z.links();
  initRechts = z.rechts();

    integralLines(graphik, anzahl);
    algoConst[1]= "double left  = " + initLinks + ";";
    algoConst[2]= "double right = " + initRechts + ";";
    algoConst[3]= "double    dx = " + (initRechts - initLinks)/anzahl + ";";
    algoConst[5]= "for(int i=0; i<" + anzahl + "; i++)";
    init( graphik, algoConst, varConst, 0, 30 );
    graphik.doReplay.setRepaint();
    graphik.warte(1000);

    // Exaktes Integral berechnen mit Leibnitz
     p.resetExpression();
     double exakt=0;
     // exakt is computed only when a primitive was given. Otherwise it stays 0, so each bracketed
     // "error" below just repeats the sum.
     if(z.funktionsText2!=null) {
     // By the fundamental theorem of calculus: F(right)-F(left). For sin with primitive -cos on
     // [0, pi] this gives 1-(-1) = 2.
     exakt = p.integralFunction(initRechts) - p.integralFunction(initLinks);
     MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("--------------------\n"+
                               "Algebraic"+"[" + initLinks +" , "+ initRechts + "] = " +  exakt +
                               "\n"
                               );
     }
  // index steps through the displayed pseudo-code statements; each highlight and value update uses
  // it before it advances.
  int index=0;
  //----------------------------------------------------------------------
  // execute algorithm
  highlightStatementAt( index++ );
  highlightStatementAt( index );
  double links = initLinks;
  neuerWertDouble(index++,0, links);
  highlightStatementAt( index );
  double rechts = initRechts;
  neuerWertDouble(index++,1, rechts);
  highlightStatementAt( index );
  double dx = (rechts-links)/anzahl;
  neuerWertDouble(index++,2, dx);
  highlightStatementAt( index );
  double sum = 0;
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  int i=0;
  neuerWertInt(index,4, i);

    p.resetExpression();
  // Left-endpoint rectangles over anzahl points. For f(x)=x on [0,2] with anzahl 2: dx=1,
  // sum=f(0)+f(1)=1, result 1, error -1.
  for(i=0; i<anzahl; i++)  {
    sum +=p.funktion( links + i*dx ); // praeziser ist  "sum+=p.funktion(links+(i+0.5)*dx)
  }
  neuerWertInt(index++,4, i);
  highlightStatementAt( index );
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  sum *= dx;
  neuerWertDouble(index ,3, sum);
  append("Constant: Integral           = " +sum + " [" + (sum-exakt)+"]\n");
  // Draw Graphics
   integralLines(graphik, anzahl);
  //----------------------------------------------------------------------
  // Linear integration
   algoLin[1]= "double left  = " + initLinks + ";";
   algoLin[2]= "double right = " + initRechts + ";";
   algoLin[3]= "double    dx = " + (initRechts - initLinks)/anzahl + ";";
   algoLin[5]= "for(int i=1; i<=" + (anzahl-1)+ "; i++)";
   init( graphik, algoLin, varLin, 0, 30 );
   graphik.doReplay.setRepaint();
   graphik.warte(1000);
  index=0;
  highlightStatementAt( index++ );
  highlightStatementAt( index );
  links = initLinks;
  neuerWertDouble(index++,0, links);
  highlightStatementAt( index );
  rechts = initRechts;
  neuerWertDouble(index++,1, rechts);
  highlightStatementAt( index );
  dx = (rechts-links)/anzahl;
  neuerWertDouble(index++,2, dx);
  highlightStatementAt( index );
  // Trapezoid rule: the end values count half and the interior values fully. In the same example,
  // (0+2)/2 + f(1) = 2, which is exact.
  sum = (p.funktion(links) +p.funktion(rechts))/2;
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  i=1;
  neuerWertInt(index,4, i);
    for(i=1; i<=anzahl-1; i++)  {
    sum +=p.funktion( links + i*dx );
  }
  neuerWertInt(index++,4, i);
  highlightStatementAt( index );
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  sum *= dx;
  neuerWertDouble(index ,3, sum);
  append("Linear: Integral             = " +sum + " [" + (sum-exakt)+"]\n");
   // Draw Graphics
   integralLines(graphik, anzahl);

   //----------------------------------------------------------------------
  // Algebraic 2
   algoA2[1]= "double left  = " + initLinks + ";";
   algoA2[2]= "double right = " + initRechts + ";";
   algoA2[3]= "double    dx = " + (initRechts - initLinks)/anzahl + ";";
   algoA2[5]= "for(int i=0; i<=" + anzahl + "; i++)";
   init( graphik, algoA2, varA2, 0, 30 );
    graphik.doReplay.setRepaint();
    graphik.warte(1000);
  index=0;
  highlightStatementAt( index++ );
  highlightStatementAt( index );
  links = initLinks;
  neuerWertDouble(index++,0, links);
  highlightStatementAt( index );
  rechts = initRechts;
  neuerWertDouble(index++,1, rechts);
  highlightStatementAt( index );
  dx = (rechts-links)/anzahl;
  neuerWertDouble(index++,2, dx);
  highlightStatementAt( index );

    double fehler = 15*(p.funktion(links) +p.funktion(rechts));
    fehler -=  4*(p.funktion(links+dx) +p.funktion(rechts-dx));
    fehler += p.funktion(links+2*dx) +p.funktion(rechts-2*dx);
    fehler *= 1/24.;
     sum= 0;
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  i=0;
  neuerWertInt(index,4, i);
  // Adds all anzahl+1 points with weight 1; the end correction fehler below then removes the
  // surplus and reshapes the weights near the ends.
  for(i=0; i<=anzahl; i++)  {
    sum +=p.funktion( links + i*dx );
  }
   neuerWertInt(index++,4, i);
  highlightStatementAt( index );
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );

  // Correction c = (15(f0+fn) - 4(f1+fn-1) + (f2+fn-2))/24. For a constant 1 it is (30-8+2)/24 =
  // 1, so (n+1-1)*dx gives the exact range length.
  fehler = 15*(p.funktion(links) +p.funktion(rechts));
  neuerWertDouble(index++,5, fehler);
  highlightStatementAt( index );
  fehler -=  4*(p.funktion(links+dx) +p.funktion(rechts-dx));
  neuerWertDouble(index++,5, fehler);
  highlightStatementAt( index );
  fehler += p.funktion(links+2*dx) +p.funktion(rechts-2*dx);
  neuerWertDouble(index++,5, fehler);
  highlightStatementAt( index );
  fehler /= 24.;
  neuerWertDouble(index++,5, fehler);
  highlightStatementAt( index );

  // Subtracting before multiplying by dx equals the displayed form, which multiplies c by dx
  // first.
  sum -= fehler;
  sum *= dx;
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( 0 );

  append("A-2-Rule: Integral           = " +sum + " [" + (sum-exakt)+"]\n");
  integralLines(graphik, anzahl);
  //----------------------------------------------------------------------
  // Algebraic 2 = x-rule
   algoA2x[1]= "double left  = " + initLinks + ";";
   algoA2x[2]= "double right = " + initRechts + ";";
   algoA2x[3]= "double    dx = " + (initRechts - initLinks)/anzahl + ";";
    algoA2x[5]= "for(int i=-1; i<=" + (anzahl+1) + "; i++)";
   init( graphik, algoA2x, varA2x, 0, 30 );
    graphik.doReplay.setRepaint();
    graphik.warte(1000);

  index=0;
  highlightStatementAt( index++ );
  highlightStatementAt( index );
  links = initLinks;
  neuerWertDouble(index++,0, links);
  highlightStatementAt( index );
  rechts = initRechts;
  neuerWertDouble(index++,1, rechts);
  highlightStatementAt( index );
  dx = (rechts-links)/anzahl;
  neuerWertDouble(index++,2, dx);
  highlightStatementAt( index );

   sum = (-1.0/24.0)*(p.funktion(links-dx) +p.funktion(rechts+dx));
    sum += 0.5* (p.funktion(links) +p.funktion(rechts));
    sum += (25.0/24.0)*(p.funktion(links+dx) +p.funktion(rechts-dx));
    sum = 0;

  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  neuerWertInt(index,4, i);
  // Samples one point beyond each end (i = -1 and anzahl+1), so the function must be defined
  // outside [left, right]. For a constant 1 the sum is n+3.
  for(i=-1; i<=anzahl+1; i++)  {
    sum +=p.funktion( links + i*dx );
  }
   neuerWertInt(index++,4, i);
  highlightStatementAt( index );
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );

  // Correction (-(f1+fn-1) + 12(f0+fn) + 25(f-1+fn+1))/24 gives (-2+24+50)/24 = 3 for a constant
  // 1, so the result is again n*dx.
  fehler = -p.funktion(links+dx) -p.funktion(rechts-dx);
  neuerWertDouble(index++,5, fehler);
  highlightStatementAt( index );
  fehler +=  12* (p.funktion(links) +p.funktion(rechts));
  neuerWertDouble(index++,5, fehler);
  highlightStatementAt( index );
  fehler += 25*(p.funktion(links-dx) +p.funktion(rechts+dx));
  neuerWertDouble(index++,5, fehler);
  highlightStatementAt( index );
  fehler /= 24.;
  neuerWertDouble(index++,5, fehler);
  highlightStatementAt( index );

  sum -= fehler;
  sum *= dx;
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( 0);
  append("A-2-X-Rule: Integral         = " +sum + " [" + (sum-exakt)+"]\n");

  integralLines(graphik, anzahl);

  //----------------------------------------------------------------------
  // Simpson 2 rule
   algoSimpson[1]= "double left  = " + initLinks + ";";
   algoSimpson[2]= "double right = " + initRechts + ";";
   algoSimpson[3]= "double    dx = " + (initRechts - initLinks)/anzahl + ";";
    algoSimpson[5]= "for(int i=2; i<" + anzahl + "; i+=2)";
   init( graphik, algoSimpson, varSimpson, 0, 30 );
    graphik.doReplay.setRepaint();
    graphik.warte(1000);

  index=0;
  highlightStatementAt( index++ );
  highlightStatementAt( index );
  links = initLinks;
  neuerWertDouble(index++,0, links);
  highlightStatementAt( index );
  rechts = initRechts;
  neuerWertDouble(index++,1, rechts);
  highlightStatementAt( index );
  dx = (rechts-links)/anzahl;
  neuerWertDouble(index++,2, dx);
  highlightStatementAt( index );

  // Weights 1,4,2,4,...,2,4,1 come out right when anzahl is even. For f(x)=x² on [0,2] with anzahl
  // 2: sum = 0+4+4*1 = 8, the loop is skipped, and 8*1/3 = 8/3, which is exact.
  sum = p.funktion(links) +p.funktion(rechts) + 4*p.funktion(links+dx);
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  i=2;
  neuerWertInt(index,4, i);
  highlightStatementAt( index++ );
  highlightStatementAt( index++ );
  highlightStatementAt( index );
  // Each step handles one even point with weight 2 and the following odd point with weight 4; the
  // last step, i = anzahl-2, reaches point anzahl-1.
  for(i=2; i<anzahl; i+=2) {
    sum += 2.0*p.funktion( links + i*dx );
    sum += 4.0*p.funktion( links + i*dx+dx );
  }
   neuerWertInt(index-2,4, i);
  highlightStatementAt( index );
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );

  sum *= dx/3.;
  neuerWertDouble(index,3, sum);

  append("Simpson-2-Rule: Integral     = " +sum + " [" + (sum-exakt)+"]\n");
  integralLines(graphik, anzahl);
  //----------------------------------------------------------------------
  // Algebraic-3 rule
  algoA3[1]= "double left  = " + initLinks + ";";
   algoA3[2]= "double right = " + initRechts + ";";
   algoA3[3]= "double    dx = " + (initRechts - initLinks)/anzahl + ";";
    algoA3[5]= "for(int i=0; i<=" + anzahl + "; i++)";
  init( graphik, algoA3, varA3, 0, 30 );
    graphik.doReplay.setRepaint();
    graphik.warte(1000);

  index=0;
  highlightStatementAt( index++ );
  highlightStatementAt( index );
  links = initLinks;
  neuerWertDouble(index++,0, links);
  highlightStatementAt( index );
  rechts = initRechts;
  neuerWertDouble(index++,1, rechts);
  highlightStatementAt( index );
  dx = (rechts-links)/anzahl;
  neuerWertDouble(index++,2, dx);
  highlightStatementAt( index );

  sum = 0;
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  i=0;
  neuerWertInt(index,4, i);
    // Same all-points sum as the A-2 rule, but the correction c is scaled by dx/72 and added after
    // the multiplication by dx.
    for(i=0; i<=anzahl; i++)  {
    sum +=p.funktion( links + i*dx );
  }
  neuerWertInt(index++,4, i);
  highlightStatementAt( index );
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  sum *= dx;
  neuerWertDouble(index++,3, sum);
        highlightStatementAt( index );
  // c = ((f3+fn-3) - 6(f2+fn-2) + 15(f1+fn-1) - 46(f0+fn))*dx/72. For a constant 1 this is
  // (2-12+30-92)/72 = -1 per dx, which cancels the extra point.
  fehler = p.funktion(links+3*dx) +p.funktion(rechts-3*dx);
  neuerWertDouble(index++,5, fehler);
        highlightStatementAt( index );
  fehler -= 6* (p.funktion(links+2*dx) +p.funktion(rechts-2*dx));
  neuerWertDouble(index++,5, fehler);
        highlightStatementAt( index );
  fehler += 15*(p.funktion(links+dx) +p.funktion(rechts-dx));
  neuerWertDouble(index++,5, fehler);
        highlightStatementAt( index );
  fehler -= 46*(p.funktion(links) +p.funktion(rechts));
  neuerWertDouble(index++,5, fehler);
        highlightStatementAt( index );
  fehler *= dx/72;
  neuerWertDouble(index++,5, fehler);
        highlightStatementAt( index );
  sum += fehler;
  neuerWertDouble(index,3, sum);
  append("A-3-Rule: Integral           = " +sum + " [" + (sum-exakt)+"]\n");
 integralLines(graphik, anzahl);

  //----------------------------------------------------------------------
  // Simpson 3 rule
   algoSimpson3[1]= "double left  = " + initLinks + ";";
   algoSimpson3[2]= "double right = " + initRechts + ";";
  algoSimpson3[3]= "double    dx = " + (initRechts - initLinks)/anzahl + ";";
   algoSimpson3[5]= "for(int i=3; i<" + (anzahl) + "; i+=3)";
  init( graphik, algoSimpson3, varSimpson3, 0, 30 );
    graphik.doReplay.setRepaint();
    graphik.warte(1000);

  index=0;
  highlightStatementAt( index++ );
  highlightStatementAt( index );
  links = initLinks;
  neuerWertDouble(index++,0, links);
  highlightStatementAt( index );
  rechts = initRechts;
  neuerWertDouble(index++,1, rechts);
  highlightStatementAt( index );
  dx = (rechts-links)/anzahl;
  neuerWertDouble(index++,2, dx);
  highlightStatementAt( index );

  // Simpson's 3/8 weights 1,3,3,2,3,3,...,3,3,1 fit when anzahl is a multiple of 3. For f(x)=x³ on
  // [0,3] with anzahl 3: sum = 0+27+3+24 = 54, and 54*3/8 = 20.25, which equals 81/4 and is exact.
  sum = p.funktion(links) +p.funktion(rechts) + 3*p.funktion(links+dx) + 3*p.funktion(links+dx+dx);
  neuerWertDouble(index++,3, sum);
  i=2;
  neuerWertInt(index,4, i);
  highlightStatementAt( index++ );
  highlightStatementAt( index++ );
  highlightStatementAt( index++ );
  highlightStatementAt( index );
  // Each step adds one group of three points with weights 2, 3 and 3, starting at a group
  // boundary.
  for(i=3; i<anzahl; i+=3) {
    sum += 2.0*p.funktion( links + i*dx );
    sum += 3.0*p.funktion( links + i*dx+dx );
    sum += 3.0*p.funktion( links + i*dx+dx+dx);
  }
   neuerWertInt(index-3,4, i);
  highlightStatementAt( index );
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );

  sum *= 3.*dx/8.;
  neuerWertDouble(index,3, sum);
  append("Simpson-3-Rule: Integral     = " +sum + " [" + (sum-exakt)+"]\n");
    integralLines(graphik, anzahl);

  //------------------------ Simpson 3 + 2-rule ---------------------------------------------------------
  algoSimpson32[1]= "double left  = " + initLinks + ";";
   algoSimpson32[2]= "double right = " + initRechts + ";";
  algoSimpson32[3]= "double    dx = " + (initRechts - initLinks)/anzahl + ";";
   algoSimpson32[5]= "for(int i=4; i<=" + (anzahl-4) + "; i++)";
  init( graphik, algoSimpson32, varSimpson32, 0, 30 );
    graphik.doReplay.setRepaint();
    graphik.warte(1000);

  index=0;
  highlightStatementAt( index++ );
  highlightStatementAt( index );
  links = initLinks;
  neuerWertDouble(index++,0, links);
  highlightStatementAt( index );
  rechts = initRechts;
  neuerWertDouble(index++,1, rechts);
  highlightStatementAt( index );
  dx = (rechts-links)/anzahl;
  neuerWertDouble(index++,2, dx);
  highlightStatementAt( index );
    // The four points at each end get weights 17, 59, 43, 49 over 48 and the interior weight 1.
    // The ends total 2*168/48 = 7, so a constant integrates to n*dx. The two end groups stay
    // disjoint only when anzahl is at least 7.
    sum=    (17.*(p.funktion(links)+p.funktion(rechts)))               +
               (59.*(p.funktion(links+dx)+p.funktion(rechts-dx)))        +
               (43.*(p.funktion(links+dx+dx)+p.funktion(rechts-dx-dx)))  +
               (49.*(p.funktion(links+dx+dx+dx)+p.funktion(rechts-dx-dx-dx)));
 sum /= 48.;
   neuerWertDouble(index++,3, sum);
  i=4;
  neuerWertInt(index,4, i);
  // Interior points 4 to anzahl-4, the ones not covered by the end weights.
  for(i=4; i<=anzahl-4; i++)  {
    sum +=p.funktion( links + i*dx );
  }
   neuerWertInt(index++,4, i);
  highlightStatementAt( index );
  highlightStatementAt( index );
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );

  sum *=dx;
  neuerWertDouble(index,3, sum);
  append("Simpson-(3+2)-Rule: Integral = " +sum + " [" + (sum-exakt)+"]\n");
 integralLines(graphik, anzahl);
  //------------------------ Simpson 4 + 2-rule ---------------------------------------------------------
  algoSimpson42[1]= "double left  = " + initLinks + ";";
   algoSimpson42[2]= "double right = " + initRechts + ";";
  algoSimpson42[3]= "double    dx = " + (initRechts - initLinks)/anzahl + ";";
   algoSimpson42[5]= "for(int i=2; i<=" + (anzahl-2) + "; i++)";
  init( graphik, algoSimpson42, varSimpson42, 0, 30 );
    graphik.doReplay.setRepaint();
    graphik.warte(1000);

  index=0;
  highlightStatementAt( index++ );
  highlightStatementAt( index );
  links = initLinks;
  neuerWertDouble(index++,0, links);
  highlightStatementAt( index );
  rechts = initRechts;
  neuerWertDouble(index++,1, rechts);
  highlightStatementAt( index );
  dx = (rechts-links)/anzahl;
  neuerWertDouble(index++,2, dx);
  highlightStatementAt( index );

    // The two points at each end get weights 5/12 and 13/12, which total 3 over both ends; with
    // interior points 2 to anzahl-2 at weight 1, a constant gives n*dx. This needs anzahl of at
    // least 3.
    sum=    (5.*(p.funktion(links)+p.funktion(rechts))) +
            (13.*(p.funktion(links+dx)+p.funktion(rechts-dx)));
    sum /= 12.;
   neuerWertDouble(index++,3, sum);
   highlightStatementAt( index );
  i=2;
  neuerWertInt(index,4, i);
  for(i=2; i<=anzahl-2; i++)  {
    sum +=p.funktion( links + i*dx );
  }
   neuerWertInt(index++,4, i);
  highlightStatementAt( index );
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );

  sum *=dx;
  neuerWertDouble(index,3, sum);
  append("Simpson-(4+2)-Rule: Integral = " +sum + " [" + (sum-exakt)+"]\n");
 integralLines(graphik, anzahl);
  //------------------------ Durand rule ---------------------------------------------------------
  algoDurand[1]= "double left  = " + initLinks + ";";
   algoDurand[2]= "double right = " + initRechts + ";";
   algoDurand[3]= "double    dx = " + (initRechts - initLinks)/anzahl + ";";
    algoDurand[5]= "for(int i=2; i<=" + (anzahl-2) + "; i++)";
  init( graphik, algoDurand, varDurand, 0, 30 );
    graphik.doReplay.setRepaint();
    graphik.warte(1000);

  index=0;
  highlightStatementAt( index++ );
  highlightStatementAt( index );
  links = initLinks;
  neuerWertDouble(index++,0, links);
  highlightStatementAt( index );
  rechts = initRechts;
  neuerWertDouble(index++,1, rechts);
  highlightStatementAt( index );
  dx = (rechts-links)/anzahl;
  neuerWertDouble(index++,2, dx);
  highlightStatementAt( index );
    // Same structure as the previous rule, with end weights 4/10 and 11/10, which also total 3
    // over both ends.
    sum=    (4.*(p.funktion(links)+p.funktion(rechts))) +
            (11.*(p.funktion(links+dx)+p.funktion(rechts-dx)));
    sum /= 10.;
   neuerWertDouble(index++,3, sum);
   highlightStatementAt( index );
  i=2;
  neuerWertInt(index,4, i);
  for(i=2; i<=anzahl-2; i++)  {
    sum +=p.funktion( links + i*dx );
  }
   neuerWertInt(index++,4, i);
  highlightStatementAt( index );
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  
  sum *=dx;
  neuerWertDouble(index,3, sum);
  MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Durands-Rule: Integral       = " +sum + " [" + (sum-exakt)+"]\n");

  // Draws the equal-width rectangles and sets the static sums before the lower/upper pseudo-code
  // runs; those sums are not used by the code below.
  integralSqares(graphik, anzahl);

  //------------------------ Integral smaller Sum / Integral upper sum ---------------------------------------------------------
     algoKowalk[1]= "double left  = " + initLinks + ";";
   algoKowalk[2]= "double right = " + initRechts + ";";
   algoKowalk[3]= "double    dx = " + (initRechts - initLinks)/anzahl + ";";
    algoKowalk[6]= "for(int i=0; i<=" + (anzahl-1) + "; i++)";
  init( graphik, algoKowalk, varKowalk, 0, 30 );
    graphik.doReplay.setRepaint();
    graphik.warte(1000);

  index=0;
  highlightStatementAt( index++ );
  highlightStatementAt( index );
  links = initLinks;
  neuerWertDouble(index++,0, links);
  highlightStatementAt( index );
  rechts = initRechts;
  neuerWertDouble(index++,1, rechts);
  highlightStatementAt( index );
  dx = (rechts-links)/anzahl;
  neuerWertDouble(index++,2, dx);
  highlightStatementAt( index );


  sum = 0.;
  double sum2 = 0;
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  neuerWertDouble(index,4, sum2);
  highlightStatementAt( index );
  i=0;
  neuerWertInt(index,5, i);
   // val1 carries each right value into the next part, so every point is evaluated once. The lower
   // sum takes the smaller endpoint value of each part and the upper sum the larger.
   double val1 = p.funktion( links + i*dx);
    for(i=0; i<=anzahl-1; i++)  {
      double val2 = p.funktion( links + i*dx+dx);
      double min = Math.min(val1,val2);
      double max = Math.max(val1,val2);
      sum +=min*dx;
    sum2 +=max*dx;
    val1=val2;
    }
  neuerWertInt(index++,5, i);
  highlightStatementAt( index );

  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  neuerWertDouble(index,4, sum2);
  highlightStatementAt( index );

  // For f(x)=x on [0,2] with anzahl 2 this gives lower sum 0+1 = 1, upper sum 1+2 = 3 and mean 2.
  append("Integral <>: lower sum = " +sum + ", upper sum = " + sum2+", mean = " + ((sum+sum2)/2.0 ) +"\n" );
  // The check below needs the primitive, so without one the run ends after the lower/upper sums.
  if(z.funktionsText2==null) return;
  integralSqares(graphik, anzahl);
     algoKowalk[1]= "double left  = " + initLinks + ";";
   algoKowalk[2]= "double right = " + initRechts + ";";
   algoKowalk[3]= "double    dx = " + (initRechts - initLinks)/anzahl + ";";
    algoKowalk[6]= "for(int i=0; i<=" + (anzahl-1) + "; i++)";
  init( graphik, algoKowalk, varKowalk, 0, 30 );
    graphik.doReplay.setRepaint();
    graphik.warte(1000);

  index=0;
  highlightStatementAt( index++ );
  highlightStatementAt( index );
  links = initLinks;
  neuerWertDouble(index++,0, links);
  highlightStatementAt( index );
  rechts = initRechts;
  neuerWertDouble(index++,1, rechts);
  highlightStatementAt( index );
  dx = (rechts-links)/anzahl;
  neuerWertDouble(index++,2, dx);
  highlightStatementAt( index );


  sum = 0;
   sum2 = 0;
  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  neuerWertDouble(index,4, sum2);
  highlightStatementAt( index );
  i=0;
  neuerWertInt(index,5, i);
  p.resetExpression();
  double sumU =0.0; double sumO =0.0; double sumI =0.0;
  // n+1 function values and n+1 primitive values at the grid points; the lists grow beyond the
  // initial capacity as needed.
  ArrayList<Double> values = new ArrayList<Double>(anzahl); 

  for(i=0; i<=anzahl; i++)  {
    values.add( p.funktion( links + i*dx) );
  }
  ArrayList<Double> valuesI = new ArrayList<Double>(anzahl); 

  for(i=0; i<=anzahl; i++)  {
    valuesI.add( p.integralFunction( links + i*dx) );
  }
  int errors=0;
  // For each part, compares the left and right rectangles f(xi)*dx and f(xi+1)*dx with the exact
  // part integral F(xi+1)-F(xi).
  for(i=0; i<anzahl; i++)  {
    double l = links + i*dx;
    double left = values.get(i)*dx;
    double midl = valuesI.get(i+1)-valuesI.get(i)  ;
    double rite = values.get(i+1)*dx;
    // the exact part integral must lie between the two rectangle values
    if(!(left <= midl && midl <= rite)  && !(left >= midl && midl >= rite) ){
      append("ERROR?: ");
      errors++;
    }
      append( "f("+l+") = "+left + inequSym(left,midl) +"If="+(valuesI.get(i+1)-valuesI.get(i)) + inequSym(midl,rite) + rite + " = f("+(l+dx)+")" + "\n" );
     // The total over all parts keeps using the left and right values, not the minimum and
     // maximum, so these sums differ from the lower and upper sums above for decreasing parts.
     sumU +=left; sumO+=rite; sumI+=midl;
  }
  append("from "+links+": " +sumU + inequSym(sumU,sumI) +" If="+sumI + inequSym(sumI,sumO) + sumO+ " : to "+rechts+"\n");
  neuerWertInt(index++,5, i);
  highlightStatementAt( index );

  neuerWertDouble(index++,3, sum);
  highlightStatementAt( index );
  neuerWertDouble(index,4, sum2);
  highlightStatementAt( index );

  append("Integral Check: Number of errors = "+errors + "\n");
}

/**
 * Picks the symbol shown between two values; equal values give " <= ".
 */
static String inequSym(double erster, double zweiter) { if(erster<=zweiter) return " <= "; else return " >= "; }



  /**
   * Pseudo-code lines and variable labels. Each var array's order fixes the slot numbers that
   * neuerWertDouble/neuerWertInt use: 0 left, 1 right, 2 dx, 3 sum, 4 i, 5 c.
   */
  static String[] algo1=
      {   "// Numeric Integration",
          "double left  = 0;",
          "double right = 400;",          "double    dx = (right-left)/number;",
          "double   sum = 0;",          "for(int i=0; i<=number; i++)",
          "  sum += f(left+i*dx);",
          "sum *= dx;",
          "double c = 15*(f(left)+f(right));",          "c -= 4*(f(left+dx)+f(right-dx));",
          "c += f(left+2*dx)+f(right-2*dx);",          "c *= dx/24;",
          "sum -= c;"
      };
   static String[] var1=
      {       "left  = ",        "right = ",  "   dx = ", "  sum = ", "    i = ", "    c = " };

// Constant Integration
  static String[] algoConst =
      {   "// Numeric Integration: Constant",
          "double left  = 0;",
          "double right = 400;",          "double    dx = (right-left)/number;",
          "double   sum = 0;",          "for(int i=0; i<number; i++)",
          "  sum += f(left+i*dx);",
          "sum *= dx;"
      };
      static String[] varConst =
         {       "left  = ",        "right = ",  "   dx = ", "  sum = ", "    i = "   };

// Lineare Integration
  static String[] algoLin =
      {   "// Numeric Integration: Linear",
          "double left  = 0;",
          "double right = 400;",          "double    dx = (right-left)/number;",
          "double   sum = (f(left)+f(right))/2;",          "for(int i=1; i<number; i++)",
          "  sum += f(left+i*dx);",
          "sum *= dx;"
      };
      static String[] varLin =
         {       "left  = ",        "right = ", "   dx = ", "  sum = ", "    i = " };


// A2 integration
  static String[] algoA2 =
      {   "// Numeric Integration: A2",
          "double left  = 0;",
          "double right = 400;",          "double    dx = (right-left)/number;",
          "double   sum = 0;",          "for(int i=0; i<=number; i++)",
          "  sum += f(left+i*dx);",
          "sum *= dx;",
          "double c = 15*(f(left)+f(right));",          "c -= 4*(f(left+dx)+f(right-dx));",
          "c += f(left+2*dx)+f(right-2*dx);",          "c *= dx/24;",
          "sum -= c;"
      };
   static String[] varA2 =
      {       "left  = ",        "right = ",  "   dx = ", "  sum = ", "    i = ", "    c = " };

     // A3 integration
  static String[] algoA3 =
      {   "// Numeric Integration: A3",
          "double left  = 0;",
          "double right = 400;",          "double    dx = (right-left)/number;",
          "double   sum = 0;",          "for(int i=0; i<=number; i++)",
          "  sum += f(left+i*dx);",
          "sum *= dx;",
          "double c = (f(left+3*dx)+f(right-3*dx));",
          "c -= 6*(f(left+2*dx)+f(right-2*dx));",
          "c += 15*(f(left+dx)+f(right-dx));",
          "c -= 46*(f(left)+f(right));",
          "c *= dx/72;",
          "sum += c;"
      };
   static String[] varA3 =
      {       "left  = ",        "right = ",  "   dx = ", "  sum = ", "    i = ", "    c = " };


      // A2x integration
  static String[] algoA2x =
      {   "// Numeric Integration: Ax-2",
          "double left  = 0;",
          "double right = 400;",          "double    dx = (right-left)/number;",
          "double   sum = 0;",          "for(int i=0; i<=number; i++)",
          "  sum += f(left+i*dx);",
          "sum *= dx;",
          "double c = -(f(left+dx)+f(right-dx));",
          "c += 12*(f(left)+f(right));",
          "c += 25*(f(left-dx)+f(right+dx));",
          "c *= dx/24;",
          "sum -= c;"
      };
   static String[] varA2x =
      {       "left  = ",        "right = ",  "   dx = ", "  sum = ", "    i = ", "    c = " };

    // Simpson 2 rule
  static String[] algoSimpson =
      {
        "// Numeric Integration: Simpson-2",
          "double left  = 0;",
          "double right = 400;",
          "double    dx = (right-left)/number;",
          "double   sum = f(links)+f(rechts)+4*f(links+dx);;",
          "for(int i=2; i<number; i+=2) {",
          "  sum += 2*f(links+i*dx);",
          "  sum += 4*f(links+i*dx+dx); }",
          "sum *= dx/3;"
      };
   static String[] varSimpson =
      {       "left  = ",        "right = ",  "   dx = ", "  sum = ", "    i = " };

     // Simpson 3 rule
  static String[] algoSimpson3 =
      {
        "// Numeric Integration: Simpson-3",
          "double left  = 0;",
          "double right = 400;",
          "double    dx = (right-left)/number;",
          "double   sum = f(links)+f(rechts)+4*f(links+dx);;",
          "for(int i=2; i<number; i+=2)    {",
          "  sum += 2*f(links+i*dx);",
          "  sum += 3*f(links+i*dx+dx);",
          "  sum += 3*f(links+i*dx+dx+dx); }",
          "sum *= 3*dx/8;"
      };
   static String[] varSimpson3 =
      {
        "left  = ",        "right = ",  "   dx = ", "  sum = ", "    i = "
      };

     // Simpson 3+2 rule
  static String[] algoSimpson32 =
      {
        "// Numeric Integration: Simpson-3+2",
          "double left  = 0;",
          "double right = 400;",
          "double    dx = (right-left)/number;",
          "double   sum = ...",
          "for(int i=4; i<number-4; i++) {",
          "  sum += f(links+i*dx);",
          "sum *= dx;"
          };
   static String[] varSimpson32 =
      {
        "left  = ",        "right = ",  "   dx = ", "  sum = ", "    i = "
      };

     // Simpson 4+2 rule
  static String[] algoSimpson42 =
      {
        "// Numeric Integration: Simpson-4+2",
          "double left  = 0;",
          "double right = 400;",
          "double    dx = (right-left)/number;",
          "double   sum = ...",
          "for(int i=2; i<number-2; i++) {",
          "  sum += f(links+i*dx);",
          "sum *= dx;"
          };
   static String[] varSimpson42 =
      {
        "left  = ",        "right = ",  "   dx = ", "  sum = ", "    i = "
      };


   // Durand rule (Simpson 4/2 with modified weights at the borders)

  static String[] algoDurand =
      {
        "// Numeric Integration: Durand",
          "double left  = 0;",
          "double right = 400;",
          "double    dx = (right-left)/number;",
          "double   sum = ...",
          "for(int i=2; i<number-2; i++) {",
          "  sum += f(links+i*dx);",
          "sum *= dx;"
          };
   static String[] varDurand =
      {
        "left  = ", "right = ", "   dx = ", "  sum = ", "    i = "
      };

    // Integral of lower / upper rectangular function
  static String[] algoKowalk =
      {
        "// Numeric Integration: Integral <>",
          "double left  = 0;",
          "double right = 400;",
          "double    dx = (right-left)/number;",
          "double loSum = ...",
          "double hiSum = ...",
          "for(int i=0; i<number-2; i++) {",
          "  loSum += min(f(links+i*dx))*dx;",
          "  hiSum += max(f(links+i*dx))*dx;",
          "};"
          };
   /**
    * Slots 3 and 4 hold the two sums and slot 5 the loop counter, matching the neuerWert calls in
    * the lower/upper section.
    */
   static String[] varKowalk =
      {
        "left  = ", "right = ", "   dx = ", "loSum = ", "hiSum = ", "    i = "
      };

}

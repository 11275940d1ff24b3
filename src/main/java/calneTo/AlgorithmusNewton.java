/*
 * Animates two root finders, Newton-Raphson and the secant method, on a function read from the
 * input text area. Each run parses the input, prints a usage text and returns if that fails, then
 * draws the function, colored marker lines and a pseudo-code listing. The listing's current line
 * is highlighted as each step runs, and variable values appear beside it. A run makes at most 100
 * passes and logs each pass to the output area. It stops on the tolerance test, when
 * anhaltenOderBeenden reports true, or when the passes run out.
 */
package calneTo;

import java.awt.Color;

/**
 * Both methods are static and keep no state between runs apart from the listing arrays algo1 and
 * algo2, which they rewrite.
 */
class AlgorithmusNewton extends GraphischeAlgorithmen {

    // NEWTON
    //############################################################
    public static void algorithmus(Graphik graphik, int par3, int funktionstyp){

        // This is the tolerance on |f(x)|, as a power of ten. The sign of par3 is dropped, so par3
        // = 6 and par3 = -6 both give 1e-6.
        double solution = Math.pow(10,-Math.abs(par3));
        int size = Controlle.Groesse;
        AbleitungGraphik p = null;
        Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
        // A null result means the input text could not be used, and the usage text below is
        // printed instead.
        if(z!=null) p = z.function(funktionstyp);
        if (p==null) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of Newton-Raphson. " +
                    "Use parameters\n" +
                    "2 \n" +
                    "sin(x) cos(x)\n"+
                    "100\n"+
                    "0 10\n"+
                    "// start-value\n"+
                    "// function derivation\n"+
                    "// scale: [x] y\n"+
                    "// draw-range: from to");
            return;
        }
        double initLinks = z.links();
        graphik.clearAll();
        graphik.add(p);
        algo1[1] = "double x = "+initLinks+";";
        init(graphik,algo1,var1,0,30);
        graphik.doReplay.setRepaint();
        graphik.warte(1000);
        int forindex;
        int index = 1;

        highlightStatementAt(index);
        {double x = initLinks;
            // The green line shows the Newton step and the red line the current x; both start at
            // the start value.
            linienGraphik linieDiff = new linienGraphik(p.getX(x), Color.green, size);
            linieDiff.setFunctionValue( p.getX(x),(int)(p.getPol(x)));

            graphik.add(linieDiff);

            linienGraphik linieX = new linienGraphik(p.getX(x), Color.red, size);
            linieX.setFunctionValue( p.getX(x),(int)(p.getPol(x)));

            graphik.add(linieX);

            // The blue line is moved onto the tangent in every pass that gets past the stop test.
            linienGraphik linieQ = new linienGraphik(p.getX(0), 200, p.getX(0), 500, Color.blue, size);
            graphik.add(linieQ);

            neuerWertDouble(index++, 0, x);
            // forindex keeps the for line so that each pass restarts the highlight there.
            forindex = index;

            highlightStatementAt(index);
            for (int i = 1; i <= 100; i++) {
                neuerWertInt(index++, 4, i);
                highlightStatementAt(index);
                // The expression is reset before every evaluation.
                p.resetExpression();
                double funk = p.funktion(x);
                neuerWertDouble(index++, 2, funk);
                highlightStatementAt(index++);
                // With par3 = 6 the loop stops as soon as |f(x)| < 1e-6; an exact zero is tested
                // first.
                if (funk == 0 || Math.abs(funk) < solution) {
                    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(i
                            + ": zero found at |f(" + x + ")| = " + Math.abs(funk)
                            + " <= 10^-" + Math.abs(par3) + "\n");
                    break;
                }
                highlightStatementAt(index);
                double ablt = p.ableitung(x);
                p.resetExpression();
                neuerWertDouble(index++, 3, ablt);
                // The tangent at x has slope ablt and is drawn from p.von to p.bis. Each end
                // height is the slope times the horizontal distance to x, scaled by p.ff, around
                // the baseline 400.
                linieQ.setXY(p.getX(p.von), (x - p.von) * ablt * p.ff - p.getPol(x) + 400, p.getX(p.bis), -(p.bis - x) * ablt * p.ff - p.getPol(x) + 400);
                 // Newton step: for f(x) = x*x - 2 at x = 1, funk = -1 and ablt = 2, so diff =
                 // -0.5 and x becomes 1.5.
                 double diff = funk / ablt;

                // This is a horizontal segment on the baseline, from the current x to the next x.
                linieDiff.setXY(p.getX(x), 400, p.getX(x - diff), 400);
                highlightStatementAt(index);
                neuerWertDouble(index++, 1, diff);
                MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(i
                        + ": [f(" + x + ")=" + funk + ", f'(" + x + ")=" + ablt
                        + "]\n");
                highlightStatementAt(index);
                x -= diff;
                linieX.setFunctionValue( p.getX(x),(int)(p.getPol(x)));
                neuerWertDouble(index++, 0, x);
                // A true result ends the run only after the current step has been fully shown and
                // logged.
                if (MainCalneTo.anhaltenOderBeenden(graphik)) break;
                index=forindex;
                highlightStatementAt(index);
            }
            // This is reached after convergence, after a stop request, or after 100 passes.
            highlightStatementAt(0);
        }
    }
    /**
     * This is the listing shown beside the plot. Entry 1 is rewritten on each run, so the array
     * keeps the last run's start value.
     */
    static String[] algo1 = new String[]{
        "// Newton-Raphson",                     // 0
        "double x = 0;",                     // 1
        "for(int i=1;i<=100;i++) {",         // 2
        "  double funcValue = function(x);", // 3
        "  if(funcValue==0) break;",          // 4
        "  double derivation = fd(x);",  // 5
        "  double difference = f(x)/fd(x);",   // 6
        "  x -= difference;",                // 7
        "}"                                  // 8
    };
    /**
     * These are the labels for the value slots, in the order given by neuerWertDouble's second
     * argument; slot 4 holds the counter i.
     */
    static String[] var1 = new String[]{
        "         x = ",      // 0
        "difference = ",      // 1
        " funcValue = ",     // 2
        "derivation = ",// 3
        "         i = ",
    };

    //############################################################
    public static void sekante(Graphik graphik, int par3, int funktionstyp){

        // Here par3 keeps its sign, so par3 = 3 gives a tolerance of 0.001.
        double solution = Math.pow(10,-par3);
        int size = Controlle.Groesse;
        AbleitungGraphik p = null;
        Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
        if(z!=null) p = z.function(funktionstyp);
        if (p==null) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of Newton-Secant. " +
                    "Use parameters\n" +
                    "1 3\n" +
                    "sin(x)\n"+
                    "100\n"+
                    "0 10\n"+
                    "// start-intervall: from to \n"+
                    "// function derivation\n"+
                    "// scale: [x] y\n"+
                    "// draw-range: from to");
            return;
        }
        double initLinks = z.links();
        double initRechts = z.rechts();
        graphik.clearAll();
        graphik.add(p);
        algo2[1] = "double x1 = "+initLinks+";";
        algo2[3] = "double x2 = "+initRechts+";";
        init(graphik,algo2,var2,0,30);
        graphik.doReplay.setRepaint();
        graphik.warte(1000);
        int forindex;
        int index = 1;

         highlightStatementAt(index);
         {double x1 = initLinks;
           linienGraphik linieX1 = new linienGraphik(p.getX(x1), 200, p.getX(x1), 600, Color.red, size);
             linieX1.setFunctionValue( p.getX(x1),(int)(p.getPol(x1)));
            neuerWertDouble(index++,0,x1);
           graphik.add(linieX1);
           highlightStatementAt(index);
           p.resetExpression();
           double y1 = p.funktion(x1);
           neuerWertDouble(index++,1,y1);
           highlightStatementAt(index);
           double x2 = initRechts;
           neuerWertDouble(index++,2,x2);
           linienGraphik linieX2 = new linienGraphik(p.getX(x2), 200, p.getX(x2), 600, Color.green, size);
             linieX2.setFunctionValue( p.getX(x2),(int)(p.getPol(x2)));
            graphik.add(linieX2);
           linienGraphik linieQ = new linienGraphik(p.getX(0), 200, p.getX(0), 500, Color.blue, size);
           p.resetExpression();
           // This is the first secant through (x1, y1) and (x2, f(x2)), as y = a + b*x. It is
           // drawn from p.von to p.bis at screen height 400 minus the value scaled by p.ff.
           double b = (p.funktion(x2)- y1)/(x2-x1); // (y2-y1)/(x2-x1)
           double a = y1-b*x1;
           linieQ.setXY(p.getX(p.von),400-(a+b*p.von)*p.ff,p.getX(p.bis),400-(a+b*p.bis)*p.ff);
           graphik.add(linieQ);

           forindex = index;

           highlightStatementAt(index);
           for(int i=1; i<=100; i++){
     	        neuerWertInt(index++,5,i);
                highlightStatementAt(index);
                p.resetExpression();
                double y2 = p.funktion(x2);
                neuerWertDouble(index++,3,y2);
                highlightStatementAt(index++);
                MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n"+i+": f(" + x1 + ") = " + y1
                    + ", f(" + x2 + ")=" + y2);
                // x1==x2 stops before the slope below divides by zero; y2==y1 stops before x3
                // divides by zero.
                if(y2==0 || x1==x2 || y1==y2 || Math.abs(y2)<solution) break;
                // The secant is redrawn only after the stop test, so a break leaves the previous
                // secant on screen.
                b = (y2-y1)/(x2-x1);
                a = y1-b*x1;
                linieQ.setXY(p.getX(p.von),400-(a+b*p.von)*p.ff,p.getX(p.bis),400-(a+b*p.bis)*p.ff);
                highlightStatementAt(index);
             // This is the zero of the secant line. With f(x) = x*x - 2, x1 = 1, y1 = -1, x2 = 2
             // and y2 = 2, it gives x3 = (2 + 2)/3 ≈ 1.333.
             double x3 = (y2*x1-y1*x2)/(y2-y1);
             neuerWertDouble(index++,4,x3);
                linieX2.setFunctionValue( p.getX(x3),(int)(p.getPol(x3)));
                highlightStatementAt(index);
                // The pair is shifted so the two newest points define the next secant. Because y1
                // reuses y2, each pass evaluates the function only once.
                x1=x2;
                neuerWertDouble(index++,0,x1);
                linieX1.setFunctionValue( p.getX(x1),(int)(p.getPol(x1)));
                highlightStatementAt(index);
                y1=y2;
             neuerWertDouble(index++,1,y1);
             highlightStatementAt(index);
                x2=x3;
             neuerWertDouble(index++,2,x2);
                linieX2.setFunctionValue( p.getX(x2),(int)(p.getPol(x2)));
                if (MainCalneTo.anhaltenOderBeenden(graphik)) break;
                index=forindex;
                highlightStatementAt(index);
             }
         highlightStatementAt(0);
        }
    }

    static String[] algo2 = new String[]{
        "// Newton Secant",                     // 0
        "double x1 = ...;",                     // 1
        "double y1 = function(x);",             // 2
        "double x2 = ...;",                     // 3
        "for(int i=1;i<=100;i++) {",            // 4
        "  double y2 = function(x2);",          // 5
        "  if(y2==0 || y1==y2) break;",         // 6
        "  double x3 = (y2*x1-y1*x2)/(y2-y1);", // 7
        "  x1=x2;",                             // 8
        "  y1=y2;",                             // 9
        "  x2=x3;",                             // 10
        "}"                                     // 11
    };
    /**
     * These are the labels for the value slots, where slot 5 is the loop counter i and slot 4 the
     * new point x3.
     */
    static String[] var2 = new String[]{
        "x1 = ",      // 0
        "y1 = ",      // 1
        "x2 = ",       // 2
        "y2 = ",      // 3
        "x3 = ",         // 4
        " i = ",         // 5
    };

}

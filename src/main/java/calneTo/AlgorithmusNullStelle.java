/*
 * Runs an animated bisection search for a zero of a function chosen by `funktionstyp`, with
 * parameters read from the numeric input area. It draws the function polygon plus three vertical
 * lines for left, middle and right. At each step it highlights the matching line of the
 * pseudo-code in `algoZeilen` and shows variable values under the labels in `variablenNamen`. Each
 * step is also logged to the numeric output area. The search ends when |f(middle)| drops below
 * 10^-genauigkeit, after 100 iterations, or when a stop is requested.
 */
package calneTo;

import java.awt.Color;

class AlgorithmusNullStelle extends GraphischeAlgorithmen {
    public static void binary(Graphik graphik, int genauigkeit, int funktionstyp) {
        // Tolerance for the stopping test, e.g. genauigkeit 4 gives 0.0001.
        double  solution = Math.pow(10.0,-genauigkeit);
        int     size     = Controlle.Groesse;
        Zahlenwerte   z        = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
        polygonGraphik   polygon  = null;
        // `polygon` stays null when the input cannot produce a function, and that case is reported
        // below.
        if(z != null) {
            polygon  = z.function(funktionstyp);
        }
        if(polygon == null) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(
                "Error in Input of binary zero point. "
                +"Use parameters\n"
                +"1 4\n"
                +"sin(x)\n"
                +"100\n"
                +"0 10\n"
                +"// start-value\n"
                +"// function\n"
                +"// scale: [x] y\n"
                +"// draw-range: from to");
            return;
        }
        double  initLinks  = z.links();
        double  initRechts = z.rechts();
        graphik.clearAll();
        polygon.resetExpression();
        graphik.add(polygon);
        // The pseudo-code shows the actual start values, so `init` has to run after these two rows
        // are replaced.
        algoZeilen[1] = "double  left = "+initLinks+";";
        algoZeilen[2] = "double right = "+initRechts+";";
        init(graphik,algoZeilen,variablenNamen,0,30);
        graphik.doReplay.setRepaint();
        graphik.warte(1000);
        int index=0;
        // `index` follows the row of `algoZeilen` being highlighted. Each `neuerWertDouble(row,
        // var, value)` pairs a row with a slot of `variablenNamen` (0 left, 1 right, 2 middle, 3
        // valLeft, 4 valRight, 5 valMid, 6 i).
        highlightStatementAt(index++);
        highlightStatementAt(index);
        double      links    = initLinks;
        // Magenta marks the middle and blue marks the left bound. Both start at the left x,
        // spanning screen y 200 to 500.
        linienGraphik linieM   = new linienGraphik(polygon.getX(links),200,polygon.getX(links),500
        		                                 , Color.magenta,size);
        linienGraphik linieL   = new linienGraphik(polygon.getX(links),200,polygon.getX(links),500
                                                   ,Color.blue,size);
        graphik.add(linieM);
        graphik.add(linieL);
        neuerWertDouble(   index++,0,links);        // variable left
        highlightStatementAt(   index);
        double    rechts        = initRechts;
        linienGraphik linieR   = new linienGraphik(polygon.getX(rechts),200,polygon.getX(rechts),500
                                                  ,Color.red,size);
        graphik.add(linieR);
        neuerWertDouble(   index++ ,1,rechts);      // variable right
        highlightStatementAt(   index);
        polygon.resetExpression();
        double    wertLinks    = polygon.getPol(links);
        neuerWertDouble(   index++ ,3,wertLinks);   // variable valLeft
        highlightStatementAt(   index);
        double        wertRechts   = polygon.getPol(rechts);
        neuerWertDouble(   index++,4,wertRechts);   // variable valRight
        // Remembers the row of the for-statement (row 5) so each iteration can jump back to it.
        int schleifenIndex=   index;
        highlightStatementAt(   index);  // Schleife in eine Zeile verkuerzt
        for(int i=1;i<=100;i++) {
		    neuerWertInt(  index++,6,     i);       // variable i
		    highlightStatementAt(  index);
		    double mitte = (rechts+links)/2.0;
		    linieM.setX(polygon.getX(mitte)); 
		    neuerWertDouble( index++,2,mitte);      // variable middle
		    highlightStatementAt(  index);
		    polygon.resetExpression();
		    double wertMitte = polygon.getPol(mitte);      // Wert Mittelpunkt
		    // Redraws the middle line from y 400 to 400 minus f(middle), so its height shows the
		    // sign and size of the value.
		    linieM.setXY(polygon.getX(mitte),400,400.0-wertMitte);
		    neuerWertDouble( index++,5,wertMitte);  // variable valMid
		    highlightStatementAt( index++);
		    if(wertMitte==0 || Math.abs(wertMitte)<solution) {
		        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(i+": f("+links+")="+wertLinks+", f("+mitte+")="+wertMitte+", "
			                                     +", f("+rechts+")="+wertRechts+"\n");
		        break;
		    }
		    highlightStatementAt( index);
		    // Equal signs at left and middle put the zero in the right half. For example, with sin
		    // on [1,4], f(2.5)=0.598 and f(1)=0.841, so left becomes 2.5. Then f(3.25)=-0.108
		    // gives right=3.25, narrowing toward π.
		    if(wertMitte*wertLinks > 0) {
			    highlightStatementAt( ++index); 
			    links     =  mitte;
			    linieL.setX(polygon.getX(links)); 
			    neuerWertDouble( index++ ,0 ,links);   // variable left
    			highlightStatementAt( index);
	    		wertLinks = wertMitte;
		    	neuerWertDouble( index++ ,3 ,wertLinks); // variable valLeft
		    } else {
			    // Skips the rows of the if-branch to reach the else-branch rows 13 and 14.
			    index+=4;
			    highlightStatementAt( index);
			    rechts    =  mitte;
			    linieR.setX(polygon.getX(rechts));  
			    neuerWertDouble( index++ ,1 ,rechts);   // variable right
			    highlightStatementAt( index);
			    wertRechts= wertMitte;
			    neuerWertDouble( index++ ,4 ,wertRechts); // variable valRight
		    }
    		highlightStatementAt( index);  
	    	index = schleifenIndex;
		    highlightStatementAt( index);  // weil Schleife in eine Zeile verkuerzt ist
	        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(i+": f("+links+")="+wertLinks+", f("+mitte+")="+wertMitte+", "
	                                          +", f("+rechts+")="+wertRechts+"\n");
            // Lets the user pause or end the animation after each logged iteration.
            if(MainCalneTo.anhaltenOderBeenden(graphik)) break;
        }
    }
    
    /**
     * Pseudo-code shown during the animation. The trailing numbers are the row indices that
     * `index` refers to. Rows 1 and 2 are overwritten with the actual start values.
     */
    static String[] algoZeilen    = {
    "// Zero point",
    "double left  = 0;",
    "double right = 400;",
    "double valLeft = funk(left);",
    "double valRight = funk(right);",
    "for(int i=0;i<=100;i++) {",                            //  5
    "  double middle = (right+left)/2;",                    //  6
    "  double valMid = function(middle);",                   //  7
    "  if(valMid==0) break;",                               //  8
    "  if(valMid*valLeft>0) {",                             //  9
    "    left     = middle;",                               // 10
    "    valLeft  = valMid;",                               // 11
    "  } else {",                                               // 12
    "    right    = middle;",                               // 13
    "    valRight = valMid;",                               // 14
    "} }"                                                   // 15
    };
    /**
     * Labels for the variable display, addressed by slot number in `neuerWertDouble` and
     * `neuerWertInt`.
     */
    static String[] variablenNamen= {
        "    left = ",
        "   right = ",
        "  middle = ",
        " valLeft = ",
        "valRight = ",
        "  valMid = ",
        "       i = "
    };
    
}

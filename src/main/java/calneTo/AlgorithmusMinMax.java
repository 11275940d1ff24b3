/*
 * Animates several numeric searches for a maximum or minimum of a one-variable function: parabolic
 * interpolation, interval thirds, weighted interval splits and a one-sided step search. Each
 * public method reads the parameter text area through Zahlenwerte and asks it for a plottable
 * function; if none comes back, it prints a usage hint and returns. Otherwise it clears the
 * graphic, shows a pseudo-code listing and variable labels from the static arrays, and runs at
 * most 100 iterations. Each iteration moves coloured vertical markers, updates the shown values,
 * walks a highlight through the listing and appends one line to the output area. The index counter
 * must follow the listing's row order, and listing rows 1 and 2 (row 3 as well in algo4) are
 * rewritten on every call.
 */
package calneTo;

import java.awt.Color;

/**
 * All members are static, so every run shares the listing and label arrays below.
 */
class AlgorithmusMinMax extends GraphischeAlgorithmen
	{
	/**
	 * Runs successive parabolic interpolation on a bracket left < mid < right. Each step fits a
	 * parabola through the three points and takes its vertex as funcx. funcx then replaces mid,
	 * and the old mid replaces whichever bound lies on the far side of funcx.
	 */
	public static void maximumPolynomial(Graphik graphik, int parameter, int funktionstyp)
		{
		int size = Controlle.Groesse;
		Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
		polygonGraphik p = null;

		if(z!= null) p = z.function(funktionstyp);

		// The usage hint is printed before anything is drawn, so a bad input leaves the previous
		// picture in place.
		if(p ==null)  	//is an error
			{
		    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of maximum polynomial. Use parameters\n"
					+"1 3\n"
					+"sin(x)\n"
					+"100\n"
					+"0 10\n"
					+"// start-value: left right\n"
					+"// function\n"
					+"// scale: [x] y\n"
					+"// draw-range: from to");
		    return;
		}

		double initLinks=z.links(),initRechts=z.rechts();

		graphik.clearAll();
		p.resetExpression();
		graphik.add(p);
		double links=initLinks, rechts=initRechts;
        // The starting middle is the midpoint of the bracket, for example left 0 and right 3 give
        // mid 1.5.
        double mitte = (initLinks+initRechts)/2.0;
		// Listing rows 1 to 3 are overwritten so that the displayed code shows the real start
		// values; the arrays are static, so the new text stays there for later runs.
		algo4[1] = "double left  = "+links+";";
        algo4[2] = "double right = "+rechts+";";
        algo4[3] = "double mid   = "+mitte+";";

		init(graphik,algo4,labels4,0,30);
		graphik.doReplay.setRepaint();
		graphik.warte(1000);
		int i;
		// index is the listing row the animation is on; each neuerWertDoubleH call is given the
		// row and the label slot, and the result plus one moves on to the next row.
		int index=1;

		linienGraphik linieML = new linienGraphik(p.getX(links),Color.magenta,size);
		linienGraphik linieL = new linienGraphik(p.getX(links),Color.blue,size);
		linienGraphik linieF = new linienGraphik(p.getX(links),Color.green,size);
		graphik.add(linieML);
		graphik.add(linieL);
		graphik.add(linieF);

	      // Rows 1, 2 and 3 of algo4 receive left, right and mid, leaving index at row 4 for valL.
	      index = neuerWertDoubleH(index,0,links)+1;
	      index = neuerWertDoubleH(index,2,rechts)+1;
	      index = neuerWertDoubleH(index,1,mitte)+1;

	      // getPol values stay unscaled for drawing and for the bracket update; only the displayed
	      // and printed numbers are divided by p.ff.
	      double wertL = p.getPol(links);
	      linieL .setXYmin(p.getX(links),400,(400-wertL),30);
	      index = neuerWertDoubleH(index,4,(wertL)/p.ff)+1;
		  double wertR = p.getPol(rechts);

		linienGraphik linieR = new linienGraphik(p.getX(rechts),Color.red,size);
		graphik.add(linieR);
	      linieR.setXYmin(p.getX(rechts),400,(400-wertR),30);
	      index = neuerWertDoubleH(index,6,(wertR)/p.ff)+1;
	      double wertM = p.getPol(mitte);
	      linieML.setXYmin(p.getX(mitte),400,(400-wertM),30);
	      index = neuerWertDoubleH(index,5,(wertM)/p.ff)+1;

        double funcx;
	      // maxPol is given all three values divided by the same factor; its formula has that
	      // factor in both numerator and denominator, so the vertex does not change.
	      funcx = maxPol(links,mitte,rechts,wertL/p.ff,wertM/p.ff,wertR/p.ff);
          linieF.setXYmin(p.getX(funcx),400,20.0,30);
	      index = neuerWertDoubleH(index,3,funcx)+1;

	      double wertF = p.getPol(funcx);
          linieF.setXYmin(p.getX(funcx),400,(400-wertF),30);
	      index = neuerWertDoubleH(index,7,(wertF)/p.ff)+1;

	      // forindex holds the row of the for statement (row 9 of algo4), which each iteration
	      // returns to.
	      int forindex=index;//Index der for-Schleife

          highlightStatementAt(index); //for
		for(i=1; i<=100; ++i)
			{
			neuerWertInt(index++,8,i);
			highlightStatementAt(index++); //if(funcx<mitte)

			// The old mid keeps its function value when it becomes a bound, so each iteration
			// evaluates the function only once, at the new funcx.
			if(funcx<mitte){
	            rechts = mitte; 
	            wertR = wertM;
	            index = neuerWertDoubleH(index,2,rechts)+1;
	            linieR.setXYmin(p.getX(rechts),400,(400-wertR),30);
	            // The offset of 5 moves from the valR row (12) past the else branch, rows 13 to
	            // 16, to the mid row (17).
	            index = neuerWertDoubleH(index,6,(wertR)/p.ff)+5;
			}
			else {
	            links = mitte;
	            wertL = wertM;
	            // index+3 jumps from the if row (10) past the then branch to the left row (14).
	            index = neuerWertDoubleH(index+3,0,links)+1;
	            linieL.setXYmin(p.getX(links),400,(400-wertL),30);
	            index = neuerWertDoubleH(index,4,(wertL)/p.ff)+2;
			}
			// The vertex of the last parabola becomes the new middle point, with its already
			// computed value.
			mitte = funcx;
            wertM = wertF;
            index = neuerWertDoubleH(index,1,mitte)+1;
            linieML.setXYmin(p.getX(mitte),400,(400-wertM),30);
            index = neuerWertDoubleH(index,5,(wertM)/p.ff)+1;

			// Once all three points coincide, maxPol would get a zero width and divide 0 by 0, so
			// the search stops first.
			if(rechts==mitte && mitte == links) break; 
			
			funcx = maxPol(links,mitte,rechts,wertL/p.ff,wertM/p.ff,wertR/p.ff);
            index = neuerWertDoubleH(index,3,funcx)+1;
            wertF = p.getPol(funcx);
            linieF.setXYmin(p.getX(funcx),400,(400-wertF),30);
            index = neuerWertDoubleH(index,7,(wertF)/p.ff)+1;

            //2. Ausgabe in das Textfeld
			MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(""+i+": ["+links+", f("+links+")="+wertL/p.ff+", f("+rechts+")="+wertR/p.ff+", "+rechts+"]\n");

			// A true result from anhaltenOderBeenden ends the search at once, after this
			// iteration's output line.
			if(MainCalneTo.anhaltenOderBeenden(graphik)) break;

			// Returning to the for row keeps the highlight and the value rows in step with algo4
			// for the next pass.
			index=forindex; //reset to for-loop for next iteration
            highlightStatementAt(index);
			}

        // Highlighting row 0, the title, marks that the run has ended.
        highlightStatementAt(0); //end of program
	}

    // entry for algo4
    static String[] algo4 = {
    /*0*/   "// Maximum (Polynomial)",
    /*1*/   "double left  = 0;",
    /*2*/   "double right = 3;",
    /*3*/   "double mid   = 1.5;",
    /*4*/   "double valL  = 3;",
    /*5*/   "double valR  = 4;",
    /*6*/   "double valM  = 5;",
    /*7*/   "double funcx = 0;",
    /*8*/   "double valF  = 0;",
    /*9*/   "for(int i=1;i<=100;i++) {",
    /*10*/  "  if(funcx<mitte) {",
    /*11*/  "    right = mid;",
    /*12*/    "    valR  = valM;",
    /*13*/    "  } else {",
    /*14*/    "    left  = mid;",
    /*15*/    "    valL  = valM;",
    /*16*/    "  }",
    /*17*/    "  mid     = funcx;",
    /*18*/    "  valM    = valF;",
    /*19*/    "  funcx   = maxPol(...)+left;",
    /*20*/    "  val F   = p.getPol(funcx);",
    /*21*/    "}"
    };

    /**
     * The second argument of neuerWertDoubleH and neuerWertInt selects one of these labels, for
     * example 3 for funcX and 8 for the loop counter.
     */
    static String[] labels4={
    /* 0*/  "left = ",
    /* 1*/  "mid  = ",
    /* 2*/  "right= ",
    /* 3*/  "funcX= ",
    /* 4*/  "valL = ",          
    /* 5*/  "valM = ",          
    /* 6*/  "valR = ",          
    /* 7*/  "valF = ",          
    /* 8*/  "   i = "};

	// Maximum of the parabola through 3 points, relative to the left point.
	// h: distance left to right, h1: distance left to middle
	static double maxPol(double h, double h1, double f1, double f2, double f3)
		{

		// h1 becomes the middle point's fraction t of the width, so the three points sit at 0, t
		// and 1.
		h1 = h1/h;

        // The denominator is zero when the three points are collinear, for example f1 = f2 = f3
        // gives f1(1-t) - f1 + f1·t = 0; the method then returns h, the right end. Otherwise it
        // returns the parabola's vertex. Points 0, 1, 3 with values -4, -1, -1 give t = 1/3, a
        // numerator of -8/3 and a denominator of -2, so the result is 3·(-8/3)/(2·(-2)) = 2.
        if(f1*(1.0-h1)-f2+f3*h1 != 0)
            return h*(f1*(1.0-h1*h1)-f2+f3*h1*h1)/(2.0*(f1*(1.0-h1)-f2+f3*h1));
		return h;
		}

    /**
     * Shifts the points so x1 is 0, calls the width-based form, then adds x1 back; x1 = 0, x2 = 1,
     * x3 = 3 with values -4, -1, -1 returns 2.
     */
    static double maxPol(double x1, double x2, double x3, double f1, double f2, double f3)
		{
        return maxPol(x3-x1,x2-x1,f1,f2,f3)+x1;
		}


	/**
	 * Ternary search for a maximum: each pass samples the two third-points and discards the outer
	 * third on the side of the smaller value, so two thirds of the interval remain.
	 */
	public static void maximumStandard(Graphik graphik, int parameter, int funktionstyp)
		{
		// parameter sets the stopping width as a power of ten, for example 3 gives 0.001.
		double solution = Math.pow(10.0,-parameter);
		int size = Controlle.Groesse;
		Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
		polygonGraphik p = null;

		if(z!= null) p = z.function(funktionstyp);

		if(p ==null)  	//is an error
			{
		    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of maximum standard. Use parameters\n"
					+"1 3\n"
					+"sin(x)\n"
					+"100\n"
					+"0 10\n"
					+"// start-value\n"
					+"// function\n"
					+"scale: [x] y\n"
					+"draw-range: from to");
		    return;
		}

		double initLinks=z.links(),initRechts=z.rechts();

		graphik.clearAll();
		p.resetExpression();
		graphik.add(p);
		algo1[1] = "double left  = "+initLinks+";";
        algo1[2] = "double right = "+initRechts+";";

		init(graphik,algo1,labels1,0,30);
		graphik.doReplay.setRepaint();
		graphik.warte(1000);
		int i;
		int index=0;
      // Row 0 is the title, so the value rows start at row 1.
      highlightStatementAt(index++); //title
		double links=initLinks, rechts=initRechts;

		linienGraphik linieML = new linienGraphik(p.getX(links),Color.magenta,size);
		linienGraphik linieMR = new linienGraphik(p.getX(links),Color.magenta,size);
		linienGraphik linieL = new linienGraphik(p.getX(links),Color.blue,size);
		graphik.add(linieML);
		graphik.add(linieMR);
		graphik.add(linieL);

	      index = neuerWertDoubleH(index, 0, links)+1;

		linienGraphik linieR = new linienGraphik(p.getX(rechts),Color.red,size);
		graphik.add(linieR);
	      index = neuerWertDoubleH(index, 1, rechts)+1;

	      int forindex=index;//Index der for-Schleife

	      highlightStatementAt(index); //for
		for(i=1; i<=100; ++i)
			{
          neuerWertInt(index++,6, i);
			highlightStatementAt(index++);
			// The loop stops on an empty interval or one narrower than the tolerance; otherwise
			// the 100-pass limit shrinks the width at most by a factor of (2/3)^100, about
			// 2.5e-18.
			if(links==rechts || Math.abs(rechts-links)<solution)
				break;

			// With left 0 and right 3, midL is 1 and midR is 2.
			double mitteL = (rechts+2*links)/3.0;
	      double wertMitteL = p.getPol(mitteL);
	      linieML.setXYmin(p.getX(mitteL),400,(400-wertMitteL),30);
	      index = neuerWertDoubleH(index,2,mitteL)+1;
			double mitteR = (2*rechts+links)/3.0;
	      double wertMitteR = p.getPol(mitteR);
	      linieMR.setXYmin(p.getX(mitteR),400,(400-wertMitteR),30);
	      index = neuerWertDoubleH(index,3,mitteR)+1;
	      index = neuerWertDoubleH(index,4,wertMitteL/p.ff)+1;
	      index = neuerWertDoubleH(index,5,wertMitteR/p.ff)+1;

			highlightStatementAt(index);
			// On equal values the else branch runs and the right third is cut away.
			if(wertMitteL < wertMitteR)
				{
              links=mitteL;
              linieL.set(linieML);
				// Moves from the if row (9) to the left row (10) of algo1.
				index++;
	          //running variable, used for display at start of iteration nicht wie bei for erst am Ende
	          index = 1+neuerWertDoubleH(index, 0, links);
              }
			else
				{
				// The two increments skip the left and else rows, so the right row (12) is the one
				// that gets highlighted and receives the value.
				index++;
				index++;
				highlightStatementAt(index++);
	              rechts = mitteR;
	              linieR.set(linieMR);
	              //Schleifenvariable, die wir anzeigen beim Start der nächsten Iteration, nicht erst bei for-Ende wie bei for
	              index = 1+neuerWertDoubleH(index,1,rechts);
				}

				//2. Ausgabe in das Textfeld
				MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(""+i+": ["+links+", f("+mitteL+")="+wertMitteL/p.ff+", f("+mitteR+")="+wertMitteR/p.ff+", "+rechts+"]\n");

				// The printed line shows the updated bounds together with both sample points and
				// their values.
				if(MainCalneTo.anhaltenOderBeenden(graphik)) break;

				//Gesamt-Aktualisierung des Programmtext
				index=forindex; //reset to for-loop for next iteration
				highlightStatementAt(index);
			}

          highlightStatementAt(0);
		}


	 // entry for algo1
    static String[] algo1 = {
    /*0*/   "// Maximum (Intervall)",
    /*1*/   "double left  = 0;",
    /*2*/   "double right = 400;",
    /*3*/   "for(int i=0;i<=100;i++) {",
    /*4*/   "  if(left==right) break;",
    /*5*/   "  double midL = (right+2*left)/3;",
    /*6*/   "  double midR = (2*right+left)/3;",
    /*7*/   "  double valMidL = funk(midL);",
    /*8*/   "  double valMidR = funk(midR);",
    /*9*/   "  if(valMidL<valMidR){",
    /*10*/  "    left  = midL;",
    /*11*/  "  } else {",
    /*12*/  "    right = midR;",
    /*13*/  "  }",
    /*14*/  "}",
    };

    /** Namen der Variablen des Algorithmus, deren Belegung neben dem
	  * Programmtext angezeigt wird.*/
    static String [] labels1={
    /* 0*/  "left    = ",
    /* 1*/  "right   = ",
    /* 2*/  "midL    = ",
    /* 3*/  "midR    = ",
    /* 4*/  "valMidL = ",          
    /* 5*/  "valMidR = ",          
    /* 6*/  "      i = "};


    /**
     * Weighted interval search for a maximum. The two sample points sit symmetrically around the
     * centre of the interval, and their spread is set by parameter.
     */
    public static void maximumExtendes(Graphik graphik, int parameter, int funktionstyp)
		{
		// partL + partR is always 1. For parameter 200, partL is 0.4 and partR is 0.6, so midL
		// lies 40% and midR 60% of the way from left to right. Each step then keeps 60% of the
		// interval.
		double partL = (500.0-parameter/2.0)/1000.0;
		double partR = (500.0+parameter/2.0)/1000.0;
		int size = Controlle.Groesse;
		Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
		polygonGraphik p = null;

		if(z!= null) p = z.function(funktionstyp);

		if(p ==null)  	//Fehler
			{
		    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of maximum extended. Use parameters\n"
					+"1 3\n"
					+"sin(x)\n"
					+"100\n"
					+"0 10\n"
					+"// start-value\n"
					+"// function\n"
					+"// scale: [x] y\n"
					+"// draw-range: from to");
		    return;
		}

		double initLinks=z.links(),initRechts=z.rechts();

		p.resetExpression();
		graphik.clearAll();
		graphik.add(p);

		algo1x[1] = "double left  = "+initLinks+";";
        algo1x[2] = "double right = "+initRechts+";";

		init(graphik,algo1x,labels1x,0,30);
		graphik.doReplay.setRepaint();
		graphik.warte(1000);
    highlightStatementAt(0); //0 = title

		// Double.MIN_VALUE is the smallest positive double, not the most negative one, so the
		// four-value test on the first pass can hold only if both new values equal it.
		double wertMitteAltL = Double.MIN_VALUE;
		double wertMitteAltR = Double.MIN_VALUE;
		double wertMitteL = Double.MIN_VALUE;
		double wertMitteR = Double.MIN_VALUE;

		int i;
		int index=1; //line after title
		double links=initLinks,rechts=initRechts;

		linienGraphik linieML = new linienGraphik(p.getX(links),Color.magenta,size);
		linienGraphik linieMR = new linienGraphik(p.getX(links),Color.magenta,size);
		linienGraphik linieL = new linienGraphik(p.getX(links),Color.blue,size);

		graphik.add(linieML);
		graphik.add(linieMR);
		graphik.add(linieL);

		index = 1+neuerWertDoubleH(index,0,links);

		linienGraphik linieR = new linienGraphik(p.getX(rechts),Color.red,size);
		graphik.add(linieR);
	      index = 1+neuerWertDoubleH(index,1,rechts);

	      int forindex=index;//Index der for-Schleife

	      highlightStatementAt(index); //for
		for(i=1; i<=100; ++i)
			{
			neuerWertInt(index++,6, i);
			// The previous sample values are saved first, for the four-value stop test below.
			double mitteL = partL*rechts+partR*links;
			wertMitteAltL = wertMitteL;
			wertMitteL = p.getPol(mitteL);
			linieML.setXYmin(p.getX(mitteL),400,(400-wertMitteL),30);
	      index = 1+neuerWertDoubleH(index,2,mitteL);
			double mitteR = partR*rechts+partL*links;
			wertMitteAltR = wertMitteR;
			wertMitteR = p.getPol(mitteR);
			linieMR.setXYmin(p.getX(mitteR),400,(400-wertMitteR),30);
	      index = 1+neuerWertDoubleH(index,3,mitteR);
			highlightStatementAt(index++);
			
			// The sample points coincide when parameter is 0 (both weights 0.5), so that setting
			// ends the run on the first pass.
			if(mitteL == mitteR) break;

	      index = 1+neuerWertDoubleH(index,4,wertMitteL/p.ff);
	      index = 1+neuerWertDoubleH(index,5,wertMitteR/p.ff);
			highlightStatementAt(index++);

			// The run stops when both samples give the same value as both samples of the previous
			// pass.
			if(wertMitteAltL==wertMitteL && wertMitteL == wertMitteR && wertMitteR == wertMitteAltR)
			{
	        //Abbruch, wenn alle vier Funktionswerte gleich sind
			break;
			}

			// A smaller value at midL cuts away the left part; on ties the right part goes.
			if(wertMitteL < wertMitteR)
				{
				highlightStatementAt(index++);
              links=mitteL;
              linieL.set(linieML);
	          index = 1+neuerWertDoubleH(index,0,links);
              }
			else
				{
				highlightStatementAt(index++);
				// Skips the left and else rows of algo1x to reach the right row (13).
				index++;index++;
	              rechts = mitteR;
	              linieR.set(linieMR);
	              index = 1+neuerWertDoubleH(index,1,rechts);
				}

				//2. Ausgabe in das Textfeld
			MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(""+i+": ["+links+", f("+mitteL+")="+wertMitteL/p.ff+", f("+mitteR+")="+wertMitteR/p.ff+", "+rechts+"]\n");

			if(MainCalneTo.anhaltenOderBeenden(graphik)) break;

			//Gesamt-Aktualisierung des Programmtext
			index=forindex;
			highlightStatementAt(index);
			}

          highlightStatementAt(0);
		}


	 // entry for algo1x
    static String[] algo1x = {
    /*0*/   "// Maximum",
    /*1*/   "double left  = 0;",
    /*2*/   "double right = 400;",
    /*3*/   "for(int i=0;i<=100;i++) {",
    /*4*/   "  double midL = weightedMid(right,left);",
    /*5*/   "  double midR = weightedMid(left,right);",
    /*6*/   "  if(left==right) break;",
    /*7*/   "  double valMidL = funk(midL);",
    /*8*/   "  double valMidR = funk(midR);",
    /*9*/   "  if(all4ValuesSame()) break;",
    /*10*/  "  if(valMidL<valMidR){",
    /*11*/  "    left  = midL;",
    /*12*/  "  } else {",
    /*13*/  "    right = midR;",
    /*14*/  "  }",
    /*15*/  "}",
    };

    /** Namen der Variablen des Algorithmus, deren Belegung neben dem
	  * Programmtext angezeigt wird.*/
    static String [] labels1x={
    /* 0*/  "left    = ",
    /* 1*/  "right   = ",
    /* 2*/  "midL    = ",
    /* 3*/  "midR    = ",
    /* 4*/  "valMidL = ",          
    /* 5*/  "valMidR = ",          
    /* 6*/  "      i = "};

    /**
     * One-sided hill climb: the method steps by dx while the function keeps rising. After a failed
     * step it divides dx by 3 and moves x back by two of the new steps, so the next probes cover
     * the region before the rejected point.
     */
    public static void maximumOneSide(Graphik graphik, int parameter, int funktionstyp)
	 	{
		double solution = Math.pow(10.0,-parameter);
		int size = Controlle.Groesse;
		Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
		polygonGraphik p = null;

		if(z!= null) p = z.function(funktionstyp);

		if(p ==null)  	//Fehler
			{
		MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of maximum one side. Use parameters\n"
					+"1 0.1\n"
					+"sin(x)\n"
					+"100\n"
					+"0 10\n"
					+"// start-value difference\n"
					+"// function\n"
					+"// scale: [x] y\n"
					+"// draw-range: from to");
		    return;
		}

		// Here the two numbers of the input are read as the start value and the step width, not as
		// an interval.
		double initStart=z.links(), initDx=z.rechts();

		graphik.clearAll();
		p.resetExpression();
		graphik.add(p);
		algo3[1] = "double x   = "+initStart+";";
        algo3[2] = "double dx  = "+initDx+";";

		init(graphik,algo3,labels3,0,30);
		graphik.doReplay.setRepaint();
		graphik.warte(1000);
		int i;
		int index=0;
      highlightStatementAt(index++);
		double x=initStart, dx=initDx;

	      linienGraphik linieX= new linienGraphik(p.getX(x),Color.green,size);
	      graphik.add(linieX);
	      linieX.setXYmin(p.getX(x),400,(400-p.getPol(x)),30);

	      index = 1+neuerWertDoubleH(index,0,x);
	      // Adding 2 skips the declaration row "double f1,f2;" (row 3), so the next value goes to
	      // row 4.
	      index = 2+neuerWertDoubleH(index,1,dx);

		linienGraphik linieDx2 = new linienGraphik(p.getX(x+dx),Color.red,size);
		graphik.add(linieDx2);
		// The first probe is taken one step past the start, and f1 holds the best value found so
		// far.
		x=x+dx;
	      index = 1+neuerWertDoubleH(index,0,x);

		double f1 = p.getPol(x);
		linienGraphik linieDx = new linienGraphik((int) f1,Color.yellow,size);
		graphik.add(linieDx);
	      linieDx.setXYmin(p.getX(x),400,(400-f1),30);
	      index = 1+neuerWertDoubleH(index,2,f1/p.ff);


	      int forindex=index;//Index der for-Schleife

	      highlightStatementAt(index); //for
		for(i=1; i<=100; ++i)
			{
          neuerWertInt(index++,4, i);
			highlightStatementAt(index++);
			// The absolute value lets a negative dx walk to the left and still meet the stop test;
			// parameter 8 gives a limit of 1e-8.
			if(Math.abs(dx)<solution) break;

			highlightStatementAt(index);
			double f2 = p.getPol(x+dx);
            linieDx2.setXYmin(p.getX(x+dx),400,(400-f2),30);
            index = 1+neuerWertDoubleH(index,3,f2/p.ff);
			highlightStatementAt(index++);
			// On a rise, x moves to the probed point and f1 takes the value of f2 without a new
			// evaluation.
			if(f1<f2)
				{
              f1 = f2;
              index = 1+neuerWertDoubleH(index,2,f1/p.ff);
	          x=x+dx;
              linieDx.setXYmin(p.getX(x),400,(400-p.getPol(x)),30);
	          linieX.setXYmin(p.getX(x-dx),400,(400-p.getPol(x-dx)),30);
              index = 1+neuerWertDoubleH(index,0,x);
				}
			else
				{
				index++;
				index++;
				highlightStatementAt(index++);
	              // With x 3 and dx 0.3 after a failed probe at 3.3, dx becomes 0.1 and x becomes
	              // 2.8; the next probes are 2.9, 3.0 and so on.
	              dx = dx/3;
	              index = 1+neuerWertDoubleH(index,1,dx);
	              x=x-2*dx;
	              index = 1+neuerWertDoubleH(index,0,x);
	              f1 = p.getPol(x);
	              linieDx.setXYmin(p.getX(x),400,(400-f1),30);
	              index = 1+neuerWertDoubleH(index,2,f1/p.ff);
				}

				//2. Ausgabe in das Textfeld
				MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(""+i+": ["+(x-dx)+", f("+x+")="+f1/p.ff+", "+dx+"]\n");

				// The printed interval starts at x-dx, the point one step behind x.
				if(MainCalneTo.anhaltenOderBeenden(graphik)) break;

				//Gesamt-Aktualisierung des Programmtext
				index=forindex;
				highlightStatementAt(index);
			}

          highlightStatementAt(0);
		}


	 // entry for algo3
    static String[] algo3 = {
    /*0*/   "// Maximum (one side)",
    /*1*/   "double x  = start;",
    /*2*/   "double dx = ..;",
    /*3*/   "double f1,f2;",
    /*4*/   "x += dx;",
    /*5*/   "f1 = funk(x);",
    /*6*/   "for(int i=0;i<=100;i++) {",
    /*7*/   "  if(dx<1e-8)break;",
    /*8*/   "  f2 = funk(x+dx);",
    /*9*/   "  if(f1<f2){",
    /*10*/  "    f1 = f2;",
    /*11*/  "    x += dx;",
    /*12*/  "  } else {",
    /*13*/  "    dx /= 3;",
    /*14*/  "    x -= 2*dx;",
    /*15*/  "    f1 = funk(x);",
    /*16*/  "  }",
    /*17*/  "}",
    };

    /**
     * Slots 2 and 3 show the best value so far and the value at x+dx.
     */
    static String[] labels3={
    /*0*/  " x = ",
    /*1*/  "dx = ",
    /*2*/  "f1 = ", // Maximum bisher
    /*3*/  "f2 = ", // bei x+dx
    /*4*/  " i = " };


    //Hier beginnt das Minima-Kapitel
    public static void minimumStandard(Graphik graphik, int parameter, int funktionstyp)
		{
		// Ternary search for a minimum: it mirrors maximumStandard but keeps the side with the
		// smaller value and has no tolerance, so only equal bounds, 100 passes or a user stop end
		// it.
		int size = Controlle.Groesse;
		Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
		polygonGraphik p = null;

		if(z!= null) p = z.function(funktionstyp);

		if(p ==null)  	//Fehler
			{
		    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of minimum standard. Use parameters\n"
					+"4 6\n"
					+"sin(x)\n"
					+"100\n"
					+"0 10\n"
					+"// start-value: left right\n"
					+"// function\n"
					+"scale: [x] y\n"
					+"draw-range: from to");
		    return;
		}

		double initLinks=z.links(),initRechts=z.rechts();

		graphik.clearAll();
		p.resetExpression();
		graphik.add(p);
		algo2[1] = "double left  = "+initLinks+";";
        algo2[2] = "double right = "+initRechts+";";

		// The algo1 labels are reused, since algo2 has the same variable rows.
		init(graphik,algo2,labels1,0,30);
		graphik.doReplay.setRepaint();
		graphik.warte(1000);
		int i;
		int index=0;
      highlightStatementAt(index++); //title
		double links=initLinks, rechts=initRechts;

		linienGraphik linieML = new linienGraphik(p.getX(links),Color.magenta,size);
		linienGraphik linieMR = new linienGraphik(p.getX(links),Color.magenta,size);
		linienGraphik linieL = new linienGraphik(p.getX(links),Color.blue,size);
		graphik.add(linieML);
		graphik.add(linieMR);
		graphik.add(linieL);
      index = 1+neuerWertDoubleH(index, 0, links);

		linienGraphik linieR = new linienGraphik(p.getX(rechts),Color.red,size);
		graphik.add(linieR);
      index = 1+neuerWertDoubleH(index, 1, rechts);

      int forindex=index;//Index der for-Schleife

      //running variable, 
      //also used for display at start of next iteration, not only when for is changed as in other algorithms
      highlightStatementAt(index); //for
		for(i=1; i<=100; ++i)
			{
          neuerWertInt(index++,6, i);
			highlightStatementAt(index++);
			// The test is exact equality of the doubles, so in most cases it is the 100-pass limit
			// that ends the loop.
			if(links==rechts) break;

			highlightStatementAt(index);
			double mitteL = (rechts+2*links)/3.0;
	      double wertMitteL = p.getPol(mitteL);
	      linieML.setXYmin(p.getX(mitteL),400,(400-wertMitteL),30);
	      index = 1+neuerWertDoubleH(index,2,mitteL);

			double mitteR = (2*rechts+links)/3.0;
	      double wertMitteR = p.getPol(mitteR);
	      linieMR.setXYmin(p.getX(mitteR),400,(400-wertMitteR),30);
	      index = 1+neuerWertDoubleH(index,3,mitteR);

	      index = 1+neuerWertDoubleH(index,4,wertMitteL/p.ff);
	      index = 1+neuerWertDoubleH(index,5,wertMitteR/p.ff);

			// A larger value at midL cuts away the left third; on ties the right third goes.
			if(wertMitteL > wertMitteR)
				{
				highlightStatementAt(index++);
              //Schleifenvariable, die wir anzeigen beim Start der nächsten Iteration, nicht erst bei for-Ende wie bei for
	          links = mitteL;
	          linieL.set(linieML);
	          index = 1+neuerWertDoubleH(index,0,links);
              }
			else
				{
				index++;
				index++;
				highlightStatementAt(index++);
	              //Schleifenvariable, die wir anzeigen beim Start der nächsten Iteration, nicht erst bei for-Ende wie bei for
	              rechts=mitteR;
	              linieR.set(linieMR);
	              index = 1+neuerWertDoubleH(index,1,rechts);
				}

				//2. Ausgabe in das Textfeld
				MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(""+i+": ["+links+", f("+mitteL+")="+wertMitteL/p.ff+", f("+mitteR+")="+wertMitteR/p.ff+", "+rechts+"]\n");

				if(MainCalneTo.anhaltenOderBeenden(graphik)) break;

				//Gesamt-Aktualisierung des Programmtext
				index=forindex;
				highlightStatementAt(index);
			}

          highlightStatementAt(0);
		}


	 // entry for algo2
      static String[] algo2 = {
    /*0*/   "// Minimum",
    /*1*/   "double left  = 0;",
    /*2*/   "double right = 400;",
    /*3*/   "for(int i=0;i<=100;i++) {",
    /*4*/   "  if(left==right) break;",
    /*5*/   "  double midL = (right+2*left)/3;",
    /*6*/   "  double midR = (2*right+left)/3;",
    /*7*/   "  double valMidL = funk(midL);",
    /*8*/   "  double valMidR = funk(midR);",
    /*9*/   "  if(valMidL>valMidR){",
    /*10*/  "    left  = midL;",
    /*11*/  "  } else {",
    /*12*/  "    right = midR;",
    /*13*/  "  }",
    /*14*/  "}",
    };

    static String[] labels2={
    /* 0*/  "left    = ",
    /* 1*/  "right   = ",
    /* 2*/  "midL    = ",
    /* 3*/  "MidR    = ",
    /* 4*/  "valMidL = ",          
    /* 5*/  "valMidR = ",          
    /* 6*/  "      i = "};

	 /**
	  * Weighted search for a minimum with the same weights as maximumExtendes, but the only stop
	  * tests are equal bounds, 100 passes or a user stop.
	  */
	 public static void minimumExtended(Graphik graphik, int parameter, int funktionstyp)
		{
		double partL = (500.0-parameter/2.0)/1000.0;
		double partR = (500.0+parameter/2.0)/1000.0;
		// The chosen weights are printed first so that the output shows which split was used.
		MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("weight ["+partL+", "+partR+")\n");
		int size = Controlle.Groesse;
		Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
		polygonGraphik p = null;

		if(z!= null) p = z.function(funktionstyp);
		if(p ==null)  	//Fehler
			{
		    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of minimum extended. Use parameters\n"
					+"2 6\n"
					+"sin(x)\n"
					+"100\n"
					+"0 10\n"
					+"// start-values: left right\n"
					+"// function\n"
					+"// scale: [x] y\n"
					+"// draw-range: from to");
		    return;
		}

		double initLinks=z.links(),initRechts=z.rechts();

		graphik.clearAll();
		p.resetExpression();
		graphik.add(p);
        algo2x[1] = "double left  = "+initLinks+";";
        algo2x[2] = "double right = "+initRechts+";";

		init(graphik,algo2x,labels2x,0,30);
		graphik.doReplay.setRepaint();
		graphik.warte(1000);
		int i, index=1;
      highlightStatementAt(index); //left
		double links=initLinks,rechts=initRechts;

		linienGraphik linieML = new linienGraphik(p.getX(partL*rechts+partR*links),Color.magenta,size);
		linienGraphik linieMR = new linienGraphik(p.getX(partR*rechts+partL*links),Color.magenta,size);
		linienGraphik linieL = new linienGraphik(p.getX(links),Color.blue,size);
      // This method uses neuerWertDouble and highlights each row itself before writing its value,
      // while the other methods rely on the return value of neuerWertDoubleH.
      neuerWertDouble(index++,0, links);
      highlightStatementAt(index);

      linienGraphik linieR = new linienGraphik(p.getX(rechts),Color.red,size);
		graphik.add(linieML);
		graphik.add(linieMR);
		graphik.add(linieL);
		graphik.add(linieR);
      neuerWertDouble(index++,1,rechts);

      int forindex=index;//Index der for-Schleife

         highlightStatementAt(index); //for
		for(i=1; i<=100; ++i)
			{
          neuerWertInt(index++,6, i);
          highlightStatementAt(index++);

          // With parameter 0, midL equals midR, their values tie and the else branch keeps the
          // left half, so the interval halves on every pass.
          if(links==rechts) break;

			highlightStatementAt(index);
			// midL is partR of the way toward left; for parameter 200 and bounds 0 and 10, midL is
			// 4 and midR is 6.
			double mitteL = partL*rechts+partR*links;
			double wertMitteL = p.getPol(mitteL);
			linieML.setXYmin(p.getX(mitteL),400,(400-wertMitteL),30);
          neuerWertDouble(index++,2,mitteL);

			double mitteR = partR*rechts+partL*links;
			double wertMitteR = p.getPol(mitteR);
			linieMR.setXYmin(p.getX(mitteR),400,(400-wertMitteR),30);
          neuerWertDouble(index++,3,mitteR);
			highlightStatementAt(index);

          neuerWertDouble(index++,4,wertMitteL/p.ff);
			highlightStatementAt(index);

          neuerWertDouble(index++,5,wertMitteR/p.ff);
			highlightStatementAt(index);
			// A larger value at midL cuts away the left part, including the case of a tie.
			if(wertMitteL > wertMitteR)
				{
              index++;
				highlightStatementAt(index);

              links=mitteL;
              linieL.set(linieML);
              //Schleifenvariable, die wir anzeigen beim Start der naechsten Iteration, nicht erst bei for-Ende wie bei for
              neuerWertDouble(index++,0,links);
				}
			else
				{
              // Steps over the left and else rows so that the right row (12) is highlighted and
              // written.
              index++;
              index++;
              highlightStatementAt(index++);
				highlightStatementAt(index);

              rechts=mitteR;
	          linieR.set(linieMR);
              //Schleifenvariable, die wir anzeigen beim Start der naechsten Iteration, nicht erst bei for-Ende wie bei for
              neuerWertDouble(index++,1,rechts);
				}

			//2. Ausgabe in das Textfeld
			MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(""+i+": ["+links+", f("+mitteL+")="+wertMitteL/p.ff+", f("+mitteR+")="+wertMitteR/p.ff+", "+rechts+"]\n");

			if(MainCalneTo.anhaltenOderBeenden(graphik)) break;

			//Gesamt-Aktualisierung des Programmtext
			index=forindex;
			highlightStatementAt(index);
			}

         highlightStatementAt(0);
		}

    // entry for algo2x
    static String[] algo2x = {
    /*0*/   "// Minimum",
    /*1*/   "double left  = 0;",
    /*2*/   "double right = 400;",
    /*3*/   "for(int i=0;i<=100;i++) {",
    /*4*/   "  if(left==right) break;",
    /*5*/   "  double midL = weightedMid(left,right);",
    /*6*/   "  double midR = weightedMid(right,left);",
    /*7*/   "  double valMidL = funk(midL);",
    /*8*/   "  double valMidR = funk(midR);",
    /*9*/   "  if(valMidL>valMidR){",
    /*10*/  "    left  = midL;",
    /*11*/  "  } else {",
    /*12*/  "    right = midR;",
    /*13*/  "  }",
    /*14*/  "}",
    };

    /**
     * These labels match labels2 and are given to init together with algo2x.
     */
    static String[] labels2x={
    /* 0*/  "left    = ",
    /* 1*/  "right   = ",
    /* 2*/  "midL    = ",
    /* 3*/  "MidR    = ",
    /* 4*/  "valMidL = ",          
    /* 5*/  "valMidR = ",          
    /* 6*/  "      i = "};
	} //ende class AlgorithmusMinMax

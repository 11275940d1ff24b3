/*
 * Animates four bracketing root-finding methods for a function built from the numeric input area:
 * a proportional step followed by an extra midpoint check, the plain proportional step, an
 * Illinois-style variant that halves the kept end value, and a step that fits a parabola through
 * three samples. Each public method builds the function through Zahlenwerte and writes the start
 * interval into rows 1 and 2 of its static pseudocode array. It passes the pseudocode and variable
 * labels to the inherited init, then runs up to 100 iterations, calling highlightStatementAt with
 * the current pseudocode row, updating variable slots with neuerWertDouble and moving colored
 * lines. A run ends when |f(mitte)| drops below 10^-par3 or when MainCalneTo.anhaltenOderBeenden
 * returns true, and each finished pass appends one line to the output area. The quadratic method
 * depends on q writing the narrowed bracket into the static xx and yy fields, which the caller
 * reads right after each call.
 */
package calneTo;

import java.awt.Color;

/**
 * Holds only static members, so the pseudocode arrays, the xx and yy fields and noSolution are
 * shared by every call.
 */
class AlgorithmusNullStelleProp extends GraphischeAlgorithmen {

	/**
	 * Pseudocode shown next to the plot; a row's array index is the value passed to
	 * highlightStatementAt, so adding or removing a row shifts every forindex offset used below.
	 */
	static String algo1[] = {
			"// Zero Point proportional + mean",
			"double links = 0;",
			"double rechts = 400;",
			"double wertLinks = funk(links);",
			"double wertRechts = funk(rechts);",
			"for(int i=0;i<=100;i++) {",
			"  double mitte = PropWert;",
			"  double wertMitte = funk(mitte);",
			"  if(wertMitte*wertLinks>0) {",
			"    links = mitte;",
			"    wertLinks = wertMitte;",
			"    double v = p.getPol((links+rechts)/2);",
			"    if(v*wertMitte<0) {",
			"      rechts = (links + rechts) / 2;",
			"      wertRechts = v;",
			"    }",
			"  } else {",
			"    rechts = mitte;",
			"    wertRechts = wertMitte;",
			"    double v = p.getPol((links+rechts)/2);",
			"    if(v*wertMitte<0) {",
			"      links = (links + rechts) / 2;",
			"      wertLinks = v;",
			"    }",
			"  }",
			"  if(wertMitte==0) break;",
			"}",
	};
	
	/**
	 * Labels for the variable display; the second argument of neuerWertDouble and neuerWertInt
	 * indexes this array, so slot 0 is links, slot 2 is mitte and slot 6 is the loop counter.
	 */
	static String var1[] = {
		"links  = ", "rechts = ", "mitte  = ", "wertLinks  = ", "wertRechts = ", "wertMitte  = ", 
		"i = ", 
	};

	/**
	 * Nullstellensuche mit proportionalem Mittelwert
	 */
	public static void zeroPointProportionalMean(Graphik graphik, int par3, int funktionstyp) {
		final double solution = Math.pow(10.0, -par3);
		final int size = Controlle.Groesse;
		
		// The parameter text supplies both the function and the start interval; when z.function
		// returns null, only the usage hint is printed and nothing is drawn.
		Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
		polygonGraphik p = null;
		if (z != null)
			p = z.function(funktionstyp);
		if(p==null) {
			MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of proportional mean zero point. Use parameters\n1 4\nsin(x)\n100\n0 10\n// start-value\n// function\n// scale: [x] y\n// draw-range: from to");
			return;
		}
		// No check is made that f changes sign between these two ends; the sign tests in the loop
		// assume it does.
		double initLinks  = z.links();
		double initRechts = z.rechts(); 

		// The canvas is cleared and the function re-added before any line is created, so lines
		// from an earlier run disappear.
		graphik.clearAll();
		p.resetExpression();
		graphik.add(p);

		// Rows 1 and 2 are overwritten on every call, and because the array is static, the text of
		// the last run stays in it.
		algo1[1] = "double links = "  + initLinks   + ";";
		algo1[2] = "double rechts = " + initRechts  + ";";
		
		init(graphik, algo1, var1, 0, 30);
		graphik.doReplay.setRepaint();
		graphik.warte(1000L);

		// index is the pseudocode row being shown; it starts at 1 because row 0 is the title
		// comment.
		int index = 1;
		highlightStatementAt(index);
		
		double links = initLinks;
		// linieM and linieL both start at the left end; later linieM follows mitte and linieL
		// follows links.
		linienGraphik linieM = new linienGraphik(p.getX(links), 200.0, p.getX(links), 500.0, Color.magenta, size);
		linienGraphik linieL = new linienGraphik(p.getX(links), 200.0, p.getX(links), 500.0, Color.blue, size);
		graphik.add(linieM);
		graphik.add(linieL);
		neuerWertDouble(index++, 0, links);
		highlightStatementAt(index);
		
		double rechts = initRechts;
		linienGraphik linieR = new linienGraphik(p.getX(rechts), 200.0, p.getX(rechts), 500.0, Color.red, size);
		graphik.add(linieR);
		neuerWertDouble(index++, 1, rechts);
		highlightStatementAt(index);
		
		double wertLinks = p.getPol(links);
		neuerWertDouble(index++, 3, wertLinks);
		highlightStatementAt(index);
		
		double wertRechts = p.getPol(rechts);
		neuerWertDouble(index++, 4, wertRechts);
		// After the four set-up rows, index is 5, the for row; every jump inside the loop is
		// written as an offset from this value.
		final int forindex = index;
		highlightStatementAt(index);
		
		// Chord between the two bracket ends; each function value is truncated to int and
		// subtracted from 400.
		linienGraphik linieQ = new linienGraphik(p.getX(links), 400 - (int)wertLinks, p.getX(rechts), 400 - (int)wertRechts, Color.pink, size);
		graphik.add(linieQ);

		// The counter starts at 1, although the pseudocode loop starts at 0, so the displayed i
		// matches the pass number printed to the output.
		for(int i=1;i<=100;i++) {
			neuerWertInt(index++, 6, i);

			linieQ.setXY(p.getX(links), 400 - (int)wertLinks, p.getX(rechts), 400 - (int)wertRechts);

			
			highlightStatementAt(index);
			
			// Proportional point: the interval is split in the ratio of the absolute end values.
			// With links=0, rechts=10, wertLinks=-2, wertRechts=6, mitte = 10*2/8 = 2.5, the
			// secant root when the signs differ. The divisor is zero only if both end values are
			// zero.
			double mitte = links + (rechts - links) * Math.abs(wertLinks) / (Math.abs(wertLinks) + Math.abs(wertRechts));
			
			linieM.setX(p.getX(mitte));
			neuerWertDouble(index++, 2, mitte);
			highlightStatementAt(index);
			
			double wertMitte = p.getPol(mitte);
			linieM.setXY(p.getX(mitte), 400, 400 - wertMitte);
			neuerWertDouble(index++, 5, wertMitte);
			highlightStatementAt(index);
			
			// A product above zero means f(mitte) has the sign of the left end, so the sign change
			// lies between mitte and rechts and links moves up.
			if( wertMitte * wertLinks > 0 ) {
				index++;
				highlightStatementAt(index);
				links = mitte;
				linieL.setX(p.getX(links));
				neuerWertDouble(index++, 0, links);
				highlightStatementAt(index);
				wertLinks = wertMitte;
				neuerWertDouble(index++, 3, wertLinks);
				highlightStatementAt(index++);
				// Extra step: f is evaluated at the midpoint of the new interval. If it has the
				// opposite sign of wertMitte, the root lies in the left half, so rechts moves to
				// that midpoint. For links=2.5, rechts=10, a sign change at 6.25 makes rechts
				// 6.25.
				double v = p.getPol((links+rechts)/2);
				highlightStatementAt(index++);
				if( v*wertMitte < 0 ) {
					highlightStatementAt(index);
					rechts = (links + rechts) / 2;
					linieR.setX(p.getX(rechts));
					neuerWertDouble(index++, 1, rechts);
					highlightStatementAt(index);
					wertRechts = v;
					neuerWertDouble(index++, 4, wertRechts);
				}
				// forindex+20 is row 25, the break test, reached from either branch.
				index = forindex + 20;
			} else {
				// forindex+12 is row 17, "rechts = mitte" of the else branch, skipping the rows of
				// the if branch.
				index = forindex + 12;
				highlightStatementAt(index);
				rechts = mitte;
				linieR.setX(p.getX(rechts));
				neuerWertDouble(index++, 1, rechts);
				highlightStatementAt(index);
				wertRechts = wertMitte;
				neuerWertDouble(index++, 4, wertRechts);
				highlightStatementAt(index++);
				// Mirrored extra step: after rechts moves to mitte, a sign change at the new
				// midpoint lets links move up to it.
				double v = p.getPol((links+rechts)/2);
				highlightStatementAt(index++);
				if( v*wertMitte < 0 ) {
					highlightStatementAt(index);
					links = (links + rechts) / 2;
					linieL.setX(p.getX(links));
					neuerWertDouble(index++, 0, links);
					highlightStatementAt(index);
					wertLinks = v;
					neuerWertDouble(index++, 3, wertLinks);
				}
				index = forindex + 20;
			}
			highlightStatementAt(index++);
			MainCalneTo.controlle.jTextAreaNumerikAusgabe
				.append(""+i+": ["+links+", f("+mitte+")="+wertMitte+", "+rechts+"]\n");

			// Stops on an exact zero or when |f(mitte)| drops below 10^-par3, so par3 = 4 stops
			// under 0.0001.
			if( wertMitte == 0 || Math.abs(wertMitte) < solution )
				break;
			
			highlightStatementAt(index);
			// Jumping back to the for row keeps the row offsets of the next pass valid.
			index = forindex;
			highlightStatementAt(index);

			// A true result ends the loop before the pass limit of 100.
			if( MainCalneTo.anhaltenOderBeenden(graphik) )
				break;
		}
	}


	// ----------------------
	static String algo10[] = {
			"// Zero Point proportional", // 0
			"double links = 0;",      // 1
			"double rechts = 400;", // 2
			"double wertLinks = funk(links);",     // 3
			"double wertRechts = funk(rechts);",  // 4
			"for(int i=0;i<=100;i++) {", // 5
			"  double mitte = PropWert;", // 6
			"  double wertMitte = funk(mitte);",     // 7
			"  if(wertMitte*wertLinks>0) {",   // 8
			"    links = mitte;",        // 9
			"    wertLinks = wertMitte;", // 10
			"  } else {",     // 11
			"    rechts = mitte;",    // 12
			"    wertRechts = wertMitte;", // 13
			"  }",                // 14
			"  if(wertMitte==0) break;",            // 15
			"}",     // 16
	};

	static String var10[] = {
			"links  = ",         // 0
			"rechts = ", // 1
			"mitte  = ",        // 2
			"wertLinks  = ",         // 3
			"wertRechts = ", // 4
			"wertMitte  = ",        // 5
			"i = ",  // 6
			
		};
	
	/**
	 * Nullstellensuche mit proportionalem Wert
	 */
	public static void zeroPointProportional(Graphik graphik, int par3, int funktionstyp) {
		
		// Tolerance on |f(mitte)|; par3 = 3 gives 0.001.
		final double solution = Math.pow(10.0, -par3);
		final int size = Controlle.Groesse;
		
		Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
		polygonGraphik p = null;
		if (z != null)
			p = z.function(funktionstyp);
		if(p==null) {
			MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of proportional zero point. Use parameters\n1 3\nsin(x)-0.25\n100\n0 10\n// start-value\n// function\n// scale: [x] y\n// draw-range: from to");
			return;
		}
		double initLinks  = z.links();
		double initRechts = z.rechts(); 

		graphik.clearAll();
		p.resetExpression();
		graphik.add(p);

		algo10[1] = "double links = "  + initLinks   + ";";
		algo10[2] = "double rechts = " + initRechts  + ";";
		
		init(graphik, algo10, var10, 0, 30);
		graphik.doReplay.setRepaint();
		graphik.warte(1000L);

		int index = 1;
		highlightStatementAt(index);
		
		double links = initLinks;
		linienGraphik linieM = new linienGraphik(p.getX(links), 200.0, p.getX(links), 500.0, Color.magenta, size);
		linienGraphik linieL = new linienGraphik(p.getX(links), 200.0, p.getX(links), 500.0, Color.blue, size);
		graphik.add(linieM);
		graphik.add(linieL);
		neuerWertDouble(index++, 0, links);
		highlightStatementAt(index);
		
		double rechts = initRechts;
		linienGraphik linieR = new linienGraphik(p.getX(rechts), 200.0, p.getX(rechts), 500.0, Color.red, size);
		graphik.add(linieR);
		neuerWertDouble(index++, 1, rechts);
		highlightStatementAt(index);
		
		double wertLinks = p.getPol(links);
		neuerWertDouble(index++, 3, wertLinks);
		highlightStatementAt(index);
		
		double wertRechts = p.getPol(rechts);
		neuerWertDouble(index++, 4, wertRechts);
		final int forindex = index;
		highlightStatementAt(index);
		
		linienGraphik linieQ = new linienGraphik(p.getX(links), 400 - (int)wertLinks, p.getX(rechts), 400 - (int)wertRechts, Color.pink);
		graphik.add(linieQ);

		for(int i=1;i<=100;i++) {
			neuerWertInt(index++, 6, i);

			linieQ.setXY(p.getX(links), 400 - (int)wertLinks, p.getX(rechts), 400 - (int)wertRechts);

			
			highlightStatementAt(index);
			
			// Signed form of the proportional point; it agrees with the absolute-value form when
			// wertLinks and wertRechts have opposite signs, for example 0 + 10*(-2)/(-2-6) = 2.5.
			// Equal end values make the divisor zero.
			double mitte = links + (rechts - links) * wertLinks / (wertLinks-wertRechts);
			
			linieM.setX(p.getX(mitte));
			neuerWertDouble(index++, 2, mitte);
			highlightStatementAt(index);

			double wertMitte = p.getPol(mitte);
			linieM.setXY(p.getX(mitte), 400, 400 - wertMitte);
			neuerWertDouble(index++, 5, wertMitte);
			highlightStatementAt(index);
			
			// Same sign as the left value means the root lies right of mitte, so only the left end
			// is replaced; otherwise the right end is.
			if( wertMitte * wertLinks > 0 ){
				index++;
				highlightStatementAt(index);
				links = mitte;
				linieL.setX(p.getX(links));
				neuerWertDouble(index++, 0, links);
				highlightStatementAt(index);
				wertLinks = wertMitte;
				neuerWertDouble(index++, 3, wertLinks);
				highlightStatementAt(index++);
			}else{
				// Offsets from forindex match the pseudocode rows of algo10: else branch body at row
				// 12+, loop end at row 15.
				index = forindex+7;
				highlightStatementAt(index);
				rechts = mitte;
				linieR.setX(p.getX(rechts));
				neuerWertDouble(index++, 1, rechts);
				highlightStatementAt(index);
				wertRechts = wertMitte;
				neuerWertDouble(index++, 4, wertRechts);
				highlightStatementAt(index++);
			}
			// Both branches meet at forindex+10, the break-test row.
			index = forindex+10;
			highlightStatementAt(index++);

			// On a hit, the result line is printed here, because the normal print further down is
			// skipped by the break.
			if( wertMitte == 0 || Math.abs(wertMitte) < solution ) {
				MainCalneTo.controlle.jTextAreaNumerikAusgabe
				.append(""+i+": ["+links+", f("+mitte+")="+wertMitte+", "+rechts+"]\n");
				break;
			}
			
			highlightStatementAt(index);
			
			index = forindex;
			highlightStatementAt(index);
			// The normal per-pass print comes after index is reset, so every pass that does not
			// break prints exactly once.
			MainCalneTo.controlle.jTextAreaNumerikAusgabe
				.append(""+i+": ["+links+", f("+mitte+")="+wertMitte+", "+rechts+"]\n");

			if( MainCalneTo.anhaltenOderBeenden(graphik) )
				break;
		}
	}

	// ----------------------
	static String algo11[] = {
			"// Zero Point proportional Illinois", // 0
			"double links = 0;",      // 1
			"double rechts = 400;", // 2
			"double wertLinks = funk(links);",     // 3
			"double wertRechts = funk(rechts);",  // 4
			"for(int i=0;i<=100;i++) {", // 5
			"  double mitte = PropWert;", // 6
			"  double wertMitte = funk(mitte);",     // 7
			"  if(wertMitte*wertLinks>0) {",   // 8
			"    links = rechts;",        // 9
			"    wertLinks = wertRechts;", // 10
			"    rechts = mitte;",        // 11
			"    wertRechts = wertMitte;", // 12
			"  } else {",     // 13
			"    rechts = mitte;",    // 14
			"    wertRechts = wertMitte;", // 15
			"    wertLinks /= 2;", // 16
			"  }",                // 17
			"  if(wertMitte==0) break;",            // 18
			"}",     // 19
	};

	static String var11[] = {
			"links  = ",         // 0
			"rechts = ", // 1
			"mitte  = ",        // 2
			"wertLinks  = ",         // 3
			"wertRechts = ", // 4
			"wertMitte  = ",        // 5
			"i = ",  // 6
		};

	/**
	 * Nullstellensuche mit proportionalem Wert, und Halbierung des alten Funktionswertes
	 */
	public static void zeroPointProportionalIllionois(Graphik graphik, int par3, int funktionstyp) {
		
		final double solution = Math.pow(10.0, -par3);
		final int size = Controlle.Groesse;
		
		Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
		polygonGraphik p = null;
		if (z != null)
			p = z.function(funktionstyp);
		if(p==null) {
			MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of zero point Proportional Illionois. Use parameters\n1 3\nsin(x)\n100\n0 10\n// start-value\n// function\n// scale: [x] y\n// draw-range: from to");
			return;
		}
		double initLinks  = z.links();
		double initRechts = z.rechts(); 

		graphik.clearAll();
		p.resetExpression();
		graphik.add(p);

		algo11[1] = "double links = "  + initLinks   + ";";
		algo11[2] = "double rechts = " + initRechts  + ";";

		init(graphik, algo11, var11, 0, 30);
		graphik.doReplay.setRepaint();
		graphik.warte(1000L);

		int index = 1;
		highlightStatementAt(index);
		
		double links = initLinks;
		linienGraphik linieM = new linienGraphik(p.getX(links), 200.0, p.getX(links), 500.0, Color.magenta, size);
		linienGraphik linieL = new linienGraphik(p.getX(links), 200.0, p.getX(links), 500.0, Color.blue, size);
		graphik.add(linieM);
		graphik.add(linieL);
		neuerWertDouble(index++, 0, links);
		highlightStatementAt(index);
		
		double rechts = initRechts;
		linienGraphik linieR = new linienGraphik(p.getX(rechts), 200.0, p.getX(rechts), 500.0, Color.red, size);
		graphik.add(linieR);
		neuerWertDouble(index++, 1, rechts);
		highlightStatementAt(index);
		
		double wertLinks = p.getPol(links);
		neuerWertDouble(index++, 3, wertLinks);
		highlightStatementAt(index);
		
		double wertRechts = p.getPol(rechts);
		neuerWertDouble(index++, 4, wertRechts);
		final int forindex = index;
		highlightStatementAt(index);
		
		linienGraphik linieQ = new linienGraphik(p.getX(links), 400 - (int)wertLinks, p.getX(rechts), 400 - (int)wertRechts, Color.pink);
		graphik.add(linieQ);

		for(int i=1;i<=100;i++) {
			neuerWertInt(index++, 6, i);

			linieQ.setXY(p.getX(links), 400 - (int)wertLinks, p.getX(rechts), 400 - (int)wertRechts);

			
			highlightStatementAt(index);
			
			// Same signed proportional point as the plain method; the formula gives the same value
			// if links and rechts are swapped, which this variant can cause.
			double mitte = links + (rechts - links) * wertLinks / (wertLinks-wertRechts);
			
			linieM.setX(p.getX(mitte));
			neuerWertDouble(index++, 2, mitte);
			highlightStatementAt(index);

			double wertMitte = p.getPol(mitte);
			linieM.setXY(p.getX(mitte), 400, 400 - wertMitte);
			neuerWertDouble(index++, 5, wertMitte);
			highlightStatementAt(index);
			
			// A sign change between mitte and the right end makes the old right end the new left
			// end and mitte the new right end, so links can end up greater than rechts.
			if( wertMitte * wertRechts < 0 ){
				index++;
				highlightStatementAt(index);
				links = rechts;
				linieL.setX(p.getX(links));
				neuerWertDouble(index++, 0, links);
				highlightStatementAt(index);
				wertLinks = wertRechts;
				neuerWertDouble(index++, 3, wertLinks);
				highlightStatementAt(index);
				rechts = mitte;
				linieR.setX(p.getX(rechts));
				neuerWertDouble(index++, 1, rechts);
				highlightStatementAt(index);
				wertRechts = wertMitte;
				neuerWertDouble(index++, 4, wertRechts);
				highlightStatementAt(index);
			}else{
				// forindex+9 is row 14, "rechts = mitte" of the else branch.
				index = forindex+9;
				highlightStatementAt(index);
				rechts = mitte;
				linieR.setX(p.getX(rechts));
				neuerWertDouble(index++, 1, rechts);
				highlightStatementAt(index);
				wertRechts = wertMitte;
				neuerWertDouble(index++, 4, wertRechts);
				highlightStatementAt(index);

				// The left end stays, and its value is halved to pull the next proportional point
				// toward it; wertLinks=-2 becomes -1, and each further else pass halves it again.
				wertLinks /= 2;
				neuerWertDouble(index++, 3, wertLinks);
				highlightStatementAt(index);
			}
			// forindex+12 is row 17, the closing brace, and the break-test row follows through
			// index++.
			index = forindex+12;
			highlightStatementAt(index++);

			if( wertMitte == 0 || Math.abs(wertMitte) < solution ) {
				MainCalneTo.controlle.jTextAreaNumerikAusgabe
				.append(""+i+": ["+links+", f("+mitte+")="+wertMitte+", "+rechts+"]\n");
				break;
			}
			
			highlightStatementAt(index);
			
			index = forindex;
			highlightStatementAt(index);
			MainCalneTo.controlle.jTextAreaNumerikAusgabe
				.append(""+i+": ["+links+", f("+mitte+")="+wertMitte+", "+rechts+"]\n");

			if( MainCalneTo.anhaltenOderBeenden(graphik) )
				break;
		}
	}
	
	
	// ----------------------
	static String algo2[] = {
			"// Zero Point quadratic", // 0
			"double left = 0;",      // 1
			"double right = 400;", // 2
			"double valLeft = funk(left);",     // 3
			"double valRight = funk(right);",  // 4
			"for(int i=1;i<=100;i++) {", // 5
			"  double middle = (left+right)/2;", // 6
			"  double valMid = funk(middle);",     // 7
			"  if(valMid==0) break;",   // 8
			"  double zero = q(...);", // 9
			"  left = xx1;", // 10
			"  right = xx3;",        // 11
			"  valLeft = yy1;", // 12
			"  valRight = yy3;", // 13
			"}",     // 14
	};

	static String var2[] = {
			"     left = ",         // 0
			"    right = ", // 1
			"   middle = ",        // 2
			"  valLeft = ",         // 3
			" valRight = ", // 4
			"valMiddle = ",        // 5
			"        i = ",  // 6
			"     zero = ",  // 7
		};
	
	/**
	 * Nullstellensuche mit Berechnung des Polynoms durch die berechneten Werte
	 */
	public static void zeroPointPolyQuadratic(
			Graphik graphik, int par3, int funktionstyp) {
		
		// Tolerance on |f(mitte)| before any parabola is built, so q never gets a wertMitte below
		// it.
		final double solution = Math.pow(10.0, -par3);
		final int size = Controlle.Groesse;
		
		polygonGraphik p = null;
		Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
		if (z != null)
			p = z.function(funktionstyp);
		if(p==null) {
			MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of Polynomial zero point. Use parameters\n1 3\nsin(x)-0.25\n100\n0 10\n// start-value\n// function derivation\n// scale: [x] y\n// draw-range: from to");
			return;
		}
		double initLinks  = z.links();
		double initRechts = z.rechts(); 
		
		graphik.clearAll();
		p.resetExpression();
		graphik.add(p);

		algo2[1] = "double links = "  + initLinks   + ";";
		algo2[2] = "double rechts = " + initRechts  + ";";
		
		init(graphik, algo2, var2, 0, 30);
		graphik.doReplay.setRepaint();
		graphik.warte(1000L);

		int index = 1;
		highlightStatementAt(index);
		
		double links = initLinks;
		linienGraphik linieM = new linienGraphik(p.getX(links), 200.0, p.getX(links), 500.0, Color.magenta, size);
		// linieZ marks the root chosen from the parabola; it is added to the canvas only after the
		// chord.
		linienGraphik linieZ = new linienGraphik(p.getX(links), 200.0, p.getX(links), 500.0, Color.green, size);
		linienGraphik linieL = new linienGraphik(p.getX(links), 200.0, p.getX(links), 500.0, Color.blue, size);
		graphik.add(linieM);
		graphik.add(linieL);
		neuerWertDouble(index++, 0, links);
		highlightStatementAt(index);
		
		double rechts = initRechts;
		linienGraphik linieR = new linienGraphik(p.getX(rechts), 200.0, p.getX(rechts), 500.0, Color.red, size);
		graphik.add(linieR);
		neuerWertDouble(index++, 1, rechts);
		highlightStatementAt(index);
		
		double wertLinks = p.getPol(links);
		neuerWertDouble(index++, 3, wertLinks);
		highlightStatementAt(index);
		
		double wertRechts = p.getPol(rechts);
		neuerWertDouble(index++, 4, wertRechts);
		final int forindex = index;
		highlightStatementAt(index);
		
		linienGraphik linieQ = new linienGraphik(p.getX(links), 400 - (int)wertLinks, p.getX(rechts), 400 - (int)wertRechts, Color.pink, size);
		graphik.add(linieQ);
		graphik.add(linieZ);

		for(int i=1;i<=100;i++) {
			neuerWertInt(index++, 6, i);

			highlightStatementAt(index);
			
			// The third sample is the proportional point of the first method, which lies between
			// links and rechts when both values are finite.
			double mitte = links + (rechts - links) * Math.abs(wertLinks) / (Math.abs(wertLinks) + Math.abs(wertRechts));
			neuerWertDouble(index++, 2, mitte);

			linieQ.setXY(p.getX(links), 400 - (int)wertLinks, p.getX(rechts), 400 - (int)wertRechts);

			highlightStatementAt(index);
			
			double wertMitte = p.getPol(mitte);
			linieM.setXYmin(p.getX(mitte), 400, 400 - wertMitte, 20);
			neuerWertDouble(index++, 5, wertMitte);
			highlightStatementAt(index);
			
			// Tested before q so that a near-zero mitte ends the run without fitting a parabola.
			if( wertMitte == 0 || Math.abs(wertMitte) < solution ) {
				MainCalneTo.controlle.jTextAreaNumerikAusgabe
				.append(""+i+": ["+links+", f("+mitte+")="+wertMitte+", "+rechts+"]\n");
				break;
			}

			highlightStatementAt(index);
			// q fits a parabola through (links, wertLinks), (mitte, wertMitte) and (rechts,
			// wertRechts), returns the root it selects and stores the narrowed bracket in the
			// static fields.
			double zero = q(links, wertLinks, mitte, wertMitte, rechts, wertRechts,p);
			neuerWertDouble(index++, 7, zero);
			linieZ.setXYmin(p.getX(zero), 400, 0.9*400, 40);
			
			highlightStatementAt(index);
			// These reads must follow the call to q, which sets xx1, xx3, yy1 and yy3 on every
			// path except its early returns for a zero sample.
			links = xx1;
			neuerWertDouble(index++, 0, links);
			highlightStatementAt(index);
			rechts = xx3;
			neuerWertDouble(index++, 1, rechts);
			linieM.setX(p.getX(mitte));
			neuerWertDouble(index++, 5, wertMitte);
			highlightStatementAt(index);
			wertLinks = yy1;
			linieL.setX(p.getX(links));
			neuerWertDouble(index++, 3, wertLinks);
			highlightStatementAt(index);
			wertRechts = yy3;
			linieR.setX(p.getX(rechts));
			neuerWertDouble(index++, 4, wertRechts);
			highlightStatementAt(index);
			
			
			index = forindex;
			
			
			MainCalneTo.controlle.jTextAreaNumerikAusgabe
				.append(""+i+": ["+links+", f("+mitte+")="+wertMitte+", "+rechts+"]\n");

			// Besides the user stop, the loop also ends once |wertMitte| is below the tolerance.
			if( Math.abs(wertMitte) < solution || MainCalneTo.anhaltenOderBeenden(graphik) )
				break;
		}
	}

	// -----------------------------
	static double xx1, xx2, xx3, yy1, yy2, yy3;
	
	/**
	 * Lagrange weight of one node: its value divided by the product of its distances to the other
	 * two nodes; two equal x values make the divisor zero.
	 */
	static double gg(double x1, double x2, double x3, double y) {
		return y / ((x2-x1)*(x3-x1));
	}
	/**
	 * Leading coefficient of the interpolating parabola, the sum of the three weights.
	 */
	static double qa(double x1, double y1, double x2, double y2, double x3, double y3) {
		return gg(x1,x2,x3,y1) + gg(x2,x1,x3,y2) + gg(x3,x1,x2,y3);
	}
	/**
	 * Linear coefficient: minus each weight times the sum of the other two nodes.
	 */
	static double qb(double x1, double y1, double x2, double y2, double x3, double y3) {
		return -( gg(x1,x2,x3,y1)*(x2+x3) + gg(x2,x1,x3,y2)*(x1+x3) + gg(x3,x1,x2,y3)*(x1+x2) );
	}
	/**
	 * Constant term: each weight times the product of the other two nodes.
	 */
	static double qc(double x1, double y1, double x2, double y2, double x3, double y3) {
		return gg(x1,x2,x3,y1)*(x2*x3) + gg(x2,x1,x3,y2)*(x1*x3) + gg(x3,x1,x2,y3)*(x1*x2);
	}
	/**
	 * Example with f(x)=x*x-2 at x=0,1,2 (values -2,-1,2): the weights are -1, 1, 1, giving a=1,
	 * b=0, c=-2, and d1=1.414, d2=-1.414. Since y1*y2 > 0, the else branch picks d1 in [1,2];
	 * f(d1) is negative, so xx1 becomes 1.414 and the bracket is [1.414, 2].
	 */
	static double q(double x1,double y1,double x2, double y2, double x3, double y3,polygonGraphik p) {
		noSolution = false;
		double a = qa(x1,y1,x2,y2,x3,y3);
		double b = qb(x1,y1,x2,y2,x3,y3);
		double c = qc(x1,y1,x2,y2,x3,y3);
		// A negative discriminant makes Math.sqrt return NaN, so d1 and d2 are NaN, every range
		// test below fails and the no-solution branch runs; a=0 gives infinite or NaN roots with
		// the same effect.
		double w = Math.sqrt( b*b - 4*a*c );
		double d1 = (-b+w)/(2.0*a);
		double d2 = (-b-w)/(2.0*a);
		// A sample that is exactly zero is returned as the root at once.
		if( y1==0 ) return x1;
		if( y2==0 ) return x2;
		if( y3==0 ) return x3;
		double d = x2;
		// A sign change between the first two samples puts the root in [x1, x2]; otherwise the
		// search uses [x2, x3].
		if( y1*y2 < 0 ) {
			// Defaults make the bracket [x1, x2]; when no root lies in the interval, d stays x2
			// and xx2 keeps x2.
			xx1 = x1; yy1 = y1; xx2 = x2; yy2 = y2; xx3 = x2; yy3 = y2;
			if( x1<=d1 && d1<=x2 ) {
				xx2 = d = d1; yy2 = p.getPol(d1);
			}
			else if( x1<=d2 && d2<=x2 ) {
				xx2 = d = d2; yy2 = p.getPol(d2);
			}
			else {
				System.out.println("no solution 1! d1="+d1+", d2="+d2+", x1="+x1+", x2="+x2+", x3="+x3+", y1="+y1+", y2="+y2+", y3="+y3);
				noSolution = true;
			}
			// The bracket is narrowed to the half around the chosen root where the sign changes:
			// the right end moves to it if its sign differs from the left end, and the left end
			// moves to it otherwise.
			if( yy1*yy2 < 0 ) { yy3 = yy2; xx3 = xx2; } else { yy1 = yy2; xx1 = xx2; }
		}
		else {
			// Defaults for the right subinterval: the bracket starts as [x2, x3] with the middle
			// sample as its left end.
			xx1 = x2; yy1 = y2; xx2 = x2; yy2 = y2; xx3 = x3; yy3 = y3;
			if( x2<=d1 && d1<=x3 ) {
				xx2 = d = d1; yy2 = p.getPol(d1);
			}
			else if( x2<=d2 && d2<=x3 ) {
				xx2 = d = d2; yy2 = p.getPol(d2);
			}
			else {
				System.out.println("no solution 2! d1="+d1+", d2="+d2+", x1="+x1+", x2="+x2+", x3="+x3+", y1="+y1+", y2="+y2+", y3="+y3);
				noSolution = true;
			}
			if( yy1*yy2 < 0 ) { yy3 = yy2; xx3 = xx2; } else { yy1 = yy2; xx1 = xx2; }
		}
		// The parabola root inside the chosen subinterval, or x2 when neither root lies in it.
		return d;
	}
	/**
	 * Reset at the start of each q call and set when neither parabola root lies in the chosen
	 * subinterval.
	 */
	static boolean noSolution = false;
	
}

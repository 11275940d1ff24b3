/*
 * Visualises an iterative root search on a function parsed from the numeric input area: middle
 * moves by factor * f(middle), and factor is refined from successive points. start draws the
 * function and a marker line at middle, then steps through a displayed listing. Each iteration is
 * logged until |f| drops below 10^-precision, 100 iterations pass or the run is stopped.
 */
package calneTo;

import java.awt.Color;

class Fixpunkt extends GraphischeAlgorithmen {
	
	//@formatter:off
	public static void start (final Graphik graphik, int precision, int funktionstyp) {

		// Tolerance on |f(middle)|; e.g. precision 6 gives 1e-6.
		double solution = Math.pow(10, - precision);
		
		int size = Controlle.Groesse;

		Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText() );

		polygonGraphik p = null;
		if(z!=null) p = z.function(funktionstyp);

		// p is null when the parameters do not describe a function; the message shows an example
		// parameter block and the run ends.
		if(p==null) {
			MainCalneTo.controlle.jTextAreaNumerikAusgabe.append ( //
					"Error in Input of fixpoint zero. "
					+"Use parameters\n1 -0.01\nsin(x)-0.8\n100\n0 10\n"
					+ "// start-value\n// function\n// scale: [x] y\n// draw-range: from to"
			);
			return;
		}

		double initLinks = z.links();
		double factor = z.rechts();

		graphik.clearAll();
		p.resetExpression();
		graphik.add(p);

		//@formatter:on

		algo1[1] = "double middle  = " + initLinks + ";";
		algo1[2] = "double factor = " + factor + ";";

		init(graphik, algo1, variableNames, 0, 30);

		graphik.doReplay.setRepaint();

		graphik.warte(1000);

		int forindex, index = 0;

		highlightStatementAt(index++);

		highlightStatementAt(index); // 1
		double middle = initLinks;

		linienGraphik linieM = new linienGraphik(p.getX(middle), 200, p.getX(middle), 500, Color.magenta, size);
		graphik.add(linieM);

		neuerWertDouble(index++, 0, middle);

		highlightStatementAt(index);  // 2
		neuerWertDouble(index++, 1, factor);
		highlightStatementAt(index);  // 3
		double valMid = p.getPol(middle);

		neuerWertDouble(index++, 2, valMid);

		double midOld = middle;

		highlightStatementAt(index);  // 4;
		middle += factor * valMid;
		linieM.setX(p.getX(middle));
		neuerWertDouble(index++, 0, middle);
		forindex = index;
		highlightStatementAt(index); // 5
		for (int i = 1; i <= 100; i++) {
			neuerWertInt(index++, 3, i);
			highlightStatementAt(index); // 6
			double valMidOld = valMid;                     // Save old value
			valMid = p.getPol(middle);     // calculate new value
			// draw the line once more
			linieM.setXYmin(p.getX(middle), 400, 400 - valMid, 10);
			neuerWertDouble(index++, 2, valMid);
			highlightStatementAt(index++); // 7
			MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(										//
					i //
					+ ": [f(" + middle + ") = " //
					+ valMid + ", faktor = " + factor + "]\n" //
			);
			// Tested before factor is updated, so the middle reported last is the one that met the
			// tolerance.
			if (valMid == 0 || Math.abs(valMid) < solution)
				break; // precision reached
			highlightStatementAt(index);  // 8
			// Averages factor with -(change in middle / change in f), the negative reciprocal of
			// the secant slope, pulling it toward a Newton step; e.g. factor -1, middle 0 to 0.2,
			// f 1 to 0.6 gives (-1+0.5)/2 = -0.25. Equal values skip this, avoiding a division by
			// zero.
			if (valMid != valMidOld) {
				factor = (factor - (middle - midOld) / (valMid - valMidOld)) * .5;
			}

			neuerWertDouble(index++, 1, factor);

			midOld = middle;               // Save the old midvalue
			highlightStatementAt(index); // 9
			middle += factor * valMid;  // Change middle

			linieM.setX(p.getX(middle));
			neuerWertDouble(index++, 0, middle);

			highlightStatementAt(index);  // 10
			index=forindex;  // } and repeat index to 5
			
			highlightStatementAt(index);  // 5
			if (MainCalneTo.anhaltenOderBeenden(graphik))
				break;
		}

		highlightStatementAt(0);
	}
//@formatter:on

	static String algo1[] = { //
			"// Fixed point", // 0
			"double middle  = 0;", //    1
			"double factor = 400;", //   2
			"valMid = function(middle);", // 3=>2
			"middle = middle + factor*valMid;", // 4=>2
			"for(int i=1;i<=100;i++) {", //       5=>2
			"  valMid = funk(middle);", //        6=>3
			"  if(valMid==0) break;", //          7=>4
			"  factor = (factor-(middle-midOld)/(valMid-valMidOld))*0.5;", // 8=>5
			"  middle = middle + factor * valMid;", //                      9=>6
			"}", //           10=6
	};

	static String variableNames[] = { "middle = ", "factor = ", "valMid = ", "i = " //
	};

}

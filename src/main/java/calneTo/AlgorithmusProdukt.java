package calneTo;

import static calneTo.GraphikAlgoFunktion.liesWerte;
import static calneTo.GraphikAlgoFunktion.zeichneLinie;
import static calneTo.MainCalneTo.anhaltenOderBeenden;
import static calneTo.MainCalneTo.controlle;

import java.awt.Color;
import java.nio.DoubleBuffer;
import java.util.ArrayList;

/**
 * Holds every animated algorithm as a static method, together with the static pseudocode and label
 * arrays it displays. Nothing is per instance, so all runs share these arrays and the chart fields
 * further down.
 */
class AlgorithmusProdukt extends GraphischeAlgorithmen {

	/**
	 * Animates a product loop, with funktionsTyp choosing the variant. 0 multiplies 1..max in a
	 * while loop and 4 is its for-loop form. 1 (while) and 5 (for) read start product, start
	 * multiplier, step and limit from the parameter field. 2 (while) and 6 (for) multiply a run of
	 * listed values by index. Any other value goes straight to the final highlight reset.
	 */
	public static void produkt(Graphik graphik, long max, int funktionsTyp) {
		// multi is the counter in case 0 and the step in cases 1 and 5; multii is the running
		// product in cases 0, 4 and 5.
		int multi = 1, multii = 1;

		if(funktionsTyp==0) {
			graphik.setTitle("Algorithm: Product ("+max+")");

			// Patches the while header so the shown limit matches max; every other entry of algo1
			// keeps whatever text it already holds.
			algo1[3] = "while(multiplikator<="+max+") {";
			graphik.clearAll();

			// Column slots come from var1: 0 is multiplicator and 1 is product, which is why the
			// product is always reported in slot 1 below.
			init(graphik, algo1, var1, 0, 30);

			// n is the index of the pseudocode entry being shown; it starts at the header comment
			// at index 0 and advances in step with the Java statements executed.
			int n = 0;
			highlightStatementAt(n++);
			highlightStatementAt(n);
			neuerWertInt(n++, 1, multii);
			//====================================
			highlightStatementAt(n);
			neuerWertInt(n++, 0, multi);
			// whilen keeps the index of the while header, so each pass can jump back to it after
			// walking the body.
			int whilen = n;
			highlightStatementAt(n++);

			while (multi <= max) {
				highlightStatementAt(n);

				// Both operands are int, so the product wraps modulo 2^32; 12! = 479001600 is the
				// last factorial that fits, and from multiplicator 13 on the shown product no
				// longer equals the factorial.
				multii *= multi;
				neuerWertInt(n++, 1, multii);
				///////////////////
				highlightStatementAt(n++);
				// Needed because max is a long: if max is Integer.MAX_VALUE or more, multi <= max
				// holds for every int, and multi += 1 would otherwise wrap to Integer.MIN_VALUE
				// and keep the loop going.
				if (multi == Integer.MAX_VALUE) break;
				///////////////////
				
				highlightStatementAt(n);
				multi += 1;
				neuerWertInt(n, 0, multi);

				// Rewinds to the while header and highlights it, which leaves n on the first body
				// entry for the next pass.
				n = whilen;
				highlightStatementAt(n++);
				// The printed counter is already incremented, so each line pairs k+1 with k!.
				// Example: max 3 prints "2: product = 1", "3: product = 2", "4: product = 6".
				controlle.jTextAreaAlgoAusgabe.append(""+multi+": product = "+multii+"\n");

				// Polled once per pass; the loop ends as soon as anhaltenOderBeenden returns true.
				if (anhaltenOderBeenden(graphik)) break;
			}
		}
		else if(funktionsTyp==1) {
			int size = 4;
			int mmm = 0;
			int n = 0, nn = 0;
			// Parameter order: start product, start multiplier, step, limit.
			double[] aaa = liesWerte(controlle.jTextAreaAlgoParaEin, size);

			// Only reports the shortfall and does not return, unlike case 2, so the aaa[0..3]
			// reads below follow either way.
			if (aaa != null && aaa.length < size) {
				controlle.jTextAreaAlgoAusgabe.append("Too few Input Parameters ("+size+" required, found "+(aaa== null? 0 : aaa.length)+"!\n");
			}
			
			graphik.setTitle("Algorithm: Product ("+(int)aaa[0]+", "+(int)aaa[1]+", "+(int)aaa[2]+", "+(int)aaa[3]+")");
			int produkt = 0;
			// Writes the actual parameters into entries 1, 2, 3, 5 and 6 (start product, start
			// multiplier, limit, overflow test, step), so the shown program matches what runs.
			algo2x[1] = "int produkt = "+(int)aaa[0]+";";
			algo2x[2] = "int multiplikator = "+(int)aaa[1]+";";
			algo2x[3] = "while(multiplikator<="+(int)aaa[3]+") {";
			algo2x[5] = "  if(multiplikator > Integer.MAX_VALUE-"+(int)aaa[2]+")break;";
			algo2x[6] = "  multiplikator += "+(int)aaa[2]+";";
			// From here max is the loop limit and multi the step.
			max=(int)aaa[3];
			multi=(int)aaa[2];

			graphik.clearAll();
			init(graphik, algo2x, var1, 0, 30);

			n = 0;
			highlightStatementAt(n++);
			//====================================
			highlightStatementAt(n);
			produkt = (int)aaa[0];
			neuerWertInt(n++, 1, produkt);
			//====================================
			highlightStatementAt(n);
			mmm = (int)aaa[1];
			neuerWertInt(n++, 0, mmm);

			nn = n;
			highlightStatementAt(n++);

			// Example with parameters 1, 1, 2, 7: the multiplier takes 1, 3, 5, 7, the product
			// goes 1, 3, 15, 105, and the loop ends when the multiplier reaches 9.
			while (mmm <= max) {
				highlightStatementAt(n);

				produkt *= mmm;
				neuerWertInt(n++, 1, produkt);
				////////////////////
				highlightStatementAt(n++);
				// For a positive step, breaks before mmm += multi could pass Integer.MAX_VALUE.
				// With step 2 and mmm = MAX_VALUE-1 the test is true and the loop stops rather
				// than wrapping to a negative multiplier.
				if (mmm > Integer.MAX_VALUE-multi) break;
				////////////////////
				highlightStatementAt(n);
				mmm += multi;
				neuerWertInt(n++, 0, mmm);

				n = nn;
				highlightStatementAt(n++);
				// Prints the multiplier already advanced by the step next to a product that does
				// not yet include it.
				controlle.jTextAreaAlgoAusgabe.append(""+mmm+": produkt = "+produkt+"\n");

				if (anhaltenOderBeenden(graphik)) break;
			}
		}
		else if(funktionsTyp==2) {
			int size =  5;
			int mmm = 0;
			int n = 0, nn = 0;
			// Reads every number in the field: start product, start index, step, count, then the
			// values themselves from index 4 on.
			double[] aaa = liesWerte(controlle.jTextAreaAlgoParaEin);
			
			// With fewer than five numbers there is no value to multiply, so the method returns
			// before touching the display.
			if (aaa.length < size) {
				controlle.jTextAreaAlgoAusgabe.append("\nToo few input paramters (found "+aaa.length+", required "+size+")!");
				return;
			}
			
			graphik.setTitle("Algorithm: Product ("+(int)aaa[0]+", "+(int)aaa[1]+", "+(int)aaa[2]+", "+(int)aaa[3]+")");
			
			algo3x[1] = "int product = "+(int)aaa[0]+";";
			algo3x[2] = "int index = "+(int)aaa[1]+";";
			algo3x[5] = "  index += "+(int)aaa[2]+";";

			// Puts the whole value list, comma-separated, into the label of slot 0.
			var3x[0] = "values = "+((int)aaa[4]);
			for(int i=5; i<aaa.length; i++) {
				var3x[0]=var3x[0]+", "+(int)aaa[i];
			}
			// The loop bound is the requested count capped at the number of values actually given.
			// Example: 1, 0, 1, 10, 2, 3, 4 gives size = min(10, 3) = 3, so indexes 0..2 are read
			// and the product is 1*2*3*4 = 24.
			size=(int)aaa[3];
			size = Math.min(size, aaa.length-4);
			algo3x[3] = "while(index<"+size+") {";
			
			// max now holds the step added to the index on each pass.
			max=(int)aaa[2];

			graphik.clearAll();
			// var3x labels: slot 0 values, 1 index, 2 product, which is why the product goes to
			// slot 2 below.
			init(graphik, algo3x, var3x, 0, 30);

			n = 0;
			highlightStatementAt(n++);
			//====================================
			highlightStatementAt(n);
			int produkt = (int)aaa[0];
			neuerWertInt(n++, 2, produkt);
			//====================================
			highlightStatementAt(n);
			mmm = (int)aaa[1];
			neuerWertInt(n++, 1, mmm);

			nn = n;
			highlightStatementAt(n++);

			while (mmm < size) {
				highlightStatementAt(n);

				// Index mmm maps to aaa[mmm+4] because the values start after the four control
				// parameters; the compound assignment multiplies in double and casts back to int.
				produkt *= aaa[mmm+4];
				neuerWertInt(n++, 2, produkt);
				/////////////////////////////////////////////
				controlle.jTextAreaAlgoAusgabe.append("values["+mmm+"] = "+(int)aaa[mmm+4] + "; product = "+produkt+"\n");
				/////////////////////////////////////////////
				highlightStatementAt(n);
				// The step must be positive for the loop to end on its own; with 0 the index never
				// reaches size and only anhaltenOderBeenden ends the run.
				mmm += max;
				neuerWertInt(n++, 1, mmm);

				// Unlike cases 0 and 1, the stop check comes before the jump back to the loop
				// header.
				if (anhaltenOderBeenden(graphik)) break;

				n = nn;
				highlightStatementAt(n++);

			}
		}
		else if(funktionsTyp==4) {
			graphik.setTitle("Algorithm: Product ("+max+")");
			// algo1For has five entries: index 2 is the for header patched here with max, and
			// index 3 is the body.
			algo1For[2] = "for(int mult = 1; mult <= "+max+"; mult++) {";

			graphik.clearAll();
			init(graphik, algo1For, var1For, 0, 30);

			int n = 0;
			highlightStatementAt(n++);
			//====================================
			highlightStatementAt(n);
			int mult = 1;
			// Shows multii, still 1, as the initial product; mult itself is first shown once the
			// loop starts.
			neuerWertInt(n++, 1, multii);
			//====================================
			int forn = n;
			highlightStatementAt(n++);

			for (; mult <= max; mult++) {
				// n-1 is the for header here, so the current counter is shown against the header
				// before the body runs.
				neuerWertInt(n-1, 0, mult);
				highlightStatementAt(n);

				multii *= mult;
				neuerWertInt(n++, 1, multii);

				/////////////////////////////////////////////
				controlle.jTextAreaAlgoAusgabe.append(""+mult+": prod = "+multii+"\n");
				/////////////////////////////////////////////
				if (anhaltenOderBeenden(graphik)) break;

				// Rewinding to forn and then incrementing leaves n-1 on the header again, which
				// the counter update at the top of the next pass relies on.
				n = forn;
				highlightStatementAt(n++);
				
			}
			// After a full run this shows max+1, the counter value that ended the loop.
			neuerWertInt(n-1, 0, mult);
		}
		else if(funktionsTyp==5) {
			int size =  4;
			// Same four parameters and order as case 1; no count check is made here.
			double[] aaa = liesWerte(controlle.jTextAreaAlgoParaEin, size);
			graphik.setTitle("Algorithm: Product ("+(int)aaa[0]+", "+(int)aaa[1]+", "+(int)aaa[2]+", "+(int)aaa[3]+")");
			algo2For[1] = "int product = "+(int)aaa[0]+";";
			algo2For[2] = "for(int multiplicator = "+(int)aaa[1]+"; multiplicator<="+(int)aaa[3]+"; multiplicator+="+(int)aaa[2]+")";

			// As in case 1, max becomes the limit and multi the step of the for loop below.
			max=(int)aaa[3];
			multi=(int)aaa[2];
			

			graphik.clearAll();
			init(graphik, algo2For, var1For, 0, 30);

			int n = 0;
			highlightStatementAt(n++);
			//====================================
			highlightStatementAt(n);
			multii = (int)aaa[0];
			neuerWertInt(n++, 1, multii);
			//====================================
			int fornn = n;
			highlightStatementAt(n++);

			int mult;
			// Example with parameters 2, 1, 1, 4: mult runs 1..4 and the product goes 2, 4, 12,
			// 48.
			for(mult=(int)aaa[1]; mult<=max; mult+=multi ) {
				neuerWertInt(n-1, 0, mult);
				highlightStatementAt(n);

				multii *= mult;
				neuerWertInt(n++, 1, multii);

				/////////////////////////////////////////////
				controlle.jTextAreaAlgoAusgabe.append(""+mult+": product = "+multii+"\n");
				/////////////////////////////////////////////
				if (anhaltenOderBeenden(graphik)) break;

				n = fornn;
				highlightStatementAt(n++);
			}
			neuerWertInt(n-1, 0, mult);
		}
		else if(funktionsTyp==6) {
			int size =  5;
			// Same layout as case 2, except that aaa[3] is the last index to include rather than a
			// count.
			double[] aaa = liesWerte(controlle.jTextAreaAlgoParaEin);

			if (aaa.length < size) {
				controlle.jTextAreaAlgoAusgabe.append("\nNot enough input paramters (found "+aaa.length+", required "+size+")!");
				return;
			}

			graphik.setTitle("Algorithm: Product ("+(int)aaa[0]+", "+(int)aaa[1]+", "+(int)aaa[2]+", "+(int)aaa[3]+")");
			// ss is one past the last index, capped at the number of values. Example: 1, 0, 1, 2,
			// 5, 6, 7, 8 gives ss = min(3, 4) = 3, so indexes 0..2 are multiplied: 5*6*7 = 210.
			int ss = (int)aaa[3]+1;
			ss = Math.min(ss, aaa.length-4);

			// algo3For has a blank entry at index 1, so the product declaration sits at index 2
			// and the for header at index 3.
			algo3For[2] = "int product = "+(int)aaa[0]+";";
			algo3For[3] = "for(int index = "+(int)aaa[1]+"; index<"+ss+"; index += "+(int)aaa[2]+")";
			
			var3For[0] = "values = "+((int)aaa[4]);
			for(int i=5; i<aaa.length; i++) {
				var3For[0]=var3For[0]+", "+(int)aaa[i];
			}

			max=(int)aaa[2];

			graphik.clearAll();
			init(graphik, algo3For, var3For, 0, 30);

			int n = 0;
			highlightStatementAt(n++);
			//====================================
			n++;
			// The n++ above steps over the blank entry at index 1, so this highlights the product
			// declaration at index 2.
			highlightStatementAt(n);
			// addend serves as the array index; its initial 1 is replaced by aaa[1] in the for
			// statement.
			int product = (int)aaa[0], addend = 1;
			neuerWertInt(n++, 2, product);
			//====================================
			int fornn = n;
			highlightStatementAt(n++);

			for(addend=(int)aaa[1]; addend<ss; addend+=max ) {
				neuerWertInt(n-1, 1, addend);
				highlightStatementAt(n);

				// As in case 2, the index is offset by 4 past the control parameters, and the
				// double product is cast back to int.
				product *= aaa[addend+4];
				neuerWertInt(n++, 2, product);

				/////////////////////////////////////////////
				controlle.jTextAreaAlgoAusgabe.append("values["+addend+"] = "+(int)aaa[addend+4] + "; product = "+product+"\n");
				/////////////////////////////////////////////
				if (anhaltenOderBeenden(graphik)) break;

				n = fornn;
				highlightStatementAt(n++);
			}
			// Shows the index that ended the loop against the for header.
			neuerWertInt(n-1, 1, addend);
		}
		// Moves the highlight back to the header comment after any variant finishes.
		highlightStatementAt(0);
	}

	/**
	 * Same product loop as produkt cases 0 and 1, but the product k is a long, there is no
	 * overflow test, and each step is written to jTextAreaNumerikAusgabe. funktionsTyp 0 counts
	 * from 1 to max in steps of 1; any other value reads start product, start multiplier, step and
	 * limit from the parameter field.
	 */
	public static void produkt2(Graphik graphik, long max, int funktionsTyp) {
		// multiplikator has no initializer; both branches assign it before the shared loop, as
		// Java's definite-assignment rule requires.
		int multi = 1, multiplikator; 
		long k = 1;

		int n = 0;
		if(funktionsTyp==0) {
			// Only the header is patched in this branch. The other branch rewrites entries 1, 2, 3
			// and 5 of the shared algo1, and those stay changed for later calls, including produkt
			// case 0, which patches only entry 3.
			algo1[3] = "while(multiplicator<="+max+") {";
			graphik.clearAll();

			init(graphik, algo1, var1, 0, 30);
			
			highlightStatementAt(n++);
			//====================================
			highlightStatementAt(n);
			neuerWertLong(n++, 1, k);
			//====================================
			highlightStatementAt(n);
			multiplikator = 1;
			neuerWertInt(n++, 0, multiplikator);
		}
		else {
			double[] aaa = liesWerte(controlle.jTextAreaAlgoParaEin, 4);
			algo1[1] = "int product = "+(int)aaa[0]+";";
			algo1[2] = "int multiplicator = "+(int)aaa[1]+";";
			algo1[3] = "while(multiplicator<="+(int)aaa[3]+") {";
			algo1[5] = "  multiplicator += "+(int)aaa[2]+";";
			// Limit and step for the loop both branches share.
			max=(int)aaa[3];
			multi=(int)aaa[2];

			graphik.clearAll();
			init(graphik, algo1, var1, 0, 30);

			n = 0;
			highlightStatementAt(n++);
			//====================================
			highlightStatementAt(n);
			k = (int)aaa[0];
			neuerWertLong(n++, 1, k);
			//====================================
			highlightStatementAt(n);
			multiplikator = (int)aaa[1];
			neuerWertInt(n++, 0, multiplikator);

		}
		// nn marks the while header that both branches share.
		int nn = n;
		highlightStatementAt(n++);

		while (multiplikator <= max) {
			highlightStatementAt(n);
			// With a long product, 20! = 2432902008176640000 is the last factorial that fits
			// before the value wraps.
			k *= multiplikator;
			neuerWertLong(n++, 1, k);
			//////////////////////////////////////
			highlightStatementAt(n);
			multiplikator += multi;
			neuerWertInt(n++, 0, multiplikator);
			///////////////////////////////////
			highlightStatementAt(n);
			n = nn;
			highlightStatementAt(n++);
			// Writes to jTextAreaNumerikAusgabe, whereas the other methods here use
			// jTextAreaAlgoAusgabe.
			controlle.jTextAreaNumerikAusgabe.append(""+multiplikator+": k = "+k+"\n");

			if (anhaltenOderBeenden(graphik)) break;
		}
		highlightStatementAt(0);
	}


	/**
	 * Pseudocode for produkt case 0 and produkt2; entry 3 is always patched, and after produkt2's
	 * parameter branch entries 1, 2 and 5 carry that run's text.
	 */
	static String algo1[] = {
		"// Product",
		"long product = 1;",
		"int multiplicator = 1;",
		"while(multiplicator<=5) {",
		"  product *= multiplicator;",
		"  if(multiplicator == Integer.MAX_VALUE) break;",
		"  multiplicator += 1;",
		"} // while"
	};
	/**
	 * Label order fixes the slot numbers used by the neuerWert calls: slot 0 multiplicator, slot 1
	 * product.
	 */
	static String var1[] = {
		"multiplicator = ",
		"product = ",
	};

	/**
	 * For-loop pseudocode for produkt case 4; the placeholder header at index 2 is replaced on
	 * each run.
	 */
	static String algo1For[] = {
		"// Product",
		"long product = 1;",
		"while(multiplicator<=5)",
		"  product *= multiplicator;",
		"// for"
	};
	static String var1For[] = {
		"multiplicator = ",
		"product = ",
	};

	/**
	 * Pseudocode for produkt case 1; entries 1, 2, 3, 5 and 6 are replaced with the parameters on
	 * each run.
	 */
	static String algo2x[] = {
		"// Product",
		"int product = 1;",
		"int multiplicator = 1;",
		"while(addend<=5) {",
		"  product *= multiplikator;",
		"  if(multiplicator > Integer.MAX_VALUE-1) break;",
		"  multiplicator += 1;",
		"} // while"
	};
	/**
	 * Pseudocode for produkt case 5; entries 1 and 2 are replaced on each run.
	 */
	static String algo2For[] = {
		"// Product",
		"int product = 0;",
		"for (.....addend<=5) {",
		"  product *= multiplicator;",
		"// for"
	};

	/**
	 * Pseudocode for produkt case 2; entries 1, 2, 3 and 5 are replaced on each run.
	 */
	static String algo3x[] = {
		"// Product of array values",
		"long product = 1;",
		"int multiplikator = 0;",
		"while(multiplikator<=5) {",
		"  product *= values[addend];",
		"  multiplikator += 1;",
		"} // while"
	};
	/**
	 * Slot 0's label is rebuilt with the value list on each case-2 run; slot 1 is the index and
	 * slot 2 the product.
	 */
	static String var3x[] = {
		"values  = ",
		"index   = ",
		"product = "
	};

	/**
	 * Pseudocode for produkt case 6; the animation steps over the empty entry at index 1.
	 */
	static String algo3For[] = {
		"// Product of array values",
		"",
		"long product = 1;",
		"for(int index<=5)",
		"  product *= values[index];",
		"// for"
	};
	static String var3For[] = {
		"values  = ",
		"index   = ",
		"product = "
	};

	/**
	 * Multiplies by repeated addition. With funktionsTyp 0 the argument packs multiplicand*1000 +
	 * multiplier, and 1 reads both factors from the parameter field. Example: 7003 gives 7 and 3,
	 * so three passes add 7 and the product ends at 21. Any other funktionsTyp skips clearAll and
	 * init and animates on the display already set up.
	 */
	public static void prodAdd(Graphik graphik, long max, int funktionsTyp) {
		int n = 0, nn = 0;

		// Java's % takes the sign of the dividend, so a negative argument yields a multiplier of 0
		// or below.
		long multiplicand = max/1000;
		long multiplier = max % 1000;
		long product = 0;

		if(funktionsTyp==0) {
			algo3[2] = "int multiplicand = "+multiplicand+";";
			algo3[3] = "int multiplier   = "+multiplier+";";

			graphik.clearAll();
			init(graphik, algo3, var3, 0, 30);
		}
		else if(funktionsTyp==1) {
			double[] aaa = liesWerte(controlle.jTextAreaAlgoParaEin, 2);

			algo3[2] = "int multiplicand = "+(int)aaa[0]+";";
			algo3[3] = "int multiplier   = "+(int)aaa[1]+";";

			graphik.clearAll();
			init(graphik, algo3, var3, 0, 30);
			multiplicand = (int)aaa[0];
			multiplier = (int)aaa[1];
		}
		graphik.setTitle("Algorithm: Product by Summation ("+multiplicand+", "+multiplier+")");
		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 2, product);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 0, multiplicand);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 1, multiplier);
		//====================================
		nn = n;
		highlightStatementAt(n++);

		// The multiplier must be non-negative: counting down from a negative value never reaches
		// 0, so only anhaltenOderBeenden ends the loop.
		while (multiplier != 0) {
			highlightStatementAt(n);
			product += multiplicand;
			neuerWertLong(n++, 2, product);
			////////////////////////////////////////
			highlightStatementAt(n);
			multiplier -= 1;
			neuerWertLong(n++, 1, multiplier);
			//////////////////////////////////////////
			n = nn;
			highlightStatementAt(n++);
			// Each output line shows the multiplicand and the running product, labelled k.
			controlle.jTextAreaAlgoAusgabe.append(""+multiplicand+": k = "+product+"\n");

			if (anhaltenOderBeenden(graphik)) break;
		}
		highlightStatementAt(0);
	}

	static String algo3[] = {
		"// Product by summation",
		"long product = 0;",
		"long multiplicand = 5;",
		"long multiplier    = 1;",
		"while(multiplier!=0) {",
		"  product += multiplicand;",
		"  multiplier -= 1;",
		"} // while"
	};
	static String var3[] = {
		"multiplicand = ",
		"multiplier   = ",
		"product      = "
	};

	/**
	 * Shift-and-add multiplication: each pass adds the multiplicand when the multiplier's lowest
	 * bit is set, then halves the multiplier and doubles the multiplicand. While no shift
	 * overflows, this keeps product + multiplier*multiplicand equal to the original product.
	 * funktionsTyp 1 reads both factors; otherwise the argument is split as multiplier*1000 +
	 * multiplicand.
	 */
	public static void prodSchift(Graphik graphik, long max, int funktionsTyp) {
		int n = 0;
		long multiplikator = max/1000, multiplikand = max % 1000;
		long product = 0;

		if(funktionsTyp==1) {
			double[] aaa = liesWerte(controlle.jTextAreaAlgoParaEin, 2);

			multiplikator = (int)aaa[0];
			multiplikand = (int)aaa[1];
		}

		graphik.setTitle("Algorithm: Product by Shift+Summation ("+multiplikator+", "+multiplikand+")");
		graphik.clearAll();

		algo2[2] = "long multiplier   = "+multiplikator+";";
		algo2[3] = "long multiplicand = "+multiplikand+";";

		// Zerlegung des Multiplikators in Zweierpotenzen als Kommentarzeile
		String outs = "// "+multiplikator+" = ";
		// adds is empty before the first term and " + " afterwards, so the decomposition has no
		// leading plus.
		String adds = "";
		long ii=multiplikator; 
		long q = 1;
		if(ii==0) outs+="0";
		// Walks the multiplier's bits from lowest to highest while q doubles, appending q for each
		// set bit. Example: 13 (binary 1101) produces "// 13 = 1 + 4 + 8".
		while(ii!=0) {
			if((ii&1)==1) {
				outs +=adds+q;
				adds = " + ";
			}
			// The unsigned shift lets a negative multiplier reach 0 after at most 64 shifts
			// instead of staying at -1.
			ii >>>= 1;
			q <<= 1;
		}
		// The decomposition fills the last template entry, which is empty by default.
		algo2[10] = outs;
		init(graphik, algo2, var2, 0, 30);
		n = 0;
		highlightStatementAt(n++);
		highlightStatementAt(n);
		neuerWertLong(n++, 0, multiplikator);
		highlightStatementAt(n);
		neuerWertLong(n++, 1, multiplikand);
		highlightStatementAt(n);
		neuerWertLong(n++, 2, product);
		int nn = n;
		highlightStatementAt(n++);

		// Example 13 * 5: (multiplier, multiplicand, product) goes (13,5,0) → (6,10,5) → (3,20,5)
		// → (1,40,25) → (0,80,65), and 65 = 13*5.
		while (multiplikator != 0) {
			highlightStatementAt(n++);
			if ((multiplikator & 1) == 1) {
				highlightStatementAt(n);
				product += multiplikand;
				neuerWertLong(n++, 2, product);
			}
			else n++;
			// The else n++ above skips the add entry when the bit is clear, so both paths
			// highlight the shift at its own entry.
			highlightStatementAt(n);
			// Unsigned shift as in the decomposition, so a negative multiplier ends the loop after
			// 64 passes.
			multiplikator >>>= 1;
			neuerWertLong(n++, 0, multiplikator);
			highlightStatementAt(n);
			multiplikand <<= 1;
			neuerWertLong(n, 1, multiplikand);

			n = nn;
			highlightStatementAt(n++);
			// The printed remaining term multiplier*multiplicand, added to product, gives the
			// original product while nothing has overflowed, so each line shows the invariant.
			controlle.jTextAreaAlgoAusgabe.append(""+multiplikator+" * "+multiplikand+" = "+(multiplikator*multiplikand)+": product = "+product+"\n");

			if (anhaltenOderBeenden(graphik)) break;
		}
		highlightStatementAt(0);
	}

	/**
	 * Pseudocode for prodSchift; on each run entries 2 and 3 take the factors and entry 10 the bit
	 * decomposition.
	 */
	static String algo2[] = {
		"// Product by Shifting",
		"long product     = 0;",
		"int multiplier   = 1;",
		"int multiplicand = 5;",
		"while(multiplier!=0) {",
		"  if((multiplier & 1) == 1)",
		"    product += multiplicand;",
		"  multiplier >>= 1;",
		"  multiplicand  <<= 1;",
		"} // while",
		""
	};
	/**
	 * Slots: 0 multiplier, 1 multiplicand, 2 product.
	 */
	static String var2[] = {
		"multiplier    = ",
		"multiplicand  = ",
		"product       = "
	};

	/**
	 * Pseudocode for divSub; entries 1 and 2 are replaced with dividend and divisor on each run.
	 */
	static String algo4[] = {
		"// Division by Subtraction",
		"int dividend = 56;",
		"int divisor = 1;",
		"long quotient = 0;",
		"while(dividend>=divisor) {",
		"  quotient += 1;",
		"  dividend -= divisor;",
		"} // while"
	};
	static String var4[] = {
		"dividend = ",
		"divisor  = ",
		"quotient = "
	};

	/**
	 * Integer division by repeated subtraction. l packs dividend*1000 + divisor unless
	 * funktionsTyp 1 reads both from the parameter field. Example: 56003 means 56 / 3, which
	 * subtracts 3 eighteen times, leaving quotient 18 and the remainder 2 in dividend.
	 */
	public static void divSub(Graphik graphik, long l, int funktionsTyp) {
		int n = 0, nn = 0;

		long dividend = l/1000;
		long divisor = l % 1000;
		long quotient = 0;

		if(funktionsTyp==1) {
			double[] aaa = liesWerte(controlle.jTextAreaAlgoParaEin, 2);

			dividend = (int)aaa[0];
			divisor = (int)aaa[1];
		}

		graphik.setTitle("Algorithm: Divide by Subtraction ("+dividend+" / "+divisor+")");
		graphik.clearAll();

		algo4[1] = "long dividend = "+dividend+";";
		algo4[2] = "long divisor = "+divisor+";";

		init(graphik, algo4, var4, 0, 30);
		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 0, dividend);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 1, divisor);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 2, quotient);
		//====================================
		int nnn = 0;
		nn = n;
		highlightStatementAt(n++);

		// The divisor must be positive: with 0 or a negative divisor the dividend never drops
		// below it, and only anhaltenOderBeenden ends the loop.
		while (dividend >= divisor) {
			highlightStatementAt(n);
			quotient += 1;
			neuerWertLong(n++, 2, quotient);
			//////////////////////////////////////////
			highlightStatementAt(n);
			dividend -= divisor;
			neuerWertLong(n++, 0, dividend);
			//////////////////////////////////////
			highlightStatementAt(n);
			n = nn;
			highlightStatementAt(n++);
			controlle.jTextAreaAlgoAusgabe.append((++nnn) + ": quotient = "+quotient+"\n");

			if (anhaltenOderBeenden(graphik)) break;
		}
		highlightStatementAt(0);
	}

	/**
	 * Pseudocode for divisionSchieben: the first loop scales the divisor up by doubling, and the
	 * second walks back down, subtracting where it fits. Entries 1 and 2 are replaced on each run.
	 */
	static String algo5[] = {
		"// Division by >>>",
		"long dividend = 9223372036854775807;",
		"int divisor = 1;",
		"long quotient = 0;",
		"long subtrahend = divisor;",
		"long addend = 1;",
		"while(dividend>=subtrahend && subtrahend>0) {",
		"  subtrahend <<= 1;",
		"  addend <<= 1;",
		"} // while",
		"subtrahend >>>= 1;",
		"addend >>>= 1;",
		"while(dividend>=divisor) {",
		"  if(dividend>=subtrahend) {",
		"    dividend -= subtrahend;",
		"    quotient += addend;",
		"  } // while",
		"  subtrahend >>>= 1;",
		"  addend >>>= 1;",
		"} // while"
	};
	/**
	 * Slots: 0 dividend, 1 divisor, 2 quotient, 3 subtrahend, 4 addend.
	 */
	static String var5[] = {
		"dividend = ",
		"divisor = ",
		"quotient = ",
		"subtrahend = ",
		"addend = "
	};

	/**
	 * Binary long division in two phases. Phase one doubles subtrahend (a shifted copy of the
	 * divisor) and addend (the matching power of two) until subtrahend passes the dividend, then
	 * backs off one step. Phase two subtracts subtrahend whenever it fits, adds addend to the
	 * quotient, and halves both. l packs dividend*1000 + divisor unless funktionsTyp 1 reads them
	 * from the parameter field.
	 */
	public static void divisionSchieben(Graphik graphik, long l, int funktionsTyp) {
		int n = 0, nn = 0;

		long dividend = l/1000;
		// dividend0 keeps the original dividend for the closing summary, because dividend is
		// reduced to the remainder.
		long dividend0 = dividend;

		long divisor = l % 1000;
		long quotient = 0;
		long subtrahend = divisor;
		long addend = 1;

		if(funktionsTyp==1) {
			double[] aaa = liesWerte(controlle.jTextAreaAlgoParaEin, 2);

			dividend = (int)aaa[0];
			divisor = (int)aaa[1];
			dividend0 = dividend;
		}
		graphik.setTitle("Algorithm: Divide by Shift ("+dividend+" / "+divisor+")");
		graphik.clearAll();

		algo5[1] = "long dividend = "+dividend+";";
		algo5[2] = "long divisor  = "+divisor+";";

		init(graphik, algo5, var5, 0, 30);
		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 0, dividend);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 1, divisor);
		//====================================
		highlightStatementAt(n);
		quotient = 0;
		neuerWertLong(n++, 2, quotient);
		//====================================
		highlightStatementAt(n);
		subtrahend = divisor;
		neuerWertLong(n++, 3, subtrahend);
		//====================================
		highlightStatementAt(n);
		addend=1;
		neuerWertLong(n++, 4, addend);

		int nnn = 0;
		int nnnn = n;	
		highlightStatementAt(n++);

		// subtrahend > 0 ends the doubling once a left shift sets the sign bit, which happens for
		// dividends near Long.MAX_VALUE, and it skips the loop for a zero divisor. Example 56 / 3:
		// subtrahend 3, 6, 12, 24, 48, 96 with addend 1, 2, 4, 8, 16, 32.
		while (dividend >= subtrahend && subtrahend>0) {
			highlightStatementAt(n);
			subtrahend <<= 1;
			neuerWertLong(n++, 3, subtrahend);
			//////////////////////////////////////////
			highlightStatementAt(n);
			addend <<= 1;
			neuerWertLong(n++, 4, addend);
			//////////////////////////////////////
			n = nnnn;
			highlightStatementAt(n++);
			// Returns rather than breaks, so a stop during phase one also skips the closing
			// summary.
			if (anhaltenOderBeenden(graphik)) return;

			controlle.jTextAreaAlgoAusgabe.append((++nnn) + ": subtrahend = "+subtrahend+": addend = "+addend+"\n");
		}
		// After the loop n sits just past the while header; adding 3 skips the two body entries
		// and the closing brace to reach the first back-off shift.
		n+=3;
		highlightStatementAt(n);
		// Undoes one doubling, because the loop left subtrahend above the dividend (56 / 3: 96 →
		// 48, with addend 32 → 16).
		subtrahend >>>= 1;
		neuerWertLong(n++, 3, subtrahend);
		//////////////////////////////////////////
		highlightStatementAt(n);
		addend >>>= 1;
		neuerWertLong(n++, 4, addend);
		//////////////////////////////////////
		nn = n;
		highlightStatementAt(n++);


		// Continues while the remainder is at least the divisor. Example 56 / 3: 48 fits (dividend
		// 8, quotient 16); 24 and 12 don't; 6 fits (dividend 2, quotient 18); then 2 < 3 ends the
		// loop.
		while (dividend >= divisor) {
			// nnnn is reused as the index of this pass's if statement.
			nnnn = n;
			highlightStatementAt(n++);
			if(dividend >= subtrahend) {
				highlightStatementAt(n);
				dividend -= subtrahend;
				neuerWertLong(n++, 0, dividend);
				//////////////////////////////////////////
				highlightStatementAt(n);
				quotient += addend;
				neuerWertLong(n++, 2, quotient);
				//////////////////////////////////////
				n = nnnn;
				highlightStatementAt(n++);
			}
			// Both paths leave n just past the if entry (the taken one by rewinding to it), so
			// adding 3 skips the two body entries and the closing brace to reach subtrahend >>>=
			// 1.
			n+=3;

			highlightStatementAt(n);
			subtrahend >>>= 1;
			neuerWertLong(n++, 3, subtrahend);
			//////////////////////////////////////////
			highlightStatementAt(n);
			addend >>>= 1;
			neuerWertLong(n++, 4, addend);
			//////////////////////////////////////
			if (anhaltenOderBeenden(graphik)) break;
			n = nn;
			highlightStatementAt(n++);
			controlle.jTextAreaAlgoAusgabe.append((++nnn) + ": quotient = "+quotient+
					": subtrahend = "+subtrahend+
					": addend = "+addend+"\n");
		}
		highlightStatementAt(0);

		// Prints quotient and remainder, plus the check quotient*divisor + remainder, which gives
		// back the original dividend.
		controlle.jTextAreaAlgoAusgabe.append(dividend0 +"/"+ divisor + " = "+quotient+" rest " + dividend + "\n" +
				quotient+" * "+divisor+" + "+dividend+" = "+(quotient * divisor + dividend) + "\n");
	}

	/**
	 * algo6 and var6 are rebuilt on each polynomschleife run, either copied from algo6b/var6b or
	 * generated from the parameters.
	 */
	static String algo6[];
	/**
	 * Default forward-difference program: increment is the constant third difference, so a changes
	 * linearly, b quadratically and c as a cubic in the step count.
	 */
	static String algo6b[] = {
		"// Polynom Loop",
		"double increment = 6;",
		"double a = -62;",
		"double b = 251;",
		"double c = -440;",
		"while(c<100000) {",
		"  c += b;",
		"  b += a;",
		"  a += 6;",
		"} // while"
	};
	static String var6[];
	static String var6b[] = {
		"diff = ",
		"a = ",
		"b = ",
		"c = "
	};

	/**
	 * Generated on each lineareSchleife run.
	 */
	static String algo66[];
	static String var66[];

	/**
	 * Evaluates a polynomial sequence by forward differences: each pass adds every value to the
	 * next higher-order one (c += b, b += a, a += increment) until the last value reaches the
	 * bound, and charts that value for the first 200 passes. funktionsTyp 0 uses the built-in
	 * cubic. Otherwise the parameters are increment, any number of starting values and the bound,
	 * and the pseudocode is generated to match.
	 */
	public static void polynomschleife(Graphik graphik, long sex, int funktionsTyp) {
		int n = 0; 
		// Layout shared by both branches: aaa[0] is the increment, the starting values follow, and
		// the bound sits in the last slot.
		double[] aaa = {6, -62, 251, -440, 100000};
		aaa[aaa.length-1] = 100000;

		if(funktionsTyp==0) {
			// Works on copies so the patches below leave the algo6b and var6b templates unchanged.
			algo6 = new String[algo6b.length];
			for(int i=0; i<algo6.length; i++) {
				algo6[i]=new String(algo6b[i]);
			}
			var6 = new String[var6b.length];
			for(int i=0; i<var6b.length; i++) {
				var6[i]=new String(var6b[i]);
			}
			graphik.clearAll();
			algo6[5] = "while(c<100000) {";
			init(graphik, algo6, var6, 0, 30);
			highlightStatementAt(n++);
			// Shows the increment and each starting value against its declaration; the bound in
			// the last slot appears only in the while header.
			for(int i=0; i<aaa.length-1; i++) {
				highlightStatementAt(n);
				neuerWertDouble(n++, i, aaa[i]);
				if (anhaltenOderBeenden(graphik)) break;	// artig beenden
			}
		}
		else {
			double[] aa = liesWerte(controlle.jTextAreaAlgoParaEin);
			// The value count comes from GraphikAlgoFunktion.length rather than aa.length, and the
			// first sss entries of aa are copied.
			int sss = GraphikAlgoFunktion.length;

			graphik.clearAll();
			aaa=new double[sss];
			for(int i=0; i<sss; i++) aaa[i] = aa[i];

			// For sss parameters the program has 2*sss entries: header, increment, sss-2 variable
			// declarations, the while header, sss-2 update statements and the closing brace.
			String[] aaaa = new String[2*sss];
			String[] vvvv = new String[sss-1];
			vvvv[0] = "increment = ";
			char ch = 'a';
			// Variables are named a, b, c, ... in parameter order; slot 0 stays the increment.
			for(int i=1; i<sss-1; i++) {
				vvvv[i] = ""+ch+" = ";
				ch=(char)(ch+1);
			}
			aaaa[0] = "// Polynom Loop";
			aaaa[1] = "double increment = "+aaa[0]+";";
			ch = 'a';
			for(int i=1; i<sss-1; i++) {
				aaaa[i+1]="double "+ch+" = "+aaa[i]+";";
				ch=(char)(ch+1);
			}
			// After the loop ch is one letter past the last variable, so stepping back names the
			// variable tested in the while header. Example with sss = 5: the variables are a, b, c
			// and the header reads while(c<bound).
			ch--;
			aaaa[sss] = "while("+ch+"<"+aaa[sss-1]+") {";
			for(int i=sss+1; i<2*sss-2; i++) {
				// (ch--) yields the current letter before the decrement, and the following ch
				// already holds the next lower letter, producing "c += b;" and then "b += a;" for
				// sss = 5.
				aaaa[i]="  "+(ch--)+" += "+ch+";"; 
			}
			// The lowest variable, a, takes the constant increment, written out as a literal.
			aaaa[2*sss-2]="  "+ch+" += "+aaa[0]+";";
			aaaa[2*sss-1] = "} // while";

			algo6=aaaa;
			var6=vvvv;

			graphik.clearAll();
			init(graphik, algo6, var6, 0, 30);

			highlightStatementAt(n++);
			for(int i=0; i<aaa.length-1; i++) {
				highlightStatementAt(n);
				neuerWertDouble(n++, i, aaa[i]);
				if (anhaltenOderBeenden(graphik)) break;	// artig beenden
			}
		}
		// The loop runs while the highest-order variable, in slot size1-2, is below the bound in
		// slot size1-1.
		int size1 = aaa.length;
		int nn = n;
		highlightStatementAt(n++);
		final int ANZAHL = 200;
		// Holds up to ANZAHL recorded values of the tested variable for the chart; bis counts
		// recorded steps and von stays 0.
		DoubleBuffer db = DoubleBuffer.allocate(ANZAHL);
		int von = 0;
		int bis = 0;
		double min = Double.MAX_VALUE;
		// max starts at Double.MIN_VALUE, the smallest positive double; printDiagramArea raises
		// max to at least 0 before scaling.
		double max = Double.MIN_VALUE;

		while (aaa[size1-1-1] < aaa[size1-1]) {
			// Charting stops after ANZAHL passes while the computation continues; hasRemaining
			// keeps put from throwing BufferOverflowException once the buffer is full.
			if(bis<ANZAHL) {
				if (db.hasRemaining()) db.put(aaa[size1-1-1]);
				min=Math.min(aaa[size1-1-1], min);
				max=Math.max(aaa[size1-1-1], max);
				// The whole chart is redrawn from scratch on each pass, with the grid recomputed
				// for the current min and max.
				GraphikAlgoFunktion.algorithmenInit(graphik, breite, hoehe, 80, 40);
				printDiagramArea(db, von, bis, min, max);
				// bis is the index of the newest recorded value, so on the first pass bis == von
				// and the curve call draws nothing; it is incremented afterwards.
				printDiagramCurve(db, von, bis++, min, max);
			}

			// Updates run from the highest order downward, so each addition uses the lower-order
			// value from before this pass: c += b with the old b, then b += a, then a +=
			// increment.
			for(int i = size1-1-1; i>0; i--) {
				highlightStatementAt(n);

				aaa[i] += aaa[i-1];
				neuerWertDouble(n++, i, aaa[i]);
				// break leaves only the update loop; the check below ends the while loop.
				if (anhaltenOderBeenden(graphik)) break;	// artig beenden
			}
			if (anhaltenOderBeenden(graphik)) break;	// artig beenden

			n = nn;
			highlightStatementAt(n++);

		}
		highlightStatementAt(0);
	}
	/**
	 * Appends s unchanged to the algorithm output area.
	 */
	static void aus(String s) {
		controlle.jTextAreaAlgoAusgabe.append(s);
	}
	// geschlossene Lösung der linearen Schleife vom Grad 2:
	// a_k = UA*N1^k + VA*N2^k + WA, b_k = UB*N1^k + VB*N2^k + WB
	static void computeLinLoop(double[] aa) {
		// Degree-2 layout from lineareSchleife: a' = aa[2]*a + aa[3]*b + aa[4], then b' = aa[5]*a'
		// + aa[6]*b + aa[7], with b computed from the already updated a. Substituting gives the
		// step matrix [[aa[2], aa[3]], [aa[5]*aa[2], aa[5]*aa[3]+aa[6]]]. A0..A2 and B0..B2 are
		// the numerator coefficients for a and b, built from the start values and these
		// coefficients.
		double A0 = aa[0];
		double A1 = aa[1+3] - aa[0]*(1+aa[1+5]+aa[2+3]*aa[1+2]) + aa[1+2]*aa[1+0];
		double A2 = aa[1+5]*(aa[0]-aa[1+3]) + aa[1+2]*(aa[2+5]-aa[1+0]+aa[0]*aa[2+3]);
		double B0 = aa[1+0];
		double B1 = aa[2+5] - aa[1+0]*(1+aa[2])+aa[2+3]*(aa[1+3]+aa[2]*aa[0]);
		double B2 = aa[2]*(aa[1+0]-aa[2+5]-aa[0]*aa[2+3]);
		// N1 and N2 are the roots of N² - T·N + D for that matrix, with trace T = aa[2] + aa[6] +
		// aa[3]*aa[5] and determinant D = aa[2]*aa[6]. For the defaults T is about 5/3 and D = 1,
		// so the discriminant 25/9 - 4 is negative and the roots form a complex pair.
		Complex wurzel = Complex.sqrt((aa[2]+aa[1+5]+aa[1+2]*aa[2+3])*(aa[2]+aa[1+5]+aa[1+2]*aa[2+3]) - 4.0*aa[2]*aa[1+5]);
		Complex cN1 = new Complex(aa[2]+aa[1+5]+aa[1+2]*aa[2+3]);
		cN1=cN1.add(wurzel).div(2);
		Complex cN2 = new Complex(aa[2]+aa[1+5]+aa[1+2]*aa[2+3]);
		cN2=cN2.sub(wurzel).div(2);
		aus("\nA0="+A0+", A1="+A1+", A2="+A2+", B0="+B0+", B1="+B1+", B2="+B2+", cN1="+cN1+", cN2="+cN2);

		// Returns when a root equals 1 or the roots coincide, because (N1-1), (N2-1) or (N1-N2)
		// would then be a zero divisor in the partial fractions below.
		if(cN1.is(1.0) || cN2.is(1.0) || cN1.is(cN2)) {
			return;
		}

		// Each coefficient is the numerator A0·N² + A1·N + A2, evaluated by Horner's rule at N1,
		// N2 or 1, divided by the product of that root's distances to the other two. This writes
		// a_k as a sum of terms in N1^k, N2^k and 1; the B lines do the same for b_k.
		Complex cUA = new Complex(A0).mul(cN1).add(A1).mul(cN1).add(A2).div(cN1.sub(cN2)).div(cN1.sub(1));
		Complex cVA = new Complex(A0).mul(cN2).add(A1).mul(cN2).add(A2).div(cN1.sub(cN2)).div(new Complex(1).sub(cN2));
		Complex cWA = new Complex(A0).add(A1).add(A2).div(cN1.sub(1)).div(cN2.sub(1));
		Complex cUB = new Complex(B0).mul(cN1).add(B1).mul(cN1).add(B2).div(cN1.sub(cN2)).div(cN1.sub(1));
		Complex cVB = new Complex(B0).mul(cN2).add(B1).mul(cN2).add(B2).div(cN1.sub(cN2)).div(new Complex(1).sub(cN2));
		Complex cWB = new Complex(B0).add(B1).add(B2).div(cN1.sub(1)).div(cN2.sub(1));
		// Running powers N1^k and N2^k, both 1 at k = 0 and multiplied once per printed term.
		Complex cN1k = new Complex(1.0);
		Complex cN2k = new Complex(1.0);

		aus("\nUA="+cUA+", VA="+cVA+", WA="+cWA);
		aus("\nUB="+cUB+", VB="+cVB+", WB="+cWB);

		aus("\na_k = UA*N1^k+VA*N2^k+WA");
		aus("\nb_k = UB*N1^k+VB*N2^k+WB");
		// Prints the closed form for k = 0..9, which can be compared with the values the animated
		// loop produces.
		for(int i=0; i<10; i++) {
			aus("\nk="+i+": a="+cUA.mul(cN1k).add(cVA.mul(cN2k)).add(cWA)+", "+
					"b="+cUB.mul(cN1k).add(cVB.mul(cN2k)).add(cWB));
			cN1k=cN1k.mul(cN1);
			cN2k=cN2k.mul(cN2);
		}
	}

	/**
	 * Iterates a linear recurrence of any degree: each pass replaces every variable in turn by a
	 * linear combination of all variables plus a constant, until a reaches the bound, and charts
	 * all variables for up to 200 passes. The default is degree 2 with start values 0 and 3. Any
	 * funktionsTyp other than 0 reads the start values, one coefficient row per variable and the
	 * bound from the parameter field.
	 */
	public static void lineareSchleife(Graphik graphik, long sex, int funktionsTyp) {
		int n = 0;
		double[] aaa = {0, 3, 3, 1, -5, -1.666666666666666, 1.0/3, 5.0/3, 100000000};
		int anzahl = 2;
		int sss = aaa.length;

		if(funktionsTyp!=0) {
			double[] aa = liesWerte(controlle.jTextAreaAlgoParaEin);
			sss = GraphikAlgoFunktion.length;

			// The parameter count is (degree+1)²: the start values, one row of degree coefficients
			// plus a constant per variable, and the bound. 9 values give degree 2 and 16 give
			// degree 3.
			anzahl = (int)Math.sqrt(sss)-1;
			graphik.clearAll();
			aaa=new double[sss];
			for(int i=0; i<sss; i++) aaa[i] = aa[i];
		}

		String[] aaaa = new String[2*anzahl+3];
		String[] vvvv = new String[anzahl];
		aaaa[0] = "// Linear Loop of degree "+anzahl;

		char ch = 'a';
		int nnn = 1;
		// Declares one variable per start value, named a, b, c, ... in order.
		for(int i=1; i<=anzahl; i++) {
			vvvv[i-1] = ""+ch+" = ";
			aaaa[nnn++] = "double "+ch+" = "+aaa[i-1]+";";
			ch=(char)(ch+1);
		}
		// Only a is tested, against the bound in the last slot.
		aaaa[nnn++] = "while( a"+" < "+aaa[sss-1]+" ) {";
		ch = 'a';
		for(int i=1; i<=anzahl; i++) {
			aaaa[nnn] = "  "+(ch++)+" = ";
			char ch2 = 'a';
			for(int j=1; j<=anzahl; j++) {
				// Row i (counted from 1) has its coefficients at (degree+1)*i + j - 2 and its
				// constant at (degree+1)*i + degree - 1. For degree 2, row 1 uses slots 2 and 3
				// with constant 4, and row 2 uses slots 5 and 6 with constant 7.
				aaaa[nnn] +=aaa[anzahl*i+i+j-2]+"*"+(ch2++)+" + ";
			}
			aaaa[nnn++] +=aaa[anzahl*i+i+anzahl-1]+";";
		}
		aaaa[nnn]="} // while";

		algo66=aaaa;
		var66=vvvv;

		graphik.clearAll();
		init(graphik, algo66, var66, 0, 30);

		highlightStatementAt(n++);
		for(int i=0; i<anzahl; i++) {
			highlightStatementAt(n);
			neuerWertDouble(n++, i, aaa[i]);
			if (anhaltenOderBeenden(graphik)) break;	// artig beenden
		}
		// The closed form is worked out only for degree 2.
		if(anzahl==2) computeLinLoop(aaa);

		int size1 = aaa.length;
		int nn = n;
		highlightStatementAt(n++);

		double min = Double.MAX_VALUE;
		double max = Double.MIN_VALUE;
		final int ANZAHL = 200;
		// There is one buffer per variable, each starting with its initial value, and min and max
		// span all variables so every curve shares one vertical scale.
		DoubleBuffer[] db = new DoubleBuffer[anzahl];
		for(int j=0; j<anzahl; j++) {
			db[j] = DoubleBuffer.allocate(ANZAHL); 
			if (db[j].hasRemaining()) db[j].put(aaa[j]);
			min=Math.min(aaa[j], min);
			max=Math.max(aaa[j], max);
		}
		int von = 0;
		// bis starts at 1 because each buffer already holds its start value, so after the first
		// pass each variable has two points.
		int bis = 1;

		while (aaa[0] < aaa[size1-1]) {
			double ddd = 0;
			for(int i = 0; i<anzahl; i++) {
				highlightStatementAt(n);
				ddd = 0;
				for(int j = 0; j<anzahl; j++) {
					// aaa[j] is read in place, so later rows see variables already updated in this
					// pass (a before b, and so on), just as the generated pseudocode runs
					// statement by statement.
					ddd += aaa[j]*aaa[anzahl*(i+1)+i+j];
				}
				// Row i's constant sits right after its coefficients, at degree*(i+2) + i: slot 4
				// for a and slot 7 for b at degree 2.
				aaa[i] = ddd + aaa[anzahl*(i+2)+i];
				neuerWertDouble(n++, i, aaa[i]);
				if (db[i].hasRemaining()) db[i].put(aaa[i]);
				min=Math.min(aaa[i], min);
				max=Math.max(aaa[i], max);
				// Leaves only the row loop; the check after the chart ends the while loop.
				if (anhaltenOderBeenden(graphik)) break;
			}
			// Drawing stops after ANZAHL passes, but iteration continues until a reaches the bound
			// or the run is stopped.
			if(bis<ANZAHL) {
				GraphikAlgoFunktion.algorithmenInit(graphik, breite, hoehe, 90, 40);

				// Axes and grid are drawn once using the shared min and max, then each variable is
				// drawn as its own curve on that frame.
				printDiagramArea(db[0], von, bis, min, max);
				for(int i=0; i<anzahl; i++) {
					printDiagramCurve(db[i], von, bis, min, max);
				}
			}
			bis++;
			if (anhaltenOderBeenden(graphik)) break;

			n = nn;
			highlightStatementAt(n++);
		}
		highlightStatementAt(0);
	}

	/**
	 * Chart geometry in drawing units: breite wide and hoehe high, starting at x = links.
	 */
	static int breite = 600;
	static int hoehe = 350;
	static int links = 0;
	/**
	 * nullinie, scaley and scalex are set by printDiagramArea and read by printDiagramCurve, so a
	 * curve must follow an area call for the same data range.
	 */
	static double nullinie;     // y-Wert der x-Achse
	static double scaley;
	static double scalex;

	/**
	 * Rounds x/n to a grid step of 1, 2 or 5 times a power of ten. Example: x = 400, n = 5 gives
	 * x/n = 80, whose log10 of about 1.9 floors to 1; z = 8 maps to 5, so the step is 50.
	 */
	static double prettyNumber(double x, int n) {
		double y = Math.log10(x / n);
		// An int cast truncates toward zero; shifting by 1000 first makes it round down for
		// negative logarithms as well, e.g. -0.3 becomes 999.7 → 999 → -1.
		int yy = ((int)(y+1000))-1000;
		double yyy = Math.pow(10, yy);
		double z = x / n / yyy;
		// z lies in [1, 10): below 2 it becomes 1, below 5 it becomes 2, otherwise 5.
		if(z<2) z=1;
		else if(z<5) z=2;
		else z=5;
		return z*yyy;
	}
	/**
	 * Clears the canvas and draws the frame, the horizontal grid with value labels, the red zero
	 * line and the vertical grid with step labels. It stores nullinie, scaley and scalex for
	 * printDiagramCurve and draws on the class-level graphik, not a parameter.
	 */
	static void printDiagramArea(DoubleBuffer db, int von, int bis, double min, double max) {
		graphik.clear();

		// leere Bereiche?
		if(min > 0) min = 0;
		// Together with the line above, this widens the range to include 0, so the zero line is
		// always inside the frame.
		if(max < 0) max = 0;
		// A range of zero would divide by zero; returning here leaves the scale fields from the
		// previous call in place.
		if(min == max) return;
		scaley = hoehe / (max-min);
		int y;
		// A value v is drawn at nullinie + scaley*v, so min lands at 0 and max at hoehe. Example:
		// min -100, max 300 gives scaley = 350/400 = 0.875 and nullinie = 87.5.
		nullinie = -min * scaley;

		// Koordinatenachsen zeichnen
		zeichne(links, 0, links+breite, 0);
		zeichne(links, hoehe, links+breite, hoehe);
		zeichne(links, 0, links, hoehe);
		zeichne(links+breite, 0, links+breite, hoehe);
		int textX = links+breite+5;
		GraphikAlgoFunktion.zeichneText(graphik, textX, -20, "0");

		// Y-Werte und Gitterlinien zeichnen
		double k = prettyNumber(max-min, 5);
		// kk is the grid step in drawing units; the two loops walk up and down from the zero line
		// labelling multiples of k, as integers when k is at least 1.
		double kk = k*scaley;
		double kkk = k;
		// y is an int, so each y += kk truncates and the grid lines fall on whole units.
		for (y = (int)(nullinie+kk); y < hoehe; y += kk) {
			zeichne(links, y, links+breite, y, Color.gray, 0.3);
			if(k>=1) GraphikAlgoFunktion.zeichneText(graphik, textX, y, (int)kkk+"");
			else GraphikAlgoFunktion.zeichneText(graphik, textX, y, ""+kkk);
			kkk += k;
		}
		kkk = -k;
		for (y = (int)(nullinie-kk); y > 0; y -= kk) {
			zeichne(links, y, links+breite, y, Color.gray, 0.3);
			if(k>=1) GraphikAlgoFunktion.zeichneText(graphik, textX, y, (int)kkk+"");
			else GraphikAlgoFunktion.zeichneText(graphik, textX, y, ""+kkk);
			kkk -= k;
		}
		zeichne(links, nullinie, links+breite, nullinie, Color.red, 1.0);
		GraphikAlgoFunktion.zeichneText(graphik, textX, nullinie, "0");
		kkk -= k;

		// X-Werte zeichnen
		if (bis == von) return;
		// breite and the step count are both int, so this is integer division: 7 steps give 600/7
		// = 85 units each. The callers keep bis below 200, so the result stays at least 3.
		scalex = breite / (bis - von);
		int i;
		int s = 1;
		// Label spacing grows with the number of steps. Example: 37 steps pick s = 5, labelling
		// steps 5, 10, ..., 35.
		if (bis - von >= 10) s = 2;
		if (bis - von >= 20) s = 5;
		if (bis - von >= 50) s = 10;
		if (bis - von >= 100) s = 20;
		if (bis - von >= 200) s = 50;
		if (bis - von >= 500) s = 100;
		for (i = von + s; i < bis; i+=s) {
			zeichne(links+scalex*(i-von), 0, links+scalex*(i-von), hoehe, Color.gray, 0.3);
			GraphikAlgoFunktion.zeichneText(graphik, links+scalex * (i-von)-4, -20, ""+i);
		}
	}

	// Nur aktuelle Kurve zeichnen
	static void printDiagramCurve(DoubleBuffer db, int von, int bis, double min, double max) {
		// Uses nullinie, scaley and scalex from the last printDiagramArea call; db.get reads by
		// absolute index from 0.
		if (bis == von) return;

		// Puts the pen on the first value; each zeichneNach then draws from the previous point and
		// moves the pen.
		xVon = links;
		yVon = nullinie + scaley * db.get(0);
		for (int i = von + 1; i <= bis; i++) {
			zeichneNach(links + scalex * (i-von), nullinie + scaley * db.get(i-von));
		}
	}


	/**
	 * Does the work of printDiagramArea and printDiagramCurve in one call, but with local scaley,
	 * nullinie and scalex, so the static scale fields are left as they were; here the curve is
	 * drawn before the vertical grid.
	 */
	static void printDiagram(DoubleBuffer db, int von, int bis, double min, double max) {

		graphik.clear();

		// leere Bereiche?
		if(min > 0) min = 0;
		if(max < 0) max = 0;
		if(min == max) return;
		double scaley = hoehe / (max-min);
		double nullinie = -min * scaley;
		int y;

		// Koordinatenachsen zeichnen
		zeichne(links, 0, links+breite, 0);
		zeichne(links, hoehe, links+breite, hoehe);
		zeichne(links, 0, links, hoehe);
		zeichne(links+breite, 0, links+breite, hoehe);
		int textX = links+breite+5;
		GraphikAlgoFunktion.zeichneText(graphik, textX, -20, "0");

		// Y-Werte und Gitterlinien zeichnen
		double k = prettyNumber(max-min, 5);
		double kk = k*scaley;
		double kkk = k;
		for (y = (int)(nullinie+kk); y < hoehe; y += kk) {
			zeichne(links, y, links+breite, y, Color.gray, 0.3);
			if(k>=1) GraphikAlgoFunktion.zeichneText(graphik, textX, y, (int)kkk+"");
			else GraphikAlgoFunktion.zeichneText(graphik, textX, y, ""+kkk);
			kkk += k;
		}
		kkk = -k;
		for (y = (int)(nullinie-kk); y > 0; y -= kk) {
			zeichne(links, y, links+breite, y, Color.gray, 0.3);
			if(k>=1) GraphikAlgoFunktion.zeichneText(graphik, textX, y, (int)kkk+"");
			else GraphikAlgoFunktion.zeichneText(graphik, textX, y, ""+kkk);
			kkk -= k;
		}
		zeichne(links, nullinie, links+breite, nullinie, Color.red, 1.0);
		GraphikAlgoFunktion.zeichneText(graphik, textX, nullinie, "0");
		kkk -= k;

		// X-Werte zeichnen
		if (bis == von) return;
		// Integer division, as in printDiagramArea.
		double scalex = breite / (bis - von);
		xVon = links;
		yVon = nullinie + scaley * db.get(0);
		for (int i = von + 1; i <= bis; i++) {
			zeichneNach(links + scalex * (i-von), nullinie + scaley * db.get(i-von));
		}

		int i;
		int s = 1;
		if (bis - von >= 10) s = 2;
		if (bis - von >= 20) s = 5;
		if (bis - von >= 50) s = 10;
		if (bis - von >= 100) s = 20;
		if (bis - von >= 200) s = 50;
		if (bis - von >= 500) s = 100;
		for (i = von + s; i < bis; i+=s) {
			zeichne(links+scalex*(i-von), 0, links+scalex*(i-von), hoehe, Color.gray, 0.3);
			GraphikAlgoFunktion.zeichneText(graphik, links+scalex * (i-von)-4, -20, ""+i);
		}
	}

	/**
	 * Draws a black line of width 2 through zeichneLinie on the class-level graphik.
	 */
	public static void zeichne(double xVon, double yVon, double xNach, double yNach) {
		zeichneLinie(graphik, xVon, yVon, xNach, yNach, Color.black, 0, 2);
	}
	public static void zeichne(double xVon, double yVon, double xNach, double yNach, Color c, double w) {
		zeichneLinie(graphik, xVon, yVon, xNach, yNach, c, 0, w);
	}
	/**
	 * Pen position shared by zeichneNach and the curve routines; each curve sets it before its
	 * first segment.
	 */
	static double xVon = 0.0;
	static double yVon = 0.0;
	/**
	 * Draws a blue segment from the pen position and moves the pen to its end, so successive calls
	 * form a polyline.
	 */
	public static void zeichneNach(double xNach, double yNach) {
		zeichneLinie(graphik, xVon, yVon, xNach, yNach, Color.blue, 0, 1);
		xVon = xNach;
		yVon = yNach;
	}

	/**
	 * Pseudocode for quadWurzelPolynom; entry 4 takes the argument on each run.
	 */
	static String algo7[] = {
		"// Square root (polynom)",
		"long root   = 0;",
		"long linear = 3;",
		"long quad = 1;",
		"while( quad <= value ) {",
		"  quad += linear;",
		"  linear += 2;",
		"  root++;",
		"} // while"
	};
	static String var7[] = {
		"root   = ",
		"linear = ",
		"quad   = "
	};

	/**
	 * Integer square root by summing odd numbers: quad is kept equal to (root+1)² and linear to
	 * 2(root+1)+1, and the loop stops once (root+1)² exceeds value, giving floor(sqrt(value)).
	 * Example 10: quad goes 1 → 4 → 9 → 16 while root goes 1, 2, 3, and 16 > 10 ends with root 3.
	 * A negative value skips the loop and gives 0.
	 */
	public static void quadWurzelPolynom(Graphik graphik, long argument, int funktionsTyp) {
		int n = 0, nn = 0;

		long value = argument;
		long root = 0;
		long linear = 3;
		long quad = 1;

		graphik.clearAll();

		algo7[4] = "while( quad <= "+argument+") {";

		init(graphik, algo7, var7, 0, 30);
		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 0, root);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 1, linear);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 2, quad);
		//====================================
		nn = n;
		highlightStatementAt(n++);

		while (quad <= value) {
			highlightStatementAt(n);
			// Adding linear moves quad from (root+1)² to (root+2)², since consecutive squares
			// differ by the next odd number.
			quad += linear;
			neuerWertLong(n++, 2, quad);
			//////////////////////////////////////////
			highlightStatementAt(n);
			linear += 2;
			neuerWertLong(n++, 1, linear);
			//////////////////////////////////////
			highlightStatementAt(n);
			root += 1;
			neuerWertLong(n++, 0, root);
			//////////////////////////////////////
			if (anhaltenOderBeenden(graphik)) break;
			n = nn;
			highlightStatementAt(n++);
		}
		highlightStatementAt(0);

		// Brackets the result: root² <= value < (root+1)².
		controlle.jTextAreaAlgoAusgabe.append("\nRoot("+value+") = "+root+
				"\n"+root+"*"+root+" = "+(root*root)+
				", "+(root+1L)+"*"+(root+1L)+" = "+((root+1L)*(root+1L)));
	}

	/**
	 * Pseudocode for quadWurzelMultiplikation; entry 5 takes the argument on each run.
	 */
	static String algo8[] = {
		"// Square root (multiplication)",
		"long root  = 0;",
		"long power = 1L << 31;",
		"while( power > 0 ) {",
		"  long quad = (root+power)*(root+power);",
		"  if(0 < quad && quad <= value)",
		"    root += power;",
		"  power >>>= 1;",
		"} // while"
	};
	static String var8[] = {
		"root  = ",
		"power = ",
		"quad  = "
	};

	/**
	 * Finds floor(sqrt(quad)) bit by bit from 2^31 down, adding each power to root when
	 * (root+power)² still fits, so the root's 32 bits are decided top first. Example 10: every
	 * power above 2 overshoots; 2 gives 4, so root is 2; 1 gives 9, so root is 3.
	 */
	public static void quadWurzelMultiplikation(Graphik graphik, long quad, int funktionsTyp) {
		int n = 0, nn = 0;

		long value = quad;
		long root = 0;
		long power = 1L << 31;

		graphik.clearAll();

		algo8[5] = "  if(0 < quad && quad <= "+quad+") {";

		init(graphik, algo8, var8, 0, 30);
		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 0, root);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 1, power);
		nn = n;
		highlightStatementAt(n++);

		while (power>0) {
			highlightStatementAt(n);
			// Near the top bits q can leave the long range; 0 < q rejects squares that wrapped to
			// zero or a negative number.
			long q = (root+power)*(root+power);
			neuerWertLong(n++, 2, q);
			highlightStatementAt(n++);
			if(0<q && q<=quad) {
				//////////////////////////////////////////
				highlightStatementAt(n);
				root += power;
				neuerWertLong(n, 0, root);
				//////////////////////////////////////
			}
			// Moves past the add entry whether or not it ran, so the shift is highlighted at its
			// own entry.
			n++;
			highlightStatementAt(n);
			// power reaches 0 after 32 halvings, so the loop makes 32 passes unless stopped.
			power >>>= 1;
			neuerWertLong(n++, 1, power);
			if (anhaltenOderBeenden(graphik)) break;
			n = nn;
			highlightStatementAt(n++);
		}

		controlle.jTextAreaAlgoAusgabe.append("\nRoot("+value+") = "+root+
				"\n"+root+"*"+root+" = "+(root*root)+
				", "+(root+1L)+"*"+(root+1L)+" = "+((root+1L)*(root+1L)));
		highlightStatementAt(0);
	}

	/**
	 * Pseudocode for quadWurzelSchieben; entry 8 takes the argument on each run.
	 */
	static String algo9[] = {
		"// Square root (>>>)",
		"long root   = 0;",
		"long power   = 1L << 31;",
		"long power2  = 1L << 62;",
		"long root2  = 0;",
		"long root2Power = 0;",
		"while( power > 0 ) {",
		"  long quad = root2 + root2Power + power2;",
		"  if(0 < quad && quad <= value) {",
		"    root       += power;",
		"    root2       = quad;",
		"    root2Power += power2 + power2;",
		"  }",
		"  power   >>>= 1;",
		"  power2  >>>= 2;",
		"  root2Power >>>= 1;",
		"} // while"
	};
	/**
	 * Slots: 0 root, 1 power, 2 power2, 3 root squared, 4 root2Power, 5 the candidate quad.
	 */
	static String var9[] = {
		"root       = ",
		"power      = ",
		"power2     = ",
		"wurzel2    = ",
		"wurz2Power = ",
		"quad       = ",
	};

	/**
	 * The same bitwise search as quadWurzelMultiplikation, but with no multiplications. root2
	 * holds root², power2 holds power² and root2Power holds 2·root·power, so (root+power)² = root2
	 * + root2Power + power2 is formed by additions and shifts only.
	 */
	public static void quadWurzelSchieben(Graphik graphik, long quad, int funktionsTyp) {
		int n = 0, nn = 0;

		long value = quad;
		long root = 0;
		long power = 1L << 31;
		// 2^31 · 2^31 = 2^62, the square of the starting power.
		long power2 = (1L << 31)*(1L << 31);
		long root2 = 0;
		long root2Power = 0;

		graphik.clearAll();

		algo9[8] = "  if(quad <= "+quad+") {";

		init(graphik, algo9, var9, 0, 30);
		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 0, root);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 1, power);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 2, power2);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 3, root2);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 4, root2Power);
		//====================================
		nn = n;
		highlightStatementAt(n++);

		while (power>0) {
			highlightStatementAt(n);
			// Example 10 near the end: with power 2, q = 0 + 0 + 4 is accepted (root 2, root2 4,
			// root2Power 8). Halving gives power 1, power2 1 and root2Power 4, so q = 4 + 4 + 1 =
			// 9 is accepted and root becomes 3.
			long q = root2 + root2Power + power2;
			neuerWertLong(n++, 5, q);
			highlightStatementAt(n++);
			if(0<q && q<=quad) {
				//////////////////////////////////////////
				highlightStatementAt(n);
				root += power;
				neuerWertLong(n++, 0, root);
				//////////////////////////////////////
				highlightStatementAt(n);
				root2 = q;
				neuerWertLong(n++, 3, root2);
				//////////////////////////////////////
				highlightStatementAt(n);
				// Adding 2·power² updates 2·root·power for the new root, since 2(root+power)·power
				// = 2·root·power + 2·power².
				root2Power += power2+power2;
				neuerWertLong(n++, 4, root2Power);
				//////////////////////////////////////
				n++;
			}
			else n+=4;

			// Both paths arrive here at the power shift: the taken branch steps over the closing
			// brace, and the other skips the three body entries and the brace.
			highlightStatementAt(n);
			power >>>= 1;
			neuerWertLong(n++, 1, power);
			highlightStatementAt(n);
			// Halving power quarters power², and halving root2Power keeps it equal to
			// 2·root·power.
			power2 >>>= 2;
			neuerWertLong(n++, 2, power2);
			highlightStatementAt(n);
			root2Power >>>= 1;
			neuerWertLong(n++, 4, root2Power);
			if (anhaltenOderBeenden(graphik)) break;
			n = nn;
			highlightStatementAt(n++);
		}

		controlle.jTextAreaAlgoAusgabe.append("\nRoot("+value+") = "+root+
				"\n"+root+"*"+root+" = "+(root*root)+
				", "+(root+1L)+"*"+(root+1L)+" = "+((root+1L)*(root+1L)));
		highlightStatementAt(0);
	}

	/**
	 * Pseudocode for quadWurzelManuell; entry 1 takes the argument on each run.
	 */
	static String algo9b[] = {
		"// Square root (manual)",
		"long value      = 0;",
		"long root       = 0;",
		"long power      = 1L << 31;",
		"long power2     = 1L << 62;",
		"long root2Power = 0;",
		"while( power > 0 ) {",
		"  long quad   = root2Power + power2;",
		"  if(0 < quad && quad <= value) {",
		"    root       += power;",
		"    value      -= quad;",
		"    root2Power += power2 + power2;",
		"  }",
		"  power      >>>= 1;",
		"  power2     >>>= 2;",
		"  root2Power >>>= 1;",
		"} // while"
	};
	static String var9b[] = {
		"value      = ",
		"root       = ",
		"power      = ",
		"power2     = ",
		"root2Power = ",
		"quad       = ",
	};

	/**
	 * A variant of quadWurzelSchieben that subtracts instead of tracking root². value holds quad -
	 * root², and q = 2·root·power + power² is the step from root² to (root+power)², accepted when
	 * it fits into what remains. Example 10: power 2 gives q = 4 (root 2, value 6); power 1 gives
	 * q = 4 + 1 = 5 (root 3, value 1), the remainder 10 - 9.
	 */
	public static void quadWurzelManuell(Graphik graphik, long quad, int funktionsTyp) {
		int n = 0, nn = 0;

		long value = quad;
		long root = 0;
		long power = 1L << 31;
		long power2 = (1L << 31)*(1L << 31);
		long root2Power = 0;

		graphik.clearAll();

		algo9b[1] = "long value      = "+value+";";

		init(graphik, algo9b, var9b, 0, 30);
		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 0, value);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 1, root);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 2, power);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 3, power2);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 4, root2Power);
		//====================================
		nn = n;
		highlightStatementAt(n++);

		while (power>0) {
			highlightStatementAt(n);
			long q = root2Power + power2;
			neuerWertLong(n++, 5, q);
			highlightStatementAt(n++);
			if(0<q && q<=value) {
				//////////////////////////////////////////
				highlightStatementAt(n);
				root += power;
				neuerWertLong(n++, 1, root);
				//////////////////////////////////////
				highlightStatementAt(n);
				value -= q;
				neuerWertLong(n++, 0, value);
				//////////////////////////////////////
				highlightStatementAt(n);
				root2Power += power2+power2;
				neuerWertLong(n++, 4, root2Power);
				//////////////////////////////////////
				n++;
			}
			else n+=4;

			highlightStatementAt(n);
			power >>>= 1;
			neuerWertLong(n++, 2, power);
			highlightStatementAt(n);
			power2 >>>= 2;
			neuerWertLong(n++, 3, power2);
			highlightStatementAt(n);
			root2Power >>>= 1;
			neuerWertLong(n++, 4, root2Power);
			//////////////////////////////////////
			if (anhaltenOderBeenden(graphik)) break;
			n = nn;
			highlightStatementAt(n++);
		}

		// Prints quad, the original input, because value now holds the remainder.
		controlle.jTextAreaAlgoAusgabe.append("\nRoot("+quad+") = "+root+
				"\n"+root+"*"+root+" = "+(root*root)+
				", "+(root+1L)+"*"+(root+1L)+" = "+((root+1L)*(root+1L)));
		highlightStatementAt(0);
	}

	/**
	 * Recursive integer root: the root of x is twice the root of x shifted right by the degree,
	 * plus either 1 or 0. The recursion highlights fixed entries 1..5 of algo.
	 */
	static class QuadWurzelRekursiv {

		/**
		 * When parameters are read, entries 3 and 4 are rewritten for the chosen degree and keep
		 * that text for later runs.
		 */
		static String algo[] = {
			"// Square root (rekursiv)",
			"long sqrt(long x) {",
			"  if(x<=0) return 0;//no neg. root",
			"  long y = 2 * sqrt(x>>2) + 1;",
			"  if( y*y <= x ) return y;",
			"  return y-1;",
			"} // => sqrt "
		};
		static String var[] = {
			"rec depth = ",
			"x = ",
			"y = ",
			"sqrt = ",
		};

		/**
		 * Column slots in var used by the value updates.
		 */
		final static int DEPTH = 0;
		final static int XX = 1;
		final static int YY = 2;
		final static int SQRT = 3;

		/**
		 * Sets up the display and starts the recursion. funktionsTyp 1 reads x and, if a second
		 * value is given, the degree radikant (default 2).
		 */
		public static void quadWurzelRekursiv(Graphik graphik, long x, int funktionsTyp) {
			int n = 0;
			long radikant = 2;
			long sqrt = 0;

			if(funktionsTyp==1) {
				double[] aaa = liesWerte(controlle.jTextAreaAlgoParaEin, 1);
				// Values beyond the first two are ignored; without a second value the square root
				// is taken.
				if(aaa.length>=1) x = (long)aaa[0];
				if(aaa.length>=2) radikant = (long)aaa[1];
				algo[3] = "  long y = 2 * sqrt(x>>"+radikant+") + 1;";
				algo[4] = "  if( pow(y,"+radikant+") <= x ) return y;";
				// A degree below 2 keeps the label from the previous run.
				if(radikant==2) {
					var[3] = "sqrt = ";
				}
				else if(radikant==3) {
					var[3] = ""+radikant+"rd root = ";
				}
				else if(radikant>3) {
					var[3] = ""+radikant+"th root = ";
				}
			}
			graphik.clearAll();
			init(graphik, algo, var, 0, 30);
			neuerWertLong(n++, 0, x);
			neuerWertLong(n++, 1, 0);

			// depth is a static counter, reset here so each run's depth display starts at 0.
			depth = 0;
			neuerWertLong(DEPTH, 0, depth);

			sqrt = quadWurzelRekursiv(x, radikant);

			// Shows the result against closing entry 6 of the pseudocode.
			neuerWertLong(6, SQRT, sqrt);

			if(radikant==2) {
				controlle.jTextAreaAlgoAusgabe.append("\nRoot("+x+") = "+sqrt+
						"\n"+sqrt+"*"+sqrt+" = "+(sqrt*sqrt)+
						", "+(sqrt+1L)+"*"+(sqrt+1L)+" = "+((sqrt+1L)*(sqrt+1L)));
			}
			else {
				// For other degrees the bracketing powers come from Math.pow, cast to long.
				controlle.jTextAreaAlgoAusgabe.append("\nRoot("+x+") = "+sqrt+
						"\npow("+sqrt+","+radikant+") = "+(long)Math.pow(sqrt, radikant)+
						", pow("+(sqrt+1L)+","+radikant+") = "+(long)Math.pow(sqrt+1L, radikant)+"");
			}
			highlightStatementAt(0);

		}
		private static int depth = 0;
		/**
		 * Returns floor(x^(1/radi)) for x > 0 and 0 otherwise. Shifting right by radi divides by
		 * 2^radi, whose radi-th root is 2, so y = 2·root(x>>radi) + 1 is either the root or one
		 * too big, and one power test decides. Example sqrt(10): sqrt(2) comes from sqrt(0) = 0 as
		 * y = 1 (1 <= 2), then y = 3 with 9 <= 10 gives 3.
		 */
		static long quadWurzelRekursiv(long x, long radi) {
			highlightStatementAt(1);
			depth++;
			neuerWertLong(1, 0, depth);
			neuerWertLong(1, 1, x);
			highlightStatementAt(2);

			// Also the base case, reached once x has been shifted down to 0; the recursion depth
			// is about log2(x)/radi.
			if( x <= 0 ) {
				return 0;
			}
			highlightStatementAt(3);

			// radi must be 1..63, because Java uses only the low six bits of a long shift count: 0
			// or 64 leave x unchanged and the recursion never reaches its base case.
			long y = 2*quadWurzelRekursiv( x>>(int)radi, radi) + 1;
			depth--;
			neuerWertLong(3, 0, depth);
			neuerWertLong(3, YY, y);
			neuerWertLong(3, XX, x);
			highlightStatementAt(4);

			// Math.pow works in double; a power beyond the long range casts to Long.MAX_VALUE, so
			// the test fails and y-1 is returned.
			if( (long)Math.pow(y,radi) <= x ) {
				return y;
			}
			highlightStatementAt(5);

			return y-1L;
		}
	}

	/**
	 * Checks quadWurzelNewton for every n from 2 upward until the run is stopped. It prints each new
	 * maximum iteration count, each non-positive result, and a progress line whenever n passes the
	 * next power of two.
	 */
	public static long test(Graphik graphik) {
		long l;
		// max is the next number to test, maxa the largest iteration count seen, and alt the
		// threshold for the next progress line.
		long max=2;
		long maxa=0;
		long alt=1;
		while (true) {
			// The only exit: when the run is stopped, the largest count seen is returned.
			if (anhaltenOderBeenden(graphik)) return maxa;
			// l takes the current value and max moves one ahead, so the messages below print l+1.
			l = max++;
			long s = quadWurzelNewton(l);
			if(s>0) {
				if(s>maxa) {
					System.out.println("max = "+s);
					maxa=s;
				}
			}
			else System.out.println("n="+max);
			if(alt<max) {
				alt*=2;
				System.out.println("n = "+max);
			}
		}
	}
	/**
	 * Returns how many loop passes integer Newton needs for floor(sqrt(wert)), or -1 if the result
	 * fails the floor check; test uses this as a counter.
	 */
	public static long quadWurzelNewton(long wert) {
		long n = 0;
		long l = wert;
		long next;

		long sqrt = 1L + l/4L;
		// + binds tighter than <<, so this is 2^(1 + bitLength/2), a power of two above sqrt(l),
		// from which Newton descends. Example 100: 7 bits, 7/2 = 3, start 16.
		sqrt = 1L << 1 + ((64 - Long.numberOfLeadingZeros(l))/2);

		if (sqrt > 1) { 		// nicht bei 0 oder 1

			// Example 100: next = 100/16/2 + 16/2 = 3 + 8 = 11; the loop then goes 11 → 10 and
			// stops when next stays 10, returning 2 passes.
			next = l / sqrt / 2 + sqrt / 2;

			while (next < sqrt) {
				n++;
				sqrt = next;
				next = (l / sqrt + sqrt) / 2;
			}	
		}

		// Confirms sqrt² <= l < (sqrt+1)², with the upper bound written as l - sqrt² < 2·sqrt + 1.
		if(sqrt*sqrt<=l && l-sqrt*sqrt < 2*sqrt+1) {
			return n;
		}
		else {
			return -1;
		}
	}

	/**
	 * Animated integer Newton square root of |max|. A non-negative argument starts from 1 + l/4 as
	 * the pseudocode shows; a negative one starts from the power of two used by quadWurzelNewton.
	 * Example 100: 26 → 14 → 10; next then stays 10, so the loop ends with # = 2.
	 */
	public static void quadWurzelNewtonGanz(Graphik graphik, long max, int funktionsTyp) {
		int n = 0;
		long nnn = 0;
		long l = max;
		long next;

		// Long.MIN_VALUE stays negative under negation and is the one value this does not make
		// positive.
		if (l < 0)
			l = -l;			// |l|

		// Input 0 runs test() until the run is stopped.
		if(l==0) {
			test(graphik);
			return;
		}

		long sqrt = 1L + l/4L;

		graphik.clearAll();
		algo10[1] = "long input = "+l+"; // > 1";
		init(graphik, algo10, var10, 0, 30);

		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		// Applies only to negative input; the pseudocode still shows 1 + input/4.
		if(max<0) sqrt = 1L << (1+((64-Long.numberOfLeadingZeros(l))/2));
		neuerWertLong(n++, 0, sqrt);
		//====================================

		highlightStatementAt(n++);

		// For l from 1 to 3 the start 1 + l/4 is 1, so the loop is skipped and 1 is the result.
		if (sqrt > 1) { 		// nicht bei 0 oder 1

			next = (l / sqrt + sqrt) / 2;
			neuerWertLong(n++, 1, next);
			//////////////////////////////////////
			int nn = n;
			highlightStatementAt(n++);

			// Ends when next no longer decreases; the last decreasing estimate is the result.
			while (next < sqrt) {
				nnn++;				// counter

				highlightStatementAt(n);
				sqrt = next;
				neuerWertLong(n++, 0, sqrt);
				//////////////////////////////////////////
				highlightStatementAt(n);
				next = (l / sqrt + sqrt) / 2;
				neuerWertLong(n, 1, next);
				//////////////////////////////////////
				if (anhaltenOderBeenden(graphik)) break;	// artig beenden
				n = nn;
				highlightStatementAt(n++);

			}	
		}

		controlle.jTextAreaAlgoAusgabe.append("\nRoot("+l+") = "+sqrt+
				"\n"+sqrt+"*"+sqrt+" = "+(sqrt*sqrt)+
				", "+(sqrt+1L)+"*"+(sqrt+1L)+" = "+((sqrt+1L)*(sqrt+1L))+
				", # = "+nnn
				);
		highlightStatementAt(0);
	}

	static String algo10[] = {
		"// Square root (Newton, integer)",
		"long input = ...;",
		"long root = 1 + input/4;",
		"if(root>1) {",
		"  long next = (input / root + root) / 2;",
		"  while (next < root) {",
		"    root = next;",
		"    next = (input / root + root) / 2;",
		"  }// while (next < root) {",
		"}// if (..) {",
	};
	static String var10[] = {
		"root = ",
		"next = ",
	};

	// z^p durch wiederholtes Quadrieren
	static long pot(long z, long p) {
		long erg = 1;
		while(p != 0)
		{
			// Square-and-multiply over p's bits from the lowest. For 3^5, with p = 101 in binary,
			// erg is multiplied by 3 and by 81, giving 243. p must be non-negative, because >>
			// keeps a negative p at -1 and the loop would not end; long overflow wraps silently.
			if( (p & 1) == 1 ) erg *= z;
			z *= z;
			p >>= 1;
		}
		return erg;
	}
	// res durch a^p teilen; Abbruch, sobald a*a zu 0 überläuft
	static long pot(long res, long a, long p) {
		while(p != 0)
		{
			// Divides res by the same factors pot would multiply, one at a time; for positive
			// values the nested floor divisions equal floor(res / a^p). Example pot(100, 3, 2):
			// 100 / 9 = 11.
			if( (p & 1) == 1 ) res /= a;
			a *= a;
			// Returning here avoids dividing by the wrapped 0 on a later bit.
			if(a == 0) return res;
			p >>= 1;
		}
		return res;
	}

	// p-te Wurzeln ganzzahlig (Newton)
	public static void wurzelNewtonGanz(Graphik graphik, long max, int funktionsTyp) {
		int n = 0;
		long nnn = 0;
		long wurzel = 2;
		long zahl = max;
		long next;

		// funktionsTyp 1 reads the degree and then the number; a degree of 0 or a number below 1
		// returns without output.
		if(funktionsTyp==1) {
			DoubleZahlenwerte z = new DoubleZahlenwerte(controlle.jTextAreaAlgoParaEin.getText());
			wurzel =  z.valueOf(0);
			if(wurzel==0) return;
			zahl = z.valueOf(1);
			if(zahl<1) return;
		}

		// An even root of a negative number has no integer result, so the method returns. Odd
		// roots work on |zahl| and restore the sign at the end.
		if(zahl<0) if((wurzel&1)==0) return;
		long l;
		if(zahl<0) l=-zahl;
		else l=zahl;

		// The start is 2^(bitLength/degree), which can lie below the root. Example 1000 with
		// degree 3: 10 bits, 10/3 = 3, start 8.
		long sqrt = 1L<<( (64-Long.numberOfLeadingZeros(l)) / wurzel);

		graphik.clearAll();
		algo10b[1] = "long input = "+l+"; // > 1";
		algo10b[2] = "long radix = "+wurzel+"; // > 1";
		init(graphik, algo10b, var10b, 0, 30);

		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 0, sqrt);
		highlightStatementAt(n++);

		if (sqrt > 1) { 		// nicht bei 0 oder 1

			// The first two Newton steps run without the next < sqrt test, because the start may
			// be below the root. Example 1000, degree 3: (1000/64 + 2·8)/3 = (15 + 16)/3 = 10,
			// then (1000/100 + 20)/3 = 10, so the loop is skipped and the result is 10 with # = 0.
			next = (l / pot(sqrt,wurzel-1) + (wurzel-1) * sqrt) / wurzel;

			neuerWertLong(n++, 1, next);
			/////////////////////////////////////////////////////////////////////
			highlightStatementAt(n);
			sqrt = next;
			neuerWertLong(n++, 0, sqrt);
			/////////////////////////////////////////////////////////////////////
			highlightStatementAt(n);
			next = (l / pot(sqrt,wurzel-1) + (wurzel-1) * sqrt) / wurzel;
			///////////////////////////////////////////////////////////
			neuerWertLong(n++, 1, next);
			//////////
			int nn = n;
			highlightStatementAt(n++);

			while (next < sqrt) {
				nnn++;					// counter

				highlightStatementAt(n);
				sqrt = next;
				neuerWertLong(n++, 0, sqrt);
				//////////////////////////////////////////
				highlightStatementAt(n);
				// Uses pot(l, sqrt, w-1), which divides by sqrt once per factor, instead of
				// forming sqrt^(w-1) as the first two steps do.
				next = (pot(l, sqrt, wurzel-1) + (wurzel-1) * sqrt) / wurzel;
				neuerWertLong(n, 1, next);
				//////////////////////////////////////
				if (anhaltenOderBeenden(graphik)) break;	// artig beenden
				n = nn;
				highlightStatementAt(n++);
			}	
		}
		// Restores the sign for an odd root of a negative number.
		if(zahl<0) sqrt = -sqrt;

		// The neighbour printed is one step further from zero, so the two powers bracket the
		// input.
		controlle.jTextAreaAlgoAusgabe.append("\n"+wurzel+".th Root of "+l+" = "+sqrt+
				"\n"+sqrt+"^"+wurzel+" = "+pot(sqrt,wurzel)+
				", "+(sqrt+(zahl<0?-1:1))+"^"+wurzel+" = "+pot(sqrt+(zahl<0?-1:1), wurzel)
				+", # = "+nnn
				);
		highlightStatementAt(0);
	}

	static String algo10b[] = {
		"// Square root (Newton, integer)",
		"long input = ...;",
		"long radix = ...;",
		"long root = 1 + input/4;",
		"if(root>1) {",
		"  long next = input / root^(radix-1) / radix + ((radix-1)*root) / radix;",
		"  root = next;",
		"  next = input / root^(radix-1) / radix + ((radix-1)*root) / radix;",
		"  while (next < root) {",
		"    root = next;",
		"    next = input / root^(radix-1) / radix + ((radix-1)*root) / radix;",
		"  }// while (next < root) {",
		"}// if (..) {",
	};
	static String var10b[] = {
		"root = ",
		"next = ",
	};

	static String algo11[] = {
		"// Sqare root (Newton, double)",
		"double input; // >= 1",
		"double root = 1 + input / 4;",
		"double next = (input/root+root)/2;",
		"while (next < root) {",
		"  root = next;",
		"  next = (input/root+root)/2;",
		"}// while (next < root) {",
	};
	static String var11[] = {
		"root = ",
		"next = ",
	};

	/**
	 * Floating-point Newton square root. Inputs below 1 are inverted, so the iteration always runs
	 * on l >= 1, and the result is inverted back using sqrt(1/x) = 1/sqrt(x). A negative input is
	 * reported and the method returns.
	 */
	public static void quadWurzelNewtonDouble(Graphik graphik, long max, int funktionsTyp) {
		int n = 0;
		int nnn = 0;
		double zahl = max;
		double next;

		if(funktionsTyp==1) {
			DoubleZahlenwerte z = new DoubleZahlenwerte(controlle.jTextAreaAlgoParaEin.getText());
			zahl =  z.doubleValueOf(0);
		}

		if(zahl<0) {
			controlle.jTextAreaAlgoAusgabe.append("\nInput error: Parameter "+zahl+" negativ!");
			return;
		}

		double l = zahl;
		// 0 becomes infinity here; next is then NaN, the loop test fails, and 1/infinity gives 0
		// as the result.
		if (zahl < 1) l = 1 / zahl;

		// 1 + l/4 >= sqrt(l) for every l, since the difference is (sqrt(l)/2 - 1)², so the
		// iteration descends toward the root.
		double sqrt = 1 + l/4;
		graphik.clearAll();
		algo11[1] = "double input = "+l+";//>1";
		init(graphik, algo11, var11, 0, 30);

		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		sqrt = 1 + l/4;
		neuerWertDouble(n++, 0, sqrt);
		//====================================

		if (sqrt > 1) { 		// nicht bei 0 oder 1

			highlightStatementAt(n);
			next = (l / sqrt + sqrt) / 2;
			neuerWertDouble(n++, 1, next);
			//////////////////////////////////////
			int nn = n;
			highlightStatementAt(n++);

			// Example 16: root 5, next 4.1, then about 4.0012, then closer to 4 until next stops
			// decreasing in double arithmetic.
			while (next < sqrt) {
				nnn++;

				highlightStatementAt(n);
				sqrt = next;
				neuerWertDouble(n++, 0, sqrt);
				//////////////////////////////////////////
				highlightStatementAt(n);
				next = (l / sqrt + sqrt) / 2;
				neuerWertDouble(n, 1, next);
				//////////////////////////////////////
				if (anhaltenOderBeenden(graphik)) break;	// artig beenden
				n = nn;
				highlightStatementAt(n++);
			}	
		}
		if(zahl<1) sqrt = 1/sqrt;
		controlle.jTextAreaAlgoAusgabe.append("\nRoot("+zahl+") = "+sqrt+
				"\n"+sqrt+"*"+sqrt+" = "+(sqrt*sqrt)+
				" (="+Math.sqrt(zahl)+", "+Math.sqrt(zahl)*Math.sqrt(zahl)+"), # = "+nnn
				);
		highlightStatementAt(0);
	}

	static String algo11b[] = {
		"// Sqare root (Newton, double/2)",
		"double input; // >= 1",
		"double root = half exponent;",
		"root = (input/root+root)/2;",
		"double next = (input/root+root)/2;",
		"while (next < root) {",
		"  root = next;",
		"  next = (input/root+root)/2;",
		"}// while (next < root) {",
	};
	static String var11b[] = {
		"root = ",
		"next = ",
	};

	/**
	 * Like quadWurzelNewtonDouble, but starts from a power of two with half the input's exponent,
	 * read from the IEEE 754 bit pattern, and takes one Newton step before the loop. Inputs below
	 * 1 are not inverted here. At the end it prints the doubles one unit in the last place either
	 * side of the result, with their squares.
	 */
	public static void quadWurzelNewtonDouble2(Graphik graphik, long max, int funktionsTyp) {
		int n = 0;
		int nnn = 0;
		double l = max;
		double next;

		if(funktionsTyp==1) {
			DoubleZahlenwerte z = new DoubleZahlenwerte(controlle.jTextAreaAlgoParaEin.getText());
			l =  z.doubleValueOf(0);
		}

		if(l<0) {
			controlle.jTextAreaAlgoAusgabe.append("\nInput error: Parameter "+l+" negativ!");
			return;
		}

		double zahl = l;

		double sqrt = l;

		graphik.clearAll();
		algo11b[1] = "double input = "+l+";//>1";
		init(graphik, algo11b, var11b, 0, 30);

		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);

		// Startwert: Exponent der Eingabe halbieren
		long E = Double.doubleToLongBits(l);
		// For a positive double, shifting right by 52 leaves the biased exponent, and subtracting
		// 1023 gives the power of two. Example 100 = 1.5625·2^6: exponent 6, (6+1)/2 = 3, start 8;
		// the mantissa is dropped.
		E >>= 52;
		E -= 1023;
		// Java division truncates toward zero, so negative exponents round up here: -5 gives -2.
		E = (E+1)/2;
		E += 1023;
		E <<= 52;
		sqrt = Double.longBitsToDouble(E);
		neuerWertDouble(n++, 0, sqrt);
		//====================================

		if (sqrt > 0) {

			highlightStatementAt(n);
			// One unconditional Newton step puts the estimate at or above the root (100: (12.5 +
			// 8)/2 = 10.25), so the loop can stop at the first non-decrease.
			sqrt = (l / sqrt + sqrt) / 2;
			neuerWertDouble(n++, 0, sqrt);
			//////////////////////////////////////
			highlightStatementAt(n);
			next = (l / sqrt + sqrt) / 2;
			neuerWertDouble(n++, 1, next);
			//////////////////////////////////////
			int nn = n;
			highlightStatementAt(n++);

			while (next < sqrt) {
				nnn++;

				highlightStatementAt(n);
				sqrt = next;
				neuerWertDouble(n++, 0, sqrt);
				//////////////////////////////////////////
				highlightStatementAt(n);
				next = (l / sqrt + sqrt) / 2;
				neuerWertDouble(n, 1, next);
				//////////////////////////////////////
				if (anhaltenOderBeenden(graphik)) break;	// artig beenden
				n = nn;
				highlightStatementAt(n++);
			}	
		}
		// Adding or subtracting 1 from the bit pattern of a positive finite double gives its
		// neighbouring doubles.
		long l0 = Double.doubleToLongBits(sqrt);
		double sqrt2 = Double.longBitsToDouble(l0-1);
		double sqrt3 = Double.longBitsToDouble(l0+1);
		aus("\nRoot("+zahl+") = "+sqrt+
				"\n"+sqrt+"*"+sqrt+" = "+(sqrt*sqrt)+
				" (="+Math.sqrt(zahl)+", "+Math.sqrt(zahl)*Math.sqrt(zahl)+"), # = "+nnn+
				"\n"+sqrt2+"^2 ="+(sqrt2*sqrt2)+
				", "+sqrt+"^2="+(sqrt*sqrt)+
				", "+sqrt3+"^2="+sqrt3*sqrt3+
				"\n"
				);
		highlightStatementAt(0);
	}
	// Kubikwurzel nach Newton: s_{i+1}=f/(s*s)/3+s/3*2
	static String algo12[] = {
		"// Cubic root (Newton, double)",
		"double input;",
		"double root = exponent/3+1;",
		"root = input/root/root/3+root/3*2;",
		"while (true) {",
		"  double next = input/root/root/3+root/3*2;",
		"  if(next >= root) break;",
		"  root = next;",
		"}// while ",
	};
	
	static String var12[] = {
		"root = ",
		"next = ",
	};
	
	/**
	 * Newton cube root in double, x_next = l/x²/3 + 2x/3, computed on |input| with the sign
	 * restored at the end. Zero is reported and the method returns.
	 */
	public static void kubikWurzelNewtonDouble(Graphik graphik, long max, int funktionsTyp) {
		int n = 0;
		int nnn = 0;
		double zahl = max;
		double next;

		if(funktionsTyp==1) {
			DoubleZahlenwerte z = new DoubleZahlenwerte(controlle.jTextAreaAlgoParaEin.getText());
			zahl =  z.doubleValueOf(0);
		}
		
		if(zahl==0) {
			aus("\nInput error: Parameter "+zahl+" zero!");
			return;
		}

		double l = zahl;
		if (zahl < 0) l = -zahl;	// |l|

		double sqrt = l;

		graphik.clearAll();
		algo12[1] = "double input = "+l+";";
		init(graphik, algo12, var12, 0, 30);

		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);

		// Startwert: Exponent der Eingabe dritteln
		long E = Double.doubleToLongBits(l); // l > 0
		E >>= 52;
		// Masks the 11 exponent bits and unbiases them; (e+2)/3 is the exponent divided by three,
		// rounded up for e >= 0. Example 1000 = 1.953125·2^9: (9+2)/3 = 3, start 8.
		E &= 0x7ffL;
		E -= 1023;
		E = (E+2)/3;
		E += 1023;
		E <<= 52;
		sqrt = Double.longBitsToDouble(E);
		neuerWertDouble(n++, 0, sqrt);
		//====================================
		highlightStatementAt(n);
		// One unconditional step, since the start may lie below the root. For 1000: 1000/8/8/3 +
		// 8/3·2 ≈ 5.21 + 5.33 = 10.54, above the root 10.
		sqrt = l/sqrt/sqrt/3+sqrt/3*2;
		neuerWertDouble(n++, 0, sqrt);
		//====================================
		highlightStatementAt(n++);

		int nn = n;
		// Ends when next no longer decreases or the run is stopped; nnn also counts the final,
		// non-decreasing evaluation.
		while(true) {
			nnn++;				// Zähler
			
			highlightStatementAt(n);
			next = l/sqrt/sqrt/3+sqrt/3*2;
			neuerWertDouble(n++, 1, next);
			////////////////
			highlightStatementAt(n++);
			if (next >= sqrt) {
				break;
			}
			//////////////////
			highlightStatementAt(n);
			sqrt = next;
			neuerWertDouble(n++, 0, sqrt);
			//////////////////////////////////////
			
			if (anhaltenOderBeenden(graphik)) break;	// artig beenden
			// Unlike the other loops, n is reset here without highlighting the loop header again.
			n = nn;
		}
		if(zahl<0) sqrt = -sqrt;
		aus("\nRoot3("+zahl+") = "+sqrt+
				"\n"+sqrt+"*"+sqrt+"*"+sqrt+" = "+(sqrt*sqrt*sqrt)+
				", # = "+nnn);
		highlightStatementAt(0);
	}
	/**
	 * Pseudocode for PotenzDirekt; entries 1 and 2 are replaced on each run.
	 */
	static String algo13Direkt[] = {
			"// Power: base^exponent",
			"double base   = 2;",
			"long exponent = 3; > 0",
			"double result = 1;",
			"while (exponent != 0) {",
			"  result *= base;",
			"  exponent -= 1;",
			"}// while"
		};

		/**
		 * Power by repeated multiplication, |exponent| times, inverted for a negative exponent and
		 * compared with Math.pow. The argument packs base*1000 + exponent; funktionsTyp 1 reads
		 * base and exponent through Zahlenwerte. Example 2003: 2³ = 8.
		 */
		public static void PotenzDirekt(Graphik graphik, long argument, int funktionsTyp) {
			int n = 0;
			// argument / 1000 is long division, so in this path the base is always a whole number.
			double base = argument / 1000;
			long exponent = argument % 1000;
			double result = 1;

			if(funktionsTyp==1) {
				Zahlenwerte z = new Zahlenwerte(controlle.jTextAreaAlgoParaEin.getText());
				base =  z.valueOf(0);
				exponent = (long)z.valueOf(1);
			}

			// ebase and eexp keep the signed inputs for the final inversion and the output line.
			double ebase = base;
			long eexp = exponent;

			if(exponent<0) exponent = -exponent;

			graphik.clearAll();

			algo13Direkt[1] = "double base   = "+base+";";
			algo13Direkt[2] = "long exponent = "+exponent+"; // >=0";

			// Shares var13's labels with Potenz: slot 0 base, 1 exponent, 2 result.
			init(graphik, algo13Direkt, var13, 0, 30);

			n = 0;
			highlightStatementAt(n++);
			//====================================
			highlightStatementAt(n);
			neuerWertDouble(n++, 0, base);
			//====================================
			highlightStatementAt(n);
			neuerWertDouble(n++, 1, exponent);
			//====================================
			highlightStatementAt(n);
			neuerWertDouble(n++, 2, result);
			//====================================
			int whilen = n;
			highlightStatementAt(n++);

			// exponent is non-negative here, so the loop runs exactly |eexp| times unless stopped.
			while (exponent != 0) {
				highlightStatementAt(n);
				result *= base;
				neuerWertDouble(n++, 2, result);
				//////////////////////////////////////////////
				highlightStatementAt(n);
				exponent -= 1;
				neuerWertDouble(n++, 1, exponent);
				///////////////////////////////////////////////
				if (anhaltenOderBeenden(graphik)) break;
				n = whilen;
				highlightStatementAt(n++);
			}
			if(eexp<0) result = 1/result;
			controlle.jTextAreaAlgoAusgabe.append("\n"+ebase+" ^ "+eexp+" = "+result+" ("+Math.pow(ebase,eexp)+")");

			highlightStatementAt(0);
		}

	/**
	 * Pseudocode for Potenz; entries 1, 2, 10 and 11 are replaced on each run.
	 */
	static String algo13[] = {
		"// Power: base^exponent",
		"double base   = 2;",
		"long exponent = 3;",
		"double result = 1;",
		"while (exponent != 0) {",
		"  if((exponent&1)==1) ",
		"    result *= base;",
		"  base *= base;",
		"  exponent >> 1;",
		"}// while",
		"if() ",
		"  result = 1/result;"
	};
	static String var13[] = {
		"base     = ",
		"exponent = ",
		"result   = ",
	};

	/**
	 * Square-and-multiply for a double base, like pot: for 2^5, with exponent 101 in binary,
	 * result is multiplied by 2 and by 16, giving 32. exponent must be non-negative; >>= keeps -1
	 * at -1, so the loop would not end.
	 */
	static double potenz(double base, long exponent) {
		double result = 1;
		while (exponent != 0) {
			if ((exponent & 1L) == 1) result *= base;
			base *= base;
			exponent>>=1;
		}
		return result;
	}
	/**
	 * Animated square-and-multiply with the same inputs and packing as PotenzDirekt, taking about
	 * log2(exponent) passes instead of exponent passes. Example 3^5: result 3, base 9; bit clear,
	 * base 81; result 243.
	 */
	public static void Potenz(Graphik graphik, long argument, int funktionsTyp) {
		int n = 0;
		double base = argument / 1000;
		long exponent = argument % 1000;
		double result = 1;

		if(funktionsTyp==1) {
			Zahlenwerte z = new Zahlenwerte(controlle.jTextAreaAlgoParaEin.getText());
			base =  z.valueOf(0);
			exponent = (long)z.valueOf(1);
		}

		double ebase = base;
		long eexp = exponent;

		if(exponent<0) exponent = -exponent;
		
		graphik.clearAll();

		algo13[1] = "double base   = "+base+";";
		algo13[2] = "long exponent = "+exponent+";";
		// The sign test is written with the original exponent, so the shown program reveals
		// whether the inversion will run.
		algo13[10] = "if("+eexp+"<0)";
		algo13[11] = "  result = 1/result;";

		init(graphik, algo13, var13, 0, 30);

		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 0, base);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 1, exponent);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 2, result);
		//====================================
		int whilen = n;
		highlightStatementAt(n++);

		while (exponent != 0) {
			// Highlights the if entry; n then points at the multiply entry, and the n++ after the
			// branch moves on to base *= base whether or not the multiply ran.
			highlightStatementAt(n++);
			if ((exponent & 1) == 1) {
				//////////////////////////////////////////////
				highlightStatementAt(n);
				result *= base;
				neuerWertDouble(n, 2, result);
			}
			/////////////////////////////////////
			n++;
			highlightStatementAt(n);
			base *= base;
			neuerWertDouble(n++, 0, base);
			///////////////////////////////////////////////
			highlightStatementAt(n);
			exponent >>= 1;
			neuerWertDouble(n++, 1, exponent);
			///////////////////////////////////////////////
			if (anhaltenOderBeenden(graphik)) break;
			n = whilen;
			highlightStatementAt(n++);
		}
		////////////////////////////
		n=10;
		// n was just set to 10, the sign-test entry, wherever the loop left it.
		highlightStatementAt(n++);
		if(eexp<0) {
			highlightStatementAt(n);
			result = 1/result;
			neuerWertDouble(n, 2, result);
		}
		/////////////////////////
		controlle.jTextAreaAlgoAusgabe.append("\n"+ebase+" ^ "+eexp+" = "+result+" ("+Math.pow(ebase,eexp)+")");

		highlightStatementAt(0);
	}
	static String algo14[] = {
		"// Potenz: base^exponent",
		"double base     = 2;",
		"double exponent = 3;",
		"double compare  = 1;",
		"double result   = 1;",
		"while (compare != 0) {",
		"  if(exponent>=compare) {",
		"    result *= base;",
		"    exponent -= compare;",
		"  }",
		"  base = sqrt(base);",
		"  compare /= 2.0;",
		"}// while",
		"basis   = 2;",
		"exponentD = 2;",
		"while (exponentD != 0) {",
		"  if((exponentD&1)==1) ",
		"    result *= base;",
		"  base *= base;",
		"  exponentD >> 1;",
		"}// while",
		"if() ",
		"  result = 1/result;"
	};
	static String var14[] = {
		"basis    = ",
		"exponent = ",
		"compare  = ",
		"result   = ",
	};

	// 1.Teil Potenz mit sqrt bis 1
	// 2.Teil Potenz mit >> u. *
	public static void Potenz2(Graphik graphik, long argument, int funktionsTyp) {
		int n = 0;
		// Packing is as in Potenz, but the exponent is a double, so a fractional value can come
		// from the parameter field.
		double base = argument / 1000;
		double exponent = argument % 1000;
		double compare = 1;
		double result = 1;

		if(funktionsTyp==1) {
			Zahlenwerte z = new Zahlenwerte(controlle.jTextAreaAlgoParaEin.getText());
			base =  z.valueOf(0);
			exponent = z.valueOf(1);
		}

		// Negative bases are rejected, since the square roots taken for the fraction would be NaN.
		if(base<0) {
			controlle.jTextAreaAlgoAusgabe.append("\nInput error: Parameter base = "+base+" negative!");
			return;
		}

		double ebase = base;
		double eexp = exponent;
		
		if(exponent<0) exponent = -exponent;
		// Splits |exponent| into a whole part exponentD for phase two and a fraction for phase
		// one. Example 16^2.75: exponentD 2, fraction 0.75.
		long exponentD = (long)Math.floor(exponent);
		exponent -= exponentD;
		
		graphik.clearAll();
		algo14[1] = "double base     = "+base+";";
		algo14[2] = "double exponent = "+exponent+";";
		algo14[3] = "double compare  = "+compare+";";
		algo14[13] = "base = "+base+";";
		algo14[14] = "long exponentD = "+exponentD+";";
		algo14[21] = "if("+eexp+"<0)";
		algo14[22] = "  result = 1/result;";
		
		init(graphik, algo14, var14, 0, 30);

		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 0, base);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 1, exponent);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 2, compare);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 3, result);
		//====================================
		int whilen = n;
		highlightStatementAt(n++);

		// Each pass checks the remaining fraction against compare, then halves compare and
		// square-roots base, so base stays at the original base^compare. When the fraction is at
		// least compare, that factor is multiplied in. 16^0.75: compare 1 is skipped, 0.5
		// multiplies by 4, 0.25 multiplies by 2, giving 8 with fraction 0. The loop also ends when
		// base rounds to exactly 1 or compare underflows to 0.
		while (compare != 0 && base != 1 && exponent != 0) {
			highlightStatementAt(n++);
			if (exponent >= compare) {
				//////////////////////////////////////////////
				highlightStatementAt(n);
				result *= base;
				neuerWertDouble(n, 3, result);
				/////////////////////////////////////
				highlightStatementAt(n+1);
				exponent -= compare;
				neuerWertDouble(n+1, 1, exponent);
				///////////////////////////////////////////////
			}
			// From the if entry, adding 3 steps over the two body entries and the closing brace to
			// the sqrt statement.
			n+=3;
			
			highlightStatementAt(n);
			base = Math.sqrt(base);
			neuerWertDouble(n++, 0, base);
			///////////////////////////////////////////////
			highlightStatementAt(n);
			compare /= 2;
			neuerWertDouble(n++, 2, compare);
			///////////////////////////////////////////////
			if (anhaltenOderBeenden(graphik)) break;
			n = whilen;
			highlightStatementAt(n++);
		}
		// und 2. Anteil
		n=13;
		// Phase two starts here and restores the original base, since phase one replaced it with
		// its roots.
		highlightStatementAt(n);
		base = ebase;
		neuerWertDouble(n++, 0, base);
		//====================================
		highlightStatementAt(n);
		long e = exponentD;
		neuerWertLong(n++, 1, e);
		//====================================
		whilen = n;
		highlightStatementAt(n++);

		// Raises to the integer part by square-and-multiply, as in Potenz, multiplying into the
		// result of phase one. 16^2 multiplies 8 by 256, giving 2048 = 16^2.75.
		while (e != 0) {
			highlightStatementAt(n++);
			if ((e & 1) == 1) {
				//////////////////////////////////////////////
				highlightStatementAt(n);
				result *= base;
				neuerWertDouble(n, 3, result);
				/////////////////////////////////////
			}
			n++;
			highlightStatementAt(n);
			base *= base;
			neuerWertDouble(n++, 0, base);
			///////////////////////////////////////////////
			highlightStatementAt(n);
			e >>= 1;
			neuerWertLong(n++, 1, e);
			///////////////////////////////////////////////
			if (anhaltenOderBeenden(graphik)) break;
			n = whilen;
			highlightStatementAt(n++);
		}
		////////////////////////////
		n=21;
		// Entry 21 is the sign test; for a negative exponent the result is inverted.
		highlightStatementAt(n++);
		if(eexp<0) {
			result = 1/result;
			highlightStatementAt(n);
			neuerWertDouble(n, 3, result);
		}
		/////////////////////////
		controlle.jTextAreaAlgoAusgabe.append("\n"+ebase+"^"+eexp+" = "+result+" ( = "+Math.pow(ebase,eexp)+")");
		highlightStatementAt(0);
	}

	/**
	 * Pseudocode for logarithmus; entries 1..5 are replaced on each run.
	 */
	static String algo15[] = {
		"// Logarithm of Base 2",
		"double logarithm = 2;",
		"double input     = 3;",
		"double value     = 1;",
		"double power     = 1;",
		"double result    = 1;",
		"while (value < input && power > 1.0) {",
		"  double v = power*value;",
		"  if(v<=input) {",
		"    value = v;",
		"    result += logarithm;",
		"  }",
		"  logarithm /= 2.0;",
		"  power = sqrt(power);",
		"}// while"
	};
	static String var15[] = {
		"logarithm = ",
		"input     = ",
		"value     = ",
		"power     = ",
		"        v = ",
		"result    = ",
	};

	/**
	 * Computes log2(input) by trying halving exponents, starting with logarithm 512 and power
	 * 2^512. A step is accepted when value·power stays at most input, adding logarithm to result;
	 * then logarithm halves and power is square-rooted, so power stays 2^logarithm. Inputs below 1
	 * are inverted and the sign flipped at the end. Example 10: powers down to 16 overshoot, 4 and
	 * 2 are accepted (value 8, result 3), √2 overshoots, 2^0.25 is accepted (value ≈ 9.51, result
	 * 3.25), and so on toward 3.3219.
	 */
	public static void logarithmus(Graphik graphik, long argument, int funktionsTyp) {
		int n = 0;
		double logarithm = 512;
		double input = argument;
		double value = 1;
		double result = 0;
		
		double power = Math.pow(2,logarithm);
		power = Double.longBitsToDouble(0x5FF0000000000000L);	// 2^512
		long nx = Double.doubleToLongBits(power);
		System.out.println("nx="+Long.toHexString(nx));
		int counter = 0;

		if(funktionsTyp==1) {
			Zahlenwerte z = new Zahlenwerte(controlle.jTextAreaAlgoParaEin.getText());
			input = z.valueOf(0);
		}

		// Zero and negative inputs have no logarithm; the method reports them and returns.
		if(input<=0) {
			controlle.jTextAreaAlgoAusgabe.append("\nParameter error: Parameter input = "+input+" negative or zero!");
			return;
		}

		double eing = input;
		if (input < 1) input = 1. / input;

		graphik.clearAll();

		algo15[1] = "double logarithm = "+logarithm+";";
		algo15[2] = "double input     = "+input+";";
		algo15[3] = "double value     = "+value+";";
		algo15[4] = "double power     = "+power+";";
		algo15[5] = "double result    = "+result+";";

		init(graphik, algo15, var15, 0, 30);

		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 0, logarithm);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 1, input);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 2, value);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 3, power);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 5, result);
		//====================================
		ArrayList<Double> zahlen = new ArrayList<Double>();
		int whilen = n;
		highlightStatementAt(n++);

		// Ends when power has been square-rooted down to exactly 1.0 in double arithmetic, or when
		// value reaches input. The accepted exponents sum to less than 1024, which covers the
		// double range.
		while (power>1 && value < input) {
			counter++;
			highlightStatementAt(n++);
			double v = power * value;
			// v is shown against the statement that computes it; the test entry is highlighted
			// next.
			neuerWertDouble(n, 4, v);
			highlightStatementAt(n++);
			if (v <= input) {
				//////////////////////////////////////////////
				highlightStatementAt(n);
				value = v;
				neuerWertDouble(n, 2, value);
				/////////////////////////////////////
				highlightStatementAt(n+1);
				result += logarithm;
				neuerWertDouble(n+1, 5, result);
				///////////////////////////////////////////////
				zahlen.add(new Double(logarithm));
			}
			// Together with the n++ below, skips the two body entries and the if's closing brace,
			// landing on logarithm /= 2.
			n+=2;
			n++;
			
			highlightStatementAt(n);
			logarithm /= 2;
			neuerWertDouble(n++, 0, logarithm);
			///////////////////////////////////////////////
			highlightStatementAt(n);
			power = Math.sqrt(power);
			neuerWertDouble(n++, 3, power);
			///////////////////////////////////////////////
			if (anhaltenOderBeenden(graphik)) break;
			n = whilen;
			highlightStatementAt(n++);
		}
		////////////////////////////
		double vergleich = 0;
		for(int i=zahlen.size()-1; i>=0; --i) vergleich += zahlen.get(i);
		
		// Reference value for the output line, from natural logarithms.
		double ergeb = Math.log(eing)/Math.log(2);
		
		if(eing<1) result = -result;
		/////////////////////////
		controlle.jTextAreaAlgoAusgabe.append("\nlog2("+eing+") = "+result+" ( = "+ergeb+"), # = "
				+counter+", power = "+Math.pow(2, result)+" ( = "+Math.pow(2, ergeb)+")");

		highlightStatementAt(0);
	}

	/**
	 * Pseudocode for sinus; entry 8 is rewritten with the stop threshold on each run.
	 */
	static String algo16[] = {
		"// Sine/Cosine",
		"double sin2A = 1.0;",
		"double cos2A = 0.0;",
		"double angle = 90.0;",
		"double sinSum = 0.0;",
		"double cosSum = 1.0;",
		"double angleSum = 0.0;",
		"double end = input*1e-20;",
		"while (end < angle) {",
		"  cos2A = sqrt(0.5+cos2A/2);",
		"  sin2A = 0.5*sin2A/cos2A;",
		"  angle = 0.5*angle;",
		"  double a = angleSum+angle;",
		"  if(a<=input) {",
		"    angleSum = a;",
		"    a = sinSum*cos2A+cosSum*sin2A;",
		"    cosSum = cosSum*cos2A-sinSum*sin2A;",
		"    sinSum = a;",
		"  }",
		"}// while"
	};
	static String var16[] = {
		"sin2A    = ",
		"cos2A    = ",
		"angle    = ",
		"sinSum   = ",
		"cosSum   = ",
		"angleSum = ",
		"a        = ",
		"end      = ",
	};

	/**
	 * Sine of an angle in degrees by angle halving. Starting from 90° (sin 1, cos 0), each pass
	 * halves the angle with the half-angle formulas. When adding the half keeps angleSum at most
	 * input, (sinSum, cosSum) is rotated by it with the angle-addition formulas. The halves sum to
	 * just under 90°, so inputs above 90 end near sin 90° = 1. Example 30°: 45 is rejected, 22.5
	 * accepted, 11.25 rejected, 5.625 accepted (28.125), and so on toward 30.
	 */
	public static void sinus(Graphik graphik, long argument, int funktionsTyp) {
		int n = 0;
		double sin2A = 1.0;
		double cos2A = 0.0;
		double angle = 90.0;
		double sinSum = 0.0;
		double cosSum = 1.0;
		double angleSum = 0.0;
		double input = argument;
		int counter=0;

		if(funktionsTyp==1) {
			Zahlenwerte z = new Zahlenwerte(controlle.jTextAreaAlgoParaEin.getText());
			input = z.valueOf(0);
		}

		// Radians are used only in the output line; the computation stays in degrees.
		double eingabewert = Math.toRadians(input);

		if(input<=0) {
			controlle.jTextAreaAlgoAusgabe.append("\nInpupt error: Parameter input = "+input+" negative or zero!");
			return;
		}

		graphik.clearAll();

		// Stop threshold relative to the input: the loop also ends once the halved angle is no
		// larger than input·1e-20, or after 100 passes.
		double end = input*1e-20;
		algo16[8] = "while (angle > "+end+") {";

		init(graphik, algo16, var16, 0, 30);

		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 0, sin2A);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 1, cos2A);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 2, angle);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 3, sinSum);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 4, cosSum);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 5, angleSum);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 7, end);
		//====================================
		int whilen = n;
		highlightStatementAt(n++);

		while (angleSum<=input && angle>end && ++counter<=100) {
			highlightStatementAt(n);
			// cos(A/2) = sqrt((1 + cos A)/2), and sin(A/2) = sin A / (2·cos(A/2)) then uses the
			// new cosine; from 90° both come out as about 0.7071 for 45°.
			cos2A = Math.sqrt(0.5+cos2A*0.5);
			neuerWertDouble(n++, 1, cos2A);
			highlightStatementAt(n);
			sin2A = 0.5*sin2A/cos2A;
			neuerWertDouble(n++, 0, sin2A);
			highlightStatementAt(n);
			angle *= 0.5;
			neuerWertDouble(n++, 2, angle);
			highlightStatementAt(n);
			double a = angleSum+angle;
			neuerWertDouble(n++, 6, a);
			highlightStatementAt(n++);
			if (a<=input) {
				//////////////////////////////////////////////
				highlightStatementAt(n);
				angleSum = a;
				neuerWertDouble(n++, 5, angleSum);
				/////////////////////////////////////
				highlightStatementAt(n);
				// a briefly holds the new sine so that cosSum is computed from the old sinSum:
				// sin(S+A) = sinS·cosA + cosS·sinA and cos(S+A) = cosS·cosA - sinS·sinA.
				a = sinSum * cos2A + cosSum * sin2A;
				neuerWertDouble(n++, 6, a);
				///////////////////////////////////////////////
				highlightStatementAt(n);
				cosSum = cosSum * cos2A - sinSum * sin2A;
				neuerWertDouble(n++, 4, cosSum);
				///////////////////////////////////////////////
				highlightStatementAt(n);
				sinSum = a;
				neuerWertDouble(n++, 3, sinSum);
				///////////////////////////////////////////////
				highlightStatementAt(n);
			}
			if (anhaltenOderBeenden(graphik)) break;
			n = whilen;
			highlightStatementAt(n++);
		}
		/////////////////////////

		controlle.jTextAreaAlgoAusgabe.append("\nsin("+input+"°) = sin("+eingabewert+") = "+sinSum
				+" ( = "+Math.sin(eingabewert)
				+"), # = "+counter);

		highlightStatementAt(0);
	}

	static String algo17[] = {
		"// Sine (Taylor)",
		"int k = 1;",
		"double power = input;",
		"double sqare = -power*power;",
		"double sinus = 0.0;",
		"while(power!=0) {",
		"  sinus += power;",
		"  power *= sqare/(++k)/(++k);",
		"}// while"
	};
	static String var17[] = {
		"k     = ",
		"power = ",
		"sqare = ",
		"sinus = ",
	};

	/**
	 * Sine by its Taylor series x - x³/3! + x⁵/5! - ..., each term the previous one times
	 * -x²/((k+1)(k+2)), until a term underflows to exactly 0. The input in degrees is reduced with
	 * % 360 and converted to radians.
	 */
	public static void sinusTaylor(Graphik graphik, long argument, int funktionsTyp) {
		int n = 0;
		double input = argument;
		int counter=0;

		if(funktionsTyp==1) {
			DoubleZahlenwerte z = new DoubleZahlenwerte(controlle.jTextAreaAlgoParaEin.getText());
			input = z.doubleValueOf(0);
		}

		int k = 1;
		double power = Math.toRadians(input%360);
		double sqare = -power*power;
		double sinus = 0.0;
		// Java's % keeps the sign of the dividend, so a negative input stays negative after the
		// reduction and is rejected here.
		if(power < 0) {
			controlle.jTextAreaAlgoAusgabe.append("\nInpupt error: Parameter input = "+input+" negativ oder null!");
			return;
		}

		graphik.clearAll();

		algo17[2] = "double power = "+Math.toRadians(input)+";";

		init(graphik, algo17, var17, 0, 30);

		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 0, k);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 1, power);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 2, sqare);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 3, sinus);
		//====================================
		int whilen = n;
		highlightStatementAt(n++);

		while (power != 0) {
			counter++;
			highlightStatementAt(n);
			sinus += power;
			neuerWertDouble(n++, 3, sinus);
			
			highlightStatementAt(n);
			// Two increments take k from 1 to 3, 5, ...; dividing between them gives
			// power·(-x²)/((k+1)(k+2)). Example 90°: x ≈ 1.5708 and the terms 1.5708, -0.6460,
			// 0.0797, ... sum toward 1.
			++k;
			double d = sqare/k;
			++k;
			power *= d/k;
			neuerWertInt(n, 0, k);
			neuerWertDouble(n++, 1, power);
			
			if (anhaltenOderBeenden(graphik)) break;
			n = whilen;
			highlightStatementAt(n++);
		}
		/////////////////////////

		controlle.jTextAreaAlgoAusgabe.append("\nsin("+input+"°) = sin("+Math.toRadians(input)+") = "+sinus
				+" = ( "+Math.sin(Math.toRadians(input))
				+"), # = "+counter);

		highlightStatementAt(0);
	}

	static String algo17x[] = {
		"// sin(x)*e^x (Taylor)",
		"int k = 1;",
		"double power = -1.0;",
		"double value = 0.0;",
		"while(power!=0) {",
		"  power *= input/(k++);",
		"  value += power*input;",
		"  power *= 2*input/(k++);",
		"  value += power;",
		"  power *= input/(k++);",
		"  value += power*input;",
		"  power *= -2.0*input/(k++);",
		"}// while"
	};
	static String var17x[] = {
		"k     = ",
		"power = ",
		"value = ",
	};

	// e * sin
	public static void sinusExpTaylor(Graphik graphik, long argument, int funktionsTyp) {
		int n = 0;
		double inputx = argument;
		int counter = 0;

		if(funktionsTyp==1) {
			DoubleZahlenwerte z = new DoubleZahlenwerte(controlle.jTextAreaAlgoParaEin.getText());
			inputx = z.doubleValueOf(0);
		}

		// Series for e^x·sin x, whose x^k coefficients run 1, 1, 1/3, 0, -1/30, -1/90, -1/630, 0,
		// .... Each pass applies four multipliers x/k, 2x/k, x/k and -2x/k to power and adds the
		// first three terms. The fourth has coefficient zero and is not added, but it carries
		// power into the next pass. The input is reduced with % 360 and converted to radians.
		int k = 1;
		double power = 1.0;
		double input = Math.toRadians(inputx%360);
		double value = 0.0;
		if(input < 0) {
			controlle.jTextAreaAlgoAusgabe.append("\nInpupt error: Parameter input = "+input+" negativ oder null!");
			return;
		}

		graphik.clearAll();

		init(graphik, algo17x, var17x, 0, 30);

		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 0, k);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 1, power);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 2, value);
		//====================================
		int whilen = n;
		highlightStatementAt(n++);

		while (power != 0) {
			counter++;

			highlightStatementAt(n);
			// In the first pass power becomes x, then x², then x³/3 (each added), then -x⁴/6, kept
			// for the next pass.
			power *= input/(k++);
			neuerWertLong(n, 0, k);
			neuerWertDouble(n++, 1, power);
			highlightStatementAt(n);
			value += power;
			neuerWertDouble(n++, 2, value);

			highlightStatementAt(n);
			power *= 2*input/(k++);
			neuerWertLong(n, 0, k);
			neuerWertDouble(n++, 1, power);
			highlightStatementAt(n);
			value += power;
			neuerWertDouble(n++, 2, value);
			
			highlightStatementAt(n);
			power *= input/(k++);
			neuerWertLong(n, 0, k);
			neuerWertDouble(n++, 1, power);
			highlightStatementAt(n);
			value += power;
			neuerWertDouble(n++, 2, value);

			highlightStatementAt(n);
			power *= -2.0*input/(k++);
			neuerWertLong(n, 0, k);
			neuerWertDouble(n++, 1, power);

			if (anhaltenOderBeenden(graphik)) break;
			n = whilen;
			highlightStatementAt(n++);
		}
		/////////////////////////

		controlle.jTextAreaAlgoAusgabe.append("\nsin*exp("+input+") = "+value + " = ( "+Math.sin(input)*Math.exp(input)
				+"), # = "+counter);

		highlightStatementAt(0);
	}

	static String algo17y[] = {
		"// sin(x)*e^-x (Taylor)",
		"int k = 1;",
		"double power = 1.0;",
		"double value = 0.0;",
		"while(power!=0) {",
		"  power *= input/(k++);",
		"  value += power;",
		"  power *= -2.0*input/(k++);",
		"  value += power;",
		"  power *= -input/(k++);",
		"  value += power;",
		"  power *= -2.0*input/(k++);",
		"}// while"
	};
	static String var17y[] = {
		"k     = ",
		"power = ",
		"value = ",
	};

	// e ^ -x * sin(x)
	public static void sinusMinusExpTaylor(Graphik graphik, long argument, int funktionsTyp) {
		int n = 0;
		double inputx = argument;
		int counter=0;

		if(funktionsTyp==1) {
			DoubleZahlenwerte z = new DoubleZahlenwerte(controlle.jTextAreaAlgoParaEin.getText());
			inputx = z.doubleValueOf(0);
		}

		// Series for e^-x·sin x with coefficients 1, -1, 1/3, 0, -1/30, ...: the same
		// four-multiplier pattern as sinusExpTaylor, with multipliers x, -2x, -x, -2x. The degrees
		// are converted without the % 360 reduction.
		int k = 1;
		double power = 1.0;
		double input = Math.toRadians(inputx);
		double value = 0.0;
		// A negative input is reported and the method returns.
		if(input < 0) {
			controlle.jTextAreaAlgoAusgabe.append("\nInpupt error: Parameter input = "+input+" negativ!");
			return;
		}

		graphik.clearAll();

		init(graphik, algo17y, var17y, 0, 30);

		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 0, k);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 1, power);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 2, value);
		//====================================
		int whilen = n;
		highlightStatementAt(n++);

		while (power != 0) {
			counter++;

			highlightStatementAt(n);
			power *= input/(k++);
			neuerWertLong(n, 0, k);
			neuerWertDouble(n++, 1, power);
			highlightStatementAt(n);
			value += power;
			neuerWertDouble(n++, 2, value);

			highlightStatementAt(n);
			power *= -2.0*input/(k++);
			neuerWertLong(n, 0, k);
			neuerWertDouble(n++, 1, power);
			highlightStatementAt(n);
			value += power;
			neuerWertDouble(n++, 2, value);
			
			highlightStatementAt(n);
			power *= -input/(k++);
			neuerWertLong(n, 0, k);
			neuerWertDouble(n++, 1, power);
			highlightStatementAt(n);
			value += power;
			neuerWertDouble(n++, 2, value);

			highlightStatementAt(n);
			power *= -2.0*input/(k++);
			neuerWertLong(n, 0, k);
			neuerWertDouble(n++, 1, power);

			if (anhaltenOderBeenden(graphik)) break;
			n = whilen;
			highlightStatementAt(n++);
		}
		/////////////////////////

		controlle.jTextAreaAlgoAusgabe.append("\nsin*exp(-"+input+") = "+value + " ( = "+Math.sin(input)*Math.exp(-input)
				+"), # = "+counter);

		highlightStatementAt(0);
	}

	/**
	 * Pseudocode for cosinusTaylor; entry 3 is rewritten with -x² on each run.
	 */
	static String algo18[] = {
		"// Cosine (Taylor)",
		"int k = 1;",
		"double power = 1.0;",
		"double sqare = -power*power;",
		"double cosinus = 0.0;",
		"while(power!=0) {",
		"  cosinus += power;",
		"  power *= sqare/(k++)/(k++);",
		"}// while"
	};
	static String var18[] = {
		"k       = ",
		"power   = ",
		"sqare   = ",
		"cosinus = ",
	};

	/**
	 * Cosine by its Taylor series 1 - x²/2! + x⁴/4! - ..., each term the previous one times
	 * -x²/(k(k+1)) with k = 1, 3, 5, ..., until a term underflows to 0. The degrees are converted
	 * without reduction, and a negative input is rejected after sqare is computed.
	 */
	public static void cosinusTaylor(Graphik graphik, long argument, int funktionsTyp) {
		int n = 0;
		double input = argument;
		int counter=0;

		if(funktionsTyp==1) {
			DoubleZahlenwerte z = new DoubleZahlenwerte(controlle.jTextAreaAlgoParaEin.getText());
			input = z.doubleValueOf(0);
		}

		int k = 1;
		double power = 1.0;
		double sqare = -Math.toRadians(input)*Math.toRadians(input);
		double cosinus = 0.0;
		if(input < 0) {
			controlle.jTextAreaAlgoAusgabe.append("\nInpupt error: Parameter input = "+input+" negativ oder null!");
			return;
		}

		graphik.clearAll();

		algo18[3] = "double sqare =  "+(-Math.toRadians(input)*Math.toRadians(input))+";";

		init(graphik, algo18, var18, 0, 30);

		n = 0;
		highlightStatementAt(n++);
		//====================================
		highlightStatementAt(n);
		neuerWertLong(n++, 0, k);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 1, power);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 2, sqare);
		//====================================
		highlightStatementAt(n);
		neuerWertDouble(n++, 3, cosinus);
		//====================================
		int whilen = n;
		highlightStatementAt(n++);

		while (power != 0) {
			counter++;
			highlightStatementAt(n);
			cosinus += power;
			neuerWertDouble(n++, 3, cosinus);
			highlightStatementAt(n);
			// The postfix increments divide by k and then by k+1, leaving k two higher: the first
			// pass gives -x²/(1·2), and the next multiplies by -x²/(3·4).
			power *= sqare/k++/k++;
			neuerWertInt(n, 0, k);
			neuerWertDouble(n++, 1, power);
			
			if (anhaltenOderBeenden(graphik)) break;
			n = whilen;
			highlightStatementAt(n++);
		}
		/////////////////////////

		controlle.jTextAreaAlgoAusgabe.append("\ncos("+input+"°) = cos("+Math.toRadians(input)+") = "+cosinus
				+" = ( "+Math.cos(Math.toRadians(input))
				+"), # = "+counter);

		highlightStatementAt(0);
	} 
}

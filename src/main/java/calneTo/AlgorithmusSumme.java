/*
 * Animates summation algorithms step by step. algorithmus picks one of six variants by funktion
 * and fills the shown pseudo-code template with the actual limits. It then runs the real loop,
 * highlights the matching template line, updates the variable display and logs each step to the
 * output area. The static template arrays are shared and rewritten on each run, so their
 * placeholder lines keep the last run's values. constants separately writes numeric type limits,
 * some math constants and a table of powers of two to the same output area.
 */
package calneTo;

@SuppressWarnings( "serial" )
public class AlgorithmusSumme extends GraphischeAlgorithmen {
    public static void constants( Graphik graphik, long parameter, int funktion)
    {
	MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(
	    		 "\nMinbyte   = "+Byte.MIN_VALUE		 	+ 
	    	    "\nMaxbyte   = "+Byte.MAX_VALUE		 	+
	    	    "\nMinshort  = "+Short.MIN_VALUE		 	+ 
	    	    "\nMaxshort  = "+Short.MAX_VALUE		 	+
	    	    "\nMinint    = "+Integer.MIN_VALUE		 	+ " ~ "+(double)Integer.MIN_VALUE		+
	    	    "\nMaxint    = "+Integer.MAX_VALUE		 	+ " ~ "+(double)Integer.MAX_VALUE		+
	    	    "\nMinLong   = "+Long.MIN_VALUE		 	+ " ~ "+(double)Long.MIN_VALUE		+
	    	    "\nMaxLong   = "+Long.MAX_VALUE			+ " ~ "+(double)Long.MAX_VALUE	+
	    	    "\nMinFloat  = "+Float.MIN_VALUE		 	+ 
	    	    "\nMaxFloat  = "+Float.MAX_VALUE		 	+
	    	    "\nMinDouble = "+Double.MIN_VALUE		 	+ 
	    	    "\nMaxDouble = "+Double.MAX_VALUE		 	+
	    	    "\nPi = "		+Math.PI                 	+ 
	    	    ", 2·Pi = "		+(2.0*Math.PI)			+	  	  
	    	    ", Pi/2 = "		+(Math.PI/2.)       	+
	    	    ", Pi/3 = "		+(Math.PI/3.)       	+
	    	    ", Pi/4 = "		+(Math.PI/4.)       	+
	    	    "\ne  = "        +Math.E                	+ 
	    	    ", 1/e = "       +(1.0/Math.E)               	+
	    	    "\nPowers of 2\n" 			  	// 2^0 = 1, 2^1 = 2, 2^2 = 4, 2^3 = 8, 2^4 = 16, ....                  
	     );
	// fak holds 2^i when printed; the loop stops at i = 62, so each printed value, up to 2^62,
	// fits in a positive long, and the doubling after the last print is never shown.
	long fak = 1;
	for(int i = 0; i < 63; i++) {
		MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(i+":"+fak+", ");
		fak *= 2;
		// Breaks the line after every third entry, that is after i = 2, 5, 8 and so on.
		if((1+i)%3 == 0 )
			MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n");
	}

		MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n");
    }

    public static void algorithmus( Graphik graphik, long parameter, int funktion )
    {
	// index is the template line being highlighted; it advances with the statements of the chosen
	// template and is reset to the loop header on each pass.
	int index = 0;
	int addend = 0;
	int summe = 0;
	int increment = 1;

	// funktion 0 runs a while loop from 0 to parameter in steps of 1. With parameter = 5 the log
	// runs from "1: sum = 0" to "6: sum = 15", because the addend is printed after its increment
	// and the sum is printed before that addend is added.
	if (funktion == 0) {
	    graphik.setTitle("Algorithm: Sum (" + parameter + ")");
	    // Puts the real limit into the while line so the displayed code matches the loop below.
	    algo1[3] = "while(addend<=" + parameter + ") {";
	    graphik.clearAll();
	    init(graphik, algo1, varNamen1, 0, 30);
	    highlightStatementAt( index++ );
	    // sum = 0;
	    highlightStatementAt( index );
	    // The second argument selects the variable row in the order of varNamen1: 0 is addend, 1
	    // is sum.
	    neuerWertInt( index++, 1, summe );
	    // addend = 0;
	    highlightStatementAt( index );
	    neuerWertInt( index++, 0, addend );

	    // Remembers the loop header line so each pass can jump back to it, which mirrors the
	    // control flow in the display.
	    int whileIndex = index;
	    highlightStatementAt( index++ );
	    while( addend <= parameter ) {
		highlightStatementAt( index );
		summe += addend;
		neuerWertInt( index++, 1, summe );
		// if(
		highlightStatementAt( index++ );
		// Stops before addend += 1 would wrap past Integer.MAX_VALUE; otherwise addend <=
		// parameter would stay true whenever parameter is at least that large.
		if (addend == Integer.MAX_VALUE)
		    break; // avoid endless loop
		highlightStatementAt( index );
		addend += increment;
		neuerWertInt( index++, 0, addend );
		MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(addend+": sum = "+summe+"\n");
		// When anhaltenOderBeenden returns true the animation ends early, and the log stops at the
		// last completed step.
		if (MainCalneTo.anhaltenOderBeenden(graphik))break;
		index = whileIndex;
		highlightStatementAt( index++ ); // while(.):
	    }
	}else if (funktion == 4) {
	    graphik.setTitle("Algorithm: Sum (" + parameter + ")");
	    algo1For[2] = "for(int addend = 1; addend <= " + parameter + "; addend++) {";
	    graphik.clearAll();
	    init(graphik, algo1For, varNamen1For, 0, 30);
	    highlightStatementAt( index++ );
	    // sum = 0;
	    highlightStatementAt( index );
	    neuerWertInt( index++, 1, summe );

	    int whileIndex = index;
	    highlightStatementAt( index++ );
	    int i = 1;
	    for( ; i <= parameter; i++ )
	    {
		neuerWertInt( index-1, 0, i );
		highlightStatementAt( index );
		summe += i;
		neuerWertInt( index++, 1, summe );
		MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(i+": sum = "+summe+"\n");
		if (MainCalneTo.anhaltenOderBeenden(graphik))break;
		index = whileIndex;
		highlightStatementAt( index++ ); // for(.):
	    }
	    // Shows the value that ended the loop on the for line, e.g. 6 for parameter = 5.
	    neuerWertInt( index-1, 0, i );
	}else if (funktion == 1) {
	    double v[] = GraphikAlgoFunktion.liesWerte(MainCalneTo.controlle.jTextAreaAlgoParaEin,4);
	    graphik.setTitle("Algorithm: Sum (" + (int)v[0] + ", " + (int)v[1] + ", " + (int)v[2]+ ", " + (int)v[3] + ")");
	    algo2[1] = "int sum = "+(int)v[0]+";";
	    algo2[2] = "int addend = "+(int)v[1]+";";
	    algo2[3] = "while(addend<="+(int)v[3]+") {";
	    algo2[5] = "  if(addend > Integer.MAX_VALUE-"+(int)v[2]+")break;";
	    algo2[6] = "  addend += "+(int)v[2]+";";
	    // The limit from the text area replaces the method parameter in the loop condition.
	    parameter = (int)v[3];
	    increment = (int)v[2];
	    graphik.clearAll();
	    init(graphik, algo2, varNamen2, 0, 30);
	    
	    index = 0;
	    highlightStatementAt( index++ );
	    // sum = v[0];
	    highlightStatementAt( index ); summe = (int)v[0];
	    neuerWertInt( index++, 1, summe );
	    // addend = v[1];
	    highlightStatementAt( index ); addend = (int)v[1];
	    neuerWertInt( index++, 0, addend );
	    int whileIndex=index;
	    highlightStatementAt( index++ ); // while(.):
	    while( addend <= parameter )  {
		highlightStatementAt( index );
		summe += addend;
		neuerWertInt( index++, 1, summe );
		// if(
		highlightStatementAt( index++ );
		// With a positive increment this breaks when adding it once more would exceed
		// Integer.MAX_VALUE; the template line shows the same test with the actual increment.
		if (addend > Integer.MAX_VALUE - increment)break; // avoid overflow 
		highlightStatementAt( index );
		addend += increment;
		neuerWertInt( index++, 0, addend );
		MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(addend+": sum = "+summe+"\n");
		if (MainCalneTo.anhaltenOderBeenden(graphik))break; // stop
		index = whileIndex;
		highlightStatementAt( index++ ); // while(.):
	    }
	}
	else if (funktion == 5)
	{
	    double v[] = GraphikAlgoFunktion.liesWerte(MainCalneTo.controlle.jTextAreaAlgoParaEin,4);
	    graphik.setTitle("Algorithm: Sum (" + (int)v[0] + ", " + (int)v[1] + ", " + (int)v[2]+ ", " + (int)v[3] + ")");
	    algo2For[1] = "int sum = "+(int)v[0]+";";
	    algo2For[2] = "for(int addend = "+(int)v[1]+"; addend<="+(int)v[3]+"; addend+="+(int)v[2]+")";
	    parameter = (int)v[3];
	    increment = (int)v[2];
	    graphik.clearAll();
	    init(graphik, algo2For, varNamen2For, 0, 30);
	    index = 0;
	    highlightStatementAt( index++ );
	    highlightStatementAt( index ); summe = (int)v[0];
	    neuerWertInt( index++, 1, summe );
	    int whileIndex=index;
	    highlightStatementAt( index++ );
	    int i = (int)v[1];
	    for( ; i <= parameter; i += increment )  {
		neuerWertInt( index-1, 0, i );
		highlightStatementAt( index );
		summe += i;
		neuerWertInt( index++, 1, summe );
		MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(i+": sum = "+summe+"\n");
		if (MainCalneTo.anhaltenOderBeenden(graphik))break; // stop
		index = whileIndex;
		highlightStatementAt( index++ ); // for(.):
	    }
	    neuerWertInt( index-1, 0, i );
	}else if (funktion == 2) {
	    double v[] = GraphikAlgoFunktion.liesWerte(MainCalneTo.controlle.jTextAreaAlgoParaEin);
	    if (v.length < 5){MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nToo few input paramters (found "+v.length+", required 5)!");return;}
	    graphik.setTitle("Algorithm: Sum (" + (int)v[0] + ", " + (int)v[1] + ", " + (int)v[2]+ ", " + (int)v[3] + ")");
	    algo3[1] = "int sum = "+ (int)v[0]+";";
	    algo3[2] = "int index = "+ (int)v[1]+";";
	    algo3[5] = "  index += "+ (int)v[2]+";";
	    // Lists the array contents in the first variable row, which matches position 0 of
	    // varNamen3.
	    varNamen3[0]="values = "+(int)v[4];
	    for(int m = 5; m < v.length; m++)
	    	varNamen3[0]+=", "+ (int)v[m];
	    // Caps the exclusive limit at the number of array values. With 0, 0, 1, 10, 3, 5, 7 there
	    // are three values, so grenze = min(10, 3) = 3 and sum = 3+5+7 = 15.
	    int grenze = (int)v[3]; grenze = Math.min(grenze,v.length-4);
	    algo3[3] = "while(index<"+ grenze+") {";
	    increment = (int)v[2];
	    
	    graphik.clearAll();
	    init(graphik, algo3, varNamen3, 0, 30);
	    
	    index = 0;
	    highlightStatementAt( index++ );
	    // sum = v[0];
	    highlightStatementAt( index );summe = (int)v[0];
	    // The variable rows here are 0 values, 1 index and 2 sum; addend serves as the array
	    // index.
	    neuerWertInt( index++, 2, summe );
	    // index = v[1];
	    highlightStatementAt( index );addend = (int)v[1];
	    neuerWertInt( index++, 1, addend );
	    int whileIndex=index;
	    highlightStatementAt( index++ ); // while(.):
	    while( addend < grenze )  {
		highlightStatementAt( index );
		summe += v[addend+4];
		neuerWertInt( index++, 2, summe );
		MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("values["+addend+"] = "+((int)v[addend+4])+"; sum = "+summe+"\n");
		// index += increment:
		highlightStatementAt( index );
		addend += increment;
		neuerWertInt( index++, 1, addend );
		if (MainCalneTo.anhaltenOderBeenden(graphik))break; // stop
		index = whileIndex;
		highlightStatementAt( index++ ); // while(.):
	    }
	}
	// funktion 6 works like funktion 2, but v[3] is an inclusive limit, hence the +1 before the
	// cap. With 0, 0, 1, 1, 3, 5, 7 this gives grenze 2 and sum 3+5 = 8, where funktion 2 would
	// stop at 3.
	if (funktion == 6) {
	    double v[] = GraphikAlgoFunktion.liesWerte(MainCalneTo.controlle.jTextAreaAlgoParaEin);
	    if (v.length < 5){MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nNot enough input paramters (found "+v.length+", required 5)!");return;}
	    graphik.setTitle("Algorithm: Sum (" + (int)v[0] + ", " + (int)v[1] + ", " + (int)v[2]+ ", " + (int)v[3] + ")");
	    int grenze = (int)v[3]+1; grenze = Math.min(grenze,v.length-4);
	    algo3For[2] = "int sum = "+ (int)v[0]+";";
	    algo3For[3] = "for(int index = "+ (int)v[1]+"; index<"+ grenze+"; index += "+ (int)v[2]+")";
	    varNamen3For[0]="values = "+(int)v[4];
	    for(int m = 5; m < v.length; m++)
		varNamen3For[0]+=", "+ (int)v[m];
	    increment = (int)v[2];

	    graphik.clearAll();
	    init(graphik, algo3For, varNamen3For, 0, 30);
	    index = 0;
	    highlightStatementAt( index++ );
	    index++; // skip the empty line
	    highlightStatementAt( index );summe = (int)v[0];
	    neuerWertInt( index++, 2, summe );
	    int whileIndex=index;
	    highlightStatementAt( index++ ); // for(.):
	    int i = (int)v[1];
	    for( ; i < grenze; i += increment)  {
		neuerWertInt( index-1, 1, i ); // for(
		highlightStatementAt( index );
		summe += v[i+4];
		neuerWertInt( index++, 2, summe );
		MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("values["+i+"] = "+((int)v[i+4])+"; sum = "+summe+"\n");
		if (MainCalneTo.anhaltenOderBeenden(graphik))break; // stop
		index = whileIndex;
		highlightStatementAt( index++ ); // for(.):
	    }
	    neuerWertInt( index-1, 1, i );
	}
	// Returns the highlight to the header line after any variant; the early returns for too few
	// values never reach this step.
	highlightStatementAt( 0 );
    }

    /**
     * Position n of each template is the line that highlightStatementAt(n) marks; entries holding
     * limits are overwritten by algorithmus before display.
     */
    static String algo1[] = {
	"// Sum",
	"int sum = 0;",
	"int addend = 0;",
	"while(addend<=5) {",
	"  sum += addend;",
	"  if(addend == Integer.MAX_VALUE) break;",
	"  addend += 1;",
	"} // while"  };
    static String varNamen1[] = { "addend = ", "sum = " };
    static String algo1For[] = {
	"// Sum for",
	"int sum = 0;",
	"for(int addend = 1; addend<=5; addend++)",
	"  sum += addend;",
	"// for addend"  };
    static String varNamen1For[] = { "addend = ", "sum = " };
    static String algo2[] = {
	"// Sum",
	"int sum = 0;",
	"int addend = 0;",
	"while(addend<=5) {",
	"  sum += addend;",
	"  if(addend > Integer.MAX_VALUE-1) break;",
	"  addend += 1;",
	"} // while"  };
    static String varNamen2[] = { "addend = ", "sum = " };
    static String algo2For[] = {
	"// Sum (for)",
	"int sum = 0;",
	"for(addend=5...) {",     // potenzielle Endlosschleife
	"  sum += addend;",
	"// for addend"  };
    static String varNamen2For[] = { "addend = ", "sum = " }; 
    /**
     * Template for funktion 2; entries 1, 2, 3 and 5 are replaced with the input values before
     * display.
     */
    static String algo3[] = {
	"// Sum of array values",
	"int sum = 0;",
	"int index = 0;",
	"while(index<=5) {",
	"  sum += values[index];",
	"  index += 1;",
	"} // while"  };
    static String varNamen3[] = { "values = ", "index = ", "sum = " };
    /**
     * The blank entry at position 1 is the line that funktion 6 steps over, which keeps the sum
     * and for lines at positions 2 and 3.
     */
    static String algo3For[] = {
	"// Sum (for) of array values",
	"",
	"int sum = 0;",
	"for(int index ...)",
	"  sum += values[index];",
	"// for index"  };
    static String varNamen3For[] = { "values = ", "index = ", "sum = " };
}

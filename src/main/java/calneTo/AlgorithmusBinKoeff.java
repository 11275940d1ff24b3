/*
 * Computes n over k with the multiplicative loop binCoeff = binCoeff*up/down, highlighting each
 * pseudo-code line as it runs and showing the live values of up, down and binCoeff. n and k arrive
 * packed as par3/1000 and par3%1000, so 5002 gives 5 over 2. When funktyp is 1 they are instead
 * the first two numbers in the parameter text area.
 */
package calneTo;

public class AlgorithmusBinKoeff extends GraphischeAlgorithmen 
{
	public static void algorithmus(Graphik graphik, long par3, int funktyp)
	{
		long oben, unten;
		oben = par3/1000;
		unten = par3%1000;
		if( funktyp==1)
		{
			DoubleZahlenwerte z = new DoubleZahlenwerte( MainCalneTo.controlle.jTextAreaAlgoParaEin.getText());
			oben  = z.valueOf(0);
			unten = z.valueOf(1);
		}
		long divisor   = 1;
		long binCoeff  = 1;
		// Entries 0, 1 and 4 of the shared static text are rewritten on every call, so the
		// displayed code carries the current n and k.
		algo1[0] = "// Binomial Coefficient (" + oben + " over " + unten + ")";
		algo1[1] = "long up   = " + oben + ";"; 
		algo1[4] = "while(down<=" + unten + ") {"; 						
		graphik.clearAll();
		init(graphik, algo1, varLabels, 0, 30);
		int index = 0;
		int schleifenIndex;
		highlightStatementAt( index++);
		
		highlightStatementAt( index);
		neuerWertLong( index++, 0, oben);
		
		highlightStatementAt( index);
		neuerWertLong( index++, 1, divisor);
		
		highlightStatementAt( index);
		neuerWertLong( index++, 2, binCoeff);
		
		schleifenIndex = index;
		highlightStatementAt( index++);
		// Multiplying before dividing keeps every step exact. After the pass with down = i,
		// binCoeff equals n over i, and that times the next up is divisible by i+1. For 5 over 2:
		// 1*5/1 = 5, then 5*4/2 = 10.
		while(divisor<=unten)
		{
			highlightStatementAt( index);
			binCoeff *= oben ;
			neuerWertLong( index++, 2, binCoeff);
			
			highlightStatementAt( index);
			binCoeff /= divisor;
			neuerWertLong( index++, 2, binCoeff);
			
			highlightStatementAt( index);
			divisor += 1 ;
			neuerWertLong( index++, 1, divisor);
			
			highlightStatementAt( index);
			oben -= 1;
			neuerWertLong( index++, 0, oben);
			
			highlightStatementAt( index);
			
			// A stop request ends the loop early and leaves binCoeff at the last completed step.
			if( MainCalneTo.anhaltenOderBeenden( graphik))
				break;
			index = schleifenIndex;
			highlightStatementAt( index++);
		}
	}
	
	static String algo1[] = {"// Binomial Coefficient",				// 0	
							"int up  = n;",							// 1			
							"int down = 1;",						// 2
							"int binCoeff = 1;",			// 3
							"while(down<=k) {",						// 4
							"  binCoeff *= up;",			// 5
							"  binCoeff /= down;",			// 6
							"  down++;",							// 7
							"  up--;",							// 8
							"} // while"
							};

	static String varLabels[] = {"    up   = ","   down  = ", "binCoeff = "};

}

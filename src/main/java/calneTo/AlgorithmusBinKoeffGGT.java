/*
 * Computes n over k like the plain multiplicative loop, but first divides binCoeff by its gcd with
 * the divisor, so the intermediate product stays smaller. Inputs are decoded from par3 or from the
 * text area exactly as in the other binomial classes. Each step is highlighted with its values,
 * and one gcd line per pass is appended to the output area.
 */
package calneTo;

class AlgorithmusBinKoeffGGT extends GraphischeAlgorithmen 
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

		long outBK, outDiv;
		outBK = outDiv = 0;
		long divisor   = 1;
		long binKoeff  = 1;
		
		algo1[0] = "// Binomial GGT (" + oben + " over " + unten + ")";
		algo1[1] = "long faktor   = " + oben + ";"; 
		algo1[4] = "while(divisor<=" + unten + ") {"; 						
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
		neuerWertLong( index++, 2, binKoeff);
		
		schleifenIndex = index;
		highlightStatementAt( index++);
		long ggt;
		while(divisor<=unten)
		{
			highlightStatementAt( index);
			// These keep the values from before the update, for the log line written at the end of
			// the pass.
			outBK = binKoeff;
			outDiv = divisor;
			ggt = ggt( binKoeff, divisor);
			neuerWertLong( index++, 3, ggt );

			highlightStatementAt( index);
			binKoeff = binKoeff/ggt ;
			neuerWertLong( index++, 2, binKoeff);
			
			highlightStatementAt( index);
			// This division is exact. divisor divides binCoeff*factor, and once ggt is removed,
			// divisor/ggt shares no factor with binCoeff, so it must divide factor. For 5 over 2:
			// pass 1 gives 1*(5/1) = 5, and pass 2 has ggt(5,2) = 1 and 5*(4/2) = 10.
			binKoeff *= (oben/(divisor/ggt)) ;
			neuerWertLong( index++, 2, binKoeff);

			highlightStatementAt( index);
			divisor += 1 ;
			neuerWertLong( index++, 1, divisor);
			
			highlightStatementAt( index);
			oben -= 1;
			neuerWertLong( index++, 0, oben);
			
			highlightStatementAt( index);
			MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("ggt("+outBK+" | " + outDiv + ") = " + ggt + "\n");
			
			if( MainCalneTo.anhaltenOderBeenden( graphik))
				break;
			index = schleifenIndex;
			highlightStatementAt( index++);
		}
	}
	
	static String algo1[] = {"// Binomial GGT",				// 0	
							"int factor  = n;",				// 1			
							"int divisor = 1;",				// 2
							"int binCoeff = 1;",			// 3
							"while(divisor<=k) {",			// 4
							"  long ggt = ggt(binCoeff,divisor);",// 5
							"  binCoeff /= ggt;",	// 6
							"  binCoeff *= (factor/(divisor/ggt));",	// 7
							"  divisor++;",					// 8
							"  factor--;",					// 9
							"} // while"
							};

	static String varLabels[] = {"factor   = ","divisor  = ", "binCoeff = " , "ggt      = "};
	
	/**
	 * Euclid's algorithm, taking the two remainders in turn. b must not be zero, because a % 0
	 * throws ArithmeticException; in the loop above the divisor starts at 1. Trace for ggt(4,6): a
	 * becomes 4, b becomes 2, then a becomes 0, so 2 is returned.
	 */
	public static long ggt(long a, long b)
	{
		do 
		{
			a = a % b;
			if( a == 0)
				return b;
			b = b%a;
		}  while (b !=0 );
		return a;
	}
}

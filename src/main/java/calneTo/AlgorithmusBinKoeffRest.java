/*
 * Computes n over k without forming up*binCoeff in full. binCoeff is split by down into a quotient
 * and a remainder, and up*binCoeff/down is rebuilt as up*quotient + up*rest/down. Inputs come
 * packed in par3, or from the parameter text area when funktyp is 1. Each pass is highlighted and
 * logged as a division with remainder, and the final value is printed together with the original n
 * and k.
 */
package calneTo;

class AlgorithmusBinKoeffRest extends GraphischeAlgorithmen 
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
		
		long rest;
		// Copies of the inputs are kept for the closing line, because oben is decremented inside
		// the loop.
		long outOben = oben;
		long outUnten = unten;
		
		long outBK, outDiv;
		outBK = outDiv = 0;
		long divisor   = 1;
		long binKoeff  = 1;
		
		algo1[0] = "// Binomial Residual (" + oben + " over " + unten + ")";
		algo1[1] = "long up   = " + oben + ";"; 
		algo1[4] = "while(down <= " + unten + ") {"; 						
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
		
		while(divisor<=unten)
		{
			highlightStatementAt( index);
			outBK = binKoeff;
			outDiv = divisor;
			// rest is taken before binKoeff is divided, because the next two steps need both the
			// remainder and the quotient.
			rest = binKoeff%divisor;
			neuerWertLong( index++, 3, rest );

			highlightStatementAt( index);
			binKoeff /= divisor ;
			neuerWertLong( index++, 2, binKoeff);
			
			highlightStatementAt( index);
			// The second term divides exactly. up*binCoeff/down is a whole number and up*quotient
			// is too, so up*rest must be divisible by down. For 5 over 2, pass 2 has binCoeff 5,
			// down 2 and up 4: rest is 1, the quotient is 2, and the result is 4*2 + 4*1/2 = 10.
			binKoeff = oben*binKoeff + (oben*rest)/divisor ;
			neuerWertLong( index++, 2, binKoeff);

			highlightStatementAt( index);
			divisor += 1 ;
			neuerWertLong( index++, 1, divisor);
			
			highlightStatementAt( index);
			oben -= 1;
			neuerWertLong( index++, 0, oben);
			
			highlightStatementAt( index);
			MainCalneTo.controlle.jTextAreaAlgoAusgabe.append( outBK+ " / " + outDiv + " = " + (outBK/outDiv) + "  rest=" + rest + "\n");
			// On a stop request the loop ends early, and the closing line shows the partial
			// binCoeff.
			if( MainCalneTo.anhaltenOderBeenden( graphik))
				break;
			index = schleifenIndex;
			highlightStatementAt( index++);
		}
		MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("(" + outOben + " over " + outUnten + ") = " + binKoeff + "\n");
	}
	
	static String algo1[] = {"// Binomial Residual ",			// 0	
							"long up  = n;",					// 1			
							"long down  = 1;",					// 2
							"long binCoeff = 1;",				// 3
							"while(down<=k) {",					// 4
							"  long rest = binCoeff % down;",	// 5
							"  binCoeff /= down;",				// 6
							"  binCoeff = up*binCoeff + (up*rest)/down;",		// 7
							"  down++;",						// 8
							"  up--;",							// 9
							"} // while"
							};

	static String varLabels[] = {"up       = ","down     = ", "binCoeff = " , "rest     = "};
	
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

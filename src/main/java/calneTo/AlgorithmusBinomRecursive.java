/*
 * Computes n over k by Pascal's rule through the recursive bin method. Each call highlights the
 * pseudo-code line it reaches and shows its arguments and recursion depth. The result is appended
 * to the output area once the top call returns.
 */
package calneTo;

class AlgorithmusBinomRecursive extends GraphischeAlgorithmen 
{
	public static void algorithmus(Graphik graphik, long par3, int funktyp)
	{
		long oben, unten;
		// As in the other binomial classes: par3/1000 is n and par3%1000 is k, e.g. 5002 gives 5 over 2.
		oben = par3/1000;
		unten = par3%1000;
		if( funktyp==1)
		{
			DoubleZahlenwerte z = new DoubleZahlenwerte( MainCalneTo.controlle.jTextAreaAlgoParaEin.getText());
			oben  = z.valueOf(0);
			unten = z.valueOf(1);
		}
		algo1[0] = "// Binomial (" + oben + " over " + unten + ")";

		graphik.clearAll();
		init(graphik, algo1, varLabels, 0, 30);
		long binKoeff = bin(oben, unten, 1);
		MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("(" + oben + " over " + unten + ") = " + binKoeff + "\n");
	}
	
	/**
	 * Returns a over b: 0 when b is out of range, 1 when b is 0, a when b is 1, and otherwise
	 * bin(a-1,b) + bin(a-1,b-1). b is first replaced by a-b when that is smaller. So 5 over 2
	 * becomes bin(4,2)+bin(4,1); inside that, bin(3,2) turns into bin(3,1) = 3, giving 6+4 = 10.
	 */
	static long bin(long a, long b, long depth)
	{
		// A stop request makes this call return 0. Every pending sum above it then finishes with a
		// smaller value, so the printed result is partial.
		if( MainCalneTo.anhaltenOderBeenden( graphik))
			return 0;
		int index = 1;
		// long bin(long up, long down)  
		highlightStatementAt( index);
		neuerWertLong( index, 0, a);
		neuerWertLong( index, 1, b);
		neuerWertLong( index++, 3, depth);
		
		
		highlightStatementAt( index++);
		if (b < 0 || b > a)
		{
			// Return values are shown on the row of the test just highlighted, which is why
			// index-1 is used.
			neuerWertLong( index-1, 2, 0L);
			return 0;
		}
		highlightStatementAt( index++);
		if( b>a-b)
		{
			highlightStatementAt( index);
			b = a-b;
			neuerWertLong( index, 1, b);
		}
		// index is advanced outside the if, so the next highlight lands on the b==0 line whether
		// or not the swap ran.
		index++;
		highlightStatementAt( index++);
		if (b==0) 
		{
			neuerWertLong( index-1, 2, 1L);
			return 1;
		}
		highlightStatementAt( index++);
		if (b==1)
		{
			neuerWertLong( index-1, 2,  a);
			return a;
		}
		
		highlightStatementAt( index);
		// The first recursive call runs to completion before the second starts, so the display
		// follows the whole first branch before the second one.
		long c =  bin(a-1, b, depth+1) + bin(a-1, b-1, depth+1);
		neuerWertLong( index++, 2, c);
		return c;
		
	}
	static String algo1[] = {"// Binomial - Coefficient",		// 0	
							"long bin(long up, long down) {", 	// 1		
							"  if( down<0 || down>up ) return 0;", // 2
							"  if( down > up-down ) ", 			// 3
							"    down = up-down;", 				// 4
							"  if(down==0) return 1;", 			// 5
							"  if(down==1) return up;", 		// 6
							"  return  bin(up-1,down) + bin(up-1, down-1);",	// 7
							"}"								// 8
							};

	static String varLabels[] = {"    up = ","  down = ", "return = ", "depth  = "};
}

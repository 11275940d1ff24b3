/*
 * Dispatches an integer algorithm code to one of many routines that show an algorithm step by
 * step, all of them drawing into the Graphik window passed in. The window is made visible and
 * given a title before the routine runs. For codes 0 to 46 the window is also cleared first, so
 * each of those runs starts on an empty display. The long parameter and the int funktionstyp are
 * mostly passed through unchanged, and each routine decides how to read them. Several routines
 * receive the parameter narrowed to int, and the two maze routines receive only the type. A code
 * outside 0 to 55 leaves only the generic title set at the start.
 */
package calneTo;

import neu.Expression;

public class Algorithmen 
{
	/**
	 * Runs the algorithm chosen by funktion on graphik and returns nothing. Any result appears
	 * only through what the called routine draws or writes. Every case from 0 to 46 keeps the same
	 * order: set the title, clear the window, then call the routine, so the title is already in
	 * place when the routine starts drawing.
	 */
	public static void algo( Graphik graphik, int funktion, long parameter, int funktionstyp)
	{
		// A null window ends the call before anything is shown or titled.
		if( graphik==null) 		return;
		graphik.setVisible(true);
		// Generic title first; each case overwrites it, so only unknown codes keep it.
		graphik.setTitle("Algorithm (" + funktion + ", " + parameter + ", " + funktionstyp + ")");
			
		// Codes 0 to 24 and 26 to 46 set their title before clearing. Code 24 reverses this order,
		// and codes from 47 upward set only a title.
		switch(funktion) 
		{
			case 0: graphik.setTitle("Algorithm: Constants");
					graphik.clearAll();
					AlgorithmusSumme.constants(graphik, parameter, funktionstyp);
					break;
			case 1: graphik.setTitle("Algorithm: Sum");
					graphik.clearAll();
					AlgorithmusSumme.algorithmus(graphik, parameter, funktionstyp);
					break;
			case 2: graphik.setTitle("Algorithm: Product");
					graphik.clearAll();
					AlgorithmusProdukt.produkt(graphik, parameter, funktionstyp);
					break;
			case 3: graphik.setTitle("Algorithm: Product by add");
					graphik.clearAll();
					AlgorithmusProdukt.prodAdd(graphik, parameter, funktionstyp);
					break;
			case 4: graphik.setTitle("Algorithm: Product by shift");
					graphik.clearAll();
					AlgorithmusProdukt.prodSchift(graphik, parameter, funktionstyp);
					break;
			case 5: graphik.setTitle("Algorithm: Divide by subtract");
					graphik.clearAll();
					AlgorithmusProdukt.divSub(graphik, parameter, funktionstyp);
					break;
			case 6: graphik.setTitle("Algorithm: Divide by shift");
					graphik.clearAll();
					AlgorithmusProdukt.divisionSchieben(graphik, parameter, funktionstyp);
					break;
			case 7: graphik.setTitle("Algorithm: Polynom Loop");
					graphik.clearAll();
					AlgorithmusProdukt.polynomschleife(graphik, parameter, funktionstyp);
					break;
			case 8: graphik.setTitle("Algorithm: Linear Loop");
					graphik.clearAll();
					AlgorithmusProdukt.lineareSchleife(graphik, parameter, funktionstyp);
					break;
			case 9: graphik.setTitle("Algorithm: Root by polynom");
					graphik.clearAll();
					AlgorithmusProdukt.quadWurzelPolynom(graphik, parameter, funktionstyp);
					break;
			case 10: graphik.setTitle("Algorithm: Root by multiplication");
					graphik.clearAll();
					AlgorithmusProdukt.quadWurzelMultiplikation(graphik, parameter, funktionstyp);
					break;
			case 11: graphik.setTitle("Algorithm: Root by shift");
					graphik.clearAll();
					AlgorithmusProdukt.quadWurzelSchieben(graphik, parameter, funktionstyp);
					break;
			case 12: graphik.setTitle("Algorithm: Root");
					graphik.clearAll();
					AlgorithmusProdukt.QuadWurzelRekursiv.quadWurzelRekursiv(graphik, parameter, funktionstyp);
					break;
			case 13: graphik.setTitle("Algorithm: Integer root by Newton");
					graphik.clearAll();
					AlgorithmusProdukt.quadWurzelNewtonGanz(graphik, parameter, funktionstyp);
					break;
			case 14: graphik.setTitle("Algorithm: Double root by Newton");
					graphik.clearAll();
					AlgorithmusProdukt.quadWurzelNewtonDouble(graphik, parameter, funktionstyp);
					break;
			case 15: graphik.setTitle("Algorithm: Double root by Newton (double/2)");
					graphik.clearAll();
					AlgorithmusProdukt.quadWurzelNewtonDouble2(graphik, parameter, funktionstyp);
					break;
			case 16: graphik.setTitle("Algorithm: Double cubic root by Newton");
					graphik.clearAll();
					AlgorithmusProdukt.kubikWurzelNewtonDouble(graphik, parameter, funktionstyp);
					break;
			case 17: graphik.setTitle("Algorithm: Power direct");
					graphik.clearAll();
					AlgorithmusProdukt.PotenzDirekt(graphik, parameter, funktionstyp);
					break;
			case 18: graphik.setTitle("Algorithm: Power");
					graphik.clearAll();
					AlgorithmusProdukt.Potenz(graphik, parameter, funktionstyp);
					break;
			case 19: graphik.setTitle("Algorithm: Power 2");
					graphik.clearAll();
					AlgorithmusProdukt.Potenz2(graphik, parameter, funktionstyp);
					break;
			case 20: graphik.setTitle("Algorithm: Logarithm");
					graphik.clearAll();
					AlgorithmusProdukt.logarithmus(graphik, parameter, funktionstyp);
					break;
			case 21: graphik.setTitle("Algorithm: Sine");
					graphik.clearAll();
					AlgorithmusProdukt.sinus(graphik, parameter, funktionstyp);
					break;
			case 22: graphik.setTitle("Algorithm: Sine Taylor");
					graphik.clearAll();
					AlgorithmusProdukt.sinusTaylor(graphik, parameter, funktionstyp);
					break;
			case 23: graphik.setTitle("Algorithm: Cosine Taylor");
					graphik.clearAll();
					AlgorithmusProdukt.cosinusTaylor(graphik, parameter, funktionstyp);
					break;
			// Here the clear comes before the title. The title repeats the parameter and the type,
			// so the chosen inputs stay visible in it.
			case 24: graphik.clearAll();
					graphik.setTitle("Algorithm: Sine*Exp Taylor (" + parameter + ", " + funktionstyp + ")");
					AlgorithmusProdukt.sinusMinusExpTaylor(graphik, parameter, funktionstyp);
					break;
			case 25: graphik.setTitle("Algorithm: Faculty");
					graphik.clearAll();
					// Types of 2 or below go to algorithmus and higher types go to algorithmusFor.
					// Both receive the same three arguments, so the type still reaches the chosen
					// routine.
					if( funktionstyp<=2) 
						AlgorithmusFakulaet.algorithmus(graphik, parameter, funktionstyp);
					else 
						AlgorithmusFakulaet.algorithmusFor(graphik, parameter, funktionstyp);		
					break;
			case 26: graphik.setTitle("Algorithm: Recursive algorithm");
					graphik.clearAll();
					AlgorithmusFakulaet.rekAlgorithmus(graphik, parameter, funktionstyp);		
					break;
			case 27: graphik.setTitle("Algorithm: Fibonacci");
					graphik.clearAll();
					// The split is the same as for code 25: types of 2 or below call algorithmus,
					// and higher types call algorithmusFor.
					if( funktionstyp<=2) 
						AlgorithmusFibonacci.algorithmus(graphik, parameter, funktionstyp);
					else 
						AlgorithmusFibonacci.algorithmusFor(graphik, parameter, funktionstyp);		
					break;
			case 28: graphik.setTitle("Algorithm: Fibonacci recursive");
					graphik.clearAll();
					AlgorithmusFibonacci.rekAlgorithmus(graphik, parameter, funktionstyp);	
					break;
			case 29: graphik.setTitle("Algorithm: Greates common divisor by subtraction");
					graphik.clearAll();
					AlgorithmusGGT.ggtsub(graphik, parameter, funktionstyp);		
					break;
			case 30: graphik.setTitle("Algorithm: Greates common divisor by residual");
					graphik.clearAll();
					AlgorithmusGGT.ggtrest(graphik, parameter, funktionstyp);		
					break;
			case 31: graphik.setTitle("Algorithm: Euclidian algorithm");
					graphik.clearAll();
					AlgorithmusGGT.euklidischerAlgo(graphik, parameter, funktionstyp);		
					break;
			case 32: graphik.setTitle("Algorithm: Binomial Coefficient");
					graphik.clearAll();
					AlgorithmusBinKoeff.algorithmus(graphik, parameter, funktionstyp);
					break;
			case 33: graphik.setTitle("Algorithm: Binomial Coefficient by GCD");
					graphik.clearAll();
					AlgorithmusBinKoeffGGT.algorithmus(graphik, parameter, funktionstyp);
					break;
			case 34: graphik.setTitle("Algorithm: Binomial Coefficient by residual");
					graphik.clearAll();
					AlgorithmusBinKoeffRest.algorithmus(graphik, parameter, funktionstyp);
					break;
			case 35: graphik.setTitle("Algorithm: Binomial Coefficient recursive");
					graphik.clearAll();
					AlgorithmusBinomRecursive.algorithmus(graphik, parameter, funktionstyp);
					break;
					
			case 36: graphik.setTitle("Algorithm: Towers of Hanoi, recursive");
					graphik.clearAll();
					// The cast keeps only the low 32 bits of parameter, so 4294967299 becomes 3.
					// The flag is false under the recursive title here and true under the
					// iterative title in code 37.
					Hanoi.starteHanoi(graphik, (int)parameter, false);
					break;
			case 37: graphik.setTitle("Algorithm: Towers of Hanoi, iterative");
					graphik.clearAll();
					Hanoi.starteHanoi(graphik, (int)parameter, true);
					break;
			case 38: graphik.setTitle("Algorithm: Towers of Hanoi, 4 poles");
					graphik.clearAll();
					// The four-pole and five-pole variants take only the narrowed parameter;
					// funktionstyp is not passed to them.
					Hanoi4.starteHanoi(graphik, (int) parameter);
					break;
			case 39: graphik.setTitle("Algorithm: Towers of Hanoi, 5 poles");
					graphik.clearAll();
					Hanoi5.starteHanoi(graphik, (int) parameter);
					break;
					
					
			case 40: graphik.setTitle("Algorithm: Snow Flake recursive");
					graphik.clearAll();
					Schneeflocke.TesteSchneeflockeRekursiv(graphik,(int)parameter);
					break;
			case 41: graphik.setTitle("Algorithm: Snow Flake by queue");
					graphik.clearAll();
					Schneeflocke.TesteSchneeflocke(graphik,(int)parameter);
					break;
			case 42: graphik.setTitle("Algorithm: Maze by Backtracking - Breadth search");
					graphik.clearAll();
					// Only funktionstyp reaches the maze routines, so the parameter has no effect
					// for codes 42 and 43.
					Irrgarten.starteAlgorithmus(graphik, funktionstyp);
					break;
			case 43: graphik.setTitle("Algorithm: Maze by Backtracking - Depth search");
					graphik.clearAll();
					Irrgarten.starteAlgorithmus2(graphik, funktionstyp);
					break;
			case 44: graphik.setTitle("Algorithm: Solitaire");
					graphik.clearAll();
					Solitaire.starte( graphik, (int)parameter, funktionstyp);
					break;
			case 45: graphik.setTitle("Algorithm: Solitaire, also diagonal jumg ");
			graphik.clearAll();
			SolitaireDiagonal.starte( graphik, (int)parameter, funktionstyp);
			break;
			case 46: graphik.setTitle("Algorithm: SUDOKU");
					graphik.clearAll();
					Sudoku.starte( graphik, (int)parameter, funktionstyp);
					break;
			// From here up to code 55 no clearAll call comes first, so the window reaches the
			// routine without being cleared here.
			case 47: graphik.setTitle("Algorithm: Physical simulation");
					Physik.starte( graphik, (int)parameter, funktionstyp);
					break;
			case 48: graphik.setTitle("Algorithm: Physical 3D simulation");
					Physik.starte3D( graphik, (int)parameter, funktionstyp);
					break;
			case 49: graphik.setTitle("Algorithm: Physical 3D simulation");
					Physik.starte2_3D( graphik, (int)parameter, funktionstyp);
					break;


			case 50: graphik.setTitle("Algorithm: Regular expression pattern matcher");
		    AlgorithmusRegularExpression.algorithmusPatternMatcher( graphik, (int)parameter, funktionstyp);
					break;
			case 51: graphik.setTitle("Algorithm: Regular expression split");
		    AlgorithmusRegularExpression.algorithmusSplit( graphik, (int)parameter, funktionstyp);
					break;
			case 52: graphik.setTitle("Algorithm: Regular expression");
		    AlgorithmusRegularExpression.algorithmusRegExp( graphik, (int)parameter, funktionstyp);
					break;
			case 53: graphik.setTitle("Algorithm: Regular expression Tokenizer");
		    AlgorithmusRegularExpression.algorithmusTokenizer( graphik, (int)parameter, funktionstyp);
					break;
			case 54: graphik.setTitle("Algorithm: Regular expression Mytokenizer");
		    AlgorithmusRegularExpression.algorithmusMytok( graphik, (int)parameter, funktionstyp);
					break;
			case 55: graphik.setTitle("Algorithm: function expression");
		    			// A new Expression instance is made on every run of code 55 and is not
		    			// kept after analyseFunktion returns.
		    			Expression exp = new Expression();
		    			exp.analyseFunktion(graphik, (int)parameter, funktionstyp);
		    			break;
			// An unknown code only leaves the window visible with the generic title set above.
			default: break;
		}
	}
}

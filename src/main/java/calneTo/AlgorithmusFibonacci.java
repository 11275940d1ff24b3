/*
 * Computes Fibonacci numbers with a while loop, a for loop and a recursive function, animating
 * each one against a matching listing on a Graphik. The loop variants keep two running values a
 * and b and show a, b and i after every assignment. The recursive variant also counts calls in a
 * static field that rekAlgorithmus resets before the first call. When funktyp is 1 (5 for the for
 * variant), the input comes from jTextAreaAlgoParaEin instead of par.
 */
package calneTo;

class AlgorithmusFibonacci extends GraphischeAlgorithmen{

        
     public static void algorithmus(Graphik graphik, long par, int funktyp){
         
        long    a = 1,
                b = 1;
        long input = par;
        
        if (funktyp == 1){
            DoubleZahlenwerte z = new DoubleZahlenwerte( MainCalneTo.controlle.jTextAreaAlgoParaEin.getText() );
            input = z.valueOf(0);
        }

        // Only negative input is rejected. Input 0 or 1 skips the loop, so a and b stay at 1.
        if (input <  0 	){
            MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nInpupt error: Parameter input = " +input +" negative or zero!");
            return;
        }
          
          
          
        // The listing's while condition is rewritten with the actual input before init displays
        // it.
        algo1[4] = "while(i<"+input+") {";
        graphik.clearAll();
        init(graphik, algo1, varNames1, 0, 30);

        int
            index = 0,
            i = 1;
        highlightStatementAt( index++ );

        highlightStatementAt( index );
          neuerWertLong( index++, 0, a ); 
        highlightStatementAt( index );
          neuerWertLong( index++, 1, b ); 

        highlightStatementAt( index );
          neuerWertLong( index++, 2, i ); 

        int
          whileIndex = index;
        
        highlightStatementAt( index++ );
            
        // Trace: starting from a 1 and b 1, i 2 gives a 2 and b 1, i 3 gives a 3 and b 2, and i 4
        // gives a 5 and b 3.
        while (i < input) {
          highlightStatementAt( index ); 
            ++i; neuerWertLong( index++, 2, i );

          highlightStatementAt( index ); 
            a += b; neuerWertLong( index++, 0, a );

          highlightStatementAt( index ); 
            // Subtracting b from the new a gives back the old a without a temporary variable; for
            // example, a 3 and b 1 give b 2.
            b = a - b; neuerWertLong( index++, 1, b );

          index = whileIndex;
          highlightStatementAt( index++ );

		// One output line is written per pass, before the stop check, so the last completed step
		// is always reported.
		MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("Fibonacci("+i+"): a = "+ a+", b = "+b+"\n");
          
          if (MainCalneTo.anhaltenOderBeenden( graphik )  ) break;
        }
    }

  static String algo1[] = { 
           "// Fibonacci"
         , "long a = 1;"
         , "long b = 1;"
         , "int  i = 1;"
         , "while(i<input) {"
         , "  i++;"
         , "  a = a+b;"
         , "  b = a-b;"
         , "} // while "
     };

   static String varNames1[] = { "a = ", "b = ","i = " };
     
 
    public static void algorithmusFor(Graphik graphik, long par, int funktyp){

        long    a = 1,
                b = 1;

        long input = par;
        if (funktyp == 5){
            DoubleZahlenwerte z = new DoubleZahlenwerte( MainCalneTo.controlle.jTextAreaAlgoParaEin.getText() );
            input = z.valueOf(0);
        }

        if (input <  0 	){
            MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nInpupt error: Parameter input = "+input+" negative or zero!");
            return;
        }

        algo1b[3] =  "for(int i=1; i<"+input+"; i++) {";
        graphik.clearAll();
        init(graphik, algo1b, varNames1b, 0, 30);

        int
          index = 0
          ;
        highlightStatementAt( index++ );

        highlightStatementAt( index );
          neuerWertLong( index++, 0, a ); 
        highlightStatementAt( index );
          neuerWertLong( index++, 1, b ); 

        int
          whileIndex = index;

        highlightStatementAt( index );

        // The loop variable starts at 1 and is shown on the for line itself. After the first pass
        // the values equal those of the while version at i 2, hence i+1 in the output text.
        for (int i = 1 ; i < input; ++i){ 

          neuerWertLong( index++, 2, i );

          highlightStatementAt( index ); 
            a += b; neuerWertLong( index++, 0, a );

          highlightStatementAt( index ); 
            b = a - b; neuerWertLong( index++, 1, b );

          index = whileIndex;
          highlightStatementAt( index );

        MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("Fibonacci("+(i+1)+"): a = "+ a+", b = "+b+"\n");

          if (MainCalneTo.anhaltenOderBeenden( graphik )  ) break;
        }
    }

  static String[] algo1b = { 
           "// Fibonacci"
         , "long a = 1;"
         , "long b = 1;"
         , "for(int i=1; i<par3; i++) {"
         , "  a = a+b;"
         , "  b = a-b;"
         , "} // for "
     };

   static String[] varNames1b = { "a = ", "b = ","i = " };
     
  
  
  public static void rekAlgorithmus( Graphik graphik, long par, int funktyp ){
      
    long 
		      a = par;
	  if ( funktyp == 1 ){
          DoubleZahlenwerte z = new DoubleZahlenwerte( MainCalneTo.controlle.jTextAreaAlgoParaEin.getText() );
          a = z.valueOf(0);
    }
    
    graphik.clearAll();
    init(graphik, algo2, varNames2, 0, 30);

    // The counter is static and would otherwise keep counting from the previous run.
    FiboRecCount = 0;
      neuerWertLong( 0, 2, FiboRecCount );
		long 
			b = Fibo( graphik, a);

		MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("Fibonacci( "+a+" ) = "+b+"\n");
	}

    /**
     * Incremented once per Fibo call and shown as programCount.
     */
    private static int FiboRecCount=0;

        static String algo2[] = {
            "// Fibonacci"
            , "long fibonacci(long a) {"
                , "  programCount += 1;"
                , "  if(a <= 1) return 1;"
	              , "  return fibonacci(a-1) + fibonacci(a-2);"
	          , "}"
        };
   static String varNames2[] = { "a     = ", "Fibo  = ", "programCount = " };

        
    /**
     * Base case: any a of 1 or less returns 1, so Fibo(0) and Fibo(1) are both 1 and Fibo(3) is 3.
     * For a 3 there are five calls: 3, 2, 1, 0 and 1. The call count grows about as fast as the
     * result, so large a means very many animated steps. hilf is displayed only after both inner
     * calls return.
     */
    static long Fibo( Graphik graphik, long a ){

        int 
          index   =  1
        ;  
        long
          hilf   = 0
        ;
        
        highlightStatementAt( index );
          neuerWertLong( index++, 0, a );

        ++FiboRecCount; neuerWertLong( index++, 2, FiboRecCount );
            
        highlightStatementAt( index++ );
        if ( a <= 1) return 1; 

        highlightStatementAt( index );
          hilf = Fibo( graphik, a-1 ) + Fibo( graphik, a-2 );
          neuerWertLong( index++, 1, hilf );
          
		return hilf;        
    }
    
    
    
    
    
}

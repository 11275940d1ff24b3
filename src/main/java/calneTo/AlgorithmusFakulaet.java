/*
 * Computes n factorial in three ways (a while loop, a for loop and recursion) while stepping
 * through a matching text listing on a Graphik. Each method writes the real bound into a static
 * listing array where needed, calls init with the listing and its variable labels, and then moves
 * an index over the listing entries. At each entry it calls highlightStatementAt and neuerWertInt
 * or neuerWertLong as the matching Java statement runs. When funktyp is 1 (5 for the for variant),
 * the parameter is read from jTextAreaAlgoParaEin in place of par.
 */
package calneTo;

class AlgorithmusFakulaet extends GraphischeAlgorithmen{

    
    public static void algorithmus(Graphik graphik, long par, int funktyp){
        
        if (funktyp == 1){
            DoubleZahlenwerte z = new DoubleZahlenwerte( MainCalneTo.controlle.jTextAreaAlgoParaEin.getText() );
            par = z.valueOf(0);
        }
                
        int i = 1;
        long k = 1;

        graphik.clearAll();
        // Entry 3 is overwritten before init so that the listed while condition shows the actual
        // bound; the static array keeps this text for later calls.
        algo1[3] =  "while(i<"+par+") {";
        init(graphik, algo1, varNames1, 0, 30);
        int index=0;
        highlightStatementAt( index++ );

        highlightStatementAt( index );
          neuerWertInt( index++, 0, i ); 
        highlightStatementAt( index );
          neuerWertLong( index++, 1, k ); 

        // whileIndex holds the listing entry of the while line so that each pass can move the
        // highlight back to it after index has walked through the body.
        int whileIndex = index;
        highlightStatementAt( index++ );

        // Trace for par 5: i takes 2, 3, 4, 5 and k takes 2, 6, 24, 120, with one output line per
        // pass. Past 20! the product no longer fits in a long and wraps.
        while ( i < par ) {
          highlightStatementAt( index ); 
            ++i; neuerWertInt( index++, 0, i);

          highlightStatementAt( index ); 
            k *= i; neuerWertLong( index++, 1, k );
          
          
         MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(i+": k = "+ k+"\n");
         
          // A true result ends the loop early, so the last i and k stay on display.
          if (MainCalneTo.anhaltenOderBeenden( graphik )  ) break;

          index = whileIndex;
          highlightStatementAt( index++ );
        }

    }
	
    static String algo1[] = {
          "// Fakulaet"
        , "int  i = 1;"
        , "long fakultaet = 1;"
        , "while(i<5) {"
        , "  i += 1;"
        , "  fakultaet *= i;"
        , "} // while"
    };
    static String varNames1[] = { "i         = ", "fakultaet = " };

    

    
    public static void algorithmusFor(Graphik graphik, long par, int funktyp){
        
        if (funktyp == 5){
            DoubleZahlenwerte z = new DoubleZahlenwerte( MainCalneTo.controlle.jTextAreaAlgoParaEin.getText() );
            par = z.valueOf(0);
        }
                
        long k = 1;

        graphik.clearAll();
        algo1b[2] =  "for(int i=2; i<="+par+"; i++) {";
        init(graphik, algo1b, varNames1b, 0, 30);
        int index=0;
        highlightStatementAt( index++ );

        highlightStatementAt( index );
          neuerWertLong( index++, 1, k ); 

        // Here whileIndex points at the for line itself. The first neuerWertLong in the body shows
        // i on that line before index moves on to the multiplication line.
        int whileIndex = index;
        highlightStatementAt( index );
        
        for (int i = 2; i <= par; ++i) {
            neuerWertLong( index++, 0, i);

          highlightStatementAt( index ); 
            k *= i; neuerWertLong( index++, 1, k );
            
          if (MainCalneTo.anhaltenOderBeenden( graphik )  ) break;
      
          index = whileIndex;
          highlightStatementAt( index );
        }
        
        // The output is written once, after the loop. If par is below 2 the body never runs and
        // the line reads par! = 1.
        MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(par + "! = "+ k+"\n");
    
    }

  static String algo1b[] = {
          "// Fakulaet"
        , "long fakultaet = 1;"
        , "for(int i=2;i<par;i++) {"
        , "  fakultaet *= i;"
        , "} // while"
    };
  static String varNames1b[] = { "i         = ", "fakultaet = " };
  
  
  
  
  public static void rekAlgorithmus( Graphik graphik, long par, int funktyp ){
    long 
               a = par;
    if ( funktyp == 1 ){
            DoubleZahlenwerte z = new DoubleZahlenwerte( MainCalneTo.controlle.jTextAreaAlgoParaEin.getText() );
            a = z.valueOf(0);
    }
    
    graphik.clearAll();
    init(graphik, algo2, varNames2, 0, 30);
    
    long b = Fak( graphik, a );
    MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(a+"! = Fak( "+a+" ) = "+b+"\n");
  }
  
	
  static String algo2[] = {
        "// Fakulaet"
        , "long fakultaet(long a) {"
        , "  if(a <= 1) return 1;"
        , "  return fakultaet(a-1)*a;"
        , "} // long fakultaet"
    };
  static String varNames2[] = { "a         = ", "fakultaet = " };

    /**
     * Each call starts index at 1, so nested calls highlight the same listing lines again. hilf is
     * displayed only after the inner call returns, so for a of 3 the shown fakultaet reads 2 and
     * then 6. Any a of 1 or less, negatives included, returns 1 without setting fakultaet.
     */
    static long Fak( Graphik graphik, long a ){
        int 
          index   =  1
        ;  
        long
          hilf   = 0
        ;
        
        highlightStatementAt( index );
          neuerWertLong( index++, 0, a );
        highlightStatementAt( index++ );

        if ( a <= 1) return 1; 

        highlightStatementAt( index );
          hilf = a * Fak( graphik, a - 1 );
          neuerWertLong( index++, 1, hilf );
        return hilf;        
    }




}

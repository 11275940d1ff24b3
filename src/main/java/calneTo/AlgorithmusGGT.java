/*
 * Computes the greatest common divisor of two positive numbers by repeated subtraction and by
 * repeated remainder, and shows the extended Euclidean coefficients. Without a text parameter the
 * two numbers are packed into par as the thousands part and the last three digits. When funktyp is
 * 1, both come from jTextAreaAlgoParaEin. The loop variants write the start values into their
 * listing and step the highlight through the inner statements. Values are shown with
 * neuerWertLong, and each variant writes a summary line to jTextAreaAlgoAusgabe.
 */
package calneTo;

class AlgorithmusGGT extends GraphischeAlgorithmen{


    public static void ggtsub(Graphik graphik, long par, int funktyp){
        
        // Example: par 48018 gives a 48 and b 18.
        long a = par/1000,
             b = par%1000;
        
        if (funktyp == 1){
            DoubleZahlenwerte z = new DoubleZahlenwerte( MainCalneTo.controlle.jTextAreaAlgoParaEin.getText() );
            a = z.valueOf(0);
            b = z.valueOf(1);
        }
                
               
        if ( !(a>0 && b>0)){    //input error
            MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nEingabefehler: Parameter "+a+", "+b+" negativ oder null!");
            return;
        }
        // The listing's initial lines are rewritten with the actual start values before init shows
        // them.
        algo1[1] = "long a = " + a + ";";
        algo1[2] = "long b = " + b + ";";
        graphik.clearAll();
        init(graphik, algo1, varNames1, 0, 30);
        int index=0;
        
        // aa and bb keep the inputs for the output line, because the loops reduce a and b in
        // place.
        long aa=a, bb=b;
        
        highlightStatementAt( index++ );

        highlightStatementAt( index );
          neuerWertLong( index++, 0, a ); 
        highlightStatementAt( index );
          neuerWertLong( index++, 1, b ); 

    int 
            whileIndex = index;
         
        highlightStatementAt( index++ );

        
        
        // The label lets the stop checks inside the inner loops leave the outer loop as well.
        schleife:
        while(true){
            
            highlightStatementAt( index );
            // With b at 0 this loop would never end, and with a at 0 the second inner loop would
            // not either; both start values are checked to be positive above.
            while (a>=b) { 
                a -= b; neuerWertLong( index, 0, a );
                if (MainCalneTo.anhaltenOderBeenden( graphik )  ) break schleife;
                highlightStatementAt( index );
            }
            // This moves the highlight onto the matching if line and leaves index at the next
            // inner loop, two entries on.
            highlightStatementAt( ++index ); 
              index++ ;
            if (a==0) break;
            
            highlightStatementAt( index );
            while (b>=a) { 
                b -= a; neuerWertLong( index, 1, b );
                if (MainCalneTo.anhaltenOderBeenden( graphik )  ) break schleife;
                highlightStatementAt( index );
            }
            // Trace for 48 and 18: a falls to 30 and then 12, b falls to 6, and a then falls to 6
            // and then 0, ending the loop with b 6.
            highlightStatementAt( ++index ); 
              index++ ;
            if (b==0) break;

            
              if (MainCalneTo.anhaltenOderBeenden( graphik )  ) break;
              
            index = whileIndex;
            highlightStatementAt( index++ );
              
          }
          
        // The loop ends with one of the two values at 0, so the larger one is the result; b is
        // left unchanged when a reached 0.
        if ( a>b ) b = a;
        MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("ggt("+aa+","+bb+") = "+b+"\n");
    
    }
    
    static String algo1[] = { 
           "// GGT by subtraction"
         , "long a = 1; // > 0"
         , "long b = 1; // > 0"
         , "while(true) {"
         , "  while(a>=b) a -= b;"
         , "  if(a==0) return b;"
         , "  while(b>=a) b -= a;"
         , "  if(b==0) return a;"
         , "} // while" 
         };
    static String varNames1[] = { "a = ", "b = " };




    
    public static void ggtrest(Graphik graphik, long par, int funktyp){

        long a = par/1000,
             b = par%1000;
        
        if (funktyp == 1){
            DoubleZahlenwerte z = new DoubleZahlenwerte( MainCalneTo.controlle.jTextAreaAlgoParaEin.getText() );
            a = z.valueOf(0);
            b = z.valueOf(1);
        }
        
        // Unlike ggtsub, bad input is handled by the else branch below, which reports each
        // non-positive value on its own line.
        if ( a>0 && b>0 ) 
        {
        algo2[1] = "long a = " + a + ";";
        algo2[2] = "long b = " + b + ";";
        graphik.clearAll();
        init(graphik, algo2, varNames2, 0, 30);
        int index=0;
        
        long aa=a, bb=b;
        
        highlightStatementAt( index++ );

        highlightStatementAt( index );
          neuerWertLong( index++, 0, a ); 
        highlightStatementAt( index );
          neuerWertLong( index++, 1, b ); 


		int 
			whileIndex = index;
         
        highlightStatementAt( index++ );
        
        
        while(true){
        highlightStatementAt( index );

        // Trace for 48 and 18: a becomes 12, b becomes 6, and a becomes 0, so the result is b 6.
        a %= b; neuerWertLong( index++, 0, a );
        highlightStatementAt( index++ ); 
        if (a==0) break;
        
        highlightStatementAt( index );

        b %= a; neuerWertLong( index++, 1, b );
        highlightStatementAt( index++ ); 
        if (b==0) break;       
        
        if (MainCalneTo.anhaltenOderBeenden( graphik )  ) break;
              
        index = whileIndex;
        highlightStatementAt( index++ );
        }
          
        // If b reached 0 first, a holds the result and is copied into b.
        if ( a>b ) b = a;
        MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("ggt("+aa+","+bb+") = "+b+"\n");
        
        } 
        else 
        {     // input value error
            if ( a<=0) MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nEingabefehler: 1. Parameter eingabe = "+a+" negativ oder null!");
            if ( b<=0) MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nEingabefehler: 2. Parameter eingabe = "+b+" negativ oder null!");
        }
    }            
   static String algo2[] = { 
           "// GGT by residuals "
         , "long a = 1;"
         , "long b = 1;"
         , "while(true) {"
         , "  a %= b;"
         , "  if(a==0) return b;"
         , "  b %= a;"
         , "  if(b==0) return a;"
         , "} // while"
         };
    static String varNames2[] = { "a = ", "b = " };
        
        
        
        
        
        
    public static void euklidischerAlgo(Graphik graphik, long par, int funktyp){
        long a = par/1000,
             b = par%1000;
        
        if (funktyp == 1){
            DoubleZahlenwerte z = new DoubleZahlenwerte( MainCalneTo.controlle.jTextAreaAlgoParaEin.getText() );
            a = z.valueOf(0);
            b = z.valueOf(1);
        }

        if ( !(a>0 && b>0)){    //input error
            MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nEingabefehler: Parameter "+a+", "+b+" negativ oder null!");

            return;
        } 
        
        graphik.clearAll();
        init(graphik, algo3, varNames3, 0, 30);
        
        // EuklidRest receives the Graphik together with a and b. Its fields c and d are shown as
        // the coefficients.
        EuklidRest r = new EuklidRest( graphik, a, b );
            neuerWertLong( 0, 0, a ); 
            neuerWertLong( 0, 1, b ); 

        neuerWertLong( 0, 2, r.c ); 
        neuerWertLong( 0, 3, r.d ); 
        // The remainder and the sum a*c+b*d are computed here from a, b and the returned c and d,
        // so the displayed check value does not come from EuklidRest.
        neuerWertLong( 0, 4, a%b ); 

        neuerWertLong( 0, 5, a*r.c+b*r.d ); 

        MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\na="+a+", b="+b+", c="+r.c+", d="+r.d+", r="+(a%b)+", a*c+b*d="+(a*r.c+b*r.d));
        
     }
  /**
   * Listing shown for the extended algorithm. It is display text only; the values come from
   * EuklidRest.
   */
  static String algo3[] = {
           "//Extended Euclidean Algorithm"
         , "class ExtEuclid {"
         , "  public long c=1, d, r;"
         , "  ExtEuclid(long a, long b) {"
         , "    r = a % b;"
         , "    d = -(a / b);"
         , "    if (r <= 1) return;"
         , "    ExtEuclid E = new ExtEuclid(b, r);"
         , "    if(E.r==0) return;"
         , "    c = E.d;"
         , "    d = E.c + d*E.d;"
         , "} }"            
         };
    static String varNames3[] = {"a = ", "b = ","c = ","d = ","r = ", "a*c+b*d = "};

    


}

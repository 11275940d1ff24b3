/*
 * Runs one numeric algorithm, chosen by number, in the given window, and supplies default input
 * templates. algo shows the window, clears its text objects, titles it and records the choice in
 * currentFunction, then passes control to a static routine of another class. getD reads
 * currentFunction and a combo-box index to pick a text template, so templates follow the last
 * algorithm started or set.
 */
package calneTo;

public class Numerik {
  /**
   * Zero means no selection; written by algo and setCurrentFunction and read only by getD.
   */
  private static int currentFunction = 0;
  public static void  setCurrentFunction (int currentFunction) {
    Numerik.currentFunction = currentFunction;
  }
  
  public static void algo(Graphik graphik, int funktion, int parameter, int funktionstyp) {
    // With no window nothing happens, and currentFunction keeps its old value.
    if(graphik == null) return;
    graphik.setVisible(true);
    graphik.textObjekte.clear();
    graphik.setTitle("Algorithmen ("+ funktion + ", " + parameter + ", " + funktionstyp + ")");
    currentFunction = funktion;
    // Numbers without a case do only the setup above. Cases 17 and 18 receive funktionstyp minus
    // one, and cases 16 to 22 get no constant third argument.
    switch (funktion) {
    case  1 :AlgorithmusNullStelle.binary(graphik, parameter, 8); break;
    case  2 :AlgorithmusNullStelleProp.zeroPointProportional(
          graphik, parameter, 8); break;
    case  3 :AlgorithmusNullStelleProp.zeroPointProportionalIllionois(
          graphik, parameter, 8); break;
    case  4 :AlgorithmusNullStelleProp.zeroPointProportionalMean(
          graphik, parameter, 8); break;
    case  5 :AlgorithmusNullStelleProp.zeroPointPolyQuadratic(
          graphik, parameter, 8); break;
    case  6 :Fixpunkt.start(graphik, parameter, 8); break;
    case  7 :AlgorithmusNewton.algorithmus(graphik, parameter, 8); break;
    case  8 :AlgorithmusNewton.sekante(graphik, parameter, 8); break;
    case  9 :AlgorithmusMinMax.maximumStandard(graphik, parameter, 8); break;
    case 10 :AlgorithmusMinMax.minimumStandard(graphik, parameter, 8);  break;
    case 11 :AlgorithmusMinMax.maximumOneSide(graphik, parameter, 8);   break;
    case 12 :AlgorithmusMinMax.maximumExtendes(graphik, parameter, 8);  break;
    case 13 :AlgorithmusMinMax.minimumExtended(graphik, parameter, 8); break;
    case 14 :AlgorithmusMinMax.maximumPolynomial(graphik, parameter, 8); break;
    case 15 :AlgorithmusIntegration.algorithmus(graphik, parameter, 8); break;
    case 16 :LineareGleichungen.algorithmus(graphik, parameter); break;
    case 17 :AlgorithmusAnalytischeFunktionen.algorithmus
          (graphik, funktionstyp - 1, parameter); break;
    case 18 :Frequenzanalyse.frequenzanalyse(graphik, parameter, funktionstyp - 1); break;
    case 19 :Simplex.Algorithmus(graphik, parameter, funktionstyp); break;
    case 20 :Spline.Algorithmus(graphik, parameter, funktionstyp); break;
    case 21 :KleinsteQuadrate.Algorithmus(graphik, parameter, funktionstyp); break;
    case 22 :AlgorithmusGraphik.Algorithmus(graphik, parameter, funktionstyp); break;
    }
  }
  
  /**
   * Selections 7 and 8 have fixed templates and ignore ncomboBoxIndex; any other nonzero selection
   * picks its template by ncomboBoxIndex.
   */
  public static String getD(int ncomboBoxIndex) {
    if (currentFunction == 0)   // no function selected
      return "select a function";    
      
    switch (currentFunction) {
    case  7 :
      return " 2 \n" +
          " sin(x) cos(x) \n" +
          " 1 100 \n" +
          " 0 5// start dx\n" +
          " func [df/dt]\n" +
          " scalex scaley\n [xmin,xmax]";
    case  8 :
      return " 2 0.1 \n" +
          " sin(x) cos(x) \n" +
          " 1 100 \n" +
          " 0 5// start startRight\n" +
          " func \n" +
          " scalex scaley\n [xmin,xmax]";
    default :
      // default values depend on the selected function type
      switch (ncomboBoxIndex) {
      case  0 :
        return " 2 9\n"+
            " 3 5 2 4 9 \n" +
            " 1 1\n" +
            " 0 10 " +
            " \n// startLeft startRight\n" +
            " a + b*(c-x)*(d-x)*...\n" +
            "scalex scaley\n[xmin,xmax]";
      case  1 :
        return " 2 5\n" +
            " -100 0 1 \n" +
            " 1 1 \n" +
            " 0 20 " +
            " \n// 1 startLeft startRight\n" +
            "pol(i,ai*x^i)\n"+
            "scalex scaley\n[xmin,xmax]";
      case  2 :
        return " 3  5\n" +
        " 0 1 1 1 \n" +
        " 1 30 \n" +
        " 0 10 " +
        " \n// 2 startLeft startRight\n" +
        "x-1 - sin(x)\n"+
        "scalex scaley\n[xmin,xmax]";
      case  3 :
        return " 3 6\n" +
        " 0 1 1 1 \n" +
        " 1 30\n" +
        " 0 20 " +
        " \n// 3 startLeft startRight\n" +
        "x/2 - sin(x)\n"+
        "scalex scaley\n[xmin,xmax]";
      case  4 :
        return " 2 5\n" +
            " 0 1 1 0 \n" +
            " 1 100\n" +
            " 0 20 " +
            " \n// 4 startLeft startRight\n" +
            "a+b*sin(c*x+d)\n"+
            "scalex scaley\n[xmin,xmax]";
      case  5 :
        return " 2 5\n" +
            " 0 1 1 0 \n" +
            " 1 100\n" +
            " 0 20 " +
            "\n// 5 startLeft startRight\n" +
            "a+b*cos(c*x+d)\n"+
            "scalex scaley\n[xmin,xmax]";
      case  6 :
        return "0.01 100 sin 0.0 0.1\n" +
                "// 6 scaleX scaleY function developAt value";
      case  7 :
        return "0.01 100 sin 0.0 0.1\n" +
                "// scaleX scaleY function developAt value\n" +
                "Taylor-Row: function = sin cos exp sinh cosh";
      case  8 :
        return " 2 5 \n" +
            " sin(x) cos(x) \n" +
            " 1 100 \n" +
            " 0 5// startLeft startRight\n" +
            " func [df/dt]\n" +
            " scalex scaley\n [xmin,xmax]";
      case  9 :
        return " 100 200\n" +
            "0 0 412 601 \n" +
            "0.003 100\n" +
            "0 700 // startLeft startRight\n" +
            "2(x-100)*(x-200)*(x-300)/10000\n"+
            "scalex scaley\n[xmin,xmax]";
      case 10 :
        return " 100 200\n" +
        "sin(x)+cos(x) \n" +
        "0.003 100\n" +
        "0 700 // startLeft startRight\n" +
        "2(x-100)*(x-200)*(x-300)/10000\n"+
        "scalex scaley\n[xmin,xmax]";
      }
    }
    // Reached only when ncomboBoxIndex matches no case and currentFunction is neither 0, 7 nor 8.
    return "unsolveable error";
  } // end getD
} // end Numerik

/*
 * Compiles a formula string into a postfix program of base objects and evaluates it for a given x.
 * A recursive descent parser (expression, term, power, factor) reads tokens from MyTokenizer and
 * appends literals, names and operator codes to program in evaluation order; for example 2+3*x
 * becomes push 2, push 3, push x, *, +. execute then walks program over the static stack, so
 * execute(4) leaves 2 and 12 and finally 14. Parse errors only set the error flag, and execute
 * then returns 0. A compile call must come before execute.
 */
package neu;

import calneTo.Graphik;
import calneTo.MainCalneTo;
import calneTo.MyTokenizer;

import javax.swing.JTextArea;

/**
 * Untersuche Expression. Hier ist gleichzeitig eine Formelsyntax-Analyse mit enthalten.  
 * Die Expression wird in einen Array von base-Objekten überführt.
 */

public class  Expression {
 /**
  * Shared cursor for all parse methods: each one inspects the current token through mt.ttype and
  * mt.symbolIndex and moves on with next(). Symbol indexes follow the symbol list: 0 '+', 1 '-', 2
  * '*', 3 '/', 4 '^', 5 '(', 6 ')'.
  */
 MyTokenizer mt;
  boolean isOutput = true;

  /**
   * Basisklasse
   */
  class base {
    void set() {/* redef */}

    double get() {
      return 0;
    }

    ;
  }

  /**
   * Variable über Index
   */
  class var_ extends base {
    int varIndex = 0;

    double get() {
      return varIndex;
    }
    ;
  }

  /**
   * Reine Konstante für Long
   */
  class longVal extends base {
    long val = 0;

    public longVal(long d) {
      super();
      val = d;
    }

    double get() {
      return val;
    }
    ;
  }

  /**
   * Reine Konstante für Double
   */
  class doubleVal extends base {
    double val = 0;

    public doubleVal(double d) {
      super();
      val = d;
    }

    double get() {
      return val;
    }
    ;
  }

  /**
   * x, rec, tri, saw, sin, ...
   */
  class name extends base {
    public name(String d) {
      super();
      // A name ending in "x" gets index 1; any other name gets the character code of its first
      // letter.
      if (d.endsWith("x")) index = 1;
      else index = d.charAt(0);
      name = d;
    }

    int index = 0;
    String name;

    String getName() {
      return name;
    }

    ;
  }

  /**
   * Operatoren, Operatoren, Operatoren
   */
  class operate extends base {
    public operate(int operator) {
      super();
      this.operator = operator;
    }

    int operator = 0;

    double get() {
      return operator;
    }

    ;

    /**
     * Führe Operation durch
     */
    void op() {
      // The leading zeros make 000 to 004 octal literals, but they equal 0 to 4, the same codes
      // pushOp writes for '+', '-', '*', '/', '^'; 100 is decimal.
      switch (operator) {
        case 000:  // '+'
          // Binary operators drop the top entry and fold it into the new top: with stack 6, 2 and
          // stackPointer 2, '/' leaves stackPointer 1 and stack[0] = 3.
          stackPointer--;
          stack[stackPointer - 1] += stack[stackPointer];
          break;
        case 001: // '-'
          stackPointer--;
          stack[stackPointer - 1] -= stack[stackPointer];
          break;
        case 002: // '*'
          stackPointer--;
          stack[stackPointer - 1] *= stack[stackPointer];
          break;
        case 003: // '/'
          stackPointer--;
          stack[stackPointer - 1] /= stack[stackPointer];
          break;
        case 004: // '^'
          stackPointer--;
          stack[stackPointer - 1] = Math.pow(stack[stackPointer - 1], stack[stackPointer]);
          break;
        case 100: // 'MINUS'
          // Unary minus negates the top entry in place and leaves stackPointer unchanged.
          stack[stackPointer - 1] = -stack[stackPointer - 1];

          break;
      }
    }
  }

  /**
   * Mit dieser Funktion wird initial alles analysiert und bis auf Error auch
   * mit execute für den eingegebenen x-Wert berechnet.
   */
  public void analyseFunktion(Graphik graphik, long slider, int funktion) {
    // Output goes to the algorithm output area through the static outText, which the later outln
    // calls use.
    outText = MainCalneTo.controlle.jTextAreaAlgoAusgabe;
    graphik.setVisible(false);
    String s = MainCalneTo.controlle.jTextAreaAlgoParaEin.getText().trim();
    mt = new MyTokenizer(s, "+,-,*,/,^,(,)", " \n\t");
    MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nSymbols = \"" + mt.symbols + "\"");
    MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nSeparators = \"" + mt.seps + "\"\n");
    mt.reset();
    mt.plusMinusSeperated(true);
    // This first pass over the tokens only lists them; the tokenizer is reset afterwards and read
    // again for compiling.
    String ss = mt.nextToken() + ":";
    while (mt.hasMore()) ss = ss + mt.nextToken() + ":";
    MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nTokens = \"" + ss + "\"\n");

    error = false;
    mt.reset();
    mt.nextToken();
    // newExpression() expects mt to be positioned on the first token already, which the nextToken
    // call above provides.
    newExpression();
    double x = MainCalneTo.controlle.getDoubleAlgorithmn();
    MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nresult = " + execute(x) + "\n");
  }

  public int newExpression() {
    error = false;
    programCount = 0;
    // A fresh array leaves every slot after the last appended entry null, which execute treats as
    // the end of the program.
    program = new base[100];
    return expression();
  }

  public int newExpression(String s, JTextArea text, boolean isOutput) {
    this.isOutput = isOutput;
    return newExpression(s, text);
  }

  /**
   * Übersetze Expression. Ausgabe auf JTextArea text.
   * 
   */
  public int newExpression(String s, JTextArea text) {
    outText = text;
    // Builds its own tokenizer and primes the first token before compiling, so callers only supply
    // the formula text and the output area.
    mt = new MyTokenizer(s, "+,-,*,/,^,(,)", " \n\t");
    mt.reset();
    mt.plusMinusSeperated(true);
    mt.nextToken();
    programCount = 0;
    program = new base[100];
    return expression();
  }

  // Token-Typen: -1 long, -2 double, -3 Name, -4 Symbol, -5 Zeilenende
  private int expression() {
    term();
    // The break on an exhausted tokenizer stops the loop once the last term has been compiled.
    while (mt.ttype == -4 && mt.symbolIndex <= 1) { // plus or minus
      int n = mt.symbolIndex;
      next();
      term();
      pushOp(n);
      if (!mt.hasMore()) break;
    }
    return 0;
  }

  private int term() {
    boolean minus = false;
    // A sign at the start of a term applies to the whole term: -2*3 compiles to push 2, push 3, *,
    // neg.
    if (mt.ttype == -4 && mt.symbolIndex == 1) {
      minus = true; // "-"
      next();
    }
    if (mt.ttype == -4 && mt.symbolIndex == 0) next();
    power();
    // ^ has its own level below, so it binds tighter than * and /.
    while (mt.ttype == -4 && mt.symbolIndex >= 2 && mt.symbolIndex <= 3) { // multiply or divide
      int n = mt.symbolIndex;
      next();
      power();
      pushOp(n);
      if (!mt.hasMore()) break;
    }
    // The negation is appended after the powers, so -2^2 evaluates as -(2^2) = -4.
    minus(minus);
    return 0;
  }

  // ^ groups from the right through the recursion: 2^3^2 is 2^(3^2).
  private int power() {
    factor();
    if (mt.ttype == -4 && mt.symbolIndex == 4) { // power
      next();
      power();
      pushOp(4);
    }
    return 0;
  }

  // have a factor
  private int factor() {
    boolean minus = false;
    if (mt.ttype == -4 && mt.symbolIndex == 1) {
      minus = true;
      next();
    }
    if (mt.ttype == -4 && mt.symbolIndex == 0) next();
    // A sign directly before a number is folded into the constant, so 2*-3 pushes -3 with no neg
    // operation.
    if (mt.ttype == -1) push(minus ? -mt.valLong : mt.valLong);
    else if (mt.ttype == -2) push(minus ? -mt.valDouble : mt.valDouble);
    // entweder Name oder Klammer muß folgen
    else if (mt.ttype == -3) {
      String s = mt.tname;

      next();
      // A name followed by '(' is a function call: the argument is compiled first and the name is
      // appended after it, so sin(x) becomes push x, then sin applied to the top.
      if (mt.ttype == -4 && mt.symbolIndex == 5) {
        next();
        expression();
        if (mt.ttype != -4 || mt.symbolIndex != 6) setError("missing ')'");
        next();
      }
      push(s);

      minus(minus);
      // Returns early because the name branch has already advanced past its last token; the other
      // branches rely on the next() below.
      return 0;
    } else if (mt.ttype == -4 && mt.symbolIndex == 5) { // KLammer auf: (
      next();
      expression();
      if (mt.ttype != -4 || mt.symbolIndex != 6) setError("missing ')'");
      minus(minus);
    } else {
      setError("unexpected Token");
    }
    // Consumes the number or the closing ')' just handled.
    next();
    return 0;
  }

  void setError(String s) {
    // Compiling does not stop here; later tokens are still parsed, and only the error flag makes
    // execute return 0.
    outln("error at Token # " + mt.countToken + " \"" + mt.tname + "\": " + s);
    error = true;
  }

  boolean error = false;

  void minus(boolean mi) {
    if (!mi) return;
    pushOp(100);
  }

  /**
   * Nächstes Token holen, Zeilenenden überspringen.
   */
  String next() {
    mt.nextToken();
    while (mt.hasMore() && mt.ttype == -5) mt.nextToken();
    return mt.tname;
  }

  /**
   * Vorsicht: Maximalgröße beschränkt!
   */
  void push(long val) {
    // program holds 100 entries; appending a 101st throws ArrayIndexOutOfBoundsException.
    program[programCount++] = new longVal(val);
    outln("push " + val);
  }

  void push(double val) {
    program[programCount++] = new doubleVal(val);
    outln("push " + val);
  }

  /**
   * Erzeuge Pop Operatoren.
   */
  void pushOp(int val) {
    program[programCount++] = new operate(val);
    switch (val) {
      case 000:
        outln("oper '+'");
        break;
      case 001:
        outln("oper '-'");
        break;
      case 002:
        outln("oper '*'");
        break;
      case 003:
        outln("oper '/'");
        break;
      case 004:
        outln("oper '^'");
        break;
      case 100:
        outln("oper neg");
        break;
    }
  }

  /**
   * Speichere einen Namen: Variable x, Konstante e oder pi, sonst eine Funktion.
   */
  void push(String val) {
    program[programCount++] = new name(val);
    if ("x".equals(val) || "e".equals(val) || "pi".equals(val)) outln("push " + val);
    else outln("oper " + val); // NUR EINE FUNKTION, NICHT KONSTANTE!!!!!!
  }

  /**
   * Das übersetzte Programm und das Ausgabeobjekt
   */
  base[] program = new base[100];
  int programCount = 0;
  static JTextArea outText = MainCalneTo.controlle.jTextAreaAlgoAusgabe;

  void out(String s) {
    // Appends only when isOutput is set, so a quiet compile writes nothing to outText.
    if (isOutput) outText.append(s);
    if (!isOutput) return;
  }

  void outln(String s) {
    out(s);
    out("\n");
  }

  /**
   * Führe Programm für x durch
   * Funktion muß final berechnet sein. stackPointer zeigt auf den nächsten freien Platz.
   */
  public static int stackPointer = 0;
  /**
   * stack and stackPointer are static, so every Expression instance and every operate.op call uses
   * the same stack.
   */
  public static double[] stack = new double[100];

  public double execute(double x) {
    if (error) return 0;
    // Resetting the stack pointer makes every call start from an empty stack.
    stackPointer = 0;
    for (base b : program) {
      if (b == null) break;
      if (b instanceof longVal) stack[stackPointer++] = ((longVal) b).get();
      else if (b instanceof doubleVal) stack[stackPointer++] = ((doubleVal) b).get();
      else if (b instanceof operate) ((operate) b).op();
      else if (b instanceof name) {
        // x, pi and e push a value; every other known name replaces the top entry with the
        // function of it.
        if ("x".equals(((name) b).getName())) stack[stackPointer++] = x;
        else if ("pi".equals(((name) b).getName())) stack[stackPointer++] = Math.PI;
        else if ("e".equals(((name) b).getName())) stack[stackPointer++] = Math.E;
        else if ("rec".equals(((name) b).getName())) stack[stackPointer - 1] = rec (stack[stackPointer - 1]);
        else if ("tri".equals(((name) b).getName())) stack[stackPointer - 1] = tri (stack[stackPointer - 1]);
        else if ("saw".equals(((name) b).getName())) stack[stackPointer - 1] = saw (stack[stackPointer - 1]);
        else if ("sin".equals(((name) b).getName())) stack[stackPointer - 1] = Math.sin(stack[stackPointer - 1]);
        else if ("cos".equals(((name) b).getName())) stack[stackPointer - 1] = Math.cos(stack[stackPointer - 1]);
        else if ("tan".equals(((name) b).getName())) stack[stackPointer - 1] = Math.tan(stack[stackPointer - 1]);
        else if ("exp".equals(((name) b).getName())) stack[stackPointer - 1] = Math.exp(stack[stackPointer - 1]);
        else if ("sinh".equals(((name) b).getName())) stack[stackPointer - 1] = Math.sinh(stack[stackPointer - 1]);
        else if ("cosh".equals(((name) b).getName())) stack[stackPointer - 1] = Math.cosh(stack[stackPointer - 1]);
        else if ("asin".equals(((name) b).getName())) stack[stackPointer - 1] = Math.asin(stack[stackPointer - 1]);
        else if ("acos".equals(((name) b).getName())) stack[stackPointer - 1] = Math.acos(stack[stackPointer - 1]);
        else if ("atan".equals(((name) b).getName())) stack[stackPointer - 1] = Math.atan(stack[stackPointer - 1]);
        else if ("abs".equals(((name) b).getName())) stack[stackPointer - 1] = Math.abs(stack[stackPointer - 1]);
        else if ("log".equals(((name) b).getName())) stack[stackPointer - 1] = Math.log(stack[stackPointer - 1]);
        else if ("log10".equals(((name) b).getName())) stack[stackPointer - 1] = Math.log10(stack[stackPointer - 1]);
        // Math.sqrt(double)
        else if ("sqrt".equals(((name) b).getName())) stack[stackPointer - 1] = Math.sqrt(stack[stackPointer - 1]);
        else if ("abs".equals(((name) b).getName())) stack[stackPointer - 1] = Math.abs(stack[stackPointer - 1]);
        // return long
        else if ("round".equals(((name) b).getName())) stack[stackPointer - 1] = Math.round(stack[stackPointer - 1]);
        else {
          // An unknown name stops evaluation at once, and the error flag makes later calls return
          // 0 as well.
          outln("unknown name \"" + ((name) b).getName() + "\"");
          error = true;
          return 0;
        }
      }
    }
    // am Ende muß genau ein Ergebnis auf dem Stack liegen
    if (stackPointer != 1) System.out.println("incorrect stackpointer = " + stackPointer);
    // stack[0] is returned even when the final stackPointer is not 1.
    return stack[0];
  }

  static double saw (double x) {
    // Java's % keeps the sign of x: saw(2.75) = 0.75, but saw(-0.25) = -0.25.
    return x % 1.;
  }

  /**
   * Dreieck
   */
  static double tri (double x) {
    double c = x % 1.;
    // Rises from 0 to 1 over the first half of each unit and falls back: tri(0.25) = 0.5, tri(0.5)
    // = 1, tri(0.75) = 0.5.
    if (c <= .5) return 2 * c;
    return 2 * (1 - c);
  }

  static double rec (double x) {
    // The result is 0 on [0,1) and 1 on [1,2), repeating with period 2: rec(0.5) = 0, rec(1.5) =
    // 1; for negative x the remainder is negative, so rec(-0.5) = 0.
    if (x % 2. < 1.) return 0;
    return 1.;
  }
}

package calneTo;
import java.awt.Color;
import java.io.Serializable;
import java.text.DecimalFormat;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Controlle extends JFrame implements Serializable
{
  boolean startPhase = true;

  JTextField jTextFieldAnzahl = new JTextField();
  JComboBox jComboBoxSortieren = new JComboBox();
  JTextArea jTextAreaAusgabe = new JTextArea();
  JTextField jTextFieldParameter2 = new JTextField();
  JCheckBox jCheckBoxGraphik = new JCheckBox();
  JTextField jTextFieldParameter3 = new JTextField();
  JComboBox jComboBoxFeldWerte = new JComboBox();
  JComboBox jComboBoxSuchen = new JComboBox();
  Folge messWerte = new Folge();
  JComboBox jComboBoxSuchParameter = new JComboBox();

  int suchParameterWert = 0;

  JButton jButtonAlgBeenden = new JButton();

  public boolean graphikBeenden = false;
  public boolean algoBeenden = false;

  public static int Groesse = 10;
  JComboBox jComboBoxNumerik = new JComboBox();
  JComboBox jComboBoxSuchenFunktion = new JComboBox();
  JComboBox jComboBoxSuchenAlgorithmus = new JComboBox();
  JComboBox jComboBoxSuchenFolge = new JComboBox();
  JComboBox jComboBoxNumerikFunktionen = new JComboBox();
  JComboBox jComboBoxGraphikAlgorithmus = new JComboBox();
  JComboBox jComboBoxGraphikFunktion = new JComboBox();
  JComboBox jComboBoxAlgoAlgorithmus = new JComboBox();
  JComboBox jComboBoxAlgoFunktion = new JComboBox();

  Laufe laufe = null;
  String laufeText = "";
  JComboBox jComboBoxDatenSFunktionen = new JComboBox();
  JComboBox jComboBoxDatenS = new JComboBox();
  JTextField jTextFieldDiagramSize = new JTextField(" m m 0");
  JComboBox jComboBoxGraphsAlgorithmus = new JComboBox();
  JComboBox jComboBoxGraphsFunktion = new JComboBox();

  void setComboBoxInit(JComboBox box, String[] feld)
  {
    // Clearing first keeps repeated initialisation from duplicating entries.
    box.removeAllItems();
    for (int i = 0; i < feld.length; i++)
      box.addItem(feld[i]);
    // 40 rows lets long lists such as the 50 sort entries open with little scrolling.
    box.setMaximumRowCount(40);
  }

  void jComboBoxInit()
  {
    setComboBoxInit(jComboBoxSortieren, ProgrammSortieren);
    setComboBoxInit(jComboBoxSuchen, ProgrammSuche);
    setComboBoxInit(jComboBoxSuchParameter, suchParameter);
    setComboBoxInit(jComboBoxSuchenFunktion, suchParameter);
    setComboBoxInit(jComboBoxSuchenAlgorithmus, ProgrammSuche);
    setComboBoxInit(jComboBoxFeldWerte, feldWerte);
    setComboBoxInit(jComboBoxSuchenFolge, feldWerte);
    setComboBoxInit(jComboBoxNumerik, AlgorithmenNamen);
    setComboBoxInit(jComboBoxNumerikFunktionen, ArithmetikFunktionen);
    // The numeric function box has just been filled with the arithmetic list, so FunktionsZahl is
    // set to that list's code, 0.
    FunktionsZahl = 0;
    setComboBoxInit(jComboBoxGraphikAlgorithmus, GraphikAlgos);
    setComboBoxInit(jComboBoxGraphikFunktion, GraphikFunktionen);
    setComboBoxInit(jComboBoxAlgoAlgorithmus, Algorithmen);
    setComboBoxInit(jComboBoxAlgoFunktion, AlgorithmenFunktionen);
    setComboBoxInit(jComboBoxDatenS, DatenStrukturen);
    setComboBoxInit(jComboBoxDatenSFunktionen, DatenSFunktionen);
    setComboBoxInit(jComboBoxGraphsAlgorithmus, GraphsAlgorithmen);
    setComboBoxInit(jComboBoxGraphsFunktion, GraphsFunktionen);
  }

  /**
   * FunktionInit, TaylorInit and FrequenzInit each refill the numeric function box and record
   * which list is shown in FunktionsZahl: 0 arithmetic, 1 Taylor, 2 frequency.
   */
  void FunktionInit()
  {
    jComboBoxNumerikFunktionen.removeAllItems();
    for (int i=0; i<ArithmetikFunktionen.length; i++)
       jComboBoxNumerikFunktionen.addItem(ArithmetikFunktionen[i]);
    FunktionsZahl = 0;
  }

  void TaylorInit()
  {
    jComboBoxNumerikFunktionen.removeAllItems();
    for (int i=0; i<TaylorFunktionen.length; i++)
       jComboBoxNumerikFunktionen.addItem(TaylorFunktionen[i]);
    FunktionsZahl = 1;
  }

  void FrequenzInit()
  {
    jComboBoxNumerikFunktionen.removeAllItems();
    for (int i=0; i<FrequenzFunktionen.length; i++)
       jComboBoxNumerikFunktionen.addItem(FrequenzFunktionen[i]);
    FunktionsZahl = 2;
  }

  public static String[] feldWerte =
  {
    "Zufaellig neue Werte",
    "Identische Werte",
    "Verschiedene Werte",
    "Gleiche Werte",
    "Aufsteigende Werte",
    "Absteigende Werte",
    "Aufsteigend geordnete Werte",
    "Absteigende geordnete Werte",
    "Aktuelle Folge"
  };
  public static String[] suchParameter =
  {
    "Keine Funktion",
    "Loesche Ausgabe",
    "Fuege einen Wert ein",
    "Fuege Werte ein",
    "Suche einen Wert",
    "Suche alle Werte",
    "Loesche einen Wert",
    "Sonstiges",
    "pre-order",
    "in-order",
    "post-order",
    "pre-order-invers",
    "in-order-invers",
    "post-order-invers"
  };
  public static String[] ProgrammSuche =
  {
    "Kein Programm",
    "Lineares Suchen",
    "Binaeres Suchen",
    "Binaeres Suchen (links)",
    "Binaeres Suchen (rekursiv)",
    "Binaeres Anfangssuchen",
    "Fibonacci Suchen",
    "Fibonacci Anfangssuchen",
    "Proportionales Suchen",
    "Teilfeldsuchen",
    "Suchbaum",
    "Splay-Baum",
    "B-Baum",
    "Allg. B-Baum (par2)",
    "AVL-Baeume",
    "Rot-Schwarz-Baum",
    "Priority Queue",
    "Skew Heap",
    "Leftist Heap",
    "Externes Hashen",
    "Lineares Hashen",
    "Quadratisches Hashen",
    "Textsuchen",
    "KPM",
    "Boyer Moore",
    "Boyer Moore 2",
    "K2Baum"
  };
  /**
   * This must be assigned, for example to the German or English list below, before jComboBoxInit
   * runs. A null array fails on feld.length in setComboBoxInit.
   */
  public static String[] ProgrammSortieren;
  void setEnglish()
  {
  }

  void setDeutsch()
  {
  }


  /**
   * The German and English sort lists both hold 50 entries in the same order. An entry added to
   * one needs its counterpart at the same index in the other.
   */
  public static String[] ProgrammSortierenDeutsch =
  {
    "Kein Programm",
    "Bubblesort",
    "Vertauschen",
    "Shakersort (par2: 0,1)",
    "Auswaehlen",
    "Auswaehlen abwaerts",
    "Auswaehlen Min und Max",
    "Auswaehlen 2 Minima",
    "Auswaehlen N Werte (Par. 2)",
    "Einfuegen",
    "Einfuegen abwaerts",
    "Einfuegen alternierend",
    "Einfuegen alternierend 2",
    "Einfuegen 2 Werte",
    "Einfuegen 3 Werte",
    "Einfuegen N Werte (Par. 2)",
    "Binaeres Einfuegen",
    "Binaeres Einfuegen 2 Werte",
    "Binaeres Einfuegen 3 Werte",
    "Shell-Sort",
    "Shell-Sort (Sedgewick)",
    "Quick-Sort",
    "Quick-Sort direkt (Par: 2)",
    "Quicksort iterativ",
    "Binaeres Sortieren",
    "Binaeres Sortieren 2",
    "Shaker Merge",
    "Shaker Merge 2",
    "Mischen",
    "Mischen (rec)",
    "Mischen (alt.)",
    "Mischen (OVS)",
    "Mischen (aux)",
    "3-Wege-Mischen",
    "4-Wege-Mischen",
    "5-Wege-Mischen",
    "Distribution-Sort",
    "Distribution-Sort (par2,Par3)",
    "Heap-Sort",
    "Heap-Sort (Aufwaerts)",
    "Heap-Sort 3",
    "Heap-Sort 4",
    "Heap-Sort 5",
    "Heap-Sort 6",
    "Heap-Sort (Par.2)",
    "Heap-Sort (Feld)",
    "Heap-Sort (Heap)",
    "Paralleles Sortieren",
    "java.util.Arrays.sort(Feld)",
    "sort(Feld,Comparator)",
  };
  public static String[] ProgrammSortierenEnglish =
  {
    "No Program",
    "Bubblesort",
    "Exchange",
    "Shakersort (par2: 0,1)",
    "Selection",
    "Selection downward",
    "Selection Min and Max",
    "Selection 2 Minima",
    "Selection N keys (Par. 2)",
    "Insertion",
    "Insertion downward",
    "Insertion alternating",
    "Insertion alternating 2",
    "Insertion 2 keys",
    "Insertion 3 keys",
    "Insertion N keys (Par. 2)",
    "Binary Insertion",
    "Binary Insertion 2 keys",
    "Binary Insertion 3 keys",
    "Shell-Sort",
    "Shell-Sort (Par: 2)",
    "Quick-Sort",
    "Quick-Sort direct (Par: 2)",
    "Quicksort iterative",
    "Binary Sorting",
    "Binary Sorting 2",
    "Shaker Merge",
    "Shaker Merge 2",
    "Merge",
    "Merge recursive",
    "Merge alternating",
    "Merge (OVS) (par2)",
    "Merge half aux",
    "3-Way-Merge (par2)",
    "4-Way-Merge",
    "5-Way-Merge (par2)",
    "Distribution-Sort",
    "Distribution-Sort (par2,Par3)",
    "Heap-Sort",
    "Heap-Sort upward",
    "Heap-Sort 3",
    "Heap-Sort 4",
    "Heap-Sort 5",
    "Heap-Sort 6",
    "Heap-Sort (Par.2)",
    "Heap-Sort field only",
    "Heap-Sort Heap only",
    "Parallel Sorting",
    "java.util.Arrays.sort(Field)",
    "sort(Field,Comparator)",
  };

  public static String[] GraphikAlgos =
  {
    "closed path",
    "convex hull",
    "convex hull 2",
    "convex hull (Graham)",
    "compute polygon area",
    "intersection",
    "point in polygon",
    "triangle in polygon",
    "distance from polygon",
    "collision with polygon",
    "collision with hull (=value)",
    "range search",
    "grid search",
    "tree search (BSP)",
    "square point search",
    "square square seacrh",
    "intersection of orthogonal lines",
    "jpg"
  };
  public static String[] GraphikFunktionen = {"Random", "Same again", "Input data", "Output", "Output sorted", "Test Input"};
  public static String[] Algorithmen =
  {
    "constant",
    "sum",
    "product",
    "product (add)",
    "product (>>)",
    "quotient (sub)",
    "quotient (>>>)",
    "polynom loop",
    "linear loop",
    "square root (poly)",
    "square root (w*w)",
    "square root (>>>)",
    "square root (recursiv)",
    "square root (Newton)",
    "square root (double)",
    "square root (double/2)",
    "cubic root (double)",
    "power (direct)",
    "power",
    "power < 1",
    "logarithm",
    "sine",
    "sine (Taylor)",
    "cosine (Taylor)",
    "sine*exp (Taylor)",
    "Faculty",
    "Faculty (recursiv)",
    "Fibonacci",
    "Fibonacci (recursiv)",
    "GGT subtraction",
    "GGT residual",
    "Euklidian Algorithm",
    "Binomial coefficient",
    "Binomial coefficient GGT",
    "Binomial coefficient residual",
    "Binomial coefficient recursive",
    "Hanoi 3 poles, recursive",
    "Hanoi 3 poles, iterative",
    "Hanoi 4 poles",
    "Hanoi 5 poles",
    "Snowflake recursiv",
    "Snowflake Deque",
    "Maze - broadth search",
    "Maze - depth search",
    "Solitaire",
    "Solitaire diagonal",
    "SUDOKU",
    "Jumpingball ",
    "Jumping 3D ball",
    "Several 3D balls",
    "Pattern matcher",
    "Split expression",
    "Regular expression",
    "Tokenizer",
    "MyTokenizer",
    "Evaluate Expression"
  };
  public static String[] AlgorithmenFunktionen = {"value", "input parameter", "input sequence", "null", "value (for)", "input parameter (for)", "input sequence (for)"};

  public static String[] DatenStrukturen =
  {
    "no Algorithm",
    "clear Output",
    "clear List",
    "generate list (value)",
    "generate sorted list (value)",
    "generate down sorted list (value)",
    "insert as first",
    "insert as last",
    "insert sorted",
    "search",
    "clear",
    "clear, next",
    "clear (set null)",
    "clear (next, set null)",
    "clear first",
    "clear last",
    "insert with last ref"
  };
  public static String[] DatenSFunktionen =
  {
    "Wert",
    "EingabeParameter",
    "EingabeFolge",
    "null"
  };
  String[] AlgorithmenNamen =
  {
    "no Algorithm",
    "Zero Point",
    "Zero Point proportional",
    "Zero Point proportional Illinois",
    "Zero Point proportional+mean",
    "Zero Point proportional poly 2",
    "Fixed Point",
    "Newton Raphson",
    "Newton Secant",
    "Maximum",
    "Minimum",
    "Maximum (one side)",
    "Maximum extended",
    "Minimum extended",
    "Maximum Polynomial",
    "Numeric Integration",
    "Gauß",
    "Taylor",
    "Frequency analysis",
    "Simplex",
    "Spline",
    "Smallest Square Distance",
    "Graphik"
  };
  /**
   * Code of the list currently in jComboBoxNumerikFunktionen, as set by the three Init methods.
   */
  int FunktionsZahl = 0;
  String[] ArithmetikFunktionen =
  {
    "insert expression and data"
  };
  String[] TaylorFunktionen =
  {
    "Taylor",
    "Sinus",
    "Cosinus",
    "Exponential function",
    "Sine-Hyperbolicus",
    "Cosine-Hyperbolicus",
    "Parameter Input",
    "Function Input",
    "CORDIC Input",
    "K Input",
    "Sum Input"
  };
  String[] FrequenzFunktionen =
  {
    "Frequency Analysis",
    "Square",
    "Triangle",
    "Saw Tooth",
    "insert expression and data"
  };
  String[] GraphsAlgorithmen =
  {
    "Draw Graph",  // 0
    "Search Graph 1",
    "Search Graph 2",
    "Search Graph while",
    "Search Graph Deque 1",   // 4
    "Search Graph Deque 2",   // 5
    "Search min Graph",
    "Search min Spanning Tree",
    "min Spanning Tree Kruskal",
    "Graph: Articulation Search",
  };
  String[] GraphsFunktionen =
  {
    "General",  // 0
    "Directed",
    "Undirected",
    "Undirected (automatic)"
  };

  /**
   * Returns the low, high and third value typed into the diagram size field, always as a
   * three-element array.
   */
  public double[] getDiagramSize(int n)
  {
    // The limit of 3 leaves any extra words in the third token. For example, "1 2 3 4" gives
    // args[2] = "3 4", which fails to parse and resets all three values.
    String args[] = jTextFieldDiagramSize.getText().trim().split("[ ]+", 3);
    double a = 0, b = 0, c = 0;
    try
    {
      // An "m" in either of the first two places leaves that value at 0. The default text " m m 0"
      // trims to "m m 0" and yields {0, 0, 0}.
      if (!args[0].equalsIgnoreCase("m"))
      {
        a = Double.parseDouble(args[0]);
      }
      if (!args[1].equalsIgnoreCase("m"))
      {
        b = Double.parseDouble(args[1]);
      }
      // The third value is read only when n is at least 3, so callers passing a smaller n get c =
      // 0 whatever is typed. With "-1 2 0.5" and n = 3 the result is {-1, 2, 0.5}.
      if (n >= 3)
        c = Double.parseDouble(args[2]);
    }
    catch (Exception eee)
    {
      System.out.println("Error in Textfield: Size low high: Use \"-1 2 0.5\"");
      // Any failure resets all three, including values already parsed. A missing token also lands
      // here, through the array index exception.
      a = b = c = 0;
    }
    double[] ret =
    {
      a, b, c
    };
    return ret;
  }

  public static Color getFarben(int i)
  {
    // Negative or too large indices fall back to Farben[0], which is built as Color(0, 0, 0).
    if ( (i >= 0) && (i < Farben.length))
      return Farben[i];
    return Farben[0];
  }

  /**
   * These three must stay declared above Farben. Static initializers run in textual order, and
   * Farben reads a, b and c by simple name, which Java rejects as an illegal forward reference if
   * they follow it.
   */
  static int a = 0;
  static int b = 250;
  static int c = 100;
  public static Color[] Farben =
  {
    new Color(a, a, a),
    new Color(b, a, a),
    new Color(a, b, a),
    new Color(a, a, b),
    new Color(a, b, b),
    new Color(b, a, b),
    new Color(b, b, b),
    new Color(b, c, c),
    new Color(c, b, c),
    new Color(c, c, b),
    new Color(c, b, b),
    new Color(b, c, b),
    new Color(c, c, c),
    Color.black,
    Color.blue,
    Color.cyan,
    Color.green,
    Color.magenta,
    Color.orange,
    Color.pink,
    Color.red,
    Color.white
  };

  int letzterSortierAlgorithmus = 0;
  int letzterSuchAlgorithmus = 0;
  float summeDerZeiten = 0;
  long anzahlDerMessungen = 0;
  float quadratSummeDerZeiten = 0;

  JButton jButtonDoku = new JButton();

  void starteSuchen(int n, int par)
  {
    // Runs the search with the search parameter forced to -1. Laufe receives that value as an int
    // when it is constructed, so restoring the field afterwards does not affect the started run.
    int sp = suchParameterWert;
    suchParameterWert = -1;
    starteSuchen(n);
    suchParameterWert = sp;
  }

  Leistung leistung = null;

  void starteSuchen(int n)
  {
    // During the start phase, selection events must not launch a run.
    if (startPhase)
      return;
    // Only one run at a time. A search is refused while either the Laufe or the Leistung thread is
    // still alive.
    if (laufe != null && laufe.isAlive() || leistung != null && leistung.isAlive())
    {
      JOptionPane.showMessageDialog(null, "process still alive\n  \""
                                    + laufeText
                                    + "\"\ncan't start new process", "Warning",
                                    JOptionPane.WARNING_MESSAGE);
      return;
    }

    MainCalneTo.setStartButtonColor(Color.gray);
    // Clear both stop flags before a new run, so a stop request from the previous run does not end
    // this one at once.
    algoBeenden = graphikBeenden = false;
    jButtonAlgBeenden.setBackground(Color.red);

    letzterSuchAlgorithmus = n;
    // Starting a search clears the remembered sort choice.
    letzterSortierAlgorithmus = 0;
    int laenge = 10;
    try
    {
      // Unparseable fields keep the defaults: length 10, parameter 2 and parameter 3 both 4.
      laenge = Integer.parseInt(jTextFieldAnzahl.getText());
    }
    catch (Exception ex)
    {}
    int parameter2 = 4;
    try
    {
      parameter2 = Integer.parseInt(jTextFieldParameter2.getText());
    }
    catch (Exception exx)
    {}
    int parameter3 = 4;
    try
    {
      parameter3 = Integer.parseInt(jTextFieldParameter3.getText());
    }
    catch (Exception exx)
    {}

    laufeText = (String) jComboBoxSuchen.getSelectedItem();
    jCheckBoxGraphik.setSelected(true);
    // Search indices are passed offset by 1000, so selected entry 2 becomes 1002. The previous
    // Graphik is handed over, and the run's own Graphik replaces it afterwards.
    laufe = new Laufe(letzteGraphik, n + 1000, laenge, parameter2, parameter3,
                      jComboBoxFeldWerte.getSelectedIndex(), messWerte,
                      suchParameterWert);
    letzteGraphik = laufe.graphik;
    letzteGraphik.setVisible(true);
    // The window is shown and sized before the thread starts.
    Definitionen.setSize(Groesse, letzteGraphik);
    laufe.start();

    jTextAreaAusgabe.append("\n");
  }
  Graphik letzteGraphik = null;

  void starteSortieren(int n, int par)
  {
    // As for starteSuchen: the sort starts with the search parameter at -1, then the old value is
    // put back.
    int sp = suchParameterWert;
    suchParameterWert = -1;
    starteSortieren(n);
    suchParameterWert = sp;
  }


  /**
   * At least one integer digit and up to three decimals, for example 3.14159 gives "3.142" and 0.5
   * gives "0.5". df6 allows up to six decimals.
   */
  DecimalFormat df = new DecimalFormat("#0.###");
  DecimalFormat df6 = new DecimalFormat("#0.######");

}

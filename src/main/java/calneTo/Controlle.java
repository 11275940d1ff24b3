/*
 * Builds the main Swing window whose tabs start animated or timed runs of sorting, searching,
 * numeric, geometry, general, data-structure and graph algorithms, and collect measured values
 * into series for diagrams. The index chosen in a combo box, taken from the static name arrays, is
 * the algorithm number handed on. Each start method returns while startPhase is true, refuses
 * while the previous Laufe is still alive, resets the stop flags, reads its text fields with
 * fallback values, and starts a new Laufe whose code selects the area. Timed sort runs instead use
 * a Leistung that is joined at once, and its times feed running statistics. Values go into
 * messWerte, the current Folge kept inside alleMesswerte, and each change refreshes folgenTabelle.
 */
package calneTo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.io.Serializable;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import java.text.DecimalFormat;
import javax.swing.JOptionPane;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import javax.swing.event.ChangeEvent;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import javax.swing.JFileChooser;
import javax.swing.JTabbedPane;
import java.awt.event.FocusEvent;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;

/**
 * Window and controller in one object: the widgets are fields, the listener adapters call back
 * into the handler methods below, and run state such as laufe, messWerte and the statistics sums
 * lives here too. The static ProgrammSortieren points at either the German or the English name
 * array, and starteSortieren uses it to turn an index into the printed name.
 */
public class Controlle extends JFrame implements Serializable {

	/**
	 * *************************************************** Zuordnung zwischen
	 * Eintrag in die ComboBox und dem Sortierprogramm (Class)
	 * *****************************************************
	 */
	public static String[] ProgrammSortieren;

	// VARIABLEN FÜR SORTIERPROGRAMM

	private static final long serialVersionUID = 1L;

	// alle Operationen werden in dieser Instanz (controlle) ausgeführt
	boolean startPhase = true;

	/**
	 * Root panel: the title label sits at its north edge and the tabbed pane fills its centre.
	 */
	JPanel jPanelMain = new JPanel();

	JLabel jLabelTitel = new JLabel();

	BorderLayout borderLayout1 = new BorderLayout();

	JPanel jPanelSortieren = new JPanel();

	JPanel jPanelAnzahl = new JPanel();

	/**
	 * Number of elements for sort and search runs from this tab. The start methods fall back to 10
	 * when the text is not an integer, and the plus, minus and value-saving handlers change it by
	 * the increment in jTextFieldPlus.
	 */
	JTextField jTextFieldAnzahl = new JTextField();

	JLabel jLabelAnzahl = new JLabel();

	BorderLayout borderLayout2 = new BorderLayout();

	/**
	 * The selected index is the sort algorithm number passed to starteSortieren; index 0 is the
	 * "no program" entry, for which starteSortieren only prints the name and returns.
	 */
	JComboBox jComboBoxSortieren = new JComboBox<>();

	GridLayout gridLayout1 = new GridLayout();

	JPanel jPanelButtons = new JPanel();

	JButton jButtonExit = new JButton();

	JButton jButtonStart = new JButton();

	JButton jButtonSichereWert = new JButton();

	/**
	 * Speed slider shared with the other tabs: its range is 0..300, and setzeSlider shows 300 as
	 * "max", 0 as "min" and any other value v as 100 + v, so 150 reads "250".
	 */
	JSlider jSliderGeschwindigkeit = new JSlider();

	JPanel jPanelSlider = new JPanel();

	GridLayout gridLayout2 = new GridLayout();

	GridLayout gridLayout4 = new GridLayout();

	JPanel jPanelTextAusgabe = new JPanel();

	JScrollPane jScrollPaneTextAusgabe = new JScrollPane();

	// Algorithmen ----------------------------------------------------------------
	JTextArea jTextAreaAusgabe = new JTextArea();

	/**
	 * Second run parameter for sort and search runs; when the text is not an integer the start
	 * methods use 4 instead.
	 */
	JTextField jTextFieldParameter2 = new JTextField();

	JLabel jLabelAnzahlParameter2 = new JLabel();

	JPanel jPanelParameter2 = new JPanel();

	/**
	 * When selected, starteSortieren animates through a Laufe; when clear, it runs a timed
	 * Leistung and updates the statistics. Most other start methods select it again before they
	 * begin.
	 */
	JCheckBox jCheckBoxGraphik = new JCheckBox();

	JPanel jPanelNorden = new JPanel();

	GridLayout gridLayout6 = new GridLayout();

	BorderLayout borderLayout4 = new BorderLayout();

	BorderLayout borderLayout5 = new BorderLayout();

	/**
	 * Text partner of jSliderGeschwindigkeit; pressing Enter here goes through
	 * setzeAlleSliders(JTextField), which accepts 100..400.
	 */
	JTextField jTextFieldGeschwindigkeit = new JTextField();

	JTextField jTextFieldParameter3 = new JTextField();

	JLabel jLabelParameter3 = new JLabel();

	JPanel jPanelStatistik = new JPanel();

	JButton jButtonSichereFolge = new JButton();

	JButton jButtonAusgabeDiagramm = new JButton();

	JButton jButtonLoescheFolge = new JButton();

	JLabel jLabelWert = new JLabel();

	JButton jButtonLoescheStatistik = new JButton();

	JButton jButtonNeueFolge = new JButton();

	JPanel jPanelFolge = new JPanel();

	/**
	 * Shows how many values the current sequence has and how many sequences exist;
	 * setzeFolgeZustand rewrites it together with the matching field on the diagram tab.
	 */
	JTextField jTextFieldFolgeZustand = new JTextField();

	GridLayout gridLayout3 = new GridLayout();

	GridLayout gridLayout5 = new GridLayout();

	/**
	 * Increment added to or subtracted from the element count by the plus and minus buttons and
	 * after each stored value; liesInt reads it as -1 when it is not an integer.
	 */
	JTextField jTextFieldPlus = new JTextField();

	JPanel jPanel2 = new JPanel();

	/**
	 * Holds the running mean time in milliseconds after timed sort runs; the value-saving handlers
	 * read it with liesFloat and append it to the current sequence.
	 */
	JTextField jTextFieldWert = new JTextField();

	BorderLayout borderLayout8 = new BorderLayout();

	JButton jButtonZeigeLetzteFolge = new JButton();

	JPanel jPanel4 = new JPanel();

	JButton jButtonEntferne = new JButton();

	GridLayout gridLayout7 = new GridLayout();

	JButton jButtonLoescheAusgabe = new JButton();

	GridLayout gridLayout8 = new GridLayout();

	JPanel jPanelWiederhole = new JPanel();

	/**
	 * Repeat count for jButtonWiederhole and for each step of jButtonSequenz; values below 2, or
	 * text that is not a number, count as one run.
	 */
	JTextField jTextFieldWiederhole = new JTextField();

	JPanel jPanelFolge2 = new JPanel();

	GridLayout gridLayout9 = new GridLayout();

	/**
	 * The index picks the kind of initial field values from feldWerte and is handed to Laufe or
	 * Leistung unchanged.
	 */
	JComboBox jComboBoxFeldWerte = new JComboBox<>();

	JPanel jPanelAlgorithmen = new JPanel();

	JComboBox jComboBoxSuchen = new JComboBox<>();

	GridLayout gridLayout10 = new GridLayout();

	/**
	 * The current sequence; handlers that add or remove values work on it, and findeFolge locates
	 * it in alleMesswerte by reference.
	 */
	Folge messWerte = new Folge(); // für Mittelwert der Laufzeiten

	/**
	 * All sequences in creation order; the sequence table is built on this list, and saving,
	 * loading and diagram output use it.
	 */
	ArrayList<Folge> alleMesswerte = new ArrayList<Folge>(); // für Mittelwert der Laufzeiten

	/**
	 * Mean of the timed runs since the statistics were last reset; it is set to -1 after a value
	 * has been stored, as a marker that the statistics were cleared.
	 */
	float letzterMittelwert = 0;

	/**
	 * Set while the language handlers refill the sort combo box, so that the combo box listener
	 * does not start a run for the re-selected entry.
	 */
	boolean keineAktion = false;

	/**
	 * Source of localized texts; starteSortieren falls back to a plain English message when it is
	 * null.
	 */
	Internationalisierung internat;

	int language = 0;

	/**
	 * Text field on the diagram tab; its tooltip reads it as a multiple of the standard deviation
	 * followed by an optional number of linear regressions, and it starts as "0 1".
	 */
	JTextField jTextFieldReg1StdDevSize = new JTextField("0 1");

	/**
	 * Order matters here: jbInit builds and nests the widgets, jComboBoxInit then fills the combo
	 * boxes, and only then is the frame packed and placed. While the combo boxes are filled, their
	 * selection can change and reach the listeners added in jbInit; the startPhase guard in the
	 * start methods keeps that from starting a run.
	 */
	public Controlle() {
		super();
		boolean packFrame = true;

		// The sort list starts in English; setDeutsch and setEnglish swap the array later.
		ProgrammSortieren = ProgrammSortierenEnglish;

		// An exception from jbInit is printed and construction goes on, so the window can come up
		// with part of its layout missing.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		} // end try catch

		jComboBoxInit();

		// packFrame is set true just above, so pack() sizes the frame to the preferred sizes of
		// its contents.
		if (packFrame) {
			pack();
		} else {
			validate();
		} // end if else

		// place the window in the bottom right corner of the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The packed size is cut down to the screen size, and the frame is then placed in the
		// bottom right corner. Example: a 1920x1080 screen and an 800x600 frame give the location
		// (1120, 480); a frame taller than the screen gets height 1080 and y = 0.
		Dimension frameSize = this.getSize();
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		} // end if
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		} // end if
		setLocation(screenSize.width - frameSize.width, screenSize.height - frameSize.height);

		try {
			// Any exception while setting the icon, for example when MainCalneTo.image is null, is
			// ignored and the default icon stays.
			this.setIconImage(MainCalneTo.image.getImage());
		} catch (Exception e2) {
		}

	} // end Konstruktor Controlle





  JButton jButtonDoku = new JButton();
  JPanel jPanelOperatoren = new JPanel();
  JButton jButtonOpPlus = new JButton();
  JButton jButtonOpMinus = new JButton();
  JButton jButtonNullAnzahl = new JButton();
  JButton jButtonNullIncrement = new JButton();
  JPanel jPanel6 = new JPanel();
  BorderLayout borderLayout7 = new BorderLayout();
  JComboBox jComboBoxSuchParameter = new JComboBox();
  JButton jButtonAnhalten = new JButton();
  JPanel jPanel3 = new JPanel();

  // Panel unter dem Animierten Algorithmus
  JButton jButtonAlgBeenden = new JButton();
  GridLayout gridLayout12 = new GridLayout();
  BorderLayout borderLayout6 = new BorderLayout();
  // Button für Repaint
  JButton jButtonRepaint = new JButton();
  JPanel jPanelInOut = new JPanel();
  JButton jButtonLade = new JButton();
  JButton jButtonSichee = new JButton();
  GridLayout gridLayout11 = new GridLayout();
  JButton jButtonStandard = new JButton();
  JButton jButtonAnfang = new JButton();
  JPanel jPanel5 = new JPanel();
  JPanel jPanel555 = new JPanel();
  GridLayout gridLayout13 = new GridLayout();
  JButton jButtonFolgen = new JButton();

  JPanel jPanel7 = new JPanel();
  GridLayout gridLayout14 = new GridLayout();
  JButton jButtonSequenz = new JButton();

  /**
   * Configures every widget and then nests them into panels, split panes and the tabbed pane. It
   * uses fields that are declared much further down the class; that works because all instance
   * field initializers run before the constructor body calls this method. The first half sets
   * fonts, texts, colours, layouts and listeners; the second half does the nesting.
   */
  private void jbInit() throws Exception {
    // Font style 1 is Font.BOLD, so the title uses a bold 24 point Dialog font.
    jLabelTitel.setFont(new Font("Dialog", 1, 24));
    jLabelTitel.setRequestFocusEnabled(true);
    jLabelTitel.setHorizontalAlignment(SwingConstants.CENTER);
    jPanelMain.setLayout(borderLayout1);
    jPanelAnzahl.setLayout(borderLayout2);
    jTextFieldAnzahl.setFont(new Font("Dialog", 1, 20));
    jTextFieldAnzahl.setBorder(null);
    jTextFieldAnzahl.setOpaque(false);
    jTextFieldAnzahl.setPreferredSize(new Dimension(200, 32));
    // Default element count; jButtonStandard_actionPerformed puts the same value back.
    jTextFieldAnzahl.setText("25");
    jTextFieldAnzahl.setHorizontalAlignment(SwingConstants.CENTER);
    jLabelAnzahl.setPreferredSize(new Dimension(50, 15));
    jLabelAnzahl.setToolTipText("Anzahl der zu sortierenden Elemente");
    jLabelAnzahl.setHorizontalAlignment(SwingConstants.RIGHT);
    jComboBoxSortieren.setAutoscrolls(false);
    jComboBoxSortieren.setPreferredSize(new Dimension(200, 21));
    jComboBoxSortieren.setToolTipText("Waehle einen Algorithmus aus");
    jComboBoxSortieren.setMaximumRowCount(35);
    // Each listener is an adapter object that forwards to the matching handler method of this
    // frame.
    jComboBoxSortieren.addActionListener(new Controlle_jComboBoxAuswahl_actionAdapter(this));
    gridLayout1.setColumns(1);
    gridLayout1.setRows(2);
    jButtonExit.setBackground(Color.red);
    jButtonExit.setForeground(Color.black);
    jButtonExit.setToolTipText("Beende das Programm. Alle Daten werden gesichert!");
    jButtonExit.addActionListener(new Controlle_jButtonExit_actionAdapter(this));
    jButtonStart.setBackground(Color.green);
    jButtonStart.setToolTipText("Fuehre letzten Sortieralgorithmus noch einmal aus");
    jButtonStart.addActionListener(new Controlle_jButtonStart_actionAdapter(this));
    jButtonSichereWert.setBackground(Color.yellow);
    jButtonSichereWert.setToolTipText("Uebernehme letzten Wert in aktuelle Folge");
    jButtonSichereWert.addActionListener(new Controlle_jButtonSichereWert_actionAdapter(this));
    // The slider value is set before its change listener is added further down, so this initial
    // value is not copied to the other speed sliders.
    jSliderGeschwindigkeit.setMajorTickSpacing(0);
    jSliderGeschwindigkeit.setMaximum(300);
    jSliderGeschwindigkeit.setMinorTickSpacing(0);
    jSliderGeschwindigkeit.setPaintLabels(true);
    jSliderGeschwindigkeit.setPaintTicks(false);
    jSliderGeschwindigkeit.setPaintTrack(true);
    jSliderGeschwindigkeit.setOpaque(false);
    jSliderGeschwindigkeit.setPreferredSize(new Dimension(150, 24));
    jSliderGeschwindigkeit.setToolTipText("Nur bei Graphik: Regelt Animationsgeschwindigkeit");
    jSliderGeschwindigkeit.setValue(200);
    jTextFieldGeschwindigkeit.setText("400");
    jTextFieldGeschwindigkeit.setHorizontalAlignment(SwingConstants.CENTER);
    jTextFieldGeschwindigkeit.addActionListener(new Controlle_jTextFieldGeschwindigkeit_actionAdapter(this));
    jSliderGeschwindigkeit.addChangeListener(new Controlle_jSliderGeschwindigkeit_changeAdapter(this));
    gridLayout2.setColumns(1);
    // A GridLayout with zero rows and one column stacks any number of components vertically, one
    // per row.
    gridLayout2.setRows(0);
    jPanelButtons.setLayout(gridLayout4);
    jPanelSortieren.setLayout(borderLayout5);
    jPanelTextAusgabe.setLayout(borderLayout4);
    jTextFieldParameter2.setHorizontalAlignment(SwingConstants.CENTER);
    jTextFieldParameter2.setText("98");
    jTextFieldParameter2.setFont(new Font("Dialog", 1, 20));
    jTextFieldParameter2.setBorder(null);
    jTextFieldParameter2.setOpaque(false);
    jLabelAnzahlParameter2.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabelAnzahlParameter2.setPreferredSize(new Dimension(150, 15));
    jLabelAnzahlParameter2.setToolTipText("bei Distribution-Sort: Anzahl der Bereiche");
    jLabelAnzahlParameter2.setVerifyInputWhenFocusTarget(true);
    jPanelParameter2.setLayout(gridLayout8);
    jCheckBoxGraphik.setOpaque(false);
    jCheckBoxGraphik.setToolTipText("Graphisch animierte Sortierung");
    // Graphics start switched on, so the first sort run is animated rather than timed.
    jCheckBoxGraphik.setSelected(true);
    jCheckBoxGraphik.addChangeListener(new Controlle_jCheckBoxGraphik_changeAdapter(this));
    jPanelNorden.setLayout(gridLayout6);
    gridLayout6.setColumns(1);
    gridLayout6.setRows(0);
    jTextFieldGeschwindigkeit.setFont(new Font("Dialog", 1, 12));
    jTextFieldGeschwindigkeit.setBorder(null);
    jTextFieldGeschwindigkeit.setOpaque(false);
    jTextFieldGeschwindigkeit.setPreferredSize(new Dimension(40, 21));
    jPanelSlider.setLayout(borderLayout6);
    jTextFieldParameter3.setHorizontalAlignment(SwingConstants.CENTER);
    jTextFieldParameter3.addActionListener(new Controlle_jTextFieldParameter3_actionAdapter(this));
    jTextFieldParameter3.setText("30");
    jTextFieldParameter3.setFont(new Font("Dialog", 1, 20));
    jTextFieldParameter3.setBorder(null);
    jTextFieldParameter3.setOpaque(false);
    jLabelParameter3.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabelParameter3.setPreferredSize(new Dimension(150, 15));
    jLabelParameter3.setToolTipText("bei Distribution-Sort: Anzahl der direkt zu sortierenden Elemente");
    jButtonSichereFolge.setBackground(Color.yellow);
    jButtonSichereFolge.setToolTipText("Sichert aktuelle Folge, Werte k\u02c6nnen weiter angehaengt werden");
    jButtonSichereFolge.addActionListener(new Controlle_jButtonSichereFolge_actionAdapter(this));
    jButtonAusgabeDiagramm.setBackground(Color.green);
    jButtonAusgabeDiagramm.setToolTipText("Gebe alle Folgen im Diagramm aus");
    jButtonAusgabeDiagramm.addActionListener(new Controlle_jButtonAusgabeDiagramm_actionAdapter(this));
    jPanelStatistik.setLayout(gridLayout3);
    jButtonLoescheFolge.setBackground(Color.pink);
    jButtonLoescheFolge.setToolTipText("Loescht aktuelle Folge; letzte Folge wird aktuelle");
    jButtonLoescheFolge.addActionListener(new Controlle_jButtonLoescheFolge_actionAdapter(this));
    jLabelWert.setHorizontalAlignment(SwingConstants.RIGHT);
    jButtonLoescheStatistik.setBackground(Color.pink);
    jButtonLoescheStatistik.setToolTipText("Loescht die Statistik, beginnt Kumulation neuer Werte");
    jButtonLoescheStatistik.addActionListener(new Controlle_jButtonLoescheStatistik_actionAdapter(this));
    jButtonNeueFolge.setBackground(Color.cyan);
    jButtonNeueFolge.setToolTipText("Erzeugt neue Folge, sichert aktuelle Folge");
    jButtonNeueFolge.addActionListener(new Controlle_jButtonNeueFolge_actionAdapter(this));
    jTextFieldFolgeZustand.setOpaque(false);
    jTextFieldFolgeZustand.setToolTipText("Anzahl der Werte in aktueller Folge");
    jTextFieldFolgeZustand.setText("Wert 0, Folge 0");
    jTextFieldFolgeZustand.setHorizontalAlignment(SwingConstants.CENTER);
    jPanelFolge.setLayout(gridLayout5);
    jTextFieldPlus.setFont(new Font("Dialog", 1, 20));
    jTextFieldPlus.setBorder(null);
    jTextFieldPlus.setOpaque(false);
    jTextFieldPlus.setPreferredSize(new Dimension(200, 32));
    jButtonNullIncrement.setToolTipText("Loesche Inkrement");
    jTextFieldPlus.setText("0");
    jTextFieldPlus.setHorizontalAlignment(SwingConstants.CENTER);
    jTextFieldWert.setFont(new Font("Dialog", 1, 16));
    jTextFieldWert.setText("0");
    jTextFieldWert.setHorizontalAlignment(SwingConstants.CENTER);
    jPanel2.setLayout(borderLayout8);
    jButtonZeigeLetzteFolge.setBackground(Color.green);
    jButtonZeigeLetzteFolge.setToolTipText("Zeigt die aktuelle Folge an");
    jButtonZeigeLetzteFolge.addActionListener(new Controlle_jButtonZeigeLetzteFolge_actionAdapter(this));
    jButtonEntferne.setBackground(Color.pink);
    jButtonEntferne.setToolTipText("Entfernt zuletzt eingefuegten Wert");
    jButtonEntferne.addActionListener(new Controlle_jButtonEntferne_actionAdapter(this));
    jPanel4.setLayout(gridLayout7);
    jButtonLoescheAusgabe.setBackground(Color.pink);
    jButtonLoescheAusgabe.setToolTipText("Loescht Ausgabefeld");
    jButtonLoescheAusgabe.addActionListener(new Controlle_jButtonLoescheAusgabe_actionAdapter(this));
    jPanelNorden.setBackground(new Color(200, 200, 150));
    jPanelNorden.setForeground(Color.black);
    jTextFieldWiederhole.setFont(new Font("Dialog", 1, 14));
    jTextFieldWiederhole.setToolTipText("Wiederhole Sortierung entsprechend oft");
    jTextFieldWiederhole.setHorizontalAlignment(SwingConstants.CENTER);
    // gridLayout15 is a field declared further down; it already exists here because field
    // initializers run before the constructor body.
    jPanelWiederhole.setLayout(gridLayout15);
    gridLayout5.setRows(1);
    jPanelFolge2.setLayout(gridLayout9);
    jPanelParameter2.setOpaque(false);
    jPanelSlider.setOpaque(false);
    jPanelAnzahl.setOpaque(false);
    jPanelFolge.setOpaque(false);
    jPanel2.setOpaque(false);
    jPanelButtons.setOpaque(false);
    jPanelWiederhole.setOpaque(false);
    jPanel4.setOpaque(false);
    jPanelStatistik.setOpaque(false);
    jComboBoxSuchen.addActionListener(new Controlle_jComboBoxSuchen_actionAdapter(this));
    jPanelAlgorithmen.setLayout(gridLayout10);
    jButtonDoku.setBackground(Color.green);
    jButtonDoku.setForeground(Color.black);
    jButtonDoku.setToolTipText("");
    jButtonDoku.addActionListener(new Controlle_jButtonDoku_actionAdapter(this));
    jPanelOperatoren.setOpaque(false);
    jButtonOpPlus.setBorder(BorderFactory.createLoweredBevelBorder());
    jButtonOpPlus.setOpaque(false);
    jButtonOpPlus.setToolTipText("Addiere Inkrement zu Anzahl");
    jButtonOpPlus.addActionListener(new Controlle_jButtonOpPlus_actionAdapter(this));
    jButtonOpMinus.setBorder(BorderFactory.createLoweredBevelBorder());
    jButtonOpMinus.setOpaque(false);
    jButtonOpMinus.setToolTipText("Subtrahiere Inkremente von Anzahl");
    jButtonOpMinus.setVerifyInputWhenFocusTarget(true);
    jButtonOpMinus.addActionListener(new Controlle_jButtonOpMinus_actionAdapter(this));
    jButtonNullAnzahl.setBorder(BorderFactory.createLoweredBevelBorder());
    jButtonNullAnzahl.setOpaque(false);
    jButtonNullAnzahl.setToolTipText("Loesche Anzahl der Elemente");
    jButtonNullAnzahl.addActionListener(new Controlle_jButtonNullAnzahl_actionAdapter(this));
    jButtonNullIncrement.setBorder(BorderFactory.createLoweredBevelBorder());
    jButtonNullIncrement.setOpaque(false);
    jButtonNullIncrement.addActionListener(new Controlle_jButtonNullIncrement_actionAdapter(this));
    jPanel6.setLayout(borderLayout7);
    jPanel6.setOpaque(false);
    jComboBoxSuchen.setMaximumRowCount(20);
    jComboBoxSuchParameter.addActionListener(new Controlle_jComboBoxSuchParameter_actionAdapter(this));
    jButtonAnhalten.setBackground(Color.red);
    jButtonAnhalten.setRolloverEnabled(false);
    jButtonAnhalten.addActionListener(new Controlle_jButtonAnhalten_actionAdapter(this));
    jPanel3.setOpaque(false);
    jPanel3.setLayout(gridLayout12);

    jButtonAlgBeenden.setBackground(Color.magenta);
    jButtonAlgBeenden.addActionListener(new Controlle_jButtonAlgBeenden_actionAdapter(this));
    jPanelFolge2.setOpaque(false);
    jButtonRepaint.setOpaque(false);
    jButtonRepaint.setSelected(false);
    jButtonRepaint.setText("repaint");
    jButtonRepaint.addActionListener(new Controlle_jButtonRepaint_actionAdapter(this));
    jButtonLade.setBackground(Color.pink);
    jButtonLade.setText("Lade");
    jButtonLade.addActionListener(new Controlle_jButtonLade_actionAdapter(this));
    jButtonSichee.setBackground(Color.pink);
    jButtonSichee.setText("Sichere");
    jButtonSichee.addActionListener(new Controlle_jButtonSichee_actionAdapter(this));
    jPanelInOut.setLayout(gridLayout11);
    jButtonStandard.setBackground(Color.orange);
    jButtonStandard.setText("Standard");
    jButtonStandard.addActionListener(new Controlle_jButtonStandard_actionAdapter(this));
    jButtonAnfang.setBackground(Color.cyan);
    jButtonAnfang.setText("Anfang");
    jButtonAnfang.addActionListener(new Controlle_jButtonAnfang_actionAdapter(this));
    jPanel5.setLayout(gridLayout13);
    // jPanel5 and jPanel555 are given the same GridLayout instance.
    jPanel5.setOpaque(false);
    jPanel555.setLayout(gridLayout13);
    jPanel555.setOpaque(false);
    jButtonFolgen.setBackground(Color.green);
    jButtonFolgen.setText("Folgen");
    jButtonFolgen.addActionListener(new Controlle_jButtonFolgen_actionAdapter(this));
    jPanel7.setLayout(gridLayout14);
    jButtonWiederhole.setBackground(Color.green);
    jButtonWiederhole.setText("Wiederhole");
    jButtonWiederhole.addActionListener(new Controlle_jButtonWiederhole_actionAdapter(this));
    jComboBoxFeldWerte.setMaximumRowCount(9);
    jButtonSequenz.setBackground(Color.green);
    jButtonSequenz.setText("Sequenz");
    jButtonSequenz.addActionListener(new Controlle_jButtonSequenz_actionAdapter(this));
    jTextFieldSequenz.setFont(new Font("Dialog", 1, 14));
    jTextFieldSequenz.setText("10");
    jTextFieldSequenz.setHorizontalAlignment(SwingConstants.CENTER);
    jPanelFolge3.setLayout(gridLayout16);
    jComboBoxSuchParameter.setMaximumRowCount(15);
    jPanelNumerik.setLayout(gridLayout17);
    jPanelArithmetikInTab.setLayout(borderLayout3);
    jPanelArithmEingaben.setLayout(gridLayout18);
    gridLayout18.setColumns(1);
    gridLayout18.setRows(0);
    jPanel8.setLayout(borderLayout9);
    jLabelNumerikAusgabe.setFont(new Font("Dialog", 1, 16));
    jLabelNumerikAusgabe.setOpaque(false);
    jLabelNumerikAusgabe.setText("  Ausgabetext    ");
    jLabelNumerikEingabe.setText("    Parametereingabe");
    jPanel9.setLayout(borderLayout10);
    jLabelSuchtext.setBorder(BorderFactory.createRaisedBevelBorder());
    jLabelSuchtext.setText("    Suchtext");
    jPanelSuchenEinAus.setLayout(gridLayout19);
    jPanel10.setLayout(borderLayout12);
    gridLayout19.setColumns(1);
    gridLayout19.setRows(0);
    jPanelSuchen.setLayout(borderLayout13);
    jPanel11.setLayout(borderLayout11);
    jTextAreaAusgabe.setRows(1);
    jButtonNumerikStart.setBackground(Color.green);
    jButtonNumerikStart.setText("Starte Algorithmus");
    jButtonNumerikStart.addActionListener(new Controlle_jButtonNumerikStart_actionAdapter(this));
    jLabelNumerikWert.setText("  Wert ");
    jPanel13.setLayout(borderLayout14);
    jComboBoxNumerik.addActionListener(new Controlle_jComboBoxNumerik_actionAdapter(this));
    jPanelArithmAuswahl.setLayout(gridLayout20);
    jComboBoxNumerik.setMaximumRowCount(20);
    jButtonNumerikExit.setBackground(Color.red);
    jButtonNumerikExit.setForeground(Color.black);
    jButtonNumerikExit.setText("Beende Programm");
    jButtonNumerikExit.addActionListener(new Controlle_jButtonNumerikExit_actionAdapter(this));
    jPanel12.setLayout(gridLayout21);
    jButtonSuchenStart.setBackground(Color.green);
    jButtonSuchenStart.setText("Starte Algorithmus");
    jButtonSuchenStart.addActionListener(new Controlle_jButtonSuchenStart_actionAdapter(this));
    jButtonSuchenExit.setBackground(Color.red);
    jButtonSuchenExit.setText("Beende Programm");
    jButtonSuchenExit.addActionListener(new Controlle_jButtonSuchenExit_actionAdapter(this));
    jLabel6.setText("par 2");
    jLabel7.setText("par 1");
    jLabelSuchenLaenge.setText("Laenge");
    jPanelArithmAuswahl1.setLayout(gridLayout22);
    gridLayout22.setRows(3);
    jPanel16.setLayout(borderLayout15);
    jPanel15.setLayout(borderLayout16);
    jPanel14.setLayout(borderLayout17);
    jPanel18.setLayout(gridLayout23);
    jPanel17.setLayout(gridLayout24);
    jTextFieldSuchenSlider.setEnabled(true);
    jTextFieldSuchenSlider.setBorder(null);
    jTextFieldSuchenSlider.setOpaque(false);
    jTextFieldSuchenSlider.setHorizontalAlignment(SwingConstants.CENTER);
    jTextFieldSuchenSlider.addActionListener(new Controlle_jTextFieldSuchenSlider_actionAdapter(this));
    jPanel19.setLayout(gridLayout28);
    jSliderSuchen.addChangeListener(new Controlle_jSliderSuchen_changeAdapter(this));
    jSliderSuchen.setMaximum(300);
    jPanel20.setLayout(gridLayout25);
    gridLayout25.setRows(2);
    jTextFieldNumerikSlider.setAlignmentY((float) 0.5);
    jTextFieldNumerikSlider.setOpaque(false);
    jTextFieldNumerikSlider.addActionListener(new Controlle_jTextFieldNumerikSlider_actionAdapter(this));
    jPanel21.setLayout(gridLayout26);
    jSliderNumerikSlider.addChangeListener(new Controlle_jSliderNumerikSlider_changeAdapter(this));
    jPanel22.setLayout(borderLayout19);
    jSliderNumerikSlider.setOpaque(false);
    jButtonNumerikBeenden.setBackground(Color.magenta);
    // The action command only changes the string carried by the action events; the listener below
    // is what reacts.
    jButtonNumerikBeenden.setActionCommand("Algorithmus beenden");
    jButtonNumerikBeenden.setText("Algorithmus beenden");
    jButtonNumerikBeenden.addActionListener(new Controlle_jButtonNumerikBeenden_actionAdapter(this));
    jButtonNumerikAnhalten.setBackground(Color.red);
    jButtonNumerikAnhalten.setText("Algorithmus anhalten");
    jButtonNumerikAnhalten.addActionListener(new Controlle_jButtonNumerikAnhalten_actionAdapter(this));
    jPanel23.setLayout(gridLayout27);
    jPanel25.setLayout(borderLayout18);
    jButtonSuchenAnhalten.setBackground(Color.red);
    jButtonSuchenAnhalten.setText("Algorithmus anhalten");
    jButtonSuchenAnhalten.addActionListener(new Controlle_jButtonSuchenAnhalten_actionAdapter(this));
    jButtonSuchenBeenden.setBackground(Color.magenta);
    jButtonSuchenBeenden.setText("Algorithmus beenden");
    jButtonSuchenBeenden.addActionListener(new Controlle_jButtonSuchenBeenden_actionAdapter(this));
    jPanel26.setLayout(gridLayout29);
    jComboBoxSuchenFolge.addActionListener(new Controlle_jComboBoxSuchenFolge_actionAdapter(this));
    jButtonNumerikLoescheAusgabe.setBackground(Color.pink);
    jButtonNumerikLoescheAusgabe.setText("L\u02c6sche Ausgabe");
    jButtonNumerikLoescheAusgabe.addActionListener(new Controlle_jButtonNumerikLoescheAusgabe_actionAdapter(this));
    jPanel24.setLayout(gridLayout30);
    jComboBoxNumerikFunktionen.addActionListener(new Controlle_jComboBoxNumerikFunktionen_actionAdapter(this));
    jPanelEinstellungen.setLayout(gridLayout31);
    jPanelEinstellungen.addFocusListener(new Controlle_jPanelEinstellungen_focusAdapter(this));
    jPanelEinstellungHintergrund.setLayout(gridLayout47);
    // Each font button is drawn in the font it selects, so the user sees the choice on the button
    // itself.
    jButtonSchrift1.setFont(Definitionen.schriftFont1);
    jButtonSchrift1.setText("Schrift 1");
    jButtonSchrift1.addActionListener(new Controlle_jButtonSchrift1_actionAdapter(this));
    jPanel35.setLayout(gridLayout32);
    jButtonSchrift4.setFont(Definitionen.schriftFont4);
    jButtonSchrift4.setText("Schrift 4");
    jButtonSchrift4.addActionListener(new Controlle_jButtonSchrift4_actionAdapter(this));
    jButtonSchrift2.setFont(Definitionen.schriftFont2);
    jButtonSchrift2.setText("Schrift 2");
    jButtonSchrift2.addActionListener(new Controlle_jButtonSchrift2_actionAdapter(this));
    jButtonSchrift3.setFont(Definitionen.schriftFont3);
    jButtonSchrift3.setText("Schrift 3");
    jButtonSchrift3.addActionListener(new Controlle_jButtonSchrift3_actionAdapter(this));
    gridLayout32.setColumns(1);
    gridLayout32.setRows(0);
    gridLayout32.setVgap(0);
    jButtonSchrift5.setFont(Definitionen.schriftFont5);
    jButtonSchrift5.setText("Schrift 5");
    jButtonSchrift5.addActionListener(new Controlle_jButtonSchrift5_actionAdapter(this));
    // A vertical split puts the output area above the parameter input area.
    jSplitPaneNumerik.setOrientation(JSplitPane.VERTICAL_SPLIT);
    jSplitPaneNumerik.setLastDividerLocation(50);
    jButtonEinstExit.setBackground(Color.red);
    jButtonEinstExit.setText("Programm beenden");
    jButtonEinstExit.addActionListener(new Controlle_jButtonEinstExit_actionAdapter(this));
    jButtonDeutsch.setText("Deutsch");
    jButtonDeutsch.addActionListener(new Controlle_jButtonDeutsch_actionAdapter(this));
    jPanelGraphik.setLayout(borderLayout21);
    jSplitPaneGraphik.setOrientation(JSplitPane.VERTICAL_SPLIT);
    // A resize weight of 0.5 gives the top and bottom halves equal shares of any extra height.
    jSplitPaneGraphik.setResizeWeight(0.5);
    jPanel37.setLayout(borderLayout22);
    jButtonGraphikStart.setBackground(Color.green);
    jButtonGraphikStart.setActionCommand("jButton5");
    jButtonGraphikStart.setText("Algorithmus starten");
    jButtonGraphikStart.addActionListener(new Controlle_jButtonGraphikStart_actionAdapter(this));
    jPanel36.setLayout(gridLayout33);
    jLabelGraphikWert.setText("Wert  ");
    jPanel39.setLayout(gridLayout34);
    jPanel40.setLayout(borderLayout23);
    gridLayout33.setColumns(1);
    gridLayout33.setRows(0);
    jButtonGraphikBeenden.setBackground(Color.magenta);
    jButtonGraphikBeenden.setText("Algorithmus beenden");
    jButtonGraphikBeenden.addActionListener(new Controlle_jButtonGraphikBeenden_actionAdapter(this));
    jButtonGraphikAnhalten.setBackground(Color.red);
    jButtonGraphikAnhalten.setText("Algorithmus anhalten");
    jButtonGraphikAnhalten.addActionListener(new Controlle_jButtonGraphikAnhalten_actionAdapter(this));
    jPanel42.setLayout(borderLayout24);
    jPanel38.setLayout(gridLayout35);
    jPanel41.setLayout(gridLayout36);
    jButtonGraphikLoesche.setBackground(Color.pink);
    jButtonGraphikLoesche.setText("L\u02c6sche Ausgabe");
    jButtonGraphikLoesche.addActionListener(new Controlle_jButtonGraphikLoesche_actionAdapter(this));
    jButtonGraphikExit.setBackground(Color.red);
    jButtonGraphikExit.setText("Verlasse Programm");
    jButtonGraphikExit.addActionListener(new Controlle_jButtonGraphikExit_actionAdapter(this));
    jPanel43.setLayout(gridLayout37);
    jPanel24.setOpaque(false);
    jPanel8.setOpaque(false);
    jComboBoxGraphikAlgorithmus.addActionListener(new Controlle_jComboBoxGraphikAlgorithmus_actionAdapter(this));


    jPanelTitel.setLayout(new FlowLayout());
    jPanelTitel.setBackground(Color.ORANGE);
    jPanel48.setLayout(gridLayout310);
    jButtonAlgoAnhalten.setBackground(Color.red);
    jButtonAlgoAnhalten.setText("Algorithmus anhalten");
    jButtonAlgoAnhalten.addActionListener(new Controlle_jButtonAlgoAnhalten_actionAdapter(this));
    jLabelAlgoWert.setText("Wert  ");
    jButtonAlgoExit.setBackground(Color.red);
    jButtonAlgoExit.setText("Verlasse Programm");
    jButtonAlgoExit.addActionListener(new Controlle_jButtonAlgoExit_actionAdapter(this));
    jButtonAlgoBeenden.setBackground(Color.magenta);
    jButtonAlgoBeenden.setText("Algorithmus beenden");
    jButtonAlgoBeenden.addActionListener(new Controlle_jButtonAlgoBeenden_actionAdapter(this));
    jPanel47.setLayout(gridLayout312);
    jPanel312.setLayout(gridLayout38);
    jPanelAlgosplitpane.setLayout(borderLayout27);
    jPanel311.setLayout(gridLayout39);
    jButtonAlgoLoescheAusgabe.setBackground(Color.pink);
    jButtonAlgoLoescheAusgabe.setText("L\u02c6sche Ausgabe");
    jButtonAlgoLoescheAusgabe.addActionListener(new Controlle_jButtonAlgoLoescheAusgabe_actionAdapter(this));
    jPanel313.setLayout(gridLayout311);
    jSplitPaneAlgorithmen.setOrientation(JSplitPane.VERTICAL_SPLIT);
    jSplitPaneAlgorithmen.setResizeWeight(0.5);
    jPanel46.setLayout(borderLayout28);
    jButtonAlgoStart.setBackground(Color.green);
    jButtonAlgoStart.setActionCommand("jButton5");
    jButtonAlgoStart.setText("Algorithmus starten");
    jButtonAlgoStart.addActionListener(new Controlle_jButtonAlgoStart_actionAdapter(this));
    gridLayout311.setColumns(1);
    gridLayout311.setRows(0);
    jTextFieldAlgo.setEditable(true);
    jTextFieldAlgo.setText("max");
    jTextFieldAlgo.addActionListener(new Controlle_jTextFieldAlgo_actionAdapter(this));
    jComboBoxAlgoAlgorithmus.addActionListener(new Controlle_jComboBoxAlgoAlgorithmus_actionAdapter(this));
    jPanel44.setLayout(borderLayout29);
    jPanelAlgorithmen1.setLayout(borderLayout26);
    jPanelAlgorithmenTab.setLayout(gridLayout40);
    jSliderAlgo.addChangeListener(new Controlle_jSliderAlgo_changeAdapter(this));
    jSliderGraphikAlgo.addChangeListener(new Controlle_jSliderGraphikAlgo_changeAdapter(this));
    jSliderAlgo.setMaximum(300);
    jSliderGraphikAlgo.setMaximum(300);
    jScrollPane7.getViewport().setBackground(Color.lightGray);
    jScrollPane7.setDebugGraphicsOptions(0);
    jScrollPane7.setPreferredSize(new Dimension(200, 200));
    jTextAreaAlgoParaEin.setTabSize(8);
    jButtonDatenSBeenden.addActionListener(new Controlle_jButtonDatenSBeenden_actionAdapter(this));
    jButtonDatenSBeenden.setText("Algorithmus beenden");
    jButtonDatenSBeenden.addActionListener(new Controlle_jButtonDatenSBeenden_actionAdapter(this));
    jButtonDatenSBeenden.setActionCommand("Algorithmus beenden");
    jButtonDatenSBeenden.setBackground(Color.magenta);
    jLabelDatenSAusgabe.setFont(new Font("Dialog", 1, 16));
  	jLabelDatenSAusgabe.setOpaque(false);
  	jLabelDatenSAusgabe.setText("  Ausgabetext    ");
    jPanel110.setLayout(borderLayout110);
    jPanelArithmetikInTab1.setLayout(borderLayout30);
    jButtonDatenSExit.setBackground(Color.red);
    jButtonDatenSExit.setForeground(Color.black);
    jButtonDatenSExit.setText("Beende Programm");
    jButtonDatenSExit.addActionListener(new Controlle_jButtonDatenSExit_actionAdapter(this));
    jButtonDatenSExit.addActionListener(new Controlle_jButtonDatenSExit_actionAdapter(this));
    jLabelDatenSEingabe.setText("    Parametereingabe");
    jSplitPaneDatenstrukturen.setOrientation(JSplitPane.VERTICAL_SPLIT);
    jSplitPaneDatenstrukturen.setLastDividerLocation(50);
    jPanel210.setLayout(gridLayout313);
    jPanel210.setOpaque(false);
    jButtonDatenSLoescheAusgabe.setBackground(Color.pink);
    jButtonDatenSLoescheAusgabe.setText("L\u02c6sche Ausgabe");
    jButtonDatenSLoescheAusgabe.addActionListener(new Controlle_jButtonDatenSLoescheAusgabe_actionAdapter(this));
    jButtonDatenSLoescheAusgabe.addActionListener(new Controlle_jButtonDatenSLoescheAusgabe_actionAdapter(this));
    jSliderDatenSSlider.addChangeListener(new Controlle_jSliderDatenSSlider_changeAdapter(this));
    jSliderDatenSSlider.setOpaque(false);
    jSliderDatenSSlider.setMaximum(300);
    jComboBoxDatenSFunktionen.addActionListener(new Controlle_jComboBoxDatenSFunktionen_actionAdapter(this));
    jTextFieldDatenSSlider.setBackground(Color.white);
    jTextFieldDatenSSlider.setAlignmentY((float) 0.5);
    jTextFieldDatenSSlider.setOpaque(false);
    jTextFieldDatenSSlider.setPreferredSize(new Dimension(30, 21));
    jTextFieldDatenSSlider.setEditable(true);
    jTextFieldDatenSSlider.addActionListener(new Controlle_jTextFieldDatenSSlider_actionAdapter(this));
    jPanel111.setLayout(gridLayout210);
    jPanelDatenstrukturen.setLayout(gridLayout111);
    jPanel45.setLayout(borderLayout31);
    jPanel45.setOpaque(false);
    jPanel211.setLayout(borderLayout112);
    jComboBoxDatenS.addActionListener(new Controlle_jComboBoxDatenS_actionAdapter(this));
    jComboBoxDatenS.setMaximumRowCount(20);
    jPanel212.setLayout(gridLayout213);
    jButtonDatenSAnhalten.setBackground(Color.red);
    jButtonDatenSAnhalten.setText("Algorithmus anhalten");
    jButtonDatenSAnhalten.addActionListener(new Controlle_jButtonDatenSAnhalten_actionAdapter(this));
    jPanelArithmEingaben2.setLayout(gridLayout110);
    jPanelArithmAuswahl2.setLayout(gridLayout212);
    jPanel213.setLayout(gridLayout214);
    gridLayout214.setRows(2);
    gridLayout110.setColumns(1);
    gridLayout110.setRows(0);
    jButtonDatenSStart.setBackground(Color.green);
    jButtonDatenSStart.setText("Starte Algorithmus");
    jButtonDatenSStart.addActionListener(new Controlle_jButtonDatenSStart_actionAdapter(this));
    jPanel49.setLayout(borderLayout111);
    jPanel214.setLayout(gridLayout211);
    jLabelDatenSWert.setText("  Wert ");
    jComboBoxDatenSFunktionen.addActionListener(new Controlle_jComboBoxDatenSFunktionen_actionAdapter(this));
    // Closing the window ends the JVM directly, without the state saving that
    // jButtonExit_actionPerformed does.
    this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    jSplitPaneSuchen.setOrientation(JSplitPane.VERTICAL_SPLIT);
    jPanel50.setLayout(borderLayout32);
    jLabelAlgoEingabe.setText("Parametereingabe");
    jPanel51.setLayout(borderLayout33);
    jPanel52.setLayout(borderLayout34);
    jLabelGraphikEingabe.setText("Parametereingabe");
    jPanel28.setLayout(gridLayout41);
    gridLayout41.setColumns(1);
    gridLayout41.setRows(0);
    jButtonEinstEnglisch.setText("Englisch");
    jButtonEinstEnglisch.addActionListener(new Controlle_jButtonEinstEnglisch_actionAdapter(this));
    jPanel410.setLayout(gridLayout314);
    jPanelDiagramSplitpane.setLayout(borderLayout212);
    jLabelDiagramEingabe.setText("Parametereingabe");
    jPanel315.setLayout(gridLayout318);
    jScrollPanelDiagramAusgabe.setDebugGraphicsOptions(0);
    jScrollPanelDiagramAusgabe.setPreferredSize(new Dimension(200, 200));
    jLabelDiagramAusgabe.setFont(new Font("Dialog", 1, 16));
    jLabelDiagramAusgabe.setText("Ausgabetext");
    jPanel316.setLayout(gridLayout316);
    jTextAreaDiagramParaEin.setTabSize(8);
    jPanel412.setLayout(borderLayout211);
    jButtonDiagramLoescheAusgabe.setBackground(Color.pink);
    jButtonDiagramLoescheAusgabe.setText("Loesche Ausgabe");
    jButtonDiagramLoescheAusgabe.addActionListener(new Controlle_jButtonDiagramLoescheAusgabe_actionAdapter(this));
    jPanelDiagramEingabe.setLayout(borderLayout35);
    gridLayout316.setColumns(1);
    gridLayout316.setRows(0);
    jSplitPaneDiagram.setOrientation(JSplitPane.VERTICAL_SPLIT);
    jSplitPaneDiagram.setResizeWeight(0.5);
    jButtonDiagramExit.setBackground(Color.red);
    jButtonDiagramExit.setText("Verlasse Programm");
    jButtonDiagramExit.addActionListener(new Controlle_jButtonDiagramExit_actionAdapter(this));
    jPanelDiagramAusgabe.setLayout(borderLayout36);
    jPanelAlgorithmen2.setLayout(borderLayout213);
    jLabelDiagramWert.setText("Wert  ");
    jPanelDiagramm.setLayout(gridLayout42);
    jButtonDiagramNeueFolge.setText("Neue Folge erzeugen");
    jButtonDiagramNeueFolge.addActionListener(new Controlle_jButtonDiagramNeueFolge_actionAdapter(this));
    jButtonDiagramNeueFolge.setToolTipText("Erzeugt neue Folge, sichert aktuelle Folge");
    jButtonDiagramNeueFolge.setBackground(Color.cyan);
    jButtonDiagramSichere.setText("Sichere");
    jButtonDiagramSichere.addActionListener(new Controlle_jButtonDiagramSichere_actionAdapter(this));
    jButtonDiagramSichere.setBackground(Color.pink);
    jPanel55.setLayout(gridLayout43);
    gridLayout43.setColumns(4);
    gridLayout43.setRows(0);
    jButtonDiagramFolgen.setText("Folgen");
    jButtonDiagramFolgen.addActionListener(new Controlle_jButtonDiagramFolgen_actionAdapter(this));
    jButtonDiagramFolgen.setBackground(Color.green);
    jButtonDiagramZeigeLetzteFolge.setText("Aktuelle Folge drucken");
    jButtonDiagramZeigeLetzteFolge.addActionListener(new Controlle_jButtonDiagramZeigeLetzteFolge_actionAdapter(this));
    jButtonDiagramZeigeLetzteFolge.setToolTipText("Zeigt die aktuelle Folge an");
    jButtonDiagramZeigeLetzteFolge.setBackground(Color.green);
    jButtonDiagramSichereWert.setText("Wert sichern");
    jButtonDiagramSichereWert.addActionListener(new Controlle_jButtonDiagramSichereWert_actionAdapter(this));
    jButtonDiagramSichereWert.setToolTipText("Uebernehme letzten Wert in aktuelle Folge");
    jButtonDiagramSichereWert.setBackground(Color.yellow);
    jButtonDiagramLoescheFolge.setText("Aktuelle Folge loeschen");
    jButtonDiagramLoescheFolge.addActionListener(new Controlle_jButtonDiagramLoescheFolge_actionAdapter(this));
    jButtonDiagramLoescheFolge.setToolTipText("Loescht aktuelle Folge; letzte Folge wird aktuelle");
    jButtonDiagramLoescheFolge.setBackground(Color.pink);
    jPanel56.setLayout(gridLayout44);
    jPanel57.setLayout(gridLayout45);
    jButtonDiagramAusgabe.setText("Diagramm anzeigen");
    jButtonDiagramAusgabe.addActionListener(new Controlle_jButtonDiagramAusgabe_actionAdapter(this));
    jButtonDiagramAusgabe.setToolTipText("Gebe alle Folgen im Diagramm aus");
    jButtonDiagramAusgabe.setBackground(Color.green);
    jButtonDiagramEntferne.setText("Letzten Wert entfernen");
    jButtonDiagramEntferne.addActionListener(new Controlle_jButtonDiagramEntferne_actionAdapter(this));
    jButtonDiagramEntferne.setToolTipText("Entfernt zuletzt eingefuegten Wert");
    jButtonDiagramEntferne.setBackground(Color.pink);
    jTextFieldDiagramFolgeZustand.setHorizontalAlignment(SwingConstants.CENTER);
    jTextFieldDiagramFolgeZustand.setText("Wert 0, Folge 0");
    jTextFieldDiagramFolgeZustand.setToolTipText("Anzahl der Werte in aktueller Folge");
    jTextFieldDiagramFolgeZustand.setOpaque(false);
    jButtonDiagramLade.setText("Lade");
    jButtonDiagramLade.addActionListener(new Controlle_jButtonDiagramLade_actionAdapter(this));
    jButtonDiagramLade.setBackground(Color.pink);
    jLabelDiagramName.setText("Name  ");
    jPanel414.setLayout(borderLayout214);
    jTextFieldDiagramWert.setText("1");
    jTextFieldDiagramName.setText("Sequence Name");
    jPanel415.setLayout(borderLayout215);
    jTextFieldDiagramX.setText("Sequence Name");
    // The tooltip gives the format of the x axis field: a name, then optionally scale, shift and
    // increment separated by commas.
    jTextFieldDiagramX.setToolTipText("Name of x-Axis and optional scale, shift, increment, e.g. Year in month, 12, 1982, 8");
    jLabelDiagramNameX.setText("Name X");
    jLabelDiagramNameX.setToolTipText("Name of x-Axis and optional scale, shift, increment, e.g. Year in month, 12, 1982, 8");
    jPanel416.setLayout(borderLayout216);
    jTextFieldDiagramY.setText("Sequence Name");
    jLabelDiagramNameX1.setText("Name Y");
    jPanel58.setLayout(gridLayout46);
    jPanelDiaCheckBox1.setOpaque(false);
    jPanelDiaCheckBox1.setLayout(gridLayout112);
    jPanelDiaCheckBox2.setOpaque(false);
    jPanelDiaCheckBox2.setLayout(gridLayout112);
    jPanel417.setLayout(borderLayout217);
    jTextFieldDiagramTitel.setText("Titel");
    jLabelDiagramTitel.setText("  Titel  ");
    jButtonDiagramAlleFolgenDrucken.setBackground(Color.green);
    jButtonDiagramAlleFolgenDrucken.setText("Alle Folgen drucken");
    jButtonDiagramAlleFolgenDrucken.addActionListener(new Controlle_jButtonDiagramAlleFolgenDrucken_actionAdapter(this));
    jButtonDiagramAnhaengen.setBackground(Color.green);
    jButtonDiagramAnhaengen.setText("Folgen anhaengen");
    jButtonDiagramAnhaengen.addActionListener(new Controlle_jButtonDiagramAnhaengen_actionAdapter(this));
    jPanel310.setLayout(borderLayout218);
    jLabelGraphsWert.setText("Wert  ");
    jPanel411.setLayout(borderLayout220);
    jLabelGraphsAusgabe.setFont(new Font("Dialog", 1, 16));
    jLabelGraphsAusgabe.setText("Ausgabetext");
    jButtonGraphsAnhalten.setBackground(Color.red);
    jButtonGraphsAnhalten.setText("Algorithmus anhalten");
    jButtonGraphsAnhalten.addActionListener(new Controlle_jButtonGraphsAnhalten_actionAdapter(this));
    jLabelGraphsEingabe.setText("Parametereingabe");
    jPanel314.setLayout(gridLayout317);
    jButtonGraphsExit.setBackground(Color.red);
    jButtonGraphsExit.setText("Verlasse Programm");
    jButtonGraphsExit.addActionListener(new Controlle_jButtonGraphsExit_actionAdapter(this));
    jPanel413.setLayout(borderLayout219);
    jPanel317.setLayout(gridLayout315);
    jPanel510.setLayout(borderLayout37);
    jButtonGraphsLoesche.setBackground(Color.pink);
    jButtonGraphsLoesche.setText("L\u02c6sche Ausgabe");
    jButtonGraphsLoesche.addActionListener(new Controlle_jButtonGraphsLoesche_actionAdapter(this));
    jPanel418.setLayout(gridLayout321);
    jButtonGraphsStart.setBackground(Color.green);
    jButtonGraphsStart.setActionCommand("jButton5");
    jButtonGraphsStart.setText("Algorithmus starten");
    jButtonGraphsStart.addActionListener(new Controlle_jButtonGraphsStart_actionAdapter(this));
    jSliderGraphs.setMaximum(300);
    jSliderGraphs.addChangeListener(new Controlle_jSliderGraphs_changeAdapter(this));
    jPanel419.setLayout(gridLayout319);
    jPanel318.setLayout(gridLayout320);
    gridLayout320.setColumns(1);
    gridLayout320.setRows(0);
    jButtonGraphsBeenden.setBackground(Color.magenta);
    jButtonGraphsBeenden.setText("Algorithmus beenden");
    jButtonGraphsBeenden.addActionListener(new Controlle_jButtonGraphsBeenden_actionAdapter(this));
    jSplitPaneGraphik1.setOrientation(JSplitPane.VERTICAL_SPLIT);
    jSplitPaneGraphik1.setResizeWeight(0.5);
    jTextFieldGraphsSlider.setOpaque(false);
    jTextFieldGraphsSlider.setEditable(true);
    jTextFieldGraphsSlider.addActionListener(new Controlle_jTextFieldGraphsSlider_actionAdapter(this));
    jPanelGraphs.setLayout(borderLayout210);
    jComboBoxGraphsAlgorithmus.addActionListener(new Controlle_jComboBoxGraphsAlgorithmus_actionAdapter(this));
    jPanel60.setLayout(borderLayout38);
    // Size sliders run from 3 to 30; their value becomes the shared Groesse.
    jSliderGraphsSize.setMaximum(30);
    jSliderGraphsSize.setMinimum(3);
    jSliderGraphsSize.addChangeListener(new Controlle_jSliderGraphsSize_changeAdapter(this));
    jTextFieldSliderSize.setMinimumSize(new Dimension(6, 21));
    jTextFieldSliderSize.setPreferredSize(new Dimension(26, 21));
    jSliderGraphikSize.addChangeListener(new Controlle_jSliderGraphikSize_changeAdapter(this));
    jSliderGraphikSize.setMinimum(3);
    jSliderGraphikSize.setMaximum(30);
    jPanel61.setLayout(borderLayout39);
    jTextFieldGraphikSliderSize.setMinimumSize(new Dimension(6, 21));
    jTextFieldGraphikSliderSize.setPreferredSize(new Dimension(26, 21));
    jLabelGraphikAusgabe.setFont(new Font("Dialog", 1, 16));
    jLabelGraphikAusgabe.setText("Ausgabetext");
    jSliderAlgoSize.setMaximum(30);
    jSliderAlgoSize.setMinimum(3);
    jSliderAlgoSize.addChangeListener(new Controlle_jSliderAlgoSize_changeAdapter(this));
    jPanelAlgoSize.setLayout(borderLayout310);
    jTextFieldAlgoSize.setMinimumSize(new Dimension(6, 21));
    jTextFieldAlgoSize.setPreferredSize(new Dimension(26, 21));
    jTextFieldAlgoSize.setEditable(false);
    jLabelAlgoAusgabe.setFont(new Font("Dialog", 1, 16));
    jLabelAlgoAusgabe.setText("Ausgabetext");
    jTextFieldDatenSSize.setPreferredSize(new Dimension(26, 21));
    jTextFieldDatenSSize.setEditable(false);
    jTextFieldDatenSSize.setMinimumSize(new Dimension(6, 21));
    jPanelDatenSSize.setLayout(borderLayout311);
    jSliderDatenSSize.setMaximum(30);
    jSliderDatenSSize.addChangeListener(new Controlle_jSliderDatenSSize_changeAdapter(this));
    jSliderDatenSSize.setMinimum(3);
    jSliderNumerikSize.setMinimum(3);
    jSliderNumerikSize.addChangeListener(new Controlle_jSliderNumerikSize_changeAdapter(this));
    jSliderNumerikSize.setMaximum(30);
    jPanelNumerikSize.setLayout(borderLayout312);
    jTextFieldNumerikSize.setPreferredSize(new Dimension(26, 21));
    jTextFieldNumerikSize.setMinimumSize(new Dimension(6, 21));
    jSliderSuchenSize.setMinimum(3);
    jSliderSuchenSize.addChangeListener(new Controlle_jSliderSuchenSize_changeAdapter(this));
    jSliderSuchenSize.setMaximum(30);
    jPanelDatenSSize1.setLayout(gridLayout48);
    jTextFieldSuchenSize.setPreferredSize(new Dimension(26, 21));
    jTextFieldSuchenSize.setEditable(false);
    jTextFieldSuchenSize.setMinimumSize(new Dimension(6, 21));
    jPanel62.setLayout(borderLayout40);
    jPanel63.setLayout(borderLayout41);
    jToggleButton1.setText("jToggleButton1");
    gridLayout31.setColumns(1);
    gridLayout31.setRows(1);
    // The background button uses the adapter for jButtonAlgorithmenDokumentation_actionPerformed,
    // which moves on to the next background image.
    jButtonEinstellungHintergrund.addActionListener(new Controlle_jButtonAlgorithmenDokumentation_actionAdapter(this));
    jButtonEinstellungHintergrund.setText("Background");
    jTextFieldSortierenGroesse.setPreferredSize(new Dimension(30, 20));
    jTextFieldSortierenGroesse.setEditable(false);
    jTextFieldSortierenGroesse.setText("jTextField1");
    jSliderSortierenGroesse.addChangeListener(new Controlle_jSliderSortierenGroesse_changeAdapter(this));
    jPanel31.setLayout(borderLayout20);
    jSliderSortierenGroesse.setMaximum(30);
    jButtonAlgoDokumentation.setBackground(Color.green);
    jButtonAlgoDokumentation.setText("Dokumentation");
    jButtonAlgoDokumentation.addActionListener(new Controlle_jButtonAlgoDokumentation_actionAdapter(this));
    jButtonDSDoku.setBackground(Color.green);
    jButtonDSDoku.setText("Dokumenation");
    jButtonDSDoku.addActionListener(new Controlle_jButtonDSDoku_actionAdapter(this));
    jButtonGraphikDokumentation.setBackground(Color.green);
    jButtonGraphikDokumentation.setText("Doku");
    jButtonGraphikDokumentation.addActionListener(new Controlle_jButtonGraphikDokumentation_actionAdapter(this));
    jButtonGraphenDokumentation.setBackground(Color.green);
    jButtonGraphenDokumentation.setText("Doku");
    jButtonGraphenDokumentation.addActionListener(new Controlle_jButtonGraphenDokumentation_actionAdapter(this));
    jButtonNumerikDokumentation.setBackground(Color.green);
    jButtonNumerikDokumentation.setText("Doku");
    jButtonNumerikDokumentation.addActionListener(new Controlle_jButtonNumerikDokumentation_actionAdapter(this));
    jButtonSuchenDokumentation.setBackground(Color.green);
    jButtonSuchenDokumentation.setText("Doku");
    jButtonSuchenDokumentation.addActionListener(new Controlle_jButtonSuchenDokumentation_actionAdapter(this));
    jLabelSuchenDurchsuchen.setBorder(BorderFactory.createRaisedBevelBorder());
    jLabelSuchenDurchsuchen.setText("    Zu durchsuchender Text");
    jButtonDiagramDokument.setBackground(Color.green);
    jButtonDiagramDokument.setText("Doku");
    jButtonDiagramDokument.addActionListener(new Controlle_jButtonDiagramDokument_actionAdapter(this));
    jPanel34.setBackground(Color.orange);
    jPanel34.setMinimumSize(new Dimension(10, 100));
    jPanel34.setOpaque(true);
    jPanel34.setPreferredSize(new Dimension(10, 100));
    jPanel64.setBackground(Color.orange);
    jTextPaneTiteltext.setBackground(Color.orange);
    jTextPaneTiteltext.setFont(new Font("Dialog", 1, 24));
    jTextPaneTiteltext.setFont(new Font("Dialog", 1, 24));
    jPanel33.setLayout(gridLayout49);
    gridLayout49.setColumns(1);
    gridLayout49.setRows(0);
    jPanel65.setBackground(Color.orange);
    jLabelAlgoTempo.setText("Tempo");
    jLabelDatnSTempo.setText("Tempo");
    jPanel66.setLayout(borderLayout42);
    jLabelSortierenTempo.setText("Tempo");
    jPanel66.setOpaque(false);
    jLabelSuchenTempo.setOpaque(false);
    jLabelSuchenTempo.setText("Tempo");
    jLabelNumerikTempo.setText("Tempo");
    jLabelGraphsTempo.setText("Tempo");
    jLabelGraphikTempo.setText("Tempo");
    jLabelSuchenGroesse.setText("Groesse");
    jPanel67.setLayout(borderLayout43);
    jLabelAlgoGroesse.setText("  Groesse");
    jPanel68.setLayout(borderLayout44);
    jLabelDetenSGroesse.setText("Groesse");
    jLabelSortierenGroesse.setText("Groesse");
    jPanel69.setLayout(borderLayout45);
    jLabelNumerikGroesse.setText("Groesse");
    jPanel70.setLayout(borderLayout46);
    jPanel71.setLayout(borderLayout47);
    jLabelGraphikGroesse.setText("jLabel1");
    jTextFieldGraphik.setOpaque(false);
    jTextFieldGraphik.addActionListener(new Controlle_jTextFieldGraphik_actionAdapter(this));

    // From here the configured widgets are nested; BorderLayout panels pair a label on the west
    // with its field in the centre.
    jPanel412.add(jLabelDiagramWert, BorderLayout.WEST);
    jPanel412.add(jTextFieldDiagramWert, BorderLayout.CENTER);

    jPanel58.add(jPanel412, null);
    jPanel58.add(jPanel414, null);
    jPanel414.add(jLabelDiagramName, BorderLayout.WEST);
    jPanel414.add(jTextFieldDiagramName, BorderLayout.CENTER);
    jPanel58.add(jPanel415, null);
    jPanel415.add(jLabelDiagramNameX, BorderLayout.WEST);
    jPanel415.add(jTextFieldDiagramX, BorderLayout.CENTER);
    jPanel58.add(jPanel416, null);
    jPanel416.add(jLabelDiagramNameX1, BorderLayout.WEST);
    jPanel416.add(jTextFieldDiagramY, BorderLayout.CENTER);
    jSplitPaneAlgorithmen.add(jPanel50, JSplitPane.BOTTOM);
    jSplitPaneAlgorithmen.add(jPanel51, JSplitPane.TOP);
    jPanelTitel.add(jTextPaneTiteltext, null);
    jPanelFolge3.add(jButtonLade, null);
    jPanelFolge3.add(jButtonSichee, null);
    jPanelFolge3.add(jPanel31, null);


    jPanel31.add(jSliderSortierenGroesse, BorderLayout.CENTER);
    jPanel31.add(jTextFieldSortierenGroesse, BorderLayout.EAST);
    jPanel31.add(jLabelSortierenGroesse, BorderLayout.WEST);
    jPanelFolge.add(jPanel7, null);
    jPanel7.add(jPanelWiederhole, null);
    jPanelFolge.add(jButtonSichereFolge, null);
    jPanelFolge.add(jButtonLoescheFolge, null);
    jPanelFolge.add(jButtonAusgabeDiagramm, null);
    jPanelButtons.add(jPanel2, null);
    // The root panel fills the content pane; the tabbed pane added to it later takes the centre.
    this.getContentPane().add(jPanelMain, BorderLayout.CENTER);
    jPanelMain.add(jLabelTitel, BorderLayout.NORTH);
    jPanelAnzahl.add(jLabelAnzahl, BorderLayout.WEST);
    jPanelParameter2.add(jLabelAnzahlParameter2, null);
    jPanelParameter2.add(jTextFieldParameter2, null);
    jPanelParameter2.add(jLabelParameter3, null);
    jPanelParameter2.add(jTextFieldParameter3, null);
    jPanel2.add(jTextFieldWert, BorderLayout.CENTER);
    jPanel2.add(jLabelWert, BorderLayout.WEST);
    jPanelStatistik.add(jButtonStart, null);
    jPanelStatistik.add(jButtonSichereWert, null);
    jPanelStatistik.add(jButtonEntferne, null);
    jPanelStatistik.add(jButtonZeigeLetzteFolge, null);
    jPanelNorden.add(jPanelAlgorithmen, null);
    jPanelAlgorithmen.add(jComboBoxSortieren, null);
    jPanelAlgorithmen.add(jComboBoxFeldWerte, null);
    jPanelNorden.add(jPanelStatistik, null);
    jPanelNorden.add(jPanelButtons, null);
    jPanelNorden.add(jPanelFolge, null);
    jPanelNorden.add(jPanelFolge2, null);
    jPanelNorden.add(jPanelFolge3, null);
    jPanelFolge3.add(jButtonDoku, null);
    jPanelFolge2.add(jPanelInOut, null);
    jPanelInOut.add(jButtonSequenz, null);
    jPanelInOut.add(jTextFieldSequenz, null);
    jPanelFolge2.add(jButtonNeueFolge, null);
    jPanelFolge2.add(jPanel555, null);
    jPanelFolge2.add(jPanel5, null);
    jPanelNorden.add(jPanelAnzahl, null);
    jPanelNorden.add(jPanelParameter2, null);
    jPanelNorden.add(jPanelSlider, null);
    jPanelNorden.add(jPanel4, null);
    jPanel4.add(jButtonLoescheAusgabe, null);
    jPanel4.add(jCheckBoxGraphik, null);
    jPanel4.add(jButtonRepaint, null);
    jPanel4.add(jButtonExit, null);
    // The tabbed pane takes the centre of the root panel, under the title label.
    jPanelMain.add(jTabbedPaneSortieren, BorderLayout.CENTER);
    jPanelSortieren.add(jPanelTextAusgabe, BorderLayout.CENTER);
    jPanelTextAusgabe.add(jScrollPaneTextAusgabe, BorderLayout.CENTER);
    jScrollPaneTextAusgabe.getViewport().add(jTextAreaAusgabe, null);
    jPanelButtons.add(jTextFieldFolgeZustand, null);
    jPanelButtons.add(jButtonLoescheStatistik, null);
    jPanelButtons.add(jButtonFolgen, null);
    
    // The regression and LinLog check boxes are wrapped in ContainCheckBox objects, and the
    // wrapped Swing box is what gets added to the panel.
    jPanel555.add(containCheckBoxLinReg.getJcheckBox(), null);
    jPanel555.add(containCheckBoxQuadReg.getJcheckBox(), null);
    jPanel555.add(containCheckBoxTripReg.getJcheckBox(), null);

    // The third-degree regression box starts cleared.
    containCheckBoxTripReg.setSelected(false);
    jPanel5.add(containCheckBoxLinLog.getJcheckBox(), null);
    jPanel5.add(containCheckBoxAbs.getJcheckBox(), null);
    containCheckBoxAbs.setSelected(false);
    jPanelSortieren.add(jPanelNorden, BorderLayout.NORTH);
    jPanelAlgorithmen.add(jComboBoxSuchen, null);
    jPanelAlgorithmen.add(jComboBoxSuchParameter, null);
    jPanelOperatoren.add(jButtonNullAnzahl, null);
    jPanelOperatoren.add(jButtonOpPlus, null);
    jPanelOperatoren.add(jButtonOpMinus, null);
    jPanelOperatoren.add(jButtonNullIncrement, null);
    jPanelAnzahl.add(jPanel6, BorderLayout.CENTER);
    jPanel6.add(jTextFieldAnzahl, BorderLayout.WEST);
    jPanel6.add(jTextFieldPlus, BorderLayout.EAST);
    jPanel6.add(jPanelOperatoren, BorderLayout.CENTER);
    jPanelSlider.add(jPanel3, BorderLayout.WEST);
    jPanel3.add(jButtonStandard, null);
    jPanel3.add(jButtonAnfang, null);
    jPanel3.add(jButtonAlgBeenden, null);
    jPanel3.add(jButtonAnhalten, null);
    jPanelWiederhole.add(jButtonWiederhole, null);
    jPanelWiederhole.add(jTextFieldWiederhole, null);
    jPanelNumerik.add(jPanelArithmetikInTab, null);
    jPanelArithmetikInTab.add(jPanelArithmEingaben, BorderLayout.CENTER);
    jPanel8.add(jScrollPane1, BorderLayout.CENTER);
    jPanel8.add(jPanel24, BorderLayout.NORTH);
    jScrollPane1.getViewport().add(jTextAreaNumerikAusgabe, null);
    jPanel24.add(jPanelNumerikSize, null);
    jSplitPaneNumerik.add(jPanel9, JSplitPane.BOTTOM);
    jPanelArithmEingaben.add(jSplitPaneNumerik, null);
    jSplitPaneNumerik.add(jPanel8, JSplitPane.TOP);
    jPanel9.add(jLabelNumerikEingabe, BorderLayout.NORTH);
    jPanel9.add(jScrollPane2, BorderLayout.CENTER);
    jScrollPane2.getViewport().add(jTextAreaNumerikParaEin, null);
    jPanelArithmetikInTab.add(jPanel20, BorderLayout.NORTH);
    jPanel20.add(jPanelArithmAuswahl, null);
    jPanelSuchen.add(jPanelArithmAuswahl1, BorderLayout.NORTH);
    jPanel15.add(jLabel7, BorderLayout.WEST);
    jPanel15.add(jTextFieldSuchenParameter1, BorderLayout.CENTER);
    jPanel16.add(jLabelSuchenLaenge, BorderLayout.WEST);
    jPanel16.add(jTextFieldSuchenAnzahl, BorderLayout.CENTER);
    jPanel14.add(jLabel6, BorderLayout.WEST);
    jPanel14.add(jTextFieldSuchenParameter2, BorderLayout.CENTER);
    jPanelArithmAuswahl1.add(jPanel18, null);
    jPanelArithmAuswahl1.add(jPanel17, null);
    jPanel17.add(jPanel16, null);
    jPanel17.add(jPanel15, null);
    jPanel17.add(jPanel14, null);
    jPanel17.add(jPanel32, null);
    jPanelArithmAuswahl1.add(jPanel19, null);
    jPanel18.add(jButtonSuchenStart, null);
    jPanel18.add(jComboBoxSuchenFolge, null);
    jPanel18.add(jComboBoxSuchenAlgorithmus, null);
    jPanel18.add(jComboBoxSuchenFunktion, null);
    jPanelSuchen.add(jPanelSuchenEinAus, BorderLayout.CENTER);
    jPanel10.add(jScrollPane3, BorderLayout.CENTER);
    jSplitPaneSuchen.add(jPanel11, JSplitPane.RIGHT);
    jScrollPane3.getViewport().add(jTextAreaSuchenTextAus, null);
    jPanel11.add(jScrollPane4, BorderLayout.CENTER);
    jPanel11.add(jLabelSuchtext, BorderLayout.NORTH);
    jScrollPane4.getViewport().add(jTextAreaSuchenParaEin, null);
    jPanelArithmAuswahl.add(jButtonNumerikStart, null);
    jPanelArithmAuswahl.add(jComboBoxNumerik, null);
    jPanel12.add(jComboBoxNumerikFunktionen, null);
    jPanelArithmAuswahl.add(jPanel13, null);
    jPanel13.add(jTextFieldNumerikWert, BorderLayout.CENTER);
    jPanel13.add(jLabelNumerikWert, BorderLayout.WEST);
    jPanelArithmAuswahl.add(jPanel12, null);
    jPanel20.add(jPanel21, null);
    jSliderNumerikSlider.setMaximum(300);
    jPanel21.add(jPanel23, null);
    jPanel23.add(jButtonNumerikBeenden, null);
    jPanel21.add(jPanel22, null);
    jPanel22.add(jSliderNumerikSlider, BorderLayout.CENTER);
    jPanel22.add(jTextFieldNumerikSlider, BorderLayout.EAST);
    jPanelEinstellungen.add(jPanelEinstellungHintergrund, null);
    jPanelEinstellungen.add(jPanel35, null);
    jPanel35.add(jButtonSchrift1, null);
    jPanel35.add(jButtonSchrift2, null);
    jPanel35.add(jButtonSchrift3, null);
    jPanel35.add(jButtonSchrift4, null);
    jPanel35.add(jButtonSchrift5, null);
    jPanelEinstellungen.add(jPanel28, null);
    jPanel28.add(jButtonEinstExit, null);
    jPanel28.add(jButtonDeutsch, null);
    jPanel28.add(jButtonEinstEnglisch, null);
    jPanel314.add(jButtonGraphsStart, null);
    jPanel314.add(jComboBoxGraphsAlgorithmus, null);
    jPanel314.add(jPanel413, null);
    jPanel413.add(jLabelGraphsWert, BorderLayout.WEST);
    jPanel413.add(jTextFieldGraphsWert, BorderLayout.CENTER);
    jPanel314.add(jComboBoxGraphsFunktion, null);
    jPanel318.add(jPanel314, null);
    jPanel318.add(jPanel317, null);
    jPanel418.add(jButtonGraphsBeenden, null);
    jPanel418.add(jButtonGraphsAnhalten, null);
    jPanel317.add(jPanel418, null);
    jPanel317.add(jPanel411, null);
    jPanel411.add(jSliderGraphs, BorderLayout.CENTER);
    jPanel411.add(jTextFieldGraphsSlider, BorderLayout.EAST);
    jPanel318.add(jPanel419, null);
    jPanel419.add(jPanel60, null);
    jPanel60.add(jLabelGraphsAusgabe, BorderLayout.WEST);
    jPanel60.add(jButtonGraphsLoesche, BorderLayout.CENTER);
    jPanel419.add(jPanel70, null);
    jPanel70.add(jSliderGraphsSize, BorderLayout.CENTER);
    jPanel70.add(jTextFieldSliderSize, BorderLayout.EAST);
    jPanel70.add(jLabelGraphsGroesse, BorderLayout.WEST);
    jPanel419.add(jButtonGraphenDokumentation, null);
    jPanel419.add(jButtonGraphsExit, null);
    jPanelGraphs.add(jPanel310, BorderLayout.CENTER);
    jPanel310.add(jSplitPaneGraphik1, BorderLayout.CENTER);
    jPanelGraphs.add(jPanel318, BorderLayout.NORTH);
    jSplitPaneGraphik1.add(jScrollPane13, JSplitPane.TOP);
    jSplitPaneGraphik1.add(jPanel510, JSplitPane.BOTTOM);
    jScrollPane13.getViewport().add(jTextAreaGraphsAusgabe, null);
    jPanel510.add(jScrollPane14, BorderLayout.CENTER);
    jPanel510.add(jLabelGraphsEingabe, BorderLayout.NORTH);
    jScrollPane14.getViewport().add(jTextAreaGraphsParaEin, null);
    jPanelDatenstrukturen.add(jPanelArithmetikInTab1, null);
    jPanel49.add(jScrollPane10, BorderLayout.CENTER);
    jPanel49.add(jLabelDatenSEingabe, BorderLayout.NORTH);
    jSplitPaneDatenstrukturen.add(jPanel45, JSplitPane.TOP);
    jSplitPaneDatenstrukturen.add(jPanel49, JSplitPane.BOTTOM);
    jPanel45.add(jScrollPane9, BorderLayout.CENTER);
    jPanel45.add(jPanel210, BorderLayout.NORTH);
    jPanel210.add(jPanelDatenSSize, null);
    jPanel210.add(jPanel68, null);
    jPanel68.add(jSliderDatenSSize, BorderLayout.CENTER);
    jPanel68.add(jTextFieldDatenSSize, BorderLayout.EAST);
    jPanel68.add(jLabelDetenSGroesse, BorderLayout.WEST);
    jPanel210.add(jButtonDSDoku, null);
    jPanel210.add(jButtonDatenSExit, null);
    jPanelArithmetikInTab1.add(jPanel213, BorderLayout.NORTH);
    jPanelArithmetikInTab1.add(jPanelArithmEingaben2, BorderLayout.CENTER);
    jPanelArithmEingaben2.add(jSplitPaneDatenstrukturen, null);
    jPanelArithmAuswahl2.add(jButtonDatenSStart, null);
    jPanelArithmAuswahl2.add(jComboBoxDatenS, null);
    jPanelArithmAuswahl2.add(jPanel110, null);
    jPanel110.add(jTextFieldDatenSWert, BorderLayout.CENTER);
    jPanel110.add(jLabelDatenSWert, BorderLayout.WEST);
    jPanelArithmAuswahl2.add(jPanel111, null);
    jPanel111.add(jComboBoxDatenSFunktionen, null);
    jPanel213.add(jPanelArithmAuswahl2, null);
    jPanel213.add(jPanel212, null);
    jPanel214.add(jButtonDatenSBeenden, null);
    jPanel214.add(jButtonDatenSAnhalten, null);
    jPanel212.add(jPanel214, null);
    jPanel212.add(jPanel211, null);
    jPanel211.add(jSliderDatenSSlider, BorderLayout.CENTER);
    jPanel211.add(jTextFieldDatenSSlider, BorderLayout.EAST);
    jPanel211.add(jLabelDatnSTempo, BorderLayout.WEST);
    // Tabs are added in this order across the method: Titel, Algorithmen, Datenstrukturen,
    // Sortieren, Suchen, Numerik, Graphen, Graphik, Diagram and Einstellungen, so tab indices
    // follow that order.
    jTabbedPaneSortieren.add(jPanelTitel, "Titel");
    jTabbedPaneSortieren.add(jPanelAlgorithmenTab, "Algorithmen");
    jTabbedPaneSortieren.add(jPanelDatenstrukturen, "Datenstrukturen");
    jPanelAlgorithmenTab.add(jPanelAlgorithmen1, null);
    jPanelAlgorithmen1.add(jPanel313, BorderLayout.NORTH);
    jPanelAlgorithmen1.add(jPanelAlgosplitpane, BorderLayout.CENTER);
    jPanel44.add(jSliderAlgo, BorderLayout.CENTER);
    jPanel44.add(jTextFieldAlgo, BorderLayout.EAST);
    jPanel44.add(jLabelAlgoTempo, BorderLayout.WEST);
    jPanel312.add(jPanel47, null);
    jPanel312.add(jPanel44, null);
    jPanel47.add(jButtonAlgoBeenden, null);
    jPanel47.add(jButtonAlgoAnhalten, null);
    jPanel313.add(jPanel311, null);
    jPanel313.add(jPanel312, null);
    jPanel311.add(jButtonAlgoStart, null);
    jPanel311.add(jComboBoxAlgoAlgorithmus, null);
    jPanel311.add(jPanel46, null);
    jPanel46.add(jLabelAlgoWert, BorderLayout.WEST);
    jPanel46.add(jTextFieldAlgoWert, BorderLayout.CENTER);
    jPanel311.add(jComboBoxAlgoFunktion, null);
    jPanel313.add(jPanel48, null);
    jPanel48.add(jPanelAlgoSize, null);
    jPanel48.add(jPanel67, null);
    jPanel48.add(jButtonAlgoDokumentation, null);
    jPanel48.add(jButtonAlgoExit, null);
    jTabbedPaneSortieren.add(jPanelSortieren, "Sortieren");
    jTabbedPaneSortieren.add(jPanelSuchen, "Suchen");
    jTabbedPaneSortieren.add(jPanelNumerik, "Numerik");
    jTabbedPaneSortieren.add(jPanelGraphs, "Graphen");
    jTabbedPaneSortieren.add(jPanelGraphik, "Graphik");
    jTabbedPaneSortieren.add(jPanelDiagramm, "Diagram");
    jTabbedPaneSortieren.add(jPanelEinstellungen, "Einstellungen");
    jPanel19.add(jPanel26, null);
    jPanel26.add(jButtonSuchenBeenden, null);
    jPanel26.add(jButtonSuchenAnhalten, null);
    jPanel19.add(jPanel25, null);
    jPanel25.add(jSliderSuchen, BorderLayout.CENTER);
    jPanel25.add(jTextFieldSuchenSlider, BorderLayout.EAST);
    jPanel25.add(jLabelSuchenTempo, BorderLayout.WEST);
    jPanel23.add(jButtonNumerikAnhalten, null);
    jPanelGraphik.add(jPanel36, BorderLayout.NORTH);
    jPanel36.add(jPanel39, null);
    jPanel39.add(jButtonGraphikStart, null);
    jPanel39.add(jComboBoxGraphikAlgorithmus, null);
    jPanel39.add(jPanel40, null);
    jPanel40.add(jLabelGraphikWert, BorderLayout.WEST);
    jPanel40.add(jTextFieldGraphikWert, BorderLayout.CENTER);
    jPanel36.add(jPanel38, null);
    jPanel38.add(jPanel41, null);
    jPanel38.add(jPanel42, null);
    jPanel36.add(jPanel43, null);
    jPanel43.add(jPanel61, null);
    jPanel61.add(jLabelGraphikAusgabe, BorderLayout.WEST);
    jPanel61.add(jButtonGraphikLoesche, BorderLayout.CENTER);
    jPanel42.add(jSliderGraphikAlgo, BorderLayout.CENTER);
    jPanel42.add(jTextFieldGraphik, BorderLayout.EAST);
    jPanel42.add(jLabelGraphikTempo, BorderLayout.WEST);
    jPanel41.add(jButtonGraphikBeenden, null);
    jPanel41.add(jButtonGraphikAnhalten, null);
    jPanelGraphik.add(jPanel37, BorderLayout.CENTER);
    jPanel37.add(jSplitPaneGraphik, BorderLayout.CENTER);
    jSplitPaneGraphik.add(jScrollPane5, JSplitPane.TOP);
    jScrollPane5.getViewport().add(jTextAreaGraphikAusgabe, null);
    jPanel52.add(jScrollPane6, BorderLayout.CENTER);
    jPanel52.add(jLabelGraphikEingabe, BorderLayout.NORTH);
    jSplitPaneGraphik.add(jPanel52, JSplitPane.BOTTOM);
    jScrollPane6.getViewport().add(jTextAreaGraphikParaEin, null);
    jPanel39.add(jComboBoxGraphikFunktion, null);
    jScrollPane9.getViewport().add(jTextAreaDatenSAusgabex, null);
    jScrollPane10.getViewport().add(jTextAreaDatenSParaEingabe, null);
    jPanelSuchenEinAus.add(jSplitPaneSuchen, null);
    jSplitPaneSuchen.add(jPanel10, JSplitPane.LEFT);
    jPanel50.add(jScrollPane8, BorderLayout.CENTER);
    jPanel50.add(jLabelAlgoEingabe, BorderLayout.NORTH);
    // jPanel51 is added to the top of this split pane a second time; a split pane holds one
    // component per side.
    jSplitPaneAlgorithmen.add(jPanel51, JSplitPane.TOP);
    jPanel51.add(jScrollPane7, BorderLayout.CENTER);
    jScrollPane7.getViewport().add(jTextAreaAlgoAusgabe, null);
    jScrollPane8.getViewport().add(jTextAreaAlgoParaEin, null);
    jPanelAlgosplitpane.add(jSplitPaneAlgorithmen, BorderLayout.CENTER);
    jScrollPanelDiagramAusgabe.getViewport();
    jSplitPaneDiagram.add(jPanelDiagramAusgabe, JSplitPane.TOP);
    jPanel316.add(jPanel58, null);
    jPanel316.add(jPanel56, null);
    jPanel316.add(jPanel57, null);
    jPanel316.add(jPanel55, null);
    jPanel56.add(jButtonDiagramSichereWert, null);
    jPanel56.add(jButtonDiagramEntferne, null);
    jPanel56.add(jTextFieldDiagramFolgeZustand, null);
    jPanel56.add(jPanel417, null);
    jPanel316.add(jPanel315, null);
    jPanel417.add(jLabelDiagramTitel, BorderLayout.WEST);
    jPanel417.add(jTextFieldDiagramTitel, BorderLayout.CENTER);
    jPanel410.add(jLabelDiagramAusgabe, null);
    jPanel410.add(jButtonDiagramLoescheAusgabe, null);
    jPanel410.add(jButtonDiagramDokument, null);
    jPanel410.add(jButtonDiagramExit, null);
    jPanelAlgorithmen2.add(jPanelDiagramSplitpane, BorderLayout.CENTER);
    jPanelDiagramSplitpane.add(jSplitPaneDiagram, BorderLayout.CENTER);
    jPanelAlgorithmen2.add(jPanel316, BorderLayout.NORTH);
    jPanelDiagramEingabe.add(jScrollPane1DiagramParaEin, BorderLayout.CENTER);
    jPanelDiagramEingabe.add(jLabelDiagramEingabe, BorderLayout.NORTH);
    jSplitPaneDiagram.add(jPanelDiagramAusgabe, JSplitPane.TOP);
    jPanelDiagramAusgabe.add(jScrollPanelDiagramAusgabe, BorderLayout.CENTER);
    jScrollPanelDiagramAusgabe.getViewport().add(jTextAreaDiagramAusgabe, null);
    jScrollPane1DiagramParaEin.getViewport().add(jTextAreaDiagramParaEin, null);
    jSplitPaneDiagram.add(jPanelDiagramEingabe, JSplitPane.BOTTOM);
    jPanelDiagramm.add(jPanelAlgorithmen2, null);
    // This panel and the other local panels below are not fields; they are reachable only through
    // the container they are added to.
    JPanel jPanelDiaSaveLoad = new JPanel();
    jPanelDiaSaveLoad.setOpaque(true);
    jPanelDiaSaveLoad.setLayout( gridLayout112);
    JPanel jPanelDiaSize = new JPanel();
    jPanelDiaSize.setOpaque(true);
    jPanelDiaSize.setLayout( gridLayout112);
    // The label and tooltip describe jTextFieldDiagramSize, which getDiagramSize reads as low,
    // high and zero values, where m means "take min or max".
    jPanelDiaSize.add( new JLabel( "low high zero"), null);
    jPanelDiaSize.setToolTipText( "lower value of y-Axis (m=min), upper value y-Axis (m=max); zero of x-Axis 0..1");
    jPanelDiaSize.add( jTextFieldDiagramSize, null);
    jTextFieldDiagramSize.setToolTipText( "lower value of y-Axis (m=min), upper value y-Axis (m=max); zero of x-Axis 0..1");
    jPanelDiaSaveLoad.add(jButtonDiagramLade, null);
    jPanelDiaSaveLoad.add(jButtonDiagramSichere, null);
    jPanel55.add(jPanelDiaSaveLoad, null);
    jPanel55.add(jPanelDiaSize, null);
    jPanel55.add(jPanelDiaCheckBox1, null);
    jPanel316.add(jPanel410, null);
    jPanel57.add(jButtonDiagramNeueFolge, null);
    jPanel57.add(jButtonDiagramLoescheFolge, null);
    JPanel jPanelDiaCheckBox0 = new JPanel();
    jPanelDiaCheckBox0.setOpaque(false);
    jPanelDiaCheckBox0.setLayout( gridLayout112);
    jPanel57.add( jPanelDiaCheckBox0, null);

    jPanelDiaCheckBox0.add(containCheckBoxDiagramLinReg.getJcheckBox(), null);
    // Each diagram check box is linked through setThat to its counterpart on the sort tab.
    containCheckBoxDiagramLinReg.setThat( containCheckBoxLinReg);
    
    jPanelDiaCheckBox0.add(jTextFieldReg1StdDevSize, null);
    jTextFieldReg1StdDevSize.setToolTipText( "x StdDev and optional number of linear Regressions");

    jPanelDiaCheckBox0.add(containCheckBoxDiagramQuadReg.getJcheckBox(), null);
    containCheckBoxDiagramQuadReg.setThat( containCheckBoxQuadReg);

    jPanelDiaCheckBox0.add(containCheckBoxDiagramCopySequ.getJcheckBox(), null);
    // The copy-into-sequences option starts cleared.
    containCheckBoxDiagramCopySequ.getJcheckBox().setSelected( false);
    containCheckBoxDiagramCopySequ.setToolTipText( "Copy resulting regression function into 'Sequences'");
    jPanelDiaCheckBox2.add(containCheckBoxDiagramTripReg.getJcheckBox(), null);
    // jTextFieldRegN is declared with null and gets its instance only here, so it is null until
    // jbInit has run; it starts at degree 3.
    jPanelDiaCheckBox2.add(jTextFieldRegN = new JTextField( "3"), null);
    jTextFieldRegN.setToolTipText( "Degree of Regression Polynom");
    containCheckBoxDiagramTripReg.setThat( containCheckBoxTripReg);
    containCheckBoxDiagramTripReg.setSelected(false);
    jPanelDiaSize.add(containjCheckDiagramBoxLinLog.getJcheckBox(), null);
    containjCheckDiagramBoxLinLog.setThat( containCheckBoxLinLog);
    jPanelDiaCheckBox1.add(containjCheckDiagramBoxNLinLog.getJcheckBox(), null);
    containjCheckDiagramBoxNLinLog.getJcheckBox().setSelected( false);
    jPanelDiaCheckBox1.add(containjCheckDiagramBoxQNNLinLog.getJcheckBox(), null);
    containjCheckDiagramBoxQNNLinLog.getJcheckBox().setSelected( false);
    containCheckBoxDiagramAbs.setSelected( false);
    jPanelDiaCheckBox2.add(containCheckBoxDiagramAbs.getJcheckBox(), null);
    // jTextFieldAbs is likewise null until this assignment; its default 2 is read as a multiple of
    // the standard deviation for the absolute-deviation option.
    jPanelDiaCheckBox2.add(jTextFieldAbs = new JTextField( "2"), null);
    jTextFieldAbs.setToolTipText( "Maximum Absolute Deviation = # x StdDev");
    containCheckBoxDiagramAbs.setThat( containCheckBoxAbs);
    containCheckBoxDiagramAbs.setToolTipText( "Set to evaluate absolute Difference");
    jPanel57.add(jButtonDiagramFolgen, null);
    jPanel55.add(jButtonDiagramAusgabe, null);
    jPanel315.add(jButtonDiagramZeigeLetzteFolge, null);
    jPanel315.add(jButtonDiagramAlleFolgenDrucken, null);
    jPanel315.add( jPanelDiaCheckBox2, null);
    jPanel315.add(jButtonDiagramAnhaengen, null);
    jPanelAlgoSize.add(jLabelAlgoAusgabe, BorderLayout.WEST);
    jPanelDatenSSize.add(jLabelDatenSAusgabe, BorderLayout.WEST);
    jPanelDatenSSize.add(jButtonDatenSLoescheAusgabe, BorderLayout.CENTER);
    jPanelNumerikSize.add(jLabelNumerikAusgabe, BorderLayout.WEST);
    jPanelNumerikSize.add(jButtonNumerikLoescheAusgabe, BorderLayout.CENTER);
    jPanel10.add(jPanel62, BorderLayout.NORTH);
    jPanel63.add(jSliderSuchenSize, BorderLayout.CENTER);
    jPanel63.add(jTextFieldSuchenSize, BorderLayout.EAST);
    jPanel63.add(jLabelSuchenGroesse, BorderLayout.WEST);
    jPanelDatenSSize1.add(jLabelSuchenDurchsuchen, null);
    jPanelDatenSSize1.add(jPanel63, null);
    jPanelDatenSSize1.add(jButtonSuchenDokumentation, null);
    jPanelDatenSSize1.add(jButtonSuchenExit, null);
    jPanel62.add(jPanelDatenSSize1, BorderLayout.CENTER);
    
    jPanelEinstellungHintergrund.add(jButtonEinstellungHintergrund, null);
    jPanelEinstellungHintergrund.add(jPanel29, null);
    jPanelEinstellungHintergrund.add(jPanel27, null);
    jPanelSlider.add(jPanel66, BorderLayout.CENTER);
    jPanel66.add(jSliderGeschwindigkeit, BorderLayout.CENTER);
    jPanel66.add(jTextFieldGeschwindigkeit, BorderLayout.EAST);
    jPanel66.add(jLabelSortierenTempo, BorderLayout.WEST);
    jPanel22.add(jLabelNumerikTempo, BorderLayout.WEST);
    jPanel411.add(jLabelGraphsTempo, BorderLayout.WEST);
    jPanel67.add(jTextFieldAlgoSize, BorderLayout.EAST);
    jPanel67.add(jSliderAlgoSize, BorderLayout.CENTER);
    jPanel67.add(jLabelAlgoGroesse, BorderLayout.WEST);
    jPanelAlgoSize.add(jButtonAlgoLoescheAusgabe, BorderLayout.CENTER);
    jPanel24.add(jPanel69, null);
    jPanel69.add(jSliderNumerikSize, BorderLayout.CENTER);
    jPanel69.add(jTextFieldNumerikSize, BorderLayout.EAST);
    jPanel69.add(jLabelNumerikGroesse, BorderLayout.WEST);
    jPanel24.add(jButtonNumerikDokumentation, null);
    jPanel24.add(jButtonNumerikExit, null);
    jPanel43.add(jPanel71, null);
    jPanel71.add(jSliderGraphikSize, BorderLayout.CENTER);
    jPanel71.add(jTextFieldGraphikSliderSize, BorderLayout.EAST);
    jPanel71.add(jLabelGraphikGroesse, BorderLayout.WEST);
    jPanel43.add(jButtonGraphikDokumentation, null);
    jPanel43.add(jButtonGraphikExit, null);
  }


  /**
   * Index of jComboBoxSuchParameter minus one, so "Keine Funktion" gives -1; the two-argument
   * start methods force it to -1 for a single run and restore it afterwards.
   */
  int suchParameterWert = 0;

  /**signals to stop actual animation*/
  public boolean graphikBeenden = false;
  /**
   * Set true by the Beenden handlers and reset to false by each start method before a new run is
   * created.
   */
  public boolean algoBeenden = false;

  /**
   * Shared picture size for all tabs, default 10; the size sliders write it, jSliderGraphsSize
   * copies it onto every size slider and field, and each start method applies it to the new
   * Graphik through Definitionen.setSize.
   */
  public static int Groesse = 10;
  JComboBox jComboBoxNumerik = new JComboBox();
  JComboBox jComboBoxSuchenFunktion = new JComboBox();
  JComboBox jComboBoxSuchenAlgorithmus = new JComboBox();
  JComboBox jComboBoxSuchenFolge = new JComboBox();
  /**combo box for choosing the numeric algorithm functions*/
  JComboBox jComboBoxNumerikFunktionen = new JComboBox();
  JComboBox jComboBoxGraphikAlgorithmus = new JComboBox();
  JComboBox jComboBoxGraphikFunktion = new JComboBox();
  JComboBox jComboBoxAlgoAlgorithmus = new JComboBox();
  JComboBox jComboBoxAlgoFunktion = new JComboBox();

  /**
   * The single current animated run; each start method refuses to create another while this one
   * reports isAlive.
   */
  Laufe laufe = null;
  /**
   * Name of the algorithm of the current run, shown in the "process still alive" warning.
   */
  String laufeText = "";
  JComboBox jComboBoxDatenSFunktionen = new JComboBox();
  JComboBox jComboBoxDatenS = new JComboBox();
  /**
   * Default " m m 0": both y bounds taken from min and max, and the x zero at 0.
   */
  JTextField jTextFieldDiagramSize = new JTextField(" m m 0");
  JComboBox jComboBoxGraphsAlgorithmus = new JComboBox();
  JComboBox jComboBoxGraphsFunktion = new JComboBox();

  /**
   * Replaces the items of a combo box with the given names in order and raises its visible row
   * count to 40, which overrides the row counts set in jbInit because this runs afterwards.
   */
  void setComboBoxInit(JComboBox box, String[] feld)
  {
    box.removeAllItems();
    for (int i = 0; i < feld.length; i++)
      box.addItem(feld[i]);
    box.setMaximumRowCount(40);
  }

  /**
   * Fills every combo box from its name array. The search parameter list feeds two boxes, as do
   * the search program list and the initial-value list. FunktionsZahl is reset to 0 because the
   * numeric function box now holds the arithmetic list.
   */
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
   * Loads the arithmetic function list into the numeric function box and records it as list 0.
   * TaylorInit and FrequenzInit below do the same for lists 1 and 2, and
   * starteAlgorithmenSetzeFunktionsCombo compares FunktionsZahl with the chosen algorithm to
   * decide whether the right list is already loaded.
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

  /**
   * Names of the initial-value kinds; the selected index, 0 to 8, goes to Laufe or Leistung, and
   * the last entry is "Aktuelle Folge" at index 8.
   */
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
  /**
   * Actions for the search and tree runs; an index here minus one becomes the search parameter, so
   * the first entry maps to -1 and "pre-order" at index 8 maps to 7.
   */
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
  /**
   * Search program names; the index n is turned into the run code n + 1000 by starteSuchen and
   * starteSuchSuchen, and index 0 is "Kein Programm".
   */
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
   * Swaps in the English names and refills the sort combo box under keineAktion, so the refill
   * starts no run, then re-selects the previous index. Both name arrays list the same 50
   * algorithms in the same order, so index 5 names the same algorithm in either language.
   */
  void setEnglish()
  {
    ProgrammSortieren = ProgrammSortierenEnglish;
    int n = jComboBoxSortieren.getSelectedIndex();
    keineAktion = true;
    setComboBoxInit(jComboBoxSortieren, ProgrammSortieren);
    jComboBoxSortieren.setSelectedIndex(n);
    keineAktion = false;
  }

  /**
   * German counterpart of setEnglish, with the same keineAktion guard and the selection index
   * kept.
   */
  void setDeutsch()
  {
    ProgrammSortieren = ProgrammSortierenDeutsch;
    int n = jComboBoxSortieren.getSelectedIndex();
    keineAktion = true;
    setComboBoxInit(jComboBoxSortieren, ProgrammSortieren);
    jComboBoxSortieren.setSelectedIndex(n);
    keineAktion = false;
  }


  /**
   * German sort names, indices 0 to 49; the index is the algorithm number passed to Laufe and
   * Leistung, and must stay aligned with the English array.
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
  /**
   * English sort names in the same order and count as the German array, so switching language
   * keeps index n on the same algorithm.
   */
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

  /**
   * Geometry algorithms; the selected index becomes Graphikfunktion and is passed with run code
   * 2001.
   */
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
  /**
   * Data sources for geometry runs; the selected index is the last argument of the Laufe built in
   * starteGraphikAlgorithmus.
   */
  public static String[] GraphikFunktionen = {"Random", "Same again", "Input data", "Output", "Output sorted", "Test Input"};
  /**
   * General algorithms; the selected index becomes letzterAlgorithmus, passed with run code 3001.
   */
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
  /**
   * Input modes for general algorithms; the selected index is the last argument of the Laufe built
   * in starteAlgorithmus.
   */
  public static String[] AlgorithmenFunktionen = {"value", "input parameter", "input sequence", "null", "value (for)", "input parameter (for)", "input sequence (for)"};

  /**
   * Data-structure operations; the selected index becomes letzteDatenstruktur, passed with run
   * code 4001.
   */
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
  /**
   * Input modes for data-structure runs, passed as the last Laufe argument in
   * starteDatenStrukturen.
   */
  public static String[] DatenSFunktionen =
  {
    "Wert",
    "EingabeParameter",
    "EingabeFolge",
    "null"
  };
  /**
   * Numeric algorithms. starteAlgorithmenSetzeFunktionsCombo recognises "Taylor" and "Frequency
   * analysis" by their text, so renaming those two entries changes which function list they get.
   */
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
   * Which function list the numeric function box holds: 0 arithmetic, 1 Taylor, 2 frequency.
   */
  int FunktionsZahl = 0;
  /**
   * One-entry function list loaded for every numeric algorithm other than Taylor and frequency
   * analysis.
   */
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
  /**
   * Graph algorithms; the selected index becomes letzteGraphs, passed with run code 5001.
   */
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
  /**
   * Graph kinds; the selected index is the last argument of the Laufe built in starteGraphs.
   */
  String[] GraphsFunktionen =
  {
    "General",  // 0
    "Directed",
    "Undirected",
    "Undirected (automatic)"
  };

  /**
   * Reads the low, high and zero values for diagrams from jTextFieldDiagramSize. The text is split
   * on runs of blanks into at most three parts; "m" for either bound keeps 0 there, and the third
   * part is parsed only when n is at least 3. On any failure all three become 0. Examples: "-1 2
   * 0.5" gives {-1, 2, 0.5}; "m 5" with n = 2 gives {0, 5, 0}; "5" alone fails on the missing
   * second part and gives {0, 0, 0}; "1 2 3 4" leaves "3 4" as the third part, which fails to
   * parse.
   */
  public double[] getDiagramSize(int n)
  {
    String args[] = jTextFieldDiagramSize.getText().trim().split("[ ]+", 3);
    double a = 0, b = 0, c = 0;
    try
    {
      if (!args[0].equalsIgnoreCase("m"))
      {
        a = Double.parseDouble(args[0]);
      }
      if (!args[1].equalsIgnoreCase("m"))
      {
        b = Double.parseDouble(args[1]);
      }
      if (n >= 3)
        c = Double.parseDouble(args[2]);
    }
    catch (Exception eee)
    {
      System.out.println("Error in Textfield: Size low high: Use \"-1 2 0.5\"");
      a = b = c = 0;
    }
    double[] ret =
    {
      a, b, c
    };
    return ret;
  }

  /**
   * Returns the colour at index i, or Farben[0], the black (0,0,0), for an index outside 0..21.
   */
  public static Color getFarben(int i)
  {
    if ( (i >= 0) && (i < Farben.length))
      return Farben[i];
    return Farben[0];
  }

  /**
   * a, b and c must be declared above Farben: static initializers run in textual order, and below
   * it they would still be 0 when the colours are built.
   */
  static int a = 0;
  static int b = 250;
  static int c = 100;
  /**
   * 22 colours: black, then mixes of the levels 250 and 100 over the three channels, then the
   * named AWT colours; index 1, for example, is (250, 0, 0).
   */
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

  /**
   * Last sort and search algorithm numbers; starting one sets the other to 0, so Start, Wiederhole
   * and Sequenz repeat whichever kind ran last.
   */
  int letzterSortierAlgorithmus = 0;
  int letzterSuchAlgorithmus = 0;
  /**
   * Running sum of the timed runs in milliseconds, with the sum of squares below it;
   * starteSortieren derives the mean and standard deviation from them.
   */
  float summeDerZeiten = 0;
  long anzahlDerMessungen = 0;
  // Hilfsdaten zur Berechnung der Standardabweichung
  float quadratSummeDerZeiten = 0;

  /**
   * Runs starteSuchen with the search parameter forced to -1 for this one run and then restores
   * the previous value; par itself is not read.
   */
  void starteSuchen(int n, int par)
  {
    int sp = suchParameterWert;
    suchParameterWert = -1;
    starteSuchen(n);
    suchParameterWert = sp;
  }

  // Thread, der den Algorithmus durchführt
  Leistung leistung = null;

  /**
   * Starts an animated search run with the count and parameters from the sort tab. Besides the
   * running Laufe it also refuses while a timed Leistung is alive. The run code n + 1000 keeps
   * search numbers apart from sort numbers, and the graphics box is selected because search runs
   * are animated.
   */
  void starteSuchen(int n)
  {
    if (startPhase)
      return;
    // && binds tighter than ||, so this reads as (Laufe alive) or (Leistung alive).
    if (laufe != null && laufe.isAlive() || leistung != null && leistung.isAlive())
    {
      JOptionPane.showMessageDialog(null, "process still alive\n  \""
                                    + laufeText
                                    + "\"\ncan't start new process", "Warning",
                                    JOptionPane.WARNING_MESSAGE);
      return;
    }

    // The start button elsewhere turns grey while a run is active; the flags are cleared so that a
    // stop request from the previous run does not end this one.
    MainCalneTo.setStartButtonColor(Color.gray);
    algoBeenden = graphikBeenden = false;
    jButtonAlgBeenden.setBackground(Color.red);

    letzterSuchAlgorithmus = n;
    letzterSortierAlgorithmus = 0;
    int laenge = 10;
    try
    {
      // A count that is not an integer leaves the default of 10; the two parameters below fall
      // back to 4 in the same way.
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
    // The previous Graphik is handed to the new run, and the run's own Graphik is kept afterwards
    // as letzteGraphik for the size setting and for setzeHintergrund.
    laufe = new Laufe(letzteGraphik, n + 1000, laenge, parameter2, parameter3,
                      jComboBoxFeldWerte.getSelectedIndex(), messWerte,
                      suchParameterWert);
    letzteGraphik = laufe.graphik;
    letzteGraphik.setVisible(true);
    // Applies the shared picture size to the new Graphik before the run starts.
    Definitionen.setSize(Groesse, letzteGraphik);
    laufe.start();

    jTextAreaAusgabe.append("\n");
  }
  // letzte Graphik
  /** last Graphik*/
  Graphik letzteGraphik = null;

  /**
   * Sort counterpart of starteSuchen(int, int): runs once with the search parameter forced to -1
   * and restores it; par is not read.
   */
  void starteSortieren(int n, int par)
  {
    int sp = suchParameterWert;
    suchParameterWert = -1;
    starteSortieren(n);
    suchParameterWert = sp;
  }


  /**
   * At least one integer digit and up to three decimals, for example 3.14159 gives "3.142" and 0.5
   * gives "0.5". df6 allows up to six decimals.
   */
  // Formatter für die Ausgabe Näherungsweise
  DecimalFormat df = new DecimalFormat("#0.###");
  /**
   * Up to six decimals, used for the mean and the standard deviation in seconds.
   */
  DecimalFormat df6 = new DecimalFormat("#0.######");



	/**
	 * *********************************************************************************
	 * Folgen bearbeiten, speichern, wieder einlesen...
	 * *********************************************************************************
	 */
	public static FolgenTable folgenTabelle = null;

	/**
	 * *****************************************************************************
	 * Beginn des Suchfensters
	 * *****************************************************************************
	 */
	JTextField jTextFieldSuchenSlider = new JTextField();
	/**
	 * Speed slider of the search tab, mirrored to the others through setzeAlleSliders.
	 */
	JSlider jSliderSuchen = new JSlider();

	/**
	 * *****************************************************************************
	 * Beginn des Numerikfensters
	 * *****************************************************************************
	 */
	JTextField jTextFieldNumerikSlider = new JTextField();
	/**
	 * Speed slider of the numeric tab, mirrored like the others.
	 */
	JSlider jSliderNumerikSlider = new JSlider();
	/**
	 * Pause buttons of the other tabs; initAnhalten relabels them together with jButtonAnhalten.
	 */
	JButton jButtonNumerikAnhalten = new JButton();
	JButton jButtonSuchenAnhalten = new JButton();
	JButton jButtonGraphikAnhalten = new JButton();

	/**
	 * ************************************************************* Animierter
	 * Algorithmus *************************************************************
	 */

	JSlider jSliderGraphikAlgo = new JSlider();
	JTextField jTextFieldGraphik = new JTextField();
	JButton jButtonAlgoAnhalten = new JButton();

	JSlider jSliderAlgo = new JSlider();
	JTextField jTextFieldAlgo = new JTextField();

	/**
	 * *****************************************************************************
	 * Ende des Fensters über den animierten Algorithmus
	 * *****************************************************************************
	 */

	/**
	 * *****************************************************************************
	 * Beginn DatenSlider
	 * *****************************************************************************
	 */
	JSlider jSliderDatenSSlider = new JSlider();
	/**
	 * Speed slider and pause button of the data-structure tab.
	 */
	JTextField jTextFieldDatenSSlider = new JTextField();
	JButton jButtonDatenSAnhalten = new JButton();

	/**
	 * *****************************************************************************
	 * Diagramme öffnen
	 * *****************************************************************************
	 */
	JTextField jTextFieldDiagramFolgeZustand = new JTextField();
	JButton jButtonGraphsAnhalten = new JButton();
	JSlider jSliderGraphs = new JSlider();
	JTextField jTextFieldGraphsSlider = new JTextField();

	// Sortierprogramm n starten, mit Graphik als Animation, sonst als Zeitmessung
	void starteSortieren(int n) {
		// Starts sort algorithm n, animated through a Laufe when graphics are selected, or
		// otherwise timed through a Leistung that is joined so its result can be printed and added
		// to the statistics. Only the Laufe is checked for being alive here, since a Leistung run
		// has already been joined before this method returns.
		if (startPhase)
			return;
		if (laufe != null && laufe.isAlive()) {
			JOptionPane.showMessageDialog(null, new StringBuilder("process still alive\n  \"").append(laufeText)
					.append("\"\ncan't start new process").toString(), "Warning", JOptionPane.WARNING_MESSAGE);
			return;
		}
		MainCalneTo.setStartButtonColor(Color.gray);
		algoBeenden = false;
		graphikBeenden = false;
		jButtonAlgBeenden.setBackground(Color.red);
		// Recording the algorithm and clearing the search number lets the repeat handlers rerun
		// this sort.
		letzterSortierAlgorithmus = n;
		letzterSuchAlgorithmus = 0;
		// Without an Internationalisierung instance the name is followed by a plain English "
		// selected"; otherwise by the localized text.
		if (internat == null)
			jTextAreaAusgabe.append(new StringBuilder(String.valueOf(ProgrammSortieren[n])).append(" selected\n")
					.toString());
		else
			jTextAreaAusgabe.append(new StringBuilder(String.valueOf(ProgrammSortieren[n]))
					.append(Internationalisierung.messages.getString("ausgewaehlt")).append("\n").toString());
		// Index 0 is the "no program" entry: its name is printed and nothing runs.
		if (n == 0)
			return;
		int laenge = 10;
		try {
			laenge = Integer.parseInt(jTextFieldAnzahl.getText());
		} catch (Exception e) {
		}
		int parameter2 = 4;
		try {
			parameter2 = Integer.parseInt(jTextFieldParameter2.getText());
		} catch (Exception e) {
		}
		int parameter3 = 4;
		try {
			parameter3 = Integer.parseInt(jTextFieldParameter3.getText());
		} catch (Exception e) {
		}
		laufeText = (String) jComboBoxSortieren.getSelectedItem();
		if (jCheckBoxGraphik.isSelected()) {
			// More than 100 animated elements ask for confirmation. Only an explicit No aborts;
			// closing the dialog carries on with the run.
			if (laenge > 100) {
				int answer = JOptionPane.showConfirmDialog(this,
						new StringBuilder(String.valueOf(Internationalisierung.messages.getString("graphOutput")))
								.append(Internationalisierung.messages.getString("graphCont")).toString(),
						Internationalisierung.messages.getString("Warnung"), JOptionPane.YES_NO_OPTION);
				if (answer == JOptionPane.NO_OPTION)
					return;
			}
			int feldWerte = jComboBoxFeldWerte.getSelectedIndex();
			// This Laufe constructor takes no previous Graphik; the run is started first and its
			// Graphik is read afterwards.
			laufe = new Laufe(n, laenge, parameter2, parameter3, feldWerte, suchParameterWert, messWerte);
			laufe.start();
			letzteGraphik = laufe.graphik;
			Definitionen.setSize(Groesse, letzteGraphik);
			jTextAreaAusgabe.append("\n");
		} else if (!jCheckBoxGraphik.isSelected()) {
			int feldWerte = jComboBoxFeldWerte.getSelectedIndex();
			// Timed branch: the Leistung is given the current sequence, a garbage collection is
			// requested before the run so that earlier garbage is less likely to be collected
			// during the timing, and the run is joined.
			leistung = new Leistung(n, laenge, parameter2, parameter3, feldWerte, messWerte, suchParameterWert);
			leistung.aktuelleFolge = messWerte;
			System.gc();
			leistung.start();
			try {
				// join blocks the calling thread, which for a button or combo box handler is the
				// Swing event thread, so the window does not redraw until the timed run ends; an
				// interrupt is ignored.
				leistung.join();
			} catch (Exception e) {
			}
			jTextAreaAusgabe.append(new StringBuilder(String.valueOf(Internationalisierung.messages.getString("FeldLaenge")))
					.append(laenge).append(Internationalisierung.messages.getString("wurde"))
					.append(leistung.richtigSortiert ? Internationalisierung.messages.getString("richtig")
							: Internationalisierung.messages.getString("falsch"))
					.append(Internationalisierung.messages.getString("sortiert")).toString());
			// Laufzeit in Millisekunden
			float zeit = leistung.zeit / 1E06F;
			jTextAreaAusgabe.append(new StringBuilder("\n").append(Internationalisierung.messages.getString("Laufzeit"))
					.append(zeit).append(" ms.\n").toString());
			// Running sums for the statistics. Example: runs of 2.0 and 4.0 ms give sum 6, square
			// sum 20 and count 2, so the value field shows a mean of 3.0.
			summeDerZeiten += zeit;
			quadratSummeDerZeiten += zeit * zeit;
			anzahlDerMessungen += 1;
			letzterMittelwert = 1.0f * summeDerZeiten / anzahlDerMessungen;
			jTextFieldWert.setText(new StringBuilder().append(letzterMittelwert).toString());
			// The standard deviation divides by count - 1, so it needs two runs. With the example:
			// mean 6 * 0.001 / 2 = 0.003 s, deviation sqrt((20 - 6 / 2 * 6) / 1) * 0.001 =
			// 0.001414 s, printed as 47.14% of the mean.
			if (anzahlDerMessungen > 1) {
				// Mittelwert und Standardabweichung in Sekunden
				float mw = summeDerZeiten * 0.001f / anzahlDerMessungen;
				double stdabw = Math.sqrt((quadratSummeDerZeiten
						- summeDerZeiten * 1.0 / anzahlDerMessungen * summeDerZeiten) / (anzahlDerMessungen - 1))
						* 0.001;
				jTextAreaAusgabe.append(new StringBuilder(String.valueOf(anzahlDerMessungen))
						.append(Internationalisierung.messages.getString("StichprobenMittw")).append(df6.format(mw))
						.append(Internationalisierung.messages.getString("StdAbw")).append(df6.format(stdabw))
						.append(" s = ").append(df.format(stdabw * 100.0 / mw)).append("%\n").toString());
			}
		}
	}

	/**
	 * Clears letzteGraphik and starts the chosen sort unless keineAktion marks a refill by the
	 * language handlers.
	 */
	void jComboBoxAuswahl_actionPerformed(ActionEvent e) {
		// Sortierprogramm aus ComboBox durchführen lassen
		letzteGraphik = null;
		if (!keineAktion)
			starteSortieren(jComboBoxSortieren.getSelectedIndex());
	}

	/**
	 * Search counterpart: clears letzteGraphik and starts the chosen search unless keineAktion is
	 * set.
	 */
	void jComboBoxSuchen_actionPerformed(ActionEvent e) {
		// Suchprogramm aus ComboBox durchführen lassen
		letzteGraphik = null;
		if (!keineAktion)
			starteSuchen(jComboBoxSuchen.getSelectedIndex());
	}

	/**
	 * Saves the whole state as a serialized SaversAll to SaveSortierenUndSuchen.sax in the working
	 * directory, the file that jButtonAnfang_actionPerformed reads back, and ends the program with
	 * status 0; when writing fails it ends with status 1.
	 */
	void jButtonExit_actionPerformed(ActionEvent e) {
		SaversAll ssc = new SaversAll(this);
		try {
			ObjectOutputStream out = new ObjectOutputStream(
					new FileOutputStream(new File("SaveSortierenUndSuchen.sax")));
			out.writeObject(ssc);
			out.close();
			System.out.println("State saved!");
		} catch (Exception ioe) {
			System.out.println("Sorry, no output generated!");
			System.exit(1);
		}
		System.exit(0);
	}

	// letzten Algorithmus erneut starten
	void jButtonStart_actionPerformed(ActionEvent e) {
		// Repeats the last sort if there was one, otherwise the last search; with neither number
		// set it does nothing.
		if (letzterSortierAlgorithmus > 0)
			starteSortieren(letzterSortierAlgorithmus);
		else if (letzterSuchAlgorithmus > 0)
			starteSuchen(letzterSuchAlgorithmus);
	}

	// Slider allgemein setzen
	void setzeSlider(JSlider sl, JTextField feld, int ges) {
		// Sets one slider and shows its value in the text field. Setting the value notifies the
		// slider's listener, which calls setzeAlleSliders again; the nested calls end because a
		// slider notifies its listeners only when its value actually changes.
		sl.setValue(ges);
		if (ges == 300) {
			feld.setText("max");
		} else if (ges == 0) {
			feld.setText("min");
		} else {
			feld.setText(new StringBuilder().append(100 + ges).toString());
		}
	}

	// alle Sliders auf denselben Wert setzen
	void setzeAlleSliders(int ges) {
		// Puts the same speed on all seven speed sliders and their text fields, so a change on any
		// tab shows on every tab.
		setzeSlider(jSliderSuchen, jTextFieldSuchenSlider, ges);
		setzeSlider(jSliderNumerikSlider, jTextFieldNumerikSlider, ges);
		setzeSlider(jSliderGeschwindigkeit, jTextFieldGeschwindigkeit, ges);
		setzeSlider(jSliderGraphikAlgo, jTextFieldGraphik, ges);
		setzeSlider(jSliderAlgo, jTextFieldAlgo, ges);
		setzeSlider(jSliderDatenSSlider, jTextFieldDatenSSlider, ges);
		setzeSlider(jSliderGraphs, jTextFieldGraphsSlider, ges);
	}

	// Slider allgemein setzen
	void jSliderGeschwindigkeit_stateChanged(ChangeEvent e) {
		// Mirrors this slider's new value onto the other speed sliders.
		setzeAlleSliders(jSliderGeschwindigkeit.getValue());
	}

	/**
	 * Parses the field as an int and returns -1 when that fails. Example: count "25" with
	 * increment "x" gives 25 + (-1) = 24 in the plus handler.
	 */
	int liesInt(JTextField text) {
		try {
			int wert = Integer.parseInt(text.getText());
			return wert;
		} catch (Exception ee) {
		}
		return -1;
	}

	/**
	 * Parses the field as a float and returns -1 when that fails, so a bad value text is stored as
	 * -1.
	 */
	float liesFloat(JTextField text) {
		try {
			float wert = Float.parseFloat(text.getText());
			return wert;
		} catch (Exception ee) {
		}
		return -1;
	}

	/**
	 * Appends the value from a text field to the current sequence and names the sequence. The
	 * current sequence must be in alleMesswerte, else a warning appears and nothing is stored. The
	 * sequence table is then shown and refreshed.
	 */
	void sicherWertInFolge(JTextField fieldWert, String name) {
		// aktuelle Werte dieser Folge übertragen
		int k = findeFolge();
		if (k < 0) {
			javax.swing.JOptionPane.showMessageDialog(this, Internationalisierung.messages.getString("WKeineFolge"),
					Internationalisierung.messages.getString("Warnung"), javax.swing.JOptionPane.ERROR_MESSAGE);
			return;
		}

		messWerte.add(new Float(liesFloat(fieldWert)));
		messWerte.Name = name;
		// aktuelle Folge aktualisieren
		setzeFolgeZustand();
		jButtonFolgen_actionPerformed(null);
		folgenTabelle.aktualsiereFolgenTabelle();
	}

	/**
	 * Same as the text-field variant but with a given value;
	 * jButtonDiagramAnhaengen_actionPerformed calls it once per parsed number.
	 */
	void sicherWertInFolge(float wert, String name) {
		int k = findeFolge();
		if (k < 0) {
			javax.swing.JOptionPane.showMessageDialog(this, Internationalisierung.messages.getString("WKeineFolge"),
					Internationalisierung.messages.getString("Warnung"), javax.swing.JOptionPane.ERROR_MESSAGE);
			return;
		}

		messWerte.add(new Float(wert));
		messWerte.Name = name;
		// aktuelle Folge aktualisieren
		setzeFolgeZustand();
		jButtonFolgen_actionPerformed(null);
		folgenTabelle.aktualsiereFolgenTabelle();
	}

	/**
	 * Stores the mean shown in jTextFieldWert in the current sequence and resets the statistics so
	 * the next point starts fresh. The sequence is named after the last sort algorithm ("No
	 * Program" if none ran), and the element count then grows by the increment, so count 25 and
	 * increment 5 become 30 for the next measurement.
	 */
	void jButtonSichereWert_actionPerformed(ActionEvent e) {
		// Mittelwert in die aktuelle Folge übertragen,
		// Zurücksetzen der Statistik
		int k = findeFolge();
		if (k < 0) {
			javax.swing.JOptionPane.showMessageDialog(this, Internationalisierung.messages.getString("WKeineFolge"),
					Internationalisierung.messages.getString("Warnung"), javax.swing.JOptionPane.ERROR_MESSAGE);
			return;
		}
		summeDerZeiten = 0.0f;
		anzahlDerMessungen = 0;
		quadratSummeDerZeiten = 0.0f;
		messWerte.add(new Float(liesFloat(jTextFieldWert)));
		messWerte.Name = ProgrammSortieren[letzterSortierAlgorithmus];
		letzterMittelwert = -1.0f;
		// aktuelle Folge aktualisieren
		setzeFolgeZustand();
		jButtonFolgen_actionPerformed(null);
		folgenTabelle.aktualsiereFolgenTabelle();

		jTextFieldAnzahl.setText(
				new StringBuilder().append(liesInt(jTextFieldAnzahl) + liesInt(jTextFieldPlus)).toString());
	}

	/**
	 * Clears the running sums and shows 0, so the next timed run starts a new mean.
	 */
	void jButtonLoescheStatistik_actionPerformed(ActionEvent e) {
		summeDerZeiten = 0.0f;
		anzahlDerMessungen = 0;
		quadratSummeDerZeiten = 0.0f;
		jTextFieldWert.setText("0");
	}

	/**
	 * Returns true when the current sequence is the last one in alleMesswerte; with entfernen set
	 * it also removes it there and refreshes the table. An empty list gives false.
	 */
	boolean istGespeicher(boolean entfernen) {
		int size = alleMesswerte.size();
		if (size > 0) {
			Folge liste = alleMesswerte.get(size - 1);
			if (liste == messWerte) {
				if (entfernen) {
					alleMesswerte.remove(alleMesswerte.size() - 1);
					jButtonFolgen_actionPerformed(null);
					folgenTabelle.aktualsiereFolgenTabelle();
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Same test without removing: true when the current sequence is the last element of
	 * alleMesswerte.
	 */
	boolean istInAlleMesswerte() {
		int size = alleMesswerte.size();
		if (size > 0) {
			Folge liste = alleMesswerte.get(size - 1);
			if (liste == messWerte)
				return true;
			else
				return false;
		}
		return false;
	}

	/**
	 * Appends a new empty sequence and makes it current, so later values go into it.
	 */
	void jButtonNeueFolge_actionPerformed(ActionEvent e) {
		messWerte = new Folge();
		alleMesswerte.add(messWerte);
		setzeFolgeZustand();
		jButtonFolgen_actionPerformed(null);
		folgenTabelle.aktualsiereFolgenTabelle();
	}

	/**
	 * Writes "value count, sequence count" of the current state into the state fields on the sort
	 * and diagram tabs.
	 */
	void setzeFolgeZustand() {
		jTextFieldFolgeZustand.setText(new StringBuilder(Internationalisierung.messages.getString("Wert"))
				.append(messWerte.size()).append(", " + Internationalisierung.messages.getString("Folge"))
				.append(alleMesswerte.size()).toString());
		jTextFieldDiagramFolgeZustand.setText(new StringBuilder(Internationalisierung.messages.getString("Wert"))
				.append(messWerte.size()).append(", " + Internationalisierung.messages.getString("Folge"))
				.append(alleMesswerte.size()).toString());
	}

	/**
	 * After a Yes, an empty list gets a fresh current sequence; otherwise the current sequence is
	 * taken out of alleMesswerte while messWerte still refers to it. findeFolge then returns -1,
	 * so the value-saving handlers show their warning until a new sequence is created.
	 */
	void jButtonSichereFolge_actionPerformed(ActionEvent e) {
		// aktuelle Folge nach Bestätigung aus allen Folgen entfernen
		int wert = JOptionPane.showConfirmDialog(this, Internationalisierung.messages.getString("WFolgeEntfernen"),
				Internationalisierung.messages.getString("Bestaetigung"), JOptionPane.YES_NO_OPTION);
		if (wert == JOptionPane.YES_OPTION) {
			if (alleMesswerte.size() <= 0) {
				messWerte = new Folge();
				alleMesswerte.add(messWerte);
			} else {
				int k = findeFolge();
				if (k >= 0)
					alleMesswerte.remove(k);
			}
			setzeFolgeZustand();
			jButtonFolgen_actionPerformed(null);
			folgenTabelle.aktualsiereFolgenTabelle();
		}
	}

	/**
	 * After a Yes, the current sequence is replaced at its own position by a new empty one that
	 * becomes current; the other sequences keep their places.
	 */
	void jButtonLoescheFolge_actionPerformed(ActionEvent e) {
		int wert = JOptionPane.showConfirmDialog(this, Internationalisierung.messages.getString("WFolgeLoeschen"),
				Internationalisierung.messages.getString("Bestaetigung"), JOptionPane.YES_NO_OPTION);
		if (wert == JOptionPane.YES_OPTION) {
			if (alleMesswerte.size() <= 0) {
				messWerte = new Folge();
				alleMesswerte.add(messWerte);
			} else {
				int k = findeFolge();
				if (k >= 0) {
					messWerte = new Folge();
					alleMesswerte.set(k, messWerte);
				}
			}
			setzeFolgeZustand();
			jButtonFolgen_actionPerformed(null);
			folgenTabelle.aktualsiereFolgenTabelle();
		}
	}

	/**
	 * Finds the current sequence by reference, not by content, and returns its index or -1 when it
	 * is not in the list.
	 */
	int findeFolge() {
		int k = 0;
		for (Folge f : alleMesswerte) {
			if (f == messWerte)
				return k;
			k++;
		}
		return -1;
	}

	/**
	 * *************************************************************************************
	 * I/O: Einlesen, Auslesen, Speichern und Laden
	 * *************************************************************************************
	 */

	void jButtonAusgabeDiagramm_actionPerformed(ActionEvent e) {
		// Diagram output of all sequences is done by DruckeFolgenInDiagram, writing into the sort
		// tab's output area.
		DruckeFolgenInDiagram.jButtonAusgabeDiagramm_actionPerformed(this, e, jTextAreaAusgabe, jTextFieldPlus);
	}

	/**
	 * Removes the last value of the current sequence if it has one, then refreshes the state and
	 * table.
	 */
	void jButtonEntferne_actionPerformed(ActionEvent e) {
		// letzten Wert entfernen
		if (messWerte.size() > 0)
			messWerte.remove(messWerte.size() - 1);
		// am Bildschirm geänderte Daten anzeigen
		setzeFolgeZustand();
		jButtonFolgen_actionPerformed(null);
		folgenTabelle.aktualsiereFolgenTabelle();
	}

	void jButtonZeigeLetzteFolge_actionPerformed(ActionEvent e) {
		// Prints the current sequence into the sort tab's output area.
		DruckeFolgenInDiagram.druckeFolge(this, messWerte, "", jTextAreaAusgabe, jTextFieldPlus);
	}

	void jButtonLoescheAusgabe_actionPerformed(ActionEvent e) {
		jTextAreaAusgabe.setText("");
	}

	/**
	 * The help document is built and scanned while the frame's fields are initialized, so the help
	 * button can show it without scanning again.
	 */
	TextDocument doku = new TextDocument("");
	Node root = doku.ScanDocu();

	// Online Hilfe starten
	void jButtonDoku_actionPerformed(ActionEvent e) {
		// Rebuilds the document or its scanned tree only when missing; each click opens a new help
		// window on the tree.
		if (doku == null)
			doku = new TextDocument("");
		if (root == null)
			root = doku.ScanDocu();
		new HelpDocuApi(root);
	}

	void jButtonNullAnzahl_actionPerformed(ActionEvent e) {
		jTextFieldAnzahl.setText("0");
	}

	void jButtonNullIncrement_actionPerformed(ActionEvent e) {
		jTextFieldPlus.setText("0");
	}

	/**
	 * Adds the increment to the count; either field that is not an integer counts as -1.
	 */
	void jButtonOpPlus_actionPerformed(ActionEvent e) {
		jTextFieldAnzahl.setText(
				new StringBuilder().append(liesInt(jTextFieldAnzahl) + liesInt(jTextFieldPlus)).toString());
	}

	/**
	 * Subtracts the increment from the count, with the same -1 fallback, so the result can go
	 * negative.
	 */
	void jButtonOpMinus_actionPerformed(ActionEvent e) {
		jTextFieldAnzahl.setText(
				new StringBuilder().append(liesInt(jTextFieldAnzahl) - liesInt(jTextFieldPlus)).toString());
	}

	void jTextFieldParameter3_actionPerformed(ActionEvent e) {

	}

	/**
	 * Minus one maps the first entry, "Keine Funktion", to -1 and lines the rest up with the
	 * action numbers.
	 */
	void jComboBoxSuchParameter_actionPerformed(ActionEvent e) {
		suchParameterWert = jComboBoxSuchParameter.getSelectedIndex() - 1;
	}

	// für Anhalten
	public boolean anhalten = false;

	/**
	 * Turns a pause button into a green "continue" button with localized text and tooltip.
	 */
	void setzeWeiter(JButton butt) {
		butt.setBackground(Color.green);
		butt.setText(Internationalisierung.messages.getString("Weiter"));
		butt.setToolTipText(Internationalisierung.messages.getString("TTTWeiter"));
	}

	/**
	 * Turns a button back into a red pause button with localized text and tooltip.
	 */
	void setzeAnhalten(JButton butt) {
		butt.setBackground(Color.red);
		butt.setText(Internationalisierung.messages.getString("Anhalten"));
		butt.setToolTipText(Internationalisierung.messages.getString("TTTAnhalten"));
	}

	/**
	 * Toggles the shared pause flag and relabels all pause buttons; the other tabs' pause handlers
	 * forward here.
	 */
	void jButtonAnhalten_actionPerformed(ActionEvent e) {
		anhalten = !anhalten;
		initAnhalten(anhalten);
	}

	/**
	 * Sets the flag and gives all seven pause buttons the matching look, so every tab shows the
	 * same state.
	 */
	void initAnhalten(boolean anh) {
		anhalten = anh;
		if (anhalten) {
			setzeWeiter(jButtonAnhalten);
			setzeWeiter(jButtonNumerikAnhalten);
			setzeWeiter(jButtonAlgoAnhalten);
			setzeWeiter(jButtonDatenSAnhalten);
			setzeWeiter(jButtonGraphikAnhalten);
			setzeWeiter(jButtonSuchenAnhalten);
			setzeWeiter(jButtonGraphsAnhalten);
		} else {
			setzeAnhalten(jButtonAnhalten);
			setzeAnhalten(jButtonNumerikAnhalten);
			setzeAnhalten(jButtonAlgoAnhalten);
			setzeAnhalten(jButtonDatenSAnhalten);
			setzeAnhalten(jButtonGraphikAnhalten);
			setzeAnhalten(jButtonSuchenAnhalten);
			setzeAnhalten(jButtonGraphsAnhalten);
		}
	}

	/**
	 * Asks the running algorithm to stop by setting the flag that the next start resets.
	 */
	void jButtonAlgBeenden_actionPerformed(ActionEvent e) {
		algoBeenden = true;
	}

	// Größe des Bildes bei Suchprogrammen reihum weiterschalten
	int jButtonGroesse_actionPerformed(ActionEvent e) {
		// Steps through the sizes 3, 7, 10, 15, 20, 25, 30 and back to 3; any other value, such as
		// 12 from a slider, restarts at 3.
		if (Groesse == 3)
			Groesse = 7;
		else if (Groesse == 7)
			Groesse = 10;
		else if (Groesse == 10)
			Groesse = 15;
		else if (Groesse == 15)
			Groesse = 20;
		else if (Groesse == 20)
			Groesse = 25;
		else if (Groesse == 25)
			Groesse = 30;
		else
			Groesse = 3;
		return Groesse;
	}

	// Repainten
	void jButtonRepaint_actionPerformed(ActionEvent e) {
		// Redraws by rerunning the last search with the search parameter -1; after a sort run it
		// does nothing.
		if (letzterSuchAlgorithmus > 0)
			starteSuchen(letzterSuchAlgorithmus, -1);
	}



    void jCheckBoxGraphik_stateChanged(ChangeEvent e) {
    jCheckBoxGraphik.isSelected();
  }

  /**
   * Last chosen file, offered again as the default in the load and save dialogs.
   */
  File directoryPath = null;
  /**
   * Reads a serialized FolgenSavers from the chosen file and lets it restore the sequences into
   * this frame. A file that does not exist is ignored. The sequence table is rebuilt on
   * alleMesswerte and the last sequence becomes current, so new values go there. Read errors are
   * printed to the console.
   */
  void jButtonLade_actionPerformed(ActionEvent e) {
    JFileChooser chooser = new JFileChooser();
    if (directoryPath != null) chooser.setSelectedFile(directoryPath);
    int returnVal = chooser.showOpenDialog(this);
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      directoryPath = chooser.getSelectedFile();
      if (!directoryPath.exists()) return;
      try {
        final ObjectInputStream in = new ObjectInputStream(
            new FileInputStream(directoryPath));
      Object o = in.readObject();
      in.close();
      if (o != null) {
        FolgenSavers s = (FolgenSavers) o;
        s.restore(this);
      }
      folgenTabelle = new FolgenTable(
      alleMesswerte,
      this);
      if (alleMesswerte.size() >= 1) {
            Folge folge = alleMesswerte.get(alleMesswerte.size()-1);
            if (folge != null) messWerte = folge;
      setzeFolgeZustand();
      }
      } catch (java.io.IOException ee) {
        System.out.println("IOException" + ee.getMessage() + ", "+ ee.getLocalizedMessage());
      } catch (java.lang.ClassNotFoundException ee) {
        System.out.println("ClassNotFoundException" + ee.getMessage() + ", "+ ee.getLocalizedMessage());
      } catch (java.lang.NullPointerException ee) {
        System.out.println("NullPointerException" + ee.getMessage() + ", "+ ee.getLocalizedMessage());
      }
    }

  }
  /**
   * Writes the sequences as a serialized FolgenSavers to the chosen file. An existing file is
   * overwritten only after an explicit Yes; a write failure is shown in a dialog with the file
   * name and the message.
   */
  void jButtonSichee_actionPerformed(ActionEvent e) {
    JFileChooser chooser = new JFileChooser();
    if (directoryPath != null) chooser.setSelectedFile(directoryPath);
    int returnVal = chooser.showSaveDialog(this);
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      directoryPath = chooser.getSelectedFile();
      if (directoryPath.exists()) {
        int answer = JOptionPane.showConfirmDialog(this,
          Internationalisierung.messages.getString("Datei")+
          "\n" + directoryPath.getName() +
          "\n"+ Internationalisierung.messages.getString("existiert"),
          Internationalisierung.messages.getString("Warnung"),
               JOptionPane.YES_NO_OPTION
           );
          // closing the dialog does not count as consent to overwrite
          if (answer == JOptionPane.NO_OPTION || answer == JOptionPane.CLOSED_OPTION) return;
      }
      FolgenSavers ssc = new FolgenSavers(this);
      try {
        final ObjectOutputStream out = new ObjectOutputStream(
      new FileOutputStream(directoryPath));
        out.writeObject(ssc);
      out.close();
  } catch (Exception e1) {
    JOptionPane.showMessageDialog(this,
      Internationalisierung.messages.getString("Datei") + "\n" + directoryPath.getName() + "\n" + e1.getMessage(),
      Internationalisierung.messages.getString("Warnung"),
      JOptionPane.ERROR_MESSAGE);
  }

    }
  }
  /**
   * Resets size, graphics, count, parameters, increment, value and repeat count to their defaults,
   * shows the "no algorithm" text, and resizes the frame to 700x500 in the bottom right corner of
   * the screen, cut down to the screen size as in the constructor.
   */
  void jButtonStandard_actionPerformed(ActionEvent e) {
    Groesse = 10;
    // Copies the reset size onto all size sliders and fields.
    jSliderGraphsSize();
    jCheckBoxGraphik.setSelected(true);
    jTextFieldAnzahl.setText("25");
    jTextFieldParameter2.setText("98");
    jTextFieldParameter3.setText("4");
    jTextFieldPlus.setText("0");
    jTextFieldWert.setText("0");
    jTextFieldWiederhole.setText("1");
    jTextAreaAusgabe.setText(Internationalisierung.messages.getString("keinenAlgo"));
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = new Dimension(700,500);
      if (frameSize.height > screenSize.height) {
        frameSize.height = screenSize.height;
      }
      if (frameSize.width > screenSize.width) {
        frameSize.width = screenSize.width;
      }
      this.setLocation(screenSize.width - frameSize.width, screenSize.height - frameSize.height);

      this.setSize(frameSize);
      try {
        this.setIconImage(MainCalneTo.image.getImage());
      } catch(Exception e1) {
      }

  }
  /**
   * Restores the state saved on exit from SaveSortierenUndSuchen.sax. startPhase is set true
   * first, so no listener reached during the restore can start a run. Read errors are printed to
   * the console, and the background panel is repainted in either case.
   */
  void jButtonAnfang_actionPerformed(ActionEvent e) {
    try {
        final ObjectInputStream in = new ObjectInputStream(
            new FileInputStream(new File("SaveSortierenUndSuchen.sax")));
      Object o = in.readObject();
      in.close();
      if (o != null) {
        SaversAll s = (SaversAll) o;
        startPhase = true;
        s.restore(this);
        this.setVisible(true);
      }
      } catch (java.io.IOException ee) {
        System.out.println("IOException" + ee.getMessage() + ", "+ ee.getLocalizedMessage());
      } catch (java.lang.ClassNotFoundException ee) {
        System.out.println("ClassNotFoundException" + ee.getMessage() + ", "+ ee.getLocalizedMessage());
      } catch (java.lang.NullPointerException ee) {
        System.out.println("NullPointerException" + ee.getMessage() + ", "+ ee.getLocalizedMessage());
      }
      jPanelEinstellungHintergrund.repaint();
      jPanelEinstellungHintergrund.setVisible(true);

  }
  JButton jButtonWiederhole = new JButton();
  GridLayout gridLayout15 = new GridLayout();
  JPanel jPanelFolge3 = new JPanel();
  JTextField jTextFieldSequenz = new JTextField();
  GridLayout gridLayout16 = new GridLayout();
  JTabbedPane jTabbedPaneSortieren = new JTabbedPane();
  JPanel jPanelNumerik = new JPanel();
  JPanel jPanelArithmetikInTab = new JPanel();
  GridLayout gridLayout17 = new GridLayout();
  JPanel jPanelArithmAuswahl = new JPanel();
  JPanel jPanelArithmEingaben = new JPanel();
  BorderLayout borderLayout3 = new BorderLayout();
  JPanel jPanel8 = new JPanel();
  JPanel jPanel9 = new JPanel();
  GridLayout gridLayout18 = new GridLayout();
  BorderLayout borderLayout9 = new BorderLayout();
  JLabel jLabelNumerikAusgabe = new JLabel();
  JLabel jLabelNumerikEingabe = new JLabel();
  BorderLayout borderLayout10 = new BorderLayout();
  JScrollPane jScrollPane1 = new JScrollPane();
  JScrollPane jScrollPane2 = new JScrollPane();
  JTextArea jTextAreaNumerikAusgabe = new JTextArea();
  /** text area containing the parameter input for the numerics tab*/
  JTextArea jTextAreaNumerikParaEin = new JTextArea();
  JLabel jLabelSuchtext = new JLabel();
  BorderLayout borderLayout11 = new BorderLayout();
  JPanel jPanelSuchenEinAus = new JPanel();
  BorderLayout borderLayout12 = new BorderLayout();
  JPanel jPanel10 = new JPanel();
  JScrollPane jScrollPane3 = new JScrollPane();
  JPanel jPanelArithmAuswahl1 = new JPanel();
  BorderLayout borderLayout13 = new BorderLayout();
  JTextArea jTextAreaSuchenTextAus = new JTextArea();
  GridLayout gridLayout19 = new GridLayout();
  JPanel jPanelSuchen = new JPanel();
  JTextArea jTextAreaSuchenParaEin = new JTextArea();
  JPanel jPanel11 = new JPanel();
  JScrollPane jScrollPane4 = new JScrollPane();
  JButton jButtonNumerikStart = new JButton();
  JPanel jPanel12 = new JPanel();
  JPanel jPanel13 = new JPanel();
  JLabel jLabelNumerikWert = new JLabel();
  JTextField jTextFieldNumerikWert = new JTextField();
  BorderLayout borderLayout14 = new BorderLayout();
  GridLayout gridLayout20 = new GridLayout();
  /**
   * Shows the sequence table and refreshes its contents.
   */
  void aktFoTab() {
    jButtonFolgen_actionPerformed(null);
    folgenTabelle.aktualsiereFolgenTabelle();
  }
  /**
   * Creates the shared sequence table on first use and shows it otherwise, then sets its texts for
   * the current language.
   */
  void jButtonFolgen_actionPerformed(ActionEvent e) {
    if (folgenTabelle == null) {
      folgenTabelle = new FolgenTable(
        alleMesswerte,
        this);
    } else {
      folgenTabelle.setVisible(true);
    }
    internat.setTextTabelle(folgenTabelle);
  }
  /**
   * Repeats the last sort or search. More than one repetition is allowed only without graphics,
   * because animated runs would be refused while the previous one is alive; timed sort runs are
   * joined, so the repetitions run one after another and add up in the statistics.
   */
  void jButtonWiederhole_actionPerformed(ActionEvent e) {
    int nn = liesInt(jTextFieldWiederhole);
    if (nn <= 1 || jCheckBoxGraphik.isSelected()) nn = 1;
    if (letzterSortierAlgorithmus > 0) {
      while(nn-- > 0) {
        starteSortieren(letzterSortierAlgorithmus);
      }
      return;
    }
    if (letzterSuchAlgorithmus > 0) {
      while(nn-- > 0) {
        starteSuchen(letzterSuchAlgorithmus);
      }
      return;
    }
  }
  /**
   * Measures a whole series: a new sequence named after the last sort algorithm is created, and
   * each step runs the last algorithm wiederhole times without graphics, stores the mean from
   * jTextFieldWert and raises the count by the increment. The loop runs anzahl + 1 times, so count
   * 25, increment 25 and Sequenz 2 measure at 25, 50 and 75 and leave 100 in the count field; a
   * Sequenz text that is not a number gives -1 and no step.
   */
  void jButtonSequenz_actionPerformed(ActionEvent e) {
    messWerte = new Folge();
    alleMesswerte.add(messWerte);
    setzeFolgeZustand();
    jButtonFolgen_actionPerformed(null);
    folgenTabelle.aktualsiereFolgenTabelle();
    messWerte.Name = ProgrammSortieren[letzterSortierAlgorithmus];
    int wiederhole = liesInt(jTextFieldWiederhole);
    if (wiederhole <= 1) wiederhole = 1;
    // The button stays grey while the series runs and turns green again afterwards.
    jButtonSequenz.setBackground(Color.gray);
    int anzahl = liesInt(jTextFieldSequenz);
    for (int los=0; los<=anzahl; los++) {
      jCheckBoxGraphik.setSelected(false);
      int nn = wiederhole;
      // The sums are cleared before each step so the stored mean covers only that step's
      // repetitions.
      summeDerZeiten = 0;
      anzahlDerMessungen = 0;
      quadratSummeDerZeiten = 0;
      if (letzterSortierAlgorithmus > 0) {
        while(nn-- > 0) {
          starteSortieren(letzterSortierAlgorithmus);
        }
      } else
      if (letzterSuchAlgorithmus > 0) {
        while(nn-- > 0) {
          starteSuchen(letzterSuchAlgorithmus);
        }
      }
      summeDerZeiten = 0;
      anzahlDerMessungen = 0;
      quadratSummeDerZeiten = 0;
      messWerte.add(
          new Float(liesFloat(jTextFieldWert))
      );
      letzterMittelwert = -1;
      setzeFolgeZustand();
      folgenTabelle.aktualsiereFolgenTabelle();

      jTextFieldAnzahl.setText((
          ""+(liesInt(jTextFieldAnzahl)+liesInt(jTextFieldPlus))));
      jTextFieldAnzahl.repaint();
    }
    jButtonSequenz.setBackground(Color.green);
  }
  /**
   * -1 until a numeric algorithm has been chosen.
   */
  int letzterNumerikAlgorithmus = -1;

  JButton jButtonNumerikExit = new JButton();
  GridLayout gridLayout21 = new GridLayout();
  JButton jButtonSuchenStart = new JButton();
  JButton jButtonSuchenExit = new JButton();
  JPanel jPanel14 = new JPanel();
  JLabel jLabel6 = new JLabel();
  JTextField jTextFieldSuchenParameter2 = new JTextField();
  JLabel jLabel7 = new JLabel();
  JPanel jPanel15 = new JPanel();
  JTextField jTextFieldSuchenParameter1 = new JTextField();
  JLabel jLabelSuchenLaenge = new JLabel();
  JPanel jPanel16 = new JPanel();
  JTextField jTextFieldSuchenAnzahl = new JTextField();
  GridLayout gridLayout22 = new GridLayout();
  BorderLayout borderLayout15 = new BorderLayout();
  BorderLayout borderLayout16 = new BorderLayout();
  BorderLayout borderLayout17 = new BorderLayout();
  JPanel jPanel17 = new JPanel();
  JPanel jPanel18 = new JPanel();
  GridLayout gridLayout23 = new GridLayout();
  GridLayout gridLayout24 = new GridLayout();
  JPanel jPanel19 = new JPanel();
  JPanel jPanel20 = new JPanel();
  JPanel jPanel21 = new JPanel();
  GridLayout gridLayout25 = new GridLayout();
  JPanel jPanel22 = new JPanel();
  GridLayout gridLayout26 = new GridLayout();
  JPanel jPanel23 = new JPanel();
  BorderLayout borderLayout19 = new BorderLayout();
  JButton jButtonNumerikBeenden = new JButton();
  GridLayout gridLayout27 = new GridLayout();
  JPanel jPanel25 = new JPanel();
  JPanel jPanel26 = new JPanel();
  GridLayout gridLayout28 = new GridLayout();
  BorderLayout borderLayout18 = new BorderLayout();
  JButton jButtonSuchenBeenden = new JButton();
  GridLayout gridLayout29 = new GridLayout();
  JPanel jPanel24 = new JPanel();
  JButton jButtonNumerikLoescheAusgabe = new JButton();
  GridLayout gridLayout30 = new GridLayout();
  JPanel jPanelEinstellungen = new JPanel();
  JPanel jPanelEinstellungHintergrund = new JPanel();
  JPanel jPanel28 = new JPanel();
  JPanel jPanel29 = new JPanel();
  JPanel jPanel30 = new JPanel();
  GridLayout gridLayout31 = new GridLayout();
  JPanel jPanel35 = new JPanel();

  /**
   * Uses the combo box selection when no numeric algorithm has been chosen yet, then runs or
   * switches the function list.
   */
  void jButtonNumerikStart_actionPerformed(ActionEvent e) {
    if (letzterNumerikAlgorithmus < 0)
        letzterNumerikAlgorithmus = jComboBoxNumerik.getSelectedIndex();
    starteAlgorithmenSetzeFunktionsCombo();
  }
  /**
   * Records the chosen numeric algorithm and runs it, or first loads its function list.
   */
  void jComboBoxNumerik_actionPerformed(ActionEvent e) {
    letzterNumerikAlgorithmus = jComboBoxNumerik.getSelectedIndex();
    starteAlgorithmenSetzeFunktionsCombo();
  }
  /**
   * Runs the numeric algorithm only when the function box already holds its list; otherwise it
   * loads the list and stops. Example: choosing "Taylor" while FunktionsZahl is 0 calls TaylorInit
   * and sets it to 1, and the next start then runs the algorithm.
   */
  void starteAlgorithmenSetzeFunktionsCombo() {
    if (((String)jComboBoxNumerik.getSelectedItem()).compareTo("Taylor") == 0) {
      if (FunktionsZahl == 1) {
        starteAlgorithmen(letzterNumerikAlgorithmus);
      } else {
        TaylorInit();
      }
    } else
    if (((String)jComboBoxNumerik.getSelectedItem()).compareTo("Frequency analysis") == 0) {
      if (FunktionsZahl == 2) {
        starteAlgorithmen(letzterNumerikAlgorithmus);
      } else {
        FrequenzInit();
      }
    } else {
      if (FunktionsZahl == 0) {
        starteAlgorithmen(letzterNumerikAlgorithmus);
      } else {
        FunktionInit();
      }
    }
  }
  /**
   * Parses an int and returns 10 when the text is not one.
   */
  public int getInt(JTextField field) {
    int laenge = 10;
    try {
      laenge = (Integer.parseInt(field.getText()));
    } catch(Exception e) {
    }
    return laenge;
  }
  /**
   * Parses the text as an int, so values outside the int range fail, and returns 10 on failure,
   * widened to long.
   */
  public long getLong(JTextField field) {
    int laenge = 10;
    try {
      laenge = (Integer.parseInt(field.getText()));
    } catch(Exception e) {
    }
    return laenge;
  }
  /**
   * Parses a double and returns 10 when the text is not one.
   */
  public double getDouble(JTextField field) {
    double value = 10;
    try {
      value = (Double.parseDouble(field.getText()));
    } catch(Exception e) {
    }
    return value;
 }
  /**
   * Starts numeric algorithm n under run code 10000. The length stays 10 and the value field
   * supplies the second parameter (default 4); the selected function index and the algorithm
   * number travel as further Laufe arguments.
   */
  void starteAlgorithmen(int n) {
    if (startPhase) return;
    if (laufe != null && laufe.isAlive()) {
      JOptionPane.showMessageDialog(null,
          "process still alive\n  \""+
          laufeText+"\"" +
          "\ncan't start new process", "Warning", JOptionPane.WARNING_MESSAGE);
      return;
    }
    MainCalneTo.setStartButtonColor(Color.gray);
    algoBeenden = false;
    graphikBeenden = false;
    jButtonAlgBeenden.setBackground(Color.red);
    letzterNumerikAlgorithmus = n;
    int laenge = 10;
    int parameter2 = 4;
    try {
      parameter2 = (Integer.parseInt(jTextFieldNumerikWert.getText()));
    } catch(Exception e) {
    }
      jCheckBoxGraphik.setSelected(true);
      System.gc();
      laufeText = (String)jComboBoxNumerik.getSelectedItem();
    // 10000 selects the numerics run in Laufe
    laufe = new Laufe(letzteGraphik,
      10000, laenge, parameter2,
      jComboBoxNumerikFunktionen.getSelectedIndex(),
      jComboBoxFeldWerte.getSelectedIndex(), messWerte, letzterNumerikAlgorithmus);
    letzteGraphik = laufe.graphik;
    Definitionen.setSize(Groesse, letzteGraphik);
    laufe.start();
    jTextAreaAusgabe.append("\n");
  }

  /**
   * The exit buttons of the other tabs forward to the sort tab's exit handler, which saves the
   * state before quitting.
   */
  void jButtonNumerikExit_actionPerformed(ActionEvent e) {
    jButtonExit_actionPerformed(e);
  }

  void jButtonSuchenExit_actionPerformed(ActionEvent e) {
    jButtonExit_actionPerformed(e);
  }
  /**
   * Starts the search algorithm chosen on the search tab.
   */
  void jButtonSuchenStart_actionPerformed(ActionEvent e) {
    int n = jComboBoxSuchenAlgorithmus.getSelectedIndex();
    starteSuchSuchen(n);
  }
  /**
   * Like starteSuchen but reading length and both parameters from the search tab's own fields,
   * with the initial values from jComboBoxSuchenFolge and the action from jComboBoxSuchenFunktion
   * minus one. It does not check for a running Leistung.
   */
  void starteSuchSuchen(int n) {
    if (startPhase) return;
    if (laufe != null && laufe.isAlive()) {
      JOptionPane.showMessageDialog(null,
          "process still alive\n  \""+
          laufeText+"\"" +
          "\ncan't start new process", "Warning", JOptionPane.WARNING_MESSAGE);
      return;
    }
    MainCalneTo.setStartButtonColor(Color.gray);
    algoBeenden = false;
    graphikBeenden = false;
    jButtonAlgBeenden.setBackground(Color.red);
    letzterSuchAlgorithmus = n;
    letzterSortierAlgorithmus = 0;
      int laenge = 10;
      try {
        laenge = (Integer.parseInt(jTextFieldSuchenAnzahl.getText()));
      } catch(Exception e) {
      }
      int parameter2 = 4;
      try {
        parameter2 = (Integer.parseInt(jTextFieldSuchenParameter1.getText()));
      } catch(Exception e) {
      }
      int parameter3 = 4;
      try {
        parameter3 = (Integer.parseInt(jTextFieldSuchenParameter2.getText()));
      } catch(Exception e) {
      }
      jCheckBoxGraphik.setSelected(true);
      laufeText = (String)jComboBoxSuchenAlgorithmus.getSelectedItem();
    // search algorithms are numbered from 1000 on in Laufe
    laufe = new Laufe(letzteGraphik,
      1000+n, laenge, parameter2, parameter3,
      jComboBoxSuchenFolge.getSelectedIndex(), messWerte, jComboBoxSuchenFunktion.getSelectedIndex()-1);
            letzteGraphik = laufe.graphik;
            letzteGraphik.setVisible(true);
      Definitionen.setSize(Groesse, letzteGraphik);
      laufe.start();
      jTextAreaAusgabe.append("\n");
  }
  /**
   * Search tab speed slider, mirrored to the others.
   */
  void jSliderSuchen_stateChanged(ChangeEvent e) {
    setzeAlleSliders(jSliderSuchen.getValue());
  }
  /**
   * Numeric tab speed slider, mirrored to the others.
   */
  void jSliderNumerikSlider_stateChanged(ChangeEvent e) {
    setzeAlleSliders(jSliderNumerikSlider.getValue());
  }

  /**
   * The Beenden buttons on the other tabs all set the same flag.
   */
  void jButtonNumerikBeenden_actionPerformed(ActionEvent e) {
    algoBeenden = true;
  }
  /**
   * Pause buttons on the other tabs toggle the shared pause state.
   */
  void jButtonNumerikAnhalten_actionPerformed(ActionEvent e) {
    jButtonAnhalten_actionPerformed(e);
  }


	/*
	 * Main window: event handlers for the graphics, algorithm, search and numeric tabs,
	 * the font and background settings, and starting the graphics and algorithm runs.
	 */


    JTextArea jTextAreaGraphsParaEin = new JTextArea();
    /**
     * Output area of the graph tab, cleared by jButtonGraphsLoesche.
     */
    JTextArea jTextAreaGraphsAusgabe = new JTextArea();
    /**
     * Size slider of the graph tab; its handler writes Groesse and mirrors it.
     */
    JSlider jSliderGraphsSize = new JSlider();

    void jButtonSuchenBeenden_actionPerformed(ActionEvent e) {
        algoBeenden = true;
    }

    void jButtonSuchenAnhalten_actionPerformed(ActionEvent e) {
        jButtonAnhalten_actionPerformed(e);
    }

    void jComboBoxSuchenFolge_actionPerformed(ActionEvent e) {
    }

    void jButtonNumerikLoescheAusgabe_actionPerformed(ActionEvent e) {
        // Clears the area of the instance held in MainCalneTo.controlle, not
        // necessarily this one.
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.setText("");
    }

    /**
     * Replaces the numeric parameter input text with s.
     */
    void addParameter(String s) {
        jTextAreaNumerikParaEin.setText(s);
    }

    void jComboBoxNumerikFunktionen_actionPerformed(ActionEvent e) {
        jComboBoxNumerikFunktionen.getSelectedIndex();
    }

    void jPanelEinstellungen_focusGained(FocusEvent e) {
    }

    /**
     * Index into MainCalneTo.hintergruende of the current background; setzeHintergrund wraps it
     * back to 0.
     */
    int einstelHintergrund = 0;
    
    /**
     * Number of the last chosen font, 0 until a font button is used; setschrift() applies it
     * again.
     */
    int einstelSchriftgrˆﬂe = 0;

    JButton jButtonSchrift1 = new JButton();

    GridLayout gridLayout32 = new GridLayout();
    JButton jButtonSchrift4 = new JButton();
    JButton jButtonSchrift2 = new JButton();
    JButton jButtonSchrift3 = new JButton();
    JButton jButtonSchrift5 = new JButton();
    JSplitPane jSplitPaneNumerik = new JSplitPane();
    JButton jButtonEinstExit = new JButton();
 
    JButton jButtonDeutsch = new JButton();
    JPanel jPanelGraphik = new JPanel();
    JPanel jPanel36 = new JPanel();
    JPanel jPanel37 = new JPanel();
    BorderLayout borderLayout21 = new BorderLayout();
    JSplitPane jSplitPaneGraphik = new JSplitPane();
     BorderLayout borderLayout22 = new BorderLayout();
    JScrollPane jScrollPane5 = new JScrollPane();
    JScrollPane jScrollPane6 = new JScrollPane();
    JTextArea jTextAreaGraphikAusgabe = new JTextArea();
    JTextArea jTextAreaGraphikParaEin = new JTextArea();
    JButton jButtonGraphikStart = new JButton();
    JPanel jPanel38 = new JPanel();
    JPanel jPanel39 = new JPanel();
    GridLayout gridLayout33 = new GridLayout();
    JPanel jPanel40 = new JPanel();
    JLabel jLabelGraphikWert = new JLabel();
    JTextField jTextFieldGraphikWert = new JTextField();
    GridLayout gridLayout34 = new GridLayout();
    BorderLayout borderLayout23 = new BorderLayout();
    JPanel jPanel41 = new JPanel();
    JButton jButtonGraphikBeenden = new JButton();
    JPanel jPanel42 = new JPanel();
    JPanel jPanel43 = new JPanel();
    BorderLayout borderLayout24 = new BorderLayout();
    GridLayout gridLayout35 = new GridLayout();
    GridLayout gridLayout36 = new GridLayout();
    JButton jButtonGraphikLoesche = new JButton();
    JButton jButtonGraphikExit = new JButton();
    
    
    GridLayout gridLayout37 = new GridLayout();

    /**
     * Moves on to the next background image.
     */
    void jButtonEinstelHintergrund_actionPerformed(ActionEvent e) {
        einstelHintergrund++;
        setzeHintergrund();
    }

/**
 * Wraps the index: below 1 or past the end it becomes 0, so with four images repeated clicks show
 * 1, 2, 3, 0, 1 and so on. A null entry keeps the old picture. The background component is
 * repainted and the last Graphik is asked to repaint; exceptions here are swallowed, and the size
 * controls are then mirrored again.
 */
void setzeHintergrund() {
try{
        // cycle through the backgrounds, wrapping around to the first one
        if (einstelHintergrund < 1 || einstelHintergrund >= MainCalneTo.hintergruende.length)
          einstelHintergrund = 0;
        
       if (MainCalneTo.hintergruende[einstelHintergrund]!=null){
   MainCalneTo.gcHintergrund.bild = MainCalneTo.Hintergrund = MainCalneTo.hintergruende[einstelHintergrund];
        }
        MainCalneTo.gcHintergrund.repaint();
         if (letzteGraphik!=null)
           letzteGraphik.doReplay.setRepaint();
}catch(Exception ee){}
        jSliderGraphsSize();

    }

    /**
     * Applies one font to all fifteen text areas of the tabs.
     */
    void setschrift(Font sf) {
        jTextAreaAlgoAusgabe.setFont(sf);
        jTextAreaAlgoParaEin.setFont(sf);
        jTextAreaDatenSAusgabex.setFont(sf);
        jTextAreaDatenSParaEingabe.setFont(sf);
        jTextAreaDiagramAusgabe.setFont(sf);
        jTextAreaDiagramParaEin.setFont(sf);
        jTextAreaGraphikAusgabe.setFont(sf);
        jTextAreaGraphikParaEin.setFont(sf);
        jTextAreaGraphsAusgabe.setFont(sf);
        jTextAreaGraphsParaEin.setFont(sf);
        jTextAreaNumerikAusgabe.setFont(sf);
        jTextAreaNumerikParaEin.setFont(sf);
        jTextAreaAusgabe.setFont(sf);
          jTextAreaSuchenTextAus.setFont(sf);
       jTextAreaSuchenParaEin.setFont(sf);
    }

    void setschrift() {
        setschrift(einstelSchriftgrˆﬂe);
    }

    /**
     * Numbers 1 to 5 pick the fonts from Definitionen; any other number changes no font but is
     * still stored.
     */
    void setschrift(int n) {
        switch (n) {
            case 1:
                setschrift(Definitionen.schriftFont1);
                break;
            case 2:
                setschrift(Definitionen.schriftFont2);
                break;
            case 3:
                setschrift(Definitionen.schriftFont3);
                break;
            case 4:
                setschrift(Definitionen.schriftFont4);
                break;
            case 5:
                setschrift(Definitionen.schriftFont5);
        };
        einstelSchriftgrˆﬂe = n;
    }

    void jButtonSchrift1_actionPerformed(ActionEvent e) {
        setschrift(1);
    }

    void jButtonSchrift2_actionPerformed(ActionEvent e) {
        setschrift(2);
    }

    void jButtonSchrift3_actionPerformed(ActionEvent e) {
        setschrift(3);
    }

    void jButtonSchrift4_actionPerformed(ActionEvent e) {
        setschrift(4);
    }

    void jButtonSchrift5_actionPerformed(ActionEvent e) {
        setschrift(5);
    }

    

    void jButtonEinstExit_actionPerformed(ActionEvent e) {
        jButtonExit_actionPerformed(e);
    }
    
    void jButtonGraphikExit_actionPerformed(ActionEvent e) {
        jButtonExit_actionPerformed(e);
    }


    /**
     * Clears the geometry tab's output.
     */
    void jButtonGraphikLoesche_actionPerformed(ActionEvent e) {
        jTextAreaGraphikAusgabe.setText("");
    }


    /**
     * Selected geometry algorithm, -1 until the combo box has been used.
     */
    int Graphikfunktion = -1;

     JPanel jPanelAlgorithmenTab = new JPanel();
    JPanel jPanelTitel = new JPanel();


    JPanel jPanel48 = new JPanel();
    JScrollPane jScrollPane8 = new JScrollPane();

    JLabel jLabelAlgoWert = new JLabel();

    JButton jButtonAlgoExit = new JButton();

    JButton jButtonAlgoBeenden = new JButton();
    BorderLayout borderLayout29 = new BorderLayout();
    
    JPanel jPanel47 = new JPanel();
    BorderLayout borderLayout28 = new BorderLayout();
    JPanel jPanel312 = new JPanel();
    JPanel jPanelAlgosplitpane = new JPanel();
    JPanel jPanel311 = new JPanel();
    JScrollPane jScrollPane7 = new JScrollPane();
 

BorderLayout borderLayout27 = new BorderLayout();
    GridLayout gridLayout310 = new GridLayout();
    JButton jButtonAlgoLoescheAusgabe = new JButton();
    GridLayout gridLayout38 = new GridLayout();
    JPanel jPanel313 = new JPanel();
    JSplitPane jSplitPaneAlgorithmen = new JSplitPane();

   JPanel jPanel46 = new JPanel();
    
    JButton jButtonAlgoStart = new JButton();
  
 
    GridLayout gridLayout311 = new GridLayout();
    JTextField jTextFieldAlgoWert = new JTextField();

GridLayout gridLayout312 = new GridLayout();

    BorderLayout borderLayout26 = new BorderLayout();
 


    JPanel jPanel44 = new JPanel();
    JPanel jPanelAlgorithmen1 = new JPanel();
  
    GridLayout gridLayout39 = new GridLayout();
    GridLayout gridLayout40 = new GridLayout();


    /**
     * Starts the geometry algorithm last chosen in the combo box.
     */
    void jButtonGraphikStart_actionPerformed(ActionEvent e) {
        starteGraphikAlgorithmus();
    }

    /**
     * Records the geometry algorithm and starts it.
     */
    void jComboBoxGraphikAlgorithmus_actionPerformed(ActionEvent e) {
        Graphikfunktion = jComboBoxGraphikAlgorithmus.getSelectedIndex();
        starteGraphikAlgorithmus();

    }
    /**
     * Starts a geometry run under code 2001 with the length from the value field (default 10), the
     * algorithm as the sixth argument and the data source as the last. With no algorithm chosen
     * yet it returns after resetting the flags.
     */
    void starteGraphikAlgorithmus() {
           if (startPhase)
            return;
         // only one run at a time
         if (laufe!=null && laufe.isAlive()){
            JOptionPane.showMessageDialog(null, "process still alive\n  \""+
            laufeText+"\""+"\n"+"can't start new process", 
            "Warning", JOptionPane.WARNING_MESSAGE);
          return;
        }
          MainCalneTo.setStartButtonColor(Color.gray);
           algoBeenden = false;
           graphikBeenden = false;
           jButtonAlgBeenden.setBackground(Color.red);
           if (Graphikfunktion < 0)return ;
           int laenge = 10;
            try{ laenge = Integer.parseInt(jTextFieldGraphikWert.getText());}catch(Exception e){}
            laufeText=(String)jComboBoxGraphikAlgorithmus.getSelectedItem();
            jCheckBoxGraphik.setSelected(true);
            laufe = new Laufe(letzteGraphik, 2001, laenge, 0, 0,Graphikfunktion ,messWerte,jComboBoxGraphikFunktion.getSelectedIndex());
            letzteGraphik=laufe.graphik;
            Definitionen.setSize(Groesse,letzteGraphik);
             laufe.start();
     jTextAreaAusgabe.append("\n");
    }

    /**
     * Selected general algorithm, -1 until the combo box has been used.
     */
    int letzterAlgorithmus = -1;

    /**
     * Starts a general algorithm run under code 3001, with the length parsed as a long from the
     * value field (default 10) and the input mode from jComboBoxAlgoFunktion.
     */
    void starteAlgorithmus() {
           if (startPhase)
            return;
        // only one run at a time
        if (laufe!=null && laufe.isAlive()){
           JOptionPane.showMessageDialog(null, "process still alive\n  \""+
           laufeText+"\""+"\n"+"can't start new process", 
           "Warning", JOptionPane.WARNING_MESSAGE);
         return;
      }
          MainCalneTo.setStartButtonColor(Color.gray);
            algoBeenden = false;
            graphikBeenden = false;
            jButtonAlgBeenden.setBackground(Color.red);
            long laenge = 10;
            try{ laenge = Long.parseLong(jTextFieldAlgoWert.getText());}catch(Exception e){}
               laufeText=(String)jComboBoxAlgoAlgorithmus.getSelectedItem();
            jCheckBoxGraphik.setSelected(true);
            
            laufe = new Laufe(letzteGraphik, 3001, laenge, 0, 0,letzterAlgorithmus,messWerte,jComboBoxAlgoFunktion.getSelectedIndex());
            letzteGraphik=laufe.graphik;
            Definitionen.setSize(Groesse,letzteGraphik);
             laufe.start();
     jTextAreaAusgabe.append("\n");
    }

    /**
     * Value field of the general algorithm tab as a double, 10 when it does not parse.
     */
    public double getDoubleAlgorithmn(){return getDouble(jTextFieldAlgoWert);}
    
    void jButtonAlgoExit_actionPerformed(ActionEvent e) {
           jButtonExit_actionPerformed(e);
    }

    void jButtonAlgoStart_actionPerformed(ActionEvent e) {
        starteAlgorithmus();
    }

    void jButtonAlgoLoescheAusgabe_actionPerformed(ActionEvent e) {
        jTextAreaAlgoAusgabe.setText("");
    }

    /**
     * Records the general algorithm and starts it.
     */
    void jComboBoxAlgoAlgorithmus_actionPerformed(ActionEvent e) {
        letzterAlgorithmus = jComboBoxAlgoAlgorithmus.getSelectedIndex();
        starteAlgorithmus();
    }

    /**
     * Speed sliders of the general and geometry tabs, mirrored to the others.
     */
    void jSliderAlgo_stateChanged(ChangeEvent e) {
        setzeAlleSliders(jSliderAlgo.getValue());    
    }
    
       void jSliderGraphikAlgo_stateChanged(ChangeEvent e) {
           setzeAlleSliders(jSliderGraphikAlgo.getValue());    
    }
    void jButtonAlgoBeenden_actionPerformed(ActionEvent e) {
        algoBeenden = true;
    }

    void jButtonAlgoAnhalten_actionPerformed(ActionEvent e) {
        jButtonAnhalten_actionPerformed(e);
    }

    /**
     * Public output and input areas of the general algorithm tab.
     */
    public JTextArea jTextAreaAlgoAusgabe = new JTextArea();
    public JTextArea jTextAreaAlgoParaEin = new JTextArea();
    GridLayout gridLayout210 = new GridLayout();
    GridLayout gridLayout211 = new GridLayout();
    JButton jButtonDatenSBeenden = new JButton();
    JScrollPane jScrollPane9 = new JScrollPane();

    JLabel jLabelDatenSAusgabe = new JLabel();
    JPanel jPanel110 = new JPanel();
    JPanel jPanelArithmetikInTab1 = new JPanel();
    BorderLayout borderLayout110 = new BorderLayout();


    JTextField jTextFieldDatenSWert = new JTextField();

    JButton jButtonDatenSExit = new JButton();

    GridLayout gridLayout313 = new GridLayout();
    JLabel jLabelDatenSEingabe = new JLabel();
    BorderLayout borderLayout111 = new BorderLayout();

    JSplitPane jSplitPaneDatenstrukturen = new JSplitPane();
    JPanel jPanel210 = new JPanel();
    JButton jButtonDatenSLoescheAusgabe = new JButton();
    GridLayout gridLayout212 = new GridLayout();
    JScrollPane jScrollPane10 = new JScrollPane();
    JPanel jPanel111 = new JPanel();
    JPanel jPanelDatenstrukturen = new JPanel();
    JPanel jPanel45 = new JPanel();
    JPanel jPanel211 = new JPanel();
    BorderLayout borderLayout30 = new BorderLayout();

    JPanel jPanel212 = new JPanel();
    GridLayout gridLayout213 = new GridLayout();
    JPanel jPanelArithmEingaben2 = new JPanel();
    BorderLayout borderLayout31 = new BorderLayout();
    JPanel jPanelArithmAuswahl2 = new JPanel();
    JPanel jPanel213 = new JPanel();
    GridLayout gridLayout214 = new GridLayout();
    GridLayout gridLayout110 = new GridLayout();
    JButton jButtonDatenSStart = new JButton();
    JPanel jPanel49 = new JPanel();
    BorderLayout borderLayout112 = new BorderLayout();
    JPanel jPanel214 = new JPanel();
    JLabel jLabelDatenSWert = new JLabel();
    GridLayout gridLayout111 = new GridLayout();


    /**
     * Selected data-structure operation, 0 until the combo box is used.
     */
    int letzteDatenstruktur;

    // Datenstrukturen ---------------------------------------------------------------
    JTextArea jTextAreaDatenSAusgabex = new JTextArea();
    JTextArea jTextAreaDatenSParaEingabe = new JTextArea();
    JSplitPane jSplitPaneSuchen = new JSplitPane();
    JPanel jPanel50 = new JPanel();
    BorderLayout borderLayout32 = new BorderLayout();
    JLabel jLabelAlgoEingabe = new JLabel();
    JPanel jPanel51 = new JPanel();
    BorderLayout borderLayout33 = new BorderLayout();
    JPanel jPanel52 = new JPanel();
    BorderLayout borderLayout34 = new BorderLayout();
    JLabel jLabelGraphikEingabe = new JLabel();
   GridLayout gridLayout41 = new GridLayout();

    JButton jButtonEinstEnglisch = new JButton();
    JPanel jPanelDiagramm = new JPanel();
    JScrollPane jScrollPane1DiagramParaEin = new JScrollPane();
    JPanel jPanel410 = new JPanel();
    JPanel jPanelDiagramSplitpane = new JPanel();
    BorderLayout borderLayout211 = new BorderLayout();
    JLabel jLabelDiagramEingabe = new JLabel();
    JPanel jPanel315 = new JPanel();
    JScrollPane jScrollPanelDiagramAusgabe = new JScrollPane();
    BorderLayout borderLayout35 = new BorderLayout();
    JLabel jLabelDiagramAusgabe = new JLabel();
    BorderLayout borderLayout212 = new BorderLayout();
    GridLayout gridLayout314 = new GridLayout();
    JPanel jPanel316 = new JPanel();
    JTextArea jTextAreaDiagramParaEin = new JTextArea();
    // Diagramm ---------------------------------------------------------------
    JTextArea jTextAreaDiagramAusgabe = new JTextArea();
    JPanel jPanel412 = new JPanel();
    BorderLayout borderLayout36 = new BorderLayout();
    JButton jButtonDiagramLoescheAusgabe = new JButton();
    JPanel jPanelDiagramEingabe = new JPanel();
    GridLayout gridLayout316 = new GridLayout();
    JSplitPane jSplitPaneDiagram = new JSplitPane();
    JButton jButtonDiagramExit = new JButton();
    JPanel jPanelDiagramAusgabe = new JPanel();
    BorderLayout borderLayout213 = new BorderLayout();
    JTextField jTextFieldDiagramWert = new JTextField();
    JPanel jPanelAlgorithmen2 = new JPanel();
    GridLayout gridLayout318 = new GridLayout();
    JLabel jLabelDiagramWert = new JLabel();
    GridLayout gridLayout42 = new GridLayout();
    JPanel jPanel55 = new JPanel();
    JButton jButtonDiagramNeueFolge = new JButton();
    JButton jButtonDiagramSichere = new JButton();
    GridLayout gridLayout43 = new GridLayout();
    JPanel jPanel56 = new JPanel();
    JPanel jPanel57 = new JPanel();

  
    JButton jButtonDiagramFolgen = new JButton();
    JButton jButtonDiagramZeigeLetzteFolge = new JButton();
    JButton jButtonDiagramSichereWert = new JButton();
    JButton jButtonDiagramLoescheFolge = new JButton();
    GridLayout gridLayout44 = new GridLayout();
    GridLayout gridLayout45 = new GridLayout();
    JButton jButtonDiagramAusgabe = new JButton();
    JButton jButtonDiagramEntferne = new JButton();
    JButton jButtonDiagramLade = new JButton();

    
    JPanel jPanel58 = new JPanel();
    BorderLayout borderLayout214 = new BorderLayout();
    JLabel jLabelDiagramName = new JLabel();
    JPanel jPanel414 = new JPanel();
    JTextField jTextFieldDiagramName = new JTextField();
    JPanel jPanel415 = new JPanel();
    BorderLayout borderLayout215 = new BorderLayout();
    JTextField jTextFieldDiagramX = new JTextField();
    JLabel jLabelDiagramNameX = new JLabel();
    BorderLayout borderLayout216 = new BorderLayout();
    JPanel jPanel416 = new JPanel();
    JTextField jTextFieldDiagramY = new JTextField();
    JLabel jLabelDiagramNameX1 = new JLabel();
GridLayout gridLayout46 = new GridLayout();
GridLayout gridLayout112 = new GridLayout();
	/**
	 * Pairs of check boxes: a diagram tab box and its sort tab counterpart are linked in jbInit
	 * through setThat.
	 */
	ContainCheckBox containCheckBoxDiagramAbs = new ContainCheckBox("Abs");
	ContainCheckBox containCheckBoxAbs = new ContainCheckBox("Abs");
	ContainCheckBox containCheckBoxDiagramLinReg = new ContainCheckBox("Reg 1");
	ContainCheckBox containCheckBoxLinReg = new ContainCheckBox("Reg");
	ContainCheckBox containCheckBoxDiagramQuadReg = new ContainCheckBox("Reg 2");
	ContainCheckBox containCheckBoxDiagramTripReg = new ContainCheckBox("Reg");
	ContainCheckBox containCheckBoxDiagramCopySequ = new ContainCheckBox("Copy");
	ContainCheckBox containCheckBoxQuadReg = new ContainCheckBox("Reg2");




  /**
   * Starts a data-structure run under code 4001. The value field goes in the fourth argument
   * position and the length position gets 0; the operation and the input mode follow. If the new
   * Laufe has no Graphik, it is not started.
   */
  void starteDatenStrukturen()
  {
    if (startPhase)
      return;
    if (laufe != null && laufe.isAlive())
    {
      javax.swing.JOptionPane.showMessageDialog(
        null,
        "process still alive\n  \"" + laufeText + "\"\ncan't start new process",
        "Warning",
        javax.swing.JOptionPane.WARNING_MESSAGE);
      return;
    }
    MainCalneTo.setStartButtonColor(Color.gray);
    algoBeenden = false;
    graphikBeenden = false;
    jButtonAlgBeenden.setBackground(Color.red);
    // A negative operation index stops here, after the flags have been reset.
    if (letzteDatenstruktur < 0)
      return;
    int laenge = 10;
    try
    {
      String zahl = jTextFieldDatenSWert.getText();
      laenge = Integer.parseInt(zahl);
    }
    catch (Exception e)
    {

    }
    laufeText = (String)jComboBoxDatenS.getSelectedItem();
    jCheckBoxGraphik.setSelected(true);
    laufe = new Laufe(
      letzteGraphik,
      4001,
      0,
      laenge,
      0,
      letzteDatenstruktur,
      messWerte,
      jComboBoxDatenSFunktionen.getSelectedIndex());
    letzteGraphik = laufe.graphik;
    if (letzteGraphik == null)
      return;
    Definitionen.setSize(Groesse, letzteGraphik);
    laufe.start();
    jTextAreaAusgabe.append("\n");
  }
  /**
   * The remaining check box wrappers: third-degree regression and the LinLog variants for the
   * diagram and sort tabs.
   */
  ContainCheckBox containCheckBoxTripReg = new ContainCheckBox("Reg3");
  ContainCheckBox containjCheckDiagramBoxLinLog = new ContainCheckBox("LinLog");
  ContainCheckBox containjCheckDiagramBoxNLinLog = new ContainCheckBox("N*LinLog");
  ContainCheckBox containjCheckDiagramBoxQNNLinLog = new ContainCheckBox("-/N+N*LinLog");
  ContainCheckBox containCheckBoxLinLog = new ContainCheckBox("LinLog");
  /**
   * Both fields are created inside jbInit and stay null before it runs.
   */
  JTextField jTextFieldAbs = null;
  JTextField jTextFieldRegN = null;

  void jButtonDatenSBeenden_actionPerformed(ActionEvent e)
  {
    algoBeenden = true;
  }

  void jButtonDatenSAnhalten_actionPerformed(ActionEvent e)
  {
    jButtonAnhalten_actionPerformed(e);
  }

  void jButtonDatenSExit_actionPerformed(ActionEvent e)
  {
    jButtonExit_actionPerformed(e);
  }

  void jButtonDatenSLoescheAusgabe_actionPerformed(ActionEvent e)
  {
    jTextAreaDatenSAusgabex.setText("");
  }

  void jButtonDatenSStart_actionPerformed(ActionEvent e)
  {
    starteDatenStrukturen();
  }

  /**
   * Records the data-structure operation and starts it.
   */
  void jComboBoxDatenS_actionPerformed(ActionEvent e)
  {
    letzteDatenstruktur = jComboBoxDatenS.getSelectedIndex();
    starteDatenStrukturen();
  }

  void jComboBoxDatenSFunktionen_actionPerformed(ActionEvent e)
  {

  }

  /**
   * Data-structure tab speed slider, mirrored to the others.
   */
  void jSliderDatenSSlider_stateChanged(ChangeEvent e)
  {
    setzeAlleSliders(jSliderDatenSSlider.getValue());
  }

  // Graphen --------------------------------------------------------------------

  JPanel jPanelDiaCheckBox1 = new JPanel();
  BorderLayout borderLayout217 = new BorderLayout();
  JPanel jPanel417 = new JPanel();
  JTextField jTextFieldDiagramTitel = new JTextField();
  JLabel jLabelDiagramTitel = new JLabel();
  JButton jButtonDiagramAlleFolgenDrucken = new JButton();
  JButton jButtonDiagramAnhaengen = new JButton();
  JPanel jPanelDiaCheckBox2 = new JPanel();
  JPanel jPanel310 = new JPanel();
  GridLayout gridLayout315 = new GridLayout();
  JLabel jLabelGraphsWert = new JLabel();
  JPanel jPanel411 = new JPanel();
  JLabel jLabelGraphsAusgabe = new JLabel();
  GridLayout gridLayout317 = new GridLayout();
  JLabel jLabelGraphsEingabe = new JLabel();
  BorderLayout borderLayout210 = new BorderLayout();
  GridLayout gridLayout319 = new GridLayout();
  JPanel jPanel314 = new JPanel();
  JButton jButtonGraphsExit = new JButton();
  JPanel jPanel413 = new JPanel();
  JPanel jPanel317 = new JPanel();
  JPanel jPanel510 = new JPanel();
  JButton jButtonGraphsLoesche = new JButton();
  JPanel jPanel418 = new JPanel();
  JButton jButtonGraphsStart = new JButton();
  JPanel jPanel419 = new JPanel();
  JPanel jPanel318 = new JPanel();
  BorderLayout borderLayout218 = new BorderLayout();
  GridLayout gridLayout320 = new GridLayout();
  JScrollPane jScrollPane13 = new JScrollPane();
  JButton jButtonGraphsBeenden = new JButton();
  BorderLayout borderLayout37 = new BorderLayout();
  BorderLayout borderLayout219 = new BorderLayout();
  JTextField jTextFieldGraphsWert = new JTextField();
  JSplitPane jSplitPaneGraphik1 = new JSplitPane();
  GridLayout gridLayout321 = new GridLayout();
  BorderLayout borderLayout220 = new BorderLayout();
  JPanel jPanelGraphs = new JPanel();
  JScrollPane jScrollPane14 = new JScrollPane();

  void jButtonGraphsExit_actionPerformed(ActionEvent e)
  {
    jButtonExit_actionPerformed(e);
  }

  void jButtonGraphsLoesche_actionPerformed(ActionEvent e)
  {
    jTextAreaGraphsAusgabe.setText("");
  }

  void jButtonGraphsBeenden_actionPerformed(ActionEvent e)
  {
    algoBeenden = true;
  }

  void jButtonGraphsAnhalten_actionPerformed(ActionEvent e)
  {
    jButtonAnhalten_actionPerformed(e);
  }

  /**
   * Selected graph algorithm, 0 until the combo box is used.
   */
  int letzteGraphs = 0;
  JPanel jPanel60 = new JPanel();
  BorderLayout borderLayout38 = new BorderLayout();
  JTextField jTextFieldSliderSize = new JTextField();
  JSlider jSliderGraphikSize = new JSlider();
  JPanel jPanel61 = new JPanel();
  BorderLayout borderLayout39 = new BorderLayout();
  JTextField jTextFieldGraphikSliderSize = new JTextField();
  JLabel jLabelGraphikAusgabe = new JLabel();
  JSlider jSliderAlgoSize = new JSlider();
  BorderLayout borderLayout310 = new BorderLayout();
  JPanel jPanelAlgoSize = new JPanel();
  JTextField jTextFieldAlgoSize = new JTextField();
  JLabel jLabelAlgoAusgabe = new JLabel();
  BorderLayout borderLayout311 = new BorderLayout();
  JTextField jTextFieldDatenSSize = new JTextField();
  JPanel jPanelDatenSSize = new JPanel();
  JSlider jSliderDatenSSize = new JSlider();
  JSlider jSliderNumerikSize = new JSlider();
  JPanel jPanelNumerikSize = new JPanel();
  BorderLayout borderLayout312 = new BorderLayout();
  JTextField jTextFieldNumerikSize = new JTextField();
  JPanel jPanel62 = new JPanel();
  JSlider jSliderSuchenSize = new JSlider();
  JPanel jPanelDatenSSize1 = new JPanel();
  JTextField jTextFieldSuchenSize = new JTextField();
  BorderLayout borderLayout40 = new BorderLayout();
  JPanel jPanel63 = new JPanel();
  BorderLayout borderLayout41 = new BorderLayout();
  JToggleButton jToggleButton1 = new JToggleButton();
  JButton jButtonEinstellungHintergrund = new JButton();
  JPanel jPanel27 = new JPanel();
  GridLayout gridLayout47 = new GridLayout();
  JPanel jPanel31 = new JPanel();
  JTextField jTextFieldSortierenGroesse = new JTextField();
  JSlider jSliderSortierenGroesse = new JSlider();
  BorderLayout borderLayout20 = new BorderLayout();
  JButton jButtonAlgoDokumentation = new JButton();
  JButton jButtonDSDoku = new JButton();
  JButton jButtonGraphikDokumentation = new JButton();
  JButton jButtonGraphenDokumentation = new JButton();
  JButton jButtonNumerikDokumentation = new JButton();
  JButton jButtonSuchenDokumentation = new JButton();
  JLabel jLabelSuchenDurchsuchen = new JLabel();
  GridLayout gridLayout48 = new GridLayout();
  JPanel jPanel32 = new JPanel();
  JButton jButtonDiagramDokument = new JButton();
  JPanel jPanel33 = new JPanel();
  JPanel jPanel34 = new JPanel();
  JPanel jPanel64 = new JPanel();
  JTextPane jTextPaneTiteltext = new JTextPane();
  JPanel jPanel65 = new JPanel();
  GridLayout gridLayout49 = new GridLayout();
  JLabel jLabelAlgoTempo = new JLabel();
  JLabel jLabelDatnSTempo = new JLabel();
  JPanel jPanel66 = new JPanel();
  BorderLayout borderLayout42 = new BorderLayout();
  JLabel jLabelSortierenTempo = new JLabel();
  JLabel jLabelSuchenTempo = new JLabel();
  JLabel jLabelNumerikTempo = new JLabel();
  JLabel jLabelGraphsTempo = new JLabel();
  JLabel jLabelGraphikTempo = new JLabel();
  JLabel jLabelSuchenGroesse = new JLabel();
  JPanel jPanel67 = new JPanel();
  BorderLayout borderLayout43 = new BorderLayout();
  JLabel jLabelAlgoGroesse = new JLabel();
  JPanel jPanel68 = new JPanel();
  BorderLayout borderLayout44 = new BorderLayout();
  JLabel jLabelDetenSGroesse = new JLabel();
  JLabel jLabelSortierenGroesse = new JLabel();
  JPanel jPanel69 = new JPanel();
  BorderLayout borderLayout45 = new BorderLayout();
  JLabel jLabelNumerikGroesse = new JLabel();
  JPanel jPanel70 = new JPanel();
  BorderLayout borderLayout46 = new BorderLayout();
  JLabel jLabelGraphsGroesse = new JLabel();
  JPanel jPanel71 = new JPanel();
  BorderLayout borderLayout47 = new BorderLayout();
  JLabel jLabelGraphikGroesse = new JLabel();

  void jButtonGraphsStart_actionPerformed(ActionEvent e)
  {
    starteGraphs();
  }

  void starteGraphs()
  {
    // Same guards and flag reset as starteDatenStrukturen, but the length is read as a long from
    // the Graphen field.
    if (startPhase)
      return;
    if (laufe != null && laufe.isAlive())
    {
      javax.swing.JOptionPane.showMessageDialog(
        null,
        "process still alive\n  \"" + laufeText + "\"\ncan't start new process",
        "Warning",
        javax.swing.JOptionPane.WARNING_MESSAGE);
      return;
    }
    MainCalneTo.setStartButtonColor(Color.gray);
    algoBeenden = false;
    graphikBeenden = false;
    jButtonAlgBeenden.setBackground(Color.red);
    // The length is parsed as a long and stays 10 when the text is not a number.
    long laenge = 10;
    try
    {
      String zahl = jTextFieldGraphsWert.getText();
      laenge = Long.parseLong(zahl);
    }
    catch (Exception e)
    {
    }
    laufeText = (String)jComboBoxGraphsAlgorithmus.getSelectedItem();
    jCheckBoxGraphik.setSelected(true);
    laufe = new Laufe(
      letzteGraphik,
      5001,
      laenge,
      0,
      0,
      letzteGraphs,
      messWerte,
      jComboBoxGraphsFunktion.getSelectedIndex());
    letzteGraphik = laufe.graphik;
    Definitionen.setSize(Groesse, letzteGraphik);

    // Here the newline goes into the graph tab's own output area, before the run starts.
    jTextAreaGraphsAusgabe.append("\n");
    laufe.start();
  }

  /**
   * Records the graph algorithm and starts it.
   */
  void jComboBoxGraphsAlgorithmus_actionPerformed(ActionEvent e)
  {
    letzteGraphs = jComboBoxGraphsAlgorithmus.getSelectedIndex();
    starteGraphs();
  }

  /**
   * Graph tab speed slider, mirrored to the others.
   */
  void jSliderGraphs_stateChanged(ChangeEvent e)
  {
    setzeAlleSliders(jSliderGraphs.getValue());
  }

  void jButtonGraphikAnhalten_actionPerformed(ActionEvent e)
  {
    jButtonAnhalten_actionPerformed(e);
  }

  /**
   * Switches colours and texts to German through Internationalisierung and refills the sort list
   * with the German names, keeping the selected index.
   */
  void jButtonEinstDeutsch_actionPerformed(ActionEvent e)
  {
    internat.setColorsAndText(2);
    internat.setText(this);
    setDeutsch();
  }

  /**
   * Like the German choice, this one also refills the sort list after the texts are set.
   */
  void jButtonEinstEnglisch_actionPerformed(ActionEvent e)
  {
    // Colour and text set 1 is the English one, as set 2 is the German one used above.
    internat.setColorsAndText(1);
    internat.setText(this);
    setEnglish();
  }

  // Diagramm ---------------------------------------------------------------

  void jButtonDiagramExit_actionPerformed(ActionEvent e)
  {
    jButtonExit_actionPerformed(e);
  }

  /**
   * The diagram tab's buttons forward to the sort tab's handlers, so both tabs work on the same
   * sequences.
   */
  void jButtonDiagramFolgen_actionPerformed(ActionEvent e)
  {
    jButtonFolgen_actionPerformed(e);
  }

  void jButtonDiagramZeigeLetzteFolge_actionPerformed(ActionEvent e)
  {
    // Prints the current sequence into the diagram output area.
    DruckeFolgenInDiagram.druckeFolgen(jTextAreaDiagramAusgabe, messWerte);
  }

  /**
   * Diagram of all sequences, written into the diagram tab's output area.
   */
  void jButtonDiagramAusgabe_actionPerformed(ActionEvent e)
  {
    DruckeFolgenInDiagram.jButtonDiagramAusgabe_actionPerformed(this, e, jTextAreaDiagramAusgabe, jTextFieldPlus);
  }

  void jButtonDiagramLade_actionPerformed(ActionEvent e)
  {
    jButtonLade_actionPerformed(e);
  }

  void jButtonDiagramSichere_actionPerformed(ActionEvent e)
  {
    jButtonSichee_actionPerformed(e);
  }

  void jButtonDiagramNeueFolge_actionPerformed(ActionEvent e)
  {
    jButtonNeueFolge_actionPerformed(e);
  }

  void jButtonDiagramLoescheFolge_actionPerformed(ActionEvent e)
  {
    jButtonLoescheFolge_actionPerformed(e);
  }

  /**
   * Stores the diagram tab's value under the name typed there, through the same checks as the
   * other value-saving handlers.
   */
  void jButtonDiagramSichereWert_actionPerformed(ActionEvent e)
  {
    sicherWertInFolge(jTextFieldDiagramWert, jTextFieldDiagramName.getText());
  }

  void jButtonDiagramEntferne_actionPerformed(ActionEvent e)
  {
    jButtonEntferne_actionPerformed(e);
  }

  void jButtonDiagramSichereFolge_actionPerformed(ActionEvent e)
  {
    jButtonSichereFolge_actionPerformed(e);
  }

  void jButtonDiagramAlleFolgenDrucken_actionPerformed(ActionEvent e)
  {
    // Prints all sequences into the diagram output area, so they can be edited and read back by
    // the append handler.
    DruckeFolgenInDiagram.druckeAlleFolgen(jTextAreaDiagramAusgabe, alleMesswerte, "");
  }

  // Reads series from the output area: each a quoted name followed by its values
  void jButtonDiagramAnhaengen_actionPerformed(ActionEvent e)
  {
    // The text is split on blanks, commas and newlines. A token with a quoted name opens a new
    // sequence and the numbers after it are stored into it until the next token that is not a
    // number. Example: "A" 1 2 then "B" 4,5 gives A with 1 and 2 and B with 4 and 5. Empty text, a
    // token without two quotes, or a quoted name containing a blank (split into two tokens) ends
    // the import.
    String[] ein = jTextAreaDiagramAusgabe.getText().trim().split("[ ,\n]+");
    if (ein == null || ein.length == 0)
      return;
    int i = 0;
    while (i < ein.length)
    {
      String text = ein[i];
      if (text.length() < 1)
        return;
      int n1 = text.indexOf("\"");
      int n2 = text.indexOf("\"", n1 + 1);
      // Without a closing quote n2 is -1, and without an opening quote n1 + 1 is 0, so either case
      // stops here.
      if (n1 + 1 > n2)
        return;
      text = text.substring(n1 + 1, n2);
      messWerte = new Folge();
      alleMesswerte.add(messWerte);
      setzeFolgeZustand();
      jButtonFolgen_actionPerformed(null);
      folgenTabelle.aktualsiereFolgenTabelle();
      i++;
      while (i < ein.length)
      {
        float d = 0.0F;
        try
        {
          // A token that is not a number ends this sequence and is examined as the next name.
          d = Float.parseFloat(ein[i].trim());
          i++;
          sicherWertInFolge(d, text);
        }
        catch (Exception ee)
        {
          break;
        }
      }
    }
  }

  void jButtonDiagramLoescheAusgabe_actionPerformed(ActionEvent e)
  {
    jTextAreaDiagramAusgabe.setText("");
  }

  // Shows the current size on all size sliders and fields
  void jSliderGraphsSize()
  {
    // Copies the shared size onto all seven size sliders and their fields. Each setValue reaches
    // that slider's listener, which sets Groesse to the same value and calls this method again;
    // the nesting ends because a slider notifies only when its value changes.
    jSliderGraphikSize.setValue(Groesse);
    jTextFieldGraphikSliderSize.setText("" + Groesse);
    jSliderDatenSSize.setValue(Groesse);
    jTextFieldDatenSSize.setText("" + Groesse);
    jSliderAlgoSize.setValue(Groesse);
    jTextFieldAlgoSize.setText("" + Groesse);
    jSliderSuchenSize.setValue(Groesse);
    jTextFieldSuchenSize.setText("" + Groesse);
    jSliderGraphsSize.setValue(Groesse);
    jTextFieldSliderSize.setText("" + Groesse);
    jSliderNumerikSize.setValue(Groesse);
    jTextFieldNumerikSize.setText("" + Groesse);
    jSliderSortierenGroesse.setValue(Groesse);
    jTextFieldSortierenGroesse.setText("" + Groesse);
  }

  void jSliderGraphsSize_stateChanged(ChangeEvent e)
  {
    // Each size slider writes the shared size and mirrors it onto the others.
    Groesse = jSliderGraphsSize.getValue();
    jSliderGraphsSize();
  }

  void jSliderGraphikSize_stateChanged(ChangeEvent e)
  {
    Groesse = jSliderGraphikSize.getValue();
    jSliderGraphsSize();
  }

  void jSliderDatenSSize_stateChanged(ChangeEvent e)
  {
    Groesse = jSliderDatenSSize.getValue();
    jSliderGraphsSize();
  }

  void jSliderAlgoSize_stateChanged(ChangeEvent e)
  {
    Groesse = jSliderAlgoSize.getValue();
    jSliderGraphsSize();
  }

  void jSliderSuchenSize_stateChanged(ChangeEvent e)
  {
    Groesse = jSliderSuchenSize.getValue();
    jSliderGraphsSize();
  }

  void jSliderNumerikSize_stateChanged(ChangeEvent e)
  {
    Groesse = jSliderNumerikSize.getValue();
    jSliderGraphsSize();
  }

  /**
   * Handler behind the background button: moves on to the next background image.
   */
  public void jButtonAlgorithmenDokumentation_actionPerformed(ActionEvent e)
  {
    einstelHintergrund++;
    setzeHintergrund();
  }

  void jSliderSortierenGroesse_stateChanged(ChangeEvent e)
  {
    Groesse = jSliderSortierenGroesse.getValue();
    jSliderGraphsSize();
  }

  void jButtonGraphikBeenden_actionPerformed(ActionEvent e)
  {
    algoBeenden = true;
  }

  void jTextFieldGeschwindigkeit_actionPerformed(ActionEvent e)
  {
    setzeAlleSliders(jTextFieldGeschwindigkeit);
  }

  // A speed of 100..400 in the field sets the sliders to 0..300
  void setzeAlleSliders(JTextField textField)
  {
    // Accepts a speed from 100 to 400 and puts speed - 100 on all sliders, so "250" gives 150.
    // Anything else, including the "max" and "min" texts that setzeSlider writes, is ignored.
    int speed = 0;
    try
    {
      speed = Integer.parseInt(textField.getText().trim());
      if (speed < 100 || speed > 400)
        return;
      setzeAlleSliders(speed - 100);
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Each speed field forwards its text through the same conversion.
   */
  void jTextFieldAlgo_actionPerformed(ActionEvent e)
  {
    setzeAlleSliders(jTextFieldAlgo);
  }

  void jTextFieldDatenSSlider_actionPerformed(ActionEvent e)
  {
    setzeAlleSliders(jTextFieldDatenSSlider);
  }

  void jTextFieldSuchenSlider_actionPerformed(ActionEvent e)
  {
    setzeAlleSliders(jTextFieldSuchenSlider);
  }

  void jTextFieldNumerikSlider_actionPerformed(ActionEvent e)
  {
    setzeAlleSliders(jTextFieldNumerikSlider);
  }

  void jTextFieldGraphsSlider_actionPerformed(ActionEvent e)
  {
    setzeAlleSliders(jTextFieldGraphsSlider);
  }

  void jTextFieldGraphik_actionPerformed(ActionEvent e)
  {
    setzeAlleSliders(jTextFieldGraphik);
  }

}

package calneTo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;


/**
 * The main window holding every tab of the program. Each component is created at its declaration
 * so that jbInit only configures and nests it. java.awt.Component is already Serializable, so
 * serializing this frame also writes every field. A field of a type that is not Serializable would
 * make that fail.
 */
public  class Controlle extends JFrame implements Serializable {

  JPanel jPanelMain = new JPanel();
  JLabel jLabelTitel = new JLabel();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanelSortieren = new JPanel();
  JPanel jPanelAnzahl = new JPanel();
  JTextField jTextFieldAnzahl = new JTextField();
  JLabel jLabelAnzahl = new JLabel();
  BorderLayout borderLayout2 = new BorderLayout();
  JComboBox jComboBoxSortieren = new JComboBox();
  GridLayout gridLayout1 = new GridLayout();
  JPanel jPanelButtons = new JPanel();
  JButton jButtonExit = new JButton();
  JButton jButtonStart = new JButton();
  JButton jButtonSichereWert = new JButton();
  JSlider jSliderGeschwindigkeit = new JSlider();
  JPanel jPanelSlider = new JPanel();
  GridLayout gridLayout2 = new GridLayout();
  GridLayout gridLayout4 = new GridLayout();
  JPanel jPanelTextAusgabe = new JPanel();
  JScrollPane jScrollPaneTextAusgabe = new JScrollPane();
  JTextArea jTextAreaAusgabe = new JTextArea();
  JTextField jTextFieldParameter2 = new JTextField();
  JLabel jLabelAnzahlParameter2 = new JLabel();
  JPanel jPanelParameter2 = new JPanel();
  JCheckBox jCheckBoxGraphik = new JCheckBox();
  JPanel jPanelNorden = new JPanel();
  GridLayout gridLayout6 = new GridLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  BorderLayout borderLayout5 = new BorderLayout();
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
  JTextField jTextFieldFolgeZustand = new JTextField();
  GridLayout gridLayout3 = new GridLayout();
  GridLayout gridLayout5 = new GridLayout();
  JTextField jTextFieldPlus = new JTextField();
  JPanel jPanel2 = new JPanel();
  JTextField jTextFieldWert = new JTextField();
  BorderLayout borderLayout8 = new BorderLayout();
  JButton jButtonZeigeLetzteFolge = new JButton();
  JPanel jPanel4 = new JPanel();
  JButton jButtonEntferne = new JButton();
  GridLayout gridLayout7 = new GridLayout();
  JButton jButtonLoescheAusgabe = new JButton();
  GridLayout gridLayout8 = new GridLayout();
  JPanel jPanelWiederhole = new JPanel();
  JTextField jTextFieldWiederhole = new JTextField();
  JPanel jPanelFolge2 = new JPanel();
  GridLayout gridLayout9 = new GridLayout();
  JComboBox jComboBoxFeldWerte = new JComboBox();
  JPanel jPanelAlgorithmen = new JPanel();
  JComboBox jComboBoxSuchen = new JComboBox();
  GridLayout gridLayout10 = new GridLayout();

  /**
   * The text is set at declaration instead of in jbInit, so it already holds its default when the
   * frame is built. Per the tooltip set near the end of jbInit, it takes a standard-deviation
   * multiplier followed by an optional number of linear regressions, separated by a space. The
   * default reads as multiplier 0 and one regression.
   */
  JTextField jTextFieldReg1StdDevSize = new JTextField("0 1");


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

  JButton jButtonAlgBeenden = new JButton();
  GridLayout gridLayout12 = new GridLayout();
  BorderLayout borderLayout6 = new BorderLayout();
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
   * This method configures properties and listeners first, then builds the component tree by
   * nesting panels. Every component passed to add must already exist: Container.add throws
   * NullPointerException for a null child. It is declared to throw Exception, so the caller must
   * handle it.
   */
  private void jbInit() throws Exception {
    // The style argument 1 equals Font.BOLD, so this is bold Dialog at 24 point. The same style
    // value appears in every Font built in this method.
    jLabelTitel.setFont(new Font("Dialog", 1, 24));
    jLabelTitel.setRequestFocusEnabled(true);
    jLabelTitel.setHorizontalAlignment(SwingConstants.CENTER);
    jPanelMain.setLayout(borderLayout1);
    jPanelAnzahl.setLayout(borderLayout2);
    jTextFieldAnzahl.setFont(new Font("Dialog", 1, 20));
    jTextFieldAnzahl.setBorder(null);
    jTextFieldAnzahl.setOpaque(false);
    // 200 × 32 matches jTextFieldPlus, so the two fields placed WEST and EAST of jPanel6 have
    // equal widths around the operator buttons in CENTER.
    jTextFieldAnzahl.setPreferredSize(new Dimension(200, 32));
    // The number of elements to sort defaults to 25. The Distribution-Sort fields below default to
    // 98 ranges and 30 directly sorted elements.
    jTextFieldAnzahl.setText("25");
    jTextFieldAnzahl.setHorizontalAlignment(SwingConstants.CENTER);
    jLabelAnzahl.setPreferredSize(new Dimension(50, 15));
    jLabelAnzahl.setToolTipText("Anzahl der zu sortierenden Elemente");
    jLabelAnzahl.setHorizontalAlignment(SwingConstants.RIGHT);
    jComboBoxSortieren.setAutoscrolls(false);
    jComboBoxSortieren.setPreferredSize(new Dimension(200, 21));
    jComboBoxSortieren.setToolTipText("Waehle einen Algorithmus aus");
    // Up to 35 algorithm names appear in the popup before it starts scrolling.
    jComboBoxSortieren.setMaximumRowCount(35);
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
    // With major tick spacing 0, JSlider builds no standard label table. setPaintLabels(true)
    // therefore draws no labels until a spacing or a label table is supplied.
    jSliderGeschwindigkeit.setMajorTickSpacing(0);
    jSliderGeschwindigkeit.setMaximum(300);
    jSliderGeschwindigkeit.setMinorTickSpacing(0);
    jSliderGeschwindigkeit.setPaintLabels(true);
    jSliderGeschwindigkeit.setPaintTicks(false);
    jSliderGeschwindigkeit.setPaintTrack(true);
    jSliderGeschwindigkeit.setOpaque(false);
    jSliderGeschwindigkeit.setPreferredSize(new Dimension(150, 24));
    jSliderGeschwindigkeit.setToolTipText("Nur bei Graphik: Regelt Animationsgeschwindigkeit");
    // The value is set before the change listener is attached at the end of this block, so the
    // initial 200 is not reported to the adapter. The range is 0..300, with the minimum left at
    // the JSlider default of 0.
    jSliderGeschwindigkeit.setValue(200);
    jTextFieldGeschwindigkeit.setText("400");
    jTextFieldGeschwindigkeit.setHorizontalAlignment(SwingConstants.CENTER);
    jTextFieldGeschwindigkeit.addActionListener(new Controlle_jTextFieldGeschwindigkeit_actionAdapter(this));
    // The text field and this slider are paired only through these two listeners. Setting one of
    // them programmatically before both listeners exist does not update the other.
    jSliderGeschwindigkeit.addChangeListener(new Controlle_jSliderGeschwindigkeit_changeAdapter(this));
    // GridLayout throws IllegalArgumentException if rows and columns are both 0. A fresh
    // GridLayout has 1 row and 0 columns, so columns must be set to 1 before rows are set to 0.
    // Swapping these two calls would throw on the first of them. Rows 0 with columns 1 means one
    // column with as many rows as there are children.
    gridLayout2.setColumns(1);
    gridLayout2.setRows(0);
    // gridLayout4 keeps the GridLayout defaults of 1 row and 0 columns, so every child of
    // jPanelButtons is placed side by side in a single row. The same holds for every other panel
    // below whose GridLayout is never configured.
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
    jCheckBoxGraphik.setSelected(true);
    jCheckBoxGraphik.addChangeListener(new Controlle_jCheckBoxGraphik_changeAdapter(this));
    // The rows and columns are configured after setLayout. This still takes effect, because
    // GridLayout reads its fields on every layout pass rather than when it is installed.
    jPanelNorden.setLayout(gridLayout6);
    gridLayout6.setColumns(1);
    gridLayout6.setRows(0);
    jTextFieldGeschwindigkeit.setFont(new Font("Dialog", 1, 12));
    jTextFieldGeschwindigkeit.setBorder(null);
    jTextFieldGeschwindigkeit.setOpaque(false);
    jTextFieldGeschwindigkeit.setPreferredSize(new Dimension(40, 21));
    jPanelSlider.setLayout(borderLayout6);
    jTextFieldParameter3.setHorizontalAlignment(SwingConstants.CENTER);
    // Registering the listener before setText is harmless. JTextField fires an ActionEvent only
    // when the user presses Enter, never on setText.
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
    // The initial status text describes an empty state: no values and no sequences yet.
    jTextFieldFolgeZustand.setText("Wert 0, Folge 0");
    jTextFieldFolgeZustand.setHorizontalAlignment(SwingConstants.CENTER);
    jPanelFolge.setLayout(gridLayout5);
    jTextFieldPlus.setFont(new Font("Dialog", 1, 20));
    jTextFieldPlus.setBorder(null);
    jTextFieldPlus.setOpaque(false);
    jTextFieldPlus.setPreferredSize(new Dimension(200, 32));
    jTextFieldPlus.setToolTipText("Loesche Inkrement");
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
    jPanelWiederhole.setLayout(gridLayout15);
    // Setting one row after the layout was installed at jPanelFolge.setLayout still applies.
    // jPanelFolge gets four children, so they sit side by side in four columns.
    gridLayout5.setRows(1);
    jPanelFolge2.setLayout(gridLayout9);
    // These panels are made transparent so that the (200, 200, 150) background of jPanelNorden
    // shows through behind them. Setting any of them opaque again would paint its own default
    // background over that colour.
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
    // The lowered bevel border with a transparent background makes the four operator buttons look
    // flat over jPanel6.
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
    // jPanel5 and jPanel555 share gridLayout13, and several diagram panels below share
    // gridLayout112. This works because GridLayout keeps no per-container state. Changing the
    // shared instance changes every panel that uses it. A BorderLayout could not be shared this
    // way, because it stores its child components.
    jPanel5.setLayout(gridLayout13);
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
    // Three rows with columns left at 0 make GridLayout compute ceil(3 / 3) = 1 column. jPanel18,
    // jPanel17 and jPanel19 therefore stack vertically.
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
    // The listener precedes setMaximum(300). Raising the maximum keeps the value at 50, but the
    // model still fires a ChangeEvent to the adapter.
    jSliderSuchen.addChangeListener(new Controlle_jSliderSuchen_changeAdapter(this));
    jSliderSuchen.setMaximum(300);
    jPanel20.setLayout(gridLayout25);
    // Two rows for the two children of jPanel20, jPanelArithmAuswahl above jPanel21.
    gridLayout25.setRows(2);
    jTextFieldNumerikSlider.setAlignmentY((float) 0.5);
    jTextFieldNumerikSlider.setOpaque(false);
    jTextFieldNumerikSlider.addActionListener(new Controlle_jTextFieldNumerikSlider_actionAdapter(this));
    jPanel21.setLayout(gridLayout26);
    // The maximum of this slider is raised to 300 only during assembly further down. That call
    // happens after this listener is attached, so the adapter is notified once.
    jSliderNumerikSlider.addChangeListener(new Controlle_jSliderNumerikSlider_changeAdapter(this));
    jPanel22.setLayout(borderLayout19);
    jSliderNumerikSlider.setOpaque(false);
    jButtonNumerikBeenden.setBackground(Color.magenta);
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
    // Each font button is drawn in the very font it selects, taken from the static fields of
    // Definitionen.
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
    jSplitPaneNumerik.setOrientation(JSplitPane.VERTICAL_SPLIT);
    // The last divider location is only the position restored by the one-touch toggle. It does not
    // move the current divider.
    jSplitPaneNumerik.setLastDividerLocation(50);
    jButtonEinstExit.setBackground(Color.red);
    jButtonEinstExit.setText("Programm beenden");
    jButtonEinstExit.addActionListener(new Controlle_jButtonEinstExit_actionAdapter(this));
    jButtonDeutsch.setText("Deutsch");
    jButtonDeutsch.addActionListener(new Controlle_jButtonDeutsch_actionAdapter(this));
    jPanelGraphik.setLayout(borderLayout21);
    jSplitPaneGraphik.setOrientation(JSplitPane.VERTICAL_SPLIT);
    // A resize weight of 0.5 gives the top and bottom halves equal shares of any extra height when
    // the split pane grows or shrinks.
    jSplitPaneGraphik.setResizeWeight(0.5);
    jPanel37.setLayout(borderLayout22);
    jButtonGraphikStart.setBackground(Color.green);
    // The Graphik, Algorithmen and Graphen start buttons all carry the action command "jButton5",
    // so getActionCommand cannot tell them apart. Only the separate adapter classes distinguish
    // them.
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
    // Both listeners are attached before the maxima are raised to 300, so each adapter receives
    // one ChangeEvent during construction with the value still at 50.
    jSliderAlgo.addChangeListener(new Controlle_jSliderAlgo_changeAdapter(this));
    jSliderGraphikAlgo.addChangeListener(new Controlle_jSliderGraphikAlgo_changeAdapter(this));
    jSliderAlgo.setMaximum(300);
    jSliderGraphikAlgo.setMaximum(300);
    // The light gray viewport background shows wherever the output text area does not fill the
    // scroll pane. Debug options 0 turns debug painting off.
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
    // The listener comes before setMaximum(300), so the adapter sees one event while the value
    // stays at 50.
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
    // Two rows for the two children of jPanel213, jPanelArithmAuswahl2 above jPanel212.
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
    // Closing the window ends the JVM directly through System.exit. That path does not go through
    // any of the exit-button adapters registered above.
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
    // Four columns with any number of rows. jPanel55 gets four children (save/load, size, check
    // boxes, diagram button), so they fill exactly one row, and a fifth child would start a second
    // row.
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
    // The maximum is set before the listener, so raising it to 300 notifies nobody.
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
    // The maximum is set first: the default value 50 is clamped to 30, and the minimum 3 then
    // leaves it at 30. Both calls run before the listener is attached, so the adapter sees no
    // event from them.
    jSliderGraphsSize.setMaximum(30);
    jSliderGraphsSize.setMinimum(3);
    jSliderGraphsSize.addChangeListener(new Controlle_jSliderGraphsSize_changeAdapter(this));
    // The size sliders span 3..30, so these fields never need to show more than two digits. 26
    // pixels is enough width for that.
    jTextFieldSliderSize.setMinimumSize(new Dimension(6, 21));
    jTextFieldSliderSize.setPreferredSize(new Dimension(26, 21));
    // The listener is attached before the range changes. setMinimum(3) changes the model and
    // fires, and setMaximum(30) clamps 50 to 30 and fires again, so the adapter is called twice
    // during construction.
    jSliderGraphikSize.addChangeListener(new Controlle_jSliderGraphikSize_changeAdapter(this));
    jSliderGraphikSize.setMinimum(3);
    jSliderGraphikSize.setMaximum(30);
    jPanel61.setLayout(borderLayout39);
    jTextFieldGraphikSliderSize.setMinimumSize(new Dimension(6, 21));
    jTextFieldGraphikSliderSize.setPreferredSize(new Dimension(26, 21));
    jLabelGraphikAusgabe.setFont(new Font("Dialog", 1, 16));
    jLabelGraphikAusgabe.setText("Ausgabetext");
    // Maximum, then minimum, then listener: the slider ends at range 3..30 with value 30, and the
    // adapter is not notified during construction.
    jSliderAlgoSize.setMaximum(30);
    jSliderAlgoSize.setMinimum(3);
    jSliderAlgoSize.addChangeListener(new Controlle_jSliderAlgoSize_changeAdapter(this));
    jPanelAlgoSize.setLayout(borderLayout310);
    jTextFieldAlgoSize.setMinimumSize(new Dimension(6, 21));
    jTextFieldAlgoSize.setPreferredSize(new Dimension(26, 21));
    // Display only: the paired slider is the single input for this size, and its adapter keeps
    // this field showing the value.
    jTextFieldAlgoSize.setEditable(false);
    jLabelAlgoAusgabe.setFont(new Font("Dialog", 1, 16));
    jLabelAlgoAusgabe.setText("Ausgabetext");
    jTextFieldDatenSSize.setPreferredSize(new Dimension(26, 21));
    jTextFieldDatenSSize.setEditable(false);
    jTextFieldDatenSSize.setMinimumSize(new Dimension(6, 21));
    jPanelDatenSSize.setLayout(borderLayout311);
    // The maximum clamps the value to 30 before the listener exists. The setMinimum(3) after the
    // listener still changes the model, so the adapter receives one ChangeEvent here.
    jSliderDatenSSize.setMaximum(30);
    jSliderDatenSSize.addChangeListener(new Controlle_jSliderDatenSSize_changeAdapter(this));
    jSliderDatenSSize.setMinimum(3);
    // The minimum is set before the listener and the maximum after it. Lowering the maximum from
    // 100 to 30 clamps the value 50 to 30 and notifies the adapter once during construction.
    jSliderNumerikSize.setMinimum(3);
    jSliderNumerikSize.addChangeListener(new Controlle_jSliderNumerikSize_changeAdapter(this));
    jSliderNumerikSize.setMaximum(30);
    jPanelNumerikSize.setLayout(borderLayout312);
    jTextFieldNumerikSize.setPreferredSize(new Dimension(26, 21));
    jTextFieldNumerikSize.setMinimumSize(new Dimension(6, 21));
    // Same order as the Numerik size slider: the adapter receives one event when the maximum is
    // lowered to 30 and the value is clamped from 50.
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
    // When rows is nonzero, GridLayout ignores the column count and derives it from the number of
    // children. jPanelEinstellungen gets three children, so one row gives three columns side by
    // side, whatever setColumns says.
    gridLayout31.setColumns(1);
    gridLayout31.setRows(1);
    jButtonEinstellungHintergrund.addActionListener(new Controlle_jButtonAlgorithmenDokumentation_actionAdapter(this));
    jButtonEinstellungHintergrund.setText("Background");
    jTextFieldSortierenGroesse.setPreferredSize(new Dimension(30, 20));
    jTextFieldSortierenGroesse.setEditable(false);
    jTextFieldSortierenGroesse.setText("jTextField1");
    // The listener is attached before the maximum is lowered. A JSlider starts at 0..100 with
    // value 50, so lowering the maximum to 30 clamps the value to 30 and already sends a
    // ChangeEvent to the adapter during construction.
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
    // A JSplitPane holds one component per side. A later add to the same side replaces whatever
    // was there, so the last add for TOP or BOTTOM decides what is shown.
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
    this.getContentPane().add(jPanelMain, BorderLayout.CENTER);
    // jPanelMain is a BorderLayout: the title label goes NORTH and the tabbed pane CENTER, so the
    // tabs get all remaining space.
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
    // jPanelNorden stacks its children in one column in add order. From top to bottom:
    // Algorithmen, Statistik, Buttons, Folge, Folge2, Folge3, Anzahl, Parameter2, Slider, jPanel4,
    // ten rows in all. Moving an add call moves its row.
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
    jPanelMain.add(jTabbedPaneSortieren, BorderLayout.CENTER);
    jPanelSortieren.add(jPanelTextAusgabe, BorderLayout.CENTER);
    jPanelTextAusgabe.add(jScrollPaneTextAusgabe, BorderLayout.CENTER);
    // Adding to a JViewport sets its single view component. Adding another component later would
    // replace this text area rather than stack next to it.
    jScrollPaneTextAusgabe.getViewport().add(jTextAreaAusgabe, null);
    jPanelButtons.add(jTextFieldFolgeZustand, null);
    jPanelButtons.add(jButtonLoescheStatistik, null);
    jPanelButtons.add(jButtonFolgen, null);
    
    // The JCheckBox returned by getJcheckBox is the component placed in the panel. The wrapper
    // object itself is never added.
    jPanel555.add(containCheckBoxLinReg.getJcheckBox(), null);
    jPanel555.add(containCheckBoxQuadReg.getJcheckBox(), null);
    jPanel555.add(containCheckBoxTripReg.getJcheckBox(), null);

    // The state is cleared after the box is in the panel, so the box starts unselected regardless
    // of how its wrapper initialised it.
    containCheckBoxTripReg.setSelected(false);
    jPanel5.add(containCheckBoxLinLog.getJcheckBox(), null);
    jPanel5.add(containCheckBoxAbs.getJcheckBox(), null);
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
    // Tab indexes follow the order of these add calls: Titel 0, Algorithmen 1, Datenstrukturen 2,
    // Sortieren 3, Suchen 4, Numerik 5, Graphen 6, Graphik 7, Diagram 8, Einstellungen 9. Adding,
    // removing or moving an add call here shifts every later index. The String argument becomes
    // the tab title.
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
    // These panels exist only as locals. After jbInit returns they can be reached only through the
    // component tree, not through a field.
    JPanel jPanelDiaSaveLoad = new JPanel();
    jPanelDiaSaveLoad.setOpaque(true);
    jPanelDiaSaveLoad.setLayout( gridLayout112);
    JPanel jPanelDiaSize = new JPanel();
    jPanelDiaSize.setOpaque(true);
    jPanelDiaSize.setLayout( gridLayout112);
    // Per the tooltip, this field takes the lower and upper limits of the y axis (m meaning min or
    // max) and the position of the x-axis zero between 0 and 1.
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
    // Each Diagram-tab check box is handed its Sortieren-tab counterpart through setThat. The
    // pairs are LinReg/LinReg, QuadReg/QuadReg, TripReg/TripReg, LinLog/LinLog and Abs/Abs.
    // Renaming or replacing one side means updating its pair here.
    containCheckBoxDiagramLinReg.setThat( containCheckBoxLinReg);
    
    jPanelDiaCheckBox0.add(jTextFieldReg1StdDevSize, null);
    jTextFieldReg1StdDevSize.setToolTipText( "x StdDev and optional number of linear Regressions");

    jPanelDiaCheckBox0.add(containCheckBoxDiagramQuadReg.getJcheckBox(), null);
    containCheckBoxDiagramQuadReg.setThat( containCheckBoxQuadReg);

    jPanelDiaCheckBox0.add(containCheckBoxDiagramCopySequ.getJcheckBox(), null);
    // Starts unselected so that regression results are not copied into the sequences unless the
    // user asks for it.
    containCheckBoxDiagramCopySequ.getJcheckBox().setSelected( false);
    containCheckBoxDiagramCopySequ.setToolTipText( "Copy resulting regression function into 'Sequences'");
    jPanelDiaCheckBox2.add(containCheckBoxDiagramTripReg.getJcheckBox(), null);
    // The field is assigned inside the add call, so it stays null until jbInit reaches this line.
    // Per its tooltip, the default 3 is the degree of the regression polynomial.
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
    // Assigned inline like jTextFieldRegN, so it is null before this line runs. Per its tooltip,
    // the default 2 bounds the absolute deviation at 2 × StdDev. For a standard deviation of 1.5,
    // that bound is 3.0.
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
    
    // The background button sits first in jPanelEinstellungHintergrund, followed by jPanel29 and
    // jPanel27, laid out by gridLayout47.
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
}

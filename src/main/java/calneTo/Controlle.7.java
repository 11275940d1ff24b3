package calneTo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.Serializable;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;

/**
 * Main control window. It starts at most one Laufe thread at a time and keeps the measured series
 * for the diagram tab.
 */
public class Controlle extends JFrame implements Serializable
{

  /**
   * Null until the first run is started; afterwards it holds the latest run, live or finished.
   */
  Laufe laufe = null;
  /**
   * Name of the selected entry for the current run, shown in the "still alive" warning.
   */
  String laufeText = "";
  boolean startPhase = true;

  JCheckBox jCheckBoxGraphik = new JCheckBox();
  JTextField jTextFieldGeschwindigkeit = new JTextField();
  JTextField jTextFieldPlus = new JTextField();
  /**
   * Current series; new values go here. The import below replaces it and adds each new one to
   * alleMesswerte.
   */
  Folge messWerte = new Folge();
  ArrayList<Folge> alleMesswerte = new ArrayList<Folge>();

  Internationalisierung internat;


  Graphik letzteGraphik = null;

  public boolean graphikBeenden = false;
  public boolean algoBeenden = false;

  /**
   * Static, so one size is shared by every instance and passed to Definitionen.setSize on each
   * start. Starts at 10.
   */
  public static int Groesse = 10;
  public static FolgenTable folgenTabelle = null;
  JTextField jTextFieldSuchenSlider = new JTextField();
  JTextField jTextFieldNumerikSlider = new JTextField();

  int einstelHintergrund = 0;

  void starteDatenStrukturen()
  {
    // Does nothing while startPhase is set, so selection events fired before it is cleared never
    // start a run.
    if (startPhase)
      return;
    // Only one run at a time. A run that is still alive is left alone and a warning names it.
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
    // Both stop flags are cleared before the new run, so a stop pressed during an earlier run
    // cannot end this one.
    algoBeenden = false;
    graphikBeenden = false;
    jButtonAlgBeenden.setBackground(Color.red);
    // A negative index, as getSelectedIndex gives with nothing selected, returns here after the
    // flags and colours were already reset.
    if (letzteDatenstruktur < 0)
      return;
    // Falls back to 10 when the field is not an int; the parse error is ignored.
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
    // The previous Graphik is handed in so the run may reuse it. Here the length goes in the
    // fourth argument; starteGraphs passes it as a long in the third.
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
    // Without a Graphik from the run, no thread is started and the size is not applied.
    if (letzteGraphik == null)
      return;
    Definitionen.setSize(Groesse, letzteGraphik);
    laufe.start();
    jTextAreaAusgabe.append("\n");
  }

  // Datenstrukturen ---------------------------------------------------------------

  JTextArea jTextAreaDatenSAusgabex = new JTextArea();

  // Diagramm ---------------------------------------------------------------

  JTextArea jTextAreaDiagramAusgabe = new JTextArea();
  JTextField jTextFieldDiagramWert = new JTextField();
  JTextField jTextFieldDiagramName = new JTextField();
  ContainCheckBox containCheckBoxTripReg = new ContainCheckBox("Reg3");
  ContainCheckBox containjCheckDiagramBoxLinLog = new ContainCheckBox("LinLog");
  ContainCheckBox containjCheckDiagramBoxNLinLog = new ContainCheckBox("N*LinLog");
  ContainCheckBox containjCheckDiagramBoxQNNLinLog = new ContainCheckBox("-/N+N*LinLog");
  ContainCheckBox containCheckBoxLinLog = new ContainCheckBox("LinLog");
  JTextField jTextFieldAbs = null;
  JTextField jTextFieldRegN = null;

  void jButtonDatenSBeenden_actionPerformed(ActionEvent e)
  {
    // Only raises the flag; nothing is stopped here, and the next start clears it again.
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

  int letzteDatenstruktur;

  void jButtonDatenSStart_actionPerformed(ActionEvent e)
  {
    starteDatenStrukturen();
  }

  /**
   * Picking an entry both records it and starts a run at once.
   */
  void jComboBoxDatenS_actionPerformed(ActionEvent e)
  {
    letzteDatenstruktur = jComboBoxDatenS.getSelectedIndex();
    starteDatenStrukturen();
  }

  void jComboBoxDatenSFunktionen_actionPerformed(ActionEvent e)
  {

  }

  void jSliderDatenSSlider_stateChanged(ChangeEvent e)
  {
    setzeAlleSliders(jSliderDatenSSlider.getValue());
  }

  JTextField jTextFieldDatenSWert = new JTextField();
  JSlider jSliderDatenSSlider = new JSlider();
  JComboBox jComboBoxDatenSFunktionen = new JComboBox();
  JTextField jTextFieldDatenSSlider = new JTextField();
  JComboBox jComboBoxDatenS = new JComboBox();

  // Algorithmen ----------------------------------------------------------------

  JTextArea jTextAreaAusgabe = new JTextArea();
  JTextField jTextFieldGraphik = new JTextField();
  JTextField jTextFieldAlgoWert = new JTextField();
  JButton jButtonAlgBeenden = new JButton();
  JTextField jTextFieldAlgo = new JTextField();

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
  JButton jButtonGraphsAnhalten = new JButton();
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
  JComboBox jComboBoxGraphsAlgorithmus = new JComboBox();
  JButton jButtonGraphsStart = new JButton();
  JSlider jSliderGraphs = new JSlider();
  JPanel jPanel419 = new JPanel();
  JComboBox jComboBoxGraphsFunktion = new JComboBox();
  JPanel jPanel318 = new JPanel();
  BorderLayout borderLayout218 = new BorderLayout();
  GridLayout gridLayout320 = new GridLayout();
  JScrollPane jScrollPane13 = new JScrollPane();
  JButton jButtonGraphsBeenden = new JButton();
  BorderLayout borderLayout37 = new BorderLayout();
  BorderLayout borderLayout219 = new BorderLayout();
  JTextArea jTextAreaGraphsParaEin = new JTextArea();
  JTextField jTextFieldGraphsWert = new JTextField();
  JTextArea jTextAreaGraphsAusgabe = new JTextArea();
  JSplitPane jSplitPaneGraphik1 = new JSplitPane();
  GridLayout gridLayout321 = new GridLayout();
  BorderLayout borderLayout220 = new BorderLayout();
  JTextField jTextFieldGraphsSlider = new JTextField();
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

  int letzteGraphs = 0;
  JPanel jPanel60 = new JPanel();
  JSlider jSliderGraphsSize = new JSlider();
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
    // the algorithm field.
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
    long laenge = 10;
    try
    {
      String zahl = jTextFieldAlgoWert.getText();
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

    // The separator line is appended before the thread starts.
    jTextAreaGraphsAusgabe.append("\n");
    laufe.start();
  }

  void jComboBoxGraphsAlgorithmus_actionPerformed(ActionEvent e)
  {
    letzteGraphs = jComboBoxGraphsAlgorithmus.getSelectedIndex();
    starteGraphs();
  }

  void jSliderGraphs_stateChanged(ChangeEvent e)
  {
    setzeAlleSliders(jSliderGraphs.getValue());
  }

  void jButtonGraphikAnhalten_actionPerformed(ActionEvent e)
  {
    jButtonAnhalten_actionPerformed(e);
  }

  void jButtonEinstDeutsch_actionPerformed(ActionEvent e)
  {
    internat.setColorsAndText(2);
    internat.setText(this);
  }

  /**
   * Unlike the German choice, this one also calls setEnglish after the texts are set.
   */
  void jButtonEinstEnglisch_actionPerformed(ActionEvent e)
  {
    internat.setColorsAndText(1);
    internat.setText(this);
    setEnglish();
  }

  // Diagramm ---------------------------------------------------------------

  void jButtonDiagramExit_actionPerformed(ActionEvent e)
  {
    jButtonExit_actionPerformed(e);
  }

  void jButtonDiagramFolgen_actionPerformed(ActionEvent e)
  {
    jButtonFolgen_actionPerformed(e);
  }

  void jButtonDiagramZeigeLetzteFolge_actionPerformed(ActionEvent e)
  {
    DruckeFolgenInDiagram.druckeFolgen(jTextAreaDiagramAusgabe, messWerte);
  }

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
    DruckeFolgenInDiagram.druckeAlleFolgen(jTextAreaDiagramAusgabe, alleMesswerte, "");
  }

  // Reads series from the output area: each a quoted name followed by its values
  void jButtonDiagramAnhaengen_actionPerformed(ActionEvent e)
  {
    // Splitting on runs of spaces, commas and line breaks yields one token per name or value, so a
    // name must be one token with both quotes, such as "sorted". Trimming first keeps a leading
    // separator from producing an empty first token. For "a" 1, 2 "b" 3 the loop builds series a
    // with 1.0 and 2.0, then series b with 3.0.
    String[] ein = jTextAreaDiagramAusgabe.getText().trim().split("[ ,\n]+");
    if (ein == null || ein.length == 0)
      return;
    int i = 0;
    while (i < ein.length)
    {
      String text = ein[i];
      // Blank input still splits into one empty token; it ends the loop here with nothing added.
      if (text.length() < 1)
        return;
      // With no quote, both indexOf calls give -1, so the check below stops the import. Series
      // read before such a token are kept.
      int n1 = text.indexOf("\"");
      int n2 = text.indexOf("\"", n1 + 1);
      if (n1 + 1 > n2)
        return;
      text = text.substring(n1 + 1, n2);
      // Each name starts a fresh series, which becomes the current one and is appended to the full
      // list before its values are read.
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
          // Float.parseFloat also accepts forms like 1e3, NaN or 2f, so those count as values. The
          // index moves on only after a successful parse, so the first token that fails is read
          // again as the next name.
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
    // Setting a slider to a new value fires its change event. Once every slider holds Groesse, a
    // repeated setValue fires none, so the size handlers below do not keep calling each other.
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
    // Any size slider sets the shared static size; the others are then moved to match it.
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
   * Each press advances the background setting by one before it is applied.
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
    // Text that is not an int, or a number outside 100..400, leaves every slider unchanged. For
    // example, 250 moves the sliders to 150.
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

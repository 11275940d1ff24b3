package calneTo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.io.Serializable;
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
import javax.swing.event.ChangeEvent;

// Main window: event handlers for the graphics, algorithm, search and numeric tabs,
// the font and background settings, and starting the graphics and algorithm runs.
public class Controlle extends JFrame implements Serializable {
    /**
     * While true, both start methods return at once, so combo box events fired during setup start
     * no run.
     */
    boolean startPhase = true;
    JTextArea jTextAreaAusgabe = new JTextArea();
    JCheckBox jCheckBoxGraphik = new JCheckBox();
    /**
     * The same Folge is passed to every run, so the runs share these measured values.
     */
    Folge messWerte = new Folge();
/** last Graphik*/   Graphik letzteGraphik = null;
    JButton jButtonAlgBeenden = new JButton();
    /**signals to stop actual animation*/
    public boolean graphikBeenden = false;
    public boolean algoBeenden = false;

    /**
     * Shared size applied to each newly created graphik through Definitionen.setSize.
     */
    public static int Groesse = 10;
    JTextArea jTextAreaNumerikAusgabe = new JTextArea();
    /** text area containing the parameter input for the numerics tab*/
    JTextArea jTextAreaNumerikParaEin = new JTextArea();
    JTextArea jTextAreaSuchenTextAus = new JTextArea();
    JTextArea jTextAreaSuchenParaEin = new JTextArea();
    /**combo box for choosing the numeric algorithm functions*/
    JComboBox jComboBoxNumerikFunktionen = new JComboBox();
    JTextArea jTextAreaGraphsParaEin = new JTextArea();
    JTextArea jTextAreaGraphsAusgabe = new JTextArea();
    JSlider jSliderGraphsSize = new JSlider();

    /**
     * Only sets the stop flag. The next start clears it again.
     */
    void jButtonSuchenBeenden_actionPerformed(ActionEvent e) {
        algoBeenden = true;
    }

    /**
     * Search and algorithm tabs share the one pause handler.
     */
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

    void addParameter(String s) {
        jTextAreaNumerikParaEin.setText(s);
    }

    void jComboBoxNumerikFunktionen_actionPerformed(ActionEvent e) {
        jComboBoxNumerikFunktionen.getSelectedIndex();
    }

    void jPanelEinstellungen_focusGained(FocusEvent e) {
    }

    int einstelHintergrund = 0;
    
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
    JComboBox jComboBoxGraphikAlgorithmus = new JComboBox();
    JPanel jPanel38 = new JPanel();
    JPanel jPanel39 = new JPanel();
    GridLayout gridLayout33 = new GridLayout();
    JPanel jPanel40 = new JPanel();
    JLabel jLabelGraphikWert = new JLabel();
    JTextField jTextFieldGraphikWert = new JTextField();
    JComboBox jComboBoxGraphikFunktion = new JComboBox();
    GridLayout gridLayout34 = new GridLayout();
    BorderLayout borderLayout23 = new BorderLayout();
    JPanel jPanel41 = new JPanel();
    JButton jButtonGraphikBeenden = new JButton();
    JButton jButtonGraphikAnhalten = new JButton();
    JPanel jPanel42 = new JPanel();
    JPanel jPanel43 = new JPanel();
    JSlider jSliderGraphikAlgo = new JSlider();
    BorderLayout borderLayout24 = new BorderLayout();
    JTextField jTextFieldGraphik = new JTextField();
    GridLayout gridLayout35 = new GridLayout();
    GridLayout gridLayout36 = new GridLayout();
    JButton jButtonGraphikLoesche = new JButton();
    JButton jButtonGraphikExit = new JButton();
    
    
    GridLayout gridLayout37 = new GridLayout();

    void jButtonEinstelHintergrund_actionPerformed(ActionEvent e) {
        einstelHintergrund++;
        setzeHintergrund();
    }

/**
 * Advances the background index and applies it. Any exception is swallowed, but
 * jSliderGraphsSize() still runs afterwards. An index of 0 is also reset to 0, so the first
 * background is reached only by wrapping: 0 -> 1 -> ... -> length-1 -> 0.
 */
void setzeHintergrund() {
try{
        // cycle through the backgrounds, wrapping around to the first one
        if (einstelHintergrund < 1 || einstelHintergrund >= MainCalneTo.hintergruende.length)
          einstelHintergrund = 0;
        
       // A null slot keeps the current background image, but the repaint below still happens.
       if (MainCalneTo.hintergruende[einstelHintergrund]!=null){
   // The chained assignment puts the same image into both gcHintergrund.bild and Hintergrund,
   // keeping the two in step.
   MainCalneTo.gcHintergrund.bild = MainCalneTo.Hintergrund = MainCalneTo.hintergruende[einstelHintergrund];
        }
        MainCalneTo.gcHintergrund.repaint();
         // Replays the last graphik only if one has been created, so it is redrawn over the new
         // background.
         if (letzteGraphik!=null)
           letzteGraphik.doReplay.setRepaint();
}catch(Exception ee){}
        jSliderGraphsSize();

    }

    /**
     * Applies the font to every tab's input and output areas. A text area left out here keeps its
     * old font.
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

    /**
     * Reapplies the stored size, which starts at 0 and so changes nothing until a size button is
     * pressed.
     */
    void setschrift() {
        setschrift(einstelSchriftgrˆﬂe);
    }

    /**
     * Sizes 1 to 5 select a font. Any other value applies no font but is still stored, so a later
     * setschrift() with it also changes nothing.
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

    

    /**
     * All tab exit buttons go through the one exit handler.
     */
    void jButtonEinstExit_actionPerformed(ActionEvent e) {
        jButtonExit_actionPerformed(e);
    }
    
    void jButtonGraphikExit_actionPerformed(ActionEvent e) {
        jButtonExit_actionPerformed(e);
    }


    void jButtonGraphikLoesche_actionPerformed(ActionEvent e) {
        jTextAreaGraphikAusgabe.setText("");
    }


    /**
     * Index of the chosen graphics algorithm. -1 means none is chosen, and
     * starteGraphikAlgorithmus then returns without starting.
     */
    int Graphikfunktion = -1;

     JPanel jPanelAlgorithmenTab = new JPanel();
    JPanel jPanelTitel = new JPanel();


    JPanel jPanel48 = new JPanel();
 
    JButton jButtonAlgoAnhalten = new JButton();
    JScrollPane jScrollPane8 = new JScrollPane();

    JLabel jLabelAlgoWert = new JLabel();

    JSlider     jSliderAlgo               = new JSlider();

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
    JTextField jTextFieldAlgo = new JTextField();
    JComboBox jComboBoxAlgoAlgorithmus = new JComboBox();

GridLayout gridLayout312 = new GridLayout();
    JComboBox jComboBoxAlgoFunktion = new JComboBox();

    BorderLayout borderLayout26 = new BorderLayout();
 


    JPanel jPanel44 = new JPanel();
    JPanel jPanelAlgorithmen1 = new JPanel();
  
    GridLayout gridLayout39 = new GridLayout();
    GridLayout gridLayout40 = new GridLayout();


    void jButtonGraphikStart_actionPerformed(ActionEvent e) {
        starteGraphikAlgorithmus();
    }

    /**
     * Choosing an entry starts a run at once, without pressing Start.
     */
    void jComboBoxGraphikAlgorithmus_actionPerformed(ActionEvent e) {
        Graphikfunktion = jComboBoxGraphikAlgorithmus.getSelectedIndex();
        starteGraphikAlgorithmus();

    }

     /**
      * The single current run. A new run is refused while this one reports isAlive().
      */
     Laufe laufe = null;
    /**
     * The combo box text of the current run, shown in the warning when a second start is refused.
     */
    String laufeText="";
    /**
     * Starts a graphics run for Graphikfunktion. It does nothing during startPhase or while the
     * previous run is still alive. Only one Laufe is held at a time.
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
          // The button colour and both stop flags are reset before the Graphikfunktion check. With
          // no selection (-1), the button turns gray and the flags are cleared, but no run starts.
          MainCalneTo.setStartButtonColor(Color.gray);
           // Clearing the flags here keeps a stop request from the previous run from ending the
           // new one at once.
           algoBeenden = false;
           graphikBeenden = false;
           jButtonAlgBeenden.setBackground(Color.red);
           if (Graphikfunktion < 0)return ;
           int laenge = 10;
            // Any unparsable entry, including an empty field, leaves laenge at 10. For example,
            // "abc" gives 10.
            try{ laenge = Integer.parseInt(jTextFieldGraphikWert.getText());}catch(Exception e){}
            laufeText=(String)jComboBoxGraphikAlgorithmus.getSelectedItem();
            jCheckBoxGraphik.setSelected(true);
            // The previous graphik is handed in. The run's own graphik then becomes letzteGraphik,
            // which setSize and later background changes act on.
            laufe = new Laufe(letzteGraphik, 2001, laenge, 0, 0,Graphikfunktion ,messWerte,jComboBoxGraphikFunktion.getSelectedIndex());
            letzteGraphik=laufe.graphik;
            // Has to follow the reassignment above so the size is applied to the new graphik, not
            // the old one.
            Definitionen.setSize(Groesse,letzteGraphik);
             laufe.start();
     // Appends a newline to the shared output after each start.
     jTextAreaAusgabe.append("\n");
    }

    /**
     * Index of the chosen algorithm, -1 until the combo box is first used.
     */
    int letzterAlgorithmus = -1;

    /**
     * Same sequence as starteGraphikAlgorithmus, but it reads a long length from the algorithm
     * tab. It has no check on letzterAlgorithmus, so its initial -1 is passed on as it is.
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
            // Any unparsable entry leaves laenge at 10.
            try{ laenge = Long.parseLong(jTextFieldAlgoWert.getText());}catch(Exception e){}
               laufeText=(String)jComboBoxAlgoAlgorithmus.getSelectedItem();
            jCheckBoxGraphik.setSelected(true);
            
            laufe = new Laufe(letzteGraphik, 3001, laenge, 0, 0,letzterAlgorithmus,messWerte,jComboBoxAlgoFunktion.getSelectedIndex());
            letzteGraphik=laufe.graphik;
            Definitionen.setSize(Groesse,letzteGraphik);
             laufe.start();
     jTextAreaAusgabe.append("\n");
    }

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
     * Choosing an entry starts a run at once, without pressing Start.
     */
    void jComboBoxAlgoAlgorithmus_actionPerformed(ActionEvent e) {
        letzterAlgorithmus = jComboBoxAlgoAlgorithmus.getSelectedIndex();
        starteAlgorithmus();
    }

    /**
     * Either slider's value goes through setzeAlleSliders, so both tabs act on the same setting.
     */
    void jSliderAlgo_stateChanged(ChangeEvent e) {
        setzeAlleSliders(jSliderAlgo.getValue());    
    }
    
       /**
        * Either slider's value goes through setzeAlleSliders, so both tabs act on the same
        * setting.
        */
       void jSliderGraphikAlgo_stateChanged(ChangeEvent e) {
           setzeAlleSliders(jSliderGraphikAlgo.getValue());    
    }
    /**
     * Only sets the stop flag. The next start clears it again.
     */
    void jButtonAlgoBeenden_actionPerformed(ActionEvent e) {
        algoBeenden = true;
    }

    /**
     * Search and algorithm tabs share the one pause handler.
     */
    void jButtonAlgoAnhalten_actionPerformed(ActionEvent e) {
        jButtonAnhalten_actionPerformed(e);
    }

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
    JSlider     jSliderDatenSSlider               = new JSlider();

    JComboBox jComboBoxDatenSFunktionen = new JComboBox();
    JTextField jTextFieldDatenSSlider = new JTextField();
    JPanel jPanel111 = new JPanel();
    JPanel jPanelDatenstrukturen = new JPanel();
    JPanel jPanel45 = new JPanel();
    JPanel jPanel211 = new JPanel();
    JComboBox jComboBoxDatenS = new JComboBox();
    BorderLayout borderLayout30 = new BorderLayout();

    JPanel jPanel212 = new JPanel();
    GridLayout gridLayout213 = new GridLayout();
    JButton jButtonDatenSAnhalten = new JButton();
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


    int letzteDatenstruktur;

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
    JTextField jTextFieldDiagramSize = new JTextField(" m m 0");
    GridLayout gridLayout44 = new GridLayout();
    GridLayout gridLayout45 = new GridLayout();
    JButton jButtonDiagramAusgabe = new JButton();
    JButton jButtonDiagramEntferne = new JButton();
    JTextField jTextFieldDiagramFolgeZustand = new JTextField();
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
	ContainCheckBox containCheckBoxDiagramAbs = new ContainCheckBox("Abs");
	ContainCheckBox containCheckBoxAbs = new ContainCheckBox("Abs");
	ContainCheckBox containCheckBoxDiagramLinReg = new ContainCheckBox("Reg 1");
	ContainCheckBox containCheckBoxLinReg = new ContainCheckBox("Reg");
	ContainCheckBox containCheckBoxDiagramQuadReg = new ContainCheckBox("Reg 2");
	ContainCheckBox containCheckBoxDiagramTripReg = new ContainCheckBox("Reg");
	ContainCheckBox containCheckBoxDiagramCopySequ = new ContainCheckBox("Copy");
	ContainCheckBox containCheckBoxQuadReg = new ContainCheckBox("Reg2");
}

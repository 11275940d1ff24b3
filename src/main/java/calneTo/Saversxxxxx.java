/*
 * Captures the on-screen state of a Controlle in one serializable object and writes it back later.
 * The constructor reads the selected tab, combo box indices, check boxes, slider values, split
 * pane divider positions, text of fields and areas, measurement data, directory, the einstel
 * settings and the language number from the given Controlle. restore pushes the same values into a
 * Controlle in a fixed order. The measurement list and sequence are held by reference, so snapshot
 * and Controlle share those objects until one side assigns a new one.
 */
package calneTo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JComboBox;

/**
 * Implements Serializable so one instance can carry the whole window state through Java object
 * serialization.
 */
class Saversxxxxx implements Serializable {
/**
 * An explicit ID keeps Java serialization from deriving one from the class layout.
 */
private static final long serialVersionUID = 1L;
// Array, sortierten Arrays f√ºr die Statistik
  ArrayList<Folge> alleMesswerte;
 // Sortieren
  Folge messwerte;
  
  /**
   * Copied unchanged in both directions; File is itself Serializable, so the chosen directory
   * travels with the snapshot.
   */
  File directoryPath;
  /**
   * The initial 0 is always overwritten, because the only constructor copies c.letzterMittelwert.
   */
  float letzterMittelwert=0;
   
  /**
   * jCheckBoxGraphik mirrors one box. The three diagram flags are read from the diagram check
   * boxes only, but restore writes each of them into two boxes.
   */
  boolean jCheckBoxGraphik;
  boolean jCheckBoxDiagramLinReg;
  boolean jCheckBoxDiagramQuadReg;
  boolean jCheckDiagramBoxLinLog;
  
  
  
  /**
   * Text contents kept as plain strings: read with getText and written back with setText, with no
   * parsing or checking.
   */
  String jTextFieldAnzahl;
  String jTextFieldParameter2;
  String jTextFieldParameter3;
  String jTextFieldPlus;
  String jTextFieldFolgeZustand;
  String jTextFieldWert;
  String jTextAreaAusgabe;
  String jTextFieldWiederhole;
  
  /**
   * Last chosen sort and search algorithm, copied as plain ints between snapshot and Controlle.
   */
  int letzterSortierAlgorithmus;
  int letzterSuchAlgorithmus;
  /**
   * Taken from the static Controlle.Groesse, so restore changes it for every Controlle, not only
   * the one passed in.
   */
  int groesse;
 
  /**
   * Selected indices as getSelectedIndex returns them, including -1 when a box had no selection.
   */
  int jComboBoxSortieren;
  int jComboBoxSuchen;
  int jComboBoxSuchParameter;
  int jComboBoxFeldWerte;
  int jComboBoxAlgorithmen;
  int jComboBoxAlgoFunktion;
  int jComboBoxDatenS;
  int jComboBoxDatenSFunktionen;
  int jComboBoxNumerik;
  int jComboBoxNumerikFunktionen;
  int jComboBoxGraphikAlgorithmus;
  int jComboBoxGraphikFunktion;
  int jComboBoxGraphsAlgorithmus;
  int jComboBoxGraphsFunktion;
  /**
   * Slider positions from getValue. jSliderAlgoSlider holds the value of jSliderNumerikSlider, not
   * of an algorithm slider.
   */
  int jSliderSuchen;
  int jSliderAlgoSlider;
  int jSliderGeschwindigkeit;
  /**
   * Index of the selected tab, restored first in restore.
   */
  int jTabbedPaneSortieren;
  int jComboBoxSuchAlgorithmus;
  int jComboBoxSuchFolge;
  int jComboBoxSuchFunktion;
  
  String jTextAreaSuchenText;
  String jTextAreaSuchSuchText;
  String jTextAreaAlgoAusgabe;
  String jTextAreaAlgoParaEin;
  String jTextAreaDatenSAusgabex;
  String jTextAreaDatenSParaEingabe;
  String jTextAreaGraphikAusgabe;
  String jTextAreaGraphikParaEin;
  String jTextAreaGraphsAusgabe;
  String jTextAreaGraphsParaEin;
  String jTextFieldSuchAnzahl;
  String jTextFieldSuchParameter1;
  String jTextFieldSuchParameter2;
  String jTextFieldDatenSWert;
  String jTextFieldNumerikWert;
  String jTextFieldGraphikWert;
  String jTextFieldGraphsWert;
  String jTextAreaDiagramAusgabe;
  String jTextAreaDiagramParaEin;
  String jTextFieldDiagram;
  String jTextFieldDiagramFolgeZustand;
  String jTextFieldDiagramName;
  String jTextFieldDiagramTitel;
  String jTextFieldDiagramWert;
  String jTextFieldDiagramX;
  String jTextFieldDiagramY;
  String jTextFieldAlgoWert;
  String jTextAreaNumerikAusgabe;
  String jTextAreaNumerikParaEin;
  
  
  int einstelHintergrund;
  int einstelSchriftgrˆﬂe;
  
  /**
   * Divider positions in pixels from getDividerLocation. graphsDividerLocation belongs to
   * jSplitPaneGraphik1.
   */
  int suchenDividerLocation;
  int algoDividerLocation;
  int datenSDividerLocation;
  int graphikDividerLocation;
  int graphsDividerLocation;
  int numerikDividerLocation;
  int diagramDividerLocation;
  /**
   * Language number as reported by c.internat.GetLanguageNumber.
   */
  int language;
  

  
  
  /**
   * Only reads from c and changes nothing in it, so the snapshot reflects the window exactly at
   * the moment it is built.
   */
  Saversxxxxx(Controlle c){
    jTabbedPaneSortieren=c.jTabbedPaneSortieren.getSelectedIndex();
    // Both data objects are stored by reference. Later changes made through Controlle to these
    // same objects show up in the snapshot too.
    alleMesswerte=c.alleMesswerte;
    messwerte=c.messWerte;
    directoryPath=c.directoryPath;
    letzterMittelwert=c.letzterMittelwert;
    letzterSortierAlgorithmus=c.letzterSortierAlgorithmus;
    letzterSuchAlgorithmus=c.letzterSuchAlgorithmus;
    groesse=Controlle.Groesse;
    
    jComboBoxSortieren=c.jComboBoxSortieren.getSelectedIndex();
    jComboBoxSuchen=c.jComboBoxSuchen.getSelectedIndex();
    jComboBoxSuchParameter=c.jComboBoxSuchParameter.getSelectedIndex();
    jComboBoxFeldWerte=c.jComboBoxFeldWerte.getSelectedIndex();
    
    jComboBoxSuchAlgorithmus=c.jComboBoxSuchenAlgorithmus.getSelectedIndex();
    jComboBoxSuchFolge=c.jComboBoxSuchenFolge.getSelectedIndex();
    jComboBoxSuchFunktion=c.jComboBoxSuchenFunktion.getSelectedIndex();
    
    jComboBoxAlgorithmen=c.jComboBoxAlgoAlgorithmus.getSelectedIndex();
    jComboBoxAlgoFunktion=c.jComboBoxAlgoFunktion.getSelectedIndex();
    
    jComboBoxDatenS=c.jComboBoxDatenS.getSelectedIndex();
    jComboBoxDatenSFunktionen=c.jComboBoxDatenSFunktionen.getSelectedIndex();
    
    jComboBoxNumerik=c.jComboBoxNumerik.getSelectedIndex();
    jComboBoxNumerikFunktionen=c.jComboBoxNumerikFunktionen.getSelectedIndex();
    
    jComboBoxGraphikAlgorithmus=c.jComboBoxGraphikAlgorithmus.getSelectedIndex();
    jComboBoxGraphikFunktion=c.jComboBoxGraphikFunktion.getSelectedIndex();
    jComboBoxGraphsFunktion=c.jComboBoxGraphsFunktion.getSelectedIndex();
    jComboBoxGraphsAlgorithmus=c.jComboBoxGraphsAlgorithmus.getSelectedIndex();
    
    jCheckBoxGraphik=c.jCheckBoxGraphik.isSelected();
    
    jSliderSuchen=c.jSliderSuchen.getValue();
    jSliderAlgoSlider=c.jSliderNumerikSlider.getValue();
    jSliderGeschwindigkeit=c.jSliderGeschwindigkeit.getValue();
    
    einstelHintergrund=c.einstelHintergrund;
    einstelSchriftgrˆﬂe=c.einstelSchriftgrˆﬂe;
    
    // Stored as a number so restore can hand it straight to internat.setColorsAndText.
    language=c.internat.GetLanguageNumber();
    
    algoDividerLocation=c.jSplitPaneAlgorithmen.getDividerLocation();
    datenSDividerLocation=c.jSplitPaneDatenstrukturen.getDividerLocation();
    suchenDividerLocation=c.jSplitPaneSuchen.getDividerLocation();
    numerikDividerLocation=c.jSplitPaneNumerik.getDividerLocation();
    graphikDividerLocation=c.jSplitPaneGraphik.getDividerLocation();
    graphsDividerLocation=c.jSplitPaneGraphik1.getDividerLocation();
    diagramDividerLocation=c.jSplitPaneDiagram.getDividerLocation();
    
    jTextAreaAusgabe=c.jTextAreaAusgabe.getText();
    jTextAreaNumerikAusgabe=c.jTextAreaNumerikAusgabe.getText();
    jTextAreaNumerikParaEin=c.jTextAreaNumerikParaEin.getText();
    jTextAreaSuchenText=c.jTextAreaSuchenTextAus.getText();
    jTextAreaSuchSuchText=c.jTextAreaSuchenParaEin.getText();
    jTextAreaAlgoAusgabe=c.jTextAreaAlgoAusgabe.getText();
    jTextAreaAlgoParaEin=c.jTextAreaAlgoParaEin.getText();
    jTextAreaDatenSAusgabex=c.jTextAreaDatenSAusgabex.getText();
    jTextAreaDatenSParaEingabe=c.jTextAreaDatenSParaEingabe.getText();
    jTextAreaGraphikAusgabe=c.jTextAreaGraphikAusgabe.getText();
    jTextAreaGraphikParaEin=c.jTextAreaGraphikParaEin.getText();;
    jTextAreaGraphsAusgabe=c.jTextAreaGraphsAusgabe.getText();
    jTextAreaGraphsParaEin=c.jTextAreaGraphsParaEin.getText();
    jTextFieldAnzahl=c.jTextFieldAnzahl.getText();
    jTextFieldParameter2=c.jTextFieldParameter2.getText();
    jTextFieldParameter3=c.jTextFieldParameter3.getText();
    jTextFieldPlus=c.jTextFieldPlus.getText();
    jTextFieldFolgeZustand=c.jTextFieldFolgeZustand.getText();
    jTextFieldWert=c.jTextFieldWert.getText();
    jTextFieldWiederhole=c.jTextFieldWiederhole.getText();
    jTextFieldAlgoWert=c.jTextFieldAlgoWert.getText();
    jTextFieldDatenSWert=c.jTextFieldDatenSWert.getText();
    jTextFieldNumerikWert=c.jTextFieldNumerikWert.getText();
    jTextFieldGraphikWert=c.jTextFieldGraphikWert.getText();
    jTextFieldGraphsWert=c.jTextFieldGraphsWert.getText();
    jTextFieldSuchAnzahl=c.jTextFieldSuchenAnzahl.getText();
    jTextFieldSuchParameter1=c.jTextFieldSuchenParameter1.getText();
    jTextFieldSuchParameter2=c.jTextFieldSuchenParameter2.getText();
    
    jTextAreaDiagramAusgabe=c.jTextAreaDiagramAusgabe.getText();
    jTextAreaDiagramParaEin=c.jTextAreaDiagramParaEin.getText();
    jTextFieldDiagramFolgeZustand=c.jTextFieldDiagramFolgeZustand.getText();
    jTextFieldDiagramName=c.jTextFieldDiagramName.getText();
    jTextFieldDiagramTitel=c.jTextFieldDiagramTitel.getText();
    jTextFieldDiagramWert=c.jTextFieldDiagramWert.getText();
    jTextFieldDiagramX=c.jTextFieldDiagramX.getText();
    jTextFieldDiagramY=c.jTextFieldDiagramY.getText();
    
    jCheckBoxDiagramLinReg=c.containCheckBoxDiagramLinReg.isSelected();
    jCheckBoxDiagramQuadReg=c.containCheckBoxDiagramQuadReg.isSelected();
    jCheckDiagramBoxLinLog=c.containjCheckDiagramBoxLinLog.isSelected();
  }
  
  
  /**
   * Writes the snapshot into c. Order matters: data and selections first, then setzeFolgeZustand,
   * then font settings and language, then divider positions, and the stored texts last.
   */
  public void restore(Controlle c){
    // The tab is switched before keineAktion is set, so this one change happens with whatever
    // keineAktion value c already had.
    c.jTabbedPaneSortieren.setSelectedIndex(jTabbedPaneSortieren);
    // keineAktion stays true while data, combo boxes, the graphics check box and sliders are set,
    // and is cleared just before setzeFolgeZustand.
    c.keineAktion=true;
    // c takes over the snapshot's own list and sequence objects, with no copy made here.
    c.alleMesswerte=alleMesswerte;
    c.messWerte=messwerte;
    
    c.letzterMittelwert=letzterMittelwert;
    Controlle.Groesse=groesse;
    c.directoryPath=directoryPath;
    c.letzterSortierAlgorithmus=letzterSortierAlgorithmus;
    c.letzterSuchAlgorithmus=letzterSuchAlgorithmus;
    
    // Each saved index goes through setCombo, so a box that now has fewer entries than before
    // shows its first entry instead.
    setCombo(c.jComboBoxSortieren,jComboBoxSortieren);
    setCombo(c.jComboBoxSuchen,jComboBoxSuchen);
    setCombo(c.jComboBoxSuchParameter,jComboBoxSuchParameter);
    setCombo(c.jComboBoxFeldWerte,jComboBoxFeldWerte);
    
    setCombo(c.jComboBoxSuchenAlgorithmus,jComboBoxSuchAlgorithmus);
    setCombo(c.jComboBoxSuchenFolge,jComboBoxSuchFolge);
    setCombo(c.jComboBoxSuchenFunktion,jComboBoxSuchFunktion);
    
    setCombo(c.jComboBoxAlgoAlgorithmus,jComboBoxAlgorithmen);
    setCombo(c.jComboBoxAlgoFunktion,jComboBoxAlgoFunktion);
    
    setCombo(c.jComboBoxDatenS,jComboBoxDatenS);
    setCombo(c.jComboBoxDatenSFunktionen,jComboBoxDatenSFunktionen);
    
    setCombo(c.jComboBoxNumerik,jComboBoxNumerik);
    setCombo(c.jComboBoxNumerikFunktionen,jComboBoxNumerikFunktionen);
    
    setCombo(c.jComboBoxGraphikAlgorithmus,jComboBoxGraphikAlgorithmus);
    setCombo(c.jComboBoxGraphikFunktion,jComboBoxGraphikFunktion);
    setCombo(c.jComboBoxGraphsAlgorithmus,jComboBoxGraphsAlgorithmus);
    setCombo(c.jComboBoxGraphsFunktion,jComboBoxGraphsFunktion);
    // The field is overwritten with the index the box really shows. For example, a saved 5 on a
    // box with 3 entries becomes 0, and the field then holds 0.
    jComboBoxGraphsAlgorithmus=c.jComboBoxGraphsAlgorithmus.getSelectedIndex();
    
    c.jCheckBoxGraphik.setSelected(jCheckBoxGraphik);
    
    c.jSliderSuchen.setValue(jSliderSuchen);
    c.jSliderNumerikSlider.setValue(jSliderAlgoSlider);
    c.jSliderGeschwindigkeit.setValue(jSliderGeschwindigkeit);
    
    
    // By now data, combos and sliders hold the restored values, so setzeFolgeZustand works on the
    // restored state with keineAktion false.
    c.keineAktion=false;
    c.setzeFolgeZustand();
    
    // Both settings are assigned before setschrift runs, so it applies the restored pair together.
    c.einstelHintergrund=einstelHintergrund;
    c.einstelSchriftgrˆﬂe=einstelSchriftgrˆﬂe;
    c.setschrift();
    
    // c.language must be set first, because the following internat calls read c.language and c.
    c.language=language;
    c.internat.setColorsAndText(c.language);
    c.internat.setText(c);
    
    // Divider positions are applied after the font and text updates above, with the saved pixel
    // values unchanged.
    c.jSplitPaneAlgorithmen.setDividerLocation(algoDividerLocation);
    c.jSplitPaneDatenstrukturen.setDividerLocation(datenSDividerLocation);
    c.jSplitPaneSuchen.setDividerLocation(suchenDividerLocation);
    c.jSplitPaneNumerik.setDividerLocation(numerikDividerLocation);
    c.jSplitPaneGraphik.setDividerLocation(graphikDividerLocation);
    c.jSplitPaneGraphik1.setDividerLocation(graphsDividerLocation);
    c.jSplitPaneDiagram.setDividerLocation(diagramDividerLocation);
    
    // The stored texts are written after internat.setText, so in this method they are the last
    // values put into these components.
    c.jTextAreaAusgabe.setText(jTextAreaAusgabe);
    
    c.jTextAreaNumerikAusgabe.setText(jTextAreaNumerikAusgabe);
    c.jTextAreaNumerikParaEin.setText(jTextAreaNumerikParaEin);
    c.jTextAreaSuchenTextAus.setText(jTextAreaSuchenText);
    c.jTextAreaSuchenParaEin.setText(jTextAreaSuchSuchText);
    c.jTextAreaAlgoAusgabe.setText(jTextAreaAlgoAusgabe);
    c.jTextAreaAlgoParaEin.setText(jTextAreaAlgoParaEin);
    c.jTextAreaDatenSAusgabex.setText(jTextAreaDatenSAusgabex);
    c.jTextAreaDatenSParaEingabe.setText(jTextAreaDatenSParaEingabe);
    c.jTextAreaGraphikAusgabe.setText(jTextAreaGraphikAusgabe);
    c.jTextAreaGraphikParaEin.setText(jTextAreaGraphikParaEin);;
    c.jTextAreaGraphsAusgabe.setText(jTextAreaGraphsAusgabe);
    c.jTextAreaGraphsParaEin.setText(jTextAreaGraphsParaEin);
    c.jTextFieldAnzahl.setText(jTextFieldAnzahl);
    c.jTextFieldParameter2.setText(jTextFieldParameter2);
    c.jTextFieldParameter3.setText(jTextFieldParameter3);
    c.jTextFieldPlus.setText(jTextFieldPlus);
    c.jTextFieldFolgeZustand.setText(jTextFieldFolgeZustand);
    c.jTextFieldWert.setText(jTextFieldWert);
    c.jTextFieldWiederhole.setText(jTextFieldWiederhole);
    
    c.jTextFieldSuchenAnzahl.setText(jTextFieldSuchAnzahl);
    c.jTextFieldSuchenParameter1.setText(jTextFieldSuchParameter1);
    c.jTextFieldSuchenParameter2.setText(jTextFieldSuchParameter2);
    
    c.jTextFieldAlgoWert.setText(jTextFieldAlgoWert);
    c.jTextFieldDatenSWert.setText(jTextFieldDatenSWert);
    c.jTextFieldNumerikWert.setText(jTextFieldNumerikWert);
    c.jTextFieldGraphikWert.setText(jTextFieldGraphikWert);
    c.jTextFieldGraphsWert.setText(jTextFieldGraphsWert);
    
    c.jTextAreaDiagramAusgabe.setText(jTextAreaDiagramAusgabe);
    c.jTextAreaDiagramParaEin.setText(jTextAreaDiagramParaEin);
    c.jTextFieldDiagramFolgeZustand.setText(jTextFieldDiagramFolgeZustand);
    c.jTextFieldDiagramName.setText(jTextFieldDiagramName);
    c.jTextFieldDiagramTitel.setText(jTextFieldDiagramTitel);
    c.jTextFieldDiagramWert.setText(jTextFieldDiagramWert);
    c.jTextFieldDiagramX.setText(jTextFieldDiagramX);
    c.jTextFieldDiagramY.setText(jTextFieldDiagramY);
    
    // The three saved diagram flags set the diagram check boxes.
    c.containCheckBoxDiagramLinReg.setSelected(jCheckBoxDiagramLinReg);
    c.containCheckBoxDiagramQuadReg.setSelected(jCheckBoxDiagramQuadReg);
    c.containjCheckDiagramBoxLinLog.setSelected(jCheckDiagramBoxLinLog);
    
    // The same three flags also set the second group of check boxes, so both groups start out
    // equal after a restore.
    c.containCheckBoxLinReg.setSelected(jCheckBoxDiagramLinReg);
    c.containCheckBoxQuadReg.setSelected(jCheckBoxDiagramQuadReg);
    c.containCheckBoxLinLog.setSelected(jCheckDiagramBoxLinLog);
    
    

  }
  
  // Gespeicherter Index, oder der erste Eintrag, wenn die Liste inzwischen kuerzer ist
  void setCombo(JComboBox c,int x){
    // For example, x = 2 with 4 entries selects entry 2. x = 4 with 4 entries fails the test and
    // selects entry 0. A saved -1 passes the test and clears the selection, since JComboBox
    // accepts -1 as no selection.
    if (x<c.getItemCount())
      c.setSelectedIndex(x);
    else c.setSelectedIndex(0);
    
  }
}

/*
 * Captures the visible state of a Controlle window as a Serializable snapshot and writes it back
 * later. The captured state covers the selected tab, combo indices, slider values, check boxes,
 * text contents, split-pane divider positions, appearance settings, the language number and the
 * loaded measurement data. The constructor reads everything from a live Controlle. restore pushes
 * the values back in a fixed order: tab first, then data, then combo, check box and slider
 * selections while keineAktion is true, then the folge state, font, language texts, dividers, and
 * finally text contents and the diagram check boxes. Combo indices pass through setCombo, which
 * falls back to 0 when a saved index no longer fits the box.
 */
package calneTo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JComboBox;

/**
 * Klasse zum speichern einiger Daten aus Controlle
 * 
 */
class Savers implements Serializable{
	/**
	 * Fixed at 1, so under Java's default serialization a stream written before fields were added
	 * or removed still deserializes, and missing fields take their defaults (0, false, null).
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Assigned by reference from Controlle, so serializing this object needs Folge and everything
	 * it holds to be serializable as well.
	 */
	ArrayList<Folge> alleMesswerte;			//alle Messwerte der zuvor gelesenen Datei
	Folge messwerte;						//Die Messwerte als Folge
	File directoryPath;
	float letzterMittelwert = 0;			//letzter tats‰chlicher Mittelwert einer Messreihe
	/**
	 * Check box states as booleans; restore writes the three diagram values into two separate sets
	 * of check boxes.
	 */
	boolean jCheckBoxGraphik;
	boolean jCheckBoxDiagramLinReg;
	boolean jCheckBoxDiagramQuadReg;		//Check Boxen
	boolean jCheckDiagramBoxLinLog;

	/**
	 * Text contents stored as the String returned by getText and set back verbatim by setText.
	 */
	String jTextFieldAnzahl;
	String jTextFieldParameter2;
	String jTextFieldParameter3;
	String jTextFieldPlus;
	String jTextFieldFolgeZustand;
	String jTextFieldWert;
	String jTextAreaAusgabe;
	String jTextFieldWiederhole;
	int letzterSortierAlgorithmus;			//letzter Algorithmus beim Berechnen der Messreihen
	int letzterSuchAlgorithmus;				//letzter Suchalgorithmus beim jSuchen
	/**
	 * Copy of the static Controlle.Groesse, which belongs to the class rather than to one window.
	 */
	int groesse;
	int jComboBoxSortieren;					// Index der Sortierreihenfolge
	/**
	 * Selections are kept as indices, not items, so they reproduce the same choice only if the box
	 * is filled in the same order when restore runs.
	 */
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
	int jSliderSuchen;
	/**
	 * Filled from jSliderNumerikSlider.
	 */
	int jSliderAlgoSlider;									//NumerikFunktionen
	int jSliderGeschwindigkeit;
	int jTabbedPaneSortieren;				//Welche Seite ist gerade aktiv

	/**
	 * Selections of the jComboBoxSuchen Algorithmus, Folge and Funktion boxes.
	 */
	int jComboBoxSuchAlgorithmus;
	int jComboBoxSuchFolge;
	int jComboBoxSuchFunktion;
	/**
	 * Filled from jTextAreaSuchenTextAus and jTextAreaSuchenParaEin respectively.
	 */
	String jTextAreaSuchenText;
	String jTextAreaSuchSuchText;				//Texte die in den Feldern stehen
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


	/**
	 * Appearance settings copied as raw ints; restore writes them back to controlle before it
	 * calls setschrift.
	 */
	int einstelHintergrund;
	int einstelSchriftgrˆﬂe;
	/**
	 * Divider positions in pixels as returned by getDividerLocation; graphsDividerLocation belongs
	 * to jSplitPaneGraphik1.
	 */
	int suchenDividerLocation;						//Auffangen der Divederlocations
	int algoDividerLocation;
	int datenSDividerLocation;
	int graphikDividerLocation;
	int graphsDividerLocation;
	int numerikDividerLocation;
	int diagramDividerLocation;
	/**
	 * Value of internat.GetLanguageNumber; restore calls setDeutsch for 2 and setEnglish for any
	 * other value.
	 */
	int language;


	/**
	 * Every component of controlle is dereferenced, so it must be non-null and fully built; the
	 * snapshot reflects the state at the moment of this call.
	 */
	Savers(Controlle controlle){
		jTabbedPaneSortieren = controlle.jTabbedPaneSortieren.getSelectedIndex();
		// The list and the Folge are shared with controlle, not copied, so changes made to them
		// before serialization end up in the saved data.
		alleMesswerte = controlle.alleMesswerte;
		messwerte = controlle.messWerte;
		directoryPath = controlle.directoryPath;
		letzterMittelwert = controlle.letzterMittelwert;
		letzterSortierAlgorithmus = controlle.letzterSortierAlgorithmus;
		letzterSuchAlgorithmus = controlle.letzterSuchAlgorithmus;
		groesse = Controlle.Groesse;

		jComboBoxSortieren = controlle.jComboBoxSortieren.getSelectedIndex();
		jComboBoxSuchen = controlle.jComboBoxSuchen.getSelectedIndex();
		jComboBoxSuchParameter = controlle.jComboBoxSuchParameter.getSelectedIndex();
		jComboBoxFeldWerte = controlle.jComboBoxFeldWerte.getSelectedIndex();
		//Combos f¸r Suchen
		jComboBoxSuchAlgorithmus = controlle.jComboBoxSuchenAlgorithmus.getSelectedIndex();
		jComboBoxSuchFolge = controlle.jComboBoxSuchenFolge.getSelectedIndex();
		jComboBoxSuchFunktion = controlle.jComboBoxSuchenFunktion.getSelectedIndex();




		jComboBoxAlgorithmen = controlle.jComboBoxAlgoAlgorithmus.getSelectedIndex();
		jComboBoxAlgoFunktion = controlle.jComboBoxAlgoFunktion.getSelectedIndex();
		jComboBoxDatenS = controlle.jComboBoxDatenS.getSelectedIndex();
		jComboBoxDatenSFunktionen = controlle.jComboBoxDatenSFunktionen.getSelectedIndex();
		jComboBoxNumerik = controlle.jComboBoxNumerik.getSelectedIndex();
		jComboBoxNumerikFunktionen = controlle.jComboBoxNumerikFunktionen.getSelectedIndex();
		jComboBoxGraphikAlgorithmus = controlle.jComboBoxGraphikAlgorithmus.getSelectedIndex();
		jComboBoxGraphikFunktion = controlle.jComboBoxGraphikFunktion.getSelectedIndex();
		jComboBoxGraphsFunktion = controlle.jComboBoxGraphsFunktion.getSelectedIndex();
		jComboBoxGraphsAlgorithmus = controlle.jComboBoxGraphsAlgorithmus.getSelectedIndex();
		jCheckBoxGraphik = controlle.jCheckBoxGraphik.isSelected();

		jSliderSuchen = controlle.jSliderSuchen.getValue();
		jSliderAlgoSlider = controlle.jSliderNumerikSlider.getValue();
		jSliderGeschwindigkeit = controlle.jSliderGeschwindigkeit.getValue();

		einstelHintergrund = controlle.einstelHintergrund;
		einstelSchriftgrˆﬂe = controlle.einstelSchriftgrˆﬂe;
		language =controlle.internat.GetLanguageNumber();
		

		algoDividerLocation = controlle.jSplitPaneAlgorithmen.getDividerLocation();
		datenSDividerLocation = controlle.jSplitPaneDatenstrukturen.getDividerLocation();
		suchenDividerLocation = controlle.jSplitPaneSuchen.getDividerLocation();
		numerikDividerLocation = controlle.jSplitPaneNumerik.getDividerLocation();
		graphikDividerLocation = controlle.jSplitPaneGraphik.getDividerLocation();
		graphsDividerLocation = controlle.jSplitPaneGraphik1.getDividerLocation();
		diagramDividerLocation = controlle.jSplitPaneDiagram.getDividerLocation();

		jTextAreaAusgabe = controlle.jTextAreaAusgabe.getText();
		jTextAreaNumerikAusgabe = controlle.jTextAreaNumerikAusgabe.getText();
		jTextAreaNumerikParaEin = controlle.jTextAreaNumerikParaEin.getText();
		jTextAreaSuchenText = controlle.jTextAreaSuchenTextAus.getText();
		jTextAreaSuchSuchText = controlle.jTextAreaSuchenParaEin.getText();
		jTextAreaAlgoAusgabe = controlle.jTextAreaAlgoAusgabe.getText();
		jTextAreaAlgoParaEin = controlle.jTextAreaAlgoParaEin.getText();
		jTextAreaDatenSAusgabex = controlle.jTextAreaDatenSAusgabex.getText();
		jTextAreaDatenSParaEingabe = controlle.jTextAreaDatenSParaEingabe.getText();
		jTextAreaGraphikAusgabe = controlle.jTextAreaGraphikAusgabe.getText();
		jTextAreaGraphikParaEin = controlle.jTextAreaGraphikParaEin.getText();
		jTextAreaGraphsAusgabe = controlle.jTextAreaGraphsAusgabe.getText();
		jTextAreaGraphsParaEin = controlle.jTextAreaGraphsParaEin.getText();
		jTextFieldAnzahl = controlle.jTextFieldAnzahl.getText();
		jTextFieldParameter2 = controlle.jTextFieldParameter2.getText();
		jTextFieldParameter3 = controlle.jTextFieldParameter3.getText();
		jTextFieldPlus = controlle.jTextFieldPlus.getText();
		jTextFieldFolgeZustand = controlle.jTextFieldFolgeZustand.getText();
		jTextFieldWert = controlle.jTextFieldWert.getText();
		jTextFieldWiederhole = controlle.jTextFieldWiederhole.getText();

		jTextFieldAlgoWert = controlle.jTextFieldAlgoWert.getText();
		jTextFieldDatenSWert = controlle.jTextFieldDatenSWert.getText();
		jTextFieldNumerikWert = controlle.jTextFieldNumerikWert.getText();
		jTextFieldGraphikWert = controlle.jTextFieldGraphikWert.getText();
		jTextFieldGraphsWert = controlle.jTextFieldGraphsWert.getText();

		jTextFieldSuchAnzahl = controlle.jTextFieldSuchenAnzahl.getText();
		jTextFieldSuchParameter1 = controlle.jTextFieldSuchenParameter1.getText();
		jTextFieldSuchParameter2 = controlle.jTextFieldSuchenParameter2.getText();

		jTextAreaDiagramAusgabe = controlle.jTextAreaDiagramAusgabe.getText();
		jTextAreaDiagramParaEin = controlle.jTextAreaDiagramParaEin.getText();
		jTextFieldDiagramFolgeZustand=controlle.jTextFieldDiagramFolgeZustand.getText();
		jTextFieldDiagramName=controlle.jTextFieldDiagramName.getText();
		jTextFieldDiagramTitel=controlle.jTextFieldDiagramTitel.getText();
		jTextFieldDiagramWert=controlle.jTextFieldDiagramWert.getText();
		jTextFieldDiagramX=controlle.jTextFieldDiagramX.getText();
		jTextFieldDiagramY=controlle.jTextFieldDiagramY.getText();

		// Only the diagram check boxes are read here; restore also copies their values into the
		// containCheckBox LinReg, QuadReg and LinLog boxes.
		jCheckBoxDiagramLinReg=controlle.containCheckBoxDiagramLinReg.isSelected();
		jCheckBoxDiagramQuadReg=controlle.containCheckBoxDiagramQuadReg.isSelected();
		jCheckDiagramBoxLinLog=controlle.containjCheckDiagramBoxLinLog.isSelected();

	}

	/**
	 * Swing setters such as JComboBox.setSelectedIndex and JSlider.setValue fire the components'
	 * listeners, and the combo, check box and slider updates below are bracketed by keineAktion
	 * true and false.
	 */
	public void restore( Controlle controlle){
		// Restored before keineAktion is raised, so any listener on the tab pane runs with the
		// flag still at its previous value.
		controlle.jTabbedPaneSortieren.setSelectedIndex( jTabbedPaneSortieren);

		controlle.keineAktion =true;

		// Data fields are reassigned before any combo or slider is touched.
		controlle.alleMesswerte = alleMesswerte;
		controlle.messWerte = messwerte;
		controlle.letzterMittelwert = letzterMittelwert;
		// Groesse is static, so this changes it for every Controlle, not only for this one.
		Controlle.Groesse = groesse;
		controlle.directoryPath = directoryPath;
		controlle.letzterSortierAlgorithmus = letzterSortierAlgorithmus;
		controlle.letzterSuchAlgorithmus = letzterSuchAlgorithmus;


		// Example: a saved index of 4 on a box that now holds 3 items selects index 0 instead.
		setCombo( controlle.jComboBoxSortieren,jComboBoxSortieren);
		setCombo( controlle.jComboBoxSuchen, jComboBoxSuchen);
		setCombo( controlle.jComboBoxSuchParameter, jComboBoxSuchParameter);
		setCombo(controlle.jComboBoxFeldWerte, jComboBoxFeldWerte);

		setCombo(controlle.jComboBoxSuchenAlgorithmus, jComboBoxSuchAlgorithmus);
		setCombo(controlle.jComboBoxSuchenFolge, jComboBoxSuchFolge);
		setCombo(controlle.jComboBoxSuchenFunktion, jComboBoxSuchFunktion);

		setCombo( controlle.jComboBoxAlgoAlgorithmus, jComboBoxAlgorithmen);
		setCombo( controlle.jComboBoxAlgoFunktion, jComboBoxAlgoFunktion);
		setCombo(controlle.jComboBoxDatenS, jComboBoxDatenS);
		setCombo( controlle.jComboBoxDatenSFunktionen, jComboBoxDatenSFunktionen);

		// Receives the raw saved index, which setCombo on the next line may still replace with 0
		// for the box itself.
		Numerik.setCurrentFunction( jComboBoxNumerik);
		setCombo(controlle.jComboBoxNumerik, jComboBoxNumerik);
		setCombo(controlle.jComboBoxNumerikFunktionen, jComboBoxNumerikFunktionen);
		setCombo(controlle.jComboBoxGraphikAlgorithmus, jComboBoxGraphikAlgorithmus);
		setCombo( controlle.jComboBoxGraphikFunktion, jComboBoxGraphikFunktion);
		setCombo( controlle.jComboBoxGraphsAlgorithmus, jComboBoxGraphsAlgorithmus);
		setCombo( controlle.jComboBoxGraphsFunktion, jComboBoxGraphsFunktion);
		// Re-reads the box, so the field matches what was actually selected, for example 0 when
		// the saved index was out of range.
		jComboBoxGraphsAlgorithmus = controlle.jComboBoxGraphsAlgorithmus.getSelectedIndex();
		controlle.jCheckBoxGraphik.setSelected(jCheckBoxGraphik);

		controlle.jSliderSuchen.setValue(jSliderSuchen);
		controlle.jSliderNumerikSlider.setValue(jSliderAlgoSlider);
		controlle.jSliderGeschwindigkeit.setValue(jSliderGeschwindigkeit);

		// Cleared before setzeFolgeZustand, so that call and all later setters run with the flag
		// false.
		controlle.keineAktion = false;
		controlle.setzeFolgeZustand();

		controlle.einstelHintergrund = einstelHintergrund;
		controlle.einstelSchriftgrˆﬂe = einstelSchriftgrˆﬂe;

		// Runs only after both appearance values have been written back to controlle.
		controlle.setschrift();

		controlle.language=language;
		// controlle.language is set first, because both internat calls and the language switch
		// below read it or controlle itself.
		controlle.internat.setColorsAndText(controlle.language);
		controlle.internat.setText(controlle);
		if (language == 2) controlle.setDeutsch(); else controlle.setEnglish();

		// Dividers are set after the font and language updates, using the pixel positions captured
		// by the constructor.
		controlle.jSplitPaneAlgorithmen.setDividerLocation(algoDividerLocation);
		controlle.jSplitPaneDatenstrukturen.setDividerLocation(datenSDividerLocation);
		controlle.jSplitPaneSuchen.setDividerLocation(suchenDividerLocation);
		controlle.jSplitPaneNumerik.setDividerLocation(numerikDividerLocation);
		controlle.jSplitPaneGraphik.setDividerLocation(graphikDividerLocation);
		controlle.jSplitPaneGraphik1.setDividerLocation(graphsDividerLocation);
		controlle.jSplitPaneDiagram.setDividerLocation(diagramDividerLocation);

		// Text contents come last; each setText replaces the whole content of its field or area.
		controlle.jTextAreaAusgabe.setText(jTextAreaAusgabe);
		controlle.jTextAreaNumerikAusgabe.setText(jTextAreaNumerikAusgabe);
		controlle.jTextAreaNumerikParaEin.setText(jTextAreaNumerikParaEin);
		controlle.jTextAreaSuchenTextAus.setText(jTextAreaSuchenText);
		controlle.jTextAreaSuchenParaEin.setText(jTextAreaSuchSuchText);
		controlle.jTextAreaAlgoAusgabe.setText(jTextAreaAlgoAusgabe);
		controlle.jTextAreaAlgoParaEin.setText(jTextAreaAlgoParaEin);
		controlle.jTextAreaDatenSAusgabex.setText(jTextAreaDatenSAusgabex);
		controlle.jTextAreaDatenSParaEingabe.setText(jTextAreaDatenSParaEingabe);
		controlle.jTextAreaGraphikAusgabe.setText(jTextAreaGraphikAusgabe);
		controlle.jTextAreaGraphikParaEin.setText(jTextAreaGraphikParaEin);
		controlle.jTextAreaGraphsAusgabe.setText(jTextAreaGraphsAusgabe);
		controlle.jTextAreaGraphsParaEin.setText(jTextAreaGraphsParaEin);

		controlle.jTextFieldAnzahl.setText(jTextFieldAnzahl);
		controlle.jTextFieldParameter2.setText(jTextFieldParameter2);
		controlle.jTextFieldParameter3.setText(jTextFieldParameter3);
		controlle.jTextFieldPlus.setText(jTextFieldPlus);
		controlle.jTextFieldFolgeZustand.setText(jTextFieldFolgeZustand);
		controlle.jTextFieldWert.setText(jTextFieldWert);
		controlle.jTextFieldWiederhole.setText(jTextFieldWiederhole);

		controlle.jTextFieldSuchenAnzahl.setText(jTextFieldSuchAnzahl);
		controlle.jTextFieldSuchenParameter1.setText(jTextFieldSuchParameter1);
		controlle.jTextFieldSuchenParameter2.setText(jTextFieldSuchParameter2);

		controlle.jTextFieldAlgoWert.setText(jTextFieldAlgoWert);
		controlle.jTextFieldDatenSWert.setText(jTextFieldDatenSWert);
		controlle.jTextFieldNumerikWert.setText(jTextFieldNumerikWert);
		controlle.jTextFieldGraphikWert.setText(jTextFieldGraphikWert);
		controlle.jTextFieldGraphsWert.setText(jTextFieldGraphsWert);

		controlle.jTextAreaDiagramAusgabe.setText( jTextAreaDiagramAusgabe);
		controlle.jTextAreaDiagramParaEin.setText( jTextAreaDiagramParaEin);
		controlle.jTextFieldDiagramFolgeZustand.setText(jTextFieldDiagramFolgeZustand);
		controlle.jTextFieldDiagramName.setText(jTextFieldDiagramName);
		controlle.jTextFieldDiagramTitel.setText(jTextFieldDiagramTitel);
		controlle.jTextFieldDiagramWert.setText(jTextFieldDiagramWert);
		controlle.jTextFieldDiagramX.setText(jTextFieldDiagramX);
		controlle.jTextFieldDiagramY.setText(jTextFieldDiagramY);
		
		controlle.containCheckBoxDiagramLinReg.setSelected(jCheckBoxDiagramLinReg);
		controlle.containCheckBoxDiagramQuadReg.setSelected(jCheckBoxDiagramQuadReg);		
		controlle.containjCheckDiagramBoxLinLog.setSelected(jCheckDiagramBoxLinLog);
		
		// The same three saved values also go to the second set of regression check boxes, so both
		// sets end up in identical states.
		controlle.containCheckBoxLinReg.setSelected(jCheckBoxDiagramLinReg);
		controlle.containCheckBoxQuadReg.setSelected(jCheckBoxDiagramQuadReg);		
		controlle.containCheckBoxLinLog.setSelected(jCheckDiagramBoxLinLog);
	}

	/**
	 * Clamps a saved index to the box: any v below getItemCount is used as is, and anything else
	 * becomes 0. A saved -1 (nothing selected) passes through and clears the selection, as
	 * JComboBox.setSelectedIndex(-1) does.
	 */
	void setCombo( JComboBox bx, int v){
		if( v < bx.getItemCount()){
			bx.setSelectedIndex(v);
		}
		else{
			bx.setSelectedIndex(0);
		}
	}

}

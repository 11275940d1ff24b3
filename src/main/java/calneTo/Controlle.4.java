package calneTo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

public class Controlle extends JFrame implements Serializable {
	// alle Operationen werden in dieser Instanz (controlle) ausgeführt
	boolean startPhase = true;
	JTextField jTextFieldAnzahl = new JTextField();
	JComboBox jComboBoxSortieren = new JComboBox();
	JSlider jSliderGeschwindigkeit = new JSlider();
	JTextArea jTextAreaAusgabe = new JTextArea();
	JTextField jTextFieldParameter2 = new JTextField();
	JCheckBox jCheckBoxGraphik = new JCheckBox();
	JTextField jTextFieldGeschwindigkeit = new JTextField();
	JTextField jTextFieldParameter3 = new JTextField();
	JTextField jTextFieldFolgeZustand = new JTextField();
	JTextField jTextFieldPlus = new JTextField();
	JTextField jTextFieldWert = new JTextField();
	JComboBox jComboBoxFeldWerte = new JComboBox();
	JComboBox jComboBoxSuchen = new JComboBox();
	Folge messWerte = new Folge();
	ArrayList<Folge> alleMesswerte = new ArrayList<>();
	float letzterMittelwert = 0.0f;
	boolean keineAktion = false;
	Internationalisierung internat;
	public static String[] feldWerte = { "Zufaellig neue Werte", "Identische Werte", "Verschiedene Werte",
			"Gleiche Werte", "Aufsteigende Werte", "Absteigende Werte", "Aufsteigend geordnete Werte",
			"Absteigende geordnete Werte", "Aktuelle Folge" };
	/**
	 * *************************************************** Zuordnung zwischen
	 * Eintrag in die ComboBox und dem Sortierprogramm (Class)
	 * *****************************************************
	 */
	public static String[] ProgrammSortieren = null;
	int letzterSortierAlgorithmus = 0;
	int letzterSuchAlgorithmus = 0;
	float summeDerZeiten = 0.0f;
	long anzahlDerMessungen = 0;

	// Hilfsdaten zur Berechnung der Standardabweichung
	float quadratSummeDerZeiten = 0.0f;

	// Thread, der den Algorithmus durchführt
	Leistung leistung = null;

	// letzte Graphik
	Graphik letzteGraphik = null;

	// Formatter für die Ausgabe Näherungsweise
	DecimalFormat df = new DecimalFormat("#0.###");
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
	JSlider jSliderSuchen = new JSlider();

	/**
	 * *****************************************************************************
	 * Beginn des Numerikfensters
	 * *****************************************************************************
	 */
	JTextField jTextFieldNumerikSlider = new JTextField();
	JSlider jSliderNumerikSlider = new JSlider();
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

	Laufe laufe = null;
	String laufeText = "";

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
		// Until startPhase is cleared, every call is ignored, so selection events fired while the
		// window is still being set up start nothing.
		if (startPhase)
			return;
		// Only one animation may run at a time. A new one is refused while the previous Laufe
		// thread is alive, and the running one is named in the warning.
		if (laufe != null && laufe.isAlive()) {
			JOptionPane.showMessageDialog(null, new StringBuilder("process still alive\n  \"").append(laufeText)
					.append("\"\ncan't start new process").toString(), "Warning", JOptionPane.WARNING_MESSAGE);
			return;
		}
		MainCalneTo.setStartButtonColor(Color.gray);
		// Both stop flags are cleared before each start, so a stop request from the previous run
		// does not end the new one at once.
		algoBeenden = false;
		graphikBeenden = false;
		jButtonAlgBeenden.setBackground(Color.red);
		letzterSortierAlgorithmus = n;
		letzterSuchAlgorithmus = 0;
		if (internat == null)
			jTextAreaAusgabe.append(new StringBuilder(String.valueOf(ProgrammSortieren[n])).append(" selected\n")
					.toString());
		else
			jTextAreaAusgabe.append(new StringBuilder(String.valueOf(ProgrammSortieren[n]))
					.append(Internationalisierung.messages.getString("ausgewaehlt")).append("\n").toString());
		// Index 0 is only logged as selected and never started. letzterSortierAlgorithmus stays 0,
		// so the Start button will not repeat it.
		if (n == 0)
			return;
		// Text that does not parse falls back to the defaults: length 10, parameters 4 and 4.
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
			// Animating more than 100 elements needs confirmation. Answering No cancels the start.
			if (laenge > 100) {
				int answer = JOptionPane.showConfirmDialog(this,
						new StringBuilder(String.valueOf(Internationalisierung.messages.getString("graphOutput")))
								.append(Internationalisierung.messages.getString("graphCont")).toString(),
						Internationalisierung.messages.getString("Warnung"), JOptionPane.YES_NO_OPTION);
				if (answer == JOptionPane.NO_OPTION)
					return;
			}
			// The local feldWerte hides the static array of the same name and holds only the
			// selected index.
			int feldWerte = jComboBoxFeldWerte.getSelectedIndex();
			laufe = new Laufe(n, laenge, parameter2, parameter3, feldWerte, suchParameterWert, messWerte);
			laufe.start();
			letzteGraphik = laufe.graphik;
			Definitionen.setSize(Groesse, letzteGraphik);
			jTextAreaAusgabe.append("\n");
		} else if (!jCheckBoxGraphik.isSelected()) {
			int feldWerte = jComboBoxFeldWerte.getSelectedIndex();
			leistung = new Leistung(n, laenge, parameter2, parameter3, feldWerte, messWerte, suchParameterWert);
			leistung.aktuelleFolge = messWerte;
			// A collection is requested before the timed run, so garbage left by earlier runs is
			// less likely to be collected during the measurement.
			System.gc();
			leistung.start();
			try {
				// join blocks the calling thread until the measurement ends, so the results below
				// are read only after Leistung has finished.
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
			// Running sums over all runs since the last reset, kept so mean and deviation need no
			// stored list. Example: runs of 2 ms and 4 ms give sum 6, square sum 20, count 2.
			summeDerZeiten += zeit;
			quadratSummeDerZeiten += zeit * zeit;
			anzahlDerMessungen += 1;
			letzterMittelwert = 1.0f * summeDerZeiten / anzahlDerMessungen;
			// Shows the mean in milliseconds. jButtonSichereWert later reads it back from this
			// field.
			jTextFieldWert.setText(new StringBuilder().append(letzterMittelwert).toString());
			// The sample deviation divides by count - 1, so it is only shown from the second run
			// on.
			if (anzahlDerMessungen > 1) {
				// Mittelwert und Standardabweichung in Sekunden
				float mw = summeDerZeiten * 0.001f / anzahlDerMessungen;
				// (square sum - sum * sum / count) / (count - 1), then * 0.001 for seconds. With
				// the example above: (20 - 18) / 1 = 2, root 1.414 ms = 0.001414 s. The mean is
				// 0.003 s, and the relative deviation is 47.1%.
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

	void jComboBoxAuswahl_actionPerformed(ActionEvent e) {
		// Sortierprogramm aus ComboBox durchführen lassen
		letzteGraphik = null;
		// While keineAktion is set, a selection change only clears letzteGraphik and starts
		// nothing.
		if (!keineAktion)
			starteSortieren(jComboBoxSortieren.getSelectedIndex());
	}

	void jComboBoxSuchen_actionPerformed(ActionEvent e) {
		// Suchprogramm aus ComboBox durchführen lassen
		letzteGraphik = null;
		if (!keineAktion)
			starteSuchen(jComboBoxSuchen.getSelectedIndex());
	}

	void jButtonExit_actionPerformed(ActionEvent e) {
		// The whole state is serialized through SaversAll into a file in the working directory.
		// The exit code is 1 if writing fails and 0 otherwise.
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
		// Sorting takes precedence. starteSortieren resets letzterSuchAlgorithmus to 0, so after a
		// sort only the sort is repeated.
		if (letzterSortierAlgorithmus > 0)
			starteSortieren(letzterSortierAlgorithmus);
		else if (letzterSuchAlgorithmus > 0)
			starteSuchen(letzterSuchAlgorithmus);
	}

	// Slider allgemein setzen
	void setzeSlider(JSlider sl, JTextField feld, int ges) {
		sl.setValue(ges);
		// 300 shows as "max" and 0 as "min". Any other value is shown offset by 100, e.g. 50 shows
		// "150".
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
		// Moving this slider moves all seven sliders and their text fields to the same value.
		setzeAlleSliders(jSliderGeschwindigkeit.getValue());
	}

	/**
	 * Returns -1 when the text is not an integer. A typed -1 cannot be told apart from invalid
	 * input.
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
	 * Returns -1 when the text is not a float, so -1 is stored as a measured value in that case.
	 */
	float liesFloat(JTextField text) {
		try {
			float wert = Float.parseFloat(text.getText());
			return wert;
		} catch (Exception ee) {
		}
		return -1;
	}

	void sicherWertInFolge(JTextField fieldWert, String name) {
		// aktuelle Werte dieser Folge übertragen
		int k = findeFolge();
		// Values are only added while messWerte is still one of alleMesswerte. After it has been
		// removed, this shows an error and adds nothing.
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

	void jButtonSichereWert_actionPerformed(ActionEvent e) {
		// Mittelwert in die aktuelle Folge übertragen,
		// Zurücksetzen der Statistik
		int k = findeFolge();
		if (k < 0) {
			javax.swing.JOptionPane.showMessageDialog(this, Internationalisierung.messages.getString("WKeineFolge"),
					Internationalisierung.messages.getString("Warnung"), javax.swing.JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The statistics are reset before the mean is stored, so the next series starts from zero
		// runs.
		summeDerZeiten = 0.0f;
		anzahlDerMessungen = 0;
		quadratSummeDerZeiten = 0.0f;
		messWerte.add(new Float(liesFloat(jTextFieldWert)));
		messWerte.Name = ProgrammSortieren[letzterSortierAlgorithmus];
		// -1 marks that the last mean has already been stored.
		letzterMittelwert = -1.0f;
		// aktuelle Folge aktualisieren
		setzeFolgeZustand();
		jButtonFolgen_actionPerformed(null);
		folgenTabelle.aktualsiereFolgenTabelle();

		// Advances the length by the increment for the next series, e.g. 1000 + 500 gives 1500. An
		// unparsable field counts as -1.
		jTextFieldAnzahl.setText(
				new StringBuilder().append(liesInt(jTextFieldAnzahl) + liesInt(jTextFieldPlus)).toString());
	}

	void jButtonLoescheStatistik_actionPerformed(ActionEvent e) {
		summeDerZeiten = 0.0f;
		anzahlDerMessungen = 0;
		quadratSummeDerZeiten = 0.0f;
		jTextFieldWert.setText("0");
	}

	/**
	 * Only the last entry is checked, and by identity. If entfernen is set, messWerte is dropped
	 * from the list but stays the current sequence.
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

	void jButtonNeueFolge_actionPerformed(ActionEvent e) {
		// A fresh sequence becomes current and is appended as the last entry, which is what
		// istGespeicher and istInAlleMesswerte look for.
		messWerte = new Folge();
		alleMesswerte.add(messWerte);
		setzeFolgeZustand();
		jButtonFolgen_actionPerformed(null);
		folgenTabelle.aktualsiereFolgenTabelle();
	}

	void setzeFolgeZustand() {
		jTextFieldFolgeZustand.setText(new StringBuilder(Internationalisierung.messages.getString("Wert"))
				.append(messWerte.size()).append(", " + Internationalisierung.messages.getString("Folge"))
				.append(alleMesswerte.size()).toString());
		jTextFieldDiagramFolgeZustand.setText(new StringBuilder(Internationalisierung.messages.getString("Wert"))
				.append(messWerte.size()).append(", " + Internationalisierung.messages.getString("Folge"))
				.append(alleMesswerte.size()).toString());
	}

	/**
	 * Despite the name, this removes the current sequence after confirmation. messWerte keeps
	 * referring to it, so findeFolge returns -1 until a new sequence is created. If the list is
	 * empty, a new sequence is created instead.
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

	void jButtonLoescheFolge_actionPerformed(ActionEvent e) {
		int wert = JOptionPane.showConfirmDialog(this, Internationalisierung.messages.getString("WFolgeLoeschen"),
				Internationalisierung.messages.getString("Bestaetigung"), JOptionPane.YES_NO_OPTION);
		if (wert == JOptionPane.YES_OPTION) {
			// With an empty list, a fresh sequence is added. Otherwise the current sequence is
			// replaced at the same index by an empty one, so the order of all sequences is kept.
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
	 * Compares by identity, not equals, so an equal but different Folge is not found. Returns the
	 * first matching index or -1.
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
		DruckeFolgenInDiagram.jButtonAusgabeDiagramm_actionPerformed(this, e, jTextAreaAusgabe, jTextFieldPlus);
	}

	/**
	 * Removing from an empty sequence does nothing, but the displays are refreshed anyway.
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
		DruckeFolgenInDiagram.druckeFolge(this, messWerte, "", jTextAreaAusgabe, jTextFieldPlus);
	}

	void jButtonLˆscheAusgabe_actionPerformed(ActionEvent e) {
		jTextAreaAusgabe.setText("");
	}

	TextDocument doku = new TextDocument("");
	Node root = doku.ScanDocu();

	JPanel jPanelOperatoren = new JPanel();
	JButton jButtonOpPlus = new JButton();
	JButton jButtonOpMinus = new JButton();
	JButton jButtonNullAnzahl = new JButton();
	JButton jButtonNullIncrement = new JButton();
	JPanel jPanel6 = new JPanel();
	BorderLayout borderLayout7 = new BorderLayout();

	JComboBox jComboBoxSuchParameter = new JComboBox();

	// Online Hilfe starten
	void jButtonDoku_actionPerformed(ActionEvent e) {
		// doku and root are already built when the instance is created. They are only rebuilt here
		// if they have been set to null.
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

	void jButtonOpPlus_actionPerformed(ActionEvent e) {
		jTextFieldAnzahl.setText(
				new StringBuilder().append(liesInt(jTextFieldAnzahl) + liesInt(jTextFieldPlus)).toString());
	}

	void jButtonOpMinus_actionPerformed(ActionEvent e) {
		jTextFieldAnzahl.setText(
				new StringBuilder().append(liesInt(jTextFieldAnzahl) - liesInt(jTextFieldPlus)).toString());
	}

	void jTextFieldParameter3_actionPerformed(ActionEvent e) {

	}

	int suchParameterWert = 0;
	JButton jButtonAnhalten = new JButton();
	JPanel jPanel3 = new JPanel();

	void jComboBoxSuchParameter_actionPerformed(ActionEvent e) {
		// Selection index minus 1: the first entry gives -1, and no selection (index -1) gives -2.
		suchParameterWert = jComboBoxSuchParameter.getSelectedIndex() - 1;
	}

	// Panel unter dem Animierten Algorithmus
	JButton jButtonAlgBeenden = new JButton();
	GridLayout gridLayout12 = new GridLayout();
	BorderLayout borderLayout6 = new BorderLayout();

	// für Anhalten
	public boolean anhalten = false;

	void setzeWeiter(JButton butt) {
		butt.setBackground(Color.green);
		butt.setText(Internationalisierung.messages.getString("Weiter"));
		butt.setToolTipText(Internationalisierung.messages.getString("TTTWeiter"));
	}

	void setzeAnhalten(JButton butt) {
		butt.setBackground(Color.red);
		butt.setText(Internationalisierung.messages.getString("Anhalten"));
		butt.setToolTipText(Internationalisierung.messages.getString("TTTAnhalten"));
	}

	void jButtonAnhalten_actionPerformed(ActionEvent e) {
		// One flag drives every pause button. initAnhalten keeps all seven buttons showing the
		// same state.
		anhalten = !anhalten;
		initAnhalten(anhalten);
	}

	void initAnhalten(boolean anh) {
		anhalten = anh;
		// When paused, every button shows "Weiter" in green. Otherwise every button shows
		// "Anhalten" in red.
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

	public boolean graphikBeenden = false;
	public boolean algoBeenden = false;

	void jButtonAlgBeenden_actionPerformed(ActionEvent e) {
		algoBeenden = true;
	}

	public static int Groesse = 10;
	// Button für Repaint
	JButton jButtonRepaint = new JButton();
	JPanel jPanelInOut = new JPanel();
	JButton jButtonLade = new JButton();
	JButton jButtonSichee = new JButton();
	GridLayout gridLayout11 = new GridLayout();

	// Größe des Bildes bei Suchprogrammen reihum weiterschalten
	int jButtonGroesse_actionPerformed(ActionEvent e) {
		// Cycles 3, 7, 10, 15, 20, 25, 30. Any other value, including 30, wraps to 3.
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
		// Only repeats a search. After a sort, letzterSuchAlgorithmus is 0 and nothing happens.
		if (letzterSuchAlgorithmus > 0)
			starteSuchen(letzterSuchAlgorithmus, -1);
	}

}

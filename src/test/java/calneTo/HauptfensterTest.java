/*
 * Drives the main window on the Swing thread. It covers the Einstellungen tab's font, background,
 * language, Standard and Anfang buttons; the Diagram tab's sequence entry, table, print, append,
 * save, load and diagram; and every documentation button together with the help window's index and
 * find. Each test records the controller state it changes and puts it back in finally. Modal
 * dialogs are handled through klickeUndAntworte: the click is posted with invokeLater, so the test
 * thread can poll for the dialog, answer it on the Swing thread and wait until it closes.
 */
package calneTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The main window's own jobs: Einstellungen (font, background, language, save and restore),
 * the measured sequences with table, print, append, sequence file and diagram, and the help.
 */
class HauptfensterTest {

  /**
   * The saved state that Anfang is expected to restore. It is written in the working directory and
   * deleted in finally.
   */
  private static final String STATE = "SaveSortierenUndSuchen.sax";

  @Test
  void einstellungenSpracheSichernUndAnfangStellenZustandWiederHer() throws Exception {
    Controlle c = Programm.start();
    // These fonts are recorded so that finally can restore every text area after the font-3
    // button.
    JTextArea[] felder = Programm.edt(() -> new JTextArea[] {c.jTextAreaAlgoAusgabe, c.jTextAreaAlgoParaEin,
        c.jTextAreaDatenSAusgabex, c.jTextAreaDatenSParaEingabe, c.jTextAreaDiagramAusgabe, c.jTextAreaDiagramParaEin,
        c.jTextAreaGraphikAusgabe, c.jTextAreaGraphikParaEin, c.jTextAreaGraphsAusgabe, c.jTextAreaGraphsParaEin,
        c.jTextAreaNumerikAusgabe, c.jTextAreaNumerikParaEin, c.jTextAreaAusgabe, c.jTextAreaSuchenTextAus,
        c.jTextAreaSuchenParaEin});
    Font[] schriften = Programm.edt(() -> {
      Font[] f = new Font[felder.length];
      for (int i = 0; i < f.length; i++) f[i] = felder[i].getFont();
      return f;
    });
    // Language, font setting, sort choice and the static size are recorded before the test, for
    // restoring in finally and for the size check after Anfang.
    int sprache = Programm.edt(() -> c.internat.GetLanguageNumber());
    int schrift = Programm.edt(() -> c.einstelSchriftgrˆﬂe);
    int sortierung = Programm.edt(() -> c.jComboBoxSortieren.getSelectedIndex());
    int groesse = Controlle.Groesse;
    ResourceBundle de = ResourceBundle.getBundle("Resource/MessagesBundle", new Locale("de", "DE"));
    ResourceBundle en = ResourceBundle.getBundle("Resource/MessagesBundle", new Locale("en", "EN"));
    try {
      Programm.edt(() -> {
        c.jTabbedPaneSortieren.setSelectedIndex(9);
        c.jButtonSchrift3.doClick();
        c.jButtonEinstellungHintergrund.doClick();
        // The sort choice is made with keineAktion set, the same way finally restores it.
        // pruefeSprache later expects index 5 to survive every language switch.
        c.keineAktion = true;
        c.jComboBoxSortieren.setSelectedIndex(5);
        c.keineAktion = false;
        c.jButtonDeutsch.doClick();
      });
      // The checks run in a second Swing call, after the clicks queued by the first.
      Programm.edt(() -> {
        assertSame(Definitionen.schriftFont3, c.jTextAreaAusgabe.getFont());
        assertSame(c.jPanel29, MainCalneTo.gcHintergrund.getParent());
        assertSame(MainCalneTo.hintergruende[1], MainCalneTo.gcHintergrund.bild);
        pruefeSprache(c, de, Controlle.ProgrammSortierenDeutsch);
      });

      // what every Exit writes, without System.exit
      Programm.edt(() -> {
        // The file written here holds the German state with font 3 and background 1, which is what
        // Anfang must bring back.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(STATE))) {
          out.writeObject(new SaversAll(c));
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        // English is chosen only after the save, so the file still holds German.
        c.jButtonEinstEnglisch.doClick();
      });
      Programm.edt(() -> {
        pruefeSprache(c, en, Controlle.ProgrammSortierenEnglish);
        assertNull(c.jTextFieldPlus.getToolTipText());
        // Standard sets the static Groesse and all seven size sliders to 10.
        c.jButtonStandard.doClick();
        assertEquals(10, Controlle.Groesse);
        for (JSlider s : new JSlider[] {c.jSliderGraphikSize, c.jSliderDatenSSize, c.jSliderAlgoSize,
            c.jSliderSuchenSize, c.jSliderGraphsSize, c.jSliderNumerikSize, c.jSliderSortierenGroesse})
          assertEquals(10, s.getValue());
      });

      Laufe vorher = Programm.edt(() -> c.laufe);
      // Anfang is posted rather than run directly, so a modal dialog could not block the test
      // thread. The following Swing call runs after it and fails if any dialog opened.
      SwingUtilities.invokeLater(() -> c.jButtonAnfang.doClick());
      Programm.edt(() -> {
        List<JDialog> dialoge = offeneDialoge();
        dialoge.forEach(JDialog::dispose);
        assertTrue(dialoge.isEmpty(), "Anfang opened a dialog");
        // The same Laufe object shows that Anfang started no run.
        assertSame(vorher, c.laufe, "Anfang started a run");
        assertFalse(c.startPhase);
        // Language number 2 is German here, matching the sprache == 2 branch in finally.
        assertEquals(2, c.internat.GetLanguageNumber());
        pruefeSprache(c, de, Controlle.ProgrammSortierenDeutsch);
        assertSame(Definitionen.schriftFont3, c.jTextAreaAusgabe.getFont());
        // The slider must return to the size from before Standard, showing that the saved size
        // overrides Standard's 10.
        assertEquals(groesse, c.jSliderSortierenGroesse.getValue());
        // one preview, beside the button, and it is the one that follows the button
        assertEquals(1, c.jPanel29.getComponentCount());
        assertEquals(3, c.jPanelEinstellungHintergrund.getComponentCount());
        assertSame(c.jPanel29, MainCalneTo.gcHintergrund.getParent());
      });
    } finally {
      // The state file is removed first so that no later Anfang finds the test's settings.
      new File(STATE).delete();
      Programm.edt(() -> {
        // Colours and texts are reset for the old language before setDeutsch or setEnglish is
        // called, and then the sort choice, fonts and background are put back.
        c.internat.setColorsAndText(sprache);
        c.internat.setText(c);
        if (sprache == 2) c.setDeutsch(); else c.setEnglish();
        c.keineAktion = true;
        c.jComboBoxSortieren.setSelectedIndex(sortierung);
        c.keineAktion = false;
        c.einstelSchriftgrˆﬂe = schrift;
        for (int i = 0; i < felder.length; i++) felder[i].setFont(schriften[i]);
        c.einstelHintergrund = 0;
        c.setzeHintergrund();
      });
    }
  }

  /** Tabs, the visible regression boxes and the sort list speak the language of the bundle. */
  private static void pruefeSprache(Controlle c, ResourceBundle b, String[] sortierListe) {
    assertEquals(b.getString("TABSortieren"), c.jTabbedPaneSortieren.getTitleAt(3));
    assertEquals(b.getString("TABEinstellungen"), c.jTabbedPaneSortieren.getTitleAt(9));
    assertEquals(b.getString("Standard"), c.jButtonStandard.getText());
    assertEquals(b.getString("LinReg"), c.containCheckBoxLinReg.getJcheckBox().getText());
    assertEquals(b.getString("TTTQuadReg"), c.containCheckBoxQuadReg.getJcheckBox().getToolTipText());
    assertEquals(b.getString("LinLog"), c.containCheckBoxLinLog.getJcheckBox().getText());
    assertSame(sortierListe, Controlle.ProgrammSortieren);
    assertEquals(sortierListe[2], c.jComboBoxSortieren.getItemAt(2));
    assertEquals(5, c.jComboBoxSortieren.getSelectedIndex());
  }

  @Test
  void folgenTabelleDruckenAnhaengenDateiUndDiagramm() throws Exception {
    Controlle c = Programm.start();
    // The original list and current sequence are kept so that finally can put them back.
    ArrayList<Folge> alle = Programm.edt(() -> c.alleMesswerte);
    Folge aktuell = Programm.edt(() -> c.messWerte);
    File datei = File.createTempFile("folgen", ".ser");
    try {
      Programm.edt(() -> {
        assertFalse(c.containCheckBoxAbs.isSelected(), "Abs box starts checked");
        // A fresh list makes the new sequence number 1 and the row indices start at 0.
        c.alleMesswerte = new ArrayList<>();
        c.jTabbedPaneSortieren.setSelectedIndex(8);
        c.jButtonDiagramNeueFolge.doClick();
        c.jTextFieldDiagramName.setText("Parabel");
        for (int i = 0; i < 6; i++) {
          // The values 1 + 2i + 3i² for i = 0..5 are 1, 6, 17, 34, 57 and 86.
          c.jTextFieldDiagramWert.setText("" + (1 + 2 * i + 3 * i * i));
          c.jButtonDiagramSichereWert.doClick();
        }
        assertEquals(Internationalisierung.messages.getString("Wert") + "6, "
            + Internationalisierung.messages.getString("Folge") + "1", c.jTextFieldDiagramFolgeZustand.getText());

        // table: copy the clicked row, multiply the copy
        FolgenTable t = Controlle.folgenTabelle;
        assertTrue(t.isShowing());
        // Row 0 is copied to row 1, and then the copy is multiplied by 2, so its last value
        // becomes 86·2 = 172.
        klickeZelle(t, 0);
        t.jButtonKopieren.doClick();
        klickeZelle(t, 1);
        t.jTextFieldMalZeile.setText("2");
        t.jButtonMalZeile.doClick();
        assertEquals("Kopie von Parabel", c.alleMesswerte.get(1).Name);
        assertEquals(172f, c.alleMesswerte.get(1).get(5));
        // Row 1 is clicked again so that the delete confirmed next acts on the copy.
        klickeZelle(t, 1);
      });
      // delete that row after the confirmation
      klickeUndAntworte(() -> Controlle.folgenTabelle.jButtonLoescheZeile.doClick(),
          d -> ((JOptionPane) finde(d, JOptionPane.class)).setValue(JOptionPane.YES_OPTION));
      // delete column answered No: no range is asked, nothing is deleted
      Programm.edt(() -> klickeZelle(Controlle.folgenTabelle, 0));
      // Answering No to the column delete must end the action: no range dialog follows and row 0
      // keeps its six values.
      klickeUndAntworte(() -> Controlle.folgenTabelle.jButtonLoescheSpalte.doClick(),
          d -> ((JOptionPane) finde(d, JOptionPane.class)).setValue(JOptionPane.NO_OPTION));
      Programm.edt(() -> {
        List<JDialog> dialoge = offeneDialoge();
        dialoge.forEach(JDialog::dispose);
        assertTrue(dialoge.isEmpty(), "range asked after No");
        assertEquals(6, c.alleMesswerte.get(0).size());
      });
      Programm.edt(() -> {
        // After the copy is deleted, only Parabel remains.
        assertEquals(1, c.alleMesswerte.size());
        // print all sequences, then append what was printed
        c.jTextAreaDiagramAusgabe.setText("");
        c.jButtonDiagramAlleFolgenDrucken.doClick();
        // Printing writes the quoted name and then each value followed by ", ", with one line per
        // sequence.
        assertEquals("\"Parabel\" 1.0, 6.0, 17.0, 34.0, 57.0, 86.0, \n", c.jTextAreaDiagramAusgabe.getText());
        // Append adds the printed sequence back as a new Folge under the same name.
        c.jButtonDiagramAnhaengen.doClick();
        assertEquals(2, c.alleMesswerte.size());
        assertEquals("Parabel", c.alleMesswerte.get(1).Name);
        assertEquals(86f, c.alleMesswerte.get(1).get(5));
      });

      // save over the existing file (confirmed), then load it back
      List<String> warnung = new ArrayList<>();
      // The temporary file already exists, so saving must first ask for confirmation; the message
      // is answered Yes and captured.
      waehleDatei(() -> c.jButtonDiagramSichere.doClick(), datei);
      warnung.add(antworte(JOptionPane.YES_OPTION));
      // An empty Swing call lets the work queued after the answer finish before the message is
      // compared.
      Programm.edt(() -> { });
      assertEquals(Internationalisierung.messages.getString("Datei") + "\n" + datei.getName() + "\n"
          + Internationalisierung.messages.getString("existiert"), warnung.get(0));
      // a file that cannot be written: the save says so
      File fehlt = new File(datei.getParentFile(), "fehlt/folgen.ser");
      waehleDatei(() -> c.jButtonDiagramSichere.doClick(), fehlt);
      warnung.add(antworte(JOptionPane.OK_OPTION));
      assertTrue(warnung.get(1).startsWith(Internationalisierung.messages.getString("Datei") + "\n" + fehlt.getName()));
      ArrayList<Folge> gesichert = Programm.edt(() -> c.alleMesswerte);
      waehleDatei(() -> c.jButtonDiagramLade.doClick(), datei);
      Programm.edt(() -> {
        // Loading must replace the list with a new one that holds the two saved sequences.
        assertNotSame(gesichert, c.alleMesswerte);
        assertEquals(2, c.alleMesswerte.size());
        assertEquals(57f, c.alleMesswerte.get(1).get(4));

        // diagram with the fitted curves kept as sequences
        c.containjCheckDiagramBoxQNNLinLog.getJcheckBox().doClick();
        c.containCheckBoxDiagramCopySequ.getJcheckBox().doClick();
        c.jTextAreaDiagramAusgabe.setText("");
        c.jButtonDiagramAusgabe.doClick();
        String aus = c.jTextAreaDiagramAusgabe.getText();
        // The quadratic fit of the exact parabola must reach R2 = 1, while the straight line stays
        // below 0.99. With copying on, the fitted curve is also kept as a sequence under its
        // formula name.
        assertEquals(1.0, r2(aus, "Pol^2 Dist^2 = "), 1e-9);
        assertTrue(r2(aus, "Pol^1 Dist^2 = ") < 0.99);
        assertTrue(c.alleMesswerte.stream().anyMatch(f -> f.Name.equals("-/N + N\u00b7log N")));
        assertTrue(java.util.Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof Diagramm && w.isShowing()));
      });
    } finally {
      datei.delete();
      Programm.edt(() -> {
        // The check boxes are clicked only if they are still selected, so each one returns to
        // unchecked.
        if (c.containjCheckDiagramBoxQNNLinLog.isSelected()) c.containjCheckDiagramBoxQNNLinLog.getJcheckBox().doClick();
        if (c.containCheckBoxDiagramCopySequ.isSelected()) c.containCheckBoxDiagramCopySequ.getJcheckBox().doClick();
        for (Window w : Window.getWindows())
          if (w instanceof Diagramm || w instanceof FolgenTable) w.dispose();
        // The closed table is dropped so that the next use builds a new one.
        Controlle.folgenTabelle = null;
        c.alleMesswerte = alle;
        c.messWerte = aktuell;
        c.directoryPath = null;
        c.setzeFolgeZustand();
        c.jTextAreaDiagramAusgabe.setText("");
      });
    }
  }

  /** The R2 value printed on the line that starts with the given fit. */
  private static double r2(String ausgabe, String fit) {
    // Reads the value from "R2 = " up to the next comma: "... R2 = 1.0, ..." gives 1.0. It throws
    // if no line starts with the fit.
    for (String zeile : ausgabe.split("\n"))
      if (zeile.startsWith(fit)) {
        String r = zeile.substring(zeile.indexOf("R2 = ") + 5);
        return Double.parseDouble(r.substring(0, r.indexOf(',')));
      }
    throw new AssertionError("no line " + fit);
  }

  /** As a click on a value cell of the row: the table asks the model whether it may edit it. */
  private static void klickeZelle(FolgenTable t, int zeile) {
    // editCellAt makes JTable ask the model through isCellEditable, which records the row.
    // removeEditor then cancels any editor that opened, so no value changes.
    t.jTable1.editCellAt(zeile, 2);
    t.jTable1.removeEditor();
  }

  @Test
  void jederDokuKnopfOeffnetHilfeMitIndexUndFind() throws Exception {
    Controlle c = Programm.start();
    try {
      AbstractButton[] knoepfe = Programm.edt(() -> new AbstractButton[] {c.jButtonAlgoDokumentation, c.jButtonDSDoku,
          c.jButtonDoku, c.jButtonSuchenDokumentation, c.jButtonNumerikDokumentation, c.jButtonGraphenDokumentation,
          c.jButtonGraphikDokumentation, c.jButtonDiagramDokument});
      HelpDocuApi hilfe = null;
      // Each button must open a help window whose content tree has more than three top entries.
      // The window found is disposed but kept for the index checks.
      for (AbstractButton k : knoepfe) {
        Programm.edt(() -> k.doClick());
        hilfe = Programm.edt(() -> {
          HelpDocuApi h = null;
          for (Window w : Window.getWindows())
            if (w instanceof HelpDocuApi && w.isShowing()) {
              h = (HelpDocuApi) w;
              w.dispose();
            }
          return h;
        });
        assertTrue(hilfe != null && hilfe.jTreeContent.getModel().getChildCount(hilfe.jTreeContent.getModel().getRoot()) > 3,
            k.getText());
      }
      // The last help window is shown again for the index and find checks.
      HelpDocuApi h = hilfe;
      Programm.edt(() -> {
        h.setVisible(true);
        h.jTreeIndex.setSelectionRow(0); // the root entry before any index search: no page
        // The index field is private, so it is read by reflection.
        JTextField index = (JTextField) feld(h, "TextFieldIndex");
        index.setText("Folge");
        // postActionEvent acts like pressing Enter in the field and runs the index search.
        index.postActionEvent();
        // Row 1 is the first hit of the search, and its page must open with "Folge" selected.
        h.jTreeIndex.setSelectionRow(1);
        assertEquals("Folge", h.jEditorPaneMain.getSelectedText());
        // Find after an Index entry: starts at the root page
        h.jTextFieldFind.setText("Folge");
        // Find starts at the root page even after an index entry and must select the word again.
        h.jTextFieldFind.postActionEvent();
        assertTrue(((JTextField) feld(h, "JTextFieldStatusBar")).getText().contains("HelpFound"));
        assertEquals("Folge", h.jEditorPaneMain.getSelectedText());
      });
    } finally {
      Programm.edt(() -> {
        for (Window w : Window.getWindows())
          if (w instanceof HelpDocuApi) w.dispose();
      });
    }
  }

  /**
   * Looks only in the runtime class's own declared fields, not in superclasses. A missing name
   * throws a RuntimeException.
   */
  private static Object feld(Object o, String name) {
    try {
      Field f = o.getClass().getDeclaredField(name);
      f.setAccessible(true);
      return f.get(o);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  private static List<JDialog> offeneDialoge() {
    List<JDialog> l = new ArrayList<>();
    for (Window w : Window.getWindows())
      if (w instanceof JDialog && w.isShowing()) l.add((JDialog) w);
    return l;
  }

  /**
   * Searches depth first in component order and returns the first match, or null if there is none.
   */
  private static Component finde(Container c, Class<?> art) {
    for (Component k : c.getComponents()) {
      if (art.isInstance(k)) return k;
      if (k instanceof Container) {
        Component f = finde((Container) k, art);
        if (f != null) return f;
      }
    }
    return null;
  }

  /** Presses a button that opens a file chooser and picks datei in it. */
  private static void waehleDatei(Runnable klick, File datei) throws Exception {
    klickeUndAntworte(klick, d -> {
      JFileChooser ch = (JFileChooser) finde(d, JFileChooser.class);
      ch.setSelectedFile(datei);
      ch.approveSelection();
    });
  }

  /** Answers the option dialog that opens next with wert and returns its message. */
  private static String antworte(int wert) throws Exception {
    // The list carries the message out of the lambda that runs on the Swing thread.
    List<String> meldung = new ArrayList<>();
    klickeUndAntworte(null, d -> {
      JOptionPane p = (JOptionPane) finde(d, JOptionPane.class);
      meldung.add((String) p.getMessage());
      p.setValue(wert);
    });
    return meldung.get(0);
  }

  /**
   * Presses (if klick is given) a button that opens a modal dialog, waits for the dialog and
   * answers it on the Swing thread, then waits until it is closed.
   */
  private static void klickeUndAntworte(Runnable klick, Consumer<JDialog> antwort) throws Exception {
    // With klick null, the method waits for a dialog opened by an earlier click.
    if (klick != null) SwingUtilities.invokeLater(klick);
    JDialog d = null;
    // Polls every 50 ms, up to 200 times, which is about ten seconds, and takes the first showing
    // dialog.
    for (int i = 0; i < 200 && d == null; i++) {
      Thread.sleep(50);
      List<JDialog> l = Programm.edt(HauptfensterTest::offeneDialoge);
      if (!l.isEmpty()) d = l.get(0);
    }
    if (d == null) throw new AssertionError("no dialog");
    JDialog dialog = d;
    Programm.edt(() -> antwort.accept(dialog));
    // Then waits, again for up to about ten seconds, until the answered dialog stops showing,
    // querying it on the Swing thread each time.
    for (int i = 0; i < 200 && Programm.edt(dialog::isShowing); i++) Thread.sleep(50);
  }
}

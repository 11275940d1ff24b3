package calneTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

/** One run per tab (Algorithmen, Datenstrukturen, Graphen) as the program starts it. */
class AlgorithmenTabTest {

  /** Choosing an entry in a tab's combo box starts its run, as in the program; waits for it. */
  private static void waehle(JComboBox<?> box, int eintrag) {
    // Selecting the entry starts the run by itself; no start click is needed.
    Programm.edt(() -> box.setSelectedIndex(eintrag));
    Programm.warteAufLaufe(60);
  }

  private static List<Integer> liste() {
    List<Integer> l = new ArrayList<>();
    // Walks the list from header along getRef and keeps the keys in list order.
    for (HashDatensatz2 d = GraphischeAlgorithmen.header; d != null; d = d.getRef()) l.add(d.key);
    return l;
  }

  @Test
  void algorithmenTabRechnetEintragMitWert() {
    Controlle c = Programm.start();
    Programm.edt(() -> {
      c.jComboBoxAlgoFunktion.setSelectedIndex(0);
      c.jTextFieldAlgoWert.setText("6");
      c.jTextAreaAlgoAusgabe.setText("");
    });
    waehle(c.jComboBoxAlgoAlgorithmus, 25); // "Faculty"
    // 6! = 720.
    assertTrue(Programm.edt(() -> c.jTextAreaAlgoAusgabe.getText()).contains("6: k = 720"));

    Programm.edt(() -> {
      c.jTextFieldAlgoWert.setText("7");
      // The start button reruns the selected entry with the new value: 7! = 5040.
      c.jButtonAlgoStart.doClick();
    });
    Programm.warteAufLaufe(60);
    assertTrue(Programm.edt(() -> c.jTextAreaAlgoAusgabe.getText()).contains("7: k = 5040"));
  }

  @Test
  void algorithmenTabRechnetPotenzVorPunktUndVonRechts() {
    Controlle c = Programm.start();
    Programm.edt(() -> {
      c.jTextAreaAlgoParaEin.setText("2*3^2");
      c.jTextAreaAlgoAusgabe.setText("");
    });
    waehle(c.jComboBoxAlgoAlgorithmus, 55); // "Evaluate Expression"
    String aus = Programm.edt(() -> c.jTextAreaAlgoAusgabe.getText());
    // The power binds first: 2*9 = 18, not 6^2 = 36.
    assertTrue(aus.contains("result = 18.0"), aus);

    Programm.edt(() -> {
      c.jTextAreaAlgoParaEin.setText("2^3^2");
      c.jTextAreaAlgoAusgabe.setText("");
      c.jButtonAlgoStart.doClick();
    });
    Programm.warteAufLaufe(60);
    aus = Programm.edt(() -> c.jTextAreaAlgoAusgabe.getText());
    // The power groups from the right: 2^9 = 512, not 8^2 = 64.
    assertTrue(aus.contains("result = 512.0"), aus);
  }

  @Test
  void datenstrukturenTabArbeitetAufErzeugterListe() {
    Controlle c = Programm.start();
    Programm.edt(() -> c.jTextFieldDatenSWert.setText("4"));
    waehle(c.jComboBoxDatenS, 4); // "generate sorted list (value)"
    List<Integer> vorher = liste();
    assertEquals(4, vorher.size());
    // The generated list must be non-decreasing.
    for (int i = 1; i < vorher.size(); i++) assertTrue(vorher.get(i - 1) <= vorher.get(i), vorher.toString());

    Programm.edt(() -> c.jButtonDatenSStart.doClick()); // the same entry once more: a new list
    Programm.warteAufLaufe(60);
    vorher = liste();
    assertEquals(4, vorher.size());

    waehle(c.jComboBoxDatenS, 14); // "clear first"
    // Clearing the first node drops the head, and the other three keep their order.
    assertEquals(vorher.subList(1, 4), liste());

    // Stop at the first step of the walk: insert sorted (8), insert at end (7), clear last (15) keep the rest
    waehle(c.jComboBoxDatenS, 4);
    vorher = liste(); // four values below 99
    Programm.edt(() -> c.jTextFieldDatenSWert.setText("99"));
    stoppe(c, 8);
    List<Integer> l = liste();
    // Sorted insertion puts 99 at a position this test does not fix, so only the size and the
    // members are checked.
    assertTrue(l.size() == 5 && l.containsAll(vorher) && l.contains(99), l.toString());
    stoppe(c, 7);
    List<Integer> mit99 = new ArrayList<>(l);
    mit99.add(99);
    // Inserting at the end appends 99 after the five values.
    assertEquals(mit99, liste());
    stoppe(c, 15);
    // Clearing the last node removes that appended 99 again.
    assertEquals(l, liste());
  }

  /** Starts a Datenstrukturen entry while paused, then stops and resumes it; waits for the run. */
  private static void stoppe(Controlle c, int eintrag) {
    // With the pause on, the selection starts the run, but the run waits at its first step.
    Programm.edt(() -> {
      c.jButtonDatenSAnhalten.doClick();
      c.jComboBoxDatenS.setSelectedIndex(eintrag);
    });
    Programm.edt(() -> {
      // Stop is set before the second Anhalten click ends the pause, so the run ends after that
      // first step.
      c.jButtonDatenSBeenden.doClick();
      c.jButtonDatenSAnhalten.doClick();
    });
    Programm.warteAufLaufe(60);
  }

  @Test
  void graphenTabLiestGraphUndSuchtKuerzesteWege() {
    Controlle c = Programm.start();
    Programm.edt(() -> {
      c.jComboBoxGraphsFunktion.setSelectedIndex(0); // "General"
      c.jTextFieldGraphsWert.setText("10");
      // Four nodes and four weighted edges; from A the distances are B 1, C 2 and D 3.
      c.jTextAreaGraphsParaEin.setText("A ; B C ; D > A D #\nA 1 B  A 2 C\nB 3 D  C 1 D ##");
      c.jTextAreaGraphsAusgabe.setText("");
    });
    waehle(c.jComboBoxGraphsAlgorithmus, 6); // "Search min Graph"
    String aus = Programm.edt(() -> c.jTextAreaGraphsAusgabe.getText());
    assertFalse(aus.contains("not found") || aus.contains("usage"), aus);
    assertEquals(4, Graphs.adj.length);
    double[] erwartet = {0, 1, 2, 3}; // D over C (2+1), not over B (1+3)
    for (int i = 0; i < 4; i++) {
      assertEquals(erwartet[i], Graphs.adj[i].distance, Graphs.adj[i].KnotenName);
      // All four nodes can be reached from A, so the search has marked every one of them.
      assertTrue(Graphs.adj[i].besucht);
    }
    // nodes ended by '#' without an operator: the edges still follow
    Programm.edt(() -> {
      c.jTextAreaGraphsParaEin.setText("A B #\nA 1 B ##");
      c.jTextAreaGraphsAusgabe.setText("");
    });
    waehle(c.jComboBoxGraphsAlgorithmus, 0); // draw the graph
    aus = Programm.edt(() -> c.jTextAreaGraphsAusgabe.getText());
    assertFalse(aus.contains("not found"), aus);
    // A's edge to B is read even though the node line ends at '#', and A is not an end node.
    assertTrue(Graphs.adj[0].naechsteKante != null && !Graphs.adj[0].endKnoten);
  }
}

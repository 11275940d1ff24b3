package calneTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Entries 42 (maze, breadth search) and 43 (maze, depth search). */
class AlgorithmenIrrgartenTest {

  /** Runs a maze entry; with irrgarten != null it is typed into the parameter area (funktionstyp 1). */
  private static String lauf(int eintrag, String irrgarten) {
    Controlle c = Programm.start();
    Programm.edt(() -> {
      // Function type 1 reads the maze from the parameter area and 0 uses the built-in one, so a
      // null maze leaves the text area untouched.
      c.jComboBoxAlgoFunktion.setSelectedIndex(irrgarten == null ? 0 : 1);
      if (irrgarten != null) c.jTextAreaAlgoParaEin.setText(irrgarten);
      c.jTextAreaAlgoAusgabe.setText("");
      c.jComboBoxAlgoAlgorithmus.setSelectedIndex(eintrag);
    });
    // Selecting the entry starts the run, so the output is read only after the run has finished.
    Programm.warteAufLaufe(30);
    return Programm.edt(() -> c.jTextAreaAlgoAusgabe.getText());
  }

  private static int anzahl(int wert) {
    int n = 0;
    // Counts marks in the maze that the last run left behind.
    for (int[] spalte : Irrgarten.feld) for (int f : spalte) if (f == wert) n++;
    return n;
  }

  @AfterEach
  void funktionZurueck() {
    // Puts the function type back to 0 so the next test starts on the built-in maze.
    Programm.edt(() -> MainCalneTo.controlle.jComboBoxAlgoFunktion.setSelectedIndex(0));
  }

  @Test
  void breitensucheFindetKuerzestenWegImEingebautenIrrgarten() {
    String aus = lauf(42, null);
    assertTrue(aus.contains("path found, length = 26, visited cells = 60"), aus);
    assertEquals(26, anzahl(Irrgarten.WEG)); // start and every cell of the path before the goal
  }

  @Test
  void tiefensucheFindetErstenWegUndSetztSackgassenZurueck() {
    String aus = lauf(43, null);
    // right, down, left, up first: a path of 28 steps where the shortest has 26
    assertTrue(aus.contains("path found, length = 28, visited cells = 39"), aus);
    assertEquals(28, anzahl(Irrgarten.WEG));
    // 39 visited cells minus 28 path cells minus the goal leaves 10 cells marked as dead ends.
    assertEquals(39 - 28 - 1, anzahl(Irrgarten.BESUCHT)); // dead ends, goal not counted
  }

  @Test
  void ohneWegDurchsuchenBeideAlleErreichbarenFelder() {
    StringBuilder irrgarten = new StringBuilder();
    for (int y = 0; y < 10; y++) {
      // Column 5 is a wall in every row and cuts off the goal at (9,9) from the start at (0,0);
      // the left five columns hold the 50 reachable cells.
      for (int x = 0; x < 10; x++) irrgarten.append(x == 5 ? "1 " : x + y == 0 ? "2 " : x + y == 18 ? "3 " : "0 ");
      irrgarten.append('\n');
    }
    assertTrue(lauf(42, irrgarten.toString()).contains("N O path found, visited cells = 50"));
    assertTrue(lauf(43, irrgarten.toString()).contains("N O path found, visited cells = 50"));
  }

  @Test
  void falscheEingabeGibtHinweisUndLaesstNeuenLaufZu() {
    // 100 values: the start first, 98 free cells, then the goal last; 9 steps right plus 9 down
    // give length 18.
    String frei = "2" + " 0".repeat(98) + " 3";
    String usage = "usage: 100 ciphers from {0..3}";
    assertTrue(lauf(42, frei.substring(0, frei.length() - 2)).contains(usage)); // 99 values
    // The first free cell becomes 4, outside the allowed range 0..3.
    assertTrue(lauf(43, frei.replaceFirst(" 0", " 4")).contains(usage));
    assertTrue(lauf(42, frei.replace('3', '0')).contains(usage)); // no goal
    assertTrue(lauf(43, "a b c").contains(usage));
    // all free: both searches go 18 steps
    assertTrue(lauf(42, frei).contains("path found, length = 18"));
    assertTrue(lauf(43, frei).contains("path found, length = 18, visited cells = 19"));
  }
}

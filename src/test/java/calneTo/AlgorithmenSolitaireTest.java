/*
 * Checks the Solitaire search on the board it shares with SolitaireDiagonal, both through the
 * Algorithmen tab and by direct calls. The first test selects entry 44 with value 0 and waits for
 * the run. It then reads every "n: (s,z) -> (s,z)" line of the output and requires consecutive
 * numbering, straight two-cell jumps and 31 moves that end at (4,4). It also starts entries 44 and
 * 45 with value 5 and stops them at once. The second test fills the static board by hand and calls
 * suche(31) directly.
 */
package calneTo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Entry 44 "Solitaire": SolitaireDiagonal's board with the four orthogonal jumps only. */
class AlgorithmenSolitaireTest {

  @Test
  void solitaireLoestBrettMit31WaagrechtenUndSenkrechtenZuegen() {
    Controlle c = Programm.start();
    Programm.edt(() -> {
      c.jComboBoxAlgoFunktion.setSelectedIndex(0);
      c.jTextFieldAlgoWert.setText("0"); // outside 1..21: search without drawing
      c.jTextAreaAlgoAusgabe.setText("");
      c.jComboBoxAlgoAlgorithmus.setSelectedIndex(44);
    });
    Programm.warteAufLaufe(60);
    String aus = Programm.edt(() -> c.jTextAreaAlgoAusgabe.getText());
    // Groups 2 and 3 are the from-column and from-row, groups 4 and 5 the target; each coordinate
    // is matched as a single digit.
    Matcher m = Pattern.compile("(\\d+): \\((\\d),(\\d)\\) -> \\((\\d),(\\d)\\)").matcher(aus);
    int zuege = 0, nachS = 0, nachZ = 0;
    while (m.find()) {
      assertEquals(++zuege, Integer.parseInt(m.group(1)));
      int ds = Math.abs(Integer.parseInt(m.group(2)) - Integer.parseInt(m.group(4)));
      int dz = Math.abs(Integer.parseInt(m.group(3)) - Integer.parseInt(m.group(5)));
      assertEquals(2, ds + dz, m.group()); // one jump over a neighbour, never diagonal
      // The product is zero only when one distance is zero, so with the sum of 2 only (2,0) or
      // (0,2) pass: (2,3) -> (4,3) gives 2 and 0, while the diagonal (2,2) -> (4,4) gives a sum of
      // 4.
      assertEquals(0, ds * dz, m.group());
      nachS = Integer.parseInt(m.group(4));
      nachZ = Integer.parseInt(m.group(5));
    }
    assertEquals(31, zuege, aus);
    assertEquals(4, nachS); // the last piece ends in the centre
    assertEquals(4, nachZ);
    assertTrue(aus.contains("# search = "), aus);

    for (int eintrag : new int[] {44, 45}) { // a stop during the drawn search (value 5) shows no moves
      Programm.edt(() -> {
        c.jTextFieldAlgoWert.setText("5");
        c.jTextAreaAlgoAusgabe.setText("");
        c.jComboBoxAlgoAlgorithmus.setSelectedIndex(eintrag);
        c.jButtonAlgoBeenden.doClick();
      });
      Programm.warteAufLaufe(60);
      aus = Programm.edt(() -> c.jTextAreaAlgoAusgabe.getText());
      assertTrue(aus.contains("# search = ") && !aus.contains("1: ("), aus);
    }
  }

  @Test
  void nurVierRichtungenKeineDiagonalspruenge() {
    // before the last jump (depth 31): two pieces, any end position
    SolitaireDiagonal.ends = -1;
    SolitaireDiagonal.endz = -1;

    leeresBrett();
    SolitaireDiagonal.feld[2][2] = 1;
    SolitaireDiagonal.feld[3][3] = 2; // only a diagonal jump (2,2) -> (4,4)
    assertFalse(Solitaire.suche(31));
    assertTrue(SolitaireDiagonal.suche(31));

    leeresBrett();
    SolitaireDiagonal.feld[2][3] = 1;
    SolitaireDiagonal.feld[3][3] = 2;
    assertTrue(Solitaire.suche(31));
    // ergebnis[31] records the jump made at depth 31 as from-column, from-row, to-column, to-row.
    // The jumping piece's value 1 now stands on the target (4,3).
    assertArrayEquals(new int[] {2, 3, 4, 3}, SolitaireDiagonal.ergebnis[31]);
    assertEquals(1, SolitaireDiagonal.feld[4][3]);
  }

  private static void leeresBrett() {
    // The board is static, so each setup first clears every cell a previous search or case left
    // behind.
    for (int[] spalte : SolitaireDiagonal.feld) java.util.Arrays.fill(spalte, 0);
  }
}

/*
 * Drives the shared main window from Programm.start: each change and read of a control goes
 * through Programm.edt, which runs the lambda and hands back its value, and Programm.warteAufLaufe
 * is called after a run is started so that the output is read only after waiting. Most tests go
 * through algo, which saves the inputs it overwrites and puts them back in finally, so later tests
 * find the same fields. Tests of runs that do not end by themselves poll the output or a counter
 * against a deadline, click jButtonAlgoBeenden, then wait again.
 */
package calneTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** The mended slips of the Algorithmen and Graphen tabs, run the way the program runs them. */
class AlgoSlipsTest {

  private final Controlle c = Programm.start();

  /** Runs Algorithmen entry with the function type, value and parameter area; returns the output. */
  private String algo(int entry, int funktionstyp, String wert, String para) {
    // The function index is kept as a string so one array holds all three saved inputs; finally
    // parses it back. The output area is not saved, since every run clears it.
    String[] alt = Programm.edt(() -> new String[] {c.jTextFieldAlgoWert.getText(), c.jTextAreaAlgoParaEin.getText(),
        "" + c.jComboBoxAlgoFunktion.getSelectedIndex()});
    try {
      Programm.edt(() -> {
        c.jTextFieldAlgoWert.setText(wert);
        c.jTextAreaAlgoParaEin.setText(para);
        c.jComboBoxAlgoFunktion.setSelectedIndex(funktionstyp);
        // Cleared first, so the returned text holds only this run's output.
        c.jTextAreaAlgoAusgabe.setText("");
        // Selected last, because the run reads the fields set just above.
        c.jComboBoxAlgoAlgorithmus.setSelectedIndex(entry); // choosing the entry starts it
      });
      Programm.warteAufLaufe(30);
      return Programm.edt(() -> c.jTextAreaAlgoAusgabe.getText());
    } finally {
      // Restores the inputs even when the run or the wait throws; the output area keeps what the
      // run wrote.
      Programm.edt(() -> {
        c.jTextFieldAlgoWert.setText(alt[0]);
        c.jTextAreaAlgoParaEin.setText(alt[1]);
        c.jComboBoxAlgoFunktion.setSelectedIndex(Integer.parseInt(alt[2]));
      });
    }
  }

  @Test
  void lineareSchleifeGeschlosseneFormStimmtMitSchleife() throws Exception {
    // entry 8 with its default data never reaches its limit: stop it once the closed form is out
    int funktion = Programm.edt(() -> c.jComboBoxAlgoFunktion.getSelectedIndex());
    Programm.edt(() -> {
      c.jComboBoxAlgoFunktion.setSelectedIndex(0);
      c.jTextAreaAlgoAusgabe.setText("");
      c.jComboBoxAlgoAlgorithmus.setSelectedIndex(8);
    });
    // Polls every 50 ms until "k=9" appears, meaning rows k=0 to 9 are printed, or 20000 ms have
    // passed; then Stop ends the run.
    long ende = System.currentTimeMillis() + 20000;
    while (!Programm.edt(() -> c.jTextAreaAlgoAusgabe.getText()).contains("k=9") && System.currentTimeMillis() < ende)
      Thread.sleep(50);
    Programm.edt(() -> c.jButtonAlgoBeenden.doClick());
    Programm.warteAufLaufe(20);
    Programm.edt(() -> c.jComboBoxAlgoFunktion.setSelectedIndex(funktion));
    String aus = Programm.edt(() -> c.jTextAreaAlgoAusgabe.getText());

    // Start values a=0, b=3, then a' = 3a + b - 5 and b' = d[5]*a' + b/3 + 5/3, where b uses the
    // new a: k=1 gives a=-2 and b close to 6.
    double[] d = {0, 3, 3, 1, -5, -1.666666666666666, 1.0 / 3, 5.0 / 3};
    double a = d[0], b = d[1];
    // Captures k, a and b; an optional "(" may precede each number, and any text after a is
    // skipped up to ", b=".
    Matcher m = Pattern.compile("k=(\\d+): a=\\(?([-0-9.E]+).*?, b=\\(?([-0-9.E]+)").matcher(aus);
    for (int k = 0; k < 10; k++) {
      assertTrue(m.find(), aus);
      assertEquals(k, Integer.parseInt(m.group(1)));
      assertEquals(a, Double.parseDouble(m.group(2)), 1e-9, "a_" + k);
      assertEquals(b, Double.parseDouble(m.group(3)), 1e-9, "b_" + k);
      a = d[2] * a + d[3] * b + d[4];
      b = d[5] * a + d[6] * b + d[7];
    }
  }

  @Test
  void ganzzahligeWurzelNachNewton() throws Exception {
    // The cast truncates: 9 gives 3, and 26 (root near 5.099) gives 5. The trailing newline in the
    // expected text stops a longer number from also matching.
    for (long n : new long[] {9, 26}) { // a perfect square, and one whose root is rounded down
      long w = (long) Math.sqrt(n);
      assertTrue(algo(13, 0, "" + n, "").contains("Root(" + n + ") = " + w + "\n"), "Root(" + n + ")");
    }
    // 0 starts the check of every input from 2 upward, which Stop ends
    String wert = Programm.edt(() -> c.jTextFieldAlgoWert.getText());
    Programm.edt(() -> {
      c.jTextFieldAlgoWert.setText("0");
      c.jComboBoxAlgoFunktion.setSelectedIndex(0);
      c.jComboBoxAlgoAlgorithmus.setSelectedIndex(13);
    });
    // Lets the open-ended run go for 200 ms before Stop, so the test checks that Stop ends it and
    // the wait returns.
    Thread.sleep(200);
    Programm.edt(() -> c.jButtonAlgoBeenden.doClick());
    Programm.warteAufLaufe(10);
    Programm.edt(() -> c.jTextFieldAlgoWert.setText(wert));
  }

  @Test
  void binomRekursivPacktWieDieGeschwister() {
    assertTrue(algo(35, 0, "5002", "").contains("(5 over 2) = 10"));
  }

  @Test
  void ausgabenNennenWasSieRechnen() {
    // cube root of a negative value keeps its sign in the argument
    assertTrue(algo(16, 0, "-27", "").contains("Root3(-27.0) = -3"));
    // recursive Fibonacci result is labelled Fibonacci
    assertTrue(algo(28, 0, "5", "").contains("Fibonacci( 5 ) = 8"));
    // the for variant labels each value as the while variant does
    String mitWhile = algo(27, 0, "5", "");
    // The two runs must print identical text, so any difference in wording between the variants
    // fails.
    String mitFor = algo(27, 4, "5", "");
    assertTrue(mitWhile.contains("Fibonacci(5): a = 8"), mitWhile);
    assertEquals(mitWhile, mitFor);
    // product over an input sequence (for) is labelled product
    String produkt = algo(2, 6, "", "1 0 1 2 2 3 4");
    assertTrue(produkt.contains("values[2] = 4; product = 24"), produkt);
  }

  @Test
  void summeMitZuWenigWertenMeldetDas() {
    assertTrue(algo(1, 6, "", "1 2 3").contains("Not enough input paramters (found 3, required 5)!"));
  }

  @Test
  void zaehlerBeginnenBeiJedemLaufVonVorn() {
    // Each entry runs twice with the same input; equal outputs, "# = " counts included, show that
    // a count does not carry over from the first run. Entry 41 gets 300, the others 3.
    for (int entry : new int[] {38, 39, 41}) {
      String wert = entry == 41 ? "300" : "3";
      String erster = algo(entry, 0, wert, "");
      String zweiter = algo(entry, 0, wert, "");
      assertTrue(erster.contains("# = "), erster);
      assertEquals(erster, zweiter, "entry " + entry);
    }
  }

  @Test
  void negativeOderNullEingabenEndenDenLauf() {
    // shift and add with a negative multiplier: -13005 gives -13 * -5
    String aus = algo(4, 0, "-13005", "");
    // endsWith requires the product line to come last: -13 * -5 = 65.
    assertTrue(aus.endsWith(": product = 65\n"), aus);
    // GCD by subtraction with b = 0
    aus = algo(29, 0, "48000", "");
    assertTrue(aus.contains("Eingabefehler"), aus);
  }

  @Test
  void hanoiNachStopNurErlaubteZuege() throws Exception {
    Programm.edt(() -> {
      // counter is static, so it is reset here to count only the moves of this run.
      Hanoi.counter = 0;
      c.jTextFieldAlgoWert.setText("8");
      c.jComboBoxAlgoFunktion.setSelectedIndex(0);
      c.jTextAreaAlgoAusgabe.setText("");
      c.jComboBoxAlgoAlgorithmus.setSelectedIndex(36); // recursive
    });
    long ende = System.currentTimeMillis() + 20000;
    while (Hanoi.counter < 20 && System.currentTimeMillis() < ende) Thread.sleep(1);
    Programm.edt(() -> c.jButtonAlgoBeenden.doClick());
    Programm.warteAufLaufe(30);
    assertTrue(Programm.edt(() -> c.jTextAreaAlgoAusgabe.getText()).contains("Hanoi (3 Poles), # = "));
    int scheiben = 0;
    // After Stop, each pole must pass TestPfahl with 0 and the heights must add up to all 8 discs,
    // so no disc is lost halfway through a move.
    for (Hanoi.Pfahl p : new Hanoi.Pfahl[] {Hanoi.Von, Hanoi.Ueber, Hanoi.Nach}) {
      assertEquals(0, p.TestPfahl(), "a larger disc on a smaller one");
      scheiben += p.Hoehe;
    }
    assertEquals(8, scheiben);
  }

  @Test
  void graphenLiestEigenesFeldUndZeichnetKleinerKanteRichtigHerum() {
    String[] alt = Programm.edt(() -> new String[] {
        c.jTextAreaGraphsParaEin.getText(), c.jTextFieldGraphsWert.getText(), c.jTextFieldAlgoWert.getText(),
        "" + c.jComboBoxGraphsFunktion.getSelectedIndex()});
    try {
      Programm.edt(() -> {
        c.jTextAreaGraphsParaEin.setText("A ; B > A B # A < B");
        c.jTextFieldGraphsWert.setText("7");
        // The Graphs value is 7 and the Algorithmen value is 3, so laenge == 7 shows the run read
        // its own field.
        c.jTextFieldAlgoWert.setText("3");
        c.jComboBoxGraphsFunktion.setSelectedIndex(0); // General
        // If entry 0 is already selected, the test clicks Start instead of selecting it again.
        if (c.jComboBoxGraphsAlgorithmus.getSelectedIndex() != 0)
          c.jComboBoxGraphsAlgorithmus.setSelectedIndex(0); // choosing "Draw Graph" starts it
        else
          c.jButtonGraphsStart.doClick();
      });
      Programm.warteAufLaufe(20);
      assertEquals(7, Programm.edt(() -> c.laufe.laenge));

      GraphsKnoten a = Graphs.adj[0], b = Graphs.adj[1];
      assertEquals("A", a.KnotenName);
      assertTrue(a.x < b.x);
      assertEquals(null, a.naechsteKante, "A < B is stored as B -> A only");
      GraphsKnoten kante = b.naechsteKante;
      assertNotNull(kante);
      // B's only edge points to index 0, that is, to A.
      assertEquals(0, kante.rechterKnotenIndex);
      DrawLine pfeil = kante.kante;
      assertNotNull(pfeil);
      // By its message, the arrow runs from B to A only if x is not less than w.
      assertFalse(pfeil.x < pfeil.w, "arrow must run from B (right) to A (left)");
    } finally {
      Programm.edt(() -> {
        c.jTextAreaGraphsParaEin.setText(alt[0]);
        c.jTextFieldGraphsWert.setText(alt[1]);
        c.jTextFieldAlgoWert.setText(alt[2]);
        c.jComboBoxGraphsFunktion.setSelectedIndex(Integer.parseInt(alt[3]));
      });
    }
  }
}

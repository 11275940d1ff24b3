package calneTo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import neu.Expression;

/** The Numerik tab: one run through the main window, then the rules the numeric entries rest on. */
class NumerikTest {

  /**
   * Types parameter area and value, chooses the entry (and the function list entry, if given) and
   * starts it as a user does; returns the output area after the run.
   */
  private static String starte(String eintrag, String funktion, String parameter, String wert) {
    Controlle c = Programm.start();
    Programm.edt(() -> {
      c.jTextAreaNumerikAusgabe.setText("");
      c.jTextAreaNumerikParaEin.setText(parameter);
      c.jTextFieldNumerikWert.setText(wert);
      Laufe alt = c.laufe;
      if (funktion != null) c.jComboBoxNumerikFunktionen.setSelectedItem(funktion);
      c.jComboBoxNumerik.setSelectedItem(eintrag); // starts at once if its function list is shown
      if (c.laufe == alt) { // the entry only filled its function list
        if (funktion != null) c.jComboBoxNumerikFunktionen.setSelectedItem(funktion);
        c.jButtonNumerikStart.doClick();
      }
    });
    Programm.warteAufLaufe(60);
    return Programm.edt(() -> c.jTextAreaNumerikAusgabe.getText());
  }

  /** Parameter area as the program reads it. */
  private static void parameter(String text) {
    Controlle c = Programm.start();
    Programm.edt(() -> c.jTextAreaNumerikParaEin.setText(text));
  }

  @Test
  void newtonFindetNullstelleUndDruecktSchritteBeiIhremX() {
    String aus = starte("Newton Raphson", null, "2\nx-1-sin(x) 1-cos(x)\n100\n0 10", "6");
    assertTrue(aus.contains("1: [f(2.0)="), aus); // the step shows f at the x it was taken
    assertTrue(aus.contains("zero found at |f(1.93456"), aus);
  }

  /**
   * The k-th "f(x) = y" pair of the output's last line: x lies within 1e-6 of the root and |y|
   * under the tolerance 10^-6 that the runs below are given.
   */
  private static void endetBei(String aus, int k, double nullstelle) {
    String[] zeilen = aus.trim().split("\n");
    Matcher m = Pattern.compile("f\\(([^)]+)\\) ?= ?([-0-9.E]+)").matcher(zeilen[zeilen.length - 1]);
    List<double[]> paare = new ArrayList<>();
    while (m.find()) paare.add(new double[] {Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))});
    assertEquals(nullstelle, paare.get(k)[0], 1e-6, aus);
    assertTrue(Math.abs(paare.get(k)[1]) < 1e-6, aus);
  }

  /** The parameters the entry's usage message proposes, as a run without input prints them. */
  private static String beispiel(String eintrag) {
    String aus = starte(eintrag, null, "", "6");
    return aus.substring(aus.indexOf("Use parameters\n") + 15, aus.indexOf("\n//"));
  }

  @Test
  void nullstellenDruckenDenTrefferUndBeispieleLaufen() {
    // the last line shows the point that met the tolerance, not the step before it
    endetBei(starte("Newton Secant", null, "1 3\nx-1-sin(x)\n100\n0 10", "6"), 1, 1.9345632107520243);
    endetBei(starte("Zero Point proportional+mean", null, "1 4\nsin(x)\n100\n0 10", "6"), 0, Math.PI);
    endetBei(starte("Zero Point proportional poly 2", null, "1 3\nsin(x)-0.25\n100\n0 10", "6"), 0,
        Math.PI - Math.asin(0.25));
    // the printed usage examples run to their roots (Fixed Point also prints its last point)
    endetBei(starte("Fixed Point", null, beispiel("Fixed Point"), "6"), 0, Math.asin(0.8));
    endetBei(starte("Zero Point", null, beispiel("Zero Point"), "6"), 1, Math.PI);
    // 3*x^2 is 3*(x^2), so the root is 2, not 2/sqrt(3)
    endetBei(starte("Zero Point proportional Illinois", null, "1 3\n3*x^2-12\n100\n0 10", "6"), 0, 2);
    // equal values at both start points: the secant stops instead of going on with x3 = -Infinity
    String aus = starte("Newton Secant", null, "-2 2\nx*x-1\n100\n-3 3", "6");
    assertFalse(aus.contains("Infinity") || aus.contains("NaN"), aus);
  }

  @Test
  void taylorNimmtDieGewaehlteFunktion() {
    // "Parameter Input" at x = 1000/1000: coefficients 1 up to x^13, then 1e10 for x^14; the sum
    // includes the last term and uses 13! and 14! without overflow
    String aus = starte("Taylor", "Parameter Input", "0.01 100 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1e10", "1000");
    double summe = 0, fak = 1;
    for (int k = 0; k <= 14; k++) {
      summe += (k < 14 ? 1 : 1e10) / fak;
      fak *= k + 1;
    }
    int i = aus.indexOf("result (1.0) = ");
    assertTrue(i >= 0, aus);
    assertEquals(summe, Double.parseDouble(aus.substring(i + 15, aus.indexOf(',', i))), 1e-12);

    aus = starte("Taylor", "Function Input", "0.01 100 tanh 0 0.5", "26");
    assertEquals(Math.tanh(0.5), AlgorithmusAnalytischeFunktionen.sumTaylor, 1e-10, aus);
    aus = starte("Taylor", "Function Input", "0.01 100 asinh 0 0.5", "28");
    assertEquals(0.48121182505960344, AlgorithmusAnalytischeFunktionen.sumTaylor, 1e-10, aus);
    // the usage example "0.1 CORDIC" rotates by 0.1; an empty entry prints the usage
    aus = starte("Taylor", "Function Input", "0.1 CORDIC", "6");
    assertTrue(aus.contains("CORDIC (0.1): cos = "), aus);
    assertTrue(starte("Taylor", "CORDIC Input", "", "6").contains("Usage: inputvalue"));
  }

  /** Builds the equations, scales and solves them with partial pivoting; returns x. */
  private static double[] gaussTeilpivot(String gleichungen) {
    Programm.start();
    LineareGleichungen.et = gleichungen.trim().split("[ ,\n]+");
    LineareGleichungen.macheFeldEinfach();
    LineareGleichungen.normalisiereMatrix();
    LineareGleichungen.triangle2(null);
    LineareGleichungen.loese1();
    double[] x = new double[LineareGleichungen.anzVar];
    for (int i = 0; i < x.length; i++) x[i] = LineareGleichungen.Feld[i][LineareGleichungen.anzVar + 2];
    return x;
  }

  @Test
  void gaussLoestZeilenMitSummeNullUndKurzeZeilen() {
    assertArrayEquals(new double[] {2, 3, -1}, gaussTeilpivot("2 1 -1 = 8 -3 -1 2 = -11 -2 1 2 = -3"), 1e-12);
    assertArrayEquals(new double[] {1, 1}, gaussTeilpivot("1 1 = 2  1 -1 = 0"), 1e-12);
    assertArrayEquals(new double[] {1, 2, 3}, gaussTeilpivot("1 1 1 = 6  1 1 = 3  2 1 1 = 7"), 1e-12);
    // complete pivoting finds the same solution of the short row
    LineareGleichungen.macheFeldEinfach();
    LineareGleichungen.normalisiereMatrix();
    assertArrayEquals(new double[] {1, 2, 3}, LineareGleichungen.triangle22(null), 1e-12);
    // a coefficient that is no number is reported, not read as 0
    Controlle c = Programm.start();
    Programm.edt(() -> c.jTextAreaNumerikAusgabe.setText(""));
    gaussTeilpivot("1 1 = 2  1 -1x = 0");
    assertTrue(Programm.edt(() -> c.jTextAreaNumerikAusgabe.getText()).contains("Error in Data: -1x"));
  }

  private static double[] simplex(String aufgabe) {
    parameter(aufgabe);
    Simplex.Algorithmus(null, 0, 0);
    return Simplex.ergebnisse;
  }

  @Test
  void simplexMitGleichungGroesserUndUnterenGrenzen() {
    // max x+y, x+2y <= 8, x-y = 1
    assertArrayEquals(new double[] {10 / 3.0, 7 / 3.0}, simplex("2 0 0  1 2 < 8  1 -1 = 1  1 1"), 1e-9);
    // min x+y, x+2y >= 4, 3x+y >= 6, x+y <= 10
    assertArrayEquals(new double[] {1.6, 1.2}, simplex("2 0 0  1 2 > 4  3 1 > 6  1 1 < 10  -1 -1"), 1e-9);
    // max 2x+y, x+y <= 6, x >= 1, y >= 2: y stays at its lower limit
    assertArrayEquals(new double[] {4, 2}, simplex("2 1 2  1 1 < 6  2 1"), 1e-9);
    // max 2x+3y+z, x+y+z <= 10, x-y >= 1, y+z = 4, x >= 2
    assertArrayEquals(new double[] {6, 4, 0}, simplex("3 2 0 0  1 1 1 < 10  1 -1 0 > 1  0 1 1 = 4  2 3 1"), 1e-9);
    // max 3x-3y, 3x-2y <= 0, 3x+y = 5: the row with right side 0 limits x
    assertArrayEquals(new double[] {10 / 9.0, 5 / 3.0}, simplex("2 0 0  3 -2 < 0  3 1 = 5  3 -3"), 1e-9);
    // x+y <= 1 and x+y >= 3: no point is printed as solution
    Controlle c = Programm.start();
    Programm.edt(() -> c.jTextAreaNumerikAusgabe.setText(""));
    simplex("2 0 0  1 1 < 1  1 1 > 3  1 1");
    String aus = Programm.edt(() -> c.jTextAreaNumerikAusgabe.getText());
    assertTrue(aus.contains("solution not possible") && !aus.contains("Solution process finished"), aus);
    // a coefficient that is no number is reported, not read as 0
    Programm.edt(() -> c.jTextAreaNumerikAusgabe.setText(""));
    simplex("2 0 0  1 2x < 8  1 -1 = 1  1 1");
    aus = Programm.edt(() -> c.jTextAreaNumerikAusgabe.getText());
    assertTrue(aus.contains("Error in Data: 2x"), aus);
  }

  @Test
  void hartleyUndFourierWieDirekteTransformation() {
    Random r = new Random(7);
    double[] v = new double[16];
    for (int i = 0; i < v.length; i++) v[i] = r.nextDouble() - 0.5;
    double[] h = v.clone();
    Frequenzanalyse.toHartleyTransform(h);
    double[] re = Frequenzanalyse.toReal(h), im = Frequenzanalyse.toImag(h), ab = Frequenzanalyse.toAbsolut(h);
    for (int k = 0; k < v.length; k++) {
      double c = 0, s = 0;
      for (int i = 0; i < v.length; i++) {
        c += v[i] * Math.cos(2 * Math.PI * i * k / v.length);
        s += v[i] * Math.sin(2 * Math.PI * i * k / v.length);
      }
      assertEquals(c + s, h[k], 1e-12, "H" + k);
      assertEquals(c, re[k], 1e-12, "Re" + k);
      assertEquals(s, im[k], 1e-12, "Im" + k);
      assertEquals(Math.hypot(c, s), ab[k], 1e-12, "Abs" + k);
    }

    Programm.start();
    double[] rechteck = new double[1024];
    for (int i = 0; i < rechteck.length; i++) rechteck[i] = i < 512 ? 1 : -1;
    double[] koeff = Frequenzanalyse.toKoeff(rechteck, 20);
    for (int k = 1; k <= 20; k++) { // b_k = 4/(k pi) for odd k, 0 for even k
      assertEquals(k % 2 == 1 ? 4 / (k * Math.PI) : 0, koeff[2 * k], 2e-3, "b" + k);
    }
  }

  @Test
  void ausdrueckeBehaltenIhrProgrammUndAusgabeGehtInsEigeneFeld() {
    Controlle c = Programm.start();
    Expression quadrat = new Expression();
    quadrat.newExpression("x*x", c.jTextAreaNumerikAusgabe, false);
    Expression sinus = new Expression();
    sinus.newExpression("sin(x)", c.jTextAreaNumerikAusgabe, false);
    assertEquals(4, quadrat.execute(2), 0);
    assertEquals(Math.sin(2), sinus.execute(2), 0);
    // a misspelled function and a number cut off after its e are errors (0), not ignored or a crash
    Expression falsch = new Expression();
    falsch.newExpression("sni(x)", c.jTextAreaNumerikAusgabe, false);
    assertEquals(0, falsch.execute(2), 0);
    Expression abgeschnitten = new Expression();
    abgeschnitten.newExpression("2*1e", c.jTextAreaNumerikAusgabe, false);
    assertEquals(0, abgeschnitten.execute(2), 0);

    // entry 55 of the Algorithmen tab writes its trace to that tab, also after the numeric
    // expressions above pointed the output at the Numerik tab
    Programm.edt(() -> {
      c.jTextAreaNumerikAusgabe.setText("");
      c.jTextAreaAlgoAusgabe.setText("");
      c.jTextAreaAlgoParaEin.setText("x*x+1");
      c.jTextFieldAlgoWert.setText("3");
      c.jComboBoxAlgoAlgorithmus.setSelectedItem("Evaluate Expression");
    });
    Programm.warteAufLaufe(60);
    String algo = Programm.edt(() -> c.jTextAreaAlgoAusgabe.getText());
    assertTrue(algo.contains("oper '*'") && algo.contains("result = 10.0"), algo);
    assertFalse(Programm.edt(() -> c.jTextAreaNumerikAusgabe.getText()).contains("oper"));
  }

  @Test
  void ableitungenUndXAchseFolgenDerFunktion() {
    Programm.start();
    double[] koeff = {0.5, 2, 3, 0.25};
    for (int typ : new int[] {4, 5, 9}) {
      AbleitungGraphik p = new AbleitungGraphik(0.5, 2, 3, 0.25, 1, 1, 0, 10, typ, koeff, "x", null);
      for (double x = 0.5; x < 400; x *= 3) {
        double h = 1e-5, dif = (p.funktion(x + h) - p.funktion(x - h)) / (2 * h);
        assertEquals(dif, p.ableitung(x), 1e-5 * Math.max(1, Math.abs(dif)), "typ " + typ + ", x " + x);
      }
    }
    // scale line "2 100": x is stretched by 2, so x=1 lies 3/2 units right of von=-2
    polygonGraphik p = new Zahlenwerte("1 3\nx\n2 100\n-2 8").function(8);
    assertEquals(p.links + (int) (1.5 * 70), p.getX(1.0));
  }
}

/*
 * Checks, on exact data and without any window, the numeric rules behind the Diagram tab and the
 * sequence table. The regression fits must give back known coefficients and an R2 of 1.
 * FolgenTableModel copies and deletes relative to the cell it was last asked about through
 * isCellEditable. TextDocument must keep the text of its last section. AusgabeFrequenz must store
 * the values it is given. coeffs and werte copy Polynom and Folge contents into arrays so that
 * array assertions can be used.
 */
package calneTo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The rules behind the Diagram tab and the sequence table, on exact data.
 */
class HauptfensterRegelnTest {

  /**
   * Dividing the natural log by this gives log base 2, so g = x·log2 x; for x = 8 that is 24.
   */
  private static final double LOG2 = Math.log(2);

  private static double[] coeffs(Polynom p, int n) {
    double[] c = new double[n];
    for (int i = 0; i < n; i++) c[i] = p.getCoeff(i);
    return c;
  }

  @Test
  void regressionenTreffenExakteDaten() {
    // x in steps of 1/n as the Diagram tab builds them, here shifted off 0
    double[] x = new double[6];
    double[] parabel = new double[6];
    for (int i = 0; i < 6; i++) {
      // x runs from 1/6 to 1 instead of starting at 0.
      x[i] = (i + 1) / 6.0;
      parabel[i] = 1 + 2 * x[i] + 3 * x[i] * x[i];
    }
    assertEquals(1.0, Polynom.bestimmtheitsmass(x, parabel, Polynom.regPol2Dist2(x, parabel)), 1e-9);
    assertArrayEquals(new double[] {1, 2, 3}, coeffs(Polynom.regPol2DistAbs(x, parabel, 2), 3), 1e-9);

    double[] x4 = {0, 0.25, 0.5, 0.75};
    double[] kubik = new double[4];
    for (int i = 0; i < 4; i++) kubik[i] = 1 - x4[i] + 2 * x4[i] * x4[i] + 3 * x4[i] * x4[i] * x4[i];
    assertArrayEquals(new double[] {1, -1, 2, 3}, coeffs(Polynom.regPol3DistAbs(x4, kubik), 4), 1e-9);

    double[] xp = {1, 2, 3, 4, 5, 6, 7, 8};
    double[] ylog = new double[xp.length];
    double[] yroot = new double[xp.length];
    for (int i = 0; i < xp.length; i++) {
      double g = xp[i] * Math.log(xp[i]) / LOG2;
      ylog[i] = 1 + 2 * xp[i] + 3 * g;
      yroot[i] = 1 + 2 * Math.sqrt(xp[i]) + 3 * g;
    }
    // These fits are checked to 1e-6 rather than 1e-9.
    assertArrayEquals(new double[] {1, 2, 3}, coeffs(Polynom.linXLogReg(xp, ylog), 3), 1e-6);
    assertArrayEquals(new double[] {1, 2, 3}, coeffs(Polynom.linXRootReg(xp, yroot), 3), 1e-6);
  }

  private static Folge folge(String name, float... werte) {
    Folge f = new Folge();
    f.Name = name;
    for (float w : werte) f.add(w);
    return f;
  }

  private static float[] werte(Folge f) {
    float[] w = new float[f.size()];
    for (int i = 0; i < w.length; i++) w[i] = f.get(i);
    return w;
  }

  @Test
  void tabelleKopiertKurzeZeileUndLoeschtSpaltenAbFrom() {
    ArrayList<Folge> alle = new ArrayList<>(Arrays.asList(folge("lang", 1, 2, 3, 4, 5), folge("kurz", 7, 8)));
    FolgenTableModel m = new FolgenTableModel(alle);
    // The model remembers row 1 ("kurz"). kopiere appends a copy of that row with its own two
    // values, without padding it to the longer row.
    m.isCellEditable(1, 2); // click into the short row
    m.kopiere();
    assertEquals("Kopie von kurz", alle.get(2).Name);
    assertArrayEquals(new float[] {7, 8}, werte(alle.get(2)));

    m.isCellEditable(0, 5); // clicked column 3, delete columns 1..2
    m.loescheSpalten(1, 2);
    // Removing values 2 and 3 leaves {1, 4, 5}. The short row loses its second value, 8.
    assertArrayEquals(new float[] {1, 4, 5}, werte(alle.get(0)));
    assertArrayEquals(new float[] {7}, werte(alle.get(1)));
    // With value cells starting at column 2, the longest remaining row of three values gives five
    // columns.
    assertEquals(5, m.getColumnCount());
  }

  @Test
  void dokumentTextEndetMitDemLetztenAbschnitt() {
    TextDocument d = new TextDocument("");
    // The .h0 title section has the text "vorne" and two .h1 children. The last section, "beta",
    // is not followed by another heading and must still keep its text.
    d.Docu = "\n.h0 Titel\nvorne\n.h1 A\nalpha\n.h1 B\nbeta";
    Node root = d.ScanDocu();
    assertEquals("alpha", ((Node) root.getChildAt(0)).Text);
    assertEquals("beta", ((Node) root.getChildAt(1)).Text);
  }

  @Test
  void frequenzkurveHaeltGenauDieWerte() {
    AusgabeFrequenz a = new AusgabeFrequenz(new double[] {1, 2, 3}, 0, 3, 1, 1);
    try {
      a.funktion(new double[] {4, 5, 6}, 1, "f", Color.red);
      assertArrayEquals(new float[] {4, 5, 6}, a.vert.Kurve.sequence);
    } finally {
      // The window the curve opened is disposed even when the assertion fails.
      a.vert.stat.dispose();
    }
  }
}

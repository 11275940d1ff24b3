package calneTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

class SortierenTest {

  /** Entry 22 "Quick-Sort direkt (Par: 2)" animated: 12 random keys, threshold 4. */
  @Test
  void animierterQuickSortSortiertDasFeld() {
    // The controller's settings are shared with later tests, so the values changed here are saved
    // first and put back in the finally block.
    Controlle c = Programm.start();
    String[] alt = Programm.edt(() -> new String[] {c.jTextFieldAnzahl.getText(), c.jTextFieldParameter2.getText()});
    int altWerte = Programm.edt(() -> c.jComboBoxFeldWerte.getSelectedIndex());
    try {
      Programm.edt(() -> {
        c.jCheckBoxGraphik.setSelected(true);
        c.jComboBoxFeldWerte.setSelectedIndex(0);
        c.jTextFieldAnzahl.setText("12");
        c.jTextFieldParameter2.setText("4");
        // The algorithm is chosen last, after count, parameter and value kind are set, because
        // choosing the entry is what starts the run that the next line waits for.
        c.jComboBoxSortieren.setSelectedIndex(22);
      });
      // Unlike the timed run, the animated run is waited for before the field and the graphic are
      // read.
      Programm.warteAufLaufe(60);
      Graphik graphik = Programm.edt(() -> c.laufe.graphik);
      DataSet[] feld = TesteSortieren.Feld;
      assertEquals(12, feld.length);
      assertTrue(TesteSortieren.TestFeld(feld, true), "sorted permutation of the generated keys");
      assertTrue(graphik.FehlStellungen.text.startsWith("0 inversions"), graphik.FehlStellungen.text);
      assertTrue(graphik.textObjekte.stream().anyMatch(t -> t.text.equals("Quick-Sort: terminated!")));
    } finally {
      Programm.edt(() -> {
        c.jTextFieldAnzahl.setText(alt[0]);
        c.jTextFieldParameter2.setText(alt[1]);
        c.jComboBoxFeldWerte.setSelectedIndex(altWerte);
      });
    }
  }

  /** Entry 23 "Quicksort iterativ" timed: the output area reports the field as sorted correctly. */
  @Test
  void gemessenerQuickSortMeldetRichtigSortiert() {
    Controlle c = Programm.start();
    String altAnzahl = Programm.edt(() -> c.jTextFieldAnzahl.getText());
    int altWerte = Programm.edt(() -> c.jComboBoxFeldWerte.getSelectedIndex());
    try {
      Programm.edt(() -> {
        // Graphics off selects the timed run; the finally block switches graphics back on.
        c.jCheckBoxGraphik.setSelected(false);
        c.jComboBoxFeldWerte.setSelectedIndex(0);
        c.jTextFieldAnzahl.setText("500");
        // The output area is emptied so that the contains check below only sees this run's
        // message.
        c.jTextAreaAusgabe.setText("");
        // timed runs are joined on the Swing thread, so the result is written when this returns
        c.jComboBoxSortieren.setSelectedIndex(23);
      });
      String ausgabe = Programm.edt(() -> c.jTextAreaAusgabe.getText());
      // The expected message is put together from the resource bundle with the length 500 in
      // between, so it matches whichever language is loaded.
      String erwartet = Internationalisierung.messages.getString("FeldLaenge") + 500
          + Internationalisierung.messages.getString("wurde") + Internationalisierung.messages.getString("richtig")
          + Internationalisierung.messages.getString("sortiert");
      assertTrue(ausgabe.contains(erwartet), ausgabe);
      assertTrue(c.leistung.richtigSortiert);
    } finally {
      Programm.edt(() -> {
        c.jCheckBoxGraphik.setSelected(true);
        c.jTextFieldAnzahl.setText(altAnzahl);
        c.jComboBoxFeldWerte.setSelectedIndex(altWerte);
      });
    }
  }

  /** Random, equal, ascending and descending keys of the given length. */
  private static DataSet[][] felder(int len) {
    // Seeding with the length makes each field kind the same on every run for a given length.
    Random r = new Random(len);
    DataSet[][] f = new DataSet[4][len];
    for (int i = 0; i < len; i++) {
      // Keys lie in 0..2*len, so duplicates occur; for len 10 that is 10 keys from 0..20.
      f[0][i] = new DataSet(r.nextInt(len * 2 + 1));
      f[1][i] = new DataSet(7);
      f[2][i] = new DataSet(i);
      // Descending keys run from len down to 1.
      f[3][i] = new DataSet(len - i);
    }
    return f;
  }

  /** Sorts each field kind and checks order and that the same objects are still there. */
  private static void pruefe(String name, int len, Consumer<DataSet[]> sort) {
    for (DataSet[] feld : felder(len)) {
      // This is a copy of the references taken before sorting, which containsAll checks against
      // afterwards.
      DataSet[] vorher = feld.clone();
      sort.accept(feld);
      assertTrue(TesteSortieren.TestFeld(feld, false), name + " len " + len + ": " + Arrays.toString(keys(feld)));
      assertTrue(Arrays.asList(feld).containsAll(Arrays.asList(vorher)), name);
    }
  }

  private static int[] keys(DataSet[] feld) {
    return Arrays.stream(feld).mapToInt(d -> d.key).toArray();
  }

  /**
   * direkt 1 is plain quicksort, a threshold above the length sends the whole field to direct
   * insertion, one in between mixes partitioning and insertion of the short ranges.
   */
  @Test
  void quickSortSchwellwertZweige() {
    // Lengths 0 to 3 cover the empty field and the shortest ranges; 57 forces real partitioning.
    for (int len : new int[] {0, 1, 2, 3, 10, 57}) {
      pruefe("quick", len, QuickSort::quick);
      for (int direkt : new int[] {1, 5, 100}) {
        pruefe("quick direkt " + direkt, len, f -> QuickSort.quick(f, direkt));
        pruefe("quickItList direkt " + direkt, len, f -> QuickSort.quickItList(f, direkt));
      }
    }
  }

  /** Timed "Mischen (aux)" with equal keys, where mergeHalbToAux must take the aux-first branch. */
  @Test
  void mischenAuxMitGleichenSchluesseln() {
    for (int len : new int[] {2, 3, 4, 10, 25, 100})
      pruefe("mischeHalbAux", len, StandardMischen::mischeHalbAux);
  }

  /** Timed Shakersort with par2 != 0 (Shaker2), also the two-element field. */
  @Test
  void shaker2SortiertAuchKurzeFelder() {
    for (int len : new int[] {2, 3, 10, 25})
      pruefe("Shaker2", len, f -> Vertauschen.Shaker(f, 1));
  }

  /** Timed "Einfuegen N Werte" with the defaults (length 25, par2 98) and a remainder block. */
  @Test
  void einfuegenN2SortiertDenAnfangVor() {
    pruefe("einfuegenN2 98", 25, f -> Einfuegen.einfuegenN2(f, 98));
    pruefe("einfuegenN2 4", 25, f -> Einfuegen.einfuegenN2(f, 4));
    // With block size 4, length 25 leaves a remainder of 1, while 24 divides evenly.
    pruefe("einfuegenN2 4", 24, f -> Einfuegen.einfuegenN2(f, 4));
  }

  /**
   * Distribution (entries 36/37) timed and animated: entry 36 timed gets 0 buckets at length 2..3,
   * short fields are animated too, and keys 1 and 50 in two buckets (factor 1/49) all fell into
   * the first bucket.
   */
  @Test
  void distributionSortiertKurzeFelderUndZweiBereiche() {
    Programm.start();
    Graphik graphik = Programm.edt(() -> new Graphik());
    try {
      for (int len : new int[] {2, 3, 25}) {
        // Integer division gives the bucket count: lengths 2 and 3 give sqrt(0) = 0 buckets, and
        // 25 gives sqrt(6), cast to 2.
        pruefe("36", len, f -> Distribution.distributionSort(f, (int) Math.sqrt(f.length / 4), 50, true));
        // The cast applies before the division: length 2 gives 1/2 = 0, length 3 gives 0, and
        // length 25 gives 5/2 = 2.
        pruefe("36 animiert", len, f -> Distribution.distributionSort(graphik, f, (int) Math.sqrt(f.length) / 2, 1));
      }
      for (Consumer<DataSet[]> sort : List.<Consumer<DataSet[]>>of(f -> Distribution.distributionSort(f, 2, 4, true),
          f -> Distribution.distributionSort(graphik, f, 2, 1))) {
        DataSet[] feld = new DataSet[16];
        // Eight keys of 50 alternate with eight keys of 1, so both buckets have to be filled.
        for (int i = 0; i < feld.length; i++) feld[i] = new DataSet(i % 2 == 0 ? 50 : 1);
        sort.accept(feld);
        assertTrue(TesteSortieren.TestFeld(feld, false), Arrays.toString(keys(feld)));
      }
    } finally {
      Programm.edt(() -> graphik.dispose());
    }
  }

  /** reinit(Feld, bis) colours only the tokens 0..bis as done, and clamps bis past the end. */
  @Test
  void reinitFaerbtNurBisBis() {
    Programm.start();
    Graphik graphik = Programm.edt(() -> new Graphik());
    try {
      DataSet[] feld = felder(6)[0];
      Programm.edt(() -> graphik.zeichneFeld(feld));
      // A bis of -1 marks no token, and 40 lies past the 6 tokens, so it must be clamped.
      for (int bis : new int[] {-1, 2, 5, 40}) {
        Programm.edt(() -> graphik.reinit(feld, bis));
        int[] farben = Programm.edt(() -> graphik.Objekte.stream().mapToInt(o -> ((DrawObject) o).farbe).toArray());
        assertEquals(feld.length, farben.length);
        for (int i = 0; i < farben.length; i++)
          assertEquals(i <= bis, farben[i] == 4, "bis " + bis + ", token " + i);
      }
    } finally {
      Programm.edt(() -> graphik.dispose());
    }
  }
}

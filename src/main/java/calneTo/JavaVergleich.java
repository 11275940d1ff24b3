package calneTo;

import java.util.Arrays;

/**
 * Vergleich mit den Sortierverfahren der Java-Bibliothek.
 */
class JavaVergleich {

  /** java.util.Arrays.sort(Feld): DataSet ist Comparable. */
  static void javaVergleich(DataSet[] Feld) {
    Arrays.sort(Feld);
  }

  /** java.util.Arrays.sort(Feld, Comparator) mit dem Comparator Vergleich. */
  static void javaVergleich2(DataSet[] Feld) {
    // The Comparator Vergleich sets the order here, not DataSet's own compareTo.
    Arrays.sort(Feld, new Vergleich());
  }
}

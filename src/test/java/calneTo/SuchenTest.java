package calneTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

class SuchenTest {

  /** Texts written by the search programs, in order. */
  private final List<String> texte = new ArrayList<>();

  /**
   * Each call returns a fresh Graphik that logs every text passed to loescheText into texte.
   */
  private Graphik graphik() {
    Programm.start();
    return new Graphik() {
      @Override
      public Text loescheText(String text) {
        // The text is recorded before it is handed on, so texte keeps the order in which the
        // program wrote its texts.
        texte.add(text);
        return super.loescheText(text);
      }
    };
  }

  private static void inOrder(SuchDaten k, List<Integer> l) {
    if (k == null) return;
    inOrder(k.links, l);
    l.add(k.key);
    inOrder(k.rechts, l);
  }

  /**
   * An empty subtree has height 0, and a leaf has height 1.
   */
  private static int hoehe(AVLDaten k) {
    return k == null ? 0 : 1 + Math.max(hoehe(k.links), hoehe(k.rechts));
  }

  /** In-order keys of a K2 tree; fails if a node's heights differ by more than 2. */
  private static void k2InOrder(AVLDaten k, List<Integer> l) {
    if (k == null) return;
    assertTrue(Math.abs(hoehe(k.rechts) - hoehe(k.links)) <= 2, "K2 node " + k.key + " out of balance");
    k2InOrder(k.links, l);
    l.add(k.key);
    k2InOrder(k.rechts, l);
  }

  private static List<Integer> sortiert(List<Integer> l) {
    List<Integer> s = new ArrayList<>(l);
    Collections.sort(s);
    return s;
  }

  /** Suchen tab, "Skew Heap": clear, insert 8 random keys, then delete-min hands them back in order. */
  @Test
  void skewHeapUeberDenSuchenTab() {
    Controlle c = Programm.start();
    String alt = Programm.edt(() -> c.jTextFieldSuchenAnzahl.getText());
    try {
      // Clearing comes first so that the heap holds only the 8 keys inserted by the second pass.
      for (int funktion : new int[] {1, 3}) { // "Loesche Ausgabe", "Fuege Werte ein"
        Programm.edt(() -> {
          c.jComboBoxSuchenAlgorithmus.setSelectedIndex(17);
          c.jComboBoxSuchenFunktion.setSelectedIndex(funktion);
          c.jComboBoxSuchenFolge.setSelectedIndex(0);
          c.jTextFieldSuchenAnzahl.setText("8");
          c.jButtonSuchenStart.doClick();
        });
        Programm.warteAufLaufe(60);
      }
      Graphik graphik = Programm.edt(() -> c.laufe.graphik);
      // The title confirms that index 17 selected the Skew Heap.
      assertEquals("Skew Heap", graphik.getTitle());
      List<Integer> erwartet = new ArrayList<>();
      // Feldx holds the keys the run inserted, and they are the reference for the delete-min
      // order.
      for (DataSet d : TesteSortieren.Feldx) erwartet.add(d.key);
      List<Integer> heraus = new ArrayList<>();
      // Function 5 is repeated until the root is null, so the heap is emptied completely and every
      // key is taken out once.
      while (SkewHeap.wurzel != null) {
        heraus.add(SkewHeap.wurzel.key);
        SkewHeap.suchBaum(graphik, null, 5, 0, 0);
      }
      assertEquals(sortiert(erwartet), heraus);
    } finally {
      Programm.edt(() -> c.jTextFieldSuchenAnzahl.setText(alt));
    }
  }

  /** The priority queue returns equal and distinct keys smallest first, down to the lone root. */
  @Test
  void prioQueueGibtDasMinimumZuerst() {
    Graphik g = graphik();
    // The roots are static fields shared between tests, so each tree test first makes a call with
    // function 0 before it inserts anything.
    PrioQueue.suchBaum(g, null, 0, 0, 0);
    // Keys 3 and 7 appear twice, so equal keys have to come out next to each other.
    List<Integer> keys = Arrays.asList(7, 3, 9, 3, 1, 8, 2, 7, 5, 0, 6);
    for (int k : keys) PrioQueue.suchBaum(g, null, 1, 0, k);
    List<Integer> heraus = new ArrayList<>();
    while (PrioQueue.wurzel != null) {
      heraus.add(PrioQueue.wurzel.key);
      PrioQueue.suchBaum(g, null, 5, 0, 0);
    }
    assertEquals(sortiert(keys), heraus);
  }

  /** Inserts and deletes keep the K2 tree's keys and every balance within +-2. */
  @Test
  void k2BaumBleibtAusgeglichen() {
    Graphik g = graphik();
    Random r = new Random(7);
    K2Baum.suchBaum(g, null, 0, 0, 0);
    List<Integer> keys = new ArrayList<>();
    for (int i = 0; i < 30; i++) {
      // The first 15 keys ascend, which is the worst case for balance; the rest are random keys
      // from 0..39 and may repeat.
      int k = i < 15 ? i : r.nextInt(40);
      keys.add(k);
      K2Baum.suchBaum(g, null, 1, 0, k);
    }
    for (int i = 0; i < 20; i++) {
      Integer k = keys.remove(r.nextInt(keys.size()));
      K2Baum.suchBaum(g, null, 5, 0, k);
      List<Integer> l = new ArrayList<>();
      k2InOrder(K2Baum.wurzel, l);
      // The order and the balance are checked after every single delete, not only at the end.
      assertEquals(sortiert(keys), l, "after deleting " + k);
    }
  }

  /** Red-black deletes: a leaf, the root's own key under a red child, and random keys. */
  @Test
  void rotSchwarzBaumLoeschtDenRichtigenKnoten() {
    Graphik g = graphik();
    // Each case lists three keys to insert, then the key to delete: first the leaf 2, then 5, the
    // middle key.
    int[][] faelle = {{0, 1, 2, 2}, {3, 5, 7, 5}};
    for (int[] f : faelle) {
      RotSchwarzBaum.suchBaum(g, null, 0, 0, 0);
      for (int i = 0; i < 3; i++) RotSchwarzBaum.suchBaum(g, null, 1, 0, f[i]);
      RotSchwarzBaum.suchBaum(g, null, 5, 0, f[3]);
      List<Integer> l = new ArrayList<>();
      inOrder(RotSchwarzBaum.wurzel, l);
      List<Integer> erwartet = new ArrayList<>(Arrays.asList(f[0], f[1], f[2]));
      // The cast makes remove delete by value; remove(int) would treat 5 as an index and throw an
      // exception.
      erwartet.remove((Integer) f[3]);
      assertEquals(erwartet, l);
    }
    Random r = new Random(1);
    RotSchwarzBaum.suchBaum(g, null, 0, 0, 0);
    List<Integer> keys = new ArrayList<>();
    for (int i = 0; i < 40; i++) {
      // Forty keys drawn from 0..19 give many duplicates; the 35 deletes then leave 5 keys.
      keys.add(r.nextInt(20));
      RotSchwarzBaum.suchBaum(g, null, 1, 0, keys.get(i));
    }
    for (int i = 0; i < 35; i++) {
      Integer k = keys.remove(r.nextInt(keys.size()));
      RotSchwarzBaum.suchBaum(g, null, 5, 0, k);
      List<Integer> l = new ArrayList<>();
      inOrder(RotSchwarzBaum.wurzel, l);
      assertEquals(sortiert(keys), l, "after deleting " + k);
    }
  }

  /** Fibonacci searches find every key of ascending fields, index 0 included; binary search reports keys out of range. */
  @Test
  void feldSuchenFindenJedenSchluessel() {
    Graphik g = graphik();
    for (int n = 1; n <= 14; n++) {
      DataSet[] feld = new DataSet[n];
      // Keys are 2, 4, ..., 2n, so the odd keys 1 and 2n+1 lie just below and just above the
      // field.
      for (int i = 0; i < n; i++) feld[i] = new DataSet(2 * i + 2);
      for (int i = 0; i < n; i++) {
        assertEquals(i, suchen.fibonacciSuchen(g, feld, 2 * i + 2), "Fibonacci, length " + n);
        assertEquals(i, suchen.fibonacciAnfangsSuchen(g, feld, 2 * i + 2), "Fibonacci-Anfang, length " + n);
      }
      assertEquals(-1, suchen.fibonacciSuchen(g, feld, 2 * n + 1));
      assertEquals(-1, suchen.fibonacciAnfangsSuchen(g, feld, 1));
    }
    DataSet[] feld = {new DataSet(2), new DataSet(4)};
    for (int key : new int[] {1, 5}) {
      texte.clear();
      assertEquals(-1, suchen.binaeresSuchen(g, feld, key));
      // The last text written is the search's final result.
      assertEquals("Binaeres Suchen: Schluessel " + key + " nicht gefunden!", texte.get(texte.size() - 1));
    }
  }

  /** A root split of a B-tree of size 4 moves the middle key up, so all keys stay findable. */
  @Test
  void allgBBaumTeiltDieWurzelAmMittlerenSchluessel() {
    Graphik g = graphik();
    SuchBBaumAllg.suchBBaum(g, null, 0, 0, 0, 4);
    // Ten ascending inserts into nodes of size 4 force several splits, including the root split.
    for (int k = 1; k <= 10; k++) SuchBBaumAllg.suchBBaum(g, null, 1, 0, k, 4);
    for (int k = 1; k <= 10; k++) {
      texte.clear();
      SuchBBaumAllg.suchBBaum(g, null, 3, 0, k, 4);
      assertTrue(texte.stream().noneMatch(t -> t.contains("nicht gefunden")), "key " + k + ": " + texte);
    }
  }

  /** "Suche alle Werte" on splay and red-black trees finds every copy, wherever rotations put it. */
  @Test
  void sucheAlleFindetJedeKopie() {
    Graphik g = graphik();
    // Key 5 occurs four times, and rotations can place its copies in different subtrees.
    int[] keys = {5, 3, 5, 8, 5, 1, 5, 9, 4};
    SplayBaum.splayDaten(g, null, 0, 0, 0);
    RotSchwarzBaum.suchBaum(g, null, 0, 0, 0);
    for (int k : keys) {
      SplayBaum.splayDaten(g, null, 1, 0, k);
      RotSchwarzBaum.suchBaum(g, null, 1, 0, k);
    }
    texte.clear();
    SplayBaum.splayDaten(g, null, 4, 0, 5);
    assertEquals(4, texte.stream().filter(t -> t.endsWith("Schluessel 5 gefunden!")).count(), texte.toString());
    texte.clear();
    RotSchwarzBaum.suchBaum(g, null, 4, 0, 5);
    assertEquals(4, texte.stream().filter(t -> t.endsWith("Schluessel 5 gefunden!")).count(), texte.toString());
  }

  /** Sets the Suchen tab's algorithm, function and key, presses Start and waits for the run. */
  private static void starte(Controlle c, int algorithmus, int funktion, int wert) {
    Programm.edt(() -> {
      c.jComboBoxSuchenAlgorithmus.setSelectedIndex(algorithmus);
      c.jComboBoxSuchenFunktion.setSelectedIndex(funktion);
      c.jTextFieldSuchenParameter1.setText("" + wert);
      c.jButtonSuchenStart.doClick();
    });
    Programm.warteAufLaufe(60);
  }

  /**
   * Suchen tab: searches in an empty tree report the key as not found, "Suche alle Werte" finds a key
   * in an inner B-tree node and counts each hashed copy once, a red-black delete leaves a black root,
   * left binary search reports a key below the field, and Teilfeldsuchen on equal keys reports a valid
   * range.
   */
  @Test
  void suchenTabMeldetDasRichtigeErgebnis() {
    Controlle c = Programm.start();
    String[] alt = Programm.edt(() -> new String[] {c.jTextFieldSuchenAnzahl.getText(),
        c.jTextFieldSuchenParameter1.getText(), c.jTextFieldSuchenParameter2.getText()});
    int altFolge = Programm.edt(() -> c.jComboBoxSuchenFolge.getSelectedIndex());
    Graphik g = graphik();
    try {
      Programm.edt(() -> {
        // Without this, the runs would write into their own graphic and texte would stay empty.
        c.letzteGraphik = g; // the runs below write into g, which records their texts
        c.jTextFieldSuchenAnzahl.setText("11");
        c.jTextFieldSuchenParameter2.setText("3"); // Allg. B-Baum with 3 keys a node, like the B-Baum
        c.jComboBoxSuchenFolge.setSelectedIndex(4); // "Aufsteigende Werte": keys 0..Laenge-1
      });
      // Key 25 appears twice: hashing inserts all 9 keys, while the trees insert only the first 8,
      // so each tree holds 25 once.
      int[] keys = {50, 20, 70, 10, 30, 60, 80, 25, 25};
      for (int algorithmus : new int[] {12, 13, 14, 15, 26}) { // B-Baum, Allg. B-Baum, AVL, Rot-Schwarz, K2Baum
        starte(c, algorithmus, 1, 0); // "Loesche Ausgabe"
        for (int f = 4; f <= 5; f++) { // "Suche einen Wert" and "Suche alle Werte" in the empty tree
          texte.clear();
          starte(c, algorithmus, f, 7);
          assertTrue(texte.stream().anyMatch(t -> t.endsWith("Schluessel 7 nicht gefunden!")), algorithmus + ": " + texte);
        }
      }
      for (int algorithmus : new int[] {12, 13, 21}) { // B-Baum, Allg. B-Baum, Quadratisches Hashen
        starte(c, algorithmus, 1, 0); // "Loesche Ausgabe"
        for (int i = 0; i < (algorithmus == 21 ? 9 : 8); i++) starte(c, algorithmus, 2, keys[i]);
        texte.clear();
        // The trees search for 20, and hashing searches for the duplicated 25.
        starte(c, algorithmus, 5, algorithmus == 21 ? 25 : 20); // "Suche alle Werte"
        if (algorithmus == 21)
          assertTrue(texte.contains("Quad. Hashen: Schluessel 25 wurde 2 Mal gefunden (4 Kollisionen), 9 Elemente!"),
              texte.toString());
        else
          assertEquals(1, texte.stream().filter(t -> t.contains("gefunden")).count(), algorithmus + ": " + texte);
      }
      starte(c, 15, 1, 0); // Rot-Schwarz-Baum
      // After these inserts, deleting 25 must leave 60 as a black root.
      for (int k : new int[] {25, 20, 60, 30, 80}) starte(c, 15, 2, k);
      starte(c, 15, 6, 25); // "Loesche einen Wert"
      assertEquals(60, RotSchwarzBaum.wurzel.key);
      assertFalse(RotSchwarzBaum.wurzel.istRot, "root is red");
      Programm.edt(() -> c.jTextFieldSuchenAnzahl.setText("10"));
      texte.clear();
      // Key -3 lies below every key of 0..9.
      starte(c, 3, 0, -3); // "Binaeres Suchen (links)" in 0..9
      assertEquals("Binaeres Suchen Links: Schluessel -3 nicht gefunden!", texte.get(texte.size() - 1));
      Programm.edt(() -> { c.jTextFieldSuchenAnzahl.setText("5"); c.jComboBoxSuchenFolge.setSelectedIndex(3); }); // "Gleiche Werte"
      starte(c, 9, 0, 0); // "Teilfeldsuchen": all keys shift to -1, the best range is one element
      // With every key at -1, the best sum is a single element, so the range is [0,0].
      assertEquals("Teilfeldsuchen: maximale Summe = -1 im Bereich [0,0].", texte.get(texte.size() - 1));
    } finally {
      Programm.edt(() -> {
        c.jTextFieldSuchenAnzahl.setText(alt[0]);
        c.jTextFieldSuchenParameter1.setText(alt[1]);
        c.jTextFieldSuchenParameter2.setText(alt[2]);
        c.jComboBoxSuchenFolge.setSelectedIndex(altFolge);
      });
    }
  }

  /** KMP reports 0-based positions like the other text searches; an empty text holds nothing. */
  @Test
  void textsucheMeldetStellenAbNull() {
    Graphik g = graphik();
    assertEquals(0, new TextDaten("Hallo Welt!").sucheKMP2(g, "Hallo"));
    // "Welt" starts at 0-based index 6 in "Hallo Welt!".
    assertEquals(6, new TextDaten("Hallo Welt!").sucheKMP2(g, "Welt"));
    assertEquals(-1, new TextDaten("").suche2(g, "a"));
  }
}

package calneTo;

import java.awt.Point;

/**
 * Quick-Sort, rekursiv und iterativ, mit und ohne Visualisierung.
 * Teilbereiche mit weniger als direkt Elementen werden direkt eingefuegt
 * (Einfuegen.einfuegen); direkt = 1 ist der reine Quick-Sort.
 */
class QuickSort {

  /** Quick-Sort ohne direktes Einfuegen. */
  static void quick(DataSet[] Feld) {
    // With direkt = 1 the test bis - von + 1 < 1 never holds, so direct insertion is never used.
    quick(Feld, 1);
  }

  /** Quick-Sort, rekursiv; Bereiche mit weniger als direkt Elementen werden direkt eingefuegt. */
  static void quick(DataSet[] Feld, int direkt) {
    if (Feld.length <= 1)
      return;
    quick(Feld, 0, Feld.length -1, direkt);
  }

  static void quick(DataSet[] Feld, int von, int bis, int direkt) {
    // Example with direkt = 10: a range 20..28 (9 elements) is sorted by direct insertion, and
    // 20..29 (10 elements) is split.
    if (bis - von + 1 < direkt) {
      Einfuegen.einfuegen(Feld, von, bis);
      return;
    }
    // The pivot at mitte is already in its final place, so both parts leave it out.
    final int mitte= teile(Feld, von, bis);
    // Only ranges of at least two elements are sorted further.
    if (von < mitte - 1)
      quick(Feld, von, mitte - 1, direkt);
    if (mitte + 1 < bis)
      quick(Feld, mitte + 1, bis, direkt);
  }

  /**
   * Quick-Sort, iterativ: die noch zu sortierenden Bereiche (von, bis) stehen als Punkte in einer
   * Liste.
   */
  static void quickItList(DataSet[] Feld, int direkt) {
    if (Feld.length <= 1)
      return;
    // The Point holds von in x and bis in y.
    PList liste= new PList(new Point(0, Feld.length -1), null);
    while (liste != null) {
      final int von= liste.punkt.x;
      final int bis= liste.punkt.y;
      // The entry is popped before its parts are pushed, so the list works as a stack.
      liste= liste.next;
      if (bis - von + 1 < direkt) {
        Einfuegen.einfuegen(Feld, von, bis);
        continue;
      }
      final int mitte= teile(Feld, von, bis);
      if (von < mitte - 1)
        liste= new PList(new Point(von, mitte - 1), liste);
      // The right part is pushed last and taken next. The order differs from the recursive
      // version; the result is the same.
      if (mitte + 1 < bis)
        liste= new PList(new Point(mitte + 1, bis), liste);
    }
  }

  /**
   * Zerlegt Feld[von..bis] (mindestens zwei Elemente) am mittleren Element: es wird nach bis
   * gebracht, kleinere Schluessel kommen nach links, groessere nach rechts, und das Pivot-Element
   * zuletzt an seinen endgueltigen Platz, der zurueckgegeben wird. Beide Suchen halten bei
   * gleichen Schluesseln an, so werden Felder mit gleichen Schluesseln in der Mitte geteilt.
   */
  static int teile(DataSet[] Feld, int von, int bis) {
    // Taking the middle element as pivot keeps already sorted input from splitting into parts of
    // size 0 and n-1. Example: keys 3,1,2 become 3,2,1 with pivot 1. i stops at 0, j runs down to
    // von, and the last swap gives 1,2,3 and returns 0.
    tausche(Feld, (von + bis) / 2, bis);
    final int pivot= Feld[bis].key;
    // j starts at bis, so the first --j looks at bis-1 and the pivot at bis is not touched.
    int i= von - 1, j= bis;
    while (true) {
      // Stops at bis at the latest, where the pivot itself stands.
      while (Feld[++i].key < pivot)
        ;
      // No sentinel stands below von, so the search stops at the start of the range.
      while (pivot < Feld[--j].key)
        if (j == von)
          break;
      // Once i and j meet, every element left of i is at most the pivot, so i is the pivot's
      // place.
      if (i >= j)
        break;
      tausche(Feld, i, j);
    }
    // Feld[i] is at least the pivot, so moving it to bis keeps the right side in order.
    tausche(Feld, i, bis);
    return i;
  }

  static void tausche(DataSet[] Feld, int i, int j) {
    final DataSet tausch= Feld[i];
    Feld[i]= Feld[j];
    Feld[j]= tausch;
  }

  /**
   *  ================================== Visualisierung des Quick-Sorts ===========================
   */

  /** Visualisierung des rekursiven Quick-Sorts. */
  static void quick(Graphik graphik, DataSet[] Feld, int direkt) {
    if (Feld.length <= 1)
      return;
    graphik.zeichneFeld(Feld);
    graphik.reinit(Feld, -1);
    graphik.setTitle("Quick-Sort");
    // A stop request returns at once, without the final display.
    if (quick(graphik, Feld, 0, Feld.length -1, direkt))
      return;
    MainCalneTo.clearGraphikBeenden();
    graphik.fehlstellungen();
    graphik.loescheText("Quick-Sort: terminated!");
    graphik.reinit(Feld, Feld.length -1);
    MainCalneTo.setGraphikBeenden();
  }

  /** Gibt true zurueck, wenn der Lauf angehalten und beendet wurde. */
  static boolean quick(Graphik graphik, DataSet[] Feld, int von, int bis, int direkt) {
    if (bis - von + 1 < direkt)
      return einfuegen(graphik, Feld, von, bis);
    final int mitte= teile(graphik, Feld, von, bis);
    // -1 means the run was stopped. true is passed up without further work.
    if (mitte < 0)
      return true;
    if (von < mitte - 1 && quick(graphik, Feld, von, mitte - 1, direkt))
      return true;
    if (mitte + 1 < bis && quick(graphik, Feld, mitte + 1, bis, direkt))
      return true;
    return false;
  }

  /** Visualisierung des iterativen Quick-Sorts mit einer Liste der offenen Bereiche. */
  static void quickIt(Graphik graphik, DataSet[] Feld, int direkt) {
    if (Feld.length <= 1)
      return;
    graphik.zeichneFeld(Feld);
    graphik.reinit(Feld, -1);
    graphik.setTitle("Quick-Sort iterative");
    PList liste= new PList(new Point(0, Feld.length -1), null);
    while (liste != null) {
      final int von= liste.punkt.x;
      final int bis= liste.punkt.y;
      liste= liste.next;
      if (bis - von + 1 < direkt) {
        if (einfuegen(graphik, Feld, von, bis))
          return;
        continue;
      }
      final int mitte= teile(graphik, Feld, von, bis);
      if (mitte < 0)
        return;
      if (von < mitte - 1)
        liste= new PList(new Point(von, mitte - 1), liste);
      if (mitte + 1 < bis)
        liste= new PList(new Point(mitte + 1, bis), liste);
    }
    MainCalneTo.clearGraphikBeenden();
    graphik.fehlstellungen();
    graphik.loescheText("Quick-Sort iterative: terminated!");
    graphik.reinit(Feld, Feld.length -1);
    MainCalneTo.setGraphikBeenden();
  }

  /**
   * Sortiert den kleinen Bereich Feld[von..bis] ohne Animation durch direktes Einfuegen und zeigt
   * das Ergebnis. Gibt true zurueck, wenn der Lauf beendet wurde.
   */
  static boolean einfuegen(Graphik graphik, DataSet[] Feld, int von, int bis) {
    // The range is marked before and after sorting so the change shows.
    graphik.reinit(Feld, von - 1, bis + 1, 13);
    graphik.loescheText("Quick-Sort: direct insertion of " + von + ".." + bis);
    graphik.warte(500L);
    Einfuegen.einfuegen(Feld, von, bis);
    graphik.reinit(Feld, von - 1, bis + 1, 13);
    graphik.fehlstellungen(Feld);
    return MainCalneTo.anhaltenOderBeenden(graphik);
  }

  /**
   * Animierte Zerlegung wie teile(Feld, von, bis); der Bereich von..bis ist markiert. Gibt den
   * Platz des Pivot-Elements zurueck oder -1, wenn der Lauf beendet wurde.
   */
  static int teile(Graphik graphik, DataSet[] Feld, int von, int bis) {
    graphik.reinit(Feld, von - 1, bis + 1, 13);
    graphik.fehlstellungen(Feld);
    final int m= (von + bis) / 2;
    graphik.loescheText("Quick-Sort: range " + von + ".." + bis + ", pivot " + m + " to the end");
    if (m != bis) {
      graphik.vertausche(Feld, m, bis);
      tausche(Feld, m, bis);
      graphik.reinit(Feld, von - 1, bis + 1, 13);
    }
    if (MainCalneTo.anhaltenOderBeenden(graphik))
      return -1;
    final int pivot= Feld[bis].key;
    int i= von - 1, j= bis;
    while (true) {
      do {
        i++;
        graphik.loescheText("Quick-Sort: compare key " + i + " with pivot " + bis);
        graphik.vergleich(Feld, i, bis, 500);
        if (MainCalneTo.anhaltenOderBeenden(graphik))
          return -1;
      } while (Feld[i].key < pivot);
      do {
        j--;
        graphik.loescheText("Quick-Sort: compare key " + j + " with pivot " + bis);
        graphik.vergleich(Feld, j, bis, 500);
        if (MainCalneTo.anhaltenOderBeenden(graphik))
          return -1;
      } while (pivot < Feld[j].key && j > von);
      if (i >= j)
        break;
      graphik.loescheText("Quick-Sort: exchange " + i + " with " + j);
      graphik.vertausche(Feld, i, j);
      tausche(Feld, i, j);
      graphik.reinit(Feld, von - 1, bis + 1, 13);
      if (MainCalneTo.anhaltenOderBeenden(graphik))
        return -1;
    }
    // i equals bis when every other key was smaller. The pivot then already stands in place.
    if (i != bis) {
      graphik.loescheText("Quick-Sort: pivot to its place " + i);
      graphik.vertausche(Feld, i, bis);
      tausche(Feld, i, bis);
    }
    graphik.reinit(Feld, von - 1, bis + 1, 13);
    if (MainCalneTo.anhaltenOderBeenden(graphik))
      return -1;
    return i;
  }
}

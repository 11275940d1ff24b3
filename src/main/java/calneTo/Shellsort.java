package calneTo;

/**
 * Beschreibung des Shell-Sorts mit verschiedenen Integer-Routinen
 * und mit verschiedenen Schrittweiten-Reihen
 * mit und ohne Visualisierung.
 * 
 */
public class Shellsort {
  /** Einfuegen mit Schrittweiten der Folge 3*h+1 */
  public static void einfuegen(final DataSet[] Feld) {
    // Gap sequence 1, 4, 13, 40, ... (h = 3*h+1). It grows past the array length first, and every
    // pass divides by 3 before using the gap, so the first gap used is smaller than or equal to
    // the length.
    int abstand, oben, x;
    final int Lnge= Feld.length;
    if (Lnge <= 1)
      return;

    abstand= 1;
    // Example: Lnge = 10 grows the gap to 13. The passes then use 4 and 1, and the outer loop
    // stops once the gap is 1.
    while (abstand <= Lnge)
      abstand= 3 * abstand + 1;

    // The condition is tested before dividing, so the last pass runs with gap 1. That plain
    // insertion sort guarantees the result is sorted.
    while (abstand >= 3) {
      abstand/= 3;
      oben= abstand;
      while (oben < Lnge) {
        final DataSet tausch= Feld[oben];
        x= oben - abstand;
        // Keys are compared with a strict '>', so equal keys never move past each other within one
        // gap pass.
        while (x >= 0 && Feld[x].key > tausch.key) {
          Feld[x + abstand]= Feld[x];
          x= x - abstand;
        }
        // x + abstand is the hole left by the shifted elements. If nothing moved, it is oben
        // itself.
        Feld[x + abstand]= tausch;
        oben++;
      }
    }
  }

  /**
   * Shellsort mit Schrittweiten der Folge 3*h+1 und einem Bubble-
   * artigen Verfahren.
   * Auf jeder Schrittweite wird jede Teilfolge von vorn nach hinten
   * durchlaufen:
   * Jeweils 2 Glieder werden verglichen: Ist das vordere groesser, wird vertauscht.
   * Dann gehen wir zur naechsten Zweiergruppe, bis das Sortier-Ende
   * erreicht ist.
   * Ist dabei etwas vertauscht worden, wird die Teilfolge erneut von vorn
   * durchlaufen, mit einem um eine Schrittweite verkuerzten Ende.
   */
  public static void einfuegenBubble(final DataSet[] Feld) {
    int i, start, ende;
    int n;
    boolean vertauscht;
    final int Lnge= Feld.length;
    if (Lnge <= 1)
      return;

    i= 1;
    while (i <= Lnge)
      i= 3 * i + 1;

    // Same 3*h+1 gaps as einfuegen. Each gap pass bubbles through each of the i interleaved
    // subsequences that start at 0..i-1.
    while (i >= 3) {
      i= i / 3;
      start= 0;
      while (start < i) {
        n= start + i;
        // Each subsequence starts with the full end bound. The bound shrinks only within that
        // subsequence.
        ende= Feld.length;
        vertauscht= false;
        while (n < ende) {
          if (Feld[n - i].key > Feld[n].key) {
            final DataSet tausch= Feld[n - i];
            Feld[n - i]= Feld[n];
            Feld[n]= tausch;
            vertauscht= true;
          }
          n+= i;
          // After a sweep with swaps, the largest element of the subsequence sits at its last
          // position. The next sweep can stop one gap earlier. A sweep without swaps ends the
          // subsequence because n stays >= ende.
          if (n >= ende && vertauscht) {
            n= start + i;
            ende-= i;
            vertauscht= false;
          }
        }
        start++;
      }
    }
  }

  /**
   * Shellsort mit Schrittweiten der Folge 3*h+1 als Verteiler-Sort
   * im Intervall [von..bis]:
   * Elemente, deren key hoechstens mitte ist, werden von unten her eingefuegt,
   * die uebrigen von oben her.
   */
  public static void einfuegenAlt(final DataSet[] Feld, final int von, final int bis, final int mitte) {
    // Only the range from von to bis is sorted. The gaps are still derived from the whole array
    // length.
    int abstand, oben, unten, x, key;
    final int Lnge= Feld.length;
    if (Lnge <= 1)
      return;

    abstand= 1;
    while (abstand <= Lnge)
      abstand= 3 * abstand + 1;

    while (abstand >= 3) {
      abstand/= 3;
      // oben marks the lower edge of the upper region. Elements above it have already been placed
      // in the upper part.
      oben= Math.min(bis, Feld.length - 1);
      // With fewer than two usable positions there is nothing to sort.
      if (oben < 1) {
        break;
      }
      unten= von;
      while (unten <= oben) {
        final DataSet tausch= Feld[unten];
        key= tausch.key;
        // Keys up to mitte are insertion-sorted downward from unten. Larger keys are moved into
        // the upper region instead.
        if (key <= mitte) {
          x= unten - abstand;
          while (x >= von && Feld[x].key > key) {
            Feld[x + abstand]= Feld[x];
            x= x - abstand;
          }
          Feld[x + abstand]= tausch;
          unten++;
        } else {
          // The element at oben is pulled into the free slot at unten. It is examined in the next
          // round, because unten does not advance on this branch.
          Feld[unten]= Feld[oben];
          x= oben + abstand;
          // Sift upward. Smaller keys already in the upper region shift down by one gap until
          // tausch fits.
          while (x <= bis && Feld[x].key < key) {
            Feld[x - abstand]= Feld[x];
            x= x + abstand;
          }
          Feld[x - abstand]= tausch;
          // The upper region grows by one. The loop ends once unten passes oben.
          oben= oben - 1;
        }
      }
    }
  }

  /**
   * Einfuegen mit Schrittweiten der Folge k*h+1:
   * k= 2: (h*2+1)
   * k= 3: (h*3+1)
   * k= 4: (h*4+1)
   * k= 5: (h*5+1)
   * usw.
   */
  public static void einfuegen(final DataSet[] Feld, final int k) {
    // Same as einfuegen, but with gaps h = k*h+1. Integer division by k undoes each growth step
    // exactly, e.g. k = 2: 1, 3, 7, 15, ...
    int abstand, oben, x;
    final int Lnge= Feld.length;
    if (Lnge <= 1)
      return;

    abstand= 1;
    while (abstand <= Lnge)
      abstand= k * abstand + 1;

    // The loop stops once the gap is below k. The last gap used is 1, because 1 = (k*1+1)/k.
    while (abstand >= k) {
      abstand/= k;
      oben= abstand;
      while (oben < Lnge) {
        final DataSet tausch= Feld[oben];
        x= oben - abstand;
        while (x >= 0 && Feld[x].key > tausch.key) {
          Feld[x + abstand]= Feld[x];
          x= x - abstand;
        }
        Feld[x + abstand]= tausch;
        oben++;
      }
    }
  }

  /**
   * Shellsort in verschiedenen Varianten:
   * k==0:     Einfuegen mit Schrittweiten 3*h+1
   * k==1:     Einfuegen mit Schrittweiten nach Sedgewick
   * k==2:     Einfuegen mit 2 Hilfswerten
   * k==3:     Verteiler-Sort
   * k==4444:  Bubble-artiges Verfahren
   * k>=12:    Einfuegen mit Schrittweiten (k-10)*h+1
   * sonst:    keine Sortierung
   */
  public static void einfuegenx(final DataSet[] Feld, final int k) {
    // Dispatcher. Unlisted values of k return without touching the array.
    int abstand, oben, x, key, key2;
    DataSet HilfsWert1, HilfsWert2;
    if (k == 0) {
      einfuegen(Feld);
      return;
    }
    if (k == 1) {
      shellSedgewick(Feld);
      return;
    }
    if (k == 2) {
      final int Lnge= Feld.length;
      if (Lnge <= 1)
        return;

      abstand= 1;
      while (abstand <= Lnge)
        abstand= 3 * abstand + 1;

      // The gap must be at least 4 before dividing, so the last pass also uses gap 1.
      while (abstand >= 4) {
        abstand= abstand / 3;
        // Pairs are (oben, oben+abstand). Stopping at Lnge-abstand keeps the second index inside
        // the array.
        final int Ende= Lnge - abstand;
        oben= 0;
        while (oben < Ende) {
          HilfsWert1= Feld[oben];
          HilfsWert2= Feld[oben + abstand];
          key=  HilfsWert1.key;
          key2= HilfsWert2.key;
          // After this swap, HilfsWert1 holds the smaller key and HilfsWert2 the larger.
          if (key > key2) {
            // falsche Reihenfolge
            HilfsWert1= HilfsWert2;
            HilfsWert2= Feld[oben];
            key=  HilfsWert1.key;
            key2= HilfsWert2.key;
          }
          x= oben - abstand;
          // zweites Element neuer Reihenfolge einfuegen
          while (x >= abstand && Feld[x].key > key2) {
            Feld[x + 2*abstand]= Feld[x];
            x= x - abstand;
          }
          // The larger element is placed first. The smaller one then continues from the same x
          // with single-gap shifts.
          Feld[x + 2*abstand]= HilfsWert2;
          // erstes Element neuer Reihenfolge einfuegen
          while (x >= 0 && Feld[x].key > key) {
            Feld[x + abstand]= Feld[x];
            x= x - abstand;
          }
          Feld[x + abstand]= HilfsWert1;
          // naechstes 2er-Paar ...
          oben++;
        }
      }
      return;
    }
    if (k == 3) {
      // The split value equals Integer.MAX_VALUE / 2, so nearly all keys take the downward
      // insertion branch.
      einfuegenAlt(Feld, 0, Feld.length -1, 1073741823); // MaxInt / 2
      return;
    }
    if (k == 4444) {
      einfuegenBubble(Feld);
      return;
    }
    if (k < 12) {
      return;
    }
    // Here the multiplier is k-10. k = 12 gives gaps 2*h+1, k = 13 gives 3*h+1.
    final int kk= k-10;
    final int Lnge= Feld.length;
    if (Lnge <= 1)
      return;

    abstand= 1;
    while (abstand <= Lnge)
      abstand= kk * abstand + 1;

    // Requires kk >= 2 for the gap to grow and shrink.
    while (abstand >= kk) {
      abstand/= kk;
      oben= abstand;
      while (oben < Lnge) {
        final DataSet tausch= Feld[oben];
        x= oben - abstand;
        while (x >= 0 && Feld[x].key > tausch.key) {
          Feld[x + abstand]= Feld[x];
          x= x - abstand;
        }
        Feld[x + abstand]= tausch;
        oben++;
      }
    }
  }

  /**
   * Einfuegen mit der fest vorgegebenen Schrittweiten-Folge nach Sedgewick.
   */
  public static void shellSedgewick(final DataSet[] Feld) {
    int x, n, h;
    final int Lnge= Feld.length;
    if (Lnge <= 1) return;

    // Fixed gap table in ascending order. Only gaps smaller than the array length are used.
    final int[] h_und_n= {
      1,
      5,
      19,
      41,
      109,
      209,
      505,
      929,
      2161,
      3905,
      8929,
      16001,
      36289,
      64769,
      146305,
      260609,
      587521,
      1045505,
      2354689,
      4188161,
      9427969,
      16764929,
      37730305,
      67084289
      };

    n=0;
    // Stops at the first gap that is at least Lnge. The decrement then selects the largest gap
    // below it. Example: Lnge = 100 stops at 109, so the passes use 41, 19, 5, 1.
    while (n < h_und_n.length && h_und_n[n] < Lnge) {
      n++;
    }
    // For Lnge >= 2 the entry 1 is always below Lnge, so n is never negative here.
    n--;
    while (n >= 0) {
      h=  h_und_n[n--];
      x= h;
      while (x < Lnge) {
        final DataSet tausch= Feld[x];
        int v= x - h;
        // Plain insertion within the subsequence of stride h, the same as in einfuegen.
        while (v >= 0 && Feld[v].key > tausch.key) {
          Feld[v + h]= Feld[v];
          v= v - h;
        }
        Feld[v + h]= tausch;
        x++;
      }
    }
  }

  /**
   *  ================================== Visualisierung des Shellsorts ===========================
   */

  /**
   * Visualisierung des Shellsorts mit der Schrittweiten-Folge nach Sedgewick.
   * Die Schrittweiten liegen bereits berechnet vor.
   */
  public static void shellSedgewick(final Graphik graphik, final DataSet[] Feld) {
    final int Lnge= Feld.length;
    if (Lnge <= 1) {
      return;
    }

    graphik.zeichneFeld(Feld);
    graphik.reinit(Feld, 0);
    graphik.setTitle("Shell-Sort, Sedgewicks Sequence");

    final int[] h_und_n= {
      1,
      5,
      19,
      41,
      109,
      209,
      505,
      929,
      2161,
      3905,
      8929,
      16001,
      36289,
      64769,
      146305,
      260609,
      587521,
      1045505,
      2354689,
      4188161,
      9427969,
      16764929,
      37730305,
      67084289
    };

    int n=0;
    while (n < h_und_n.length && h_und_n[n] < Lnge) {
      n++;
    }
    n--;
    while (n >= 0) {
      final int schrittWeite= h_und_n[n--];
      // Each teste starts at the gap, so x - schrittWeite is a valid index for the first
      // comparison.
      for (int teste= schrittWeite; teste < Lnge; teste++) {
        graphik.moveIndex(teste, 10);
        int x= teste;
        final DataSet tausch= Feld[teste];

        // Only highlights the preceding subsequence elements for the display. The array is not
        // changed.
        for (int man= x - schrittWeite; man >= 0; man-= schrittWeite) {
          // Elemente der Teilfolge vor x hervorheben
          graphik.highliteColor(Feld, man, 3);
          // anhaltenOderBeenden returning true aborts the sort and leaves the array partly sorted.
          if (MainCalneTo.anhaltenOderBeenden(graphik)) {
            return;
          }
        }
        graphik.vergleich(Feld, x - schrittWeite, teste, 500);
        graphik.loescheText("Shell-Sort: Distance = " + schrittWeite);

        // There is no index check in the condition. The break below stops before x - schrittWeite
        // could become negative.
        while (Feld[x - schrittWeite].key > tausch.key) {
          graphik.moveIndex(x - schrittWeite, 10);
          graphik.moveIndex(x - schrittWeite, x, 10);
          Feld[x]= Feld[x - schrittWeite];
          x= x - schrittWeite;
          if (x < schrittWeite) {
            break;
          }
          graphik.vergleich(Feld, x - schrittWeite, teste, 500);
          if (MainCalneTo.anhaltenOderBeenden(graphik)) {
            return;
          }
        }
        graphik.moveIndex(teste, x, 10);
        Feld[x]= tausch;
        // The redraw happens after tausch is written back, so the display never shows the element
        // duplicated.
        graphik.reinit(Feld, -1);
      }
      if (MainCalneTo.anhaltenOderBeenden(graphik)) {
        return;
      }
    }
    // The final redraw is bracketed by clearGraphikBeenden and setGraphikBeenden.
    MainCalneTo.clearGraphikBeenden();
    graphik.fehlstellungen();
    graphik.loescheText("Shell-Sort: terminated!");
    // Passing the last index marks the whole array as finished. Earlier redraws pass -1.
    graphik.reinit(Feld, Feld.length -1);
    MainCalneTo.setGraphikBeenden();
  }

  /**
   * Visualisierung des Shellsorts mit verschiedenen Möglichkeiten.
   * k == 0:    Shell-Sort mit Schrittweiten 3*h+1
   * k == 1:    Shell-Sort mit Schrittweiten nach Sedgewick
   * k == 2:    Shell-Sort, der jeweils zwei Elemente zugleich einfuegt
   * k == 3:    das Verteiler-Sort-Verfahren
   * k == 4444: mit Bubble-artigem Verfahren
   * k >= 12:   Shell-Sort mit Schrittweiten (k-10)*h+1
   * sonst:     kehrt sofort zurueck
   */
  public static void shellsort(final Graphik graphik, final DataSet[] Feld, final int k) {
    if (k == 0) {
      einfuegent(graphik, Feld);
      return;
    }
    if (k == 1) {
      shellSedgewick(graphik, Feld);
      return;
    }
    if (k == 2) {
      int abstand, oben, x;
      final int Lnge= Feld.length;
      if (Lnge <= 1)
        return;
      graphik.zeichneFeld(Feld);
      graphik.reinit(Feld, 0);
      graphik.setTitle("Shell-Sort 2 einfuegen");

      abstand= 1;
      while (abstand <= Lnge)
        abstand= 3 * abstand + 1;

      while (abstand >= 4) {
        abstand= abstand / 3;
        graphik.loescheText("Shell-Sort 2: Distance = " + abstand);

        final int Ende= Lnge - abstand;
        oben= 0;
        while (oben < Ende) {
          if (MainCalneTo.anhaltenOderBeenden(graphik)) {
            return;
          }
          int paar1= oben; // vorderes Element
          int paar2= oben + abstand;  // hinteres Element
          DataSet HilfsWert1= Feld[paar1];
          DataSet HilfsWert2= Feld[paar2];
          int key=  HilfsWert1.key;
          int key2= HilfsWert2.key;
          if (key > key2) {
            // falsche Reihenfolge
            HilfsWert1= HilfsWert2;
            HilfsWert2= Feld[oben];
            key=  HilfsWert1.key;
            key2= HilfsWert2.key;
            // The indices swap along with the values. The animation then moves each element from
            // the slot it actually came from.
            paar1= oben + abstand;
            paar2= oben;
          }
          graphik.moveIndex(paar1, 10);
          graphik.moveIndex(paar2, 10);
          x= oben - abstand;
          // zweites Element neuer Reihenfolge einfuegen
          while (x >= abstand) {
            graphik.vergleich(Feld, paar2, x, 500);
            if (Feld[x].key > key2) {
              // kommt nach rechts ?
              graphik.moveIndex(x, x + 2*abstand, 10);
              Feld[x + 2*abstand]= Feld[x];
              x= x - abstand;
            } else {
              break;
            }
          }
          // Wir koennen bereits einfuegen, da dieser Platz nicht nochmals
          // belegt wird.
          graphik.moveIndex(paar2, x + 2*abstand, 10);
          Feld[x + 2*abstand]= HilfsWert2;
          // erstes Element neuer Reihenfolge einfuegen:
          while (x >= 0) {
            graphik.vergleich(Feld, paar1, x, 500);
            if (Feld[x].key > key) {
              // kommt nach rechts ?
              graphik.moveIndex(x, x + abstand, 10);
              Feld[x + abstand]= Feld[x];
              x= x - abstand;
            } else {
              break;
            }
          }
          // Wir koennen bereits einfuegen, da dieser Platz nicht nochmals
          // belegt wird.
          graphik.moveIndex(paar1, x + abstand, 10);
          Feld[x + abstand]= HilfsWert1;
          // naechstes 2er-Paar ...
          graphik.reinit(Feld, -1);
          if (MainCalneTo.anhaltenOderBeenden(graphik)) {
            return;
          }
          oben++;
        }
        graphik.reinit(Feld, -1);
        if (MainCalneTo.anhaltenOderBeenden(graphik)) {
          return;
        }
      }
      MainCalneTo.clearGraphikBeenden();
      graphik.fehlstellungen();
      graphik.loescheText("Shell-Sort 2: terminated!");
      graphik.reinit(Feld, Feld.length -1);
      MainCalneTo.setGraphikBeenden();
      return;
    }
    if (k == 3) {
      // The split value here is 50. Keys up to 50 are inserted from below, larger keys from above.
      einfuegenAlt(graphik, Feld, 0, Feld.length -1, 50);
      return;
    }
    if (k == 4444) {
      einfuegenBubble(graphik, Feld);
      return;
    }
    if (k<12) {
      return;
    } // kehrt von nicht belegten Werten sofort zurueck

    // Multiplier k-10, as in einfuegenx: k = 12 gives gaps 2*h+1 and k = 13 gives 3*h+1.
    einfuegent(graphik, Feld, k-10);
  }

  /**
   * Visualisierung des Shellsorts mit Schrittweiten der Folge 3*h+1.
   */
  public static void einfuegent(final Graphik graphik, final DataSet[] Feld) {
    int abstand, oben, x, n;
    final int Lnge= Feld.length;
    if (Lnge <= 1) {
      return;
    }

    abstand= 1;
    while (abstand <= Lnge) {
      abstand= 3 * abstand + 1;
    }
    graphik.zeichneFeld(Feld);
    graphik.reinit(Feld, 0);
    graphik.setTitle("Shell-Sort 3");

    while (abstand >= 3) {
      abstand/= 3;
      oben= abstand;
      while (oben < Lnge) {
        final DataSet tausch= Feld[oben];
        graphik.moveIndex(oben, 10);
        x=  oben - abstand;
        n= x - abstand;
        // Highlighting walks the same stride as the insertion below.
        while (n >= 0) { // Elemente der Teilfolge vor x hervorheben
          graphik.highliteColor(Feld, n, 3);
          if (MainCalneTo.anhaltenOderBeenden(graphik)) {
            return;
          }
          n= n - abstand;
        }
        while (x >= 0) {
          graphik.loescheText("Shell-Sort 3: Distance = " + abstand);
          graphik.vergleich(Feld, oben, x, 500);
          if (Feld[x].key > tausch.key) {
            // kommmt nach rechts ?
            Feld[x + abstand]= Feld[x];
            graphik.moveIndex(x, x + abstand, 10);
            x= x - abstand;
            if (MainCalneTo.anhaltenOderBeenden(graphik)) {
              return;
            }
          } else {
            break;
          }
        }
        // Wir koennen bereits einfuegen, da dieser Platz nicht nochmals
        // belegt wird.
        Feld[x + abstand]= tausch;
        graphik.moveIndex(oben, x + abstand, 10);
        graphik.reinit(Feld, -1);
        if (MainCalneTo.anhaltenOderBeenden(graphik)) {
          return;
        }
        oben++;
      }
      if (MainCalneTo.anhaltenOderBeenden(graphik)) {
        return;
      }
    }

    MainCalneTo.clearGraphikBeenden();
    graphik.fehlstellungen();
    graphik.loescheText("Shell-Sort 3: terminated!");
    graphik.reinit(Feld, Feld.length -1);
    MainCalneTo.setGraphikBeenden();
  }

  /**
   * Visualisierung des Shellsorts mit Schrittweiten der Folge 3*h+1
   * und einem Bubble-artigen Verfahren.
   */
  public static void einfuegenBubble(final Graphik graphik, final DataSet[] Feld) {
    int i, start, ende; // i= Schrittweite, start= Beginn der Teilfolge
    int n;
    boolean vertauscht;
    final int Lnge= Feld.length;
    if (Lnge <= 1)
      return;

    i= 1;
    while (i <= Lnge)
      i= 3 * i + 1;

    graphik.zeichneFeld(Feld);
    graphik.reinit(Feld, 0);
    graphik.setTitle("Shell-Sort Bubble");

    while (i >= 3) {
      i=i / 3;
      start= 0;
      while (start < i) {
        graphik.loescheText("Shell-Sort Bubble: Distance = " + i + ", start = " + start);
        n=start + i;
        ende= Feld.length;
        vertauscht= false;
        while (n < ende) {
          graphik.vergleich(Feld, n - i, n, 500);
          if (Feld[n - i].key > Feld[n].key) {
            // falsche Reihenfolge
            graphik.vertausche(Feld, n - i, n);
            final DataSet tausch= Feld[n - i];
            Feld[n - i]= Feld[n];
            Feld[n]= tausch;
            vertauscht= true;
          }
          n= n + i;
          // Ende erreicht und noch vertauscht: erneut von vorn, Ende um eine Schrittweite verkuerzt
          if (n >= ende && vertauscht) {
            n= start + i;
            ende= ende - i;
            vertauscht= false;
          }
          graphik.reinit(Feld, -1);
          if (MainCalneTo.anhaltenOderBeenden(graphik)) {
            return;
          }
        }
        start= start + 1;
      }
    }
    MainCalneTo.clearGraphikBeenden();
    graphik.fehlstellungen();
    graphik.loescheText("Shell-Sort Bubble: terminated!");
    graphik.reinit(Feld, Feld.length -1);
    MainCalneTo.setGraphikBeenden();
  }

  /**
   * Visualisierung des Shellsorts mit Schrittweiten der Folge kk*h+1:
   * kk= 3: (h*3+1)
   * kk= 4: (h*4+1)
   * usw. (also auch mit 2: h*2+1)
   * sortieren ohne Zusatz-Array!
   */
  public static void einfuegent(final Graphik graphik, final DataSet[] Feld, final int kk) {
    int abstand, oben, x, n;
    final int Lnge= Feld.length;
    if (Lnge <= 1)
      return;

    abstand= 1;
    while (abstand <= Lnge)
      abstand= kk * abstand + 1;

    graphik.zeichneFeld(Feld);
    graphik.reinit(Feld, 0);
    graphik.setTitle("Shell-Sort " + kk);

    // The last pass always has gap 1 when kk >= 2. Example: kk = 2, Lnge = 10 grows to 15 and uses
    // 7, 3, 1.
    while (abstand >= kk) {
      abstand= abstand / kk;
      oben= abstand;
      while (oben < Lnge) {
        final DataSet tausch= Feld[oben];
        graphik.moveIndex(oben, 10);
        x=  oben - abstand;
        n= x - abstand;
        while (n >= 0) { // Elemente der Teilfolge vor x hervorheben
          graphik.highliteColor(Feld, n, 3);
          if (MainCalneTo.anhaltenOderBeenden(graphik)) {
            return;
          }
          n= n - abstand;
        }
        while (x >= 0) {
          graphik.loescheText("Shell-Sort " + kk + ": Distance = " + abstand);
          graphik.vergleich(Feld, oben, x, 500);
          if (Feld[x].key > tausch.key) {
            // kommmt nach rechts ?
            Feld[x + abstand]= Feld[x];
            graphik.moveIndex(x, x + abstand, 10);
            x= x - abstand;
            if (MainCalneTo.anhaltenOderBeenden(graphik)) {
              return;
            }
          } else {
            break;
          }
        }
        // Wir koennen bereits einfuegen, da dieser Platz nicht nochmals
        // belegt wird.
        Feld[x + abstand]= tausch;
        graphik.moveIndex(oben, x + abstand, 10);
        graphik.reinit(Feld, -1);
        if (MainCalneTo.anhaltenOderBeenden(graphik)) {
          return;
        }
        oben++;
      }
      if (MainCalneTo.anhaltenOderBeenden(graphik)) {
        return;
      }
    }

    MainCalneTo.clearGraphikBeenden();
    graphik.fehlstellungen();
    graphik.loescheText("Shell-Sort " + kk + ": terminated!");
    graphik.reinit(Feld, Feld.length -1);
    MainCalneTo.setGraphikBeenden();
  }

  public static void einfuegenAlt(final Graphik graphik, final DataSet[] Feld, final int von, final int bis, final int mitte) {
    int abstand, oben, unten, x, key;
    final int Lnge= Feld.length;
    if (Lnge <= 1) {
      return;
    }

    abstand= 1;
    while (abstand <= Lnge)
      abstand= 3 * abstand + 1;
    graphik.zeichneFeld(Feld);
    graphik.reinit(Feld, 0);
    graphik.setTitle("Shell-Sort alternating");

    while (abstand >= 3) {
      abstand= abstand / 3;
      graphik.loescheText("Shell-Sort alternating: Distance = " + abstand);
      // Same region logic as the non-graphic einfuegenAlt. Here, fewer than two positions return
      // without running the final display block.
      oben= Math.min(bis, Feld.length - 1);
      if (oben < 1)
        return;
      unten=von;
      while (unten <= oben) {
        final DataSet tausch= Feld[unten];
        graphik.moveIndex(unten, 10);
        key= tausch.key;
        if (key <= mitte) {
          x=  unten -abstand;
          while (x >= von) {
            graphik.vergleich(Feld, unten, x, 500);
            if (Feld[x].key > key) {
              // kommmt nach rechts ?
              Feld[x + abstand]= Feld[x];
              graphik.moveIndex(x, x + abstand, 10);
              x= x - abstand;
            } else {
              break;
            }
          }
          Feld[x + abstand]= tausch;
          graphik.moveIndex(unten, x + abstand, 10);
          unten++;
        } else {
          // The element at oben fills the slot at unten. tausch is later sifted upward starting
          // from oben.
          Feld[unten]= Feld[oben];
          graphik.moveIndex(unten, 10);
          graphik.moveIndex(oben, unten, 10);
          x=  oben + abstand;
          while (x <= bis) {
            graphik.vergleich(Feld, x, unten, 500);
            if (Feld[x].key < key) {
              Feld[x - abstand]= Feld[x];
              graphik.moveIndex(x, x - abstand, 10);
              x= x + abstand;
            } else {
              break;
            }
          }
          Feld[x - abstand]= tausch;
          graphik.moveIndex(unten, x - abstand, 10);
          oben= oben - 1;
        }
        graphik.reinit(Feld, -1);
        if (MainCalneTo.anhaltenOderBeenden(graphik)) {
          return;
        }
      }
    }
    MainCalneTo.clearGraphikBeenden();
    graphik.fehlstellungen();
    graphik.loescheText("Shell-Sort alternating: terminated!");
    graphik.reinit(Feld, Feld.length -1);
    MainCalneTo.setGraphikBeenden();
  }
}

/*
 * Builds a binary search tree of ints in the shared static wurzel, one key at a time, and asks
 * graphik to draw it after each insert. Each node keeps a balance counter. When the counter and
 * the shape of the child meet the rotation test, the new node replaces the current subtree root
 * instead of descending. key, links and rechts come from SuchDaten.
 */
package calneTo;

public class NumberTree extends SuchDaten {

  /**
   * Counts nodes attached as leaves over all inserts; nothing here resets it.
   */
  static int eingefuegt = 0;
  /**
   * Raised by each descent to the right through this node and lowered by each descent to the left.
   */
  int balance = 0;

  NumberTree(int value) {
    super(value);
  }

  public static NumberTree wurzel = null;

  public static void bearbeiten(Graphik graphik, DataSet[] Feld, int suchParameter, int laenge, int parameter2) {
    if (suchParameter == 2) { // AVL-Baum
      // Inserts only the first min(laenge, Feld.length) keys; any other suchParameter does
      // nothing.
      for (int i = 0; i < Math.min(laenge, Feld.length); i++) {
        insert(graphik, Feld[i].key);
        if (!MainCalneTo.graphikMaxSpeed()) {
          graphik.morphBaum(wurzel, wurzel);
          graphik.zeicheBaum(wurzel);
          graphik.reinitBaum(wurzel);
          if (MainCalneTo.anhaltenOderBeenden(graphik))
            return;
        }
        graphik.zeicheBaum(wurzel);
        graphik.reinitBaum(wurzel);
      }
      return;
    }
  }

  static void insert(Graphik graphik, int value) {
    // The first value becomes the root directly, without initMover.
    if (wurzel == null)
      wurzel = new NumberTree(value);
    else {
      if (graphik != null) {
        graphik.initMover(value, 1);
      }
      wurzel = wurzel.insert(graphik, wurzel, new NumberTree(value));
    }
  }

  /**
   * Inserts n below t and returns the new subtree root. Equal keys go right. The balance test
   * reads t's field.
   */
  NumberTree insert(
    Graphik graphik, NumberTree t, NumberTree n) {
      System.out.println("key=" + n.key);
    if (t == null) {
      eingefuegt++;
      n.balance = 0;
      n.rechts = null;
      n.links = null;
      return n;
    }

    if (graphik != null) {
      graphik.initMover(n.key, 1);
    }
    if (t.key <= n.key) {
      if (t.balance <= 0) {
        t.balance++;
        t.rechts = insert(graphik, (NumberTree) t.rechts, n);
        return t;
      }
      else if (t.rechts == null || t.rechts.links != null || t.rechts.key < n.key) {
        t.balance++;
        t.rechts = insert(graphik, (NumberTree) t.rechts, n);
        return t;
      }
      // Doppelrotation rechts/links: n=Wurzel
      else {
        n.balance = t.balance - 1;
        n.rechts = t.rechts;
        NumberTree t2l = (NumberTree) t.links;
        t.rechts = null;
        t.links = null;
        n.links = insert(graphik, t2l, t);
        return n;
      }
    }
    // balancieren nach links
    else {// n.key < t.key
      if (t.balance > 0) {
        // rechter zu hoch
        t.balance--;
        t.links = insert(graphik, (NumberTree) t.links, n);
        return t;
      }
      // ausgeglichener oder linker zu hoch
      else if (t.links != null && (t.links.rechts != null || t.links.key >= n.key)) {
        t.balance--;
        t.links = insert(graphik, (NumberTree) t.links, n);
        return t;
      }
      // Doppelrotation links/rechts: n=Wurzel
      else {
        n.balance = t.balance + 1;
        n.links = t.links;
        NumberTree t2r = (NumberTree) t.rechts;
        t.rechts = null;
        t.links = null;
        n.rechts = insert(graphik, t2r, t);
        return n;
      }
    }
  }
}

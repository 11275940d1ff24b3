package calneTo;

import java.util.Random;

/**
 * Skew heap animation on SuchDaten nodes: like the leftist heap, but every merge step swaps the
 * children and no rank is kept. The root is static, so the heap lasts across calls.
 */
public class SkewHeap {
	static SuchDaten wurzel= null;
	static Random rand6;

	/**
	 * Puts the smaller root first so the result keeps the heap order. On equal keys the right
	 * argument becomes the root.
	 */
	private static SuchDaten merge(Graphik graphik, SuchDaten links, SuchDaten rechts) {
		if (links==null) return rechts;
		if (rechts==null) return links;
	    // merge uses graphik without a null test, so callers must pass a window.
	    graphik.loescheText("Skew Heap: Vergleiche Schluessel "+links.key+" mit Schluessel "+rechts.key+"!");
	    graphik.highliteBBaum(links.obj, rechts.obj, 1000);
		if (links.key < rechts.key ) return merge1(graphik, links, rechts);
		else return merge1(graphik, rechts, links);
	}

	/**
	 * The right subtree of the smaller root is merged with the other heap, and the result becomes
	 * the left child while the old left child moves right.
	 */
	private static SuchDaten merge1(Graphik graphik, SuchDaten links, SuchDaten rechts) {
		// Swapping the children at every step is what keeps a skew heap's merge at amortized
		// logarithmic cost without a stored rank.
		SuchDaten swap= links.links;
		links.links= merge(graphik, links.rechts, rechts);
		links.rechts= swap;
    	// The whole heap is drawn from wurzel while the merge is still under way, so the picture
    	// shows an intermediate state.
    	graphik.morphBaum(wurzel, wurzel); graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
		return links;
	}

	static void einfuegen(Graphik graphik, int key) {
		// The first key becomes the root without merging or animation.
		if (wurzel==null) wurzel= new SuchDaten(key);
		else {
			graphik.initMover(key);
		    graphik.loescheText("Skew Heap: Schluessel "+key+" einfuegen!");
			// The new node is the left argument, so on an equal key the existing root stays the
			// root.
			wurzel= merge(graphik, new SuchDaten(key), wurzel);
		}
	}

	/**
	 * Removing the root merges its two subtrees; an empty heap stays empty.
	 */
	static void entferneMinimum(Graphik graphik) {
		if (wurzel==null) return;
		graphik.loescheText("Skew Heap: Kleinsten Knoten entfernt!");
		// The old root node is dropped. With no children, wurzel becomes null.
		wurzel= merge(graphik, wurzel.links, wurzel.rechts);
	}

  /**
   * funktion: -1 redraws, 0 clears, 1 inserts wert, 2 inserts the first laenge keys of Feld,
   * 3 and 5 remove the minimum, 6 does laenge random insert and remove pairs.
   */
  public static void suchBaum(Graphik graphik, DataSet[] Feld, int funktion, int laenge, int wert) {
	  if (graphik!=null) graphik.setVisible(true);
		switch (funktion) {
		case -1: graphik.clearAll();
    		if (wurzel!=null) {
    			graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
    		} break;
		case 0: graphik.clearAll(); wurzel=null;  break;
		case 1: einfuegen(graphik, wert);  break;
		// Math.min keeps the loop inside Feld when laenge is larger than the array.
		case 2: for (int i=0; i<Math.min(laenge, Feld.length); i++) {
					einfuegen(graphik, Feld[i].key);
					if (!MainCalneTo.graphikMaxSpeed()) {
    					graphik.morphBaum(wurzel, wurzel); graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
					    if (MainCalneTo.anhaltenOderBeenden(graphik)) break; // finished due to stop or exit
					}
		    		graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
		    	} break;
		case 3:
		case 5: {
			entferneMinimum(graphik);
			// After the last node goes, the window is cleared. Otherwise the remaining heap is
			// morphed into place.
			if (wurzel==null) {
				graphik.clearAll();
    			graphik.loescheText("Skew Heap: Alle Knoten entfernt!"); graphik.doReplay.setRepaint();
			} else {
    			graphik.morphBaum(wurzel, wurzel); graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
    			graphik.loescheText("Skew Heap: Kleinsten Knoten entfernt!");
			}
		} break;
		case 6: {
		    		// The seed comes from the clock, so each program run gives a different
		    		// sequence. rand6 is kept after that.
		    		if (rand6==null) rand6= new Random(12345L*System.currentTimeMillis());
		    		for (int i=0; i<laenge; i++) {
		    			// nextInt(99) gives keys 0 to 98.
		    			einfuegen(graphik, rand6.nextInt(99));
						if (!MainCalneTo.graphikMaxSpeed()) {
							graphik.morphBaum(wurzel, wurzel); graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
						    if (MainCalneTo.anhaltenOderBeenden(graphik)) break; // finished due to stop or exit
						}
		    			entferneMinimum(graphik);
						if (!MainCalneTo.graphikMaxSpeed()) {
							graphik.morphBaum(wurzel, wurzel); graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
						    if (MainCalneTo.anhaltenOderBeenden(graphik)) break; // finished due to stop or exit
						}
			    		graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
					} break;
			}
		} // Ende Switch
		// Redrawn after every command so the picture matches the final heap.
		graphik.morphBaum(wurzel, wurzel); graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
		graphik.setTitle("Skew Heap");
		graphik.loescheText("Skew Heap: enthaelt "+graphik.baumFuellung()+" Elemente. Maximale Tiefe = "+graphik.baumTiefe());
  }
}

package calneTo;

import java.util.Random;

/**
 * Priority queue animation on a linked min-heap of HeapDaten nodes. The root is static, so the
 * queue lasts across calls and is shared by all windows.
 */
public class PrioQueue {
	static HeapDaten wurzel= null;
	static Random rand6;
	static void einfuegen(Graphik graphik, int key) {
		// The first key becomes the root directly and the shared count is reset to 1.
		if (wurzel==null) { wurzel= new HeapDaten(key); wurzel.setSize(1); }
		else {
			// The new key is animated only when a window is given.
			if (graphik!=null) graphik.initMover(key);
			wurzel= wurzel.HeapEinfuegen(graphik, key);
		}
	}
	/**
	 * The last node replaces the root and sinks; HeapLetztes returns null for a lone root, which
	 * leaves the queue empty.
	 */
	static void entferneMinimum(Graphik graphik) {
		if (wurzel!=null) wurzel= wurzel.HeapLetztes(graphik);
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
    			graphik.loescheText("Priority Queue: Alle Knoten entfernt!"); graphik.doReplay.setRepaint();
			} else {
    			graphik.morphBaum(wurzel, wurzel); graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
    			graphik.loescheText("Priority Queue: Kleinsten Knoten entfernt!");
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
		    			// A full round inserts one key and removes one, so the size after a round
		    			// equals the size before.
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
		graphik.setTitle("Priority Queue");
		graphik.loescheText("Priority Queue: enthaelt "+graphik.baumFuellung()+" Elemente. Maximale Tiefe = "+graphik.baumTiefe());
  }
}

/*
 * Drives a leftist heap shown in a Graphik window. Its single root lives in a static field, so the
 * heap persists between calls to suchBaum. The funktion code chooses one action: -1 redraws, 0
 * empties, 1 inserts parameter2, 2 inserts keys from Feld, 3 and 5 remove the minimum, and 6
 * alternates random inserts with removals. The node class does the merging, and this class redraws
 * the tree after each step and ends with a count and depth report.
 */
package calneTo;

import java.util.Random;

public class LeftistHeap {
	static LeftistHeapDaten wurzel= null;
	static Random rand6;
	static void einfuegen(Graphik graphik, int key) {
		// An empty heap gets its root directly, and the node count shared by all nodes is reset to
		// 1.
		if (wurzel==null) { wurzel= new LeftistHeapDaten(key); wurzel.setSize(1); }
		else {
			if (graphik!=null) graphik.initMover(key);
			wurzel= wurzel.LeftistHeapEinfuegen(graphik, key);
		}
	}
  public static void suchBaum(Graphik graphik, DataSet[] Feld, int funktion, int laenge, int parameter2) {
	  if (graphik!=null) graphik.setVisible(true);
		switch (funktion) {
		case -1: graphik.clearAll();  
    		if (wurzel!=null) {
    			graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
    		} break;
		// Resets the shared node count before dropping the root.
		case 0: graphik.clearAll(); if (wurzel!=null) wurzel.setSize(0); wurzel=null;  break;
		case 1: einfuegen(graphik, parameter2);  break;
		// Inserts min(laenge, Feld.length) keys, so laenge 20 with a 10-element array inserts 10.
		case 2: for (int i=0; i<Math.min(laenge, Feld.length); i++) {
					einfuegen(graphik, Feld[i].key);
					if (!MainCalneTo.graphikMaxSpeed()) {
    					graphik.morphBaum(wurzel, wurzel); graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
					    if (MainCalneTo.anhaltenOderBeenden(graphik)) break; // finished due to stop or exit
					}
		    		// Redraws after every insert, even at maximum speed when the animated morph is
		    		// skipped.
		    		graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
		    	} break;
		case 3:
		case 5: {
			if (wurzel!=null)
		    wurzel= wurzel.LeftistHeapLoeschen(graphik);
			// Also reached when the heap was already empty, so removing from an empty heap just
			// shows the empty message.
			if (wurzel==null) {
				graphik.clearAll();
    			graphik.loescheText("Leftist Heap: Alle Knoten entfernt!"); graphik.doReplay.setRepaint();
			} else {
    			graphik.morphBaum(wurzel, wurzel); graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
    			graphik.loescheText("Leftist Heap: Kleinsten Knoten entfernt!");
			}
		} break;
		case 6: { 
		    		// The generator is created once, seeded from the time, and reused on later
		    		// calls.
		    		if (rand6==null) rand6= new Random(12345L*System.currentTimeMillis());
		    		for (int i=0; i<laenge; i++) {
		    			// Random keys lie in 0..98.
		    			einfuegen(graphik, rand6.nextInt(99));
						if (!MainCalneTo.graphikMaxSpeed()) {
							graphik.morphBaum(wurzel, wurzel); graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
						    if (MainCalneTo.anhaltenOderBeenden(graphik)) break; // finished due to stop or exit
						}

		    			// Each full round inserts one key and removes the minimum, so the heap
		    			// size is the same before and after the round.
		    			if (wurzel!=null) wurzel= wurzel.LeftistHeapLoeschen(graphik);

						if (!MainCalneTo.graphikMaxSpeed()) {
							graphik.morphBaum(wurzel, wurzel); graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
						    if (MainCalneTo.anhaltenOderBeenden(graphik)) break; // finished due to stop or exit
						}
			    		graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
					} break; 
			}
		} // Ende Switch
		// Always redraws at the end when a window is given, even after a break caused by stop or exit.
		if (graphik!=null) {
		graphik.morphBaum(wurzel, wurzel); graphik.zeicheBaum(wurzel); graphik.reinitBaum(wurzel);
		graphik.setTitle("Leftist Heap");
		graphik.loescheText("Leftist Heap: enthaelt "+graphik.baumFuellung()+" Elemente. Maximale Tiefe = "+graphik.baumTiefe());
		}
  }
}

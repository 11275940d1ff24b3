/*
 * RotSchwarzBaum holds one static red-black tree root that is shared by all calls. suchBaum
 * dispatches a funktion code to reset, redraw, insert, bulk-insert, search, delete, run random
 * delete/insert rounds or traverse the tree. Balancing and searching are delegated to
 * RotSchwarzDaten, while Graphik animates the steps. After every command the tree is redrawn and
 * its element count and depth are reported.
 */
package calneTo;

import java.util.Random;

/** Animierter Rot-Schwarz-Baum */
public class RotSchwarzBaum {
	/**
	 * Because the root is static, the tree survives between calls until case 0 resets it.
	 */
	static RotSchwarzDaten wurzel = null;

	static void einfuegen(Graphik graphik, int key) {
		if (wurzel == null) {
			// The first key becomes the root without any animation.
			wurzel = new RotSchwarzDaten(key);
		} else {
			if (graphik != null)
				graphik.initMover(key);
			wurzel.einfuegenRS(graphik, key);
		}
	}

	static void loeschen(Graphik graphik, int key) {
		if (wurzel == null)
			return;
		if (graphik != null)
			graphik.initMover(key, 0);
		wurzel.entferneRS(graphik, key);
		if (wurzel == null)
			graphik.clear2();
		else
			wurzel.istRot = false;
	}

	/**
	 * Descends like a plain binary search tree, with equal keys going left, and hangs a new
	 * SuchDaten leaf below the first free child. It returns that leaf's parent, or null for an
	 * empty tree. For example, inserting 5 under a root of 5 places it as the left child.
	 */
	static SuchDaten findeZumEinfuegen(SuchDaten knoten, int key) {
		if (knoten == null)
			return null;
		if (knoten.key >= key) {
			if (knoten.links != null)
				return findeZumEinfuegen(knoten.links, key);
			knoten.links = new SuchDaten(key);
			return knoten;
		} else {
			if (knoten.rechts != null)
				return findeZumEinfuegen(knoten.rechts, key);
			knoten.rechts = new SuchDaten(key);
			return knoten;
		}
	}

	/**
	 * Created lazily once from the clock times 12345 and then reused across calls.
	 */
	static Random rand6;

	/**
	 * par2 is the key for single insert, search and delete; laenge bounds the loops.
	 */
	public static void suchBaum(Graphik graphik, DataSet[] Feld, int funktion, int laenge, int par2) {
		if (graphik != null)
			graphik.setVisible(true);
		switch (funktion) {
		case -1:
			graphik.clearAll();
			if (wurzel != null) {
				graphik.zeicheBaum(wurzel);
				graphik.reinitBaum(wurzel);
			}
		break;
		case 0:
			graphik.clearAll();
			wurzel = null;
		break;
		case 1:
			einfuegen(graphik, par2);
		break;
		case 2:
			// With laenge 20 and 10 entries in Feld, only 10 keys are inserted.
			for (int i = 0; i < Math.min(laenge, Feld.length); ++i) {
				einfuegen(graphik, Feld[i].key);
				if (!MainCalneTo.graphikMaxSpeed()) {
					graphik.morphBaum(wurzel, wurzel);
					graphik.zeicheBaum(wurzel);
					graphik.reinitBaum(wurzel);
					if (MainCalneTo.anhaltenOderBeenden(graphik)) {
						// This break leaves only the for loop; the final redraw below still runs.
						break;
					}
				}
				graphik.zeicheBaum(wurzel);
				graphik.reinitBaum(wurzel);
			}
		break;
		case 3:
			// An empty tree is reported as not found.
			if (wurzel == null || wurzel.suchen(graphik, par2) == null) {
				graphik.loescheText("Rot-Schwarz-Suchbaum: Schluessel " + par2 + " nicht gefunden!");
				if (wurzel != null) graphik.highliteBBaumColor(wurzel.obj, 7, 4000);
			}
		break;
		case 4:
			if (wurzel == null || wurzel.sucheAlle(graphik, par2) == null) {
				graphik.loescheText("Rot-Schwarz-Suchbaum: Schluessel " + par2 + " nicht gefunden!");
				if (wurzel != null) graphik.highliteBBaumColor(wurzel.obj, 7, 4000);
			}
		break;
		case 5:
			loeschen(graphik, par2);
			if (wurzel == null)
				graphik.clear2();
			graphik.morphBaum(wurzel, wurzel);
			graphik.zeicheBaum(wurzel);
			graphik.reinitBaum(wurzel);
		break;
		case 6:
			if (rand6 == null)
				rand6 = new Random(12345 * System.currentTimeMillis());
			for (int i = 0; i < laenge; ++i) {
				// Keys range from 0 to 99; a key being deleted need not be present, so the tree
				// can grow.
				loeschen(graphik, rand6.nextInt(100));
				if (!MainCalneTo.graphikMaxSpeed()) {
					graphik.morphBaum(wurzel, wurzel);
					graphik.zeicheBaum(wurzel);
					graphik.reinitBaum(wurzel);
					if (MainCalneTo.anhaltenOderBeenden(graphik)) {
						break;
					}
				}
				einfuegen(graphik, rand6.nextInt(100));
				if (!MainCalneTo.graphikMaxSpeed()) {
					graphik.morphBaum(wurzel, wurzel);
					graphik.zeicheBaum(wurzel);
					graphik.reinitBaum(wurzel);
					if (MainCalneTo.anhaltenOderBeenden(graphik)) {
						break;
					}
				}
				graphik.zeicheBaum(wurzel);
				graphik.reinitBaum(wurzel);
			}
		break;
		case 7: {
			graphik.loescheText("Rot-Schwarz-Suchbaum: Durchsuche in pre-order");
			// Traversal codes are 1 for pre-order, 2 for in-order and 3 for post-order.
			Suchbaum.durchsucheBaum(graphik, wurzel, 1);
		}
		break;
		case 8: {
			graphik.loescheText("Rot-Schwarz-Suchbaum: Durchsuche in in-order");
			Suchbaum.durchsucheBaum(graphik, wurzel, 2);
		}
		break;
		case 9: {
			graphik.loescheText("Rot-Schwarz-Suchbaum: Durchsuche in post-order");
			Suchbaum.durchsucheBaum(graphik, wurzel, 3);
		}
		}
		// Every case ends here with a redraw and the statistics line.
		graphik.zeicheBaum(wurzel);
		graphik.reinitBaum(wurzel);
		graphik.setTitle("Rot-Schwarz-Suchbaum");
		graphik.loescheText("Rot-Schwarz-Suchbaum: enthaelt " + graphik.baumFuellung() + " Elemente. Maximale Tiefe = "
				+ graphik.baumTiefe());
	}
}

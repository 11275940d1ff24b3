/*
 * Keeps one binary search tree in the static root wurzel and drives its animated display through a
 * Graphik window. suchBaum is the entry point: it picks an action by the funktion code, such as
 * insert, delete, search, bulk or random insertion, or a traversal. It delegates the per-node work
 * to SuchDaten methods and to the recursive helpers here. After every action it redraws the tree
 * and reports its size and maximum depth. Because the root is static, every call works on the same
 * tree until code 0 resets it.
 */
package calneTo;

import java.util.Random;

public class Suchbaum {
	//---------------------------------------------
	// G R A P H I S C H E R  S U C H B A U M
	//---------------------------------------------
	
	static SuchDaten wurzel=null;
    /**
     * Created lazily on the first random insert-and-delete run, then reused, so later runs
     * continue the same random sequence.
     */
    static Random rand6;
	
	static void einfuegen(Graphik graphik,int key) {
		// The first key only becomes the root, with no moving animation; later keys are animated
		// and passed down from the root.
		if(wurzel==null) wurzel=new SuchDaten(key);
		else {
			if(graphik != null) graphik.initMover(key,1);
			wurzel.einfuegen(graphik,key);
		}
    }

	static void einfuegenWeighted(Graphik graphik,int key) {
		if(wurzel==null) wurzel=new SuchDaten(key);
		else {
			if(graphik != null) graphik.initMover(key,1);
			wurzel.einfuegenWeighted(graphik,key);
		}
    }

	static void loeschen(Graphik graphik,int key) {
		if(wurzel==null) return;
		if(graphik != null) graphik.initMover(key,0);
		// The root is reassigned from the result of entferne because removing the root node can
		// yield a different root or null.
		wurzel=wurzel.entferne(graphik,key);
		if(wurzel == null) graphik.clear2();
    }

	/**
	 * Walks down from knoten and hangs a new node for key under the first free child slot. It
	 * returns that new node's parent, or null when knoten is null. Keys equal to a node's key go
	 * left, so inserting 5 into a tree whose root is 5 with no left child makes the new node the
	 * root's left child.
	 */
	static SuchDaten findeZumEinfuegen(SuchDaten knoten, int key) {
		if(knoten == null) return null;
		if(knoten.key>=key) {
			if(knoten.links != null) return findeZumEinfuegen(knoten.links,key);
			else {
				knoten.links=new SuchDaten(key);
				return knoten;
			}
		} else {
			if(knoten.rechts != null) return findeZumEinfuegen(knoten.rechts,key);
			else {
				knoten.rechts=new SuchDaten(key);
				return knoten;
			}
		}
    }

	/**
	 * Highlights each node in the order set by order: 1 is pre-order, 2 is in-order and 3 is
	 * post-order; any other value only recurses without highlighting. In-order on this tree yields
	 * ascending keys.
	 */
	static void durchsucheBaum(Graphik graphik, SuchDaten knoten, int order) {
		if(knoten == null) return;
		if(order == 1) graphik.highliteBBaumColor(knoten.obj,4,500);
		durchsucheBaum(graphik, knoten.links, order);
		if(order == 2) graphik.highliteBBaumColor(knoten.obj,4,500);
		durchsucheBaum(graphik, knoten.rechts, order);
		if(order == 3) graphik.highliteBBaumColor(knoten.obj,4,500);
    }

	/**
	 * Mirrors durchsucheBaum by visiting the right subtree before the left, so order 2 highlights
	 * keys in descending order.
	 */
	static void durchsucheBaumRueckwaerts(Graphik graphik, SuchDaten knoten, int order) {
		if(knoten == null) return;
		if(order == 1) graphik.highliteBBaumColor(knoten.obj,4,500);
		durchsucheBaumRueckwaerts(graphik, knoten.rechts, order);
		if(order == 2) graphik.highliteBBaumColor(knoten.obj,4,500);
		durchsucheBaumRueckwaerts(graphik, knoten.links, order);
		if(order == 3) graphik.highliteBBaumColor(knoten.obj,4,500);
	}
	
	/**
	 * Binaere Suchbaeume.
	 * @param laenge beim Zufallsfeld: Anzahl der Elemente im Zufallsfeld
	 */
	public static void suchBaum(Graphik graphik, DataSet[] Feld, int funktion, int laenge, int key) {
		if(graphik != null) graphik.setVisible(true);
		switch(funktion) {
			case -1:	// Reinit
				graphik.clearAll();
				if(wurzel != null) {
					graphik.zeicheBaum(wurzel);
					graphik.reinitBaum(wurzel);
				}
				break;
			case 0: // Init
				graphik.clearAll();
				wurzel=null;
				break;
			case 1: // einzelnes Element einfuegen
				einfuegen(graphik, key);
				break;
			case 2: // Array in Suchbaum einfuegen
				// Inserts at most laenge keys and never more than the array holds; for example,
				// laenge 20 with a 10-element Feld inserts 10 keys.
				for(int i=0; i<Math.min(laenge,Feld.length); i++){
					einfuegen(graphik, Feld[i].key);
					// At maximum speed the per-step morph and the pause check are skipped, and
					// only the plain redraw below runs.
					if(!MainCalneTo.graphikMaxSpeed()) {
						graphik.morphBaum(wurzel,wurzel);
						graphik.zeicheBaum(wurzel);
						graphik.reinitBaum(wurzel);
						// This break leaves only the for loop, so the closing redraw after the
						// switch still runs.
						if(MainCalneTo.anhaltenOderBeenden(graphik)) break;
					}
					graphik.zeicheBaum(wurzel);
					graphik.reinitBaum(wurzel);
				}
				break;
			case 3: // Suchen
				if(wurzel == null) {
					graphik.loescheText("Binaerer Suchbaum: Im leeren Baum Schluessel "+key+" nicht gefunden!");
					break;
				}
				if(wurzel.suchen(graphik, key) == null) {
					graphik.loescheText("Binaerer Suchbaum: Schluessel "+key+" nicht gefunden!");
					graphik.highliteBBaumColor(wurzel.obj,7,4000);
				}
				break;
			case 4: // Alle suchen
				if(wurzel == null) {
					graphik.loescheText("Binaerer Suchbaum: Im leeren Baum Schluessel "+key+" nicht gefunden!");
					break;
				}
				if(wurzel.sucheAlle(graphik, key) == null) {
					graphik.loescheText("Binaerer Suchbaum: Schluessel "+key+" nicht gefunden!");
					graphik.highliteBBaumColor(wurzel.obj,7,4000);
				}
				break;
			case 5: // Einzelnes Element loeschen
				loeschen(graphik, key);
				graphik.morphBaum(wurzel,wurzel);
				graphik.zeicheBaum(wurzel);
				graphik.reinitBaum(wurzel);
				break;
			case 6: { // Loesche und Fuege in Zufallsfolge.
				if(rand6 == null) rand6 = new Random(12345*System.currentTimeMillis());
				// Each round deletes one random key in 0..99, which may not be present, then
				// inserts another random key in 0..99.
				for(int i=0 ; i<laenge; i++){
					loeschen(graphik, rand6.nextInt(100));
					if(!MainCalneTo.graphikMaxSpeed()) {
						graphik.morphBaum(wurzel,wurzel);
						graphik.zeicheBaum(wurzel);
						graphik.reinitBaum(wurzel);
						if(MainCalneTo.anhaltenOderBeenden(graphik)) break;
					}
					einfuegen(graphik, rand6.nextInt(100));
					if(!MainCalneTo.graphikMaxSpeed()) {
						graphik.morphBaum(wurzel,wurzel);
						graphik.zeicheBaum(wurzel);
						graphik.reinitBaum(wurzel);
						if(MainCalneTo.anhaltenOderBeenden(graphik)) break;
					}
					graphik.zeicheBaum(wurzel);
					graphik.reinitBaum(wurzel);
				}
				break;
			}
			case 7: 
				graphik.loescheText("Binaerer Suchbaum: Durchsuche pre-order");
				durchsucheBaum(graphik, wurzel, 1);
				break;
			case 8: 
				graphik.loescheText("Binaerer Suchbaum: Durchsuche in-order");
				durchsucheBaum(graphik, wurzel, 2);
				break;
			case 9: 
				graphik.loescheText("Binaerer Suchbaum: Durchsuche post-order");
				durchsucheBaum(graphik, wurzel, 3);
				break;
			case 10: 
				graphik.loescheText("Binaerer Suchbaum: Durchsuche pre-order");
				durchsucheBaumRueckwaerts(graphik, wurzel, 1);
				break;
			case 11: 
				graphik.loescheText("Binaerer Suchbaum: Durchsuche in-order");
				durchsucheBaumRueckwaerts(graphik, wurzel, 2);
				break;
			case 12: 
				graphik.loescheText("Binaerer Suchbaum: Durchsuche post-order");
				durchsucheBaumRueckwaerts(graphik, wurzel, 3);
				break;
		}
		// Runs after every action, including unknown codes, so the picture and the element count
		// always reflect the current tree.
		graphik.zeicheBaum(wurzel);
		graphik.reinitBaum(wurzel);
		graphik.setTitle("Binaerer Suchbaum");
		
		graphik.loescheText("Binaerer Suchbaum: enthaelt "+graphik.baumFuellung()+" Elemente. Maximale Tiefe = "+graphik.baumTiefe());
	}


}

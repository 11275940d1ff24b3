/*
 * Drives a splay tree visualisation whose root is kept in the static field wurzel. splayDaten
 * takes an operation code and, for each code, calls into SplayDaten or Suchbaum to clear, insert,
 * search, delete, run a random test or traverse the tree. It redraws the tree and reports its size
 * and depth after every code except delete on an empty tree. The static SplayDaten.splay value,
 * set by the SplayDaten calls, decides whether a final rotate() step is still needed.
 * findeZumEinfuegen is a separate plain binary-search-tree insert on SuchDaten nodes.
 */
package calneTo;

import java.util.Random;

			// Splay-Baum

public class SplayBaum {

	/**
	 * The same tree is kept between calls, so codes -1 and 0 work on whatever earlier calls built.
	 */
	static SplayDaten wurzel=null;
	/**
	 * Created once on the first random test and reused after that, so later tests continue the
	 * same random sequence.
	 */
	static Random rand6;
	
		// Fügt Knoten in Splay-Baum ein, ohne Rückgabewert
	static void splayEinfuegen(Graphik graphik, int key) {
		// An empty tree gets the key as its root, and SplayDaten.splay is reset to 0 so no
		// rotation is applied.
		if(wurzel==null) {
			wurzel = new SplayDaten(key);
			SplayDaten.splay=0;
		}
		else {
			if(graphik!=null) graphik.initMover(key, 4);
			wurzel = wurzel.splayEinfuegen(graphik,key);
			// A nonzero SplayDaten.splay after insertion means one rotation is still pending; the
			// tree is drawn before it and rebuilt after it.
			if(SplayDaten.splay!=0) {
				graphik.morphBaum(wurzel, wurzel);
				graphik.zeicheBaum(wurzel);
				graphik.reinitBaum(wurzel);
				wurzel = wurzel.rotate();
			}
		}
	}

		// Findet Platz für neuen Knoten und fügt ihn dort ein
	static SuchDaten findeZumEinfuegen(SuchDaten knoten, int key) {
		// Equal keys go to the left subtree. Returns the parent of the new node, or null only when
		// called on an empty subtree.
		if(knoten==null) return null;
		else if(knoten.key>=key) {
			if(knoten.links!=null) return findeZumEinfuegen(knoten.links, key);
			else {
				knoten.links = new SuchDaten(key);
				return knoten;
			}
		}
		else {
			if(knoten.rechts!=null) return findeZumEinfuegen(knoten.rechts, key);
			else {
				knoten.rechts = new SuchDaten(key);
				return knoten;
			}
		}
	}
	
		// Haupt-Prozedur
	public static void splayDaten(Graphik graphik, 
			DataSet[] Feld, int funktion,
					int laenge, int schluessel) {
		if(graphik!=null) graphik.setVisible(true);
		// Codes: -1 redraw, 0 clear, 1 insert one key, 2 insert the array, 3 search with splaying,
		// 4 search without rotation, 5 delete, 6 random test, 7 to 12 traversals. Other codes only
		// reach the final redraw.
		switch(funktion) {
			case -1:    // alte Daten
				graphik.clearAll();
				if(wurzel!=null) {
					graphik.zeicheBaum(wurzel);
					graphik.reinitBaum(wurzel);
				}
				break;
			case 0:    // Löschen
				graphik.clearAll();
				wurzel=null;
				break; 
			case 1:    // Einfügen eines Knotens
				splayEinfuegen(graphik, schluessel);
				graphik.loescheText("Splay-Suchbaum: Rotiere Schluessel "+schluessel+"!");
				graphik.morphBaum(wurzel, wurzel);
				graphik.zeicheBaum(wurzel);
				graphik.reinitBaum(wurzel);
				break; 
			case 2:    // Einfügen von Feld
				// Inserts at most laenge keys, and never more than the array holds.
				for(int i=0; i<Math.min(laenge, Feld.length); i++) {
					splayEinfuegen(graphik, Feld[i].key);
					if(!MainCalneTo.graphikMaxSpeed()) {
						graphik.loescheText("Splay-Suchbaum: Rotiere Schluessel "+Feld[i].key+"!");
						graphik.morphBaum(wurzel, wurzel);
						graphik.zeicheBaum(wurzel);
						graphik.reinitBaum(wurzel);		
						// This break leaves only the for loop; the switch's own break follows it.
						if(MainCalneTo.anhaltenOderBeenden(graphik)) break;
					}
					graphik.zeicheBaum(wurzel);
					graphik.reinitBaum(wurzel);
				}
				break; 
			case 3:     // Suchen eines Knotens
				if(graphik!=null) graphik.initMover(schluessel, 1);
				if(wurzel==null) {}
				else {
					wurzel = wurzel.splaySuchen(graphik,schluessel);
					// SplayDaten.splay equal to 100 is taken as not found; otherwise the last
					// rotation brings the key to the root, which is highlighted.
					if(SplayDaten.splay!=100){
						wurzel = wurzel.rotate();
						graphik.morphBaum(wurzel, wurzel);
						graphik.zeicheBaum(wurzel);
						graphik.reinitBaum(wurzel);
						graphik.loescheText("Splay-Suchbaum: Schluessel "+schluessel+" gefunden!");
						graphik.highliteBBaumColor(wurzel.obj, 4, 4000);
					}
					else {
						graphik.loescheText("Splay-Suchbaum: Schluessel "+schluessel+" nicht gefunden!");
						graphik.highliteBBaumColor(wurzel.obj, 7, 4000);
					}
				}
				break; 
			case 4:     // Suchen eines Knotens ohne Rotation
				// Only a missing key gives a message here; the tree is not restructured.
				if(wurzel!=null && wurzel.sucheAlle(graphik, schluessel)==null) {
					graphik.loescheText("Splay-Suchbaum: Schluessel "+schluessel+" nicht gefunden!");
					graphik.highliteBBaumColor(wurzel.obj, 7, 4000);
				}
				break; 
			case 5:     // Löschen eines Knotens
				// Returns before the final redraw when the tree is empty.
				if(wurzel==null) return;
				else {
					if(graphik!=null) graphik.initMover(schluessel, 0);
					wurzel = wurzel.splayEntferne(graphik, schluessel);
					if(wurzel==null) graphik.clear2();
					graphik.morphBaum(wurzel, wurzel);
					graphik.zeicheBaum(wurzel);
					graphik.reinitBaum(wurzel);
				}
				break; 
			case 6:     // Test für Löschen eines Knotens
				// The seed depends on the clock, so each program run makes a different test
				// sequence.
				if(rand6==null) rand6 = new Random(
						12345*System.currentTimeMillis());
				// Each round splays a random key from 0 to 98, deletes another random key while
				// the tree is not empty, then always inserts a third, so the tree tends to grow.
				for(int i=0; i<laenge; i++) {
					if(wurzel!=null) {
						wurzel = wurzel.splaySuchen(graphik, rand6.nextInt(99));
						if(!MainCalneTo.graphikMaxSpeed()) {
							graphik.morphBaum(wurzel, wurzel);
							graphik.zeicheBaum(wurzel);
							graphik.reinitBaum(wurzel);
							if(MainCalneTo.anhaltenOderBeenden(graphik)) break;
						};
						wurzel = wurzel.splayEntferne(graphik, rand6.nextInt(99));
						if(!MainCalneTo.graphikMaxSpeed()) {
							graphik.morphBaum(wurzel, wurzel);
							graphik.zeicheBaum(wurzel);
							graphik.reinitBaum(wurzel);
							if(MainCalneTo.anhaltenOderBeenden(graphik)) break;
						}
						graphik.zeicheBaum(wurzel);
						graphik.reinitBaum(wurzel);
					}
					splayEinfuegen(graphik, rand6.nextInt(99));
					graphik.morphBaum(wurzel, wurzel);
					graphik.zeicheBaum(wurzel);
					graphik.reinitBaum(wurzel);
				}
				break; 
			case 7: 
				graphik.loescheText("Splay-Suchbaum: Durchsuche pre-order");
				// Traversal mode 1, 2 or 3 selects pre-, in- or post-order; codes 10 to 12 pass
				// the same modes to the Rueckwaerts variant.
				Suchbaum.durchsucheBaum(graphik, wurzel, 1);
				break;
			case 8: 
				graphik.loescheText("Splay-Suchbaum: Durchsuche in-order");
				Suchbaum.durchsucheBaum(graphik, wurzel, 2);
				break;
			case 9: 
				graphik.loescheText("Splay-Suchbaum: Durchsuche post-order");
				Suchbaum.durchsucheBaum(graphik, wurzel, 3);
				break;
			case 10: 
				graphik.loescheText("Splay-Suchbaum: Durchsuche pre-order");
				Suchbaum.durchsucheBaumRueckwaerts(graphik, wurzel, 1);
				break;
			case 11: 
				graphik.loescheText("Splay-Suchbaum: Durchsuche in-order");
				Suchbaum.durchsucheBaumRueckwaerts(graphik, wurzel, 2);
				break;
			case 12: 
				graphik.loescheText("Splay-Suchbaum: Durchsuche post-order");
				Suchbaum.durchsucheBaumRueckwaerts(graphik, wurzel, 3);
				break;
		}
		// The closing redraw and size report run after every code.
		graphik.zeicheBaum(wurzel);
		graphik.reinitBaum(wurzel);
		graphik.setTitle("Splay-Suchbaum");
		graphik.loescheText("Splay-Suchbaum: enthaelt "+graphik.baumFuellung()+" Elemente. "
				+"Maximale Tiefe = "+graphik.baumTiefe());
	}
}

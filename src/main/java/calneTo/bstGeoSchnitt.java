/*
 * Sweeps line segments in ascending y to find and animate their crossings. Nodes form a Y-tree
 * ordered by key and an X-tree ordered by their line's maxX, whose root wurzelX, like graphik, is
 * static and shared by all nodes. An in-order walk of the Y-tree (go or go2) inserts a line into
 * the X-tree at the node whose key equals its minY and, at the key equal to its maxY, removes it
 * and reports X-tree lines whose x-range overlaps it.
 */
package calneTo;

import java.awt.Color;

/**
 * Geometrie
 */
class bstGeoSchnitt {
	Line line;

	/**
	 * links and rechts build the Y-tree, lX and rX the X-tree; the node in grahikLinkToYmax, when
	 * set, has its drawing removed together with this one's.
	 */
	bstGeoSchnitt links, rechts, lX, rX, grahikLinkToYmax;
	static bstGeoSchnitt wurzelX;
	int key;

	/**
	 * Y-T
	 * 
	 * @param li The
	 */
	public bstGeoSchnitt(Line li) {
		line = li;
		rechts = null;
		links = null;
		// Each node built this way clears the shared X-tree root, starting a fresh sweep.
		wurzelX = null;
		key = li.minY();
	}

	/**
	 * Y-T
	 * 
	 * @param g  Graphik
	 * @param li The
	 */
	public bstGeoSchnitt(Graphik g, Line li) {
		line = li;
		rechts = null;
		links = null;
		wurzelX = null;
		key = li.minY();
		graphik = g;
	}

	/**
	 * konstruktur
	 * 
	 * @param wurzel Wurzel des Y-Baums
	 * @param li     Linie
	 * @param k      Schluessel
	 */
	public bstGeoSchnitt(bstGeoSchnitt wurzel, Line li, int k) {
		line = li;
		key = k;
		rechts = null;
		links = null;
		// The node joins the given root's Y-tree under key k, which need not be the line's minY.
		wurzel.insertY(this);
	}

	/**
	 * 
	 * @param knoten f
	 */
	private void insertY(bstGeoSchnitt knoten) {
		// Equal or smaller keys go left, so the in-order walk sees ascending keys, a later node of
		// equal key before earlier ones.
		if (key >= knoten.key) {
			if (links == null) {
				links = knoten;
			} else {
				links.insertY(knoten);
			}
		} else if (rechts == null) {
			rechts = knoten;
		} else {
			rechts.insertY(knoten);
		}
	}

	/**
	 * 
	 * @param knoten zu entfernender Knoten
	 * @return neue Wurzel oder null
	 */
	private bstGeoSchnitt remove0X(bstGeoSchnitt knoten) {
		// Lines are matched by reference.
		if (knoten.line == wurzelX.line) {
			wurzelX = remX(wurzelX);
			return wurzelX;
		} else {
			return remove1X(knoten);
		}
	}

	/**
	 * Entfernt den Knoten aus dem X-Baum
	 * 
	 * @param knoten The
	 * @return X
	 */
	private bstGeoSchnitt remove1X(bstGeoSchnitt knoten) {
		if (lX != null && lX.line == knoten.line) {
			lX = remX(lX);
		} else if (rX != null && rX.line == knoten.line) {
			rX = remX(rX);
		} else if (line.maxX() >= knoten.line.maxX()) {
			if (lX != null) {
				return lX.remove1X(knoten);
			}
		} else if (rX != null) {
			return rX.remove1X(knoten);
		}
		return null;
	}

	/**
	 * 
	 * @param knoten The
	 * @return middle node
	 */
	private bstGeoSchnitt remX(bstGeoSchnitt knoten) {
		bstGeoSchnitt r = knoten.rX, l = knoten.lX, m = knoten;
		if (l == null) {
			return r;
		}
		if (r == null) {
			return l;
		}
		// Deletion by predecessor: a left child without right child takes over and gets the right
		// subtree; otherwise the rightmost node m of the left subtree is unhooked, its left
		// subtree given to its parent, and m takes the deleted node's place.
		if (l.rX == null) {
			l.rX = r;
			return l;
		}
		while (l.rX.rX != null) {
			l = l.rX;
		}
		m = l.rX;
		l.rX = m.lX;
		m.lX = knoten.lX;
		m.rX = r;
		return m;
	}

	/**
	 * 
	 * @param knoten kum
	 */
	private void insertX(bstGeoSchnitt knoten) {
		if (line.maxX() >= knoten.line.maxX()) {
			if (lX == null) {
				lX = knoten;
			} else {
				lX.insertX(knoten);
			}
		} else if (rX == null) {
			rX = knoten;
		} else {
			rX.insertX(knoten);
		}
	}

	static int anz = 0;
	static Graphik graphik;
	linienGraphik linegr;

	/**
	 * Inorder-Durchlauf: Linien bei minY in den X-Baum einfuegen, bei maxY
	 * entfernen und nach Schnitten suchen
	 */
	public void go() { // InorderDo
		if (MainCalneTo.anhaltenOderBeenden(graphik)) {
			return;
		}
		if (links != null) {
			links.go();
		}

		// A horizontal line passes both key tests in one node, so it is inserted, then removed and
		// searched.
		if (key == line.minY()) {
			if (wurzelX == null) {
				wurzelX = this;
			} else {
				wurzelX.insertX(this);
			}
			// Zeichne
			if (line.minY() < line.maxY()) {
				linegr = GraphikAlgoFunktion.zeichneLinie(graphik, line, Color.red, 2);
			} else {
				linegr = GraphikAlgoFunktion.zeichneLinie(graphik, line, Color.blue, 2);
			}

			if (!MainCalneTo.timerMaximumValue()) {
				GraphikAlgorithmenImplement.warte(graphik);
			}
		}
		if (key == line.maxY()) {
			if (wurzelX != null) {
				// Removing first keeps the line from matching itself; the tree then holds the
				// lines whose minY has been passed but not their maxY.
				wurzelX.remove0X(this);
			}
			if (wurzelX != null) {
				wurzelX.searchX(line);
			}
			if (linegr != null) {
				graphik.Objekte.remove(linegr);
			}
			if (grahikLinkToYmax != null && grahikLinkToYmax.linegr != null) {
				graphik.Objekte.remove(grahikLinkToYmax.linegr);
			}

		}

		if (MainCalneTo.anhaltenOderBeenden(graphik)) {
			return;
		}
		if (rechts != null) {
			rechts.go();
		}
	}

	/**
	 * X Do
	 * 
	 * @param v L
	 */
	private void searchX(Line v) {
		// Left subtrees hold no larger maxX, so they are entered only if v starts at or before
		// this maxX; a cut is an overlap of x-ranges, the y-overlap coming from the sweep.
		if ((v.minX() <= line.maxX()) && lX != null) {
			lX.searchX(v);
		}
		if ((v.minX() <= line.maxX()) && line.minX() <= v.maxX()) {
			GraphikAlgorithmenImplement.aus("\n" + v + " cuts " + line);
			// The cross marks this line's minX at the horizontal v's y.
			if (v.minY() == v.maxY()) {
				GraphikAlgoFunktion.zeichneKreuz2(graphik, line.minX(), v.minY(), 2.0, 2.0, 10, 2);
			}
			if (!MainCalneTo.timerMaximumValue()) {
				GraphikAlgorithmenImplement.warte(graphik);
			}
		}
		if ((line.minX() <= v.maxX()) && rX != null) {
			rX.searchX(v);
		}
	}

	/**
	 * Wie go, aber nur nicht-waagrechte Linien kommen in den X-Baum und nur
	 * waagrechte Linien werden dort gesucht
	 */
	public void go2() { // InorderDo
		if (MainCalneTo.anhaltenOderBeenden(graphik)) {
			return;
		}
		if (links != null) {
			links.go2();
		}
		if (key == line.minY()) {
			// Only non-horizontal lines enter the X-tree and only horizontal ones query it, so
			// only horizontal against non-horizontal crossings are reported.
			if (line.minY() != line.maxY()) {
				if (wurzelX == null) {
					wurzelX = this;
				} else {
					wurzelX.insertX(this);
				}
			}
			if (line.minY() < line.maxY()) {
				linegr = GraphikAlgoFunktion.zeichneLinie(graphik, line, Color.red, 2);
			} else {
				linegr = GraphikAlgoFunktion.zeichneLinie(graphik, line, Color.blue, 2);
			}
			if (!MainCalneTo.timerMaximumValue()) {
				GraphikAlgorithmenImplement.warte(graphik);
			}

		}
		if (key == line.maxY()) {
			if (line.minY() != line.maxY()) {
				if (wurzelX != null) {
					wurzelX.remove0X(this);
				}
			}
			if (line.minY() == line.maxY()) {
				if (wurzelX != null) {
					wurzelX.searchX(line);
				}
			}
			if (linegr != null) {
				graphik.Objekte.remove(linegr);
			}
			if (grahikLinkToYmax != null && grahikLinkToYmax.linegr != null) {
				graphik.Objekte.remove(grahikLinkToYmax.linegr);
			}
		}
		if (MainCalneTo.anhaltenOderBeenden(graphik)) {
			return;
		}
		if (rechts != null) {
			rechts.go2();
		}
	}
}

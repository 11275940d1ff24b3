/*
 * Sorts DataSet arrays by key with a run-based merge sort. There is one version without display
 * and two animated through a Graphik. The four-field versions split the input runs alternately
 * over two Daten holders, merge run pairs alternately into two output holders, and swap input and
 * output pairs until a pass writes nothing to the second output. The two-field version calls
 * mischen112 repeatedly to merge neighbouring run pairs from one array into the other and back. It
 * stops once a pass needed at most one call.
 */
package calneTo;

class Mischen {
	// ------------------------------------------------------------------------------
	// sortiereDurchMischen
	// Mergesort
	// ------------------------------------------------------------------------------
	static void sortiereDurchMischen(DataSet[] Feld) {
		Daten d2 = new Daten(Feld.length,0);
		Daten d3 = new Daten(Feld.length,0);
		Daten d4 = new Daten(Feld.length,0);
		// d5 wraps the input; d2, d3 and d4 get the full capacity because a single holder may
		// receive every element, as d2 does when the input is one run.
		Daten d5 = new Daten(Feld);
		// Alternates kopiere calls into d2 and d3 until the input is exhausted; the inner check
		// stops before d3 when the last part went to d2.
		while (d5.nochMehr()) {
			d2.kopiere(d5);
			if (!d5.nochMehr())
				break;
			d3.kopiere(d5);
		}
		d2.aufLesenSetzen();
		d3.aufLesenSetzen();
		d4.aufAnfangSetzen();
		d5.aufAnfangSetzen();
		// The returned holder can be any of the four, since roles swap between passes; its Feld
		// must hold at least Feld.length elements for the copy back.
		d2 = mischeAlleLaeufe(d2,d3,d4,d5);
		System.arraycopy(d2.Feld,0,Feld,0,Feld.length);
	}
	// Listen aufeinander-Losmischen
	static Daten mischeAlleLaeufe(Daten d2, Daten d3, Daten d4, Daten d5){
		while (true) {
			d4.aufAnfangSetzen();
			d5.aufAnfangSetzen();
			do {
				d4.mische(d2,d3);   // einen Lauf nach d4 mischen
				// Leaves before touching d5 when both inputs are exhausted, so a pass that yields
				// a single run leaves d5 with ende 0.
				if (!(d2.nochMehr()| d3.nochMehr()))  break; 
				d5.mische(d2,d3);   // den naechsten Lauf nach d5 mischen
			} while (d2.nochMehr()| d3.nochMehr()); // bis d2 und d3 leer sind!
			d4.aufLesenSetzen();
			d5.aufLesenSetzen();
			// An empty d5 means this pass put everything into d4; otherwise the outputs become the
			// next inputs and the old inputs are reused as outputs, reset by aufAnfangSetzen at
			// the loop top.
			if (d5.ende == 0)
				return d4;
			Daten z = d2;
			d2 = d4;
			d4 = z;
			z = d3;
			d3 = d5;
			d5 = z;
		}
	}
	// ------------------------------------------------------------------------------
	// sortiereDurchMischenxx
	// Mergesort , graphische Version
	// 2 Felder
	// ------------------------------------------------------------------------------
	static void sortiereDurchMischenxx(Graphik g, DataSet[] Feld) { 
			// d2 shows the data in field 1 and d3 is the empty target shown in field 2.
			DatenG d2 = new DatenG(g,Feld);
			DatenG d3 = new DatenG(g,Feld.length,0);
			g.setTitle("Merge on Fields");
			g.loescheText("Merge Sort: distribute to fields! ");
			g.zeichneFeld(50,1,d2.Feld);  // zeigt 2 Felder an
			g.zeichneFeld(50,2,d3.Feld);
			g.reinit(50,1,d2.ende,d2.Feld,-1);  // aktualisiert das Feld 1
			int mischen = 1;
			int p;
			while (true) {
				if (mischen == 2) {
					int z = 0;
					p = 0;
					while (z < d2.length) {
						p++;
						z = mischen111(g,d2,d3,1,z);
						g.fehlstellungen(d2.Feld);
						System.out.println(z);
					}
				} else {
					// Pass from d2 into d3: each mischen112 call merges the run pair starting at z
					// and returns where the next pair starts, and p counts the calls.
					int z = 0;
					p = 0;
					while (z < d2.length) {
						p++;
						z = mischen112(g,d2,d3,1,z,2);
						System.out.println("12: "+z);
					}
					g.fehlstellungen(d3.Feld);
					g.clear();
					g.reinit(50,2,d3.length,d3.Feld,-1);
					// p <= 1 means the first call already reached the end, so d3 holds every
					// element in order.
					if (p <= 1) break;
					z = 0; p = 0;
					while (z < d2.length) {
						p++;
						// Pass back from d3 into d2, drawn in field 1, ending the same way when it
						// needed a single call.
						z = mischen112(g,d3,d2,1,z,1);
						System.out.println("21: "+z);
					}
					g.fehlstellungen(d2.Feld);
					g.clear();
					g.reinit(50,1,d2.length,d2.Feld,-1);
				}
				if (p <= 1) break;
			}
	}
	/**
	 * Merges the ascending run at start with the run after it in place in d2, buffering the first
	 * run at the same indices of d3; returns where the next run pair begins, or d2.length.
	 */
	static int mischen111(Graphik g, DatenG d2, DatenG d3, int mischen, int start) {
		int i = start,j = start;
		do {
			g.moveMix(i,j,50,2);
			d3.Feld[j++] = d2.Feld[i++];
			if (i >= d2.length)
				break;
			g.vergleich(j-1,i);
		} while (d3.Feld[j-1].key <= d2.Feld[i].key);
		// i1 reads the second run in d2, i2 the buffered first run in d3, k writes into d2; k
		// never passes i1 because at most i - start of the k - start elements taken come from the
		// buffer.
		int i1 = i,i2 = start, k = i2;
		// No second run exists, so the buffered run is only copied back.
		if (i >= d2.length) {
			while (i2 < i) {
				g.moveMix(i2,k,50,1);
				d2.Feld[k++] = d3.Feld[i2++];
			}
			return i1;
		}
		g.vergleich(i1,i2);
		if (d2.Feld[i1].key <= d3.Feld[i2].key) {
			g.moveMix(i1,k,50,1);
			d2.Feld[k++] = d2.Feld[i1++];

		} else {
			g.moveMix(i2,k,50,1);
			d2.Feld[k++] = d3.Feld[i2++];
		}
		while (i1 < d2.length && d2.Feld[k-1].key <= d2.Feld[i1].key) {
			if (i2 < i) {
				g.vergleich(i1,i2);
				if (d2.Feld[i1].key < d3.Feld[i2].key) {
					g.moveMix(i1,k,50,1);
					d2.Feld[k++] = d2.Feld[i1++];
				} else {
					g.moveMix(i2,k,50,1);
					d2.Feld[k++] = d3.Feld[i2++];
				}
			} else {
				g.clear();
				g.reinit(50,1,d2.length,d2.Feld,-1);
				// Buffer used up: here k equals i1, so the rest of the second run already lies in
				// place and this loop only advances while keys strictly rise.
				while (i1 < d2.length && d2.Feld[k-1].key < d2.Feld[i1].key) {
					g.vergleich(k-1,i1);
					g.moveMix(i1,k,50,1);
					d2.Feld[k++] = d2.Feld[i1++];
				}
				return i1;
			}
		}
		while (i2 < i) {
			g.moveMix(i2,k,50,1);
			d2.Feld[k++] = d3.Feld[i2++];
		}
		return i1;
	}

	/**
	 * Same merge as mischen111 but from d2 into the separate d3 at the same indices, so no buffer
	 * is needed; zielfeld selects the field drawn for the moves.
	 */
	static int mischen112(Graphik g, DatenG d2, DatenG d3, int mischen, int start, int zielfeld) {
		int i = start,j = start;
		do {
			j++;
			i++;
			if (i >= d2.length)
				break;
			g.vergleich(j-1,i);
		} while (d2.Feld[j-1].key <= d2.Feld[i].key);
		// Example with keys 3 5 1 4 2 and start 0: the first run ends at i = 2, merging writes 1,
		// 3 and 4, key 2 fails the run test against 4, the leftover 5 is appended and 4 is
		// returned.
		int i1 = i,i2 = start, k = i2;
		if (i >= d2.length) {
			while (i2 < i) {
				g.moveMix(i2,k,50,zielfeld);
				d3.Feld[k++] = d2.Feld[i2++];
			}
			return i1;
		}
		g.vergleich(i1,i2);
		// On a tie this first pick takes the second run; the strict test inside the loop below
		// takes ties from the first run.
		if (d2.Feld[i1].key <= d2.Feld[i2].key) {
			g.moveMix(i1,k,50,zielfeld);
			d3.Feld[k++] = d2.Feld[i1++];
		} else {
			g.moveMix(i2,k,50,zielfeld);
			d3.Feld[k++] = d2.Feld[i2++];
		}
		// Testing against the last written key ends the loop exactly when the second run ends:
		// that key is either the previous second-run key or a first-run key chosen because it was
		// not larger than d2.Feld[i1].
		while (i1 < d2.length && d3.Feld[k-1].key <= d2.Feld[i1].key) {
			if (i2 < i) {
				g.vergleich(i1,i2);
				if (d2.Feld[i1].key < d2.Feld[i2].key) {
					g.moveMix(i1,k,50,zielfeld);
					d3.Feld[k++] = d2.Feld[i1++];
				} else {
					g.moveMix(i2,k,50,zielfeld);
					d3.Feld[k++] = d2.Feld[i2++];
				}
			} else {
				while (i1 < d2.length && d3.Feld[k-1].key < d2.Feld[i1].key) {
					g.moveMix(i1,k,50,zielfeld);
					d3.Feld[k++] = d2.Feld[i1++];
				}
				return i1;
			}
		}
		// The second run ended first, so the rest of the first run is appended.
		while (i2 < i) {
			g.moveMix(i2,k,50,zielfeld);
			d3.Feld[k++] = d2.Feld[i2++];
		}
		return i1;
	}
	// ------------------------------------------------------------------------------
	// sortiereDurchMischen
	// Mergesort , graphische Version
	// 4 Felder
	// ------------------------------------------------------------------------------
	static void sortiereDurchMischen(Graphik g, DataSet[] Feld) { 
		// d4 starts with the data shown in field 3; d2, d3 and d5 are empty holders drawn as
		// fields 1, 2 and 4.
		DatenG d2 = new DatenG(g,Feld.length,0);
		DatenG d3 = new DatenG(g,Feld.length,0);
		DatenG d4 = new DatenG(g,Feld);
		DatenG d5 = new DatenG(g,Feld.length,0);
		g.setTitle("Merge on Fields");
		g.loescheText("Merge Sort: distribute to fields 1 and 2! ");
		g.zeichneFeld(50,1,d2.Feld);
		g.zeichneFeld(50,2,d3.Feld);
		g.zeichneFeld(0,4,d5.Feld);
		g.zeichneFeld(0,3,d4.Feld);
		g.reinit(0,3,d4.ende,d4.Feld,-1);
		// Splits the input alternately over fields 1 and 2; an abort request returns at once
		// without sorting.
		while (d4.hasMore()) {
			d2.kopiere(d4,1);
			if (!d4.hasMore())
				break;
			d3.kopiere(d4,2);
			if (MainCalneTo.anhaltenOderBeenden(g))
				return;
		}
		d2.fertig();
		d3.fertig();
		d4.first();
		d5.first();
		g.clear();
		g.reinit(50,1,d2.ende,d2.Feld,-1);
		g.reinit(50,2,d3.ende,d3.Feld,-1);
		// mischen counts all merges and p the passes, both only for the status text.
		int mischen = 0;
		int p = 0;
		while (true) {
			d4.first();
			d5.first();
			p++;
			while (true) {
				g.loescheText("Merge Sort: merge to field 3. "+(++mischen)+". merge"+", "+p+". run.");
				d4.mische(d2,d3,3);
				g.clear();
				g.reinit(50,1,d2.Index,d2.ende,d2.Feld,-1,true);
				g.reinit(50,2,d3.Index,d3.ende,d3.Feld,-1,true);
				g.reinit(0,3,0,d4.Index,d4.Feld,-1,false);
				g.reinit(0,4,0,d5.Index,d5.Feld,-1,false);
				if (!(d2.hasMore()| d3.hasMore()))
					break;
				g.loescheText("Merge Sort: merge to field 4. "+(++mischen)+". merge"+", "+p+". run.");
				d5.mische(d2,d3,4);
				g.clear();
				g.reinit(50,1,d2.Index,d2.ende,d2.Feld,-1,true);
				g.reinit(50,2,d3.Index,d3.ende,d3.Feld,-1,true);
				g.reinit(0,3,0,d4.Index,d4.Feld,-1,false);
				g.reinit(0,4,0,d5.Index,d5.Feld,-1,false);
				if (!(d2.hasMore()| d3.hasMore()))
					break;
				if (MainCalneTo.anhaltenOderBeenden(g))
					return;
			}
			d4.fertig();
			d5.fertig();
			// As in mischeAlleLaeufe, an empty d5 means d4 now holds one run in order; otherwise
			// the holders swap roles for the next pass.
			if (d5.ende == 0) {
				g.loescheText("Merge Sort: terminated!");
				g.fehlstellungen(d4.Feld);
				g.reinit(50,3,0,d4.Index,d4.Feld,d4.Feld.length,false);
				break;
			}
			DatenG z = d2; d2 = d4; d4 = z;
			z = d3; d3 = d5; d5 = z;
			g.clear();
			g.reinit(50,1,d2.Index,d2.ende,d2.Feld,-1,true);
			g.reinit(50,2,d3.Index,d3.ende,d3.Feld,-1,true);
			g.fehlstellungen();
			if (MainCalneTo.anhaltenOderBeenden(g))
				return;
		}
	}
}

package calneTo;

/**
 * These are insertion-sort variants on DataSet arrays, ordered by ascending key. Every method
 * rearranges references inside the given array, except insertSort, which fills a new array. The
 * overloads taking a Graphik draw the same steps and return early when
 * MainCalneTo.anhaltenOderBeenden reports true, leaving Feld partly sorted.
 */
public class Einfuegen {

	/**
	 * einfuegen: Direktes Einfügen (simple insertion, in situ)
	 * @param Feld Daten
	 */
	public static void einfuegen(DataSet[] Feld) {
		// Arrays of length 0 or 1 are already sorted. A null array is not checked and throws at
		// Feld.length.
		if (Feld.length <= 1)
			return;
		// Invariant: Feld[0..anfang-1] is sorted before each pass, and each pass grows it by one
		// element.
		for (int anfang = 1; anfang < Feld.length; anfang++) {
			DataSet aktuell = Feld[anfang];
			int index = anfang-1;
			// Strict > stops in front of an equal key, so equal keys keep their input order. index
			// >= 0 ends the scan when aktuell is the smallest so far.
			while (index >= 0 && Feld[index].key > aktuell.key) {
				Feld[index+1] = Feld[index];
				index--;
			}
			// index+1 is the gap left by the shifts, or 0 when every earlier element was larger.
			Feld[index+1] = aktuell;
		}
	}
	
	/**
	 * einfuegen: Direktes Einfügen (simple insertion, in situ)
	 * @param von   linke Grenze  (inklusiv)
	 * @param bis   rechte Grenze (inklusiv)
	 * @param Feld Daten
	 */
	public static void einfuegen(DataSet[] Feld, int von, int bis) {
		if (von < 0)
			return;
		if (Feld.length < bis)
			return;
		if (Feld.length <= 1)
			return;
		if (von == bis)
			return;
		// Only Feld[von..bis] is touched; the scan stops at von, so elements outside the range
		// take no part.
		for (int anfang = von+1; anfang <= bis; anfang++) {
			DataSet aktuelles = Feld[anfang];
			int key = aktuelles.key;
			int index = anfang-1;
			while (index >= von && Feld[index].key > key) {
				Feld[index+1] = Feld[index];
				index--;
			}
			Feld[index+1] = aktuelles;
		}
	}

	/**
	 * einfuegenAb: Direktes Einfügen (simple insertion, in situ),
	 *              aufsteigend, zurückwärts
	 * @param Feld Daten
	 */
	public static void einfuegenAb(DataSet[] Feld, int von, int bis) {
		// bis is clamped to the last index, so a larger bis sorts up to the array end.
		bis = Math.min(bis, Feld.length-1);
		if (bis < 1)
			return;
		
		// This works right to left: Feld[anfang+1..bis] is already sorted, and each pass takes one
		// more element from its left.
		for (int anfang = bis-1; anfang >= von; anfang--) {
			DataSet aktuelles = Feld[anfang];
			int key = aktuelles.key;
			
			// aktuelles wird nach hinten spielen, bis sein Platz freigemacht ist
			int index = anfang+1;
			// Strict < leaves the element in front of an equal key, so equal keys keep their input
			// order.
			while (index <= bis && Feld[index].key < key) {
				Feld[index-1] = Feld[index];
				index++;
			}
			// index-1 is the last slot vacated by the shifts. When index passed bis, the element
			// becomes the new Feld[bis].
			Feld[index-1] = aktuelles;
		}
	}
	
	/**
	 * einfuegenMitte: Direktes Einfügen (simple insertion, in situ)
	 *                 Es werden abwechselnd in der linken und rechten Hälfte
	 *                 Elemente einsortiert.
	 * @param von   linke Grenze  (inklusiv)
	 * @param bis   rechte Grenze (inklusiv)
	 * @param Feld Daten
	 */
	public static void einfuegenMitte(DataSet[] Feld, int von, int bis, int mitte) {
		bis = Math.min(bis, Feld.length-1);
		int oben = bis;
		if (oben < 1)
			return;
		
		int unten = von;
		// Invariant: Feld[von..unten-1] holds the keys <= mitte in ascending order,
		// Feld[oben+1..bis] holds the keys > mitte in ascending order, and Feld[unten..oben] is
		// unprocessed. Every left key is <= mitte < every right key, so the range is sorted once
		// the unprocessed part is empty, whatever value mitte has; mitte only decides how the work
		// is split.
		while (unten <= oben) {
			DataSet aktuelles = Feld[unten];
			int key = aktuelles.key;
			if (key <= mitte) {
				// aktuelles wird nach hinten spielen, bis sein Platz freigemacht ist
				int index = unten-1;
				while (index >= von && Feld[index].key > key) {
					Feld[index+1] = Feld[index];
					index--;
				};
				Feld[index+1] = aktuelles;
				unten++;
			} else {
				// Das Element von 'oben' rückt nach 'unten', der Platz 'oben' wird frei.
				Feld[unten] = Feld[oben];

				// Das aktuelle Element (key > mittelwert) wird nach hinten spielen, bis sein Platz freigemacht ist
				int index = oben+1;
				while (index <= bis && Feld[index].key < key) {
					Feld[index-1] = Feld[index];
					index++;
				}
				Feld[index-1] = aktuelles;
				oben--;
			}
		}
	}
	
	/**
	 * einfuegenMitte2: Direktes Einfügen (simple insertion, in situ)
	 *                  Vertauscht Elemente von "Oben" und "Unten": 
	 *   aktuelle Position ist unten: key <= Mittelwert:
	 *      fuege key ein. Returniere zur äußeren Schleife
	 *   aktuelle Position ist unten: key > Mittelwert:
	 *      Suche ein Element weiter oben bis dessen Schlüssel <= Mittelwert ist:
	 *         - Tausche das gefundene Element nach unten
	 *         - Versuche das aktuelle Element unten einzufügen.
	 *   Aktuelle Position ist oben; Diese wird optimal ausgenutzt
	 * @param von   linke Grenze  (inklusiv)
	 * @param bis   rechte Grenze (inklusiv)
	 * @param Feld Daten
	 */
	public static void einfuegenMitte2(DataSet[] Feld, int von, int bis, int mitte) {
		bis = Math.min(bis, Feld.length-1);
		int oben = bis;
		if (oben < 1)
			return;
		
		int unten = von;

		// These are the same two zones as in einfuegenMitte. A key > mitte at unten is left in
		// place; instead the top of the unprocessed part is consumed until a key <= mitte turns
		// up, which is swapped down to unten.
		main:
		while (unten <= oben) {
			do {
				DataSet aktuelles1  = Feld  [unten];
				int key1            = aktuelles1.key;
				if (key1 > mitte) {
					// Suche ein Element weiter oben bis dessen Schlüssel <= Mittelwert ist:
					DataSet aktuelles2;
					int key2;
					do {
						aktuelles2 = Feld  [oben];
						key2       = aktuelles2.key;
						if (key2 <= mitte) {
							// Das gefundene Element wird mit dem unteren vertauscht und wieder der
							// untere Index verwendet
							aktuelles1  = Feld  [unten];
							Feld  [unten] = Feld  [oben];
							Feld  [oben]  = aktuelles1;
							// The labelled continue restarts the outer do-loop, which re-reads
							// Feld[unten] (now key <= mitte) and inserts it on the left. The
							// swapped-up element stays at oben, still unprocessed, and is taken
							// again by the inner loop later.
							continue main;
						}
						
						// Das aktuelle Element (key > mittelwert) wird nach hinten spielen, bis sein Platz 
						// freigemacht ist
						int index = oben+1;
						while (index <= bis && Feld[index].key < key2) {
							Feld[index-1] = Feld[index];
							index++;
						}
						Feld[index-1] = aktuelles2;
					} while (--oben >= unten);
					// The inner loop only ends this way when oben passed unten. Every unprocessed
					// element, including the one at unten, had a key > mitte, and all of them now
					// sit in the right zone.
					return;
				} else {
					// Das aktuelle Element (key <= mittelwert) wird nach hinten spielen, bis sein Platz freigemacht ist
					int index = unten-1;
					while (index >= von && Feld[index].key > key1) {
						Feld[index+1] = Feld[index];
						index--;
					};
					Feld[index+1] = aktuelles1;
				}
			} while (oben >= ++unten);
			// The outer while is only re-entered through continue main. Falling out of the do-loop
			// means unten passed oben and the range is sorted.
			return;
		}
	}	

	/**
	 * einfuegen2: Direktes Einfügen mit "Umklammerung"
	 * @param Feld Daten
	 */
	public static void einfuegen2(DataSet[] Feld) {
		int len = Feld.length;
		if (Feld.length <= 1)
			return;
		
		// Feld[0] always holds the smallest key seen so far and bounds the unguarded scan below.
		DataSet minWert = Feld[0];
		int minKey = minWert.key;
		for (int anfang = 1; anfang < len; anfang++) {
			// Ein Element a[i] kann höchstens i Plätze weiter nach links springen, 
			// damit wird verhindert, dass der Index unter 0 geht.
			DataSet aktuelles = Feld[anfang];
			int key = aktuelles.key;
			// Only a strictly smaller key takes the shift-to-front path. A key equal to minKey
			// goes through the scan below and stops right after Feld[0], keeping input order.
			if (key < minKey) {
				// Der minWert wird immer im Feldelement[0] eingefügt. Kein Vergleichen und
				// Abbruch der inneren Schleife nötig.
				for (int index = anfang-1; index >= 0; index--)
					Feld[index+1] = Feld[index];
				Feld[0]= aktuelles;
				
				// Nur der minWert wird ständig gespeichert
				minWert = aktuelles;
				minKey  = key;
				continue;
			}
			
			// Ohne den Test, ob der Index unter 0 geht. Es ist gewährleistet, dass bei key < a[0]
			// sofort ein Test des Indexes durchgeführt und abgebrochen wird.
			int index = anfang-1;
			// The scan ends at index 0 at the latest because Feld[0].key == minKey <= key, so
			// index never drops below 0.
			while(Feld[index].key > key) {
				Feld[index+1] = Feld[index];
				index--;
			}
			Feld[index+1] = aktuelles;
		}
	}
	
	/**
	 * einfuegen22: Direktes Einfügen mit Umklammerung, das neue Minimum wird
	 * mit Feldelement[0] vertauscht
	 * @param Feld Daten
	 */
	public static boolean einfuegen22(DataSet[] Feld) {
		int len = Feld.length;
		if (Feld.length <= 1)
			return true;
		
		DataSet minWert = Feld[0];
		int minKey = minWert.key;
		for (int Anfang = 1; Anfang < len; Anfang++) {
			// Ein Element a[i] kann höchstens i Plätze weiter nach links springen, 
			// damit wird verhindert, dass der Index unter 0 geht.
			DataSet HilfsWert = Feld[Anfang];
			int key = HilfsWert.key;
			// Instead of shifting the whole prefix, the new minimum swaps places with Feld[0]. The
			// former minimum lands at Anfang and is then inserted by the ordinary loop below.
			if (key < minKey) {
				// Der minWert wird ohne Vergleichen im Feldelement[0] eingefügt.
				// Rausnehmen
				Feld[Anfang] = Feld[0];
				// Einfügen am Beginn
				Feld[0]= HilfsWert;
				
				// Nur der minWert wird ständig gespeichert
				minKey = key;
				// Re-read the displaced former minimum, now at Anfang. Its key is larger than the
				// new Feld[0].key, so the unguarded scan below still stops by index 0.
				HilfsWert = Feld[Anfang];
				key = HilfsWert.key;
			}
			
			int Lauf = Anfang-1;
			while(Feld[Lauf].key > key) {
				Feld[Lauf+1] = Feld[Lauf];
				Lauf--;
			}
			Feld[Lauf+1] = HilfsWert;
		}
		// Always true, so the result carries no information.
		return true;
	}

	/**
	 * einfuegen2: Direktes Einfügen mit Umklammerung im Bereich von..bis
	 * @param Feld Daten
	 */
	public static boolean einfuegen2(DataSet[] Feld, int von, int bis) {
		if (Feld.length < bis)
			return false;
		if (Feld.length <= 1)
			return true;
		
		// From here bis is exclusive.
		bis++;
		// Feld[von] plays the role of Feld[0] in einfuegen2: it always holds the smallest key of
		// Feld[von..Anfang-1], so the unguarded scan in the else branch stops at von at the
		// latest.
		DataSet minWert = Feld[von];
		int minKey = minWert.key;
		for (int Anfang = von+1; Anfang < bis; Anfang++) {
			// Ein Element a[i] kann höchstens i Plätze weiter nach links springen, 
			// damit wird verhindert, dass der Index unter 0 geht.
			DataSet HilfsWert = Feld[Anfang];
			int key = HilfsWert.key;
			if (key < minKey) {
				// Der minWert wird immer am Beginn eingefügt.
				for (int Lauf = Anfang-1; Lauf >= von; Lauf--) 
					Feld[Lauf+1] = Feld[Lauf];
				
				// Nur der minWert wird ständig gespeichert
				Feld[von]= HilfsWert;
				minWert = HilfsWert;
				minKey = key;
			} else {
				// Ohne den Test, ob der Index unter 0 geht. Es ist gewährleistet, dass bei key < a[0]
				// sofort ein Test des Indexes durchgeführt und abgebrochen wird.
				int Lauf = Anfang-1;
				while(Feld[Lauf].key > key) {
					Feld[Lauf+1] = Feld[Lauf];
					Lauf--;
				}
				Feld[Lauf+1] = HilfsWert;
			}
		}
		return true;
	}
	
	/**
	 * einfuegen3: Direktes Einfügen, immer 2 Elemente auf einmal, Automat mit If-Zweigen
	 * @param Feld Daten
	 */
	public static boolean einfuegen3(DataSet[] Feld, int von, int bis) {
		if (Feld.length < bis)
			return false;
		if (Feld.length <= 1)
			return true;
		
		DataSet HilfsWert1, HilfsWert2;
		int key1, key2;
		boolean gespeichert = false;
		boolean gespeichert2 = false;
		int von0 = von;
		
		// Pairs are taken as (Anfang, Anfang+1), so the elements after the sorted start must be
		// even in number. Example: von = 0, bis = 5 is 6 elements; bis-von is odd, so Feld[0..1]
		// is sorted first and the pairs are (2,3) and (4,5). With bis = 4, Feld[0] alone is the
		// start and the pairs are (1,2) and (3,4).
		if ((bis-von) % 2 == 1) {
			sort2(Feld, von);
			von++;
		}
		bis++;
		
		for (int Anfang = von+1; Anfang < bis; Anfang += 2) {
			// Ein Element a[i] kann höchstens i Plätze weiter nach links springen, 
			// damit wird verhindert, dass der Index unter 0 geht.
			HilfsWert1 = Feld[Anfang];
			HilfsWert2 = Feld[Anfang+1];
			key1 = HilfsWert1.key;
			key2 = HilfsWert2.key;
			
			// Order the pair locally so that key1 <= key2. The larger element is placed first
			// because it lands further right.
			if (key1 > key2) {
				HilfsWert1 = HilfsWert2;
				HilfsWert2 = Feld[Anfang];
				key1 = HilfsWert1.key;
				key2 = HilfsWert2.key;
			}
			
			int Lauf = Anfang-1;
			gespeichert = false;
			gespeichert2 = false;
			// While HilfsWert2 is unplaced both new elements are pending, so each larger sorted
			// element moves two places right.
			while (Lauf >= von0) {
				if (Feld[Lauf].key <= key2) {
					Feld[Lauf+2] = HilfsWert2;
					gespeichert2 = true;
					break;
				} else {
					Feld[Lauf+2] = Feld[Lauf];
					Lauf--;
				}
			}
			
			// From here only HilfsWert1 is pending, so shifts are by one place. If the first loop
			// ran past von0, Lauf < von0 and this loop is skipped.
			while (Lauf >= von0) {
				if (Feld[Lauf].key <= key1) {
					Feld[Lauf+1] = HilfsWert1;
					gespeichert = true;
					break;
				} else {
					Feld[Lauf+1] = Feld[Lauf];
					Lauf--;
				}
			}
			
			// If no loop placed them, every sorted element was larger, so the pair goes to
			// Feld[von0] and Feld[von0+1].
			if (!gespeichert2)
				Feld[von0+1] = HilfsWert2;
			
			if (!gespeichert)
				Feld[von0] = HilfsWert1;
		}
		return true;
	}

	/**
	 * einfuegen32: Direktes Einfügen, immer 2 Elemente auf einmal
	 * @param von   linke Grenze  (inklusiv)
	 * @param bis   rechte Grenze (inklusiv)
	 * @param Feld Daten
	 */
	public static boolean einfuegen32(DataSet[] Feld, int von, int bis) {
		
		if (von < 0)
			return false;
		if (Feld.length < bis)
			return false;
		if (Feld.length <= 1)
			return true;
		if (von == bis)
			return true;
		
		int von0 = von;
		// Vorverarbeitung: Das erste Element muss richtig positioniert sein.
		if ((bis-von) % 2 == 1) {
			// Erstes und zweites Element vertauschen, wenn nötig (direkt & in situ)
			sort2(Feld, von);
			von++;
		}
		bis++;
		
		// Each pass first orders the new pair. It then swaps the smaller one with Feld[von0] if
		// that is below the current minimum, and orders the pair again, because the old minimum
		// may have come in. Afterwards Feld[von0] <= key1 <= key2, so Feld[von0] ends both scans
		// below.
		for (int Anfang = von+1; Anfang < bis; Anfang += 2) {
			// Ermittle den Minimalwert, sortiere den größeren Wert
			// da beim Einfügen versucht wird, das nächste Paar mit dem 
			// Erstem zu vergleichen. Bei Gleichheit wäre das Überspringen 
			// des kleineren Wertes von Vorteil.
			sort2(Feld, Anfang);
			// Tauche das erste Element immer am Beginn unter.
			sort2(Feld, von0, Anfang);
			// Jetzt ist Feldelement[Anfang] < Feldelement[Anfang+1]
			sort2(Feld, Anfang);
			
			DataSet HilfsWert1 = Feld[Anfang];
			DataSet HilfsWert2 = Feld[Anfang+1];
			int key1 = HilfsWert1.key;
			int key2 = HilfsWert2.key;
			
			// Ab jetzt wird HilfsWert2 als Maximalwert angesehen.
			int Lauf = Anfang-1;
			
			// Both new elements are pending, so each larger sorted element moves two places. The
			// loop always ends through break, since Feld[von0].key <= key2.
			while (Lauf >= von0) {
				if (Feld[Lauf].key <= key2) {
					// key2 am richtigen Ort --> key1 zum Einfügen verwenden
					Feld[Lauf+2] = HilfsWert2;
					break;
				}
				Feld[Lauf+2] = Feld[Lauf];
				Lauf--;
			}
			
			// The scan never goes below von0, because Feld[von0].key <= key1 ends it there.
			while (Lauf >= 0) {
				if (Feld[Lauf].key <= key1) {
					// key1 einfügen.
					Feld[Lauf+1] = HilfsWert1;
					break;
				}
				Feld[Lauf+1] = Feld[Lauf];
				Lauf--;
			}
		}
		return true;
	}

	/**
	 * sort2: sortiert 2 Elemente
	 * @param Feld Daten
	 * @return true, wenn vertauscht wurde
	 */
	private static boolean sort2(DataSet[] Feld, int von) {
		// Swaps only on a strictly greater key, so equal keys stay in place. Needs von+1 <
		// Feld.length.
		if (Feld[von].key > Feld[von+1].key) {
			DataSet swap = Feld[von];
			Feld[von]    = Feld[von+1];
			Feld[von+1]  = swap;
			return true;
		}
		return false;
	}
	
	/**
	 * sort2: sortiert 2 Elemente
	 * @param Feld Daten
	 * @return true, wenn vertauscht wurde
	 */
	private static boolean sort2(DataSet[] Feld, int von, int nach) {
		// Compares two arbitrary positions; the callers use it to pull a new minimum into the
		// first slot.
		if (Feld[von].key > Feld[nach].key) {
			DataSet swap = Feld[von];
			Feld[von]    = Feld[nach];
			Feld[nach]   = swap;
			return true;
		}
		return false;
	}
	
	/**
	 * einfuegen33: Direktes Einfügen, immer 3 Elemente auf einmal
	 * @param von   linke Grenze  (inklusiv)
	 * @param bis   rechte Grenze (inklusiv)
	 * @param Feld Daten
	 */
	public static boolean einfuegen33(DataSet[] Feld, int von, int bis) {
		
		if (von < 0)
			return false;
		if (Feld.length < bis)
			return false;
		if (Feld.length <= 1)
			return true;
		if (von == bis)
			return true;
		
		// The triples start right after a sorted prefix whose length makes the rest divisible by
		// three. Example: von = 0, bis = 7 is 8 elements; 7 % 3 == 1, so Feld[0..1] is sorted and
		// the triples are (2,3,4) and (5,6,7). With bis = 8, Feld[0..2] is sorted and triples
		// start at 3. With bis = 6, Feld[0] alone is the prefix.
		int von0 = von;
		// Vorverarbeitung: Die ersten Elemente müssen richtig positioniert sein.
		if ((bis-von) % 3 == 1) {
			// Die ersten zwei Elemente sortieren (direkt & in situ)
			sort2(Feld, von);
			von += 1;
		} else if ((bis-von) % 3 == 2) {
			// Die ersten drei Elemente sortieren (direkt & in situ)
			sort3(Feld, von);
			von += 2;
		}
		bis = bis + 1;
		
		for (int Anfang = von+1; Anfang < bis; Anfang += 3) {
			// sort3, then a possible swap of the smallest with Feld[von0], then sort3 again.
			// Afterwards Feld[von0] <= key1 <= key2 <= key3, and Feld[von0] ends each of the three
			// scans below.
			sort3(Feld, Anfang);
			// Tauche das erste Element immer am Beginn unter.
			sort2(Feld, von0, Anfang);
			// Jetzt ist Feldelement[Anfang] < Feldelement[Anfang+1]
			sort3(Feld, Anfang);
			
			DataSet HilfsWert1 = Feld[Anfang];
			DataSet HilfsWert2 = Feld[Anfang+1];
			DataSet HilfsWert3 = Feld[Anfang+2];
			int key1 = HilfsWert1.key;
			int key2 = HilfsWert2.key;
			int key3 = HilfsWert3.key;
			
			// Ab jetzt wird HilfsWert3 als Maximalwert angesehen
			int Lauf = Anfang-1;
			// Three elements are pending, so each larger sorted element moves three places. After
			// HilfsWert3 is placed the distance drops to two, then to one.
			while (Lauf >= von0) {
				if (Feld[Lauf].key > key3)
					Feld[Lauf+3] = Feld[Lauf];
				else {
					Feld[Lauf+3] = HilfsWert3;
					break;
				}
				Lauf--;
			}

			// Ab jetzt wird HilfsWert2 als Maximalwert angesehen (jetzt steht HilfsWert3 fix an seinem Platz)
			while (Lauf >= 0) {
				if (Feld[Lauf].key > key2)
					Feld[Lauf+2] = Feld[Lauf];
				else {
					Feld[Lauf+2] = HilfsWert2;
					break;
				}
				Lauf--;
			}

			// Jetzt muss nur HilfsWert1 eingefügt werden (jetzt stehen HilfsWert2 und HilfsWert3 fix an ihren Plätzen)
			while (Lauf >= 0) {
				if (Feld[Lauf].key > key1)
					Feld[Lauf+1] = Feld[Lauf];
				else {
					Feld[Lauf+1] = HilfsWert1;
					break;
				}
				Lauf--;
			}
		}
		return true;
	}

	/**
	 * sort3: sortiert 3 Elemente ab von
	 * @param Feld Daten
	 * @return immer true
	 */
	private static boolean sort3(DataSet[] Feld, int von) {
		// Leaves Feld[von] <= Feld[von+1] <= Feld[von+2] after at most three comparisons and needs
		// von+2 < Feld.length. It always returns true, so the result says nothing about swaps.
		if (Feld[von].key > Feld[von+1].key) {
			if (Feld[von+2].key > Feld[von].key) {
				//         1   2   3
				// ====> 011 012 021
				DataSet swap1 = Feld[von];
				Feld[von]     = Feld[von+1];
				Feld[von+1]   = swap1;
			} else if (Feld[von+2].key > Feld[von+1].key) {
				//         1   2   3
				// ====> 012 021 022
				// Alle Fälle müssen abgedeckt sein, auch bei Berücksichtigung gleicher key-Werte.
				DataSet swap1 = Feld[von];
				Feld[von]     = Feld[von+1];
				Feld[von+1]   = Feld[von+2];
				Feld[von+2]   = swap1;
			} else {
				//         1   2   3
				// ====> 020 021 022
				DataSet swap1 = Feld[von];
				Feld[von]     = Feld[von+2];
				Feld[von+2]   = swap1;
			}
		} else {
			//      1   2   3
			// ====> 001 010 012
			// Hier trifft key1 < keyx zu: Aber nicht zwingend key1 = 0. 
			// Alle Fälle müssen abgedeckt sein, auch bei Berücksichtigung gleicher key-Werte.
			if (Feld[von+2].key < Feld[von].key) {
				//         1   2   3
				// ====> 001 010 102
				DataSet swap1 = Feld[von];
				Feld[von]     = Feld[von+2];
				Feld[von+2]   = Feld[von+1];
				Feld[von+1]   = swap1;
			} else if (Feld[von+2].key < Feld[von+1].key) {
				//         1   2   3
				// ====> 010 102 211
				DataSet swap1 = Feld[von+1];
				Feld[von+1]   = Feld[von+2];
				Feld[von+2]   = swap1;
			}
		}
		return true;
	}
	
	/**
	 * einfuegenN: Direktes Einfügen, immer n Elemente auf einmal
	 * @param Feld Daten
	 */
	public static boolean einfuegenN(DataSet[] Feld, int anzahl) {
		int len = Feld.length;
		// indices holds the current group's positions by descending key, and refs holds the
		// elements in that order; both are reused for every group. anzahl must be at least 1,
		// since indices[0] is written for every group.
		int[] indices = new int [anzahl];
		DataSet[] refs = new DataSet[anzahl];
		
		int Anfang = 1;
		while (Anfang < len) {
			// The last group is cut at the array end, so it may hold fewer than anzahl elements;
			// index ends as the group size.
			int max = Math.min(len, Anfang+anzahl);
			int index = 0;
			indices[index++] = Anfang;
			// Die nächsten Elemente absteigend nach key in indices ordnen
			for (int Lauf = Anfang+1; Lauf < max; Lauf++, index++) {
				// Insertion into the descending list: entries with a smaller key move one slot
				// back, and strict < puts a new element behind an equal key.
				int ind = index-1;
				while (true) {
					if (Feld[indices[ind]].key < Feld[Lauf].key) {
						indices[ind+1] = indices[ind];
						if (ind != 0) 
							ind--;
						else {
							indices[0] = Lauf;
							break;
						}
					} else {
						indices[ind+1] = Lauf;
						break;
					}
				}
			}
			
			// auschecken
			for (int i = 0; i < index; i++)
				refs[i] = Feld[indices[i]];
			
			// einfügen
			int i = 0;
			// refs was filled first because the merge writes over the group's own slots, starting
			// from the right. The merge runs from the largest group element down and stops once
			// all group elements are placed; Feld[0..Lauf] is then already in place. If the sorted
			// part runs out first, the remaining refs[i..] are smaller than all of it and fill
			// positions 0..index-i-1, with the largest at the highest index.
			for (int Lauf = Anfang-1; Lauf >= 0 && i < index; ) {
				if (Feld[Lauf].key > refs[i].key) {
					// The shift distance index-i is the number of group elements not yet placed.
					// Example: for a group of 3 at positions 4..6, Feld[3] moves to 6 while none
					// is placed, to 5 after the largest, and to 4 after two.
					Feld[Lauf+index-i] = Feld[Lauf];
					Lauf--;
				} else 
					Feld[Lauf+index-i] = refs[i++];
			}
			
			// (evtl. noch restliche Elemente einfügen)
			if (i < index)
				// es sind noch nicht alle eingefügt worden
				for (; i < index; i++)
					Feld[index-i-1] = refs[i];
			
			// The next group starts right after the one just merged.
			Anfang = Anfang + index;
		}
		
		return true;
	}
	
	/**
	 * einfuegenN2: Direktes Einfügen, immer n Elemente auf einmal mit Buch
	 * @param A Daten
	 * @param dist Anzahl der Elemente, die auf einmal eingefügt werden
	 */
	public static void einfuegenN2(DataSet[] A, int dist) {
		// The first A.length % dist elements are sorted directly, so the rest splits into whole
		// blocks of dist. Example: length 10 and dist 3 make A[0] the prefix, with blocks starting
		// at 1, 4 and 7. dist must be at least 1; a dist larger than the length sorts everything
		// directly.
		int anfang = A.length % dist;
		sortDirect(A, anfang);
		for (int di = anfang; di < A.length; di+=dist) {
			// buch holds the block sorted ascending, and A is merged from the right starting with
			// buch[dist-1].
			DataSet[] buch = insertSort(A, di, dist);
			
			int mit = di-1;
			int b = buch[dist-1].key;
			int i = dist-1;
			while (true) {
				if (mit >= 0) {
					if (A[mit].key <= b) {
						// The target is i+1 places right of mit, because i+1 block elements are
						// still pending.
						A[mit+i+1] = buch[i];
						if (i == 0)
							break;
						i--;
						b = buch[i].key;
						// Cancels the mit-- below, so the same sorted element A[mit] is compared
						// again with the next smaller block element after one has been placed.
						mit++;
					} else
						A[mit+i+1] = A[mit];
					mit--;
				} else {
					// The sorted prefix is exhausted: the pending buch[0..i] are smaller than
					// everything placed and go to A[0..i] in order.
					for (; i >= 0; i--)
						A[i] = buch[i];
					break;
				}
			}
		}
	}
	
	/**
	 * insertSort: sortiert dist Elemente ab von in ein neues Feld
	 * @param A Daten
	 * @param von Startindex
	 * @param dist Anzahl der Elemente, die eingefügt werden sollen 
	 * @return die sortierten Elemente
	 */
	public static DataSet[] insertSort(DataSet[] A, int von, int dist) {
		// Returns A[von..von+dist-1] sorted ascending in a new array and leaves A unchanged. Needs
		// dist >= 1 and von+dist <= A.length.
		DataSet[] buch = new DataSet[dist];
		buch[0] = A[von];
		for (int i = 1; i < dist; i++) {
			DataSet hand = A[i+von];
			int hkey = hand.key;
			int j = i-1;
			while (true) {
				if (j >= 0) {
					if (buch[j].key > hkey) {
						buch[j+1] = buch[j];
						j--;
					} else {
						buch[j+1] = hand;
						break;
					}
				} else {
					// Nur der minWert wird ständig gespeichert.
					// Obwohl der minValue mehrfach darin auftritt stört das nicht.
					buch[0]= hand;
					break;
				}
			}
		}
		return buch;
	}
	
	
	/**
	 * sortDirect: Sortieren, mit direktem Einfügen
	 * @param A Daten
	 */
	
	public static void sortDirect(DataSet[] A) {
		for (int i = 1; i < A.length; i++) {
			DataSet h = A[i];
			int j = i-1;
			while (true) {
				if (j >= 0) {
					if (A[j].key > h.key) {
						A[j+1] = A[j];
						j--;
					} else {
						A[j+1] = h;
						break;
					}
				} else {
					// Nur der minWert wird ständig gespeichert.
					// Obwohl der minValue mehrfach darin auftritt stört das nicht.
					A[0]= h;
					break;
				}
			}
		}
	}
	
	/**
	 * sortDirect: Sortieren, mit direktem Einfügen
	 * @param A Daten
	 */
	
	public static void sortDirect(DataSet[] A, int bis) {
		// Sorts only A[0..bis-1]; bis is exclusive here.
		for (int i = 1; i < bis; i++) {
			DataSet h = A[i];
			int j = i-1;
			while (true) {
				if (j >= 0) {
					if (A[j].key > h.key) {
						A[j+1] = A[j];
						j--;
					} else {
						A[j+1] = h;
						break;
					}
				} else {
					// Nur der minWert wird ständig gespeichert.
					// Obwohl der minValue mehrfach darin auftritt stört das nicht.
					A[0]= h;
					break;
				}
			}
		}
	}
	
	/*-------------------------------------------*/
	/*     Binaeres Suchen                       */
	
	// Verlangt werden alle Schlüssel <= 'key', damit ein einfaches Einfuegen möglich ist.
										
	/**
	 * binaeresSuchen: Suche in sortiertem Array den Platz, wo key eingefuegt werden soll.
	 *                 Gesucht werden alle Schlüssel <= 'key', damit ist ein einfaches 
	 *                 Einfuegen möglich.
	 * @param Feld Daten
	 */
	static int binaeresSuchen(DataSet[] Feld, int key, int rechts) {
		// Returns the position just after the last key <= key in the sorted Feld[0..rechts], in
		// the range 0..rechts+1. Inserting there puts a new element behind equal keys, which keeps
		// insertion stable. Example: for keys 1 3 3 5, key 3 returns 3, key 4 returns 3 and key 0
		// returns 0. rechts must be >= 0, because the loop probes Feld[mitte] at least once.
		int anzahl = 0;
		int links = 0;
		int bis = rechts;
		int mitte = 0;
		do {
			mitte = (links+bis) / 2;
			anzahl++;
			if (key < Feld[mitte].key)
				bis = mitte-1;
			else if (key > Feld[mitte].key)
				links = mitte+1;
			else {
				// Es wird mindestens mitte + 1 zurückgegeben, ein einfaches Einfügen ist möglich.
				mitte++;
				// Nach einem Eintreffer müssen auch alle Schlüssel mit dem selben Wert,
				// die weiter rechts liegen, überprüft und übersprungen werden.
				while (mitte <= rechts && Feld[mitte].key <= key)
					mitte++;
				return mitte;
			}
		} while (links <= bis);

		// Nach einem Eintreffer müssen auch alle Schlüssel mit dem selben Wert,
		// die weiter rechts liegen, überprüft und übersprungen werden.
		// Dies ist hier notwendig, wenn der key nicht im Feld ist.
		while (mitte <= rechts && Feld[mitte].key <= key)
			mitte++;
		// mitte is the insertion point: one step right of the last probe if that probe was smaller
		// than key, or the probe itself if it was larger.
		return mitte;
	}
	
	/*-------------------------------------------*/
	/*     Binaeres Einfuegen                    */
	/**
	 * einfuegenBinar: Direktes Einfügen, mit binärem Suchen
	 * @param Feld Daten
	 */
	public static boolean einfuegenBinar(DataSet[] Feld) {
		int len = Feld.length;
		if (len <= 1)
			return true;

		int Anfang = 1;
		while (Anfang < len) {
			// Saved before the shift, whose first write overwrites Feld[Anfang].
			DataSet HilfsWert = Feld[Anfang];
			int key = HilfsWert.key;
			
			// Binaeres Suchen
			int ein = binaeresSuchen(Feld, key, Anfang-1);

			// move pro Element
			for (int Lauf = Anfang-1; Lauf >= ein; Lauf--)
				Feld[Lauf+1] = Feld [Lauf];

			// ein ranges over 0..Anfang. When ein == Anfang the shift loop does nothing and the
			// element stays in place.
			Feld[ein] = HilfsWert;
			Anfang++;
		}
		return true;
	}

	/**
	 * einfuegenBinar2: Direktes Einfügen, immer 2 Elemente auf einmal
	 * @param Feld Daten
	 */
	public static boolean einfuegenBinar2(DataSet[] Feld) {
		int len = Feld.length;
		if (len <= 1)
			return true;
		
		// Pairs run as (Anfang, Anfang+1) up to the end. An even length first sorts Feld[0..1] and
		// starts the pairs at 2; an odd length starts them at 1 with Feld[0] as prefix. Example:
		// length 6 gives pairs (2,3) and (4,5).
		int von = 0;
		// Vorverarbeitung: Die ersten Elemente müssen richtig positioniert sein.
		if (len % 2 == 0) {
			// Erstes und zweites Element vertauschen, wenn nötig (direkt & in situ)
			sort2(Feld, von);
			von++;
		}

		int Anfang = von + 1;
		while (Anfang < len) {

			// After this Feld[Anfang] <= Feld[Anfang+1], so ein2 <= ein.
			sort2(Feld, Anfang, Anfang+1);

			DataSet HilfsWert = Feld[Anfang+1];
			int key = HilfsWert.key;
			DataSet HilfsWert2 = Feld[Anfang];
			int key2 = HilfsWert2.key;
			
			// Both positions are searched in the untouched prefix Feld[0..Anfang-1] before
			// anything moves. Example: prefix 1 3 5 7 and pair 2 6 give ein = 3 and ein2 = 1. Then
			// 7 moves two places, 6 goes to 4, 3 and 5 move one place, and 2 goes to 1, giving 1 2
			// 3 5 6 7.
			int ein = binaeresSuchen(Feld, key, Anfang-1);
			int ein2 = binaeresSuchen(Feld, key2, Anfang-1);
			
			// Jetzt werden die Elemente bis ein nach hinten geschoben, damit wird ein Platz frei,
			// an den das "gleich- oder-größere" Element der beiden gesetzten Elemente gesetzt wird.
			for (int Lauf = Anfang-1; Lauf >= ein; Lauf--)
				Feld [Lauf+2] = Feld [Lauf];

			// Nun das größere Element einfügen 
			Feld[ein+1] = HilfsWert;
			
			// Jetzt werden die Elemente bis ein2 nach hinten geschoben, damit wird ein Platz frei,
			// an den das "gleich- oder-größere" Element der beiden gesetzten Elemente gesetzt wird.
			for (int Lauf = ein-1; Lauf >= ein2; Lauf--)
				Feld [Lauf+1] = Feld [Lauf];

			// Jetzt das kleinere Elements dort setzen, wo das "gleich- oder-größere" Element zuletzt stand.
			Feld[ein2] = HilfsWert2;
			
			Anfang += 2;
		}
		return true;
	}

	/**
	 * einfuegenBinar3: Direktes Einfügen, immer 3 Elemente auf einmal
	 * @param Feld Daten
	 */
	public static boolean einfuegenBinar3(DataSet[] Feld) {
		int len = Feld.length;
		if (len <= 1)
			return true;
		
		// The prefix is chosen so the rest splits into triples: length % 3 == 2 sorts Feld[0..1],
		// == 0 sorts Feld[0..2], and == 1 keeps Feld[0] alone. Example: length 8 sorts Feld[0..1]
		// and takes triples at 2 and 5.
		int von = 0;
		// Vorverarbeitung: Die ersten Elemente müssen richtig positioniert sein.
		if (len % 3 == 2) {
			// Die ersten Elemente richtig positionieren (direkt & in situ)
			sort2(Feld, von);
			von++;
		} else if (len % 3 == 0) {
			// 3 Elemente als erste Gruppe richtig positionieren(in situ)
			sort3(Feld, von);
			von += 2;
		}

		int Anfang = von + 1;
		while (Anfang < len) {
			// 3 Elemente richtig positionieren(in situ)
			sort3(Feld, Anfang);

			DataSet HilfsWert = Feld[Anfang+2];
			int key = HilfsWert.key;
			DataSet HilfsWert2 = Feld[Anfang+1];
			int key2 = HilfsWert2.key;
			DataSet HilfsWert3 = Feld[Anfang];
			int key3 = HilfsWert3.key;
			
			// All three are searched before any shift. Since key3 <= key2 <= key, ein3 <= ein2 <=
			// ein, and the three shifts move the sorted blocks by three, two and one places.
			int ein  = binaeresSuchen(Feld, key,  Anfang-1);
			int ein2 = binaeresSuchen(Feld, key2, Anfang-1);
			int ein3 = binaeresSuchen(Feld, key3, Anfang-1);
			
			// Jetzt werden die Elemente bis ein nach hinten geschoben, damit wird ein Platz frei,
			// an den das "gleich- oder-größere" Element der 3 gesetzten Elemente gesetzt wird.
			for (int Lauf = Anfang-1; Lauf >= ein; Lauf--)
				Feld [Lauf+3] = Feld [Lauf];

			// das größere Element einfügen 
			Feld[ein+2] = HilfsWert;
			
			// Jetzt werden die Elemente bis ein2 nach hinten geschoben, damit wird ein Platz frei,
			// an den das "gleich- oder-größere" Element der 2 kleineren Elemente gesetzt wird.
			for (int Lauf = ein-1; Lauf >= ein2; Lauf--)
				Feld [Lauf+2] = Feld [Lauf];

			// Nun das nächst-kleinere Element einfügen 
			Feld[ein2+1] = HilfsWert2;
			
			// Jetzt werden die Elemente bis ein3 nach hinten geschoben, damit wird ein Platz frei,
			// an den das "gleich- oder-größere" Element des kleineren Elements der drei gesetzten 
			// Elemente gesetzt wird.
			for (int Lauf = ein2-1; Lauf >= ein3; Lauf--)
				Feld [Lauf+1] = Feld [Lauf];

			// Jetzt das kleinste Elements dort setzen, wo das "gleich- oder-größere" Element zuletzt 
			// stand.
			Feld[ein3] = HilfsWert3;
			
			Anfang += 3;
		}
		return true;
	}

	/*-------------------------------------------*/
	/*     with Einfuegen                        */
	
	/**
	 * einfuegen: Direktes Einfügen (simple insertion, in situ)
	 * @param graphik Grafik
	 * @param Feld Daten
	 */
	public static void einfuegen(Graphik graphik, DataSet[] Feld) {
		graphik.setTitle("Simple Insertion upward");
		graphik.zeichneFeld(Feld);
		graphik.reinit(Feld, 0);
		einfuegen(graphik, Feld, 0, Feld.length-1);
	}
	
	/**
	 * einfuegenAb: Direktes Einfügen (simple insertion, in situ)
	 * @param graphik Grafik
	 * @param Feld Daten
	 */
	public static void einfuegenAb(Graphik graphik, DataSet[] Feld) {
		graphik.setTitle("Simple Insertion downward");
		graphik.zeichneFeld(Feld);
		graphik.reinit(Feld, 0);
		einfuegenAb(graphik, Feld, 0, Feld.length-1);
	}
	
	/**
	 * einfuegenMitte: Direktes Einfügen (simple insertion, in situ)
	 *                 Es werden abwechselnd in der linken und rechten Hälfte
	 *                 Elemente einsortiert.
	 * @param graphik Grafik
	 * @param Feld Daten
	 */
	public static void einfuegenMitte(Graphik graphik, DataSet[] Feld) {
		graphik.setTitle("Simple Insertion alternating");
		graphik.zeichneFeld(Feld);
		graphik.reinit(Feld, 0);
		// mitte 50 only sets where keys are split between the left and the right zone; the result
		// is sorted for any value.
		einfuegenMitte(graphik, Feld, 0, Feld.length-1, 50);
	}
	
	/**
	 * einfuegenMitte2: Direktes Einfügen (simple insertion, in situ)
	 *                  Vertauscht Elemente von "Oben" und "Unten": 
	 *   aktuelle Position ist unten: key <= Mittelwert:
	 *      fuege key ein
	 *   aktuelle Position ist unten: key > Mittelwert:
	 *      Suche ein Element weiter oben bis dessen Schlüssel <= Mittelwert ist:
	 *         - Tausche das gefundene Element nach unten
	 *         - Versuche das aktuelle Element (key > mittelwert) nach hinten spielen, 
	 *           bis sein Platz freigemacht ist.
	 *   Aktuelle Position ist oben; Diese wird optimal ausgenutzt
	 * @param graphik Grafik
	 * @param Feld Daten
	 */
	public static void einfuegenMitte2(Graphik graphik, DataSet[] Feld) {
		graphik.setTitle("Simple Insertion alternating (2nd Method)");
		graphik.zeichneFeld(Feld);
		graphik.reinit(Feld, 0);
		// As in einfuegenMitte, 50 only moves the split point between the two zones.
		einfuegenMitte2(graphik, Feld, 0, Feld.length-1, 50);
	}
	
	/**
	 * einfuegen: Direktes Einfügen (simple insertion, in situ)
	 * @param graphik Grafik
	 * @param von   linke Grenze  (inklusiv)
	 * @param bis   rechte Grenze (inklusiv)
	 * @param Feld Daten
	 */
	public static void einfuegen(Graphik graphik, DataSet[] Feld, int von, int bis) {
		bis = Math.min(bis, Feld.length-1);
		if (bis < 1)
			return;
		for (int anfang = von+1; anfang <= bis; anfang++) {
			DataSet HilfsWert = Feld [anfang];
			int key = HilfsWert.key;
		    DrawObject drObj = (DrawObject)graphik.Objekte.get(anfang);

			graphik.fehlstellungen(Feld);
		    graphik.move(drObj, 10);

		    int index = anfang-1;
			while (index >= 0) {
				graphik.loescheText("Simple Insertion upward: compare!");
				graphik.vergleich(Feld, index, anfang, 500L);
				if (Feld [index].key > key) {
					Feld [index+1] = Feld [index];
					graphik.loescheText("Simple Insertion upward: move!");
					graphik.moveIndex(index,index+1,10);
					index--;
				} else 
					break;
			}
			Feld [index+1] = HilfsWert;
			graphik.loescheText("Simple Insertion upward: insert!");
		    graphik.moveIndex(drObj, index+1, 10);
			graphik.reinit(Feld, anfang);
		}
		MainCalneTo.clearGraphikBeenden();
		graphik.reinit(Feld, Feld.length-1);
		graphik.loescheText("Simple Insertion upward: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}

	
	/**
	 * einfuegenAb: Direktes Einfügen (simple insertion, in situ)
	 * @param graphik Grafik
	 * @param Feld Daten
	 */
	public static void einfuegenAb(Graphik graphik, DataSet[] Feld, int von, int bis) {
		int len = Feld.length;
		bis = Math.min(bis, len-1);
		if (bis < 1)
			return;
		for (int aktuell = bis-1; aktuell >= von; aktuell--) {
			DataSet HilfsWert = Feld [aktuell];
			int key = HilfsWert.key;
			DrawObject drObj = (DrawObject)graphik.Objekte.get(aktuell);
			graphik.fehlstellungen(Feld);
		    graphik.move(drObj, 10);

		    // aktuelles wird nach hinten spielen, bis sein Platz freigemacht ist
			int index = aktuell+1;
			while (index <= bis) {
				graphik.loescheText("Simple Insertion downward: compare!");
				graphik.vergleich(Feld, index, aktuell, 500L);
				if (Feld[index].key < key) {
					Feld[index-1] = Feld[index];
					graphik.loescheText("Simple Insertion downward: move!");
					graphik.moveIndex(index,index-1,10);
					index++;
			        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
			        	return;
				} else 
					break;
			}

			Feld [index-1] = HilfsWert;
			graphik.loescheText("Simple Insertion downward: insert!");
		    graphik.moveIndex(drObj, index-1, 10);
			graphik.reinit(Feld, -1, aktuell);
	        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
	        	return;
		}
		MainCalneTo.clearGraphikBeenden();
		graphik.reinit(Feld, len-1);
		graphik.loescheText("Simple Insertion downward: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}

	
	
	/**
	 * einfuegenMitte: Direktes Einfügen (simple insertion, in situ)
	 * @param graphik Grafik
	 * @param von   linke Grenze  (inklusiv)
	 * @param bis   rechte Grenze (inklusiv)
	 * @param Feld Daten
	 */
	public static void einfuegenMitte(Graphik graphik, DataSet[] Feld, int von, int bis, int mitte) {
		int len = Feld.length;
		bis = Math.min(bis, len-1);
		int oben = bis;
		if (oben < 1)
			return;
		
		int unten = von;
		boolean gespeichert = false;
		while (unten <= oben) {
			DataSet HilfsWert = Feld[unten];
			int key = HilfsWert.key;
			
			gespeichert = false;
			DrawObject drObj = (DrawObject)graphik.Objekte.get(unten);
			graphik.fehlstellungen(Feld);
	    	graphik.move(drObj, 10);
		    
			if (key <= mitte) {
			    // aktuelles wird nach hinten spielen, bis sein Platz freigemacht ist, 
			    // bis "gleichgroß" oder "größere Zahl" gefunden wird
			    for (int Lauf = unten-1; Lauf >= 0; Lauf--) {
					graphik.loescheText("Simple Insertion alternating: compare!");
					graphik.vergleich(Feld, Lauf, unten, 500L);
					if (Feld[Lauf].key > key) {
						Feld[Lauf+1] = Feld[Lauf];
		    	    	graphik.loescheText("Simple Insertion alternating: move!");
						graphik.moveIndex(Lauf,Lauf+1,10);

				        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
				        	return;
					} else {
					    Feld[Lauf+1] = HilfsWert;
						gespeichert = true;
				    	graphik.loescheText("Simple Insertion alternating: insert!");
						graphik.moveIndex(drObj, Lauf+1, 10);
						break;
					}
				}
			    
				// wenn "HilfsWert" das kleinste bis dahin ist, wird es 
				// an den Anfang gesetzt
				if (!gespeichert) {
					Feld[0] = HilfsWert;
			    	graphik.loescheText("Simple Insertion alternating: insert at start!");
					graphik.moveIndex(drObj, 0, 10);
				}
				unten++;
			} else {
				graphik.moveIndex(oben, unten, 10);
				Feld[unten]   = Feld[oben];
				
				int Lauf = oben+1;
				while (Lauf <= bis) {
			    	graphik.loescheText("Simple Insertion alternating: compare!");
			    	graphik.vergleich(Feld, Lauf, unten, 500L);
					if (Feld[Lauf].key < key) {
						Feld[Lauf-1] = Feld[Lauf];
				    	graphik.loescheText("Simple Insertion alternating: move!");
						graphik.moveIndex(Lauf,Lauf-1,10);
						Lauf++;
					} else {
						Feld[Lauf-1] = HilfsWert;
						gespeichert = true;
				    	graphik.loescheText("Simple Insertion alternating: insert!");
						graphik.moveIndex(drObj, Lauf-1, 10);
						break;
					}
				}

				// wenn "HilfsWert" das größte bis dahin ist, wird es 
				// an das Ende gesetzt
				if (!gespeichert) {
					Feld[bis] = HilfsWert;
			    	graphik.loescheText("Simple Insertion alternating: insert at end!");
					graphik.moveIndex(drObj, bis, 10);
				}
				oben--;
			}
			
			graphik.reinit(Feld, unten-1, oben+1);
	        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
	        	return;
		}
		MainCalneTo.clearGraphikBeenden();
		graphik.reinit(Feld, len-1);
		graphik.loescheText("Simple Insertion alternating: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}

	
	/**
	 * einfuegenMitte2: Direktes Einfügen (simple insertion, in situ)
	 *                  Vertauscht Elemente von "Oben" und "Unten": 
	 *   aktuelle Position ist unten: key <= Mittelwert:
	 *      fuege key ein
	 *   aktuelle Position ist unten: key > Mittelwert:
	 *      Suche ein Element weiter oben bis dessen Schlüssel <= Mittelwert ist:
	 *         - Tausche das gefundene Element nach unten
	 *         - Versuche das aktuelle Element (key > mittelwert) nach hinten spielen, 
	 *           bis sein Platz freigemacht ist.
	 *   Aktuelle Position ist oben; Diese wird optimal ausgenutzt.
	 * @param graphik Grafik
	 * @param von   linke Grenze  (inklusiv)
	 * @param bis   rechte Grenze (inklusiv)
	 * @param Feld Daten
	 */

	public static void einfuegenMitte2(Graphik graphik, DataSet[] Feld, int von, int bis, int mitte) {
		int len = Feld.length;
		bis = Math.min(bis, len-1);
		int oben = bis;
		if (oben < 1)
			return;
		
		boolean gespeichert = false;
		DataSet HilfsWert;
		DrawObject drObj;

		int unten = von;
		upward:
		while (unten <= oben) {
			gespeichert = false;
			graphik.fehlstellungen(Feld);
			while (true) {
				HilfsWert = Feld[unten];
				int key = HilfsWert.key;

				if (key > mitte) {
					// Suche ein Element weiter oben bis dessen Schlüssel <= Mittelwert ist:
					do {
						HilfsWert = Feld  [oben];
						int key2 = HilfsWert.key;
						if (key2 <= mitte) {
							graphik.vertausche(Feld, oben, unten);
							// Das gefundene Element wird mit dem unteren vertauscht und wieder 
							// der untere Index verwendet
							HilfsWert     = Feld  [unten];
							Feld  [unten] = Feld  [oben];
							Feld  [oben]  = HilfsWert;
							graphik.reinit(Feld, unten-1, oben+1);
					        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
					        	return;
							continue upward;
						}

						// Das aktuelle Element (key > mittelwert) wird nach hinten spielen, 
						// bis sein Platz freigemacht ist

						gespeichert = false;

						drObj = (DrawObject)graphik.Objekte.get(oben);
						graphik.fehlstellungen(Feld);
				    	graphik.move(drObj, 10);
						
						int Lauf = oben+1;
						while (Lauf <= bis) {
					    	graphik.loescheText("Simple Insertion alternating: compare!");
							graphik.vergleich(Feld, Lauf, oben, 500L);
							if (Feld[Lauf].key < key2) {
								Feld[Lauf-1] = Feld[Lauf];
						    	graphik.loescheText("Simple Insertion alternating: move!");
								graphik.moveIndex(Lauf, Lauf-1,10);
								Lauf++;
						        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
						        	return;
							} else {
								Feld[Lauf-1] = HilfsWert;
								gespeichert = true;
						    	graphik.loescheText("Simple Insertion alternating: insert!");
								graphik.moveIndex(drObj, Lauf-1, 10);
								break;
							}
						}

						// wenn "HilfsWert" das größte bis dahin ist, wird es 
						// an das Ende gesetzt

						if (!gespeichert) {
							Feld[bis] = HilfsWert;
					    	graphik.loescheText("Simple Insertion alternating: insert at end!");
							graphik.moveIndex(drObj, bis, 10);
						}
						// break upward leaves both loops and runs the final redraw. The do-while
						// condition ends the method on a stop request.
						if (--oben < unten)
							break upward;
						graphik.reinit(Feld, unten-1, oben+1);
					} while (!MainCalneTo.anhaltenOderBeenden(graphik));
					return;
				} else {
					// Das aktuelle Element (key <= mittelwert) wird nach hinten spielen, 
					// bis sein Platz freigemacht ist; bis "gleichgroß" oder "größere Zahl" gefunden wird

					gespeichert = false;

					drObj = (DrawObject)graphik.Objekte.get(unten);
			    	graphik.move(drObj, 10);
					graphik.fehlstellungen(Feld);
					int Lauf = unten-1;
					while (Lauf >= von) {
				    	graphik.loescheText("Simple Insertion alternating: compare!");
				    	graphik.vergleich(Feld, Lauf, unten, 500L);
						if (Feld[Lauf].key > key) {
							Feld[Lauf+1] = Feld[Lauf];
					    	graphik.loescheText("Simple Insertion alternating: move!");
							graphik.moveIndex(Lauf,Lauf+1,10);
							Lauf--;
					        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
					        	return;
						} else {
							Feld[Lauf+1] = HilfsWert;
							gespeichert = true;
					    	graphik.loescheText("Simple Insertion alternating: move!");
			    			graphik.moveIndex(drObj, Lauf+1, 10);
							break;
						}
					}
				    
					// wenn "HilfsWert" das kleinste bis dahin ist, wird es 
					// an den Anfang gesetzt
					if (!gespeichert) {
						Feld[0] = HilfsWert;
				    	graphik.loescheText("Simple Insertion alternating: insert at start!");
						graphik.moveIndex(drObj, von, 10);
					}
					if (oben < ++unten)
						break upward;
					graphik.reinit(Feld, unten-1, oben+1);
				}
			}
		}
		MainCalneTo.clearGraphikBeenden();
		graphik.reinit(Feld, len-1);
		graphik.loescheText("Simple Insertion alternating: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}
	
	
	/**
	 * einfuegen32: Direktes Einfügen, immer 2 Elemente auf einmal
	 * @param graphik       zeichne das Feld
	 * @param Feld          sortiere Feld
	 */
	public static void einfuegen32(Graphik graphik, DataSet[] Feld) {
		int von = 0;
		int bis = Feld.length-1;
		
		int len = Feld.length;
		if (len <= 1)
			return;
		if (von < 0)
			return;
		if (Feld.length <= 1)
			return;
		if (von == bis)
			return;

		int von0 = von;
		// Vorverarbeitung: Das erste Element muss richtig positioniert sein.
		if ((bis-von) % 2 == 1) {
			// Erstes und zweites Element vertauschen, wenn nötig (direkt & in situ)
			sort2(Feld, von);
			von++;
		}
		bis++;

		graphik.zeichneFeld(Feld);
		graphik.reinit(Feld, 0);
		graphik.setTitle("Insertion of 2 elements");
		
		// Algorithmus
		for (int Anfang = von+1; Anfang < bis; Anfang += 2) {

			graphik.reinit(Feld, Anfang-1);
			
			// Ermittle den Minimalwert, sortiere den größeren Wert
			graphik.loescheText("Insertion of 2 elements: compare two elements!");
			graphik.highlite(Feld, Anfang, Anfang+1, 500);
			sort2(graphik, Feld, Anfang, Anfang+1);

			graphik.reinit(Feld, Anfang-1);
			
			// Tauche das erste Element immer am Beginn unter. Da beim Einfügen 
			// versucht wird, das nächste Paar mit dem erstem zu vergleichen wäre 
			// bei Gleichheit das Überspringen des kleineren Wertes von Vorteil.
			graphik.loescheText("Insertion of 2 elements: compare 1st element with start element!");
			graphik.highlite(Feld, von0, Anfang, 500);
			boolean anfangVertauscht = sort2(graphik, Feld, von0, Anfang);
			
			// The third ordering is only needed when the swap with Feld[von0] brought another
			// element into Anfang; without a swap the pair is still ordered from the first sort2.
			if (anfangVertauscht) {
				// Jetzt ist Feldelement[Anfang] < Feldelement[Anfang+1]
				graphik.reinit(Feld, Anfang-1);
				graphik.loescheText("Insertion of 2 elements: compare both elements!");
				graphik.highlite(Feld, Anfang, Anfang+1, 500);
				sort2(graphik, Feld, Anfang, Anfang+1);
			}
			
			graphik.reinit(Feld, Anfang-1);
			graphik.fehlstellungen(Feld);
			
			DataSet HilfsWert1 = Feld [Anfang];
			DataSet HilfsWert2 = Feld [Anfang+1];
			int key1 = HilfsWert1.key;
			int key2 = HilfsWert2.key;
			
		    DrawObject drObj1 = (DrawObject)graphik.Objekte.get(Anfang);
		    drObj1.farbe = 1;
		    DrawObject drObj2 = (DrawObject)graphik.Objekte.get(Anfang+1);
		    drObj2.farbe = 1;

			graphik.move(drObj1, drObj2, 10);

			
			// Ab jetzt wird HilfsWert2 als Maximalwert angesehen.
			int Lauf = Anfang - 1;
			
			// Untersuche, ob das größere Element des neuen Paars noch größer ist
			// als das größere Element, welches in der sortierten Folge schon eingefügt
			// ist. 
			while (Lauf >= von0) {
				graphik.loescheText("Insertion of 2 elements: compare with 2nd element!");
				graphik.vergleich(Feld, Anfang+1, Lauf, 500L);
				if (Feld[Lauf].key > key2) {
					Feld[Lauf+2] = Feld[Lauf];
					graphik.loescheText("Insertion of 2 elements: move over 2 fields!");
					graphik.moveIndex(Lauf,Lauf+2,10);
					Lauf--;
					
			        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
			        	return;
				} else {
					// key2 am richtigen Ort --> key1 zum Einfügen verwenden
					Feld[Lauf+2] = HilfsWert2;
					graphik.loescheText("Insertion of 2 elements: insertion of 2nd element!");
					graphik.moveIndex(drObj2, Lauf+2, 10);
					break;
				}
			}
			
			// Untersuche, ob das kleinere Element des neuen Paars noch größer ist
			// als das größere Element, welches in der sortierten Folge schon eingefügt
			// ist. 
			while (Lauf >= 0) {
				graphik.loescheText("Insertion of 2 elements: compare with 1st element!");
				graphik.vergleich(Feld, Anfang, Lauf, 500L);
				if (Feld[Lauf].key > key1) {
					Feld[Lauf+1] = Feld[Lauf];
					graphik.loescheText("Insertion of 2 elements: move over 1 field!");
					graphik.moveIndex(Lauf,Lauf+1,10);
					Lauf--;
			        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
			        	return;
				} else {
					// key1 einfügen.
					Feld[Lauf+1] = HilfsWert1;
					graphik.loescheText("Insertion of 2 elements: insertion of 1st element!");
					graphik.moveIndex(drObj1, Lauf+1, 10);
					break;
				}
			}
			graphik.fehlstellungen(Feld);
	        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
	        	return;
		}
		MainCalneTo.clearGraphikBeenden();
		graphik.reinit(Feld, bis-1);
		graphik.loescheText("Insertion of 2 elements: terminated!");
		MainCalneTo.setGraphikBeenden();
	}

	/**
	 * einfuegen33: Direktes Einfügen, immer 3 Elemente auf einmal
	 * @param graphik       zeichne das Feld
	 * @param Feld          sortiere Feld
	 */
	public static void einfuegen33(Graphik graphik, DataSet[] Feld) {
		
		int von = 0;
		int bis = Feld.length-1;
		
		int len = Feld.length;
		if (len <= 1)
			return;
		
		graphik.zeichneFeld(Feld);
		graphik.reinit(Feld, 0);
		
		// Vorverarbeitung: Die ersten Elemente müssen richtig positioniert sein.
		if ((bis-von) % 3 == 1) {
			// Die ersten zwei Elemente sortieren (direkt & in situ)
			sort2(Feld, von);
			von++;
		} else if ((bis-von) % 3 == 2) {
			// Die ersten drei Elemente sortieren, wenn nötig (direkt & in situ)
			sort3(Feld, von);
			von += 2;
		}
		bis = bis + 1;

		graphik.reinit(Feld, 0);
		graphik.setTitle("Insertion of 3 elements");
		graphik.fehlstellungen(Feld);
		
		// Algorithmus
		for (int Anfang = von+1; Anfang < bis; Anfang += 3) {

			graphik.reinit(Feld, Anfang-1);
			
			// Ermittle den Minimalwert, sortiere den größeren Wert
			graphik.loescheText("Insertion of 3 elements: compare three elements!");
			graphik.highlite(Feld, Anfang, Anfang+1, Anfang+2, 500L);
			sort3(graphik, Feld, Anfang);

			graphik.reinit(Feld, Anfang-1);
			
			// Tauche das erste Element immer am Beginn unter. Da beim Einfügen 
			// versucht wird, das nächste Paar mit dem erstem zu vergleichen wäre 
			// bei Gleichheit das Überspringen des kleineren Wertes von Vorteil.
			graphik.loescheText("Insertion of 3 elements: compare 1st with start element!");
			graphik.highlite(Feld, 0, Anfang, 500);
			boolean anfangVertauscht = sort2(graphik, Feld, 0, Anfang);

			// Same shortcut as in the pair version: without a swap the triple is still ordered.
			if (anfangVertauscht) {
				// Jetzt ist Feldelement[Anfang] < Feldelement[Anfang+1]
				graphik.reinit(Feld, Anfang-1);
				graphik.loescheText("Insertion of 3 elements: compare three elements!");
				graphik.highlite(Feld, Anfang, Anfang+1, Anfang+2, 500L);
				sort3(graphik, Feld, Anfang);
			}
				
			graphik.reinit(Feld, Anfang-1);
			
			DataSet HilfsWert1 = Feld [Anfang];
			DataSet HilfsWert2 = Feld [Anfang+1];
			DataSet HilfsWert3 = Feld [Anfang+2];
			int key1 = HilfsWert1.key;
			int key2 = HilfsWert2.key;
			int key3 = HilfsWert3.key;
			
		    DrawObject drObj1 = (DrawObject)graphik.Objekte.get(Anfang);
		    drObj1.farbe = 1;
		    DrawObject drObj2 = (DrawObject)graphik.Objekte.get(Anfang+1);
		    drObj2.farbe = 1;
		    DrawObject drObj3 = (DrawObject)graphik.Objekte.get(Anfang+2);
		    drObj3.farbe = 1;

			graphik.fehlstellungen(Feld);
			graphik.move(drObj1, drObj2, drObj3, 10);
			
			// Ab jetzt wird HilfsWert3 als Maximalwert angesehen
			int Lauf = Anfang - 1;
			while (Lauf >= 0) {
				graphik.loescheText("Insertion of 3 elements: compare with 3rd element!");
				graphik.vergleich(Feld, Lauf, Anfang+2, 500L);
				if (Feld[Lauf].key > key3) {
					Feld[Lauf+3] = Feld[Lauf];
					graphik.loescheText("Insertion of 3 elements: move over three fields!");
					graphik.moveIndex(Lauf,Lauf+3,10);
			        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
			        	return;
				} else {
					Feld[Lauf+3] = HilfsWert3;
					graphik.loescheText("Insertion of 3 elements: insert 3rd element!");
					graphik.moveIndex(drObj3, Lauf+3, 10);
					break;
				}
				Lauf--;
			}

			// Ab jetzt wird HilfsWert2 als Maximalwert angesehen (jetzt steht HilfsWert3 fix an seinem Platz)
			while (Lauf >= 0) {
				graphik.loescheText("Insertion of 3 elements: compare with 2nd element!");
				graphik.vergleich(Feld, Lauf, Anfang+1, 500L);
				if (Feld[Lauf].key > key2) {
					Feld[Lauf+2] = Feld[Lauf];
					graphik.loescheText("Insertion of 3 elements: move over 2 fields!");
					graphik.moveIndex(Lauf,Lauf+2,10);
			        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
			        	return;
					
				} else {
					Feld[Lauf+2] = HilfsWert2;
					graphik.loescheText("Insertion of 3 elements: insertion of 2nd element!");
					graphik.moveIndex(drObj2, Lauf+2, 10);
					break;
				}
				Lauf--;
			}

			// Jetzt muss nur HilfsWert1 eingefügt werden (jetzt stehen HilfsWert2 und HilfsWert3 fix an ihren Plätzen)
			while (Lauf >= 0) {
				graphik.loescheText("Insertion of 3 elements: compare with 1st element!");
				graphik.fehlstellungen(Feld);
				graphik.vergleich(Feld, Lauf, Anfang, 500L);
				if (Feld[Lauf].key > key1) {
					Feld[Lauf+1] = Feld[Lauf];
					graphik.loescheText("Insertion of 3 elements: move one field!");
					graphik.moveIndex(Lauf,Lauf+1,10);
			        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
			        	return;
				} else {
					Feld[Lauf+1] = HilfsWert1;
					graphik.loescheText("Insertion of 3 elements: insert 1st element!");
					graphik.moveIndex(drObj1, Lauf+1, 10);
					break;
				}
				Lauf--;
			}
			graphik.fehlstellungen(Feld);
		    if (MainCalneTo.anhaltenOderBeenden(graphik)) 
		    	return;
		}
		MainCalneTo.clearGraphikBeenden();
		graphik.reinit(Feld, bis-1);
		graphik.loescheText("Insertion of 3 elements: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}

	/**
	 * sort2: sortiert 2 Elemente
	 * @param graphik Grafik
	 * @param Feld Daten
	 * @return true, wenn vertauscht wurde
	 */
	private static boolean sort2(Graphik graphik, DataSet[] Feld, int von, int nach) {
		// The comparison is drawn before the test, and the swap is drawn only when it happens.
		graphik.vergleich(Feld, von, nach, 500L);
		if (Feld[von].key > Feld[nach].key) {
			DataSet swap = Feld[von];
			Feld[von] = Feld[nach];
			Feld[nach] = swap;

			graphik.vertausche(Feld, von, nach);
			return true;
		} 
		return false;
	}
	
	/**
	 * sort3: sortiert drei Elemente ab Von
	 * @param graphik Grafik
	 * @param Feld Daten
	 * @return true, wenn vertauscht wurde
	 */
	private static boolean sort3(Graphik graphik, DataSet[] Feld, int von) {
		// Gives the same ordering as sort3 without graphik, but returns false when nothing was
		// swapped.
		graphik.vergleich(Feld, von, von+1, 500L);
		if (Feld[von].key > Feld[von+1].key) {
			graphik.vergleich(Feld, von, von+2, 500L);
			if (Feld[von+2].key > Feld[von].key) {
				//         1   2   3
				// ====> 011 012 021
				DataSet swap1 = Feld[von];
				Feld[von]     = Feld[von+1];
				Feld[von+1]   = swap1;

				graphik.vertausche(Feld, von, von+1);
				return true;
			} else {
				graphik.vergleich(Feld, von+1, von+2, 500L);
				if (Feld[von+2].key > Feld[von+1].key) {
					//         1   2   3
					// ====> 012 021 022
					// Alle Fälle müssen abgedeckt sein, auch bei Berücksichtigung gleicher key-Werte.
					DataSet swap1 = Feld[von];
					Feld[von]     = Feld[von+1];
					Feld[von+1]   = Feld[von+2];
					Feld[von+2]   = swap1;

					graphik.vertausche(Feld, von, von+2, von+1);
					return true;
				} 
				DataSet swap1 = Feld[von];
				Feld[von]     = Feld[von+2];
				Feld[von+2]   = swap1;

				graphik.vertausche(Feld, von, von+2);
				return true;
			}
		} else { // Feld[von] <= Feld[von+1]
			//      1   2   3
			// ====> 001 010 012
			// Hier trifft key1 < keyx zu: Aber nicht zwingend key1 = 0. 
			// Alle Fälle müssen abgedeckt sein, auch bei Berücksichtigung 
			// gleicher key-Werte.
			graphik.vergleich(Feld, von, von+2, 500L);
			if (Feld[von+2].key < Feld[von].key) {
				//         1   2   3
				// ====> 001 010 102
				DataSet swap1 = Feld[von];
				Feld[von]     = Feld[von+2];
				Feld[von+2]   = Feld[von+1];
				Feld[von+1]   = swap1;

				graphik.vertausche(Feld, von, von+1, von+2);
				return true;
			}

			graphik.vergleich(Feld, von+1, von+2, 500L);
			if (Feld[von+2].key < Feld[von+1].key) {
				//         1   2   3
				// ====> 010 102 211
				DataSet swap1 = Feld[von+1];
				Feld[von+1]   = Feld[von+2];
				Feld[von+2]   = swap1;

				graphik.vertausche(Feld, von+1, von+2);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * binaeresSuchen: Suche in sortiertem Array den Platz, wo key eingefuegt werden soll.
	 *                 Gesucht werden alle Schlüssel <= 'key', damit ist ein einfaches 
	 *                 Einfuegen möglich.
	 * @param graphik Grafik
	 * @param Feld Daten
	 * @return Einfügeposition, -1 bei Abbruch
	 */
	static int binaeresSuchen(Graphik graphik, DataSet[] Feld, int key, int rechts) {
		graphik.loescheText("Binary Search: Search for " + key);
		int anzahl = 0;
		int von = 0;
		int bis = rechts;
		int mitte = 0;
		do {
			mitte = (von+bis) / 2;
			anzahl++;
			
			graphik.loescheText("Binary Search: " 
					+ anzahl        + ". run; compare index " + mitte
					+ " with key "  + key);
			graphik.vergleich(Feld, von, mitte, bis, 1000L);
			
			if (key < Feld[mitte].key)
				// Suche links weiter
				bis = mitte - 1;
			else if (key > Feld[mitte].key)
				// Suche rechts weiter
				von = mitte + 1;
			else {
				// Nach einem Eintreffer müssen auch alle Schlüssel mit dem selben Wert,
				// die weiter rechts liegen, überprüft und übersprungen werden.
				while (mitte <= rechts && Feld[mitte].key <= key)
					mitte++;

				graphik.loescheText("Binary Search: " 
						+ anzahl        + ". run; key " + key 
						+ " at index "  + mitte 
						+ " found.");
				graphik.highlite(Feld, mitte, 1000L);
				return mitte;
			}
				
			// Wenn der Schlüssel nicht mehr gefunden werden kann.
			if (von > bis) {
				// Nach einem Eintreffer müssen auch alle Schlüssel mit dem selben Wert,
				// die weiter rechts liegen, überprüft und übersprungen werden.
				// Dies ist hier notwendig, wenn der key nicht im Feld ist.
				while (mitte <= rechts && Feld[mitte].key <= key)
					mitte++;
				
				graphik.loescheText("Binary Search: key " + key + " not found!");
				return mitte;
			}
		} while (!MainCalneTo.anhaltenOderBeenden(graphik));
		// -1 marks a stop request and is never an insertion point.
		return -1;
	}
	
	
	/**
	 * einfuegenBinar: Direktes Einfügen, mit binärem Suchen
	 * @param graphik Grafik
	 * @param Feld Daten
	 */
	public static void einfuegenBinar(Graphik graphik, DataSet[] Feld) {
		if (Feld == null || Feld.length <= 1) 
			return;

		int len = Feld.length;
		
		graphik.zeichneFeld(Feld);
		graphik.reinit(Feld, 0);
		graphik.setTitle("Binary insertion");
		
		for (int Anfang = 1; Anfang < len; Anfang++) {
			DataSet HilfsWert = Feld[Anfang];
			int key = HilfsWert.key;
			DrawObject drObj = (DrawObject)graphik.Objekte.get(Anfang);
		    
			graphik.fehlstellungen(Feld);
			graphik.move(drObj, 10);

			// Binaeres Suchen
			int ein = binaeresSuchen(graphik, Feld, key, Anfang-1);
			
			// binaeresSuchen returns -1 only when stopped, and the sort is abandoned at this
			// point.
			if (ein < 0)
				return;
			graphik.loescheText("Binary insertion: move until " +ein);

			// move pro Element
			for (int Lauf = Anfang-1; Lauf >= ein; Lauf--) {
				graphik.moveIndex(Lauf, Lauf+1, 10);
				Feld[Lauf+1] = Feld [Lauf];
		        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
		        	return;
			}

			graphik.moveIndex(drObj, ein, 10);
			Feld[ein] = HilfsWert;
			
			graphik.loescheText("Binary insertion: insert at index " + ein + "!");
			graphik.reinit(Feld, Anfang);
	        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
	        	return;
		}
		MainCalneTo.clearGraphikBeenden();
		graphik.reinit(Feld, len-1);
		graphik.loescheText("Binary insertion: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}

	

	/**
	 * einfuegenBinar2: Direktes Einfügen, immer 2 Elemente auf einmal
	 * @param Feld Daten
	 */
	public static void einfuegenBinar2(Graphik graphik, DataSet[] Feld) {
		if (Feld == null || Feld.length <= 1) 
			return;

		int len = Feld.length;
		
		graphik.zeichneFeld(Feld);
		graphik.reinit(Feld, 0);
		graphik.setTitle("Binary insertion 2");
		
		int von = 0;
		// Vorverarbeitung: Das erste Element muss richtig positioniert sein.
		if (len % 2 == 0) {
			// Erstes und zweites Element vertauschen, wenn nötig (direkt & in situ)
			sort2(Feld, von);
			von++;
		}

		int Anfang = von + 1;
		while (Anfang < len) {
			graphik.reinit(Feld, Anfang-1);
			graphik.loescheText("Insertion of 2 elements: compare both elements!");
			graphik.highlite(Feld, Anfang, Anfang+1, 500);
			sort2(graphik, Feld, Anfang, Anfang+1);

			graphik.reinit(Feld, Anfang-1);
			DataSet HilfsWert = Feld[Anfang+1];
			int key = HilfsWert.key;
			DataSet HilfsWert2 = Feld[Anfang];
			int key2 = HilfsWert2.key;
			
			DrawObject drObj1 = (DrawObject)graphik.Objekte.get(Anfang+1);
			DrawObject drObj2 = (DrawObject)graphik.Objekte.get(Anfang);
			graphik.fehlstellungen(Feld);
			graphik.move(drObj1, drObj2, 10);

			int ein = binaeresSuchen(graphik, Feld, key, Anfang-1);
			int ein2 = binaeresSuchen(graphik, Feld, key2, Anfang-1);
			
			// Jetzt werden die Elemente bis ein nach hinten geschoben, damit wird ein Platz frei,
			// an den das "gleich- oder-größere" Element der beiden gesetzten Elemente gesetzt wird.
			
			graphik.loescheText("Binary insertion 2: move until " +ein);
			for (int Lauf = Anfang-1; Lauf >= ein; Lauf--) {
				graphik.moveIndex(Lauf, Lauf+2, 10);
				Feld[Lauf+2] = Feld [Lauf];
		        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
		        	return;
			}

			// Nun das größere Element einfügen 
			graphik.moveIndex(drObj1, ein+1, 10);
			Feld[ein+1] = HilfsWert;
			
			// Jetzt werden die Elemente bis ein2 nach hinten geschoben, damit wird ein Platz frei,
			// an den das "gleich- oder-größere" Element der beiden gesetzten Elemente gesetzt wird.
			graphik.loescheText("Binary insertion 2: move until " +ein2);
			for (int Lauf = ein-1; Lauf >= ein2; Lauf--) {
				graphik.moveIndex(Lauf, Lauf+1, 10);
				Feld[Lauf+1] = Feld [Lauf];
		        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
		        	return;
			}

			// Jetzt das kleinere Elements dort setzen, wo das "gleich- oder-größere" Element zuletzt stand.
			graphik.moveIndex(drObj2, ein2, 10);
			Feld[ein2] = HilfsWert2;
			
			graphik.loescheText("Binary insertion 2: insert at index " + ein + "!");
			graphik.reinit(Feld, Anfang);
	        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
	        	return;
			
			Anfang += 2;
		}
		MainCalneTo.clearGraphikBeenden();
		graphik.reinit(Feld, len-1);
		graphik.loescheText("Binary insertion 2: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}

	/**
	 * einfuegenBinar3: Direktes Einfügen, immer 3 Elemente auf einmal
	 * @param Feld Daten
	 */
	public static void einfuegenBinar3(Graphik graphik, DataSet[] Feld) {
		if (Feld == null || Feld.length <= 1) 
			return;

		int len = Feld.length;
		
		graphik.zeichneFeld(Feld);
		graphik.reinit(Feld, 0);
		graphik.setTitle("Binary insertion 3");
		
		int von = 0;
		// Vorverarbeitung: Die ersten Elemente müssen richtig positioniert sein.
		if (len % 3 == 2) {
			// Die ersten Elemente richtig positionieren (direkt & in situ)
			sort2(graphik, Feld, von, von+1);
			von++;
		} else if (len % 3 == 0) {
			// 3 Elemente als erste Gruppe richtig positionieren(in situ)
			sort3(Feld, von);
			von += 2;
		}

		int Anfang = von + 1;
		while (Anfang < len) {
			graphik.reinit(Feld, Anfang-1);
			graphik.loescheText("Insertion of 3 elements: compare three elements!");
			graphik.highlite(Feld, Anfang, Anfang+1, 500);
			sort3(graphik, Feld, Anfang);

			graphik.reinit(Feld, Anfang-1);
			DataSet HilfsWert = Feld[Anfang+2];
			int key = HilfsWert.key;
			DataSet HilfsWert2 = Feld[Anfang+1];
			int key2 = HilfsWert2.key;
			DataSet HilfsWert3 = Feld[Anfang];
			int key3 = HilfsWert3.key;

			DrawObject drObj1 = (DrawObject)graphik.Objekte.get(Anfang+2);
			DrawObject drObj2 = (DrawObject)graphik.Objekte.get(Anfang+1);
			DrawObject drObj3 = (DrawObject)graphik.Objekte.get(Anfang);
			graphik.fehlstellungen(Feld);
			graphik.move(drObj1, drObj2, drObj3, 10);

			int ein = binaeresSuchen(graphik, Feld, key, Anfang-1);
			int ein2 = binaeresSuchen(graphik, Feld, key2, Anfang-1);
			int ein3 = binaeresSuchen(graphik, Feld, key3, Anfang-1);
			
			// Jetzt werden die Elemente bis ein nach hinten geschoben, damit wird ein Platz frei,
			// an den das "gleich- oder-größere" Element der 3 gesetzten Elemente gesetzt wird.
			
			graphik.loescheText("Binary insertion 3: move until " +ein);
			for (int Lauf = Anfang-1; Lauf >= ein; Lauf--) {
				graphik.moveIndex(Lauf, Lauf+3, 10);
				Feld[Lauf+3] = Feld [Lauf];
		        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
		        	return;
			}

			// Das größte Element einfügen 
			graphik.moveIndex(drObj1, ein+2, 10);
			Feld[ein+2] = HilfsWert;
			
			// Jetzt werden die Elemente bis ein2 nach hinten geschoben, damit wird ein Platz frei,
			// an den das "gleich- oder-größere" Element der 2 kleineren Elemente gesetzt wird.
			
			graphik.loescheText("Binary insertion 3: move until " +ein2);
			for (int Lauf = ein-1; Lauf >= ein2; Lauf--) {
				graphik.moveIndex(Lauf, Lauf+2, 10);
				Feld[Lauf+2] = Feld [Lauf];
		        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
		        	return;
			}

			// Nun das kleinere Elements dort setzen, wo das "gleich- oder-größere" Element zuletzt stand.
			graphik.moveIndex(drObj2, ein2+1, 10);
			graphik.loescheText("Binary insertion 3: insert at index " + (ein2+1) + "!");
			Feld[ein2+1] = HilfsWert2;
			
			// Nun das kleinste Elements dort setzen, wo das "gleich- oder-größere" Element zuletzt stand.
			
			for (int Lauf = ein2-1; Lauf >= ein3; Lauf--) {
				graphik.moveIndex(Lauf, Lauf+1, 10);
				Feld[Lauf+1] = Feld [Lauf];
		        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
		        	return;
			}
			graphik.moveIndex(drObj3, ein3, 10);
			Feld[ein3] = HilfsWert3;
			
			graphik.loescheText("Binary insertion 3: insert at index " + ein3 + "!");
			graphik.reinit(Feld, Anfang);
	        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
	        	return;
			
			Anfang += 3;
		}
		MainCalneTo.clearGraphikBeenden();
		graphik.reinit(Feld, len-1);
		graphik.loescheText("Binary insertion: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}
	
	/**
	 * einfuegenN: Direktes Einfügen, immer n Elemente auf einmal
	 * @param graphik Grafik
	 * @param Feld Daten
	 */
	public static void einfuegenN(Graphik graphik, DataSet[] Feld, int anzahl) {
		if (Feld == null)
			return;
		
		int len = Feld.length;
		if (len <= 1)
			return;

		int[] indices = new int [anzahl];
		DataSet[] refs = new DataSet[anzahl];
		
		graphik.setTitle("Insertion: Insert " + anzahl + " elements simultaneously");
		graphik.zeichneFeld(Feld);
		graphik.zeichneFeld(Feld);
		graphik.reinit(Feld, -1);
		
		int Anfang = 1;
		while (Anfang < len) {
			// index is the group size so far. It is incremented before ind is taken, so ind =
			// index-2 is the last filled slot of indices.
			int index = 1;
			indices[0] = Anfang;
			
			// Die nächsten Elemente absteigend nach key in indices ordnen
			int max = Math.min(len, Anfang+anzahl);
			for (int Lauf = Anfang+1; Lauf < max; Lauf++) {
				index++;
				int ind = index-2;
				while (true) {
					graphik.vergleich(Feld, indices[ind], Lauf, 500L);
					if (Feld[indices[ind]].key < Feld[Lauf].key) {
						indices[ind+1] = indices[ind];
						if (ind == 0) {
							indices[0] = Lauf;
							break;
						}
				        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
				        	return;
						ind--;
					} else {
						indices[ind+1] = Lauf;
						break;
					}
				}
				String text= "Insert " + anzahl + " elements: List = ";
				for (int i = 0; i < index; i++)
					text = text + ", " +Feld[indices[i]].key;
				graphik.loescheText(text);
		        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
		        	return;
			}
			
			// auschecken
			for (int i = 0; i < index; i++) {
				graphik.moveUp(indices[i], 10);
				refs[i] = Feld[indices[i]];
				
		        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
		        	return;
			}
			
			// einfügen
			int i = 0;
			graphik.loescheText("Insert " + anzahl + " elements: Mix data");
			for (int Lauf = Anfang-1; Lauf >= 0 && i < index; ) {

				graphik.vergleich(Feld, Lauf, indices[i], 1000L);
				if (Feld[Lauf].key > refs[i].key) {
					graphik.moveIndex(Lauf, Lauf+index-i, 10);
					Feld[Lauf+index-i] = Feld[Lauf];
					Lauf--;
				} else {
					graphik.moveIndex(indices[i], Lauf+index-i, 10);
					Feld[Lauf+index-i] = refs[i++];
				}
		        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
		        	return;
			}
			
			// (evtl. noch restliche Elemente einfügen)
			if (i < index) {
				// es sind noch nicht alle eingefügt worden
				graphik.loescheText("Insert " + anzahl + " elements: move rest");
				for (; i < index; i++) {
					graphik.moveIndex(indices[i], index-i-1, 10);
					Feld[index-i-1] = refs[i];
				}
				
			}
			Anfang = Anfang + index;
			
			graphik.reinit(Feld, Math.min(Anfang-1, len));
	        if (MainCalneTo.anhaltenOderBeenden(graphik)) 
	        	return;
		}
		MainCalneTo.clearGraphikBeenden();
		graphik.reinit(Feld, len-1);
		graphik.loescheText("Insert " + anzahl + " elements: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}
}

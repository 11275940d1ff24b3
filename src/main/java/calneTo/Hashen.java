/*
 * Animates three hash table schemes over one shared static table: separate chaining, linear
 * probing and quadratic probing. All methods are static and work on the same static fields, so the
 * table, the record count, the last chained bucket and the collision total are global, and
 * constructing a Hashen replaces the table for every caller. The hashen dispatcher maps an
 * operation code to a scheme: 0 to 6 for chaining, 100 to 105 for linear and 200 to 205 for
 * quadratic. Codes 0, 100 and 200 reset to a fresh table of the given length and draw it. The
 * other operations compute a home slot with HashKey, then probe or walk a chain, and report each
 * step through Graphik text, highlights and pauses.
 */
package calneTo;

public class Hashen extends Object {
	/**
	 * Instance passed to Graphik for drawing; its Feld is the same static array, so
	 * HashDaten.Feld, Hashen.Feld and Feld all name one table.
	 */
	static Hashen HashDaten;
	/**
	 * A null slot was never used. In the probing schemes, a record with a negative key marks a
	 * deleted slot: insertion may reuse it, but search steps over it. In chaining, each slot heads
	 * a list linked through referenz.
	 */
	static HashDatensatz[] Feld;
	/**
	 * Count of live records: every insert path raises it and every successful delete lowers it.
	 */
	static int Anzahl = 0;
	/**
	 * Bucket last visited by the chaining find and delete methods; hashen reads it back for its
	 * messages.
	 */
	static int letzterIndex = -1;
	/**
	 * Collision total, which hashen sets to 0 before the bulk operations and case 100; the probing
	 * inserts and the keyed chaining insert add to it.
	 */
	static int alleKollisionen = -1;

	/**
	 * Discards any previous table and allocates Anz empty slots. Anz must be positive, because
	 * HashKey takes the key modulo the length.
	 */
	public Hashen(int Anz) {
		Feld = new HashDatensatz[Anz];
	}

	/**
	 * Uses 19 as the multiplier when the length is a multiple of 17; otherwise multiplying by 17
	 * would leave only multiples of 17 as slots. Length 10, key 3 gives 51 % 10 = 1; length 34,
	 * key 2 gives 38 % 34 = 4.
	 */
	static int HashKey(int key) {
		if (Feld.length % 17 == 0)
			return Math.abs(key * 19) % Feld.length;

		return Math.abs(key * 17) % Feld.length;
	}

	/**
	 * Linear probe for an insert position, trying at most Feld.length slots from Index and
	 * wrapping with modulo. Each occupied slot it passes adds one to alleKollisionen.
	 */
	static int NextKeyEin(Graphik graphik, int Index, int key) {
		for (int i = 0; i < Feld.length; i++) {
			graphik.loescheText("Lineares Hashen: Suche fuer " + key
					+ " an Index " + Index + ", " + Anzahl + " Elemente!");
			// Both empty and deleted slots are free for insertion, so deleted positions get
			// reused.
			if (Feld[Index] == null || Feld[Index].key < 0) {
				graphik.highliteFixed(Index, 2, 1000L);
				return Index;
			} else {
				alleKollisionen++;
				graphik.highlite(Feld[Index], 8, 1000L);
				Index = (Index + 1) % Feld.length;
			}
		}
		// Reached only when every slot holds a live record.
		return -1;
	}

	/**
	 * Linear search for key starting at Index; returns its slot or -1. koll counts only for the
	 * messages and is not added to alleKollisionen.
	 */
	static int NextKey(Graphik graphik, int Index, int key) {
		int koll = 0;
		for (int i = 0; i < Feld.length; i++) {
			graphik.loescheText("Lineares Hashen: Suche " + key + " an Index "
					+ Index + " (" + koll + " Kollisionen), " + Anzahl
					+ " Elemente!");
			// Only a never-used slot ends the chain. A deleted slot (key -1) is stepped over, so
			// records inserted past it stay reachable.
			if (Feld[Index] == null) {
				break;
			}

			graphik.highlite(Feld[Index], 9, 1000L);

			if (Feld[Index].key == key) {
				break;
			}

			koll++;
			Index = (Index + 1) % Feld.length;
		}
		// After a full wrap without a match, Index is back at its starting slot, which holds a
		// different key, so this branch reports not found.
		if (Feld[Index] == null || Feld[Index].key != key) {
			graphik.loescheText("Lineares Hashen: Schluessel " + key
					+ " nicht gefunden (" + koll + " Kollisionen), " + Anzahl
					+ " Elemente!");
			graphik.warte(1000L);
			return -1;
		} else {
			graphik.loescheText("Lineares Hashen: Schluessel " + key
					+ " an Index " + Index + " gefunden (" + koll
					+ " Kollisionen), " + Anzahl + " Elemente!");
			graphik.highlite(Feld[Index], 2, 1000L);
			return Index;
		}
	}

	/**
	 * Does not check for an existing equal key, so duplicates are stored in later probe slots.
	 * Returns the slot used, or -1 if the table is full.
	 */
	public static int linearEinfuegen(Graphik graphik, HashDatensatz datum) {
		int key = datum.key;
		int Index = HashKey(key);
		Index = NextKeyEin(graphik, Index, key);
		if (Index >= 0) {
			graphik.loescheText("Lineares Hashen: Einfuegestelle fuer " + key
					+ " an Index " + Index + " gefunden, " + Anzahl
					+ " Elemente!");
			// The move is animated before the record is stored.
			graphik.moveHashFeld(HashDaten, Index, key, 4);

			Feld[Index] = datum;
			Anzahl++;
			graphik.reinitHashFeld(HashDaten);
			graphik.highlite(datum, 1000L);
		} else {
			graphik.loescheText("Lineares Hashen: Keine Einfuegestelle fuer "
					+ key + " gefunden, " + Anzahl + " Elemente!");
			graphik.reinitHashFeld(HashDaten);
		}
		return Index;
	}

	/**
	 * Wraps the key in a new record and delegates.
	 */
	public static int linearEinfuegen(Graphik graphik, int key) {
		HashDatensatz datum = new HashDatensatz(key);
		return linearEinfuegen(graphik, datum);
	}

	/**
	 * Returns the slot of the first match along the probe chain, or -1.
	 */
	public static int linearFinden(Graphik graphik, int key) {
		int Index = HashKey(key);
		Index = NextKey(graphik, Index, key);
		if (Index >= 0) {
			return Index;
		}
		return -1;
	}

	/**
	 * Deletes only the first match along the probe chain and returns its slot, or -1 when the key
	 * is absent.
	 */
	public static int linearLoeschen(Graphik graphik, int key) {
		int Index = HashKey(key);
		Index = NextKey(graphik, Index, key);
		if (Index >= 0) {
			graphik.loescheText("Lineares Hashen: " + key + " an Index "
					+ Index + " gefunden, " + Anzahl + " Elemente!");
			graphik.reinitHashFeld(HashDaten);
			graphik.highlite(Feld[Index], 4, 1000L);

			// negativer Schluessel markiert den Platz als frei, ohne die Sondierkette zu unterbrechen
			Feld[Index].key = -1;

			graphik.loescheText("Lineares Hashen: " + key + " an Index "
					+ Index + " gel\u02c6scht, " + Anzahl + " Elemente!");
			Anzahl--;
			graphik.reinitHashFeld(HashDaten);
			return Index;
		} else {
			graphik.loescheText("Lineares Hashen: " + key + " nicht gefunden, "
					+ Anzahl + " Elemente!");
			graphik.reinitHashFeld(HashDaten);
		}

		return Index;

	}

	// Quad Hashen
	static int quadKeyEin(Graphik graphik, int Index, int key) {
		// add grows 1, 3, 5, ..., so the cumulative offsets are the squares 1, 4, 9, ... For
		// length 10 and start 3, the probes go 3, 4, 7, 2, 9.
		int add=1;
		int koll = 0;
		for (int i = 0; i < Feld.length; i++) {
			graphik
					.loescheText("Quadratisches Hashen: Suche fuer " + key
							+ " an Index " + Index + ", " + Anzahl
							+ " Elemente!");
			// As in the linear case, deleted slots count as free.
			if (Feld[Index] == null || Feld[Index].key < 0) {
				graphik.highliteFixed(Index, 2, 1000L);
				return Index;
			} else {
				koll++;
				alleKollisionen++;
				graphik.highlite(Feld[Index], 8, 1000L);
				Index = (Index + add) % Feld.length;
				add=add+2;
			}
		}
		// Quadratic offsets need not reach every slot: for length 10, squares mod 10 give only
		// offsets 0, 1, 4, 5, 6 and 9. So -1 can come back while empty slots remain.
		return -1;
	}

	/**
	 * Quadratic search that follows the same offset sequence as quadKeyEin. It stops at the first
	 * match or the first never-used slot and steps over deleted slots.
	 */
	static int quadKey(Graphik graphik, int Index, int key) {
		int koll = 0;
		int add=1;
		for (int i = 0; i < Feld.length; i++) {
			graphik.loescheText("Quadratisches Hashen: Suche " + key
					+ " an Index " + Index + " (" + koll
					+ " Kollisionen), " + Anzahl + " Elemente!");
			if (Feld[Index] == null) {
				graphik.highlite(Feld[Index], 3, 1000L);
				break;
			} else {
				graphik.highlite(Feld[Index], 8, 1000L);
				if (Feld[Index].key == key) {
					graphik.loescheText("Quadratisches Hashen: Schluessel "
							+ key + " an Index " + Index + " gefunden ("
							+ koll + " Kollisionen), " + Anzahl
							+ " Elemente!");
					graphik.highlite(Feld[Index], 2, 1000L);
					return Index;
				}
			}
			koll++;
			Index = (Index + add) % Feld.length;
			add=add+2;
		}
		graphik.loescheText("Quadratisches Hashen: Schluessel " + key
				+ " nicht gefunden (" + koll + " Kollisionen), " + Anzahl
				+ " Elemente!");
		graphik.warte(1000L);
		return -1;

	}

	/**
	 * Counts every occurrence of key along the quadratic sequence instead of stopping at the first
	 * match, since inserts store duplicates. Its koll is added to alleKollisionen.
	 */
	static int quadKeyAlles(Graphik graphik, int Index, int key) {
		int koll = 0;
		int add=1;
		int anz=0;
		// Visits at most Feld.length / 2 + 1 positions; for length 11 that is 6 probes.
		for (int i = 0; i <= Feld.length / 2; i++) {
			graphik.loescheText("Quadratisches Hashen: Suche " + key
					+ " an Index " + Index + " (" + koll
					+ " Kollisionen), " + Anzahl + " Elemente!");
			if (Feld[Index] == null) {
				break;
			} else {
				graphik.highlite(Feld[Index], 1000L);
				if (Feld[Index].key == key) {
					graphik.loescheText("Quadratisches Hashen: Schluessel "
							+ key + " an Index " + Index + " gefunden ("
							+ koll + " Kollisionen), " + Anzahl
							+ " Elemente!");
					graphik.highlite(Feld[Index], 1000L);
					anz++;
				} else
					koll++;
			}
			Index = (Index + add) % Feld.length;
			add=add+2;
		}
		graphik.loescheText("Quad. Hashen: Schluessel " + key + " wurde "
				+ anz + " Mal gefunden (" + koll + " Kollisionen), " + Anzahl
				+ " Elemente!");
		graphik.warte(1000L);
		alleKollisionen+=koll;
		// The result is -1 in every case; the outcome is shown only through the messages.
		return -1;

	}

	/**
	 * Mirrors linearEinfuegen, with quadratic probing to choose the slot.
	 */
	public static int quadEinfuegen(Graphik graphik, HashDatensatz datum) {
		int key = datum.key;
		int Index = HashKey(key);
		Index = quadKeyEin(graphik, Index, key);
		if (Index >= 0) {
			graphik.loescheText("Quadratisches Hashen: Einfuegestelle fuer " + key
					+ " an Index " + Index + " gefunden, " + Anzahl
					+ " Elemente!");
			graphik.moveHashFeld(HashDaten, Index, key, 4);

			Feld[Index] = datum;
			Anzahl++;
			graphik.reinitHashFeld(HashDaten);
			graphik.highlite(datum, 1000L);
		} else {
			graphik.loescheText("Quadratisches Hashen: Keine Einfuegestelle fuer "
					+ key + " gefunden, " + Anzahl + " Elemente!");
			graphik.reinitHashFeld(HashDaten);
		}
		return Index;
	}

	public static int quadEinfuegen(Graphik graphik, int key) {
		HashDatensatz datum = new HashDatensatz(key);
		return quadEinfuegen(graphik, datum);
	}

	/**
	 * Returns the slot of the first match, or -1.
	 */
	public static int quadFinden(Graphik graphik, int key) {
		int Index = HashKey(key);
		Index = quadKey(graphik, Index, key);
		if (Index >= 0) {
			return Index;
		}
		return -1;
	}
	
	/**
	 * Because quadKeyAlles returns -1, this also returns -1 for every key.
	 */
	public static int quadFindenAlles(Graphik graphik, int key) {
		int Index = HashKey(key);
		Index = quadKeyAlles(graphik, Index, key);
		if (Index >= 0) {
			return Index;
		}
		return -1;
	}

	/**
	 * Same tombstone deletion as linearLoeschen, but it finds the record with quadratic probing.
	 */
	public static int quadLoeschen(Graphik graphik, int key) {
		int Index = HashKey(key);
		Index = quadKey(graphik, Index, key);
		if (Index >= 0) {
			graphik.loescheText("Quadratisches Hashen: " + key + " an Index "
					+ Index + " gefunden, " + Anzahl + " Elemente!");
			graphik.reinitHashFeld(HashDaten);
			graphik.highlite(Feld[Index], 4, 1000L);

			// negativer Schluessel markiert den Platz als frei, ohne die Sondierkette zu unterbrechen
			Feld[Index].key = -1;

			graphik.loescheText("Quadratisches Hashen: " + key + " an Index "
					+ Index + " gel\u02c6scht, " + Anzahl + " Elemente!");
			Anzahl--;
			graphik.reinitHashFeld(HashDaten);
			return Index;
		} else {
			graphik.loescheText("Quadratisches Hashen: " + key + " nicht gefunden, "
					+ Anzahl + " Elemente!");
			graphik.reinitHashFeld(HashDaten);
		}
		return Index;

	}

	// Externes Hashen

	public static int EinfuegenExtern(Graphik graphik, HashDatensatz Datum) {
		// Pushes the given record onto the front of its bucket's chain. Unlike the keyed overload,
		// it does not count a collision.
		int Index = HashKey(Datum.key);
		Datum.referenz = Feld[Index];
		Feld[Index] = Datum;
		Anzahl++;
		return Index;
	}

	public static int EinfuegenExtern(Graphik graphik, int key) {
		// Computes the bucket and delegates to the overload that takes an index.
		return EinfuegenExtern(graphik,key,HashKey(key));
	}
	
	/**
	 * Index must be a valid slot, which hashen gets from HashKey. A non-empty bucket counts as one
	 * collision.
	 */
	public static int EinfuegenExtern(Graphik graphik, int key, int Index) {
		HashDatensatz dat=new HashDatensatz(key);
		if (Feld[Index]!=null)
			alleKollisionen++;
		// The new record becomes the chain head, so the chain is ordered newest first and a search
		// meets the latest duplicate first.
		dat.referenz = Feld[Index];
		Feld[Index] = dat;
		Anzahl++;
		return  Index;
	}

	/**
	 * Records the bucket in letzterIndex, then walks the chain for the first record with key.
	 * Returns null if none matches.
	 */
	public static HashDatensatz FindenExtern(int key) {
		int Index = HashKey(key);
		if (Index >= 0) {
			letzterIndex = Index;
			HashDatensatz datum = Feld[Index];
			while (datum != null) {
				if (datum.key == key)
					return datum;
				datum = datum.referenz;
			}
			return null;
		}
		return null;
	}

	/**
	 * Continues the search after datum, which must be non-null, so repeated calls yield each
	 * duplicate in chain order.
	 */
	public static HashDatensatz FindenExtern(int key, HashDatensatz datum) {
		datum = datum.referenz;
		while (datum != null) {
			if (datum.key == key)
				return datum;
			datum = datum.referenz;
		}
		return null;
	}

	/**
	 * Removes the first record with key from its chain and returns it, or returns null. tmp trails
	 * one node behind to allow relinking.
	 */
	public static HashDatensatz loeschenExtern(Graphik graphik, int key) {
		int Index = HashKey(key);
		HashDatensatz datum, tmp = null;

		if (Index >= 0) {
			letzterIndex = Index;
			datum = Feld[Index];
			while (datum != null) {

				if (datum.key == key) {
					graphik.highlite(datum, 1000L);
					// A null tmp means the match is the head, so the bucket slot itself must point
					// to the successor.
					if (tmp == null) {
						Feld[Index] = Feld[Index].referenz;
					} else
						tmp.referenz = datum.referenz;
					Anzahl--;
					// Passes the removed record's successor, which now takes its place in the
					// chain, to the animation.
					graphik.moveHashFeldDown(datum.referenz, Index, key);
					return datum;
				}
				tmp = datum;
				datum = datum.referenz;
			}

		} else {
			return null;
		}
		return null;
	}

	/**
	 * The parameter Feld is the input data and shadows the static table, so the table is reached
	 * here only as HashDaten.Feld or Hashen.Feld.
	 */
	public static void hashen(Graphik graphik, DataSet[] Feld, int funktion,int laenge, int wert) {
		graphik.setVisible(true);		
		// Creates a table on first use so that every operation has one, even if no reset code ran
		// first.
		if (HashDaten == null)
			HashDaten = new Hashen(laenge);

		switch (funktion) {

		// Externes Hashen
		case 0:
			graphik.clearAll();
			HashDaten = new Hashen(laenge);
			Anzahl=0;
			graphik.zeichneHashFeld(laenge);
			graphik.setTitle("Externes Hashen");
			graphik.doReplay.setRepaint();
			break;

		case 1:
			int index = Hashen.HashKey(wert);
			graphik.loescheText("Externes Hashen: Fuege " + wert
					+ " an Index " + index + ", " + (Anzahl + 1)
					+ " Elemente!");
			// An empty bucket has no record to highlight, so the slot is highlighted by its index
			// instead.
			if (HashDaten.Feld[index] == null)
				graphik.highliteFixed(index,
						2, 1000L);
			else
				graphik.highlite(HashDaten.Feld[index],
						2, 1000L);

			graphik.moveHashFeld(Hashen.HashDaten, index, wert,
					4);
			index = Hashen.EinfuegenExtern(
					graphik, wert, index);
			graphik.reinitHashFeld(Hashen.HashDaten);
			break;

		case 2:
			// Collisions are counted afresh for this bulk insert of every input key.
			alleKollisionen = 0;
			for (int i = 0; i < Feld.length; i++) {
				index = Hashen.HashKey(Feld[i].key);
				graphik.loescheText("Externes Hashen: Fuege "
						+ Feld[i].key + " an Index "
						+ index + " ein, " + (Anzahl + 1)
						+ " Elemente!");
				if (HashDaten.Feld[index] == null)
					graphik.highliteFixed(index,
							2, 1000L);
				else
					graphik.highlite(
							HashDaten.Feld[index],
							2, 1000L);

				graphik.moveHashFeld(HashDaten, index,
						Feld[i].key, 4);
				index = Hashen.EinfuegenExtern(graphik,
						Feld[i].key, index);
				graphik.reinitHashFeld(Hashen.HashDaten);
				// Lets the user stop the loop early; the summary still runs afterwards.
				if (MainCalneTo
						.anhaltenOderBeenden(graphik))
					break;
			}
			graphik.loescheText("Externes Hashen: "
					+ Feld.length
					+ " Elemente eingefuegt, "
					+ alleKollisionen + " Kollisionen, "
					+ Anzahl + " Elemente!");
			graphik.doReplay.setRepaint();
			break;

		case 3:
			// Finds and highlights only the first match.
			HashDatensatz daten = FindenExtern(wert);
			if (daten != null)
				 {
					graphik.loescheText("Externes Hashen: "
							+ wert
							+ " gefunden an Index "
							+ letzterIndex
							+ ", " + Anzahl
							+ " Elemente!");
					graphik.highlite(daten, 1000L);
				}
			else
				graphik
						.loescheText("Externes Hashen: "
								+ wert + " nicht gefunden , "
								+ Anzahl + " Elemente!");
			break;

		case 4:
			HashDatensatz d = FindenExtern(wert);
			if (d != null)
				while (d != null) {
					graphik.loescheText("Externes Hashen: "
							+ wert
							+ " gefunden an Index "
							+ letzterIndex
							+ ", " + Anzahl
							+ " Elemente!");
					graphik.highlite(d, 1000L);
					// Advances past d to the next record in the chain with the same key.
					d = FindenExtern(wert, d);
				}
			else
				graphik
						.loescheText("Externes Hashen: "
								+ wert + " nicht gefunden, "
								+ Anzahl + " Elemente!");
			break;

		case 5: // Loeschen
			daten = loeschenExtern(graphik, wert);
			// These two paired calls enclose the deletion and its messages.
			MainCalneTo.clearGraphikBeenden();
			if (daten != null) {
				graphik.loescheText("Externes Hashen L\u02c6schen: " + wert
						+ " an Index " + letzterIndex + " gel\u02c6scht, "
						+ Anzahl + " Elemente!");
				
			} else {
				graphik.loescheText("Externes Hashen L\u02c6schen: " + wert + " nicht gefunden, "
						+ Anzahl + " Elemente!");
				
			}
			graphik.reinitHashFeld(HashDaten);
			MainCalneTo.setGraphikBeenden();

			break;
		case 6: // Insert and Delete
			alleKollisionen = 0;
			for (int i = 0; i < Feld.length; i++) {

				index = Hashen.HashKey(Feld[i].key);
				graphik.loescheText("Externes Hashen: Fuege "
						+ Feld[i].key + " an Index "
						+ index + " ein, " + (Anzahl + 1)
						+ " Elemente!");

				graphik.moveHashFeld(HashDaten, index,
						Feld[i].key);
				index = Hashen.EinfuegenExtern(graphik,
						Feld[i].key, index);
				graphik.reinitHashFeld(Hashen.HashDaten);
				if (MainCalneTo
						.anhaltenOderBeenden(graphik))
					break;

				// delete
				int wert2 = Feld[Feld.length - 1 - i].key;
				daten = loeschenExtern(graphik, wert2);
				if (daten != null) {
					graphik.loescheText("Externes Hashen: "
							+ wert2
							+ " an Index "
							+ letzterIndex
							+ " gel\u02c6scht, "
							+ Anzahl
							+ " Elemente!");

				} else {
					graphik.loescheText("Externes Hashen: "
							+ wert2
							+ " nicht gefunden, "
							+ Anzahl + " Elemente!");
				}
				graphik.reinitHashFeld(HashDaten);

				if (MainCalneTo
						.anhaltenOderBeenden(graphik))
					break;
			} // for
			MainCalneTo.clearGraphikBeenden();
			graphik
					.loescheText("Externes Hashen: "
							+ Feld.length
							+ " Mal Einfuegen und l\u02c6schen ist fertig!" +
									"\nExternes Hashen: "
							+ Feld.length
							+ " Elemente eingefuegt, "
							+ alleKollisionen + " Kollisionen, "
							+ Anzahl + " Elemente!");
			graphik.reinitHashFeld(HashDaten);

			MainCalneTo.setGraphikBeenden();
			break;

		// Lineares Hashen
		case 100:					
			graphik.clearAll();
			// Only this reset code sets alleKollisionen to 0.
			alleKollisionen = 0;
			HashDaten = new Hashen(laenge);
			Anzahl=0;	
			graphik.zeichneHashFeld(laenge);
			graphik.setTitle("Lineares Hashen");
			graphik.doReplay.setRepaint();
			break;

		case 101:
			linearEinfuegen(graphik, wert);
			graphik.reinitHashFeld(HashDaten);
			break;
		case 102: // alles
			alleKollisionen = 0;
			for (int i = 0; i < Feld.length; i++) {
				linearEinfuegen(graphik, Feld[i].key);
				graphik.reinitHashFeld(HashDaten);
				if (MainCalneTo.anhaltenOderBeenden(graphik)) {
					break;
				}
			}
			graphik.loescheText("Lineares Hashen: "
					+ Feld.length
					+ " Elemente eingefuegt, "
					+ alleKollisionen + " Kollisionen, "
					+ Anzahl + " Elemente!");
			graphik.doReplay.setRepaint();
			break;

		case 103: // Finden
			linearFinden(graphik, wert);
			break;

		case 104: // Finden Alles
			index = linearFinden(graphik, wert);
			if (index >= 0) {
				// Starting at the first match, checks the following slots one by one and
				// highlights each one holding wert. It stops at a never-used slot, after a full
				// wrap, or on a user stop.
				for (int count = 0; count < Hashen.Feld.length; count++) {
					if (Hashen.Feld[index] != null && Hashen.Feld[index].key == wert) {
						graphik.loescheText("Lineares Hashen: "
										+ wert
										+ " gefunden an Index "
										+ index + ", " + Anzahl + " Elemente!");
						graphik.highlite(Hashen.Feld[index], 1000L);
					}
					index = (index + 1) % Hashen.Feld.length;
					// index has already advanced, so the emptiness check looks at the next slot to
					// visit.
					if (Hashen.Feld[index] == null
							|| MainCalneTo.anhaltenOderBeenden(graphik))
						break;
				} // for
			} else {
				graphik.loescheText("Lineares Hashen: "
						+ wert + " nicht gefunden, "
						+ Anzahl + " Elemente!");
			}
			break;

		case 105: // Loeschen
			linearLoeschen(graphik, wert);
			break;

		// Quadratisches Hashen

		case 200:
			graphik.clearAll();
			HashDaten = new Hashen(laenge);
			Anzahl=0;	
			graphik.zeichneHashFeld(laenge);
			graphik.setTitle("Quadratisches Hashen");
			graphik.doReplay.setRepaint();
			break;

		case 201:
			quadEinfuegen(graphik, wert);
			graphik.reinitHashFeld(HashDaten);
			break;
		case 202: // alles
			alleKollisionen=0;
			for (int i = 0; i < Feld.length; i++) {
				quadEinfuegen(graphik, Feld[i].key);
				graphik.reinitHashFeld(HashDaten);
				if (MainCalneTo.anhaltenOderBeenden(graphik)) {
					break;
				}
			}
			graphik.loescheText("Quadratisches Hashen: "
					+ Feld.length
					+ " Elemente eingefuegt, "
					+ alleKollisionen + " Kollisionen, "
					+ Anzahl + " Elemente!");
			graphik.doReplay.setRepaint();
			break;

		case 203: // finden
			quadFinden(graphik, wert);
			break;
			
		case 204: // finden Alles
			// The return value is not used, since quadFindenAlles always returns -1.
			quadFindenAlles(graphik, wert);
			break;
			

		case 205: // loeschen
			quadLoeschen(graphik, wert);
			break;
			
		
		}
	} // hashen

}

package calneTo;

/**
 * Merge sort variants on DataSet arrays by key, with and without animation through Graphik. All
 * comparisons use <= for the left chain, so equal keys keep their order.
 */
public class StandardMischen {
	private static Graphik graphik; // wird für merge + Anzeige benutzt
	private static DataSet[] feld, feld2;

	/**
	 * Returns null for null input and the same array for length 0 or 1. If the result ends up in
	 * the auxiliary array, that new array is returned instead of the argument.
	 */
	public static DataSet[] misch(DataSet[] Feld) {
		if (Feld == null) return null;
		if (Feld.length <= 1) return Feld;
		DataSet[] Feld2 = new DataSet[Feld.length];
		if (!misch(Feld, Feld2, 0, Feld.length - 1)) {
			System.out.println("Result on Auxfield!");
			Feld = Feld2;
		}
		return Feld;
	}

	/**
	 * Works together with misch2: each level merges the halves into the other buffer. The returned
	 * flag tells the caller which buffer holds the sorted range.
	 */
	static boolean misch(DataSet[] Von, DataSet[] Nach, int von, int bis) {
		// true: Ergebnis steht in Von, false: Ergebnis steht in Nach
		if (von < bis) {
			int mitte = (von + bis) / 2;
			// misch2 returns true when its half lies in Nach, so merging back into Von is needed.
			boolean links = misch2(Von, Nach, von, mitte);
			boolean rechts = misch2(Von, Nach, mitte + 1, bis);
			// Both halves lie in Nach. misch3 returns false when they are already in order and
			// nothing moved, which leaves the result in Nach.
			if (links && rechts) {
				return misch3(Nach, Von, von, mitte + 1, bis);
			} else if (links && !rechts) {
				mischAuf(Nach, Von, von, mitte + 1, bis);
			} else if (!links && rechts) {
				mischAb(Nach, Von, von, mitte + 1, bis);
			} else {
				// Both halves are still in Von. If the boundary keys are already in order, the
				// range is sorted where it is.
				if (Von[mitte].key <= Von[mitte + 1].key) return true;
				misch3(Von, Nach, von, mitte + 1, bis);
				return false;
			}
		}
		return true;
	}

	/**
	 * The mirror of misch, with the meaning of true and false swapped. A single element is copied
	 * to Nach so the true answer holds.
	 */
	static boolean misch2(DataSet[] Von, DataSet[] Nach, int von, int bis) {
		// true: Ergebnis steht in Nach, false: Ergebnis steht in Von
		if (von < bis) {
			int mitte = (von + bis) / 2;
			boolean links = misch(Von, Nach, von, mitte);
			boolean rechts = misch(Von, Nach, mitte + 1, bis);
			if (links && rechts) {
				return misch3(Von, Nach, von, mitte + 1, bis);
			} else if (links && !rechts) {
				mischAuf(Von, Nach, von, mitte + 1, bis);
			} else if (!links && rechts) {
				mischAb(Von, Nach, von, mitte + 1, bis);
			} else {
				if (Nach[mitte].key <= Nach[mitte + 1].key) return true;
				misch3(Nach, Von, von, mitte + 1, bis);
				return false;
			}
		} else {
			Nach[von] = Von[von];
		}
		return true;
	}

	/**
	 * Returns false without writing when the last key of chain 1 is <= the first key of chain 2.
	 * Callers rely on that to know the data stayed in Von.
	 */
	static boolean misch3(DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2) {
		// false: beide Ketten schon in Reihenfolge, nichts verschoben
		int bis1 = von2 - 1;
		int nach = von1;
		if (Von[bis1].key <= Von[von2].key) return false;
		while (von1 <= bis1 && von2 <= bis2) {
			if (Von[von1].key <= Von[von2].key) {
				Nach[nach++] = Von[von1++];
			} else {
				Nach[nach++] = Von[von2++];
			}
		}
		while (von1 <= bis1) {
			Nach[nach++] = Von[von1++];
		}
		while (von2 <= bis2) {
			Nach[nach++] = Von[von2++];
		}
		return true;
	}

	/**
	 * Writes from the back into Nach. nach never falls below bis1, so no unread element of chain 1
	 * is overwritten. Once chain 2 is used up, the rest of chain 1 is already in place.
	 */
	static void mischAb(DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2) {
		// erste Kette steht schon in Nach, zweite in Von: von hinten mischen
		int bis1 = von2 - 1;
		int nach = bis2;
		while (von1 <= bis1 && von2 <= bis2) {
			if (Nach[bis1].key <= Von[bis2].key) {
				Nach[nach--] = Von[bis2--];
			} else {
				Nach[nach--] = Nach[bis1--];
			}
		}
		// No loop is needed for chain 1, because its remainder already sits at its final positions
		// in Nach.
		while (von2 <= bis2) {
			Nach[nach--] = Von[bis2--];
		}
	}

	/**
	 * Writes from the front. nach stays below von2 until chain 1 is used up, so unread elements of
	 * chain 2 in Nach stay intact. Any rest of chain 2 is already in place.
	 */
	static void mischAuf(DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2) {
		// erste Kette steht in Von, zweite schon in Nach: von vorne mischen
		int bis1 = von2 - 1;
		int nach = von1;
		while (von1 <= bis1 && von2 <= bis2) {
			if (Von[von1].key <= Nach[von2].key) {
				Nach[nach++] = Von[von1++];
			} else {
				Nach[nach++] = Nach[von2++];
			}
		}
		while (von1 <= bis1) {
			Nach[nach++] = Von[von1++];
		}
	}

	/**
	 * test merge in 2 sets
	 */
	public static void mischeHalbAux(Graphik graphikIn, DataSet[] FeldIn) {
		graphik = graphikIn;
		feld = FeldIn;
		if ((feld == null) || (feld.length <= 1)) return;
		// Half-size buffer: the left half von..mitte holds at most (n+1)/2 elements. For example,
		// n=5 gives mitte=2 and 3 buffer slots.
		feld2 = new DataSet[(feld.length + 1) / 2];
		graphik.setTitle("Alternating Merge Sort half Auxiliary");
		graphik.zeichneFeldMerge(0, 1, feld);
		graphik.zeichneFeldMerge(0, 2, feld2, 11);
		graphik.reinitMerge(0, 1, feld.length, feld, -1); // reinit
		graphik.fehlstellungen(feld); // neugezeichnet
		// hier passiert das Mischen
		mischeInSitu(graphikIn, 0, feld.length - 1);
		MainCalneTo.clearGraphikBeenden();
		graphik.reinitMerge(0, 1, feld.length, feld, feld.length); // reinit
		graphik.loescheText("Alternating Merge Sort half Auxiliary: terminated!");
		graphik.fehlstellungen(feld); // neugezeichnet
		MainCalneTo.setGraphikBeenden();
	}

	static void mischeInSitu(Graphik graphik, int von, int bis) {
		if (von < bis) {
			int mitte = (von + bis) / 2;
			graphik.loescheText(new StringBuilder().append("Alternating Merge Sort half Auxiliary: select (").append(mitte + 1).append(",").append(bis).append(")").toString());
			// The right half must be sorted in place first, because the left half is sorted into
			// feld2, which is then filled.
			mischeInSitu(graphik, mitte + 1, bis);
			graphik.loescheText(new StringBuilder().append("Alternating Merge Sort half Auxiliary: select (").append(von).append(",").append(mitte).append(")").toString());
			mischeAux(graphik, von, mitte);
			graphik.loescheText(new StringBuilder().append("Alternating Merge Sort half Auxiliary: merge (").append(von).append(",").append(mitte).append(") with (").append(mitte + 1).append(",").append(bis).append(") to 1").toString());
			mischeInSitu(von, mitte + 1, bis);
		}
	}

	static void mischeAux(Graphik graphik, int von, int bis) {
		if (von < bis) {
			int mitte = (von + bis) / 2;
			graphik.loescheText(new StringBuilder().append("Alternating Merge Sort half Auxiliary: select (").append(mitte + 1).append(",").append(bis).append(")").toString());
			mischeInSitu(graphik, mitte + 1, bis);
			graphik.loescheText(new StringBuilder().append("Alternating Merge Sort half Auxiliary: select (").append(von).append(",").append(mitte).append(")").toString());
			mischeAux(graphik, von, mitte);
			graphik.loescheText(new StringBuilder().append("Alternating Merge Sort half Auxiliary: select (").append(von).append(",").append(mitte).append(") with (").append(mitte + 1).append(",").append(bis).append(") to 2").toString());
			mischeAux(von, mitte + 1, bis);
		} else {
			graphik.moveMerge(von, 0, 1);
			// A single element always goes to feld2[0], since feld2 indices are relative to the
			// start of the left chain.
			feld2[0] = feld[von];
		}
	}

	static void mischeInSitu(int von1, int von2, int bis2) {
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1 - von1; // relativ zu feld2
		int nach = von1; // original
		for (von1 = 0; von1 <= bis1 && von2 <= bis2; ) {
			graphik.vergleichMerge(von1, von2, 4);
			if (feld2[von1].key <= feld[von2].key) {
				graphik.moveMerge(von1, nach, 2);
				feld[nach++] = feld2[von1++]; // vom mischKnecht
			} else {
				graphik.moveMerge(von2, nach, 3);
				feld[nach++] = feld[von2++]; // vom A-Block
			}
		}
		// Reste Testen: nicht notwendig, da von2>bis2 schneller getestet
		while (von1 <= bis1) {
			graphik.moveMerge(von1, nach, 2);
			feld[nach++] =feld2[von1++]; // vom mischKnecht
		}
	}

	/**
	 * Merges from the back into feld2[0..bis2-von1]. Chain 1 sits in the low feld2 slots, so nach
	 * >= bis1 keeps its unread part intact.
	 */
	static void mischeAux(int von1, int von2, int bis2) {
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1 - von1; // relativ zu feld2
		int nach = bis2 - von1; // relativ zu feld2
		for (von1 = 0; von1 <= bis1 && von2 <= bis2; ) {
			graphik.vergleichMerge(bis1, bis2, 4);
			if (feld2[bis1].key >= feld[bis2].key) {
				graphik.moveMerge(bis1, nach, 4);
				feld2[nach--] = feld2[bis1--]; // vom mische nach
			} else {
				graphik.moveMerge(bis2, nach, 1);
				feld2[nach--] = feld[bis2--]; // vom original
			}
		}
		// Reste nach feld2
		while (von2 <= bis2) {
			graphik.moveMerge(bis2, nach, 1);
			feld2[nach--] =feld[bis2--]; // vom A-Block
		}
	}

	/**
	 * Merge with half-size auxiliary
	 * Array
	 */
	public static void mischeHalbAux(DataSet[] dest) {
		// The auxiliary array needs only ceil(n/2) slots, because only the left half is ever moved
		// out.
		if ((dest == null) || (dest.length <= 1)) return;
		DataSet[] aux = new DataSet[(dest.length + 1) / 2];
		mergeHalbToDest(dest, aux, 0, dest.length - 1);
	}

	/**
	 * Sorts dest[von..bis] in place. It sorts the right half in place, sorts the left half into
	 * aux[0..], and then merges forward back into dest.
	 */
	static void mergeHalbToDest(DataSet[] dest, DataSet[] aux, int von, int bis) {
		// sortiert den Bereich ins Feld
		if (von + 1 == bis) {
			if (dest[von].key > dest[bis].key) {
				DataSet tausch = dest[bis];
				dest[bis] = dest[von];
				dest[von] = tausch;
			}
		} else if (von < bis) {
			// this code is destination oriented
			int mitte = (von + bis) / 2;
			mergeHalbToDest(dest, aux, mitte + 1, bis);
			mergeHalbToAux(dest, aux, von, mitte);
			mergeHalbToDest(dest, aux, von, mitte + 1, bis);
		}
	}

	/**
	 * Sorts dest[von..bis] into aux[0..bis-von]. The right half is sorted in dest first, so the
	 * left sub-half can use the low aux slots before the backward merge fills aux.
	 */
	static void mergeHalbToAux(DataSet[] dest, DataSet[] aux, int von, int bis) {
		// sortiert den Bereich ins aux
		if (von + 1 == bis) {
			if (dest[von].key > dest[bis].key) {
				aux[0] = dest[bis];
				aux[1] = dest[von];
			} else {
				aux[0] = dest[von];
				aux[1] = dest[bis];
			}
		} else if (von < bis) {
			// this code is destination oriented
			int mitte = (von + bis) / 2;
			mergeHalbToDest(dest, aux, mitte + 1, bis);
			mergeHalbToAux(dest, aux, von, mitte);
			mergeHalbToAux(dest, aux, von, mitte + 1, bis);
		} else {
			aux[0] = dest[von];
		}
	}

	static void mergeHalbToDest3(DataSet[] dest, DataSet[] aux, int von1, int von2, int bis2) {
		//	 merge testing
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1 - von1; // relativ zur aux
		int nach = von1; // original
		for (von1 = 0; von1 <= bis1 && von2 <= bis2; ) {
			if (aux[von1].key <= dest[von2].key) {
				dest[nach++] = aux[von1++]; // vom mischKnecht
			} else {
				dest[nach++] = dest[von2++]; // vom A-Block
			}
		}
		// Reste Testen
		while (von1 <= bis1) {
			dest[nach++] = aux[von1++]; // vom mischKnecht
		}
		while (von2 <= bis2) {
			dest[nach++] = dest[von2++]; // vom A-Block
		}
	}

	static void mergeHalbToAux3(DataSet[] dest, DataSet[] aux, int von1, int von2, int bis2) {
		//	 merge testing
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1 - von1; // relativ zur aux
		int nach = bis2 - von1; // relativ zur aux
		for (von1 = 0; von1 <= bis1 && von2 <= bis2; ) {
			if (aux[bis1].key >= dest[bis2].key) {
				aux[nach--] = aux[bis1--]; // vom mische nach
			} else {
				aux[nach--] = dest[bis2--]; // vom original
			}
		}
		// Reste nach aux
		while (von1 <= bis1) {
			aux[nach--] = aux[bis1--]; // vom mische nach
		}
		while (von2 <= bis2) {
			aux[nach--] = dest[bis2--]; // vom original
		}
	}

	/**
	 * Picks the loop by which chain ends with the larger key. That chain is the one used up last.
	 * If dest holds the larger last key, the aux chain runs out first and the rest of dest is
	 * already in place.
	 */
	static void mergeHalbToDest(DataSet[] dest, DataSet[] aux, int von1, int von2, int bis2) {
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1 - von1; // relativ zur aux
		int nach = von1; // original
		von1 = 0;
		// The guard on von2 alone is sufficient here, because the aux chain cannot run out before
		// the dest chain.
		if (aux[bis1].key > dest[bis2].key) {
			while (von2 <= bis2) { // A-Block greater
				if (aux[von1].key <= dest[von2].key) {
					dest[nach++] = aux[von1++]; // vom mischKnecht
				} else {
					dest[nach++] = dest[von2++]; // vom A-Block
				}
			}
			while (von1 <= bis1) {
				dest[nach++] = aux[von1++]; // vom mischKnecht
			}
		} else {
			while (von1 <= bis1) { // A-Block smaller
				if (aux[von1].key <= dest[von2].key) {
					dest[nach++] = aux[von1++]; // vom mischKnecht
				} else {
					dest[nach++] = dest[von2++]; // vom A-Block
				}
			}
		}
	}

	/**
	 * A backward merge into aux. The chain whose first key is larger runs out first. If that is
	 * aux, the rest of dest is copied; otherwise the rest of aux already sits at its final slots.
	 */
	static void mergeHalbToAux(DataSet[] dest, DataSet[] aux, int von1, int von2, int bis2) {
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1 - von1; // relativ zur aux
		int nach = bis2 - von1; // relativ zur aux
		von1 = 0;
		if (aux[von1].key > dest[von2].key) {
			while (von1 <= bis1) { // A-Block greater
				if (aux[bis1].key >= dest[bis2].key) {
					aux[nach--] = aux[bis1--]; // vom mische nach
				} else {
					aux[nach--] = dest[bis2--]; // vom original
				}
			}
			while (von2 <= bis2) {
				aux[nach--] = dest[bis2--]; // vom original
			}
		} else {
			while (von2 <= bis2) { // A-Block smaller
				if (aux[bis1].key >= dest[bis2].key) {
					aux[nach--] = aux[bis1--]; // vom mische nach
				} else {
					aux[nach--] = dest[bis2--]; // vom original
				}
			}
		}
	}

	/**
	 * Merge with Two additional
	 * Arrays with animation
	 */
	public static void mische2OVS(Graphik graphik, DataSet[] Feld) {
		if ((Feld == null) || (Feld.length <= 1)) return;
		DataSet[] Feld2 = new DataSet[Feld.length]; // Aux Buffer for Merge
		graphik.setTitle("Alternating Merge Sort ovs");
		graphik.zeichneFeldMerge(0, 1, Feld);
		graphik.zeichneFeldMerge(0, 2, Feld2, 11);
		graphik.reinitMerge(0, 1, Feld.length, Feld, -1); // reinit
		graphik.fehlstellungen(Feld); // neugezeichnet

		mische2OVS(graphik, Feld, Feld2, 0, Feld.length - 1);

		MainCalneTo.clearGraphikBeenden();
		graphik.reinitMerge(0, 1, Feld.length, Feld, Feld.length); // reinit
		graphik.loescheText("Alternating Merge Sort: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}

	/**
	 * A natural merge: each pass joins pairs of ascending runs from Von into Nach and then swaps
	 * the roles of the buffers. It stops when a pass finds only one run. index alternates between
	 * 1 and 2 and follows which buffer is the source.
	 */
	static void mische2OVS(Graphik graphik, DataSet[] V, DataSet[] N, int von, int bis) {
		// Von nach Nach
		DataSet[] Von = V;
		DataSet[] Nach = N;
		int index = 1;
		while (true) {
			int von1 = von;
			int count = 0;
			while (von1 <= bis) {
				int von2 = von1 + 1;
				while ((von2 <= bis) && (Von[von2 - 1].key <= Von[von2].key)) {
					graphik.vergleichMerge(von2 - 1, von2, index);
					von2++;
				}
				int bis2 = von2;
				while ((bis2 < bis) && (Von[bis2].key <= Von[bis2 + 1].key)) {
					graphik.vergleichMerge(bis2, bis2 + 1, index);
					bis2++;
				}
				graphik.loescheText(new StringBuilder().append("Alternating Merge Sort: select ").append(von1).append(",").append(von2).append(",").append(bis2).toString());
				// A single trailing run without a partner is copied unchanged, so Nach stays
				// complete for the next pass.
				if (von2 > bis) { // nur die Ränder
					while (von1 <= bis) {
						graphik.moveMerge(von1, von1, index);
						Nach[von1] = Von[von1++];
					}
				} else {
					mische2OVS(graphik, Von, Nach, von1, von2, bis2, index);
				}
				von1 = bis2 + 1;
				count++;
			}
			// count==1 means the whole range was one pair or one run. The result of this pass lies
			// in Nach and is not swapped.
			if (count == 1) break;
			DataSet[] d = Von;
			Von = Nach;
			Nach = d;
			index = 3 - index;
		}
		// index 1 means the last pass wrote into N, the auxiliary array, so the data is copied
		// back into V.
		if (index == 1) {
			while (von <= bis) {
				graphik.moveMerge(von, von, 2);
				Von[von] = Nach[von++];
			}
		}
	}

	static void mische2OVS(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2, int index) {
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1;
		int nach = von1;
		while (von1 <= bis1 && von2 <= bis2) {
			graphik.vergleichMerge(von1, von2, index);
			if (Von[von1].key <= Von[von2].key) {
				graphik.moveMerge(von1, nach, index);
				Nach[nach++] = Von[von1++];
			} else {
				graphik.moveMerge(von2, nach, index);
				Nach[nach++] = Von[von2++];
			}
		}
		while (von1 <= bis1) {
			graphik.moveMerge(von1, nach, index);
			Nach[nach++] = Von[von1++];
		}
		while (von2 <= bis2) {
			graphik.moveMerge(von2, nach, index);
			Nach[nach++] = Von[von2++];
		}
	}

	/**
	 * Returns the last index of the ascending run that starts at von. It returns bis if the run
	 * reaches the end.
	 */
	static int mischeFindOVS2(Graphik graphik, DataSet[] Von, int von, int bis, int index) {
		int bis2 = von;
		while ((bis2 < bis) && (Von[bis2].key <= Von[bis2 + 1].key)) {
			bis2++;
		}
		return bis2;
	}

	/**
	 * Merges up to anzahl runs, starting at von, from Von into Nach and returns the last index
	 * covered. Each level swaps the buffers so that sub-results land in Von.
	 */
	static int mische2OVS4(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von, int anzahl, int bis, int index) {
		if (anzahl == 2) {
			int von2 = mischeFindOVS2(Von, von, bis, index);
			if (von2 < bis) {
				von2++;
				int bis2 = mischeFindOVS2(Von, von2, bis, index);
				mische2OVS(Von, Nach, von, von2, bis2, index);
				return bis2;
			} else {
				while (von <= bis) {
					graphik.moveMerge(von, von, index);
					Nach[von] = Von[von++];
				}
			}
		} else {
			int von2 = mische2OVS4(Nach, Von, von, anzahl / 2, bis, 3 - index);
			if (von2 < bis) {
				int bis2 = von2 + 1;
				von2 = mische2OVS4(Nach, Von, bis2, anzahl / 2, bis, 3 - index);
				mische2OVS(Von, Nach, von, bis2, von2, index);
				return von2;
			} else {
				while (von <= bis) {
					graphik.moveMerge(von, von, index);
					Nach[von] = Von[von++];
				}
			}
		}
		return bis;
	}

	/**
	 * Merge with Two additional
	 * Arrays
	 */
	public static void mische2OVS(DataSet[] Feld) {
		if ((Feld == null) || (Feld.length <= 1)) return;
		DataSet[] Feld2 = new DataSet[Feld.length]; // Aux Buffer for Merge
		mische2OVS(Feld, Feld2, 0, Feld.length - 1);
	}

	/**
	 * The same natural merge without animation. k records run start positions during the first
	 * pass, so that later passes read chain bounds from k instead of comparing keys again.
	 */
	static void mische2OVS(DataSet[] Von, DataSet[] Nach, int von, int bis) {
		// Von nach Nach
		int[] k = new int[Von.length * 2];
		int index = 1;
		int kkk = 0; // counter all
		while (true) {
			int von1 = von;
			int count = 0;
			int kk = 0; // counter current
			while (von1 <= bis) {
				count++;
				k[kk++] = von1;
				int von2, bis2;
				if (kkk == 0) {
					von2 = von1 + 1;
					while ((von2 <= bis) && (Von[von2 - 1].key <= Von[von2].key)) {
						von2++;
					}
					bis2 = von2;
					while ((bis2 < bis) && (Von[bis2].key <= Von[bis2 + 1].key)) {
						bis2++;
					}
				} else {
					von2 = k[2 * kk - 1];
					bis2 = k[2 * kk] - 1;
				}
				if (von2 <= bis) {
					mische2OVS(Von, Nach, von1, von2, bis2, index);
					von1 = bis2 + 1;
				} else {
					while (von1 <= bis) { // nur die Ränder
						Nach[von1] = Von[von1++];
					}
					// This sentinel closes the list of boundaries so the next pass can read bis2
					// as the next start minus 1.
					k[kk++] = bis + 1; // dient nur als Counterende
					break;
				}
			}
			k[kk++] = bis + 1;
			if (count == 1) break;
			DataSet[] d = Von;
			Von = Nach;
			Nach = d;
			index = 3 - index;
			kkk++;
		}
		if (index == 1) {
			while (von <= bis) {
				Von[von] = Nach[von++];
			}
		}
	}

	static void mische2OVS(DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2, int index) {
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1;
		int nach = von1;
		while (von1 <= bis1 && von2 <= bis2) {
			if (Von[von1].key <= Von[von2].key) {
				Nach[nach++] = Von[von1++];
			} else {
				Nach[nach++] = Von[von2++];
			}
		}
		while (von1 <= bis1) {
			Nach[nach++] = Von[von1++];
		}
		while (von2 <= bis2) {
			Nach[nach++] = Von[von2++];
		}
	}

	/**
	 * anzahl grows 2, 8, 32, and so on until it is at least the array length. Each factor of 4
	 * matches two levels of buffer swapping, which ends the result in Nach.
	 */
	static void mischeStartOVS2(DataSet[] Von, DataSet[] Nach) {
		// this code is source - oriented
		int anzahl = 2;
		while (Von.length > anzahl) {
			anzahl *= 4;
		}
		mische2OVS4(Von, Nach, 0, anzahl, Von.length - 1, 1);
	}

	static int mischeFindOVS2(DataSet[] Von, int von, int bis, int index) {
		int bis2 = von;
		while ((bis2 < bis) && (Von[bis2].key <= Von[bis2 + 1].key)) {
			bis2++;
		}
		return bis2;
	}

	/**
	 * An empty range returns bis unchanged, so the caller sees no further run to merge.
	 */
	static int mische2OVS4(DataSet[] Von, DataSet[] Nach, int von, int anzahl, int bis, int index) {
		// this code is source - oriented

		// leerer Bereich: nichts zu tun
		if (von > bis) return bis;
		if (anzahl == 2) {
			int von2 = mischeFindOVS2(Von, von, bis, index);
			if (von2 < bis) {
				von2++;
				int bis2 = mischeFindOVS2(Von, von2, bis, index);
				mische2OVS(Von, Nach, von, von2, bis2, index);
				return bis2;
			} else {
				while (von <= bis) {
					Nach[von] = Von[von++];
				}
			}
		} else {
			int von2 = mische2OVS4(Nach, Von, von, anzahl / 2, bis, 3 - index);
			if (von2 < bis) {
				int bis2 = von2 + 1;
				von2 = mische2OVS4(Nach, Von, bis2, anzahl / 2, bis, 3 - index);
				mische2OVS(Von, Nach, von, bis2, von2, index);
				return von2;
			}
		}
		return bis;
	}

}

/*
 * Sorts arrays of DataSet by their key field in ascending order using two families of merge sort,
 * each as a plain routine and, where a Graphik is passed, as an animated one. The binary variants
 * merge fixed-length runs bottom-up, doubling the run length each pass and alternating between the
 * caller's array and one local array of the same length. The shaker variants instead merge natural
 * runs read inward from both ends of the source and write the merged runs in turn to the low and
 * high end of the target, so the next pass again finds runs ascending rightward at the left and
 * ascending leftward at the right. When a routine runs to its end, the result lies in the array or
 * range passed in, copied back from the local array if the last pass ended there. The animated
 * routines ask MainCalneTo.anhaltenOderBeenden after their steps and return at once when it yields
 * true.
 */
package calneTo;

/**
 * Holds only static routines, and each keeps its working arrays in local variables, so separate
 * calls share no state apart from the Graphik they are given.
 */
public class Binaeres {

	public static boolean BinaerSort(DataSet[] Feld1) {
		// Bottom-up merge sort: neighbouring pairs are sorted into Feld2, then merging runs
		// alternately from Feld2 into Feld1 and from Feld1 into Feld2, so no copy is needed
		// between passes. Every return yields true. For len 5 the pairs give runs [0,2), [2,4),
		// [4,5) in Feld2; Run 2 merges them into Feld1 as [0,4), [4,5); Run 4 merges back into
		// Feld2; the final loop copies Feld2 to Feld1.
		int len = Feld1.length;
		DataSet Feld2[] = new DataSet[len];
		
		// erst Pärchenweise sortieren!
		int i,ii;
		// With odd len the last element is copied unchanged as a run of one; the <= keeps pairs
		// with equal keys in input order.
		for (i = 0; i < len; i = i + 2) {
			if (i + 1 >= len)
				Feld2[i] = Feld1[i];
			else if (Feld1[i].key <= Feld1[i + 1].key) {
				Feld2[i] = Feld1[i];
				Feld2[i + 1] = Feld1[i + 1];
			} else {
				Feld2[i] = Feld1[i + 1];
				Feld2[i + 1] = Feld1[i];
			}
		}
		
		// Each turn of the while does two merge passes, one per direction, so where the result
		// ends up depends on which pass first brings Run to at least len.
		int Run = 2;
		while (Run < len) {
			// Merges neighbouring runs [Lauf1,bis1) and [Lauf2,bis2) of Feld2 into Feld1 at the
			// same offset; the min calls clip the last, shorter runs at len.
			for (int LaufStart = 0; LaufStart < len; LaufStart += (Run + Run)) {
				int Lauf1 = LaufStart;
				int bis1 = Math.min(Lauf1 + Run, len);
				int Lauf2 = LaufStart + Run;
				int bis2 = Math.min(Lauf2 + Run, len);
				int to = Lauf1;
				// If the second run starts at or past len, nothing is merged and the residual loop
				// below copies the first run alone.
				if (Lauf2 < len) {
					while (Lauf1 < bis1 && Lauf2 < bis2) {
						if (Feld2[Lauf1].key <= Feld2[Lauf2].key)
							Feld1[to++] = Feld2[Lauf1++];
						else
							Feld1[to++] = Feld2[Lauf2++];
					}
				}
				// At most one residual loop copies anything, because the merge stops as soon as
				// one run is used up.
				for (ii = Lauf1; ii < bis1; ii++)
					Feld1[to++] = Feld2[ii];
				for (ii = Lauf2; ii < bis2; ii++)
					Feld1[to++] = Feld2[ii];
			}
			Run = Run + Run;
			// At this point the newest pass is in Feld1, the caller's array, so returning here
			// skips the copy-back.
			if (Run >= len)
				return true;
			// The same merge with the arrays swapped, from Feld1 into Feld2.
			for (int LaufStart = 0; LaufStart < len; LaufStart += (Run + Run)) {
				int Lauf1 = LaufStart;
				int bis1 = Math.min(Lauf1 + Run, len);
				int Lauf2 = LaufStart + Run;
				int bis2 = Math.min(Lauf2 + Run, len);
				int to = Lauf1;
				if (Lauf2 < len) {
					while (Lauf1 < bis1 && Lauf2 < bis2) {
						if (Feld1[Lauf1].key <= Feld1[Lauf2].key)
							Feld2[to++] = Feld1[Lauf1++];
						else
							Feld2[to++] = Feld1[Lauf2++];
					}
				}
				for (ii = Lauf1; ii < bis1; ii++)
					Feld2[to++] = Feld1[ii];
				for (ii = Lauf2; ii < bis2; ii++)
					Feld2[to++] = Feld1[ii];
			}
			Run = Run + Run;
		}
		// Reached only when the last pass wrote Feld2, or when len is at most 2 and no merge ran,
		// so Feld2 must be copied back in both cases.
		for (ii = 0; ii < len; ii++) {
			Feld1[ii] = Feld2[ii];
		}
	   return true;
	}


	/**
 	 * gleiche Version nur ohne Optimierungen
 	 */

	public static boolean BinaerSortGanzEinfach(DataSet[] Feld1) {
		// The simplest form: runs start at length 1 and Feld2 is copied back into Feld1 after
		// every pass, so each pass reads Feld1, at the cost of len extra copies per pass.
		int Run = 1;
		int len = Feld1.length;
		DataSet Feld2[] = new DataSet[len];
		while (Run < len) {
			for (int LaufStart = 0; LaufStart < len; LaufStart += (2 * Run)) {
				int Lauf1 = LaufStart;
				int bis1 = Math.min(Lauf1 + Run, len);
				int Lauf2 = LaufStart + Run;
				int bis2 = Math.min(Lauf2 + Run, len);
				int to = Lauf1;
				if (Lauf2 < len) {
					while (Lauf1 < bis1 && Lauf2 < bis2) {
						if (Feld1[Lauf1].key <= Feld1[Lauf2].key)
							Feld2[to++] = Feld1[Lauf1++];
						else
							Feld2[to++] = Feld1[Lauf2++];
					}
				}
				for (int ii = Lauf1; ii < bis1; ii++)
					Feld2[to++] = Feld1[ii];
				for (int ii = Lauf2; ii < bis2; ii++)
					Feld2[to++] = Feld1[ii];
			}
			// The copy-back makes this pass the input of the next one; for len 0 or 1 the while
			// never runs and Feld1 is left untouched.
			for (int ii = 0; ii < len; ii++) {
				Feld1[ii] = Feld2[ii];
			}
			Run = Run * 2;
		}
		return true;
	}


	/**
	 * The same scheme as BinaerSort, but pairs are swapped in place in Feld, and the Von and Nach
	 * references are exchanged after each pass instead of writing two loop bodies. Returns true.
	 */
	public static boolean BinaerSort2(DataSet[] Feld) {
		int len = Feld.length;
		int ende = len - 1;
		DataSet Von[] = Feld;
		DataSet Nach[] = new DataSet[len];

		// erst Pärchenweise sortieren!
		int i;
		// Because ende is len - 1, with odd len the last element stays as a run of one, and with
		// len 0 the loop does not run.
		for (i = 0; i < ende; i += 2) {
			if (Von[i].key > Von[i + 1].key) {
				DataSet swap = Von[i];
				Von[i] = Von[i + 1];
				Von[i + 1] = swap;
			}

		}
		int Run = 2;
		DataSet Feld3[];
		while (Run < len) {
			for (int LaufStart = 0; LaufStart < len; LaufStart += (Run + Run)) {
				int von1 = LaufStart;
				int bis1 = Math.min(von1 + Run, len);
				// von2 starts at bis1, so once the first run reaches len, von2 equals bis2 and the
				// second run is empty; no separate bounds test is needed.
				int von2 = bis1;
				int bis2 = Math.min(von2 + Run, len);
				int nach = von1;
				while (von1 < bis1 && von2 < bis2) {
					if (Von[von1].key <= Von[von2].key)
						Nach[nach++] = Von[von1++];
					else
						Nach[nach++] = Von[von2++];
				}
				while (von1 < bis1)
					Nach[nach++] = Von[von1++];
				while (von2 < bis2)
					Nach[nach++] = Von[von2++];
			}
			Run = Run + Run;
			// After the exchange, Von refers to the array just written, which becomes the input of
			// the next pass.
			Feld3 = Von;
			Von = Nach;
			Nach = Feld3;
		}
		// Nach == Feld means the last pass wrote the local array that Von now refers to. If no
		// pass ran (len at most 2), Von is still Feld and nothing is copied.
		if (Nach == Feld) {
		// Ergebnis liegt im Temp-Bereich: nach Feld kopieren
		    System.arraycopy(Von, 0, Feld, 0, Von.length);
		}
		return true;
	}


	/**
	 *	Binärsort von Index
	 *      zu Index!
	 * */
	public static boolean BinaerSort(DataSet[] Feld1, int from, int bis) {
		int Run = 1;
		// Only Feld1[from..bis] is sorted, with both ends inclusive, which gives len2 elements;
		// Feld2 holds the range shifted to index 0, so Feld2[k] matches Feld1[from + k]. Example:
		// from 3 and bis 7 give len2 5, and Feld1[5] maps to Feld2[2].
		int len2 = bis - from + 1;
		DataSet Feld2[] = new DataSet[len2];
		int ij;
		// erst Pärchenweise sortieren!
		for (int i = from; i <= bis; i += 2) {
			// Unlike the whole-array version, this compares with <, so a pair with equal keys is
			// stored in swapped order.
			if (i + 1 > bis)
				Feld2[i - from] = Feld1[i];
			else if (Feld1[i].key < Feld1[i + 1].key) {
				Feld2[i - from] = Feld1[i];
				Feld2[i + 1 - from] = Feld1[i + 1];
			} else {
				Feld2[i - from] = Feld1[i + 1];
				Feld2[i + 1 - from] = Feld1[i];
			}
		}
		Run = 2;
		// Two passes per turn as in BinaerSort: Feld2 into Feld1 shifted by +from, then Feld1 back
		// into Feld2 shifted by -from.
		while (Run < len2) {
			for (ij = 0; ij <= len2; ij += (Run + Run)) {
				int i = ij;
				int bisi = Math.min(i + Run, len2);
				int j = ij + Run;
				int bisj = Math.min(j + Run, len2);
				// i and j index Feld2 relative to the range; only the target index to is shifted
				// into Feld1's range.
				int to = i + from;
				while (i < bisi && j < bisj && to <= bis) {
					if (Feld2[i].key <= Feld2[j].key)
						Feld1[to++] = Feld2[i++];
					else
						Feld1[to++] = Feld2[j++];
				}
				for (int ii = i; ii < bisi; ii++)
					Feld1[to++] = Feld2[ii];
				for (int jj = j; jj < bisj; jj++)
					Feld1[to++] = Feld2[jj];
			}
			Run = Run + Run;
			// Returning here leaves the merged range already in Feld1[from..bis].
			if (Run >= len2)
				return true;
			for (ij = 0; ij < len2; ij += (Run + Run)) {
				// In this direction the source indices are absolute in Feld1 and bounded by bis +
				// 1, while the target starts at the relative index ij.
				int i = ij + from;
				int bisi = Math.min(i + Run, bis + 1);
				int j = ij + from + Run;
				int bisj = Math.min(j + Run, bis + 1);
				int to = ij;
				while (i < bisi && j < bisj && to < len2) {
					if (Feld1[i].key <= Feld1[j].key)
						Feld2[to++] = Feld1[i++];
					else
						Feld2[to++] = Feld1[j++];
				}
				for (int ii = i; ii < bisi; ii++)
					Feld2[to++] = Feld1[ii];
				for (int jj = j; jj < bisj; jj++)
					Feld2[to++] = Feld1[jj];
			}
			Run = Run * 2;
		}
		// Reached when the last pass wrote Feld2, or when len2 is at most 2 and no merge ran, so
		// the range is copied back from Feld2.
		int to = from;
		for (int ii = 0; ii < len2; ii++) {
			Feld1[to++] = Feld2[ii];
		}
		return true;
	}
	
	
	
	
	/**
	 *  ShakerMerge 
	 *  Kombination von Shaker-Sort und 2-Weg Merge Sort.
	 */
	public static void ShakerMerge(DataSet FeldVon[]) {
		// A null array, or one with at most one element, is left as it is.
		if (FeldVon == null) 
			return;
		int len = FeldVon.length;
		if (len <= 1) 
			return;
		// FeldVon and FeldNach exchange roles after every pass; Feld keeps the caller's array so
		// the end test can tell whether the result must be copied back.
		DataSet FeldNach[] = new DataSet[len];
		DataSet Feld[] = FeldVon;
		int Lauf1, Lauf2, unten = 0, oben = len - 1;
		int laeufe = 0;
		// One turn of this loop is one pass over FeldVon: Lauf1 walks up from the left, Lauf2 down
		// from the right, and merged output goes to FeldNach at unten (growing up) and at oben
		// (growing down) in turn.
		while (true) {
		    laeufe = 0;
		    Lauf1 = 0; Lauf2 = len - 1;
		    unten = 0; oben = len-1;
		    // The left run ascends from Lauf1 rightward and the right run ascends from Lauf2
		    // leftward; each turn merges one such pair into the low end, then one into the high
		    // end.
		    while (Lauf1 <= Lauf2) { 	// links nach rechts
		    	while (Lauf1 <= Lauf2) {
				// The smaller head is taken; because of the <=, the left run wins ties.
				if (FeldVon[Lauf1].key<=FeldVon[Lauf2].key) {
				    FeldNach[unten++]=FeldVon[Lauf1++];
				    // If the key now at Lauf1 is not below the one just taken, the left run
				    // continues and merging goes on; Lauf1 > Lauf2 means all input is consumed.
				    if (Lauf1 > Lauf2 || FeldVon[Lauf1-1].key <= FeldVon[Lauf1].key)
					continue;
				    // eine Abwärtswelle hinduchsuchen und zurückschieben!
				    FeldNach[unten++] = FeldVon[Lauf2--];
				    // The left run has ended, so the rest of the right run is appended for as long
				    // as its keys keep not decreasing leftward; this completes one output run.
				    while (FeldVon[Lauf2].key >= FeldVon[Lauf2 + 1].key && Lauf1 < Lauf2)
					FeldNach[unten++] = FeldVon[Lauf2--];
				} else {
					FeldNach[unten++] = FeldVon[Lauf2--];
					// Lauf1 und Lauf2 aufeinanderzu-Lauf nicht gebrochen?
					if (Lauf1 > Lauf2 || FeldVon[Lauf2].key >= FeldVon[Lauf2+1].key)
					    continue;
					// von links 'ne Lauf sammeln, bis der naechste Wert kleiner ist!
					FeldNach[unten++] = FeldVon[Lauf1++];
					// The right run has ended, so left elements are appended while they keep
					// ascending, which completes the output run.
					while (FeldVon[Lauf1 - 1].key <= FeldVon[Lauf1].key && Lauf1 < Lauf2)
					    FeldNach[unten++] = FeldVon[Lauf1++];
				}
		    		// Reached only after one run of the pair ran out and the other was drained, so
		    		// exactly one ascending run now ends just below unten.
		    		break;
		    	}
		    	// alles in FeldNach?
		    	if (Lauf1 > Lauf2 && laeufe == 0) { 
			   // ja: rüberkopieren, wenn noetig und terminieren
			   if (Feld != FeldNach) {
					// The first merge of this pass consumed everything, so FeldNach is one
					// ascending run. Example: keys 1,3,2,0 read as left run 1,3 and right run 0,2
					// and merge to 0,1,2,3 in a single pass. No copy is needed when FeldNach is
					// already the caller's array.
					for (int ii = 0; ii < len; ii++) {
					    Feld[ii] = FeldNach[ii];
					}
					return;
			   } else return;
		    	}
		    	// laeufe only tells the first merge of a pass apart from later ones; its exact
		    	// count is not used.
		    	laeufe++;
		    	// The same merge logic, but output is written from oben downward, so the run
		    	// ascends leftward from the high end, which is the form the next pass reads as a
		    	// right run.
		    	while (Lauf1 <= Lauf2) { // rechts nach links
					if (FeldVon[Lauf1].key <= FeldVon[Lauf2].key) {
					    FeldNach[oben--] = FeldVon[Lauf1++];
					    if (Lauf1 > Lauf2 || FeldVon[Lauf1 - 1].key <= FeldVon[Lauf1].key)
						continue;
					    FeldNach[oben--] = FeldVon[Lauf2--];
					    while (FeldVon[Lauf2].key >= FeldVon[Lauf2 + 1].key && Lauf1 < Lauf2)
						FeldNach[oben--] = FeldVon[Lauf2--];
					} else {
					    FeldNach[oben--] = FeldVon[Lauf2--];
					    if (Lauf1 > Lauf2 || FeldVon[Lauf2].key >= FeldVon[Lauf2 + 1].key) {
						continue;	    			
					    }    				    				    
					    FeldNach[oben--] = FeldVon[Lauf1++];
					    while (FeldVon[Lauf1 - 1].key <= FeldVon[Lauf1].key && Lauf1 < Lauf2)
						FeldNach[oben--] = FeldVon[Lauf1++];
					}
					break;
		    	}
		    	laeufe++;
		    }
		
		    // Kopierrichtung umdrehen
		    DataSet Feld3[] = FeldVon; FeldVon = FeldNach; FeldNach = Feld3;
		}
	}
	


	/**
	 * A shaker merge whose first step deals the input's ascending runs into a local array, in turn
	 * to its low end in order and to its high end reversed, so the merge passes start from natural
	 * runs rather than single elements; the first merge pass writes straight into Feld. Returns
	 * true. Example: keys 3,1,2 become 3,2,1 in FeldVon (run 3 at the left, run 1,2 read leftward
	 * from the right), and one merge pass writes 1,2,3 into Feld, so no copy-back is needed.
	 */
	public static boolean ShakerMerge2(DataSet Feld[]) {
		int len = Feld.length;
		if (len == 1) return true;
		DataSet FeldVon[] = new DataSet[len];
		// FeldNach starts as Feld: the dealing loop reads from it, and the first merge pass writes
		// back into it.
		DataSet FeldNach[] = Feld;
		int index = 0;
		int Lauf1, Lauf2, unten = 0, oben = len - 1;
		int laeufe = 0;
		// kleine Runs vorher machen!
		while(index < len) {
			// Copies one ascending run of the input to FeldVon, starting at unten.
			FeldVon[unten++] = FeldNach[index++];
			while(index < len && FeldNach[index-1].key <= FeldNach[index].key)
			    FeldVon[unten++] = FeldNach[index++];
			if (index >= len) 
			    break;
			// The next run goes to the high end, written from oben downward, so it ascends
			// leftward there.
			FeldVon[oben--] = FeldNach[index++];
			while(index < len && FeldNach[index-1].key <= FeldNach[index].key)
			    FeldVon[oben--] = FeldNach[index++];			    
		}
		// The merge passes and their end test match the one-argument ShakerMerge.
		unten = 0; oben = len-1; laeufe=0;
		while (true) {
			laeufe = 0;
			Lauf1 = 0; Lauf2 = len - 1;
			unten = 0; oben = len-1;
			while (Lauf1 <= Lauf2) { 	// links nach rechts
			while (Lauf1 <= Lauf2) { 
							if (FeldVon[Lauf1].key <= FeldVon[Lauf2].key) {
							    FeldNach[unten++]=FeldVon[Lauf1++];
							    if (Lauf1 > Lauf2 || (FeldVon[Lauf1-1].key) <= (FeldVon[Lauf1].key)) continue;
							    FeldNach[unten++] = FeldVon[Lauf2--];
							    while (FeldVon[Lauf2].key >= FeldVon[Lauf2+1].key && Lauf1 < Lauf2) {
								FeldNach[unten++] = FeldVon[Lauf2--];
							    }
							} else {
								FeldNach[unten++] = FeldVon[Lauf2--];	// rüber damit!
								if (Lauf1 > Lauf2 || (FeldVon[Lauf2].key) >= (FeldVon[Lauf2+1].key)) continue;				    			
							    FeldNach[unten++] = FeldVon[Lauf1++];
							    while (FeldVon[Lauf1 - 1].key <= FeldVon[Lauf1].key && Lauf1 < Lauf2) 
								FeldNach[unten++] = FeldVon[Lauf1++];
							}
			    break;
			}
			if (Lauf1 > Lauf2 && laeufe == 0) { // alles in FeldNach?
			   // A copy is needed only when the last pass wrote the local array instead of Feld.
			   if (Feld != FeldNach) {
				 for ( int ii = 0; ii<len; ii++) {
						   Feld[ii] = FeldNach[ii];
				   }
				}
				return true;
							
			}
			laeufe++;
			while (Lauf1 <= Lauf2) { // rechts nach links
							if (FeldVon[Lauf1].key <= FeldVon[Lauf2].key) {
							    FeldNach[oben--] = FeldVon[Lauf1++];
							    if (Lauf1 > Lauf2 || (FeldVon[Lauf1-1].key) <= (FeldVon[Lauf1].key)) continue;
							    FeldNach[oben--] = FeldVon[Lauf2--];
							    while (FeldVon[Lauf2].key >= FeldVon[Lauf2+1].key && Lauf1 < Lauf2) {
								FeldNach[oben--] = FeldVon[Lauf2--];
							    }
							} else {
							    	FeldNach[oben--] = FeldVon[Lauf2--];
							    	if (Lauf1 > Lauf2 || (FeldVon[Lauf2].key) >= (FeldVon[Lauf2+1].key)) 
							    	    continue;				    			
							        FeldNach[oben--] = FeldVon[Lauf1++];
							        while (FeldVon[Lauf1 - 1].key <= FeldVon[Lauf1].key && Lauf1 < Lauf2) 
								    FeldNach[oben--] = FeldVon[Lauf1++];
							}
			    break;
			}
			laeufe++;
			}
			// switch(Von, Nach) 
			DataSet Feld2[] = FeldVon; FeldVon = FeldNach; FeldNach = Feld2;
		}
	}
	
	/**
	 * Runs the same passes and end test as the one-argument ShakerMerge but returns true; arrays
	 * of length 0 or 1 return at once.
	 */
	public static boolean ShakerMergex(DataSet FeldVon[]) {
		// ShakerMerge ohne Grafik.
		int len = FeldVon.length;
		if (len <= 1) return true;
		DataSet FeldNach[] = new DataSet[len];
		DataSet Feld[] = FeldVon;
		int Lauf1,Lauf2,unten = 0,oben = len-1;
		int laeufe = 0;
		while (true) {
		    laeufe = 0;
		    Lauf1 = 0; Lauf2 = len - 1;
		    unten = 0; oben = len - 1;
		    while(Lauf1 <= Lauf2) { 	// links nach rechts
		    	while (Lauf1 <= Lauf2) {
				if (FeldVon[Lauf1].key <= FeldVon[Lauf2].key) {
				    FeldNach[unten++] = FeldVon[Lauf1++];
				    if (Lauf1 > Lauf2 || (FeldVon[Lauf1-1].key) <= (FeldVon[Lauf1].key)) continue;
				    FeldNach[unten++] = FeldVon[Lauf2--];
				    while (FeldVon[Lauf2].key >= FeldVon[Lauf2 + 1].key && Lauf1 < Lauf2) {
					FeldNach[unten++] = FeldVon[Lauf2--];
				    }
				} else {
					FeldNach[unten++] = FeldVon[Lauf2--];
					if (Lauf1 > Lauf2 || (FeldVon[Lauf2].key) >= (FeldVon[Lauf2+1].key)) continue;				    			
				    FeldNach[unten++] = FeldVon[Lauf1++];
				    while (FeldVon[Lauf1 - 1].key <= FeldVon[Lauf1].key && Lauf1 < Lauf2) 
				    	FeldNach[unten++] = FeldVon[Lauf1++];
				}
		    	break;
		    }
		    // As elsewhere, only a first merge that consumes all of FeldVon proves FeldNach
		    // sorted.
		    if (Lauf1 > Lauf2 && laeufe == 0) // alles in FeldNach?
		    { // ja: rüberkopieren, wenn noetig und terminieren
			if (Feld != FeldNach){
			    for (int ii = 0; ii<len; ii++) {
			    	Feld[ii] = FeldNach[ii];
			    }
			    return true;
			} else return true;
		    		}
		    		laeufe++;
		    		while (Lauf1 <= Lauf2) { // rechts nach links
				if (FeldVon[Lauf1].key <= FeldVon[Lauf2].key) {
				    FeldNach[oben--] = FeldVon[Lauf1++];
				    if (Lauf1 > Lauf2 || (FeldVon[Lauf1-1].key) <= (FeldVon[Lauf1].key)) continue;
				    FeldNach[oben--] = FeldVon[Lauf2--];
				    while (FeldVon[Lauf2].key >= FeldVon[Lauf2 + 1].key && Lauf1 < Lauf2) {
					FeldNach[oben--] = FeldVon[Lauf2--];
				    }
				} else {
					FeldNach[oben--] = FeldVon[Lauf2--];
					if (Lauf1 > Lauf2 || (FeldVon[Lauf2].key) >= (FeldVon[Lauf2+1].key)) continue;				    			
				    FeldNach[oben--] = FeldVon[Lauf1++];
				    while (FeldVon[Lauf1 - 1].key <= FeldVon[Lauf1].key && Lauf1 < Lauf2) 
				    	FeldNach[oben--] = FeldVon[Lauf1++];
				}
		    		break;
		    	}
		    	laeufe++;
		    }
	
		    // Kopierrichtung umdrehen
		    DataSet Feld2[] = FeldVon; FeldVon = FeldNach; FeldNach = Feld2;
		}
	}
	
	
	/**
	 * Animated bottom-up merge sort: runs start at length 1, each pass merges FeldVon into
	 * FeldNach, and the two references are exchanged afterwards; every comparison and move is
	 * shown on graphik before it is done. An early return on MainCalneTo.anhaltenOderBeenden skips
	 * the final copy-back.
	 */
	public static void binaerSort(Graphik graphik, DataSet FeldVon[]) {
		if (FeldVon == null || FeldVon.length <= 1) return ;
		// binäres sortieren des Feldes FeldVon.
		// Temporärbereich fuer solange angelegt, wie die Funktion laeuft.
		int len = FeldVon.length;
		DataSet FeldNach[] = new DataSet[len];
		DataSet Feld[] = FeldVon;
		graphik.setTitle("Binary Sorting");
		graphik.zeichneFeld(FeldVon);
		graphik.reinit(FeldVon, -1);
		graphik.fehlstellungen(FeldVon);
		int Run = 1;
		// The passes end by the length test at the top rather than by the loop condition; with len
		// 2 exactly one pass with Run 1 runs.
		do {
			if (Run >= len)
				break;
			graphik.loescheText("Binary Sorting: Mix two runs of length " + Run);
			graphik.moveBereich(0,len - 1, 3);
			/* Laeufe kopieren */
			for (int LaufStart = 0; LaufStart < len; LaufStart += (Run + Run)) {
				int Lauf1 = LaufStart;
				int bis1 = Math.min(Lauf1 + Run, len);
				int Lauf2 = LaufStart + Run;
				int bis2 = Math.min(Lauf2 + Run, len);
				int to = Lauf1;
				if (Lauf2 < len) {
					graphik.highliteColor(Feld, Lauf1, Lauf2 - 1, 3, 1000);
				}
				graphik.highliteColor(Feld, Lauf2, bis2 - 1, 1, 1000);
				while (Lauf1 < bis1 && Lauf2 < bis2) {
					graphik.loescheText("Binary Sorting: compare " + Lauf1 + " with " + Lauf2);
					graphik.vergleich(FeldVon, Lauf1, Lauf2, 1500);
					graphik.loescheText("Binary Sorting: move smallest to " + to);
					// Ties go to the first run, which keeps equal keys in input order.
					if (FeldVon[Lauf1].key <= FeldVon[Lauf2].key) {
						graphik.highliteColor(FeldVon, Lauf1, 4);
						graphik.moveIndex(Lauf1, to, 10);
						FeldNach[to++] = FeldVon[Lauf1++];
					} else {
						graphik.highliteColor(FeldVon, Lauf2, 4);
						graphik.moveIndex(Lauf2, to, 10);
						FeldNach[to++] = FeldVon[Lauf2++];
					}
					if (MainCalneTo.anhaltenOderBeenden(graphik))
						return;
				}
				graphik.loescheText("Binary Sorting: move resiudal data to " + to + " ...");
				// Copies, with animation, what remains of whichever run was not used up.
				for (int ii = Lauf1; ii < bis1; ii++) {
					graphik.highliteColor(FeldVon, ii, 4);
					graphik.moveIndex(ii, to, 10);
					FeldNach[to++] = FeldVon[ii];
					if (MainCalneTo.anhaltenOderBeenden(graphik))
						return;
				}
				for (int ii = Lauf2; ii < bis2; ii++) {
					graphik.highliteColor(FeldVon, ii, 4);
					graphik.moveIndex(ii, to, 10);
					FeldNach[to++] = FeldVon[ii];
					if (MainCalneTo.anhaltenOderBeenden(graphik))
						return;
				}
				if (MainCalneTo.anhaltenOderBeenden(graphik))
					return;
			}
			
			
			
			graphik.fehlstellungen(FeldNach);
			graphik.reinit(FeldNach, -1);
			// Run doubles after each pass (1, 2, 4, ...) until it is at least len.
			Run = Run * 2;
			/* Kopierrichtung wechseln */
			DataSet Feld3[] = FeldVon;
			FeldVon = FeldNach;
			FeldNach = Feld3;
			if (MainCalneTo.anhaltenOderBeenden(graphik))
				return;
		} while (true);
		// The result lies in the local array after an odd number of passes. Example: len 5 needs
		// passes with Run 1, 2 and 4, three in all, so the result is copied into Feld.
		if (Feld != FeldVon) {
		    // Ergebnis liegt im Temp-Bereich: nach Feld kopieren
		    System.arraycopy(FeldVon, 0, Feld, 0, FeldNach.length);
		}
		graphik.fehlstellungen(FeldVon);
		graphik.reinit(FeldVon, FeldVon.length - 1);
		graphik.loescheText("Binary Sorting: terminated!");
		return ;
	}
	
	
	
	
	
	// ShakerMerge: Mischen zweier Listen
	// liegen an den Enden bereits aufsteigend Runs, so werden diese hin und erst bei Treffer in die
    // Mitte rübergeschoben. Dies funktioniert nur, wenn das Array mind. 2 Einträge beinhaltet
	public static void ShakerMerge(Graphik graphik, DataSet FeldVon[]) {
		int len = FeldVon.length;
		if (len <= 1)
			return ;
		// Zwei-Wege Merge.
		// FeldVon sind Ausgaengeliegen, die quasi von unten nach oben, von links nach rechts zusammengemischt werden.
		DataSet FeldNach[] = new DataSet[len];
		// Feld keeps the caller's array for the final copy-back test, because FeldVon and FeldNach
		// exchange after every pass.
		DataSet Feld[] = FeldVon;
		graphik.setTitle("Shaker Merge");
		graphik.fehlstellungen(FeldVon);
		graphik.zeichneFeld(FeldVon);
		graphik.reinit(FeldVon, -1);

		int Lauf1, Lauf2, unten = 0, oben = len - 1;
		int laeufe = 0;
		// Each do-iteration is one pass; the text shows laeufe from the previous pass before it is
		// reset.
		do {
			graphik.loescheText("Shaker Merge: Mix " + laeufe + " runs!");
			laeufe = 0;
			graphik.moveBereich(0,len - 1, 3);
			Lauf1 = 0;
			Lauf2 = len - 1;
			unten = 0;
			oben = len - 1;
			while (Lauf1 <= Lauf2) { // links nach rechts mischen
				int iu,io;
				// iu stops at the end of the left run, which ascends rightward, and io at the
				// start of the right run, which ascends leftward; both serve only the highlighting
				// below, not the merge.
				for (iu = Lauf1; iu < Lauf2 && FeldVon[iu].key <= FeldVon[iu + 1].key; iu++)
					;
				for (io = Lauf2; io > Lauf1 && FeldVon[io].key <= FeldVon[io - 1].key; io--)
					;
				graphik.highliteColor(FeldVon, Lauf1, iu, 3, 1000);
				graphik.highliteColor(FeldVon, io, Lauf2, 1, 1000);

				while (Lauf1 <= Lauf2) {
					graphik.vergleich(FeldVon, Lauf1, Lauf2, 10);
					// The smaller head goes to unten; ties favour the left run.
					if (FeldVon[Lauf1].key <= FeldVon[Lauf2].key) {
						graphik.moveIndex(Lauf1, unten, 10);
						FeldNach[unten++] = FeldVon[Lauf1++];
						graphik.loescheText("Shaker Merge: compare " + Lauf1 + " with " + (Lauf1 - 1));
						// The test here is written as the left run ending (the next key is
						// smaller), the inverse of the continue test in the plain ShakerMerge,
						// with the same effect.
						if (Lauf1 <= Lauf2 && FeldVon[Lauf1-1].key > FeldVon[Lauf1].key) {
							// eine Abwärtswelle hinduchsuchen und zurückschieben!
							graphik.loescheText("Shaker Merge: move residual data to " + unten + " ...");
							graphik.moveIndex(Lauf2, unten, 10);
							FeldNach[unten++] = FeldVon[Lauf2--];
							// Drains the rest of the right run; the break after the loop ends this
							// output run.
							while (FeldVon[Lauf2].key >= FeldVon[Lauf2+1].key && Lauf1 < Lauf2) {
								graphik.moveIndex(Lauf2, unten, 10);
								FeldNach[unten++] = FeldVon[Lauf2--];
								if (MainCalneTo.anhaltenOderBeenden(graphik))
									return ;
							}
							break;
						}
					} else {
						graphik.moveIndex(Lauf2, unten, 10);
						FeldNach[unten++] = FeldVon[Lauf2--];
						graphik.loescheText("Shaker Merge: compare " + Lauf2 + " with " + (Lauf2 - 1));
						// The right run ended, because the key now at Lauf2 is below the one just
						// taken, so the rest of the left run completes the output run.
						if (Lauf1 <= Lauf2 && FeldVon[Lauf2].key < FeldVon[Lauf2 + 1].key) {
							graphik.moveIndex(Lauf1, unten, 10);
							FeldNach[unten++] = FeldVon[Lauf1++];
							while (FeldVon[Lauf1 - 1].key <= FeldVon[Lauf1].key && Lauf1 < Lauf2) {
								graphik.moveIndex(Lauf1, unten, 10);
								FeldNach[unten++] = FeldVon[Lauf1++];
								if (MainCalneTo.anhaltenOderBeenden(graphik))
									return ;
							}
							break;
						}
					}
					if (MainCalneTo.anhaltenOderBeenden(graphik))
						return ;
				}
				// Only the first merge of a pass can end the sort: if it consumed all input,
				// FeldNach ascends throughout.
				if (Lauf1 > Lauf2 && laeufe == 0) {
					// alles in FeldNach?
					graphik.fehlstellungen(FeldNach);
					graphik.reinit(FeldNach, FeldNach.length - 1);
					// ja: rüberkopieren, wenn noetig und terminieren
					graphik.loescheText("Shaker Merge: terminated!");
					if (Feld != FeldNach) {
						for (int ii = 0; ii < len; ii++) {
							Feld[ii] = FeldNach[ii];
						}
						return ;
					} else
						return ;
				}
				laeufe++;
				// jetzt rechtsbündig hinschieben:
				for (iu = Lauf1; iu < Lauf2 && FeldVon[iu].key <= FeldVon[iu + 1].key; iu++)
								;
				for (io = Lauf2; io > Lauf1 && FeldVon[io].key <= FeldVon[io - 1].key; io--)
								;
				graphik.highliteColor(FeldVon, Lauf1, iu, 3, 1000);
				graphik.highliteColor(FeldVon, io, Lauf2, 1, 1000);
				// The mirror merge fills FeldNach from oben downward, so the next pass finds this
				// run ascending from the right end.
				while (Lauf1 <= Lauf2) { // rechts nach links mischen
					graphik.loescheText("Shaker Merge 2: compare " + Lauf1 + " with " + Lauf2);
					if (FeldVon[Lauf1].key <= FeldVon[Lauf2].key) {
						graphik.moveIndex(Lauf1, oben, 10);
						FeldNach[oben--] = FeldVon[Lauf1++];
						graphik.loescheText("Shaker Merge 2: compare " + Lauf1 + " with " + (Lauf1 - 1));
						if (Lauf1 <= Lauf2 && FeldVon[Lauf1 - 1].key > FeldVon[Lauf1].key) {
							graphik.loescheText("Shaker Merge 2: move residual data to " + oben + " ...");
							graphik.moveIndex(Lauf2, oben, 10);
							FeldNach[oben--] = FeldVon[Lauf2--];
							while (FeldVon[Lauf2].key >= FeldVon[Lauf2 + 1].key && Lauf1 < Lauf2) {
								graphik.moveIndex(Lauf2, oben, 10);
								FeldNach[oben--] = FeldVon[Lauf2--];
								if (MainCalneTo.anhaltenOderBeenden(graphik))
									return ;
							}
							break;
						}
					} else {
						graphik.moveIndex(Lauf2, oben, 10);
						FeldNach[oben--] = FeldVon[Lauf2--];
						graphik.loescheText("Shaker Merge 2: compare " + Lauf2 + " with " + (Lauf2 - 1));
						if (Lauf1 <= Lauf2 && FeldVon[Lauf2].key < (FeldVon[Lauf2+1]).key) {
							graphik.moveIndex(Lauf1, oben, 10);
							FeldNach[oben--] = FeldVon[Lauf1++];
							while (FeldVon[Lauf1 - 1].key <= FeldVon[Lauf1].key && Lauf1 < Lauf2) {
								graphik.moveIndex(Lauf1, oben, 10);
								FeldNach[oben--] = FeldVon[Lauf1++];
								if (MainCalneTo.anhaltenOderBeenden(graphik))
									return ;
							}
							break;
						}
					}
					if (MainCalneTo.anhaltenOderBeenden(graphik))
						return ;
				}
				laeufe++;
				if (MainCalneTo.anhaltenOderBeenden(graphik))
					return ;
			}
			graphik.fehlstellungen(FeldNach);
			graphik.reinit(FeldNach, -1);
			// The exchange makes the array just written the input of the next pass.
			DataSet h[] = FeldVon;
			FeldVon = FeldNach;
			FeldNach = h;
			if (MainCalneTo.anhaltenOderBeenden(graphik))
				return ;
		} while (true);
	}


	/**
	 * Animated form of ShakerMerge2: the input's ascending runs are first dealt in turn to the low
	 * end and, reversed, to the high end of a local FeldVon; then the same animated merge passes
	 * as in the animated ShakerMerge run, the first of them writing into Feld.
	 */
	public static void ShakerMerge2(Graphik graphik, DataSet Feld[]) {
		int len = Feld.length;
		if (len <= 1)
			return ;
		DataSet FeldVon[] = new DataSet[len];
		DataSet FeldNach[] = Feld;
		graphik.setTitle("Shaker Merge");
		graphik.fehlstellungen(FeldNach);
		graphik.zeichneFeld(FeldNach);
		graphik.reinit(FeldNach, -1);
		graphik.loescheText("Shaker Merge: make runs!");
		int Lauf1, Lauf2, unten = 0, oben = len - 1;
		// kleine Runs vorher machen!
		graphik.moveBereich(0,len - 1, 3);
		int index = 0;
		while (index < len) {
			graphik.moveIndex(index, unten, 10);
			FeldVon[unten++] = FeldNach[index++];
			// The comparison is drawn only while both indices are in range; after the last element
			// there is nothing left to compare.
			if (index < len && unten < len)
				graphik.vergleich(FeldNach, unten, index, 10);
			while (index < len && FeldNach[index - 1].key <= FeldNach[index].key) {
				graphik.moveIndex(index, unten, 10);
				FeldVon[unten++] = FeldNach[index++];
				if (index < len && unten < len)
					graphik.vergleich(FeldNach, unten, index, 10);
				if (MainCalneTo.anhaltenOderBeenden(graphik))
					return ;
			}
			if (index >= len)
				break;
			graphik.moveIndex(index, oben, 10);
			FeldVon[oben--] = FeldNach[index++];
			// oben >= 0 plays the same role for the high end, which fills downward.
			if (index < len && oben >= 0)
				graphik.vergleich(FeldNach, oben, index, 10);
			while (index < len && FeldNach[index - 1].key <= FeldNach[index].key) {
				graphik.moveIndex(index, oben, 10);
				FeldVon[oben--] = FeldNach[index++];
				if (index < len && oben >= 0)
					graphik.vergleich(FeldNach, oben, index, 10);
				if (MainCalneTo.anhaltenOderBeenden(graphik))
					return ;
			}
			if (MainCalneTo.anhaltenOderBeenden(graphik))
				return ;
		}
		// Redraws from FeldVon, which now holds the dealt runs and is the input of the first merge
		// pass.
		graphik.zeichneFeld(FeldVon);
		graphik.reinit(FeldVon, -1);
		unten = 0;
		oben = len - 1;
		// jetzt Mischvorgang:
		int laeufe = 0;
		do {
			graphik.loescheText("Shaker Merge: Mix " + laeufe + " runs!");
			laeufe = 0;
			graphik.moveBereich(0,len - 1, 3);
			Lauf1 = 0;
			Lauf2 = len - 1;
			unten = 0;
			oben = len - 1;
			while (Lauf1 <= Lauf2) { // links nach rechts mischen
				int iu,io;
				for (iu = Lauf1; iu < Lauf2 && (FeldVon[iu]).key <= FeldVon[iu + 1].key; iu++)
					;
				for (io = Lauf2; io > Lauf1 && FeldVon[io].key <= FeldVon[io - 1].key; io--)
					;
				graphik.highliteColor(FeldVon, Lauf1, iu, 3, 1000);
				graphik.highliteColor(FeldVon, io, Lauf2, 1, 1000);

				while (Lauf1 <= Lauf2) {
					graphik.vergleich(FeldVon, Lauf1, Lauf2, 10);
					if ((FeldVon[Lauf1]).key <= (FeldVon[Lauf2]).key) {
						graphik.moveIndex(Lauf1, unten, 10);
						FeldNach[unten++] = FeldVon[Lauf1++];
						graphik.loescheText("Shaker Merge: compare " + Lauf1 + " with " + (Lauf1 - 1));
						if (Lauf1 <= Lauf2 && FeldVon[Lauf1-1].key > FeldVon[Lauf1].key) {
							// eine Abwärtswelle hinduchsuchen und zurückschieben!
							graphik.loescheText("Shaker Merge: move residual data to " + unten + " ...");
							graphik.moveIndex(Lauf2, unten, 10);
							FeldNach[unten++] = FeldVon[Lauf2--];
							while (FeldVon[Lauf2].key >= FeldVon[Lauf2+1].key && Lauf1 < Lauf2) {
								graphik.moveIndex(Lauf2, unten, 10);
								FeldNach[unten++] = FeldVon[Lauf2--];
								if (MainCalneTo.anhaltenOderBeenden(graphik))
									return ;
							}
							break;
						}
					} else {
						graphik.moveIndex(Lauf2, unten, 10);
						FeldNach[unten++] = FeldVon[Lauf2--];
						graphik.loescheText("Shaker Merge: compare " + Lauf2 + " with " + (Lauf2 - 1));
						if (Lauf1 <= Lauf2 && ((FeldVon[Lauf2]).key < (FeldVon[Lauf2 + 1]).key)) {
							graphik.moveIndex(Lauf1, unten, 10);
							FeldNach[unten++] = FeldVon[Lauf1++];
							while (FeldVon[Lauf1 - 1].key <= FeldVon[Lauf1].key && Lauf1 < Lauf2) {
								graphik.moveIndex(Lauf1, unten, 10);
								FeldNach[unten++] = FeldVon[Lauf1++];
								if (MainCalneTo.anhaltenOderBeenden(graphik))
									return ;
							}
							break;
						}
					}
					if (MainCalneTo.anhaltenOderBeenden(graphik))
						return ;
				}
				if (Lauf1 > Lauf2 && laeufe == 0) // alles in FeldNach?
				{
					graphik.fehlstellungen(FeldNach);
					graphik.reinit(FeldNach, FeldNach.length - 1);
					// ja: rüberkopieren, wenn noetig und terminieren
					graphik.loescheText("Shaker Merge: terminated!");
					// Feld is FeldNach in every odd-numbered pass, because the first pass writes
					// into Feld; only in even passes must the result be copied.
					if (Feld != FeldNach) {
						for (int ii = 0; ii < len; ii++) {
							Feld[ii] = FeldNach[ii];
						}
						return ;
					} else
						return ;
				}
				laeufe++;

				// jetzt rechtsbündig hinschieben:
				for (iu = Lauf1; iu < Lauf2 && FeldVon[iu].key <= FeldVon[iu + 1].key; iu++)
								;
				for (io = Lauf2; io > Lauf1 && FeldVon[io].key <= FeldVon[io - 1].key; io--)
								;
				graphik.highliteColor(FeldVon, Lauf1, iu, 3, 1000);
				graphik.highliteColor(FeldVon, io, Lauf2, 1, 1000);
				while (Lauf1 <= Lauf2) { // rechts nach links mischen
					graphik.loescheText("Shaker Merge 2: compare " + Lauf1 + " with " + Lauf2);
					if ((FeldVon[Lauf1]).key <= (FeldVon[Lauf2]).key) {
						graphik.moveIndex(Lauf1, oben, 10);
						FeldNach[oben--] = FeldVon[Lauf1++];
						graphik.loescheText("Shaker Merge 2: compare " + Lauf1 + " with " + (Lauf1 - 1));
						if (Lauf1 <= Lauf2 && FeldVon[Lauf1-1].key > FeldVon[Lauf1].key) {
							graphik.loescheText("Shaker Merge 2: move residual data to " + oben + " ...");
							graphik.moveIndex(Lauf2, oben, 10);
							FeldNach[oben--] = FeldVon[Lauf2--];
							while (FeldVon[Lauf2].key >= FeldVon[Lauf2+1].key && Lauf1 < Lauf2) {
								graphik.moveIndex(Lauf2, oben, 10);
								FeldNach[oben--] = FeldVon[Lauf2--];
								if (MainCalneTo.anhaltenOderBeenden(graphik))
									return ;
							}
							break;
						}
					} else {
						graphik.moveIndex(Lauf2, oben, 10);
						FeldNach[oben--] = FeldVon[Lauf2--];
						graphik.loescheText("Shaker Merge 2: compare " + Lauf2 + " with " + (Lauf2 - 1));
						if (Lauf1 <= Lauf2 && FeldVon[Lauf2].key < FeldVon[Lauf2 + 1].key) {
							graphik.moveIndex(Lauf1, oben, 10);
							FeldNach[oben--] = FeldVon[Lauf1++];
							while (FeldVon[Lauf1 - 1].key <= FeldVon[Lauf1].key && Lauf1 < Lauf2) {
								graphik.moveIndex(Lauf1, oben, 10);
								FeldNach[oben--] = FeldVon[Lauf1++];
								if (MainCalneTo.anhaltenOderBeenden(graphik))
									return ;
							}
							break;
						}
					}
					if (MainCalneTo.anhaltenOderBeenden(graphik))
						return ;
				}
				laeufe++;
				if (MainCalneTo.anhaltenOderBeenden(graphik))
					return ;
			}
			// Shows the pass result, then exchanges the arrays so the next pass reads it.
			graphik.fehlstellungen(FeldNach);
			graphik.reinit(FeldNach, -1);
			DataSet h[] = FeldVon;
			FeldVon = FeldNach;
			FeldNach = h;
			if (MainCalneTo.anhaltenOderBeenden(graphik))
				return ;
		} while (true);
	}
}

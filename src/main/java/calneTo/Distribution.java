package calneTo;

/** Distribution (Bucket) Sort
 * used extra memory = 2n
 * 
 * the range of a key is computed from its difference to the smallest key
 * (keys must be of a numeric type, e.g. byte or int);
 * distributionSortComp uses compareTo for this difference instead
 */
public class Distribution {

	
	static int DirektSortAnzahl = 50;  // falls Bereich < DirektSortAnzahl wird direkt eingefügt

	/**
	 * Recursive bucket pass over Feld[von..bis] that partitions in place into anzBer ranges by key
	 * value. Ranges with fewer than DirektSortAnzahl elements are finished by insertion sort;
	 * larger ones recurse with the same anzBer.
	 */
	static void distributionSortXXX(DataSet[] Feld, int von, int bis, int anzBer) {
		int [] vonBer = new int[anzBer+1];
		int [] bisBer = new int[anzBer+1];

		// kleinstes und größtes Element wird festgestellt
		int Min = Feld[von].key, Max = Feld[von].key;
		for (int Ind = von; Ind <= bis; Ind++) {
			int key = Feld[Ind].key;
			Min = Math.min(Min,key);
			Max = Math.max(Max,key);
		}
		// All keys are equal, or the range holds one element. The range is then already sorted,
		// and returning here also keeps Max - Min out of the divisor below.
		if (Max <= Min) return;
		
	  // Einteilung der N Elemente in anzBer Bereiche
		double Faktor = (anzBer-1.0) / (Max - Min);
		for (int Ind = 0; Ind <= anzBer; Ind++) vonBer[Ind] = 0;  // init
		// zuerst feststellen, wieviele Elemente in den einzelnen Bereichen sind
		for (int Ind = von; Ind <= bis; Ind++) {
			// Each count is stored one slot to the right (1+bucket). After the prefix sum below,
			// vonBer[b] is then the first index of bucket b rather than the index after it.
			vonBer[1+(int)((Feld[Ind].key-Min)*Faktor)]++;
		}
		
	  // Anfangs- und Endindex der Elemente aller Bereiche wird festgestellt
	  vonBer[0] = von; 
		
		// Prefix sum turns the shifted counts into start indices. Example: von 10 and counts 3,0,2
		// give starts 10,13,13,15, where the last value is bis+1.
		for (int ind = 1; ind <= anzBer; ind++) 
			    vonBer[ind] += vonBer[ind-1];
		// bisBer keeps the original starts, because vonBer[b] is advanced as elements are placed.
		// bisBer[b+1]-1 is the last index of bucket b.
		System.arraycopy(vonBer, 0, bisBer, 0, anzBer+1);
		
		// die Elemente werden in den korrekten Bereichen eingetragen
		for (int Bereich = 0; Bereich < anzBer; Bereich++) {
			int anfang = vonBer[Bereich];
			int letztes = bisBer[Bereich+1]-1;
			// Cycle placement. While the element at Ind belongs to another bucket Nach, it is
			// swapped into that bucket's next free slot vonBer[Nach], and that slot pointer
			// advances. Each swap fixes one element, so the loop ends when Ind holds an element of
			// the current bucket.
			for (int Ind = anfang; Ind <= letztes; Ind++) {
				// Element wird in die richtige Region gespeichert
				for (int Nach = (int)((Feld[Ind].key-Min)*Faktor); Nach != Bereich; Nach = (int)((Feld[Ind].key-Min)*Faktor)) {
					DataSet Zeiger = Feld[vonBer[Nach]];
					Feld[vonBer[Nach]] = Feld[Ind];
					Feld[Ind] = Zeiger;
					vonBer[Nach]++;
				}
			}
			// The bucket start is reread from bisBer because vonBer[Bereich] has moved past the
			// placed elements.
			anfang = bisBer[Bereich];
			if (anfang < letztes) {
	      // jeden Bereich innerhalb des Feldes sortieren
				if (letztes-anfang < DirektSortAnzahl) Einfuegen.einfuegen(Feld, anfang, letztes);
				else distributionSortXXX(Feld, anfang, letztes, anzBer);
			}
		}
	}     

	/**
	 * The Anz parameter does not affect the sort. The bucket count is set to 200 before sorting,
	 * and the stored anzDirekt is kept.
	 */
	public static void distributionSort(DataSet[] Feld, int Anz) {
		anzBereiche = 200;
		distributionSort(Feld,0,Feld.length-1);
	}  
	
	/**
	 * Sets the shared static configuration before sorting. Every recursive call reads anzBereiche
	 * and anzDirekt from these fields, so they apply to the whole run.
	 */
	public static void distributionSort(DataSet[] Feld, int Bereiche, int direktSortAnzahl, boolean b) {
		if (Feld.length<=1) return;
		lengthdirect=0;countdirect=0;lengthMin=Integer.MAX_VALUE; lengthMax=0;
		anzBereiche = Bereiche; anzDirekt = direktSortAnzahl;
		if (anzBereiche <= 1) anzBereiche = 2;
		distributionSort(Feld,0,Feld.length-1);
	}     
	
	private static int anzBereiche  = 400; 
	private static int anzDirekt = 100;

	static int Direktcount = 0;
	static int DirektLaenge = 0;
	static int DirektMax = 0;
	static int DirektMin = 0;

	/**
	 * Same bucket pass as distributionSortXXX, but it counts at the bucket index itself and
	 * converts the counts to start and end indices in a separate loop.
	 */
	static void distributionSort(DataSet[] Feld, int von, int bis) {
		int min = Feld[von].key;
		int max = min;
		// kleinstes und größtes Element wird festgestellt
		for (int ind = von; ind <= bis; ind++) {
			int key = Feld[ind].key;
			min = Math.min(min,key);
			max = Math.max(max,key);
		}
		// Equal keys or a single element need no sorting.
		if (max <= min) return;
	  // Einteilung der N Elemente in anzBereiche Bereiche
		int [] vonBer = new int[anzBereiche+1];
		int [] bisBer = new int[anzBereiche+1];
		double faktor = anzBereiche / (max - min + 1.0);

		// zuerst feststellen, wieviele Elemente in den einzelnen Bereichen sind
		int Index = 0;
		for (Index = von; Index <= bis; Index++) {
			vonBer[(int)((Feld[Index].key-min)*faktor)]++;
		}
	  // Anfangs- und Endindex der Elemente aller Bereiche wird festgestellt
		bisBer[0] = von; 
		// Converts counts to positions in one pass. bisBer[b+1] = start + count, and vonBer[b] is
		// overwritten with the start. Example: from 0 and counts 3,0,2 give bisBer 0,3,3,5 and
		// vonBer 0,3,3.
		for (int Ind = 0; Ind < anzBereiche; Ind++) {
			bisBer[Ind+1] = vonBer[Ind] + bisBer[Ind];
			vonBer[Ind] = bisBer[Ind];
		}
		// The slot past the last bucket gets the end position bis+1.
		vonBer[anzBereiche] = bisBer[anzBereiche];
		
		// die Elemente werden in den korrekten Bereichen eingetragen
		for (int Bereich = 0; Bereich < anzBereiche; Bereich++) {
			int anfang = vonBer[Bereich];
			int ende = bisBer[Bereich+1]-1;
			for (int ind = anfang; ind <= ende; ind++) {
				// Element wird in die richtige Region gespeichert
				int ziel = (int)((Feld[ind].key-min)*faktor);
				// Here the key of the element just swapped in (swap) is used directly, rather than
				// reading Feld[ind] again.
				while (ziel != Bereich) {
					int nach = vonBer[ziel];
					DataSet swap = Feld[nach];
					Feld[nach] = Feld[ind];
					Feld[ind] = swap;
					vonBer[ziel]++;
	        ziel = (int)((swap.key-min)*faktor);
				}
			}
			// vonBer[Bereich] has advanced during placement, so the bucket start comes from
			// bisBer.
			anfang = bisBer[Bereich];
			if (anfang < ende) {
				// jeden Bereich innerhalb des Feldes sortieren
				if (ende-anfang < anzDirekt) {
			    Einfuegen.einfuegen(Feld, anfang, ende); 
				}
				else distributionSort(Feld, anfang, ende);
			}
		}			
	}     	

	public static int lengthdirect = 0;
	public static int countdirect = 0;
	public static int lengthMin = 0;
	public static int lengthMax = 0;
	

	// Variante, bei der der Abstand zweier Elemente mit compareTo bestimmt wird
	public static void distributionSortComp(DataSet[] Feld, int Bereiche, int direktSortAnzahl, boolean b) {
		if (Feld.length<=1) return;
		anzBereiche = Bereiche; anzDirekt = direktSortAnzahl;
		distributionSortComp(Feld,0,Feld.length-1);
	}     

	/**
	 * Variant that uses compareTo(min) as the distance of a key from the smallest element. The
	 * result must be non-negative and grow with the key, or the bucket index falls outside
	 * 0..anzBereiche-1.
	 */
	static void distributionSortComp(DataSet[] Feld, int von, int bis) {
		DataSet min = Feld[von];
		DataSet max = min;
		// kleinstes und größtes Element wird festgestellt
		for (int ind = von; ind <= bis; ind++) {
			DataSet wert = Feld[ind];
			if (wert.compareTo(min) < 0) min = wert;
			if (wert.compareTo(max) > 0) max = wert;
		}
		// Only compareTo is tested here. If max compares equal to min, every element is treated as
		// equal and the range is left as is.
		if (max.compareTo(min) == 0) return;
	  // Einteilung der N Elemente in anzBereiche Bereiche
		int [] vonBer = new int[anzBereiche+1];
		int [] bisBer = new int[anzBereiche+1];
		// The divisor is the compareTo distance between the largest and the smallest element, so
		// the largest element maps to bucket anzBereiche-1.
		double faktor = (anzBereiche-1.0) / max.compareTo(min);
		int Index = 0;
		for (Index = von; Index <= bis; Index++) {
			vonBer[(int)(Feld[Index].compareTo(min)*faktor)]++;
		}
	  bisBer[0] = von; 	
    for (int Ind = 0; Ind < anzBereiche; Ind++) {
			bisBer[Ind+1] = vonBer[Ind] + bisBer[Ind];
			vonBer[Ind] = bisBer[Ind];
		}
		vonBer[anzBereiche] = bisBer[anzBereiche];
	 
		// die Elemente werden in den korrekten Bereichen eingetragen
		for (int Bereich = 0; Bereich < anzBereiche; Bereich++) {
			int anfang = vonBer[Bereich];
			int ende = bisBer[Bereich+1]-1;
			for (int ind = anfang; ind <= ende; ind++) {
				// Element wird in die richtige Region gespeichert
				int ziel = (int)(Feld[ind].compareTo(min)*faktor);
				while (ziel != Bereich) {
					int nach = vonBer[ziel];
					DataSet swap = Feld[nach];
					Feld[nach] = Feld[ind];
					Feld[ind] = swap;
					vonBer[ziel]++;
	        ziel = (int)(swap.compareTo(min)*faktor);
				}
			}
			anfang = bisBer[Bereich];
			if (anfang < ende) {
				// jeden Bereich innerhalb des Feldes sortieren
				if (ende-anfang < anzDirekt) {
			    Einfuegen.einfuegen(Feld, anfang, ende); 
				}
				else distributionSortComp(Feld, anfang, ende);
			}
		}
	}     	
	
	
	/** Distribution Sort
	 * einfache Version, zählt die direkt sortierten Bereiche
	 */	
	static void distributionSort2(DataSet[] Feld2, int DirektSortAnzahl, int from, int to, int Ranges) {
		// kleinstes und größtes Element wird festgestellt
		int Min = Feld2[from].key, Max = Feld2[from].key;
		for (int Ind = from; Ind <= to; Ind++) {
			int key = Feld2[Ind].key;
			Min = Math.min(Min,key);
			Max = Math.max(Max,key);
		}
		if (Max <= Min) return;
		
	  // Einteilung der N Elemente in Ranges Bereiche
		int [] DFeld = new int[Ranges+1];
		int [] DBisFeld = new int[Ranges+1];
		double Faktor = (Ranges-1.0) / (Max - Min);

    // zuerst feststellen, wieviele Elemente in den einzelnen Bereichen sind
		int Index = 0;
		for (Index = from; Index <= to; Index++) DFeld[1+(int)((Feld2[Index].key-Min)*Faktor)]++;
	  // Anfangs- und Endindex der Elemente aller Bereiche wird festgestellt
	  DFeld[0] = from; 		
		for (int Ind = 1; Ind <= Ranges; Ind++) 
			    DFeld[Ind] += DFeld[Ind-1];
		System.arraycopy(DFeld, 0, DBisFeld, 0, Ranges+1);
		
		for (int Bereich = 0; Bereich < Ranges; Bereich++) {
			int Anfang = DFeld[Bereich];
			int Letztes = DBisFeld[Bereich+1]-1;
			for (int Ind = Anfang; Ind <= Letztes; Ind++) {
				// Element wird in die richtige Region gespeichert
				for (int Nach = (int)((Feld2[Ind].key-Min)*Faktor); Nach != Bereich; Nach = (int)((Feld2[Ind].key-Min)*Faktor)) {
					DataSet Zeiger = Feld2[DFeld[Nach]];
					Feld2[DFeld[Nach]] = Feld2[Ind];
					Feld2[Ind] = Zeiger;
					DFeld[Nach]++;
				}
			}
			Anfang = DBisFeld[Bereich];
			if (Anfang < Letztes) {
	      // jeden Bereich innerhalb des Feldes sortieren
				if (Letztes-Anfang < DirektSortAnzahl) {	
					Einfuegen.einfuegen(Feld2, Anfang, Letztes);
					Direktcount++;
					DirektLaenge += (Letztes-Anfang+1);
					DirektMax = Math.max(DirektMax,Letztes-Anfang+1);
					DirektMin = Math.min(DirektMax,Letztes-Anfang+1);
				}
				else distributionSort2(Feld2, DirektSortAnzahl, Anfang, Letztes,Ranges);
			}
		}			
	}     	
	
	
	/** Variante, bei der min und max eines Teilbereichs aus den Grenzen
	 * des Bereichs berechnet werden
	 */	
	public static void distributionSortV(DataSet[] Feld, int Range,int Direct, boolean b) {
		if (Feld.length<=1) return;
		anzBereiche = Range; anzDirekt = Direct;
		
		// kleinstes und größtes Element wird festgestellt
		int Min = Feld[0].key, Max = Feld[0].key;
		for (int Ind = 0; Ind < Feld.length; Ind++) {
			int key = Feld[Ind].key;
			Min = Math.min(Min,key);
			Max = Math.max(Max,key);
		}
		distributionSortV(Feld, Direct,0,Feld.length-1,Min,Max);
	}     
		
	
	/**
	 * Min and Max are taken as the key bounds of Feld[from..to] without checking them against the
	 * elements.
	 */
	static void distributionSortV(DataSet[] Feld, int DirektSortAnzahl, int from, int to, int Min, int Max) {
		if (Max <= Min) return;
			
	  // Einteilung der N Elemente in anzBereiche Bereiche
		int [] DFeld = new int[anzBereiche+1];
		int [] DBisFeld = new int[anzBereiche+1];
		double Faktor = (anzBereiche-1.0) / (double)(Max - Min);
		for (int Ind = 0; Ind <= anzBereiche; Ind++) DFeld[Ind] = 0;  // init
    // zuerst feststellen, wieviele Elemente in den einzelnen Bereichen sind
		int Index = 0;
		for (Index = from; Index <= to; Index++) DFeld[1+(int)((Feld[Index].key-Min)*Faktor)]++;
	  // Anfangs- und Endindex der Elemente aller Bereiche wird festgestellt
	  DFeld[0] = from; 		
		for (int Ind = 1; Ind <= anzBereiche; Ind++) 
			    DFeld[Ind] += DFeld[Ind-1];
		System.arraycopy(DFeld, 0, DBisFeld, 0, anzBereiche+1);
		
		for (int Bereich = 0; Bereich < anzBereiche; Bereich++) {
			int Anfang = DFeld[Bereich];
			int Letztes = DBisFeld[Bereich+1]-1;
			for (int Ind = Anfang; Ind <= Letztes; Ind++) {
				// Element wird in die richtige Region gespeichert
				for (int Nach = (int)((Feld[Ind].key-Min)*Faktor); Nach != Bereich; Nach = (int)((Feld[Ind].key-Min)*Faktor)) {
					DataSet Zeiger = Feld[DFeld[Nach]];
					Feld[DFeld[Nach]] = Feld[Ind];
					Feld[Ind] = Zeiger;
					DFeld[Nach]++;
				}
			}
			Anfang = DBisFeld[Bereich];
			if (Anfang < Letztes) {
	      // jeden Bereich innerhalb des Feldes sortieren
				if (Letztes-Anfang < DirektSortAnzahl) {	
					Einfuegen.einfuegen(Feld, Anfang, Letztes);
					Direktcount++;
					DirektLaenge += (Letztes-Anfang+1);
					DirektMax = Math.max(DirektMax,Letztes-Anfang+1);
					DirektMin = Math.min(DirektMax,Letztes-Anfang+1);
				}
				else distributionSortV(Feld, DirektSortAnzahl,Anfang, Letztes,
						(int)(Bereich/Faktor+Min),       // Untergrenze des Bereichs
						(int)((Bereich+1)/Faktor+Min));  // Obergrenze des Bereichs
			}
		}			
	}     	
  
	/** algorithms DistributionSortIt has 4 iteration loops (max).
	 * For every loop its own index and counting field is needed
	 */
	public static void distributionSortIt(DataSet[] Feld, int Anz) {
		AnzahlIt1 = Anz;
		if (DFeldIt1.length < AnzahlIt1+1) {
			DFeldIt1 = new int[AnzahlIt1+1];
			DBisFeldIt1 = new int[AnzahlIt1+1];
			DFeldIt2 = new int[AnzahlIt1+1];
			DBisFeldIt2 = new int[AnzahlIt1+1];
			DFeldIt3 = new int[AnzahlIt1+1];
			DBisFeldIt3 = new int[AnzahlIt1+1];
			DFeldIt4 = new int[AnzahlIt1+1];
			DBisFeldIt4 = new int[AnzahlIt1+1];
		}
		distributionSortIt(Feld,0,Feld.length-1);
	}     
	
	private static int AnzahlIt1  = 600; 
	private static int DirektSortAnzahlIt1 = 30;
	/**
	 * Each nesting level has its own index and boundary arrays. An outer level is still reading
	 * its arrays while an inner level resets and fills its own, so the levels cannot share them.
	 */
	static int DFeldIt1[] = new int[AnzahlIt1+1];
	static int DBisFeldIt1[] = new int[AnzahlIt1+1];
	static int DFeldIt2[] = new int[AnzahlIt1+1];
	static int DBisFeldIt2[] = new int[AnzahlIt1+1];
	static int DFeldIt3[] = new int[AnzahlIt1+1];
	static int DBisFeldIt3[] = new int[AnzahlIt1+1];
	static int DFeldIt4[] = new int[AnzahlIt1+1];
	static int DBisFeldIt4[] = new int[AnzahlIt1+1];
	
	static void distributionSortIt(DataSet[] Feld, int from, int bis) {
		// kleinstes und größtes Element wird festgestellt
		int Min = Feld[from].key, Max = Feld[bis].key;
		for (int Ind = from; Ind <= bis; Ind++) {
			int key = Feld[Ind].key;
			Min = Math.min(Min,key);
			Max = Math.max(Max,key);
		}
		if (Max <= Min) return;
		
	  // Einteilung der N Elemente in AnzahlIt1 Bereiche
		double FaktorIt1 = (AnzahlIt1-1.0) / (Max - Min);

		for (int Ind = 0; Ind <= AnzahlIt1; Ind++) DFeldIt1[Ind] = 0;  // init
		// zuerst feststellen, wieviele Elemente in den einzelnen Bereichen sind
		for (int Ind = from; Ind <= bis; Ind++) DFeldIt1[1+(int)((Feld[Ind].key-Min)*FaktorIt1)]++;

	  // Anfangs- und Endindex der Elemente aller Bereiche wird festgestellt
	  DFeldIt1[0] = from; 		
		for (int Ind = 1; Ind <= AnzahlIt1; Ind++) DFeldIt1[Ind] += DFeldIt1[Ind-1];
		System.arraycopy(DFeldIt1, 0, DBisFeldIt1, 0, AnzahlIt1+1);
		
		for (int Bereich = 0; Bereich < AnzahlIt1; Bereich++) {
			int Anfang = DFeldIt1[Bereich];
			int Letztes = DBisFeldIt1[Bereich+1]-1;
			for (int Ind = Anfang; Ind <= Letztes; Ind++) {
				// Element wird in die richtige Region gespeichert
				for (int Nach = (int)((Feld[Ind].key-Min)*FaktorIt1); Nach != Bereich; Nach = (int)((Feld[Ind].key-Min)*FaktorIt1)) {
					DataSet Zeiger = Feld[DFeldIt1[Nach]];
					Feld[DFeldIt1[Nach]] = Feld[Ind];
					Feld[Ind] = Zeiger;
					DFeldIt1[Nach]++;
				}
			}
			
			Anfang = DBisFeldIt1[Bereich];
			if (Anfang < Letztes) {
	      // jeden Bereich innerhalb des Feldes sortieren
				if (Letztes-Anfang < DirektSortAnzahlIt1) Auswaehlen.auswaehlen(Feld, Anfang, Letztes);
				else {
					// ### Iteration 2 #### (entspricht distributionSortIt(Feld,Anfang,Letztes))
					int from2 = Anfang;
					int bis2 = Letztes;
					// kleinstes und größtes Element wird festgestellt
					int Min2 = Feld[from2].key, Max2 = Feld[bis2].key;
					for (int Ind2 = from2; Ind2 <= bis2; Ind2++) {
						int key2 = Feld[Ind2].key;
						Min2 = Math.min(Min2,key2);
						Max2 = Math.max(Max2,key2);
					}
					// continue moves to the next bucket of the enclosing level. An inner range
					// whose keys are all equal is already sorted.
					if (Max2 <= Min2) continue;
					
				  // Einteilung der Elemente in AnzahlIt1 Bereiche
					double FaktorIt2 = (AnzahlIt1-1.0) / (Max2 - Min2);
					for (int Ind2 = 0; Ind2 <= AnzahlIt1; Ind2++) DFeldIt2[Ind2] = 0;  // init
					// zuerst feststellen, wieviele Elemente in den einzelnen Bereichen sind
					for (int Ind2 = from2; Ind2 <= bis2; Ind2++) DFeldIt2[1+(int)((Feld[Ind2].key-Min2)*FaktorIt2)]++;
					
				  // Anfangs- und Endindex der Elemente aller Bereiche wird festgestellt
				  DFeldIt2[0] = from2; 		
					for (int Ind2 = 1; Ind2 <= AnzahlIt1; Ind2++) DFeldIt2[Ind2] += DFeldIt2[Ind2-1];
					System.arraycopy(DFeldIt2, 0, DBisFeldIt2, 0, AnzahlIt1+1);
					
					for (int Bereich2 = 0; Bereich2 < AnzahlIt1; Bereich2++) {
						int Anfang2 = DFeldIt2[Bereich2];
						int Letztes2 = DBisFeldIt2[Bereich2+1]-1;
						for (int Ind2 = Anfang2; Ind2 <= Letztes2; Ind2++) {
							// Element wird in die richtige Region gespeichert
							for (int Nach2 = (int)((Feld[Ind2].key-Min2)*FaktorIt2); Nach2 != Bereich2; Nach2 = (int)((Feld[Ind2].key-Min2)*FaktorIt2)) {
								DataSet Zeiger = Feld[DFeldIt2[Nach2]];
								Feld[DFeldIt2[Nach2]] = Feld[Ind2];
								Feld[Ind2] = Zeiger;
								DFeldIt2[Nach2]++;
							}
						}
						Anfang2 = DBisFeldIt2[Bereich2];
						if (Anfang2 < Letztes2) {
				      // jeden Bereich innerhalb des Feldes sortieren
							if (Letztes2-Anfang2 < DirektSortAnzahlIt1) Auswaehlen.auswaehlen(Feld, Anfang2, Letztes2);
							else {
								// ### Iteration 3 ####
								int from3 = Anfang2;
								int bis3 = Letztes2;
								// kleinstes und größtes Element wird festgestellt
								int Min3 = Feld[from3].key, Max3 = Feld[bis3].key;
								for (int Ind3 = from3; Ind3 <= bis3; Ind3++) {
									int key3 = Feld[Ind3].key;
									Min3 = Math.min(Min3,key3);
									Max3 = Math.max(Max3,key3);
								}
								if (Max3 <= Min3) continue;
								
							  // Einteilung der Elemente in AnzahlIt1 Bereiche
								double FaktorIt3 = (AnzahlIt1-1.0) / (Max3 - Min3);
								for (int Ind3 = 0; Ind3 <= AnzahlIt1; Ind3++) DFeldIt3[Ind3] = 0;  // init
								// zuerst feststellen, wieviele Elemente in den einzelnen Bereichen sind
								for (int Ind3 = from3; Ind3 <= bis3; Ind3++) DFeldIt3[1+(int)((Feld[Ind3].key-Min3)*FaktorIt3)]++;
								
							  // Anfangs- und Endindex der Elemente aller Bereiche wird festgestellt
							  DFeldIt3[0] = from3; 		
								for (int Ind3 = 1; Ind3 <= AnzahlIt1; Ind3++) DFeldIt3[Ind3] += DFeldIt3[Ind3-1];
								System.arraycopy(DFeldIt3, 0, DBisFeldIt3, 0, AnzahlIt1+1);
								
								for (int Bereich3 = 0; Bereich3 < AnzahlIt1; Bereich3++) {
									int Anfang3 = DFeldIt3[Bereich3];
									int Letztes3 = DBisFeldIt3[Bereich3+1]-1;
									for (int Ind3 = Anfang3; Ind3 <= Letztes3; Ind3++) {
										// Element wird in die richtige Region gespeichert
										for (int Nach3 = (int)((Feld[Ind3].key-Min3)*FaktorIt3); Nach3 != Bereich3; Nach3 = (int)((Feld[Ind3].key-Min3)*FaktorIt3)) {
											DataSet Zeiger = Feld[DFeldIt3[Nach3]];
											Feld[DFeldIt3[Nach3]] = Feld[Ind3];
											Feld[Ind3] = Zeiger;
											DFeldIt3[Nach3]++;
										}
									}
									Anfang3 = DBisFeldIt3[Bereich3];
									if (Anfang3 < Letztes3) {
							      // jeden Bereich innerhalb des Feldes sortieren
										if (Letztes3-Anfang3 < DirektSortAnzahlIt1) Auswaehlen.auswaehlen(Feld, Anfang3, Letztes3);
										else {
											// ### Iteration 4 ####
											int from4 = Anfang3;
											int bis4 = Letztes3;
											// kleinstes und größtes Element wird festgestellt
											int Min4 = Feld[from4].key, Max4 = Feld[bis4].key;
											for (int Ind4 = from4; Ind4 <= bis4; Ind4++) {
												int key4 = Feld[Ind4].key;
												Min4 = Math.min(Min4,key4);
												Max4 = Math.max(Max4,key4);
											}
											if (Max4 <= Min4) continue;
											
										  // Einteilung der Elemente in AnzahlIt1 Bereiche
											double FaktorIt4 = (AnzahlIt1-1.0) / (Max4 - Min4);
											for (int Ind4 = 0; Ind4 <= AnzahlIt1; Ind4++) DFeldIt4[Ind4] = 0;  // init
											// zuerst feststellen, wieviele Elemente in den einzelnen Bereichen sind
											for (int Ind4 = from4; Ind4 <= bis4; Ind4++) DFeldIt4[1+(int)((Feld[Ind4].key-Min4)*FaktorIt4)]++;
											
										  // Anfangs- und Endindex der Elemente aller Bereiche wird festgestellt
										  DFeldIt4[0] = from4; 		
											for (int Ind4 = 1; Ind4 <= AnzahlIt1; Ind4++) DFeldIt4[Ind4] += DFeldIt4[Ind4-1];
											System.arraycopy(DFeldIt4, 0, DBisFeldIt4, 0, AnzahlIt1+1);
											
											for (int Bereich4 = 0; Bereich4 < AnzahlIt1; Bereich4++) {
												int Anfang4 = DFeldIt4[Bereich4];
												int Letztes4 = DBisFeldIt4[Bereich4+1]-1;
												for (int Ind4 = Anfang4; Ind4 <= Letztes4; Ind4++) {
													// Element wird in die richtige Region gespeichert
													for (int Nach4 = (int)((Feld[Ind4].key-Min4)*FaktorIt4); Nach4 != Bereich4; Nach4 = (int)((Feld[Ind4].key-Min4)*FaktorIt4)) {
														DataSet Zeiger = Feld[DFeldIt4[Nach4]];
														Feld[DFeldIt4[Nach4]] = Feld[Ind4];
														Feld[Ind4] = Zeiger;
														DFeldIt4[Nach4]++;
													}
												}
												Anfang4 = DBisFeldIt4[Bereich4];
												if (Anfang4 < Letztes4) {
										      // jeden Bereich innerhalb des Feldes sortieren
													if (Letztes4-Anfang4 < DirektSortAnzahlIt1) Auswaehlen.auswaehlen(Feld, Anfang4, Letztes4);
													else distributionSort(Feld, Anfang4, Letztes4);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}     

	/** animierte Version (Range-Sort) mit Graphik
	 */
	public static void distributionSort(Graphik graphik, DataSet[] Feld, int Range, int Direct) {
		// Arrays that are null or empty are left as they are and nothing is drawn. A bucket count
		// below 2 is raised to 2.
		if (Feld != null && Feld.length > 0) {
			anzBereiche = Range;
			if (anzBereiche <= 1) anzBereiche = 2;
			graphik.setTitle("Range-Sort");
			graphik.zeichneFeld(Feld);
			compIndexCount = 0;
			distributionSort(graphik, Feld, Direct, 0, Feld.length-1, anzBereiche);
			MainCalneTo.clearGraphikBeenden();
			graphik.reinit(Feld, Feld.length-1);
			graphik.fehlstellungen(Feld);
			graphik.loescheText("Range-Sort: Terminated! "+compIndexCount+" times Index computed");
			MainCalneTo.setGraphikBeenden();
			return;
		}
	}

	// Anzahl der Indexberechnungen der animierten Version
	static int compIndexCount = 0;

	/**
	 * Animated bucket pass. compIndexCount counts every bucket-index computation and is shown when
	 * the sort ends.
	 */
	static void distributionSort(Graphik graphik, DataSet[] Feld, int DirektSortAnzahl, int from, int to, int ranges) {
		// kleinstes und größtes Element wird festgestellt
		int Min = Feld[from].key, Max = Feld[from].key;
		graphik.reinit(Feld, from-1, to+1, 13);
		graphik.fehlstellungen(Feld);
		graphik.loescheText("Search smallest and biggest key");
		for (int Ind = from; Ind <= to; Ind++) {
			int key = Feld[Ind].key;
			Min = Math.min(Min,key);
			Max = Math.max(Max,key);
			graphik.vergleich(Feld, Ind, 200L);
			graphik.loescheText("smallest key = "+Min+", biggest key = "+Max);
		}
		if (Max <= Min) return;
		
		// nicht mehr Bereiche als verschiedene Schlüssel bzw. Elemente
		int Ranges = Math.min(ranges, Max-Min+1);
		Ranges = Math.min(Ranges, to-from+1);
		int [] DFeld = new int[Ranges+1];
		int [] DBisFeld = new int[Ranges+1];
		double Faktor = Ranges / (Max - Min + 1.0);
		// When Faktor*Max truncates to 0, the range is sorted by the animated insertion sort
		// instead of by buckets.
		if ((int)(Faktor*Max) == 0) {
			System.out.println("Faktor = 0");
			Einfuegen.einfuegen(graphik, Feld, from, to);
			return;
		}
		for (int Ind = 0; Ind <= Ranges; Ind++) DFeld[Ind] = 0;  // init
    // zuerst feststellen, wieviele Elemente in den einzelnen Bereichen sind
		int Index = 0;
		for (Index = from; Index <= to; Index++) {
			DFeld[1+(int)((Feld[Index].key-Min)*Faktor)]++;
			compIndexCount++;
		}
	  // Anfangs- und Endindex der Elemente aller Bereiche wird festgestellt
	  DFeld[0] = from; 		
		for (int Ind = 1; Ind <= Ranges; Ind++) 
			    DFeld[Ind] += DFeld[Ind-1];
		System.arraycopy(DFeld, 0, DBisFeld, 0, Ranges+1);
		
		for (int Bereich = 0; Bereich < Ranges; Bereich++) {
			int Anfang = DFeld[Bereich];
			int Letztes = DBisFeld[Bereich+1]-1;
			for (int Ind = Anfang; Ind <= Letztes; Ind++) {
				// Lets the user pause or stop the animation. Returning here leaves the range only
				// partly distributed.
				if (MainCalneTo.anhaltenOderBeenden(graphik)) return;
				compIndexCount++;
				// Element wird in die richtige Region gespeichert
				for (int Nach = (int)((Feld[Ind].key-Min)*Faktor); Nach != Bereich; Nach = (int)((Feld[Ind].key-Min)*Faktor)) {
					// Status text shows the approximate bucket width (1/Faktor), the current start
					// and end of each bucket, and the swap about to happen.
					String txt = Min+" + n*"+Math.round(1.0/Faktor)+"; Range ";
					for (int gri = 0; gri < Ranges; gri++) {
						txt = txt+DFeld[gri]+".."+DBisFeld[gri+1]+",";
					}
					txt = txt+DFeld[Ranges]+"]; "+Ind+" => "+DFeld[Nach];
					graphik.loescheText(txt);
					graphik.reinit(Feld, from-1, to+1, 13);
					// Bereiche abwechselnd einfärben
					for (int inn = 1; inn <= Ranges; inn += 2) graphik.highlite(Feld, DBisFeld[inn-1], DBisFeld[inn]-1, 1);
					for (int inn = 2; inn <= Ranges; inn += 2) graphik.highlite(Feld, DBisFeld[inn-1], DBisFeld[inn]-1, 3);
					graphik.highlite(Feld, DFeld[Nach], Ind, 500L);
					graphik.vertausche(Feld, DFeld[Nach], Ind);
					DataSet Zeiger = Feld[DFeld[Nach]];
					Feld[DFeld[Nach]] = Feld[Ind];
					Feld[Ind] = Zeiger;
					DFeld[Nach]++;
					compIndexCount++;
				}
			}
			Anfang = DBisFeld[Bereich];
			if (Anfang < Letztes) {
	      // jeden Bereich innerhalb des Feldes sortieren
				if (Letztes-Anfang < DirektSortAnzahl) {	
					Einfuegen.einfuegen(Feld, Anfang, Letztes);
					Direktcount++;
					DirektLaenge += (Letztes-Anfang+1);
					DirektMax = Math.max(DirektMax,Letztes-Anfang+1);
					DirektMin = Math.min(DirektMax,Letztes-Anfang+1);
				}
				else distributionSort(graphik, Feld, DirektSortAnzahl, Anfang, Letztes, Ranges);
			}
		}
	}

}

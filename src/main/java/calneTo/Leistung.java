/*
 * Times one sorting run without graphics, as a thread whose results the caller reads from the
 * public fields zeit and richtigSortiert. run() builds an array through GenFeld2, with keys drawn
 * from a range bounded by Integer.MAX_VALUE. Only the dispatch switch is timed in nanoseconds, and
 * then the array order is checked. Numbers match the visual entries but often call a different
 * variant. Arrays of length 0 or 1 are not sorted at all.
 */
package calneTo;

class Leistung extends Thread {
	Graphik graphik;
	int nummer;
	int laenge;
	int parameter2, parameter3;
	public long zeit;
	public boolean richtigSortiert;
	int neuesFeld; // Welches Feld erzeugen, siehe: GenFeld2
	int suchParameter;
	Folge aktuelleFolge= null;
	public Leistung(int num, int len, int par2, int par3, int neu, Folge folge, int suche) {
		nummer= num;
		laenge= len;
		parameter2= par2;
		parameter3= par3;
		neuesFeld= neu;
		aktuelleFolge= folge;
		suchParameter= suche;
	}
	public void run() {
		// Garbage collection is requested before building the array and again before starting the
		// clock.
		setPriority(Thread.MAX_PRIORITY); 
		System.gc();
		int rangeOfKeys= Integer.MAX_VALUE;
		DataSet[] Feld= TesteSortieren.GenFeld2(laenge, rangeOfKeys, neuesFeld, aktuelleFolge);
		System.gc();
		zeit= System.nanoTime();
		// For length 0 or 1 the else branch reports sorted with time 0.
		if (laenge>1) {
		switch (nummer) {
			case 1 : Vertauschen.BubbleSort(Feld); break;
			case 2 : Vertauschen.vertauschen(Feld, parameter2); break;
			case 3 : Vertauschen.Shaker(Feld, parameter2); break;
			case 4 : Auswaehlen.auswaehlen(Feld); break;
			case 5 : Auswaehlen.auswaehlenAb(Feld); break;
			case 6 : Auswaehlen.auswaehlen2(Feld); break;
			case 7 : Auswaehlen.auswaehlenQ(Feld); break;
			case 8 : Auswaehlen.auswaehlen3(Feld, parameter2); break;
			case 9 : Einfuegen.einfuegen(Feld); break;
			// These variants take explicit bounds covering the whole array, 0 to length-1.
			case 10: Einfuegen.einfuegenAb(Feld, 0, Feld.length-1); break;
			case 11: Einfuegen.einfuegenMitte(Feld, 0, Feld.length-1, Integer.MAX_VALUE/2); break;
			case 12: Einfuegen.einfuegenMitte2(Feld, 0, Feld.length-1, Integer.MAX_VALUE/2); break;
			case 13: Einfuegen.einfuegen32(Feld, 0, Feld.length-1); break;
			case 14: Einfuegen.einfuegen33(Feld, 0, Feld.length-1); break;
			case 15: Einfuegen.einfuegenN2(Feld, parameter2); break;
			case 16: Einfuegen.einfuegenBinar(Feld); break;
			case 17: Einfuegen.einfuegenBinar2(Feld); break;
			case 18: Einfuegen.einfuegenBinar3(Feld); break;
			case 19: Shellsort.einfuegen(Feld); break;
			case 20: Shellsort.einfuegenx(Feld, parameter2); break;
			case 21: QuickSort.quick(Feld); break;
			case 22: QuickSort.quick(Feld, parameter2); break;
			case 23: QuickSort.quickItList(Feld, 30); break;
			case 24: Binaeres.BinaerSort(Feld);  break;
			case 25: Binaeres.BinaerSort2(Feld);  break;
			case 26: Binaeres.ShakerMerge(Feld);  break;
			case 27: Binaeres.ShakerMerge2(Feld);  break;
			case 28: Mischen.sortiereDurchMischen(Feld);  break;
			case 29: StandardMischen.mischeRek(Feld);  break;
			case 30: StandardMischen.mischeAlternierendRekursiv(Feld, parameter2);  break;
			// Variants 3, 4 and 44 return an array that replaces Feld, so the check below tests
			// the returned array.
			case 31: if (parameter2==3) Feld= StandardMischen.mischeAlternierendOVStable3(Feld);
					 else if (parameter2==4) Feld= StandardMischen.mischeAlternierendOVStable4(Feld); 
					 else if (parameter2==44) Feld= StandardMischen.mischeAlternierendOVStableNocopy(Feld); 
					 else StandardMischen.mischeAlternierendOVStableNoBool(Feld);  break;
			case 32: StandardMischen.mischeHalbAux(Feld);  break;
			case 33: StandardMischen.merge3(Feld, parameter2);  break;
			case 34: StandardMischen.merge4Comp(Feld);  break;
			case 35: StandardMischen.merge5X(Feld, parameter2);  break;
			// The bucket argument is sqrt(n/4), for example 10000 elements give sqrt(2500) = 50.
			case 36: Distribution.distributionSort(Feld, (int)Math.sqrt(Feld.length/4), 50, true);  break;
			case 37: Distribution.distributionSort(Feld, parameter2, parameter3, true);  break;
			case 38: Heap.heap(Feld);  break;
			case 39: Heap.HeapUp(Feld);  break;
			case 40: Heap.Heap3(Feld);  break;
			case 41: Heap.Heap4(Feld);  break;
			case 42: Heap.Heap5(Feld);  break;
			case 43: Heap.Heap6(Feld);  break;
			case 44: Heap.HeapN(Feld, parameter2);  break;
			// Entries 45 and 46 time the same heap method as 38.
			case 45: Heap.heap(Feld);  break;
			case 46: Heap.heap(Feld);  break;
			case 48: JavaVergleich.javaVergleich(Feld);  break;
			case 49: JavaVergleich.javaVergleich2(Feld);  break;
		  	// Here 1017 selects external hashing rather than the heap entry used by the visual
		  	// dispatch.
		  	case 1017: HashenExtern.hashenExtern(Feld, suchParameter, laenge, parameter2); break;
			default:	break;
		}
		// The elapsed time covers only the algorithm, not generation or checking.
		zeit= System.nanoTime()- zeit;
		richtigSortiert= TesteSortieren.TestFeld2(Feld, rangeOfKeys);
		// Overwrites the TestFeld2 result, so only TestFeld decides richtigSortiert.
		richtigSortiert= TesteSortieren.TestFeld(Feld, false);
		// Prints every adjacent descent with its index, for example keys 3, 7, 5 print "2: 7>5".
		if (!richtigSortiert) for (int i=1; i<Feld.length; i++) {
			if (Feld[i-1].key>Feld[i].key) 
				System.out.println(""+i+": "+Feld[i-1].key+">"+Feld[i].key+" ");
		} // Ende if
		} // Ende len>1
		else {
			richtigSortiert= true;
			zeit= 0;
		}
	} // Ende run
}

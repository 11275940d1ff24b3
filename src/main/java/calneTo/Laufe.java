/*
 * Runs one visualised algorithm on its own thread. A constructor binds the thread to a Graphik
 * window, resets MainCalneTo.windowClosed and stores the parameters. run() then builds a test
 * array when needed and dispatches on nummer to a static algorithm method, passing the window
 * along. Sorting entries use numbers below 100, searching and data-structure entries run from 1001
 * to 1026, and other groups start at 2001, 3001, 4001, 5001 and 10000. After any entry, including
 * an unknown one, the start button is turned green again.
 */
package calneTo;

import java.awt.Color;

import javax.swing.JOptionPane;

class Laufe extends Thread {
	Graphik graphik;
	int nummer;
	long laenge;
	int parameter2, parameter3;
	int neuesFeld; // Welches Feld erzeugen, siehe: GenFeld
	int suchParameter;
	Folge aktuelleFolge= null;
	/**
	 * Always opens a new Graphik window. If creating it throws, the constructor returns before any
	 * field is set, so graphik stays null and nummer stays 0.
	 */
	public Laufe(int num, long len, int par2, int par3, int neu, int suche, Folge folge) {
		try { graphik= new Graphik(); } catch (Exception e) { return; }
		MainCalneTo.windowClosed= false; // um Fenster nicht zu schliessen!
		nummer= num;
		laenge= len;
		parameter2= par2;
		parameter3= par3;
		neuesFeld= neu;
		suchParameter= suche;
		aktuelleFolge= folge;
	}
	/**
	 * Reuses the given window: any replay still running is stopped before a new replay is started
	 * on it. Only when no window is passed is a new one created; if that creation throws, the
	 * fields stay at their defaults.
	 */
	public Laufe(Graphik graphik, int num, long len, int par2, int par3, int neu, Folge folge, int suche) {
		if (graphik!=null) { 
			if (graphik.doReplay!=null) graphik.doReplay.stopMe();
			graphik.startNewReplay();
		} else try { graphik= new Graphik(); } catch (Exception e) { return; }
		this.graphik= graphik;
		MainCalneTo.windowClosed= false; // um Fenster nicht zu schliessen!
		nummer= num;
		laenge= len;
		parameter2= par2;
		parameter3= par3;
		neuesFeld= neu;
		aktuelleFolge= folge;
		suchParameter= suche;
	}
	public void run() {
		DataSet[] Feld= null;
		// The algorithm thread runs at the lowest priority while the window animates its steps.
		setPriority(Thread.MIN_PRIORITY); 
		// Only entries below 2000 get an array; for 2001 and above Feld stays null, and those
		// algorithms receive neuesFeld and laenge instead.
		if (nummer<2000)
		Feld= TesteSortieren.GenFeld((int)laenge, 100, neuesFeld, true, aktuelleFolge);
		switch (nummer) {
			case 1 : Vertauschen.BubbleSort(graphik, Feld); break;
			case 2 : Vertauschen.vertauschen(graphik, Feld, parameter2); break;
			case 3 : Vertauschen.Shaker(graphik, Feld, parameter2); break;
			case 4 : Auswaehlen.auswaehlen(graphik, Feld); break;
			case 5 : Auswaehlen.auswaehlenAb(graphik, Feld); break;
			case 6 : Auswaehlen.auswaehlen2(graphik, Feld); break;
			case 7 : Auswaehlen.auswaehlenQ(graphik, Feld); break;
			case 8 : Auswaehlen.auswaehlen3(graphik, Feld, parameter2); break;
			case 9 : Einfuegen.einfuegen(graphik, Feld); break;
			case 10: Einfuegen.einfuegenAb(graphik, Feld); break;
			case 11: Einfuegen.einfuegenMitte(graphik, Feld); break;
			case 12: Einfuegen.einfuegenMitte2(graphik, Feld); break;
			case 13: Einfuegen.einfuegen32(graphik, Feld); break;
			case 14: Einfuegen.einfuegen33(graphik, Feld); break;
			case 15: Einfuegen.einfuegenN(graphik, Feld, parameter2); break;
			case 16: Einfuegen.einfuegenBinar(graphik, Feld); break;
			case 17: Einfuegen.einfuegenBinar2(graphik, Feld); break;
			case 18: Einfuegen.einfuegenBinar3(graphik, Feld); break;
			case 19: Shellsort.einfuegent(graphik, Feld); break;
			case 20: Shellsort.shellsort(graphik, Feld, parameter2); break;
			// Entries 21 and 22 call the same method: 21 fixes the third argument at 1, while 22
			// takes it from parameter2.
			case 21: QuickSort.quick(graphik, Feld,  1); break;
			case 22: QuickSort.quick(graphik, Feld,  parameter2); break;
			case 23: QuickSort.quickIt(graphik, Feld,  parameter2); break;
			case 24: Binaeres.binaerSort(graphik, Feld);  break;
			// Entries 24 and 25 run the same method here.
			case 25: Binaeres.binaerSort(graphik, Feld);  break;
			case 26: Binaeres.ShakerMerge(graphik, Feld);  break;
			case 27: Binaeres.ShakerMerge2(graphik, Feld);  break;
			// parameter2 picks the variant inside some entries: here 2 selects the alternative
			// method, and any other value selects the default one.
			case 28: if (parameter2==2) Mischen.sortiereDurchMischenxx(graphik, Feld); else Mischen.sortiereDurchMischen(graphik, Feld);  break;
			case 29: StandardMischen.mischeEinfach(graphik, Feld);  break;
			case 30: StandardMischen.mischeAlternierend(graphik, Feld);  break;
			// Values 3, 4 and 44 pick the three named variants; every other value of parameter2
			// falls through to the NoBool variant.
			case 31: if (parameter2==3) StandardMischen.mischeAlternierendOVStable3(graphik, Feld);
					 else if (parameter2==4) StandardMischen.mischeAlternierendOVStable4(graphik, Feld); 
					 else if (parameter2==44) StandardMischen.mischeAlternierendOVStableNocopy(graphik, Feld); 
					 else StandardMischen.mischeAlternierendOVStableNoBool(graphik, Feld);  break;
			case 32: StandardMischen.mischeHalbAux(graphik, Feld);  break;
			case 33: StandardMischen.mische3(graphik, Feld);  break;
			case 34: StandardMischen.mische4(graphik, Feld);  break;
			case 35: StandardMischen.mische5(graphik, Feld);  break;
			// The third argument is derived from the array length, for example 400 elements give
			// (int)sqrt(400)/2 = 20/2 = 10. Entry 37 instead takes both values from parameter2 and
			// parameter3.
			case 36: Distribution.distributionSort(graphik, Feld, (int)Math.sqrt(Feld.length)/2, 1);  break;
			case 37: Distribution.distributionSort(graphik, Feld, parameter2, parameter3);  break;
			case 38: Heap.heap(graphik, Feld, 1);  break;
			case 39: Heap.HeapUp(graphik, Feld, 1);  break;
			case 40: Heap.HeapChilds(graphik, Feld, 1, 3);  break;
			case 41: Heap.HeapChilds(graphik, Feld, 1, 4);  break;
			case 42: Heap.HeapChilds(graphik, Feld, 1, 5);  break;
			case 43: Heap.HeapChilds(graphik, Feld, 1, 6);  break;
			case 44: Heap.HeapChilds(graphik, Feld, 1, parameter2);  break;
			case 45: Heap.HeapNurFeld(graphik, Feld, 0);  break;
			case 46: Heap.heap(graphik, Feld, 2);  break;
			case 47: ParallesSortieren.parallelSortieren(graphik, Feld);  break;

		  	// Searches take their target from parameter2.
		  	case 1001: suchen.linearesSuchen(graphik, Feld, parameter2); break;
		  	case 1002: suchen.binaeresSuchen(graphik, Feld, parameter2); break;
		  	case 1003: suchen.binaeresSuchenLinks(graphik, Feld, parameter2); break;
		  	case 1004: suchen.binaeresSuchenRekursiv(graphik, Feld, parameter2); break;
		  	case 1005: suchen.binaeresAnfangsSuchen(graphik, Feld, parameter2); break;
		  	case 1006: suchen.fibonacciSuchen(graphik, Feld, parameter2); break;
		  	case 1007: suchen.fibonacciAnfangsSuchen(graphik, Feld, parameter2); break;
		  	case 1008: suchen.proportionalesSuchen(graphik, Feld, parameter2); break;
		  	case 1009: teilfeldSuchen.teilfeld(graphik, Feld); break;
		  	// Tree and heap entries pass suchParameter as the action code and laenge as a count.
		  	case 1010: Suchbaum.suchBaum(graphik, Feld, suchParameter, (int)laenge, parameter2); break;
		  	case 1011: SplayBaum.splayDaten(graphik, Feld, suchParameter, (int)laenge, parameter2); break;
		  	case 1012: SuchBBaum.suchBBaum(graphik, Feld, suchParameter, (int)laenge, parameter2); break;
		  	case 1013: SuchBBaumAllg.suchBBaum(graphik, Feld, suchParameter, (int)laenge, parameter2, parameter3); break;
		  	case 1014: AVLBaum.suchBaum(graphik, Feld, suchParameter, (int)laenge, parameter2); break;
		  	case 1015: RotSchwarzBaum.suchBaum(graphik, Feld, suchParameter, (int)laenge, parameter2); break;
		  	case 1016: PrioQueue.suchBaum(graphik, Feld, suchParameter, (int)laenge, parameter2); break;
		  	case 1017: SkewHeap.suchBaum(graphik, Feld, suchParameter, (int)laenge, parameter2); break;
		  	case 1018: LeftistHeap.suchBaum(graphik, Feld, suchParameter, (int)laenge, parameter2); break;
		  	case 1019: Hashen.hashen(graphik, Feld, suchParameter, (int)laenge, parameter2); break;
		  	// Entries 1019 to 1021 share one method, with suchParameter shifted by 0, 100 or 200
		  	// so the callee can tell them apart.
		  	case 1020: Hashen.hashen(graphik, Feld, suchParameter+100, (int)laenge, parameter2); break;
		  	case 1021: Hashen.hashen(graphik, Feld, suchParameter+200, (int)laenge, parameter2); break;
		  	// The text-search entries pass the fixed string "Anfang" instead of the array, again
		  	// shifting suchParameter by steps of 100.
		  	case 1022: Textsuche.sucheText(graphik, "Anfang", suchParameter, (int)laenge, parameter2); break;
		  	case 1023: Textsuche.sucheText(graphik, "Anfang", suchParameter+100, (int)laenge, parameter2); break;
		  	case 1024: Textsuche.sucheText(graphik, "Anfang", suchParameter+200, (int)laenge, parameter2); break;
		  	case 1025: Textsuche.sucheText(graphik, "Anfang", suchParameter+300, (int)laenge, parameter2); break;
		  	case 1026: K2Baum.suchBaum(graphik, Feld, suchParameter, (int)laenge, parameter2); break;

		  	// These groups do their own setup from neuesFeld, laenge and suchParameter or the two
		  	// parameters.
		  	case 2001: GraphikAlgorithmen.algo(graphik, neuesFeld, (int)laenge, suchParameter); break;
		  	case 3001: Algorithmen.algo(graphik, neuesFeld, laenge, suchParameter); break;
		  	case 4001: DataStructures.algo(graphik, neuesFeld, parameter2, parameter3); break;
		  	case 5001: GraphenAlgorithmen.algo(graphik, neuesFeld, (int)laenge, suchParameter); break;

		  	case 10000: Numerik.algo(graphik, suchParameter, parameter2, parameter3); break;
			default: JOptionPane.showMessageDialog(null, "No such algorithm found\nBreak program execution", "Warning", JOptionPane.WARNING_MESSAGE); break;     
		}
		// Only sorting entries stop the window's replay here; every other entry leaves it running.
		if (nummer<100)
			graphik.doReplay.stopMe();
		MainCalneTo.setStartButtonColor(Color.green);
	} // Ende run
}

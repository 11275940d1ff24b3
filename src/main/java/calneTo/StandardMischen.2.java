package calneTo;

public class StandardMischen {

	/**
	 * Leaves (size at most par) are sorted in place in field and then copied, so this range ends
	 * up sorted in both arrays.
	 */
	static void sort4ToAux(DataSet[] field, DataSet[] field2, int from, int to, int par) {
		if (from + par > to) {
			// "straight insertion"
			for (int i=from+1; i<=to; i++) {
				DataSet T = field[i];
				int k = T.key; int j=i-1;
				// The loop needs no lower-bound test in its condition because j starts at i-1 >=
				// from; the break below stops the next read before it reaches field[from-1].
				while (field[j].key > k) {
					field[j+1] = field[j];
					j = j-1;
					if (j<from) break;
				}
				field[j+1] = T;
			}
			for (int i=from; i<=to; i++) {
				field2[i] = field[i];
			}
			return;
		}
		
		// Quarter split points; from=0, to=9 gives 2, 4, 6 and runs 0-2, 3-4, 5-6, 7-9.
		int n3 = (3*from + to)/4;
		int n2 = (from+to)/2;
		int n1 = (from + 3*to)/4;
		sort4ToFieldX(field,field2,from,n3,par);
		sort4ToFieldX(field,field2,n3+1,n2,par);
		sort4ToFieldX(field,field2,n2+1,n1,par);
		sort4ToFieldX(field,field2,n1+1,to,par);
		merge4(field,field2,from,n3+1,n2+1,n1+1,to);
	}
	
	/**
	 * Sorts Feld by key in place, using a second array of the same length as the other half of the
	 * alternating merge; null or single-element input returns without drawing anything.
	 */
	public static void mische4(Graphik graphik, DataSet[] Feld) {
		System.out.println("mische4");
		if (Feld == null) return;
		int n = Feld.length;
		if (n <= 1) return;
		DataSet[] Feld2 = new DataSet[n];
		graphik.setTitle("Alternating Merge Sort 4");
		graphik.zeichneFeldMerge(0,1,Feld);
		graphik.zeichneFeldMerge(0,2,Feld2,11);
		graphik.reinitMerge(0,1,n,Feld, -1);
		graphik.fehlstellungen(Feld);
		// The top level sorts within Feld and ends with a merge back into Feld, so no final copy
		// is needed.
		misch421(graphik,Feld,Feld2,0,n-1);
		MainCalneTo.clearGraphikBeenden();
		graphik.reinitMerge(0,1,n,Feld, n);
		graphik.loescheText("Alternating Merge Sort 4: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}
	
	
	/**
	 * Leaves the range von..bis sorted in Von. The quarters are sorted into Nach by misch412 and
	 * then merged back into Von, so the two arrays swap roles at each level.
	 */
	static void misch421(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von, int bis) {
		System.out.println("mische421 ("+von+","+bis+")");
		// Ranges of at most four elements are sorted in place by insertion, drawn on row 1.
		if (von+3>=bis) {
			// "straight insertion"
			for (int i=von+1; i<=bis; i++) {
				DataSet T = Von[i];
				graphik.moveMerge(i,i,1);
				int k = T.key; int j=i-1;
				while (Von[j].key > k) {
					Von[j+1] = Von[j];
					graphik.moveMerge(j,j+1,3);
					j = j-1;
					if (j<von) break;
				}
				Von[j+1] = T;
				graphik.moveMerge(i,j+1,2);
			}
			return;
		}
		// Same split as in sort4ToAux; for von=0 and bis=9 the runs are 0-2, 3-4, 5-6, 7-9.
		if (von<bis) {
			// "merge sort"
			int n3 = (3*von + bis)/4;
			int n2 = (2*von + 2*bis)/4;
			int n1 = (von + 3*bis)/4;
			graphik.loescheText("Alternating Merge Sort 4: select (" + von + "," + n3+")");
			misch412(graphik,Von,Nach,von,n3);
			graphik.loescheText("Alternating Merge Sort 4: select (" + (n3+1) + "," + n2+")");
			misch412(graphik,Von,Nach,n3+1,n2);
			graphik.loescheText("Alternating Merge Sort 4: select (" + (n2+1) + "," + n1+")");
			misch412(graphik,Von,Nach,n2+1,n1);
			graphik.loescheText("Alternating Merge Sort 4: select (" + (n1+1) + "," + bis+")");
			misch412(graphik,Von,Nach,n1+1,bis);
			graphik.loescheText("Alternating Merge Sort: merge (" + von + "," + n3+"), (" + (n3+1) + "," + (n2+1) + "," + n1+") with (" + (n1+1) + "," + bis+") to 1");
			mische4(graphik,Nach,Von,von,n3+1,n2+1,n1+1,bis,2);
		}
	}
	
	
	
	/**
	 * Counterpart of misch421: leaves von..bis sorted in Nach. Its quarters are sorted in Von by
	 * misch421 and then merged into Nach.
	 */
	static void misch412(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von, int bis) {
		System.out.println("mische412 ("+von+","+bis+")");
		if (von+3>=bis) {
			// The insertion reads from Von and writes into Nach, so the leaf in Von keeps its
			// order. Nach is seeded with the first element before the others are inserted.
			Nach[von] = Von[von]; graphik.moveMerge(von,von,1);
			// "straight insertion"
			for (int i=von+1; i<=bis; i++) {
				int k = Von[i].key; int j=i-1;
				while (Nach[j].key > k) {
					Nach[j+1] = Nach[j];
					graphik.moveMerge(j,j+1,4);
					j = j-1;
					if (j<von) break;
				}
				Nach[j+1] = Von[i];
				graphik.moveMerge(i,j+1,1);
			}
			return;
		}
		if (von<bis) {
			// "merge sort"
			int n3 = (3*von + bis)/4;
			int n2 = (2*von + 2*bis)/4;
			int n1 = (von + 3*bis)/4;
			graphik.loescheText("Alternating Merge Sort 4: select (" + von + "," + n3+")");
			misch421(graphik,Von,Nach,von,n3);
			graphik.loescheText("Alternating Merge Sort 4: select (" + (n3+1) + "," + n2+")");
			misch421(graphik,Von,Nach,n3+1,n2);
			graphik.loescheText("Alternating Merge Sort 4: select (" + (n2+1) + "," + n1+")");
			misch421(graphik,Von,Nach,n2+1,n1);
			graphik.loescheText("Alternating Merge Sort 4: select (" + (n1+1) + "," + bis+")");
			misch421(graphik,Von,Nach,n1+1,bis);
			graphik.loescheText("Alternating Merge Sort: merge (" + von + "," + n3+"), (" + (n3+1) + "," + (n2+1) + "," + n1+") with (" + (n1+1) + "," + bis+") to 1");
			mische4(graphik,Von,Nach,von,n3+1,n2+1,n1+1,bis,1);
		}
		else {
			graphik.moveMerge(von,von,1);
			Nach[von] = Von[von];
		}
	}
	
	
	
	
	/**
	 * Each step takes the smallest head among the non-empty runs. Ties go to the lower-numbered
	 * run because the comparisons are strict, which keeps equal keys in their original order. The
	 * loop ends only when all four runs are exhausted. The last argument selects the drawing row
	 * for the moves.
	 */
	static void mische4(Graphik graphik,
			DataSet[] Von, DataSet[] Nach,
			int von1,int von2,int von3,int von4,int bis4, int n) {
		// merges the four adjacent sorted runs of Von into Nach
		int v; int ind;
		int bis1 = von2-1; int bis2=von3-1; int bis3=von4-1;
		int nach = von1;
		graphik.highliteMerge(1,von1,bis1,von3,bis3,1);
		int anf=von1;
		int ende=bis4;
		while (true) {
			// Starts from the first non-empty run so that v is a valid index before any key is
			// compared; -1 means every run is empty.
			if (von1<=bis1) {v=von1; ind=1;}
			else if (von2<=bis2) {v=von2; ind=2;}
			else if (von3<=bis3) {v=von3; ind=3;}
			else if (von4<=bis4) {v=von4; ind=4;}
			else {v=-1; ind=0;}
			if (v<0) break;
			if ((von2<=bis2) && (Von[von2].key<Von[v].key))
				{v=von2; ind=2;}
			if ((von3<=bis3) && (Von[von3].key<Von[v].key))
				{v=von3; ind=3;}
			if ((von4<=bis4) && (Von[von4].key<Von[v].key))
				{v=von4; ind=4;}
			graphik.moveMerge(v,nach,n);
			// Advancing v and storing it back into the chosen run's start is how that run shrinks.
			Nach[nach++] = Von[v++];
			switch (ind) {
			case 1: von1 = v; break;
			case 2: von2 = v; break;
			case 3: von3 = v; break;
			case 4: von4 = v; break;
			}
		}
		graphik.highliteMerge(3-n,anf,ende, 7);
	}
	   
	
	
	/**
	 * Five-way merge of adjacent sorted runs of field into field2. Each time a run empties, the
	 * remaining runs are shifted down one slot, and a merge with one fewer run continues. Strict
	 * comparisons give ties to the earlier run.
	 */
	static void merge5X(DataSet[] field, DataSet[] field2,
			int from1, int from2, int from3, int from4, int from5, int to5) {
	    int to1 = from2-1;
	    int to2 = from3-1;
	    int to3 = from4-1;
	    int to4 = from5-1;
	    int to = from1;
	    while (from1<=to1 && from2<=to2 && from3<=to3 && from4<=to4 && from5<=to5) {
	    	int k1 = field[from1].key; int k2=field[from2].key; int k3=field[from3].key; int k4=field[from4].key; int k5=field[from5].key;
	    	int ind=1;
	    	if (k2 < k1) {k1=k2; ind=2;}
	    	if (k3 < k1) {k1=k3; ind=3;}
	    	if (k4 < k1) {k1=k4; ind=4;}
	    	if (k5 < k1) {field2[to++]=field[from5++]; continue;}
			switch (ind) {
			case 1: field2[to++]=field[from1++]; break;
			case 2: field2[to++]=field[from2++]; break;
			case 3: field2[to++]=field[from3++]; break;
			case 4: field2[to++]=field[from4++]; break;
	    	}
	    }
	    // drop the exhausted run and continue with the remaining four
	    if (from1>to1) {
	    	from1=from2; to1=to2; from2=from3; to2=to3; from3=from4; to3=to4; from4=from5; to4=to5;}
	    else if (from2>to2) {
	    	from2=from3; to2=to3; from3=from4; to3=to4; from4=from5; to4=to5;}
	    else if (from3>to3) {
	    	from3=from4; to3=to4; from4=from5; to4=to5;}
	    else if (from4>to4) {
	    	from4=from5; to4=to5;}
	    while (from1<=to1 && from2<=to2 && from3<=to3 && from4<=to4) {
	    	int k1 = field[from1].key; int k2=field[from2].key; int k3=field[from3].key; int k4=field[from4].key;
	    	int ind=1;
	    	if (k2 < k1) {k1=k2; ind=2;}
	    	if (k3 < k1) {k1=k3; ind=3;}
	    	if (k4 < k1) {field2[to++]=field[from4++]; continue;}
			switch (ind) {
			case 1: field2[to++]=field[from1++]; break;
			case 2: field2[to++]=field[from2++]; break;
			case 3: field2[to++]=field[from3++]; break;
	    	}
	    }
	    if (from1>to1) {
	    	from1=from2; to1=to2; from2=from3; to2=to3; from3=from4; to3=to4;}
	    else if (from2>to2) {
	    	from2=from3; to2=to3; from3=from4; to3=to4;}
	    else if (from3>to3) {
	    	from3=from4; to3=to4;}
		while (from1<=to1 && from2<=to2 && from3<=to3) {
			if (field[from1].key<=field[from2].key) {
				if (field[from3].key<field[from1].key) {
					field2[to++]=field[from3++];
				}
				else {
					field2[to++]=field[from1++];
				}
			}
			else {
				if (field[from3].key<field[from2].key) {
					field2[to++]=field[from3++];
				}
				else {
					field2[to++]=field[from2++];
				}
			}
		}
	    if (from1>to1) {
	    	from1=from2; to1=to2; from2=from3; to2=to3;}
	    else if (from2>to2) {
	    	from2=from3; to2=to3;}
		while (from1<=to1 && from2<=to2) {
			if (field[from1].key<=field[from2].key) {
				field2[to++]=field[from1++]; 
			}
			else {
				field2[to++]=field[from2++];
			}
		}
	    if (from1>to1) {
	    	from1=from2; to1=to2;}
	    // At most one run is left; its tail is copied unchanged.
	    while (from1<=to1) {
	    	field2[to++]=field[from1++]; 
	    }
	}
	
	/**
	 * Sorts Feld by key without drawing. A par of at least 4 means any range that is split has at
	 * least five elements, so none of the five parts is empty.
	 */
	public static void merge5X(DataSet[] Feld,int par) {
		if (Feld == null) return;
		int n = Feld.length;
		if (n <= 1) return;
		DataSet[] Feld2 = new DataSet[n];
		par = Math.max(4, par);
		sort5ToFieldX(Feld,Feld2,0,Feld.length-1,par);
	}
	
	
	
	/**
	 * Leaves from..to sorted in field. The fifths are sorted into field2 by sort5ToAux and then
	 * merged back into field.
	 */
	static void sort5ToFieldX(DataSet[] field, DataSet[] field2, int from, int to, int par) {
		if (from + par > to) {
			// "straight selection"
			for (int i=from; i<to; i++) {
				int min=i;
				for (int j=i+1; j<=to; j++) 
					if (field[j].key<field[min].key) min=j;
				DataSet d = field[min];
				field[min] = field[i];
				field[i] = d;
			}
			return;
		}
		// Fifth split points; from=0, to=14 gives 2, 5, 8, 11 and runs 0-2, 3-5, 6-8, 9-11, 12-14.
		int n4 = (4*from + to)/5;
		int n3 = (3*from + 2*to)/5;
		int n2 = (2*from + 3*to)/5;
		int n1 = (from + 4*to)/5;
		sort5ToAux(field,field2,from,n4,par);
		sort5ToAux(field,field2,n4+1,n3,par);
		sort5ToAux(field,field2,n3+1,n2,par);
		sort5ToAux(field,field2,n2+1,n1,par);
		sort5ToAux(field,field2,n1+1,to,par);
		merge5X(field2,field,from,n4+1,n3+1,n2+1,n1+1,to);
	}
	
	
	
	
	
	/**
	 * Leaves from..to sorted in field2. Leaves are sorted in field and mirrored into field2;
	 * larger ranges are sorted in field by sort5ToFieldX and merged into field2.
	 */
	static void sort5ToAux(DataSet[] field, DataSet[] field2, int from, int to, int par) {
		if (from + par > to) {
			// "straight selection", result also copied to field2
			for (int i=from; i<to; i++) {
				int min=i;
				for (int j=i+1; j<=to; j++) 
					if (field[j].key<field[min].key) min=j;
				DataSet d = field[min];
				field[min] = field[i];
				field[i] = d;
				field2[i] = d;
			}
			// The selection loop stops at to-1, so the last, largest element is copied here.
			field2[to] = field[to];
			return;
		}
		
		int n4 = (4*from + to)/5;
		int n3 = (3*from + 2*to)/5;
		int n2 = (2*from + 3*to)/5;
		int n1 = (from + 4*to)/5;
		
		sort5ToFieldX(field,field2,from,n4,par);
		sort5ToFieldX(field,field2,n4+1,n3,par);
		sort5ToFieldX(field,field2,n3+1,n2,par);
		sort5ToFieldX(field,field2,n2+1,n1,par);
		sort5ToFieldX(field,field2,n1+1,to,par);
		merge5X(field,field2,from,n4+1,n3+1,n2+1,n1+1,to);
	}
	
	public static void mische5(Graphik graphik, DataSet[] Feld) {
		System.out.println("mische5");
		if (Feld == null) return;
		int n = Feld.length;
		if (n <= 1) return;
		
		DataSet[] Feld2 = new DataSet[n];
		graphik.setTitle("Alternating Merge Sort 5");
		graphik.zeichneFeldMerge(0,1,Feld);
		graphik.zeichneFeldMerge(0,2,Feld2,11);
		graphik.reinitMerge(0,1,n,Feld, -1);
		graphik.fehlstellungen(Feld);
		misch521(graphik,Feld,Feld2,0,n-1);
		MainCalneTo.clearGraphikBeenden();
		graphik.reinitMerge(0,1,n,Feld, n);
		graphik.loescheText("Alternating Merge Sort 5: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}
	
	
	
	
	
	
	/**
	 * Five-way version of misch421: leaves von..bis sorted in Von, with leaves of at most five
	 * elements sorted by insertion.
	 */
	static void misch521(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von, int bis) {
		System.out.println("mische521 ("+von+","+bis+")");
		if (von+4>=bis) {
			// "straight insertion"
			for (int i=von+1; i<=bis; i++) {
				DataSet T = Von[i];
				graphik.moveMerge(i,i,1);
				int k = T.key; int j=i-1;
				while (Von[j].key > k) {
					Von[j+1] = Von[j];
					graphik.moveMerge(j,j+1,3);
					j = j-1;
					if (j<von) break;
				}
				Von[j+1] = T;
				graphik.moveMerge(i,j+1,2);
			}
			return;
		}
		if (von<bis) {
	        // "merge sort"
	        int n4 = (4*von + bis)/5;
	        int n3 = (3*von + 2*bis)/5;
	        int n2 = (2*von + 3*bis)/5;
	        int n1 = (von + 4*bis)/5;
	        graphik.loescheText("Alternating Merge Sort 5: select (" + von + "," + n4+")");
	        misch512(graphik,Von,Nach,von,n4);
	        graphik.loescheText("Alternating Merge Sort 5: select (" + (n4+1) + "," + n3+")");
	        misch512(graphik,Von,Nach,n4+1,n3);
	        graphik.loescheText("Alternating Merge Sort 5: select (" + (n3+1) + "," + n2+")");
	        misch512(graphik,Von,Nach,n3+1,n2);
	        graphik.loescheText("Alternating Merge Sort 5: select (" + (n2+1) + "," + n1+")");
	        misch512(graphik,Von,Nach,n2+1,n1);
	        graphik.loescheText("Alternating Merge Sort 5: select (" + (n1+1) + "," + bis+")");
	        misch512(graphik,Von,Nach,n1+1,bis);
	        graphik.loescheText("Alternating Merge Sort: merge (" + von + "," + n4+"), (" + (n4+1) + "," + (n3+1) + "," + n2+") with (" + (n2+1) + "," + bis+") to 1");
	        mische5(graphik,Nach,Von,von,n4+1,n3+1,n2+1,n1+1,bis,2);
		}
	}
}

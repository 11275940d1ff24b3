package calneTo;

public class StandardMischen {
	
	private static DataSet[] feld;
	private static DataSet[] feld2;


	static int merge42BackwardDirectNoField1x (DataSet field1[], DataSet field2[], int from2, int to2, int from3, int to3, int to) {
		while (true) {
			if (from2<to2){
				while (from3>=to3){
					field1[to--]=field2[from3--];
				} 
				return 0;
			}
			if (from3<to3){
				while (from2>=to2){
					field1[to--]=field2[from2--];
				} 
				return 0;
			}
			int k1 = field2[from2].key;
			int k2 = field2[from3].key;
			if (k1>k2){
				field1[to--]=field2[from2--];
			} else {
				field1[to--]=field2[from3--];				
			}
		}
	}

	
	
	static int merge42BackwardWithField1x (DataSet field1[], DataSet field2[], int from1, int to1, int from3, int to3, int to) {
		while (true) {
			if (from1<to1) {
				while (from3>=to3){
					field1[to--]=field2[from3--];
				} 
				return 0;
			}
			// Whatever remains of run 1 is already in place in field1, since the write position
			// has caught up with it.
			if (from3<to3) return 0;
			if (field1[from1].key>field2[from3].key){
				field1[to--]=field1[from1--];
			} else {
				field1[to--]=field2[from3--];
			}
		}
	}

	





	// Mischt vier Läufe rückwärts nach field1; Lauf 1 liegt in field1, die Läufe 2 bis 4 in field2.
	static int merge4BackwardDirect (DataSet field1[], DataSet field2[],
			int from1, int to1,
			int from2, int to2,
			int from3, int to3,
			int from4, int to4) {
		// The output starts at the last slot of run 4. Writing from the back never overtakes
		// unread data: run 1 shares field1 but is always at or behind the write position.
		int to = from4;
		while (from1>=to1) {
			if (from2<to2){
				return merge43BackwardDirectWithField1 (field1, field2, from1, to1, from3, to3, from4, to4, to);
			}
			if (from3<to3){
				return merge43BackwardDirectWithField1 (field1, field2, from1, to1, from2, to2, from4, to4, to);
			}
			if (from4<to4){
				return merge43BackwardDirectWithField1 (field1, field2, from1, to1, from2, to2, from3, to3, to);
			}
			int k1 = field1[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			int k4 = field2[from4].key;
			// Ties go to the run with the higher number (k3>=, k4>=). Output is filled from the
			// back, so equal keys from earlier runs end up in front, which keeps the merge stable.
			if (k1>k2){
				if (k3>=k1){
					if (k4>=k3){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field2[from3--];
					}
				} else {
					if (k4>=k1){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field1[from1--];
					}					
				}
			} else {
				if (k3>=k2){
					if (k4>=k3){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field2[from3--];
					}
				} else {
					if (k4>=k2){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field2[from2--];
					}					
				}
			}
		}
		// Run 1 is exhausted, so only the three field2 runs remain to be merged.
		return merge43BackwardDirectNoField1 (field1, field2, from2, to2, from3, to3, from4, to4, to);
	}


	// Alle drei Läufe liegen in field2.
	static int merge43BackwardDirectNoField1 (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int from3, int to3, int to) {
		while (from1>=to1) {
			if (from2<to2) {
				return merge42BackwardDirectNoField1 (field1, field2, from1, to1, from3, to3, to);
			} else if (from3<to3) {
				return merge42BackwardDirectNoField1 (field1, field2, from1, to1, from2, to2, to);
			} else {
				int k1 = field2[from1].key;
				int k2 = field2[from2].key;
				int k3 = field2[from3].key;
				if (k1>k2){
					if (k3>=k1){
						field1[to--] = field2[from3--];
					} else {
						field1[to--] = field2[from1--];
					}
				} else {
					if (k3>=k2){
						field1[to--] = field2[from3--];
					} else {
						field1[to--] = field2[from2--];
					}					
				}
			}
		}
		return merge42BackwardDirectNoField1 (field1, field2, from2, to2, from3, to3, to);
	}





	// Lauf 1 liegt in field1, die Läufe 2 und 3 in field2.
	static int merge43BackwardDirectWithField1 (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int from3, int to3, int to) {
		while (from1>=to1) {
			if (from2<to2) {
				return merge42BackwardWithField1 (field1, field2, from1, to1, from3, to3, to);
			}
			if (from3<to3) {
				return merge42BackwardWithField1 (field1, field2, from1, to1, from2, to2, to);
			}
			int k1 = field1[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			if (k1>k2){
				if (k3>=k1){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = field1[from1--];
				}
			} else {
				if (k3>=k2){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = field2[from2--];
				}					
			}
		}
		return merge42BackwardDirectNoField1 (field1, field2, from2, to2, from3, to3, to);
	}



	static int merge42BackwardDirectNoField1 (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int to) {
		while (true) {
			if (from1<to1) {
				while (from2>=to2){
					field1[to--]=field2[from2--];
				} 
				return 0;
			}
			if (from2<to2){
				while (from1>=to1){
					field1[to--]=field2[from1--];
				} 
				return 0;
			}
			int k1 = field2[from1].key;
			int k2 = field2[from2].key;
			if (k1>k2){
				field1[to--]=field2[from1--];
			} else {
				field1[to--]=field2[from2--];
			}
		}
	}


	static int merge42BackwardWithField1 (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int to) {
		while (true) {
			if (from1<to1) {
				while (from2>=to2){
					field1[to--]=field2[from2--];
				} 
				return 0;
			}
			// Restliche Elemente von Lauf 1 stehen bereits an ihrem Platz.
			if (from2<to2) return 0;
			if (field1[from1].key>field2[from2].key){
				field1[to--]=field1[from1--];
			} else {
				field1[to--]=field2[from2--];
			}
		}
	}


	






	
	
	static void merge4Backward (Graphik graphik, DataSet field1[], DataSet field2[], int comp12, int comp22, int move21, int move11, int from1, int to1, int from2, int to2, int from3, int to3, int from4, int to4) {
		int to = from4;
		boolean empty = false;

		// The four-way loop stops when any run runs out; the following steps shift the remaining
		// runs down so that runs 1..3 are always the live ones.
		while (from1>=to1 && from2>=to2 && from3>=to3 && from4>=to4) {
			int k1 = field1[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			int k4 = field2[from4].key;
			if (k1>k2){
				if (k3>=k1){
					if (k4>=k3){
						// The move codes passed in tell the graphics which array the element comes
						// from: move21 for field2, move11 for field1.
						graphik.moveMerge(from4, to, move21);
						field1[to--] = field2[from4--];
					} else {
						graphik.moveMerge(from3, to, move21);
						field1[to--] = field2[from3--];
					}
				} else {
					if (k4>=k1){
						graphik.moveMerge(from4, to, move21);
						field1[to--] = field2[from4--];
					} else {
						graphik.moveMerge(from1, to, move11);
						field1[to--] = field1[from1--];
					}					
				}
			} else {
				if (k3>=k2){
					if (k4>=k3){
						graphik.moveMerge(from4, to, move21);
						field1[to--] = field2[from4--];
					} else {
						graphik.moveMerge(from3, to, move21);
						field1[to--] = field2[from3--];
					}
				} else {
					if (k4>=k2){
						graphik.moveMerge(from4, to, move21);
						field1[to--] = field2[from4--];
					} else {
						graphik.moveMerge(from2, to, move21);
						field1[to--] = field2[from2--];
					}					
				}
			}
		}
		// If run 1 (the field1 run) is exhausted, all live runs are in field2 now; empty marks
		// that run 1 is to be read from field2.
		if (from1<to1) {
			empty = true;
			from1 = from2;
			to1 = to2;
			from2 = from3;
			to2 = to3;
			from3 = from4;
			to3 = to4;
		} else if (from2<to2) {
			from2 = from3;
			to2 = to3;
			from3 = from4;
			to3 = to4;
		} else if (from3<to3) {
			from3 = from4;
			to3 = to4;
		}
		while (from1>=to1 && from2>=to2 && from3>=to3) {
			// Which array run 1 is read from depends on empty: field1 while the original run 1 is
			// live, field2 after the shift.
			int k1 = empty?field2[from1].key:field1[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			if (k1>k2){
				if (k3>=k1){
					graphik.moveMerge(from3, to, move21);
					field1[to--] = field2[from3--];
				} else {
					graphik.moveMerge(from1, to, empty?move21:move11);
					field1[to--] = empty?field2[from1--]:field1[from1--];
				}
			} else {
				if (k3>=k2){
					graphik.moveMerge(from3, to, move21);
					field1[to--] = field2[from3--];
				} else {
					graphik.moveMerge(from2, to, move21);
					field1[to--] = field2[from2--];
				}					
			}
		}

		if (from1<to1) {
			empty = true;
			from1 = from2;
			to1 = to2;
			from2 = from3;
			to2 = to3;
		} else if (from2<to2) {
			from2 = from3;
			to2 = to3;
		}
		while (from1>=to1 && from2>=to2) {
			int k1 = empty?field2[from1].key:field1[from1].key;
			int k2 = field2[from2].key;
			if (k1>k2){
				graphik.moveMerge(from1, to, empty?move21:move11);
				field1[to--] = empty?field2[from1--]:field1[from1--];
			} else {
				graphik.moveMerge(from2, to, move21);
				field1[to--] = field2[from2--];
			}					
		}

		// Run 2 is copied over first; when it runs out, a field2 run 1 still needs copying, but a
		// field1 run 1 is already in place.
		while (true) {
			if (from2<to2) {
				if (empty) {
					while (from1>=to1) {
						graphik.moveMerge(from1, to, move21);
						field1[to--]=field2[from1--];
					}
				}
				return;
			} else  {
				graphik.moveMerge(from2, to, move21);
				field1[to--] = field2[from2--];
			}
		}
	}


	
	static void merge4Backward1 (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int from3, int to3, int to) {
		while (from1>=to1 && from2>=to2 && from3>=to3) {
			int k1 = field1[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			if (k1>k2){
				if (k3>=k1){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = field1[from1--];
				}
			} else {
				if (k3>=k2){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = field2[from2--];
				}					
			}
		}
	}

	static void merge4Backward0 (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int from3, int to3, int to) {
		while (from1>=to1 && from2>=to2 && from3>=to3) {
			int k1 = field2[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			if (k1>k2){
				if (k3>=k1){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = field2[from1--];
				}
			} else {
				if (k3>=k2){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = field2[from2--];
				}					
			}
		}
	}

	static void merge4Backward (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int from3, int to3, int from4, int to4) {
		int to = from4;
		boolean empty = false;
		while (from1>=to1 && from2>=to2 && from3>=to3 && from4>=to4) {
			int k1 = field1[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			int k4 = field2[from4].key;
			if (k1>k2){
				if (k3>=k1){
					if (k4>=k3){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field2[from3--];
					}
				} else {
					if (k4>=k1){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field1[from1--];
					}					
				}
			} else {
				if (k3>=k2){
					if (k4>=k3){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field2[from3--];
					}
				} else {
					if (k4>=k2){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field2[from2--];
					}					
				}
			}
		}
		if (from1<to1) {
			empty = true;
			from1 = from2;
			to1 = to2;
			from2 = from3;
			to2 = to3;
			from3 = from4;
			to3 = to4;
		} else if (from2<to2) {
			from2 = from3;
			to2 = to3;
			from3 = from4;
			to3 = to4;
		} else if (from3<to3) {
			from3 = from4;
			to3 = to4;
		}
		while (from1>=to1 && from2>=to2 && from3>=to3) {
			int k1 = empty?field2[from1].key:field1[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			if (k1>k2){
				if (k3>=k1){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = empty?field2[from1--]:field1[from1--];
				}
			} else {
				if (k3>=k2){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = field2[from2--];
				}					
			}
		}

		if (from1<to1) {
			empty = true;
			from1 = from2;
			to1 = to2;
			from2 = from3;
			to2 = to3;
		} else if (from2<to2) {
			from2 = from3;
			to2 = to3;
		}
		while (from1>=to1 && from2>=to2) {
			int k1 = empty?field2[from1].key:field1[from1].key;
			int k2 = field2[from2].key;
			if (k1>k2){
				field1[to--] = empty?field2[from1--]:field1[from1--];
			} else {
				field1[to--] = field2[from2--];
			}					
		}

		while (true) {
			if (from2<to2) {
				if (empty) {
					while (from1>=to1) {
						field1[to--]=field2[from1--];
					}
				}
				return;
			} else  {
				field1[to--] = field2[from2--];
			}
		}
	}









	
	static  void merge3BackwardToOne (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int from3, int to3) {
		
	}

	static void merge3BackwardAlt (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int from3, int to3) {
		
	}

	
	/**
	 * Sorts feld in place, stable. A null input gives null, a length of 0 or 1 is returned
	 * unchanged. feld2 is the scratch array of the same length.
	 */
	public static DataSet[] mischeAlternierendOVStable4 (DataSet[] feld) {
		if (feld == null) return null;
		if (feld.length <= 1) return feld;

		DataSet[] feld2 = new DataSet[feld.length];
		int exp=0;
		// The first run is built in feld (up=true); the following ones are built in feld2, so each
		// four-way merge gets run 1 in feld and the rest in feld2.
		int until = mergeOVStable4(feld, feld2, 0, exp, true);		
		while (until<feld.length) {
			int until2 = mergeOVStable4(feld, feld2, until, exp, false);
			// If the input ends early, two or three blocks are merged instead and sorting stops.
			if (until2>=feld.length) {
				mergeOVStable(feld, feld2, 0, until, until2, true);
				break;
			}
			int until3 = mergeOVStable4(feld, feld2, until2, exp, false);
			if (until3>=feld.length) {
				mergeOVStable3(feld, feld2, 0, until, until2, until3, true);
				break;
			}
			int until4 = mergeOVStable4(feld, feld2, until3, exp, false);
			// Four blocks of level exp are merged into one, which becomes the new first block; the
			// next pass builds blocks one level larger, so their size grows by four each pass.
			until = mergeOVStable4(feld, feld2, 0, until, until2, until3, until4, true);
			exp++;
		}
		
		return feld;
	}

	/**
	 * Builds a block starting at from and returns the index where it ends. At exp 0 it is one
	 * natural run; above that, up to four sub-blocks are merged. up says which array the result
	 * must be in: feld for true, feld2 for false.
	 */
	public static int mergeOVStable4 (DataSet feld[],  
			DataSet feld2[],  
			int from, int exp, boolean up) {		
		if (exp == 0) { 
			int from2 = 0;
			if (up) from2 = mergeOVSfindRun (feld, from);
			else from2 = mergeOVScopyRun (feld, feld2, from);
			return from2;
		} else {
			int from2=0, from3, from4, from5;
			from2 = mergeOVStable4(feld, feld2, from, exp-1, up);
			if (from2>=feld.length) {
				return from2;
			}
			// Sub-blocks 2..4 are built in the other array, so that the merge can read them there
			// and write the result into this block's target.
			from3 = mergeOVStable4(feld, feld2, from2, exp-1, ! up);
			if (from3>=feld.length) {
				mergeOVStable (feld, feld2, from, from2, from3, up);
				return from3;
			}
			from4 = mergeOVStable4(feld, feld2, from3, exp-1, ! up);
			if (from4>=feld.length) {
				mergeOVStable3(feld, feld2, from, from2, from3, from4, up);
				return from4;
			}
			from5 = mergeOVStable4(feld, feld2, from4, exp-1, ! up);
			mergeOVStable4(feld, feld2, from, from2, from3, from4, from5, up);
			return from5;
		}
	}

	public static int mergeOVStable4 (DataSet field1[], 
			DataSet field2[], 
			int from_1, int from_2, int from_3, int from_4, int until_4, boolean up) {
		// The bounds are turned into inclusive (from, to) pairs read backward: from is the last
		// index, to the first. For up=false the arrays swap roles, so the result goes to field2.
		if (up)
			merge4BackwardDirect (field1, field2, from_2-1, from_1, from_3-1, from_2, from_4-1, from_3, until_4-1, from_4);
		else 
			merge4BackwardDirect (field2, field1, from_2-1, from_1, from_3-1, from_2, from_4-1, from_3, until_4-1, from_4);

		return until_4;
	}

	public static int mergeOVStable4x (DataSet field1[],
			DataSet field2[], 
			int... fromT) {
		int compereTo, compareTo;
		int lastIndex = fromT.length/2 - 1;
		int toIndex = fromT[2*lastIndex];
		int keyIndex;
		while (true) {
			int first = -1;
			// The last pair of fromT is the output slot: lastIndex counts all pairs but the last,
			// so fromT holds (from,to) pairs for runs 0..lastIndex-1 and then the target start.
			for (int i=0; i<=lastIndex; i++) {
				if (fromT[2*i]>=fromT[2*i+1]) { // von>=nach: Stream not empty
					first = i;
					break;
				}
			}
			// Returns once every run is exhausted; the loop has no other exit.
			if (first < 0) return 0;
			// alle TopValues vergleichen, Finde den größten und kopiere diesen
			keyIndex = first;
			// Run 0 is read from field1, every other run from field2; the target is always field1.
			if (first == 0) compareTo = field1[fromT[0]].key;
			else compareTo = field2[fromT[2*first]].key;
			for (int i=first+1; i<=lastIndex; i++) {
				if (fromT[2*i]>=fromT[2*i+1]) { // von>=nach: Stream not empty
					compereTo = field2[fromT[2*i]].key;
					// With >= a later run wins a tie. Merging backward from the largest key, the
					// last equal element written lands first, so the earliest run keeps its
					// elements in front and the merge stays stable.
					if (compereTo>=compareTo) {
						keyIndex = i;
						compareTo = compereTo;
					}
				}
			}
			if (keyIndex == 0) field1[toIndex--] = field1[fromT[0]--];
			else field1[toIndex--] = field2[fromT[2*keyIndex]--];
			
		}
	}


	public static int mergeOVStable3 (DataSet field1[], 
			DataSet field2[], 
			int from_1, int from_2, int from_3, int until_3, boolean up) {
		if (up){
			// The last four numbers only appear as unused parameters of the overload called here;
			// they play no part in the merge.
			mergeOVStable3(field1, field2, from_2-1, from_1, from_3-1, from_2, until_3-1, from_3, 3, 2, 2, 3);
		}
		else {
			mergeOVStable3(field2, field1, from_2-1, from_1, from_3-1, from_2, until_3-1, from_3, 4, 1, 1, 4);
		}
		return until_3;
	}
	
	public static int mergeOVStable3(DataSet field1[], DataSet field2[], 
			int from1, int to1, 
			int from2, int to2, 
			int from3, int to3,
			int comp12, int comp22,
			int move21, int move11) {
		
		int to = from3;
		
		// The ties here use a strict >, which takes the later run on equal keys; like the >= used
		// elsewhere, this keeps the backward merge stable.
		while (from1>=to1 && from2>=to2 && from3>=to3) {
			if (field1[from1].key > field2[from2].key) {
				if (field1[from1].key > field2[from3].key) {
					field1[to--] = field1[from1--]; 
				} else {
					field1[to--] = field2[from3--];
				}
			} else {
				if (field2[from2].key > field2[from3].key) {
					field1[to--] = field2[from2--]; 
				} else {
					field1[to--] = field2[from3--];
				}
			}
		}
		
		// If run 3 ends first, runs 1 and 2 remain; a leftover run 1 in field1 is already in
		// place, so only run 2 is copied.
		if (from3<to3) {
			while (from1>=to1 && from2>=to2) {
				if (field1[from1].key > field2[from2].key) {
					field1[to--] = field1[from1--]; 
				} else {
					field1[to--] = field2[from2--];
				}
			}
			while (from2>=to2) {
				field1[to--] = field2[from2--];
			}
			return to3;
		}

		if (from2<to2) {
			while (from1>=to1 && from3>=to3) {
				if (field1[from1].key > field2[from3].key) {
					field1[to--] = field1[from1--]; 
				} else {
					field1[to--] = field2[from3--];
				}
			}
			while (from3>=to3) {
				field1[to--] = field2[from3--];
			}
			return to3;
		}

		// Run 1 is exhausted, so only the two field2 runs are merged and then copied over.
		while (from2>=to2 && from3>=to3) {
			if (field2[from2].key > field2[from3].key) {
				field1[to--] = field2[from2--]; 
			} else {
				field1[to--] = field2[from3--];
			}
		}
		while (from2>=to2) {
			field1[to--] = field2[from2--];
		}
		while (from3>=to3) {
			field1[to--] = field2[from3--];
		}
		return to3;
	}

	
}

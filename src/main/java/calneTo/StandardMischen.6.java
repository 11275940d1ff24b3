package calneTo;

/**
 * Runs are detected and merged in place in feld, with feld2 as a same-sized buffer. Each merge
 * works from the back, so the result is written over positions whose elements have already been
 * read.
 */
public class StandardMischen {

  private static DataSet[] feld;
  private static DataSet[] feld2;

  // Mischen mit Überspringen vorgeordneter Elemente:
  
  public static int mergeOVStable3(Graphik graphik, 
		                    DataSet[] feld, 
		                    DataSet[] feld2, 
		                    int from, 
		                    int exp, 
		                    boolean up) {
	// With exp 0 one natural run starting at from is handled. When up is true it stays where it is
	// in feld; otherwise it is copied to feld2. Either way the return value is the index just past
	// the run.
	if (exp == 0) {
	    int from2 = 0;
	    if (up)
	      from2 = mergeOVSfindRun(graphik, feld, from);
	    else 
	      from2 = mergeOVScopyRun(graphik, feld, feld2, from);
        return from2;
	}
	int from2 = 0;
    // The first sub-run keeps the direction up, and the later ones get !up. That way, at every
    // level, the first run sits in one array and the rest sit in the other, which is the layout
    // the backward merge expects.
    from2 = mergeOVStable3(graphik, feld, feld2, from, exp-1, up);
	graphik.highliteMerge(up ? 1 : 2, from, from2-1, 0);
	// If the input ends after the first sub-run, nothing is left to merge and that run already
	// forms the whole block.
	if (from2 >= feld.length) return from2;
	int from3 = mergeOVStable3(graphik, feld, feld2, from2, exp-1, !up);
	graphik.highliteMerge(up ? 2 : 1, from2, from3-1, 3);
	// Only two runs are left, so a two-way merge finishes the block.
	if (from3 >= feld.length) {
	  mergeOVStable(graphik, feld, feld2, from, from2, from3, up);
	  return from3;
	}
	int from4 = mergeOVStable3(graphik, feld, feld2, from3, exp-1, !up);
	graphik.highliteMerge(up ? 2 : 1, from3, from4-1, 5);
	mergeOVStable3(graphik, feld, feld2, from, from2, from3, from4, up);
	return from4;
  }
  
  // Backward-Merge ohne Overwriting Feld 3:
  
  public static int mergeOVStable3xx(Graphik graphik, 
		                             DataSet[] field1, 
		                             DataSet[] field2, 
		                             int from_1, 
		                             int from_2, 
		                             int from_3,
		                             int until_3,
		                             boolean up) 
  {
    // Cursors start at each run's last element and stop at its first. For runs [0,4), [4,7) and
    // [7,10) this gives from1=3..0, from2=6..4 and from3=9..7.
    int from1 = from_2-1;
    int until1 = from_1;
    int from2 = from_3-1;
    int until2 = from_2;
    int from3 = until_3-1;
    int until3 = from_3;
    // Writing starts at the last slot of the third run. Runs two and three are read from the other
    // array, so to always stays at least as large as from1, and no unread element of run one is
    // overwritten.
    int to = until_3-1;
    // These numbers are only display codes passed to graphik. They are swapped in the down branch,
    // and the merge result does not depend on them.
    int comp12 = 3;
    int comp22 = 2;
    int comp21 = 4;
    int comp11 = 1;
    int move11 = 3;
    int move12 = 1; 
    int move21 = 2;
    int move22 = 4;
    
    if (up) {
	    while (from1 >= until1 && from2 >= until2 && from3 >= until3) {
	        graphik.vergleichMerge(from1, from2, comp12);
	        // Ties go to the later run. Because the output is filled from the back, equal keys
	        // from an earlier run end up in front, which keeps the merge stable.
	        if (field1[from1].key > field2[from2].key) {
	          graphik.vergleichMerge(from1, from3, comp12);
	          if (field1[from1].key <= field2[from3].key) {
	            graphik.moveMerge(from3, to, move21);
	            field1[to--] = field2[from3--];
	          }
	          else {
	            graphik.moveMerge(from1, to, move11);
		        field1[to--] = field1[from1--];
	          }
	        }
	        else {
	          graphik.vergleichMerge(from2, from3, comp22);
	          if (field2[from2].key <= field2[from3].key) {
		        graphik.moveMerge(from3, to, move21);
		        field1[to--] = field2[from3--];
	          }
	          else {
	        	graphik.moveMerge(from2, to, move21);
                field1[to--] = field2[from2--];
              	
	          }
	        } 
	    }
	    
	    // Once one run is exhausted, the other two are merged pairwise. After that only the run
	    // read from the other array can still hold elements. Leftovers of the run in the target
	    // array are already in their final place.
	    if (from3 < until3) { 		// i.e. cancelled because from3 < until3
	      while (from1 >= until1 && from2 >= until2) {
	        graphik.vergleichMerge(from1, from2, comp12);
	        if (field1[from1].key > field2[from2].key) {
	          graphik.moveMerge(from1, to, move11);
	          field1[to--] = field1[from1--];
	        } 
	        else {
          	  graphik.moveMerge(from2, to, move21);
	          field1[to--] = field2[from2--];
	        } 
	      }
	      while (from2 >= until2) {
          	graphik.moveMerge(from2, to, move21);
	        field1[to--] = field2[from2--];
	      }
	    }
	    else if (from2 < until2) {  	// i.e. cancelled because from2 < until2
	      while (from1 >= until1 && from3 >= until3) {
	        graphik.vergleichMerge(from1, from3, comp12);
	        if (field1[from1].key > field2[from3].key) {
	          graphik.moveMerge(from1, to, move11);
	          field1[to--] = field1[from1--];
	        } 
	        else {
          	  graphik.moveMerge(from3, to, move21);
	          field1[to--] = field2[from3--];
	        } 
	      }
	      while (from3 >= until3) {
          	graphik.moveMerge(from3, to, move21);
	        field1[to--] = field2[from3--];
	      }	    
	    }
	    else {							// i.e. cancelled because from1 < until1
	    	while (from2 >= until2 && from3 >= until3) {
	    		graphik.vergleichMerge(from2, from3, comp22);
	    		if (field2[from2].key > field2[from3].key) {
		            graphik.moveMerge(from2, to, move21);
		            field1[to--] = field2[from2--];
		        } 
		        else {
	          	  graphik.moveMerge(from3, to, move21);
		          field1[to--] = field2[from3--];
		        } 
	    	}
	        while (from2 >= until2) {
            	graphik.moveMerge(from2, to, move21);
		        field1[to--] = field2[from2--];
	          }
	        while (from3 >= until3) {
            	graphik.moveMerge(from3, to, move21);
		        field1[to--] = field2[from3--];
	          }
	    }
	}
    else {					// i.e. down
	    while (from1 >= until1 && from2 >= until2 && from3 >= until3) {
	        graphik.vergleichMerge(from1, from2, comp21);
	        if (field2[from1].key > field1[from2].key) {
	          graphik.vergleichMerge(from1, from3, comp21);
	          if (field2[from1].key <= field1[from3].key) {
	            graphik.moveMerge(from3, to, move12);
	            field2[to--] = field1[from3--];
	          }
	          else {
	            graphik.moveMerge(from1, to, move22);
		        field2[to--] = field2[from1--];
	          }
	        }
	        else {
	          graphik.vergleichMerge(from2, from3, comp11);
	          if (field1[from2].key <= field1[from3].key) {
		        graphik.moveMerge(from3, to, move12);
		        field2[to--] = field1[from3--];
	          }
	          else {
	     	    graphik.moveMerge(from2, to, move12);
                field2[to--] = field1[from2--];
	          }
	        } 
	    }
	    if (from3 < until3) {
	      while (from1 >= until1 && from2 >= until2) {
	        graphik.vergleichMerge(from1, from2, comp21);
	        if (field2[from1].key > field1[from2].key) {
	          graphik.moveMerge(from1, to, move22);
	          field2[to--] = field2[from1--];
	        } 
	        else {
          	  graphik.moveMerge(from2, to, move12);
	          field2[to--] = field1[from2--];
	        } 
	      }
	      while (from2 >= until2) {
          	graphik.moveMerge(from2, to, move12);
	        field2[to--] = field1[from2--];
	      }
	    }
	    else if (from2 < until2) {
	      while (from1 >= until1 && from3 >= until3) {
	        graphik.vergleichMerge(from1, from3, comp21);
	        if (field2[from1].key > field1[from3].key) {
	          graphik.moveMerge(from1, to, move22);
	          field2[to--] = field2[from1--];
	        } 
	        else {
           	  graphik.moveMerge(from3, to, move12);
	          field2[to--] = field1[from3--];
	        } 
	      }
	      while (from3 >= until3) {
           	graphik.moveMerge(from3, to, move12);
	        field2[to--] = field1[from3--];
	      }	    
	    }
	    else {
	    	while (from2 >= until2 && from3 >= until3) {
	    		graphik.vergleichMerge(from2, from3, comp11);
	    		if (field1[from2].key > field1[from3].key) {
		            graphik.moveMerge(from2, to, move12);
		            field2[to--] = field1[from2--];
		        } 
		        else {
	          	  graphik.moveMerge(from3, to, move12);
		          field2[to--] = field1[from3--];
		        } 
	    	}
	        while (from2 >= until2) {
            	graphik.moveMerge(from2, to, move12);
		        field2[to--] = field1[from2--];
	          }
	        while (from3 >= until3) {
            	graphik.moveMerge(from3, to, move12);
		        field2[to--] = field1[from3--];
	          }
	    }
    }	   
	// The return value is the end of the merged block, so callers can use it as the start of the
	// next run.
	return until_3;
 }
  
  // Backward-Merge dreier Läufe: bei up nach field1, sonst nach field2.
  public static int mergeOVStable3(Graphik graphik, 
                                   DataSet[] field1, 
                                   DataSet[] field2, 
                                   int from_1, 
                                   int from_2, 
                                   int from_3, 
                                   int until_3, 
                                   boolean up) { 
	
    if (up) {
	    // Run bounds are turned into backward cursor pairs. For example from_1=0, from_2=4,
	    // from_3=7 and until_3=10 give from1=3, until1=0, from2=6, until2=4, from3=9 and until3=7.
	    mergeOVStable3(graphik, field1, field2, from_2-1, from_1, from_3-1, from_2, until_3-1, from_3,
	                   3, 2, 2, 3);
	}
    else {
	    // For the down direction the arrays are swapped, so the merged block is written into the
	    // original field2.
	    mergeOVStable3(graphik, field2, field1, from_2-1, from_1, from_3-1, from_2, until_3-1, from_3,
	                   4, 1, 1, 4);
	}
    return until_3;
  }
  
  /* Backward-Merge dreier Läufe ohne Overwriting: der erste Lauf liegt in field1,
   * die beiden anderen in field2; das Ergebnis steht in field1 und endet bei from3.
   */
  public static int mergeOVStable3(Graphik graphik, 
                                   DataSet[] field1, 
                                   DataSet[] field2, 
                                   int from1, 
                                   int until1, 
                                   int from2, 
                                   int until2, 
                                   int from3, 
                                   int until3, 
                                   int comp12, 
                                   int comp22, 
                                   int move21, 
                                   int move11) { 
    // The output cursor begins at the last element of run three, which is the end of the whole
    // block.
    int to = from3;
    while (from1 >= until1 && from2 >= until2 && from3 >= until3) {
        graphik.vergleichMerge(from1, from2, comp12);
        // On equal keys, run one loses to the later runs, as the stable backward order needs.
        if (field1[from1].key > field2[from2].key) {
          graphik.vergleichMerge(from1, from3, comp12);
          if (field1[from1].key <= field2[from3].key) {
            graphik.moveMerge(from3, to, move21);
            field1[to--] = field2[from3--];
          }
          else {
            graphik.moveMerge(from1, to, move11);
	        field1[to--] = field1[from1--];
          }
        }
        else {
          graphik.vergleichMerge(from2, from3, comp22);
          if (field2[from2].key <= field2[from3].key) {
	        graphik.moveMerge(from3, to, move21);
	        field1[to--] = field2[from3--];
          }
          else {
        	graphik.moveMerge(from2, to, move21);
            field1[to--] = field2[from2--];
          	
          }
        } 
	}
	// Run one already lives in the target array. Its leftovers are not copied, because they
	// already sit below to in their final order.
	if (from3 < until3) { 		// i.e. cancelled because from3 < until3
	      while (from1 >= until1 && from2 >= until2) {
	        graphik.vergleichMerge(from1, from2, comp12);
	        if (field1[from1].key > field2[from2].key) {
	          graphik.moveMerge(from1, to, move11);
	          field1[to--] = field1[from1--];
	        } 
	        else {
         	  graphik.moveMerge(from2, to, move21);
	          field1[to--] = field2[from2--];
	        } 
	      }
	      while (from2 >= until2) {
         	graphik.moveMerge(from2, to, move21);
	        field1[to--] = field2[from2--];
	      }
	    }
	    else if (from2 < until2) {  	// i.e. cancelled because from2 < until2
	      while (from1 >= until1 && from3 >= until3) {
	        graphik.vergleichMerge(from1, from3, comp12);
	        if (field1[from1].key > field2[from3].key) {
	          graphik.moveMerge(from1, to, move11);
	          field1[to--] = field1[from1--];
	        } 
	        else {
         	  graphik.moveMerge(from3, to, move21);
	          field1[to--] = field2[from3--];
	        } 
	      }
	      while (from3 >= until3) {
         	graphik.moveMerge(from3, to, move21);
	        field1[to--] = field2[from3--];
	      }	    
	    }
	    else {							// i.e. cancelled because from1 < until1
	    	while (from2 >= until2 && from3 >= until3) {
	    		graphik.vergleichMerge(from2, from3, comp22);
	    		if (field2[from2].key > field2[from3].key) {
		            graphik.moveMerge(from2, to, move21);
		            field1[to--] = field2[from2--];
		        } 
		        else {
	          	  graphik.moveMerge(from3, to, move21);
		          field1[to--] = field2[from3--];
		        } 
	    	}
	        while (from2 >= until2) {
            	graphik.moveMerge(from2, to, move21);
		        field1[to--] = field2[from2--];
	          }
	        while (from3 >= until3) {
            	graphik.moveMerge(from3, to, move21);
		        field1[to--] = field2[from3--];
	          }
	    }
    return until3;
  }
  
  // Backward-Merge von vier Läufen; ist einer erschöpft, mischt mergeOVStable3 den Rest.
  public static int mergeOVStable4(Graphik graphik, 
                                   DataSet[] field1, 
                                   DataSet[] field2, 
                                   int from1, 
                                   int until1, 
                                   int from2, 
                                   int until2, 
                                   int from3, 
                                   int until3,
                                   int from4, 
                                   int until4,  
                                   int comp12, 
                                   int comp22, 
                                   int move21, 
                                   int move11) {
	  // The scan starts at the last element of the third of four runs.
	  int to = from3;
	    while (from1 >= until1 && from2 >= until2 && from3 >= until3 && from4 >= until4) {
	    	// f records which of runs one to three currently holds the largest head. On ties the
	    	// later run wins because of <=, and run four beats all of them on ties.
	    	int f = 1;
	    	int fromx = from1;
	    	int key = field1[from1].key;
	        graphik.vergleichMerge(from1, from2, comp12);
	        if (key <= field2[from2].key) {
	        	f = 2;
				fromx = from2;
				key = field2[from2].key;
			}
	        graphik.vergleichMerge(fromx, from3, comp12);
	        if (key <= field2[from3].key) {
	        	f = 3;
				fromx = from3;
				key = field2[from3].key;
			}
	        graphik.vergleichMerge(fromx, from4, comp12);
	        if (key <= field2[from4].key) {
	            graphik.moveMerge(from4, to, move21);
	            field1[to--] = field2[from4--];
			}
	        else switch (f) {
	        	case 1:
	            graphik.moveMerge(from1, to, move11);
	            field1[to--] = field1[from1--];
	            break;
	        	case 2:
	              graphik.moveMerge(from2, to, move21);
	              field1[to--] = field2[from2--];
	              break;
	        	case 3:
	              graphik.moveMerge(from3, to, move21);
	              field1[to--] = field2[from3--];
	              break;
	            }
	    }
	    // After the four-way loop stops, the three runs that are still open are passed on to the
	    // three-way merge, which continues writing from their current cursors.
	    if (from1 < until1)
	    		mergeOVStable3(graphik, field1, field1, from1, until1, from3, until3, from4, until4, comp12, comp22, move21, move11);
	    else if (from2 < until2) 
	    		mergeOVStable3(graphik, field1, field1, from1, until1, from3, until3, from4, until4, comp12, comp22, move21, move11);
	    		else if (from3 < until3) 
	    				mergeOVStable3(graphik, field1, field1, from1, until1, from2, until2, from4, until4, comp12, comp22, move21, move11);
	    		     else mergeOVStable3(graphik, field1, field1, from1, until1, from2, until2, from3, until3, comp12, comp22, move21, move11);
	        
	    return until3;
	  }
  

	// Backward-Merge beliebig vieler Läufe; fromT enthält je Lauf das Paar from, until:
	public static int mergeOVStable4x(Graphik graphik, 
			                         DataSet[] field1, 
			                         DataSet[] field2, 
			                         int comp12, 
			                         int comp22, 
			                         int move21, 
			                         int move11,
			                         int... fromT) {
		// fromT holds a from/until pair for each run. last is the index of the final run, and to
		// starts at that run's from cursor.
		int last = fromT.length/2-1;
		int f = 0;
		int to = fromT[2*last];
		do {
			// erster noch nicht erschöpfter Lauf:
			int i = 0;
			while (i <= last && fromT[2*i] < fromT[2*i+1]) i++;
			// start is -1 once every run is exhausted, and that value ends the do-while loop.
			int start = i > last ? -1 : i;
			f = start;
			// größten Kopf unter den übrigen Läufen suchen und ans Ziel bewegen:
			if (start >= 0) {
				int ff = f;
				// Run 0 is read from field1, and every other run from field2.
				int key = start == 0 ? field1[fromT[0]].key : field2[fromT[2*f]].key;
				for (i = start+1; i <= last; i++) {
					if (fromT[2*i] >= fromT[2*i+1]) {
						if (ff == 0) {
				        graphik.vergleichMerge(fromT[0], fromT[2*i], comp12);
				        // Using >= lets a later run win on equal keys, which keeps the backward
				        // merge stable.
				        if (field2[fromT[2*i]].key >= key) {
				    		ff = i;
			    			key = field2[fromT[2*i]].key;
			    			}
				        }
				        else {
				    	graphik.vergleichMerge(fromT[2*ff], fromT[2*i], comp22);
				        if (field2[fromT[2*i]].key >= key) {
			    			ff = i;
			    			key = field2[fromT[2*i]].key;
			    		}
				        }
					}
		    		}
				if (ff == 0) {
			        graphik.moveMerge(fromT[0], to, move11);
			        field1[to--] = field1[fromT[0]--];
			        }
				else {
		            graphik.moveMerge(fromT[2*ff], to, move21);
		            field1[to--] = field2[fromT[2*ff]--];
		            }
			}
		}
		while (f >= 0);
		// The result is left in field1, and the return value carries no position.
		return 0;
  }
  
  public static void mischeAlternierendOVStable4(Graphik graphik, DataSet[] feld) {
	    // With null, empty or single-element input there is nothing to sort.
	    if (feld == null) return;
	    if (feld.length <= 1) return;
	    // This buffer must be as long as feld, because down runs are copied into it at their
	    // original indices.
	    DataSet[] feld2 = new DataSet[feld.length];
	    graphik.setTitle("Alternating Merge Sort OVS");
		graphik.loescheText("Alternating Merge Sort OVS: Field 0.."+(feld.length-1));
  	    graphik.zeichneFeldMerge(0, 1, feld);
  	    graphik.zeichneFeldMerge(0, 2, feld2, 11);
  	    graphik.reinitMerge(0, 1, feld.length, feld, -1);
  	    graphik.fehlstellungen(feld);
		int i = 1;
		// fullFillFactor starts at 1 and is tripled each round. It only feeds the status text.
		int fullFillFactor = (int) Math.pow(3.0, i-1);
		int exp = 0;
		// Each round finds or builds blocks of the current exp level and merges them. The merged
		// prefix starting at 0 grows until it covers the whole array.
		int merge = mergeOVStable4(graphik, feld, feld2, 0, exp, true);
		while (merge < feld.length) {
			graphik.loescheText("Alternating Merge Sort OVS: "+fullFillFactor+" runs at "+merge+"..?");
	  	    graphik.highliteMerge(1, 0, merge-1, 9);
			int merge2 = mergeOVStable4(graphik, feld, feld2, merge, exp, false);
	  	    graphik.highliteMerge(2, merge, merge2-1, 3);
    		// When the input ends after two blocks, a final two-way merge finishes the sort.
    		if (merge2 >= feld.length) {
    			System.out.println("2:: 0.."+merge+".."+merge2);
    			mergeOVStable(graphik, feld, feld2, 0, merge, merge2, true);
    			break;
    		}
			graphik.loescheText("Alternating Merge Sort OVS: merge = 0.."+(merge-1)
    				+" and "+merge+".."+(merge2-1));
    	    graphik.highliteMerge(1, 0, merge-1, 9);
    		int merge3 = mergeOVStable4(graphik, feld, feld2, merge2, exp, false);
    	    graphik.highliteMerge(2, merge, merge2-1, 3);
    		// With three blocks, the three-way merge finishes the sort.
    		if (merge3 >= feld.length) {
    			System.out.println("3:: 0.."+merge+".."+merge2+".."+merge3);
    			mergeOVStable3x(graphik, feld, feld2, 0, merge, merge2, merge3, true);
    			break;
    		}
			graphik.loescheText("Alternating Merge Sort OVS: merge = 0.."+(merge-1)
    				+" and "+merge+".."+(merge2-1));
    		int merge4 = mergeOVStable4(graphik, feld, feld2, merge3, exp, false);
    	    graphik.highliteMerge(2, merge3, merge4-1, 5);
    		System.out.println("4:: 0.."+merge+".."+merge2+".."+merge3+".."+merge4);
    		// With four blocks, they are merged into one prefix. Its end becomes the next merge,
    		// and exp grows so the next blocks are built one level deeper.
    		merge = mergeOVStable4(graphik, feld, feld2, 0, merge, merge2, merge3, merge4, true);
			graphik.loescheText("Alternating Merge Sort OVS: run "+exp+"= 0.."+(merge2-1));
	  	    graphik.fehlstellungen(feld);
			exp++;
			fullFillFactor *= 3;
			}
	    graphik.highliteMerge(1, 0, feld.length-1, 4);
	    MainCalneTo.clearGraphikBeenden();
	    graphik.loescheText("Alternating Merge Sort OVS: terminated!");
		graphik.fehlstellungen(feld);
		MainCalneTo.setGraphikBeenden();
	  }
  
  // Alternierender OVS-Merge für Laufkennzahlen 0..exp:
	
  public static int mergeOVStable4(Graphik graphik, 
		                           DataSet[] field, 
		                           DataSet[] field2, 
		                           int from, 
		                           int exp, 
		                           boolean up) {
	// This is the same recursive scheme as mergeOVStable3, but it groups up to four sub-blocks per
	// level.
	if (exp == 0) {
	    int from2 = 0;
	    if (up)
	      from2 = mergeOVSfindRun(graphik, field, from);
	    else 
	      from2 = mergeOVScopyRun(graphik, field, field2, from);
        return from2;
	}
	int from2 = 0;
    from2 = mergeOVStable4(graphik, field, field2, from, exp-1, up);
	graphik.highliteMerge(up ? 1 : 2, from, from2-1, 0);
	if (from2 >= field.length) return from2;
	int from3 = mergeOVStable4(graphik, field, field2, from2, exp-1, !up);
	graphik.highliteMerge(up ? 2 : 1, from2, from3-1, 3);
	if (from3 >= field.length) {
		System.out.println("2::: "+from+".."+from2+".."+from3);
	  mergeOVStable(graphik, field, field2, from, from2, from3, up);
	  return from3;
	}
	int from4 = mergeOVStable4(graphik, field, field2, from3, exp-1, !up);
	graphik.highliteMerge(up ? 2 : 1, from3, from4-1, 0);
	// The input ended after three sub-blocks, so the three-way merge handles this block.
	if (from4 >= field.length) {
		System.out.println("3::: "+from+".."+from2+".."+from3+".."+from4);
		mergeOVStable3x(graphik, field, field2, from, from2, from3, from4, up);
		return from4;
	}
	int from5 = mergeOVStable4(graphik, field, field2, from4, exp-1, !up);
	graphik.highliteMerge(up ? 2 : 1, from4, from5-1, 5);
	// The first sub-block stays in the same direction, and the other three are flipped, so they
	// are read from the other array during the backward merge.
	mergeOVStable4(graphik, field, field2, from, from2, from3, from4, from5, up);
	return from5;
  }
  
    public static int mergeOVStable4(Graphik graphik, 
			                         DataSet[] field1, 
			                         DataSet[] field2, 
			                         int from_1, 
			                         int from_2, 
			                         int from_3,
			                         int from_4,
			                         int until_4,
			                         boolean up) {
      if (up) {
        // The four runs are passed as backward cursor pairs, in the same way as in the three-run
        // version. With up the result lands in field1, otherwise in field2.
        merge4BackwardDirect(graphik, field1, field2, 3, 2, 2, 3, from_2-1, from_1, from_3-1, from_2,
	                   from_4-1, from_3, until_4-1, from_4);
		}
      else {
    	merge4BackwardDirect(graphik, field2, field1, 4, 1, 1, 4, from_2-1, from_1, from_3-1, from_2,
	                   from_4-1, from_3, until_4-1, from_4);
		}
      return until_4;
    }
}

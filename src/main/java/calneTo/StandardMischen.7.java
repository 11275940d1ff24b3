package calneTo;

public class StandardMischen {
    /**
     * The runs are walked backward: each from index starts at a run's last element and is
     * decremented, and a run is empty once from has dropped below to. Only the first run lives in
     * field1; the other three are read from field2. All output goes into field1 downward from
     * index from4. The result is 0 on every path shown.
     */
    static int merge4BackwardDirect (Graphik graphik, DataSet[] field1, DataSet[] field2,
                                     int comp12, int comp22, int move21, int move11,
                                     int from1, int to1, int from2, int to2,
                                     int from3, int to3, int from4, int to4) {
        // Vier sortierte Folgen [from1...to1], [from2...to2], [from3...to3] und [from4...to4]
	// werden mit Rückwärtsmischen mit direktem Schreiben ins Zielfeld [field1] gemischt.
        int to = from4;
        // Each pass either hands off to a three-run merge as soon as one run is empty, or moves
        // exactly one element. So the loop ends after at most as many passes as there are
        // elements.
        for(;;) {
	    // Run 1 is the only run held in field1. Once it is empty, every remaining run is in
	    // field2, so the NoField1 variant is used. Any other empty run leaves run 1 alive, so the
	    // WithField1 variant is used.
	    if (from1 < to1) return merge43BackwardDirectNoField1 // Es bleiben drei Folgen
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from2, to2, from3, to3, from4, to4, to);
            else if (from2 < to2)
		return merge43BackwardDirectWithField1
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from1, to1, from3, to3, from4, to4, to);
            else if (from3 < to3)
		return merge43BackwardDirectWithField1
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from1, to1, from2, to2, from4, to4, to);
	    else if (from4 < to4)
		return merge43BackwardDirectWithField1
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from1, to1, from2, to2, from3, to3, to);
	    else { // Es gibt alle vier Folgen, die Zielfolge ist [field1].
		// Run 1 is read from field1, unlike k2 to k4.
		int k1 = field1[from1].key;
		int k2 = field2[from2].key;
		int k3 = field2[from3].key;
		int k4 = field2[from4].key;
		// The largest of the four current keys is moved to position to. On equal keys the
		// higher-numbered run wins, so equal keys leave in reverse run order while writing
		// backward and keep their run order in the result. For example, with k1 = 7, k2 = 5, k3 =
		// 7 and k4 = 7, the element from run 4 goes first.
		if (k1 > k2) {
                    if (k3 >= k1) {
                        // move21 marks a move from field2 to field1, and move11 a move within
                        // field1.
                        if (k4 >= k3) {graphik.moveMerge(from4, to, move21); field1[to--] = field2[from4--];}
			else          {graphik.moveMerge(from3, to, move21); field1[to--] = field2[from3--];}
                    } else {
                        if (k4 >= k1) {graphik.moveMerge(from4, to, move21); field1[to--] = field2[from4--];}
			else          {graphik.moveMerge(from1, to, move11); field1[to--] = field1[from1--];}
                    }
		} else {
                    if (k3 >= k2) {
                        if (k4 >= k3) {graphik.moveMerge(from4, to, move21); field1[to--] = field2[from4--];}
			else          {graphik.moveMerge(from3, to, move21); field1[to--] = field2[from3--];}
                    } else {
                        if (k4 >= k2) {graphik.moveMerge(from4, to, move21); field1[to--] = field2[from4--];}
			else          {graphik.moveMerge(from2, to, move21); field1[to--] = field2[from2--];}
                    }
                }
            }
        }
    }

    /**
     * All three runs are read from field2, so every move is shown with move21.
     */
    static int merge43BackwardDirectNoField1 (Graphik graphik, DataSet[] field1, DataSet[] field2,
                                              int comp12, int comp22, int move21, int move11,
                                              int from1, int to1, int from2, int to2,
                                              int from3, int to3, int to) {
        // Drei sortierte Folgen [from1...to1], [from2...to2] und [from3...to3]
	// werden mit Rückwärtsmischen mit direktem Schreiben ins Zielfeld [field1] gemischt.
        for(;;) {
	    // Whichever run empties first, the two survivors are both in field2.
	    if (from1 < to1) return merge42BackwardDirectNoField1 // Es bleiben zwei Folgen
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from2, to2, from3, to3, to);
            else if (from2 < to2)
		return merge42BackwardDirectNoField1
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from1, to1, from3, to3, to);
            else if (from3 < to3)
		return merge42BackwardDirectNoField1
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from1, to1, from2, to2, to);
	    else { // Es gibt alle drei Folgen, die Zielfolge ist [field1].
		int k1 = field2[from1].key;
		int k2 = field2[from2].key;
		int k3 = field2[from3].key;
		// When keys are equal, run 3 beats run 2, and run 2 beats run 1, keeping the merge stable.
		if (k1 > k2) {
                    if (k3 >= k1) {graphik.moveMerge(from3, to, move21); field1[to--] = field2[from3--];}
		    else          {graphik.moveMerge(from1, to, move21); field1[to--] = field2[from1--];}
		} else {
                    if (k3 >= k2) {graphik.moveMerge(from3, to, move21); field1[to--] = field2[from3--];}
		    else          {graphik.moveMerge(from2, to, move21); field1[to--] = field2[from2--];}
                }
            }
        }
    }

    /**
     * Here the first run is in field1 and the other two are in field2.
     */
    static int merge43BackwardDirectWithField1 (Graphik graphik, DataSet[] field1, DataSet[] field2,
                                                int comp12, int comp22, int move21, int move11,
                                                int from1, int to1, int from2, int to2,
                                                int from3, int to3, int to) {
        // Drei sortierte Folgen [from1...to1], [from2...to2] und [from3...to3]
	// werden mit Rückwärtsmischen mit direktem Schreiben ins Zielfeld [field1] gemischt.
        for(;;) {
	    // If the field1 run empties, both remaining runs are in field2. Otherwise the field1 run
	    // survives and goes to the WithField1 two-run merge.
	    if (from1 < to1) return merge42BackwardDirectNoField1 // Es bleiben zwei Folgen
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from2, to2, from3, to3, to);
            else if (from2 < to2)
		return merge42BackwardWithField1
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from1, to1, from3, to3, to);
            else if (from3 < to3)
		return merge42BackwardWithField1
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from1, to1, from2, to2, to);
	    else { // Es gibt alle drei Folgen, die Zielfolge ist [field1].
		// Only k1 is read from field1.
		int k1 = field1[from1].key;
		int k2 = field2[from2].key;
		int k3 = field2[from3].key;
		if (k1 > k2) {
                    // The field1 run is moved with move11 because source and target are the same
                    // array.
                    if (k3 >= k1) {graphik.moveMerge(from3, to, move21); field1[to--] = field2[from3--];}
                    else          {graphik.moveMerge(from1, to, move11); field1[to--] = field1[from1--];}
		} else {
                    if (k3 >= k2) {graphik.moveMerge(from3, to, move21); field1[to--] = field2[from3--];}
		    else          {graphik.moveMerge(from2, to, move21); field1[to--] = field2[from2--];}
                }
            }
        }
    }

    /**
     * Both runs are in field2. When one run empties, the rest of the other is copied over element
     * by element until it is empty too, and then 0 is returned.
     */
    static int merge42BackwardDirectNoField1 (Graphik graphik, DataSet[] field1, DataSet[] field2,
                                              int comp12, int comp22, int move21, int move11,
                                              int from1, int to1, int from2, int to2, int to) {
	// Zwei sortierte Folgen [from1...to1] und [from2...to2] werden mit dem
	// Rückwärtsmischen ins Zielfeld [field1] gemischt.
        for(;;) {
	    // The first run is empty, so the second run is drained. The inner loop only ends through
	    // return.
	    if (from1 < to1) for(;;) {
                    if (from2 < to2) return 0;
                    graphik.moveMerge(from2, to, move21); field1[to--] = field2[from2--];
                }
	    else if (from2 < to2) for(;;) {
		    if (from1 < to1) return 0;
		    graphik.moveMerge(from1, to, move21); field1[to--] = field2[from1--];
		}
	    // The test is strict, so on equal keys the second run's element goes first. That keeps the
	    // merge stable when writing backward.
	    int k1 = field2[from1].key;
	    int k2 = field2[from2].key;
	    if (k1 > k2) {graphik.moveMerge(from1, to, move21); field1[to--] = field2[from1--];}
	    else          {graphik.moveMerge(from2, to, move21); field1[to--] = field2[from2--];}
        }
    }

    /**
     * The first run is in field1 and the second in field2.
     */
    static int merge42BackwardWithField1 (Graphik graphik, DataSet[] field1, DataSet[] field2,
                                          int comp12, int comp22, int move21, int move11,
                                          int from1, int to1, int from2, int to2, int to) {
	// Zwei sortierte Folgen [from1...to1] und [from2...to2] werden mit dem
	// Rückwärtsmischen ins Zielfeld [field1] gemischt.
        for(;;) {
	    // The field1 run is used up, so what is left of the field2 run is copied into field1.
	    if (from1 < to1) for(;;) {
                    if (from2 < to2) return 0;
                    graphik.moveMerge(from2, to, move21); field1[to--] = field2[from2--];
                }
	    else if (from2 < to2) return 0;
	    else if (field1[from1].key >  field2[from2].key) {
		// On equal keys the field2 element is taken first, because the comparison is strict.
		graphik.moveMerge(from1, to, move11); field1[to--] = field1[from1--];
	    } else {
		graphik.moveMerge(from2, to, move21); field1[to--] = field2[from2--];
	    }
        }
    }


    /**
     * This method does the same merge as merge4BackwardDirect but without drawing calls, so
     * nothing is animated and the move and compare markers are not needed.
     */
    static int merge4BackwardDirectx (DataSet[] field1, DataSet[] field2,
                                      int from1, int to1, int from2, int to2,
                                      int from3, int to3, int from4, int to4) {
        // Vier sortierte Folgen [from1...to1], [from2...to2], [from3...to3] und [from4...to4]
	// werden mit Rückwärtsmischen mit direktem Schreiben ins Zielfeld [field1] gemischt.
        int to = from4;
        for(;;) {
	    // The tie rules match the animated version: on equal keys the higher run index is taken
	    // first.
	    if (from1 < to1) return merge43BackwardDirectNoField1 //  Es bleiben drei Folgen [from2...to2],  [from3...to3] und [from4...to4]
                    (field1, field2, from2, to2, from3, to3, from4, to4, to);
            else if (from2 < to2) return merge43BackwardDirectWithField1
		    (field1, field2, from1, to1,                    from3, to3, from4, to4, to);
            else if (from3 < to3) return merge43BackwardDirectWithField1
		    (field1, field2, from1, to1, from2, to2,                    from4, to4, to);
            else if (from4 < to4) return merge43BackwardDirectWithField1
		    (field1, field2, from1, to1, from2, to2, from3, to3,                    to);
	    else { // Es gibt alle vier Folgen.
		int k1 = field1[from1].key;
		int k2 = field2[from2].key;
		int k3 = field2[from3].key;
		int k4 = field2[from4].key;
		// The largest current key among the four runs is written to position to, and then that run
		// and to each move down by one.
		if (k1 > k2) {
                    if (k3 >= k1) {
                        if (k4 >= k3) field1[to--] = field2[from4--];
			else          field1[to--] = field2[from3--];
                    } else {
                        if (k4 >= k1) field1[to--] = field2[from4--];
			else          field1[to--] = field1[from1--];
                    }
		} else {
                    if (k3 >= k2) {
                        if (k4 >= k3) field1[to--] = field2[from4--];
			else          field1[to--] = field2[from3--];
                    } else {
                        if (k4 >= k2) field1[to--] = field2[from4--];
			else          field1[to--] = field2[from2--];
                    }
                }
            }
        }
    }

    /**
     * The three runs are from field2 only, so every copy goes from field2 into field1.
     */
    static int merge43BackwardDirectNoField1x (DataSet[] field1, DataSet[] field2,
                                               int from2, int to2,
                                               int from3, int to3, int from4, int to4, int to) {
        // Drei sortierte Folgen [from2...to2], [from3...to3] und [from4...to4]
	// werden mit Rückwärtsmischen mit direktem Schreiben ins Zielfeld [field1] gemischt.
        for(;;) {
	    if (from2 < to2) return merge42BackwardDirectNoField1 // Es bleiben zwei Folgen [from3...to3], [from4...to4]
                    (field1, field2, from3, to3, from4, to4, to);
            else if (from3 < to3) return merge42BackwardDirectNoField1
		    (field1, field2,        from2, to2,                    from4, to4, to);
            else if (from4 < to4) return merge42BackwardDirectNoField1
		    (field1, field2,          from2, to2,   from3, to3,                    to);
	    else { // Es gibt alle drei Folgen, die Zielfolge ist [field1].
		int k1 = field2[from2].key;
		int k2 = field2[from3].key;
		int k3 = field2[from4].key;
		// On equal keys the run starting at from4 beats the one at from3, which beats the one at
		// from2.
		if (k1 > k2) {
                    if (k3 >= k1) field1[to--] = field2[from4--];
		    else          field1[to--] = field2[from2--];
		} else {
                    if (k3 >= k2) field1[to--] = field2[from4--];
		    else          field1[to--] = field2[from3--];
                }
            }
        }
    }

    /**
     * The first run is in field1. The runs at from3 and from4 are in field2.
     */
    static int merge43BackwardDirectWithField1x (DataSet[] field1, DataSet[] field2,
                                                 int from1, int to1,
                                                 int from3, int to3, int from4, int to4, int to) {
        // Drei sortierte Folgen [from1...to1], [from3...to3] und [from4...to4]
	// werden mit Rückwärtsmischen mit direktem Schreiben ins Zielfeld [field1] gemischt.
        for(;;) {
	    if (from1 < to1) return merge42BackwardDirectNoField1 // Es bleiben zwei Folgen
                    (field1, field2,        from3, to3, from4, to4, to);
            else if (from3 < to3) return merge42BackwardWithField1
		    (field1, field2, from1, to1,                    from4, to4,     to);
            else if (from4 < to4) return merge42BackwardWithField1
		    (field1, field2, from1, to1,                              from3, to3, to);
	    else { // Es gibt alle drei Folgen, die Zielfolge ist [field1].
		int k1 = field1[from1].key;
		int k2 = field2[from3].key;
		int k3 = field2[from4].key;
		// Only the first run is read from field1. It is copied within field1 when its key is the
		// largest.
		if (k1 > k2) {
                    if (k3 >= k1) field1[to--] = field2[from4--];
                    else          field1[to--] = field1[from1--];
		} else {
                    if (k3 >= k2) field1[to--] = field2[from4--];
		    else          field1[to--] = field2[from3--];
                }
            }
        }
    }


}

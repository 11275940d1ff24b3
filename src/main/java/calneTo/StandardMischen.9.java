package calneTo;

public class StandardMischen {

    private static DataSet[] feld, feld2;

    /**
     * Merges three adjacent sorted runs from right to left, writing the largest element first, and
     * animates each step. With up, run 1 [from_1,from_2) is in field1, and runs 2 [from_2,from_3)
     * and 3 [from_3,until_3) are in field2. The result goes to field1[from_1,until_3). With !up,
     * the roles of the two arrays are swapped. This is safe in place because the write index to
     * never falls below from1, so no unread run-1 element is overwritten.
     */
    public static int mergeOVStable3x(Graphik graphik,
                                      DataSet[] field1, DataSet[] field2,
                                      int from_1, int from_2, int from_3, int until_3,
                                      boolean up) {
	    int from1, until1,	from2, until2,	from3, until3,	to;
        from1 = from_2 - 1; until1 = from_1;
        from2 = from_3 - 1; until2 = from_2;
        from3 = until_3 - 1; until3 = from_3;
        to = until_3 - 1;
        // field1 is same length as field2 additional memory for merge
        if (up) {
            while (from1 >= until1 && from2 >= until2 && from3 >= until3) {
                graphik.vergleichMerge(from1,from2,3);
                // When run 1 beats run 2, the maximum is either run 1 or run 3. The <= on the next
                // line sends a tie to run 3, because when filling backwards the later run must win
                // ties to keep the sort stable.
                if (field1[from1].key > field2[from2].key) {
                    graphik.vergleichMerge(from1,from3,3);
                    if (field1[from1].key <= field2[from3].key) {
                        graphik.moveMerge(from3,to,2);
                        field1[to--] = field2[from3--];
                    } else {
                        graphik.moveMerge(from1,to,3);
                        field1[to--] = field1[from1--];
                    }
                } else {
                    graphik.vergleichMerge(from2,from3,2);
                    if (field2[from2].key <= field2[from3].key) {
                        graphik.moveMerge(from3,to,2);
                        field1[to--] = field2[from3--];
                    } else {
                        graphik.moveMerge(from2,to,2);
                        field1[to--] = field2[from2--];
                    }
                }
            }
            // Run 3 is exhausted. Whatever remains of run 1 already sits in its final place in
            // field1, so only run 2 has to be drained after the two-way merge.
            if (from3 < until3) {
                while (from1 >= until1 && from2 >= until2) {
                    graphik.vergleichMerge(from1,from2,3);
                    if (field1[from1].key > field2[from2].key) {
                        graphik.moveMerge(from1,to,3);
                        field1[to--] = field1[from1--];
                    } else {
                        graphik.moveMerge(from2,to,2);
                        field1[to--] = field2[from2--];
                    }
                }
                while (from2 >= until2) {
                    graphik.moveMerge(from2,to,2);
                    field1[to--] = field2[from2--];
                }
            } else if (from2 < until2) {
                while (from1 >= until1 && from3 >= until3) {
                    graphik.vergleichMerge(from1,from3,3);
                    if (field1[from1].key > field2[from3].key) {
                        graphik.moveMerge(from1,to,3);
                        field1[to--] = field1[from1--];
                    } else {
                        graphik.moveMerge(from3,to,2);
                        field1[to--] = field2[from3--];
                    }
                }
                while (from3 >= until3) {
                    graphik.moveMerge(from3,to,2);
                    field1[to--] = field2[from3--];
                }
            } else {
                while (from2 >= until2 && from3 >= until3) {
                    graphik.vergleichMerge(from2,from3,2);
                    if (field2[from2].key > field2[from3].key) {
                        graphik.moveMerge(from2,to,2);
                        field1[to--] = field2[from2--];
                    } else {
                        graphik.moveMerge(from3,to,2);
                        field1[to--] = field2[from3--];
                    }
                }
                while (from2 >= until2) {
                    graphik.moveMerge(from2,to,2);
                    field1[to--] = field2[from2--];
                }
                while (from3 >= until3) {
                    graphik.moveMerge(from3,to,2);
                    field1[to--] = field2[from3--];
                }
            }
        } else {
            while (from1 >= until1 && from2 >= until2 && from3 >= until3) {
                graphik.vergleichMerge(from1,from2,4);
                if (field2[from1].key > field1[from2].key) {
                    graphik.vergleichMerge(from1,from3,4);
                    if (field2[from1].key <= field1[from3].key) {
                        graphik.moveMerge(from3,to,1);
                        field2[to--] = field1[from3--];
                    } else {
                        graphik.moveMerge(from1,to,4);
                        field2[to--] = field2[from1--];
                    }
                } else {
                    graphik.vergleichMerge(from2,from3,1);
                    if (field1[from2].key <= field1[from3].key) {
                        graphik.moveMerge(from3,to,1);
                        field2[to--] = field1[from3--];
                    } else {
                        graphik.moveMerge(from2,to,1);
                        field2[to--] = field1[from2--];
                    }
                }
            }
            // As in the up case, leftover run-1 elements are already in place in field2.
            if (from3 < until3) {
                while (from1 >= until1 && from2 >= until2) {
                    graphik.vergleichMerge(from1,from2,4);
                    if (field2[from1].key > field1[from2].key) {
                        graphik.moveMerge(from1,to,4);
                        field2[to--] = field2[from1--];
                    } else {
                        graphik.moveMerge(from2,to,1);
                        field2[to--] = field1[from2--];
                    }
                }
                while (from2 >= until2) {
                    graphik.moveMerge(from2,to,1);
                    field2[to--] = field1[from2--];
                }
            } else if (from2 < until2) {
                while (from1 >= until1 && from3 >= until3) {
                    graphik.vergleichMerge(from1,from3,4);
                    if (field2[from1].key > field1[from3].key) {
                        graphik.moveMerge(from1,to,4);
                        field2[to--] = field2[from1--];
                    } else {
                        graphik.moveMerge(from3,to,1);
                        field2[to--] = field1[from3--];
                    }
                }
                while (from3 >= until3) {
                    graphik.moveMerge(from3,to,1);
                    field2[to--] = field1[from3--];
                }
            } else {
                while (from2 >= until2 && from3 >= until3) {
                    graphik.vergleichMerge(from2,from3,1);
                    if (field1[from2].key > field1[from3].key) {
                        graphik.moveMerge(from2,to,1);
                        field2[to--] = field1[from2--];
                    } else {
                        graphik.moveMerge(from3,to,1);
                        field2[to--] = field1[from3--];
                    }
                }
                while (from2 >= until2) {
                    graphik.moveMerge(from2,to,1);
                    field2[to--] = field1[from2--];
                }
                while (from3 >= until3) {
                    graphik.moveMerge(from3,to,1);
                    field2[to--] = field1[from3--];
                }
            }
        }
        return until_3;
    }

    // alternate BackAndForth
    public static DataSet[] mischeAlternierendOVStable(DataSet[] feld) {
        if (feld == null) return null;
        if (feld.length <= 1) return feld;
        DataSet feld2[] = new DataSet[feld.length];
        int from = 0, until, until2, exp = 0;
        // The first block of 2^exp runs is left in feld. Each round merges it with the next block,
        // which is taken down into feld2, and then exp grows so the next right block holds twice
        // as many runs.
        until = mergeOVStable(feld, feld2, from, exp, true);
        while (until < feld.length) {
            until2 = mergeOVStable(feld, feld2, until, exp, false);
            exp++;
            from = 0;
            until = mergeOVStable(feld, feld2, from, until, until2, true);
        }
        return feld;
    }

    /**
     * Builds a sorted block of 2^exp natural runs starting at from and returns its end. The block
     * lands in field when up and in field2 when !up, alternating at each level so every merge
     * finds its inputs in the arrays it expects. Precondition: from < field.length.
     */
    public static int mergeOVStable(DataSet[] field, DataSet[] field2,
                                    int from, int exp,
                                    boolean up) {
        if (exp == 0) {
            int from2 = 0;
            if (up) from2 = mergeOVSfindRun(field,from);
            else from2 = mergeOVScopyRun(field,field2,from);
            return from2;
        }
        // do recursion, from<from2<from3<bis
        int from2 = 0;
        from2 = mergeOVStable(field,field2,from,exp-1,up);
        // The first half already reaches the end of the array, so there is nothing to merge. It
        // already lies in the array for this direction.
        if (from2 >= field.length) {
            return from2;
        }
        int from3 = mergeOVStable(field,field2,from2,exp-1,!up);
        mergeOVStable(field,field2,from,from2,from3,up);
        return from3;
    }

    /**
     * Returns the exclusive end of the non-decreasing run starting at from. The result is at least
     * from+1, so from must be a valid index.
     */
    public static int mergeOVSfindRun(DataSet[] field, int from) {
        int l;
        for (l=from+1;l<field.length && field[l-1].key <= field[l].key;l++) ;
        return l;
    }

    /**
     * Like mergeOVSfindRun, but it also copies the run into field2 at the same positions, so it
     * can serve as the right operand of a merge.
     */
    public static int mergeOVScopyRun(DataSet[] field, DataSet[] field2, int from) {
        int l;
        field2[from] = field[from];
        for (l=from+1;l<field.length && field[l-1].key <= field[l].key;l++) {
            field2[l] = field[l];
        }
        return l;
    }

    /**
     * Two-way backward merge. With up, run 1 [from_1,from_2) is in field, run 2 [from_2,until_2)
     * is in field2, and the output goes to field. With !up, the arrays are swapped. The strict >
     * lets run 2 win ties, which keeps the merge stable when filling from the end. Returns
     * until_2.
     */
    public static int mergeOVStable(DataSet[] field, DataSet[] field2,
                                    int from_1, int from_2, int until_2,
                                    boolean up) {
        int from1, until1,	from2, until2,	to;     // Mischen eines Vor- und Rueckwaertsteils
        from1 = from_2 - 1; until1 = from_1;
        from2 = until_2 - 1; until2 = from_2;
        to = until_2 - 1;
        if (up) {
            while (from1 >= until1 && from2 >= until2) {
                if (field[from1].key > field2[from2].key) {
                    field[to--] = field[from1--];
                } else {
                    field[to--] = field2[from2--];
                }
            }
            while (from1 >= until1) field[to--] = field[from1--];
            while (from2 >= until2) field[to--] = field2[from2--];
        } else {
            while (from1 >= until1 && from2 >= until2) {
                if (field2[from1].key > field[from2].key) {
                    field2[to--] = field2[from1--];
                } else {
                    field2[to--] = field[from2--];
                }
            }
            while (from1 >= until1) field2[to--] = field2[from1--];
            while (from2 >= until2) field2[to--] = field[from2--];
        }
        return until_2;
    }

    /**
     * Same scheme as mischeAlternierendOVStable, but it merges three blocks per round.
     */
    public static DataSet[] mischeAlternierendOVStable3(DataSet[] feld) {
        if (feld == null) return null;
        if (feld.length <= 1) return feld;
        DataSet feld2[] = new DataSet[feld.length];
        int from = 0, until, until2, until3, exp = 0;
        until = mergeOVStable3(feld, feld2, from, exp, true);
        while (until < feld.length) {
            until2 = mergeOVStable3(feld, feld2, until, exp, false);
            // check length of second field
            if (until2 >= feld.length) {
                mergeOVStable(feld,feld2,from,until,until2,true);
                break;
            }
            until3 = mergeOVStable3(feld, feld2, until2, exp, false);
            from = 0;
            until = mergeOVStable3(feld, feld2, from, until, until2, until3, true);
            exp++;
        }
        return feld;
    }

    public static int mergeOVStable3(DataSet[] field, DataSet[] field2,
                                     int from, int exp,
                                     boolean up) {
        if (exp == 0) {
            int from2 = 0;
            if (up) from2 = mergeOVSfindRun(field,from);
            else from2 = mergeOVScopyRun(field,field2,from);
            return from2;
        }
        // do recursion, from<from2<from3<from4<bis
        int from2 = 0, from3, from4;
        from2 = mergeOVStable3(field,field2,from,exp-1,up);
        if (from2 >= field.length) {
        	return from2;
        }
        from3 = mergeOVStable3(field,field2,from2,exp-1,!up);
        // check length of third field
        if (from3 >= field.length) {
            mergeOVStable(field,field2,from,from2,from3,up);
            return from3;
        }
        from4 = mergeOVStable3(field,field2,from3,exp-1,!up);
        mergeOVStable3(field,field2,from,from2,from3,from4,up);
        return from4;
    }

    /**
     * Same as the animated mergeOVStable3x above without the graphik calls. The ties, the
     * exhaustion cases and the in-place reasoning are identical.
     */
    public static int mergeOVStable3x(DataSet[] field1, DataSet[] field2,
                                      int from_1, int from_2, int from_3, int until_3,
                                      boolean up) {
        int from1, until1,	from2, until2,	from3, until3,	to;
        from1 = from_2 - 1; until1 = from_1;
        from2 = from_3 - 1; until2 = from_2;
        from3 = until_3 - 1; until3 = from_3;
        to = until_3 - 1;
        // field1 is same length as field2 additional memory for merge
        if (up) {
            while (from1 >= until1 && from2 >= until2 && from3 >= until3) {
                if (field1[from1].key > field2[from2].key) {
                    if (field1[from1].key <= field2[from3].key) {
                        field1[to--] = field2[from3--];
                    } else {
                        field1[to--] = field1[from1--];
                    }
                } else {
                    if (field2[from2].key <= field2[from3].key) {
                        field1[to--] = field2[from3--];
                    } else {
                        field1[to--] = field2[from2--];
                    }
                }
            }
            if (from3 < until3) {
                while (from1 >= until1 && from2 >= until2) {
                    if (field1[from1].key > field2[from2].key) {
                        field1[to--] = field1[from1--];
                    } else {
                        field1[to--] = field2[from2--];
                    }
                }
                while (from2 >= until2) {
                    field1[to--] = field2[from2--];
                }
            } else if (from2 < until2) {
                while (from1 >= until1 && from3 >= until3) {
                    if (field1[from1].key > field2[from3].key) {
                        field1[to--] = field1[from1--];
                    } else {
                        field1[to--] = field2[from3--];
                    }
                }
                while (from3 >= until3) {
                    field1[to--] = field2[from3--];
                }
            } else {
                while (from2 >= until2 && from3 >= until3) {
                    if (field2[from2].key > field2[from3].key) {
                        field1[to--] = field2[from2--];
                    } else {
                        field1[to--] = field2[from3--];
                    }
                }
                while (from2 >= until2) {
                    field1[to--] = field2[from2--];
                }
                while (from3 >= until3) {
                    field1[to--] = field2[from3--];
                }
            }
        } else {
            while (from1 >= until1 && from2 >= until2 && from3 >= until3) {
                if (field2[from1].key > field1[from2].key) {
                    if (field2[from1].key <= field1[from3].key) {
                        field2[to--] = field1[from3--];
                    } else {
                        field2[to--] = field2[from1--];
                    }
                } else {
                    if (field1[from2].key <= field1[from3].key) {
                        field2[to--] = field1[from3--];
                    } else {
                        field2[to--] = field1[from2--];
                    }
                }
            }
            if (from3 < until3) {
                while (from1 >= until1 && from2 >= until2) {
                    if (field2[from1].key > field1[from2].key) {
                        field2[to--] = field2[from1--];
                    } else {
                        field2[to--] = field1[from2--];
                    }
                }
                while (from2 >= until2) {
                    field2[to--] = field1[from2--];
                }
            } else if (from2 < until2) {
                while (from1 >= until1 && from3 >= until3) {
                    if (field2[from1].key > field1[from3].key) {
                        field2[to--] = field2[from1--];
                    } else {
                        field2[to--] = field1[from3--];
                    }
                }
                while (from3 >= until3) {
                    field2[to--] = field1[from3--];
                }
            } else {
                while (from2 >= until2 && from3 >= until3) {
                    if (field1[from2].key > field1[from3].key) {
                        field2[to--] = field1[from2--];
                    } else {
                        field2[to--] = field1[from3--];
                    }
                }
                while (from2 >= until2) {
                    field2[to--] = field1[from2--];
                }
                while (from3 >= until3) {
                    field2[to--] = field1[from3--];
                }
            }
        }
        return until_3;
    }

    // alternate BackAndForth
    public static void mischeAlternierendOVS(Graphik graphik, DataSet[] Feld) {
        if (Feld == null) return;
        if (Feld.length <= 1) return;
        DataSet[] Feld2 = new DataSet[Feld.length];

        graphik.setTitle("Alternating Merge Sort");
        graphik.zeichneFeldMerge(0,1,Feld);
        graphik.zeichneFeldMerge(0,2,Feld2,11);
        graphik.reinitMerge(0,1,Feld.length,Feld,-1);
        graphik.fehlstellungen(Feld);

        // A false result means the sorted data ended up in Feld2 rather than Feld.
        if (!mische2AlternierendOVS(graphik,Feld,Feld2,0,Feld.length-1)) {
        	System.out.println("Result on Auxfield!");
            Feld = Feld2;
        }

        MainCalneTo.clearGraphikBeenden();
        graphik.reinitMerge(0,1,Feld.length,Feld,Feld.length);
        graphik.loescheText("Alternating Merge Sort: terminated!");
        graphik.fehlstellungen(Feld);
        MainCalneTo.setGraphikBeenden();
   }

    // from und bis jeweils inklusive,	bis >= von
    static boolean mische2AlternierendOVS(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von, int bis) {
        if (von < bis) {
            int mitte = (von + bis) / 2;
            graphik.loescheText("Alternating Merge Sort: select ("+von+","+mitte+")");
            boolean a = mischAltAlternierendOVS(graphik, Von,Nach,von,mitte);
            graphik.loescheText("Alternating Merge Sort: select ("+(mitte+1)+","+bis+")");
            boolean b = mischAltAlternierendOVS(graphik, Von,Nach,mitte+1,bis);
            graphik.loescheText("Alternating Merge Sort: merge ("+von+","+mitte+") with ("+(mitte+1)+","+bis+") to 1");
            // a and b tell whether each half lies in Nach. Both in Nach: merge them into Von. The
            // merge returns false when the halves are already in order; it then skips copying, so
            // the result stays in Nach.
            if (a && b) {
                return mische2AlternierendOVS(graphik, Nach,Von,von,mitte+1,bis,2);
            } else if (a && !b) {
                mische2VorwaertsAlternierendOVS(graphik, Nach,Von,von,mitte+1,bis,4,2,3);
            } else if (!a && b) {
                mische2RueckwaertsAlternierendOVS(graphik, Nach,Von,von,mitte+1,bis,3,2,3);
            } else {
	            graphik.vergleichMerge(mitte,mitte+1,1);
	            // Both halves are in Von and the boundary is in order, so the whole range is
	            // already sorted in Von.
	            if (Von[mitte].key <= Von[mitte+1].key) return true;
                mische2AlternierendOVS(graphik, Von,Nach,von,mitte+1,bis,1);
                return false;
            }
        }
        return true;
    }

    // from und bis jeweils inklusive,	bis >= von
    static boolean mischAltAlternierendOVS(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von, int bis) {
        if (von < bis) {
            int mitte = (von + bis) / 2;
            graphik.loescheText("Alternating Merge Sort: select ("+von+","+mitte+")");
            boolean a = mische2AlternierendOVS(graphik, Von,Nach,von,mitte);
            graphik.loescheText("Alternating Merge Sort: select ("+(mitte+1)+","+bis+")");
            boolean b = mische2AlternierendOVS(graphik, Von,Nach,mitte+1,bis);
            graphik.loescheText("Alternating Merge Sort: select ("+von+","+mitte+") with ("+(mitte+1)+","+bis+") to 2");
            if (a && b) {
                return mische2AlternierendOVS(graphik, Von,Nach,von,mitte+1,bis,1);
            } else if (a && !b) {
                mische2VorwaertsAlternierendOVS(graphik, Von,Nach,von,mitte+1,bis,3,1,4);
            } else if (!a && b) {
                mische2RueckwaertsAlternierendOVS(graphik, Von,Nach,von,mitte+1,bis,4,1,4);
            } else {
	            graphik.vergleichMerge(mitte,mitte+1,2);
	            // Both halves are in Nach and already in order at the boundary, so the result is
	            // in Nach.
	            if (Nach[mitte].key <= Nach[mitte+1].key) return true;
                mische2AlternierendOVS(graphik, Nach,Von,von,mitte+1,bis,1);
                return false;
            }
        } else {
            // A single element is copied into Nach so that true, meaning the result is in Nach,
            // holds.
            graphik.moveMerge(von,von,1);
        	Nach[von] = Von[von];
        }
        return true;
    }

    // from und bis jeweils inklusive,	bis >= von
    // returns false without merging if both parts are already in order
    static boolean mische2AlternierendOVS(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2, int index) {
        int bis1 = von2 - 1;
        int nach = von1;
        graphik.vergleichMerge(bis1,von2,index);
        if (Von[bis1].key > Von[von2].key) {
            while (von1 <= bis1 && von2 <= bis2) {
                graphik.vergleichMerge(von1,von2,index);
                if (Von[von1].key <= Von[von2].key) {
                    graphik.moveMerge(von1,nach,index);
                    Nach[nach++] = Von[von1++];
                } else {
                    graphik.moveMerge(von2,nach,index);
                    Nach[nach++] = Von[von2++];
                }
            }
            while (von1 <= bis1) {
                graphik.moveMerge(von1,nach,index);
                Nach[nach++] = Von[von1++];
            }
            while (von2 <= bis2) {
                graphik.moveMerge(von2,nach,index);
                Nach[nach++] = Von[von2++];
            }
            return true;
        }
        return false;
    }

    // from und bis jeweils inklusive,	bis >= von
    static void mische2RueckwaertsAlternierendOVS(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2, int comp, int move1, int move2) {
        int bis1 = von2 - 1, nach = bis2;
        while (von1 <= bis1 && von2 <= bis2) {
            graphik.vergleichMerge(bis1,bis2,comp);
            if (Nach[bis1].key <= Von[bis2].key) {
                graphik.moveMerge(bis2,nach,move1);
                Nach[nach--] = Von[bis2--];
            } else {
                graphik.moveMerge(bis1,nach,move2);
                Nach[nach--] = Nach[bis1--];
            }
        }
        while (von2 <= bis2) {
            graphik.moveMerge(bis2,nach,move1);
            Nach[nach--] = Von[bis2--];
        }
    }

    // from und bis jeweils inklusive,	bis >= von
    static void mische2VorwaertsAlternierendOVS(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2, int comp, int move1, int move2) {
        int bis1 = von2 - 1, nach = von1;
        while (von1 <= bis1 && von2 <= bis2) {
            graphik.vergleichMerge(von1,von2,comp);
            if (Von[von1].key <= Nach[von2].key) {
                graphik.moveMerge(von1,nach,move1);
                Nach[nach++] = Von[von1++];
            } else {
                graphik.moveMerge(von2,nach,move2);
                Nach[nach++] = Nach[von2++];
            }
        }
        while (von1 <= bis1) {
            graphik.moveMerge(von1,nach,move1);
            Nach[nach++] = Von[von1++];
        }
    }
    
 }

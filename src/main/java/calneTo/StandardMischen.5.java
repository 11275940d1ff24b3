package calneTo;

public class StandardMischen  {
    
    //*****************************************************************************************************************
    // Version ohne Kopieren: alterniert zwischen feld und feld2 (12 und 21)
    
    public static int makeOVStableNocopy12(Graphik graphik, DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz, boolean zielfeld01) {
        // The graphic Nocopy pair follows the same 12/21 rules as the plain one, and also animates
        // each comparison and move. The first highlite argument is 1 for feld and 2 for feld2, as
        // used throughout.
        if (zweierpotenz==0) return mergeOVSfindRun(graphik, feld, anfang); // Länge eines Zeichenflusses
        int ende=0;
        ende = makeOVStableNocopy21(graphik, feld, feld2, anfang, zweierpotenz-1, zielfeld01); // erster Subzeichenfluss in Feld 01
        graphik.highliteMerge(1, anfang, ende-1, 0);
        if (ende>=feld.length) {
            // The last range ends at the array end, so it is copied into feld2 to keep the 12
            // result in feld2.
            for (int i=anfang; i<ende; i++) { graphik.moveMerge(i,i,1); feld2[i]=feld[i]; }
            System.out.println("12 "+ (ende-anfang));
            return ende;
        }
        int ende2 = makeOVStableNocopy21(graphik, feld, feld2, ende, zweierpotenz-1, zielfeld01); // zweiter Subzeichenfluss in Feld 01
        graphik.highliteMerge(1, ende, ende2-1, 3);
        mergeOVStable(graphik, feld, feld2, 1, 1, anfang, ende, ende2);   // mischen: Ausgabe in Feld 02
        return ende2;
    } 

    public static int makeOVStableNocopy21(Graphik graphik, DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz, boolean zielfeld01) {
        if (zweierpotenz==0) return mergeOVSfindRun(graphik, feld, anfang); // Länge eines Zeichenflusses
        int ende=0;
        ende = makeOVStableNocopy12(graphik, feld, feld2, anfang, zweierpotenz-1, zielfeld01); // erster Subzeichenfluss in Feld 02
        graphik.highliteMerge(2, anfang, ende-1, 0);
        if (ende>=feld.length) {
            for (int i=anfang; i<ende; i++) { graphik.moveMerge(i,i,2); feld[i]=feld2[i];}
            System.out.println("21 "+ (ende-anfang));
            return ende;
        }
        int ende2 = makeOVStableNocopy12(graphik, feld, feld2, ende, zweierpotenz-1, zielfeld01); // zweiter Subzeichenfluss in Feld 02
        graphik.highliteMerge(2, ende, ende2-1, 3);
        mergeOVStable(graphik, feld2, feld, 2, 2, anfang, ende, ende2);   // mischen: Ausgabe in Feld 01
        return ende2;
    } 
    
    // grundlegende Mischfunktionen (allgemein)
    public static int mergeOVStable(Graphik graphik, DataSet[] feld1, DataSet[] feld2, int verg, int move, int anf1, int anf2, int anf3) {
                                // merge an1..an2-1 mit an2..an3-1
                                // ergibt an1..an3-1 in feld2
                                // mit "repektiereStabilitaet" ( mit < statt mit <=).
        int ix1 =anf2-1; int end1=anf1;
        int ix2 =anf3-1; int end2=anf2;
        int ig  =  anf3-1;
        while (ix1>=end1 && ix2>=end2) { 
            graphik.vergleichMerge(ix1, ix2, verg);
            // Strict > on a tie takes the right element to the back first, which keeps equal keys
            // in input order.
            if (feld1[ix1].key>feld1[ix2].key) { // Vergleich
                graphik.moveMerge(ix1, ig, move);          
                feld2[ig--] = feld1[ix1--];
            } else {
                graphik.moveMerge(ix2, ig, move);               
                feld2[ig--] = feld1[ix2--];
            }
        }
        // Only one of these two drain loops can run, since the loop above stops when either run is
        // empty.
        while (ix1>=end1) { 
            graphik.moveMerge(ix1, ig, move);           
            feld2[ig--] = feld1[ix1--];
        }
        while (ix2>=end2) { 
            graphik.moveMerge(ix2, ig, move);           
            feld2[ig--] = feld1[ix2--];
        }
        return anf3;
    }   

    //*****************************************************************************************************************
    // Version ohne Graphik
  
    private static DataSet[] feld;
    private static DataSet[] feld2;

    /**
     * Returns the array that holds the sorted result, which is feld or the new feld2 depending on
     * outfield. Callers must use the return value rather than assume the input array is sorted. A
     * null input gives null, and a length of 0 or 1 comes back unchanged.
     */
    public static DataSet[] mischeAlternierendOVStableNocopy(DataSet[] feld) {
        if (feld==null) return null; // Array muss belegt sein
        if (feld.length<=1) return feld; // zu wenig Elemente
        DataSet[] feld2 = new DataSet[feld.length];
        boolean outfield = true;
        // Zeichenfluss-Erzeugung: berechnet Zeichenfluesse und alterniert dabei in feld und feld2
        int zweierpotenz=0;
        int ende = makeOVStableNocopy21(feld,feld2,0, zweierpotenz,true); // erster Zeichenfluss in Feld 01
        // merge-Versuch: mache 3 Durchgaenge (ZF erzeugen und zweimal mischen)
        while (ende<feld.length) {
            int ende2 = makeOVStableNocopy21(feld, feld2, ende, zweierpotenz, true); // zweiter ZF in Feld 02 
            // zweierpotenz rises twice per pass because two merges are done, each doubling the run
            // count.
            zweierpotenz++;
            ende = mergeOVStable(feld, feld2, 1, 1, 0,ende, ende2);  // mischen: Ausgabe in Feld 02
            // The merge wrote into feld2, so the result must be taken from there.
            if (ende>=feld.length) {outfield=false;break;} // ein Lauf entstanden
            ende2 = makeOVStableNocopy12(feld,feld2, ende, zweierpotenz, false); // dritter ZF
            zweierpotenz++;
            ende = mergeOVStable(feld2, feld, 2, 2, 0, ende, ende2);   // 3.te mischen: Ausgabe in feld 01
        }
        if (outfield) return feld;
        else return feld2;
    }
 
    // Erzeugung von einem Testdaten-Laufpaar (3 Zeichenfluesse)
    public static int makeOVStableNocopy12(DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz, boolean zielfeld01) {
        if (zweierpotenz==0) return mergeOVSfindRun(feld, anfang); // Länge eines Zeichenflusses
        int ende=0;
        ende = makeOVStableNocopy21(feld, feld2, anfang, zweierpotenz-1, zielfeld01); // erster Subzeichenfluss in Feld 01
        // The first half reached the end but lies in feld, so it is copied to feld2. This keeps
        // the rule that the 12 result is in feld2.
        if (ende>=feld.length) {
            for (int i=anfang; i<ende; i++) feld2[i]=feld[i];
            return ende;
        }
        int ende2 = makeOVStableNocopy21(feld, feld2, ende, zweierpotenz-1, zielfeld01); // zweiter Subzeichenfluss in Feld 01
        mergeOVStable(feld, feld2, 1, 1, anfang, ende, ende2);   // mischen: Ausgabe in feld 02
        return ende2;
    } 

    public static int makeOVStableNocopy21(DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz, boolean zielfeld01) {
        if (zweierpotenz==0) return mergeOVSfindRun(feld, anfang); // Länge eines Zeichenflusses
        int ende=0;
        ende = makeOVStableNocopy12(feld, feld2, anfang, zweierpotenz-1, zielfeld01); // erster Subzeichenfluss in Feld 02
        // Same rule mirrored: a 21 result must lie in feld, so the range is copied back from
        // feld2.
        if (ende>=feld.length) {
            for (int i=anfang; i<ende; i++) feld[i]=feld2[i];
            return ende;
        }
        int ende2 = makeOVStableNocopy12(feld, feld2, ende, zweierpotenz-1, zielfeld01); // zweiter Subzeichenfluss in Feld 02
        mergeOVStable(feld2, feld, 2, 2, anfang, ende, ende2);   // mischen: Ausgabe in Feld 01
        return ende2;
    } 
    
    // grundlegende Mischfunktionen (allgemein)
    // mit "repektiereStabilitaet" ( mit < statt mit <=).
    public static int mergeOVStable(DataSet[] feld1, DataSet[] feld2, int verg, int move, int anf1, int anf2, int anf3) {
        // merge an1..an2-1 mit an2..an3-1
        // ergibt an1..an3-1 in feld2
         int ix1  =anf2-1; int end1=anf1;
         int ix2  =anf3-1; int end2=anf2;
         int ig   =anf3-1;
         while (ix1>=end1 && ix2>=end2) { 
             if (feld1[ix1].key>feld1[ix2].key) { // Vergleich
                 feld2[ig--] = feld1[ix1--];
             } else {
                 feld2[ig--] = feld1[ix2--];
             }
         }
         while (ix1>=end1) { 
             feld2[ig--] = feld1[ix1--];
         }
         while (ix2>=end2) { 
             feld2[ig--] = feld1[ix2--];
         }
         return anf3;
    }
    
    //*****************************************************************************************************************
    // Version mit Graphik; Richtung der Ausgabe über zielfeld01
    
    public static void mischeAlternierendOVStable(Graphik graphik, DataSet[] feld) {
        if (feld==null) return; // Array muss belegt sein
        if (feld.length<=1) return; // zu wenig Elemente
        DataSet[] feld2 = new DataSet[feld.length];
        // Sets up both displayed arrays before sorting. Field 1 shows feld and field 2 shows the
        // empty feld2.
        graphik.setTitle("Alternating Merge Sort OVS");  
        graphik.loescheText("Alternating Merge Sort OVS: "+ "Field 0.."+(feld.length-1));
        graphik.zeichneFeldMerge(0, 1, feld);
        graphik.zeichneFeldMerge(0, 2, feld2, 11);
        graphik.reinitMerge(0, 1, feld.length, feld, -1);
        graphik.fehlstellungen(feld);
         // Zeichenfluss-Erzeugung: berechnet Zeichenfluesse und alterniert dabei in feld und feld2
         int zweierpotenz=0;
         int ende = makeOVStable(graphik,feld,feld2,0, zweierpotenz,true); // erster Zeichenfluss in Feld 01
         // je Durchgang: ZF erzeugen und mischen
         while (ende<feld.length) {
             // zweierpotenz is at most about log2 of the length, so the double from Math.pow
             // converts to int exactly.
             graphik.loescheText("Alternating Merge Sort OVS: "+  ((int)Math.pow(2,zweierpotenz)) + " runs at "+ende+"..?");
             graphik.highliteMerge(1, 0, ende-1, 9);
             int ende2 = makeOVStable(graphik,feld, feld2, ende, zweierpotenz, false); // zweiter ZF in Feld 02 
             graphik.highliteMerge(2, ende, ende2-1, 3);
             zweierpotenz++;
             graphik.loescheText("Alternating Merge Sort OVS: "+ "merge = 0.."+(ende-1)+" and "+ende+".."+(ende2-1));
             // Left part 0..ende-1 in feld, right part in feld2, output back into feld. The return
             // value is ende2, so ende grows every pass and the loop ends.
             ende = mergeOVStable(graphik,feld, feld2, 0, ende, ende2, true);  // mischen: Ausgabe in Feld 01
             graphik.loescheText("Alternating Merge Sort OVS: "+ "run " + zweierpotenz + "= 0.."+(ende2-1));
         }
         // Marks the whole array as done and reports the remaining number of inversions, which
         // should be none after sorting.
         graphik.highliteMerge(1, 0, feld.length-1, 4);
         MainCalneTo.clearGraphikBeenden();
         graphik.loescheText("Alternating Merge Sort OVS: terminated!");
         graphik.fehlstellungen(feld);
         MainCalneTo.setGraphikBeenden();
    }
 
    // Erzeugung von einem Testdaten-Laufpaar (3 Zeichenfluesse)
    public static int makeOVStable(Graphik graphik, DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz, boolean zielfeld01) {
        if (zweierpotenz==0) {
            int ende=0;
            if (zielfeld01) ende = mergeOVSfindRun(graphik,feld, anfang);
            else            ende = mergeOVScopyRun(graphik,feld, feld2, anfang); 
            return ende;
        } 
        // zweierpotenz > 0
        int ende=0;
        ende = makeOVStable(graphik,feld, feld2, anfang, zweierpotenz-1, zielfeld01); // erster Subzeichenfluss in Feld andere Seite
        graphik.highliteMerge(zielfeld01?1:2, anfang, ende-1, 0);
        // The first half already reached the array end, so there is nothing to merge and the range
        // stays on the side the first half wrote.
        if (ende>=feld.length) return ende;
        int ende2 = makeOVStable(graphik,feld, feld2, ende, zweierpotenz-1, !zielfeld01); // zweiter Subzeichenfluss in Feld aktuelle Seite
        graphik.highliteMerge(zielfeld01?2:1, ende, ende2-1, 3);
        mergeOVStable(graphik,feld, feld2, anfang, ende, ende2, zielfeld01);   // mischen: Ausgabe in feld andere Seite
        return ende2;
    } 
    
    /**
     * Returns the end (exclusive) of the non-decreasing run starting at anfang. The run is always
     * at least one element long and the result is never above feld.length. Using <= keeps equal
     * keys inside one run.
     */
    public static int mergeOVSfindRun(Graphik graphik, DataSet[] feld, int anfang) {
        // Bestimmung der Länge eines Zeichenflusses
        int ende = anfang+1;
        while (ende<feld.length && (feld[ende-1].key<=feld[ende].key )) {
            graphik.vergleichMerge(ende-1, ende, 1);
            ende++;
        }
        return ende;
    }
 
    /**
     * Like mergeOVSfindRun, but also copies the run into feld2 at the same indices, so a run meant
     * for the second array lands there.
     */
    public static int mergeOVScopyRun(Graphik graphik, DataSet[] feld, DataSet[] feld2, int anfang) {
        // Bestimmung der Länge eines Zeichenflusses, dabei Kopie nach feld2
        graphik.moveMerge(anfang, anfang, 1);
        feld2[anfang]=feld[anfang];
        int ende = anfang+1;
        while (ende<feld.length && (feld[ende-1].key<=feld[ende].key )) {
            graphik.vergleichMerge(ende-1, ende, 1);
            graphik.moveMerge(ende, ende, 1);
            feld2[ende]=feld[ende];
            ende++;
        }
        return ende;
    }

    /**
     * Merges feld1[anf1..anf2-1] with feld2[anf2..anf3-1] from the back, in place on the side
     * given by t. The left run already sits in the target array at its own indices and the right
     * run sits in the other array, so the write index ig never drops below ix1 and no unread left
     * element is overwritten. Example with keys 3 | 1 2: 3>2 writes 3 at index 2, then 2 and 1 are
     * copied to 1 and 0, giving 1 2 3.
     */
    public static int mergeOVStable(Graphik graphik, DataSet[] feld1, DataSet[] feld2, int anf1, int anf2, int anf3, boolean t) {
        // merge an1..an2-1 mit an2..an3-1
        // ergibt an1..an3-1 in feld1 (t=true) oder feld2 (t=false)
        // mit "repektiereStabilitaet" ( mit < statt mit <=).
        int ix1  =anf2-1; int end1=anf1;
        int ix2  =anf3-1; int end2=anf2;
        int ig   =anf3-1;
        // No loop drains the left run: once the right run is used up, the remaining left elements
        // are already at their final indices.
        if (t) { // erst Test, dann move
            while (ix1>=end1 && ix2>=end2) { 
                graphik.vergleichMerge(ix1, ix2, 3);
                // Strict > makes an equal key take the right element first. Filling from the back,
                // this keeps equal keys in their original order, so the sort stays stable.
                if (feld1[ix1].key>feld2[ix2].key) {  
                    graphik.moveMerge(ix1, ig, 3);
                    feld1[ig--] = feld1[ix1--]; // Vergleich
                } else {
                    graphik.moveMerge(ix2, ig, 2);
                    feld1[ig--] = feld2[ix2--];
                }
            }
            while (ix2>=end2) { 
                graphik.moveMerge(ix2, ig, 2);
                feld1[ig--] = feld2[ix2--];
            }
            return anf3;
        } else {
            while (ix1>=end1 && ix2>=end2) { 
                graphik.vergleichMerge(ix1, ix2, 4);
                // This is the mirror of the t branch: the left run lives in feld2 and the right
                // run in feld1, and the output goes into feld2.
                if (feld2[ix1].key>feld1[ix2].key) {  
                    graphik.moveMerge(ix1, ig, 4);
                    feld2[ig--] = feld2[ix1--]; // Vergleich
                } else {
                    graphik.moveMerge(ix2, ig, 1);
                    feld2[ig--] = feld1[ix2--];
                }
            }
            while (ix2>=end2) { 
                graphik.moveMerge(ix2, ig, 1);
                feld2[ig--] = feld1[ix2--];
            }
            return anf3;
        }
    }   
    
    //*****************************************************************************************************************
    // Version mit Graphik; mischt mit getrennten True- und False-Funktionen
    
    public static void mischeAlternierendOVStableNoBool(Graphik graphik, DataSet[] feld) {
        if (feld==null) return; // Array muss belegt sein
        if (feld.length<=1) return; // zu wenig Elemente
        DataSet[] feld2 = new DataSet[feld.length];
        graphik.setTitle("Alternating Merge Sort OVS");  
        graphik.loescheText("Alternating Merge Sort OVS: "+ "Field 0.."+(feld.length-1));
        graphik.zeichneFeldMerge(0, 1, feld);
        graphik.zeichneFeldMerge(0, 2, feld2, 11);
        graphik.reinitMerge(0, 1, feld.length, feld, -1);
        graphik.fehlstellungen(feld);
         // Zeichenfluss-Erzeugung: berechnet Zeichenfluesse und alterniert dabei in feld und feld2
         int zweierpotenz=0;
         int ende = makeOVStableTrue(graphik,feld,feld2,0, zweierpotenz); // erster Zeichenfluss in Feld 01
         // je Durchgang: ZF erzeugen und mischen
         while (ende<feld.length) {
             graphik.loescheText("Alternating Merge Sort OVS: "+  ((int)Math.pow(2,zweierpotenz)) + " runs at "+ende+"..?");
             graphik.highliteMerge(1, 0, ende-1, 9);
             int ende2 = makeOVStableFalse(graphik,feld, feld2, ende, zweierpotenz); // zweiter ZF in Feld 02 
             graphik.highliteMerge(2, ende, ende2-1, 3);
             zweierpotenz++;
             graphik.loescheText("Alternating Merge Sort OVS: "+ "merge = 0.."+(ende-1)+" and "+ende+".."+(ende2-1));
             ende = mergeOVStableTrue(graphik,feld, feld2, 0, ende, ende2);  // mischen: Ausgabe in Feld 01
             graphik.loescheText("Alternating Merge Sort OVS: "+ "run " + zweierpotenz + "= 0.."+(ende2-1));
         }
         graphik.highliteMerge(1, 0, feld.length-1, 4);
         MainCalneTo.clearGraphikBeenden();
         graphik.loescheText("Alternating Merge Sort OVS: terminated!");
         graphik.fehlstellungen(feld);
         MainCalneTo.setGraphikBeenden();
    }
 
    /**
     * Variant with separate functions instead of a flag: the True functions leave their result in
     * feld, the False functions leave it in feld2.
     */
    public static int makeOVStableTrue(Graphik graphik, DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz) {
        // Erzeugung von einem Testdaten-Laufpaar (3 Zeichenfluesse)
        if (zweierpotenz==0) return mergeOVSfindRun(graphik,feld, anfang);  // Feld1
        int ende=0;
        ende = makeOVStableTrue(graphik,feld, feld2, anfang, zweierpotenz-1); // erster Subzeichenfluss in Feld1
        graphik.highliteMerge(1, anfang, ende-1, 0);
        // The range already ends at the array end and is fully in feld, so no merge is needed.
        if (ende>=feld.length) return ende; // hat bis zum Ende geführt; alles schon in Feld1
        int ende2 = makeOVStableFalse(graphik,feld, feld2, ende, zweierpotenz-1); // zweiter Subzeichenfluss in Feld 02
        graphik.highliteMerge(2, ende, ende2-1, 3);
        mergeOVStableTrue(graphik,feld, feld2, anfang, ende, ende2);  // mischen: Ausgabe in feld 01
        return ende2;
    } 

    public static int makeOVStableFalse(Graphik graphik, DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz) {
        if (zweierpotenz==0) return mergeOVScopyRun(graphik,feld, feld2, anfang); // Feld2
        int ende=0;
        ende = makeOVStableFalse(graphik,feld, feld2, anfang, zweierpotenz-1); // erster Subzeichenfluss in Feld 02
        graphik.highliteMerge(2, anfang, ende-1, 0);
        // Everything built so far is in feld2, which is where the caller of the False variant
        // expects it.
        if (ende>=feld.length) return ende; // hat bis zum Ende geführt; alles in Feld2
        int ende2 = makeOVStableTrue(graphik,feld, feld2, ende, zweierpotenz-1); // zweiter Subzeichenfluss in Feld 01
        graphik.highliteMerge(1, ende, ende2-1, 3);
        mergeOVStableFalse(graphik,feld, feld2, anfang, ende, ende2);   // mischen: Ausgabe in feld 02
        return ende2;
    }
    
    //**********************************************************************
    // grundlegende Mischfunktionen (allgemein)
    // mit "repektiereStabilitaet" ( mit < statt mit <=).
    public static int mergeOVStableTrue(Graphik graphik, DataSet[] feld1, DataSet[] feld2, int anf1, int anf2, int anf3) {
        // merge an1..an2-1 mit an2..an3-1
        // ergibt an1..an3-1 in feld1
        int ix1  =anf2-1; int end1=anf1;
        int ix2  =anf3-1; int end2=anf2;
        int ig   =anf3-1;
        while (ix1>=end1 && ix2>=end2) { 
            graphik.vergleichMerge(ix1, ix2, 3);
            if (feld1[ix1].key>feld2[ix2].key) {  
                graphik.moveMerge(ix1, ig, 3);
                feld1[ig--] = feld1[ix1--]; // Vergleich
            } else {
                graphik.moveMerge(ix2, ig, 2);
                feld1[ig--] = feld2[ix2--];
            }
        }
        // There is no drain for the left run because its leftover elements are already in place.
        while (ix2>=end2) { 
            graphik.moveMerge(ix2, ig, 2);
            feld1[ig--] = feld2[ix2--];
        }
        return anf3;
    }   
    
    /**
     * Mirror of mergeOVStableTrue: left run in feld2, right run in feld1, output in feld2.
     */
    public static int mergeOVStableFalse(Graphik graphik, DataSet[] feld1, DataSet[] feld2, int anf1, int anf2, int anf3) {
        // merge an1..an2-1 mit an2..an3-1
        // ergibt an1..an3-1 in feld2
         int ix1  =anf2-1; int end1=anf1;
         int ix2  =anf3-1; int end2=anf2;
         int ig   =anf3-1;
         while (ix1>=end1 && ix2>=end2) { 
             graphik.vergleichMerge(ix1, ix2, 4);
             if (feld2[ix1].key>feld1[ix2].key) { // ev. Vergleich
                 graphik.moveMerge(ix1, ig, 4);
                 feld2[ig--] = feld2[ix1--];
             } else {
                 graphik.moveMerge(ix2, ig, 1);
                 feld2[ig--] = feld1[ix2--];
             }
         }
         while (ix2>=end2) {
             graphik.moveMerge(ix2, ig, 1);
             feld2[ig--] = feld1[ix2--];
         }
         return anf3;
    }   
    
    
    //*****************************************************************************************************************
    // Version ohne Graphik; mischt mit expliziten Indizes
    public static void mischeAlternierendOVStableNoBool(DataSet[] feld) {
        if (feld==null) return; // Array muss belegt sein
        if (feld.length<=1) return; // zu wenig Elemente
        DataSet[] feld2 = new DataSet[feld.length];
         // Zeichenfluss-Erzeugung: berechnet Zeichenfluesse und alterniert dabei in feld und feld2
         int zweierpotenz=0;
         int ende = makeOVStableTrue(feld,feld2,0, zweierpotenz); // erster Zeichenfluss in Feld 01
         // je Durchgang: ZF erzeugen und mischen
         while (ende<feld.length) {
             int ende2 = makeOVStableFalse(feld, feld2, ende, zweierpotenz); // zweiter ZF in Feld 02 
             zweierpotenz++;
             // Indices for the seven-argument merge: left from ende-1 down to 0 in feld, right
             // from ende2-1 down to ende in feld2, output in feld from ende2-1 downward. ende is
             // then moved on by hand because this overload returns nothing.
             mergeOVStableTrue(feld, feld2, ende-1, 0, ende2-1, ende, ende2-1);  // mischen: Ausgabe in Feld 01
             ende = ende2;
         }
    }
 
    public static int makeOVStableTrue(DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz) {
        // Erzeugung von einem Testdaten-Laufpaar (3 Zeichenfluesse)
        if (zweierpotenz==0) return mergeOVSfindRun(feld, anfang);  // Feld1
        int ende=0;
        ende = makeOVStableTrue(feld, feld2, anfang, zweierpotenz-1); // erster Subzeichenfluss in Feld1
        if (ende>=feld.length) return ende; // hat bis zum Ende geführt; alles schon in Feld1
        int ende2 = makeOVStableFalse(feld, feld2, ende, zweierpotenz-1); // zweiter Subzeichenfluss in Feld 02
        mergeOVStableTrue(feld, feld2, ende-1, anfang, ende2-1, ende, ende2-1);  // mischen: Ausgabe in feld 01
        return ende2;
    } 

    public static int makeOVStableFalse(DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz) {
        if (zweierpotenz==0) return mergeOVScopyRun(feld, feld2, anfang); // Feld2
        int ende=0;
        ende = makeOVStableFalse(feld, feld2, anfang, zweierpotenz-1); // erster Subzeichenfluss in Feld 02
        if (ende>=feld.length) return ende; // hat bis zum Ende geführt; alles in Feld2
        int ende2 = makeOVStableTrue(feld, feld2, ende, zweierpotenz-1); // zweiter Subzeichenfluss in Feld 01
        // The arrays are passed in swapped order: here the left half is in feld2 and the right
        // half in feld, so the same routine writes the result into feld2.
        mergeOVStableTrue(feld2, feld, ende-1, anfang, ende2-1, ende, ende2-1);   // mischen: Ausgabe in feld 02
        return ende2;
    }
    
    //**********************************************************************
    // grundlegende Mischfunktionen (allgemein)
    // mit "repektiereStabilitaet" ( mit < statt mit <=).
    public static void mergeOVStableTrue(DataSet[] feld1, DataSet[] feld2, int anf1, int anf2, int anf3) {
        // merge an1..an2-1 mit an2..an3-1
        // ergibt an1..an3-1 in feld1
        int ix1  =anf2-1; int end1=anf1;
        int ix2  =anf3-1; int end2=anf2;
        int ig   =anf3-1;
        while (ix1>=end1 && ix2>=end2) { 
            if (feld1[ix1].key>feld2[ix2].key) {  
                feld1[ig--] = feld1[ix1--]; // Vergleich
            } else {
                feld1[ig--] = feld2[ix2--];
            }
        }
        while (ix2>=end2) { 
            feld1[ig--] = feld2[ix2--];
        }
    }   
    
    // mischt rückwärts: feld1 von anf1 bis anf2 mit feld2 von anf3 bis anf4, Ausgabe in feld1 ab ziel abwärts
    public static void mergeOVStableTrue(DataSet[] feld1, DataSet[] feld2, int anf1, int anf2, int anf3, int anf4, int ziel) {
        int ix1  =anf1; int end1=anf2;
        int ix2  =anf3; int end2=anf4;
        int ig   = ziel;
        while (ix1>=end1 && ix2>=end2) { 
            if (feld1[ix1].key>feld2[ix2].key) {  
                feld1[ig--] = feld1[ix1--]; // Vergleich
            } else {
                feld1[ig--] = feld2[ix2--];
            }
        }
        while (ix2>=end2) { 
            feld1[ig--] = feld2[ix2--];
        }
    } 
    
    public static void mergeOVStableFalse(DataSet[] feld1, DataSet[] feld2, int anf1, int anf2, int anf3) {
        // merge an1..an2-1 mit an2..an3-1
        // ergibt an1..an3-1 in feld2
         int ix1  =anf2-1; int end1=anf1;
         int ix2  =anf3-1; int end2=anf2;
         int ig   =anf3-1;
         while (ix1>=end1 && ix2>=end2) { 
             if (feld2[ix1].key>feld1[ix2].key) { // ev. Vergleich
                 feld2[ig--] = feld2[ix1--];
             } else {
                 feld2[ig--] = feld1[ix2--];
             }
         }
         while (ix2>=end2) {
             feld2[ig--] = feld1[ix2--];
         }
    } 
    
    //*****************************************************************************************************************
    // Dreiergruppenmischen: erzeugt drei Läufe und mischt sie
    
    public static void mischeAlternierendOVStable3(Graphik graphik, DataSet[] feld) {
        if (feld==null) return; // Array muss belegt sein
        if (feld.length<=1) return; // zu wenig Elemente
        DataSet[] feld2 = new DataSet[feld.length];
        graphik.setTitle("Alternating Merge Sort OVS");  
        graphik.loescheText("Alternating Merge Sort OVS: "+ "Field 0.."+(feld.length-1));
        graphik.zeichneFeldMerge(0, 1, feld);
        graphik.zeichneFeldMerge(0, 2, feld2, 11);
        graphik.reinitMerge(0, 1, feld.length, feld, -1);
        graphik.fehlstellungen(feld);
         // Zeichenfluss-Erzeugung: berechnet Zeichenfluesse und alterniert dabei in feld und feld2
         int zweierpotenz=0;
         int ende = mergeOVStable3(graphik,feld,feld2,0, zweierpotenz,true); // erster Zeichenfluss in Feld 01
         // je Durchgang: zwei ZF erzeugen und dreifach mischen
         while (ende<feld.length) {
             graphik.loescheText("Alternating Merge Sort OVS: "+  ((int)Math.pow(3,zweierpotenz)) + " runs at "+ende+"..?");
             graphik.highliteMerge(1, 0, ende-1, 9);
             int ende2 = mergeOVStable3(graphik,feld, feld2, ende, zweierpotenz, false); // zweiter ZF in Feld 02 
             graphik.highliteMerge(2, ende, ende2-1, 3);
             // When the second block already ends at the array end there is no third block, so a
             // plain two-way merge finishes the sort.
             if (ende2>=feld.length) {
                 mergeOVStable(graphik,feld, feld2, 0, ende, ende2, true);  // mischen: Ausgabe in Feld 01
                 break;
             }
             graphik.loescheText("Alternating Merge Sort OVS: "+ "merge = 0.."+(ende-1)+" and "+ende+".."+(ende2-1));
             int ende3 = mergeOVStable3(graphik,feld, feld2, ende2, zweierpotenz, false); // dritter ZF in Feld 02 
             graphik.highliteMerge(2, ende2, ende3-1, 5);
             // The sorted prefix in feld and the two blocks in feld2 are merged together, and the
             // returned end becomes the new prefix end.
             ende = mergeOVStable3(graphik,feld, feld2, 0, ende, ende2, ende3, true);  // mischen der drei ZF
             graphik.loescheText("Alternating Merge Sort OVS: "+ "run " + zweierpotenz + "= 0.."+(ende2-1));
             graphik.fehlstellungen(feld);
             zweierpotenz++;
         }
         graphik.highliteMerge(1, 0, feld.length-1, 4);
         MainCalneTo.clearGraphikBeenden();
         graphik.loescheText("Alternating Merge Sort OVS: terminated!");
         graphik.fehlstellungen(feld);
         MainCalneTo.setGraphikBeenden();
    }

}

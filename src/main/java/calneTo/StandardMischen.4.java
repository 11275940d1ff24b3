package calneTo;

/**
 * Sorting routines with animation. The merge sorts work on two arrays of equal length and move
 * elements between them. Each recursion level reads from one array and writes into the other, so
 * which array ends up holding a sorted run depends on how deep the recursion goes.
 */
public class StandardMischen
{
    private static DataSet[] feld, feld2; // Merge Input und -Output

    // ------------------------------------------------------------------------------------------
    static void mische3c(DataSet[] field, DataSet[] field2,
                         int anf1, int anf2, int anf3, int end3)
        // field and field2 swap usage after each merge resp. sort
    {
        // The three runs must be adjacent: anf1..anf2-1, anf2..anf3-1 and anf3..end3. An empty run
        // (anfN greater than endN) is allowed and just skips that run. Output goes to the same
        // index range in field2.
        int end1 = anf2-1;
        int end2 = anf3-1;
        int p = anf1;

        // While all three runs have elements, the third run's head is taken only if it is strictly
        // smaller than the smaller of the other two heads. On equal keys the earlier run wins, so
        // the merge is stable.
        while (anf1 <= end1 && anf2 <= end2 && anf3 <= end3) {
            if (field[anf1].compareTo(field[anf2]) <= 0) {
                if (field[anf3].compareTo(field[anf1]) < 0)
                    field2[p++] = field[anf3++];
                else
                    field2[p++] = field[anf1++];
            } else {
                if (field[anf3].compareTo(field[anf2]) < 0)
                    field2[p++] = field[anf3++];
                else
                    field2[p++] = field[anf2++];
            }
        }

        // Once one run is used up, merge the other two. If a second run then also empties, the
        // later two-way checks find nothing left to compare and the copy loops below take the
        // rest.
        if (anf3 > end3)  // Feld 3 fertig
            while (anf1 <= end1 && anf2 <= end2)
                if (field[anf1].compareTo(field[anf2]) <= 0)
                    field2[p++] = field[anf1++];
                else
                    field2[p++] = field[anf2++];
        if (anf2 > end2)  // Feld 2 fertig
            while (anf1 <= end1 && anf3 <= end3)
                if (field[anf1].compareTo(field[anf3]) <= 0)
                    field2[p++] = field[anf1++];
                else
                    field2[p++] = field[anf3++];
        if (anf1 > end1)  // Feld 1 fertig
            while (anf2 <= end2 && anf3 <= end3)
                if (field[anf2].compareTo(field[anf3]) <= 0)
                    field2[p++] = field[anf2++];
                else
                    field2[p++] = field[anf3++];

        // At most one run still holds elements here. Its remainder is already sorted and is copied
        // unchanged.
        while (anf1 <= end1)
            field2[p++] = field[anf1++];
        while (anf2 <= end2)
            field2[p++] = field[anf2++];
        while (anf3 <= end3)
            field2[p++] = field[anf3++];
    }

    // ------------------------------------------------------------------------------------------
    public static void mische3(Graphik gr, DataSet[] field)
    {
        System.out.println("mische3");
        // A null array, an empty array or a single element is already sorted. The method returns
        // before anything is drawn.
        if (field == null)
            return;
        if (field.length <= 1)
            return;

        final DataSet[] field2 = new DataSet[field.length]; // Merge Input-Feld
        gr.setTitle("Alternating Merge Sort 3");
        gr.zeichneFeldMerge(0, 1, field);
        gr.zeichneFeldMerge(0, 2, field2, 11);
        gr.reinitMerge(0, 1, field.length, field, -1);
        gr.fehlstellungen(field);

        // The result must end up in field, so the recursion starts with misch21, whose merge
        // writes into field.
        misch21(gr, field, field2, 0, field.length-1);

        MainCalneTo.clearGraphikBeenden();
        gr.reinitMerge(0, 1, field.length, field, field.length);
        gr.loescheText("Alternating Merge Sort 3: terminated!");
        gr.fehlstellungen(field);
        MainCalneTo.setGraphikBeenden();
    }


    static void misch21(Graphik gr, DataSet[] field, DataSet[] field2, int anf, int end)
        // field and field2 swap usage after each merge resp. sort
    {
        System.out.println ("mische21 ("  + anf + "," + end + ")");
        final int eins_drittel, zwei_drittel;

        // Two elements are handled here because the thirds formula would leave an empty middle
        // run. For example, anf=0 and end=1 gives eins_drittel=0 and zwei_drittel=0. The pair is
        // swapped in place inside field, which is where misch21 places its result.
        if(anf+1 == end)
        {
            if (field[anf].key > field[end].key)
            {
                gr.loescheText ("Alternating Merge Sort 3: exchange ("  + anf + "," + end + ")");
                gr.moveMerge(anf, end, 5); // Exchange
                DataSet swap = field[anf];
                field[anf] = field[end];
                field[end] = swap;
            }
        }
        else if (anf < end)
        {
            // Splits into three nearly equal runs. For example, 0..8 gives 2 and 5, so the runs
            // are 0..2, 3..5 and 6..8. The range 0..2 gives 0 and 1, so each run is a single
            // element.
            eins_drittel = (2 * anf + end) / 3;
            zwei_drittel = (anf + 2 * end) / 3;

            gr.loescheText ("Alternating Merge Sort 3: select ("  + anf + "," + eins_drittel + ")");
            // misch12 places each sorted third in field2. The following merge therefore reads from
            // field2 and writes back into field.
            misch12 (gr, field, field2, anf, eins_drittel); // rekursiv
            gr.loescheText ("Alternating Merge Sort 3: select ("  + (eins_drittel+1) + "," + zwei_drittel + ")");
            misch12(gr, field, field2, eins_drittel + 1, zwei_drittel); // rekursiv
            gr.loescheText ("Alternating Merge Sort 3: select ("  + (zwei_drittel+1) + "," + end + ")");
            misch12 (gr, field, field2, zwei_drittel + 1, end); // rekursiv

            gr.loescheText ("Alternating Merge Sort: merge ("  + anf + "," + eins_drittel + "), ("  + (eins_drittel+1) + "," + zwei_drittel + ") with (" +
                    (zwei_drittel+1) + "," + end + ") to 1");
            mische3 (gr, field2, field, anf, eins_drittel+1, zwei_drittel+1, end, 2);
        }
    }

    /**
     * Mirror image of misch21: the sorted range always ends up in field2. Even an element that
     * does not move is copied across, so the next merge finds every input in field2.
     */
    static void misch12(Graphik gr, DataSet[] field, DataSet[] field2, int anf, int end)
        // field and field2 swap usage after each merge resp. sort
    {
        System.out.println ("mische12 (" + anf + "," + end + ")");
        int eins_drittel, zwei_drittel;

        if(anf+1 == end)
        {
            // A pair is written into field2 either swapped or unchanged. field itself is not
            // modified here.
            if (field[anf].key > field[end].key)
            {
                gr.loescheText ("Alternating Merge Sort: Exchange ("  + anf + "," + end + ")");
                gr.moveMerge(anf, end, 1); // Exchange
                gr.moveMerge(end, anf, 1);
                field2[anf] = field[end];
                field2[end] = field[anf];
            }
            else
            {
                gr.loescheText ("Alternating Merge Sort: move ("  + anf + "," + end + ")");
                gr.moveMerge(anf, anf, 1);
                gr.moveMerge(end, end, 1);
                field2[anf] = field[anf];
                field2[end] = field[end];
            }
        }
        else if (anf < end)
        {
            eins_drittel = (2 * anf + end) / 3;
            zwei_drittel = (anf + 2 * end) / 3;

            gr.loescheText ("Alternating Merge Sort 3: select ("  + anf + "," + eins_drittel + ")");
            // misch21 leaves each third sorted in field. This merge then moves them into field2.
            misch21 (gr, field, field2, anf, eins_drittel); // rekursiv
            gr.loescheText ("Alternating Merge Sort 3: select ("  + (eins_drittel+1) + "," + zwei_drittel + ")");
            misch21(gr, field, field2, eins_drittel + 1, zwei_drittel); // rekursiv
            gr.loescheText ("Alternating Merge Sort 3: select ("  + (zwei_drittel+1) + "," + end + ")");
            misch21 (gr, field, field2, zwei_drittel + 1, end); // rekursiv

            gr.loescheText ("Alternating Merge Sort: merge ("  + anf + "," + eins_drittel + "), ("  + (eins_drittel+1) + "," + zwei_drittel + ") with (" +
                    (zwei_drittel+1) + "," + end + ") to 2");
            mische3 (gr, field, field2, anf, eins_drittel+1, zwei_drittel+1, end, 1);

        }
        else // anf == end (Merge of one element = move)
        {
            gr.moveMerge(anf, anf, 1);
            field2[anf] = field[anf];
        }
    }

    // ------------------------------------------------------------------------------------------
    static void mische3(Graphik gr, DataSet[] field, DataSet[] field2,
                        int anf1, int anf2, int anf3, int end3, int source)
        // field and field2 swap usage after each merge resp. sort
    {
        // Same stable three-way merge as mische3c, but it compares key values and animates every
        // comparison and move. source selects which drawn row the moves and comparisons are shown
        // on.
        int end1 = anf2-1;
        int end2 = anf3-1;
        int pos = anf1;

        int first = anf1; // first Index of first Subarray
        int last = end3;  // last Index of third Subarray

        // Subarrays mark with source possibility
        gr.highliteMerge(1, anf1, end1, anf3, end3, 1);

        while (anf1 <= end1 && anf2 <= end2 && anf3 <= end3) {

            gr.vergleichMerge(anf1, anf2, source);
            if (field[anf1].key <= field[anf2].key) {
                gr.vergleichMerge(anf1, anf3, source);
                if (field[anf3].key < field[anf1].key) {
                    gr.moveMerge(anf3, pos, source);
                    field2[pos++] = field[anf3++];
                } else {
                    gr.moveMerge(anf1, pos, source);
                    field2[pos++] = field[anf1++];
                }
            } else {
                gr.vergleichMerge(anf2, anf3, source);
                if (field[anf3].key < field[anf2].key) {
                    gr.moveMerge(anf3, pos, source);
                    field2[pos++] = field[anf3++];
                } else {
                    gr.moveMerge(anf2, pos, source);
                    field2[pos++] = field[anf2++];
                }
            }
        }

        if (anf3 > end3)  // Feld 3 fertig
            while (anf1 <= end1 && anf2 <= end2)
            {
                gr.vergleichMerge(anf1, anf2, source);
                if (field[anf1].key <= field[anf2].key)
                {
                    gr.moveMerge(anf1, pos, source);
                    field2[pos++] = field[anf1++];
                }
                else
                {
                    gr.moveMerge(anf2, pos, source);
                    field2[pos++] = field[anf2++];
                }
            }
        if (anf2 > end2)  // Feld 2 fertig
            while (anf1 <= end1 && anf3 <= end3)
            {
                gr.vergleichMerge(anf1, anf3, source);
                if (field[anf1].key <= field[anf3].key)
                {
                    gr.moveMerge(anf1, pos, source);
                    field2[pos++] = field[anf1++];
                } else
                {
                    gr.moveMerge(anf3, pos, source);
                    field2[pos++] = field[anf3++];
                }
            }
        if (anf1 > end1)  // Feld 1 fertig
            while (anf2 <= end2 && anf3 <= end3)
            {
                gr.vergleichMerge(anf3, anf2, source);
                if (field[anf2].key <= field[anf3].key)
                {
                    gr.moveMerge(anf2, pos, source);
                    field2[pos++] = field[anf2++];
                } else
                {
                    gr.moveMerge(anf3, pos, source);
                    field2[pos++] = field[anf3++];
                }
            }

        while (anf1 <= end1)
        {
            gr.moveMerge(anf1, pos, source);
            field2[pos++] = field[anf1++];
        }
        while (anf2 <= end2)
        {
            gr.moveMerge(anf2, pos, source);
            field2[pos++] = field[anf2++];
        }
        while (anf3 <= end3)
        {
            gr.moveMerge(anf3, pos, source);
            field2[pos++] = field[anf3++];
        }

        // unmark subarrays with possibility = 7 (standardhighlite)
        gr.highliteMerge(3-source, first, last, 7);
    }

    // ------------------------------------------------------------------------------------------
    /**
     *  Main method for recursive merge sort
     */
    public static void mischeEinfach(Graphik gr, DataSet[] field)
    {
        if (field == null)
            return;
        if (field.length <= 1)
            return;

        final DataSet[] field2 = new DataSet[field.length]; // Merge Input-Feld
        gr.setTitle("Recursive Merge Sort");
        gr.zeichneFeldMerge(0, 1, field);
        gr.zeichneFeldMerge(0, 2, field2, 11);
        gr.reinitMerge(0, 1, field.length, field, -1);
        gr.fehlstellungen(field);

        mische(gr, field, field2, 0, field.length - 1);

        MainCalneTo.clearGraphikBeenden();
        gr.reinitMerge(0, 1, field.length, field, field.length);
        gr.loescheText("Recursive Merge Sort: terminated!");
        gr.fehlstellungen(field);
        MainCalneTo.setGraphikBeenden();
    }


    /**
     * Plain top-down merge sort. After every merge the result is copied back into field, so field
     * always holds the sorted subranges.
     */
    static void mische(Graphik gr, DataSet[] field, DataSet[] field2, int anf, int end)
        // field and field2 swap usage after each merge resp. sort
    {
        final int mitte;

        if (anf < end) {
            // Left half gets the middle element. For example, 0..4 splits into 0..2 and 3..4.
            mitte = (anf + end) / 2;

            gr.loescheText ("Recursive Merge Sort: select ("  + anf + "," + mitte + ")");
            mische(gr, field, field2, anf, mitte); // rekursiv
            gr.loescheText ("Recursive Merge Sort: select ("  + (mitte+1) + "," + end + ")");
            mische(gr, field, field2, mitte + 1, end); // rekursiv

            gr.loescheText ("Recursive Merge Sort: merge ("  + anf + "," + mitte + ") with ("  + (mitte+1) + "," + end + ") to 1");
            mische(gr, field, field2, anf, mitte + 1, end);
        }
    }

    static void mische(Graphik gr, DataSet[] field, DataSet[] field2, int anf1, int anf2, int end2)
        // merges into field2, then copies the result back into field
    {
        final int end1 = anf2 - 1;
        int p;

        // If the last element of the left run is not greater than the first element of the right
        // run, the two runs together are already sorted. The merge and the copy back are skipped
        // entirely.
        gr.vergleichMerge(end1, anf2, 1);
        if (field[end1].key <= field[anf2].key)
            return; // Mische nicht

        p = anf1; // Mische
        // Remembers the start index, because anf1 is advanced during merging but the copy back has
        // to begin here.
        final int start = anf1;

        while (anf1 <= end1 && anf2 <= end2)
        {
            gr.vergleichMerge(anf1, anf2, 1);
            // Using <= takes the left element on equal keys, which keeps the sort stable.
            if (field[anf1].key <= field[anf2].key)
            {
                gr.moveMerge(anf1, p, 1);
                field2[p++] = field[anf1++];
            }
            else
            {
                gr.moveMerge(anf2, p, 1);
                field2[p++] = field[anf2++];
            }
        }

        while (anf1 <= end1)
        {
            gr.moveMerge(anf1, p, 1);
            field2[p++] = field[anf1++]; // Kopiere Reste
        }
        while (anf2 <= end2)
        {
            gr.moveMerge(anf2, p, 1);
            field2[p++] = field[anf2++]; // Kopiere Reste
        }

        gr.loescheText ("Recursive Merge Sort: move (" + start + "," + end2 + ") to 1");
        // Only start..end2 is copied back. field2 outside this range is left unchanged.
        for (p=start; p <= end2; p++) // Uebertrage alles von field2 zu field zurueck
        {
            gr.moveMerge(p, p, 2);
            field[p] = field2[p];
        }
    }

    // ------------------------------------------------------------------------------------------
    /**
     *  Main method for alternating merge sort
     */
    public static void mischeAlternierend(Graphik gr, DataSet[] field)
    {
        if (field == null)
            return;
        if (field.length <= 1)
            return;

        final DataSet[] field2 = new DataSet[field.length]; // Merge Input-Feld
        gr.setTitle("Alternating Merge Sort");
        gr.zeichneFeldMerge(0, 1, field);
        gr.zeichneFeldMerge(0, 2, field2, 11);
        gr.reinitMerge(0, 1, field.length, field, -1);
        gr.fehlstellungen(field);

        // mische2 and mischAlt call each other. mische2 leaves its range sorted in field, and
        // mischAlt leaves its range sorted in field2. This avoids the copy back used by mische.
        mische2(gr, field, field2, 0, field.length - 1);

        MainCalneTo.clearGraphikBeenden();
        gr.reinitMerge(0, 1, field.length, field, field.length);
        gr.loescheText("Alternating Merge Sort: terminated!");
        gr.fehlstellungen(field);
        MainCalneTo.setGraphikBeenden();
    }

    // Start with field.
    // field and field2 swap usage after each merge resp. sort
    static void mische2(Graphik gr, DataSet[] field, DataSet[] field2, int anf, int end)
    {
        int mitte;

        if (anf < end)
        {
            mitte = (anf + end) / 2;

            gr.loescheText ("Alternating Merge Sort: select ("  + anf + "," + mitte + ")");
            // Both halves are sorted into field2 by mischAlt, so this merge is called with the
            // arrays swapped, reading field2 and writing field.
            mischAlt(gr, field, field2, anf, mitte);

            gr.loescheText ("Alternating Merge Sort: select ("  + (mitte+1) + "," + end + ")");
            mischAlt(gr, field, field2, mitte + 1, end);

            gr.loescheText ("Alternating Merge Sort: merge ("  + anf + "," + mitte + ") with ("  + (mitte+1) + "," + end + ") to 1");
            mische2(gr, field2, field, anf, mitte+1, end, 2);
        }
    }

    // Start with field.
    // field and field2 swap usage after each merge resp. sort
    static void mischAlt(Graphik gr, DataSet[] field, DataSet[] field2, int anf, int end)
    {
        int mitte;

        if (anf < end)
        {
            mitte = (anf + end) / 2;

            gr.loescheText ("Alternating Merge Sort: select ("  + anf + "," + mitte + ")");
            // mische2 sorts each half in place in field. The merge below then carries the result
            // over into field2.
            mische2(gr, field, field2, anf, mitte);

            gr.loescheText ("Alternating Merge Sort: select ("  + (mitte+1) + "," + end + ")");
            mische2(gr, field, field2, mitte + 1, end);

            gr.loescheText ("Alternating Merge Sort: select ("  + anf + "," + mitte + ") with ("  + (mitte+1) + "," + end + ") to 2");
            mische2(gr, field, field2, anf, mitte + 1, end, 1);
        }
        else
        {
            // A single element still has to be copied, because callers of mischAlt expect their
            // input in field2.
            gr.moveMerge(anf, anf, 1);
            field2[anf] = field[anf];
        }
    }

    // Merges Field[anf1-end1] and Field[anf2-end2] and store mergeres in Field2.
    static void mische2(Graphik gr, DataSet[] field, DataSet[] field2, int anf1, int anf2, int end2, int index)
        // field <-> field2 swap after each merge resp. sort
    {
        final int end1 = anf2 - 1;
        int p = anf1;

        while (anf1 <= end1 && anf2 <= end2)
        {
            gr.vergleichMerge(anf1, anf2, index);
            if (field[anf1].key <= field[anf2].key)
            {
                gr.moveMerge(anf1, p, index);
                field2[p++] = field[anf1++];
            }
            else
            {
                gr.moveMerge(anf2, p, index);
                field2[p++] = field[anf2++];
            }
        }

        while (anf1 <= end1)
        {
            gr.moveMerge(anf1, p, index);
            field2[p++] = field[anf1++];
        }
        while (anf2 <= end2)
        {
            gr.moveMerge(anf2, p, index);
            field2[p++] = field[anf2++];
        }
    }

    // ------------------------------------------------------------------------------------------
    /**
     * Alternating Merge-Sort, OVS, stable, NoCopy.
     */
    public static void mischeAlternierendOVStableNocopy(Graphik gr, DataSet[] field)
    {
        if (field == null)
            return;
        if (field.length <= 1)
            return;

        final DataSet[] field2 = new DataSet[field.length];
        gr.setTitle("Alternating Merge Sort OVS");

        gr.loescheText ("Alternating Merge Sort OVS: Field 0.." + (field.length-1));
        gr.zeichneFeldMerge(0, 1, field);
        gr.zeichneFeldMerge(0, 2, field2, 11);
        gr.reinitMerge(0, 1, field.length, field, -1);
        gr.fehlstellungen(field);

        // Records which array holds the final sorted data. The loop alternates the merge direction
        // between field -> field2 and field2 -> field, and it can leave after either direction.
        boolean outfield = true;
        int left, right, right2, right3, exp;

        // The run built on the right has length pow(2, exp). exp grows by one after each merge, so
        // the left run keeps doubling, for example 1, 2, 4, 8.
        exp = 0; // Main Iteration Eqivalence Classes of Lengths = pow(2, exp)
        left = 0;

        right = makeOVStableNocopy21(gr, field, field2, left, exp, true);
        // right is the end (exclusive) of the sorted prefix. Once it reaches field.length, the
        // whole array is sorted.
        while (right < field.length) // Main Iteration
        {
            left = 0;
            gr.loescheText ("Alternating Merge Sort OVS: " + (int)Math.pow(2, exp) + " runs at " + right + "..?");
            gr.highliteMerge(1, left, right-1, 9);
            right2 = makeOVStableNocopy21(gr, field, field2, right, exp, true);
            gr.highliteMerge(1, right, right2-1, 3);
            exp++;

            gr.loescheText ("Alternating Merge Sort OVS: merge = " + left + ".." + (right-1) + " and " + right + ".." + (right2-1));
            right = mergeOVStable(gr, field, field2, 1, 1, left, right, right2);
            // This merge wrote into field2. If it covered the whole array, the loop stops here,
            // leaving the result in field2 rather than field.
            if (right >= field.length)
            {
                outfield = false; // Not field, but field2 is complete sorted.
                break;
            }

            gr.loescheText ("Alternating Merge Sort OVS: run " + exp + "= " + left + ".." + (right2-1));
            gr.highliteMerge(1, left, right-1, 9);
            right3 = makeOVStableNocopy12(gr, field, field2, right, exp, false);
            gr.highliteMerge(2, right, right2-1, 3);
            exp++;

            gr.loescheText ("Alternating Merge Sort OVS: merge = " + left + ".." + (right-1) + " and " + right + ".." + (right2-1));
            System.out.println("AB " + left + ".." + right + ".." + right3);
            // The second merge of the iteration goes from field2 back into field, so the sorted
            // prefix is again in field when the loop condition is tested.
            right = mergeOVStable(gr, field2, field, 2, 2, left, right, right3);
            gr.loescheText ("Alternating Merge Sort OVS: run " + exp + "= " + left + ".." + (right2-1));
        }

        // Highlights and counts inversions in whichever array actually holds the sorted result.
        if (outfield)
            {gr.highliteMerge(1, 0, field.length-1, 4); // color ready
             MainCalneTo.clearGraphikBeenden();
             gr.loescheText("Alternating Merge Sort OVS: terminated!");
             gr.fehlstellungen(field);
            }
        else
            {gr.highliteMerge(1, 0, field2.length-1, 4); // color ready
             MainCalneTo.clearGraphikBeenden();
             gr.loescheText("Alternating Merge Sort OVS: terminated!");
             gr.fehlstellungen(field2);
            }
        MainCalneTo.setGraphikBeenden();
    }

}

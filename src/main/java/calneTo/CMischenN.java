/*
 * Sorts a singly linked list of CMixN nodes by ascending key with a natural two-way merge sort.
 * GenFeld fills Feld with random keys. MixSort repeatedly merges pairs of ascending runs into two
 * output lists until a pass leaves a single list. Ausgabe prints the first keys and counts
 * descents. The merge helpers share the From, To and Run pointer fields that MixSort sets up.
 */
package calneTo;

import java.util.Random;

/**
 * N-Wege mischen.
 */
class CMischenN {
    CMixN Feld = null; // Das ist die Liste.

    /**
     * Erzeuge eine zufaellige Liste.
     * 
     * @param len
     *            Laenge der Liste.
     */
    public CMixN GenFeld(int len) {
        // Keys lie in 0..len-1 and are prepended, so the last key drawn becomes the head; a len of
        // 0 or less leaves Feld null.
        Random rand = new Random(32123 * System.currentTimeMillis());
        CMixN Run = null; // Das ist die Liste.
        for (int i = 0; i < len; i++)
            Run = new CMixN(rand.nextInt(len), Run);
        return (Feld = Run);
    }

    /**
     * Ausgabe.
     */
    void Ausgabe() {
        int count = 0; // Wieviel Fehler?
        int outcount = 0; // Ausgabe der Zahlen.
        CMixN Run = Feld;

        // Each adjacent pair whose first key is larger counts once, so a sorted list reports 0.
        while (Run != null) {
            if (outcount < 100)
                System.out.print(Run.key + ", ");

            // Search error!
            if (Run.next != null && Run.key > Run.next.key)
                count++;

            Run = Run.next;
            outcount++;
        }
        System.out.println("\n" + count + " errors found!");
    }

    CMixN From1 = null, From2 = null; // Laeufe.
    CMixN To1 = null, Run1 = null; // Ziel Liste 1.
    CMixN To2 = null, Run2 = null; // Ziel Liste 2.
    CMixN ToTo; // Temppointer beim Wechseln der Listen.

    /**
     * Mischmethode.
     */
    void MixSort() {
        From1 = Feld;
        To1 = Run1 = null;
        To2 = Run2 = null;
        while (!MischeAlleLaeufe()) {
            // The last node written to each output list still links into the old input; cutting
            // that link keeps the next pass from running into stale nodes.
            if (Run1 != null)
                Run1.next = null;
            if (Run2 != null)
                Run2.next = null;

            From1 = To1;
            Run1 = null;
            To1 = null;
            From2 = To2;
            Run2 = null;
            To2 = null;
        }

        // The sorted list ends up in whichever output list is non-empty.
        if (To1 == null)
            Feld = To2;
        else
            Feld = To1;
    }

    /**
     * Wechsel zyklisch die Listen.
     */
    boolean MischeAlleLaeufe() {
        // Each helper appends only to To1/Run1, so swapping the output lists after every run sends
        // successive runs to alternate lists.
        while (From1 != null && From2 != null) {
            Mische2Laeufe();
            ToTo = To1;
            To1 = To2;
            To2 = ToTo;
            ToTo = Run1;
            Run1 = Run2;
            Run2 = ToTo;
        }

        while (From1 != null) {
            KopierLauf1();
            ToTo = To1;
            To1 = To2;
            To2 = ToTo;
            ToTo = Run1;
            Run1 = Run2;
            Run2 = ToTo;
        }

        while (From2 != null) {
            KopierLauf2();
            ToTo = To1;
            To1 = To2;
            To2 = ToTo;
            ToTo = Run1;
            Run1 = Run2;
            Run2 = ToTo;
        }

        // If both lists are non-empty, at least two runs remain and another pass is needed.
        if (To1 != null && To2 != null)
            return false;
        else
            return true;
    }

    /**
     * Mische nur die beiden Teilfolgen von From1 und From2.
     */
    void Mische2Laeufe() {
        // Needs both inputs non-null, and ties take From2 first. When one run ends, the rest of
        // the other is copied. For example, runs [3] and [1,2] take 1 and 2, then copy 3, giving
        // [1,2,3].
        while (true) {
            if (From1.key < From2.key) {
                if (Run1 == null)
                    To1 = Run1 = From1;
                else {
                    Run1.next = From1;
                    Run1 = From1;
                }
                From1 = From1.next;
                if (From1 == null || From1.key < Run1.key) {
                    KopierLauf2();
                    break;
                }
            } else {
                if (Run1 == null)
                    To1 = Run1 = From2;
                else {
                    Run1.next = From2;
                    Run1 = From2;
                }
                From2 = From2.next;
                if (From2 == null || From2.key < Run1.key) {
                    KopierLauf1();
                    break;
                }
            }
        }
    }

    /**
     * Kopiere 1.
     */
    void KopierLauf1() {
        while (From1 != null) {
            if (Run1 == null)
                To1 = Run1 = From1;
            else {
                Run1.next = From1;
                Run1 = From1;
            }
            From1 = From1.next;
            if (From1 == null || From1.key < Run1.key)
                break;
        }
    }

    /**
     * KopierLauf2.
     */
    void KopierLauf2() {
        while (From2 != null) {
            if (Run1 == null)
                To1 = Run1 = From2;
            else {
                Run1.next = From2;
                Run1 = From2;
            }
            From2 = From2.next;
            if (From2 == null || From2.key < Run1.key)
                break;
        }
    }
}

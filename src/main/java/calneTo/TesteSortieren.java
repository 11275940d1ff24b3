/*
 * Generates test arrays of DataSet keys for sorting experiments and checks afterwards whether a
 * sort left them ordered and with the same keys. The generators fill the static Feld and can keep
 * an independent key copy in Feldx, or record a random seed so the same keys can be drawn again. A
 * check then works in one of three ways: against Feldx through the tested-skipping binary search
 * Suche, by spotting the same object at two positions through the tested flags, or by replaying
 * the seed from GenFeld2 in TestFeld2. Generation must therefore come before checking, and the
 * tested flag on each DataSet is shared scratch state that the checks clear and set. The remaining
 * methods print parts of arrays and results with timings.
 */
package calneTo;

import java.util.Random;

public class TesteSortieren implements Cloneable {

    /**
     * Feld is the working array that the generators fill and callers sort. When a generator is
     * asked to copy, Feldx holds separate DataSet objects with the same keys, so sorting Feld
     * leaves it untouched.
     */
    static DataSet[] Feld, Feldx;
    /**
     * Seed of the last GenFeld(int) or GenFeld(int, int) call; CopyFeld() reseeds with it to draw
     * the same sequence again.
     */
    static long GenRandomSeed;

    /**
     * Sucht nur in nicht getesteten Sortierten Feldern
     *
     * @param Feld
     * @param key
     * @return
     */
    static int Suche(DataSet[] Feld, int key) {
        // Binary search over an ascending array that returns an index whose key equals key and
        // whose tested flag is still clear, or -1. TestFeld marks each index returned, so
        // duplicates of one key are handed out one at a time. Example with keys 2,4,4,9, key 4 and
        // index 1 already tested: m lands on 1, which is tested, the left scan finds no 4, and the
        // right scan returns 2.
        int l = 0, m, r = Feld.length - 1, n;
        // The ends are checked before the loop; a key at index 0 or length-1 is returned only if
        // not yet flagged tested.
        if (Feld[r].key == key && !Feld[r].tested) return r;
        if (Feld[l].key == key && !Feld[l].tested) return l;
        do {
            m = (l + r) / 2;
            if (Feld[m].key == key) {
                // Treffer, evtl muss noch Fall abgehandelt werden wo mehrere gleiche keys im Feld stehen
                if (!Feld[m].tested) return m;
                // suche links von m nach testbarem DataSet Feld[n].key==key
                for (n = m; n >= 0 && Feld[n].tested && Feld[m].key == key; n--) ;
                if (n >= 0 && !Feld[n].tested && Feld[n].key == key) return n;
                // suche rechts von m nach testbarem DataSet Feld[n].key==key
                for (n = m; n < Feld.length && Feld[n].tested && Feld[m].key == key; n++) ;
                if (n < Feld.length && !Feld[n].tested && Feld[n].key == key) return n;
                return -1;
            } else if (Feld[m].key > key) r = m - 1;
            else l = m + 1;
        } while (l <= r);
        return -1;
    }

    /**
     * Checks that Feld is ascending and that every key of Feldx is matched by a distinct untested
     * element found through Suche, which it then marks; with equal lengths this means Feld holds
     * the same multiset of keys. Needs Feldx to be set and the flags to be cleared, which
     * TestFeld(DataSet[], boolean) does before calling it.
     */
    static boolean TestFeld(DataSet[] Feld) {
        for (int i = 1; i < Feld.length; i++) {
            if (Feld[i - 1].key > Feld[i].key) return false;
        }
        for (int i = 0; i < Feldx.length; i++) {
            int index = Suche(Feld, Feldx[i].key);
            if (index < 0) {
                // On a miss it prints the failing index and key, then all keys of Feld and of
                // Feldx for comparison.
                System.out.println("\ni=" + i + ", key=" +
                        Feldx[i].key);
                for (int j = 0; j < Feld.length; j++)
                    System.out.print("," + Feld[j].key);
                System.out.println();
                for (int j = 0; j < Feld.length; j++)
                    System.out.print("," + Feldx[j].key);
                System.out.println();

                return false;
            }
            // Marking the hit keeps a later Feldx entry with the same key from matching this
            // element again.
            Feld[index].tested = true;
        }
        return true;
    }

    /**
     * @param Feld
     * @param copy true, wenn umkopiert wurde, Feld == Feldx; andernfalls sortiertes Feld
     * @return
     */
    static boolean TestFeld(DataSet[] Feld, boolean copy) {
        // Arrays that are null or hold at most one element count as correct without inspection.
        if (Feld == null || Feld.length <= 1) return true;
        for (int i = 0; i < Feld.length; i++) // löschen Test-Flagge
            Feld[i].tested = false;
        // With copy set, the comparison against Feldx decides; otherwise only the order and
        // distinct objects are checked.
        if (copy) return TestFeld(Feld);
        for (int i = 1; i < Feld.length; i++) {
            if (Feld[i - 1].key > Feld[i].key) return false;
            // The flags were just cleared, so a flag already set here means the same DataSet
            // object occurs at two positions of the array.
            if (Feld[i - 1].tested) return false;
            Feld[i - 1].tested = true;
        }
        // The loop marks elements only up to the second to last, so a set flag on the last one
        // shows it is the same object as an earlier entry.
        if (Feld[Feld.length - 1].tested) return false;
        return true;
    }

    /**
     * Checks a sort of an array made by GenFeld2 with typ 0 or 1, which keeps no copy. After the
     * order and distinct-object checks it redraws the generated keys, which needs size equal to
     * the bound used when generating. Each redrawn key must claim a distinct untested element with
     * that key, so the array must contain exactly the generated keys.
     */
    static boolean TestFeld2(DataSet[] Feld, int size) {
        if (Feld == null || Feld.length <= 1) return true;
        // löschen Test-Flagge
        for (int i = 0; i < Feld.length; i++) Feld[i].tested = false;
        for (int i = 1; i < Feld.length; i++) {
            if (Feld[i - 1].key > Feld[i].key) return false;
            if (Feld[i - 1].tested) return false;
            Feld[i - 1].tested = true;
        }
        // löschen Test-Flagge
        for (int i = 0; i < Feld.length; i++) Feld[i].tested = false;
        // Reseeding puts GenRandom back at the start of the sequence GenFeld2 drew from, so
        // nextInt(size) yields the original keys in their original order.
        GenRandom.setSeed(RandomSeed);
        for (int i = 0; i < Feld.length; i++) {
            int key = GenRandom.nextInt(size);
            int von = 0, bis = Feld.length - 1, mitte;
            do {// binary search ein key
                // Narrows von and bis to neighbouring positions with the key at or between them.
                // Example with keys 1,3,3,5 and key 3: mitte 1 holds 3, which is not less, so bis
                // becomes 1 and the loop stops with von 0 and bis 1.
                mitte = (von + bis) / 2;
                if (Feld[mitte].key < key) von = mitte;
                else bis = mitte;
            } while (von + 1 < bis);
            // The von test runs second and so wins, making the scan start at the leftmost matching
            // position of the pair. In the example bis 1 matches and von 0 does not, so mitte is
            // 1.
            if (Feld[bis].key == key) mitte = bis;
            if (Feld[von].key == key) mitte = von;
            for (; mitte < Feld.length; mitte++) // linearisierte Suche, mögliche Duplikate
                if (!Feld[mitte].tested) {// nächster key, der noch nicht gesimmt wurde
                    Feld[mitte].tested = true;
                    break;
                }
            // If the scan runs past the end, mitte equals Feld.length and no match was found.
            if (mitte == Feld.length || key != Feld[mitte].key) return false; // kein gleicher key gefunden
        }
        return true;
    }

    /**
     * Erzeugt Feld und Feldx mit Zufallszahlen von 0..20*len
     *
     * @param len
     * @return
     */
    public static DataSet[] GenFeld(int len, boolean copy) {
        // When the length is unchanged, the existing array and its DataSet objects are reused and
        // only their keys are overwritten.
        if (Feld == null || Feld.length != len) Feld = new DataSet[len];
        if (copy) Feldx = new DataSet[len];
        // The seed is the clock multiplied as a long, so calls in different milliseconds usually
        // give different keys.
        Random GenRandom = new Random(32123 * System.currentTimeMillis());
        int i;
        for (i = 0; i < Feld.length; i++) {
            // nextInt excludes its bound, so keys run from 0 to 20*len-1, e.g. 0 to 199 for len
            // 10.
            if (Feld[i] == null) Feld[i] = new DataSet(GenRandom.nextInt(len * 20));
            else Feld[i].key = GenRandom.nextInt(len * 20);
            // Feldx gets new objects rather than the same references, so sorting Feld neither
            // reorders nor alters the reference copy.
            if (copy) Feldx[i] = new DataSet(Feld[i].key);
        }
        return Feld;
    }

    public static DataSet[] GenFeld(int len) {
        if (Feld == null || Feld.length != len) Feld = new DataSet[len];
        // Stored so that CopyFeld() can reproduce exactly these keys later.
        GenRandomSeed = 32123 * System.currentTimeMillis();
        Random GenRandom = new Random(GenRandomSeed);
        int i;
        for (i = 0; i < Feld.length; i++) {
            if (Feld[i] == null) Feld[i] = new DataSet(GenRandom.nextInt(len * 20));
            else Feld[i].key = GenRandom.nextInt(len * 20);
        }
        return Feld;
    }

    /**
     * Erzeugt Feld mit Zufallszahlen von 0..size
     *
     * @param len
     * @param size
     * @return
     */
    public static DataSet[] GenFeld(int len, int size) {
        // Always allocates a fresh array, so every element gets a new DataSet; keys range from 0
        // to size-1.
        Feld = new DataSet[len];
        // Also records GenRandomSeed, but CopyFeld() redraws with bound len*20, so its replay
        // matches only when size equals 20*len.
        GenRandomSeed = 32123 * System.currentTimeMillis();
        Random GenRandom = new Random(GenRandomSeed);
        int i;
        for (i = 0; i < Feld.length; i++) {
            if (Feld[i] == null) Feld[i] = new DataSet(GenRandom.nextInt(size));
            else Feld[i].key = GenRandom.nextInt(size);
        }
        return Feld;
    }

    /**
     * Same as GenFeld(int, boolean), but keys run from 0 to size-1.
     */
    public static DataSet[] GenFeld(int len, int size, boolean copy) {
        if (Feld == null || Feld.length != len) Feld = new DataSet[len];
        if (copy) Feldx = new DataSet[len];
        Random GenRandom = new Random(32123 * System.currentTimeMillis());
        int i;
        for (i = 0; i < Feld.length; i++) {
            if (Feld[i] == null) Feld[i] = new DataSet(GenRandom.nextInt(size));
            else Feld[i].key = GenRandom.nextInt(size);
            if (copy) Feldx[i] = new DataSet(Feld[i].key);
        }
        return Feld;
    }

    /**
     * (re-)generiert Feld mit irgendeiner Art von Zufallszahlen
     *
     * @param len
     * @param size
     * @param typ  0:zufällig von 0..size;          1: Kopie von Feldx, falls gleich lang, sonst wie 0
     *             2:bereits sortiert, ein Paar vertauscht;   3: alles gleiche Elemente
     *             4:bereits sortiert,              5: absteigend sortiert; 6: langsam steigende Werte; 7: langsam fallende Werte
     *             8: Folge von Zahlen übergeben
     * @param folge
     * @return
     */
    public static DataSet[] GenFeld(int len, int size, int typ, boolean copy, Folge folge) {

        // typ 1 reuses Feldx if its length matches, building new DataSet objects from its keys.
        // Otherwise typ has already been switched to 0, so a fresh random array is generated
        // below.
        if (typ == 1) {
            typ = 0;
            if (Feldx != null && Feldx.length == len) { // nicht nochmal genenrieren, sondern von gespeichertem kopieren
                Feld = new DataSet[len];

                for (int i = 0; i < len; i++)
                    Feld[i] = new DataSet(Feldx[i].key);
                System.gc();
                return Feld;
            }
        }
        if (typ != 8) { // bei typ 8 wird das Feld erst aus der Folge erzeugt
            Feld = new DataSet[len];
            if (copy) Feldx = new DataSet[len];
        }
        if (typ == 0) {
            Random GenRandom = new Random(32123 * System.currentTimeMillis());
            int i;
            for (i = 0; i < len; i++) {
                if (Feld[i] == null) Feld[i] = new DataSet(GenRandom.nextInt(size));
                else Feld[i].key = GenRandom.nextInt(size);
                if (copy) Feldx[i] = new DataSet(Feld[i].key);
            }
        } else if (typ == 3) { // Alles gleiche DataSets
            for (int i = 0; i < len; i++) {
                if (Feld[i] == null) Feld[i] = new DataSet(5);
                else Feld[i].key = 5;
                if (copy) { // Alles gleiche DataSets
                    if (Feldx[i] == null) Feldx[i] = new DataSet(5);
                    else Feldx[i].key = 5;
                }
            }
        } else if (typ == 2 || typ == 4 || typ == 5) {  // bereits sortiert
            // Keys are 0 to len-1 ascending. With copy, Feldx keeps this ascending order even for
            // typ 2 and 5, because the permutations below change only Feld.
            for (int i = 0; i < len; i++) {
                if (Feld[i] == null) Feld[i] = new DataSet(i);
                else Feld[i].key = i;
                if (copy)
                    if (Feldx[i] == null) Feldx[i] = new DataSet(Feld[i].key);
                    else Feldx[i].key = Feld[i].key;
            }
            if (typ == 2) { // bereits sortiert, ein Paar vertauschen
                Random GenRandom = new Random(32123 * System.currentTimeMillis());
                int i, n, m;
                int llen = len;
                // llen is forced to 1, so exactly one swap of two random positions happens; if m
                // equals n, the array stays sorted.
                llen = 1;

                for (i = 0; i < llen; i++) {
                    // Elemente vertauschen
                    m = GenRandom.nextInt(len);
                    n = GenRandom.nextInt(len);
                    DataSet swap = Feld[m];
                    Feld[m] = Feld[n];
                    Feld[n] = swap;
                }
            } else if (typ == 5) { // absteigend sortiert
                // Reverses the array by swapping positions i and len-1-i for i below len/2.
                // Example: len 5 swaps 0 with 4 and 1 with 3, leaves 2 in place and gives
                // 4,3,2,1,0.
                int i, n = len - 1, m = len / 2;
                for (i = 0; i < m; i++) {
                    // Elemente vertauschen
                    DataSet swap = Feld[n - i];
                    Feld[n - i] = Feld[i];
                    Feld[i] = swap;
                }
            }
        } else if (typ == 6 || typ == 7) {
            Random GenRandom = new Random(32123 * System.currentTimeMillis());
            int i, j, wert = 0;
            for (i = 0; i < len; i++) {
                j = i;
                // typ 7 fills from the end, so read from the front its keys never increase.
                if (typ == 7) j = len - 1 - i;
                // Each step adds 0, 1 or 2, so keys never decrease in fill order; e.g. steps 1,0,2
                // give 1,1,3.
                wert += GenRandom.nextInt(3);
                if (Feld[j] == null) Feld[j] = new DataSet(wert);
                else Feld[j].key = wert;
                if (copy)
                    if (Feldx[j] == null) Feldx[j] = new DataSet(wert);
                    else Feldx[j].key = wert;
            }
        } else if (typ == 8) {// Folge von Zahlen, übergegeben
            // With no sequence it returns null and leaves Feld and Feldx as they were, because typ
            // 8 skipped the allocation above.
            if (folge == null) return null;
            // len is ignored; the length comes from folge.
            Feld = new DataSet[folge.size()];
            if (copy) Feldx = new DataSet[folge.size()];
            int i;
            for (i = 0; i < folge.size(); i++) {
                // The float is cast to int, which truncates toward zero: 3.7 becomes 3 and -2.5
                // becomes -2.
                if (Feld[i] == null) Feld[i] = new DataSet((int) folge.get(i).floatValue());
                else Feld[i].key = (int) folge.get(i).floatValue();
                if (copy)
                    Feldx[i] = new DataSet(Feld[i].key);
            }
        }
        System.gc();
        return Feld;
    }


    /**
     * RandomSeed and the shared GenRandom serve GenFeld2 and TestFeld2: GenFeld2 with typ 0 stores
     * a new seed, and typ 1 and TestFeld2 reseed with it to draw the same keys again. Before any
     * typ 0 call the seed is 0.
     */
    static long RandomSeed = 0;
    static Random GenRandom = new Random();

    /**
     * Like the five-argument GenFeld, but with no Feldx. Instead of copying, typ 1 draws the last
     * typ 0 keys again by reseeding the shared generator with RandomSeed, which reproduces them
     * only when len and size match the earlier call. Here typ 2 does len random swaps rather than
     * one.
     */
    public static DataSet[] GenFeld2(int len, int size, int typ, Folge folge) {
        if (typ == 1) {
            typ = 0;
            GenRandom.setSeed(RandomSeed);
            Feld = new DataSet[len];
            int i;
            for (i = 0; i < len; i++) {
                if (Feld[i] == null) Feld[i] = new DataSet(GenRandom.nextInt(size));
                else Feld[i].key = GenRandom.nextInt(size);
            }
            System.gc();
            return Feld;
        }
        if (typ != 8) { // bei typ 8 wird das Feld erst aus der Folge erzeugt
            Feld = new DataSet[len];
        }
        if (typ == 0) {
            RandomSeed = 32123 * System.currentTimeMillis();
            GenRandom.setSeed(RandomSeed);
            int i;
            for (i = 0; i < len; i++) {
                if (Feld[i] == null) Feld[i] = new DataSet(GenRandom.nextInt(size));
                else Feld[i].key = GenRandom.nextInt(size);
            }
        } else if (typ == 3) { // Alles gleiche DataSets
            for (int i = 0; i < len; i++) {
                if (Feld[i] == null) Feld[i] = new DataSet(5);
                else Feld[i].key = 5;
            }
        } else if (typ == 2 || typ == 4 || typ == 5) {  // bereits sortiert
            for (int i = 0; i < len; i++) {
                if (Feld[i] == null) Feld[i] = new DataSet(i);
                else Feld[i].key = i;
            }
            if (typ == 2) { // bereits sortiert, zufällig vertauschen
                // This local Random shadows the static GenRandom, so the swaps do not advance the
                // shared generator.
                Random GenRandom = new Random(32123 * System.currentTimeMillis());
                // Elemente vertauschen
                for (int i = 0; i < len; i++) {
                    int m = GenRandom.nextInt(len);
                    int n = GenRandom.nextInt(len);
                    DataSet swap = Feld[m];
                    Feld[m] = Feld[n];
                    Feld[n] = swap;
                }
            } else if (typ == 5) { // absteigend sortiert
                int n = len - 1, m = len / 2;
                // Elemente vertauschen
                for (int i = 0; i < m; i++) {
                    DataSet swap = Feld[n - i];
                    Feld[n - i] = Feld[i];
                    Feld[i] = swap;
                }
            }
        } else if (typ == 6 || typ == 7) {
            Random GenRandom = new Random(32123 * System.currentTimeMillis());
            int j, wert = 0;
            for (int i = 0; i < len; i++) {
                j = i;
                if (typ == 7) j = len - 1 - i;
                wert += GenRandom.nextInt(3);
                if (Feld[j] == null) Feld[j] = new DataSet(wert);
                else Feld[j].key = wert;
            }
        } else if (typ == 8) {// Folge von Zahlen, übergegeben
            if (folge == null) return null;
            Feld = new DataSet[folge.size()];
            for (int i = 0; i < folge.size(); i++) {
                if (Feld[i] == null) Feld[i] = new DataSet((int) folge.get(i).floatValue());
                else Feld[i].key = (int) folge.get(i).floatValue();
            }
        }
        System.gc();

        return Feld;
    }

    /**
     * erzeugt Feld neu
     *
     * @return
     */

    public static DataSet[] CopyFeld() {
        if (Feld == null) return null;
        int len = Feld.length;
        // Redraws keys into the existing objects from GenRandomSeed with bound len*20, reproducing
        // the keys of the last GenFeld(int) call while Feld still has that length. Tested flags
        // are left as they are.
        Random GenRandom = new Random(GenRandomSeed);
        for (int i = 0; i < len; i++)
            Feld[i].key = GenRandom.nextInt(len * 20);
        return Feld;
    }

    // schneller CopyFeld:Copy, ohne neu mit Zufallszahlen zu erzeugen!
    public static DataSet[] CopyFeld(boolean copy) {
        if (Feld == null) return null;
        // Without copy there is no Feldx to restore from, so new random keys of the same length
        // are generated instead.
        if (!copy) return GenFeld(Feld.length, copy);
        // Restores Feld from the keys in Feldx, so both must have the same length. Up to 2000
        // elements, new objects are created; above that, the existing objects are overwritten in
        // place and their tested flags cleared.
        if (Feld.length <= 2000) {
            Feld = new DataSet[Feld.length];

            for (int i = 0; i < Feldx.length; i++)
                Feld[i] = new DataSet(Feldx[i].key);
            return Feld;
        } else { //je shneller, je weniger wird erzeugt
            for (int i = 0; i < Feldx.length; i++) {
                Feld[i].key = Feldx[i].key;
                Feld[i].tested = false;
            }
        }
        return Feld;
    }

    /**
     * Wenn die Feldläne einun 200 übersteigt, nur die ersten 100 und die letzten 100 ausgeben
     *
     * @param Feld
     */

    public static void Ausgabe(DataSet[] Feld) {
        // bis >= from holds when the length is at most 200, and then all of Feld and Feldx is
        // printed. Otherwise it prints the first and last 100 of Feld and the first 100 of Feldx;
        // e.g. length 250 prints Feld positions 0-99 and 150-249.
        int i, bis = 100, from = Feld.length - 100;
        if (bis >= from) {
            for (i = 0; i < Feld.length; i++)
                System.out.print(Feld[i].key + ", ");
            System.out.println();
            for (i = 0; i < Feld.length; i++)
                System.out.print(Feldx[i].key + ", ");
            return;
        }
        for (i = 0; i < bis; i++)
            System.out.print(Feld[i].key + ", ");
        System.out.println();
        for (i = from; i < Feld.length; i++)
            System.out.print(Feld[i].key + ", ");
        System.out.println();
        for (i = 0; i < bis; i++)
            System.out.print(Feldx[i].key + ", ");
    }

    public static void Ausgabe(DataSet[] Feld, int from1, int bis1) {
        // from1 and bis1 are inclusive. A span of up to 100 is printed whole; a longer one prints
        // the first 100 from from1 and then bis1-100 through bis1, e.g. 0 and 300 give 0-99 and
        // 200-300.
        int hoechstens = 100, fromauf = bis1 - hoechstens;
        if (hoechstens >= bis1 - from1) {
            for (int i = from1; i <= bis1; i++)
                System.out.print(Feld[i].key + ", ");
            return;
        }

        for (int i = from1; i < hoechstens + from1; i++)
            System.out.print(Feld[i].key + ", ");
        System.out.println();
        for (int i = fromauf; i <= bis1; i++)
            System.out.print(Feld[i].key + ", ");
        return;
    }

    /**
     * Prints the verdict and elapsed milliseconds and returns Richtig unchanged, so a call can
     * serve directly as a condition.
     */
    public static boolean Ergebnis(boolean Richtig, long Zeit) {

        if (Richtig) System.out.print("Kein Fehler gefunden");
        else System.out.print("Fehler gefunden");
        System.out.println(", Zeit = " + Zeit + " ms");
        return Richtig;
    }

    public static boolean Ergebnis(String Sort, boolean Richtig, long Zeit) {
        // Reads Feld.length, so Feld must already have been generated.
        System.out.print(Sort + ": " + Feld.length + " Elemente! ");
        if (Richtig) System.out.print("Kein Fehler gefunden");
        else System.out.print("Fehler gefunden");
        System.out.println(", Zeit = " + Zeit + " ms");
        return Richtig;
    }
}

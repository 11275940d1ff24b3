package calneTo;

import java.util.Random;

/**
 * Diese Klasse erzeugt ein unsortiertes Feld mit Keys und sortiert es durch
 * Mischen von Läufen über mehrere Mischfelder.
 */
public class Merge
{

    DataSet[] Feld;
    DataSet[] Feldx;
    CMix From1, From2;
    CMix To1, To2;
    CMix ToTo;

    public Merge()
    {
    }

    /**
     * ** Erzeugt ein RandomFeld
     *
     * @param len Feldlänge
     * @param copy ob zusätzlich eine Kopie in Feldx angelegt wird
     * @return Erzeugtes Feld
     */
    public DataSet[] GenFeld(int len, boolean copy)
    {
        // An existing Feld is reused and len then sets only the key range. New entries get keys in
        // 0 to 0.2*len - 1, so len must be at least 5. Reused entries get keys in 0 to len/100 -
        // 1, so len must then be at least 100, because nextInt throws on a bound of 0.
        if (Feld == null)
        {
            Feld = new DataSet[len];
        }
        if (copy)
        {
            Feldx = new DataSet[Feld.length];
        }
        Random rand = new Random(32123 * System.currentTimeMillis());
        for (int i = 0; i < Feld.length; i++)
        {
            if (Feld[i] == null)
            {
                Feld[i] = new DataSet(rand.nextInt((int) (len * 0.2)));
            }
            else
            {
                Feld[i].key = rand.nextInt(len / 100);
            }
            if (copy)
            {
                Feldx[i] = new DataSet(Feld[i].key);
            }
        }
        return Feld;
    }

    /**
     * * Testet ob das Feld sortiert ist!
     *
     * @return Anzahl der Stellen, an denen ein Element größer als sein
     * Nachfolger ist (0 bei sortiertem Feld)
     */
    int TestFeld()
    {
        int count = 0;
        for (int i = 1; i < Feld.length; i++)
        {
            if (Feld[i - 1].key > Feld[i].key)
            {
                count++;
            }
        }
        return count;
    }

/*******************************************************************************
    Mischsort
*******************************************************************************/
    boolean MixSort()
    {
        // From1 starts full (ende = length) and the other buffers start empty. After each pass,
        // sources and targets swap and their indices are reset.
        From1 = new CMix(Feld.length, Feld.length);
        System.arraycopy(Feld, 0, From1.Feld, 0, Feld.length);
        From2 = new CMix(Feld.length, 0);
        To1 = new CMix(Feld.length, 0);
        To2 = new CMix(Feld.length, 0);
        while (!MischeAlleLaeufe())
        {
            ToTo = From1;
            From1 = To1;
            To1 = ToTo;
            From1.Index = 0;
            To1.Index = 0;
            To1.ende = 0;
            ToTo = From2;
            From2 = To2;
            To2 = ToTo;
            From2.Index = 0;
            To2.Index = 0;
            To2.ende = 0;
        }
        // The pass that finishes leaves one target empty, and the sorted data is in the other.
        if (To1.ende == 0)
        {
            Feld = To2.Feld;
        }
        else
        {
            Feld = To1.Feld;
        }
        return true;
    }

    /**
     * Mischt alle Läufe aus From1 und From2 abwechselnd nach To1 und To2.
     *
     * @return true, wenn alles in einem einzigen Zielfeld gelandet ist
     */
    boolean MischeAlleLaeufe()
    {
        while (!From1.Ende() && !From2.Ende())
        {
            Mische2Laeufe(To1);
            ToTo = To1;
            To1 = To2;
            To2 = ToTo;
        }
        while (!From1.Ende())
        {
            KopierLauf(From1);
            ToTo = To1;
            To1 = To2;
            To2 = ToTo;
        }
        while (!From2.Ende())
        {
            KopierLauf(From2);
            ToTo = To1;
            To1 = To2;
            To2 = ToTo;
        }
        if (To1.ende == 0 || To2.ende == 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Mischt je einen Lauf aus From1 und From2 nach To1; der Rest des anderen
     * Laufs wird danach angehängt.
     *
     * @param To1 Zielfeld
     */
    void Mische2Laeufe(CMix To1)
    {

        while (true)
        {
            if (From1.key() < From2.key())
            {
                To1.CopyFrom(From1);
                if (From1.Ende() || From1.key() < To1.Feld[To1.Index - 1].key)
                {
                    KopierLauf(From2);
                    return;
                }
            }
            else
            {
                To1.CopyFrom(From2);
                if (From2.Ende() || From2.key() < To1.Feld[To1.Index - 1].key)
                {
                    KopierLauf(From1);
                    return;
                }
            }
        }
    }

/*******************************************************************************
    Kopiere lauf.
*******************************************************************************/
    void KopierLauf(CMix From)
    {
        do
        {
            if (From.Ende())
            {
                return;
            }
            To1.CopyFrom(From);

        } while (!From.Ende() && From.key() >= To1.Feld[To1.Index - 1].key);
    }

/*******************************************************************************
    Mischsort Sub Klassen
*******************************************************************************/
    class CMix
    {

        int length;
        int ende;
        DataSet[] Feld;
        int Index;

        CMix(int len, int ends)
        {
            Feld = new DataSet[len];
            length = len;
            ende = ends;
            Index = 0;
        }

        boolean Ende()
        {
            if (Index >= length)
            {
                return true;
            }
            if (Index >= ende)
            {
                return true;
            }
            return false;
        }

        int key()
        {
            return Feld[Index].key;
        }

        void CopyFrom(CMix From)
        {
            Feld[Index++] = From.Feld[From.Index++];
            // The write count grows with Index, so entries copied into a target buffer count as
            // data when that buffer later becomes a source.
            ende = Math.max(Index, ende);
            From.ende = Math.max(From.Index, From.ende);
        }
    }
}

/*
 * Orders DataSet objects ascending by their key field.
 */
package calneTo;

import java.util.Comparator;

/**
 * Comparator zum Vevergleich von DataSets
 */
class Vergleich implements Comparator<DataSet> {

    public Vergleich() {
    }


    @Override
    public int compare(DataSet o1, DataSet o2) {
        // The result is negative when o1's key is smaller; for example, 3 - 7 gives -4.
        return o1.key - o2.key;
    }

}

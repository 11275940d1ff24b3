package calneTo;

/**
 * Listenelement fuer das N-Wege-Mischen.
 */
class CMixN extends DataSet {
    /**
     * Next element; null ends the list.
     */
    CMixN next;

    CMixN(int key, CMixN n) {
        super(key);
        next = n;
    }
}

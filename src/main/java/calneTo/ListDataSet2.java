/*
 * A keyed record turned into a doubly linked list node with forward and backward links and an
 * attached RefObjekt; each setter returns the link it stored, so calls such as
 * a.setNext(b).setPrev(a) can be chained.
 */
package calneTo;

class ListDataSet2 extends HashDatensatz {
    public RefObjekt objekt = null;

    /** Zeiger auf naechsten Daten-Satz
     */
    private ListDataSet2 next = null;
    /** Zeiger auf vorigen / voran gehenden Daten-Satz
     */
    private ListDataSet2 prev = null;

    public ListDataSet2(int key) {
        super(key);
    }

    public ListDataSet2 setNext(ListDataSet2 nxt) {
        next = nxt;
        return next;
    }

    public ListDataSet2 setPrev(ListDataSet2 prv) {
        prev = prv;
        return prev;
    }

    public ListDataSet2 getPrev() {
        return prev;
    }

    public ListDataSet2 getNext() {
        return next;
    }

    /**
     * Sets both links directly and does not touch the neighbours, so their back links must be set
     * separately.
     */
    public ListDataSet2(int key, ListDataSet2 nxt, ListDataSet2 prv) {
        super(key);
        next = nxt;
        prev = prv;
    }
}

/*
 * Index tree entry holding a search text, the page it was found on and the offset there, numbered
 * by a counter shared across all instances; the tree shows each entry as its number and text.
 */
package calneTo;

import javax.swing.tree.DefaultMutableTreeNode;

class IndexNode extends DefaultMutableTreeNode {
    private static final long serialVersionUID = 1L;
    IndexNode(String t, Node n, int i) {
        Text = t;
        node = n;
        from = i;
        counter = ++internalCounter;
    }

    public String toString() {
        return counter + ": " + Text;
    }

    public String getText() {
        return Text;
    }

    public int getFrom() {
        return from;
    }

    public Node getNode() {
        return node;
    }

    public int getCounter() {
        return counter;
    }

    public void reset() {
        internalCounter = 0;
        counter = 0;
    }

    private static int internalCounter = 0;
    private String Text = "";
    private Node node = null;
    private int counter = 0;
    int from = -1;
}

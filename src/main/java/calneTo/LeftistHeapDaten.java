/*
 * A leftist heap node holding a key, ordered so the smallest key sits at the root. Inserting and
 * deleting both reduce to merge. Merging recurses down the right spine and swaps children wherever
 * the left subtree's npl would fall below the right's. One static size counter is shared by every
 * node.
 */
package calneTo;

class LeftistHeapDaten extends SuchDaten
 	implements java.lang.Comparable<DataSet>
{
 	public int compareTo(DataSet o1) { return key - o1.key; }
	public LeftistHeapDaten(int i) { super(i); }
	
	/**
	 * Static, so there is one count for all nodes rather than one per subtree.
	 */
	private static int size= 1;
	public int size() { return size; } 
	public void setSize(int n) {  size= n;  }
	
	/**
	 * A new node starts with npl 0 as a single leaf.
	 */
	private int npl= 0;
	public int npl() { return npl; } 
	public void setNpl(int n) { npl= n; };

	/**
	 * An empty side returns the other heap unchanged. Otherwise the root with the smaller key
	 * leads; on equal keys the else branch puts rechts first. For keys 5 and 3, merge1 runs with
	 * the 3-node first.
	 */
	private static LeftistHeapDaten merge(Graphik graphik, LeftistHeapDaten links, LeftistHeapDaten rechts) {
		if (links==null) return rechts;
		if (rechts==null) return links;
	    graphik.loescheText("Leftist Heap: Vergleiche Schluessel "+links.key+" mit Schluessel "+rechts.key+"!");
	    graphik.highliteBBaum(links.obj, rechts.obj, 1000);
		if (links.key < rechts.key ) return merge1(graphik, links, rechts);
		else return merge1(graphik, rechts, links);
	}

	/**
	 * Requires links to have the smaller or equal key. With no left child, the other heap becomes
	 * the left child and npl stays 0. Otherwise the heap is merged into the right subtree, which
	 * afterwards is never null.
	 */
	private static LeftistHeapDaten merge1(Graphik graphik, LeftistHeapDaten links, LeftistHeapDaten rechts) {
	    graphik.loescheText("Leftist Heap: Vergleiche Schluessel "+links.key+" mit Schluessel "+rechts.key+"!");
	    graphik.highliteBBaum(links.obj, rechts.obj, 1000);
		if (links.links==null) { links.links= rechts; 
	    	// Draws from the static root, which during an insert still points at the old root.
	    	graphik.morphBaum(LeftistHeap.wurzel, LeftistHeap.wurzel); graphik.zeicheBaum(LeftistHeap.wurzel); graphik.reinitBaum(LeftistHeap.wurzel);
	    }
		else {
			links.rechts= merge(graphik, (LeftistHeapDaten) links.rechts, rechts);
			// Keeps the left npl at least the right one. For example, left npl 0 and right npl 1
			// swap, and npl then becomes 0+1 = 1.
			if (((LeftistHeapDaten)links.links).npl < ((LeftistHeapDaten)links.rechts).npl) {
				SuchDaten swap= links.links; links.links= links.rechts; links.rechts= swap;
		    	graphik.morphBaum(LeftistHeap.wurzel, LeftistHeap.wurzel); graphik.zeicheBaum(LeftistHeap.wurzel); graphik.reinitBaum(LeftistHeap.wurzel);
			}
			links.setNpl(((LeftistHeapDaten)links.rechts).npl()+1);
		}
		return links;
	}

	/**
	 * Counts first, then merges a new one-node heap with this heap and returns the new root.
	 */
	LeftistHeapDaten LeftistHeapEinfuegen(Graphik graphik, int key) { size++; 
	    graphik.loescheText("Leftist Heap: Schluessel "+key+" einfuegen!");
		return merge(graphik, new LeftistHeapDaten(key), this); } 
	/**
	 * Drops this root by merging its two subtrees, and returns null when both are empty.
	 */
	LeftistHeapDaten LeftistHeapLoeschen(Graphik graphik) {  size--; graphik.loescheText("Leftist Heap: Kleinsten Knoten entfernt!");
		return merge(graphik, (LeftistHeapDaten)links, (LeftistHeapDaten)rechts); }
}

/*
 * Binary search tree nodes whose insert, search and delete steps are animated through Graphik.
 * Plain insertion sends keys equal to a node's key left; the weighted variant alternates sides per
 * node via balanced, swapping the node key with the incoming one when needed. Deletion replaces a
 * node with two children by its in-order predecessor, which the recursive search stores in the
 * static tauschKnoten for the caller to relink. Delete methods return the new subtree root, which
 * callers must store.
 */
package calneTo;

public class SuchDaten implements Comparable <DataSet> {
	DrawObject obj = null;

	public int compareTo(DataSet o1) {
		return key - o1.key;
	}

	public SuchDaten(int i) {
		key = i;
	}

  	int key = 0;
  	boolean tested = false;
   	boolean balanced = true;
   	SuchDaten links = null;
   	SuchDaten rechts = null;

	/**
	 * Returns the newly created leaf, not the root; duplicates go left.
	 */
	SuchDaten einfuegen(Graphik graphik, int i)
   	{
		if (graphik != null)
		{
		   graphik.loescheText("Bin\u2030rer Suchbaum: Einfuegen Schluessel " + i + "!");
		   graphik.moverBBaum(obj);
		   graphik.loescheText("Bin\u2030rer Suchbaum: Vergleich " + i + " mit Knoten-Schluessel " + key + "!");
		   graphik.highliteBBaum(obj, 500);
		}
		if (i <= key) {
		  if (links != null)
		     return links.einfuegen(graphik, i);
		  else
		  {
			   if (graphik != null)
			   {
				   graphik.loescheText("Bin\u2030rer Suchbaum: Einfuegestelle links gefunden!");
				   graphik.moverBBaum(obj, -30, 30);
			   }
		     links = new SuchDaten(i);
		     return links;
		  }
		} else 
		{
		  if (rechts != null)
		     return rechts.einfuegen(graphik, i);
		  else
		  {
			   if (graphik != null)
			   {
				   graphik.loescheText("Binaerer Suchbaum: Einfuegestelle rechts gefunden!");
				   graphik.moverBBaum(obj, 30, 30);
			   }
				rechts = new SuchDaten(i);
		     return rechts;
		  }
		}
   	}

	/**
	 * balanced true sends the next key left and false sends it right, and each pass flips it. A
	 * key equal to the node key simply follows that alternation. Returns the new leaf.
	 */
	SuchDaten einfuegenWeighted(Graphik graphik, int i)
   	{
		if (graphik != null)
		{
		   graphik.loescheText("Binaerer gewichteter Suchbaum: Einfuegen Schluessel " + i + "!");
		   graphik.moverBBaum(obj);
		   graphik.loescheText("Bin\u2030rer Suchbaum: Vergleich " + i + " mit Knoten-Schluessel " + key + "!");
		   graphik.highliteBBaum(obj, 500);
		}
		if (i == key)
		{
			balanced = !balanced;
			if (!balanced)
				return einfuegenWeightedLinks(graphik, i);
			else
				return einfuegenWeightedRechts(graphik, i);
		}
		// Swaps the incoming key with the node key so that the key going down keeps left < key <
		// right order. That is safe only while the subtree on the incoming key's side is empty;
		// otherwise balanced is flipped, so the key goes down its own side unswapped.
		if ((i < key && !balanced && links != null)  |   (i > key && balanced && rechts != null))
			balanced = !balanced;
		// Example: node 10 with balanced true and no right child, receiving 15, becomes 15 and
		// sends 10 left.
		if ((i < key && !balanced)  |   (i > key && balanced))
		{
			int k = key;
			key = i;
			i = k;
		}
		if (balanced)
		{
			balanced = false;
			return einfuegenWeightedLinks(graphik, i);
		}
		else
		{
			balanced = true;
			return einfuegenWeightedRechts(graphik, i);
		}
				
	}

	SuchDaten einfuegenWeightedLinks(Graphik graphik, int i) 
   	{
			balanced = false;
		  if (links != null)
		     return links.einfuegenWeighted(graphik, i);
		  else
		  {
			   if (graphik != null)
			   {
				   graphik.loescheText("Bin\u2030Binaerer gewichteter Suchbaum: Einfuegestelle links gefunden!");
				   graphik.moverBBaum(obj, -30, 30);
			   }
		     links = new SuchDaten(i);
		     return links;
		  }
   	}
   
	SuchDaten einfuegenWeightedRechts(Graphik graphik, int i) 
   	{
		  if (rechts != null)
		     return rechts.einfuegenWeighted(graphik, i);
		  else
		  {
			   if (graphik != null)
			   {
				   graphik.loescheText("Bin\u2030Binaerer gewichteter Suchbaum: Einfuegestelle rechts gefunden!");
				   graphik.moverBBaum(obj, 30, 30);
			   }
				rechts = new SuchDaten(i);
		     return rechts;
		  }
   	}

   	/**
   	 * graphik is used without a null check, so it must be set. Returns the first node with key i
   	 * on the path, or null.
   	 */
   	SuchDaten suchen(Graphik graphik, int i)
  	{
	   graphik.loescheText("Bin\u2030rer Suchbaum: Vergleiche mit Schluessel " + i + "!");
	   graphik.highliteBBaum(obj, 500);
	   if (i == key) {
		   graphik.loescheText("Bin\u2030rer Suchbaum: Schluessel " + i + " gefunden!");
		   graphik.highliteBBaumColor(obj, 4, 500);
		   return this;
	   } else
	   {
		  if (i <= key)
		  {
			  if (links != null)
				  return links.suchen(graphik, i);
			  else
				  return null;
		  }
	    	else
	    	{
    			if (rechts != null)
		    		return rechts.suchen(graphik, i);
	    		else
	    			return null;
	    	}
	   }
  	}

   	/**
   	 * Returns the first match; the recursive calls only highlight further matches.
   	 */
   	SuchDaten sucheAlle (Graphik graphik, int i)
  	{
  		graphik.loescheText("Bin\u2030rer Suchbaum: Vergleiche mit Schluessel " + i + "!");
  		graphik.highliteBBaum(obj, 500);
   		if (i == key) {
   			graphik.loescheText("Bin\u2030rer Suchbaum: Schluessel " + i + " gefunden!");
   			graphik.highliteBBaumColor(obj, 4, 500);
   			// Rotations can move duplicates to either side, so both subtrees are searched after a hit.
   			if (links != null)
   				links.sucheAlle(graphik, i);
   			if (rechts != null)
   				rechts.sucheAlle(graphik, i);
   			return this;
   		} else
   		{
   			if (i < key)
   			{
   				if (links != null)
   					return links.sucheAlle(graphik, i);
   				else
   					return null;
   			}
   			else
   			{
   				if (rechts != null)
   					return rechts.sucheAlle(graphik, i);
	    		else
	    			return null;
	    	}
   		}
  	}

   	/**
   	 * Clears the shared tauschKnoten; the result is the new subtree root, which is null or the
   	 * predecessor if this node itself is removed.
   	 */
   	SuchDaten entferne(Graphik graphik, int k)
   	{
	   if (graphik != null)
	   {
		   graphik.loescheText("AVL-Suchbaum: Entferne Schluessel " + k + "!");
	   }
   		tauschKnoten = null;
	   return entferne2(graphik, k, null);
	}

	/**
	 * Shared across all trees: counts removed keys and searches ending at a missing child.
	 */
	static int geloescht = 0;
	static int nichtGefunden = 0;
	
	/**
	 * Predecessor found by the current deletion; static, so deletions must not run concurrently.
	 */
	static SuchDaten tauschKnoten = null;
  	
  /**
   * With k1 null it searches for k; with k1 set it walks right to the rightmost node, stores it in
   * tauschKnoten and returns its left child to unlink it.
   */
  SuchDaten entferne(Graphik graphik, int k, SuchDaten k1)
   	{
 		if (k1 == null)
 		{
	  		if (graphik != null) {
	  			graphik.moverBBaum(obj);
	  			graphik.loescheText("Suchbaum: Vergleiche mit Schluessel " + k + "");
	  			graphik.highliteBBaum(obj, 500);
	  		}
	 		if (k == key)
	 		{
	  			geloescht++;
	 			if (links == null)
	 			{
	 				return rechts;
	 			}
	 			else
	 				if (rechts == null)
	 				{
	 					return links;
	 				}
	 				else
	 				{
	 					links = links.entferne(graphik, k, this);
	 				   	tauschKnoten.links = links;
	 				   	tauschKnoten.rechts = rechts;
	 				   	return tauschKnoten;
	 				}
	 		} else
	 		{
	 			if (k < key)
	 			{
	 	  			graphik.moverBBaum(obj);
	 				if (links == null)
	 				{
	 					nichtGefunden++;
	 					return this;
	 				}
	 				links = links.entferne(graphik, k, k1);
	 				return this;
	 			}
	 			else
	 			{
	 	  			graphik.moverBBaum(obj);
	 				if (rechts == null)
	 				{
	 					nichtGefunden++;
	 					return this;
	 				}
	 				rechts = rechts.entferne(graphik, k, k1);
	 				return this;
	 			}
	 		}
 		}
 		else
 		{
 	   		if (graphik != null) {
 	   			graphik.loescheText("Suchbaum: Suche Tauschschluessel!");
 	   			graphik.highliteBBaum(obj, 500);
 	   		}
 	   		if (rechts != null)
 	   		{
 	   			rechts = rechts.entferne(graphik, k, k1);
 	   			return this;
 	   		}
 	   		else
 	   		{
 	   			tauschKnoten = this;	 	    	   	
				graphik.highliteBBaum(obj, 500);
 	   			return links;
 	   		}
 		}
 	  	}
  	
  	SuchDaten entferne2(Graphik graphik, int k, SuchDaten k1)
  	{
  		if (graphik != null) {
  			graphik.moverBBaum(obj);
  			graphik.loescheText("Suchbaum 2: Vergleiche mit Schluessel " + k + "");
  			graphik.highliteBBaum(obj, 500);
  		}

  		if (k == key)
  		{
  			geloescht++;
  			if (links == null)
  			{
  				return rechts;
  			}
  			else
  				if (rechts == null)
  				{
  					return links;
  				}
  				else
  				{
  					// tauschKnoten2 must run before tauschKnoten is read, since it sets it.
  					// Deleting 50 whose left child 30 has right child 40 without right child makes
  					// 40 the root, with 30 left of it.
  					links = links.tauschKnoten2(graphik);
  				   	tauschKnoten.links = links;
  				   	tauschKnoten.rechts = rechts;
  				   	return tauschKnoten;
  				}
  		} else
  		{
  			if (k < key)
  			{
  	  			// Unchecked graphik call: continuing the search needs a non-null Graphik.
  	  			graphik.moverBBaum(obj);
  				if (links == null)
  				{
  					nichtGefunden++;
  					return this;
  				}
  				links = links.entferne2(graphik, k, k1);
  				return this;
  			}
  			else
  			{
  	  			graphik.moverBBaum(obj);
  				if (rechts == null)
  				{
  					nichtGefunden++;
  					return this;
  				}
  				rechts = rechts.entferne2(graphik, k, k1);
  				return this;
  			}
  		}
  	}
  	
  	/**
  	 * Returns this subtree without its largest node, whose left child takes its place, and records
  	 * that node in tauschKnoten.
  	 */
  	SuchDaten tauschKnoten2(Graphik graphik)
  	{
	   if (graphik != null) {
		   graphik.loescheText("Suchbaum 2: Suche Tauschschluessel!");
		   graphik.highliteBBaum(obj, 500);
	   }
	   if (rechts != null)
	   {
	   		rechts = rechts.tauschKnoten2(graphik);
	   		return this;
	   }
	   else
	   {
	   		tauschKnoten = this;	 	    	   	
		graphik.highliteBBaum(obj, 500);
	   		return links;
	   }
  	}
}

/*
 * Implements a B-tree node whose operations also step a Graphik animation, with each Graphik call
 * skipped when it is null. A node keeps size ascending keys and size+1 child references in arrays
 * sized from the static SIZE, and refs[0] being null marks a leaf. Insertion descends by
 * findeReferenz, and a full child is split only after inserting into it fails, after which the
 * parent repeats the descent. Deletion replaces an inner key by its in-order successor taken from
 * a leaf, and nullKnoten repairs each emptied child on the way back up.
 */
package calneTo;

// Klasse zum Simulieren eines B-Suchbaumes
class SuchBDatenAllg  implements Comparable<Object> {

	/**
	 * Maximum keys per node; static and not final, and init reads it, so each node gets arrays of
	 * the value current at its construction.
	 */
	public static int SIZE=6;

        int[] keys = new int[3];                          // Schluessel des Knotens
        /**
         * refs[j] leads to keys up to keys[j] and refs[size] to keys above the last one; init
         * replaces this with SIZE + 1 slots.
         */
        SuchBDatenAllg[] refs = new SuchBDatenAllg[4];    // Referenzen des Knotens
	DrawObject [] objs = new DrawObject[3];
	DrawObject obj = null;
	Graphik graphik = null;
	boolean tested = false;
	int balance = 0;

   public int compareTo(Object o1) {
      return keys[0] - ((DataSet)o1).key;
   }
   
	void init ()
	{
		objs = new DrawObject [SIZE];
		for (int i = 0; i < SIZE; i++)
			objs[i] = null;

		keys = new int[SIZE];
		for (int i = 0; i < SIZE; i++)
			keys[i] = 0;

		refs = new SuchBDatenAllg[SIZE + 1];
		for (int i = 0; i <= SIZE; i++)
			refs[i] = null;
	}
    
   public SuchBDatenAllg(Graphik graphik, int i, SuchBDatenAllg ref1, SuchBDatenAllg ref2) {
	   
	   init();
      keys[0] = i;
      size = 1;
      refs[0] = ref1;
      refs[1] = ref2;
		this.graphik = graphik;
   }

	/**
	 * Takes the upper half of the full node ref. With SIZE 6, mitte is 3: keys[4], keys[5] and
	 * refs[4..6] move here, ref keeps keys[0..2], and keys[3] is left for the caller to lift into
	 * the parent.
	 */
	public SuchBDatenAllg(Graphik graphik, SuchBDatenAllg ref) {
		init();
		int mitte = SIZE / 2;
		if (SIZE == 2)
			size = 0;	// nothing lies above the middle key
		else
			size = SIZE - mitte - 1;
		for (int i = mitte + 1; i < SIZE; i++) {
			keys[i - mitte - 1] = ref.keys[i]; 
			refs[i - mitte - 1] = ref.refs[i]; 
			ref.refs[i] = null;
		}
		refs[SIZE - mitte - 1] = ref.refs[SIZE];
		ref.size = mitte;
		this.graphik = graphik;
	}
    
   int size = 0;
   
   boolean istBlatt()
   {
      if (refs[0] == null)
	return true;
      else
	 return false;
   }
	
   public boolean einfuegenX (Graphik graphik, int i)
   {
      this.graphik = graphik;
      if (graphik != null)
	graphik.initMover(i);
      return einfuegen (graphik, i);
   }
	
   /**
    * Returns false when the target node is full, letting the parent split it and retry. A failed
    * child insert splits that child here and repeats the descent from this node, which then routes
    * the key into one of the halves; if this node is full as well, the failure passes upward.
    */
   public boolean einfuegen (Graphik graphik, int i)
   {
      if (graphik != null) {
	 graphik.loescheText("Einfuegen in B-Suchbaum("+SIZE+"): Vergleiche Schluessel "+i+" mit Knoten"); 
	 graphik.moverBBaum(objs[0]);
	 graphik.highliteBBaum(objs, 1000);
      }
      if (istBlatt()) {
	 if (size >= SIZE)
	    return false;
	 else {
	    inBlatteinfuegen(i);
	    return true;
	 }
      } else {
	 int index = findeReferenz(i);
	 if (refs[index].einfuegen(graphik, i))
	    return true;
	 else
	    if (size >= SIZE)
	       return false;
	    else {
	       spalteKnoten(index);
	       return einfuegen(graphik, i);
	    }
      }
   }
    
   void spalteKnoten(int index)
   {
      // Median of the full child; it moves up here with the new right half as its right child.
      int keys = refs[index].keys[SIZE / 2];
      SuchBDatenAllg neu = new SuchBDatenAllg(graphik, refs[index]);
      inKnoteneinfuegen(keys, neu);
   }
    
   /**
    * Picks the first key not smaller than key, so equal keys go left, or size when key exceeds
    * all; -1 for an empty node. With keys 10 and 20, key 20 gives 1 and 25 gives 2.
    */
   public int findeReferenz (int key)
   {
      if (size == 0)
	return -1;
      for (int i = 0; i < size; i++)
	 if (key <= keys[i])
	    return i;
      return size;
   }
    
   public int findeReferenzx (int key)
   {
      if (size == 0)
	 return -1;
      if (key <= keys[0])
	 return 0;
      if (size >= 2  &&  key <= keys[1])
	 return 1;
      if (size >= 3  &&  key <= keys[2])
	 return 2;
      return size;
   }
    
   /**
    * Shifts larger keys right from the end; the strict test puts a new key before equal ones, and
    * callers must ensure size < SIZE. Inserting 7 into 5, 9 moves 9 to slot 2 and writes 7 into
    * slot 1.
    */
   private void inBlatteinfuegen(int keys) 	// Einfuegen in abnehmender Reihenfolge
   {
      int i = size - 1;
		if (graphik != null)
			graphik.moverBBaum(objs[0], 0, 0);
      while (i >= 0) 
      {
	 if (keys > this.keys[i]) 
	 {
	    this.keys[i + 1] = keys;
	    break;
	 } else 
	 {
	    this.keys[i + 1] = this.keys[i];
	    --i;
	 }
      }
      if (i < 0)
	this.keys[0] = keys;
      ++size;
   }

   public void anhaengen (int keys, SuchBDatenAllg ref) 	// haengt nur an
   {
      this.keys[size] = keys;
      this.refs[size + 1] = ref;
      size++;
   }

   /**
    * Puts keys at wo with ref as its left child; silently ignored when the node is full.
    */
   public void einfuegen (int wo, int keys, SuchBDatenAllg ref) 	// Einfuegen in abnehmender Reihenfolge
   {
      if (size >= SIZE)
	 return;
      
      this.refs[size + 1] = this.refs[size];
      if (size > 0) {
	 for(int i = size - 1; i >= wo; --i) 
	 {
	    this.keys[i + 1] = this.keys[i];
	    this.refs[i + 1] = this.refs[i];
	 }
      }
      this.keys[wo] = keys;
      this.refs[wo] = ref;
      size++;
   }

   /**
    * Here ref becomes the right child. With key 10 and references A, B, inserting 5 at 0 with R
    * gives keys 5, 10 and references A, R, B.
    */
   public void einfuegenR (int wo, int keys, SuchBDatenAllg ref) 	// Einfuegen in abnehmender Reihenfolge
   {
      if (size >= SIZE)
	 return;
      
      this.refs[size + 1] = this.refs[size];
      for(int i = size - 1; i >= wo; --i) 
      {
	 this.keys[i + 1] = this.keys[i];
	 this.refs[i + 1] = this.refs[i];
      }
      this.keys[wo] = keys;
      this.refs[wo + 1] = ref;
      size++;
   }

   /**
    * Drops key i and its left reference refs[i]; returns 0 for i out of range. With keys 10, 20,
    * 30 and references A, B, C, D, removing index 1 leaves 10, 30 and A, C, D.
    */
   public int entferne (int i) 
   {
      if (i >= size)
	 return 0;
      int keys = this.keys[i];
      for(int ii = i + 1; ii < size; ii++) 
      {
	 this.keys[ii - 1] = this.keys[ii];
	 this.refs[ii - 1] = this.refs[ii];
      }
      this.refs[size - 1] = this.refs[size];
      this.refs[size] = null;
      --size;
      return keys;
   }
    
   public int abhaengen () 
   {
      int keys = this.keys[size - 1];
      this.refs[size] = null;
      --size;
      return keys;
   }

   /**
    * Like inBlatteinfuegen, but the reference right of each moved key moves with it and ref lands
    * right of the new key.
    */
   private void inKnoteneinfuegen(int keys, SuchBDatenAllg ref) 	// Einfuegen in abnehmender Reihenfolge
   {
	   if (graphik != null)
			graphik.moverBBaum(objs[0], 0, 0);
      int i = size - 1;
      while (i >= 0) 
      {
	 if (keys > this.keys[i]) 
	 {
	    this.keys[i + 1] = keys;
	    refs[i + 2] = ref;
	    break;
	 } else 
	 {
	    this.keys[i + 1] = this.keys[i];
	    refs[i + 2] = refs[i + 1];
	    --i;
	 }
      }
      if (i < 0) 
      {
	 this.keys[0] = keys;
	 refs[1] = ref;
      }
      ++size;
   }
    
   /**
    * Repairs the tree after child next lost its last key; i is the separator index next to it. If
    * this node and a sibling both have one key, they merge and this node becomes empty for its own
    * parent to repair. Otherwise a sibling with more than one key lends one through the separator,
    * or a one-key sibling absorbs the separator and next's only child.
    */
   private SuchBDatenAllg nullKnoten(Graphik graphik, int i, SuchBDatenAllg next)
   {
      if (next.size > 0)
	 return null;
      if (size == 1  &&  refs[0].size == 1) {
	 // linker Nachbar mit 1 Element
	 if (graphik != null) graphik.loescheText("links = "+refs[0].keys[0]);
	 if (graphik != null) graphik.highliteBBaum(refs[0].objs[0], 2000);
	 refs[0].anhaengen(keys[0], refs[1].refs[0]);
	 refs[1] = null;
	 --size;
      } else
	 if (size == 1  &&  refs[1].size == 1) {
	    // rechter Nachbar mit 1 Element
	    if (graphik != null) graphik.loescheText("rechts = "+refs[1].keys[0]);
	    if (graphik != null) graphik.highliteBBaum(refs[0].objs[1], 2000);
	    refs[1].einfuegen(0, keys[0], refs[0].refs[0]);
	    refs[0] = refs[1];
	    refs[1] = null;
	    --size;
	 } else
	    if (refs[i].size > 1) {
	       // linker Nachbar mit mindestens 2 Elementen
	       if (graphik != null) graphik.loescheText("links = "+refs[i].keys[0]);
	       if (graphik != null) graphik.highliteBBaum(refs[i].objs[0], 2000);
	       // The separator moves to the front of next with the sibling's rightmost child, and the
	       // sibling's largest key replaces it.
	       next.einfuegen(0, keys[i], refs[i].refs[refs[i].size]);
	       keys[i] = refs[i].abhaengen();
	    } else
	       if (refs[i + 1].size > 1) {
		  // rechter Nachbar mit mindestens 2 Elementen
		   if (graphik != null) graphik.loescheText("links = "+refs[i + 1].keys[0]);
		   if (graphik != null) graphik.highliteBBaum(refs[i + 1].objs[0], 2000);
		  next.einfuegenR(0, keys[i], refs[i + 1].refs[0]);
		  keys[i] = refs[i + 1].entferne(0);
	       } else
		  if (refs[i + 1].size == 0) {
		     // linker Nachbar mit nur einem Element
		     if (graphik != null) graphik.loescheText("links unten = "+refs[i + 1].keys[0] + ", keys[i] = " + keys[i]);
			if (graphik != null) graphik.highliteBBaum(refs[i + 1].objs[0], 2000);
		     // entferne(i) also drops refs[i], so the merged node is written back into the slot
		     // next moved into.
		     SuchBDatenAllg links = refs[i];
		     links.anhaengen(keys[i], next.refs[0]);
		     entferne(i);
		     refs[i] = links;
		  } else
		     if (refs[i].size == 0)
		  {
		     // rechter Nachbar mit nur einem Element
		     if (graphik != null) graphik.loescheText("recht unten = "+refs[i + 1].keys[0]);
		     if (graphik != null) graphik.highliteBBaum(refs[i + 1].objs[0], 2000);
		     refs[i + 1].einfuegen(0, keys[i], refs[i].refs[0]);
		     entferne(i);
		  }
      return null;
   }
    
   public SuchBDatenAllg entfernen (Graphik graphik, int i) 
   {
      this.graphik = graphik;
		if (graphik != null)
			graphik.initMover(i, 0);
      return entfernen (graphik, i, 0, null);
   }

   /**
    * With quelle null it searches for i; a hit in an inner node descends right with quelle and
    * index naming the hit. In that mode it follows refs[0] to a leaf and copies its smallest key,
    * the in-order successor, over quelle.keys[index] before removing it. Returns null on every
    * path.
    */
   public SuchBDatenAllg entfernen (Graphik graphik, int i, int index, SuchBDatenAllg quelle) 
   {
      if (graphik != null) {
	 graphik.loescheText("L\u02c6sche in B-Suchbaum("+SIZE+"): Vergleiche Schluessel "+i+" mit Knoten"); 
	 graphik.moverBBaum(objs[0]);
	 graphik.highliteBBaum(objs, 1000);
      }
      if (quelle != null) {
		   if (graphik != null) graphik.highliteBBaum(objs[0], 1000);
	 if (refs[0] == null) {
	    // Blattelement gefunden
	    if (graphik != null) graphik.loescheText("L\u02c6sche in B-Suchbaum("+SIZE+"): Austauschschluessel "+i+" gefunden"); 
	    if (graphik != null) graphik.moveBBaum(objs[0], quelle.objs[index]);
	    quelle.keys[index] = keys[0];
	    entferne(0);
	    return null;
	 } else {
	    // Zwischenelement gefunden
	    refs[0].entfernen(graphik, i, index, quelle);
	    return nullKnoten(graphik, 0, refs[0]);
	 }
      } else {
	 for(int ii = 0; ii < size; ii++) 
	 {
	    if (i == keys[ii]) 
	    {
	       // Knoten wurde gefunden
		   if (graphik != null) graphik.highliteBBaum(objs[ii], 1000);
	       SuchBDatenAllg next = refs[ii + 1];
	       if (next == null)
		 // Austausch innerhalb des Knotens
		  entferne(ii);
	       else {
		  // im Sohnknoten nachsehen
		  next.entfernen(graphik, i, ii, this);
		  return nullKnoten(graphik, ii, next);
	       }
	       return null;
	    } else 		// aufsteigende Suchreihenfolge
	       if (i < keys[ii]) {
		  SuchBDatenAllg next = refs[ii];
		  if (next == null)
		     return null;
		  else {
		     // im Sohnknoten nachsehen
		     next.entfernen(graphik, i, index, quelle);
		     return nullKnoten(graphik, ii, next);
		  }
	       }
	 }
	 SuchBDatenAllg next = refs[size];
	 if (next == null)
	    return null;
	 else {
	    // im Sohnknoten nachsehen
	    next.entfernen(graphik, i, index, quelle);
	    return nullKnoten(graphik, size - 1, next);
	 }
      }
   }

   /**
    * Descends left of the first larger key, or into refs[size]; returns the first node on the path
    * holding i, or null.
    */
   public SuchBDatenAllg suche(Graphik graphik, int i) 
   {
      if (graphik != null) {
	 graphik.loescheText("Such in B-Suchbaum("+SIZE+"): Vergleiche Schluessel "+i+" mit Knoten"); 
	 graphik.highliteBBaum(objs, 1000);
      }
      for(int ii = 0; ii < size; ii++) 
      {
	 if (i < keys[ii]) { 	// aufsteigende Suchreihenfolge
	    SuchBDatenAllg next = refs[ii];
	    if (next == null)
	       return null;
	    else
	       return next.suche(graphik, i);
	 } else 
	    if (i == keys[ii]) {
	       if (graphik != null) graphik.loescheText("Such in B-Suchbaum("+SIZE+"): Schluessel "+i+" gefunden"); 
	       if (graphik != null)
		  graphik.highliteBBaumColor(objs[ii], 4, 4000);
	       return this;
	    }
      }
      SuchBDatenAllg next = refs[size];
      if (next == null)
	 return null;
      else
	 return next.suche(graphik, i);
   }

   public SuchBDatenAllg sucheAlles(Graphik graphik, int i) 
   {
	   if (graphik != null) {
		      graphik.loescheText("Suche alles in B-Suchbaum("+SIZE+"): Vergleiche Schluessel "+i+" mit Knoten"); 
		      graphik.highliteBBaum(objs, 1000);
		   }
	   for(int ii = 0; ii < size; ii++) 
      {
		   SuchBDatenAllg next = refs[ii];
	 if (i < keys[ii]) { 	// aufsteigende Suchreihenfolge
		 if (next == null)
			 return null;
		 else
			 return next.sucheAlles(graphik, i);
	 } else 
		 if (i == keys[ii]) {
			 // next starts as the child left of the first match; each pass searches it and
			 // advances. With keys 5, 7, 7, 9 and i 7, refs[1], refs[2] and refs[3] are searched.
			 for (int j = ii; j < size  &&  keys[j] == i; j++) {
				 if (graphik != null) graphik.loescheText("Suche alles in B-Suchbaum("+SIZE+"): Schluessel "+i+" gefunden"); 
				 if (graphik != null)
					 graphik.highliteBBaumColor(objs[j], 4, 4000);
				 if (next != null)
					 next.sucheAlles(graphik, i);
				 next = refs[j + 1];
			 }
			 if (next != null)
				 next.sucheAlles(graphik, i);
			 return this;
	 }
      }
      
      SuchBDatenAllg next = refs[size];
      if (next == null)
	 return null;
      else
	 return next.sucheAlles(graphik, i);
   }

}

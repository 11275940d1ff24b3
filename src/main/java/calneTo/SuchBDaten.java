/*
 * A node of a 2-3-4 search tree: each node holds up to three int keys and four child links. The
 * class supports insertion, deletion, exact search and a search for all duplicates, and a Graphik
 * can animate each of these. Insertion first splits the root with splitWurzel, then testUndZerlege
 * descends and splits each full child before entering it, so the leaf that hinzufuegen reaches has
 * room. Deletion in entfernen replaces an inner key with its in-order successor, and on the way
 * back up nullKnoten repairs any child left with zero keys. Insertion copies graphik into each
 * node it visits, while deletion and search pass it as a parameter, and each drawing call is
 * skipped when it is null.
 */
package calneTo;

public class SuchBDaten implements Comparable<DataSet>
{
  /**
   * Drawing objects for the key slots, indexed like keys; only the drawing calls read them.
   */
  DrawObject[] objs = new DrawObject[3];

  /**
   * The sign follows the first key minus the argument's key: negative when keys[0] is smaller,
   * zero when they are equal.
   */
  public int compareTo(DataSet arg0)     // Default-Vergleichsmethode
  {
    return (keys[0] - arg0.key);
  }
  /**
   * Builds a one-key node with l and r as its left and right child, clearing ref slots 2 and 3.
   */
  public SuchBDaten(int key, SuchBDaten l, SuchBDaten r)
  {
    keys[0] = key;
    size = 1;
    refs[0] = l; refs[1] = r; refs[2] = null; refs[3] = null;
  }

  public SuchBDaten(Graphik g, int key, SuchBDaten l, SuchBDaten r)
  {
    keys[0] = key;
    size = 1;
    refs[0] = l; refs[1] = r; refs[2] = null; refs[3] = null;
    this.graphik = g;
  }
  /**
   * Splits a full root in place: with keys 10, 20, 30 this node keeps 20 and gets new children
   * holding 10 (old refs 0 and 1) and 30 (old refs 2 and 3). Because this object stays the root,
   * references to it remain valid. It returns 0 whether or not a split happened.
   */
  public int splitWurzel()
  {
    SuchBDaten mover;
    SuchBDaten links, rechts;

    if(graphik!=null)
    {
      graphik.loescheText("Einfuegen in B-Baum: \u2039berpruefe Groesse der Wurzel");
      graphik.highliteBBaum(objs, 1000);
    }
    if(size < 3)             // Solange die maximale Größe nicht erreicht ist, ist keine
    {                        // Separation erforderlich
      return 0;
    }
    if(graphik!=null)
    {
      graphik.loescheText("Einfuegen in B-Baum: Spalte Wurzel-Knoten");
      graphik.moveBBaum(this.objs[2], 200, 100, this.objs[0], -200, 100);
    }
    links = new SuchBDaten(graphik, keys[0], refs[0], refs[1]);
    rechts = new SuchBDaten(graphik, keys[2], refs[2], refs[3]);
    // Key slots at or past size are never read, so the zeroed values carry no meaning.
    keys[0] = keys[1];
    keys[2] = 0;
    keys[1] = 0;
    size = 1;
    refs[0] = links; refs[1] = rechts; refs[2] = null; refs[3] = null;
    if(graphik!=null)
    {
      // myMover is saved before the redraw and reinitialisation from SuchBBaum.wurzel, then handed
      // back with initMover.
      mover = graphik.myMover;
      graphik.zeichneBBaum(SuchBBaum.wurzel);
      graphik.reinitBBaum(SuchBBaum.wurzel);
      graphik.initMover(mover);
    }
    return 0;
  }
  /**
   * Descends one level during top-down insertion: it picks the child for key and, if that child
   * holds three keys, first splits it by moving its middle key up into this node. It then inserts
   * into the child when it is a leaf, or recurses. The root and each full child are split before
   * entry, so a node reached here holds at most two keys and a raised key fits.
   */
  public void testUndZerlege(int key)
  {
    SuchBDaten mover;
    int stelle;
    SuchBDaten next;

    if(graphik!=null)
    {
      graphik.loescheText("Einfuegen in B-Baum: Gehe zum naechsten Knoten");
      graphik.moverBBaum(objs[0]);
      graphik.highliteBBaum(graphik.myMover.objs[0], 1000);
      graphik.loescheText("Einfuegen in B-Baum: Vergleiche mit Schluessel "+key);
      graphik.highliteBBaum(this.objs, 1000);
    }
    stelle = findeReferenz(key);
    next = refs[stelle];
    next.graphik = graphik;
    if(graphik!=null) graphik.highliteBBaum(next.objs, 1000);
    if(stelle >= 3)
    {
      return;
    }
    if(next.size == 3)
    {
      if(graphik!=null)
      {
        graphik.loescheText("Einfuegen in B-Baum: Spalte Knoten");
        graphik.highliteBBaum(next.objs[1], 0);   // Ziel des Verschiebevorgangs markieren
        if(
          this.objs[0]!=null &&
          next!=null&&
          next.objs[0]!=null&&
          next.objs[1]!=null&&
          next.objs[2]!=null
        )
        graphik.moveBBaum(next.objs[1], this.objs[0].x - next.objs[1].x, this.objs[0].y - next.objs[1].y, next.objs[2], 40, 0);
      }
      // With size 2 and stelle 0: refs 2 moves to 3, key 1 to 2, refs 1 to 2 and key 0 to 1. This
      // frees key slot 0 for the middle key and ref slot 1 for the new right node.
      for(int ii = size; ii>stelle; ii--)    /* Rechte Bäume und Keys nach rechts schieben */
      {
        refs[ii+1]=refs[ii];
        keys[ii] = keys[ii-1];
      }
      // The new right node takes next's third key and its two right children; next keeps its first
      // key and first two children.
      refs[stelle + 1] = new SuchBDaten(graphik, next.keys[2], next.refs[2], next.refs[3]);
      keys[stelle] = next.keys[1];
      next.size = 1;
      next.refs[2] = next.refs[3] = null;
      size++;
      // The raised middle key may now send key to the new right node, so the child is chosen
      // again.
      stelle = findeReferenz(key);   // Blatt mit korrekten Unter-Bäumen suchen
      next = refs[stelle];
      next.graphik=graphik;
      if(graphik!=null)
      {
        mover = graphik.myMover;
        graphik.zeichneBBaum(SuchBBaum.wurzel);
        graphik.reinitBBaum(SuchBBaum.wurzel);
        graphik.initMover(mover);
      }
    }
    if(next.refs[0] == null)   // Wenn kein Unterbaum mehr existiert, einfügen
    {
      if(graphik!=null)
        graphik.loescheText("Einfuegen in B-Baum: Fuege Schluessel "+key+" in Blatt ein!");
      next.hinzufuegen(key);
    }
    else                   // Ansonsten einen Unterbaum tiefer gehen
    {
      next.testUndZerlege(key);
    }
  }

  /**
   * Returns the index of the first key that is greater than or equal to key, else size; equal keys
   * therefore go left. With keys 10, 20, a key of 20 gives 1 and 25 gives 2. An empty node gives
   * -1.
   */
  public int findeReferenz(int key)
  {
    if(size == 0) return -1;
    if(key <= this.keys[0]) return 0;
    if(size >= 2 && key <= this.keys[1]) return 1;
    if(size >= 3 && key <= this.keys[2]) return 2;
    return size;
  }
  /**
   * Insertion without drawing, called on the root; splitting the root first gives the top-down
   * descent room from the start.
   */
  public void einfuegen(int key)
  {
    graphik = null;
    splitWurzel();
    if(refs[0] == null)
    {
      hinzufuegen(key);
    }
    else
    {
      testUndZerlege(key);
    }
  }
  /**
   * Drawing variant; with g null it behaves like the one-argument version.
   */
  public void einfuegen(Graphik g, int key)
  {
    this.graphik = g;
    if(g!=null) g.initMover(key, 1);
    splitWurzel();
    if(refs[0] == null)
    {
      hinzufuegen(key);
    }
    else
    {
      testUndZerlege(key);
    }
  }
  /**
   * Sorted insert into a leaf. Inserting 20 into 10, 30 moves 30 to slot 2, then 20 > 10 stores 20
   * in slot 1. Equal keys are shifted as well, so a new duplicate lands before existing copies. It
   * needs size below 3, which the earlier splits ensure.
   */
  private void hinzufuegen(int key)
  {
    int stelle = size-1;

    if(graphik!=null) graphik.moverBBaum(objs[0], 0, 0);
    for(;stelle >= 0; stelle--)
    {
      if(key > keys[stelle])
      {
        keys[stelle+1] = key;
        break;
      }
      keys[stelle + 1] = keys[stelle];
    }
    // Reached only when key is not greater than any stored key, so it becomes the first key.
    if(stelle < 0) keys[0] = key;
    size++;
  }
  /**
   * Appends key as the last key, with newRef as its right child; the caller must leave room.
   */
  public void anhaengen(int key, SuchBDaten newRef)
  {
    keys[size] = key;
    refs[size+1] = newRef;
    size++;
  }
  /**
   * Inserts key at position wo with newRef as the child to its left, shifting later keys and refs
   * right. On an empty node the old refs 0 moves to refs 1. It does nothing when the node is full.
   */
  public void einfuegen(int wo, int key, SuchBDaten newRef)
  {
    if(size>=3) return;
    refs[size+1] = refs[size];
    if(size>0)
    {
      for(int ii = size-1; ii>=wo; ii--)
      {
        keys[ii+1] = keys[ii];
        refs[ii+1] = refs[ii];
      }
    }
    keys[wo] = key;
    refs[wo] = newRef;
    size++;
  }
  /**
   * Like einfuegen, but newRef becomes the right child of the new key and the left child stays in
   * place; on an empty node refs 0 is kept and newRef goes to refs 1.
   */
  public void einfuegenR(int wo, int key, SuchBDaten newRef)
  {
    if(size>=3) return;
    refs[size+1] = refs[size];
    for(int ii = size-1; ii>=wo; ii--)
    {
      keys[ii+1] = keys[ii];
      refs[ii+1] = refs[ii];
    }
    keys[wo] = key;
    refs[wo+1] = newRef;
    size++;
  }
  /**
   * Removes key wo together with the child to its left; refs wo+1 shifts into slot wo. An index at
   * or past size returns 0 and changes nothing.
   */
  public int entferne(int wo)          /* Gibt den entfernten Schlüssel zurück */
  {
    if(wo>=size) return 0;
    int key = keys[wo];
    for(int ii = wo+1; ii<size; ii++)
    {
      keys[ii-1] = keys[ii];
      refs[ii-1] = refs[ii];
    }
    refs[size-1] = refs[size];
    refs[size] = null;
    size--;
    return key;
  }
  /**
   * Drops the last key with its right child and returns that key; expects size of at least 1.
   */
  public int abhaengen()
  {
    int key = keys[size-1];
    refs[size] = null;
    size--;
    return key;
  }
  /**
   * Repairs an underflowed child link by merging or borrowing through this node. It always returns
   * null; the g.* calls run only with a non-null Graphik.
   */
  private SuchBDaten nullKnoten(Graphik g, int stelle, SuchBDaten link)
  {
    SuchBDaten links;

    // The caller passes stelle so that the empty link sits at refs[stelle] or refs[stelle+1]; each
    // branch below handles one side.
    if(link.size > 0) return null;
    // With one key here and a one-key left sibling, both children and the separator merge into
    // refs 0. This node is left with zero keys, so its own parent repairs it next.
    if(size == 1 && refs[0].size == 1)
    {
      if(g!=null) g.loescheText("links = "+refs[0].keys[0]);
      if(g!=null) g.highliteBBaum(refs[0].objs[0], 2000);
      refs[0].anhaengen(keys[0], refs[1].refs[0]);    // Key von Vater und 1. Kind
      refs[1] = null;
      size--;
    }
    else if(size == 1 && refs[1].size == 1)
    {
      // Mirror case: the empty child is refs 0, so the right sibling takes the separator at its
      // front and moves into slot 0.
      if(g!=null) g.loescheText("rechts = "+refs[1].keys[0]);
      if(g!=null) g.highliteBBaum(refs[0].objs[1], 2000);
      refs[1].einfuegen(0, keys[0], refs[0].refs[0]);
      refs[0] = refs[1];
      refs[1] = null;
      size--;
    }
    else if(refs[stelle].size > 1)
    {
      // Borrows from the left sibling: the separator moves down into the empty link together with
      // the sibling's last child, and the sibling's last key moves up.
      if(g!=null) g.loescheText("links = "+refs[stelle].keys[0]);
      if(g!=null) g.highliteBBaum(refs[stelle].objs[0], 2000);
      link.einfuegen(0, keys[stelle], refs[stelle].refs[refs[stelle].size]);
      keys[stelle] = refs[stelle].abhaengen();
    }
    else if(refs[stelle+1].size > 1)
    {
      // Borrows from the right sibling: the separator moves down with the sibling's first child as
      // its right child, and the sibling's first key moves up.
      if(g!=null) g.loescheText("links = "+refs[stelle + 1].keys[0]);
      if(g!=null) g.highliteBBaum(refs[stelle+1].objs[0], 2000);
      link.einfuegenR(0, keys[stelle], refs[stelle+1].refs[0]);
      keys[stelle] = refs[stelle+1].entferne(0);
    }
    else if(refs[stelle+1].size == 0)       // rechter Knoten leer, also Schlüssel an den linken Knoten anhängen
    {
      // A single-key node is fully handled above, so the merges here run only with at least two
      // keys and leave at least one.
      if(g!=null) g.loescheText("links unten = "+refs[stelle+1].keys[0]+", keys[i] = "+keys[stelle]);
      if(g!=null) g.highliteBBaum(refs[stelle + 1].objs[0], 2000);
      links = refs[stelle];
      links.anhaengen(keys[stelle], link.refs[0]);
      entferne(stelle);
      // entferne drops refs[stelle] and shifts the empty link into that slot, so the merged node
      // is put back there.
      refs[stelle] = links;    // Referenz auf den verschmolzenen Knoten einsetzen
    }
    else if(refs[stelle].size == 0)       // linker Knoten leer, also Schlüssel in den rechten Knoten einfügen
    {
      if(g!=null) g.loescheText("recht unten = "+refs[stelle+1].keys[0]);
      if(g!=null) g.highliteBBaum(refs[stelle+1].objs[0], 2000);
      // entferne then drops the empty link, and the right sibling shifts into slot stelle.
      refs[stelle+1].einfuegen(0, keys[stelle], refs[stelle].refs[0]);
      entferne(stelle);
    }
    return null;
  }
  public SuchBDaten entfernen(Graphik g, int key)
  {
    this.graphik = g;
    if(g!=null) g.initMover(key, 0);
    return entfernen(g, key, 0, null);
  }
  /**
   * Searches for key while vater is null. A key found in an inner node continues into its right
   * child with vater and index set. That path follows refs 0 to the leftmost leaf, whose first key
   * overwrites vater.keys[index]. After each recursive call, nullKnoten repairs the child that was
   * entered.
   */
  public SuchBDaten entfernen(Graphik g, int key, int index, SuchBDaten vater)
  {
    SuchBDaten next;

    if(g!=null)
    {
      g.loescheText("L\u02c6sche in B-Baum: Vergleiche Schluessel "+key+" mit Knoten");
      g.moverBBaum(objs[0]);
      g.highliteBBaum(this.objs, 1000);
    }
    if(vater != null)   /* vater ist verschieden von null, wenn der Schlüssel bereits im richtigen Knoten gefunden wurde */
    {
      if(g!=null) g.highliteBBaum(this.objs[0], 1000);
      if(refs[0] == null)   // Wenn kein Unterbaum mehr existiert, austauschen
      {
        if(g!=null) g.loescheText("L\u02c6sche in B-Baum: Austauschschluessel "+key+" gefunden");
        if(g!=null) g.moveBBaum(objs[0], vater.objs[index]);
        vater.keys[index] = keys[0];      // Schlüssel austauschen
        // The leaf may now hold zero keys, which the caller's nullKnoten repairs.
        entferne(0);
        return null;
      }
      else                   // Ansonsten einen Unterbaum tiefer gehen
      {
        refs[0].entfernen(g, key, index, vater);
        return nullKnoten(g, 0, refs[0]);
      }
    }
    for(int ii = 0; ii<size; ii++)     // zunächst im Vaterknoten über alle Schlüssel Suchlauf durchführen
    {
      if(key == keys[ii])
      {
        if(g!=null) g.highliteBBaum(this.objs[ii], 1000);
        next = refs[ii+1];
        if(next == null)             // nur ein Blatt ohne Referenzen, dann Schlüssel entfernen
        {
          entferne(ii);
          return null;
        }
        next.entfernen(g, key, ii, this);
        // Here refs[ii] is the left sibling and next is refs[ii+1].
        return nullKnoten(g, ii, next);
      }
      else if(key < keys[ii])           // wenn Schlüssel kleiner, dann unten weitersuchen
      {
        next = refs[ii];
        if(next == null) return null;
        next.entfernen(g, key, index, vater);
        // Here next is refs[ii] itself, and its right sibling is at ii+1.
        return nullKnoten(g, ii, next);
      }
    }
    next = refs[size];       // wenn Ende erreicht, dann unter größtem Schlüssel des Knotens durchsuchen
    if(next == null) return null;
    next.entfernen(g, key, index, vater);
    // Passing size-1 puts the left sibling at refs[stelle] and next at refs[stelle+1].
    return nullKnoten(g, size-1, next);
  }
  /**
   * Returns the first node on the descent path that holds key, or null when a missing child is
   * reached.
   */
  public SuchBDaten suche(Graphik g, int key)
  {
    SuchBDaten next = null;

    if(g!=null)
    {
      g.loescheText("Suche in B-Baum: Vergleiche Schluessel "+key+" mit Knoten");
      g.highliteBBaum(this.objs, 1000);
    }
    for(int ii = 0; ii<size; ii++)
    {
      if(key < keys[ii])
      {
        next = refs[ii];
        if(next == null) return null;
        return next.suche(g, key);
      }
      else if(key == keys[ii])
      {
        // This call is skipped when g is null.
        if(g!=null) g.loescheText("Suche in B-Baum: Schluessel "+key+" gefunden");
        if(g!=null) g.highliteBBaumColor(this.objs[ii], 4, 4000);
        return this;
      }
    }
    next = refs[size];
    if(next == null) return null;
    return next.suche(g, key);
  }
// Suche nach allen Schlüsseln. Falls ein Schlüssel größer ist als der gesuchte, so landet
// er links in dem ersten null eines Vorgängerknotens. Ein Zurückgehen ist nicht erforderlich.
  public SuchBDaten sucheAlles(Graphik g, int key)
  {
    SuchBDaten next = null;

    if(g!=null)
    {
      g.loescheText("Suche alles in B-Baum: Vergleiche Schluessel "+key+" mit Knoten");
      g.highliteBBaum(this.objs, 1000);
    }
    for(int ii = 0; ii<size; ii++)
    {
      next = refs[ii];
      if(key < keys[ii])
      {
        if(next == null) return null;
        return next.sucheAlles(g, key);
      }
      else if(key == keys[ii])
      {
        // Walks the run of equal keys, searching each one's left child and then moving to its
        // right child. With keys 5, 7, 7 and key 7 this searches refs 1, 2 and 3. Nested results
        // are ignored, and this node is returned.
        for(int jj=ii; jj<size && (keys[jj]==key); jj++)
        {
          if(g!=null) g.loescheText("Suche alles in B-Baum: Schluessel "+key+" gefunden");
          if(g!=null) g.highliteBBaumColor(this.objs[jj], 4, 4000);
          if(next!=null) next.sucheAlles(g, key);
          next = refs[jj+1];
        }
        if(next != null) next.sucheAlles(g, key);
        return this;
      }
    }
    next = refs[size];
    if(next == null) return null;
    return next.sucheAlles(g, key);
  }

  /**
   * Keys in use, from 0 to 3. The keys sit ascending below size, and refs holds size+1 children,
   * all null in a leaf.
   */
  int size = 0;
  int keys[] = new int[3];
  boolean tested = false;

  int balance = 0;
  SuchBDaten refs[] = new SuchBDaten[4];
  DrawObject obj;
  Graphik graphik = null;
}

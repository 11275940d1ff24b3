/*
 * Implements a node of a pointer-based binary min-heap used as a priority queue, with optional
 * step-by-step drawing through a Graphik object. Positions are numbered in level order from 1 at
 * the root, and size2Weg turns the shared node count into the left/right path to the last
 * position. Insertion walks that path from the root, keeping the smaller key at each node and
 * pushing the larger one down; HeapLetztes moves the last node to the root and senke sifts it down
 * past its smaller child. Each operation returns the possibly new root, which callers must keep.
 */
package calneTo;

class HeapDaten
     extends SuchDaten implements Comparable<DataSet>
{
     @Override
     public int compareTo(DataSet o1)
     {
          // Negative when this key is smaller, so sorting orders nodes by ascending key.
          return this.key-o1.key;
     }

     public HeapDaten(int key)
     {
          super(key);
     }

     /**
      * Static, so one count is shared by all nodes and tracks a single heap at a time; it starts
      * at 1 for the root.
      */
     private static int size = 1;
     
     public int size()
     {
          return size;
     }

     public void setSize(int n)
     {
          size = n;
     }

     /**
      * Reverses the bits of size below its leading 1 so they can be read from the lowest bit: each
      * bit is one step from the root, 1 for right and 0 for left. For size 6 (binary 110) the loop
      * yields t = 1: right to position 3, then left to 6.
      */
     private int size2Weg()
     {
          int s = size();
          int t = 0;
          while (s >= 2)
          {
               t = t << 1;
               if (s%2 == 1) {t++;}
               s = s >> 1;
          }
          return t;
     }

     HeapDaten HeapEinfuegen(Graphik graphik, int key)
     {
          // size is raised first so the path leads to the new, still empty position.
          size++;
          return HeapEinfuegen(graphik, new HeapDaten(key), size2Weg());
     }
     
     /**
      * nr holds the remaining path, lowest bit first; the method returns the node now at this
      * position, which is neu when neu's key is smaller.
      */
     HeapDaten HeapEinfuegen(Graphik graphik, HeapDaten neu, int nr)
     {
          if (graphik != null)
          {
               graphik.loescheText("Priority Queue: Einfuegen Schluessel " 
                    + neu.key + "!");
               // Visualisierung       
               graphik.moverBBaum(obj);
               graphik.loescheText("Priority Queue: Vergleich " 
                    + neu.key + " mit Knoten-Schluessel " + key + "!");
          }
          if (nr%2 == 1)
          {
               if (rechts == null)
               {
                    if (graphik != null) {graphik.moverBBaum(obj, 30, 30);}
                    // Min-Heap-Bedingung
                    HeapDaten Sohn = neu;
                    // A smaller new key takes this node's place and this node becomes its right
                    // leaf child, with the old left subtree moved under neu.
                    if (this.key > neu.key)
                    {
                         Sohn.rechts = this;
                         Sohn.links = links;
                         links = null;
                         return Sohn;
                    }
                    rechts = Sohn;
               }
               else
               {
                    // Min-Heap-Bedingung
                    if (this.key > neu.key)
                    {
                         neu.links = links;
                         HeapDaten re = (HeapDaten)rechts;
                         rechts = null;
                         links = null;
                         // neu takes this position and the displaced larger key continues down the
                         // right subtree along the rest of the path, so each level keeps the
                         // smaller key on top.
                         neu.rechts = re.HeapEinfuegen(graphik, this, nr>>1);
                         return neu;
                    }
                    // With this node's key not larger, neu simply continues down the right
                    // subtree.
                    rechts = ((HeapDaten)rechts).HeapEinfuegen(graphik, neu, nr>>1);
               }
          }
          else
          {
               if (links == null)
               {
                    if (graphik != null) {graphik.moverBBaum(obj, -30, 30);}
                    // Min-Heap-Bedingung
                    HeapDaten Sohn = neu;
                    if (this.key > neu.key)
                    {
                         Sohn.links = this;
                         Sohn.rechts = rechts;
                         rechts = null;
                         return Sohn;
                    }
                    links = Sohn;
               }
               else
               {
                    // Min-Heap-Bedingung
                    if (this.key > neu.key)
                    {
                         neu.rechts = rechts;
                         HeapDaten li = (HeapDaten)links;
                         rechts = null;
                         links = null;
                         neu.links = li.HeapEinfuegen(graphik, this, nr>>1);
                         return neu;
                    }
                    links = ((HeapDaten)links).HeapEinfuegen(graphik, neu, nr>>1);
               }
          }
          return this;
     }
     
     HeapDaten HeapLetztes(Graphik graphik)
     {
          // A lone root has no other node to move up, so null is returned and size is left
          // unchanged.
          if (links == null && rechts == null) {return null;}
          int t = size2Weg();
          HeapDaten c = this;
          HeapDaten d = null;
          while (true)
          {
               d = c;
               c = (HeapDaten)(t%2 == 1 ? d.rechts : d.links);
               // Every ancestor on the path to the last position has a child, so the first leaf
               // reached is that last node.
               if (c.links == null && c.rechts == null)
               {
                    if (t%2 == 1)
                    {
                         d.rechts = null;
                    }
                    else
                    {
                         d.links = null;
                    }
                    // The leaf is detached before ersetze copies this node's children onto it, so
                    // it cannot end up as its own child.
                    size--;
                    return ersetze(graphik, c);
               }
               t = t >> 1;
          }
     }
     
     /**
      * Makes wurzel the new root with this node's subtrees, dropping this node from the tree, then
      * sinks it; graphik must be non-null since it is used here and in senke without a check.
      */
     HeapDaten ersetze(Graphik graphik, HeapDaten wurzel)
     {
          // Visualisierung
          graphik.highliteBBaum(obj, wurzel.obj, 1000);
          // Ersetzungs-Operation
          wurzel.links = links;
          wurzel.rechts = rechts;
          // Visualisierung
          graphik.reinitBaum(wurzel);
          graphik.highliteBBaumColor(wurzel.obj, 0, 1000);
          // Weiterer Ablauf
          return wurzel.senke(graphik);
     }

     HeapDaten senke(Graphik graphik)
     {
          HeapDaten wurzel = this;
          HeapDaten wu;
          HeapDaten re;
          HeapDaten li;

          // Abbruch bei Baum ohne Sˆhne
          if (wurzel.links == null && wurzel.rechts == null) {return wurzel;}
          // Links-Rotation
          if (wurzel.links != null && 
               (wurzel.rechts == null || wurzel.links.key <= wurzel.rechts.key))
          {
               // Abbruch, wenn Wurzel kleiner als Sohnschl√ºssel
               if (wurzel.key <= wurzel.links.key) {return wurzel;}
               // The left branch is taken when the left child is the only child or not larger than
               // the right, so the root is compared with its smaller child, here wu.
               wu = (HeapDaten)wurzel.links;
               // Visualisierung
               graphik.highliteBBaum(wu.obj, wurzel.obj, 1000);
               // Rotations-Operation
               li = (HeapDaten)wu.links;
               re = (HeapDaten)wu.rechts;
               // wu rises to the top and keeps the sibling subtree, while the old root takes wu's
               // former children and sinks further.
               wu.rechts = wurzel.rechts;  
               wurzel.links = li;
               wurzel.rechts = re;
               wu.links = wurzel.senke(graphik);
               return wu;
          }
          // Rechts-Rotation
          // Abbruch, wenn Wurzel kleiner als Sohnschl√ºssel
          if (wurzel.key <= wurzel.rechts.key) {return wurzel;}
          wu = (HeapDaten)wurzel.rechts;
          // Visualisierung
          graphik.highliteBBaum(wu.obj, wurzel.obj, 1000);
          // Rotations-Operation
          li = (HeapDaten)wu.links;
          re = (HeapDaten)wu.rechts;
          wu.links = wurzel.links;
          wurzel.links = li;
          wurzel.rechts = re;
          wu.rechts = wurzel.senke(graphik);
          return wu;
     }
}

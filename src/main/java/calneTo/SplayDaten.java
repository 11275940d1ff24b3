/*
 * Builds and restructures a binary search tree by splaying, showing each step on a Graphik.
 * Insertion, search and removal descend recursively. On the way back every call returns the node
 * that now heads its subtree, and the caller stores that node as its child. The static field splay
 * carries the direction of the last one or two steps, so that the grandparent can rotate.
 * Separately, subtree counts stored in each node let a node be picked by its position in key
 * order.
 */
package calneTo;

/*
 * Baum
 */
class SplayDaten extends SuchDaten{
    
    /**
     * Subtree sizes as last stored by setTotalNumberOfNodes, setNumberOfNodes or find; insertion,
     * removal and rotation do not update them.
     */
    int NumberOfLeftNodes=0, NumberOfRightNodes=0;
    
    int getTotalNumberOfNodes() {
        return NumberOfLeftNodes+NumberOfRightNodes;
    }
    
    // setzt die Gesamtanzahl aller Knoten im Teilbaum in diesem Knoten
    // und liefert die Anzahl aller Knoten in diesem Teilbaum
    int setTotalNumberOfNodes() {
        // Recounts bottom-up: each child first recounts its own subtree and returns its size
        // including itself. Example: a node with two leaf children stores 1 and 1 and returns 3.
        if (links==null) {
            NumberOfLeftNodes=0;
        } else {
            NumberOfLeftNodes=((SplayDaten)links).setTotalNumberOfNodes();
        }
        if (rechts==null) {
            NumberOfRightNodes=0;
        } else {
            NumberOfRightNodes=((SplayDaten)rechts).setTotalNumberOfNodes();
        }
        return NumberOfLeftNodes+NumberOfRightNodes+1;
    }
    
    // setzt die Anzahl aller Knoten im linken und rechten Teilbaum in diesem Knoten
    // und liefert die Anzahl aller Knoten in diesem Teilbaum
    int setNumberOfNodes() {
        // Does not recurse; it reads each child's stored left-plus-right sum, so the children's
        // counts must already be set.
        if (links==null) {
            NumberOfLeftNodes=0;
        } else {
            NumberOfLeftNodes=((SplayDaten)links).getTotalNumberOfNodes();
        }
        if (rechts==null) {
            NumberOfRightNodes=0;
        } else {
            NumberOfRightNodes=((SplayDaten)rechts).getTotalNumberOfNodes();
        }
        return NumberOfLeftNodes+NumberOfRightNodes+1;
    }
    
    // setzt die Anzahl aller Knoten in linken und rechten Teilbaum eines jeden Knotens
    // des Teilbaums dieses Knotens
    // und liefert diesen Knoten, falls sich linke und rechte Anzahl um 0 oder 1
    // unterscheiden, sonst den ueber findRight gesuchten Knoten
    SplayDaten find() {
        int total=0;
        NumberOfRightNodes=0;
        NumberOfLeftNodes=0;
        if (links!=null) {
            total=NumberOfLeftNodes=((SplayDaten)links).setTotalNumberOfNodes();
        }
        if (rechts!=null) {
            total+=NumberOfRightNodes=((SplayDaten)rechts).setTotalNumberOfNodes();
        }
        // Accepted when left equals right or exceeds it by one, e.g. 2 and 2 or 3 and 2; 2 and 3
        // falls through.
        if (NumberOfLeftNodes-NumberOfRightNodes==1 || NumberOfLeftNodes==NumberOfRightNodes) {
            return this;
        }
        // A heavier right side is searched for the node with NumberOfLeftNodes+1 nodes before it
        // there; e.g. counts 1 and 4 call findRight(2) on the right child.
        if (rechts!=null && NumberOfLeftNodes<NumberOfRightNodes) {
            return ((SplayDaten)rechts).findRight(NumberOfLeftNodes+1);
                }
        if (links!=null) {
            return ((SplayDaten)links).findRight((NumberOfLeftNodes+NumberOfRightNodes)/2);
        }
        return null;
    }
    
    /**
     * Descends on the stored counts, with n the number of nodes that should precede the wanted one
     * in this subtree. Going right skips the left subtree and this node, so n shrinks by
     * NumberOfLeftNodes+1; e.g. left count 2 and n=4 continue right with n=1. Otherwise the search
     * goes left with n unchanged, and with no usable child this node is returned.
     */
    SplayDaten  findRight(int n) {
        if (NumberOfLeftNodes == n) {
            return this;
        }
        if (rechts!=null && NumberOfLeftNodes<n) {
            return ((SplayDaten)rechts).findRight(n - NumberOfLeftNodes -1);
        }
        if (links!=null) {
            return ((SplayDaten)links).findRight(n);
        }
        return this;
    }

    public SplayDaten(int i) {
        super(i);
    }

    /**
     * Path code shared by the recursive calls. 0 means no step is pending, and 1 or 2 means the
     * last step went left or right. 11, 12, 21 and 22 add the grandparent's direction as tens. 100
     * marks a search that ended at a missing child. Being static, it allows only one operation at
     * a time on any tree.
     */
    static int splay=0;       

    /*
     * Einfuegen eines Knotens, wahlweise mit graphischer Animation.
     */
    SplayDaten splayEinfuegen(Graphik g, int schluessel) {
     
        if (g!=null) {
            g.loescheText("Splay-Suchbaum: Einfuegen Schluessel "+schluessel+"!");
            g.moverBBaum(obj);
            g.loescheText("Splay-Suchbaum: Vergleich "+schluessel+" mit Knoten-Schluessel "+key+"!");
            g.highliteBBaum(obj, 500);
        }

        // Equal keys go left, so duplicates are stored.
        if (schluessel<=key) {
            if (links!=null) {
                links=((SplayDaten)links).splayEinfuegen(g, schluessel);
                // A 1 or 2 from below makes this node the grandparent, so the pair is completed
                // and rotated here. A 0 means the level below already rotated, so only this step
                // is recorded.
                if (splay==0) {
                    splay=1;
                } else if (splay<10) {
                    splay+=10;
                    g.loescheText("Splay-Suchbaum: Rotiere Schluessel "+schluessel+"!");
                    g.morphBaum(SplayBaum.wurzel,SplayBaum.wurzel);
                    g.zeicheBaum(SplayBaum.wurzel);
                    g.reinitBaum(SplayBaum.wurzel);
                    return rotate();
                }
                // With 0 left pending, the caller handles the step, so a path of odd length leaves
                // 1 or 2 set at the root for a single rotation by rotate.
                return this;
            } else {
                if (g!=null) {
                    g.loescheText("Splay-Suchbaum: Einfuegestelle links gefunden!");
                    g.moverBBaum(obj, -30, 30);
                }
                links=new SplayDaten(schluessel);
                splay=1;
            }
        } else {
            if (rechts!=null) {
                rechts=((SplayDaten)rechts).splayEinfuegen(g, schluessel);
                if (splay==0) splay=2;
                else if (splay<10) {
                    splay+=20;
                    g.loescheText("Splay-Suchbaum: Rotiere Schluessel "+schluessel+"!");
                    g.morphBaum(SplayBaum.wurzel,SplayBaum.wurzel);
                    g.zeicheBaum(SplayBaum.wurzel);
                    g.reinitBaum(SplayBaum.wurzel);
                    return rotate();
                }
                return this;
            } else {
                if (g!=null) {
                    g.loescheText("Splay-Suchbaum: Einfuegestelle rechts gefunden!");
                    g.moverBBaum(obj, 30, 30);
                }
                rechts=new SplayDaten(schluessel);
                splay=2;
            }
        }
        return this;
    }
    
    
    /**
     * Runs the pending code on this node, resets splay to 0 and returns the new subtree head. 11
     * and 22 rotate twice at this node, while 12 and 21 first rotate the child the other way. Any
     * other value, including 0 and 100, changes nothing, not even splay.
     */
    SplayDaten rotate() {
        switch(splay) {
            case 11: splay=0; return rechtsRotation(rechtsRotation(this));
            case 12: splay=0; links=linksRotation((SplayDaten)links); return rechtsRotation(this);
            case 21: splay=0; rechts=rechtsRotation((SplayDaten)rechts); return linksRotation(this);
            case 22: splay=0; return linksRotation(linksRotation(this));
            case 1: splay=0; return rechtsRotation(this);
            case 2: splay=0; return linksRotation(this);
            default: return this;
        }
    }
    
    
    /**
     * B, the right child of A, rises above A. A becomes B's left child and B's old left subtree C
     * becomes A's right subtree, which keeps the key order. The new head is returned, or A itself
     * if it has no right child, and the caller must store it in A's place.
     */
    SplayDaten linksRotation(SplayDaten A) {
        SplayDaten C, B=(SplayDaten)A.rechts;
        if (B!=null) {
            C=(SplayDaten)B.links;
            B.links=A;
            A.rechts=C;
            return B;
        }
        return A;
    }
    
    
    SplayDaten rechtsRotation(SplayDaten A) {
        SplayDaten C, B=(SplayDaten)A.links;
        if (B!=null) {
            C=(SplayDaten)B.rechts;
            A.links=C;
            B.rechts=A;
            return B;
        }
        return A;
    }
    
    
    /**
     * The found node sets splay to 0, so its parent records a step and its grandparent rotates. A
     * missing child sets 100, which no ancestor treats as pending, so a failed search changes
     * nothing and 100 reaches the caller.
     */
    SplayDaten splaySuchen(Graphik g, int schluessel) {
        g.loescheText("Splay-Suchbaum: Vergleiche mit Schluessel "+schluessel+"!");
        g.moverBBaum(obj);
        g.highliteBBaum(obj, 500);
        
        if (schluessel==key) {
            g.loescheText("Splay-Suchbaum: Schluessel "+schluessel+" gefunden!");
            g.highliteBBaumColor(obj, 4, 500);
            splay=0;
            return this;
        } else if (schluessel<=key) {
            if (links!=null) {
                links=((SplayDaten)links).splaySuchen(g, schluessel);
                if (splay==0) { splay=1; }
                else if (splay<10) {
                    splay+=10;
                    g.morphBaum(SplayBaum.wurzel,SplayBaum.wurzel);
                    g.zeicheBaum(SplayBaum.wurzel);
                    g.reinitBaum(SplayBaum.wurzel);
                    return rotate();
                }
            } else {
                splay=100;
            }
        } else {
            if (rechts!=null) {
                rechts=((SplayDaten)rechts).splaySuchen(g, schluessel);
                if (splay==0) { splay=2; }
                else if (splay<10) {
                    splay+=20;
                    g.morphBaum(SplayBaum.wurzel,SplayBaum.wurzel);
                    g.zeicheBaum(SplayBaum.wurzel);
                    g.reinitBaum(SplayBaum.wurzel);
                    return rotate();
                }
            } else {
                splay=100;
            }
        }
        return this;
    }
    
    
    /**
     * After the search and the last single rotation, the key's node is the root. With one subtree
     * missing, the other becomes the tree. Otherwise the largest key of the left subtree is
     * splayed to its top and receives the right subtree. The unchanged root is returned when the
     * key is absent.
     */
    SplayDaten splayEntferne(Graphik g, int schluessel) {
        
        SplayDaten gefunden, re, gross, wurzel=splaySuchen(g, schluessel);
        
        if (splay!=100) {
            wurzel=wurzel.rotate();
            g.loescheText("Splay-Suchbaum 33: Schluessel "+schluessel+" gefunden!");
            g.morphBaum(wurzel,wurzel);
            g.zeicheBaum(wurzel);
            g.reinitBaum(wurzel);
            g.highliteBBaumColor(wurzel.obj, 4, 500);
            if (wurzel.links==null) {
                gefunden=(SplayDaten)wurzel.rechts;
            } else if (wurzel.rechts==null) {
                gefunden=(SplayDaten)wurzel.links;
            } else {
                re=(SplayDaten)wurzel.rechts;
                
                gross=((SplayDaten)wurzel.links).splaySucheGroesstes(g, schluessel);
                // A 2 here means the largest node is still one left rotation below the left
                // subtree's top.
                if (splay!=0) {
                    gross=gross.rotate();
                    g.morphBaum(wurzel,wurzel);
                    g.zeicheBaum(wurzel);
                    g.reinitBaum(wurzel);
                }
                
                // After splaying, the largest node has no right child, so attaching re drops
                // nothing.
                gross.rechts=re;
                gefunden=gross;
            }
        } else {
            g.loescheText("Splay-Suchbaum: Schluessel "+schluessel+" nicht gefunden!");
            g.highliteBBaumColor(wurzel.obj, 7, 4000);
            gefunden=wurzel;
        }
        
        return gefunden;
    }
    
    
    /**
     * The walk only goes right, so only codes 2 and 22 occur; each grandparent on the way does a
     * double left rotation.
     */
    SplayDaten splaySucheGroesstes(Graphik g, int schluessel) {
        
        g.loescheText("Splay-Suchbaum 55: Suche gr\u02c6sstes im linken Teilbaum!");
        g.highliteBBaum(obj, 500);
        
        if (rechts!=null) {
            rechts=((SplayDaten)rechts).splaySucheGroesstes(g, schluessel);
            if (splay==0) { splay=2; }
            else if (splay<10) {
                splay+=20;
                g.morphBaum(SplayBaum.wurzel,SplayBaum.wurzel);
                g.zeicheBaum(SplayBaum.wurzel);
                g.reinitBaum(SplayBaum.wurzel);
                return rotate();
            }
        } else {
            splay=0;
        }
        return this;
    }
    
    
    
    /**
     * Every matching node is highlighted and both subtrees of a match are searched further. The
     * returned node is the highest match, or null when none exists.
     */
    @Override
    SuchDaten sucheAlle(Graphik g, int schluessel) {
        
        g.loescheText("Splay-Suchbaum: Vergleiche mit Schluessel "+schluessel+"!");
        g.highliteBBaum(obj, 2000);
        
        if (schluessel==key) {
            g.loescheText("Splay-Suchbaum: Schluessel "+schluessel+" gefunden!");
            g.highliteBBaumColor(obj, 4, 2000);
            // Rotations can move equal keys to either side, so both subtrees are searched.
            if (links!=null) links.sucheAlle(g, schluessel);
            if (rechts!=null) rechts.sucheAlle(g, schluessel);
            return this;
        } else if (schluessel<key) {
            if (links!=null) {
                return links.sucheAlle(g, schluessel);
            }
        } else {
            if (rechts!=null) {
                return rechts.sucheAlle(g, schluessel);
            }
        }
        return null;
    }
}

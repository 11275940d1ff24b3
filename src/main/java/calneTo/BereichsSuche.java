/*
 * Builds and searches a 2-d tree of points with animation. insert descends from the root,
 * splitting at the node's x coordinate and at its y coordinate on alternate levels. It hangs the
 * new point as a leaf that owns its sub-rectangle and draws the split line. suche visits only
 * nodes whose rectangle overlaps the query pA..pB, draws a line back to the parent point, pauses,
 * and reports each point inside the query. The static fields hold drawing and counting state
 * shared by every node, so init on the root must run before each search.
 */
package calneTo;

import java.awt.Color;
import java.awt.Point;

public class BereichsSuche {

    /**
     * Point of the node whose child is being visited; each visited node draws its black line to
     * it.
     */
    public static int px1 = -100;
    public static int py1 = -100;
    /**
     * Totals of reported points and of suche calls, including calls rejected by the overlap test;
     * being static, they are shared by all trees of this class.
     */
    public static int anzahl = 0;
    public static int knotenzahl = 0;

    /**
     * Called on the root, this starts the first line at the root's own point, so that line has
     * zero length.
     */
    public void init() {
        px1 = -100;
        py1 = -100;
        anzahl = 0;
        knotenzahl = 0;
        if (p != null) {
            px1 = p.x;
            py1 = p.y;
        }
    }

    // Rechteck, das diesem Knoten zugewiesen ist.
    int x1 = 0;

    int x2 = 0;

    int y1 = 0;

    int y2 = 0;

    Point p;

    boolean xAchse = true;

    public BereichsSuche(Point pp, int xx1, int yy1, int xx2, int yy2) {
        x1 = xx1;
        y1 = yy1;
        x2 = xx2;
        y2 = yy2;
        p = pp;
    }

    /**
     * Leaves the rectangle fields at 0, and the three-argument insert and suche read those fields.
     */
    public BereichsSuche(Point pp) {
        p = pp;
    }

    BereichsSuche right = null;

    BereichsSuche left = null;

    boolean punktInRechteck(int x1, int y1, int x3, int y3, int x4, int y4) {
        if (x3 <= x1 && x1 <= x4 && y3 <= y1 && y1 <= y4)
            return true;
        else
            return false;
    }

    /**
     * Closed rectangles overlap, touching edges included; each first corner must be the smaller,
     * so pA is the lower-left and pB the upper-right corner of the query.
     */
    boolean intersect(int x1, int y1, int x2, int y2, int x3, int y3, int x4,
            int y4) {
        return (x2 >= x3 && x1 <= x4 && y2 >= y3 && y1 <= y4);
    }

    /**
     * Always returns null; results go to the output and the counters. With t true the left child
     * owns x1..p.x and the right p.x..x2, and both are searched with t false. For node (50,50)
     * owning 0..100 by 0..100 and query 0..40 by 0..100, only 0..50 overlaps, so the right subtree
     * is skipped.
     */
    public BereichsSuche suche(Graphik graphik, Point pA, Point pB, boolean t) {
        System.out.println("suche px=" + p.x + ", py=" + p.y + ", 1: px=" + x1
                + ", py=" + y1 + ", 2: px=" + x2 + ", py=" + y2 + ", A: px="
                + pA.x + ", py=" + pA.y + ", B: px=" + pB.x + ", py=" + pB.y);

        // Besucht einen Knoten.
        knotenzahl++; // Ändert Anzahl der besuchten Knoten bei einem
        // Operator besuch.
        // a. Check ob jeweils die Bereiche Intervallüberlappung haben.
        if (!intersect(pA.x, pA.y, pB.x, pB.y, x1, y1, x2, y2))
            return null;

        // Exist in Intervall.
        GraphikAlgoFunktion.zeichneLinie(graphik, p.x, p.y, px1, py1,
                Color.black, 1);
        GraphikAlgorithmenImplement.warte(graphik);
        if (punktInRechteck(p.x, p.y, pA.x, pA.y, pB.x, pB.y)) {
            System.out.println("gefunden px=" + p.x + ", py=" + p.y);
            GraphikAlgorithmenImplement.aus("\nPunkt " + (++anzahl)
                    + " gefunden px=" + p.x + ", py=" + p.y);
        }

        // Begrenzte Rechtecksuche. Ändert Intervall für Kinder.
        if (t) {
            // Überlappung
            if (intersect(pA.x, pA.y, pB.x, pB.y, x1, y1, p.x, y2)
                    && left != null) {
                // Set again before each child call because the left subtree's recursion overwrites
                // the shared anchor.
                px1 = p.x;
                py1 = p.y;
                left.suche(graphik, pA, pB, false);
            }
            // Überlappung
            if (intersect(pA.x, pA.y, pB.x, pB.y, p.x, y1, x2, y2)
                    && right != null) {
                px1 = p.x;
                py1 = p.y;
                right.suche(graphik, pA, pB, false);
            }
        } else {
            // Lineares Intervall
            if (intersect(pA.x, pA.y, pB.x, pB.y, x1, y1, x2, p.y) && left != null) {
                px1 = p.x;
                py1 = p.y;
                left.suche(graphik, pA, pB, true);
            }
            // Lineares Intervall
            if (intersect(pA.x, pA.y, pB.x, pB.y, x1, p.y, x2, y2)
                    && right != null) {
                px1 = p.x;
                py1 = p.y;
                right.suche(graphik, pA, pB, true);
            }
        }
        return null;
    }

    // Kleinere Koordinate nach links, größere oder gleiche nach rechts;
    // die geteilte Achse wechselt mit jeder Ebene.

    public BereichsSuche insert(Graphik graphik, Point pp, boolean t) {
        // Ties go right, and the new leaf is returned. For root (50,50) owning 0..100 by 0..100,
        // inserting (70,20) with t true creates a right child owning 50..100 by 0..100 and draws a
        // blue line at x=50.
        if (t) {
            if (p.x <= pp.x) {
                if (right == null) {
                    right = new BereichsSuche(pp, p.x, y1, x2, y2);
                    GraphikAlgoFunktion.zeichneLinie(graphik, p.x, y1, p.x, y2,
                            Color.blue, 1);
                    return right;
                } else {
                    return right.insert(graphik, pp, false);
                }
            } else {
                if (left == null) {
                    left = new BereichsSuche(pp, x1, y1, p.x, y2);
                    GraphikAlgoFunktion.zeichneLinie(graphik, p.x, y1, p.x, y2,
                            Color.red, 1);
                    return left;
                } else {
                    return left.insert(graphik, pp, false);
                }
            }
        } else {
            // Inserting (80,60) next reaches (70,20) with t false: 20<=60 creates a right child
            // owning 50..100 by 20..100 and draws a red line at y=20.
            if (p.y <= pp.y) {
                if (right == null) {
                    right = new BereichsSuche(pp, x1, p.y, x2, y2);
                    right.xAchse = false;
                    GraphikAlgoFunktion.zeichneLinie(graphik, x1, p.y, x2, p.y,
                            Color.red, 1);
                    return right;
                } else {
                    return right.insert(graphik, pp, true);
                }
            } else {
                if (left == null) {
                    left = new BereichsSuche(pp, x1, y1, x2, p.y);
                    left.xAchse = false;
                    GraphikAlgoFunktion.zeichneLinie(graphik, x1, p.y, x2, p.y,
                            Color.blue, 1);
                    return left;
                } else {
                    return left.insert(graphik, pp, true);
                }
            }
        }
    }

    /**
     * The rectangle comes from parameters that shadow the fields and is narrowed at each level, so
     * the nodes' stored rectangles are not read.
     */
    public BereichsSuche insert(Graphik graphik, Point pp, int x1, int y1,
            int x2, int y2, boolean t) {
        if (t) {
            if (p.x <= pp.x) {
                if (right == null) {
                    right = new BereichsSuche(pp, p.x, y1, x2, y2);
                    GraphikAlgoFunktion.zeichneLinie(graphik, p.x, y1, p.x, y2,
                            Color.blue, 1);
                    return right;
                } else {
                    return right.insert(graphik, pp, p.x, y1, x2, y2, false);
                }
            } else {
                if (left == null) {
                    left = new BereichsSuche(pp, x1, y1, p.x, y2);
                    GraphikAlgoFunktion.zeichneLinie(graphik, p.x, y1, p.x, y2,
                            Color.red, 1);
                    return left;
                } else {
                    return left.insert(graphik, pp, x1, y1, p.x, y2, false);
                }
            }
        } else {
            if (p.y <= pp.y) {
                if (right == null) {
                    right = new BereichsSuche(pp, x1, p.y, x2, y2);
                    right.xAchse = false;
                    GraphikAlgoFunktion.zeichneLinie(graphik, x1, p.y, x2, p.y,
                            Color.red, 1);
                    return right;
                } else {
                    return right.insert(graphik, pp, x1, p.y, x2, y2, true);
                }
            } else {
                if (left == null) {
                    left = new BereichsSuche(pp, x1, y1, x2, p.y);
                    left.xAchse = false;
                    GraphikAlgoFunktion.zeichneLinie(graphik, x1, p.y, x2, p.y,
                            Color.blue, 1);
                    return left;
                } else {
                    return left.insert(graphik, pp, x1, y1, x2, p.y, true);
                }
            }
        }
    }

}

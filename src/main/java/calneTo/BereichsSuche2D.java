/*
 * Runs an animated 2-d tree range search in which suche receives each node's rectangle as
 * arguments and narrows it per level, while insert stores the computed rectangle in each new leaf.
 * Splits alternate between the node's x and y coordinate. The pause after a visited node is
 * skipped whenever MainCalneTo.timerMaximumValue() returns true. The static fields hold drawing
 * and counting state shared by every node, so init on the root must run before a search.
 */
package calneTo;

import java.awt.Color;
import java.awt.Point;

class BereichsSuche2D {

    /**
     * Other end of each visited node's black line: the point of the node that made the call.
     */
    public static int px1 = -100;
    public static int py1 = -100;
    /**
     * Static totals of reported points and of suche calls, rejected calls included.
     */
    public static int anzahl = 0;
    public static int knotenzahl = 0;

    public BereichsSuche2D(Point pp) {
        p = pp;
    }

    /**
     * On the root, this makes the first drawn line start and end at the root's own point.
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
    public int x1;

    public int x2;

    public int y1;

    public int y2;

    Point p;

    BereichsSuche2D right = null;

    BereichsSuche2D left = null;

    private boolean punktInRechteck(int x1, int y1, int x3, int y3, int x4,
            int y4) {
        if (x3 <= x1 && x1 <= x4 && y3 <= y1 && y1 <= y4)
            return true;
        else
            return false;
    }

    /**
     * Closed overlap test that counts touching edges; each first corner must be the smaller one,
     * so for example 0..5 meets 5..9.
     */
    private boolean intersect(int x1, int y1, int x2, int y2, int x3, int y3,
            int x4, int y4) {
        return (x2 >= x3 && x1 <= x4 && y2 >= y3 && y1 <= y4);
    }

    /**
     * Always returns null; found points go to the output. At the root, x1..y2 must be the
     * rectangle given to insert, or pruning no longer matches the splits. With t true, node
     * (50,50) in 0..100 by 0..100 hands 0..50 to the left and 50..100 to the right.
     */
    public BereichsSuche2D suche(Graphik graphik, Point pA, Point pB, int x1,
            int y1, int x2, int y2, boolean t) {

        // Besucht einen Knoten.
        knotenzahl++; // Ändert Anzahl der besuchten Knoten bei einem
        // Operator besuch.
        // a. Check ob jeweils die Bereiche Intervallüberlappung haben.
        if (!intersect(pA.x, pA.y, pB.x, pB.y, x1, y1, x2, y2))
            return null;

        // Exist in Intervall.
        GraphikAlgoFunktion.zeichneLinie(graphik, p.x, p.y, px1, py1,
                Color.black, 1);

        if (!MainCalneTo.timerMaximumValue())
            GraphikAlgorithmenImplement.warte(graphik);

        if (punktInRechteck(p.x, p.y, pA.x, pA.y, pB.x, pB.y)) {
            GraphikAlgorithmenImplement.aus("\nPunkt " + (++anzahl)
                    + " gefunden px=" + p.x + ", py=" + p.y);
        }

        // Begrenzte Rechtecksuche. Ändert Intervall für Kinder.
        if (t) {
            // Überlappung
            if (intersect(pA.x, pA.y, pB.x, pB.y, x1, y1, p.x, y2)
                    && left != null) {
                // Set again before the right call because the left recursion overwrites the shared
                // anchor.
                px1 = p.x;
                py1 = p.y;
                left.suche(graphik, pA, pB, x1, y1, p.x, y2, false);
            }
            // Überlappung
            if (intersect(pA.x, pA.y, pB.x, pB.y, p.x, y1, x2, y2)
                    && right != null) {
                px1 = p.x;
                py1 = p.y;
                right.suche(graphik, pA, pB, p.x, y1, x2, y2, false);
            }
        } else {
            // Lineares Intervall
            if (intersect(pA.x, pA.y, pB.x, pB.y, x1, y1, x2, p.y) && left != null) {
                px1 = p.x;
                py1 = p.y;
                left.suche(graphik, pA, pB, x1, y1, x2, p.y, true);
            }
            // Lineares Intervall
            if (intersect(pA.x, pA.y, pB.x, pB.y, x1, p.y, x2, y2)
                    && right != null) {
                px1 = p.x;
                py1 = p.y;
                right.suche(graphik, pA, pB, x1, p.y, x2, y2, true);
            }
        }
        return null;
    }

    /**
     * Ties go right. The method returns the new leaf, whose fields get the part of x1..y2 on its
     * side. For node (50,50) in 0..100 by 0..100 with t true, inserting (30,80) goes left and
     * creates a leaf owning 0..50 by 0..100, with a red line at x=50.
     */
    public BereichsSuche2D insert(Graphik graphik, Point pp, int x1, int y1,
            int x2, int y2, boolean t) {
        if (t) {
            if (p.x <= pp.x) {
                if (right == null) {
                    right = new BereichsSuche2D(pp);
                    right.x1 = p.x;
                    right.x2 = x2;
                    right.y1 = y1;
                    right.y2 = y2;
                    GraphikAlgoFunktion.zeichneLinie(graphik, p.x, y1, p.x, y2,
                            Color.blue, 1);
                    return right;
                } else {
                    return right.insert(graphik, pp, p.x, y1, x2, y2, false);
                }
            } else {
                if (left == null) {
                    left = new BereichsSuche2D(pp);
                    left.x1 = x1;
                    left.x2 = p.x;
                    left.y1 = y1;
                    left.y2 = y2;
                    GraphikAlgoFunktion.zeichneLinie(graphik, p.x, y1, p.x, y2,
                            Color.red, 1);
                    return left;
                } else {
                    return left.insert(graphik, pp, x1, y1, p.x, y2, false);
                }
            }
        } else {
            // Below a y-split the line is horizontal at p.y across x1..x2, red for a right child
            // and blue for a left one.
            if (p.y <= pp.y) {
                if (right == null) {
                    right = new BereichsSuche2D(pp);
                    right.x1 = x1;
                    right.x2 = x2;
                    right.y1 = p.y;
                    right.y2 = y2;
                    GraphikAlgoFunktion.zeichneLinie(graphik, x1, p.y, x2, p.y,
                            Color.red, 1);
                    return right;
                } else {
                    return right.insert(graphik, pp, x1, p.y, x2, y2, true);
                }
            } else {
                if (left == null) {
                    left = new BereichsSuche2D(pp);
                    left.x1 = x1;
                    left.x2 = x2;
                    left.y1 = y1;
                    left.y2 = p.y;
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

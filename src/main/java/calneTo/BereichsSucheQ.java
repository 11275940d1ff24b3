/*
 * Runs an animated range search over a binary tree whose splits fall at the midpoints of each
 * node's rectangle, not at the stored points: an even depth t halves the x-range, an odd one the
 * y-range. insert passes the point down to an empty slot and draws the midpoint line. suche visits
 * each half that overlaps the query pA..pB. When a whole rectangle lies inside the query, suche
 * hands over to sucheAlle, which reports every point below without further tests. The static
 * fields hold drawing and counting state shared by every node, and init on the root resets them.
 */
package calneTo;

import java.awt.Color;
import java.awt.Point;

class BereichsSucheQ {

    /**
     * Point each visited node draws its black line to; callers set it to the visiting node's point
     * before recursing.
     */
    public static int px1 = -100;
    public static int py1 = -100;
    public static int anzahl = 0;
    public static int knotenzahl = 0;

    public BereichsSucheQ(Point pp) {
        p = pp;
    }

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

    BereichsSucheQ right = null;

    BereichsSucheQ left = null;

    private boolean punktInRechteck(int x1, int y1, int x3, int y3, int x4,
            int y4) {
        if (x3 <= x1 && x1 <= x4 && y3 <= y1 && y1 <= y4)
            return true;
        else
            return false;
    }

    private boolean intersect(int x1, int y1, int x2, int y2, int x3, int y3,
            int x4, int y4) {
        return (x2 >= x3 && x1 <= x4 && y2 >= y3 && y1 <= y4);
    }

    /**
     * True when rectangle x3..x4 by y3..y4 lies entirely inside x1..x2 by y1..y2, borders
     * included.
     */
    private boolean totalIntersect(int x1, int y1, int x2, int y2, int x3,
            int y3, int x4, int y4) {
        if (x1 <= x3 && x4 <= x2 && y1 <= y3 && y4 <= y2)
            return true;
        else
            return false;
    }

    /**
     * Reports this node and its whole subtree, left before right. px1/py1 are not updated here, so
     * every line in the subtree goes to the point set before entry.
     */
    public void sucheAlle(Graphik graphik) {
        // Besucht einen Knoten.
        knotenzahl++;

        // Exist in Intervall.

        GraphikAlgoFunktion.zeichneLinie(graphik, p.x, p.y, px1, py1,
                Color.black, 1);

        if (!MainCalneTo.timerMaximumValue())
            GraphikAlgorithmenImplement.warte(graphik);

        GraphikAlgorithmenImplement.aus("\nPunkt " + (++anzahl)
                + " gefunden px=" + p.x + ", py=" + p.y);

        if (left != null) {
            left.sucheAlle(graphik);
        }

        if (right != null) {
            right.sucheAlle(graphik);
        }
    }

    /**
     * Containment is tested before the visit count because sucheAlle counts its own nodes. For
     * query 0..60 by 0..100, a rectangle 0..50 by 0..100 lies fully inside, so that subtree is
     * reported whole.
     */
    public void suche(Graphik graphik, Point pA, Point pB, int x1, int y1,
            int x2, int y2, int t) {

        // Prüfe ob das Rechteck vollständig in A,B liegt.
        if (totalIntersect(pA.x, pA.y, pB.x, pB.y, x1, y1, x2, y2)) {
            sucheAlle(graphik);
            return;
        }

        // Besucht einen Knoten.
        knotenzahl++; // Ändert Anzahl der besuchten Knoten bei einem
        // Operator besuch.
        // a. Check ob jeweils die Bereiche Intervallüberlappung haben.
        if (!intersect(pA.x, pA.y, pB.x, pB.y, x1, y1, x2, y2))
            return;

        // Exist in Intervall.
        GraphikAlgoFunktion.zeichneLinie(graphik, p.x, p.y, px1, py1,
                Color.black, 1);

        if (!MainCalneTo.timerMaximumValue())
            GraphikAlgorithmenImplement.warte(graphik);

        // At depth 0 the node's own point is not checked here; it is reported only through
        // sucheAlle, when the whole area lies inside the query.
        if (t > 0 && punktInRechteck(p.x, p.y, pA.x, pA.y, pB.x, pB.y)) {
            GraphikAlgorithmenImplement.aus("\nPunkt " + (++anzahl)
                    + " gefunden px=" + p.x + ", py=" + p.y);
        }

        // Begrenzte Rechtecksuche. Ändert Intervall für Kinder.
        if (t % 2 == 0) {

            // Überlappung
            int xx = (x1 + x2) / 2;
            // This integer midpoint equals the one insert computed; for example 0..101 splits at
            // 50. The left half is x1..xx and the right xx..x2, with the border shared.
            if (intersect(pA.x, pA.y, pB.x, pB.y, x1, y1, xx, y2)
                    && left != null) {
                px1 = p.x;
                py1 = p.y;
                left.suche(graphik, pA, pB, x1, y1, xx, y2, t + 1);
            }
            // Überlappung
            if (intersect(pA.x, pA.y, pB.x, pB.y, xx, y1, x2, y2)
                    && right != null) {
                px1 = p.x;
                py1 = p.y;
                right.suche(graphik, pA, pB, xx, y1, x2, y2, t + 1);
            }
        } else {

            // Lineares Intervall

            int yy = (y1 + y2) / 2;
            // An odd depth halves the y-range at yy in the same way.
            if (intersect(pA.x, pA.y, pB.x, pB.y, x1, y1, x2, yy)
                    && left != null) {
                px1 = p.x;
                py1 = p.y;
                left.suche(graphik, pA, pB, x1, y1, x2, yy, t + 1);
            }
            // Lineares Intervall
            if (intersect(pA.x, pA.y, pB.x, pB.y, x1, yy, x2, y2)
                    && right != null) {
                px1 = p.x;
                py1 = p.y;
                right.suche(graphik, pA, pB, x1, yy, x2, y2, t + 1);
            }
        }
        return;
    }

    /**
     * Points on the midpoint go right, and the new leaf is returned. For rectangle 0..100 by
     * 0..100 at t 0, inserting (30,70) gives xx=50, and 30<50 goes left into 0..50 by 0..100. At
     * depth 1 there, yy=50 and 70 goes right.
     */
    public BereichsSucheQ insert(Graphik graphik, Point pp, int x1, int y1,
            int x2, int y2, int t) {
        if (t % 2 == 0) {
            int xx = (x1 + x2) / 2;
            if (xx <= pp.x) {
                if (right == null) {
                    right = new BereichsSucheQ(pp);
                    right.x1 = xx;
                    right.x2 = x2;
                    right.y1 = y1;
                    right.y2 = y2;
                    GraphikAlgoFunktion.zeichneLinie(graphik, xx, y1, xx, y2,
                            Color.blue, 1);
                    return right;
                } else {
                    return right.insert(graphik, pp, xx, y1, x2, y2, t + 1);
                }
            } else {
                if (left == null) {
                    left = new BereichsSucheQ(pp);
                    left.x1 = x1;
                    left.x2 = xx;
                    left.y1 = y1;
                    left.y2 = y2;
                    GraphikAlgoFunktion.zeichneLinie(graphik, xx, y1, xx, y2,
                            Color.red, 1);
                    return left;
                } else {
                    return left.insert(graphik, pp, x1, y1, xx, y2, t + 1);
                }
            }
        } else {
            // Draws a horizontal line at yy across x1..x2, red for a right child and blue for a
            // left one.
            int yy = (y1 + y2) / 2;
            if (yy <= pp.y) {
                if (right == null) {
                    right = new BereichsSucheQ(pp);
                    right.x1 = x1;
                    right.x2 = x2;
                    right.y1 = yy;
                    right.y2 = y2;
                    GraphikAlgoFunktion.zeichneLinie(graphik, x1, yy, x2, yy,
                            Color.red, 1);
                    return right;
                } else {
                    return right.insert(graphik, pp, x1, yy, x2, y2, t + 1);
                }
            } else {
                if (left == null) {
                    left = new BereichsSucheQ(pp);
                    left.x1 = x1;
                    left.x2 = x2;
                    left.y1 = y1;
                    left.y2 = yy;
                    GraphikAlgoFunktion.zeichneLinie(graphik, x1, yy, x2, yy,
                            Color.blue, 1);
                    return left;
                } else {
                    return left.insert(graphik, pp, x1, y1, x2, yy, t + 1);
                }
            }
        }
    }

}

/*
 * Holds a segment's two end coordinates, taken from two Points or from four floats, and draws it
 * through GraphikAlgoFunktion either in black or in the colour MainCalneTo.holeFarbe returns for
 * an index.
 */
package calneTo;

import java.awt.Color;
import java.awt.Point;

class Linie {
Point von, nach;
double x1,y1,x2,y2;

    public Linie(Point von, Point nach) {
        this.von = von;
        this.nach = nach;
        x1 = von.x;
        y1 = von.y;
        x2 = nach.x;
        y2 = nach.y;
    }

    /**
     * Leaves von and nach null, so only the coordinate fields describe this segment.
     */
    public Linie(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public void zeichne(Graphik graphik) {
        GraphikAlgoFunktion.zeichneLinie(graphik, x1, y1, x2, y2,
                                 Color.black, 0, 2);
    }
    
    public void zeichne(Graphik graphik, int col) {
        GraphikAlgoFunktion.zeichneLinie(graphik, x1, y1, x2, y2,
                                 MainCalneTo.holeFarbe(col), 0, 2);
    }
} // class Linie

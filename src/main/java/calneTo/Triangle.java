/*
 * Draws a filled triangle with an outline as a DrawObject. The constructor rounds the three corner
 * coordinates to pixels and turns the two colour codes into Colors through MainCalneTo.holeFarbe.
 * drawObject fills first and then draws the edge on top.
 */
package calneTo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Graphik-Klasse: Ein Dreieck wird gezeichnet
 */
class Triangle extends DrawObject {

    /**
     * Punkte:
     * Eckpunkte des Dreiecks
     */
    private int[] xx = new int[3], yy = new int[3];


    /**
     * Parameter:
     * Linienfarbe
     * Flaechenfarbe
     */
    Color Linienfarbe, Flaechenfarbe;
    BasicStroke stroke;


    public Triangle(double x1, double y1, double x2, double y2, double x3, double y3,
                    int Size, int Linienfarbe, int Flaechenfarbe) {
        super();
        // Coordinates are rounded, not truncated, so 2.6 becomes pixel 3.
        xx[0] = (int)Math.round(x1);xx[1] = (int)Math.round(x2);xx[2] = (int)Math.round(x3);
        yy[0] = (int)Math.round(y1);yy[1] = (int)Math.round(y2);yy[2] = (int)Math.round(y3);
        this.Linienfarbe = MainCalneTo.holeFarbe(Linienfarbe);
        this.Flaechenfarbe = MainCalneTo.holeFarbe(Flaechenfarbe);
        // Size sets the outline width.
        this.stroke = new BasicStroke(Size);
    }


    /**
     * Dreieck auf Screen malen:
     * - fuellen mit Flaechenfarbe
     * - Umlinie mit Linienfarbe
     */
    @Override
    public void drawObject(Graphics2D g) {
        g.setColor(Flaechenfarbe);
        g.setStroke(stroke);
        g.setStroke(stroke);
        g.fillPolygon(xx, yy, 3);

        // The outline is drawn after the fill so the fill does not cover it.
        g.setColor(Linienfarbe);
        g.drawPolygon(xx, yy, 3);

    }

}

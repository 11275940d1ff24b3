/*
 * Draws a cross made of two line segments. The endpoints are kept in the inherited x, y, w, h and
 * in xv, yv, wv, hv. reinit builds an upright plus and drehe a diagonal one, and drawObject draws
 * both lines with the stored stroke and colour unless output is off.
 */
package calneTo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

class Kreuz extends DrawObject {
  BasicStroke size = Definitionen.liniendicke;
  Color Linienfarbe = Definitionen.schriftFarbe;
  int xv, yv, wv, hv;

  Kreuz(double x1, double y1, double w1, double h1, int farbe, float s) {
    reinit(x1, y1, w1, h1);
    size = new BasicStroke(s);
    Linienfarbe = MainCalneTo.holeFarbe(farbe);
  }

  /**
   * Both arms span w1 and are centred on (x1, y1); h1 is not used.
   */
  public void reinit(double x1, double y1, double w1, double h1) {
    x = (int) Math.round(x1 - w1 / 2.0);
    y = (int) Math.round(y1);
    w = (int) Math.round(x1 + w1 / 2.0);
    h = (int) Math.round(y1);
    xv = (int) Math.round(x1);
    wv = (int) Math.round(x1);
    yv = (int) Math.round(y1 - w1 / 2.0);
    hv = (int) Math.round(y1 + w1 / 2.0);
  }
  /**
   * Sets the two diagonals of the w1 by h1 box centred on (x1, y1).
   */
  public void drehe(double x1, double y1, double w1, double h1) {
    x = (int) Math.round(x1 - w1 / 2.0);
    y = (int) Math.round(y1 - h1 / 2.0);
    w = (int) Math.round(x1 + w1 / 2.0);
    h = (int) Math.round(y1 + h1 / 2.0);
    xv = (int) Math.round(x1 - w1 / 2.0);
    yv = (int) Math.round(y1 + h1 / 2.0);
    wv = (int) Math.round(x1 + w1 / 2.0);
    hv = (int) Math.round(y1 - h1 / 2.0);
  }
  public void drawObject(Graphics2D g) {
    if (!output) return;
    g.setStroke(size);
    g.setColor(Linienfarbe);
    g.drawLine(x, y, w, h);
    g.drawLine(xv, yv, wv, hv);
  }
}

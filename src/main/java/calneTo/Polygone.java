/*
 * Collects up to a fixed number of points, converting each to pixels when added or replaced, and
 * draws them as a closed polygon outline in the line colour and stroke width. An empty polygon
 * draws nothing.
 */
package calneTo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;

class Polygone extends DrawObject {
  private int[] xx, yy;
  Color Linienfarbe;
  Color Flaechenfarbe;
  BasicStroke stroke;
  int LINKS = 0, UNTEN = 0;
  int maxLenght, length;
  double scaleX=1, scaleY=1;

  public Polygone(int len, int size, int Linienfarbe) {
    xx = new int[len];
    yy = new int[len];
    this.Linienfarbe = MainCalneTo.holeFarbe(Linienfarbe);
    stroke = new BasicStroke(size);
    maxLenght = len;
    length = 0;
  }

  /**
   * Maps x to LINKS + scaleX*p.x and flips y to UNTEN - scaleY*p.y; points beyond capacity are
   * dropped.
   */
  public void add(Point p) {
    if (length >= maxLenght) return;
    xx[length] = (int) Math.round(LINKS + scaleX * p.x);
    yy[length++] = (int) Math.round(UNTEN - scaleY * p.y);
  }

  /**
   * Only replaces points already added; an index at or beyond length is ignored.
   */
  public void set(int n, Point p) {
    if (n >= length) return;
    xx[n] = (int) Math.round(LINKS + scaleX * p.x);
    yy[n] = (int) Math.round(UNTEN - scaleY * p.y);
  }

  public void drawObject(Graphics2D g) {
    if (length == 0) return;
    g.setStroke(stroke);
    g.setColor(Linienfarbe);
    g.drawPolygon(xx, yy, length);
  }
}

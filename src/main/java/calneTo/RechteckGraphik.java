package calneTo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

// Rechteckgraphik -
//   Ein Rechteck von (x1,y1) bis (x2,y2), als Rahmen oder gefuellt (filled).
//   Die Ecken sind float, damit kleine Bewegungen (Hanoi) nicht verloren gehen.
public class RechteckGraphik extends DrawObject {
  float x1, y1, x2, y2;
  Color farbe = Color.black;
  BasicStroke size = Definitionen.liniendicke;
  boolean filled = false;

  /**
   * The defaults stay: black, the default stroke, all corners 0, and not filled.
   */
  public RechteckGraphik() {
  }

  public RechteckGraphik(float x1, float y1, float x2, float y2, Color farbe) {
    this(x1, y1, x2, y2, farbe, 1);
  }

  public RechteckGraphik(float x1, float y1, float x2, float y2, Color farbe, int size) {
    this.x1 = x1;
    this.y1 = y1;
    this.x2 = x2;
    this.y2 = y2;
    this.farbe = farbe;
    this.size = new BasicStroke(size);
    // After normal, the widths and heights passed to drawRect and fillRect are never negative.
    // hoch, rechts, setX and setY keep that order.
    normal();
  }

  // Ecken tauschen, so dass x1 <= x2 und y1 <= y2
  void normal() {
    if (x1 > x2) { float t = x1; x1 = x2; x2 = t; }
    if (y1 > y2) { float t = y1; y1 = y2; y2 = t; }
  }

  void hoch(float dy) {
    y1 += dy;
    y2 += dy;
  }

  void rechts(float dx) {
    x1 += dx;
    x2 += dx;
  }

  /**
   * Moves the whole rectangle so that x1 becomes x. The width stays the same.
   */
  void setX(float x) {
    rechts(x - x1);
  }

  void setY(float y) {
    hoch(y - y1);
  }

  public void drawObject(Graphics2D g) {
    g.setColor(farbe);
    g.setStroke(size);
    // Each value is rounded on its own. Example: x1 = 0.4 and x2 = 10.6 give x = 0 and width
    // round(10.2) = 10.
    if (filled)
      g.fillRect(Math.round(x1), Math.round(y1), Math.round(x2 - x1), Math.round(y2 - y1));
    else
      g.drawRect(Math.round(x1), Math.round(y1), Math.round(x2 - x1), Math.round(y2 - y1));
  }
}

package calneTo;

import java.awt.Point;

// Strecke von p1 nach p2; graph ist die gezeichnete Linie.
public class Line {
  Point p1, p2;
  linienGraphik graph;

  /**
   * graph stays null until a drawing is attached.
   */
  public Line(Point p1, Point p2) {
    this.p1 = p1;
    this.p2 = p2;
  }

  /**
   * minX to maxY give the bounding box whichever end comes first.
   */
  int minX() { return Math.min(p1.x, p2.x); }

  int maxX() { return Math.max(p1.x, p2.x); }

  int minY() { return Math.min(p1.y, p2.y); }

  int maxY() { return Math.max(p1.y, p2.y); }

  public String toString() {
    return "(" + p1.x + "," + p1.y + ")-(" + p2.x + "," + p2.y + ")";
  }
}

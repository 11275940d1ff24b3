/*
 * Singly linked list cell holding a Point and the next cell.
 */
package calneTo;

import java.awt.Point;

class PList {
  Point punkt;
  PList next;

  PList(Point p, PList pl) {
    punkt = p;
    next = pl;
  }
}

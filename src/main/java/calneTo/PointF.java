/*
 * Plain float 2D point; constructors set both coordinates, default zero.
 */
package calneTo;

class PointF {
  float x, y;

  PointF() {
	  x = 0.0f;
	  y = 0.0f;
  }
  
  PointF(float xx, float yy) {
    x = xx;
    y = yy;
  }

  PointF(int xx, int yy) {
    x = xx;
    y = yy;
  }
}

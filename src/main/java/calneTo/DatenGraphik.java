/*
 * Pairs an index with an angle. The double constructor maps negative angles into [0, 2π), while
 * the Point constructor keeps atan2's (−π, π].
 */
package calneTo;

import java.awt.Point;

class DatenGraphik implements Comparable<DatenGraphik>
{
  int index;
  public double winkel;

  @Override
  public int compareTo(DatenGraphik o)
  {
    // Angles closer than about 0.000005 round to 0 and compare as equal.
    return (int)Math.round(100000.0*(winkel-o.winkel));
  }

  public DatenGraphik(int i, double w)
  {
    index = i;
    winkel = w>=0.0 ? w : 2.0*Math.PI + w;
  }

  public DatenGraphik(int i, Point p)
  {
    index = i;
    winkel = Math.atan2(p.y,p.x);
  }
}

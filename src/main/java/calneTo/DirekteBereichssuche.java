package calneTo;

import java.awt.Point;

/**
 * Wraps a point so points can be sorted by x alone.
 */
class  DirekteBereichssuche implements Comparable <DirekteBereichssuche>  {
	Point p;
	/*
	 * Liefert kleiner 0, wenn p ein kleineres x als p1.p hat, größer 0, wenn
	 * es ein größeres x hat, und 0 bei gleichem x
	 */
	@Override
	public int compareTo(DirekteBereichssuche p1) {
		// Subtraction can overflow when the x values are extremely far apart.
		return p.x - p1.p.x;
	}

	public	DirekteBereichssuche(Point pp) {
		p = pp;
	}
	
}

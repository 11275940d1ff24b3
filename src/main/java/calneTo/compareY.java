package calneTo;

import java.awt.Point;
import java.util.Comparator;

/**
 * Vergleicht Punkte absteigend nach y
 */
class compareY implements Comparator<Point> {

	@Override
	public int compare(Point o1, Point o2) {
		// Descending order; subtraction can overflow for coordinates far apart.
		return o2.y - o1.y;
	}

}

/*
 * Singly linked node holding a point; nodes sort by ascending x, ignoring y.
 */
package calneTo;

import java.awt.Point;

class GitterBereichssuche implements Comparable<GitterBereichssuche> {
	Point p;
	GitterBereichssuche link;
@Override
	public int compareTo(GitterBereichssuche other) {
		return p.x - other.p.x;
	}
	public GitterBereichssuche(Point pp,GitterBereichssuche li){
		p=pp;
		link=li;
	}
};

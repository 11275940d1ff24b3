/*
 * ReferenzGraphik draws a reference line from a fixed start point, kept in w and h rather than a
 * size, either to a target RefObjekt or, without a target, as a short stub. aendereZiel redirects
 * the line to another hash record or clears it.
 */
package calneTo;

import java.awt.Color;
import java.awt.Graphics2D;

/** Grafikobjekt fuer Referenz bei Hashtabelle */
class ReferenzGraphik extends DrawObject {
	RefObjekt nach = null;
	HashDatensatz2 hashDatensatz2 = null;

	public ReferenzGraphik(int x, int y, RefObjekt nach) {
		this.nach = nach;
		// w and h hold the start coordinates here, not a width and height.
		this.w = x;
		this.h = y;
		this.x = nach.x;
		this.y = nach.y + 10;
	}

	public ReferenzGraphik(int x, int y) {
		this.w = x;
		this.h = y;
		this.x = x + 10;
		this.y = y + 10;
	}

	/**
	 * @post Nach-Objekt wird neu gesetzt
	 */
	public void aendereZiel(HashDatensatz2 nach) {
		if (nach == null) {
			this.nach = null;
			this.x = w + 10;
			this.y = h + 10;
			return;
		}
		this.nach = nach.objekt;
		// x and y only record the target; drawObject reads nach's position directly.
		this.x = nach.objekt.x + 10;
		this.y = nach.objekt.y;
	}

	public void drawObject(Graphics2D g) {
		g.setColor(Color.black);
		if (nach == null)
			g.drawLine(w + 5, h + 5, w + 10, h + 10);
		else
			g.drawLine(w + 5, h + 5, nach.x, nach.y + 10);
	}
}

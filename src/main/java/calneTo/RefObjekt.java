/*
 * RefObjekt draws one entry of a separate-chaining hash table as a filled box. The key sits in the
 * upper part, and a strip h2 high below it holds one or two reference cells. Lines from those
 * cells lead to the RefObjekt of the record's next entry (getRef) and, when zwei is set, its
 * previous entry (getPrev). A missing reference is drawn as a short diagonal stub.
 */
package calneTo;

import java.awt.Color;
import java.awt.Graphics2D;

 /** Grfikobjekt fuer Eintrag in Hashtabelle nach Seperate Chaining */
class RefObjekt extends DrawObject {
	Color schriftFarbe = Definitionen.schriftFarbe;
	HashDatensatz2 meinObjekt = null;

	public RefObjekt() {
	}

	public RefObjekt(int x, int y, int w, int h, int h2, HashDatensatz2 mein, Color rf) {
		meinObjekt = mein;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.h2 = h2;
		if ( mein != null)
			key = mein.key;
		rechteckFarbe = rf;
	}

	public RefObjekt(int x, int y, int w, int h, int h2, HashDatensatz2 mein, Color rf, boolean zw) {
		meinObjekt = mein;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.h2 = h2;
		if ( mein != null)
			key = mein.key;
		rechteckFarbe = rf;
		this.zwei = zw;
	}
	/**
	 * Field initializers run before the constructor bodies, so zw from the eight-argument
	 * constructor overrides true, while the seven-argument one keeps true.
	 */
	boolean zwei = true;
	Color rechteckFarbe = Color.yellow;
	int key = -1;
	int h2 = 10;

	public void drawObject(Graphics2D g) {
		g.setColor(rechteckFarbe);
		// The box is h + h2 high in total; the line at y + h separates the key from the reference
		// strip.
		g.fillRect(x, y, w, h + h2);
		g.setStroke(Definitionen.liniendicke);
		g.setColor(Color.black);
		g.drawRect(x, y, w, h + h2);
		g.drawLine(x, y + h, x + w, y + h);
		if (zwei)
			g.drawLine(x + w / 2, y + h, x + w / 2, y + h + h2);
		g.setColor(schriftFarbe);
		g.setFont(Definitionen.rechteckFont);
		g.drawString("" + key, x + 10, y + h / 2);

		// drawObject requires meinObjekt to be non-null.
		if (meinObjekt.getRef() == null)
			// dummy-Referenz zeichnen
			g.drawLine(x + w - 10, y + h + h2 / 2, x + w - 5, y + h + h2);
		else {
			RefObjekt m = meinObjekt.getRef().objekt;
			if (m != null)
				g.drawLine(x + w - 10, y + h + h2 / 2, m.x, m.y + 10);
		}
// With a single cell, only the forward reference is drawn.
if (!zwei )	return;
		if (meinObjekt.getPrev() == null)
			// dummy-Referenz zeichnen
			g.drawLine(x + 10, y + h + h2 / 2, x + 15, y + h + h2);
		else {
			RefObjekt m = meinObjekt.getPrev().objekt;
			if (m != null)
				g.drawLine(x + 10, y + h + h2 / 2, m.x, m.y + 10);
		}
	}
}

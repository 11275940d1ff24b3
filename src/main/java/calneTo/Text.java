/*
 * A DrawObject that paints its string at x, y with the algorithm font, in black or a colour looked
 * up by number.
 */
package calneTo;

import java.awt.Color;
import java.awt.Graphics2D;

class Text extends DrawObject {

	Color schriftFarbe = Definitionen.schriftFarbe;

	public Text(int x, int y, String text) {
		this.x = x;
		this.y = y;
		schriftFarbe = Color.black;
		this.text = text;
	}

	public Text(int x, int y, String text, int col) {
		this.x = x;
		this.y = y;
		schriftFarbe = MainCalneTo.holeFarbe(col);
		this.text = text;
	}

	@Override
	public void drawObject(Graphics2D g) {
		g.setColor(schriftFarbe);
		g.setFont(Definitionen.algorithmFont);
		// drawString places the baseline, so adding the inherited h puts the text below y.
		g.drawString(text, x, y + h);
	}

	public void setColor(int col) {
		schriftFarbe = MainCalneTo.holeFarbe(col);
	}
}

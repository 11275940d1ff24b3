/*
 * Rectangle draws a box by stretching an image, picked by the farbe index, over its bounds and
 * then centring its text label inside it. The constructors set the position and size, and set the
 * label from an int, a String or a char; farbe is 7 unless it is given. The font and the text
 * colour are filled in from the Definitionen defaults the first time the box is drawn.
 */
package calneTo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

/** Klasse zur Darstellung von Rechtecken */
class Rectangle extends DrawObject {
	Color tokenSchriftFarbe = null;
	Font schriftFont = null;
	/**
	 * Only the ten-argument constructor sets wert2, wert3 and size; drawing never reads them.
	 */
	int wert2, wert3;

	public Rectangle(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		farbe = 7;
	}

	public Rectangle(int x, int y, int w, int h, int wert) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.wert = wert;
		this.text = "" + wert;
		farbe = 7;
	}

	public Rectangle(int x, int y, int w, int h, int wert, int farbe) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.wert = wert;
		this.text = "" + wert;
		this.farbe = farbe;
	}

	public Rectangle(int x, int y, int w, int h, int wert, int farbe, Color sf) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.wert = wert;
		this.text = "" + wert;
		this.farbe = farbe;
		this.tokenSchriftFarbe = sf;
	}

	public Rectangle(int x, int y, int w, int h, String wert, int farbe, Color sf) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.text = wert;
		this.text = "" + wert;
		this.farbe = farbe;
		this.tokenSchriftFarbe = sf;
	}

	public Rectangle(int x, int y, int w, int h, char wert, int farbe, Color sf) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.zeichen = wert;
		this.text = "" + zeichen;
		this.farbe = farbe;
		this.tokenSchriftFarbe = sf;
	}

	int size = 0;

	public Rectangle(int x, int y, int weite, int h, int size, int w1, int w2, int w3, int farbe, Color sf) {
		this.x = x;
		this.y = y;
		this.h = h;
		this.w = weite;
		this.wert = w1;
		this.size = size;
		this.wert2 = w2;
		this.wert3 = w3;
		// wert was just set to w1, so the label shows w1.
		this.text = "" + wert;
		this.farbe = farbe;
		this.tokenSchriftFarbe = sf;
	}

	/** holt Bild zu gegebenem Index und zeichnet es in Hintergrund */
	protected void drawimage(Graphics2D g, int x, int y, int w, int h, int farbe) {
		// The parameters w and h shadow the fields, so both the image and the text are laid out
		// from the passed bounds.
		g.drawImage(MainCalneTo.holeBild(farbe), x, y, w, h, null, null);
		if (schriftFont == null)
			schriftFont = Definitionen.tokenSchriftFont;
		// When neither a font of its own nor Definitionen.tokenSchriftFont exists, only the image
		// is drawn.
		if (schriftFont == null)
			return;
		g.setFont(schriftFont);
		if (tokenSchriftFarbe == null)
			tokenSchriftFarbe = Definitionen.schriftFarbe;
		g.setColor(tokenSchriftFarbe);
		int wIm = g.getFontMetrics().stringWidth(text);
		int hIm = g.getFontMetrics().getFont().getSize();
		// The text is centred horizontally and its baseline is placed a quarter of the free height
		// down. For example, with w=60, wIm=20, h=40 and hIm=12, it is drawn at x+20 and
		// y+7+12=y+19.
		g.drawString(text, x + ((w - wIm)) / 2, y + (h - hIm) / 4 + hIm);

	}

	/** zeichnet eine Rechteck */
	public void drawObject(Graphics2D g) {
		drawimage(g, x, y, w, h, farbe);
	}
}

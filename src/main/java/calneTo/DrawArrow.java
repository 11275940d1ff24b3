/*
 * Draws a line with a filled triangular head near its end point (w,h). init computes the triangle
 * once from the end points, so drawObject paints the line and the head as they were at
 * construction.
 */
package calneTo;

import java.awt.Color;
import java.awt.Graphics2D;

class DrawArrow extends DrawLine
{
	private int[] xx,yy;

	public DrawArrow(DrawObject von, DrawObject nach, float size, Color farbe) 
	{
		super(von, nach, size, farbe);
		// Same end points as DrawLine draws between the two objects.
		x = von.x+Definitionen.tokenBreite/2; y = von.y+Definitionen.tokenHoehe/2;
		w = nach.x+Definitionen.tokenBreite/2; h = nach.y;
		// Sets the gap between the end point and the tip to a quarter of the diagonal of a
		// tokenBreite square; for example, a width of 40 gives 56.57/4, cut to 14.
		int len = (int)(Math.sqrt(Definitionen.tokenBreite*Definitionen.tokenBreite + Definitionen.tokenBreite*Definitionen.tokenBreite)/4);
		init(len, len+(int)size);
	}
	public DrawArrow(int x,int y,int w,int h, float size, Color farbe) 
	{
		super(x, y, w, h, size, farbe);
		int len = (int)(Math.sqrt(Definitionen.tokenBreite*Definitionen.tokenBreite + Definitionen.tokenBreite*Definitionen.tokenBreite)/4);
		init(len, len+(int)size);
	}

	/**
	 * The tip lies abst back from (w,h) along the line, and the two base corners lie pfeilDicke
	 * further back, pfeilDicke/3 to each side; a zero-length line leaves all corners at 0.
	 */
	private void init(int abst, int pfeilDicke)
	{
		xx       = new int[3];
		yy       = new int[3];
		double xxx = w-x;
		double yyy = h-y;
		double xxyy = Math.sqrt(xxx*xxx+yyy*yyy);
		if (xxyy==0) return;
		double sin = yyy/xxyy;
		double cos = xxx/xxyy;

		xx[0] = (int)(w-cos*(abst));
		xx[1] = (int)(w-(cos*(abst+pfeilDicke) + sin*pfeilDicke/3.));
		xx[2] = (int)(w-(cos*(abst+pfeilDicke) - sin*pfeilDicke/3.));
		yy[0] = (int)(h-sin*(abst));
		yy[1] = (int)(h-(sin*(abst+pfeilDicke) - cos*pfeilDicke/3.));
		yy[2] = (int)(h-(sin*(abst+pfeilDicke) + cos*pfeilDicke/3.));
	}

	public void drawObject(Graphics2D g) 
	{
		g.setColor(Linienfarbe);      
		g.setStroke(stroke);  
		g.drawLine(x,y,w,h);
		g.fillPolygon(xx, yy, 3);
	}
}

/*
 * Draws a line with a filled triangular head near each end. Both heads come from the unit
 * direction of the line, computed once in init, so later moves of the linked objects do not move
 * the drawing.
 */
package calneTo;

import java.awt.Color;
import java.awt.Graphics2D;

class DrawDoubleArrow extends DrawLine
{
	private int[] xx,yy,xx2,yy2;
	
	public DrawDoubleArrow(DrawObject von, DrawObject nach, float size, Color farbe) 
	{
		super(von, nach, size, farbe);
		// Same end points as DrawLine draws between the two objects.
		x = von.x+Definitionen.tokenBreite/2; y = von.y+Definitionen.tokenHoehe/2;
		w = nach.x+Definitionen.tokenBreite/2; h = nach.y;
		// Sets the gap between each end point and its arrow tip to a quarter of the diagonal of a
		// tokenBreite square.
		int len = (int)(Math.sqrt(Definitionen.tokenBreite*Definitionen.tokenBreite + Definitionen.tokenBreite*Definitionen.tokenBreite)/4);
		init(len, len+(int)size);
	}
	public DrawDoubleArrow(int x,int y,int w,int h, float size, Color farbe) 
	{
		super(x, y, w, h, size, farbe);
		int len = (int)(Math.sqrt(Definitionen.tokenBreite*Definitionen.tokenBreite + Definitionen.tokenBreite*Definitionen.tokenBreite)/4);
		init(len, len+(int)size);
	}

	/**
	 * Builds each head the same way as the single arrow: take the unit vector (cos, sin) from
	 * (x,y) to (w,h), put the tip abst inside the end, and put the base corners pfeilDicke further
	 * in and pfeilDicke/3 to each side.
	 */
	private void init(int abst, int pfeilDicke)
	{
		xx       = new int[3];
		yy       = new int[3];
		xx2      = new int[3];
		yy2      = new int[3];
		double xxx = w-x;
		double yyy = h-y;
		double xxyy = Math.sqrt(xxx*xxx+yyy*yyy);
		// For a zero-length line all corners of both heads stay 0.
		if (xxyy==0) return;
		double sin = yyy/xxyy;
		double cos = xxx/xxyy;

		xx[0] = (int)(w-cos*(abst));
		xx[1] = (int)(w-(cos*(abst+pfeilDicke) + sin*pfeilDicke/3.));
		xx[2] = (int)(w-(cos*(abst+pfeilDicke) - sin*pfeilDicke/3.));
		yy[0] = (int)(h-sin*(abst));
		yy[1] = (int)(h-(sin*(abst+pfeilDicke) - cos*pfeilDicke/3.));
		yy[2] = (int)(h-(sin*(abst+pfeilDicke) + cos*pfeilDicke/3.));
		
		// The start head mirrors the end head: stepping with + along the direction moves into the
		// line from (x,y), so this triangle points back at the start.
		xx2[0] = (int)(x+cos*(abst));
		xx2[1] = (int)(x+(cos*(abst+pfeilDicke) + sin*pfeilDicke/3.));
		xx2[2] = (int)(x+(cos*(abst+pfeilDicke) - sin*pfeilDicke/3.));
		yy2[0] = (int)(y+sin*(abst));
		yy2[1] = (int)(y+(sin*(abst+pfeilDicke) - cos*pfeilDicke/3.));
		yy2[2] = (int)(y+(sin*(abst+pfeilDicke) + cos*pfeilDicke/3.));
	}

	public void drawObject(Graphics2D g) 
	{
		g.setColor(Linienfarbe);      
		g.setStroke(stroke);  
		g.drawLine(x,y,w,h);
		g.fillPolygon(xx, yy, 3);
		g.fillPolygon(xx2, yy2, 3);
	}

}

/*
 * Draws a straight line in a given stroke width and colour, either between two DrawObjects or
 * between fixed points.
 */
package calneTo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;

class DrawLine extends DrawObject
{
	Stroke stroke;
  DrawObject von = null;
  DrawObject nach = null;

  Color Linienfarbe;

	public DrawLine(DrawObject von, DrawObject nach, float size, Color farbe)
	{
		this.von = von;
		this.nach = nach;
		Linienfarbe=farbe;
                stroke =(Stroke) new BasicStroke(size);
	}
	public DrawLine(int x,int y,int w,int h, float size, Color farbe)
	{
		this.x=x;
		this.y=y;
		this.w=w;
		this.h=h;
		// wert still holds its default of 0 here, so text becomes "0".
		text = ""+wert;
		Linienfarbe=farbe;
                stroke =(Stroke) new BasicStroke(size);
	}
	
	public void drawObject(Graphics2D g) 
	{
		g.setColor(Linienfarbe);      
        g.setStroke(stroke);  
		// The linked objects are read at each paint, so the line follows them, running from the
		// centre of von to the top middle of nach.
		if (von != null && nach != null)
		{
			g.drawLine(von.x+Definitionen.tokenBreite/2,von.y+Definitionen.tokenHoehe/2,nach.x+Definitionen.tokenBreite/2, nach.y);
		}
		else	
		{
		    g.drawLine(x,y,w,h);
		}
	}
}

/*
 * Base of all drawable items: holds position, size and display values, with a setXY that ignores
 * val and a drawObject that draws nothing.
 */
package calneTo;

import java.awt.Graphics2D;

class DrawObject
{

	int x;
	int y;
	int w;
	int h;
	int farbe=7;
	int wert=0;
	char zeichen=0;
	String text="";
	boolean output=true;
	
	public DrawObject()
	{
	}
	
	public void setXY(int x, int y, float val)
	{
		this.x=x;
		this.y=y;
	};
	
	public void drawObject(Graphics2D g)
	{
	};
}

/*
 * Rectangle for an AVL node that also prints "balance,tiefe" in its corner. A balance of 100 marks
 * that no value is set, and the text appears only when tiefe is at least 1.
 */
package calneTo;

import java.awt.Graphics2D;

class AVLRectangle extends Rectangle
{
	int balance=100;
	int tiefe=-1;

	public AVLRectangle(int x, int y, int w, int h, int wert, int balance, int tiefe) {
		super(x,y,w,h,wert);
		farbe=7;
		this.balance=balance;
		this.tiefe=tiefe;
	}
	@Override
	public void drawObject(Graphics2D g)
	{
		super.drawObject(g);
		g.setFont(Definitionen.balanceFont);
		if (balance!=100 && tiefe>=1) g.drawString(balance+","+tiefe,x+2,y+12);
	}
}

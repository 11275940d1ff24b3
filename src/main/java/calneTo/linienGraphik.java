package calneTo;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;

// Liniengraphik -
//   Besteht aus einer Linie von (x1,y1) nach (x2,y2).
public class linienGraphik extends DrawObject {
	int x1, y1, x2, y2;
	Color farbe = Color.black;
	/**
	 * Default stroke index 2 is used when a constructor receives a size outside 0..30.
	 */
	Stroke liniengroesse = Definitionen.linienDicken[2];

	public linienGraphik(int x1, int y1, int x2, int y2, Color col) {
	  setzeLinienGraphik(x1, y1, x2, y2, col, 2);
	}  

	public linienGraphik(double x1, double y1, double x2, double y2, 
		                   Color col, int size) {
	  setzeLinienGraphik(x1, y1, x2, y2, col, size);
	}  

	void setzeLinienGraphik(double x1, double y1, double x2, double y2, 
		                   Color col, int size) {
	  this.x1 = (int) Math.round(x1);
	  this.y1 = (int) Math.round(y1);
	  this.x2 = (int) Math.round(x2);
	  this.y2 = (int) Math.round(y2);
	  farbe = col;
	  // A size outside 0..30 leaves the previous stroke unchanged instead of indexing out of
	  // range.
	  if(size >= 0 && size <= 30)
		  liniengroesse = Definitionen.linienDicken[size];
	}

	// Eine neu angelegte Linie zeigt hier nach unten ...
	public linienGraphik(int x1, Color col) {
      // The baseline is y=400; a new line is a 20-pixel tick from 390 to 410 at column x1.
      setzeLinienGraphik(x1, 390, x1, 410, col, 2);
	} 

	public linienGraphik(int x1, Color col, int size) {
	  setzeLinienGraphik(x1, 390, x1, 410, col, size);
	} 

	public void set(int x1) { // neue Position wird gesetzt
	  // Resets colour to black and stroke to index 2 as well as moving the tick.
	  setzeLinienGraphik(x1, 390, x1, 410, Color.black, 2);
	} 

	/**
	 * Copies coordinates only; colour and stroke of this line are kept.
	 */
	public void set(linienGraphik linie) { // neue Werte aus linie
	  x1 = linie.x1;
	  x2 = linie.x2;
	  y1 = linie.y1;
	  y2 = linie.y2;
	} 

	/**
	 * Pushes y away from zero to at least min in magnitude, keeping its sign; zero goes to -min.
	 */
	private int minAbs(int y, int min) {
	  if(y <= 0)
		return Math.min(y, -min);
	  return Math.max(y, min);
	}

	private int mindest2;

	// Sorgt dafuer, dass die Linie die Nulllinie (y=400) um mindestens min kreuzt;
	// liefert das neue y1, das neue y2 steht danach in mindest2
	private int mindest(int y1, int y2, int min) {
	  // Works in heights above the baseline, so a positive yy means the point lies above y=400.
	  int yy1 = 400 - y1;
	  int yy2 = 400 - y2;
	  mindest2 = y2;
	  // Both ends within min of the baseline: y2 becomes 400+min and y1 400-min, e.g. min 5 gives
	  // 395..405.
	  if(yy1 > -min && yy1 < min) {
		if(yy2 > -min && yy2 < min)
		  mindest2 = 400 + min;
		  else if(yy2 > 0)
		    return 400 + min;
		  return 400 - min;
		}
		// Only y2 is near the baseline: it is moved to the side opposite y1, so the line crosses
		// y=400.
		if(yy2 > -min && yy2 < min) {
	     if(yy1 > 0)
	       mindest2 = 400 + min;
	       else
	         mindest2 = 400 - min;
	     return y1;
	  }
	  return y1;
	}

	private int mindest2() {
	  return mindest2;
	}
	

	public void set(linienGraphik linie, int min) { // neue relative Werte
	  x1 = linie.x1;
	  x2 = linie.x2;
	  // Both ends are pushed at least min pixels off the baseline, e.g. min 5 turns y=398 into
	  // 395.
	  y1 = 400 - minAbs(400 - linie.y1, min);
	  y2 = 400 - minAbs(400 - linie.y2, min);
	} 
	
	public void setFunctionValue(int x, int y) {
	  x1 = x;
	  x2 = x;
	  // Values above 5 draw from the value down to 410, values below 5 up to 390, so the line
	  // always crosses the baseline band; exactly 5 draws the plain tick.
	  if(y > 5) {
	    y1 = 400 - y;
	    y2 = 410;
	  } else if(y < 5) {
	    y1 = 400 - y;
	    y2 = 390;
	  } else {
	    y1 = 410;
	    y2 = 390;
	  }
	}  

	public void setX(int x1) { // keine Verkrzung an den Grenzen
	  this.x1 = x1;
	  x2 = x1;
	}


	public void setXY(int x1, int y1, double y2) { // keine Verkrzung an den Grenzen
	  this.x1 = x1;
	  this.y1 = y1;
	  x2 = x1;
	  this.y2 = (int) Math.round(y2);
	}

	public void setXYmin(int x1, int y1, double y2, int min) { // keine Verkrzung an den Grenzen
	  this.x1 = x1;
	  this.y1 = y1;
	  x2 = x1;
	  this.y2 = (int) Math.round(y2);
	  // mindest must run first because it also stores the new y2 that the next line reads.
	  this.y1 = mindest(this.y1, this.y2, min); // ggf. richtig zeichnen
	  this.y2 = mindest2(); // ggf. richtig zeichnen - neues y2
	}

	public void setXY(int x1, double y1, int x2, double y2) { // keine Verkrzung an den Grenzen
	  this.x1 = x1;
	  this.y1 = (int) Math.round(y1);
	  this.x2 = x2;
	  this.y2 = (int) Math.round(y2);
	}

	public void setXz(int x1, int x2) { // keine Verkrzung an den Grenzen
		  this.x1 = x1;
		  this.x2 = x2;
	}

	/*
	 * Hier wird das Objekt gezeichnet
	 */
	@Override
	public void drawObject(Graphics2D g) {
	  g.setStroke(liniengroesse);
	  g.setColor(farbe);
	  g.drawLine(x1, y1, x2, y2);
	}
	
}

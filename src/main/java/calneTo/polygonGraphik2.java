package calneTo;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;

// Polygonzug f?r Teilmengen

class polygonGraphik2 extends DrawObject {
	int[] xPoints, yPoints;
	int nPoints;
	Color farbe;
	Stroke stroke = Definitionen.liniendicke;
	int links=400;
	int rechts=800;
	int von, bis; // Berechnungsintervall
    double coefA, coefB, coefC, coefD,coefE,coefF;

	// Funktion = coefA + coefB*x + coefC*x^2 + coefD*x^3 + coefE*x^4 + coefF*x^5
	double funktion(double x) {
	  return coefA+x*(coefB+x*(coefC+x*(coefD+x*(coefE+x*coefF))));
    }


	public polygonGraphik2(int von, int bis, Color frb) {
		// One point per integer x from von to bis inclusive.
		nPoints = bis-von+1;
		this.von = von;
		this.bis = bis;
		xPoints = new int[nPoints];
		yPoints = new int[nPoints];
		farbe = frb;
	}
	
	// Liefert den an der Stelle x berechneten Funktionswert
	public double get(double x) {
		return funktion(x);
	}
	
	
	// setzt den y-Wert der Stelle an der Positition x
	public void set(double x, double y) {
		// x is used as an array index directly, so it must lie in 0..nPoints-1.
		xPoints[(int)x] = links+(int)x;
		yPoints[(int)x] = 400-(int)y;
	}

	// setzt den korrigierten y-Wert an der Positition x
	public void set(double x, double y, polygonGraphik2 p) {
		xPoints[(int)x] = links+(int)x;
		// Offsets the y value already stored at this index in p, subtracting y pixels.
		yPoints[(int)x] = (int)Math.round(p.yPoints[(int)x]-y);
	}

	@Override
	public void drawObject(Graphics2D g) {
		g.setColor(farbe);
		g.setStroke(Definitionen.liniendicke);
		g.drawPolyline(xPoints, yPoints, nPoints);
		g.setColor(Color.gray);
		g.drawLine(links, 400, links+nPoints, 400);
		g.drawLine(links, 0, links, 600);
	}
}

/*
 * Draws points, line sets, polygons, arcs, crosses, rectangles, triangles and text onto a Graphik
 * canvas, and parses numbers typed into a text area. All methods are static and share one layout:
 * the init methods set the pixel frame (LINKS, UNTEN, Hoehe, BREITE). The plot methods fit scaleX
 * and scaleY to the data and draw the axes first, because zeichneKoor clears the canvas. Every
 * primitive then maps a data point to the pixel (LINKS + scaleX*x, UNTEN - scaleY*y), so y grows
 * upward. The reading methods split the text on spaces, commas and newlines and fall back to 0 or
 * NaN where a token does not parse.
 */
package calneTo;

import java.awt.Color;
import java.awt.Point;

import javax.swing.JTextArea;

public class GraphikAlgoFunktion {
	/**
	 * Last text read from an input area, kept after each read; et holds the tokens that leseDaten
	 * split from it.
	 */
	static String eingabeText = "0";
	static String[] et;
	/**
	 * Pixel frame of the plot. LINKS and UNTEN are the pixel position of data origin, and BREITE
	 * and Hoehe are the usable width and height. The init methods overwrite these values.
	 */
	static int LINKS = 40, UNTEN = 500, Hoehe = 400, BREITE = 800;
	/**
	 * Canvas set by graphikInit and the first three algorithmenInit overloads; neueKugel reads its
	 * token size from it.
	 */
	static Graphik dieseGraphik;
	static AenderGraphik meinTreiber = null;

	// Allgmeine Grafikfunktionen
	

  static void graphikInit(Graphik graphik) {
    graphik.setVisible(true);
    dieseGraphik = graphik;
    if (graphik != null) {
      graphik.clearAll();
      graphik.setVisible(true);
      int h = graphik.getHeight();
      int w = graphik.getWidth();
      UNTEN = h - 40;
      Hoehe = UNTEN - 70;
      LINKS = 40;
      BREITE = w - LINKS - 80;
      
      
    }
  }

  /**
   * Clears the canvas and reserves 650 px on the left and 170 px above for other content. The
   * scales fit data in 0..1000; for example, a width of 1200 gives BREITE 470 and scaleX 0.47.
   */
  static void algorithmenInit(Graphik graphik) {
		graphik.setVisible(true);
		dieseGraphik = graphik;
		if (graphik != null) {
			graphik.clearAll();
			graphik.setVisible(true);
			int h = graphik.getHeight();
			int w = graphik.getWidth();
			UNTEN = h - 40;
			Hoehe = UNTEN - 170;
			LINKS = 650;
			BREITE = w - LINKS - 80;
			scaleX = BREITE / 1000f;
			scaleY = Hoehe / 1000f;
			
			
		}
	}

	/**
	 * Same as the one-argument form, but the caller picks the left margin l and the plot uses the
	 * full height minus 80 px.
	 */
	static void algorithmenInit(Graphik graphik, int l) {
		graphik.setVisible(true);
		dieseGraphik = graphik;
		if (graphik != null) {
			graphik.clearAll();
			graphik.setVisible(true);
			int h = graphik.getHeight();
			int w = graphik.getWidth();
			UNTEN = h - 40;
			Hoehe = h - 80;
			LINKS = l;
			BREITE = w - LINKS - 80;
			scaleX = BREITE / 1000f;
			scaleY = Hoehe / 1000f;
			
			
		}
	}

	/**
	 * Like the two-argument form, but the top margin is given, so Hoehe = height - 40 - oben.
	 */
	static void algorithmenInit (Graphik graphik, int l, int oben) {
		graphik.setVisible(true);
		dieseGraphik = graphik;
		if (graphik != null) {
			graphik.clearAll();
			graphik.setVisible(true);
			int h = graphik.getHeight();
			int w = graphik.getWidth();
			UNTEN = h - 40;
			Hoehe = h -40- oben;
			LINKS = l;
			BREITE = w - LINKS - 80;
			scaleX = BREITE / 1000f;
			scaleY = Hoehe / 1000f;
			
			
		}
	}

	/**
	 * Places a plot of the given width at distance right from the right edge and at distance up
	 * from the bottom, without clearing the canvas or changing dieseGraphik. Example: w=1000,
	 * width=300, right=50 gives LINKS 650 and BREITE 270, since BREITE works out to width + right
	 * - 80.
	 */
	static void algorithmenInit (Graphik graphik, int width, int height, int right, int up) {
		if (graphik != null) {
			int h = graphik.getHeight();
			int w = graphik.getWidth();
			UNTEN = h - up;
			Hoehe = height;
			LINKS = w - width-right;
			BREITE = w - LINKS - 80;
			scaleX = BREITE / 1000f;
			scaleY = Hoehe / 1000f;
			
			
		}
	}


	/**
	 * Bounding box of the last data set plotted; the plot methods reset it to 0 first, so it
	 * always contains the origin.
	 */
	static float minX = 0F, maxX = 0F, minY = 0F, maxY = 0F;
	static float mittelpunktX() { return (minX+maxX)/2;}
	static float mittelpunktY() { return (minY+maxY)/2;}
	/**
	 * Index of the point nearest the box center, found by the last zeichnePunkte or zeichnePolygon
	 * call.
	 */
	static int mid = 0;

	/**
	 * Pixels per data unit, set by the init methods or fitted by the plot methods; every scaled
	 * drawing call reads the current values.
	 */
	static float scaleX, scaleY;

	/**
	 * Needs at least one point, since punkte[mid] is read at the end. Because the box starts at 0,
	 * points (10,20) and (30,5) give minX 0, maxX 30, minY 0, maxY 20. If every value is 0, the
	 * span is 0 and the float division yields an infinite scale rather than an exception.
	 */
	static void zeichnePunkte(Graphik graphik, Point[] punkte) {
		minX = 0f;
		maxX = 0f;
		minY = 0f;
		maxY = 0f;
		for (int i = 0; i < punkte.length; i++) {
			minX = Math.min(minX, punkte[i].x);
			maxX = Math.max(maxX, punkte[i].x);
			minY = Math.min(minY, punkte[i].y);
			maxY = Math.max(maxY, punkte[i].y);
		}
		scaleX = BREITE / (maxX - minX);
		scaleY = Hoehe / (maxY - minY);
		// Axes must come before the marks, because zeichneKoor clears everything drawn so far.
		zeichneKoor(graphik, minX, maxX, minY, maxY);
		float mitteX = (minX + maxX) / 2;
		float mitteY = (minY + maxY) / 2;
		// Gray center mark, 10 px to each side of the scaled box center.
		zeichneLinie(graphik, scaleX * mitteX - 10, scaleY * mitteY,
				scaleX * mitteX + 10, scaleY * mitteY, Color.gray, 0, 1);
		zeichneLinie(graphik, scaleX * mitteX, scaleY * mitteY - 10, scaleX
				* mitteX, scaleY * mitteY + 10, Color.gray, 0, 1);

		for (int i = 0; i < punkte.length; i++) {
			zeichneKreuz(graphik, punkte[i], Color.green);
		}
		// Punkt suchen, der der Mitte am naechsten liegt
		mid = 0;
		// Compares squared distances to the center; the strict < keeps the earlier index on ties.
		for (int i = 0; i < punkte.length; i++) {
			if (Math.abs(mitteX - punkte[i].x) * Math.abs(mitteX - punkte[i].x)
					+ Math.abs(mitteY - punkte[i].y)
					* Math.abs(mitteY - punkte[i].y)
					< Math.abs(mitteX - punkte[mid].x)
							* Math.abs(mitteX - punkte[mid].x)
							+ Math.abs(mitteY - punkte[mid].y)
							* Math.abs(mitteY - punkte[mid].y))
				mid = i;
		}
		zeichneKreuz(graphik, punkte[mid], Color.red);
	}

  static void zeichneLinien(Graphik graphik, Line[] linien) {
	zeichneLinien(graphik, linien, 1, true);
  }

  /**
   * Redraws only indices [von, bis), clamped to the array, using whatever scale an earlier call
   * left set. Each new line object replaces linien[i].graph.
   */
  static void zeichneLinien(Graphik graphik, Line[] linien, int size, int von, int bis, int col) {
	// Zeichnet die Linien von von bis bis in der Farbe col neu
	for (int i = Math.max(0, von); i < Math.min(linien.length, bis); i++) {
		linien[i].graph = zeichneLinie(graphik, linien[i], MainCalneTo.holeFarbe(col), size);
		zeichneKreuz(graphik, linien[i].p1, Color.green);
		zeichneKreuz(graphik, linien[i].p2, Color.green);
    }
  }

static void zeichneLinien(Graphik graphik, Line[] linien, int size) {
	zeichneLinien(graphik, linien, size, true);
	
  }
/**
 * Fits the box to the line ends, including the origin, and draws the axes and center mark. With
 * zeichne false, only the frame and scale are set, so a later ranged call can draw selected lines
 * in chosen colors.
 */
static void zeichneLinien(Graphik graphik, Line[] linien, int size, boolean zeichne) {
	minX = 0f;
	maxX = 0f;
	minY = 0f;
	maxY = 0f;
	for (int i = 0; i < linien.length; i++) {
		minX = Math.min(minX, linien[i].minX());
		maxX = Math.max(maxX, linien[i].maxX());
		minY = Math.min(minY, linien[i].minY());
		maxY = Math.max(maxY, linien[i].maxY());
	}
	scaleX = BREITE / (maxX - minX);
	scaleY = Hoehe / (maxY - minY);
	zeichneKoor(graphik, minX, maxX, minY, maxY);
	float mitteX = (minX + maxX) / 2;
	float mitteY = (minY + maxY) / 2;
	zeichneLinie(graphik, scaleX * mitteX - 10, scaleY * mitteY, scaleX
			* mitteX + 10, scaleY * mitteY, Color.gray, 0, 1);
	zeichneLinie(graphik, scaleX * mitteX, scaleY * mitteY - 10, scaleX
			* mitteX, scaleY * mitteY + 10, Color.gray, 0, 1);

	if (zeichne)
		for (int i = 0; i < linien.length; i++) {
			linien[i].graph = zeichneLinie(graphik, linien[i], Color.green, size);
			zeichneKreuz(graphik, linien[i].p1, Color.green);
			zeichneKreuz(graphik, linien[i].p2, Color.green);
		}
}

	/**
	 * A positive scaleRatio fixes the box to [0, scaleRatio] on both axes; otherwise the box is
	 * fitted to the points. The negated test also routes NaN to fitting. For null or empty input,
	 * the method returns after only resetting the bounds.
	 */
	static void zeichnePolygon(Graphik graphik, Point[] punkte, int from,
			float scaleRatio, boolean paintMiddle) {
		minX = 0f;
		maxX = 0f;
		minY = 0f;
		maxY = 0f;
		if (punkte == null || punkte.length == 0)
			return;
		if (!(scaleRatio > 0)) {
			for (int i = 0; i < punkte.length; i++) {
				minX = Math.min(minX, punkte[i].x);
				maxX = Math.max(maxX, punkte[i].x);
				minY = Math.min(minY, punkte[i].y);
				maxY = Math.max(maxY, punkte[i].y);
			}
		} else {
			minX = 0;
			maxX = scaleRatio;
			minY = 0;
			maxY = scaleRatio;
		}
		scaleX = BREITE / (maxX - minX);
		scaleY = Hoehe / (maxY - minY);
		zeichneKoor(graphik, minX, maxX, minY, maxY);
		float mitteX = (minX + maxX) / 2;
		float mitteY = (minY + maxY) / 2;
		zeichneLinie(graphik, scaleX * mitteX - 10, scaleY * mitteY, scaleX
				* mitteX + 10, scaleY * mitteY, Color.gray, 0, 1);
		zeichneLinie(graphik, scaleX* mitteX, scaleY * mitteY - 10, scaleX
				* mitteX, scaleY * mitteY + 10, Color.gray, 0, 1);
		zeichneKreuz(graphik, punkte[from], Color.green);

		// Connects consecutive points from index from onward, then closes the outline from
		// punkte[from] back to the last point.
		for (int i = from + 1; i < punkte.length; i++) {
			zeichneKreuz(graphik, punkte[i], Color.green);
			zeichneLinie(graphik, punkte[i - 1], punkte[i], Color.black);

		}
		zeichneLinie(graphik, punkte[from], punkte[punkte.length - 1],
				Color.black);
		mid = 0;
		// The nearest-to-center search runs over all points, including those before from.
		for (int i = 0; i < punkte.length; i++) {
			if (Math.abs(mitteX - punkte[i].x)
					* Math.abs(mitteX - punkte[i].x)
					+ Math.abs(mitteY - punkte[i].y)
					* Math.abs(mitteY - punkte[i].y)
					< Math.abs(mitteX - punkte[mid].x)
							* Math.abs(mitteX - punkte[mid].x)
							+ Math.abs(mitteY - punkte[mid].y)
							* Math.abs(mitteY - punkte[mid].y))
				mid = i;
		}
		if (paintMiddle)
			zeichneKreuz(graphik, punkte[mid], Color.red);

	}

	/**
	 * Cross of ±5 px around the scaled point, drawn with size 2, which is an 11 px stroke.
	 */
	static void zeichneKreuz(Graphik graphik, Point punkt, Color c) {

		zeichneLinie(graphik, scaleX * punkt.x, scaleY * punkt.y + 5, scaleX
				* punkt.x, scaleY * punkt.y - 5, c, 0, 2);
		zeichneLinie(graphik, scaleX * punkt.x - 5, scaleY * punkt.y, scaleX
				* punkt.x + 5, scaleY * punkt.y, c, 0, 2);
	}

	static void zeichneKreuz(Graphik graphik, int x, int y, Color c) {

		zeichneLinie(graphik, scaleX * x, scaleY * y + 5, scaleX * x, scaleY * y - 5, c, 0, 2);
		zeichneLinie(graphik, scaleX * x - 5, scaleY * y, scaleX * x + 5, scaleY * y, c, 0, 2);
	}

	

	static void zeichneKreuz(Graphik graphik, float x, float y, Color c) {
		zeichneLinie(graphik, scaleX * x, scaleY * y + 5, scaleX * x, scaleY * y - 5, c, 0, 2);
		zeichneLinie(graphik, scaleX * x - 5, scaleY * y, scaleX * x + 5, scaleY * y, c, 0, 2);
	}

    /**
     * Clears the canvas, then draws both axes through pixel offset 0. Data is multiplied by scale
     * without subtracting the minimum, so data 0 lies where the axes cross. The tick at BREITE is
     * labeled xRechts, and the tick at Hoehe is labeled yMax.
     */
    static void zeichneKoor(Graphik graphik, float xLinks, float xRechts, float yMin, float yMax) {
		graphik.setVisible(true);
		graphik.clearAll();

		// x-Achse
		zeichneLinie(graphik, -10, 0, BREITE + 50, 0, Color.black, 0, 2);
		zeichneLinie(graphik, BREITE, 10, BREITE, -10, Color.black, 0, 1);
		zeichneText(graphik, BREITE + 5, -25, xRechts + "");
		zeichneText(graphik, 0, -25, xLinks + "");

        // y-Achse
		zeichneLinie(graphik, 0, Hoehe + 50, 0, -10, Color.black, 0, 2);
		zeichneLinie(graphik, -10, Hoehe, 10, Hoehe, Color.black, 0, 1);
		zeichneText(graphik, 20, Hoehe, yMax + "");
		zeichneText(graphik, 0, 25, yMin + "");
	}

    /**
     * Takes coordinates already scaled into pixel offsets from (LINKS, UNTEN). Stroke width is
     * size*6-1, so size 1 gives 5 and size 2 gives 11. A positive z also draws a short legend
     * stroke left of the plot, z*10 px lower per step. The returned object is the main line,
     * because obj is reassigned.
     */
    static linienGraphik zeichneLinie(Graphik graphik, double x1, double y1, double x2, double y2, Color c, int z, int size) {
    	linienGraphik obj = null;
		if (z > 0)
			graphik.add(obj = new linienGraphik(LINKS - 30, UNTEN - Hoehe - 45
				+ z * 10, LINKS - 5, UNTEN - Hoehe - 45 + z * 10, c, 11));
		graphik.add(obj = new linienGraphik(LINKS + x1, UNTEN - y1, LINKS + x2, UNTEN
				- y2, c, size * 6 - 1));
		return obj;
	}

	

    

/**
 * Same as the int-size version; the stroke width size*6-1 is truncated to int, so size 0.5 gives
 * 2.
 */
static linienGraphik zeichneLinie(Graphik graphik, double x1, double y1, double x2, double y2, Color c, int z, double size) {
	linienGraphik obj = null;
	if (z > 0)
		graphik.add(obj = new linienGraphik(LINKS - 30, UNTEN - Hoehe - 45
			+ z * 10, LINKS - 5, UNTEN - Hoehe - 45 + z * 10, c, 11));
	graphik.add(obj = new linienGraphik(LINKS + x1, UNTEN - y1, LINKS + x2, UNTEN
			- y2, c, (int) (size * 6 - 1)));
	return obj;
}



/**
 * Data-coordinate entry points: these scale the inputs and delegate to the pixel-offset version
 * with z 0.
 */
static linienGraphik zeichneLinie(Graphik graphik, float x1, float y1, float x2, float y2, Color c) {
	return zeichneLinie(graphik, scaleX * x1, scaleY * y1, scaleX * x2, scaleY * y2, c, 0, 1);
  }
    
static linienGraphik zeichneLinie(Graphik graphik, float x1, float y1, float x2, float y2, Color c, int size) {
	return zeichneLinie(graphik, scaleX * x1, scaleY * y1, scaleX * x2, scaleY * y2, c, 0, size);
	}
    
    static linienGraphik zeichneLinie(Graphik graphik, Point p1, Point p2, Color c) {
    	return zeichneLinie(graphik, scaleX * p1.x, scaleY * p1.y, scaleX * p2.x, scaleY * p2.y, c, 0, 1);
    }

  static linienGraphik zeichneLinie(Graphik graphik, Line line, Color c, int size) {
  	return zeichneLinie(graphik, scaleX * line.p1.x, scaleY * line.p1.y, scaleX * line.p2.x,scaleY * line.p2.y, c, 0, size);
  }

/**
 * Radius comes from the start point only; the end point supplies just the end angle.
 */
static void zeichneKreis(Graphik graphik, float mX, float mY,
        float vonX, float vonY, float bisX, float bisY, Color c, int size) {
	  // The angles come from atan2, so they lie in -pi..pi and are sorted so that vonW <= bisW.
	  // The loop then advances in whole radians from vonW, and a last segment ends at bisW.
	  float vonW = (float) Math.atan2(vonY - mY, vonX - mX);
	  float bisW = (float) Math.atan2(bisY - mY, bisX - mX);
	  if (vonW > bisW) {
	    float w = vonW;
	    vonW = bisW;
	    bisW = w;
	  }
	  float r = (float) Math.hypot(vonX - mX, vonY - mY);
	  float x1 = mX + r * (float) Math.cos(vonW);
	  float y1 = mY + r * (float) Math.sin(vonW);
	  // Example: angles 0 and 2.5 give segments 0→1, 1→2 and then the closing one 2→2.5.
	  for (vonW++; vonW < bisW; vonW++) {
	    float x2 = mX + r * (float) Math.cos(vonW);
	    float y2 = mY + r * (float) Math.sin(vonW);
	    zeichneLinie(graphik, scaleX * x1, scaleY * y1, scaleX * x2, scaleY * y2, c,0, size);
	    x1 = x2;
	    y1 = y2;
	  }
	  zeichneLinie(graphik, scaleX * x1, scaleY * y1, scaleX * (mX + r * (float) Math.cos(bisW)),
	      scaleY * (mY + r * (float) Math.sin(bisW)), c, 0, size);


    }

  /**
   * Builds the Kreuz from pixel corners mapped the same way as lines, adds it to the canvas and
   * returns it.
   */
  static Kreuz zeichneKreuz(Graphik graphik, double x1, double y1, double x2, double y2, int c, int size) {
		Kreuz kr = new Kreuz(LINKS + scaleX * x1, UNTEN - scaleY * y1, LINKS + scaleX * x2, UNTEN
				- scaleY * y2, c, size);
		graphik.add(kr);
		return kr;
  }

  /**
   * Only the first point is mapped to a pixel position; x2 and y2 are passed as scaled extents
   * without the LINKS or UNTEN offset, then handed to drehe.
   */
  static Kreuz zeichneKreuz2(Graphik graphik, double x1, double y1, double x2, double y2, int c, int size) {
		Kreuz kr = new Kreuz(LINKS + scaleX * x1, UNTEN - scaleY * y1, scaleX * x2,
				scaleY * y2, c, size);
		kr.drehe(LINKS + scaleX * x1, UNTEN - scaleY * y1, scaleX * x2, scaleY * y2);
		graphik.add(kr);
		return kr;
  }
  
  /**
   * Moves an existing line to new data points using the current scale, rounding to whole pixels.
   */
  static void setXY(linienGraphik l, Point p1, Point p2) {
		l.x1 = Math.round(LINKS + scaleX * p1.x);
		l.x2 = Math.round(LINKS + scaleX * p2.x);
		l.y1 = Math.round(UNTEN - scaleY * p1.y);
		l.y2 = Math.round(UNTEN - scaleY * p2.y);
   }

static linienGraphik zeichneLinie(Graphik graphik, Point p1, Point p2, Color c, int size) {
	return zeichneLinie(graphik, scaleX * p1.x, scaleY * p1.y, scaleX * p2.x, scaleY * p2.y, c, 0, size);
}


static void zeichneDreieck(Graphik graphik, double x1, double y1, double x2, double y2,
        double x3, double y3, int size, int rand, int fl) {
          graphik.add(new Triangle(LINKS + scaleX * x1, UNTEN - scaleY * y1,
                                   LINKS + scaleX * x2, UNTEN - scaleY * y2,
                                   LINKS + scaleX * x3, UNTEN - scaleY * y3, size, rand, fl));
    } 

/**
 * Unlike the double overload, this adds to graphik.fixedObjekte rather than through graphik.add.
 */
static void zeichneDreieck(Graphik graphik, Point p1, Point p2, Point p3, int size, int rand, int fl) {
	graphik.fixedObjekte.add(new Triangle(LINKS + scaleX * p1.x, UNTEN - scaleY * p1.y,
			LINKS + scaleX * p2.x, UNTEN - scaleY * p2.y,
			LINKS + scaleX * p3.x, UNTEN - scaleY * p3.y, size, rand, fl));
}

/**
 * Example: LINKS 650, scaleX 0.47 and x 500 give 650 + 235 = 885.
 */
static int scaleXX(float x) {return Math.round(LINKS + scaleX * x);}

/**
 * Example: UNTEN 560, scaleY 0.39 and y 500 give 560 - 195 = 365; larger y moves up the screen.
 */
static int scaleYY(float y) {return Math.round(UNTEN - scaleY * y);}

static void zeichneRechteck(Graphik graphik, Point p1, Point p2, Color c) {
		graphik.add(new RechteckGraphik(LINKS + scaleX * p1.x, UNTEN - scaleY * p1.y,
				LINKS + scaleX * p2.x, UNTEN - scaleY * p2.y, c));
	}

  static RechteckGraphik zeichneRechteck(Graphik graphik, int x1, int y1, int x2, int y2, Color c) {
		RechteckGraphik r;
		graphik.add(r = new RechteckGraphik(LINKS + scaleX * x1, UNTEN - scaleY * y1, LINKS
				+ scaleX * x2, UNTEN - scaleY * y2, c));
		return r;
	}

	static GefRechtGraphik zeichneRechteck(Graphik graphik, int x1,
			int y1, int x2, int y2,
			float von1, float bis1, float von2, float bis2,
			Color c, Color c1, Color c2
	) {
		GefRechtGraphik r;
		graphik.add(r = new GefRechtGraphik(LINKS + scaleX * x1, UNTEN - scaleY * y1, LINKS
				+ scaleX * x2, UNTEN - scaleY * y2, von1, bis1, von2, bis2, c, c1, c2, 2));
		return r;
	}

	static RechteckGraphik zeichneRechteck(Graphik graphik, int x1, int y1, int x2, int y2, Color c, int size) {
		RechteckGraphik r;
		graphik.add(r = new RechteckGraphik(LINKS + scaleX * x1, UNTEN - scaleY * y1, LINKS
				+ scaleX * x2, UNTEN - scaleY * y2, c, size));
		return r;
	}

	static Rectangle neueKugel(int x, int y, int w, int h, String c) {
		return neueKugel(x, y, w, h, c, 2);
	}

	/**
	 * Centers a token-sized Rectangle, two pixels larger than the token, on the scaled point; the
	 * size comes from dieseGraphik, so an init method must run first.
	 */
	static Rectangle neueKugel(int x, int y, int w, int h, String txt, int col) {
		return new Rectangle(
				scaleXX(x) - dieseGraphik.tokenBreite / 2,
				scaleYY(y) - dieseGraphik.tokenHoehe / 2, 
				dieseGraphik.tokenBreite + 2,
				dieseGraphik.tokenHoehe + 2, 
				txt, col, null);
	}

	

	static Text neuerText(int x, int y, String txt, int col) {
		return new Text(scaleXX(x), scaleYY(y), txt, col);
	}

	/**
	 * Maps both ends to pixels and draws in black with stroke s.
	 */
	static DrawLine neuelinie(int x, int y, int w, int h, String c, float s, int col) {
		return new DrawLine(scaleXX(x)
				, 
				scaleYY(y), scaleXX(w), scaleYY(h), s, Color.black);
	}

	static DrawArrow neuerPfeil(int x, int y, int w, int h, String c, float s, int col) {
		return new DrawArrow(
				scaleXX(x), 

				scaleYY(y),
				scaleXX(w), scaleYY(h), s, Color.black);
	}

	static DrawDoubleArrow neuerPfeil2(int x, int y, int w, int h, String c, float s, int col) {
		return new DrawDoubleArrow(
				scaleXX(x), 

				scaleYY(y),
				scaleXX(w), scaleYY(h), s, Color.black);
	}

	/**
	 * Offsets are pixels from (LINKS, UNTEN), rounded and not scaled, with y measured upward.
	 */
	static void zeichneText(Graphik graphik, double x1, double y1, String text) {
		graphik.add(new Text(LINKS + (int) Math.round(x1), UNTEN - (int) Math.round(y1), text));
	}

  /**
   * Any parse failure, including null, yields 0, so 0 cannot be told apart from bad input.
   */
  static int macheInt(String s) {
		int i = 0;
		try {
			i = Integer.parseInt(s);
		} catch (Exception e) {
		}
		;
		return i;
	};

	/**
	 * Returns NaN on failure; callers that cast to int get 0, because Java maps NaN to 0.
	 */
	static double macheDouble(String s) {
		try {
			double i = Double.parseDouble(s);
			return i;
		} catch (Exception e) {
			return Double.NaN;
		}
		
	}

	static boolean isDouble(String s) {
		try {
			Double.parseDouble(s);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	static boolean isInt(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * True when either parser accepts s.
	 */
	static boolean isNumber(String s) {
		if (!isInt(s) && !isDouble(s))
			return false;
		else
			return true;
	}

	// Algemeine Eingabe von Koordinaten
	
  static String[] leseDaten() {
		// The separator pattern merges runs of spaces, commas and newlines, and trim drops leading
		// ones. Empty text still gives one empty token, and tabs do not split.
		eingabeText = MainCalneTo.controlle.jTextAreaNumerikParaEin
				.getText();
		et = eingabeText.trim().split("[ ,\n]+");
		return et;
	}

  static Point[] liesPunkte() {
  	String[] et = leseDaten();
		// Tokens are taken in x,y pairs, and an odd last token is dropped. Each value is truncated
		// toward zero, so "3.7" gives 3 and "-3.7" gives -3. Empty input gives no points.
		int len = et.length / 2;
		int anzPunkte = len;
		Point[] p = new Point[anzPunkte];

		for (int k = 0; k < anzPunkte; k++) {
			p[k] = new Point((int) macheDouble(et[2 * k]), (int) macheDouble(et[2 * k + 1]));
		}        		
    return p;
	}

	/**
	 * Always returns exactly len points: extra pairs are ignored and missing ones become (0,0).
	 */
	public static Point[] liesPunkte(int len) {
		String[] et = leseDaten();
		int anzPunkte = et.length / 2;
		Point[] p = new Point[len];

		int k;
		for (k = 0; k < anzPunkte && k < len; k++) {
			p[k] = new Point((int) macheDouble(et[2 * k]), (int) macheDouble(et[2 * k + 1]));
		}        		
		for (; k < len; k++) {
		  p[k] = new Point(0, 0);
		}
    return p;
	}

  /**
   * The array has max(n, token count) entries. Parsing stops at the first bad token, and that
   * entry and all after it are zero-filled. Example: "1, 2 x 4" with n=5 gives [1, 2, 0, 0, 0].
   * length is updated after each successful parse.
   */
  static double[] liesWerte(JTextArea txt, int n) {
		eingabeText = txt.getText();
		String[] et = eingabeText.trim().split("[ ,\n]+");
		int nn = Math.max(n, et.length);
		double[] p = new double[nn];
		
		int m = Math.min(nn, et.length);
		int k;
		for (k = 0; k < m; k++) {
			try {
				p[k] = Double.parseDouble(et[k]);
				length = k + 1;
			} catch (Exception e) {
				while (k < nn)
					p[k++] = 0d;
				return p;
			}
		}
		while (k < nn)
			p[k++] = 0d;
		return p;
	}

  /**
   * Count of leading values that parsed in the last liesWerte call; callers read it after the
   * call.
   */
  public static int length = 0;
	
  /**
   * Resets length, then parses tokens until the first failure; the remaining entries keep Java's
   * default 0.0. Empty text gives [0.0] with length 0.
   */
  static double[] liesWerte(JTextArea txt) {
		eingabeText = txt.getText();
		String[] et = eingabeText.trim().split("[ ,\n]+");
		int m = et.length;
		double[] p = new double[m];
		int k = 0;
		length = 0;
		while (k < m) {
			try {
				p[k] = Double.parseDouble(et[k]);
				length = k + 1;
			} catch (Exception e) {
				return p;
			}
			k++;
		}
		return p;
	}

  /**
   * Appends without a separator; callers add any newline themselves.
   */
  static void schreibeText(JTextArea aus, String txt) {
		aus.append(txt);
		return;
	}

}

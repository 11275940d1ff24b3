/*
 * Draws line, filled-area or bar charts of a list of DiaKurve curves into an off-screen image,
 * then copies that image onto the frame. plot(...) stores the curves, the DiagramRaster settings,
 * the point count and the value range, and then requests a repaint. paint then runs these steps in
 * order: SetzeDiagramm fixes the plot rectangle, scale2 picks the y steps, DruckeKurven draws the
 * curves, and the grid, labels, titles and legend follow. These steps pass their results through
 * shared fields: the rectangle edges, nullLinie, neueMaxHoehe and the Scale* values. A resize
 * discards the image, and Drucke prints the last rendered image.
 */
package calneTo;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

class Diagramm extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Off-screen buffer reused by every paint; null means it must be created at the current frame
	 * size.
	 */
	Graphics2D offGraphics = null;
	Image offImage = null;

	public static Font Font12 = new Font("Dialog", Font.PLAIN, 12);
	public static Font Font16 = new Font("Dialog", Font.PLAIN, 16);
	public static Font Font24 = new Font("Dialog", Font.PLAIN, 24);
	public static Font Font32 = new Font("Dialog", Font.PLAIN, 32);

	Font TextFont = Font16;
	Font HeaderFont = Font32;

	public static BasicStroke stroke1 = new BasicStroke(1.0F);
	public static BasicStroke stroke2 = new BasicStroke(2.0F);
	public static BasicStroke stroke3 = new BasicStroke(3.0F);
	public static BasicStroke stroke4 = new BasicStroke(4.0F);
	public static BasicStroke stroke5 = new BasicStroke(5.0F);

	/**
	 * Value span covered by the rounded y axis; DruckeKurven maps values to pixels with it.
	 */
	float neueMaxHoehe;
	/**
	 * Pixel y coordinate of the value zero.
	 */
	int nullLinie;
	int linksX = 0;
	float DeltaX = 1.0F;

	/**
	 * Returns early until plot has supplied a raster. scale2 must run before DruckeKurven, because
	 * the curves need neueMaxHoehe and nullLinie.
	 */
	public void paint(Graphics g) {
		super.paint(g);
		if (Raster == null)
			return;
		Graphics2D g2d = (Graphics2D) g;

		int SizeX = getWidth();
		int SizeY = getHeight();
		if (offImage == null) {
			offImage = createImage(SizeX, SizeY);
			offGraphics = (Graphics2D) offImage.getGraphics();
			offGraphics.setColor(Raster.HintergrundFarbe);
			offGraphics.fillRect(0, 0, SizeX, SizeY);
		} else {
			offGraphics.setColor(Raster.HintergrundFarbe);
			offGraphics.fillRect(0, 0, SizeX, SizeY);
		}

		SetzeDiagramm();

		offGraphics.setColor(Raster.DiagrammFarbe);
		offGraphics.fillRect(links, oben, rechts - links, unten - oben);

		offGraphics.setFont(Raster.LegendenSchrift);

		float intervall = scale2(MinHoehe, MaxHoehe, Raster.YScalenAnzahl, true);
		// Step value times step count. Example range -30..70 with 5 scales: the step is 20, there
		// are 4 steps above zero and 2 below, so ScaleAnzahl is 6 and neueMaxHoehe is 120.
		neueMaxHoehe = (float) ((ScaleNum * ScaleExp) * ScaleAnzahl);
		float intervallPixel = ((unten - oben) / neueMaxHoehe) * intervall;
		// ScaleUntenAnzahl is negative when the range reaches below zero, so the zero line rises
		// above the bottom edge; in the example it sits two steps up.
		nullLinie = (int) (unten + ScaleUntenAnzahl * intervallPixel);
		
		DruckeKurven();
		
		// Offset that centres the label text vertically on its grid line.
		int hoehe = - 2 + Raster.FontYSkala.getSize() / 2;
		offGraphics.setFont(Raster.FontYSkala);
		DecimalFormat df;
		df = new java.text.DecimalFormat("#0.##");
		int LinkeGrenze= links;
		for (int i = 0; i <= ScaleAnzahl; i++) {
			offGraphics.setColor(Raster.SchriftFarbe);
			int von = unten - (int) (i * intervallPixel);

			// Labels use only ScaleNum; any remaining power of ten is drawn once at the top as "x
			// 10" with an exponent. In the example the labels read -40 to 80.
			String txt = df.format((i + ScaleUntenAnzahl) * ScaleNum);

			// LinkeGrenze tracks the leftmost label start, so the y title is placed left of the
			// widest label.
			int lg = links - 20 - offGraphics.getFontMetrics().stringWidth(txt);
			LinkeGrenze= Math.min(LinkeGrenze, lg);
			offGraphics.drawString("" + txt, lg,
					von + hoehe);

			offGraphics.setColor(Raster.YScaleFarbe);
			offGraphics.setStroke(Raster.YScaleDicke);
			offGraphics.drawLine(links - 10, von, rechts, von);
			offGraphics.setStroke(Raster.YLinesDicke);
			offGraphics.setColor(Raster.YLinesFarbe);
			// intermediate lines between two scale marks
			if (i < ScaleAnzahl && Raster.YIntervallePerScale > 1) {
				float zwischen = intervallPixel / Raster.YIntervallePerScale;
				for (int j = 1; j < Raster.YIntervallePerScale; j++) {
					offGraphics.drawLine(links - 7, von - (int) (j * zwischen),
							rechts, von - (int) (j * zwischen));
				}
			}
		}
		// The exponent is drawn 7 pixels higher than "x 10" so that it appears raised.
		if (ScalePower != 0.0) {
			String txt = (int) ScalePower+"";
			offGraphics.setColor(Raster.SchriftFarbe);
			offGraphics.drawString(txt, links - 20
					- offGraphics.getFontMetrics().stringWidth(txt), oben - 24);
			offGraphics.drawString("x 10", links - 22
					- offGraphics.getFontMetrics().stringWidth(txt)
					- offGraphics.getFontMetrics().stringWidth("x 10"), oben - 17);
		}

		if (Raster.mitYTitel) {
			offGraphics.setFont(Raster.YSchrift);
			offGraphics.setColor(Raster.YSchriftFarbe);
			int x = LinkeGrenze - Raster.YTitelAbstand;
			// Rotating by -90° around (x,y) makes the text run upward; half its width is added so
			// it is centred on the plot height. The back rotation restores the transform for later
			// drawing.
			int y = (unten + oben +offGraphics.getFontMetrics().stringWidth(Raster.YTitel)) / 2;
			offGraphics.rotate(- PI2, x, y);
			offGraphics.drawString(Raster.YTitel, x, y);
			offGraphics.rotate(PI2, x, y);
		}

		int Punktzahl = xpoints.length;
		// scale overwrites the Scale* fields that scale2 set, so all y-axis drawing must finish
		// before this point.
		if (Raster.incrementTextX > 0) {
			intervall = Raster.incrementTextX;
		} else
			intervall = scale(Punktzahl, Raster.XScalenAnzahl, false);
		// Pixel width of one x step, spreading Punktzahl-1 gaps over the plot width. Example: 101
		// points and 10 scales give a step of 20, i.e. a fifth of the width.
		intervallPixel = ((rechts - links) * intervall / (Punktzahl -1));
		offGraphics.setFont(Raster.FontXSkala);
		hoehe = Raster.FontXSkala.getSize();
		// The bound only caps the loop; it really ends when a mark passes the right edge.
		for (int i = 0; i <= 100000; i++) {
			int von = links + (int) ( i * intervallPixel);

			if (von > rechts)
				break;
			offGraphics.setColor(Raster.SchriftFarbe);
			// Label = (index × step + shiftXTitel + linksX) × DeltaX / scaleXTitel.
			String txt = df.format((i * intervall + Raster.shiftXTitel+linksX)* DeltaX/Raster.scaleXTitel);
			int size=offGraphics.getFontMetrics().stringWidth(txt);
			offGraphics.drawString(txt, von - size / 2
					, unten +  hoehe+Raster.AbstandUnten);
			offGraphics.setColor(Raster.XScaleFarbe);
			offGraphics.setStroke(Raster.XScaleDicke);
			offGraphics.drawLine(von, oben, von, unten+10);
			offGraphics.setStroke(Raster.XLinesDicke);
			offGraphics.setColor(Raster.XLinesFarbe);
			// intermediate lines between two scale marks
			if (Raster.XIntervallePerScale > 1) {
				float zwischen =  intervallPixel / Raster.XIntervallePerScale;
				for (int j = 1; j < Raster.XIntervallePerScale; j++) {

					// Minor lines stop at the right edge.
					if (von + (int) (j * zwischen) <= rechts) {
						offGraphics.drawLine(von + ((int) (j * zwischen)), oben,
								von + ((int) (j * zwischen)), unten + 7);
					} else
						break;
				}
			}
		}
		if (Raster.mitXTitel) {
			offGraphics.setFont(Raster.XSchrift);
			offGraphics.setColor(Raster.XSchriftFarbe);
			offGraphics.drawString(Raster.XTitel, (links + rechts - offGraphics
					.getFontMetrics().stringWidth(Raster.XTitel)) / 2, unten
					+  Raster.FontXSkala.getSize() +  Raster.XSchrift.getSize() +Raster.XTitelAbstand);
		}

		// The border is drawn after the grid so it covers the grid line ends.
		offGraphics.setColor(Raster.RandFarbe);
		offGraphics.setStroke(Raster.RandDicke);
		offGraphics.drawRect(links, oben, rechts - links, unten - oben);
		if (Raster.mitTitel) {
			offGraphics.setColor(Raster.TitelFarbe);
			offGraphics.setFont(Raster.TitelFont);
			offGraphics.drawString(Raster.Titel, (links + rechts - offGraphics
					.getFontMetrics().stringWidth(Raster.Titel)) / 2, oben - Raster.TitelAbstandOben);
		}
		if (Raster.mitLegende) {
			offGraphics.setColor(Raster.RandFarbe);
			offGraphics.setStroke(Raster.RandDicke);
			// The legend sits right of the plot area, in the space SetzeDiagramm reserved. Its box
			// is one row per curve plus 8 pixels of margin.
			int Llinks = rechts + Raster.LegendenAbstandLinks;
			int Loben = oben + Raster.LegendenAbstandOben;
			int LAnzahl = Kurven.size();

			offGraphics.setColor(Raster.DiagrammFarbe);
			offGraphics.fillRect(Llinks, Loben -4, Raster.LegendenBreite, Raster.LegendenHoeheJeEintrag * LAnzahl + 8);
			offGraphics.setColor(Raster.RandFarbe);
			offGraphics.drawRect(Llinks, Loben -4, Raster.LegendenBreite, Raster.LegendenHoeheJeEintrag * LAnzahl + 8);
			int LHoehe = Loben + Raster.LegendenHoeheJeEintrag - 6;
			for (DiaKurve dia : Kurven) {
				offGraphics.setStroke(dia.dicke);
				offGraphics.setColor(dia.farbe);
				// Short sample line in the curve's colour and stroke.
				offGraphics.drawLine(Llinks + 5, LHoehe - 4, Llinks +20, LHoehe + 2);
				offGraphics.setFont(Raster.LegendenSchrift);
				offGraphics.setColor(Raster.LegendenSchriftFarbe);
				offGraphics.drawString(dia.Legende, Llinks + 25, LHoehe + 5);
				LHoehe += Raster.LegendenHoeheJeEintrag;
			}
		}

		// Zeichnen
		g2d.drawImage(offImage, 0, 0, this);
	}

	/**
	 * Measures the widest legend text with offGraphics, so the buffer must already exist. The
	 * width is that maximum plus 30, leaving room for the sample line and the text offset of 25.
	 * The row height equals the font size. Returns the widest text width.
	 */
	int SetzteLegendenBreite() {
		int maxi = 0;
		offGraphics.setFont(Raster.LegendenSchrift);
		for (DiaKurve dia : Kurven) {
			maxi = Math.max(maxi, offGraphics.getFontMetrics().stringWidth(
					dia.Legende));
		}
		Raster.LegendenBreite = maxi + 30;
		Raster.LegendenHoeheJeEintrag=Raster.LegendenSchrift.getSize();
		return maxi;
	}

	/**
	 * For each curve, setTo fills fresh y pixels from nullLinie, the plot height and neueMaxHoehe.
	 * A positive histogramBreite draws bars; otherwise flaeche chooses a filled polygon or a
	 * polyline.
	 */
	void DruckeKurven() {
		// Kurven malen
		for (DiaKurve dia : Kurven) {
			// A fresh array per curve keeps one curve's values from carrying into the next.
			ypoints = new int[npoints];
			dia.setTo(ypoints, nullLinie, unten - oben, neueMaxHoehe);
			offGraphics.setColor(dia.farbe);
			offGraphics.setStroke(dia.dicke);
			if (dia.histogramBreite <= 0) {
				if (dia.flaeche) {
					int nn = dia.laenge();
					int[] xpts = new int[nn + 2];
					int[] ypts = new int[nn + 2];
					for (int ii = 1; ii <= nn; ii++) {
						xpts[ii] = xpoints[ii - 1];
						ypts[ii] = ypoints[ii - 1];
					}
					// Closes the area with extra points on the zero line below the first and last
					// x. Example with 3 points: (x0,null), (x0,y0), (x1,y1), (x2,y2), (x2,null).
					xpts[0] = xpts[1];
					xpts[nn + 1] = xpts[nn];
					ypts[nn + 1] = ypts[0] = nullLinie;
					offGraphics.fillPolygon(xpts, ypts, nn + 2);
				} else {
					for (int k = 1; k < dia.laenge(); k++)
						offGraphics.drawLine(xpoints[k - 1], ypoints[k - 1],
								xpoints[k], ypoints[k]);
				}
			} else {
				// Bar spacing comes from the first two x positions, so at least two points are
				// needed. Width and shift are percentages of that spacing. Example: spacing 40,
				// width 50 and shift 25 give w = 20 and shift = -10, so the bar is centred on its
				// x.
				int breite = xpoints[1] - xpoints[0];
				int w = (dia.histogramBreite * breite) / 100;
				int shift = (dia.histogramShift * breite) / 100 - breite / 2;
				for (int nn = 0; nn < dia.laenge(); nn++) {
					int unt = ypoints[nn];
					// A negative height means the value lies below zero, so the rectangle starts
					// at the zero line and its height is negated. A zero height draws nothing.
					int ob = nullLinie - ypoints[nn];
					if (ob != 0) {
						if (ob < 0) {
							unt = nullLinie;
							ob = -ob;
						}
						offGraphics.setColor(dia.farbe);
						offGraphics.fillRect(xpoints[nn] + shift, unt, w, ob);
						offGraphics.setColor(Color.black);
						offGraphics.setStroke(stroke1);
						offGraphics.drawRect(xpoints[nn] + shift, unt, w, ob);
					}
				}
			}
		}
	}

	final double PI2 = Math.PI / 2;
	/**
	 * Pixel edges of the plot rectangle, set by SetzeDiagramm.
	 */
	int links, rechts, oben, unten;
	float MaxHoehe, MinHoehe;
	int MaxLaenge = 0;
	ArrayList<DiaKurve> Kurven;
	DiagramRaster Raster;
	int Anzahl = 0;
	int[] xpoints, ypoints;
	int npoints;

	/**
	 * Starts from the raster margins and reserves 20 pixels for the y title, the legend width plus
	 * spacing on the right, 30 pixels for the title and 20 pixels for the x title. The x positions
	 * come from the first curve, so Kurven must not be empty.
	 */
	private void SetzeDiagramm() {
		if (Raster == null)
			return;
		int SizeX = getWidth();
		int SizeY = getHeight();

		links = Raster.Positionlinks;
		if (Raster.mitYTitel)
			links += 20;
		if (Raster.mitLegende) {
			SetzteLegendenBreite();
			rechts =  SizeX - Raster.PositionRechts
					- Raster.LegendenAbstandLinks - Raster.LegendenBreite;
		} else
			rechts = SizeX - Raster.PositionRechts;
		oben = Raster.PositionOben;
		if (Raster.mitTitel)
			oben += 30;
		unten = SizeY - Raster.PositionUnten;
		if (Raster.mitXTitel)
			unten -= 20;

		xpoints = new int[npoints];
		Kurven.get(0).SetX(xpoints, links, rechts);
	}

	/**
	 * Ignores null arguments. n is the point count, m the lowest value and h the highest value.
	 */
	void plot(ArrayList<DiaKurve> Kurv, DiagramRaster Rast, int n, float m, float h) {
		if (Kurv == null)
			return;
		if (Rast == null)
			return;
		Kurven = Kurv;
		Raster = Rast;
		npoints = n;
		MaxHoehe = h;
		MinHoehe = m;
		repaint();
	}

	/**
	 * Redraws the stored data, for example after a resize.
	 */
	void plot() {
		if (Kurven == null)
			return;
		if (Raster == null)
			return;
		repaint();
	}

	JPanel jPanelDiagram = new JPanel();
	boolean packFrame = false;

	/**
	 * Construct the frame
	 */
	public Diagramm() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}

		setSize(1200,  900);
		 // Rahmen validieren, die eine voreingestellte Größe haben
	    if (packFrame) {
	      pack();
	    }
	    else {
	      validate();
	    }

	    //Diesen Rahmen mittig auf dem Bildschirm anzeigen
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension frameSize = getSize();
	    // Clamps to the screen size so the centring never yields negative coordinates.
	    if (frameSize.height > screenSize.height) {
	      frameSize.height = screenSize.height;
	    }
	    if (frameSize.width > screenSize.width) {
	      frameSize.width = screenSize.width;
	    }
	    setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

		setVisible(true);
	}

	/**
	 * Component initialization
	 * 
	 * @throws Exception
	 */
	private void jbInit() throws Exception {
		getContentPane().setLayout(borderLayout1);
		jPanelDiagram.setBackground(Color.white);
		jPanelDiagram.setLayout(null);
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		addComponentListener(new Diagramm_this_componentAdapter(this));

		getContentPane().add(jPanelDiagram, java.awt.BorderLayout.CENTER);
	}

	/**
	 * Converts natural logarithms to base 10.
	 */
	final double e10 = 1.0 / Math.log(10);
	private int ScaleAnzahl = 0;
	private int ScaleObenAnzahl = 0;
	private int ScaleUntenAnzahl = 0;

	/**
	 * Rounds hoehe/Anzahl up to 1, 2, 2.5 (only with Halbe), 5 or 10 times a power of ten.
	 * ScaleAnzahl becomes the number of steps needed to cover hoehe. Example: 101/10 = 10.1 gives
	 * ScaleNum 2, ScaleExp 10, a step of 20 and 6 steps.
	 */
	private float scale(float hoehe, int Anzahl, boolean Halbe) {
		double strecke = hoehe / Anzahl;
		double l = Math.log(strecke) * e10;
		double n = Math.floor(l); // largest integer value smaller than or equal
									// to x
		double fak = Math.pow(10.0, n);
		double s = strecke / fak;
		if (s <= 1)
			s = 1;
		else if (s <= 2)
			s = 2;
		else if (Halbe && s <= 2.5) {
			// 2.5·10^n is stored as 25·10^(n-1) so ScaleNum stays an integer.
			s = 25;
			n--;
			fak /= 10.0;
		} else if (s <= 5)
			s = 5;
		else {
			// Values above 5 round up to the next power of ten.
			s = 1;
			n++;
			fak *= 10.0;
		}
		ScaleNum = (int) s;
		ScalePower = (int) Math.round(n);
		ScaleExp = fak;
		s *= fak;
		int Anz = (int) Math.ceil(hoehe / s);
		ScaleAnzahl = Anz;
		return (float) s;
	}

	/**
	 * Picks the same rounded step for the span. It then moves powers 1 and 2 into ScaleNum, shows
	 * powers -1 and -2 as decimals, and lowers any other power to a multiple of 3. Each adjustment
	 * multiplies ScaleNum and divides ScaleExp by the same factor, so their product stays the
	 * step.
	 */
	private float scale2(float HoeheNeg, float HoehePlus, int Anzahl, boolean Halbe) {
		double strecke = (HoehePlus - HoeheNeg) / Anzahl;
		double l = Math.log(strecke) * e10;
		double n = Math.floor(l); // largest integer value smaller than or equal
									// to x
		double fak = Math.pow(10.0, n);
		double s = strecke / fak;
		if (s <= 1)
			s = 1;
		else if (s <= 2)
			s = 2;
		else if (Halbe && s <= 2.5) {
			s = 25;
			n--;
			fak /= 10.0;
		} else if (s <= 5)
			s = 5;
		else {
			s = 1;
			n++;
			fak *= 10.0;
		}
		ScaleNum = (int) s;
		ScalePower =  (int) Math.round(n);
		ScaleExp = fak;
		switch ((int) ScalePower ) {
			case -3:
				ScaleForm="#,##0";
				break;
			case 0:
				ScaleForm="#,##0";
				break;
			case 1:
				ScalePower=0;
				ScaleNum *=10;
				ScaleExp/=10;
				ScaleForm="#,##0";
				break;
			case 2:
				ScalePower=0;
				ScaleNum *=100;
				ScaleExp/=100;
				ScaleForm="#,##0";
				break;
			// no change !
			case 3:
				ScaleForm="#,##0";
				break;
			// scale down
			case -1:
				ScalePower=0;
				ScaleNum /=10;
				ScaleExp*=10;
				ScaleForm="#0.0";
				break;
			case -2:
				ScalePower=0;
				ScaleNum /=100;
				ScaleExp*=100;
				ScaleForm="#0.00";
				break;
			default:
				ScaleForm="#,##0";
				// Java's % keeps the sign: power 4 gives d = 1 and becomes 3, while power -4 gives
				// d = -1 and becomes -6.
				int d = (int) ScalePower  % 3;
				switch (d) {
					case 1:
						ScalePower--;
						ScaleNum *=10;
						ScaleExp/=10;
						break;
					case 2:
						ScalePower-=2;
						ScaleNum *=100;
						ScaleExp/=100;
						break;
					// no change !
					case 0:
						ScaleForm="#,##0";
						break;
					case -1:
						ScalePower-=2;
						ScaleNum *=100;
						ScaleExp/=100;
						break;
					case -2:
						ScalePower--;
						ScaleNum *=10;
						ScaleExp/=10;
						break;
				}
		}	
		s *= fak;
		// Counts are step multiples measured from zero, with both ends rounded outward. When the
		// range lies entirely above zero, ScaleUntenAnzahl is positive and the zero line falls
		// below the plot.
		if (HoehePlus >= 0 && HoeheNeg <= 0) {
			ScaleAnzahl = (int) Math.ceil(HoehePlus / s) + (int) Math.ceil(-HoeheNeg / s);
			ScaleObenAnzahl = (int) Math.ceil(HoehePlus / s);
			ScaleUntenAnzahl = -(int) Math.ceil(-HoeheNeg / s);
			ScaleAnzahl = ScaleObenAnzahl - ScaleUntenAnzahl;
		} else if (HoehePlus > 0) {
			ScaleAnzahl = (int) Math.ceil((HoehePlus - HoeheNeg) / s);
			ScaleUntenAnzahl = 0;
			ScaleObenAnzahl = 0;
			ScaleObenAnzahl = (int) Math.ceil(HoehePlus / s);
			ScaleUntenAnzahl = (int) Math.floor(HoeheNeg / s);
			ScaleAnzahl = ScaleObenAnzahl - ScaleUntenAnzahl;
		} else {
			ScaleAnzahl = (int) Math.ceil((HoehePlus - HoeheNeg) / s);
			ScaleUntenAnzahl = 0;
			ScaleObenAnzahl = 0;
			ScaleObenAnzahl = -(int) Math.floor(-HoehePlus / s);
			ScaleUntenAnzahl = -(int) Math.ceil(-HoeheNeg / s);
			ScaleAnzahl = ScaleObenAnzahl - ScaleUntenAnzahl;
		}
		return (float) s;
	}

	String ScaleForm="#0.##";
	/**
	 * Step digits, displayed exponent and scale factor; written by scale and scale2, read by
	 * paint.
	 */
	double ScaleNum, ScalePower, ScaleExp ;
	BorderLayout borderLayout1 = new BorderLayout();

	/**
	 * Dropping the buffer makes the next paint create one at the new size.
	 */
	void this_componentResized(ComponentEvent e) {
        offImage = null;
        plot();
	}

	void jPanelDiagram_mouseClicked(MouseEvent e) {
	}
	/**
	 * Prints the last rendered off-screen image at the page origin; nothing happens when no print
	 * job is obtained.
	 */
	void Drucke(){
		PrintJob pjob = getToolkit().getPrintJob(this, "Diagramm", null);
		// Wenn ein PrintJob-Objekt erzeugt wurde
		if (pjob != null) {
			// Graphics-Objekt für Druck erzeugen
			Graphics pg = pjob.getGraphics();
			// Wenn das Graphics-Objekt ebenfalls erzeugt wurde
			if (pg != null) {
	
				pg.drawImage(offImage, 0, 0,null);
	
				// Graphics-Objekt freigeben
				pg.dispose();
			}
			pjob.end();
		}
	}
}

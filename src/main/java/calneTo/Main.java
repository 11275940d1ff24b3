/*
 * Keeps the shared state of the animation program: the control window, timing values taken from
 * its speed slider, pause and stop checks, a numbered colour and node-image palette, and the
 * images loaded at start. The constructor loads the images from the classpath, then restores the
 * control window from a saved settings file and falls back to init when reading fails. The timing
 * and stop methods all read controlle, so it must be set by the constructor or init before an
 * algorithm calls them.
 */
package calneTo;

import java.awt.Color;
import java.awt.Image;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import javax.swing.ImageIcon;

public class Main {

	/**
	 * Builds the interpolating polynomial through seven points and prints its value at each x,
	 * which should give back the matching y. It then prints p, the divisor q, the remainder r and
	 * the quotient, and finally prints r plus p times q as a check.
	 */
	static void testpolynom() {
		double[] x = { 0.0, 1.0, 2.0, 3.0, 4.0, 5.0 ,9.0 };
		double[] y = { 1.0, 0.0, 2.0, 5.0, 2.0, 55.0,67.0 };
		Polynom p = Polynom.lagrange(x, y);
		p.drucke();
		for (int i = 0; i < x.length; i++) {
			System.out.print("(" + x[i] + ", " + p.wert(x[i]) + ")");
		}
		Polynom q = new Polynom(0.006,2.0,- 3.0);
		p.drucke("\np= ");
		q.drucke(" / divisor = ");
		Polynom r = p.rest(q);
		p.drucke(" = quotient = ");
		r.drucke(" + rest = ");
		Polynom produkt=r.summe(p.produkt(q));
		produkt.drucke(" test produkt = ");
	}
	
	
	public static void mainx(String args[]) {
	}
	long AnzahlZuSortieren = 0;
	public static boolean windowClosed = false;

	public static long holeTimerWert() {
	// Faster slider settings give smaller values; for example, a slider value of 300 gives 2.
	return 302 - 1 * controlle.jSliderGeschwindigkeit.getValue();
	}
	
	public static boolean timerMaximumValue(){
		if(controlle.jSliderGeschwindigkeit.getValue() == controlle.jSliderGeschwindigkeit.getMaximum())return true;
		return false;
	}
	// wait time interpolated quadratically over 1/(speed+10)
	public static long holeTimerWarte() {
		if(timerMaximumValue()) return 0;
		float x = 1/(float)(controlle.jSliderGeschwindigkeit.getValue()+10);
		float x1 = 1.0f;
		float x2 = 1.0f/150.0f;
		float x3 = 1.0f/310.0f;
		float y = 6000.0f*(x2-x)*(x3-x)/((x2-x1)*(x3-x1)) + 1000.0f*(x1-x)*(x3-x)/((x1-x2)*(x3-x2));
		return Math.round(y);
	}

	public static long holeTimerTempo() {
		return controlle.jSliderGeschwindigkeit.getValue();
	}
	public static long holeRepaintWert() {
		// The value falls as the slider rises but never below 20; for example, slider 300 gives
		// 100 and slider 390 gives 20.
		int maxV = 400;
		return Math.max(20, maxV-controlle.jSliderGeschwindigkeit.getValue());
	}

	public static boolean anhalten() {
		return controlle.anhalten;
	}

	/**
	 * Returns true when a stop was requested or the window was closed. While paused, it waits in
	 * steps of 1000 and checks only the pause flag, so a stop is noticed only after the pause ends
	 * and the checks run again.
	 */
	public static boolean anhaltenOderBeenden(Graphik doAnim) {
		if (beenden()) return true;
		else if (windowClosed) return true;
		else if (controlle.anhalten)
			while (controlle.anhalten) {
				doAnim.warte(1000);
			}
		if (beenden()) return true;
		else if (windowClosed) return true;
		return false;
	}

	public static boolean beenden() {
		return controlle.algoBeenden;
	}
	static boolean graphikBeendenAusnahme = false;
	static Controlle controlle;
	/**
	 * lila and magenta share the value 8, so the two names cannot be told apart in holeBild or
	 * holeFarbe.
	 */
	public static final int rot = 0,
			braun = 1,
			orange = 2,
			gelb = 3,
			gruen = 4,
			hellgruen = 5,
			blau = 6,
			hellblau = 7,
			lila = 8,
			magenta = 8,
			pink = 9,
			weiss = 10,
			schwarz = 11,
			grau = 12,
			hellgrau = 13,
			dunkelgrau = 14;
	
	/**
	 * The exception flag overrides the checkbox: while it is set, graphics are never reported as
	 * switched off.
	 */
	public static boolean graphikBeenden() {
        if(graphikBeendenAusnahme) return false;
		return !controlle.jCheckBoxGraphik.isSelected();
	}
	public static boolean graphikMaxSpeed() {
        // True when graphics are off or the slider is at its maximum.
        if(!graphikBeenden()&&!timerMaximumValue()) return false;
		return true;
	}
    /**
     * Setting the flag makes graphikBeenden return false whatever the checkbox shows;
     * setGraphikBeenden restores the checkbox reading.
     */
    public static void clearGraphikBeenden(){graphikBeendenAusnahme=true;}
    public static void setGraphikBeenden(){graphikBeendenAusnahme=false;}
	
	public static final Color colorRot = Color.red;
	public static final Color colorBraun = new Color(150,100,0);
	public static final Color colorOrange = new Color(175,175,0);
	public static final Color colorGelb = Color.yellow;
	public static final Color colorGruen = Color.green;
	public static final Color colorHellgruen = new Color(100,200,100);
	public static final Color colorBlau = Color.blue;
	public static final Color colorHellblau = new Color(100,100,200);
	public static final Color colorLila = Color.magenta;
	public static final Color colorMagenta = Color.magenta;
	public static final Color colorGrau = Color.gray;
	public static final Color colorHellgrau = Color.lightGray;
	public static final Color colorDunkelgrau = Color.darkGray;
	public static final Color colorRosa = Color.pink;
	public static final Color colorWeiss = Color.white;
	public static final Color colorSchwarz = Color.black;
	
	/**
	 * Indices 0 to 11 have their own icon and all other values fall back to the KnotenBildBlau
	 * image. An icon whose load failed in the constructor is still null here.
	 */
	public static Image holeBild(int i){
		switch(i){
			case rot:
				return KnotenBildRot.getImage();
			case braun:
				return KnotenBildBraun.getImage();
			case orange:
				return KnotenBildOrange.getImage();
			case gelb:
				return KnotenBildGelb.getImage();
			case hellgruen:
				return KnotenBildHellgruen.getImage();
			case gruen:
				return KnotenBildGruen.getImage();
			case hellblau:
				return KnotenBildBlau.getImage();
			case blau:
				return KnotenBildDunkelblau.getImage();
			case lila:
				return KnotenBildLila.getImage();
			case 9:
				return KnotenBildMangenta.getImage();
			case 10:
				return KnotenBildGrau.getImage();
			case 11:
				return KnotenBildHellgrau.getImage();
			default:
				return KnotenBildBlau.getImage();
		}		
	}
	public static Color holeFarbe(int i){
		// A negative i gives a negative remainder and 15 has no case, so both return dark gray.
		switch(i%16){
			case rot:
				return colorRot;
			case braun:
				return colorBraun;
			case orange:
				return colorOrange;
			case gelb:
				return colorGelb;
			case hellgruen:
				return colorHellgruen;
			case gruen:
				return colorGruen;
			case hellblau:
				return colorHellblau;
			case blau:
				return colorBlau;
			case lila:
				return colorLila;
			case pink:
				return colorRosa;
			case weiss:
				return colorWeiss;
			case schwarz:
				return colorSchwarz;
			case grau:
				return colorGrau;
			case hellgrau:
				return colorHellgrau;
			case dunkelgrau:
				return colorDunkelgrau;
		} return Color.darkGray;
	}
	static int nextColor = 0;
	static GraphikComponent gcHintergrund;
	static ImageIcon image;
	static ImageIcon imageBig;
	static ImageIcon Hintergrund;
	static ImageIcon[] hintergruende;
	static ImageIcon KnotenBildRot;
	static ImageIcon KnotenBildBraun;
	static ImageIcon KnotenBildOrange;
	static ImageIcon KnotenBildGelb;
	static ImageIcon KnotenBildHellgruen;
	static ImageIcon KnotenBildGruen;
	static ImageIcon KnotenBildBlau;
	static ImageIcon KnotenBildDunkelblau;
	static ImageIcon KnotenBildLila;
	static ImageIcon KnotenBildMangenta;
	static ImageIcon KnotenBildGrau;
	static ImageIcon KnotenBildHellgrau;

	public static Color holeFarbe(){
		// The counter cycles through 0 to 10, so automatic colours run from red to white and then
		// wrap; after index 10 the next call returns red again.
		int i=nextColor;nextColor = (nextColor+1)%11;
		return holeFarbe(i);
		
	}
	
	public Main() {
		ClassLoader classLoader = getClass().getClassLoader();
		hintergruende = new ImageIcon[10];
		int i=0;
		try {
            i=0;
			// The index is evaluated before the right side, so when a load throws, i has already
			// moved one past the failing slot; the remaining slots stay null.
			hintergruende[i++] = Hintergrund = new ImageIcon(classLoader.getResource("image/Hintergrund0.jpg"));
			hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund1.jpg"));
			hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund2.jpg"));
			hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund3.jpg"));
			hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund4.jpg"));
			hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund5.jpg"));
			hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund6.jpg"));
			hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund7.jpg"));
			hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund8.jpg"));
			hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund9.jpg"));
		} catch (Exception ee) {
            System.out.println("error reading pictures! i="+i);
        }
		try {
			image = new ImageIcon(classLoader.getResource("image/Baum.gif"));
		} catch (Exception e) {
		}
		// Each node icon has its own try, so a failed load leaves only that field null.
		try {
			KnotenBildRot = new ImageIcon(classLoader.getResource("image/KnotenRot.gif"));
		} catch (Exception e) {
		}
		try {
			KnotenBildMangenta = new ImageIcon(classLoader.getResource("image/KnotenMagenta.gif"));
		} catch (Exception e) {
		}
		try {
			KnotenBildBraun = new ImageIcon(classLoader.getResource("image/KnotenBraun.gif"));
		} catch (Exception e) {
		}
		try {
			KnotenBildOrange = new ImageIcon(classLoader.getResource("image/KnotenOrange.gif"));
		} catch (Exception e) {
		}
		try {
			KnotenBildGelb = new ImageIcon(classLoader.getResource("image/KnotenGelb.gif"));
		} catch (Exception e) {
		}
		try {
			KnotenBildGruen = new ImageIcon(classLoader.getResource("image/KnotenGruen.gif"));
		} catch (Exception e) {
		}
		try {
			KnotenBildHellgruen = new ImageIcon(classLoader.getResource("image/KnotenHellgruen.gif"));
		} catch (Exception e) {
		}
		try {
			// KnotenBildBlau is loaded from the dark-blue file and KnotenBildDunkelblau from the
			// blue file.
			KnotenBildBlau = new ImageIcon(classLoader.getResource("image/KnotenDunkelblau.gif"));
		} catch (Exception e) {
		}
		try {
			KnotenBildDunkelblau = new ImageIcon(classLoader.getResource("image/KnotenBlau.gif"));
		} catch (Exception e) {
		}
		try {
			KnotenBildLila = new ImageIcon(classLoader.getResource("image/KnotenLila.gif"));
		} catch (Exception e) {
		}
		try {
			// This assigns the magenta field a second time: a successful load replaces the earlier
			// icon, and a failing one leaves it in place.
			KnotenBildMangenta = new ImageIcon(classLoader.getResource("image/KnotenMangenta.gif"));
		} catch (Exception e) {
		}
		try {
			KnotenBildGrau = new ImageIcon(classLoader.getResource("image/KnotenGrau.gif"));
		} catch (Exception e) {
		}
		try {
			KnotenBildHellgrau = new ImageIcon(classLoader.getResource("image/KnotenHellgrau.gif"));
		} catch (Exception e) {
		}
		try {
			// restore the last saved settings; on failure fall back to standard initialization
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File("SaveSortierenUndSuchen.sax")));
			Object o = in.readObject();
			in.close();
			// When the stored object is null, no controlle is created here.
			if (o != null) {

				controlle = new Controlle();
				controlle.startPhase = true;
				controlle.internat = new Internationalisierung(controlle.language);
				SaversAll s = (SaversAll) o;
				// startPhase is set and the translation object is built before the saved settings
				// are applied to the new window.
				s.restore(controlle);
			}
		} catch (IOException ee) {
			System.out.println("IOException: " + ee.getMessage() + ", " + ee.getLocalizedMessage());
			Main.init();
		} catch (ClassNotFoundException ee) {
			System.out.println("ClassNotFoundException" + ee.getMessage() + ", " + ee.getLocalizedMessage());
			Main.init();
		} catch (NullPointerException ee) {
			System.out.println("NullPointerException" + ee.getMessage() + ", " + ee.getLocalizedMessage());
			Main.init();
		}
	}
	
	/**
	 * Creates the control window at 100,100 with size 400 by 400. startPhase stays true while it
	 * is placed and shown and is cleared before the texts are set through a default
	 * Internationalisierung.
	 */
	static void init(){
		Main.controlle = new Controlle();
			System.out.println("Standard initialization");
			controlle.startPhase = true;
			controlle.setLocation(100, 100);
			controlle.setSize(400, 400);
			controlle.setVisible(true);
			controlle.startPhase = false;
			controlle.internat = new Internationalisierung();
			controlle.internat.setText(controlle);

	}
}

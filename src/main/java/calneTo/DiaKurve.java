package calneTo;

import java.awt.BasicStroke;
import java.awt.Color;

class DiaKurve extends Object {
	
	//	 Jedes Objekt der Klasse DiaKurve repräsentiert eine Kurve im Diagramm	
	float[] sequence;   //	Wertesequenz
	//	Zu zeichnen sind die Punkte ab Eintrag start bis einschliesslich Eintrag ende
	int start = 0;				
	int ende = 0;
	Color farbe = null;
	BasicStroke dicke = null;
	boolean flaeche = false;			// soll Fläche unter der Linie gefüllt werden
	private int npoints;					//	Anzahl der zu Zeichnenden Punkte von start  bis Ende
	
	
	int histogramBreite = -1;  // negativer Wert signalisiert Kurve statt Histogramm
	int histogramShift = 0;  	// verschiebt den mittelpunkt des ersten Balkens um diesen Betrag
	String Legende = new String("Name");
	//
	//	Es folgen Konstruktoren und Methoden
	//	
	DiaKurve(float Feld[]) {			//	übernimmt Daten und Defaults Schwarz und Stroke2
		sequence = Feld.clone();
		start = 0;
		ende = sequence.length-1;
		npoints = sequence.length;
		farbe = Color.black;
		dicke = Diagramm.stroke2;  
	}
	//	übernimmt Daten  und gibt Farbe und Stiftdicke an
	DiaKurve(float Feld[],BasicStroke str,Color far) {			//	übernimmt Daten
		sequence = Feld.clone();
		start = 0;
		ende = sequence.length-1;
		npoints = sequence.length;
		farbe = far;
		dicke = str;
	}
	//	übernimmt Daten  und gibt  Stiftdicke an
	DiaKurve(float Feld[],BasicStroke str) {			//	übernimmt Daten
		sequence = Feld.clone();
		start = 0;
		ende = sequence.length-1;
		npoints = sequence.length;
		farbe = Color.black;
		dicke = str;
	}
	//	übernimmt Daten und gibt Farbe an
	DiaKurve(float Feld[],Color far) {			//	übernimmt Daten
		sequence = Feld.clone();
		start = 0;
		ende = sequence.length-1;
		npoints = sequence.length;
		farbe = far;
		dicke = new BasicStroke(1.0f);  
	}
	//--------------------------
	float holeWert(int index) {
		// Out-of-range reads return 0 instead of throwing, so callers cannot tell a missing entry
		// from a stored zero.
		if ((index<0)||(index>=sequence.length)) return(0f);
		return sequence[index];
	}
	//--------------------------
	float setzeWert(int index,float val) {
		// Out-of-range writes are dropped and report 0, not the requested value.
		if ((index<0)||(index>=sequence.length)) return(0f);
		sequence[index] = val;
		return val;
	}
	//--------------------------
	int laenge() {
		return npoints;
	}
	//	-------------------------
	void trimlinks(float val) {  // verändert start so, dass führende Einträge gleich val ignoriert werden
		start=0;
	//	setzt start hoch auf ersten Eintrag <> val
		while (start<sequence.length){
			if (sequence[start]!=val) break;
			start++;
		}
		// If every entry equals val, start ends at sequence.length and npoints becomes
		// ende-start+1, e.g. 5 entries gives 4-5+1 = 0.
		npoints = ende-start+1;
	}
	//	-------------------------
	void trimrechts(float val) { // verändert ende so, dass abschliessende Einträge gleich val ignoriert werden
		// ende is reset to the last index first, so repeated trims do not accumulate; the result
		// depends on start being set already, hence trimlinks runs before trimrechts.
		ende=sequence.length-1;
		while (ende>=0){
			if (sequence[ende]!=val) break;
			ende--;
		}
		npoints = Math.max(0, ende-start+1);
	}
	//	-------------------------
	void trim(float val) { // trimmt von beiden Enden
		trimlinks(val);
		trimrechts(val);
	}
	//-------------------------------------

	float Maximum=0;
	//--------------------------			// es wird angenommen , dass y ein Array ist, dass die aktuellen Hilfspunkte der Kurve enthält
	void setTo(int[] ypoints, int unten, int spanne, float max) {  //	(vertikale) Lage wird eingerechnet
		// ypoints needs at least npoints entries; screen y grows downward, so larger values are
		// drawn higher. Example: unten=400, spanne=300, max=10, value 5 gives 400-150=250.
		npoints = Math.max(0, ende-start+1);
	//	Skalierung  wird an Feldgrösse und vertikaler Grösse eingerechnet  
		for (int i=start;i<=ende;i++)
			ypoints[i-start] = unten - (int)((sequence[i]*spanne)/max);
	}
	//--------------------------			// es wird angenommen , dass x ein Array ist, dass die Hilfspunkte der Kurve enthält
	void SetX(int[] xpoints, int links, int rechts) {  //	Position und Breite wird eingerechnet
		int Laenge=xpoints.length-1;

		// All slots are written, spaced over the diagram's points like the x scale, so no slot is
		// left stale. Example: links=100, rechts=500, 5 points gives step 100 and x = 100..500.
		for (int i=0;i<xpoints.length;i++)
			xpoints[i] = links + i*(rechts-links)/Laenge;
	}
	//--------------------------
	void SetzeHistogramm(int ist, int alle){		// richtet ein Kurve als Histogramm ein
		// Bars of all curves share 80 pixels. Example: alle=4 gives width 20, and ist=1,2 gives
		// shift 10 and 30; alle=0 throws ArithmeticException.
		histogramBreite = 80/alle;
		histogramShift= (10*alle+80*ist-80)/alle;

	}

}

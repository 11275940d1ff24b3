/*
 * Solves peg solitaire on a cross-shaped board of 33 cells by depth-first search, and lets pegs
 * jump diagonally as well as straight. starte reads the start hole and the target cell, numbers
 * the pegs with initFeld, and runs either the plain search (suche with fertig) or the animated one
 * (sucheGraphik with fertigGraphik). The animated search highlights lines of the algo1 listing as
 * it runs. Both searches change the shared static feld in place and write each jump into ergebnis
 * as the recursion returns. starte then rebuilds the board and replays those 31 jumps on screen.
 */
package calneTo;

import java.awt.Color;

class SolitaireDiagonal extends GraphischeAlgorithmen {

	
	/**
	 * Drawing target used by every drawing and highlighting helper; starte sets it before anything
	 * is drawn.
	 */
	static Graphik graphik;
	
	/**
	 * Testet Parameter und setzt Animation in Gange. 
	 */
	public static void starte(Graphik graph, int parameter, int funktion) {
		// Re-entry guard: a second call while a run is active returns at once, and the flag is
		// cleared only at the end of starte.
		if(AKTIV) return;
		AKTIV = true;
		
			// Fenster-Parameter
		graphik = graph;
		graphik.setTitle("Solitaire");
		graphik.clearAll();
		GraphikAlgoFunktion.algorithmenInit(graphik);
		// Passes the pseudocode listing and the variable labels that the animated search
		// highlights and updates.
		init(graphik, algo1, variablen, 0, 30);
		GraphikAlgoFunktion.zeichneRechteck(graphik, 0,0,1000,1000, Color.green);

			// Prüfung der Parameter
		boolean graphAusgabe = true;
		// The counters and the abort flag are static, so they must be reset for each run or totals
		// would add up across runs.
		counterSuche = 0;
		counterFertig = 0;
		abgebrochen = false;
		if(funktion==1) {
			double[] werte = GraphikAlgoFunktion.liesWerte(MainCalneTo.controlle.jTextAreaAlgoParaEin);
			// Prints to the console which board cell each position number 0 to 34 maps to, as a
			// guide for the second input value.
			for(int i=0; i<=34; i++) System.out.println(i+": "+ends(i)+", "+endz(i));
			// Inputs are start hole number, target position number, and a third value where 0
			// turns the animation off; with fewer than three values the passed parameter stays and
			// ends/endz keep their previous values.
			if(werte.length>=3) {
				parameter = (int)werte[0];
				ends = ends((int)werte[1]);
				endz = endz((int)werte[1]);
			}
			if(werte.length>=3 && werte[2]==0) graphAusgabe = false;
		}
		else {
			// Here the parameter only decides whether to animate; the run itself always starts
			// with hole 17 (the centre) and targets the centre cell (3,3).
			if(parameter<=0||parameter>21) graphAusgabe=false;
			parameter = 17;
			ends=3;
			endz=3;
		}
		
			// Lösen
		initFeld(parameter);
		zeichneFeld();
		boolean gefunden;
		// Both searches start at depth 1, so the jumps are stored in ergebnis[1..31].
		if(graphAusgabe) gefunden = sucheGraphik(1);
		else gefunden = suche(1);
		
			// Ergebnis
		if(gefunden && !abgebrochen) {
			// A successful search leaves the board in its final one-peg state, so it is rebuilt
			// from the start hole before the jumps are replayed.
			initFeld(parameter);
			for(int i=1; i<32; i++) {
				// Coordinates are shown 1-based, so cell (0,2) prints as (1,3).
				GraphikAlgoFunktion.schreibeText(
						MainCalneTo.controlle.jTextAreaAlgoAusgabe, 
						   i+": ("+(1+ergebnis[i][0])+","
								  +(1+ergebnis[i][1])+") -> ("
								  +(1+ergebnis[i][2])+","
								  +(1+ergebnis[i][3])+")\n");
				// Replays jump i on feld, then redraws and pauses two seconds.
				ziehe(ergebnis[i][0], ergebnis[i][1],
						ergebnis[i][2], ergebnis[i][3]);
				graphik.clear();
				zeichneFeld();
				graphik.warte(2000);
			}
		}
		GraphikAlgoFunktion.schreibeText(MainCalneTo.controlle.jTextAreaAlgoAusgabe, 	
								"\n# search = "+counterSuche+", # ready = "+counterFertig);
		AKTIV = false;
	}
	static boolean AKTIV = false;
	/**
	 * Set when the user stops the animated search; that search then returns true without a
	 * complete ergebnis, so the replay is skipped.
	 */
	static boolean abgebrochen = false;
	/**
	 * counterSuche counts search calls and counterFertig counts jump attempts; both are printed
	 * after the run.
	 */
	static long counterSuche=0, counterFertig=0;

		// ends, endz = End-Zustand
	static int ends (int ver) {
		if(ver<=0) return -1;
		else if(ver<=6) return (ver-1)/3;
		else if(ver<=27) return (ver+7)/7;
		else return (ver-13)/3;
	}
	/**
	 * Second coordinate for the same numbering. Example: 17 gives (17-7)%7 = 3, so position 17 is
	 * the centre (3,3); position 1 gives 2+0 = 2, which is cell (0,2).
	 */
	static int endz (int ver) {
		if(ver<=0) return -1;
		else if(ver<=6) return 2+(ver-1)%3;
		else if(ver<=27) return (ver-7)%7;
		else return 2 + (ver-28)%3;
	}

		// Initialisiert Feld, so daß das Loch an Position 'leer' ist
	static void initFeld(int leer) {
		// Numbers the valid cells 1..33 in order of s, then z. The cell whose number equals leer
		// becomes the hole (0). A leer outside 1..33 leaves no hole, and off-board cells stay 0.
		int k=1;
		for(int s=0; s<feld.length; s++)
			for(int z=0; z<feld[s].length; z++) {
				if(zulaessig(s,z)) {
					feld[s][z] = k++;
					if(leer==k-1) feld[s][z] = 0;
				}
			}
	}
		// Eine Figur ziehen: übergebreckt Loch und entfernt die übergebrückte Figur
	static void ziehe(int vons, int vonz, int nachs, int nachz) {
		// Every jump moves exactly two or zero steps along each axis, so the integer midpoint is
		// the jumped cell. Example: (2,2) to (4,4) clears (3,3).
		feld[nachs][nachz] = feld[vons][vonz];
		feld[(vons+nachs)/2][(vonz+nachz)/2] = 0;
		feld[vons][vonz] = 0;
	}
		// Zeichnet Feld mit den Nummern der Figuren
	public static double breite=40; 	// Breite eines Kästchens
	/**
	 * Traces the outline of the cross in twelve segments, with each arm three boxes wide.
	 */
	static void zeichneFeld() {
		xVon=0; yVon=2*breite;
		zeichneNach(2*breite,2*breite);
		zeichneNach(2*breite,0);
		zeichneNach(5*breite,0);
		zeichneNach(5*breite,2*breite);
		zeichneNach(7*breite,2*breite);
		zeichneNach(7*breite,5*breite);
		zeichneNach(5*breite,5*breite);
		zeichneNach(5*breite,7*breite);
		zeichneNach(2*breite,7*breite);
		zeichneNach(2*breite,5*breite);
		zeichneNach(0*breite,5*breite);
		zeichneNach(0*breite,2*breite);
		
		// s is drawn along x and z along y; empty and off-board cells hold 0 and show no number.
		for(int s=0; s<feld.length; s++)
			for(int z=0; z<feld[s].length; z++) {
				zeichneZahl(s*breite, z*breite, feld[s][z]);
			}
		graphik.doReplay.setRepaint();
	}
	/**
	 * Default target is the centre cell; a negative value disables the check.
	 */
	static int ends=3, endz=3; 			// Zielposition der letzten Figur
	static boolean endFeld() {
		// True when there is no target or the target cell holds a peg; at depth 32 only one peg is
		// left, so this means that peg sits on the target.
		if(ends>=0&&endz>=0&&!belegt(ends,endz)) return false;
		else return true;
	}
		
	static boolean suche(int tiefe) {
		counterSuche++;
		// 32 pegs start on the board and each jump removes one, so depth 32 means 31 jumps and one
		// peg left. If the peg is in the wrong place, no jump is possible and the loop below
		// fails.
		if(tiefe==32&&endFeld()) return true;
		// Tries every peg in order of s, then z, with four straight directions before four
		// diagonal ones; the first complete solution found wins.
		for(int s=0; s<feld.length; s++) {
			for(int z=0; z<feld[s].length; z++) {
				if(feld[s][z]>0) {
					if(fertig(s,z, -1, 0,tiefe)) return true;
					if(fertig(s,z,  1, 0,tiefe)) return true;
					if(fertig(s,z,  0,-1,tiefe)) return true;
					if(fertig(s,z,  0, 1,tiefe)) return true;			
					if(fertig(s,z,  1, 1,tiefe)) return true;
					if(fertig(s,z, -1, 1,tiefe)) return true;
					if(fertig(s,z,  1,-1,tiefe)) return true;
					if(fertig(s,z, -1,-1,tiefe)) return true;	
				}
			}
		}
		return false;
	}
	/**
	 * Row d holds the jump made at depth d (from s, from z, to s, to z); row 0 is never written.
	 */
	static int[][] ergebnis = new int[32][4];
	static boolean fertig(int s, int z, int x, int y, int tiefe) {
		counterFertig++;
		// frei and belegt check zulaessig first, so feld is never indexed outside 0..6. The peg
		// needs an empty valid landing cell and a peg to jump over.
		if(frei(s+2*x,z+2*y)&&belegt(s+x,z+y)) {
			int von = feld[s][z];
			feld[s+2*x][z+2*y] = von;
			int ueber = feld[s+x][z+y];
			feld[s+x][z+y] = 0;
			feld[s][z] = 0;
			// On success the board is left as it is and the jump is recorded on the way back up,
			// so ergebnis fills from depth 31 down to 1.
			if(suche(tiefe+1)) {
				ergebnis[tiefe][0] = s;
				ergebnis[tiefe][1] = z;
				ergebnis[tiefe][2] = s+2*x;
				ergebnis[tiefe][3] = z+2*y;
				return true;
			}
			// Undoes the jump in reverse order; the landing cell was empty before the jump, so it
			// goes back to 0.
			feld[s][z] = von;
			feld[s+x][z+y] = ueber; 
			feld[s+2*x][z+2*y] = 0;
		}
		return false;
	}
		// Suchalgorithmus
	static boolean sucheGraphik(int tiefe) {
		// Redraws the board and waits two seconds on each call unless the display runs at maximum
		// speed.
		clearG();
		int index=1;
		startG(index); neuerWertG(index++,2,tiefe);  
		if(tiefe==32&&endFeld()) return true;
		startG(index++);
		int indexs = index;
		for(int s=0; s<feld.length; s++) {
			startG(index); neuerWertG(index++,0,s);  
			int indexz = index;
			for(int z=0; z<feld[s].length; z++) {
				startG(index); neuerWertG(index++,1,z); 
				startG(index++);
				if(feld[s][z]>0) {
					if(fertigGraphik(s,z, -1, 0,tiefe)) return true;
					neuerWertG(index++,2,tiefe); startG(index);
					if(fertigGraphik(s,z,  1, 0,tiefe)) return true;
					neuerWertG(index++,2,tiefe); startG(index);
					if(fertigGraphik(s,z,  0,-1,tiefe)) return true;
					neuerWertG(index++,2,tiefe); startG(index);
					if(fertigGraphik(s,z,  0, 1,tiefe)) return true;	
					neuerWertG(index++,2,tiefe);
					if(fertigGraphik(s,z,  1, 1,tiefe)) return true;
					neuerWertG(index++,2,tiefe);
					if(fertigGraphik(s,z, -1, 1,tiefe)) return true;
					neuerWertG(index++,2,tiefe);
					if(fertigGraphik(s,z,  1,-1,tiefe)) return true;
					neuerWertG(index++,2,tiefe);
					if(fertigGraphik(s,z, -1,-1,tiefe)) return true;	
					neuerWertG(index++,2,tiefe);
				}
				// Moves the highlight index back to the loop header so the next cell highlights
				// the same listing lines again.
				index = indexz;
				// Returning true on a stop makes every caller return at once and unwinds the whole
				// recursion; abgebrochen tells starte the result is not real.
				if(MainCalneTo.anhaltenOderBeenden(graphik)) { abgebrochen = true; return true; }
			}
			index = indexs;
		}
		return false;
	}
	static boolean fertigGraphik(int s, int z, int x, int y, int tiefe) {
		// Indices 17 onward point to the lines of ready() in algo1.
		int index=17;
		startG(index++); startG(index++); 
		if(frei(s+2*x,z+2*y)&&belegt(s+x,z+y)) {
			startG(index); int von = feld[s][z]; 
			neuerWertG(index++,3,von); startG(index++);
			feld[s+2*x][z+2*y] = von;
			startG(index); int ueber = feld[s+x][z+y]; 
			neuerWertG(index++,4,ueber);
			startG(index); feld[s+x][z+y] = 0; startG(index++);
			feld[s][z] = 0; startG(index++); startG(index++);
			if(sucheGraphik(tiefe+1)) {
				ergebnis[tiefe][0] = s;
				ergebnis[tiefe][1] = z;
				ergebnis[tiefe][2] = s+2*x;
				ergebnis[tiefe][3] = z+2*y;
				return true;
			}
			startG(index++); feld[s][z] = von;
			startG(index++); feld[s+x][z+y] = ueber; 
			startG(index++); feld[s+2*x][z+2*y] = 0;
		}
		// Jumps to entry 29 of algo1, the return false line of ready(), for both the no-jump case
		// and the undone jump.
		index=29;
		startG(index++);
		return false;
	}
	
	
		// Prüft, ob Feldposition (s,z) zulässig ist
	static boolean zulaessig(int s, int z) {
		// Two 7-by-3 arms crossing at a shared 3-by-3 centre: 21 + 21 - 9 = 33 valid cells.
		if((s>=0&&s<7&&z>=2&&z<=4)||(z>=0&&z<7&&s>=2&&s<=4)) return true;
		else return false;
	}
		// Prüft, ob Feldposition (s,z) zulässig und frei ist
	static boolean frei (int s, int z) {
		 if(zulaessig(s,z) && feld[s][z]==0) return true;
		 else return false;
	}	
		// Prüft, ob Feldposition (s,z) zulässig und belegt (!=0)
	static boolean belegt (int s, int z) {
		 if(zulaessig(s,z) && feld[s][z]>0) return true;
		 else return false;
	}	

	
			// ##############################################################
				// Zeichenaufruf-Funktionen
	public static void zeichne(double x1, double y1, double x2, double y2) {
		GraphikAlgoFunktion.zeichneLinie(graphik,x1,y1,x2,y2,Color.black,0,2);
	}
		// Zeichnung zum Punkt
	static double xVon=0, yVon=0;
	/**
	 * Pen-style drawing: draws from the previous end point, then stores the new one, so the first
	 * segment needs xVon and yVon set beforehand.
	 */
	public static void zeichneNach(double x2, double y2) {
		GraphikAlgoFunktion.zeichneLinie(graphik,xVon,yVon,x2,y2,Color.black,0,2);
		xVon=x2; yVon=y2;
	}
		// Schreibt Zahl an die Position
	public static void zeichneZahl(double x1, double y1, int zahl) {
		// Zero marks a hole or an off-board cell and draws nothing; the number is offset a quarter
		// box into its cell.
		if(zahl>0) GraphikAlgoFunktion.zeichneText(graphik, 
				x1+breite/4, y1+breite/4, ""+zahl);
	}
	
			// ##############################################################
				// Graphik-Funktionen für den Pseudocode
	static void clearG() {
		// At maximum speed the redraw and the two-second pause are skipped.
		if(MainCalneTo.graphikMaxSpeed()) return;
		graphik.clear();
		zeichneFeld();
		graphik.warte(2000);
	}
	static void startG(int index) {
		// Like neuerWertG below, does nothing at maximum speed, so the fast run only counts and
		// solves.
		if(!MainCalneTo.graphikMaxSpeed()) highlightStatementAt(index);
	}
	static void neuerWertG(int index, int line, float value) {
		if(!MainCalneTo.graphikMaxSpeed()) neuerWertDouble(index, line, value);
	}
	
		// Algorithmus-Anzeige
	static String[] algo1 = {
		/* 01 */	"// Solitaire - Depth search diagonal", 
		/* 02 */	"static boolean search(int depth) {",
		/* 03 */	"  if(depth==32&&endField()) return true;",
		/* 04 */	"  for(int s=0;s<field.length;s++)",
		/* 05 */	"    for(int z=0;z<field[s].length;z++)",
		/* 06 */	"      if(field[s][z]>0) {",
		/* 07 */	"        if(ready(s,z, -1, 0,depth)) return true;",
		/* 08 */	"        if(ready(s,z,  1, 0,depth)) return true;",
		/* 09 */	"        if(ready(s,z,  0,-1,depth)) return true;",
		/* 10 */	"        if(ready(s,z,  0, 1,depth)) return true;",
		/* 11 */	"        if(ready(s,z,  1, 1,depth)) return true;",
		/* 12 */	"        if(ready(s,z, -1, 1,depth)) return true;",
		/* 13 */	"        if(ready(s,z,  1,-1,depth)) return true;",
		/* 14 */	"        if(ready(s,z, -1,-1,depth)) return true;",
		/* 15 */	"      }", 
		/* 16 */	"  return false;", 
		/* 17 */	"}", 
		/* 18 */	"static boolean ready(int s, z, x, y, depth) {",
		/* 19 */	"  if(frei(s+2*x,z+2*y) && belegt(s+x,z+y)){",		
		/* 20 */	"    int from = field[s][z];",
		/* 21 */	"    field[s+2*x][z+2*y] = from;",
		/* 22 */	"    int via = field[s+x][z+y];",
		/* 23 */	"    field[s+x][z+y] = 0;",
		/* 24 */	"    field[s][z] = 0;",
		/* 25 */	"    if(search(depth+1)) return true;",
		/* 26 */	"    field[s][z] = from;",
		/* 27 */	"    field[s+x][z+y] = via;", 
		/* 28 */	"    field[s+2*x][z+2*y] = 0;",
		/* 29 */	"  }", 
		/* 30 */	"  return false;",
		/* 31 */	"}"  };
	
	
	/**
	 * Labels for the variable display; neuerWertG's line argument picks one, 0 = s through 4 =
	 * via.
	 */
	static String[] variablen = {			
			/*01*/   "s     = ",
			/*02*/   "z     = ",
			/*03*/   "depth = ",
			/*04*/   "from  = ", 
			/*05*/   "via   = "
	};

	/**
	 * Indexed [s][z]; a value above 0 is a peg's number, and 0 is an empty or off-board cell.
	 */
	static int[][] feld = new int[7][7];
	
}

/*
 * Looks for a sequence of jumps on the peg board by depth-first backtracking, optionally animating
 * each step against the algo1 listing, then replays the solution found with a pause after each
 * move and prints each jump. The board feld, the move table ergebnis, the counters and the AKTIV
 * and abgebrochen flags are static and shared with SolitaireDiagonal. For that reason starte
 * resets the counters and abgebrochen before each search, and only one run proceeds at a time.
 */
package calneTo;

import java.awt.Color;

/**
 * Solitaire auf dem englischen Brett mit 33 Loechern, nur mit den vier waagrechten und senkrechten
 * Spruengen; Brett, Eingabe, Zeichnen und Zuege kommen von SolitaireDiagonal.
 */
class Solitaire extends SolitaireDiagonal {

	/**
	 * Testet Parameter und setzt Animation in Gange. 
	 */
	public static void starte(Graphik graph, int parameter, int funktion) {
		// AKTIV blocks a second start while a run is in progress; it is cleared only at the end of
		// starte.
		if(AKTIV) return;
		AKTIV = true;
		
			// Fenster-Parameter
		graphik = graph;
		graphik.setTitle("Solitaire");
		graphik.clearAll();
		GraphikAlgoFunktion.algorithmenInit(graphik);
		init(graphik, algo1, variablen, 0, 30);
		GraphikAlgoFunktion.zeichneRechteck(graphik, 0,0,1000,1000, Color.green);

			// Prüfung der Parameter
		boolean graphAusgabe = true;
		counterSuche = 0;
		counterFertig = 0;
		abgebrochen = false;
		// With funktion 1 the values come from the parameter text area, and at least three are
		// needed: the first is the start parameter, the second sets the end hole through ends and
		// endz, and a third value of 0 turns the animation off. With fewer than three values the
		// passed parameter and the previous end hole stay.
		if(funktion==1) {
			double[] werte = GraphikAlgoFunktion.liesWerte(MainCalneTo.controlle.jTextAreaAlgoParaEin);
			if(werte.length>=3) {
				parameter = (int)werte[0];
				ends = ends((int)werte[1]);
				endz = endz((int)werte[1]);
			}
			if(werte.length>=3 && werte[2]==0) graphAusgabe = false;
		}
		else {
			// A parameter outside 1..21 only turns the animation off; this branch always starts
			// with parameter 17 and end hole (3,3).
			if(parameter<=0||parameter>21) graphAusgabe=false;
			parameter = 17;
			ends=3;
			endz=3;
		}
		
			// Lösen
		initFeld(parameter);
		zeichneFeld();
		boolean gefunden;
		// The search starts at depth 1, so a successful run fills ergebnis rows 1 to 31.
		if(graphAusgabe) gefunden = sucheGraphik(1);
		else gefunden = suche(1);
		
			// Ergebnis
		if(gefunden && !abgebrochen) {
			// The board is reset because the search left it in its final state; the stored jumps
			// are then replayed from the start and printed with 1-based coordinates.
			initFeld(parameter);
			for(int i=1; i<32; i++) {
				GraphikAlgoFunktion.schreibeText(
						MainCalneTo.controlle.jTextAreaAlgoAusgabe, 
						   i+": ("+(1+ergebnis[i][0])+","
								  +(1+ergebnis[i][1])+") -> ("
								  +(1+ergebnis[i][2])+","
								  +(1+ergebnis[i][3])+")\n");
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

	static boolean suche(int tiefe) {
		counterSuche++;
		// Each jump removes one peg, so depth 32 means 31 jumps have been made, and only then is
		// the board tested against the end position.
		if(tiefe==32&&endFeld()) return true;
		for(int s=0; s<feld.length; s++) {
			for(int z=0; z<feld[s].length; z++) {
				// Each cell with a positive value holds a peg and is tried with the offsets
				// (-1,0), (1,0), (0,-1) and (0,1), in that fixed order.
				if(feld[s][z]>0) {
					if(fertig(s,z, -1, 0,tiefe)) return true;
					if(fertig(s,z,  1, 0,tiefe)) return true;
					if(fertig(s,z,  0,-1,tiefe)) return true;
					if(fertig(s,z,  0, 1,tiefe)) return true;
				}
			}
		}
		return false;
	}
	static boolean fertig(int s, int z, int x, int y, int tiefe) {
		counterFertig++;
		if(frei(s+2*x,z+2*y)&&belegt(s+x,z+y)) {
			// The peg value von moves to the target, and the jumped peg's value ueber is kept so
			// that the jump can be undone.
			int von = feld[s][z];
			feld[s+2*x][z+2*y] = von;
			int ueber = feld[s+x][z+y];
			feld[s+x][z+y] = 0;
			feld[s][z] = 0;
			// A move is recorded only while unwinding from a successful search, so ergebnis holds
			// no moves from abandoned branches.
			if(suche(tiefe+1)) {
				ergebnis[tiefe][0] = s;
				ergebnis[tiefe][1] = z;
				ergebnis[tiefe][2] = s+2*x;
				ergebnis[tiefe][3] = z+2*y;
				return true;
			}
			// The undo restores the three cells in reverse order and leaves the board as it was
			// before the attempt, so the next direction sees the same position.
			feld[s][z] = von;
			feld[s+x][z+y] = ueber; 
			feld[s+2*x][z+2*y] = 0;
		}
		return false;
	}
		// Suchalgorithmus
	static boolean sucheGraphik(int tiefe) {
		// Mirrors suche step for step, with index tracking positions in the algo1 listing;
		// neuerWertG shows a variable in a slot: 0 for s, 1 for z and 2 for tiefe.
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
				}
				// index goes back to the value saved before the loop, so each pass restarts at the
				// same listing position.
				index = indexz;
				// A stop or exit sets abgebrochen and returns true, so the recursion unwinds as if
				// a solution had been found, and starte then skips the replay.
				if(MainCalneTo.anhaltenOderBeenden(graphik)) { abgebrochen = true; return true; }
			}
			index = indexs;
		}
		return false;
	}
	static boolean fertigGraphik(int s, int z, int x, int y, int tiefe) {
		// Listing positions from 13 on belong to the jump step, and slots 3 and 4 show von and
		// ueber.
		int index=13;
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
		// A jump that was not possible and a jump that was undone both end at position 25 before
		// returning false.
		index=25;
		startG(index++);
		return false;
	}

		// Algorithmus-Anzeige
	static String[] algo1 = {
		/* 01 */	"// Solitaire - Depth search", 
		/* 02 */	"static boolean search(int depth) {",
		/* 03 */	"  if(depth==32&&endField()) return true;",
		/* 04 */	"  for(int s=0;s<field.length;s++)",
		/* 05 */	"    for(int z=0;z<field[s].length;z++)",
		/* 06 */	"      if(field[s][z]>0) {",
		/* 07 */	"        if(ready(s,z, -1, 0,depth)) return true;",
		/* 08 */	"        if(ready(s,z,  1, 0,depth)) return true;",
		/* 09 */	"        if(ready(s,z,  0,-1,depth)) return true;",
		/* 10 */	"        if(ready(s,z,  0, 1,depth)) return true;",
		/* 11 */	"      }", 
		/* 12 */	"  return false;", 
		/* 13 */	"}", 
		/* 14 */	"static boolean ready(int s, z, x, y, depth) {",
		/* 15 */	"  if(frei(s+2*x,z+2*y) && belegt(s+x,z+y)){",		
		/* 16 */	"    int from = field[s][z];",
		/* 17 */	"    field[s+2*x][z+2*y] = from;",
		/* 18 */	"    int via = field[s+x][z+y];",
		/* 19 */	"    field[s+x][z+y] = 0;",
		/* 20 */	"    field[s][z] = 0;",
		/* 21 */	"    if(search(depth+1)) return true;",
		/* 22 */	"    field[s][z] = from;",
		/* 23 */	"    field[s+x][z+y] = via;", 
		/* 24 */	"    field[s+2*x][z+2*y] = 0;",
		/* 25 */	"  }", 
		/* 26 */	"  return false;",
		/* 27 */	"}"  };
}

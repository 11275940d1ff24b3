/*
 * Runs one maze search at a time on shared static state. starte checks and sets AKTIV, clears the
 * graphic, resets counters and predecessors, fills feld and draws one rectangle per cell. The
 * search then recolours those rectangles through markiere, and ergebnis prints the counts and
 * clears AKTIV. While searching, startG highlights a numbered statement of algo1 or algo2, and
 * neuerWertG writes into the row of var1 or var2 chosen by its line argument.
 */
package calneTo;

import java.awt.Color;
import java.awt.Point;

/**
 * Weg durch einen Irrgarten von 10x10 Feldern: Breitensuche mit einer Deque (starteAlgorithmus) und
 * rekursive Tiefensuche mit Backtracking (starteAlgorithmus2). Mit funktionstyp 1 wird der
 * Irrgarten zeilenweise aus dem Parameterfeld gelesen (100 Ziffern: 0 frei, 1 Mauer, 2 Start,
 * 3 Ziel), sonst gilt der eingebaute.
 */
class Irrgarten extends GraphischeAlgorithmen {
	static Graphik graphik;
	/**
	 * Blocks a second start while a search runs; starte sets it, and ergebnis or a failed read in
	 * starte clears it.
	 */
	static boolean AKTIV=false;
	static final int N=10;
	/**
	 * Cell codes, also indices into farben. START and ZIEL exist only while reading: liesFeld
	 * stores those cells as FREI and keeps their coordinates, so the searches can enter the goal.
	 */
	static final int FREI=0, MAUER=1, START=2, ZIEL=3, BESUCHT=4, WEG=5;
	static Color[] farben={Color.white, Color.darkGray, Color.blue, Color.red, Color.yellow, Color.green};
	static int[] dx={1,0,-1,0}, dy={0,1,0,-1};		// rechts, unten, links, oben
	static int[][] feld=new int[N][N];
	/**
	 * A fresh array is made on each start; the start cell keeps null, which ends the walk back
	 * from the goal.
	 */
	static Point[][] von=new Point[N][N];			// Vorgaenger in der Breitensuche
	static RechteckGraphik[][] zelle=new RechteckGraphik[N][N];
	static int startx, starty, zielx, ziely;
	static int besucht=0, laenge=0;

	static double[] irrgarten={
			2,0,1,0,0,0,1,0,0,0,
			1,0,1,0,1,0,1,0,1,0,
			0,0,0,0,1,0,0,0,1,0,
			0,1,1,1,1,1,1,0,1,0,
			0,0,0,1,0,0,0,0,1,0,
			1,1,0,1,0,1,1,1,1,0,
			0,0,0,1,0,0,0,0,0,0,
			0,1,1,1,1,1,0,1,0,1,
			0,0,0,0,0,1,0,0,0,1,
			1,1,1,1,0,0,0,1,0,3 };

		// Breitensuche
	static void starteAlgorithmus(Graphik graph, int funktionstyp) {
		if(!starte(graph, funktionstyp, algo1, var1)) return;
		boolean gefunden=breitensuche();
		if(gefunden)
			for(Point p=von[zielx][ziely]; p!=null; p=von[p.x][p.y]) {
				laenge++;
				feld[p.x][p.y]=WEG;
				markiere(p.x,p.y);
			}
		ergebnis(gefunden);
	}
		// Tiefensuche
	static void starteAlgorithmus2(Graphik graph, int funktionstyp) {
		if(!starte(graph, funktionstyp, algo2, var2)) return;
		// Depth 0 at the start, so the depth reached at the goal is the path length in steps.
		ergebnis(tiefensuche(startx,starty,0));
	}

	static boolean starte(Graphik graph, int funktionstyp, String[] algo, String[] var) {
		if(AKTIV) return false;
		AKTIV=true;
		graphik=graph;
		graphik.clearAll();
		GraphikAlgoFunktion.algorithmenInit(graphik);
		init(graphik,algo,var,0,30);
		besucht=0;
		laenge=0;
		von=new Point[N][N];
		double[] werte=irrgarten;
		if(funktionstyp==1) werte=GraphikAlgoFunktion.liesWerte(MainCalneTo.controlle.jTextAreaAlgoParaEin);
		if(!liesFeld(werte)) {
			MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nusage: 100 ciphers from {0..3} (0 free, 1 wall, 2 start, 3 goal)");
			AKTIV=false;
			return false;
		}
		zeichneFeld();
		return true;
	}
		// Liest N*N Werte zeilenweise; falsch bei zu wenigen Werten, Werten ausserhalb 0..3 oder ohne Start und Ziel
	static boolean liesFeld(double[] werte) {
		if(werte.length < N*N) return false;
		startx=-1;
		zielx=-1;
		for(int x=0;x<N;x++) for(int y=0;y<N;y++) {
			// Index y*N+x reads row y left to right, e.g. index 12 gives x=2, y=1; the cast drops
			// any fraction, so 1.7 becomes a wall.
			feld[x][y]=(int)werte[y*N+x];
			if(feld[x][y]<FREI || feld[x][y]>ZIEL) return false;
			if(feld[x][y]==START) {startx=x; starty=y; feld[x][y]=FREI;}
			if(feld[x][y]==ZIEL) {zielx=x; ziely=y; feld[x][y]=FREI;}
		}
		return startx>=0 && zielx>=0;
	}
	static void ergebnis(boolean gefunden) {
		if(gefunden) MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n path found, length = "+laenge+", visited cells = "+besucht);
		else MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n N O path found, visited cells = "+besucht);
		AKTIV=false;
	}
	/**
	 * Bounds are tested first so feld is never indexed outside 0..N-1; visited, path and wall
	 * cells all count as not free.
	 */
	static boolean frei(int x, int y) {
		return x>=0 && x<N && y>=0 && y<N && feld[x][y]==FREI;
	}

	static boolean breitensuche() {
		startG(1);
		Deque deque=new Deque();
		startG(2);
		// Cells are marked when queued, not when taken out, so each enters the deque at most once
		// and gets one predecessor; the goal is recognised only when taken out.
		feld[startx][starty]=BESUCHT; besucht++; markiere(startx,starty);
		deque.addLast(new Point(startx,starty));
		neuerWertG(2,0,deque.queueText());
		while(!deque.isEmpty()) {
			startG(3);
			Point p=(Point)deque.removeFirst();
			neuerWertG(4,0,deque.queueText());
			neuerWertG(4,1,"("+p.x+","+p.y+")");
			startG(5);
			if(p.x==zielx && p.y==ziely) return true;
			for(int r=0;r<4;r++) {
				// A stop request returns false, which ergebnis reports as no path found.
				if(MainCalneTo.anhaltenOderBeenden(graphik)) return false;
				startG(6);
				Point q=new Point(p.x+dx[r],p.y+dy[r]);
				neuerWertG(7,2,"("+q.x+","+q.y+")");
				startG(8);
				if(frei(q.x,q.y)) {
					startG(9);
					feld[q.x][q.y]=BESUCHT; besucht++; markiere(q.x,q.y);
					von[q.x][q.y]=p;
					deque.addLast(q);
					neuerWertG(10,0,deque.queueText());
				}
			}
		}
		startG(12);
		return false;
	}

		// Markiert den Weg; Sackgassen werden wieder auf BESUCHT gesetzt
	static boolean tiefensuche(int x, int y, int tiefe) {
		startG(1);
		neuerWertG(1,0,"("+x+","+y+")");
		neuerWertG(1,1,tiefe);
		besucht++;
		startG(2);
		if(x==zielx && y==ziely) {
			laenge=tiefe;
			return true;
		}
		startG(3);
		// Marking the cell WEG before recursing makes frei reject it, so the search cannot step
		// back onto its own path.
		feld[x][y]=WEG; markiere(x,y);
		for(int r=0;r<4;r++) {
			if(MainCalneTo.anhaltenOderBeenden(graphik)) return false;
			startG(4);
			neuerWertG(4,2,r);
			startG(5);
			if(frei(x+dx[r],y+dy[r]) && tiefensuche(x+dx[r],y+dy[r],tiefe+1)) {
				startG(7);
				return true;
			}
		}
		startG(8);
		// A dead end becomes BESUCHT, not FREI, so no later branch enters it again; on success
		// only the cells from the start to the one before the goal stay WEG.
		feld[x][y]=BESUCHT; markiere(x,y);
		startG(9);
		return false;
	}

	//---------------------
		// Zeile 0 oben
	static void zeichneFeld() {
		for(int x=0;x<N;x++) for(int y=0;y<N;y++) {
			// Column x spans x*100+3 to x*100+97 and row y spans 903-y*100 to 997-y*100, so row 0
			// lies at the top and a 3-unit margin separates cells.
			zelle[x][y]=GraphikAlgoFunktion.zeichneRechteck(graphik, x*100+3, 1000-y*100-3, x*100+97, 903-y*100, farbe(x,y));
			zelle[x][y].filled=true;
		}
		graphik.doReplay.setRepaint();
	}
	static Color farbe(int x, int y) {
		// Start and goal take precedence over the stored code, so marking them never changes their
		// colour.
		if(x==startx && y==starty) return farben[START];
		if(x==zielx && y==ziely) return farben[ZIEL];
		return farben[feld[x][y]];
	}
	static void markiere(int x, int y) {
		zelle[x][y].farbe=farbe(x,y);
		graphik.doReplay.setRepaint();
	}
	//----------------------------------
	static void startG(int index) {
		if(MainCalneTo.graphikMaxSpeed()) return;
		highlightStatementAt(index);
	}
	static void neuerWertG(int index, int line, int value) {
		if(MainCalneTo.graphikMaxSpeed()) return;
		neuerWertInt(index,line,value);
	}
	static void neuerWertG(int index, int line, String s) {
		if(MainCalneTo.graphikMaxSpeed()) return;
		neuerWertString(index,line,s);
	}
	/**
	 * The index passed to startG selects the statement marked with that number.
	 */
	static String[] algo1={
			" // Maze - Breadth search",
			" boolean search() {",                                  // 1
			"   visit(start); deque.addLast(start);",               // 2
			"   while(!deque.isEmpty()) {",                         // 3
			"     Point p = (Point)deque.removeFirst();",           // 4
			"     if(p.equals(goal)) return true;",                 // 5
			"     for(int r=0;r<4;r++) {",                          // 6
			"       Point q = neighbour(p,r);",                     // 7
			"       if(free(q)) {",                                 // 8
			"         visit(q); from[q.x][q.y] = p;",               // 9
			"         deque.addLast(q);",                           // 10
			"   } } }",                                             // 11
			"   return false;",                                     // 12
			" }",                                                   // 13
	};
	/**
	 * Row i is filled by neuerWertG calls whose line argument is i.
	 */
	static String[] var1 = {
			"deque = ",
			"p     = ",
			"q     = "
	};
	static String[] algo2={
			" // Maze - Depth search",
			" boolean search(x, y, depth) {",                       // 1
			"   if(goal(x,y)) return true;",                        // 2
			"   field[x][y] = PATH;",                               // 3
			"   for(int r=0;r<4;r++)",                              // 4
			"     if(free(x+dx[r],y+dy[r]) &&",                     // 5
			"        search(x+dx[r],y+dy[r],depth+1))",             // 6
			"       return true;",                                  // 7
			"   field[x][y] = VISITED;",                            // 8
			"   return false;",                                     // 9
			" }",                                                   // 10
	};
	static String[] var2 = {
			"(x,y) = ",
			"depth = ",
			"r     = "
	};
}

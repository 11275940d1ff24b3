/*
 * Solves a 9x9 Sudoku by depth-first backtracking and shows each step on the Graphik window beside
 * a pseudocode listing. starte reads 81 digits, with 0 marking an empty cell, validates them and
 * runs recursive from cell (0,0). recursive fills the cells row by row and checks each trial digit
 * against its row, column and 3x3 box. A completed grid counts as a solution, and the search
 * continues past it, so all solutions are counted.
 */
package calneTo;

import java.awt.Color;

class Sudoku extends GraphischeAlgorithmen {
	static Graphik graphik;
	static boolean AKTIV=false;
	static long counterSuche=0;
	static long counterFertig=0;
	
	public static void starte(Graphik graph, int parameter, int funktion) {
		// AKTIV blocks a second start while a search is running and is cleared on every return
		// path.
		if(AKTIV) return;
		AKTIV=true;
		graphik=graph;
		graphik.setTitle("SUDOKU");
		graphik.clearAll();
		GraphikAlgoFunktion.algorithmenInit(graphik);
		init(graphik,algo1,var1,0,30);
		counterSuche=0;
		counterFertig=0;
		double[] werte=GraphikAlgoFunktion.liesWerte(MainCalneTo.controlle.jTextAreaAlgoParaEin);
		if(werte.length < 9*9) {
			MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nusage: 81 ciphers from {0..9}");
			AKTIV=false;
			return;
		}
		for(int x=0;x<9;x++) for(int y=0;y<9;y++) {
			// Input is read row by row: value index y*9+x becomes column x of row y.
			feld[x][y]=(int)werte[y*9+x];
			if(feld[x][y]<=-1 || feld[x][y]>=10) {
				MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nusage: 81 ciphers from {0..9}");
				AKTIV=false;
				return;
			}
		}
		// Default-Parameter
		invers=false;
		displayResult=true;
		// An optional 82nd value holds flags: bit 0 tries digits 9 down to 1, and bit 1 only
		// counts solutions without printing them. For example, 3 sets both.
		if(werte.length>9*9) {
			int end=(int)werte[9*9];
			invers= (end&1) == 1;
			displayResult=(end&2)==0; // Bit 2 gesetzt: gefundene Loesungen nicht anzeigen, nur zaehlen
		}
		zeichneFeld();
		testQuadRowLineCount=0;
		solutionCounter=0;
		recursive(0,0,0);
		if(solutionCounter>0) MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n "+solutionCounter+" solutions found!");
		else MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n N O  solution found!");
		AKTIV=false;
	}
	
	static int solutionCounter=0;
	static void printResult() {
		MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n Solution number "+solutionCounter+" found!");
		// Display on Graphic
		graphik.clearAll();
		GraphikAlgoFunktion.algorithmenInit(graphik);
		init(graphik,algo1,var1,0,30);
		zeichneFeld();
		neuerWertInt(0,4,testQuadRowLineCount);
		// Display on Console
		for(int y=0;y<9;y++) {
			if((y%3)==0) MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n");
			for(int x=0;x<9;x++) {
				if((x%3)==0) MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("  ");
				MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(" "+feld[x][y]);
			}
			MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n");
		}
	}
	
	static boolean invers=false;
	static boolean displayResult=true;
	/**
	 * Cells are visited in order (0,0),(1,0)…(8,0),(0,1)…; after (8,0) the next cell is ((8+1)%9,
	 * 0+(8+1)/9) = (0,1). It returns true only when the user stops the run, which unwinds every
	 * level at once. Reaching y==9 counts a solution and returns false, so the callers keep trying
	 * further digits.
	 */
	static boolean recursive(int x, int y, int depth) {
		depth++;
		neuerWertG(0,3,depth);
		int index=1;
		startG(index);
		neuerWertG(index,0,x); 
		neuerWertG(index++,1,y);
		startG(index++);
		if(MainCalneTo.anhaltenOderBeenden(graphik)) return true;
		if(y==9) {
			solutionCounter++;
			if(displayResult) printResult(); // found one sudoku
			// Returning false here, not true, lets the backtracking carry on and find all
			// solutions.
			return false; // letzte Zeile erfolgreich bearbeitet
		}
		//  if(feld[x][y]==0) {
		startG(index);
		if(feld[x][y]==0) {
			index++;
			startG(index);
			//    for(int i=1;i<10;i++) {
			for(int ii=1;ii<10;ii++) {
				int i=ii;
				if(invers) i=10-ii;
				if(MainCalneTo.anhaltenOderBeenden(graphik)) return true;
				// The index values follow the numbered lines of algo1, so for example 4 is the for
				// line and 10 is the reset line.
				index=4;
				neuerWertG(index++,2,i);
				startG(index++);
				feld[x][y]=i;
				clearG();
				startG(index);
				neuerWertG(index,4,testQuadRowLineCount);   // auskommentieren fuer Grundversion
				//      if(testQuadRowLine(x,y)) {
				if(testQuadRowLine(x,y)) {
					index++;
					startG(index);
					//        if( sudoku((x+1)%9,y+(x+1)/9))
					if( recursive((x+1)%9,y+(x+1)/9,depth)) {
						startG(index);
						return true;
					}
				} // if
			} // for
			index=10;
			startG(index++);
			// Clears the cell after all digits fail, so that checks made by earlier cells do not
			// see a stale digit.
			feld[x][y]=0;
			startG(index);
			return false;
		}
		// Prefilled cells are skipped without being checked or changed.
		index=12;
		startG(index);
		return recursive((x+1)%9,y+(x+1)/9,depth);
	}    // recursive()
	static int testQuadRowLineCount=0;
	static boolean testQuadRowLine(int x, int y) {
		// Counts every consistency check; the count is shown as the programCount variable.
		testQuadRowLineCount++;
		if(testConsistentRow(x,y) && testConsistentColumn(x,y) && testConsistentSqare(x,y)) return true;
		else return false;
	}
	static boolean testConsistentSqare(int x, int y) { // prueft das 3x3-Quadrat, in dem (x,y) liegt, auf doppelte Ziffern
		// Rounds down to the box's top-left corner: x=7 gives 6 and y=4 gives 3.
		x=(x/3)*3;
		y=(y/3)*3;
		// l[c] marks digit c as already seen in the box; empty cells (0) are ignored.
		int[] l=new int[10];
		for(int xx=x;xx<x+3;xx++)
			for(int yy=y;yy<y+3;yy++) {
				int c=feld[xx][yy];
				if(c!=0) {
					if(l[c]!=0) return false;
					l[c]=1;
				}
			}
		return true;
	}
	static boolean testConsistentColumn(int x, int y) { // prueft die Spalte x auf doppelte Ziffern
		int[] l=new int[10];
		for(int yy=0;yy<9;yy++) {
			int c=feld[x][yy];
			if(c!=0) {
				if(l[c]!=0) return false;
				l[c]=1;
			}
		}
		return true;
	}
	/**
	 * Checks row y for repeated digits; the column argument is not needed because the whole row is
	 * scanned.
	 */
	static boolean testConsistentRow(int x0, int y) {
		int[] l=new int[10];
		for(int xx=0;xx<9;xx++) {
			int c=feld[xx][y];
			if(c!=0) {
				if(l[c]!=0) return false;
				l[c]=1;
			}
		}
		return true;
	}
	//---------------------
	//---------------------
	public static double breite=40;
	static void zeichneFeld() {
		for(int s=0;s<feld.length;s++) {
			// The number drawn at cell (s,z) comes from feld[s][8-z], so rows appear vertically
			// mirrored relative to the array.
			for(int z=0;z<feld[s].length;z++) zeichneZahl(s*breite,z*breite,feld[s][8-z]);
		}
		// Draws the four lines at 0, 3, 6 and 9 cells along each axis; with breite 40 these fall
		// at 0, 120, 240 and 360.
		for(int i=0;i<4;i++) zeichne(0,breite*3.0*i,breite*9,breite*3.0*i);
		for(int i=0;i<4;i++) zeichne(breite*3.0*i,0,breite*3.0*i,breite*9-3);
		graphik.doReplay.setRepaint();
	}    
	
	public static void zeichne(double x1,double y1,double x2,double y2) {
		GraphikAlgoFunktion.zeichneLinie(graphik, x1,y1,x2,y2,Color.black,0,2);
		// Shadow
		GraphikAlgoFunktion.zeichneLinie(graphik, x1-1,y1+1,x2-1,y2+1,Color.gray,0,1);
		return;
	}
	static double xVon=0, yVon=0;
	/**
	 * Draws from the pen position xVon,yVon and then moves the pen to the end point, so
	 * consecutive calls draw a connected path.
	 */
	public static void zeichneNach(double x2,double y2) {
		GraphikAlgoFunktion.zeichneLinie(graphik, xVon,yVon,x2,y2,Color.black,0,2);
		xVon=x2;
		yVon=y2;
	}
	public static void zeichneZahl(double x1, double y1, int zahl) {
		// Offsets the text a quarter cell into the cell; negative numbers are not drawn.
		if(zahl>=0) GraphikAlgoFunktion.zeichneText(graphik, x1+breite/4,y1+breite/4,""+zahl);
	}
	//----------------------------------
	//----------------------------------
	static void clearG() {
		// The three G helpers skip all drawing at maximum speed, so the solver only computes.
		if(MainCalneTo.graphikMaxSpeed()) return;
		graphik.clear();
		// The board is redrawn at once so that the digit just placed is visible.
		zeichneFeld();
	}
	static void startG(int index) {
		if(MainCalneTo.graphikMaxSpeed()) return;
		highlightStatementAt(index);
	}
	static void neuerWertG(int index, int line, int value) {
		if(MainCalneTo.graphikMaxSpeed()) return;
		neuerWertInt(index,line,value);
	}
	static String[] algo1={
			" // Sudoku - Depth search",
			" boolean sudoku(int x, int y)	{",           // 1
			" if(y==9) return true;",                     // 2
			" if(feld[x][y]==0) {",                       // 3
			"   for(int i=1;i<=9;i++) {",                 // 4
			"     feld[x][y]=i;",                         // 5
			"     if(testQuadRowLine(x,y)) {",            // 6
			"       if( sudoku((x+1)%9,y+(x+1)/9))",      // 7
			"         return true;",                      // 8
			"   } }",                                     // 9
			"   feld[x][y]=0;",                             // 10
			"   return false;",                             // 11
			" } else return sudoku((x+1)%9,y+(x+1)/9);",    // 12
			"}",                                          // 13
	};
	static String[] var1 = {		// Variablen
			"x     = ",                   //$NON-NLS-1$
			"y     = ",                   //$NON-NLS-1$
			"i     = ",                   //$NON-NLS-1$
			"depth = ",                   //$NON-NLS-1$
			"programCount = "             //$NON-NLS-1$
	};
	static int[][] feld=new int[9][9];
}

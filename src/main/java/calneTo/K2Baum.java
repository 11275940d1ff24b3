/*
 * Keeps a K2 search tree in the static root wurzel, which lasts across calls, and runs one
 * operation per suchBaum call chosen by funktion. Inserts and deletes descend through K2Daten, and
 * this class then rebalances the root, which has no parent to do it. After each operation the tree
 * is redrawn and its element count and maximum depth are shown.
 */
package calneTo;

import java.util.Random;

public class K2Baum
{



	// Wurzel des K2-Suchbaums
	public static K2Daten wurzel=null;



	static void einfuegen(Graphik graphik, int key)
	{
		if (wurzel==null)
		{
			wurzel = new K2Daten(key);
			// Creating the root increments the shared AVLDaten.eingefuegt counter.
			AVLDaten.eingefuegt++;
		}
		else
		{
			if (graphik!=null) graphik.initMover(key,1);
			// The root has no parent to rotate it after the descent, so the rotation that
			// K2Daten.einfuegen applies to a child at balance -3 or +3 is applied here.
			wurzel.einfuegen(graphik, key);
			// The root is rotated only when its balance leaves the range -2..2, and the rotation
			// may return a different node, which then becomes the root.
			if (wurzel.balance < -2 || wurzel.balance > 2)
				wurzel = (K2Daten) wurzel.rotation(graphik,wurzel);
		}
	}


	static void loeschen(Graphik graphik, int key)
	{
		if (wurzel==null) 
			return;
		if (graphik!=null) graphik.initMover(key,0);
		// entferne answers with a code: AVLDaten.ausgleich asks for a rotation of the root,
		// AVLDaten.blatt means the root was the removed leaf, so the tree becomes empty, and any
		// other code leaves the root as it is.
		int b = wurzel.entferne(graphik, key);
		if (b==AVLDaten.ausgleich)
			wurzel = (K2Daten) wurzel.rotation(graphik,wurzel);
		else if (b==AVLDaten.blatt)
			wurzel = null;
	}


	static Random rand6 = null;

	// K2-Baum
	public static void suchBaum(Graphik graphik, DataSet[] Feld, int funktion, int laenge, int wert)
	{

		if (graphik!=null) graphik.setVisible(true);

		switch (funktion)
		{
		case -1:
			graphik.clearAll();
			if (wurzel!=null)
			{
				graphik.zeichneBaum(wurzel);
				graphik.reinitBaum(wurzel);
			}
			break;
		case 0:
			graphik.clearAll();
			wurzel = null;
			break;  
		case 1:
			einfuegen(graphik, wert);
			graphik.morphBaum(wurzel,wurzel);
			break;
		case 2:
			// Math.min stops at the end of Feld, so laenge 50 with 20 records inserts only 20
			// keys.
			for (int i=0; i<Math.min(laenge,Feld.length); i++)
			{
				einfuegen(graphik, Feld[i].key);
				// At maximum speed the morph and the stop check are skipped, and only the redraw
				// below runs after each insert.
				if (!MainCalneTo.graphikMaxSpeed())
				{
					graphik.morphBaum(wurzel,wurzel);
					graphik.zeichneBaum(wurzel);
					graphik.reinitBaum(wurzel);
					if (MainCalneTo.anhaltenOderBeenden(graphik)) break;
				}
				graphik.zeichneBaum(wurzel);
				graphik.reinitBaum(wurzel);
			}
			break;
		case 3:
			// An empty tree or a null result both count as not found, and the root is then
			// highlighted for 4000.
			if (wurzel==null || wurzel.suchen(graphik, wert) == null)
			{
				graphik.loescheText("K2-Suchbaum: Schluessel "+wert+" nicht gefunden!");
				if (wurzel!=null) graphik.highliteBBaumColor(wurzel.obj, 7, 4000);
			}
			break;
		case 4:
			if (wurzel==null || wurzel.sucheAlle(graphik, wert) == null)
			{
				graphik.loescheText("K2-Suchbaum: Schluessel "+wert+" nicht gefunden!");
				if (wurzel!=null) graphik.highliteBBaumColor(wurzel.obj, 7, 4000);
			}
			break;

		case 5:
			loeschen(graphik, wert);
			// An emptied tree also clears the drawing area before the redraw.
			if (wurzel==null) graphik.clear2();
			graphik.zeichneBaum(wurzel);
			graphik.reinitBaum(wurzel);
			break;

		case 6:
			// Random inserts and deletes of keys 0..99, laenge rounds.
			if (rand6==null) rand6=new Random();
			for (int i=0; i<laenge; i++)
			{
				einfuegen(graphik, rand6.nextInt(100));
				if (!MainCalneTo.graphikMaxSpeed())
				{
					graphik.zeichneBaum(wurzel);
					graphik.reinitBaum(wurzel);
					if (MainCalneTo.anhaltenOderBeenden(graphik)) break;
				}
				loeschen(graphik, rand6.nextInt(100));
				if (!MainCalneTo.graphikMaxSpeed())
				{
					graphik.zeichneBaum(wurzel);
					graphik.reinitBaum(wurzel);
					if (MainCalneTo.anhaltenOderBeenden(graphik)) break;
				}
				graphik.zeichneBaum(wurzel);
				graphik.reinitBaum(wurzel);
			}
			break;

		case 7:
		{
			graphik.loescheText("K2-Suchbaum: Durchsuche pre-order");
			// Modes 1, 2 and 3 select pre-, in- and post-order, as the messages show.
			AVLBaum.durchsucheBaum(graphik,wurzel,1);
			break;    		
		}   	
		case 8:
		{
			graphik.loescheText("K2-Suchbaum: Durchsuche in-order");
			AVLBaum.durchsucheBaum(graphik,wurzel,2);
			break;    		
		}   	
		case 9:
		{
			graphik.loescheText("K2-Suchbaum: Durchsuche post-order");
			AVLBaum.durchsucheBaum(graphik,wurzel,3);
			break;    		
		}   	
		}


		graphik.zeichneBaum(wurzel);
		graphik.reinitBaum(wurzel);
		graphik.setTitle("K2-Suchbaum");
		graphik.loescheText("K2-Suchbaum: enthaelt "+graphik.AVLbaumFuellung()+" Elemente. Maximale Tiefe = "+graphik.AVLbaumTiefe());

	}

}

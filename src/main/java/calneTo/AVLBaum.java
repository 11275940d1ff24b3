/*
 * Runs an animated AVL search tree whose root is the static field wurzel, and suchBaum dispatches
 * the UI commands for insert, delete, search, a random stress test and traversals. Insertion and
 * deletion go to the recursive node methods of AVLDaten, which return a status code. When the root
 * itself reports ausgleich, the root is rotated here, because there is no parent to do it. After
 * every command the tree is redrawn and a status line shows the element count, the static counters
 * and the maximum depth.
 */
package calneTo;

import java.util.Random;

public class AVLBaum
{



	// Wurzel des AVL-Suchbaums
	public static AVLDaten wurzel=null;






	/**
	 * An empty tree gets its root directly and is counted in eingefuegt here, because
	 * AVLDaten.einfuegen counts only the nodes it attaches itself.
	 */
	static void einfuegen(Graphik graphik, int key)
	{
		if (wurzel==null)
		{
			wurzel = new AVLDaten(key);
			AVLDaten.eingefuegt++;
		}
		else
		{
			if (graphik!=null) graphik.initMover(key,1);
			int b = wurzel.einfuegen(graphik, key);
			// The root has no parent to rebalance it, so an ausgleich result is handled by
			// replacing the root with the rotated subtree.
			if (b==AVLDaten.ausgleich)
				wurzel = wurzel.rotation(graphik,wurzel);
		}
	}


	/**
	 * Does nothing on an empty tree. A blatt result means the root was the only node and has been
	 * removed, so the tree becomes empty.
	 */
	static void loeschen(Graphik graphik, int key)
	{
		if (wurzel==null) 
			return;
		if (graphik!=null) graphik.initMover(key,0);
		int b = wurzel.entferne(graphik, key);
		if (b==AVLDaten.ausgleich)
			wurzel = wurzel.rotation(graphik,wurzel);
		else if (b==AVLDaten.blatt)
			wurzel = null;
	}

	// rekursives Einfuegen
	static SuchDaten findeZumEinfuegen(SuchDaten knoten, int key)
	{
		if (knoten==null) 
			return null;
		// Equal keys go left, the same rule as AVLDaten.einfuegen. Returns the parent of the newly
		// attached SuchDaten node, and null only when called with null. Nothing is rebalanced
		// here.
		if (knoten.key>=key)
		{
			if (knoten.links!=null) 
				return findeZumEinfuegen(knoten.links,key);
			else 
			{
				knoten.links = new SuchDaten(key);
				return knoten;
			}
		}
		else
		{
			if (knoten.rechts!=null) 
				return findeZumEinfuegen(knoten.rechts,key);
			else 
			{
				knoten.rechts = new SuchDaten(key);
				return knoten;
			}
		}
	}



	// Durchsuche Baum, order=1 bedeutet pre-order, order=2 in-order, order=3 post-order
	static void durchsucheBaum(Graphik graphik, AVLDaten knoten, int order)
	{
		if (knoten==null) return;

		// The three orders differ only in where the highlight sits relative to the two recursive
		// calls. Any other order value walks every node without highlighting.
		if (order==1) // pre-order
			graphik.highliteBBaumColor(knoten.obj, 4,500);

		durchsucheBaum(graphik,knoten.links,order);

		if (order==2) // in-order
			graphik.highliteBBaumColor(knoten.obj, 4,500);

		durchsucheBaum(graphik,knoten.rechts,order);

		if (order==3) // post-order
			graphik.highliteBBaumColor(knoten.obj, 4,500);
	}





	/**
	 * Created on first use in case 6 and then kept, so the random sequence continues across calls.
	 */
	static Random rand6 = null;
	/**
	 * Set to true at the start of case 6. AVLDaten.setzeTiefe clears it when a stored balance
	 * disagrees with the recomputed heights, and that ends the stress loop.
	 */
	static boolean weiter;

	// AVL-Baum
	public static void suchBaum(Graphik graphik, DataSet[] Feld, int funktion, int laenge, int par2)
	{

		if (graphik!=null) graphik.setVisible(true);

		// Command codes: -1 redraw, 0 clear, 1 insert par2, 2 insert the first min(laenge,
		// Feld.length) keys, 3 search, 4 search with duplicates, 5 delete par2, 6 random test, 7
		// to 9 traversals.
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
			einfuegen(graphik, par2);
			graphik.morphBaum(wurzel,wurzel);
			break;
		case 2:
			for (int i=0; i<Math.min(laenge,Feld.length); i++)
			{
				einfuegen(graphik, Feld[i].key);
				// Recomputes the tiefe and balance values that the node rectangles display before
				// the tree is drawn.
				wurzel.setzeTiefe();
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
			// An empty tree is reported as not found.
			if (wurzel == null || wurzel.suchen(graphik, par2) == null)
			{
				graphik.loescheText("AVL-Suchbaum: Schluessel "+par2+" nicht gefunden!");
				if (wurzel != null) graphik.highliteBBaumColor(wurzel.obj, 7, 4000);
			}
			break;
		case 4:
			// sucheAlle also highlights further equal keys below the first match, but it reports
			// only that first match.
			if (wurzel == null || wurzel.sucheAlle(graphik, par2) == null)
			{
				graphik.loescheText("AVL-Suchbaum: Schluessel "+par2+" nicht gefunden!");
				if (wurzel != null) graphik.highliteBBaumColor(wurzel.obj, 7, 4000);
			}
			break;

		case 5:
			loeschen(graphik, par2);
			if (wurzel!=null) wurzel.setzeTiefe();
			else graphik.clear2();
			graphik.zeichneBaum(wurzel);
			graphik.reinitBaum(wurzel);
			break;

		case 6:
			weiter=true; // wird von setzeTiefe bei fehlerhafter Balance auf false gesetzt
			loeschen(graphik, par2);
			if (rand6==null) rand6=new Random();
			// If deleting par2 emptied the tree, a random key from 0 to 99 is inserted, so that
			// setzeTiefe can be called on a non-null root.
			if (wurzel==null) einfuegen(graphik, rand6.nextInt(100));
			wurzel.setzeTiefe();
			graphik.zeichneBaum(wurzel);
			graphik.reinitBaum(wurzel);
			// Each round inserts one random key in 0..99 and deletes another, which is often
			// absent. The loop ends after laenge rounds, when weiter turns false, or when the user
			// stops it.
			for (int i=0; i<laenge && weiter; i++)
			{
				einfuegen(graphik, rand6.nextInt(100));
				wurzel.setzeTiefe();
				if (!MainCalneTo.graphikMaxSpeed())
				{
					graphik.zeichneBaum(wurzel);
					graphik.reinitBaum(wurzel);
					if (MainCalneTo.anhaltenOderBeenden(graphik)) break;
				}
				loeschen(graphik, rand6.nextInt(100));
				if (!MainCalneTo.graphikMaxSpeed())
				{
					wurzel.setzeTiefe();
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
			graphik.loescheText("AVL-Suchbaum: Durchsuche pre-order");
			durchsucheBaum(graphik,wurzel,1);
			break;    		
		}   	
		case 8:
		{
			graphik.loescheText("AVL-Suchbaum: Durchsuche in-order");
			durchsucheBaum(graphik,wurzel,2);
			break;    		
		}   	
		case 9:
		{
			graphik.loescheText("AVL-Suchbaum: Durchsuche post-order");
			durchsucheBaum(graphik,wurzel,3);
			break;    		
		}   	
		}


		graphik.zeichneBaum(wurzel);
		graphik.reinitBaum(wurzel);
		graphik.setTitle("AVL-Suchbaum");
		// The counters are static in AVLDaten and case 0 does not reset them, so they build up
		// over the whole session.
		if (wurzel!=null) 
			graphik.loescheText("AVL-Suchbaum: enthaelt "+graphik.AVLbaumFuellung()+" Elemente(+"+AVLDaten.eingefuegt+",-"+AVLDaten.geloescht+",~"+AVLDaten.nichtGefunden+"). Maximale Tiefe = "+graphik.AVLbaumTiefe());
		else 
			graphik.loescheText("AVL-Suchbaum: enthaelt "+graphik.AVLbaumFuellung()+" Elemente. Maximale Tiefe = "+graphik.AVLbaumTiefe());

	}

}

/*
 * Each node inserts and deletes recursively and tells its caller through a status code how its
 * subtree height changed. The caller then adjusts its own balance and rotates if needed. balance
 * is the right height minus the left height. rotation repairs a node at +2 or -2 with a single or
 * double rotation, and the two rotation methods derive the new balances arithmetically through
 * berechneBalance instead of recounting heights. setzeTiefe recomputes every height and balance
 * from scratch as a check. Each step can be animated through Graphik, and static counters record
 * inserted, deleted and not-found keys.
 */
package calneTo;

// geordneter binärer AVL-Suchbaum
// Löschen mit Ersatz durch den größten Schlüssel des linken Teilbaums
public class AVLDaten implements Comparable<DataSet>
{

	DrawObject obj=null;

	@Override
	public int compareTo(DataSet o1) {
		return key - o1.key;
	}	        	

	public AVLDaten(int i) {key=i;}

	int key=0;
	boolean tested=false;
	int balance=0; // Differenz zwischen Tiefe Rechts - Tiefe Links. Zwischen -1 und +1!
	AVLDaten links=null;
	AVLDaten rechts=null;
	static int  eingefuegt=0;
	static int  nichtGefunden=0;
	static int  geloescht=0;

	/**
	 * The codes depend on their numeric values. On insert, gleich(1) means the subtree grew,
	 * kuerzer(0) means the height is unchanged and propagation stops, and ausgleich(2) means the
	 * node reached ±2. On delete, kuerzer means the subtree shrank, gleich means unchanged, and
	 * blatt means a leaf must be unlinked by its parent.
	 */
	static final int kuerzer=0;
	static final int gleich=1;
	static final int ausgleich=2;
	static final int blatt=3;

	// rekursives Einfuegen. Beim Rücklauf wird evt. ausgeglichen
	int einfuegen(Graphik graphik, int key)
	{
		if (graphik!=null) 
		{
			graphik.loescheText ("AVL-Suchbaum: Einfuegen Schluessel "+key+"!");
			graphik.moverBBaum(obj);
			graphik.loescheText("AVL-Suchbaum: Vergleich "+key+" mit Knoten-Schluessel "+this.key+"!");
			graphik.highliteBBaum(obj,1000);
		}
		if (key<=this.key)
		{
			if (links!=null)
			{
				int b=links.einfuegen(graphik,key);
				if (b==gleich)
				{
					// Returning -balance maps directly onto the codes. For example, 0→-1 returns 1
					// (gleich, grew), +1→0 returns 0 (kuerzer, unchanged), and -1→-2 returns 2
					// (ausgleich).
					balance--; // wichtig -1...+1
					return -balance;
				}
				else if (b==kuerzer) return 0; // Nicht weiter nach oben gehen !!!
				else // ausgleich                   	
				{
					// The left child reached ±2, so it is rotated here and the result replaces the
					// link.
					links = rotation(graphik,links);
					return 0;   // Nach der Rotation ist der Teilbaum wieder ausgeglichen
				}
			}
			else
			{
				if (graphik!=null) 
				{
					graphik.loescheText ("AVL-Suchbaum: Einfuegestelle links gefunden!");
					graphik.moverBBaum(obj,-30,30);
				}
				links = new AVLDaten(key);
				balance--;
				AVLDaten.eingefuegt++;
				// A new leaf makes this subtree taller only when the other side is empty.
				// Otherwise the height is unchanged and kuerzer stops the upward propagation.
				return rechts==null?gleich:kuerzer; 
			}                    
		}
		else
		{
			if (rechts!=null)
			{
				int b=rechts.einfuegen(graphik,key);
				if (b==gleich) 
				{
					balance++; // wichtig
					// This mirrors the left side. 0→1 returns gleich, -1→0 returns kuerzer, and
					// 1→2 returns ausgleich.
					return balance;
				}
				else if (b==kuerzer) return 0; // Nicht weiter nach oben gehen !!!
				else // ausgleich                   	
				{
					rechts = rotation(graphik,rechts);
					return 0;   // Nach der Rotation ist der Teilbaum wieder ausgeglichen
				}
			}
			else
			{
				if (graphik!=null) 
				{
					graphik.loescheText ("AVL-Suchbaum: Einfuegestelle rechts gefunden!");
					graphik.moverBBaum(obj,30,30);
				}
				rechts = new AVLDaten(key);
				balance++;
				AVLDaten.eingefuegt++;
				return links==null?gleich:kuerzer; 
			}                    
		}
	}
	
	int entferne(Graphik graphik, int key)
	{
		if (graphik!=null) 
		{
			graphik.loescheText ("AVL-Suchbaum: Entferne Schluessel "+key+"!");
		}
		return entferne2(graphik,key,null);
	}

	// Rückmeldung an den Vater nach Änderung der Balance
	int balRechts(int balance)
	{
		// Runs after the right side shrank and balance was decremented. A value of -1 means it was
		// 0, so the height is unchanged. 0 means it was +1, so the subtree shrank. -2 requires a
		// rotation by the parent.
		if (balance==-1) return gleich;
		else if (balance==0) return kuerzer;
		else if (balance==-2) return ausgleich;
		else 
		{
			return gleich;
		}
	}

	int balancierRechts(Graphik graphik, int tiefe)
	{
		if (tiefe==AVLDaten.blatt)
		{
			rechts=null;
			balance--;
			return balRechts(balance);
		}
		else if (tiefe==AVLDaten.kuerzer)
		{		    	
			// rechter Teilbaum ist kürzer geworden
			balance--;
			return balRechts(balance);
		}
		else if (tiefe==AVLDaten.gleich)  // keine Änderung in der Tiefe
		{
			return AVLDaten.gleich;
		}
		else
		{
			// verkuerzt is the field that the rotation call on this node has just written. When
			// the rotated right subtree lost a level, this node's balance drops by one, as in the
			// kuerzer case.
			rechts=rotation(graphik,rechts);
			balance -= verkuerzt?1:0;
			if (verkuerzt && balance == 0) return kuerzer;
			else if (!verkuerzt) return gleich;
			return balRechts(balance);
		}
	}

	int balLinks(int balance)
	{
		if (balance==1) return gleich;
		else if (balance==0) return kuerzer;
		else if (balance==2) return ausgleich;
		else return gleich;
	}

	int balancierLinks(Graphik graphik, int tiefe)
	{
		if (tiefe==AVLDaten.blatt)
		{
			links=null;
			balance++;
			return balLinks(balance);
		}
		else if (tiefe==AVLDaten.kuerzer)
		{			  
			// linker Teilbaum ist kürzer geworden
			balance++;
			return balLinks(balance);
		}
		else if (tiefe==AVLDaten.gleich)  // keine Änderung in der Tiefe
		{
			return AVLDaten.gleich;
		}
		else
		{
			links=rotation(graphik,links);
			balance += verkuerzt?1:0;
			if (verkuerzt && balance == 0) 
				return kuerzer;
			else if (!verkuerzt) return gleich;
			return balLinks(balance);      		
		}
	}

	/**
	 * Works in two modes. With gefunden null it searches for key. With gefunden set it walks the
	 * rightmost path of the left subtree to find the predecessor key, which it copies into
	 * gefunden.
	 */
	int entferne2(Graphik graphik, int key, AVLDaten gefunden)
	{
		if (gefunden==null)
		{      		
			if (graphik!=null) 
			{
				graphik.moverBBaum(obj);
				graphik.loescheText ("AVL-Suchbaum: Vergleiche mit Schluessel "+key);
				graphik.highliteBBaum(obj,2000);
			}
			if (key==this.key)
			{
				AVLDaten.geloescht++;
				return entferneHalbblatt(graphik,key);	      		
			}
			else if ( key<this.key) 
			{
				graphik.moverBBaum(obj);
				if (links==null) 
				{
					AVLDaten.nichtGefunden++;
					return gleich;
				}
				return balancierLinks(graphik,links.entferne2(graphik,key,null));
			}
			else 
			{
				graphik.moverBBaum(obj);
				if (rechts==null) 
				{
					AVLDaten.nichtGefunden++;
					return gleich;
				}
				return balancierRechts(graphik,rechts.entferne2(graphik,key,null));
			}
		}
		else
		{
			// gehe immer nach rechts und melde es dann nach oben...
			if (graphik!=null) 
			{
				graphik.loescheText ("AVL-Suchbaum: Suche Tauschschluessel!");
				graphik.highliteBBaum(obj,2000);
			}
			// The node without a right child holds the largest key of this subtree.
			if (rechts!=null) return balancierRechts(graphik,rechts.entferne2(graphik,key,gefunden));
			else 
			{
				// Tausche Mover!!
				if (graphik!=null) 
				{
					// The current mover is saved and restored so that the temporary mover used to
					// animate the key swap does not replace the mover of the deletion.
					SuchBDaten myMover = graphik.myMover; // swap
					if (graphik!=null && obj!=null) 
					{
						graphik.initMover(this.key,obj.x, obj.y,8);
					}
					graphik.moverBBaum(gefunden.obj);
		                    		
		                    
					graphik.myMover=myMover; // swap
				}
				// If the predecessor has no left child it is a leaf, and its parent unlinks it
				// (blatt). Otherwise its left child's key moves up, that child is treated as a
				// leaf and dropped, and the subtree shrinks by one level.
				gefunden.key=this.key;
				if (links==null) return blatt;
				this.key=links.key;
				links=null;
				rechts=null;
				balance = 0;
				graphik.highliteBBaum(obj,2000);
				return kuerzer;
			}
		}

	}

	/**
	 * A node with at most one child takes over that child's key and drops the child. With two
	 * children, the predecessor in the left subtree is removed and its key is copied into this
	 * node.
	 */
	int entferneHalbblatt(Graphik graphik, int key)
	{
		if (links==null && rechts==null) return blatt;
		if (links==null)
		{
			this.key=rechts.key;
			rechts=null;
			balance = 0;
			return kuerzer;
		}
		if (rechts==null)
		{ 
			this.key=links.key;
			links = null;
			balance = 0;
			return kuerzer;
		}
		else 
		{
			return balancierLinks(graphik,links.entferne2(graphik,key,this));
		}
	}






	int tiefe=-1;
	/**
	 * Works in post-order: an empty child counts as height 0 and a leaf gets 1. A stored balance
	 * that does not match is printed and clears AVLBaum.weiter, and then it is overwritten with
	 * the true value.
	 */
	int setzeTiefe()
	{
		int hl=0;
		if (links!=null) hl= links.setzeTiefe();
		int hr=0;
		if (rechts!=null) hr = rechts.setzeTiefe();

		// für Debugging

		if (balance!=(hr-hl) || balance<=(-2) || balance>=2) 
		{
			System.out.println(">>>>>>> "+key+" (b="+balance+", hl="+hl+", hr="+hr);
			AVLBaum.weiter=false;
		}

		// eigentliche Aufgabe

		balance=(hr-hl);
		tiefe=1+Math.max(hl,hr);
		return tiefe;
	}







	/**
	 * Set by rotation. It is true when the rotated subtree ended one level lower, and false when
	 * the heavy child had balance 0, because then a single rotation keeps the height.
	 */
	private boolean verkuerzt=false; 

	// Gleicht einen Knoten mit Balance +2 bzw. -2 durch Einfach- oder Doppelrotation aus
	AVLDaten rotation(Graphik graphik, AVLDaten A)
	
	{
		verkuerzt=false;
		// For example, if A is +2 and its right child B is +1 or 0, a single left rotation is
		// enough. If B is -1, B is first rotated right and then A is rotated left.
		if (   A.balance > +1)
		{
			// Rechtslastigkeit
			verkuerzt=true;

			AVLDaten B=A.rechts;
			if (B.balance==0) verkuerzt=false;
			if (B.balance>=0)
			{
				// einfache Linksrotation
				return linksRotation(graphik,A);  
			}
			else // if (B.balance<=-1)
			{
				// Doppelte Rotation: erst rechts, dann links
				A.rechts=rechtsRotation(graphik,B);
				return linksRotation(graphik,A);
			}

		}
		else if ( A.balance < +1)
		{
			// Linkslastigkeit
			verkuerzt=true;
				AVLDaten B=A.links;
				if (B.balance==0) verkuerzt=false;
				if (B.balance<=0)
				{
					// einfache Rechtsrotation
					return rechtsRotation(graphik,A);  
				}
				else // if (B.balance>=+1)
				{
					// Doppelte Rotation: erst links, dann rechts
					A.links=linksRotation(graphik,B);
					return rechtsRotation(graphik,A);  
				}
		}

		else
		{
			// Der Baum bleibt wie er ist.
			return A;
		}
	}

	
	
	/**
	 * B, the right child, becomes the subtree root, and B's left subtree moves under A on the
	 * right. The balances are mirrored: they are negated, computed with the right-rotation
	 * formula, and negated back.
	 */
	AVLDaten linksRotation(Graphik graphik, AVLDaten A)
	{
		AVLDaten B=A.rechts;
		A.rechts=B.links;
		B.links=A;
		berechneBalance(-A.balance, -B.balance);
		A.balance=-berechneBalanceA;
		B.balance=-berechneBalanceB;
		if (graphik!=null) 
		{
			graphik.loescheText ("AVL-Baum: Linksrotation an Wurzel "+A.key+", neue Wurzel "+B.key);
			graphik.morphBaum(AVLBaum.wurzel,A); // hier ist kein balance bzw. tiefe berechnet!
		}
		return B;
	}

	AVLDaten rechtsRotation(Graphik graphik, AVLDaten A)
	{
		AVLDaten B=A.links;
		A.links=B.rechts;
		B.rechts=A;
		// Both arguments are balances from before the rotation. They are read before A and B are
		// overwritten.
		berechneBalance(A.balance, B.balance);
		A.balance=berechneBalanceA;
		B.balance=berechneBalanceB;
		if (graphik!=null)
		{
			graphik.loescheText ("AVL-Baum: Rechtsrotation an Wurzel "+A.key+", neue Wurzel "+B.key);
			graphik.morphBaum(AVLBaum.wurzel,A);
		}
		return B;
	}




	private int berechneBalanceA;
	private int berechneBalanceB;

	// neue Balancen nach einer Rotation, Ergebnis in berechneBalanceA und berechneBalanceB
	void berechneBalance(int bA, int bB)
	{
		// muss in einem Aufruf arbeiten, da bB unten benutzt wird
		int t3 = Math.max(0,bB)+1+bA;
		// Heights are measured relative to B's left subtree, taken as 0. B's right subtree has
		// height bB, and t3 is the height of A's right subtree. For example, bA=-2 and bB=-1 give
		// t3=-1, so the new A is 0 and the new B is 0.
		berechneBalanceA=t3  -  bB;
		berechneBalanceB=Math.max(bB, t3) + 1;
	}







	AVLDaten suchen(Graphik graphik, int key)
	{

		graphik.loescheText ("AVL-Suchbaum: Vergleiche mit Schluessel "+key+"!");
		graphik.highliteBBaum(obj,2000);
		if (key==this.key)
		{
			graphik.loescheText ("AVL-Suchbaum: Schluessel "+key+" gefunden!");
			graphik.highliteBBaumColor(obj,4,2000);
			return this;
		}
		else if ( key <= this.key) 
		{
			if (links!=null) return links.suchen(graphik,key); 
			else return null; 
		}
		else 
		{
			if (rechts!=null)return rechts.suchen(graphik,key); 
			else return null; 
		}

	}


	// Baum sollte sortiert sein
	AVLDaten sucheAlle(Graphik graphik, int key)
	{

		graphik.loescheText ("AVL-Suchbaum: Vergleiche mit Schluessel "+key+"!");
		graphik.highliteBBaum(obj,2000);
		if (key==this.key)
		{
			graphik.loescheText ("AVL-Suchbaum: Schluessel "+key+" gefunden!");
			graphik.highliteBBaumColor(obj,4,2000);
			// Both subtrees are searched from here on, because rotations can put an equal key on
			// either side of its duplicate.
			if (links!=null) links.sucheAlle(graphik,key);
			if (rechts!=null)rechts.sucheAlle(graphik,key);
			return this;
		}
		else if ( key < this.key) 
		{
			if (links!=null) return links.sucheAlle(graphik,key); 
			else return null; 
		}
		else 
		{
			if (rechts!=null)return rechts.sucheAlle(graphik,key); 
			else return null; 
		}

	}

}

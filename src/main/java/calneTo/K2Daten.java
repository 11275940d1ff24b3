/*
 * Keeps one node of an animated AVL search tree whose insert, delete and search recurse node by
 * node, and calls Graphik for text, highlights and moves only when a Graphik is passed. Each
 * recursive call returns a small code to its parent, which adjusts its own balance and rotates the
 * child when needed. The rotation helpers write verkuerzt and berechneBalanceA/B on the node doing
 * the rotation, and those fields are read right after the call. setzeTiefe measures the heights
 * again and rewrites the balance of every node below it.
 */
package calneTo;

/**
 * AVL node with an animated insert and delete. Balance is height(right) minus height(left); the
 * tree may run with balance -2 or +2, and a node is rotated only when it reaches -3 or +3.
 */
class K2Daten extends AVLDaten implements Comparable<DataSet> {

	public int compareTo(DataSet o1)
	{		
		return key - o1.key;
	}

	public K2Daten(int key) {
		super(key);
		links = null;
		rechts = null;
	}
	
	
	/**
	 * Returns 1 when this subtree grew taller, else 0, and equal keys go left. Example: a node at
	 * 0 goes to -1 after a left insert and returns 1, while a node at +1 goes to 0 and returns 0.
	 */
	int einfuegen(Graphik graphik, int key) {
		if (graphik != null) {
			graphik.loescheText(new StringBuilder("K2-Suchbaum: Einfuegen Schluessel ").append(key).append("!").toString());
			graphik.moverBBaum(obj);
			graphik.loescheText(new StringBuilder("K2-Suchbaum: Vergleich ").append(key).append(" mit Knoten-Schluessel ").append(this.key).append("!").toString ());
			graphik.highliteBBaum(obj, 1000);		
		}
		
		int b;
		if (key <= this.key) {
			if (links != null) {
				b = links.einfuegen(graphik, key);
				// After the descent, a child that grew to -3 or +3 is rotated; the rotation takes
				// back its growth.
				if (links.balance < -2 || links.balance > 2) {
					links = rotation(graphik, (K2Daten) links);
					b = 0;
				}
				if (b > 0) {
					balance--;
					// After the left side grew, the subtree is taller only if it now leans left,
					// for example 0 to -1 or -1 to -2.
					if (balance < 0) b=1; else b=0;					
				}				
				return b;
			} else {
				if (graphik != null) {			
					graphik.loescheText("AVL-Suchbaum: Einfuegestelle links gefunden!");
					graphik.moverBBaum(obj, -30, 30);
				}
				links = new K2Daten (key); 
				balance--;
				eingefuegt++;
				// The new leaf raises this subtree's height only when no right child matches it.
				return (rechts == null ? 1 : 0);
			}
		} else {
			if (rechts != null) {
				b = rechts.einfuegen(graphik, key);
				if (rechts.balance < -2 || rechts.balance > 2) {
					rechts = rotation(graphik, (K2Daten) rechts);
					b = 0;
				}
				if (b > 0) {
					balance++;
					if (balance > 0) b=1; else b=0;			
				}								
				return b;				
			} else {
				if (graphik != null) {			
					graphik.loescheText("AVL-Suchbaum: Einfuegestelle rechts gefunden!");
					graphik.moverBBaum(obj, 30, 30);
				}
				rechts = new K2Daten (key); 
				balance++;
				eingefuegt++;
				return (links == null ? 1 : 0);					
			}			
		}
	}

	/**
	 * Returns the code of entferne2: 0 means the subtree got shorter, 1 same height, 2 this node
	 * needs a rotation, and 3 the parent must unlink this node.
	 */
	int entferne(Graphik graphik, int key) {
		
		if (graphik != null) {
			graphik.loescheText(new StringBuilder("AVL-Suchbaum: Entferne Schluessel ").append(key).append("!").toString());
		}

		return entferne2(graphik, key, null);
	}
	
	

	
	/**
	 * Maps the balance just after the right side shrank to a code for the parent. At -1 (was 0)
	 * the height is kept and it returns 1; at 0 or more it shrank and returns 0; at -3 it needs a
	 * rotation and returns 2; at -2 (was -1) it returns 1.
	 */
	int balRechts(int balance) {
		int balance2;
 		if (balance == -1) {
 			return 1;
 		} else if (balance >= 0) {
 			return 0 ;
 		} else if (balance == -3) {
 			balance2 = 2;
 			return balance2;
 		}
 		
 		return 1;
	}

	/**
	 * Handles the child code tiefe: 3 unlinks the right child and then, like 0, counts the right
	 * side one shorter; 1 changes nothing; 2 rotates the right child.
	 */
	int balancierRechts(Graphik graphik, int tiefe) {
		if (tiefe == 3) {
			rechts = null;
			balance--;
			return balRechts(balance);
		} else if (tiefe == 0) {
			balance--;
			return balRechts(balance);
 			
 		} else {
 		if (tiefe != 1) {
 			
			rechts = rotation(graphik, (K2Daten) rechts);

			// The rotated child counts as one shorter only when rotation set verkuerzt.
			balance -= verkuerzt ? 1 : 0;
			if (verkuerzt && balance == 0) {
				return 0;
			} else
			if (!verkuerzt) {
				return 1;
			} else {				
				return balRechts(balance);
 			}
		} else return 1;	
 		}
	}
	
	/**
	 * Mirror of balRechts for a left side that shrank: 1 and 2 keep the height, 0 or less means it
	 * shrank, and 3 returns 2.
	 */
	int balLinks(int balance) {
		int balance2;
		if (balance == 1) {
 			return 1;
		} else
		if (balance <= 0) {
 			return 0 ;
 		} else
 		if (balance == 3) {
 			balance2 = 2;
 			return balance2;
 		} 		
 		return 1;
	}
	
	int balancierLinks(Graphik graphik, int tiefe) {
		if (tiefe == 3) {
			links = null;
			balance++;			
			return balLinks(balance);
		} else if (tiefe == 0) {
			balance++;			
			return balLinks(balance);
 			
 		} else {
 		if (tiefe != 1) {
 			
			links = rotation(graphik, (K2Daten) links);

			balance += verkuerzt ? 1 : 0;
			if (verkuerzt && balance == 0) {
				return 0;
			} else 
			if (!verkuerzt) {
				return 1;
			} else {
 				return balLinks(balance);
 			}
		} else return 1;	
 		}
	}
	
	
	/**
	 * With gefunden null it searches for key and rebalances on the way back. With gefunden set it
	 * walks right to the largest key, copies that key into gefunden and removes the node that held
	 * it.
	 */
	int entferne2(Graphik graphik, int key, AVLDaten gefunden) {
		int b;
		if (gefunden == null) {
		if (graphik != null) {
			graphik.moverBBaum (obj);			
			graphik.loescheText (new StringBuilder("AVL-Suchbaum: Vergleiche mit Schluessel ").append(key).toString());
			graphik.highliteBBaum(obj, 2000);
		}

		
		if (key == this.key) {
			geloescht ++;
				b = entferneHalbblatt( graphik, key);
				return b;
			} else {
				if (key < this.key) {
					// The mover is only shown when graphik is present.
					if (graphik != null) graphik.moverBBaum(obj);
					if (links == null) {
						// A key that is not found changes nothing, so the call reports an
						// unchanged height.
						nichtGefunden++;
						return 1;
					} else {
						b = links.entferne2(graphik, key, null);
						return balancierLinks(graphik, b);
					}
				} else {
					if (graphik != null) graphik.moverBBaum(obj);
					if (rechts == null) {
						nichtGefunden++;
						return 1;
					} else {
						b = rechts.entferne2(graphik, key, null);
						return balancierRechts(graphik, b);					
					}
				}					
			
			}
		} else {
			
						
			if (graphik != null) {
				graphik.loescheText (new StringBuilder("AVL-Suchbaum: Suche Tauschschluessel!").toString());
				graphik.highliteBBaum(obj, 2000);
			}			
			if (rechts != null) {
				b = rechts.entferne2(graphik, key, gefunden);
				return balancierRechts(graphik, b);
			} else {

				if (graphik != null) {
					// The current mover is saved and restored, so this animation of the key moving
					// up does not replace it.
					SuchBDaten myMover = graphik.myMover;
					if (graphik != null && obj != null) {
						graphik.initMover(this.key, obj.x, obj.y,
										8);
					}
					graphik.moverBBaum (gefunden.obj);
					graphik.myMover = myMover;
				}
				
				gefunden.key = this.key;


				if (links == null) {
					// Code 3 makes the parent set its pointer to this node to null.
					return 3;
				} else {
					// A node with no right child may have a left subtree of height 2 here, so it
					// takes over the left child's key, balance and children.
					this.key = links.key;
					rechts = links.rechts;
					this.balance = links.balance;
					links = links.links;
					
					if (graphik != null) graphik.highliteBBaum(obj, 2000);
					 	
					return 0;
				}				
			}
			
		}
	}
	
	
	
	/**
	 * Deletes the node holding the key. A node with at most one child takes that child's place. A
	 * node with two children takes its predecessor's key from the left subtree.
	 */
	int entferneHalbblatt(Graphik graphik, int key) {
		if (links == null && rechts == null) {
			return 3;
		}
		if (links == null) {
			this.key = rechts.key; 
			links = rechts.links;
			this.balance = rechts.balance;
			rechts = rechts.rechts;
			return 0;
		} else
		if (rechts == null) {
			this.key = links.key;
			rechts = links.rechts;
			this.balance = links.balance;
			links = links.links;
			return 0;
		}		
		// With two children, the left subtree gives up its largest key into this node, and the
		// left side is rebalanced from the returned code.
		return balancierLinks(graphik, links.entferne2(graphik, key, this));		
	}
	
	/**
	 * Height from the last setzeTiefe, -1 before any call; a leaf has 1.
	 */
	int tiefe = -1;
	
	 int setzeTiefe() {
		int hl=0;
		if (links != null)
			hl = links.setzeTiefe();
		 
		int hr=0;
		if (rechts != null) hr = rechts.setzeTiefe();
		 
		// This is a consistency check. A stored balance that differs from the measured heights, or
		// one outside -2..2, is printed and stops the animation through AVLBaum.weiter.
		if (balance != (hr-hl) || balance <= -3 || balance >= 3) {
			System.out.println(new StringBuilder(">>>>>>> ").append(key).append(" (b=").append(balance).append(", hl=").append(hl).append(", hr=").append(hr).toString());			
			AVLBaum.weiter = false;
		}

		// The measured value replaces the stored one, so later updates start from correct
		// balances.
		balance = (hr-hl);
				 		 
		tiefe = 1 + Math.max(hl, hr);
		return tiefe;
	}
	 
	
	/**
	 * True when the last rotation made the rotated subtree one shorter.
	 */
	private boolean verkuerzt=false;
	
	private int berechneBalanceA;
	private int berechneBalanceB;
	
	/**
	 * Picks a single or a double rotation for a node with |balance| 3. When the heavy child is
	 * balanced, the height stays the same (verkuerzt is false).
	 */
	AVLDaten rotation(Graphik graphik, K2Daten A) {
		verkuerzt=false;
		if (A.balance > 1) {
			verkuerzt=true;
			K2Daten B = (K2Daten) A.rechts;
 			
			if (B.balance == 0) {				
				verkuerzt = false;
			} 			
 			
 			if (B.balance >= 0) {
 				return linksRotation(graphik, A);
			} else {
				// With B at -2 over a left-heavy child, the first rotation shortens A's right side.
				if (B.balance == -2 && B.links.balance < 0) A.balance--;
				A.rechts = rechtsRotation(graphik, B);				
				return linksRotation(graphik, A);
			}
		} else 
		if (A.balance < 1) {
			verkuerzt=true;
			K2Daten B = (K2Daten) A.links;			
			if (B.balance == 0) {				
				verkuerzt = false;		
			} 
 			
 			if (B.balance <= 0) {
 				return rechtsRotation(graphik, A);
 			} else {
				if (B.balance == 2 && B.rechts.balance > 0) A.balance++;
				A.links = linksRotation(graphik, B);
				return rechtsRotation(graphik, A);
			}
		}
		
 		// A balance of exactly 1 fits neither branch, so A comes back unrotated.
 		return A;		
	}
	
	/**
	 * B, the right child, becomes the root and A takes B's left subtree. Negating the balances
	 * reuses the right-rotation formula on the mirrored case.
	 */
	K2Daten linksRotation(Graphik graphik, K2Daten A) {
		K2Daten B = (K2Daten) A.rechts;
		A.rechts = B.links;
		B.links = A;
		berechneBalance(-A.balance, -B.balance);
		A.balance = -berechneBalanceA;
		B.balance = -berechneBalanceB;
		
		if (graphik != null) {
			graphik.loescheText(new StringBuilder("AVL-Baum: Linksrotation an Wurzel ").append(A.key).append(", neue Wurzel ").append(B.key).toString());
			graphik.morphBaum(K2Baum.wurzel, A);
		}			
		return B;		
	}

	K2Daten rechtsRotation(Graphik graphik, K2Daten A) {
		K2Daten B = (K2Daten) A.links;
		A.links = B.rechts;
		B.rechts = A;
		berechneBalance(A.balance, B.balance);
		A.balance = berechneBalanceA;
		B.balance = berechneBalanceB;
		
		if (graphik != null) {
			graphik.loescheText(new StringBuilder("AVL-Baum: Rechtsrotation an Wurzel ").append(A.key).append(", neue Wurzel ").append(B.key).toString());
			graphik.morphBaum(K2Baum.wurzel, A);
		}
			
		return B;
	}

	/**
	 * Computes the new balances after a right rotation into berechneBalanceA/B: A gets
	 * bA+1-min(bB,0) and B gets bB+1+max(newA,0), both through t3. Example: bA=-3 and bB=-1 give
	 * t3=-2, so A=-1 and B=0.
	 */
	void berechneBalance(int bA, int bB) {
		int t3 = Math.max(0, bB) + 1 + bA;
		berechneBalanceA = t3 - bB;
		berechneBalanceB = Math.max(bB, t3) + 1;		
	}
	
	/**
	 * graphik must not be null. Returns the first node on the path with an equal key, or null.
	 */
	AVLDaten suchen(Graphik graphik, int key) {
		graphik.loescheText(new StringBuilder("AVL-Suchbaum: Vergleiche mit Schluessel ").append(key).append("!").toString());
		graphik.highliteBBaum(obj, 2000);
		
		if (key == this.key) {
			graphik.loescheText(new StringBuilder("AVL-Suchbaum: Schluessel ").append(key).append(" gefunden!").toString());
			graphik.highliteBBaumColor(obj, 4, 2000);
			return this;
		} else
		if (key <= this.key) {
			if (links != null) return links.suchen(graphik, key);				
		} else {
			if (rechts != null) return rechts.suchen(graphik, key);				
		}
		return null;		
	}

	/**
	 * On a match it also visits both subtrees to highlight more equal keys, because rotations can
	 * put duplicates on either side. Their results are ignored and this node is returned.
	 */
	AVLDaten sucheAlle(Graphik graphik, int key) {
		graphik.loescheText(new StringBuilder("AVL-Suchbaum: Vergleiche mit Schluessel ").append(key).append("!").toString());
		graphik.highliteBBaum(obj, 2000);
		
		if (key == this.key) {
			graphik.loescheText(new StringBuilder("AVL-Suchbaum: Schluessel ").append(key).append(" gefunden!").toString());
			graphik.highliteBBaumColor(obj, 4, 2000);
			
			if (links != null) {
				links.sucheAlle(graphik, key);
			}
			if (rechts != null) {
				rechts.sucheAlle(graphik, key);				
			}
			
			return this;
			
		} else
		if (key < this.key) {
			if (links != null) return links.sucheAlle(graphik, key);				
		} else {
			if (rechts != null) return rechts.sucheAlle(graphik, key);				
		}
		return null;		
	}

}

package calneTo;

/**
 * Red-black tree node; the static fields urGrossV, grossV, vater and sohn form one shared window
 * on the current descent path, so only one insert or delete can run at a time.
 */
class RotSchwarzDaten extends SuchDaten  {

	public RotSchwarzDaten (int key) { super(key); }
  private static RotSchwarzDaten urGrossV = null;
  private static RotSchwarzDaten grossV = null;
  private static RotSchwarzDaten vater = null;
  private static RotSchwarzDaten sohn = null;
  /**
   * Bit history of the descent: each step shifts left and adds 1 for right, 0 for left; bit 0 is
   * the last step, bit 1 the one before, bit 2 the one before that.
   */
  private static int pfad = 0;
  public boolean istRot = false;

  private RotSchwarzDaten goDown(RotSchwarzDaten neu) {
	 	urGrossV = grossV;
		grossV = vater;
		vater = sohn;
		sohn = neu;
    familie("goDown");
    return(neu);
  }
  
  private RotSchwarzDaten goLinks() {
	  // Shifting without adding records a left step; e.g. pfad 5 (right, left, right) becomes 10.
	  pfad = (pfad << 1); // man merkt sich den letzten Pfad vom Wurzelzum Knoten mit welchem das Element verglichen wird
  	urGrossV = grossV;
		grossV = vater;
		vater = sohn;
		sohn = (RotSchwarzDaten) sohn.links;
    familie("goLinks");
    return(sohn);
  }
  
  private RotSchwarzDaten goRechts() {
  	pfad = (pfad << 1 ) + 1;
  	urGrossV = grossV;
		grossV = vater;
		vater = sohn;
		sohn = (RotSchwarzDaten) sohn.rechts;
    familie("goRechts");
    return(sohn);
  }

  private void doppeltRot() {
  	// A node missing either child is never split, even if one child is red.
  	if (sohn.links == null || sohn.rechts == null) return;
  	// Colour flip while descending: a black node with two red children becomes red and the
  	// children black, so a later insertion below never meets a red parent with a red sibling.
  	if (((RotSchwarzDaten)sohn.links).istRot && ((RotSchwarzDaten)sohn.rechts).istRot) {
  		((RotSchwarzDaten)sohn.links).istRot = false;
  		((RotSchwarzDaten)sohn.rechts).istRot = false;
  		sohn.istRot = true;
  	}
  }

  void reorganisiereBaum() {
  	if (!sohn.istRot) return;		// nicew Rot nichts zu machen
  	if (vater == null) return; // der soehn ist Wurzel also nicht Rot, auf keinen Fall zu setzen!!!
  	if (!vater.istRot) return;	// der Vater ist nicht Rot, also braucht man nichts zu ersetzen 
  	if (grossV == null) { vater.istRot = false; return; }	// der Grossvater ist nicht Rot also wenn der Vater Rot ist(restaurieren)
  	// Only the last three steps matter: bit 2 is grandparent-to-parent, bit 1 parent-to-son, bit 0
  	// son-to-the-next node; values 0..7 select the rotation case.
  	pfad &= 0x07;		// Nur 3 Bits sind wichtig
  	switch(pfad) {
  		// Pfad 0/4: son is a left child and parent is a left child, so one right rotation lifts
  		// vater above grossV; bit 2 only decides which side of urGrossV receives vater.
  		case(0):	// linkes Element ist Rot
  		case(4):
  			SuchDaten F = vater.rechts;
  			vater.istRot = false;
  			if (urGrossV != null) {
  				// Pfad 0 means bit 2 is clear, so grossV hung left of urGrossV.
  				if (pfad == 0) urGrossV.links = vater;
  					else urGrossV.rechts = vater;
  			}
  			if (grossV != null) {
  				vater.rechts = grossV;
  				grossV.links = F;
  				grossV.istRot = true;
  			}
  			grossV = urGrossV;
  			// With no great-grandparent, grossV was the root and vater takes its place.
  			if (urGrossV == null) RotSchwarzBaum.wurzel = vater;
  			// Dropping the last step keeps pfad in line with the window, which has moved up one
  			// level.
  			pfad = pfad >> 1;
  		break;

  		// Pfad 1/5: zigzag; sohn is lifted over both vater and grossV, and its former children D
  		// and E are handed to vater and grossV.
  		case(1):
  		case(5):
  			SuchDaten D = sohn.links;
  			SuchDaten E = sohn.rechts;
  			sohn.links = vater;
  			sohn.istRot = false;
  			vater.rechts = D;
  			if (urGrossV != null) {
  				if (pfad == 1) urGrossV.links = sohn;
  					else urGrossV.rechts = sohn;
  			}
  			if (grossV != null) {
  				sohn.rechts = grossV;
  				grossV.links = E;
  				grossV.istRot = true;
  			}
  			if (urGrossV == null) RotSchwarzBaum.wurzel = sohn;
  			vater = urGrossV;
  			grossV = null;
  			pfad = pfad >> 2;
  		break;
  			
  		// Pfad 2/6: mirror of case 1/5, sohn lifted with vater on its right and grossV on its
  		// left.
  		case(2):
  		case(6):
  			D = sohn.links;
  			E = sohn.rechts;
  			sohn.rechts = vater;
  			sohn.istRot = false;
  			vater.links = E;
  			if (urGrossV != null) {
  				if (pfad == 2) urGrossV.links = sohn;
  					else urGrossV.rechts = sohn;
  			}
  			if (grossV != null) {
  				sohn.links = grossV;
  				grossV.rechts = D;
  				grossV.istRot = true;
  			}
  			if (urGrossV == null) RotSchwarzBaum.wurzel = sohn;
  			vater = urGrossV;
  			grossV = null;
  			pfad = pfad >> 2;
  		break;
  			
  		// Pfad 3/7: mirror of case 0/4, a single left rotation.
  		case(3):
  		case(7):
  			F = vater.links;
  			vater.istRot = false;
  			if (urGrossV != null) {
  				if (pfad == 3) urGrossV.links = vater;
  					else urGrossV.rechts = vater;
  			}
  			if (grossV != null) {
  				vater.links = grossV;
  				grossV.rechts = F;
  				grossV.istRot = true;
  			}
  			grossV = urGrossV;
  			if (urGrossV == null) RotSchwarzBaum.wurzel = vater;
  			pfad = pfad >> 1;
  		break;
  	}
  }


  /**
   *	Einfuegen Rot-Schwarz
   */
 RotSchwarzDaten einfuegenRS(Graphik graphik, int key) {	// immer auf this aufrufen
    // graphik may be null, then the insert runs with no animation.
    if (graphik != null) {
	  	graphik.loescheText("Rot-Schwarz-Suchbaum: Einfuegen Schluessel " + key + "!");
      graphik.moverBBaum(obj);
	  	graphik.loescheText("Rot-Schwarz-Suchbaum: Vergleich " + key + " mit Knoten-Schluessel " + this.key + "!");
    }
    // Resetting the shared window makes this call independent of any earlier traversal.
    vater = null;
	  grossV = null;
	  urGrossV = null;
    sohn = this;
    // this is taken as the root and forced black before descending.
    istRot = false;
    wurzel: while (sohn != null) {
    	// Rot-Schwarz Baum reparieren:
    	// Man kann die zuvor besuchten Elemente des Baums vergessen, weil man,
    	// wenn man einen Sohn gewaehlt hat, auf jedenfall auch einen bendoetigt.
  		doppeltRot();
    	reorganisiereBaum();		// operiert auf vater
    	if (graphik != null) {
  	  SuchBDaten mover = graphik.myMover;
      graphik.morphBaum(RotSchwarzBaum.wurzel, RotSchwarzBaum.wurzel);
      graphik.zeicheBaum(RotSchwarzBaum.wurzel);
      graphik.reinitBaum(RotSchwarzBaum.wurzel);
      graphik.initMover(mover);
      graphik.moverBBaum(sohn.obj);
      graphik.loescheText("Rot-Schwarz-Suchbaum: Vergleich " + key + " mit Knoten-Schluessel " + sohn.key + "!");
      graphik.highliteBBaum(sohn.obj, 1000);
    	}
      // Equal keys go left, so duplicates are stored in the left subtree.
      if (key <= sohn.key) {	// Gehe links runter im Baum
      	// Pfad is updated before goDown, which does not shift pfad itself.
      	pfad = (pfad << 1 );
      	if (sohn.links != null) {
      	  sohn = goDown((RotSchwarzDaten) sohn.links);
      	} else {
      	  sohn.links = new RotSchwarzDaten(key);
      	  ((RotSchwarzDaten)sohn.links).istRot = true;
	  	    if (graphik != null) graphik.moverBBaum(sohn.obj, -30, +30);
          sohn = goDown((RotSchwarzDaten) sohn.links);
          // The loop ends after one insertion; the final fix-up below deals with the new red leaf.
          break wurzel;
      	}
      } else {
      	pfad = (pfad << 1 ) + 1;
      	if (sohn.rechts != null) {
      	  sohn = goDown((RotSchwarzDaten) sohn.rechts);
      	} else {
      	  sohn.rechts = new RotSchwarzDaten(key);
      	  ((RotSchwarzDaten)sohn.rechts).istRot = true;
	  	    if (graphik != null) graphik.moverBBaum(sohn.obj, +30, +30);
          sohn = goDown((RotSchwarzDaten) sohn.rechts);
          break wurzel;
      	}
      }
    }
   	doppeltRot();
    reorganisiereBaum();
    // Returns the window's vater, not necessarily the root; the root is kept in
    // RotSchwarzBaum.wurzel.
    return(vater);
  }

  RotSchwarzDaten suchenRS(Graphik graphik, int key) {
	  graphik.loescheText("Binaerer Suchbaum: Vergleiche mit Schluessel " + key + "!");
    graphik.highliteBBaum(obj, 2000);
    if (key == this.key) {
      graphik.loescheText("Binaerer Suchbaum: Schluessel " + key + " gefunden!");
      graphik.highliteBBaumColor(obj, 4, 2000);
      return(this);
    } else
    if (key <= this.key) {
      if (links != null)
        return((RotSchwarzDaten) links.suchen(graphik, key));
      else
        return(null);
    } else {
      if (rechts != null)
        return((RotSchwarzDaten) rechts.suchen(graphik, key));
      else
        return(null);
    }
  }
  
  
  RotSchwarzDaten sucheAlleRS(Graphik graphik, int key) {
	  graphik.loescheText("Binaerer Suchbaum: Vergleiche mit Schluessel " + key + "!");
    graphik.highliteBBaum(obj, 2000);
    if (key == this.key) {
      graphik.loescheText("Binaerer Suchbaum: Schluessel " + key + " gefunden!");
      graphik.highliteBBaumColor(obj, 4, 2000);
      // On a match, duplicates can only lie to the left, so the search continues there and returns
      // the leftmost equal node found.
      if (links != null) {
      	RotSchwarzDaten gleich = ((RotSchwarzDaten) links).sucheAlleRS(graphik, key);
      	if (gleich != null) return(gleich);
      }
      return(this);
    } else
    if (key < this.key) {
      if (links != null)
        return(((RotSchwarzDaten) links).sucheAlleRS(graphik, key));
      else
        return(null);
    } else {
      if (rechts != null)
        return(((RotSchwarzDaten) rechts).sucheAlleRS(graphik, key));
      else
        return(null);
    }
  }

  
  RotSchwarzDaten entferneRS(Graphik graphik, int key) {
    if (graphik != null)
	  	graphik.loescheText("AVL-Suchbaum: Entferne Schluessel " + key + "!");
    // Cleared so no swap node from an earlier delete is reused.
    tauschKnoten = null;
    return(entferneRS(graphik, key, null));
  }
  
  static int geloescht = 0;
  static int nichtGefunden = 0;
  static RotSchwarzDaten tauschKnoten = null;
  /**
   * Plain BST delete; with gefunden set it instead walks right to the predecessor and unlinks it.
   */
  RotSchwarzDaten entferneRSx(Graphik graphik, int key, SuchDaten gefunden) {
    if (gefunden == null) {
	    // suche den zu entfernenden Schluessel
	    if (graphik != null) {
	      graphik.moverBBaum(this.obj);
  	  	graphik.loescheText("AVL-Suchbaum: Vergleiche mit Schluessel " + key);
        graphik.highliteBBaum(obj, 2000);
      }
      if (key == this.key) {
      	geloescht++;
        if (this.links == null) return((RotSchwarzDaten) this.rechts);
	      else if (this.rechts == null) return((RotSchwarzDaten) this.links);
	      else {
	      	// Predecessor removal from the left subtree records it in tauschKnoten.
	      	this.links = this.links.entferne(graphik, key, this);	// diese Seite kann ohne Tausch ausfallen
	      	// If the predecessor was the direct left child, its own left subtree is already the
	      	// result of the removal.
	      	tauschKnoten.links = (this.links == tauschKnoten ? null : this.links);
	      	tauschKnoten.rechts = this.rechts;
	      	return(tauschKnoten);
	      }
      } else if (key < this.key) {
        if (graphik != null) 
          graphik.moverBBaum(this.obj);
        if (this.links == null) {
        	nichtGefunden++;
        	return(this);
        }
        this.links = this.links.entferne(graphik, key, gefunden);
        return(this);
      } else {
        if (graphik != null) 
          graphik.moverBBaum(this.obj);
        if (this.rechts == null) {
        	nichtGefunden++;
        	return(this);
        }
        this.rechts = this.rechts.entferne(graphik, key, gefunden);
        return(this);
      }
    } else {
  	  // seit der Tauschknoten gefunden wurde muss das Elemetn weiterkapieren bis ein Element ganz rechts (ohne rechts) auftaucht
    	if (graphik != null) {
	      graphik.loescheText("AVL-Suchbaum: Suche Tauschschluessel!");
        graphik.highliteBBaum(this.obj, 2000);
    	}
    	if (this.rechts != null) {
        this.rechts = this.rechts.entferne(graphik, key, gefunden);
        return(this);
    	}
    	// Element gefunden und gemerkt
    	tauschKnoten = this;
      if (graphik != null)
        graphik.highliteBBaum(this.obj, 2000);
    	return((RotSchwarzDaten)this.links);
    }
  }

  /**
   * Prepares deletion by making the root or the first node on the search path red, so machtSohnRot
   * starts with a red node above the son; pfad is reset to 0.
   */
  private boolean setzeWurzelRot(int key) {
  	familie("setzeWurzelRot(" + key + ")");
	  pfad = 0;
  	// Base case: Blatt
  	if (links == null && rechts == null) {
  		// A single leaf returns false only when it holds the key.
  		if (this.key != key) return(true); else return(false);
  	}
  	// Wenn ich Rot bin, braucht man nichts zu tun
  	if (istRot) return (true);
  	// Der Wurzelschluessel selbst wird entfernt: machtSohnRot behandelt die Wurzel
  	if (key == this.key) return (true);
  	if (key <= this.key && links != null) {
  		if (((RotSchwarzDaten)this.links).istRot) {	// wenn der Pfadsohn Rot ist dann
  			pfad = 0;													// brauch man nicht den Baum umbauen
  			vater = this;
  			sohn = (RotSchwarzDaten)this.links;
  			return(true);
  		}
  		if (this.rechts == null || !((RotSchwarzDaten)this.rechts).istRot) {	// wenn beide Soehne schwarz sind,
  			sohn = this;																											// dann ist nichts zuu tun, sondern nur
  			sohn.istRot = true;																								// der Sohn rot zu faerben
  			return(true);																											// nicht-trivialer Base case
  		}
  		// der andere Sohn ist Rot
  		sohn = this;
	  	// The red sibling is rotated up to become the new black root; this node goes red below it.
	  	vater = (RotSchwarzDaten)sohn.rechts;
	  	sohn.rechts = vater.links;
	  	vater.links = sohn;
	  	RotSchwarzBaum.wurzel = vater;
	  	vater.istRot = false;
	  	sohn.istRot = true;
  	} else
  	if (this.rechts != null) {
  		if (((RotSchwarzDaten)this.rechts).istRot) {	// wenn der Pfadsohn Rot ist dann
  			pfad = 1;																		// brauch man nicht den Baum umbauen
  			vater = this;
  			sohn = (RotSchwarzDaten)this.rechts;
  			return(true);
  		}
  		if (this.links == null || !((RotSchwarzDaten)this.links).istRot) {		// wenn beide Soehne schwarz sind,
  			sohn = this;																											// dann ist nichts zu tun, sondern nur
  			sohn.istRot = true;																								// der Sohn rot zu faerben
  			return(true);																											// nicht-trivialer Base case
  		}	
  		// der andere Sohn ist Rot
  		sohn = this;
	  	vater = (RotSchwarzDaten)sohn.links;
  		sohn.links = vater.rechts;
	  	vater.rechts = sohn;
	  	RotSchwarzBaum.wurzel = vater;
	  	vater.istRot = false;
	  	sohn.istRot = true;
	  	pfad = 1;
  	}
  	return(false);
  }

  /**	Transponiere Schwarz-Schwarz in Transpositionsmuster 1 (TSS-PX)
   * 	Voraussetzung: Vater war vor dem Abstieg nicht rot.
  */
  void TSS() {
  	if (pfadLinks()) {
  		XPTSS();
  	} else {
  		TSSPX();
  	}
  	if (pfadLinks(2)) {
  		grossV.links = vater;	// haengt neuen Grossvater an
  	} else {
  		grossV.rechts = vater;	// haengt neuen Grossvater an
  	}
  }
  
  /**	Transponiere Schwarz-Schwarz in Transpositionsmuster 2 (XPTSS)
   * 	Voraussetzung: Vater war vor dem Abstieg nicht rot und Sohn im Pfad ist rot.
  */
  void XPTSS() {
  	sohn.istRot = true;
  	((RotSchwarzDaten)vater.rechts).istRot = true;
  	vater.istRot = false;
  }

  /**	Transponiere Schwarz-Schwarz in Transpositionsmuster 3 (TSS/PX)
   * 	Voraussetzung: Vater war vor dem Abstieg nicht rot und Sohn im Pfad ist rot.
  */
  void TSSPX() {
  	sohn.istRot = true;
  	((RotSchwarzDaten)vater.links).istRot = true;
  	vater.istRot = false;
  }

  // Debug-Haken fuer die aktuelle Familie im Pfad, absichtlich leer
  void familie(String txt) {
  }
  
  void TRSPX() {
  	familie("TRSPX");
  	urGrossV = grossV;
  	grossV = (RotSchwarzDaten)vater.links.rechts;
  	vater.links.rechts = grossV.links;
  	grossV.links = vater.links;
  	vater.links = grossV.rechts;
  	grossV.rechts = vater;
  	sohn.istRot = true;
  	vater.istRot = false;
  	grossV.istRot = true;
  	if (urGrossV != null)
  		if (pfadLinks(2)) urGrossV.links = grossV;
  		else urGrossV.rechts = grossV;
  	else RotSchwarzBaum.wurzel = grossV;
  	// Result 4 | 3: old bit 1 moves to bit 2 and the two new steps are both right (binary 11).
  	pfad = (pfad << 1 ) & 4 | 3;
  	familie("nach:");
  }
  
  void TSRPX() {
  	familie("TSRPX");
  	urGrossV = grossV;
  	grossV = (RotSchwarzDaten)vater.links;
  	vater.links = grossV.rechts;
  	grossV.rechts = vater;
  	sohn.istRot = true;
  	vater.istRot = false;
  	grossV.istRot = true;
  	if (grossV.links != null)	// ist dann schwarz
  		((RotSchwarzDaten) grossV.links).istRot = false;
  	if (urGrossV != null)
  		if (pfadLinks(2)) urGrossV.links = grossV;
  		else urGrossV.rechts = grossV;
  	else RotSchwarzBaum.wurzel = grossV;
  	pfad = (pfad << 1 ) & 4 | 3;
  	familie("nach:");
  }
  
  void XPTRS() {
  	familie("XPTRS");
  	urGrossV = grossV;
  	grossV = (RotSchwarzDaten)vater.rechts.links;
  	vater.rechts.links = grossV.rechts;
  	grossV.rechts = vater.rechts;
  	vater.rechts = grossV.links;
  	grossV.links = vater;
  	sohn.istRot = true;
  	vater.istRot = false;
  	grossV.istRot = true;
  	if (urGrossV != null)
  		if (pfadLinks(2)) urGrossV.links = grossV;
  		else urGrossV.rechts = grossV;
  	else RotSchwarzBaum.wurzel = grossV;
  	// Keeps the old direction in bit 2 and records two left steps after the rotation.
  	pfad = (pfad << 1 ) & 4;
  	familie("nach:");
  }

  void XPTSR() {
  	familie("XPTSR");
  	urGrossV = grossV;
  	grossV = (RotSchwarzDaten)vater.rechts;
  	vater.rechts = grossV.links;
  	grossV.links = vater;
  	sohn.istRot = true;
  	vater.istRot = false;
  	grossV.istRot = true;
  	if (grossV.rechts != null)	// ist dann schwarz
  		((RotSchwarzDaten) grossV.rechts).istRot = false;
  	if (urGrossV != null)
  		if (pfadLinks(2)) urGrossV.links = grossV;
  		else urGrossV.rechts = grossV;
  	else RotSchwarzBaum.wurzel = grossV;
  	pfad = (pfad << 1 ) & 4;
  	familie("nach:");
  }

  /**	
   * 	Wenn wir im Baum nach key suchen haben wir urGrossV, grossV, vater und sohn im Pfad.
   *  Beim Herabsteigen im Baum wird der schwarze Sohn im Pfad rot gemacht,
   *  durch Umfaerben oder durch eine der Transformationen XPTSR, XPTRS, TSRPX, TRSPX.
   *  Wir brauchen gar nichts zu tun, wenn der sohn Rot ist.
   */
	void machtSohnRot(int key) {
		if (sohn.istRot) return; // nichts zu tun
  	// Base case: a son with a red child needs no rotation; if the next son on the path is black,
  	// its red sibling is turned above this son one level further down.
  	if (((sohn.links != null && ((RotSchwarzDaten)sohn.links).istRot)) ||
  		 ((sohn.rechts != null && ((RotSchwarzDaten)sohn.rechts).istRot))) { // Base-Case
  		 	// ein Sohn ist rot: nichts zu tun
		if (key < sohn.key) {
			if (sohn.links != null) {
  			if(((RotSchwarzDaten)sohn.links).istRot)
  				return;
  		}
  	} else if (key > sohn.key) {
  		if (sohn.rechts != null) {
  			if(((RotSchwarzDaten)sohn.rechts).istRot) return;
  		}
  	}
  	return;
  }
		// A son with no parent is the root; it may be coloured red for the descent.
		if (vater == null) { sohn.istRot = true; return; } // Wurzel einfärben
  	// Baum so verdrehen, dass der schwarze Sohn (im Pfad) rot wird.
	  RotSchwarzDaten T = (RotSchwarzDaten)(pfadLinks() ? vater.rechts : vater.links);	// der Tauschsohn
  	if (T == null) {
  		vater.istRot = false;
  		sohn.istRot = true;
  		return;
  	}
  	// Red sibling (the vater is black): turn it above the vater, which becomes red.
  	if (T.istRot) {
  		if (pfadLinks()) XPTSR(); else TSRPX();
  		sohn.istRot = false;
  		vater.istRot = true;
  		grossV.istRot = false;
  		T = (RotSchwarzDaten)(pfadLinks() ? vater.rechts : vater.links);
  	}
  	// Both children of the sibling black: colour flip between vater, son and sibling, no rotation.
  	if ((T.links == null || !((RotSchwarzDaten)T.links).istRot) &&
  			(T.rechts == null || !((RotSchwarzDaten)T.rechts).istRot)) {
  		T.istRot = true;
  		sohn.istRot = true;
  		vater.istRot = false;
  		return;
   	}
	  if (pfadLinks()) {
	  	if (T.rechts != null && ((RotSchwarzDaten)T.rechts).istRot)
	  		XPTSR();
	  	else
	 	  	XPTRS();
	  } else {
	  	if (T.links != null && ((RotSchwarzDaten)T.links).istRot)
	  		TSRPX();
	  	else
	  		TRSPX();
	  }
  }

	void moveNext(Graphik graphik, String txt) {
	    if (graphik == null) return;
	  	SuchBDaten mover = graphik.myMover;
	    graphik.morphBaum(RotSchwarzBaum.wurzel, RotSchwarzBaum.wurzel);
	    graphik.zeicheBaum(RotSchwarzBaum.wurzel);
	    graphik.reinitBaum(RotSchwarzBaum.wurzel);
	    graphik.initMover(mover);
	    graphik.moverBBaum(sohn.obj);
	    graphik.loescheText(txt);
	    graphik.highliteBBaum(sohn.obj, 1000);
	}

  boolean pfadLinks() {
	 // Bit 0 clear means the last step was to the left.
	 if ((pfad & 1) == 0) 
		 return(true);
	 return(false);
 }
  
 boolean pfadLinks(int n) {
	 if ((pfad & n) == 0)
		 return(true);
	 return(false);
 }

  RotSchwarzDaten entferneRS(Graphik graphik, int key, RotSchwarzDaten gefunden) {
    if (graphik != null) {
	  	graphik.loescheText("Rot-Schwarz-Suchbaum: Einfuegen Schluessel " + key + "!");
      graphik.moverBBaum(obj);
	  	graphik.loescheText("Rot-Schwarz-Suchbaum: Vergleich " + key + " mit Knoten-Schluessel " + this.key + "!");
    }
    // A single-node tree is emptied only if its key matches.
    if (this.links == null && this.rechts  == null) {
  		if (this.key == key) RotSchwarzBaum.wurzel = null;
  		return(null);
  	}
    vater = null;
	  grossV = null;
	  urGrossV = null;
    sohn = this;
    setzeWurzelRot(key);
    // The argument is ignored; gefunden is reused to mark the node whose key gets replaced.
    gefunden = null;
    while (sohn != null) {
    	moveNext(graphik,"Rot-Schwarz-Suchbaum: Vergleich " + key + " mit Knoten-Schluessel " + sohn.key + "!");
  		machtSohnRot(key);
		if (key == sohn.key) {
			if (sohn.links == null && sohn.rechts == null) {
				if (pfadLinks())
			    	vater.links = null;
			    else 
			    	vater.rechts = null;
			} else {
				if (sohn.links == null || sohn.rechts == null) {
				    RotSchwarzDaten s = (RotSchwarzDaten)(sohn.links == null ? sohn.rechts : sohn.links);
				    if (vater == null) RotSchwarzBaum.wurzel = s; else
				    if (pfadLinks())
				    	vater.links = s;
				    else 
				    	vater.rechts = s;
					// The child takes over the removed node's colour.
					s.istRot = sohn.istRot;
				} else {
			    	// groesstes Element im linken Teilbaum als Ersatz suchen
			    	gefunden = sohn;
			    	sohn = goLinks();
			    	machtSohnRot(key);
			    	while (sohn.rechts  != null) {
			    		moveNext(graphik,"Rot-Schwarz-Suchbaum: Suche gr\u02c6\ufb02tes Element!");
						sohn = goRechts();
						machtSohnRot(key);
			  		}
			  		// Copying the key keeps the node in place; only the predecessor leaf is
			  		// unlinked.
			  		gefunden.key = sohn.key;
				    RotSchwarzDaten s = (RotSchwarzDaten) sohn.links;
				    // If the predecessor is the direct left child of the matched node it hangs
				    // left, otherwise on the right.
				    if (vater == gefunden)
				    	vater.links = s;
				    else 
				    	vater.rechts = s;
				    if (s != null)
				    	s.istRot = sohn.istRot;
				}
			}
			// hier ist man zwangsweise fertig, andernfalls waere man ja abgestiegen
			break;
		}
		// Sohn falsch, also abteigen
		if (key < sohn.key) {
			if (sohn.links != null)
		    	sohn = goLinks();
			else
				break;
		} else {
			if (sohn.rechts != null)
				sohn = goRechts();
			else
				break;
		}
    }	   	
    return(vater);
  }
}

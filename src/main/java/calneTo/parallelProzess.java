package calneTo;

// Parallele Fassung von Sortieren nach Einfgen 
//
// Testweises Programm zur parallelen Sortierung
// alle Programme werden gestartet - alle Vorgnger 
// und NachflogerWerte werden gespeichert

// dann "weiter" fr alle, um einen Sortierlauf 
// durchzufhren


class parallelProzess extends Thread {

	// *****************************
	// Admin-Teil
	// *****************************

	public static parallelProzess start = null;
	
	//**********************************
	// Eigene Attribute - hier Nummer (cntr), Vorgnger und Nachflger
	//**********************************

	int nummer = 0;
	parallelProzess Vorgaenger = null;
	parallelProzess Nachfolger = null;
	Graphik graphik = null;
	
    //**********************************
	// Konstruktor: Setzt Graphik, Nummer und
	// Vorgnger Prozess
 	//**********************************

	public parallelProzess( Graphik graphik, int nr, parallelProzess vorg) {
		this.graphik = graphik;
		nummer = nr;
		Vorgaenger = vorg;
    }

	// ************************************************************************
	// Zum Hauptthread gehren nachfolgende Methoden:
	// weiter(), fertig(), verarbeitet()
	// *******************************************************************


	// Neuer Wert wird nach vorne weitergereicht
	synchronized void weiter(int key) { 
		// wert == -1 marks an empty process: the first value is kept and the predecessor released
		// without waking run().
		if(wert == -1) {
			wert = key;
			if(Vorgaenger != null)
				Vorgaenger.verarbeitet();
		} else {
			neuerWert = key;
			notify();
		}
	}

	// Fertigmeldung: Prozess wird geweckt und
	//  - gibt sie danach an den Nachfolger weiter
	synchronized void fertig() { 
		  fertig = true; 
	      notify();
	}

	// Wird vom Nachfolger aufgerufen und meldet
	// diesem Prozess - das Resultat wurde angenommen
	 
	synchronized void verarbeitet() {
	      notify();	
	}

	boolean fertig = false;
	int wert = -1;
	int neuerWert = -1;
	
	 // *******************************************************
	 // hier wird die Sortieraufgabe durchgefhrt
	 // dabei wird immer auf die neue Eingabe gewartet
	 // *******************************************************
	
	@Override
	public void run() {
		while(true) {
			synchronized(this) {
				// Waits for weiter() or fertig() to notify; the caught exception is ignored
				// and processing continues.
				while(neuerWert == -1 && !fertig)
					try {
						wait();
					} catch(Exception e) {}
				if(neuerWert == -1) // nur Fertigmeldung
					break;
					// The larger value is passed on and the smaller kept, so each process holds
					// the minimum of what it has seen.
					if(neuerWert > wert) {// Wert nicht in diesem Prozess gespeichert
						if(Nachfolger != null)
							Nachfolger.weiter(neuerWert);
					}
					else { 	
						if(Nachfolger != null)
						  Nachfolger.weiter(wert);
						wert = neuerWert;
					}
					// Signals the predecessor only after the value has been handed on, so it may
					// send the next one.
					neuerWert = -1; // Eingabewert verarbeitet
					if(Vorgaenger != null) 
						Vorgaenger.verarbeitet(); // meldet Vorgnger 
		      if(!fertig)
					try {
						wait(); // wartet auf ein Ereignis
					} catch(Exception e) {}
				else // Prozess fertig
					break;
			}
		}
		// The finish message travels down the chain only after this process leaves its loop.
		if(Nachfolger != null)
			Nachfolger.fertig();
	}
}

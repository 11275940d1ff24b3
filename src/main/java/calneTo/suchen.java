/*
 * Searches an array of DataSet records for an int key and returns the index of a match, or -1. The
 * keys must be in ascending order, because every method except the linear scans narrows a range of
 * indices by comparing against it. The methods without a Graphik return the index directly. The
 * methods taking a Graphik draw the array, highlight each probe with a 1000L pause, write each
 * step through loescheText, and end with -1 when MainCalneTo.anhaltenOderBeenden returns true. The
 * "Anfangs" variants first grow an upper bound from index 1 (by doubling or by Fibonacci numbers)
 * and only then narrow the range.
 */
package calneTo;

public class suchen {
	
	/**
	 * Compares slots from index 0 upward, so duplicate keys yield the lowest matching index; an
	 * empty array or a missing key gives -1.
	 */
	static int linearesSuchen(DataSet[] Feld, int key){
		for(int i = 0; i < Feld.length; i++){
			if(Feld[i].key == key) return i;
		}
		return -1;
	}

	/**
	 * Keeps the closed range [von, bis] and halves it at each probe; with keys 2,4,6,8,10 and key
	 * 8, mitte 2 (6 < 8) sets von = 3, then mitte 3 matches. Feld needs at least one element,
	 * since the do-while probes before testing the range. With duplicate keys, any one of the
	 * matching indices may be returned.
	 */
	int binaeresSuchen(DataSet[] Feld, int key) {		
		int von = 0;
		int bis = Feld.length - 1;
		int mitte = 0;
		do{
			mitte = (von + bis)/2;
			if(key < Feld[mitte].key){
				bis = mitte - 1;
			}else if(key > Feld[mitte].key){
				von = mitte + 1;			
			}else{ // key == Feld[mitte]
				return mitte;
            }
		}while (von <= bis);
		return -1;
	}	
		
	static int binaeresAnfangsSuchen(DataSet[] Feld, int key) {
		int von = 0;
		// Doubles bis (1, 2, 4, 8, ...) while Feld[bis].key is still below key, so it stops at the
		// first power of two whose key reaches key, or once bis passes the array.
		int bis = 1;
		while(bis < Feld.length && Feld[bis].key < key) bis = 2 * bis;
		// The index bis/2 was the previous probe and its key was below key, so the match cannot
		// lie lower. For keys 0,10,...,90 and key 50, bis stops at 8, the range is [4, 8], and the
		// probes are 6, 4, 5.
		von = bis/2;
		// Doubling can overshoot the array, e.g. bis = 16 for 10 elements, so the upper end is
		// clamped to the last index.
		if(bis >= Feld.length) bis = Feld.length - 1;		
		int mitte = 0;
		do{
			mitte = (von + bis)/2;
			if(key < Feld[mitte].key){
				bis = mitte - 1;
			}else if(key > Feld[mitte].key){
				von = mitte + 1;
			}else{ // key == Feld[mitte]
			    return mitte;
			}
		}while (von <= bis);
		return -1;
	}

	/**
	 * Static form of the same halving steps as binaeresSuchen.
	 */
	static int binaeresSuchenx(DataSet[] Feld, int key) {		
		int von = 0;
		int bis = Feld.length - 1;
		int mitte = 0;
		do{
			mitte = (von + bis)/2;
			if(key < Feld[mitte].key){
				bis = mitte - 1;
			}else if(key > Feld[mitte].key){
				von = mitte + 1;			
			}else{ // key == Feld[mitte]
				return mitte;
            }
		}while (von <= bis);
		return -1;
	}

	int fibonacciSuchenx(DataSet[] Feld, int key) {	
		int von = 0;
		int bis = Feld.length - 1;
		int mitte = 0;
		// initialisiere Fibonacci Zahlen
		int fib1 = 1;
		int fib2 = 1;
		
		// berechne kleinste Fibonacci Zahl groesser gleich bis
		while(fib2 < bis){ 
			fib1 = fib1 + fib2;
			fib2 = fib1 - fib2;
		}
	
		// The probes halve the closed range [von, bis] exactly as binaeresSuchen does.
		do{
			mitte = (von + bis)/2;
			if(key < Feld[mitte].key){
				bis = mitte - 1;
			}else if(key > Feld[mitte].key){
				von = mitte + 1;
			}else{ // key == Feld[mitte]
				return mitte;
			}
		}while(von <= bis);
		return -1;
	}	

	static int fibonacciSuchen(DataSet[] Feld, int key) {	
		// von lies just below the range still searched, so the search starts at -1 to include index 0.
		int von = -1;
		int bis = Feld.length - 1;
		int mitte = 0;
		// initialisiere Fibonacci Zahlen
		int fib1 = 1;
		int fib2 = 1;
		
		// berechne kleinste Fibonacci Zahl groesser gleich bis
		while(fib1 < bis){ 
			// The pair steps (1,1), (2,1), (3,2), (5,3), (8,5), (13,8), ... and keeps fib2 as the
			// Fibonacci number just below fib1; for bis = 9 it stops at fib1 = 13, fib2 = 8.
			fib1 = fib2 + fib1;
			fib2 = fib1 - fib2;
		}
		// ueberpruefe, ob der gesuchte Schluessel im vorderen oder hinteren Teil liegt
		if(key < Feld[fib2].key){
			// The front part (-1, fib2] is kept and its first probe is von + fib1 after one step
			// down; for length 10 that is -1 + 8 = 7.
			bis = fib2;
		}else{
			// Shifting von to bis - fib2 makes the first probe von + fib2 = bis; for length 10,
			// von = 1 and the first probe is index 9.
			von = bis - fib2;
		}

		// The labelled block lets the out-of-range test leave the do-while at once and fall
		// through to return -1.
		u:{
			 do{
				// Fibonacci Zerlegung, Schritte 2b und 3
				fib2 = fib1 - fib2;
				// Maps (fib1, fib2) to (fib2, fib1 - fib2), one Fibonacci step down; (13,8)
				// becomes (8,5).
				fib1 = fib1 - fib2;
				
				mitte = von + fib1;
				
				// The pair runs down through (1,1) and (1,0) to fib1 = 0, so this ends the search
				// once no offset is left, or once an offset from the back-part start points past
				// the array.
				if(mitte >= Feld.length || fib1 <= 0) break u;
				
				if(key < Feld[mitte].key){
			    	bis = mitte;
				}else if(key > Feld[mitte].key){
			   		von = mitte;			
			   		// Going right steps the pair down once more, because the range above mitte is
			   		// the smaller Fibonacci part. For length 10, a key above Feld[7] gives (5,3),
			   		// then the loop step gives offset 3, so the probe 10 ends the search.
			   		fib2 = fib1 - fib2;
					fib1 = fib1 - fib2;
				}else{ // key == Feld[mitte]
					return mitte;
				}
			}while(von <= bis);
		}
		return -1;
	}	

	
	static int fibonacciAnfangsSuchen(DataSet[] Feld, int key) {
		int von = 0;
		int bis = Feld.length - 1;
		int mitte = 0;
		// berechne Fibonacci Zahlen
		int fib1 = 0;
		// Starting from (0,1), the pair steps through (1,0), (1,1), (2,1), (3,2), (5,3), so the
		// probes Feld[fib1 - 1] fall on indices 0, 0, 1, 2, 4, 7, 12, ...
		int fib2 = 1;
		
		// berechne kleinste Fibonacci Zahl groesser bis 
		while(fib1 <= bis){ // vergleiche bis mit fib1	
			// Grows the Fibonacci pair and compares at Feld[fib1 - 1] (as the animated version, so
			// the first probe is index 0); the first key >= key fixes the range [fib2 - 1, fib1 - 1],
			// and the pair steps down once to fit that range.
			fib1 = fib2 + fib1;
			fib2 = fib1 - fib2;
		
			// Once fib1 passes bis + 1, the back part bis - fib2 .. bis is searched, as in
			// fibonacciSuchen.
			if(fib1 > bis + 1){
				von = bis - fib2;
				break;
			}
			// Stays in the growing loop as long as every probe is below key. The previous probe,
			// Feld[fib2 - 1], then serves as the lower end, or -1 when the very first probe
			// already reaches key.
			if(key > Feld[fib1 - 1].key) continue;
			bis = fib1 - 1;
			// For keys 0,10,...,90 and key 50, the probe at 7 (70) stops the growth with von = 4
			// and bis = 7; the narrowing then probes 7, 6 and finds 5.
			von = fib2 - 1;
			fib2 = fib1 - fib2;
			fib1 = fib1 - fib2;
			break;
		}
		u: {
			do{
				// Fibonacci Zerlegung, Schritte 2b und 3
				fib2 = fib1 - fib2;
				fib1 = fib1 - fib2;
				mitte = von + fib1;
				
				// As in fibonacciSuchen, this ends the search when no offset is left or the probe
				// is past the array.
				if(mitte >= Feld.length || fib1 <= 0) break u;
				
				if(key < Feld[mitte].key){
			    	bis = mitte;
				}else if(key > Feld[mitte].key){
			   		von = mitte;			
			   		fib2 = fib1 - fib2;
					fib1 = fib1 - fib2;
				}else{ // key == Feld[mitte]
			    	return mitte;
				}
			}while(von <= bis);
		}
		return -1;
	}
	
	static int proportionalesSuchen(DataSet[] Feld, int key) {		
		int von = 0;
		int bis = Feld.length - 1;
		int mitte = 0;
		// Interpolates the position of key between the end keys; for keys 0,10,...,90 and key 50,
		// index = 9/90*50 = 5, which hits on the first probe.
		int index = (int)(((float)(bis - von)/(Feld[bis].key - Feld[von].key)) * (key - Feld[von].key));
		// Clamping keeps mitte within [von, bis] when key lies below Feld[von].key (negative
		// index) or above Feld[bis].key.
		mitte = Math.min(Math.max(von, von + index),bis);
		if(key < Feld[mitte].key){
			// The first probe keeps mitte as a range end instead of stepping past it.
			bis = mitte;
		}else if(key > Feld[mitte].key){
			von = mitte;			
		}else{ // key == Feld[mitte]
			return mitte;
		}
		do{
			// Key 55 in the same array: the first probe at 5 (50) sets von = 5, index = 4/40*5 =
			// 0.5 truncates to 0, so 5 again gives von = 6; then -0.5 truncates to 0, 60 > 55
			// gives bis = 5, and the search returns -1. When von == bis the quotient is 0f/0, NaN,
			// which the int cast turns into 0.
			index = (int)(((float)(bis - von)/(Feld[bis].key - Feld[von].key)) * (key - Feld[von].key));
			mitte = Math.min(Math.max(von, von + index),bis);
			
			if(key < Feld[mitte].key){
				bis = mitte - 1;
			}else if(key > Feld[mitte].key){
				von = mitte + 1;			
			}else{ // key == Feld[mitte]
				return mitte;
			}
		}while (von <= bis);
		return -1;
	}

	
	
	/**
	 * Animated linear scan; each comparison is shown with a 1000L highlight before the keys are
	 * compared.
	 */
	static int linearesSuchen(Graphik graphik, DataSet[] Feld, int key){
		int anzahl = 0;
		graphik.setTitle("Lineares Suchen");
		graphik.clearAll();
		graphik.zeichneFeldSuchen(Feld);
		graphik.reinitSuchen(Feld, -1);
		graphik.loescheText("Lineares Suchen: Suche nach " + key);
		
		for(int i = 0; i < Feld.length; i++){
			anzahl++;
			graphik.loescheText("Lineares Suchen: " + anzahl + ". Durchlauf; Vergleiche Schluessel " + key + " mit Platz " + i + ".");
			graphik.highlite(Feld,i,1000L);
			if(Feld[i].key == key){
				graphik.highlite(Feld,i);
				graphik.loescheText("Lineares Suchen: " + anzahl + ". Durchlauf; Schluessel " + key + " an Platz " + i + " gefunden.");
				return i;
			}
		    // A stop request ends the loop early and falls through to the not-found text and -1.
		    if(MainCalneTo.anhaltenOderBeenden(graphik)) break;
		}
		graphik.loescheText("Lineares Suchen: Schluessel " + key + " nicht gefunden!");
		return -1;
	}

	static int binaeresSuchen(Graphik graphik, DataSet[] Feld, int key) {		
		graphik.setTitle("Binaeres Suchen");
		graphik.clearAll();
		graphik.zeichneFeldSuchen(Feld);
		graphik.reinitSuchen(Feld, -1);
		graphik.loescheText("Binaeres Suchen: Suche nach " + key);
		int anzahl = 0;
		int von = 0;
		int bis = Feld.length - 1;
		
		int mitte = 0;
		do{
			// The range is redrawn and highlighted before each comparison, so the display shows
			// [von, bis] and mitte as they were before the step.
			mitte = (von + bis)/2;
			
			anzahl++;
			graphik.reinitSuchen(Feld, von, bis, 12); 
			graphik.loescheText("Binaeres Suchen: " + anzahl +". Durchlauf; Vergleiche Platz " + mitte + " mit Schluessel " + key);
			graphik.highlite(Feld, von, bis, 1000L);
			graphik.highlite(Feld, von, mitte, 8, bis, 1000L);
			// The branch order is Feld[mitte].key < key first; after that, key >= Feld[mitte].key
			// can only mean equality, so the last else takes key < Feld[mitte].key. The found branch
			// returns 1, not mitte.
			if(Feld[mitte].key < key){
				von = mitte + 1;			
			}else if(key >= Feld[mitte].key){
				graphik.loescheText("Binaeres Suchen: Schluessel " + key + " an Stelle " + mitte + " gefunden!");
				graphik.highliteColor(Feld,mitte, 4); 
				return 1;
			}else{ 
				bis = mitte - 1;
			}
            if(von > bis) {
		    	// Reached only after von passed bis; then von = bis + 1, and the two neighbouring
		    	// slots around the missing key are marked. Outside the keys bis is -1 or von the length.
		    	if (bis < 0 || von >= Feld.length) graphik.loescheText("Binaeres Suchen: Schluessel " + key + " nicht gefunden!"); else
		    	graphik.loescheText("Binaeres Suchen: Schluessel " + key + " zwischen " + Feld[bis].key + " und " + Feld[von].key + " erwartet");
				graphik.highliteColor(Feld,von, 9); 
				graphik.highliteColor(Feld,bis, 9); 
				return -1;
            }
			// The do-while(true) ends only through a return or a stop request.
			if(MainCalneTo.anhaltenOderBeenden(graphik)) break;
		}while (true);
		return -1;
	}

	/**
	 * Narrows the range without stepping past mitte: von = mitte while Feld[mitte].key < key,
	 * otherwise bis = mitte, so the leftmost slot whose key reaches key stays between von and bis.
	 */
	static int binaeresSuchenLinks(Graphik graphik, DataSet[] Feld, int key) {		
		graphik.setTitle("Binaeres Suchen Links");
		graphik.clearAll();
		graphik.zeichneFeldSuchen(Feld);
		graphik.reinitSuchen(Feld, -1);
		graphik.loescheText("Binaeres Suchen Links: Suche nach " + key);
		int anzahl = 0;
		int von = 0;
		int bis = Feld.length - 1;
		
		int mitte = 0;
		do{
			mitte = (von + bis)/2;
			
			anzahl++;
			graphik.reinitSuchen(Feld, von, bis, 12); 
			graphik.loescheText("Binaeres Suchen Links: " + anzahl +". Durchlauf; Vergleiche Platz " + mitte + " mit Schluessel " + key);
			graphik.highlite(Feld, von, bis, 1000L);
			graphik.highlite(Feld, von, mitte, 8, bis, 1000L);
			if(Feld[mitte].key < key){
				von = mitte;			
			}else{ // key <= Feld[mitte]
				bis = mitte;
			}
            // With bis = von + 1, mitte equals von, and von = mitte would no longer change, so the
            // search stops at two or fewer candidates. For keys 10,20,30,40 and key 30, the probes
            // 1 and 2 leave von = 1, bis = 2, and slot 2 matches.
            if(von + 1 >= bis) {
            	if(Feld[von].key == key){
			    	graphik.loescheText("Binaeres Suchen Links: Feld["+von+"].key = " + Feld[von].key + "!");
					graphik.highliteColor(Feld,von, 4); 
            	}else if(Feld[bis].key == key){
			    	graphik.loescheText("Binaeres Suchen Links: Feld["+bis+"].key = " + Feld[bis].key + "!");
            		graphik.highliteColor(Feld,bis, 4); 
            	}else if(Feld[von].key < key && von + 1 < Feld.length && Feld[von+1].key > key) {
					graphik.loescheText("Binaeres Suchen Links: Schluessel " + key + " zwischen " + Feld[von].key + " und " + Feld[von+1].key + " erwartet");
					graphik.highliteColor(Feld,von, 9); 
					graphik.highliteColor(Feld,von+1, 9); 
            	}else{
					graphik.loescheText("Binaeres Suchen Links: Schluessel " + key + " nicht gefunden!");           		
            	}
				return -1;
            }
			if(MainCalneTo.anhaltenOderBeenden(graphik)) break;
		}while (true);
		return -1;
	}
		
	/**
	 * Counts passes across the recursive calls, which have no shared locals; the three-argument
	 * overload resets it to 0 before each new search.
	 */
	static int AnzahlbinaeresSuchen = 0;

	/**
	 * Sets up the drawing and counter, then searches the whole index range recursively.
	 */
	static int binaeresSuchenRekursiv(Graphik graphik, DataSet[] Feld, int key) {		
		graphik.setTitle("Rekursives Binaeres Suchen");
		graphik.clearAll();
		graphik.zeichneFeldSuchen(Feld);
		graphik.reinitSuchen(Feld, -1);
		graphik.loescheText("Rekursives Binaeres Suchen: Suche nach " + key);		
		AnzahlbinaeresSuchen = 0;
		return binaeresSuchenRekursiv(graphik, Feld, key, 0, Feld.length - 1);
	}
	
	/**
	 * Each call probes the middle of [von, bis] and recurses into one half, so the depth grows
	 * about log2 of the length; the result of the innermost call is passed up unchanged.
	 */
	static int binaeresSuchenRekursiv(Graphik graphik, DataSet[] Feld, int key, int von, int bis) {		
		// The stop request is checked at the start of every call, so it ends the search before the
		// next probe is drawn.
		if(MainCalneTo.anhaltenOderBeenden(graphik)) return -1;
		
		if(von > bis){
			graphik.loescheText("Rekursives Binaeres Suchen: Schluessel " + key + " nicht gefunden!");
			graphik.highliteColor(Feld,von, 9); 
			graphik.highliteColor(Feld,bis, 9); 
			return -1;
		}
		
		int mitte = (von + bis)/2;

		AnzahlbinaeresSuchen++;
		graphik.reinitSuchen(Feld,von, bis, 12); 
		graphik.loescheText("Rekursives Binaeres Suchen: " + AnzahlbinaeresSuchen +". Durchlauf; Vergleiche Platz " + mitte + " mit Schluessel " + key);
		graphik.highlite(Feld, von, bis, 1000L);
		graphik.highlite(Feld, von, mitte, bis, 1000L);
		if(key == Feld[mitte].key){			
			graphik.loescheText("Rekursives Binaeres Suchen: " + AnzahlbinaeresSuchen +". Durchlauf; Schluessel " + key + " an Platz " + mitte + " gefunden.");
			graphik.highliteColor(Feld,mitte, 4); 
			return mitte;
		}else if(key < Feld[mitte].key){
			return binaeresSuchenRekursiv(graphik, Feld, key, von, mitte - 1);			
		}else{
			return binaeresSuchenRekursiv(graphik, Feld, key, mitte + 1, bis);			
		}
	}	
	
		static int binaeresAnfangsSuchen(Graphik graphik, DataSet[] Feld, int key) {
			graphik.setTitle("Binaeres Anfangssuchen");
			graphik.clearAll();
			graphik.zeichneFeldSuchen(Feld);
			graphik.reinitSuchen(Feld, -1);
			graphik.loescheText("Binaeres Anfangssuchen: Suche nach " + key);
			
			int anzahl = 0;
			int von, bis;
			von = 0; bis = 1;
			// Each doubling probe is highlighted and counted in anzahl, so the pass numbers
			// include the bounding phase.
			while(bis < Feld.length){
				anzahl++;
				graphik.highlite(Feld,bis, 1000L);
				if(Feld[bis].key >= key) break;
				bis = 2 * bis;
			}
			// The halving from here on works as in the plain binaeresAnfangsSuchen, with the range
			// drawn at each pass.
			von = bis/2;
			if(bis >= Feld.length) bis = Feld.length - 1;
			int mitte = 0;
			do{
				mitte = (von + bis)/2;
				
				anzahl++;
				graphik.reinitSuchen(Feld, von, bis, 12); 
				graphik.loescheText("Binaeres Anfangssuchen: " + anzahl +". Durchlauf; Vergleiche Platz " + mitte + " mit Schluessel " + key);
				graphik.highlite(Feld, von, mitte, bis, 1000L);
				
				if(key < Feld[mitte].key){
					bis = mitte - 1;
				}else if(key > Feld[mitte].key){
					von = mitte + 1;
				}else{ // key == Feld[mitte]
					graphik.loescheText("Binaeres Anfangssuchen: " + anzahl +". Durchlauf; Schluessel " + key + " an Platz " + mitte + " gefunden.");
					graphik.highliteColor(Feld,mitte, 4); 
				    return mitte;
				}
                if(von > bis) {
                	graphik.loescheText("Binaeres Anfangssuchen: Schluessel " + key + " nicht gefunden!");
    				graphik.highliteColor(Feld,von, 9); 
    				graphik.highliteColor(Feld,bis, 9); 
                	return -1;
                }
				if(MainCalneTo.anhaltenOderBeenden(graphik)) break;
			}while (true);
			return -1;
		}

		
	static int fibonacciSuchen(Graphik graphik, DataSet[] Feld, int key) {	
		graphik.setTitle("Fibonacci Suchen");
		graphik.clearAll();
		graphik.zeichneFeldSuchen(Feld);
		graphik.reinitSuchen(Feld, -1);
		graphik.loescheText("Fibonacci Suchen: Suche nach " + key);
		int anzahl = 0;
		// von lies just below the range still searched, so the search starts at -1 to include index 0.
		int von = -1;
		int bis = Feld.length - 1;
		
		// initialisiere Fibonacci Zahlen
		int mitte = 0;		
		int fib1 = 1;
		int fib2 = 1;
		
		// berechne kleinste Fibonacci Zahl groesser bis
		while(fib1 <= bis){ // vergleiche bis mit fib1	
			// The loop runs while fib1 <= bis, so it stops at the smallest Fibonacci number above
			// bis; for bis = 8 that is fib1 = 13, fib2 = 8.
			fib1 = fib2 + fib1;
			fib2 = fib1 - fib2;
		}

		// If fib2 lies past the array, the comparison is skipped and the back part is used.
		if(fib2 < Feld.length && key < Feld[fib2].key){
			bis = fib2;
		}else{
			von = bis - fib2;
		}
			

		do{
			// Fibonacci Zerlegung, Schritte 2b und 3
			fib2 = fib1 - fib2;
			fib1 = fib1 - fib2;
						
	     	mitte = von + fib1;
			
	     	anzahl++;
			graphik.reinitSuchen(Feld, von, bis, 12); 
			graphik.loescheText("Fibonacci Suchen: " + anzahl +". Durchlauf; (" + von + "," + mitte+ ","+bis+")" + " mit Schluessel " + key);
			graphik.highlite(Feld, von, mitte, bis, 1000L);
			
	        // This test comes after the drawing, so the last probe is shown before the not-found
	        // message.
	        if(mitte >= Feld.length || fib1 <= 0){
				graphik.loescheText("Fibonacci Suchen: " + anzahl +". Durchlauf; Schluessel " + key + " nicht gefunden!");
				graphik.highliteColor(Feld,von, 9); 
				graphik.highliteColor(Feld,bis, 9); 
	        	return -1;
			}else if(key < Feld[mitte].key){
	        	bis = mitte;
			}else if(key > Feld[mitte].key){
	      		von = mitte;			
		   		fib2 = fib1 - fib2;
		   		fib1 = fib1 - fib2;
			}else{ // key == Feld[mitte]
				graphik.loescheText("Fibonacci Suchen: " + anzahl +". Durchlauf; Schluessel " + key + " an Platz " + mitte + " gefunden.");
				graphik.highliteColor(Feld,mitte, 4); 
		    	return mitte;
			}
            if(von > bis) {
            	graphik.loescheText("Fibonacci Suchen: " + anzahl +". Durchlauf; Schluessel " + key + " nicht gefunden!");
				graphik.highliteColor(Feld,von, 9); 
				graphik.highliteColor(Feld,bis, 9); 
            	return -1;
            }
			// A stop request returns -1 without a result message.
			if(MainCalneTo.anhaltenOderBeenden(graphik)) return -1;
		}while (true);
	}	

    static int fibonacciAnfangsSuchen(Graphik graphik, DataSet[] Feld, int key) {	
		graphik.setTitle("Fibonacci Anfangssuchen");
		graphik.clearAll();
		graphik.zeichneFeldSuchen(Feld);
		graphik.reinitSuchen(Feld, -1);
		graphik.loescheText("Fibonacci Anfangssuchen: Suche nach " + key);
		int anzahl = 0;
		int von = 0;
		int bis = Feld.length - 1;
		
		// initialisiere Fibonacci Zahlen
		int mitte = 0;		
		int fib1 = 0;
		int fib2 = 1;		
		
		// berechne kleinste Fibonacci Zahl groesser bis
		while(fib1 <= bis){ // vergleiche bis mit fib1	
			fib1 = fib2 + fib1;
			fib2 = fib1 - fib2;
			// anzahl also counts the growth steps, so the narrowing passes are numbered after
			// them.
			anzahl++;
			
			// Once fib1 passes bis + 1, the growth stops and the back part from bis - fib2 is
			// searched, as in fibonacciSuchen.
			if(fib1 > bis + 1){
				von = bis - fib2;
				break;
			}
			
			// Probes Feld[fib1 - 1], so the first probe is index 0 and von (one below the range)
			// starts at -1.
			if (key > Feld[fib1 - 1].key){
				graphik.loescheText("Fibonacci Anfangssuchen: " + anzahl +". Durchlauf; Vergleiche mit Feld " + (fib1 - 1) + " mit Schluessel " + key);
				graphik.reinitSuchen(Feld,fib2 - 1, fib1 - 1, 12); 
				graphik.highlite(Feld,fib2 - 1, fib1 - 1, 1000L);
			}else{
				bis = fib1 - 1;
				von = fib2 - 1;
				fib2 = fib1 - fib2;
				fib1 = fib1 - fib2;
				break;
			}
		}
					         		
		do{
			// Fibonacci Zerlegung, Schritte 2b und 3
			fib2 = fib1 - fib2;
			fib1 = fib1 - fib2;
						
	     	// The narrowing matches the plain fibonacciAnfangsSuchen; each probe is drawn with
	     	// von, mitte and bis in the text.
	     	mitte = von + fib1;
			 	
	     	anzahl++;
			graphik.reinitSuchen(Feld, von, bis, 12); 
			graphik.loescheText("Fibonacci Anfangssuchen: " + anzahl +". Durchlauf; (" + von + "," + mitte+ ","+bis+")" + " mit Schluessel " + key);
			graphik.highlite(Feld, von, mitte, bis, 1000L);
			
	        if(mitte >= Feld.length || fib1 <= 0){
				graphik.loescheText("Fibonacci Anfangssuchen: " + anzahl +". Durchlauf; Schluessel " + key + " nicht gefunden!");
				graphik.highliteColor(Feld,von, 9); 
				graphik.highliteColor(Feld,bis, 9); 
	        	return -1;
			}else if(key < Feld[mitte].key){
	        	bis = mitte;
			}else if(key > Feld[mitte].key){
	      		von = mitte;			
		   		fib2 = fib1 - fib2;
		   		fib1 = fib1 - fib2;
			}else{ // key == Feld[mitte]
				graphik.loescheText("Fibonacci Anfangssuchen: " + anzahl +". Durchlauf; Schluessel " + key + " an Platz " + mitte + " gefunden.");
				graphik.highliteColor(Feld,mitte, 4); 
		    	return mitte;
			}
            if(von > bis) {
            	graphik.loescheText("Fibonacci Anfangssuchen: " + anzahl +". Durchlauf; Schluessel " + key + " nicht gefunden!");
				graphik.highliteColor(Feld,von, 9); 
				graphik.highliteColor(Feld,bis, 9); 
            	return -1;
            }
			if(MainCalneTo.anhaltenOderBeenden(graphik)) return -1;
		}while (true);
	}	

	/**
	 * Animated proportional search; unlike the plain form, every probe, the first included, steps
	 * past mitte.
	 */
	static int proportionalesSuchen(Graphik graphik, DataSet[] Feld, int key) {
		graphik.setTitle("Proportionales Suchen");
		graphik.clearAll();
		graphik.zeichneFeldSuchen(Feld);
		graphik.reinitSuchen(Feld, -1);
		graphik.loescheText("Proportionales Suchen: Suche nach " + key);
		int anzahl = 0;
		
		int von = 0;
		int bis = Feld.length - 1;
		
		int index, mitte;
		do{
			// The anzahl value counts interpolations, shown as "Berechnung" in the step text.
			index = (int)(((float)(bis - von)/(Feld[bis].key - Feld[von].key)) * (key - Feld[von].key));
			anzahl++;
			
			// The same clamp as in the plain form keeps the probe inside [von, bis] when key lies
			// outside the end keys.
			mitte = Math.min(Math.max(von, von + index),bis);
			
			graphik.reinitSuchen(Feld, von, bis, 12); 
			graphik.loescheText("Proportionales Suchen: " + anzahl +". Berechnung, Vergleiche Platz " + mitte + " mit Schluessel " + key + " (" + von + "," + mitte + ","+bis+")");
			graphik.highlite(Feld, von, mitte, bis, 1000L);
			
			if(key < Feld[mitte].key){
				bis = mitte - 1;
			}else if(key > Feld[mitte].key){
				von = mitte + 1;
			}else{ // key == Feld[mitte]
				graphik.loescheText("Proportionales Suchen: " + anzahl +" Berechnungen, Schluessel " + key + " an Platz " + mitte + " gefunden. (" + von + "," + mitte + "," + bis + ")");
				graphik.highliteColor(Feld,mitte, 4); 
			    return mitte;
			}
           if(von > bis) {
               	graphik.loescheText("Proportionales Suchen: " + anzahl +" Berechnungen, Schluessel " + key + " nicht gefunden!" + " (" + von + "," + mitte + "," + bis + ")");
				graphik.highliteColor(Feld,von, 9); 
				graphik.highliteColor(Feld,bis, 9); 
              	return -1;
           }
	       if(MainCalneTo.anhaltenOderBeenden(graphik)) return -1;
		}while (true);
	}

}

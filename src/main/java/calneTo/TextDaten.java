package calneTo;

/**
 * Textdaten auf denen Suchen durch bestimmte Algorithmen
 * visualisiert werdem
 */
class TextDaten {

        String text;
        int anzahlVergleiche = 0;
        /**
         * Only characters from 32 up to 'z' are kept, so the range check and any per-character
         * table of width (größtes - kleinstes + 1) stay in bounds.
         */
        final char kleinstesZeichen = 32;
        final char groesstesZeichen = 'z';

	/**
	 * Konvertiere Text in Zeichenfeld
	 */
	public TextDaten(String text) {
            // Nicht unterst¸tzte Zeichen aus Text entfernen
            StringBuffer txt = new StringBuffer(text);
            // Deleting at i moves the next character onto i, so i is stepped back to test it too;
            // without that, two adjacent unsupported characters would leave the second one in.
            for (int i = 0; i < txt.length(); i++) {
                if (txt.charAt(i) < kleinstesZeichen || txt.charAt(i) > groesstesZeichen) {
                    txt.deleteCharAt(i);
                    // nachrueckendes Zeichen ebenfalls pruefen
                    i--;
                }
            }
            this.text = txt.toString();
    }


    /**
     * einfache Textsuche mit Bildschirmanimation
     */
    public int suche(Graphik graphik, String suchtext) {
        this.anzahlVergleiche = 0;
        int gefunden = -1;
        // If the search text is longer than the text, bis is negative and the loop never runs, so
        // -1 is returned.
        int bis = text.length()-suchtext.length();

        // Springe ¸ber alle Textpositionen
        for (int von=0; von<=bis; von++) {
            // The position is assumed to match until some character differs; an empty search text
            // therefore matches at position 0.
            gefunden = von;
            // Zeige Text von-Position und bis-Position
            graphik.reinitTextFeld(this, suchtext, von, -1);
            graphik.warte(300);
            // Vergleiche von der Startposition an alle Zeichen
            for (int i=0; i<suchtext.length(); i++) {
                // The count shown is the one before this comparison is added.
                graphik.loescheText("Textsuche: Vergleiche "+von+ " mit Zeichen "+i
                        +" in Suchtext, "+anzahlVergleiche+" Vergleiche");
                graphik.reinitTextFeld(this, suchtext, von, i);
                graphik.warte(300);
                anzahlVergleiche++;
                // i+von is at most bis+length-1, which is text.length()-1, so the index stays in
                // range.
                if (suchtext.charAt(i) != text.charAt(i+von)) {
                    gefunden = -1;
                    break;
                }
            }
            // Wenn Text gefunden: Position zurueckgeben
            if (gefunden >= 0)
                return gefunden;
            // Wenn Abbruch gedr¸ckt: abbrechen
            if (MainCalneTo.anhaltenOderBeenden(graphik))
                return gefunden;
        }
        // String wurde nicht gefunden
        return gefunden;
    }


    /**
     * Textsuche mit Bildschirmanimation (kurz)
     */
    public int suche3(Graphik graphik, String suchtext) {
        // This is the same search as suche, without the status line for each comparison.
        this.anzahlVergleiche = 0;
        int gefunden = -1;
        int bis = text.length()-suchtext.length();
 
        // Springe ¸ber alle Textpositionen
        for (int von=0; von<=bis; von++) {
            gefunden = von;
            // Zeige Text von-Position und bis-Position
            graphik.reinitTextFeld(this, suchtext, von, -1);
            graphik.warte(300);
            // Vergleiche von der Startposition an alle Zeichen
            for (int i=0; i<suchtext.length(); i++) {
                graphik.reinitTextFeld(this, suchtext, von, i);
                graphik.warte(300);
                anzahlVergleiche++;
                if (suchtext.charAt(i) != text.charAt(i+von)) {
                    gefunden = -1;
                    break;
                }
            }
            // Wenn Text gefunden: Position zurueckgeben
            if (gefunden >= 0)
                return gefunden;
            // Wenn Abbruch gedr¸ckt: abbrechen
            if (MainCalneTo.anhaltenOderBeenden(graphik))
                return gefunden;
        }
        // String wurde nicht gefunden
        return gefunden;
    }


    /**
     * schnellere Textsuche
     */
    public int suche2(Graphik graphik, String suchtext) {
        anzahlVergleiche = 0;
        int i = 0;	// Zeiger auf Vorkommen
        int j = 0;	// Zeiger auf Suchwort

        // Vergleichen bis Vorkommen entdeckt wurde
        // oder mehr Vergleiche als Suchwortlaengen noetig

        int texteLaenge = text.length();
        int suchLaenge = suchtext.length();

        // i is the position in the text and j the position in the search text; distance equals j,
        // so i-distance is the start of the current try.
        for(int distance=0; i<texteLaenge && j<suchLaenge; /* Inkrement in Schleife: */) {

            graphik.loescheText("Textsuche: Vergleiche "+i+ " mit Zeichen "+j
                        +" in Suchtext, "+anzahlVergleiche+" Vergleiche");
            graphik.reinitTextFeld(this, suchtext, i-distance, j);
            graphik.warte(300);
            anzahlVergleiche++;
            // On a match both pointers advance; on a mismatch i goes back to one past the start of
            // this try, so every start position is still tested.
            if(text.charAt(i)==suchtext.charAt(j)) {
                i++;
                j++;
                distance++;
            }
            else {
                // Gleiche wenig moegliche i-Werte (Zeigerposition) 
                // ; man hat j-Zeichen verglichen, dabei darf man j-1 Zeichen zurueckgehen
		i = i-(j-1); 
                // Example: a mismatch at i=7 with j=3 gives i=7-2=5, one after the start at 4.
                j=0;
                distance=0;
            }
            // Wenn nicht genung Vorkommen fuer einen Match: anhalten!
            if ((i-j+suchLaenge) > texteLaenge)
                return -1;
            // Wenn Abbruch gedr¸ckt: abbrechen
            if (MainCalneTo.anhaltenOderBeenden(graphik))
                 break;
        }
        // Erfolgreiche oder nicht erfolgreiche Suche zurueckgeben
        if (j>=suchLaenge)
            return (i-suchLaenge); // in 'Hallo Welt', suche 'We' => 6
        else
            return -1;
    }



    /**
     * Suchen mit Knuth-Morris-Pratt Algorithmus
     */
    public int sucheKMP(Graphik graphik, String suchtext) {
        // The KMP table is built from the search text alone; its values are fallback indices
        // (as in sucheKMP2) and are turned into shift distances.
        KMP kmp = new KMP(suchtext);
        anzahlVergleiche = 0;
        int gefunden = -1;
        int bis = text.length()-suchtext.length();

        // Springe ¸ber alle Textpositionen
        for (int von=0; von<=bis; von++) {
            gefunden = von;
            for (int i=0; i<suchtext.length(); i++) {
                graphik.loescheText("Knuth-Morris-Pratt: Vergleiche "+von
                        +" mit "+i+", "+anzahlVergleiche+" Vergleiche");
                graphik.reinitTextFeld(this, suchtext, von, i);
                graphik.warte(300);
                anzahlVergleiche++;
                if (suchtext.charAt(i) != text.charAt(i+von)) {
                    gefunden = -1;
                    // A shift is taken only after at least one matching character; a mismatch at
                    // i=0 simply moves on by one.
                    if (i>0) {
                        // Zeige Verschiebung an
                        int s = i + 1 - kmp.schiebe[i];
                        // The loop's von++ adds the last 1, so the start moves by s in all.
                        von += (s-1);
                        graphik.loescheText("Knuth-Morris-Pratt: Verschiebe um "+s
                                +", "+anzahlVergleiche+" Vergleiche");
                        graphik.warte(2000);
                    }
                    break;
                }
            }
            // Wenn Text gefunden: Position zurueckgeben
            if (gefunden >= 0)
                return gefunden;
            // Wenn Abbruch gedr¸ckt: abbrechen
            if (MainCalneTo.anhaltenOderBeenden(graphik))
                return gefunden;
        }
        // String wurde nicht gefunden
        return gefunden;
    }


    /**
     * Suchen mit Knuth-Morris-Pratt Algorithmus (zweite Version)
     */
    public int sucheKMP2(Graphik graphik, String suchtext) {
        KMP kmp = new KMP(suchtext);
        anzahlVergleiche = 0;
        // i and j count from 1, so the characters compared are at i-1 and j-1, and j==0 means
        // "start over with the next text character".
        int i = 1; int j = 1;
        int bis = text.length();

        while ((i<=bis) && (j<=suchtext.length())) {
            // No comparison is made or counted for j==0; the step only advances both pointers.
            if (j > 0) {
                graphik.loescheText("Knuth-Morris-Pratt: Vergleiche "+(i-1)+" mit Zeichen "+(j-1)
                        +" in Suchtext, "+anzahlVergleiche+" Vergleiche");
                graphik.reinitTextFeld(this, suchtext, i-j, j-1);
                graphik.warte(300);
                anzahlVergleiche++;
            }
            if ((j==0) || (text.charAt(i-1)==suchtext.charAt(j-1))) {
                i++; j++;
            }
            else {
                // On a mismatch only j falls back through the table; i never moves backwards.
                j = kmp.schiebe[j-1];
            }
            if (MainCalneTo.anhaltenOderBeenden(graphik))
                break;
        }
        // String wurde gefunden
        if (j>suchtext.length())
            return (i-1-suchtext.length());
        // String wurde nicht gefunden
        return -1;
    }

    
    /**
     * Boyer-Moore Suche
     */
    public int sucheBM(Graphik graphik, String suchtext) {
        anzahlVergleiche = 0;
        // The table is built for the same character range that the constructor filters to, so
        // text.charAt(...)-kleinstesZeichen is a valid column.
        BM bm = new BM(suchtext, kleinstesZeichen, groesstesZeichen);
        int gefunden = -1;
        int bis = text.length()-suchtext.length();

        // Springe ¸ber alle Textpositionen
        for (int von=0; von<=bis; von++) {
            gefunden = von;
            // Zeige Text von-Position und bis-Position
            graphik.reinitTextFeld(this, suchtext, von, -1);
            graphik.warte(300);
            // Vergleiche von der Startposition an alle Zeichen
            int i=suchtext.length()-1;
            // Characters are compared from the end of the search text towards its start.
            for ( ; i>=0; i--) {
                graphik.reinitTextFeld(this, suchtext, von, i);
                anzahlVergleiche++;
                // Verschiebewerte aus Verschiebetabelle
                int s = bm.schiebe[suchtext.length()-1-i][text.charAt(i+von)-kleinstesZeichen];
                graphik.loescheText("Boyer-Moore: Zeichen = "+text.charAt(i+von)
                        +", verschiebe um "+s+" Zeichen, "+anzahlVergleiche+" Vergleiche!");
                graphik.warte(1000);
                if (s > 0) {
                    // von += s-1 plus the loop's von++ moves the start by s.
                    von += (s-1);
                    gefunden = -1;
                    break;
                }
            }
            // Wenn Text gefunden: Position zurueckgeben
            if (i<0)
                return gefunden;
            // Wenn Abbruch gedr¸ckt: abbrechen
            if (MainCalneTo.anhaltenOderBeenden(graphik))
                return gefunden;
        }
        // String wurde nicht gefunden
        return gefunden;
    }


    /**
     * Einfacher Boyer-Moore ohne Verschiebetabelle
     */
    public int sucheBM2(Graphik graphik, String suchtext) {
        anzahlVergleiche = 0;
        int gefunden = -1;
        int bis = text.length()-suchtext.length();

        // Springe ¸ber alle Textpositionen
        for (int von=0; von<=bis; von++) {
            gefunden = von;
            // Zeige Text von-Position und bis-Position
            graphik.reinitTextFeld(this, suchtext, von, -1);
            graphik.warte(300);
            // Vergleiche von der Startposition an alle Zeichen
            int i=suchtext.length()-1;
            for ( ; i>=0; i--) {
                graphik.reinitTextFeld(this, suchtext, von, i);
                anzahlVergleiche++;
                // Verschiebewert aus Zeichenvergleich
                int s = ZeichenInText(text.charAt(i+von), suchtext, i);
                graphik.loescheText("Boyer-Moore: Zeichen = "+text.charAt(i+von)
                        +", verschiebe um "+s+" Zeichen, "+anzahlVergleiche+" Vergleiche!");
                graphik.warte(1000);
                if (s > 0) {
                    von += (s-1);
                    gefunden = -1;
                    break;
                }
            }
            // Wenn Text gefunden: Position zurueckgeben
            if (i<0)
                return gefunden;
            // Wenn Abbruch gedr¸ckt: abbrechen
            if (MainCalneTo.anhaltenOderBeenden(graphik))
                return gefunden;
        }
        // String wurde nicht gefunden
        return gefunden;
    }

    /**
     * Verschiebewert fuer Zeichen c an Position "at" des Suchtextes s
     */
    int ZeichenInText(char c, String s, int at) {
        // Zeichen passt an Position at
        // => nicht verschieben
        if (s.charAt(at) == c)
            return 0;
        // Zeichen gefunden, irgendwo im String:
        // => weiter springen um 1
        boolean inText = false;
        // Returns 1 at the first occurrence of c anywhere in s, including positions to the right
        // of at.
        for (int i=0; i<s.length(); i++) {
            inText |= s.charAt(i) == c;
            if (inText)
                return 1;
        }
        // Zeichen nicht gefunden
        // => springen um at + 1
        return at+1;
    }

}

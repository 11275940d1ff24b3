/*
 * Runs one animated text search chosen by a numeric code and shows its result in the graphics
 * window. The text to search comes from one input area, is cut to len characters and is wrapped in
 * TextDaten, which drops characters outside the range 32 to 'z'. The pattern comes from a second
 * area. Each branch calls one TextDaten search, then reports the position or a miss together with
 * the comparison count that the search leaves in anzahlVergleiche.
 */
package calneTo;

public class Textsuche {

    /**
     * Holds the TextDaten of the latest call; each call replaces it.
     */
    static TextDaten textDaten;

    /**
     * Such-funktionen fuer Textsuche
     */
    public static void sucheText(Graphik graphik, String Suchtext, int funktion, int len, int par2) {
        graphik.setVisible(true);
        String ntext = "Hallo Welt!";
        int l=0;
        try {
             // If reading the area fails, ntext keeps "Hallo Welt!"; when the failure comes before
             // l is set, the message below reports length 0.
             l = MainCalneTo.controlle.jTextAreaSuchenParaEin.getText().length();
            ntext = MainCalneTo.controlle.jTextAreaSuchenParaEin.getText(0, Math.min(l, len));
        } catch (Exception ex) {
            // Text wurde nicht veraendert
        }
        textDaten = new TextDaten(ntext);
        graphik.setTitle("Text Suchen");

        // Zeige Text
        graphik.loescheText("Text Suche: Text der L\u2030nge "+Math.min(l, len)+" geschrieben");
        graphik.doReplay.setRepaint();

        String text1 = "Search me!";
        try {
             // If this read fails, the pattern stays "Search me!".
             text1 = MainCalneTo.controlle.jTextAreaSuchenTextAus.getText();
        } catch (Exception ex) {
            // Text wurde nicht veraendert
        }

            // Codes 103, 3, 203 and 303 select the second KMP version, suche2, Boyer-Moore with a
            // table and the simple Boyer-Moore; any other code runs no search.
            switch (funktion) {
            case 103 :
                // A negative result means not found, or that the run was stopped early from the
                // window.
                int i = textDaten.sucheKMP2(graphik, text1);
                if (i >= 0) {
                    graphik.loescheText("Knuth-Morris-Pratt: " +
                            "Text '"+text1+"' an Stelle "+i+" gefunden, "+textDaten.anzahlVergleiche+" Vergleiche.");
                } else {
                    graphik.loescheText("Knuth-Morris-Pratt: " +
                            "Text '"+text1+"' nicht gefunden, "+textDaten.anzahlVergleiche+" Vergleiche.");
                }
                graphik.doReplay.setRepaint();
                break;
            case 3 :
                i = textDaten.suche2(graphik, text1);
                if (i >= 0) {
                    graphik.loescheText("Textsuche: " +
                            "Text '"+text1+"' gefunden an Stelle "+i+", "+textDaten.anzahlVergleiche+" Vergleiche.");
                } else {
                    graphik.loescheText("Textsuche: " +
                            "Text '"+text1+"' nicht gefunden, "+textDaten.anzahlVergleiche+" Vergleiche.");
                }
                graphik.doReplay.setRepaint();
                break;
            case 203 :
                i = textDaten.sucheBM(graphik, text1);
                if (i >= 0) {
                    graphik.loescheText("Boyer-Moore: " +
                            "Text '"+text1+"' an Stelle "+i+" gefunden, "+textDaten.anzahlVergleiche+" Vergleiche.");
                } else {
                    graphik.loescheText("Boyer-Moore: " +
                            "Text '"+text1+"' nicht gefunden, "+textDaten.anzahlVergleiche+" Vergleiche.");
                }
                graphik.doReplay.setRepaint();
                break;
            case 303 :
                i = textDaten.sucheBM2(graphik, text1);
                if (i >= 0) {
                    graphik.loescheText("Boyer-Moore (einfach): Text '"+text1+"' an Stelle "+i+
                            " gefunden, "+textDaten.anzahlVergleiche+" Vergleiche.");
                } else {
                    graphik.loescheText("Boyer-Moore (einfach): Text '"+text1+"' nicht gefunden, "+
                            textDaten.anzahlVergleiche+" Vergleiche.");
                }
                graphik.doReplay.setRepaint();
                break;
            }

    }

}

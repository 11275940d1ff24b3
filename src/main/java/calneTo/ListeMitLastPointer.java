/*
 * Animates inserting a node with a given key into the singly linked list kept in the header and
 * last fields, either at the front or at the back. Each method clears the panel, shows its code
 * lines and three reference boxes, then makes the real pointer changes one at a time, highlighting
 * the matching code line and updating a box after each. The list is then redrawn from the changed
 * fields, and the change stays in the fields after the method returns.
 */
package calneTo;

class ListeMitLastPointer extends GraphischeAlgorithmen {

//----------------------------------------------------------------------------
	
    public static void einfuegenVorne(Graphik graphik, int key) {
        HashDatensatz2 data = new HashDatensatz2(key);
        int index; // Aktuelle Zeilenummer im Algorithmus
        graphik.clearAll();

        // Algorithmus-Anzeige vorbereiten
        init(graphik, algoZeilenVorne, varNamenVorne, 100, 0);
        ObjektListe(header);
        einzelnesObjekt(data, 400, 200); // Einzufügendes Datenobjekt

        // The boxes sit at datas positions 0 to 2 in the order of varNamenVorne, so the slot
        // numbers passed to neuerWert (0 header, 1 last, 2 data) refer to these boxes.
        ReferenzGraphik refHeader = init(datas[0].x, datas[0].y,
                         header);
        ReferenzGraphik refLast = init(datas[1].x, datas[1].y,
                         last);
        ReferenzGraphik refData = init(datas[2].x, datas[2].y,
                         data);

        index = 1; // Anfangs-Zeile

        // Algorithmus-Simulation
        highlightStatementAt(index++);

        // Only an empty list gets last moved onto the new node; a front insertion into a non-empty
        // list leaves the tail unchanged.
        if(header == null) {
            neuerWert(index, 1, refLast, last);
             last = data;
             refLast = init(datas[1].x, datas[1].y, last);
        }
        index++;
        highlightStatementAt(index);

        // The new node must be linked to the old header before header is replaced; in the other
        // order the rest of the list would be lost.
        data.referenz = header;
        neuerWert(index++, 2, refData, data);

        highlightStatementAt(index);
        header = data;
        neuerWert(index++, 0, refHeader, header);

        graphik.warte(1000L);

        MorpheInit();
        MorpheObjektListe(data);

        // Anzeige anpassen
        graphik.clearAll();
        init(100, 0);
        ObjektListe(header);
        refHeader = init(datas[0].x, datas[0].y, header);
        refLast = init(datas[1].x, datas[1].y, last);
        refData = init(datas[2].x, datas[2].y, data);

        highlightStatementAt(0);
    }

    /**
     * Entry 0 is a heading, and the simulation highlights entries 1 to 4 in order as the matching
     * steps run.
     */
    static String[] algoZeilenVorne = { "// Insert into list as first",
		"if(header == null)", "   last = data;", "data.next = header;",
		"header = data;"  };

    static String[] varNamenVorne = { "header", "last", "data" };

//----------------------------------------------------------------------------
	
    public static void einfuegenHinten(Graphik graphik, int key) {
        // The displayed text is identical to einfuegenVorne, but the node goes in at the back.
        HashDatensatz2 data = new HashDatensatz2(key);
        int index; // Aktuelle Zeilenummer im Algorithmus
        graphik.clearAll();

        // Algorithmus-Anzeige vorbereiten
        init(graphik, algoZeilenHinten, varNamenHinten, 100, 0);
        ObjektListe(header);
        einzelnesObjekt(data, 400, 200); // Einzufügendes Datenobjekt

        ReferenzGraphik refHeader = init(datas[0].x, datas[0].y,
                         header);
        ReferenzGraphik refLast = init(datas[1].x, datas[1].y,
                         last);
        ReferenzGraphik refData = init(datas[2].x, datas[2].y,
                         data);

        index = 1; // Anfangs-Zeile

        // Algorithmus-Simulation
        
        // Zeile 2:
        highlightStatementAt(index++);
        // Zeile 3:
        if(header == null) {
        	neuerWert(index, 1, refLast, last);
            last = data;
            refLast = init(datas[1].x, datas[1].y, last);
        	highlightStatementAt(index);
        }
        index++;
        // Zeile 4:
        highlightStatementAt(index);
        if(header == null) {
            header = data;
            neuerWert(index, 0, refHeader, header);
        } else {
            // The other list operations do not keep last, so the tail is found from header.
            for(last = header; last.referenz != null; last = (HashDatensatz2)last.referenz);
            // The for loop above walks the last field itself from header to the node whose
            // referenz is null, and data is hung after that node; e.g. with list 3→5 the walk
            // stops at 5 and 5.referenz becomes data.
            last.referenz = data;
            neuerWert(index, 1, refLast, last);
        }
        index++;
        // Zeile 5:
        highlightStatementAt(index);
        // Whichever branch ran, the new node is now the tail, so last moves onto it and its box is
        // rebuilt.
        last = data;
        refLast = init(datas[1].x, datas[1].y, last);
        neuerWert(index++, 1, refLast, last);

        graphik.warte(1000L);

        MorpheInit();
        MorpheObjektListe(data);

        // Anzeige anpassen
        graphik.clearAll();
        init(100, 0);
        ObjektListe(header);
        refHeader = init(datas[0].x, datas[0].y, header);
        refLast = init(datas[1].x, datas[1].y, last);
        refData = init(datas[2].x, datas[2].y, data);

        highlightStatementAt(0);
    }

    static String[] algoZeilenHinten = { "// Insert into list as first",
		"if(header == null)", "   last = data;", "data.next = header;",
		"header = data;"  };

    static String[] varNamenHinten = { "header", "last", "data" };

//----------------------------------------------------------------------------
}

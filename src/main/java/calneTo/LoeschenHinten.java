package calneTo;

class LoeschenHinten extends GraphischeAlgorithmen {

//----------------------------------------------------------------------------
	
    public static void algorithmus(Graphik graphik, int key) {
    	// Letztes Objekt der Liste
       HashDatensatz2 data = null;
       // Objekt vor letztem Objekt der Liste
       HashDatensatz2 run = null;
       
       int index; // Aktuelle Zeilenummer im Algorithmus
       graphik.clearAll();

       // Algorithmus-Anzeige vorbereiten
       init(graphik, algoZeilen, varNamen, 100, 0);
       ObjektListe(header);
       
       ReferenzGraphik refHeader = init(datas[0].x, datas[0].y,
                        header);
       ReferenzGraphik refData = init(datas[1].x, datas[1].y,
                        data);
       ReferenzGraphik refRun = init(datas[2].x, datas[2].y,
                        run);

       index = 1; // Anfangs-Zeile

       // Algorithmus-Simulation
       
       // Zeile 1:
       highlightStatementAt(index);
       data = header;
       neuerWert(index++, 1, refData, data);
       
       // Zeile 2:
       highlightStatementAt(index);
       // An empty list skips all steps; data stays null, so no removed object is drawn afterwards.
       if(header != null ) {
            // Zeile 3:
            neuerWert(index++, 1, refData, data);
            // Zeile 4:
            highlightStatementAt(index);
            // With a single node, only header is cleared and data keeps pointing at the removed
            // node for display.
            if(data.referenz == null) { // Zeile 4: Nur ein Objekt in der Liste
                     // Zeile 5:
                     neuerWert(index++, 1, refData, data);
                     // Zeile 6:
                     highlightStatementAt(index);
                     header = null;
                     neuerWert(index++, 0, refHeader, header);
                     // Zeile 7:
                     highlightStatementAt(index);
            } else { // Mindestens zwei Objekte in der Liste
                // Durchlauf der Liste // Zeile 8--10 wiederholt
                index+=4;
                // Zeile 8:
                int indexZeile8 = index;
                highlightStatementAt(index++);
                // Zeile 8: Durchlauf der Liste
                while(data.referenz != null) {
                    // Zeile 9:
                    highlightStatementAt(index);
                    // run trails data by one node, so at loop end run is the second to last node.
                    run = data;
                    neuerWert(index++, 2, refRun, run);
                    // Zeile 10:
                    highlightStatementAt(index);
                    data = (HashDatensatz2)data.referenz;
                    neuerWert(index++, 1, refData, data);
                    highlightStatementAt(index);
                    // Rewinds to the while line so each iteration highlights lines 8 to 10 again.
                    index = indexZeile8;
                    // Zeile 8: Nächste Iteration der Schleife vorbereiten
                    highlightStatementAt(index++);
                	// A user stop leaves the loop early; the rest of the list is walked without
                	// animation so data is the last node when the unlinking below runs.
                	if (MainCalneTo.anhaltenOderBeenden(graphik)) {
                	    while(data.referenz != null) {
                	        run = data;
                	        data = (HashDatensatz2)data.referenz;
                	    }
                	    break;
                	}
                }
                // Zeile 8: hinterster Durchlauf, letztes Objekt der Liste gefunden
                index = indexZeile8+4;
                // Zeile 12:
                highlightStatementAt(index);
                data.referenz = null;
                neuerWert(index++, 1, refData, data);
                // Zeile 13:
                highlightStatementAt(index);
                // Cutting run's link removes the last node from the list; clearing data.referenz
                // alone would not.
                run.referenz = null;
                neuerWert(index++, 2, refRun, run);
            }
       }
       MorpheInit();
       MorpheObjekt(data);
       MorpheObjektListe(header);

       // Anzeige anpassen
       graphik.clearAll();
       init(100, 0);
       ObjektListe(header);
       if(data != null)
    	   einzelnesObjekt(data, 800, 150); // Gelöschtes Datenobjekt
       refHeader = init(datas[0].x, datas[0].y, header);
       refData = init(datas[1].x, datas[1].y, data);
       refRun = init(datas[2].x, datas[2].y, run);
       graphik.doReplay.setRepaint();
       
       highlightStatementAt(0);
    }

    static String[] algoZeilen = { "// Clear last in list, set to null", "data = header;",
		"if(header==null) return;", "if(data.next==null) {", "  header = null;",
		"  return;", "}", "while(data.next!=null) {", "  run = data;",
		"  data = data.next;", "} // while", "data.next = null;", "run.next = null;"};

    static String[] varNamen = { "header", "data", "run" };

//----------------------------------------------------------------------------
}

/*
 * Animates removing the first node with a given key, walking with data as the current node and run
 * as its predecessor, which matches the displayed names. The removed node's next link is also
 * cleared, so it no longer points into the list. The panel is then rebuilt with the removed node
 * drawn apart from the changed list.
 */
package calneTo;

class LoeschenInListeNull extends GraphischeAlgorithmen {

//----------------------------------------------------------------------------
	
    public static void algorithmus(Graphik graphik, int key) {
    	// Zeile 4 anpassen
    	algoZeilen[3] = "  if(data.key==" + key + ") {";
    	
       // Aktuelles bzw. gefundenes Objekt der Liste
       HashDatensatz2 data = null;
       // Vorheriges Objekt der Liste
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
       // Zeile 2: Durchlauf der Liste
       
       // Zeile 2:
       int indexZeile2 = index;
       highlightStatementAt(index++);
       // Ends on a match, at the list end with data null when the key is absent (nothing is then
       // drawn as removed), or on a stop request.
       while(data != null ) {
            // Zeile 3:
            highlightStatementAt(index);
            
            if(data.key == key) { // Gesuchtes Objekt gefunden
                     index++;
                     // Zeile 4:
                     highlightStatementAt(index);
                     // With no predecessor the match is the first node, so header is moved past
                     // it.
                     if(run == null) { // Zeile 5: Header wird gelöscht
                              index++;
                              // Zeile 5:
                              highlightStatementAt(index);
                              header = (HashDatensatz2)data.referenz; 
                              neuerWert(index++, 0, refHeader, header);;
                              // Zeile 6:
                              highlightStatementAt(index);
                              // Clearing data.referenz must come after its value has been copied
                              // into header or run.referenz; in the other order the rest of the
                              // list would be cut off.
                              data.referenz = null; 
                              neuerWert(index++, 1, refData, data);
                              index += 3;
                     } else { // Zeile 8:
                              index += 4;
                              // Zeile 8:
                              highlightStatementAt(index);
                              run.referenz = data.referenz;
                              // Only the line index is passed, since no displayed variable changes
                              // here, only run's link.
                              neuerWert(index++);
                              // Zeile 9:
                              highlightStatementAt(index);
                              data.referenz = null; 
                              neuerWert(index++, 1, refData, data);
                      }
                      // Zeile 10: Verlassen der while-Schleife
                      highlightStatementAt(index);
                      break;
            }
            // Zeile 12: nächste Iteration der Schleife vorbereiten
            index += 9;
            highlightStatementAt(index);
            run = data;
            neuerWert(index++, 2, refRun, run);
            // Zeile 13:
            highlightStatementAt(index);
            data = (HashDatensatz2)data.referenz;
            neuerWert(index++, 1, refData, data);
            // Zeile 2: Nächste Iteration der while-Schleife vorbereiten
            index = indexZeile2;
            highlightStatementAt(index++);
            // Test, ob Simulation anhalten soll
        	if (MainCalneTo.anhaltenOderBeenden(graphik)) break;
       }

       MorpheInit();
       MorpheObjekt(data);
       MorpheObjektListe(header);

       // Anzeige anpassen
       graphik.clearAll();
       init(100, 0);
       ObjektListe(header);
       if(data != null)
    	   einzelnesObjekt(data, 800, 150); // Gelöschtes Objekt
       refHeader = init(datas[0].x, datas[0].y, header);
       refData = init(datas[1].x, datas[1].y, data);
       refRun = init(datas[2].x, datas[2].y, run);
       graphik.doReplay.setRepaint();
       
       highlightStatementAt(0);
    }

    /**
     * Entry 3 is overwritten with the searched key on every call; the offsets +3, +4 and +9 above
     * depend on this exact layout.
     */
    static String[] algoZeilen = { "// Clear in list, set to null", "data = header;",
		"while(data!=null) {", "  if(data.key==6) {",
		"    if(run==null) {", "      header = data.next;", "      data.next = null;",
		"    } else {", "      run.next = data.next;", "      data.next = null;",
		"    } break;", "  }", "  run = data;", "  data = data.next;",
		"} // while" };

    static String[] varNamen = { "header", "data", "run" };

//----------------------------------------------------------------------------
}

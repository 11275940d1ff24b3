/*
 * Animates removing the first node with a given key from the list in the header field, walking it
 * with a current-node pointer and a predecessor pointer. Each pointer change is shown step by step
 * with the matching code line highlighted. The found node is unlinked but keeps its own next link,
 * and the panel is then rebuilt with that node drawn apart from the list.
 */
package calneTo;

class LoeschenInListe extends GraphischeAlgorithmen {

//----------------------------------------------------------------------------
	
    public static void algorithmus(Graphik graphik, int key) {
    	// Zeile 4 anpassen
    	algoZeilen[3] = "  if(data.key==" + key + ") {";
       // Aktuelles bzw. gefundenes Objekt der Liste
       HashDatensatz2 run = null;
       // Objekt vor dem aktuellen Objekt der Liste
       HashDatensatz2 data = null;
       
       int index; // Aktuelle Zeilenummer im Algorithmus
       graphik.clearAll();

       // Algorithmus-Anzeige vorbereiten
       init(graphik, algoZeilen, varNamen, 100, 0);
       ObjektListe(header);
       
       ReferenzGraphik refHeader = init(datas[0].x, datas[0].y,
                        header);
       // refData, which the code text calls data, follows the Java variable run, and refRun
       // follows Java data; the boxes follow the displayed names, not the Java ones.
       ReferenzGraphik refData = init(datas[1].x, datas[1].y,
                        run);
       ReferenzGraphik refRun = init(datas[2].x, datas[2].y,
                        data);

       index = 1; // Anfangs-Zeile

       // Algorithmus-Simulation
       
       // Zeile 1:
       highlightStatementAt(index);
       run = header;
       neuerWert(index++, 1, refData, run);
       // Zeile 2: Durchlauf der Liste
       // Zeile 2:
       int indexZeile2 = index;
       highlightStatementAt(index++);
       // The walk ends on a match, at the end of the list with run null when the key is absent, or
       // when MainCalneTo.anhaltenOderBeenden returns true.
       while(run != null ) {
            // Zeile 3:
            highlightStatementAt(index);
            if(run.key == key) { // Gesuchtes Objekt gefunden
                     index++;
                     // Zeile 4:
                     highlightStatementAt(index);
                     // No predecessor means the match is the first node, so header skips it;
                     // otherwise the predecessor's link skips it. Example: list 4→6→9 with key 6:
                     // data is 4, and 4.referenz becomes 9.
                     if(data == null) { // Zeile 5: Header wird gelöscht
                              index++;
                              // Zeile 5:
                              highlightStatementAt(index);
                              header = (HashDatensatz2)run.referenz; 
                              neuerWert(index++, 0, refHeader, header);;
                             // Zeile 8: Verlassen der while-Schleife
                             index += 2;
                     } else { // Zeile 7:
                              index += 3;
                              // Zeile 7:
                              highlightStatementAt(index);
                              data.referenz = run.referenz; 
                              // Only the line index is passed, because none of the three displayed
                              // variables changes here; only a node's link does.
                              neuerWert(index++);;
                      }
                      // Zeile 8: Verlassen der while-Schleife
                      highlightStatementAt(index);
                      break;
            }
            // Zeile 10: nächste Iteration der Schleife vorbereiten
            index += 7;
            highlightStatementAt(index);
            data = run;
            neuerWert(index++, 2, refRun, data);
            // Zeile 11:
            highlightStatementAt(index);
            run = (HashDatensatz2)run.referenz;
            neuerWert(index++, 1, refData, run);
            // Zeile 2: Teil 2. Nächste Iteration der while-Schleife vorbereiten
            index = indexZeile2;
            highlightStatementAt(index++);
            if (MainCalneTo.anhaltenOderBeenden(graphik)) break;
       }

       MorpheInit();
       MorpheObjekt(run);
       MorpheObjektListe(header);

       // Anzeige anpassen
       graphik.clearAll();
       init(100, 0);
       ObjektListe(header);
       if(run != null)
    	   einzelnesObjekt(run, 800, 150); // Gelöschtes Datenobjekt
       refHeader = init(datas[0].x, datas[0].y, header);
       refData = init(datas[1].x, datas[1].y, run);
       refRun = init(datas[2].x, datas[2].y, data);
       graphik.doReplay.setRepaint();
       
       highlightStatementAt(0);
    }

    /**
     * Entry 3 is overwritten with the searched key on every call; the offsets +3 and +7 above
     * depend on this exact order.
     */
    static String[] algoZeilen = { "// Clear in List",
		"data = header;", "while(data!=null) {", "  if(data.key==6) {",
		"    if(run==null)", "      header = data.next;", "    else",
		"      run.next = data.next;", "    break;", "  }",
		"  run = data;", "  data = data.next;", "} // while" };

    static String[] varNamen = { "header", "data", "run" };

//----------------------------------------------------------------------------
}

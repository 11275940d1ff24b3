/*
 * Animates removing the first node with a given key by checking the header first and then looking
 * one node ahead with run on the predecessor; data receives the removed node, and its next link is
 * cleared afterwards. The changes go to the header field and to the nodes, so they remain after
 * the animation. The panel is then redrawn with the removed node drawn apart.
 */
package calneTo;

class LoeschenInListeNull2 extends GraphischeAlgorithmen {

//----------------------------------------------------------------------------
	
    public static void algorithmus(Graphik graphik, int key) {
    	// Zeile 4 anpassen
    	algoZeilen[3] = "if(run.key == " + key + ") {";
    	// Zeile 11 anpassen
    	algoZeilen[10] = "  if(run.next.key==" + key + ") {";
    	
       // Objekt vor gefunden Objekt der Liste
       HashDatensatz2 run = null;
       // Gefundenes Objekt der Liste
       HashDatensatz2 data = null;
       
       int index; // Aktuelle Zeilenummer im Algorithmus
       graphik.clearAll();

       // Algorithmus-Anzeige vorbereiten
       init(graphik, algoZeilen, varNamen, 100, 0);
       ObjektListe(header);
       
       ReferenzGraphik refHeader = init(datas[0].x, datas[0].y,
                        header);
       ReferenzGraphik refRun = init(datas[1].x, datas[1].y,
                        run);
       ReferenzGraphik refData = init(datas[2].x, datas[2].y,
                        data);

       // index is the highlighted entry of algoZeilen, where entry 0 is the heading.
       index = 1; // Anfangs-Zeile

       // Algorithmus-Simulation
       
       // Zeile 1:
       highlightStatementAt(index);
       run = header;
       neuerWert(index++, 1, refRun, run);
       // Zeile 2:
       highlightStatementAt(index++);
       // An empty list, or a key that is never found, leaves data null, so no removed node is
       // drawn.
       if(run != null ) {
            // Zeile 3:
            highlightStatementAt(index++);
            if(run.key == key) { // Gesuchtes Objekt ist der Header
            	// Zeile 4:
                highlightStatementAt(index);
                data = header;
                neuerWert(index++, 2, refData, data);
                
                // Zeile 5: Header wird gelöscht
                highlightStatementAt(index);
                // header moves past the first node before that node's link is cleared in the next
                // step; in the other order the rest of the list would be dropped.
                header = (HashDatensatz2)header.referenz; 
                neuerWert(index++, 0, refHeader, header);
                
                // Zeile 6:
                highlightStatementAt(index);
                data.referenz = null; 
                neuerWert(index++, 2, refData, data);
 
                // Zeile 7: return
                highlightStatementAt(index++);
            }
            else { // suche in der Liste
                index = 9; // Durchlauf der Liste 
                highlightStatementAt(index);
                // Zeile 9: Durchlauf der Liste // Zeile 10--16 wiederholt
                while(true) {
                	// The while condition is tested here without a highlight; a null next link
                	// means the tail was reached without a match.
                	if(run.referenz == null) break;
                    // Zeile 10:
                    index++;
                	highlightStatementAt(index);
                    if(run.referenz.key == key) { // Löschen 
                        // Zeile 11:
                        index++;
                        highlightStatementAt(index);
                        // data is taken before run's link is redirected, because afterwards
                        // run.referenz no longer leads to it.
                        data = (HashDatensatz2)run.referenz;
                        neuerWert(index++, 2, refData, data);
                        
                        // Zeile 12:
                        highlightStatementAt(index);
                        run.referenz = data.referenz; 
                        neuerWert(index++, 1, refRun, run);
                        
                        // Zeile 13:
                        highlightStatementAt(index);
                        // Example: run at 1 in 1→6→7 with key 6: data is 6, 1.referenz becomes 7,
                        // then 6.referenz becomes null, leaving 6 detached.
                        data.referenz = null; 
                        neuerWert(index++, 2, refData, data);
                        
                        // Verlassen der while-Schleife
                        highlightStatementAt(index);
                        break;
                    }
                    // Nächste Iteration der Schleife vorbereiten
                    index = 16;
                    // Zeile 16:
                    highlightStatementAt(index);
                    run = (HashDatensatz2)run.referenz;
                    neuerWert(index++, 1, refRun, run);
                    // Zeile 9: Nächste Iteration der while-Schleife vorbereiten
                    index = 9;
                    highlightStatementAt(index);
                    // Test, ob Simulation anhalten soll
                	if (MainCalneTo.anhaltenOderBeenden(graphik)) break;
                }
            }
       } // index = 17 nicht verwendet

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
       refRun = init(datas[1].x, datas[1].y, run);
       refData = init(datas[2].x, datas[2].y, data);
       graphik.doReplay.setRepaint();
       
       highlightStatementAt(0);
    }

    /**
     * Entries 3 and 10 are overwritten with the searched key on each call; the fixed indices 9 and
     * 16 used above depend on this order.
     */
    static String[] algoZeilen = { "// Clear in List: next, null",
		"run = header;",
		"if(run == null) return;",
		"if(run.key == 6) {",
		"  data = header;",
		"  header = header.next;",
		"  data.next = null;",
		"  return;",
		"}",
		"while(run.next!=null) {",
		"  if(run.next.key==6) {",
		"    data = run.next;",
		"    run.next = run.next.next;",
		"    data.next = null;",
		"    break;",
		"  }",
		"  run = run.next;",
		"} // while" };

    static String[] varNamen = { "header", "run", "data" };

//----------------------------------------------------------------------------
}

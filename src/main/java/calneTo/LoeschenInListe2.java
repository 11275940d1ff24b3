/*
 * Animates removing the first node with a given key by testing the header first and then looking
 * one node ahead, so run stays on the predecessor and data receives the removed node. The changes
 * go to the header field and to the nodes, so they remain after the method returns; the removed
 * node keeps its next link. The panel is then redrawn with that node drawn apart.
 */
package calneTo;

class LoeschenInListe2 extends GraphischeAlgorithmen {

//----------------------------------------------------------------------------
	
    public static void algorithmus(Graphik graphik, int key) {
    	// Zeile 4 anpassen
    	algoZeilen[3] = "if(header.key == " + key + ") {";
    	// Zeile 10 anpassen
    	algoZeilen[9] = "  if(run.next.key==" + key + ") {";
    	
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

       index = 1; // Anfangs-Zeile

       // Algorithmus-Simulation
       
       // Zeile 1:
       highlightStatementAt(index);
       run = header;
       neuerWert(index++, 1, refRun, run);
       // Zeile 2:
       highlightStatementAt(index++);
       // An empty list skips every step and leaves data null, so no removed node is drawn.
       if(run != null ) {
            // Zeile 3:
            highlightStatementAt(index++);
            // A match on the first node goes through header, because that node has no predecessor
            // whose link could skip it.
            if(run.key == key) { // Gesuchtes Objekt ist der Header
            	// Zeile 4:
                highlightStatementAt(index);
                data = header;
                neuerWert(index++, 2, refData, data);
 
                // Zeile 5: Header wird gelöscht
                highlightStatementAt(index);
                header = (HashDatensatz2)header.referenz; 
                neuerWert(index++, 0, refHeader, header);
                
                // Zeile 6: return
                highlightStatementAt(index++);
            }
            else { // suche in der Liste
                index = 8; // Durchlauf der Liste 
                highlightStatementAt(index);
                // Zeile 8: Durchlauf der Liste // Zeile 9--14 wiederholt
                int indexZeile8 = index;
                while(true) {
                	// The loop condition is checked here without a highlight; reaching the tail
                	// means the key is absent, and data stays null.
                	if(run.referenz == null) break;
                    // Zeile 9:
                    index++;
                	highlightStatementAt(index);
                    if(run.referenz.key == key) { // Löschen 
                        index++;
                        // Zeile 10:
                        highlightStatementAt(index);
                        // data must capture the node before run's link is redirected, because
                        // afterwards run.referenz no longer reaches it. Example: run at 4 in 4→6→9
                        // with key 6: data becomes 6 and 4.referenz becomes 9.
                        data = (HashDatensatz2)run.referenz;
                        neuerWert(index++, 2, refData, data);
                        
                        // Zeile 11:
                        highlightStatementAt(index);
                        run.referenz = data.referenz; 
                        neuerWert(index++, 1, refRun, run);
                        
                        // Verlassen der while-Schleife
                        highlightStatementAt(index);
                        break;
                    }
                    // Nächste Iteration der Schleife vorbereiten
                    index = 14;
                    // Zeile 14:
                    highlightStatementAt(index);
                    run = (HashDatensatz2)run.referenz;
                    neuerWert(index++, 1, refRun, run);
                    // Zeile 8: Nächste Iteration der while-Schleife vorbereiten
                    index = indexZeile8;
                    highlightStatementAt(index);
                    // Test, ob Simulation anhalten soll
                	if (MainCalneTo.anhaltenOderBeenden(graphik)) break;
                }
            }
       } // index = 15 nicht verwendet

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
     * Entries 3 and 9 are overwritten with the searched key on each call; the fixed indices 8 and
     * 14 used above depend on this order.
     */
    static String[] algoZeilen = { "// Clear in List",
		"run = header;",
		"if(run == null) return;",
		"if(run.key == 6) {",
		"  data = header;",
		"  header = header.next;",
		"  return;",
		"}",
		"while(run.next!=null) {",
		"  if(run.next.key==6) {",
		"    data = run.next;",
		"    run.next = run.next.next;",
		"    break;",
		"  }",
		"  run = run.next;",
		"} // while" };

    static String[] varNamen = { "header", "run", "data" };

//----------------------------------------------------------------------------
}

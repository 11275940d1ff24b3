/*
 * Animates a linear search through a linked list that starts at header, following each record's
 * referenz link until the key matches or the list ends. While the loop runs, it highlights the
 * matching line of the pseudocode listing algo1 and updates the displayed value of run.
 */
package calneTo;

class SuchenInListe extends GraphischeAlgorithmen {
	
	public static void algorithmus(Graphik graphik, int suchWert) {
		// Puts the actual search value into the displayed loop condition, so the listing matches
		// what the loop below tests.
		algo1[2]="while(run!=null && run.key!="+suchWert+") {";
		HashDatensatz2 run=null;
		graphik.clearAll();
		
		GraphischeAlgorithmen.init(graphik,algo1,var1,100,0);
		ObjektListe(header);
		ReferenzGraphik runReferenz=init(datas[1].x,datas[1].y,run);
		//  run = header;
		int index=1;
		highlightStatementAt(index);
		run=header;
		neuerWert(index++,1,runReferenz,run);
		//  while(run!=null && run.key!=suchWert) {
		int whileIndex=index;
		highlightStatementAt(index++);
		while(run!=null && run.key!=suchWert) {
			//    run = run.next;
			highlightStatementAt(index);
			run=(HashDatensatz2)run.referenz;
			neuerWert(index++,1,runReferenz,run);
			//  } // while
			index=whileIndex;
			highlightStatementAt(index++);
			if(MainCalneTo.anhaltenOderBeenden(graphik)) break;
		}
		neuerWert(4,1,runReferenz,run);
		graphik.doReplay.setRepaint();
		highlightStatementAt(0);
	}
	
	static String[] algo1={
			"// Search in List",
			"run = header;",                                         // 1
			"while(run!=null && run.key!=6) {",                   // 2
			"  run = run.next;",                                     // 3
			"} // while",                                          // 4
	};
	static String[] var1={
			"header","run"
	};
}

/*
 * Animates appending a new node at the end of the singly linked list held in the inherited header,
 * highlighting the matching line of algo1 before each step. On an empty list the node becomes the
 * header. Otherwise run walks from header along referenz to the node with no successor and links
 * the new node there. The screen is then morphed and redrawn with the final list.
 */
package calneTo;

class EinfuegenHintenListe extends GraphischeAlgorithmen {
	public static void algorithmus(Graphik graphik, int wert) {
		HashDatensatz2 data, hRun;
		data = new HashDatensatz2(wert);
		hRun = null;

		graphik.clearAll();
		init(graphik, algo1, var1, 100, 0);
		ObjektListe(header);
		einzelnesObjekt(data, 900, 200);
		ReferenzGraphik refHeader = init(datas[0].x, datas[0].y, header), //
				referenz2 = init(datas[2].x, datas[2].y, hRun);
		int index = 1;
		// index follows the algo1 line numbers and jumps to 5, 6 and 8 to match the branch taken.
		highlightStatementAt(index++); // if
		if (header != null) {
			index = 5;
			highlightStatementAt(index); // run =
				hRun = header;
				// Slot 2 of var1 is "run", so this redraws the run reference.
				neuerWert(index++, 2, referenz2, hRun);
			highlightStatementAt(index); // while
				while (hRun.referenz != null) {
					index++;
					highlightStatementAt(index); // run=
					hRun = (HashDatensatz2) hRun.referenz;
					neuerWert(index, 2, referenz2, hRun);
					index = 6;
					highlightStatementAt(index); // while
					// Lets the user pause or stop the walk; on stop, the rest of the walk is
					// skipped and the new node is still appended to the last node.
					if (MainCalneTo.anhaltenOderBeenden(graphik)) {
						while (hRun.referenz != null)
							hRun = (HashDatensatz2) hRun.referenz;
						break;
					}
				}
			index = 8;
			highlightStatementAt(index); // run.referenz =
				// After the loop hRun has no successor, even when the user stopped the walk early,
				// so the new node lands at the true end.
				hRun.referenz = data;
				neuerWert(index++, 2, referenz2, hRun);
		} else {
			highlightStatementAt(index); // header =
				header = data;
				neuerWert(index++, 0, refHeader, header);
			highlightStatementAt(index); // return
		}
		graphik.warte(1000);

		// Morphing:
		MorpheInit();
		MorpheObjektListe(header);

		graphik.clearAll();
		init(100, 0);
		ObjektListe(header);
		refHeader = init(datas[0].x, datas[0].y, header);
		referenz2 = init(datas[2].x, datas[2].y, hRun);
		highlightStatementAt(0);
	}

	/**
	 * The trailing numbers are the indexes passed to highlightStatementAt, so reordering these
	 * lines breaks the highlighting.
	 */
	static String[] algo1 = { //
			"// Insert into list as last", // 0
			"if(header==null) {", // 1
			"  header = data;", // 2
			"  return;", // 3
			"} else {", // 4
			"  run = header;", // 5
			"  while(run.next!=null)", // 6
			"    run = run.next;", // 7
			"  run.next = data;", // 8
			"}", // 9
	};
	/**
	 * Order matters because neuerWert selects the variable by position: 0 is header and 2 is run.
	 */
	static String[] var1 = { //
			"header", //
			"data", //
			"run", //
	};
}

/*
 * Animates inserting one new record with the given key into the inherited sorted list header,
 * highlighting each pseudo-code line as its Java counterpart runs, then morphing and redrawing the
 * result. Every neuerWert call here passes 1 as its second argument, whether header, data or run
 * changed.
 */
package calneTo;

class EinfuegenSortiert2 extends GraphischeAlgorithmen {

	public static void algorithmus(final Graphik graphik, final int key) {
		//@formatter:off
		algo1[3] ="else if(header.key>" + key + ") {";
		algo1[9] =    "    if(run.next.key>" + key + ") {";
		HashDatensatz2 data = new HashDatensatz2(key), run = null;
		
		graphik.clearAll();
 
		init(graphik, algo1, variableNames, 100, 0);
	
		ObjektListe(header);
		einzelnesObjekt(data, 900, 200);

		// datas entries 0 to 2 give where the header, data and run references are drawn, matching
		// the order of variableNames.
		ReferenzGraphik refHeader = init(datas[0].x, datas[0].y, header);
		ReferenzGraphik referenz1 = init(datas[1].x, datas[1].y, data);
		ReferenzGraphik referenz2 = init(datas[2].x, datas[2].y, run);
	int index = 1;


		highlightStatementAt(index++);
		if (header == null) {                                        // 1
			highlightStatementAt(index); header = data;              // 2
			neuerWert(index++, 1, refHeader, header);
		} else {
			index = 3;
			highlightStatementAt(3);
			// A key smaller than the head's goes in front: data links to the old head and becomes
			// header; an equal key does not take this branch.
			if (header.key > key) {                                      // 3
        		index++;
        		highlightStatementAt(index);
				data.referenz = header; 								 // 4
				neuerWert(index++, 1, referenz1, data);
				highlightStatementAt(index++); header = data;			 // 5
				neuerWert(index++, 1, refHeader, header);
			} else { 
				index=7;
				highlightStatementAt(7);
				run = header;
				neuerWert(index++, 2, referenz2, run);                   // 7
				highlightStatementAt(index);
				int whileIndex=index;
				// Walks until run has no successor or the successor's key exceeds key; e.g. keys
				// 2,5,9 with key 6 stop at run = 5, link data to 9 and set 5.next, giving 2,5,6,9.
				while (run.referenz != null) {                           // 8
					index++;
					highlightStatementAt(index);
					if (run.referenz.key > key) {                        // 9
						index++;
						highlightStatementAt(index);
						data.referenz = run.referenz;                            // 10
	                    neuerWert(index++, 1, referenz1, data);
						highlightStatementAt(index); index-=3;
						break;                                           // 11
					}
					index=13;
					highlightStatementAt(13);
					run = (HashDatensatz2) run.referenz;                     // 13
					neuerWert(index++, 1, referenz2, run);
					index=whileIndex;
					highlightStatementAt(index);
					// On an early stop data takes run's successor first, so the following
					// run.referenz = data keeps the tail of the list.
					if(MainCalneTo.anhaltenOderBeenden(graphik)) { data.referenz = run.referenz; break; }
				}
				index=15;
				highlightStatementAt(15);
				run.referenz = data;                                     // 15
				neuerWert(index++, 1, referenz2, run);
			}
		}
		
		graphik.warte(1000);

		MorpheInit();
		MorpheObjektListe(header);
		
		// Repeat
		graphik.clearAll();

		init(100, 0);

		ObjektListe(header);
	
		refHeader = init(datas[0].x, datas[0].y, header);
		referenz1 = init(datas[1].x, datas[1].y, data);
		referenz2 = init(datas[2].x, datas[2].y, run);
		
		graphik.doReplay.setRepaint();

		highlightStatementAt(0);

	}

	//@formatter:off
	static String algo1[] = {
			"// Insert into list sorted", //  0

			// List handling
			"if(header==null)",         // 1 
			"  header = data;",         // 2
			
			"else if(header.key>6) {",  // 3
			"  data.next = header;",    // 4
			"  header = data;",         // 5
			"} else {" ,                // 6
				
			"  run = header;",          // 7
			"  while(run.next!=null) {",// 8
			"    if(run.next.key>6) {", // 9
			"      data.next = run.next;",  // 10
			"      break;",             // 11
			"    }",                    // 12
			"    run = run.next;",      // 13
			"  }",                      // 14
			"  run.next = data;",       // 15
			"}"
		};
		 
		static String variableNames[] = { "header", "data", "run" };

	//@formatter:on

}

/*
 * Builds and animates the inherited linked list. It can start it empty, filled at random, or
 * sorted up or down, and it can insert a new node at the front. Each public method first shows its
 * pseudo-code via init(graphik, algo, var, ...), then clears the screen, re-inits with init(100,
 * 0) and draws the resulting list from header. Insertion morphs the list after the two linking
 * steps, and the redraw is anchored at the header reference.
 */
package calneTo;

class EinfuegenInListe extends GraphischeAlgorithmen {

	/**
	 * Shows the one-line pseudo-code, then clears header and draws the empty list.
	 */
	public static void initNullHeader(Graphik graphik, int wert) {
		graphik.clearAll();
		init(graphik, algo3, var3, 100, 0);
		ObjektListe(header);
		highlightStatementAt(0);
		highlightStatementAt(1); // header = null

		graphik.clearAll();
		init(100, 0);
		header = null;
		ObjektListe(header);
		highlightStatementAt(0);
	}

	static String[] algo3 = { //
			"// Null-List", // 0
			"header = null;", // 1
	};
	static String[] var3 = { //
			"header", //
	};

	/**
	 * Replaces the list with laenge random values.
	 */
	public static void initStandard(Graphik graphik, int laenge) {
		graphik.clearAll();

		init(graphik, algo2, var2, 100, 0);
		highlightStatementAt(0);
		highlightStatementAt(1); // header = ...

		graphik.clearAll();
		init(100, 0);
		header = initHeaderRandom(laenge);
		// A null header gets the message and returns before anything is drawn, leaving header
		// null.
		if (header == null) {
			MainCalneTo.controlle.jTextAreaDatenSAusgabex //
				.append("\nvalue too long, value < 20 required!");
			return;
		}
		ObjektListe(header);
		// Attaches the header reference arrow to the first drawn slot.
		init(datas[0].x, datas[0].y, header); // initListe
		highlightStatementAt(1); // header = ...
	}

	static String[] algo2 = { //
			"// Standard-List", // 0
			"header = Standard();", // 1
	};
	static String[] var2 = { //
			"header", //
	};

	/**
	 * Same as initStandard, but builds an ascending list with initHeaderRandomUp and shares algo4
	 * and var4 with the descending variant.
	 */
	public static void initStandardSortiert(Graphik graphik, int laenge) {
		graphik.clearAll();

		init(graphik, algo4, var4, 100, 0);
		highlightStatementAt(0);
		highlightStatementAt(1); // header = ...

		graphik.clearAll();
		init(100, 0);
		header = initHeaderRandomUp(laenge);
		if (header == null) {
			MainCalneTo.controlle.jTextAreaDatenSAusgabex //
				.append("\nvalue too long, value < 20 required!");
				return;
		}
		ObjektListe(header);
		init(datas[0].x, datas[0].y, header); // initListe
		highlightStatementAt(1); // header = ...
	}

	static String[] algo4 = { //
			"// Standard-List", // 0
			"header = Standard();", // 1
	};
	static String[] var4 = { //
			"header", //
	};

	/**
	 * Builds a descending list with initHeaderRandomDown and otherwise follows the ascending
	 * setup.
	 */
	public static void initStandardSortiertAbwaerts(Graphik graphik, int laenge) {
		graphik.clearAll();

		init(graphik, algo4, var4, 100, 0);
		highlightStatementAt(0);
		highlightStatementAt(1); // header = ...

		graphik.clearAll();
		init(100, 0);
		header = initHeaderRandomDown(laenge);
		if (header == null) {
			MainCalneTo.controlle.jTextAreaDatenSAusgabex //
				.append("\nvalue too long, value < 20 required!");
			return;
		}
		ObjektListe(header);
		init(datas[0].x, datas[0].y, header); // initListe
		highlightStatementAt(1); // header = ...
	}

	/**
	 * Inserts a node holding wert at the front of the list, which also works when header is null.
	 */
	public static void algorithmus(Graphik graphik, int wert) {
		HashDatensatz2 data;
		data = new HashDatensatz2(wert);

		graphik.clearAll();
		init(graphik, algo1, var1, 100, 0);
		ObjektListe(header);
		einzelnesObjekt(data, 400, 200);
		ReferenzGraphik //
				referenz0 = init(datas[0].x, datas[0].y, header), // initListe
				referenz1 = init(datas[1].x, datas[1].y, data);
		int index = 1;
		highlightStatementAt(index); // data.next = ...
		// This must run before header is reassigned, or the old list would be unreachable.
		// Inserting 3 into 5→7 first links 3→5, and header = 3 then gives 3→5→7.
		data.referenz = header;
		neuerWert(index++, 1, referenz1, data);
		highlightStatementAt(index); // header = ...
		header = data;
		neuerWert(index++, 0, referenz0, header);
		graphik.warte(1000);

		// Morphing:
		MorpheInit();
		// Morphing starts from data, which after the insert is the same node as header.
		MorpheObjektListe(data);

		graphik.clearAll();
		init(100, 0);
		ObjektListe(header);
		referenz0 = init(datas[0].x, datas[0].y, header); // initListe
		referenz1 = init(datas[1].x, datas[1].y, data);
		highlightStatementAt(0);
	}

	/**
	 * The trailing numbers match the index values passed to highlightStatementAt in algorithmus.
	 */
	static String[] algo1 = { //
			"// Insert into list as first", // 0
			"data.next = header;", // 1
			"header = data;", // 2
	};
	static String[] var1 = { //
			"header", //
			"data", //
	};
}

/*
 * Drives step-by-step animations on a Graphik canvas: the initHeader methods build small singly
 * linked lists of HashDatensatz2 records, ObjektListe draws them as a row of boxes, and the
 * remaining methods recolor the algorithm and data text lines, pausing between states. All state
 * is static and shared. init with the Graphik and the two string arrays must run first. init(incX,
 * incY) then creates the Text lines that every highlight method indexes into. Mover animations are
 * collected in morphProcessList so that MorpheObjektListe can wait for them.
 */
package calneTo;

import java.awt.Color;
import java.util.LinkedList;
import java.util.Random;

public class GraphischeAlgorithmen {
    static HashDatensatz2 header = null;
    static HashDatensatz2 last = null;


    /**
     * Builds a fixed six-node list and also stores its head in the static header. par 0 gives the
     * unordered 3,7,2,9,12,6, par 1 gives the same values ascending from 2 to 12, and any other
     * value gives them descending from 12 to 2.
     */
    static HashDatensatz2 initHeader(int par) {
	if (par == 0) {
	    header = new HashDatensatz2(3);
	    HashDatensatz2 ref = header;
	    ref.referenz = new HashDatensatz2(7);
	    ref = (HashDatensatz2) ref.referenz;
	    ref.referenz = new HashDatensatz2(2);
	    ref = (HashDatensatz2) ref.referenz;
	    ref.referenz = new HashDatensatz2(9);
	    ref = (HashDatensatz2) ref.referenz;
	    ref.referenz = new HashDatensatz2(12);
	    ref = (HashDatensatz2) ref.referenz;
	    ref.referenz = new HashDatensatz2(6);
	    return header;
	} else if (par == 1) {
	    header = new HashDatensatz2(2);
	    HashDatensatz2 ref = header;
	    ref.referenz = new HashDatensatz2(3);
	    ref = (HashDatensatz2) ref.referenz;
	    ref.referenz = new HashDatensatz2(6);
	    ref = (HashDatensatz2) ref.referenz;
	    ref.referenz = new HashDatensatz2(7);
	    ref = (HashDatensatz2) ref.referenz;
	    ref.referenz = new HashDatensatz2(9);
	    ref = (HashDatensatz2) ref.referenz;
	    ref.referenz = new HashDatensatz2(12);
	    return header;
	} else {
	    header = new HashDatensatz2(12);
	    HashDatensatz2 ref = header;
	    ref.referenz = new HashDatensatz2(9);
	    ref = (HashDatensatz2) ref.referenz;
	    ref.referenz = new HashDatensatz2(7);
	    ref = (HashDatensatz2) ref.referenz;
	    ref.referenz = new HashDatensatz2(6);
	    ref = (HashDatensatz2) ref.referenz;
	    ref.referenz = new HashDatensatz2(3);
	    ref = (HashDatensatz2) ref.referenz;
	    ref.referenz = new HashDatensatz2(2);
	    return header;
	}
    }

    /**
     * Builds a list of exactly par nodes with values from 0 to 98. For par 3, the head and its
     * successor are created before the loop, and the loop adds the third node at i = 2. A par
     * outside 1..19 returns null and leaves the static header untouched.
     */
    static HashDatensatz2 initHeaderRandom(int par) {
	if ((par > 0) && (par < 20)) {
	    Random rand = new Random(117 * System.currentTimeMillis());
	    header = new HashDatensatz2(rand.nextInt(99));
	    if (par == 1)
		return header;
	    HashDatensatz2 ref = header;
	    ref.referenz = new HashDatensatz2(rand.nextInt(99));
	    for (int i = 2; i < par; i++) {
		ref = (HashDatensatz2) ref.referenz;
		ref.referenz = new HashDatensatz2(rand.nextInt(99));
	    }
	    return header;
	} else
	    return null;
    }

    static HashDatensatz2 initHeaderRandomUp(int par) {
	if ((par > 0) && (par < 20)) {
	    Random rand = new Random(117 * System.currentTimeMillis());
	    // Each step adds 0 to diff-1, so values never decrease, though they may repeat. For par 4,
	    // diff is 24 and the largest possible last value is 4*23 = 92, so values stay below 99.
	    // Since par < 20, diff is at least 5 and nextInt never receives 0.
	    int diff = 99 / par;
	    int start = rand.nextInt(diff);
	    header = new HashDatensatz2(start);
	    if (par == 1)
		return header;
	    HashDatensatz2 ref = header;
	    start += rand.nextInt(diff);
	    ref.referenz = new HashDatensatz2(start);
	    for (int i = 2; i < par; i++) {
		ref = (HashDatensatz2) ref.referenz;
		start += rand.nextInt(diff);
		ref.referenz = new HashDatensatz2(start);
	    }
	    return header;
	} else
	    return null;
    }

    static HashDatensatz2 initHeaderRandomDown(int par) {
	if ((par > 0) && (par < 20)) {
	    Random rand = new Random(117 * System.currentTimeMillis());
	    int diff = 99 / par;
	    // Mirror of initHeaderRandomUp: values start between 99-diff+1 and 99 and never increase.
	    // par*(diff-1) is less than 99, so the last value stays non-negative; for par 4 it is at
	    // least 99-92 = 7.
	    int start = 99 - rand.nextInt(diff);
	    header = new HashDatensatz2(start);
	    if (par == 1)
		return header;
	    HashDatensatz2 ref = header;
	    start -= rand.nextInt(diff);
	    ref.referenz = new HashDatensatz2(start);
	    for (int i = 2; i < par; i++) {
		ref = (HashDatensatz2) ref.referenz;
		start -= rand.nextInt(diff);
		ref.referenz = new HashDatensatz2(start);
	    }
	    return header;
	} else
	    return null;
    }

    /**
     * A null argument keeps the previously stored array or Graphik, so callers can update just one
     * of them.
     */
    public static void init(Graphik graphikloc, String[] algoText, String[] dataText) {
	if (algoText != null)
	    algo = algoText;
	if (dataText != null)
	    data = dataText;

	if (graphikloc != null)
	    graphik = graphikloc;
    }

    public static void init(Graphik graphikloc, String[] algoText, String[] dataText, int incX, int incY) {
	init(graphikloc, algoText, dataText);

	init(incX, incY);
    }

    static String[] algo;
    static String[] data;

    static Graphik graphik;

    static int TextAnfang1 = 30;
    static int TextAnfang2 = 600;
    static int schwarz = 11;
    static int rot = 0;
    static int gelb = 3;
    static int gruen = 4;
    static int blau = 6;

    final static int XderHeaderListe = 400;
    final static int YderHeaderListe = 300;

    /**
     * Requires algo, data and graphik to be set already. Algorithm lines stack at x=30, 30 apart
     * from y=50. Data line i is placed at (600 + i*incX, 50 + i*incY); for i=2, incX=0, incY=30 it
     * lands at (600, 110).
     */
    public static void init(int incX, int incY) {
	algos = new Text[algo.length];
	for (int index = 0; index < algo.length; index++) {
	    algos[index] = graphik.schreibeTextColor(algo[index], TextAnfang1, 50 + index * 30, schwarz);
	}
	datas = new Text[data.length];
	for (int index = 0; index < data.length; index++) {
	    datas[index] = graphik.schreibeTextColor(data[index], TextAnfang2 + index * incX, 50 + index * incY, schwarz);
	}
	graphik.doReplay.setRepaint();
    }

    /**
     * Places the reference graphic 40 to the right of x and binds it to header. A non-null header
     * passes its drawn objekt to the constructor.
     */
    public static ReferenzGraphik init(int x, int y, HashDatensatz2 header) {
	ReferenzGraphik referenz;
	if (header == null)
	    referenz = new ReferenzGraphik(x + 40, y);
	else
	    referenz = new ReferenzGraphik(x + 40, y, header.objekt);
	graphik.add(referenz);
	referenz.hashDatensatz2 = header;
	return referenz;
    }

    /**
     * Does nothing without a Graphik, but algos must already have been filled by init(incX, incY).
     */
    public static void highlightStatementAt(int position) {
	if (graphik == null)
	    return;
	graphik.ersetzeTextColor(algos[position], rot);
	graphik.doReplay.setRepaint();
	graphik.warte(1000);
	graphik.ersetzeTextColor(algos[position], schwarz);
	graphik.doReplay.setRepaint();
    }

    /**
     * The data line is redrawn as its label followed by the value, so a label "x = " with val 5
     * shows "x = 5" in red while the statement line is yellow. After warte(1000), both return to
     * black.
     */
    public static void neuerWertInt(int algoIndex, int dataIndex, int val) {
	if (graphik == null)
	    return;
	graphik.ersetzeTextColor(algos[algoIndex], gelb);
	graphik.ersetzeTextColor(datas[dataIndex], data[dataIndex] + val, rot);
	graphik.doReplay.setRepaint();
	graphik.warte(1000);
	graphik.ersetzeTextColor(algos[algoIndex], schwarz);
	graphik.ersetzeTextColor(datas[dataIndex], schwarz);
	graphik.doReplay.setRepaint();
    }

    public static void neuerWertString(int algoIndex, int dataIndex, String s) {
	if (graphik == null)
	    return;
	graphik.ersetzeTextColor(algos[algoIndex], gelb);
	graphik.ersetzeTextColor(datas[dataIndex], data[dataIndex] + s, rot);
	graphik.doReplay.setRepaint();
	graphik.warte(1000);
	graphik.ersetzeTextColor(algos[algoIndex], schwarz);
	graphik.ersetzeTextColor(datas[dataIndex], schwarz);
	graphik.doReplay.setRepaint();
    }

    public static void neuerWertLong(int algoIndex, int dataIndex, long val) {
	if (graphik == null)
	    return;
	graphik.ersetzeTextColor(algos[algoIndex], gelb);
	graphik.ersetzeTextColor(datas[dataIndex], data[dataIndex] + val, rot);
	graphik.doReplay.setRepaint();
	graphik.warte(1000);
	graphik.ersetzeTextColor(algos[algoIndex], schwarz);
	graphik.ersetzeTextColor(datas[dataIndex], schwarz);
	graphik.doReplay.setRepaint();
    }

    /**
     * Unlike neuerWertLong, it does not call warte and repaints only once, after both lines are
     * already back to black.
     */
    public static void neuerWertLongHanoi(int algoIndex, int dataIndex, long val) {
	if (graphik == null)
	    return;
	graphik.ersetzeTextColor(algos[algoIndex], gelb);
	graphik.ersetzeTextColor(datas[dataIndex], data[dataIndex] + val, rot);
	graphik.ersetzeTextColor(algos[algoIndex], schwarz);
	graphik.ersetzeTextColor(datas[dataIndex], schwarz);
	graphik.doReplay.setRepaint();
    }

    public static void neuerWertDouble(int algoIndex, int dataIndex, double val) {
	if (graphik == null)
	    return;
	graphik.ersetzeTextColor(algos[algoIndex], gelb);
	graphik.ersetzeTextColor(datas[dataIndex], data[dataIndex] + val, rot);
	graphik.doReplay.setRepaint();
	graphik.warte(1000);
	graphik.ersetzeTextColor(algos[algoIndex], schwarz);
	graphik.ersetzeTextColor(datas[dataIndex], schwarz);
	graphik.doReplay.setRepaint();
    }

    /**
     * Sets the labelled value in black without calling setRepaint, leaving the repaint to the
     * caller.
     */
    public static void neuerWertDouble(int dataIndex, double val) {
	if (graphik == null)
	    return;
	graphik.ersetzeTextColor(datas[dataIndex], data[dataIndex] + val, schwarz);
    }

    /**
     * Here dataIndex selects an algos line and val is the color index.
     */
    public static void farbeAlgos(int dataIndex, int val) {
	if (graphik == null)
	    return;
	graphik.ersetzeTextColor(algos[dataIndex], val);
    }

    /**
     * Shows the value in two phases, data red then statement red, and always returns algoIndex
     * unchanged, even when no Graphik is set.
     */
    public static int neuerWertDoubleH(int algoIndex, int dataIndex, double val) {
	if (graphik == null)
	    return algoIndex;
	if (true) {
	    graphik.ersetzeTextColor(algos[algoIndex], gelb);
	    graphik.ersetzeTextColor(datas[dataIndex], data[dataIndex] + val, rot);
	    graphik.doReplay.setRepaint();
	    graphik.warte(1000);
	    graphik.ersetzeTextColor(datas[dataIndex], schwarz);
	    graphik.ersetzeTextColor(algos[algoIndex], rot);
	    graphik.doReplay.setRepaint();
	    graphik.warte(1000);
	    graphik.ersetzeTextColor(algos[algoIndex], schwarz);
	    graphik.doReplay.setRepaint();
	}
	return algoIndex;
    }

    public static void neuerWert(int algoIndex, double val, int col) {
	if (graphik == null)
	    return;
	// An index outside algos is ignored silently instead of throwing.
	if (algoIndex < 0 || algoIndex >= algos.length)
	    return;
	// The line's text is passed as the value alone, so 2.5 becomes "2.5".
	graphik.ersetzeTextText(algos[algoIndex], (val + ""), col);
	graphik.doReplay.setRepaint();
    }

    public static void appendWert(int algoIndex, double val, int col) {
	if (graphik == null)
	    return;
	if (algoIndex < 0 || algoIndex >= algos.length)
	    return;
	// Passes the value with a leading separator, so 2.5 becomes ", 2.5".
	graphik.ersetzeTextText(algos[algoIndex], (", " + val), col);
	graphik.doReplay.setRepaint();
    }

    /**
     * The data line keeps its label but turns red while the reference arrow is retargeted to
     * datensatz.
     */
    public static void neuerWert(int algoIndex, int dataIndex, ReferenzGraphik referenz, HashDatensatz2 datensatz) {
	if (graphik == null)
	    return;
	graphik.ersetzeTextColor(datas[dataIndex], data[dataIndex], rot);
	graphik.ersetzeTextColor(algos[algoIndex], gelb);
	referenz.aendereZiel(datensatz);
	graphik.doReplay.setRepaint();
	graphik.warte(1000);

	graphik.ersetzeTextColor(datas[dataIndex], schwarz);
	graphik.ersetzeTextColor(algos[algoIndex], schwarz);
	graphik.doReplay.setRepaint();
    }

    public static void neuerWert(int algoIndex) {
	if (graphik == null)
	    return;
	graphik.ersetzeTextColor(algos[algoIndex], gelb);
	graphik.doReplay.setRepaint();
	graphik.warte(1000);
	graphik.ersetzeTextColor(algos[algoIndex], schwarz);
	graphik.doReplay.setRepaint();
    }

    public static void einzelnesObjekt(HashDatensatz2 header, int x, int y) {
	graphik.add(header.objekt = new RefObjekt(x, y, 50, 50, 10, header, Color.orange, false));
    }

    public static void ObjektListe() {
	ObjektListe(header);
    }

    /**
     * Lays the nodes out left to right at y=300, starting at x=400 with a step of 90, so the third
     * box sits at x=580. Each node after the first receives its predecessor through setPrev. The
     * parameter hides the static header, which stays unchanged.
     */
    public static void ObjektListe(HashDatensatz2 header) {
	int links = XderHeaderListe;
	HashDatensatz2 headervor = null;

	HashDatensatz2 header0 = header;
	while (header != null) {
	    graphik.add(header.objekt = new RefObjekt(links, YderHeaderListe, 50, 50, 10, header, Color.orange, false));
	    headervor = header;
	    header = (HashDatensatz2) header.referenz;
	    if (header != null)
		header.setPrev(headervor);
	    links += 90;
	}

	header = header0;
	while (header != null) {
	    headervor = header;
	    header = (HashDatensatz2) header.referenz;
	}
    }

    /**
     * Holds every started Mover until MorpheInit clears it. Nothing else removes entries.
     */
    static LinkedList<Mover> morphProcessList = new LinkedList<>();

    public static void MorpheInit() {
	morphProcessList.clear();
    }

    /**
     * @param datensatz
     *            Der HashDatensatz wird auf die Mitte morphen
     */
    public static void MorpheObjekt(HashDatensatz2 datensatz) {
	if (datensatz == null || datensatz.objekt == null)
	    return;
	Mover m;
	(m = new Mover(graphik, datensatz.objekt, 800, 150, 30)).start();
	morphProcessList.add(m);
    }

    public static void MorpheObjektListe(HashDatensatz2 dats) {
	HashDatensatz2 datensatz = dats;
	int links = XderHeaderListe;
	Mover m;
	while (datensatz != null) {
	    (m = new Mover(graphik, datensatz.objekt, links, YderHeaderListe, 30)).start();
	    morphProcessList.add(m);
	    datensatz = datensatz.getRef();
	    links += 90;
	}
	// Joins every Mover in the list, including ones from earlier MorpheObjekt calls, and ignores
	// any exception. The list is not cleared afterwards.
	for (Mover mm : morphProcessList)
	    try {
		mm.join();
	    } catch (Exception e) {
	    }
	graphik.doReplay.setRepaint();
    }

    /**
     * Changes only the data link; no graphic or prev link is updated.
     */
    public static void aendereReferenz(HashDatensatz2 von, HashDatensatz2 nach) {
	von.referenz = nach;
    }

    /**
     * Stay null until init(incX, incY) fills them, one Text per entry of algo and data.
     */
    static Text[] algos = null;
    static Text[] datas = null;
}

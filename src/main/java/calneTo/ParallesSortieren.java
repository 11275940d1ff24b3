/*
 * Shows sorting by a row of positions that all act in the same step. Each new key enters at the
 * front, and each position keeps the smaller key while passing the larger one on.
 * parallelSortieren plays this as a step-by-step animation on two arrays. parallelSortierenT runs
 * it with one parallelProzess thread per element, linked through Nachfolger.
 */
package calneTo;

public class ParallesSortieren {

	static void parallelSortieren(Graphik graphik, DataSet[] Feld) {
		// A single element draws nothing and returns.
		if (Feld == null)
			return;
		if (Feld.length > 1) {
			graphik.setTitle("Parallel Sort");
			graphik.zeichneFeld(Feld, 1);
			DataSet[] werte1 = new DataSet[Feld.length];
			DataSet[] werte2 = new DataSet[Feld.length];
			int bis;
			graphik.reinit(werte1, werte2, 1);
			// The loop ends only through the return inside it, once i / 2 reaches Feld.length.
			for (int i = 0; true; i++) {
				graphik.loescheText("Parallel Sort: get next element to be sorted!");
				if (i < Feld.length)
					werte1[0] = Feld[i];
				else
					werte1[0] = null;
				bis = i / 2;
				if (bis >= Feld.length) {
					MainCalneTo.clearGraphikBeenden();
					graphik.reinit(werte1, werte2, Feld.length);
					graphik.loescheText("Parallel Sort: terminated!");
					graphik.fehlstellungen(werte2);
					MainCalneTo.setGraphikBeenden();
					return;
				}
				graphik.reinit(werte1, werte2, bis + 1);
				graphik.warte(500);
				graphik.loescheText("Parallel Sort: shift parallel to new position!");
				graphik.morph(werte1, werte2, bis + 1);
				// Positions go from highest to lowest so that a value passed to j + 1 is not
				// handled again in the same step. With 5 kept and 3 arriving, 3 is kept and 5
				// moves to j + 1.
				for (int j = bis; j >= 0; j--)
					if (werte2[j]        == null) {
						werte2[j] = werte1[j];
						graphik.anzahlKopien++;
					} else if (werte1[j] == null) {
						if (j + 1 < Feld.length)
							werte1[j + 1]        = null;
					} else {
						graphik.anzahlVergleiche++;
						if (werte1[j].key > werte2[j].key) {
							werte1[j + 1] = werte1[j];
							graphik.anzahlKopien++;
						} else {
							if (j + 1 < Feld.length) {
								werte1[j + 1]        = werte2[j];
								graphik.anzahlKopien++;
							}
							werte2[j] = werte1[j];
							graphik.anzahlKopien++;
						}
					}
				graphik.warte(500);
			}
		}
	}

	/**
	 * Each thread is started before its successor is created. Keys go only to the first thread,
	 * 100 ms apart. Then fertig is called and the threads are joined in chain order. As a static
	 * synchronized method, concurrent calls run one after another.
	 */
	static synchronized void parallelSortierenT(Graphik graphik, DataSet[] Feld, int Laenge) {
		parallelProzess erster = new parallelProzess(graphik, 0, null);
		parallelProzess letzter = erster;
		for (int i = 1; i < Feld.length; i++) {
			letzter.start();
			letzter = letzter.Nachfolger = new parallelProzess(graphik, i, letzter);
		}
		letzter.start();
		for (int i = 0; i < Feld.length; i++) {
			erster.weiter(Feld[i].key);
			try {
				Thread.sleep(100);
			} catch (Exception e) {
			}
		}
		erster.fertig();
		while (erster != null) {
			try {
				erster.join();
			} catch (Exception e) {
			}
			erster = erster.Nachfolger;
		}
		try {
			Thread.sleep(3000);
		} catch (Exception e) {
		}
	}
}

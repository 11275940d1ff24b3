/*
 * Splits an input text into tokens and lines and turns them into numbers and into the parameters
 * of an AbleitungGraphik. Tokens are evaluated through Expression only when read; nextValueOf
 * walks them with a cursor that reset moves, and valueOf records in doubleFound whether the last
 * indexed token evaluated.
 */
package calneTo;

import neu.Expression;

public class Zahlenwerte {
	String eingabeText = "0";
	String funktionsText = "x";
	String funktionsText2 = null;
	int start = 0; // Kommando

	String eingabeTexte[];
	String eingabeZeilen[];

	/**
	 * constructor
	 * 
	 * @param v new
	 */
	public Zahlenwerte(String v) {
		zahlenwerte(v, 100);
	}

	/**
	 * constructor
	 * 
	 * @param v new
	 * @param n 100
	 */
	public Zahlenwerte(String v, int n) {
		zahlenwerte(v, n);
	}

	/**
	 * 
	 * @param v s
	 * @param n w
	 */
	private void zahlenwerte(String v, int n) {
		eingabeText = v;
		// A null or blank text leaves no tokens and eingabeZeilen null, so get returns "" and
		// function returns null.
		if (v == null || v.trim().length() == 0) {
			eingabeTexte = new String[0];
			return;
		}
		start = 0; // Kommando
		next = 0;

		// The limits keep the rest of the text unsplit in the n-th token and in the fourth line.
		eingabeTexte = eingabeText.trim().split("[ ,\n]+", n);
		eingabeZeilen = eingabeText.trim().split("[\n]+", 4);
		if (eingabeZeilen.length >= 2) {
			// The second line splits on runs of spaces or apostrophes into the two function texts;
			// without a second line funktionsText stays "x".
			String[] eZ = eingabeZeilen[1].trim().split("[' ']+", 4);
			if (eZ.length >= 1) {
				funktionsText = eZ[0].trim();
			}
			if (eZ.length >= 2) {
				funktionsText2 = eZ[1].trim();
			}
		}
	}

	/**
	 * hole einen Eintrag
	 * 
	 * @param i index
	 * @return eingabeTexte[i]
	 */
	public String get(int i) {
		if (i >= 0 && i < eingabeTexte.length) {
			return eingabeTexte[i];
		} else if (i < 0 && -i <= eingabeTexte.length) {
			return eingabeTexte[eingabeTexte.length + i]; 
		}
		return "";
	}

	private int next = 0;

	void reset() {
		next = 0;
	}

	/**
	 * 
	 * @param n f
	 */
	void reset(int n) {
		next = n;
	}

	/**
	 * 
	 * @return f
	 */
	boolean hasMore() {
		if (next < eingabeTexte.length) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Schaltele
	 * 
	 * @return der berechnete Wert
	 */
	double nextValueOf() {
		if (hasMore()) {
			double d = 0;
			try {
				// The cursor moves before evaluation, so a failing token is skipped and yields 0.
				d = value(eingabeTexte[next++]);
			} catch (Exception e) {
			}
			return d;
		} else {
			return 0;
		}
	}

	boolean doubleFound = true;

	/**
	 * 
	 * @param i index
	 * @return f
	 */
	double valueOf(int i) {
		// A negative index passes this check, but the array access throws inside the try, giving 0
		// with doubleFound false.
		if (i < eingabeTexte.length) { // Aussteiger
			double d = 0;
			try {
				d = value(eingabeTexte[i]);
				doubleFound = true;
			} catch (Exception ee) {
				doubleFound = false;
			}
			return d;
		} else {
			return 0;
		}
	}

	/**
	 * 
	 * @param t t
	 * @return d
	 */
	double value(String t) {
		Expression expression = new Expression();
		expression.newExpression(t, MainCalneTo.controlle.jTextAreaNumerikAusgabe, false);
		return expression.execute(1);
	}

	/**
	 * Geometrie
	 * 
	 * @return links
	 */
	double links() {
		if (eingabeTexte.length < 1) {
			return 0;
		} else {
			return valueOf(0);
		}
	}

	/**
	 * Geometrie
	 * 
	 * @return rechts
	 */
	double rechts() {
		if (eingabeTexte.length < 2) {
			return 0;
		} else {
			return valueOf(1);
		}
	}

	/**
	 * Geometrie Numerik
	 * 
	 * @param funktionstyp f
	 * @return parsen
	 */
	AbleitungGraphik p(int funktionstyp) {
		// Only tokens before the first one containing "//" count; from the end they are bis, von,
		// scaley (truncated to int) and scalex, with coefficients from index 2. Example: "p q 1 2
		// 3 10 20 0 5" gives len 9, coef {1,2,3}, scalex 10, scaley 20, von 0, bis 5.
		int len = 0;

		while (len < eingabeTexte.length && !eingabeTexte[len].contains("//")) { // Aussteigen
			len++;
		}

		double von = valueOf(len - 2);
		double bis = valueOf(len - 1);
		double scalex = valueOf(len - 4);
		double scaley = (int) valueOf(len - 3);
		double coef[] = { 0, 0, 0, 0 };
		if (len > 6) {
			coef = new double[len - 6];
		}
		for (int k = 2; k < len - 4; k++) {
			coef[k - 2] = valueOf(k);
		}

		// An empty or reversed range falls back to 0..700.
		if (von >= bis) {
			von = 0;
			bis = 700;
		}
		double a = 0, b = 0, c = 0, d = 0;
		if (coef.length > 0) {
			a = coef[0];
		}
		if (1 < coef.length) {
			b = coef[1];
		}
		if (2 < coef.length) {
			c = coef[2];
		}
		if (3 < coef.length) {
			d = coef[3];
		}
		return new AbleitungGraphik(a, b, c, d, scalex, scaley, von, bis, funktionstyp, coef, funktionsText,
				funktionsText2);
	}

	/**
	 * 
	 * @param funktionstyp f
	 * @return f
	 */
	AbleitungGraphik function(int funktionstyp) {
		// Line four gives von and bis, line three scalex and scaley or only scaley, line two the
		// coefficients; evaluation errors here propagate to the caller.
		if (eingabeZeilen == null || eingabeZeilen.length < 4) {
			return null;
		}

		String[] t = eingabeZeilen[3].trim().split("[ ,\n]+", 4);

		double von = 0, bis = 10.0, scalex = 1, scaley = 100;
		if (t.length >= 1) {
			von = value(t[0]);
		}
		if (t.length >= 2) {
			bis = value(t[1]);
		}

		t = eingabeZeilen[2].trim().split("[ ,\n]+", 4);
		if (t.length >= 2) {
			scalex = value(t[0]);
			scaley = value(t[1]);
		} else {
			scaley = value(t[0]);
		}

		t = eingabeZeilen[1].trim().split("[ ,\n]+", 4);
		double coef[] = {0, 0, 0, 0};
		// A single token on line two keeps the four zero coefficients.
		if (t.length > 1) {
			coef = new double[t.length];
			for (int k = 0; k < t.length; k++) {
				coef[k] = value(t[k]);
			}
		}

		if (von >= bis) {
			von = 0;
			bis = 700;
		}
		double a = 0, b = 0, c = 0, d = 0;
		if (coef.length > 0) {
			a = coef[0];
		}
		if (1 < coef.length) {
			b = coef[1];
		}
		if (2 < coef.length) {
			c = coef[2];
		}
		if (3 < coef.length) {
			d = coef[3];
		}
		return new AbleitungGraphik(a, b, c, d, scalex, scaley, von, bis, funktionstyp, coef, funktionsText,
				funktionsText2);
	}
}

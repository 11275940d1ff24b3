/*
 * Prints each measured sequence and the regression curves fitted to it into a text area, and can
 * then draw the measured and fitted sequences together in a diagram. druckeAlleFolgen walks
 * controlle.alleMesswerte and calls druckeFolge for each sequence. druckeFolge clears the eleven
 * static curve fields and refills the ones whose checkboxes are selected, so after the walk they
 * hold the curves of the last sequence only. The two button handlers append the non-null curves to
 * alleMesswerte, run an Ausgabe thread and wait for it, then take the same number of elements back
 * off the end.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class DruckeFolgenInDiagram {

	/**
	 * Draws the diagram with a step taken from controlle.jTextFieldPlus, while the printing step
	 * reads the jTextFieldPlus parameter. The zeroPointFactor left by the other handler still
	 * shifts the x values.
	 */
	static void jButtonAusgabeDiagramm_actionPerformed(Controlle controlle, ActionEvent e, JTextArea jTextAreaAusgabe,
			JTextField jTextFieldPlus) {
		// With no sequences there is nothing to print and max would stay 0.
		if (controlle.alleMesswerte.size() <= 0)
			return;
		// Folgen drucken:
		int max = druckeAlleFolgen(controlle, jTextAreaAusgabe, jTextFieldPlus);
		// Diagram:
		int inc = controlle.liesInt(controlle.jTextFieldPlus);
		// Each non-null curve field adds exactly one element, which puts the fitted curves after
		// the measured sequences in the shared list that Ausgabe reads.
		if (folgePol1Dist2 != null)
			controlle.alleMesswerte.add(folgePol1Dist2);
		if (folgePol1DistAbs != null)
			controlle.alleMesswerte.add(folgePol1DistAbs);
		if (folgePol1DistAbsSigma != null)
			controlle.alleMesswerte.add(folgePol1DistAbsSigma);
		if (folgePol2Dist2 != null)
			controlle.alleMesswerte.add(folgePol2Dist2);
		if (folgePol3Dist2 != null)
			controlle.alleMesswerte.add(folgePol3Dist2);
		if (folgePol2DistAbs != null)
			controlle.alleMesswerte.add(folgePol2DistAbs);
		if (folgePol3DistAbs != null)
			controlle.alleMesswerte.add(folgePol3DistAbs);
		if (folgePol2DistAbsSigma != null)
			controlle.alleMesswerte.add(folgePol2DistAbsSigma);
		if (folgeNlog != null)
			controlle.alleMesswerte.add(folgeNlog);
		if (folgeNplusNlog != null)
			controlle.alleMesswerte.add(folgeNplusNlog);
		if (folgeSqrtplusNlog != null)
			controlle.alleMesswerte.add(folgeSqrtplusNlog);
		Ausgabe ausg;
		// A step of zero or less falls back to 1.0f, so an empty or 0 field draws with step 1. A
		// value such as 5 is passed on as read.
		if (inc <= 0) {
			ausg = new Ausgabe(controlle.alleMesswerte, 0, max, 1.0f);
		} else {
			ausg = new Ausgabe(controlle.alleMesswerte, 0, max, inc);
		}
		ausg.start(); // Reihenfolge beachten (nicht vor controlle.alleMesswerte ausfuellen!)!
		try {
			// join blocks until the drawing thread ends, so the removals below cannot shrink the
			// list while the thread still reads it. An interrupt is swallowed.
			ausg.join();
		} catch (Exception e1) {
		}
		// Every removal takes the last element, and the removals match the additions one for one,
		// so the list returns to its earlier size whatever order these checks run in. For example,
		// 2 measured sequences plus 3 curves give size 5, and three removals bring it back to 2.
		if (folgeSqrtplusNlog != null)
			controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
		if (folgeNplusNlog != null)
			controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
		if (folgeNlog != null)
			controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
		if (folgePol2DistAbs != null)
			controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
		if (folgePol3DistAbs != null)
			controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
		if (folgePol2DistAbsSigma != null)
			controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
		if (folgePol2Dist2 != null)
			controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
		if (folgePol3Dist2 != null)
			controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
		if (folgePol1DistAbs != null)
			controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
		if (folgePol1DistAbsSigma != null)
			controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
		if (folgePol1Dist2 != null)
			controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
	} // jButtonAusgabeDiagramm_actionPerformed()

	/**
	 * Koordinatensystem Verschiebung: Nulllinie: seqSize * zeroPointFactor
	 */
	private static double zeroPointFactor = 0;

	/**
	 * Draws a diagram that carries the axis labels, title and size from the diagram text fields.
	 * It can keep the fitted curves in the measurement list.
	 */
	static void jButtonDiagramAusgabe_actionPerformed(Controlle controlle, ActionEvent e, JTextArea jTextAreaAusgabe,
			JTextField jTextFieldPlus) {
		if (controlle.alleMesswerte.size() <= 0)
			return;
		// This has to be set before druckeAlleFolgen runs, because druckeFolge reads it when it
		// builds the x values. It stays set for later runs of the other handler.
		zeroPointFactor = controlle.getDiagramSize(3)[2];
		// Folgen drucken:
		int max = druckeAlleFolgen(controlle, jTextAreaAusgabe, jTextFieldPlus);
		// Diagram drucken:
		if (folgePol1Dist2 != null)
			controlle.alleMesswerte.add(folgePol1Dist2);
		if (folgePol1DistAbs != null)
			controlle.alleMesswerte.add(folgePol1DistAbs);
		if (folgePol1DistAbsSigma != null)
			controlle.alleMesswerte.add(folgePol1DistAbsSigma);
		if (folgePol2Dist2 != null)
			controlle.alleMesswerte.add(folgePol2Dist2);
		if (folgePol3Dist2 != null)
			controlle.alleMesswerte.add(folgePol3Dist2);
		if (folgePol2DistAbs != null)
			controlle.alleMesswerte.add(folgePol2DistAbs);
		if (folgePol3DistAbs != null)
			controlle.alleMesswerte.add(folgePol3DistAbs);
		if (folgePol2DistAbsSigma != null)
			controlle.alleMesswerte.add(folgePol2DistAbsSigma);
		if (folgeNlog != null)
			controlle.alleMesswerte.add(folgeNlog);
		if (folgeNplusNlog != null)
			controlle.alleMesswerte.add(folgeNplusNlog);
		if (folgeSqrtplusNlog != null)
			controlle.alleMesswerte.add(folgeSqrtplusNlog);
		Ausgabe ausg = new Ausgabe(controlle.alleMesswerte, 0, max, 1.0f, controlle.jTextFieldDiagramX.getText(),
				controlle.jTextFieldDiagramY.getText(), controlle.jTextFieldDiagramTitel.getText(),
				controlle.jTextFieldDiagramSize);
		ausg.start();
		try {
			ausg.join();
		} catch (Exception e1) {
		}
		// With the checkbox selected the curves stay in alleMesswerte for good and aktFoTab is
		// called. A later run then prints and fits them like measured sequences.
		if (!controlle.containCheckBoxDiagramCopySequ.isSelected()) {
			if (folgeSqrtplusNlog != null)
				controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
			if (folgeNplusNlog != null)
				controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
			if (folgeNlog != null)
				controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
			if (folgePol2DistAbs != null)
				controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
			if (folgePol3DistAbs != null)
				controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
			if (folgePol2DistAbsSigma != null)
				controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
			if (folgePol2Dist2 != null)
				controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
			if (folgePol3Dist2 != null)
				controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
			if (folgePol1DistAbs != null)
				controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
			if (folgePol1DistAbsSigma != null)
				controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
			if (folgePol1Dist2 != null)
				controlle.alleMesswerte.remove(controlle.alleMesswerte.size() - 1);
		} else {
			controlle.aktFoTab();
		}
	} // jButtonDiagramAusgabe_actionPerformed()

	/**
	 * These hold the curves fitted in the most recent druckeFolge call, and null means that curve
	 * was not requested. The handlers read them after druckeAlleFolgen returns.
	 */
	static Folge folgePol1Dist2 = null;
	static Folge folgePol1DistAbs = null;
	static Folge folgePol1DistAbsSigma = null;
	static Folge folgePol2Dist2 = null;
	static Folge folgePol3Dist2 = null;
	static Folge folgePol2DistAbs = null;
	static Folge folgePol3DistAbs = null;
	static Folge folgePol2DistAbsSigma = null;
	static Folge folgeNlog = null;
	static Folge folgeNplusNlog = null;
	static Folge folgeSqrtplusNlog = null;

	/**
	 * Returns the length of the longest measured sequence, which the handlers use as the diagram's
	 * end. For example, sizes 4 and 7 give 7. Fitted curves have the length of their source
	 * sequence, so they never exceed it.
	 */
	static int druckeAlleFolgen(Controlle controlle, JTextArea jTextAreaAusgabe, JTextField jTextFieldPlus) {
		int max = 0;
		for (int i = 0; i < controlle.alleMesswerte.size(); i++) {
			// The label is the localized "Folgen" text followed by the 1-based index.
			druckeFolge(controlle, controlle.alleMesswerte.get(i), Internationalisierung.messages.getString("Folgen") + (i + 1), jTextAreaAusgabe, jTextFieldPlus);
			max = Math.max(max, controlle.alleMesswerte.get(i).size());
		}
		return max;
	}

	static void druckeFolge(Controlle controlle, Folge list, String text, JTextArea jTextAreaAusgabe, JTextField jTextFieldPlus) {
		jTextAreaAusgabe.append(text + "\"" + list.Name + "\": ");
		for (int i = 0; i < list.size(); i++) {
			jTextAreaAusgabe.append(list.get(i) + ", ");
		}
		jTextAreaAusgabe.append("\n");
		double inc = controlle.liesInt(jTextFieldPlus);
		double lz = list.size();
		// x spans [0..1) in steps of 1/n before the shift. An empty sequence gives n = 0 and empty
		// arrays.
		inc = 1.0 / lz; // steps in [0..1]
		double[] x = new double[list.size()];
		double[] y = new double[list.size()];
		for (int i = 0; i < list.size(); i++) {
			// With n = 4 and zeroPointFactor 0, x becomes 0, 0.25, 0.5, 0.75. With a factor of 0.5
			// it becomes -0.5, -0.25, 0, 0.25.
			x[i] = (i - list.size() * zeroPointFactor) * inc;
			y[i] = list.get(i).floatValue();
		}
		// The reset keeps the curves of an earlier sequence from surviving into this one's
		// results.
		folgePol1Dist2 = null;
		folgePol1DistAbs = null;
		folgePol1DistAbsSigma = null;
		folgePol2Dist2 = null;
		folgePol3Dist2 = null;
		folgePol2DistAbs = null;
		folgePol3DistAbs = null;
		folgePol2DistAbsSigma = null;
		folgeNlog = null;
		folgeNplusNlog = null;
		folgeSqrtplusNlog = null;
		// The standard deviation of the measured values is printed and also scales the band
		// offsets of the linear fit.
		double stdDev = Polynom.standardDeviation(y);
		double stdDevFak = controlle.getDouble(controlle.jTextFieldAbs);
		int regN = controlle.getInt(controlle.jTextFieldRegN);
		jTextAreaAusgabe.append( //
				"Mean = " + Polynom.moment(1, y) + //
						", StdDev = " + stdDev + ", Variance = " + (stdDev * stdDev) + "\n");
		jTextAreaAusgabe.append(
				"R = Regression analysis, p = Polynom of degree, d = distance with A=absolute, 2 = squared; s = Standard Deviation Factor\n");
		if (controlle.containCheckBoxLinReg.isSelected()) {
			// Eingabe: "<Std-Faktor> <Variante>"
			String ss = controlle.jTextFieldReg1StdDevSize.getText();
			double std = 0;
			int nnnn = 0;
			// Splits the field on runs of spaces into "<factor> <variant>", with missing parts
			// left at 0. "1.5 2" gives std 1.5 and variant 2. "1.5 x" keeps std 1.5 but leaves the
			// variant at 0, because the parse fails after std is set.
			if (ss != null && ss.length() != 0) {
				String[] sss = ss.split("[ ]+");
				std = 0;
				nnnn = 0;
				try {
					if (sss.length >= 1)
						std = Double.parseDouble(sss[0]);
					if (sss.length >= 2)
						nnnn = Integer.parseInt(sss[1]);
				} catch (NumberFormatException e) {
				}
			}
			Polynom p12 = Polynom.regPol1Dist2(x, y);
			// A variant of 1 or less prints the least-squares line. Variant 2 uses Polynom.nnn,
			// and 3 or more passes the variant to Polynom.nnnn.
			if (nnnn <= 1) {
				folgePol1Dist2 = druckTextFolgen("Pol^1 Dist^2", p12, x, y, jTextAreaAusgabe);
			} else if (nnnn == 2) {
				folgePol1Dist2 = Polynom.nnn(x, y, jTextAreaAusgabe);
			} else if (nnnn == 3) {
				folgePol1Dist2 = Polynom.nnnn(x, y, 3, jTextAreaAusgabe);
			} else {
				folgePol1Dist2 = Polynom.nnnn(x, y, nnnn, jTextAreaAusgabe);
			}
			// Builds two copies of the linear fit shifted by plus and minus std·stdDev. For
			// example, std 2 and stdDev 0.5 shift them by +1 and -1. They use the Abs slots and
			// are not printed.
			if (std > 0) {
				folgePol1DistAbs = druckTextFolgen("Std + ", p12, x, y, std * stdDev);
				folgePol1DistAbsSigma = druckTextFolgen("Std -", p12, x, y, -std * stdDev);
			}
			// When absolute-distance fitting is selected, it replaces the band curves in those two
			// slots.
			if (controlle.containCheckBoxDiagramAbs.isSelected()) {
				folgePol1DistAbs = druckTextFolgen("Pol^1 Dist Abs", Polynom.regPol1DistAbs(x, y), x, y,
						jTextAreaAusgabe);
				folgePol1DistAbsSigma = druckTextFolgen("Pol^1 Dist Abs s=" + stdDevFak,
						Polynom.regPol1DistAbs(x, y, stdDevFak),
						x, y, jTextAreaAusgabe);
			}
		}
		if (controlle.containCheckBoxQuadReg.isSelected()) {
			folgePol2Dist2 = druckTextFolgen("Pol^2 Dist^2", Polynom.regPol2Dist2(x, y), x, y, jTextAreaAusgabe);
			if (controlle.containCheckBoxDiagramAbs.isSelected()) {
				folgePol2DistAbs = druckTextFolgen("Pol^2 Dist Abs", Polynom.regPol2DistAbs(x, y), x, y,
						jTextAreaAusgabe);
				folgePol2DistAbsSigma = druckTextFolgen("Pol^2 Dist Abs s=" + stdDevFak,
						Polynom.regPol2DistAbs(x, y, stdDevFak),
						x, y, jTextAreaAusgabe);
			}
		}
		if (controlle.containCheckBoxTripReg.isSelected()) {
			// The degree comes from jTextFieldRegN, while the absolute-distance fit below keeps
			// degree 3.
			folgePol3Dist2 = druckTextFolgen("Pol^" + regN + " Dist^2", Polynom.regPolNDist2(regN, x, y), x, y,
					jTextAreaAusgabe);
			if (controlle.containCheckBoxDiagramAbs.isSelected()) {
				folgePol3DistAbs = druckTextFolgen("Pol^3 Dist Abs", Polynom.regPol3DistAbs(x, y), x, y,
						jTextAreaAusgabe);
			}
		}
		if (controlle.containCheckBoxLinLog.isSelected()) {
			folgeNlog = druckTextFolgen("N\u00b7Log N", Polynom.linLogReg(x, y), x, y, jTextAreaAusgabe);
		}
		if (controlle.containjCheckDiagramBoxNLinLog.isSelected()) {
			folgeNplusNlog = druckTextFolgen("N + N\u00b7Log N", Polynom.linXLogReg(x, y), x, y, jTextAreaAusgabe);
		}
		if (controlle.containjCheckDiagramBoxQNNLinLog.isSelected()) {
			folgeSqrtplusNlog = druckTextFolgen("-/N + N\u00b7log N", Polynom.linXRootReg(x, y), x, y, jTextAreaAusgabe);
		}
		jTextAreaAusgabe.append("\n");
	} // druckeFolge()

	/**
	 * Returns the polynomial's values at each x, each shifted by the constant stdDev. It sets the
	 * name and prints nothing.
	 */
	static Folge druckTextFolgen(String bezeichnung, Polynom polynom, double[] x, double[] y, double stdDev) {
		Folge sequence = new Folge();
		sequence.Name = bezeichnung;
		double sumAbs = 0, sum1 = 0, sum2 = 0;
		for (int i = 0; i < x.length; i++) {
			double w = polynom.wert(x[i]);
			sequence.add(new Float(w + stdDev));
			double d = w - y[i];
			sumAbs += Math.abs(d);
			sum1 += d;
			sum2 += d * d;
		}
		return sequence;
	}

	/**
	 * Prints the label and the fitted values, adds them to the returned sequence, and then prints
	 * the fit statistics.
	 */
	static Folge druckTextFolgen(String bezeichnung, Polynom polynom, double[] x, double[] y, JTextArea jTextAreaAusgabe) {
		Folge sequence = new Folge();
		sequence.Name = bezeichnung;
		jTextAreaAusgabe.append("\"" + bezeichnung + "\" ");
		double sumAbs = 0, sum1 = 0, sum2 = 0;
		for (int i = 0; i < x.length; i++) {
			double w = polynom.wert(x[i]);
			jTextAreaAusgabe.append(w + ", ");
			sequence.add(new Float(w));
			double d = w - y[i];
			sumAbs += Math.abs(d);
			sum1 += d;
			sum2 += d * d;
		}
		jTextAreaAusgabe.append("\n");
		double bestimt = Polynom.bestimmtheitsmass(x, y, polynom);
		// Gives the population standard deviation of the residuals d = fit − y, sqrt((Σd² −
		// (Σd)²/n)/n). Residuals 1 and -1 give sqrt((2 − 0)/2) = 1 and an abs. deviation of 1. An
		// empty x gives 0/0, which is NaN.
		double stdDev = Math.sqrt((sum2 - sum1 * sum1 / x.length) / x.length);
		double absDev = sumAbs / x.length;
		// The three special fit types print their own formula from their coefficients. Other
		// polynomials print via printCoeff together with R².
		if (polynom instanceof LinLog) {
			jTextAreaAusgabe.append(
					"X\u00b7logX = " + polynom.coeff(0) + " + " + polynom.coeff(1) + //
							"\u00b7x\u00b7log(x), StdDev = " + stdDev + ", abs. deviation = " + absDev + "\n");
		} else if (polynom instanceof LinXLog) {
			jTextAreaAusgabe.append(
					"X+X\u00b7logX = " + polynom.coeff(0) + " + " + //
							polynom.coeff(1) + "\u00b7x + " + polynom.coeff(2) + //
							"\u00b7x\u00b7log x, StdDev = " + stdDev + ", abs. deviation = " + absDev + "\n");
		} else if (polynom instanceof LinSqrt) {
			jTextAreaAusgabe.append(
					"-/X+X\u00b7logX = " + polynom.coeff(0) + " + " + //
							polynom.coeff(1) + "\u00b7-/x + " + polynom.coeff(2) + //
							"\u00b7x\u00b7log x, StdDev = " + stdDev + ", abs. deviation = " + absDev + "\n");
		} else {
			jTextAreaAusgabe.append( //
					sequence.Name + " = " + polynom.printCoeff(10000) + //
							", StdDev = " + stdDev + ", R2 = " + bestimt + ", abs. deviation = " + absDev + "\n");
		}
		return sequence;
	} // druckTextFolgen()

	/**
	 * Writes the quoted name, then every value followed by ", ", then a newline.
	 */
	static void druckeFolgen(JTextArea jTextAreaAusgabe, Folge list) {
		jTextAreaAusgabe.append("\"" + list.Name + "\"" + " ");
		for (int j = 0; j < list.size(); j++)
			jTextAreaAusgabe.append(list.get(j) + ", ");
		jTextAreaAusgabe.append("\n");
	}

	/**
	 * Prints each sequence of listen on its own line through druckeFolgen.
	 */
	static void druckeAlleFolgen(JTextArea jTextAreaAusgabe, ArrayList<Folge> listen, String text) {
		for (Folge f : listen) {
			druckeFolgen(jTextAreaAusgabe, f);
		}
	}
}

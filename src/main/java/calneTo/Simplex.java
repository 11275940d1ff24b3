/*
 * Solves a linear program typed into a text area with a two-phase simplex method on one static
 * tableau, printing each step to an output area and, for two variables, drawing the constraints
 * and the result. Algorithmus drives the run: leseDaten splits the text into tokens, and
 * macheFeldEinfach builds Feld with the lower limits in row 0, one row per constraint with its own
 * slack column, and the objective in the last row. transponiereUntereGrenzen then shifts the right
 * sides by those limits and marks the rows that need an auxiliary variable. hilfsproblem pivots an
 * auxiliary objective to zero and rebuilds the real objective, loeseFeld pivots until no objective
 * entry is positive, and druckeErgebnis adds the limits back. Every method reads and changes the
 * same static fields, so a run depends on this order of calls. The input lists the variable count
 * n, then n lower limits, then each constraint as n coefficients, an operator and a right side,
 * and finally n objective coefficients.
 */
package calneTo;

import java.awt.Color;

public class Simplex {
    
    /**
     * Raw input text from the most recent leseDaten or leseDaten2 call.
     */
    static String eingabeText = "0";
    /**
     * Tokens of the input; after leseDaten2 it holds whole lines instead.
     */
    static String et [];
    
    /**
     * Screen x is LINKS + x and screen y is UNTEN - y, so y values grow upward; Algorithmus
     * recomputes UNTEN, HOEHE and BREITE from the panel size.
     */
    static int  LINKS =  40; // left border
    static int  UNTEN = 500; // bottom
    static int  HOEHE = 400; // altitude
    static int BREITE = 800; // width

    /**
     * All state is static, and the constructor stores nothing.
     */
    public Simplex(String s) {
    }
    
    /**
     * Panel of the current run, set by Algorithmus; the drawing methods take it as a parameter
     * instead of reading this field.
     */
    static Graphik graphik = null;

    /* variables */
    static int anzVar; // number of variables
    /**
     * After macheFeldEinfach this counts tableau rows, so each equality is counted twice because
     * of its mirrored row.
     */
    static int anzUngl; // number of equations without identity matrix for base variables and =b_k group
    /**
     * Number of '=' constraints in the input.
     */
    static int anzGl;
    /**
     * Number of tableau columns before the right side, which is also the index of the right-side
     * column.
     */
    static int spaltenZahl; // number of columns

    /**
     * Row 0 holds the lower limits, rows 1..anzUngl the constraints, and row anzUngl + 1 the
     * objective; pivots never touch row 0.
     */
    static double Feld[][]; // Matrix
    /**
     * Copy of Feld taken before transposition and pivoting; druckeErgebnis checks the result
     * against it.
     */
    static double Feld2[][];
    /**
     * Original objective coefficients, which druckeErgebnis uses to compute the objective sum.
     */
    static double ZielWerte[]; // Zielwerte
    /**
     * Operator character of each tableau row, indexed 1..anzUngl; index 0 is unused.
     */
    static char ungleichheitszeichen[]; // equation signs
    /**
     * Final variable values including lower limits; it stays null until druckeErgebnis runs, and
     * zeichneErgebnisse draws nothing while it is null.
     */
    static double ergebnisse[] = null; // solution of variables
    /**
     * Column that forms the basis of each row; values at or beyond spaltenZahl mark an auxiliary
     * variable.
     */
    static int basisVariablen[];
    
    /**
     * A parameter of 0 or more becomes the rounding factor r; a negative value keeps the previous
     * one. The run stops early when phase 1 finds no feasible point or the consistency check
     * fails, and in that case nothing is printed as a result.
     */
    public static void Algorithmus(Graphik graphik, int parameter, int funktionstyp) {
        if (parameter >= 0) {
            r = parameter;
        }
        if (graphik != null) {
            // zeichneFeld makes the panel visible again once it starts drawing.
            graphik.setVisible(false);
        }
        Simplex.graphik = graphik;
        outLn("Read Data und adapt field");
        leseDaten();
        macheFeldEinfach();
        // draw field
        if (anzVar == 2 && graphik != null) {
            graphik.clearAll();
            // dimension frame
            int h = graphik.getHeight();
            int w = graphik.getWidth();
            // The frame leaves 40 pixels below, 70 above and 80 on the right; for a 600 by 400
            // panel, UNTEN is 360, HOEHE is 290 and BREITE is 480.
            UNTEN = h - 40;
            HOEHE = UNTEN - 70;
            BREITE = w - LINKS - 80;
            // draw field (x1/x2 coordinates)
            zeichneFeld(graphik);
        }
        // Drawing happens before this step, so the plot uses the original right sides;
        // hilfsproblem depends on the basis markers that this step sets.
        outLn("transpose lower limit");
        transponiereUntereGrenzen();
        outLn("aux problem");
        hilfsproblem();
        // An auxiliary objective that stays above 0 means the constraints have no common point.
        if (!hilfsLoesbar) {
            return;
        }
        outLn("Consistency Check");
        if (!konsistenzpruefung()) {
            return;
        }
        // Phase 2 starts from the basis left by hilfsproblem and from an objective row rewritten
        // in terms of that basis.
        loeseFeld();
        outLn("Solution process finished!");
        druckeErgebnis();
        if (anzVar == 2 && graphik != null) {
            zeichneErgebnisse(graphik);
        }
    }
    
    /**
     * Column anzVar + anzUngl - anzGl is the right side in the layout built by macheFeldEinfach2;
     * the shift is the same one transponiereUntereGrenzen applies.
     */
    static void macheFeld() {
        // Transpose
        out("\nTranspose, if required");
        for (int z = 1; z <= anzUngl; z++) {
            double sum = Feld[z][anzVar + anzUngl - anzGl];
            for (int k = 0; k < anzVar; k++) {
                sum -= Feld[z][k] * Feld[0][k];
            }
            Feld[z][anzVar + anzUngl - anzGl] = sum;
        }
        // The objective's right side becomes -c·l, the objective value at the lower limits with
        // its sign flipped.
        double sum = 0;
        for (int k = 0; k < anzVar; k++) {
            sum -= Feld[anzUngl + 1][k] * Feld[0][k];
        }
        Feld[anzUngl + 1][anzVar + anzUngl - anzGl] = sum;
        druckeFeld();
    }
    
    /**
     * Builds the tableau from the tokens: it counts the constraints, expands each equality into a
     * <= and >= pair, gives every row its own slack column and stores the objective in the last
     * row.
     */
    static void macheFeldEinfach() {
        anzVar = macheInt(et[0]);
        // With tokens 2 0 0 1 1 < 4 1 3 < 6 3 2 (13 tokens), the count is (12 - 2) / 4 = 2;
        // integer division drops the trailing objective tokens because anzVar is smaller than
        // anzVar + 2.
        anzUngl = ((et.length - 1) - anzVar) / (anzVar + 2);
        // For that example, 2 * 4 + 1 + 2 * 2 = 13 matches the token count; a mismatch is only
        // reported, and reading goes on.
        if (anzUngl * (anzVar + 2) + 1 + 2 * anzVar != et.length) {
            out("\nError in Data");
        } else {
            out("\nNo Error in Data");
        }
        // count equalities
        anzGl = 0;
        for (int k = 1; k <= anzUngl; k++) {
            // Index of the operator of input constraint k; for two variables and k = 1, this is
            // token 5, after the count, two limits and two coefficients.
            if (et[anzVar - 1 + k * (anzVar + 2)].trim().compareTo("=") == 0) {
                anzGl++;
            }
        }
        out("\n" + anzVar + " variables in " + (anzUngl - anzGl) + " inequalities");
        // Each equality adds a row, so 2 inequalities and 1 equality give 4 rows.
        anzUngl += anzGl;
        if (anzGl > 0) {
            out(" and " + anzGl + " equalities");
        }
        Feld = new double[anzUngl + 2][anzVar + anzUngl + 1]; // equations + objecive + 1
        ZielWerte = new double[anzVar];
        ungleichheitszeichen = new char[anzUngl + 1];
        spaltenZahl = anzVar + anzUngl;
        // read the objective coefficients
        for (int k = 0; k < anzVar; k++) {
            Feld[0][k] = macheDouble(et[1 + k]);
        }
        // read the equations
        int nächste = anzVar;
        // nächste is the next free slack column, and equations counts input constraints; z cannot
        // index the tokens because mirrored rows advance z without consuming any.
        int equations = 0;
        for (int z = 1; z <= anzUngl; z++) {
            boolean isEquality = false;
            // Constraint j, counted from 0, begins at token anzVar + 1 + j * (anzVar + 2).
            int n = anzVar + 1 + (equations++) * (anzVar + 2);
            for (int k = 0; k < anzVar; k++) {
                Feld[z][k] = macheDouble(et[n++]);
            }
            // Only the first character counts, so "<=" reads as '<'.
            ungleichheitszeichen[z] = et[n].trim().charAt(0);
            double sum = macheDouble(et[++n]);
            // A '<' row gets slack +1 and a '>' row gets slack -1; an equality gets +1 here, and
            // its mirrored row gets -1 below.
            if (ungleichheitszeichen[z] == '<') {
                Feld[z][nächste++] = 1;
                Feld[z][anzVar + anzUngl] = sum;
            } else if (ungleichheitszeichen[z] == '>') {
                Feld[z][nächste++] = -1;
                Feld[z][anzVar + anzUngl] = sum;
            } else if (ungleichheitszeichen[z] == '=') {
                isEquality = true;
                Feld[z][nächste++] = 1;
                Feld[z][anzVar + anzUngl] = sum;
            } else {
                out("\nError in Operator in equation " + z);
            }
            if (isEquality) {
                for (int k = 0; k < anzVar; k++) {
                    Feld[z + 1][k] = Feld[z][k];
                }
                // The mirrored row has the same coefficients, the same right side and a -1 slack,
                // turning a = b into the pair a <= b and a >= b.
                Feld[z + 1][anzVar + anzUngl] = Feld[z][anzVar + anzUngl];
                Feld[z + 1][nächste++] = -1;
                ungleichheitszeichen[z + 1] = '>';
                // Skips the mirrored row so that the loop's own increment reaches the next free
                // row.
                z++;
            }
        }
        // read the objective function
        int n = anzVar + 1 + (anzUngl - anzGl) * (anzVar + 2);
        // The objective tokens follow all input constraints, whose number is anzUngl - anzGl now
        // that anzUngl counts the mirrored rows.
        for (int k = 0; k < anzVar; k++) {
            ZielWerte[k] = Feld[anzUngl + 1][k] = macheDouble(et[n++]);
        }
        Feld[anzUngl + 1][anzVar + anzUngl - anzGl] = 0;
        // clone Feld for output
        Feld2 = new double[Feld.length][Feld[0].length];
        for (int i = 0; i < Feld.length; i++) {
            for (int j = 0; j < Feld[0].length; j++) {
                Feld2[i][j] = Feld[i][j];
            }
        }
    }

    /**
     * Initial setup of field matrix
     */
    static void macheFeldEinfach2() {
        // Unlike macheFeldEinfach, an equality stays a single row without a slack column, so there
        // are anzVar + anzUngl - anzGl + 1 columns and rows map one to one to input constraints.
        anzVar = macheInt(et[0]);
        anzUngl = ((et.length - 1) - anzVar) / (anzVar + 2);
        if (anzUngl * (anzVar + 2) + 1 + 2 * anzVar != et.length) {
            out("\nError in Data");
        } else {
            out("\nNo Error in Data");
        }
        // count equalities
        anzGl = 0;
        for (int k = 1; k <= anzUngl; k++) {
            if (et[anzVar - 1 + k * (anzVar + 2)].trim().compareTo("=") == 0) {
                anzGl++;
            }
        }
        out("\n" + anzVar + " variables in " + (anzUngl - anzGl) + " inequalities");
        if (anzGl > 0) {
            out(" and " + anzGl + " equalities");
        }
        Feld = new double[anzUngl + 2][anzVar + anzUngl - anzGl + 1]; // equations + objecive + 1
        ZielWerte = new double[anzVar];
        spaltenZahl = anzVar + anzUngl - anzGl;
        // read the objective coefficients
        for (int k = 0; k < anzVar; k++) {
            Feld[0][k] = macheDouble(et[1 + k]);
        }
        // read the equations
        int nächste = anzVar;
        for (int z = 1; z <= anzUngl; z++) {
            int n = anzVar + 1 + (z - 1) * (anzVar + 2);
            for (int k = 0; k < anzVar; k++) {
                Feld[z][k] = macheDouble(et[n++]);
            }
            // An '=' row takes no slack column, so nächste does not advance; an unknown operator
            // still takes a column with coefficient 0.
            if (et[n].trim().compareTo("<") == 0) {
                Feld[z][nächste++] = 1;
            } else if (et[n].trim().compareTo(">") == 0) {
                Feld[z][nächste++] = -1;
            } else if (et[n].trim().compareTo("=") == 0) {
            } else {
                Feld[z][nächste++] = 0;
                out("\nError in Operator in equation " + z);
            }
            n++;
            double sum = macheDouble(et[n]);
            Feld[z][anzVar + anzUngl - anzGl] = sum;
        }
        // read the objective function
        int n = anzVar + 1 + (anzUngl) * (anzVar + 2);
        // Here anzUngl still counts input constraints, so the objective starts right after all of
        // them.
        for (int k = 0; k < anzVar; k++) {
            ZielWerte[k] = Feld[anzUngl + 1][k] = macheDouble(et[n++]);
        }
        Feld[anzUngl + 1][anzVar + anzUngl - anzGl] = 0;
        Feld2 = new double[Feld.length][Feld[0].length];
        for (int i = 0; i < Feld.length; i++) {
            for (int j = 0; j < Feld[0].length; j++) {
                Feld2[i][j] = Feld[i][j];
            }
        }
    }

    /**
     * Transposition Lower Limit
     */
    static void transponiereUntereGrenzen() {
        // Transpose
        out("\nTranspose, if required");
        // With lower limits 1 and 2, a row x1 + x2 <= 4 becomes x1' + x2' <= 1 for shifted
        // variables x' = x - l, which are at least 0.
        for (int z = 1; z <= anzUngl; z++) {
            double sum = Feld[z][anzVar + anzUngl];
            for (int k = 0; k < anzVar; k++) {
                sum -= Feld[z][k] * Feld[0][k];
            }
            Feld[z][anzVar + anzUngl] = sum;
        }
        // Base Variables
        basisVariablen = new int[anzUngl + 2];
        // The slack of row i sits in column anzVar + i - 1, because macheFeldEinfach gives every
        // row, mirrored ones included, the next slack column in order.
        for (int i = 1; i <= anzUngl; i++) {
            basisVariablen[i] = anzVar + i - 1;
            // Row 0 and the objective row get a marker beyond every column, so druckeFeld never
            // matches them to a column.
            basisVariablen[0] = anzVar + anzUngl + 1;
            basisVariablen[anzUngl + 1] = anzVar + anzUngl + 1;
        }
        // check right side
        negiereZeile();
        // A row whose slack has coefficient -1 (>= b with b >= 0) starts with an aux variable as
        // basis, a value beyond every column.
        for (int i = 1; i <= anzUngl; i++) {
            if (Feld[i][anzVar + i - 1] < 0) {
                basisVariablen[i] = anzVar + anzUngl + 1;
            }
        }
        // print
        druckeFeld();
    }
    
    /**
     * Negating a <= row whose right side is below 0 turns its slack into -1, and
     * transponiereUntereGrenzen then treats it as an auxiliary row; normalisiereFeld calls this
     * after each pivot.
     */
    static void negiereZeile() {
        out("\nmake right side positive");
        for (int z = 1; z <= anzUngl; z++) {
            if (Feld[z][spaltenZahl] < 0) {
                out("\nNegate row " + z + " because of > b_" + z + " < 0");
                negiereZeile(z);
            }
        }
    }

    // symbol
    static String sym(double d) {
        // Maps a slack coefficient to its sign: 1 means <=, -1 means >=, and anything else is
        // shown as =.
        if (d == 1) {
            return " <= ";
        } else if (d == -1) {
            return " >= ";
        } else {
            return " = ";
        }
    }

    static String sym(int d) {
        // Shows the stored operator of row d; a character that is not an operator is printed as it
        // is.
        if ('<' == ungleichheitszeichen[d]) {
            return " <= ";
        } else if ('>' == ungleichheitszeichen[d]) {
            return " >= ";
        } else if ('=' == ungleichheitszeichen[d]) {
            return " == ";
        } else {
            return "" + ungleichheitszeichen[d];
        }
    }

    /**
     * checking that every row with negative right side has a negative entry
     * @return true if consistent
     */
    static boolean konsistenzpruefung() {
        // All variables are at least 0, so a row with only nonnegative coefficients can never
        // reach a negative right side.
        for (int z = 1; z <= anzUngl; z++) {
            if (Feld[z][spaltenZahl] < 0) {
                int s;
                for (s = 0; s < spaltenZahl; s++) {
                    if (Feld[z][s] < 0) {
                        break;
                    }
                }
                // s reaching spaltenZahl means the scan found no negative coefficient in the row.
                if (s >= spaltenZahl) {
                    out("\nEquation " + z + " unsolveable!\n");
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Records, for each row, a column that is a unit vector over the constraint rows; rows without
     * such a column keep the default 0.
     */
    static void findeBasisvariable() {
        basisVariablen = new int[anzUngl + 2];
        for (int spalte = 0; spalte < anzUngl + anzVar; spalte++) {
            int zeile = 0;
            int zaehler = 0;
            for (int z = 1; z <= anzUngl; z++) {
                if (Feld[z][spalte] == 1) {
                    zeile = z;
                } else if (Feld[z][spalte] == 0) {
                    zaehler++;
                } else {
                    break;
                }
            }
            // An exact unit column needs anzUngl - 1 zeros and one 1; any other value breaks the
            // scan early and leaves too few zeros counted.
            if (zeile > 0 && zaehler == anzUngl - 1) {
                basisVariablen[zeile] = spalte;
            }
        }
    } // findeBasisvariable
    
    static void findeBasisvariable3() {
        basisVariablen = new int[anzUngl + 2];
        // In the macheFeldEinfach layout, spaltenZahl - anzUngl equals anzVar, the first slack
        // column.
        int hilfsvarCounter = spaltenZahl - anzUngl;
        for (int zeile = 0; zeile < anzUngl + 2; zeile++) {
            basisVariablen[zeile] = -1;
        }
        for (int spalte = 0; spalte < spaltenZahl; spalte++) {
            int zeile = 0;
            int zaehler = 0;
            for (int z = 1; z <= anzUngl; z++) {
                if (Feld[z][spalte] == 1) {
                    zeile = z;
                } else if (Feld[z][spalte] == 0) {
                    zaehler++;
                } else {
                    break;
                }
            }
            if (zeile > 0 && zaehler == anzUngl - 1) {
                basisVariablen[zeile] = spalte;
            }
        }
        basisVariablen[0] = -1;
        // Gives row z the column hilfsvarCounter + z - 1, replacing whatever the detection loop
        // stored.
        for (int zeile = 1; zeile <= anzUngl; zeile++) {
            basisVariablen[zeile] = hilfsvarCounter++;
        } // for zeile
    } // findeBasisvariable3
    
    /**
     * Each variable is either basic, with its value taken from its row's right side, or at its
     * lower limit; the method prints each product with its objective coefficient, their sum, and
     * each original constraint's left side.
     */
    static void druckeErgebnis() {
        double summe = 0;
        ergebnisse = new double[anzVar];
        for (int s = 0; s < anzVar; s++) {
            // Only variables whose objective entry is 0 can be basic; a nonzero entry means the
            // variable is at its lower bound and is printed with that limit.
            if (Feld[anzUngl + 1][s] == 0) {
                int zeile = 0;
                int zaehler = 0;
                for (int z = 1; z <= anzUngl; z++) {
                    if (Feld[z][s] == 1) {
                        zeile = z;
                    } else if (Feld[z][s] == 0) {
                        zaehler++;
                    } else {
                        break;
                    }
                }
                // This is the same exact unit-column test as in findeBasisvariable.
                if (zeile > 0 && zaehler == anzUngl - 1) {
                    // add back the lower limit of the variable
                    summe += (Feld[zeile][spaltenZahl] + Feld[0][s]) * ZielWerte[s];
                    // For example, a right side of 3, a lower limit of 1 and a coefficient of 3
                    // print as value 4 and objective 12.
                    out("\nvar" + s + " = " + ous(ergebnisse[s] = Feld[zeile][spaltenZahl] + Feld[0][s])
                            + ", * " + ous(ZielWerte[s])
                            + ", objective = " + ous((Feld[zeile][spaltenZahl] + Feld[0][s]) * ZielWerte[s]));
                } else {
                    summe += Feld[0][s] * ZielWerte[s];
                    out("\nvar" + s + " = " + ous(ergebnisse[s] = Feld[0][s]) + ", * " + ous(ZielWerte[s])
                            + ", objective = " + ous(Feld[0][s] * ZielWerte[s]));
                }
            } else {
                summe += Feld[0][s] * ZielWerte[s];
                out("\nvar" + s + " = " + ous(ergebnisse[s] = Feld[0][s]) + ", * " + ous(ZielWerte[s])
                        + ", objective = " + ous(Feld[0][s] * ZielWerte[s]));
            }
        }
        out("\nsum = " + summe);
        // Left sides use the values found and the coefficients from Feld2, and are compared with
        // the original right side and operator.
        for (int z = 1; z <= anzUngl; z++) {
            double sum = 0;
            for (int s = 0; s < anzVar; s++) {
                sum += ergebnisse[s] * Feld2[z][s];
            }
            out("\nequation " + z + " yields " + sum + sym(z) + Feld2[z][anzVar + anzUngl]);
        }
    }

    /**
     * solve the field
     */
    static void loeseFeld() {
        // Phase 2 makes at most spaltenZahl pivots; it returns early when no objective entry is
        // positive or when no row limits the entering column.
        for (int ijk = 0; ijk < spaltenZahl; ijk++) {
            // examine columns
            int spalte = 0;
            double ziel = Feld[anzUngl + 1][spalte];
            // The strict > keeps the lowest index among equal maxima.
            for (int i = 1; i < spaltenZahl; i++) {
                if (Feld[anzUngl + 1][i] > ziel) {
                    ziel = Feld[anzUngl + 1][i];
                    spalte = i;
                }
            }
            if (ziel <= 0) {
                return;
            }
            // choose row
            int zeile = 0;
            ziel = Double.MAX_VALUE;
            for (int i = 1; i <= anzUngl; i++) {
                // A 0 entry gives Infinity, or NaN when the right side is also 0; neither passes
                // ziel2 < ziel, so such rows never limit.
                double ziel2 = Feld[i][spaltenZahl] / Feld[i][spalte];
                // Rows with a positive entry in the entering column count, ratio 0 included; a row
                // still based on an aux variable (at 0) also limits with a negative entry (-0.0).
                if ((Feld[i][spalte] > 0 || basisVariablen[i] >= spaltenZahl) && ziel2 >= 0 && ziel2 < ziel) {
                    ziel = ziel2;
                    zeile = i;
                }
            }
            // No limiting row means the entering column can grow without bound.
            if (zeile == 0) {
                out("\ninfinite Solution in column = " + spalte);
                druckeFeld();
                return;
            }
            // The basis entry is recorded before the pivot; normalisiereFeld ignores it, but
            // druckeFeld reads it.
            basisVariablen[zeile] = spalte;
            normalisiereFeld(zeile, spalte);
            druckeFeld();
        } // for(ijk)
    }

    /**
     * change the base, choose
     */
    static void vertauscheBasis() {
        // examine columns
        int spalte = 0;
        // Makes one pivot using the same column rule as loeseFeld, but its ratio test accepts any
        // row whose ratio is at least 0, whatever the sign of its entry.
        double ziel = Feld[anzUngl + 1][spalte];
        for (int i = 1; i < spaltenZahl; i++) {
            if (Feld[anzUngl + 1][i] > ziel) {
                ziel = Feld[anzUngl + 1][i];
                spalte = i;
            }
        }
        if (ziel <= 0) {
            return;
        }
        out("\nspalte = " + spalte);
        // choose row
        int zeile = 0;
        ziel = Double.MAX_VALUE;
        for (int i = 1; i <= anzUngl; i++) {
            // Column entries 1 and 3 with right sides 4 and 6 give ratios 4 and 2, so row 2 is
            // chosen.
            double ziel2 = Feld[i][spaltenZahl] / Feld[i][spalte];
            if (ziel2 >= 0 && ziel2 < ziel) {
                ziel = ziel2;
                zeile = i;
            }
        }
        out("\nzeile = " + zeile);
        if (zeile == 0) {
            out("\nunbeschraenktes Feld in Spalte = " + spalte);
            druckeFeld();
            return;
        }
        basisVariablen[zeile] = spalte;
        normalisiereFeld(zeile, spalte);
    }

    /**
     * Returns the column with the largest objective entry; it returns -1 only when that entry is
     * negative, so callers test for 0 themselves. Entries -1, 0 and -2 return column 1.
     */
    static int indexGroesstesZiel() {
        int spalte = 0;
        double ziel = Feld[anzUngl + 1][spalte];
        for (int i = 1; i < spaltenZahl; i++) {
            if (Feld[anzUngl + 1][i] > ziel) {
                ziel = Feld[anzUngl + 1][i];
                spalte = i;
            }
        }
        if (ziel < 0) {
            return -1;
        }
        return spalte;
    }
    /**
     * Smallest ratio found by the last indexKleinstesBkAk call, kept for printing.
     */
    static double maxRatio = Double.MAX_VALUE;
    /**
     * norm1 and norm2 are pixels per unit on the x1 and x2 axes; zeichneFeld sets them and
     * zeichneErgebnisse reads them.
     */
    static double norm1;
    static double norm2;

    /**
     * Returns the row with the smallest nonnegative ratio b/a among rows with a positive entry in
     * the column, the first row on ties, or 0 when no row qualifies.
     */
    static int indexKleinstesBkAk(int spalte) {
        int zeile = 0;
        maxRatio = Double.MAX_VALUE;
        for (int i = 1; i <= anzUngl; i++) {
            double ziel2 = Feld[i][spaltenZahl] / Feld[i][spalte];
            // Only rows with a positive entry in the column count, ratio 0 included. The minimum
            // is left in maxRatio for printing.
            if (Feld[i][spalte] > 0 && ziel2 >= 0 && ziel2 < maxRatio) {
                maxRatio = ziel2;
                zeile = i;
            }
        }
        return zeile;
    }

    /**
     * change the help base
     */
    static boolean vertauscheBasisH2() {
        // The column comes from the first auxiliary row whose right side is 0, taking that row's
        // first positive entry; if there is no such row, the largest objective entry is used. It
        // returns true after a pivot and false when no column or no row is found.
        out("\nExchange maximum objective-variable with minimum b_k/a_zk aux variable");
        int spalte = -1;
        int i;
        // rows with 0 on side of equation
        for (i = 1; i <= anzUngl; i++) {
            // i ends at anzUngl + 1 when no auxiliary row has a right side of 0.
            if ((basisVariablen[i] >= spaltenZahl && Feld[i][spaltenZahl] == 0)) {
                break;
            }
            System.out.print(i + ", ::");
        }
        double ziel = 0;
        if (i <= anzUngl) {
            // The right-side entry of this row is 0, so the search never picks that column.
            for (int j = 0; j <= spaltenZahl; j++) {
                if (Feld[i][j] > 0) {
                    spalte = j;
                    break;
                }
            }
            if (spalte < 0) {
                return false;
            }
            ziel = Feld[anzUngl + 1][spalte];
            System.out.println(ziel + ", " + spalte);
        }
        // This branch runs only when no auxiliary row with right side 0 exists.
        if (spalte < 0) {
            // examine columns
            spalte = indexGroesstesZiel();
            if (spalte < 0) {
                return false;
            }
            ziel = Feld[anzUngl + 1][spalte];
            if (ziel <= 0) {
                out("\nNo positive objective value found");
                return false;
            }
        }
        out("\ncolumn " + spalte + " holds maximum objective = " + ziel);
        // choose row
        int zeile = indexKleinstesBkAk(spalte);
        out("\nrow    " + zeile + "  holds minimum ration b_k/a_zk = " + maxRatio);
        if (zeile == 0) {
            out("\ninfinite column = " + spalte);
            druckeFeld();
            return false;
        }
        basisVariablen[zeile] = spalte;
        normalisiereFeld(zeile, spalte);
        druckeFeld();
        return true;
    }

    /**
     * Uses only the largest-objective rule, because spalte starts at -1 and the block always runs;
     * it returns false at the optimum or when the column is unbounded.
     */
    static boolean vertauscheBasisH4() {
        out("\nExchange maximum objective-variable with minimum b_k/a_zk aux variable");
        int spalte = -1;
        double ziel = 0;
        if (spalte < 0) {
            // examine columns
            spalte = indexGroesstesZiel();
            if (spalte < 0) {
                return false;
            }
            ziel = Feld[anzUngl + 1][spalte];
            if (ziel <= 0) {
                out("\nNo positive objective value found");
                return false;
            }
        }
        out("\ncolumn " + spalte + " holds maximum objective = " + ziel);
        // choose row
        int zeile = indexKleinstesBkAk(spalte);
        out("\nrow    " + zeile + "  holds minimum ration b_k/a_zk = " + maxRatio);
        if (zeile == 0) {
            out("\ninfinite column = " + spalte);
            druckeFeld();
            return false;
        }
        basisVariablen[zeile] = spalte;
        normalisiereFeld(zeile, spalte);
        druckeFeld();
        return true;
    }

    /**
     * change the help base
     */
    static boolean vertauscheBasisH3() {
        // Picks an auxiliary row whose right side is 0, or failing that one whose right side is
        // positive, and enters its first positive column; the ratio test may then choose a
        // different pivot row.
        out("\nEliminate aux variable");
        int spalte = -1;
        // rows with 0 on side of equation
        int zz;
        for (zz = 1; zz <= anzUngl; zz++) {
            if ((basisVariablen[zz] >= spaltenZahl && Feld[zz][spaltenZahl] == 0)) {
                break;
            }
        }
        // This second search runs only when no auxiliary row has a right side of 0.
        if (zz > anzUngl) {
            for (zz = 1; zz <= anzUngl; zz++) {
                if ((basisVariablen[zz] >= spaltenZahl && Feld[zz][spaltenZahl] > 0)) {
                    break;
                }
            }
        }
        if (zz <= anzUngl) {
            for (int ss = 0; ss <= spaltenZahl; ss++) {
                if (Feld[zz][ss] > 0) {
                    spalte = ss;
                    break;
                }
            }
        }
        if (spalte < 0) {
            return false;
        }
        out("\ncolumn = " + spalte);
        // choose row
        int zeile = indexKleinstesBkAk(spalte);
        out("\nrow    = " + zeile);
        if (zeile == 0) {
            out("\ninfinite column = " + spalte);
            druckeFeld();
            return false;
        }
        basisVariablen[zeile] = spalte;
        normalisiereFeld(zeile, spalte);
        druckeFeld();
        return true;
    }

    /**
     * Reset at the start of hilfsproblem; false tells Algorithmus to stop.
     */
    private static boolean hilfsLoesbar = true;

    /**
     * solve the aux problem
     */
    static void hilfsproblem() {
        // Phase 1 maximizes the sum of the auxiliary rows until they are driven out, then replaces
        // the objective row with the original objective written in terms of the basis found.
        hilfsLoesbar = true;
        out("\nTransform objective function");
        // For a single auxiliary row x1 + x2 - s = 2, the objective row becomes 1, 1, -1 | 2; one
        // pivot on column 0 at ratio 2 clears it to all zeros.
        for (int s = 0; s <= spaltenZahl; s++) {
            double sum = 0;
            for (int z = 1; z <= anzUngl; z++) {
                // Adds each row that starts with an aux variable, which gives the auxiliary
                // objective as the sum of those rows.
                if (basisVariablen[z] >= spaltenZahl) {
                    sum += Feld[z][s];
                }
            }
            Feld[anzUngl + 1][s] = sum;
        }
        // The sum stays at least 0 while every row has a nonnegative right side; it is negated
        // only when it is negative.
        if (Feld[anzUngl + 1][spaltenZahl] < 0) {
            negiereZeile(anzUngl + 1);
        }
        druckeFeld();
        // Each call makes one pivot; the loop ends at the first false return.
        while (true) {
            if (!vertauscheBasisH4()) {
                break;
            }
        }
        double ziel = Feld[anzUngl + 1][spaltenZahl];
        // The tolerance absorbs rounding errors; a larger remainder means some auxiliary row could
        // not be cleared.
        if (Math.abs(ziel) > 0.0000001) {
            out("\nObjective funktion = " + ziel + ": solution not possible!");
            hilfsLoesbar = false;
            return;
        }
        // check right sides again
        for (int zz = 1; zz <= anzUngl; zz++) {
            if (Feld[zz][spaltenZahl] < 0) {
                out("\nnegate row " + zz + " because of > b_" + zz + " < 0");
                negiereZeile(zz);
            }
        }
        druckeFeld();
        // residual variables of original objective function modells new objective function
        // taking original data once more, then adjusting to intermediate field
        int n = anzVar + 1 + (anzUngl - anzGl) * (anzVar + 2);
        // Reads from the same token index as macheFeldEinfach, overwriting the phase 1 objective.
        for (int k = 0; k < anzVar; k++) {
            ZielWerte[k] = Feld[anzUngl + 1][k] = macheDouble(et[n++]);
        }
        // set objective function to 0, to normalize again
        Feld[anzUngl + 1][anzVar + anzUngl] = 0;
        // Clears the slack and right-side entries, so the row holds only the original coefficients
        // before elimination.
        for (int k = anzVar; k <= spaltenZahl; k++) {
            Feld[anzUngl + 1][k] = 0;
        }
        Feld[anzUngl + 1][anzVar + anzUngl] = 0;

        // Transformation of objective function to field limits
        out("\nTransform Objective function");
        druckeFeld();
        // Clears each basic column from the objective row; with c = (3, 2) and x1 basic in row (1,
        // 0.5 | 4), the factor 3 leaves (0, 0.5 | -12).
        for (int z = 1; z <= anzUngl; z++) {
            int spalte = basisVariablen[z];
            // Rows still on an auxiliary marker, or on -1, have no column to clear.
            if (spalte >= 0 && spalte < spaltenZahl) {
                double faktor = Feld[anzUngl+1][spalte];
                if(faktor!=0) {
                for (int k = 0; k <= spaltenZahl; k++) {
                    Feld[anzUngl + 1][k] -= Feld[z][k] * faktor;
                }
                }
            }
        }
        druckeFeld();

    }

    /**
     * change the help base
     */
    static void vertauscheHilfsBasis(int z) {
        // Picks the column whose entry has the same sign as the row's right side and the smallest
        // value; for row (2, -1, 3 | 6) that is column 0. It then pivots there and records the
        // basis.
        double max = Double.MAX_VALUE;
        int s = -1;
        for (int i = 0; i < spaltenZahl; i++) {
            if (Feld[z][i] * Feld[z][spaltenZahl] > 0 && Feld[z][i] < max) {
                max = Feld[z][i];
                s = i;
            }
        }
        if (s >= spaltenZahl || s < 0) {
            // With a right side of 0 every product is 0, so the first positive entry is taken
            // instead; if there is none, s reaches spaltenZahl and the method returns without a
            // pivot.
            if (Feld[z][spaltenZahl] == 0) {
                for (s = 0; s < spaltenZahl; s++) {
                    if (Feld[z][s] > 0) {
                        break;
                    }
                }
            }
            if (s >= spaltenZahl) {
                return;
            }
        }
        basisVariablen[z] = s;
        normalisiereFeld(z, s);
    }

    /**
     * generate a basis, choose a correct row
     */
    static void erzeugeBasis() {
        // Walks the rows, pointing basis at the next slack column from anzVar, and turns each row
        // into a usable basis row by negation or by a pivot.
        int basis = anzVar;
        for (int z = 1; z <= anzUngl; z++) {
            // A 0 in the slack column means the row has no slack of its own, so basis does not
            // advance for that row.
            if (Feld[z][basis] == 0) {
                // generate new base in the position
                sucheBasis(z);
                out("\nGenerate new base in row " + z + " because of '='");
                druckeFeld();
            } else {
                // check all parts for negative or positive rows
                if (Feld[z][basis] < 0 || Feld[z][spaltenZahl] < 0) {
                    // With slack -1 and a right side of 0 or less, negation gives +1 and a right
                    // side of at least 0, which is a ready unit column.
                    if (Feld[z][basis] < 0 && Feld[z][spaltenZahl] <= 0) {
                        out("\nNegate row " + z + " because > b_" + z + " < 0");
                        negiereZeile(z);
                    } else if (Feld[z][spaltenZahl] >= 0) {
                        // Here the slack is -1 and the right side is positive.
                        out("\nGenerate new base in row " + z + " because of > b_" + z + " > 0");
                        // new base
                        sucheBasis(z);
                        // The pivot changed earlier rows, so the scan restarts at row 1 after the
                        // loop's increment.
                        z = 0;
                    } else {
                        // Here the slack is +1 and the right side is negative.
                        out("\nNegate row " + z + " because > b_" + z + " < 0");
                        negiereZeile(z);
                        out("\nand generate new base in row " + z + " because of > b_" + z + " > 0");
                        // new base
                        sucheBasis(z);
                        z = 0;
                    }
                    druckeFeld();
                }
                basis++;
            }
        }
    }

    /**
     * Draws lines from both axes to the point (x1, x2) of the result; this needs norm1 and norm2
     * from the zeichneFeld call earlier in the same run.
     */
    static void zeichneErgebnisse(Graphik graphik) {
        if (ergebnisse == null) {
            return;
        }
        zeichneLinie(graphik, ergebnisse[0] * norm1, 0,
                ergebnisse[0] * norm1, ergebnisse[1] * norm2, Controlle.getFarben(0), 0, 3);
        zeichneLinie(graphik, 0, ergebnisse[1] * norm2,
                ergebnisse[0] * norm1, ergebnisse[1] * norm2, Controlle.getFarben(0), 0, 3);
        graphik.doReplay.setRepaint();
    }

    /**
     * step width for the grid lines of an axis
     * @param y maximum value of the axis
     * @return proper partition
     */
    static double properPartition(double y) {
        // 37 becomes 3.7 with z = 10, rounds up to 4 and returns 2; 80 returns 20; 10 returns 1;
        // 1.5 returns 0.2.
        double z = 1;
        while (y > 10.1) {
            y /= 10;
            z *= 10;
        }
        // 10.1 stops the loop, so ceil can reach 11, and that also falls in the first branch.
        y = Math.ceil(y);
        if (y >= 10) {
            return z;
        } else if (y >= 5) {
            return z * 2;
        } else if (y >= 2) {
            return z / 5;
        }
        return z;
    }

    /**
     * paint axes (x1/x2)
     * paint level sets 
     * paint lower limits
     * paint restrictions
     * @param graphik
     */
    static void zeichneFeld(Graphik graphik) {
        // Runs before transponiereUntereGrenzen, so Feld still holds the original right sides.
        graphik.setVisible(true);
        double v1Max = 0;
        double v2Max = 0;
        // maximum intersections of the restrictions with the axes
        for (int z = 1; z <= anzUngl; z++) {
            // The axis extents are the largest intercepts; x1 + x2 <= 4 and x1 + 3x2 <= 6 give
            // v1Max = 6 and v2Max = 4.
            if (Feld[z][0] > 0) {
                v1Max = Math.max(v1Max, Feld[z][spaltenZahl] / Feld[z][0]); // restrict intesection with x1 axis
            }
            if (Feld[z][1] > 0) {
                v2Max = Math.max(v2Max, Feld[z][spaltenZahl] / Feld[z][1]); // intesection with x2 axis
            }
        }
        // With r = 1000 the extents keep three decimals.
        v1Max = round(v1Max);
        v2Max = round(v2Max);
        // After clearing, BREITE 800 and v1Max 6 give norm1 of about 133.3 pixels per unit.
        graphik.clearAll();
        // scaling factor for paint
        norm1 = BREITE / v1Max;
        norm2 = HOEHE / v2Max;
        double vMax = (v1Max + v2Max) * (Feld[anzUngl + 1][0] + Feld[anzUngl + 1][1]) / 2;
        // paint level sets
        for (double z = vMax; z > 0; z -= vMax / 10) {
            zeichneGerade(graphik,
                    z / Feld[anzUngl + 1][0] * norm1,
                    z / Feld[anzUngl + 1][1] * norm2,
                    Controlle.getFarben(anzUngl + 6), 0, 1);
        }

        // x1 axes
        zeichneLinie(graphik, -10, 0, BREITE + 50, 0, Color.black, 0, 2);
        zeichneLinie(graphik, BREITE, 10, BREITE, -10, Color.black, 0, 1);
        // Marks the x1 extent at a tick on the axis end.
        zeichneText(graphik, BREITE+5, -25, "" + v1Max);
        // Nine grid lines at multiples of the step, scaled by BREITE / v1Max; the same variable is
        // reused for the x2 axis.
        double v1mm = properPartition(v1Max);
        for (int i = 1; i < 10; i++) {
            zeichneLinie(graphik, BREITE / v1Max * (i * v1mm), HOEHE, BREITE / v1Max * (i * v1mm), -10, Color.gray, 0, 1);
        }
        // x2 axes
        zeichneLinie(graphik, 0, HOEHE + 50, 0, -10, Color.black, 0, 2);
        zeichneLinie(graphik, -10, HOEHE, 10, HOEHE, Color.black, 0, 1);
        zeichneText(graphik, 20, HOEHE, "" + v2Max);
        v1mm = properPartition(v2Max);
        for (int i = 1; i < 10; i++) {
            zeichneLinie(graphik, -10, HOEHE / v2Max * (i * v1mm), BREITE, HOEHE / v2Max * (i * v1mm), Color.gray, 0, 1);
        }
        // paint lower limits
        zeichneGerade(graphik, Feld[0][0] * norm1, Double.POSITIVE_INFINITY, Color.orange, 0, 1);
        // The call above passes an infinite y2 and draws a vertical line at the x1 limit; here x1
        // is infinite, the slope y2 / -Infinity is -0.0, and the result is a horizontal line at
        // the x2 limit.
        zeichneGerade(graphik, Double.POSITIVE_INFINITY, Feld[0][1] * norm2, Color.orange, 0, 1);
        // paint restrictions
        for (int z = 1; z <= anzUngl; z++) {
            // Each constraint is drawn through its intercepts, in color z + 1, with z as its
            // legend index.
            double v1 = Feld[z][spaltenZahl] / Feld[z][0] * norm1;
            double v2 = Feld[z][spaltenZahl] / Feld[z][1] * norm2;
            zeichneGerade(graphik, v1, v2, Controlle.getFarben(z + 1), z, 2);
        }
        graphik.doReplay.setRepaint();
    }

    /**
     * Shifts x by LINKS and flips y against UNTEN before adding the line.
     */
    static void zeichneLinie(Graphik graphik, double x1, double y1, double x2, double y2, Color c, int z, int size) {
        // A legend stub to the left of the frame top, 10 pixels lower per index.
        if (z > 0) {
            graphik.add(new linienGraphik(LINKS - 30, UNTEN - HOEHE - 45 + z * 10,
                    LINKS - 5, UNTEN - HOEHE - 45 + z * 10, c, Controlle.Groesse));
        }
        graphik.add(new linienGraphik(LINKS + x1, UNTEN - y1, LINKS + x2, UNTEN - y2, c, Controlle.Groesse));
    }

    /**
     * Draws the line through (x1, 0) and (0, y2) from x = 0 to BREITE; x1 = 100 and y2 = 50 give
     * slope -0.5.
     */
    static void zeichneGerade(Graphik graphik, double x1, double y2, Color c, int z, int size) {
        if (Double.isInfinite(y2)) {
            zeichneLinie(graphik, x1, 0, x1, HOEHE, c, z, size);
        } else {
            double a = y2 / -x1;
            zeichneLinie(graphik, 0, y2, BREITE, a * BREITE + y2, c, z, size);
        }
    }

    /**
     * The position is rounded to whole pixels, using the same shift and flip as zeichneLinie.
     */
    static void zeichneText(Graphik graphik, double x1, double y1, String text) {
        graphik.add(new Text(LINKS + (int) Math.round(x1), UNTEN - (int) Math.round(y1), text));
    }

    /**
     * Multiplying both sides by -1 keeps the same equation, right side included.
     */
    static void negiereZeile(int zeile) {
        for (int i = 0; i <= spaltenZahl; i++) {
            Feld[zeile][i] *= -1;
        }
    }

    /**
     * Pivots on the first positive entry of the row; the search includes the right-side column,
     * and nothing happens if no entry is positive.
     */
    static void sucheBasis(int zeile) {
        // look for a basis variable in the row, a place is needed/wanted
        int spalte = 0;
        for (spalte = 0; spalte <= spaltenZahl; spalte++) {
            if (Feld[zeile][spalte] > 0) {
                break;
            }
        }
        if (spalte <= spaltenZahl) {
            normalisiereFeld(zeile, spalte);
        }
    }

    /**
     * Gauss-Jordan pivot: it scales the pivot row so the pivot becomes 1, then subtracts it from
     * the other rows. Pivoting on 2 in (2, 4 | 6) gives (1, 2 | 3), and a row (1, 1 | 5) becomes
     * (0, -1 | 2).
     */
    static void normalisiereFeld(int zeile, int spalte) {
        // normalisiere a-Matrix
        double faktor = 1.0 / Feld[zeile][spalte];
        out("\nNormalize element (column = " + spalte + ",  row = " + zeile + ")");
        for (int i = 0; i <= spaltenZahl; i++) {
            Feld[zeile][i] *= faktor;
        }
        // Gauss - normalize further
        for (int z = 1; z < zeile; z++) {
            // Rows start at 1, so the lower limits in row 0 are never changed.
            faktor = Feld[z][spalte];
            for (int s = 0; s <= spaltenZahl; s++) {
                Feld[z][s] -= Feld[zeile][s] * faktor;
            }
        }
        // The rows below include the objective row, so its entry in the pivot column also becomes
        // 0.
        for (int z = zeile + 1; z <= anzUngl + 1; z++) {
            faktor = Feld[z][spalte];
            for (int s = 0; s <= spaltenZahl; s++) {
                Feld[z][s] -= Feld[zeile][s] * faktor;
            }
        }
        // Keeps every constraint's right side at 0 or more after the pivot.
        negiereZeile();
    }

    /**
     * First prints each column's current value, which is the right side of the row that has it as
     * basis, or 0; then prints every row with its basis.
     */
    static void druckeFeld() { // print array
        out("\nbase =");
        for (int k = 0; k < anzVar + anzUngl; k++) {
            
            int b = -1;
            // The objective row's marker lies beyond every printed column, so it never matches.
            for (int i = 1; i < basisVariablen.length; i++) {
                if (basisVariablen[i] == k) {
                    b = i;
                    break;
                }
            }
            if (b >= 0) {
                ouf("  %6.2f", Feld[b][anzVar + anzUngl]);
            } else ouf("  %6.2f", 0.0);
        }
        for (int z = 1; z < anzUngl + 2; z++) {
            if (z == anzUngl + 1) {
                out("\n obj ="); // wide enough for 2
            } else {
                out("\n" + z + ": [" + basisVariablen[z] + "]");
            }
            for (int k = 0; k < anzVar + anzUngl; k++) {
                // -0.0 == 0 is true, so negative zeros print as 0.00 instead of -0.00.
                ouf("  %6.2f", Feld[z][k] == 0 ? 0.0 : Feld[z][k]);
            }
            ouf(" = %6.2f", Feld[z][anzVar + anzUngl] == 0 ? 0.0 : Feld[z][anzVar + anzUngl]);
        }
    }
    
    /**
     * Rounding factor for round; Algorithmus sets it from its parameter when that is 0 or more.
     */
    static double r = 1000.0;
    
    /**
     * With r = 1000, 2.34567 becomes 2346 / 1000 = 2.346; r = 0 returns the value unchanged.
     */
    static double round(double v) {
        if (r == 0) {
            return v;
        }
        return Math.round(v * r) / r;
    }

    /**
     * Per-line token arrays filled by leseDaten2.
     */
    static String ets[][];
    /**
     * Text that is not an integer yields 0 and an error line.
     */
    static int macheInt(String s) {
        int i = 0;
        try {
            // Text that is not a number becomes 0 and is reported.
            i = Integer.parseInt(s);
        } catch (Exception e) {
            out("\nError in Data: " + s);
        }
        return i;
    }

    /**
     * Text that is not a number yields 0.0 and an error line.
     */
    static double macheDouble(String s) {
        double i = 0.0;
        try { 
            i = Double.parseDouble(s);
        } catch (Exception e) {
            out("\nError in Data: " + s);
        }
        return i;
    }

    static void leseDaten() {
        eingabeText = MainCalneTo.controlle.jTextAreaNumerikParaEin.getText();
        // Runs of spaces, commas or newlines separate tokens; trim removes the outer whitespace so
        // the first token is the variable count.
        et = eingabeText.trim().split("[ ,\n]+");
    }

    /**
     * Appends without a line break; callers start their text with \n.
     */
    static void out(String text) {
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(text);
    }

    /**
     * Only the first value is formatted.
     */
    static String ous(String format, double ... ds) {
        return String.format(format, ds[0]);
    }
    
    /**
     * Uses width 6 with two decimals, so 3.14159 becomes "  3.14".
     */
    static String ous(double ... ds) {
        return String.format("%6.2f", ds[0]);
    }

    static void ouf(String format, double ... ds) {
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(String.format(format, ds[0]));
    }
    
    /**
     * Starts a new output line before the text.
     */
    static void outLn(String text) {
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n" + text);

    }

    /**
     * Splits the text into lines and each line into tokens on spaces, commas or tabs; et then
     * holds whole lines.
     */
    static void leseDaten2() {
        eingabeText = MainCalneTo.controlle.jTextAreaNumerikParaEin.getText();
    et = eingabeText.trim().split("[\n]+");
    ets = new String[et.length][];
        for (int i = 0; i < et.length; i++) {
            ets[i] = et[i].trim().split("[ ,\t]+");    }
    }
}

/*
 * Reads a linear system typed as tokens, with one "=" per equation followed by its right side,
 * builds the augmented matrix Feld plus an unscaled copy Feld2, and solves it by the method chosen
 * in algorithmus. leseDaten must run before macheFeldEinfach, which sizes both matrices and sets
 * anzGl and anzVar; every other routine reads those static fields, so only one system is held at a
 * time. The solution ends up in column anzVar+2 of Feld, or for complete pivoting in a returned
 * array. The druck methods print each stage to the output text area and, when a Graphik is given,
 * redraw it there with a pause between steps.
 */
package calneTo;

import java.util.Random;

class LineareGleichungen extends GraphischeAlgorithmen {
  static String eingabeText;
  /**
   * Tokens of the input after splitting; macheFeldEinfach walks them with one running index, so
   * their order is the order of coefficients, "=" markers and right sides.
   */
  static String et[];
  static int anzVar, // Anzahl Variablen
      anzGl; // Anzahl Gleichungen
  /**
   * Row z holds the row label in column 0, coefficients in columns 1..anzVar, the right side in
   * anzVar+1 and the computed solution in anzVar+2; two unknowns give five columns.
   */
  static double Feld[][]; // die Aufgabenmatrix
  static double Feld2[][]; // die ursprüngliche Aufgabenmatrix

  /**
   * Runs one solve for verfahren 1 to 5, or the random self-test for 6. Methods 1 and 2 only
   * triangularize and fall through to the shared back substitution after the switch; 3 to 6 print
   * their own results and return early. A null doReplay skips every graphic step and leaves only
   * text output.
   */
  static public void algorithmus(Graphik doReplay, int verfahren) {
    if ((verfahren < 1) || (verfahren > 6)) {
      MainCalneTo.controlle.jTextAreaNumerikAusgabe
          .append("Input parameter (value) must be between value=1 .. 5!\n"
              + "value=1: Simple Triangulation; divison by 0 possible.\n"
              + "value=2:  Triangulation with partial pivotising.\n"
              + "value=3:  Triangulation with commplete pivotising.\n"
              + "value=4:  Tridiagonalmatrix.\n"
              + "value=5:  Halfdiagonalmatrix.\n");
      return;
    }

    // The text is read again on every call, so Feld and Feld2 are rebuilt from scratch and earlier
    // results are discarded.
    leseDaten();
    anzVar = 0;
    macheFeldEinfach();
    druckeFeld("problem matrix");
    if (doReplay != null) {
      druckeFeld(doReplay, "problem matrix", null, -1, -1, -1, -1);
    }

    // Every method works on the scaled rows; the solution is unchanged because each equation is
    // multiplied on both sides by the same factor.
    normalisiereMatrix();

    switch (verfahren) {
    case 1:
      triangle1(doReplay);
      break;
    case 2:
      triangle2(doReplay);
      break;
    case 3:
      // Complete pivoting permutes columns, so the solution comes back as an array already put
      // into the original variable order instead of being read from Feld.
      double[] d = triangle22(doReplay);
      druckeFeld("solution estimated");
      if (doReplay != null) {
        druckeFeld(doReplay, "solution estimated", null);
      }
      druckeErgebnis("result in problem matrix", d);
      if (doReplay != null) {
        druckeErgebnis(doReplay, "result in problem matrix", d);
      }
      return;
    case 4:
      // The solution lands in column anzVar+2, where druckeErgebnis(String) looks it up as
      // Feld[k-1][anzVar+2].
      Tridiagonal();
      druckeFeld("matrix triagonalized");
      druckeErgebnis("result in problem matrix");
      return;
    case 5:
      Halbdiagonal();
      druckeFeld("matrix triagonalized");
      druckeErgebnis("result in problem matrix");
      return;
    case 6:
      test();
      return;
    }

    druckeFeld("matrix triagonalized");
    if (doReplay != null) {
      druckeFeld(doReplay, "matrix triagonalized", null);
    }
    // Relies on Feld being upper triangular after triangle1 or triangle2; fills column anzVar+2
    // for the result printout below.
    loese1();
    druckeFeld("solution estimated");
    if (doReplay != null) {
      druckeFeld(doReplay, "solution estimated", null);
    }
    druckeErgebnis("result in problem matrix");
    if (doReplay != null) {
      druckeErgebnis(doReplay, "result in problem matrix");
    }
  }

  /**
   * Scales each row so the absolute values of its coefficients plus right side sum to 1. Feld2
   * keeps the unscaled values for the result check.
   */
  static void normalisiereMatrix() {
    // Example: row 2, 4 = 6 gives sum 12 and becomes 1/6, 1/3 = 1/2. Column 0, the row label, is
    // skipped.
    for (int z = 0; z < anzGl; z++) {
      double sum = 0;
      for (int s = 1; s <= anzVar + 1; s++) {
        sum += Math.abs(Feld[z][s]);
      }
      // An all-zero row gives 1/0 = Infinity and then 0 * Infinity = NaN in every cell from column
      // 1 to anzVar+1.
      sum = 1 / sum;
      for (int s = 1; s <= anzVar + 1; s++) {
        Feld[z][s] *= sum;
      }
    }
  }

  /**
   * Self-test: 100 rounds of a random 20 by 20 system with entries in [0, 100), each solved by
   * triangle22 and checked row by row against Feld2. Feld is not normalised here, so Feld and
   * Feld2 start each round identical.
   */
  static void test() {
    int anz = 20;
    anzVar = anz;
    anzGl = anz;
    Feld = new double[anz][anz + 3];
    Feld2 = new double[anz][anz + 3];

    Random rand = new Random(System.nanoTime());
    for (int i = 0; i < 100; i++) {
      for (int z = 0; z < anz; z++) {
        // Column 0 gets the row label as in macheFeldEinfach; the inner loop up to anz+1 fills
        // coefficients and the right side, while column anz+2 is written by the back substitution.
        Feld[z][0] = Feld2[z][0] = z;
        for (int s = 1; s < anz + 2; s++) {
          Feld[z][s] = Feld2[z][s] = rand.nextDouble() * 100;
        }
      }
      double[] d = triangle22(null);
      boolean error = true;
      for (int z = 0; z < anzGl; z++) {
        double sum = 0;
        for (int k = 1; k <= anzVar; k++) {
          sum += Feld2[z][k] * d[k - 1];
        }
        // Original coefficients times the returned solution must reproduce the original right side
        // within an absolute 1e-8.
        if (Math.abs(sum - Feld2[z][anzVar + 1]) > 1e-8) {
          druckeFeld("Fehler: " + sum + ", " + Feld2[z][anzVar + 1]);
        } else {
          error = false;
        }
        if (error) {
          druckeErgebnis("error ", d);
        }
      }
      if (!error) {
        System.out.println(i + " ok ");
      }
    }
  }

  /**
   * Gaussian elimination without pivoting: pass row uses physical row row-1 as pivot row and its
   * entry in column row as pivot, clearing column row in all rows below. A zero pivot yields
   * Infinity or NaN, not an exception. anzGl-1 passes suffice since the last row has no rows below
   * it.
   */
  static void triangle1(Graphik doReplay) {
    for (int row = 1; row < anzGl; row++) {
      for (int rest = row; rest < anzGl; rest++) {
        // Columns run from the right side down to the pivot column because Feld[rest][row], the
        // multiplier, is itself overwritten when spalte reaches row; doing it last keeps the
        // original multiplier for every other column.
        for (int spalte = anzVar + 1; spalte >= row; spalte--) {
          // Example: pivot row 2, 4 = 6 and row 1, 3 = 5 give multiplier 1/2, so the row becomes
          // 0, 1 = 2; columns left of row are not touched because earlier passes already cleared
          // them.
          Feld[rest][spalte] -= Feld[row - 1][spalte] * Feld[rest][row] / Feld[row - 1][row];
        }
      }
      if (doReplay != null) {
        druckeFeld(doReplay, "column " + row + " altered", null);
      }
    }
  }

  /**
   * Gaussian elimination with partial pivoting: before each pass the row with the largest absolute
   * entry in the pivot column is swapped into pivot position, then the same elimination as
   * triangle1 follows. Intermediate matrices also go to the text area as "1:" and "2:".
   */
  static void triangle2(Graphik doReplay) {
    for (int row = 1; row < anzGl; row++) {
      int max = row - 1;
      for (int rest = row; rest < anzGl; rest++) {
        // Strict comparison keeps the earliest row on ties, so no swap happens when the current
        // pivot already has the largest magnitude.
        if (Math.abs(Feld[rest][row]) > Math.abs(Feld[max][row])) {
          max = rest;
        }
      }
      if (doReplay != null) {
        druckeFeld(doReplay, "exchange line " + (row - 1) + " with " + max, null, row - 1, max, -1, -1);
      }
      if (max != row - 1) { // Austausch
        // The swap starts at column 0, so the row label travels with its row and printouts show
        // which original equation sits where.
        for (int spalte = 0; spalte <= anzVar + 1; spalte++) {
          double swap = Feld[row - 1][spalte];
          Feld[row - 1][spalte] = Feld[max][spalte];
          Feld[max][spalte] = swap;
        }
      }
      druckeFeld("1:");
      if (doReplay != null) {
        druckeFeld(doReplay, "column " + row + " altered", null, row - 1, max, -1, -1);
      }

      for (int zeile = row; zeile < anzGl; zeile++) {
        for (int spalte = anzVar + 1; spalte >= row; spalte--) {
          Feld[zeile][spalte] -= Feld[row - 1][spalte] * Feld[zeile][row] / Feld[row - 1][row];
        }
      }
      druckeFeld("2:");
      if (doReplay != null) {
        druckeFeld(doReplay, "column " + row + " altered", null, row - 1, max, -1, -1);
      }
    }
  }

  /**
   * Complete pivoting through index arrays instead of moving data: logical row i is physical row
   * indz[i] and logical column j is physical column inds[j]. Each pass searches the remaining
   * logical block for the largest absolute coefficient, exchanges it into logical position (row-1,
   * row-1), eliminates below it, and the end back-substitutes through loese1 with the same
   * permutation.
   */
  static double[] triangle22(Graphik doReplay) {
    int[] indz = new int[anzGl];
    // One entry more than the variables: inds[anzVar] stays anzVar+1, the right side, because the
    // search never reaches logical column anzVar, and the elimination loop carries it along.
    int[] inds = new int[anzVar + 1];
    for (int i = 0; i < indz.length; i++) {
      indz[i] = i;
    }
    for (int i = 0; i < inds.length; i++) {
      inds[i] = i + 1;
    }

    for (int row = 1; row < anzGl; row++) {
      int zei = row - 1;
      int spa = row - 1;
      // Covers logical rows from row-1 on and coefficient columns row-1 to anzVar-1; strict >
      // keeps the first maximum found when scanning row by row.
      for (int z = row - 1; z < anzGl; z++) {
        for (int s = row - 1; s < anzVar; s++) {
          if (Math.abs(Feld[indz[z]][inds[s]]) > Math.abs(Feld[indz[zei]][inds[spa]])) {
            zei = z;
            spa = s;
          }
        }
      }
      // jetzt Austausch bei indz, inds
      int n = indz[zei];
      // zei and spa keep the positions before the swap, so the replay highlight below marks both
      // the old and new row and column of the pivot.
      indz[zei] = indz[row - 1];
      indz[row - 1] = n;
      n = inds[spa];
      inds[spa] = inds[row - 1];
      inds[row - 1] = n;

      if (doReplay != null) {
        druckeFeld(doReplay, "greates value in (" + zei + " , " + spa + ")", indz, inds, row - 1, zei, row - 1, spa);
      }
      if (doReplay != null) {
        druckeFeld(doReplay, "column " + row + " altered", indz, inds, row - 1, zei, row - 1, spa);
      }
      for (int zeile = row; zeile < anzGl; zeile++) {
        // Logical columns run from the right side (anzVar) down to the pivot column row-1, so the
        // multiplier in column row-1 is overwritten last, as in triangle1.
        for (int spalte = anzVar; spalte >= row - 1; spalte--) {
          Feld[indz[zeile]][inds[spalte]] -= Feld[indz[row - 1]][inds[spalte]] * Feld[indz[zeile]][inds[row - 1]]
              / Feld[indz[row - 1]][inds[row - 1]];
        }
      }
      if (doReplay != null) {
        druckeFeld(doReplay, "column normalised", indz, inds, row - 1, zei, row - 1, spa);
      }
    }
    return loese1(indz, inds);
  }

  /**
   * Gauss-Jordan style variant with partial pivoting: after the same row swap as triangle2 it
   * clears the pivot column both above and below the pivot row, so the coefficient part ends
   * diagonal without being divided to ones. It makes anzGl passes; in the last one no rows lie
   * below, so only rows above are cleared.
   */
  static void triangle3() {
    for (int row = 1; row <= anzGl; row++) {
      int max = row - 1;
      for (int zeile = row; zeile < anzGl; zeile++) {
        if (Math.abs(Feld[zeile][row]) > Math.abs(Feld[max][row])) {
          max = zeile;
        }
      }
      if (max != row - 1) { // Austausch
        for (int spalte = 0; spalte <= anzVar + 1; spalte++) {
          double swap = Feld[row - 1][spalte];
          Feld[row - 1][spalte] = Feld[max][spalte];
          Feld[max][spalte] = swap;
        }
      }
      druckeFeld("1:");
      // Rows above the pivot row use the same right-to-left column order, so their multiplier in
      // column row is read before being cleared.
      for (int zeile = 0; zeile < row - 1; zeile++) {
        for (int spalte = anzVar + 1; spalte >= row; spalte--) {
          Feld[zeile][spalte] -= Feld[row - 1][spalte] * Feld[zeile][row] / Feld[row - 1][row];
        }
      }
      druckeFeld("2:");
      for (int zeile = row; zeile < anzGl; zeile++) {
        for (int spalte = anzVar + 1; spalte >= row; spalte--) {
          Feld[zeile][spalte] -= Feld[row - 1][spalte] * Feld[zeile][row] / Feld[row - 1][row];
        }
      }
      druckeFeld("3:");
    }
  }

  /**
   * Reads only the tridiagonal band: in row r column r (below the diagonal), r+1 (diagonal), r+2
   * (above) and the right side in N+1; all other entries are ignored. The forward loop removes
   * each sub-diagonal entry, then back substitution writes each x into column N+2. anzVar serves
   * as both row and column count, so a square system is required.
   */
  static void Tridiagonal() // N-1 single loops, 2 steps in 1 loop
  {
    int N = anzVar;

    for (int row = 1; row < N; row++) // using part of row
    {
      // q cancels this row's sub-diagonal entry against the diagonal of the row above and is also
      // printed to standard output. Example: rows 2, 1 = 3 and 1, 3 = 4 give q = 1/2, and row 1
      // becomes 0, 2.5 = 2.5.
      double q = Feld[row][row] / Feld[row - 1][row];
      System.out.println("row=" + row + ", q=" + q);
      // Only the right side and the diagonal change besides the cleared entry, since the row above
      // has nothing right of its super-diagonal, which sits in this row's diagonal column.
      Feld[row][N + 1] = Feld[row][N + 1] - Feld[row - 1][N + 1] * q;
      Feld[row][row + 1] = Feld[row][row + 1] - Feld[row - 1][row + 1] * q;
      Feld[row][row] = Feld[row][row] - Feld[row - 1][row] * q;
    }

    // The last unknown comes from the last row alone: in the example 2.5 / 2.5 = 1.
    Feld[N - 1][N + 2] = Feld[N - 1][N + 1] / Feld[N - 1][N];

    for (int row = N - 2; row >= 0; row--) {
      // x_row = (right side - x_(row+1) * super-diagonal) / diagonal; in the example (3 - 1 * 1) /
      // 2 = 1 for row 0.
      Feld[row][N + 2] = (Feld[row][N + 1] - Feld[row + 1][N + 2] * Feld[row][row + 2]) / Feld[row][row + 1];
    }
  }

  /**
   * Solves a matrix whose row r+1 has no entries left of column r+1, while row 0 is read in full.
   * Going up from the second-to-last unknown, equation row+1 expresses x_row as d[row] + c[row] *
   * x_(N-1); equation 0 then yields x_(N-1), and the other unknowns follow from their d and c.
   * Results go to column N+2.
   */
  static void Halbdiagonal() {
    int N = anzVar;
    double[] c = new double[N];
    double[] d = new double[N];

    // Equation row+1 involves x_row, x_(row+1)..x_(N-2) and x_(N-1); substituting the already
    // known d and c of the middle unknowns leaves x_row in terms of x_(N-1) alone. d collects the
    // constant part, c the factor of x_(N-1).
    for (int row = N - 2; row >= 0; row--) {
      d[row] = Feld[row + 1][N + 1];
      for (int col = row + 1; col < N - 1; col++) {
        d[row] -= Feld[row + 1][col + 1] * d[col];
      }
      d[row] /= Feld[row + 1][row + 1];

      c[row] = Feld[row + 1][N];
      for (int col = row + 1; col < N - 1; col++) {
        c[row] += Feld[row + 1][col + 1] * c[col];
      }
      c[row] /= -Feld[row + 1][row + 1];
      System.out.println("x:" + row + ": c=" + c[row] + ", d=" + d[row]);
    }

    // Slot N-1 of d and c is reused to gather equation 0 after substitution: its constant part in
    // d[N-1] and the total factor of x_(N-1) in c[N-1].
    d[N - 1] = 0;
    for (int col = 1; col < N; col++) {
      d[N - 1] += Feld[0][col] * d[col - 1];
    }

    c[N - 1] = Feld[0][N];
    for (int col = 1; col < N; col++) {
      c[N - 1] += Feld[0][col] * c[col - 1];
    }

    // Equation 0 has become d[N-1] + c[N-1] * x_(N-1) = right side of row 0; a zero c[N-1] gives
    // Infinity or NaN.
    Feld[N - 1][N + 2] = (Feld[0][N + 1] - d[N - 1]) / c[N - 1];
    double ergebnis = Feld[N - 1][N + 2];
    for (int col = 1; col < N; col++) {
      // Each other unknown is its constant part plus its factor times the last unknown, stored in
      // the row matching its variable index.
      Feld[col - 1][N + 2] = d[col - 1] + c[col - 1] * ergebnis;
    }

  }

  /**
   * Back substitution without permutation: x of variable i (0-based) is stored in row i, column
   * anzVar+2, and the diagonal of row i is column i+1. Rows are solved from the last upward so
   * every x needed on the right is already stored.
   */
  static void loese1() {
    for (int row = anzGl - 1; row >= 0; row--) {
      Feld[row][anzVar + 2] = Feld[row][anzVar + 1];
      // Subtracts the known unknowns right of the diagonal. Example: rows 2, 4 = 6 and 0, 1 = 2
      // give x1 = 2, then x0 = (6 - 2 * 4) / 2 = -1.
      for (int s = anzVar; s > row + 1; s--) {
        Feld[row][anzVar + 2] -= Feld[s - 1][anzVar + 2] * Feld[row][s];
      }
      // A zero diagonal gives Infinity or NaN, not an exception.
      Feld[row][anzVar + 2] /= Feld[row][row + 1];
    }
  }

  /**
   * Back substitution in logical order for triangle22: logical row row has its pivot at logical
   * column row, and the x of logical column s1 is kept in column anzVar+2 of physical row z[s1].
   * Returns x in original variable order and prints the column permutation.
   */
  static double[] loese1(int[] z, int[] s) {
    for (int row = anzGl - 1; row >= 0; row--) {
      Feld[z[row]][anzVar + 2] = Feld[z[row]][anzVar + 1];
      // Logical columns right of row up to anzVar-1 hold already solved unknowns; the right side
      // at logical anzVar is excluded.
      for (int s1 = anzVar - 1; s1 > row; s1--) {
        Feld[z[row]][anzVar + 2] -= Feld[z[s1]][anzVar + 2] * Feld[z[row]][s[s1]];
      }
      Feld[z[row]][anzVar + 2] /= Feld[z[row]][s[row]];
    }

    double result[] = new double[anzVar];
    for (int i = 0; i < anzGl; i++) {
      // s[i]-1 turns the 1-based physical column back into a 0-based variable index. Example: with
      // s = [3, 1, 2, 4] for three variables, the x at logical column 0 belongs to variable 2.
      result[s[i] - 1] = Feld[z[i]][anzVar + 2];
    }
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nperm:  ");
    // Prints the same 0-based variable order as the replay header.
    for (int i = 0; i < anzVar; i++) {
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(" " + (s[i] - 1));
    }
    return result;
  }

  /**
   * Splits the trimmed text on runs of spaces, commas and newlines; "2 4 = 6", a newline, then
   * "1,3 = 5" becomes 2, 4, =, 6, 1, 3, =, 5. Tabs are not separators.
   */
  static void leseDaten() // Eingabetext auf et[] umkopieren
  {
    eingabeText = MainCalneTo.controlle.jTextAreaNumerikParaEin.getText();
    et = eingabeText.trim().split("[ ,\n]+");
  }

  /**
   * Two passes over et: the first counts equations and the widest left side, the second fills Feld
   * and Feld2. Each "=" must be followed by exactly one right-side token, which belongs to its
   * equation.
   */
  static void macheFeldEinfach() // leseDaten() muss zuvor aufgerufen sein.
  {
    int start = 0;
    anzGl = 0;
    anzVar = 0;
    // Zeichen '=' suchen, Anzahl Gleichungen und Variablen bestimmen
    for (int k = start; k < et.length; k++) {
      if (et[k].trim().compareTo("=") == 0) {
        anzGl++;
        // k - start is the number of coefficients in this equation; start = k+2 skips "=" and the
        // right side. For the example tokens the "=" at 2 and at 6 both give 2, so anzGl = 2 and
        // anzVar = 2.
        anzVar = Math.max(anzVar, k - start);
        start = k + 2; // auf neue Gleichung preparieren
      }
    }

    // Three extra columns: row label, right side and solution; all start at 0, which is also the
    // value of missing coefficients. Without any "=" both counts stay 0 and the matrices are
    // empty.
    Feld = new double[anzGl][anzVar + 3];
    Feld2 = new double[anzGl][anzVar + 3];
    int n = 0; // wo in Eingabe-(Text)feld

    for (int z = 0; z < anzGl; z++) {
      Feld[z][0] = z; // Zeile
      Feld2[z][0] = z; // wird nicht verändert!
      // Since anzVar is the widest row, "=" is met by k = anzVar+1 at the latest and the break
      // ends the loop; n then points at the next equation's first token, and tokens after the last
      // right side are never read.
      for (int k = 1; k <= anzVar + 1; k++) {
        // k-1'ter Koeffiz. ist '='?
        if (et[n].trim().compareTo("=") == 0) {// ja, letzte Spalte erreicht; Matrixfeld enthält
                                               // Gleichung
          n++;
          // A row with fewer coefficients than anzVar stops here, leaving its other columns at 0;
          // the right side goes to column anzVar+1.
          Feld2[z][anzVar + 1] = Feld[z][anzVar + 1] = macheDouble(et[n++]); // rechte
                                                           // Seite=Ergebnis
          break;
        }
        Feld2[z][k] = Feld[z][k] = macheDouble(et[n++]);
      }
    }
  }

  /**
   * Draws the matrix with 50 units between lines and 100 between columns over what is already
   * drawn; unlike the other Graphik versions it neither clears first nor waits after repainting.
   */
  static void druckeFeld(Graphik doReplay, String text) {
    int zeile = 50;
    doReplay.schreibeTextColor(text, TextAnfang1, zeile, schwarz);
    for (int z = 0; z < anzGl; z++) {
      zeile += 50;
      int spalte = TextAnfang1;
      doReplay.schreibeTextColor(String.format("%2d: ", (int) Feld[z][0]), spalte, zeile, schwarz); // Nummer der Zeile
      for (int k = 1; k <= anzVar; k++) {
        spalte += 100;
        doReplay.schreibeTextColor(String.format("%6.2f", Feld[z][k]), spalte, zeile, schwarz); // spalte*zeile Eintrag
      }
      doReplay.schreibeTextColor(String.format("=  %6.2f", Feld[z][anzVar + 1]), spalte + 100, zeile, schwarz); // Lösungsspalte
      doReplay.schreibeTextColor(String.format("(%6.2f)", Feld[z][anzVar + 2]), spalte + 250, zeile, schwarz); // geschätztes Ergebnis
    }
    doReplay.doReplay.setRepaint();
  }

  static int color(boolean b) {
    return (b) ? rot : schwarz;
  }

  /**
   * A cell is red when its row equals z1 or z2 or its column equals s1 or s2. Callers pass -1 for
   * unused indices and -10 as row for header cells, so headers turn red only by column.
   */
  static int color(int z, int s, int z1, int z2, int s1, int s2) {
    if (z == z1) {
      return rot;
    }

    if (z == z2) {
      return rot;
    }

    if (s == s1) {
      return rot;
    }

    if (s == s2) {
      return rot;
    }

    return schwarz;
  }

  static void druckeFeld(Graphik doReplay, String text, int[] s) {
    druckeFeld(doReplay, text, s, -1, -1, -1, -1);
  }

  /**
   * Clears, draws the title, a header of column numbers, then every physical row with its label;
   * the header shows s[k]-1 when s is given, else k, while cells are read from Feld in physical
   * column order either way. Pauses with warte(1000) after repainting so each step stays visible.
   */
  static void druckeFeld(Graphik doReplay, String text, int[] s, int z1, int z2, int s1, int s2) {
    doReplay.clearAll();

    int zeile = 50;
    doReplay.schreibeTextColor(text, TextAnfang1, zeile, schwarz);
    if (s != null) {
      int spalte = TextAnfang1 + 50;
      zeile += 50;
      for (int k = 0; k < anzVar; k++) {
        spalte += 100;
        doReplay.schreibeTextColor(String.format("%1d", s[k] - 1), spalte, zeile, color(-10, k, z1, z2, s1, s2));
      } // Nummer der Spalte
    } else {
      int spalte = TextAnfang1 + 50;
      zeile += 50;
      for (int k = 0; k < anzVar; k++) {
        spalte += 100;
        doReplay.schreibeTextColor(String.format("%1d", k), spalte, zeile, color(-10, k, z1, z2, s1, s2));
      } // Nummer der Spalte
    }
    for (int z = 0; z < anzGl; z++) {
      zeile += 50;
      int spalte = TextAnfang1;
      doReplay.schreibeTextColor(String.format("%2d: ", (int) Feld[z][0]), spalte, zeile, schwarz); // Nummer
                                                                                                    // der
                                                                                                    // Zeile
      for (int k = 1; k <= anzVar; k++) {
        spalte += 100;
        // Column index k-1 matches the 0-based s1/s2 positions; in triangle2 z1 and z2 are the two
        // swapped rows.
        doReplay.schreibeTextColor(String.format("%6.2f", Feld[z][k]), spalte, zeile, color(z, k - 1, z1, z2, s1, s2));
      } // spalte*zeile Eintrag
      doReplay.schreibeTextColor(String.format("=  %6.2f", Feld[z][anzVar + 1]), spalte + 100, zeile, schwarz); // Lösungsspalte
      doReplay.schreibeTextColor(String.format("(%6.2f)", Feld[z][anzVar + 2]), spalte + 250, zeile, schwarz); // geschätztes
                                                                                                               // Ergebnis
    }
    doReplay.doReplay.setRepaint();
    doReplay.warte(1000);
  }

  /**
   * Shows the matrix in the pivot order: row z2a of the display is physical row z[z2a] and column
   * k is physical column s[k], so labels and cells match.
   */
  static void druckeFeld(Graphik doReplay, String text, int[] z, int[] s, int z1, int z2, int s1, int s2) {
    doReplay.clearAll();

    int zeile = 50;
    doReplay.schreibeTextColor(text, TextAnfang1, zeile, schwarz);
    if (s != null) {
      int spalte = TextAnfang1 + 50;
      zeile += 50;
      for (int k = 0; k < anzVar; k++) {
        spalte += 100;
        doReplay.schreibeTextColor(String.format("%1d", s[k] - 1), spalte, zeile, color(-10, k, z1, z2, s1, s2));
      } // Nummer der Spalte
    } else {
      int spalte = TextAnfang1 + 50;
      zeile += 50;
      for (int k = 0; k < anzVar; k++) {
        spalte += 100;
        doReplay.schreibeTextColor(String.format("%1d", k), spalte, zeile, color(-10, k, z1, z2, s1, s2));
      } // Nummer der Spalte
    }
    for (int z2a = 0; z2a < anzGl; z2a++) {
      zeile += 50;
      int spalte = TextAnfang1;
      // Without z the label comes from column 0; with z it is the physical row index, since
      // triangle22 never moves rows in memory.
      int zzz = (int) Feld[z2a][0];
      int zr = z2a;
      if (z != null) {
        zzz = zr = z[z2a];
      }
      doReplay.schreibeTextColor(String.format("%2d: ", zzz), spalte, zeile, schwarz);// Nummer
                                                                                      // der
                                                                                      // Zeile
      for (int k = 1; k <= anzVar; k++) {
        spalte += 100;
        // Cells are read through the column permutation, so each pivot chosen so far shows on the
        // displayed diagonal.
        doReplay.schreibeTextColor(String.format("%6.2f", Feld[zr][s != null ? s[k - 1] : k]), spalte, zeile, color(z2a, k - 1, z1, z2, s1, s2));// Eintrag
      }
      doReplay.schreibeTextColor(String.format("=  %6.2f", Feld[zr][anzVar + 1]), spalte + 100, zeile, schwarz); // Lösungsspalte
      doReplay.schreibeTextColor(String.format("(%6.2f)", Feld[zr][anzVar + 2]), spalte + 250, zeile, schwarz); // geschätztes
                                                                                                                  // Ergebnis
    }
    doReplay.doReplay.setRepaint();
    doReplay.warte(1000);
  }

  /**
   * Checks a returned solution: row z shows the original coefficients from Feld2, after "=" their
   * products with re summed, and in parentheses re[z]. The sum should match the right side shown
   * with the problem matrix.
   */
  static void druckeErgebnis(Graphik doReplay, String text, double[] re) {
    doReplay.clearAll();

    int zeile = 50;
    doReplay.schreibeTextColor(text, TextAnfang1, zeile, schwarz);
    int spalte = TextAnfang1 + 50;
    zeile += 50;
    for (int k = 0; k < anzVar; k++) {
      spalte += 100;
      doReplay.schreibeTextColor(String.format("%1d", k), spalte, zeile, schwarz);
    } // Nummer der Spalte
    for (int z = 0; z < anzGl; z++) {
      zeile += 50;
      int spalte1 = TextAnfang1;
      doReplay.schreibeTextColor(String.format("%1d: ", (int) Feld[z][0]), spalte1, zeile, schwarz); // Nummer
                                                                                                     // der
                                                                                                     // Zeile
      double sum = 0;
      for (int k = 1; k <= anzVar; k++) {
        spalte1 += 100;
        doReplay.schreibeTextColor(String.format("%6.2f", Feld2[z][k]), spalte1, zeile, schwarz); // spalte*zeile
                                                                                                  // Eintrag
        sum += Feld2[z][k] * re[k - 1];
      }

      doReplay.schreibeTextColor(String.format("=  %6.2f", sum), spalte1 + 100, zeile, schwarz); // Lösungsspalte
      doReplay.schreibeTextColor(String.format("(%6.2f)", re[z]), spalte1 + 250, zeile, schwarz); // geschätztes
                                                                                                  // Ergebnis
    }
    doReplay.doReplay.setRepaint();
    doReplay.warte(1000);
  }

  /**
   * Same check for solutions stored in Feld: x of variable k-1 is read from Feld[k-1][anzVar+2],
   * where loese1, Tridiagonal and Halbdiagonal put it. Row labels are plain z because Feld2 keeps
   * the input order even when triangle2 swapped rows of Feld.
   */
  static void druckeErgebnis(Graphik doReplay, String text) {
    doReplay.clearAll();

    int zeile = 50;
    doReplay.schreibeTextColor(text, TextAnfang1, zeile, schwarz);
    int spalte = TextAnfang1 + 50;
    zeile += 50;
    for (int k = 0; k < anzVar; k++) {
      spalte += 100;
      doReplay.schreibeTextColor(String.format("%1d", k), spalte, zeile, schwarz);
    } // Nummer der Spalte
    for (int z = 0; z < anzGl; z++) {
      zeile += 50;
      int spalte1 = TextAnfang1;
      doReplay.schreibeTextColor(String.format("%2d: ", z), spalte1, zeile, schwarz); // Nummer der Zeile
      double sum = 0;
      for (int k = 1; k <= anzVar; k++) {
        sum += Feld2[z][k] * Feld[k - 1][anzVar + 2];

        spalte1 += 100;
        doReplay.schreibeTextColor(String.format("%6.2f", Feld2[z][k]), spalte1, zeile, schwarz); // spalte*zeile
                                                                                                  // Eintrag
      }

      doReplay.schreibeTextColor(String.format("  =  %6.2f", sum), spalte1 + 100, zeile, schwarz); // Lösungsspalte
      doReplay.schreibeTextColor(String.format("(%6.2f)", Feld[z][anzVar + 2]), spalte1 + 250, zeile, schwarz); // geschätztes
                                                                                                                // Ergebnis
    }
    doReplay.doReplay.setRepaint();
    doReplay.warte(1000);
  }

  /**
   * Pivot-order view over indz and inds; the header prints inds values as stored, which are
   * 1-based physical columns, and row labels also go to the text area.
   */
  static void druckeFeld(Graphik doReplay, String text, int[] indz, int[] inds) {
    doReplay.clearAll();

    int zeile = 50;
    doReplay.schreibeTextColor(text, TextAnfang1, zeile, schwarz);
    int spalte = TextAnfang1 + 50;
    zeile += 50;
    for (int k = 0; k < anzVar; k++) {
      spalte += 100;
      doReplay.schreibeTextColor(String.format("%1d", inds[k]), spalte, zeile, schwarz);
    } // Nummer der Spalte
    for (int z = 0; z < anzGl; z++) {
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n" + Feld[indz[z]][0] + ": ");
      for (int s = 0; s < anzVar; s++) {
        doReplay.schreibeTextColor(String.format("%6.2f", Feld[indz[z]][inds[s]]), spalte, zeile, schwarz); // spalte*zeile
                                                                                                            // Eintrag
      }
      doReplay.schreibeTextColor(String.format("  =  %6.2f", Feld[indz[z]][anzVar + 1]), spalte, zeile, schwarz); // Lösungsspalte
      doReplay.schreibeTextColor(String.format("(%6.2f)", Feld[indz[z]][anzVar + 2]), spalte + 250, zeile, schwarz); // geschätztes
                                                                                                                     // Ergebnis
    }
    doReplay.doReplay.setRepaint();
    doReplay.warte(1000);
  }

  /**
   * Text dump of Feld in physical order: label printed as a double, coefficients, right side after
   * "=" and the solution column in parentheses.
   */
  static void druckeFeld(String text) {
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n" + text + " ");
    for (int z = 0; z < anzGl; z++) {
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n" + Feld[z][0] + ": ");
      for (int k = 1; k <= anzVar; k++) {
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("  " + Feld[z][k]);
      }
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("  =  " + Feld[z][anzVar + 1]);
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("  (" + Feld[z][anzVar + 2] + ")");
    }
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n");
  }

  /**
   * Same dump through the permutation: logical row z is physical row indz[z], coefficient k is
   * physical column inds[k].
   */
  static void druckeFeld(String text, int[] indz, int[] inds) {
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n" + text + " ");
    for (int z = 0; z < anzGl; z++) {
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n" + Feld[indz[z]][0] + ": ");
      for (int k = 0; k < anzVar; k++) {
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("  " + Feld[indz[z]][inds[k]]);
      }
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("  =  " + Feld[indz[z]][anzVar + 1]);
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("  (" + Feld[indz[z]][anzVar + 2] + ")");
    }
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n");
  }

  /**
   * Text version of the result check for solutions stored in Feld; the value after "=" is the
   * original left side evaluated at the solution, to compare with the original right side.
   */
  static void druckeErgebnis(String text) {
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n" + text + " ");
    for (int z = 0; z < anzGl; z++) {
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n" + z + ": ");
      double sum = 0;
      for (int k = 1; k <= anzVar; k++) {
        sum += Feld2[z][k] * Feld[k - 1][anzVar + 2];
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("  " + Feld2[z][k]);
      }
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("  =  " + sum);
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("  (" + Feld[z][anzVar + 2] + ")");
    }
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n");
  }

  /**
   * Text result check for a solution array in original variable order, as triangle22 returns it.
   */
  static void druckeErgebnis(String text, double[] re) {
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n" + text + " ");
    for (int z = 0; z < anzGl; z++) {
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n" + z + ": ");
      double sum = 0;
      for (int k = 1; k <= anzVar; k++) {
        sum += Feld2[z][k] * re[k - 1];
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("  " + Feld2[z][k]);
      }
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("  =  " + sum);
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("  (" + re[z] + ")");
    }
    MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n");
  }

  /**
   * Accepts Java double syntax such as "-2.5", "1.345e-34" or "Infinity".
   */
  static double macheDouble(String s) // String, der freigeschnittene Float-Zahl enthält wie 1.345e-34, -23.x44
                                      // to Float-Form bringen
  {
    // Any token that does not parse counts as 0 and is reported.
    double wert = 0.0;
    try {
      wert = Double.parseDouble(s);
    } catch (Exception e) {
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nError in Data: " + s);
    }

    return wert;
  }
}

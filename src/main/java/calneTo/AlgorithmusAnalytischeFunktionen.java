/*
 * Draws power-series approximations of elementary functions on a Graphik and, in several modes,
 * prints numerical comparisons with the java.lang.Math results. The mode is chosen by funkTyp in
 * algorithmus. Each series term comes from setze, which samples the term over the pixel range
 * von..bis, scales x by xFaktor and y by yFaktor, and also adds the term's value at xTaylor to the
 * static sums. Coefficient rows appear through the algo1 text, whose row 1 each mode overwrites
 * with its title before calling init. The later modes parse the parameter text area with
 * Zahlenwerte and run angle-halving, addition-theorem bisection or CORDIC iterations that only
 * print to the output area.
 */
package calneTo;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.MathContext;

class AlgorithmusAnalytischeFunktionen extends GraphischeAlgorithmen {

    /**
     * Pixel range sampled by every curve. algorithmus resets it to 0..700 on each call, and setze
     * and the reference curves step through it one pixel at a time, casting to int for the polygon
     * bounds.
     */
    static double von, bis;

    /**
     * Builds one series term faktor·(x − dev)^pot / pot! as a polygon, with x = i·xFaktor for each
     * pixel i from von to bis and the value scaled by yFaktor. When p is non-null it is handed to
     * every set call, so callers thread the previous polygon through successive calls. The term is
     * also evaluated at xTaylor and stored in sumTaylors[pot], so pot must be below 100. Example:
     * pot 3, faktor −1, dev 0 and xFaktor 0.01 give, at pixel 100, −1³/6 · 100 = −16.67 for
     * yFaktor 100.
     */
    static polygonGraphik2 setze(polygonGraphik2 p, int pot, double faktor, double dev, Color farbe) {

        polygonGraphik2 p2 = new polygonGraphik2((int) von, (int) bis, farbe);

        // fak(1, pot) yields pot! as a double, so the divisor does not wrap as an int product
        // would. For pot 0 or 1 it is 1.
        double fak = fak(1, pot); // Nenner

        // Without a previous polygon the plain two-argument set is used; from the second term on,
        // the previous polygon accompanies every point.
        if (p == null) {
            for (double i = von; i <= bis; i += 1) {
                p2.set(i, yFaktor * faktor * pow((i * xFaktor - dev), pot) / fak);
            }

        } else {
            for (double i = von; i <= bis; i += 1) {
                p2.set(i, yFaktor * faktor * pow((i * xFaktor - dev), pot) / fak, p);
            }
        }

        // The term at the single point xTaylor is not scaled by xFaktor or yFaktor. Only mode 6
        // clears these totals before its loop, so the other modes keep adding to them across runs.
        double d = faktor * pow((xTaylor - dev), pot) / fak;
        sumTaylor += d;
        // Positive and negative parts are kept apart so that their difference can be printed next
        // to the plain running sum. A term of exactly 0 goes to the negative branch and adds 0
        // there.
        if (d > 0) {
            sumTaylorp += d;
        } else {
            sumTaylorm += -d;
        }
        // Indexed by power, so a later call with the same pot overwrites the slot rather than
        // adding to it. The backward sum in mode 6 reads this array from the top down.
        sumTaylors[pot] = d;

        return p2;
    }

    /**
     * Short form with development point 0 and a colour index that MainCalneTo.holeFarbe turns into
     * a Color. Modes 0 to 5 pass the same index they give neuerWert for the matching coefficient
     * row.
     */
    static polygonGraphik2 setze(polygonGraphik2 p, int pot, double faktor, int farbe) {
        return setze(p, pot, faktor, 0, MainCalneTo.holeFarbe(farbe));
    }

    /**
     * Same as the Color form, with the colour given as an index. Mode 6 passes the power itself as
     * that index.
     */
    static polygonGraphik2 setze(polygonGraphik2 p, int pot, double faktor, double dev, int farbe) {
        return setze(p, pot, faktor, dev, MainCalneTo.holeFarbe(farbe));
    }

    /**
     * Integer factorial that returns 1 for n below 2. It is exact only up to 12!, because 13!
     * exceeds the int range and wraps.
     */
    static int fak(int n) {
        int f = 1;
        for (int i = 2; i <= n; i++) {
            f = f * i;
        }
        return f;
    }

    /**
     * Returns x·n! by multiplying x by each of 2..n in turn, so for n below 2 it returns x
     * unchanged. fak(1, n) gives n! as a double.
     */
    static double fak(double x, int n) {
        for (int i = 2; i <= n; i++) {
            x = x * i;
        }
        return x;
    }

    /**
     * Integer power by repeated multiplication over |exp| steps. exp 0 yields 1.0/1.0 = 1, and a
     * negative exp returns the reciprocal, e.g. pow(2, −3) = 1/8 = 0.125. A base of 0 with a
     * negative exponent gives Infinity.
     */
    static double pow(double base, int exp) {
        double p = 1.0;
        int e = Math.abs(exp);

        for (int i = 1; i <= e; i++) {
            p = p * base;
        }

        if (exp > 0) {
            return p;
        }
        return 1.0 / p;
    }

    /**
     * Java picks this overload only when exp is not an int, so setze's integer powers go through
     * the loop above.
     */
    static double pow(double base, double exp) {
        return Math.pow(base, exp);
    }

    /**
     * Writes to the controller's numerical output area. Nothing separates successive appends, so
     * callers begin their messages with a newline.
     */
    static void append(String s) {
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(s);
    }

    /**
     * Scale from pixel to x value and from function value to pixel height; with xFaktor 0.01 the
     * 700 pixels cover x from 0 to 7. The three sums gather series terms at xTaylor: all terms,
     * positive terms, and the magnitudes of negative terms.
     */
    static double xFaktor = 0.01, yFaktor = 100, sumTaylor = 0, sumTaylorp = 0, sumTaylorm = 0;
    /**
     * Term at xTaylor for each power, written by setze at index pot, which limits powers to 0..99.
     */
    static double[] sumTaylors = new double[100];
    /**
     * Point at which setze evaluates every term. Only mode 6 sets it, from the fifth token, and a
     * value of 0 or less turns off the per-term sum printout there.
     */
    static double xTaylor = 0;

    /**
     * Runs one mode chosen by funkTyp. Modes 0 to 4 draw Taylor terms of sin, cos, exp, sinh and
     * cosh, with parameter limiting the highest power. Modes 5 and 6 take coefficients or a
     * function name from the parameter text, mode 7 runs both CORDIC routines, and modes 8 and 9
     * run angle halving and addition-theorem bisection. Every mode that does not return early, and
     * any unmatched funkTyp, ends with a repaint request and a one-second wait.
     */
    public static void algorithmus(Graphik graphik, int funkTyp, int parameter) {

        von = 0;
        bis = 700;

        // Removes earlier curves so each run starts on an empty graphic. The title placed in
        // algo1[1] is shown only once init has run.
        graphik.clearAll();

        if (funkTyp == 0) {
            algo1[1] = "// Sinus";
            init(graphik, algo1, leerZeilen, 0, 30);
            append("\nSinus\n");

            xFaktor = 0.01;
            yFaktor = 100;

            polygonGraphik2 p = null;

            // fak steps four powers at a time because the sine coefficients repeat 0, 1, 0, −1,
            // and row fak+2 holds the coefficient of power fak. With parameter 5 the loop shows a0
            // = 0, a1 = 1, a2 = 0, a3 = −1 and a4 = 0, and draws x, −x³/6 and x⁵/120. It then
            // leaves at the check after a5, since 4 + 1 ≥ 5.
            for (int fak = 0; fak <= parameter; fak += 4) { // Faktoren
                neuerWert(fak + 2, 0, 13);

                // Each check compares the highest power shown so far with parameter, so parameter
                // is the largest power displayed.
                if (fak >= parameter) {
                    break;
                }

                // The fourth argument is an int, so the overload with dev fixed at 0 is chosen and
                // fak/2 serves as a colour index, giving each drawn term its own colour.
                p = setze(p, fak + 1, 1.0, fak / 2);
                graphik.add(p);
                neuerWert(fak + 3, 1, fak / 2);

                if (fak + 1 >= parameter) {
                    break;
                }

                neuerWert(fak + 4, 0, 13);
                p = setze(p, fak + 3, -1.0, fak / 2 + 1);
                graphik.add(p);
                if (fak + 2 >= parameter) {
                    break;
                }

                neuerWert(fak + 5, -1, fak / 2 + 1);

                if (fak + 3 >= parameter) {
                    break;
                }
            }

            // Math.sin is drawn in black as the last curve, over the same pixel range and with the
            // same scales, so the drawn terms can be compared with it.
            p = new polygonGraphik2((int) von, (int) bis, Color.black);
            for (double i = von; i <= bis; i = i + 1) {
                p.set(i, yFaktor * Math.sin(i * xFaktor));
            }

            graphik.add(p);

        } else if (funkTyp == 1) {
            algo1[1] = "// Cosinus";
            init(graphik, algo1, leerZeilen, 0, 30);
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nCosinus\n");

            xFaktor = 0.01;
            yFaktor = 100;

            polygonGraphik2 p = null;
            // Even powers carry the cosine coefficients 1, 0, −1, 0. setze is called before the
            // first check, so power 0 is always drawn, and with parameter 0 the loop leaves right
            // after a0 = 1.
            for (int fak = 0; fak <= parameter; fak += 4) { // Faktoren
                p = setze(p, fak, 1.0, fak / 2);
                graphik.add(p);
                neuerWert(fak + 2, 1, fak / 2);

                if (fak >= parameter) {
                    break;
                }

                neuerWert(fak + 3, 0, 13);

                if (fak + 1 >= parameter) {
                    break;
                }

                neuerWert(fak + 4, -1, fak / 2 + 1);
                p = setze(p, fak + 2, -1.0, fak / 2 + 1);
                graphik.add(p);
                if (fak + 2 >= parameter) {
                    break;
                }

                neuerWert(fak + 5, 0, 13);

                if (fak + 3 >= parameter) {
                    break;
                }
            }

            p = new polygonGraphik2((int) von, (int) bis, Color.black);
            for (double i = von; i <= bis; i = i + 1) {
                p.set(i, yFaktor * Math.cos(i * xFaktor));
            }

            graphik.add(p);

        } else if (funkTyp == 2) {
            algo1[1] = "// Exponential-funktion";
            init(graphik, algo1, leerZeilen, 0, 30);
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nExponential-funktion\n");

            xFaktor = 0.01;
            yFaktor = 10;

            polygonGraphik2 p = null;
            // Powers 0 through parameter all get coefficient 1, so parameter 3 draws 1, x, x²/2
            // and x³/6 with colour indices 0 to 3. This mode shows no zero rows.
            for (int fak = 0; fak <= parameter; fak++) { // Faktoren

                p = setze(p, fak, +1.0, fak);
                graphik.add(p);
                neuerWert(fak + 2, 1, fak);
            }

            p = new polygonGraphik2((int) von, (int) bis, Color.black);
            for (double i = von; i <= bis; i = i + 1) {
                p.set(i, yFaktor * Math.exp(i * xFaktor));
            }

            graphik.add(p);

        } else if (funkTyp == 3) {
            algo1[1] = "// Sinus-Hyperbolicus";
            init(graphik, algo1, leerZeilen, 0, 30);
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nSinus-Hyperbolicus\n");

            xFaktor = 0.01;
            yFaktor = 100;

            polygonGraphik2 p = null;

            // Steps by two because only odd powers have nonzero coefficients, all of them 1. Row
            // 2+fak shows the zero even coefficient ahead of the odd one at row 3+fak.
            for (int fak = 0; fak <= parameter; fak += 2) {  // Faktoren
                neuerWert(2 + fak, 0, 13);

                if (fak >= parameter) {
                    break;
                }

                p = setze(p, 1 + fak, 1.0, fak / 2);
                graphik.add(p);
                neuerWert(3 + fak, 1, fak / 2);
            }

            p = new polygonGraphik2((int) von, (int) bis, Color.black);
            for (double i = von; i <= bis; i = i + 1) {
                // sinh is written as (e^x − e^−x)/2 rather than through Math.sinh; the two agree
                // up to rounding.
                p.set(i, yFaktor * (Math.exp(i * xFaktor) - Math.exp(-1 * i * xFaktor)) / 2);
            }
            graphik.add(p);

        } else if (funkTyp == 4) {
            algo1[1] = "// Cosinus-Hyperbolicus";
            init(graphik, algo1, leerZeilen, 0, 30);
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nCosinus-Hyperbolicus\n");

            xFaktor = 0.01;
            yFaktor = 1;

            polygonGraphik2 p = null;
            // Even powers only, each with coefficient 1. Each term is drawn before its check, so
            // power 0 always appears.
            for (int fak = 0; fak <= parameter; fak += 2) {   // Faktoren
                p = setze(p, fak, 1.0, fak / 2);
                graphik.add(p);
                neuerWert(2 + fak, 1, fak / 2);

                if (fak >= parameter) {
                    break;
                }

                neuerWert(3 + fak, 0, 13);
            }
            graphik.add(p);

            p = new polygonGraphik2((int) von, (int) bis, Color.black);
            for (double i = von; i <= bis; i = i + 1) {
                p.set(i, yFaktor * (Math.exp(i * xFaktor) + Math.exp(-1 * i * xFaktor)) / 2);
            }

            graphik.add(p);
        } else if (funkTyp == 5) {
            algo1[1] = "// Parameter Input";
            init(graphik, algo1, leerZeilen, 0, 30);

            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nParameter Input\n");

            // The text is split into tokens: x-factor, y-factor, then the series coefficients in
            // power order.
            Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText(), 1000);

            // At least four tokens are needed, two factors and two coefficients; with fewer, only
            // the usage text is printed.
            if (z == null || z.eingabeTexte == null || z.eingabeTexte.length < 4) {
                MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nUsage: x-Factor y-Factor  [coefficient]*\n"
                        + "e.g. for cosinus:  0.01 100 1 0 -1 0 1 0 -1 0 1 0 -1 0 1 0 -1 \n");
                return;
            }
            xFaktor = z.nextValueOf();
            yFaktor = z.nextValueOf();


            polygonGraphik2 p = null;
            int fak = 0;  // Exponent
            double koeff = 0; // Koeffizient
            MainCalneTo.nextColor = 0;
            // The evaluation point is parameter/1000, so parameter 500 evaluates the series at
            // 0.5. As the loop advances, x holds par^fak and fakultaet holds fak!.
            double sum = 0, par = (double) parameter / 1000;
            double x = 1;
            double fakultaet = 1;

            // One slot per token is enough, since fak can reach at most the number of coefficients
            // minus one.
            double[] terms = new double[z.eingabeTexte.length];

            while (z.hasMore()) {
                double k = z.nextValueOf();
                koeff = k;

                // The last coefficient's row gets index 11 instead of its power, in step with the
                // black curve drawn for it below.
                if (z.hasMore()) {
                    neuerWert(fak + 2, koeff, fak);
                } else {
                    neuerWert(fak + 2, koeff, 11);
                }

                // A zero coefficient adds nothing to the sums and draws nothing. The power, the
                // factorial and par^fak still advance, so the next coefficient lands on the right
                // power. If the last coefficient is zero, no black curve is drawn.
                if (koeff == 0) {
                    fak++;
                    fakultaet *= fak;
                    x *= par;
                    graphik.warte(1000);
                    continue;
                }
                // Forward sum, smallest power first. terms[fak] keeps the same term for the
                // backward sum below.
                sum += (x * k / fakultaet);
                terms[fak] = k * x / fakultaet;
                // The last coefficient is drawn in black.
                if (!z.hasMore()) {
                    // The last coefficient is drawn with development point 0, and the loop ends
                    // without advancing fak.
                    p = setze(p, fak, koeff, 0, Color.black);
                    graphik.add(p);
                    break;
                } else {
                    p = setze(p, fak, koeff, fak);
                    graphik.add(p);
                }
                fak++;
                fakultaet *= fak;
                x *= par;
                graphik.warte(1000);
            }
            // Summing from the highest power down adds the small late terms first, which can round
            // differently from the forward sum; both sums are printed.
            double sum2 = 0;
            for (int i = terms.length - 1; i >= 0; i--) {
                sum2 += terms[i];
            }

            // sum2 is compared with five library functions at par, since the coefficients alone do
            // not say which series was entered. For the cosine example in the usage text, the cos
            // difference is the small one.
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nresult (" + par
                    + ") = " + sum + ", backward = " + sum2
                    + "\nsin  =" + Math.sin(par) + ", diff = " + (sum2 - Math.sin(par))
                    + "\ncos  =" + Math.cos(par) + ", diff = " + (sum2 - Math.cos(par))
                    + "\nexp  =" + Math.exp(par) + ", diff = " + (sum2 - Math.exp(par))
                    + "\nsinh =" + Math.sinh(par) + ", diff = " + (sum2 - Math.sinh(par))
                    + "\ncosh =" + Math.cosh(par) + ", diff = " + (sum2 - Math.cosh(par)));

        } else if (funkTyp == 6) {

            // Tokens are x-factor, y-factor, function name, development point and then xTaylor. A
            // keyword tested through get(-1) instead routes the input to one of four helper
            // methods.
            Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText(), 1000);

            if (z == null || z.eingabeTexte == null || z.eingabeTexte.length < 2) {
                append("\nUsage: x-Factor y-Factor function devAtPoint [xValue] [CORDIC | K | SUM | PAR]\n"
                        + "e.g. for cosinus(0.1) at 0:  0.01 100 cos 0 0.1 \n"
                        + "e.g. for sinus(0.1), cosinus with CORDIC:  0.1  CORDIC\n");
                return;
            }
            // Both factors are read before the keyword dispatch, so the helpers run with them
            // already set.
            xFaktor = z.valueOf(0);
            yFaktor = z.valueOf(1);

            if ("CORDIC".equalsIgnoreCase(z.get(-1))) {
                analyticCORDIC(graphik, z);
                return;
            } else if ("K".equalsIgnoreCase(z.get(-1))) {
                analyticK(graphik, z);
                return;
            } else if ("SUM".equalsIgnoreCase(z.get(-1))) {
                analyticSum(graphik, z);
                return;
            } else if ("PAR".equalsIgnoreCase(z.get(-1))) {
                analyticPars(graphik, z);
                return;
            } else if (z.eingabeTexte.length < 4) {
                append("\nUsage: x-Factor y-Factor function devAtPoint [xValue] [CORDIC | K | SUM | PAR]\n"
                        + "e.g. for cosinus(0.1) at 0:  0.01 100 cos 0 0.1 \n");
                return;
            }

            append("\nFunction Input\n");

            // devPoint is where the derivatives in tab are taken and where setze centres every
            // term.
            double devPoint = z.valueOf(3);

            xTaylor = z.valueOf(4);
            // tab[k] holds the k-th derivative at devPoint. setze divides by k!, so the drawn term
            // is tab[k]·(x − devPoint)^k / k!.
            double tab[] = new double[20];
            polygonGraphik2 pp = new polygonGraphik2((int) von, (int) bis, Color.black);

            if ("sin".equalsIgnoreCase(z.get(2))) {
                if (xTaylor > 0) {
                    append("\nSin(" + xTaylor + ") = " + Math.sin(xTaylor) + "\n");
                } else {
                    append("\nSinus\n");
                }
                algo1[1] = "// sin(" + xTaylor + ") = " + Math.sin(xTaylor);
                // The derivatives of sin repeat every four: sin, cos, −sin, −cos. The length 20 is
                // a multiple of 4, so the write to i+3 stays in range.
                for (int i = 0; i < tab.length; i += 4) {
                    tab[i] = Math.sin(devPoint);
                    tab[i + 1] = Math.cos(devPoint);
                    tab[i + 2] = -Math.sin(devPoint);
                    tab[i + 3] = -Math.cos(devPoint);
                }
                for (double i = von; i <= bis; i = i + 1) {
                    pp.set(i, yFaktor * Math.sin(i * xFaktor));
                }
            } else if ("cos".equalsIgnoreCase(z.get(2))) {
                if (xTaylor > 0) {
                    append("\nCos(" + xTaylor + ") = " + Math.cos(xTaylor) + "\n");
                } else {
                    append("\nCosinus\n");
                }
                algo1[1] = "// cos(" + xTaylor + ") = " + Math.cos(xTaylor);
                // The cosine derivatives cycle through cos, −sin, −cos, sin with the same period
                // of four.
                for (int i = 0; i < tab.length; i += 4) {
                    tab[i] = Math.cos(devPoint);
                    tab[i + 1] = -Math.sin(devPoint);
                    tab[i + 2] = -Math.cos(devPoint);
                    tab[i + 3] = +Math.sin(devPoint);
                }
                for (double i = von; i <= bis; i = i + 1) {
                    pp.set(i, yFaktor * Math.cos(i * xFaktor));
                }
            } else if ("exp".equalsIgnoreCase(z.get(2))) {
                if (xTaylor > 0) {
                    append("\nExp(" + xTaylor + ") = " + Math.exp(xTaylor) + "\n");
                } else {
                    append("\nExp\n");
                }
                algo1[1] = "// exp(" + xTaylor + ") = " + Math.exp(xTaylor);
                // Every derivative of exp is exp itself.
                for (int i = 0; i < tab.length; i++) {
                    tab[i] = Math.exp(devPoint);
                }
                for (double i = von; i <= bis; i = i + 1) {
                    pp.set(i, yFaktor * Math.exp(i * xFaktor));
                }
            } else if ("sinh".equalsIgnoreCase(z.get(2))) {
                if (xTaylor > 0) {
                    append("\nSinH(" + xTaylor + ") = " + Math.sinh(xTaylor) + "\n");
                } else {
                    append("\nSinusHyp\n");
                }
                algo1[1] = "// sinh(" + xTaylor + ") = " + Math.sinh(xTaylor);
                // sinh and cosh are each other's derivatives, so the pattern has period two and
                // the length 20 stays in range.
                for (int i = 0; i < tab.length; i += 2) {
                    tab[i] = Math.sinh(devPoint);
                    tab[i + 1] = Math.cosh(devPoint);
                }
                for (double i = von; i <= bis; i = i + 1) {
                    pp.set(i, yFaktor * Math.sinh(i * xFaktor));
                }
            } else if ("asinh".equalsIgnoreCase(z.get(2))) {
                if (xTaylor > 0) {
                    append("\nASinH(" + xTaylor + ") = " + asinh(xTaylor) + "\n");
                } else {
                    append("\nASinusHyp\n");
                }
                algo1[1] = "// asinh(" + xTaylor + ") = " + asinh(xTaylor);
                // Fixed values at zero rather than derivatives at devPoint. Entries written as
                // c·fak(1, n) are asinh()'s coefficient c times n!, so setze's division by n!
                // gives c back. The plain integers match in the same way: −1 at index 3 divided by
                // 3! = 6 is asinh()'s −1/6.
                double t[] = {0, 1,
                    0, -1,
                    0, 9,
                    0, -225,
                    0, 11025,
                    0, -893025,
                    0, 108056025,
                    0, -18261468225.0,
                    0, 4108830350625.0,
                    0, -1187451971330625.0,
                    0, 0.008390335809616815 * fak(1, 21),
                    0, -0.0073125258735988454 * fak(1, 23),
                    0, 0.006447210311889649 * fak(1, 25),
                    0, -0.005740037670841924 * fak(1, 27),
                    0
                };
                // Replacing tab changes its length, and the loop bound min(tab.length, parameter)
                // follows the new length.
                tab = t;

                for (double i = von; i <= bis; i = i + 1) {
                    // asinh here is this class's series method, so the reference curve is itself a
                    // truncated series.
                    pp.set(i, yFaktor * asinh(i * xFaktor));
                }
            } else if ("cosh".equalsIgnoreCase(z.get(2))) {
                if (xTaylor > 0) {
                    append("\nCosH(" + xTaylor + ") = " + Math.cosh(xTaylor) + "\n");
                } else {
                    append("\nCoinusHyp\n");
                }
                algo1[1] = "// cosh(" + xTaylor + ") = " + Math.cosh(xTaylor);
                for (int i = 0; i < tab.length; i += 2) {
                    tab[i] = Math.cosh(devPoint);
                    tab[i + 1] = Math.sinh(devPoint);
                }
                for (double i = von; i <= bis; i = i + 1) {
                    pp.set(i, yFaktor * Math.cosh(i * xFaktor));
                }
            } else if ("tanh".equalsIgnoreCase(z.get(2))) {
                if (xTaylor > 0) {
                    append("\ntanh(" + xTaylor + ") = " + Math.tanh(xTaylor) + "\n");
                } else {
                    append("\ntanh\n");
                }
                algo1[1] = "// tanh(" + xTaylor + ") = " + Math.tanh(xTaylor);
                // Fixed values at zero. An entry written as c·fak(1, n) sits at index n and holds
                // c times n!, so setze's division by n! leaves c as the coefficient of power n.
                double t[] = {0, 1,
                    0, -2,
                    0, 16,
                    0, -0.05396825396825397 * fak(1, 7),
                    0, 0.021869488536155203 * fak(1, 9),
                    0, -0.008863235529902197 * fak(1, 11),
                    0, 0.003592128036572481 * fak(1, 13),
                    0, -0.0014558343870513183 * fak(1, 15),
                    0, 0.000590027440945586 * fak(1, 17),
                    0, -0.00023912911424355248 * fak(1, 19),
                    0, 9.691537956929451e-05 * fak(1, 21),
                    0, -3.927832388331683e-05 * fak(1, 23),
                    0, 1.5918866328503407e-05 * fak(1, 25),
                    0
                };

                tab = t;

                for (double i = von; i <= bis; i = i + 1) {
                    pp.set(i, yFaktor * Math.tanh(i * xFaktor));
                }
            } else if ("atanh".equalsIgnoreCase(z.get(2))) {
                if (xTaylor > 0) {
                    append("\natanh(" + xTaylor + ") = " + atanh(xTaylor) + "\n");
                } else {
                    append("\natanh\n");
                }
                algo1[1] = "// atanh(" + xTaylor + ") = " + atanh(xTaylor);
                // Odd index 2m+1 holds (2m)!, so after setze divides by (2m+1)! the coefficient is
                // 1/(2m+1). Index 3 holds 2! = 2, and 2/6 = 1/3, the same value as in atanh()
                // below.
                double t[] = {0, 1,
                    0, fak(1, 2),
                    0, fak(1, 4),
                    0, fak(1, 6),
                    0, fak(1, 8),
                    0, fak(1, 10),
                    0, fak(1, 12),
                    0, fak(1, 14),
                    0, fak(1, 16),
                    0, fak(1, 18),
                    0, fak(1, 20),
                    0, fak(1, 22),
                    0, fak(1, 24),
                    0, fak(1, 26),
                    0, fak(1, 28),
                    0, fak(1, 30),
                };
                tab = t;
                for (double i = von; i <= bis; i = i + 1) {
                    // atanh is this class's series, which converges only for |x| below 1.
                    pp.set(i, yFaktor * atanh(i * xFaktor));
                }
            } else {
                // Any other function name ends here without drawing anything.
                MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nUsage: x-Factor y-Factor function devAtPoint xValue\n"
                        + "e.g. for cosinus:  0.01 100 cos 0.5 0.75\n"
                        + "Only sin, cos, exp, sinh, cosh allowed\n");

                return;
            }

            // init runs only now because algo1[1] has just been filled with the chosen function
            // and its value at xTaylor.
            init(graphik, algo1, leerZeilen, 0, 30);
            // The reference curve is added before the terms and again after them.
            graphik.add(pp);

            polygonGraphik2 p = null;
            // The sums are cleared so the printout covers only this run's terms.
            sumTaylor = 0;
            sumTaylorp = 0;
            sumTaylorm = 0;
            sumTaylors = new double[100];
            // parameter caps the number of powers: with tab length 20 and parameter 8, powers 0..7
            // are shown.
            for (int potenz = 0; potenz < Math.min(tab.length, parameter); potenz++) {
                neuerWert(potenz + 2, tab[potenz], potenz);   // rows for a0.. start at index 2 of algo1

                // A zero entry still gets its row, but no curve and no share of the sums.
                if (tab[potenz] == 0) {
                    continue;
                }
                // The colour index equals the power, and devPoint centres the term.
                p = setze(p, potenz, tab[potenz], devPoint, potenz);

                if (xTaylor > 0) {
                    double s = 0;
                    // Backward sum over all 100 slots. Slots never written are 0 in the fresh
                    // array and add nothing.
                    for (int i = sumTaylors.length - 1; i >= 0; i--) {
                        s += sumTaylors[i];
                    }

                    // This coefficient's row is extended with the running forward sum and the
                    // backward sum.
                    appendWert(potenz + 2, sumTaylor, schwarz);
                    appendWert(potenz + 2, s, schwarz);

                    // The line shows the derivative, k!, the forward sum, positive minus negative
                    // parts, and the backward sum; the three sums differ only through rounding
                    // order.
                    append("\na" + potenz + " = " + tab[potenz] + "///" + fak(1, potenz) + ", "
                            + sumTaylor + ", "
                            + (sumTaylorp - sumTaylorm) + ", " + (s)
                    );
                } else {
                    append("\na" + potenz + " = " + tab[potenz] + "/" + fak(1, potenz));
                }
                graphik.add(p);

                graphik.warte(1000);
            }

            graphik.add(pp);
        } else if (funkTyp == 7) {

            algo1[1] = "// Parameter Input";
            init(graphik, algo1, leerZeilen, 0, 30);

            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nParameter Input\n");

            Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText(), 1000);

            // At least two tokens are needed. The value is the second token; the first is the
            // function name shown in the usage text.
            if (z.eingabeTexte.length < 2) {
                MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nUsage: inputvalue\n"
                        + "e.g. cosinus, sinus: cos 0.5 \n"
                        + "output: (cos(0.5), sin(0.5))\n");
                return;
            }

            double val = z.valueOf(1);

            // Both routines only print. The graphic shows nothing beyond the row text set by init.
            CORDICsinhcosh(val);
            CORDICsincos(val);
        } else if (funkTyp == 8) {

            algo1[1] = "// Addition theorems";
            init(graphik, algo1, leerZeilen, 0, 30);

            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nParameter Input\n");

            Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText(), 1000);

            if (z.eingabeTexte.length < 2) {
                MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nUsage: function inputvalue\n"
                        + "e.g. cosinus, sinus: cos 0.5 \n"
                        + "output: (cos(0.5), sin(0.5))\n");
                return;
            }

            double val = z.valueOf(1);

            // Angle-halving tables: winkel[i] = (π/2)/2^i, with cos2[i] and sin2[i] its cosine and
            // sine, seeded with cos(π/2) = 0 and sin(π/2) = 1.
            double[] winkel = new double[100];
            double[] cos2 = new double[100], sin2 = new double[100];

            cos2[0] = 0;
            sin2[0] = 1;
            winkel[0] = Math.PI / 2;

            for (int i = 1; i < cos2.length; i++) {
                // Half-angle formula cos(θ/2) = √((1 + cos θ)/2), then sin θ = 2·sin(θ/2)·cos(θ/2)
                // divided through; cos2[i] must be set first because sin2[i] divides by it. For i
                // = 1 this gives √(1/2) = 0.7071 and 1/(2·0.7071) = 0.7071, the values at π/4.
                cos2[i] = Math.sqrt((1 + cos2[i - 1]) / 2);
                sin2[i] = sin2[i - 1] / (2 * cos2[i]);

                winkel[i] = winkel[i - 1] / 2;
            }

            double cos = 1, sin = 0, s, sum = 0;

            append("\nK: Parameter =" + val + ", result = ( " + Math.cos(val) + ", " + Math.sin(val) + ")\n"
                    + "\na" + 0 + " = ( " + cos + ", " + sin + ")"
            );

            // Greedy decomposition: a halved angle is taken if it keeps the accumulated angle at
            // or below val, and then (cos, sin) is rotated by it with the addition theorems. For
            // val 0.5, π/2 and π/4 are skipped, π/8 = 0.3927 is taken, π/16 would reach 0.589 and
            // is skipped, and π/32 brings the sum to 0.4909. A negative val takes nothing and
            // leaves (1, 0).
            for (int i = 0; i < 100; i++) {

                if ((sum + winkel[i]) <= val) {
                    sum += winkel[i];

                    // s holds the new sine so that the cosine update still uses the old sine.
                    s = sin2[i] * cos + cos2[i] * sin;
                    cos = cos2[i] * cos - sin2[i] * sin;
                    sin = s;
                    append("\na" + (i + 1) + " w = " + (sum) + " = ( " + (cos) + ", " + (sin) + ")"
                    );

                }
            }

        } else if (funkTyp == 9) {

            algo1[1] = "// Parameter Input s1+s2 c1+c2 ";
            init(graphik, algo1, leerZeilen, 0, 30);

            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nParameter Input\n");

            Zahlenwerte z = new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText(), 1000);

            if (z.eingabeTexte.length < 2) {
                MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nUsage: function inputvalue\n"
                        + "function ist sin cos tan asin acos atan\n"
                        + "e.g. cosinus, sinus: cos 0.5 \n"
                        + "output: (cos(0.5), sin(0.5))\n"
                        + "functions: sin cos asin acos tan atan\n");
                return;
            }

            double val = z.valueOf(1);

            double sincos = 0;    //  0 = sin  1  cos   2 asin   3 acos 4 tan   5 atan
            // A name matching none of these keeps mode 0, sine.
            if ("sin".equalsIgnoreCase(z.get(0))) {
                sincos = 0;
            } else if ("cos".equalsIgnoreCase(z.get(0))) {
                sincos = 1;
            } else if ("asin".equalsIgnoreCase(z.get(0))) {
                sincos = 2;
            } else if ("acos".equalsIgnoreCase(z.get(0))) {
                sincos = 3;
            } else if ("tan".equalsIgnoreCase(z.get(0))) {
                sincos = 4;
            } else if ("atan".equalsIgnoreCase(z.get(0))) {
                sincos = 5;
            }

            double[] winkel = new double[100];
            double[] cos2 = new double[100], sin2 = new double[100];

            cos2[0] = 0;
            sin2[0] = 1;
            winkel[0] = Math.PI / 2;

            // Bisection on the angle: (s1, c1) is the unit vector, as (sine, cosine), at the upper
            // bound w1 = π/2, and (s2, c2) is the one at the lower bound w2 = 0. The sum of two
            // unit vectors points at their mean angle, so (a/d, b/d) holds the sine and cosine of
            // w = (w1 + w2)/2.
            double s1 = 1, c1 = 0, s2 = 0, c2 = 1, a, b, w, d;

            a = s1 + s2;
            b = c1 + c2;
            // With a = b = 1 at the start, d is √2 and (a/d, b/d) = (0.7071, 0.7071), the unit
            // vector at π/4.
            d = Math.sqrt(a * b + b * b);

            double w1 = Math.PI / 2, w2 = 0;
            w = (w1 + w2) / 2;
            for (int i = 0; i < 100; i++) {

                append("\na" + i + " w = " + w + " = ( " + s1 + ", " + c1 + "), ( " + s2 + ", " + c2 + ")");

                // Angle modes compare val with w itself, while asin and atan compare it with the
                // midpoint's sine a/d or tangent a/b. acos uses > on the cosine b/d because the
                // cosine falls as the angle grows. A true test moves the upper bound down to the
                // midpoint; otherwise the lower bound moves up.
                if (((sincos == 0) && (val < w)) // sin
                        || ((sincos == 1) && (val < w)) // cos
                        || ((sincos == 2) && (val < (a / d))) // asin
                        || ((sincos == 3) && (val > (b / d))) // acos
                        || ((sincos == 4) && (val < w))      // tan
                        || ((sincos == 5) && (val < (a / b))) // atan
                        ) {
                    // Add s1, c1
                    s1 = a / d;
                    c1 = b / d;
                    w1 = w;
                } else {            // Add s2, c2
                    s2 = a / d;
                    c2 = b / d;
                    w2 = w;
                }
                a = s1 + s2;
                b = c1 + c2;
                // Renormalising keeps the new midpoint on the unit circle. After 100 halvings, w
                // settles on the target when it lies in [0, π/2], or in [0, 1] for asin and acos;
                // a target outside that range leaves w at the nearer end.
                d = Math.sqrt(a * a + b * b);

                w = (w1 + w2) / 2;
            }

            // The final upper endpoint gives the bisection result, printed next to the library
            // values for the same val.
            append("\nw = " + w + ", sin " + (s1) + ", cos = " + (c1) + ", tan = " + s1 / c1
            );
            append("\nw = " + w + ", sin " + (Math.sin(val)) + ", cos = " + (Math.cos(val)) + ", tan = " + (Math.tan(val))
            );
            append("\nasin " + Math.asin(val) + ", acos = " + Math.acos(val) + " = atan " + Math.atan(val));

        }

        graphik.doReplay.setRepaint();

        graphik.warte(1000);
    }

    /**
     * Runs the same bisection as mode 9, reached through the SUM keyword from mode 6: token 0
     * names the function and token 1 is the value. The result lines are labelled SUM for the
     * bisection and JAVA for the library values.
     */
    static void analyticSum(Graphik graphik, Zahlenwerte z) {
        algo1[1] = "// Add Theroems s1+s2 c1+c2 ";
        init(graphik, algo1, leerZeilen, 0, 30);

        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n  Add Theroems  Input\n");

        if (z.eingabeTexte.length < 2) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nUsage  Add Theroems: function inputvalue\n"
                    + "function is sin cos tan asin acos atan\n"
                    + "e.g. cosinus, sinus: cos 0.5 \n"
                    + "output: (cos(0.5), sin(0.5))\n");
            return;
        }

        double val = z.valueOf(1);

        double sincos = 0;    //  0 = sin  1  cos   2 asin   3 acos 4 tan   5 atan
        if ("sin".equalsIgnoreCase(z.get(0))) {
            sincos = 0;
        } else if ("cos".equalsIgnoreCase(z.get(0))) {
            sincos = 1;
        } else if ("asin".equalsIgnoreCase(z.get(0))) {
            sincos = 2;
        } else if ("acos".equalsIgnoreCase(z.get(0))) {
            sincos = 3;
        } else if ("tan".equalsIgnoreCase(z.get(0))) {
            sincos = 4;
        } else if ("atan".equalsIgnoreCase(z.get(0))) {
            sincos = 5;
        }

        double[] winkel = new double[100];
        double[] cos2 = new double[100], sin2 = new double[100];

        cos2[0] = 0;
        sin2[0] = 1;
        winkel[0] = Math.PI / 2;

        // Start vectors as (sine, cosine): (1, 0) at π/2 and (0, 1) at 0.
        double s1 = 1, c1 = 0, s2 = 0, c2 = 1, a, b, w, d;

        a = s1 + s2;
        b = c1 + c2;
        d = Math.sqrt(a * b + b * b);

        double w1 = Math.PI / 2, w2 = 0;
        w = (w1 + w2) / 2;
        for (int i = 0; i < 100; i++) {

            append("\na" + i + " w = " + w + " = ( " + s1 + ", " + c1 + "), ( " + s2 + ", " + c2 + ")");

            // Example for sin 0.5: w = 0.785 > 0.5, so the upper bound drops to 0.785; the next w
            // = 0.393 < 0.5 raises the lower bound, and the interval keeps halving around 0.5.
            if (((sincos == 0) && (val < w)) // sin
                    || ((sincos == 1) && (val < w)) // cos
                    || ((sincos == 2) && (val < (a / d))) // asin
                    || ((sincos == 3) && (val > (b / d))) // acos
                    || ((sincos == 4) && (val < w))      // tan
                    || ((sincos == 5) && (val < (a / b))) // atan
                    ) {
                // Add s1, c1
                s1 = a / d;
                c1 = b / d;
                w1 = w;
            } else {            // Add s2, c2
                s2 = a / d;
                c2 = b / d;
                w2 = w;
            }
            a = s1 + s2;
            b = c1 + c2;
            d = Math.sqrt(a * a + b * b);

            w = (w1 + w2) / 2;
        }

        append("\nSUM:  w = " + w + ", sin " + (s1) + ", cos = " + (c1) + ", tan = " + s1 / c1
        );
        append("\nJAVA: w = " + w + ", sin " + (Math.sin(val)) + ", cos = " + (Math.cos(val)) + ", tan = " + (Math.tan(val))
        );
        append("\nasin " + Math.asin(val) + ", acos = " + Math.acos(val) + " = atan " + Math.atan(val));

    }

    /**
     * Like mode 5, but the point is given as the third token and coefficients end before the
     * trailing PAR keyword.
     */
    static void analyticPars(Graphik graphik, Zahlenwerte z) {
        algo1[1] = "// Parameterr Input";
        init(graphik, algo1, leerZeilen, 0, 30);

        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n Parameters Input\n");

        // Five tokens are the minimum: two factors, the point, at least one coefficient and the
        // keyword.
        if ((z == null) || (z.eingabeTexte == null) || (z.eingabeTexte.length < 5)) {
            MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nUsage: x-Factor y-Factor value   [coefficient]* PAR\n"
                    + "e.g. for cosinus(0.1):  0.01 100 0.1   1 0 -1 0 1 0 -1 0 1 0 -1 0 1 0 -1 PAR\n");
            return;
        }
        xFaktor = z.nextValueOf();
        yFaktor = z.nextValueOf();
        // The evaluation point is read from the text, so parameter plays no part here.
        double par = z.nextValueOf();


        polygonGraphik2 p = null;
        int fak = 0;  // Exponent
        double koeff = 0; // Koeffizient
        MainCalneTo.nextColor = 0;
        double sum = 0;
        double x = 1;
        double fakultaet = 1;

        double[] terms = new double[z.eingabeTexte.length];

        // Coefficients run from token 3 to the one before the keyword; the last of them is drawn
        // in black.
        for (int i = 3; i < z.eingabeTexte.length - 1; i++) {
            double k = z.valueOf(i);
            koeff = k;

            // The token just before the keyword is the last coefficient and gets row index 11.
            if (i < z.eingabeTexte.length - 2) {
                neuerWert(fak + 2, koeff, fak);
            } else {
                neuerWert(fak + 2, koeff, 11);
            }

            // A zero coefficient still advances the power, the factorial and par^fak, so later
            // coefficients keep their powers.
            if (koeff == 0) {
                fak++;
                fakultaet *= fak;
                x *= par;
                graphik.warte(1000);
                continue;
            }
            sum += (x * k / fakultaet);
            terms[fak] = k * x / fakultaet;
            // The last coefficient is drawn in black at development point 0 and ends the loop.
            if (i >= z.eingabeTexte.length - 2) {
                p = setze(p, fak, koeff, 0, Color.black);
                graphik.add(p);
                break;
            } else {
                p = setze(p, fak, koeff, fak);
                graphik.add(p);
            }
            fak++;
            fakultaet *= fak;
            x *= par;
            graphik.warte(1000);
        }
        // Summing from the top index down adds the late, usually smaller, terms first; unused
        // slots are 0.
        double sum2 = 0;
        for (int i = terms.length - 1; i >= 0; i--) {
            sum2 += terms[i];
        }

        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nresult (" + par
                + ") = " + sum + ", backward = " + sum2
                + "\nsin  =" + Math.sin(par) + ", diff = " + (sum2 - Math.sin(par))
                + "\ncos  =" + Math.cos(par) + ", diff = " + (sum2 - Math.cos(par))
                + "\nexp  =" + Math.exp(par) + ", diff = " + (sum2 - Math.exp(par))
                + "\nsinh =" + Math.sinh(par) + ", diff = " + (sum2 - Math.sinh(par))
                + "\ncosh =" + Math.cosh(par) + ", diff = " + (sum2 - Math.cosh(par)));

    }

    /**
     * Angle-halving decomposition as in mode 8, reached through the K keyword. The value is token
     * 1, and nothing is drawn beyond the row text.
     */
    static void analyticK(Graphik graphik, Zahlenwerte z) {
        algo1[1] = "// Addition theorems";
        init(graphik, algo1, leerZeilen, 0, 30);

        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nK Input\n");

        double val = z.valueOf(1);

        double[] winkel = new double[100];
        double[] cos2 = new double[100], sin2 = new double[100];

        cos2[0] = 0;
        sin2[0] = 1;
        winkel[0] = Math.PI / 2;

        // Each angle is half the previous one, and its cosine and sine come from the half-angle
        // formulas without any call to Math.sin or Math.cos.
        for (int i = 1; i < cos2.length; i++) {
            cos2[i] = Math.sqrt((1 + cos2[i - 1]) / 2);
            sin2[i] = sin2[i - 1] / (2 * cos2[i]);

            winkel[i] = winkel[i - 1] / 2;
        }

        double cos = 1, sin = 0, s, sum = 0;

        append("\nK: Parameter =" + val + ", result = ( " + Math.cos(val) + ", " + Math.sin(val) + ")\n"
                + "\na" + 0 + " = ( " + cos + ", " + sin + ")"
        );

        for (int i = 0; i < 100; i++) {

            // An angle is taken only while the running total stays at or below val; once taken,
            // the vector is turned by the tabulated sine and cosine.
            if ((sum + winkel[i]) <= val) {
                sum += winkel[i];

                s = sin2[i] * cos + cos2[i] * sin;
                cos = cos2[i] * cos - sin2[i] * sin;
                sin = s;
                append("\na" + (i + 1) + " w = " + (sum) + " = ( " + (cos) + ", " + (sin) + ")"
                );

            }
        }
    }

    /**
     * CORDIC route from mode 6: the value is token 0, and both routines print their iterations to
     * the output area.
     */
    static void analyticCORDIC(Graphik graphik, Zahlenwerte z) {
        algo1[1] = "// CORDIC Input";
        init(graphik, algo1, leerZeilen, 0, 30);

        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\nCORDIC Input\n");

        double val = z.valueOf(0);

        CORDICsinhcosh(val);
        CORDICsincos(val);

    }

    /**
     * Evaluates the truncated series Σ t[i]·x^i, where t[i] is the coefficient of x^i; the even
     * indices hold 0 because asinh is odd. The series converges only for |x| < 1, so the result is
     * accurate only near 0.
     */
    static double asinh(double x) {

        double t[] = {
            0, 1, 0,
            -1 / 6.0, 0,
            9 / 120.0, 0,
            -225 / 5040.0, 0,
            11025 / 362880.0, 0,
            -893025 / 39916800.0, 0,
            108056025 / 6227020800.0, 0,
            -18261468225.0 / 1307674368000.0, 0,
            0.011551800896139705, 0,
            -1187451971330625.0 / 121645100408832000.0, 0,
            0.008390335809616815,
            0, -0.0073125258735988454,
            0, 0.006447210311889649,
            0, -0.005740037670841924,
            0, 0.005153309682319905,
            0, -0.004660143486915096
        };

        double sum = 0;
        // Horner's scheme: starting from the highest coefficient, each step multiplies by x and
        // adds the next lower one. For t = {0, 1, 0, −1/6} and x = 0.5 it gives ((−1/6·0.5 +
        // 0)·0.5 + 1)·0.5 + 0 = 0.4792.
        for (int i = t.length - 1; i >= 0; i = i - 1) {
            sum = t[i] + sum * x;
        }

        return sum;

    }

    /**
     * Power series evaluated with the same Horner loop as asinh, with coefficients at odd indices
     * and 0 at even ones.
     */
    static double tanh(double x) {

        double t[] = {
            0,
            +1, 0,
            -2. / 6, 0,
            16. / fak(1, 5), 0,
            -272. / fak(1, 9), 0,
            7936. / fak(1, 9), 0,
            353792. / fak(1, 11), 0,
            22368256. / fak(1, 13), 0,
            1903757312. / fak(1, 15), 0,
            209865342976. / fak(1, 19), 0,
            -29088885112832. / fak(1, 21), 0,
            -4951498053124096. / fak(1, 23), 0,
            -1015423886506852352. / fak(1, 25), 0,
            -246920879273125376896. / fak(1, 27), 0,
        };

        double sum = 0;
        for (int i = t.length - 1; i >= 0; i = i - 1) {
            sum = t[i] + sum * x;
        }

        return sum;

    }

    /**
     * The series x + x³/3 + x⁵/5 + … up to x^35, evaluated by Horner's scheme. It converges only
     * for |x| < 1; for x = 0.5 it gives 0.5 + 0.0417 + 0.00625 + 0.0011 + … ≈ 0.5493.
     */
    static double atanh(double x) {

        double t[] = {
            0, 1,
            0, 1 / 3.0, 0, 0.2, 0, 1 / 7.0,
            0, 1 / 9.0, 0, 1 / 11.0,
            0, 1 / 13.0, 0, 1 / 15.0,
            0, 1 / 17.0, 0, 1 / 19.0,
            0, 1 / 21.0, 0, 1 / 23.0,
            0, 1 / 25.0, 0, 1 / 27.0,
            0, 1 / 29.0, 0, 1 / 31.0,
            0, 1 / 33.0, 0, 1 / 35.0,
            0
        };

        double sum = 0;
        for (int i = t.length - 1; i >= 0; i = i - 1) {
            sum = t[i] + sum * x;
        }

        return sum;

    }
    /**
     * Row text for the graphic: row 0 is the heading and row 1 is overwritten with each mode's
     * title. Rows 2 to 16 are labelled a0 to a14, and neuerWert fills row r with the coefficient
     * of power r − 2.
     */
    static String algo1[] = {"// Taylor Development",
        "// Sinus",
        "// a0  = ",
        "// a1  = ",
        "// a2  = ", "// a3  = ",
        "// a4  = ", "// a5  = ",
        "// a6  = ", "// a7  = ",
        "// a8  = ", "// a9  = ",
        "// a10 = ", "// a11 = ",
        "// a12 = ", "// a13 = ",
        "// a14 = ",}; // GUI
    /**
     * Empty list handed to init together with algo1.
     */
    static String leerZeilen[] = {};

    /**
     * Rotation-mode CORDIC: the vector (1, 0) is turned by plus or minus one table angle per step,
     * using only products with n = 2^−i, while sum tracks the angle reached and each step steers
     * it toward val. The steps also stretch the vector, and multiplying by k at print time undoes
     * that, so (k·cos, k·sin) approaches (cos val, sin val).
     */
    static void CORDICsincos(double val) {
        // val < PI / 2

        double[] winkel = {0.785398163397448309615660845819875721049292879626 // 0
            , 0.463647609000806116214256231461214402028255637359 // 1
            , 0.244978663126864143994077524031190378849013208595 // 2
            , 0.124354994546761435976772280485172699260118445219 // 3
            , 0.062418809995957350473937657943448829739869097026 // 4
            , 0.031239833430268276253503289320426696288135091441 // 5
            , 0.015623728620476830808551358518204531865346681896 // 6
            , 0.007812341060101111153469636116751705534020495647 // 7
            , 0.003906230131966971174026508339171356117030373312 // 8
            , 0.001953122516478818728427183198932209687689249864 // 9
            , 0.000976562189559319171884298721562587126676502416 // 10
            , 0.000488281211194898260576240914847433292520024911 // 11
            , 0.000244140620149361806323205678923859581939407739 // 12
            , 0.000122070311893670205123747749403698833061972455 // 13
            , 0.000061035156174208773583339473567541552596743749 // 14
            , 0.000030517578115526096424131335182284891456303976 // 15
            , 0.000015258789061315762038323771271090914109889633 // 16
            , 0.000007629394531101969305243678008349798844021421 // 17
            , 0.000003814697265606496269930251678286039485723192 // 18
            , 0.000001907348632810187002705997524274270391457951 // 19
            , 0.000000953674316405960652885702223511305245070147 // 20
            , 0.000000476837158203087855533329203460465987524959 // 21
            , 0.00000023841857910155794930006778972070516478410 // 22
            , 0.000000119209289550780699335124892371589578256712 // 23
            , 0.000000059604644775390598582262587304517859481596 // 24
            , 0.000000029802322387695302689801741478563376977156 // 25
            , 0.000000014901161193847655495763009259367747319060 // 26
            , 0.000000007450580596923828005791708686801180114185 // 27
            , 0.000000003725290298461913986853398252130531337109 // 28
            , 0.000000001862645149230957001304542242440731504323 // 29
            , 0.000000000931322574615478506145539479727433027913 // 30
            , 0.000000000465661287307739255545029375544622156723 // 31
            , 0.000000000232830643653869628272753614050267187022 // 32
            , 0.000000000116415321826934814137263435940507022453 // 33
            , 0.000000000058207660913467407068918594812922970639 // 34
            , 0.000000000029103830456733703534613868568579008107 // 35
            , 0.000000000014551915228366851767422297075753215064 // 36
            , 0.000000000007275957614183425883730869450893413615 // 37
            , 0.000000000003637978807091712941877243338565024101 // 38
            , 0.000000000001818989403545856470951528642178858640 // 39
            , 0.000000000000909494701772928235475773914169071936 // 40
            , 0.000000000000454747350886464117737894194971981257 // 41
            , 0.000000000000227373675443232058868947447606362586 // 42
            , 0.000000000000113686837721616029434473821244535286 // 43
            , 0.000000000000056843418860808014717236874743310703 // 44
            , 0.000000000000028421709430404007358618436407200811 // 45
            , 0.000000000000014210854715202003679309218530947726 // 46
            , 0.000000000000007105427357601001839654609280246664 // 47
            , 0.000000000000003552713678800500919827304641201956 // 48
            , 0.000000000000001776356839400250459913652321320051 // 49
            , 0.000000000000000888178419700125229956826160680761 // 50
            , 0.000000000000000444089209850062614978413080350107 // 51
            , 0.000000000000000222044604925031307489206540175441 // 52
            , 0.000000000000000111022302462515653744603270087993 // 53
            , 0.000000000000000055511151231257826872301635044057 // 54
            , 0.000000000000000027755575615628913436150817522041 // 55
            , 0.000000000000000013877787807814456718075408761028 // 56
            , 0.000000000000000006938893903907228359037704380515 // 57
            , 0.000000000000000003469446951953614179518852190257 // 58
            , 0.000000000000000001734723475976807166100303778986 // 59
            , 0.000000000000000000867361737988403583050151889493 // 60
            , 0.000000000000000000433680868994201791525075944746 // 61
            , 0.000000000000000000216840434497100895762537972373 // 62
            , 0.000000000000000000108420217248550447881268986186 // 63
            , 0.000000000000000000054210108624275223940634493093 // 64
            , 0.000000000000000000027105054312137611970317246546 // 65
            , 0.000000000000000000013552527156068805985158623273 // 66
            , 0.000000000000000000006776263578034402992579311636 // 67
            , 0.000000000000000000003388131789017201496289655818 // 68
            , 0.000000000000000000001694065894508600748144827909 // 69
            , 0.000000000000000000000847032947254300374072413955 // 70
            , 0.000000000000000000000423516473627150187036206977 // 71
            , 0.000000000000000000000211758236813575093518103489 // 72
            , 0.000000000000000000000105879118406787546759051744 // 73
            , 0.000000000000000000000052939559203393773379525872 // 74
            , 0.000000000000000000000026469779601696886689762936 // 75
            , 0.000000000000000000000013234889800848443344881468 // 76
            , 0.000000000000000000000006617444900424221672440734 // 77
            , 0.000000000000000000000003308722450212110836220367 // 78
            , 0.000000000000000000000001654361225106055418110184 // 79
            , 0.000000000000000000000000827180612553027709055092 // 80
            , 0.000000000000000000000000413590306276513854527546 // 81
            , 0.000000000000000000000000206795153138256927263773 // 82
            , 0.000000000000000000000000103397576569128463631887 // 83
            , 0.000000000000000000000000051698788284564231815943 // 84
            , 0.000000000000000000000000025849394142282115907971 // 85
            , 0.000000000000000000000000012924697071141057953986 // 86
            , 0.000000000000000000000000006462348535570528976993 // 87
            , 0.000000000000000000000000003231174267785264488496 // 88
            , 0.000000000000000000000000001615587133892632244248 // 89
            , 0.000000000000000000000000000807793566946316122124 // 90
            , 0.000000000000000000000000000403896783473158061062 // 91
            , 0.000000000000000000000000000201948391736579030531 // 92
            , 0.000000000000000000000000000100974195868289515266 // 93
            , 0.000000000000000000000000000050487097934144757633 // 94
            , 0.000000000000000000000000000025243548967072378816 // 95
            , 0.000000000000000000000000000012621774483536189408 // 96
            , 0.000000000000000000000000000006310887241768094704 // 97
            , 0.000000000000000000000000000003155443620884047352 // 98
            , 0.000000000000000000000000000001577721810442023676 // 99
            ,};

        double k = 0.6072529350088814; // CORDIC gain

        double n = 1;

        double cos = 1, sin = 0, c, s, sum = 0;
        int i;

        // n is the step multiplier; it starts at 1 and is halved after every step.
        n = 1;
        append("\n\n CORDIC (" + val + "): cos = " + Math.cos(val) + " sin = " + Math.sin(val));
        append("\n\na0 = ( " + k * cos + ", " + k * sin + ")");
        // All table entries but the last are used, 99 steps in all. Example for val 0.5: step 0
        // adds 0.785 and turns (1, 0) into (1, 1); step 1 sees 0.785 > 0.5, subtracts 0.4636 to
        // reach 0.3218, and with n = 0.5 turns (1, 1) into (1.5, 0.5).
        for (i = 0; i < winkel.length - 1; i++) {
            if (sum <= val) {
                sum += winkel[i];
                // Rotation by +atan(n), stretched by √(1 + n²). c and s take the new values so
                // that both formulas read the old cos and sin.
                c = cos - n * sin;
                s = cos * n + sin;
                cos = c;
                sin = s;

            } else {
                // Rotation in the opposite direction once the reached angle has passed val.
                sum -= winkel[i];
                c = cos + n * sin;
                s = -cos * n + sin;
                cos = c;
                sin = s;
            }
            n = n / 2;
            // Each line applies the gain k of all steps, so early lines come out too small: after
            // step 0 it prints 0.607 for both components, where the angle 0.785 has 0.707.
            append("\na" + (i + 1) + ": angle = " + (sum) + " :: ( "
                    + (k * cos) + ", " + (k * sin) + ")");
        }
        append("\n JAVA = " + Math.cos(val) + " JAVA = " + Math.sin(val));
    }

    /**
     * Hyperbolic CORDIC: (cosh, sinh) starts at (1, 0) and is updated with multipliers delta =
     * 2^−1, 2^−2, …. The sign VZ follows the sign of the remaining angle val, and vv[i] is
     * subtracted in that direction so val is driven toward zero. Division by g at the end removes
     * the stretch of all steps. A BigDecimal copy of the same recurrence runs alongside at 34
     * significant digits, and the return value is always 0.
     */
    static int CORDICsinhcosh(double val) {
        // n counts the halvings of delta, and k is the next value of n whose step runs twice; k
        // goes 4, 13, 40 through k = 3k + 1.
        int i, n = 1, k = 4;

        double g = 0.8281593609602155; // CORDIC coefficient ( sh, ch)
        double delta = 0.5;

        // One entry per step, with a repeated value where a step runs twice: entries 3 and 4 share
        // delta 1/16 and the same value, as do entries 13 and 14.
        double[] vv = {0.5493061443340549, 0.25541281188299536, 0.12565721414045308, 0.062581571477003,
            0.062581571477003,
            0.031260178490666965, 0.015626271752052265, 0.007812658951540407, 0.003906269868396812,
            0.0019531274835326053, 0.000976562810441035, 0.0004882812888050851, 0.00024414062985063774,
            0.0001220703131063298, 0.0001220703131063298,
            6.103515632577734e-05, 3.0517578134473034e-05, 1.5258789063684183e-05,
            7.629394531398026e-06, 3.814697265699015e-06, 1.9073486328078741e-06,
            9.536743164056718e-07, 4.7683715820305274e-07, 2.3841857910155347e-07,
            1.1920928955078013e-07, 5.9604644775390486e-08, 2.9802322387695296e-08,
            1.4901161193847655e-08, 7.450580652434978e-09, 3.7252902845841263e-09,
            1.86264514576151e-09, 9.313225737481168e-10, 4.656612870908988e-10,
            2.3283064359965952e-10, 1.1641532181338229e-10, 5.8207660910079275e-11,
            2.910383045588667e-11, 1.4551915228155094e-11, 7.275957614130486e-12,
            3.637978807078478e-12, 1.8189894035425478e-12, 9.094947017721011e-13,
            9.094947017721011e-13, 4.547473508862573e-13, 2.2737367544318036e-13,
            1.136868377216031e-13, 5.6843418860804784e-14, 2.84217094304032e-14,
            1.4210854715201802e-14, 7.105427357600951e-15, 3.5527136788004883e-15,
            1.7763568394002473e-15, 8.881784197001244e-16, 4.440892098500624e-16,
            2.2204460492503126e-16, 1.1102230246251564e-16, 0.0
        };

        double cosh = 1, sinh = 0, val0;
        val0 = val;
        // BigDecimal(double) takes the exact binary value, so 1/g enters gD with all its binary
        // digits, and every sum and product is rounded to MathContext.DECIMAL128.
        BigDecimal coshD = new BigDecimal(1);
        BigDecimal sinhD = new BigDecimal(0);
        BigDecimal gD = new BigDecimal(1 / g);
        append("\n CORDIC (" + val0 + "): cosh = " + Math.cosh(val0) + " sinh = " + Math.sinh(val0));

        for (i = 0; i < vv.length; i++) {
            double VZ;

            // A val of 0 counts as positive, so VZ is never 0 and every step rotates.
            if (val < 0) {
                VZ = -1;
            } else {
                VZ = 1;
            }

            // tmp holds the new cosh so the sinh update still reads the old cosh. Example for val
            // 0.5: the first step gives (1, 0.5) and val −0.0493; the second, with VZ −1 and delta
            // 0.25, gives (0.875, 0.25).
            double tmp = cosh + VZ * delta * sinh;
            sinh += VZ * delta * cosh;
            cosh = tmp;

            // The same update at high precision, with tD in the role of tmp.
            BigDecimal tD = coshD.add(sinhD.multiply(new BigDecimal(VZ * delta), MathContext.DECIMAL128), MathContext.DECIMAL128);
            sinhD = sinhD.add(coshD.multiply(new BigDecimal(VZ * delta), MathContext.DECIMAL128), MathContext.DECIMAL128);
            coshD = tD;

            // Subtracting in the chosen direction keeps the remaining angle shrinking toward zero,
            // provided the starting value lies within the total that the vv entries can absorb.
            val -= VZ * vv[i];

            // steps 4, 13, 40, ... are repeated for convergence
            if (n == k) {
                // A repeated step leaves delta unchanged and schedules the next repeat: with k =
                // 4, the step at n = 4 runs twice before delta halves again.
                k = 3 * k + 1;
            } else {
                delta = delta / 2;
                n++;
            }

            // Only cosh is shown at high precision. The doubles are divided by g just for
            // printing, and the loop continues with the unscaled values.
            BigDecimal bbD = coshD.multiply(gD, MathContext.DECIMAL128);
            append("\n cosh = " + (cosh / g) + " sinh = " + (sinh / g) + ", " + bbD);

        }
        // Applied once after all steps, since the stretch factor belongs to the whole sequence of
        // steps.
        cosh /= g;
        sinh /= g;
        // cosh ^2 - sinh^2 = 1       exp = cosh + sinh

        append("\n cosh = " + (cosh) + " sinh = " + sinh + "  exp = " + (sinh + cosh)
                + "\n JAVA = " + Math.cosh(val0) + " JAVA = " + Math.sinh(val0) + " JAVA = " + Math.exp(val0));
        return 0;
    }
}

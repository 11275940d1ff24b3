/*
 * Represents a real polynomial as an array of coefficients indexed by power, plus a degree field
 * grad; grad -1 marks the empty polynomial that arithmetic returns when an operand is empty. The
 * combining methods build fresh results through the range-checked coeff accessors, and add, sub
 * and mul then move the result's array and degree into this. Lagrange interpolation and Horner
 * evaluation support a set of curve fits: least squares from averaged power sums, solved in closed
 * form or by the elimination in triangle1; brute-force least absolute deviation fits through
 * pairs, triples or quadruples of points; and piecewise line fits that read each segment's error
 * from the static field differenceLinReg right after fitting it. Methods taking a bound bis or
 * xMax sample this polynomial at grad+1 evenly spaced points from 0 to that bound. Results and
 * diagnostics go to standard output or a Swing text area.
 */
package calneTo;

import javax.swing.JTextArea;

public class Polynom
{
    /**
     * Natural log of 2. Dividing Math.log(x) by it gives log base 2, as in the x*log2(x)
     * regressors, where x = 8 gives 8*3 = 24.
     */
    static final double log2 = Math.log(2);

    /**
     * coeff[k] is the coefficient of x^k. A negative degree in the constructor leaves it null;
     * every other assignment in the class keeps its length at grad+1.
     */
    private double[] coeff = null;
    /**
     * Degree, counted as the highest stored power even when that coefficient is zero; -1 marks a
     * polynomial with no terms.
     */
    protected int grad = -1;

    public int grad()
    {
        return grad;
    }

    /**
     * Reads outside 0..grad yield 0 instead of throwing, so sums, products and Horner can index
     * past a shorter operand; for 3+2x, coeff(1) is 2 and coeff(5) or coeff(-1) is 0.
     */
    public double coeff(int k)
    {
        if (grad >= k && k >= 0)
            return coeff[k];
        else
            return 0;
    }

    public double getCoeff(int k)
    {
        return coeff(k);
    }

    /**
     * Writes outside 0..grad are dropped silently and the array never grows, so raising the degree
     * needs setCoeff(double[]) or a new Polynom.
     */
    public void coeff(int n, double Y)
    {
        if (grad >= n && n >= 0)
            coeff[n] = Y;
    }

    /**
     * Builds the text in ascending powers up to min(grad, n): for 1+2x+3x^2 and n = 5 it gives
     * "1.0 + 2.0*x + 3.0*x^2". An empty polynomial or a negative n yields "".
     */
    public String printCoeff(int n)
    {
        String s = "";

        n = Math.min(grad, n);

        if (n == 0)
        {
            s += coeff(0);
        }
        else if (n >= 1)
        {
            s += coeff(0) + " + " + coeff(1) + "*x";
        }
        // Starts at 2 because the constant and linear terms are written above without a power
        // suffix.
        for (int g = 2; g <= n; g++)
        {
            s += " + " + coeff(g) + "*x^" + g;
        }
        return s;
    }

    public void setCoeff(int n, double Y)
    {
        coeff(n, Y);
    }

    /**
     * Copies Y so later changes to the caller's array do not reach this polynomial; a null or
     * empty Y leaves both array and degree unchanged.
     */
    public void setCoeff(double[] Y)
    {
        if (Y == null || Y.length <= 0)
            return;
        coeff = new double[Y.length];
        for (int i = 0; i < Y.length; i++)
            coeff[i] = Y[i];
        grad = Y.length - 1;
    }

    /**
     * Zero polynomial of degree n with n+1 coefficients; a negative n leaves coeff null and grad
     * -1, the empty value that summe, differenz, produkt and copy return.
     */
    public Polynom(int n)
    {
        if (n < 0)
            return;
        coeff = new double[n + 1];
        for (int i = 0; i <= n; i++)
            coeff(i, 0);
        grad = n;
    }

    /**
     * An int argument picks Polynom(int) rather than this one, so new Polynom(1) is the zero
     * polynomial of degree 1 while new Polynom(1.) is the constant 1.
     */
    public Polynom(double a0)
    {
        coeff = new double[1];
        grad = 0;

        coeff[0] = a0;
    }

    public Polynom(double a0, double a1)
    {
        coeff = new double[2];
        grad = 1;
        coeff[0] = a0;
        coeff[1] = a1;
    }

    public Polynom(double a0, double a1, double a2)
    {
        coeff = new double[3];
        grad = 2;
        coeff[0] = a0;
        coeff[1] = a1;
        coeff[2] = a2;
    }

    public Polynom(double a0, double a1, double a2, double a3)
    {
        coeff = new double[4];
        grad = 3;
        coeff[0] = a0;
        coeff[1] = a1;
        coeff[2] = a2;
        coeff[3] = a3;
    }

    /**
     * Java tries the fixed-arity constructors first, so this one serves five or more coefficients
     * and explicit arrays such as the solution vector in regPolNDist2. It copies the values, and a
     * call with no arguments gives a zero-length array with grad -1.
     */
    public Polynom(double... array)
    {

        coeff = new double[array.length];
        grad = array.length - 1;
        for (int i = 0; i <= grad; i++)
        {
            coeff[i] = array[i];
        }
    }

    /**
     * Returns an independent copy with its own array; an empty polynomial yields a new empty one.
     */
    public Polynom copy()
    {
        if (grad < 0)
            return new Polynom(-1);
        Polynom p = new Polynom(grad);
        for (int i = 0; i <= grad; i++)
            p.coeff(i, coeff(i));
        return p;
    }

    /**
     * The result has degree n+1, because Polynom(n + 1) is used, with zeros above this degree:
     * 1+2x+3x^2 with copy(4) becomes degree 5 with coefficients 3 to 5 zero. When n+1 is below
     * grad, the setter drops the higher terms.
     */
    public Polynom copy(int n)
    {
        if (grad < 0)
            return new Polynom(-1);
        Polynom p = new Polynom(n + 1);
        for (int i = 0; i <= grad; i++)
            p.coeff(i, this.coeff(i));
        for (int i = grad + 1; i <= n; i++)
            p.coeff(i, 0);
        return p;
    }

    /**
     * Returns this so calls can be chained; when either side is empty this becomes empty too,
     * because summe returns the empty polynomial.
     */
    public Polynom add(Polynom p)
    {
        // this wird veraendert, p bleibt gleich
        Polynom a = summe(p);
        // Takes over the freshly built array of the sum, so this never shares an array with p.
        coeff = a.coeff;
        grad = a.grad();
        return this;
    }

    /**
     * The result degree is the larger of both degrees and is not lowered when leading terms
     * cancel: x plus -x gives degree 1 with both coefficients 0. Example: (1+2x) + (3+0x+4x^2) =
     * 4+2x+4x^2.
     */
    public Polynom summe(Polynom p)
    {
        if (grad < 0 || p.grad() < 0)
            return new Polynom(-1);

        int min = Math.min(grad, p.grad());
        int max = Math.max(grad, p.grad());

        Polynom ad = new Polynom(max);

        for (int i = 0; i <= min; i++)
        {
            ad.coeff[i] = coeff(i) + p.coeff(i);
        }
        // Above min only the longer operand has terms, so they are copied unchanged; with equal
        // degrees neither branch runs, because the loop above already filled every index.
        if (grad > p.grad())
        {
            for (int i = min + 1; i <= max; i++)
                ad.coeff[i] = coeff(i);
            return ad;
        }
        else if (grad < p.grad())
        {
            for (int i = min + 1; i <= max; i++)
                ad.coeff[i] = p.coeff(i);
            return ad;
        }

        return ad;
    }

    /**
     * Same in-place pattern as add, but with no return value.
     */
    public void sub(Polynom p)
    {
        // this wird veraendert, p bleibt gleich
        Polynom a = differenz(p);
        coeff = a.coeff;
        grad = a.grad();
    }

    /**
     * Subtracts p from this. Where p is longer, its upper terms enter negated, so (1) - (2+3x)
     * gives -1 - 3x.
     */
    public Polynom differenz(Polynom p)
    {
        // p wird von this subtrahiert

        if (grad < 0 || p.grad() < 0)
            return new Polynom(-1);

        int min = Math.min(grad, p.grad());
        int max = Math.max(grad, p.grad());

        Polynom ad = new Polynom(max);

        for (int i = 0; i <= min; i++)
        {
            ad.coeff[i] = coeff(i) - p.coeff(i);
        }
        if (grad > p.grad())
        {
            for (int i = min + 1; i <= max; i++)
                ad.coeff[i] = coeff(i);
            return ad;
        }
        else if (grad < p.grad())
        {
            for (int i = min + 1; i <= max; i++)
                ad.coeff[i] = -p.coeff(i);
            return ad;
        }
        return ad;
    }

    public void mul(Polynom p)
    {
        // p wird mit this maltiplisiert, this wird geaendert, p bleibt gleich
        Polynom a = produkt(p);
        coeff = a.coeff;
        grad = a.grad();
    }

    /**
     * Scales each coefficient in place; the degree stays the same even for f = 0, and an empty
     * polynomial is left as it is.
     */
    public void mul(double f)
    {
        // this wird maltiplisiert mit f
        if (grad < 0)
            return;
        for (int i = 0; i <= grad; i++)
        {
            coeff(i, coeff(i) * f);
        }
    }

    /**
     * Convolves the coefficients: each pair of terms x^j of this and x^i of p adds its product to
     * power i+j. For (1+x)*(1-x) the loop adds 1 and 1 to powers 0 and 1, then -1 and -1 to powers
     * 1 and 2, leaving 1 + 0x - x^2.
     */
    public Polynom produkt(Polynom p)
    {
        if (grad < 0 || p.grad() < 0)
            return new Polynom(-1);

        // The zero polynomial of degree grad + p.grad() is the accumulator, so every target index
        // i+j lies inside its range and the setter never drops a term.
        Polynom pp = new Polynom(grad + p.grad());

        for (int i = 0; i <= p.grad(); i++)
        {
            for (int j = 0; j <= grad(); j++)
            {
                pp.coeff(i + j, pp.coeff(i + j) + p.coeff(i) * coeff(j));
            }
        }
        return pp;
    }

    /**
     * Long division by p: this becomes the quotient and the returned polynomial is the remainder.
     * Trailing zero coefficients of both operands are skipped to find the true leading terms. When
     * this has the lower true degree, this stays as it is and a copy is returned as the remainder.
     * Example: (x^2 - 1) / (x - 1) makes this 1 + x and returns a remainder whose coefficients are
     * all 0 but whose degree is still 2.
     */
    public Polynom rest(Polynom p)
    {
        int grad1 = grad;
        while (grad1 >= 0 && coeff[grad1] == 0)
            grad1--;
        int grad2 = p.grad;
        while (grad2 >= 0 && p.coeff[grad2] == 0)
            grad2--;

        if (grad1 < grad2)
            return this.copy();

        int d = grad1 - grad2;
        Polynom r = new Polynom(-1);
        // r adopts the old coefficient array itself, so the elimination below rewrites the
        // original coefficients into the remainder while this receives a fresh quotient array of
        // length d+1.
        r.coeff = coeff; // this veraendern
        r.grad = grad;
        coeff = new double[d + 1];
        grad = d;

        // Each step divides the current leading coefficient by p's leading one to get the quotient
        // term for power i-grad2, then subtracts f times p shifted by i-grad2. In the example
        // above, i = 2 gives f = 1 and turns [-1, 0, 1] into [-1, 1, 0]; i = 1 gives f = 1 again
        // and leaves [0, 0, 0].
        for (int i = grad1; i >= grad2; i--)
        {
            double f = r.coeff(i) / p.coeff(grad2);
            coeff[i - grad2] = f;
            // k walks from i down to i-grad2, so p.coeff[grad2 + k - i] runs from p's leading
            // coefficient down to its constant.
            for (int k = i; grad2 + k >= i; k--)
            {
                r.coeff[k] = r.coeff[k] - p.coeff[grad2 + k - i] * f;
            }
        }
        return r;
    }

    /**
     * Interpolating polynomial through the points (x[i], y[i]), built as the sum of y[i] times the
     * basis polynomial that is 1 at x[i] and 0 at every other node. Example: x = {0, 1}, y = {2,
     * 5} gives the basis polynomials 1-x and x, so the result is 2 - 2x + 5x = 2 + 3x. The x
     * values must be distinct, because a repeated one makes x[j]-x[i] zero and the coefficients
     * non-finite. The outer loop counts y and the inner loop counts x, so both arrays need equal
     * length.
     */
    public static Polynom lagrange(double x[], double y[])
    {
        // x[0] entspricht y[0]...
        Polynom p = new Polynom(x.length - 1);
        // p starts as the zero polynomial of degree x.length-1 rather than as empty, because add
        // with an empty operand would make it empty; each pass adds one weighted basis polynomial.
        for (int i = 0; i < y.length; i++)
        {
            // The literal 1. (a double) selects the constant polynomial 1 as the start of the
            // product.
            Polynom pp = new Polynom(1.);
            for (int j = 0; j < x.length; j++)
            {
                if (j != i)
                {
                    // new Polynom(x[j], -1.) is x[j] - x. Scaling it by 1/(x[j]-x[i]) makes the
                    // factor 1 at x = x[i] and 0 at x = x[j].
                    pp.mul(new Polynom(x[j], -1.));
                    pp.mul(1. / (x[j] - x[i]));
                }
            }
            pp.mul(y[i]);
            p.add(pp);
        }
        return p;
        // p.(x[i])==y[i]
    }

    /**
     * One point gives the constant y0; these overloads only pack their arguments into arrays for
     * the general form.
     */
    public static Polynom lagrange(double x0, double y0)
    {
        double xx[] = { x0 };
        double yy[] = { y0 };
        return lagrange(xx, yy);
    }

    public static Polynom lagrange(double x0, double y0, double x1, double y1)
    {
        double xx[] = { x0, x1 };
        double yy[] = { y0, y1 };
        return lagrange(xx, yy);
    }

    /**
     * Parabola through three points; regPol2DistAbs fits each candidate triple with it.
     */
    public static Polynom lagrange(double x0, double y0, double x1, double y1, double x2, double y2)
    {
        double xx[] = { x0, x1, x2 };
        double yy[] = { y0, y1, y2 };
        return lagrange(xx, yy);
    }

    /**
     * Cubic through four points, used for each quadruple by regPol3DistAbs.
     */
    public static Polynom lagrange(double x0, double y0, double x1, double y1, double x2, double y2, double x3, double y3)
    {
        double xx[] = { x0, x1, x2, x3 };
        double yy[] = { y0, y1, y2, y3 };
        return lagrange(xx, yy);
    }

    public double wert(double x)
    { // Horner
        return wert(x, grad());
    }

    /**
     * Horner evaluation truncated to degree min(grad, n): for 1+2x+3x^2 at x = 2, w goes 3, 8, 17,
     * while n = 1 gives 2, then 5. An empty polynomial or a negative n evaluates to 0.
     */
    public double wert(double x, int n)
    { // Horner
        double w = 0;
        for (int i = Math.min(grad(), n); i >= 0; i--)
        {
            w = w * x + coeff(i);
        }
        return w;
    }

    /**
     * Reads only coefficients 0 and 1, as a + b*x*ln(x) with the natural log, unlike the
     * log2-based regressors; x <= 0 returns 0.
     */
    public double wertNlogN(double x)
    {
        if (x <= 0.)
            return 0;
        return coeff(0) + coeff(1) * x * Math.log(x);
    }

    /**
     * Same with a + b*ln(x), again returning 0 for x <= 0.
     */
    public double wertLogN(double x)
    {
        if (x <= 0.)
            return 0;
        return coeff(0) + coeff(1) * Math.log(x);
    }

    public void drucke(String txt)
    {
        System.out.print(txt);
        drucke();
    }

    /**
     * Prints each coefficient, then the values at the integers 0..grad. Every entry starts with ",
     * ", and the println of "value: " ends the coefficient line, so the values appear on the next
     * line.
     */
    public void drucke()
    {
        System.out.print("coeff: ");
        for (int i = 0; i <= grad(); i++)
            System.out.print(", " + i + ": " + coeff(i));
        System.out.println("value: ");
        for (int i = 0; i <= grad(); i++)
            System.out.print(", " + i + ": " + wert(i));
        System.out.println();
    }

    /**
     * Sum of squared differences between q and this at grad+1 evenly spaced points from 0 to xMax.
     * The spacing uses this polynomial's degree: degree 2 and xMax 4 compare at x = 0, 2 and 4.
     * For degree 0, xDiff is infinite but only x = 0 is evaluated.
     */
    public double Abweichung(Polynom q, double xMax)
    {
        double summe = 0, xDiff = xMax / grad();
        double x = 0;
        for (int i = 0; i <= grad(); i++)
        {
            summe += Math.pow(q.wert(x) - wert(x), 2);
            x += xDiff;
        }
        return summe;
    }

    /**
     * Resamples this polynomial at g+1 evenly spaced nodes from 0 to xMax and interpolates them.
     * The result has degree g and matches this polynomial at those nodes: g = 2 and xMax = 10 use
     * x = 0, 5 and 10.
     */
    public Polynom wechsleGrad(int g, double xMax)
    {
        double x[] = new double[g + 1];
        double y[] = new double[g + 1];
        double xDiff = xMax / g;
        for (int i = 0; i <= g; i++)
        {
            x[i] = i * xDiff;
            y[i] = wert(x[i]);
        }
        return Polynom.lagrange(x, y);
    }

    /**
     * Keeps the outer samples at 0 and xMax and searches the middle value by trisection for the
     * parabola whose Abweichung from this polynomial is smallest. The search starts between 0.5
     * and 1.5 times the sampled middle value and stops once yL/yR is within 1E-4 of 1. It returns
     * the parabola from the last time the upper bound moved down, or the starting one built with
     * yR if the bound never moved.
     */
    public Polynom minimum2(double xMax)
    {
        double x[] = new double[3];
        double y[] = new double[3];
        double xDiff = xMax / 2;
        for (int i = 0; i <= 2; i++)
        {
            x[i] = i * xDiff;
            y[i] = wert(x[i]);
            System.out.println(i + ": x=" + x[i] + ", y=" + y[i]);
        }
        // yR = 1.5*y1 is written into y[1] first, so pR is the parabola through that raised middle
        // point.
        double yR = y[1] * 1.5;
        y[1] = yR;
        Polynom pR = Polynom.lagrange(x, y);

        // y[1] now holds yR, so yL is yR/3, which is 0.5 times the original sample: a middle
        // sample of 10 gives yR = 15 and yL = 5.
        double yL = y[1] / 3;
        y[1] = yL;

        // The test uses the ratio of the bounds, so it also works for negative samples. A middle
        // sample of 0 makes yL/yR NaN, the comparison false, and the loop is skipped. In the
        // example, the first pass tries 8.33 and 11.67.
        while (1 - yL / yR > 1E-4)
        {
            y[1] = yL + (yR - yL) / 3;
            Polynom p1 = Polynom.lagrange(x, y);
            y[1] = yL + (yR - yL) * 2 / 3;
            Polynom p2 = Polynom.lagrange(x, y);
            double d1 = Abweichung(p1, xMax);
            double d2 = Abweichung(p2, xMax);
            // A larger deviation at the lower third point drops the lowest third of the interval;
            // otherwise the upper third is dropped and p2 becomes the current result.
            if (d1 > d2)
            {
                yL += (yR - yL) / 3;
            }
            else
            {
                yR = yL + (yR - yL) * 2 / 3;
                pR = p2;
            }
        }
        return pR;
    }

    /**
     * Integral of this polynomial from 0 to bis, summing coeff(i)*bis^(i+1)/(i+1); the result is
     * not divided by bis. For 1+2x and bis = 3: 1*3/1 + 2*9/2 = 12.
     */
    double mittelwert(double bis)
    {
        double xx = bis;
        double summe = 0;
        for (int i = 0; i <= grad; i++)
        {
            summe += coeff(i) * xx / (i + 1);
            xx *= bis;
        }
        return summe;
    }

    /**
     * Mean of wert^k over the same grad+1 evenly spaced samples from 0 to bis that Abweichung
     * uses.
     */
    double moment(int k, double bis)
    {

        double diff = bis / grad;
        double summe = 0, xx = 0;
        for (int i = 0; i <= grad; i++)
        {
            summe += Math.pow(wert(xx), k);
            xx += diff;
        }
        return summe / (grad + 1);
    }

    static double moment(int k, double value[])
    {
        return moment(k, value, value.length);
    }

    /**
     * Divides by count, not by the number of values summed, so a count above the array length acts
     * as zero padding: value {2, 4}, k = 1 and count 4 give 6/4 = 1.5.
     */
    static double moment(int k, double value[], int count)
    {
        double summe = 0;
        for (int i = 0; i < Math.min(value.length, count); i++)
        {
            summe += Math.pow(value[i], k);
        }
        return summe / count;
    }

    /**
     * Population variance as E[X^2] - E[X]^2: {1, 3} gives 5 - 4 = 1.
     */
    static double variance(double values[])
    {
        double m = moment(1, values);
        double sqM = moment(2, values);
        return sqM - m * m;
    }

    /**
     * Population variance of the fitted values a + b*x[i], computed from their sum and sum of
     * squares. a shifts every value and so does not change the result. x = {0, 2}, a = 1, b = 1
     * give the values 1 and 3 and (10 - 16/2)/2 = 1.
     */
    static double variance(double x[], double a, double b)
    {
        double sumaXb = 0;
        double sumaXbSq = 0;
        for (int i = 0; i < x.length; i++)
        {
            double aXb = a + b * x[i];
            sumaXb += aXb;
            sumaXbSq += aXb * aXb;
        }
        return (sumaXbSq - sumaXb * sumaXb / x.length) / x.length;
    }

    /**
     * Population covariance between the fitted values a + b*x[i] and values[i], divided by
     * x.length; values needs at least x.length entries.
     */
    static double covariance(double x[], double values[], double a, double b)
    {

        double sumaXb = 0;
        double sumaXbValue = 0;
        double sumValue = 0;
        double aXb;
        for (int i = 0; i < x.length; i++)
        {
            aXb = a + b * x[i];
            sumaXb += aXb;
            sumaXbValue += aXb * values[i];
            sumValue += values[i];
        }
        return (sumaXbValue - sumValue * sumaXb / x.length) / x.length;
    }

    /**
     * Squared correlation between fitted and observed values, cov^2 / (Var(values) * Var(fit)),
     * with the fit taken from regPol1Dist2. For a least-squares line this equals the usual R^2.
     * Constant values make Var(values) 0 in the denominator.
     */
    static double bestimmtheitsmass(double x[], double values[], double a, double b)
    {
        Polynom p = regPol1Dist2(x, values);
        return covariance(x, values, p.getCoeff(0), p.getCoeff(1)) * covariance(x, values, p.getCoeff(0), p.getCoeff(1))
                / variance(values) / variance(x, p.getCoeff(0), p.getCoeff(1));
    }

    /**
     * Evaluates p at each x and passes a = 0 and b = 1, so those results serve directly as the
     * fitted values; this lets the same covariance and variance helpers work for any curve.
     */
    static double bestimmtheitsmass(double x[], double values[], Polynom p)
    {
        double w[] = new double[x.length];
        for (int i = 0; i < x.length; i++) w[i] = p.wert(x[i]);
        return covariance(w, values, 0, 1) * covariance(w, values, 0, 1) / variance(values) / variance(w, 0, 1);
    }

    /**
     * This form squares the covariance like the two overloads above; the parameters a
     * and b of the four-argument overload are ignored and refitted.
     */
    static double bestimmtheitsmass(double x[], double values[])
    {
        Polynom p = regPol1Dist2(x, values);
        return covariance(x, values, p.getCoeff(0), p.getCoeff(1)) * covariance(x, values, p.getCoeff(0), p.getCoeff(1)) / variance(values)
                / variance(x, p.getCoeff(0), p.getCoeff(1));
    }

    /**
     * Ordinary least-squares line a + b*x. b is the centered cross sum over the centered sum of
     * squares of x, and a is the mean y minus b times the mean x. Example: x = {0, 1, 2}, y = {1,
     * 3, 5} give the sums 3, 5, 9 and 13, then b = (13-9)/(5-3) = 2 and a = (9-6)/3 = 1. If all x
     * are equal, the denominator is 0.
     */
    static Polynom regPol1Dist2(double x[], double values[])
    {
        double summeX = 0;
        double summeXX = 0;
        double summeY = 0;
        double summeXY = 0;

        int grad = x.length - 1;

        for (int i = 0; i <= grad; i++)
        {
            summeX += x[i];
            summeXX += x[i] * x[i];
            summeY += values[i];
            summeXY += x[i] * values[i];
        }
        int anzahl = grad + 1;
        double b = (summeXY - summeX * summeY / anzahl) / (summeXX - summeX * summeX / anzahl);
        double a = (summeY - summeX * b) / anzahl;
        return new Polynom(a, b);
    }

    // Summe der absoluten Abweichungen der letzten Regression ueber [from, to)
    static double differenceLinReg;

    /**
     * Same line fit over the half-open index range [from, to), which also refreshes
     * differenceLinReg. The next call overwrites that field, so callers must read it right after.
     * A one-point or empty range gives 0/0, so a, b and differenceLinReg are NaN.
     */
    static Polynom regPol1Dist2(double x[], double values[], int from, int to)
    {
        double summeX = 0;
        double summeXX = 0;
        double summeY = 0;
        double summeXY = 0;

        for (int i = from; i < to; i++)
        {
            summeX += x[i];
            summeXX += x[i] * x[i];
            summeY += values[i];
            summeXY += x[i] * values[i];
        }
        int anzahl = to - from;
        double b = (summeXY - summeX * summeY / anzahl) / (summeXX - summeX * summeX / anzahl);
        double a = (summeY - summeX * b) / anzahl;

        differenceLinReg = 0;
        for (int i = from; i < to; i++)
            differenceLinReg += Math.abs(a + b * x[i] - values[i]);

        return new Polynom(a, b);
    }

    /**
     * Finds one break index n so that a line on [0, n) plus a line on [n, x.length) has the
     * smallest total absolute deviation. It reports both lines and returns the piecewise fitted
     * value at every x. Candidates run from 1 to x.length-3. A split whose total is NaN, such as
     * one with a one-point segment, never passes the min > m2 test. If no split is accepted, n
     * stays 0 and every output value is 0, taken from the initial a2 and b2.
     */
    static Folge nnn(double x[], double values[], javax.swing.JTextArea jTextAreaAusgabe)
    {
        // Integer.MAX_VALUE widened to double, so any finite total below it replaces the start
        // value.
        double min = Integer.MAX_VALUE;
        double a1 = 0, a2 = 0, b1 = 0, b2 = 0;
        int n = 0;

        for (int nn = 1; nn < x.length - 2; nn++)
        {
            Polynom p1 = regPol1Dist2(x, values, 0, nn);
            // Read before the second fit, which overwrites differenceLinReg.
            double m2 = differenceLinReg;

            Polynom p2 = regPol1Dist2(x, values, nn, x.length);
            m2 += differenceLinReg;

            if (min > m2)
            {
                n = nn;
                min = m2;

                a1 = p1.getCoeff(0);
                b1 = p1.getCoeff(1);

                a2 = p2.getCoeff(0);
                b2 = p2.getCoeff(1);
            }
        }
        Folge sequence = new Folge();
        sequence.Name = "2 LinRegs";

        jTextAreaAusgabe.append(sequence.Name + " = 0.." + n + ".." + x.length + ", LinReg1 = " + a1 + " + " + b1 + "*x"
                + ", LinReg2 = " + a2 + " + " + b2 + "*x\n");

        for (int i = 0; i < n; i++)
        {
            double w = a1 + b1 * x[i];
            // Stored as Float, so each value is narrowed to float precision.
            sequence.add(new Float(w));
        }
        for (int i = n; i < x.length; i++)
        {
            double w = a2 + b2 * x[i];
            sequence.add(new Float(w));
        }
        return sequence;
    }

    /**
     * Three-segment version. It tries every pair of breaks nn1 < nn2, with nn2 from 2 to
     * x.length-3, and keeps the pair with the smallest summed absolute deviation; each candidate
     * refits all three segments.
     */
    static Folge nnnn(double x[], double values[], javax.swing.JTextArea jTextAreaAusgabe)
    {
        double min = Integer.MAX_VALUE;
        double a1 = 0, a2 = 0, a3 = 0, b1 = 0, b2 = 0, b3 = 0;
        int n1 = 0;
        int n2 = 0;

        for (int nn2 = 2; nn2 < x.length - 2; nn2++)
        {
            for (int nn1 = 1; nn1 < nn2; nn1++)
            {
                Polynom p1 = regPol1Dist2(x, values, 0, nn1);
                double m2 = differenceLinReg;

                Polynom p2 = regPol1Dist2(x, values, nn1, nn2);
                m2 += differenceLinReg;

                Polynom p3 = regPol1Dist2(x, values, nn2, x.length);
                m2 += differenceLinReg;

                if (min > m2)
                {
                    n1 = nn1;
                    n2 = nn2;
                    min = m2;

                    a1 = p1.getCoeff(0);
                    b1 = p1.getCoeff(1);

                    a2 = p2.getCoeff(0);
                    b2 = p2.getCoeff(1);

                    a3 = p3.getCoeff(0);
                    b3 = p3.getCoeff(1);
                }
            }
        }
        Folge sequence = new Folge();
        sequence.Name = "2 LinRegs";

        jTextAreaAusgabe.append(sequence.Name + " = 0.." + n1 + ".." + n2 + ".." + x.length +
                ", LinReg1 = " + a1 + " + " + b1 + "*x" +
                ", LinReg2 = " + a2 + " + " + b2 + "*x" +
                ", LinReg3 = " + a3 + " + " + b3 + "*x\n");

        for (int i = 0; i < n1; i++)
        {
            double w = a1 + b1 * x[i];
            sequence.add(new Float(w));
        }
        for (int i = n1; i < n2; i++)
        {
            double w = a2 + b2 * x[i];
            sequence.add(new Float(w));
        }
        for (int i = n2; i < x.length; i++)
        {
            double w = a3 + b3 * x[i];
            sequence.add(new Float(w));
        }
        return sequence;
    }

    /**
     * One node per segment of the recursive split, linked through next in segment order.
     */
    static class ValuesNNNN
    {
        /**
         * Half-open index range [from, to) of this segment in the best split recorded so far.
         */
        int from, to;
        double a = 0, b = 0;
        /**
         * Smallest total deviation of a complete split recorded through this node, over all calls
         * at this depth.
         */
        double min = Integer.MAX_VALUE;
        ValuesNNNN next = null;
    }

    // Teilt [from, x.length) rekursiv in 'further' Abschnitte mit minimaler Summe der absoluten Abweichungen
    static double nnnrekursive(double x[], double values[], int from, int further, double min, ValuesNNNN v)
    {
        // further counts the segments still to fit from index from, and min carries the deviation
        // of the segments already fixed to the left. The return value is v.min, the running best
        // at this depth across all calls. So the msum < v.min test below picks up a new lower
        // total recorded deeper in this branch.
        double msum = 0;
        Polynom p;
        // Last segment: fit [from, x.length) and record it if the complete split beats this node's
        // best.
        if (further == 1)
        {
            p = regPol1Dist2(x, values, from, x.length);
            msum = differenceLinReg + min;
            if (msum < v.min)
            {

                v.min = msum;
                v.a = p.getCoeff(0);
                v.b = p.getCoeff(1);
                v.from = from;
                v.to = x.length;
            }
            return v.min;
        }

        // The node for the next segment is created on first use, so a run that reaches every depth
        // leaves a chain of n nodes.
        if (v.next == null)
            v.next = new ValuesNNNN();
        // The end index i stops before x.length - further, leaving at least further+1 points for
        // the remaining segments: with 10 points, from 0 and further 3, i runs from 1 to 6.
        for (int i = from + 1; i < x.length - further; i++)
        {
            p = regPol1Dist2(x, values, from, i);
            // The deviation of [from, i) is read from differenceLinReg before the recursive call
            // overwrites it, and passed down as part of min.
            msum = nnnrekursive(x, values, i, further - 1, min + differenceLinReg, v.next);
            if (msum < v.min)
            {
                v.min = msum;
                v.a = p.getCoeff(0);
                v.b = p.getCoeff(1);
                v.from = from;
                v.to = i;
            }
        }
        return v.min;
    }

    /**
     * Splits the whole data into n segments via nnnrekursive, appends the boundaries and the lines
     * to the text area, and returns each x's value on its segment's line. For n = 3 with breaks at
     * 4 and 7 of 10 points, the first appended line reads "3 LinRegs = 0..4..7..10".
     */
    static Folge nnnn(double x[], double values[], int n, javax.swing.JTextArea jTextAreaAusgabe)
    {

        ValuesNNNN v = new ValuesNNNN();
        nnnrekursive(x, values, 0, n, 0, v);

        Folge sequence = new Folge();
        sequence.Name = n + " LinRegs";

        String s;
        ValuesNNNN run = v;
        s = sequence.Name + " = 0";
        while (run != null)
        {
            s += ".." + run.to;
            run = run.next;
        }
        jTextAreaAusgabe.append(s + "\n");

        s = "";
        run = v;
        while (run != null)
        {
            s += run.a + "+" + run.b + "*x, ";
            run = run.next;
        }
        jTextAreaAusgabe.append(s + "\n");

        int c = 0;
        run = v;
        // A node that was never updated keeps from = to = 0 and adds no values to the sequence.
        while (run != null)
        {
            for (int i = run.from; i < run.to; i++)
            {
                double w = run.a + run.b * x[i];
                sequence.add(new Float(w));
                c++;
            }
            run = run.next;
        }
        return sequence;
    }

    /**
     * Least absolute deviation parabola by exhaustive search. For every index triple i < j < k it
     * interpolates the three points, sums |p(x[s]) - y[s]| over all points and keeps the smallest
     * sum, so the work grows with the fourth power of the point count. count records how many
     * later triples tied the best sum.
     */
    static Polynom regPol2DistAbs(double x[], double y[])
    { // Least dist absolut minimum einer quadrischen regression
        System.out.println("LinRegAbs: Least absolut minimum with quadric function: a*x*x+b*x+c");
        // Reports the length as if each value were a month: 30 values print as 2 years and 6
        // months.
        System.out.println("LinRegAbs:  Length = " + y.length + " month = " + (y.length / 12) + " years " + (y.length - (y.length / 12) * 12) + " month");
        double minSum = Double.MAX_VALUE;
        double aa = 0, bb = 0, cc = 0;

        int totalCount = 0;
        int len = y.length;

        int count = 0;
        for (int i = 0; i < len - 2; i++)
        {
            for (int j = i + 1; j < len - 1; j++)
            {
                for (int k = len - 1; k > j; k--)
                {
                    Polynom pol = Polynom.lagrange(x[i], y[i], x[j], y[j], x[k], y[k]);
                    double sum = 0;

                    for (int s = 0; s < len; s++)
                    {
                        totalCount++;
                        sum += Math.abs(pol.wert(x[s]) - y[s]);
                        // Stops summing once the partial sum exceeds the best, because absolute
                        // terms only add. The sum is then above minSum and the candidate is
                        // rejected below. An equal partial sum does not stop the loop, so ties are
                        // still counted.
                        if (minSum < sum) break;
                    }

                    if (minSum > sum)
                    {
                        minSum = sum;
                        aa = pol.getCoeff(2);
                        bb = pol.getCoeff(1);
                        cc = pol.getCoeff(0);
                        count = 0;
                    }
                    else if (minSum == sum) count++;
                }
            }
        }
        // Coefficients go in power order, so cc is the constant and aa the x^2 coefficient,
        // matching the a*x*x+b*x+c labels printed above.
        Polynom p = new Polynom(cc, bb, aa);
        System.out.println("LinRegAbs: c=" + cc + ", b=" + bb + ", a=" + aa + ", count = " + count + "; " + standardDeviation(y) + " : " + standardDeviation(p, y));
        return new Polynom(cc, bb, aa);
    }

    /**
     * Cubic counterpart over index quadruples i < j < k < n, with the same early stop, tie count
     * and printout; aa is the x^3 coefficient and dd the constant.
     */
    static Polynom regPol3DistAbs(double x[], double y[])
    { // Least dist absolut minimum einer kubischen regression
        System.out.println("LinRegAbs: Least absolut minimum with quadric function: a*x*x+b*x+c");
        System.out.println("LinRegAbs:  Length = " + y.length + " month = " + (y.length / 12) + " years " + (y.length - (y.length / 12) * 12) + " month");
        double minSum = Double.MAX_VALUE;
        double aa = 0, bb = 0, cc = 0, dd = 0;

        int totalCount = 0;
        int len = y.length;

        int count = 0;
        for (int i = 0; i < len - 2; i++)
        {
            for (int j = i + 1; j < len - 1; j++)
            {
                // The printed text calls this quadric even though it fits cubics.
                for (int k = j + 1; k < len - 1; k++)
                {
                    for (int n = len - 1; n > k; n--)
                    {
                        Polynom pol = Polynom.lagrange(x[i], y[i], x[j], y[j], x[k], y[k], x[n], y[n]);
                        double sum = 0;

                        for (int s = 0; s < len; s++)
                        {
                            totalCount++;
                            sum += Math.abs(pol.wert(x[s]) - y[s]);
                            if (minSum < sum) break;
                        }

                        if (minSum > sum)
                        {
                            minSum = sum;
                            aa = pol.getCoeff(3);
                            bb = pol.getCoeff(2);
                            cc = pol.getCoeff(1);
                            dd = pol.getCoeff(0);
                            count = 0;
                        }
                        else if (minSum == sum) count++;
                    }
                }
            }
        }
        Polynom p = new Polynom(dd, cc, bb, aa);
        System.out.println("LinRegAbs: c=" + cc + ", b=" + bb + ", a=" + aa + ", count = " + count + "; " + standardDeviation(y) + " : " + standardDeviation(p, y));
        return p;
    }

    /**
     * Same search as regPol2DistAbs, but computes each parabola's coefficients in closed form
     * instead of through lagrange.
     */
    static Polynom regPol2DistAbsxxxx(double x[], double y[])
    {
        // Least dist absolut minimum einer quadrischen regression
        System.out.println("LinRegAbs: Least absolut minimum with quadric function: a*x*x+b*x+c");
        System.out.println("LinRegAbs:  Length = " + y.length + " month = " + (y.length / 12) + " years " + (y.length - (y.length / 12) * 12) + " month");

        double minSum = Double.MAX_VALUE;
        double aa = 0, bb = 0, cc = 0;

        int totalCount = 0;
        int len = y.length;

        int count = 0;
        for (int i = 0; i < len - 2; i++)
        {
            for (int j = i + 1; j < len - 1; j++)
            {
                // a, computed next, is the leading coefficient of the parabola through the three
                // points: each y divided by the product of its x distances to the other two.
                for (int k = len - 1; k >= j + 1; k--)
                {
                    // Parabel durch die Punkte i, j und k
                    double a = y[i] / ((x[k] - x[i]) * (x[j] - x[i])) + y[j] / ((x[i] - x[j]) * (x[k] - x[j])) + y[k] / ((x[i] - x[k]) * (x[j] - x[k]));
                    // c is the parabola's value at 0: each y weighted by the product of the other
                    // two x values over the same products.
                    double c = y[i] * x[j] * x[k] / ((x[k] - x[i]) * (x[j] - x[i])) + y[j] * x[i] * x[k] / ((x[i] - x[j]) * (x[k] - x[j])) + y[k] * x[j] * x[i] / ((x[i] - x[k]) * (x[j] - x[k]));
                    // b follows from the parabola passing through point j, which needs x[j] != 0.
                    // For (1,1), (2,4), (3,9): a = 0.5 - 4 + 4.5 = 1, c = 3 - 12 + 9 = 0 and b =
                    // (4 - 4 - 0)/2 = 0, giving x^2.
                    double b = (y[j] - a * x[j] * x[j] - c) / x[j];

                    double sum = 0;

                    for (int s = 0; s < len; s++)
                    {
                        totalCount++;
                        sum += Math.abs(a * x[s] * x[s] + b * x[s] + c - y[s]);
                        if (minSum < sum) break;
                    }

                    if (minSum > sum)
                    {
                        minSum = sum;
                        aa = a;
                        bb = b;
                        cc = c;
                        count = 0;
                    }
                    else if (minSum == sum) count++;
                }
            }
        }
        Polynom p = new Polynom(cc, bb, aa);
        System.out.println("LinRegAbs: c=" + cc + ", b=" + bb + ", a=" + aa + ", count = " + count + "; " + standardDeviation(y) + " : " + standardDeviation(p, y));

        return new Polynom(cc, bb, aa);
    }

    /**
     * Least absolute deviation line. It tries the line through every pair of points and keeps the
     * one with the smallest summed absolute residuals; an L1 line fit has an optimum through two
     * data points, which is why pairs suffice. aa is the slope and bb the intercept, so the result
     * is Polynom(b, a). There is no early stop, and ties with the best only raise count.
     */
    static Polynom regPol1DistAbs(double x[], double y[])
    {
        // Least dist absolut minimum einer linearen regression
        int anzahl = x.length;
        int count = 0;
        double a = 0, b = 0;

        double sum = Double.MAX_VALUE;

        for (int i = 0; i < anzahl; i++)
        {
            for (int j = i + 1; j < anzahl; j++)
            {
                // A pair with equal x values gives a non-finite slope.
                double aa = (y[j] - y[i]) / (x[j] - x[i]);
                double bb = y[i] - aa * x[i];

                double sum2 = 0;

                for (int k = 0; k < anzahl; k++)
                {
                    sum2 += Math.abs(aa * x[k] + bb - y[k]);
                }

                if (sum > sum2)
                {
                    sum = sum2;
                    a = aa;
                    b = bb;
                    count = 0;
                }
                else if (sum == sum2)
                {
                    count++;
                }
            }
        }
        Polynom p = new Polynom(b, a);
        System.out.println("LRA:  b=" + b + ", a=" + a + ", count = " + count + "; " + standardDeviation(y) + " : " + standardDeviation(p, y));
        return p;
    }

    // AB HIER ROBUST
    static Polynom regPol1DistAbs(double x[], double y[], double sigma)
    { // Abweichungen begrenzt auf sigmaSize Standardabweichungen
        // Robust variant: each residual's contribution is capped at sigmaSize standard deviations
        // of y, so an outlier weighs at most that cap. A positive sigma overwrites the static
        // sigmaSize, which stays in force for later calls. Example: a standard deviation of 2 and
        // sigmaSize 3 cap each residual at 6, so a residual of 10 counts as 6.
        if (sigma > 0) sigmaSize = sigma;

        double stdAbw = standardDeviation(y);

        int anzahl = x.length;
        int count = 0;

        double a = 0, b = 0;

        double sum = Double.MAX_VALUE;

        for (int i = 0; i < anzahl; i++)
        {
            // j runs downward here; with strict comparisons, that only changes which of several
            // equally good pairs is kept.
            for (int j = anzahl - 1; j >= i + 1; j--)
            {
                double aa = (y[j] - y[i]) / (x[j] - x[i]);
                double bb = y[i] - aa * x[i];

                double sum2 = 0;

                for (int k = 0; k < anzahl; k++)
                {
                    sum2 += abwMin(aa * x[k] + bb - y[k], stdAbw);
                }

                if (sum > sum2)
                {
                    sum = sum2;
                    a = aa;
                    b = bb;
                    count = 0;
                }
                else if (sum == sum2)
                {
                    count++;
                }
            }
        }
        Polynom p = new Polynom(b, a);
        System.out.println("LinRegAbsMin:  b=" + b + ", a=" + a + ", count = " + count + "; " + stdAbw + " : " + standardDeviation(p, y));
        return p;
    }

    /**
     * Shared cap factor for abwMin; it is 3 until a call with a positive sigma replaces it.
     */
    static double sigmaSize = 3;

    /**
     * Absolute deviation capped at sigmaSize*sigma.
     */
    static double abwMin(double val, double sigma)
    {
        return Math.min(sigmaSize * sigma, Math.abs(val));
    }

    /**
     * Robust parabola: the triple search of regPol2DistAbsxxxx with each residual capped by
     * abwMin, after printing the mean, second moment, variance and standard deviation of the
     * values. A positive sigma again overwrites sigmaSize for later calls.
     */
    static Polynom regPol2DistAbs(double x[], double vals[], double sigma)
    {
        if (sigma > 0) sigmaSize = sigma;
        double mean = moment(1, vals);
        double stdAbw = standardDeviation(vals);
        System.out.println("QuadRegFunc: Least functional minimum with quadric function: a*x*x+b*x+c");
        System.out.println("QuadRegFunc:  mean = " + mean + ", mean2 = " + moment(2, vals) + ", var = " + variance(vals) + ", stdAbw = " + stdAbw);
        System.out.println("QuadRegFunc:  Length = " + vals.length + " month = " + (vals.length / 12) + " years " + (vals.length - (vals.length / 12) * 12) + " month");

        double minSum = Double.MAX_VALUE;
        double aa = 0, bb = 0, cc = 0;
        int totalCount = 0;
        int len = vals.length;

        int count = 0;
        for (int i = 0; i < len - 2; i++)
        {
            for (int j = i + 1; j < len - 1; j++)
            {
                for (int k = len - 1; k >= j + 1; k--)
                {
                    double a = vals[i] / ((x[k] - x[i]) * (x[j] - x[i])) + vals[j] / ((x[i] - x[j]) * (x[k] - x[j])) + vals[k] / ((x[i] - x[k]) * (x[j] - x[k]));
                    double c = vals[i] * x[j] * x[k] / ((x[k] - x[i]) * (x[j] - x[i])) + vals[j] * x[i] * x[k] / ((x[i] - x[j]) * (x[k] - x[j])) + vals[k] * x[i] * x[j] / ((x[i] - x[k]) * (x[j] - x[k]));
                    double b = (vals[j] - a * x[j] * x[j] - c) / x[j];

                    double sum = 0;
                    for (int s = 0; s < len; s++)
                    {
                        totalCount++;
                        sum += abwMin(a * x[s] * x[s] + b * x[s] + c - vals[s], stdAbw);
                        // The early stop still holds because capped terms are never negative.
                        if (minSum < sum) break;
                    }

                    if (minSum > sum)
                    {
                        minSum = sum;
                        aa = a;
                        bb = b;
                        cc = c;
                        count = 0;
                    }
                    else if (minSum == sum) count++;
                }
            }
        }
        Polynom p = new Polynom(cc, bb, aa);
        System.out.println("QuadRegFunc: c=" + cc + ", b=" + bb + ", a=" + aa + ", count = " + count + "; StdDev = " + standardDeviation(vals) + " : " + standardDeviation(p, vals));
        return p;
    }

    static double standardDeviation(double values[])
    {
        return Math.sqrt(variance(values));
    }

    /**
     * Root mean square of y[i] - p(i), evaluating p at the index i rather than at an x value: for
     * y = {1, 3} and p = 1+2x it is 0.
     */
    static double standardDeviation(Polynom p, double y[])
    {
        double s2 = 0;
        for (int i = 0; i < y.length; i++)
        {
            double d = y[i] - p.wert(i);
            s2 += d * d;
        }
        return Math.sqrt(s2 / y.length);
    }

    /**
     * Mean of this(x)*p(x) over grad+1 evenly spaced samples from 0 to bis.
     */
    double moment2(Polynom p, double bis)
    {
        double diff = bis / grad, summe = 0, xx = 0;
        for (int i = 0; i <= grad; i++)
        {
            summe += wert(xx) * p.wert(xx);
            xx += diff;
        }
        return summe / (grad + 1);
    }

    /**
     * Fits a line to grad+1 samples of this polynomial from 0 to bis, using the regPol1Dist2
     * formulas. For x^2 with bis 2, the samples (0,0), (1,1), (2,4) give b = (9-5)/(5-3) = 2 and a
     * = (5-6)/3 = -1/3. A degree-0 polynomial has a single sample, which makes b NaN.
     */
    Polynom linReg(double bis)
    {
        double diff = bis / grad;
        double summeX = 0;
        double summeXX = 0;
        double summeY = 0;
        double summeXY = 0;

        double xx = 0;
        for (int i = 0; i <= grad; i++)
        {
            summeX += xx;
            summeXX += xx * xx;
            summeY += wert(xx);
            summeXY += xx * wert(xx);
            xx += diff;
        }
        int anzahl = grad + 1;
        double b = (summeXY - summeX * summeY / anzahl) / (summeXX - summeX * summeX / anzahl);
        double a = (summeY - summeX * b) / anzahl;
        return new Polynom(a, b);
    }

    /**
     * Least squares for y = a + b*x*log2(x) over the same samples. The regressor is set to 0 at x
     * <= 0, where the logarithm is undefined; 0 is also its limit at x = 0.
     */
    LinLog linLogReg(double bis)
    {
        double diff = bis / grad;
        double summeX = 0;
        double summeXX = 0;
        double summeY = 0;
        double summeXY = 0;

        double xx = 0;
        for (int i = 0; i <= grad; i++)
        {
            double x = 0;
            if (xx > 0) x = xx * Math.log(xx) / log2;
            summeX += x;
            summeXX += x * x;
            summeY += wert(xx);
            summeXY += x * wert(xx);
            xx += diff;
        }
        int anzahl = grad + 1;
        double b = (summeXY - summeX * summeY / anzahl) / (summeXX - summeX * summeX / anzahl);
        double a = (summeY - summeX * b) / anzahl;
        return new LinLog(a, b);
    }

    /**
     * Same fit for given data points; values at x <= 0 get the regressor 0.
     */
    static LinLog linLogReg(double xxx[], double y[])
    {
        int anzahl = xxx.length;
        double summeX = 0;
        double summeXX = 0;
        double summeY = 0;
        double summeXY = 0;

        for (int i = 0; i < anzahl; i++)
        {
            double xx = xxx[i];
            double wert = y[i];
            double x = 0;
            if (xx > 0) x = xx * Math.log(xx) / log2;
            summeX += x;
            summeXX += x * x;
            summeY += wert;
            summeXY += x * wert;
        }
        double b = (summeXY - summeX * summeY / anzahl) / (summeXX - summeX * summeX / anzahl);
        double a = (summeY - summeX * b) / anzahl;
        return new LinLog(a, b);
    }

    /**
     * Quadratic least squares on grad+1 samples from 0 to bis, using means of the power sums. Both
     * centered normal equations are divided so that b appears with coefficient 1: Cov(x,y)/Var(x)
     * = b + c*Cov(x,x^2)/Var(x) and Cov(x^2,y)/Cov(x,x^2) = b + c*Var(x^2)/Cov(x,x^2). Subtracting
     * them gives c, and b and the constant a follow by substitution.
     */
    Polynom pol2Reg(double bis)
    {

        double diff = bis / grad;
        double summeX1 = 0;
        double summeX2 = 0;
        double summeX3 = 0;
        double summeX4 = 0;
        double summeY = 0;
        double summeXY = 0;
        double summeXXY = 0;

        double xx = 0;
        for (int i = 0; i <= grad; i++)
        {
            double wert = wert(xx);

            summeX1 += xx;
            summeX2 += xx * xx;
            summeX3 += xx * xx * xx;
            summeX4 += xx * xx * xx * xx;
            summeY += wert;
            summeXY += xx * wert;
            summeXXY += xx * xx * wert;
            xx += diff;
        }
        int anzahl = grad + 1;
        summeX1 /= anzahl;
        summeX2 /= anzahl;
        summeX3 /= anzahl;
        summeX4 /= anzahl;
        summeY /= anzahl;
        summeXY /= anzahl;
        summeXXY /= anzahl;

        double c = ((summeXY - summeX1 * summeY) / (summeX2 - summeX1 * summeX1) -
                (summeXXY - summeX2 * summeY) / (summeX3 - summeX2 * summeX1)) /
                ((summeX3 - summeX1 * summeX2) / (summeX2 - summeX1 * summeX1) -
                        (summeX4 - summeX2 * summeX2) / (summeX3 - summeX2 * summeX1));
        double b = (summeXY - summeX1 * summeY) / (summeX2 - summeX1 * summeX1) -
                c * (summeX3 - summeX1 * summeX2) / (summeX2 - summeX1 * summeX1);
        double a = summeY - summeX1 * b - summeX2 * c;

        // Printed in the a*x*x+b*x+c naming of the other printouts, so the constant shows as c and
        // the x^2 coefficient as a; the Polynom receives them in power order.
        System.out.println("LSM2: c=" + a + ", b=" + b + ", a=" + c);

        return new Polynom(a, b, c);
    }

    /**
     * Same quadratic fit for data points. It also solves the averaged normal equations with
     * triangle1 and prints that solution as LSM222, but returns the coefficients from the closed
     * form below.
     */
    static Polynom regPol2Dist2(double x[], double y[])
    {
        int anzahl = x.length;

        double summeX1 = 0;
        double summeX2 = 0;
        double summeX3 = 0;
        double summeX4 = 0;
        double summeY = 0;
        double summeXY = 0;
        double summeXXY = 0;
        double xx = 0, wert;

        // Matrix:
        // 1 x x*x y
        // x x*x x*x*x x*y
        // x*x x*x*x x*x*x*x x*x*y

        for (int i = 0; i < anzahl; i++)
        {
            xx = x[i];
            wert = y[i];

            summeX1 += xx;
            summeX2 += xx * xx;
            summeX3 += xx * xx * xx;
            summeX4 += xx * xx * xx * xx;
            summeY += wert;
            summeXY += xx * wert;
            summeXXY += xx * xx * wert;
        }
        summeX1 /= anzahl;
        summeX2 /= anzahl;
        summeX3 /= anzahl;
        summeX4 /= anzahl;
        summeY /= anzahl;
        summeXY /= anzahl;
        summeXXY /= anzahl;

        // Augmented 3x4 normal-equation matrix: row r holds the means of x^(r+s) for s = 0..2,
        // then the mean of x^r*y.
        double Feld[][]={{1,summeX1,summeX2,summeY},{summeX1,summeX2,summeX3,summeXY},{summeX2,summeX3,summeX4,summeXXY}};
        double f[]=triangle1(Feld);

        System.out.println("LSM222: f(x) ="+f[0]+" + "+f[1]+"·x + "+f[2]+"·x^2");

        double c = ((summeXY - summeX1 * summeY) / (summeX2 - summeX1 * summeX1) -
                (summeXXY - summeX2 * summeY) / (summeX3 - summeX2 * summeX1)) /
                ((summeX3 - summeX1 * summeX2) / (summeX2 - summeX1 * summeX1) -
                        (summeX4 - summeX2 * summeX2) / (summeX3 - summeX2 * summeX1));
        double b = (summeXY - summeX1 * summeY) / (summeX2 - summeX1 * summeX1) -
                c * (summeX3 - summeX1 * summeX2) / (summeX2 - summeX1 * summeX1);
        double a = summeY - summeX1 * b - summeX2 * c;

        System.out.println("LSM2: c=" + a + ", b=" + b + ", a=" + c);
        return new Polynom(a, b, c);
    }

    /**
     * Cubic least squares: averaged power sums up to x^6 form the 4x5 normal-equation matrix,
     * which triangle1 solves into coefficients in power order.
     */
    static Polynom regPol3Dist2(double x[], double y[])
    {

        int anzahl = x.length;

        // Matrix:
        // 1 x x*x x*x*x y
        // x x*x x*x*x x*x*x*x x*y
        // x*x x*x*x x*x*x*x x*x*x*x*x x*x*y
        // x*x*x x*x*x*x x*x*x*x*x x*x*x*x*x*x x*x*x*y

        double summeX1 = 0;
        double summeX2 = 0;
        double summeX3 = 0;
        double summeX4 = 0;
        double summeX5 = 0;
        double summeX6 = 0;
        double summeY = 0;
        double summeXY = 0;
        double summeX2Y = 0;
        double summeX3Y = 0;
        double xx = 0, wert;
        for (int i = 0; i < anzahl; i++)
        {
            xx = x[i];
            wert = y[i];

            summeX1 += xx;
            summeX2 += xx * xx;
            summeX3 += xx * xx * xx;
            summeX4 += xx * xx * xx * xx;
            summeX5 += xx * xx * xx * xx * xx;
            summeX6 += xx * xx * xx * xx * xx * xx;
            summeY += wert;
            summeXY += xx * wert;
            summeX2Y += xx * xx * wert;
            summeX3Y += xx * xx * xx * wert;
        }

        summeX1 /= anzahl;
        summeX2 /= anzahl;
        summeX3 /= anzahl;
        summeX4 /= anzahl;
        summeX5 /= anzahl;
        summeX6 /= anzahl;
        summeY /= anzahl;
        summeXY /= anzahl;
        summeX2Y /= anzahl;
        summeX3Y /= anzahl;

        double Feld[][]={
                {1,summeX1,summeX2,summeX3,summeY},
                {summeX1,summeX2,summeX3,summeX4,summeXY},
                {summeX2,summeX3,summeX4,summeX5,summeX2Y},
                {summeX3,summeX4,summeX5,summeX6,summeX3Y}};
        double f[]=triangle1(Feld);

        System.out.println("LSM3: f(x) ="+f[0]+" + "+f[1]+"·x + "+f[2]+"·x^2 +"+f[3]+"·x^3");
        return new Polynom(f[0],f[1],f[2],f[3]);
    }

    /**
     * Least-squares polynomial of any degree n. For n <= 0 it returns the mean of y as a constant.
     * Otherwise it averages x^j for j = 0..2n and x^j*y for j = 0..n, arranges them into the
     * (n+1)x(n+2) normal-equation matrix and solves it with triangle1. Example: n = 1, x = {0, 1,
     * 2}, y = {1, 3, 5} give the rows [1, 1, 3] and [1, 5/3, 13/3], which solve to 1 + 2x.
     */
    static Polynom regPolNDist2(int n,double x[], double y[])
    {

        int anzahl = x.length;

        // Matrix (Beispiel n=3):
        // 1 x x*x x*x*x y
        // x x*x x*x*x x*x*x*x x*y
        // x*x x*x*x x*x*x*x x*x*x*x*x x*x*y
        // x*x*x x*x*x*x x*x*x*x*x x*x*x*x*x*x x*x*x*y

        if(n <= 0){
            double mean=0;
            for(double d:y)mean+=d;
            return new Polynom(mean/anzahl);
        }

        double summeXN[] = new double[2*n+1];
        double summeXNY[] = new double[n+1];

        double xx = 0;
        for (int i = 0; i < anzahl; i++){
            xx = 1;
            double wert = y[i];

            // xx steps through x^0, x^1, ... by repeated multiplication, so no pow calls are
            // needed.
            for(int j=0;j<=2*n;j++){
                summeXN[j] += xx;
                xx *= x[i];
            }

            // Reset to 1 for the second run of powers.
            xx= 1;
            for(int j=0;j<=n;j++){
                summeXNY[j] += xx*wert;
                xx *= x[i];
            }
        }

        for(int j=0;j<=2*n;j++)summeXN[j] /= anzahl;
        for(int j=0;j<=n;j++)summeXNY[j] /= anzahl;

        double Feld[][]=new double[n+1][n+2];
        for(int z=0;z<=n;z++){ // Zeilen
            for(int s=0;s<=n+1;s++){ // Spalten
                // Entry (z, s) is the mean of x^(z+s); the last column holds the mean of x^z*y.
                if(s==n+1)Feld[z][s]=summeXNY[z];
                else Feld[z][s]=summeXN[s+z];
            }
        }

        // f has n+1 entries, so the varargs constructor yields degree n.
        double f[]=triangle1(Feld);
        return new Polynom(f);
    }

    /**
     * Gaussian elimination without row exchanges on an augmented matrix, followed by back
     * substitution; Feld is overwritten in place. Each diagonal pivot it reaches must be nonzero,
     * because it is divided by directly.
     */
    static double [] triangle1(double Feld[][]){

        // The last column is the right-hand side, so the matrix has one column more than there are
        // unknowns.
        int anzGl=Feld.length;
        int anzVar=Feld[0].length-1;

        // For pivot column z-1, subtracts the matching multiple of row z-1 from every lower row,
        // zeroing that column below the diagonal. In the n = 1 example, v = 1 and the second row
        // becomes [0, 2/3, 4/3].
        for(int z=1;z<anzGl;z++){
            for(int zeile=z;zeile<anzGl;zeile++){
                double v=Feld[zeile][z-1]/Feld[z-1][z-1];
                for(int spalte=0;spalte<=anzVar;spalte++){
                    Feld[zeile][spalte] -= Feld[z-1][spalte]*v;
                }
            }
        }

        double f[]=new double[anzVar];

        // Solves from the last unknown upward, subtracting the terms already known: (4/3)/(2/3)
        // gives 2, then (3 - 1*2)/1 gives 1.
        for(int i=anzVar-1;i>=0;i--){
            double s=0;
            for(int j=i+1;j<anzVar;j++){
                s+=Feld[i][j]*f[j];
            }
            f[i]=(Feld[i][anzVar]-s)/Feld[i][i];
        }

        return f;

    }

    /**
     * Two-regressor least squares for y = a + b*x + c*x*log2(x) on grad+1 samples of this
     * polynomial from 0 to bis; both regressors are 0 at x <= 0.
     */
    LinXLog linXLogReg(double bis)
    {
        double diff = bis / grad;
        double summeY = 0;
        double summeF = 0;
        double summeF2 = 0;
        double summeFY = 0;
        double summeG = 0;
        double summeG2 = 0;
        double summeGY = 0;
        double summeFG = 0;

        double xx = 0;
        for (int i = 0; i <= grad; i++)
        {
            double f = 0;
            double g = 0;
            if (xx > 0) f = xx;
            if (xx > 0) g = xx * Math.log(xx) / log2;
            double y = wert(xx);

            summeY += y;
            summeF += f;
            summeF2 += f * f;
            summeFY += f * y;
            summeG += g;
            summeG2 += g * g;
            summeGY += g * y;
            summeFG += f * g;
            xx += diff;
        }
        int anzahl = grad + 1;

        // Two-regressor least squares for y = a + b*f + c*g using Cramer's rule on the centered
        // sums. The cross terms of the centering are divided by anzahl.
        double zaehler = (summeF2 - summeF * summeF / anzahl) * (summeGY - summeG * summeY / anzahl);
        zaehler -= (summeFY - summeF * summeY / anzahl) * (summeFG - summeF * summeG / anzahl);
        double nenner = (summeF2 - summeF * summeF / anzahl) * (summeG2 - summeG * summeG / anzahl);
        nenner -= (summeFG - summeF * summeG / anzahl) * (summeFG - summeF * summeG / anzahl);

        double c = zaehler / nenner;

        zaehler = (summeG2 - summeG * summeG / anzahl) * (summeFY - summeF * summeY / anzahl);
        zaehler -= (summeGY - summeG * summeY / anzahl) * (summeFG - summeF * summeG / anzahl);

        double b = zaehler / nenner;
        // The intercept makes the fit pass through the mean point: the mean of y minus b times the
        // mean of f minus c times the mean of g.
        double a = (summeY - summeF * b - summeG * c) / anzahl;
        return new LinXLog(a, b, c);
    }

    /**
     * Same fit for given data points.
     */
    static LinXLog linXLogReg(double x[], double yy[])
    {
        int anzahl = x.length;

        double summeY = 0;
        double summeF = 0;
        double summeF2 = 0;
        double summeFY = 0;
        double summeG = 0;
        double summeG2 = 0;
        double summeGY = 0;
        double summeFG = 0;
        double xx = 0;
        for (int i = 0; i < anzahl; i++)
        {
            xx = x[i];
            double f = 0;
            double g = 0;
            if (xx > 0) f = xx;
            if (xx > 0) g = xx * Math.log(xx) / log2;
            double y = yy[i];

            summeY += y;
            summeF += f;
            summeF2 += f * f;
            summeFY += f * y;
            summeG += g;
            summeG2 += g * g;
            summeGY += g * y;
            summeFG += f * g;
        }

        double zaehler = (summeF2 - summeF * summeF / anzahl) * (summeGY - summeG * summeY / anzahl);
        zaehler -= (summeFY - summeF * summeY / anzahl) * (summeFG - summeF * summeG / anzahl);
        double nenner = (summeF2 - summeF * summeF / anzahl) * (summeG2 - summeG * summeG / anzahl);
        nenner -= (summeFG - summeF * summeG / anzahl) * (summeFG - summeF * summeG / anzahl);

        double c = zaehler / nenner;

        zaehler = (summeG2 - summeG * summeG / anzahl) * (summeFY - summeF * summeY / anzahl);
        zaehler -= (summeGY - summeG * summeY / anzahl) * (summeFG - summeF * summeG / anzahl);

        double b = zaehler / nenner;
        double a = (summeY - summeF * b - summeG * c) / anzahl;
        return new LinXLog(a, b, c);
    }

    /**
     * Same two-regressor fit for given data points, with sqrt(x) in place of x next to x*log2(x);
     * both regressors are 0 for x <= 0.
     */
    static LinSqrt linXRootReg(double x[], double yy[])
    {
        int anzahl = x.length;

        double summeY = 0;
        double summeF = 0;
        double summeF2 = 0;
        double summeFY = 0;
        double summeG = 0;
        double summeG2 = 0;
        double summeGY = 0;
        double summeFG = 0;
        for (int i = 0; i < anzahl; i++)
        {
            double xx = x[i];
            double f = 0;
            double g = 0;
            if (xx > 0) f = Math.pow(xx, 0.5);
            if (xx > 0) g = xx * Math.log(xx) / log2;
            double y = yy[i];

            summeY += y;
            summeF += f;
            summeF2 += f * f;
            summeFY += f * y;
            summeG += g;
            summeG2 += g * g;
            summeGY += g * y;
            summeFG += f * g;
        }

        double zaehler = (summeF2 - summeF * summeF / anzahl) * (summeGY - summeG * summeY / anzahl);
        zaehler -= (summeFY - summeF * summeY / anzahl) * (summeFG - summeF * summeG / anzahl);
        double nenner = (summeF2 - summeF * summeF / anzahl) * (summeG2 - summeG * summeG / anzahl);
        nenner -= (summeFG - summeF * summeG / anzahl) * (summeFG - summeF * summeG / anzahl);

        double c = zaehler / nenner;

        zaehler = (summeG2 - summeG * summeG / anzahl) * (summeFY - summeF * summeY / anzahl);
        zaehler -= (summeGY - summeG * summeY / anzahl) * (summeFG - summeF * summeG / anzahl);

        double b = zaehler / nenner;
        double a = (summeY - summeF * b - summeG * c) / anzahl;
        return new LinSqrt(a, b, c);
    }

    /**
     * Same as the static form above, on grad+1 samples of this polynomial from 0 to bis.
     */
    LinSqrt linXRootReg(double bis)
    {
        double diff = bis / grad;
        double summeY = 0;
        double summeF = 0;
        double summeF2 = 0;
        double summeFY = 0;
        double summeG = 0;
        double summeG2 = 0;
        double summeGY = 0;
        double summeFG = 0;

        double xx = 0;
        for (int i = 0; i <= grad; i++)
        {
            double f = 0;
            double g = 0;
            if (xx > 0) f = Math.pow(xx, 0.5);
            if (xx > 0) g = xx * Math.log(xx) / log2;
            double y = wert(xx);

            summeY += y;
            summeF += f;
            summeF2 += f * f;
            summeFY += f * y;
            summeG += g;
            summeG2 += g * g;
            summeGY += g * y;
            summeFG += f * g;
            xx += diff;
        }
        int anzahl = grad + 1;

        double zaehler = (summeF2 - summeF * summeF / anzahl) * (summeGY - summeG * summeY / anzahl);
        zaehler -= (summeFY - summeF * summeY / anzahl) * (summeFG - summeF * summeG / anzahl);
        double nenner = (summeF2 - summeF * summeF / anzahl) * (summeG2 - summeG * summeG / anzahl);
        nenner -= (summeFG - summeF * summeG / anzahl) * (summeFG - summeF * summeG / anzahl);

        double c = zaehler / nenner;

        zaehler = (summeG2 - summeG * summeG / anzahl) * (summeFY - summeF * summeY / anzahl);
        zaehler -= (summeGY - summeG * summeY / anzahl) * (summeFG - summeF * summeG / anzahl);

        double b = zaehler / nenner;
        double a = (summeY - summeF * b - summeG * c) / anzahl;
        return new LinSqrt(a, b, c);
    }
}

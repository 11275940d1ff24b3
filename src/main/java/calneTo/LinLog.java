/*
 * Evaluates c0 + c1·x·log2(x), or c0 + c1·x + c2·x·log2(x) with three coefficients, and yields 0
 * for x ≤ 0; e.g. c0 = 1, c1 = 2, x = 8 gives 1 + 2·8·3 = 49.
 */
package calneTo;

class LinLog extends Polynom {
    final double log2 = Math.log(2);

    /**
     * Stays true for the two-coefficient constructor; the three-coefficient one clears it so wert
     * adds the linear term.
     */
    boolean shortfunctiontype = true;

    public LinLog(double pC0, double pC1) {
        super(pC0, pC1);
    }

    public LinLog(double pC0, double pC1, double pC2) {
        super(pC0, pC1, pC2);
        shortfunctiontype = false;
    }

    @Override
    public double wert(double x) {
        if (x <= 0) return 0;
        if (shortfunctiontype) {
            return coeff(0) + coeff(1) * x * Math.log(x) / log2;
        } else {
            return coeff(0) + coeff(1) * x + coeff(2) * x * Math.log(x) / log2;
        }
    }

    public double wert2(double x) {
        if (x <= 0) return 0;
        return coeff(0) + coeff(1) * x + coeff(2) * x * Math.log(x) / log2;
    }
}

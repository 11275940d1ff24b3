/*
 * Evaluates c0 + c1·√x + c2·x·log2(x) for x > 0 and returns 0 for zero or negative x, where the
 * logarithm is not finite.
 */
package calneTo;

class LinSqrt extends Polynom {
    final double log2 = Math.log(2);

    public LinSqrt(double pC0, double pC1, double pC2) {
        super(pC0, pC1, pC2);
    }

    @Override
    public double wert(double x) {
        if (x <= 0) return 0;
        return coeff(0) + coeff(1) * Math.pow(x, 0.5) + coeff(2) * x * Math.log(x) / log2;
    }
}

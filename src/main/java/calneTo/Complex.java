/*
 * Complex numbers held as two doubles that never change after construction, since every method
 * builds and returns a new Complex. The trigonometric and hyperbolic functions and their inverses
 * are built from add, sub, mul, div, exp, log and pow, so the polar form in pow and log sets the
 * branches of every inverse function. The shared constants zero, one and i serve as operands
 * inside those formulas.
 */
package calneTo;

/**
 * The common structure for complex numbers
 */
public class Complex {
	private double real = 0;
	private double imag = 0;

	/**
	 * These shared instances are safe to pass into the formulas below because no method writes the
	 * fields after construction.
	 */
	public static final Complex zero = new Complex(0, 0);
	public static final Complex one = new Complex(1, 0);
	public static final Complex i = new Complex(0, 1);

	Complex(double rr) {
		real = rr;
		imag = 0;
	}

	Complex(double rr, double ii) {
		real = rr;
		imag = ii;
	}

	Complex(Complex cc) {
		real = cc.real;
		imag = cc.imag;
	}

	double real() {
		return real;
	}

	double imag() {
		return imag;
	}

	/**
	 * absolute value of a complex number
	 * @return absolute value
	 */	
	double abs() {
		return Math.sqrt(real * real + imag * imag);
	}

	/**
	 * phase or argument of the complex, arctan(imag()/real())
	 * @return phase
	 */	
	double phi() {
		// atan2 keeps the quadrant, so the angle lies between -pi and pi; for example (-1, 0)
		// gives pi and (0, -1) gives -pi/2.
		return Math.atan2(imag, real);
	}

	/**
	 * Works in polar form: the modulus is raised to p and the angle multiplied by p. Example:
	 * i.pow(0.5) has abs 1 and phi pi/2, giving angle pi/4 and about (0.7071, 0.7071), the
	 * principal root.
	 */
	Complex pow(double p) {
		// real + i imag = abs (cos phi + i sin phi) = rad*exp(i phi) = (abs)^pow
		// phi = atan(imag/real) = angle

		double phi = phi() * p;
		double abs = Math.pow(abs(), p);

		return new Complex(abs * Math.cos(phi), abs * Math.sin(phi));
	}

	Complex exp() {
		// exp(real+i(imag)) = exp(real)* (cos(imag) + i sin(imag))

		double abs = Math.exp(real);

		// Example: the input (0, pi) gives exp(0) = 1, cos pi = -1 and sin pi about 1.22e-16, so
		// the result is -1 plus a rounding-sized imaginary part.
		return new Complex(abs * Math.cos(imag), abs * Math.sin(imag));
	}

	/**
	 * Uses the principal angle from phi, so log(-1) gives (0, pi); a zero input gives a real part
	 * of -Infinity, because Math.log(0) is -Infinity.
	 */
	Complex log() {
		// log(real+i(imag)) = Real(log(sqrt(...))+i angle
		return new Complex(Math.log(Math.abs(abs())), phi());
	}

	Complex sin() {
		// sin(z) = (e^iz - e^(-iz))/2i
		return i.mul(this).exp().sub((i.neg()).mul(this).exp()).div(2).div(i);
	}

	Complex asin() {
		// asin(z) = -i*ln(i*z + sqrt(1-z^2))
		return i.neg().mul(mul(i).add(one.sub(mul(this)).sqrt()).log());
	}

	Complex cos() {
		// cos(z) = (e^iz + e^(-iz))/2
		return i.mul(this).exp().add((i.neg()).mul(this).exp()).div(2);
	}

	Complex acos() {
		// acos(z) = -i*ln(z + (z^2 - 1)^0.5}
		return i.neg().mul(add(mul(this).sub(one).sqrt()).log());
	}

	Complex tan() {
		// tan z = sin(z) / cos(z)
		return sin().div(cos());
	}

	Complex atan() {
		// atan z = (1/2i)*ln((1+iz)/(1-iz))
		return one.div(2).div(i).mul((one.add(i.mul(this)).div(one.sub(i.mul(this)))).log());
	}

	Complex cotan() {
		// cotan z = 1/tan z
		return cos().div(sin());
	}

	Complex acotan() {
		// acotan(z) = -(1/2i)*ln((1+iz)/(iz-1))
		return (one.neg()).div(2).div(i).mul((one.add(i.mul(this)).div(i.mul(this).sub(one))).log());
	}

	Complex sinh() {
		// sinh(z) = (e^z - e^(-z))/2
		return exp().sub((neg()).exp()).div(2);
	}

	Complex asinh() {
		// asinh(z) = ln(z + sqrt(z^2+1))
		return add(one.add(mul(this)).sqrt()).log();
	}

	Complex cosh() {
		// cosh(z) = (e^z + e^(-z))/2
		return exp().add((neg()).exp()).div(2);
	}

	Complex acosh() {
		// acosh(z) = ln(z + sqrt(z^2-1))
		return add(mul(this).sub(one).sqrt()).log();
	}

	Complex tanh() {
		// tanh(z) = sinh(z)/cosh(z)
		return sinh().div(cosh());
	}
	
	Complex atanh() {
		// atanh(z) = 0.5*ln((1+z)/(1-z))
		return ((one.add(this)).div((one.sub(this)))).log().div(2);
	}
	
	Complex cotanh() {
		// cotanh(z) = 1/tanh(z)
		return cosh().div(sinh());
	}

	Complex acotanh() {
		// acotanh(z) = 0.5*ln((1+z)/(z-1))
		return ((one.add(this)).div((sub(one)))).log().div(2);
	}

	Complex add(Complex x) {
		return new Complex(real + x.real, imag + x.imag);
	}

	Complex add(double x) {
		return new Complex(real + x, imag);
	}

	Complex add(double x, double y) {
		return new Complex(real + x, imag + y);
	}

	Complex sub(Complex x) {
		return new Complex(real - x.real, imag - x.imag);
	}

	Complex sub(double x) {
		return new Complex(real - x, imag);
	}

	Complex sub(double x, double y) {
		return new Complex(real - x, imag - y);
	}

	Complex mul(Complex x) {
		return new Complex(real * x.real - imag * x.imag, imag * x.real + real * x.imag);
	}

	Complex mul(double x) {
		return new Complex(real * x, imag * x);
	}

	Complex mul(double x, double y) {
		return new Complex(real * x - imag * y, imag * x + real * y);
	}

	/**
	 * Multiplies by the conjugate of x and divides by |x| squared (nenner). Example: (1,2)/(3,4)
	 * gives nenner 25, real (3+8)/25 = 0.44 and imag (6-4)/25 = 0.08. A zero x gives NaN or
	 * infinite parts, since double division never throws.
	 */
	Complex div(Complex x) {
		double nenner = x.real * x.real + x.imag * x.imag;
		return new Complex((real * x.real + imag * x.imag) / nenner, (imag * x.real - real * x.imag) / nenner);
	}

	Complex div(double x, double y) {
		double nenner = x * x + y * y;
		return new Complex((real * x + imag * y) / nenner, (imag * x - real * y) / nenner);
	}

	Complex div(double x) {
		return new Complex(real / x, imag / x);
	}

	/**
	 * Negative input yields a purely imaginary root, for example -4 gives (0, 2), where Math.sqrt
	 * alone would give NaN.
	 */
	static Complex sqrt(double x) {
		if (x < 0) {
			return new Complex(0, Math.sqrt(-x));
		} else {
			return new Complex(Math.sqrt(x), 0);
		}
	}

	/**
	 * Delegates to the instance sqrt, that is pow(0.5), and wraps the result in a new Complex.
	 */
	static Complex sqrt(Complex x) {
		return new Complex(x.sqrt());
	}

	Complex sqrt() {
		return pow(0.5);
	}

	Complex neg() {
		return new Complex(-real, -imag);
	}

	Complex inv() {
		return one.div(this);
	}

	Complex conj() {
		return new Complex(real, -imag);
	}

	/**
	 * Exact == comparisons: a computed value that differs only by rounding, such as sin of pi,
	 * does not match; -0.0 counts as equal to 0.
	 */
	boolean isZero() {
		if (real == 0 && imag == 0) {
			return true;
		} else {
			return false;
		}
	}

	boolean isOne() {
		if (real == 1 && imag == 0) {
			return true;
		} else {
			return false;
		}
	}

	boolean isI() {
		if (real == 0 && imag == 1) {
			return true;
		} else {
			return false;
		}
	}

	boolean is(Complex c) {
		if (real == c.real && imag == c.imag) {
			return true;
		} else {
			return false;
		}
	}

	boolean is(double c) {
		if (real == c && imag == 0) {
			return true;
		} else {
			return false;
		}
	}

	public String toString() {
		// A zero imaginary part prints only the real part, e.g. 2.0; otherwise the form is
		// (1.0+i*-2.0), with the sign kept inside the imaginary number.
		if (imag == 0) {
			return real + "";
		} else {
			return "(" + real + "+i*" + imag + ")";
		}
	}
}

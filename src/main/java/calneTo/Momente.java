/*
 * Computes raw sample moments and mixed moments of double arrays, then fits least-squares curves
 * from them. Each fit overwrites the shared static coefficients, so they must be read after the
 * call and before another fit. Cross moments run over the shorter of two arrays, while single
 * moments divide by the full array length.
 */
package calneTo;

class Momente {
	/**
	 * Mean of f; an empty array gives 0.0 divided by 0, which is NaN, and the other moments behave
	 * the same.
	 */
	static double moment1(double[] f){
		double s = 0;
		for (int i = 0; i < f.length; i++) 
			s += f[i];
		return s/f.length;
	}
	static double moment2(double[] f){
		double s = 0;
		for (int i = 0; i < f.length; i++) 
			s += f[i]*f[i];
		return s/f.length;
	}
	static double moment3(double[] f){
		double s = 0;
		for (int i = 0; i < f.length; i++) 
			s += f[i]*f[i]*f[i];
		return s/f.length;
	}
	static double moment4(double[] f){
		double s = 0;
		for (int i = 0; i < f.length; i++) 
			s += f[i]*f[i]*f[i]*f[i];
		return s/f.length;
	}
	static double moment5(double[] f){
		double s = 0;
		for (int i = 0; i < f.length; i++) 
			s += f[i]*f[i]*f[i]*f[i]*f[i];
		return s/f.length;
	}
	static double moment6(double[] f){
		double s = 0;
		for (int i = 0; i < f.length; i++) 
			s += f[i]*f[i]*f[i]*f[i]*f[i]*f[i];
		return s/f.length;
	}
	/**
	 * Mean of f[i]*g[i] over the first n indices, not centred; subtracting the product of the
	 * means gives the covariance.
	 */
	static double korrelation(double[] f, double[] g){
		double s = 0;
		int n = Math.min(f.length,g.length);
		for (int i = 0; i < n; i++) 
			s += f[i]*g[i];
		return s/n;
	}
	static double korrelation21(double[] f, double[] g){
		double s = 0;
		int n = Math.min(f.length,g.length);
		for (int i = 0; i < n; i++) 
			s += f[i]*f[i]*g[i];
		return s/n;
	}
	static double korrelation31(double[] f, double[] g){
		double s = 0;
		int n = Math.min(f.length,g.length);
		for (int i = 0; i < n; i++) 
			s += f[i]*f[i]*f[i]*g[i];
		return s/n;
	}
	
	// Koeffizienten der Regression: y = a + b*x + c*x^2 + d*x^3
	static double a = 0,b = 0,c = 0, d = 0;
	public static void lineareRegression(double[] x, double[] y){
		a = 0;
		b = 0;
		double X1 = moment1(x), X2 = moment2(x),
		Y1 = moment1(y), Z11 = korrelation(x,y);
		// Slope is covariance over variance; for x = 1,2,3 and y = 2,4,6: X1 = 2, X2 = 14/3, Y1 =
		// 4, Z11 = 28/3, so b = (4/3)/(2/3) = 2 and a = 0. Equal x values make the divisor zero,
		// giving an infinite or NaN slope.
		b = (Z11 - X1*Y1)/(X2-X1*X1);
		a = Y1 -X1*b;
	}
	public static void quadratischeRegression(double[] x, double[] y){
		a = 0;
		b = 0;
		double X1 = moment1(x), X2 = moment2(x),X3 = moment3(x),X4 = moment4(x),
		Y1 = moment1(y), Z11 = korrelation(x,y), Z21 = korrelation21(x,y);
		// Centred normal equations: Z11-X1*Y1 = b(X2-X1*X1) + c(X3-X1*X2) and Z21-X2*Y1 =
		// b(X3-X1*X2) + c(X4-X2*X2); dividing each by its b coefficient and subtracting removes b
		// and leaves c.
		c = ((Z11 - X1*Y1)/(X2-X1*X1)-(Z21-X2*Y1)/(X3-X1*X2))/
		               ((X3-X1*X2)/(X2-X1*X1)-(X4-X2*X2)/(X3-X1*X2));
		b = (Z11 - X1*Y1)/(X2-X1*X1) -c*(X3-X1*X2)/(X2-X1*X1);
		// a follows from the mean equation Y1 = a + b*X1 + c*X2.
		a = Y1 -X1*b-X2*c;
	}
	public static void kubischeRegression(double[] x, double[] y){
		a = 0;
		b = 0;
		double X1 = moment1(x),X2 = moment2(x),X3 = moment3(x),X4 = moment4(x),
		X5 = moment5(x),X6 = moment6(x),
		Y1 = moment1(y),Z11 = korrelation(x,y),Z21 = korrelation21(x,y),
		Z31 = korrelation31(x,y);
		// Adds the centred equation for x cubed with coefficients X4-X1*X3, X5-X2*X3 and X6-X3*X3;
		// b is removed as in the quadratic fit, then c the same way; this builds the numerator,
		// which the next statement divides.
		d = ((Z31-X3*Y1)/(X4-X1*X3)-(Z11-X1*Y1)/(X2-X1*X1))/
			    ((X5-X3*X2)/(X4-X1*X3)-(X3-X1*X2)/(X2-X1*X1))-
	((Z21-X2*Y1)/(X3-X1*X2)-(Z11-X1*Y1)/(X2-X1*X1))/((X4-X2*X2)/(X3-X1*X2)-
													  (X3-X1*X2)/(X2-X1*X1));
		d /= ((X6-X3*X3)/(X4-X1*X3)-(X4-X1*X3)/(X2-X1*X1))/
	    ((X5-X3*X2)/(X4-X1*X3)-(X3-X1*X2)/(X2-X1*X1))-
((X5-X2*X3)/(X3-X1*X2)-(X4-X1*X3)/(X2-X1*X1))/((X4-X2*X2)/(X3-X1*X2)-
											   (X3-X1*X2)/(X2-X1*X1));
		    c = ((Z11 - X1*Y1)/(X2-X1*X1) -(Z21-X2*Y1)/(X3-X1*X2))/
	                       ((X3-X1*X2)/(X2-X1*X1)-(X4-X2*X2)/(X3-X1*X2)) -
	          d*((X5-X2*X3)/(X3-X1*X2)-(X4-X1*X3)/(X2-X1*X1))/
			     ((X4-X2*X2)/(X3-X1*X2)-(X3-X1*X2)/(X2-X1*X1));
		    b = (Z11 - X1*Y1)/(X2-X1*X1) -c*(X3-X1*X2)/
			                         (X2-X1*X1)-d*(X4-X1*X3)/(X2-X1*X1);
		    a = Y1 -X1*b-X2*c-X3*d;
	}
	/**
	 * Mean of ln f; a zero gives -Infinity and a negative value NaN, whereas korrelationLogN
	 * counts non-positive values as zero terms.
	 */
	static double moment1LogN(double[] f){
		 double s = 0;
		 for (int i = 0; i < f.length; i++) 
		 s += Math.log(f[i]);
		 return s/f.length;
	}
	static double moment2LogN(double[] f){
		 double s = 0;
		 for (int i = 0; i < f.length; i++) 
		 s += Math.log(f[i])*Math.log(f[i]);
		 return s/f.length;
	}
	static double korrelationLogN(double[] f, double[] g){
		 double s = 0;
		 int n = Math.min(f.length,g.length);
		 for (int i = 0; i < n; i++) 
		 s += f[i]>0?Math.log(f[i])*g[i]:0;
		 return s/n;
	}
	/**
	 * Fits y = a + b*ln x with the linear formulas applied to ln x.
	 */
	public static void LogNRegression(double[] x, double[] y){
		 a = 0;
		 b = 0;
		 double X1 = moment1LogN(x), X2 = moment2LogN(x),
				Y1 = moment1(y), Z11 = korrelationLogN(x,y);
		 b = (Z11 - X1*Y1)/(X2-X1*X1);
		 a = Y1 -X1*b;
	}
	static double moment1NlogN(double[] f){
		 double s = 0;
		 for (int i = 0; i < f.length; i++) 
		 s += f[i]*Math.log(f[i]);
		 return s/f.length;
	}
	static double moment2NlogN(double[] f){
		 double s = 0;
		 for (int i = 0; i < f.length; i++) 
		 s += f[i]*f[i]*Math.log(f[i])*Math.log(f[i]);
		 return s/f.length;
	}
	static double korrelationNlogN(double[] f, double[] g){
		 double s = 0;
		 int n = Math.min(f.length,g.length);
		 for (int i = 0; i < n; i++) 
		 s += f[i]>0?f[i]*Math.log(f[i])*g[i]:0;
		 return s/n;
	}
	/**
	 * Fits y = a + b*x*ln x in the same way.
	 */
	public static void nLognRegression(double[] x, double[] y){
		 a = 0;
		 b = 0;
		 double X1 = moment1NlogN(x), X2 = moment2NlogN(x),
				  Y1 = moment1(y), Z11 = korrelationNlogN(x,y);
		 b = (Z11 - X1*Y1)/(X2-X1*X1);
		 a = Y1 -X1*b;
	}
}

/*
 * Samples one real function over [von, bis] into 1200 screen points, together with a running
 * integral curve, and draws both over a labelled grid with axes. The function is chosen by typ: a
 * polynomial given by its roots, a power series, fixed or parameterised sine, cosine, sawtooth and
 * power forms, or a parsed Expression text; integral gives the matching antiderivative per type,
 * and several numeric quadrature methods sit beside it. The constructor stores the parameters,
 * builds the points via makePoints and, for the root form, prints the expanded polynomial to the
 * numeric output area; drawObject then only reads the arrays.
 */
package calneTo;

import java.awt.Color;
import java.awt.Graphics2D;

import neu.Expression;

// PolygonGraphik: Zeichnet einen Polygonzug
class polygonGraphik extends DrawObject {
	/**
	 * Parallel arrays of 1200 entries filled by makePoints: screen x, function y and integral y
	 * for each sample.
	 */
	int[] xPoints, yPoints, iPoints;
	int nPoints;
	int links=400;
	int rechts=1600;
	int nullinie=400;
	int diagrammBreite=1200;
	public int width=1600, height=1200;
	double von, bis,
	coefA, coefB, coefC, coefD,xStep, ff;
	int typ;
	/**
	 * Pixels per unit of x, set so that the range bis-von spans 700 pixels.
	 */
	double pixelPerUnit;
	/**
	 * Static, so every instance reads the array passed to the most recent constructor call.
	 */
	static double[] coefficients;
	String funktionsText="x", funktionsText2="x";

    /**
     * When false, drawObject also draws the integral curve in pink.
     */
    public boolean printGraph=true;

	public polygonGraphik(double coefA, double coefB, double coefC, double coefD, double xStep, 
			double ff, double von, double bis, int typ, double[] coefficients, String funktionsText, String funktionsText2) {
		this.von=von;
		this.bis = bis;
		pixelPerUnit = 700/(bis-von);
		polygonGraphik.coefficients = coefficients;
		this.coefA = coefA;
		this.coefB = coefB;
		this.coefC = coefC;
		this.coefD = coefD;
		this.xStep = xStep;
		this.ff = ff;
		this.typ = typ;
		this.funktionsText=funktionsText;
		this.funktionsText2=funktionsText2;
		expression = null;
		makePoints();
		// For the root form, intcoeff[k] becomes the sum of all products of len-k distinct roots
		// (coefficients[2] on), so x^k in the product has coefficient (-1)^k times it. Example
		// coefficients {0,1,2,3}: roots 2 and 3, intcoeff = {6,5}, and the output reads Polynom(x)
		// = 6.0 - 5.0*x + x^2.
		if(typ == 0 && coefficients.length > 2) { // Polynomfunktion immer mit Erluterungen...
		  int len = coefficients.length - 2;
		  intcoeff = new double[len];
		  for(int i=0; i < len; i++)
		    intcoeff[len - 1 - i] = integralCoefficient(coefficients, i + 1, 2); 
		  // Constant term: coefficients[1] times the product of all roots, plus coefficients[0].
		  out("Polynom(x) = " + (coefficients[1]*intcoeff[0] + coefficients[0])); 
		  if(len > 1) {
		 	outx(intcoeff[1],   1);
		    for(int i=2; i < len; i++)
	          outx(intcoeff[i],   i);
		  }
		  // Leading term x^len, whose coefficient is coefficients[1] times (-1)^len.
		  outx(1.0,   len); 
		  out("\n");
		}
	}

	/**
	 * Sample i sits at pixel links+i and at x = von + xStep*i/pixelPerUnit, the inverse of getX; y
	 * is flipped around pixel row 400 and scaled by ff.
	 */
	public void makePoints() {
		nPoints = 1200;
		xPoints = new int[nPoints];
		yPoints = new int[nPoints];
		iPoints = new int[nPoints];
		double sum=0;
		for (int i=0; i < nPoints; i++) {
			xPoints[i] = i+links;
			yPoints[i] = 400 - (int) Math.round(ff * funktion(xStep*i/pixelPerUnit + von));
			// iPoints first holds a running sum: entry i adds f at the right end of each earlier
			// sample step times the step width, so entry 0 is 0.
			iPoints[i] = 400 - (int) Math.round(ff * sum);
		    sum += funktion(xStep*(i+1)/pixelPerUnit + von)*xStep/pixelPerUnit;
		}
		// Clearing both cached expressions makes them be parsed again from the current texts at
		// the next evaluation.
		resetExpression();
		// A given antiderivative text replaces the numeric running sum with its own values, which
		// start at its value at von rather than at 0.
		if(funktionsText2!=null) { 
			for (int i=0; i < nPoints; i++) {
				iPoints[i] = 400 - (int) Math.round(ff * integralFunction(xStep*i/pixelPerUnit + von));
			}
		}
		resetExpression();
	}
	
	/**
	 * Trapezoid rule with 10 equal steps: both endpoints weighted one half, the nine inner points
	 * one.
	 */
	public double getIntegral(double l, double r) {
        double sum = 0;
        sum = funktion(l)/2 + funktion(r)/2;
        double dx = (r - l)/10;
        for(int i=1; i < 10; i++)
        	sum += funktion(l + i*dx);
        return sum*dx;
	}

	/**
	 * Sums f at all intervals+1 points, then subtracts end corrections so the weights become 9/24,
	 * 28/24 and 23/24 at each end and 1 inside, as long as intervals is large enough that the
	 * three points at each end do not overlap.
	 */
	public double getIntegralA2(double l, double r, int intervals) {
	  double dx = (r - l)/intervals;
      double sum = -(15*(funktion(l)+funktion(r))-4*(funktion(l+dx)+funktion(r-dx))+(funktion(l+2*dx)+funktion(r-2*dx)))/24;
      for(int i=0; i <= intervals ; i++)
        sum += funktion(l + i*dx);
      return sum*dx;
	}

	/**
	 * Uses the exact difference of the given antiderivative when there is one, else the same
	 * corrected rule as getIntegralA2.
	 */
	public double getIntegralIntA2(double l, double r, int intervals) {
	  if(funktionsText2!=null) 
	    return integralFunction(r)-integralFunction(l);
	  double dx = (r - l)/intervals;
      double sum = -(15*(funktion(l)+funktion(r))-4*(funktion(l+dx)+funktion(r-dx))+(funktion(l+2*dx)+funktion(r-2*dx)))/24;
      for(int i=0; i <= intervals ; i++)
        sum += funktion(l + i*dx);
      return sum*dx;
	}


   	/**
   	 * Prints one term of the expanded root form; the sign is chosen by the parity of n, matching
   	 * the factor (-1)^n of x^n, and zero terms are left out.
   	 */
   	void outx(double x, int n) {
  	  if(x==0) return;
      if(coefficients[1]*x==0) return;
  	  if((n&1)==0)
	    out(" + ");
      else
	    out(" - ");
      
      if(n == 0) 
	    out(""+ (coefficients[1]*x));
      else if(n == 1)
	    out(""+ (coefficients[1]*x) + "*x");
      else if(coefficients[1]*x == 1.0) 
        out("x^" + n);
      else
  	    out(""+ (coefficients[1]*x) + "*x^" + n);
	}

    void out(String x) {
  	  MainCalneTo.controlle.jTextAreaNumerikAusgabe.append(x);
    }

  /*
   * Coefficients of intergal polynom up to degree n=0,...,ns-1
   * 
   * y = (I[x - z[0]]...*(x - z[n-1])*(x - z[n])*... dx
   * = I[x ^ n - (z[0] + ... + z[n-1] + z[n] + ...)*x ^ (n-1) + ...dx
   * 
   * = c[0]*x^0 + c[1]*x^1 + ...
   *
   */
    double[] intcoeff;
    
  	/**
  	 * Sum over all products of numberOfFactors distinct entries taken from index from on, built
  	 * recursively as each entry i times all products with one factor fewer from i+1 on. The loop
  	 * bound leaves enough entries for the remaining factors; zero factors give 1.
  	 */
  	double integralCoefficient(double[] zeroPoints, int numberOfFactors, int from) {
  		if(numberOfFactors==0) return 1.0;
  		double sum=0;
  		for(int i=from; i<=zeroPoints.length - numberOfFactors; i++) {
  			sum += zeroPoints[i]*integralCoefficient(zeroPoints, numberOfFactors-1, i+1);
  		}
  		return sum;
  	}



	/**
	 * Product of (coefficients[i] - x) from index from to the end; an empty range gives 1.
	 */
	double product(double[] coefficients,   int from,   double x) {
		double sum = 1;
		for(int i=from; i<coefficients.length; i++) {
			sum *= (coefficients[i] - x);
		}
		return sum;
	}

	/*
	 *  Beispiel: n=6
	 *  f = coef[0]*x^0 + coef[1]*(coef[2]-x)*...*(coef[n-1]-x)
	 */
	double funktion(double x) {
		double ex=x;
		// Types 0 and 1 read the static coefficients; type 8 parses funktionsText on first use and
		// keeps the parsed expression until resetExpression.
		switch(typ) { 
		case 0: if(coefficients.length <= 1) return coefficients[0];
		        return (coefficients[0] + coefficients[1]*product(coefficients, 2, ex));
		case 1: if(coefficients == null) return 0.0;
		        double sum = coefficients[0];
		        double xx = 1.0;
		        for(int i=1; i < coefficients.length; i++) { 
		          xx *= ex;
		          sum += xx * coefficients[i];
		        }
		        return sum;
		case 2: return ex - 1 - Math.sin(ex);
		case 3: return ex/2 - Math.sin(ex);
	    case 4: return coefA + coefB*Math.sin(coefC*ex+coefD);
	    case 5: return coefA + coefB*Math.cos(coefC*ex+coefD);
	    // Sawtooth of period |coefC|; Java's % keeps the sign of x, so negative x is shifted by
	    // cc, e.g. x=-1, cc=3 gives -1 % 3 = -1, then 2.
	    case 6: double cc = Math.abs(coefC);
	            return ex >= 0 ? coefA + coefB*(ex 				% cc) : coefA + coefB*(cc + (ex 				% cc));
	    // Odd power around coefB that keeps the sign of x - coefB.
	    case 7: return ex >= coefB ? Math.pow(ex - coefB, coefA) : -Math.pow(coefB - ex, coefA);
	    case 8:
	    	if(expression == null) {
	    		expression = new Expression();
	    		expression.newExpression(funktionsText, MainCalneTo.controlle.jTextAreaNumerikAusgabe, false);
	    	}
	    	double ddd = expression.execute(ex);
	    	return ddd;
	    case 9: return (ex-100.0)*(ex-200.0)*(ex-300.0)/10000.0;
	    case 10: return coefA*ex*ex*ex + coefB*ex*ex  +coefC*ex + coefD;
	    default: return 0.0;
	    }
	}
	
	/**
	 * Evaluates funktionsText2 as the antiderivative, parsed on the first call and cached in
	 * expression2.
	 */
	double integralFunction(double ex) {
		if(expression2 == null) {
			expression2 = new Expression();
			expression2.newExpression(funktionsText2, MainCalneTo.controlle.jTextAreaNumerikAusgabe, false);
		}
		double ddd = expression2.execute(ex);
		return ddd;
	}

	
	public void resetExpression() {
		expression = null;
		expression2 = null;
	}
	
	// Ausdruecke fuer Funktion und Integralfunktion
	Expression expression = null;  
	Expression expression2 = null;  


	double integral(double x) {
        double ex = x;
        double xx;
		switch(typ) { 
        // Integrates the expanded root form term by term: fak runs through x, -x^2, x^3, ... so
        // term k adds intcoeff[k]*(-1)^k*x^(k+1)/(k+1); after the loop fak is the leading power,
        // divided by len+1.
        case 0: if(intcoeff == null) return ex*(coefA + coefB);
    	        double fak = ex;
    	        double sum = 0;
    	        int len = intcoeff.length;
                for(int i=0; i < len; i++) {
                  sum += intcoeff[i]*fak/(i + 1);
                  fak *= -ex;
    	        }
    	        sum += fak/(len-1+2);
    	        if(coefficients.length <= 1) return coefficients[0]*ex;
    	        return (sum*coefficients[1] + coefficients[0]*ex);
		case 1: if(coefficients == null) return 0.0;
        		sum = 0;
                xx = 1.0;
                for(int i=0; i < coefficients.length; i++) {
                  xx *= ex;
                  sum += xx * coefficients[i]/(i + 1);
                }
                return sum;
		case 2: return ex*ex/2.0 - ex + Math.cos(ex);
		case 3: return ex*ex/4.0 + Math.cos(ex);
	    case 4: return coefA*ex - (coefB/coefC)*Math.cos(coefC*ex+coefD);
	    case 5: return coefA*ex + (coefB/coefC)*Math.sin(coefC*ex+coefD);
	    case 6: double cc = Math.abs(coefC);
	            if(ex >= 0) {
	            	int nxb = (int)(ex/cc);
	            	double xxb = ex - nxb*cc;
	            	return coefA*ex + coefB*(xxb*xxb/2 + nxb*cc*cc/2);
	            }
            	int nxb = (int)(-ex/cc);
            	double xxb = cc + nxb*cc + ex;
            	return coefA*ex + coefB*(xxb*xxb/2 - (nxb+1)*cc*cc/2);
	   
	    case 7: return ex >= coefB ? Math.pow(ex - coefB, coefA + 1)/(coefA + 1) : 
	    	Math.pow(coefB - ex, coefA + 1)/(coefA + 1);
	    case 8: return funktionsText2 != null ? integralFunction(ex) : 0.0;
	    case 9: return (ex*ex*ex*ex/4.0 - 600.0*ex*ex*ex/3.0 + 110000.0*ex*ex/2.0 - 6000000.0*ex)/10000.0;
	    case 10: return coefA*ex*ex*ex*ex/4.0 + coefB*ex*ex*ex/3.0 + 
  	          coefC*ex*ex/2.0 + coefD*ex; 
	    default: return 0.0;
        }
	}

    public double getPol(double x) {
        return ff*funktion(x);
    }

	/**
	 * Maps x to its pixel column with the same scale as makePoints.
	 */
	public int getX(double x) {
		return (int)((x - von) / xStep * pixelPerUnit) + links;
	}
	
	public double getPolLeft() {
		return getPol(von);
	}

	public double getPolRechts() {
		return getPol(bis);
	}

	
	@Override
	public void drawObject(Graphics2D g) {
		// Horizontal grid spacing: the 1-2-5 value at or below 100 pixels' worth of y, at least 20
		// pixels. Example ff=50: 100/50=2 gives val 2 and h 100.
		float val = (float) beautyNumber(100/(float)ff);
		int h = (int)(val*ff);
		if(h < 20) {
		  h = 20;
		  val = (float)beautyNumber((float)h/(float)ff);
		}
		g.setColor(Color.gray);
		g.setStroke(Definitionen.liniendickeFein);
		for(int i=h + nullinie; i <= height; i += h) 
            g.drawLine(links, i, links + diagrammBreite, i);
		for(int i=nullinie - h; i > 0; i -= h) 
		    g.drawLine(links, i, links + diagrammBreite, i);
		g.setStroke(Definitionen.liniendicke);
        g.drawLine(links, nullinie, links + diagrammBreite, nullinie);
        float v = 0;
		for(int i=nullinie - h; i > 0; i -= h) 
		    g.drawString(""+ String.format("%3.1f", (v+=val)), links+3, i);
        v = 0;
		for(int i=nullinie + h; i <= height; i += h) 
		    g.drawString(""+ String.format("%3.1f", (v-=val)), links+3, i);

		// Pixel column of x=0 when von is negative, else the left edge; fLi is the x value at that
		// column.
		int nLi = (int)(links - Math.min(von, 0.0)/xStep*pixelPerUnit);
		float fLi = (float)Math.max(von, 0.0);
		g.drawLine(nLi, 0, nLi, height);
		g.setStroke(Definitionen.liniendickeFein);
	    // About five labelled ticks over the range; they are drawn rightwards from nLi until past
	    // the right edge, then leftwards from fLi-step until left of links.
	    double step = beautyNumber((float)((bis-von)*xStep/5));
		double bb = fLi;
		int i=0;
		for(; ; ) {
	      int pos = (int)(step*i/xStep*pixelPerUnit + nLi);
		  if(pos > links + diagrammBreite) {
			bb = fLi - step;  
		    for(;;) {
		      int pos1 = (int)((bb-fLi)/xStep*pixelPerUnit + nLi);
		      if(pos1 < links) break;
	          g.drawLine(pos1, 0, pos1, height);
	          g.drawString(""+ bb, pos1, nullinie+24);
		      bb -= step;
		    }
		    break;
		  }
	      g.drawLine(pos, 0, pos, height);
		  g.drawString(""+ String.format("%3.1f", step*i+fLi), pos, nullinie+24);
	      i++;
		}
		
		g.setStroke(Definitionen.liniendicke);
		g.setColor(Color.orange);
		g.drawPolyline(xPoints, yPoints, nPoints);
		if(!printGraph) {
          g.setColor(Color.pink);
		  g.drawPolyline(xPoints, iPoints, nPoints);
		}
	}
	
	/**
	 * Rounds n down to 1, 2 or 5 times a power of ten. Example n=37: exponent 1, p=10, m=3.7,
	 * result 20.
	 */
	public static double beautyNumber(float n) {
		int f = 10000*(int) Math.floor(Math.log10(n));
		double p = Math.pow(10,f/10000);
		double m = n/p;
		int q;
		if(m < 2.0) {
			q=1;
		} else if(m < 5.0)
				q=2;
		else q=5;
		return q*p;
	}
	
	
}

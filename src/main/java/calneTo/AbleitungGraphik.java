/*
 * Adds the derivative of the plotted function to polygonGraphik. The constructor samples ableitung
 * at every pixel column and stores screen y-values in ableit, and these are drawn in pink when
 * printGraph is set. ableitung chooses a closed-form derivative by typ. For a user-entered
 * expression it uses a central difference with step 0.01, unless a separate derivative text is
 * given.
 */
package calneTo;

import java.awt.Color;
import java.awt.Graphics2D;

import neu.Expression;

class AbleitungGraphik extends polygonGraphik
{

	// Ableitung
	int[] ableit=new int[nPoints];


	// Ableitung des Produkts der Faktoren (c[i]-x) ab Index n
	double derivation(double[] c, int n, double x) 
	{
		// Applies the product rule recursively. The last factor (c[n]-x) has derivative -1. For
		// example, with n=2 and length 4 the result is -(c3-x) - (c2-x).
		if (n>=c.length-1) return -1;
		return -product(c, n+1, x) + (c[n]-x)*derivation(c, n+1, x);
	}


	double ableitung(double x)
	{  		
		double y; 


		double ex=x;

		switch ( typ  ) 
		{  
		// -- Eigene Funktionen --
		case 0:
		{
			// Differentiates coefficients[1]·∏(c[i]-x) for i≥2. With two or fewer entries the
			// product is empty and the derivative is 0.
			if (coefficients==null || coefficients.length<=2) return 0d;
			return derivation(coefficients,2,ex)*coefficients[1];  
		}

		case 1:
		{      			 
			if (coefficients==null) return 0d;

			y= coefficients[1];
			double xx=1;
			// For the series Σc[i]x^i the derivative is c1 + Σi·c[i]·x^(i-1), and xx holds
			// x^(i-1). For example, c={_,2,3} gives 2+6x.
			for (int i=2;i<coefficients.length;i++)
			{
				xx*=ex; // x wird hochgezogen
				y+=i*xx*coefficients[i];
			}
			return y;
		}  		
		case 2:
		{      			
			return 1-Math.cos(ex);    
		}   	
		case 3:
		{      			
			return 0.5-Math.cos(ex);    
		}
		case 4:
		{      			
			return coefB*coefC*Math.cos(coefC*ex+coefD);    
		}     		   	
		case 5:
		{
			return (-coefB*coefC*Math.sin(coefC*ex+coefD));    
		}     		   	

		case 6:
		{ 
			return (ex%coefC==0)?1000d:coefB;    
		}      

		case 7:
		{
			return x>=coefB?Math.pow(ex-coefB,coefA-1)*coefA:Math.pow(coefB-x,coefA-1)*coefA;   
		} 

		case 8:
		{
			//    Für selbsteingegebene Funktion:
			//    Derivation als Differenzenquotient, wenn funktionsText2 nicht belegt ist

			if (funktionsText2==null)
			{
				if (expression==null)
				{
					expression = new Expression();
					expression.newExpression(funktionsText,MainCalneTo.controlle.jTextAreaNumerikAusgabe,false);
				}
				double ddd0=expression.execute(ex-0.01);
				double ddd2=expression.execute(ex+0.01);
				return (ddd2-ddd0)/(0.02);
			}
			else
			{
				if (expression2==null)
				{
					expression2 = new Expression();
					expression2.newExpression(funktionsText2,MainCalneTo.controlle.jTextAreaNumerikAusgabe,false);
				}
				return expression2.execute(ex);
			}
		}      

		case 9:
		{
			return (3d*x*x-1200d*x+110000d)/10000;
		}

		default:
		{   
			return 0;
		}
		}
	}      

	@Override
	public void drawObject(Graphics2D g) 
	{
		super.drawObject(g);
		if (!printGraph) return;       
		g.setStroke(Definitionen.liniendicke2);
		g.setColor(Color.pink);
		g.drawPolyline(xPoints,ableit,nPoints);
	}

	public AbleitungGraphik(double a, double b, double c, double d, double e, double f, double von, double bis, int typ, double[] coef, String funktionsText, String funktionsText2) 
	{
		super(a, b, c, d, e, f, von, bis, typ, coef, funktionsText, funktionsText2);
		// Column i maps to x = e·i/pixelPerUnit + von. The value is scaled by f and subtracted
		// from nullinie, because screen y grows downward.
		for (int i=0;i<nPoints;i++) ableit[i]=nullinie-(int)Math.round(f*ableitung(e*(double)i/pixelPerUnit+von));
	}




}

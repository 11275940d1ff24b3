/*
 * Samples a test signal into 1024 values and computes its first 20 Fourier cosine/sine coefficient
 * pairs by direct summation. It then rebuilds each harmonic and their sum, and plots them over the
 * signal. A copy of the same samples goes through an in-place fast Hartley transform and is
 * plotted with its even part, odd part and magnitude. The static tovsV carries the summed
 * reconstruction from tovs to the diagram, so tovs must run before that array is read.
 */
package calneTo;

import java.awt.Color;

public class Frequenzanalyse{
 private static double[] tovsV;
  public static void frequenzanalyse(Graphik graphik, int parameter, int funktionstyp){
    final int laenge=1024;
  	double[] v=new double[laenge];
  	// vh is a separate copy because toHartleyTransform overwrites its argument, while v must stay
  	// unchanged for the coefficients and as the base curve.
  	double[] vh=new double[laenge];
    switch(funktionstyp){
      case 0: // Rechteck-Funktion
        for (int i=0;i<v.length;i++){
          if (i<v.length/2) v[i]=1; else v[i]=-1;
          vh[i]=v[i];
        }
        break;
        case 1: // Dreieck-Funktion
        for (int i=0;i<v.length;i++){
	        // fak is 256 (integer division 1024/4); samples rise from -1 at i=0 to almost 1 before
	        // i=512, then fall from 1 at i=512 to about -0.996 at i=1023.
	        double fak=v.length/4;
          if (i<fak*2) v[i]=(i-fak)/fak; else v[i]=(3*fak-i)/fak;
          vh[i]=v[i];
        }
        break;
        case 2: // Sägezahn-Funktion
	      {
	        double fak=v.length/4;
	        for (int i=0;i<v.length;i++){
            // i%v.length equals i here, so values fall linearly from 2 at i=0 to about -1.996 at
            // i=1023.
            v[i]=(2*fak-(i%v.length))/fak;
            vh[i]=v[i];
          }
        }
        break;
       case 3:{
          Zahlenwerte z=new Zahlenwerte(MainCalneTo.controlle.jTextAreaNumerikParaEin.getText());
          polygonGraphik p=null;
          if (z!=null)
             p=z.function(8);
          // When parsing fails, the usage text is shown and nothing is analysed or drawn.
          if (p==null){
              MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("Error in Input of frequency analysis. Use parameters\n1 3\nsin(x) -cos(x)\n100\n0 10\n// start-value\n// function\n// scale: [x] y\n// draw-range: from to");
            return;
          }
          double l=z.links();
          double r=z.rechts();
          // Dividing by length-1 puts the first sample at l and the last exactly at r; for l=0 and
          // r=10, dx is about 0.00978.
          double dx=(r-l)/(v.length-1);

          p.ff=1;
          p.resetExpression();
          for (int i=0;i<v.length;i++){
            v[i]=p.getPol(l+i*dx);
            vh[i]=v[i];
              MainCalneTo.controlle.jTextAreaNumerikAusgabe.append( v[i]+", ");
          }
              MainCalneTo.controlle.jTextAreaNumerikAusgabe.append("\n");
        }
        break;
    }
    // 20 harmonics give a 41-element array; if funktionstyp is not 0 to 3, v stays all zeros and
    // every coefficient is 0.
    double[] koeff=toKoeff(v,20);
    double[][] vs=tovs(koeff,1024);
    // tovsV must come from the tovs call just above; reordering these lines would plot a stale or
    // null sum.
    toDiagram(v,tovsV,vs);
  	 hartleyDiagram(v,vh);
  }

	 static void hartleyDiagram(double[] v1,double[] v2){
		 toHartleyTransform(v2);
		 float dx= (float)(Math.PI *2/v1.length);
		 AusgabeFrequenz dia=new AusgabeFrequenz(v1,0,v1.length,dx,1000);
		 dia.Titel= "Hartley-Transformation";
		 dia.funktion(v2,1,"Hartley-Transformation",Color.black);
		 dia.funktion(toImag(v2),1,"Imag",Color.yellow);
		 dia.funktion(toReal(v2),1,"Real",Color.blue);
		 dia.funktion(toAbsolut(v2),1,"Absolut",Color.white);
		 dia.start();
	 }

  /**
   * Row 0 holds the constant a0/2, row j the j-th harmonic a_j·cos + b_j·sin, and tovsV the sum of
   * all rows; 41 coefficients give koeffLaenge 20 and 21 rows. The angle uses laenge-1 like Ak and
   * Bk, so the first and last samples both sit on a whole period.
   */
  static double[][] tovs(double[] koeff,int laenge){
  	int koeffLaenge=koeff.length/2;
  	double[][] vs=new double[koeffLaenge+1][laenge];
	  tovsV=new double[laenge];
  	for(int i=0;i<laenge;i++){
  		tovsV[i]=koeff[0]/2.0;
  		vs[0][i]=tovsV[i];
  		for (int j=1;j<=koeffLaenge;j++){
  	  	double fak= 2*Math.PI*i*j/(laenge-1);
  	  	tovsV[i]+= koeff[2*j-1]*Math.cos(fak);
  	  	tovsV[i]+= koeff[2*j]*Math.sin(fak);
  	  	vs[j][i]= koeff[2*j-1]*Math.cos(fak)
  	  	        +  koeff[2*j]*Math.sin(fak);
  	  }
  	}
  	return vs;
  }
  /**
   * Index 0 holds a0, odd index 2k-1 holds a_k and even index 2k holds b_k; each value is also
   * printed to the output area.
   */
  static double[] toKoeff(double[] v,int anz){
  	double[] koef=new double[2*anz+1];
  	koef[0]=Ak(v,0);
      MainCalneTo.controlle.jTextAreaNumerikAusgabe.append( "a_0 = "+koef[0]+"\n");
  	for(int index=1;index<=anz;index++){
  		koef[2*index-1]=Ak(v,index);
  		koef[2*index]=Bk(v,index);
        MainCalneTo.controlle.jTextAreaNumerikAusgabe.append( "a_"+index+" = "+koef[2*index-1]+
                ", b_"+index+" = "+koef[2*index]+"\n");
      }
  	return koef;
  }
  /**
   * Plots each row of vs in blue over v with a step of 1 per sample; unlike the three-argument
   * form, no summed curve is drawn.
   */
  static void toDiagram(double[] v,double[][] vs){
  	int koeffLaenge=vs.length; // anz + 1
	  AusgabeFrequenz dia=new AusgabeFrequenz(v,0,v.length,1,1);
      dia.Titel= "Frequenz-Analyse";
	  for(int i=0;i<koeffLaenge;i++){
		  dia.funktion(vs[i],1,"Funktion "+i,Color.blue);
		}
    	dia.start();
  }
  static void toDiagram(double[] v1,double[] v2,double[][] vs){
  	int koeffLaenge=vs.length; // anz + 1
  	// Stretches the samples over one period of 2π; for 1024 samples dx is about 0.00614.
  	float dx=(float)(Math.PI *2/v1.length);
	  AusgabeFrequenz dia=new AusgabeFrequenz(v1,0,v1.length,dx,1);
      dia.Titel= "Frequenz-Analyse";
    	dia.funktion(v2,1,"Summenfunktion ",Color.red);
	   for(int i=0;i<koeffLaenge;i++){
		  // Colors cycle through the palette by modulo, so rows beyond the palette length reuse
		  // colors.
		  dia.funktion(vs[i],1,"Funktion "+i,Controlle.Farben[i%Controlle.Farben.length]);
        }
	    dia.start();
  }

	  /**
	   * Equals sqrt(toReal² + toImag²), since ((a+b)² + (a-b)²)/4 is the sum of both squared
	   * halves; for a=3 and b=1 it gives sqrt(20)/2 ≈ 2.236.
	   */
	  public static double[] toAbsolut(double[] v){
	  	int len=v.length;
	  	double[] v2=new double[len];
	  	for (int i=0;i<len;i++){
	  		// Pairs v[i] with v[(len-i)%len]; for len=4, i=1 pairs with index 3 and i=0 with itself.
	  		v2[i]=Math.sqrt( ((v[i]+v[(len-i)%len])*(v[i]+v[(len-i)%len])) + ((v[i]-v[(len-i)%len])*(v[i]-v[(len-i)%len])) )/2;
	  	}
	  	return v2;
	  }
	  public static double[] toReal(double[] v){
	  	int len=v.length;
	  	double[] v2=new double[len];
	  	for (int i=0;i<len;i++){
	  		// Even part; the modulo maps index 0 to itself, so v2[0] equals v[0].
	  		v2[i]=(v[i]+v[(len-i)%len])/2;
	  	}
	  	return v2;
	  }
	  public static double[] toImag(double[] v){
	  	int len=v.length;
	  	double[] v2=new double[len];
	  	for (int i=0;i<len;i++){
	  		// Odd part; v2[0] is always 0.
	  		v2[i]=(v[i]-v[(len-i)%len])/2;
	  	}
	  	return v2;
	  }


  /**
   * Direct sum over all samples with a period of len-1 samples, scaled by 2/len; Ak(v,0) is twice
   * the mean, e.g. 0 for the rectangle signal, whose halves cancel.
   */
  public static double Ak(double[] v,int k){
  	double sum=0;
  	final int len=v.length;
  	final double fak=2*k*Math.PI/(len-1);
  	for (int i=0;i<len;i++){
  		sum+= v[i]* Math.cos(fak*i);
  	}
  	return 2*sum/len;
  }
  /**
   * Same as Ak but with sine, so Bk(v,0) is always 0.
   */
  public static double Bk(double[] v,int k){
  	double sum=0;
  	final int len=v.length;
  	final double fak=2*k*Math.PI/(len-1);
  	for (int i=0;i<len;i++){
  		sum+= v[i]* Math.sin(fak*i);
  	}
  	return 2*sum/len;
  }


  // vertauscht jeden Wert mit dem Wert am bitumgekehrten Index
  static void vector_bitreverse_indices(double[] v){
    // Assumes a power-of-two length; for 1024, bits is 10 and i=1 maps to j=512. Swapping only
    // when i<j exchanges each pair once.
    final int bits = Integer.numberOfTrailingZeros(v.length);
    for(int i=0; i<v.length; i++){
      final int j = Integer.reverse(i) >>> (32 - bits);
      if (i < j) {
        final double swap = v[i];
        v[i] = v[j];
        v[j] = swap;
      }
  	}
  }
  /**
   * In-place radix-2 fast Hartley transform with no 1/size scaling; it needs a power-of-two
   * length. Each pass merges blocks of len into blocks of newLen.
   */
  static void toHartleyTransform(double[] v){
    int f, i, j, k, l;
    int oldLen = 0;
    int newLen = 0;
    final int size = v.length;

    // Permutes by bit-reversed index first; the butterfly passes below operate on this reordered
    // input.
    vector_bitreverse_indices(v);

    for(int len=1; len<size; len=newLen){

      newLen = 2*len;

      // handle cases plus-plus and plus-minus

      for(i=0; i<size; i+=newLen){
        // Offset 0 of each block pairs with offset len by sum and difference; for size 2, [1, 2]
        // becomes [3, -1].
        j = i + len;
        final double hi = v[i];
        final double hj = v[j];
        v[i] = hi + hj;
        v[j] = hi - hj;
      }

      if(len >= 2){

        // oldLen is len/2, so this handles each block's middle index, whose mirror len-f is
        // itself; the twiddled term then collapses to plain sum and difference.
        for(i=oldLen; i<size; i+=newLen){
          j = i + len;
          final double hi = v[i];
          final double hj = v[j];
          v[i] = hi + hj;
          v[j] = hi - hj;
        }

        if(len >= 4){

          final double d = 2*Math.PI / newLen;
          // a is 1-cos d written as 2·sin²(d/2), and b is sin d; the update below rotates (t,u) by
          // d, so within loop f, t = cos(f·d) and u = sin(f·d) without a trig call per f.
          double a = 2.0 * Math.sin(0.5*d) * Math.sin(0.5*d);
          double b = Math.sin(d);

          double t = 1.0;
          double u = 0.0;

          for(f=1; f<oldLen; f++){
            final double tn = t*a + u*b;
            final double un = a*u - t*b;

            t -= tn;
            u -= un;

            // Index f and its mirror len-f are updated together with partners f+len and len-f+len,
            // which is why f runs only below oldLen.
            for(i=f,j=len-f; i<size; i+=newLen,j+=newLen){
              k = i + len;
              l = j + len;
              final double xm = t*v[k] + u*v[l];
              final double ym = t*v[l] - u*v[k];
              final double ai = v[i]; final double aj = v[j];
              v[i] = ai + xm;
              v[k] = ai - xm;
              v[j] = aj - ym;
              v[l] = aj + ym;
            }
          }
        }
      }
      // oldLen keeps the previous len, which is half the next len.
      oldLen = len;
    }
  }
}

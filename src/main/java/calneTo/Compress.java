/*
 * Experiments with an 8x8 two-dimensional discrete cosine transform and prints everything to
 * standard output. compress first dumps size data and the red values of the given image. It then
 * twice fills f with random samples, transforms f into F with fdct and rebuilds f2 with idct. The
 * first pass uses every coefficient; the second uses only coefficients whose magnitude reaches 30.
 * Each pass prints the difference f2 - f. The arrays f, F and f2 and the seeded generator are
 * fields shared by all these steps.
 */
package calneTo;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBufferByte;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.util.Random;

public class Compress {
  WritableRaster raster;

  public Compress(Graphik graphik) {
    
  }

  public void compress(BufferedImage image){
    // The cast requires a byte-backed raster; an image with another data buffer type throws
    // ClassCastException here.
    byte[] data = ((DataBufferByte ) image.getRaster().getDataBuffer()).getData();

    // Holds up to 100 samples; the 4x4 block read next needs 16 times the band count, e.g. 48 for
    // three bands.
    int pixs[]=new int[100];
    image.getRaster().getPixels(0,0, 4,4, pixs);

    System.out.println("type="+image.getType()+2);
    
    System.out.println("data size = "+
        data.length+", w="+image.getRaster().getWidth()
        +", h="+image.getRaster().getHeight()
        +", wh="+image.getRaster().getWidth()*image.getRaster().getHeight()
        +", px="+pixs[0]+", "+pixs[1]+", "+pixs[2]+", "+pixs[3]+", "+pixs[4]+", "+pixs[5]);

    ColorModel cm = image.getColorModel();
    Raster raster = image.getRaster();
    // The outer loop runs over x, so each printed line holds one image column, not one row.
    for(int x=0; x<image.getWidth(); x++){
      for(int y=0; y<image.getHeight(); y++){
        raster.getPixel(x, y, pixs);
        System.out.print(cm.getRed(raster.getDataElements(x, y, null))+" ");
      }
      System.out.println();
    }
    System.out.println();

    set(f);
    double resolution = 30;
    
    drucke("f:", f, 0);
    fdct(f, F);
    drucke("F:", F, resolution);
    idct(F, f2);
    drucke("f-f2:", f, f2, 0.0001);

    set(f);
    drucke("f:", f, 0);
    fdct(f, F);
    drucke("F:", F, resolution);
    idct(F, f2, resolution);
    
    drucke("f-f2:", f, f2, 0.01);
  }
  
  /**
   * pi16 and the /4 scale in the transforms match an 8-point transform; they do not follow sizeX
   * if it changes.
   */
  int sizeX=8;
  int sizeY=sizeX;
  double F[][] = new double[sizeX][sizeY];
  double f[][] = new double[sizeX][sizeY];
  double f2[][] = new double[sizeX][sizeY];

  double pi = 3.141592653589793;
  double pi16 = pi/16;
    
  /**
   * Example: F[0][0] = (1/sqrt2)^2/4 times the sum of all 64 samples, i.e. sum/8; for samples
   * averaging 100 this is about 800.
   */
  public void fdct(double f[][], double F[][]){
      for(int x=0; x<sizeX; x++)
        for(int y=0; y<sizeY; y++){
          F[x][y]=0;
          for(int i=0; i<sizeX; i++)
            for(int j=0; j<sizeY; j++){
              F[x][y]+=
                f[i][j]
                *cos((2*i+1)*x*pi16)
                *cos((2*j+1)*y*pi16);
            }
          F[x][y]*=c(x)*c(y)/4;
        }
  }

  public void idct(double F[][], double f[][]){
    for(int i=0; i<sizeX; i++)
      for(int j=0; j<sizeY; j++){
        f[i][j]=0;
        for(int x=0; x<sizeX; x++)
          for(int y=0; y<sizeY; y++){
            f[i][j]+=
              c(x)*c(y)/4*
              F[x][y]
              *cos((2*i+1)*x*pi16)
              *cos((2*j+1)*y*pi16);
          }
      }
}

  /**
   * Same sum as idct, but coefficients with magnitude below resolution are left out, so f2 only
   * approximates f.
   */
  public void idct(double F[][], double f[][], double resolution){
    for(int i=0; i<sizeX; i++)
      for(int j=0; j<sizeY; j++){
        f[i][j]=0;
        for(int x=0; x<sizeX; x++)
          for(int y=0; y<sizeY; y++){
            // coefficients below the resolution are skipped
            double b =F[x][y]; 
            if(Math.abs(b)>=resolution){ 
            f[i][j]+=
              c(x)*c(y)/4*
              b
              *cos((2*i+1)*x*pi16)
              *cos((2*j+1)*y*pi16);
            }
          }
      }
  }



/**
 * Values whose magnitude is at least resolution print as they are; the others print as 0 and are
 * counted, so resolution 0 prints every value.
 */
void drucke(String a, double f[][], double resolution){
  int count=0;
  outl(a);
  for(int i=0; i<sizeX; i++){
    for(int j=0; j<sizeY; j++){
      double val = f[i][j];
      if(Math.abs(val)>=resolution){
        out(""+f[i][j]+", ");
      }else{
        out("0 , ");
        count++;
      }
    }
    outl("");
  }
  outl(
      ""+count+" 0's printed");
  }


void drucke(String a, double f[][], double f2[][], double resolution){
  outl(a);
  for(int i=0; i<sizeX; i++){
    for(int j=0; j<sizeY; j++){
      double val= f2[i][j]-f[i][j];
      // Strictly greater: a difference exactly equal to resolution prints as 0.
      if(Math.abs(val)>resolution){
        out(val+", ");
      }else{
        out("0 , ");
      }
    }
    outl("");
  }
}
  
  /**
   * Fixed seed, so every run gives the same sample sequence; the second set call continues that
   * sequence and gets different values.
   */
  Random rand = new Random(1234);
  
  void set(double f[][]){
  for(int i=0; i<sizeX; i++){
    for(int j=0; j<sizeY; j++){
      // nextDouble lies in [0,1), so samples run from 50 up to but not including 150.
      f[i][j]=50+rand.nextDouble()*100;
    }
  }
  }

  public double c(int ii){
    // Normalisation weight: 1/sqrt2 at index 0 makes the fdct and idct sums inverse to each other.
    return ii==0 ? 1/Math.sqrt(2) : 1;
  }

  public double cos(double x){
    return Math.cos(x);
  }
  
  void out(String tx){
      System.out.print(tx);
  }

  void outl(String tx){
      System.out.println(tx);
  }


}

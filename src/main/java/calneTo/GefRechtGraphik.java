/*
 * Rectangle shape that, when filled, paints its whole area and then two vertical bands in further
 * colors, each band given as a from/to percentage of the width; unfilled, it draws only the
 * outline.
 */
package calneTo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public class GefRechtGraphik extends RechteckGraphik{
  Color farbe1, farbe2;
  float von1, bis1, von2, bis2;
  float len=1.0f;

  public GefRechtGraphik(float x1,float y1,float x2,float y2,float von1,float bis1,float von2,float bis2,Color farbe,Color farbe1,Color farbe2,int size){
    this.x1= Math.round(x1);
    this.y1= Math.round(y1);
    this.x2= Math.round(x2);
    this.y2= Math.round(y2);
    // Percentages are rounded and turned into fractions, e.g. 25 becomes 0.25.
    this.von1= Math.round(von1)/100f;
    this.bis1= Math.round(bis1)/100f;
    this.von2= Math.round(von2)/100f;
    this.bis2= Math.round(bis2)/100f;
    // Uses the unrounded parameters, which shadow the fields.
    len=x2-x1;
    this.farbe= farbe;
    this.farbe1 = farbe1;
    this.farbe2 = farbe2;
    this.size= new BasicStroke(size);
  	normal();
  }

  @Override
  public void drawObject(Graphics2D g){
    g.setColor(farbe);
    g.setStroke(size);
    if (filled){
      g.fillRect((int)x1, (int)y1, (int)(x2-x1), (int)(y2-y1));
      g.setColor(farbe1);
      g.fillRect((int)(x1+von1*len), (int)y1, (int)(len*(bis1-von1)), (int)(y2-y1));

      // Painted after the first band, so it covers that band where they overlap.
      g.setColor(farbe2);
      g.fillRect((int)(x1+von2*len), (int)y1, (int)(len*(bis2-von2)), (int)(y2-y1));
    }else
      g.drawRect((int)x1, (int)y1, (int)(x2-x1), (int)(y2-y1));     
  }
}

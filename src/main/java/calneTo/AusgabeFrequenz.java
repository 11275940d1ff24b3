/*
 * Plots an array of values as a thick green curve scaled by faktor, and funktion can add further
 * scaled curves with their own legend and colour. The Verteilung is built in the constructor, and
 * drawing happens only in run. Calls to funktion and changes to Titel must come before run to
 * appear in the plot.
 */
package calneTo;

import java.awt.BasicStroke;
import java.awt.Color;

@SuppressWarnings( "serial" )
class AusgabeFrequenz extends Thread {
    AusgabeFrequenz(double[] v, int links, int max, float dx, float faktor) { 
      this.max = max;
      this.v = v;
      this.links = links;
      DeltaX = dx;
      this.faktor=faktor;
      vert = new Verteilung(links, max-1+links, DeltaX);
      for(int j = 0; j < v.length; j++) vert.Funktion(faktor*(float)v[j]);
      vert.Fertig();
      vert.Kurve.Legende = "Kurve*"+faktor;
      vert.Kurve.farbe = Color.green;
      vert.Kurve.dicke = new BasicStroke(4);
      vert.Raster.XScalenAnzahl = 8;
      vert.Raster.scaleXTitel = 1.; vert.Raster.shiftXTitel=0;
      vert.Raster.XTitel = "Anzahl";
      vert.Raster.YTitel = "Wert";
      }
    
    public void funktion(double[] werte, float lfaktor, String Legende, Color Farbe) {
    	if (vert == null) return;
        // Starts a new curve sized to this series (Anfang adds one slot itself) before adding the
        // scaled values.
        vert.Anfang(werte.length - 1);
        for(int j = 0; j < werte.length; j++) vert.Funktion(lfaktor*(float)werte[j]);
        vert.Fertig();
        vert.Kurve.Legende = Legende;
        vert.Kurve.farbe = Farbe;
    	}
    	
      Verteilung vert = null;
      int max;
      double[] v;
      int links = 0;
      float DeltaX = 1;
      float faktor = 1;
      public String Titel = "Hartley";
      @Override
      public void run () {
      // Draws all curves collected so far under the current Titel.
      vert.plot(Titel);
      }
}

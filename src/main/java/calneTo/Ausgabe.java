/*
 * Plots one or more value series as curves on a separate thread. The constructors store the
 * series, the x origin, the point count and the x step, and optionally the axis texts and y
 * limits. run feeds each series into one Verteilung, finishes each curve with the y limits, and
 * labels and colours it. It then applies the x-axis scaling parsed from textX and plots under the
 * given title or a localized default.
 */
package calneTo;

import java.util.ArrayList;

import javax.swing.JTextField;

@SuppressWarnings( "serial" )
class Ausgabe extends Thread {

    Ausgabe(ArrayList<Folge> alleMesswerte, int links, int max, float dx) { 
      this.max = max;
      this.alleMesswerte = alleMesswerte;
      this.links = links;
      DeltaX = dx;
    }
    String textX = "";
    String textY = "";
    String titel = "";
    double scaleTextX = 1.0, shiftTextX = 0;
    float incrementTextX = 0;
    int feinRasterTextX = 5;
    int max;
    Ausgabe(ArrayList<Folge> alleMesswerte, int links, int max, float dx, String textX, String textY, String titel) { 
      this.max = max;
      this.alleMesswerte = alleMesswerte;
      this.links = links;
      DeltaX = dx; 
      this.textX = setTextX(textX);
      this.textY = textY;
      this.titel = titel;
    }
    Ausgabe(ArrayList<Folge> alleMesswerte, int links, int max, float dx, String textX, String textY, String titel, JTextField feld) { 
        this.max = max;
        this.alleMesswerte = alleMesswerte;
        this.links = links;
        DeltaX = dx; 
        this.textX = setTextX(textX);
        this.textY = textY;
        this.titel = titel;
        if (feld==null)return;
        // The field holds "low high", and m keeps the infinite default for that side. An empty
        // field fails to parse, prints the hint and leaves both defaults.
        String teile[]= feld.getText().trim().split("[ ]+",3);
        try {
	        if (! teile[0].equalsIgnoreCase("m")) minHoehe = Double.parseDouble(teile[0]);
	        if (teile.length > 1 && ! teile[1].equalsIgnoreCase("m")) maxHoehe = Double.parseDouble(teile[1]);
        }catch ( NumberFormatException e) {System.out.println("Error in Textfield: Size low high: Use \"-1 2 0\"");}
      }
    /**
     * Reads "title,scale,shift,increment,fine", where shift and increment are multiplied by scale.
     * "Time,0.5,10,4,2" gives scale 0.5, shift 5.0, increment 2.0 and fine grid 2. A parse error
     * keeps the fields read before it.
     */
    String setTextX(String t) {
        if (t == null || t.length() == 0) return "";
    	String teile[] = t.split("[,]+");
        shiftTextX = 0;
        scaleTextX = 1.0;
        incrementTextX = 0;
        feinRasterTextX = 5;
        try {
	        if(teile.length > 1) scaleTextX =                Double.parseDouble(teile[1].trim());
	        if(teile.length > 2) shiftTextX = shiftTextX    = Double.parseDouble(teile[2].trim())*scaleTextX;
	        if(teile.length > 3) incrementTextX = (incrementTextX=Float.parseFloat(teile[3].trim()))*(float)scaleTextX;
	        if(teile.length > 4) feinRasterTextX =           Integer.parseInt(teile[4].trim());
        }catch ( NumberFormatException e) {}
        return teile[0];
    }
      double minHoehe = Double.NEGATIVE_INFINITY, maxHoehe = Double.POSITIVE_INFINITY;
      ArrayList<Folge> alleMesswerte;
      int links = 0;
      float DeltaX = 1;
      @Override
      public void run () {
      Verteilung vert = new Verteilung(links, max-1+links, DeltaX);
      for(int i = 0; i < alleMesswerte.size(); i++) {
    	  // Each series after the first starts a new curve in the same Verteilung.
    	  if(i >= 1) vert.Anfang(max-1); 
    	  Folge liste = alleMesswerte.get(i);
	      for(int j = 0; j < liste.size(); j++) vert.Funktion(liste.get(j).floatValue());
	      vert.Fertig(minHoehe, maxHoehe); // angepaßte (aber starr übergebene Parameter)
	      vert.Kurve.Legende = liste.getName();
	      // Colours cycle through Controlle.Farben by series position.
	      vert.Kurve.farbe = Controlle.Farben[i%Controlle.Farben.length];
      }
      vert.Raster.XScalenAnzahl = 8;
      // An effective increment above 1 replaces the default of 8 x scales; 2.0, for example, gives
      // 2.
      if(incrementTextX > 1.0f) 
    	  vert.Raster.XScalenAnzahl = (int)incrementTextX;
      vert.Raster.scaleXTitel = scaleTextX;
      vert.Raster.shiftXTitel=shiftTextX; vert.Raster.incrementTextX = incrementTextX;
      vert.Raster.XIntervallePerScale = feinRasterTextX;
      vert.Raster.XTitel = (textX.compareTo("")!=0)?textX:Internationalisierung.messages.getString("DiaX");
      vert.Raster.YTitel = (textY.compareTo("")!=0)?textY:Internationalisierung.messages.getString("DiaY");

      if(titel.compareTo("") == 0) vert.plot(Internationalisierung.messages.getString("DiaTitel"));
      else vert.plot(titel);
  }
}

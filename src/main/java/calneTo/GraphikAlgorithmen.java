package calneTo;

import java.awt.Point;
import java.util.Arrays;
import java.util.Random;

/** Speichert und verwaltet die Algorithmen und Berechnungen der Graphiken (Punktfelder).
 * Die Algorithmen hier sind für alle Graphikfenster einheitlich. */
public class GraphikAlgorithmen {

  /**
   * @param graphik zugehöriges Sichtbarkeitsfenster */
  public static void algo(Graphik graphik, int funktion, int parameter,
      int funktionstyp){
    // Without a window there is nothing to draw into, so every function number is ignored.
    if (graphik == null) return;
    graphik.setVisible(true);
    graphik.textObjekte.clear();
    graphik.setTitle("Graphik-Algorithmen ("+funktion
        +", "+parameter+", "+funktionstyp+")");
    switch (funktion) {

    case 0: // geschlossener Pfad
      // Type 5 fills the array in pairs and leaves gaps, so the path, hull, area and intersection
      // functions refuse it.
      if(funktionstyp == 5) return; // brauche doppelte Punktfolge 
      punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, true);
      GraphikAlgorithmenImplement.geschlossenerPfad(graphik, punkte);
      break;
         
    case 1: // konvexe Hülle1 
      if(funktionstyp == 5) return; // brauche doppelte Punktfolge 
      punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, true);
      GraphikAlgorithmenImplement.konvexeHuelle1(graphik, punkte);
      break;
         
    case 2: // konvexe Hülle2 (Inkrementell)
      if(funktionstyp == 5) return; // brauche doppelte Punktfolge 
      punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, true);
      GraphikAlgorithmenImplement.konvexeHuelle2(graphik, punkte);
      break;
               
    case 3: // konvexe Hülle (Graham-Scan) 
      if(funktionstyp == 5) return; // brauche doppelte Punktfolge 
      punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, true);
      GraphikAlgorithmenImplement.konvexeHuelle(graphik, punkte);
      break;
               
    case 4: // Gauß Flächeninhalt des Polygons 
      if(funktionstyp == 5) return; // brauche doppelte Punktfolge 
      punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, true);
      GraphikAlgorithmenImplement.Flaechenberechnung(graphik, punkte);
      break;
               
    case 5: //geometrische Schnittpunkte von Strecken
      if(funktionstyp == 5) return; // brauche doppelte Punktfolge 
      punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, true);
      GraphikAlgorithmenImplement.algoSchnittpunkt(graphik, punkte);
      break;
               
    case 6: // Punkt in Polygon
      if(funktionstyp == 5) return; // brauche doppelte Punktfolge 
      if (funktionstyp == 0) {
        // With type 0 a random star polygon around the centre is built; other types fall back to
        // the shared point generator without drawing.
        punkte = makePolygon(graphik, parameter, 1);
      }
      else punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, false);
      GraphikAlgoFunktion.zeichnePolygon(graphik, punkte, 1, 0, false);//gefuellt, Klick, anfangen
      graphik.doReplay.setRepaint();
      GraphikAlgorithmenImplement.algoInPolygon(graphik, punkte);
      break;
               
    case 7: // Dreiecke in Polygon
      if(funktionstyp == 5) return; // brauche doppelte Punktfolge 
      if (funktionstyp == 0) {
        punkte = makePolygon(graphik, parameter, 0);
      }
      else punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, false);
      GraphikAlgoFunktion.zeichnePolygon(graphik, punkte, 0, 0, false);//nicht gefuellt, Klick, anfangen
      graphik.doReplay.setRepaint();
      GraphikAlgorithmenImplement.algoDreieckeInPolygon(graphik, punkte);
      break;
               
    case 8: // Abstand zu Polygon
      if(funktionstyp == 5) return; // brauche doppelte Punktfolge 
      if (funktionstyp == 0) {
        punkte = makePolygon(graphik, parameter, 1);
      } else
        punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, false);
      // The drawing width is temporarily set to the height and reset to 800 afterwards; the
      // polygon call must stay between the two assignments.
      GraphikAlgoFunktion.BREITE = GraphikAlgoFunktion.Hoehe;
      GraphikAlgoFunktion.zeichnePolygon(graphik, punkte, 1, 100, false);//gefuellt, Klick, anfangen
      GraphikAlgoFunktion.BREITE = 800;
      graphik.doReplay.setRepaint();
      GraphikAlgorithmenImplement.abstandZuPunkt(graphik, punkte);
      break;
               
    case 9: // Polygon kollidiert mit Begrenzung
      if(funktionstyp == 5) return; // brauche doppelte Punktfolge 
      if (funktionstyp == 0) {
        punkte = makePolygon(graphik, parameter, 1);
      } else
        punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, false);
      GraphikAlgoFunktion.BREITE = GraphikAlgoFunktion.Hoehe;
      GraphikAlgoFunktion.zeichnePolygon(graphik, punkte, 2, 100, true);
      GraphikAlgoFunktion.BREITE = 800;
      graphik.doReplay.setRepaint();
      GraphikAlgorithmenImplement.collPolygonToBorder(graphik, punkte);
      break;
               
    case 10: // Bewegung in Abstand zu Polygon
      if(funktionstyp == 5) return; // brauche doppelte Punktfolge 
      if (funktionstyp == 0) {
        punkte = makePolygon(graphik, parameter, 1);
      } else
        punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, false);
      GraphikAlgoFunktion.BREITE = GraphikAlgoFunktion.Hoehe;
      GraphikAlgoFunktion.zeichnePolygon(graphik, punkte, 2, 100, true);
      GraphikAlgoFunktion.BREITE = 800;
      graphik.doReplay.setRepaint();
      GraphikAlgorithmenImplement.objektInAbstandD(graphik, punkte, parameter);
      break;

    case 11: // Erdbeben-Bilder, Binärer Baum, panmiktisch
      // Type 5 keeps the previously stored points, which may still be null if nothing was
      // generated yet.
      if(funktionstyp != 5) 
        punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, true);
      GraphikAlgorithmenImplement.direkterBereich(graphik, punkte, funktionstyp);
      break;

    case 12: // Erdbeben-Bilder, Binärer Baum, Gitter
      if(funktionstyp != 5) 
        punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, true);
      GraphikAlgorithmenImplement.gitterBereich(graphik, punkte, funktionstyp);
      break;

    case 13: // Erdbeben-Bilder, Binärer Baum, 2D
      if(funktionstyp != 5) 
        punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, true);
      GraphikAlgorithmenImplement.Baum2DBereich2D(graphik, punkte, funktionstyp);
      break;

    case 14: // Erdbeben-Bilder, QuadTree, X
      if(funktionstyp != 5) 
        punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, true);
      GraphikAlgorithmenImplement.Baum2DBereichQ(graphik, punkte, funktionstyp);
      break;

    case 15: // Erdbeben-Bilder, QuadTree, x
      if(funktionstyp != 5) 
        punkte = erzeugePunkte(graphik, punkte, funktionstyp, parameter, true);
      GraphikAlgorithmenImplement.Baum2DBereichQ(graphik, punkte, funktionstyp);
      break;

    case 16: // Shadow Geometry
      int p = parameter;
      // A parameter of at least 1000 is split into two parts and added, e.g. 3005 gives 5 + 3 = 8
      // lines; the unchanged parameter still goes to the algorithm.
      if(p >= 1000) p = p%1000+p/1000; // mit Parameter 10.k-Einstellung
      linien = erzeugeLinien(graphik, linien, funktionstyp, p, false); 
      GraphikAlgorithmenImplement.algoGeoSchnitt2(graphik, linien, parameter);
      break;

    case 17: // JigSaw-Puzzle
      GraphikAlgorithmenImplement.algoJPG(graphik, parameter);
      break;

    default:
      break;
    }

  }

  /**
   * Shared by all functions and all windows, so a later call with type 1 reuses points produced by
   * a different function.
   */
  private static Point[] punkte = null; // benutze sie ersatzweise für alle Funktionen
  private static Line[] linien = null; // für shadow

  /**
   * @param from 0 von Anfang an, 1 wenn gemeinsamer Nullpunkt
   */
  static Point[] makePolygon(Graphik graphik, int parameter, int from) {
    graphik.clearAll();
    GraphikAlgoFunktion.graphikInit(graphik);// für Paintmode
    // Returns null for a non-positive count, after the window has already been cleared.
    if (parameter <= 0)
      return null;
    Point[] punkte = new Point[parameter];
    // Seeded from the clock, so each call produces a different polygon.
    Random rand = new Random(12321 * System.currentTimeMillis());
    double winkel = 0; // Winkel-Position im Gesamtkreis
    // Each step adds up to 4*pi/n, about 2*pi/n on average, so the angles climb monotonically and
    // n points go around roughly once; e.g. n = 8 gives steps below pi/2.
    double winkelfaktor = 4*Math.PI/(double)parameter; // halber Durchschnittswinkel von Punkt zu Punkt
    // With from = 1 the first point is an independent random point in 0..99 and the remaining n-1
    // points form the star.
    if(from >= 1)
      punkte[0] = new Point(
        (int) (100 * rand.nextDouble()),
        (int) (100 * rand.nextDouble()));
    for(int i=from; i<punkte.length; i++){
      winkel += rand.nextDouble()*winkelfaktor;
      // Radius below 50 around (50, 50) keeps every point inside 0..99.
      double abstand = rand.nextDouble()*50;
      punkte[i] = new Point(
          (int) (50 + Math.cos(winkel)*abstand),
          (int) (50 + Math.sin(winkel)*abstand)
          );
    }

    GraphikAlgoFunktion.zeichnePolygon(graphik, punkte, 1, 0, true);//gefuellt, Klick, anfangen
    graphik.doReplay.setRepaint();
    return punkte;
  }

  /** Da man Linien meist nicht von Hand eingeben kann,
   * erzeugt diese Prozedur ein Array von Linien-Objekten
   * oder zeichnet sie auf den bestimmten Bereich
   * @return aktueller Line[]
   */

  static Line[] erzeugeLinien(Graphik graphik, Line[] linien, int funktionstyp,
      int parameter, boolean ausgabe){
    switch (funktionstyp) {

    case 0: // zufällig
      break;

    // Type 1 redraws the stored lines; if there are none it falls through to random generation.
    case 1: // alter Input
      if(linien != null){
        graphik.clearAll();
        GraphikAlgoFunktion.graphikInit(graphik);// für Paintmode
        if(ausgabe){
          GraphikAlgoFunktion.zeichneLinien(graphik, linien);
          graphik.doReplay.setRepaint();
        }
        return linien;
      }
      break;

    // Unknown types return null without clearing the window.
    default:
      return null;
    }
    // zufällig erzeugen (auch wenn kein alter Input vorhanden ist)
    graphik.clearAll();
    GraphikAlgoFunktion.graphikInit(graphik);// für Paintmode
    if (parameter <= 0)
      return null;
    linien = new Line[parameter];
    Random rand = new Random(12321 * System.currentTimeMillis());
    for(int i=0; i<linien.length; i++){
      linien[i]=new Line(new Point(rand.nextInt(100),rand.nextInt(100)),
          new Point(rand.nextInt(100),rand.nextInt(100)));
    }
    if(ausgabe){
      GraphikAlgoFunktion.zeichneLinien(graphik, linien);
      graphik.doReplay.setRepaint();
    }
    return linien;
  }

  /** Da man Punkte meist nicht von Hand eingeben kann,
   * erzeugt diese Prozedur ein Array von Punkt-Objekten
   * oder zeichnet sie auf den bestimmten Bereich
   * @return akuelles Punkte[]
   */

  static Point[] erzeugePunkte(Graphik graphik, 
      Point[] punkte, int funktionstyp, int parameter, boolean ausgabe){
    switch (funktionstyp) {

    case 0: // zufällig
      break;

    case 1: // alter Input
      if(punkte != null){
        graphik.clearAll();
        GraphikAlgoFunktion.graphikInit(graphik);// für Paintmode
        if(ausgabe){
          GraphikAlgoFunktion.zeichnePunkte(graphik, punkte);
          graphik.doReplay.setRepaint();
        }
        return punkte;
      }
      break;

    case 2: // string in String[] -> int[]
      graphik.clearAll();
      GraphikAlgoFunktion.graphikInit(graphik);// für Paintmode
      String st = MainCalneTo.controlle.jTextAreaGraphikParaEin.getText();
      MyTokenizer mt = new MyTokenizer(st);
      String[] et = mt.tokenArray();
      // Two tokens per point; an odd trailing token is ignored, and fewer than three points give
      // null.
      parameter = et.length/2;
      if (parameter <= 2) return null;
      punkte = new Point[parameter];
      for(int i=0; i<parameter; i++){
        // Reads the tokens in order as x, y pairs; the array from tokenArray only sets the count.
        punkte[i]=new Point(mt.nextInt(),mt.nextInt());
      }
      if(ausgabe){
        GraphikAlgoFunktion.zeichnePunkte(graphik, punkte);
        graphik.doReplay.setRepaint();
      }
      return punkte;

    case 3: // aktuelle Reihenfolge ausgeben
      graphik.clearAll();
      GraphikAlgoFunktion.graphikInit(graphik);// für Paintmode
      // The count must match the stored array exactly, otherwise nothing is printed and null is
      // returned.
      if (parameter <= 0 || punkte == null || punkte.length != parameter){
        GraphikAlgorithmenImplement.aus("Parameter changed! Reevaluate points!");
        return null;
      }
      for(int i=0; i<parameter; i++){
        GraphikAlgorithmenImplement.aus("\n"+punkte[i].x+"  "+punkte[i].y);
      }
      return punkte;

    case 4: // sortiere nach Winkeln

      // Sorting runs before the count check, and the window is not cleared here; the stored points
      // are returned in their old order, only the printout follows the angles.
      if(punkte == null) return null;
      // Sortiervorgang
      DatenGraphik[] Feld = new DatenGraphik[punkte.length]; // Feld mit Index und Winkel
      // The reference point index comes from GraphikAlgoFunktion and must lie within the current
      // array.
      int mid = GraphikAlgoFunktion.mid; //Startpunkt
      double midX = punkte[mid].x; // Koordinaten vom Startpunkt
      double midY = punkte[mid].y;
      for (int i = 0; i < punkte.length; i++) { // Berechnung der Winkel
        // atan2 gives angles in -pi..pi measured from the reference point, so the order starts
        // from the negative x direction.
        Feld[i] = new DatenGraphik(i, Math.atan2(punkte[i].y - midY, punkte[i].x - midX));
      }
      Arrays.sort(Feld); // sortiere Quellfeld
      // Anzeigevorgang
      if (parameter <= 0 || punkte == null || punkte.length != parameter){
        GraphikAlgorithmenImplement.aus("Parameter changed! Reevaluate points!");
        return null;
      }
      for(int i=0; i<parameter; i++){
        GraphikAlgorithmenImplement.aus("\n"+punkte[Feld[i].index].x+"  "+punkte[Feld[i].index].y);
      }
      return punkte;

    case 5: // je zwei mal dieselben Punkte
      graphik.clearAll();
      GraphikAlgoFunktion.graphikInit(graphik);// für Paintmode
      if (parameter <= 0)
        return null;
      punkte = new Point[parameter];
      Random rand = new Random(12321 * System.currentTimeMillis());
      // By default half the count goes to duplicated pairs; with 1000 or more, e.g. 3005, 5 pairs
      // are duplicated and 3 taken as the second count.
      int horizontal = parameter/2; // teile mit Parameter.k, dann sind mehr neue drin
      int vertikal = parameter/2;
      if(parameter >= 1000){ // mit Parameter 10.k-Einstellung
        horizontal = parameter%1000; // wenige dieselben
        vertikal = parameter/1000;
      }
      for(int i=0; i<horizontal; i++){
        Point point=new Point(rand.nextInt(100),rand.nextInt(100));
        punkte[2*i]=point;
        punkte[2*i+1]=point;
      }
      // This loop starts its index at 2*horizontal and writes one new point per slot directly
      // after the duplicated ones, within the array.
      for(int i=2*horizontal; i<Math.min(2*(horizontal+vertikal), punkte.length); i++){
        punkte[i]=new Point(rand.nextInt(100),rand.nextInt(100));
      }
      if(ausgabe){
        GraphikAlgoFunktion.zeichnePunkte(graphik, punkte);
        graphik.doReplay.setRepaint();
      }
      return punkte;

    default:
      return null;
    }
    // zufällig erzeugen (auch wenn kein alter Input vorhanden ist)
    graphik.clearAll();
    GraphikAlgoFunktion.graphikInit(graphik);// für Paintmode
    if (parameter <= 0)
      return null;
    punkte = new Point[parameter];
    Random rand = new Random(12321 * System.currentTimeMillis());
    for(int i=0; i<punkte.length; i++){
      punkte[i]=new Point(rand.nextInt(100),rand.nextInt(100));
    }
    if(ausgabe){
      GraphikAlgoFunktion.zeichnePunkte(graphik, punkte);
      graphik.doReplay.setRepaint();
    }
    return punkte;
  }

}

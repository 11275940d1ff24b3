/*
 * Exercises the geometry routines of the Graphik tab, a few through the tab's controls and most by
 * calling GraphikAlgorithmenImplement directly through lauf. lauf prepares the shared Graphik
 * canvas, draws the input points, runs the algorithm on the test thread and returns the text
 * written to the Graphik output area. The expected strings fix the output formats: point lists as
 * "(x,y)", counts, signed areas, distances and step counts. Every output starts with a newline, so
 * the first line after a split is empty.
 */
package calneTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Graphik tab: the geometry algorithms of GraphikAlgorithmenImplement. */
class GraphikTabTest {

  /**
   * Created on the Swing thread by the first lauf or spline test and reused by every later call,
   * so each run first re-initialises it with graphikInit.
   */
  private static Graphik graphik;

  /** Runs an algorithm on the test thread, as Laufe does, after the points set the scale; returns the output. */
  private static String lauf(Point[] punkte, Consumer<Point[]> algo) {
    Controlle c = Programm.start();
    if (graphik == null) graphik = Programm.edt(() -> new Graphik());
    // The window-closed flag is reset along with the stop flag, so neither is left over from an
    // earlier test or run.
    c.algoBeenden = false; // as every start does
    MainCalneTo.windowClosed = false;
    Programm.edt(() -> c.jTextAreaGraphikAusgabe.setText(""));
    GraphikAlgoFunktion.graphikInit(graphik);
    // With null points nothing is drawn, which is how the not-enough-input cases reach the
    // algorithm with no data.
    if (punkte != null) GraphikAlgoFunktion.zeichnePunkte(graphik, punkte);
    // The algorithm itself runs on the test thread. Only the final read of the output area goes
    // through Programm.edt.
    algo.accept(punkte);
    return Programm.edt(() -> c.jTextAreaGraphikAusgabe.getText());
  }

  /**
   * Pairs consecutive values into points: p(1, 2, 3, 4) gives (1,2) and (3,4). An odd trailing
   * value is dropped by the integer division.
   */
  private static Point[] p(int... xy) {
    Point[] p = new Point[xy.length / 2];
    for (int i = 0; i < p.length; i++) p[i] = new Point(xy[2 * i], xy[2 * i + 1]);
    return p;
  }

  /**
   * Collects every "(x,y)" integer pair in the order it appears, including negative values. The
   * tests use it to read hull corners, rectangle corners and triangle vertices back from output
   * lines.
   */
  private static List<Point> punkte(String s) {
    List<Point> l = new ArrayList<>();
    Matcher m = Pattern.compile("\\((-?\\d+),(-?\\d+)\\)").matcher(s);
    while (m.find()) l.add(new Point(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))));
    return l;
  }

  /**
   * The first run uses 10 random points; the second uses seven input points. The output then has
   * three lines: the empty line, the random hull and the input hull. In the input, (5,5) and (3,8)
   * lie inside the square and (5,0) lies on an edge, so none of them may appear.
   */
  @Test
  void konvexeHuelleUeberDenReiter() {
    Controlle c = Programm.start();
    boolean graphikAn = Programm.edt(() -> c.jCheckBoxGraphik.isSelected());
    try {
      Programm.edt(() -> {
        c.jComboBoxGraphikFunktion.setSelectedIndex(0); // Random
        c.jTextFieldGraphikWert.setText("10");
        c.jTextAreaGraphikAusgabe.setText("");
        c.jComboBoxGraphikAlgorithmus.setSelectedIndex(3); // "convex hull (Graham)", starts at once
      });
      Programm.warteAufLaufe(30);
      Programm.edt(() -> {
        c.jComboBoxGraphikFunktion.setSelectedIndex(2); // Input data
        c.jTextAreaGraphikParaEin.setText("0 0 10 0 5 5 10 10 0 10 5 0 3 8");
        c.jButtonGraphikStart.doClick();
      });
      Programm.warteAufLaufe(30);
      String[] aus = Programm.edt(() -> c.jTextAreaGraphikAusgabe.getText()).split("\n");
      assertEquals(3, aus.length, String.join("|", aus));
      int n = punkte(aus[1]).size();
      assertTrue(aus[1].startsWith("convex hull:") && n >= 2 && n <= 10, aus[1]);
      assertEquals("convex hull: (0,0) (10,0) (10,10) (0,10)", aus[2]);
    } finally {
      // The check box is put back to the state read before the runs, whatever the runs did to it.
      Programm.edt(() -> c.jCheckBoxGraphik.setSelected(graphikAn));
    }
  }

  @Test
  void quadTreeEintraegeMeldenNurDieEingegebenenPunkte() {
    Controlle c = Programm.start();
    boolean graphikAn = Programm.edt(() -> c.jCheckBoxGraphik.isSelected());
    try {
      // Each entry is started once empty by the selection and then again with three points. Both
      // entries must report the same range, the three points in input order and four visited
      // nodes.
      for (int eintrag : new int[] {14, 15}) {
        Programm.edt(() -> {
          c.jComboBoxGraphikFunktion.setSelectedIndex(2); // Input data
          c.jTextAreaGraphikParaEin.setText("");
          c.jComboBoxGraphikAlgorithmus.setSelectedIndex(eintrag); // starts at once, without points
        });
        Programm.warteAufLaufe(30);
        Programm.edt(() -> {
          c.jTextAreaGraphikAusgabe.setText("");
          c.jTextAreaGraphikParaEin.setText("10 10 12 12 13 11"); // spans less than 4 units
          c.jButtonGraphikStart.doClick();
        });
        Programm.warteAufLaufe(30);
        assertEquals("\nrange (10,10)-(13,12)\nPunkt 1 gefunden px=10, py=10\nPunkt 2 gefunden px=12, py=12"
            + "\nPunkt 3 gefunden px=13, py=11\n3 points found, 4 nodes visited",
            Programm.edt(() -> c.jTextAreaGraphikAusgabe.getText()), "entry " + eintrag);
      }
    } finally {
      Programm.edt(() -> c.jCheckBoxGraphik.setSelected(graphikAn));
    }
  }

  @Test
  void dreiHuellenVerfahrenLiefernDieEckenGegenDenUhrzeigersinn() {
    // inner points, points on the edges, a duplicate corner
    Point[] q = p(5, 5, 10, 10, 3, 7, 0, 10, 5, 0, 10, 0, 10, 5, 0, 0, 10, 10, 0, 4);
    List<Consumer<Point[]>> verfahren = List.of(
        x -> GraphikAlgorithmenImplement.konvexeHuelle1(graphik, x),
        x -> GraphikAlgorithmenImplement.konvexeHuelle2(graphik, x),
        x -> GraphikAlgorithmenImplement.konvexeHuelle(graphik, x));
    for (Consumer<Point[]> v : verfahren) {
      // The interior points (5,5) and (3,7), the edge points (5,0), (10,5) and (0,4), and the
      // duplicate (10,10) must all be absent. Corners run counterclockwise from (0,0). For
      // collinear input only the two end points remain.
      assertEquals("\nconvex hull: (0,0) (10,0) (10,10) (0,10)", lauf(q, v));
      assertEquals("\nconvex hull: (0,0) (9,9)", lauf(p(3, 3, 0, 0, 9, 9, 6, 6), v)); // collinear
    }
  }

  @Test
  void geschlossenerPfadNachWinkelUndFlaecheMitVorzeichen() {
    // The expected order runs by increasing angle around (5,5): (10,6) at about 11 degrees, then
    // (9,9) at 45, (5,10) at 90, (0,5) at 180 and (5,0) at 270.
    assertEquals("\nclosed path: (5,5) (10,6) (9,9) (5,10) (0,5) (5,0)",
        lauf(p(0, 5, 9, 9, 5, 0, 5, 5, 10, 6, 5, 10), x -> GraphikAlgorithmenImplement.geschlossenerPfad(graphik, x)));
    Consumer<Point[]> flaeche = x -> GraphikAlgorithmenImplement.Flaechenberechnung(graphik, x);
    // The shoelace area keeps its sign: the counterclockwise square gives 100, and the same square
    // traversed clockwise gives -100.
    assertTrue(lauf(p(0, 0, 10, 0, 10, 10, 0, 10), flaeche).endsWith("\narea = 100.0"));
    assertTrue(lauf(p(0, 10, 10, 10, 10, 0, 0, 0), flaeche).endsWith("\narea = -100.0")); // clockwise
    // For the triangle (1,1), (4,1), (1,5) one term is printed per edge: -3, 19 and -4. They sum
    // to 12, and half of that is the area 6.0.
    String aus = lauf(p(1, 1, 4, 1, 1, 5), flaeche);
    assertTrue(aus.startsWith("\n1*1 - 4*1 = -3\n4*5 - 1*1 = 19\n1*1 - 1*5 = -4") && aus.endsWith("\narea = 6.0"), aus);
  }

  @Test
  void streckenSchneidenSichNachOrientierung() {
    // crossing, touching at an end, collinear overlap, collinear apart, parallel apart
    Point[] q = p(0, 0, 10, 10,  0, 10, 10, 0,  10, 10, 20, 10,  30, 0, 40, 0,  35, 0, 50, 0,  60, 0, 70, 0,  0, 1, 9, 10);
    // The seven segments are formed from consecutive point pairs. Four pairs must be reported: the
    // X crossing, the touch at (10,10), the overlap of (30,0)-(40,0) with (35,0)-(50,0), and the
    // diagonal (0,10)-(10,0) crossing (0,1)-(9,10). The collinear (60,0)-(70,0) and the parallel
    // (0,1)-(9,10) beside (0,0)-(10,10) must not be reported.
    assertEquals("\n(0,0)-(10,10) cuts (0,10)-(10,0)"
        + "\n(0,0)-(10,10) cuts (10,10)-(20,10)"
        + "\n(0,10)-(10,0) cuts (0,1)-(9,10)"
        + "\n(30,0)-(40,0) cuts (35,0)-(50,0)"
        + "\n4 intersections", lauf(q, x -> GraphikAlgorithmenImplement.algoSchnittpunkt(graphik, x)));
  }

  @Test
  void punktImPolygonZaehltKreuzungenDesStrahls() {
    Consumer<Point[]> test = x -> GraphikAlgorithmenImplement.algoInPolygon(graphik, x);
    int[] polygon = {0, 0, 10, 0, 10, 10, 5, 5, 0, 10}; // notch at the top
    String[][] faelle = {
        {"2", "2", "is inside the polygon (1 crossings)"},
        {"5", "8", "is outside the polygon (2 crossings)"}, // in the notch
        {"2", "5", "is inside the polygon (3 crossings)"}, // ray through the notch vertex
        {"-5", "0", "is outside the polygon (2 crossings)"}, // ray along the bottom edge
        {"12", "5", "is outside the polygon (0 crossings)"}};
    for (String[] f : faelle) {
      // The query point comes first and the five polygon vertices follow, so xy holds 12 values
      // for six points.
      int[] xy = new int[polygon.length + 2];
      xy[0] = Integer.parseInt(f[0]);
      xy[1] = Integer.parseInt(f[1]);
      System.arraycopy(polygon, 0, xy, 2, polygon.length);
      String aus = lauf(p(xy), test);
      assertTrue(aus.endsWith("(" + f[0] + "," + f[1] + ") " + f[2]), aus);
    }
  }

  @Test
  void ohrenAbschneidenGibtNMinus2DreieckeMitDerPolygonflaeche() {
    Point[][] polygone = {
        p(0, 0, 10, 0, 10, 10, 5, 5, 0, 10),
        p(0, 0, 0, 10, 2, 10, 2, 2, 4, 2, 4, 10, 6, 10, 6, 0), // clockwise comb
        p(0, 0, 8, 0, 8, 8, 6, 8, 6, 2, 2, 2, 2, 8, 0, 8)};
    for (Point[] q : polygone) {
      String aus = lauf(q, x -> GraphikAlgorithmenImplement.algoDreieckeInPolygon(graphik, x));
      assertTrue(aus.endsWith("\n" + (q.length - 2) + " triangles"), aus);
      assertFalse(aus.contains("not simple"), aus);
      long flaeche = 0, summe = 0;
      // Sums the doubled signed area of the polygon. For the notch polygon the terms are 0, 100,
      // 0, 50 and 0, so the doubled area is 150, which its three triangles must add up to.
      for (int i = 0; i < q.length; i++) flaeche += q[i].x * q[(i + 1) % q.length].y - q[(i + 1) % q.length].x * q[i].y;
      for (String zeile : aus.split("\n"))
        if (zeile.startsWith("triangle")) {
          List<Point> d = punkte(zeile);
          Point a = d.get(0), b = d.get(1), e = d.get(2);
          summe += Math.abs((b.x - a.x) * (e.y - a.y) - (b.y - a.y) * (e.x - a.x)); // doubled area
        }
      // Integer doubled areas compare exactly without rounding. The absolute value covers the
      // clockwise comb, whose signed sum is negative.
      assertEquals(Math.abs(flaeche), summe, aus);
    }
  }

  @Test
  void abstandUndBewegungZumPolygon() {
    Consumer<Point[]> abstand = x -> GraphikAlgorithmenImplement.abstandZuPunkt(graphik, x);
    // (5,15) is nearest the top edge, 5 above (5,10). (13,14) is nearest the corner (10,10), at a
    // distance of sqrt(9 + 16) = 5.
    assertEquals("\ndistance from (5,15) = 5.0 to (5.0,10.0)", lauf(p(5, 15, 0, 0, 10, 0, 10, 10, 0, 10), abstand));
    assertEquals("\ndistance from (13,14) = 5.0 to (10.0,10.0)", lauf(p(13, 14, 0, 0, 10, 0, 10, 10, 0, 10), abstand));

    Point[] weg = p(0, 50, 100, 50, 40, 40, 60, 40, 60, 60, 40, 60); // start, target, square
    // Moving from (0,50) towards (100,50), the object meets the square's left edge at x = 40. The
    // 40 steps match one unit of x per step.
    assertEquals("\ncontact at (40.0,50.0) with edge (40,60)-(40,40) after 40 steps",
        lauf(weg, x -> GraphikAlgorithmenImplement.collPolygonToBorder(graphik, x)));
    // With distance 10 the move stops at (30,50), ten units short of the edge at x = 40, after 30
    // steps.
    assertEquals("\ndistance 10.0 <= 10 at (30,50) after 30 steps",
        lauf(weg, x -> GraphikAlgorithmenImplement.objektInAbstandD(graphik, x, 10)));
    weg[1] = new Point(25, 50);
    // The target (25,50) lies before the square, so the move ends at the target after 25 steps
    // without contact.
    assertEquals("\nno contact, target (25,50) reached after 25 steps",
        lauf(weg, x -> GraphikAlgorithmenImplement.collPolygonToBorder(graphik, x)));
  }

  @Test
  void bereichssuchenFindenGenauDiePunkteImRechteck() {
    // The fixed seed makes the 40 points, and so the expected set, the same on every run.
    Random r = new Random(7);
    Point[] q = new Point[40];
    for (int i = 0; i < q.length; i++) q[i] = new Point(r.nextInt(100), r.nextInt(100));
    List<Consumer<Point[]>> suchen = List.of(
        x -> GraphikAlgorithmenImplement.direkterBereich(graphik, x, 0),
        x -> GraphikAlgorithmenImplement.gitterBereich(graphik, x, 0),
        x -> GraphikAlgorithmenImplement.Baum2DBereich2D(graphik, x, 0),
        x -> GraphikAlgorithmenImplement.Baum2DBereichQ(graphik, x, 5)); // type 5 draws the points itself
    for (Consumer<Point[]> s : suchen) {
      String aus = lauf(q, s);
      // The rectangle's two corners come from the line after the leading empty one. The expected
      // points are then found by brute force with inclusive bounds, and both lists are sorted so
      // that the order of the report does not matter.
      List<Point> rechteck = punkte(aus.split("\n")[1]);
      Point a = rechteck.get(0), b = rechteck.get(1);
      List<String> erwartet = new ArrayList<>(), gefunden = new ArrayList<>();
      for (Point p : q)
        if (a.x <= p.x && p.x <= b.x && a.y <= p.y && p.y <= b.y) erwartet.add(p.x + "," + p.y);
      Matcher m = Pattern.compile("gefunden px=(\\d+), py=(\\d+)").matcher(aus);
      while (m.find()) gefunden.add(m.group(1) + "," + m.group(2));
      erwartet.sort(null);
      gefunden.sort(null);
      assertEquals(erwartet, gefunden, aus);
      assertTrue(erwartet.size() > 3 && aus.contains("\n" + erwartet.size() + " points found, "), aus);
    }
  }

  @Test
  void sweepFindetSchnitteWaagrechterUndSenkrechterStrecken() {
    Line[] linien = {
        new Line(new Point(0, 5), new Point(20, 9)), // made horizontal at y=5
        new Line(new Point(0, 10), new Point(20, 10)),
        new Line(new Point(30, 0), new Point(40, 0)),
        new Line(new Point(5, 0), new Point(7, 10)), // made vertical at x=5, ends on y=10
        new Line(new Point(15, 5), new Point(15, 20)), // starts on y=5
        new Line(new Point(50, 0), new Point(50, 10))};
    // No points are drawn; the lines are passed to the sweep directly.
    String aus = lauf(null, x -> GraphikAlgorithmenImplement.algoGeoSchnitt2(graphik, linien, 3003));
    List<String> zeilen = new ArrayList<>(List.of(aus.split("\n")));
    // Sorting the lines makes the comparison independent of the order in which the sweep reports
    // pairs. (30,0)-(40,0) and the vertical line at x = 50 meet nothing.
    zeilen.sort(null);
    assertEquals(List.of("", "(0,10)-(20,10) cuts (15,5)-(15,20)", "(0,10)-(20,10) cuts (5,0)-(5,10)",
        "(0,5)-(20,5) cuts (15,5)-(15,20)", "(0,5)-(20,5) cuts (5,0)-(5,10)", "3 horizontal, 3 vertical lines"),
        zeilen);
  }

  @Test
  void mittelpunktFolgtDemZuletztGezeichnetenPolygon() {
    Point[] viele = new Point[30];
    for (int i = 0; i < viele.length; i++) viele[i] = new Point(i * 3, 90 - i * 3);
    // Draws the 30 points only; the empty algorithm adds no output.
    lauf(viele, x -> { });
    GraphikAlgoFunktion.zeichnePolygon(graphik, p(0, 0, 90, 0, 90, 90, 40, 50, 0, 90), 1, 0, false);
    // After the five-vertex polygon is drawn, mid must be 3, whatever the 30 points drawn before
    // it were.
    assertEquals(3, GraphikAlgoFunktion.mid);
  }

  @Test
  void fehlendeEingabeGibtEineZeile() {
    // Each routine reports the minimum count it needs: 3 for the hull, and 1 for the grid search
    // and the sweep.
    assertEquals("\nnot enough input (0, needs 3)", lauf(null, x -> GraphikAlgorithmenImplement.konvexeHuelle(graphik, x)));
    assertEquals("\nnot enough input (0, needs 1)", lauf(null, x -> GraphikAlgorithmenImplement.gitterBereich(graphik, x, 5)));
    assertEquals("\nnot enough input (0, needs 1)", lauf(null, x -> GraphikAlgorithmenImplement.algoGeoSchnitt2(graphik, null, 4)));
  }

  @Test
  void splinesNehmenUngeordneteUndZuWenigePunkte() {
    Controlle c = Programm.start();
    if (graphik == null) graphik = Programm.edt(() -> new Graphik());
    // The second input gives the points (0,0), (0.5,2) and (0.2,1), so x is not ascending and the
    // x range is 0.5.
    for (String ein : new String[] {"", "0 0 0.5 2 0.2 1"}) { // nothing; x not ascending, x range 0.5
      Programm.edt(() -> c.jTextAreaNumerikParaEin.setText(ein));
      AlgorithmusGraphik.Algorithmus(graphik, 0, 0);
      // Spline reads the y range from the first two values, so it gets "0 2" in front of the same
      // points.
      Programm.edt(() -> c.jTextAreaNumerikParaEin.setText("0 2 " + ein)); // y range first
      Spline.Algorithmus(graphik, 0, 0);
    }
    assertEquals(1.0, AlgorithmusGraphik.funktion(0.2), 1e-9); // through the point (0.2,1)
    assertEquals(1.0, Spline.funktion(0.2), 1e-9);
    // With an x range of 0.5, a shift of 30/300 moves the first x by 0.05, from 0 to -0.05.
    AlgorithmusGraphik.aendereY(-1, -30); // first x moves left by 30/300 of the range
    Spline.aendereY(-1, -30);
    assertEquals(-0.05, AlgorithmusGraphik.X[0], 1e-9);
    assertEquals(-0.05, Spline.X[0], 1e-9);
  }
}

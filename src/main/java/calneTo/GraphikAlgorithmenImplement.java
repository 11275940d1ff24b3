package calneTo;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** Die Geometrie-Algorithmen der Graphik-Algorithmen (Punktfelder).
 * Gezeichnet wird mit GraphikAlgoFunktion, nachdem der Aufrufer den Maßstab gesetzt hat;
 * die Ergebnisse gehen in die Ausgabe des Graphik-Reiters. */
class GraphikAlgorithmenImplement {

  static void aus(String s) {
    // No newline is added here, so every caller starts its message with "\n".
    MainCalneTo.controlle.jTextAreaGraphikAusgabe.append(s);
  }

  /** Ein Animationsschritt: neu zeichnen, Anhalten abwarten, nach Beenden nicht mehr warten. */
  static void warte(Graphik graphik) {
    graphik.doReplay.setRepaint();
    // Once anhaltenOderBeenden returns true the wait is skipped, so a cancelled run finishes
    // without further delays.
    if (!MainCalneTo.anhaltenOderBeenden(graphik))
      graphik.warte(1000);
  }

  /** Schritt der Algorithmen hier: true, wenn beendet werden soll. */
  private static boolean schritt(Graphik graphik) {
    warte(graphik);
    // Asked again after the wait, so a stop requested during the wait ends the algorithm at this
    // step.
    return MainCalneTo.anhaltenOderBeenden(graphik);
  }

  private static boolean zuWenig(Object[] feld, int min) {
    // A null array counts as 0 elements; a true result means the caller must return at once.
    if (feld != null && feld.length >= min) return false;
    aus("\nnot enough input (" + (feld == null ? 0 : feld.length) + ", needs " + min + ")");
    return true;
  }

  private static String text(Point p) {
    return "(" + p.x + "," + p.y + ")";
  }

  private static String text(List<Point> punkte) {
    String s = "";
    for (Point p : punkte) s += " " + text(p);
    return s;
  }

  private static double rund(double d) {
    // Keeps three decimals for output, for example 2.34567 becomes 2.346.
    return Math.round(d * 1000) / 1000.0;
  }

  /** (b-a)x(c-a): größer 0, wenn c links von a->b liegt, 0 wenn auf der Geraden */
  private static long kreuz(Point a, Point b, Point c) {
    // The products are formed in long, so large coordinates cannot overflow int. Example: a=(0,0),
    // b=(1,0), c=(0,1) gives 1*1 - 0*0 = 1, so c is left.
    return (long) (b.x - a.x) * (c.y - a.y) - (long) (b.y - a.y) * (c.x - a.x);
  }

  /** p liegt im achsenparallelen Rechteck von a-b (auf der Strecke, wenn p auf der Geraden liegt) */
  private static boolean auf(Point a, Point b, Point p) {
    // This only means "on the segment" once the caller has checked that p is collinear (kreuz ==
    // 0).
    return Math.min(a.x, b.x) <= p.x && p.x <= Math.max(a.x, b.x)
        && Math.min(a.y, b.y) <= p.y && p.y <= Math.max(a.y, b.y);
  }

  /** Schneiden oder berühren sich die Strecken a-b und c-d? (Orientierungstest) */
  private static boolean schneiden(Point a, Point b, Point c, Point d) {
    // A proper crossing needs a strict sign change on both segments. Parallel segments that are
    // not collinear never have a zero term, so they fail every test.
    long k1 = kreuz(c, d, a), k2 = kreuz(c, d, b), k3 = kreuz(a, b, c), k4 = kreuz(a, b, d);
    if (Long.signum(k1) * Long.signum(k2) < 0 && Long.signum(k3) * Long.signum(k4) < 0)
      return true;
    return k1 == 0 && auf(c, d, a) || k2 == 0 && auf(c, d, b)
        || k3 == 0 && auf(a, b, c) || k4 == 0 && auf(a, b, d);
  }

  /** Ein gemeinsamer Punkt der sich schneidenden Strecken a-b und c-d */
  private static double[] schnittpunkt(Point a, Point b, Point c, Point d) {
    long nenner = (long) (b.x - a.x) * (d.y - c.y) - (long) (b.y - a.y) * (d.x - c.x);
    // Precondition: schneiden was true. With equal directions the segments then overlap, so if
    // neither c nor d lies on a-b, a lies on c-d.
    if (nenner == 0) { // gleiche Richtung: ein Endpunkt liegt auf der anderen Strecke
      Point p = auf(a, b, c) ? c : auf(a, b, d) ? d : a;
      return new double[] {p.x, p.y};
    }
    // t is the parameter along a-b. Example: a=(0,0), b=(2,2), c=(0,2), d=(2,0) gives nenner -8
    // and numerator -4, so t=0.5 and the point is (1,1).
    double t = (double) ((long) (c.x - a.x) * (d.y - c.y) - (long) (c.y - a.y) * (d.x - c.x)) / nenner;
    return new double[] {a.x + t * (b.x - a.x), a.y + t * (b.y - a.y)};
  }

  /** Kleinster Abstand von q zum Polygon punkte[von..] (Punkt zu Strecke): {Abstand, x, y} */
  private static double[] abstand(Point[] punkte, int von, Point q) {
    double[] best = null;
    for (int i = von; i < punkte.length; i++) {
      // The last point connects back to punkte[von], which closes the polygon. With von >=
      // punkte.length the result is null.
      Point a = punkte[i], b = punkte[i + 1 < punkte.length ? i + 1 : von];
      double dx = b.x - a.x, dy = b.y - a.y, l = dx * dx + dy * dy;
      // Clamping t to 0..1 projects onto the segment rather than the whole line. A zero-length
      // edge uses its endpoint a.
      double t = l == 0 ? 0 : Math.max(0, Math.min(1, ((q.x - a.x) * dx + (q.y - a.y) * dy) / l));
      double x = a.x + t * dx, y = a.y + t * dy, d = Math.hypot(x - q.x, y - q.y);
      if (best == null || d < best[0]) best = new double[] {d, x, y};
    }
    return best;
  }

  /** Polygon, das mit dem aktuellen Maßstab gezeichnet wird */
  private static Polygone polygon(Graphik graphik, int laenge) {
    // Takes the scale in effect now, so the caller must set the scale before this call.
    Polygone polygon = new Polygone(laenge, 2, MainCalneTo.rot);
    polygon.LINKS = GraphikAlgoFunktion.LINKS;
    polygon.UNTEN = GraphikAlgoFunktion.UNTEN;
    polygon.scaleX = GraphikAlgoFunktion.scaleX;
    polygon.scaleY = GraphikAlgoFunktion.scaleY;
    graphik.add(polygon);
    return polygon;
  }

  private static void zeige(Polygone polygon, List<Point> punkte) {
    // The same polygon is refilled on every step. The list must not exceed the capacity given in
    // polygon().
    polygon.length = 0;
    for (Point p : punkte) polygon.add(p);
  }

  /** Index des untersten (dann linkesten) Punktes */
  private static int unterster(Point[] punkte) {
    // The lowest point, with ties broken by the smallest x, always lies on the hull. It serves as
    // the Jarvis start and the Graham pivot.
    int u = 0;
    for (int i = 1; i < punkte.length; i++)
      if (punkte[i].y < punkte[u].y || punkte[i].y == punkte[u].y && punkte[i].x < punkte[u].x) u = i;
    return u;
  }

  /** Hängt p an die Kette an, nachdem die Punkte entfernt sind, an denen sie nicht mehr nach
   * links (seite 1) bzw. rechts (seite -1) abbiegt. */
  private static void ergaenze(List<Point> kette, Point p, int seite) {
    // Using <= 0 also removes collinear middle points, so the chain keeps only strict turns.
    while (kette.size() >= 2 && seite * kreuz(kette.get(kette.size() - 2), kette.get(kette.size() - 1), p) <= 0)
      kette.remove(kette.size() - 1);
    kette.add(p);
  }

  // 0: geschlossener Pfad, nach Winkeln um den Punkt mid sortiert (wie "Output sorted")
  static void geschlossenerPfad(Graphik graphik, Point[] punkte) {
    if (zuWenig(punkte, 3)) return;
    // mid must be a valid index into punkte.
    Point m = punkte[GraphikAlgoFunktion.mid];
    DatenGraphik[] feld = new DatenGraphik[punkte.length];
    for (int i = 0; i < punkte.length; i++)
      feld[i] = new DatenGraphik(i, Math.atan2(punkte[i].y - m.y, punkte[i].x - m.x));
    Arrays.sort(feld);
    List<Point> pfad = new ArrayList<Point>();
    for (DatenGraphik d : feld) pfad.add(punkte[d.index]);
    for (int i = 0; i < pfad.size(); i++) {
      // The modulo adds the closing edge from the last point back to the first.
      GraphikAlgoFunktion.zeichneLinie(graphik, pfad.get(i), pfad.get((i + 1) % pfad.size()), Color.blue, 2);
      if (schritt(graphik)) return;
    }
    aus("\nclosed path:" + text(pfad));
  }

  // 1: konvexe Hülle durch Einwickeln (Jarvis)
  static void konvexeHuelle1(Graphik graphik, Point[] punkte) {
    if (zuWenig(punkte, 3)) return;
    Polygone huelle = polygon(graphik, punkte.length);
    List<Point> liste = new ArrayList<Point>();
    Point start = punkte[unterster(punkte)], akt = start;
    do {
      liste.add(akt);
      huelle.add(akt);
      // nächster Punkt: kein Punkt liegt rechts von akt->next, bei gleicher Richtung der fernste
      Point next = akt;
      // next starts at akt, so the first point different from akt is taken. Points equal to akt
      // never replace next, because their distance is 0.
      for (Point p : punkte) {
        long k = kreuz(akt, next, p);
        // A point right of akt->next replaces it, which wraps the hull counter-clockwise. On a tie
        // in direction the farther point wins, so collinear points are skipped.
        if (k < 0 || k == 0 && akt.distanceSq(p) > akt.distanceSq(next)) next = p;
      }
      akt = next;
      if (schritt(graphik)) return;
    } while (!akt.equals(start));
    aus("\nconvex hull:" + text(liste));
  }

  /** Vergleicht Punkte aufsteigend nach x, bei gleichem x nach y */
  private static class compareXY implements Comparator<Point> {

    @Override
    public int compare(Point o1, Point o2) {
      return o1.x != o2.x ? Integer.compare(o1.x, o2.x) : Integer.compare(o1.y, o2.y);
    }
  }

  /** Vergleicht Punkte nach dem Winkel um p0 (gegen den Uhrzeigersinn), bei gleichem Winkel nach dem Abstand zu p0 */
  private static class compareWinkel implements Comparator<Point> {

    private final Point p0;

    compareWinkel(Point p0) {
      this.p0 = p0;
    }

    @Override
    public int compare(Point o1, Point o2) {
      long k = kreuz(p0, o1, o2);
      // Valid as an ordering only because p0 is the lowest point, so all other points lie within a
      // half-turn of it. Nearer points come first on equal angles.
      return k != 0 ? -Long.signum(k) : Double.compare(p0.distanceSq(o1), p0.distanceSq(o2));
    }
  }

  // 2: konvexe Hülle inkrementell: Punkte nach x sortiert einzeln hinzufügen, untere und obere Kette
  static void konvexeHuelle2(Graphik graphik, Point[] punkte) {
    if (zuWenig(punkte, 3)) return;
    Point[] sortiert = punkte.clone();
    Arrays.sort(sortiert, new compareXY());
    // Capacity 2n is enough: the lower chain plus the upper chain without its two ends.
    Polygone huelle = polygon(graphik, 2 * punkte.length);
    List<Point> unten = new ArrayList<Point>(), oben = new ArrayList<Point>(), liste = null;
    for (Point p : sortiert) {
      ergaenze(unten, p, 1);
      ergaenze(oben, p, -1);
      liste = new ArrayList<Point>(unten);
      // The upper chain is added in reverse without its first and last points, which the lower
      // chain already holds. The result runs counter-clockwise.
      for (int i = oben.size() - 2; i > 0; i--) liste.add(oben.get(i));
      zeige(huelle, liste);
      if (schritt(graphik)) return;
    }
    aus("\nconvex hull:" + text(liste));
  }

  // 3: konvexe Hülle nach Graham: nach Winkel um den untersten Punkt sortieren, dann Stapel
  static void konvexeHuelle(Graphik graphik, Point[] punkte) {
    if (zuWenig(punkte, 3)) return;
    Point[] s = punkte.clone();
    int u = unterster(s);
    Point p0 = s[u];
    // The pivot is swapped to index 0 and only 1..end is sorted, so the stack always starts at p0.
    s[u] = s[0];
    s[0] = p0;
    Arrays.sort(s, 1, s.length, new compareWinkel(p0));
    Polygone huelle = polygon(graphik, s.length);
    List<Point> stapel = new ArrayList<Point>();
    for (Point p : s) {
      ergaenze(stapel, p, 1);
      zeige(huelle, stapel);
      if (schritt(graphik)) return;
    }
    aus("\nconvex hull:" + text(stapel));
  }

  // 4: Flächeninhalt nach Gauß (Trapez-/Schnürsenkelformel), Teilterme als Dreiecke zum Nullpunkt
  static void Flaechenberechnung(Graphik graphik, Point[] punkte) {
    if (zuWenig(punkte, 3)) return;
    Point o = new Point(0, 0);
    long summe = 0;
    for (int i = 0; i < punkte.length; i++) {
      Point a = punkte[i], b = punkte[(i + 1) % punkte.length];
      // Twice the signed triangle area with the origin. For the square (0,0),(2,0),(2,2),(0,2) the
      // terms are 0, 4, 4, 0, giving 8 and area 4.
      long term = kreuz(o, a, b);
      summe += term;
      GraphikAlgoFunktion.zeichneDreieck(graphik, o, a, b, 1, MainCalneTo.schwarz,
          term >= 0 ? MainCalneTo.hellgruen : MainCalneTo.pink);
      GraphikAlgoFunktion.zeichneLinie(graphik, a, b, Color.black, 2);
      aus("\n" + a.x + "*" + b.y + " - " + b.x + "*" + a.y + " = " + term);
      if (schritt(graphik)) return;
    }
    // The area is signed: it is positive for counter-clockwise order and negative for clockwise.
    aus("\narea = " + summe / 2.0);
  }

  // 5: Schnittpunkte der Strecken punkte[2i]-punkte[2i+1], alle Paare
  static void algoSchnittpunkt(Graphik graphik, Point[] punkte) {
    if (zuWenig(punkte, 4)) return;
    // With an odd count the last point is ignored.
    Line[] linien = new Line[punkte.length / 2];
    for (int i = 0; i < linien.length; i++) {
      linien[i] = new Line(punkte[2 * i], punkte[2 * i + 1]);
      GraphikAlgoFunktion.zeichneLinie(graphik, linien[i], Color.blue, 1);
    }
    int anzahl = 0;
    for (int i = 0; i < linien.length; i++)
      for (int j = i + 1; j < linien.length; j++) {
        Line v = linien[i], l = linien[j];
        if (!schneiden(v.p1, v.p2, l.p1, l.p2)) continue;
        anzahl++;
        aus("\n" + v + " cuts " + l);
        double[] s = schnittpunkt(v.p1, v.p2, l.p1, l.p2);
        GraphikAlgoFunktion.zeichneKreuz2(graphik, s[0], s[1], 2.0, 2.0, MainCalneTo.rot, 2);
        if (schritt(graphik)) return;
      }
    aus("\n" + anzahl + " intersections");
  }

  // 6: liegt punkte[0] im Polygon punkte[1..]? Strahl nach rechts, Kreuzungen zählen
  static void algoInPolygon(Graphik graphik, Point[] punkte) {
    if (zuWenig(punkte, 4)) return;
    Point q = punkte[0];
    GraphikAlgoFunktion.zeichneKreuz(graphik, q, Color.red);
    // Taking the max keeps the ray from pointing left when q lies right of maxX.
    GraphikAlgoFunktion.zeichneLinie(graphik, q.x, q.y, Math.max(GraphikAlgoFunktion.maxX, q.x), q.y, Color.red);
    int anzahl = 0;
    for (int i = 1; i < punkte.length; i++) {
      // The edge from the last point closes back to punkte[1]. The half-open height test counts a
      // vertex on the ray's height only once and skips horizontal edges. Points exactly on an edge
      // never count.
      Point a = punkte[i], b = punkte[i + 1 < punkte.length ? i + 1 : 1];
      // Kante überspannt die Höhe von q und q liegt links von ihr (von unten nach oben gesehen)
      if ((a.y > q.y) != (b.y > q.y) && Long.signum(kreuz(a, b, q)) == (b.y > a.y ? 1 : -1)) {
        anzahl++;
        GraphikAlgoFunktion.zeichneLinie(graphik, a, b, Color.red, 2);
        aus("\nray crosses " + text(a) + "-" + text(b));
        if (schritt(graphik)) return;
      }
    }
    aus("\n" + text(q) + (anzahl % 2 == 1 ? " is inside" : " is outside") + " the polygon ("
        + anzahl + " crossings)");
  }

  private static boolean imDreieck(Point a, Point b, Point c, Point p) {
    long k1 = kreuz(a, b, p), k2 = kreuz(b, c, p), k3 = kreuz(c, a, p);
    // Includes the boundary and works for either orientation.
    return k1 >= 0 && k2 >= 0 && k3 >= 0 || k1 <= 0 && k2 <= 0 && k3 <= 0;
  }

  /** Ohr: b ist konvex (im Umlaufsinn des Polygons) und kein anderer Punkt liegt im Dreieck a,b,c */
  private static boolean istOhr(List<Point> rest, Point a, Point b, Point c, long umlauf) {
    // The turn at b must have the same sign as the polygon's orientation, so a collinear b is
    // never an ear.
    if (Long.signum(kreuz(a, b, c)) != Long.signum(umlauf)) return false;
    for (Point p : rest)
      if (!p.equals(a) && !p.equals(b) && !p.equals(c) && imDreieck(a, b, c, p)) return false;
    return true;
  }

  // 7: Triangulierung des Polygons punkte[0..] durch Abschneiden von Ohren: n-2 Dreiecke
  static void algoDreieckeInPolygon(Graphik graphik, Point[] punkte) {
    if (zuWenig(punkte, 3)) return;
    List<Point> rest = new ArrayList<Point>(Arrays.asList(punkte));
    long umlauf = 0; // doppelte Fläche, > 0 gegen den Uhrzeigersinn
    for (int i = 0; i < punkte.length; i++)
      umlauf += kreuz(new Point(0, 0), punkte[i], punkte[(i + 1) % punkte.length]);
    int anzahl = 0;
    // Each pass either cuts a triangle or counts one more failed vertex. After n failures the
    // current vertex is cut anyway, so the loop always ends with n-2 triangles.
    for (int i = 0, ohneOhr = 0; rest.size() >= 3;) {
      int n = rest.size();
      // This keeps i valid after a removal shrank the list.
      i %= n;
      Point a = rest.get((i + n - 1) % n), b = rest.get(i), c = rest.get((i + 1) % n);
      if (n > 3 && !istOhr(rest, a, b, c, umlauf)) {
        if (++ohneOhr < n) {
          i++;
          continue;
        }
        aus("\nno ear found, polygon not simple");
      }
      ohneOhr = 0;
      GraphikAlgoFunktion.zeichneDreieck(graphik, a, b, c, 1, MainCalneTo.schwarz, anzahl % 10);
      aus("\ntriangle " + text(a) + " " + text(b) + " " + text(c));
      anzahl++;
      // Removing b moves the former c to index i, so the search continues with the next vertex.
      rest.remove(i);
      if (schritt(graphik)) return;
    }
    aus("\n" + anzahl + " triangles");
  }

  // 8: kleinster Abstand von punkte[0] zum Polygon punkte[1..]
  static void abstandZuPunkt(Graphik graphik, Point[] punkte) {
    if (zuWenig(punkte, 3)) return;
    Point q = punkte[0];
    // The polygon is punkte[1..], closed back to punkte[1].
    double[] d = abstand(punkte, 1, q);
    GraphikAlgoFunktion.zeichneKreuz(graphik, q, Color.red);
    GraphikAlgoFunktion.zeichneLinie(graphik, q.x, q.y, (float) d[1], (float) d[2], Color.red, 2);
    warte(graphik);
    aus("\ndistance from " + text(q) + " = " + rund(d[0]) + " to (" + rund(d[1]) + "," + rund(d[2]) + ")");
  }

  // 9: punkte[0] bewegt sich auf punkte[1] zu, bis es den Rand des Polygons punkte[2..] berührt
  static void collPolygonToBorder(Graphik graphik, Point[] punkte) {
    bewege(graphik, punkte, -1);
  }

  // 10: wie 9, bis der Abstand zum Polygon auf parameter fällt
  static void objektInAbstandD(Graphik graphik, Point[] punkte, int parameter) {
    bewege(graphik, punkte, parameter);
  }

  /** Bewegt punkte[0] Schritt für Schritt auf punkte[1] zu; abstand < 0: bis zur Berührung */
  private static void bewege(Graphik graphik, Point[] punkte, int abstand) {
    if (zuWenig(punkte, 3)) return;
    Point start = punkte[0], ziel = punkte[1];
    // Steps are counted in the max norm, so each step moves at most one unit per axis. If start
    // equals ziel, schritte is 0 and only k=0 runs, which avoids division by zero.
    int schritte = Math.max(Math.abs(ziel.x - start.x), Math.abs(ziel.y - start.y)), ende = schritte;
    String kontakt = null;
    double weg = 0;
    if (abstand < 0) // erste Berührung auf der Strecke start-ziel; erreicht nach ende Schritten
      for (int i = 2; i < punkte.length; i++) {
        Point a = punkte[i], b = punkte[i + 1 < punkte.length ? i + 1 : 2];
        if (!schneiden(start, ziel, a, b)) continue;
        double[] s = schnittpunkt(start, ziel, a, b);
        // Measured in the same max norm, w is the number of steps to the contact point.
        double w = Math.max(Math.abs(s[0] - start.x), Math.abs(s[1] - start.y)); // in Schritten
        if (kontakt == null || w < weg) {
          weg = w;
          // The epsilon stops float noise from adding a step: 3.0000000001 gives
          // ceil(2.9999999991) = 3.
          ende = (int) Math.ceil(w - 1e-9);
          kontakt = "\ncontact at (" + rund(s[0]) + "," + rund(s[1]) + ") with edge " + text(a) + "-" + text(b)
              + " after " + ende + " steps";
        }
      }
    GraphikAlgoFunktion.zeichneKreuz(graphik, ziel, Color.blue);
    linienGraphik quer = GraphikAlgoFunktion.zeichneLinie(graphik, start, start, Color.red, 2);
    linienGraphik hoch = GraphikAlgoFunktion.zeichneLinie(graphik, start, start, Color.red, 2);
    linienGraphik lot = abstand < 0 ? null : GraphikAlgoFunktion.zeichneLinie(graphik, start, start, Color.gray);
    for (int k = 0; k <= ende; k++) {
      // Example: start (0,0), ziel (10,4) gives schritte 10, so k=5 is (5, round(2.0)) = (5,2).
      Point p = k == 0 ? start : new Point(start.x + Math.round((float) (ziel.x - start.x) * k / schritte),
          start.y + Math.round((float) (ziel.y - start.y) * k / schritte));
      GraphikAlgoFunktion.setXY(quer, new Point(p.x - 2, p.y), new Point(p.x + 2, p.y));
      GraphikAlgoFunktion.setXY(hoch, new Point(p.x, p.y - 2), new Point(p.x, p.y + 2));
      if (abstand >= 0) {
        double[] d = abstand(punkte, 2, p);
        GraphikAlgoFunktion.setXY(lot, p, new Point((int) Math.round(d[1]), (int) Math.round(d[2])));
        // The run stops at the first step whose distance is <= abstand. With abstand 0 that
        // happens only on touching.
        if (d[0] <= abstand) {
          warte(graphik);
          aus("\ndistance " + rund(d[0]) + " <= " + abstand + " at " + text(p) + " after " + k + " steps");
          return;
        }
      }
      if (schritt(graphik)) return;
    }
    // The + binds tighter than ?:, so the whole "no ..." text is the else branch.
    aus(kontakt != null ? kontakt : "\nno " + (abstand < 0 ? "contact" : "distance <= " + abstand)
        + ", target " + text(ziel) + " reached after " + schritte + " steps");
  }

  /** Bei Typ 5 erst die Punkte zeichnen; liefert den Bereich der Punkte (min, max) und das
   * Suchrechteck (pA, pB), die mittlere Hälfte des Bereichs. */
  private static Point[] suchrechteck(Graphik graphik, Point[] punkte, int funktionstyp) {
    if (funktionstyp == 5) {
      GraphikAlgoFunktion.graphikInit(graphik);
      GraphikAlgoFunktion.zeichnePunkte(graphik, punkte);
    }
    Point min = new Point(punkte[0]), max = new Point(punkte[0]);
    for (Point p : punkte) {
      min.x = Math.min(min.x, p.x);
      min.y = Math.min(min.y, p.y);
      max.x = Math.max(max.x, p.x);
      max.y = Math.max(max.y, p.y);
    }
    // The rectangle covers the middle half of the range. Example: x from 0 to 100 gives 25..75.
    int dx = (max.x - min.x) / 4, dy = (max.y - min.y) / 4;
    Point pA = new Point(min.x + dx, min.y + dy), pB = new Point(max.x - dx, max.y - dy);
    GraphikAlgoFunktion.zeichneRechteck(graphik, pA, pB, Color.red);
    aus("\nrange " + text(pA) + "-" + text(pB));
    return new Point[] {min, max, pA, pB};
  }

  private static String gefunden(int n, Point p) {
    return "\nPunkt " + n + " gefunden px=" + p.x + ", py=" + p.y;
  }

  // 11: direkte Bereichssuche: nach x sortieren, den x-Bereich durchlaufen, y prüfen
  static void direkterBereich(Graphik graphik, Point[] punkte, int funktionstyp) {
    if (zuWenig(punkte, 1)) return;
    Point[] r = suchrechteck(graphik, punkte, funktionstyp);
    Point pA = r[2], pB = r[3];
    DirekteBereichssuche[] feld = new DirekteBereichssuche[punkte.length];
    for (int i = 0; i < punkte.length; i++) feld[i] = new DirekteBereichssuche(punkte[i]);
    Arrays.sort(feld);
    // This search is only valid if feld is sorted by p.x ascending.
    int von = 0, bis = feld.length; // binäre Suche nach dem ersten x >= pA.x
    while (von < bis) {
      int m = (von + bis) / 2;
      if (feld[m].p.x < pA.x) von = m + 1;
      else bis = m;
    }
    int anzahl = 0, besucht = 0;
    // besucht counts only the points in the x range, not all the points.
    for (int i = von; i < feld.length && feld[i].p.x <= pB.x; i++, besucht++) {
      Point p = feld[i].p;
      boolean drin = pA.y <= p.y && p.y <= pB.y;
      GraphikAlgoFunktion.zeichneKreuz(graphik, p, drin ? Color.red : Color.blue);
      if (drin) aus(gefunden(++anzahl, p));
      if (schritt(graphik)) return;
    }
    aus("\n" + anzahl + " points found, " + besucht + " points visited");
  }

  // 12: Gittersuche: je Zelle eine verkettete Liste, nur Zellen durchsuchen, die das Rechteck treffen
  static void gitterBereich(Graphik graphik, Point[] punkte, int funktionstyp) {
    if (zuWenig(punkte, 1)) return;
    Point[] r = suchrechteck(graphik, punkte, funktionstyp);
    Point min = r[0], pA = r[2], pB = r[3];
    // Example: 10 points give k=4, which is 16 cells.
    int k = (int) Math.ceil(Math.sqrt(punkte.length)); // k*k Zellen
    // The +1 keeps cell indices in 0..k-1 and the divisor nonzero. With x from 0 to 99 and k=4,
    // x=99 gives 396/100 = 3.
    int breite = r[1].x - min.x + 1, hoehe = r[1].y - min.y + 1;
    GitterBereichssuche[][] gitter = new GitterBereichssuche[k][k];
    for (Point p : punkte) {
      int i = (p.x - min.x) * k / breite, j = (p.y - min.y) * k / hoehe;
      // Each point is prepended to its cell's list.
      gitter[i][j] = new GitterBereichssuche(p, gitter[i][j]);
    }
    for (int i = 1; i < k; i++) {
      float x = min.x + i * breite / (float) k, y = min.y + i * hoehe / (float) k;
      GraphikAlgoFunktion.zeichneLinie(graphik, x, min.y, x, min.y + hoehe, Color.gray);
      GraphikAlgoFunktion.zeichneLinie(graphik, min.x, y, min.x + breite, y, Color.gray);
    }
    int anzahl = 0, zellen = 0, besucht = 0;
    // Only the cell rows and columns that contain pA..pB are visited.
    for (int i = (pA.x - min.x) * k / breite; i <= (pB.x - min.x) * k / breite; i++)
      for (int j = (pA.y - min.y) * k / hoehe; j <= (pB.y - min.y) * k / hoehe; j++, zellen++) {
        GraphikAlgoFunktion.zeichneRechteck(graphik, new Point(min.x + i * breite / k, min.y + j * hoehe / k),
            new Point(min.x + (i + 1) * breite / k, min.y + (j + 1) * hoehe / k), Color.blue);
        for (GitterBereichssuche g = gitter[i][j]; g != null; g = g.link, besucht++)
          if (pA.x <= g.p.x && g.p.x <= pB.x && pA.y <= g.p.y && g.p.y <= pB.y) {
            GraphikAlgoFunktion.zeichneKreuz(graphik, g.p, Color.red);
            aus(gefunden(++anzahl, g.p));
          }
        if (schritt(graphik)) return;
      }
    aus("\n" + anzahl + " points found, " + zellen + " cells and " + besucht + " points visited");
  }

  // 13: 2D-Baum, geteilt an den Punkten
  static void Baum2DBereich2D(Graphik graphik, Point[] punkte, int funktionstyp) {
    if (zuWenig(punkte, 1)) return;
    Point[] r = suchrechteck(graphik, punkte, funktionstyp);
    Point min = r[0], max = r[1];
    BereichsSuche2D wurzel = new BereichsSuche2D(punkte[0]);
    for (int i = 1; i < punkte.length; i++) {
      wurzel.insert(graphik, punkte[i], min.x, min.y, max.x, max.y, true);
      if (schritt(graphik)) return;
    }
    wurzel.init();
    wurzel.suche(graphik, r[2], r[3], min.x, min.y, max.x, max.y, true);
    aus("\n" + BereichsSuche2D.anzahl + " points found, " + BereichsSuche2D.knotenzahl + " nodes visited");
  }

  // 14, 15: Baum, geteilt in der Mitte der Bereiche
  static void Baum2DBereichQ(Graphik graphik, Point[] punkte, int funktionstyp) {
    if (zuWenig(punkte, 1)) return;
    Point[] r = suchrechteck(graphik, punkte, funktionstyp);
    Point min = new Point(r[0].x - 1, r[0].y - 1), max = new Point(r[1].x + 1, r[1].y + 1);
    // Platzhalter in der Mitte, alle Punkte kommen darunter; der um 1 breitere Bereich liegt nie
    // ganz im Suchrechteck, so meldet auch sucheAlle den Platzhalter nie
    BereichsSucheQ wurzel = new BereichsSucheQ(new Point((min.x + max.x) / 2, (min.y + max.y) / 2));
    for (Point p : punkte) {
      wurzel.insert(graphik, p, min.x, min.y, max.x, max.y, 0);
      if (schritt(graphik)) return;
    }
    wurzel.init();
    wurzel.suche(graphik, r[2], r[3], min.x, min.y, max.x, max.y, 0);
    aus("\n" + BereichsSucheQ.anzahl + " points found, " + BereichsSucheQ.knotenzahl + " nodes visited");
  }

  // 16: Schnitte waagrechter und senkrechter Strecken mit dem Sweep von bstGeoSchnitt.go2
  static void algoGeoSchnitt2(Graphik graphik, Line[] linien, int parameter) {
    if (zuWenig(linien, 1)) return;
    // A parameter of 1000 or more gives the number of horizontal lines in its last three digits
    // (1003 means 3). Otherwise half the lines are horizontal.
    int n = linien.length, waagrecht = parameter >= 1000 ? parameter % 1000 : n / 2;
    for (int i = 0; i < n; i++) {
      Line l = linien[i];
      // This rewrites p2 of the given Line objects so they are axis-parallel: the first waagrecht
      // lines take p1's y, the rest take p1's x.
      l.p2 = i < waagrecht ? new Point(l.p2.x, l.p1.y) : new Point(l.p1.x, l.p2.y);
    }
    // min and max cover a waagrecht larger than n.
    aus("\n" + Math.min(waagrecht, n) + " horizontal, " + Math.max(0, n - waagrecht) + " vertical lines");
    GraphikAlgoFunktion.zeichneLinien(graphik, linien, 2, false);
    // Y-Baum: bei gleichem Schlüssel kommt der später eingefügte Knoten zuerst an die Reihe,
    // daher erst die oberen Enden, dann die waagrechten Linien, zuletzt die unteren Enden.
    // Die Wurzel ist das obere Ende der letzten Linie (senkrecht, wenn es senkrechte gibt).
    bstGeoSchnitt wurzel = new bstGeoSchnitt(graphik, linien[n - 1]);
    wurzel.key = linien[n - 1].maxY();
    bstGeoSchnitt[] oben = new bstGeoSchnitt[n];
    oben[n - 1] = wurzel;
    // The loops up to n-1 skip the last line, whose upper end is already the root.
    for (int i = 0; i < n - 1; i++)
      if (linien[i].minY() != linien[i].maxY())
        oben[i] = new bstGeoSchnitt(wurzel, linien[i], linien[i].maxY());
    for (int i = 0; i < n - 1; i++)
      if (linien[i].minY() == linien[i].maxY())
        new bstGeoSchnitt(wurzel, linien[i], linien[i].minY());
    // Each upper-end node is linked to its lower-end node. Horizontal lines have no separate ends.
    for (int i = 0; i < n; i++)
      if (linien[i].minY() != linien[i].maxY())
        oben[i].grahikLinkToYmax = new bstGeoSchnitt(wurzel, linien[i], linien[i].minY());
    wurzel.go2();
    graphik.doReplay.setRepaint();
  }

  // 17: JPEG-Vorstufe (8x8-DCT) mit Compress auf dem geladenen Bild
  static void algoJPG(Graphik graphik, int parameter) {
    if (MainCalneTo.bufferedImage == null) {
      aus("\nno image loaded (image/Baum.gif)");
      return;
    }
    new Compress(graphik).compress(MainCalneTo.bufferedImage);
    aus("\nCompress: " + MainCalneTo.bufferedImage.getWidth() + "x" + MainCalneTo.bufferedImage.getHeight()
        + " image, DCT blocks printed on the console");
  }
}

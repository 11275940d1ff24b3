package calneTo;
import java.awt.Point;
// SKELETON - to be written
class GraphikAlgorithmenImplement {
  static void aus(String s) {}
  static void warte(Graphik graphik) {}
  static void geschlossenerPfad(Graphik graphik, Point[] punkte) {}
  static void konvexeHuelle1(Graphik graphik, Point[] punkte) {}
  static void konvexeHuelle2(Graphik graphik, Point[] punkte) {}
  static void konvexeHuelle(Graphik graphik, Point[] punkte) {}
  static void Flaechenberechnung(Graphik graphik, Point[] punkte) {}
  static void algoSchnittpunkt(Graphik graphik, Point[] punkte) {}
  static void algoInPolygon(Graphik graphik, Point[] punkte) {}
  static void algoDreieckeInPolygon(Graphik graphik, Point[] punkte) {}
  static void abstandZuPunkt(Graphik graphik, Point[] punkte) {}
  static void collPolygonToBorder(Graphik graphik, Point[] punkte) {}
  static void objektInAbstandD(Graphik graphik, Point[] punkte, int parameter) {}
  static void direkterBereich(Graphik graphik, Point[] punkte, int funktionstyp) {}
  static void gitterBereich(Graphik graphik, Point[] punkte, int funktionstyp) {}
  static void Baum2DBereich2D(Graphik graphik, Point[] punkte, int funktionstyp) {}
  static void Baum2DBereichQ(Graphik graphik, Point[] punkte, int funktionstyp) {}
  static void algoGeoSchnitt2(Graphik graphik, Line[] linien, int parameter) {}
  static void algoJPG(Graphik graphik, int parameter) {}
}

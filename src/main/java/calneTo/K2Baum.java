package calneTo;
// SKELETON - to be written
class K2Baum {
  public static void suchBaum(Graphik graphik, DataSet[] Feld, int funktion, int laenge, int wert) {}
}

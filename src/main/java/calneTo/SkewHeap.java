package calneTo;
// SKELETON - to be written
class SkewHeap {
  public static void suchBaum(Graphik graphik, DataSet[] Feld, int funktion, int laenge, int wert) {}
}

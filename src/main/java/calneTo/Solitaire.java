package calneTo;
// SKELETON - to be written
class Solitaire extends SolitaireDiagonal {
  public static void starte(Graphik graphik, int parameter, int funktionstyp) {}
}

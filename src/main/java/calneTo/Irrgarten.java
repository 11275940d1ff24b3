package calneTo;
// SKELETON - to be written
class Irrgarten extends GraphischeAlgorithmen {
  static void starteAlgorithmus(Graphik graphik, int funktionstyp) {}
  static void starteAlgorithmus2(Graphik graphik, int funktionstyp) {}
}

package calneTo;
// SKELETON - to be written
class QuickSort {
  static void quick(Graphik graphik, DataSet[] Feld, int direkt) {}
  static void quickIt(Graphik graphik, DataSet[] Feld, int direkt) {}
  static void quick(DataSet[] Feld) {}
  static void quick(DataSet[] Feld, int direkt) {}
  static void quickItList(DataSet[] Feld, int direkt) {}
}

package calneTo;
// SKELETON - to be written
class JavaVergleich {
  static void javaVergleich(DataSet[] Feld) {}
  static void javaVergleich2(DataSet[] Feld) {}
}

package calneTo;

/**
 * Suche das Teilfeld mit der größten Summe. Aufwand: O(n).
 */

public class teilfeldSuchen {
  /**
   * Suche das Teilfeld, das die Summe mit maximalem Wert hat. Wir schieben
   * zunächst alle Werte um das 1,2-fache des Durchschnitts nach unten, so daß
   * auch negative Werte vorkommen. Dann wird das Feld einmal durchlaufen; der
   * beste Bereich wird markiert.
   */

  static boolean teilfeld(Graphik graphik, DataSet[] Feld) {
    // Durchschnitt
    int sum = 0;
    for (int i = 0; i < Feld.length; i++)
      sum += Feld[i].key;
    // Integer division; an empty array throws ArithmeticException here, before anything is drawn.
    sum /= Feld.length;
    // Zahlen auf negative Summe schieben, neu zeichnen
    for (int i = 0; i < Feld.length; i++) {
      // The compound assignment narrows back to the key type. Example: keys 2, 4, 6 give average 4
      // and subtract 4.8, so the keys become -2, 0 and 1 if key is an int.
      Feld[i].key -= 1.2 * sum;
    }
    graphik.clearAll();
    graphik.zeichneFeldSuchen(Feld);
    graphik.reinitSuchen(Feld, -1);
    int von = 0;
    int bis = 0;
    int ende = Feld.length - 1;
    int summe = 0;
    int maxSumme = 0;
    for (int lauf = 0; lauf <= ende; lauf++) {
      graphik.highlite(Feld, lauf, 1000);
      summe += Feld[lauf].key;
      graphik.loescheText(
          "Teilfeldsuchen: maximale Summe = " + maxSumme + ", Index = " + lauf + ", ende = " + bis + ", aktuelle Summe = " + summe);
      if (summe > maxSumme || lauf == 0) {
        bis = lauf;
        maxSumme = summe;
        graphik.reinitSuchen(Feld, von - 1, bis + 1, 0);
      }
      // Kadane step: a negative running sum cannot help any later range, so it restarts after
      // lauf.
      if (summe < 0) {
        summe = 0;
        von = lauf + 1;
      }
      if (MainCalneTo.anhaltenOderBeenden(graphik)) return false;
    }
    // maximales Teilfeld gefunden; um den Anfang zu finden, rechnen wir von bis
    // rückwärts von maxSumme ab, bis die Restsumme 0 ist.
    summe = maxSumme;
    // Walks back from bis until the running remainder is exactly zero; the range that gave
    // maxSumme guarantees this happens.
    for (int lauf = bis; lauf >= 0; lauf--) {
      summe -= Feld[lauf].key;
      if (summe == 0) {
        von = lauf;
        break;
      }
      if (MainCalneTo.anhaltenOderBeenden(graphik)) return false;
    }
    // von is the start found by the backward walk.
    graphik.loescheText("Teilfeldsuchen: maximale Summe = " + maxSumme + " im Bereich [" + von + "," + bis + "].");
    graphik.reinitSuchen(Feld, von - 1, bis + 1, 0);
    return true; // alles ok
  }
}

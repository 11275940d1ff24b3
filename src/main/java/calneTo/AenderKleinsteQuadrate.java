package calneTo;

/**
 * Ein Thread überwacht die eingegebene Nummer und den Schieberegler und ändert
 * den Y-Wert des gewählten Punktes interaktiv.
 */

class AenderKleinsteQuadrate extends Thread {
  /**
   * Zero means no point is selected.
   */
  int alteNummer = 0;
  int slider = 0;

  /**
   * Takes the current slider value as the new baseline, so the next poll sees no change and no
   * point moves.
   */
  public void aenderSpline() {
    slider = (int) MainCalneTo.holeTimerTempo();
  }

  /**
   * Also forgets the number, so the next nonzero entry counts as new.
   */
  public void reset() {
    alteNummer = 0;
    slider = (int) MainCalneTo.holeTimerTempo();
  }

  public void run() {
    while (true) {
      // Polls the text field; zero or an unparsable value clears the selection.
      int nummer = (int) Spline.macheDouble(MainCalneTo.controlle.jTextFieldNumerikWert.getText());
      if (nummer != 0) {
        // Only slider changes made while the same number stays entered move the point, and the
        // change is passed as a delta.
        if (nummer == alteNummer) {
          int s = (int) MainCalneTo.holeTimerTempo();
          if (s != slider) {
            KleinsteQuadrate.aendereY(nummer, s - slider);
            slider = s;
          }
        } else {
          // neue Zahl eingegeben
          alteNummer = nummer;
          // A new number resets the slider baseline so the point does not jump by an old offset.
          slider = (int) MainCalneTo.holeTimerTempo();
        }
      } else {
        // Re-entering the same number later then starts from a fresh slider baseline.
        alteNummer = 0;
      }
      try {
        // Polling interval of 50 ms. Interrupts are swallowed, so the loop never ends.
        sleep(50);
      } catch (Exception e) {
      }
    }
  }
}

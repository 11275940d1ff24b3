package calneTo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.util.ArrayList;

/**
 * <p>Description: Algorithmen animiert, Geometrie und Histogramm</p>
 */

/**
 * Histogramm + Funktion
 *
 */
public class Verteilung {
  /**
   * Histogram- und Funktionsspeicher
   */
  float Feld[];
  /**
   * Summe im Histogramm
   */
  long Summe;
  /**
   * Summe der Quadrate
   */
  long QuadratSumme;
  /**
   * Letzter erreichter Index
   */
  int MaxIndex = 0;
  /**
   * Maximal auftretender Wert
   */
  float MaxWert = 0;
  /**
   * MINIMAL auftretender Wert
   */
  float MinWert = 0;
  /**
   * linker X-Wert
   */
  int linksX = 0;
  /**
   * X-Wert : deltaX
   */
  float DeltaX = 1;
  /**
   * Breite im Diagramm
   */
  int histogramBreite = -1;
  /**
   * Versatz links von der y-Achse
   */
  int histogramShift = -1;

  /**
   * constructor
   *
   * @param Anzahl breite
   */
  Verteilung(int Anzahl) {
    Anfang(Anzahl);
  }

  /**
   * constructor
   *
   * @param Anzahl breite
   * @param dx strich
   */
  Verteilung(int Anzahl, float dx) {
    Anfang(Anzahl);
    DeltaX = dx;
  }

  /**
   * constructor
   *
   * @param links start
   * @param rechts ende
   */
  Verteilung(int links, int rechts) {
    Anfang(rechts - links);
    linksX = links;
  }

  /**
   * constructor
   *
   * @param links start
   * @param rechts ende
   * @param dx strich
   */
  Verteilung(int links, int rechts, float dx) {
    Anfang(rechts - links);
    DeltaX = dx;
    linksX = links;
  }

  /**
   * Anfangsparameter k√∂nnen gesetzt werden
   *
   * @param Anzahl Feldgroesse
   */
  void Anfang(int Anzahl) {
    // One slot more than Anzahl: the last cell collects every value outside 0..Anzahl-1, so
    // ordinary bins are 0..Anzahl-1.
    Feld = new float[Anzahl + 1];
    Summe = 0;
    QuadratSumme = 0;
    MaxIndex = 0;
    // Start values so the first Math.max and Math.min calls take the first real value.
    MaxWert = -Integer.MAX_VALUE;
    MinWert = Integer.MAX_VALUE;
  }

  /**
   * add W in Histogr.
   *
   * @param W the
   * @return MaxIndex
   */
  int Histogramm(double W) {
    if (Feld == null) {
      return 0; // idie Fertig
    }
    // Bin index is floor(W / DeltaX); with DeltaX 0.5, W = 1.7 gives bin 3, and W = -0.2 gives -1,
    // which falls into the overflow cell.
    int Wert = (int) Math.floor(W / DeltaX);
    //// Histogr.
    if (Wert >= 0 && Wert < Feld.length - 1) {
      // The pre-increment passes the count after this hit to Math.max, so MaxWert follows the
      // true maximum of the bins.
      MaxWert = Math.max(MaxWert, ++Feld[Wert]);
      MinWert = Math.min(MinWert, Feld[Wert]);
    }
    else {
      MaxWert = Math.max(MaxWert, ++Feld[Feld.length - 1]);
      MinWert = Math.min(MinWert, Feld[Feld.length - 1]);
    }

    // Negative or too large bins still raise MaxIndex here even though they were counted in the
    // overflow cell.
    MaxIndex = Math.max(MaxIndex, Wert);
    // Summe counts samples, not their values; FertigDichte divides by it.
    Summe += 1;
    return MaxIndex;
  }

  /**
   * Rechne Verteilungsfunktion aus
   */
  void FertigVerteilung() {
    if (Feld == null) {
      return; // idie Fertig
    }
    int len = Feld.length;
    float locFeld[] = new float[len];
    // This local Summe hides the field and holds the total of all bins, including the overflow
    // cell.
    float Summe = 0;
    for (int i = 0; i < len; i++) {
      Summe += Feld[i];
      locFeld[i] = Summe;//Summieren
    }
    ////Normalisieren
    for (int i = 0; i < len; i++) {
      // Divides each running total by the grand total so the last entry is 1; with no samples this
      // is 0/0 and yields NaN.
      locFeld[i] /= Summe;
    }
    MaxIndex = len - 1;
    MaxWert = 1;
    MinWert = 0;
    Kurve = new DiaKurve(locFeld);
    Kurven.add(Kurve);
    MaxLaenge = Math.max(MaxLaenge, Kurve.laenge());
    ////
    Kurve.Maximum = MaxWert;
    maxHoehe = Math.max(maxHoehe, MaxWert);
    minHoehe = Math.min(minHoehe, MinWert);
  }

  /**
   * Rechne Dichtefunktion aus
   */
  void FertigDichte() {
    if (Feld == null) {
      return; // idie Fertig
    }
    int len = Feld.length;
    float locFeld[] = new float[len];
    // Scales counts so bins times DeltaX sum to 1; with Summe 0 the factor is infinite.
    float fak = 1 / (DeltaX * Summe);//Normalisieren
    for (int i = 0; i < len; i++) {
      locFeld[i] = Feld[i] * fak;
    }
    MaxIndex = len - 1;
    // MaxWert is taken from the largest bin.
    MaxWert = locFeld[0];
    for (int i = 1; i < len; i++) {
      MaxWert = Math.max(MaxWert, locFeld[i]);
    }
    MinWert = 0;
    Kurve = new DiaKurve(locFeld);
    Kurven.add(Kurve);
    MaxLaenge = Math.max(MaxLaenge, Kurve.laenge());
    ////
    Kurve.Maximum = MaxWert;
    maxHoehe = Math.max(maxHoehe, MaxWert);
    minHoehe = Math.min(minHoehe, MinWert);
  }

  /**
   * Speichert Funktionswert ab
   *
   * @param Wert W
   * @return MaxWert
   */
  float Funktion(float Wert) {
    if (Feld == null) {
      return 0; // idie Fertig
    }
    // Values beyond the array size are dropped, but still change MaxWert and MinWert.
    if (MaxIndex < Feld.length) {
      Feld[MaxIndex++] = Wert;
    }
    MaxWert = Math.max(MaxWert, Wert);
    MinWert = Math.min(MinWert, Wert);
    return MaxWert;
  }

  /**
   * Speichert Funktionswert ab
   *
   * @param x W
   * @param Wert u
   * @return M
   */
  float Funktion(int x, float Wert) {
    if (Feld == null) {
      return 0; // idie Fertig
    }
    if (x >= 0 && x < Feld.length) {
      Feld[x] = Wert;
    }
    MaxWert = Math.max(MaxWert, Wert);
    MinWert = Math.min(MinWert, Wert);
    return MaxWert;
  }

  /**
   * wert auf screen
   */
  void ausgabe() {
    if (Feld == null) {
      return; // idie Fertig
    }

    int start = 0;
    int ende = 0;
    // The overflow cell is skipped when looking for the first nonzero bin.
    for (int i = 0; i < Feld.length - 1; i++) {
      if (Feld[i] > 0) {
        start = i;
        break;
      }
    }
    if (start > 0) {
      System.out.print("[0.." + (start - 1) + "]==0, ");
    }

    for (int i = Feld.length - 1; i >= 0; i--) {
      if (Feld[i] > 0) {
        ende = i;
        break;
      }
    }
    for (int i = start; i <= ende; i++) {
      System.out.print("[" + i + "]==" + Feld[i] + ", ");
    }
    if (ende > 0) {
      // The upper bound printed is Feld.length, one past the last index.
      System.out.print("[" + (ende + 1) + ".." + (Feld.length) + "]==0, ");
    }
    System.out.println();
  }

  /**
   * Das Egebnis darstellen
   */
  Diagramm stat = new Diagramm();
  ////
  DiagramRaster Raster = new DiagramRaster();

  /**
   * plottet alle Kurven in einem Diagramm
   *
   * @param Text text
   */
  void plot(String Text) {
    if (stat == null) {
      stat = new Diagramm();
    }
    stat.DeltaX = DeltaX;
    stat.linksX = linksX;
    Raster.Titel = Text;
    stat.plot(Kurven, Raster, MaxLaenge, minHoehe, maxHoehe);
  }

  /**
   * hole Kurve
   *
   * @param index i
   * @return die
   */
  DiaKurve holeKurve(int index) {
    if (index >= 0 && index < Kurven.size()) {
      return Kurven.get(index);
    }
    return null;
  }

  /**
   * Dies Kurve
   */
  void Fertig() {
    if (Feld == null) {
      return; // idie Fertig
    }
    // Feld is handed to the curve and then set to null, so later Histogramm or Funktion calls on
    // this object do nothing.
    Kurve = new DiaKurve(Feld);
    Kurven.add(Kurve);
    MaxLaenge = Math.max(MaxLaenge, Kurve.laenge());
    Kurve.Maximum = MaxWert;
    maxHoehe = Math.max(maxHoehe, MaxWert);
    minHoehe = Math.min(minHoehe, MinWert);
    Feld = null;
  }

  /**
   * Dies Kurve
   *
   * @param minH inimal
   * @param maxH WERT
   */
  void Fertig(double minH, double maxH) {
    if (Feld == null) {
      return; // idie Fertig
    }
    Kurve = new DiaKurve(Feld);
    Kurven.add(Kurve);
    MaxLaenge = Math.max(MaxLaenge, Kurve.laenge());
    Kurve.Maximum = MaxWert;
    // Infinity arguments mean keep the computed bound; any other value replaces it outright.
    if (minH == Double.NEGATIVE_INFINITY) {
      minHoehe = Math.min(minHoehe, MinWert);
    }
    else {
      minHoehe = (float) minH;
    }
    if (maxH == Double.POSITIVE_INFINITY) {
      maxHoehe = Math.max(maxHoehe, MaxWert);
    }
    else {
      maxHoehe = (float) maxH;
    }
    Feld = null;
  }

  /**
   * Diese Kurve ist anders
   *
   */
  void aendereKurve(DiaKurve kurve) {
    MaxWert = -Integer.MAX_VALUE;
    MinWert = Integer.MAX_VALUE;
    // The length of the passed curve is kept locally and then used to update the field.
    int laenge = kurve.laenge();
    for (int i = 0; i < laenge; i++) {
      MaxWert = Math.max(MaxWert, kurve.holeWert(i));
      MinWert = Math.min(MinWert, kurve.holeWert(i));
    }
    // Updates the passed kurve with the new maximum.
    MaxLaenge = Math.max(MaxLaenge, laenge);
    kurve.Maximum = MaxWert;
    maxHoehe = Math.max(maxHoehe, MaxWert);
    minHoehe = Math.min(minHoehe, MinWert);
  }

  /**
   * Diese Kurve ist bezeichnet
   *
   * @param Leg Leger
   */
  void Setze(String Leg) {
    // The Setze methods all act on the most recently finished curve; before any Fertig call Kurve
    // is null.
    Kurve.Legende = Leg;
  }

  /**
   * Diese Kurve ist gefaerbt
   *
   * @param col color
   */
  void Setze(Color col) {
    Kurve.farbe = col;
  }

  /**
   * Diese Kurve ist Pinsel
   *
   * @param str pinselstaerke
   */
  void Setze(BasicStroke str) {
    Kurve.dicke = str;
  }

  /**
   * Diese Kurve wird in einem Balken Diagramm dargestellt
   *
   * @param str true oder false
   */
  void Setze(boolean str) {
    Kurve.flaeche = str;
  }

  /**
   * Einstellungen in einem Balken Diagramm
   *
   * @param nr nummer
   * @param anz MAX
   */
  void Setze(int nr, int anz) {
    Kurve.SetzeHistogramm(nr, anz);
  }

  /**
   * Dimensionierung
   */
  int MaxLaenge = 0;
  /**
   * maximale Hoehe
   */
  float maxHoehe = -Integer.MAX_VALUE;
  /**
   * minimale Hoehe
   */
  float minHoehe = Integer.MAX_VALUE;
  ////Die Daten

  /**
   * die physikalischen/graphischen Daten
   */
  public DiaKurve Kurve = null;
  /**
   * Every finished curve is appended here and plot draws all of them together.
   */
  ArrayList<DiaKurve> Kurven = new ArrayList<>();
}

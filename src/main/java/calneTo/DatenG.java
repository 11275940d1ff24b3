package calneTo;

/**
 * Mirrors the run cursor of Daten but animates every step on a Graphik. A comparison is drawn with
 * vergleich, and each moved element is shown with moveMix before it is stored at Index. Readers
 * use hasNext and hasMore to walk ascending runs. first resets the cursor for writing, and the
 * fertig variants switch it back to reading. fertig(n) resumes reading at position n instead of 0.
 */
class DatenG {

  int length;
  int ende;
  DataSet[] Feld;
  int Index;
  Graphik graphik;

  DatenG(Graphik graphik, int len, int ends) {
    Feld = new DataSet[len];
    this.length = len;
    this.ende = ends;
    this.Index = 0;
    this.graphik = graphik;
  }

  DatenG(Graphik graphik,DataSet[] Feld) {
    this.Feld = Feld;
    this.length = Feld.length;
    this.ende = length;
    this.Index = 0;
    this.graphik = graphik;
  }

  void first() {
    ende = Index = 0;
  }

  void fertig() {
    ende = Index;
    Index = 0;
    last = null;
  }

  void fertig(int n) {
    ende = Index;
    Index = n;
    last = null;
  }

  int key() {
    return Feld[Index].key;
  }

  DataSet last = null;

  /**
   * A run ends at length, at ende, or when the next key is lower than the last one returned.
   */
  boolean hasNext() {
    if (Index >= length) return false;
    if (Index >= ende) return false;
    if (last == null) return true;
    if (last.key <= Feld[Index].key) return true;
    return false;
  }

  boolean hasMore() {
    if (Index >= ende) return false;
    last = null;
    return hasNext();
  }

  DataSet next() {
    if (Index >= length) return null;
    return last = Feld[Index++];
  }

  /**
   * Display slots for the animation are numbered as if from2 sat right after from1. n1 starts at
   * 0, and n2 starts at from1's remaining count, so from1.Index 0 with ende 4 gives n2 = 4. Ties
   * take from1.
   */
  void mische(DatenG from1, DatenG from2, int y)
  {
    int n1 = 0;
    int n2 = from1.ende-from1.Index;
    while (from1.hasNext())
    {
      if (from2.hasNext())
      {
        graphik.vergleich(n1,n2);
        if (from1.key() <= from2.key())
        {
          graphik.moveMix(n1++, Index, 0, y);
          Feld[Index++] = from1.next();
        }
        else
        {
          graphik.moveMix(n2++, Index, 0, y);
          Feld[Index++] = from2.next();
        }
      }
      else
      {
        while (from1.hasNext())
        {
          graphik.moveMix(n1++, Index, 0, y);
          Feld[Index++] = from1.next();
        }
        return;
      }
    }
    while (from2.hasNext())
    {
      graphik.moveMix(n2++, Index, 0, y);
      Feld[Index++] = from2.next();
    }
  }

  /**
   * Returns the head with the smaller key from this cursor or From, preferring this one on ties.
   * If one run is over it returns the other's head, and null when both are exhausted.
   */
  DataSet kleinstes(DatenG From)
  {
    if (!hasNext())
    {
      if (From.hasNext()) return From.next();
      return null;
    }
    if (!From.hasNext()) return next();
    if (key() <= From.key())
      return next();
    else
      return From.next();
  }

  /**
   * Animates each copied element at horizontal offset 50 from its source slot. It returns the new
   * write position so callers can continue from it.
   */
  int kopiere(DatenG from, int y)
  {
    int n1 = from.Index;
    while (from.hasNext())
    {
      graphik.moveMix(n1++, Index, 50, y);
      Feld[Index++] = from.next();
    }
    return Index;
  }
}

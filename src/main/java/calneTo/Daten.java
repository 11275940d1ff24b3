/*
 * Wraps a DataSet array as a read/write cursor for merging ascending runs. Reading stops at the
 * array end, at the end mark ende, or where a key drops below the last one returned, which marks
 * the end of a run. Writing appends at index, so a target must have room for everything merged or
 * copied into it. After writing, aufLesenSetzen turns the written part into readable input, and
 * nochMehr starts the next run.
 */
package calneTo;

class Daten {
  
  int laenge;
  int ende;
  DataSet[] Feld;
  int index;

  Daten(int len, int ends) {
    Feld = new DataSet[len];
    laenge = len;
    ende = ends;
    index = 0;
  }
  
  Daten(DataSet[] Feld) {
    this.Feld = Feld;
    laenge = Feld.length;
    ende = laenge;
    index = 0;
  }
  
  DataSet letzter = null;

  /**
   * Worked example: with keys 3,5,2 and letzter null, next returns 3 and then 5. hasNext then
   * compares 5 <= 2, gets false, and ends the run at index 2.
   */
  boolean hasNext() {
    if (index >= laenge) return false;
    if (index >= ende) return false;
    if (letzter == null) return true;
    if (letzter.key <= Feld[index].key) return true;
    return false;
  }
  
  DataSet next() {
    if (index >= laenge) return null;
    return letzter = Feld[index++];
  }

  void aufAnfangSetzen() {
    index = ende = 0;
  }

  /**
   * The written prefix becomes the readable range, and letzter is cleared so the first key always
   * counts as a run start.
   */
  void aufLesenSetzen() {
    ende = index;
    index = 0;
    letzter = null;
  }

  int key() {
    return Feld[index].key;
  }

  /**
   * Clearing letzter lets reading continue past a run break into the following run, unless index
   * has already reached ende.
   */
  boolean nochMehr() {
    if (index >= ende) return false;
    letzter = null;
    return hasNext();
  }

  /**
   * Takes the smaller head key each step and prefers from1 on ties, so equal keys keep from1
   * first. The leftovers of each run are then appended.
   */
  void mische(Daten from1, Daten from2)
  {
    while (from1.hasNext() && from2.hasNext())
    {
      if (from1.key() <= from2.key())
      {
        Feld[index++] = from1.next();
      }
      else
      {
        Feld[index++] = from2.next();
      }
    }
    while (from1.hasNext())
    {
      Feld[index++] = from1.next();
    }
    while (from2.hasNext())
    {
      Feld[index++] = from2.next();
    }
  }

  /**
   * Gives the same result as mische. Once from2's run ends, it drains from1 and returns at once.
   */
  void mischex(Daten from1, Daten from2)
  {
    while (from1.hasNext())
    {
      if (from2.hasNext())
      {
        if (from1.key() <= from2.key())
        {
          Feld[index++] = from1.next();
        }
        else
        {
          Feld[index++] = from2.next();
        }
      }
      else
      {
        while (from1.hasNext())
        {
          Feld[index++] = from1.next();
        }
        return;
      }
    }
    while (from2.hasNext())
    {
      Feld[index++] = from2.next();
    }
  }

  void kopiere(Daten From)
  {
    while (From.hasNext())
    {
      Feld[index++] = From.next();
    }
  }

}

/*
 * Maps a numeric operation code onto one linked-list routine of the visualisation. For each call
 * it shows the window, clears its text objects, sets a title and passes the parameter on. Codes 3
 * to 5 clear the whole drawing before building a new list. Code 2 resets the list without calling
 * clearAll. Codes 6 and above act on whatever list is already there.
 */
package calneTo;

public class DataStructures {

  /**
   * The funktionstyp argument is accepted but never read here.
   */
  public static void algo(Graphik graphik, int funktion,int parameter,
      int funktionstyp)
  {
    // A null window makes the call a no-op, so nothing is shown or cleared.
    if (graphik == null) return;
    graphik.setVisible(true);

    // Text from the previous operation is dropped before every dispatch, even when the code
    // matches no case.
    graphik.textObjekte.clear();
    // An unknown code still leaves the window visible with its text cleared and its title
    // unchanged.
    switch (funktion) {
      case 1: // clear all
        graphik.setTitle("Data Structure (clear all)");
        graphik.clearAll();
        break;
      case 2: // clear list
        graphik.setTitle("Data Structure (clear list)");
        EinfuegenInListe.initNullHeader(graphik, parameter);
        // Besides resetting the drawing, this case also nulls the shared static list header kept
        // on GraphischeAlgorithmen.
        GraphischeAlgorithmen.header = null;
        break;
      case 3: // new list length = value,
        graphik.setTitle("Data Structure (new list, length = value)");
        // Wiping the drawing first means the new list of length parameter starts from an empty
        // picture.
        graphik.clearAll();
        EinfuegenInListe.initStandard(graphik, parameter);
        break;
      case 4: // new sorted list, length = value
        graphik.setTitle("Data Structure (new sorted list, length = value)");
        graphik.clearAll();
        EinfuegenInListe.initStandardSortiert(graphik, parameter);
        break;
      case 5: // new inverse sorted list, length = value
        graphik.setTitle("Data Structure (new inverse sorted list, length = value)");
        graphik.clearAll();
        EinfuegenInListe.initStandardSortiertAbwaerts(graphik, parameter);
        break;
      case 6: // insert value at front
        graphik.setTitle("Data Structure (insert value at front)");
        EinfuegenInListe.algorithmus(graphik, parameter);
        break;
      case 7: // insert value at end
        graphik.setTitle("Data Structure (insert value at end)");
        EinfuegenHintenListe.algorithmus(graphik, parameter);
        break;
      case 8: // insert value sorted
        graphik.setTitle("Data Structure (insert value sorted)");
        EinfuegenSortiert.algorithmus(graphik, parameter);
        break;
	    case 9: // search
	      graphik.setTitle("Data Structure (search value)");
	      SuchenInListe.algorithmus(graphik, parameter);
	      break;
	    // Codes 10 and 11 share one title, as do 12 and 13. Only the code decides which routine
	    // runs.
	    case 10: // clear key Teil 1
	      graphik.setTitle("Data Structure (clear value)");
        LoeschenInListe.algorithmus(graphik, parameter);
        break;
      case 11: // clear Teil 2
        graphik.setTitle("Data Structure (clear value)");
        LoeschenInListe2.algorithmus(graphik, parameter);
        break;
      case 12: // clear Teil 1 (setze null)
        graphik.setTitle("Data Structure (claer value, null)");
        LoeschenInListeNull.algorithmus(graphik, parameter);
        break;
      case 13: // clear Teil 2 (setze null)
        graphik.setTitle("Data Structure (claer value, null)");
      LoeschenInListeNull2.algorithmus(graphik, parameter);
      break;
      case 14: // clear front
        graphik.setTitle("Data Structure (clear front)");
        LoeschenVorne.algorithmus(graphik, parameter);
        break;
      case 15: // clear back
        graphik.setTitle("Data Structure (clear back)");
        LoeschenHinten.algorithmus(graphik, parameter);
        break;
      case 16: // insert first last
        graphik.setTitle("Data Structure (insert first last)");
        ListeMitLastPointer.einfuegenVorne(graphik, parameter);
        break;
    }
  }
}

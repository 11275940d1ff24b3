/*
 * Readies the graph window and dispatches to one of ten Graphs routines chosen by funktion. The
 * window is made visible, its text objects are cleared and its title is set before dispatch; e.g.
 * (6, 3, 0) yields the title "Graphs-Algorithms (6, 3, 0)".
 */
package calneTo;

import java.awt.Point;

public class GraphenAlgorithmen{

  public static void algo(Graphik graphik,int funktion,int parameter,int funktionstyp){
    // A null window ends the call before anything else.
    if (graphik==null) return;
    graphik.setVisible(true);
    graphik.textObjekte.clear();
    graphik.setTitle("Graphs-Algorithms ("+funktion+", "+parameter+", "+funktionstyp+")");
    // Every routine receives punkte as null.
    Point[] punkte=null;
  	// A funktion outside 0 to 9 leaves the prepared window with no algorithm run.
  	switch(funktion){
      case 0: Graphs.erzeugeGraph(graphik, punkte, funktion,parameter,funktionstyp,400);break;
      case 1: Graphs.durchsucheGraph(graphik, punkte, funktion,parameter,funktionstyp);break;
      case 2: Graphs.durchsucheGraph2(graphik, punkte, funktion,parameter,funktionstyp);break;
      case 3: Graphs.durchsucheWhile(graphik, punkte, funktion,parameter,funktionstyp);break;
      case 4: Graphs.durchsucheDeque(graphik, punkte, funktion,parameter,funktionstyp);break;
      case 5: Graphs.durchsucheDeque2(graphik, punkte, funktion,parameter,funktionstyp);break;
      case 6: Graphs.minPath(graphik, punkte, funktion,parameter,funktionstyp);break;
      case 7: Graphs.minSpanningTree(graphik, punkte, funktion,parameter,funktionstyp);break;
      case 8: Graphs.minSpanningTreeKruskal(graphik, punkte, funktion,parameter,funktionstyp);break;
      case 9: Graphs.durchsucheGelenk(graphik, punkte, funktion,parameter,funktionstyp);break;
    }
  }  
}

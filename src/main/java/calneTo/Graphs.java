/*
 * Animates graph algorithms on a graph typed into a text area as node names, columns, start and
 * end nodes and weighted links. erzeugeGraph tokenizes that text with mySplit, builds the static
 * adjacency array adj, lays the nodes out in columns and draws them. Each public entry method then
 * builds the graph, loads its pseudo-code and variable labels through init, and runs from the
 * first node flagged as start. The algorithms are several depth-first variants, two deque walks, a
 * minimum-distance walk, a minimum-spanning-tree walk, Kruskal and an articulation-point search.
 * They mark progress by recoloring balls and links, and stop early whenever
 * MainCalneTo.anhaltenOderBeenden returns true.
 */
package calneTo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;

class Graphs extends GraphischeAlgorithmen {
	/**
	 * Heads of the adjacency lists, one per node, in input order. A head's naechsteKante chain
	 * holds its outgoing links, and each link is itself a GraphsKnoten whose rechterKnotenIndex
	 * indexes the target head in adj. Every entry method replaces this array through erzeugeGraph
	 * before it searches.
	 */
	static GraphsKnoten adj[] = null;

	/**
	 * Only the first node flagged startKnoten is searched, because the loop breaks after it. With
	 * no start node, the run ends after drawing.
	 */
	static void durchsucheGraph(Graphik graphik, Point punkte[], int funktion,
			int parameter, int funktionstyp) {
		erzeugeGraph(graphik, punkte, funktion, parameter, funktionstyp, 500);
		graphik.setTitle("Graphs Find all");
		init(graphik, algo1, var1, 0, 30);
		for (int erster = 0; erster < adj.length; erster++) {
			if (MainCalneTo.anhaltenOderBeenden(graphik))return;
			if (adj[erster].startKnoten) {
				adj[erster].besucht = true;
				graphik.warte(1000L);
				highlightStatementAt(0);
				graphsSearchAll(adj[erster]);
				break;
			}
		}
	}
	/**
	 * Walks the link chain by recursion instead of a loop: each call handles the single link after
	 * knoten and then calls itself on that link to reach the rest of the chain. Stack depth
	 * therefore grows with the number of links followed, not just with the number of nodes.
	 */
	static void graphsSearchAll(GraphsKnoten knoten) {
		if (MainCalneTo.anhaltenOderBeenden(graphik))return;
		// The numbers passed to highlightStatementAt match the positions of the shown lines in
		// algo1, so the display follows the pseudo-code.
		highlightStatementAt(1);neuerWertString(1, 0, knoten.KnotenName);
		highlightStatementAt(2);
		// knoten may be a head or a link element, since both use naechsteKante to reach the next
		// link of the same list.
		GraphsKnoten next = knoten.naechsteKante;if (next == null) neuerWertString(2, 1, "-");
		else neuerWertString(2, 1, next.KnotenName);
		highlightStatementAt(3);
		if (next != null) {
			highlightStatementAt(4);
			// A link is not the node it points to; adj[next.rechterKnotenIndex] resolves the
			// target head, which carries the besucht flag.
			GraphsKnoten aktuell = adj[next.rechterKnotenIndex];neuerWertString(4, 2, aktuell.KnotenName + (aktuell.besucht ? " - true" : " - false"));
			highlightStatementAt(5);
			if (!aktuell.besucht) {
				highlightStatementAt(6);
				aktuell.besucht = true;
				// Color 7 marks a reached node, and the link used to reach it is drawn in color 0
				// at width 4, so the thick links form the search tree.
				if (aktuell.kugel!=null) aktuell.kugel.farbe=7;
				if (next.kante!=null) {next.kante.Linienfarbe=MainCalneTo.holeFarbe(0);next.kante.stroke=new BasicStroke(4.0f);}
				highlightStatementAt(7);neuerWertString(6, 2, aktuell.KnotenName + (aktuell.besucht ? " - true" : " - false"));
				// Descends into the new node's own list before continuing the current list, which
				// makes the order depth-first.
				graphsSearchAll(aktuell);
			}
			// Continues with the remaining links of the current list. This runs whether or not the
			// target was new.
			highlightStatementAt(9);graphsSearchAll(next);
		}
	}
	static String algo1[] = new String[] { 
		"// Graphs Search all recursive",
		"void graphsSearchAll(Node node) {",
		"  Node next = node.next;", 
		"  if(next!=null) {",
		"    Node actual = adj[next.Index];", 
		"    if (!actual.visited) {",
		"      actual.visited = true;",
		"      graphsSearchAll(actual);",
		"    }",
		"    graphsSearchAll(next);", 
		"} }" };
	static String var1[] = new String[] { 
		"node   = ", 
		"next   = ",
		"actual = " };

	static void durchsucheGraph2(Graphik graphik, Point punkte[], int funktion,
			int parameter, int funktionstyp) {
		erzeugeGraph(graphik, punkte, funktion, parameter, funktionstyp, 500);
		graphik.setTitle("Graphs Find all");
		init(graphik, algo2, var2, 0, 30);
		for (int erster = 0; erster < adj.length; erster++) {
			if (MainCalneTo.anhaltenOderBeenden(graphik))return;
			if (adj[erster].startKnoten) {
				adj[erster].besucht = true;
				graphik.warte(1000L);
				highlightStatementAt(0);
				graphsSearchAll2(adj[erster]);
				break;
			}
		}
	}
	/**
	 * Same as graphsSearchAll but recurses on the rest of the list first, so each list is handled
	 * from its last link back to its first. For A with links B then C, the C link is reached and
	 * handled before the B link.
	 */
	static void graphsSearchAll2(GraphsKnoten knoten) {
		if (MainCalneTo.anhaltenOderBeenden(graphik))return;
		highlightStatementAt(1);neuerWertString(1, 0, knoten.KnotenName);
		highlightStatementAt(2);
		GraphsKnoten next = knoten.naechsteKante;if (next == null) neuerWertString(2, 1, "-");
		else neuerWertString(2, 1, next.KnotenName);
		highlightStatementAt(3);
		if (next != null) {
			highlightStatementAt(4);
			graphsSearchAll2(next);
			highlightStatementAt(5);
			GraphsKnoten aktuell = adj[next.rechterKnotenIndex];neuerWertString(5, 2, aktuell.KnotenName + (aktuell.besucht ? " - true" : " - false"));
			highlightStatementAt(6);
			if (!aktuell.besucht) {
				highlightStatementAt(7);
				aktuell.besucht = true;
				if (aktuell.kugel!=null) aktuell.kugel.farbe=7;
				if (next.kante!=null) {next.kante.Linienfarbe=MainCalneTo.holeFarbe(0);next.kante.stroke=new BasicStroke(4.0f);}
				neuerWertString(7, 2, aktuell.KnotenName + (aktuell.besucht ? " - true" : " - false"));
				highlightStatementAt(8);graphsSearchAll2(aktuell);
			}
		}
	}
	static String algo2[] = new String[] { 
		"// Graphs Search all recursive",
		"void graphsSearchAll(Node node) {",
		"  Node next = node.next;", 
		"  if(next!=null) {",
		"    graphsSearchAll(next);",
		"    Node actual = adj[next.Index];", 
		"    if (!actual.visited) {", 
		"      actual.visited = true;",
		"      graphsSearchAll(actual);", 
		"} } }" };
	static String var2[] = new String[] { 
		"node   = ", 
		"next   = ",
		"actual = " };

	static void durchsucheWhile(Graphik graphik, Point punkte[], int funktion,
			int parameter, int funktionstyp) {
		erzeugeGraph(graphik, punkte, funktion, parameter, funktionstyp, 500);
		graphik.setTitle("Graphs Find all while");
		init(graphik, algo3, var3, 0, 30);
		for (int erster = 0; erster < adj.length; erster++) {
			if (MainCalneTo.anhaltenOderBeenden(graphik))return;
			if (adj[erster].startKnoten) {
				adj[erster].besucht = true;
				graphik.warte(1000L);
				highlightStatementAt(0);
				graphsSearchAll3(adj[erster]);
				break;
			}
		}
	}
	/**
	 * Loop version of the search, where node starts as a head and is then reused to walk that
	 * head's link chain.
	 */
	static void graphsSearchAll3(GraphsKnoten node) {
		if (MainCalneTo.anhaltenOderBeenden(graphik))return;
		highlightStatementAt(1);if (node == null) neuerWertString(1, 0, "<null> - true");
		else neuerWertString(1, 0, node.KnotenName + " - false");
		highlightStatementAt(2);if (node == null) return;
		// Keeps the head whose list is being walked, so its name can be shown again after a
		// recursive call has overwritten the display.
		GraphsKnoten hilf = adj[node.rechterKnotenIndex];
		highlightStatementAt(3);while ((node = node.naechsteKante) != null) {
			neuerWertString(3, 1, node.KnotenName);
			highlightStatementAt(4);
			GraphsKnoten aktuell = adj[node.rechterKnotenIndex];neuerWertString(4, 1, aktuell.KnotenName + (aktuell.besucht ? " - true" : " - false"));
			highlightStatementAt(5);
			if (!aktuell.besucht) {
				highlightStatementAt(6);
				aktuell.besucht = true;
				if (aktuell.kugel!=null) aktuell.kugel.farbe=7;
				if (node.kante!=null) {node.kante.Linienfarbe=MainCalneTo.holeFarbe(0);node.kante.stroke=new BasicStroke(4.0f);}
				neuerWertString(6, 1, aktuell.KnotenName + (aktuell.besucht ? " - true" : " - false"));
				highlightStatementAt(7);graphsSearchAll3(aktuell);
				// Restores the caller's node name in the variable display after returning from the
				// deeper call.
				neuerWertString(1, 0, hilf.KnotenName);
			}
		}
		neuerWertString(2, 1, "false");
	}
	static String algo3[] = new String[] { 
		"// Graphs Search all while",
		"void graphsSearchAll(Node node) {",
		"  if(node == null) return;",
		"  while((node = node.next)!=null) {",
		"    Node actual = adj[node.index];",
		"    if (!actual.visited) {",
		"      actual.visited = true;",
		"      graphsSearchAll(actual);",
		"} } }" };
	static String var3[] = new String[] { 
		"node   = ", 
		"actual = ",};

	static void durchsucheGelenk(Graphik graphik, Point punkte[],
			int funktion, int parameter, int funktionstyp) {
		erzeugeGraph(graphik, punkte, funktion, parameter, funktionstyp, 500);
		graphik.setTitle("Graphs Find all while");
		init(graphik, algo9, var9, 0, 30);
		for (int erster = 0; erster < adj.length; erster++) {
			if (MainCalneTo.anhaltenOderBeenden(graphik))return;
			if (adj[erster].startKnoten) {
				adj[erster].besucht = true;
				graphik.warte(1000L);
				highlightStatementAt(0);
				// Discovery numbers restart at 0 for each run, and the root is recognized by num
				// == 0.
				artCounter = 0;
				graphsSearchGelenk(adj[erster]);
				break;
			}
		}
	}
	/**
	 * Next discovery number for the articulation search, shared by all recursion levels.
	 */
	static int artCounter = 0;
	/**
	 * Articulation-point search. Each node gets num, its discovery order, and low, the smallest
	 * num reachable from its subtree through one back link. A tree child whose low is not below
	 * the parent's num cannot bypass the parent, so the parent is colored 1.
	 */
	static void graphsSearchGelenk(GraphsKnoten node) {
		if (MainCalneTo.anhaltenOderBeenden(graphik))return;
		// index is the algo9 line currently displayed. It is advanced as statements run so that
		// highlights and values stay in step with the pseudo-code.
		int index=1;
             highlightStatementAt(index);
			if (node == null) neuerWertString(index, 0,"null");
			else neuerWertString(index++, 0, node.KnotenName + (node.besucht ? "(T," : "(F,") + node.num + "," + node.low + ")");neuerWertString(index++, 1," null ");
		highlightStatementAt(index++);
		if (node == null) return;
		highlightStatementAt(index++); 
		node.besucht = true;
		highlightStatementAt(index);
		// num and low start equal, so low can only decrease as children and back links are
		// examined.
		node.num=node.low = artCounter++;
		// Counts tree children, which is needed for the root test below.
		node.visitcount=0;
			neuerWertString(index++, 0, node.KnotenName + (node.besucht ? "(T," : "(F,") + node.num + "," + node.low + ")");
		GraphsKnoten link=node;
              highlightStatementAt(index++);
		// Records the display line at the loop head, so each iteration restarts its highlighting
		// from there.
		int whileStart = index;
		while ((link = link.naechsteKante) != null) {
			if (MainCalneTo.anhaltenOderBeenden(graphik))return;
			highlightStatementAt(index);
				GraphsKnoten aktuell = adj[link.rechterKnotenIndex];
				neuerWertString(index++, 1, aktuell.KnotenName + (aktuell.besucht ? "(T," : "(F,") + aktuell.num + "," + aktuell.low + ")");
			highlightStatementAt(index++);
			if (!aktuell.besucht) {
				highlightStatementAt(index);
				// visitcount and vaterKnoten are set before the recursive call, because the child
				// uses vaterKnoten to ignore the link back to its parent.
				node.visitcount++;
				aktuell.vaterKnoten = node;
				if (aktuell.kugel!=null) aktuell.kugel.farbe=7;
				if (link.kante!=null) {link.kante.Linienfarbe=MainCalneTo.holeFarbe(0);link.kante.stroke=new BasicStroke(4.0f);}
					neuerWertString(index++, 1, aktuell.KnotenName + (aktuell.besucht ? "(T," : "(F,") + aktuell.num + "," + aktuell.low + ")");
				highlightStatementAt(index++);
				graphsSearchGelenk(aktuell);
				highlightStatementAt(index++);
				// A non-root is an articulation point when a child's low is at least its num. The
				// root is one only once it has two or more tree children. Trace on path A-B-C from
				// A: nums are 0, 1, 2. C's low stays 2, and 2 >= 1 marks B. A has one child, so it
				// is not marked.
				if ((node.num>0 && aktuell.low>=node.num) || (node.num==0 && node.visitcount>=2))                                                                            
					if (node.kugel!=null) node.kugel.farbe=1;
				highlightStatementAt(index);
				// Passes the child's low upward, so back links found deep in the subtree lower
				// every ancestor on the way.
				node.low = Math.min(node.low,aktuell.low);
					neuerWertString(index++, 0, node.KnotenName + (node.besucht ? "(T," : "(F,") + node.num + "," + node.low + ")");
			} else 
			{
				// The already-visited branch jumps the display to the else part of algo9.
				index=13;
				highlightStatementAt(index++);
				highlightStatementAt(index);
				// Skipping the parent keeps the tree link just used from counting as a back link,
				// which would otherwise pull low down to the parent's num.
				if (node.vaterKnoten!=aktuell) {
					highlightStatementAt(++index);
					// A back link to an earlier node lowers low to that node's discovery number.
					node.low = Math.min(node.low,aktuell.num);
					neuerWertString(index++, 0, node.KnotenName + (node.besucht ? "(T," : "(F,") + node.num + "," + node.low + ")");
				}
			}
			// Rewinds the display line for the next link of the list.
			index = whileStart;
		}
	}
	static String algo9[] = new String[] { 
		"//Graphs Articulation Search",
		"void SearchArt(Node node) {",
		"  if(node == null) return;",
		"  node.visited = true;",
		"  node.low = node.num = counter++;",
		"  Node link = node;",
		"  while((link = link.next)!=null) {",
		"    Node actual = adj[link.index];",
		"    if (!actual.visited) {",
		"      actual.father = node;",
		"      SearchArt(actual);",
		"      if(actual.low>=node.num) node.artic();",
		"      node.low = min(node.low, actual.low);",
		"    } else ",
		"      if(node.father!=actual)",
		"      node.low = min(node.low,actual.num);",
		"} }" };
	static String var9[] = new String[] { 
		"node   = ", 
		"actual = "};

	/**
	 * Pending nodes for the deque-based walks, recreated at the start of each of those runs.
	 */
	static Deque deque = null;

	/**
	 * Renders the deque for the variable display. It returns "null" when no deque exists, "empty"
	 * when it has no elements, and otherwise names separated by " , " including a trailing one.
	 */
	static String queueTextGraph() { // Deque
		if (deque == null) return ("null");
		else if (deque.size() == 0) return ("empty");
		else {
			String s = "";
			Iterator<?> i = deque.elements();
			while (i.hasNext()) {
				GraphsKnoten r = (GraphsKnoten) i.next();
				s += r.KnotenName + " , ";
			}
			return s;
		}
	}
	
	/**
	 * Like queueTextGraph but adds each node's visited flag and distance, for example "B(T,14.0) ,
	 * ".
	 */
	static String queueTextGraphDist() { // Deque
		if (deque == null) return ("null");
		else if (deque.size() == 0) return ("empty");
		else {
			String s = "";
			Iterator<?> i = deque.elements();
			while (i.hasNext()) {
				GraphsKnoten r = (GraphsKnoten) i.next();
				s += r.KnotenName + "(" + (r.besucht?"T":"F") + "," +  r.distance + ") , ";
			}
			return s;
		}
	}

	/**
	 * Drives graphsSearchAll4 until the deque runs empty. Each call handles one removed node.
	 */
	static void durchsucheDeque(Graphik graphik, Point punkte[],int funktion, int parameter, int funktionstyp) {
		erzeugeGraph(graphik, punkte, funktion, parameter, funktionstyp, 500);
		graphik.setTitle("Graphs Find all while");
		init(graphik, algo4, var4, 0, 30);
		for (int erster = 0; erster < adj.length; erster++) {
			if (MainCalneTo.anhaltenOderBeenden(graphik))return;
			if (adj[erster].startKnoten) {
				graphik.warte(1000L);
				highlightStatementAt(0);
				deque = new Deque();
				deque.addFirst(adj[erster]);
				// The start node is marked visited when queued, so it can never be queued a second
				// time.
				adj[erster].besucht = true;
				neuerWertString(0, 0, queueTextGraph());
				while (!deque.isEmpty()) {
					if (MainCalneTo.anhaltenOderBeenden(graphik))return;
					graphsSearchAll4();
				}
				break;
			}
		}
	}
	/**
	 * Removes one node and queues each unvisited target of its links, marking it visited at queue
	 * time.
	 */
	static void graphsSearchAll4() {
		highlightStatementAt(1);
				highlightStatementAt(2);
				GraphsKnoten node = (GraphsKnoten)deque.removeFirst();
				neuerWertString(2, 1, node.KnotenName);
				neuerWertString(2, 0, queueTextGraph());
				
				highlightStatementAt(3);
				// node is reused to walk the removed head's link chain.
				while ((node = node.naechsteKante) != null) {
					highlightStatementAt(4);
					GraphsKnoten aktuell = adj[node.rechterKnotenIndex];neuerWertString(4, 2, aktuell.KnotenName + (aktuell.besucht ? " - true" : " - false"));
					highlightStatementAt(5);
					if(!aktuell.besucht) {
						highlightStatementAt(6);
						aktuell.besucht = true;
				if (aktuell.kugel!=null) aktuell.kugel.farbe=7;
				if (node.kante!=null) {node.kante.Linienfarbe=MainCalneTo.holeFarbe(0);node.kante.stroke=new BasicStroke(4.0f);}
				neuerWertString(6, 2, aktuell.KnotenName + " - true");
						highlightStatementAt(7);
						// Because besucht is set before queuing, each node enters the deque at
						// most once.
						deque.addFirst(aktuell);
						neuerWertString(7, 0, queueTextGraph());
					highlightStatementAt(8);
					}
				if (MainCalneTo.anhaltenOderBeenden(graphik))return;
				}
	}
	static String algo4[] = new String[] { 
		"// Graphs Search all with Deque",
		"void graphsSearchAllDeque() {",
		"  Node node = (Node)deque.removeFirst();",
		"  while((node = node.next)!=null) {",
		"    Node actual = adj[node.index];",
		"    if(!actual.visited) {",
		"      actual.visited = true;",
		"      deque.addFirst(actual);",
		"} } }" };
	static String var4[] = new String[] { 
		"deque  = ", 
		"node   = ",
		"actual = "};

	/**
	 * Same setup as durchsucheDeque, but the step method takes nodes out with removeLast while
	 * they still enter with addFirst. This changes the visiting order compared with the
	 * removeFirst variant.
	 */
	static void durchsucheDeque2(Graphik graphik, Point punkte[],int funktion, int parameter, int funktionstyp) {
		erzeugeGraph(graphik, punkte, funktion, parameter, funktionstyp, 500);
		graphik.setTitle("Graphs Find all while");
		init(graphik, algo5, var5, 0, 30);
		for (int erster = 0; erster < adj.length; erster++) {
			if (MainCalneTo.anhaltenOderBeenden(graphik))return;
			if (adj[erster].startKnoten) {
				adj[erster].besucht = true;
				deque = new Deque();
				deque.addFirst(adj[erster]);
				neuerWertString(0, 0, queueTextGraph());
				while (!deque.isEmpty()) {
					if (MainCalneTo.anhaltenOderBeenden(graphik))return;
					graphsSearchAll5();
				}
				break;
			}
		}
	}
	static void graphsSearchAll5() {
		highlightStatementAt(1);
				highlightStatementAt(2);
				// The only difference from graphsSearchAll4 is that nodes leave through removeLast
				// instead of removeFirst.
				GraphsKnoten node = (GraphsKnoten)deque.removeLast();
				neuerWertString(2, 1, node.KnotenName);
				neuerWertString(2, 0, queueTextGraph());
				
				highlightStatementAt(3);
				while ((node = node.naechsteKante) != null) {
					if (MainCalneTo.anhaltenOderBeenden(graphik))return;
					highlightStatementAt(4);
					GraphsKnoten aktuell = adj[node.rechterKnotenIndex];neuerWertString(4, 2, aktuell.KnotenName + (aktuell.besucht ? " - true" : " - false"));
					highlightStatementAt(5);
					if(!aktuell.besucht) {
						highlightStatementAt(6);
						aktuell.besucht = true;
				if (aktuell.kugel!=null) aktuell.kugel.farbe=7;
				if (node.kante!=null) {node.kante.Linienfarbe=MainCalneTo.holeFarbe(0);node.kante.stroke=new BasicStroke(4.0f);}
				neuerWertString(6, 2, aktuell.KnotenName + " - true");
						highlightStatementAt(7);
						deque.addFirst(aktuell);
						neuerWertString(7, 0, queueTextGraph());
					highlightStatementAt(8);
					}
				}
	}
	static String algo5[] = new String[] { 
		"// Graphs Search all with Deque",
		"void graphsSearchAllDeque() {",
		"  Node node = (Node)deque.removeLast();",
		"  while((node = node.next)!=null) {",
		"    Node actual = adj[node.index];",
		"    if(!actual.visited) {",
		"      actual.visited = true;",
		"      deque.addFirst(actual);",
		"} } }" };
	static String var5[] = new String[] { 
		"deque  = ", 
		"node   = ",
		"actual = "};

	/**
	 * Shortest-distance walk. The start node gets distance 0, and minPath1 is repeated until the
	 * deque is empty, each time taking the queued node with the smallest distance.
	 */
	static void minPath(Graphik graphik, Point punkte[],int funktion, int parameter, int funktionstyp) {
		erzeugeGraph(graphik, punkte, funktion, parameter, funktionstyp, 500);
		graphik.setTitle("Graphs Find all while");
		init(graphik, algo6, var6, 0, 30);
		for (int erster = 0; erster < adj.length; erster++) {
			if (MainCalneTo.anhaltenOderBeenden(graphik))return;
			if (adj[erster].startKnoten) {
				adj[erster].besucht = true;
				adj[erster].distance = 0;
				deque = new Deque();
				deque.addFirst(adj[erster]);
				neuerWertString(0, 0, queueTextGraphDist());
				while (!deque.isEmpty()) {
					if (MainCalneTo.anhaltenOderBeenden(graphik))return;
					minPath1();
				}
				break;
			}
		}
	}
	/**
	 * Returns the position of the first element with the smallest distance; later equal values do
	 * not replace it. It returns 0 for an empty deque, and also when every distance is positive
	 * infinity, because nothing is then below the initial minimum.
	 */
	private static int minimum(Deque d) {
		double min=Double.POSITIVE_INFINITY;
		int index=0,n=0;
		Iterator<?> i = d.elements();
		while (i.hasNext()) {
			GraphsKnoten k = (GraphsKnoten)i.next();
			if (k.distance<min) {
				min=k.distance;
				index=n;
			}
			n++;
		}
		return index;
	}
	/**
	 * One step: take the closest queued node, freeze its distance in dist, then relax every link
	 * leaving it and queue targets not seen before.
	 */
	static void minPath1() {
		highlightStatementAt(1);
				highlightStatementAt(2);
				GraphsKnoten node = (GraphsKnoten)deque.remove(minimum(deque));
				neuerWertString(2, 1, node.KnotenName);
				neuerWertString(2, 0, queueTextGraphDist());
				highlightStatementAt(3);
				double dist = node.distance;
				// On a head, linkerKnoten holds the link that last improved its distance. Drawing
				// that link in color 4 at width 6 marks the node's chosen incoming path when the
				// node is taken.
				if (node.linkerKnoten!=null && node.linkerKnoten.kante!=null) {
					 node.linkerKnoten.kante.Linienfarbe=MainCalneTo.holeFarbe(4);
					 node.linkerKnoten.kante.stroke=new BasicStroke(6.0f);
				}
				neuerWertDouble(3, 3, dist);
				
				highlightStatementAt(4);
				while ((node = node.naechsteKante) != null) {
					if (MainCalneTo.anhaltenOderBeenden(graphik))return;
					highlightStatementAt(5);
					GraphsKnoten aktuell = adj[node.rechterKnotenIndex];neuerWertString(5, 2, aktuell.KnotenName + (aktuell.besucht ? " - true" : " - false"));
					highlightStatementAt(6);
					// Relaxation: with dist 3 and a link weight of 11, the candidate is 14, so a
					// target holding 20 drops to 14. Because the test is >=, an equal candidate
					// also replaces the recorded incoming link. Links without a weight carry
					// positive infinity.
					if(aktuell.distance>=dist+node.gewi) {
						highlightStatementAt(7);
						aktuell.distance = dist+node.gewi;
						// Stores the link element, not the source head, so that its kante can be
						// highlighted when the target is removed.
						aktuell.linkerKnoten = node;
				neuerWertString(7, 2, aktuell.KnotenName + (aktuell.besucht ? " - true" : " - false") + ": " + aktuell.distance);
					}
					highlightStatementAt(8);
					// Queuing is separate from relaxing: a target may have its distance lowered
					// several times but is queued only on its first sighting.
					if(!aktuell.besucht) {
						highlightStatementAt(9);
						aktuell.besucht = true;
				if (aktuell.kugel!=null) aktuell.kugel.farbe=7;
				neuerWertString(9, 2, aktuell.KnotenName + " - true" + ": " + aktuell.distance);
				if (node.kante!=null) {node.kante.Linienfarbe=MainCalneTo.holeFarbe(0);node.kante.stroke=new BasicStroke(4.0f);}
						highlightStatementAt(10);
						deque.addFirst(aktuell);
						neuerWertString(10, 0, queueTextGraphDist());
					highlightStatementAt(11);
					}
				}
	}
	static String algo6[] = new String[] { 
		"// Graph with Minimum Path ",
		"void graphsSearchAllDeque() {",
		"  Node node = (Node)deque.removeMinimum();",
		"  double dist = node.dist;",
		"  while((node = node.next)!=null) {",
		"    Node actual = adj[node.index];",
		"    if(actual.dist > dist+node.weight)",
		"      actual.dist = dist+node.weight;",
		"    if(!actual.visited) {",
		"      actual.visited = true;",
		"      deque.addFirst(actual);",
		"} } }" };
	static String var6[] = new String[] { 
		"deque  = ", 
		"node   = ",
		"actual = ",
		"dist   = "};

	/**
	 * Minimum spanning tree grown from the start node with the same loop as minPath. Here a node's
	 * distance is the weight of the cheapest link seen into it, not a path length.
	 */
	static void minSpanningTree(Graphik graphik, Point punkte[],
			int funktion, int parameter, int funktionstyp) {
		erzeugeGraph(graphik, punkte, funktion, parameter, funktionstyp, 500);
		graphik.setTitle("Graphs Find minimum spanning tree");
		init(graphik, algo7, var7, 0, 30);
		for (int erster = 0; erster < adj.length; erster++) {
			if (MainCalneTo.anhaltenOderBeenden(graphik))return;
			if (adj[erster].startKnoten) {
				adj[erster].besucht = true;
				adj[erster].distance = 0;
				deque = new Deque();
				deque.addFirst(adj[erster]);
				neuerWertString(0, 0, queueTextGraphDist());
				while (!deque.isEmpty()) {
					if (MainCalneTo.anhaltenOderBeenden(graphik))return;
					minSpanningTree1();
				}
				break;
			}
		}
	}
	static void minSpanningTree1() {
		highlightStatementAt(1);
				highlightStatementAt(2);
				GraphsKnoten node = (GraphsKnoten)deque.remove(minimum(deque));
				neuerWertString(2, 1, node.KnotenName);
				neuerWertString(2, 0, queueTextGraphDist());
				if (node.linkerKnoten!=null && node.linkerKnoten.kante!=null) {
					 node.linkerKnoten.kante.Linienfarbe=MainCalneTo.holeFarbe(4);
					 node.linkerKnoten.kante.stroke=new BasicStroke(6.0f);
				}

				highlightStatementAt(3);
				while ((node = node.naechsteKante) != null) {
					if (MainCalneTo.anhaltenOderBeenden(graphik))return;
					highlightStatementAt(4);
					GraphsKnoten aktuell = adj[node.rechterKnotenIndex];neuerWertString(4, 2, aktuell.KnotenName + (aktuell.besucht ? " - true" : " - false"));
					highlightStatementAt(5);
					// Compares against the link weight alone, without adding dist. This is what
					// turns the shortest-path walk into a spanning-tree walk.
					if(aktuell.distance>=node.gewi) {
						highlightStatementAt(6);
						aktuell.distance = node.gewi;
						aktuell.linkerKnoten = node;
				neuerWertString(6, 2, aktuell.KnotenName + (aktuell.besucht ? " - true" : " - false") + ": " + aktuell.distance);
					}
					highlightStatementAt(7);
					if(!aktuell.besucht) {
						highlightStatementAt(8);
						aktuell.besucht = true;
				if (aktuell.kugel!=null) aktuell.kugel.farbe=7;
				neuerWertString(8, 2, aktuell.KnotenName + " - true" + ": " + aktuell.distance);
				if (node.kante!=null) {node.kante.Linienfarbe=MainCalneTo.holeFarbe(0);node.kante.stroke=new BasicStroke(4.0f);}
						highlightStatementAt(9);
						deque.addFirst(aktuell);
						neuerWertString(9, 0, queueTextGraphDist());
					highlightStatementAt(10);
					}
				}
	}
	static String algo7[] = new String[] { 
		"// Graphs Minimum Spanning Tree ",
		"void graphsSearchAllDeque() {",
		"  Node node = (Node)deque.removeMinimum();",
		"  while((node = node.next)!=null) {",
		"    Node actual = adj[node.index];",
		"    if(actual.dist > node.weight)",
		"      actual.dist = node.weight;",
		"    if(!actual.visited) {",
		"      actual.visited = true;",
		"      deque.addFirst(actual);",
		"} } }" };
	static String var7[] = new String[] { 
		"deque  = ", 
		"node   = ",
		"actual = "};

	/**
	 * Head of all links sorted by ascending weight. Each link's own kantenListe field points to
	 * the next link in this order.
	 */
	static GraphsKnoten kantenListe=null;
	
	/**
	 * Collects every link of every list into one sorted chain by insertion, then runs Kruskal's
	 * selection over it. A link reachable in both directions is inserted twice, once per list.
	 */
	static void minSpanningTreeKruskal(Graphik graphik, Point punkte[],
			int funktion, int parameter, int funktionstyp) {
		erzeugeGraph(graphik, punkte, funktion, parameter, funktionstyp, 500);
		graphik.setTitle("Graphs Find minimum spanning tree");
		init(graphik, algo8, var8, 0, 30);
		kantenListe=null;
		for (int erster = 0; erster < adj.length; erster++) {
			if (MainCalneTo.anhaltenOderBeenden(graphik))return;
			for (GraphsKnoten kante = adj[erster].naechsteKante; kante != null; kante = kante.naechsteKante) {
				if (MainCalneTo.anhaltenOderBeenden(graphik))return;
				// Clears the link's successor first, because it may still hold a value from an
				// earlier chain.
				kante.kantenListe=null;
				if (kantenListe==null) kantenListe=kante;
				else {
					// A link not heavier than the current head goes in front, so among equal
					// weights a later link comes before earlier ones. Otherwise the walk stops
					// before the first successor that is at least as heavy, keeping the chain
					// ascending.
					if (!(kantenListe.getWeight()>=kante.getWeight())) { // kante grösser Min
						GraphsKnoten lauf = kantenListe;
						while(true) {
							if (lauf.kantenListe==null || lauf.kantenListe.getWeight()>=kante.getWeight()) break;
							lauf = lauf.kantenListe; // weitersuchen
						}
						kante.kantenListe=lauf.kantenListe;
						lauf.kantenListe = kante;
					} else { // kante kleiner Min
						kante.kantenListe = kantenListe;
						kantenListe = kante;
					}
				}
			}
		}
		minSpanningTreeKruskal1();
	}
	/**
	 * Union-find over vaterKnoten. Both nodes are followed up to their roots; if the roots differ,
	 * the left root is attached under the right one and true is returned. Equal roots mean the
	 * link would close a cycle, so false is returned and nothing changes. There is no path
	 * compression, so chains can grow long.
	 */
	static boolean find(GraphsKnoten left, GraphsKnoten right) {
		while (left.vaterKnoten!=null) left=left.vaterKnoten;
		while (right.vaterKnoten!=null) right=right.vaterKnoten;
		if (left!=right) left.vaterKnoten = right;
		return left!=right;
	}
	
	/**
	 * Accepts links in ascending weight whenever find joins two separate sets, drawing them in
	 * color 4 at width 6.
	 */
	static void minSpanningTreeKruskal1() {
		highlightStatementAt(1);
				highlightStatementAt(2);
				int linkCount=0;
				neuerWertInt(2,0,linkCount);
				highlightStatementAt(3);
				GraphsKnoten kante = kantenListe;
				neuerWertString(3, 1, kante.linkerKnoten.KnotenName+" -> "+adj[kante.rechterKnotenIndex].KnotenName);

				highlightStatementAt(4);
				// A tree on n nodes has n-1 links, so the loop stops at that count or when the
				// sorted chain runs out for a graph that is not connected.
				while(linkCount<adj.length-1 && kante != null) {
					if (MainCalneTo.anhaltenOderBeenden(graphik))return;
					highlightStatementAt(5);
					if (find(kante.linkerKnoten,adj[kante.rechterKnotenIndex])) {
						highlightStatementAt(6);
						if (kante.kante!=null) {kante.kante.Linienfarbe=MainCalneTo.holeFarbe(4);kante.kante.stroke=new BasicStroke(6.0f);}
						highlightStatementAt(7);
						linkCount++; neuerWertInt(7, 0, linkCount);
					}
					highlightStatementAt(9);
					kante = kante.kantenListe;
					if (kante!=null) neuerWertString(9,1,kante.linkerKnoten.KnotenName+" -> "+adj[kante.rechterKnotenIndex].KnotenName);
					else neuerWertString(9, 1, "null");
				}
	}
	static String algo8[] = new String[] { 
		"// Minimum Spanning Tree Kruskal ",
		"void graphsKruskal() {",
		"  int linkCount = 0;",
		"  Node link = nextLink();",
		"  while(link!=null) {",
		"    if(find(link)) {",
		"      insert(link);",
		"      linkCount++;",
		"    }",
		"    link = nextLink()",
		"} }" };
	static String var8[] = new String[] { 
		"linkCount  = ", 
		"link       = "};

	/**
	 * Splits the input into tokens. Spaces, commas and newlines only separate tokens, each of < >
	 * = ~ ; # is a token of its own, and maximal letter runs and digit runs form words and
	 * numbers. Any other character is dropped, so "A1" gives "A" and "1". Each token is also
	 * echoed with its position to the output area.
	 */
	static String[] mySplit(String text) {
		ArrayList<String> et = new ArrayList<String> ();
		// Text shorter than three characters yields null, which makes erzeugeGraph print the usage
		// text.
		if (text == null || text.length() < 3) return null;
		char c = text.charAt(0);
		for(int i=0; i<text.length(); ) {
			c = text.charAt(i);
			while (c==' ' || c==','  || c=='\n') {
		        i++;
		        if (i>=text.length()) break;
		        c = text.charAt(i);
			}
			if (c=='<') {et.add("<");i++;}
			else if (c=='>') {et.add(">");i++;}
			else if (c=='=') {et.add("=");i++;}
			else if (c=='~') {et.add("~");i++;}
			else if (c==';') {et.add(";");i++;}
			else if (c=='#') {if (i+1<text.length() && text.charAt(i+1)=='#') {et.add("##");break;} else {et.add("#");i++;}}
			else if (Character.isLetter(c)) {int from=i; while (Character.isLetter(c)) {i++;if (i>=text.length()) break; c=text.charAt(i);} et.add(text.substring(from, i));}
			else if (Character.isDigit(c)) {int from=i; while (Character.isDigit(c)) {i++;if (i>=text.length()) break; c=text.charAt(i);} et.add(text.substring(from, i));}
			else i++; // unbekannte Zeichen überspringen
		}
		et.trimToSize();
	    String ext[]=new String[et.size()];
	    for(int i=0;i<et.size();i++) {
	    	ext[i] = et.get(i);
	    	MainCalneTo.controlle.jTextAreaGraphsAusgabe.append(""+i+": '"+et.get(i)+"'\n");
	    }
	    return ext;
	}
	
	/**
	 * Parses the token list in stages. First come node names, with ";" starting a new column. An
	 * optional arrow sign then gives the default direction, followed by the start node. End nodes
	 * run up to "#", and links of the form name [sign] [weight] name run up to "##". Afterwards
	 * the nodes are placed, and the links, weight labels and node balls are drawn.
	 */
	static void erzeugeGraph(Graphik graphik, Point punkte[],
			int funktion, int parameter, int funktionstyp, int Breite) {
		String[] et = mySplit(MainCalneTo.controlle.jTextAreaGraphsParaEin.getText().trim());
		if (et!=null && et.length>=2) {
			int anzKnoten=0,anzSpalten=1;
			for(int i=0; i<et.length; i++) {
				String s = et[i];
				// First pass only counts nodes and columns, so adj and spalten can be sized before
				// the second pass fills them.
				if (s.compareTo(">")==0 || s.compareTo("<")==0 || s.compareTo("=")==0 || s.compareTo("~")==0 || s.compareTo("#")==0) break;
				else if (s.compareTo(";")!=0) anzKnoten++;
				else anzSpalten++;
			}
			adj = new GraphsKnoten[anzKnoten]; 
			int[] spalten=new int[anzSpalten];
			String s="";
			int knInd=0;
			int spInd=0;
			int index=0;
			for(; index<et.length; index++) {
				s = et[index];
				if (s.compareTo(">")==0 || s.compareTo("<")==0 || s.compareTo("=")==0 || s.compareTo("~")==0 || s.compareTo("#")==0) break;
				if (s.compareTo(";")!=0) {
					// Nodes are numbered in input order, and spalten counts the nodes of each
					// column for the layout below.
					adj[knInd] = new GraphsKnoten(s,0,knInd++,null);
					spalten[spInd]++;
				}
				else spInd++;
			}
			int globalerPfeiltyp=0;
			// The sign after the node list sets the default link type: ">" 0, "<" 1, "=" 2, "~" 3.
			// The token after it names the start node.
			if (s.compareTo(">")==0 || s.compareTo("<")==0 || s.compareTo("=")==0 || s.compareTo("~")==0) {
				if (s.compareTo("<")==0) globalerPfeiltyp=1;
				if (s.compareTo("=")==0) globalerPfeiltyp=2;
				if (s.compareTo("~")==0) globalerPfeiltyp=3;
				index++;
				s = et[index];
				int nr = findeKnoten(s,adj,"Start Node ");
				if (nr<0) return;
				adj[nr].startKnoten=true;
			}
			// Steps past the start node name. When the node list ended directly at "#", the index
			// already sits on "#" and must not move.
			if (s.compareTo("#")!=0) index++;
			while(index<et.length) {
				s = et[index];
				if (s.compareTo("#")==0) break;
				int nr = findeKnoten(s,adj,"End Node ");
				if (nr<0) return;
				adj[nr].endKnoten=true;
				index++;
			} 
			// Each pass reads one link. The leading index++ skips the "#" on the first pass and
			// the previous second name after that. A sign before the weight overrides the default
			// type only for this link, and a non-numeric token is taken as the second name with no
			// weight.
			while (true) {
				index++;
				if (index>=et.length) break;
				String erster = et[index++];
				if (erster.compareTo("##")==0 || index>=et.length) break;
				int pfeiltyp=globalerPfeiltyp;
				if (et[index].compareTo("=")==0) {pfeiltyp=2;index++;}
				else if (et[index].compareTo("<")==0) {pfeiltyp=1;index++;}
				else if (et[index].compareTo(">")==0) {pfeiltyp=0;index++;}
				else if (et[index].compareTo("~")==0) {pfeiltyp=3;index++;}
				if (index>=et.length) break;
				String Gewicht = et[index];
				if (GraphikAlgoFunktion.isNumber(Gewicht)) index++;
				else Gewicht = "";
				if (index>=et.length) break;
				String zweiter = et[index];
				// Type 0 adds only first to second, type 1 only second to first, and types 2 and 3
				// add both. With funktionstyp 3, every link is added in both directions.
				if (funktionstyp==3 || pfeiltyp!=1) if (fuegeLinkEin(erster,adj,pfeiltyp,Gewicht,zweiter)<0) return;
				if (funktionstyp==3 || pfeiltyp!=0) if (fuegeLinkEin(zweiter,adj,pfeiltyp,Gewicht,erster)<0) return;
			}
			for(int i=0; i<anzSpalten; i++) System.out.println(""+i+":"+spalten[i]);

			for(int i=0; i<anzKnoten; i++) 
				for(GraphsKnoten letzter = adj[i].naechsteKante; letzter!=null; letzter = letzter.naechsteKante) {;}
			
graphik.setTitle("Graph");						
graphik.clearAll();
GraphikAlgoFunktion.algorithmenInit(graphik,Breite,120);
GraphikAlgoFunktion.zeichneRechteck(graphik,0,0,1000,1000,Color.darkGray);

// Each column gets an equal share of the 1000-wide area, and each node sits at the middle of its
// share. With 3 columns and 2 nodes in the middle one, x is 166, 499 or 832 and y is 750 or 250,
// using integer division.
int links = 500/anzSpalten;
int abstand = 1000/anzSpalten;
index=0;
for(int sp=0; sp<anzSpalten; sp++) {
	int anz = spalten[sp];
	int oben = 500/anz;
	int hoch = 1000/anz;
	for(int ze=0; ze<anz; ze++,index+=1) {
		adj[index].x = links + sp*abstand;
		adj[index].y = 1000-oben-ze*hoch;
	}
}

for(int knoten=0; knoten<anzKnoten; knoten++) {
	GraphsKnoten erster = adj[knoten];
	for(GraphsKnoten letzter = erster.naechsteKante; letzter!=null; letzter = letzter.naechsteKante) {
		GraphsKnoten zweiter = adj[letzter.rechterKnotenIndex];
		// Function types 2 and 3 draw plain lines. Otherwise the link's own pfeiltyp chooses an
		// arrow, a double arrow (type 2) or a plain line (type 3).
		if (funktionstyp==2 || funktionstyp==3) {
			graphik.add(letzter.kante = GraphikAlgoFunktion.neuelinie(erster.x,erster.y
					,zweiter.x,zweiter.y
					,"",2.0f,11));
		} else {
			if (letzter.pfeiltyp==0) graphik.add(letzter.kante = GraphikAlgoFunktion.neuerPfeil(erster.x,erster.y
					,zweiter.x,zweiter.y
					,"",2.0f,11));
			else
			if (letzter.pfeiltyp==1) graphik.add(letzter.kante = GraphikAlgoFunktion.neuerPfeil(erster.x,erster.y
					,zweiter.x,zweiter.y
					,"",2.0f,11));
			else
			if (letzter.pfeiltyp==2) graphik.add(letzter.kante = GraphikAlgoFunktion.neuerPfeil2(erster.x,erster.y
					,zweiter.x,zweiter.y
					,"",2.0f,11));
			else
			if (letzter.pfeiltyp==3) graphik.add(letzter.kante = GraphikAlgoFunktion.neuelinie(erster.x,erster.y
					,zweiter.x,zweiter.y
					,"",2.0f,11));
		}
		// The label of a link running right to left is raised by 40, so the two labels of a pair
		// of opposite links do not overlap.
		graphik.add(GraphikAlgoFunktion.neuerText((erster.x+zweiter.x)/2
				,(erster.x<zweiter.x?(erster.y+zweiter.y)/2:(erster.y+zweiter.y)/2-40)
				,letzter.gewichtTxt,11));
	}
}
for(int knoten=0; knoten<anzKnoten; knoten++) {
	GraphsKnoten erster = adj[knoten];
	// Start nodes are drawn in color 4, end nodes in color 8 and all others in color 2. The ball
	// is kept in kugel so the algorithms can recolor it.
	int farbe=2;
	if (erster.startKnoten) farbe=4;
	else if (erster.endKnoten) farbe=8;
	Rectangle ball=null;
	graphik.add(ball = GraphikAlgoFunktion.neueKugel(erster.x,erster.y,50,50,erster.KnotenName,farbe));
	erster.kugel = ball;
}
graphik.doReplay.setRepaint();
		} else {
			// Reached when tokenizing gave null or fewer than two tokens. It prints an example of
			// the input format instead of building a graph.
			MainCalneTo.controlle.jTextAreaGraphsAusgabe.append("\nGraph usage:\n"+
					"               A ; B C ; D > A, D #\n"+
					"             A ~ B    A 11 C\n"+
					"             B 12 D    B 13 D\n"+
					"             C 14 D\n ##");
		}
	}
	/**
	 * Linear search by exact name. With duplicate names the first match wins. A miss prints the
	 * given prefix with the name and returns -1, which makes callers abandon the build.
	 */
	static int findeKnoten(String s,GraphsKnoten[] adj,String txt) {
		int von=0;
		for(von = 0; von<adj.length; von++) if (s.compareTo(adj[von].KnotenName)==0) break;
		if (von>=adj.length) {
			{MainCalneTo.controlle.jTextAreaGraphsAusgabe.append(txt+s+" not found!");return -1;}
		}
		return von;
	}
	/**
	 * Appends a link from vorn to hinten at the end of vorn's chain. It returns the source index,
	 * or -1 if either name is unknown.
	 */
	static int fuegeLinkEin(String vorn,GraphsKnoten[] adj,int pfeil,String gewicht,String hinten) {
		int von = findeKnoten(vorn,adj,"First Node ");
		if (von<0) return -1;
		int nach = findeKnoten(hinten,adj,"Last Node ");
		if (nach<0) return -1;

		// Link einfügen
		double gew = Double.POSITIVE_INFINITY;
		// A missing weight becomes positive infinity and gets an empty label. A given weight is
		// labelled by its integer part, so 11 shows as "11".
		if (gewicht.compareTo("")!=0) gew = GraphikAlgoFunktion.macheDouble(gewicht);
		GraphsKnoten letzter = adj[von];
		// The walk stops without adding anything once an element with rechterKnotenIndex equal to
		// nach is found, so a repeated link between the same two nodes is not added twice.
		while(letzter.rechterKnotenIndex!=nach) 
			if (letzter.naechsteKante==null) {
				letzter.naechsteKante = new GraphsKnoten(adj[nach].KnotenName,gew,nach,null);
				letzter.naechsteKante.linkerKnoten = adj[von];
				if (letzter.naechsteKante.gewi==Double.POSITIVE_INFINITY) letzter.naechsteKante.gewichtTxt="";
				else letzter.naechsteKante.gewichtTxt=""+(int)letzter.naechsteKante.gewi;
				letzter.naechsteKante.pfeiltyp = pfeil;
				return von;
			} else letzter = letzter.naechsteKante; // weitersuchen
		return von;
	}
}

package calneTo;

/**
 * A single class serves as a graph node and as an entry in that node's edge list. Edge entries use
 * the weight and link fields, and naechsteKante chains them.
 */
class GraphsKnoten {
    String KnotenName = "";

    int x = 0; // x-Position des Knotens
    int y = 0; // y-Position des Knotens

    /**
     * Infinity means the node has not been reached yet.
     */
    double distance = Double.POSITIVE_INFINITY; // Gewicht des Knotens in Bellman-Ford / Dijkstra
    boolean besucht = false; // wurde der Knoten bereits besucht
    boolean endKnoten = false; // false: normaler, true: Endknoten
    boolean startKnoten = false; // false: normaler, true: Startknoten
    Rectangle kugel = null; // graphische Kugel des Knotens

    // Tarjan / Kosaraju Algorithmus
    int low = 0;
    int num = 0;
    int visitcount = 0;

    // Attribute für die Kanten (Listenstruktur in der Klasse)
    double gewi = 0.0; // Kantengewicht
    String gewichtTxt = ""; // Gewicht der Kante als Text
    GraphsKnoten linkerKnoten = null; // Knoten, von dem die Kante kommend ist
    /**
     * Index of the target node of this edge.
     */
    int rechterKnotenIndex = 0;
    GraphsKnoten vaterKnoten = null;
    GraphsKnoten naechsteKante = null; // naechste Kante in der Liste
    int pfeiltyp = 0; // 0-gerade; 1-gewinkelt
    DrawLine kante = null; // graphische Kante der Verbindung

    GraphsKnoten kantenListe = null;

    /**
     * The weight and target index are set for use as an edge entry. nxt is put in front of the
     * existing list, so new edges are prepended.
     */
    GraphsKnoten(String kn, double gew, int ind, GraphsKnoten nxt) {
	KnotenName = kn;
	gewi = gew;
	rechterKnotenIndex = ind;
	naechsteKante = nxt;
    }

    double getWeight() {
	return gewi;
    }

    double getDistance() {
	return distance;
    }
}

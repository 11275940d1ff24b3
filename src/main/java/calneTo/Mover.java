/*
 * Animates one DrawObject on its own thread. It moves the object along a straight line from its
 * start to a target through repeated setXY calls, with a fraction t rising to 1. The constructors
 * fix start and target; target values above 5000 are read as offsets from the start, biased by
 * 10000. run advances with the timer tempo from MainCalneTo, holds still while paused and jumps to
 * the end at maximum timer value. It stops at the target or when the graphic is closed.
 */
package calneTo;

class Mover extends Thread {
	public int vonX, vonY, nachX, nachY;
	int Anzahl = 100; float Schritte = 10.f;
	DrawObject Objekt;
	public Graphik graphik;
	// no. of steps as parameter Anzahl
	public Mover(Graphik g, DrawObject von, DrawObject nach, int Anzahl) { 
		Objekt = von;
		vonX = von.x; vonY=von.y;
		nachX = nach.x; 
		// The object ends with its y set to the target's y minus its own height h.
		nachY = nach.y - von.h;
		this.Anzahl = 2*Anzahl;
		this.graphik = g;
	}
	// Move the individual object to a relative position !
	public Mover(Graphik g, Object von, int nach_x, int nach_y, int Anzahl) {
		Objekt = (DrawObject)von;
		vonX = Objekt.x; vonY=Objekt.y;
		// Example: nach_x = 10030 gives vonX+30 and nach_x = 9970 gives vonX-30; values up to 5000
		// are absolute.
		if (nach_x > 5000) 
			nachX = vonX+nach_x-10000; 
		else nachX = nach_x;
		if (nach_y > 5000) 
			nachY = vonY+nach_y-10000; 
		else nachY = nach_y;
		this.Anzahl = 2*Anzahl;
		this.graphik = g;
	}
	// Move an object that already exists in graph.objekte
	public Mover(Graphik g, int n, int nach_x, int nach_y, int Anzahl) {
		Objekt = (DrawObject)g.Objekte.get(n);
		vonX = Objekt.x; vonY=Objekt.y;
		if (nach_x > 5000) 
			nachX = vonX+nach_x-10000; 
		else nachX = nach_x;
		if (nach_y > 5000) 
			nachY = vonY+nach_y-10000; 
		else nachY = nach_y;
		this.Anzahl = 2*Anzahl;
		this.graphik = g;
	}
	// Move an object that already exists in graph.objekte
	public Mover(Graphik g, int n, int h, int Anzahl) {
		Objekt = (DrawObject)g.Objekte.get(n);
		vonX = Objekt.x; vonY=Objekt.y;
		nachX = vonX; nachY = vonY+h;
		this.Anzahl = 2*Anzahl;
		this.graphik = g;
	}
	// Move a heap that already exists in graph.objekte
	public Mover(Graphik g, int n, int nach_x, int nach_y, int Anzahl, int nach_xh, int nach_yh, boolean tt) {
		DrawHeap Objekt1 = (DrawHeap)g.Objekte.get(n);
		Objekt = Objekt1;
		vonX = Objekt.x; vonY=Objekt.y;
		// The heap also gets its own start from xh and yh and its own target by the same offset
		// rule.
		Objekt1.vonX = Objekt1.xh; Objekt1.vonY=Objekt1.yh;
		if (nach_x > 5000) 
			nachX = vonX+nach_x-10000; 
		else nachX = nach_x;
		if (nach_xh > 5000) 
			Objekt1.nachX = Objekt1.vonX+nach_xh-10000; 
		else Objekt1.nachX = nach_xh;
		if (nach_y > 5000) 
			nachY = vonY+nach_y-10000; 
		else nachY = nach_y;
		if (nach_yh > 5000) 
			Objekt1.nachY = Objekt1.vonY+nach_yh-10000; 
		else Objekt1.nachY = nach_yh;
		this.Anzahl = 2*Anzahl;
		this.graphik = g;
	}
	public void run() {
		setPriority(MIN_PRIORITY + 6);
		// Straight-line length rounded to whole pixels; at distance 0 the first step gives t = 1,
		// and the loop ends after one frame.
		float distance = Math.round(Math.sqrt((nachX-vonX)*(nachX-vonX)+(nachY-vonY)*(nachY-vonY)));
		while (!MainCalneTo.graphikBeenden()) {
			float t;
			if (!MainCalneTo.timerMaximumValue()) {
				try {sleep(20);} catch (Exception e) {}; 
				if (!MainCalneTo.anhalten())
					Schritte += 0.65f+0.1f*MainCalneTo.holeTimerTempo(); 
			} 
			else if (!MainCalneTo.anhalten())
				Schritte = distance;
			// Capping t at 1 makes the last frame land exactly on the target.
			t = Math.min(1,Schritte/distance);
			Objekt.setXY(vonX+(int)Math.floor((nachX-vonX)*t),
				     vonY+(int)Math.floor((nachY-vonY)*t),t);
			if (graphik != null) graphik.doReplay.setRepaint();
			if (Schritte >= distance)
				break;
		}
	}
}

package calneTo;

//
// Punkt mit Koordinaten x, y
//

class punkt {
	float x, y;

	// Kopiere von P auf this
	public void copy(punkt p) {
    	// Copies both coordinates; p must not be null.
    	x = p.x;
    	y = p.y;
    }
}

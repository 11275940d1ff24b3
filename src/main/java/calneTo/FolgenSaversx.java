/*
 * Stores a Controlle's alleMesswerte list for serialization and, via restore, puts that same list
 * back into a Controlle.
 */
package calneTo;

import java.io.Serializable;
import java.util.ArrayList;

class FolgenSaversx implements Serializable {
	private static final long serialVersionUID = 1L;
	ArrayList<Folge> alleMesswerte;
	Folge messwerte;

	FolgenSaversx(Controlle z) {
		this.alleMesswerte = z.alleMesswerte;
	}

	public void restore(Controlle z) {
		z.alleMesswerte = this.alleMesswerte;
	}

}

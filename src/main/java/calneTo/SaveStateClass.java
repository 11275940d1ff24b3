/*
 * Wraps a Controlle for serialization; load copies that object's alleMesswerte onto the given
 * Controlle.
 */
package calneTo;

import java.io.Serializable;

class SaveStateClass implements Serializable {
  private static final long serialVersionUID = 1L;
	SaveStateClass(Controlle THIS) { Dieses = THIS; }
	Controlle Dieses = null;
	void load(Controlle THIS) {
	  THIS.alleMesswerte = Dieses.alleMesswerte;
	}
}

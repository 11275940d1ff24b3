/*
 * Forwards each resize of a Diagramm to this_componentResized, which discards the buffer and
 * repaints.
 */
package calneTo;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class Diagramm_this_componentAdapter extends ComponentAdapter {
	Diagramm adaptee;

	Diagramm_this_componentAdapter(Diagramm adaptee) {
		this.adaptee = adaptee;
	} 

	public void componentResized(ComponentEvent e) {
		adaptee.this_componentResized(e);
	}
}

/*
 * Relays each component resize event to this_componentResized on the Graphik instance passed at
 * construction; no other event is handled.
 */
package calneTo;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class Graphik_this_componentAdapter extends ComponentAdapter {
  Graphik adaptee;

  Graphik_this_componentAdapter(Graphik adaptee) {
    this.adaptee = adaptee;
  }
  public void componentResized(ComponentEvent e) {
    adaptee.this_componentResized(e);
  }
}

/*
 * Relays each component-removed event of a container to this_componentRemoved on the Graphik
 * instance passed at construction; other container events stay empty.
 */
package calneTo;

import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;

class Graphik_this_containerAdapter extends ContainerAdapter {
  Graphik adaptee;

  Graphik_this_containerAdapter(Graphik adaptee) {
    this.adaptee = adaptee;
  }
  public void componentRemoved(ContainerEvent e) {
    adaptee.this_componentRemoved(e);
  }
}

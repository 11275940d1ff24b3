/*
 * Passes windowClosed events to this_windowClosed on the Graphik instance given at construction;
 * every other window event keeps WindowAdapter's empty default.
 */
package calneTo;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Graphik_this_windowAdapter extends WindowAdapter {
  Graphik adaptee;

  Graphik_this_windowAdapter(Graphik adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosed(WindowEvent e) {
    adaptee.this_windowClosed(e);
  }
}

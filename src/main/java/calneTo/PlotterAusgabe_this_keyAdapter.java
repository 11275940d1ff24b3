/*
 * Forwards each key typed to the Graphik's this_keyTyped handler.
 */
package calneTo;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class PlotterAusgabe_this_keyAdapter extends KeyAdapter {
  Graphik adaptee;

  PlotterAusgabe_this_keyAdapter(Graphik adaptee) {
    this.adaptee = adaptee;
  }

  public void keyTyped(KeyEvent e) {
    adaptee.this_keyTyped(e);
  }
}

/*
 * Relays each action event, unchanged, to jButtonRepaint_actionPerformed on the Controlle instance
 * supplied at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonRepaint_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonRepaint_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonRepaint_actionPerformed(e);
  }
}

/*
 * Relays each action event, unchanged, to jButtonNullIncrement_actionPerformed on the Controlle
 * object given to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonNullIncrement_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonNullIncrement_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonNullIncrement_actionPerformed(e);
  }
}

/*
 * Relays every action event, with no processing, to jButtonGraphsExit_actionPerformed of the
 * Controlle instance supplied at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonGraphsExit_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonGraphsExit_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonGraphsExit_actionPerformed(e);
  }
}

/*
 * Relays every action event, with no processing, to jButtonNumerikExit_actionPerformed on the
 * Controlle given to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonNumerikExit_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonNumerikExit_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonNumerikExit_actionPerformed(e);
  }
}

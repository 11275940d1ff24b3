/*
 * Passes each action event, unchanged, to jButtonLade_actionPerformed on the Controlle supplied to
 * its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonLade_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonLade_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonLade_actionPerformed(e);
  }
}

/*
 * Relays every action event, unchanged, to jButtonExit_actionPerformed on the Controlle instance
 * given to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonExit_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonExit_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonExit_actionPerformed(e);
  }
}

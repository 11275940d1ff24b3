/*
 * Forwards every action event straight to jButtonNumerikStart_actionPerformed on the Controlle
 * object supplied to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonNumerikStart_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonNumerikStart_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonNumerikStart_actionPerformed(e);
  }
}

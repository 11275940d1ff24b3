/*
 * Forwards every action event it receives to jButtonStart_actionPerformed on the Controlle given
 * to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonStart_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonStart_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonStart_actionPerformed(e);
  }
}

/*
 * Forwards every action event it receives to jButtonGraphsAnhalten_actionPerformed on the
 * Controlle held from construction, unchanged.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonGraphsAnhalten_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonGraphsAnhalten_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonGraphsAnhalten_actionPerformed(e);
  }
}

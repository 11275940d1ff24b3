/*
 * Forwards every action event straight to jButtonGraphsStart_actionPerformed on the Controlle
 * instance given at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonGraphsStart_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonGraphsStart_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonGraphsStart_actionPerformed(e);
  }
}

/*
 * Passes every action event straight to jButtonNumerikAnhalten_actionPerformed on the Controlle
 * instance held from construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonNumerikAnhalten_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonNumerikAnhalten_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonNumerikAnhalten_actionPerformed(e);
  }
}

/*
 * Forwards every action event it receives, unchanged, to jButtonGraphikAnhalten_actionPerformed on
 * the Controlle given at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonGraphikAnhalten_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonGraphikAnhalten_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonGraphikAnhalten_actionPerformed(e);
  }
}

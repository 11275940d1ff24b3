/*
 * Forwards each action event, with no processing, to jButtonSuchenExit_actionPerformed on the
 * Controlle object given at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonSuchenExit_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonSuchenExit_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSuchenExit_actionPerformed(e);
  }
}

/*
 * Passes every action event it gets straight to jButtonSuchenBeenden_actionPerformed on the
 * Controlle stored by its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonSuchenBeenden_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonSuchenBeenden_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSuchenBeenden_actionPerformed(e);
  }
}

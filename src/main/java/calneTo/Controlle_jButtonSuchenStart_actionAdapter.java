/*
 * Relays every action event it receives, unchanged, to jButtonSuchenStart_actionPerformed on the
 * Controlle passed to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonSuchenStart_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonSuchenStart_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSuchenStart_actionPerformed(e);
  }
}

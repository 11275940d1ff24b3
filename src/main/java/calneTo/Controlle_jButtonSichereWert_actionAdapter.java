/*
 * Relays every action event straight to jButtonSichereWert_actionPerformed on the Controlle
 * instance passed to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonSichereWert_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonSichereWert_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSichereWert_actionPerformed(e);
  }
}

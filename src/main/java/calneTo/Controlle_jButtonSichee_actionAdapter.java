/*
 * Passes every action event, unchanged, to jButtonSichee_actionPerformed on the Controlle object
 * stored by its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonSichee_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonSichee_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSichee_actionPerformed(e);
  }
}

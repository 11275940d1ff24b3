/*
 * Relays each action event to jComboBoxDatenS_actionPerformed on the Controlle supplied to its
 * constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jComboBoxDatenS_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jComboBoxDatenS_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jComboBoxDatenS_actionPerformed(e);
  }
}

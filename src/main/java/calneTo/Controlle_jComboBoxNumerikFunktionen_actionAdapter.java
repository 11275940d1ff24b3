/*
 * Relays every action event it receives straight to jComboBoxNumerikFunktionen_actionPerformed on
 * the Controlle passed to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jComboBoxNumerikFunktionen_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jComboBoxNumerikFunktionen_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jComboBoxNumerikFunktionen_actionPerformed(e);
  }
}

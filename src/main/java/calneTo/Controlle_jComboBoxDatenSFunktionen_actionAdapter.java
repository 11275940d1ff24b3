/*
 * Passes every action event straight to jComboBoxDatenSFunktionen_actionPerformed on the Controlle
 * instance held from construction, unchanged.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jComboBoxDatenSFunktionen_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jComboBoxDatenSFunktionen_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jComboBoxDatenSFunktionen_actionPerformed(e);
  }
}

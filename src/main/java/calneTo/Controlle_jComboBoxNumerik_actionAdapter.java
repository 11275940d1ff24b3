/*
 * Forwards each action event, unchanged, to jComboBoxNumerik_actionPerformed on the Controlle
 * instance held from construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jComboBoxNumerik_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jComboBoxNumerik_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jComboBoxNumerik_actionPerformed(e);
  }
}

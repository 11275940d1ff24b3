/*
 * Forwards every action event straight to jComboBoxSuchen_actionPerformed on the Controlle stored
 * by its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jComboBoxSuchen_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jComboBoxSuchen_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jComboBoxSuchen_actionPerformed(e);
  }
}

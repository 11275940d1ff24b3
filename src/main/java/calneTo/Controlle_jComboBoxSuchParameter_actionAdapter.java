/*
 * Passes every action event it receives to jComboBoxSuchParameter_actionPerformed on the Controlle
 * given to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jComboBoxSuchParameter_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jComboBoxSuchParameter_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jComboBoxSuchParameter_actionPerformed(e);
  }
}

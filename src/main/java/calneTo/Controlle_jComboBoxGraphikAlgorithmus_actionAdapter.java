/*
 * Forwards every action event it receives, with no processing, to
 * jComboBoxGraphikAlgorithmus_actionPerformed on the stored Controlle.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jComboBoxGraphikAlgorithmus_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jComboBoxGraphikAlgorithmus_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jComboBoxGraphikAlgorithmus_actionPerformed(e);
  }
}

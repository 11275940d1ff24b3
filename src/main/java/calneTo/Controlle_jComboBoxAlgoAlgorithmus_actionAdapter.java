/*
 * Relays every action event, such as a combo box selection, to
 * jComboBoxAlgoAlgorithmus_actionPerformed on the stored Controlle.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jComboBoxAlgoAlgorithmus_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jComboBoxAlgoAlgorithmus_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jComboBoxAlgoAlgorithmus_actionPerformed(e);
  }
}

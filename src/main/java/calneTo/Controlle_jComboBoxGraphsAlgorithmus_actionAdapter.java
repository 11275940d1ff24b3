/*
 * Passes each action event, unchanged, to jComboBoxGraphsAlgorithmus_actionPerformed on the
 * Controlle object given at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jComboBoxGraphsAlgorithmus_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jComboBoxGraphsAlgorithmus_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jComboBoxGraphsAlgorithmus_actionPerformed(e);
  }
}

/*
 * Passes each action event, unchanged, to jButtonStandard_actionPerformed on the Controlle held
 * from construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonStandard_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonStandard_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonStandard_actionPerformed(e);
  }
}

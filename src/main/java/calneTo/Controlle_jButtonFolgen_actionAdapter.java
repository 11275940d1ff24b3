/*
 * Passes each action event straight to jButtonFolgen_actionPerformed on the Controlle object
 * supplied at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonFolgen_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonFolgen_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonFolgen_actionPerformed(e);
  }
}

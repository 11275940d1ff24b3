/*
 * Passes each action event, unchanged, to jButtonOpMinus_actionPerformed on the Controlle held
 * from construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonOpMinus_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonOpMinus_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOpMinus_actionPerformed(e);
  }
}

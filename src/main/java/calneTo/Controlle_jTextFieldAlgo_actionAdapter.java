/*
 * Forwards every action event from the text field it listens on to the matching handler on the
 * Controlle it was built with.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jTextFieldAlgo_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jTextFieldAlgo_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldAlgo_actionPerformed(e);
  }
}

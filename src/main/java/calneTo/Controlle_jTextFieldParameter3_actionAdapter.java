/*
 * Forwards every action event from the text field it listens on to the matching handler on the
 * Controlle it was built with, unchanged.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jTextFieldParameter3_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jTextFieldParameter3_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldParameter3_actionPerformed(e);
  }
}

/*
 * Forwards every action event it receives to jButtonEinstEnglisch_actionPerformed on the Controlle
 * instance supplied at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonEinstEnglisch_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonEinstEnglisch_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonEinstEnglisch_actionPerformed(e);
  }
}

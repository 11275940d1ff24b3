/*
 * Forwards every action event it receives to jButtonOpPlus_actionPerformed on the Controlle given
 * to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonOpPlus_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonOpPlus_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOpPlus_actionPerformed(e);
  }
}

/*
 * Forwards each action event it receives, unchanged, to jButtonNumerikBeenden_actionPerformed of
 * the Controlle supplied at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonNumerikBeenden_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonNumerikBeenden_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonNumerikBeenden_actionPerformed(e);
  }
}

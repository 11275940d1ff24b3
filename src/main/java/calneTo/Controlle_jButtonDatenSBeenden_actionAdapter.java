/*
 * ActionListener that passes each event unchanged to jButtonDatenSBeenden_actionPerformed on the
 * Controlle stored in adaptee.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDatenSBeenden_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDatenSBeenden_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDatenSBeenden_actionPerformed(e);
  }
}

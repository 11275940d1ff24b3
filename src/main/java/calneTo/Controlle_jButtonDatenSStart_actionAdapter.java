/*
 * ActionListener that passes each event unchanged to jButtonDatenSStart_actionPerformed on the
 * Controlle stored in adaptee.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDatenSStart_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDatenSStart_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDatenSStart_actionPerformed(e);
  }
}

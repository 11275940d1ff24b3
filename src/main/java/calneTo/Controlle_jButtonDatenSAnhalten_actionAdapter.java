/*
 * ActionListener that passes each event unchanged to jButtonDatenSAnhalten_actionPerformed on the
 * Controlle stored in adaptee.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDatenSAnhalten_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDatenSAnhalten_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDatenSAnhalten_actionPerformed(e);
  }
}

/*
 * Forwards every action event it receives to jButtonZeigeLetzteFolge_actionPerformed on the
 * Controlle given to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonZeigeLetzteFolge_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonZeigeLetzteFolge_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonZeigeLetzteFolge_actionPerformed(e);
  }
}

/*
 * Passes every action event it receives to jButtonDiagramExit_actionPerformed on the Controlle it
 * was constructed with, adding no logic.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDiagramExit_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDiagramExit_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDiagramExit_actionPerformed(e);
  }
}

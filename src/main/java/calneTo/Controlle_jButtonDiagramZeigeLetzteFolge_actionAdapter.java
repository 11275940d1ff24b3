/*
 * Forwards every action event it receives, unchanged, to
 * jButtonDiagramZeigeLetzteFolge_actionPerformed on the Controlle given at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDiagramZeigeLetzteFolge_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDiagramZeigeLetzteFolge_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDiagramZeigeLetzteFolge_actionPerformed(e);
  }
}

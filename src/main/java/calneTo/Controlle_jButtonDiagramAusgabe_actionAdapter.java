/*
 * Passes each action event it receives, unchanged, to jButtonDiagramAusgabe_actionPerformed on the
 * Controlle object given to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDiagramAusgabe_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDiagramAusgabe_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDiagramAusgabe_actionPerformed(e);
  }
}

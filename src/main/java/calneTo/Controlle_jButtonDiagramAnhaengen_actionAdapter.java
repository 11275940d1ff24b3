/*
 * ActionListener that passes each event unchanged to jButtonDiagramAnhaengen_actionPerformed on
 * the Controlle stored in adaptee.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDiagramAnhaengen_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDiagramAnhaengen_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDiagramAnhaengen_actionPerformed(e);
  }
}

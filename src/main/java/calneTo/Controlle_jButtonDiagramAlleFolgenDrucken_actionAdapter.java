/*
 * ActionListener that passes each event unchanged to
 * jButtonDiagramAlleFolgenDrucken_actionPerformed on the Controlle given at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDiagramAlleFolgenDrucken_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDiagramAlleFolgenDrucken_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDiagramAlleFolgenDrucken_actionPerformed(e);
  }
}

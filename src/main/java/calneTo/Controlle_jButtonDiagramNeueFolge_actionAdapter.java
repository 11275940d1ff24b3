/*
 * Forwards each action event, with no processing, to jButtonDiagramNeueFolge_actionPerformed on
 * the Controlle instance given at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDiagramNeueFolge_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDiagramNeueFolge_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDiagramNeueFolge_actionPerformed(e);
  }
}

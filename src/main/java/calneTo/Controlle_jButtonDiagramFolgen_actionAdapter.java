/*
 * Hands each action event on, unchanged, to jButtonDiagramFolgen_actionPerformed of the Controlle
 * instance supplied at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDiagramFolgen_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDiagramFolgen_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDiagramFolgen_actionPerformed(e);
  }
}

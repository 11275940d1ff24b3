/*
 * Passes each action event straight on to jButtonDiagramSichere_actionPerformed of the Controlle
 * instance supplied to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDiagramSichere_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDiagramSichere_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDiagramSichere_actionPerformed(e);
  }
}

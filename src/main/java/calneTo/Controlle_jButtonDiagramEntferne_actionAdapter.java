/*
 * Forwards each action event, unchanged, to jButtonDiagramEntferne_actionPerformed on the
 * Controlle instance held from its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDiagramEntferne_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDiagramEntferne_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDiagramEntferne_actionPerformed(e);
  }
}

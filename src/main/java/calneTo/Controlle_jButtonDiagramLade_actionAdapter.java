/*
 * Forwards each action event it gets to jButtonDiagramLade_actionPerformed on the Controlle passed
 * in through its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDiagramLade_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDiagramLade_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDiagramLade_actionPerformed(e);
  }
}

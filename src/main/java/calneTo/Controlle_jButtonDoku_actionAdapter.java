/*
 * Passes each action event to jButtonDoku_actionPerformed on the Controlle stored by its
 * constructor, adding no logic.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDoku_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDoku_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDoku_actionPerformed(e);
  }
}

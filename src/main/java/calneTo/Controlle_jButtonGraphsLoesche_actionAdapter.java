/*
 * Passes each action event it receives, unchanged, to jButtonGraphsLoesche_actionPerformed on the
 * Controlle stored by its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonGraphsLoesche_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonGraphsLoesche_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonGraphsLoesche_actionPerformed(e);
  }
}

/*
 * Hands each action event straight to jButtonGraphsBeenden_actionPerformed on the Controlle object
 * given to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonGraphsBeenden_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonGraphsBeenden_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonGraphsBeenden_actionPerformed(e);
  }
}

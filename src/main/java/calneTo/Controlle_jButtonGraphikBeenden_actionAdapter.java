/*
 * Passes each action event on to jButtonGraphikBeenden_actionPerformed of the Controlle instance
 * stored by its constructor, unchanged.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonGraphikBeenden_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonGraphikBeenden_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonGraphikBeenden_actionPerformed(e);
  }
}

/*
 * Forwards each action event, with no processing, to jButtonGraphikExit_actionPerformed on the
 * Controlle instance given to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonGraphikExit_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonGraphikExit_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonGraphikExit_actionPerformed(e);
  }
}

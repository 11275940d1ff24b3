/*
 * Passes each action event, unchanged, to jButtonGraphikStart_actionPerformed of the Controlle
 * instance supplied to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonGraphikStart_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonGraphikStart_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonGraphikStart_actionPerformed(e);
  }
}

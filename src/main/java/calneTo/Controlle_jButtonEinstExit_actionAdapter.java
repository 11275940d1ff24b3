/*
 * Hands each action event on, unchanged, to jButtonEinstExit_actionPerformed of the Controlle
 * passed to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonEinstExit_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonEinstExit_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonEinstExit_actionPerformed(e);
  }
}

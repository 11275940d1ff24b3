/*
 * Forwards each action event it receives, with no processing, to
 * jButtonSichereFolge_actionPerformed on the Controlle given at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonSichereFolge_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonSichereFolge_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSichereFolge_actionPerformed(e);
  }
}

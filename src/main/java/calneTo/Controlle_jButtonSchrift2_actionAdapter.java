/*
 * Forwards each action event, unchanged, to jButtonSchrift2_actionPerformed on the Controlle
 * object given at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonSchrift2_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonSchrift2_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSchrift2_actionPerformed(e);
  }
}

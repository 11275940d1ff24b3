/*
 * Relays every action event it receives to jButtonGraphikLoesche_actionPerformed on the Controlle
 * object passed in at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonGraphikLoesche_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonGraphikLoesche_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonGraphikLoesche_actionPerformed(e);
  }
}

/*
 * Relays each action event it receives to jButtonSequenz_actionPerformed on the Controlle supplied
 * at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonSequenz_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonSequenz_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSequenz_actionPerformed(e);
  }
}

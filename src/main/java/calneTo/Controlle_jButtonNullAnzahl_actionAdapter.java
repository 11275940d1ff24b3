/*
 * Forwards every action event it receives to jButtonNullAnzahl_actionPerformed on the Controlle
 * instance passed in at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonNullAnzahl_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonNullAnzahl_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonNullAnzahl_actionPerformed(e);
  }
}

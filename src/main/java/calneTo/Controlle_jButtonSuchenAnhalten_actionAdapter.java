/*
 * Relays each action event, unchanged, to jButtonSuchenAnhalten_actionPerformed on the Controlle
 * instance supplied at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonSuchenAnhalten_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonSuchenAnhalten_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSuchenAnhalten_actionPerformed(e);
  }
}

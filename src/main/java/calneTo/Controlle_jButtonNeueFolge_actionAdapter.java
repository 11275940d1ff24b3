/*
 * Hands each action event on, unchanged, to jButtonNeueFolge_actionPerformed on the Controlle
 * stored by its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonNeueFolge_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonNeueFolge_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonNeueFolge_actionPerformed(e);
  }
}

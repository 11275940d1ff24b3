/*
 * Passes each action event straight to jButtonWiederhole_actionPerformed on the Controlle instance
 * held from construction, unchanged.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonWiederhole_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonWiederhole_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonWiederhole_actionPerformed(e);
  }
}

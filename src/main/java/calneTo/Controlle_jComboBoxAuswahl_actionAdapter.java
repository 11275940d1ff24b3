/*
 * Forwards each action event it receives, unchanged, to jComboBoxAuswahl_actionPerformed on the
 * Controlle given to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jComboBoxAuswahl_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jComboBoxAuswahl_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jComboBoxAuswahl_actionPerformed(e);
  }
}

/*
 * Relays each action event, unchanged, to jComboBoxSuchenFolge_actionPerformed on the Controlle
 * object supplied at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jComboBoxSuchenFolge_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jComboBoxSuchenFolge_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jComboBoxSuchenFolge_actionPerformed(e);
  }
}

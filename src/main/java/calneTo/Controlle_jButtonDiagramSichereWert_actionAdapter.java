/*
 * Relays every action event it receives to jButtonDiagramSichereWert_actionPerformed on the
 * Controlle object stored by its constructor, unchanged.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDiagramSichereWert_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDiagramSichereWert_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDiagramSichereWert_actionPerformed(e);
  }
}

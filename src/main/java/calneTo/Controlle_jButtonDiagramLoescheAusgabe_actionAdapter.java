/*
 * Relays every action event it receives, unchanged, to
 * jButtonDiagramLoescheAusgabe_actionPerformed on the Controlle object it was built with.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDiagramLoescheAusgabe_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDiagramLoescheAusgabe_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDiagramLoescheAusgabe_actionPerformed(e);
  }
}

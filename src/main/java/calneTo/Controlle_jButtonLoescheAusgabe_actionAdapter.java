/*
 * Relays every action event it receives to jButtonLoescheAusgabe_actionPerformed on the Controlle
 * object held from construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonLoescheAusgabe_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonLoescheAusgabe_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonLoescheAusgabe_actionPerformed(e);
  }
}

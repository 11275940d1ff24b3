/*
 * ActionListener that passes each event unchanged to jButtonDatenSLoescheAusgabe_actionPerformed
 * on the Controlle given at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDatenSLoescheAusgabe_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDatenSLoescheAusgabe_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDatenSLoescheAusgabe_actionPerformed(e);
  }
}

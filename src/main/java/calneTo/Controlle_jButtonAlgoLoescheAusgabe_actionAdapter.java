/*
 * ActionListener that passes each event unchanged to jButtonAlgoLoescheAusgabe_actionPerformed on
 * the Controlle given at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonAlgoLoescheAusgabe_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonAlgoLoescheAusgabe_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonAlgoLoescheAusgabe_actionPerformed(e);
  }
}

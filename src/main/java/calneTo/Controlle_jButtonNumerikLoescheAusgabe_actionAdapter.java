/*
 * Passes each action event it receives, unchanged, to jButtonNumerikLoescheAusgabe_actionPerformed
 * on the Controlle instance stored at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonNumerikLoescheAusgabe_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonNumerikLoescheAusgabe_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonNumerikLoescheAusgabe_actionPerformed(e);
  }
}

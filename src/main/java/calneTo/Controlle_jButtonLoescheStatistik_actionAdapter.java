/*
 * Passes every action event it gets straight to jButtonLoescheStatistik_actionPerformed of the
 * Controlle instance supplied at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonLoescheStatistik_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonLoescheStatistik_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonLoescheStatistik_actionPerformed(e);
  }
}

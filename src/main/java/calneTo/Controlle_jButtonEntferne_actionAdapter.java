/*
 * Forwards each action event it gets to jButtonEntferne_actionPerformed on the Controlle held from
 * construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonEntferne_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonEntferne_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonEntferne_actionPerformed(e);
  }
}

/*
 * Forwards each action event, with no processing, to jButtonLoescheFolge_actionPerformed on the
 * Controlle given to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonLoescheFolge_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonLoescheFolge_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonLoescheFolge_actionPerformed(e);
  }
}

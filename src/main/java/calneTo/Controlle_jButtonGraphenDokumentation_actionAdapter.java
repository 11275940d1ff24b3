/*
 * Sends action events to jButtonDoku_actionPerformed on the stored Controlle, so it shares one
 * handler with the other adapters that call that method.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonGraphenDokumentation_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonGraphenDokumentation_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDoku_actionPerformed(e);
  }
}

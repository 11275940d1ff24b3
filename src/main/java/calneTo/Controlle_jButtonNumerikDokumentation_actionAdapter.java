/*
 * Sends action events to jButtonDoku_actionPerformed on the stored Controlle, which is the same
 * target used by the other documentation adapters.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonNumerikDokumentation_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonNumerikDokumentation_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDoku_actionPerformed(e);
  }
}

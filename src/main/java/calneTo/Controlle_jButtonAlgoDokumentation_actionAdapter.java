/*
 * ActionListener that passes each event to jButtonDoku_actionPerformed on adaptee, the same
 * handler the DSDoku adapter calls.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonAlgoDokumentation_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonAlgoDokumentation_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDoku_actionPerformed(e);
  }
}

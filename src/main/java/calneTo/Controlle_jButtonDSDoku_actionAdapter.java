/*
 * ActionListener that passes each event to jButtonDoku_actionPerformed on adaptee, sharing that
 * handler with the AlgoDokumentation adapter.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDSDoku_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDSDoku_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDoku_actionPerformed(e);
  }
}

/*
 * ActionListener that passes each event unchanged to
 * jButtonAlgorithmenDokumentation_actionPerformed on the Controlle given at construction.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonAlgorithmenDokumentation_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonAlgorithmenDokumentation_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonAlgorithmenDokumentation_actionPerformed(e);
  }
}

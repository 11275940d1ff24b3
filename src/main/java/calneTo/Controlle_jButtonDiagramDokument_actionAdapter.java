/*
 * Sends every action event it gets to jButtonDoku_actionPerformed on the stored Controlle, the
 * same handler that several other adapters here call.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDiagramDokument_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDiagramDokument_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDoku_actionPerformed(e);
  }
}

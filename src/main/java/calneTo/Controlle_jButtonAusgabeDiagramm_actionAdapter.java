/*
 * ActionListener that passes each event unchanged to jButtonAusgabeDiagramm_actionPerformed on the
 * Controlle stored in adaptee.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonAusgabeDiagramm_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonAusgabeDiagramm_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonAusgabeDiagramm_actionPerformed(e);
  }
}

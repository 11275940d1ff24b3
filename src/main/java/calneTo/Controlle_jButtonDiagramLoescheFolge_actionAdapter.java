/*
 * Passes each incoming action event straight to jButtonDiagramLoescheFolge_actionPerformed on the
 * Controlle that was handed to its constructor.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDiagramLoescheFolge_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDiagramLoescheFolge_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDiagramLoescheFolge_actionPerformed(e);
  }
}

/*
 * ActionListener that passes each event to jButtonEinstDeutsch_actionPerformed on the Controlle
 * stored in adaptee.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controlle_jButtonDeutsch_actionAdapter implements ActionListener {
  Controlle adaptee;

  Controlle_jButtonDeutsch_actionAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonEinstDeutsch_actionPerformed(e);
  }
}

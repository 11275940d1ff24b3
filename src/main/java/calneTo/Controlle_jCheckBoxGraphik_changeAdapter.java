/*
 * Passes each Swing ChangeEvent, unchanged, to jCheckBoxGraphik_stateChanged on the Controlle
 * instance supplied at construction.
 */
package calneTo;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Controlle_jCheckBoxGraphik_changeAdapter implements ChangeListener {
  Controlle adaptee;

  Controlle_jCheckBoxGraphik_changeAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jCheckBoxGraphik_stateChanged(e);
  }
}

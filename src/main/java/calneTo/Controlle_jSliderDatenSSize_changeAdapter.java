/*
 * Relays each Swing ChangeEvent, with no processing, to jSliderDatenSSize_stateChanged on the
 * Controlle supplied at construction.
 */
package calneTo;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Controlle_jSliderDatenSSize_changeAdapter implements ChangeListener {
  Controlle adaptee;

  Controlle_jSliderDatenSSize_changeAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderDatenSSize_stateChanged(e);
  }
}

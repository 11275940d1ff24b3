/*
 * Passes each change event of the slider it is registered on to
 * jSliderGeschwindigkeit_stateChanged of the Controlle given at construction.
 */
package calneTo;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Controlle_jSliderGeschwindigkeit_changeAdapter implements ChangeListener {
  Controlle adaptee;

  Controlle_jSliderGeschwindigkeit_changeAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderGeschwindigkeit_stateChanged(e);
  }
}

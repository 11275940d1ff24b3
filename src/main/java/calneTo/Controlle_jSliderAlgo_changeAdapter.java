/*
 * Forwards every ChangeEvent it receives to jSliderAlgo_stateChanged on the Controlle instance
 * held from its constructor.
 */
package calneTo;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Controlle_jSliderAlgo_changeAdapter implements ChangeListener {
  Controlle adaptee;

  Controlle_jSliderAlgo_changeAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderAlgo_stateChanged(e);
  }
}

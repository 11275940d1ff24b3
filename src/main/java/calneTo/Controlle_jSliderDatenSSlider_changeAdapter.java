/*
 * Passes every ChangeEvent it receives, unchanged, to jSliderDatenSSlider_stateChanged on the
 * Controlle object stored by its constructor.
 */
package calneTo;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Controlle_jSliderDatenSSlider_changeAdapter implements ChangeListener {
  Controlle adaptee;

  Controlle_jSliderDatenSSlider_changeAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderDatenSSlider_stateChanged(e);
  }
}

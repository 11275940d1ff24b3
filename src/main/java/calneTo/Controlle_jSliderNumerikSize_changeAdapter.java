/*
 * Forwards every change event from the slider it listens on to the matching slider handler on the
 * Controlle it was built with.
 */
package calneTo;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Controlle_jSliderNumerikSize_changeAdapter implements ChangeListener {
  Controlle adaptee;

  Controlle_jSliderNumerikSize_changeAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderNumerikSize_stateChanged(e);
  }
}

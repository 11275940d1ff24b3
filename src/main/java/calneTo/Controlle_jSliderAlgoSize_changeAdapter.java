/*
 * Passes each Swing ChangeEvent, unchanged, to jSliderAlgoSize_stateChanged on the Controlle given
 * at construction.
 */
package calneTo;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Controlle_jSliderAlgoSize_changeAdapter implements ChangeListener {
  Controlle adaptee;

  Controlle_jSliderAlgoSize_changeAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderAlgoSize_stateChanged(e);
  }
}

/*
 * Forwards every change event from the slider it listens on to the matching slider handler on the
 * Controlle it was built with.
 */
package calneTo;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Controlle_jSliderGraphs_changeAdapter implements ChangeListener {
  Controlle adaptee;

  Controlle_jSliderGraphs_changeAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderGraphs_stateChanged(e);
  }
}

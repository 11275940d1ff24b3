/*
 * Overrides only focusGained, passing it to jPanelEinstellungen_focusGained on the Controlle, and
 * leaves focusLost as FocusAdapter's empty default.
 */
package calneTo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Controlle_jPanelEinstellungen_focusAdapter extends FocusAdapter {
  Controlle adaptee;

  Controlle_jPanelEinstellungen_focusAdapter(Controlle adaptee) {
    this.adaptee = adaptee;
  }

  public void focusGained(FocusEvent e) {
    adaptee.jPanelEinstellungen_focusGained(e);
  }
}

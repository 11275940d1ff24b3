/*
 * Starts the program once and, on the Swing thread, checks that the main window is showing with
 * ten tabs, each titled by non-empty text not beginning with "TAB".
 */
package calneTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MainCalneToTest {

  @Test
  void startOeffnetHauptfensterMitAllenTabs() {
    Controlle c = Programm.start();
    assertTrue(Programm.edt(() -> c.isShowing()));
    int tabs = Programm.edt(() -> c.jTabbedPaneSortieren.getTabCount());
    assertEquals(10, tabs);
    for (int i = 0; i < tabs; i++) {
      // A final copy of i, because the lambda can capture only effectively final locals.
      final int n = i;
      String titel = Programm.edt(() -> c.jTabbedPaneSortieren.getTitleAt(n));
      assertTrue(titel != null && !titel.isEmpty() && !titel.startsWith("TAB"), titel);
    }
  }
}

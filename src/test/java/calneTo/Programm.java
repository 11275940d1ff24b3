package calneTo;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

/**
 * Test helper: starts the program once per test JVM through MainCalneTo.main, as a user does, with
 * the speed slider at its maximum, and lets tests act on the Swing thread and wait for a run.
 */
final class Programm {

  private Programm() {
  }

  /** The main window; the first call starts the program without a saved state. */
  static synchronized Controlle start() {
    // Only one program per JVM; every test shares this window.
    if (MainCalneTo.controlle == null) {
      // Removed so the start does not restore settings from an earlier session.
      new File("SaveSortierenUndSuchen.sax").delete();
      MainCalneTo.main(new String[0]);
      Controlle c = MainCalneTo.controlle;
      // The animated runs that the tests wait for go at the highest speed.
      edt(() -> c.jSliderGeschwindigkeit.setValue(c.jSliderGeschwindigkeit.getMaximum()));
    }
    return MainCalneTo.controlle;
  }

  /** Runs r on the Swing thread and waits for it. */
  static void edt(Runnable r) {
    edt(() -> {
      r.run();
      return null;
    });
  }

  /** Runs r on the Swing thread and returns its result. */
  static <T> T edt(Callable<T> r) {
    AtomicReference<T> result = new AtomicReference<>();
    try {
      // invokeAndWait throws an Error when called on the Swing thread itself, so tests call edt
      // only from their own thread. Failures inside r, assertions too, come back wrapped in a
      // RuntimeException.
      SwingUtilities.invokeAndWait(() -> {
        try {
          result.set(r.call());
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      });
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    return result.get();
  }

  /** Waits until the current Laufe (animated run) has ended; fails after the given seconds. */
  static void warteAufLaufe(int sekunden) {
    Controlle c = MainCalneTo.controlle;
    Laufe laufe = edt(() -> c.laufe);
    // No run ever started: returns at once. A run that has already ended makes join return at
    // once.
    if (laufe == null) return;
    try {
      laufe.join(sekunden * 1000L);
    } catch (InterruptedException e) {
      throw new RuntimeException(e);
    }
    if (laufe.isAlive()) throw new AssertionError("run still alive after " + sekunden + " s");
    edt(() -> { }); // let the Swing thread show what the run wrote
  }
}

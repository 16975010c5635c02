package users.ntnu.fkh.relativity_LengthLorentzTransformation_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.util.function.BooleanSupplier;

import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;

/** Starts models as main does, drives them on the event thread, and closes their windows after each test. */
abstract class ModelTestBase {
  /** Starts the model as main does. */
  static relativity_LengthLorentzTransformation start(String... args) {
    // The common initialization must come before the constructor, as it does in main.
    relativity_LengthLorentzTransformation._common_initialization(args);
    return new relativity_LengthLorentzTransformation(args);
  }

  static String title(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  @AfterEach
  void closeWindows() {
    // Disposes every frame, so the next test's lookups and visibility checks see only its own
    // windows.
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  /** Runs on the event thread, as a user's action does; what it throws is thrown here. */
  static void edt(Runnable action) throws Exception {
    try {
      SwingUtilities.invokeAndWait(action);
    } catch (InvocationTargetException e) {
      // Unwraps the cause so that assertThrows sees the action's own exception.
      if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
      throw e;
    }
  }

  /** Waits for the condition, then for the event thread to end the step that met it. */
  static void waitUntil(BooleanSupplier condition) throws Exception {
    // Polls for at most 200·25 ms = 5 s.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(25);
    assertTrue(condition.getAsBoolean());
    // The empty task runs only after the events queued before it, so the step that met the
    // condition has ended.
    edt(() -> {});
  }
}

/*
 * Drives the model's controls on the Swing event thread, as a user would, and checks the values
 * and view elements that each action leaves. Each test gets a fresh model because JUnit Jupiter
 * makes a new instance for every test method. Runs are timed by waitUntil, which polls until a
 * condition holds and then waits for the event thread to finish the step that met it.
 */
package users.ntnu.fkh.relativity_LengthLorentzTransformation_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.security.Permission;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class ControlsTest extends ModelTestBase {
  /**
   * Built by start() like main does, so the window is already showing and the run is paused before
   * any test body runs.
   */
  final relativity_LengthLorentzTransformation model = start();
  final relativity_LengthLorentzTransformationView view = model._view;

  /**
   * The tests recognise the play/pause button's state by its icon description: it ends in
   * pause.gif while running and in play.gif while paused.
   */
  String playPauseImage() { return ((ImageIcon) view.playPauseButton.getIcon()).getDescription(); }

  /** Puts the mover next to its far edge and plays until the run pauses there. */
  void playToTheEdge() throws Exception {
    edt(() -> {
      // In the car's frame the garage (x) moves left towards -2, and in the lab frame the car (xc)
      // moves right towards 2. Setting these values on the event thread keeps the timer's steps
      // from running between the two assignments.
      model.xc = model.carframe ? -2 : 1.99;
      model.x = model.carframe ? -1.99 : 2;
      view.playPauseButton.doClick();
    });
    waitUntil(model._simulation::isPaused);
  }

  @Test
  void playMovesTheCarUntilItIsClampedAtTheGarageAndTheRunPauses() throws Exception {
    // Clicking runs the button's action on the event thread, and the timer starts right away.
    edt(view.playPauseButton::doClick);
    assertTrue(model._simulation.isPlaying());
    assertTrue(playPauseImage().endsWith("pause.gif"));
    waitUntil(() -> model.t > 0.2);
    edt(view.playPauseButton::doClick);
    assertTrue(model._simulation.isPaused());
    // The pause click runs between two timer steps, so t must be a whole number of 0.05 steps.
    assertEquals(model.t / 0.05, Math.round(model.t / 0.05), 1e-9);
    // Each 0.05 step moves the car 0.025 (V = 0.5). For example, t = 0.25 is 5 steps, so xc = -2 +
    // 0.125 = -1.875.
    assertEquals(-2 + 0.025 * model.t / 0.05, model.xc, 1e-9);
    // In the lab frame the garage stays where it is.
    assertEquals(2, model.x);

    playToTheEdge();
    // The car stops exactly at the edge instead of passing it, and the run pauses itself, which
    // brings the play icon back.
    assertEquals(2, model.xc);
    assertTrue(playPauseImage().endsWith("play.gif"));
    assertTrue(view.text.visible);
    assertFalse(view.text2.visible);
  }

  @Test
  void initPutsTheMoversBackAndKeepsTheSlidersAndTheCheckBox() throws Exception {
    edt(() -> {
      // The slider value is divided by 1000, so 800 gives a ratio k of 0.8.
      view.sliderk.setValue(800);
      view.checkBox.doClick();
    });
    playToTheEdge();
    edt(view.buttoninit::doClick);
    assertEquals(0, model.t);
    assertEquals(2, model.x);
    assertEquals(-2, model.xc);
    // Init clears both fit messages along with t and the positions, but it leaves the ratio and
    // the frame choice as the user set them.
    assertFalse(view.text.visible || view.text2.visible);
    assertEquals(0.8, model.k);
    assertTrue(model.carframe && view.checkBox.isSelected());
  }

  @Test
  void resetPutsEveryVariableBackAndPauses() throws Exception {
    edt(() -> {
      view.sliderk.setValue(800);
      view.sliderV.setValue(800);
      view.checkBox.doClick();
      view.playPauseButton.doClick();
    });
    waitUntil(() -> model.t > 0.1);
    edt(view.resetButton::doClick);
    assertTrue(model._simulation.isPaused());
    assertEquals(0.9, model.k);
    assertEquals(0.5, model.v0);
    assertFalse(model.carframe || view.checkBox.isSelected());
    assertEquals(0, model.t);
    assertEquals(-2, model.xc);
    // Garage width w is 0.9 · k, so the default k = 0.9 gives 0.81.
    assertEquals(0.81, model.w, 1e-12);
    assertEquals("garage/bus ratio=0.90", title(view.sliderk));
    assertEquals("V=0.500 c", title(view.sliderV));
  }

  @Test
  void draggingTheRatioSliderResizesTheGarageAndRecomputesTheMessage() throws Exception {
    playToTheEdge();
    edt(() -> {
      // Marking the slider as adjusting imitates a drag in progress; the model is still expected
      // to update during the drag and not only when the drag ends.
      view.sliderk.setValueIsAdjusting(true);
      view.sliderk.setValue(800);
    });
    assertEquals(0.8, model.k);
    // w = 0.9 · 0.8 = 0.72. The garage shape takes this width, and the message flips to the
    // can-not-fit one.
    assertEquals(0.72, model.w, 1e-12);
    assertEquals(0.72, view.shape.sizeX, 1e-12);
    assertEquals("Width of bus can not fit into garage", model.msg);
    assertFalse(view.text.visible);
    assertTrue(view.text2.visible);
    assertEquals("garage/bus ratio=0.80", title(view.sliderk));
  }

  @Test
  void theSpeedSliderContractsTheCarAndShowsGamma() throws Exception {
    edt(() -> view.sliderV.setValue(800));
    assertEquals(0.8, model.v0);
    // r0 = √(1 − 0.8²) = 0.6, so the car's drawn length becomes 0.9 · 0.6 = 0.54, and γ = 1 / 0.6
    // ≈ 1.6667.
    assertEquals(0.6, model.r0, 1e-12);
    assertEquals(0.54, view.image.sizeX, 1e-12);
    assertEquals("γ=1.6667", view.bar.getString());
    assertEquals("V=0.800 c", title(view.sliderV));
  }

  @Test
  void theCarFrameMovesTheContractedGarageLeftUntilItIsClamped() throws Exception {
    edt(view.checkBox::doClick);
    assertTrue(model.carframe);
    // In the car's frame the garage is the contracted one, with width 0.81 · √(1 − 0.5²), and the
    // car keeps its full length of 0.9.
    assertEquals(0.81 * Math.sqrt(0.75), view.shape.sizeX, 1e-12);
    assertEquals(0.9, view.image.sizeX, 1e-12);
    assertTrue(view.arrow.visible);
    assertFalse(view.arrow2.visible);
    playToTheEdge();
    assertEquals(-2, model.x);
    assertEquals(-2, model.xc);
    assertTrue(view.text2.visible);
    assertFalse(view.text.visible);

    // Switching back to the lab frame puts the garage at 2 again and restores the car's speed to
    // 0.5.
    edt(view.checkBox::doClick);
    assertEquals(2, model.x);
    assertEquals(0.5, model.vc);
    assertTrue(view.arrow2.visible);
    assertFalse(view.arrow.visible || view.text2.visible);
  }

  @Test
  @SuppressWarnings("removal")
  void closingTheWindowRunsTheModelsExitAndEndsTheProgram() throws Exception {
    edt(view.playPauseButton::doClick);
    JFrame frame = (JFrame) view.drawingFrame;
    // Every permission is allowed except exit, which throws. A System.exit(0) on the close path
    // therefore comes back through edt as a SecurityException carrying its status, instead of
    // ending the JVM.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) {}

      @Override
      public void checkExit(int status) { throw new SecurityException("exit " + status); }
    });
    try {
      SecurityException exit = assertThrows(SecurityException.class, () -> edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING))));
      assertEquals("exit 0", exit.getMessage());
    } finally {
      // Reset in finally so that later tests in the same JVM run without this manager.
      System.setSecurityManager(null);
    }
    // The model's exit path pauses the run and hides the frame before it asks for the exit.
    assertTrue(model._simulation.isPaused());
    assertFalse(frame.isVisible());
  }
}

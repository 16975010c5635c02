/*
 * Starts the model as main does and checks the first state of the window, the drawing and the
 * controls. Also checks that the command-line options set the look and feel and the window
 * decoration, and that a non-numeric screen property is ignored.
 */
package users.ntnu.fkh.relativity_LengthLorentzTransformation_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.Test;

class StartTest extends ModelTestBase {
  @Test
  void startShowsTheFrameWithTheDrawingAndTheControls() {
    relativity_LengthLorentzTransformation model = start();
    relativity_LengthLorentzTransformationView view = model._view;
    JFrame frame = (JFrame) view.drawingFrame;
    assertTrue(frame.isVisible());
    assertEquals("Frame", frame.getTitle());
    // The window is 753 by 158, while the applet is sized 753 by 183.
    assertEquals(new Dimension(753, 158), frame.getSize());
    assertEquals(-2, view.image.x);
    // At V = 0.5 the car's drawn length is 0.9 · √0.75, and γ = 1/√0.75 ≈ 1.1547.
    assertEquals(0.9 * Math.sqrt(0.75), view.image.sizeX, 1e-12);
    assertNotNull(view.image.image);
    assertEquals(2, view.shape.x);
    assertEquals(0.81, view.shape.sizeX, 1e-12);
    assertTrue(view.arrow2.visible);
    assertFalse(view.arrow.visible || view.text.visible || view.text2.visible);
    assertNotNull(view.playPauseButton.getIcon());
    assertNotNull(view.resetButton.getIcon());
    assertEquals("init", view.buttoninit.getText());
    assertEquals("γ=1.1547", view.bar.getString());
    assertEquals("garage/bus ratio=0.90", title(view.sliderk));
    assertEquals("V=0.500 c", title(view.sliderV));
    assertEquals("Car Moving Frame", view.checkBox.getText());
    // The model does not start playing by itself.
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void theOptionsSetTheLookAndFeelAndTheDecorationAndANonNumberScreenIsIgnored() throws Exception {
    // The value "abc" cannot be read as a screen number, and the model must still show its window.
    System.setProperty("screen", "abc");
    try {
      relativity_LengthLorentzTransformation model = start("-_lookAndFeel", "Nimbus", "-_decorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      assertTrue(model._view.drawingFrame.isVisible());
    } finally {
      // The look and feel and the decoration default are JVM-wide, so they are put back for the
      // tests that follow.
      System.clearProperty("screen");
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }
}

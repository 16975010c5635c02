/*
 * Starts the model in the two embedded ways: as an applet inside AppletHost's frame, and as a pane
 * placed in a caller's own frame. In both, the model's own window, titled "Frame", must stay
 * hidden because its content has been moved elsewhere.
 */
package users.ntnu.fkh.relativity_LengthLorentzTransformation_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class OtherStartsTest extends ModelTestBase {
  static boolean modelWindowShows() {
    return Arrays.stream(Frame.getFrames()).anyMatch(frame -> frame.isVisible() && frame.getTitle().equals("Frame"));
  }

  @Test
  void theAppletShowsTheModelInsideItsHostsWindowAndStopEndsTheRun() throws Exception {
    String name = relativity_LengthLorentzTransformationApplet.class.getName();
    // AppletHost is in the default package, which Java code in a named package cannot import, so
    // it is loaded and called by reflection. The width and height passed are 753 and 183.
    Class.forName("AppletHost").getMethod("main", String[].class).invoke(null, (Object) new String[] {name, "753", "183"});
    JFrame host = (JFrame) Arrays.stream(Frame.getFrames()).filter(frame -> frame.getTitle().equals(name)).findFirst().get();
    relativity_LengthLorentzTransformationApplet applet = (relativity_LengthLorentzTransformationApplet) host.getContentPane().getComponent(0);
    relativity_LengthLorentzTransformationView view = (relativity_LengthLorentzTransformationView) applet._view;
    // The applet captured the model's window, so that window's content pane is now the applet's
    // content pane.
    assertSame(view.getComponent("drawingFrame"), applet.getContentPane());
    assertTrue(view.drawingPanel.isShowing());
    edt(view.playPauseButton::doClick);
    assertTrue(applet._simulation.isPlaying());
    // Reset must not bring the model's own, now empty, window back on screen.
    edt(applet::_reset);
    assertFalse(modelWindowShows());

    edt(view.playPauseButton::doClick);
    // Closing the host window stops and destroys the applet, which pauses the run.
    edt(() -> host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING)));
    assertTrue(applet._simulation.isPaused());
  }

  @Test
  void getModelPaneGivesTheRunningModelsPaneForTheCallersFrame() throws Exception {
    JFrame caller = new JFrame("caller");
    edt(() -> {
      JComponent pane = relativity_LengthLorentzTransformation.getModelPane(new String[0], caller);
      caller.add(pane);
      caller.pack();
      caller.setVisible(true);
    });
    // The first component of the returned pane is the drawing panel. Its first element is the car,
    // placed at its starting x of -2.
    DrawingPanel2D drawing = (DrawingPanel2D) ((JComponent) caller.getContentPane().getComponent(0)).getComponent(0);
    assertTrue(drawing.isShowing());
    assertEquals(-2, drawing.elements.get(0).x);
    assertFalse(modelWindowShows());
  }
}

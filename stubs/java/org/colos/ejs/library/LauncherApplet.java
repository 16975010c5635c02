// Stand-in for the simulation library that no registry serves: an applet that shows a model's window inside itself.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds this applet, or null. */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** Moves the window's content into this applet; its own frame, left without it, never shows. */
  public void captureWindow(Model model, String window) {
    setContentPane((Container) model._getView().getComponent(window));
  }
}

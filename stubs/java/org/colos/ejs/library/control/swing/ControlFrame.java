// Stand-in for the simulation library that no registry serves: a view's window.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame(screen());
  private boolean visible, waitForReset;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        set("visible", false);
        changed(null, "onExit");
        if (toBoolean(constants.get("exit"))) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size":
        String[] size = value.toString().split(",");
        frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
        break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible": visible = toBoolean(value); show(); break;
      default:
    }
  }

  @Override
  protected void update() {
    super.update();
    show();
  }

  /**
   * Shows the frame as asked, where it may show and its content pane is still its own (an applet captures it).
   */
  private void show() {
    boolean show = visible && mayShow(waitForReset) && frame.getContentPane().getParent() == frame.getLayeredPane();
    if (frame.isVisible() != show) frame.setVisible(show);
  }
}

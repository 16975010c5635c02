// Stand-in for the simulation library that no registry serves: a panel of a view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("layout")) panel.setLayout("HBOX".equals(value) ? new BoxLayout(panel, BoxLayout.X_AXIS) : new BorderLayout());
    else if (property.equals("borderType")) panel.setBorder(BorderFactory.createEtchedBorder());
  }
}

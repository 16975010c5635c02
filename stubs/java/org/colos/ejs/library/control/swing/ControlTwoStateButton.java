// Stand-in for the simulation library that no registry serves: a button that shows imageOn and runs actionOn while
// its variable is true, else imageOff and actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private Icon imageOn, imageOff;
  private boolean on = true;

  public ControlTwoStateButton() { button.addActionListener(e -> changed(!on, on ? "actionOn" : "actionOff")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "imageOn": imageOn = ResourceLoader.getIcon(value.toString()); break;
      case "imageOff": imageOff = ResourceLoader.getIcon(value.toString()); break;
      default: return;
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}

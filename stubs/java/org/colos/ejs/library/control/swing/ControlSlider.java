// Stand-in for the simulation library that no registry serves: a slider bound to a double variable, whose title
// shows the value through its format; moving it runs its dragaction.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private static final double STEPS = 1000;
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder title = BorderFactory.createTitledBorder("");
  private DecimalFormat format = new DecimalFormat("0.00");

  public ControlSlider() {
    slider.setBorder(title);
    slider.addChangeListener(e -> {
      showValue();
      changed(slider.getValue() / STEPS, "dragaction");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": slider.setValue(steps(value)); break;
      case "minimum": slider.setMinimum(steps(value)); break;
      case "maximum": slider.setMaximum(steps(value)); break;
      case "format": format = new DecimalFormat(value.toString()); break;
      default: return;
    }
    showValue();
  }

  private static int steps(Object value) { return (int) Math.round(toDouble(value) * STEPS); }

  private void showValue() {
    title.setTitle(format.format(slider.getValue() / STEPS));
    slider.setMinimumSize(new Dimension(title.getMinimumSize(slider).width, slider.getPreferredSize().height));
    slider.repaint();
  }
}

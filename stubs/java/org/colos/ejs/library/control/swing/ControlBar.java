// Stand-in for the simulation library that no registry serves: a progress bar that shows a value through its format.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
  private final JProgressBar bar = new JProgressBar(0, 1000);
  private double value, minimum, maximum = 1;
  private DecimalFormat format = new DecimalFormat("0.00");

  public ControlBar() { bar.setStringPainted(true); }

  @Override
  public Object getObject() { return bar; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "minimum": minimum = toDouble(value); break;
      case "maximum": maximum = toDouble(value); break;
      case "format": format = new DecimalFormat(value.toString()); break;
      default: return;
    }
    bar.setValue((int) Math.round(1000 * (this.value - minimum) / (maximum - minimum)));
    bar.setString(format.format(this.value));
  }
}

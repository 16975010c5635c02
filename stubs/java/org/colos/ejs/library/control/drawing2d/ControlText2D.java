// Stand-in for the simulation library that no registry serves: the control of a text.
package org.colos.ejs.library.control.drawing2d;

import java.awt.Font;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlShape2D {
  public ControlText2D() { super(new ElementText()); }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("text")) ((ElementText) element).text = value.toString();
    else if (property.equals("font")) ((ElementText) element).font = Font.decode(value.toString().replace(',', '-'));
    else super.set(property, value);
  }
}

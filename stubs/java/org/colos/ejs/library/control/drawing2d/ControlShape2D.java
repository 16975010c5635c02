// Stand-in for the simulation library that no registry serves: the control of a drawn element, and the base of
// the other drawing controls, whose elements share its box.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
  protected final ElementShape element;

  public ControlShape2D() { this(new ElementShape()); }

  protected ControlShape2D(ElementShape element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "elementposition": element.north = "NORTH".equals(value); break;
      case "fillColor": element.fill = toColor(value); break;
      case "lineColor": element.line = toColor(value); break;
      default:
    }
  }
}

// Stand-in for the simulation library that no registry serves: the control of an arrow.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlShape2D {
  public ControlArrow2D() { super(new ElementArrow()); }
}

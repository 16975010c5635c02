// Stand-in for the simulation library that no registry serves: the control of an image.
package org.colos.ejs.library.control.drawing2d;

import javax.swing.ImageIcon;

import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage2D extends ControlShape2D {
  public ControlImage2D() { super(new ElementImage()); }

  @Override
  protected void set(String property, Object value) {
    if (!property.equals("imageFile")) super.set(property, value);
    else {
      ImageIcon icon = ResourceLoader.getIcon(value.toString());
      ((ElementImage) element).image = icon == null ? null : icon.getImage();
    }
  }
}

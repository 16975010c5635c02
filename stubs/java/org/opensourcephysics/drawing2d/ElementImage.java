// Stand-in for the simulation library that no registry serves: an image stretched over its box.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

public class ElementImage extends ElementShape {
  public Image image;

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    Rectangle2D box = box(toPixels);
    if (image != null) g.drawImage(image, (int) box.getX(), (int) box.getY(), (int) box.getWidth(), (int) box.getHeight(), null);
  }
}

// Stand-in for the simulation library that no registry serves: a filled rectangle centred at (x, y), or with its
// top middle there when north; the other drawn elements share its box.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

public class ElementShape {
  public double x, y, sizeX = 1, sizeY = 1;
  public boolean visible = true, north;
  public Color fill = Color.BLUE, line = Color.BLACK;

  /** The element's box on the panel. */
  protected Rectangle2D box(AffineTransform toPixels) {
    return toPixels.createTransformedShape(new Rectangle2D.Double(x - sizeX / 2, north ? y - sizeY : y - sizeY / 2, sizeX, sizeY)).getBounds2D();
  }

  public void draw(Graphics2D g, AffineTransform toPixels) {
    Rectangle2D box = box(toPixels);
    g.setColor(fill);
    g.fill(box);
    g.setColor(line);
    g.draw(box);
  }
}

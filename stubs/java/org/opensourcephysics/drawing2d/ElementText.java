// Stand-in for the simulation library that no registry serves: a text centred at (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

public class ElementText extends ElementShape {
  public String text = "";
  public Font font;

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    Point2D at = toPixels.transform(new Point2D.Double(x, y), null);
    if (font != null) g.setFont(font);
    g.setColor(line);
    g.drawString(text, (float) (at.getX() - g.getFontMetrics().stringWidth(text) / 2.0), (float) (at.getY() + g.getFontMetrics().getAscent() / 2.0));
  }
}

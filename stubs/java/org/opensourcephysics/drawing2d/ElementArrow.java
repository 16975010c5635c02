// Stand-in for the simulation library that no registry serves: an arrow from (x, y) to (x+sizeX, y+sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class ElementArrow extends ElementShape {
  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    Point2D from = toPixels.transform(new Point2D.Double(x, y), null);
    Point2D to = toPixels.transform(new Point2D.Double(x + sizeX, y + sizeY), null);
    g.setColor(line);
    g.draw(new Line2D.Double(from, to));
    double angle = Math.atan2(to.getY() - from.getY(), to.getX() - from.getX());
    Path2D head = new Path2D.Double();
    head.moveTo(to.getX(), to.getY());
    head.lineTo(to.getX() - 10 * Math.cos(angle - 0.4), to.getY() - 10 * Math.sin(angle - 0.4));
    head.lineTo(to.getX() - 10 * Math.cos(angle + 0.4), to.getY() - 10 * Math.sin(angle + 0.4));
    head.closePath();
    g.setColor(fill);
    g.fill(head);
  }
}

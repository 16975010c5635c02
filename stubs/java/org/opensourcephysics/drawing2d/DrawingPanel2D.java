// Stand-in for the simulation library that no registry serves: a panel that draws its elements in world
// coordinates, minimumX..maximumX by minimumY..maximumY, one scale for both axes when square.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  public final List<ElementShape> elements = new ArrayList<>();

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double sx = getWidth() / (maximumX - minimumX), sy = getHeight() / (maximumY - minimumY);
    if (square) sx = sy = Math.min(sx, sy);
    AffineTransform toPixels = new AffineTransform(sx, 0, 0, -sy,
        (getWidth() - sx * (maximumX + minimumX)) / 2, (getHeight() + sy * (maximumY + minimumY)) / 2);
    for (ElementShape element : elements) if (element.visible) element.draw((Graphics2D) g, toPixels);
  }
}

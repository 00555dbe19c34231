/*
 * Stand-in for the simulation library's InteractiveParticle: an ellipse or a rectangle of size
 * (sizex, sizey) centred at (x, y), or with (x, y) at its top centre, turned by angle (radians,
 * counter-clockwise) about (x, y).
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class InteractiveParticle extends InteractiveElement {
  public boolean rectangle, north;
  public double angle;

  @Override
  public void draw(Graphics2D graphics, AffineTransform toPixels) {
    double left = x - sizex / 2, bottom = north ? y - sizey : y - sizey / 2;
    Shape shape = rectangle ? new Rectangle2D.Double(left, bottom, sizex, sizey) : new Ellipse2D.Double(left, bottom, sizex, sizey);
    shape = AffineTransform.getRotateInstance(angle, x, y).createTransformedShape(shape);
    graphics.setColor(color);
    graphics.fill(toPixels.createTransformedShape(shape));
  }
}

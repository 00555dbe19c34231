/*
 * Stand-in for the simulation library's InteractiveArrow: an arrow from (x, y) to
 * (x + sizex * scalex, y + sizey * scaley).
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class InteractiveArrow extends InteractiveElement {
  public double scalex = 1, scaley = 1;

  @Override
  public void draw(Graphics2D graphics, AffineTransform toPixels) {
    Point2D start = toPixels.transform(new Point2D.Double(x, y), null);
    Point2D end = toPixels.transform(new Point2D.Double(x + sizex * scalex, y + sizey * scaley), null);
    double length = start.distance(end);
    if (length < 1) return;
    double ux = (end.getX() - start.getX()) / length, uy = (end.getY() - start.getY()) / length, head = Math.min(8, length / 2);
    graphics.setColor(color);
    graphics.setStroke(new BasicStroke(stroke));
    graphics.draw(new Line2D.Double(start, end));
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(end.getX(), end.getY());
    tip.lineTo(end.getX() - head * ux - head / 2 * uy, end.getY() - head * uy + head / 2 * ux);
    tip.lineTo(end.getX() - head * ux + head / 2 * uy, end.getY() - head * uy - head / 2 * ux);
    tip.closePath();
    graphics.fill(tip);
  }
}

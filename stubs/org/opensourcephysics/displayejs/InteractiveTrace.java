/*
 * Stand-in for the simulation library's InteractiveTrace: a line through the points it has been
 * given (dots when not connected), keeping at most maxpoints of them.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public class InteractiveTrace extends InteractiveElement {
  public final List<double[]> points = new ArrayList<double[]>();
  public boolean active, connected, norepeat;
  public int maxpoints;

  public void addPoint(double px, double py) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == px && last[1] == py) return;
    points.add(new double[] { px, py });
    while (maxpoints > 0 && points.size() > maxpoints) points.remove(0);
  }

  @Override
  public void draw(Graphics2D graphics, AffineTransform toPixels) {
    graphics.setColor(color);
    graphics.setStroke(new BasicStroke(stroke));
    Path2D.Double line = new Path2D.Double();
    for (double[] point : points) {
      Point2D pixel = toPixels.transform(new Point2D.Double(point[0], point[1]), null);
      if (!connected) graphics.fill(new Rectangle2D.Double(pixel.getX() - 1, pixel.getY() - 1, 2, 2));
      else if (line.getCurrentPoint() == null) line.moveTo(pixel.getX(), pixel.getY());
      else line.lineTo(pixel.getX(), pixel.getY());
    }
    graphics.draw(line);
  }
}

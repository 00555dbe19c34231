/*
 * Stand-in for the simulation library's PlottingPanel2D: a drawing panel with a title and a frame
 * of axes with a few numbered ticks; with autoscale its box follows the points of its traces.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

@SuppressWarnings("serial")
public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "";
  public Color interiorBackground = Color.WHITE;

  @Override
  protected Rectangle interior() { return new Rectangle(50, 25, Math.max(1, getWidth() - 60), Math.max(1, getHeight() - 55)); }

  @Override
  protected double[] worldBox() {
    double[] box = super.worldBox(), data = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    for (InteractiveElement element : elements) {
      if (!(element instanceof InteractiveTrace) || !element.visible) continue;
      for (double[] point : ((InteractiveTrace) element).points) {
        data[0] = Math.min(data[0], point[0]);
        data[1] = Math.max(data[1], point[0]);
        data[2] = Math.min(data[2], point[1]);
        data[3] = Math.max(data[3], point[1]);
      }
    }
    for (int i = 0; i < 4; i += 2) {
      if ((i == 0 ? !autoscaleX : !autoscaleY) || data[i] > data[i + 1]) continue;
      double margin = Math.max((data[i + 1] - data[i]) * 0.05, 1e-3);
      box[i] = data[i] - margin;
      box[i + 1] = data[i + 1] + margin;
    }
    return box;
  }

  @Override
  protected void paintBackground(Graphics2D graphics) {
    Rectangle area = interior();
    graphics.setColor(interiorBackground);
    graphics.fill(area);
    graphics.setColor(getForeground());
    graphics.draw(area);
    graphics.drawString(title, area.x + (area.width - graphics.getFontMetrics().stringWidth(title)) / 2, area.y - 8);
    double[] box = worldBox();
    AffineTransform transform = toPixels();
    DecimalFormat format = new DecimalFormat("0.###");
    for (int axis = 0; axis < 2; axis++) {
      double low = box[2 * axis], high = box[2 * axis + 1], step = tickStep(high - low);
      for (double tick = Math.ceil(low / step) * step; tick <= high; tick += step) {
        Point2D pixel = transform.transform(axis == 0 ? new Point2D.Double(tick, box[2]) : new Point2D.Double(box[0], tick), null);
        String label = format.format(Math.abs(tick) < step / 1e6 ? 0 : tick);
        if (axis == 0) {
          graphics.drawLine((int) pixel.getX(), area.y + area.height, (int) pixel.getX(), area.y + area.height - 4);
          graphics.drawString(label, (int) pixel.getX() - graphics.getFontMetrics().stringWidth(label) / 2, area.y + area.height + 15);
        }
        else {
          graphics.drawLine(area.x, (int) pixel.getY(), area.x + 4, (int) pixel.getY());
          graphics.drawString(label, area.x - 5 - graphics.getFontMetrics().stringWidth(label), (int) pixel.getY() + 4);
        }
      }
    }
  }

  /** A step of 1, 2 or 5 times a power of ten that cuts the span into about five parts. */
  private static double tickStep(double span) {
    double raw = span / 5, power = Math.pow(10, Math.floor(Math.log10(raw))), ratio = raw / power;
    return (ratio < 2 ? 1 : ratio < 5 ? 2 : 5) * power;
  }
}

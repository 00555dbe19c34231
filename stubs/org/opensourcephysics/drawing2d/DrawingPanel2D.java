/*
 * Stand-in for the simulation library's DrawingPanel2D: a Java2D panel that shows the world box
 * [xmin, xmax] x [ymin, ymax] (with equal scales when square, so one direction may show more) and
 * draws its elements in it.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

@SuppressWarnings("serial")
public class DrawingPanel2D extends JPanel {
  public final List<InteractiveElement> elements = new ArrayList<InteractiveElement>();
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean square, autoscaleX, autoscaleY;

  public DrawingPanel2D() {
    setPreferredSize(new Dimension(300, 300));
  }

  /** The part of the panel the world box is drawn in, in pixels. */
  protected Rectangle interior() { return new Rectangle(0, 0, getWidth(), getHeight()); }

  /** The world box shown: xmin, xmax, ymin, ymax. */
  protected double[] worldBox() { return new double[] { xmin, xmax, ymin, ymax }; }

  public AffineTransform toPixels() {
    Rectangle area = interior();
    double[] box = worldBox();
    double scaleX = area.width / (box[1] - box[0]), scaleY = area.height / (box[3] - box[2]);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    AffineTransform transform = new AffineTransform();
    transform.translate(area.getCenterX(), area.getCenterY());
    transform.scale(scaleX, -scaleY);
    transform.translate(-(box[0] + box[1]) / 2, -(box[2] + box[3]) / 2);
    return transform;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D graphics = (Graphics2D) g.create();
    graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    paintBackground(graphics);
    graphics.clip(interior());
    AffineTransform transform = toPixels();
    for (InteractiveElement element : new ArrayList<InteractiveElement>(elements)) {
      if (element.visible) element.draw(graphics, transform);
    }
    graphics.dispose();
  }

  /** Draws what lies under the elements; a plain drawing panel has only its background. */
  protected void paintBackground(Graphics2D graphics) { }
}

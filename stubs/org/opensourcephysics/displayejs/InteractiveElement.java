/*
 * Stand-in for the simulation library's drawable elements: what the particles, arrows and traces
 * share, drawn with Java2D through the world-to-pixel transform of their panel.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public boolean visible = true;
  public Color color = Color.BLUE;
  public float stroke = 1;

  public abstract void draw(Graphics2D graphics, AffineTransform toPixels);
}

/*
 * Stand-in for the simulation library's ControlDrawingPanel: a DrawingPanel2D that draws its child
 * elements in the world coordinates its bounds set.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) { this.panel = panel; }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) { panel.elements.add((InteractiveElement) child.getObject()); }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "minimumX": panel.xmin = toDouble(value); break;
      case "maximumX": panel.xmax = toDouble(value); break;
      case "minimumY": panel.ymin = toDouble(value); break;
      case "maximumY": panel.ymax = toDouble(value); break;
      case "square": panel.square = toBoolean(value); break;
      // Autoscale is only stored here; this stub's panel never fits its bounds to the elements,
      // unlike the library's panel.
      case "autoscaleX": panel.autoscaleX = toBoolean(value); break;
      case "autoscaleY": panel.autoscaleY = toBoolean(value); break;
      default: super.setValue(property, value);
    }
  }
}

/*
 * Stand-in for the simulation library's ControlPlottingPanel: a PlottingPanel2D, a drawing panel
 * with a title and numbered axes.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void setValue(String property, Object value) {
    if ("title".equals(property)) ((PlottingPanel2D) panel).title = value.toString();
    else if ("interiorBackground".equals(property)) ((PlottingPanel2D) panel).interiorBackground = toColor(value);
    else super.setValue(property, value);
  }
}

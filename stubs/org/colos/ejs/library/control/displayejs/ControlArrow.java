/*
 * Stand-in for the simulation library's ControlArrow: an InteractiveArrow in a drawing panel.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  @Override
  public Object getObject() { return arrow; }

  @Override
  protected void setValue(String property, Object value) {
    if ("scalex".equals(property)) arrow.scalex = toDouble(value);
    else if ("scaley".equals(property)) arrow.scaley = toDouble(value);
    else super.setValue(property, value);
  }
}

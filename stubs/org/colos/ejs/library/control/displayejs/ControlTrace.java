/*
 * Stand-in for the simulation library's ControlTrace: an InteractiveTrace that, while active, adds
 * its current point (x, y) at every update.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  public Object getObject() { return trace; }

  @Override
  public void refresh() {
    super.refresh();
    if (trace.active) trace.addPoint(trace.x, trace.y);
  }

  @Override
  public void initialize() { trace.points.clear(); }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "active": trace.active = toBoolean(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      case "maxpoints": trace.maxpoints = (int) toDouble(value); break;
      case "norepeat": trace.norepeat = toBoolean(value); break;
      default: super.setValue(property, value);
    }
  }
}

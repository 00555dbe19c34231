/*
 * Stand-in for the simulation library's ControlParticle: an InteractiveParticle in a drawing panel.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  @Override
  public Object getObject() { return particle; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "style": particle.rectangle = "RECTANGLE".equalsIgnoreCase(value.toString()); break;
      case "angle": particle.angle = toDouble(value); break;
      case "elementposition": particle.north = "NORTH".equalsIgnoreCase(value.toString()); break;
      default: super.setValue(property, value);
    }
  }
}

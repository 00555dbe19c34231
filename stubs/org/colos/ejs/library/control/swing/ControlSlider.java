/*
 * Stand-in for the simulation library's ControlSlider: a JSliderDouble bound to a variable. Moving
 * the knob writes the variable and runs the drag action.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> fire(slider.getDoubleValue(), "dragaction"));
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable":
      case "value": slider.setDoubleValue(toDouble(value)); return;
      case "minimum": slider.minimum = toDouble(value); break;
      case "maximum": slider.maximum = toDouble(value); break;
      case "ticks": slider.ticks = (int) toDouble(value); break;
      case "closest": slider.closest = toBoolean(value); break;
      case "format": slider.format = new DecimalFormat(value.toString()); break;
      case "orientation": slider.setOrientation("VERTICAL".equalsIgnoreCase(value.toString()) ? JSlider.VERTICAL : JSlider.HORIZONTAL); return;
      default: super.setValue(property, value); return;
    }
    slider.setDoubleValue(slider.value);
  }
}

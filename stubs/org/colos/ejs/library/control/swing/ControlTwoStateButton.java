/*
 * Stand-in for the simulation library's ControlTwoStateButton: while its variable is true it shows
 * imageOn and a click runs actionOn; otherwise it shows imageOff and a click runs actionOff.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;

public class ControlTwoStateButton extends ControlButton {
  private ImageIcon imageOn, imageOff;
  private boolean on = true;

  @Override
  protected void clicked() { fire(null, on ? "actionOn" : "actionOff"); }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "imageOn": imageOn = icon(value); break;
      case "imageOff": imageOff = icon(value); break;
      default: super.setValue(property, value); return;
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}

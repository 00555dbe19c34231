/*
 * Stand-in for the simulation library's ControlCheckBox: a JCheckBox bound to a boolean variable.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> fire(box.isSelected(), "action"));
  }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void setValue(String property, Object value) {
    if ("variable".equals(property)) box.setSelected(toBoolean(value));
    else if ("text".equals(property)) box.setText(value.toString());
    else super.setValue(property, value);
  }
}

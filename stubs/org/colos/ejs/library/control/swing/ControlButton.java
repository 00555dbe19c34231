/*
 * Stand-in for the simulation library's ControlButton: a JButton with an image that runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> clicked());
  }

  protected void clicked() { fire(null, "action"); }

  @Override
  public Object getObject() { return button; }

  /** The image at that path, found through the ResourceLoader's search paths, or null. */
  static ImageIcon icon(Object path) {
    java.net.URL url = ResourceLoader.getResource(path.toString());
    return url == null ? null : new ImageIcon(url);
  }

  @Override
  protected void setValue(String property, Object value) {
    if ("image".equals(property)) button.setIcon(icon(value));
    else super.setValue(property, value);
  }
}

/*
 * Stand-in for the simulation library's View interface: what a simulation calls on its view.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void reset();

  void initialize();

  void update();

  ControlElement getElement(String name);
}

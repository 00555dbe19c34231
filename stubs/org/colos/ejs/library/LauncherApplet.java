/*
 * Stand-in for the simulation library's LauncherApplet: the applet base that holds a model, its
 * simulation and its view, and shows the view's main window inside the applet.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.display.OSPRuntime;

@SuppressWarnings({"serial", "removal"})
public abstract class LauncherApplet extends javax.swing.JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  @Override
  public void init() {
    OSPRuntime.appletMode = true;
  }

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container != null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  /** Moves the content of the view's window of that name into the applet and closes the window. */
  public void captureWindow(Model model, String name) {
    setContentPane(((ControlFrame) model._getView().getElement(name)).capture());
    validate();
  }

  public abstract void _reset();

  public abstract void _initialize();
}

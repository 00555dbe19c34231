/*
 * Stand-in for the simulation library's ControlFrame: a view window (a JFrame). Closing it runs its
 * onExit action and, when "exit" is set and the view does not run as an applet, ends the program.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit, captured;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        fire(null, "onExit");
        if (exit && !OSPRuntime.appletMode) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected Container container() { return frame.getContentPane(); }

  /** Hands the window's content on to an applet and closes the window for good. */
  public Container capture() {
    captured = true;
    Container content = frame.getContentPane();
    frame.setContentPane(new JPanel());
    frame.dispose();
    return content;
  }

  @Override
  protected void setValue(String property, Object value) {
    if ("title".equals(property)) frame.setTitle(value.toString());
    else if ("exit".equals(property)) exit = toBoolean(value);
    else if (!("visible".equals(property) && captured)) super.setValue(property, value);
  }
}

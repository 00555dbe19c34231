/*
 * Starts buoyancytiltApplet in the applethost AppletViewer and checks that the view is shown in
 * the host frame, that the eMersionURL parameter reaches the simulation, and that play, step,
 * reset and closing the frame work. host() passes the class name and the name=value parameters to
 * AppletViewer.main and then finds the frame by its title, and every Swing action runs through
 * buoyancytiltTest.edt.
 */
package users.br.ahmed.buoyancytilt_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static users.br.ahmed.buoyancytilt_pkg.buoyancytiltTest.edt;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;

import applethost.AppletViewer;

/** The applet start, through the stand-in for a browser's applet plug-in. */
public class buoyancytiltAppletTest {

  /**
   * LauncherApplet.init() sets the static appletMode flag, so clearing it after each test keeps
   * later tests in the same JVM out of applet mode.
   */
  @After
  public void leaveAppletMode() { OSPRuntime.appletMode = false; }

  /** Starts the applet in the host and returns the host's frame. */
  static Frame host(String... parameters) throws Throwable {
    String[] args = new String[parameters.length + 1];
    args[0] = buoyancytiltApplet.class.getName();
    System.arraycopy(parameters, 0, args, 1, parameters.length);
    AppletViewer.main(args);
    for (Frame frame : Frame.getFrames()) {
      // Frame.getFrames still lists disposed frames, so the isDisplayable check stops the second
      // call from returning the first host frame, which is already closed.
      if (frame.isDisplayable() && frame.getTitle().equals("buoyancytiltApplet")) return frame;
    }
    throw new AssertionError("no host frame");
  }

  @Test
  public void appletShowsTheViewInTheHostAndStopsWithIt() throws Throwable {
    Frame frame = host("eMersionURL=http://localhost/x");
    buoyancytiltApplet applet = (buoyancytiltApplet) frame.getComponent(0);
    buoyancytilt model = (buoyancytilt) applet._model;
    assertSame(frame, SwingUtilities.getWindowAncestor(model._view.DrawingPanel));
    assertFalse(((JFrame) model._view.Frame).isDisplayable());
    assertEquals("http://localhost/x", applet._simulation.eMersion.eMersionURL);
    assertSame(TranslatorUtil.class, applet._simulation.translatorUtil.getClass());
    edt(() -> model._view.twoStateButton.doClick());
    edt(() -> applet._simulation.step());
    assertTrue(model.t > 0);
    edt(() -> applet._reset());
    assertEquals(0, model.t, 0);
    // Plays again so that the close has a running timer to stop; the host's windowClosing calls
    // stop and destroy and then disposes the frame.
    edt(() -> model._view.twoStateButton.doClick());
    edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    assertTrue(model._simulation.isPaused());
    assertFalse(frame.isDisplayable());

    Frame plain = host();
    assertNull(((buoyancytiltApplet) plain.getComponent(0))._simulation.eMersion);
    edt(() -> plain.dispatchEvent(new WindowEvent(plain, WindowEvent.WINDOW_CLOSING)));
  }
}

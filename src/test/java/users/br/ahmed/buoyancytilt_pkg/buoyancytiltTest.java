/*
 * Builds the program as main() does and drives it through the view's controls on the Swing event
 * thread. The tests check the start state, play and pause, reset and initialize, each slider, the
 * show checkbox and the submerged-part geometry against worked formulas. Each test gets a fresh
 * model from start() and ends with close(). move() sets a slider from a value in its own range,
 * frames() runs animation frames by hand, and energy() adds the kinetic terms to U so that the
 * effect of damping can be measured.
 */
package users.br.ahmed.buoyancytilt_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.tools.ResourceLoader;

/** The jobs of the program, built as its main() builds it and driven through the view's controls. */
public class buoyancytiltTest {
  private buoyancytilt model;
  private buoyancytiltView view;

  @Before
  public void start() {
    ResourceLoader.addSearchPath("users/br/ahmed/");
    model = new buoyancytilt(null, null, null, null, new String[0], true);
    view = model._view;
  }

  @After
  public void close() throws Throwable {
    edt(() -> {
      // Stopping the simulation first keeps its timer from running frames on a view whose frame is
      // being disposed.
      model._onExit();
      ((JFrame) view.Frame).dispose();
    });
  }

  static void edt(Runnable action) throws Throwable {
    try {
      SwingUtilities.invokeAndWait(action);
    }
    catch (InvocationTargetException exception) {
      // invokeAndWait wraps whatever the action throws, so rethrowing the cause lets an assertion
      // that fails on the event thread fail the test with its own message.
      throw exception.getCause();
    }
  }

  /** Moves the knob of a slider to value, as a user drags it. */
  static void move(JSliderDouble slider, double minimum, double maximum, double value) throws Throwable {
    // Maps value linearly onto the slider's integer scale from 0 to getMaximum(), so 0.4 on a 0.2
    // to 0.9 slider lands at 2/7 of the scale. The rounding makes the result approximate, which is
    // why the vertical slider check below allows 2e-3.
    edt(() -> slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * slider.getMaximum())));
  }

  /** Advances the simulation by that many frames of its animation. */
  void frames(int count) throws Throwable {
    edt(() -> { for (int i = 0; i < count; i++) model._simulation.step(); });
  }

  double energy() { return model.U + model.m * model.vy * model.vy / 2 + model.I * model.omega * model.omega / 2; }

  @Test
  public void startShowsTheBlockTiltedAtRestOnTheLiquid() {
    JFrame frame = (JFrame) view.Frame;
    assertEquals("Frame", frame.getTitle());
    assertTrue(frame.isShowing());
    assertEquals(790, frame.getWidth());
    assertEquals(13, view.DrawingPanel.elements.size());
    assertEquals(view.Trace, view.PlottingPanel.elements.get(0));
    assertTrue(model._simulation.isPaused());
    assertEquals(10 * Math.PI / 180, model.cta, 1e-12);
    assertEquals(model.cta, view.Particle.angle, 1e-12);
    // With the start values wc = 2 and vcst = 2, w = 2 and h = 1, so yc = 0.5 - 0.6 = -0.1: the
    // upright draft is rho1/rho0 of the height.
    assertEquals(model.h2 - model.rho1 / model.rho0 * model.h, model.yc, 1e-12);
    assertEquals(model.yc, view.Particle.y, 1e-12);
    // Both crossings lie on the long sides: the submerged part is a trapezoid
    assertEquals(model.w * (model.h2 - model.yc / Math.cos(model.cta)), model.area, 1e-9);
    // At 10 degrees the left side has 0.778 of its height under the surface and the right side
    // 0.425, so the area is about 2 * 0.6015 = 1.203 and the centroid lies left of the centre.
    assertTrue(model.bx < 0 && model.by < 0);
    assertEquals(model.bx, view.Arrowb.x, 1e-12);
    assertTrue(view.Particle2.visible && view.Particle3.visible);
  }

  @Test
  public void playMovesTheBlockAndPauseStopsIt() throws Throwable {
    edt(() -> view.twoStateButton.doClick());
    assertTrue(model._simulation.isPlaying());
    assertTrue(view.twoStateButton.getIcon().toString().endsWith("pause.gif"));
    Thread.sleep(600);
    edt(() -> view.twoStateButton.doClick());
    assertTrue(model._simulation.isPaused());
    // The 300 ms wait checks that the timer really stopped, and the frames stepped by hand after
    // the pause are expected to add no Trace points.
    double time = model.t, tilt = model.cta;
    int points = view.Trace.points.size();
    assertTrue(time > 0 && tilt != 10 * Math.PI / 180);
    assertTrue(points > 2 && view.Traceb.points.size() > 2);
    Thread.sleep(300);
    frames(0);
    assertEquals(time, model.t, 0);
    assertEquals(points, view.Trace.points.size());
    frames(3);
    assertEquals(points, view.Trace.points.size());
  }

  @Test
  public void resetBringsBackTheStartingValues() throws Throwable {
    move(view.Sliderrho, 0.2, 0.9, 0.4);
    move(view.Sliderwh, 0.2, 2.0, 1.0);
    edt(() -> view.twoStateButton.doClick());
    frames(10);
    edt(() -> view.reset.doClick());
    assertTrue(model._simulation.isPaused());
    assertEquals(0.6, model.rho1, 0);
    assertEquals(2.0, model.wc, 0);
    assertEquals(2.0, view.Sliderwh.getDoubleValue(), 1e-12);
    assertEquals(0, model.t, 0);
    assertEquals(model.h2 - 0.6 * model.h, model.yc, 1e-12);
    assertEquals(0, view.Trace.points.size());
    assertEquals(0, view.Traceb.points.size());
  }

  @Test
  public void initializeKeepsTheSlidersAndRestartsAtRest() throws Throwable {
    move(view.Sliderrho, 0.2, 0.9, 0.4);
    edt(() -> view.twoStateButton.doClick());
    frames(10);
    edt(() -> view.twoStateButton.doClick());
    assertTrue(view.Traceb.points.size() > 0);
    edt(() -> view.initialize.doClick());
    assertEquals(0.4, model.rho1, 1e-12);
    // m = rho1 * vcst = 0.4 * 2 = 0.8. Initialize keeps the slider values and restarts t, vy and
    // omega at zero.
    assertEquals(0.8, model.m, 1e-12);
    assertEquals(0, model.t, 0);
    assertEquals(0, model.vy, 0);
    assertEquals(0, model.omega, 0);
    assertEquals(model.h2 - 0.4 * model.h, model.yc, 1e-12);
    assertEquals(model.ctaa * Math.PI / 180, model.cta, 1e-12);
    assertEquals(0, view.Traceb.points.size());
  }

  @Test
  public void tiltSliderTurnsTheBlock() throws Throwable {
    move(view.Slidercta, -20, 20, -15);
    assertEquals(-15, model.ctaa, 1e-12);
    assertEquals(-15 * Math.PI / 180, model.cta, 1e-12);
    assertEquals(model.cta, view.Particle.angle, 1e-12);
    assertTrue(model.bx > 0);
    assertEquals(model.bx, view.Particleb.x, 1e-12);
  }

  @Test
  public void widthToHeightSliderSetsTheShapeAndTheStableTilt() throws Throwable {
    move(view.Sliderwh, 0.2, 2.0, 1.0);
    // With w/h = 1 and w*h = 2, w = h = sqrt 2, m = 0.6 * 2 = 1.2 and I = 1.2 * (2 + 2) / 12 =
    // 0.4.
    assertEquals(Math.sqrt(2), model.w, 1e-12);
    assertEquals(model.w, model.h, 1e-12);
    assertEquals(2, model.w * model.h, 1e-12);
    assertEquals(1.2, model.m, 1e-12);
    assertEquals(1.2 * 4 / 12, model.I, 1e-12);
    assertEquals(model.w, view.Particle.sizex, 1e-12);
    edt(() -> view.initialize.doClick());
    frames(1200);
    // After 1200 damped frames the square settles near 45 degrees, while the 2:1 block below
    // settles upright.
    assertEquals(45, model.cta * 180 / Math.PI, 2);
    move(view.Sliderwh, 0.2, 2.0, 2.0);
    edt(() -> view.initialize.doClick());
    frames(1200);
    assertEquals(0, model.cta * 180 / Math.PI, 1);
  }

  @Test
  public void densitySliderSetsTheDraft() throws Throwable {
    move(view.Sliderrho, 0.2, 0.9, 0.4);
    move(view.Slidercta, -20, 20, 0);
    edt(() -> view.initialize.doClick());
    assertEquals(0.8, model.m, 1e-12);
    // Upright with rho1 = 0.4, the draft is 0.4 of h, so area = 2 * 0.4 = 0.8 = m / rho0. Buoyancy
    // then equals weight, so the area and vy stay unchanged.
    assertEquals(model.m / model.rho0, model.area, 1e-12);
    frames(40);
    assertEquals(model.m / model.rho0, model.area, 1e-9);
    assertEquals(0, model.vy, 1e-9);
  }

  @Test
  public void dampingSliderKeepsOrDrainsTheEnergy() throws Throwable {
    move(view.Sliderb, 0, 2, 0);
    assertEquals(0, model.b, 0);
    edt(() -> view.initialize.doClick());
    double start = energy();
    frames(200);
    // With b = 0 only the Runge-Kutta error changes the energy, by less than 1e-3 over 200 frames;
    // b = 1 must drain more than 0.03.
    assertEquals(start, energy(), 1e-3);
    move(view.Sliderb, 0, 2, 1);
    edt(() -> view.initialize.doClick());
    frames(200);
    assertTrue(energy() < start - 0.03);
  }

  @Test
  public void verticalSliderMovesTheBlockOnlyWhilePaused() throws Throwable {
    edt(() -> view.twoStateButton.doClick());
    frames(5);
    assertFalse(view.Slider.isEnabled());
    edt(() -> view.twoStateButton.doClick());
    assertTrue(view.Slider.isEnabled());
    assertTrue(model.vy != 0);
    // The slider runs from ycmin to ycmax, the heights at which the tilted block lies just fully
    // under or fully above the surface. Its drag action zeroes vy and recomputes the area.
    move(view.Slider, model.ycmin, model.ycmax, 0.2);
    assertEquals(0.2, model.yc, 2e-3);
    assertEquals(0, model.vy, 0);
    assertEquals(model.rho0 * model.g * model.area, view.Arrowb.sizey, 1e-12);
    assertEquals(model.yc, view.Particle.y, 0);
  }

  @Test
  public void showCheckBoxShowsAndHidesTheMarkers() throws Throwable {
    edt(() -> view.show.doClick());
    assertFalse(model.show);
    assertFalse(view.Arrowb.visible || view.Arrowv1.visible || view.Arrowv2.visible || view.Arrowtau1.visible
      || view.Arrowtau2.visible || view.Traceb.visible);
    assertTrue(view.Arrowmg.visible);
    edt(() -> view.show.doClick());
    assertTrue(model.show);
    assertTrue(view.Arrowb.visible && view.Arrowv1.visible && view.Arrowv2.visible && view.Arrowtau1.visible
      && view.Arrowtau2.visible && view.Traceb.visible);
  }

  @Test
  public void submergedPartOutPartlyInUnderAndPastACorner() throws Throwable {
    move(view.Slidercta, -20, 20, 0);
    // At tilt 0, ycmax = h2 puts the bottom edge exactly on the surface. Its points are clipped in
    // but enclose no area, so the area is zero, and no corner counts as under because that needs y
    // < 0.
    move(view.Slider, model.ycmin, model.ycmax, model.ycmax);
    assertEquals(0, model.area, 1e-12);
    assertEquals(0, model.id);
    assertFalse(view.Particleb.visible || view.Particle2.visible);
    move(view.Slider, model.ycmin, model.ycmax, model.ycmin);
    assertEquals(model.w * model.h, model.area, 1e-12);
    assertEquals(model.yc, model.by, 1e-12);
    move(view.Slider, model.ycmin, model.ycmax, 0);
    // At yc = 0 the lower half is under: the area is w * h2 = 1, the centroid is (0, -0.25) and
    // the crossings are at -1 and 1.
    assertEquals(model.w * model.h2, model.area, 1e-12);
    assertEquals(0, model.bx, 1e-12);
    assertEquals(-model.h2 / 2, model.by, 1e-12);
    assertEquals(-model.w2, model.cx, 1e-12);
    assertEquals(model.w2, model.cx2, 1e-12);
    // Tilted by 20 degrees and raised until only the lowest corner is under: a right triangle
    move(view.Slidercta, -20, 20, 20);
    move(view.Slider, model.ycmin, model.ycmax, model.ycmax - 0.1);
    double depth = model.ycmax - model.yc, sin = Math.sin(model.cta), cos = Math.cos(model.cta);
    double cornerX = -model.w2 * cos + model.h2 * sin;
    assertEquals(1, model.id);
    // With depth 0.1 and a 20 degree tilt the legs are depth/sin and depth/cos, so the area is
    // 0.01 / (2 * 0.342 * 0.940), about 0.0156. The centroid lies a third of each leg from the
    // corner.
    assertEquals(depth * depth / (2 * sin * cos), model.area, 1e-12);
    assertEquals(-depth / 3, model.by, 1e-12);
    assertEquals(cornerX + (depth / sin * cos - depth / cos * sin) / 3, model.bx, 1e-12);
  }
}

package users.br.ahmed.buoyancytilt_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model of the buoyancytilt simulation: a rectangular block, per unit depth, floating in a liquid
 * whose surface is the line y = 0. Weight acts at the centre of mass (xc, yc), buoyancy at the
 * centroid (bx, by) of the submerged part, and a linear damping b slows both the vertical and the
 * angular motion.
 */
public class buoyancytilt extends Model {
  public buoyancytiltSimulation _simulation;
  public buoyancytiltView _view;

  // The view
  public double range, xmin, xmax, ymin, ymax;
  public double size, size2, stroke;
  // The block: w/h = wc and w*h = vcst
  public double w, h, wc, w2, h2, r, alpha, vcst;
  public double rho0, rho1, m, I, g, b;
  // The state, with cta the tilt in radians and ctaa the tilt slider's degrees
  public double t, dt, xc, yc, vy, cta, ctaa, omega;
  // The submerged part: its area, its centroid, the corners under the surface and where the outline crosses it
  public double area, bx, by, cx, cy, cx2, cy2;
  public int id;
  public double U, ctamin, ctamax, omegamin, omegamax, ycmin, ycmax;
  // Read by the view; no rule of this model uses them
  public double cc, yy, c, xv, yv;
  public double pi = Math.PI;
  public int npt;
  public boolean debug, show;
  public String l_play, l_pause, l_reset, l_init, label, l_step, l_cta, l_b, l_rho, l_title, l_note, l_wh;

  public static void main(String[] _args) {
    ResourceLoader.addSearchPath("users/br/ahmed/");
    new buoyancytilt(null, null, null, null, _args, true);
  }

  public buoyancytilt(String _view, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _resetBeforeInitialize) {
    super(_applet);
    new buoyancytiltSimulation(this, _view, _frame, _codebase, _resetBeforeInitialize);
  }

  @Override
  public buoyancytiltSimulation _getSimulation() { return _simulation; }

  @Override
  public buoyancytiltView _getView() { return _view; }

  @Override
  public void _resetModel() {
    range = 2.0;
    xmin = -range;
    xmax = range;
    ymin = -range;
    ymax = range;
    size = 0.08;
    size2 = 0.1;
    stroke = 2;
    wc = 2.0;
    vcst = 2.0;
    rho0 = 1.0;
    rho1 = 0.6;
    g = 9.8;
    b = 0.2;
    ctaa = 10.0;
    dt = 0.05;
    xc = 0;
    cc = yy = c = xv = yv = 0;
    npt = 500;
    debug = false;
    show = true;
    l_play = "play";
    l_pause = "pause";
    l_reset = "reset";
    l_init = "initialize";
    label = "buoyancy and tilt";
    l_step = "step";
    l_note = "Tilt the block, then press play";
    l_cta = "tilt = 0 deg";
    l_b = "damping b = 0.0";
    l_rho = "density = 0.00";
    l_wh = "w/h = 0.0";
    l_title = "angular velocity vs tilt (deg)";
    // The shape and the state start from the values above
    _initializeModel();
  }

  /** Restarts the motion from the current slider values: upright-equilibrium height, tilt from ctaa, at rest. */
  @Override
  public void _initializeModel() {
    _shape();
    t = 0;
    // Upright, the block floats with a draft of rho1 / rho0 * h, so its centre sits h2 minus that
    // draft from the surface; with h = 1 and 0.6, yc = 0.5 - 0.6 = -0.1.
    yc = h2 - rho1 / rho0 * h;
    vy = 0;
    cta = ctaa * pi / 180;
    omega = 0;
    // The running ranges restart from the new state; _derived only ever widens them.
    ctamin = ctamax = cta;
    omegamin = omegamax = omega;
    _derived();
  }

  /** One fourth-order Runge-Kutta step of dt for (yc, vy, cta, omega). */
  @Override
  public void _stepModel() {
    // The order yc, vy, cta, omega is the one _rate and _advance use for their arrays.
    double[] state = { yc, vy, cta, omega };
    double[] k1 = _rate(state);
    double[] k2 = _rate(_advance(state, k1, dt / 2));
    double[] k3 = _rate(_advance(state, k2, dt / 2));
    double[] k4 = _rate(_advance(state, k3, dt));
    // The classical Runge-Kutta weights 1, 2, 2, 1 over 6; the trial states only feed _rate and
    // are never stored.
    for (int i = 0; i < 4; i++) state[i] += dt / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
    yc = state[0];
    vy = state[1];
    cta = state[2];
    omega = state[3];
    t += dt;
    // The fields the view reads, such as area, bx and U, follow the new state only from here.
    _derived();
    if (debug) System.out.println("t=" + t + " yc=" + yc + " vy=" + vy + " cta=" + cta + " omega=" + omega + " area=" + area);
  }

  private static double[] _advance(double[] state, double[] rate, double step) {
    double[] next = new double[4];
    for (int i = 0; i < 4; i++) next[i] = state[i] + step * rate[i];
    return next;
  }

  /** The time derivatives of (yc, vy, cta, omega). */
  private double[] _rate(double[] state) {
    double[] submerged = _submerged(state[0], state[2]);
    double buoyancy = rho0 * g * submerged[0];
    // Buoyancy acts straight up at (bx, by), so its torque about the centre is the force times bx
    // - xc. The same b damps both speeds, and xc has no equation, so the block never moves
    // sideways.
    return new double[] { state[1], (buoyancy - m * g - b * state[1]) / m, state[3], ((submerged[1] - xc) * buoyancy - b * state[3]) / I };
  }

  /** The block's size, mass and moment of inertia from wc, vcst and rho1. */
  private void _shape() {
    // Keeps w * h = vcst and w / h = wc; the defaults 2 and 2 give w = 2, h = 1.
    w = Math.sqrt(vcst * wc);
    h = vcst / w;
    w2 = w / 2;
    h2 = h / 2;
    r = Math.hypot(w2, h2);
    alpha = Math.atan2(h2, w2);
    // Mass per unit depth: the defaults give m = 0.6 * 2 = 1.2 and I = 1.2 * (4 + 1) / 12 = 0.5.
    m = rho1 * vcst;
    I = m * (w * w + h * h) / 12;
  }

  /** The values that follow from the state: the submerged part, the energy, the ranges. */
  private void _derived() {
    double[] submerged = _submerged(yc, cta);
    area = submerged[0];
    bx = submerged[1];
    by = submerged[2];
    // Corners strictly below the surface: 0 when out, 4 when fully under.
    id = (int) submerged[3];
    cx = submerged[4];
    cy = submerged[5];
    cx2 = submerged[6];
    cy2 = submerged[7];
    // Potential energy of the weight and of the displaced liquid, whose centroid is at by. The
    // tests add both kinetic energies to it and expect no change when b = 0.
    U = m * g * yc - rho0 * g * area * by;
    // Half the vertical extent of the tilted block. At yc = ycmax the lowest corner just touches
    // the surface, at ycmin the highest. With the defaults this is 1 * sin 10 deg + 0.5 * cos 10
    // deg, about 0.666.
    ycmax = w2 * Math.abs(Math.sin(cta)) + h2 * Math.abs(Math.cos(cta));
    ycmin = -ycmax;
    ctamin = Math.min(ctamin, cta);
    ctamax = Math.max(ctamax, cta);
    omegamin = Math.min(omegamin, omega);
    omegamax = Math.max(omegamax, omega);
  }

  /**
   * Clips the block centred at (xc, y) and tilted by angle to the liquid y <= 0. Returns its area,
   * centroid (bx, by), the number of corners under the surface, and the two points (left first)
   * where the outline crosses the surface, or zeros when it does not.
   */
  private double[] _submerged(double y, double angle) {
    double cos = Math.cos(angle), sin = Math.sin(angle);
    double[][] corners = { { -w2, -h2 }, { w2, -h2 }, { w2, h2 }, { -w2, h2 } };
    double[] px = new double[8], py = new double[8], crossing = new double[4];
    int n = 0, under = 0, crossings = 0;
    for (double[] corner : corners) {
      // A corner exactly on the surface is left out of this count, but the clipping below keeps it
      // as a vertex.
      if (y + corner[0] * sin + corner[1] * cos < 0) under++;
    }
    for (int i = 0; i < 4; i++) {
      double x1 = xc + corners[i][0] * cos - corners[i][1] * sin, y1 = y + corners[i][0] * sin + corners[i][1] * cos;
      int j = (i + 1) % 4;
      double x2 = xc + corners[j][0] * cos - corners[j][1] * sin, y2 = y + corners[j][0] * sin + corners[j][1] * cos;
      // Clips against y <= 0 edge by edge. A corner under the surface is kept, and an edge that
      // changes side adds its crossing of y = 0. Four edges give at most eight points, the size of
      // px and py.
      if (y1 <= 0) {
        px[n] = x1;
        py[n++] = y1;
      }
      if ((y1 <= 0) != (y2 <= 0)) {
        // The two ends lie on different sides here, so y1 - y2 is never zero.
        double crossX = x1 + (x2 - x1) * y1 / (y1 - y2);
        px[n] = crossX;
        py[n++] = 0;
        // The outline of the convex block crosses the surface at most twice.
        if (crossings < 2) crossing[crossings++] = crossX;
      }
    }
    // Shoelace sums. The corners run counterclockwise and a rotation keeps that, so twiceArea is
    // positive whenever anything is under. Each moment over 3 * twiceArea, that is 6 * area, gives
    // the centroid.
    double twiceArea = 0, momentX = 0, momentY = 0;
    for (int i = 0; i < n; i++) {
      int j = (i + 1) % n;
      double cross = px[i] * py[j] - px[j] * py[i];
      twiceArea += cross;
      momentX += (px[i] + px[j]) * cross;
      momentY += (py[i] + py[j]) * cross;
    }
    // Nothing under: zero area, and bx = xc, so no buoyancy and no torque.
    if (twiceArea <= 0) return new double[] { 0, xc, 0, under, 0, 0, 0, 0 };
    double left = Math.min(crossing[0], crossing[1]), right = Math.max(crossing[0], crossing[1]);
    // Fewer than two crossings means the whole block is under; both points are then zero.
    if (crossings < 2) left = right = 0;
    // Layout read by _rate and _derived: area, bx, by, under, then the left and right crossings as
    // (x, 0) pairs.
    return new double[] { twiceArea / 2, momentX / (3 * twiceArea), momentY / (3 * twiceArea), under, left, 0, right, 0 };
  }

  /** The torque of the buoyancy about the centre of mass. */
  private double _torque() { return (bx - xc) * rho0 * g * area; }

  public double _method_for_base_sizex() { return 10 * range; }

  public double _method_for_base_sizey() { return 10 * range; }

  public int _method_for_Traceb_maxpoints() { return npt; }

  /**
   * Negative, so the weight arrow points down.
   */
  public double _method_for_Arrowmg_sizey() { return -m * g; }

  public double _method_for_Arrowb_sizey() { return rho0 * g * area; }

  public boolean _method_for_Particleb_visible() { return area > 0; }

  public double _method_for_Particle3_sizex() { return size; }

  public double _method_for_Particle3_sizey() { return size; }

  /**
   * The markers sit on the crossings, which exist only when one to three corners are under.
   */
  public boolean _method_for_Particle3_visible() { return id > 0 && id < 4; }

  public double _method_for_Particle2_sizex() { return size; }

  public double _method_for_Particle2_sizey() { return size; }

  public boolean _method_for_Particle2_visible() { return id > 0 && id < 4; }

  // The block's two ends, at (xc, yc) +- w2 (cos cta, sin cta), and their velocities
  public double _method_for_Arrowv1_x() { return xc + w2 * Math.cos(cta); }

  public double _method_for_Arrowv1_y() { return yc + w2 * Math.sin(cta); }

  /**
   * An end's velocity is (0, vy) plus omega times its offset turned by 90 degrees.
   */
  public double _method_for_Arrowv1_sizex() { return -omega * w2 * Math.sin(cta); }

  public double _method_for_Arrowv1_sizey() { return vy + omega * w2 * Math.cos(cta); }

  public double _method_for_Arrowv2_x() { return xc - w2 * Math.cos(cta); }

  public double _method_for_Arrowv2_y() { return yc - w2 * Math.sin(cta); }

  public double _method_for_Arrowv2_sizex() { return omega * w2 * Math.sin(cta); }

  public double _method_for_Arrowv2_sizey() { return vy - omega * w2 * Math.cos(cta); }

  // The torque as a couple of forces torque / w at the two ends, perpendicular to the block
  public double _method_for_Arrowtau1_x() { return _method_for_Arrowv1_x(); }

  public double _method_for_Arrowtau1_y() { return _method_for_Arrowv1_y(); }

  public double _method_for_Arrowtau1_sizex() { return -_torque() / w * Math.sin(cta); }

  public double _method_for_Arrowtau1_sizey() { return _torque() / w * Math.cos(cta); }

  public double _method_for_Arrowtau2_x() { return _method_for_Arrowv2_x(); }

  public double _method_for_Arrowtau2_y() { return _method_for_Arrowv2_y(); }

  public double _method_for_Arrowtau2_sizex() { return _torque() / w * Math.sin(cta); }

  public double _method_for_Arrowtau2_sizey() { return -_torque() / w * Math.cos(cta); }

  public double _method_for_Trace_x() { return cta * 180 / pi; }

  public double _method_for_Slider_minimum() { return ycmin; }

  public double _method_for_Slider_maximum() { return ycmax; }

  public boolean _method_for_Slider_enabled() { return _simulation.isPaused(); }

  public void _method_for_reset_action() { _reset(); }

  public void _method_for_twoStateButton_actionOn() { _play(); }

  public void _method_for_twoStateButton_actionOff() { _pause(); }

  public void _method_for_initialize_action() { _initialize(); }

  public void _method_for_Slidercta_dragaction() {
    // Only the tilt changes; time, speeds and height stay, so the block may leave equilibrium.
    cta = ctaa * pi / 180;
    _derived();
  }

  public void _method_for_Sliderwh_dragaction() {
    // The new shape and mass keep yc, so the block is off its floating height until initialize.
    _shape();
    _derived();
  }

  public void _method_for_Sliderrho_dragaction() {
    _shape();
    _derived();
  }

  public void _method_for_Slider_dragaction() {
    // The new height starts with no vertical speed; omega is kept.
    vy = 0;
    _derived();
  }
}

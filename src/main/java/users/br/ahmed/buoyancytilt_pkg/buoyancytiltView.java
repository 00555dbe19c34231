/*
 * Connects the buoyancy-tilt model's public fields to a Swing and Open Source Physics control tree
 * and keeps the two in step. The constructor links view and model both ways, resets the model,
 * builds every widget on the Swing event thread, then registers one listener per model variable.
 * From then on values travel two ways: read(String) copies a widget's value into the matching
 * model field, and propagateValues() copies model fields back into the controls. A per-variable
 * boolean flag, cleared by blockVariable and set again by read or reset, decides whether
 * propagateValues may overwrite that variable. reset() reapplies the fixed widget properties and
 * reopens every flag before handing over to the superclass.
 */
package users.br.ahmed.buoyancytilt_pkg;

/**
 * View of the buoyancytilt simulation.
 */
@SuppressWarnings({"unused", "serial"})
class buoyancytiltView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
  // Owning simulation, queried in propagateValues for play and pause state and used throughout
  // createControl and reset to translate titles, sizes and image paths.
  private buoyancytiltSimulation     _simulation;
  // Model whose public fields are read and written directly by read and propagateValues; its
  // _method_for_* methods supply the computed widget properties bound in createControl.
  private buoyancytilt               _model;

  // Main window, held only as an AWT Component because createControl casts the control's object to
  // that type; the south panel, the center panel and the vertical slider are placed inside it.
  public java.awt.Component          Frame;
  public javax.swing.JPanel          Panel;
  // Horizontal slider writing model field ctaa, not cta; the rotated rectangle drawn in
  // DrawingPanel reads its angle from cta, so the drag action in the model is what carries a new
  // slider value over to the drawing.
  public org.colos.ejs.library.control.swing.JSliderDouble           Slidercta;
  public org.colos.ejs.library.control.swing.JSliderDouble           Sliderb;
  public org.colos.ejs.library.control.swing.JSliderDouble           Sliderwh;
  public org.colos.ejs.library.control.swing.JSliderDouble           Sliderrho;
  public javax.swing.JPanel          Panel3;
  public javax.swing.JButton         reset;
  public javax.swing.JButton         twoStateButton;
  public javax.swing.JButton         initialize;
  public javax.swing.JCheckBox       show;
  public javax.swing.JPanel          Panel2;
  public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
  // Fixed light-gray rectangle in the drawing whose size comes from model methods and which
  // ignores the mouse.
  public org.opensourcephysics.displayejs.InteractiveParticle base;
  public org.opensourcephysics.displayejs.InteractiveParticle Particle;
  // Trail following the point (bx, by); it records only while the simulation plays and is shown
  // only while the show checkbox is ticked.
  public org.opensourcephysics.displayejs.InteractiveTrace Traceb;
  public org.opensourcephysics.displayejs.InteractiveArrow Arrowmg;
  public org.opensourcephysics.displayejs.InteractiveArrow Arrowb;
  public org.opensourcephysics.displayejs.InteractiveParticle Particlec;
  public org.opensourcephysics.displayejs.InteractiveParticle Particleb;
  public org.opensourcephysics.displayejs.InteractiveParticle Particle3;
  public org.opensourcephysics.displayejs.InteractiveParticle Particle2;
  public org.opensourcephysics.displayejs.InteractiveArrow Arrowv1;
  public org.opensourcephysics.displayejs.InteractiveArrow Arrowv2;
  public org.opensourcephysics.displayejs.InteractiveArrow Arrowtau1;
  public org.opensourcephysics.displayejs.InteractiveArrow Arrowtau2;
  // Autoscaled plot on the east side of Panel2; it holds the single trace of omega against a
  // model-computed x value.
  public org.opensourcephysics.drawing2d.PlottingPanel2D PlottingPanel;
  public org.opensourcephysics.displayejs.InteractiveTrace Trace;
  // Vertical slider on the west side of the frame that writes yc, with limits and enabled state
  // supplied by model methods.
  public org.colos.ejs.library.control.swing.JSliderDouble           Slider;

  // Variables controlled by this view (to avoid loop of change calls).
  private boolean __range_canBeChanged__ = true;
  // The four axis-limit flags guard xmin, xmax, ymin and ymax, which createControl binds as the
  // drawing panel's fixed minimum and maximum for each axis.
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  // Guards the time variable t; while a widget holds this flag cleared, propagateValues will not
  // push the model's t back into the controls.
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __h_canBeChanged__ = true;
  private boolean __wc_canBeChanged__ = true;
  private boolean __w2_canBeChanged__ = true;
  private boolean __h2_canBeChanged__ = true;
  // ctaa is the value Slidercta edits, while cta below is the angle the tilted rectangle shows;
  // they have separate flags, so blocking one does not block the other.
  private boolean __ctaa_canBeChanged__ = true;
  private boolean __cta_canBeChanged__ = true;
  private boolean __xc_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __omega_canBeChanged__ = true;
  private boolean __bx_canBeChanged__ = true;
  private boolean __by_canBeChanged__ = true;
  private boolean __area_canBeChanged__ = true;
  // rho1 is bound to Sliderrho and rho0 has no widget here, so only rho1 can be edited from this
  // view.
  private boolean __rho0_canBeChanged__ = true;
  private boolean __rho1_canBeChanged__ = true;
  private boolean __yc_canBeChanged__ = true;
  private boolean __I_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __vcst_canBeChanged__ = true;
  // Guards b, the variable bound to Sliderb; that slider has no drag action, so a change reaches
  // the model only through read("b").
  private boolean __b_canBeChanged__ = true;
  private boolean __l_play_canBeChanged__ = true;
  private boolean __l_pause_canBeChanged__ = true;
  private boolean __l_reset_canBeChanged__ = true;
  private boolean __l_init_canBeChanged__ = true;
  private boolean __label_canBeChanged__ = true;
  private boolean __l_step_canBeChanged__ = true;
  private boolean __l_cta_canBeChanged__ = true;
  private boolean __l_b_canBeChanged__ = true;
  private boolean __l_rho_canBeChanged__ = true;
  private boolean __l_title_canBeChanged__ = true;
  private boolean __l_note_canBeChanged__ = true;
  private boolean __l_wh_canBeChanged__ = true;
  private boolean __cc_canBeChanged__ = true;
  private boolean __yy_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __xv_canBeChanged__ = true;
  private boolean __yv_canBeChanged__ = true;
  private boolean __alpha_canBeChanged__ = true;
  private boolean __debug_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __id_canBeChanged__ = true;
  private boolean __cx_canBeChanged__ = true;
  private boolean __cy_canBeChanged__ = true;
  private boolean __cx2_canBeChanged__ = true;
  private boolean __cy2_canBeChanged__ = true;
  // Guards npt, an int that sets the maximum point count of the plotted Trace.
  private boolean __npt_canBeChanged__ = true;
  private boolean __U_canBeChanged__ = true;
  private boolean __ctamin_canBeChanged__ = true;
  private boolean __ctamax_canBeChanged__ = true;
  private boolean __omegamin_canBeChanged__ = true;
  private boolean __omegamax_canBeChanged__ = true;
  private boolean __ycmin_canBeChanged__ = true;
  private boolean __ycmax_canBeChanged__ = true;
  // Guards show, a boolean bound to the checkbox and used as the visible property of Traceb,
  // Arrowb and all four v and tau arrows.
  private boolean __show_canBeChanged__ = true;

  // Builds the whole view and leaves the model and controls in step; the steps below run in a
  // fixed order, because each one needs what the step before it set up.
  public buoyancytiltView(buoyancytiltSimulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is a buoyancytilt; any other model type throws a
    // ClassCastException here, before any widget exists.
    _model = (buoyancytilt) _simulation.getModel();
    // Back-reference so model code can reach this view; it is set before the model is reset, so
    // reset code that touches the view finds it in place.
    _model._view = this;
    // Registers the simulation and model under the names used in action strings such as
    // "_model._method_for_reset_action()", so those strings can be resolved when a button or
    // slider fires.
    addTarget("_simulation",this._simulation);
    addTarget("_model",_model);
    // *** Initialize the model. 
    _model._resetModel();
    initialize();
    // Switched off while the widgets are being created and switched back on once both update()
    // calls are done, so the whole build runs with this setting disabled.
    setUpdateSimulation(false);
    try {
    	setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch(Exception ex) {}
    // This first update runs before the widgets exist; the second one below runs after
    // createControl, so the new controls receive the current model values.
    update();
    // Swing widgets are built only on the event dispatch thread: directly when the constructor
    // already runs there, otherwise through invokeAndWait, which blocks until createControl has
    // finished, so the code after it never sees a half-built tree.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) {
    	createControl();
    }
    else {
    	// If createControl throws, or this thread is interrupted while waiting, the stack trace is
    	// printed and construction goes on, so the listeners below may end up registered on an
    	// incomplete set of controls.
    	try { javax.swing.SwingUtilities.invokeAndWait(new java.lang.Runnable() { public void run() { createControl(); } }); }
    	catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
    	catch(java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }
    // Called once the element tree is complete, so the menu entries can cover every element
    // created in createControl.
    addElementsMenuEntries();
    // Second update, now with live widgets, sends the model's values to the sliders, panels and
    // traces before user input is turned back on.
    update();
    // From here on widget changes reach the model; every variable gets a listener whose action is
    // apply("name"), so a widget change on that name is handled through read(String) with the same
    // name.
    setUpdateSimulation(true);
    // Each listener name must match exactly, case included, a branch in read(String) and in
    // blockVariable; a name missing from those methods would be accepted here but its changes
    // would never reach the model.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("w","apply(\"w\")");
    addListener("h","apply(\"h\")");
    addListener("wc","apply(\"wc\")");
    addListener("w2","apply(\"w2\")");
    addListener("h2","apply(\"h2\")");
    addListener("ctaa","apply(\"ctaa\")");
    addListener("cta","apply(\"cta\")");
    addListener("xc","apply(\"xc\")");
    addListener("vy","apply(\"vy\")");
    addListener("omega","apply(\"omega\")");
    addListener("bx","apply(\"bx\")");
    addListener("by","apply(\"by\")");
    addListener("area","apply(\"area\")");
    addListener("rho0","apply(\"rho0\")");
    addListener("rho1","apply(\"rho1\")");
    addListener("yc","apply(\"yc\")");
    addListener("I","apply(\"I\")");
    addListener("m","apply(\"m\")");
    addListener("g","apply(\"g\")");
    addListener("vcst","apply(\"vcst\")");
    addListener("b","apply(\"b\")");
    addListener("l_play","apply(\"l_play\")");
    addListener("l_pause","apply(\"l_pause\")");
    addListener("l_reset","apply(\"l_reset\")");
    addListener("l_init","apply(\"l_init\")");
    addListener("label","apply(\"label\")");
    addListener("l_step","apply(\"l_step\")");
    addListener("l_cta","apply(\"l_cta\")");
    addListener("l_b","apply(\"l_b\")");
    addListener("l_rho","apply(\"l_rho\")");
    addListener("l_title","apply(\"l_title\")");
    addListener("l_note","apply(\"l_note\")");
    addListener("l_wh","apply(\"l_wh\")");
    addListener("cc","apply(\"cc\")");
    addListener("yy","apply(\"yy\")");
    addListener("r","apply(\"r\")");
    addListener("c","apply(\"c\")");
    addListener("xv","apply(\"xv\")");
    addListener("yv","apply(\"yv\")");
    addListener("alpha","apply(\"alpha\")");
    addListener("debug","apply(\"debug\")");
    addListener("pi","apply(\"pi\")");
    addListener("id","apply(\"id\")");
    addListener("cx","apply(\"cx\")");
    addListener("cy","apply(\"cy\")");
    addListener("cx2","apply(\"cx2\")");
    addListener("cy2","apply(\"cy2\")");
    addListener("npt","apply(\"npt\")");
    addListener("U","apply(\"U\")");
    addListener("ctamin","apply(\"ctamin\")");
    addListener("ctamax","apply(\"ctamax\")");
    addListener("omegamin","apply(\"omegamin\")");
    addListener("omegamax","apply(\"omegamax\")");
    addListener("ycmin","apply(\"ycmin\")");
    addListener("ycmax","apply(\"ycmax\")");
    addListener("show","apply(\"show\")");
  }


  // The no-argument form does nothing; model fields are written only one variable at a time
  // through read(String).
  public void read() { }

  // Copies the named control value into the model field of the same name with the getter that
  // matches the field type: getDouble for most, getString for the l_ labels and label, getBoolean
  // for debug and show, getInt for id and npt. A name with no branch, or a null name, matches
  // nothing and changes nothing. After the copy the variable's flag is set true again, so the next
  // propagateValues may overwrite it. Example: dragging Sliderb to 1.3 gives read("b"), which sets
  // _model.b to 1.3 and reopens b.
  public void read(String _p) {
    if("range".equals(_p)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_p)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_p)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_p)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_p)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("t".equals(_p)) {
      // The time t can be written from the view like any other double, which lets a widget restart
      // or move the clock as well as the model's own stepping.
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_p)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("size".equals(_p)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("size2".equals(_p)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if("stroke".equals(_p)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if("w".equals(_p)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if("h".equals(_p)) {
      _model.h = getDouble("h");
      __h_canBeChanged__ = true;
    }
    if("wc".equals(_p)) {
      _model.wc = getDouble("wc");
      __wc_canBeChanged__ = true;
    }
    if("w2".equals(_p)) {
      _model.w2 = getDouble("w2");
      __w2_canBeChanged__ = true;
    }
    if("h2".equals(_p)) {
      _model.h2 = getDouble("h2");
      __h2_canBeChanged__ = true;
    }
    if("ctaa".equals(_p)) {
      _model.ctaa = getDouble("ctaa");
      __ctaa_canBeChanged__ = true;
    }
    if("cta".equals(_p)) {
      // cta, the displayed angle, is written here only when a widget bound to "cta" itself
      // reports; Slidercta reports as "ctaa" and is handled in the branch above.
      _model.cta = getDouble("cta");
      __cta_canBeChanged__ = true;
    }
    if("xc".equals(_p)) {
      _model.xc = getDouble("xc");
      __xc_canBeChanged__ = true;
    }
    if("vy".equals(_p)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if("omega".equals(_p)) {
      _model.omega = getDouble("omega");
      __omega_canBeChanged__ = true;
    }
    if("bx".equals(_p)) {
      _model.bx = getDouble("bx");
      __bx_canBeChanged__ = true;
    }
    if("by".equals(_p)) {
      _model.by = getDouble("by");
      __by_canBeChanged__ = true;
    }
    if("area".equals(_p)) {
      _model.area = getDouble("area");
      __area_canBeChanged__ = true;
    }
    if("rho0".equals(_p)) {
      _model.rho0 = getDouble("rho0");
      __rho0_canBeChanged__ = true;
    }
    if("rho1".equals(_p)) {
      // rho1 reaches the model here when Sliderrho reports, and the slider's drag action can also
      // act on the model during the drag.
      _model.rho1 = getDouble("rho1");
      __rho1_canBeChanged__ = true;
    }
    if("yc".equals(_p)) {
      _model.yc = getDouble("yc");
      __yc_canBeChanged__ = true;
    }
    if("I".equals(_p)) {
      _model.I = getDouble("I");
      __I_canBeChanged__ = true;
    }
    if("m".equals(_p)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if("g".equals(_p)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if("vcst".equals(_p)) {
      _model.vcst = getDouble("vcst");
      __vcst_canBeChanged__ = true;
    }
    if("b".equals(_p)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if("l_play".equals(_p)) {
      _model.l_play = getString("l_play");
      __l_play_canBeChanged__ = true;
    }
    if("l_pause".equals(_p)) {
      _model.l_pause = getString("l_pause");
      __l_pause_canBeChanged__ = true;
    }
    if("l_reset".equals(_p)) {
      _model.l_reset = getString("l_reset");
      __l_reset_canBeChanged__ = true;
    }
    if("l_init".equals(_p)) {
      _model.l_init = getString("l_init");
      __l_init_canBeChanged__ = true;
    }
    if("label".equals(_p)) {
      _model.label = getString("label");
      __label_canBeChanged__ = true;
    }
    if("l_step".equals(_p)) {
      _model.l_step = getString("l_step");
      __l_step_canBeChanged__ = true;
    }
    if("l_cta".equals(_p)) {
      _model.l_cta = getString("l_cta");
      __l_cta_canBeChanged__ = true;
    }
    if("l_b".equals(_p)) {
      _model.l_b = getString("l_b");
      __l_b_canBeChanged__ = true;
    }
    if("l_rho".equals(_p)) {
      _model.l_rho = getString("l_rho");
      __l_rho_canBeChanged__ = true;
    }
    if("l_title".equals(_p)) {
      _model.l_title = getString("l_title");
      __l_title_canBeChanged__ = true;
    }
    if("l_note".equals(_p)) {
      _model.l_note = getString("l_note");
      __l_note_canBeChanged__ = true;
    }
    if("l_wh".equals(_p)) {
      _model.l_wh = getString("l_wh");
      __l_wh_canBeChanged__ = true;
    }
    if("cc".equals(_p)) {
      _model.cc = getDouble("cc");
      __cc_canBeChanged__ = true;
    }
    if("yy".equals(_p)) {
      _model.yy = getDouble("yy");
      __yy_canBeChanged__ = true;
    }
    if("r".equals(_p)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if("c".equals(_p)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if("xv".equals(_p)) {
      _model.xv = getDouble("xv");
      __xv_canBeChanged__ = true;
    }
    if("yv".equals(_p)) {
      _model.yv = getDouble("yv");
      __yv_canBeChanged__ = true;
    }
    if("alpha".equals(_p)) {
      _model.alpha = getDouble("alpha");
      __alpha_canBeChanged__ = true;
    }
    if("debug".equals(_p)) {
      // debug is read as a boolean, so the control bound to it must hold a true or false value,
      // not a number or text.
      _model.debug = getBoolean("debug");
      __debug_canBeChanged__ = true;
    }
    if("pi".equals(_p)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if("id".equals(_p)) {
      // id and npt are read with getInt, so a fractional control value never reaches these int
      // fields unless getInt converts it.
      _model.id = getInt("id");
      __id_canBeChanged__ = true;
    }
    if("cx".equals(_p)) {
      _model.cx = getDouble("cx");
      __cx_canBeChanged__ = true;
    }
    if("cy".equals(_p)) {
      _model.cy = getDouble("cy");
      __cy_canBeChanged__ = true;
    }
    if("cx2".equals(_p)) {
      _model.cx2 = getDouble("cx2");
      __cx2_canBeChanged__ = true;
    }
    if("cy2".equals(_p)) {
      _model.cy2 = getDouble("cy2");
      __cy2_canBeChanged__ = true;
    }
    if("npt".equals(_p)) {
      // npt is the Trace's maxpoints, so a new value here changes how many points the omega plot
      // keeps.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if("U".equals(_p)) {
      _model.U = getDouble("U");
      __U_canBeChanged__ = true;
    }
    if("ctamin".equals(_p)) {
      _model.ctamin = getDouble("ctamin");
      __ctamin_canBeChanged__ = true;
    }
    if("ctamax".equals(_p)) {
      _model.ctamax = getDouble("ctamax");
      __ctamax_canBeChanged__ = true;
    }
    if("omegamin".equals(_p)) {
      _model.omegamin = getDouble("omegamin");
      __omegamin_canBeChanged__ = true;
    }
    if("omegamax".equals(_p)) {
      _model.omegamax = getDouble("omegamax");
      __omegamax_canBeChanged__ = true;
    }
    if("ycmin".equals(_p)) {
      _model.ycmin = getDouble("ycmin");
      __ycmin_canBeChanged__ = true;
    }
    if("ycmax".equals(_p)) {
      _model.ycmax = getDouble("ycmax");
      __ycmax_canBeChanged__ = true;
    }
    if("show".equals(_p)) {
      // Reading show updates the one model boolean that every show-bound element reads for its
      // visibility, so they all switch together on the next propagation.
      _model.show = getBoolean("show");
      __show_canBeChanged__ = true;
    }
  }

  // Pushes model values into the controls. _isPlaying and _isPaused are written on every call with
  // no flag, keeping the play and pause button and the active and connected state of both traces
  // tied to the simulation's real state. Every other variable is written only while its flag is
  // true. Example: if a widget has called blockVariable("yc"), the model's yc stays off the
  // controls until read("yc") or reset() sets the flag true again, so the pushed value does not
  // overwrite the edit in progress.
  @Override
  public void propagateValues() {
    // Element properties bound to "_isPlaying", such as the traces' active and connected, and to
    // "_isPaused", such as twoStateButton's variable, refer to these two values.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if(__range_canBeChanged__) setValue("range", _model.range);
    if(__xmin_canBeChanged__) setValue("xmin", _model.xmin);
    if(__xmax_canBeChanged__) setValue("xmax", _model.xmax);
    if(__ymin_canBeChanged__) setValue("ymin", _model.ymin);
    if(__ymax_canBeChanged__) setValue("ymax", _model.ymax);
    if(__t_canBeChanged__) setValue("t", _model.t);
    if(__dt_canBeChanged__) setValue("dt", _model.dt);
    if(__size_canBeChanged__) setValue("size", _model.size);
    if(__size2_canBeChanged__) setValue("size2", _model.size2);
    if(__stroke_canBeChanged__) setValue("stroke", _model.stroke);
    if(__w_canBeChanged__) setValue("w", _model.w);
    if(__h_canBeChanged__) setValue("h", _model.h);
    if(__wc_canBeChanged__) setValue("wc", _model.wc);
    if(__w2_canBeChanged__) setValue("w2", _model.w2);
    if(__h2_canBeChanged__) setValue("h2", _model.h2);
    if(__ctaa_canBeChanged__) setValue("ctaa", _model.ctaa);
    // cta is pushed separately from ctaa, so the tilted rectangle follows the model's cta even
    // while Slidercta is held blocked under the name ctaa.
    if(__cta_canBeChanged__) setValue("cta", _model.cta);
    if(__xc_canBeChanged__) setValue("xc", _model.xc);
    if(__vy_canBeChanged__) setValue("vy", _model.vy);
    if(__omega_canBeChanged__) setValue("omega", _model.omega);
    if(__bx_canBeChanged__) setValue("bx", _model.bx);
    if(__by_canBeChanged__) setValue("by", _model.by);
    if(__area_canBeChanged__) setValue("area", _model.area);
    if(__rho0_canBeChanged__) setValue("rho0", _model.rho0);
    if(__rho1_canBeChanged__) setValue("rho1", _model.rho1);
    if(__yc_canBeChanged__) setValue("yc", _model.yc);
    if(__I_canBeChanged__) setValue("I", _model.I);
    if(__m_canBeChanged__) setValue("m", _model.m);
    if(__g_canBeChanged__) setValue("g", _model.g);
    if(__vcst_canBeChanged__) setValue("vcst", _model.vcst);
    if(__b_canBeChanged__) setValue("b", _model.b);
    if(__l_play_canBeChanged__) setValue("l_play", _model.l_play);
    if(__l_pause_canBeChanged__) setValue("l_pause", _model.l_pause);
    if(__l_reset_canBeChanged__) setValue("l_reset", _model.l_reset);
    if(__l_init_canBeChanged__) setValue("l_init", _model.l_init);
    if(__label_canBeChanged__) setValue("label", _model.label);
    if(__l_step_canBeChanged__) setValue("l_step", _model.l_step);
    if(__l_cta_canBeChanged__) setValue("l_cta", _model.l_cta);
    if(__l_b_canBeChanged__) setValue("l_b", _model.l_b);
    if(__l_rho_canBeChanged__) setValue("l_rho", _model.l_rho);
    if(__l_title_canBeChanged__) setValue("l_title", _model.l_title);
    if(__l_note_canBeChanged__) setValue("l_note", _model.l_note);
    if(__l_wh_canBeChanged__) setValue("l_wh", _model.l_wh);
    if(__cc_canBeChanged__) setValue("cc", _model.cc);
    if(__yy_canBeChanged__) setValue("yy", _model.yy);
    if(__r_canBeChanged__) setValue("r", _model.r);
    if(__c_canBeChanged__) setValue("c", _model.c);
    if(__xv_canBeChanged__) setValue("xv", _model.xv);
    if(__yv_canBeChanged__) setValue("yv", _model.yv);
    if(__alpha_canBeChanged__) setValue("alpha", _model.alpha);
    if(__debug_canBeChanged__) setValue("debug", _model.debug);
    if(__pi_canBeChanged__) setValue("pi", _model.pi);
    if(__id_canBeChanged__) setValue("id", _model.id);
    if(__cx_canBeChanged__) setValue("cx", _model.cx);
    if(__cy_canBeChanged__) setValue("cy", _model.cy);
    if(__cx2_canBeChanged__) setValue("cx2", _model.cx2);
    if(__cy2_canBeChanged__) setValue("cy2", _model.cy2);
    // Passing npt sets how many points the Trace may keep; if npt changes during a run, the plot's
    // limit changes with it.
    if(__npt_canBeChanged__) setValue("npt", _model.npt);
    if(__U_canBeChanged__) setValue("U", _model.U);
    if(__ctamin_canBeChanged__) setValue("ctamin", _model.ctamin);
    if(__ctamax_canBeChanged__) setValue("ctamax", _model.ctamax);
    if(__omegamin_canBeChanged__) setValue("omegamin", _model.omegamin);
    if(__omegamax_canBeChanged__) setValue("omegamax", _model.omegamax);
    if(__ycmin_canBeChanged__) setValue("ycmin", _model.ycmin);
    if(__ycmax_canBeChanged__) setValue("ycmax", _model.ycmax);
    // show is the last value pushed, and it sets the visibility of the trail, the buoyancy arrow
    // and the four v and tau arrows together.
    if(__show_canBeChanged__) setValue("show", _model.show);
  }

  // Clears the flag of the named variable so that propagateValues stops writing it. Only clearing
  // happens here; a flag is set true again in read(String) for that same name or for all names in
  // reset(). Names match exactly and case-sensitively, so "i" would not block "I", and an unknown
  // name is ignored.
  public void blockVariable(String _name) {
    if("range".equals(_name)) __range_canBeChanged__ = false;
    if("xmin".equals(_name)) __xmin_canBeChanged__ = false;
    if("xmax".equals(_name)) __xmax_canBeChanged__ = false;
    if("ymin".equals(_name)) __ymin_canBeChanged__ = false;
    if("ymax".equals(_name)) __ymax_canBeChanged__ = false;
    if("t".equals(_name)) __t_canBeChanged__ = false;
    if("dt".equals(_name)) __dt_canBeChanged__ = false;
    if("size".equals(_name)) __size_canBeChanged__ = false;
    if("size2".equals(_name)) __size2_canBeChanged__ = false;
    if("stroke".equals(_name)) __stroke_canBeChanged__ = false;
    if("w".equals(_name)) __w_canBeChanged__ = false;
    if("h".equals(_name)) __h_canBeChanged__ = false;
    if("wc".equals(_name)) __wc_canBeChanged__ = false;
    if("w2".equals(_name)) __w2_canBeChanged__ = false;
    if("h2".equals(_name)) __h2_canBeChanged__ = false;
    if("ctaa".equals(_name)) __ctaa_canBeChanged__ = false;
    if("cta".equals(_name)) __cta_canBeChanged__ = false;
    if("xc".equals(_name)) __xc_canBeChanged__ = false;
    if("vy".equals(_name)) __vy_canBeChanged__ = false;
    if("omega".equals(_name)) __omega_canBeChanged__ = false;
    if("bx".equals(_name)) __bx_canBeChanged__ = false;
    if("by".equals(_name)) __by_canBeChanged__ = false;
    if("area".equals(_name)) __area_canBeChanged__ = false;
    if("rho0".equals(_name)) __rho0_canBeChanged__ = false;
    if("rho1".equals(_name)) __rho1_canBeChanged__ = false;
    if("yc".equals(_name)) __yc_canBeChanged__ = false;
    if("I".equals(_name)) __I_canBeChanged__ = false;
    if("m".equals(_name)) __m_canBeChanged__ = false;
    if("g".equals(_name)) __g_canBeChanged__ = false;
    if("vcst".equals(_name)) __vcst_canBeChanged__ = false;
    if("b".equals(_name)) __b_canBeChanged__ = false;
    if("l_play".equals(_name)) __l_play_canBeChanged__ = false;
    if("l_pause".equals(_name)) __l_pause_canBeChanged__ = false;
    if("l_reset".equals(_name)) __l_reset_canBeChanged__ = false;
    if("l_init".equals(_name)) __l_init_canBeChanged__ = false;
    if("label".equals(_name)) __label_canBeChanged__ = false;
    if("l_step".equals(_name)) __l_step_canBeChanged__ = false;
    if("l_cta".equals(_name)) __l_cta_canBeChanged__ = false;
    if("l_b".equals(_name)) __l_b_canBeChanged__ = false;
    if("l_rho".equals(_name)) __l_rho_canBeChanged__ = false;
    if("l_title".equals(_name)) __l_title_canBeChanged__ = false;
    if("l_note".equals(_name)) __l_note_canBeChanged__ = false;
    if("l_wh".equals(_name)) __l_wh_canBeChanged__ = false;
    if("cc".equals(_name)) __cc_canBeChanged__ = false;
    if("yy".equals(_name)) __yy_canBeChanged__ = false;
    if("r".equals(_name)) __r_canBeChanged__ = false;
    if("c".equals(_name)) __c_canBeChanged__ = false;
    if("xv".equals(_name)) __xv_canBeChanged__ = false;
    if("yv".equals(_name)) __yv_canBeChanged__ = false;
    if("alpha".equals(_name)) __alpha_canBeChanged__ = false;
    if("debug".equals(_name)) __debug_canBeChanged__ = false;
    if("pi".equals(_name)) __pi_canBeChanged__ = false;
    if("id".equals(_name)) __id_canBeChanged__ = false;
    if("cx".equals(_name)) __cx_canBeChanged__ = false;
    if("cy".equals(_name)) __cy_canBeChanged__ = false;
    if("cx2".equals(_name)) __cx2_canBeChanged__ = false;
    if("cy2".equals(_name)) __cy2_canBeChanged__ = false;
    if("npt".equals(_name)) __npt_canBeChanged__ = false;
    if("U".equals(_name)) __U_canBeChanged__ = false;
    if("ctamin".equals(_name)) __ctamin_canBeChanged__ = false;
    if("ctamax".equals(_name)) __ctamax_canBeChanged__ = false;
    if("omegamin".equals(_name)) __omegamin_canBeChanged__ = false;
    if("omegamax".equals(_name)) __omegamax_canBeChanged__ = false;
    if("ycmin".equals(_name)) __ycmin_canBeChanged__ = false;
    if("ycmax".equals(_name)) __ycmax_canBeChanged__ = false;
    if("show".equals(_name)) __show_canBeChanged__ = false;
  }

  // Builds the element tree by name. Each element's parent must be added before it, so the order
  // is fixed: frame, then Panel and its sliders and Panel3 buttons, then Panel2 with the drawing
  // panel and its shapes, then the plotting panel and its trace, then the side slider. A property
  // value that is a bare model variable name, such as "xc", binds to that variable; one in percent
  // signs, such as "%l_cta%" or "%_model._method_for_base_sizex()%", refers to a model variable or
  // model method rather than a literal; numbers and colors are constants.
  private void createControl() {
    // An extra frame with no parent, created invisible at 100 by 100; no field keeps a reference
    // to it.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Top-level window with border layout; the model's _onExit() is called on close, and its
    // children are placed south (controls), center (drawing and plot) and west (vertical slider).
    // Title and size go through translateString, so a translation can replace the defaults "Frame"
    // and 790 by 450.
    Frame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "Frame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Frame.title", "Frame"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","92,2")
      .setProperty("size",_simulation.translateString("View.Frame.size", "\"790,450\""))
      .getObject();
    // Southern strip that lays the sliders and the button grid out in a single horizontal row.
    Panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Frame")
      .setProperty("layout","hbox")
      .setProperty("background","GRAY")
      .getObject();
    // Spans -20 to 20 with 41 tick marks: 40 gaps over a width of 40 give one mark per unit. Its
    // label comes from l_cta, and each drag calls the model's drag method for this slider.
    Slidercta = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Slidercta")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","ctaa")
      .setProperty("minimum","-20.0")
      .setProperty("maximum","20.0")
      .setProperty("format",_simulation.translateString("View.Slidercta.format", "%l_cta%"))
      .setProperty("ticks","41")
      .setProperty("closest","true")
      .setProperty("dragaction","_model._method_for_Slidercta_dragaction()")
      .setProperty("foreground","192,255,0")
      .getObject();
    // Spans 0 to 2 with 21 marks, so the 20 gaps are 0.1 apart; it has no drag action, so b
    // changes only through the variable binding.
    Sliderb = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Sliderb")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","b")
      .setProperty("minimum","0.0")
      .setProperty("maximum","2.0")
      .setProperty("format",_simulation.translateString("View.Sliderb.format", "%l_b%"))
      .setProperty("ticks","21")
      .setProperty("closest","true")
      .setProperty("foreground","192,255,0")
      .getObject();
    // Spans 0.2 to 2.0 with 19 marks: 18 gaps over a width of 1.8 give steps of 0.1. It starts at
    // the value 1.99982 and calls a model method while dragged.
    Sliderwh = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Sliderwh")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","wc")
      .setProperty("value","1.99982")
      .setProperty("minimum","0.2")
      .setProperty("maximum","2.0")
      .setProperty("format",_simulation.translateString("View.Sliderwh.format", "%l_wh%"))
      .setProperty("ticks","19")
      .setProperty("closest","true")
      .setProperty("dragaction","_model._method_for_Sliderwh_dragaction()")
      .setProperty("foreground","192,255,0")
      .getObject();
    // Spans 0.2 to 0.9 with 15 marks: 14 gaps over a width of 0.7 give steps of 0.05. It starts at
    // the value 0.599952 and is labeled by l_rho.
    Sliderrho = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Sliderrho")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","rho1")
      .setProperty("value","0.599952")
      .setProperty("minimum","0.2")
      .setProperty("maximum","0.9")
      .setProperty("format",_simulation.translateString("View.Sliderrho.format", "%l_rho%"))
      .setProperty("ticks","15")
      .setProperty("closest","true")
      .setProperty("dragaction","_model._method_for_Sliderrho_dragaction()")
      .setProperty("foreground","192,255,0")
      .getObject();
    // Grid with two rows holding the reset, play and pause, initialize and show controls.
    Panel3 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("layout","grid:2,0,0,0")
      .getObject();
    // Reset button; each press runs the model's reset action method.
    reset = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel3")
      .setProperty("image",_simulation.translateString("View.reset.image", "\"_data/reset.gif\""))
      .setProperty("action","_model._method_for_reset_action()")
      .setProperty("size",_simulation.translateString("View.reset.size", "\"90,35\""))
      .getObject();
    // Bound to _isPaused, which propagateValues sets on every call, so the button's image follows
    // the real run state: the play image when on and the pause image when off, with a different
    // model action for each state.
    twoStateButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "twoStateButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel3")
      .setProperty("variable","_isPaused")
      .setProperty("size",_simulation.translateString("View.twoStateButton.size", "\"90,35\""))
      .setProperty("imageOn",_simulation.translateString("View.twoStateButton.imageOn", "\"_data/play.gif\""))
      .setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
      .setProperty("imageOff",_simulation.translateString("View.twoStateButton.imageOff", "\"_data/pause.gif\""))
      .setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
      .getObject();
    // Initialize button; each press runs the model's initialize action method.
    initialize = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "initialize")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel3")
      .setProperty("image",_simulation.translateString("View.initialize.image", "\"_data/init.gif\""))
      .setProperty("action","_model._method_for_initialize_action()")
      .setProperty("size",_simulation.translateString("View.initialize.size", "\"90,35\""))
      .getObject();
    // Writes the model's show field, which sets the visibility of the trail, the buoyancy arrow
    // and the v and tau arrows.
    show = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "show")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel3")
      .setProperty("variable","show")
      .setProperty("text",_simulation.translateString("View.show.text", "show"))
      .setProperty("foreground","128,0,128")
      .getObject();
    // Center area, a one-row grid in which the drawing panel and the plotting panel sit side by
    // side.
    Panel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Frame")
      .setProperty("layout","grid:1,0,0,0")
      .getObject();
    // Autoscaling is off and the four limits are bound to xmin, xmax, ymin and ymax, so the
    // visible world region changes only when the model changes those fields; square keeps one unit
    // the same length on both axes.
    DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(), "DrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Panel2")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("square","true")
      .setProperty("showCoordinates","true")
      .setProperty("background","DARKGRAY")
      .getObject();
    // Placed at the position named zero with sizes computed by model methods; elementposition
    // NORTH changes where the rectangle sits relative to that point.
    base = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "base")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","zero")
      .setProperty("y","zero")
      .setProperty("sizex","%_model._method_for_base_sizex()%")
      .setProperty("sizey","%_model._method_for_base_sizey()%")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("secondaryColor","lightGray")
      .setProperty("color","lightGray")
      .getObject();
    // The floating body: a half-transparent blue rectangle centered at (xc, yc), w wide and h
    // high, turned by the angle cta.
    Particle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "Particle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","xc")
      .setProperty("y","yc")
      .setProperty("sizex","w")
      .setProperty("sizey","h")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("angle","cta")
      .setProperty("secondaryColor","0,0,255,128")
      .setProperty("color","0,0,255,128")
      .getObject();
    // Only adds and connects points while _isPlaying is true, so pausing freezes the trail;
    // norepeat leaves out consecutive duplicate points and maxpoints comes from a model method.
    Traceb = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "Traceb")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","bx")
      .setProperty("y","by")
      .setProperty("memory","2")
      .setProperty("memorycolor","cyan")
      .setProperty("visible","show")
      .setProperty("maxpoints","%_model._method_for_Traceb_maxpoints()%")
      .setProperty("active","_isPlaying")
      .setProperty("norepeat","true")
      .setProperty("connected","_isPlaying")
      .setProperty("color","192,255,0")
      .setProperty("stroke","1")
      .getObject();
    // Vertical-only arrow from (xc, yc), since its x size is bound to zero; its y size comes from
    // a model method and is scaled by 0.1 before drawing.
    Arrowmg = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "Arrowmg")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","xc")
      .setProperty("y","yc")
      .setProperty("sizex","zero")
      .setProperty("sizey","%_model._method_for_Arrowmg_sizey()%")
      .setProperty("scaley","0.1")
      .setProperty("enabled","false")
      .setProperty("color","128,0,255")
      .setProperty("secondaryColor","128,0,255")
      .setProperty("stroke","stroke")
      .getObject();
    // Vertical arrow anchored at (bx, by), the point the trail follows, with the same 0.1 y scale
    // as Arrowmg; it is drawn only when show is true.
    Arrowb = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "Arrowb")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","bx")
      .setProperty("y","by")
      .setProperty("sizex","zero")
      .setProperty("sizey","%_model._method_for_Arrowb_sizey()%")
      .setProperty("scaley","0.1")
      .setProperty("visible","show")
      .setProperty("enabled","false")
      .setProperty("color","MAGENTA")
      .setProperty("secondaryColor","MAGENTA")
      .setProperty("stroke","stroke")
      .getObject();
    // Small green marker of size size2 drawn at (xc, yc), the same point the body rectangle and
    // Arrowmg use.
    Particlec = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "Particlec")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","xc")
      .setProperty("y","yc")
      .setProperty("sizex","size2")
      .setProperty("sizey","size2")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","GREEN")
      .setProperty("color","GREEN")
      .getObject();
    // Magenta marker at (bx, by), the same point as Arrowb; a model method, not the show flag,
    // decides whether it is visible.
    Particleb = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "Particleb")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","bx")
      .setProperty("y","by")
      .setProperty("sizex","size2")
      .setProperty("sizey","size2")
      .setProperty("visible","%_model._method_for_Particleb_visible()%")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","MAGENTA")
      .setProperty("color","MAGENTA")
      .getObject();
    // Cyan marker at (cx2, cy2); its size and visibility come from model methods.
    Particle3 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "Particle3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","cx2")
      .setProperty("y","cy2")
      .setProperty("sizex","%_model._method_for_Particle3_sizex()%")
      .setProperty("sizey","%_model._method_for_Particle3_sizey()%")
      .setProperty("visible","%_model._method_for_Particle3_visible()%")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","CYAN")
      .setProperty("color","CYAN")
      .getObject();
    // Red marker at (cx, cy); its size and visibility come from model methods.
    Particle2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "Particle2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","cx")
      .setProperty("y","cy")
      .setProperty("sizex","%_model._method_for_Particle2_sizex()%")
      .setProperty("sizey","%_model._method_for_Particle2_sizey()%")
      .setProperty("visible","%_model._method_for_Particle2_visible()%")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","red")
      .setProperty("color","red")
      .getObject();
    // Arrowv1 and Arrowv2 take their start point and components entirely from model methods, so
    // all of their geometry is defined in the model, while show decides whether they are drawn.
    Arrowv1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "Arrowv1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","%_model._method_for_Arrowv1_x()%")
      .setProperty("y","%_model._method_for_Arrowv1_y()%")
      .setProperty("sizex","%_model._method_for_Arrowv1_sizex()%")
      .setProperty("sizey","%_model._method_for_Arrowv1_sizey()%")
      .setProperty("visible","show")
      .setProperty("enabled","false")
      .setProperty("color","255,192,0")
      .setProperty("secondaryColor","255,192,0")
      .getObject();
    Arrowv2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "Arrowv2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","%_model._method_for_Arrowv2_x()%")
      .setProperty("y","%_model._method_for_Arrowv2_y()%")
      .setProperty("sizex","%_model._method_for_Arrowv2_sizex()%")
      .setProperty("sizey","%_model._method_for_Arrowv2_sizey()%")
      .setProperty("visible","show")
      .setProperty("enabled","false")
      .setProperty("color","255,192,0")
      .setProperty("secondaryColor","255,192,0")
      .getObject();
    // Dark-red arrows drawn with the shared stroke width, their position and size again coming
    // entirely from model methods, and visible only while show is true.
    Arrowtau1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "Arrowtau1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","%_model._method_for_Arrowtau1_x()%")
      .setProperty("y","%_model._method_for_Arrowtau1_y()%")
      .setProperty("sizex","%_model._method_for_Arrowtau1_sizex()%")
      .setProperty("sizey","%_model._method_for_Arrowtau1_sizey()%")
      .setProperty("visible","show")
      .setProperty("enabled","false")
      .setProperty("color","128,0,0")
      .setProperty("secondaryColor","128,0,0")
      .setProperty("stroke","stroke")
      .getObject();
    Arrowtau2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "Arrowtau2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","%_model._method_for_Arrowtau2_x()%")
      .setProperty("y","%_model._method_for_Arrowtau2_y()%")
      .setProperty("sizex","%_model._method_for_Arrowtau2_sizex()%")
      .setProperty("sizey","%_model._method_for_Arrowtau2_sizey()%")
      .setProperty("visible","show")
      .setProperty("enabled","false")
      .setProperty("color","128,0,0")
      .setProperty("secondaryColor","128,0,0")
      .setProperty("stroke","stroke")
      .getObject();
    // Autoscaled on both axes, so its range follows the plotted data; the title is taken from the
    // l_title label.
    PlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "PlottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","Panel2")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title",_simulation.translateString("View.PlottingPanel.title", "%l_title%"))
      .setProperty("axesType","Cartesian1")
      .setProperty("TRmessage","omega-cta")
      .setProperty("visible","true")
      .setProperty("interiorBackground","128,192,0")
      .setProperty("background","DARKGRAY")
      .setProperty("foreground","192,255,0")
      .getObject();
    // Plots omega on the y axis against an x value from a model method, keeps at most npt points,
    // and records only while the simulation is playing.
    Trace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "Trace")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanel")
      .setProperty("x","%_model._method_for_Trace_x()%")
      .setProperty("y","omega")
      .setProperty("memory","2")
      .setProperty("memorycolor","cyan")
      .setProperty("maxpoints","npt")
      .setProperty("active","_isPlaying")
      .setProperty("norepeat","true")
      .setProperty("connected","_isPlaying")
      .setProperty("color","CYAN")
      .setProperty("stroke","1")
      .getObject();
    // Vertical slider on the west side that writes yc; its limits and enabled state come from
    // model methods, so the allowed range can change as the model changes.
    Slider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Slider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","Frame")
      .setProperty("variable","yc")
      .setProperty("minimum","%_model._method_for_Slider_minimum()%")
      .setProperty("maximum","%_model._method_for_Slider_maximum()%")
      .setProperty("orientation","VERTICAL")
      .setProperty("enabled","%_model._method_for_Slider_enabled()%")
      .setProperty("dragaction","_model._method_for_Slider_dragaction()")
      .setProperty("background","64,64,0")
      .getObject();
  }

  // Puts back only the constant properties, such as colors, ranges, tick counts, images and sizes,
  // leaving variable bindings as they are, then marks every variable writable again before calling
  // the superclass reset.
  @Override
  public void reset() {
    getElement("Frame")
      .setProperty("title",_simulation.translateString("View.Frame.title", "Frame"))
      .setProperty("visible","true");
    getElement("Panel")
      .setProperty("background","GRAY");
    getElement("Slidercta")
      .setProperty("minimum","-20.0")
      .setProperty("maximum","20.0")
      .setProperty("ticks","41")
      .setProperty("closest","true")
      .setProperty("foreground","192,255,0");
    getElement("Sliderb")
      .setProperty("minimum","0.0")
      .setProperty("maximum","2.0")
      .setProperty("ticks","21")
      .setProperty("closest","true")
      .setProperty("foreground","192,255,0");
    // Sets the slider value back to the same 1.99982 used at creation, along with its range and
    // ticks.
    getElement("Sliderwh")
      .setProperty("value","1.99982")
      .setProperty("minimum","0.2")
      .setProperty("maximum","2.0")
      .setProperty("ticks","19")
      .setProperty("closest","true")
      .setProperty("foreground","192,255,0");
    // Sets the slider value back to the same 0.599952 used at creation, along with its 0.2 to 0.9
    // range.
    getElement("Sliderrho")
      .setProperty("value","0.599952")
      .setProperty("minimum","0.2")
      .setProperty("maximum","0.9")
      .setProperty("ticks","15")
      .setProperty("closest","true")
      .setProperty("foreground","192,255,0");
    getElement("Panel3");
    getElement("reset")
      .setProperty("image",_simulation.translateString("View.reset.image", "\"_data/reset.gif\""))
      .setProperty("size",_simulation.translateString("View.reset.size", "\"90,35\""));
    getElement("twoStateButton")
      .setProperty("size",_simulation.translateString("View.twoStateButton.size", "\"90,35\""))
      .setProperty("imageOn",_simulation.translateString("View.twoStateButton.imageOn", "\"_data/play.gif\""))
      .setProperty("imageOff",_simulation.translateString("View.twoStateButton.imageOff", "\"_data/pause.gif\""));
    getElement("initialize")
      .setProperty("image",_simulation.translateString("View.initialize.image", "\"_data/init.gif\""))
      .setProperty("size",_simulation.translateString("View.initialize.size", "\"90,35\""));
    getElement("show")
      .setProperty("foreground","128,0,128");
    getElement("Panel2");
    // Autoscaling is turned off again here, so after a reset the drawing panel keeps using the
    // bound limits rather than fitting its contents.
    getElement("DrawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("showCoordinates","true")
      .setProperty("background","DARKGRAY");
    getElement("base")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("secondaryColor","lightGray")
      .setProperty("color","lightGray");
    getElement("Particle")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("secondaryColor","0,0,255,128")
      .setProperty("color","0,0,255,128");
    getElement("Traceb")
      .setProperty("memory","2")
      .setProperty("memorycolor","cyan")
      .setProperty("norepeat","true")
      .setProperty("color","192,255,0")
      .setProperty("stroke","1");
    getElement("Arrowmg")
      .setProperty("scaley","0.1")
      .setProperty("enabled","false")
      .setProperty("color","128,0,255")
      .setProperty("secondaryColor","128,0,255");
    getElement("Arrowb")
      .setProperty("scaley","0.1")
      .setProperty("enabled","false")
      .setProperty("color","MAGENTA")
      .setProperty("secondaryColor","MAGENTA");
    getElement("Particlec")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","GREEN")
      .setProperty("color","GREEN");
    getElement("Particleb")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","MAGENTA")
      .setProperty("color","MAGENTA");
    getElement("Particle3")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","CYAN")
      .setProperty("color","CYAN");
    getElement("Particle2")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","red")
      .setProperty("color","red");
    getElement("Arrowv1")
      .setProperty("enabled","false")
      .setProperty("color","255,192,0")
      .setProperty("secondaryColor","255,192,0");
    getElement("Arrowv2")
      .setProperty("enabled","false")
      .setProperty("color","255,192,0")
      .setProperty("secondaryColor","255,192,0");
    getElement("Arrowtau1")
      .setProperty("enabled","false")
      .setProperty("color","128,0,0")
      .setProperty("secondaryColor","128,0,0");
    getElement("Arrowtau2")
      .setProperty("enabled","false")
      .setProperty("color","128,0,0")
      .setProperty("secondaryColor","128,0,0");
    // Reapplies the plot's autoscale, axes type, colors and its "omega-cta" message.
    getElement("PlottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("axesType","Cartesian1")
      .setProperty("TRmessage","omega-cta")
      .setProperty("visible","true")
      .setProperty("interiorBackground","128,192,0")
      .setProperty("background","DARKGRAY")
      .setProperty("foreground","192,255,0");
    getElement("Trace")
      .setProperty("memory","2")
      .setProperty("memorycolor","cyan")
      .setProperty("norepeat","true")
      .setProperty("color","CYAN")
      .setProperty("stroke","1");
    getElement("Slider")
      .setProperty("orientation","VERTICAL")
      .setProperty("background","64,64,0");
    // Every flag is set true here, so after a reset nothing stays blocked from a widget drag that
    // never finished reporting.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __wc_canBeChanged__ = true;
    __w2_canBeChanged__ = true;
    __h2_canBeChanged__ = true;
    __ctaa_canBeChanged__ = true;
    __cta_canBeChanged__ = true;
    __xc_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __bx_canBeChanged__ = true;
    __by_canBeChanged__ = true;
    __area_canBeChanged__ = true;
    __rho0_canBeChanged__ = true;
    __rho1_canBeChanged__ = true;
    __yc_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __vcst_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_reset_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __l_step_canBeChanged__ = true;
    __l_cta_canBeChanged__ = true;
    __l_b_canBeChanged__ = true;
    __l_rho_canBeChanged__ = true;
    __l_title_canBeChanged__ = true;
    __l_note_canBeChanged__ = true;
    __l_wh_canBeChanged__ = true;
    __cc_canBeChanged__ = true;
    __yy_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __xv_canBeChanged__ = true;
    __yv_canBeChanged__ = true;
    __alpha_canBeChanged__ = true;
    __debug_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __id_canBeChanged__ = true;
    __cx_canBeChanged__ = true;
    __cy_canBeChanged__ = true;
    __cx2_canBeChanged__ = true;
    __cy2_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __U_canBeChanged__ = true;
    __ctamin_canBeChanged__ = true;
    __ctamax_canBeChanged__ = true;
    __omegamin_canBeChanged__ = true;
    __omegamax_canBeChanged__ = true;
    __ycmin_canBeChanged__ = true;
    __ycmax_canBeChanged__ = true;
    __show_canBeChanged__ = true;
    // The superclass reset runs last, once the constant properties and the flags are back in their
    // starting state.
    super.reset();
  }

}

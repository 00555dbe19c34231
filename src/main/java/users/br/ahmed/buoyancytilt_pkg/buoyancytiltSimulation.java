/*
 * Builds and wires the simulation that drives the buoyancytilt model. The constructor picks a
 * translation utility by applet mode, attaches video capture, links model and simulation both
 * ways, creates the view and, when in an applet, hands its window to the applet. It then sets
 * frame rate and steps per display and resets. "Frame" is reported as the sole and main window. On
 * locale change, translated titles, sizes and images are reapplied to named view elements. An
 * eMersion connection opens only when the launching applet supplies an eMersionURL parameter.
 */
package users.br.ahmed.buoyancytilt_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.display.OSPRuntime;

/**
 * This class represents the simulation portion of buoyancytilt.  
 */
class buoyancytiltSimulation extends Simulation {

  /**
   * Constructor buoyancytiltSimulation
   */
  public buoyancytiltSimulation(buoyancytilt _model, String _view, Frame _frame, URL _codebase, boolean _resetBeforeInitialize) {

    /* Determine whether we are using Tracker translator tool or java Properties however we cannot use both */
    if (OSPRuntime.appletMode) {   
      this.translatorUtil = new TranslatorUtil();  // This generates java Properties
    }
    else {
      this.translatorUtil = new TranslatorUtilClass(this);    
    }

    /* The simulation needs the video capture */
    this.videoUtil = new VideoUtilClass();
    // Reading a system property can throw under a security manager, as in an applet sandbox, so
    // any failure falls back to not running under EJS.
    try {
    	this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    }
    catch (Exception exc) { // applet
      this.setUnderEjs(false);
    }
    setCodebase(_codebase);
    setModel(_model);
    // The model's back-references to its simulation and view are set here, before the reset below
    // runs.
    _model._simulation = this;
    setView(_model._view = new buoyancytiltView(this, _view, _frame));
		if (_model._isApplet()) _model._getApplet().captureWindow(_model, "Frame");
    setFPS(20);
    // Steps per display come from the model's own preference rather than a fixed value like the 20
    // frames per second above.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    /* The order of disabling autoplay and resetting depends on _resetBeforeInitialize */
    if (_resetBeforeInitialize) {
      this.setAutoplay(false);
      reset();
    }
    else {
      reset();
      this.setAutoplay(false);
    }
  }

  @Override
  public List<String> getWindowsList() {
    // A fresh list is built on each call, holding the one window name, which matches
    // getMainWindow.
    List<String> windows = new ArrayList<String>();
    windows.add("Frame");
    return windows;
  }

	@Override
	public String getMainWindow() { return "Frame"; }

  /**
   * Sets the view locale.
   * Used in setLocale.
   * The set methods on the view need to be called from here.
   */
  @Override
  protected void setViewLocale() {
    // Each translateString call takes a resource key and a default, so with no translation the
    // frame size stays the quoted "790,450".
    this.getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Frame"))
    .setProperty("size",translateString("View.Frame.size","\"790,450\""));
    // These lookups set nothing, since these elements have no translatable properties here.
    this.getView().getElement("Panel");
    this.getView().getElement("Slidercta");
    this.getView().getElement("Sliderb");
    this.getView().getElement("Sliderwh");
    this.getView().getElement("Sliderrho");
    this.getView().getElement("Panel3");
    this.getView().getElement("reset").setProperty("image",translateString("View.reset.image","\"_data/reset.gif\""))
    .setProperty("size",translateString("View.reset.size","\"90,35\""));
    this.getView().getElement("twoStateButton").setProperty("size",translateString("View.twoStateButton.size","\"90,35\""))
    .setProperty("imageOn",translateString("View.twoStateButton.imageOn","\"_data/play.gif\""))
    .setProperty("imageOff",translateString("View.twoStateButton.imageOff","\"_data/pause.gif\""));
    this.getView().getElement("initialize").setProperty("image",translateString("View.initialize.image","\"_data/init.gif\""))
    .setProperty("size",translateString("View.initialize.size","\"90,35\""));
    this.getView().getElement("show");
    this.getView().getElement("Panel2");
    this.getView().getElement("DrawingPanel");
    this.getView().getElement("base");
    this.getView().getElement("Particle");
    this.getView().getElement("Traceb");
    this.getView().getElement("Arrowmg");
    this.getView().getElement("Arrowb");
    this.getView().getElement("Particlec");
    this.getView().getElement("Particleb");
    this.getView().getElement("Particle3");
    this.getView().getElement("Particle2");
    this.getView().getElement("Arrowv1");
    this.getView().getElement("Arrowv2");
    this.getView().getElement("Arrowtau1");
    this.getView().getElement("Arrowtau2");
    this.getView().getElement("PlottingPanel");
    this.getView().getElement("Trace");
    this.getView().getElement("Slider");
    super.setViewLocale();
  }

  /* Initialize an eMersion connection */
  @Override
  public LauncherApplet initEmersion() {
    // If the base returns null, no connection is made and null is passed on.
    LauncherApplet applet = super.initEmersion();
    if ((applet != null) && (applet.getParameter("eMersionURL") != null)) {
      eMersion = new EmersionConnection(applet, this);
    }
    return applet;
  }
}

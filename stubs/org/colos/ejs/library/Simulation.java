/*
 * Stand-in for the simulation library's Simulation class: it joins a model to its view and runs the
 * animation, a timer thread that, while playing, runs one frame (step()) FPS times a second.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

public class Simulation {
  public TranslatorUtil translatorUtil;
  public VideoUtilClass videoUtil;
  public EmersionConnection eMersion;

  private Model model;
  private View view;
  private boolean autoplay;
  private int stepsPerDisplay = 1;
  private final javax.swing.Timer timer = new javax.swing.Timer(50, event -> step());

  /** Whether the simulation runs inside its authoring tool: nothing in this stand-in depends on it. */
  public void setUnderEjs(boolean underEjs) { }

  /** The code base the simulation was loaded from: resources are found through ResourceLoader instead. */
  public void setCodebase(URL codebase) { }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public List<String> getWindowsList() { return new ArrayList<String>(); }

  public String getMainWindow() { return null; }

  /** Sets the texts of the view in the current language; subclasses set theirs, then call this. */
  protected void setViewLocale() { }

  public String translateString(String key, String defaultValue) {
    return translatorUtil == null ? defaultValue : translatorUtil.getString(this, key, defaultValue);
  }

  /** Returns the applet the model runs in, or null; subclasses connect it to eMersion. */
  public LauncherApplet initEmersion() { return model._getApplet(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !isPlaying(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  /** One frame of the animation: stepsPerDisplay steps of the model, then an update of the view. */
  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    view.update();
  }

  public void reset() {
    if (!autoplay) pause();
    model._resetModel();
    model._initializeModel();
    view.reset();
    view.initialize();
    view.update();
  }

  public void initialize() {
    model._initializeModel();
    view.initialize();
    view.update();
  }

  public void onExit() { timer.stop(); }
}

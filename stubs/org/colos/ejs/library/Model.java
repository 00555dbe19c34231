/*
 * Stand-in for the simulation library's Model class: the base of a model. It keeps the applet the
 * model runs in, hands the life-cycle calls on to the model's simulation, and declares the hooks
 * through which the simulation asks the model for its own work.
 */
package org.colos.ejs.library;

public abstract class Model {
  private final LauncherApplet _applet;

  protected Model(LauncherApplet _applet) {
    this._applet = _applet;
  }

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public boolean _isApplet() { return _applet != null; }

  public LauncherApplet _getApplet() { return _applet; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _onExit() { _getSimulation().onExit(); }

  /** Sets every variable of the model back to its starting value. */
  public abstract void _resetModel();

  /** Computes the model's initial state from its variables. */
  public abstract void _initializeModel();

  /** Advances the model by one step of its evolution. */
  public abstract void _stepModel();
}

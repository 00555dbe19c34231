package users.br.ahmed.buoyancytilt_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class buoyancytiltApplet extends LauncherApplet {

	/**
	 * This method sets the search paths needed to run the applet 
	 * and launches the model and control for the simulation.
	 */
	@Override
	public void init() {
	  super.init();
		
	  // Three search paths are registered so resources resolve from the jar root, from the applet
	  // codebase URL, and relative to the working directory.
	  ResourceLoader.addAppletSearchPath("/users/br/ahmed/");
    ResourceLoader.addSearchPath(this.getCodeBase() + "users/br/ahmed/");
	  ResourceLoader.addSearchPath("users/br/ahmed/");
	      
		/* Building the model this way provides the necessary applet functionality */
	  if (getParentFrame() != null && (getParentFrame() instanceof Frame)) {
  	  // With an AWT parent frame, the model is built against it so the "Frame" window can be
  	  // captured into the applet.
  	  _model = new buoyancytilt("Frame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else { // No AWT parent frame available
      _model = new buoyancytilt(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
	  }
		// Runs after either branch, since both leave _simulation set.
		_simulation.initEmersion(); // Initialize the eMersion implementation
	}

	/** 
	 * This method resets the model. 
	 */ 
	@Override
	public void _reset () { 
		_model._reset();
	}
	
	/**
   * This method initializes the model. 
	 */
	@Override
	public void _initialize () {
		_model._initialize();
	}
	
    /* 
     * This method stops the model. 
     */
    @Override
	public void stop () {
		_model._onExit();
	}
	
	static {
		/* Do not load translation utilities in applet mode */  
	    OSPRuntime.loadTranslatorTool = !OSPRuntime.appletMode;
	    /* Do not load the video recorder */
	    OSPRuntime.loadExportTool = false; 
	}

}

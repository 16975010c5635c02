package users.ntnu.fkh.relativity_LengthLorentzTransformation_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class defines the applet interface to the simulation
 * 
 */
public class relativity_LengthLorentzTransformationApplet extends LauncherApplet {

	/**
	 * Disables loading of the optional tools
	 */
	static { 
		// These optional tools are turned off in a static block, so they are disabled before any
		// applet instance or model is created.
		OSPRuntime.loadTranslatorTool = false; 
		OSPRuntime.loadDataTool = false; 
		OSPRuntime.loadFourierTool = false; 
		OSPRuntime.loadExportTool = false; 
	}
  
	/**
	 * Constructor
	 */
	public relativity_LengthLorentzTransformationApplet() { super(); }

	/** 
	 * Implements the init() method
	 */
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
		// Our specific resources before anything else
    ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");        
    // Add the search paths
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
		// Instantiates the model and the simulation
		if (getParentFrame()!=null) {
			_model = new relativity_LengthLorentzTransformation("drawingFrame", getParentFrame(), getCodeBase(),this,null,true);
			_simulation = _model._getSimulation(); 
			_view = _model._getView();
		}
		else { 
			_model = new relativity_LengthLorentzTransformation(null,null, getCodeBase(),this,null,true);
			_simulation = _model._getSimulation(); 
			_view = _model._getView();
		}
		// Fill view 
		_simulation.initEmersion();
	}

	/**
	 * Resets the simulation
	 */
	public void _reset() {
		_model._reset();
	}

	/**
	 * Initializes the simulation
	 */
	public void _initialize() {
		_model._initialize();
	}

	/**
	 * Releases the applet
	 */
	public void stop() {
		_model._onExit();
	}

}

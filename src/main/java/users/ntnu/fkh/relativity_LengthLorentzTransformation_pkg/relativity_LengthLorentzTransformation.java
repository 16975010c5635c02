/*
 * Runs a one-dimensional relativity demo: a shape starting at xmax and an image starting at xmin
 * move at constant speeds v and vc, and their drawn widths w*r and wc*rc are compared, with one of
 * them contracted by sqrt(1-v0²) depending on carframe. The framework calls _resetModel to set
 * defaults, then _initializeModel (runs _initialization1, then initializes the solvers), then
 * alternates _stepModel and _updateModel. _stepModel advances x, xc and t by dt through an RK4
 * event solver in the inner ODE class, which copies those fields into a three-element state before
 * each step and back afterwards. _updateModel runs _constraints1, which clamps positions, pauses
 * at the edge and recomputes speeds, scale factors and the message. The view callbacks read sizes
 * and visibility from these shared public fields.
 */
package users.ntnu.fkh.relativity_LengthLorentzTransformation_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

public class relativity_LengthLorentzTransformation extends Model {

  // Variables to manage parts of the simulation
  public relativity_LengthLorentzTransformationSimulation _simulation = null;
  public relativity_LengthLorentzTransformationView _view = null;
  public relativity_LengthLorentzTransformation _model = this;
  
  // ------------------------
  // HTML pages handling
  // ------------------------
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>(); 
  /**
   * Creates the page set for a key on first use; a translation name that does not resolve to a
   * LocaleItem is silently dropped, and duplicates collapse according to HtmlPageInfo equality in
   * the HashSet.
   */
  public static void _addHtmlPageInfo(String key, String translation, String page, String title) {
    Set<HtmlPageInfo> ps = __htmlPagesMap.get(key);
    if (ps==null) {
      ps = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(key,ps);
    }
    LocaleItem t = LocaleItem.getLocaleItem(translation);
    if (t!=null) ps.add(new HtmlPageInfo(t,page,title));
  }
  /**
   * Returns the page whose locale equals t at the first match; otherwise it returns the page
   * marked as the default locale, or null when the key is unknown or neither page exists.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String key,LocaleItem t) {
    Set<HtmlPageInfo> ps = __htmlPagesMap.get(key);
    if (ps==null) return null;
    HtmlPageInfo theDefault = null;
    for (HtmlPageInfo p : ps) {
      if (p.getLocaleItem().isDefaultItem()) theDefault = p;
      if (p.getLocaleItem().equals(t)) return p;
    }
    return theDefault;
  }
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String key,LocaleItem t) { return _getHtmlPageClassInfo(key,t); }
  
  public static String _getEjsModel() {
    return "/users/ntnu/fkh/relativity_LengthLorentzTransformation.ejs"; 
  }
  
  public static String _getModelDirectory() { return "users/ntnu/fkh/"; }
  
  /**
   * Width and height of the applet area, in pixels.
   */
  public static Dimension _getEjsAppletDimension() { return new Dimension(753,183); }
  
  public static Set<String> _getEjsResources() { 
    Set<String> ejsPaths = new HashSet<String>();
    ejsPaths.add("/users/ntnu/fkh/_data/car2.gif");
    return ejsPaths; 
  }

  /**
   * Method where common initialization is performed
   */
  public static boolean _common_initialization(String [] args) {
  	
    // Sets look and feel and decorate windows?
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    // Flags are read left to right, so the last decorate flag wins; "-_lookAndFeel" consumes the
    // next argument as its value, hence the ++i.
    if (args!=null) for (int i=0;i<args.length;i++) { 
      if (args[i].equals("-_lookAndFeel")) { _lookAndFeel = args[++i]; }                                                                        
      else if (args[i].equals("-_decorateWindows")) { _decorateWindows = true; }
      else if (args[i].equals("-_doNotDecorateWindows")) { _decorateWindows = false; }
    }
    
    if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    
    // Adds the search paths
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
    
    // Determines if it is run under EJS
    boolean _pathLoaded = false;
    // When the osp_ejs property is set, the library path is set here; if this fails, _pathLoaded
    // stays false and the later line sets the same path.
    try { if (System.getProperty("osp_ejs") != null) { Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/"); _pathLoaded=true; } } catch (Exception exc) { _pathLoaded = false; }
  	
    // Sets the screen to appear
    try { 
      // A missing or non-numeric "screen" property throws, and the empty catch keeps the default
      // screen.
      int _screen = Integer.parseInt(System.getProperty("screen"));
      EjsControl.setDefaultScreen(_screen); 
    } catch (Exception exc) {}
    
    // Sets the library path if it was not set above
    if (!_pathLoaded) Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/");

    return true;
  }
  
  /**
   * Runs the program
   */
  public static void main(String [] args) {
    // On a failed start, the JVM is exited with -1 only outside launcher mode; in launcher mode
    // the method just returns.
    if ( !_common_initialization(args) ) {
      if (OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    }
    
    // Runs the program
    new relativity_LengthLorentzTransformation(args);

  }  // end main method
  
  /**
   * Returns the main panel of a fully running model
   */
  public static JComponent getModelPane(String [] args, JFrame _parentFrame) {
    if ( !_common_initialization(args) ) return null;
    
    // Runs the program
    relativity_LengthLorentzTransformation _model = new relativity_LengthLorentzTransformation("drawingFrame", _parentFrame,null,null,args,true);
    // The component is looked up under the same window name that was passed to the constructor.
    return (JComponent) _model._getView().getComponent("drawingFrame");
  }

  // ------------------------------------------------------------------
  //    Constructors to run the simulation as an applet or from EJS
  // ------------------------------------------------------------------

  public relativity_LengthLorentzTransformation() {
  	// No-argument form used by applet-style creation: there is no window, frame or arguments, and
  	// _isMain is false.
  	this(null,null,null,null,null,false);  }

  public relativity_LengthLorentzTransformation(String [] args) { 
  	this(null,null,null,null,args,true);  }
  
  public relativity_LengthLorentzTransformation(String _window, Frame _frame, URL _codeBase, LauncherApplet _applet, String [] _args, boolean _isMain) {    
    super();
    __theArguments = _args;
    __theApplet = _applet;
    
    // Sets the dot as decimal separator
    NumberFormat format = NumberFormat.getInstance();
    if (format instanceof DecimalFormat) {
      ((DecimalFormat) format).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    
    // The Simulation constructor already assigns _model._simulation and _model._view itself; these
    // lines store the same objects, and arguments are processed only once the view exists.
    _simulation = new relativity_LengthLorentzTransformationSimulation(this,_window, _frame, _codeBase, _isMain);
    _view = (relativity_LengthLorentzTransformationView) _simulation.getView();
    // Process arguments if any
    _simulation.processArguments(_args);
  }

  // -------------------------------
  //    Methods to _setup the model
  // -------------------------------
  
  @Override
  public Set<String> _getClassEjsResources() { return relativity_LengthLorentzTransformation._getEjsResources(); }
  
  @Override
  public String _getClassEjsModel() { return relativity_LengthLorentzTransformation._getEjsModel(); }
  
  @Override
  public String _getClassModelDirectory() { return relativity_LengthLorentzTransformation._getModelDirectory(); }
  
  @Override
  public View _getView() { return _view; }
  
  @Override
  public Simulation _getSimulation() { return _simulation; }
  
  @Override
  public int _getPreferredStepsPerDisplay() { return 1; }
  
  @Override
  public void _resetModel() {
    // Initialization of all variables
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    t = 0.0;
    dt = 0.05;
    range = 1.0;
    // Same defaults as the field initializers; with range = 1 this gives xmin = -2, xmax = 2, ymin
    // = -0.25, ymax = 0.75, size = 0.3, wc = 0.9 and, for k = 0.9, w = 0.81.
    xmin = -range*2.0;
    xmax = range*2.0;
    ymin = -range/4.0;
    ymax = range*3.0/4.0;
    size = range/5.0*1.5;
    pi = Math.PI;
    stroke = 2.0;
    npt = 300;
    msg = "";
    done = false;
    x = xmax;
    y = 0.0;
    h = size;
    v0 = 0.5;
    xc = xmin;
    wc = 3.0*size;
    k = 0.9;
    w = wc*k;
    hc = size;
    v = 0.0;
    vc = v0;
    // Because v was just set to 0, r0 becomes 1 here; _constraints1 later recomputes r0 from v0.
    r0 = Math.sqrt(1.0-v*v);
    r = r0;
    rc = 1.0;
    carframe = false;
    // Each reset builds a new ODE object, which re-registers itself under "Evol Page" in
    // _privateOdesList and replaces the previous entry.
    _ODEi_evolution1 = new _ODE_evolution1();
  }
  
  // -------------------------------
  //    Methods to intialize the model
  // -------------------------------
  
  public void _initializeSolvers() {
    // Initializes every registered ODE; here that is the single "Evol Page" entry.
    for (EJSODE _ejsode : _privateOdesList.values()) _ejsode.initializeSolver();
  }
  
  @Override
  public void _initializeModel() {
    // The initialization page runs before the solvers are initialized, so the solver state is
    // pushed from the freshly restored x, xc and t.
    if (_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }
  
  
  // -------------------------------
  //    Methods to update the model
  // -------------------------------
  
  @Override
  public void _resetSolvers() {
    // Only flags the ODE for reinitialization, so values the user edited are picked up on the next
    // step.
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }
  
  @Override
  public void _stepModel() {
    // With the evolution page disabled, time and positions do not advance.
    if (_isEnabled_evolution1) _ODEi_evolution1.step();
  }

  @Override
  public void _updateModel() {
    if (_isEnabled_constraints1) _constraints1();
  }
  

  
  @Override
  public void _freeMemory() {
    // After this, _stepModel and _resetSolvers dereference null until _resetModel creates a new
    // ODE object.
    _ODEi_evolution1 = null;
    System.gc();
  }
  
  // -------------------------------
  // Implementation of attributes
  // -------------------------------
  
  // ---- for Differential equations 
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

  /**
   * Unknown names give null; Hashtable.get throws on a null key, and the catch turns that into
   * null as well.
   */
  public EJSODE _getODE(String odeName) {
    try { 
      return _privateOdesList.get(odeName); 
    } catch (Exception exc) { 
      return null; 
    }
  }
  /**
   * For an unknown name, get returns null, the call on it throws, and the catch returns null.
   */
  public ODEInterpolatorEventSolver _getEventSolver(String odeName) {
    try { 
      return (_privateOdesList.get(odeName)).getEventSolver(); 
    } catch (Exception exc) { 
      return null; 
    }
  }
  /**
   * Changing the class rebuilds the solver and its event solver; unknown names only print a
   * message.
   */
  public void _setSolverClass(String odeName, Class<?> theClass) {
    try { 
      (_privateOdesList.get(odeName)).setSolverClass(theClass); 
    } catch (Exception exc) {
      System.err.println("There is no ODE with this name "+odeName);
    }
  }

  // ---- for External Applications  
  public String _externalInitCommand(String appName) {
    // No external applications are used: this returns null, and the two value hooks below do
    // nothing.
    return null;
  }
  public void _externalSetValues(boolean forcedByUser, ExternalApp _theEApp) {
  }
  public void _externalGetValues(boolean forcedByUser, ExternalApp _theEApp) {
  }
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  
  // ---- for attributes
  public double t = 0.0;
  /**
   * Used as both the display step and the internal solver step.
   */
  public double dt = 0.05;
  public double range = 1.0;
  /**
   * Field initializers run in declaration order, so range must precede the fields derived from it.
   */
  public double xmin = -range*2.0;
  public double xmax = range*2.0;
  public double ymin = -range/4.0;
  public double ymax = range*3.0/4.0;
  public double size = range/5.0*1.5;
  public double pi = Math.PI;
  public double stroke = 2.0;
  public int npt = 300;
  public String msg = "";
  public boolean done = false;
  /**
   * x starts at the right edge and xc at the left, so the two move in from opposite ends.
   */
  public double x = xmax;
  public double y = 0.0;
  public double h = size;
  public double v0 = 0.5;
  public double xc = xmin;
  public double yc;
  public double wc = 3.0*size;
  public double k = 0.9;
  public double w = wc*k;
  public double hc = size;
  /**
   * Velocities in units of c; _constraints1 overwrites v and vc on every update according to
   * carframe.
   */
  public double v = 0.0;
  public double vc = v0;
  /**
   * r and rc scale the widths w and wc; each is either 1 or r0.
   */
  public double r0 = Math.sqrt(1.0-v*v);
  public double r = r0;
  public double rc = 1.0;
  public boolean carframe;

  // ---- for enabling pages
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  
  // -------------------------------
  // Differential Equations
  // -------------------------------
  
  private _ODE_evolution1 _ODEi_evolution1;
  
  // -------------------------------
  // Translation and page handling
  // -------------------------------
  
  static {
    // Translations are looked up under the fully qualified class name.
    __translatorUtil = new TranslatorResourceUtil("users.ntnu.fkh.relativity_LengthLorentzTransformation_pkg.relativity_LengthLorentzTransformation");
  }
  
  /**
   * Titles are matched independently, and an unknown title only prints a warning; toggling the
   * evolution page also flags the solver for reinitialization.
   */
  public void _setPageEnabled(String title, boolean enable) {
    boolean found = false;
    if ("Init Page".equals(title)) { found = true; _isEnabled_initialization1 = enable; }
    if ("Evol Page".equals(title)) { found = true; _isEnabled_evolution1 = enable; _resetSolvers(); }
    if ("FixRel Page".equals(title)) { found = true; _isEnabled_constraints1 = enable; }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+title);
  }

  // -------------------------------
  // 'Initialization' section
  // -------------------------------

  public void _initialization1() {
    // Restores time and starting positions only; velocities, widths and k keep their current
    // values.
    t = 0.0;
    x = xmax;
    xc = xmin;
    done = false;
  }
  
  // -------------------------------
  // 'Constraints' section
  // -------------------------------

  public void _constraints1() {
    // Stops the run once the image passes xmax or the shape passes xmin; if both happen in one
    // step, only xc is clamped because of the else. Setting done lets the result text show.
    if((xc>xmax)||(x<xmin)) {
      if(xc>xmax) xc = xmax;
      else x = xmin;
      _pause();
      done = true;
    }
    // r0 = sqrt(1 - v0²) with v0 in units of c; for v0 = 0.5, r0 ≈ 0.866, and for |v0| > 1 the
    // result is NaN.
    r0 = Math.sqrt(1.0-v0*v0);
    // In the car frame the shape moves at -v0 and is contracted while the image rests at full
    // width; otherwise the image moves at v0 and is contracted.
    if(carframe) {
      r = r0;
      rc = 1.0;
      v = -v0;
      vc = 0.0;
    }
    else {
      r = 1.0;
      rc = r0;
      vc = v0;
      v = 0.0;
    }
    // Example with v0 = 0.5 and k = 0.9: in the ground frame 0.81 > 0.9*0.866 ≈ 0.779, so the
    // message is "can fit"; in the car frame 0.81*0.866 ≈ 0.701 < 0.9, so it is "can not fit".
    if(w*r>wc*rc) msg = "Width of bus can fit into garage";
    else msg = "Width of bus can not fit into garage";
  }

  public double _method_for_image_sizeX() {
  return  wc*rc;
  }
  public boolean _method_for_image_visible() {
  // Hidden when the contracted width is zero (v0 = ±1) or NaN, because the comparison is then
  // false.
  return  wc*rc>0.0;
  }
  public double _method_for_shape_sizeX() {
  return  w*r;
  }
  public boolean _method_for_shape_visible() {
  return  w*r>0.0;
  }
  public double _method_for_text_y() {
  return  0.9*ymax;
  }
  public boolean _method_for_text_visible() {
  // Shown only after the run has stopped; text2 below shows the opposite result, and with a NaN
  // width neither is shown.
  return  done&&(w*r>=wc*rc);
  }
  public double _method_for_shapebase_y() {
  return  -h/2.0;
  }
  public double _method_for_shapebase_sizeX() {
  // The base spans twice the visible x range.
  return  (xmax-xmin)*2.0;
  }
  public double _method_for_shapebase_sizeY() {
  return  h*2.0;
  }
  public double _method_for_text2_y() {
  return  0.9*ymax;
  }
  public boolean _method_for_text2_visible() {
  return  done&&(w*r<wc*rc);
  }
  public boolean _method_for_arrow_visible() {
  // Only the moving object gets an arrow; when v0 = 0, neither arrow shows.
  return  v!=0.0;
  }
  public boolean _method_for_arrow2_visible() {
  return  vc!=0.0;
  }
  public void _method_for_playPauseButton_actionOn() {
  _play();
  }
  public void _method_for_playPauseButton_actionOff() {
  _pause();
  }
  public void _method_for_buttoninit_action() {
  _initialize();
  }
  public void _method_for_resetButton_action() {
  _reset();
  }
  public double _method_for_bar_variable() {
  // Displays gamma = 1/r0, e.g. about 1.1547 for v0 = 0.5 and exactly 1 for v0 = 0.
  return  1.0/r0;
  }
  public void _method_for_sliderk_dragaction() {
  // Keeps w tied to the ratio k after a drag; wc is unchanged.
  w = wc * k;
  }
  public void _method_for_checkBox_action() {
  // Switching frames restores positions and time so the run starts over.
  _initialize();
  }

  // ------------------------------
  // Definition of the ODE function
  // ------------------------------

  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    /**
     * Holds [x, xc, t] in that order; pushState and privateStep rely on this order.
     */
    private double[] __state = null;
    private double __currentTime;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    /**
     * Set when pushed values differ from the stored state or on reset, so the next step calls
     * reinitialize.
     */
    private boolean __mustReinitialize = true;

    _ODE_evolution1() {
      super();
      // RK4 by default; the key "Evol Page" is the same title that _setPageEnabled and _getODE
      // use.
      __solverClass =  RK4.class;
      __instantiateSolver();
      _privateOdesList.put("Evol Page",this);
    } // end constructor

    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
    
    public void setSolverClass(Class<?> theClass) {
      __solverClass = theClass;
      __instantiateSolver();
    }
    
    private void __instantiateSolver() {
      // Prepare the state vector
      int __dim = 3;
      // A fresh zero array, so pushState flags reinitialization whenever x, xc or t is nonzero.
      __state = new double[__dim];
      // Load data from model variables
      __pushState();
      // Initialize the solver
      try {
        // The solver class must have a constructor taking an ODE; this object is passed as that
        // ODE.
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
      } catch (Exception exc) {
        exc.printStackTrace();
      }
      // Initialize the event solver
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }
    
    public void setEnabled(boolean _enabled) {
      __isEnabled = _enabled;
    }

    public double getIndependentVariableValue() {
      return  __eventSolver.getIndependentVariableValue();
    }

    public double getInternalStepSize() {
      return  __eventSolver.getSolver().getInternalStepSize();
    }

    public boolean isAccelerationIndependentOfVelocity() {
      return false;
    }
 
    public void initializeSolver() {
      __pushState();
      __eventSolver.removeAllEvents();
      // Removes all events and starts from the current state with step dt, then fixes the step
      // limit and tolerances below.
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation( false );
      __eventSolver.setMaximumInternalSteps( 10000 );
      __eventSolver.setEstimateFirstStep( false );
      __eventSolver.setEnableExceptions( false );
      // Set the tolerances
      __eventSolver.setTolerances(1e-05,1e-05);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    
    private void __pushState() {
      int index = 0;
      // Each comparison catches changes made outside the solver, such as clamping in _constraints1
      // or resets in _initialization1, so the solver restarts from the new values.
      if (__state[index] != x) { __mustReinitialize = true; }
      __state[index++] = x;
      if (__state[index] != xc) { __mustReinitialize = true; }
      __state[index++] = xc;
      if (__state[index] != t) { __mustReinitialize = true; }
      __state[index++] = t;
    }

    public void resetSolver() {
      __mustReinitialize = true;
    }

    private void __errorAction() {
      if (__ignoreErrors) return;
      System.err.println( __eventSolver.getErrorMessage() );
      // Yes ignores later errors, Cancel pauses the run, and No continues but reports the next
      // error; in every case the solver is flagged for reinitialization.
      int __opt = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
      if (__opt==JOptionPane.YES_OPTION) {
        __ignoreErrors = true;
      } else if (__opt==JOptionPane.CANCEL_OPTION) { 
        _pause(); 
      }
      __mustReinitialize = true;
    }
    
    public double step() { 
      return __privateStep(false);
    }
      
    public double solverStep() {
      return __privateStep(true);
    }

    private double __privateStep(boolean internal) {
      if (!__isEnabled) return 0.0;
      if (__mustInitialize) initializeSolver(); // call this to ensure it is initialized
      // Step and internal step are both dt, so RK4 advances the state in steps of dt.
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps( 10000 );
      // Set the tolerances
      __eventSolver.setTolerances(1e-05,1e-05);
      // Pull data from model variables
      __pushState();
      // re-initialize the solver
      if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      }
      //  Call the stepping method
      double t1 = internal ? __eventSolver.maxStep() : __eventSolver.step();
      // Update the model variables
      {
        // Reads the advanced values back from __state into the model fields, in the same order
        // pushState wrote them.
        int index = 0;
        x = __state[index++];
        xc = __state[index++];
        t = __state[index++];
      }
      // Check for errors 
      if (__eventSolver.getErrorCode()!=0) __errorAction();
      return t1;
    }
      
    public double[] getState() {
      return __state;
    }
    
    /**
     * Rates are dx/dt = v, dxc/dt = vc and dt/dt = 1; the velocity fields stay fixed during a
     * step, so the motion is linear and RK4 reproduces it exactly.
     */
    public void getRate(double[] state, double[] rate) {
      // Reset the rate of the independent variable
      rate[rate.length - 1] = 0.0;
      // Pull data from the state vector
      // --- Variables
      {
        int _i = 0;
        double x = state[_i++];
        double xc = state[_i++];
        __currentTime = state[_i++];
      } // end of block for variable definition 
      // --- Derivatives
      {
        int _i = 0;
        rate[_i++] = v ;
        rate[_i++] = vc ;
        rate[_i++] = 1;
      }
      // end of derivatives section 
    } // end of getRate() 
  }

} // end of class relativity_LengthLorentzTransformation

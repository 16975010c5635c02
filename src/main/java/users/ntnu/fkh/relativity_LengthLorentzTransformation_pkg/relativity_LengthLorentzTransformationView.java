/*
 * Builds and drives the Swing window of a simulation that draws a car image, translucent and gray
 * rectangles, two status texts and two red velocity arrows on a fixed-scale 2D panel, with play,
 * init, reset, two sliders, a progress bar and a checkbox below it. The constructor resets the
 * model, creates every element on the event dispatch thread, then registers one listener per model
 * variable. Model-to-view copying happens in propagateValues, guarded by one boolean flag per
 * variable. blockVariable clears a flag and read(name) pulls the view's value into the model and
 * sets the flag again, so these three methods share the flag fields.
 */
package users.ntnu.fkh.relativity_LengthLorentzTransformation_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * View class for the Lorentz length transformation simulation.
 */
class relativity_LengthLorentzTransformationView extends EjsControl implements View {
  /**
   * The simulation passed to the constructor; it supplies the model, play and pause state, and
   * translated strings.
   */
  private relativity_LengthLorentzTransformationSimulation _simulation;
  /**
   * The model obtained from the simulation; its fields are read and written by name in read and
   * propagateValues, and its _method_for_ methods are called from element properties.
   */
  private relativity_LengthLorentzTransformation _model;

	/**
	 * Element fields are assigned only inside createControl, so each stays null until that method
	 * has run on the event dispatch thread.
	 */
	public Component   drawingFrame;
  public DrawingPanel2D   drawingPanel;
  public ElementImage   image;
  public ElementShape   shape;
  public ElementText   text;
  public ElementShape   shapebase;
  public ElementText   text2;
  public ElementArrow   arrow;
  public ElementArrow   arrow2;
  public JPanel   panel;
  public JPanel   buttonsPanel;
  public JButton   playPauseButton;
  public JButton   buttoninit;
  public JButton   resetButton;
  public JPanel   panel2;
  public JProgressBar   bar;
  public JSliderDouble   sliderk;
  public JSliderDouble   sliderV;
  public JCheckBox   checkBox;

  /**
   * One flag per model variable, all starting true. While a flag is true, propagateValues copies
   * that model field into the view. blockVariable clears it, and only read for the same name or
   * reset sets it again.
   */
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __msg_canBeChanged__ = true;
  private boolean __done_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __h_canBeChanged__ = true;
  private boolean __v0_canBeChanged__ = true;
  private boolean __xc_canBeChanged__ = true;
  private boolean __yc_canBeChanged__ = true;
  private boolean __wc_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __hc_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __vc_canBeChanged__ = true;
  private boolean __r0_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __rc_canBeChanged__ = true;
  private boolean __carframe_canBeChanged__ = true;


  /**
   * Construction order matters: the model is reset and its back-reference set before any element
   * exists, elements are built between two update calls, and listeners are added only once the
   * elements and menu entries are in place.
   */
  public relativity_LengthLorentzTransformationView(final relativity_LengthLorentzTransformationSimulation _simulation, final String _name, final Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if the simulation's model is of another class.
    _model = (relativity_LengthLorentzTransformation) _simulation.getModel();
    // Gives the model a reference to this view before any element or listener is created.
    _model._view = this;
    // Registers the simulation and the model under the names used in action strings such as
    // "_model._method_for_buttoninit_action()", so those strings can reach them.
    addTarget("_simulation", this._simulation);
    addTarget("_model", _model);

		// The model is reset before initialize and before the first update, so the values pushed
		// to the view come from a freshly reset model.
		_model._resetModel();
		initialize();
    // Simulation updates are switched off from here until all elements exist, then switched back
    // on just before the listeners are added.
    setUpdateSimulation(false);

		// If the jnlp.codebase property is absent, new URL(null) throws MalformedURLException. Any
		// exception is swallowed, so setUserCodebase is simply not called and construction goes
		// on.
		try {
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) {}
		// This first update runs before any element exists; the second one, after createControl,
		// pushes the values into the new elements.
		update();
		// Swing elements must be created on the event dispatch thread
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else try {
					// invokeAndWait blocks until createControl has finished on the event dispatch
					// thread. If createControl throws or the wait is interrupted, the trace is
					// printed and construction continues, so some element fields may still be
					// null.
					SwingUtilities.invokeAndWait( new Runnable() {
						public void run() { createControl(); }
					});
				} catch(InvocationTargetException exc) { exc.printStackTrace();
				} catch(InterruptedException exc) { exc.printStackTrace(); }
		// Menu entries are added only after createControl, so the elements it builds already
		// exist.
		addElementsMenuEntries();

		// Second update, now with every element created, so each bound property receives the
		// current model value.
		update();
    setUpdateSimulation(true);
		// One listener per model variable, in the same order as the flag fields. Each action
		// string passes its own variable name to apply, so a change to "k" runs apply("k").
		addListener("t", "apply(\"t\")"); //$NON-NLS-1$
		addListener("dt", "apply(\"dt\")"); //$NON-NLS-1$
		addListener("range", "apply(\"range\")"); //$NON-NLS-1$
		addListener("xmin", "apply(\"xmin\")"); //$NON-NLS-1$
		addListener("xmax", "apply(\"xmax\")"); //$NON-NLS-1$
		addListener("ymin", "apply(\"ymin\")"); //$NON-NLS-1$
		addListener("ymax", "apply(\"ymax\")"); //$NON-NLS-1$
		addListener("size", "apply(\"size\")"); //$NON-NLS-1$
		addListener("pi", "apply(\"pi\")"); //$NON-NLS-1$
		addListener("stroke", "apply(\"stroke\")"); //$NON-NLS-1$
		addListener("npt", "apply(\"npt\")"); //$NON-NLS-1$
		addListener("msg", "apply(\"msg\")"); //$NON-NLS-1$
		addListener("done", "apply(\"done\")"); //$NON-NLS-1$
		addListener("x", "apply(\"x\")"); //$NON-NLS-1$
		addListener("y", "apply(\"y\")"); //$NON-NLS-1$
		addListener("h", "apply(\"h\")"); //$NON-NLS-1$
		addListener("v0", "apply(\"v0\")"); //$NON-NLS-1$
		addListener("xc", "apply(\"xc\")"); //$NON-NLS-1$
		addListener("yc", "apply(\"yc\")"); //$NON-NLS-1$
		addListener("wc", "apply(\"wc\")"); //$NON-NLS-1$
		addListener("k", "apply(\"k\")"); //$NON-NLS-1$
		addListener("w", "apply(\"w\")"); //$NON-NLS-1$
		addListener("hc", "apply(\"hc\")"); //$NON-NLS-1$
		addListener("v", "apply(\"v\")"); //$NON-NLS-1$
		addListener("vc", "apply(\"vc\")"); //$NON-NLS-1$
		addListener("r0", "apply(\"r0\")"); //$NON-NLS-1$
		addListener("r", "apply(\"r\")"); //$NON-NLS-1$
		addListener("rc", "apply(\"rc\")"); //$NON-NLS-1$
		addListener("carframe", "apply(\"carframe\")"); //$NON-NLS-1$

  }

/**
 * Empty on purpose: the view-to-model copying is done per variable by read(String).
 */
public void read() {
}

/**
 * Copies the view's current value of one named variable into the matching model field and sets
 * that variable's flag back to true. For example, read("k") stores getDouble("k") in _model.k and
 * lets propagateValues push k again. The names are distinct, so at most one branch runs. An
 * unknown name or null matches none and changes nothing, because "t".equals(null) is false.
 */
public void read(final String _name) {
  if ("t".equals(_name)) {
    _model.t = getDouble("t");
    __t_canBeChanged__ = true;
  }
  if ("dt".equals(_name)) {
    _model.dt = getDouble("dt");
    __dt_canBeChanged__ = true;
  }
  if ("range".equals(_name)) {
    _model.range = getDouble("range");
    __range_canBeChanged__ = true;
  }
  if ("xmin".equals(_name)) {
    _model.xmin = getDouble("xmin");
    __xmin_canBeChanged__ = true;
  }
  if ("xmax".equals(_name)) {
    _model.xmax = getDouble("xmax");
    __xmax_canBeChanged__ = true;
  }
  if ("ymin".equals(_name)) {
    _model.ymin = getDouble("ymin");
    __ymin_canBeChanged__ = true;
  }
  if ("ymax".equals(_name)) {
    _model.ymax = getDouble("ymax");
    __ymax_canBeChanged__ = true;
  }
  if ("size".equals(_name)) {
    _model.size = getDouble("size");
    __size_canBeChanged__ = true;
  }
  if ("pi".equals(_name)) {
    _model.pi = getDouble("pi");
    __pi_canBeChanged__ = true;
  }
  if ("stroke".equals(_name)) {
    _model.stroke = getDouble("stroke");
    __stroke_canBeChanged__ = true;
  }
  if ("npt".equals(_name)) {
    // npt is the only int variable and is read with getInt. msg is read with getString, and done
    // and carframe with getBoolean. Every other variable is a double.
    _model.npt = getInt("npt");
    __npt_canBeChanged__ = true;
  }
  if ("msg".equals(_name)) {
    _model.msg = getString("msg");
    __msg_canBeChanged__ = true;
  }
  if ("done".equals(_name)) {
    _model.done = getBoolean("done");
    __done_canBeChanged__ = true;
  }
  if ("x".equals(_name)) {
    _model.x = getDouble("x");
    __x_canBeChanged__ = true;
  }
  if ("y".equals(_name)) {
    _model.y = getDouble("y");
    __y_canBeChanged__ = true;
  }
  if ("h".equals(_name)) {
    _model.h = getDouble("h");
    __h_canBeChanged__ = true;
  }
  if ("v0".equals(_name)) {
    _model.v0 = getDouble("v0");
    __v0_canBeChanged__ = true;
  }
  if ("xc".equals(_name)) {
    _model.xc = getDouble("xc");
    __xc_canBeChanged__ = true;
  }
  if ("yc".equals(_name)) {
    _model.yc = getDouble("yc");
    __yc_canBeChanged__ = true;
  }
  if ("wc".equals(_name)) {
    _model.wc = getDouble("wc");
    __wc_canBeChanged__ = true;
  }
  if ("k".equals(_name)) {
    _model.k = getDouble("k");
    __k_canBeChanged__ = true;
  }
  if ("w".equals(_name)) {
    _model.w = getDouble("w");
    __w_canBeChanged__ = true;
  }
  if ("hc".equals(_name)) {
    _model.hc = getDouble("hc");
    __hc_canBeChanged__ = true;
  }
  if ("v".equals(_name)) {
    _model.v = getDouble("v");
    __v_canBeChanged__ = true;
  }
  if ("vc".equals(_name)) {
    _model.vc = getDouble("vc");
    __vc_canBeChanged__ = true;
  }
  if ("r0".equals(_name)) {
    _model.r0 = getDouble("r0");
    __r0_canBeChanged__ = true;
  }
  if ("r".equals(_name)) {
    _model.r = getDouble("r");
    __r_canBeChanged__ = true;
  }
  if ("rc".equals(_name)) {
    _model.rc = getDouble("rc");
    __rc_canBeChanged__ = true;
  }
  if ("carframe".equals(_name)) {
    // carframe is also bound to the checkBox's variable property in createControl.
    _model.carframe = getBoolean("carframe");
    __carframe_canBeChanged__ = true;
  }
}

@Override
public void propagateValues() {
  // _isPaused is the variable the playPauseButton is bound to, so this line keeps the button's
  // play or pause image in step with the simulation.
  setValue("_isPlaying", _simulation.isPlaying());
  setValue("_isPaused", _simulation.isPaused());
  // Example: after blockVariable("k"), this pass skips every block guarded by a false flag, so k
  // is not overwritten from _model.k. The next read("k") stores the view's k in the model and sets
  // the flag back to true.
  if (__t_canBeChanged__) {
    setValue("t",_model.t);
  }
  if (__dt_canBeChanged__) {
    setValue("dt",_model.dt);
  }
  if (__range_canBeChanged__) {
    setValue("range",_model.range);
  }
  if (__xmin_canBeChanged__) {
    setValue("xmin",_model.xmin);
  }
  if (__xmax_canBeChanged__) {
    setValue("xmax",_model.xmax);
  }
  if (__ymin_canBeChanged__) {
    setValue("ymin",_model.ymin);
  }
  if (__ymax_canBeChanged__) {
    setValue("ymax",_model.ymax);
  }
  if (__size_canBeChanged__) {
    setValue("size",_model.size);
  }
  if (__pi_canBeChanged__) {
    setValue("pi",_model.pi);
  }
  if (__stroke_canBeChanged__) {
    setValue("stroke",_model.stroke);
  }
  if (__npt_canBeChanged__) {
    setValue("npt",_model.npt);
  }
  if (__msg_canBeChanged__) {
    setValue("msg",_model.msg);
  }
  if (__done_canBeChanged__) {
    setValue("done",_model.done);
  }
  if (__x_canBeChanged__) {
    setValue("x",_model.x);
  }
  if (__y_canBeChanged__) {
    setValue("y",_model.y);
  }
  if (__h_canBeChanged__) {
    setValue("h",_model.h);
  }
  if (__v0_canBeChanged__) {
    setValue("v0",_model.v0);
  }
  if (__xc_canBeChanged__) {
    setValue("xc",_model.xc);
  }
  if (__yc_canBeChanged__) {
    setValue("yc",_model.yc);
  }
  if (__wc_canBeChanged__) {
    setValue("wc",_model.wc);
  }
  if (__k_canBeChanged__) {
    setValue("k",_model.k);
  }
  if (__w_canBeChanged__) {
    setValue("w",_model.w);
  }
  if (__hc_canBeChanged__) {
    setValue("hc",_model.hc);
  }
  if (__v_canBeChanged__) {
    setValue("v",_model.v);
  }
  if (__vc_canBeChanged__) {
    setValue("vc",_model.vc);
  }
  if (__r0_canBeChanged__) {
    setValue("r0",_model.r0);
  }
  if (__r_canBeChanged__) {
    setValue("r",_model.r);
  }
  if (__rc_canBeChanged__) {
    setValue("rc",_model.rc);
  }
  if (__carframe_canBeChanged__) {
    setValue("carframe",_model.carframe);
  }
}

/**
 * Clears the flag of one named variable so propagateValues stops copying that model field into the
 * view. The flag stays false until read is called for the same name or reset runs. Unknown or null
 * names change no flag.
 */
public void blockVariable(final String _name) {
  if ("t".equals(_name)) {
    __t_canBeChanged__ = false;
  }
  if ("dt".equals(_name)) {
    __dt_canBeChanged__ = false;
  }
  if ("range".equals(_name)) {
    __range_canBeChanged__ = false;
  }
  if ("xmin".equals(_name)) {
    __xmin_canBeChanged__ = false;
  }
  if ("xmax".equals(_name)) {
    __xmax_canBeChanged__ = false;
  }
  if ("ymin".equals(_name)) {
    __ymin_canBeChanged__ = false;
  }
  if ("ymax".equals(_name)) {
    __ymax_canBeChanged__ = false;
  }
  if ("size".equals(_name)) {
    __size_canBeChanged__ = false;
  }
  if ("pi".equals(_name)) {
    __pi_canBeChanged__ = false;
  }
  if ("stroke".equals(_name)) {
    __stroke_canBeChanged__ = false;
  }
  if ("npt".equals(_name)) {
    __npt_canBeChanged__ = false;
  }
  if ("msg".equals(_name)) {
    __msg_canBeChanged__ = false;
  }
  if ("done".equals(_name)) {
    __done_canBeChanged__ = false;
  }
  if ("x".equals(_name)) {
    __x_canBeChanged__ = false;
  }
  if ("y".equals(_name)) {
    __y_canBeChanged__ = false;
  }
  if ("h".equals(_name)) {
    __h_canBeChanged__ = false;
  }
  if ("v0".equals(_name)) {
    __v0_canBeChanged__ = false;
  }
  if ("xc".equals(_name)) {
    __xc_canBeChanged__ = false;
  }
  if ("yc".equals(_name)) {
    __yc_canBeChanged__ = false;
  }
  if ("wc".equals(_name)) {
    __wc_canBeChanged__ = false;
  }
  if ("k".equals(_name)) {
    __k_canBeChanged__ = false;
  }
  if ("w".equals(_name)) {
    __w_canBeChanged__ = false;
  }
  if ("hc".equals(_name)) {
    __hc_canBeChanged__ = false;
  }
  if ("v".equals(_name)) {
    __v_canBeChanged__ = false;
  }
  if ("vc".equals(_name)) {
    __vc_canBeChanged__ = false;
  }
  if ("r0".equals(_name)) {
    __r0_canBeChanged__ = false;
  }
  if ("r".equals(_name)) {
    __r_canBeChanged__ = false;
  }
  if ("rc".equals(_name)) {
    __rc_canBeChanged__ = false;
  }
  if ("carframe".equals(_name)) {
    __carframe_canBeChanged__ = false;
  }
}

  /**
   * Creates every view element in parent-before-child order, since each element's parent property
   * names an element added earlier. Unquoted property values such as "xmin" name model variables,
   * values wrapped in % call a model method, and escaped-quote values are literal text. Every
   * element gets updateAfterModelAction() as its second action.
   */
  private void createControl() {
		// A hidden 100 by 100 frame with waitForReset set. It is added first and not stored in any
		// field.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Main window with a border layout. Closing it exits and runs _model._onExit().
		// translateString takes a resource key and a default, here the title "Frame" and the size
		// 753 by 158.
		drawingFrame = (java.awt.Component)addElement(new ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\"")).setProperty("layout","border").setProperty("visible","true").setProperty("size",_simulation.translateString("View.drawingFrame.size","\"753,158\"")).getObject();
		// Autoscaling is off, so the visible area is exactly xmin to xmax by ymin to ymax. square
		// keeps one unit the same length on both axes.
		drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("square","true").getObject();
		// Car picture placed at xc, yc with height hc. Its width and visibility are computed on
		// each update by the model methods named in the % values.
		image = (org.opensourcephysics.drawing2d.ElementImage) addElement(new ControlImage2D(), "image").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","xc").setProperty("y","yc").setProperty("sizeX","%_model._method_for_image_sizeX()%").setProperty("sizeY","hc").setProperty("visible","%_model._method_for_image_visible()%").setProperty("imageFile",_simulation.translateString("View.image.imageFile","\"./_data/car2.gif\"")).getObject();
		// Rectangle at x, y with height h and a model-computed width. The fill 192,192,192,128 is
		// a light gray with alpha 128, about half transparent, so the image under it stays
		// visible.
		shape = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "shape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizeX","%_model._method_for_shape_sizeX()%").setProperty("sizeY","h").setProperty("visible","%_model._method_for_shape_visible()%").setProperty("style","RECTANGLE").setProperty("fillColor","192,192,192,128").getObject();
		// pixelSize makes the text's font size count in screen pixels rather than panel units.
		// Only y is bound, and the model method decides when this message is visible.
		text = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(), "text").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("y","%_model._method_for_text_y()%").setProperty("pixelSize","true").setProperty("visible","%_model._method_for_text_visible()%").setProperty("text",_simulation.translateString("View.text.text","\"Width of bus can fit into garage\"")).setProperty("font","Monospaced,PLAIN,16").getObject();
		// elementposition NORTH anchors the rectangle by its top edge at the model-computed y. Its
		// width and height also come from model methods.
		shapebase = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "shapebase").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("y","%_model._method_for_shapebase_y()%").setProperty("sizeX","%_model._method_for_shapebase_sizeX()%").setProperty("sizeY","%_model._method_for_shapebase_sizeY()%").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH").setProperty("fillColor","GRAY").getObject();
		// Bold counterpart of text, with its own model-computed y and visibility.
		text2 = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(), "text2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("y","%_model._method_for_text2_y()%").setProperty("pixelSize","true").setProperty("visible","%_model._method_for_text2_visible()%").setProperty("text",_simulation.translateString("View.text2.text","\"Width of bus can not fit into garage\"")).setProperty("font","Monospaced,BOLD,16").getObject();
		// Horizontal arrow starting at x, y: its length along x is v and sizeY is fixed at 0.
		arrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(), "arrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizeX","v").setProperty("sizeY","0").setProperty("visible","%_model._method_for_arrow_visible()%").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
		// Same as arrow, but drawn from xc, yc with length vc.
		arrow2 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(), "arrow2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","xc").setProperty("y","yc").setProperty("sizeX","vc").setProperty("sizeY","0").setProperty("visible","%_model._method_for_arrow2_visible()%").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
		// Panel in the frame's south area. It holds buttonsPanel on its east side and panel2 in
		// its center.
		panel = (javax.swing.JPanel) addElement(new ControlPanel(), "panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","border").getObject();
		buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","panel").setProperty("layout","HBOX").setProperty("borderType","LOWERED_ETCHED").getObject();
		// Two-state button bound to _isPaused, which propagateValues updates on every pass. Each
		// state has its own image and its own model action.
		playPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
		// Runs _model._method_for_buttoninit_action() when clicked.
		buttoninit = (javax.swing.JButton) addElement(new ControlButton(), "buttoninit").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\"")).setProperty("action","_model._method_for_buttoninit_action()").getObject();
		resetButton = (javax.swing.JButton) addElement(new ControlButton(), "resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action","_model._method_for_resetButton_action()").getObject();
		panel2 = (javax.swing.JPanel) addElement(new ControlPanel(), "panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel").setProperty("layout","HBOX").getObject();
		// Progress bar with range 0 to 1. Its value is computed by a model method, and the text is
		// shown through the format pattern.
		bar = (javax.swing.JProgressBar) addElement(new ControlBar(), "bar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").setProperty("variable","%_model._method_for_bar_variable()%").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.bar.format","\"γ=0.0000\"")).getObject();
		// Slider bound to k with range 0 to 2. A drag calls the model's drag action while the
		// thumb moves.
		sliderk = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "sliderk").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").setProperty("variable","k").setProperty("minimum","0.0").setProperty("maximum","2.0").setProperty("format",_simulation.translateString("View.sliderk.format","\"garage/bus ratio=0.00\"")).setProperty("dragaction","_model._method_for_sliderk_dragaction()").getObject();
		// Slider bound to v0. Its maximum is 0.999, so the chosen value stays strictly below 1 and
		// shows with three decimals.
		sliderV = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "sliderV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").setProperty("variable","v0").setProperty("minimum","0.0").setProperty("maximum","0.999").setProperty("format",_simulation.translateString("View.sliderV.format","\"V=0.000 c\"")).getObject();
		// Checkbox bound to carframe. Toggling it also runs _model._method_for_checkBox_action().
		checkBox = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "checkBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").setProperty("variable","carframe").setProperty("text",_simulation.translateString("View.checkBox.text","\"Car Moving Frame\"")).setProperty("action","_model._method_for_checkBox_action()").getObject();
  }

  @Override
  public void reset() {
		// Only literal or translated properties are set again here. Properties bound to model
		// variables or % methods are left as they are.
		getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\"")).setProperty("visible","true");
		getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true");
		getElement("image").setProperty("imageFile",_simulation.translateString("View.image.imageFile","\"./_data/car2.gif\""));
		getElement("shape").setProperty("style","RECTANGLE").setProperty("fillColor","192,192,192,128");
		getElement("text").setProperty("pixelSize","true").setProperty("text",_simulation.translateString("View.text.text","\"Width of bus can fit into garage\"")).setProperty("font","Monospaced,PLAIN,16");
		getElement("shapebase").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH").setProperty("fillColor","GRAY");
		getElement("text2").setProperty("pixelSize","true").setProperty("text",_simulation.translateString("View.text2.text","\"Width of bus can not fit into garage\"")).setProperty("font","Monospaced,BOLD,16");
		getElement("arrow").setProperty("sizeY","0").setProperty("lineColor","RED").setProperty("fillColor","RED");
		getElement("arrow2").setProperty("sizeY","0").setProperty("lineColor","RED").setProperty("fillColor","RED");
		// panel and panel2 have no constant properties to restore beyond their layout and
		// position, so they are only looked up here.
		getElement("panel");
		getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("playPauseButton").setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement("buttoninit").setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\""));
		getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
		getElement("panel2");
		getElement("bar").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.bar.format","\"γ=0.0000\""));
		getElement("sliderk").setProperty("minimum","0.0").setProperty("maximum","2.0").setProperty("format",_simulation.translateString("View.sliderk.format","\"garage/bus ratio=0.00\""));
		getElement("sliderV").setProperty("minimum","0.0").setProperty("maximum","0.999").setProperty("format",_simulation.translateString("View.sliderV.format","\"V=0.000 c\""));
		getElement("checkBox").setProperty("text",_simulation.translateString("View.checkBox.text","\"Car Moving Frame\""));
		// All flags are set to true, so any blockVariable still in force is dropped and the next
		// propagateValues pushes every model variable.
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__pi_canBeChanged__ = true;
		__stroke_canBeChanged__ = true;
		__npt_canBeChanged__ = true;
		__msg_canBeChanged__ = true;
		__done_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__h_canBeChanged__ = true;
		__v0_canBeChanged__ = true;
		__xc_canBeChanged__ = true;
		__yc_canBeChanged__ = true;
		__wc_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__w_canBeChanged__ = true;
		__hc_canBeChanged__ = true;
		__v_canBeChanged__ = true;
		__vc_canBeChanged__ = true;
		__r0_canBeChanged__ = true;
		__r_canBeChanged__ = true;
		__rc_canBeChanged__ = true;
		__carframe_canBeChanged__ = true;
		// The superclass reset runs last, after the constant properties and all flags have been
		// restored.
		super.reset();
  }

}

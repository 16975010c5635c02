/*
 * Builds the controller that drives this model: it links itself to the model, creates the view,
 * captures the window under an applet, sets 20 frames per second with the model's one step per
 * display, resets, and reapplies the locale. It lists a single window, "drawingFrame", which is
 * also the main window. setViewLocale pushes translated titles, texts, images and number formats
 * into the named view elements, with the literal strings as fallbacks, and then calls the
 * superclass.
 */
package users.ntnu.fkh.relativity_LengthLorentzTransformation_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This class defines the animation (Simulation part)
 * 
 */
class relativity_LengthLorentzTransformationSimulation extends Simulation {

  /**
   * Constructor
   */
	public relativity_LengthLorentzTransformationSimulation(relativity_LengthLorentzTransformation _model, 
	                  String _viewName, Frame _parent, URL _codeBase, boolean _hasFrame) {
		super();   
    videoUtil = new VideoUtilClass();
		// A missing osp_ejs property makes equals throw on null, which is caught and treated as
		// not running under EJS.
		try { this.setUnderEjs(System.getProperty("osp_ejs").equals("true")); } catch (Exception exc) { this.setUnderEjs(false); }
    this.setCodebase(_codeBase);
		this.setModel(_model);
		// The model's back-references are set here, before the view is created and before the
		// model's own constructor assigns them again.
		_model._simulation = this;
		relativity_LengthLorentzTransformationView _view = new relativity_LengthLorentzTransformationView(this,_viewName,_parent);
		_model._view = _view;
    this.setView(_view);
    
    if (_model._isApplet()) {
      // Under an applet, the drawingFrame window is captured by the applet.
      _model._getApplet().captureWindow(_model, "drawingFrame");
    }
    
    this.setFPS(20);
    
		this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
  	// Both branches end with autoplay off and the simulation reset; they differ only in whether
  	// autoplay is disabled before or after the reset.
  	if (_hasFrame) {
      this.setAutoplay(false);
      this.reset();
    }
    else {		
      this.reset();
      this.setAutoplay(false);
    } 
    this.setLocaleItem(this.getLocaleItem(), false);
	}
  
  public List<String> getWindowsList() {
    List<String> titles = new ArrayList<String>();
    titles.add("drawingFrame");
    return titles;
  }
  
  public String getMainWindow()         { return "drawingFrame"; }

  @Override
  protected void setViewLocale() { 
  View _view = getView();
  ControlElement element;
  element = _view.getElement("drawingFrame");
  // translateString takes a resource key and a default; the defaults keep their quotes because the
  // values are property expressions.
  element.setProperty("title",translateString("View.drawingFrame.title","\"Frame\""));
  element.setProperty("size",translateString("View.drawingFrame.size","\"753,158\""));
  element = _view.getElement("drawingPanel");
  element = _view.getElement("image");
  element.setProperty("imageFile",translateString("View.image.imageFile","\"./_data/car2.gif\""));
  element = _view.getElement("shape");
  element = _view.getElement("text");
  element.setProperty("text",translateString("View.text.text","\"Width of bus can fit into garage\""));
  element = _view.getElement("shapebase");
  element = _view.getElement("text2");
  element.setProperty("text",translateString("View.text2.text","\"Width of bus can not fit into garage\""));
  element = _view.getElement("arrow");
  element = _view.getElement("arrow2");
  element = _view.getElement("panel");
  element = _view.getElement("buttonsPanel");
  element = _view.getElement("playPauseButton");
  element.setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"));
  element.setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
  element = _view.getElement("buttoninit");
  element.setProperty("text",translateString("View.buttoninit.text","\"init\""));
  element = _view.getElement("resetButton");
  element.setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
  element = _view.getElement("panel2");
  element = _view.getElement("bar");
  // The format pattern fixes four decimals for the gamma bar.
  element.setProperty("format",translateString("View.bar.format","\"\u03b3=0.0000\""));
  element = _view.getElement("sliderk");
  element.setProperty("format",translateString("View.sliderk.format","\"garage/bus ratio=0.00\""));
  element = _view.getElement("sliderV");
  element.setProperty("format",translateString("View.sliderV.format","\"V=0.000 c\""));
  element = _view.getElement("checkBox");
  element.setProperty("text",translateString("View.checkBox.text","\"Car Moving Frame\""));
  super.setViewLocale(); 
  } 

}

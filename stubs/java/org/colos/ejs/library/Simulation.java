// Stand-in for the simulation library that no registry serves: runs a model and its view with a Swing timer.
package org.colos.ejs.library;

import java.net.URL;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
  private final Timer timer = new Timer(100, e -> step());

  /** This stand-in loads nothing from a library folder. */
  public static void setPathToLibrary(String path) {}

  public static String getEjsString(String key) {
    return "Error".equals(key) ? "Error" : "The solver reported an error. Ignore it and continue?";
  }

  /** This stand-in runs the same under the authoring tool, and finds images through ResourceLoader, not a code base. */
  public void setUnderEjs(boolean underEjs) {}
  public void setCodebase(URL codebase) {}

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  private void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    model._updateModel();
    view.update();
  }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public LocaleItem getLocaleItem() { return localeItem; }
  public void setLocaleItem(LocaleItem item, boolean updateView) {
    localeItem = item;
    setViewLocale();
  }
  /** Subclasses set their elements' texts; nothing is left to do here. */
  protected void setViewLocale() {}

  public String translateString(String key, String defaultValue) {
    String text = Model.__translatorUtil == null ? null : Model.__translatorUtil.getString(key);
    return text == null ? defaultValue : text;
  }

  /** This stand-in takes no arguments of its own. */
  public void processArguments(String[] args) {}
  /** Fills the view with the model's values. */
  public void initEmersion() { view.update(); }

  /** A listener's call: the view reads the variable back into the model. */
  public void apply(String variable) { view.read(variable); }
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }
}

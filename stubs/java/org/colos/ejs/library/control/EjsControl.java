// Stand-in for the simulation library that no registry serves: a table of variables, the elements bound to them,
// and the calls that the elements' actions and the listeners name.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.RootPaneContainer;

public class EjsControl {
  static int defaultScreen = -1;
  final Object simulation;
  final String windowName;
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;
  boolean updating, resetDone;

  /** Built for the window windowName of a caller's frame, this control never shows that window itself. */
  public EjsControl(Object simulation, String windowName, Frame frame) {
    this.simulation = simulation;
    this.windowName = windowName;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  /** Nothing to set up before the elements exist. */
  public void initialize() {}
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  /** Images are found through the resource loader's search paths, not through a code base. */
  public void setUserCodebase(URL codebase) {}
  /** This stand-in has no menus. */
  public void addElementsMenuEntries() {}

  public void addListener(String variable, String call) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(call);
  }

  public void setValue(String variable, Object value) { values.put(variable, value); }
  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }
  public int getInt(String variable) { return ((Number) values.get(variable)).intValue(); }
  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }
  public String getString(String variable) { return String.valueOf(values.get(variable)); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** The element's component; for a window, its content pane. */
  public Component getComponent(String name) {
    Object object = getElement(name).getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Component) object;
  }

  /** Writes the model's variables into the table. */
  public void propagateValues() {}

  /** Sets every bound property from its variable or method. */
  public void update() {
    propagateValues();
    updating = true;
    try {
      for (ControlElement element : elements.values()) element.update();
    } finally {
      updating = false;
    }
  }

  /** After the first reset, the windows that wait for it may show. */
  public void reset() {
    resetDone = true;
    update();
  }

  /** A change made by the user: the variable, its listeners, the element's action, then its second action. */
  void userChange(ControlElement element, Object value, String action) {
    if (updating) return;
    String variable = element.bound.get("variable");
    if (variable != null) values.put(variable, value);
    if (!updateSimulation) return;
    for (String call : listeners.getOrDefault(variable, List.of())) invoke(call);
    invoke(element.constants.get(action));
    invoke(element.constants.get("_ejs_SecondAction_"));
  }

  /** Runs "target.method()" or "method(\"arg\")" on the named target, else on the simulation. */
  Object invoke(String call) {
    if (call == null) return null;
    int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
    String method = call.substring(dot + 1, open), arg = call.substring(open + 1, call.lastIndexOf(')')).replace("\"", "");
    try {
      if (arg.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, arg);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(call, e);
    }
  }
}

// Stand-in for the simulation library that no registry serves: an element of a view, whose properties are
// constants or are bound to a variable of the control's table or to a method ("%_model.m()%").
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.util.HashMap;
import java.util.Map;

import javax.swing.RootPaneContainer;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  protected final Map<String, String> constants = new HashMap<>();
  final Map<String, String> bound = new HashMap<>();

  public abstract Object getObject();

  /** Puts a property's value, constant or bound, on the element's object. */
  protected abstract void set(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    if (value.startsWith("%") || control.values.containsKey(value)) {
      bound.put(property, value);
      return this;
    }
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) value = value.substring(1, value.length() - 1);
    bound.remove(property);
    constants.put(property, value);
    if (property.equals("parent")) addTo(control.getElement(value).getObject());
    else {
      control.updating = true; // a value the program sets is no change of the user's
      try {
        set(property, value);
      } finally {
        control.updating = false;
      }
    }
    return this;
  }

  private void addTo(Object parent) {
    if (parent instanceof DrawingPanel2D) {
      ((DrawingPanel2D) parent).elements.add((ElementShape) getObject());
      return;
    }
    String position = constants.get("position");
    Container container = parent instanceof RootPaneContainer ? ((RootPaneContainer) parent).getContentPane() : (Container) parent;
    container.add((Component) getObject(), position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
  }

  protected void update() {
    for (Map.Entry<String, String> binding : bound.entrySet()) {
      String source = binding.getValue();
      set(binding.getKey(), source.startsWith("%") ? control.invoke(source.substring(1, source.length() - 1)) : control.values.get(source));
    }
  }

  /** A window may show after the control's first reset, where it waits for one, and when the control was not built for it. */
  protected boolean mayShow(boolean waitForReset) { return (control.resetDone || !waitForReset) && !name.equals(control.windowName); }

  /** The screen that EjsControl.setDefaultScreen chose, where it exists; else null. */
  protected static GraphicsConfiguration screen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int n = EjsControl.defaultScreen;
    return n >= 0 && n < screens.length ? screens[n].getDefaultConfiguration() : null;
  }

  /** A change made by the user on the element's object. */
  protected void changed(Object value, String action) { control.userChange(this, value, action); }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) { return Boolean.parseBoolean(value.toString()); }

  /** A color's name ("RED") or its components ("192,192,192,128"). */
  protected static Color toColor(Object value) {
    String[] parts = value.toString().split(",");
    if (parts.length < 3) {
      try {
        return (Color) Color.class.getField(parts[0].trim()).get(null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("No color " + value, e);
      }
    }
    int[] c = new int[4];
    c[3] = 255;
    for (int i = 0; i < parts.length; i++) c[i] = Integer.parseInt(parts[i].trim());
    return new Color(c[0], c[1], c[2], c[3]);
  }
}

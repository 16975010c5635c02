// Stand-in for the simulation library that no registry serves: what a simulation and its model call on a view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  Component getComponent(String name);
  ControlElement getElement(String name);
  void read(String variable);
  void update();
  void reset();
}

// Stand-in for the simulation library that no registry serves: an ordinary differential equation; the state's last
// entry is the independent variable.
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}

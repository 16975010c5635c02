// Stand-in for the simulation library that no registry serves: a solver that steps an ODE's own state.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  void setStepSize(double stepSize);

  double getInternalStepSize();

  /** Advances the ODE's state by the step size; returns the new independent variable. */
  double step();
}

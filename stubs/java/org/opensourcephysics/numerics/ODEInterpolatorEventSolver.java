// Stand-in for the simulation library that no registry serves: steps a solver by the step size. This model has no
// events, and a fixed-step solver needs no tolerances, so those settings change nothing.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double independentVariable;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }
  public void initialize(double stepSize) { solver.setStepSize(stepSize); }
  public void reinitialize() {}
  public void setStepSize(double stepSize) { solver.setStepSize(stepSize); }
  public void setInternalStepSize(double stepSize) { solver.setStepSize(stepSize); }
  public void removeAllEvents() {}
  public void setBestInterpolation(boolean best) {}
  public void setMaximumInternalSteps(int steps) {}
  public void setEstimateFirstStep(boolean estimate) {}
  public void setEnableExceptions(boolean enable) {}
  public void setTolerances(double absolute, double relative) {}
  /** The solver never fails: no error. */
  public int getErrorCode() { return 0; }
  public String getErrorMessage() { return ""; }
  public double getIndependentVariableValue() { return independentVariable; }

  /** Advances the state by the step size; returns the new independent variable. */
  public double step() { return independentVariable = solver.step(); }
  public double maxStep() { return step(); }
}

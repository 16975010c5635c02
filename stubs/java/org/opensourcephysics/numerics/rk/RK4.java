// Stand-in for the simulation library that no registry serves: the classical fourth-order Runge-Kutta method.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class RK4 implements ODESolverInterpolator {
  private final ODE ode;
  private double stepSize = 0.1;

  public RK4(ODE ode) { this.ode = ode; }

  @Override
  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  @Override
  public double getInternalStepSize() { return stepSize; }

  /** The rate at state + f*k (at state itself where k is null). */
  private double[] rate(double[] state, double[] k, double f) {
    double[] at = state.clone(), rate = new double[state.length];
    if (k != null) for (int i = 0; i < at.length; i++) at[i] += f * k[i];
    ode.getRate(at, rate);
    return rate;
  }

  @Override
  public double step() {
    double h = stepSize;
    double[] state = ode.getState(), k1 = rate(state, null, 0), k2 = rate(state, k1, h / 2), k3 = rate(state, k2, h / 2), k4 = rate(state, k3, h);
    for (int i = 0; i < state.length; i++) state[i] += h / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
    return state[state.length - 1];
  }
}

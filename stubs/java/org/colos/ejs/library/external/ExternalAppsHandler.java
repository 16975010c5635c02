// Stand-in for the simulation library that no registry serves: a model's external applications; this model has none.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {}

  /** Sends the initial conditions to each external application: there are none. */
  public void resetIC() {}
}

// Stand-in for the simulation library that no registry serves: an external application a model may link to.
package org.colos.ejs.library.external;

public interface ExternalApp {
}

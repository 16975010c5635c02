/*
 * Calls the model's public methods directly, without the view's controls. These cover switching
 * pages on and off, reaching and swapping the motion's ODE solver, the static registry of
 * description pages by locale, and the static facts about resources. Warnings are captured by
 * redirecting System.out or System.err for the length of a single call.
 */
package users.ntnu.fkh.relativity_LengthLorentzTransformation_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.RK4;

class ModelApiTest extends ModelTestBase {
  /** What the action prints on standard error, or on standard output where out. */
  static String printed(boolean out, Runnable action) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The stream is restored in finally, so a throwing action does not leave output redirected for
    // later tests.
    PrintStream original = out ? System.out : System.err;
    if (out) System.setOut(new PrintStream(bytes, true));
    else System.setErr(new PrintStream(bytes, true));
    try {
      action.run();
    } finally {
      if (out) System.setOut(original);
      else System.setErr(original);
    }
    return bytes.toString().trim();
  }

  @Test
  void pagesSwitchTheMotionTheRulesAndTheInitializationOff() {
    relativity_LengthLorentzTransformation model = start();
    // With the evolution page off, a step leaves both xc and t unchanged.
    model._setPageEnabled("Evol Page", false);
    model._stepModel();
    assertEquals(-2, model.xc);
    assertEquals(0, model.t);

    model._setPageEnabled("FixRel Page", false);
    // xc = 2.5 is past the edge at 2. With the fix-up page off, update neither clamps it nor sets
    // done. The message also differs from the can-not-fit text that w = 0.72 produces when that
    // page runs.
    model.xc = 2.5;
    model.w = 0.72;
    model._updateModel();
    assertEquals(2.5, model.xc);
    assertFalse(model.done);
    assertEquals("Width of bus can fit into garage", model.msg);

    model._setPageEnabled("Init Page", false);
    model._initialize();
    assertEquals(2.5, model.xc);

    // An unknown page name is not an error; it only prints a warning on standard output.
    assertEquals("_setPageEnabled() warning. Page not found: Help Page", printed(true, () -> model._setPageEnabled("Help Page", true)));
  }

  @Test
  void theMotionsOdeAndItsSolverCanBeReachedAndTheSolverSwapped() {
    relativity_LengthLorentzTransformation model = start();
    EJSODE ode = model._getODE("Evol Page");
    // The ODE state is ordered as {x, xc, t}.
    assertArrayEquals(new double[] {2, -2, 0}, ode.getState());
    ODEInterpolatorEventSolver solver = model._getEventSolver("Evol Page");
    assertNotNull(solver);
    model._stepModel();
    model._setSolverClass("Evol Page", RK4.class);
    assertNotSame(solver, model._getEventSolver("Evol Page"));
    model._stepModel();
    // Two 0.05 steps, one with the first solver and one with RK4, move xc by 0.025 each, giving
    // -1.95 and t = 0.1. So swapping the solver keeps the ODE's state.
    assertArrayEquals(new double[] {2, -1.95, 0.1}, ode.getState(), 1e-12);
    assertEquals(-1.95, model.xc, 1e-12);

    assertNull(model._getODE(null));
    assertNull(model._getEventSolver("Other Page"));
    // Unlike the unknown-page warning, this message goes to standard error.
    assertEquals("There is no ODE with this name Other Page", printed(false, () -> model._setSolverClass("Other Page", RK4.class)));
  }

  @Test
  void aDescriptionPageComesInTheAskedLanguageElseTheDefaultOne() {
    // The registry is static, so these entries stay in place for any later test in the same JVM.
    relativity_LengthLorentzTransformation._addHtmlPageInfo("Intro", "default", "intro.html", "Introduction");
    relativity_LengthLorentzTransformation._addHtmlPageInfo("Intro", "es", "intro_es.html", "Introducción");
    relativity_LengthLorentzTransformation._addHtmlPageInfo("Intro", "zz", "intro_zz.html", "?");
    relativity_LengthLorentzTransformation._addHtmlPageInfo("Notes", "zz", "notes_zz.html", "?");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    assertSame(spanish, relativity_LengthLorentzTransformation._getHtmlPageClassInfo("Intro", spanish).getLocaleItem());
    // With no French entry, the lookup falls back to the default-locale page.
    HtmlPageInfo french = relativity_LengthLorentzTransformation._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("fr"));
    assertTrue(french.getLocaleItem().isDefaultItem());
    // Notes has only a "zz" entry, and a lookup with no matching locale and no default entry gives
    // null.
    assertNull(relativity_LengthLorentzTransformation._getHtmlPageClassInfo("Notes", LocaleItem.getLocaleItem("default")));
    assertNull(relativity_LengthLorentzTransformation._getHtmlPageClassInfo("Outro", spanish));
  }

  @Test
  void theModelsFactsNameResourcesOnTheClassPath() {
    assertEquals("/users/ntnu/fkh/relativity_LengthLorentzTransformation.ejs", relativity_LengthLorentzTransformation._getEjsModel());
    assertEquals("users/ntnu/fkh/", relativity_LengthLorentzTransformation._getModelDirectory());
    assertEquals(new Dimension(753, 183), relativity_LengthLorentzTransformation._getEjsAppletDimension());
    assertFalse(relativity_LengthLorentzTransformation._getEjsResources().isEmpty());
    // Each listed resource must resolve on the test class path.
    for (String resource : relativity_LengthLorentzTransformation._getEjsResources()) assertNotNull(getClass().getResource(resource), resource);
  }
}

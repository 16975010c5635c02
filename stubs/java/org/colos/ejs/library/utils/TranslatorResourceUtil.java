// Stand-in for the simulation library that no registry serves: a model's translations, from its resource bundle.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private final String bundle;

  public TranslatorResourceUtil(String bundle) { this.bundle = bundle; }

  /** The translation of key, or null where there is no bundle or no such key. */
  public String getString(String key) {
    try {
      return ResourceBundle.getBundle(bundle).getString(key);
    } catch (MissingResourceException e) {
      return null;
    }
  }
}

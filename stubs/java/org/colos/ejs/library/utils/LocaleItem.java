// Stand-in for the simulation library that no registry serves: a language a page or translation is for.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
  private static final Map<String, LocaleItem> items = new HashMap<>();
  private final boolean isDefault;

  private LocaleItem(boolean isDefault) { this.isDefault = isDefault; }

  /** "default", or a language or language_COUNTRY code of an installed locale; else null. One item a name. */
  public static synchronized LocaleItem getLocaleItem(String name) {
    return items.computeIfAbsent(name, n -> {
      if (n.equals("default")) return new LocaleItem(true);
      String[] parts = n.split("_", 2);
      Locale locale = new Locale(parts[0], parts.length > 1 ? parts[1] : "");
      return Arrays.asList(Locale.getAvailableLocales()).contains(locale) ? new LocaleItem(false) : null;
    });
  }

  public boolean isDefaultItem() { return isDefault; }
}

// Stand-in for the simulation library that no registry serves: a description page in one language. This program
// reads only the page's language, so the page and its title are not kept.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem item;

  public HtmlPageInfo(LocaleItem item, String page, String title) { this.item = item; }

  public LocaleItem getLocaleItem() { return item; }
}

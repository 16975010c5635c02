// Stand-in for the simulation library that no registry serves: a description page in one language.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem item;
  private final String page, title;

  public HtmlPageInfo(LocaleItem item, String page, String title) {
    this.item = item;
    this.page = page;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return item; }
}

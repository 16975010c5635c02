// Stand-in for the simulation library that no registry serves: finds the images that the controls name.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final Set<String> searchPaths = new LinkedHashSet<>();

  public static synchronized void addSearchPath(String path) { searchPaths.add(path); }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The image at path (a leading "./" dropped): a class-path resource as given, then under each search path, then a file; else null. */
  public static synchronized ImageIcon getIcon(String path) {
    if (path.startsWith("./")) path = path.substring(2);
    List<String> names = new ArrayList<>();
    names.add(path);
    for (String searchPath : searchPaths) names.add(searchPath + path);
    for (String name : names) {
      URL url = ResourceLoader.class.getClassLoader().getResource(name.startsWith("/") ? name.substring(1) : name);
      if (url != null) return new ImageIcon(url);
    }
    return new File(path).isFile() ? new ImageIcon(path) : null;
  }
}

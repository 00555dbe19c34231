/*
 * Stand-in for the simulation library's ResourceLoader: finds a resource through the registered
 * search paths, on the class path first, then as a URL or a file.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * getResource here returns a bare URL, while the library's ResourceLoader returns a Resource
 * object.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  public static synchronized void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The URL of the named resource, or null when no search path holds it. */
  public static synchronized URL getResource(String name) {
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource((path + name).replaceFirst("^/", ""));
      if (url != null) return url;
    }
    for (String path : searchPaths) {
      try (InputStream input = new URL(path + name).openStream()) {
        return new URL(path + name);
      }
      catch (IOException exception) { // not a URL, or nothing there
      }
      File file = new File(path + name);
      try {
        if (file.isFile()) return file.toURI().toURL();
      }
      catch (MalformedURLException exception) {
        exception.printStackTrace();
      }
    }
    return null;
  }
}

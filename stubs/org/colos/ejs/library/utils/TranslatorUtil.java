/*
 * Stand-in for the simulation library's TranslatorUtil: translations read from a java Properties
 * resource named after the simulation class, falling back to the default text when there is none.
 */
package org.colos.ejs.library.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.colos.ejs.library.Simulation;

public class TranslatorUtil {
  protected Properties properties;

  public String getString(Simulation simulation, String key, String defaultValue) {
    if (properties == null) properties = load(simulation);
    return properties.getProperty(key, defaultValue);
  }

  protected static Properties load(Simulation simulation) {
    Properties properties = new Properties();
    Class<?> type = simulation.getClass();
    try (InputStream input = type.getResourceAsStream(type.getSimpleName() + ".properties")) {
      if (input != null) properties.load(input);
    }
    catch (IOException exception) {
      exception.printStackTrace();
    }
    return properties;
  }
}

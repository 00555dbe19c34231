/*
 * Stand-in for the simulation library's translator tool: the same Properties-based translations as
 * TranslatorUtil, read when the simulation is made.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass extends TranslatorUtil {
  public TranslatorUtilClass(Simulation simulation) {
    properties = load(simulation);
  }
}

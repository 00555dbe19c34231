/*
 * Stand-in for the simulation library's OSPRuntime: the run-time switches the launchers set.
 */
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean appletMode;
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;
}

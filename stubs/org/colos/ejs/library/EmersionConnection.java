/*
 * Stand-in for the simulation library's connection to an eMersion server (an e-learning platform,
 * not available here): it keeps the eMersionURL parameter it was made for and does nothing else.
 */
package org.colos.ejs.library;

public class EmersionConnection {
  public final String eMersionURL;

  public EmersionConnection(LauncherApplet applet, Simulation simulation) {
    eMersionURL = applet.getParameter("eMersionURL");
  }
}

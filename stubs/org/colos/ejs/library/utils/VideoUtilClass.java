/*
 * Stand-in for the simulation library's video capture tool: a plain placeholder, since the
 * applet's OSPRuntime.loadExportTool = false keeps the tool unloaded.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}

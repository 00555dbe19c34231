/*
 * Stand-in for a browser's applet plug-in: it loads the applet class named on its command line,
 * gives it its code base and the name=value arguments as parameters, shows it in a Frame, and
 * stops and destroys it when the frame is closed.
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("removal")
public class AppletViewer {
  public static void main(String[] args) throws Exception {
    Class<?> type = Class.forName(args[0]);
    URL codeBase = type.getProtectionDomain().getCodeSource().getLocation();
    Map<String, String> parameters = new HashMap<String, String>();
    for (int i = 1; i < args.length; i++) parameters.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
    Applet applet = (Applet) type.getDeclaredConstructor().newInstance();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      // Null here, unlike a browser's plug-in, which gives the applet its page's context.
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    Frame frame = new Frame(type.getSimpleName());
    frame.add(applet);
    frame.setSize(800, 480);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        frame.dispose();
      }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}

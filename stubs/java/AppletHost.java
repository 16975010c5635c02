// Stand-in for an applet host (a browser's applet plug-in), which no registry serves: a frame that holds the applet,
// gives it its code base, starts it, and stops and destroys it when its window closes.
// Run: mvn -B compile exec:java -Dexec.mainClass=AppletHost -Dexec.args="APPLET_CLASS WIDTH HEIGHT"

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws ReflectiveOperationException {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    URL codeBase = applet.getClass().getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      // Parameters and context are null here; a browser's plug-in gives the page's parameters and
      // a context.
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    JFrame frame = new JFrame(args[0]);
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
      }
    });
    frame.add(applet);
    applet.setPreferredSize(new Dimension(Integer.parseInt(args[1]), Integer.parseInt(args[2])));
    applet.init();
    applet.start();
    frame.pack();
    frame.setVisible(true);
  }
}

// Stand-in for the simulation library that no registry serves: run-time settings.
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;

  /** Sets the installed look and feel whose name or class name is name, and whether frames get its decoration. */
  public static void setLookAndFeel(boolean decorate, String name) {
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (name.equalsIgnoreCase(info.getName()) || name.equals(info.getClassName())) {
        try {
          UIManager.setLookAndFeel(info.getClassName());
        } catch (ReflectiveOperationException | javax.swing.UnsupportedLookAndFeelException e) {
          throw new IllegalStateException(name, e);
        }
      }
    }
    JFrame.setDefaultLookAndFeelDecorated(decorate);
  }

  /** Whether a launcher runs the program: never with this stand-in. */
  public static boolean isLauncherMode() { return false; }
}

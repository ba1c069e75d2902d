package org.valvotec;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class contains native windows calls to the Windows Magnification API.
 * This class is not supported on operating systems besides Windows.
 *
 * Loads the WindowsMagnifierJNI.dll and provides access to the functions within it.
 */
public class Magnifier implements MagnifierInterface {

  /**
   * The color inversion mode that is currently set
   */
  private ColorInversions currentColorInversion = ColorInversions.None;
  /**
   * Library loading and the native calls are only used on Windows 7 and Vista; any other value
   * leaves isLoaded false.
   */
  private static final OperatingSystem os = OperatingSystem.getOS();
  private static final Logger logger = Logger.getLogger("org.valvotec.Magnifier");

  private static boolean isLoaded = false;
  static {
    // On any other OS nothing is loaded and only the severe message below is logged, so later
    // native calls would throw UnsatisfiedLinkError.
    if ((OperatingSystem.WINDOWS7 == os) || (OperatingSystem.WINDOWS_VISTA == os)) {
      try {
        if (OperatingSystem.getNumberBits() == 64) {
          loadLibrary("WindowsMagnifierJNI64");
        } else {
          loadLibrary("WindowsMagnifierJNI");
        }
        // Set only if loadLibrary returned without throwing.
        isLoaded = true;
      } catch (Exception e) {
        logger.log(Level.SEVERE, "Could not load windows dll. " + getStackTraceString(e.getStackTrace()));
      } catch (Error e) {
        logger.log(Level.SEVERE, "Could not load windows dll. " + getStackTraceString(e.getStackTrace()));
        e.printStackTrace();
      }
    }
    if (isLoaded == false) {
      logger.log(Level.SEVERE, "Magnification libraries could not be loaded.");
    }
  }

  private static String getStackTraceString(StackTraceElement[] stackTrace) {
    String str = "";
    for (int i = 0; i < stackTrace.length; i++) {
      str += "\n" + stackTrace[i];
    }
    return str;
  }

  /**
   * Loads a library from the java.library.path, falling back to a path relative to the application
   *
   * @param library the name of the library to load
   */
  private static void loadLibrary(String library) {
    // System.loadLibrary searches java.library.path; if that fails with an Error, the relative
    // path is tried, and an error from that attempt reaches the static block.
    try {
      System.loadLibrary(library);
    } catch (Error e) {
      loadLibraryRelative(library);
    }
  }

  /**
   * Loads a library from a path relative to the currently running application
   *
   * @param library the name of the library to load
   */
  private static void loadLibraryRelative(String library) {

    // This is the folder holding the jar or class root, with the URL's percent escapes decoded, and
    // the substring below removes one more segment.
    String JNIRoot = new File(URI.create(Magnifier.class.getProtectionDomain().getCodeSource().getLocation().toString()).getPath()).getParent();
    String libFullName = library;

    // It needs a backslash in the path, since lastIndexOf would return -1 and substring would
    // throw.
    JNIRoot = JNIRoot.substring(0, JNIRoot.lastIndexOf('\\'));

    if (isWindows()) {
      libFullName = library + ".dll";
    } else if (os == OperatingSystem.MAC_OSX) {
      libFullName = "lib" + library + ".jnilib";
    } else if (os == OperatingSystem.LINUX) {
      libFullName = "lib" + library + ".so";
    }

    if (isWindows()) {
      String JNIPath = JNIRoot + "\\jni";
      System.load(JNIPath + "\\" + libFullName);
    } else {
      String JNIPath = JNIRoot + "/jni";
      System.load(JNIPath + "/" + libFullName);
    }
  }

  private static boolean isWindows() {
    return ((OperatingSystem.WINDOWS7 == os) || (OperatingSystem.WINDOWS_VISTA == os) || (OperatingSystem.WINDOWS_XP == os));
  }

  private boolean isStarted = false;
  private boolean isFullScreen = true;
  private int width = 0;
  private int height = 0;

  /**
   * Runs on the Swing event thread on each tick and handles at most one pending native message
   * before refreshing the view.
   */
  private ActionListener taskPerformer = new ActionListener() {
    public void actionPerformed(ActionEvent evt) {
      // copy the magnification texture to the window
      if (GetMessage()) {
        UpdateMessage();
      }
      UpdateMagnifier();
    }
  };
  /**
   * The delay of 0 is replaced with 17 ms in start(), which gives about 59 refreshes per second.
   */
  private javax.swing.Timer updateTimer = new javax.swing.Timer(0, taskPerformer);

  /**
   * Starts the magnifier
   */
  public void start() {
    isStarted = true;
    // The native window always starts at 500 by 500, not the stored width and height.
    StartMagnifier(500, 500);
    updateTimer.setDelay(17);
    updateTimer.start();
  }

  /**
   * Returns the status of the magnifier.
   *
   * @return true if the magnifier has been started
   */
  public boolean isStarted() {
    return isStarted;
  }

  /**
   * Stops the magnifier and calls the cleanup procedures.
   */
  public void stop() {
    updateTimer.stop();
    StopMagnifier();
    isStarted = false;
  }

  /**
   * This scales the magnification view by the specified factor, which must be between 1.0 and 16.0.
   * A scaling factor of 1.0 results in an unmagnified view.
   *
   * @param factor the amount of magnification
   */
  public void setZoom(float factor) {
    if (isStarted) {
      updateTimer.stop();
      // Factors outside 1 to 16 are silently ignored, and the call does nothing before start().
      if ((factor >= 1) && (factor <= 16)) {
        SetMagnificationFactor(factor);
      }
      updateTimer.start();
    }
  }

  public float getZoom() {
    // This calls native code even when not started.
    return GetMagnificationFactor();
  }

  /**
   * This scales the magnification view from the specified screen location. The magnification
   * factor does not change.
   */
  public void setFocusCenter(int x, int y) {
    // Negative coordinates and calls made before start() are ignored.
    if (isStarted && x >= 0 && y >= 0) {
      updateTimer.stop();
      SetFocusCenter(x, y);

      // use a short initial delay so the view refreshes promptly; the regular delay applies afterwards
      updateTimer.setInitialDelay(16);
      updateTimer.start();
    }
  }

  public int getFocusCenterX() {
    return GetFocusCenterX();
  }

  public int getFocusCenterY() {
    return GetFocusCenterY();
  }

  public Point getFocusCenter() {
    return new Point(GetFocusCenterX(), GetFocusCenterY());
  }

  public void setFullScreen(boolean isFullScreen) {
    // Native calls happen only on an actual change, and this works even when the magnifier is not
    // started.
    if (isFullScreen && !this.isFullScreen) {
      GoFullScreen();
    } else if (!isFullScreen && this.isFullScreen) {
      GoPartialScreen();
    }
    this.isFullScreen = isFullScreen;
  }

  public boolean isFullScreen() {
    return isFullScreen;
  }

  public ColorInversions getColorInversion() {
    return currentColorInversion;
  }

  public void setColorInversion(ColorInversions colorInversion) {
    // The field is updated before the native call, so it changes even if that call throws.
    currentColorInversion = colorInversion;
    SetColorInversion(colorInversion.inversionCode());
  }

  public void setColorInversion(float red, float green, float blue, float alpha) {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public int getHeight() {
    return this.height;
  }

  public int getWidth() {
    return this.width;
  }

  public void setSize(int height, int width) {
    if (isStarted && width > 0 && height > 0 && isFullScreen == false) {
      SetSize(height, width);
    }
    // The values are stored even when the native resize is skipped and are not applied later.
    this.width = width;
    this.height = height;
  }

  public int getLocationX() {
    // Returns 0 when the magnifier is stopped or in full screen.
    if (isStarted && isFullScreen == false) {
      return GetLocationX();
    }
    return 0;
  }

  public int getLocationY() {
    if (isStarted && isFullScreen == false) {
      return GetLocationY();
    }
    return 0;
  }

  public Point getLocation() {
    if (isStarted && isFullScreen == false) {
      return new Point(getLocationX(), getLocationY());
    } else {
      return new Point();
    }
  }

  public void setLocation(int x, int y) {
    if (isStarted && x >= 0 && y >= 0 && isFullScreen == false) {
      SetLocation(x, y);
    }
  }

  private native void UpdateMagnifier();

  private native boolean GetMessage();

  private native void UpdateMessage();

  private native void StartMagnifier(int width, int height);

  private native void StopMagnifier();

  private native void SetMagnificationFactor(float factor);

  private native float GetMagnificationFactor();

  private native void SetFocusCenter(int x, int y);

  private native int GetFocusCenterX();

  private native int GetFocusCenterY();

  private native void GoFullScreen();

  private native void GoPartialScreen();

  private native void SetColorInversion(short colorinversion);

  private native void SetColorInversion(float Red, float Green, float Blue, float Alpha);

  private native int GetHeight();

  private native int GetWidth();

  private native void SetSize(int height, int width);

  private native int GetLocationX();

  private native int GetLocationY();

  private native void SetLocation(int x, int y);
}

package org.valvotec;

/**
 * This provides an interface to OS native magnification functionality or a null magnifier for
 * unsupported operating systems. By using this factory the Magnifier.start() method can be used to
 * provide the native magnification functionality and associated native library loading.  The
 * default magnifier calls external native calls, this magnifier should be used in a null magnified
 * state for those unsupported operating systems.
 *
 */
public class MagnifierFactory {

  private static final OperatingSystem os = OperatingSystem.getOS();
  private static MagnifierInterface magnifier = null;

  /**
   * Synchronized so concurrent first calls share one instance. Windows 7 and Vista get a Magnifier
   * even if its library failed to load, all other systems get a NullMagnifier, and later calls
   * return the same object.
   */
  public synchronized static MagnifierInterface getDefaultMagnifier() {

    // Attempts to create a Magnifier link to the native methods.
    // On failure you will not be able to use the functionality.
    if (((OperatingSystem.WINDOWS7 == os) || (OperatingSystem.WINDOWS_VISTA == os)) && magnifier == null) {
      magnifier = new Magnifier();
    }
    if (magnifier == null) {
      magnifier = new NullMagnifier();
    }

    return magnifier;
  }
}

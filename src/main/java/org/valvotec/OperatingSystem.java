package org.valvotec;

/**
 * The operating systems that the magnifiers tell apart, and the width of the running JVM.
 */
public enum OperatingSystem {

  WINDOWS7("Windows 7"),
  WINDOWS_VISTA("Windows Vista"),
  WINDOWS_XP("Windows XP"),
  MAC_OSX("Mac OS X"),
  LINUX("Linux"),
  OTHER(null);

  private final String osName;

  OperatingSystem(String osName) {
    this.osName = osName;
  }

  /**
   * Returns the operating system named by the os.name system property, read on each call.
   *
   * @return the matching operating system, or OTHER when none matches
   */
  public static OperatingSystem getOS() {
    String name = System.getProperty("os.name");
    for (OperatingSystem os : values()) {
      if (os.osName != null && os.osName.equals(name)) {
        return os;
      }
    }
    return OTHER;
  }

  /**
   * Returns the number of bits of the running JVM.
   *
   * @return 64 on a 64-bit JVM, else 32
   */
  public static int getNumberBits() {
    return "64".equals(System.getProperty("sun.arch.data.model")) ? 64 : 32;
  }
}

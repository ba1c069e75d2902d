/*
 * Checks the exact-string mapping from os.name to OperatingSystem and the 64 or 32 result read
 * from sun.arch.data.model, setting each property and restoring its earlier value afterwards.
 */
package org.valvotec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OperatingSystemTest {

  private static OperatingSystem osFor(String name) {
    String saved = System.getProperty("os.name");
    System.setProperty("os.name", name);
    try {
      return OperatingSystem.getOS();
    } finally {
      // Restoring in finally means later tests in the same JVM see the real os.name even if getOS
      // throws.
      System.setProperty("os.name", saved);
    }
  }

  @Test
  public void mapsOsNameAndBits() {
    assertEquals(OperatingSystem.WINDOWS7, osFor("Windows 7"));
    assertEquals(OperatingSystem.WINDOWS_VISTA, osFor("Windows Vista"));
    assertEquals(OperatingSystem.WINDOWS_XP, osFor("Windows XP"));
    assertEquals(OperatingSystem.MAC_OSX, osFor("Mac OS X"));
    assertEquals(OperatingSystem.LINUX, osFor("Linux"));
    // Names match only when they are exactly equal, so an unlisted Windows name falls through to
    // OTHER.
    assertEquals(OperatingSystem.OTHER, osFor("Windows 10"));
    String saved = System.getProperty("sun.arch.data.model");
    try {
      System.setProperty("sun.arch.data.model", "64");
      assertEquals(64, OperatingSystem.getNumberBits());
      System.setProperty("sun.arch.data.model", "32");
      assertEquals(32, OperatingSystem.getNumberBits());
    } finally {
      System.setProperty("sun.arch.data.model", saved);
    }
  }
}

/*
 * Each test gets the magnifier from the factory, which must be a Magnifier under this os.name, and
 * checks which calls it keeps. Zoom and focus centre are kept only after start, location only
 * while started and not full screen, and size at any time.
 */
package org.valvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Magnifier's jobs, run with os.name "Windows 7" on the stand-in for the Windows native library.
 */
public class MagnifierTest {

  private MagnifierInterface magnifier;

  @Before
  public void getMagnifier() {
    magnifier = MagnifierFactory.getDefaultMagnifier();
    assertTrue(magnifier instanceof Magnifier);
  }

  /**
   * Stopping and turning full screen back on resets the object, because getDefaultMagnifier can
   * return the same one to the next test.
   */
  @After
  public void stopMagnifier() {
    magnifier.stop();
    magnifier.setFullScreen(true);
  }

  @Test
  public void startsAndStops() {
    magnifier.start();
    assertTrue(magnifier.isStarted());
    magnifier.stop();
    assertFalse(magnifier.isStarted());
  }

  @Test
  public void zoomsOnlyWhileStartedWithinOneToSixteen() {
    magnifier.setZoom(2);
    // setZoom(2) came before start, so the zoom is still its starting 1.0.
    assertEquals(1.0f, magnifier.getZoom(), 0);
    magnifier.start();
    magnifier.setZoom(16);
    magnifier.setZoom(17);
    magnifier.setZoom(0.5f);
    // 16 is the inclusive upper bound, while 17 and 0.5 are both rejected, leaving 16.
    assertEquals(16.0f, magnifier.getZoom(), 0);
  }

  @Test
  public void setsFocusCenterOnlyWhileStartedWithoutNegatives() {
    magnifier.setFocusCenter(7, 8);
    assertEquals(new Point(0, 0), magnifier.getFocusCenter());
    magnifier.start();
    magnifier.setFocusCenter(30, 40);
    magnifier.setFocusCenter(-1, 50);
    // The call with x of -1 is dropped as a whole, so y stays 40 rather than taking 50.
    assertEquals(30, magnifier.getFocusCenterX());
    assertEquals(40, magnifier.getFocusCenterY());
  }

  @Test
  public void switchesFullScreen() {
    assertTrue(magnifier.isFullScreen());
    magnifier.setFullScreen(false);
    assertFalse(magnifier.isFullScreen());
    magnifier.setFullScreen(true);
    assertTrue(magnifier.isFullScreen());
  }

  /**
   * The test passes only if the four-float overload throws, and each enum value must first
   * round-trip through the setter and getter.
   */
  @Test(expected = UnsupportedOperationException.class)
  public void invertsColors() {
    for (MagnifierInterface.ColorInversions inversion : MagnifierInterface.ColorInversions.values()) {
      magnifier.setColorInversion(inversion);
      assertEquals(inversion, magnifier.getColorInversion());
    }
    magnifier.setColorInversion(1, 0, 0, 1);
  }

  @Test
  public void storesSizeAlways() {
    magnifier.setSize(300, 400);
    assertEquals(300, magnifier.getHeight());
    assertEquals(400, magnifier.getWidth());
    magnifier.start();
    magnifier.setFullScreen(false);
    magnifier.setSize(200, 100);
    assertEquals(200, magnifier.getHeight());
    assertEquals(100, magnifier.getWidth());
  }

  @Test
  public void answersLocationOnlyWhileStartedAndPartial() {
    magnifier.start();
    magnifier.setFullScreen(false);
    magnifier.setLocation(10, 20);
    magnifier.setLocation(-5, 30);
    // A negative x rejects the whole pair, so the location stays (10, 20).
    assertEquals(new Point(10, 20), magnifier.getLocation());
    magnifier.setFullScreen(true);
    assertEquals(0, magnifier.getLocationX());
    magnifier.stop();
    magnifier.setFullScreen(false);
    // After stop, the location reads as (0, 0) even with full screen off.
    assertEquals(new Point(), magnifier.getLocation());
  }
}

/*
 * Checks that, on the os.name of the machine running the tests, the factory returns a
 * NullMagnifier and hands back that same object on a second call. It also checks that a fresh
 * NullMagnifier keeps each value set on it.
 */
package org.valvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import org.junit.Test;

/**
 * The factory and the null magnifier that it gives on this machine's own os.name.
 */
public class MagnifierFactoryTest {

  @Test
  public void givesOneNullMagnifierOnOtherSystems() {
    MagnifierInterface magnifier = MagnifierFactory.getDefaultMagnifier();
    assertTrue(magnifier instanceof NullMagnifier);
    // assertSame compares identity, so a factory that built a new NullMagnifier on each call would
    // fail here.
    assertSame(magnifier, MagnifierFactory.getDefaultMagnifier());
  }

  @Test
  public void nullMagnifierKeepsWhatItIsGiven() {
    MagnifierInterface magnifier = new NullMagnifier();
    assertEquals(1.0f, magnifier.getZoom(), 0);
    magnifier.start();
    assertTrue(magnifier.isStarted());
    magnifier.setZoom(4);
    // 20 is above 16, so this call is ignored and the zoom set on the line before, 4, remains.
    magnifier.setZoom(20);
    assertEquals(4.0f, magnifier.getZoom(), 0);
    magnifier.setFocusCenter(30, 40);
    assertEquals(new Point(30, 40), magnifier.getFocusCenter());
    magnifier.setFullScreen(false);
    assertFalse(magnifier.isFullScreen());
    magnifier.setColorInversion(MagnifierInterface.ColorInversions.Blue);
    assertEquals(MagnifierInterface.ColorInversions.Blue, magnifier.getColorInversion());
    magnifier.setSize(300, 400);
    assertEquals(300, magnifier.getHeight());
    assertEquals(400, magnifier.getWidth());
    magnifier.setLocation(5, 6);
    assertEquals(new Point(5, 6), magnifier.getLocation());
    magnifier.stop();
    assertFalse(magnifier.isStarted());
  }
}

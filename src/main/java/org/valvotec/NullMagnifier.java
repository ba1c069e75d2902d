/*
 * Stores every value passed to its setters in plain fields and returns it from the matching
 * getter, with no native calls. Start and stop only flip a flag that no other method reads, so the
 * setters act the same before and after start. Zoom is the one value checked, against the range 1
 * to 16.
 */
package org.valvotec;

import java.awt.Point;

/**
 * A magnifier for unsupported operating systems: it calls no native code and magnifies nothing,
 * but keeps the values it is given.
 */
public class NullMagnifier implements MagnifierInterface {

  private boolean isStarted = false;
  private float zoom = 1;
  private int focusCenterX = 0;
  private int focusCenterY = 0;
  /**
   * Full screen starts on, so a new instance reports true until setFullScreen(false) is called.
   */
  private boolean isFullScreen = true;
  private ColorInversions currentColorInversion = ColorInversions.None;
  private int width = 0;
  private int height = 0;
  private int locationX = 0;
  private int locationY = 0;

  public void start() {
    isStarted = true;
  }

  public void stop() {
    isStarted = false;
  }

  public boolean isStarted() {
    return isStarted;
  }

  /**
   * Keeps the factor if it is between 1.0 and 16.0, as Magnifier does.
   *
   * @param factor the amount of magnification
   */
  public void setZoom(float factor) {
    // Both ends are inclusive: 1 and 16 are kept, while 0.5 or 20 leave the previous zoom in place
    // with no error.
    if ((factor >= 1) && (factor <= 16)) {
      zoom = factor;
    }
  }

  public float getZoom() {
    return zoom;
  }

  public void setFocusCenter(int x, int y) {
    focusCenterX = x;
    focusCenterY = y;
  }

  public int getFocusCenterX() {
    return focusCenterX;
  }

  public int getFocusCenterY() {
    return focusCenterY;
  }

  /**
   * A new Point is built on each call, so changing the returned object does not move the stored
   * centre.
   */
  public Point getFocusCenter() {
    return new Point(focusCenterX, focusCenterY);
  }

  public void setFullScreen(boolean isFullScreen) {
    this.isFullScreen = isFullScreen;
  }

  public boolean isFullScreen() {
    return isFullScreen;
  }

  public ColorInversions getColorInversion() {
    return currentColorInversion;
  }

  public void setColorInversion(ColorInversions colorInversion) {
    currentColorInversion = colorInversion;
  }

  public void setColorInversion(float red, float green, float blue, float alpha) {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  /**
   * Height comes first: setSize(300, 400) gives height 300 and width 400.
   */
  public void setSize(int height, int width) {
    this.height = height;
    this.width = width;
  }

  public int getLocationX() {
    return locationX;
  }

  public int getLocationY() {
    return locationY;
  }

  public Point getLocation() {
    return new Point(locationX, locationY);
  }

  public void setLocation(int x, int y) {
    locationX = x;
    locationY = y;
  }
}

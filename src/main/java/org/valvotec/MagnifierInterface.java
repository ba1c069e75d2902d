/*
 * Declares the operations a magnifier offers, which MagnifierFactory hands out as either the
 * native Magnifier or a NullMagnifier, and the color inversion modes they use.
 */
package org.valvotec;

import java.awt.Point;

/**
 * An interface that a magnifier must implement.
 */
public interface MagnifierInterface {
  
  public enum ColorInversions {

    None((short)0),
    Red((short)1),
    Green((short)2),
    Blue((short)3),
    Full((short)4);
    
    /**
     * Magnifier.setColorInversion passes this short to the native SetColorInversion call.
     */
    private final short inversionCode;
    
    ColorInversions(short inversionCode) {
      this.inversionCode = inversionCode;
    }
    
    public short inversionCode() {
      return inversionCode;
    }
  }

  /**
   * In Magnifier, setZoom and setFocusCenter do nothing until start has run.
   */
  public void start();

  public void stop();
  
  public boolean isStarted();

  /**
   * Magnifier applies only factors from 1 to 16 and ignores others.
   */
  public void setZoom(float zoom);
  
  public float getZoom();

  public void setFocusCenter(int x, int y);
  
  public int getFocusCenterX();
  
  public int getFocusCenterY();

  public Point getFocusCenter();
  
  public void setFullScreen(boolean fullScreenOn);
  
  public boolean isFullScreen();

  public ColorInversions getColorInversion();
  
  public void setColorInversion(ColorInversions colorInversion);
  
  public void setColorInversion(float Red, float Green, float Blue, float Alpha);

  public int getHeight();

  public int getWidth();

  /**
   * Height comes before width here.
   */
  public void setSize(int height, int width);

  public int getLocationX();
  
  public int getLocationY();
  
  public Point getLocation();

  public void setLocation(int x, int y);

}

import org.valvotec.MagnifierFactory;
import org.valvotec.MagnifierInterface;

/**
 * Gets the platform's magnifier, applies the zoom factor and focus centre given on the command
 * line, prints what the magnifier then reports, and stops it.
 *
 * Usage: MagnifierExample zoom x y
 */
public class MagnifierExample {

  public static void main(String[] args) {
    MagnifierInterface magnifier = MagnifierFactory.getDefaultMagnifier();
    magnifier.start();
    magnifier.setZoom(Float.parseFloat(args[0]));
    magnifier.setFocusCenter(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
    System.out.println("magnifier: " + magnifier.getClass().getSimpleName());
    System.out.println("zoom: " + magnifier.getZoom());
    System.out.println("focus centre: " + magnifier.getFocusCenterX() + ", " + magnifier.getFocusCenterY());
    System.out.println("full screen: " + magnifier.isFullScreen());
    System.out.println("colour inversion: " + magnifier.getColorInversion());
    magnifier.stop();
  }
}

/*
 * Records every log level that the org.valvotec.Magnifier logger publishes. It then checks that
 * the factory still returns a Magnifier when the native library cannot be found, and that at least
 * one SEVERE record was logged.
 */
package org.valvotec;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;

/**
 * Run with os.name "Windows 7" and no native library on java.library.path.
 */
public class MagnifierUnloadedTest {

  @Test
  public void givesMagnifierAndLogsSevereWhenNothingLoaded() {
    List<Level> levels = new ArrayList<>();
    Logger logger = Logger.getLogger("org.valvotec.Magnifier");
    // The handler is attached before the factory call, so records logged during that call are
    // caught.
    logger.addHandler(new Handler() {
      public void publish(LogRecord record) {
        levels.add(record.getLevel());
      }

      public void flush() {
      }

      public void close() {
      }
    });
    assertTrue(MagnifierFactory.getDefaultMagnifier() instanceof Magnifier);
    assertTrue(levels.contains(Level.SEVERE));
  }
}

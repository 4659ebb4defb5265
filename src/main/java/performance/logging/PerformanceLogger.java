/*
 * Provides one process-wide logger that writes under the FirebasePerformance log tag only while
 * enabled is true, and enabled starts false. getInstance builds the logger lazily with
 * double-checked locking. The constructor likewise creates or reuses the single LogWrapper under a
 * lock on LogWrapper.class.
 */
package performance.logging;

import android.util.Log;

import java.util.Locale;

public final class PerformanceLogger {

  /**
   * Volatile so a thread that skips the lock in getInstance sees a fully constructed object.
   */
  public static volatile PerformanceLogger instance;
  public final LogWrapper logger;
  public boolean enabled = false;

  public PerformanceLogger() {
    LogWrapper wrapper;
    synchronized (LogWrapper.class) {
      if (LogWrapper.instance == null) {
        LogWrapper.instance = new LogWrapper();
      }
      wrapper = LogWrapper.instance;
    }
    logger = wrapper;
  }

  public static PerformanceLogger getInstance() {
    if (instance == null) {
      synchronized (PerformanceLogger.class) {
        // Checked again under the lock because another thread may have created the instance while
        // this one waited.
        if (instance == null) {
          instance = new PerformanceLogger();
        }
      }
    }
    return instance;
  }

  public void debug(String message) {
    if (enabled) {
      Log.d("FirebasePerformance", message);
    }
  }

  public void debugFormatted(String format, Object... args) {
    if (enabled) {
      // Locale.ENGLISH keeps formatted digits and separators the same whatever the device locale
      // is.
      Log.d("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
    }
  }

  public void infoFormatted(String format, Object... args) {
    if (enabled) {
      Log.i("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
    }
  }

  public void errorFormatted(String format, Object... args) {
    if (enabled) {
      Log.e("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
    }
  }

  public void warning(String message) {
    if (enabled) {
      Log.w("FirebasePerformance", message);
    }
  }

  public void warningFormatted(String format, Object... args) {
    if (enabled) {
      Log.w("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
    }
  }
}

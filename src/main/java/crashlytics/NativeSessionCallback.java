package crashlytics;

import sessiondata.BindingActivity;

/**
 * Manages native session initialization & provides a means by which these sessions may be accessed.
 */
public interface NativeSessionCallback {
  /**
   * Implementations may return a placeholder instead of null when no native component exists yet.
   */
  NativeSession getSession(String sessionId);

  boolean hasSession(String sessionId);

  void openSession(String sessionId, String generator, long startTimeMillis, BindingActivity v2Settings);

  boolean isEnabled();
}

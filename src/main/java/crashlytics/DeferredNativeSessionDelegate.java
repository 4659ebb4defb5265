package crashlytics;

import android.util.Log;


import deferred.DeferredListener;
import deferred.DeferredRegistry;

import sessiondata.BindingActivity;

import java.util.concurrent.atomic.AtomicReference;

import inject.Deferred;

/**
 * Forwards to the native component once the deferred provider supplies it. Until then it reports
 * no sessions and queues session opens on the provider.
 */
public final class DeferredNativeSessionDelegate implements NativeSessionCallback {

  /**
   * This shared placeholder is returned while no component is set, so callers get no null before
   * then.
   */
  public static final NoOpSession NO_OP = new NoOpSession();

  /**
   * Stays null until set. While it is null, every query answers false or returns the placeholder.
   */
  public final AtomicReference<NativeSessionCallback> delegate = new AtomicReference<>(null);

  public final Deferred<NativeSessionCallback> provider;

  public DeferredNativeSessionDelegate(Deferred<NativeSessionCallback> provider) {
    // The listener is registered in the constructor, so it is in place before any open can be
    // queued.
    this.provider = provider;

    ((DeferredRegistry) provider).whenAvailable(new DeferredListener(this));
  }

  @Override
  public final boolean hasSession(String sessionId) {
    // Read once into a local so a concurrent set cannot make the null check and the call see
    // different values.
    final NativeSessionCallback nativeApi = delegate.get();
    return nativeApi != null && nativeApi.hasSession(sessionId);
  }

  @Override
  public final NativeSession getSession(String sessionId) {
    final NativeSessionCallback nativeApi = delegate.get();
    return nativeApi == null ? NO_OP : nativeApi.getSession(sessionId);
  }

  @Override
  public final boolean isEnabled() {
    final NativeSessionCallback nativeApi = delegate.get();
    return nativeApi != null && nativeApi.isEnabled();
  }

  /**
   * Always queued on the provider, even if a component is already set. The registry decides when
   * the open actually runs.
   */
  @Override
  public final void openSession(String sessionId, String generator, long startTimeMillis, BindingActivity v2Settings) {
    // The message is built even when verbose logging is off.
    final String logString = ("Deferring native open session: " + sessionId);
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", logString, null);
    }

    ((DeferredRegistry) provider).whenAvailable(new DeferredOpenSession(
            sessionId, generator, startTimeMillis, v2Settings));
  }

  public static final class NoOpSession implements NativeSession {}
}

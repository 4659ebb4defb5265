package crashlytics;

import sessiondata.BindingActivity;

import inject.Deferred;
import inject.Provider;

/** Opens native sessions only after the deferred native provider has been resolved. */
public final class DeferredOpenSession implements Deferred.Listener<NativeSessionCallback> {

  /**
   * The arguments are captured so the open can be replayed when the provider resolves, possibly
   * long after the original call.
   */
  public final String sessionId;
  public final String appVersion;
  public final long startTimeMillis;
  public final BindingActivity settings;

  public DeferredOpenSession(
      String sessionId, String appVersion, long startTimeMillis, BindingActivity settings) {
    this.sessionId = sessionId;
    this.appVersion = appVersion;
    this.startTimeMillis = startTimeMillis;
    this.settings = settings;
  }

  @Override
  public final void handle(Provider<NativeSessionCallback> provider) {
    // This runs only from the resolved-provider callback, so get() has a value here.
    provider
        .get()
        .openSession(sessionId, appVersion, startTimeMillis, settings);
  }
}

package app.productvideo;

/** Injects the dependencies of the exhibitor central activity. */
public interface ActivityInjector {

  /**
   * Called in onCreate before super.onCreate, so code run by the base class already sees the
   * injected fields.
   */
  void injectActivity();
}

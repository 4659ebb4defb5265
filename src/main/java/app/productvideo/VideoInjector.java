package app.productvideo;

/** Injects the dependencies of the product video activity. */
public interface VideoInjector {

  /**
   * Called in onCreate before super.onCreate, so code run by the base class already sees the
   * injected fields.
   */
  void injectVideo();
}

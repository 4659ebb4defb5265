package app.hilt;

/** Injects the dependencies of the bottom sheet fragment. */
public interface Injector {

  /**
   * Called from the fragment's onAttach, only the first time its component context is created.
   */
  void inject();
}

/*
 * A void hook invoked on HiltActivityFragmentG's generated component at first attach.
 */
package app.weldetec;

public interface SavedStateInjector {
  void injectOnCreate();
}

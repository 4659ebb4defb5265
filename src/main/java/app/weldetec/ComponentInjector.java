/*
 * A void hook that HiltActivityFragment's generated component must implement.
 */
package app.weldetec;

public interface ComponentInjector {
  void injectOnAttach();
}

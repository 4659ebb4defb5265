/*
 * A void hook that HiltActivityFragmentK's generated component must implement, called on first
 * attach.
 */
package app.weldetec;

public interface FragmentInjector {
  void injectFragment();
}

/*
 * Injector contract that the session-list title fragment base casts its component to.
 */
package session.ui;

public interface FragmentInjector {
  void injectSessionListFragment();
}

/*
 * HiltFragmentBaseX casts its Hilt component to this and calls inject on first attach.
 */
package ui;

public interface FragmentInjector {
  void inject();
}

/*
 * Callback that InjectableFragmentBase calls on its component once, at first attach.
 */
package app.sessionnotes;

public interface FragmentInjector {
    void injectFragment();
}

/*
 * Injection callback that HiltFragmentBaseB2 calls on its generated component at first attach.
 */
package app.ui;

public interface FragmentInjector {
    void injectFragment();
}

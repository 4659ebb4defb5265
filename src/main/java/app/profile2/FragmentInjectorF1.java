/*
 * Component contract that HiltFragmentI casts to, calling injectFragmentI on first attach.
 */
package app.profile2;

public interface FragmentInjectorF1 {
    void injectFragmentI() ;
}

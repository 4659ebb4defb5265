/*
 * Declares one method, injectFragmentA, taking nothing, returning nothing.
 */
package app.profile2;

/**
 * The injector that HiltFragmentA casts its fragment component to; app.core.AppEntryPointsExtended
 * lists it.
 */
public interface FragmentInjectorK {
    void injectFragmentA();
}

/*
 * Declares one method, injectFragmentB, taking nothing, returning nothing.
 */
package app.profile2;

/**
 * The injector that HiltFragmentB casts its fragment component to; app.core.AppEntryPointsExtended
 * lists it.
 */
public interface FragmentEntryPointL {
    void injectFragmentB();
}

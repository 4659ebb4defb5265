/*
 * Declares one method, injectFragmentC, taking nothing, returning nothing.
 */
package app.profile2;

/**
 * The injector that HiltFragmentC casts its fragment component to; app.core.AppEntryPointsExtended
 * lists it.
 */
public interface FragmentEntryPointP {
    void injectFragmentC();
}

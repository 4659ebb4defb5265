/*
 * Declares one method, injectFragmentK, taking nothing, returning nothing.
 */
package app.profile2;

/**
 * The injector that HiltFragmentK casts its fragment component to; app.core.AppEntryPointsExtended
 * lists it.
 */
public interface FragmentEntryPointS {
    void injectFragmentK();
}

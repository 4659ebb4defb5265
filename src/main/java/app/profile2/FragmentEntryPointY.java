/*
 * Declares one method, injectFragmentH, taking nothing, returning nothing.
 */
package app.profile2;

/**
 * The injector that HiltFragmentH casts its fragment component to; app.core.AppEntryPointsExtended
 * lists it.
 */
public interface FragmentEntryPointY {
    void injectFragmentH();
}

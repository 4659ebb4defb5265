/*
 * Declares one method, injectFragmentE, taking nothing, returning nothing.
 */
package app.profile2;

/**
 * The injector that HiltFragmentE casts its fragment component to; app.core.AppEntryPointsExtended
 * lists it.
 */
public interface FragmentEntryPointV {
    void injectFragmentE();
}

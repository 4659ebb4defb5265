/*
 * Declares one method, injectFragmentD, taking nothing, returning nothing.
 */
package app.profile2;

/**
 * The injector that HiltFragmentD casts its fragment component to; app.core.AppEntryPointsExtended
 * lists it.
 */
public interface FragmentEntryPointRR {
    void injectFragmentD();
}

/*
 * Declares one method, injectFragmentG, taking nothing, returning nothing.
 */
package app.profile2;

/**
 * The injector that HiltFragmentG casts its fragment component to; app.core.AppEntryPointsExtended
 * lists it.
 */
public interface FragmentComponent {
    void injectFragmentG();
}

/*
 * Declares one inject method that takes nothing and returns nothing.
 */
package app.profile2;

/**
 * The injector that HiltBaseActivityFragment casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface ActivityFragment {
    void inject();
}

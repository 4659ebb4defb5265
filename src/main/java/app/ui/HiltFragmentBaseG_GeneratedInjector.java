/*
 * A one-method interface; whatever implements it supplies injectList.
 */
package app.ui;

/**
 * The injector that HiltFragmentBaseG casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface HiltFragmentBaseG_GeneratedInjector {
    void injectList();
}

/*
 * A one-method interface; whatever implements it supplies injectEvents.
 */
package app.ui;

/**
 * The injector that HiltFragmentBaseC casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface HiltFragmentBaseC_GeneratedInjector {
    void injectEvents();
}

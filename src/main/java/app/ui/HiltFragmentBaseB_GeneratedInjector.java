/*
 * A one-method interface; whatever implements it supplies injectView.
 */
package app.ui;

/**
 * The injector that HiltFragmentBaseB casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface HiltFragmentBaseB_GeneratedInjector {
    void injectView();
}

/*
 * A one-method interface; whatever implements it supplies injectWidget.
 */
package app.ui;

/**
 * The injector that HiltFragmentBaseF casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface HiltFragmentBaseF_GeneratedInjector {
    void injectWidget();
}

/*
 * A one-method interface; whatever implements it supplies bindViews.
 */
package app.ui;

/**
 * The injector that HiltFragmentBaseE casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface HiltFragmentBaseE_GeneratedInjector {
    void bindViews();
}

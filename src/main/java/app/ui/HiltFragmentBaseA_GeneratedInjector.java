/*
 * A one-method interface; whatever implements it supplies injectScreen.
 */
package app.ui;

/**
 * The injector that HiltFragmentBaseA casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface HiltFragmentBaseA_GeneratedInjector {
    void injectScreen();
}

/*
 * Holds one no-argument bindEvents method and nothing else.
 */
package app.ui;

/**
 * The injector that HiltFragmentBaseD2 casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface EventBinder_GeneratedInjector {
    void bindEvents();
}

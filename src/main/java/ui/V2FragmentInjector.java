/*
 * A single method through which an injector injects a fragment.
 */
package ui;

/**
 * The injector that HiltFragmentBaseV2 casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface V2FragmentInjector {
    void injectV2Fragment();
}

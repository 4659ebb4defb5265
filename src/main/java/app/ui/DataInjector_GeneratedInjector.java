package app.ui;

/**
 * The injector that HiltFragmentBaseC2 casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface DataInjector_GeneratedInjector {
    void injectData();
}

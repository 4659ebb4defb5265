package app.ui;

/**
 * Declares a single no-argument injectData callback for implementers to supply.
 */
public interface DataInjector {
    void injectData();
}

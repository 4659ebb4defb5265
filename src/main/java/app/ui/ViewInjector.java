package app.ui;

/**
 * Declares a single no-argument injectView callback for implementers to supply.
 */
public interface ViewInjector {
    void injectView();
}

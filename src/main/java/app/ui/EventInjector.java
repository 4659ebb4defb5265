package app.ui;

/**
 * Declares a single no-argument injectEvents callback for implementers to supply.
 */
public interface EventInjector {
    void injectEvents();
}

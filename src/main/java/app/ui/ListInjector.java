package app.ui;

/**
 * Declares a single no-argument injectList callback for implementers to supply.
 */
public interface ListInjector {
    void injectList();
}

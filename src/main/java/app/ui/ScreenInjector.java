package app.ui;

/**
 * Declares a single no-argument injectScreen callback for implementers to supply.
 */
public interface ScreenInjector {
    void injectScreen();
}

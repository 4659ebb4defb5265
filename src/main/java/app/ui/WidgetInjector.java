package app.ui;

/**
 * Declares a single no-argument injectWidget callback for implementers to supply.
 */
public interface WidgetInjector {
    void injectWidget();
}

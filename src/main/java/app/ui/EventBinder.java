package app.ui;

/**
 * Callback interface whose single method, bindEvents, takes no arguments.
 */
public interface EventBinder {
    void bindEvents();
}

/*
 * Callback that BindingActivityBase calls on its component to inject the activity before onCreate.
 */
package app.eventlist;

public interface ActivityInjector {
    void injectActivity();
}

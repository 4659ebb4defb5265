package app.ui;

/**
 * Callback that SessionFragmentBase calls on its component at first attach.
 */
public interface SessionInjector {
    void injectSession();
}

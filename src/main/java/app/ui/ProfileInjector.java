package app.ui;

/**
 * Callback that ProfileFragmentBase calls on its component at first attach.
 */
public interface ProfileInjector {
    void injectProfile();
}

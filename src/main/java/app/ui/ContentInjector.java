package app.ui;

/**
 * Callback that ContentFragmentBase calls on its component at first attach.
 */
public interface ContentInjector {
    void injectContent();
}

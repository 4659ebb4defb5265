package app.ui;

/**
 * Callback that ModuleFragmentBase calls on its component at first attach.
 */
public interface ModuleInjector {
    void injectModule();
}

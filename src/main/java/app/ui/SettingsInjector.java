package app.ui;

/**
 * Callback that SettingsFragmentBase calls on its component at first attach.
 */
public interface SettingsInjector {
    void injectSettings();
}

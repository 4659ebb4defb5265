/*
 * Callback with one no-argument method, onDismiss, returning nothing.
 */
package app.ui;

public interface DismissListener {
    void onDismiss();
}

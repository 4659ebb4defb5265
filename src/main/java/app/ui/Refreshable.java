/*
 * Callback interface with one no-argument method, refresh, returning nothing.
 */
package app.ui;

public interface Refreshable {
    void refresh();
}

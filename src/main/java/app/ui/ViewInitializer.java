/*
 * Callback interface with one no-argument method, prepareViews, returning nothing.
 */
package app.ui;

public interface ViewInitializer {
    void prepareViews();
}

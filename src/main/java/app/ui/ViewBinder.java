/*
 * Callback interface declaring one no-argument bindViews operation with no result.
 */
package app.ui;

public interface ViewBinder {
    void bindViews();
}

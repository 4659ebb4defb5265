/*
 * Declares a single void, no-argument onReady callback.
 */
package app.weldetec;

public interface ReadyCallback {
    void onReady();
}

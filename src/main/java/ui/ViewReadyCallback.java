/*
 * Contract with a single no-argument onViewReady() notification.
 */
package ui;

public interface ViewReadyCallback {
    void onViewReady();
}

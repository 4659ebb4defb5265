/*
 * Declares a single no-argument onComplete callback for implementers.
 */
package app.session.detail;

public interface SessionCallback {

    void onComplete();
}

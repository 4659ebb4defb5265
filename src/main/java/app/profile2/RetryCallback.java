/*
 * Single-method callback whose onRetry takes no arguments and returns nothing.
 */
package app.profile2;

public interface RetryCallback {
    void onRetry();
}

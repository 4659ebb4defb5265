/*
 * Single-method callback whose onDone takes no arguments and returns nothing.
 */
package app.profile2;

public interface DoneCallback {
    void onDone();
}

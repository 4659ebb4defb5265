/*
 * Single-method callback whose validate takes no arguments and returns nothing.
 */
package app.profile2;

public interface ValidationCallback {
    void validate();
}

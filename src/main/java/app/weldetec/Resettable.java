/*
 * Declares a single reset callback with no arguments or result.
 */
package app.weldetec;

public interface Resettable {
    void reset();
}

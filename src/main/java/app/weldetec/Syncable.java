/*
 * Declares a single sync callback with no arguments or result.
 */
package app.weldetec;

public interface Syncable {
    void sync();
}

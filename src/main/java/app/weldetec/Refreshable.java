/*
 * Declares a single refresh callback with no arguments or result.
 */
package app.weldetec;

public interface Refreshable {
    void refresh();
}

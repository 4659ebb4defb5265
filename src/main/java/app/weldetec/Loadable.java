/*
 * Declares a single load callback with no arguments or result.
 */
package app.weldetec;

public interface Loadable {
    void load();
}

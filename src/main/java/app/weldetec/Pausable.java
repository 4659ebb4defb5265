/*
 * Declares a single pause callback with no arguments or result.
 */
package app.weldetec;

public interface Pausable {
    void pause();
}

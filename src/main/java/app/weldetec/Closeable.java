/*
 * Declares a single close callback with no arguments or result.
 */
package app.weldetec;

public interface Closeable {
    void close();
}

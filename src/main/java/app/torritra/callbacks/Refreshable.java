/*
 * A one-method contract for objects that can be told to refresh.
 */
package app.torritra.callbacks;

public interface Refreshable {
    void refresh();
}

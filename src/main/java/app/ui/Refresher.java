/*
 * Single-method callback interface with a no-argument, no-result refresh operation.
 */
package app.ui;

public interface Refresher {
    void refresh();
}

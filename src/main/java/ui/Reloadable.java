/*
 * Contract with a single no-argument reload() operation.
 */
package ui;

public interface Reloadable {
    void reload();
}

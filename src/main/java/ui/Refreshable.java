/*
 * Declares one no-argument operation, refresh, with no result, for implementers to supply.
 */
package ui;

public interface Refreshable {
    void refresh();
}

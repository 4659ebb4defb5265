/*
 * Declares one no-argument callback, clearState, with no result, for implementers to supply.
 */
package ui;

public interface Dismissable {
    void clearState();
}

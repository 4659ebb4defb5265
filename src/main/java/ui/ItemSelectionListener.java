/*
 * Declares one no-argument callback, onSelectionChanged, with no result, for implementers to
 * supply.
 */
package ui;

public interface ItemSelectionListener {
    void onSelectionChanged();
}

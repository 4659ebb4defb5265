/*
 * Declares one no-argument callback, onDataUpdated, with no result, for implementers to supply.
 */
package ui;

public interface DataUpdateListener {
    void onDataUpdated();
}

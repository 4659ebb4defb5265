/*
 * Declares one no-argument callback, onPageLoaded, with no result, for implementers to supply.
 */
package ui;

public interface PageLoadListener {

    void onPageLoaded();
}

/*
 * Declares one no-argument callback, onContentLoaded, with no result, for implementers to supply.
 */
package ui;

public interface ContentLoadListener {

    void onContentLoaded();
}

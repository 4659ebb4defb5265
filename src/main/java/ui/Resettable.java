/*
 * Declares one no-argument operation, reset, with no result, for implementers to supply.
 */
package ui;

public interface Resettable {
    void reset();
}

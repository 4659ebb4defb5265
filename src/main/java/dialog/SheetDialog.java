/*
 * A single callback with no argument; the implementing sheet decides what the event means.
 */
package dialog;

/** A sheet that reacts to an event handed to it. */
public interface SheetDialog {
    void handleEvent();
}

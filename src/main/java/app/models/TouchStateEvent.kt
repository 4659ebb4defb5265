/*
 * A mutable flag that a list's touch handling posts as the touch starts and ends.
 */
package app.models

/** Posted while a list is touched (enabled = false) and on release (enabled = true). */
class TouchStateEvent {
    /**
     * A new event says enabled until its poster sets the flag to false.
     */
    var enabled: Boolean = true
}

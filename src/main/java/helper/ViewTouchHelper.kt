/*
 * Replaces any earlier touch listener; returning false leaves the touch to the view.
 */
package helper

import android.view.View

/** Runs an action on each touch of a view and leaves the touch to the view. */
object ViewTouchHelper {
    fun attach(view: View, onTouch: () -> Unit) {
        view.setOnTouchListener { _, _ ->
            onTouch()
            false
        }
    }
}

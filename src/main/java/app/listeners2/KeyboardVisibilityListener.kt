/*
 * Infers keyboard visibility from changes in a root view's height between layout passes and
 * reports it through a boolean callback.
 */
package app.listeners2

import android.view.View
import android.view.ViewTreeObserver
import app.callback.BooleanCallback

class KeyboardVisibilityListener(
    private val rootView: View,
    private val listener: BooleanCallback
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Zero means no height has been recorded yet. A measured height of 0 also resets detection for
     * the next pass.
     */
    private var previousHeight = 0

    override fun onGlobalLayout() {
        val currentHeight = rootView.height
        if (previousHeight != 0) { // Skip the first measured layout
            if (previousHeight > currentHeight) { // Keyboard is shown
                listener.onBooleanChanged(true)
            } else if (previousHeight < currentHeight) { // Keyboard is hidden
                listener.onBooleanChanged(false)
            }
        }
        // An unchanged height reports nothing, but the new height is still stored.
        previousHeight = currentHeight
    }

}

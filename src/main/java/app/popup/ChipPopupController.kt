/*
 * Keeps at most one popup per anchor view in a map; each popup's dismiss callback takes its
 * anchor's entry out before it tells the listener.
 */
package app.popup

import android.view.View

/**
 * Shows one [ChipPopupView] per chip and tells [listener] when a popup closes.
 */
class ChipPopupController(private val listener: ChipPopupListener?) {

    /**
     * Both methods have default bodies, so a listener overrides only what it needs.
     */
    interface ChipPopupListener {
        /** A popup closed; a listener may take it as [onReady] instead (the design check screen). */
        fun onDismissed() = onReady()
        fun onReady() {}
    }

    private val shown = HashMap<View, ChipPopupView>()

    /** Shows [popup] under its chip, closing any popup already shown for that chip. */
    fun showPopup(popup: ChipPopupView?) {
        popup ?: return
        // The earlier popup is closed before the new one is stored, because its dismiss callback
        // removes whatever the map holds for this anchor; replacing a popup therefore also calls
        // the listener.
        dismissPopup(popup.args.anchor)
        shown[popup.args.anchor] = popup
        popup.show {
            shown.remove(popup.args.anchor)
            listener?.onDismissed()
        }
    }

    /** Closes the popup shown for [anchor], if any. */
    fun dismissPopup(anchor: View) {
        // remove returns null when nothing is shown for the anchor, so the call then does nothing.
        shown.remove(anchor)?.dismiss()
    }

    /** [dismissPopup] under the name the design check's tooltip buttons call it by. */
    fun dismissFor(anchor: View) = dismissPopup(anchor)

    /** A click on a chip with a popup: closes that popup when [dismiss] is true. */
    fun handleClick(anchor: View, dismiss: Boolean) {
        // With dismiss false, the click changes nothing.
        if (dismiss) dismissPopup(anchor)
    }
}

/*
 * On each flag change, logs a message and asks the fragment to load the previous page unless it is
 * already on the first page.
 */
package ui

import app.callback.BooleanValueCallback

class ScrollListener2(val fragment: QnaParticipateFragment): BooleanValueCallback {
    override fun onFlagChanged(flag: Boolean) {
        if (!fragment.isFirstPage) {
            println("Scrolling when one item")
            fragment.loadPreviousPage()
        }
    }
}

/*
 * On any flag change, loads PollFragment's previous page unless its poll stage is visible.
 */
package ui

import app.callback.BooleanValueCallback

class SingleItemScrollListener(
    val list: PollFragment
) : BooleanValueCallback {
    override fun onFlagChanged(flag: Boolean) {
        // The flag value is ignored; only the poll stage's visibility decides.
        if (!list.isPollStageVisible) {
            println("Scrolling when one item")
            list.loadPreviousPage()
        }
    }
}

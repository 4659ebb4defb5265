/*
 * Runnable that sets the session sheet coordinator's bottom margin to the given value and asks the
 * frame container to lay out again; it throws if coordinator is null.
 */
package app.ui

import android.view.ViewGroup

class BottomMarginUpdater(private val owner: SessionDetailBottomSheet, private val bottomMargin: Int): Runnable {
    override fun run() {
        val params =
            owner.coordinator!!.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = bottomMargin
        owner.frameContainer?.requestLayout()
    }

}

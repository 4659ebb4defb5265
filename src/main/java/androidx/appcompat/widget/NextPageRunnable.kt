/*
 * Runs a deferred paging step: for kind 27 it asks the holder's session fragment for its next
 * page, and other kinds do nothing.
 */
package androidx.appcompat.widget

import session.ui.SessionSlotViewHolder

/**
 * The delayed step the agenda's paging scroll listener posts (kind 27): the list's next page.
 */
class NextPageRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        if (kind == 27) (target as SessionSlotViewHolder).sessionFragment.loadNextPage()
    }
}

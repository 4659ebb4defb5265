/*
 * Passes tag selections from TagFilterAdapter to the fragment's listener when one is set, and
 * ignores the last-item event.
 */
package ui

import adapters.TagFilterAdapter

class LoungeCallbackForwarder(private val fragment: FilterFragment): TagFilterAdapter.OnTagActionListener {
    override fun onTagSelected(pos: Int, tag: String) {
        fragment.listener?.onPageRequested(pos, tag)
    }
    override fun onLastItemReached() {
    }
}

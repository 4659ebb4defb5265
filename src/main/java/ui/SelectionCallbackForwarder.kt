/*
 * Forwards tag selections from the tag filter adapter to the fragment's listener and ignores
 * end-of-list notifications.
 */
package ui

import adapters.TagFilterAdapter

class SelectionCallbackForwarder(private val fragment: FilterFragment) : TagFilterAdapter.OnTagActionListener {
    override fun onTagSelected(position: Int, tagName: String) {
        fragment.listener?.onPageRequested(position, tagName)
    }

    override fun onLastItemReached() {
    }

}

/*
 * Sends each selected tag's position and id to the owner's listener, if one is set. Calls for the
 * last list item are accepted and ignored.
 */
package ui

import adapters.TagFilterAdapter

 class ListenerRelay(
    private val owner: FilterFragment) :TagFilterAdapter.OnTagActionListener {

    override fun onTagSelected(position: Int, id: String) {
        owner.listener?.onPageRequested(position, id)
    }

    override fun onLastItemReached() {
    }
}

/*
 * Passes a selected tag's index and name to the host FilterFragment's listener as onPageRequested;
 * reaching the last item does nothing.
 */
package ui

import adapters.TagFilterAdapter

class CallbackForwarder(val host: FilterFragment) : TagFilterAdapter.OnTagActionListener {

    override fun onTagSelected(i: Int, eventTag: String) {
        host.listener?.onPageRequested(i, eventTag)
    }

    override fun onLastItemReached() {
    }
}

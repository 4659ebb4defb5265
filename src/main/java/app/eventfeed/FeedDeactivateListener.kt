/*
 * Sends a request that marks one feed item as deactivated when the dismiss callback fires, then
 * watches the fragment view model's unlikeResponse for the result. The item's position is stored
 * through AppPrefs first, and the FeedRequest goes out through likeFeed wrapped in Payload and
 * then Request.
 */
package app.eventfeed

import app.callback.LoadCallback
import app.util2.AppPrefs
import network.NetworkUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import contest.FeedObserver

/**
 * Listener triggered when the user attempts to deactivate/delete a feed item.
 */
class FeedDeactivateListener(
    private val fragment: EventFeedFragment,
    private val item: FeedsItem,
    private val itemPosition: Int
) : LoadCallback {

    override fun onDismiss2() {
        AppPrefs.getInstance(fragment.requireContext())?.putInt(itemPosition, "itemPosition")

        val feedRequest = FeedRequest().apply {
            feedId = item.id
            deactivate = "YES"
        }
        val payload = Payload(feedRequest)
        val requestModel = Request(payload)

        NetworkUtils.isNetworkAvailable(fragment.requireContext())
        fragment.feedViewModel.likeFeed(requestModel)

        // isLoading is set before observing, so while it stays true, later dismissals still send
        // the request but register no further FeedObserver.
        if (!fragment.isLoading) {
            fragment.isLoading = true
            // The observer is tied to the fragment's view lifecycle.
            fragment.feedViewModel.unlikeResponse.observe(
                fragment.viewLifecycleOwner,
                FeedObserver(fragment, itemPosition, 1)
            )
        }
    }

    override fun onComplete() { /* No-op */ }
}

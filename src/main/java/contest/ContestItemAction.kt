/*
 * Responds when the load dialog for one contest list row is dismissed, by saving the row's
 * position and requesting data for that row. If the host has an entry adapter, it marks the item
 * as selected and submits a contest request keyed by the item's id. Otherwise it fetches the feed
 * comment named by the item's feedId and id. In both cases the host's isFetching flag lets the
 * observer be attached only once.
 */
package contest

import app.callback.LoadCallback
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import app.util2.AppPrefs.AppPrefsProvider

class ContestItemAction(
        private val host: ContestListFragment,
        private val item: ResponseContestItem,
        private val position: Int
) : LoadCallback {
    /**
     * Completion does nothing; all the work runs in onDismiss2.
     */
    override fun onComplete() {
    }

    override fun onDismiss2() {
        if (host.entryAdapter != null) {
            host.selectedItem = item
            // The position is stored under "itemPosition" before the request is sent; if
            // getInstance returns null, the safe call skips the write.
            AppPrefsProvider.getInstance(host.requireContext())
                ?.putInt(position, "itemPosition")
            host.contestViewModel.submitResponse(
                Request(Payload(ContestRequest().apply {
                    // Read back from host.selectedItem, which was set to item two lines above, so
                    // this is item.id.
                    this.feedId = host.selectedItem?.id
                }))
            )
            // The isFetching flag makes sure the observer is attached only once per host. This
            // observer is tied to the host's view lifecycle.
            if (!host.isFetching) {
                host.isFetching = true
                host.contestViewModel.entryContestLiveData.observe(
                        host.viewLifecycleOwner,
                        ContestLoadObserver(host, 1)
                )
            }
        } else {
            AppPrefsProvider.getInstance(host.requireContext())
                ?.putInt(position, "itemPosition")
            host.feedViewModel.fetchFeed(
                Request(Payload(FeedRequest().also {
                    // Both ids come from the same row: its feedId picks the feed and its own id
                    // picks the comment.
                    it.feedId = item.feedId
                    it.commentId = item.id
                }))
            )
            if (!host.isFetching) {
                host.isFetching = true
                host.feedViewModel.contestCommentUpdateResponse
                        .observe(host.viewLifecycleOwner, FeedObserver(host, position, 0))
            }
        }
    }
}

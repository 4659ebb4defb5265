/*
 * Sends the delete request for one contest comment once the user confirms it. onDismiss2 stores
 * the row position in prefs under "itemPosition", builds a FeedRequest with the contest item id
 * and the comment id, and passes it in a Request to the fragment's feed view model. It then
 * registers an ActionResultObserver on contestCommentUpdateResponse, and the fragment's isPaused
 * flag keeps that observer from being added again on later deletes.
 */
package contest.ui

import app.callback.LoadCallback
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import app.util2.AppPrefs.AppPrefsProvider
import contest.ActionResultObserver
import contest.ContestDetailFragment

class CommentDeleteCallback(
    private val fragment: ContestDetailFragment,
    private val responseContestItem: ResponseContestItem,
    private val position: Int
) : LoadCallback {

    override fun onDismiss2() {
        // The comment's id must be non-null, or this throws before any request is built.
        val mongoId = responseContestItem.id!!
        AppPrefsProvider.getInstance(fragment.requireContext())
            ?.putInt(position, "itemPosition")
        val feedRequest = FeedRequest()
        feedRequest.feedId = fragment.contestItem?.id
        feedRequest.commentId = mongoId
        val payload = Payload(feedRequest)
        val requestData = Request(payload)
        fragment.feedViewModel.value.fetchFeed(requestData)
        // Register the result observer only once
        if (!fragment.isPaused) {
            fragment.isPaused = true
            fragment.feedViewModel.value.contestCommentUpdateResponse.observe(
                fragment.viewLifecycleOwner,
                ActionResultObserver(fragment, position, 0)
            )
        }
    }

    /**
     * Nothing is done when the dialog completes.
     */
    override fun onComplete() {
    }
}

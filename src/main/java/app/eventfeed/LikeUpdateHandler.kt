/*
 * Applies a like or unlike response to the matching feed row. It looks up the row's adapter
 * position in AppPrefs, sets isLiked from the response's isLike flag, adds the response count to
 * likeCount and redraws that row. An attached fragment always clears isLikeInFlight, whether the
 * response was an error or not.
 */
package app.eventfeed

import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedsItem
import app.util2.AppPrefs

class LikeUpdateHandler(
    private val fragment: EventFeedFragment,
    private val feedsItem: FeedsItem
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val commonResponse = result as CommonResponse<*>?
        if (fragment.isAdded) {
            if (commonResponse!!.error == null) {
                // Without a success block, body is null, so isLiked becomes null and the count
                // adds 0.
                val body = if(commonResponse.success!=null)commonResponse.success!!.data as FeedLikeResponse ?else null
                if (fragment.feedsAdapter != null) {
                    // getInt is passed the item's position (or -1) and the key "itemPosition"; a
                    // null AppPrefs instance yields -1, which the bounds check rejects.
                    val itemPosition = AppPrefs.getInstance(fragment.requireContext())
                        ?.getInt(feedsItem.position ?: -1,
                            "itemPosition") ?: -1
                    if (itemPosition >= 0
                        && !fragment.feedsAdapter?.items.isNullOrEmpty()
                        && itemPosition < (fragment.feedsAdapter?.items?.size ?: 0)
                        && fragment.feedsAdapter?.items?.get(itemPosition) != null
                    ) {
                        fragment.feedsAdapter?.items?.get(itemPosition)
                            ?.isLiked = body?.isLike?.equals("YES", ignoreCase = true)
                        val likedItem = fragment.feedsAdapter?.items?.get(itemPosition)
                        if (likedItem != null) {
                            // The count is added, not assigned: a likeCount of 5 with count "1"
                            // gives 6, and a non-numeric count adds 0.
                            likedItem.likeCount = (
                                (fragment.feedsAdapter?.items?.get(itemPosition)?.likeCount ?: 0)
                                    + (body?.count?.toIntOrNull() ?: 0)
                            )
                        }
                        fragment.feedsAdapter?.notifyItemChanged(itemPosition)
                    }
                }
            }
            fragment.isLikeInFlight = false
        }
    }
}

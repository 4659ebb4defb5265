/*
 * After a successful response, marks the tapped feed row as interested. It finds the row's adapter
 * position in AppPrefs, sets isIntrested to "true" and redraws only that row.
 */
package app.eventfeed

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.feeds.FeedsItem
import app.util2.AppPrefs

class MarkInterestedHandler(
    private val fragment: EventFeedFragment,
    private val feedsItem: FeedsItem,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val commonResponse = result as CommonArrayResponse<*>?
        if (fragment.isAdded && commonResponse!!.error == null) {
            if (fragment.feedsAdapter != null) {
                val itemPosition = AppPrefs.getInstance(
                    fragment.requireContext()
                )
                    ?.getInt(feedsItem.position ?: -1,
                        "itemPosition") ?: -1

                val itemSize=if(fragment.feedsAdapter!=null&&fragment.feedsAdapter!!.items!=null) fragment.feedsAdapter!!.items!!.size else 0

                // This excludes -1 and any position at or past the item count: with 5 items,
                // position 4 passes and 5 does not.
                if (itemPosition != -1 && itemPosition < itemSize) {
                    val eventFeedAdapter = fragment.feedsAdapter
                        if (eventFeedAdapter != null) {
                            eventFeedAdapter.items?.get(itemPosition)?.isIntrested = "true"
                            eventFeedAdapter.notifyItemChanged(itemPosition)
                    }
                }
            }
        }
    }
}

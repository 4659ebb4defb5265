/*
 * Applies a loaded feed list to EventFeedFragment: it stores the list on the fragment, then
 * switches between the empty-state views and the recycler. A non-empty list builds a new
 * FeedAdapter from the fragment, its activity and the navigate response already stored. It then
 * attaches that adapter and copies the items in.
 */
package app.eventfeed

import adapters.FeedAdapter
import android.view.View
import com.torritra.geckocon24.R
import com.torritra.models.feeds.FeedsItem

class FeedsLoadedHandler(
    private val fragment: EventFeedFragment,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val feedsItem = result as List<FeedsItem>?
        if (fragment.isAdded) {
            fragment.feedItems = ArrayList<FeedsItem>()
            // The result must be an ArrayList or null, because any other List type fails this
            // cast; the empty list assigned just above is replaced at once.
            fragment.feedItems = feedsItem as ArrayList<FeedsItem>?
            if (fragment.feedItems == null || fragment.feedItems!!.isEmpty()) {
                fragment.binding.emptyStateLayout.visibility = View.VISIBLE
                fragment.binding.emptyFeedContainer.visibility = View.VISIBLE
                fragment.binding.feedRecyclerView.visibility = View.GONE
                fragment.binding.emptyStateView.imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_feed))
                fragment.binding.emptyStateView.bodyText.visibility = View.GONE
                fragment.binding.emptyStateView.captionText.visibility = View.GONE
            } else {
                fragment.binding.emptyStateLayout.visibility = View.GONE
                fragment.binding.emptyFeedContainer.visibility = View.GONE
                fragment.binding.feedRecyclerView.visibility = View.VISIBLE
                val activity = fragment.activity
                // When activity is null, the adapter is null, the recycler gets no adapter, and
                // the safe call below adds nothing.
                fragment.feedsAdapter = if (activity != null
                ) FeedAdapter(
                    fragment,
                    activity,
                    fragment.requireContext(),
                    fragment.navigateResponse,
                    fragment
                ) else null
                fragment.binding.feedRecyclerView.adapter = fragment.feedsAdapter
                // Items are copied in after the adapter is attached; a null list adds nothing.
                fragment.feedsAdapter?.items?.addAll(fragment.feedItems ?: emptyList())
            }
        }
    }
}

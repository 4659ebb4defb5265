/*
 * Applies a feed API response to the EventFeedFragment's fields and views. After an attachment
 * check it hides the loader and shows any error. Otherwise it either builds a fresh FeedAdapter
 * from the response's feeds or appends the new page to the existing adapter. A first page, or a
 * missing adapter, rebuilds the list, and an empty rebuilt list switches to an empty-state layout
 * whose image and texts depend on whether a search is active. The fragment's currentTab,
 * feedsAdapter, feedItems and isFirstPage are written here, while currentPage is only read, apart
 * from the page-1 reset, and never advanced.
 */
package app.eventfeed

import android.view.View
import androidx.core.content.ContextCompat
import app.util2.AppHelper
import app.util2.AppPrefs
import adapters.FeedAdapter
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.utils.GlideHelper

/**
 * Callback that processes the response of the Feed API call.
 * Handles adapter initialization, pagination logic, header injection, and UI state updates.
 */
class FeedResponseHandler(
    private val fragment: EventFeedFragment
) : (CommonResponse<FeedResponse>) -> Unit {

    override fun invoke(response: CommonResponse<FeedResponse>) {
        // 1. Lifecycle Guard: Ensure Fragment is still attached
        if (!fragment.isAdded) return

        // isFeedLoaded is cleared on every response that reaches an attached fragment, success or
        // error, before any other check.
        fragment.isFeedLoaded = false
        fragment.binding.loaderView.visibility = View.GONE

        // 2. Error Handling
        if (response.error != null || !fragment.isAdded) {
            if (fragment.isAdded) {
                AppHelper.instance.showError(fragment.requireActivity(), response.error, response.error?.message.toString())
            }
            // An error response leaves the adapter, items and page fields unchanged.
            return
        }

        // 3. Data Processing
        val data = response.success?.data as FeedResponse?

        data?.let {
            // Update pagination info
            fragment.currentTab = it.totalPages ?: 0

            // --- Logic: First Page Reset ---
            if (fragment.currentPage == 1) {
                // For page 1 the old adapter's list is emptied and both the adapter and feedItems
                // are set to null, which forces the rebuild branch below even when an adapter
                // already exists.
                fragment.feedsAdapter?.items?.clear()

                fragment.currentPage = 1
                fragment.feedsAdapter = null
                fragment.feedItems = null
            }
            // -------------------------------

            if (fragment.feedsAdapter == null) {
                // 4. Adapter Initialization (First Load)
                fragment.feedItems = ArrayList()
                // feedItems now refers to the response's own feeds list, so the header insertion
                // below changes that list too.
                fragment.feedItems = it.feeds

                // A null or empty feeds list goes to the empty-state branch; the header check
                // below can read index 0 only because the list is known to be non-empty here.
                if (!fragment.feedItems.isNullOrEmpty()) {
                    // -- Data Available State --
                    fragment.binding.createPostCard.visibility = View.GONE

                    fragment.binding.emptyStateLayout.visibility = View.GONE
                    fragment.binding.emptyFeedContainer.visibility = View.GONE
                    fragment.binding.feedRecyclerView.visibility = View.VISIBLE

                    // Logic: Ensure "HEADER" item exists at index 0 unless community functionality
                    // is present with every option disabled
                    val shouldAddHeader = if (fragment.navigateResponse?.communityFunctionality != null) {
                        // Any one of the five flags equal to YES, ignoring case, keeps the header;
                        // for example post "no" with poll "Yes" still adds it, while all five null
                        // or not YES leave it out.
                        fragment.navigateResponse?.communityFunctionality?.post.equals("YES", true) ||
                                fragment.navigateResponse?.communityFunctionality?.poll.equals("YES", true) ||
                                fragment.navigateResponse?.communityFunctionality?.photo.equals("YES", true) ||
                                fragment.navigateResponse?.communityFunctionality?.video.equals("YES", true) ||
                                fragment.navigateResponse?.communityFunctionality?.intro.equals("YES", true)
                    } else {
                        // With no communityFunctionality object at all, the header is always
                        // added.
                        true
                    }

                    // The HEADER match is case-sensitive, and it stops a second header from being
                    // inserted when the response already starts with one.
                    if (shouldAddHeader && !fragment.feedItems?.get(0)?.feedType.equals("HEADER")) {
                        fragment.feedItems?.add(0, FeedsItem(feedType = "HEADER"))
                    }

                    // If the fragment has no activity, feedsAdapter stays null and the addAll
                    // below does nothing.
                    fragment.feedsAdapter = fragment.activity?.let { activity ->
                        FeedAdapter(
                            fragment, activity, fragment.requireContext(), fragment.navigateResponse, fragment
                        )
                    }
                    fragment.binding.feedRecyclerView.adapter = fragment.feedsAdapter

                    // All entries, header included, are added to the adapter's items after the
                    // adapter is attached to the RecyclerView.
                    fragment.feedsAdapter?.items?.addAll(fragment.feedItems ?: listOf())

                } else {
                    // -- Empty State --
                    fragment.binding.emptyStateLayout.visibility = View.VISIBLE
                    fragment.binding.emptyFeedContainer.visibility = View.VISIBLE
                    fragment.binding.feedRecyclerView.visibility = View.GONE

                    // Show the post container if any community functionality is enabled
                    if (fragment.navigateResponse?.communityFunctionality?.post.equals("YES", true) ||
                        fragment.navigateResponse?.communityFunctionality?.poll.equals("YES", true) ||
                        fragment.navigateResponse?.communityFunctionality?.photo.equals("YES", true) ||
                        fragment.navigateResponse?.communityFunctionality?.video.equals("YES", true) ||
                        fragment.navigateResponse?.communityFunctionality?.intro.equals("YES", true)) {

                        // The create-post card is hidden only in the data branch, so here it
                        // becomes visible when any flag is YES and otherwise keeps its previous
                        // visibility.
                        fragment.binding.createPostCard.visibility = View.VISIBLE
                    }

                    // UI Switch: Search Empty vs Feed Empty
                    if (fragment.searchInput.isEmpty()) {
                        // An empty searchInput means the plain feed is empty, so only the feed
                        // icon is shown; a non-empty search shows the empty-room icon together
                        // with the body and caption texts.
                        fragment.binding.emptyStateView.imageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_feed))
                        fragment.binding.emptyStateView.bodyText.visibility = View.GONE
                        fragment.binding.emptyStateView.captionText.visibility = View.GONE
                    } else {
                        fragment.binding.emptyStateView.imageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_empty_room))
                        fragment.binding.emptyStateView.bodyText.visibility = View.VISIBLE
                        fragment.binding.emptyStateView.captionText.visibility = View.VISIBLE
                    }

                    // Avatar Load
                    val profile = AppPrefs.getInstance(fragment.requireContext())
                        ?.getString("LoggedInUserProfileThumb", "") ?: ""
                    // The avatar uses the stored profile thumbnail, with initials from the stored
                    // first name; missing preferences give empty strings.
                    val initial_text = AppHelper.getInitials(
                        AppPrefs.getInstance(fragment.requireContext())
                            ?.getString("LoggedInUserFirstName", "") ?: ""
                    )
                    GlideHelper.loadAvatar(
                        fragment.binding.createPostView.avatarImage,
                        fragment.requireContext(),
                        profile,
                        initial_text
                    )
                }
            } else {
                // 5. Pagination Logic (Append Data)
                fragment.feedItems?.clear()
                // The cast fails at runtime if feeds is not an ArrayList; a null feeds adds
                // nothing. Only the new page is appended to the adapter's items.
                fragment.feedItems?.addAll((data.feeds as ArrayList<FeedsItem>?) ?: listOf())
                // In this branch feedItems holds only the newest page, so only those items are
                // appended, and no header is checked or added for later pages.
                fragment.feedsAdapter?.items?.addAll(fragment.feedItems ?: listOf())
                // The whole list is redrawn after each appended page.
                fragment.feedsAdapter?.notifyDataSetChanged()
            }

            // currentTab holds totalPages, or 0 when it is missing, so reaching it marks the last
            // page: currentPage 3 with totalPages 3 sets isFirstPage to false, and a missing total
            // does so on every page.
            if (fragment.currentPage >= fragment.currentTab) {
                fragment.isFirstPage = false
            }

            // This repeats the hide done at the start and runs only when data is non-null.
            fragment.binding.loaderView.visibility = View.GONE
        }
    }
}

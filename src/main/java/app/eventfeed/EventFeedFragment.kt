/*
 * Shows the event feed in pages. onViewCreated wires the pull-to-refresh, search, scroll paging
 * and LiveData observers, then asks for the first page. fetchFeeds builds a FeedRequest from
 * shared state: currentPage, searchInput, selectedTags and selectedSort. The view model's replies
 * reach handler classes that receive this fragment and update its fields and adapter. Likes and
 * poll votes go through the same view model. Their observers are attached on demand and guarded by
 * flags, so a reply is handled only once.
 */
package app.eventfeed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.FeedAdapter
import app.databinding.ShimmerListScreenBinding
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.theme.views.MentionTextView
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel

/**
 * The event's social feed (the EVENT_FEED section): ten posts a page, newest first, a header row
 * to write a post, search, likes and polls; pulling down or coming back from writing a post loads
 * the first page again.
 */
class EventFeedFragment : BaseFeedsFragment(), FeedAdapter.MentionListener {

    companion object {
        const val DEFAULT_STATE = 0
        /**
         * Sent as the request's limit, so each page holds at most ten posts.
         */
        private const val PAGE_SIZE = 10
    }

    lateinit var binding: ShimmerListScreenBinding
    val feedViewModel: FeedViewModel by viewModels()
    private val navigationViewModel: NavigationCallViewModel by viewModels()

    @JvmField
    var feedsAdapter: FeedAdapter? = null
    var feedItems: ArrayList<FeedsItem>? = null
    var navigateResponse: NavigateCallResponse? = null
    /** The signed-in user, as the row listeners read it (a field). */
    @JvmField
    var loginResponse: LoginResponse? = null
    /**
     * A delegated property, so reading or writing loggedInUser reads or writes the loginResponse
     * field itself.
     */
    var loggedInUser: LoginResponse? by this::loginResponse
    @JvmField
    var layoutManager: LinearLayoutManager? = null

    /** 1-based page last asked for; currentTab holds the number of pages the feed has. */
    var currentPage = 1
    var currentTab = 0
    @JvmField
    var isFirstPage = true
    @JvmField
    var isFeedLoaded = false
    var isLoading = false
    /**
     * Set from a like request until its reply arrives, so further like taps are dropped in the
     * meantime.
     */
    var isLikeInFlight = false
    /**
     * Makes sure the poll vote observer is attached only once per view. onViewCreated resets it
     * because the old view's observers are gone.
     */
    var pollObserverAttached = false
    var interestObserverAdded = false
    @JvmField
    var pageOffset = 0
    /** The feed list's item count as the scroll pager last read it. */
    @JvmField
    var totalItemCount = 0
    @JvmField
    var selectedSort = ""
    @JvmField
    var searchInput = ""
    /** The feed filter's picked kinds (their feature values), sent with the search. */
    @JvmField
    var selectedTags = ArrayList<String>()
    val handler = Handler(Looper.getMainLooper())
    var lastRequestTime = 0L
    val refreshDelayMs = 500L
    /**
     * Each run reloads the first page with whatever the search field holds at that moment.
     */
    var searchRunnable: Runnable = Runnable { refresh() }
    /**
     * Becomes true only after the first fetch, so onResume cannot start a reload before the view
     * has set things up.
     */
    private var loadedOnce = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.event_feeds_frag_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user is read again on each new view, because the fragment object can outlive its
        // view, for example on the back stack.
        loggedInUser = AppHelper.getLoggedInUser(requireContext())
        pollObserverAttached = false
        // A request that was in flight when the old view went away never clears this flag, so it
        // is reset here.
        isLoading = false
        layoutManager = LinearLayoutManager(requireContext())
        binding.feedRecyclerView.layoutManager = layoutManager
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The pull spinner hides at once instead of waiting for the reply.
            binding.swipeRefreshLayout.isRefreshing = false
            refresh()
        }
        binding.searchLayout.edtTxtSearch.editText?.addTextChangedListener(FeedSearchWatcher(this))
        // The end of the list loads the next page (MultiCallback's feed branch).
        binding.nestedScrollView.setOnScrollChangeListener(app.torritra.callbacks.MultiCallback(4, this))
        navigationViewModel.navigateResponse.observe(viewLifecycleOwner, Observer(NavigateResponseHandler(this)))
        // The navigation reply is kept in navigateResponse, which the who-liked sheet is given
        // later.
        navigationViewModel.fetchNavigation()
        feedViewModel.feedResponse.observe(viewLifecycleOwner, Observer(FeedResponseHandler(this)))
        feedViewModel.error.observe(viewLifecycleOwner, Observer(FeedErrorHandler(this)))
        // fetchFeeds sets isFeedLoaded. The first onResume after creation then sees loadedOnce
        // true and isFeedLoaded true, and skips a second load.
        fetchFeeds()
        loadedOnce = true
    }

    override fun onResume() {
        super.onResume()
        // Back from writing or opening a post: the first page again, so a new post is on top.
        if (loadedOnce && !isFeedLoaded) refresh()
    }

    /** The first page again, with the search as typed. */
    fun refresh() {
        // A field that is missing or blank gives "", and the entered text is sent without leading
        // or trailing spaces.
        searchInput = binding.searchLayout.edtTxtSearch.editText?.text?.toString()?.trim() ?: ""
        currentPage = 1
        isFirstPage = true
        fetchFeeds()
    }

    /** The current page of the feed (feed/feeds); FeedResponseHandler shows it. */
    fun fetchFeeds() {
        // Only code outside this class clears this flag. Once it is cleared, the next onResume
        // reloads the first page.
        isFeedLoaded = true
        val request = FeedRequest().apply {
            currentPage = this@EventFeedFragment.currentPage
            limit = PAGE_SIZE
            input = searchInput
            // No picked kinds sends null, not an empty list.
            feature = selectedTags.takeIf { it.isNotEmpty() }
            // A sort that is empty or not a number, such as "", becomes null. "2" is sent as 2.
            sorting = selectedSort.toIntOrNull()
        }
        feedViewModel.fetchFeeds(Request(Payload(request)))
    }

    /** A new search or filter: the first page of the posts that match the text and the picked kinds. */
    fun fetchFeeds(search: String, tags: ArrayList<String>, isNewSearch: Boolean) {
        searchInput = search
        // The caller's list object is kept itself, so later changes to that list change the filter
        // of later requests.
        selectedTags = tags
        // When isNewSearch is false the page stays the same. If currentPage is 3, page 3 is loaded
        // again with the new text and tags.
        if (isNewSearch) {
            currentPage = 1
            isFirstPage = true
        }
        fetchFeeds()
    }

    /**
     * The more icon of one's own post: the post options sheet, whose delete takes the post off the
     * server; the feed is then loaded again without it.
     */
    fun showDeletePopup(anchor: View, position: Int, item: FeedsItem) {
        val sheet = app.ui.FeedMoreBottomSheet()
        // A post with no id sends an empty id to the sheet.
        sheet.feedId = item.id.orEmpty()
        sheet.eventId = config.EventConfig.eventId.toString()
        sheet.hasBookmark = true
        sheet.feedPosition = position
        sheet.feedCallback = object : app.callback.IntStringCallback {
            // Both arguments are ignored. Any answer from the sheet reloads the first page.
            override fun onIntStringReceived(position: Int, nwVisibility: String?) = refresh()
        }
        sheet.show(childFragmentManager, app.ui.FeedMoreBottomSheet.TAG)
    }

    /** A row's like button. */
    fun onLikeClicked(item: FeedsItem?) {
        item?.let { likeFeed(it) }
    }

    /** Likes or unlikes the post (feed/like); LikeUpdateHandler shows the new count. */
    fun likeFeed(item: FeedsItem) {
        // A second tap before the first reply does nothing.
        if (isLikeInFlight) return
        val request = FeedRequest().apply {
            feedId = item.id
            // A post whose isLiked is null counts as not liked, so the request asks for "YES".
            isLike = if (item.isLiked == true) "NO" else "YES"
        }
        // Removing the old observers leaves one observer, tied to this tap's item.
        feedViewModel.likeResponse.removeObservers(viewLifecycleOwner)
        // The new observer is handed the previous reply at once; only the reply to this tap counts.
        feedViewModel.likeResponse.observe(viewLifecycleOwner) {
            if (!isLikeInFlight) return@observe
            isLikeInFlight = false
            LikeUpdateHandler(this, item)(it)
        }
        // The flag is set before the request, so a reply that arrives quickly is still accepted by
        // the observer.
        isLikeInFlight = true
        feedViewModel.fetchVotes(Request(Payload(request)))
    }

    /** The row listeners' names for the like toggle and the who-liked sheet. */
    fun toggleLike(item: FeedsItem) = likeFeed(item)
    fun showLikedUsers(item: FeedsItem) = showComments(item)

    /** The people who liked the post (the like count's tap, adapters.ClickListener 1). */
    fun showComments(item: FeedsItem) {
        app.ui.LikesBottomSheetFragment2.Factory.newInstance(item.id.toString(), false, navigateResponse)
            .show(childFragmentManager, app.ui.LikesBottomSheetFragment2.TAG)
    }

    /** Votes for the poll's option (poll/vote); the answer reloads the feed's first page. */
    fun vote(feedId: String, optionId: String) {
        feedViewModel.votePoll(Request(Payload(FeedRequest().apply {
            this.feedId = feedId
            this.optionId = optionId
        })))
        // The observer is attached on the first vote only, so every later vote's reply triggers a
        // single refresh.
        if (!pollObserverAttached) {
            pollObserverAttached = true
            // A failed vote leaves the list as it is.
            feedViewModel.pollVoteResponse.observe(viewLifecycleOwner) { if (it.error == null) refresh() }
        }
    }

    /** A mentioned person opens their profile; other mentions and disabled ones do nothing. */
    override fun onMentionClick(mention: MentionTextView.MentionData) {
        val id = mention.block?.meta?.cId
        // The profile sheet opens only for a mention that is not disabled and has a non-empty id.
        if (!mention.disabled && !id.isNullOrEmpty()) feedsAdapter?.showAttendeeSheet(id)
    }
}

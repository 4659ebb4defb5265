/*
 * Shows a two-column grid of bookmarked exhibitors, fetched page by page through one view model,
 * and removes bookmarks through a second one. onViewCreated sets up the adapter, the scroll
 * listener, the observers and pull-to-refresh, then requests page one. Each result replaces the
 * shared bookmarks list when it is page one and is appended to it otherwise. isLoading stops
 * requests from overlapping and is cleared by the result and error observers. updateEmptyState
 * switches between the grid and the empty-state container after each change.
 */
package app.profile2

import adapters.BookmarkBoothAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import config.EventConfig
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShimmerListBinding2
import app.util2.AppHelper
import app.util2.AppPrefs
import app.belvavia.DorteRexProfileSheet
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.ExhibitorItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.profile.BookmarksListViewModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BookmarksBoothTabFragment : BaseFragment() {
    private lateinit var binding: ShimmerListBinding2
    private val bookmarksViewModel by viewModels<BookmarksListViewModel>()
    private val removeViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()
    /**
     * The adapter gets this same list instance, so every add, remove or clear here must be
     * followed by a notify call on the adapter.
     */
    private val bookmarks = ArrayList<ExhibitorItem>()
    private val firstPage = 1
    /**
     * Set to true before a refresh or next-page request and set back to false only by the result
     * or error observer.
     */
    private var isLoading: Boolean = false
    private var hasMorePages: Boolean = true
    private var shimmerEnabled: Boolean = false
    private var visibleItemCount = 0
    private var firstVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Set only from a first-page result, so it stays 0 until then and no next page can be
     * requested before page one has arrived.
     */
    private var totalPages = 0
    private var currentPage: Int = firstPage
    private var pageSize = 10
    /**
     * Cleared when a profile sheet opens and set again one second later, so quick repeated taps
     * open one sheet.
     */
    private var shouldShowDialog = true
    /**
     * Fills in the empty-state texts and shows either the grid or the empty container. For
     * example, with no stored label the booth string is lowercased, so the body reads the NO
     * string followed by that word.
     */
    private fun updateEmptyState() {
        // A label stored under "VIRTUAL_BOOTH" plus the event id replaces the default booth
        // word when it is set and non-empty.
        val defaultTitle = AppPrefs.getInstance(requireContext())?.getString(
            "VIRTUAL_BOOTH" + EventConfig.eventId,
            ""
        )
        val pre = if (defaultTitle.isNullOrEmpty()) {
            getString(R.string.BOOTH)
        } else {
            defaultTitle
        }
        binding.emptyState.imageView.setImageResource(R.drawable.ic_no_bookmarks)
        binding.emptyState.bodyText.text =
            "${getString(R.string.NO)} ${pre.lowercase(Locale.ROOT)}"
        binding.emptyState.captionText.text =
            getString(R.string.EMPTY_BOOTH_SUB_TITLE, pre.lowercase(Locale.ROOT))

        // The grid is hidden only when the list is empty, which is why callers run this after
        // every change to the list.
        if (bookmarks.isEmpty()) {
            binding.shimmerList.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
        } else {
            binding.shimmerList.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        }

    }

    /**
     * Finds the matching item by id and stops at the first match. With ids [5, 7, 9], exhibitor 7
     * stops at index 1. Exhibitor 4 leaves index 2, and nothing is removed because its id does not
     * match. With an empty list the index stays 0, which fails the size check.
     */
    fun updateItemBookmark(exItem: ExhibitorItem, add: Boolean) {
        var currentIndex = 0
        run breaking@{
            bookmarks.forEachIndexed { index, item ->
                currentIndex = index
                if (item.id == exItem.id) {
                    return@breaking
                }
            }
        }

        // Adding appends at the end and redraws the whole grid instead of inserting at a position.
        if (add) {
            bookmarks.add(exItem)
            binding.shimmerList.adapter?.notifyDataSetChanged()
        } else if (currentIndex < bookmarks.size && bookmarks[currentIndex].id == exItem.id) {
            // When no item matches, currentIndex ends as the last index, so the position is
            // removed only when its id matches.
            bookmarks.removeAt(currentIndex)
            binding.shimmerList.adapter?.notifyItemRemoved(currentIndex)
        }

    }

    /**
     * Shows the grid at once and the shimmer only when asked. The request is built after the 500
     * ms delay, so it uses whatever currentPage holds at that moment.
     */
    private fun callBookmarksAPI(showLoader: Boolean) {
        binding.shimmerList.visibility = View.VISIBLE
        if (showLoader) {
            binding.shimmerList.showShimmerAdapter()
        }
        GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            val request = Request(
                Payload(
                    BookmarkListRequest(
                        "EXHIBITOR",
                        pageSize,
                        currentPage
                    )
                )
            )
            bookmarksViewModel.loadBookmarks(request)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_bookmarks_booth_tab, null, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the result observer that the shimmer adapter may be showing and must be hidden.
        shimmerEnabled = true
        binding.shimmerList.setDemoLayoutReference(R.layout.item_bookmark_booth_shimmer)
        // GridLayoutManager extends LinearLayoutManager, which the scroll listener's cast depends
        // on.
        binding.shimmerList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.shimmerList.adapter = BookmarkBoothAdapter(bookmarks,
            requireActivity(),
            requireContext(),
            onCategoryClick = { position ->
                // removes the bookmark of the given exhibitor
                val payload = ExhibitorListRequest()
                payload.moduleType = "EXHIBITOR"
                payload.moduleId = position
                removeViewModel.removeBookmark(
                    Request(Payload(payload)),
                    fromApi = true
                )
            },
            onExhibitorClick = { exhibitorItem ->
                if (shouldShowDialog) {
                    // Cleared before the sheet is shown so a second tap in the same instant is
                    // ignored.
                    shouldShowDialog = false
                    val dialog = DorteRexProfileSheet.newInstance(
                        exhibitorId = exhibitorItem.id ?: 0
                    )
                    dialog.show((activity as FragmentActivity).supportFragmentManager, DorteRexProfileSheet.TAG)
                    // The sheet gets a BookmarkEventListener built from this fragment and the
                    // tapped exhibitor.
                    dialog.callback = BookmarkEventListener(this, exhibitorItem)

                    // blocks repeated taps from opening several sheets
                    Handler(Looper.getMainLooper()).postDelayed(
                        { shouldShowDialog = true },
                        1000
                    )
                }
            })

        // Asks for the next page near the end of the list while scrolling down. firstVisibleItem
        // holds the child count and visibleItemCount holds the first visible position. For
        // example, 6 children, first position 5 and 12 items give 11 >= 10, so page currentPage +
        // 1 is requested if totalPages allows it.
        binding.shimmerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) // For scrolling down
                {
                    firstVisibleItem =
                        binding.shimmerList.layoutManager?.childCount!!
                    totalItemCount = binding.shimmerList.layoutManager?.itemCount!!
                    visibleItemCount =
                        (binding.shimmerList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if ((!isLoading && (firstVisibleItem + visibleItemCount >= totalItemCount - 2))) {
                        //if total page is grater than current page
                        if ((currentPage < totalPages) && hasMorePages && !isLoading) {
                            isLoading = true
                            // Increments currentPage once; the assignment stores the value the
                            // increment already produced.
                            currentPage = ++currentPage
                            // load the next page of bookmarks
                            callBookmarksAPI(false)
                        }
                    }

                }
            }
        })

        // Page one is requested with the shimmer shown; the observers registered below handle its
        // answer.
        currentPage = firstPage
        callBookmarksAPI(true)

        // Handles both first-page and next-page results. isLoading is cleared here so that
        // scrolling can trigger the next page.
        bookmarksViewModel.bookmarksResult.observe(viewLifecycleOwner, { result ->
            if (shimmerEnabled) {
                binding.shimmerList.hideShimmerAdapter()
            }
            binding.swipeRefresh.isRefreshing = false
            isLoading = false
            // Only page one resets totalPages and clears the list, so refreshes and the first load
            // start from an empty list.
            if (currentPage == firstPage) {
                totalPages = result?.totalPages ?: 0
                bookmarks.clear()
            }
            // A null result or null entries reduce to an empty or filtered list, so this observer
            // still refreshes the empty state.
            val items = result?.exhibitor.orEmpty().filterNotNull()
            // Later pages are appended; a first-page result replaces the list so page 1 does
            // not duplicate older rows.
            bookmarks.addAll(items)
            updateEmptyState()
            binding.shimmerList?.adapter?.notifyDataSetChanged()
        })
        // On failure the loaders stop and isLoading is cleared, so a later scroll or refresh can
        // retry the same page.
        bookmarksViewModel.error.observe(viewLifecycleOwner, { error ->
            binding.shimmerList.hideShimmerAdapter()
            binding.swipeRefresh.isRefreshing = false
            isLoading = false
            error?.let { AppHelper.showError(requireActivity(), it, "") }
        })

        // Removes the exhibitor named in a successful response. The match compares the item id as
        // a string with the response's moduleId.
        removeViewModel.removeBookmarkResponse.observe(viewLifecycleOwner) { response ->
            if (response?.error == null) {
                response?.success?.let {
                    var currentIndex = 0
                    run breaking@{
                        bookmarks.forEachIndexed { index, item ->
                            currentIndex = index
                            if (item.id.toString() ==
                                ((it.data) as ExhibitorRemoveBookmarkResponse?)?.moduleId
                            ) {
                                return@breaking
                            }
                        }
                    }

                    // If no id matched, currentIndex is left at the last index the loop visited,
                    // so the position is removed only when its id matches.
                    val removedId = ((it.data) as ExhibitorRemoveBookmarkResponse?)?.moduleId
                    // The index is used only if its id matches, because a failed search leaves it
                    // at the last index the loop visited.
                    if (currentIndex < bookmarks.size &&
                        bookmarks[currentIndex].id.toString() == removedId
                    ) {
                        bookmarks.removeAt(currentIndex)
                        binding.shimmerList?.adapter?.notifyItemRemoved(currentIndex)
                    }
                    // Runs even when nothing matched, so the empty state stays in line with the
                    // list.
                    updateEmptyState()
                }
            }
        }

        // Ignored while a request is in flight. The list is cleared at once, the grid is redrawn,
        // and page one is requested without the shimmer.
        binding.swipeRefresh.setOnRefreshListener {
            if (!isLoading) {
                isLoading = true
                currentPage = 1
                bookmarks.clear()
                binding.shimmerList.adapter?.notifyDataSetChanged()
                callBookmarksAPI(false)
            }

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Shows, in a bottom sheet dialog, the users who liked the feed item `feedId`, one page at a time.
 * `onCreateDialog` builds the sheet and its list, sets the peek height and starts the first load.
 * `loadLikes` asks for page `currentPage`, ten rows at a time. `getFeedLiveData` starts the fetch
 * and registers the one shared observer, which builds the adapter from the first page and appends
 * every later page. The paging fields are shared with `LikesScrollListener`, which receives this
 * fragment.
 */
package app.ui

import adapters.LikesAdapter
import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import app.databinding.ShimmerContainerBinding as FragmentLikesBinding
import errorhandling.ErrorHandler
import app.util2.AppHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LikesBottomSheetFragment : HiltFragmentBaseB(
    LikesBottomSheetFragment::class.java.simpleName
) {

    companion object {
        @JvmField
        val TAG: String = LikesBottomSheetFragment::class.java.simpleName
        /** The observer the likes rows' bookmark calls register: the handler as a LiveData observer. */
        fun <T> ObserverWrapper(handler: (T) -> Unit) = com.torritra.ui.activity.session.FunctionObserver(handler)
    }

    var layoutManager: LinearLayoutManager? = null
    var isLoadingFlag: Boolean = false
    var isSheetReady: Boolean = false
    @JvmField
    var navigateResponse: NavigateCallResponse? = null

    lateinit var layoutBottomSheetBinding: FragmentLikesBinding
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var screenHeight = 0
    /**
     * Copied into every request by `loadLikes`; it defaults to an empty string rather than null.
     */
    @JvmField
    var feedId: String? = ""
    /**
     * Guards the `observe` call so repeated `loadLikes` calls share one observer; without it each
     * page would add another observer and handle every result more than once.
     */
    var isFeedRequested = false

    val feedViewModel: FeedViewModel by viewModels()
    /**
     * Holds only the latest page: later pages clear it and refill it, while `adapter.likes` keeps
     * every page.
     */
    var likedByItems: ArrayList<LikedByItem>? = null
    var adapter: LikesAdapter? = null

    /**
     * Sent as the page index by `loadLikes` and compared with `totalPages` once a page arrives.
     */
    var currentPage: Int = 0
    var isFetching: Boolean = false
    var hasMorePages: Boolean = true
    var pendingCount = 0
    var visibleCount = 0
    var scrollOffset = 0
    var totalPages: Int = 0

    val contestViewModel: ContestOptionsViewModel by viewModels()
    val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    val disposables = CompositeDisposable()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a `BottomSheetDialog`; any other dialog type
        // throws `ClassCastException` here.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // The view is inflated with no parent and only attached by `setContentView` below.
        layoutBottomSheetBinding = DataBindingUtil.inflate<FragmentLikesBinding>(
            LayoutInflater.from(mContext),
            R.layout.fragment_likes,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        layoutBottomSheetBinding.shimmerList.setLayoutManager(layoutManager)
        val context = requireContext()
        layoutBottomSheetBinding.shimmerList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            ).also {
                // The divider colour is read from the theme through the key held in the
                // `STATE_STROKE_80` string.
                it.setDrawable(
                    ColorDrawable(
                        HDSThemeColorHelper.getColor(context, context.getString(R.string.STATE_STROKE_80))
                    )
                )
            }
        )

        layoutBottomSheetBinding.shimmerList.addOnScrollListener(LikesScrollListener(this))

        // This must run after `setContentView`, since the root's parent exists only once the sheet
        // holds the view; earlier, `getParent` would return null and the cast would fail.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.getParent() as View)
        val screenHeightAlloted: Int = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParamsRelNotch = layoutBottomSheetBinding.relNotch.getLayoutParams()
        layoutParamsRelNotch.height = screenHeightAlloted
        layoutBottomSheetBinding.relNotch.layoutParams = layoutParamsRelNotch
        screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels
        // The peek height is two thirds of the full display height, e.g. 2400 - 2400 / 3 = 1600
        // px; integer division rounds the third down, so 2401 gives 1601.
        val peekHeight: Int = screenHeight - (Resources.getSystem().getDisplayMetrics().heightPixels / 3)
        bottomSheetBehavior.setPeekHeight(peekHeight)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Placeholder row layout that the list shows while it waits for data.
        layoutBottomSheetBinding.shimmerList.setDemoLayoutReference(R.layout.shimar_likes_row_item)

        // The first page is requested during dialog creation, so the observer is registered before
        // the sheet is shown.
        loadLikes()

        return bottomSheet
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // `clear` disposes the current subscriptions but leaves both composites usable if the view
        // is created again.
        feedViewModel.disposableComposite.clear()
        contestViewModel.disposableComposite.clear()
    }

    fun loadLikes() {
        val feedRequest = FeedRequest()
        feedRequest.feedId = feedId
        feedRequest.currentPage = currentPage
        // With ten rows per page, page 0 asks for the first ten likes and page 1 for the next ten.
        feedRequest.limit = 10
        val mRequest = Request(Payload(feedRequest))

        getFeedLiveData(mRequest)
    }

    private fun getFeedLiveData(mRequest: Request<FeedRequest>) {
        val viewModel = feedViewModel
        // The view model turns errors into a Failure state, so the stream never ends through
        // onError. Idle is emitted first, before any network result.
        viewModel.fetchInterests(mRequest)

        if (!isFeedRequested) {
            isFeedRequested = true
            // This observer is tied to the fragment's lifecycle, not the fragment's view, so it
            // is removed once the fragment is destroyed.
            feedViewModel.interestsResponse.observe(this) {
                // Reset on every result, including errors, so paging can ask again.
                isFetching = false

                if (it.error == null) {
                    // A result with no error and no data falls through both branches and changes
                    // nothing except `isFetching`.
                    if ((it.success?.data as InterestsResponse?) != null) {
                        var response = it.success?.data as InterestsResponse?

                        totalPages = response?.totalPages ?: 0

                        // A null adapter means this is the first successful page.
                        if (adapter == null) {
                            likedByItems = arrayListOf()
                            likedByItems = response?.interests

                            // An empty first page closes the sheet instead of showing an empty
                            // list.
                            if (likedByItems.isNullOrEmpty())
                                bottomSheet.dismiss()
                            else {
                                adapter = LikesAdapter(requireContext(), this, navigateResponse)
                                layoutBottomSheetBinding.shimmerList.adapter = adapter

                                adapter?.likes?.addAll(likedByItems ?: arrayListOf())
                            }
                        } else {
                            // Later pages are appended to the rows already in the adapter, then
                            // the whole list is redrawn.
                            likedByItems?.clear()
                            likedByItems?.addAll(response?.interests ?: emptyList())
                            adapter?.likes?.addAll(likedByItems ?: arrayListOf())
                            adapter?.notifyDataSetChanged()
                        }

                        // With `totalPages` = 3, a `currentPage` of 3 stops paging, while 2 leaves
                        // `hasMorePages` true.
                        if (currentPage >= totalPages) {
                            hasMorePages = false
                        }
                    }
                } else {
                    // Errors go to `ErrorHandler`, and the list and paging state are left as they
                    // were.
                    ErrorHandler.handle(it, AppHelper, requireActivity(), it.error)
                    return@observe
                }
            }
        }
    }
}

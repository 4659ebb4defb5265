/*
 * Shows, in a bottom sheet dialog, a paged list of the users who liked a feed post, a contest
 * entry or a contest response comment, chosen by the `isContestMode` and `isFromResponseContest`
 * arguments. `onCreateDialog` builds the sheet and list, then calls one of three loaders. Each
 * loader sends a page request through a view model and, on its first call only, attaches a
 * LiveData observer that fills or updates `LikesAdapter2`. A downward scroll in
 * `PagingScrollListener` moves `currentPage` on through `loadMoreItems`, which calls the same
 * loader again. The loaders and the listener share `isLoading`, `hasMorePages`, `totalPages` and
 * `isRequested` to control when the next page is asked for.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShimmerContainerBinding
import app.util2.AppHelper
import adapters.LikesAdapter2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import errorhandling.ErrorHandler

/**
 * Instances are built through `Factory.newInstance`, so `itemId` and `isContestMode` are also in
 * the argument bundle that `onCreate` reads back.
 */
class LikesBottomSheetFragment2() : HiltFragmentBaseD(TAG) {

    companion object {
        val TAG = LikesBottomSheetFragment2::class.java.simpleName
    }

    lateinit var layoutBottomSheetBinding: ShimmerContainerBinding
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Set to the full screen height in pixels; the peek height is derived from it.
     */
    var contentHeight = 0
    /**
     * Set by Factory.newInstance. itemId and isContestMode are also restored from the argument bundle.
     */
    var itemId: String = ""
    var isContestMode: Boolean = false
    /**
     * Passed unchanged to each `LikesAdapter2` the loaders create.
     */
    var navigateResponse: NavigateCallResponse? = null

    var likedByItems: ArrayList<LikedByItem>? = null
    var likesAdapter: LikesAdapter2? = null

    /**
     * Zero-based page index sent with every request; only `loadMoreItems` advances it.
     */
    var currentPage = 0
    var itemOffset = 0
    var listPosition = 0
    var itemCount = 0
    /**
     * True from the moment `loadMoreItems` starts a request until the next LiveData value arrives;
     * while true the scroll listener asks for nothing.
     */
    var isLoading = false
    var layoutManager: LinearLayoutManager? = null
    /**
     * Cleared once `currentPage` reaches `totalPages`, which stops all further paging.
     */
    var hasMorePages = true
    var totalPages = 0
    var fromResponseContest = false
    /**
     * False until a loader has attached its observer; after that, every loader call sends a
     * request.
     */
    var isRequested = false

    val feedViewModel: FeedViewModel by viewModels()

    val contestOptionsViewModel: ContestOptionsViewModel by viewModels()

    /**
     * Held as `Lazy` objects rather than delegated properties, so each view model is created only
     * when `.value` is read.
     */
    val bookmarkAddViewModel: Lazy<ExhibitorAddBookMarkViewModel> = viewModels()

    val bookmarkRemoveViewModel: Lazy<ExhibitorRemoveBookMarkViewModel> = viewModels()

    val compositeDisposable = io.reactivex.disposables.CompositeDisposable()
    val disposables get() = compositeDisposable

    /** Whether the bookmark answers' observers are attached (removal, addition), so each is attached once. */
    var isDataLoaded = false
    var isRefreshing = false

    /** Hands each value of a LiveData to one of the sheet's result handlers. */
    class LiveDataObserver(private val handler: Function1<*, *>) : androidx.lifecycle.Observer<Any?> {
        /**
         * Function types are erased at runtime, so this cast always succeeds; a value of the wrong
         * type fails with ClassCastException only when the handler itself runs.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: Any?) {
            (handler as (Any?) -> Any?).invoke(value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key leaves the field as it was, so values set by `Factory` are kept.
            itemId = it.getString("itemId") ?: itemId
            isContestMode = it.getBoolean("isContestMode", isContestMode)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The cast assumes the base class returns a `BottomSheetDialog`; another dialog type would
        // throw here.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_likes,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        layoutManager = LinearLayoutManager(requireActivity())
        layoutBottomSheetBinding.shimmerList.layoutManager = layoutManager

        val itemDivider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        itemDivider.setDrawable(
            ColorDrawable(
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    requireContext().getString(
                        R.string.STATE_STROKE_80
                    )
                )
            )
        )

        layoutBottomSheetBinding.shimmerList.addItemDecoration(itemDivider)
        // The listener is added before any adapter exists; it can only fire once rows are shown.
        layoutBottomSheetBinding.shimmerList.addOnScrollListener(PagingScrollListener(this))
        val parent = layoutBottomSheetBinding.root.parent as View
        // `BottomSheetBehavior.from` throws if the parent's layout params carry no
        // `BottomSheetBehavior`.
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val height = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.relNotch.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = height
        }
        contentHeight = Resources.getSystem().displayMetrics.heightPixels
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        // For a 2400 px tall screen this is 800, so the peek height below is 2400 − 800 = 1600 px,
        // two thirds of the screen.
        val screenHeight = displayMetrics.heightPixels / 3
        val peekHeight = contentHeight - screenHeight
        bottomSheetBehavior.setPeekHeight(peekHeight)
        // Starting collapsed shows the sheet at that peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        layoutBottomSheetBinding.shimmerList.setDemoLayoutReference(R.layout.shimar_likes_row_item)
        if (arguments != null) {
            // Without this key `fromResponseContest` stays false, so contest mode loads
            // contest-feed likes.
            if (arguments!!.containsKey("isFromResponseContest")) {
                fromResponseContest = arguments?.getBoolean("isFromResponseContest") ?: false
            }
        }
        if (isContestMode) {
            if (fromResponseContest) {
                /**
                 * Load Response Likes
                 */
                loadCommentLikes()
            } else {
                loadContestLikes()
            }
        } else {
            loadFeedLikes()
        }

        return bottomSheet
    }

    override fun onDestroyView() {
        super.onDestroyView()
        feedViewModel.disposables.clear()
        // Both view models outlive this view, so their pending work is cleared here.
        contestOptionsViewModel.disposableComposite.clear()
    }

    /**
     * Asks for ten likes of the contest entry `itemId` on page `currentPage`.
     */
    fun loadContestLikes() {
        val request = Request(Payload(FeedRequest().apply {
            this.feedId = itemId
            this.currentPage = this@LikesBottomSheetFragment2.currentPage
            this.limit = 10
        }))

        // A sheet built again (e.g. turned) keeps its view model, whose last answer the new
        // observer receives, so its first page is not asked for again.
        if (isRequested || contestOptionsViewModel.contestFeedLikesLiveData.value == null) {
            contestOptionsViewModel.getContestFeedLikes(request)
        }
        if (!isRequested) {
            isRequested = true
            // The observer is bound to this fragment's lifecycle, so it is removed when the
            // fragment is destroyed.
            contestOptionsViewModel.contestFeedLikesLiveData.observe(this) {

                // Cleared before the error check, so a failed page also lets the scroll listener
                // ask again.
                isLoading = false
                if(it.error == null) {

                    val likes = it.success?.data as ContestFeedLikesResponse?

                    if (likes != null) {

                        // A null page count keeps the previous `totalPages` value.
                        likes.totalPages?.let { pages ->
                            totalPages = pages
                        }

                        if (likesAdapter == null) {

                            /**.....Setup Likes Adapter....**/
                            likedByItems = arrayListOf<LikedByItem>()
                            // The field now points at the response's own list, and the empty list
                            // made just above is dropped.
                            likedByItems = likes.likesList

                            if (likedByItems.isNullOrEmpty()) {
                                // An empty or missing first page closes the sheet instead of
                                // showing an empty list.
                                bottomSheet.dismiss()
                            } else {
                                likesAdapter = LikesAdapter2(
                                    requireActivity(),
                                    requireContext(),
                                    this@LikesBottomSheetFragment2,
                                    navigateResponse
                                )
                                layoutBottomSheetBinding.shimmerList.adapter = likesAdapter
                                likesAdapter?.addLikes(likedByItems ?: arrayListOf())
                            }
                        } else {
                            // For later pages the same list is emptied and refilled with only this
                            // page's rows, which are passed to `addLikes` before the whole list is
                            // redrawn.
                            likedByItems?.clear()

                            likedByItems?.addAll(likes.likesList ?: arrayListOf())

                            likesAdapter?.addLikes(likedByItems ?: arrayListOf())

                            likesAdapter?.notifyDataSetChanged()
                        }
                        // With `totalPages` 3, pages 0 to 3 are asked for, and paging stops when
                        // the answer for `currentPage` 3 arrives.
                        if (currentPage >= totalPages) {
                            hasMorePages = false
                        }

                    }


                }else {
                    ErrorHandler.handle(
                        it,
                        AppHelper, requireActivity(), it.error
                    )
                }

            }
        }
    }

    /**
     * Same flow as `loadContestLikes`, but it reads `FeedViewModel` and sets `feedId` on the
     * request.
     */
    fun loadFeedLikes() {
        val payload = com.torritra.models.common.Payload(FeedRequest().apply {
            this.feedId = itemId
            this.currentPage = this@LikesBottomSheetFragment2.currentPage
            this.limit = 10
        })
        val request = Request(payload)
        // On the first call this sends a request only if the view model holds no answer yet; on
        // later pages `isRequested` is true, so every call sends one.
        if (isRequested || feedViewModel.likesResponse.value == null) {
            feedViewModel.getLikes(request)
        }

        if (!isRequested) {
            // Observing only once keeps a second observer from handling each answer twice.
            isRequested = true
            feedViewModel.likesResponse.observe(this) {
                isLoading = false
                if (it.error == null) {

                    val likes = it.success?.data as LikesResponse?

                    if (likes != null) {

                        // Unlike the contest loaders, a null page count sets `totalPages` to 0, so
                        // the first answer already ends paging.
                        totalPages = likes.totalPages ?: 0

                        if (likesAdapter == null) {
                            /**.....Setup Likes Adapter....**/
                            likedByItems = arrayListOf()
                            likedByItems = likes.likesList

                            if (likedByItems.isNullOrEmpty()) {
                                bottomSheet.dismiss()
                            } else {
                                likesAdapter = LikesAdapter2(
                                    requireActivity(),
                                    requireContext(),
                                    this@LikesBottomSheetFragment2,
                                    navigateResponse
                                )
                                layoutBottomSheetBinding.shimmerList.adapter = likesAdapter
                                likesAdapter?.addLikes(likedByItems ?: arrayListOf())
                            }
                        } else {
                            likedByItems?.clear()
                            likedByItems?.addAll(likes.likesList ?: arrayListOf())
                            likesAdapter?.addLikes(likedByItems ?: arrayListOf())
                            likesAdapter?.notifyDataSetChanged()
                        }
                        if (currentPage >= totalPages) {
                            hasMorePages = false
                        }

                    }

                } else {
                    ErrorHandler.handle(
                        it,
                        AppHelper, requireActivity(), it.error
                    )
                }
            }
        }

    }

    /**
     * Asks for ten likes of the response comment `itemId`, using `commentId` and `page` instead of
     * `feedId` and `currentPage`.
     */
    fun loadCommentLikes() {
        val request = Request(Payload(FeedRequest().apply {
            this.commentId = itemId
            this.page = currentPage
            this.limit = 10
        }))

        // The answer comes back through the same `contestFeedLikesLiveData` as contest likes, so a
        // value cached by either loader stops a fresh first request.
        if (isRequested || contestOptionsViewModel.contestFeedLikesLiveData.value == null) {
            contestOptionsViewModel.getCommentLikes(request)
        }

        if (!isRequested) {
            isRequested = true
            // The handling of each answer matches `loadContestLikes`: set up the adapter on the
            // first page, update it on later pages.
            contestOptionsViewModel.contestFeedLikesLiveData.observe(this) {
                isLoading = false
                if(it.error == null) {
                    val likes = it.success?.data as ContestFeedLikesResponse?
                    if (likes != null) {

                        likes.totalPages?.let { totalPages = it }

                        if (likesAdapter == null) {

                            /**.....Setup Likes Adapter....**/
                            likedByItems = arrayListOf<LikedByItem>()
                            likedByItems = likes.likesList

                            if (likedByItems.isNullOrEmpty()) {
                                bottomSheet.dismiss()
                            } else {
                                likesAdapter = LikesAdapter2(
                                    requireActivity(),
                                    requireContext(),
                                    this@LikesBottomSheetFragment2,
                                    navigateResponse
                                )
                                layoutBottomSheetBinding.shimmerList.adapter = likesAdapter
                                likesAdapter?.addLikes(likedByItems ?: arrayListOf())
                            }
                        } else {
                            likedByItems?.clear()

                            likedByItems?.addAll(likes.likesList ?: arrayListOf())

                            likesAdapter?.addLikes(likedByItems ?: arrayListOf())

                            likesAdapter?.notifyDataSetChanged()
                        }
                        if (currentPage >= totalPages) {
                            hasMorePages = false
                        }

                    }
                }else {
                    ErrorHandler.handle(
                        it,
                        AppHelper, requireActivity(), it.error
                    )
                }
            }

        }

    }

    /**
     * Passed its own fragment, so `loadMoreItems` is reached through `fragment` while
     * `hasMorePages` and `isLoading` come from the enclosing instance.
     */
    inner class PagingScrollListener(private val fragment: LikesBottomSheetFragment2) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any downward scroll step triggers the next page, wherever the list is, as long as no
            // request is pending and pages remain.
            if (dy > 0) {
                if (!isLastPage() && !isLoading) {
                    fragment.loadMoreItems()
                }
            }
        }

        fun isLastPage(): Boolean {
            return !hasMorePages
        }
    }

    /**
     * Must run only while `isLoading` is false, which the scroll listener checks.
     */
    private fun loadMoreItems() {

        // Set before the request goes out, so further scroll events do nothing until the observer
        // clears it.
        isLoading = true
        // The page number is raised before the loader builds its request, so the loader asks for
        // the next page.
        currentPage++


        if (isContestMode) {
            if (fromResponseContest) {
                loadCommentLikes()
            } else {
                loadContestLikes()
            }
        } else {
            loadFeedLikes()
        }
    }

    object Factory {
        @JvmStatic
        fun newInstance(
            itemId: String?,
            isContestMode: Boolean,
            navigateResponse: NavigateCallResponse?
        ): LikesBottomSheetFragment2 {
            // itemId and isContestMode are also kept in the argument bundle. navigateResponse is
            // held only in a field, so it is not restored if the system recreates the
            // fragment.
            val fragment = LikesBottomSheetFragment2()
            val args = Bundle()
            // A null `itemId` is stored as an empty string, both in the bundle and in the field.
            args.putString("itemId", itemId.orEmpty())
            args.putBoolean("isContestMode", isContestMode)
            fragment.itemId = itemId.orEmpty()
            fragment.isContestMode = isContestMode
            fragment.navigateResponse = navigateResponse
            // `onCreate` reads this bundle back and overwrites the two fields set above with the
            // same values.
            fragment.setArguments(args)
            return fragment
        }
    }
}

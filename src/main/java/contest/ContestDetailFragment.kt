/*
 * Shows one contest entry in a sheet and pages through its comments. onViewCreated reads the
 * arguments, decides whether the input and send button show, wires the comment list, binds the
 * entry and asks for page 0. Each page arrives through contestViewModel's LiveData: page 0
 * replaces the adapter's comments, later pages append, and canLoadMore follows totalPages. A
 * posted comment raises the local count, clears the input, rebinds and reloads from page 0. A like
 * flips the entry locally before its request is sent.
 */
package contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.feed.ScrollEndListener
import app.databinding.MediaDetailBinding
import app.ui.PeopleProfileBottomSheet
import app.util2.AppPrefs
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.torritra.enumeration.ContestStatus
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import contest.ui.CommentAdapter

/**
 * One contest entry (argument "ResponseContestItem"): its text, picture or video, likes and the
 * comments under it, where the user may add one while the contest runs ("isAllowComment" 1).
 */
class ContestDetailFragment : InjectableBottomSheet(), app.callback.StringPairCallback {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField var binding: MediaDetailBinding? = null
    @JvmField var commentAdapter: CommentAdapter? = null
    @JvmField var contestItem: ResponseContestItem? = null
    /** Set once the comment list was started by a posted comment (LoginResponseObserver's branch 4). */
    @JvmField var contestItems: ArrayList<ResponseContestItem>? = null
    @JvmField var videoPlayer: SimpleExoPlayer? = null
    val feedViewModel: Lazy<FeedViewModel> = viewModels()
    private val contestViewModel: ContestViewModel by viewModels()
    private val optionsViewModel: ContestOptionsViewModel by viewModels()
    private val navigationViewModel: NavigationCallViewModel by viewModels()
    var navigateResponse: NavigateCallResponse? = null
    var isPaused = false
    /**
     * True when the entry's author id equals the logged-in user's saved id; it is set in
     * onViewCreated.
     */
    var isOwnContest = false
    var contestStatus = ""
    val videoRequestCode = 401
    val hostActivity get() = activity

    /** The comments' paging, which ScrollEndListener reads and moves on at the list's end. */
    var layoutManager: LinearLayoutManager? = null
    var lastPosition = 0
    var pageCount = 0
    /**
     * Zero-based page to ask for next; when the answer for page 0 arrives the list is replaced,
     * not appended to.
     */
    var page = 0
    var isRefreshing = false
    /**
     * True while another page exists: page 1 with totalPages 3 gives 2 < 3, true; page 2 gives 3 <
     * 3, false; a missing total counts as 0.
     */
    var canLoadMore = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container; the binding stays null until this runs, which is why
        // later code reaches its views through ?.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest_detail, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast leaves contestItem null for a missing or differently typed argument, and
        // bindContestItem then does nothing.
        contestItem = arguments?.getSerializable("ResponseContestItem") as? ResponseContestItem
        contestStatus = arguments?.getString("contestStatus", "") ?: ""
        // Commenting needs isAllowComment 1 and a status other than ENDED in any case: 1 with
        // "ended" gives false, and with no arguments null is compared with 1, which is also false.
        val canComment = arguments?.getInt("isAllowComment", 0) == 1 && !contestStatus.equals(ContestStatus.ENDED.toString(), true)
        val me = AppPrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "") ?: ""
        isOwnContest = contestItem?.user?.id == me
        showTitleDelayed(arguments?.getString("contestTitle", "") ?: "")

        // The observer is set before the fetch; until its answer arrives navigateResponse is null,
        // and that is what the likes sheet receives.
        navigationViewModel.navigateResponse.observe(viewLifecycleOwner) { navigateResponse = it?.success?.data }
        navigationViewModel.fetchNavigation()

        commentAdapter = CommentAdapter(requireActivity(), AppPrefs.getInstance(requireContext())?.getString("LoggedInUserFirstName", "") ?: "", this, contestStatus)
        layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(ScrollEndListener(2, this))
        binding?.scrollView?.setOnScrollChangeListener(ui.ScrollListener(this, 1))
        binding?.recyclerView?.adapter = commentAdapter
        binding?.commentInput?.visibility = if (canComment) View.VISIBLE else View.GONE
        binding?.actionButton?.visibility = if (canComment) View.VISIBLE else View.GONE
        binding?.actionButton?.setOnClickListener { postComment() }
        bindContestItem()

        contestViewModel.responseContestLiveData.observe(viewLifecycleOwner) { response ->
            isRefreshing = false
            if (response.error == null) {
                // Only page 0 clears the list; later pages add to it.
                if (page == 0) commentAdapter?.comments?.clear()
                canLoadMore = page + 1 < (response.success?.data?.totalPages ?: 0)
                // Null entries are dropped, and a missing list adds nothing.
                commentAdapter?.comments?.addAll(response.success?.data?.responseContestList.orEmpty().filterNotNull())
                commentAdapter?.notifyDataSetChanged()
            }
        }
        feedViewModel.value.contestCommentResponse.observe(viewLifecycleOwner) { response ->
            if (response.error == null) {
                // The count goes up by one locally, with no new count read from the server; a null
                // count starts at 0.
                contestItem?.commentCount = (contestItem?.commentCount ?: 0) + 1
                binding?.commentInput?.setText("")
                bindContestItem()
                // Resetting page before the reload makes the answer replace the list, so the list
                // is rebuilt from the first page.
                page = 0
                loadMessages()
            }
        }
        loadMessages()
    }

    /** The entry's comments (contests/response/list with its feedId). */
    fun loadMessages() {
        contestViewModel.fetchResponseContests(Request(Payload(ContestRequest().apply {
            contestId = contestItem?.contestId
            feedId = contestItem?.id
            // Qualified because inside apply a bare page would be the request's own field.
            page = this@ContestDetailFragment.page
            limit = 10
        })))
    }

    fun loadComments() = loadMessages()

    /** An action taken on the entry from its more-options sheet: the entry's comments reload. */
    override fun onStringPairReceived(first: String, second: String) = loadMessages()

    /** Sends the typed comment (contests/feed-comment/create); an empty one is not sent. */
    private fun postComment() {
        // Trimmed first, so spaces alone count as empty and are not sent.
        val text = binding?.commentInput?.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        // The answer comes back through contestCommentResponse, which onViewCreated observes.
        feedViewModel.value.addContestComment(Request(Payload(FeedRequest().apply {
            feedId = contestItem?.id
            feedComment = text
        })))
    }

    /** Brings the comment list into view below the entry. */
    fun scrollToComments() {
        // recyclerView.top is its offset inside its parent and is used as the scroll target; the
        // target is 0 when the binding is gone.
        binding?.scrollView?.smoothScrollTo(0, binding?.recyclerView?.top ?: 0)
    }

    /** The entry: author, text, picture or video, and its like and comment counts. */
    fun bindContestItem() {
        val item = contestItem ?: return
        // Null name parts are dropped: first name Sam with no last name gives "Sam", with no
        // trailing space.
        binding?.titleView?.text = listOfNotNull(item.user?.firstName, item.user?.lastName).joinToString(" ")
        binding?.descriptionView?.text = item.comment ?: item.description
        binding?.metaView?.text = "${item.likes ?: 0}"
        val image = item.imageUrl
        if (!image.isNullOrEmpty()) binding?.icon?.let { Glide.with(it).load(image).into(it) }
        binding?.metaView?.setOnClickListener(ContestItemDetailListener(this, item, 0))
    }

    /** Likes or unlikes the entry (contests/feed/like) and shows the count it will have. */
    fun toggleLike(item: ResponseContestItem?) {
        item ?: return
        // "YES" in any case counts as liked; anything else, null included, counts as not liked.
        val liked = item.isLiked.equals("YES", true)
        item.isLiked = if (liked) "NO" else "YES"
        // Flipped before the request: liked with 4 likes becomes NO with 3, and not liked with 4
        // becomes YES with 5; the request sends the new state.
        item.likes = (item.likes ?: 0) + if (liked) -1 else 1
        optionsViewModel.likeFeed(Request(Payload(FeedRequest().apply {
            feedId = item.id
            isLike = item.isLiked
        })))
        bindContestItem()
    }

    /** Who liked the entry (contests/entry/like/list), in the likes sheet. */
    fun onContestItemClicked(item: ResponseContestItem) {
        val sheet = app.ui.LikesBottomSheetFragment2.Factory.newInstance(item.id, true, navigateResponse)
        sheet.requireArguments().putBoolean("isFromResponseContest", false)
        sheet.show(parentFragmentManager, app.ui.LikesBottomSheetFragment2.TAG)
    }

    /** The profile of the entry's or a comment's author. */
    fun showAttendeeDialog(attendeeId: String) {
        PeopleProfileBottomSheet.newInstance(ContestDetailFragment::class.java.simpleName, 0, "", attendeeId)
            .show(parentFragmentManager, PeopleProfileBottomSheet.TAG)
    }

    override fun onPause() {
        super.onPause()
        videoPlayer?.playWhenReady = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoPlayer?.release()
        videoPlayer = null
    }
}

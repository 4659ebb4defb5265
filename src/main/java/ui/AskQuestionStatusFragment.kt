/*
 * Shows one status tab of a paged Q&A list and keeps it current from socket broadcasts. It works
 * in one of two data modes: session comments, or booth and room questions. onViewCreated reads the
 * arguments packed by newInstance and resets paging. loadComments, reloadComments and
 * loadQuestions then build a QnARequest for currentPage and hand it to the question view model,
 * whose single LiveData observer turns each reply into adapter updates. Scrolling to the bottom,
 * the sort control and the tab becoming visible all drive those loaders. onSocketRecieveEvent
 * filters EventBus broadcasts by channel and flow and edits the row lists in place. Host actions
 * from the adapter go back out through submitAnswer.
 */
package ui

import adapters.QnaAdapter
import analytics.AnalyticsLogger
import analytics.logEvent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.ProfilePictures
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.QNAQuestionProfilePictures
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.QnaQuestionUser
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import app.databinding.QnaListBaseBinding
import event.EventUtils
import app.util2.AppHelper
import helper.ViewTouchHelper
import network.NetworkUtils
import config.EventConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import app.socket.BroadcastEvent
import app.socket.ChannelSocketHandler
import app.socket.ChatEventData
import app.socket.SocketResponse
import app.socket.User2
import io.reactivex.internal.functions.Functions

/**
 * Keeps two row stores: comments for session mode and listItems for booth and room mode. Every
 * socket handler edits one of them and then calls notifyItem* with the same list index as the
 * adapter position, so the list order has to match what the adapter shows.
 */
class AskQuestionStatusFragment : HiltAskQuestionStatusFragment() {

    /**
     * Decides which live ASK events appear. A host sees new questions only on the status 1 tab,
     * while other users see only questions whose approved flag matches. The flag is also passed to
     * each new adapter.
     */
    var isHost = false
    /**
     * Guards the bottom-of-scroll trigger so only one page request is in flight. It is set before
     * a delayed page load and by loadPreviousPage, and cleared when a comment reply arrives or
     * when the sort is reset.
     */
    var isLoading = false
    private val socketViewModel by viewModels<SocketViewModel>()
    lateinit var binding: QnaListBaseBinding
    /**
     * Booth and room question rows. Live ASK events insert at index 0. onViewCreated replaces the
     * list and a sort change clears it.
     */
    var listItems = ArrayList<ListItem>()
    private val questionViewModel by viewModels<GetQnAQuestionsViewModel>()
    private val submitViewModel by viewModels<SubmitQnAAnswersViewModel>()
    /**
     * Set by the first load call, so the response LiveData gets exactly one observer.
     * loadComments, reloadComments and loadQuestions all share this flag, so whichever of them
     * runs first decides which reply handler stays attached for the fragment's lifetime.
     */
    private var isQuestionObserved: Boolean = false
    /**
     * Session comment rows. setupAdapter passes this list to each new adapter, and the session
     * socket handlers remove, update or prepend entries here.
     */
    var comments = ArrayList<CommentsItem>()
    private var exhibitorName = ""
    var qnaAdapter: QnaAdapter? = null
    /**
     * Ensures questionViewModel.refreshEvent is subscribed only once. Each emission on that stream
     * shows the generic error toast.
     */
    private var observersAttached = false
    /**
     * Same one-time guard for the submit view model's response observer and refreshEvent
     * subscription. onViewCreated resets it to false.
     */
    private var isSubmitObserved = false

    private var pollTimer: ChannelSocketHandler? = null

    /**
     * Mode selector. "SessionDetailActivity" means session comments, "ROOMS" means room questions,
     * and any other value is treated as a booth.
     */
    var cameFrom = ""
    /**
     * Comes from the EXHIBITOR_ID argument. In session mode loadComments, reloadComments and
     * submitAnswer call toInt() on it, so there it must hold digits or those calls throw
     * NumberFormatException.
     */
    var moduleId = "0"
    /**
     * Sent only with room requests and room answer submissions.
     */
    var channelId: String = ""
    private var feedId = ""
    /**
     * This tab's status, sent as the request status. Value 1 lets a host see live ASK events, and
     * value 2 enables the target-comment restore in reloadComments.
     */
    var questionStatus = 0
    /**
     * Holds the refreshEvent subscriptions added by the load and submit methods. onPause clears
     * it.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Reset to true whenever paging restarts at page 0. A reply clears it once currentPage has
     * reached totalPages.
     */
    var hasMorePages = true
    private var layoutManager: LinearLayoutManager? = null

    companion object Factory {
        /**
         * Pages are numbered from 0. Replies for this page are treated as "first page", which
         * replaces the list instead of appending to it.
         */
        const val DEFAULT_PAGE = 0

        /**
         * Packs the tab's arguments under the keys that onViewCreated reads back. cameFrom has to
         * be non-empty, or onViewCreated skips the module id, host flag, channel, status and feed
         * id and keeps their defaults.
         */
        fun newInstance(
            questionStatus: Int,
            cameFrom: String,
            exhibitorId: String,
            channelId: String,
            feedId: String,
            exhibitorName: String,
            isHost: Boolean,
        ): AskQuestionStatusFragment {
            val args = Bundle()
            val frag = AskQuestionStatusFragment()
            args.putString("EXHIBITOR_ID", exhibitorId)
            args.putBoolean("IS_HOST", isHost)
            args.putString("camefrom", cameFrom)
            args.putString("ROOM_CHANNEL_ID", channelId)
            args.putString("FEED_ID", feedId)
            args.putInt("QUESTION_STATUS", questionStatus)
            args.putString("ExhibitorName", exhibitorName)
            frag.arguments = args
            return frag
        }
    }

    /**
     * Page most recently requested. Each bottom-of-scroll load increments it by one, and a reload
     * or sort change resets it to DEFAULT_PAGE.
     */
    var currentPage = DEFAULT_PAGE
    /**
     * Page size sent with each request. In reloadComments it also decides whether a target-comment
     * restore must fetch an earlier page: a reply with fewer than 10 comments counts as short.
     */
    private var pageLimit = 10
    /**
     * Stays -1 until a target-comment restore starts. reloadComments then sets it to the page the
     * server reports, and loadPreviousPage counts it down toward 0.
     */
    private var restorePage = -1

    /**
     * Sent as the request's sort value. The sort chip toggles it between 1 and 2, and
     * SortOrderListener sets it straight from the chosen index.
     */
    var sortOrder = 1

    private var firstVisibleItem = 0
    private var totalItemCount = 0
    private var isVisibleBefore = false
    /**
     * True while pages around a target comment are being restored. It makes reloadComments request
     * restorePage instead of currentPage, and makes a first-page reply prepend to comments instead
     * of replacing them.
     */
    private var isPendingRestore: Boolean = false
    /**
     * Set when a restore chains an earlier page. The next appended page then scrolls to the target
     * comment instead of to the last visible row.
     */
    private var isScrollToTarget = false
    private var isReloading = false

    /**
     * Taken from a first-page reply and compared with currentPage after each reply. With
     * totalPages 2, replies for pages 0 and 1 leave hasMorePages true, and the reply received once
     * currentPage is 2 clears it.
     */
    var totalPages = 0

    /**
     * Set at the start of submitAnswer before the request goes out, so it holds the text whether
     * or not the request succeeds.
     */
    var lastAnswer = ""

    /**
     * Inflates with a null parent and attachToRoot false, building the inflater from
     * parentActivity instead of the supplied one. Layout parameters from container are therefore
     * not applied to the root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parentActivity),
                R.layout.fragment_ask_question_status,
                null,
                false
            )
        return binding.root
    }

    /**
     * Clears the question view model's own disposables. The fragment's subscriptions are already
     * cleared in onPause.
     */
    override fun onDestroy() {
        super.onDestroy()
        questionViewModel.disposables.clear()
    }

    /**
     * Disposes the refreshEvent subscriptions before the fragment pauses. pollTimer is only
     * touched when it is non-null.
     */
    override fun onPause() {
        disposables.clear()
        pollTimer?.joinChannel()
        super.onPause()
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop while registered. The
     * broadcast's data is parsed into a SocketResponse, and the event is used only if its channel
     * equals "<prefix><eventId>_<moduleId>" for the current mode. For example, in room mode with
     * event id 12 and moduleId "45" the channel must be "room_12_45". The model must be "QNA", and
     * the flow then selects the insert, remove or update handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onSocketRecieveEvent(o: BroadcastEvent?) {
        if (o?.data != null) {
            val gson = Gson()
            val response: SocketResponse? = gson.fromJson(o.data.toString(), SocketResponse::class.java)
            println("Socket Session QnA => $response")
            if (response != null) {
                // Session branch, working on comments. Note that approved is compared with Boolean
                // true here, while the booth and room branches compare it with the string "1", so
                // each mode needs the matching JSON type.
                if (cameFrom == "SessionDetailActivity") {
                    // Session channels are named "session__<moduleId>"
                    var agendaId = "session_" + EventConfig.eventId + "_"
                    agendaId = agendaId + moduleId
                    val data = response.data?.asQnaStatusEvent()
                    if (response.channel != null && response.channel == agendaId && data != null) {
                        // A missing or empty model becomes "" so the QNA check below fails quietly
                        // instead of failing on null.
                        val model = if (!data.model.isNullOrEmpty()) data.model else ""
                        val flow = if (!data.message?.flow.isNullOrEmpty()) data.message?.flow else ""
                        if (model.equals("QNA", true)) {
                            if (flow.equals("ASK", true)) {
                                // A host only gets live inserts on the status 1 tab. Non-hosts get
                                // only approved questions, on whichever tab this is.
                                if (isHost) {
                                    if (questionStatus == 1) {
                                        addSessionComment(data.message?.data)
                                    }
                                } else {
                                    if (data.message?.data?.approved == true) {
                                        addSessionComment(data.message?.data)
                                    }
                                }
                            } else if (flow.equals("DISMISS", true)) {
                                // DISMISS, reject, DELETE and accept all mean the comment leaves
                                // this tab, so each one removes it by commentId.
                                removeCommentItem(data.message?.data)
                            } else if (flow.equals("reject", true)) {
                                removeCommentItem(data.message?.data)
                            } else if (flow.equals("DELETE", true)) {
                                removeCommentItem(data.message?.data)
                            } else if (flow.equals("accept", true)) {
                                removeCommentItem(data.message?.data)
                            } else if (flow.equals("ANSWER", true)) {
                                // ANSWER and DELETE ANSWER keep the row and only set or blank its
                                // answer text.
                                updateCommentAnswer(data.message?.data, "ANSWER")
                            } else if (flow.equals("DELETE ANSWER", true)) {
                                updateCommentAnswer(data.message?.data, "DELETE ANSWER")
                            }
                        }
                    }
                } else if (cameFrom == "ROOMS") {
                    var agendaId = "room_" + EventConfig.eventId + "_"
                    agendaId = agendaId + moduleId
                    val data = response.data?.asQnaStatusEvent()
                    if (response.channel != null && response.channel == agendaId && data != null) {
                        val model = if (!data.model.isNullOrEmpty()) data.model else ""
                        val flow = if (!data.message?.flow.isNullOrEmpty()) data.message?.flow else ""
                        if (!model.isNullOrEmpty() && model.equals("QNA", true)) {
                            if (flow.equals("ASK", true)) {
                                if (isHost) {
                                    if (questionStatus == 1) {
                                        // organiserId is force-unwrapped and parsed, so an ASK
                                        // event without a numeric organiserId throws here.
                                        addBoothQuestion(data, response.organiserId!!.toInt())
                                    }
                                } else {
                                    if (data.message?.data?.approved == "1") {
                                        addBoothQuestion(data, response.organiserId!!.toInt())
                                    }
                                }
                            } else if (flow.equals("reject", true)) {
                                removeListItem(data.message?.data)
                            } else if (flow.equals("accept", true)) {
                                removeListItem(data.message?.data)
                            } else if (flow.equals("DISMISS", true)) {
                                removeListItem(data.message?.data)
                            } else if (flow.equals("DELETE", true)) {
                                removeBoothQuestion(data)
                            } else if (flow.equals("ANSWER", true)) {
                                updateQuestionItem(data.message?.data, "ANSWER", cameFrom)
                            } else if (flow.equals("DELETE ANSWER", true)) {
                                updateQuestionItem(data.message?.data, "DELETE ANSWER", cameFrom)
                            }
                            // Runs after every QNA event on the room channel, including flows that
                            // matched no branch, and flags new Q&A activity when hosted in a video
                            // call screen.
                            if (requireActivity() is VideoCallActivity) {
                                (requireActivity() as VideoCallActivity).showNewIndicator(resources.getString(R.string.QNA))
                            }
                        }
                    }
                } else {
                    // Any other cameFrom value is treated as a booth.
                    var agendaId = "booth_" + EventConfig.eventId + "_"
                    agendaId = agendaId + moduleId
                    val data = response.data?.asQnaStatusEvent()
                    if (response.channel != null && response.channel == agendaId && data != null) {
                        val model = if (!data.model.isNullOrEmpty()) data.model else ""
                        val flow = if (!data.message?.flow.isNullOrEmpty()) data.message?.flow else ""
                        if (!model.isNullOrEmpty() && model.equals("QNA", true)) {
                            if (flow.equals("ASK", true)) {
                                if (isHost) {
                                    if (questionStatus == 1) {
                                        addBoothQuestion(data, response.organiserId!!.toInt())
                                    }
                                } else {
                                    if (data.message?.data?.approved == "1") {
                                        addBoothQuestion(data, response.organiserId!!.toInt())
                                    }
                                }
                            } else if (flow.equals("reject", true)) {
                                removeListItem(data.message?.data)
                            } else if (flow.equals("accept", true)) {
                                removeListItem(data.message?.data)
                            } else if (flow.equals("DISMISS", true)) {
                                removeListItem(data.message?.data)
                            } else if (flow.equals("DELETE", true)) {
                                // DELETE goes through removeBoothQuestion, which takes the whole
                                // event. The other removal flows pass only the inner data to
                                // removeListItem.
                                removeBoothQuestion(data)
                            } else if (flow.equals("ANSWER", true)) {
                                updateQuestionItem(data.message?.data, "ANSWER", cameFrom)
                            } else if (flow.equals("DELETE ANSWER", true)) {
                                updateQuestionItem(data.message?.data, "DELETE ANSWER", cameFrom)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posted so it runs after the pending layout pass. It treats every row as 200 px and scrolls
     * relative to the current offset, so position 3 moves 600 px down. A negative position, which
     * is what indexOf returns for a missing row, is ignored, and any exception from the scroll is
     * swallowed.
     */
    private fun scrollToPosition(position: Int, activity: SessionDetailActivity?) {
        binding.nestedScrollView.post {
            if (position >= 0) {
                try {
                    binding.nestedScrollView.smoothScrollBy(0, position * 200)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice, and onStart runs on every return to the foreground.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering here stops socket updates while the fragment is not started. Events sent
     * during that time are not replayed.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Reads the arguments and resets paging state every time the view is created. listItems is
     * replaced, while comments is kept as is.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // The main argument group is read only when camefrom is present and non-empty.
            // Otherwise the field defaults stay in place.
            if (bundle.get("camefrom") != null) {
                if (bundle.getString("camefrom", "").length > 0) {
                    cameFrom = bundle.getString("camefrom", "")
                    moduleId = bundle.getString("EXHIBITOR_ID", "")
                    isHost = bundle.getBoolean("IS_HOST", false)
                    channelId = bundle.getString("ROOM_CHANNEL_ID", "")
                    questionStatus = bundle.getInt("QUESTION_STATUS", 0)
                    feedId = bundle.getString("FEED_ID", "")
                }
            }
            // The exhibitor name is read independently of camefrom and later goes into room and
            // booth analytics.
            if (bundle.containsKey("ExhibitorName") && bundle.get("ExhibitorName") != null) {
                exhibitorName = bundle.getString("ExhibitorName") ?: ""
            }
        }

        // Paging restarts at page 0 with room for more pages, so the first reply after a new view
        // replaces the list.
        isSubmitObserved = false
        currentPage = DEFAULT_PAGE
        pageLimit = 10
        isLoading = false
        listItems = ArrayList()
        hasMorePages = true
        layoutManager = LinearLayoutManager(requireContext())
        binding.rvQuestions.layoutManager = layoutManager
        // Force-unwrapped because the default RecyclerView animator is expected. Turning off
        // change animations keeps the notifyItemChanged calls from live answers and upvotes from
        // flashing the row.
        val itemAnimator = binding.rvQuestions.itemAnimator!!
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding.rvQuestions.itemAnimator?.changeDuration = 0
        // Puts the down-arrow icon on the sort chip.
        HelperFunctionality.applyTextViewIcons(
            requireContext(),
            binding.txtSort,
            0,
            R.drawable.ic_down_arrow,
            false,
            0
        )
        // Gives the sort chip a rounded theme-coloured background.
        binding.txtSort.background =
            HelperFunctionality.createGradientDrawable(
                HDSThemeColorHelper.getThemeColor(
                    requireContext(),
                    requireContext().getString(R.string.PRIMARY_COLOR)
                ),
                HDSThemeColorHelper.getThemeColor(
                    requireContext(),
                    requireContext().getString(R.string.PRIMARY_FONT_COLOR)
                ),
                1,
                resources.getDimension(R.dimen._500sdp),
                0
            )
        // The initial label matches sortOrder 1.
        binding.txtSort.text =
            requireContext().resources.getString(
                R.string.SORT_BY_TYPE,
                requireContext().resources.getString(R.string.RECENT)
            )

        // Each tap flips sortOrder between 1 and 2 and updates the label to match.
        binding.txtSort.setOnClickListener {
            if (sortOrder == 1) {
                sortOrder = 2
                binding.txtSort.text =
                    requireContext().resources.getString(
                        R.string.SORT_BY_TYPE,
                        requireContext().resources.getString(R.string.DATE_OLDEST)
                    )
            } else {
                sortOrder = 1
                binding.txtSort.text =
                    requireContext().resources.getString(
                        R.string.SORT_BY_TYPE,
                        requireContext().resources.getString(R.string.RECENT)
                    )
            }

            // Resetting to page 0 and clearing both lists makes the next reply count as a first
            // page, so it replaces the rows and rebuilds the adapter. The restore state is dropped
            // as well.
            isLoading = false
            restorePage = DEFAULT_PAGE
            currentPage = DEFAULT_PAGE
            isPendingRestore = false
            comments.clear()
            listItems.clear()
            hasMorePages = true

            // Session sorting uses loadComments, so a sort change never triggers the
            // target-comment restore that reloadComments performs.
            if (cameFrom == "SessionDetailActivity") {
                loadComments()
            } else {
                loadQuestions()
            }
        }
        // Stops the parent from stealing touches so the nested scroll view can handle vertical
        // drags itself.
        ViewTouchHelper.attach(binding.nestedScrollView) {
            binding.nestedScrollView.parent.requestDisallowInterceptTouchEvent(true)
        }
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                val isReachedBottom = scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight
                // Fires only on downward scrolls, when no load is running and more pages remain.
                if (scrollY > oldScrollY && isReachedBottom && !isLoading && hasMorePages) {
                    // isLoading is set before the 500 ms delay so further scroll events during
                    // that delay cannot queue more pages.
                    isLoading = true
                    currentPage++
                    isPendingRestore = false
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // The fragment may have detached during the delay, and the loaders
                            // need requireContext().
                            if (!isAdded) return@postDelayed
                            if (cameFrom == "SessionDetailActivity") {
                                // Session paging goes through reloadComments so that an active
                                // restore keeps requesting restorePage.
                                reloadComments()
                            } else {
                                loadQuestions()
                            }
                        },
                        500L
                    )
                }
            })
    }

    /**
     * Called when a pager shows or hides this tab. After 500 ms, if the view is visible, page 0 is
     * fetched again, so returning to a tab refreshes it. isLoading and the lists are left
     * untouched.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (isVisible) {
                    currentPage = DEFAULT_PAGE
                    hasMorePages = true
                    if (cameFrom == "SessionDetailActivity") {
                        reloadComments()
                    } else {
                        loadQuestions()
                    }
                }
            },
            500L
        )
    }

    /**
     * Plain session load for currentPage with no restore logic. The sort chip and
     * SortOrderListener both call it.
     */
    fun loadComments() {
        val commentRequest = QnARequest()
        commentRequest.current_page = currentPage
        commentRequest.limit = pageLimit
        commentRequest.agenda_id = moduleId.toInt()
        commentRequest.feedId = feedId
        commentRequest.status = questionStatus
        commentRequest.sort = sortOrder
        val payloadComment = Payload(commentRequest)
        val dataRequest = Request(payloadComment)
        NetworkUtils.isConnected(requireContext())
        // The reply arrives through the commentResponse observer registered below, not as a return
        // value.
        questionViewModel.fetchQuestions(dataRequest)

        // The LiveData observer is registered once for the fragment's lifetime. Later calls only
        // fire a new request, and the one observer handles every reply.
        if (!isQuestionObserved) {
            isQuestionObserved = true
            // It is observed with the fragment as owner, so replies arrive only while it is
            // started and stop once it is destroyed.
            questionViewModel.commentResponse.observe(this) { response ->
                isLoading = false
                // When currentPage is DEFAULT_PAGE the reply replaces comments and sets
                // totalPages. Later pages leave comments alone here.
                if (response.error == null) {
                    val responseData = response.success?.data as CommentResponse?
                    if (responseData != null) {
                        // The unchecked cast requires the reply to carry a non-null comments list.
                        val responseComments = responseData.comments as ArrayList<CommentsItem>
                        if (currentPage == DEFAULT_PAGE) {
                            comments.clear()
                            totalPages = responseData.totalPages ?: 0
                            comments.addAll(responseComments)
                        }
                        // The first page fills the list in place. Later pages are handed to the
                        // adapter, which holds the list that setupAdapter gave it.
                        if (comments.size > 0) {
                            // The sort row only appears once comments exist.
                            binding.layoutSort.visibility = View.VISIBLE
                        }
                        // A first page toggles the empty state and builds a fresh adapter. Later
                        // pages go to the adapter's addItems along with a listener that forwards
                        // row actions to submitAnswer.
                        if (currentPage == DEFAULT_PAGE) {
                            if (comments.isEmpty()) {
                                showEmptyState(true)
                            } else {
                                showEmptyState(false)
                            }
                            setupAdapter()
                        } else {
                            qnaAdapter?.addItems(listItems, responseComments, object : QnaAdapter.ItemActionListener {
                                override fun onAction(
                                    status: Int,
                                    position: Int,
                                    moduleType: String,
                                    qnaId: String,
                                    answer: String
                                ) {
                                    submitAnswer(status, qnaId, answer)
                                }
                            }, false)
                        }
                    }
                    // Checked after every successful reply, including ones with no data.
                    if (currentPage >= totalPages)
                        hasMorePages = false
                } else {
                    // A server error is shown as a toast at the top of the window.
                    AppHelper.showToastDefault(
                        requireActivity(),
                        response.error?.message ?: "",
                        requireActivity().window.decorView as ViewGroup,
                        3000,
                        false,
                        Gravity.TOP
                    )
                }
            }
            // Runs once, right after the observer is registered, not when data arrives.
            binding.rvQuestions.hideShimmerAdapter()
        }

        if (!observersAttached) {
            observersAttached = true
            // Every value emitted by refreshEvent shows the generic error toast. An error on the
            // stream goes to the missing-onError handler.
            val errorObserver = io.reactivex.internal.observers.LambdaObserver<Boolean> ({
                AppHelper.showToastDefault(
                    requireActivity(),
                    getString(R.string.SOMETHING_WENT_WRONG),
                    requireActivity().window.decorView as ViewGroup,
                    3000,
                    false,
                    Gravity.TOP
                )
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            questionViewModel.refreshEvent.observable().subscribe(errorObserver)
            // Added to disposables so onPause disposes it.
            disposables.add(errorObserver)
        }
    }

    /**
     * Session loader that can also bring a target comment into view. On the status 2 tab, when the
     * session activity holds a target with shouldScrollToTarget set, it either scrolls to a target
     * already loaded or restarts from page 0 with the target's id and a pending restore. Otherwise
     * it requests restorePage during a restore, or currentPage.
     */
    fun reloadComments() {
        val commentRequest = QnARequest()
        if (isAdded && requireActivity() is SessionDetailActivity) {
            // The restore path needs all three conditions at once.
            if ((requireActivity() as SessionDetailActivity).targetComment != null &&
                (requireActivity() as SessionDetailActivity).shouldScrollToTarget &&
                questionStatus == 2
            ) {
                // The target comment counts as found only when exactly one comment matches
                val commentItem = comments.singleOrNull {
                    // The ids are compared case-sensitively.
                    it.id.equals((requireActivity() as SessionDetailActivity).targetComment?.id, false)
                }
                // The target is already loaded, so the adapter is rebuilt and the view scrolls to
                // it. It returns without sending a request, and shouldScrollToTarget stays set.
                if (commentItem != null) {
                    val indexAt = comments.indexOf(commentItem)
                    if (comments.size > 0) {
                        binding.layoutSort.visibility = View.VISIBLE
                    }
                    setupAdapter()
                    scrollToPosition(
                        indexAt,
                        requireActivity() as SessionDetailActivity
                    )
                    return
                }
                // The target is not loaded. The request carries its id and starts again from page
                // 0 with an empty list, and the reply handler later records which page the server
                // returned.
                val answerId = (requireActivity() as SessionDetailActivity).targetComment?.id ?: ""
                commentRequest.id = answerId
                isPendingRestore = true
                restorePage = DEFAULT_PAGE
                commentRequest.current_page = 0
                comments.clear()
                hasMorePages = true
                currentPage = DEFAULT_PAGE
                isLoading = false
            } else {
                // During a restore, loadPreviousPage has already counted restorePage down, so that
                // page is requested instead of currentPage.
                if (isPendingRestore) {
                    commentRequest.current_page = restorePage
                } else {
                    commentRequest.current_page = currentPage
                }
            }
        } else {
            // Outside the session activity the plain currentPage is requested.
            commentRequest.current_page = currentPage
        }
        commentRequest.limit = pageLimit
        commentRequest.agenda_id = moduleId.toInt()
        commentRequest.feedId = feedId
        commentRequest.status = questionStatus
        commentRequest.sort = sortOrder
        val payloadComment = Payload(commentRequest)
        val dataRequest = Request(payloadComment)
        NetworkUtils.isConnected(requireContext())
        questionViewModel.fetchQuestions(dataRequest)

        // This handler is attached only if reloadComments is the first loader to run. Otherwise
        // the handler from loadComments processes these replies too.
        if (!isQuestionObserved) {
            isQuestionObserved = true
            questionViewModel.commentResponse.observe(this) { response ->
                isLoading = false
                isReloading = false
                if (response.error == null) {
                    val responseData = response.success?.data as CommentResponse?
                    if (responseData != null) {
                        // totalPages is refreshed only from first-page replies.
                        if (currentPage == DEFAULT_PAGE) {
                            totalPages = responseData.totalPages ?: 0
                        }
                        val responseComments =
                            responseData.comments as ArrayList<CommentsItem>
                        if (comments.size > 0) {
                            binding.layoutSort.visibility = View.VISIBLE
                        }
                        // On a first page, a pending restore prepends the rows at index 0 so that
                        // earlier pages land above rows already loaded. Otherwise the list is
                        // replaced.
                        if (currentPage == DEFAULT_PAGE) {
                            if (!isPendingRestore) {
                                comments.clear()
                            }
                            if (isPendingRestore) {
                                comments.addAll(0, responseData.comments as ArrayList<CommentsItem>)
                            } else {
                                comments.addAll(responseData.comments as ArrayList<CommentsItem>)
                            }
                            if (comments.isEmpty()) {
                                showEmptyState(true)
                            } else {
                                showEmptyState(false)
                            }
                            setupAdapter()
                        } else {
                            // Later pages go to the adapter with isPendingRestore, then the view
                            // scrolls either to the target (after a chained earlier page) or to
                            // the last visible row.
                            qnaAdapter?.addItems(listItems, responseComments, object : QnaAdapter.ItemActionListener {
                                override fun onAction(
                                    status: Int,
                                    position: Int,
                                    moduleType: String,
                                    qnaId: String,
                                    answer: String
                                ) {
                                    submitAnswer(status, qnaId, answer)
                                }
                            }, isPendingRestore)
                            if (requireActivity() is SessionDetailActivity) {
                                if (isScrollToTarget) {
                                    isScrollToTarget = false
                                    val commentItem = comments.singleOrNull {
                                        it.id.equals((requireActivity() as SessionDetailActivity).targetComment?.id, false)
                                    }
                                    if (commentItem != null) {
                                        val indexAt = comments.indexOf(commentItem)
                                        scrollToPosition(indexAt, requireActivity() as SessionDetailActivity)
                                    }
                                } else {
                                    // Falls back to the reply's comment count when there is no
                                    // layout manager.
                                    val visibleQuestionIndex =
                                        layoutManager?.findLastVisibleItemPosition()
                                            ?: (responseData.comments?.size ?: 0)
                                    scrollToPosition(
                                        visibleQuestionIndex,
                                        requireActivity() as SessionDetailActivity
                                    )
                                }
                            }
                        }
                        // Restore bookkeeping runs once per target, because shouldScrollToTarget
                        // is cleared on entry.
                        if (requireActivity() is SessionDetailActivity) {
                            if ((requireActivity() as SessionDetailActivity).targetComment != null) {
                                if (isPendingRestore) {
                                    if ((requireActivity() as SessionDetailActivity).shouldScrollToTarget) {
                                        (requireActivity() as SessionDetailActivity).shouldScrollToTarget = false
                                        // The server's page number becomes restorePage and
                                        // currentPage. Example: the target sits on page 2 with 4
                                        // comments, the limit is 10 and totalPages is 3. Then
                                        // restorePage is 2, the reply is short and the list has
                                        // fewer than 10 rows, so isScrollToTarget is set and
                                        // loadPreviousPage fetches page 1.
                                        restorePage = responseData.current_page ?: restorePage
                                        currentPage = responseData.current_page ?: currentPage
                                        // Keep loading earlier pages while the first page is not filled
                                        if (responseData.comments!!.size < pageLimit && isPendingRestore && restorePage < totalPages) {
                                            val isInitialPage = comments.size < pageLimit
                                            if (isInitialPage) {
                                                isScrollToTarget = true
                                                loadPreviousPage()
                                            } else {
                                                // When no earlier page is fetched, the restore
                                                // continues only while pages above 0 remain.
                                                isPendingRestore = restorePage > 0
                                            }
                                        } else {
                                            isPendingRestore = restorePage > 0
                                        }
                                        // Scrolls to the target if this reply put it in the list.
                                        val commentItem = comments.singleOrNull {
                                            it.id.equals((requireActivity() as SessionDetailActivity).targetComment?.id, false)
                                        }
                                        if (commentItem != null) {
                                            val indexAt = comments.indexOf(commentItem)
                                            scrollToPosition(
                                                indexAt,
                                                requireActivity() as SessionDetailActivity
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Re-checked after all the branches, since a restore may have filled comments.
                    if (comments.size > 0) {
                        binding.layoutSort.visibility = View.VISIBLE
                    }
                    if (currentPage >= totalPages)
                        hasMorePages = false
                } else {
                    AppHelper.showToastDefault(
                        requireActivity(),
                        response.error?.message ?: "",
                        requireActivity().window.decorView as ViewGroup,
                        3000,
                        false,
                        Gravity.TOP
                    )
                }
            }
            binding.rvQuestions.hideShimmerAdapter()
        }

        // Same one-time refreshEvent subscription as in loadComments. Both methods share
        // observersAttached.
        if (!observersAttached) {
            observersAttached = true
            val errorObserver = io.reactivex.internal.observers.LambdaObserver<Boolean> ({
                AppHelper.showToastDefault(
                    requireActivity(),
                    getString(R.string.SOMETHING_WENT_WRONG),
                    requireActivity().window.decorView as ViewGroup,
                    3000,
                    false,
                    Gravity.TOP
                )
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            questionViewModel.refreshEvent.observable().subscribe(errorObserver)
            disposables.add(errorObserver)
        }
    }

    /**
     * Steps the restore back one page. It needs more than one page in total, a non-negative
     * restorePage and no load running. If the decrement leaves restorePage at 0 or above,
     * reloadComments requests that page 500 ms later. Starting from 0, restorePage becomes -1 and
     * nothing is requested.
     */
    private fun loadPreviousPage() {
        if (totalPages > 1) {
            if (restorePage >= 0 && !isLoading) {
                restorePage--
                if (restorePage >= 0) {
                    isLoading = true
                    isPendingRestore = true
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            reloadComments()
                        },
                        500L
                    )
                }
            }
        }
    }

    /** The question list's reload under the name the delayed Java step (DelayedRunnable 1) calls. */
    fun refreshList() = loadQuestions()

    /**
     * Booth and room loader. Rooms send the page in current_page together with channelId, while
     * booths send it in currentPage. The connectivity result is passed to the view model, and the
     * loading dialog appears only when connected inside the main activity.
     */
    fun loadQuestions() {
        if (NetworkUtils.isConnected(requireContext()) && requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).showLoadingDialog(requireActivity())
        }
        val questionRequest = QnARequest()
        questionRequest.limit = pageLimit
        questionRequest.moduleId = moduleId
        questionRequest.sort = sortOrder
        questionRequest.status = questionStatus
        if (cameFrom == "ROOMS") {
            questionRequest.moduleType = "ROOM"
            questionRequest.current_page = currentPage
            questionRequest.channelId = channelId
        } else {
            questionRequest.moduleType = "BOOTH"
            questionRequest.currentPage = currentPage
        }
        val payloadRequest = Payload(questionRequest)
        val dataRequest = Request(payloadRequest)
        questionViewModel.loadQuestions(
            dataRequest,
            NetworkUtils.isConnected(requireContext())
        )
        // Shares isQuestionObserved with the comment loaders, so only the first loader to run
        // registers its observer.
        if (!isQuestionObserved) {
            isQuestionObserved = true
            // Each booth or room page fills listItems and the list, and hides the loading dialog.
            questionViewModel.qnaQuestionsResponse.observe(this, ResponseObserver(this, 1))
            // Runs once, right after the observer is registered, not when data arrives.
            binding.rvQuestions.hideShimmerAdapter()
        }
        if (!observersAttached) {
            observersAttached = true
            val errorObserver = io.reactivex.internal.observers.LambdaObserver<Boolean> ({
                AppHelper.showToastDefault(
                    requireActivity(),
                    getString(R.string.SOMETHING_WENT_WRONG),
                    requireActivity().window.decorView as ViewGroup,
                    3000,
                    false,
                    Gravity.TOP
                )
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            questionViewModel.refreshEvent.observable().subscribe(errorObserver)
            disposables.add(errorObserver)
        }
    }

    /**
     * Sends a row action from the adapter, with status as the action code. Session mode identifies
     * the row by agenda_id, feedId and commentId, while booth and room mode use moduleId and
     * questionId. Status 2 sends the answer only in session mode, status 3 always sends an answer
     * (empty or not), and any other status sends only the ids.
     */
    fun submitAnswer(status: Int, qnaId: String?, answer: String) {
        val participantRequest = QnARequest()
        lastAnswer = answer
        if (status == 2) {
            if (cameFrom != "SessionDetailActivity") {
                participantRequest.action = status
                participantRequest.moduleId = moduleId
                participantRequest.questionId = qnaId
            } else {
                participantRequest.action = status
                participantRequest.answer = answer
                participantRequest.agenda_id = moduleId.toInt()
                participantRequest.feedId = feedId
                participantRequest.commentId = qnaId
            }
        } else if (status == 3 && answer.isEmpty()) {
            if (cameFrom != "SessionDetailActivity") {
                participantRequest.action = status
                participantRequest.answer = ""
                participantRequest.moduleId = moduleId
                participantRequest.questionId = qnaId
            } else {
                participantRequest.action = status
                participantRequest.answer = ""
                participantRequest.agenda_id = moduleId.toInt()
                participantRequest.feedId = feedId
                participantRequest.commentId = qnaId
            }
        } else if (status == 3 && answer.isNotEmpty()) {
            if (cameFrom != "SessionDetailActivity") {
                participantRequest.action = status
                participantRequest.answer = answer
                participantRequest.moduleId = moduleId
                participantRequest.questionId = qnaId
            } else {
                participantRequest.action = status
                participantRequest.answer = answer
                participantRequest.agenda_id = moduleId.toInt()
                participantRequest.feedId = feedId
                participantRequest.commentId = qnaId
            }

        } else {
            if (cameFrom != "SessionDetailActivity") {
                participantRequest.action = status
                participantRequest.moduleId = moduleId
                participantRequest.questionId = qnaId
            } else {
                participantRequest.action = status
                participantRequest.agenda_id = moduleId.toInt()
                participantRequest.commentId = qnaId
                participantRequest.feedId = feedId
            }
        }
        // moduleType follows cameFrom: ROOM adds the channel, SESSION for session mode, and BOOTH
        // otherwise.
        if (cameFrom == "ROOMS") {
            participantRequest.moduleType = "ROOM"
            participantRequest.channelId = channelId
        } else {
            if (cameFrom == "SessionDetailActivity") {
                participantRequest.moduleType = "SESSION"
            } else {
                participantRequest.moduleType = "BOOTH"
            }
        }
        val payloadParticipant = Payload(participantRequest)
        val dataRequestParticipant = Request(payloadParticipant)
        // isSession is 1 only in session mode and is passed to submitAnswers.
        var isSession = 0
        if (cameFrom != "SessionDetailActivity") {
            isSession = 0
        } else {
            isSession = 1

        }
        submitViewModel.submitAnswers(
            isSession,
            dataRequestParticipant,
            NetworkUtils.isConnected(requireContext())
        )
        // Observed with the activity as owner, so this observer stays registered until the
        // activity is destroyed, even across this fragment's view. Only error replies produce
        // output, as a toast.
        if (!isSubmitObserved) {
            isSubmitObserved = true
            submitViewModel.submitAnswerResponse.observe(requireActivity()) { response ->
                if (response.error != null) {
                    AppHelper.showToastDefault(
                        requireActivity(),
                        response.error?.message ?: "",
                        requireActivity().window.decorView as ViewGroup,
                        3000,
                        false,
                        Gravity.TOP
                    )
                }
            }
            val errorObserver = io.reactivex.internal.observers.LambdaObserver<Boolean> ({
                AppHelper.showToastDefault(
                    requireActivity(),
                    getString(R.string.SOMETHING_WENT_WRONG),
                    requireActivity().window.decorView as ViewGroup,
                    3000,
                    false,
                    Gravity.TOP
                )
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            // Failures on the submit view model's refreshEvent show the generic error toast, and
            // the subscription is disposed in onPause.
            submitViewModel.refreshEvent.observable().subscribe(errorObserver)
            disposables.add(errorObserver)
        }
    }

    /**
     * Builds a new adapter on every call, dropping the previous one and its state. It passes
     * comments, an empty list and a listener that forwards each row action to submitAnswer.
     */
    private fun setupAdapter() {
        qnaAdapter = QnaAdapter(
            questionStatus,
            channelId,
            true,
            ArrayList(),
            requireActivity(),
            requireContext(),
            moduleId,
            isHost,
            object : QnaAdapter.ItemActionListener {
                override fun onAction(
                    status: Int,
                    position: Int,
                    moduleType: String,
                    qnaId: String,
                    answer: String
                ) {
                    submitAnswer(status, qnaId, answer)
                }
            },
            "SESSION_TYPE",
            comments
        )
        binding.rvQuestions.adapter = qnaAdapter
    }

    /**
     * Removes a booth or room question by the event's id. It does nothing when the list is empty
     * or the id matches zero or several rows, because singleOrNull returns null in both cases.
     * Otherwise the first row with that id is removed and its position is notified.
     */
    private fun removeBoothQuestion(event: QnaStatusEvent) {
        val question = event.message?.data ?: return
        val questionId = question.id
        val item = if (!listItems.isNullOrEmpty()) {
            try {
                listItems.singleOrNull { it.id != null && it.id == questionId }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (item != null) {
            for (index in 0 until listItems.size) {
                if (listItems[index].id == questionId) {
                    listItems.removeAt(index)
                    qnaAdapter?.notifyItemRemoved(index)
                    break
                }
            }
            showEmptyState(listItems.isEmpty())
        }
    }

    /**
     * Finds the session comment whose id equals the event's commentId. ANSWER copies the event's
     * answer and DELETE ANSWER blanks it. Any other value changes nothing but still notifies the
     * row.
     */
    private fun updateCommentAnswer(message: ChatEventData?, letter: String) {
        if (message != null) {
            val questionId = message.commentId
            val item = if (!comments.isNullOrEmpty()) {
                try {
                    comments.singleOrNull { it.id != null && it.id == questionId }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            if (item != null) {
                val indexAt = comments.indexOf(item)
                if (letter.equals("ANSWER", ignoreCase = true)) {
                    item.answer = message.answer
                } else if (letter.equals("DELETE ANSWER", ignoreCase = true)) {
                    item.answer = ""
                }
                qnaAdapter?.notifyItemChanged(indexAt)
                // The row was found, so the list is non-empty and this call shows the list.
                showEmptyState(comments.isEmpty())
            }
        }
    }

    /**
     * Matches rows by the event's id field, unlike the session handlers, which use commentId.
     */
    private fun removeListItem(message: ChatEventData?) {
        if (message != null) {
            val id = message.id
            val item = if (!listItems.isNullOrEmpty()) {
                try {
                    listItems.singleOrNull { it.id != null && it.id == id }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            if (item != null) {
                val index = listItems.indexOf(item)
                listItems.removeAt(index)
                qnaAdapter?.notifyItemRemoved(index)
                showEmptyState(listItems.isEmpty())
            }
        }
    }

    // Dismiss & Delete Question
    private fun removeCommentItem(message: ChatEventData?) {
        // A comment is removed only when exactly one row has the event's commentId.
        if (message != null) {
            val id = message.commentId
            val item = if (!comments.isNullOrEmpty()) {
                try {
                    comments.singleOrNull { it.id != null && it.id == id }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            if (item != null) {
                val index = comments.indexOf(item)
                comments.removeAt(index)
                qnaAdapter?.notifyItemRemoved(index)
                showEmptyState(comments.isEmpty())
            }
        }
    }

    /**
     * Inserts a live session comment at the top unless exactly one row already has its commentId.
     * The user is read from Gson's LinkedTreeMap, so a user that is not a map, or a missing
     * profilePictures entry, throws on the casts. Missing keys become the text "null" through
     * toString().
     */
    private fun addSessionComment(message: ChatEventData?) {
        if (message != null) {
            val commentId = message.commentId
            val item = if (!comments.isNullOrEmpty()) {
                try {
                    comments.singleOrNull { it.id != null && it.id == commentId }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            if (item == null) {
                // Only the exact string "YES" counts as liked.
                val liked = if (message.liked == "YES") 1 else 0
                val uData = message.user as LinkedTreeMap<*, *>
                val pictureData = uData["profilePictures"] as LinkedTreeMap<*, *>
                val profilePictures = ProfilePictures(
                    pictureData["thumb"].toString(),
                    pictureData["orignal"].toString()
                )
                val firstName = uData["firstName"].toString()
                val lastName = uData["lastName"].toString()
                val userId = uData["user_id"].toString()
                val organization = uData["organisation_name"].toString()
                val designation = uData["designation"].toString()
                val attendeeId: String
                val displayFirstName: String
                val displayLastName: String
                // Only the exact lowercase "true" hides the name. The attendee id is the real user
                // id in both branches.
                if (message.anonymous.equals("true", false)) {
                    attendeeId = userId
                    displayFirstName = "Anonymous"
                    displayLastName = "User"
                } else {
                    displayFirstName = firstName
                    displayLastName = lastName
                    attendeeId = userId
                }

                val newData = UserResponseVo(
                    "",
                    emptyList(),
                    displayFirstName,
                    displayLastName,
                    "",
                    profilePictures,
                    "",
                    attendeeId,
                    designation,
                    "",
                    organization
                )

                val listItem =
                    CommentsItem(
                        "",
                        message.liked.toString(),
                        (message.createdAt as? Number)?.toLong(),
                        liked,
                        "",
                        message.createdAt.toString(),
                        message.timestamp.toString(),
                        message.viewed,
                        message.rejected,
                        message.anonymous,
                        0,
                        message.count,
                        message.comment,
                        message.commentId,
                        message.approved,
                        newData,
                        0,
                        "",
                        "",
                        ""
                    )
                // New comments go to index 0, matching notifyItemInserted(0).
                comments.add(0, listItem)

                // If no adapter exists yet, one is created over comments, which already contains
                // the new row.
                if (qnaAdapter == null) {
                    setupAdapter()
                }
                qnaAdapter?.notifyItemInserted(0)
                // The list was just added to, so the else branch always runs and shows the list
                // and sort row.
                if (comments.isEmpty()) {
                    showEmptyState(true)
                } else {
                    showEmptyState(false)
                    binding.layoutSort.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Finds the booth or room question with the event's id and applies the change in place. ANSWER
     * also logs a room analytics event in room mode. UPVOTE returns early when likes are
     * unchanged, so no analytics event is logged for a repeat; otherwise it logs one with room or
     * booth fields and copies the likes. DELETE ANSWER blanks the answer.
     */
    @Throws(JSONException::class)
    private fun updateQuestionItem(message: ChatEventData?, event: String, from: String) {
        if (message != null) {
            val questionId = message.id
            val item = if (!listItems.isNullOrEmpty()) {
                try {
                    listItems.singleOrNull { it.id != null && it.id == questionId }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            if (item != null) {
                val indexAt = listItems.indexOf(item)
                if (event.equals("ANSWER", ignoreCase = true)) {
                    if (from == "ROOMS") {
                        val bundle = Bundle()
                        val jsonObject = JSONObject()
                        // Analytics properties for answering in a room. The Bundle stays empty,
                        // and everything goes in the JSON object.
                        jsonObject.put("action", "answer question")
                        jsonObject.put("room id", moduleId)
                        jsonObject.put("room name", exhibitorName)
                        AnalyticsLogger().logEvent(
                            requireActivity(),
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "room action",
                            "ChatInputFragment",
                            bundle,
                            jsonObject
                        )
                    }
                    item.answer = message.answer
                } else if (event.equals("UPVOTE", ignoreCase = true)) {
                    // An identical like count means nothing changed, so neither the row nor
                    // analytics is touched.
                    if (item.likes == message.likes) {
                        return
                    }
                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    if (from == "ROOMS") {
                        jsonObject.put("source", "room")
                        jsonObject.put("room id", moduleId)
                        jsonObject.put("room name", exhibitorName)
                    } else {
                        jsonObject.put("source", "booth")
                        jsonObject.put("booth id", moduleId)
                        jsonObject.put("booth name", exhibitorName)
                    }
                    AnalyticsLogger().logEvent(
                        requireActivity(),
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        "upvote question",
                        from,
                        bundle,
                        jsonObject
                    )
                    item.likes = message.likes
                } else if (event.equals("DELETE ANSWER", ignoreCase = true)) {
                    item.answer = ""
                }
                qnaAdapter?.notifyItemChanged(indexAt)
                showEmptyState(listItems.isEmpty())
            }
        }
    }

    /**
     * Inserts a live booth or room question at the top unless exactly one row already has its id.
     * A missing user gives empty names and null pictures. New rows start unliked, unanswered and
     * with 0 likes, and take the organiser id parsed from the socket response.
     */
    private fun addBoothQuestion(message: QnaStatusEvent, organiserId: Int) {
        val question = message.message?.data ?: return
        val requestId = question.id
        val hostItem = if (!listItems.isNullOrEmpty()) {
            try {
                listItems.singleOrNull { it.id != null && it.id == requestId }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (hostItem == null) {
            var profilePictures: ProfilePictures? = null
            var user2: User2? = null
            if (question.user != null) {
                val userData = question.user as LinkedTreeMap<*, *>
                // A user map without a profilePictures map throws on this cast.
                val pictureData = userData["profilePictures"] as LinkedTreeMap<*, *>
                profilePictures = ProfilePictures(
                    pictureData["thumb"].toString(),
                    pictureData["orignal"].toString()
                )
                user2 = User2(
                    userData["firstName"].toString(),
                    userData["lastName"].toString(),
                    userData["user_id"].toString(),
                    userData["organisation_name"].toString(),
                    userData["designation"].toString()
                )
            }
            val listItem = ListItem()
            val userImageCopy = QNAQuestionProfilePictures()
            userImageCopy.thumb = profilePictures?.thumb
            userImageCopy.orignal = profilePictures?.orignal
            val questionUser = QnaQuestionUser()
            questionUser.firstName = user2?.firstName ?: ""
            questionUser.lastName = user2?.lastName ?: ""
            questionUser.profilePictures = userImageCopy
            listItem.user = questionUser
            listItem.liked = "NO"
            listItem.answer = ""
            listItem.likes = 0
            listItem.comment = question.comment
            // The event id comes from EventUtils, not from the socket message.
            listItem.eventId = EventUtils.getEventId()
            listItem.id = question.id
            listItem.approved = question.approved
            listItem.localCreatedAt = (question.createdAt as? Number)?.toLong()
            listItem.organiserId = organiserId
            listItem.showOnScreen = question.showOnScreen
            listItem.userId = user2?.userId
            // The row goes to index 0 to match notifyItemInserted(0), after creating an adapter
            // first if none exists.
            listItems.add(0, listItem)
            if (qnaAdapter == null) {
                setupAdapter()
            }
            qnaAdapter?.notifyItemInserted(0)
            if (listItems.isEmpty()) {
                showEmptyState(true)
            } else {
                binding.layoutSort.visibility = View.VISIBLE
                showEmptyState(false)
            }
        }
    }

    /**
     * True hides the sort row and the list and shows the empty illustration and text. False shows
     * the list but leaves the sort row alone, so callers make it visible themselves.
     */
    fun showEmptyState(isShow: Boolean) {
        if (isShow) {

            binding.layoutSort.visibility = View.GONE
            binding.layoutEmptyState.visibility = View.VISIBLE
            binding.tvEmptyState.visibility = View.VISIBLE
            binding.rvQuestions.visibility = View.GONE

            val drawable = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_qna_empty,
                requireActivity().theme
            )

            binding.ivEmptyState.setImageDrawable(drawable)
            binding.tvEmptyState.text = requireContext().resources.getString(R.string.NO_QUESTION_ASKED_ASK_QUESTION)
        } else {
            binding.layoutEmptyState.visibility = View.GONE
            binding.rvQuestions.visibility = View.VISIBLE
            binding.tvEmptyState.visibility = View.GONE
        }
    }

    /** The sort sheet's choice (1 newest first, 2 oldest first): the lists reload from page 0 in that order. */
    class SortOrderListener(private val fragment: AskQuestionStatusFragment) : app.callback.IndexCallback {
        /**
         * Resets paging exactly as the sort chip does, but sortOrder takes the index as given.
         * Only index 1 shows the RECENT label, and any other index shows the oldest-first label.
         */
        override fun onIndexSelected(itemPosition: Int) = with(fragment) {
            sortOrder = itemPosition
            binding.txtSort.text = requireContext().resources.getString(
                R.string.SORT_BY_TYPE,
                requireContext().resources.getString(if (itemPosition == 1) R.string.RECENT else R.string.DATE_OLDEST)
            )
            isLoading = false
            restorePage = DEFAULT_PAGE
            currentPage = DEFAULT_PAGE
            isPendingRestore = false
            comments.clear()
            listItems.clear()
            hasMorePages = true
            if (cameFrom == "SessionDetailActivity") loadComments() else loadQuestions()
        }
    }
}

// The names the list reads on its Hilt base and on the Rx holders.
private val AskQuestionStatusFragment.parentActivity get() = componentContext
/**
 * Maps liked onto isLiked, so addBoothQuestion's "NO" is stored in isLiked.
 */
private var ListItem.liked: String?
    get() = isLiked
    set(value) { isLiked = value }
/**
 * Maps approved onto isApproved. It is typed Any? so socket values of any JSON type can be stored.
 */
private var ListItem.approved: Any?
    get() = isApproved
    set(value) { isApproved = value }

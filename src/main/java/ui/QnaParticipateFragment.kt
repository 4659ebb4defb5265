/*
 * Shows and drives a question-and-answer list for a session, a room or a booth, and lets the user
 * ask, answer, upvote, delete and moderate questions. onViewCreated reads the module and role from
 * the arguments, wires the input box and the paging scroll, and then fetchQuestions (session) or
 * loadBoothQuestions (room or booth) ask the view models for pages. Responses are appended to
 * `comments` (session) or `listItems` (room or booth); setupAdapter hands both lists to one
 * QnaAdapter, and every later change edits them in place and notifies that adapter. Socket
 * broadcasts arrive through EventBus between onStart and onStop and are applied to whichever list
 * `source` selects. Boolean "observing" flags keep each response stream attached once per view,
 * and onPause disposes the Rx error subscriptions they guard.
 */
package ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.QnaAdapter
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.ProfilePictures
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.login.LoginResponse
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.QNAQuestionProfilePictures
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.QnaQuestionUser
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import app.databinding.ChatScreenBinding as LayoutLoungeChatParticipateBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import network.NetworkUtils
import config.EventConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import app.socket.ChatEventData as SocketData
import app.socket.BroadcastEvent as SocketEvent
import app.socket.SocketResponse
import app.socket.User as SocketUser
import app.analytics2.AnalyticsTracker as EventTracker
import app.util2.AppPrefs as AppPreferences
import app.util2.AppHelper as CommonUtils
import androidx.core.view.ViewCompat

/**
 * Implements View.OnFocusChangeListener so that the question box, which onViewCreated registers
 * with `this`, reports its focus changes to onFocusChange.
 */
class QnaParticipateFragment : BaseFragment(), View.OnFocusChangeListener {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before the view is inflated
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutLoungeChatParticipateBinding

    @JvmName("getBindingFn") // the property of this name has the plain JVM getter/setter
    fun getBinding(): LayoutLoungeChatParticipateBinding = binding

    object QnaFragmentFactory {
        /**
         * Packs the caller's values under the Bundle keys that onViewCreated reads back. FEED_ID,
         * SessionName, TABNAME and QnAItem are never put here, so a fragment built by this factory
         * starts with an empty feedId, sessionName and tabName and shows no preset question.
         */
        fun newInstance(
            source: String?,
            exhibitorId: String,
            channelId: String?,
            exhibitorName: String?,
            qnaModerationStatus: Int,
            isHost: Boolean,
            canModerate: Boolean
        ): QnaParticipateFragment {

            val args = Bundle().apply {
                putString("EXHIBITOR_ID", exhibitorId)
                putBoolean("IS_HOST", isHost)
                putString("camefrom", source)
                putString("ROOM_CHANNEL_ID", channelId)
                putBoolean("IS_MODERATE_QNA", canModerate)
                putString("ExhibitorName", exhibitorName)
                putInt("qnaModerationStatus", qnaModerationStatus)
            }

            return QnaParticipateFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Read only by loadPreviousPage, which steps back only while this is above 1, and reset to 0
     * by SortOrderListener.
     */
    private var pageCount = 0

    // --- State ---
    var isFirstPage = false
    /**
     * When set, the next fetchQuestions sends pageIndex instead of currentPage and clears the
     * flag; the highlight lookup and loadPreviousPage set it to jump to a chosen page.
     */
    var resetPaging = false
    /**
     * Starts at -1, which loadPreviousPage's `pageIndex >= 0` check rejects, so stepping back
     * needs a page chosen first; the highlight lookup in fetchQuestions sets it to 0.
     */
    var pageIndex = -1
    /**
     * The page sent on ordinary loads; a scroll to the bottom adds one, and a sort change, a
     * posted question or a session answer response puts it back to 0 before the list is reloaded.
     */
    var currentPage = 0
    /**
     * Rows asked for per request; onViewCreated sets it to 10 again for every new view.
     */
    var pageLimit = 10

    var scrollPosition = 0
    private var scrollOffset = 0

    /**
     * Read by onFocusChange to choose between VISIBLE and INVISIBLE for the anonymous-question
     * row, so the row keeps its space even when hidden.
     */
    var showSendButton = false
    private var isAnswerEditing = false
    /**
     * Remembers the action code of the latest submitAnswer call.
     */
    var lastAction: Int = 0
    @JvmField
    var source: String = ""
    /**
     * The module id sent with every request; the session paths of fetchQuestions, deleteQuestion,
     * submitAnswer and updateSessionQuestion call toInt on it, so a non-numeric id throws
     * NumberFormatException there.
     */
    var exhibitorId: String = "0"
    private var feedId = ""

    /**
     * Session questions in display order; setupAdapter passes this very instance to QnaAdapter, so
     * observers and socket handlers add, remove and edit it in place and then notify the adapter.
     */
    var comments = ArrayList<CommentsItem>()
    /**
     * Room and booth questions, handed to QnaAdapter in the same way as comments; new socket
     * questions go in at index 0, loaded pages at the end.
     */
    var listItems = ArrayList<ListItem>()
    /**
     * Null until the first setupAdapter call; response observers and the socket add paths create
     * it on demand, so every notify call on it is null-safe.
     */
    private var commentAdapter: QnaAdapter? = null

    // --- Loading ---
    var isRefreshPending = true

    /**
     * Holds the Rx subscriptions to the view models' error streams; onPause clears it, which
     * disposes every subscription added so far.
     */
    val disposables = CompositeDisposable()

    private var isLoadingMore = false

    /**
     * Kept apart from `disposables` so onResume can see whether onPause disposed the post-error
     * subscription and subscribe again.
     */
    private var postErrorDisposable: Disposable? = null

    var isQuestionsObserving = false
    var isErrorObserving = false
    var isRefreshing = false

    /**
     * Reset to false in onViewCreated and set by the first deleteQuestion and submitAnswer call,
     * so the delete and answer streams are attached when first used rather than when the view is
     * built.
     */
    var isDeleteObserving = false
    var isSubmitObserving = false

    lateinit var layoutManager: LinearLayoutManager

    var isHost = false
    private var roomChannelId = ""
    /**
     * Sort code sent with every list request; the sort button toggles it between 1 and 2, and
     * SortOrderListener labels 1 as recent and any other value as most upvoted.
     */
    var sortOrder = 1
    /**
     * Nullable, so each check compares it with `== true` or `== false`; onViewCreated only ever
     * assigns it a Boolean from the arguments.
     */
    private var isModerateQna: Boolean? = false

    /**
     * Starts empty; showModeratorTabs builds one pager page per entry and getPageTitle reads the
     * titles by index, so with no titles it builds no pages.
     */
    var tabTitles = emptyArray<String>()
    /**
     * The tab label passed to SessionDetailActivity.showTabNotifier when a session QNA broadcast
     * arrives; empty unless the TABNAME argument is present.
     */
    private var tabName = ""
    private var sessionName = ""
    private var exhibitorName = ""
    /**
     * A value of 1 is treated as moderation being on: it sends hosts and admins to the tab view in
     * fetchQuestions and restricts booth ASK broadcasts to approved questions for non-hosts.
     */
    var qnaModerationStatus = 0
    /**
     * These view models are scoped to this fragment through viewModels(), yet several of their
     * LiveData streams are observed with the activity as owner, which is why onDestroyView removes
     * those observers by hand.
     */
    private val createQnaVm by viewModels<CreateQnAQuestionsViewModel>()
    private val getQnaVm by viewModels<GetQnAQuestionsViewModel>()
    private val deleteQnaVm by viewModels<DeleteQnAQuestionsViewModel>()
    private val submitQnaVm by viewModels<SubmitQnAAnswersViewModel>()
    private val socketVM by viewModels<SocketViewModel>()

    // The names the shared runnable and scroll listener read (DispatchRunnable2 1, ScrollListener 0): the
    // moderation flag, the socket, the channel joined, and the rows on screen when paging.
    val qnaEnabled get() = isModerateQna
    val socketViewModel get() = socketVM
    var socketManager: app.socket.ChannelSocketHandler? = null
    var pendingPage = 0

    var loginResponse: LoginResponse? = null

    /**
     * Called after every list change: an empty list hides the RecyclerView and shows the
     * placeholder image and the "no question asked" text, a non-empty one does the reverse. The
     * isAdded guard stops socket events that arrive after detach from reaching resources or
     * requireContext, which would throw.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        if (!isAdded) return
        if (isEmpty) {
            binding.shimmerList3.visibility = View.GONE
            binding.linearLayout6.visibility = View.VISIBLE
            binding.shimmerList3.visibility = View.GONE
            binding.bodyText.visibility = View.VISIBLE
            binding.plainImageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_qna_empty,
                    requireActivity().theme
                )
            )
            binding.bodyText.text =
                requireContext().resources.getString(R.string.NO_QUESTION_ASKED_ASK_QUESTION)
        } else {
            binding.linearLayout6.visibility = View.GONE
            binding.shimmerList3.visibility = View.VISIBLE
            binding.bodyText.visibility = View.GONE
        }
    }

    /**
     * Inflates without a parent and with attachToRoot false, so the returned root is attached by
     * the fragment manager rather than here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            LayoutLoungeChatParticipateBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        return binding.root
    }

    /**
     * The question observers were attached with the activity as owner, so destroying the view
     * alone would leave them running against a dead binding; removing them and clearing
     * isQuestionsObserving lets the next view's first load attach fresh ones.
     */
    override fun onDestroyView() {
        createQnaVm.createQnAResponse.removeObservers(requireActivity())

        getQnaVm.commentResponse.removeObservers(requireActivity())
        getQnaVm.qnaQuestionsResponse.removeObservers(requireActivity())
        isQuestionsObserving = false

        super.onDestroyView()
    }

    /**
     * hasFocus is not read, so the same layout is applied whenever the question box's focus
     * changes: the input row opens, the ask button hides and the anonymous row follows
     * showSendButton. `v!!` throws if the framework passes a null view.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v!!.id) {
            R.id.edtAskQuestion -> {
                binding.linearLayout5.visibility = View.VISIBLE
                binding.footerButton.visibility = View.GONE
                binding.includedEditText.isEnabled = true
                if (showSendButton) {
                    binding.secondLinearLayout.visibility = View.VISIBLE
                } else {
                    binding.secondLinearLayout.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Guards the bottom-of-list paging: the scroll listener sets it before asking for a page and
     * the response observers clear it, so a second scroll event during a request does not send
     * another.
     */
    var isLoading = false

    /**
     * Builds the session question request and sends it through getQnaVm.submitQuestion. The page
     * sent depends on the host activity: with a comment to highlight it may switch tabs, scroll to
     * a loaded comment or restart at page 0 with that comment's id; otherwise it sends pageIndex
     * once after resetPaging, or currentPage. For example, resetPaging true and pageIndex 3 send
     * current_page 3 and clear the flag, and the next call sends currentPage again.
     */
    fun fetchQuestions() {
        val request = QnARequest()

        // The highlight handling only runs inside SessionDetailActivity; any other host always
        // sends currentPage.
        if (isAdded && requireActivity() is SessionDetailActivity) {
            if ((requireActivity() as SessionDetailActivity).commentItem != null && (requireActivity() as SessionDetailActivity).openQnaOnLoad) {
                // Hosts, moderators and admins are sent to the QnA tab instead of the highlighted comment
                val shouldOpenTab =
                    (isModerateQna == true && isHost) || (isHost && qnaModerationStatus == 1) ||
                            (isModerateQna == true && AppPreferences.getInstance(requireContext())?.getString("USER_ROLE", "") == "ADMIN") ||
                            (qnaModerationStatus == 1 && AppPreferences.getInstance(requireContext())?.getString("USER_ROLE", "") == "ADMIN")

                if (shouldOpenTab) {
                    // Moves the pager to the second tab only when it holds an
                    // AskQuestionStatusFragment, then redraws the list after 600 ms; either way
                    // the method returns before any request is sent.
                    val adapter = pagerAdapter
                    if (adapter != null) {
                        adapter.getItem(1)
                        val qnaFragment = pagerAdapter?.getItem(1)
                        if (qnaFragment is AskQuestionStatusFragment) {
                            if (binding.viewPager.currentItem != 1) {
                                binding.viewPager.currentItem = 1
                                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
                            }
                            Handler(Looper.getMainLooper()).postDelayed({
                                commentAdapter?.notifyDataSetChanged()
                            }, 600)
                        }
                    }
                    return
                }

                // singleOrNull gives null both when no comment matches and when more than one
                // does, and the id comparison is case-sensitive; a single match is scrolled to and
                // no request is sent.
                val highlighted = comments.singleOrNull {
                    it.id.equals((requireActivity() as SessionDetailActivity).commentItem?.id, false)
                }
                if (highlighted != null) {
                    scrollToComment(comments.indexOf(highlighted), requireActivity() as SessionDetailActivity)
                    isLoading = false
                    return
                }
                // If not found, reset paging and fetch the page containing the comment
                request.id = (requireActivity() as SessionDetailActivity).commentItem?.id ?: ""
                resetPaging = true
                pageIndex = 0
                request.current_page = pageIndex
                comments.clear()
                isRefreshPending = true
                currentPage = 0
                isLoading = false
            } else {
                if (resetPaging) {
                    request.current_page = pageIndex
                    resetPaging = false
                } else {
                    request.current_page = currentPage
                }
            }
        } else {
            request.current_page = currentPage
        }

        request.limit = pageLimit
        // toInt on the id throws NumberFormatException for a non-numeric module id.
        request.agenda_id = exhibitorId.toInt()
        request.feedId = feedId
        request.sort = sortOrder

        val payload = Payload(request)
        val body = Request(payload)

        val model = getQnaVm
        NetworkUtils.isNetworkAvailable(requireContext())
        model.submitQuestion(body)

        // The observer is attached once per view, to the activity lifecycle, so repeat calls only
        // send requests; every response is added to comments and never replaces them.
        if (!isQuestionsObserving && isAdded) {
            isQuestionsObserving = true

            // Attached with the activity as owner, so it keeps receiving until onDestroyView
            // removes it; every response clears isLoading, even one without a page.
            getQnaVm.commentResponse.observe(
                requireActivity()
            ) { response ->
                isLoading = false
                val page = response?.success?.data?.comments
                if (page != null) {
                    // Pages are added to the end; a caller that wants a fresh list (sort change,
                    // highlight lookup) must clear comments before calling. A question the socket
                    // listed after that clear is not added twice.
                    comments.addAll(page.filter { p -> comments.none { it.id == p.id } })
                    // The adapter is created on the first page that arrives, using source to pick
                    // its mode.
                    if (commentAdapter == null) setupAdapter(source)
                    commentAdapter?.notifyDataSetChanged()
                }
                updateEmptyState(comments.isEmpty())
            }

            // Runs once, when the observer is attached, not on every response.
            binding.shimmerList3.hideShimmerAdapter()
        }

        // The error stream is subscribed once; onPause clears disposables and this flag, so the
        // next load subscribes again.
        if (!isErrorObserving) {
            isErrorObserving = true

            // Any error event shows the generic "something went wrong" snackbar for 3000 ms over
            // the activity's decor view; the isAdded check keeps a detached fragment from calling
            // getString.
            getQnaVm.refreshEvent.observable().subscribe {
                requireActivity().let { it1 ->
                    if (isAdded) {
                        CommonUtils.showSnackbar(
                            it1,
                            getString(R.string.SOMETHING_WENT_WRONG),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }.also { disposables.add(it) }
        }
    }

    /**
     * Builds the room or booth list request and sends it through getQnaVm.loadQuestions with the
     * current network state. Hosts send status 2 and others send no status. Rooms send the page in
     * current_page together with roomChannelId, booths send it in currentPage; for example a booth
     * guest on page 1 with sort 2 sends moduleType BOOTH, currentPage 1, limit 10 and sort 2.
     */
    fun loadBoothQuestions() {
        val request = QnARequest()
        request.limit = pageLimit
        request.moduleId = exhibitorId
        request.sort = sortOrder

        if (isHost) {
            request.status = 2
        }

        if (source == "ROOMS") {
            request.moduleType = "ROOM"
            request.current_page = currentPage
            request.channelId = roomChannelId
        } else {
            request.moduleType = "BOOTH"
            request.currentPage = currentPage
        }

        val payload = Payload(request)
        val body = Request(payload)

        getQnaVm.loadQuestions(
            body,
            NetworkUtils.isNetworkAvailable(requireContext())
        )

        // isQuestionsObserving is shared with fetchQuestions, so whichever list is loaded first is
        // the only one observed for the life of the view.
        if (!isQuestionsObserving) {
            isQuestionsObserving = true

            getQnaVm.qnaQuestionsResponse.observe(
                requireActivity()
            ) { response ->
                isLoading = false
                // Only `list` is read here; responses are appended after dropping any id already
                // present, so a question the socket inserted first is not shown twice.
                val page = response?.success?.data?.list
                if (page != null) {
                    // Booth results go into listItems, the list the adapter shows for these types.
                    listItems.addAll(page.filter { p -> listItems.none { it.id == p.id } })
                    if (commentAdapter == null) setupAdapter(source)
                    commentAdapter?.notifyDataSetChanged()
                }
                updateEmptyState(listItems.isEmpty())
            }
        }

        if (!isErrorObserving) {
            isErrorObserving = true

            getQnaVm.refreshEvent.observable().subscribe {
                requireActivity().let { it1 ->
                    if (isAdded) {
                        CommonUtils.showSnackbar(
                            it1,
                            getString(R.string.SOMETHING_WENT_WRONG),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }.also { disposables.add(it) }
        }
    }

    /**
     * Clearing the activity's commentItem stops fetchQuestions from taking the highlight branch
     * again. The highlighted comment is only redrawn here; its isQnAHighlighted flag is left as it
     * is, and singleOrNull skips the redraw when no comment or more than one is flagged.
     */
    private fun clearHighlight() {
        if (requireActivity() is SessionDetailActivity) {
            (requireActivity() as SessionDetailActivity).commentItem = null
        }

        val highlightedComment = comments.singleOrNull { it.isQnAHighlighted }
        if (highlightedComment != null) {
            val index = comments.indexOf(highlightedComment)
            commentAdapter?.notifyItemChanged(index)
        }
    }

    /**
     * Sends the typed question, anonymous when the box is ticked; the server refuses an empty one.
     */
    private fun postQuestion() {
        val request = QnARequest()
        request.question = binding.includedEditText.text.toString().trim()
        request.isAnonymous = if (binding.checkBox.isChecked) 1 else 0
        request.feedId = feedId
        when (source) {
            "ROOMS" -> {
                request.moduleType = "ROOM"
                request.moduleId = exhibitorId
                request.channelId = roomChannelId
            }
            "SessionDetailActivity", "MAIN_STAGE_QNA" -> {
                request.moduleType = "SESSION"
                // A numeric id is sent as a number and anything else as the raw string, so "42"
                // becomes 42 while a non-numeric id is still posted instead of throwing.
                request.agenda_id = exhibitorId.toIntOrNull() ?: exhibitorId
            }
            else -> {
                request.moduleType = "BOOTH"
                request.moduleId = exhibitorId
            }
        }
        val body = Request(Payload(request))
        // Session questions go through createSessionQuestion and rooms and booths through
        // createQuestion; the outcome comes back through the createQnaVm observers registered in
        // onViewCreated, which call onQuestionPosted.
        if (request.moduleType == "SESSION") createQnaVm.createSessionQuestion(body) else createQnaVm.createQuestion(body)
    }

    /**
     * On success the input is cleared and the list restarts at page 0: the matching list is
     * emptied and redrawn first so the reloaded first page is not appended to old rows. On failure
     * the server's message, or the generic one when it is null, is shown for 3000 ms. The isAdded
     * check drops results that arrive after detach.
     */
    private fun onQuestionPosted(message: String?, posted: Boolean) {
        if (!isAdded) return
        if (posted) {
            clearInput()
            currentPage = 0
            if (source == "SessionDetailActivity" || source == "MAIN_STAGE_QNA") {
                comments.clear()
                commentAdapter?.notifyDataSetChanged()
                fetchQuestions()
            } else {
                listItems.clear()
                commentAdapter?.notifyDataSetChanged()
                loadBoothQuestions()
            }
        } else {
            CommonUtils.showSnackbar(requireActivity(), message ?: getString(R.string.SOMETHING_WENT_WRONG),
                requireActivity().window.decorView as ViewGroup, 3000)
        }
    }

    /**
     * Empties the box, hides the keyboard, collapses the input row, unticks the anonymous box and
     * shows the ask button again. The second text watcher in onViewCreated also calls this when
     * the text becomes empty.
     */
    fun clearInput() {
        binding.includedEditText.text?.clear()
        binding.includedEditText.isEnabled = true
        binding.includedEditText.clearFocus()
        val inputView = binding.includedEditText
        (inputView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(inputView.windowToken, 0)

        binding.linearLayout5.visibility = View.GONE
        binding.checkBox.isChecked = false
        binding.footerButton.visibility = View.VISIBLE
    }

    private fun scrollToComment(index: Int, activity: SessionDetailActivity) {
        // Posted so it runs after the pending layout pass; getChildAt looks up a currently
        // laid-out child of the list by index, and when there is none at that index only the row
        // redraw happens.
        binding.scrollView.post {
            val itemView = binding.shimmerList3.getChildAt(index)
            if (itemView != null) {
                binding.scrollView.smoothScrollTo(0, itemView.top)
            }
            commentAdapter?.notifyItemChanged(index)
        }
    }

    /**
     * Creates the one QnaAdapter over both lists and routes its actions: a non-empty upvote string
     * goes to submitAnswer, action 1 with no upvote to deleteQuestion, and everything else to
     * submitAnswer. For example action 3 with an empty upvote and an answer text becomes an answer
     * submission. The mode string is `principal`, except that "SessionDetailActivity" and null
     * both become "SESSION_TYPE"; null fails takeUnless's test because it is not equal to
     * "SessionDetailActivity", so takeUnless returns null and the elvis value applies.
     */
    fun setupAdapter(
        principal: String?
    ) {
        val actionListener = object : QnaAdapter.ItemActionListener {
            override fun onAction(
                action: Int,
                position: Int,
                upvote: String,
                questionId: String,
                answer: String
            ) {
                if (upvote.isNotEmpty()) {
                    submitAnswer(action, upvote, questionId, answer)
                } else if (action == 1) {
                    deleteQuestion(questionId)
                } else {
                    submitAnswer(action, upvote, questionId, answer)
                }
            }
        }

        commentAdapter = QnaAdapter(
            0,
            roomChannelId,
            false,
            listItems,
            requireActivity(),
            requireContext(),
            exhibitorId,
            isHost,
            actionListener,
            principal.takeUnless { it == "SessionDetailActivity" } ?: "SESSION_TYPE",
            comments
        )

        binding.shimmerList3.adapter = commentAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the per-view flags so that a rebuilt view attaches the delete and answer
        // observers again on first use.
        isRefreshing = false
        isLoadingMore = false
        isDeleteObserving = false
        isSubmitObserving = false

        arguments?.let {
            // The module and role are read only when "camefrom" is present and non-empty;
            // otherwise source stays "" (booth mode) and exhibitorId keeps its "0" default. Inside
            // this branch a missing EXHIBITOR_ID gives "", which the session paths cannot parse as
            // a number.
            if (it["camefrom"] != null && it.getString("camefrom", "").isNotEmpty()) {
                source = it.getString("camefrom", "")
                exhibitorId = it.getString("EXHIBITOR_ID", "")
                isHost = it.getBoolean("IS_HOST", false)
                isModerateQna =
                    it.getBoolean("IS_MODERATE_QNA", false)
                feedId = it.getString("FEED_ID", "")
                roomChannelId = it.getString("ROOM_CHANNEL_ID", "")
                qnaModerationStatus = it.getInt("qnaModerationStatus", 0)
            }

            if (it.containsKey("SessionName")) {
                if (it["SessionName"] != null) {
                    sessionName = it.getString("SessionName") ?: ""
                }
            }

            if (it.containsKey("ExhibitorName")) {
                if (it["ExhibitorName"] != null) {
                    exhibitorName = it.getString("ExhibitorName") ?: ""
                }
            }

            if (it.containsKey("TABNAME")) {
                if (it["TABNAME"] != null) {
                    tabName = it.getString("TABNAME", "")
                }
            }

            // A CommentsItem passed as QnAItem is shown on its own at once, over transparent
            // backgrounds, before any page is loaded.
            if (it.containsKey("QnAItem") &&
                it["QnAItem"] != null &&
                it.getSerializable("QnAItem") is CommentsItem
            ) {

                val qnaItem = it.getSerializable("QnAItem") as CommentsItem

                binding.relativeLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                binding.shimmerList3.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                binding.shimmerList3.visibility = View.VISIBLE
                comments.add(qnaItem)
                setupAdapter(source)
            }
        }

        // Each new view starts paging again at page 0 with 10 rows per request.
        currentPage = 0
        pageLimit = 10
        isLoading = false
        listItems = arrayListOf()
        isRefreshPending = true
        layoutManager = LinearLayoutManager(requireContext())


        // The ask bar is shown only to users who are neither the host nor stored with the ADMIN
        // role, and never on the main stage.
        if (!isHost && AppPreferences.getInstance(requireContext())
                ?.getString("USER_ROLE", "") != "ADMIN"
        ) {
            if (source == "MAIN_STAGE_QNA") {
                binding.themeLinearLayout.visibility = View.GONE
            } else {
                binding.themeLinearLayout.visibility = View.VISIBLE
            }
        } else {
            binding.themeLinearLayout.visibility = View.GONE
        }

        binding.includedEditText.onFocusChangeListener = this

        binding.includedItemBinding.root.visibility = View.GONE

        // Tapping the ask bar moves focus to the question box, and that focus change opens the
        // input row through onFocusChange.
        binding.themeLinearLayout.setOnClickListener {
            binding.includedEditText.requestFocus()
        }

        // The label starts at RECENT, matching the initial sortOrder of 1.
        binding.footerButton2.text = requireContext().resources.getString(
            R.string.SORT_BY_TYPE,
            requireContext().resources.getString(R.string.RECENT)
        )
        // Toggles 1 to 2 and 2 to 1, empties the list the mode uses and reloads from page 0, so
        // the new order is not mixed with rows sorted the other way.
        binding.footerButton2.setOnClickListener {
            sortOrder = if (sortOrder == 1) 2 else 1
            currentPage = 0
            if (source == "SessionDetailActivity" || source == "MAIN_STAGE_QNA") {
                comments.clear()
                fetchQuestions()
            } else {
                listItems.clear()
                loadBoothQuestions()
            }
        }

        binding.footerButton.setOnClickListener {
            binding.includedEditText.requestFocus()
        }

        binding.actionButton.setOnClickListener {
            clearInput()
        }

        binding.includedEditText.background = null
        binding.includedEditText.setText("")
        binding.includedEditText.isFocusable = true
        binding.includedEditText.isFocusableInTouchMode = true
        binding.includedEditText.isEnabled = true
        binding.includedEditText.isClickable = true
        // Tapping the anonymous row flips the checkbox, whose state postQuestion sends as
        // isAnonymous 1 or 0.
        binding.secondLinearLayout.setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }

        binding.footerButton3.setOnClickListener {
            postQuestion()
        }
        // A posted question clears the box and the list is read again; a refused one shows why.
        createQnaVm.submitted.observe(viewLifecycleOwner) { onQuestionPosted(it.error?.message, it.error == null) }
        createQnaVm.createQnAResponse.observe(viewLifecycleOwner) { onQuestionPosted(it.error?.message, it.error == null) }
        // Any error on the create stream counts as a failed post with the generic message; the
        // subscription is also kept in postErrorDisposable so onResume can renew it after onPause
        // disposes it.
        postErrorDisposable = createQnaVm.error.observable().subscribe { onQuestionPosted(null, false) }.also { disposables.add(it) }

        // A Done action with a plain text class, so the keyboard offers Done instead of a new-line
        // key.
        binding.includedEditText.imeOptions =
            EditorInfo.IME_ACTION_DONE
        binding.includedEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // The counter shows the characters left, starting from the full 300.
        binding.captionText4.text = "300"

        binding.includedEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter is 300 minus the current length, so 12 typed characters show "288",
                // and the send button is enabled only while the box holds at least one character.
                val remain = binding.includedEditText.length()
                binding.captionText4.text = (300 - remain).toString()
                if (remain > 0) {
                    binding.footerButton3.applyEnabledState(
                        true
                    )
                } else {
                    binding.footerButton3.applyEnabledState(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.includedEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any text keeps the input row open; deleting the last character calls
                    // clearInput, which collapses the row and hides the keyboard.
                    if ((s.toString()).length > 0) {
                        binding.linearLayout5.visibility = View.VISIBLE
                    } else {
                        clearInput()
                    }
                }
            })

        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { _, insets ->
            val isKeyboardOpen = insets.isVisible(WindowInsetsCompat.Type.ime())

            if (isKeyboardOpen) {
                // Scroll to bottom when keyboard is opened
                binding.scrollView.postDelayed({
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }, 100)
            }
            insets
        }

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val lastChild = v.getChildAt(v.childCount - 1)

            // The bottom is reached when scrollY is at least the last child's height minus the
            // view's height; for example with a 2400 px child in an 800 px view, scrollY 1600 asks
            // for the next page. Scrolling back to the very top calls loadPreviousPage instead.
            if (lastChild != null && scrollY >= lastChild.measuredHeight - v.measuredHeight) {
                if (!isLoading) {
                    isLoading = true
                    currentPage++
                    if (source == "SessionDetailActivity" || source == "MAIN_STAGE_QNA") {
                        fetchQuestions()
                    } else {
                        loadBoothQuestions()
                    }
                }
            } else if (scrollY == 0) {
                loadPreviousPage()
            }
        })
        // Once the view has settled, hosts get the moderators' tabs and others the list and the socket channel.
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable2(1, this), 500)
    }

    /**
     * EventBus throws when the same subscriber registers twice, hence the check; socket events are
     * received only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering here means broadcasts sent while the fragment is stopped are not applied to
     * the lists.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Builds a per-source delete request and passes it to deleteQnaVm with a module type string:
     * "SESSION" for session deletions, which carry agenda_id, feedId and commentId, and "COMMON"
     * for rooms and booths, which carry questionId and moduleId. Any source other than ROOMS and
     * SessionDetailActivity, MAIN_STAGE_QNA included, takes the booth payload.
     */
    fun deleteQuestion(id: String) {
        val request = QnARequest()
        var moduleType = "SESSION"
        if (source == "ROOMS") {
            //Payload for Rooms
            request.questionId = id
            request.moduleId = exhibitorId
            request.channelId = roomChannelId
            request.moduleType = "ROOM"
            moduleType = "COMMON"
        } else if (source == "SessionDetailActivity") {
            //Payload for Session
            request.moduleType = "SESSION"
            request.agenda_id = exhibitorId.toInt()
            request.feedId = feedId
            request.commentId = id
        } else {
            //Payload for Booth
            request.moduleType = "BOOTH"
            request.questionId = id
            request.moduleId = exhibitorId
            moduleType = "COMMON"
        }

        val payload = Payload(request)
        val body = Request(payload)
        deleteQnaVm.deleteQuestion(body, moduleType)

        if (!isDeleteObserving) {
            isDeleteObserving = true

            // A response only redraws the list; the deleted row itself leaves the list when the
            // DELETE broadcast reaches the socket handler.
            deleteQnaVm.deleteQnAResponse.observe(requireActivity()) {
                commentAdapter?.notifyDataSetChanged()
            }
            disposables.add(
                deleteQnaVm.deleted.observable().subscribe {
                    if (isAdded) {
                        CommonUtils.showSnackbar(
                            requireActivity(),
                            getString(R.string.SOMETHING_WENT_WRONG),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            )
        }
    }

    /**
     * Builds an answer, answer-removal or upvote request and sends it with a publish flag of 1 for
     * sessions and 0 otherwise. Session requests identify the question by agenda_id, feedId and
     * commentId; others by moduleId and questionId. Action 2 sends the answer text only for
     * sessions, action 3 sends the text or "" to remove it, and any other action is an upvote.
     */
    fun submitAnswer(
        action: Int,
        upvote: String,
        questionId: String,
        answer: String
    ) {
        lastAction = action
        val request = QnARequest()
        val publishQue: Int

        if (action == 2) {
            if (source != "SessionDetailActivity") {
                request.action = action
                request.moduleId = exhibitorId
                request.questionId = questionId
                publishQue = 0
            } else {
                request.action = action
                request.answer = answer
                request.agenda_id = exhibitorId.toInt()
                request.feedId = feedId
                request.commentId = questionId
                publishQue = 1
            }
        } else if (action == 3 && answer.isEmpty()) {
            // An empty answer removes the existing one
            if (source != "SessionDetailActivity") {
                request.action = action
                request.answer = ""
                request.moduleId = exhibitorId
                request.questionId = questionId
                publishQue = 0
            } else {
                request.action = action
                request.answer = ""
                request.agenda_id = exhibitorId.toInt()
                request.feedId = feedId
                request.commentId = questionId
                publishQue = 1
            }
        } else if (action == 3 && answer.isNotEmpty()) {
            if (source != "SessionDetailActivity") {
                request.action = action
                request.answer = answer
                request.moduleId = exhibitorId
                request.questionId = questionId
                publishQue = 0
            } else {
                request.action = action
                request.answer = answer
                request.agenda_id = exhibitorId.toInt()
                request.feedId = feedId
                request.commentId = questionId
                publishQue = 1
            }
        } else if (source != "SessionDetailActivity") {
            request.action = action
            // Rooms and booths send the upvote string as received, while sessions send a Boolean:
            // "YES" becomes true and any other string, "NO" included, false.
            request.isUpvote = upvote
            request.moduleId = exhibitorId
            request.questionId = questionId
            publishQue = 0
        } else {
            request.action = action
            request.isUpvote = upvote == "YES"
            request.agenda_id = exhibitorId.toInt()
            request.commentId = questionId
            request.feedId = feedId
            publishQue = 1
        }

        // The module type follows the same source split as the other requests: ROOM with its
        // channel id, SESSION, or BOOTH for everything else.
        if (source == "ROOMS") {
            //Payload for rooms
            request.moduleType = "ROOM"
            request.channelId = roomChannelId
        } else if (source == "SessionDetailActivity") {
            //Payload for Session
            request.moduleType = "SESSION"
        } else {
            //Payload for Booth
            request.moduleType = "BOOTH"
        }

        val payload = Payload(request)
        val body = Request(payload)

        submitQnaVm.submitAnswers(
            publishQue,
            body,
            NetworkUtils.isNetworkAvailable(requireContext())
        )

        if (!isSubmitObserving) {
            isSubmitObserving = true

            submitQnaVm.submitAnswerResponse.observe(
                requireActivity()
            ) {
                // The list is read again so counts and answers show as the server keeps them.
                if (isAdded && (source == "SessionDetailActivity" || source == "MAIN_STAGE_QNA")) {
                    comments.clear()
                    currentPage = 0
                    fetchQuestions()
                }
                commentAdapter?.notifyDataSetChanged()
            }
            disposables.add(
                submitQnaVm.refreshEvent
                    .observable().subscribe {
                        if (isAdded) {
                            CommonUtils.showSnackbar(
                                requireActivity(),
                                getString(R.string.SOMETHING_WENT_WRONG),
                                requireActivity().window.decorView as ViewGroup,
                                3000
                            )
                        }
                    }
            )
        }
    }

    /**
     * Becoming the visible page reloads the list after 500 ms at currentPage; the pages are
     * appended and only ids not already present are added. The isAdded check covers a fragment
     * detached during the delay.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        if (menuVisible) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    if (source == "SessionDetailActivity" || source == "MAIN_STAGE_QNA") {
                        fetchQuestions()
                    } else {
                        loadBoothQuestions()
                    }
                }
            }, 500)
        }

        super.setMenuVisibility(menuVisible)
    }

    override fun onPause() {
        // Disposing here ends all error subscriptions; the load error stream is added back on the
        // next load and the post error stream on resume, the others when the view is rebuilt.
        disposables.clear()
        isErrorObserving = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (postErrorDisposable?.isDisposed == true) {
            postErrorDisposable = createQnaVm.error.observable().subscribe { onQuestionPosted(null, false) }.also { disposables.add(it) }
        }
    }

    /**
     * EventBus delivers on the main thread, so the lists and views can be touched directly; the
     * JSON object is turned into text and parsed by Gson into a SocketResponse, then printed and
     * dispatched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onSocketRecieveEvent(event: SocketEvent?) {
        if (event?.data != null) {
            val gson = Gson()
            val obj: JSONObject? = event?.data
            val responseObj = gson.fromJson(obj.toString(), SocketResponse::class.java)

            val msg = "Socket Session QnA => $responseObj"
            println(msg)

            if (responseObj != null) {
                handleSocketEvent(
                    responseObj
                )
            }
        }
    }

    /**
     * Accepts a broadcast only when its `to` topic is this module's: "session_", "room_" or
     * "booth_" followed by the event id and the module id, so with event id 7 and module "15" a
     * session fragment takes only "session_7_15". Missing message or action fields stay "" and
     * match no branch.
     */
    private fun handleSocketEvent(
        responseObj: SocketResponse,
    ) {
        var message = ""
        var action = ""

        if (source == "SessionDetailActivity" || source == "MAIN_STAGE_QNA") {
            val sessionTopic = "session_${EventConfig.eventId}_$exhibitorId"
            if (responseObj.to != null && responseObj.to == sessionTopic) {
                if (responseObj.data != null) {

                    if (responseObj.data!!.message?.isNotEmpty() == true) {
                        message = responseObj.data!!.message!!
                    }

                    if (responseObj.data!!.payload?.action?.isNotEmpty() == true) {
                        action = responseObj.data!!.payload?.action!!
                    }

                    when {
                        message.equals("QNA", ignoreCase = true) -> {
                            when {
                                action.equals("ASK", ignoreCase = true) -> {
                                    // The main stage ignores new questions; the early return also
                                    // skips the tab notifier below.
                                    if (source == "MAIN_STAGE_QNA") return
                                    // Without moderation every asked question is added; with it
                                    // only those whose isApproved is true.
                                    if (isModerateQna == false) {
                                        addSessionQuestion(
                                            responseObj.data!!.payload!!.data,
                                            "ASK"
                                        )
                                    } else {
                                        if (responseObj.data?.payload?.data?.isApproved == true) {
                                            addSessionQuestion(
                                                responseObj.data!!.payload!!.data,
                                                "ASK"
                                            )
                                        }
                                    }
                                }

                                action.equals("DISMISS", ignoreCase = true) -> {
                                    removeSessionQuestion(responseObj.data?.payload?.data)
                                }

                                action.equals("DELETE", ignoreCase = true) -> {
                                    removeSessionQuestion(responseObj.data?.payload?.data)
                                }

                                action.equals("accept", ignoreCase = true) -> {
                                    if (source != "MAIN_STAGE_QNA") {
                                        addSessionQuestion(responseObj.data?.payload?.data, "accept")
                                    }
                                }

                                action.equals("ANSWER", ignoreCase = true) -> {
                                    if (source == "MAIN_STAGE_QNA") return
                                    updateSessionQuestion(
                                        responseObj.data?.payload?.data,
                                        "ANSWER"
                                    )
                                }

                                action.equals("DELETE ANSWER", ignoreCase = true) -> {
                                    if (source == "MAIN_STAGE_QNA") return
                                    updateSessionQuestion(
                                        responseObj.data?.payload?.data,
                                        "DELETE ANSWER"
                                    )
                                }

                                action.equals("UPVOTE", ignoreCase = true) -> {
                                    updateSessionQuestion(
                                        responseObj.data?.payload?.data,
                                        "UPVOTE"
                                    )
                                }

                                action.equals("reject", ignoreCase = true) -> {
                                    if (source != "MAIN_STAGE_QNA") {
                                        removeSessionQuestion(responseObj.data?.payload?.data)
                                    }
                                }
                            }
                            // Every session QNA broadcast that reaches this point, whatever its
                            // action, flags the tab named by tabName.
                            if (requireActivity() is SessionDetailActivity) {
                                (requireActivity() as SessionDetailActivity).showTabNotifier(
                                    tabName
                                )
                            }
                        }

                        message.equals("qna-stage", ignoreCase = true) -> {

                            when {
                                // Both the previously highlighted question and the one now on
                                // stage are redrawn so the adapter can move the highlight; the
                                // return skips nothing else, as this is the last step for this
                                // message.
                                action.equals("ADD", ignoreCase = true) -> {
                                    // Refresh the previously highlighted question and the one put on stage
                                    val highlightedComment = comments.singleOrNull { it.isQnAHighlighted }
                                    if (highlightedComment != null) {
                                        commentAdapter?.notifyItemChanged(comments.indexOf(highlightedComment))
                                    }

                                    val stagedComment = comments.singleOrNull {
                                        val commentId = responseObj.data?.payload?.data?.meta?.id
                                        commentId != null && commentId == it.id
                                    }
                                    if (stagedComment != null) {
                                        val index = comments.indexOf(stagedComment)
                                        commentAdapter?.notifyItemChanged(index)
                                    }
                                    return
                                }

                                action.equals("REMOVE", ignoreCase = true) -> {
                                    clearHighlight()
                                }
                            }
                        }

                        // A poll or a chat item put on stage ends the question highlight in the
                        // same way as a qna-stage REMOVE.
                        message.equals("poll-stage", ignoreCase = true) -> {
                            when {
                                action.equals("ADD", ignoreCase = true) -> {
                                    clearHighlight()
                                }
                            }
                        }

                        message.equals("chat-stage", ignoreCase = true) -> {
                            when {
                                action.equals("ADD", ignoreCase = true) -> {
                                    clearHighlight()
                                }
                            }
                        }
                    }
                }
            }
        } else if (source == "ROOMS") {
            val roomsTopic = "room_${EventConfig.eventId}_$exhibitorId"

            if (responseObj.to != null && responseObj.to == roomsTopic) {
                if (responseObj.data != null) {

                    if (responseObj.data!!.message?.isNotEmpty() == true) {
                        message = responseObj.data!!.message!!
                    }

                    if (responseObj.data!!.payload?.action?.isNotEmpty() == true) {
                        action = responseObj.data!!.payload!!.action!!
                    }

                    if (message.isNotEmpty() && message.equals("QNA", ignoreCase = true)) {
                        when {
                            action.equals("ASK", ignoreCase = true) -> {
                                // Without moderation every room question is added; with it only
                                // approved ones ("1") or any question when the user is the host.
                                // organiserId!! throws if the broadcast has no organiser id, and
                                // toInt throws if it is not numeric.
                                if (isModerateQna == false) {
                                    addListQuestion(
                                        responseObj.data!!, responseObj.organiserId!!.toInt()
                                    )
                                } else {
                                    if (responseObj.data?.payload?.data?.isApproved == "1" || isHost) {
                                        addListQuestion(
                                            responseObj.data!!, responseObj.organiserId!!.toInt()
                                        )
                                    }
                                }
                            }

                            action.equals("reject", ignoreCase = true) -> {
                                removeListQuestion(responseObj.data?.payload?.data)
                            }

                            action.equals("accept", ignoreCase = true) -> {
                                addListQuestion(
                                    responseObj.data!!, responseObj.organiserId!!.toInt()
                                )
                            }

                            action.equals("DISMISS", ignoreCase = true) -> {
                                removeListQuestion(responseObj.data?.payload?.data)
                            }

                            action.equals("DELETE", ignoreCase = true) -> {
                                deleteListQuestion(responseObj.data!!)
                            }

                            action.equals("UPVOTE", ignoreCase = true) -> {
                                updateListQuestion(
                                    responseObj.data?.payload?.data,
                                    "UPVOTE",
                                    source
                                )
                            }

                            action.equals("ANSWER", ignoreCase = true) -> {
                                updateListQuestion(
                                    responseObj.data?.payload?.data,
                                    "ANSWER",
                                    source
                                )
                            }

                            action.equals("DELETE ANSWER", ignoreCase = true) -> {
                                updateListQuestion(
                                    responseObj.data?.payload?.data,
                                    "DELETE ANSWER",
                                    source
                                )
                            }
                        }
                        // The tab notifier is shown only inside VideoCallActivity, under the same
                        // moderation rule as adding the question.
                        if (isModerateQna == false) {
                            if (requireActivity() is VideoCallActivity) {
                                (requireActivity() as VideoCallActivity).showTabNotifier(
                                    resources.getString(R.string.QNA)
                                )
                            }
                        } else {
                            if (responseObj.data?.payload?.data?.isApproved == "1" || isHost) {
                                if (requireActivity() is VideoCallActivity) {
                                    (requireActivity() as VideoCallActivity).showTabNotifier(
                                        resources.getString(R.string.QNA)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else {
            val roomsTopic = "booth_${EventConfig.eventId}_$exhibitorId"

            if (responseObj.to != null && responseObj.to == roomsTopic) {
                if (responseObj.data != null) {

                    if (responseObj.data!!.message?.isNotEmpty() == true) {
                        message = responseObj.data!!.message!!
                    }

                    if (responseObj.data!!.payload?.action?.isNotEmpty() == true) {
                        action = responseObj.data!!.payload!!.action!!
                    }

                    if (message.isNotEmpty() && message.equals("QNA", ignoreCase = true)) {
                        when {
                            action.equals("ASK", ignoreCase = true) -> {
                                // Hosts always see booth questions; a non-host sees them only when
                                // approved if moderation status is 1, and all of them otherwise.
                                // Every added question is preceded by posting the QNA label string
                                // on EventBus, which any String subscriber receives; a missing
                                // organiserId becomes 0 here.
                                if (isHost) {
                                    val isActiveQue =
                                        responseObj.data?.payload?.data?.isApproved == 1
                                    if (isActiveQue || isHost) {
                                        resources.getString(R.string.QNA).let {
                                            it
                                        }.let {
                                            EventBus.getDefault().post(
                                                it
                                            )
                                        }
                                        addListQuestion(
                                            responseObj.data!!,
                                            responseObj.organiserId?.toInt() ?: 0
                                        )
                                    }
                                } else {
                                    if (qnaModerationStatus == 1) {
                                        val isActiveQue =
                                            responseObj.data?.payload?.data?.isApproved == 1

                                        if (isActiveQue) {
                                            resources.getString(R.string.QNA).let {
                                                it
                                            }.let {
                                                EventBus.getDefault().post(
                                                    it
                                                )
                                            }
                                            addListQuestion(
                                                responseObj.data!!,
                                                responseObj.organiserId?.toInt() ?: 0
                                            )
                                        }
                                    } else {
                                        resources.getString(R.string.QNA).let {
                                            it
                                        }
                                            .let { EventBus.getDefault().post(it) }
                                        addListQuestion(
                                            responseObj.data!!, responseObj.organiserId?.toInt() ?: 0
                                        )
                                    }
                                }
                            }

                            action.equals("reject", ignoreCase = true) -> {
                                removeListQuestion(responseObj.data?.payload?.data)
                            }

                            // An accepted question is always added, and addListQuestion returns at
                            // once when its id is already listed; the EventBus label is posted
                            // only to non-hosts under moderation.
                            action.equals("accept", ignoreCase = true) -> {
                                if (!isHost) {
                                    if (qnaModerationStatus == 1) {
                                        resources.getString(R.string.QNA).let {
                                            it
                                        }.let {
                                            EventBus.getDefault().post(
                                                it
                                            )
                                        }
                                    }
                                }
                                addListQuestion(
                                    responseObj.data!!, responseObj.organiserId?.toInt() ?: 0
                                )
                            }

                            action.equals("DISMISS", ignoreCase = true) -> {
                                removeListQuestion(responseObj.data?.payload?.data)
                            }

                            action.equals("DELETE", ignoreCase = true) -> {
                                deleteListQuestion(responseObj.data!!)
                            }

                            action.equals("UPVOTE", ignoreCase = true) -> {
                                updateListQuestion(
                                    responseObj.data?.payload?.data,
                                    "UPVOTE",
                                    source
                                )
                            }

                            action.equals("ANSWER", ignoreCase = true) -> {
                                updateListQuestion(
                                    responseObj.data?.payload?.data,
                                    "ANSWER",
                                    source
                                )
                            }

                            action.equals("DELETE ANSWER", ignoreCase = true) -> {
                                updateListQuestion(
                                    responseObj.data?.payload?.data,
                                    "DELETE ANSWER",
                                    source
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the question by payload.data.questionId, removes its first matching row and notifies
     * the adapter of that position. singleOrNull returns null when the id appears more than once,
     * in which case nothing is removed.
     */
    private fun deleteListQuestion(
        responseObj: SocketData
    ) {
        val payload = responseObj.payload
        if (payload != null) {
            val questionData = payload.data
            if (questionData != null) {
                val qid = questionData.questionId
                var positionQue: ListItem? = null
                if (listItems.isNotEmpty()) {
                    try {
                        positionQue = listItems.singleOrNull {
                            it.id != null && it.id == qid
                        }
                    } catch (e: Exception) {
                    }
                }

                if (positionQue != null) {
                    for (i in 0..listItems.size - 1) {
                        if (listItems[i].id == qid) {
                            listItems.removeAt(i)
                            commentAdapter?.notifyItemRemoved(i)
                            break
                        }
                    }

                    if (listItems.isEmpty()) {
                        updateEmptyState(true)
                        return
                    }
                    updateEmptyState(false)
                }
            }
        }
    }

    /**
     * Here the caller passes the question data itself, so the id is read straight from it; the
     * found row is removed by index and the empty state is updated.
     */
    private fun removeListQuestion(
        responseObj: SocketData?
    ) {
        if (responseObj != null) {
            val qid = responseObj.questionId
            var positionQue: ListItem? = null
            if (listItems.isNotEmpty()) {
                try {
                    positionQue = listItems.singleOrNull {
                        it.id != null && it.id == qid
                    }
                } catch (e: Exception) {
                }
            }
            if (positionQue != null) {
                val position = listItems.indexOf(positionQue)
                listItems.removeAt(position)
                commentAdapter?.notifyItemRemoved(position)
                if (listItems.isEmpty()) {
                    updateEmptyState(true)
                } else {
                    updateEmptyState(false)
                }
            }
        }
    }

    private fun removeSessionQuestion(
        responseObj: SocketData?
    ) {
        if (responseObj != null) {
            // commentId wins over questionId, so data carrying commentId "c9" and questionId "q2"
            // removes the comment with id "c9".
            val qid: String =
                if (!responseObj.commentId.isNullOrEmpty()) responseObj.commentId!! else if (!responseObj.questionId.isNullOrEmpty()) responseObj.questionId!! else ""

            var positionQue: CommentsItem? = null
            if (comments.isNotEmpty()) {
                try {
                    positionQue = comments.singleOrNull {
                        it.id != null && it.id == qid
                    }
                } catch (e: Exception) {
                }
            }
            if (positionQue != null) {
                val position = comments.indexOf(positionQue)
                comments.removeAt(position)
                commentAdapter?.notifyItemRemoved(position)
                if (comments.isEmpty()) {
                    updateEmptyState(true)
                } else {
                    updateEmptyState(false)
                }
            }
        }
    }

    /**
     * Builds a CommentsItem from the broadcast and puts it at the top of comments, unless a
     * comment with the same commentId is already listed. user and its profilePictures must be Gson
     * LinkedTreeMap objects, or the casts throw; a missing map key becomes the text "null" through
     * toString.
     */
    private fun addSessionQuestion(
        responseObj: SocketData?,
        action: String
    ) {
        if (responseObj == null) return
        val commentId = responseObj.commentId
        val item: CommentsItem? = if (comments.isNotEmpty()) {
            try {
                comments.singleOrNull {
                    it.id != null && it.id == commentId
                }
            } catch (e: Exception) {
                null
            }
        } else null
        if (item == null) {

            // The liked flag is 1 only for exactly "YES", any other value gives 0.
            val likedFlag = if (responseObj.liked == "YES") 1 else 0

            val userMap = responseObj.user as LinkedTreeMap<*, *>
            val profilePictureObject = userMap["profilePictures"] as LinkedTreeMap<*, *>

            val profilePicture = ProfilePictures(
                profilePictureObject["thumb"].toString(),
                profilePictureObject["orignal"].toString()
            )

            var firstName: String = userMap["firstName"].toString()
            var lastName: String = userMap["lastName"].toString()
            var userId: String = userMap["user_id"].toString()
            val organizationName: String = userMap["organisation_name"].toString()
            val designation: String = userMap["designation"].toString()
            val mongoId: String = userMap["_id"].toString()

            //This Condition for Anonymous Question
            if (responseObj.isAnonymous.equals("true", ignoreCase = false)) {
                if (action == "accept") {
                    userId = mongoId
                }
                firstName = "Anonymous"
                lastName = "User"
            } else if (action == "accept") {
                userId = mongoId
            }

            val userObj = UserResponseVo(
                "",
                emptyList(),
                firstName,
                lastName,
                "",
                profilePicture,
                "",
                userId,
                designation,
                "",
                organizationName
            )

            // Positional arguments follow CommentsItem's constructor order; fields the broadcast
            // does not carry are filled with "" or 0.
            val commentItem = CommentsItem(
                "",
                responseObj.liked.toString(),
                responseObj.localCreatedAt,
                likedFlag,
                "",
                responseObj.createdAt.toString(),
                responseObj.agendaId.toString(),
                responseObj.commentedOn,
                responseObj.updatedAt,
                responseObj.isAnonymous,
                0,
                responseObj.replyCount,
                responseObj.comment,
                responseObj.commentId,
                responseObj.isApproved,
                userObj,
                0,
                "",
                "",
                ""
            )

            comments.add(0, commentItem)

            // A list that had no adapter yet gets one now, and the new row is announced at index 0
            // so existing rows shift down instead of being rebound.
            if (commentAdapter == null) setupAdapter(null)
            commentAdapter?.notifyItemInserted(0)

            if (comments.isEmpty()) {
                updateEmptyState(true)
            } else {
                updateEmptyState(false)
                binding.shimmerList3.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Applies one broadcast to a listed room or booth question found by questionId and returns
     * when none matches. ANSWER copies the answer, and for rooms also logs an "answer question"
     * analytics event; DELETE ANSWER clears it. UPVOTE takes the server's count: with 4 likes
     * listed, an event carrying 5 logs "upvote question" and stores 5, while an event carrying 4
     * returns before any redraw. The `source` parameter shadows the field of the same name and
     * callers pass that field.
     */
    @Throws(JSONException::class)
    private fun updateListQuestion(
        responseObj: SocketData?,
        type: String,
        source: String
    ) {
        if (responseObj == null) return
        val qid = responseObj.questionId
        val item: ListItem? = if (listItems.isNotEmpty()) {
            try {
                listItems.singleOrNull {
                    it.id != null && it.id == qid
                }
            } catch (e: Exception) {
                null
            }
        } else null

        if (item == null) return
        val position = listItems.indexOf(item)

        when {
            type.equals("ANSWER", ignoreCase = true) -> {
                if (source == "ROOMS") {
                    val bundle = Bundle()
                    val json = JSONObject()
                    json.put("action", "answer question")
                    json.put("room id", exhibitorId)
                    json.put("room name", exhibitorName)

                    EventTracker().trackEvent(
                        requireActivity(),
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        "room action",
                        QnaParticipateFragment::class.java.simpleName,
                        bundle,
                        json
                    )
                }

                item.answer = responseObj.answer
            }

            type.equals(
                "UPVOTE",
                ignoreCase = true
            ) -> {
                if (item.likes == responseObj.likes) {
                    return
                }
                val bundle = Bundle()

                val json = JSONObject()
                if (source == "ROOMS") {
                    json.put("source", "room")
                    json.put("room id", exhibitorId)
                    json.put("room name", exhibitorName)
                } else {
                    json.put("source", "booth")
                    json.put("booth id", exhibitorId)
                    json.put("booth name", exhibitorName)
                }
                EventTracker().trackEvent(
                    requireActivity(),
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "upvote question",
                    source,
                    bundle,
                    json
                )
                item.likes = responseObj.likes
            }

            type.equals("DELETE ANSWER", ignoreCase = true) -> {
                item.answer = ""
            }
        }
        commentAdapter?.notifyItemChanged(position)

        if (listItems.isEmpty()) {
            updateEmptyState(true)
        } else {
            updateEmptyState(false)
        }
    }

    /**
     * Applies an answer, an answer removal or an upvote to a listed session comment found by
     * questionId. The upvote count is worked out here from upvoteStatus and the current count, and
     * the main stage returns before changing or redrawing anything.
     */
    @Throws(JSONException::class)
    private fun updateSessionQuestion(
        responseObj: SocketData?,
        type: String
    ) {
        if (responseObj == null) return
        val qid = responseObj.questionId
        val userMongoId = responseObj.user.toString()
        val likeDislike = responseObj.upvoteStatus
        val item: CommentsItem? = if (comments.isNotEmpty()) {
            try {
                comments.singleOrNull {
                    it.id != null && it.id == qid
                }
            } catch (e: Exception) {
                null
            }
        } else null
        if (item == null) return
        val position = comments.indexOf(item)

        when {
            type.equals("ANSWER", ignoreCase = true) -> {
                item.answer = responseObj.answer
                item.answeredBy = responseObj.answeredBy
            }

            type.equals("UPVOTE", ignoreCase = true) -> {
                if (source == "MAIN_STAGE_QNA") return
                val savedId = AppPreferences.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")

                val newLikeVal: Int
                // For the user whose id matches the stored LoggedInUSerMongoId, the count changes
                // only when the status differs from isLiked: likes 4 with isLiked "NO" and a "YES"
                // event gives 5 and isLiked "YES", and a repeated "YES" leaves 5. Other users'
                // events add or take one each time; a null count gives 0.
                if (userMongoId == savedId) {
                    if (likeDislike.equals("YES", ignoreCase = true) &&
                        (item.isLiked == null || item.isLiked != "YES")
                    ) {
                        newLikeVal = item.likes?.plus(1) ?: 0
                        item.isLiked = likeDislike
                    } else if (likeDislike.equals("NO", ignoreCase = true) &&
                        (item.isLiked == null || item.isLiked != "NO")
                    ) {
                        newLikeVal = item.likes?.minus(1) ?: 0
                        item.isLiked = likeDislike
                    } else {
                        newLikeVal = item.likes ?: 0
                    }
                } else {
                    newLikeVal = when {
                        likeDislike.equals("YES", ignoreCase = true) -> {
                            item.likes?.plus(1) ?: 0
                        }

                        likeDislike.equals("NO", ignoreCase = true) -> {
                            item.likes?.minus(1) ?: 0
                        }

                        else -> item.likes ?: 0
                    }
                }
                val bundle = Bundle()
                val json = JSONObject()
                json.put("source", "session")
                // toInt on the module id throws for a non-numeric id before the count is stored.
                json.put("session id", exhibitorId.toInt())
                json.put("session name", sessionName)
                EventTracker().trackEvent(
                    requireActivity(),
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "upvote question",
                    source,
                    bundle,
                    json
                )
                item.likes = newLikeVal
            }

            type.equals("DELETE ANSWER", ignoreCase = true) -> {
                item.answer = ""
            }
        }

        commentAdapter?.notifyItemChanged(position)

        if (comments.isEmpty()) {
            updateEmptyState(true)
        } else {
            updateEmptyState(false)
        }
    }

    /**
     * Builds a ListItem from a broadcast and puts it at the top of listItems, unless that
     * questionId is already listed. New rows start unliked, unanswered and with 0 likes, and carry
     * the sender's organiser id; a missing user leaves the names empty and the picture links null.
     */
    private fun addListQuestion(
        responseObj: SocketData,
        senderOrgId: Int
    ) {
        val payload = responseObj.payload ?: return
        val questionData = payload.data ?: return
        val questionId = questionData.questionId

        val positionQue: ListItem? = if (listItems.isNotEmpty()) {
            try {
                listItems.singleOrNull {
                    it.id != null && it.id == questionId
                }
            } catch (e: Exception) {
                null
            }
        } else null
        if (positionQue != null) {
            return
        }

        val userObject = questionData.user
        val profilePicture: ProfilePictures?
        val userVo: SocketUser?
        if (userObject != null) {
            val userMap = userObject as LinkedTreeMap<*, *>
            val profilePictureObject = userMap["profilePictures"] as LinkedTreeMap<*, *>
            profilePicture = ProfilePictures(
                profilePictureObject["thumb"].toString(),
                profilePictureObject["orignal"].toString()
            )
            userVo = SocketUser(
                userMap["firstName"].toString(),
                userMap["lastName"].toString(),
                userMap["user_id"].toString(),
                null,
                userMap["organisation_name"].toString(),
                userMap["designation"].toString(),
                userMap["_id"].toString()
            )
        } else {
            userVo = null
            profilePicture = null
        }

        val questionItem = ListItem()
        val mediaObj = QNAQuestionProfilePictures()
        mediaObj.thumb = profilePicture?.thumb
        mediaObj.orignal = profilePicture?.orignal

        val questionUserVo = QnaQuestionUser()
        questionUserVo.firstName = userVo?.firstName ?: ""
        questionUserVo.lastName = userVo?.lastName ?: ""
        questionUserVo.profilePictures = mediaObj

        questionItem.user = questionUserVo
        questionItem.isLiked = "NO"
        questionItem.answer = ""
        questionItem.likes = 0
        questionItem.comment = questionData.comment
        questionItem.eventId = EventConfig.eventId
        questionItem.id = questionData.questionId
        questionItem.isApproved = questionData.isApproved
        questionItem.localCreatedAt = questionData.localCreatedAt
        questionItem.organiserId = senderOrgId
        questionItem.showOnScreen = questionData.showOnScreen
        questionItem.userId = userVo?.userId

        listItems.add(0, questionItem)
        if (commentAdapter == null) setupAdapter(null)
        commentAdapter?.notifyItemInserted(0)

        if (listItems.isEmpty()) {
            updateEmptyState(true)
        } else {
            binding.shimmerList3.visibility = View.VISIBLE
            updateEmptyState(false)
        }
    }

    /**
     * Steps back one page only when pageCount is above 1, pageIndex is not negative and no load is
     * running; for example pageIndex 2 becomes 1 and page 1 is requested through resetPaging. From
     * pageIndex 0 it becomes -1 and nothing is sent.
     */
    fun loadPreviousPage() {
        if (pageCount > 1 && pageIndex >= 0 && !isLoading) {
            pageIndex--
            if (pageIndex >= 0) {
                isLoading = true
                resetPaging = true
                fetchQuestions()
            }
        }
    }

    /**
     * Set by showModeratorTabs; fetchQuestions reads its second page to decide whether to switch
     * to the tab view.
     */
    var pagerAdapter: TabPagerAdapter? = null

    /**
     * The moderators' tabs (tabTitles: pending, accepted, rejected), one answers list per question status;
     * run by the deferred step DispatchRunnable2 posts once the titles are set.
     */
    fun showModeratorTabs() {
        // Pages are built on childFragmentManager, so they are nested in this fragment; tabCount
        // is set to the number of titles, and setupWithViewPager takes each tab's label from
        // getPageTitle.
        val adapter = TabPagerAdapter(childFragmentManager)
        for (status in tabTitles.indices) adapter.fragments.add(
            AskQuestionStatusFragment.newInstance(status, source, exhibitorId, roomChannelId, feedId, exhibitorName, isHost))
        adapter.tabCount = tabTitles.size
        pagerAdapter = adapter
        binding.linearLayout4.visibility = View.VISIBLE
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Serves the page fragments built in advance in `fragments` and the titles from tabTitles by
     * position; manager!! throws when no manager is given, and tabCount starts at 3 until
     * showModeratorTabs sets it.
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(manager: FragmentManager?) :
        androidx.fragment.app.FragmentPagerAdapter(manager!!) {
        val fragments = ArrayList<Fragment>()

        var tabCount = 3

        override fun getCount() = tabCount

        override fun getItem(pos: Int): Fragment = fragments[pos]

        override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
    }

    /**
     * A sort change restarts paging at 0 so the next response replaces the list; session
     * questions and booth or room questions load through their own calls.
     */
    /** The own-profile sheet's bookmark change; nothing in the Q&A list shows it. */
    class ReactionListener : app.ui.PeopleProfileBottomSheet.ItemActionListener {
        override fun onAction(position: Int, isBookmarked: Boolean) {}
    }

    /**
     * Applies a sort picked elsewhere: 1 labels the button RECENT and any other value
     * MOST_UPVOTED, for example order 2 shows "most upvoted". It also resets pageCount, so
     * loadPreviousPage cannot step back again until paging rebuilds it.
     */
    class SortOrderListener(private val fragment: QnaParticipateFragment) : app.callback.IndexCallback {
        override fun onIndexSelected(order: Int) {
            fragment.sortOrder = order
            fragment.binding.footerButton2.text =
                fragment.requireContext().resources.getString(
                    R.string.SORT_BY_TYPE,
                    fragment.requireContext().resources.getString(if (order == 1) R.string.RECENT else R.string.MOST_UPVOTED)
                )
            fragment.currentPage = 0
            fragment.pageCount = 0
            if (fragment.source == "SessionDetailActivity" || fragment.source == "MAIN_STAGE_QNA") {
                fragment.comments.clear()
                fragment.fetchQuestions()
            } else {
                fragment.listItems.clear()
                fragment.loadBoothQuestions()
            }
        }
    }
}


package ui

import adapters.QnaAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.geckocon24.R
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.ui.activity.session.SessionDetailActivity
import app.ui.sheet.InteractionBottomSheet
import listeners.OnSortOrderChangeListener
import app.util2.AppHelper
import widgets.SelectionAdapter

class QnaParticipateFragment : Fragment() {

    var source: String? = ""
    private lateinit var booth: BoothItem
    val session = SessionItem()

    lateinit var binding: FragmentQnaParticipateBinding

    private val comments: ArrayList<CommentsItem> = ArrayList()

    private val interactionBottomSheet: InteractionBottomSheet = InteractionBottomSheet()
    var isRefreshPending = false
    var pendingQuestion: PostQATypeOnlineRequestBody? = null
    var showSendButton: Boolean = false
    private var commentAdapter: QnaAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    var scrollPosition: Int? = null
    var pageCount = 0
    var pageIndex = 0
    var resetPaging: Boolean = false
    var currentPage: Int = 0
    val pageLimit = 15
    var pageSelectedToLoad: Int = 0
    private var isScrollLocked = false

    // Mode handed to the adapter when a further page of comments is appended.
    var displayType: Int = 0

    var sortOrder: Int = ApplicationConstant.MOST_RECENT

    var isLoading = false

    private val viewModel: QnAViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentQnaParticipateBinding.inflate(layoutInflater)
        // A missing source becomes the string "null" through toString(), so it will not equal
        // ApplicationConstant.SESSION_ACTIVITY.
        source = (requireArguments().getString(ApplicationConstant.SOURCE).toString())
        sortOrder = requireArguments().getInt(ApplicationConstant.SORT_ORDER, ApplicationConstant.MOST_RECENT)

        commentAdapter = QnaAdapter(sortOrder, this, QuestionAnswerListener(this))
        layoutManager = LinearLayoutManager(requireContext())
        binding.commentsList.adapter = commentAdapter
        binding.commentsList.layoutManager = layoutManager
        binding.progressBar.visibility = View.VISIBLE

        binding.participateBtn.setOnClickListener {
            // Opening the sheet clears any pending question so that loadPreviousPage can fetch
            // again.
            pendingQuestion = null
            if (isAdded) {
                interactionBottomSheet.arguments = Bundle().apply {
                    putSerializable(ApplicationConstant.SOURCE, source)
                }
                interactionBottomSheet.setItemActionListener(CommentActionListener(this))
                interactionBottomSheet.show(parentFragmentManager, interactionBottomSheet.tag)
            }
        }

        binding.sortLayout.visibility = View.VISIBLE
        binding.sortLabel.setOnClickListener {
            SortOptionsDialog(
                this,
                sortOrder,
                SortOrderListener(this)
            ).show()
        }
        fetchQuestions()
        return binding.root
    }

    private fun fetchQuestions() {
        // Missing ids fall back to an empty string, or to 0 for the question id; the page number
        // defaults to 1, and the page size of 15 matches pageLimit.
        viewModel.fetchEventQuestions(
            requireArguments().getString(ApplicationConstant.EVENT_UUID) ?: "",
            requireArguments().getString(ApplicationConstant.ITEM_ID) ?: "",
            requireArguments().getInt(ApplicationConstant.QUESTION_ID, 0),
            requireArguments().getInt(ApplicationConstant.PAGE_NO, 1),
            sortOrder,
            15
        )
    }

    private fun loadBoothQuestions() {
        // Inside SessionDetailActivity nothing is fetched until exhibitionBook is set; in any
        // other host the profile id comes from the arguments, defaulting to 0.
        if (requireActivity() is SessionDetailActivity) {
            val activity = requireActivity() as SessionDetailActivity

            if (activity.exhibitionBook != null) {
                viewModel.fetchBoothQuestions(
                    pageSelectedToLoad,
                    activity.exhibitionBook!!.id,
                    session.id,
                    sortOrder
                )
            }
        } else {
            viewModel.fetchBoothQuestions(
                pageSelectedToLoad,
                requireArguments().getInt(ApplicationConstant.PROFILE_ID, 0),
                booth.id,
                sortOrder
            )
        }
    }

    /**
     * Counters go back to 0 before the fetch so the next response is treated as a first page and
     * replaces the list.
     */
    private fun resetList() {
        currentPage = 0
        pageCount = 0
        scrollPosition = 0
        if (source == ApplicationConstant.SESSION_ACTIVITY) fetchQuestions()
        else loadBoothQuestions()
    }

    private fun scrollToComment(fetched: Int, activity: SessionDetailActivity) {
        var index = 0
        // The 300 ms delay gives the list time to lay out the new rows before scrolling. If the
        // pending comment is not in the list, paging restarts from the first page, and the pending
        // comment is cleared in either case.
        Handler(Looper.getMainLooper()).postDelayed({
            var exists: CommentsItem?
            exists = comments.stream().filter {
                it.id.equals(
                    activity.commentItem?.id
                )
            }.findFirst().orElse(null)
            if (exists != null) {
                index = comments.indexOf(exists)
                if (index != -1) {
                    // With sort order 1 the scroll goes to the comment's own index; with any other
                    // order it goes to the position passed in by the caller.
                    if (sortOrder == 1)
                        binding.commentsList.scrollToPosition(index)
                    else
                        binding.commentsList.scrollToPosition(fetched)
                }
            } else {
                resetList()
            }

            activity.commentItem = null
        }, 300)
    }

    private class QuestionAnswerListener(private val fragment: QnaParticipateFragment) :
        QnaAdapter.ItemActionListener {

        /**
         * Non-empty text is always submitted. Empty text with type 1 deletes the question; with
         * any other type it is submitted as it is.
         */
        override fun onAction(type: Int, id: Int, text: String, question: String, answer: String) {
            if (text.isNotEmpty()) {
                fragment.submitAnswer(type, text, question, answer)
            } else {
                if (type == 1) {
                    fragment.deleteQuestion(question)
                } else {
                    fragment.submitAnswer(type, text, question, answer)
                }
            }
        }
    }

    private fun deleteQuestion(question: String) {
        viewModel.deleteEventQuestion(session.eventUuid!!, question)
    }

    private fun submitAnswer(type: Int, answer: String?, question: String, question_uuid: String) {

        // Each submission replaces pendingQuestion; while it is non-null, loadPreviousPage sends
        // no request.
        pendingQuestion = PostQATypeOnlineRequestBody()
        pendingQuestion?.questionId = question

        if (source == ApplicationConstant.SESSION_ACTIVITY) {
            viewModel.postEventAnswers(session.eventUuid ?: "", pendingQuestion!!)
        } else {
            AppHelper.postExhibitionMessage(booth.eventUuid, question_uuid, answer, this)
        }
    }

    private fun updateEmptyState(hasNoData: Boolean) {
        // The list and the placeholder are shown exclusively. mainLayout is revealed and the
        // progress bar hidden in both cases.
        binding.commentsList.visibility = if (hasNoData == false) View.VISIBLE else View.GONE
        binding.lottiePlaceholder.visibility = if (hasNoData) View.VISIBLE else View.GONE
        binding.mainLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getQuestion().observe(viewLifecycleOwner) { response ->
            if (isAdded) {
                isLoading = false
                binding.progressBar.visibility = View.GONE
                if (response.error == null) {
                    val res = response.success?.data as CommentResponse?
                    if (res != null) {
                        // The total page count is taken only from the first page's response; later
                        // pages leave it as it was, and a missing total counts as 0 pages.
                        if (currentPage == 0) {
                            pageCount = res.totalPages?.toInt() ?: 0
                        }
                        val pageComments = res.comments as ArrayList<CommentsItem>
                        showSendButton = res.isAnonymous ?: false

                        // On the first page the list is replaced, unless resetPaging is set, in
                        // which case the page is inserted at the front so the already loaded
                        // comments keep their order after it.
                        if (currentPage == 0) {
                            if (!resetPaging) {
                                comments.clear()
                            }
                            if (resetPaging) {
                                comments.addAll(0, res.comments as ArrayList<CommentsItem>)
                            } else {
                                comments.addAll(res.comments as ArrayList<CommentsItem>)
                            }
                            if (comments.isEmpty()) {
                                updateEmptyState(true)
                            } else {
                                updateEmptyState(false)
                            }

                            setupAdapter(null)
                        } else {
                            commentAdapter?.addItems(
                                displayType, pageComments, QnaQuestionListener(this),
                                resetPaging
                            )
                            // After a further page is appended, a locked scroll aims at the
                            // pending comment itself, while an unlocked one keeps the last visible
                            // row, falling back to the size of the new page.
                            if (requireActivity() is SessionDetailActivity) {
                                if (isScrollLocked) {
                                    isScrollLocked = false

                                    // Only scroll when exactly one comment matches the pending one.
                                    val scrolledComment = comments.singleOrNull {
                                        it.id.equals((requireActivity() as SessionDetailActivity).commentItem?.id)
                                    }

                                    if (scrolledComment != null) {
                                        val scrolledCommentPosition = comments.indexOf(scrolledComment)
                                        scrollToComment(scrolledCommentPosition, requireActivity() as SessionDetailActivity)
                                    }

                                } else {

                                    // With no layout manager the page size serves as the target;
                                    // for example, 15 comments fetched gives position 15.
                                    val currentPosition = layoutManager?.findLastVisibleItemPosition()
                                        ?: (res.comments?.size ?: 0)

                                    scrollToComment(currentPosition, (requireActivity() as SessionDetailActivity))
                                }
                            }
                        }
                        if (requireActivity() is SessionDetailActivity)
                            if ((requireActivity() as SessionDetailActivity).commentItem != null) {
                                if (resetPaging) {
                                    // The pending scroll is consumed before anything else so that
                                    // a later response does not trigger it a second time.
                                    if ((requireActivity() as SessionDetailActivity).pendingCommentScroll) {
                                        (requireActivity() as SessionDetailActivity).pendingCommentScroll =
                                            false
                                        // The server's current page overrides the local counters;
                                        // if it is missing, the current values are kept.
                                        pageIndex = res.current_page?.toInt() ?: pageIndex
                                        currentPage = res.current_page?.toInt() ?: currentPage
                                        // A short page (fewer than pageLimit, 15) while
                                        // resetPaging is set means the list may not yet reach the
                                        // target comment; only then is an earlier page considered,
                                        // and only while pageIndex is below pageCount.
                                        if (res.comments.size < pageLimit && resetPaging) {
                                            if (pageIndex < pageCount) {
                                                if (comments.size < pageLimit) {
                                                    // Too few comments loaded yet; fetch the previous page.
                                                    isScrollLocked = true
                                                    loadPreviousPage()
                                                } else {
                                                    // Paging stays in reset mode only while earlier
                                                    // pages remain, that is while pageIndex is above 0;
                                                    // page 0 ends it.
                                                    resetPaging = pageIndex > 0
                                                }
                                            } else {
                                                resetPaging = pageIndex > 0
                                            }
                                        } else {
                                            resetPaging = pageIndex > 0
                                        }
                                        val scrolledComment2: CommentsItem? = comments.singleOrNull {
                                            it.id.equals((requireActivity() as SessionDetailActivity).commentItem?.id)
                                        }

                                        if (scrolledComment2 != null) {
                                            val scrolledCommentPosition2 = comments.indexOf(scrolledComment2)
                                            scrollToComment(
                                                scrolledCommentPosition2,
                                                requireActivity() as SessionDetailActivity
                                            )
                                        }

                                    }
                                }
                            }
                    }
                    if (comments.size > 0) {
                        binding.commentsList.visibility = View.VISIBLE
                    }
                    // Once the last known page has been reached no refresh is left pending;
                    // pageCount stays 0 until a first page arrives, so any currentPage of 0 or
                    // more clears the flag until then.
                    if (currentPage >= pageCount) {
                        isRefreshPending = false
                    }
                } else {
                    // A missing error message shows an empty snackbar, displayed at the top for
                    // 3000 ms.
                    val message = response.error.message ?: ""
                    AppHelper.showSnackbar(
                        requireActivity(),
                        message,
                        (requireActivity().window.decorView as ViewGroup), 3000, false, Gravity.TOP
                    )
                }
            }
        }
    }

    private fun setupAdapter(status: LoadState?) {
    }

    fun loadPreviousPage() {
        // currentPage is decremented even when no request is sent because a question is pending,
        // so repeated calls keep counting down.
        currentPage--

        if (source == (ApplicationConstant.SESSION_ACTIVITY)) {
            if (pendingQuestion == null) {
                viewModel.fetchPreEventQuestion(
                    (requireActivity() as SessionDetailActivity).eventToken,
                    currentPage,
                    sortOrder,
                    15
                )
            }
        } else {
            if (pendingQuestion == null) {
                // The booth branch requests pageIndex rather than the decremented currentPage.
                viewModel.fetchExhibitionQuestion(
                    pageIndex,
                    booth.id,
                    sortOrder,
                    15
                )
            }
        }
    }

    private class SortOrderListener(private val fragment: QnaParticipateFragment) :
        OnSortOrderChangeListener {
        override fun onSortOrderChanged(order: Int) {
            fragment.sortOrder = order
            if (order == 1) fragment.binding.sortLabel.text =
                fragment.requireContext().resources.getString(
                    R.string.SORT_BY_TYPE,
                    fragment.requireContext().resources.getString(R.string.RECENT)
                )
            else fragment.binding.sortLabel.text =
                fragment.requireContext().resources.getString(
                    R.string.SORT_BY_TYPE,
                    fragment.requireContext().resources.getString(R.string.MOST_UPVOTED)
                )

            // A sort change restarts paging at 0 so the next response replaces the list. The
            // source is compared here with a literal string rather than
            // ApplicationConstant.SESSION_ACTIVITY.
            fragment.currentPage = 0
            fragment.pageCount = 0
            if (fragment.source == "SessionDetailActivity") {
                fragment.fetchQuestions()
            } else {
                fragment.loadBoothQuestions()
            }
        }
    }

    private class CommentActionListener(private val host: QnaParticipateFragment) :
        QnaAdapter.ItemActionListener {
        override fun onAction(
            type: Int,
            answerId: Int,
            text: String,
            question: String,
            answer: String
        ) {
            if (text.isNotEmpty()) {
                host.submitAnswer(type, text, question, answer)
            } else {
                if (type == 1) {
                    host.deleteQuestion(question)
                } else {
                    host.submitAnswer(type, text, question, answer)
                }
            }
        }
    }

    // Selection callback that ignores every change.
    class IgnoredSelectionListener : SelectionAdapter.SelectionListener {
        override fun onSelectionChanged(position: Int, selected: Boolean) {}
    }
}

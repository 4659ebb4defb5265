package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h0_2
import androidx.lifecycle.g0_2
import base.ScreenComponent
import app.session.detail.SessionDetailBaseActivity
import app.socket.BroadcastEvent
import app.socket.ChannelSocketHandler
import app.socket.ChatEventData
import app.socket.SocketResponse
import app.util2.AppHelper
import app.util2.AppPrefs
import app.databinding.ContainerBinding2
import com.google.gson.Gson
import com.torritra.customview.FullScreenMediaController
import com.torritra.geckocon24.R
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.session.UserId
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.ProfilePictures
import com.torritra.theme.views.MentionTextView
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import ui.GroupChatFragment
import ui.PollFragment
import ui.QnaParticipateFragment
import player.VideoPlayerHolder
import params.ParamMap

class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener,
    FullScreenMediaController.PipClickListener, MentionTextView.OnMentionClickListener {
    var isFirstLoad = true

    var agendaId: String? = null

    var isHost: Boolean = false

    var videoUrl: String? = null

    var durationMillis = 0L

    var halfScreenWidth: Int = 0

    var agendaUrl: String? = ""

    var density = 0f

    var pollItem: PollListItem? = null
    var messageItem: MessagesItem? = null
    var mainStageCommentsItem: CommentsItem? = null

    var currentPage: Int = 0

    var availableHeight: Double = 0.0

    lateinit var slideInAnimation: Animation
    lateinit var slideOutAnimation: Animation

    var finishOnStop: Boolean = false

    var qnaTabIndex = 0
    var chatTabIndex = 0
    var isQnaEnabled = false
    var isBackPressed = false

    var hidePip: Boolean = false

    var lastPageIndex = 0

    private var currentTabName: String? = ""

    private var bottomSheetHidden = false

    private var hasEngagements2 = false

    private var isEpitomeSkipped = false

    var compositeDisposable: ChannelSocketHandler? = null

    var videoPlayer: VideoPlayerHolder? = null

    var screenComponent: ScreenComponent? = null

    lateinit var logTag: String

    lateinit var sessionObserver: g0_2<*>

    lateinit var stageObserver: g0_2<*>

    private lateinit var binding: ContainerBinding2

    @SuppressLint("WrongConstant")
    inner class SectionsPagerAdapter(manager: FragmentManager, count: Int) :
        h0_2(manager) {
        private val mFragmentList: ArrayList<Fragment> = ArrayList()
        private var pageCount = count

        override fun c(): Int {
            return pageCount
        }

        override fun d(position: Int): CharSequence {
            return tabNames[position]
        }

        override fun k(position: Int): Fragment {
            return mFragmentList[position]
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: BroadcastEvent?) {
        val isSessionInFuture = isSessionInFuture()
        println("Socket SessionDetailActivity -> ${event?.data} playthesession - ${isSessionInFuture}")
        // Socket events are handled only while isSessionInFuture() returns true. In every other
        // state the event is logged and dropped before it is parsed.
        if (!isSessionInFuture) return

        if (event?.data != null) {
            println("Socket response in session screen = ${event.data}")
            val chatEventResponse =
                Gson().fromJson(event.data.toString(), SocketResponse::class.java)
            if (chatEventResponse != null) {
                val builder = android.support.v4.media.b_2.l("session_")
                androidx.activity.p_2.s(builder, '_')
                val agendaId = builder.append(this.agendaId).toString()
                // The event applies only when its "to" field equals the channel name built from
                // agendaId. Events addressed to any other channel are ignored. A missing "to"
                // becomes an empty string, so it never matches a built name.
                if ((chatEventResponse.to ?: "") == (agendaId)) {
                    val dataVo: ChatEventData? = chatEventResponse.getData()
                    // Null and empty section or action values both become "", which matches none
                    // of the branches below.
                    val section: String = dataVo?.section.takeUnless { it.isNullOrEmpty() } ?: ""
                    val action: String =
                        dataVo?.getPayload()?.action.takeUnless { it.isNullOrEmpty() } ?: ""
                    // The first chain handles the stage sections, which can set or clear one
                    // pinned stage item. The three later blocks handle item-level updates, such as
                    // votes, pins and answers, for whichever item is currently held.
                    if (section.equals("mux", ignoreCase = true)) {
                        val muxPlaybackIds = dataVo?.getPayload()?.getData()?.muxPlaybackIds
                        // The mux event applies only when its first playback id is non-empty and
                        // appears inside the current videoUrl. Events for other streams leave
                        // playback alone.
                        if (!muxPlaybackIds.isNullOrEmpty() &&
                            muxPlaybackIds[0] != null &&
                            !muxPlaybackIds[0]!!.id.isNullOrEmpty() &&
                            (videoUrl ?: "").contains(muxPlaybackIds[0]!!.id!!)
                        ) {
                            if (action.equals("mux_video_active", ignoreCase = true)) {
                                // This flag is set before the reload, so loadVimeoVideo sees the
                                // updated value. mux_video_idle clears it again after
                                // updateStreamState("mux-end").
                                isEpitomeSkipped = true
                                loadVimeoVideo(false, isHost)
                            } else if (action.equals("mux_video_idle", ignoreCase = true)) {
                                updateStreamState("mux-end")
                                isEpitomeSkipped = false
                            }

                        }

                    } else if (section.equals("poll-stage", ignoreCase = true)) {
                        if (action.equals("ADD", ignoreCase = true)) {
                            // Only one stage item is held at a time. Adding a poll clears any held
                            // chat message and Q&A comment.
                            messageItem = null
                            mainStageCommentsItem = null
                            val payloadData = dataVo?.getPayload()?.getData()
                            payloadData?.meta?.let {
                                // The unnamed arguments are positional and are passed as empty
                                // strings. Do not reorder the named arguments around them without
                                // checking the PollListItem constructor.
                                pollItem = PollListItem(
                                    localCreatedAt = it.localCreatedAt,
                                    "",
                                    pollType = it.pollType,
                                    isShowPollReuslt = it.isShowPollReuslt,
                                    "",
                                    eventId = it.eventId,
                                    "",
                                    totalHits = it.totalHits,
                                    organiserId = it.organiserId,
                                    selectedOptions = it.selectedOptions,
                                    id = it.id,
                                    pollQuestion = it.pollQuestion,
                                    "",
                                    option = it.option as ArrayList<GetOptionItem>,
                                    sessionPollStatusType = it.sessionPollStatusType,
                                    pollResultApi = it.pollResultApi,
                                    hMap = ParamMap(),
                                    result = it.result
                                )

                                // meta is captured in a val so the asynchronous callback below
                                // uses this event's poll data, even if pollItem changes first.
                                val meta = it
                                var context = payloadData?.context
                                var contextId = payloadData?.contextId
                                var entityId = payloadData?.meta?.eventId
                                var entity = payloadData?.entity
                                var entId = payloadData?.entId
                                // An empty string is used when the stored id is absent.
                                val userId = AppPrefs.getInstance(this)
                                    ?.getString("LoggedInUSerMongoId", "")

                                val data = ChatEventData(
                                    context = context,
                                    entity = entity,
                                    entityId = entityId,
                                    userId = userId,
                                    contextId = contextId,
                                    entId = entId

                                )
                                val dataJson =
                                    Gson().toJson(data)

                                // The callback may run off the main thread, so both outcomes are
                                // posted with runOnUiThread. A non-empty engagement list shows the
                                // poll results. An empty or null list shows the plain poll. If
                                // compositeDisposable is null, no request is made and nothing is
                                // shown.
                                compositeDisposable?.checkStageEngagement(
                                    JSONObject(dataJson)
                                ) { allEngagementResultList ->

                                    if (!allEngagementResultList.isNullOrEmpty()) {
                                        runOnUiThread(
                                            PollResultRunnable(
                                                this@SessionDetailActivity,
                                                allEngagementResultList,
                                                meta
                                            )
                                        )
                                    } else {
                                        runOnUiThread(
                                            PollStageRunnable(
                                                this@SessionDetailActivity,
                                                meta
                                            )
                                        )
                                    }
                                }

                            }
                        } else if (action.equals("UPDATE", ignoreCase = true)) {

                        } else if (action.equals("REMOVE", ignoreCase = true)) {
                            pollItem = null
                            // Every REMOVE, DELETE and DISMISS path hides the same two layouts and
                            // resets hasEngagements2. Keep these paths in step when one of them
                            // changes.
                            binding.includedBottom.stageEngagementLayout.visibility = View.GONE
                            binding.includedTop.includedStageHeader.stageHeaderLayout.visibility = View.GONE
                            hasEngagements2 = false
                        }
                    } else if (section.equals("chat-stage", ignoreCase = true)) {
                        if (action.equals("ADD", ignoreCase = true)) {
                            val meta = dataVo?.getPayload()?.getData()?.meta
                            if (meta != null) {
                                // The sender id can arrive either as a UserId object or as a plain
                                // String. Any other type, or null, gives an empty id.
                                val v = meta.userId
                                var userId2: String = ""
                                if (v != null) {
                                    userId2 = when (v) {
                                        is UserId -> (v.userId ?: "")
                                        is String -> v
                                        else -> ""
                                    }
                                }
                                // Adding a chat message clears any held poll and Q&A comment, just
                                // as the other ADD branches do.
                                pollItem = null
                                mainStageCommentsItem = null
                                messageItem = MessagesItem(
                                    lName = meta.lastName,
                                    profilePictures = meta.profilePictures,
                                    message = meta.message,
                                    null,
                                    userId = userId2,
                                    name = meta.firstName,
                                    reactions = meta.userReaction,
                                    eventId = meta.eventId,
                                    localCreatedAt = localCreatedAtOf(meta),
                                    chatReaction = meta.reactions,
                                    id = meta.id,
                                    typeChat = meta.userType,
                                    mediaId = meta.mediaId,
                                    provider = meta.mediaProvider,
                                    mBlocks = meta.mBlocks,
                                    isPinned = meta.isPinned,
                                )
                                // 1 selects the chat form of the stage header. Its name is built
                                // as "first last", so a missing part is rendered as the text null.
                                showSessionHeader(
                                    1,
                                    userId2,
                                    "${meta.firstName} ${meta.lastName}",
                                    meta.profilePictures
                                )
                            }
                        } else if (action.equals("REMOVE", ignoreCase = true)) {
                            messageItem = null
                            binding.includedBottom.stageEngagementLayout.visibility = View.GONE
                            binding.includedTop.includedStageHeader.stageHeaderLayout.visibility = View.GONE
                            hasEngagements2 = false
                        }
                    } else if (section.equals("qna-stage", ignoreCase = true)) {
                        if (action.equals("ADD", ignoreCase = true)) {
                            val meta = dataVo?.getPayload()?.getData()?.meta
                            if (meta != null) {
                                // Adding a Q&A comment clears any held poll and chat message.
                                pollItem = null
                                messageItem = null
                                mainStageCommentsItem = CommentsItem(
                                    reports = meta.reports,
                                    isActive = meta.isActive,
                                    isAnonymous = meta.isAnonymous,
                                    likes = meta.likes,
                                    comment = meta.comment,
                                    feedId = meta.feedId,
                                    isLiked = meta.isLiked,
                                    answer = meta.answer,
                                    sessionId = meta.eventId?.toString() ?: "",
                                    id = meta.id,
                                    user = meta.user,
                                    isBigScreen = meta.bigScreen,
                                    answeredBy = meta.answeredBy
                                )
                                // The picture is copied field by field from the question author,
                                // and it stays null where the author or the picture is absent.
                                val profileResponse = ProfilePictures(
                                    thumb = meta.user?.profilePictures?.thumb,
                                    orignal = meta.user?.profilePictures?.orignal
                                )
                                // 3 selects the Q&A form of the header, and the author is passed
                                // instead of a user id string.
                                showSessionHeader(
                                    3,
                                    meta.user,
                                    "",
                                    profileResponse
                                )

                            }

                        } else if (action.equals("REMOVE", ignoreCase = true)) {
                            mainStageCommentsItem = null
                            binding.includedBottom.stageEngagementLayout.visibility = View.GONE
                            binding.includedTop.includedStageHeader.stageHeaderLayout.visibility = View.GONE
                            hasEngagements2 = false
                        }
                    }

                    // These item-level updates run after the stage branches of the same event. An
                    // event can therefore act on an item that the stage branches have just set.
                    if (pollItem != null) {
                        if (section.equals("POLL", ignoreCase = true)) {
                            if (action.equals("DELETE", ignoreCase = true) || action.equals(
                                    "UNPUBLISH",
                                    ignoreCase = true
                                )
                            ) {
                                // The event applies only when its itemId equals the held poll's
                                // pollId. If both are null, they compare equal.
                                if (dataVo?.getPayload()?.getData()?.itemId == pollItem?.pollId) {
                                    pollItem = null
                                    binding.includedBottom.stageEngagementLayout.visibility = View.GONE
                                    binding.includedTop.includedStageHeader.stageHeaderLayout.visibility = View.GONE
                                    hasEngagements2 = false
                                }
                            } else if (action.equals("VOTE", ignoreCase = true)) {
                                if (dataVo?.getPayload()?.getData()?.itemId == pollItem?.pollId) {
                                    // Only the vote count is copied from the event.
                                    // updatePollVotes then redraws the shown poll.
                                    pollItem?.setTotalHits(dataVo?.getPayload()?.getData()?.totalHits)
                                    updatePollVotes()
                                }
                            }
                        }
                    }
                    if (messageItem != null) {
                        if (dataVo != null &&
                            section.equals("CHAT", ignoreCase = true)
                        ) {
                            if (action.equals("DELETE", ignoreCase = true)) {
                                if (dataVo.getPayload()?.getData()?.messageId == messageItem?.id) {
                                    messageItem = null
                                    binding.includedBottom.stageEngagementLayout.visibility = View.GONE
                                    binding.includedTop.includedStageHeader.stageHeaderLayout.visibility = View.GONE
                                    hasEngagements2 = false
                                }
                            } else if (action.equals("PIN", ignoreCase = true)) {
                                // A PIN event whose messageId is null or belongs to another
                                // message marks the held message as unpinned.
                                if (dataVo.getPayload()?.getData()?.messageId != null && dataVo.getPayload()?.getData()?.messageId == messageItem?.id) {
                                    messageItem?.setPinned("YES")
                                } else {
                                    messageItem?.setPinned("NO")
                                }
                                // This cast assumes the pager adapter is always a
                                // SectionsPagerAdapter. The fragment at currentPage decides which
                                // header refresh runs.
                                val adapter = binding.includedTop.viewPager.adapter as SectionsPagerAdapter
                                val fragment = adapter.k(currentPage)
                                when (fragment) {
                                    is PollFragment -> {
                                        updateQuestionHeader(true)
                                    }

                                    is GroupChatFragment -> {
                                        hidePipControls(this)
                                    }

                                    is QnaParticipateFragment -> {
                                        updateQuestionHeader(true)
                                    }

                                }

                            } else if (action.equals("UNPIN", ignoreCase = true)) {

                                // UNPIN changes only the matching message. Events for other
                                // messages leave its pinned state alone.
                                if (dataVo.getPayload()?.getData()?.messageId != null && dataVo.getPayload()?.getData()?.messageId == messageItem?.id) {
                                    messageItem?.setPinned("NO")
                                    updateQuestionHeader(true)
                                }
                            }
                        }
                    }

                    if (mainStageCommentsItem != null) {
                        val payloadData = dataVo?.getPayload()?.getData()
                        if (payloadData != null && section.equals("QNA", ignoreCase = true)) {
                            if (action.equals("UPVOTE", ignoreCase = true)) {
                                val userId = payloadData.userId.toString()
                                val isLike = payloadData.liked
                                // The event applies only when its comment id matches the held
                                // question.
                                if (mainStageCommentsItem?.id == chatEventResponse.getData()
                                        .getPayload()
                                        .getData()
                                        .getCommentId()
                                ) {
                                    var likes = 0
                                    // When the vote comes from the logged-in user, the stored
                                    // isLiked flag guards against counting the same vote twice.
                                    // For example, with likes = 4 and isLiked = "YES", a YES vote
                                    // keeps 4, while a NO vote gives 3 and sets isLiked to "NO". A
                                    // vote from another user always moves the count by one, and
                                    // isLiked is not touched. An isLike value other than YES or NO
                                    // keeps the count unchanged.
                                    likes = if (userId == AppPrefs.getInstance(this)
                                            ?.getString("LoggedInUSerMongoId", "")
                                    ) {
                                        if (isLike.equals("YES", ignoreCase = true)) {
                                            // This comparison is case-sensitive, unlike the check
                                            // on isLike above it.
                                            if (mainStageCommentsItem?.isLiked.equals("YES")) {
                                                mainStageCommentsItem?.likes ?: 0
                                            } else {
                                                (mainStageCommentsItem?.likes?.plus(1) ?: 0)
                                                    .also { mainStageCommentsItem?.setLiked(isLike) }
                                            }
                                        } else if (isLike.equals("NO", ignoreCase = true)) {
                                            if (mainStageCommentsItem?.isLiked.equals("NO")) {
                                                mainStageCommentsItem?.likes ?: 0
                                            } else {
                                                (mainStageCommentsItem?.likes?.minus(1) ?: 0)
                                                    .also { mainStageCommentsItem?.setLiked(isLike) }
                                            }
                                        } else {
                                            mainStageCommentsItem?.likes ?: 0
                                        }

                                    } else {
                                        if (isLike.equals("YES", ignoreCase = true)) {
                                            mainStageCommentsItem?.likes?.plus(1) ?: 0
                                        } else if (isLike.equals("NO", ignoreCase = true)) {
                                            mainStageCommentsItem?.likes?.minus(1) ?: 0
                                        } else {
                                            mainStageCommentsItem?.likes ?: 0
                                        }
                                    }

                                    mainStageCommentsItem?.likes = likes

                                    // The plural label is used only for more than one vote. Counts
                                    // of 0 and 1 both use the singular form.
                                    val like = if ((mainStageCommentsItem?.likes ?: 0) > 1) {
                                        getString(R.string.UPVOTES)
                                    } else {
                                        getString(R.string.UPVOTE)
                                    }

                                    // The label is re-cased to an initial capital followed by
                                    // lowercase letters, using Locale.ROOT so the result does not
                                    // depend on the device language. For example, "UPVOTES"
                                    // becomes "Upvotes". An empty string resource would make
                                    // substring throw.
                                    binding.includedBottom.includedQuestion.upvoteCountText.text =
                                        "${
                                            AppHelper.formatInt(
                                                mainStageCommentsItem?.likes ?: 0
                                            )
                                        } ${
                                            like.substring(0, 1)
                                                .uppercase(Locale.ROOT) + like.substring(1)
                                                .lowercase(Locale.ROOT)
                                        }"
                                }
                            } else if (action.equals("DELETE", ignoreCase = true) || action.equals(
                                    "DISMISS", ignoreCase = true
                                ) || action.equals("reject", ignoreCase = true)
                            ) {
                                // The removed item is identified by roomChannelId when that value
                                // is non-empty, and by commentId otherwise. If both are empty, ""
                                // is compared, and it matches only a held id of "".
                                if ((if (!chatEventResponse.getData().getPayload().getData()
                                        .getRoomChannelId().isNullOrEmpty()
                                ) {
                                    chatEventResponse.getData().getPayload().getData()
                                        .getRoomChannelId()
                                } else if (!chatEventResponse.getData().getPayload().getData()
                                        .getCommentId().isNullOrEmpty()
                                ) {
                                    chatEventResponse.getData().getPayload().getData().getCommentId()
                                } else {
                                    ""
                                }) == mainStageCommentsItem?.id
                                ) {
                                    mainStageCommentsItem = null
                                    binding.includedBottom.stageEngagementLayout.visibility = View.GONE
                                    binding.includedTop.includedStageHeader.stageHeaderLayout.visibility = View.GONE
                                    hasEngagements2 = false
                                }
                            } else if (action.equals("DELETE ANSWER", ignoreCase = true)) {
                                // An empty or null commentId becomes "", so that it does not match
                                // a real question id.
                                var questionId = ""
                                questionId = if (chatEventResponse.getData().getPayload().getData()
                                        .getCommentId().isNullOrEmpty()
                                ) {
                                    ""
                                } else {
                                    chatEventResponse.getData().getPayload().getData().getCommentId()
                                }
                                if (questionId == mainStageCommentsItem?.id) {
                                    // The answer is cleared to "", not null, before the header is
                                    // redrawn.
                                    mainStageCommentsItem?.setAnswer("")

                                    val profileResponse = ProfilePictures(
                                        thumb = mainStageCommentsItem?.user?.profilePictures?.thumb,
                                        orignal = mainStageCommentsItem?.user?.profilePictures?.orignal
                                    )
                                    // The header is rebuilt from the held question's own author,
                                    // because the event carries no author data.
                                    showSessionHeader(3, mainStageCommentsItem?.user, "", profileResponse)
                                }
                            } else if (action.equals("ANSWER", ignoreCase = true)) {
                                var questionId = ""
                                questionId = if (chatEventResponse.getData().getPayload().getData()
                                        .getCommentId().isNullOrEmpty()
                                ) {
                                    ""
                                } else {
                                    chatEventResponse.getData().getPayload().getData().getCommentId()
                                }
                                if (questionId == mainStageCommentsItem?.id) {
                                    // The answer text and the answerer both come from the event,
                                    // and the header is then rebuilt from the held question's
                                    // author.
                                    mainStageCommentsItem?.setAnswer(
                                        chatEventResponse.getData().getPayload().getData()
                                            .getAnswer()
                                    )
                                    mainStageCommentsItem?.setAnsweredBy(
                                        chatEventResponse.getData().getPayload().getData()
                                            .getAnsweredBy()
                                    )

                                    val profileResponse = ProfilePictures(
                                        thumb = mainStageCommentsItem?.user?.profilePictures?.thumb,
                                        orignal = mainStageCommentsItem?.user?.profilePictures?.orignal
                                    )
                                    showSessionHeader(3, mainStageCommentsItem?.user, "", profileResponse)
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}

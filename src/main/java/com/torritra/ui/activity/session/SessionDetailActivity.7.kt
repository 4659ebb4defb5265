package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import androidx.fragment.app.h0_2
import app.session.detail.SessionDetailBaseActivity
import com.google.gson.internal.LinkedTreeMap
import com.torritra.customview.FullScreenMediaController
import com.torritra.geckocon24.R
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.session.Engagement
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.ProfilePictures
import com.torritra.theme.views.MentionTextView
import app.databinding.ContainerBinding2
import java.util.Calendar
import kotlin.math.min
import ui.ChatFragment
import ui.PollFragment
import ui.QnaFragment
import utils.CommonUtils
import utils.SharedPrefsProvider

class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener,
    FullScreenMediaController.PipClickListener,
    MentionTextView.OnMentionClickListener {

    lateinit var binding: ContainerBinding2
    var messageItem: MessagesItem? = null
    var commentItem: CommentsItem? = null
    var pollItem: PollListItem? = null

    val quizRequestCode: Int

    var agendaId: String? = null
    var startTimeMillis: Long = 0
    var durationMillis: Long = 0
    var currentPage: Int = 0

    var density: Float = 0f
    var isHost: Boolean = false
    var activity: SessionDetailActivity? = null
    var screenWidth: Int = 0
    var isFullScreen: Boolean = false
    var sessionId: String? = null
    var isQnaEnabled: Boolean = false
    var commonUtils: CommonUtils? = null
    var engagementList: List<Engagement>? = null
    var availableHeight: Double = 0.0
    var bottomSheetHidden: Boolean = false
    var sessionTitle: String? = null
    var streamUrl: String? = null
    var streamType: String? = null
    var timeZone: String? = null
    var isPipEnabled: Boolean = false

    // Shows the header for a chat (1), poll (2) or QnA (3) item and wires its click handlers.
    fun showSessionHeader(
        id: Int,
        obj: Any?,
        displayName: String?,
        profilePictures: ProfilePictures?
    ) {
        var userId = ""
        var userFirstName = ""
        var session_user_name = ""
        if (obj != null) {
            // Untyped JSON user objects arrive as maps. Name and picture fields are copied only
            // when they are non-empty, so blank values leave the defaults in place.
            if (obj is LinkedTreeMap<*, *>) {
                val map = obj as Map<*, *>
                if (map["_id"]?.toString()?.isNotEmpty() == true) {
                    userId = map["_id"]?.toString() ?: ""
                }
                session_user_name = if (map["firstName"]?.toString()?.isNotEmpty() == true) {
                    map["firstName"]?.toString() ?: ""
                } else {
                    ""
                }
                if (map["lastName"]?.toString()?.isNotEmpty() == true) {
                    session_user_name = "$session_user_name ${map["lastName"]?.toString()}"
                }
                if (map["profilePictures"] is LinkedTreeMap<*, *>) {
                    val pictures = ProfilePictures()
                    val pictureMap = map["profilePictures"] as LinkedTreeMap<*, *>
                    if (pictureMap["original"]?.toString()?.isNotEmpty() == true) {
                        pictures.orignal = pictureMap["original"]?.toString() ?: ""
                    }
                    if (pictureMap["thumb"]?.toString()?.isNotEmpty() == true) {
                        pictures.thumb = pictureMap["thumb"]?.toString() ?: ""
                    }
                    // The picture is loaded only when profilePictures is itself a map. Otherwise
                    // this branch shows no picture.
                    loadProfilePicture(session_user_name.trim(), pictures)
                }
            } else if (obj is String) {
                // A bare string is taken as the user ID, and the caller-supplied name and pictures
                // are used as they are.
                userId = obj
                loadProfilePicture(displayName, profilePictures)

            } else if (obj is UserResponseVo) {
                userId = obj.id ?: ""

                if (id == 3) {
                    if (commentItem?.user?.firstName != null && !commentItem?.user?.firstName.isNullOrEmpty()) {
                        session_user_name = commentItem?.user?.firstName ?: ""
                    }
                    if (commentItem?.user?.lastName != null && !commentItem?.user?.lastName.isNullOrEmpty()) {
                        session_user_name += " ${commentItem?.user?.lastName}"
                    }

                    // Hosts see the "asked" verb in lower case; everyone else sees the resource as
                    // it stands.
                    var askedText = if (isHost) {
                        resources.getString(R.string.ASKED).lowercase();
                    } else {
                        resources.getString(R.string.ASKED);
                    }

                    // Compares against the logged-in user's stored ID so the asker sees themselves
                    // as "you" rather than their own name.
                    val nameForThumbnail = if (commentItem?.user?.id.toString() ==
                        SharedPrefsProvider.getInstance(this@SessionDetailActivity)
                            ?.getString("LoggedInUSerMongoId", "")
                            .toString()
                    ) {
                        "${resources.getString(R.string.YOU)} $askedText"
                    } else {
                        "${session_user_name.trim()} $askedText"
                    }
                    showThumbnail(nameForThumbnail)

                    loadProfilePicture(nameForThumbnail.trim(), profilePictures)


                } else {
                    userId = obj.id ?: ""
                    userFirstName = obj.firstName ?: ""
                    // If lastName is null, the string template writes the literal "null" after the
                    // first name.
                    session_user_name = "$userFirstName ${obj.lastName}"

                    showThumbnail(session_user_name)

                    loadProfilePicture(session_user_name.trim(), profilePictures)

                }


            }
        }


        binding.mainLayout.interactiveContainer.visibility = View.VISIBLE
        // Marking the bottom sheet hidden before refreshing tab visibility lets
        // updateEngagementTabVisibility see the new state.
        bottomSheetHidden = true
        updateEngagementTabVisibility()
        binding.mainLayout.interactiveLayout.engagementTab.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            highlightEngagementTab()

            // When no numeric tab position is stored, a QnA session name opens page 2 and anything
            // else opens page 0.
            val isQNA = binding.mainLayout.txtSessionName.text.contains("QnA")

            val defaultPos = if (isQNA) 2 else 0
            val tabPos =
                binding.mainLayout.interactiveLayout.engagementTab
                    .findViewById<TextView>(R.id.tabPos).text.toString()
                    .toIntOrNull() ?: defaultPos

            // The page switch is not animated, so the tab jump looks instant when the engagement
            // tab is tapped.
            binding.bottomSheet.viewPager.setCurrentItem(tabPos, false)
        }

        binding.bottomSheet.interactiveHeaderLayout.headerContainer.setBackgroundColorAndStrokeColor(
            getString(R.string.PRIMARY_COLOR),
            getString(R.string.ACCENT_COLOR),
            resources.getDimension(R.dimen._6sdp), 2, 0
        )





        // The poll layout is shown only when a poll item is present. An id of 2 with no poll item
        // sets up none of the three layouts.
        if (id == 2 && pollItem!=null) {
            binding.mainLayout.interactiveLayout.mainStagePollLayout.visibility = View.VISIBLE
            binding.mainLayout.interactiveLayout.mainStageChatLayout.visibility = View.GONE
            binding.mainLayout.interactiveLayout.defaultLayout.visibility = View.GONE

            val options = pollItem?.option
            val numberofOption = options?.size ?: 0
            val pollQuestion = pollItem?.pollQuestion
            // bounds stays empty (height 0) when there is no question, so only the option terms
            // count toward the height.
            val bounds = Rect()
            if (!pollQuestion.isNullOrEmpty()) {
                // This throwaway TextView exists only to get a paint at 14sp for measuring. It is
                // never attached to the layout.
                val textView = TextView(this)
                textView.text = pollQuestion
                textView.textSize = 14f
                val textPaint = textView.paint
                textPaint.getTextBounds(pollQuestion, 0, pollQuestion.length, bounds)
            }
            var newprofilePopupHeight: Int
            // Poll height in dp is the question's measured text height plus a per-option
            // allowance: above four options a fixed 206 dp is used, otherwise 39 dp per option
            // plus 50 dp. For example, a 20 px question with 3 options gives 20 + 117 + 35 + 15 =
            // 187.
            if (numberofOption > 4) {
                newprofilePopupHeight = bounds.height() + 206
            } else {
                newprofilePopupHeight = bounds.height() + numberofOption * 39 + 35 + 15
            }

            binding.mainLayout.interactiveLayout.mainStagePollLayout.updateLayoutParams<ViewGroup.LayoutParams>{
                val newHeightInPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    newprofilePopupHeight.toFloat(),
                    resources.displayMetrics
                ).toInt()

                // The dp height is converted to pixels and capped at availableHeight, so the poll
                // panel never grows past the space left on screen. At a density of 2, 187 dp
                // becomes 374 px unless availableHeight is smaller.
                val finalHeightInPx = minOf(newHeightInPx, availableHeight.asPx)
                height = finalHeightInPx
            }

            val fragment = PollFragment.newInstance(
               agendaId.toString(),
                isHost,
                binding.mainLayout.txtSessionName.text.toString(),
                pollItem!!


            )

            // commitNow adds the fragment synchronously, so the frame is filled before the layout
            // heights below are applied. Each call adds another fragment under the same tag.
            supportFragmentManager.commitNow {
                add(R.id.pollFrame, fragment, "MAIN_STAGE_POLL")
            }

            binding.bottomSheet.interactiveHeaderLayout.txtQuestion.text = pollItem?.pollQuestion
            binding.bottomSheet.interactiveHeaderLayout.txtView.text = getString(R.string.VIEW_POLL)
            updatePollVotes()

            binding.bottomSheet.interactiveHeaderLayout.layoutQuestion.setOnClickListener {
                binding.drawerLayout.closeDrawers()
                val tabPos =
                    binding.mainLayout.interactiveLayout.engagementTab
                        .findViewById<TextView>(R.id.tabPos).text.toString()


                // The tag carries the stored tab position and nameForDismiss to
                // dismissEngagementDialog. The position text must parse as an integer.
                binding.bottomSheet.interactiveHeaderLayout.layoutQuestion.tag = Pair(tabPos.toInt(), nameForDismiss)
                dismissEngagementDialog()

            }

        } else if (id == 3) {
            binding.bottomSheet.interactiveHeaderLayout.txtView.text = getString(R.string.VIEW_QnA)
            binding.bottomSheet.interactiveHeaderLayout.txtQuestion.text = commentItem?.comment

            setupQnaLayout()
            binding.bottomSheet.interactiveHeaderLayout.layoutQuestion.setOnClickListener {
                binding.drawerLayout.closeDrawers()
                val tabPos =
                    binding.mainLayout.interactiveLayout.engagementTab
                        .findViewById<TextView>(R.id.tabPos).text.toString()
                binding.bottomSheet.interactiveHeaderLayout.layoutQuestion.tag = Pair(tabPos.toInt(), nameForDismiss)
                dismissEngagementDialog()
            }
        } else if (id == 1) {
            showThumbnail(displayName)

            // A message that has text plus media ID and provider is treated as media. Only GIPHY
            // gets the labelled mention text; other providers fall through to the plain text or
            // label branches below.
            if (!messageItem?.message.isNullOrEmpty() && !messageItem?.mediaId.isNullOrEmpty() && !messageItem?.mediaProvider.isNullOrEmpty()) {
                if (messageItem?.mediaProvider?.equals(
                        getString(R.string.GIPHY), true
                    ) == true
                ) {
                    val gifLabel = MetaBlocksResponse(
                        MentionTextView.TextTypes.TEXT.toString(),
                        "[${resources.getString(R.string.GIF_ON_STAGE)}] \n"
                    )
                    // The GIF label is inserted at index 0, so it comes before the message blocks
                    // and lines up with the prefixed text passed alongside them. This changes
                    // messageItem itself, so every call adds another label.
                    messageItem?.mBlocks?.add(0, gifLabel)
                    messageItem?.mBlocks?.let { blocks ->
                        val messageText =
                            "[${resources.getString(R.string.GIF_ON_STAGE)}] \n " + messageItem?.message
                        binding.bottomSheet.interactiveHeaderLayout.txtQuestion.setMentionText(
                            blocks,
                            messageText,
                            messageItem?.isPinned()
                                .equals(
                                    "YES",
                                    true
                                )
                        )
                    }
                } else if (messageItem?.message?.isNotEmpty() == true &&
                    messageItem?.message?.trim()?.isNotEmpty() == true
                ) {
                    messageItem?.mBlocks?.let { blocks ->
                        binding.bottomSheet.interactiveHeaderLayout.txtQuestion.setMentionText(
                            blocks,
                            messageItem?.message ?: "",
                            messageItem?.isPinned()
                                .equals(
                                    "YES",
                                    true
                                )
                        )
                    }
                } else {
                    binding.bottomSheet.interactiveHeaderLayout.txtQuestion.text =
                        "[${resources.getString(R.string.GIF_ON_STAGE)}]"
                }
            } else if (messageItem?.message?.isNotEmpty() == true && messageItem?.message?.trim()
                    ?.isNotEmpty() == true
            ) {
                messageItem?.mBlocks?.let { blocks ->
                    binding.bottomSheet.interactiveHeaderLayout.txtQuestion.setMentionText(
                        blocks,
                        messageItem?.message ?: "",
                        messageItem?.isPinned().equals(
                            "YES",
                            true
                        )
                    )
                }
            } else {
                // With no usable text, only the GIF placeholder label is shown.
                binding.bottomSheet.interactiveHeaderLayout.txtQuestion.text = "[${resources.getString(R.string.GIF_ON_STAGE)}]"
            }
            binding.bottomSheet.interactiveHeaderLayout.txtView.text = getString(R.string.VIEW_CHAT)

            binding.mainLayout.interactiveLayout.mainStagePollLayout.visibility = View.GONE
            binding.mainLayout.interactiveLayout.mainStageChatLayout.visibility = View.VISIBLE
            binding.mainLayout.interactiveLayout.defaultLayout.visibility = View.GONE

            val fragment = ChatFragment.newInstance(
                agendaId.toString(),
                isHost,
                binding.mainLayout.txtSessionName.text.toString(),
                messageItem
            )


            supportFragmentManager.commitNow {
                add(R.id.chatMainframe, fragment, "MAIN_STAGE_CHAT")
            }
            if (messageItem != null) {
                var value = 0
                if (messageItem?.mediaId!!.isNotEmpty() && messageItem?.mediaProvider!!.isNotEmpty() &&
                    messageItem?.mediaProvider!!.equals(
                        getString(R.string.GIPHY),
                        true
                    )
                ) {
                    value = 145
                } else {
                    value = 0
                }

                val bounds2 = Rect()
                if (!messageItem!!.message.isNullOrEmpty()) {
                    val textView = TextView(this)
                    textView.text = messageItem!!.message
                    textView.textSize = 14f
                    val textPaint = textView.paint
                    textPaint.getTextBounds(
                        messageItem!!.message,
                        0,
                        messageItem!!.message?.length ?: 0,
                        bounds2
                    )
                }
                // Chat panel height in dp is 110 dp of fixed chrome, plus 145 dp when the message
                // carries a GIPHY media item, plus the measured text height. For example, 110 +
                // 145 + 20 = 275 dp for a GIF with one text line.
                val optionHeight = 60 + 50 + value + bounds2.height()
                binding.mainLayout.interactiveLayout.mainStageChatLayout.updateLayoutParams<ViewGroup.LayoutParams>{
                    val newHeightInPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        optionHeight.toFloat(),
                        resources.displayMetrics
                    ).toInt()
                    // Like the poll panel, the chat panel is capped at availableHeight in pixels.
                    height = min(newHeightInPx, availableHeight.asPx)
                }
            }

            // For a pinned message the header collapses only while the chat page is showing. Poll
            // and QnA pages, and any unpinned message, keep the question header.
            if (messageItem?.isPinned()
                    .equals(
                        "YES",
                        true
                    )
            ) {
                val fragmentAdapter =
                    binding.bottomSheet.viewPager.adapter as SessionPagerAdapter
                // Here k returns fragmentList[currentPage], so the header choice follows whichever
                // page the pager currently shows.
                val fragment = fragmentAdapter.k(currentPage)

                if (fragment is PollFragment || fragment is QnaFragment) {
                    updateQuestionHeader(true)
                } else if (fragment is ChatFragment) {
                    updateQuestionHeader(false)
                }
            } else {
                updateQuestionHeader(true)
            }


            binding.bottomSheet.interactiveHeaderLayout.imgClose.setOnClickListener {
                binding.drawerLayout.closeDrawers()
                val tabPos =
                    binding.mainLayout.interactiveLayout.engagementTab
                        .findViewById<TextView>(R.id.tabPos).text.toString()

                binding.bottomSheet.interactiveHeaderLayout.layoutQuestion.tag = Pair(tabPos.toInt(), nameForDismiss)
                dismissEngagementDialog()
            }

            binding.bottomSheet.interactiveHeaderLayout.layoutQuestion.setOnClickListener {
                binding.drawerLayout.closeDrawers()
                val tabPos =
                    binding.mainLayout.interactiveLayout.engagementTab
                        .findViewById<TextView>(R.id.tabPos).text.toString()
                binding.bottomSheet.interactiveHeaderLayout.layoutQuestion.tag = Pair(tabPos.toInt(), nameForDismiss)
                dismissEngagementDialog()

            }
        }

        // Only an "ATTENDEE" role hides host controls. Any other stored value, including an empty
        // one, shows them.
        if (SharedPrefsProvider.getInstance(this)?.getString("USER_ROLE", "") == "ATTENDEE") {
            binding.mainLayout.interactiveLayout.hostControls.visibility = View.GONE
        } else {
            binding.mainLayout.interactiveLayout.hostControls.visibility = View.VISIBLE
        }

        binding.bottomSheet.interactiveHeaderLayout.txtView.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            val tabPos =
                binding.mainLayout.interactiveLayout.engagementTab
                    .findViewById<TextView>(R.id.tabPos).text.toString()
            binding.bottomSheet.interactiveHeaderLayout.layoutQuestion.tag = Pair(tabPos.toInt(), nameForDismiss)
            dismissEngagementDialog()

        }
        // This runs last, so a session that has not started yet hides the interactive container
        // and header even after the setup above. QnA is enabled only once the start time has
        // passed.
        val currentDate = Calendar.getInstance().time
        if (startTimeMillis > currentDate.time) {
            onSessionNotStarted()
            isQnaEnabled = false
            binding.mainLayout.interactiveContainer.visibility = View.GONE
            binding.bottomSheet.interactiveHeaderLayout.headerContainer.visibility = View.GONE
        } else {
            isQnaEnabled = true
        }

    }

    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(
        fragmentManager: FragmentManager,
        var pageCount: Int
    ) : h0_2(fragmentManager) {
        val fragmentList = ArrayList<Fragment>()

        /**
         * The page count is fixed at construction and is not tied to fragmentList's size.
         * Positions past the list's end would fail in k.
         */
        override fun c(): Int = pageCount
        /**
         * Titles come from tabNames, which must hold an entry for every position below pageCount.
         */
        override fun d(position: Int): CharSequence = tabNames[position]
        override fun k(position: Int): Fragment {

            return fragmentList[position]
        }
    }


}

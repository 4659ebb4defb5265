/*
 * Routes clicks from several kinds of list row through one View.OnClickListener. The action code
 * set at construction picks a branch in onClick. Three untyped slots and a position carry whatever
 * that branch casts them to. Codes 0 and 1 pass time-slot and add-to-schedule picks to listeners,
 * code 3 hands off to the feed fragment's delete popup, and code 4 records a poll vote, asks for
 * confirmation and removes the poll. Code 2 and every other code build a delete popup by hand next
 * to a comment's more icon and wire its views to further listeners. Each constructor call must
 * fill the slots with the exact types its code's branch expects.
 */
package app.toggle

import adapters.CommentsAdapter
import adapters.FeedAdapter
import adapters.PollAdapter
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher2
import app.click2.ClickDispatcher
import app.databinding.MentionCardBinding
import app.session.ui.ClickHandler
import app.ui.click.SessionViewHolder
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.geckocon24.R
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.session.model.response.AgendaX
import com.torritra.session.model.response.TimeRange
import com.torritra.ui.activity.feed.FeedDetailActivity
import contest.ui.CommentAdapter
import contest.ui.FormClickListener

/**
 * Click listener shared by several list items; [mId] selects which action runs.
 */
class MultiClickListener : View.OnClickListener {
    /**
     * Action code. The agenda constructor sets it to 1; otherwise it is the caller's value, and
     * any value outside 0 to 4 reaches the contest comment popup branch.
     */
    private var mId = 0
    /**
     * First payload slot. Depending on the code it holds a view holder, an agenda item or an
     * adapter; a wrong type throws ClassCastException when onClick casts it.
     */
    private var mInnerCallingClass: Any?
    private var mOuterCallingClass: Any? = null
    /**
     * Third payload slot. Each branch casts it to a time range, a calendar position, an item or an
     * option list.
     */
    private var mCallBackData: Any? = null
    /**
     * The row position for most codes. For code 4 it is instead the index of the tapped option
     * within the poll's option list.
     */
    private var mObjOrPos = -1

    /**
     * General constructor. The position, slot values and code are stored as given, so their types
     * must match the branch that the code selects.
     */
    constructor(
        mCallingClass: Any?,
        outerClass: Any?,
        position: Int,
        secondCallingClass: Any?,
        id: Int
    ) {
        mOuterCallingClass = outerClass
        mInnerCallingClass = mCallingClass
        mCallBackData = secondCallingClass
        mId = id
        mObjOrPos = position
    }

    /**
     * Agenda constructor. It fixes the code at 1 and stores the item, its holder and the nullable
     * calendar position in the slots that branch reads.
     */
    constructor(pos: Int, data: AgendaX, holder: SessionViewHolder, calendarPos: Int?) {
        mId = 1
        mInnerCallingClass = data
        mOuterCallingClass = holder
        mCallBackData = calendarPos
        mObjOrPos = pos
    }

    /**
     * Nothing is reset here, so repeated clicks rerun the same branch on the same payload.
     */
    override fun onClick(view: View) {
        when (mId) {
            // Code 0 passes the caption string, the position and the nullable range to the
            // holder's listener; a null listener makes the click do nothing.
            0 -> {
                val viewholder = mInnerCallingClass as ItemViewHolder
                val caption = mOuterCallingClass as String
                val observer = mCallBackData as TimeRange?

                viewholder.listener?.onTimeSlotPicked(caption, mObjOrPos, observer)
            }


            // Code 1 marks the item as scheduled and swaps the add button for the added one before
            // telling the listener, so the row changes even when no listener is set. A null id is
            // sent as 0 and a null calendar position as -1.
            1 -> {
                val data = mInnerCallingClass as AgendaX
                val viewholder = mOuterCallingClass as SessionViewHolder
                val calendarPos = mCallBackData as Int?
                data.isInMySchedule = true
                viewholder.binding.btnAddToCalender.visibility = View.GONE
                viewholder.binding.btnAddedToCalender.visibility = View.VISIBLE
                viewholder.actionListener?.onSessionClick(
                    data.id ?: 0,
                    SessionInteractionClickAction.ADD_TO_MYSCHEDULE,
                    calendarPos ?: -1,
                    mObjOrPos,
                    data
                )
            }

            // Code 2 builds the popup only when the adapter's context is FeedDetailActivity; with
            // any other context the click does nothing.
            2 -> {
                val rvadapters = mInnerCallingClass as CommentsAdapter
                val holder = mOuterCallingClass as CommentsAdapter.CommentViewHolder
                val commentsItem = mCallBackData as CommentsItem

                val mContext = rvadapters.context
                if (mContext is FeedDetailActivity) {
                    val feedDetail = mContext as FeedDetailActivity


                    val image = holder.binding.ivSelfMore

                    // The popup uses feedDetail.self and the comment delete layout, takes focus,
                    // has a transparent background, closes on outside touches and wraps its
                    // content in both directions.
                    val pw = PopupWindow(feedDetail.self)
                    val view =
                        LayoutInflater.from(feedDetail.self)
                            .inflate(R.layout.comment_delete_popup_layout, null)
                    pw.isFocusable = true
                    pw.setBackgroundDrawable(ColorDrawable(0))
                    pw.isOutsideTouchable = true
                    pw.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    pw.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    pw.contentView = view
                    val sdk = Build.VERSION.SDK_INT
                    pw.elevation = 20F
                    val location = IntArray(2)
                    // The anchor's y coordinate in the window decides whether the popup opens
                    // below the icon or is shifted up.
                    image.getLocationInWindow(location)
                    val y = location[1]
                    val displayMetrics = feedDetail.self.resources.displayMetrics
                    val isTablet = feedDetail.self.resources.getBoolean(R.bool.isTablet)

                    // Anchors near the bottom of the screen open the popup above the anchor
                    val calculatedHeight: Int
                    // The threshold is 2.2/3 of the screen height on phones and 2.4/3 on tablets.
                    // For a 1920 px screen that gives 1408 px or 1536 px.
                    calculatedHeight = if (isTablet) {
                        (displayMetrics.heightPixels * 2.4 / 3).toInt()
                    } else {
                        (displayMetrics.heightPixels * 2.2 / 3).toInt()
                    }
                    // This is the offset for the normal case. A 60 px icon gives 60 - 20 = 40,
                    // then 40 / 2 - 25 = -5, so the popup overlaps the bottom of the icon by 5 px.
                    val imageHeight = image.height - 20
                    // The popup was just created, so isShowing is false and exactly one of the
                    // three showAsDropDown calls runs.
                    if (!pw.isShowing) {
                        // Example on a 1920 px phone: a 60 px icon at y = 1400 ends at 1460, which
                        // is past 1408, so the popup is pulled up by 150 px instead.
                        if (image.height + y > calculatedHeight) {
                            if (isTablet) {
                                pw.showAsDropDown(image, 0, -115)
                            } else {
                                pw.showAsDropDown(image, 0, -150)
                            }
                        } else {
                            pw.showAsDropDown(image, 0, imageHeight / 2 - 25)
                        }
                    }
                    // The window root is looked up only after showing, because the content has no
                    // parent before that. Above LOLLIPOP_MR1 the code takes the content's
                    // grandparent; otherwise it takes the parent.
                    val container: View = if (sdk > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        pw.contentView.parent.parent as View
                    } else {
                        pw.contentView.parent as View
                    }
                    val wm = feedDetail.self.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    // Adds FLAG_DIM_BEHIND with a dim amount of 0 and pushes the parameters
                    // through the WindowManager, so the change applies to the popup window that is
                    // already on screen.
                    val p = container.layoutParams as WindowManager.LayoutParams
                    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    p.dimAmount = 0.0f
                    wm.updateViewLayout(container, p)


                    // The delete text gets a scrolling movement method and a ClickDispatcher2
                    // built with code 8 and the parent layout. The parent layout's click goes to
                    // ClickHandler with the popup, activity, comment, position and code 3.
                    val btnDelete: TextView =
                        pw.contentView.findViewById(R.id.tvDelete)
                    val rlParentDelete: ConstraintLayout =
                        pw.contentView.findViewById(R.id.clDeleteCommentParent)
                    btnDelete.movementMethod = ScrollingMovementMethod()
                    btnDelete.setOnClickListener(
                        ClickDispatcher2(
                            8,
                            rlParentDelete
                        )
                    )
                    rlParentDelete.setOnClickListener(
                        ClickHandler(
                            pw,
                            feedDetail,
                            commentsItem,
                            mObjOrPos, 3
                        )
                    )
                }
            }


            // Code 3 builds no popup itself. The feed fragment shows its own delete popup anchored
            // to the card's more icon, given the row position and the feed item.
            3 -> {
                val rvadapters = mInnerCallingClass as FeedAdapter
                val holder = mOuterCallingClass as MentionCardBinding
                val feedsItem = mCallBackData as FeedsItem
                rvadapters.feedFragment.showDeletePopup(
                    holder.feedNameContainer.imgMore,
                    mObjOrPos,
                    feedsItem
                )

            }

            // Code 4 casts the option list in the third slot without a check and only forwards it
            // to showConfirmation; the vote itself is read from the adapter's polls. While the
            // fragment has a like request pending, nothing happens.
            4 -> {
                val rvAdapter = mInnerCallingClass as PollAdapter
                val holder = mOuterCallingClass as RecyclerView.ViewHolder

                val options = mCallBackData as List<GetOptionItem>
                if (!rvAdapter.fragment.isLikeRequested) {
                    val selectedPoll = rvAdapter.polls
                    if (selectedPoll != null && selectedPoll.isNotEmpty()) {
                        // The poll is found by the holder's current adapter position, not by
                        // mObjOrPos, which indexes the option instead.
                        val pollPosition = (holder as PollAdapter.ItemHolder).bindingAdapterPosition
                        // A stale holder gives NO_POSITION (-1), which this check rejects, as
                        // it does positions at or beyond the end.
                        if (pollPosition >= 0 && pollPosition < selectedPoll.size) {
                            // The first pass handles polls whose pollStatus equals the live
                            // string. Once that matches, the method returns even if the poll has
                            // no options, so the second pass never runs for that poll.
                            if (selectedPoll[pollPosition].pollStatus == rvAdapter.context.resources.getString(
                                    R.string.ACTION_LIVE
                                )
                            ) {
                                if (selectedPoll[pollPosition].option != null &&
                                    !selectedPoll[pollPosition].option?.isEmpty()!!
                                ) {
                                    // Marks the poll as not showing results, then records YES for
                                    // each option whose id matches the tapped one and NO for every
                                    // other. Example: ids 7, 9, 11 with mObjOrPos 1 give 7 NO, 9
                                    // YES, 11 NO. mObjOrPos must be a valid option index, and
                                    // nothing is recorded when selectedOptions is null.
                                    selectedPoll[pollPosition].showPollReuslt =
                                        rvAdapter.context.resources.getString(R.string.NO_CAPS)
                                    for (j in selectedPoll[pollPosition].option?.indices!!) {

                                        if (selectedPoll[pollPosition].option?.get(j)?.id == selectedPoll[pollPosition].option?.get(mObjOrPos)?.id) {
                                            selectedPoll[pollPosition].selectedOptions?.put(
                                                selectedPoll[pollPosition].option?.get(j)?.id.toString(),
                                                rvAdapter.context.getString(R.string.YES_CAPS)
                                            )
                                        } else {
                                            selectedPoll[pollPosition].selectedOptions?.put(
                                                selectedPoll[pollPosition].option?.get(j)?.id.toString(),
                                                rvAdapter.context.getString(R.string.NO_CAPS)
                                            )
                                        }
                                    }

                                    // The poll id and option id become strings by concatenation,
                                    // so a null id is sent as the text null. The poll is removed
                                    // from the adapter only after showConfirmation returns.
                                    rvAdapter.listener.showConfirmation(
                                        options,
                                        "" + selectedPoll[pollPosition].pollId,
                                        "" + selectedPoll[pollPosition].option?.get(mObjOrPos)?.id,
                                        "",
                                        ""
                                    )
                                    rvAdapter.deletePoll(pollPosition)
                                }
                                return
                            }
                        }
                    }
                }

                // The second pass runs only when the poll did not match as live by pollStatus. It
                // repeats the same vote recording, keyed on sessionPollStatusType, and the method
                // ends after it whether or not it matched.
                if (!rvAdapter.fragment.isLikeRequested) {
                    val selectedPoll = rvAdapter.polls
                    if (selectedPoll != null && selectedPoll.isNotEmpty()) {
                        val pollPosition: Int = (holder as PollAdapter.ItemHolder).bindingAdapterPosition
                        if (pollPosition >= 0 && pollPosition < selectedPoll.size) {
                            if (selectedPoll[pollPosition].sessionPollStatusType == rvAdapter.context.resources.getString(
                                    R.string.ACTION_LIVE
                                )
                            ) {

                                if (selectedPoll[pollPosition].option != null &&
                                    !selectedPoll[pollPosition].option?.isEmpty()!!
                                ) {
                                    selectedPoll[pollPosition].showPollReuslt =
                                        rvAdapter.context.resources.getString(R.string.NO_CAPS)
                                    for (j in selectedPoll[pollPosition].option!!.indices) {
                                        if (selectedPoll[pollPosition].option?.get(j)?.id == selectedPoll[pollPosition].option?.get(mObjOrPos)?.id) {
                                            selectedPoll[pollPosition].selectedOptions?.put(
                                                selectedPoll[pollPosition].option?.get(j)?.id.toString(),
                                                rvAdapter.context.getString(R.string.YES_CAPS)
                                            )
                                        } else {
                                            selectedPoll[pollPosition].selectedOptions?.put(
                                                selectedPoll[pollPosition].option?.get(j)?.id.toString(),
                                                rvAdapter.context.getString(R.string.NO_CAPS)
                                            )
                                        }
                                    }

                                    rvAdapter.listener.showConfirmation(
                                        options,
                                        "" + selectedPoll[pollPosition].pollId,
                                        "" + selectedPoll[pollPosition].option?.get(mObjOrPos)?.id,
                                        "",
                                        ""
                                    )
                                    rvAdapter.deletePoll(pollPosition)
                                }
                            }
                        }
                    }
                }

            }

            else -> {
                // Any other code builds the same delete popup as code 2, using the contest comment
                // adapter's context and with no check on the activity type.
                val rvadapter = mInnerCallingClass as CommentAdapter
                val holder = mOuterCallingClass as CommentAdapter.CommentViewHolder
                val commentsItem = mCallBackData as ResponseContestItem

                val image = holder.binding.ivSelfMore

                val mFragment = rvadapter.fragment


                // Placement follows code 2: the same height thresholds, drop-down offsets,
                // window-root lookup and zero-strength dim flag.
                val pw = PopupWindow(rvadapter.context)
                val view =
                    LayoutInflater.from(rvadapter.context)
                        .inflate(R.layout.comment_delete_popup_layout, null)
                pw.isFocusable = true

                pw.setBackgroundDrawable(ColorDrawable(0))
                pw.isOutsideTouchable = true
                pw.width = ViewGroup.LayoutParams.WRAP_CONTENT
                pw.height = ViewGroup.LayoutParams.WRAP_CONTENT
                pw.contentView = view

                val sdk = Build.VERSION.SDK_INT
                pw.elevation = 20F
                val location = IntArray(2)
                image.getLocationInWindow(location)
                val y = location[1]
                val displayMetrics = rvadapter.context.resources.displayMetrics
                val isTablet = rvadapter.context.resources.getBoolean(R.bool.isTablet)

                // Anchors near the bottom of the screen open the popup above the anchor
                val calculatedHeight: Int
                calculatedHeight = if (isTablet) {
                    (displayMetrics.heightPixels * 2.4 / 3).toInt()
                } else {
                    (displayMetrics.heightPixels * 2.2 / 3).toInt()
                }
                val imageHeight = image.height - 20
                if (!pw.isShowing) {
                    if (image.height + y > calculatedHeight) {
                        if (isTablet) {
                            pw.showAsDropDown(image, 0, -115)
                        } else {
                            pw.showAsDropDown(image, 0, -150)
                        }
                    } else {
                        pw.showAsDropDown(image, 0, imageHeight / 2 - 25)
                    }
                }
                val container: View
                container = if (sdk > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    pw.contentView.parent.parent as View
                } else {
                    pw.contentView.parent as View
                }
                val wm = rvadapter.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val p = container.layoutParams as WindowManager.LayoutParams
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = 0.0f
                wm.updateViewLayout(container, p)


                val btnDelete: TextView = pw.contentView.findViewById(R.id.tvDelete)
                val rlParentDelete: ConstraintLayout =
                    pw.contentView.findViewById(R.id.clDeleteCommentParent)
                btnDelete.movementMethod = ScrollingMovementMethod()

                // Here the wiring runs the other way from code 2. The parent layout's click goes
                // to ClickDispatcher with code 16 and the delete text. The delete text's click
                // goes to FormClickListener with the popup, adapter, fragment, contest item,
                // position and code 0.
                rlParentDelete.setOnClickListener(
                    ClickDispatcher(16, btnDelete)
                )
                btnDelete.setOnClickListener(
                    FormClickListener(
                        pw,
                        rvadapter, mFragment,
                        commentsItem,
                        mObjOrPos,
                        0
                    )
                )
            }
        }
    }
}

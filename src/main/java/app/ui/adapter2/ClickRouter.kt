/*
 * A single View.OnClickListener that branches on the integer action and casts the three captured
 * values (target, payload, extra) to the types that branch expects, so each action code must be
 * built with matching objects or the cast throws ClassCastException. Branches hand the click on to
 * adapter listeners, bottom sheets, dialogs, popups or the feed view model. Several branches
 * disable the clicked view and re-enable it after a short delay on the main looper, which absorbs
 * rapid repeat taps. The private extensions at the end map the names the branches use onto
 * existing members.
 */
package app.ui.adapter2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsTracker
import app.torritra.callbacks.CommonHelpers
import app.databinding.ButtonGroupBinding
import app.databinding.MentionCardBinding
import app.databinding.ProfileHeaderBinding6
import app.databinding.ThumbnailCardBinding
import app.eventfeed.MarkInterestedHandler
import app.ui.click.ContextViewHolder
import app.util2.AppPrefs
import app.belvavia.ExhibitorBoothViewMoreDialog
import adapters.FeedAdapter
import adapters.GroupChatAdapter
import adapters.LeaveChannelCallback
import adapters.LoungeTableAdapter
import adapters.ParticipantListAdapter
import adapters.QnaAdapter
import adapters2.SurveyQuizAdapter
import com.torritra.analytics.AnalyticsEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.reception.adapter.BoothsAdapter
import com.torritra.reception.adapter.MeetingsAdapter
import com.torritra.ui.activity.ControlsCheckActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import app.ui.LikesBottomSheetFragment
import app.ui.LoungeJoinSheet
import kotlin.jvm.internal.Ref
import network.NetworkUtils
import app.popup.ChipPopupView
import ui.PollFragment
import belvavia.BookmarkStateListenerB
import belvavia.DorteRexAdapter

// Shared click listener; [action] selects which handler runs on the captured objects.
class ClickRouter(
    val action: Int,
    val target: Any?,
    val payload: Any?,
    val extra: Any?
) : View.OnClickListener {

    /**
     * Codes 0 to 10 have their own branches; every other value, negative ones included, falls into
     * the poll-option branch at the end.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val holder = target as MeetingViewHolder
                val binding = payload as ButtonGroupBinding
                val item = extra as ListSchedule

                // The view is disabled before the listener runs, so a second tap inside the 200 ms
                // delay below is ignored; the runnable posted afterwards is given this same view.
                view.isEnabled = false
                // The topic is formatted from the MEETING_WITH string with the name text currently
                // shown on the card.
                val topic = holder.context.resources.getString(
                    R.string.MEETING_WITH,
                    binding.txtUserName.text
                )
                (holder.bindingAdapter as MeetingsAdapter).listener?.onMeetingOpened(item, topic)

                Handler(Looper.getMainLooper()).postDelayed(
                    ViewEnableRunnable(view, 0),
                    200L
                )
            }

            1 -> {
                val holder = target as ThumbnailCardBinding
                val vh = payload as ContextViewHolder
                val item = extra as ExhibitorsItemDetail

                // The card is disabled even when the adapter has no listener, and it is re-enabled
                // after 200 ms in either case.
                holder.cardView.isEnabled = false
                (vh.bindingAdapter as BoothsAdapter).listener?.onBoothClicked(item)

                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable { holder.cardView.isEnabled = true },
                    200L
                )
            }

            2 -> {
                val activity = target as ControlsCheckActivity
                // The Ref holders are shared mutable boxes, so the popup args written into builder
                // here, and the alignment read from mAlign, are seen by every other code holding
                // the same refs.
                val builder = payload as Ref.ObjectRef<ChipPopupView.ChipPopupArgs?>
                val mAlign = extra as Ref.IntRef

                activity.dialogHelper?.show(activity.mBinding.bodyText1)

                val args = ChipPopupView.ChipPopupArgs(
                    context = activity,
                    anchor = activity.mBinding.bodyText1,
                    parent = activity.mBinding.relativeLayout2,
                    text = "text some long text some long text some long text some long text",
                    0
                )
                // The args are stored in the shared holder before the popup is built, because
                // showPopup below reads them back through builder.element.
                builder.element = args

                // The anchor colour is read from the IntRef at click time, so it reflects whatever
                // value the holder has then.
                args.anchorColor = mAlign.element

                val ctx = activity
                // The chip background is the theme accent colour at alpha 0.
                val chipBg = HDSThemeColorHelper.getAccentColorWithAlpha(ctx, 0)
                HDSThemeColorHelper.getTertiaryFontColor(ctx)

                args.color = chipBg

                activity.dialogHelper?.showPopup(
                    builder.element?.let { ChipPopupView(it) }
                )
            }

            3 -> {
                val firstName = target as Ref.ObjectRef<String>
                val activity = payload as SessionDetailActivity
                val resultedUserId = extra as Ref.ObjectRef<String>

                val name = firstName.element
                // The comparison ignores case, so "anonymous" or "ANONYMOUS" also skip the
                // profile; the view is still disabled for 500 ms either way.
                if (!name.equals("Anonymous", ignoreCase = true)) {
                    activity.showAttendeeProfile(resultedUserId.element)
                }
                view.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    ViewEnableTwoWayRunnable(view, 2),
                    500L
                )
            }

            4 -> {
                val holder = target as MentionCardBinding
                val adapter = payload as FeedAdapter
                val item = extra as FeedsItem

                // The branch is chosen by the button's visible label: if it equals the localized
                // CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED text the likes sheet opens, otherwise the
                // click marks interest.
                if (holder.button.text.toString() ==
                    adapter.context.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)
                ) {
                    val fragment = adapter.feedFragment
                    val feedId = item.id
                    val response = fragment.navigateResponse
                    val sheet = LikesBottomSheetFragment()
                    val bundle = Bundle()
                    sheet.feedId = feedId
                    sheet.navigateResponse = response
                    // The bundle stays empty; the sheet receives the feed id and navigation
                    // response through its properties instead.
                    sheet.arguments = bundle
                    // hostActivity is the fragment's activity, and the cast requires it to be a
                    // MainActivity.
                    sheet.show(
                        (fragment.hostActivity as MainActivity).supportFragmentManager,
                        LikesBottomSheetFragment.TAG
                    )
                } else {
                    val fragment = adapter.feedFragment
                    // A request is sent only while the item is not yet marked interested; clicks
                    // on an interested item do nothing in this branch.
                    if (!item.isIntrested.toBoolean()) {
                        val context = fragment.requireContext()
                        // The item's list position is saved under "itemPosition", with -1 written
                        // when the position is null.
                        AppPrefs.getInstance(context)?.putInt(item.position ?: -1, "itemPosition")

                        val request = FeedRequest()
                        request.feedId = item.id
                        request.isInterested = true
                        val requestPayload = Payload(request)
                        val apiRequest = Request(requestPayload)
                        val model = fragment.feedViewModel
                        NetworkUtils.isNetworkAvailable(fragment.requireContext())
                        // markInterested resolves to fetchFeedLikes through the extension below.
                        model.markInterested(apiRequest)

                        // Observe the response only once per fragment
                        if (!fragment.interestObserverAdded) {
                            // The flag is set before observing so later clicks on this fragment
                            // never add a second observer; the handler keeps the item from the
                            // click that registered it, and it lives for the activity's lifecycle.
                            fragment.interestObserverAdded = true
                            fragment.feedViewModel.markInterestedResponse.observe(
                                fragment.requireActivity(),
                                Observer(MarkInterestedHandler(fragment, item))
                            )
                        }
                    }
                }
            }

            5 -> {
                val adapter = target as GroupChatAdapter
                val holder = payload as RecyclerView.ViewHolder
                val popup = extra as PopupWindow

                // The position is read at click time rather than bind time, so it follows moves in
                // the list; the popup is dismissed after the pin.
                adapter.pinMessageAt(holder.bindingAdapterPosition)
                popup.dismiss()
            }

            6 -> {
                val item = target as LoungeTablesItem
                val adapter = payload as LoungeTableAdapter
                val holder = extra as LoungeTableAdapter.LoungeTableViewHolder

                // The sheet gets the table, an empty string and the adapter's cameFrom value, and
                // its listener wraps the adapter so the adapter hears back from it.
                LoungeJoinSheet.Factory.newInstance(
                    item,
                    "",
                    adapter.cameFrom
                ).apply {
                    listener = LeaveChannelCallback(adapter)
                }.show(
                    (adapter.activity as FragmentActivity).supportFragmentManager,
                    LoungeJoinSheet.TAG
                )

                // The row is disabled only after the sheet is shown, and it is re-enabled 200 ms
                // later.
                holder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable { holder.itemView.isEnabled = true },
                    200L
                )
            }

            7 -> {
                val user = target as LiveUserDataItem
                val adapter = payload as ParticipantListAdapter
                val holder = extra as ParticipantListAdapter.ParticipantViewHolder

                // The comparison is true only for a non-null, non-empty id, so null and empty ids
                // skip the call entirely.
                if (user.userId?.isEmpty() == false) {
                    adapter.acceptRaiseHand(
                        holder.bindingAdapterPosition,
                        user.userId!!,
                        "NO"
                    )
                }
            }

            8 -> {
                val holder = target as RecyclerView.ViewHolder
                val adapter = payload as QnaAdapter
                val popup = extra as PopupWindow

                // Only question rows are switched into edit mode: attachments and mentions shown,
                // composer and toolbar hidden, input made focusable, and the close button enabled
                // and relabelled SAVE_CHANGES.
                if (holder is QnaAdapter.QuestionViewHolder) {
                    val binding = (holder as QnaAdapter.QuestionViewHolder).binding
                    binding?.attachmentLayout?.visibility = View.VISIBLE
                    binding?.composerLayout?.visibility = View.GONE
                    binding?.toolbarLayout?.visibility = View.GONE
                    binding?.mentionContainer?.visibility = View.VISIBLE
                    binding?.closeButton?.applyEnabledState(true)
                    binding?.inputField?.isFocusable = true
                    binding?.inputField?.isFocusableInTouchMode = true
                    binding?.closeButton?.text = adapter.context.resources.getString(
                        R.string.SAVE_CHANGES
                    )
                }
                // The popup is dismissed whatever the row type.
                popup.dismiss()
            }

            9 -> {
                val adapter = target as SurveyQuizAdapter
                val item = payload as GeneralSurveyListItem
                val holder = extra as SurveyQuizAdapter.SurveyViewHolder

                // Nothing happens when no survey listener is set; the position is read at click
                // time.
                adapter.surveyClickListener?.invoke(item, holder.bindingAdapterPosition)
            }

            10 -> {
                val booth = target as ExhibitorsItem
                val adapter = payload as DorteRexAdapter
                val binding = extra as ProfileHeaderBinding6

                // The bundle is passed empty; the booth id, name and size travel in the JSON
                // object, which starts with source set to booth.
                val bundle = Bundle()
                val obj = CommonHelpers.createJsonObject("source", "booth").apply {
                    put("booth id", booth.exhibitorId)
                    put("booth name", booth.name)
                    put("booth type", booth.boothSize)
                }

                AnalyticsTracker().trackEvent(
                    adapter.activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view booth profile",
                    adapter.cameFrom,
                    bundle,
                    obj
                )

                // No dialog is built when exhibitorId is null, so the listener and show calls
                // below are skipped while the follow button is still briefly disabled.
                val dialog = booth.exhibitorId?.let {
                    ExhibitorBoothViewMoreDialog.newInstance(
                        booth,
                        it.toInt(),
                        booth.isBookmark
                    )
                }
                // The bookmark listener holds the booth, so bookmark changes made in the dialog
                // are reported against this item.
                dialog?.listener = BookmarkStateListenerB(booth)
                val activity = adapter.activity as FragmentActivity
                dialog?.show(
                    activity.supportFragmentManager,
                    ExhibitorBoothViewMoreDialog.TAG
                )

                // This branch re-enables after only 50 ms, shorter than the 200 ms used elsewhere.
                binding.followButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    binding.followButton.isEnabled = true
                }, 50L)
            }

            else -> {
                val imageView = target as HDSCustomThemeButton
                val linearLayout = payload as LinearLayout
                val fragment = extra as PollFragment

                // The button hides on every click, even when no row is added.
                imageView.visibility = View.GONE
                // The row count is capped at seven: with 6 children a row is added to reach 7, and
                // any later click adds nothing.
                if (linearLayout.childCount < 7) {
                    linearLayout.addView(fragment.createOptionRow(linearLayout))
                }
            }
        }
    }
}

// The names the cases read on the meeting card, the booth list's listener, the design check's popup
// helper and the feed screen (its host, the interest request and its answer).
private val ButtonGroupBinding.txtUserName get() = bodyTwo
/**
 * The meeting click always reports MEETING_DETAIL as the action, with the item.
 */
private fun reception.adapter.MeetingsAdapter.MeetingActionListener.onMeetingOpened(item: ListSchedule, topic: String) =
    onMeetingClicked(item, com.torritra.reception.model.MeetingClickAction.MEETING_DETAIL)
/**
 * Routes the booth click to the listener's onBoothClick with the same item.
 */
private fun BoothsAdapter.BoothClickListener.onBoothClicked(item: ExhibitorsItemDetail) = onBoothClick(item)
/** Closes the popup already shown on the anchor before the new one is built. */
private fun app.popup.ChipPopupController.show(anchor: View) = dismissPopup(anchor)
/**
 * The fragment's activity, which is null when the fragment is detached.
 */
private val app.eventfeed.EventFeedFragment.hostActivity get() = activity
/**
 * The interest request is sent through fetchFeedLikes.
 */
private fun com.torritra.viewmodels.feed.FeedViewModel.markInterested(request: Request<FeedRequest>) = fetchFeedLikes(request)
/**
 * The answer to the interest request is read from userListResponse.
 */
private val com.torritra.viewmodels.feed.FeedViewModel.markInterestedResponse get() = userListResponse
/**
 * Reads and writes go straight to the request's interested field.
 */
private var FeedRequest.isInterested: Boolean?
    get() = interested
    set(value) { interested = value }

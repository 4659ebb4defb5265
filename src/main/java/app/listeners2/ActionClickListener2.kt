/*
 * Turns one shared click listener into many different tap behaviours by switching on an integer
 * action code. It looks after chip tooltips, a date picker, profile opening, chat reactions and
 * pins, banner links, attendee bookmarks, poll menus, survey and quiz taps, and exhibitor booth
 * sheets. Each instance holds an untyped owner, item and extra, and the selected branch casts them
 * to the types that action expects. Some branches send analytics before acting. The poll "show
 * more" branch builds a popup whose Remove entry is another instance of this class, so a later tap
 * runs the delete branch.
 */
package app.listeners2

import adapters.AttendeeAdapter
import adapters.EventBannerAdapter
import adapters.GroupChatAdapter
import adapters.ItemClickListener
import adapters.PollAdapter
import adapters.TabSelectRunnable
import adapters.leftButton
import app.databinding.FormLayoutBinding
import adapters2.SurveyQuizAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsTracker
import app.databinding.PopupMenuBinding
import app.databinding.ProfileCardBinding4
import app.feed.ItemClickHandler
import app.torritra.callbacks.CommonHelpers
import app.onboarding.DateSelectedCallback
import app.onboarding.ViewEnableRunnable
import app.session.ui.ClickHandler
import app.util2.AppHelper
import app.util2.DatePickerHelper
import app.belvavia.DorteRexProfileSheet
import com.torritra.analytics.AnalyticsEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.Attendees
import com.torritra.models.eventbanner.EventBannerItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.quiz.GeneralQuizListItem
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ReactionsItem
import com.torritra.ui.activity.ControlsCheckActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import app.ui.PeopleProfileBottomSheet
import app.popup.ChipPopupView
import ui.AttendeeListFragment
import ui.ChatParticipateFragment
import belvavia.BookmarkAddedListenerD
import belvavia.DorteRexAdapter
import org.json.JSONObject
import java.util.Calendar

/**
 * The meaning of owner, item and extra depends entirely on action. A listener built with the wrong
 * combination throws ClassCastException on its first cast when tapped, not when it is built.
 */
class ActionClickListener2(val action:Int, val owner:Any?, val item:Any?, val extra:Any?) :
    View.OnClickListener {
    /**
     * Reorders its arguments into the primary constructor. The holder reference becomes item and
     * the action code moves from last place to first, so callers using this form must still pass
     * owner and extra in the roles the chosen branch casts them to.
     */
    constructor(itemHolder: kotlin.jvm.internal.Ref.ObjectRef<*>?, owner: Any?, extra: Any?, action: Int) : this(action, owner, itemHolder, extra)

    /**
     * Action codes picked by onClick. Any value outside 0..10 reaches the else branch, which
     * expects an exhibitor, a DorteRexAdapter and a profile card binding.
     */
    companion object{
        const val ALIGNMENT_CLICK=0
        const val SHOW_DATE_PICKER=1
        const val SHOW_PROFILE=2
        const val GROUP_CHAT_REACT=3
        const val GROUP_CHAT_PIN=4
        const val BANNER_CLICK=5
        const val ATTEENDEE_BOOKMARK=6
        const val POLL_SHOWMORE=7
        const val POLL_DELETE_MESSAGE=8
        const val SURVEY_ITEM_CLICK=9
        const val QUIZ_ITEM_CLICK=10
    }
    /**
     * Only the branch matching action runs, and all of them run on the UI thread that delivered
     * the click. Positions are read from the holder at tap time rather than at bind time, so they
     * follow later inserts and removals.
     */
    override fun onClick(v: View) {
        when(action) {
           ALIGNMENT_CLICK ->{
            // ALIGNMENT_CLICK: owner is the activity. item is a shared ObjectRef that receives the
            // new popup args, so anyone holding the same ref sees the latest args. extra holds the
            // chosen alignment.
            val adapter = owner as ControlsCheckActivity
            val chipArgs = item as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            val selection = extra as kotlin.jvm.internal.Ref.IntRef
            val popupController = adapter.dialogHelper
            if (popupController != null) {
               // Any popup already attached to the anchor is dismissed before a new one is built,
               // so repeated taps do not stack tooltips.
               popupController.dismissFor(adapter.mBinding.tooltipAnchor)
            }
            val anchorView = adapter.mBinding.tooltipAnchor
            val root = adapter.mBinding.contTooltip
            chipArgs.element = ChipPopupView.ChipPopupArgs(adapter, anchorView, root,"text", 1)
            val currentArgs = chipArgs.element as ChipPopupView.ChipPopupArgs
            // The alignment is read from the IntRef when the tap happens, so changes made to it
            // after the listener was created still take effect.
            currentArgs.align = selection.element
            val selectedBackground = HDSThemeColorHelper.getAccentColorWithAlpha(adapter, 0)
            HDSThemeColorHelper.getTertiaryFontColor(adapter)
            (chipArgs.element as ChipPopupView.ChipPopupArgs).backgroundColor = selectedBackground
            val activeController = adapter.dialogHelper
            if (activeController != null) {
               activeController.showPopup((chipArgs.element as ChipPopupView.ChipPopupArgs?)?.let { ChipPopupView(it) })
            }
        }
            SHOW_DATE_PICKER -> {
            val adapter = owner as OnBoardingActivity
            val v = item as HDSSuffixTextField
            val itemValue = extra as UserProfileFieldsItem
            // SHOW_DATE_PICKER opens on today's date. Calendar.MONTH is zero-based, so in March
            // currentMonth is 2. The picker takes day, month and year in that order, and the
            // callback gets both the text field and the profile field item.
            val selectDate = DatePickerHelper(adapter)
            val c = Calendar.getInstance()
            val currentYear = c.get(Calendar.YEAR)
            val currentMonth = c.get(Calendar.MONTH)
            val currentDay = c.get(Calendar.DAY_OF_MONTH)
            selectDate.show(currentDay, currentMonth, currentYear, DateSelectedCallback(v, itemValue))
        }
            SHOW_PROFILE -> {
            // SHOW_PROFILE: item holds the display name and extra holds the id passed to
            // showAttendeeProfile.
            val openProfileObj = item as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            val adapter = owner as SessionDetailActivity
            val holder = extra as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            // The profile opens unless the name equals "Anonymous", ignoring case, so "anonymous"
            // is also skipped. A null name counts as not equal, so the profile is opened.
            if (!(openProfileObj.element as String?).equals(
                    "Anonymous",
                    true
                )
            ) adapter.showAttendeeProfile(
                holder.element as String
            )
            // The view is disabled whether or not a profile opened. ViewEnableRunnable is posted
            // to the main looper 500 ms later, which blocks rapid double taps in that window.
            v.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(
                ViewEnableRunnable(
                    v,
                    1
                ), 500
            )
        }
            GROUP_CHAT_REACT -> {
            val adapter = owner as GroupChatAdapter
            val holder = item as RecyclerView.ViewHolder
            val reaction = extra as ReactionsItem
            // A detached holder reports a position of -1, and the message list may have shrunk
            // since binding. Both cases, and a message without an id, end the branch here, which
            // keeps the id!! below from failing.
            if (holder.bindingAdapterPosition >= 0 && adapter.messages.size > holder.bindingAdapterPosition && adapter.messages[holder.bindingAdapterPosition].id != null) {
                // Despite its name this is a Boolean. It is true only when the message has a
                // non-empty mediaId and its mediaProvider equals the GIPHY string resource,
                // ignoring case. An empty mediaId gives false whatever the provider is.
                val url =
                    if (!adapter.messages[holder.bindingAdapterPosition].mediaId.isNullOrEmpty()) {
                        !adapter.messages[holder.bindingAdapterPosition].mediaProvider.isNullOrEmpty() && adapter.messages[holder.bindingAdapterPosition].mediaProvider.equals(
                            adapter.context.getString(R.string.GIPHY), true
                        )
                    } else false
                // A null reactionType does nothing. A non-numeric reactionType makes toInt throw
                // NumberFormatException.
                reaction.reactionType?.let {
                    val emoji = it.toInt()
                    val pos = holder.bindingAdapterPosition
                    // A view tagged "1" sends action code 0 to the chat listener. A missing tag,
                    // or any other tag, sends code 1. Both calls pass the same position, text
                    // (empty when null) and emoji, and false as the sixth argument.
                    if (v.tag != null && v.getTag().toString() == "1") {
                        adapter.chatListener.onMessageAction(
                            adapter.messages[holder.bindingAdapterPosition].id!!,
                            0,
                            pos,
                            adapter.messages[holder.bindingAdapterPosition].message ?: "",
                            emoji,
                            false,
                            url
                        )
                    } else {
                        // the media state is read again before adding the reaction
                        val isGif =
                            if (!adapter.messages[holder.bindingAdapterPosition].mediaId.isNullOrEmpty()) {
                                !adapter.messages[holder.bindingAdapterPosition].mediaProvider.isNullOrEmpty() && adapter.messages[holder.bindingAdapterPosition].mediaProvider.equals(
                                    adapter.context.getString(R.string.GIPHY), true
                                )
                            } else false
                        adapter.chatListener.onMessageAction(
                            adapter.messages[holder.bindingAdapterPosition].id!!,
                            1,
                            pos,
                            adapter.messages[holder.bindingAdapterPosition].message ?: "",
                            emoji,
                            false,
                            isGif
                        )
                    }
                }
            }
        }
           GROUP_CHAT_PIN -> {
            // GROUP_CHAT_PIN pins using absoluteAdapterPosition rather than the binding position
            // used elsewhere. It then closes the popup menu that held the pin option.
            val adapter = owner as GroupChatAdapter
            val holder = item as RecyclerView.ViewHolder
            val mPopupWindow = extra as PopupWindow
            adapter.pinMessageAt(holder.absoluteAdapterPosition)
            mPopupWindow.dismiss()
        }
           BANNER_CLICK -> {
            val adapter = owner as EventBannerAdapter
            val eventBannerItem = item as EventBannerItem
            val holder = extra as EventBannerAdapter.EventBannerViewHolder
            // BANNER_CLICK logs the tap first, with the action and type enums, the adapter's index
            // as TYPE_ID and the banner image file name. The JSON details stay empty and the event
            // name is blank.
            val bundle = Bundle()
            bundle.putString(
                "ACTION",
                AnalyticsEnum.TorritraAnalyticsActionEnum.RECEPTION_BANNER.toString()
            )
            bundle.putString(
                "TYPE",
                AnalyticsEnum.TorritraAnalyticsTypeEnum.ATTENDEE.toString()
            )
            bundle.putString("TYPE_ID", java.lang.String.valueOf(adapter.index))
            bundle.putString("BANNER", eventBannerItem.imgFileName)
            val details = JSONObject()
            AnalyticsTracker().trackEvent(
                adapter.activity,
                AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                "",
                EventBannerAdapter::class.java.simpleName,
                bundle,
                details
            )
            if (adapter.eventBanners[holder.bindingAdapterPosition]?.link != null && adapter.eventBanners[holder.bindingAdapterPosition]?.link!!.isNotEmpty()) {
                var uri = Uri.parse(adapter.eventBanners[holder.bindingAdapterPosition]?.link)
                if (!adapter.eventBanners[holder.bindingAdapterPosition]?.link!!.startsWith("http://")
                    && !adapter.eventBanners[holder.bindingAdapterPosition]?.link!!.startsWith("https://")
                ) uri = Uri.parse("http://" + adapter.eventBanners[holder.bindingAdapterPosition]?.link)
                val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(uri.toString()))
                // The browser is started from the adapter's context. No check is made for an app
                // able to handle the view intent.
                adapter.context.startActivity(intent)
            }
        }
           ATTEENDEE_BOOKMARK -> {
            // ATTEENDEE_BOOKMARK: in the chat participants screen the attendee is identified by
            // userId; everywhere else by _id.
            val adapter = owner as AttendeeAdapter
            val attendeeData = item as Attendees
            val holder = extra as AttendeeAdapter.AttendeeViewHolder
            var attendee_id: String
            attendee_id = if (adapter.sourceScreen == ChatParticipateFragment::class.java.simpleName
            ) attendeeData.userId else attendeeData._id
            // Removing a bookmark has no effect unless the id is non-empty and the source screen
            // is the attendee list. The profile bottom sheet check is already excluded by that
            // equality test.
            if (attendeeData.isBookmark
               ) {
                if (attendee_id.isNotEmpty() && adapter.sourceScreen != PeopleProfileBottomSheet::class.java.simpleName) if (adapter.sourceScreen == AttendeeListFragment::class.java.simpleName) {
                    // The third argument true tells the listener the attendee was bookmarked
                    // before this tap. The button is then restyled to the un-bookmarked look:
                    // primary background and border with an accent tint.
                    adapter.listener.onBookmarkChanged(
                        holder.bindingAdapterPosition,
                        attendee_id,
                        true
                    )
                    holder.delegateBinding?.leftButton?.setButtonBgAndBorder(
                        0,
                        adapter.context.resources.getString(R.string.PRIMARY_COLOR),
                        adapter.context.resources.getString(R.string.PRIMARY_COLOR)
                    )
                    holder.delegateBinding?.leftButton?.setDrawableTintColor(
                        adapter.context.resources.getString(
                            R.string.ACCENT_COLOR
                        )
                    )
                   // The model flag is flipped before the row is refreshed, so the rebind draws
                   // the new state.
                   attendeeData.isBookmark = false
                    adapter.refreshItem(holder.bindingAdapterPosition)
                }
            } else if (attendee_id.isNotEmpty()) {
                var attendee_name = ""
                // The name joins first and last with a space. With an empty first name the result
                // starts with a space, so "" and "Lee" give " Lee".
                if (attendeeData.firstName.isNotEmpty()) attendee_name =
                    attendeeData.firstName
                if (attendeeData.lastName.isNotEmpty()) attendee_name =
                    "$attendee_name ${attendeeData.lastName}"
                val bundle = Bundle()
                val details = JSONObject()
                details.put("recipient attendee id", attendee_id)
                details.put("recipient attendee name", attendee_name)
                details.put("type", "attendee")
                details.put("source", "people")
                // The bookmark analytics event fires for any source screen once the id is
                // non-empty. This includes screens where no UI change or listener call follows.
                AnalyticsTracker().trackEvent(
                    adapter.activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "bookmark people",
                    AttendeeAdapter::class.java.simpleName,
                    bundle,
                    details
                )
                // As in the removal path, only the attendee list screen updates. It passes false
                // as the previous state and swaps the colours to an accent background and border
                // with a primary tint.
                if (adapter.sourceScreen != PeopleProfileBottomSheet::class.java.simpleName) if (adapter.sourceScreen == AttendeeListFragment::class.java.simpleName) {
                    adapter.listener.onBookmarkChanged(holder.bindingAdapterPosition, attendee_id, false)
                    holder.delegateBinding?.leftButton?.setButtonBgAndBorder(
                        0,
                        adapter.context.resources.getString(R.string.ACCENT_COLOR),
                        adapter.context.resources.getString(R.string.ACCENT_COLOR)
                    )
                    holder.delegateBinding?.leftButton?.setDrawableTintColor(
                        adapter.context.resources.getString(
                            R.string.PRIMARY_COLOR
                        )
                    )
                    attendeeData.isBookmark = true
                    adapter.refreshItem(holder.bindingAdapterPosition)
                }
            }
        }
           POLL_SHOWMORE -> {
            // POLL_SHOWMORE: item holds the poll status text. An empty status shows no menu, and a
            // null element fails the CharSequence cast.
            val pollStatus = item as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            val adapter = owner as PollAdapter
            val holder = extra as RecyclerView.ViewHolder
            if ((pollStatus.element as CharSequence).isNotEmpty()) {
                val showmoreHolder = holder as PollAdapter.PollItemHolder
                val anchorView = showmoreHolder.binding?.attachImage
                val adapterPosition = showmoreHolder.bindingAdapterPosition
                // A status equal to the CREATED resource gets three entries: Edit, Duplicate and
                // Remove. Any other non-empty status gets only Duplicate and Remove.
                if ((pollStatus.element as String?
                       ) == adapter.context.resources.getString(
                        R.string.CREATED
                    )
                ) {
                    val bindingInternal = PopupMenuBinding.inflate(
                        adapter.activity.layoutInflater
                    )
                    val popupView = bindingInternal.root
                    val popupWindow =
                        PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    // The popup is shown under the poll's attach image before its rows are filled
                    // in, and its third constructor argument makes it focusable.
                    popupWindow.showAsDropDown(anchorView)
                    androidx.activity.p_2.q(
                        adapter.context,
                        R.string.EDIT,
                        bindingInternal.textThree
                    )
                    bindingInternal.layoutThree.setVisibility(View.VISIBLE)
                    bindingInternal.imageThree.setVisibility(View.VISIBLE)
                    bindingInternal.imageThree.setImageDrawable(
                        adapter.activity.getDrawable(R.drawable.ic_edit_booth)
                    )
                    // Edit and Duplicate get the position captured when the menu was built. Remove
                    // instead keeps the holder, so the delete branch reads the position again at
                    // its own tap.
                    bindingInternal.layoutThree.setOnClickListener(
                        ClickHandler(showmoreHolder,adapter,adapterPosition,popupWindow,5)
                    )
                    androidx.activity.p_2.q(
                        adapter.context,
                        R.string.DUPLICATE,
                        bindingInternal.textTwo
                    )
                    bindingInternal.layoutTwo.setVisibility(View.VISIBLE)
                    bindingInternal.imageTwo.setVisibility(View.VISIBLE)
                    bindingInternal.imageTwo.setImageDrawable(
                        adapter.activity.getDrawable(R.drawable.ic_duplicate)
                    )
                    bindingInternal.layoutTwo.setOnClickListener(
                        ItemClickListener(
                          adapter,adapterPosition,popupWindow,7
                        )
                    )
                    androidx.activity.p_2.q(
                        adapter.context,
                        R.string.REMOVE,
                        bindingInternal.textOne
                    )
                    bindingInternal.imageOne.setVisibility(View.VISIBLE)
                    bindingInternal.imageOne.setImageDrawable(
                        adapter.activity.getDrawable(R.drawable.ic_delete_product)
                    )
                    // Remove re-enters this class as POLL_DELETE_MESSAGE, with the adapter as
                    // owner, the holder as item and this popup as extra.
                    bindingInternal.layoutOne.setOnClickListener(
                        ActionClickListener2(POLL_DELETE_MESSAGE,adapter,showmoreHolder,popupWindow)
                    )
                } else {
                    val bindingInternal = PopupMenuBinding.inflate(
                        adapter.activity.layoutInflater
                    )
                    val popupView = bindingInternal.root
                    val popupWindow =
                        PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    popupWindow.showAsDropDown(anchorView)
                    androidx.activity.p_2.q(
                        adapter.context,
                        R.string.DUPLICATE,
                        bindingInternal.textTwo
                    )
                    bindingInternal.layoutTwo.setVisibility(View.VISIBLE)
                    bindingInternal.imageTwo.setVisibility(View.VISIBLE)
                    bindingInternal.imageTwo.setImageDrawable(
                        adapter.activity.getDrawable(R.drawable.ic_duplicate)
                    )
                    // In this branch Duplicate uses ItemClickHandler with code 5, where the
                    // CREATED branch uses ItemClickListener with code 7.
                    bindingInternal.layoutTwo.setOnClickListener(
                        ItemClickHandler(adapter,adapterPosition,popupWindow,5)
                    )
                    androidx.activity.p_2.q(
                        adapter.context,
                        R.string.REMOVE,
                        bindingInternal.textOne
                    )
                    bindingInternal.imageOne.setVisibility(View.VISIBLE)
                    bindingInternal.imageOne.setImageDrawable(
                        adapter.activity.getDrawable(R.drawable.ic_delete_product)
                    )
                    // The literal 8 equals POLL_DELETE_MESSAGE, so Remove behaves the same in both
                    // menus.
                    bindingInternal.layoutOne.setOnClickListener(
                        ActionClickListener2(8,adapter,showmoreHolder,popupWindow)
                    )
                }
            }
        }
           POLL_DELETE_MESSAGE -> {
            // POLL_DELETE_MESSAGE: outside a session detail screen the poll at the holder's
            // position is deleted at once.
            var adapter = owner as PollAdapter
            var holder = item as PollAdapter.PollItemHolder
            var popupWindow = extra as PopupWindow
                if(adapter.activity is SessionDetailActivity){
                    var activity = adapter.activity as SessionDetailActivity
                    // a poll shown on the main stage needs confirmation before removal
                    var showingPollOnMainScreen = false
                    // The poll counts as being on the main stage only when the activity's current
                    // pollItem has a non-null pollId equal to the pollId of the tapped poll.
                    if(activity.pollItem != null && activity.pollItem?.pollId != null && activity.pollItem?.pollId == adapter.polls.get(holder.bindingAdapterPosition).pollId){
                        showingPollOnMainScreen = true
                    }
                    if(showingPollOnMainScreen){
                        // For a staged poll the delete is handed to TabSelectRunnable, to run only
                        // if the user confirms the dialog.
                        AppHelper.showConfirmDialog(
                            adapter.activity,
                            adapter.context.resources.getString(R.string.THIS_POLL_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE),
                            adapter.context.resources.getString(R.string.POLL_REMOVE_MAIN_STAGE_MESSAGE),
                            adapter.context.resources.getString(
                                R.string.CONFIRM
                            ),
                            adapter.context.resources.getString(R.string.CANCEL),
                            TabSelectRunnable(adapter,holder)
                        )
                    }else{
                        adapter.deletePoll(holder.bindingAdapterPosition)
                    }
                }else adapter.deletePoll(holder.bindingAdapterPosition)
                // The popup is closed on every path, including before the user answers the confirm
                // dialog.
                popupWindow.dismiss()
        }
          // SURVEY ITEM
           SURVEY_ITEM_CLICK -> {
            // SURVEY_ITEM_CLICK passes the survey item and the holder's current position to the
            // adapter's function-typed listener. When no listener is set the tap does nothing, and
            // a detached holder passes -1.
            val adapter = owner as SurveyQuizAdapter
            val item = item as GeneralSurveyListItem
            val holder = extra as SurveyQuizAdapter.SurveyViewHolder
            adapter.surveyClickListener?.let {
                it(
                    item, holder.bindingAdapterPosition
                )
            }
        }
         // QUIZ ITEM
           QUIZ_ITEM_CLICK-> {
            // QUIZ_ITEM_CLICK works like the survey branch but calls quizClickListener with a quiz
            // item, and uses the same survey view holder type.
            val adapter = owner as SurveyQuizAdapter
            val item = item as GeneralQuizListItem
            val holder = extra as SurveyQuizAdapter.SurveyViewHolder
            adapter.quizClickListener?.let {
                it(
                    item, holder.bindingAdapterPosition
                )
            }
        }

            else -> {
                // Fallback branch: owner, item and extra arrive in a different order from the
                // other branches, as exhibitor, adapter and card binding.
                val hall = owner as ExhibitorsItem
                val adapter = item as DorteRexAdapter
                val holder = extra as ProfileCardBinding4
                val bundle = Bundle()
                // Booth details with source, id, name and size are logged as "view booth profile",
                // tagged with the screen stored in the adapter's cameFrom.
                val details = CommonHelpers.createJsonObject("source", "booth")
                details.put("booth id", hall.exhibitorId)
                details.put("booth name", hall.name)
                details.put("booth type", hall.boothSize)
                AnalyticsTracker().trackEvent(
                    adapter.activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view booth profile",
                    adapter.cameFrom,
                    bundle,
                    details
                )
                // exhibitorId must be a non-null decimal string. Null throws NullPointerException,
                // and a value such as "12a" throws NumberFormatException before any sheet appears.
                val exhibitorProfileSheet = DorteRexProfileSheet.Factory.newInstance(
                    Integer.parseInt(hall.exhibitorId!!)
                )
                // The adapter's activity must be a FragmentActivity, or this cast throws.
                exhibitorProfileSheet.show(
                    (adapter.activity as FragmentActivity).supportFragmentManager,
                    DorteRexProfileSheet.TAG
                )
                // The bookmark listener is set on the sheet after show() is called, and it carries
                // the exhibitor item.
                exhibitorProfileSheet.bookmarkAddedListener = BookmarkAddedListenerD(hall)
                // The card is disabled and re-enabled 50 ms later on the main looper, so a quick
                // second tap cannot open a second sheet.
                holder.cardLayout.setEnabled(false)
                Handler(Looper.getMainLooper()).postDelayed(
                    { holder.cardLayout.setEnabled(true) }, 50
                )
            }
        }

    }
}

/* Members under the names these handlers call them by. */
private val FormLayoutBinding.tooltipAnchor get() = bodyText1
/**
 * Does nothing when the listener is null. Otherwise it forwards position, id and the previous
 * bookmark state to onAttendeeAction.
 */
private fun AttendeeAdapter.OnAttendeeActionListener?.onBookmarkChanged(position: Int, id: String, wasBookmarked: Boolean) =
    this?.onAttendeeAction(position, id, wasBookmarked)
/**
 * Asks the RecyclerView to rebind only this row, so the flipped isBookmark value is drawn.
 */
private fun AttendeeAdapter.refreshItem(position: Int) = notifyItemChanged(position)

/*
 * Sends list-item clicks from many adapters through one View.OnClickListener. Each ClickDispatcher
 * stores a target, a position, a data object and an integer type, and onClick casts target and
 * data to the classes that type selects before acting. The actions include updating selection
 * flags, forwarding events to adapter callbacks, opening profile and session bottom sheets,
 * starting activities, and asking for confirmation before deleting a video. Several branches
 * briefly disable the clicked view after opening a sheet, so a quick second tap does not open
 * another. The top-level extensions and yesItemSelected adapt other types to what these branches
 * read.
 */
package app.ui.click

import adapters.h
import adapters.AgendaListAdapter
import adapters.EmptyBookmarkListener
import adapters.FileAttachmentAdapter
import adapters.IntroImageAdapter
import adapters.NotificationAdapter
import adapters.QnaAdapter
import app.exhibitor.adapters.VideoAdapter
import app.ui.PeopleProfileBottomSheet
import app.ui.SessionDetailBottomSheet
import app.util2.AppHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.TemplateVo
import com.torritra.models.session.AgendaItemItem
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import com.torritra.session.model.response.FilterType
import com.torritra.survey.SurveyTypeEnum
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import region.picker.CityListAdapter
import belvavia.NoOpToggleListener
import belvavia.UserMeetAdapter

/** The confirm dialog's positive answer, as the video delete reads it. */
interface yesItemSelected : app.callback.LoadCallback {
    fun yesItemSelect()
    /**
     * Routes the load callback's onDismiss2 to yesItemSelect, so an anonymous implementer like the
     * one in case 7 only has to supply yesItemSelect; onComplete does nothing.
     */
    override fun onDismiss2() = yesItemSelect()
    override fun onComplete() {}
}

/**
 * Read-write alias onto isInBrifcase, used by case 1 to mark an attachment as no longer in the
 * briefcase.
 */
private var com.torritra.models.FileAttachment.inBrifcase: String?
    get() = isInBrifcase
    set(value) { isInBrifcase = value }
/**
 * Aliases that let case 8 reach the row's root layout through the city holder's binding.
 */
private val region.picker.CityListAdapter.CityViewHolder.countryItemViewBinding get() = binding
private val app.databinding.CountryItemBinding.rlParent get() = itemLayout

/**
 * A dispatcher is built once per bound item and set as that view's click listener, so the position
 * it carries is the one captured at bind time.
 */
class ClickDispatcher: View.OnClickListener {

    /**
     * The adapter, holder or list that owns the clicked item; its class depends on type.
     */
    val target: Any

    val position: Int

    /**
     * Second object the branch needs, such as a popup to dismiss, a holder or an adapter; its
     * class also depends on type.
     */
    val data: Any

    /**
     * Selects the onClick branch: 0 to 8 have fixed meanings and any other value is treated as a
     * user-meet avatar click.
     */
    val type: Int

    constructor(target: Any, position: Int, data: Any, type: Int) {
        this.target = target
        this.position = position
        this.data = data
        this.type = type
    }

    /**
     * Stores the same four fields as the other constructor, with position and data taking each
     * other's places in the argument list.
     */
    constructor(target: Any, data: Any, position: Int, type: Int) {
        this.target = target
        this.data = data
        this.position = position
        this.type = type
    }


    override fun onClick(v: View?) {
        // The meaning of target and data depends on which list the click came from
        when(type) {
            0 -> {
                with(target as FilterViewHolder) {
                    val temp = data as FilterType
                    // Passes the filter's name to the slot callback, or an empty string when the
                    // name is null; nothing happens when the callback is null.
                    callback?.onSlotSelected(temp.name ?: "")
                }
            }
            1 -> {
                with(target as FileAttachmentAdapter) {
                    val temp = data as PopupWindow
                    // Marks the attachment as not in the briefcase, then reports REMOVE. fileName
                    // and realFileName must be non-null, or the call throws before the popup is
                    // dismissed.
                    attachments.get(position).inBrifcase = "NO"
                    selectionCallback?.onAttachmentAction("REMOVE", attachments.get(position).fileName!!, attachments.get(position).realFileName!!)
                    temp.dismiss()
                }
            }
            2 -> {
                with(target as IntroImageAdapter) {
                    val temp = data as TemplateVo
                    // Keeps a single selection: every template is cleared before the clicked one
                    // is set, and notifyDataSetChanged redraws them all.
                    for (i in 0..templates.size - 1) {
                        templates.get(i).isSelected = false
                    }
                    templates.get(position).isSelected = true
                    notifyDataSetChanged()
                    // Position 0 is the default template and sends an empty URL. For any other
                    // position with name "wave", the listener gets Store.cdnUrl followed by
                    // "feed/default/wave", and the key "wave".
                    if (position == 0) {
                        listener.onSelected("", "default")
                    } else {
                        listener.onSelected("${Store.cdnUrl}feed/default/${temp.name}", temp.name.toString())
                    }
                }
            }
            3 -> {
                with(target as NotificationAdapter) {
                    with(data as NotificationAdapter.NotificationViewHolder) {
                        // the holder's own position property would otherwise shadow the clicked position
                        val position = this@ClickDispatcher.position
                        // Each context value is tested with its own if, so at most one of these
                        // matching values acts. FEED_TAG and TAGGED_MSG open the feed item as
                        // POST_COMMENT.
                        if (items[position]?.context != null) {
                            if (items[position]?.context.equals("PROFILE_VIEW")) {
                                val args = Bundle()
                                args.putString("AttendeeId",items[position]?.contextId)
                                PeopleProfileBottomSheet.TAG
                                val bottomSheet =
                                    PeopleProfileBottomSheet.Factory.newInstance(
                                        NotificationAdapter::class.java.simpleName,
                                        position,
                                        "",
                                        items[position]?.contextId.toString()
                                    )
                                bottomSheet.setCallback(EmptyBookmarkListener())
                                bottomSheet.show((activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG)
                                // Disables the row for 500 ms so a fast second tap cannot show a
                                // second profile sheet.
                                itemView.isEnabled = false
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        itemView.isEnabled = true
                                    }, 500)
                            }
                            if (items[position]?.context.equals("MEETING_SEND")) {
                                context.startActivity(
                                    Intent(
                                        context,
                                        MyScheduleMeetingActivity::class.java
                                    )
                                )
                            }
                            if (items[position]?.context.equals("POLL_CREATED")) {
                                fetchFeedDetails(
                                    items[position]?.contextId.toString(),
                                    "POLL_CREATED"
                                )
                            }
                            if (items[position]?.context.equals("POST_CREATED")) {
                                fetchFeedDetails(
                                    items[position]?.contextId.toString(),
                                    "POST_CREATED"
                                )
                            }
                            // Opening meetings after a cancellation, and opening the agenda in the
                            // tag branch below, act only when the adapter's activity is a
                            // MainActivity.
                            if (items[position]?.context.equals("MEETING_CANCELLED") && activity is MainActivity) {
                                listener.onRefresh()
                                context.startActivity(
                                    Intent(
                                        context,
                                        MyScheduleMeetingActivity::class.java
                                    )
                                )
                            }
                            if (items[position]?.context.equals("POST_COMMENT")) {
                                fetchFeedDetails(
                                    items[position]?.contextId.toString(),
                                    "POST_COMMENT"
                                )
                            }
                            if (items[position]?.context.equals("FEED_TAG")) {
                                fetchFeedDetails(
                                    items[position]?.contextId.toString(),
                                    "POST_COMMENT"
                                )
                            }
                            if (items[position]?.context.equals("TAGGED_MSG")) {
                                fetchFeedDetails(
                                    items[position]?.contextId.toString(),
                                    "POST_COMMENT"
                                )
                            }
                            if (items[position]?.context.equals("AGENDA_TAG") && activity is MainActivity) {
                                listener.onRefresh()
                                val mArgs = Bundle()
                                mArgs.putString(
                                    "camefrom",
                                    NotificationAdapter::class.java.simpleName
                                )
                                mArgs.putBoolean("SHOW_LIVE", false)
                                mArgs.putString("CONTEXT_ID", items[position]?.contextId)
                                (activity as MainActivity).openScreen(mArgs, "AGENDA")
                            }
                        }
                        // Checked outside the null test above; equals on a null context gives
                        // false, so a missing context simply skips this branch.
                        if (items[position]?.context.equals("ORGANISER_NOTIF")) {
                            val link = items[position]?.meta?.link
                            if (!link.isNullOrEmpty()) {
                                if (link.contains("survey")) {
                                    // The survey id is the last path segment: a link ending in
                                    // "survey/42" gives "42", and a link with a trailing slash
                                    // gives an empty id.
                                    val strArray = link.split("/")
                                    val id = strArray[strArray.size - 1]
                                    val intent =
                                        Intent(activity, SurveyQuestionActivity::class.java)
                                    intent.putExtra("survey_id", id)
                                    intent.putExtra(
                                        SurveyTypeEnum.SurveyQuizFeature.SURVEY.toString(),
                                        SurveyTypeEnum.SurveyQuizFeature.SURVEY
                                    )
                                    intent.putExtra("session", "GENERAL")
                                    intent.putExtra("camefrom", "NOTIFICATION")
                                    activity.startActivity(intent)
                                }
                            }
                        }
                        // Runs after every notification click, whether or not any context matched.
                        binding?.actionLayout?.visibility = View.INVISIBLE
                    }
                }
            }
            4 -> {
                with(target as java.util.ArrayList<*>) {
                    with(data as QnaAdapter) {
                        // The bounds check lets a stale position do nothing instead of throwing;
                        // action code 1 carries the comment's id, or an empty string when the id
                        // is null.
                        if (size > position && position >= 0) {
                            listener?.onAction(1, position,"", (get(position) as CommentsItem).id ?: "", "")
                        }
                    }
                }
            }
            5 -> {
                with(target as QnaAdapter) {
                    val popupWindow = data as PopupWindow
                    var id = ""
                    // Inside this with block, type resolves to the adapter's own property and not
                    // the dispatcher's Int. Session Q&A takes the id from qnaItems, where a null
                    // item yields the text "null"; other lists use listItems.
                    if (type == "SESSION_TYPE") {
                        id = qnaItems?.get(position)?.id.toString()
                    } else {
                        id = listItems.get(position).id ?: ""
                    }
                    // Action code 3 is sent with the chosen id before the popup is dismissed.
                    listener?.onAction(3,position,"", id, "")
                    popupWindow.dismiss()
                }
            }
            6 -> {
                with(target as AgendaListAdapter) {
                    val temp = data as AgendaListAdapter.SessionViewHolder
                    SessionDetailBottomSheet.TAG
                    // The agenda entry must be a non-null AgendaItemItem with a non-null agendaId,
                    // or this throws before the sheet is shown.
                    val bottomSheet = SessionDetailBottomSheet.newInstance((agendaItems.get(position)!! as AgendaItemItem).agendaId!!,
                        agendaItems.get(position)!! as AgendaItemItem, sourceScreen)
                    bottomSheet.show((activity as FragmentActivity).supportFragmentManager, SessionDetailBottomSheet.TAG)
                    // Disables the row for 200 ms while the session sheet opens.
                    temp.itemView.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        temp.itemView.isEnabled = true
                    }, 200)
                }
            }
            7 -> {
                with(target as VideoAdapter) {
                    val temp = data as VideoAdapter.VideoViewHolder
                    AppHelper.showConfirmDialog(
                        context as FragmentActivity,
                        context.getString(R.string.DELETE_CONFIRMATION),
                        context.getString(R.string.SUB_HEADING_DELETE_CONFIRMATION),
                        context.getString(R.string.DELETE),
                        context.getString(R.string.CANCEL), object: yesItemSelected {
                            // Runs only on the dialog's positive answer. It removes the item at
                            // the captured position and hands the same list back through setData.
                            override fun yesItemSelect() {
                                list.removeAt(position)
                                setData(list)
                            }
                        })
                    // The delete image stays disabled for 200 ms so repeated taps do not stack
                    // confirmation dialogs.
                    temp.binding!!.image.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        temp.binding!!.image.isEnabled = true
                    }, 200)
                }
            }
            8 -> {
                with(target as CityListAdapter.CityViewHolder) {
                    with(data as CityListAdapter) {
                        // Hides the soft keyboard before the picker sheet closes.
                        val inputMethodManager =
                            countryItemViewBinding!!.rlParent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(countryItemViewBinding!!.rlParent.windowToken, 0)
                        // Clears every selection first, so only the city at the dispatcher's
                        // position stays selected when the sheet is dismissed and the choice is
                        // reported.
                        if (!filteredCities.isNullOrEmpty()) {
                            for (i in 0..filteredCities.size - 1) {
                                filteredCities[i].isSelected = false
                            }
                            notifyDataSetChanged()
                        }
                        filteredCities[this@ClickDispatcher.position].isSelected = true
                        bottomSheet.dismiss()
                        notifyCitySelected(this@ClickDispatcher.position)
                    }
                }
            }
            else -> {
                with(target as UserMeetAdapter) {
                    with(data as UserMeetAdapter.UserMeetViewHolder) {
                        val args = Bundle()
                        // The user is looked up at index h() rather than at the dispatcher's
                        // position; the position is only passed to the sheet factory.
                        args.putString("AttendeeId",userMeets[h()].userId)
                        PeopleProfileBottomSheet.TAG
                        val bottomSheet =
                            PeopleProfileBottomSheet.Factory.newInstance(
                                QnaAdapter::class.java.simpleName,
                                this@ClickDispatcher.position,
                                "",
                                userMeets[h()].userId.toString()
                            )
                        bottomSheet.setCallback(NoOpToggleListener())
                        bottomSheet.show((activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG)
                        // binding must be non-null here. The avatar is re-enabled after 500 ms
                        // through a null-safe call.
                        binding!!.avatarImage.isEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                binding?.avatarImage?.isEnabled = true
                            }, 500)
                    }
                }
            }
        }
    }
}

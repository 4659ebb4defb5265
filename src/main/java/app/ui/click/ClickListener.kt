/*
 * Turns one reusable click listener into a dispatcher. Each instance stores a holder, an item
 * object, a position and a viewType, and onClick casts holder and obj to the types that viewType
 * expects before running that row's action. The actions cover date selection, attachment download,
 * cover image choice, post deletion, language and country single-selection, opening a chat, tag
 * filtering, and starting a chat with a booth member. The extension members at the top map the
 * short names the handlers read onto the members the adapters hold. If viewType does not match the
 * objects passed in, the cast fails with a ClassCastException when the row is clicked.
 */
package app.ui.click

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.models.Tags
import com.torritra.models.chat.UserChat
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.onboarding.CoverImage
import com.torritra.ui.activity.chat.NewChatActivity
import adapters.CoverImageAdapter
import adapters.FeedAdapter
import adapters.FileAttachmentAdapter
import adapters.LanguageAdapter
import chat.ChatMessagesAdapter
import contest.ui.TagFilterAdapter
import region.picker.CountryListAdapter
import belvavia.UserMeetAdapter
import app.util2.AppHelper
import app.torritra.callbacks.CommonHelpers
import app.analytics2.AnalyticsTracker
import config.EventConfig
import app.belvavia.DorteRexProfileSheet
import org.json.JSONObject
import app.callback.StringCallback
import app.databinding.CountryItemBinding

// The short names these clicks read, over the members the classes hold.
private val FeedAdapter.arrayList get() = items
private val LanguageAdapter.filteredLanguages get() = languageList
/**
 * Forwards a tag id to the callback's string receiver, which is how the filter branch reports a
 * selection.
 */
private fun StringCallback.onTagSelected(id: String) = onStringReceived(id)
private val CountryListAdapter.CountryViewHolder.countryItemViewBinding get() = binding
private val CountryItemBinding.rlParent get() = itemLayout

// Shared click handler; viewType selects which item action runs.
class ClickListener : View.OnClickListener {
    /**
     * holder and obj are untyped, so their meaning depends on viewType: for VIEW_TYPE_FILTER,
     * holder is a TagFilterAdapter and obj is a Tags.
     */
    val holder: Any?
    val obj: Any?
    val position: Int
    val viewType: Int

    constructor(holder: Any?, position: Int, obj: Any?, viewType: Int) {
        this.holder = holder
        this.obj = obj
        this.position = position
        this.viewType = viewType
    }

    /**
     * The two constructors differ only in the order of position and obj, so callers can pass
     * either order; both store the same four fields.
     */
    constructor(holder: Any?, obj: Any?, position: Int, viewType: Int) {
        this.holder = holder
        this.obj = obj
        this.position = position
        this.viewType = viewType
    }

    override fun onClick(view: View) {
        when (viewType) {
            VIEW_TYPE_CALENDAR_DATE_TITLE -> {
                val callbackViewHolder = holder as CallbackViewHolder
                val date = obj as String
                // The listener is optional, so with no listener the click does nothing.
                callbackViewHolder.listener?.onDateSelected(position, date)
            }

            VIEW_TYPE_DOWNLOAD_POPUP -> {
                val downloadDocumentAdapter = holder as FileAttachmentAdapter
                val popupWindow = obj as PopupWindow
                // The download is logged before the link check, so it is recorded even when the
                // file name is empty and nothing opens.
                val bundle = Bundle()
                bundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString())
                bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.SPEAKER.toString())
                bundle.putString("TYPE_ID",
                    downloadDocumentAdapter.speakerId
                )
                bundle.putString("DOWNLOAD_FILE",
                    downloadDocumentAdapter.attachments?.get(position)?.fileName)
                AnalyticsTracker().trackEvent(
                    downloadDocumentAdapter.activity,
                    AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "",
                    DorteRexProfileSheet::class.java.simpleName, bundle, JSONObject())
                // A link opens only for a non-null, non-empty file name; the URL joins the CDN
                // base, "brochure/", the event id, "/" and the file name.
                if (downloadDocumentAdapter.attachments?.get(position)?.fileName != null) {
                    if (downloadDocumentAdapter.attachments?.get(position)?.fileName!!
                        .length > 0) {
                        val link: String = Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + downloadDocumentAdapter.attachments?.get(position)?.fileName
                        AppHelper.openLink(downloadDocumentAdapter.activity, link)
                    }
                }
                // The popup closes in every case, whether or not a link opened.
                popupWindow.dismiss()
            }

            VIEW_TYPE_COVER_IMAGE -> {
                val coverImageAdapter = holder as CoverImageAdapter
                val coverImage = obj as CoverImage?
                coverImageAdapter.selectedPosition = position
                coverImageAdapter.onItemClick(coverImage!!)
                coverImageAdapter.notifyDataSetChanged()
            }

            VIEW_TYPE_POST_DELETE -> {
                val feedAdapter = holder as FeedAdapter
                val pollFeedHolder = obj as FeedAdapter.PollFeedHolder
                val imageView = pollFeedHolder.binding?.actionBar?.imageView
                // The delete popup anchors on the poll holder's action-bar image and receives the
                // feed item at this position.
                feedAdapter.feedFragment.showDeletePopup(
                    imageView!!,
                    position,
                    feedAdapter.arrayList[position] as FeedsItem)
            }

            VIEW_TYPE_LANGUAGE -> {
                val languageViewHolder = holder as LanguageAdapter.LanguageViewHolder
                val adapter = obj as LanguageAdapter
                val view1 = languageViewHolder.binding?.container
                if (view1 != null) {
                    // Hides the soft keyboard from the row's window before the selection changes.
                    val inputMethodManager = view1.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view1.windowToken, 0)
                }
                if (adapter.filteredLanguages != null
                    && adapter.filteredLanguages!!.isNotEmpty()
                ) {
                    // Clears every flag so at most one language stays selected; with three items
                    // and position 1, all three become false, then item 1 becomes true.
                    var i = 0
                    val length1 = adapter.filteredLanguages!!.size
                    while (i < length1) {
                        adapter.filteredLanguages!![i].isSelected = false
                        i++
                    }
                    adapter.notifyDataSetChanged()
                }
                // The selection assumes position lies inside the language list.
                adapter.filteredLanguages!![position].isSelected = true
                adapter.notifyItemChanged(position)
            }

            VIEW_TYPE_CHATLIST_TO_CHATMESSAGES -> {
                val userChat = holder as UserChat
                val chatMessagesAdapter = obj as ChatMessagesAdapter
                // Resets the unread count before the profile opens, and the row is redrawn so the
                // new count shows.
                userChat.unRead = 0
                chatMessagesAdapter.onProfileClick(position)
                chatMessagesAdapter.notifyItemChanged(position)
            }

            VIEW_TYPE_FILTER -> {
                val tagFilterAdapter = holder as TagFilterAdapter
                val tags = obj as Tags
                if (tagFilterAdapter.tags != null && tagFilterAdapter.tags!!
                        .isNotEmpty()
                ) {
                    var i = 0
                    val length = tagFilterAdapter.tags!!.size
                    while (i < length) {
                        // Unlike the language and country branches, a single pass sets only the
                        // clicked tag to true and every other tag to false.
                        tagFilterAdapter.tags!![i].isSelected = position == i
                        i++
                    }
                    tagFilterAdapter.notifyDataSetChanged()
                }
                // The listener receives the tag's id even when the adapter's list is null or
                // empty.
                tagFilterAdapter.listener.onTagSelected(tags.id)
            }

            VIEW_TYPE_FILTER_REGION -> {
                val countryViewHolder = holder as CountryListAdapter.CountryViewHolder
                val adapter1 = obj as CountryListAdapter
                // The holder must have a binding because of the !!, and the keyboard is hidden
                // without any null check.
                val view2 = countryViewHolder.countryItemViewBinding!!.rlParent
                val inputMethodManager1 = view2.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager1.hideSoftInputFromWindow(view2.windowToken, 0)
                // Uses the same single-selection pattern as languages: clear all flags, then
                // select the clicked position.
                if (adapter1.filteredCountries != null && adapter1.filteredCountries!!
                        .isNotEmpty()
                ) {
                    var i = 0
                    val length1 = adapter1.filteredCountries!!.size
                    while (i < length1) {
                        adapter1.filteredCountries!![i].isSelected = false
                        i++
                    }
                    adapter1.notifyDataSetChanged()
                }
                adapter1.filteredCountries!![position].isSelected = true
                adapter1.notifyItemChanged(position)
            }

            else -> {
                val userMeetAdapter = holder as UserMeetAdapter
                val userMeetViewHolder = obj as UserMeetAdapter.UserMeetViewHolder
                val bundle1 = Bundle()
                // The event properties describe the booth and the clicked attendee; the Bundle
                // stays empty.
                val jsonObject = CommonHelpers.createJsonObject("source", "booth")
                jsonObject.put("booth id", userMeetAdapter.meetingType)
                jsonObject.put("booth name", userMeetAdapter.exhibitorName)
                jsonObject.put("booth type", userMeetAdapter.exhibitorCategory)
                jsonObject.put("attendee id",
                    userMeetAdapter.userMeets?.get(position)?.id)
                jsonObject.put("attendee name",
                    userMeetAdapter.userMeets?.get(position)?.userName)
                AnalyticsTracker().trackEvent(
                    userMeetAdapter.activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "click chat with booth member",
                    UserMeetAdapter::class.java.simpleName, bundle1, jsonObject)
                // The title joins first and last name with a space and is read at the holder's
                // absolute adapter position, while the other fields use the stored position; a
                // null name part appears as "null".
                val title = (userMeetAdapter.userMeets?.get(userMeetViewHolder.absoluteAdapterPosition)?.firstName
                    + " "
                        + userMeetAdapter.userMeets?.get(
                    userMeetViewHolder.absoluteAdapterPosition)?.lastName)
                val intent1 = Intent(userMeetAdapter.context, NewChatActivity::class.java)
                // The intent passes an empty CHAT_ID and the attendee's userId as TARGET_ID,
                // flagged as coming from chat messages.
                intent1.putExtra("IsFromChatMessages", true)
                intent1.putExtra("CHAT_ID", "")
                intent1.putExtra("TARGET_ID", userMeetAdapter.userMeets?.get(position)?.userId)
                intent1.putExtra("CHAT_NAME", title)
                userMeetAdapter.context!!.startActivity(intent1)
            }
        }
    }

    /**
     * These values choose the branch in onClick; VIEW_TYPE_EXHIBITOR_GETCHAT has no case of its
     * own and reaches the else branch, as does any unlisted value.
     */
    companion object {
        const val VIEW_TYPE_CALENDAR_DATE_TITLE = 0
        const val VIEW_TYPE_DOWNLOAD_POPUP = 1
        const val VIEW_TYPE_COVER_IMAGE = 2
        const val VIEW_TYPE_POST_DELETE = 3
        const val VIEW_TYPE_LANGUAGE = 4
        const val VIEW_TYPE_CHATLIST_TO_CHATMESSAGES = 5
        const val VIEW_TYPE_FILTER = 6
        const val VIEW_TYPE_FILTER_REGION = 7
        const val VIEW_TYPE_EXHIBITOR_GETCHAT = 8
    }
}

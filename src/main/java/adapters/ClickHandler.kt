/*
 * Routes one kind of row or popup click to one of several screen actions, picked by the integer
 * kind and given an object to act on, a second object and a list position. Each branch casts
 * target and extra to the types it expects and reads the clicked row from the target's list at
 * that position. The branches open a file attachment menu, toggle feed tags, add or remove a
 * bookmark, open a chat, report a Q&A action, show a profile sheet, open a product file or select
 * a region. The private extensions below give short names to binding and model members read inside
 * those branches.
 */
package adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsTracker
import app.callbacks.CallbackAdapter
import app.util2.AppHelper
import app.util2.AppPrefs
import app.belvavia.DorteRexProfileSheet
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.di.Store
import com.torritra.enumeration.FileFormatEnum
import com.torritra.enumeration.NoteType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.feeds.Tags
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ListItem
import com.torritra.ui.activity.chat.NewChatActivity
import config.EventConfig
import app.ui.BookmarkRemoveCallback
import app.ui.BookmarkResponseHandler
import app.ui.ErrorToastHandler
import app.ui.LikesBottomSheetFragment
import app.ui.PeopleProfileBottomSheet
import network.NetworkUtils
import org.json.JSONObject
import region.picker.RegionAdapter
import ui.ChatParticipateFragment
import io.reactivex.internal.functions.Functions
import app.databinding.CountryItemBinding
import app.databinding.ImageTextItemBinding
import app.util2.SubjectHolder
import com.torritra.models.FileAttachment
import com.torritra.models.onboarding.RegionsItem

// The short forms this click handler reads, over the members the classes hold.
private val ImageTextItemBinding.imgMore get() = icon
/**
 * Reads the attachment's isInBrifcase field as a nullable string for the popup menu argument in
 * kind 0.
 */
private fun FileAttachment.isInBrifcase(): String? = isInBrifcase
private fun Tags.isSelected(): Boolean = isSelected
private fun Tags.setSelected(selected: Boolean) { isSelected = selected }
private fun RegionsItem.setSelected(selected: Boolean) { isSelected = selected }
/**
 * Returns the view model itself, so removeBookmarkViewModel.value and addBookmarkViewModel.value
 * in kind 2 are the view models, not wrapped values.
 */
private val <T : androidx.lifecycle.ViewModel> T.value: T get() = this
private val RegionAdapter.CountryViewHolder.countryItemViewBinding get() = binding
private val CountryItemBinding.rlParent get() = itemLayout

/**
 * All four values are public JVM fields, and kind alone decides how target and extra are cast; any
 * kind outside 0 to 6 falls to the region branch.
 */
class ClickHandler(
    @JvmField val target: Any,
    @JvmField val position: Int,
    @JvmField val extra: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    /**
     * Same values with extra and position swapped in the argument list, so ClickHandler(a, x, 3,
     * 1) builds the same handler as ClickHandler(a, 3, x, 1).
     */
    constructor(target: Any, extra: Any, position: Int, kind: Int) : this(target, position, extra, kind)

    override fun onClick(view: View) {

        when (kind) {
            0 -> {
                target as FileAttachmentAdapter
                extra as FileAttachmentAdapter.FileAttachmentViewHolder
                // The third argument is the attachment's isInBrifcase text when it is non-null and
                // non-empty, else "NO"; null or "" gives "NO", "YES" stays "YES".
                target.showPopupMenu(
                    extra.rowItemFileAttachmentBinding!!.imgMore,
                    position,
                    if (target.attachments[position].isInBrifcase() != null && target.attachments[position].isInBrifcase()!!.length > 0) target.attachments[position].isInBrifcase()!! else "NO"
                )
            }

            1 -> {
                target as FeedFilterAdapter
                extra as Tags
                // In remove mode the tag is dropped from the list and the list redrawn, and the
                // listener hears about it once no selected tags remain.
                if (target.removeMode) {
                    target.tags?.remove(extra)
                    target.refresh()
                    if (target.getSelectedTags().isEmpty()) {
                        target.listener.onNoTagsSelected()
                    }
                } else if (target.showAllOption) {
                    if (target.showIcons) {
                        // With icons and multi-select, at most the clicked tag ends up selected:
                        // with A selected, a click on B clears all and selects B, and a second
                        // click on B clears all and leaves B off; without multi-select only
                        // onItemSelected runs.
                        if (target.isMultiSelect) {
                            if (!target.getSelectedTags().isEmpty() && !extra.isSelected()) {
                                target.clearSelection()
                                extra.setSelected(!extra.isSelected())
                            } else {
                                if (extra.isSelected()) {
                                    target.clearSelection()
                                    extra.setSelected(false)
                                } else {
                                    extra.setSelected(!extra.isSelected())
                                }
                            }
                        }
                        target.onItemSelected(position)
                    } else {
                        // The old state is read first, so the toggle uses the value from before
                        // clearSelection: in single-select with A on, a click on A leaves nothing
                        // on, and a click on B leaves only B on.
                        val wasSelected = extra.isSelected()
                        if (!target.isMultiSelect) target.clearSelection()
                        extra.setSelected(!wasSelected)
                        target.onItemSelected(position)
                    }
                }
            }

            2 -> {
                target as LikedByItem
                extra as LikesAdapter
                // Both paths save the clicked position under "itemPosition" in prefs, then send a
                // request whose module id is the id of the adapter item at that position and whose
                // module type is ATTENDEE, together with the current network state.
                if (target.bookmarked) {
                    val fragment = extra.fragment
                    val moduleId = extra.items[position].id.toString()
                    AppPrefs.getInstance(fragment.requireContext())?.saveInt(position, "itemPosition")
                    val request = ExhibitorListRequest()
                    request.moduleId = moduleId
                    request.moduleType = NoteType.ATTENDEE.toString()
                    val payload = Payload(request)
                    val bookmarkRequest = Request(payload)
                    fragment.removeBookmarkViewModel.value.removeBookmark(
                        bookmarkRequest,
                        NetworkUtils.isNetworkAvailable(fragment.requireContext())
                    )
                    // isSheetReady makes the remove-response observer register only once per
                    // fragment, tied to the activity's lifecycle, so later clicks reuse the first
                    // callback.
                    if (!fragment.isSheetReady) {
                        fragment.isSheetReady = true
                        fragment.removeBookmarkViewModel.value.removeBookmarkResponse.observe(
                            fragment.requireActivity(),
                            LikesBottomSheetFragment.ObserverWrapper(
                                BookmarkRemoveCallback(
                                    fragment,
                                    position
                                )
                            )
                        )
                    }
                } else {
                    val fragment = extra.fragment
                    val moduleId = extra.items[position].id.toString()
                    val request = ExhibitorListRequest()
                    AppPrefs.getInstance(fragment.requireContext())?.saveInt(position, "itemPosition")
                    request.moduleId = moduleId
                    request.moduleType = NoteType.ATTENDEE.toString()
                    val payload = Payload(request)
                    val bookmarkRequest = Request(payload)
                    fragment.addBookmarkViewModel.value.addBookmark(
                        bookmarkRequest,
                        NetworkUtils.isNetworkAvailable(fragment.requireContext())
                    )
                    // isLoadingFlag makes this block run once per fragment; besides the response
                    // observer, it subscribes to the bookmarked stream and adds the subscription
                    // to the fragment's disposables, so it is disposed with them.
                    if (!fragment.isLoadingFlag) {
                        fragment.isLoadingFlag = true
                        fragment.addBookmarkViewModel.value.bookmarkResponse.observe(
                            fragment.requireActivity(),
                            LikesBottomSheetFragment.ObserverWrapper(
                                BookmarkResponseHandler(
                                    fragment,
                                    position
                                )
                            )
                        )
                        val bookmarkedStream = fragment.addBookmarkViewModel.value.bookmarked.observable()
                        val subscription = io.reactivex.internal.observers.LambdaObserver(CallbackAdapter(ErrorToastHandler(fragment), 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                        bookmarkedStream.subscribe(subscription)
                        fragment.disposables.add(subscription)
                    }
                }
            }

            3 -> {
                target as LikesAdapter2
                extra as String
                // Opens a new chat with an empty chat id, the liker's id at this position as the
                // target and the passed string as the chat name.
                val i = Intent(target.context, NewChatActivity::class.java)
                i.putExtra("IsFromChatMessages", true)
                i.putExtra("CHAT_ID", "")
                i.putExtra("TARGET_ID", target.likes[position].id)
                i.putExtra("CHAT_NAME", extra)
                target.context!!.startActivity(i)
            }

            4 -> {
                target as ArrayList<ListItem>
                extra as QnaAdapter
                // Out-of-range positions and a null listener do nothing; a null item id is sent as
                // an empty string.
                if (target.size > position && position >= 0) {
                    val listener = extra.listener
                    if (listener != null) {
                        val id = target[position].id
                        listener.onAction(1, position, "", id ?: "", "")
                    }
                }
            }

            5 -> {
                target as AttendeeAdapter
                extra as AttendeeAdapter.AttendeeViewHolder
                val bundle = Bundle()
                // The profile id is userId when the adapter was opened from
                // ChatParticipateFragment, otherwise _id; the same id goes into the analytics
                // params and the sheet.
                val aId = if (target.sourceScreen == ChatParticipateFragment::class.java.simpleName) {
                    bundle.putString("AttendeeId", target.attendees[position].userId)
                    target.attendees[position].userId
                } else {
                    bundle.putString("AttendeeId", target.attendees[position]._id)
                    target.attendees[position]._id
                }
                // Builds the display name from the non-empty parts: "Ana" and "Lee" give "Ana
                // Lee", while "" and "Lee" give " Lee" with a leading space.
                var attendeeName = ""
                if (target.attendees[position].firstName.length > 0) {
                    attendeeName = target.attendees[position].firstName
                }
                if (target.attendees[position].lastName.length > 0) {
                    attendeeName += " " + target.attendees[position].lastName
                }
                val bundle2 = Bundle()
                val params = JSONObject()
                params.put("recipient attendee id", aId)
                params.put("attendee name", attendeeName)
                params.put("source", "people")
                AnalyticsTracker().trackEvent(
                    target.activity,
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view people profile",
                    AttendeeAdapter::class.java.simpleName,
                    bundle2,
                    params
                )
                val bottomSheet = PeopleProfileBottomSheet.newInstance(
                    AttendeeAdapter::class.java.simpleName,
                    position,
                    "",
                    aId
                )
                // The sheet's callback holds the adapter, and the sheet is shown through the
                // activity's fragment manager, so the activity must be a FragmentActivity.
                bottomSheet.callback = AttendeeProfileCallback(target)
                bottomSheet.show(
                    (target.activity as FragmentActivity).supportFragmentManager,
                    PeopleProfileBottomSheet.TAG
                )
                // The row's view is disabled, and a runnable given the view holder is posted to
                // the main thread to run 500 ms later.
                extra.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(androidx.activity.ActionRunnable3(23, extra), 500)
            }

            6 -> {
                target as ProductFilesAdapter
                extra as PopupWindow
                // Analytics record the download action, the exhibitor type and id, and the file
                // name, taken from sessionFiles when the source screen is "SessionDetailActivity"
                // and from files otherwise.
                val b = Bundle()
                b.putString("ACTION", TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString())
                b.putString("TYPE", TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
                b.putString("TYPE_ID", target.exhibitorId)
                if (target.sourceScreen == "SessionDetailActivity") {
                    b.putString("DOWNLOAD_FILE", target.sessionFiles?.get(position)?.filename)
                } else {
                    b.putString("DOWNLOAD_FILE", target.files[position].filename)
                }
                val j = JSONObject()
                AnalyticsTracker().trackEvent(
                    target.activity,
                    AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    DorteRexProfileSheet::class.java.simpleName,
                    b,
                    j
                )
                // With CDN base C, event E and file "a.pdf", the path is C + "brochure/E/a.pdf"; a
                // PDF path is passed instead as the url parameter of an embedded viewer page, and
                // a null or empty name opens nothing.
                if (target.sourceScreen == "SessionDetailActivity") {
                    if (target.sessionFiles!![position]?.filename != null && target.sessionFiles!![position]
                            ?.filename!!.length > 0
                    ) {
                        var filePath = Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + target.sessionFiles!![position]
                            ?.filename
                        if (target.sessionFiles!![position]?.format == FileFormatEnum.PDF.toString()) {
                            filePath =
                                "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + target.sessionFiles!![position]
                                    ?.filename
                        }
                        println("File Path => $filePath")
                        AppHelper.openWebsite(target.activity, filePath)
                    }
                } else {
                    if (target.files[position].filename != null && target.files[position]
                            .filename!!.length > 0
                    ) {
                        var filePath = Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + target.files[position]
                            .filename
                        if (target.files[position].format == FileFormatEnum.PDF.toString()) {
                            filePath =
                                "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + target.files[position]
                                    .filename
                        }
                        println("File Path => $filePath")
                        AppHelper.openWebsite(target.activity, filePath)
                    }
                }
                // The popup closes after every click, whether a file was opened or not.
                extra.dismiss()
            }

            else -> {
                // Hides the keyboard using the row's window token, clears the flag on every
                // filtered region and redraws, then marks only the clicked region, drops the
                // search focus and reports the position; a click at position 2 leaves region 2 as
                // the sole selection.
                target as RegionAdapter.CountryViewHolder
                extra as RegionAdapter
                val rlParent = target.countryItemViewBinding!!.rlParent
                val imm =
                    rlParent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(rlParent.windowToken, 0)
                if (extra.filteredRegions.isNotEmpty()) {
                    for (region in extra.filteredRegions) region.setSelected(false)
                    extra.refresh()
                }
                extra.filteredRegions[position].setSelected(true)
                extra.bottomSheet.clearSearchFocus()
                extra.onItemSelected(position)
            }
        }
    }
}

/*
 * Routes clicks from many unrelated list adapters through one View.OnClickListener, choosing the
 * behaviour by the integer actionId. Each branch casts source and target to the types it expects,
 * reads the adapter's data at position, and then does one of several things: updates selection
 * state, opens a bottom sheet or web page, records analytics, or calls back into the adapter. All
 * four values are fixed at construction, so the caller must pair each actionId with matching
 * source and target objects, or the click throws ClassCastException. Any actionId other than 0 to
 * 10 falls to the product-detail branch.
 */
package adapters

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import app.ui.ParticipantsBottomSheet
import app.ui.PeopleProfileBottomSheet
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.di.Store
import com.torritra.enumeration.FileFormatEnum
import com.torritra.geckocon24.R
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.ProductImagesModel
import config.EventConfig
import region.picker.CountryStateListAdapter
import app.exhibitor.adapters.ProductClickAction
import app.exhibitor.adapters.NoOpToggleListener2
import app.exhibitor.adapters.ProductAndServiceAdapter
import app.exhibitor.adapters.TeamMemberAdapter
import org.json.JSONObject
import belvavia.ProductAdapter
import app.analytics2.AnalyticsTracker
import ui.ReceptionFragment
import app.util2.AppHelper
import app.belvavia.ProductDetailBottomSheet
import app.belvavia.DorteRexProfileSheet

/**
 * A single listener instance serves one row and one action; a new instance is built for each bound
 * view that needs it.
 */
class ClickListener : View.OnClickListener {

    /**
     * The object the branch casts first, usually the adapter, but a list in action 4 and a view
     * holder in action 10.
     */
    val source: Any
    val position: Int
    /**
     * The secondary object, such as a holder, popup, or adapter, whose type depends on actionId.
     */
    val target: Any
    val actionId: Int

    /**
     * Both constructors store the same four fields, so only the argument order the caller uses
     * differs.
     */
    constructor(source: Any, position: Int, target: Any, actionId: Int) {
        this.actionId = actionId
        this.source = source
        this.position = position
        this.target = target
    }

    constructor(source: Any, target: Any, position: Int, actionId: Int) {
        this.source = source
        this.target = target
        this.position = position
        this.actionId = actionId
    }

    override fun onClick(view: View) {
        when (actionId) {
            // Adds an attachment to the briefcase from its popup menu.
            0 -> {
            val adapter = source as FileAttachmentAdapter
            val popupWindow = target as PopupWindow
            val pos = position

            // The flag is set even when selectionCallback is null. The !! on fileName and
            // realFileName is evaluated only when a callback exists.
            adapter.attachments[pos].isInBrifcase = "YES"
            adapter.selectionCallback?.onAttachmentAction(
                "ADD",
                adapter.attachments[pos].fileName!!,
                adapter.attachments[pos].realFileName!!
            )
            popupWindow.dismiss()
            }

            1 -> {
            val adapter = source as FeedAdapter
            val holder = target as FeedAdapter.PollFeedHolder
            val pos = position

            // The like count is read at the holder's current adapter position, while showComments
            // receives the item at the stored pos.
            if ((adapter.items[holder.absoluteAdapterPosition].likeCount ?: 0) > 0) {
                adapter.feedFragment.showComments(adapter.items[pos] as FeedsItem)
            }
            }

            // Industry selection works like a radio group normally, and like checkboxes while the
            // adapter is filtering.
            2 -> {
            val adapter = source as IndustryAdapter
            val holder = target as IndustryAdapter.IndustryViewHolder
            val pos = position

            // Single selection unless in filtering mode
            if (!adapter.filtering) {
                // Deselect all items first
                for (item in adapter.filteredItems) {
                    // For example, with three items and a click on index 1 outside filtering, all
                    // three are cleared, item 1 is set, and the whole list redraws. The listener
                    // then gets that item's name and true.
                    item?.isSelected = false
                }
                // Select the clicked item
                adapter.filteredItems[pos]?.isSelected = true
                adapter.notifyDataSetChanged() // Notify full refresh when not filtering
            } else {
                // During filtering, only toggle the current item
                adapter.filteredItems[pos]?.isSelected = !(adapter.filteredItems[pos]?.isSelected ?: false)
                // In filtering mode a second click on an already selected item flips it to false,
                // so the listener below reports false for it.
                val selected = adapter.filteredItems[pos]?.isSelected
                // Only restyle the current item
                adapter.applySelectionStyle(selected, holder.binding?.rootLayout, holder.binding?.bodyText)
            }

            // Notify listener with true if item is now selected, else false
            adapter.selectionListener?.onItemSelected(
                adapter.filteredItems[pos]?.name  ?: "" ,
                adapter.filteredItems[pos]?.isSelected ?: false
            )
        }

            // Opens the profile sheet for a leaderboard row. A row without a non-empty userId
            // still opens the sheet, but with an empty userId.
            3 -> {
            val adapter = source as LeaderboardAdapter
            val holder = target as LeaderboardAdapter.ViewHolder
            val pos = position

            var hasValue = false
            var userId = ""
            val args = Bundle()

            // Only on the reception screen can the last row stand for the current user instead of
            // an entry in users.
            if(adapter.fragmentName == ReceptionFragment::class.java.simpleName) {
                // For example, with itemCount 11 and showCurrentUserRow false, a click on pos 10
                // reads currentUser rather than users[10].
                if(pos == (adapter.itemCount - 1) && !adapter.showCurrentUserRow){
                    hasValue = if(adapter.currentUser != null && adapter.currentUser?.user != null && adapter.currentUser?.user?.userId != null && adapter.currentUser?.user?.userId?.isNotEmpty() == true) {
                        true
                    } else {
                        false
                    }

                    if(hasValue) {
                        userId = "${adapter.currentUser?.user?.userId}"
                        args.putString("AttendeeId", adapter.currentUser?.user?.userId)
                    }
                } else {
                    hasValue = if(adapter.users[pos] != null && adapter.users[pos]?.userId != null && adapter.users[pos]?.userId?.isNotEmpty() == true) {
                        true
                    } else {
                        false
                    }

                    if(hasValue) {
                        userId = "${adapter.users[pos]?.userId}"
                        args.putString("AttendeeId", adapter.users[pos]?.userId)
                    }
                }
            } else {
                hasValue = if(adapter.users[pos] != null && adapter.users[pos]?.userId != null && adapter.users[pos]?.userId?.isNotEmpty() == true) {
                    true
                } else {
                    false
                }

                if(hasValue) {
                    userId = "${adapter.users[pos]?.userId}"
                    args.putString("AttendeeId", adapter.users[pos]?.userId)
                }
            }

            val profileDialog = PeopleProfileBottomSheet.newInstance(
                adapter.fragmentName,
                pos,
                "",
                userId
            )
            // The callback is an empty implementation, so bookmark actions from this sheet have no
            // effect here.
            profileDialog.callback = object : PeopleProfileBottomSheet.ItemActionListener {
                override fun onAction(position: Int, isBookmarked: Boolean) {

                }

            }
            profileDialog.show((adapter.activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG)
            // Disabling the row for 500 ms ignores a quick second tap, which would otherwise show
            // a second sheet on top of the first.
            holder.itemView.isEnabled = false
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                holder.itemView.isEnabled = true
            },500)
            }

            // Here source is the backing list and target is the adapter, the reverse of most
            // branches.
            4 -> {
            val list = source as ArrayList<ListItem>
            val pos = position
            val adapter = target as QnaAdapter

            // An out-of-range position, such as -1 or list.size, is ignored silently. A null id is
            // passed as an empty string.
            if(list.size > pos && pos >= 0) {
                adapter.onRemoveClicked(pos, list.get(pos).id ?: "")
            }
            }

            5 -> {
            val adapter = source as ProductFilesAdapter
            val holder = target as ProductFilesAdapter.FileViewHolder
            val pos = position

            holder.layoutFilesBroucherItemBinding!!.overlayImage.let {
                // The briefcase state is read at holder.adapterPosition and is passed only if the
                // list covers that index and the value is non-empty. Otherwise "NO" is sent, while
                // the menu itself is anchored with the stored pos.
                if(adapter.arrayListProductFiles.size > holder.adapterPosition && adapter.arrayListProductFiles[holder.adapterPosition].isInBriefcase != null && adapter.arrayListProductFiles[holder.adapterPosition].isInBriefcase!!.isNotEmpty()) {
                    adapter.showDownloadOptions(it, pos, adapter.arrayListProductFiles[holder.adapterPosition].isInBriefcase!!)
                } else {
                    adapter.showDownloadOptions(it, pos, "NO")
                }
            }
            }

            // Handles the download choice from the file popup: it records analytics, opens the
            // file, then closes the popup.
            6 -> {
            val adapter = source as ProductFilesAdapter
            val dialog = target as PopupWindow
            val pos = position

            // Analytics Start
            val bundle = Bundle()
            bundle.putString("ACTION", TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString())
            bundle.putString("TYPE", TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
            bundle.putString("TYPE_ID", adapter.exhibitorId)
            // The session-detail screen keeps its files in sessionFiles, and every other screen
            // uses arrayListProductFiles. The same test picks the list again below.
            if (adapter.sourceScreen == "SessionDetailActivity") {
                bundle.putString("DOWNLOAD_FILE", adapter.sessionFiles?.get(pos)?.filename)
            } else {
                bundle.putString("DOWNLOAD_FILE", adapter.arrayListProductFiles[pos].filename)
            }
            val addedNode = JSONObject()
            AnalyticsTracker().trackEvent(adapter.activity, AnalyticsModeEnum.TORRITRA.toString(), "",
                DorteRexProfileSheet::class.java.simpleName, bundle, addedNode)

            if (adapter.sourceScreen == "SessionDetailActivity") {
                // An empty or null filename skips opening anything, but the analytics event above
                // has already been sent and the popup still closes.
                if (adapter.sessionFiles!![pos]?.filename != null && adapter.sessionFiles!![pos]?.filename!!.isNotEmpty()) {
                    var filePath = Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + adapter.sessionFiles!![pos]?.filename

                    // A file whose format equals the PDF enum's string is opened through an
                    // embedded document-viewer URL wrapped around the CDN path. Other formats open
                    // the raw path cdnUrl + "brochure/" + eventId + "/" + filename.
                    if (adapter.sessionFiles!![pos]?.format == FileFormatEnum.PDF.toString()) {
                        filePath = ("https://drive.google.com/viewerng/viewer?embedded=true&url="
                                + Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + adapter.sessionFiles!![pos]?.filename)
                    }
                    System.out.println("File Path => $filePath")
                    AppHelper.openWebsite(adapter.activity, filePath)
                }
            } else {
                if (adapter.arrayListProductFiles[pos].filename != null && adapter.arrayListProductFiles[pos].filename!!.isNotEmpty()) {
                    var filePath = Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + adapter.arrayListProductFiles[pos].filename

                    if (adapter.arrayListProductFiles[pos].format == FileFormatEnum.PDF.toString()) {
                        filePath = ("https://drive.google.com/viewerng/viewer?embedded=true&url="
                                + Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + adapter.arrayListProductFiles[pos].filename)
                    }
                    System.out.println("File Path => $filePath")
                    AppHelper.openWebsite(adapter.activity, filePath)
                }
            }
            // Dismissal happens after the browser intent, whether or not a file was opened.
            dialog.dismiss()
            }

            // Only the fourth video tile (pos 3) reacts, and only when there are more users than
            // tiles shown, acting as an overflow button.
            7 -> {
            val mAdapter = source as VideoCallAdapter
            val holder = target as VideoCallAdapter.VideoTileViewHolder
            val pos = position

            if (mAdapter.cameFrom == "LOUNGE" || mAdapter.cameFrom == "MEETING_1_1") {
                // For example, 5 channel users and a click on pos 3 opens the full participant
                // sheet. With exactly 4 users the click does nothing.
                if (pos == 3 && mAdapter.channelUsers.size > 4) {
                    val channelUsers = ParticipantsBottomSheet(
                        mAdapter.cameFrom,
                        allChannelUsersItem = mAdapter.allChannelUsers
                    )
                    channelUsers.show(
                        (mAdapter.activity as FragmentActivity).supportFragmentManager,
                        ParticipantsBottomSheet.TAG
                    )
                    // Re-enabled after 200 ms so a repeated tap cannot stack participant sheets.
                    holder.itemView.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        holder.itemView.isEnabled = true
                    }, 200)
                }
            } else {
                // Outside lounge and one-to-one meetings, the count and sheet come from liveUsers
                // instead of channelUsers.
                if (pos == 3 && mAdapter.liveUsers.size > 4) {
                    val liveUsers = ParticipantsBottomSheet(
                        mAdapter.cameFrom,
                        mAdapter.liveUsers
                    )
                    liveUsers.show(
                        (mAdapter.activity as FragmentActivity).supportFragmentManager,
                        ParticipantsBottomSheet.TAG
                    )
                    holder.itemView.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        holder.itemView.isEnabled = true
                    }, 200)
                }
            }
            }

            8 -> {
            val adapter = source as ProductAndServiceAdapter
            val holder = target as ProductAndServiceAdapter.ProductViewHolder
            val pos = position

            // Deletion runs only through ProductClickAction after the user confirms the
            // dialog.
            AppHelper.showConfirmDialog(
                adapter.context as FragmentActivity,
                adapter.context.getString(R.string.DELETE_CONFIRMATION),
                adapter.context.getString(R.string.SUB_HEADING_DELETE_CONFIRMATION),
                adapter.context.getString(R.string.DELETE),
                adapter.context.getString(R.string.CANCEL),
                ProductClickAction(pos, adapter)
            )
            // Only the delete icon is disabled, not the whole row, so a double tap cannot open two
            // confirmation dialogs.
            holder.binding!!.imageView.isEnabled = false
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                holder.binding!!.imageView.isEnabled = true
            },200)
            }

            // Opens the profile sheet for a team member, keyed by the member's userId rendered as
            // a string.
            9 -> {
            val adapter = source as TeamMemberAdapter
            val holder = target as TeamMemberAdapter.TeamMemberViewHolder
            val pos = position

            val args = Bundle()
            args.putString("AttendeeId", adapter.members[pos].userId)

            val profileDialog = PeopleProfileBottomSheet.newInstance(
                TeamMemberAdapter::class.java.simpleName,
                pos,
                "",
                "${adapter.members[pos].userId}"
            )
            // The sheet gets NoOpToggleListener2 as its callback instead of an inline object.
            profileDialog.callback = NoOpToggleListener2()
            profileDialog.show((adapter.activity as FragmentActivity).getSupportFragmentManager(), PeopleProfileBottomSheet.TAG)
            holder.itemView.isEnabled = false
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                holder.itemView.isEnabled = true
            }, 500)
            }

            // Country or state picker: source is the holder and target is the adapter here.
            10 -> {
            val holder = source as CountryStateListAdapter.CountryStateViewHolder
            val adapter = target as CountryStateListAdapter
            val pos = position

            // The keyboard from the search field is hidden before the sheet closes.
            val imm = holder.binding!!.itemLayout.context.getSystemService(
                Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = holder.binding!!.itemLayout
            imm.hideSoftInputFromWindow(view.windowToken, 0)

            // All items are cleared first so exactly one entry ends up selected. The full refresh
            // redraws the old selection as unselected.
            if(adapter.filteredCountryStates != null && adapter.filteredCountryStates.isNotEmpty()) {
                for (index in 0 until adapter.filteredCountryStates.size) {
                    adapter.filteredCountryStates[index].isSelected = false
                }
                adapter.notifyDataSetChanged()
            }
            // The index comes from the stored pos, so it refers to the filtered list as it was
            // when the row was bound.
            adapter.filteredCountryStates[pos].isSelected = true
            // The bottom sheet is dismissed before notifyItemChanged, so the selected row is
            // redrawn after the sheet has closed.
            adapter.bottomSheet.dismiss()
            adapter.notifyItemChanged(pos)
            }


            else -> {
                // Fallback branch: shows the product detail sheet and logs a product view.
                val adapter = source as ProductAdapter
                val holder = target as ProductAdapter.ProductViewHolder
                val pos = position

                val bundle = Bundle()
                bundle.putString("ACTION", TorritraAnalyticsActionEnum.PRODUCT_VIEW.toString())
                bundle.putString("TYPE", TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
                // TYPE_ID carries adapter.type, and the Amplitude node below reuses the same value
                // as the booth id.
                bundle.putString("TYPE_ID", adapter.type.toString())
                bundle.putString("PRODUCT_IMAGE", adapter.products[pos].img_file_name)
                val addedNode = JSONObject()
                AnalyticsTracker().trackEvent(adapter.activity, AnalyticsModeEnum.TORRITRA.toString(), "",
                    DorteRexProfileSheet::class.java.simpleName, bundle, addedNode)


                // The same bundle is sent twice: once to the Torritra mode with an empty node, then
                // to Amplitude after the node gets the booth fields, so the first call sees the
                // node while it is still empty.
                addedNode.put("booth id", adapter.type)
                addedNode.put("booth name", adapter.sessionId)
                AnalyticsTracker().trackEvent(adapter.activity, AnalyticsModeEnum.AMPLITUDE.toString(),
                        "click product", DorteRexProfileSheet::class.java.simpleName, bundle, addedNode)

                // Only five display fields are copied into a new model for the sheet, so the sheet
                // never touches the adapter's product object.
                val data = ProductImagesModel()
                data.description = adapter.products[pos].description
                data.button_label = adapter.products[pos].button_label
                data.link = adapter.products[pos].link
                data.title = adapter.products[pos].title
                data.img_file_name = adapter.products[pos].img_file_name

                val productDetailSheet = ProductDetailBottomSheet(data)
                productDetailSheet.show((adapter.activity as FragmentActivity).supportFragmentManager, ProductDetailBottomSheet.TAG)
                // Same 200 ms guard as the other sheet branches, against a double tap opening two
                // detail sheets.
                holder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    holder.itemView.isEnabled = true
                }, 200)
            }
        }
    }
}

/*
 * Routes clicks from many list rows, bottom sheets and popups through one View.OnClickListener
 * whose integer clickType picks the branch in onClick. Callers fill three untyped slots, owner,
 * secondary and data, and each branch casts them to the types it expects. A wrong pairing of
 * clickType and arguments therefore fails with ClassCastException at click time, not at
 * construction. Most branches hand the work to an adapter, activity or fragment method, then
 * disable the clicked view and re-enable it later on the main looper to absorb repeated taps. Any
 * clickType not matched by 0 to 12, negative ones included, falls to the file-removal branch.
 */
package app.ui.adapter2

import android.os.Bundle
import app.listeners2.contTooltip
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.analytics.AnalyticsEnum
import com.torritra.database.AppUtils
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.reception.adapter.BoothsAdapter
import com.torritra.reception.adapter.SpeakersAdapter
import com.torritra.reception.model.MeetingClickAction
import com.torritra.ui.activity.ControlsCheckActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import app.profile2.FileAndDocumentsFragment
import app.profile2.ProductFileRemoveHandler
import adapters.MeetingSlotAdapter
import adapters.GroupChatAdapter
import adapters.QnaAdapter
import app.ui.click.ContentViewHolder
import app.databinding.ThumbnailCardBinding
import app.databinding.ProfileHeaderBinding2
import app.databinding.ProfileListBinding
import app.databinding.ButtonGroupBinding
import app.torritra.callbacks.CommonHelpers
import app.analytics2.AnalyticsTracker
import app.util2.AppHelper
import app.belvavia.ExhibitorBoothViewMoreDialog
import belvavia.DorteRexAdapter
import belvavia.BookmarkStateListener
import ui.GroupChatFragment
import adapters2.SurveyQuizAdapter
import app.ui.ScheduleMeetingBottomSheet
import app.ui.LocationPickerSheet
import app.popup.ChipPopupView
import reception.adapter.MeetingsAdapter
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import app.popup.ChipPopupController

// The short names these clicks read, over the members the classes hold. A booth or speaker card
// clicked without its item reaches no listener (they act on the item).
private fun BoothsAdapter.BoothClickListener.onBoothClick(item: Nothing?) {}
private fun SpeakersAdapter.SpeakerClickListener.onSpeakerClick(item: Nothing?) {}
/**
 * Closes the chip popup tied to the given anchor; case 4 calls this before it builds a new popup.
 */
private fun ChipPopupController.removeTooltip(anchor: View) = dismissPopup(anchor)
/**
 * Case 4 passes the freshly wrapped ChipPopupView here.
 */
private fun ChipPopupController.showTooltip(popup: ChipPopupView?) = showPopup(popup)
/**
 * Case 7 disables and re-enables this avatar view through the shorter name.
 */
private val app.databinding.GifMediaPostBinding.attendeeView get() = avatarImage

/**
 * Shared click listener; [clickType] selects which of the screen actions runs
 * and how [owner], [secondary] and [data] are interpreted.
 */
class MultiClickListener(
        val clickType: Int,
        val owner: Any?,
        val secondary: Any?,
        val data: Any?
) : View.OnClickListener {

    /**
     * Builds a booth profile button listener with clickType 11. The adapter goes to owner, the
     * binding to secondary and the item to data. That is the order case 11 casts them in, not the
     * order of these parameters.
     */
    constructor(exhibitorsItem: ExhibitorsItem, dorteRexAdapter: DorteRexAdapter, binding: ProfileListBinding) :
            this(11, dorteRexAdapter, binding, exhibitorsItem)

    /**
     * Each branch assumes owner, secondary and data were supplied in exactly the types its casts
     * name.
     */
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                // Booth card tap: the card is disabled before the listener call and re-enabled 200
                // ms later, so a second tap inside that window is ignored.
                val binding = owner as ThumbnailCardBinding
                val holder = secondary as BoothViewHolder
                val exhibitorItem = data as ExhibitorsItem
                binding.cardView.isEnabled = false
                (holder.bindingAdapter as BoothsAdapter).listener?.onBoothClick(null)
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    binding.cardView.isEnabled = true
                }, 200)
            }
            1 -> {
                val binding = owner as ButtonGroupBinding
                val holder = secondary as MeetingViewHolder
                val listSchedule = data as ListSchedule
                v.isEnabled = false
                // The status and action labels are read from the visible texts at click time. The
                // listener therefore gets whatever the row currently shows, together with the row
                // position and REJECT.
                val status = binding.bodyTwo.text.toString()
                val action = binding.btnFirst.text.toString()
                // adapterPosition is -1 (NO_POSITION) while the row is being removed or laid out
                // again, and that value is passed on unchanged.
                val pos = holder.adapterPosition
                (holder.bindingAdapter as MeetingsAdapter).listener?.onMeetingButtonClicked(binding, listSchedule, action, status, pos, MeetingClickAction.REJECT)
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    v.isEnabled = true
                }, 200)
            }
            2 -> {
                // This speaker card branch and case 3 both lock containerLayout for 200 ms around
                // the listener call; only case 3 hands over a SpeakersItemDetail.
                val binding = owner as ProfileHeaderBinding2
                val holder = secondary as ItemViewHolder
                binding.containerLayout.isEnabled = false
                (holder.bindingAdapter as SpeakersAdapter).listener?.onSpeakerClick(null)
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    binding.containerLayout.isEnabled = true
                }, 200)
            }
            3 -> {
                val binding = owner as ProfileHeaderBinding2
                val holder = secondary as ContentViewHolder
                val speakersItemDetail = data as SpeakersItemDetail
                binding.containerLayout.isEnabled = false
                (holder.bindingAdapter as SpeakersAdapter).listener?.onSpeakerClick(speakersItemDetail)
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    binding.containerLayout.isEnabled = true
                }, 200)
            }
            4 -> {
                val activity = owner as ControlsCheckActivity
                val builder = secondary as Ref.ObjectRef<ChipPopupView.ChipPopupArgs?>
                val mAlign = data as Ref.IntRef

                // The old tooltip is removed first, so only one chip popup hangs on tooltipAnchor
                // at a time.
                activity.dialogHelper?.removeTooltip(activity.mBinding.tooltipAnchor)

                val args = ChipPopupView.ChipPopupArgs(
                    activity, activity.mBinding.tooltipAnchor, activity.mBinding.contTooltip, "text", 4
                )
                // Storing the args in the caller's ObjectRef lets the caller keep a handle on them
                // after this click. The alignment is read from the caller's IntRef at click time,
                // so a change made to it between clicks takes effect on the next popup.
                builder.element = args
                args.align = mAlign.element

                // The popup color is the theme accent, fetched with an alpha argument of 0.
                val accentColor = HDSThemeColorHelper.getAccentColorWithAlpha(activity, 0)
                HDSThemeColorHelper.getTertiaryFontColor(activity)
                args.color = accentColor

                activity.dialogHelper?.showTooltip(
                    builder.element?.let { ChipPopupView(it) })
            }
            5 -> {
                val activity = owner as OnBoardingActivity
                val item = secondary as UserProfileFieldsItem?
                val inputView = data as HDSSuffixTextField

                val sheet = LocationPickerSheet.newInstance(activity)

                val bundle = Bundle()

                // Field id "9" opens the picker in Country mode and stores the input view and item
                // on the activity. Id "10" opens it in State mode, stores them in the state slots
                // and also passes the already selected country. Any other id, or a null item,
                // shows the sheet with an empty bundle.
                if (item?.defaultFieldId == "9") {
                    bundle.putSerializable("cameFrom", "Country")
                    activity.countryField = inputView
                    activity.currentField = item
                } else if (item?.defaultFieldId == "10") {
                    bundle.putSerializable("cameFrom", "State")
                    bundle.putSerializable("SelectedCountry", activity.selectedCountry)
                    activity.stateField = inputView
                    activity.pendingItemTwo = item
                }
                sheet.arguments = bundle
                // The view stays disabled for 300 ms after show is called, so a quick second tap
                // cannot queue another sheet.
                v.isEnabled = false
                sheet.show(activity.supportFragmentManager, LocationPickerSheet.TAG)
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    v.isEnabled = true
                }, 300)
            }
            6 -> {
                val adapter = owner as MeetingSlotAdapter
                val quickSlotsItem = secondary as QuickSlotsItem
                val holder = data as MeetingSlotAdapter.MeetingSlotViewHolder

                // The sheet is first built for the tapped slot. A view-more item replaces it with
                // one built with a null slot and every other argument taken from the adapter.
                var sheet = ScheduleMeetingBottomSheet.newInstance(
                    adapter.meetingResponse,
                    quickSlotsItem,
                    adapter.targetUserName,
                    adapter.targetUserId,
                    adapter.isMeetUp,
                    adapter.cameFrom,
                    adapter.listener
                )

                if (quickSlotsItem.isViewMoreSlotItem) {
                    sheet = ScheduleMeetingBottomSheet.newInstance(
                        adapter.meetingResponse, null,
                        adapter.targetUserName,
                        adapter.targetUserId,
                        adapter.isMeetUp,
                        adapter.cameFrom,
                        adapter.listener
                    )
                }
                // adapter.activity must be a FragmentActivity. Otherwise the cast throws before
                // the sheet is shown and before the row is locked for 100 ms.
                sheet.show((adapter.activity as FragmentActivity).supportFragmentManager, ScheduleMeetingBottomSheet.TAG)
                holder.binding.rootLayout.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    holder.binding.rootLayout.isEnabled = true
                }, 100)
            }

            7 -> {
                val adapter = owner as GroupChatAdapter
                val viewHolder = secondary as RecyclerView.ViewHolder
                val holder = data as GroupChatAdapter.ChatMessageViewHolder
                // Opens the attendee dialog for the passed holder, then locks the avatar for 500
                // ms.
                adapter.showAttendeeDialog(viewHolder)
                holder.binding.attendeeView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    holder.binding.attendeeView.isEnabled = true
                }, 500)
            }
            8 -> {
                val adapter = owner as GroupChatAdapter
                val holder = secondary as RecyclerView.ViewHolder
                val popupWindow = data as PopupWindow
                // Pins the message at the holder's current position, then closes the popup the
                // action came from.
                adapter.pinMessageAt(holder.adapterPosition)
                popupWindow.dismiss()
            }
            9 -> {
                val arrayList: ArrayList<ListItem> = owner as ArrayList<ListItem>
                val holder: QnaAdapter.QuestionViewHolder = secondary as QnaAdapter.QuestionViewHolder
                val adapter: QnaAdapter = data as QnaAdapter
                // The position must lie in 0 until size, so a row being removed (position -1) or
                // one past the list end does nothing. An anonymous adapter also ignores the tap.
                if (arrayList.size > holder.adapterPosition && holder.adapterPosition >= 0) {
                    if (!adapter.isAnonymous) {
                        // A "YES" flips to "NO" and likes drops by one. Anything else, null and
                        // "NO" included, becomes "YES" and likes rises by one, and a null likes
                        // count stays null. For example, 5 likes with "YES" become 4 with "NO",
                        // the icon and status text take the ghost secondary color, and onAction(4,
                        // position, "NO", id, "") is sent.
                        if ((arrayList[holder.adapterPosition]).isLiked == "YES") {
                            (arrayList[holder.adapterPosition]).isLiked = "NO"
                            (arrayList[holder.adapterPosition]).likes = (arrayList[holder.adapterPosition]).likes?.minus(1)
                            val binding = holder.binding
                            val mediaImage = binding?.mediaImage
                            if (binding != null && mediaImage != null) {
                                AppUtils.tintWithThemeColor(
                                    adapter.context,
                                    R.string.SECONDARY_FONT_COLOR_GHOST_45,
                                    "context.getString(R.stri\u2026DARY_FONT_COLOR_GHOST_45)",
                                    HDSThemeColorHelper,
                                    adapter.context,
                                    mediaImage
                                )
                            }
                            val likedUsers = holder.binding
                            if (likedUsers != null&&likedUsers.statusText!=null) {
                                likedUsers.statusText?.let {
                                    it.setFontColor(
                                        adapter.context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                                    )
                                }
                            }
                            if (adapter.listener != null) {
                                // A null item id goes out as an empty string.
                                adapter.listener!!.onAction(
                                    4,
                                    holder.adapterPosition,
                                    "NO",
                                    (arrayList[holder.adapterPosition]).id.orEmpty(),
                                    ""
                                )
                            }
                            // Asks the adapter to rebind this row after the model and the views
                            // were changed directly.
                            adapter.notifyItemChanged(holder.adapterPosition)
                        } else {
                            (arrayList[holder.adapterPosition]).isLiked = "YES"
                            (arrayList[holder.adapterPosition]).likes = (arrayList[holder.adapterPosition]).likes?.plus(1)
                            val binding = holder.binding
                            val mediaImage = binding?.mediaImage
                            if (binding != null&&mediaImage != null) {
                                AppUtils.tintWithThemeColor(
                                    adapter.context,
                                    R.string.ACCENT_COLOR,
                                    "context.getString(R.string.ACCENT_COLOR)",
                                    HDSThemeColorHelper,
                                    adapter.context,
                                    mediaImage
                                )
                            }
                            val likedUsers = holder.binding
                            if (likedUsers != null&&likedUsers.statusText!=null) {
                                (likedUsers.statusText?.let {
                                    it.setFontColor(
                                        adapter.context.getString(R.string.ACCENT_COLOR)
                                    )
                                })
                            }
                            if (adapter.listener != null) {
                                adapter.listener?.onAction(
                                    4,
                                    holder.adapterPosition,
                                    "YES",
                                    (arrayList[holder.adapterPosition]).id.orEmpty(),
                                    ""
                                )
                            }
                            adapter.notifyItemChanged(holder.adapterPosition)
                        }
                    }
                }
            }
            10 -> {
                val adapter = owner as SurveyQuizAdapter
                val generalSurveyItem = secondary as GeneralSurveyListItem
                val holderData = data as SurveyQuizAdapter.SurveyViewHolder
                // absoluteAdapterPosition is the position in the outermost adapter, which differs
                // from bindingAdapterPosition when this adapter sits inside a ConcatAdapter. A
                // null surveyClickListener makes the tap a no-op.
                adapter.surveyClickListener?.invoke(generalSurveyItem, holderData.absoluteAdapterPosition)
            }
            11 -> {
                val exhibitorsItem = data as ExhibitorsItem
                val dorteRexAdapter = owner as DorteRexAdapter
                val binding = secondary as ProfileListBinding
                val bundle = Bundle()


                // The analytics event goes out before the dialog opens. It carries source "booth"
                // and the booth id, name and size, while the empty bundle adds no extra values.
                val properties = CommonHelpers.createJsonObject("source", "booth")
                properties.put("booth id", exhibitorsItem.exhibitorId)
                properties.put("booth name", exhibitorsItem.name)
                properties.put("booth type", exhibitorsItem.boothSize)
                AnalyticsTracker().trackEvent(
                    dorteRexAdapter.activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view booth profile",
                    dorteRexAdapter.cameFrom, bundle,
                    properties
                )

                var dialog: ExhibitorBoothViewMoreDialog? = null
                val exhibitorIdStr = exhibitorsItem.exhibitorId
                if (exhibitorIdStr != null) {
                    // parseInt throws NumberFormatException for a non-numeric id, and then neither
                    // the dialog nor the button lock happens. A null id leaves dialog null, so
                    // nothing is shown but the button is still locked for 50 ms.
                    val exhibitorId = Integer.parseInt(exhibitorIdStr)
                    dialog = ExhibitorBoothViewMoreDialog.newInstance(
                        exhibitorsItem,
                        exhibitorId,
                        exhibitorsItem.isBookmark
                    )
                }
                // The bookmark listener is built around the same item the dialog shows.
                dialog?.listener = BookmarkStateListener(exhibitorsItem)

                (dorteRexAdapter.activity as FragmentActivity).let {
                    dialog?.show(it.supportFragmentManager, ExhibitorBoothViewMoreDialog.TAG)
                }

                binding.primaryButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.primaryButton.isEnabled = true
                }, 50)
            }
            12 -> {
                val fragment: GroupChatFragment = owner as GroupChatFragment
                val action: String = secondary as String
                val popupWindow: PopupWindow = data as PopupWindow


                // Only the first pinned chat's id is sent with the action, and a null id is sent
                // as an empty string. A null or empty pinnedChats sends nothing, and the popup is
                // dismissed either way.
                fragment.pinnedChats?.let { array ->
                    if (!array.isEmpty()) {
                        val messageId = array[0].id
                        fragment.sendPinAction(action, messageId.orEmpty())
                    }
                }
                popupWindow.dismiss()
            }
            else -> {
                // Fallback for every other clickType: deleting a product file from a popup menu.
                // The confirmation is asked only while the popup is still showing, so a tap that
                // arrives after dismissal does nothing. ProductFileRemoveHandler receives the
                // fragment and the file model to act on the answer, and requireActivity throws if
                // the fragment is no longer attached.
                val popupWindow = owner as PopupWindow
                val fragment = secondary as FileAndDocumentsFragment
                val filesModel = data as ProductFilesModel
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()

                    AppHelper.showConfirmDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.DELETE),
                        fragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE),
                        fragment.getString(R.string.DELETE),
                        fragment.getString(R.string.CANCEL),
                        ProductFileRemoveHandler(fragment, filesModel)
                    )
                }
            }
        }
    }
}

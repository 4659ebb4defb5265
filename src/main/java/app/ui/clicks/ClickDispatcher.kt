/*
 * Routes clicks from many screens through one View.OnClickListener, where the integer kind picks a
 * branch, target is the object that owns the state or callback, and argument carries the per-item
 * data or host. Each branch casts target and argument to the types it expects, so a mismatched
 * combination throws ClassCastException only when the click happens. The private extensions before
 * the class give the branches short names for members of dialog, adapter, tracker and fragment
 * types. Several branches read the clicked row from its view holder's adapter position at click
 * time, not from a position fixed when the listener was built. Two branches disable a view and
 * re-enable it 200 ms later on the main looper, which absorbs rapid repeat taps.
 */
package app.ui.clicks

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.p_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import adapters.AgendaAdapter
import adapters.DateSlotsAdapter
import adapters.FeedAdapter
import adapters.PeopleAdapter
import adapters.ProductFilesAdapter
import adapters.SpeakersAdapter2
import adapters.SponsorsAdapter

import app.belvavia.DorteRexProfileSheet

import app.chat.conversation.ChatConversationFragment
import app.chat.conversation.ChatDeleteListener

import com.torritra.analytics.AnalyticsEnum
import com.torritra.geckocon24.R
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.Tags
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.profile.ListOfCertificateDetails
import com.torritra.reception.model.MeetingClickAction
import com.torritra.ui.activity.ControlsCheckActivity
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.feed.FeedDetailActivity

import contest.ContestDetailFragment

import cf.ThemedDialog

import app.weldetec.WeldeTecInfoFragment
import app.weldetec.ProductImageAddFragment

import app.ui.adapter2.MeetingViewHolder

import org.json.JSONObject

import app.profile2.PersonalInfoFragment

import reception.adapter.MeetingsAdapter

import contest.ui.TagsAdapter

import app.session.ui.SearchItemViewHolder

import app.ui.SessionDetailBottomSheet

import ui.ReceptionFragment
import ui.SessionHappeningNowFragment

import belvavia.UserUpVoteAdapter

import app.util2.AppHelper
import app.analytics2.AnalyticsTracker

// The short names these clicks read, over the members the classes hold.
private fun ThemedDialog.getTicker() = timePicker
/**
 * The !! makes this throw NullPointerException when alertDialog is null, which would stop kind 3
 * before any toast appears.
 */
private val ThemedDialog.dialog get() = alertDialog!!
/**
 * A null id is dropped without a callback, and a null onDetailClick also makes the call a no-op.
 */
private fun PeopleAdapter.onItemClick(id: String?) { if (id != null) onDetailClick?.invoke(id) }
private val FeedAdapter.mContext get() = context
private val FeedAdapter.feeds get() = items
private val ProductFilesAdapter.FileViewHolder.binding get() = layoutFilesBroucherItemBinding
/**
 * Forwards to trackEvent with the same argument order, so kind 8 can chain the call onto the value
 * it builds the event from.
 */
private fun AnalyticsTracker.track(activity: Activity?, mode: String, event: String?, screen: String, action: Bundle?, properties: JSONObject?) =
    trackEvent(activity, mode, event, screen, action, properties)
private fun ContestDetailFragment.openProfile(attendeeId: String) = showAttendeeDialog(attendeeId)

// Shared click listener; kind selects which screen's handler runs with target and argument.
class ClickDispatcher(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 hides the range bar's back button after a 300 ms delay, then runs the
            // optional reset callback; a null argument only skips the callback.
            0 -> (target as RangeSelectionBar).let { b ->
                val onReset = argument as (() -> Unit)?
                b.setBackButtonVisible(300, false)
                onReset?.invoke()
            }
            // Kind 1 reports a user-detail click for the meeting; the cast assumes the holder is
            // bound by a MeetingsAdapter, and a null listener leaves only the disable and
            // re-enable.
            1 -> (target as MeetingViewHolder).let { b ->
                val meeting = argument as ListSchedule
                // Taps on the same view within the 200 ms before it is re-enabled are ignored, so
                // one press sends one callback.
                v.isEnabled = false
                (b.bindingAdapter as MeetingsAdapter).listener?.onMeetingClicked(meeting, MeetingClickAction.USER_DETAIL)
                Handler(Looper.getMainLooper()).postDelayed({ v.isEnabled = true }, 200)
            }
            2 -> (target as SearchItemViewHolder).let { b ->
                b.listener?.onItemClick(argument as String)
            }
            // Kind 3 cancels the dialog before reading the picker values for the toast.
            3 -> (target as ThemedDialog).let { b ->
                val activity = argument as ControlsCheckActivity
                val ticker = b.getTicker()
                b.dialog.cancel()
                // With hour "09", minute "30", 12-hour mode and AM, the template becomes "09:30 "
                // followed by the am string; in 24-hour mode FORMAT is replaced by an empty
                // string, giving "09:30 ".
                val amPm = if (ticker.shouldBeIn12HourFormat) {
                    if (ticker.isAm) {
                        ticker.context.resources.getString(R.string.am)
                    } else {
                        ticker.context.resources.getString(R.string.pm)
                    }
                } else ""
                Toast.makeText(
                    activity,
                    "HH:MM FORMAT".replace("HH", ticker.hour, false).replace("MM", ticker.minute, false).replace("FORMAT", amPm, false),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Kind 4 passes the attendee id on; a null item or id yields no callback.
            4 -> (target as PeopleAdapter).let { b ->
                val item = argument as AttendeeItem?
                b.onItemClick(item?.id)
            }
            // Kind 5 opens the feed detail screen for the poll at the holder's current position,
            // tagged with type 4 and the adapter's simple class name as the origin.
            5 -> (target as FeedAdapter).let { b ->
                val vh = argument as FeedAdapter.PollFeedHolder
                val intent = Intent(b.mContext, FeedDetailActivity::class.java)
                intent.putExtra("FeedsItem", b.feeds[vh.adapterPosition])
                intent.putExtra("type", 4)
                intent.putExtra("camefrom", FeedAdapter::class.java.simpleName)
                b.mContext.startActivity(intent)
            }
            // Kind 6 keeps a single selected date: -1 means nothing was selected yet, so only an
            // existing selection is cleared first.
            6 -> (target as DateSlotsAdapter).let { b ->
                val vh = argument as DateSlotsAdapter.MeetingDateViewHolder
                if (b.selectedPosition != -1) {
                    b.meetingDates[b.selectedPosition].isSelected = false
                }
                // Tapping row 5 while row 2 is selected clears row 2's flag, sets row 5's, and
                // stores 5 as selectedPosition.
                b.selectedPosition = vh.adapterPosition
                b.meetingDates[b.selectedPosition].isSelected = true
                val listener = b.listener
                if (listener != null) {
                    // The open-slots date is asserted non-null, so a date without one throws
                    // before the listener runs; the listener always fires before the rows are
                    // refreshed.
                    val tzIana = b.meetingDates[b.selectedPosition].meetingOpenSlotsDate!!
                    val shouldHaveTimeSlot = b.meetingDates[b.selectedPosition].shouldHaveTimeSlot

                    listener.onSlotsDateSelected(tzIana, shouldHaveTimeSlot)
                }
                b.notifyDataSetChanged()
            }
            // Kind 7 forwards the file at the holder's position together with its overlay image
            // view.
            7 -> (target as ProductFilesAdapter).let { b ->
                val vh = argument as ProductFilesAdapter.FileViewHolder
                // The check rejects an unbound holder (-1) and a list that has shrunk; with 3
                // files, position 3 does nothing.
                if (vh.getBindingAdapterPosition() >= 0 && b.files.size > vh.getBindingAdapterPosition()) {
                    b.onOptionClick(
                        b.files.get(vh.getBindingAdapterPosition()),
                        vh.binding!!.overlayImage
                    )
                }
            }
            // Kind 8 records a "view sponsor" analytics event, then opens the exhibitor profile
            // sheet.
            8 -> (target as SponsorsAdapter).let { b ->
                val vh = argument as SponsorsAdapter.SponsorViewHolder
                val bundle = Bundle()
                val jsonObject = JSONObject()

                // The source value depends on which screen's simple class name matches pageName;
                // any unmatched name is reported as "session".
                if (b.pageName == ReceptionFragment::class.java.simpleName) {
                    jsonObject.put("source", "reception")
                } else if (b.pageName == SessionHappeningNowFragment::class.java.simpleName) {
                    jsonObject.put("source", "whats happening")
                } else if (b.pageName == AgendaAdapter::class.java.simpleName) {
                    jsonObject.put("source", "speaker view")
                } else {
                    jsonObject.put("source", "session")
                }

                // The adapter's sessionId and sessionName fill the sponsor id and sponsor name
                // properties.
                jsonObject.put("sponsor id", b.sessionId)
                p_2.f(jsonObject, "sponsor name", b.sessionName)
                    .track(b.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "view sponsor", SpeakersAdapter2::class.java.simpleName, bundle, jsonObject)

                val dorteRexProfileSheet: DorteRexProfileSheet

                // When opened from the session detail sheet, the exhibitor comes from exhibitors,
                // otherwise from details; the list, the item and exhibitorId are all asserted
                // non-null, so a missing one throws.
                if (b.sourceName == SessionDetailBottomSheet::class.java.simpleName) {
                    dorteRexProfileSheet = DorteRexProfileSheet.newInstance((b.exhibitors!!.get(vh.adapterPosition))?.exhibitorId!!)
                } else {
                    dorteRexProfileSheet = DorteRexProfileSheet.newInstance((b.details!!.get(vh.adapterPosition))?.exhibitorId!!)
                }

                // Casting the adapter's activity to FragmentActivity gives the fragment manager
                // the sheet needs; any other activity type throws.
                dorteRexProfileSheet.show((b.activity as FragmentActivity).supportFragmentManager, DorteRexProfileSheet.TAG)
                // Disabling the row for 200 ms keeps a double tap from showing the sheet twice.
                vh.itemView.setEnabled(false)
                Handler(Looper.getMainLooper()).postDelayed({ vh.itemView.setEnabled(true) }, 200)
            }
            // Kind 9 clears every tag's flag and then sets the tapped one, so the tapped tag ends
            // up as the only selected entry when it belongs to tagsList.
            9 -> (target as TagsAdapter).let { b ->
                val tags = argument as Tags
                val size = b.tagsList.size
                for (i in 0 until size) {
                    if (b.tagsList[i].isSelected) {
                        b.tagsList[i].isSelected = false
                    }
                }
                tags.isSelected = true
                b.notifyDataSetChanged()
                // A tap on the "other" reporting option reports the OTHERS string rather than that
                // option's own title, while every other tag reports its title unchanged.
                if (tags.title == b.context.resources.getString(R.string.REPORT_USER_OTHER_OPTION)) {
                    b.onTagSelected(b.context.resources.getString(R.string.OTHERS))
                } else {
                    b.onTagSelected(tags.title)
                }
            }
            // Kind 10 opens the certificate URL in the given activity, and a null URL does
            // nothing.
            10 -> (target as ListOfCertificateDetails).let { b ->
                val activity = argument as Activity
                val cUrl = b.cUrl
                if (cUrl != null) {
                    AppHelper.openUrl(activity, cUrl)
                }
            }
            // Kind 11 starts a new chat with the up-voter at the holder's position, using an empty
            // chat id, the user's id as the target, and the first and last names joined by one
            // space.
            11 -> (target as UserUpVoteAdapter).let { b ->
                val vh = argument as UserUpVoteAdapter.UserUpVoteViewHolder
                val userName = b.upVotes.get(vh.adapterPosition).firstName + " " + b.upVotes.get(vh.adapterPosition).lastName
                val intent = Intent(b.context, NewChatActivity::class.java)
                intent.putExtra("IsFromChatMessages", true)
                intent.putExtra("CHAT_ID", "")
                intent.putExtra("TARGET_ID", (b.upVotes.get(vh.adapterPosition)).id)
                intent.putExtra("CHAT_NAME", userName)
                b.context.startActivity(intent)
            }
            // Kind 12 asks for confirmation with the chat name in the message, and
            // ChatDeleteListener(b) receives the answer.
            12 -> (target as ChatConversationFragment).let { b ->
                val popupWindow = argument as PopupWindow
                AppHelper.showConfirmationDialog(
                    b.requireActivity(),
                    b.getString(R.string.DELETE_THIS_CONVERSATION),
                    b.getString(R.string.DELETE_CHAT_CONFIRMATION_MSG, b.chatName),
                    b.getString(R.string.DELETE),
                    b.getString(R.string.CLOSE),
                    ChatDeleteListener(b)
                )
                // The popup closes as soon as the dialog is shown, without waiting for the user's
                // choice.
                popupWindow.dismiss()
            }
            // Kind 13 opens the attendee dialog for the contest entry's user, and a null user
            // throws.
            13 -> (target as ContestDetailFragment).let { b ->
                val responseContestItem = argument as ResponseContestItem
                val user = responseContestItem.user!!
                b.openProfile(user.id.toString())
            }
            // Kind 14 dismisses the popup before any permission check.
            14 -> (target as PopupWindow).let { b ->
                val fragment = argument as ProductImageAddFragment
                b.dismiss()
                // Below API 23 permissions are granted at install, so the image is picked
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED
                        && ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED
                        && ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_DENIED
                        && ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_DENIED
                    ) {
                        // Here the image is not picked; the outcome arrives through the activity's
                        // permission-result callback under the fragment's permissionRequestCode.
                        ActivityCompat.requestPermissions(
                            fragment.requireActivity(),
                            arrayOf(
                                "android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_VIDEO",
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                            ),
                            fragment.permissionRequestCode
                        )
                    } else {
                        fragment.pickImage()
                    }
                } else {
                    fragment.pickImage()
                }
            }
            // Kind 15 works like kind 14 but checks and requests a single permission.
            15 -> (target as PopupWindow).let { b ->
                val onUploadImage = argument as WeldeTecInfoFragment
                b.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From API 33 (TIRAMISU) image reads need READ_MEDIA_IMAGES; older versions
                    // use READ_EXTERNAL_STORAGE.
                    val imagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"
                    if (ContextCompat.checkSelfPermission(onUploadImage.requireContext(), imagePermission) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(
                            onUploadImage.requireActivity(),
                            arrayOf(imagePermission),
                            onUploadImage.permissionRequestCode
                        )
                    } else {
                        onUploadImage.pickImage()
                    }
                } else {
                    onUploadImage.pickImage()
                }
            }
            else -> (target as UserProfileFieldsItem?).let { b ->
                val personalInfoFragment = argument as PersonalInfoFragment
                // For any kind outside 0 to 15, the value is URL-encoded before being appended as
                // the viewer's url parameter, so "a b.pdf" becomes "a%20b.pdf" and characters such
                // as & cannot break the outer query.
                val fieldValue = b?.fieldValue
                if (!fieldValue.isNullOrEmpty()) {
                    // Documents are shown through the Google Docs viewer
                    val url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(fieldValue)
                    AppHelper.openUrl(personalInfoFragment.requireActivity(), url)
                } else {
                    // A null item or an empty value shows the invalid-URL toast instead, and the
                    // toast is skipped when that string resource is empty.
                    val activity = personalInfoFragment.requireActivity()
                    val message = personalInfoFragment.getString(R.string.INVALID_WEBSITE_URL)
                    if (message.length > 0) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}

/*
 * Routes clicks from many screens through one View.OnClickListener: actionId picks a branch, and
 * the untyped target and host are cast to whatever types that branch expects. Each branch reads
 * state held by those objects, such as adapter lists, view holders, fragments and popups. It turns
 * the click into a dialog, bottom sheet, activity launch, callback, analytics event or permission
 * request. The private extensions at the top give short names to the members the branches call.
 * The listener keeps nothing between clicks beyond its three constructor values.
 */
package app.events

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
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
import app.dialog.ThemedAlertDialog
import app.weldetec.ExhibitorBannerFragment
import app.databinding.SessionCardBinding3
import app.profile2.PersonalInfoFragment
import app.util2.AppHelper
import app.belvavia.DorteRexProfileSheet
import adapters.GroupChatAdapter
import adapters.NotesAdapter
import adapters.PeopleAdapter
import adapters.PollAdapter
import adapters.ProductFilesAdapter
import adapters.AgendaListAdapter
import adapters.ParticipantListAdapter
import app.exhibitor.adapters.BrochureAdapter
import network.NetworkUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.FileFormatEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.timepicker.core.ui.Ticker
import com.torritra.models.chat.EmojiModel
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.profile.SpeakerItem
import com.torritra.models.survey.Answer
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.ControlsCheckActivity
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.WebViewActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import contest.ContestDetailFragment
import contest.ui.ContestJoinAdapter
import app.ui.AttendeeReportSheet
import app.ui.ChatOptionsSheet
import app.ui.PeopleProfileBottomSheet
import app.ui.PeopleProfileBottomSheet2
import app.ui.SessionDetailBottomSheet
import config.EventConfig
import java.io.File
import org.json.JSONObject
import ui.RoomInfoFragment
import app.callback.ProgressCallback
import com.torritra.models.profile.AttendeeItem
import adapters.f
import adapters.h

// The short forms this listener reads, over the members the classes hold.
private val PeopleAdapter.type get() = listType
/**
 * Calls the nullable function with the same three arguments; a null receiver makes the call do
 * nothing.
 */
private fun ((String, AttendeeItem?, SpeakerItem?) -> Unit)?.onSpeakerClick(id: String, attendee: AttendeeItem?, speaker: SpeakerItem?) { this?.invoke(id, attendee, speaker) }
/**
 * Passes all seven arguments unchanged and in order to onMessageAction.
 */
private fun GroupChatAdapter.ChatActionListener.onMessageClick(id: String, action: Int, position: Int, s: String, reactionType: Int, isEdtEnableHost: Boolean, isEdtSelfAndLive: Boolean) =
    onMessageAction(id, action, position, s, reactionType, isEdtEnableHost, isEdtSelfAndLive)
/**
 * Hands an emoji reaction to onProgressRangeChanged, with reactionType first and position second.
 */
private fun ProgressCallback.onEmojiSelected(reactionType: Int, position: Int) = onProgressRangeChanged(reactionType, position)
/**
 * Exposes the binding's card view under the name the room branch uses when it briefly disables the
 * view.
 */
private val SessionCardBinding3.boothView get() = card

/**
 * target and host are typed Any and cast only inside onClick, so pairing an actionId with the
 * wrong objects throws ClassCastException at click time, not at construction.
 */
class ActionClickListener(val actionId: Int, val target: Any, val host: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any id outside 0 to 19 falls to the else branch, which expects a PersonalInfoFragment
        // host and a PopupWindow target.
        when(actionId){
            0 -> Ticker.selectPmStyle(target as Ticker, host as GradientDrawable)
            1 -> (target as ThemedAlertDialog).let {
                    val activity = host as ControlsCheckActivity
                    // The safe call skips a null dialog, but the toast is still shown.
                    it.dialog?.cancel()
                    Toast.makeText(activity, "Negative Click", Toast.LENGTH_SHORT).show()
                }
            // The popup is dismissed first, and the camera opens only when checkCameraPermission
            // returns true.
            2 -> (host as OnBoardingActivity).let { (target as PopupWindow).dismiss()
                            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){ if(it.checkCameraPermission()){ it.launchCamera()} }else { if(it.checkCameraPermission()){ it.launchCamera()} }
                        }
            3 -> with(target as PopupWindow) {
                val activity = host as ProfileSectionsActivity
                // Dismissing only a showing popup avoids acting on one already closed; the
                // invoices open either way.
                if(isShowing){dismiss()}
                activity.showTicketInvoices()}
            4 -> with(target as SurveyQuestionsListItem) {
                val activity = host as SurveyQuestionActivity
                // The is check also rejects a null answer, so the casts below cannot fail.
                if (answerDetails?.answer is Answer) {
                    if (!(answerDetails?.answer as Answer).location.isNullOrEmpty()) {
                        // The answer's location is appended to a document viewer address as its
                        // url parameter, so the file opens in the browser as an embedded preview.
                        AppHelper.openWebsite(
                            activity,
                            "https://drive.google.com/viewerng/viewer?embedded=true&url=" + (answerDetails?.answer as Answer).location
                        )
                    } else {
                        val message = activity.getString(R.string.INVALID_WEBSITE_URL)
                        // An empty localized message means no toast at all.
                        if (message.isNotEmpty()) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }}
            5 -> with(target as PeopleAdapter) {
                // The adapter's list type goes in as the id, the host becomes the speaker and the
                // attendee is null; nothing happens when no bookmark callback is set.
                onBookmarkClick.onSpeakerClick(type, null, host as SpeakerItem)
            }
            6 -> with(host as GroupChatAdapter) {
                val holder = target as GroupChatAdapter.ChatMessageViewHolder
                // The holder index must fall inside messages and point at a message with an id;
                // otherwise the click is ignored.
                if (holder.f() < messages.size && messages[holder.f()].id != null) {
                    val isGif: Boolean
                    // mediaId is asserted non-null. isGif is true only when mediaProvider is
                    // non-empty and equals the GIPHY string resource ignoring case; an empty
                    // mediaId gives false.
                    if (messages[holder.f()].mediaId!!.isNotEmpty()) isGif =
                        messages[holder.f()].mediaProvider!!.isNotEmpty() && messages[holder.f()].mediaProvider.equals(context.getString(R.string.GIPHY), ignoreCase = true)
                    else isGif = false
                    // Sends action 1 with reaction type 0 and host editing off; a null id or
                    // message becomes an empty string.
                    chatListener.onMessageClick(
                        messages.get(holder.f()).id ?: "", 1, holder.f(), messages.get(holder.f()).message ?: "", 0, false, isGif
                    )
                }
            }
            7 -> with(target as ParticipantListAdapter) {
                val holder = host as ParticipantListAdapter.ParticipantViewHolder
                // A source of "LOUNGE" reads loungeUsers, and any other source reads participants;
                // both lists get the same bounds and userId checks.
                if (source == "LOUNGE") {
                    if (loungeUsers.size > holder.f()) {
                        if (!loungeUsers[holder.f()]?.userId.isNullOrEmpty()) {
                            // A null firstName is passed as an empty string.
                            adShow(loungeUsers[holder.f()]?.userId ?: "", loungeUsers[holder.f()]?.firstName ?: "")
                            // Block repeated taps for a short moment
                            holder.itemView.isEnabled = false
                            Handler(Looper.getMainLooper()).postDelayed({
                                holder.itemView.isEnabled = true
                            }, 200)
                        }
                    }
                } else {
                    if (participants.size > holder.f()) {
                        if (!participants[holder.f()]?.userId.isNullOrEmpty()) {
                            // Same profile call and 200 ms tap lock as the lounge path, applied to
                            // the participants list.
                            adShow(participants[holder.f()]?.userId ?: "", participants[holder.f()]?.firstName ?: "")
                            holder.itemView.isEnabled = false
                            Handler(Looper.getMainLooper()).postDelayed({
                                holder.itemView.isEnabled = true
                            }, 200)
                        }
                    }
                }
            }
            8 -> with(target as NotesAdapter) {
                // The note passed in as host is handed straight to the adapter's click callback.
                onItemClick.invoke(host as BriefcaseNote)
            }
            9 -> with(target as ProductFilesAdapter) {
                val holder = host as ProductFilesAdapter.FileViewHolder
                // A stale position past the end of the file list leaves the click doing nothing.
                if (files.size <= holder.h()) return
                // For example, a cdnUrl of C, event id E and filename a.pdf give
                // Cbrochure/E/a.pdf.
                var filePath: String =
                    Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + files[holder.h()].filename
                // Only PDF files get the document viewer prefix; other formats load the raw CDN
                // path.
                if (files.size > holder.h() && files[holder.h()].format == FileFormatEnum.PDF.toString()
                ) {
                    filePath =
                        "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + files[holder.h()].filename
                }
                println("File Path => $filePath")
                // Opens the path in WebViewActivity, passing the preview title, the URL and the
                // adapter's class name as the "camefrom" extra.
                val _intent = Intent(activity, WebViewActivity::class.java)
                _intent.putExtra("TITLE", activity.getString(R.string.PREVIEW))
                _intent.putExtra("URL", filePath)
                _intent.putExtra("camefrom", ProductFilesAdapter::class.java.simpleName)
                activity.startActivity(_intent)
            }
            10 -> with(target as AgendaListAdapter) {
                val holder = host as AgendaListAdapter.SessionViewHolder
                // The agenda item and its agendaId are asserted non-null, and the adapter's
                // activity must be a FragmentActivity, or this throws.
                SessionDetailBottomSheet.Companion.newInstance(
                    agendaItems[holder.h()]!!.agendaId!!,
                    agendaItems[holder.h()]!!,sourceScreen
                ).show((activity as FragmentActivity).supportFragmentManager, SessionDetailBottomSheet.TAG)
            }
            11 -> with(target as PollAdapter) {
                val holder = host as PollAdapter.PollItemHolder
                // A null or empty pollId ignores the click.
                if (polls[holder.f()].pollId?.isNotEmpty() == true) {
                    var isMainStage = false
                    // The poll counts as on the main stage only inside SessionDetailActivity, and
                    // only when that activity's pollItem has the same pollId.
                    if (activity is SessionDetailActivity) {
                        isMainStage = (activity as SessionDetailActivity).pollItem?.pollId?.equals(
                            polls[holder.f()].pollId
                        ) == true
                    }
                    if (isMainStage) {
                        // Asks for confirmation first; the callback adapter holds this adapter and
                        // the holder so it can act on the choice.
                        AppHelper.showConfirmDialog(
                            activity,context.resources.getString(R.string.THIS_POLL_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE),context.resources.getString(R.string.POLL_REMOVE_MAIN_STAGE_MESSAGE),context.resources.getString(R.string.CONFIRM),context.resources.getString(R.string.CANCEL),PollAdapter.SelectionCallbackAdapter(this, holder)
                        )
                    } else {
                        // A poll that is not on the main stage is unpublished at once, without a
                        // prompt.
                        unpublishPoll(holder.f())
                    }
                }
            }
            12 -> with(target as ContestListItem) {
                val adapter = host as ContestJoinAdapter
                // endMili is asserted non-null and parsed to Long; an end still in the future
                // gives ONGOING. For example, an endMili of 1000 checked at time 2000 gives ENDED.
                val contestType = if (endMili!!.toLong() > System.currentTimeMillis()) {
                    ContestStatus.ONGOING.toString()
                } else {
                    ContestStatus.ENDED.toString()
                }
                val intent = Intent(adapter.context, ContestNavigationActivity::class.java)
                intent.putExtra("SelectedContestType", contestType)
                // The whole contest item is passed as the "ContestDataItem" extra, together with
                // the status string.
                intent.putExtra("ContestDataItem", this)
                adapter.context.startActivity(intent)
            }
            13 -> with(target as BrochureAdapter) {
                val holder = host as BrochureAdapter.BrochureViewHolder
                // A stale index past the end of brochures leaves the click doing nothing.
                if (brochures.size <= holder.h()) return
                var filePath: String =
                    Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + brochures[holder.h()].filename
                if (brochures.size > holder.h() && brochures[holder.h()].format == FileFormatEnum.PDF.toString()
                ) {
                    filePath =
                        "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + brochures[holder.h()].filename
                }
                println("File Path => $filePath")
                // Builds the same CDN or PDF viewer path as the product files branch, but hands it
                // to AppHelper.openWebsite instead of WebViewActivity.
                AppHelper.openWebsite(activity, filePath)
            }
            14 -> with(target as ChatOptionsSheet) {
                val emoji = host as EmojiModel
                // The sheet closes even when no listener is set.
                dismiss()
                // Reports the emoji's iconValue together with the sheet's own position.
                if (optionsListener != null) optionsListener!!.onEmojiSelected(
                    emoji.iconValue,
                    position
                )
            }
            15 -> with(host as PeopleProfileBottomSheet) {
                (target as PopupWindow).dismiss()
                // The Bundle stays empty; the people type goes only into the JSON properties.
                val map: Bundle = Bundle()
                val properties = JSONObject()
                val tracker = p_2.f(properties, "people type", peopleType)
                // Logs "click report user" in the AMPLITUDE mode, tagged with the sheet's class
                // name.
                tracker.trackEvent(
                    requireActivity(),
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "click report user",
                    PeopleProfileBottomSheet::class.java.simpleName,
                    map,
                    properties
                )
                // The report sheet gets the attendee id used for API calls.
                val reportSheet = AttendeeReportSheet().apply { attendeeId = attendeeIdForAPI }
                // Nothing is shown when the fragment manager is null, for example when the sheet
                // is detached.
                fragmentManager?.let { reportSheet.show(it, AttendeeReportSheet.TAG) }
            }
            16 -> with(target as PeopleDetailResponse) {
                val sheet = host as PeopleProfileBottomSheet2
                // exhibitorDetails and its id are asserted non-null, and toInt throws
                // NumberFormatException on a non-numeric id.
                DorteRexProfileSheet.Factory.newInstance(exhibitorDetails!!.id!!.toInt()).show(
                    sheet.requireActivity().supportFragmentManager,
                    DorteRexProfileSheet.TAG
                )
            }
            17 -> with(target as RoomInfoFragment) {
                val itemBinding = host as SessionCardBinding3
                // Needs a non-empty partnerId and an available network; otherwise the tap does
                // nothing.
                if (roomItem?.partnerId?.isNotEmpty() == true) {
                    if (NetworkUtils.isNetworkAvailable(requireContext())) {
                        // A non-numeric partnerId becomes 0 through toIntOrNull instead of
                        // throwing.
                        DorteRexProfileSheet.Factory.newInstance(roomItem?.partnerId?.toIntOrNull() ?: 0).show(
                            (requireContext() as FragmentActivity).supportFragmentManager,
                            DorteRexProfileSheet.TAG
                        )
                        // Disables the card for 200 ms to block repeated taps.
                        itemBinding.boothView.isEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({
                            itemBinding.boothView.isEnabled = true
                        }, 200)
                    }
                }
            }
            18 -> with(target as ContestDetailFragment) {
                val contestFeedItem = host as ResponseContestItem
                // The player is launched only while the fragment is attached to an activity.
                activity?.let { hostActivity ->
                    val intent = Intent(hostActivity, FullVideoActivity::class.java)
                    // For example, with cdnUrl C and event id E, the path is Ccontest/E/videos/
                    // followed by the item's video name.
                    intent.putExtra("videoPath", Store.cdnUrl + "contest/" + EventConfig.eventId + File.separator + "videos/" + contestFeedItem.video)
                    intent.putExtra(
                        "videoDuration",
                        videoPlayer!!.currentPosition.toInt()
                    )
                    // The result comes back to the host activity under videoRequestCode.
                    hostActivity.startActivityForResult(intent, videoRequestCode)
                }
                // The inline player stops even when no activity was attached.
                videoPlayer?.stop(true)
            }
            19 -> with(host as ExhibitorBannerFragment) {
                (target as PopupWindow).dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Permissions are requested only when every checked permission is denied; any
                    // single grant opens the gallery directly.
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED &&
                        ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED &&
                        ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) == PackageManager.PERMISSION_DENIED &&
                        ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.READ_MEDIA_VIDEO
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        // The request also asks for write access, and the result arrives under
                        // permissionRequestCode.
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            permissionRequestCode
                        )
                    } else {
                        openGallery()
                    }
                } else {
                    // Below Android M, runtime permissions are not requested, so the gallery opens
                    // straight away.
                    openGallery()
                }
            }
            else -> with(host as PersonalInfoFragment) {
                (target as PopupWindow).dismiss()
                // Only the image read permission for this Android version is checked; when it is
                // denied the result arrives with galleryPermissionRequestCode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
                    // READ_EXTERNAL_STORAGE.
                    val galleryPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            galleryPermission
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(
                                galleryPermission
                            ),
                            galleryPermissionRequestCode
                        )
                    } else {
                        openGallery()
                    }
                } else {
                    openGallery()
                }
            }
        }
    }
}

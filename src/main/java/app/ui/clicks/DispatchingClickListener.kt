/*
 * Sends click events from many screens and list rows through one listener class: each instance
 * holds a numeric kind and two objects, and onClick picks a branch by kind and casts the two
 * objects to the types that branch expects. Branches cover profile dialogs, sponsor ad taps, poll
 * edits, contest analytics and likes, camera permission flow and invoice downloads. Some branches
 * hold screen state across taps, such as the per-activity list of reported ad clicks, the lazily
 * created session id and the fragment's likeObserving flag. Nothing is checked before casting, so
 * the caller must pair each kind with the right objects.
 */
package app.ui.clicks

import adapters.AgendaListAdapter
import adapters.CoverImageAdapter
import adapters.GroupChatAdapter
import adapters.NotesAdapter
import adapters.ParticipantListAdapter
import adapters.PeopleAdapter
import adapters.PollAdapter
import adapters.RenvaTorAdapter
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
import androidx.activity.ActionRunnable2
import androidx.activity.ActionRunnable3
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.profile2.PersonalInfoFragment
import app.profile2.TicketsInvoiceFragment
import app.analytics2.AnalyticsTracker
import app.contest.callbacks.ContestOptionsResultHandler
import app.dialog.ThemedAlertDialog
import app.listeners2.BaseBindingActivity
import belvavia.UserMeetAdapter
import app.models.FeedLikeEvent
import network.NetworkUtils
import app.weldetec.ExhibitorBannerFragment
import app.ui.ChatOptionsSheet
import app.ui.PeopleProfileBottomSheet
import app.ui.SpeakerNotesBottomSheet
import app.util2.AppPrefs
import app.belvavia.CepEligibilityDialog
import app.belvavia.DorteRexProfileSheet
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.NoteType
import com.torritra.geckocon24.R
import com.torritra.models.chat.EmojiModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.profile.SpeakerItem
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.session.AgendaInfo
import com.torritra.models.qualaRio.QualaRioSelect
import com.torritra.models.statecall.RenvaTorMain
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.ControlsCheckActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import contest.ContestListFragment
import contest.NoOpResponseHandler
import contest.ui.ContestListAdapter
import contest.ui.ContestResponseAdapter
import app.result.CommonResponseToSuccessMapper
import app.result.FeedLikeRepository
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import java.util.UUID
import org.json.JSONObject
import io.reactivex.internal.functions.Functions

/**
 * One click target whose behaviour is chosen by kind. first and second are plain objects whose
 * meaning depends on kind, so passing objects of other types for a kind fails with a
 * ClassCastException only when the view is clicked.
 */
class DispatchingClickListener(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnClickListener {
    /**
     * The clicked view is never read; all context comes from kind, first and second, and an
     * unknown kind falls into the final else branch.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val bar = first as RangeSelectionBar
                // The callback is optional; when it is null the bar is still updated and nothing
                // else runs.
                val onDone = second as Function0<*>?
                bar.setBackButtonVisible(300L, true)
                onDone?.invoke()
            }
            1 -> {
                val alertDialog = first as ThemedAlertDialog
                val activity = second as ControlsCheckActivity
                // The dialog is cancelled through the file's nullable AlertDialog extension, so a
                // dialog that was never shown is skipped rather than failing.
                alertDialog.dialog.cancel()
                Toast.makeText(activity, "Positive Click", Toast.LENGTH_SHORT).show()
            }
            2 -> {
                val popupWindow = first as PopupWindow
                val activity = second as ProfileSectionsActivity
                // Dismissing only a showing popup keeps this safe when the popup has already
                // closed; the bookmarks screen opens either way.
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                activity.showBookmarks()
            }
            3 -> {
                val adapter = first as PeopleAdapter
                val speaker = second as SpeakerItem?
                adapter.onDetailClick.invoke(speaker?.speakerId?.toString())
            }
            4 -> {
                val adapter = first as CoverImageAdapter
                val holder = second as CoverImageAdapter.CoverImageViewHolder
                // The upload callback gets the holder's gallery image view, then the adapter
                // refreshes its selection, in that order.
                adapter.onUploadClick.invoke(holder.binding.galleryImage)
                adapter.updateSelection()
            }
            5 -> {
                val adapter = first as GroupChatAdapter
                val holder = second as RecyclerView.ViewHolder
                // The holder itself is handed over so the adapter can work out which message row
                // was tapped.
                adapter.notifyMessageSelected(holder)
            }
            6 -> {
                val adapter = first as ParticipantListAdapter
                val holder: RecyclerView.ViewHolder = second as ParticipantListAdapter.ParticipantViewHolder
                // The adapter's source decides which list backs the rows: LOUNGE reads the lounge
                // users, any other value reads the plain participant list.
                if (adapter.source == "LOUNGE") {
                    // Bounds check on the holder's position: a detached row reports a negative
                    // position and is skipped, and with 3 users a position of 3 or more is skipped
                    // too.
                    if (holder.bindingAdapterPosition >= 0 && adapter.loungeUsers.size > holder.bindingAdapterPosition) {
                        // Rows with a null or empty user id open no dialog and leave the row
                        // enabled.
                        if (!adapter.loungeUsers[holder.bindingAdapterPosition]?.userId.isNullOrEmpty()) {
                            adapter.showProfileDialog(
                                adapter.loungeUsers[holder.bindingAdapterPosition]?.userId ?: "",
                                adapter.loungeUsers[holder.bindingAdapterPosition]?.firstName ?: ""
                            )
                            // Block repeated taps for a short moment
                            holder.itemView.isEnabled = false
                            // The row is disabled before posting; the runnable, given the holder,
                            // runs on the main thread after 200 ms.
                            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable2(17, holder), 200L)
                        }
                    }
                } else {
                    // Same bounds and id rules as the lounge branch, applied to the participant
                    // list.
                    if (holder.bindingAdapterPosition >= 0 && adapter.participants.size > holder.bindingAdapterPosition) {
                        if (!adapter.participants[holder.bindingAdapterPosition]?.userId.isNullOrEmpty()) {
                            adapter.showProfileDialog(
                                adapter.participants[holder.bindingAdapterPosition]?.userId ?: "",
                                adapter.participants[holder.bindingAdapterPosition]?.firstName ?: ""
                            )
                            // Disabling the row here keeps a second tap within the delay from
                            // opening another dialog.
                            holder.itemView.isEnabled = false
                            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable3(22, holder), 200L)
                        }
                    }
                }
            }
            7 -> {
                val adapter = first as NotesAdapter
                val note = second as BriefcaseNote?
                adapter.onActionClick.invoke(note ?: return)
            }
            8 -> {
                val agendaInfo = first as AgendaInfo
                val adapter = second as AgendaListAdapter
                // The dialog is only built when the agenda item carries eligibility data; without
                // it the tap shows nothing.
                var dialog: CepEligibilityDialog? = null
                val cepEligibilityData = agendaInfo.cepEligibilityData
                if (cepEligibilityData != null) {
                    dialog = CepEligibilityDialog()
                    dialog.cepEligibilityData = cepEligibilityData
                }
                // The adapter's activity must be a FragmentActivity; this cast runs even when no
                // dialog will be shown.
                val fragmentManager = (adapter.activity as FragmentActivity).supportFragmentManager
                if (dialog != null) {
                    dialog.show(fragmentManager, CepEligibilityDialog.TAG)
                }
            }
            9 -> {
                val holder = first as RenvaTorAdapter.QualaRioViewHolder
                val qualaRio = second as RenvaTorMain
                // The ad image is disabled at once and re-enabled after 500 ms at the end of this
                // branch, whichever call-to-action path runs; binding must not be null.
                holder.binding!!.imageView.isEnabled = false
                val hostActivity = holder.adapter.activity
                // Reporting only happens when the host is a BaseBindingActivity, since that
                // activity keeps the list of ads already clicked and the session id.
                if (hostActivity is BaseBindingActivity<*>) {
                    // Report the click only once per ad
                    var alreadyClicked = false
                    val count = hostActivity.renvaTor.size
                    var index = 0
                    while (index < count) {
                        // A previous click matches only when section id, ad id and the click flag
                        // all match; the ids are compared as strings.
                        if ((holder.adapter.activity as BaseBindingActivity<*>).renvaTor[index].sectionId == qualaRio.eventSectionId.toString() &&
                            (holder.adapter.activity as BaseBindingActivity<*>).renvaTor[index].id == qualaRio.id.toString() &&
                            (holder.adapter.activity as BaseBindingActivity<*>).renvaTor[index].isClick
                        ) {
                            alreadyClicked = true
                            break
                        }
                        index++
                    }
                    if (!alreadyClicked) {
                        val bundle = Bundle()
                        bundle.putString("event_section_id", qualaRio.eventSectionId)
                        val baseActivity = holder.adapter.activity as BaseBindingActivity<*>
                        // The session id is created on the first reported click and reused for
                        // every later report from the same activity.
                        if (!baseActivity.sessionStarted) {
                            baseActivity.sessionStarted = true
                            baseActivity.sessionId = UUID.randomUUID().toString()
                        }
                        bundle.putString("session_id", baseActivity.sessionId)
                        bundle.putString("sponsor_ad_id", qualaRio.id.toString())
                        bundle.putString("status", "1")
                        // After sending, an entry is added to the activity's list, so the next tap
                        // on the same ad in the same section finds it and sends nothing.
                        androidx.databinding.SponsorAdAnalytics.send(holder.adapter.activity, bundle)
                        (holder.adapter.activity as BaseBindingActivity<*>).renvaTor.add(
                            QualaRioSelect(
                                qualaRio.eventSectionId.toString(),
                                qualaRio.id.toString(),
                                isClick = true
                            )
                        )
                    }
                }
                // The call-to-action is read again from the adapter's list at the holder's current
                // position, not taken from the qualaRio captured at bind time, so the two can
                // differ if the list has changed since binding.
                if (holder.bindingAdapterPosition >= 0 && holder.adapter.renvaTor[holder.bindingAdapterPosition]?.callToActionType == "URL") {
                    var webpage = Uri.parse(holder.adapter.renvaTor[holder.bindingAdapterPosition]?.callToActionUrl)
                    if (!holder.adapter.renvaTor[holder.bindingAdapterPosition]?.callToActionUrl!!.startsWith("http://", false)) {
                        if (!holder.adapter.renvaTor[holder.bindingAdapterPosition]?.callToActionUrl!!.startsWith("https://", false)) {
                            val urlBuilder = StringBuilder("http://")
                            urlBuilder.append(holder.adapter.renvaTor[holder.bindingAdapterPosition]?.callToActionUrl)
                            webpage = Uri.parse(urlBuilder.toString())
                        }
                    }
                    // The built Uri is turned back into a string and parsed again before being set
                    // as the intent data.
                    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(webpage.toString()))
                    holder.adapter.context.startActivity(intent)
                } else {
                    // Any call-to-action type other than URL or BOOTH does nothing beyond the
                    // analytics above.
                    if (holder.bindingAdapterPosition >= 0 && holder.adapter.renvaTor[holder.bindingAdapterPosition]?.callToActionType == "BOOTH") {
                        // The booth value must be a non-null decimal integer string, otherwise
                        // parseInt throws before the sheet is shown.
                        val boothSheet = DorteRexProfileSheet.newInstance(
                            Integer.parseInt(holder.adapter.renvaTor[holder.bindingAdapterPosition]?.callToActionBooth!!)
                        )
                        boothSheet.show(
                            (holder.adapter.activity as FragmentActivity).supportFragmentManager,
                            DorteRexProfileSheet.TAG
                        )
                    }
                }
                Handler(Looper.getMainLooper()).postDelayed({ holder.binding!!.imageView.isEnabled = true }, 500L)
            }
            10 -> {
                val holder = first as RecyclerView.ViewHolder
                val adapter = second as PollAdapter
                val pollHolder = holder as PollAdapter.PollItemHolder
                // The row's content area is cleared and hidden and the footer and attach image are
                // shown, before the confirmation is asked for.
                pollHolder.binding?.contentLayout?.removeAllViews()
                pollHolder.binding?.actionLayout?.visibility = View.GONE
                pollHolder.binding?.contentLayout?.visibility = View.GONE
                pollHolder.binding?.footerLayout?.visibility = View.VISIBLE
                pollHolder.binding?.attachImage?.visibility = View.VISIBLE
                // The poll is looked up by the holder's current position in the adapter's polls
                // list.
                val pollId = adapter.polls[pollHolder.bindingAdapterPosition].pollId.toString()
                val editLabel = adapter.context.resources.getString(R.string.ACTION_EDIT)
                val options = adapter.polls[pollHolder.bindingAdapterPosition].option
                // The confirmation receives the poll's options, its id, an empty string, the
                // localized edit label and the note input's current text.
                adapter.listener.showConfirmation(
                    options,
                    pollId,
                    "",
                    editLabel,
                    pollHolder.binding?.takeNoteInput?.text.toString()
                )
            }
            11 -> {
                val adapter = first as ContestListAdapter
                val contestItem = second as ContestListItem
                val bundle = Bundle()
                val properties = JSONObject()
                // The listener's status is mapped to an analytics label: UPCOMING to upcoming,
                // ONGOING to live, ENDED to ended; any other status leaves the status property
                // out.
                if (adapter.listener.status.equals(ContestStatus.UPCOMING.toString())) {
                    properties.put("status", "upcoming")
                } else if (adapter.listener.status.equals(ContestStatus.ONGOING.toString())) {
                    properties.put("status", "live")
                } else if (adapter.listener.status.equals(ContestStatus.ENDED.toString())) {
                    properties.put("status", "ended")
                }
                properties.put("contest id", contestItem.id)
                properties.put("contest name", contestItem.contestName)
                val contestType = contestItem.contestType
                if (contestType != null) {
                    // Each hash branch checks the string again with equals, so only an exact
                    // ENTRY, RESPONSE or QUIZ sets a contest type; other or null types send no
                    // type.
                    when (contestType.hashCode()) {
                        66130002 -> if (contestType.equals("ENTRY")) {
                            properties.put("contest type", "entry")
                        }
                        442303553 -> if (contestType.equals("RESPONSE")) {
                            properties.put("contest type", "topic")
                        }
                        2497109 -> if (contestType.equals("QUIZ")) {
                            properties.put("contest type", "quiz")
                        }
                    }
                }
                // The event is sent before the contest screen opens, with the JSON properties
                // built above.
                AnalyticsTracker().trackEvent(
                    adapter.activity,
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view contest",
                    ContestListFragment::class.java.simpleName,
                    bundle,
                    properties
                )
                val intent = Intent(adapter.context, ContestNavigationActivity::class.java)
                // The contest screen gets the listener's status and the whole contest item as
                // extras.
                intent.putExtra("SelectedContestType", adapter.listener.status)
                intent.putExtra("ContestDataItem", contestItem)
                adapter.context.startActivity(intent)
            }
            12 -> {
                val adapter = first as ContestResponseAdapter
                val responseItem = second as ResponseContestItem
                val fragment = adapter.fragment
                // Likes are only sent when the selected contest type is neither UPCOMING nor
                // ENDED, compared ignoring case; for those two types a tap does nothing.
                if (!fragment.selectedContestType.equals(ContestStatus.UPCOMING.toString(), true) &&
                    !fragment.selectedContestType.equals(ContestStatus.ENDED.toString(), true)
                ) {
                    if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                        FeedsItem().position = responseItem.position
                        // The item's position must not be null, since it is stored in the app
                        // preferences with a non-null assertion.
                        AppPrefs.getInstance(fragment.requireContext())?.putInt(responseItem.position!!, "itemPosition")
                        val feedRequest = FeedRequest()
                        feedRequest.feedId = responseItem.feedId
                        feedRequest.commentId = responseItem.id
                        val likeCount: Int
                        // Toggle the like state and update the counter accordingly
                        if (responseItem.isLiked.equals("YES", true)) {
                            feedRequest.isLike = "NO"
                            // Worked example: with 5 likes and isLiked YES the request says NO and
                            // the count becomes 4; with null likes the count is 0 either way.
                            likeCount = responseItem.likes?.minus(1) ?: 0
                        } else {
                            feedRequest.isLike = "YES"
                            likeCount = responseItem.likes?.plus(1) ?: 0
                        }
                        val likeEvent = FeedLikeEvent(
                            responseItem.id ?: "",
                            feedRequest.isLike ?: "NO",
                            if (likeCount < 0) 0 else likeCount
                        )
                        // The new like state and count are posted before the request goes out.
                        org.greenrobot.eventbus.EventBus.getDefault().post(likeEvent)
                        val payload = Payload(feedRequest)
                        val request = Request(payload)
                        val contestId = responseItem.contestId
                        val contest = fragment.selectedContest
                        // The selected contest and its name must be set here, because the name is
                        // read with a non-null assertion for tracking.
                        val contestName = contest?.contestName!!
                        fragment.trackContestAction("topic", contestId, contestName)
                        val viewModel = fragment.optionsViewModel
                        // The view model sends the like (contests/feed-comment/like) and its handler posts the answer.
                        viewModel.likeComment(request)
                        // The flag makes the observer register once per fragment, so repeated
                        // likes do not stack observers; it is tied to the fragment's view
                        // lifecycle.
                        if (!fragment.likeObserving) {
                            fragment.likeObserving = true
                            fragment.optionsViewModel.feedUnlikeLiveData.observe(
                                fragment.viewLifecycleOwner,
                                ContestListFragment.LikeObserver(NoOpResponseHandler)
                            )
                        }
                    } else {
                        val activity = fragment.requireActivity()
                        val message = fragment.resources.getString(R.string.NO_INTERNET_CONNECTION)
                        // The toast is only shown when the no-connection string is not empty.
                        if (message.isNotEmpty()) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            13 -> {
                val adapter = first as UserMeetAdapter
                val holder: RecyclerView.ViewHolder = second as UserMeetAdapter.UserMeetViewHolder
                // The notes sheet is opened for the user at the holder's current position, tagged
                // as an attendee note.
                val notesSheet = SpeakerNotesBottomSheet.newInstance(
                    adapter.userMeets[holder.bindingAdapterPosition].userId,
                    NoteType.ATTENDEE.toString()
                )
                notesSheet.show(
                    (adapter.activity as FragmentActivity).supportFragmentManager,
                    SpeakerNotesBottomSheet.TAG
                )
            }
            14 -> {
                val sheet = first as ChatOptionsSheet
                val emoji = second as EmojiModel
                // The sheet is dismissed first, then its listener, if any, receives the emoji's
                // icon value and the sheet's position.
                sheet.dismiss()
                sheet.optionsListener?.onProgressRangeChanged(emoji.iconValue, sheet.position)
            }
            15 -> {
                val peopleDetailResponse = first as PeopleDetailResponse
                val profileSheet = second as PeopleProfileBottomSheet
                // The exhibitor details and their id must be present, as the id is read with a
                // non-null assertion and converted with toInt.
                DorteRexProfileSheet.newInstance(
                    peopleDetailResponse.exhibitorDetails?.id!!.toInt()
                ).show(
                    profileSheet.requireActivity().supportFragmentManager,
                    DorteRexProfileSheet.TAG
                )
            }
            16 -> {
                val popupWindow = first as PopupWindow
                val photoFragment = second as ExhibitorBannerFragment
                popupWindow.dismiss()
                // Both branches do the same thing: the camera opens only when the fragment's own
                // permission check passes, and the popup is dismissed first either way.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (photoFragment.checkPermissions()) {
                        photoFragment.openCamera()
                    }
                } else if (photoFragment.checkPermissions()) {
                    photoFragment.openCamera()
                }
            }
            17 -> {
                val popupWindow = first as PopupWindow
                val infoFragment = second as PersonalInfoFragment
                popupWindow.dismiss()
                // Before API level 23 permissions are granted at install, so the camera opens
                // directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    infoFragment.openCamera()
                } else {
                    // From API level 23 the camera permission is checked at runtime.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(infoFragment.requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
                        // When denied, a permission request is made with the fragment's camera
                        // request code and the camera is not opened in this call.
                        infoFragment.requestPermissions(arrayOf("android.permission.CAMERA"), infoFragment.cameraRequestCode)
                    } else {
                        infoFragment.openCamera()
                    }
                }
            }
            else -> {
                val popupWindow = first as PopupWindow
                val invoiceFragment = second as TicketsInvoiceFragment
                // The download only starts when the popup was still showing; a tap on an already
                // closed popup does nothing.
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                    // A new invoice is filled field by field from the fragment's response, so a
                    // null response leaves those fields null.
                    val invoice = TicketInvoiceResponse()
                    invoice.discount = invoiceFragment.invoiceResponse?.discount
                    invoice.invoiceDate = invoiceFragment.invoiceResponse?.invoiceDate
                    invoice.invoiceNo = invoiceFragment.invoiceResponse?.invoiceNo
                    invoice.invoiceTo = invoiceFragment.invoiceResponse?.invoiceTo
                    invoice.processingFee = invoiceFragment.invoiceResponse?.processingFee
                    invoice.quantity = invoiceFragment.invoiceResponse?.quantity
                    invoice.subtotal = invoiceFragment.invoiceResponse?.subtotal
                    invoice.tickets = invoiceFragment.invoiceResponse?.tickets
                    // The logo and event name come from the fragment's pending fields, and the
                    // sign comes from the response currency's symbol.
                    invoice.eventLogo = invoiceFragment.pendingHint
                    invoice.eventName = invoiceFragment.pendingLabel
                    invoice.sign = invoiceFragment.invoiceResponse?.currency?.symbol
                    val viewModel = invoiceFragment.profileViewModel
                    val request = Request(Payload(invoice))
                    // The invoice file (ticket/download) reaches briefcaseFileDownload through
                    // ProfileDownloadHandler.
                    viewModel.downloadTicket(request)
                }
            }
        }
    }
}

/** A participants row's list and screen, under the names the participant case reads. */
private val ParticipantListAdapter.source get() = cameFrom
/**
 * Read only in the lounge branch, where each index is checked against its size first.
 */
private val ParticipantListAdapter.loungeUsers get() = channelUsersItem
/**
 * Read for every source other than LOUNGE, with the same bounds and id checks.
 */
private val ParticipantListAdapter.participants get() = arrayList

/** The themed alert's dialog, which it holds as nullable until shown, cancelled only when there. */
private fun androidx.appcompat.app.AlertDialog?.cancel() { this?.cancel() }

/** The people card's detail tap; a speaker without an id opens nothing. */
private fun ((String) -> Unit)?.invoke(id: String?) { if (id != null) this?.invoke(id) }

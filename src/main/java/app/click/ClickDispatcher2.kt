/*
 * Turns one View.OnClickListener class into many screen-specific click actions. The constructor
 * fixes an integer type code and an untyped target, and each click casts the target to the class
 * that code expects before running that branch. Branches open activities, bottom sheets, popups
 * and document pickers, post an EventBus message, log analytics and start a meeting-join request
 * through a view model. The private extension properties at the top give the branches readable
 * names for members of bindings, activities and fragments. A listener built with a code whose
 * branch expects a different target class throws a cast exception on its first click.
 */
package app.click

import adapters.c
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.analytics2.AnalyticsTracker
import app.chat.conversation.ChatConversationFragment
import app.databinding.PopupMenuBinding
import app.events.ClickDispatcher
import app.profile2.TicketsInvoiceFragment
import app.ui.clicks.DispatchingClickListener

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.common.AppFragmentState
import com.torritra.constants.Common
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.reception.WelcomeScreenActivity
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.BranoTecActivity
import com.torritra.ui.activity.weldetec.ProductVideoActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import com.torritra.viewmodels.meeting.MeetingJoinViewModel

import contest.ContestListFragment
import contest.PostContestFragment

import adapters.GalleryAdapter

import network.NetworkUtils

import app.ui.LikesBottomSheetFragment2
import app.ui.PeopleProfileBottomSheet2
import app.ui.SortBottomSheetFragment
import app.ui.TimeSelectionDialog

import androidx.core.content.ContextCompat

import app.popup.ChipPopupController

import app.util2.AppHelper

import app.listeners2.BaseBindingActivity

import app.models.TextState

import meeting.schedule.ui.JoinCompletionHandler
import meeting.schedule.ui.MyScheduleMeetingBottomSheet

import org.json.JSONObject

import app.belvavia.ProductDetailBottomSheet

import ui.AskQuestionStatusFragment
import ui.DateRangeFragment
import ui.DelayedRunnable
import ui.GroupChatFragment
import ui.QnaParticipateFragment
import ui.SessionRunnable

// The names the handlers below read, on the members that hold them.
private fun WelcomeScreenActivity.cleanUp() = markWelcomeScreenShown()
private val FeedCreateActivity.pickImageRequestCode get() = PICK_IMAGE_REQUEST_CODE
/**
 * Reads and writes fullName, so assigning joinButtonLabel in the meeting branch changes the
 * sheet's fullName.
 */
private var MyScheduleMeetingBottomSheet.joinButtonLabel
    get() = fullName
    set(value) { fullName = value }
/**
 * Returns the receiver itself, so target.viewModel.value is the same object as target.viewModel.
 */
internal val MeetingJoinViewModel.value get() = this
private val app.databinding.ChatScreenBinding.messageInput get() = autoCompleteText
private val app.databinding.ChatScreenBinding.gifPreview get() = mediaView
private val app.databinding.ChatScreenBinding.ivSend get() = secondButton
/**
 * Calls getMentionText() on every read, so the chat branch reads it once into a local before
 * sending.
 */
private val com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView.mentionText get() = getMentionText()
private val app.databinding.ChatScreenBinding.sortButton get() = footerButton2
private val app.databinding.QnaListBaseBinding.sortButton get() = txtSort
private val app.databinding.EditTextsBinding.endTimeText get() = firstEditText
private val PopupMenuBinding.firstOptionText get() = textOne
private val PopupMenuBinding.firstOptionIcon get() = imageOne
private val PopupMenuBinding.firstOptionRow get() = layoutOne
private val PopupMenuBinding.secondOptionText get() = textTwo
private val PopupMenuBinding.secondOptionIcon get() = imageTwo
private val PopupMenuBinding.secondOptionRow get() = layoutTwo
private val PopupMenuBinding.thirdOptionText get() = textThree
private val PopupMenuBinding.thirdOptionIcon get() = imageThree
private val PopupMenuBinding.thirdOptionRow get() = layoutThree
private val app.databinding.InvoiceItemBaseBinding.imgMore get() = actionButton
/**
 * requireContext() throws IllegalStateException when the fragment is not attached, so the invoice
 * popup only works while the fragment is attached.
 */
private val TicketsInvoiceFragment.fragmentContext get() = requireContext()

/** Click listener that picks its behaviour by [type] and acts on [target]. */
class ClickDispatcher2(val type: Int, val target: Any?) : View.OnClickListener {

    // Dispatches only on type. Each `target as X` line both checks the class and smart-casts the
    // val target, so the rest of that branch uses it as X. Any code not listed, including 1,
    // reaches the final else branch.
    override fun onClick(v: View) {
        when (type) {
            // The target is an optional function; a null target makes the click do nothing.
            0 -> {
                (target as (() -> Unit)?)?.invoke()
            }
            // 1: the player's own "auto" track-selection row (resetting the overrides and the row's label) is
            // StyledPlayerControlView's internal listener in the ExoPlayer library; nothing in the app builds it.
            2 -> {
                target as ChipPopupController
                // Passes the clicked view and true to the controller, which handles the rest.
                target.handleClick(v, true)
            }
            3 -> {
                target as WelcomeScreenActivity
                // Order matters: mark the welcome screen as shown, notify EventBus subscribers
                // with a TextState, and only then finish the activity.
                target.cleanUp()
                val stateBus = TextState()
                stateBus.text = "WelcomeScreenActivitydestroyed"
                org.greenrobot.eventbus.EventBus.getDefault().post(stateBus)
                target.finish()
            }
            4 -> {
                target as BaseBindingActivity<*>
                // The feature is set to QUIZ on the activity before the intent is built, and the
                // extra is stored under the SURVEY name as its key with QUIZ as its value.
                target.surveyQuizFeature = SurveyQuizFeature.QUIZ
                target.startActivity(Intent(target, GeneralSurveyActivity::class.java)
                    .putExtra(SurveyQuizFeature.SURVEY.toString(), target.surveyQuizFeature))
            }
            5 -> {
                target as BranoTecActivity
                // Clicks that arrive before the player reports ready are ignored rather than
                // toggling controls.
                if (target.playerReady) {
                    target.toggleControls()
                }
            }
            6 -> {
                target as ProductVideoActivity
                // Same guard as the other video screen: controls toggle only once playerReady is
                // true.
                if (target.playerReady) {
                    target.toggleControls()
                }
            }
            7 -> {
                target as FeedDetailActivity
                // A missing feed item or like count counts as 0, so the likes sheet opens only
                // when there is at least one like.
                if ((target.feedItem?.likeCount ?: 0) > 0) {
                    LikesBottomSheetFragment2.Factory.newInstance(target.feedItem?.id, false, target.navigateResponse)
                        .show(target.supportFragmentManager, LikesBottomSheetFragment2.TAG)
                }
            }
            // Forwards the click to the layout's own click handling.
            8 -> {
                (target as ConstraintLayout).performClick()
            }
            9 -> {
                target as LoginWithCodeActivity
                // Clears the shared Common.coverImageLoading flag before the login screen closes.
                Common.coverImageLoading = false
                target.finish()
            }
            10 -> {
                target as MainActivity
                // Collapses only from the fully expanded state; clicks while the sheet is
                // collapsed, hidden or moving do nothing.
                if (target.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    if (target.bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                        target.collapseBottomSheet()
                    }
                }
            }
            11 -> {
                (target as HDSSuffixTextField).performClick()
            }
            // The picker host depends on the adapter's context: a feed-create screen launches it
            // itself, a contest screen launches it from its current fragment, and any other
            // context does nothing. enabled true asks for images, false asks for videos.
            12 -> {
                target as GalleryAdapter
                val context = target.context
                if (context is FeedCreateActivity) {
                    val activity = context
                    // Resets the upload flag before the picker opens.
                    activity.isUploading = false
                    // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits results to documents that
                    // can be opened as streams; the MIME type and EXTRA_MIME_TYPES both carry the
                    // single allowed type.
                    val intentgallery = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intentgallery.addCategory(Intent.CATEGORY_OPENABLE)
                    if (target.enabled) {
                        intentgallery.type = "image/*"
                        intentgallery.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
                    } else {
                        intentgallery.type = "video/*"
                        intentgallery.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*"))
                    }
                    // The result comes back to the activity under its pick-image request code.
                    activity.startActivityForResult(intentgallery, activity.pickImageRequestCode)
                } else if (context is ContestNavigationActivity) {
                    val activity = context
                    // The navigator's current fragment must be a PostContestFragment; a null
                    // navigator or any other fragment makes this cast throw.
                    val contestpostFragment = activity.fragmentNavigator?.currentFragment as PostContestFragment
                    val intentgallery = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intentgallery.addCategory(Intent.CATEGORY_OPENABLE)
                    if (target.enabled) {
                        intentgallery.type = "image/*"
                        intentgallery.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
                    } else {
                        intentgallery.type = "video/*"
                        intentgallery.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*"))
                    }
                    // Launching from the fragment sends the result to that fragment under its
                    // galleryRequestCode.
                    contestpostFragment.startActivityForResult(intentgallery, contestpostFragment.galleryRequestCode)
                }
            }
            13 -> {
                target as PeopleProfileBottomSheet2
                target.dismiss()
            }
            // Builds the display name from the schedule's target user. For first "Ana" and last
            // "Lee" it is "Ana Lee". With no first name and last "Lee" it is " Lee", with a
            // leading space. With neither it stays "".
            14 -> {
                target as MyScheduleMeetingBottomSheet
                var name = ""
                if (target.schedule?.targetUser?.firstName.isNullOrEmpty()) {

                } else {
                    name = (target.schedule?.targetUser?.firstName ?: name)
                }
                if (target.schedule?.targetUser?.lastName.isNullOrEmpty()) {

                } else {
                    name = "$name ${target.schedule?.targetUser?.lastName}"
                }
                // With no schedule nothing happens; requireActivity() throws if the sheet is
                // detached.
                target.schedule?.let { meetingSchedule ->
                    target.requireActivity().let { activity ->
                        target.locationTextViewOwner = meetingSchedule.id
                        target.meetingSchedule = meetingSchedule
                        target.joinButtonLabel = name
                        // When offline, a three-second toast appears at the top of the activity's
                        // decor view and no request is sent.
                        if (NetworkUtils.isNetworkAvailable(target.requireContext())) {
                            val request = MeetingJoinRequest()
                            request.meetingId = target.locationTextViewOwner
                            val payload = Payload(request)
                            val request1 = Request(payload)
                            // The join request is wrapped as Request(Payload(MeetingJoinRequest))
                            // and sent with the "MEETING_JOIN" tag and a fresh network check.
                            target.viewModel.value.fetchMeetingJoin(request1,
                                "MEETING_JOIN",
                                NetworkUtils.isNetworkAvailable(target.requireContext()))

                            // Each click sends a new request, but the response observer is added
                            // only once per sheet, so repeated clicks do not stack observers.
                            // lifecycleOwner must be non-null at this point.
                            if (!target.isBindingInitialized) {
                                target.isBindingInitialized = true

                                val meetingJoinResponseLiveData =
                                    target.viewModel.value.meetingJoinResponse
                                // The completion handler receives both the sheet and its activity,
                                // so it can act on the join response.
                                val completionHandler = JoinCompletionHandler(target, activity)
                                meetingJoinResponseLiveData.observe(target.lifecycleOwner!!,
                                    MyScheduleMeetingBottomSheet.ObserverAdapter(completionHandler))
                            }
                        } else {
                            AppHelper.showToastDefault(activity,
                                target.requireContext().getString(R.string.NO_INTERNET_CONNECTION),
                                activity.window.decorView as ViewGroup,
                                3000,
                                false,
                                Gravity.TOP)
                        }
                    }
                }
            }
            15 -> {
                target as ProductDetailBottomSheet
                // Opens the product link with ACTION_VIEW; startActivity throws
                // ActivityNotFoundException when no app can handle the URI.
                target.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(target.product.link)))
            }
            // Sends the typed chat message and logs a "send chat message" analytics event. The
            // source decides the analytics keys, the tab and the source id, and only rooms and
            // lounges supply a channel id; sessions and booths leave cid null.
            16 -> {
                target as GroupChatFragment
                val bundle = Bundle()
                val details = JSONObject()
                var source_id: String?
                var tab: String
                var cid: String? = null
                when (target.source) {
                    "ROOMS" -> {
                        details.put("source", "room")
                        details.put("room id", target.roomId)
                        details.put("room name", target.roomName)
                        source_id = target.roomId
                        cid = target.roomChannelId
                        tab = "room"
                    }
                    "LOUNGE" -> {
                        details.put("source", "lounge")
                        details.put("table id", target.roomId)
                        details.put("table name", target.roomName)
                        source_id = target.roomId
                        cid = target.roomChannelId
                        tab = "lounge"
                    }
                    "SESSION" -> {
                        details.put("source", "session")
                        details.put("session id", target.agendaId)
                        details.put("session name", target.sessionName)
                        source_id = target.agendaId
                        tab = "session"
                    }
                    else -> {
                        details.put("source", "booth")
                        details.put("booth id", target.exhibitorId)
                        details.put("booth name", target.exhibitorName)
                        source_id = target.exhibitorId.toString()
                        tab = "booth"
                    }
                }
                // The message type is "both" when there is text and a GIF id, "text" for text
                // only, and "gif" for a GIF only. With neither, no type key is written.
                val data = target.binding.messageInput.text.toString()
                val attachment: String? = target.binding.gifPreview.media?.id
                if (data != "" && !TextUtils.isEmpty(attachment))
                    details.put("type", "both")
                else if (data != "")
                    details.put("type", "text")
                else if (!TextUtils.isEmpty(target.binding.gifPreview.media?.id))
                    details.put("type", "gif")

                val metaBlocks =
                    target.binding.messageInput.mentionText
                // "is tag" is "Y" with the tagged entity list when the input holds meta blocks,
                // otherwise "N".
                if (target.binding.messageInput.metaBlocksEntity.isEmpty()) {
                    details.put("is tag", "N")
                } else {
                    details.put("is tag", "Y")
                    val list: List<String> = target.binding.messageInput.metaBlocksEntity
                    details.put("entity tagged", list)
                }

                // The event is sent in AMPLITUDE mode with an empty bundle; the JSON details carry
                // all the data.
                val tracker = AnalyticsTracker()
                tracker.trackEvent(
                    target.requireActivity(),
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "send chat message",
                    target.source,
                    bundle,
                    details)

                // Hides the keyboard using the send button's window token before the message goes
                // out.
                val imm = target.binding.ivSend.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(target.binding.ivSend.windowToken, 0)
                println("Send message Metablocks => $metaBlocks")
                // The text is read from the input again here, so it matches what was just logged.
                // The remaining fixed arguments ("message", 0, 0, "") are passed unchanged for
                // every send.
                target.emitChatMessage(target.binding.messageInput.text.toString(), tab, source_id, "message", 0, 0, "", metaBlocks, cid)
            }
            17 -> {
                target as QnaParticipateFragment
                // The sort sheet is created with this fragment's class name and its current sort
                // order, so it can show the current choice.
                val sortBottomSheet = SortBottomSheetFragment.Factory.newInstanceWithDefaults(QnaParticipateFragment::class.simpleName.toString(), target.sortOrder.toString())
                sortBottomSheet.listener = QnaParticipateFragment.SortOrderListener(target)
                sortBottomSheet.show(target.activity!!.supportFragmentManager, SortBottomSheetFragment.TAG)
                // Disabling the sort button blocks a second tap from opening another sheet. The
                // SessionRunnable is posted to the main looper 200 ms later.
                target.binding.sortButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(SessionRunnable(target, 0), 200)
            }
            18 -> {
                target as AskQuestionStatusFragment
                val sortBottomSheetFragment = SortBottomSheetFragment.Factory.newInstanceWithDefaults(AskQuestionStatusFragment::class.simpleName.toString(), target.sortOrder.toString())
                sortBottomSheetFragment.listener = AskQuestionStatusFragment.SortOrderListener(target)
                sortBottomSheetFragment.show(target.activity!!.supportFragmentManager, SortBottomSheetFragment.TAG)
                target.binding.sortButton.isEnabled = false
                // Mirrors the Q&A branch: the button is disabled and a DelayedRunnable is posted
                // 200 ms later on the main looper.
                Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(target, 0), 200)
            }
            // Splits the end-time text on spaces and on the colon to prefill the time dialog. "Fri
            // 10:30 PM" gives "Fri", "10", "30" and "PM". Empty text leaves all four as "".
            // Non-empty text with fewer than three space-separated parts, or no colon in the
            // second part, throws on get().
            19 -> {
                target as DateRangeFragment
                var str_first_lat = ""
                var str_second_lat = ""
                var str_first_long = ""
                var str_amnpm = ""

                if (target.binding.endTimeText.text.toString().length > 0) {
                    str_first_lat = target.binding.endTimeText.text.toString().split(" ").get(0)
                    str_first_long =
                        target.binding.endTimeText.text.toString().split(" ").get(1)
                            .split(":").get(0)
                    str_second_lat =
                        target.binding.endTimeText.text.toString().split(" ").get(1)
                            .split(":").get(1)

                    str_amnpm = target.binding.endTimeText.text.toString().split(" ").get(2)

                }

                val dateSheet = TimeSelectionDialog.Factory.newInstance(DateRangeFragment::class.simpleName.toString(),
                    "end date",
                    str_first_lat,
                    str_first_long,
                    str_second_lat,
                    str_amnpm,
                    target.startTimestamp.toLong(),
                    target.endTimestamp.toLong())
                dateSheet.show(target.childFragmentManager, TimeSelectionDialog.TAG)
                // The field is disabled while the dialog opens and re-enabled by the posted lambda
                // 200 ms later, which blocks double taps from opening two dialogs.
                target.binding.endTimeText.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({ ->
                    target.binding.endTimeText.isEnabled = true
                }, 200)

            }
            20 -> {
                target as ChatConversationFragment
                // The fourth PopupWindow argument makes the menu focusable, so it takes key focus
                // and closes on outside touches.
                val popupBinding = PopupMenuBinding.inflate(target.layoutInflater)
                val popupWindow = PopupWindow(popupBinding.c,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true)
                // The window is shown before its rows are filled in; the text, icons and listeners
                // set below still apply to the shown views.
                popupWindow.showAsDropDown(v)
                popupBinding.firstOptionText.text = target.getString(R.string.MUTE)
                popupBinding.firstOptionIcon.apply {
                    visibility = View.VISIBLE
                    setImageDrawable(ContextCompat.getDrawable(target.requireContext(),
                        R.drawable.ic_home))
                }
                // Each row's listener receives both the fragment and the popup window. The first
                // two rows use code 19 and the third uses code 12, each in a different dispatcher
                // class.
                popupBinding.firstOptionRow.setOnClickListener(ClickDispatcher(19, target, popupWindow))

                popupBinding.secondOptionText.text = target.getString(R.string.BLOCK_CONVERSATION)
                popupBinding.secondOptionRow.visibility = View.VISIBLE
                popupBinding.secondOptionIcon.apply {
                    visibility = View.VISIBLE
                    setImageDrawable(ContextCompat.getDrawable(target.requireContext(),
                        R.drawable.ic_note))
                }

                popupBinding.secondOptionRow.setOnClickListener(app.clicks.ClickDispatcher(19,
                    target,
                    popupWindow))

                popupBinding.thirdOptionText.text = target.getString(R.string.DELETE_CHAT)
                popupBinding.thirdOptionRow.visibility = View.VISIBLE
                popupBinding.thirdOptionIcon.apply {
                    visibility = View.VISIBLE
                    setImageDrawable(ContextCompat.getDrawable(target.requireContext(),
                        R.drawable.ic_delete_product))
                }
                popupBinding.thirdOptionRow.setOnClickListener(app.ui.clicks.ClickDispatcher(12,
                    target,
                    popupWindow))
            }
            21 -> {
                target as PostContestFragment
                // Switches the contest screen to the video tab. On API 23 and above, picking goes
                // through a runtime permission check. Older versions grant permissions at install,
                // so videos are shown directly.
                target.isPhotoTab = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    target.checkPermissionsAndPick(false)
                } else {
                    target.showVideos()
                }
            }
            22 -> {
                target as ContestListFragment
                val bundle = Bundle()
                // The selected contest, its type and the see-all flag are passed in the bundle to
                // the post-list screen. If the navigator is null nothing opens; a host that is not
                // a ContestNavigationActivity makes the cast throw.
                bundle.putSerializable("ContestDataItem", target.selectedContest)
                bundle.putString("SelectedContestType", target.selectedContestType)
                bundle.putBoolean("SeeAllEntries", true)
                (target.hostActivity as ContestNavigationActivity).fragmentNavigator?.showFragment(AppFragmentState.CONTEST_POST_LIST,
                    bundle,
                    true)
            }
            23 -> {
                target as WebViewFragment
                // Renders the page after the current PDF page; no bound check is made here.
                target.renderPage(target.currentPagePDF.index + 1)
            }
            else -> {
                // Reached for every code without its own branch, so the target must be a
                // TicketsInvoiceFragment. Builds a transparent, focusable popup that closes on
                // outside touches next to the "more" button, showing only the download action.
                target as TicketsInvoiceFragment
                val anchorView = target.binding.imgMore

                val popupWindow = PopupWindow(target.fragmentContext)
                val popupView = LayoutInflater
                    .from(target.fragmentContext)
                    .inflate(R.layout.files_and_document_popup_layout, null)
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.isOutsideTouchable = true
                popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
                popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
                popupWindow.contentView = popupView

                val location = IntArray(2)
                anchorView.getLocationInWindow(location)
                // Only the vertical window position of the anchor is used, to decide whether the
                // popup fits below it.
                val anchorY = location[1]

                val metrics = target.requireContext().resources.displayMetrics
                val isLargeDevice = target.requireContext().resources.getBoolean(R.bool.isTablet)
                // The threshold is two-thirds-ish of the screen height. For heightPixels 2000 it
                // is 1466.67 on a phone (2.2/3) and 1600 on a tablet (2.4/3), and comparisons use
                // the truncated int.
                val maxHeight = if (isLargeDevice) { metrics.heightPixels.toDouble() * 2.4 / 3 } else {
                    metrics.heightPixels.toDouble() * 2.2 / 3
                }

                // For an anchor 100 px tall this is 80, which gives a downward offset of 80 / 2 -
                // 25 = 15 px in the lower branch.
                val apps_count = anchorView.height - 20
                // The window was created in this click, so it is not showing yet and this block
                // runs.
                if (!popupWindow.isShowing) {
                    // When the anchor's bottom edge passes the threshold, the popup is shifted up
                    // by a fixed 115 px on tablets or 150 px on phones.
                    if (anchorY + anchorView.height > maxHeight.toInt()) {
                        if (isLargeDevice) {
                            popupWindow.showAsDropDown(anchorView, 0, -115);
                        } else {
                            popupWindow.showAsDropDown(anchorView, 0, -150);
                        }
                    } else {
                        popupWindow.showAsDropDown(anchorView, 0, (apps_count / 2) - 25)
                    }

                }

                val container: View
                // Picks the popup's window root for the layout-parameter change: the content
                // view's grandparent above API 22, its parent otherwise. This works only because
                // the popup was shown above, which places the content inside its window views.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    container = popupWindow.contentView.parent.parent as View
                } else {
                    container = popupWindow.contentView.parent as View
                }

                val windowManager =
                    target.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val layoutParams = container.layoutParams as WindowManager.LayoutParams
                // Turns on FLAG_DIM_BEHIND with a dim amount of 0, and updateViewLayout applies
                // the change to the window that is already showing.
                layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                layoutParams.dimAmount = 0.0f
                windowManager.updateViewLayout(container, layoutParams)

                val tvDelete = (popupWindow.contentView.findViewById<View>(R.id.tvDelete)) as TextView
                val tvHiddenFiles = (popupWindow.contentView.findViewById<View>(R.id.tvHideFiles)) as TextView
                val tvDownload = (popupWindow.contentView.findViewById<View>(R.id.tvDownload)) as TextView

                // Delete and hide-files are hidden, so download is the only action left visible.
                tvHiddenFiles.visibility = View.GONE
                tvDelete.visibility = View.GONE

                // The delete text is given a ScrollingMovementMethod, so long text in it can
                // scroll.
                tvDelete.movementMethod = ScrollingMovementMethod()

                // Download clicks go to a DispatchingClickListener with code 18, which receives
                // both the popup window and the fragment.
                tvDownload.setOnClickListener(DispatchingClickListener(18, popupWindow, target))
            }
        }
    }
}

/*
 * Routes every click to one of many actions chosen by an integer kind, casting the untyped target
 * to the screen, sheet or adapter that action needs. The private extension properties and
 * functions at the top only rename members of those types so the handlers can read them under
 * other names. Most handlers read state from their target, then start an activity, show or dismiss
 * a sheet, or send a request. Several temporarily disable the tapped control and re-enable it on
 * the main looper after a short delay. A wrong target type for a kind fails at its cast, and any
 * kind not listed falls through to the exhibitor filter branch.
 */
package app.click

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torritra.common.AppFragmentState
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.accordian.HDSAccordian
import com.torritra.survey.SurveyTypeEnum
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import java.util.Calendar
import app.listeners2.BaseBindingActivity
import contest.PostContestFragment
import app.ui.animation.collapseView
import app.ui.animation.expandView

// The names the handlers below read, on the members that hold them.
private val HDSAccordian.contentLayout get() = container
private val HDSAccordian.titleView get() = headerText
private val FeedCreateActivity.cameraPermissionRequestCode get() = CAMERA_PERMISSION_REQUEST_CODE
private val app.databinding.CancelReasonBaseBinding.reasonInput get() = textArea
private val app.ui.ScheduleMeetingBottomSheet.cameFrom get() = camefrom
private val app.ui.ScheduleMeetingBottomSheet.selectedDate get() = meetingDate
private val app.ui.ScheduleMeetingBottomSheet.startTime get() = selectedStartDate
private val app.ui.ScheduleMeetingBottomSheet.endTime get() = selectedEndDate
/**
 * Exposes the start millis as text; the meeting handler parses it back to a Long with toLong().
 */
private val app.ui.ScheduleMeetingBottomSheet.startMillisText get() = startMilli.toString()
/**
 * Returns the receiver itself, so the meeting handler's viewModel.value cast resolves to the same
 * object when viewModel already holds this view model.
 */
private val com.torritra.viewmodels.meeting.MeetingInteractionViewModel.value get() = this
/**
 * Forwards to setMeeting with the same target id and wrapped request.
 */
private fun com.torritra.viewmodels.meeting.MeetingInteractionViewModel.sendMeetingRequest(
    targetUserId: String, request: com.torritra.models.common.Request<com.torritra.models.meeting.SetMeetingResponse>,
) = setMeeting(targetUserId, request)
private val app.databinding.ChatScreenBinding.newMessagesIndicator get() = frameLayout2
private val app.databinding.ChatScreenBinding.messageList get() = scrollView
private val app.databinding.ChatScreenBinding.profileView get() = avatarImage
private fun ui.LoungeTableInfoFragment.getBinding() = binding
private val app.databinding.ItemCardBinding.boothButton get() = actionButton
private val app.databinding.EditTextsBinding.startDateInput get() = secondEditText
private val ui.DateRangeFragment.startMillisText get() = startTimestamp
private val ui.DateRangeFragment.endMillisText get() = endTimestamp
private val contest.ContestListFragment.parentActivity get() = hostActivity
private fun dorterex.DorteRexFragment2.getBinding() = binding
private val app.databinding.FragmentCalendarSyncBinding.filterBar get() = includedBanner
private val app.databinding.SearchLayoutBinding.filterButton get() = imgFilter

/** Runs the click action selected by [kind] against [target]. */
class ClickDispatcher(val kind: Int, val target: Any?) : View.OnClickListener { override fun onClick(v: View) {
        // Each branch casts target to the one type it expects, so the same dispatcher class is
        // reused across unrelated screens.
        when (kind) {
            // A null target makes the safe call skip the invoke, so the click does nothing.
            0 -> (target as (() -> Unit)?)?.invoke()
            // 1: the text field's end icon is the material library's own internal listener.
            2 -> {
                val h = target as HDSAccordian
                // The isExpanded flag is flipped before animating, so it already reflects the new
                // state while the animation runs; a null content layout or title skips just that
                // step.
                if (h.isExpanded) {
                    h.isExpanded = false
                    h.contentLayout?.let { collapseView(it) }
                    // The arrow is set in the end slot (third argument), with zero meaning no
                    // drawable for start, top and bottom.
                    h.titleView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0)
                } else {
                    h.isExpanded = true
                    h.contentLayout?.let { expandView(it) }
                    h.titleView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0)
                }
            }
            3 -> {
                val a = target as BaseBindingActivity<*>
                a.surveyQuizFeature = SurveyTypeEnum.SurveyQuizFeature.SURVEY
                // The extra's key is the enum's string form and its value is the enum itself, so
                // the receiving activity must read it back under that same key.
                a.startActivity(Intent(a, com.torritra.ui.activity.survey.GeneralSurveyActivity::class.java).putExtra(a.surveyQuizFeature.toString(), a.surveyQuizFeature))
            }
            4 -> (target as com.torritra.ui.activity.survey.SurveyQuestionActivity).finish()
            5 -> {
                val a = target as adapters.GalleryAdapter
                val ctx = a.context
                if (ctx is FeedCreateActivity) {
                    ctx.capturePhotoMode = a.enabled
                    // The runtime camera check runs only on API 23 and above; older devices go
                    // straight to image capture whatever the photo mode is.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED)
                            // When permission is denied, nothing is opened here; the activity's
                            // permission callback gets the request code read through the alias at
                            // the top.
                            app.listeners.PermissionHelper.requestPermissions(ctx, arrayOf(Manifest.permission.CAMERA), ctx.cameraPermissionRequestCode)
                        else if (ctx.capturePhotoMode) ctx.openCameraForImage() else ctx.openCameraForVideo()
                    } else ctx.openCameraForImage()
                } else if (ctx is ContestNavigationActivity) {
                    val nav = ctx.fragmentNavigator
                    // The navigator's current fragment is expected to be a PostContestFragment;
                    // the adapter's enabled flag decides image versus video capture.
                    val fr = nav?.currentFragment as PostContestFragment
                    fr.isImageCapture = a.enabled
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(fr.requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED)
                            app.listeners.PermissionHelper.requestPermissions(fr.requireActivity(), arrayOf(Manifest.permission.CAMERA), fr.cameraPermissionRequestCode)
                        else if (a.enabled) fr.launchImageCapture() else fr.launchVideoCapture()
                    } else fr.launchImageCapture()
                }
            }
            6 -> {
                val s = target as app.ui.CancelReasonBottomSheet
                // The typed reason is handed to the binding's callback before the sheet closes, so
                // the receiver gets the text even though the sheet is gone.
                val t = s.layoutBottomSheetBinding.reasonInput.text.toString()
                s.fragmentBinding?.onTextReceived(t)
                s.bottomSheet.dismiss()
            }
            7 -> (target as app.ui.FilterBottomSheet).filterAdapter?.clearSelection()
            8 -> {
                val s = target as app.ui.OptionSelectionSheet
                // Each selected value is reported separately, in the collection's order, then the
                // sheet is dismissed; an empty selection just dismisses.
                for (v in s.selectedValues) s.selectionListener?.onValueReceived(v)
                s.dismiss()
            }
            9 -> {
                val s = target as app.ui.ScheduleMeetingBottomSheet
                val b1 = s.layoutBottomSheetBinding
                // A message that is blank after trimming stops the request and shows the
                // describe-purpose toast instead.
                if (b1.answerField.text.toString().trim().isNotEmpty()) {
                    val bundle = Bundle()
                    val json = org.json.JSONObject()
                    json.put("recipient attendee id", s.targetUserId)
                    json.put("attendee name", s.targetUserName)
                    // The source label follows the simple class name of the screen that opened the
                    // sheet; three different booth screens share one label, and any unknown caller
                    // is reported as people.
                    when (s.cameFrom) {
                        adapters.MembersAdapter::class.java.simpleName -> json.put("source", "people")
                        ui.ReceptionFragment::class.java.simpleName -> json.put("source", "reception")
                        adapters.ParticipantListAdapter::class.java.simpleName -> json.put("source", "room")
                        app.belvavia.DorteRexProfileSheet::class.java.simpleName -> json.put("source", "booth")
                        dorterex.TeamMemberFragment::class.java.simpleName -> json.put("source", "booth")
                        app.belvavia.ExhibitorMembersSheet::class.java.simpleName -> json.put("source", "booth")
                        else -> json.put("source", "people")
                    }
                    // The analytics event is sent before the network check, so it is recorded even
                    // when the request is then dropped for lack of connection.
                    app.analytics2.AnalyticsTracker().trackEvent(s.requireActivity(), com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "send meet invite", app.ui.ScheduleMeetingBottomSheet::class.java.simpleName, bundle, json)
                    val fromInMillis = (s.selectedDate + " " + s.startTime).trim()
                    // The pattern joins an ISO-style date with the device's time pattern, matching
                    // the date plus space plus time string built above.
                    val format = "yyyy-MM-dd ${app.util2.DateTimeUtils.getTimePattern(s.requireContext())}"
                    val startTimeMillis = app.util2.DateTimeUtils.getMillisFromDate(s.requireContext(), fromInMillis, format)
                    val toInMillis = (s.selectedDate + " " + s.endTime).trim()
                    val toFormat = "yyyy-MM-dd ${app.util2.DateTimeUtils.getTimePattern(s.requireContext())}"
                    var endTimeMillis = app.util2.DateTimeUtils.getMillisFromDate(s.requireContext(), toInMillis, toFormat)
                    // The test runs on the joined date and end-time text: an end time such as
                    // 12:30 AM contains both 12: and AM, so one day is added to its millis.
                    if ((s.selectedDate + " " + s.endTime).contains("12:") && (s.selectedDate + " " + s.endTime).contains("AM")) {
                        // an end time just after midnight belongs to the next day
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = endTimeMillis
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                        endTimeMillis = calendar.timeInMillis
                    }
                    val milli = s.startMillisText.toLong()
                    // The stored start millis are formatted back to a time string, which becomes
                    // the time part of the meeting date below.
                    val milliDate = app.util2.DateTimeUtils.formatTime(milli, s.requireContext(), false, false)
                    "Start time milli ${s.startMillisText}  time = $milliDate".let { println(it) }
                    // The meeting date is date, T, time, :00, then the time-zone suffix, e.g. a
                    // selectedDate D, time 10:30 and suffix +05:30 give DT10:30:00+05:30.
                    val functionDate = "${s.selectedDate.trim()}T${milliDate}:00${s.timeZoneHours}"
                    "meeting date - $functionDate".let { println(it) }
                    val message = b1.answerField.text.toString()
                    if (network.NetworkUtils.isNetworkAvailable(s.requireContext())) {
                        // The computed millis are stored on the sheet first and then read back
                        // from it into the payload.
                        s.startMilli = startTimeMillis
                        s.endMilli = endTimeMillis
                        val meetingObj = com.torritra.models.meeting.SetMeetingResponse()
                        meetingObj.meetingDate = functionDate
                        meetingObj.meetingEndTime = s.endMilli
                        meetingObj.meetingStartTime = s.startMilli
                        meetingObj.message = message
                        // Each request asks for exactly one slot, with the slot duration taken
                        // from the sheet's slotCount.
                        meetingObj.numberOfSlots = 1
                        meetingObj.slotDuration = s.slotCount
                        val r = com.torritra.models.common.Request(com.torritra.models.common.Payload(meetingObj))
                        val d = s.viewModel.value as com.torritra.viewmodels.meeting.MeetingInteractionViewModel
                        d.sendMeetingRequest(s.targetUserId, r)
                        // The observer is bound to the sheet's lifecycle and handles the response
                        // that setMeeting delivers.
                        d.setMeetingResponse.observe(s, app.ui.BusySlotResponseHandler(s))
                    } else app.util2.AppHelper.showToastDefault(s.requireActivity(), s.requireActivity().getString(R.string.NO_INTERNET_CONNECTION), s.requireActivity().window.decorView as android.view.ViewGroup, 3000)
                } else app.util2.AppHelper.showToastDefault(s.requireActivity(), s.requireActivity().getString(R.string.PLEASE_DESCRIBE_THE_PURPOSE_OF_MEETING), s.requireActivity().window.decorView as android.view.ViewGroup, 3000)
            }
            10 -> (target as app.videoselection.VideoSelectionDialog).dismiss()
            11 -> (target as app.belvavia.ProductDetailBottomSheet).dismiss()
            12 -> {
                val f = target as ui.GroupChatFragment
                // Zeroing the counter and hiding the indicator come before the scroll, so the
                // badge is gone when the list moves.
                f.newMessageCount = 0
                f.getBinding().newMessagesIndicator.visibility = View.GONE
                f.getBinding().messageList.post(ui.DelayedFocusRunnable(f, 1))
            }
            13 -> {
                val f = target as ui.LoungeTableInfoFragment
                // Only a table with a non-null, non-zero source id opens the profile; when offline
                // the click silently does nothing.
                if (f.tableItem?.sourceId != null && f.tableItem?.sourceId != 0) {
                    if (network.NetworkUtils.isNetworkAvailable(f.requireContext())) {
                        val sheet = app.belvavia.DorteRexProfileSheet.Factory.newInstance(f.tableItem?.sourceId ?: 0)
                        sheet.show((f.requireContext() as FragmentActivity).supportFragmentManager, app.belvavia.DorteRexProfileSheet.TAG)
                        // The booth button stays disabled for 200 ms so a quick second tap cannot
                        // show a second profile sheet.
                        f.getBinding().boothButton.isEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({ f.getBinding().boothButton.isEnabled = true }, 200)
                    }
                }
            }
            14 -> {
                val f = target as ui.QnaParticipateFragment
                // Without a login response the click does nothing; otherwise the sheet opens for
                // the logged-in attendee's id, or an empty id if that id is null.
                if (f.loginResponse != null) {
                    val bundle = Bundle().apply { putString("AttendeeId", f.loginResponse?.id) }
                    val sheet = app.ui.PeopleProfileBottomSheet.Factory.newInstance(ui.QnaParticipateFragment::class.java.simpleName, 0, "", f.loginResponse?.id ?: "")
                    sheet.callback = ui.QnaParticipateFragment.ReactionListener()
                    sheet.show(f.requireActivity().supportFragmentManager, app.ui.PeopleProfileBottomSheet.TAG)
                    f.getBinding().profileView.isEnabled = false
                    // The avatar is re-enabled 500 ms later, blocking repeated taps while the
                    // sheet appears.
                    Handler(Looper.getMainLooper()).postDelayed({ f.getBinding().profileView.isEnabled = true }, 500)
                }
            }
            15 -> {
                val f = target as ui.DateRangeFragment
                var t = ""; var h = ""; var m = ""; var p = ""
                // The field's text is split on spaces into date, hour:minute and period, e.g. a
                // text D 09:15 AM gives t=D, h=09, m=15, p=AM; an empty field leaves all four
                // empty.
                if (f.getBinding().startDateInput.text.toString().isNotEmpty()) {
                    t = f.getBinding().startDateInput.text.toString().split(" ")[0]
                    h = f.getBinding().startDateInput.text.toString().split(" ")[1].split(":")[0]
                    m = f.getBinding().startDateInput.text.toString().split(" ")[1].split(":")[1]
                    p = f.getBinding().startDateInput.text.toString().split(" ")[2]
                }
                // The dialog gets the current start and end millis so it can check the chosen
                // start against the range.
                app.ui.TimeSelectionDialog.Factory.newInstance(ui.DateRangeFragment::class.simpleName.toString(), "start date", t, h, m, p, f.startMillisText.toLong(), f.endMillisText.toLong()).show(f.childFragmentManager, app.ui.TimeSelectionDialog.TAG)
                f.getBinding().startDateInput.isEnabled = false
                // The start field is disabled while the dialog opens, and a runnable built for
                // this fragment is posted to the main looper 200 ms later.
                Handler(Looper.getMainLooper()).postDelayed(ui.DispatchRunnable(5, f), 200)
            }
            16 -> {
                val f = target as contest.FullVideoFragment
                // The thumbnail and play icon are hidden first so the video view is visible when
                // playback begins.
                f.binding?.thumbnailImage?.visibility = View.GONE
                f.binding?.playIcon?.visibility = View.GONE
                // Playback resumes from the position held in videoDuration rather than from zero.
                f.binding?.videoView?.seekTo(f.videoDuration)
                f.binding?.videoView?.start()
            }
            17 -> {
                val f = target as contest.ContestListFragment
                val bundle = Bundle().apply { 
                    putSerializable("contestType", f.selectedContest)
                    putSerializable("contestDetail", f.contestDetail)
                }
                (f.parentActivity as ContestNavigationActivity).fragmentNavigator?.showFragment(AppFragmentState.POST_CONTEST, bundle, true)
            }
            18 -> {
                val f = target as WebViewFragment
                // Renders the page before the one currently shown, by its zero-based index.
                f.renderPage(f.currentPagePDF.index - 1)
            }
            19 -> {
                (target as com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField).performClick()
            }
            else -> {
                val vbf = target as dorterex.DorteRexFragment2
                // All four lists are cleared first so repeated opens do not pile up earlier
                // selections.
                vbf.categories.clear(); vbf.tags.clear(); vbf.subsectionNames.clear(); vbf.sectionNames.clear()
                // Selections are copied only when a tab exists at pageIndex; otherwise the sheet
                // opens with empty lists.
                if (vbf.fragmentTabs.size > 0 && vbf.pageIndex < vbf.fragmentTabs.size) {
                    val f = vbf.fragmentTabs[vbf.pageIndex].fragment as dorterex.DorteRexFragment
                    vbf.sectionNames.addAll(f.selectedCategoryTitles)
                    vbf.categories.addAll(f.refreshCategorySelection())
                    vbf.subsectionNames.addAll(f.selectedTagTitles)
                    vbf.tags.addAll(f.refreshTagSelection())
                }
                val bundle = Bundle().apply { 
                    putStringArrayList("EXHIBITOR CATEGORY_NAME", vbf.sectionNames)
                    putStringArrayList("EXHIBITOR TAG NAME", vbf.subsectionNames)
                    putSerializable("EXHIBITOR CATEGORY", vbf.categories)
                    putSerializable("EXHIBITOR TAG", vbf.tags)
                }
                // The sheet reports tag, category and apply events back through listeners that
                // hold this fragment, so the chosen filters flow back to it.
                app.ui.FilterBottomSheet(dorterex.DorteRexFragment2::class.java.simpleName, dorterex.TagSelectionListener(vbf), dorterex.CategorySelectionListener(vbf), dorterex.NoOpCategoryListener(), dorterex.ApplyClickListener(vbf)).apply { arguments = bundle }.
                    show((vbf.activity as FragmentActivity).supportFragmentManager, app.ui.FilterBottomSheet.TAG)
                // The filter button is disabled for 200 ms after showing the sheet to block a
                // second sheet from a double tap.
                vbf.getBinding().filterBar.filterButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({ vbf.getBinding().filterBar.filterButton.isEnabled = true }, 200)
            }
        }
    }
}

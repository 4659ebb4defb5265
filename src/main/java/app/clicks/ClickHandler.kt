package app.clicks

import adapters.FeedAdapter
import app.analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.ui.ContentHost
import app.ui.ContestInfoBottomSheet
import app.ui.FilterBottomSheet
import app.ui.LanguageTimezoneBottomSheet
import app.ui.MoreUserActionBottomSheet
import app.ui.PeopleProfileBottomSheet
import app.ui.SessionDetailBottomSheet
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.torritra.analytics.AnalyticsEnum
import com.torritra.application.TorritraApplicationClass
import com.torritra.common.AppFragmentState
import com.torritra.enumeration.ContestType
import com.torritra.enumeration.FeedType
import com.torritra.enumeration.SessionEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.SharedPrefsHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.Answers
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.utils.CalendarView
import contest.ContestListFragment
import contest.PostContestFragment
import contest.ui.ContestFeedAdapter
import app.eventfeed.EventFeedFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import app.belvavia.QuizSurveyBottomSheet
import ui.GifSelectionListener
import ui.GroupChatFragment
import ui.PollFragment
import ui.QnaParticipateFragment
import java.util.ArrayList
import java.util.Calendar
import java.util.regex.Pattern

/** A holder of a tap's action, run by branch 0. */
interface ClickCallbackHolder { val onClickCallback: (() -> Unit)? }

// The names the handlers below read, on the members that hold them.
private val com.torritra.viewmodels.contest.CreateContestViewModel.value get() = this
private val LanguageTimezoneBottomSheet.selectedItem get() = selectedTimezone?.description
private fun LanguageTimezoneBottomSheet.applySelection() { selectedTimezone = timezoneAdapter?.findSelectedTimezone() }
private fun adapters.TimezoneAdapter.updateSelection(description: String?) = applySearch(description)
private val MoreUserActionBottomSheet.userId get() = arguments?.getString("AttendeeId").orEmpty()
private val app.databinding.BaseMenuBinding.btnConfirm get() = menuItemOne
private val SessionDetailBottomSheet.mContext get() = requireContext()
private fun SessionDetailBottomSheet.joinZoomMeeting(id: String, applyJoinTransition: Boolean, isPanelJoin: Boolean) =
    joinZoomMeeting(id, applyJoinTransition, isPanelJoin)
private val app.databinding.ChatScreenBinding.switchView get() = checkBox
private fun CalendarView.createCalendar() = updateCalendar()
private val ContestListFragment.totalQuizCount get() = answeredCount
private fun FilterBottomSheet(name: String, feed: EventFeedFragment, tags: EventFeedFragment, dates: EventFeedFragment, applied: EventFeedFragment) =
    FilterBottomSheet(name, { feed.fetchFeeds(feed.searchInput, it, true) }, {}, {}, {})
private var FilterBottomSheet.selectionListener: EventFeedFragment?
    get() = null
    set(feed) { if (feed != null) tagsChangeListener = FilterBottomSheet.OnTagsChangedListener { feed.fetchFeeds(feed.searchInput, it, true) } }

/**
 * Handles click events from different view types.
 */
class ClickHandler(val clickId: Int, val target: Any) :
        View.OnClickListener {

    override fun onClick(view: View) {
        when (clickId) {
            0 -> {
                (target as ClickCallbackHolder).onClickCallback?.invoke()
            }
            // 1, 2: the player's own settings and track-selection rows are StyledPlayerControlView's internal
            // listeners in the ExoPlayer library. 3: the developer screen that stored another event's ids
            // (AppControllerActivity) is not in the project, and nothing reads what it stored.
            4 -> {
                (target as ContestNavigationActivity).apply {
                    val params = Bundle()
                    val jsonObject = JSONObject()
                    jsonObject.put("action", "post")
                    jsonObject.put("contest id", contestItem?.id)
                    jsonObject.put("contest name", contestItem?.contestName)
                    when (contestItem?.contestType) {
                        "QUIZ" -> {
                            jsonObject.put("contest type", "quiz")
                        }
                        "ENTRY" -> {
                            jsonObject.put("contest type", "entry")
                        }
                        "RESPONSE" -> {
                            jsonObject.put("contest type", "topic")
                        }
                    }
                    AnalyticsTracker().trackEvent(
                        this,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "contest action",
                        "ContestNavigationActivity",
                        params,
                        jsonObject
                    )
                    when(val fragment = fragmentNavigator?.currentFragment) {
                        is PostContestFragment ->{
                            if (fragment.contestType.equals(ContestType.RESPONSE.toString(), false)) {
                                // text based post API
                                val responseContestItem = ResponseContestItem()
                                responseContestItem.feedId =
                                    fragment.contestDetail?.feedId
                                responseContestItem.comment =
                                    fragment.binding?.inputField?.text
                                        .toString().trim()
                                fragment.createContestViewModelHolder.value.createContestResponse(
                                    Request(Payload(responseContestItem)))
                                fragment.createContestViewModelHolder.value.createResponseLiveData.removeObservers(
                                        fragment.viewLifecycleOwner)
                                fragment.createContestViewModelHolder.value.createResponseLiveData.observe(
                                        fragment.viewLifecycleOwner
                                    ) { fragment.handleResponseContestResult(it) }
                            }else {
                                val contestRequest = ContestRequest()
                                contestRequest.contestId = fragment.contestItem?.id
                                contestRequest.info =
                                    fragment.binding?.inputField?.text.toString().trim()
                                contestRequest.feedType = fragment.feedType
                                if (!fragment.feedType.equals(FeedType.DISCUSSION.toString(), true)) {
                                    contestRequest.imageWidth =
                                        fragment.imageWidth.toString()
                                    contestRequest.imageHeight =
                                        fragment.imageHeight.toString()
                                    if (fragment.feedType.equals(
                                            FeedType.VIDEO.toString(),
                                            true
                                        )
                                    ) {
                                        contestRequest.video =
                                            fragment.uploadedFileName
                                        contestRequest.imageUrl =
                                            fragment.videoFileName
                                        contestRequest.videoSubType = "NATIVE"
                                    } else {
                                        contestRequest.imageFileName = fragment.uploadedFileName
                                    }
                                }
                                fragment.createContestViewModelHolder.value.postContestItem(
                                    Request(Payload(contestRequest)))
                                fragment.createContestViewModelHolder.value.responseContestItemLiveData.removeObservers(
                                    fragment.viewLifecycleOwner)
                                fragment.createContestViewModelHolder.value.responseContestItemLiveData.observe(
                                    fragment.viewLifecycleOwner
                                ) { fragment.handlePostContestResult(it) }
                            }
                        }
                    }
                    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            5 -> {
                (target as Ref.IntRef).element = 0
            }
            6 -> {
                (target as FullVideoActivity).apply {
                    binding?.thumbnailImage?.visibility = View.GONE
                    binding?.playIcon?.visibility = View.GONE
                    binding?.videoView?.seekTo(seekPosition)
                    binding?.videoView?.start()
                }
            }
            7 -> {
                (target as ChangePasswordActivity).apply {
                    finish()
                }
            }
            8 -> {
                (target as FeedAdapter).apply {
                    val intent = Intent(context, FeedCreateActivity::class.java)
                    context.startActivity(intent)
                }
            }
            9 -> {
                (target as ContestFeedAdapter).apply {
                    dismissBottomSheet()
                    val bundle = Bundle()
                    bundle.putInt("contestType", 1)
                    if (context is ContestNavigationActivity) {
                        (context as ContestNavigationActivity).fragmentNavigator?.showFragment(AppFragmentState.POST_CONTEST, bundle, true)
                    }
                }
            }
            10 -> {
                (target as ContestInfoBottomSheet).apply {
                    dismiss()
                }
            }
            11 -> {
                (target as LanguageTimezoneBottomSheet).apply {
                    applySelection()
                    timezoneAdapter?.updateSelection(selectedItem)
                }
            }
            12 -> {
                (target as MoreUserActionBottomSheet).apply {
                    dismiss()
                    val profileSheet = PeopleProfileBottomSheet.newInstance(userId, 0, "", "")
                    profileSheet.listener = MoreUserActionBottomSheet.ConfirmationListener()
                    val hostActivity = activity as FragmentActivity
                    profileSheet.isCancelable = false
                    profileSheet.show(hostActivity.supportFragmentManager, PeopleProfileBottomSheet.TAG)
                    // Block repeated taps for a short moment
                    layoutBottomSheetBinding.btnConfirm.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed(
                        { layoutBottomSheetBinding.btnConfirm.isEnabled = true },
                        200L
                    )
                }
            }
            13 -> {
                (target as SessionDetailBottomSheet).apply {
                    val webinarId: String? = agendaInfo?.webinarId
                    var videoType = ""
                    var videoId: String
                    var sessionTypValue = ""
                    if (actionButton?.tag != null && actionButton?.tag.toString() == SessionEnum.SessionType.INPERSON.toString()) {
                        sessionTypValue = SessionEnum.SessionType.INPERSON.toString()
                        videoId = ""
                    } else if (actionButton?.tag != null && actionButton?.tag.toString() == requireActivity().resources.getString(
                                    R.string.JOIN_SESSION
                            )
                    ) {
                        trackEvent("join session")
                        sessionTypValue = SessionEnum.SessionType.JOIN.toString()
                        videoId = agendaInfo?.streamLink ?: ""
                        if (agendaInfo?.streamLink != null && agendaInfo?.streamLink?.contains("vimeo") == true
                        ) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.VIMEO.toString()
                            videoId = agendaInfo?.streamLink.toString()
                        } else {
                            if (agendaInfo?.streamLink != null) {
                                val regexString =
                                        "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                                val pattern =
                                        Pattern.compile(regexString)
                                val matcher = pattern.matcher(agendaInfo?.streamLink)
                                val id = if (matcher.find()) matcher.group() else ""
                                if (id != null && id.isNotEmpty()) {
                                    videoType = SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString()
                                    val regexString1 =
                                            "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                                    val pattern1 =
                                            Pattern.compile(regexString1)
                                    val matcher1 = pattern1.matcher(agendaInfo?.streamLink)
                                    val id1 = if (matcher1.find()) matcher1.group() else ""
                                    videoId = id1.toString()
                                } else {
                                    videoType = ""
                                }
                            } else {
                                videoType = ""
                            }
                        }
                        //pre record video
                        if (agendaInfo?.streamTypeId != null && agendaInfo?.streamTypeId == 6) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()
                        }
                        //m3u8
                        val streamLink = agendaInfo?.streamLink ?: ""
                        val uri = Regex("https://stream\\.mux\\.com/([A-z0-9])+\\.m3u8")
                        val uri1 = Regex("https://stream\\.mux\\.com/([A-z0-9])+/high\\.mp4")
                        if ((uri).containsMatchIn(streamLink)||(uri1).containsMatchIn(streamLink)) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString()
                            videoId = agendaInfo?.streamLink ?: ""
                        }
                        //check for player meta type id
                        if (agendaInfo?.playerMetaTypeId != null) {
                            if (agendaInfo?.playerMetaTypeId == "2") {
                                videoType =
                                        SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                                videoId = agendaInfo?.streamLink ?: ""
                            }
                        }
                        if (agendaInfo?.playerTypeId == SessionEnum.PlayerTypeId.IBM.id && agendaInfo?.streamTypeId == SessionEnum.StreamTypeId.IBM.id) {
                            if (agendaInfo?.playerMetaTypeId == SessionEnum.PlayerMetaTypeId.PLAYER_META_DATA.id) {
                                videoType =
                                        SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                                videoType
                                videoId = agendaInfo?.streamLink ?: ""
                            } else {
                                videoType =
                                        SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString()
                                videoId = agendaInfo?.streamLink ?: ""
                            }
                        }
                    } else {
                        trackEvent("watch session")
                        sessionTypValue = SessionEnum.SessionType.WATCH.toString()
                        videoId = agendaInfo?.streamRecordingLink.toString()
                        if (agendaInfo?.streamRecordingLink != null &&
                                agendaInfo?.streamRecordingLink?.contains("vimeo") == true
                        ) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.VIMEO.toString()
                            videoId = agendaInfo?.streamRecordingLink.toString()
                        } else {
                            if (agendaInfo?.streamRecordingLink != null) {
                                val regexString =
                                        "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                                val pattern =
                                        Pattern.compile(regexString)
                                val matcher = pattern.matcher(agendaInfo?.streamRecordingLink)
                                val id = if (matcher.find()) matcher.group() else ""
                                if (id != null && id.isNotEmpty()) {
                                    videoType = SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString()
                                    val regexString1 =
                                            "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                                    val pattern1 =
                                            Pattern.compile(regexString1)
                                    val matcher1 = pattern1.matcher(agendaInfo?.streamRecordingLink)
                                    val id1 = if (matcher1.find()) matcher1.group() else ""
                                    videoId = id1.toString()
                                } else {
                                    videoType = ""
                                }
                            } else {
                                videoType = ""
                            }
                        }
                        if (agendaInfo?.streamTypeId != null && agendaInfo?.streamTypeId == 6) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()
                            videoId = agendaInfo?.streamRecordingLink.toString()
                        }

                        val uri = Regex("https://stream\\.mux\\.com/([A-z0-9])+\\.m3u8")
                        val uri1 = Regex("https://stream\\.mux\\.com/([A-z0-9])+/high\\.mp4")
                        if ((uri).containsMatchIn(agendaInfo?.streamRecordingLink?:"")||(uri1).containsMatchIn(agendaInfo?.streamRecordingLink?:"")) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString()
                            videoId = agendaInfo?.streamRecordingLink.toString()
                        }
                        if (agendaInfo?.playerMetaTypeId != null) {
                            if (agendaInfo?.playerMetaTypeId == "2") {
                                videoType =
                                        SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                                videoId = agendaInfo?.streamRecordingLink ?: ""
                            }
                        }
                        if (agendaInfo?.playerTypeId == SessionEnum.PlayerTypeId.IBM.id && agendaInfo?.streamTypeId == SessionEnum.StreamTypeId.IBM.id) {
                            if (agendaInfo?.playerMetaTypeId == SessionEnum.PlayerMetaTypeId.PLAYER_META_DATA.id) {
                                videoType =
                                        SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                                videoId = agendaInfo?.streamLink ?: ""
                            } else {
                                videoType =
                                        SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString()
                                videoId = agendaInfo?.streamLink ?: ""
                            }
                        }
                    }
                    // Set only when a zoom meeting is joined; the sheet stays open then
                    var isResume = false
                    val i = Intent(mContext, SessionDetailActivity::class.java)
                    i.putExtra("IS_HOST", isHost)
                    i.putExtra(
                            "session_start_milli",
                            agendaInfo?.startTimeMilli ?: "0"
                    )
                    i.putExtra(
                            "session_end_milli",
                            agendaInfo?.endTimeMilli ?: "0"
                    )
                    i.putExtra(
                            "SessionTagStatus",
                            agendaInfo?.isChatTagging ?: false
                    )
                    i.putExtra(
                            "SESSION_IS_STREAM",
                            agendaInfo?.isStream ?: "0" )
                    i.putExtra(
                            "SESSION_BANNER",
                            agendaInfo?.agendaImage ?: ""
                    )
                    if (sessionTypValue == SessionEnum.SessionType.INPERSON.toString()) {
                        i.putExtra("AgendaId", sessionId.toString())
                        i.putExtra("AGENDA_ITEM_ITEM", sessionItem)
                        i.putExtra("SESSION_TYPE", sessionTypValue)
                        i.putExtra("SESSION_VIDEO_TYPE", videoType)
                        i.putExtra("SESSION_VIDEO_ID", videoId)
                        startActivity(i)
                    } else {
                        if (agendaInfo?.playerMetaTypeId != null && agendaInfo?.playerMetaTypeId == "2") {
                            if (sessionTypValue == SessionEnum.SessionType.WATCH.toString()) {
                                if (videoType.isEmpty()) {
                                    openUrl(videoId)
                                } else {
                                    i.putExtra("AgendaId", sessionId.toString())
                                    i.putExtra("AGENDA_ITEM_ITEM", sessionItem)
                                    i.putExtra("SESSION_TYPE", sessionTypValue)
                                    i.putExtra(
                                            "SESSION_VIDEO_TYPE",
                                            SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                                    )
                                    i.putExtra(
                                            "SESSION_VIDEO_ID",
                                            videoId
                                    )
                                    if (agendaInfo?.playerTypeId == SessionEnum.PlayerTypeId.IBM.id) {
                                        i.putExtra("HIDE_PIP", true)
                                    }

                                    startActivity(i)
                                }
                            } else {
                                i.putExtra("AgendaId", sessionId.toString())
                                i.putExtra("AGENDA_ITEM_ITEM", sessionItem)
                                i.putExtra("SESSION_TYPE", sessionTypValue)
                                i.putExtra(
                                        "SESSION_VIDEO_TYPE",
                                        SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                                )
                                i.putExtra(
                                        "SESSION_VIDEO_ID",
                                        videoId
                                )
                                if (agendaInfo?.playerTypeId == SessionEnum.PlayerTypeId.IBM.id) {
                                    i.putExtra("HIDE_PIP", true)
                                }
                                startActivity(i)
                            }
                        } else {
                            if (agendaInfo?.playerTypeId != null && agendaInfo?.playerTypeId == "1") {
                                //self hosted check
                                if (agendaInfo?.isSelfHosted != null && (agendaInfo?.isSelfHosted == "1" || agendaInfo?.isSelfHosted == "2")) {
                                    if (videoType.isEmpty()) {
                                        openUrl(videoId)
                                    } else {
                                        i.putExtra(
                                                "AgendaId",
                                                sessionId.toString()
                                        )
                                        i.putExtra("AGENDA_ITEM_ITEM", sessionItem)
                                        i.putExtra("SESSION_TYPE", sessionTypValue)
                                        i.putExtra("SESSION_VIDEO_TYPE", videoType)
                                        i.putExtra("SESSION_VIDEO_ID", videoId)
                                        startActivity(i)
                                    }
                                } else if (agendaInfo?.streamTypeId != null && agendaInfo?.streamTypeId == 6) {
                                    i.putExtra("AgendaId", sessionId.toString())
                                    i.putExtra("AGENDA_ITEM_ITEM", sessionItem)
                                    i.putExtra("SESSION_TYPE", sessionTypValue)
                                    i.putExtra("SESSION_VIDEO_TYPE", videoType)
                                    i.putExtra("SESSION_VIDEO_ID", videoId)
                                    startActivity(i)
                                } else if (sessionTypValue == SessionEnum.SessionType.WATCH.toString()) {

                                    if (videoType.isEmpty()) {
                                        openUrl(videoId)

                                    } else {
                                        i.putExtra("AgendaId", sessionId.toString())
                                        i.putExtra("AGENDA_ITEM_ITEM", sessionItem)
                                        i.putExtra("SESSION_TYPE", sessionTypValue)
                                        i.putExtra(
                                                "SESSION_VIDEO_TYPE",
                                                videoType
                                        )
                                        i.putExtra(
                                                "SESSION_VIDEO_ID",
                                                videoId
                                        )

                                        startActivity(i)
                                    }
                                } else {
                                    if (agendaInfo?.streamTypeId != null && agendaInfo?.streamTypeId == 5) {
                                        joinZoomMeeting(
                                                webinarId ?: "",
                                                applyJoinTransition = false,
                                                isPanelJoin = true
                                        )
                                    } else {
                                        joinZoomMeeting(
                                                webinarId ?: "",
                                                applyJoinTransition = false,
                                                isPanelJoin = false
                                        )
                                    }
                                    isResume = true
                                }
                            } else {
                                //check for epitome video
                                if (agendaInfo?.playerTypeId != null && agendaInfo?.playerTypeId == "2") {
                                    if (sessionTypValue == SessionEnum.SessionType.WATCH.toString()) {
                                        if (videoType.isEmpty()) {
                                            openUrl(videoId)
                                        } else {
                                            i.putExtra("AgendaId", sessionId.toString())
                                            i.putExtra("AGENDA_ITEM_ITEM", sessionItem)
                                            i.putExtra("SESSION_TYPE", sessionTypValue)
                                            i.putExtra(
                                                    "SESSION_VIDEO_TYPE",
                                                    videoType
                                            )
                                            i.putExtra(
                                                    "SESSION_VIDEO_ID",
                                                    videoId
                                            )
                                            startActivity(i)
                                        }
                                    } else {
                                        i.putExtra("AgendaId", sessionId.toString())
                                        i.putExtra("AGENDA_ITEM_ITEM", sessionItem)
                                        i.putExtra("SESSION_TYPE", sessionTypValue)
                                        i.putExtra(
                                                "SESSION_VIDEO_TYPE",
                                                SessionEnum.SessionLiveStreamVideoType.EPITOME.toString()
                                        )
                                        i.putExtra(
                                                "SESSION_VIDEO_ID",
                                                videoId
                                        )
                                        startActivity(i)
                                    }
                                } else {
                                    if (agendaInfo?.playerTypeId != null && agendaInfo?.playerTypeId == "3") {
                                        if (sessionTypValue == SessionEnum.SessionType.WATCH.toString()) {
                                            if (videoType.isEmpty()) {
                                                openUrl(videoId)
                                            } else {
                                                i.putExtra(
                                                        "AgendaId",
                                                        sessionId.toString()
                                                )
                                                i.putExtra("AGENDA_ITEM_ITEM", sessionItem)
                                                i.putExtra("SESSION_TYPE", sessionTypValue)
                                                i.putExtra(
                                                        "SESSION_VIDEO_TYPE",
                                                        videoType
                                                )
                                                i.putExtra(
                                                        "SESSION_VIDEO_ID",
                                                        videoId
                                                )
                                                startActivity(i)
                                            }

                                        } else {
                                            i.putExtra("AgendaId", sessionId.toString())
                                            i.putExtra("AGENDA_ITEM_ITEM", sessionItem)
                                            i.putExtra("SESSION_TYPE", sessionTypValue)
                                            i.putExtra(
                                                    "SESSION_VIDEO_TYPE",
                                                    SessionEnum.SessionLiveStreamVideoType.EPITOME.toString()
                                            )
                                            i.putExtra(
                                                    "SESSION_VIDEO_ID",
                                                    videoId
                                            )

                                            startActivity(i)
                                        }
                                    } else {
                                        if (agendaInfo?.playerTypeId == SessionEnum.PlayerTypeId.IBM.id && agendaInfo?.streamTypeId == SessionEnum.StreamTypeId.IBM.id) {
                                            if (agendaInfo?.playerMetaTypeId == SessionEnum.PlayerMetaTypeId.STREAM_LINK.id) {
                                                i.putExtra("AgendaId", sessionId.toString())
                                                i.putExtra("AGENDA_ITEM_ITEM", sessionItem)
                                                i.putExtra("SESSION_TYPE", sessionTypValue)
                                                i.putExtra("SESSION_VIDEO_TYPE", "IBM_URL")
                                                i.putExtra("SESSION_VIDEO_ID", videoId)
                                                i.putExtra("HIDE_PIP", true)

                                                startActivity(i)
                                            } else {
                                                openUrl(videoId)
                                            }
                                        } else {
                                            openUrl(videoId)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!isResume && isResumed) {
                        dismiss()
                    }
                }
            }
            14 -> {
                (target as ContentHost).apply {
                    submitValues(
                            primary,
                            secondary,
                            layoutBottomSheetBinding.textArea.text.toString().trim()
                    )
                }
            }
            15 -> {
                (target as QuizSurveyBottomSheet).apply {
                    val i = Intent(requireActivity(), SurveyQuestionActivity::class.java)
                    i.putExtra("survey_id", surveyId)
                    i.putExtra("session", "SESSION")
                    i.putExtra("module_id", agendaId)
                    i.putExtra(SurveyQuizFeature.SURVEY.toString(), SurveyQuizFeature.SURVEY)
                    startActivity(i)
                    requireActivity().finish()
                }
            }
            16 -> {
                (target as GroupChatFragment).apply {
                    val mediaTypes: MutableList<GPHContentType> = ArrayList()
                    mediaTypes.add(GPHContentType.gif)
                    gphSettings!!.mediaTypeConfig = mediaTypes.toTypedArray()
                    val giphyDialog = gphSettings!!.copy(selectedContentType = gphContentType)
                        .let { GiphyDialogFragment.newInstance(it) }
                    giphyDialog.gifSelectionListener = GifSelectionListener(this)
                    giphyDialog.show(requireActivity().supportFragmentManager, "gifs_dialog")
                }
            }
            17 -> {
                (target as QnaParticipateFragment).apply {
                    binding.switchView.isChecked = !binding.switchView.isChecked
                }
            }
            // 18: adding an option row to a poll being created; the poll tab has no poll-creation form.
            19 -> {
                (target as ContestListFragment).apply {
                    // Submit only when every quiz item has been answered
                    if (quizAdapter == null || (quizAdapter!!.quizItems != null &&
                                totalQuizCount == quizAdapter!!.quizItems!!.size)
                    ) {
                        val contestRequest = ContestRequest()
                        contestRequest.contestId = selectedContest?.id
                        val answersList = ArrayList<Answers>()
                        if (quizAdapter != null && quizAdapter!!.quizItems != null &&
                                quizAdapter!!.quizItems!!.isNotEmpty()
                        ) {
                            for (i in quizAdapter!!.quizItems!!.indices) {
                                val answer = Answers()
                                answer.feedId = quizAdapter!!.quizItems!![i].id
                                val optionSize = quizAdapter!!.quizItems!![i].options!!.size
                                for (j in 0 until optionSize) {
                                    if (quizAdapter!!.quizItems!![i].options!![j]?.isSelected!! ||
                                            quizAdapter!!.quizItems!![i].options!![j]?.isChecked!!.equals("YES", true)
                                    ) {
                                        answer.optionId = quizAdapter!!.quizItems!![i].options!![j]?.id
                                    }
                                }
                                answersList.add(answer)
                            }
                            contestRequest.answers = answersList
                            val request = Request(Payload(contestRequest))
                            contestViewModel.submitQuizAnswers(request)
                            contestViewModel.quizContestItemLiveData.removeObservers(viewLifecycleOwner)
                            contestViewModel.quizContestItemLiveData.observe(
                                    viewLifecycleOwner
                            ) { handleQuizSubmitResult(it) }
                        }
                    }
                }
            }
            20 -> {
                (target as ConstraintLayout).performClick()
            }
            21 -> {
                (target as EventFeedFragment).apply {
                    val filterBottomSheet =
                        FilterBottomSheet(
                            EventFeedFragment::class.java.simpleName,
                            this,
                            this,
                            this,
                            this
                        )
                    filterBottomSheet.arguments = Bundle()
                    filterBottomSheet.selectionListener = this
                    val bundle = Bundle()
                    if (selectedTags.isNotEmpty()) {
                        bundle.putString("SelectedFilter", selectedTags[0])
                        filterBottomSheet.arguments = bundle
                    }
                    val prevListDialogFragment = fragmentManager
                    prevListDialogFragment?.let { filterBottomSheet.show(it, FilterBottomSheet.TAG) }
                }
            }
            else -> {
                (target as CalendarView).apply {
                    calendar.add(Calendar.MONTH, -1)
                    createCalendar()
                }
            }
        }
    }
}

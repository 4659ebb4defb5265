package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import sessiondetail.QuizObserver
import app.session.detail.SessionAutoStarter
import app.session.detail.SessionDetailBaseActivity
import sessiondetail.SessionDetailHelper
import app.session.detail.SessionDetailResponseHandler
import sessiondetail.SessionErrorObserver
import sessiondetail.SessionViewModelObserver
import app.databinding.ContainerBinding2
import app.util2.HomeKeyReceiverHolder
import app.belvavia.QuizSurveyBottomSheet
import notes.ContentBottomSheet
import com.torritra.customview.FullScreenMediaController
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.models.session.Engagement
import com.torritra.models.session.Survey
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.viewmodels.quiz.QuizViewModel
import com.torritra.viewmodels.session.SessionDetailViewModel
import java.util.Date

class SessionDetailActivity : SessionDetailBaseActivity(),
    View.OnClickListener, FullScreenMediaController.PipClickListener,
    MentionTextView.OnMentionClickListener {

    private lateinit var binding: ContainerBinding2

    private var pageLimit: Int = 0

    private var isEventStarted: Boolean = false

    private var isLoaded = false

    private var bottomSheetHidden = false
    private var isLeaving = false
    private var isEpitomeSkipped = false
    private var lastPageIndex: Int = 0
    private var startTimeMillis = 0L
    private var agendaId: String? = null
    private var liveStreamVideoType: String? = null
    private var isPipActive = false
    private var mediaPlayer: MediaPlayer? = null
    private var mediaController: FullScreenMediaController? = null
    private var networkMonitor: HomeKeyReceiverHolder? = null
    private var messageItem: MessagesItem? = null
    private var engagements: List<Engagement>? = null
    private var survey: Survey? = null
    private var quizResponse: GeneralQuizResponse? = null
    private var quizId: String? = null
    private var previousStreamUrl: String? = null
    private var fillTime: String? = null
    private var agendaUrl: String? = null
    private var sessionDetailHelper: SessionDetailHelper? = null
    private val sessionViewModelLazy: Lazy<SessionDetailViewModel> = viewModels()
    val quizViewModel: Lazy<QuizViewModel> = viewModels()
    private val quizRequestCode: Int


    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(
        fm: FragmentManager,
        private var pageCount: Int,
    ) :
        FragmentStatePagerAdapter(fm) {
        // Fragment objects list
        private val fragmentList = arrayListOf<Fragment>()

        // Page count
        override fun getCount(): Int = pageCount

        // Set page title
        override fun getPageTitle(position: Int): CharSequence = tabNames[position]

        // Set fragment object to each position
        override fun getItem(position: Int): Fragment = fragmentList[position]
    }

    /**
     * The survey opens with the session's agendaId as module_id and reports back through
     * onActivityResult under quizRequestCode.
     */
    fun openSurvey() {
        val intent = Intent(this, SurveyQuestionActivity::class.java)
        intent.putExtra("survey_id", survey?.surveyId)
        intent.putExtra("session", "SESSION")
        intent.putExtra("module_id", agendaId)
        intent.putExtra(
            SurveyQuizFeature.SURVEY.toString(),
            SurveyQuizFeature.SURVEY
        )
        startActivityForResult(intent, quizRequestCode)

    }

    /**
     * 0 means portrait with the header views shown; toggleFullScreen switches only between 0 and
     * 1.
     */
    private var fullScreenState =
        0        // 1 while the player is shown in fullscreen
    private var availableHeight = 0.0
    private var isLoading = false
    private var handler2: Handler? = null
    private val refreshIntervalMillis: Long
    private var hidePip = false
    private var finishOnStop = false
    private var isQnaEnabled = false


    fun toggleFullScreen() {
        if (fullScreenState == 0) {
            // Expand to fullscreen
            fullScreenState = 1
            // The display metrics read here are not used by the rest of this branch; the container
            // size comes from MATCH_PARENT.
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            binding.includedBottom.videoContainer.layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT
            binding.includedBottom.toolbarLayout.visibility = View.GONE
            binding.includedBottom.sessionInfoLayout.visibility = View.GONE
            binding.includedBottom.tabLayout.visibility = View.GONE
            binding.includedBottom.ivFullScreen.setImageDrawable(
                ContextCompat.getDrawable(applicationContext, R.drawable.ic_fullscreen_exit_24)
            )
            // Switch to landscape mode in fullscreen
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            bottomSheetHidden = true
        } else {
            // Return to portrait mode
            fullScreenState =
                0
            // The container height is restored from lastPageIndex, not recomputed, so that field
            // must hold the portrait height in pixels before fullscreen is left.
            binding.includedBottom.videoContainer.layoutParams.height = lastPageIndex
            binding.includedBottom.toolbarLayout.visibility = View.VISIBLE
            binding.includedBottom.sessionInfoLayout.visibility = View.VISIBLE
            binding.includedBottom.tabLayout.visibility = View.VISIBLE
            binding.includedBottom.ivFullScreen.setImageDrawable(
                ContextCompat.getDrawable(applicationContext, R.drawable.ic_fullscreen_24)
            )
            // Lock to portrait mode when exiting fullscreen
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            bottomSheetHidden = false
        }
        // Both branches end here so the bottom sheet and player controls follow the new
        // bottomSheetHidden and fullScreenState values.
        updateBottomSheetLayout()
        toggleControlsVisibility()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun buildPictureInPictureParams(isPlaying: Boolean): PictureInPictureParams {
        // Picture-in-picture windows are always requested at 16:9 whatever the video's own size.
        val aspectRatio = Rational(16, 9)

        val params = PictureInPictureParams.Builder()
            .setActions(
                listOf(
                    if (isPlaying) {
                        createPipAction(
                            android.R.drawable.ic_media_pause,
                            R.string.exo_controls_pause_description
                        )
                    } else {
                        createPipAction(
                            android.R.drawable.ic_media_play,
                            R.string.STARTED_AT
                        )
                    }
                )
            )
            .setAspectRatio(aspectRatio)

        // Set visible area
        val rectSrc = Rect()
        // The on-screen bounds of the video container become the source hint for the window
        // animation; if the container is off screen the rect stays empty.
        binding.includedBottom.videoContainer.getGlobalVisibleRect(rectSrc)
        params.setSourceRectHint(rectSrc)
        val pictureInPictureParams = params.build()
        // The params are applied to the activity as well as returned, so later automatic
        // picture-in-picture entry uses the same action and ratio.
        setPictureInPictureParams(pictureInPictureParams)
        return pictureInPictureParams
    }

    fun updateQuestionHeader(isAnswered: Boolean) {
        // Unpinned or answered questions use the plain style; only a pinned, unanswered question
        // shows the pin marker and the dimmer time colour. A null messageItem counts as unpinned.
        if (isAnswered || messageItem?.isPinned.equals("YES", true).not()) {
            binding.includedTop.questionHeaderLayout.txtName.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            messageItem?.mBlocks?.let {
                binding.includedTop.questionHeaderLayout.txtQuestion.setMentionText(
                    it,
                    messageItem?.message ?: "",
                    false
                )
            }
            binding.includedTop.questionHeaderLayout.txtTime.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding.includedTop.questionHeaderLayout.viewPinned.visibility = View.GONE
        } else {
            binding.includedTop.questionHeaderLayout.txtName.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            messageItem?.mBlocks?.let {
                binding.includedTop.questionHeaderLayout.txtQuestion.setMentionText(
                    it,
                    messageItem?.message ?: "",
                    true
                )
            }
            binding.includedTop.questionHeaderLayout.txtTime.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                )
            )
            binding.includedTop.questionHeaderLayout.viewPinned.visibility = View.VISIBLE
            binding.includedTop.questionHeaderLayout.viewPinned.background.setTint(
                HDSThemeColorHelper.getPrimaryColor(this)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for quizRequestCode are handled; a cancelled survey leaves the
        // survey state untouched.
        if (requestCode == quizRequestCode && resultCode == Activity.RESULT_OK) {
            // Get the callback data from the Intent
            if (data != null && data.getStringExtra("surveyCompletedCallback")
                    .isNullOrEmpty().not()
            ) {
                // The callback string becomes the survey status as is; only a case-insensitive
                // "COMPLETED" also marks the survey completed.
                survey?.surveyStatus = data.getStringExtra("surveyCompletedCallback")

                if (data.getStringExtra("surveyCompletedCallback")
                        .equals("COMPLETED", true)
                ) {
                    survey?.surveyCompleted = true
                }

                // Session detail and quizzes are reloaded after any non-empty callback so the
                // shown state matches the server.
                loadSessionDetail()
                loadQuizzes()
            }
        }
    }

    override fun onBackPressed() {
        // Back first leaves fullscreen (restoring portrait and the hidden header, info and tab
        // views) instead of leaving the screen; the other exit paths only run when fullScreenState
        // is 0.
        if (fullScreenState == 1) {
            toggleFullScreen()
        } else {
            // A "Leaving" survey that is not yet completed, with previousStreamUrl not "COMPLETED"
            // and fillTime "ENDOFSESSION", shows the combined quiz/survey sheet and consumes the
            // back press; the activity stays open.
            if (!isLeaving && survey?.isSurveyCompleted == false) {
                if (survey?.surveyTrigger?.equals("Leaving", true) == true &&
                    !previousStreamUrl.equals("COMPLETED", true) && fillTime.equals(
                        "ENDOFSESSION",
                        true
                    )
                ) {
                    // agendaId must be numeric when present, or toInt throws; a null agendaId
                    // becomes 0.
                    val agendaIdValue = agendaId?.toInt() ?: 0
                    // This step expects quizResponse to hold at least one quiz; a null response or
                    // empty list throws here, and the throw happens outside the try block further
                    // down.
                    val quizCtaName = quizResponse?.list!![0].ctaLabel.toString()
                    val quizSurveyBottomSheet = QuizSurveyBottomSheet()
                    quizSurveyBottomSheet.quizResponseType = previousStreamUrl.toString()
                    quizSurveyBottomSheet.surveyResponseType = survey?.surveyStatus.toString()
                    quizSurveyBottomSheet.quizId = quizId.toString()
                    quizSurveyBottomSheet.surveyId = survey?.surveyId.toString()
                    quizSurveyBottomSheet.agendaId = agendaIdValue.toString()
                    quizSurveyBottomSheet.quizCtaName = quizCtaName
                    quizSurveyBottomSheet.surveyCtaName = survey?.sessionCtaLabel.toString()
                    quizSurveyBottomSheet.show(
                        supportFragmentManager,
                        QuizSurveyBottomSheet.TAG
                    )
                    return
                }
            }
            // Reached only when the combined sheet was not shown: an end-of-session quiz is
            // launched and the screen closes, so the survey check below is skipped on this path.
            if (!isLeaving && fillTime.equals("ENDOFSESSION", true)) {
                launchQuiz()
                finish()
                return
            }

            // With no end-of-session quiz, a pending "Leaving" survey is opened and the activity
            // finishes at once, so onActivityResult here never receives its result.
            if (survey?.surveyTrigger?.equals("Leaving", true) == true && survey?.isSurveyCompleted == false) {
                openSurvey()
                finish()
                return
            }
            // Any failure while deciding on picture-in-picture falls back to a normal back press,
            // so back always leaves the screen.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {

                        // YouTube only qualifies when pageLimit is 1 and a pre-recorded video only
                        // while the MediaPlayer is playing; the other listed stream types always
                        // qualify for picture-in-picture.
                        if ((liveStreamVideoType == SessionLiveStreamVideoType.YOUTUBE.toString() && pageLimit == 1) ||
                            (liveStreamVideoType == SessionLiveStreamVideoType.PRE_RECORD.toString() && mediaPlayer?.isPlaying == true) ||
                            liveStreamVideoType == SessionLiveStreamVideoType.VIMEO.toString() ||
                            liveStreamVideoType == SessionLiveStreamVideoType.M3U8.toString() || liveStreamVideoType == SessionLiveStreamVideoType.VIDE_META_LINK.toString() || liveStreamVideoType == SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString() || liveStreamVideoType == SessionLiveStreamVideoType.EPITOME.toString()
                        ) {
                            if (hidePip.not()) {
                                // Picture-in-picture is used only once startTimeMillis has passed;
                                // before the session start, back leaves normally.
                                if (startTimeMillis <= Date().time) {
                                    // An EPITOME stream that has not been skipped closes normally
                                    // instead of shrinking into a window.
                                    if (liveStreamVideoType == SessionLiveStreamVideoType.EPITOME.toString() && !isEpitomeSkipped) {
                                        super.onBackPressed()
                                    } else {
                                        enterPipMode(false)
                                    }
                                } else {
                                    super.onBackPressed()
                                }
                            } else {
                                super.onBackPressed()
                            }
                        } else {
                            super.onBackPressed()
                        }
                    } else {
                        super.onBackPressed()
                    }
                } else {
                    super.onBackPressed()
                }
            } catch (e: Exception) {
                super.onBackPressed()
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.frmBack) {
            onBackPressed()
        } else if (v.id == R.id.imgCloseUpCommingSessions) {
            binding.includedBottom.upcomingSessionsLayout.visibility = View.GONE
        } else if (v.id == R.id.imgCloseReply) {
            binding.includedTop.replyLayout.visibility = View.GONE
        } else if (v.id == R.id.frmNote1) {
            val contentBottomSheet =
                ContentBottomSheet.newInstance(agendaId.toString())
            contentBottomSheet.show(supportFragmentManager, ContentBottomSheet.TAG)
        } else if (v.id == R.id.ivPip) {
            enterPipMode(true)
        } else if (v.id == R.id.ivPipVimeo) {
            enterPipMode(true)
        } else if (v.id == R.id.linWatchSession) {
            // Marked before playback starts so startPlayback sees the flag set.
            isPipActive = true
            startPlayback()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)
        // use light status bar icons on dark colors and dark icons on light colors
        if (ColorUtils.calculateLuminance(window.statusBarColor) < 0.5) {
            val decor = window.decorView
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decor.systemUiVisibility =
                    decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        } else {
            val decor = window.decorView
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decor.systemUiVisibility =
                    decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_session_list_detail)
        // On API 30 and later the height excludes the top and bottom system bars; older devices
        // use the full display height including them.
        val windowHeight =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = windowManager.currentWindowMetrics
                val systemInsets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
                windowMetrics.bounds.height() - systemInsets.bottom - systemInsets.top
            } else {
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                displayMetrics.heightPixels
            }
        // For example, a 2000 px window gives availableHeight 700.0, 35 percent of the usable
        // height.
        availableHeight = windowHeight * 0.35

        // Observers are registered before init() so results triggered during init are delivered to
        // them.
        sessionViewModelLazy.value.sessionDetailResult.observe(
            this,
            EventObserver(SessionDetailResponseHandler(this))
        )
        sessionViewModelLazy.value.sessionDetailError.observe(this, EventObserver(
            SessionErrorObserver(this)
        ))

        sessionViewModel.sessionResponse.observe(this, EventObserver(
            SessionViewModelObserver(this)
        ))

        quizViewModel.value.generalQuiz.observe(this, EventObserver(
            QuizObserver(this)
        ))
        init()
        // The receiver is created and registered last, after the bindings and observers exist,
        // because its SessionAutoStarter callback acts on this activity.
        networkMonitor = HomeKeyReceiverHolder(this)
        networkMonitor?.setCallback(
            SessionAutoStarter(this)
        )
        networkMonitor?.registerReceiver()


    }
}

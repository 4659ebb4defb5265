package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h0_2
import androidx.lifecycle.Observer
import app.session.detail.SessionDetailBaseActivity
import app.session.detail.SessionActionClickListener
import app.session.detail.SessionMenuClickListener
import app.session.detail.SessionPlaybackClickListener
import app.session.detail.SessionRatingListener
import app.session.detail.SessionSeekBarListener
import app.session.detail.SessionVideoClickListener
import app.session.detail.SessionViewsHideRunnable
import sessiondetail.GroupChatMessageHandler
import sessiondetail.NavigationResponseHandler
import app.databinding.ContainerBinding2
import app.util2.AppPrefs
import androidx.core.content.ContextCompat as a_2
import com.google.android.exoplayer2.ui.e_2
import com.torritra.customview.FullScreenMediaController
import com.torritra.enumeration.SessionEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.session.AgendaItemItem
import com.torritra.survey.SurveyTypeEnum
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import errorhandling.ErrorHandler
import io.socket.client.Socket as j_2
import java.util.ArrayList
import app.socket.ChannelSocketHandler
import player.VideoPlayerProvider
import playback.VideoPlayerHolder
import android.support.v4.media.b_2

class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener,
    FullScreenMediaController.PipClickListener, MentionTextView.OnMentionClickListener {

    var videoPlayer: VideoPlayerHolder? = null


    var pageLimit: Int = 0
    var refreshIntervalMillis: Long = 0
    var hidePip: Boolean = false
    lateinit var activityInstance: SessionDetailActivity
    lateinit var contextToPass:SessionDetailActivity
    var liveStreamVideoType: String? = null
    var videoUrl: String? = null
    var previousStreamUrl: String? = null
    var compositeDisposable: ChannelSocketHandler? = null

    var socket2: j_2? = null
    var agendaId: String? = null
    var agendaUrl: String? = null
    var sessionType: String? = null
    lateinit var sessionViewModelLazy: Lazy<*>
    lateinit var submitQnAViewModel: Lazy<*>
    lateinit var quizViewModel: Lazy<*>
    lateinit var engagementViewModel: Lazy<*>
    var quizRequestCode: Int = 0
    var quizId:String?=null
    var isLoaded = false
    var startTimeMillis = 0L
    var durationMillis = 0L
    var sessionTitle: String? = null
    var isHost = false
    var slideInAnimation: Animation? = null
    var slideOutAnimation: Animation? = null
    var chatTabIndex: Int = 0
    val tabIcons: ArrayList<String> = ArrayList()
    var isEventStarted = false


    var currentTabName: String? = null
    var fillTime: String? = null

    var feedId: String? = null
    var density: Float = 0f
    var isAutoPlayPending: Boolean = false
    var isToggled: Boolean? = false

    lateinit var hideControlsRunnable: SessionViewsHideRunnable
    lateinit var handler: Handler


    lateinit var binding: ContainerBinding2


    var lastPageIndex = 0

    var finishOnStop = false
    lateinit var chatObserver: Lazy<NavigationCallViewModel>
    lateinit var pipControlReceiver: BroadcastReceiver

    val typedValue = TypedValue()
    var actionBarSize: Int = 0
    var isQnaEnabled: Boolean = false
    var qnaObserved = false
    var isModerateQna: Boolean = false

    fun init() {


        // A missing HIDE_PIP key, or an extras bundle that is null, leaves PiP enabled.
        hidePip = if (intent.extras != null && intent.extras!!.containsKey("HIDE_PIP")) {
            intent.extras?.getBoolean("HIDE_PIP") ?: false
        } else {
            false
        }

        // Precedence groups this as (pre-O and no picture-in-picture feature) or hidePip, so
        // HIDE_PIP alone hides both PiP buttons on any API level.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.O) && !packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            ) || hidePip
        ) {
            binding.mainLayout.ivPip.visibility = View.GONE
            binding.mainLayout.ivPipVimeo.visibility = View.GONE
        }

        contextToPass = this

        isEventStarted = false

        activityInstance = this

        isBackPressed = false
        isHost = false

        val prefMeg = VideoPlayerProvider.getInstance(this)
        videoPlayer = prefMeg?.getVideoPlayer()

        isAutoPlayPending = AppPrefs.getInstance(this)?.getBoolean("IS_ON_SITE", false) ?: false

        // The listener removes itself on first call so the height is read once, after the first
        // layout pass when it is no longer zero.
        binding.mainLayout.relativeLayout5.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.mainLayout.relativeLayout5
                        .viewTreeObserver
                        .removeOnGlobalLayoutListener(this)

                    binding.mainLayout.relativeLayout5.height

                    val currentOrientation = resources.configuration.orientation
                    // The height is kept only in portrait, so a landscape start leaves
                    // lastPageIndex at 0.
                    if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        lastPageIndex =
                            binding.mainLayout.relativeLayout5.height
                    }
                }
            })

        if (intent != null && intent.extras != null) {
            // A missing key gives "" rather than null, so later code such as the channel name can
            // use the value without a null check.
            agendaId = if (intent.extras?.containsKey("AgendaId") == true) {
                intent.extras?.getString(
                    "AgendaId",
                    ""
                )
            } else {
                ""
            }
            sessionType = if (intent.extras?.containsKey("SESSION_TYPE") == true) {
                intent.extras?.getString("SESSION_TYPE", "")
            } else {
                ""
            }
            liveStreamVideoType =
                if (intent.extras?.containsKey("SESSION_VIDEO_TYPE") == true) {
                    intent.extras?.getString(
                        "SESSION_VIDEO_TYPE",
                        ""
                    )
                } else {
                    ""
                }
            videoUrl = if (intent.extras?.containsKey("SESSION_VIDEO_ID") == true) {
                intent.extras?.getString("SESSION_VIDEO_ID", "")
            } else {
                ""
            }


            if (intent.extras?.containsKey("AGENDA_ITEM_ITEM") == true) {
                intent.extras?.getSerializable("AGENDA_ITEM_ITEM") as AgendaItemItem?
            }

            if (intent.extras?.containsKey("camefrom") == true) {
                sessionTitle = intent.extras?.getString("camefrom","").toString()
            }
            isHost = if (intent.extras?.containsKey("IS_HOST") == true) {
                intent.extras?.getBoolean("IS_HOST", false) ?:false
            } else {
                false
            }

            // The extra is a string holding milliseconds, parsed with toLong. A non-numeric value
            // throws NumberFormatException, while a missing key gives 0.
            startTimeMillis = if (intent.extras?.containsKey("session_start_milli") == true) {
                intent.extras?.getString("session_start_milli", "0")
                    ?.toLong() ?: 0L
            } else {
                "0".toLong()
            }
            // Parsed the same way as the start time. A missing key gives 0.
            durationMillis = if (intent.extras?.containsKey("session_end_milli") == true) {
                intent.extras?.getString("session_end_milli", "0")
                    ?.toLong() ?: 0L
            } else {
                "0".toLong()
            }
            // A missing key falls back to the string "0", not null.
            currentTabName =
                if (intent.extras?.containsKey("SESSION_IS_STREAM") == true) {
                    intent.extras?.getString(
                        "SESSION_IS_STREAM",
                        "0"
                    ) ?: "0"
                } else {
                    "0"
                }

            agendaUrl = if (intent.extras?.containsKey("SESSION_BANNER") == true) {
                intent.extras?.getString(
                    "SESSION_BANNER",
                    ""
                ) ?: ""
            } else {
                ""
            }

        }

        // The admin role overrides the IS_HOST extra. It can set isHost to true but never back to
        // false.
        if (AppPrefs.getInstance(this)?.getString("USER_ROLE", "") == "ADMIN")  {
            isHost = true
        }

        // Reset the app bar and related layouts
        with(binding.mainLayout) {
            appBar.alpha = 1f
            relativeLayout4.visibility = View.GONE
            themeLinearLayout.visibility = View.VISIBLE
            linearLayout7.visibility = View.GONE
            linearLayout14.visibility = View.GONE
        }

        // A stored id that is missing reads back as the 0 default, which the check below treats as
        // unset.
        val hostId = AppPrefs.getInstance(contextToPass)?.getInt(0, "HOST_ID")
        val webinarHostId =
            AppPrefs.getInstance(contextToPass)?.getInt(0, "WEBINAR_HOST_ID")

        // Host role and playback management
        if (hostId != 0 && webinarHostId != 0) {
            if (hostId == webinarHostId) {
                isHost = true
                startPlayback()
            }
        }

        // A start time still ahead of the current time means the session has not begun. Vimeo and
        // YouTube hosts still get the live controls, and other viewers get updateStream(""). Once
        // the start time is reached or passed, every user gets the live controls.
        if (startTimeMillis > ErrorHandler.currentTimeMillis()) {
            if (liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.VIMEO
                    .toString() || liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.YOUTUBE
                    .toString()
            ) {

                when {
                    isHost -> {
                        showLiveControlsOnly()
                    }
                    else -> {
                        updateStreamState("")
                    }
                }

            } else if (AppPrefs.getInstance(this)?.getBoolean("IS_IN_PERSON", false) ?: false) {
                updateStreamState("")
            }
        } else {
            showLiveControlsOnly()
        }

        applicationContext

        // Apply theme color dynamically
        val themeFrame: View = binding.mainLayout.themeFrame2
        val color = HDSThemeColorHelper.getMainBackgroundColor(this)
        val background: Drawable? = themeFrame.background

        // Only these three drawable types are recoloured; any other background keeps its own
        // colour.
        when (background) {
            is ShapeDrawable -> background.paint.color = color
            is GradientDrawable -> background.setColor(color)
            is ColorDrawable -> background.color = color
        }

        // Manage visibility of UI elements
        with(binding.mainLayout) {
            binding.mainLayout.captionText4.visibility = View.VISIBLE
            binding.mainLayout.dividerLine6.visibility = View.VISIBLE
            binding.mainLayout.linearLayout11.visibility = View.VISIBLE
            linearLayout4.visibility = View.VISIBLE
            themeAppBar.visibility = View.VISIBLE
            linearLayout12.visibility = View.GONE
            linearLayout13.visibility = View.GONE
            linearLayout4.visibility = View.GONE
        }

        with(binding.mainLayout) {
            this.themeFrame.setOnClickListener(this@SessionDetailActivity)
            actionButton4.setOnClickListener(this@SessionDetailActivity)
            ivPip.setOnClickListener(this@SessionDetailActivity)
            ivPipVimeo.setOnClickListener(this@SessionDetailActivity)
            themeLinearLayout6.setOnClickListener(this@SessionDetailActivity)
        }


        // Set theme colors for the top layout
        val setPortraitTagBackColor =
            HDSThemeColorHelper.getMainBackgroundColor(contextToPass)
        // The large corner radius rounds the top layout fully, using the theme background for both
        // fill and stroke with a stroke width of 0.
        binding.includedTop.topLayout.background = b_2.b(
            setPortraitTagBackColor,
            resources.getDimension(R.dimen._500sdp),
            0,
            HDSThemeColorHelper.getMainBackgroundColor(contextToPass),
            0
        )

        binding.includedTop.topButton.setOnClickListener(this)
        binding.mainLayout.ratingBar.setOnHDSRatingBarChangeListener(SessionRatingListener(this))
        binding.mainLayout.bodyText3.visibility = View.GONE


        with(binding.mainLayout) {
            // Set the theme image and color
            themeImage6.setImageResource(R.drawable.ic_down_arrow)
            val iconColor = resources.getString(R.string.PRIMARY_FONT_COLOR)
            themeImage6.setImageTint(iconColor)

            // Hide dividerLine2
            dividerLine2.visibility = View.GONE
        }


        binding.mainLayout.linearLayout10.setOnClickListener(
            SessionActionClickListener(
                this, 0
            )
        )

        // Loaded once here and reused each time the controls slide in or out.
        slideInAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_fast)
        slideOutAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down_fast)

        // The handler is bound to the main thread's looper because init runs on the UI thread.
        handler = Handler()

        hideControlsRunnable = SessionViewsHideRunnable(this, 0)

        binding.mainLayout.seekBar.setOnSeekBarChangeListener(
            SessionSeekBarListener(
                this
            )
        )

        binding.mainLayout.view.setOnClickListener(
            SessionMenuClickListener(this, 0)
        )

        binding.mainLayout.imageView7.setOnClickListener(
            SessionPlaybackClickListener(this, 0)
        )

        binding.mainLayout.imageView2.setOnClickListener(e_2(7, this))


        binding.mainLayout.imageView5.setOnClickListener(
            SessionVideoClickListener(
                this, 0
            )
        )
        // Playback can start twice when the host ids match, since the host check above also calls
        // startPlayback.
        startPlayback()
        // Observe chat messages

        getGroupChatViewModel().messageCount.observe(
            this,
            Observer(GroupChatMessageHandler(this))
        )
        loadSessionDetail()

        loadQuizzes()

        val members = getSocketViewModel().getSocket()

        members.let {
            socket2 = it

        }

        // The channel handler is built only when a socket exists. With no socket,
        // compositeDisposable stays null and the joinChannel call below does nothing.
        if (members != null) {
            compositeDisposable =
                ChannelSocketHandler(members, "session", agendaId ?: "")
        }

        // The channel is keyed by "session" and agendaId, where a missing agendaId becomes "".
        compositeDisposable?.joinChannel()

        // Apply theme background colors
        val themeColor = HDSThemeColorHelper.getMainBackgroundColor(contextToPass)

        with(binding.mainLayout) {
            themeLinearLayout3.setBackgroundColor(
                HDSThemeColorHelper.getMainBackgroundColor(contextToPass)
            )
            linearLayout16.setBackgroundColor(
                HDSThemeColorHelper.getMainBackgroundColor(contextToPass)
            )
            themeLinearLayout.setBackgroundColor(themeColor)
        }

        binding.includedTop.descriptionBinding.mentionText.setOnMentionClickListener(this)

        val setPortraitTagBackColorr =
            a_2.getColor(this, R.color.color_ff0002)
        // Same helper as for the top layout, with a small radius and the same colour for fill and
        // stroke.
        binding.mainLayout.captionText5.background = b_2.b(
            setPortraitTagBackColorr,
            resources.getDimension(R.dimen._3sdp),
            0,
            a_2.getColor(this, R.color.color_ff0002),
            0
        )

        val filter = IntentFilter()

        // The receiver registration chosen here depends on the API level, since the
        // RECEIVER_EXPORTED flag argument exists only from API O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(pipControlReceiver, filter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(pipControlReceiver, filter)
        }

        // The fetch is started before the observer is attached. The observer still receives the
        // latest value once this activity is at least started.
        chatObserver.value.fetchNavigation()

        chatObserver.value.navigateResponse.observe(this, Observer(NavigationResponseHandler(this)))
    }
    fun launchQuiz() {
        val intent = Intent(this, SurveyQuestionActivity::class.java)
        // A null quizId is still put as an extra, and the log line prints it as "null".
        intent.putExtra("quiz_id", quizId)
        Log.d("quizIdttyty",quizId.toString())
        intent.putExtra("session", "SESSION")
        intent.putExtra("module_id", agendaId)
        intent.putExtra(
            SurveyTypeEnum.SurveyQuizFeature.SURVEY.toString(),
            SurveyTypeEnum.SurveyQuizFeature.QUIZ
        )
        // The quiz result returns to this activity tagged with quizRequestCode, which is 0 unless
        // set elsewhere.
        startActivityForResult(intent, quizRequestCode)
    }

 @SuppressLint("WrongConstant")
 inner class SessionPagerAdapter(manager: FragmentManager, var pageCount: Int) :
  h0_2(manager) {
        val mFragmentList: ArrayList<Fragment> = ArrayList()

        /**
         * Returns pageCount, which is independent of the size of mFragmentList.
         */
        override fun c(): Int =
            pageCount

        /**
         * tabNames must hold at least pageCount entries, or this throws IndexOutOfBoundsException.
         */
        override fun d(position: Int): CharSequence =
            tabNames[position]

        /**
         * mFragmentList must be filled with at least pageCount fragments before the pager asks for
         * pages, or this throws IndexOutOfBoundsException.
         */
        override fun k(position: Int): Fragment {
            return mFragmentList[position]
        }


    }
}

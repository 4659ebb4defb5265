/*
 * Runs the session detail screen. It reads the session from the launching intent, loads the
 * session details, quizzes and stage engagements through view models, and plays the session video
 * in one of three places: an embedded YouTube page, a web player in webView2, or the native video
 * view for recordings. The engagement tabs sit in a bottom sheet built by setupTabs, whose tab
 * names, icons and fragments stay index-aligned with the sorted engagements list. A socket channel
 * joined in init delivers BroadcastEvent messages that put a poll, chat message or Q&A question on
 * stage or update it, and showSessionHeader redraws the header for that item. Picture-in-picture,
 * fullscreen and the back button share state such as pageLimit, lastPageIndex, bottomSheetHidden
 * and finishOnStop, and onCreate must set binding and register observers before init runs.
 */
package com.torritra.ui.activity.session

import adapters.ProductFilesAdapter
import adapters.SessionAgendaAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.Icon
import android.graphics.drawable.ShapeDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Process
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.util.Rational
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.commitNow
import androidx.lifecycle.Observer
import app.analytics2.AnalyticsTracker
import app.belvavia.QuizSurveyBottomSheet
import app.callback.LoadCallback
import app.click.ClickHandler
import app.databinding.ContainerBinding2
import app.session.detail.BrowserUrlHandler
import app.session.detail.EngagementOrderComparator
import app.session.detail.ErrorDisplayHandler
import app.session.detail.ErrorMessageLogger
import app.session.detail.FilterBottomSheetFragment2
import app.session.detail.IgnoreErrorHandler
import app.session.detail.LayoutHeightListener
import app.session.detail.LiveClipRequest
import app.session.detail.MediaPreparedListener
import app.session.detail.NavigateResponseObserver
import app.session.detail.QnAErrorHandler
import app.session.detail.QnAResultObserver
import app.session.detail.QuizResponseObserver
import app.session.detail.SessionActionClickListener
import app.session.detail.SessionAutoStarter
import app.session.detail.SessionDetailBaseActivity
import app.session.detail.SessionDetailResponseHandler
import app.session.detail.SessionErrorObserver
import app.session.detail.SessionMenuClickListener
import app.session.detail.SessionPlaybackClickListener
import app.session.detail.SessionRatingListener
import app.session.detail.SessionRefreshTimer
import app.session.detail.SessionSeekBarListener
import app.session.detail.SessionSheetCallback
import app.session.detail.SessionStartCountdown
import app.session.detail.SessionVideoClickListener
import app.session.detail.SessionVideoCompletionListener
import app.session.detail.SessionViewUpdateRunnable
import app.session.detail.SessionViewsHideRunnable
import app.session.detail.SessionWebVideoLoader
import app.session.detail.VimeoPlayerLoader
import app.session.detail.YoutubeEmbedHtml
import app.session.observers.SessionLoadObserver
import app.result.SessionRepository
import player.VideoPlayerProvider
import app.socket.BroadcastEvent
import app.socket.ChannelSocketHandler
import app.socket.ChatEventData
import app.socket.SocketResponse
import app.torritra.callbacks.CommonHelpers
import app.ui.PeopleProfileBottomSheet
import app.ui.helpers.DebounceTimer
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.EntityHoverHandler
import app.util2.HomeKeyReceiverHolder
import app.utils.ViewVisibility.hide
import app.utils.ViewVisibility.show
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.pixplicity.sharp.Sharp
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.application.TorritraApplicationClass
import com.torritra.customview.FullScreenMediaController
import com.torritra.di.Store
import com.torritra.enumeration.SessionEnum
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.enumeration.SessionEnum.SessionType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.ProfilePictures
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.models.session.AgendaInfoDetail
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.Engagement
import com.torritra.models.session.Meta
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.Survey
import com.torritra.models.session.UserId
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.survey.SurveyTypeEnum
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import com.torritra.utils.GlideHelper
import com.torritra.utils.eventtracking.EventTrackingHelper
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.viewmodels.quiz.QuizViewModel
import com.torritra.viewmodels.session.SessionDetailViewModel
import com.torritra.viewmodels.session.SessionViewModel
import config.EventConfig
import errorhandling.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import io.socket.client.Socket
import java.io.IOException
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.math.min
import network.NetworkUtils
import app.ui.ContentHost
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import ui.ChatFragment
import ui.ChatParticipateFragment
import ui.GroupChatFragment
import ui.PollFragment
import ui.QnaFragment
import ui.QnaParticipateFragment
import video.fullscreen.VideoChromeClient as VideoWebChromeClient
/**
 * The activity handles its own view clicks, the media controller's PiP button and mention clicks.
 * Helpers such as SessionSheetCallback, SessionRefreshTimer and SessionStartCountdown are built
 * with this instance, so they work on the same public fields that the methods below read and
 * write.
 */
class SessionDetailActivity : SessionDetailBaseActivity<ContainerBinding2>(), View.OnClickListener,
    FullScreenMediaController.PipClickListener, MentionTextView.OnMentionClickListener {

    var themeLayout: CustomThemeLinearLayout? = null
    /**
     * Set true when a mux_video_active socket event arrives, and set false on idle events and on
     * every mux stream-state update. onBackPressed offers PiP for an EPITOME stream only while it
     * is true.
     */
    var isEpitomeSkipped = false
    /**
     * While true, the quiz button row stays hidden, and onBackPressed skips both the combined
     * quiz-and-survey sheet and the end-of-session quiz.
     */
    var isLeaving = false
    /**
     * Holds the SessionStartCountdown that updateStreamState starts. It is cancelled before each
     * new countdown and by endStream, so two countdowns never update the same labels.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Set to this in init and cleared in onDestroy. SessionWebViewClient sends the duration and
     * playback-state messages from the embed page through it.
     */
    var activityInstance: SessionDetailActivity? = null
    /**
     * Holds the SessionRefreshTimer that setupTabs schedules for ten minutes before the end time.
     * setupTabs cancels it before scheduling a new one, and endStream cancels it too.
     */
    var autoHideTimer: CountDownTimer? = null
    /**
     * Main-thread Handler created in init. toggleControlsVisibility uses it to post and remove
     * hideControlsRunnable.
     */
    var handler: Handler? = null
    /**
     * Set true by the watch-session button in onClick. startPlayback and isSessionInFuture treat
     * it as the user's request to play even though an auto-play is pending, and startPlayback then
     * gives the video container a fixed height.
     */
    var isPipActive = false

    /**
     * Created in init. toggleControlsVisibility posts it three seconds after showing the controls,
     * and a lateinit read before init throws, so that method must not run earlier.
     */
    lateinit var hideControlsRunnable: SessionViewsHideRunnable

    /**
     * Loaded in init. toggleControlsVisibility plays these when the controls overlay appears or
     * disappears.
     */
    lateinit var slideInAnimation: Animation
    lateinit var slideOutAnimation: Animation

    /**
     * 0 for the normal layout and 1 for fullscreen. toggleFullScreen flips it, and onBackPressed
     * leaves fullscreen first while it is 1.
     */
    var fullScreenState = 0

    /**
     * Index into tabNames of the tab that gets the notifier dot when the group chat list changes.
     * updateSeekProgress sets it to 2 when a video reaches 100 percent.
     */
    var chatTabIndex = 0

    var qnaTabIndex =0


    var density:Float=0.0f

    // 1 while the YouTube player is playing, 0 while it is paused
    @JvmField
    var pageLimit = 0

    /**
     * These helpers take the activity as a parameter and work on its binding and fields directly.
     */
    companion object {
        const val CLASS_ID = 0
        @JvmStatic
        fun setupTabs(activity: SessionDetailActivity, list: List<Engagement>?) {
            val divider = activity.binding.includedTop.view1
            // The divider gets a rounded drawable with the _12sdp corner radius, filled and
            // stroked in the same grey.
            divider.background = HelperFunctionality.getCornerDrawable(
                androidx.core.content.ContextCompat.getColor(activity.contextToPass, R.color.color_e0e0e0),
                activity.resources.getDimension(R.dimen._12sdp),
                0,
                androidx.core.content.ContextCompat.getColor(activity.contextToPass, R.color.color_e0e0e0),
                0
            )

            val behavior = BottomSheetBehavior.from(activity.binding.includedTop.themeLayout)
            activity.bottomSheetBehavior = behavior
            // Only Android O, O_MR1 and P get an explicit peek height. Every other version keeps
            // the behavior's current peek height.
            when (Build.VERSION.SDK_INT) {
                Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> {
                    behavior.peekHeight = activity.resources.getDimensionPixelSize(R.dimen._75sdp)
                }
                Build.VERSION_CODES.P -> {
                    behavior.peekHeight = activity.resources.getDimensionPixelSize(R.dimen._90sdp)
                }
            }
            // In landscape the sheet starts hidden, unless finishOnStop is set, which happens
            // while the window is in picture-in-picture. Otherwise the action bar height is
            // resolved, because updateBottomSheetLayout subtracts it from the display size.
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !activity.finishOnStop) {
                activity.bottomSheetHidden = true
            } else {
                // Calculate action bar size from theme
                val hasActionBarSize = activity.theme.resolveAttribute(
                    androidx.appcompat.R.attr.actionBarSize,
                    activity.typedValue,
                    true
                )

                if (hasActionBarSize) {
                    activity.actionBarSize = TypedValue.complexToDimensionPixelSize(
                        activity.typedValue.data,
                        activity.resources.displayMetrics
                    )
                }
            }

            // Runs before any tab exists, so the sheet and the video area are sized from
            // bottomSheetHidden and the sheet's current visibility at once. It runs again when an
            // empty list hides the sheet.
            activity.updateBottomSheetLayout()
            // BottomSheetBehavior.from returns the behavior already attached to themeLayout, so
            // each setupTabs call adds one more SessionSheetCallback to that same behavior.
            activity.bottomSheetBehavior!!.addBottomSheetCallback(SessionSheetCallback(activity))

            Gson()

            // With null or empty engagements the sheet is hidden and laid out again. No pager,
            // tabs or auto-hide timer are set up in that case.
            if (list.isNullOrEmpty()) {
                activity.binding.includedTop.themeLayout.visibility = View.GONE
                activity.updateBottomSheetLayout()
            } else {
                // hasEngagements records that the session came with engagements. hasEngagements2,
                // which controls the stage tab bar, is a separate flag.
                activity.hasEngagements = true
                val tabsToLoad = mutableListOf<Engagement?>()
                // The sorted copy replaces engagements, so currentPage and the pager positions
                // index this order, not the order the server sent.
                activity.engagements = list.sortedWith(EngagementOrderComparator<Engagement>())

                // Both lists are cleared first, so a repeated call does not append a second set of
                // names and icons behind the pager's count.
                activity.tabNames.clear()
                activity.tabIcons.clear()

                if (activity.engagements.isNullOrEmpty()) {
                    activity.binding.includedTop.themeLayout.visibility = View.GONE
                    activity.updateBottomSheetLayout()

                }

                // The adapter's count is fixed here to engagements.size and never read from
                // fragmentList. Each loop pass must therefore add exactly one fragment, including
                // the plain Fragment used for unknown types.
                activity.engagements?.let { engagements ->
                    val adapter2 = activity.SessionPagerAdapter(activity.supportFragmentManager, engagements.size)

                    engagements.forEachIndexed { index, engagement ->
                        val tabName = engagement?.name ?: ""

                        // Known display names become localized strings. Any other name is shown as
                        // received, and a null name gives an empty title.
                        val newTabName = when (engagement?.name) {
                            "Live Chat" -> activity.resources.getString(R.string.LIVE_CHAT)
                            "Q&A" -> activity.resources.getString(R.string.QNA)
                            "QnA" -> activity.resources.getString(R.string.QNA)
                            "Polls" -> activity.resources.getString(R.string.POLLS)
                            "Attendees" -> activity.resources.getString(R.string.ATTENDEES)
                            else -> null
                        }

                        if (newTabName != null) {
                            activity.tabNames.add(newTabName)
                        } else {
                            activity.tabNames.add(tabName)
                        }
                        // Icons are kept as URL-encoded SVG text and decoded only when the custom
                        // tab views are built. A missing icon is stored as an empty string, which
                        // keeps the list index-aligned.
                        activity.tabIcons.add(engagement?.svgImage ?: "")



                        // The fragment type comes from engagementMetaName and the tab title from
                        // name. A tab can therefore be renamed without changing its content, and
                        // any unmatched type still takes a page with an empty Fragment.
                        when (engagement?.engagementMetaName) {
                            "Q&A", "QnA" -> {
                                // Both values are read with !!, so a null agendaId throws here.
                                // feedId is a non-null String that defaults to empty, so it
                                // passes.
                                val agendaId = activity.agendaId!!
                                val feedId = activity.feedId!!
                                val bundle = Bundle()
                                bundle.putString("EXHIBITOR_ID", agendaId)
                                bundle.putBoolean("IS_HOST", activity.isHost)
                                bundle.putBoolean("IS_MODERATE_QNA", activity.isModerateQna ?: false)
                                bundle.putString("camefrom", "SessionDetailActivity")
                                bundle.putString("FEED_ID", feedId)
                                bundle.putString("TABNAME", tabName)
                                bundle.putString(
                                    "SessionName",
                                    activity.binding.includedBottom.headingText3.text.toString()
                                )
                                // The Q&A tab gets the raw engagement name as TABNAME and the
                                // session heading as SessionName. IS_MODERATE_QNA falls back to
                                // false when isModerateQna is null.
                                val fragment: Fragment = QnaParticipateFragment()
                                fragment.arguments = bundle
                                adapter2.fragmentList.add(fragment)
                            }

                            "Polls" -> {

                                // The poll tab is created for module type SESSION. A null agendaId
                                // reaches it as the text null through toString.
                                adapter2.fragmentList.add(
                                    PollFragment.newInstance(
                                        "SESSION",
                                        activity.agendaId.toString(),
                                        activity.isHost,
                                        tabName,
                                        activity.binding.includedBottom.headingText3.text.toString()
                                    )
                                )

                            }

                            "Chat" -> {
                                // The chat tab reads SessionTagStatus directly from the launching
                                // intent. It is the only tab that takes its TABNAME from tabNames,
                                // the localized list, instead of the raw name.
                                val sessionName = activity.binding.includedBottom.headingText3.text.toString()
                                val bundle = Bundle()
                                bundle.putString("AgendaId", activity.agendaId.toString())
                                bundle.putBoolean(
                                    "SessionTagStatus",
                                    activity.intent.getBooleanExtra("SessionTagStatus", false)
                                )
                                bundle.putString("camefrom", "SESSION")
                                bundle.putBoolean("IS_HOST", activity.isHost)
                                bundle.putString("TABNAME", activity.tabNames[index])
                                bundle.putString("SessionName", sessionName)
                                val fragment: Fragment = GroupChatFragment()
                                fragment.arguments = bundle
                                adapter2.fragmentList.add(fragment)
                            }
                            "Embed Your App" -> {

                                // The engagement's embed code becomes the web view fragment's
                                // content. A missing code is passed as an empty string, together
                                // with two empty strings and false.
                                adapter2.fragmentList.add(
                                    WebViewFragment.Factory.newInstance(
                                        engagement?.embedCode ?: "",
                                        "",
                                        "",
                                        false
                                    )
                                )
                            }

                            "Attendees List" -> {
                                val bundle = Bundle()
                                // This tab also reads agendaId with !!, so it too needs a non-null
                                // agendaId.
                                bundle.putString("AgendaId", activity.agendaId!!)
                                bundle.putString("TABNAME", tabName)
                                val fragment: Fragment = ChatParticipateFragment()
                                fragment.arguments = bundle
                                adapter2.fragmentList.add(fragment)
                            }

                            else -> adapter2.fragmentList.add(Fragment())
                        }
                    }

                    // The adapter is set before setupWithViewPager, so the TabLayout creates one
                    // tab per page, titled by getPageTitle from tabNames.
                    activity.binding.includedTop.viewPager.adapter = adapter2

                    activity.binding.includedTop.tabLayout.setupWithViewPager(activity.binding.includedTop.viewPager)
                    // Up to four tabs share the width equally. Five or more scroll and are
                    // centred, so six engagements, for example, give a scrollable strip.
                    if (engagements.size <= 4) {
                        activity.binding.includedTop.tabLayout.tabMode = TabLayout.MODE_FIXED
                        activity.binding.includedTop.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                    } else {
                        activity.binding.includedTop.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                        activity.binding.includedTop.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
                    }


                    val viewPager = activity.binding.includedTop.viewPager
                    if ("" == "bottomsheet") {

                        val index = 0
                        val tabName = activity.tabNames[index]

                        activity.tabIndexMap[activity.tabNames[index]] = index
                        val tab = activity.binding.includedTop.tabLayout.getTabAt(index)
                        val customTabViewsheet = tab?.customView!!
                        val tvTabTitle =
                            customTabViewsheet.findViewById<TextView>(R.id.tvTabTitle)
                        val ivImage =
                            customTabViewsheet.findViewById<ImageView>(R.id.ivTabImage)
                        tvTabTitle.setTextSize(8f)
                        val tabIcon = activity.tabIcons[index]
                        val picture = try {
                            // Decode the URL-encoded SVG data
                            val decodedSvg = URLDecoder.decode(
                                tabIcon,
                                "UTF-8"
                            )

                            // Create Sharp picture from the decoded SVG string
                            Sharp.loadString(decodedSvg).drawable

                        } catch (e: Exception) {
                            // Print the exception message to see why it's failing
                            println("Decoded SVG exec= ${e.message}")

                            null
                        }

                        val context = ivImage.context
                        if (context != null && picture != null) {
                            Glide.with(context)
                                .load(picture)
                                .apply(
                                    RequestOptions.diskCacheStrategyOf(
                                        DiskCacheStrategy.NONE
                                    )
                                )
                                .into(ivImage)
                        }
                        tvTabTitle.text = tabName
                        tvTabTitle.gravity = Gravity.CENTER
                        tvTabTitle.setTextColor(
                            HDSThemeColorHelper.getColorByKey(
                                activity,
                                activity.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                            )
                        )
                        ivImage.setColorFilter(
                            HDSThemeColorHelper.getColorByKey(
                                activity,
                                activity.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                            )
                        )

                    }else {

                        // Every tab gets a custom view with its title and SVG icon. tabIndexMap
                        // maps the display name to the tab position for showTabNotifier, so if two
                        // tabs share a name only the later position stays in the map.
                        val tabCount = viewPager.adapter!!.count
                        for (i in 0 until tabCount) {
                            val tabName = activity.tabNames[i]

                            activity.tabIndexMap[activity.tabNames[i]] = i

                            val customTabView = activity.layoutInflater.inflate(R.layout.layout_tab_session_bottomsheet,null)
                            val tvTabTitle =
                                customTabView.findViewById<TextView>(R.id.tvTabTitle)
                            val ivImage =
                                customTabView.findViewById<ImageView>(R.id.ivTabImage)

                            val tabIcon = activity.tabIcons[i]
                            // An empty or malformed icon string makes URLDecoder or Sharp throw.
                            // The message is printed and the tab is shown without an icon.
                            val picture = try {
                                // Decode the URL-encoded SVG data
                                val decodedSvg = URLDecoder.decode(
                                    tabIcon,
                                    "UTF-8"
                                )

                                // Create Sharp picture from the decoded SVG string
                                Sharp.loadString(decodedSvg).drawable

                            } catch (e: Exception) {
                                // Print the exception message to see why it's failing
                                println("Decoded SVG exec= ${e.message}")

                                null
                            }

                            val context = ivImage.context
                            if (context != null && picture != null) {
                                // The decoded SVG drawable is loaded through Glide with disk
                                // caching turned off.
                                Glide.with(context)
                                    .load(picture)
                                    .apply(
                                        RequestOptions.diskCacheStrategyOf(
                                            DiskCacheStrategy.NONE
                                        )
                                    )
                                    .into(ivImage)
                            }

                            tvTabTitle.text = tabName
                            tvTabTitle.gravity = Gravity.CENTER
                            // The title and icon colours come from the theme keys for ghost text
                            // and body text.
                            tvTabTitle.setTextColor(
                                HDSThemeColorHelper.getColorByKey(
                                    activity,
                                    activity.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                                )
                            )
                            ivImage.setColorFilter(
                                HDSThemeColorHelper.getColorByKey(
                                    activity,
                                    activity.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                                )
                            )

                            // getTabAt is read with !! because setupWithViewPager created one tab
                            // for each adapter page.
                            val tab = activity.binding.includedTop.tabLayout.getTabAt(i)!!
                            tab.customView = customTabView
                        }
                    }


                    // The pager moves to the first page before the change listener is attached, so
                    // that move is not reported to SessionPageChangeListener.
                    activity.binding.includedTop.viewPager.setCurrentItem(0)
                    // SessionPageChangeListener receives the sorted engagements, and
                    // SessionTabSelectedListener receives the activity.
                    activity.binding.includedTop.viewPager.addOnPageChangeListener(SessionPageChangeListener(activity, engagements))
                    activity.binding.includedTop.tabLayout.setOnClickListener { }
                    activity.binding.includedTop.tabLayout.addOnTabSelectedListener(SessionTabSelectedListener(activity))
                    activity.binding.includedTop.themeLayout.visibility = View.VISIBLE
                }

                // durationMillis holds the end time from session_end_milli, so the timer is
                // scheduled only while the session has not ended.
                val endTime = activity.durationMillis
                val currentDate = Calendar.getInstance().time
                activity.autoHideTimer?.cancel()
                if (endTime > currentDate.time) {
                    // The timer runs out ten minutes before the end time
                    val duration = endTime - 600000 - currentDate.time
                    activity.autoHideTimer = SessionRefreshTimer(duration, activity).start()
                }
            }
        }
    
        /**
         * Routes a session's stream link to a player. detail and its streamLink must be non-null,
         * because streamLink is read with !!. The link is classified in this order: a YouTube id
         * found by the look-behind pattern, any link containing vimeo, m3u8 or mux, .mp4, and
         * otherwise a pre-recorded stream when streamTypeId is 6. Only sessionType and videoUrl
         * are written to the activity; the chosen type stays in the local streamType.
         */
        fun configureStream(activity: SessionDetailActivity, detail: AgendaInfoDetail?) {
            val webinarId = detail?.webinarId
            // Every call marks the session as JOIN. startPlayback2 and setupVideoPlayback read
            // that later to decide on polling and on the recording length check.
            activity.sessionType = SessionEnum.SessionType.JOIN.toString()
            var streamType = ""

            // The look-behind accepts both plain and percent-encoded path prefixes and takes
            // everything up to a #, &, ? or newline. For example, a link containing
            // watch?v=abc123&t=5 yields abc123, and one containing youtu.be%2Fxyz yields xyz.
            val matcher: Matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                .matcher(detail?.streamLink!!)
            val checkYoutubeUrlPattern: String = if (matcher.find()) matcher.group() else ""
            if (checkYoutubeUrlPattern.isNotEmpty()) {
                streamType =
                    SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString()
                val p2: Pattern =
                    Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                // The same pattern is matched again on the link, so videoUrl ends up holding only
                // the extracted id, not the full link.
                val m2: Matcher = p2.matcher(detail.streamLink!!)
                activity.videoUrl = if (m2.find()) {
                    m2.group()
                } else {
                    ""
                }
            } else if (detail.streamLink!!.contains("vimeo")) {

                streamType = SessionEnum.SessionLiveStreamVideoType.VIMEO.toString()

                activity.videoUrl = detail.streamLink
            } else if (detail.streamLink?.contains("m3u8") == true || detail.streamLink!!.contains(
                    "mux"
                )
            ) {
                // Links mentioning m3u8 or mux, and .mp4 links in the next branch, are all typed
                // M3U8 and keep the whole link as videoUrl.
                streamType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString()
                activity.videoUrl = detail.streamLink
            } else if (detail.streamLink!!.contains(".mp4")) {
                streamType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString()
                activity.videoUrl = detail.streamLink
            } else {
                // Any other link also keeps the whole link. It is typed PRE_RECORD only when
                // streamTypeId is 6; otherwise streamType stays empty and none of the branches
                // below starts anything.
                if (detail.streamTypeId != null && detail.streamTypeId == 6) {
                    streamType = SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()
                }
                activity.videoUrl = detail.streamLink
            }

            // A non-empty webinarId takes precedence over every stream type. The user interaction
            // is fetched as SESSION_ZOOM_WEBINAR, BrowserUrlHandler gets the result,
            // ErrorDisplayHandler gets failures, and no player is started.
            if (webinarId != null && webinarId.isNotEmpty()) {
                if (webinarId.isNotEmpty()) {
                    val userInteractionRequest = UserInteractionRequest()
                    userInteractionRequest.webinarId = webinarId
                    val payload = Payload(userInteractionRequest)
                    val request = Request(payload)
                    activity.userInteractionViewModel.fetchUserInteraction(request, "SESSION_ZOOM_WEBINAR", NetworkUtils.isNetworkAvailable(activity))
                    // Each call adds one more pair of observers to the same LiveData, so after
                    // repeated calls every registered handler sees each later result.
                    activity.userInteractionViewModel.interactionResult.observe(activity, Observer(BrowserUrlHandler(activity)))
                    activity.userInteractionViewModel.error.observe(activity, Observer(ErrorDisplayHandler(activity)))
                }
            } else if (streamType == SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString()) {
                activity.loadYoutubeVideo()
            } else if (streamType == SessionEnum.SessionLiveStreamVideoType.VIMEO.toString()) {
                activity.startPlayback2()
            } else if (streamType == SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString()) {
                activity.startPlayback2()
            } else if (streamType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                // Nothing is started here for pre-recorded streams
            } else if (streamType == SessionEnum.SessionLiveStreamVideoType.M3U8.toString()) {

                // The time strings default to 0 when null. setupVideoPlayback chooses its path
                // from the liveStreamVideoType field set from the intent, not from the local
                // streamType.
                activity.setupVideoPlayback(
                    activity.videoUrl ?: "",
                    activity.startTimeSeconds ?: "0",
                    activity.endTimeSeconds ?: "0"
                )

            } else if (streamType == SessionEnum.SessionLiveStreamVideoType.EPITOME.toString()) {
                activity.loadVimeoVideo(false, activity.isHost)
            }
        }
    

        const val REQUEST_CODE_NONE = 0
        const val NO_SELECTION = REQUEST_CODE_NONE
        const val INIT_MARKER = REQUEST_CODE_NONE
        @JvmStatic
        fun createStrokeDrawable(resources: Resources, strokeColor: Int): GradientDrawable {
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = resources.getDimension(R.dimen._8sdp)
                setStroke(3, strokeColor)
            }
        }
        @JvmStatic
        fun Meta.resolveCreatedAt(): Long? {

            // Try `localCreatedAt` first, then `localCreatdAt`, then `createdAtMilli`

            return localCreatedAt

                ?: this.localCreatdAt

                ?: createdAtMilli

        }

    }





    /**
     * setupTabs creates the fragments and hands them over through fragmentList.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the other pages
     * stay at most started.
     */
    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(manager: FragmentManager, pageCount: Int) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private var pageCount = 0
        /**
         * Filled in engagement order by setupTabs. getItem returns these same instances, and
         * showSessionHeader and the PIN socket handler inspect them by currentPage.
         */
        val fragmentList = ArrayList<Fragment>()

        init {
            this.pageCount = pageCount
        }

        /**
         * The count comes from the constructor, not from fragmentList, so the two must be kept
         * equal.
         */
        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence? {
           // Titles come from the activity's tabNames list, which is built in the same loop as
           // fragmentList.
           return tabNames[position]
        }

        override fun getItem(position: Int): Fragment {

            // setupTabs fills fragmentList with one fragment per engagement before the pager is
            // shown, so pageCount must not exceed the number of fragments added.
            return fragmentList[position]
        }

    }
    /**
     * Set true when the embed page sends onReady or reports failed=false.
     */
    @JvmField
    var isLoaded=false
    /**
     * Stays true until processVimeoUrl first runs VimeoPlayerLoader. While it is false, later
     * calls only hide the progress bar, so the web player is loaded once unless this flag is set
     * true again.
     */
    var isLoading=true
    // 10 seconds in milliseconds
    val refreshIntervalMillis = 10000L
    /**
     * Created by startPlayback2 for JOIN sessions. hideControlsRunnable2 reposts itself on it, and
     * onDestroy removes those callbacks.
     */
    var handler2 : Handler? = null
    /**
     * Sent as FEED_ID to the Q&A fragments and with every Q&A vote.
     */
    @JvmField
    var feedId = ""
    /**
     * Socket channel handler for this agenda. init creates it only when a socket exists, and
     * through it joins the channel; poll-stage events use it to check stage engagements, and
     * onDestroy leaves the channel.
     */
    var compositeDisposable: ChannelSocketHandler? = null
    /**
     * Socket from the socket view model. It is connected again on every onResume.
     */
    var socket2: Socket? = null
    /**
     * Reset to false in init, then set from the IS_HOST extra, from the ADMIN role, or from
     * matching HOST_ID and WEBINAR_HOST_ID preferences. Hosts can load the players before the
     * start time.
     */
    var isHost = false
    lateinit var binding: ContainerBinding2

    /**
     * Set to this in init. setupTabs and the theme colour calls read it, so they need init to have
     * run first.
     */
    lateinit var contextToPass: SessionDetailActivity
    var isEventStarted = false
    /** The file row of the latest file action, which the one result observer refreshes. */
    var fileActionPosition = 0
    /**
     * Half the display width in portrait, or half the display height in landscape. It is
     * subtracted, together with the action bar, from the display size to get the sheet height.
     */
    var halfScreenWidth = 0
    var chatSocket: ProductFilesAdapter? = null
    /**
     * When true, updateBottomSheetLayout collapses the sheet to zero height. Fullscreen, the
     * landscape setup and showSessionHeader set it.
     */
    var bottomSheetHidden = false
    /**
     * Saved portrait height of the video container. It is recorded on the first layout, before
     * entering PiP, and when the watch button fixes the height; leaving fullscreen and leaving PiP
     * restore the container to it.
     */
    var lastPageIndex = 0
    var hasEngagements = false
    /**
     * Pixel height of the theme's action bar. It is set to 0 whenever the sheet is hidden or PiP
     * starts, and resolved again when the sheet is laid out.
     */
    var actionBarSize = 0
    /**
     * Session start in epoch milliseconds from session_start_milli, or 0 when the extra is
     * missing. It is compared with ErrorHandler.currentTimeMillis or the device clock to decide
     * whether the session has begun.
     */
    var startTimeMillis: Long = 0
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Holds the session end instant from session_end_milli, or 0 when the extra is missing.
     * hasSessionStarted and the auto-hide timer compare against it.
     */
    var durationMillis: Long = 0
    /**
     * Session id from the AgendaId extra, empty when missing. Several requests convert it with
     * toInt, which needs a numeric id.
     */
    @JvmField
    var agendaId: String? = null
    /**
     * SESSION_TYPE extra, later set to JOIN by configureStream. JOIN sessions poll the web player
     * every ten seconds and check the recording length in setupVideoPlayback.
     */
    @JvmField
    var sessionType: String? = null
    /**
     * SESSION_VIDEO_TYPE extra. It is compared with SessionLiveStreamVideoType names to pick the
     * player, the PiP action and the back behaviour.
     */
    @JvmField
    var liveStreamVideoType: String? = null
    /**
     * Link or id of the video. For YouTube, configureStream leaves only the id here, and mux
     * socket events check whether their playback id is contained in it.
     */
    @JvmField
    var videoUrl: String? = null
    var navigateResponse:NavigateCallResponse?=null
    /**
     * Read from the IS_ON_SITE preference in init. While true and the watch button has not been
     * pressed, startPlayback shows the watch button instead of a player, and isSessionInFuture can
     * report false before the start.
     */
    var isAutoPlayPending = false
    /**
     * True while the window is in picture-in-picture. onStop then finishes the activity, and
     * setupTabs does not hide the sheet in landscape.
     */
    var finishOnStop = false

    /**
     * Set by showSessionHeader: false before the start time, true afterwards.
     */
    var isQnaEnabled = false

    /**
     * Set by fetchSessionDetails from the start time: false before it, true from then on.
     */
    var isLive = false

    /**
     * Player field that the PiP receiver, enterPipMode and onBackPressed query for the
     * pre-recorded video. onResume sets up playback only while it is null.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    var isPlaybackStarted = false
    /**
     * Controller that setupVideoPlayback builds for the pre-recorded video. It is hidden during
     * PiP, shown again when PiP ends, and dropped when a new intent arrives.
     */
    var mediaController: FullScreenMediaController? = null

    @JvmField
    var isBackPressed = false

    /**
     * Receiver holder registered in onCreate with a SessionAutoStarter callback and unregistered
     * in onDestroy.
     */
    var networkMonitor: HomeKeyReceiverHolder? = null


    val submitQnAViewModel: SubmitQnAAnswersViewModel by viewModels()
    /**
     * Makes submitQnAVote register its result observer and refresh subscription on the first vote
     * only, not once per vote.
     */
    var qnaObserved: Boolean = false



    /**
     * Poll currently on stage. It is set from poll-stage ADD events and cleared by removal events
     * and by loadSessionDetail. Each stage ADD handler clears the other two staged items.
     */
    var pollItem: PollListItem? = null
    @JvmField
    var commentItem: CommentsItem? = null
    /** Whether the Q&A opens on commentItem (set by the screen that opens the session on a comment). */
    var openQnaOnLoad = false
    /**
     * Chat message currently on stage, built from chat-stage ADD events. Its isPinned value
     * decides the header style in updateQuestionHeader.
     */
    var messageItem: MessagesItem? = null
    @JvmField
    var hasPendingAction=false



    @JvmField
    var isChatEnabled = false
    @JvmField
    var isStopped = false
    @JvmField
    var isPaused = false
    @JvmField
    var scrollPending = false
    var isStreamReady = false
    /**
     * Volley RequestQueue taken from VideoPlayerProvider in init. processVimeoUrl puts the live
     * status requests on it.
     */
    var videoPlayer: RequestQueue? = null



    /**
     * Sorted engagement list from setupTabs. currentPage indexes it in
     * updateEngagementTabVisibility.
     */
    var engagements: List<Engagement>? = null
    /**
     * Session survey. Its trigger, completion flag and status decide the survey button and the
     * back flow, and onActivityResult writes the returned status into it.
     */
    var survey: Survey? = null

        /**
         * 35 percent of the usable window height, set in onCreate. The stage header containers are
         * capped at this height.
         */
        private var availableHeight: Double = 0.0

    /**
     * Latest quiz list. The first quiz's ctaLabel labels the quiz button and the leaving sheet.
     */
    var quizResponse: GeneralQuizResponse? = null
    /**
     * Engagement page index, used to find the engagement and the fragment behind the stage header.
     */
    var currentPage: Int = 0
    /**
     * Whether the stage tab bar may show. loadSessionDetail, onSessionNotStarted and every stage
     * removal set it to false.
     */
    var hasEngagements2 = false


    var isFirstLoad = true
    /**
     * Shared buffer for resolving the action bar size attribute.
     */
    val typedValue = TypedValue()



    /**
     * URL-encoded SVG icons, kept in the same order as tabNames and the pager pages.
     */
    val tabIcons= ArrayList<String>()
    var tabNames = ArrayList<String>()



    /**
     * Link of the pre-recorded video. onResume and startPlayback play it through
     * setupVideoPlayback.
     */
    var joinLink: String? = ""
    /**
     * Passed to setupVideoPlayback, which parses the start string with toLong as the start instant
     * in milliseconds.
     */
    var startTimeSeconds: String? = ""
    var endTimeSeconds: String? = ""
    /**
     * Passed to the Q&A fragments as IS_MODERATE_QNA, with null treated as false.
     */
    var isModerateQna: Boolean? = false





    /**
     * Kept as a Lazy, so onCreate, loadSessionDetail and onDestroy reach the same instance through
     * value. onCreate observes its detail result and its error.
     */
    val sessionViewModelLazy: Lazy<SessionDetailViewModel> = viewModels()
    val exhibitorRatingViewModel: ExhibitorRatingViewModel by viewModels()
    val sessionViewModel: SessionViewModel by viewModels()
    val quizViewModel: QuizViewModel by viewModels()
    /**
     * Holds the Q&A refresh subscription made by submitQnAVote.
     */
    val disposables = CompositeDisposable()

    /**
     * Quiz that launchQuiz opens; it is also passed to the combined quiz and survey sheet.
     */
    var quizId: String? = ""

    /**
     * Holds the quiz status text that the quiz button and the back flow compare with INIT, PARTIAL
     * and COMPLETED.
     */
    var previousStreamUrl: String? = ""
    /**
     * Compared with ENDOFSESSION to decide whether the quiz opens when the user leaves.
     */
    var fillTime: String? = ""



    val filesActionViewModel: FilesActionViewModel by viewModels()



    /**
     * camefrom extra. When it equals SessionAgendaAdapter's simple class name, startPlayback
     * returns without loading a player.
     */
    var sessionTitle = ""
    /**
     * SESSION_IS_STREAM extra, default "0". Only the value "1" lets startPlayback, enterPipMode,
     * updateStreamState and the PiP mode handler work on the video.
     */
    var currentTabName="0"
    /**
     * SESSION_BANNER extra. setupBanner appends it to the CDN banner path.
     */
    var agendaUrl= ""
    /**
     * When true, back never enters PiP, and init hides the PiP buttons. init sets it from
     * HIDE_PIP, and startPlayback, setupVideoPlayback and endStream can set it as well.
     */
    var hidePip=true

    /**
     * Request code shared by launchQuiz and openSurvey, so onActivityResult handles both results
     * the same way.
     */
    val quizRequestCode = 101

    /**
     * The default session cover image URL built from Store.cdnUrl. Its value depends on cdnUrl at
     * the time the activity is constructed.
     */
    val defaultBannerUrl = "${Store.cdnUrl}comm_v2/images/cover/sessionVideoDefault.jpg"

    /**
     * Navigation view model. init fetches navigation, and NavigateResponseObserver handles the
     * answer.
     */
    val chatObserver: NavigationCallViewModel by viewModels()
    val groupChatViewModel: GroupChatViewModel by viewModels()



    /**
     * Maps a display tab name to its tab position. setupTabs fills it and showTabNotifier reads
     * it.
     */
    val tabIndexMap = HashMap<String, Int>()

    // Re-processes the video URL and reschedules itself every refreshIntervalMillis
    var hideControlsRunnable2 = object : Runnable {
        override fun run() {
            try {
                // processVimeoUrl runs inside try so that the finally block still reposts the
                // runnable when it throws. The polling stops only when onDestroy removes the
                // callback from handler2.
                processVimeoUrl(videoUrl ?: "")
            } finally {
                handler2!!.postDelayed(this, refreshIntervalMillis)
            }
        }
    }

    /**
     * Handles pip_video_control broadcasts: CONTROL_TYPE_START_OR_PAUSE from the action built by
     * createPipAction, and also REQUEST_PIP_PAUSE and FINISH_PIP. It is registered in init and
     * unregistered in onDestroy.
     */
    val pipControlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "pip_video_control") {
                when (intent.getStringExtra("control_type")) {
                    "CONTROL_TYPE_START_OR_PAUSE" -> {
                        when (liveStreamVideoType) {
                            SessionLiveStreamVideoType.YOUTUBE.toString() -> {
                                // pageLimit is 1 while the YouTube page plays, so the action calls
                                // the page's JavaScript pause or play and rebuilds the PiP action
                                // icon. pageLimit itself changes only when the page reports its
                                // new playback state.
                                if (pageLimit == 1) {
                                    binding.includedBottom.webView.loadUrl("javascript:pause();")
                                    buildPictureInPictureParams(false)
                                } else {
                                    binding.includedBottom.webView.loadUrl("javascript:play();")
                                    buildPictureInPictureParams(true)
                                }
                            }

                            SessionLiveStreamVideoType.VIMEO.toString() -> {
                                binding.includedBottom.webView2.onPause()
                            }

                            SessionLiveStreamVideoType.PRE_RECORD.toString() -> {
                                // Toggle PreRecord playback
                                if (binding.includedBottom.videoView.isPlaying) {
                                    mediaPlayer?.pause()
                                    buildPictureInPictureParams(false)
                                } else {
                                    mediaPlayer?.start()
                                    buildPictureInPictureParams(true)
                                }
                            }
                        }
                    }

                    "REQUEST_PIP_PAUSE" -> {
                        when (liveStreamVideoType) {
                            SessionLiveStreamVideoType.YOUTUBE.toString() -> {
                                // A pause request acts on YouTube only while pageLimit is not 0.
                                if (pageLimit != 0) {
                                    binding.includedBottom.webView.loadUrl("javascript:pause();")
                                    buildPictureInPictureParams(false)
                                }
                            }

                            // For these web and stream types, a pause request closes the activity
                            // instead of pausing the video.
                            SessionLiveStreamVideoType.VIMEO.toString(),
                            SessionLiveStreamVideoType.M3U8.toString(),
                            SessionLiveStreamVideoType.VIDE_META_LINK.toString(),
                            SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString(),
                            SessionLiveStreamVideoType.EPITOME.toString(),
                                -> {
                                finish()
                            }

                            SessionLiveStreamVideoType.PRE_RECORD.toString() -> {
                                // Pause PreRecord playback
                                if (binding.includedBottom.videoView.isPlaying) {
                                    mediaPlayer?.pause()
                                    buildPictureInPictureParams(false)
                                }
                            }
                        }
                    }

                    "FINISH_PIP" -> {
                        // FINISH_PIP clears the global PiP flag before finishing.
                        EventTrackingHelper.isInPipMode = false
                        finish()
                    }


                }
            }
        }


    }


    /**
     * Schedules SessionViewUpdateRunnable one second later on the main looper. For Vimeo links it
     * also opens the link in an external viewer with ACTION_VIEW.
     */
    fun openVideoLink() {
        Handler(mainLooper).postDelayed(SessionViewUpdateRunnable(this, 0), 1000L)
        if ((videoUrl ?: "").contains("vimeo")) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl ?: "https://www.google.com/")))
        }
    }

    /**
     * Loads the session entity for sessionId into SessionLoadObserver. The stream first emits
     * SessionLoading, then either SuccessFetchMainStage or Failure, because onErrorReturn turns an
     * error into a value instead of ending the subscription with an error. The work runs on the io
     * scheduler and is observed on the main thread, and the subscription is kept in the view
     * model's disposables.
     */
    fun fetchSessionDetails(sessionId: String) {
        val request = Request(Payload(SessionRequest()))
        val time = Calendar.getInstance().time
        // Before the start time the session is not live, and the controls overlay and theme text
        // are hidden.
        if (startTimeMillis > time.time) {
            isLive = false
            binding.includedBottom.relativeLayout3.visibility = View.GONE
            binding.includedBottom.themeText.visibility = View.GONE
        } else {
            isLive = true
        }
        val model = sessionViewModel
        NetworkUtils.isNetworkAvailable(this)
        val source = model.sessionUserCase.repository.fetchEntitySessions(sessionId, request).toObservable()
        val mapped = source.map<SessionRepository.SessionResult> { SessionRepository.SessionResult.SuccessFetchMainStage(it) }
        val observable = mapped.onErrorReturn { SessionRepository.SessionResult.Failure(it) }
            .startWith(SessionRepository.SessionResult.SessionLoading)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = observable.subscribe(SessionLoadObserver(model))
        model.disposables.add(observer)
    }

    /**
     * Shows or hides the quiz button from the status in previousStreamUrl, isLeaving, fillTime and
     * showQuizUI. For example, status INIT, isLeaving false, a fillTime other than ENDOFSESSION
     * and showQuizUI false make every clause false, so the button shows with the first quiz's
     * ctaLabel. Status COMPLETED with showQuizUI false hides it.
     */
    fun updateQuizButton(showQuizUI: Boolean) {
        // The row is shown unless isLeaving is set, even when the button inside it ends up hidden.
        if (!isLeaving) {
            binding.includedBottom.themeLinearLayout10.visibility = View.VISIBLE
        }
        println("Response type = $previousStreamUrl isQuizCompleted = $isLeaving  showQuizUI = $showQuizUI filltime = $fillTime")
        // Kotlin's nullable equals returns false when previousStreamUrl or fillTime is null, so a null
        // previousStreamUrl passes the first clause and hides the button unless showQuizUI is true.
        // Every clause requires !showQuizUI, so showQuizUI = true always reaches the else branch.
        if (!previousStreamUrl.equals("INIT", true) && !previousStreamUrl.equals(
                "PARTIAL",
                true
            ) && !showQuizUI || isLeaving && !showQuizUI || previousStreamUrl.equals(
                "COMPLETED",
                true
            ) && !showQuizUI || fillTime.equals(
                "ENDOFSESSION",
                true
            ) && !showQuizUI
        ) {
            println(" Session quiz ended button")
            binding.includedBottom.bodyText.visibility = View.GONE
        } else {
            binding.includedBottom.bodyText.visibility = View.VISIBLE
            binding.includedBottom.themeLinearLayout7.visibility = View.VISIBLE
            binding.includedBottom.themeLinearLayout7.background = createStrokeDrawable(
                this.resources,
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding.includedBottom.bodyText.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding.includedBottom.bodyText.setOnClickListener(
                SessionPlaybackClickListener(
                    this,
                    1
                )
            )

            // A completed quiz, or isLeaving, hides the button again even after showQuizUI forced
            // this branch.
            if (previousStreamUrl.equals("COMPLETED", true) || isLeaving) {
                binding.includedBottom.bodyText.visibility = View.GONE
                binding.includedBottom.themeLinearLayout7.visibility = View.GONE
            }

            // INIT labels the button with the first quiz's ctaLabel. A null list turns into the
            // text null through toString.
            if (previousStreamUrl.equals("INIT", true)) {
                binding.includedBottom.bodyText.text =
                    quizResponse?.list?.get(0)?.ctaLabel.toString()
            }
            // PARTIAL adds the tinted history icon. As in the branch below, the label is set only
            // when the list holds exactly one quiz.
            if (previousStreamUrl.equals("PARTIAL", true)) {
                binding.includedBottom.themeImage2.visibility = View.VISIBLE
                binding.includedBottom.themeImage2.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_history
                )!!.apply {
                    DrawableCompat.setTint(
                        DrawableCompat.wrap(this),
                        HDSThemeColorHelper.getAccentColorWithAlpha(this@SessionDetailActivity, 0)
                    )
                }

                if (quizResponse?.list != null && quizResponse?.list?.size == 1) {
                    binding.includedBottom.bodyText.text =
                        quizResponse?.list?.get(0)?.ctaLabel.toString()
                }
            } else if (quizResponse?.list != null && quizResponse?.list?.size == 1) {
                binding.includedBottom.bodyText.text = quizResponse?.list?.get(0)?.ctaLabel.toString()
            }

        }
    }

    /**
     * A Leaving survey is shown even when isSurveyCompleted is true, as long as hasSessionStarted
     * holds, and that method compares the clock with the end time in durationMillis. Inside the
     * shown branch a COMPLETED status hides the button again, so the final state depends on
     * surveyStatus, not only on the trigger.
     */
    fun updateSurveyButton(sessionSurveyResponse: Boolean) {
        // The outer row opens only for an incomplete survey. Otherwise the label, the outline and
        // the history icon are hidden before the checks below.
        if (survey?.isSurveyCompleted == false) {
            binding.includedBottom.themeLinearLayout10.visibility = View.VISIBLE
        } else {
            binding.includedBottom.bodyText2.visibility = View.GONE
            binding.includedBottom.themeLinearLayout8.visibility = View.GONE
            binding.includedBottom.themeImage3.visibility = View.GONE
        }
        // Shown for a pending "During" survey (or when requested), or for a "Leaving" survey once the session has started
        if ((survey?.surveyTrigger != null && survey?.surveyTrigger.equals(
                "During",
                true
            ) || sessionSurveyResponse) && survey?.isSurveyCompleted == false || (survey?.surveyTrigger != null && survey?.surveyTrigger.equals(
                "Leaving",
                true
            ) && hasSessionStarted())
        ) {
            binding.includedBottom.bodyText2.visibility = View.VISIBLE
            binding.includedBottom.themeLinearLayout10.visibility = View.VISIBLE
            binding.includedBottom.themeLinearLayout8.visibility = View.VISIBLE
            binding.includedBottom.themeLinearLayout8.background = createStrokeDrawable(
                this.resources,
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding.includedBottom.themeLinearLayout8.background = createStrokeDrawable(
                this.resources,
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding.includedBottom.bodyText2.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding.includedBottom.bodyText2.setOnClickListener(
                SessionVideoClickListener(
                    this,
                    1
                )
            )
            if (survey?.surveyStatus.equals("COMPLETED", true)) {
                binding.includedBottom.bodyText2.visibility = View.GONE
                binding.includedBottom.themeLinearLayout8.visibility = View.GONE
                binding.includedBottom.themeImage3.visibility = View.GONE

            }
            // PARTIAL shows the tinted history icon. Both branches label the button with
            // sessionCtaLabel, so a null label reads as null.
            if (survey?.surveyStatus.equals("PARTIAL", true)) {
                binding.includedBottom.themeImage3.visibility = View.VISIBLE
                binding.includedBottom.themeImage3.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_history
                )!!.apply {
                    DrawableCompat.setTint(
                        DrawableCompat.wrap(this),
                        HDSThemeColorHelper.getAccentColorWithAlpha(this@SessionDetailActivity, 0)
                    )
                }
                binding.includedBottom.bodyText2.text = survey?.sessionCtaLabel.toString()
            } else {
                binding.includedBottom.bodyText2.text = survey?.sessionCtaLabel.toString()
            }

        } else {
            binding.includedBottom.bodyText2.visibility = View.GONE
            binding.includedBottom.themeLinearLayout8.visibility = View.GONE
            binding.includedBottom.themeImage3.visibility = View.GONE
        }
    }

    /**
     * Decides whether a player loads now. It shows the banner and returns when currentTabName is
     * not "1", or for an in-person event whose start lies ahead or whose end has not passed. It
     * returns silently for the agenda-adapter caller. With a pending auto-play and no watch press,
     * it shows the watch button and waits. Otherwise it dispatches on liveStreamVideoType to the
     * YouTube, web or native player.
     */
    fun startPlayback() {
        if (currentTabName.isNullOrEmpty() || currentTabName != "1") {
            setupBanner()
            return
        }

        // hasSessionStarted compares the clock with the end time, so the pending auto-play is
        // cleared only once the session has ended.
        if (hasSessionStarted()) {
            isAutoPlayPending = false
        }

        if ((AppPrefs.AppPrefsProvider.getInstance(this)
                ?.getBoolean("IS_IN_PERSON", false) ?: false) && (!hasSessionStarted() || startTimeMillis > ErrorHandler.currentTimeMillis())
        ) {
            setupBanner()
            return
        }
        if (sessionTitle == SessionAgendaAdapter::class.java.simpleName) {
            return
        }

        if (isAutoPlayPending) {
            val isInPersonEvent =
                AppPrefs.AppPrefsProvider.getInstance(this@SessionDetailActivity)
                    ?.getBoolean("IS_IN_PERSON", false) ?: false
            if (!isInPersonEvent && !isPipActive) {
                binding.includedBottom.themeLinearLayout6.visibility = View.VISIBLE
                // The watch button stays up until onClick sets isPipActive and calls startPlayback
                // again, which then passes this gate.
                binding.includedBottom.relativeLayout5.viewTreeObserver?.addOnGlobalLayoutListener(
                    LayoutHeightListener(this)
                )
                return
            }
        }


        val extras = intent.extras
        // hidePip becomes true when there are no extras, or when HIDE_PIP is present whatever its
        // value. init, by contrast, reads the extra's boolean value.
        hidePip = extras == null || extras.containsKey("HIDE_PIP")
        println("block PIP $hidePip")
        // After the watch press, the video container gets the _175sdp height, also saved in
        // lastPageIndex so that leaving fullscreen or PiP restores it.
        if (isPipActive) {
            lastPageIndex = (resources.getDimension(R.dimen._175sdp)).toInt()
            binding.includedBottom.relativeLayout5.layoutParams.height = lastPageIndex
        }
        binding.includedBottom.themeLinearLayout6.visibility = View.GONE
        when {
            liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString() -> {
                loadYoutubeVideo()
            }

            liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.VIMEO.toString() -> {
                startPlayback2()
            }

            liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString() -> {
                startPlayback2()
            }

            liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString() -> {
                // A pre-recorded session plays from joinLink here only when auto-play was pending
                // and the watch button was pressed. Otherwise onResume starts it once joinLink is
                // set.
                if (isAutoPlayPending && isPipActive) {
                    println("ONly after watch session button click")

                    setupVideoPlayback(
                        joinLink ?: "",
                        startTimeSeconds ?: "0",
                        endTimeSeconds ?: "0"
                    )
                }

            }

            // M3U8 goes through setupVideoPlayback, which loads the web player for every type
            // except PRE_RECORD.
            liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.M3U8.toString() -> {
                setupVideoPlayback(videoUrl ?: "", startTimeSeconds ?: "0", endTimeSeconds ?: "0")
            }

            // EPITOME and VIDEO_META_IFRAME both use the web loader and differ only in
            // attemptedLoad. After the start, false shows the mux-start waiting state first and
            // true shows the pre-recorded placeholder first.
            liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.EPITOME.toString() -> {
                loadVimeoVideo(false, isHost)
            }

            liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString() -> {
                loadVimeoVideo(true, isHost)
            }

        }
    }

    /**
     * Shows the stage tab bar only when hasEngagements2 is set and the engagement at currentPage
     * is Q&A, Chat or Polls. When the flag is set, currentPage must be a valid index, because get
     * throws otherwise. A null engagements list leaves the bar unchanged.
     */
    fun updateEngagementTabVisibility() {
        if (hasEngagements2) {
            val engagement = engagements?.get(currentPage)
            if (engagement != null) {
                val result =
                    if (engagement.engagementMetaName == "QnA" || engagement.engagementMetaName == "Q&A" || engagement.engagementMetaName == "Chat" || engagement.engagementMetaName == "Polls") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.includedTop.linearLayout3.visibility = result
            }
        } else {
            binding.includedTop.linearLayout3.visibility = View.GONE
        }
    }

    /**
     * Requests the session detail with is_stream set, after clearing the stage so a refresh never
     * shows a stale poll or header. A non-empty agendaId must be numeric because of toInt; an
     * empty one leaves agenda_id at the request's default. The answer goes to
     * SessionDetailResponseHandler, which onCreate registered before init makes the first call.
     */
    fun loadSessionDetail() {
        val request = SessionDetailRequest()
        if (!agendaId.isNullOrEmpty()) {
            request.agenda_id = agendaId!!.toInt()
        }
        request.is_stream = true
        val payload = Payload(request)
        val newRequest = Request(payload)
        pollItem = null
        binding.includedBottom.themeLinearLayout2.visibility = View.GONE
        binding.includedTop.linearLayout3.visibility = View.GONE
        hasEngagements2 = false
        // hidePipControls restyles the stage header through updateQuestionHeader(false).
        hidePipControls()
        sessionViewModelLazy.value.loadSessionDetail(newRequest, NetworkUtils.isNetworkAvailable(this))
    }

    /**
     * Fetches the first page of up to ten untrimmed session quizzes for this agenda, and
     * QuizResponseObserver from onCreate receives them. A null agendaId is sent as the text null
     * by the string template.
     */
    fun loadQuizzes() {
        val queryOptions = HashMap<String, Any>()
        queryOptions["limit"] = "10"
        queryOptions["page"] = "1"
        queryOptions["trim"] = "false"
        queryOptions["agendaId"] = "$agendaId"
        queryOptions["type"] = "SESSION"

        quizViewModel.fetchGeneralQuiz(queryOptions)
    }

    /**
     * Formats number with at least two integer digits and no fraction, in the locale from the
     * LOCALE_BY_EVENT_ preference for the current event id, or EN when the preference is missing.
     * The locale can change the digits and symbols used. Any parse failure returns the input
     * unchanged. For example, "7" becomes "07".
     */
    fun formatLocalizedNumber(number: String): String {
        return try {
            val eventId = EventConfig.eventId
            val localeCode =
                AppPrefs.AppPrefsProvider.getInstance(TorritraApplicationClass.EventContextHolder.getAppContext())
                    ?.getString("LOCALE_BY_EVENT_$eventId", "EN") ?: "EN"

            val formatter = NumberFormat.getNumberInstance(Locale(localeCode)) as DecimalFormat
            formatter.applyPattern("00")
            formatter.format(number.toDouble())
        } catch (e: Exception) {
            number
        }
    }

    /**
     * Same two-digit pattern, but in Locale.US, so the digits stay ASCII. The fraction is rounded
     * half-even: "5" gives "05", "12.7" gives "13", "12.5" gives "12", "123" stays "123", and text
     * that is not a number comes back unchanged.
     */
    fun formatTwoDigits(number: String): String {
        try {

            val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            formatter.applyPattern("00")
            return formatter.format(number.toDouble())

        } catch (e: Exception) {

        }

        return number
    }

    /**
     * Splits a second count into hours, minutes and seconds and shows MM:SS, prefixed with HH:
     * when there is at least one hour. For example, 3725 gives 01:02:05, 3600 gives 01:00:00, 60
     * gives 01:00, 45 gives 00:45 and 0 gives 00:00. runOnUiThread sets the text at once on the
     * main thread and posts it from any other thread.
     */
    fun showTimeOnView(textView: TextView, timestamp: Int) {
        val hours = timestamp / 3600
        val minutes = timestamp % 3600 / 60
        val seconds = timestamp % 3600 % 60

        var formattedTime = ""


        if (hours > 0) {
            formattedTime =
                formattedTime + formatTwoDigits(hours.toString()) + ":"
        }

        if (minutes > 0) {
            if (seconds > 0) {
                formattedTime =
                    formattedTime + formatTwoDigits(minutes.toString()) + ":" + formatTwoDigits(
                        seconds.toString()
                    )
            } else {
                formattedTime =
                    formattedTime + formatTwoDigits(minutes.toString()) + ":00"
            }
        } else if (seconds > 0) {
            formattedTime =
                formattedTime + "00:" + formatTwoDigits(seconds.toString())
        } else {
            formattedTime = "${formattedTime}00:00"
        }


        runOnUiThread { textView.text = formattedTime }


    }

    /**
     * Builds a PiP action whose title and description are the same string. Every action uses
     * request code 1 and an equal intent, so they all resolve to one PendingIntent sending
     * CONTROL_TYPE_START_OR_PAUSE. The receiver then decides from the player state whether to play
     * or pause.
     */
    fun createPipAction(iconResId: Int, title: Int): RemoteAction {
        return RemoteAction(
            Icon.createWithResource(this, iconResId),
            getString(title),
            getString(title),
            PendingIntent.getBroadcast(
                this,
                1,
                Intent("pip_video_control").putExtra("control_type", "CONTROL_TYPE_START_OR_PAUSE"),
                PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * Turns a Vimeo link into either a live-event status request or a player URL. A live embed
     * path such as event/12345/embed matches the first pattern, and the status request for id
     * 12345 is queued, with an h parameter when the last segment is not embed. Otherwise the id
     * comes from a numeric /embed path or the last path segment, and unless the type is IBM_URL
     * the link becomes the player URL for that id.
     */
    fun processVimeoUrl(url: String) {
        var url = url
        val urlSplit = url.split("/")
        if (urlSplit.isEmpty()) {
            return
        }

        val vimeoLivePattern =
            Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)")
        val vimeoLiveMatcher = vimeoLivePattern.matcher(url)
        val matchedVimeoUrl = if (vimeoLiveMatcher.find()) {
            val vimeoId = vimeoLiveMatcher.group(3)
            val idSplit = url.split("/")

            if (idSplit.isNotEmpty()) {
                val hashId = idSplit[idSplit.size - 1]
                if (hashId == "embed") {
                    "https://vimeo.com/live_event/$vimeoId/status"
                } else
                    "https://vimeo.com/live_event/${vimeoId}/status?h=$hashId"
            } else {
                ""
            }
        } else {
            ""
        }

        if (matchedVimeoUrl.isNotEmpty()) {
            // The request is tagged head, and the queue is stopped, given the request and started
            // again. The empty listeners passed here do nothing with the response or the error.
            val clipRequest = LiveClipRequest(
                matchedVimeoUrl,
                this@SessionDetailActivity,
                Response.Listener<String> { },
                Response.ErrorListener { }
            ).apply {
                tag = "head"
            }
            videoPlayer?.stop()
            videoPlayer?.add(clipRequest)
            videoPlayer?.start()
            return
        }

        val vimeoSimplePattern = Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)")
        val vimeoSimpleMatcher = vimeoSimplePattern.matcher(url)
        // For example, a link ending in 4455/embed gives 4455, and one ending in abc/987 gives
        // 987. A trailing slash gives an empty id, which leaves url unchanged.
        val vimeoId = if (vimeoSimpleMatcher.find()) {
            vimeoSimpleMatcher.group(2)
        } else {
            val idSplit = url.split("/")
            idSplit[idSplit.size - 1]
        }
        if (vimeoId.isNotEmpty() && liveStreamVideoType != SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString()) {
            url = "https://player.vimeo.com/video/$vimeoId"
        }

        // Only the first call loads VimeoPlayerLoader. While isLoading stays false, later calls,
        // including the ten-second polls of JOIN sessions, only hide the progress bar.
        if (isLoading) {
            isLoading = false

            runOnUiThread(
                VimeoPlayerLoader(
                    this@SessionDetailActivity, url
                )
            )
        } else {
            binding.includedBottom.progressBar.visibility = View.GONE
        }
    }

    /**
     * Cancels any pending auto-hide, then flips the controls overlay between visible and gone with
     * the matching slide animation. Showing it schedules hideControlsRunnable after three seconds,
     * and an INVISIBLE overlay is left as it is. init must run first, because hideControlsRunnable
     * is lateinit.
     */
    fun toggleControlsVisibility() {
        hideControlsRunnable?.let { handler?.removeCallbacks(it) }
        if (binding.includedBottom.relativeLayout3.visibility == View.VISIBLE) {
            binding.includedBottom.relativeLayout3.visibility = View.GONE
            binding.includedBottom.relativeLayout3.startAnimation(slideOutAnimation)
        } else if (binding.includedBottom.relativeLayout3.visibility == View.GONE) {
            binding.includedBottom.relativeLayout3.startAnimation(slideInAnimation)
            binding.includedBottom.relativeLayout3.visibility = View.VISIBLE
            hideControlsRunnable?.let { handler?.postDelayed(it, 3000) }
        }
    }

    /**
     * When isSessionInFuture allows playback, hides the waiting frame, its image and background
     * and shows the video container. When it returns false, nothing here changes.
     */
    fun showLiveControlsOnly() {
        binding.includedBottom.apply {
            if (isSessionInFuture()) {
                themeFrame2.visibility = View.GONE
                frameLayout.visibility = View.GONE
                themeRelativeLayout.visibility = View.GONE
                relativeLayout5.visibility = View.VISIBLE
                imageView.visibility = View.GONE
            }
        }
    }

    /**
     * lang is played as the video URI, theme is parsed with toLong as the start instant, and url
     * only has to be non-empty and is passed to the controller. Unless isSessionInFuture allows
     * playback and the type is PRE_RECORD, the work is handed to loadVimeoVideo. A pre-recorded
     * session plays in the native view once the start has passed, or at once for the host;
     * otherwise the waiting state is shown.
     */
    fun setupVideoPlayback(lang: String, theme: String, url: String) {
        val inFuture = isSessionInFuture()
        // Whenever isSessionInFuture reports false, hidePip is forced to true, so onBackPressed no
        // longer enters PiP.
        if (!inFuture) {
            hidePip = true
        }
        if (inFuture && liveStreamVideoType == SessionLiveStreamVideoType.PRE_RECORD.toString()) {
            // The pre-recorded video is shown once the start time has passed, or right away for the host
            if (startTimeMillis <= ErrorHandler.currentTimeMillis() || isHost) {
                showLiveControlsOnly()
                binding.includedBottom.apply {
                    relativeLayout5.visibility = View.VISIBLE
                    progressBar.visibility = View.VISIBLE
                    videoView.visibility = View.VISIBLE
                    relativeLayout.visibility = View.VISIBLE
                    relativeLayout2.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    progressBar3.visibility = View.GONE
                    relativeLayout6.visibility = View.GONE
                }
                // All three strings must be non-empty; otherwise the video view is shown without a
                // source or a controller.
                if (lang.isNotEmpty() && theme.isNotEmpty() && url.isNotEmpty()) {
                    mediaController = FullScreenMediaController(
                        this,
                        lang,
                        theme,
                        url,
                        sessionType,
                        binding.includedBottom.videoView,
                        this
                    )
                    binding.includedBottom.videoView.let {
                        it.setVideoURI(Uri.parse(lang))
                        it.setMediaController(mediaController)
                        mediaController?.setAnchorView(it)
                        it.setBackgroundColor(Color.TRANSPARENT)
                        // For JOIN sessions a separate MediaPlayer is created only to read the
                        // recording's length, then released at once; the mediaPlayer field is not
                        // touched. If creation fails, the duration is 0.
                        val mediaPlayer: MediaPlayer? =
                            if (sessionType == SessionType.JOIN.toString()) {
                                MediaPlayer.create(
                                    this@SessionDetailActivity,
                                    Uri.parse(lang)
                                )
                            } else {
                                null
                            }
                        val duration: Int = mediaPlayer?.duration ?: 0
                        mediaPlayer?.release()
                        val time = theme.takeIf { !it.isEmpty() }?.toLong() ?: 0L
                        // playedTime is how long ago the start was: a start of 1,000,000 ms with
                        // the clock at 1,600,000 ms gives 600,000 ms, which is handed to
                        // MediaPreparedListener.
                        val playedTime: Long = Date().time - time
                        it.setOnPreparedListener(
                            MediaPreparedListener(
                                playedTime,
                                this@SessionDetailActivity
                            )
                        )
                        if (sessionType == SessionType.JOIN.toString()) {
                            // When the recording is no longer than the time since the start, the
                            // stream counts as over: the timers stop, PiP is disabled and the
                            // ended message replaces the player. After a failed length read of 0,
                            // any positive playedTime ends it.
                            if (duration <= playedTime) {
                                endStream()
                                it.stopPlayback()
                                binding.includedBottom.textView.text =
                                    resources.getString(R.string.STREAM_ENDED)
                                binding.includedBottom.linearLayout15.visibility = View.VISIBLE
                                binding.includedBottom.imageView5.visibility = View.GONE
                                binding.includedBottom.relativeLayout6.visibility = View.VISIBLE
                                binding.includedBottom.progressBar.visibility = View.GONE
                                binding.includedBottom.videoView.visibility = View.GONE
                                binding.includedBottom.relativeLayout.visibility = View.GONE
                            }
                        } else {
                            binding.includedBottom.themeText.visibility = View.GONE
                        }
                    }
                }
                // SessionVideoCompletionListener is attached whether or not a source was set
                // above.
                binding.includedBottom.videoView.setOnCompletionListener(
                    SessionVideoCompletionListener(this)
                )
            } else {
                updateStreamState("")
            }
        } else {
            loadVimeoVideo(false, isHost)
        }
    }

    /**
     * durationMillis holds the end time, so this is true only once the session has ended. A
     * session whose end is still an hour away returns false even after it has started.
     */
    fun hasSessionStarted(): Boolean {
        return ErrorHandler.currentTimeMillis() > durationMillis
    }

    /**
     * Sends action 4, with isUpvote true only for "YES"; any other vote string sends false.
     * agendaId must be numeric or null. The result observer and the refresh subscription are
     * attached on the first vote only, so later votes reuse them, and the subscription is held in
     * disposables.
     */
    fun submitQnAVote(vote: String, commentId: String) {
        val qnaRequest = QnARequest()
        qnaRequest.action = 4
        qnaRequest.isUpvote = vote == "YES"
        qnaRequest.agenda_id =
            agendaId?.toInt()
        qnaRequest.commentId = commentId
        qnaRequest.feedId = feedId
        qnaRequest.moduleType = "SESSION"
        val payload = Payload(qnaRequest)
        val request = Request(payload)
        submitQnAViewModel.submitAnswers(
            1,
            request,
            NetworkUtils.isNetworkAvailable(this)
        )
        if (!qnaObserved) {
            qnaObserved = true
            submitQnAViewModel.submitAnswerResponse.observe(
                this, Observer(
                    QnAResultObserver(this)
                )
            )
            val refreshSource = submitQnAViewModel.refreshEvent.observable()
            val errorHandler = QnAErrorHandler(this)
            val errorObserver = refreshSource.subscribe { errorHandler(it) }
            disposables.add(errorObserver)
        }
    }

    /**
     * When playback is allowed, shows the video container with its placeholder and spinner while
     * the web loader works, and hides the native view and the waiting frame.
     */
    fun showPreRecordControls() {
        if (isSessionInFuture()) {
            binding.includedBottom.relativeLayout5.visibility = View.VISIBLE
            binding.includedBottom.relativeLayout2.visibility = View.GONE
            binding.includedBottom.videoView.visibility = View.GONE
            binding.includedBottom.relativeLayout.visibility = View.GONE
            binding.includedBottom.progressBar.visibility = View.GONE
            binding.includedBottom.progressBar3.visibility = View.VISIBLE
            binding.includedBottom.relativeLayout6.visibility = View.VISIBLE
            binding.includedBottom.themeFrame2.visibility = View.GONE
            binding.includedBottom.frameLayout.visibility = View.GONE
            binding.includedBottom.themeRelativeLayout.visibility = View.GONE
        }
    }

    /**
     * Works only on the stream tab and on Android O or later. When the PiP app-op allows it, the
     * layout collapses to the video alone and PiP starts, with a play or pause action for YouTube
     * and pre-recorded playback and with no actions for other types. When it is denied, an
     * explicit request shows a dialog leading to the app's settings, and a back press finishes.
     * Every exception is swallowed.
     */
    fun enterPipMode(isFullScreen: Boolean) {
        try {
            if (!currentTabName.isNullOrEmpty() && currentTabName == "1") {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // unsafeCheckOpNoThrow takes over from checkOpNoThrow on Android Q. A null
                        // AppOpsManager gives a null mode, which is handled as denied.
                        val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager?
                        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            appOps?.let {
                                it.unsafeCheckOpNoThrow(
                                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                                    Process.myUid(),
                                    packageName
                                )
                            }
                        } else {
                            appOps?.checkOpNoThrow(
                                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                                Process.myUid(),
                                packageName
                            )
                        }
                        if (mode == AppOpsManager.MODE_ALLOWED) {
                            EventTrackingHelper.withinApp = true

                            // The sheet height, the bottom margin and actionBarSize go to zero, so
                            // only the video container fills the PiP window.
                            val bottomSheet = binding.includedTop.root
                            val layoutParamsTop = bottomSheet.layoutParams
                            val layoutParamsBottom = binding.includedBottom.linearLayout.layoutParams
                            (layoutParamsBottom as CoordinatorLayout.LayoutParams).bottomMargin = 0
                            layoutParamsTop.height = 0
                            actionBarSize = 0
                            binding.includedTop.root.visibility = View.GONE
                            binding.includedBottom.linearLayout3.visibility = View.GONE
                            binding.includedBottom.relativeLayout5.layoutParams.height =
                                ViewGroup.LayoutParams.MATCH_PARENT
                            binding.includedBottom.scrollView.visibility = View.GONE
                            binding.includedBottom.appBar.visibility = View.GONE
                            binding.includedBottom.themeAppBar.visibility = View.GONE
                            binding.includedBottom.imageView4.visibility = View.GONE
                            // The height is read after the layout params changed but before the
                            // next layout pass. In portrait it therefore still holds the pre-PiP
                            // height, which is restored when PiP ends.
                            val lastHeight: Int = binding.includedBottom.relativeLayout5.height
                            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                lastPageIndex = lastHeight
                            }

                            if (mediaPlayer != null) {
                                mediaController?.visibility = View.GONE
                            }
                            if (liveStreamVideoType == SessionLiveStreamVideoType.YOUTUBE.toString()) {
                                // pageLimit == 1 means the page reported that it is playing, so
                                // the action offered is pause.
                                enterPictureInPictureMode(buildPictureInPictureParams(pageLimit == 1))
                            } else if (liveStreamVideoType == SessionLiveStreamVideoType.PRE_RECORD.toString()
                            ) {
                                enterPictureInPictureMode(
                                    buildPictureInPictureParams(mediaPlayer?.isPlaying ?: false)
                                )
                            } else {
                                enterPictureInPictureMode()
                            }
                        } else {
                            // isFullScreen is true for the PiP buttons and the media controller,
                            // and false for back presses.
                            if (isFullScreen) {
                                val title =
                                    resources.getString(R.string.PIP_ACCESS_DISABLED)
                                val description =
                                    resources.getString(R.string.PIP_ACCESS_DISABLED_DESC)
                                val btnOk = resources.getString(R.string.OPEN) + " " + resources.getString(R.string.SETTINGS)
                                val btnCancel = resources.getString(R.string.CANCEL)
                                AppHelper.showConfirmAlertDefault(
                                    this,
                                    this,
                                    title,
                                    description,
                                    btnOk,
                                    btnCancel,
                                    object : LoadCallback {
                                        override fun onComplete() {
                                        }

                                        // The dialog's onDismiss2 callback opens this app's
                                        // details page in system settings; onComplete does
                                        // nothing.
                                        override fun onDismiss2() {
                                            val intent =
                                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                            val uri: Uri =
                                                Uri.fromParts("package", packageName, null)
                                            intent.setData(uri)
                                            startActivity(intent)
                                        }
                                    })
                            } else {
                                finish()
                            }

                        }
                    }
                }
        } catch (ex: Exception) {
        }
    }

    /**
     * Stores the player state in pageLimit, which PiP, back and the receiver read as playing when
     * it is 1. State 1 shows pause and hides the spinner, state 3 shows pause with the spinner,
     * and every other value shows play without the spinner. SessionWebViewClient maps the embed
     * page's playback values onto these states.
     */
    fun updatePlaybackControls(playbackState: Int) {
        pageLimit = playbackState

        when (playbackState) {

            // ------------------------------------------------------------------
            // State 1
            // ------------------------------------------------------------------
            1 -> {

                // Hide loading indicator if visible
                if (binding.includedBottom.progressBar2.visibility == View.VISIBLE) {
                    binding.includedBottom.progressBar2.visibility = View.GONE
                }

                // Show PAUSE icon
                binding.includedBottom.imageView7.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        android.R.drawable.ic_media_pause,
                        theme
                    )
                )
            }

            // ------------------------------------------------------------------
            // State 3
            // ------------------------------------------------------------------
            3 -> {

                // Show loading indicator
                if (binding.includedBottom.progressBar2.visibility == View.GONE) {
                    binding.includedBottom.progressBar2.visibility = View.VISIBLE
                }

                // Show PAUSE icon
                binding.includedBottom.imageView7.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        android.R.drawable.ic_media_pause,
                        theme
                    )
                )
            }

            // ------------------------------------------------------------------
            // Any other state
            // ------------------------------------------------------------------
            else -> {

                // Hide loading indicator if visible
                if (binding.includedBottom.progressBar2.visibility == View.VISIBLE) {
                    binding.includedBottom.progressBar2.visibility = View.GONE
                }

                // Show PLAY icon
                binding.includedBottom.imageView7.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        android.R.drawable.ic_media_play,
                        theme
                    )
                )
            }
        }
    }

    /**
     * Sets the seek bar to seekSeconds as a percentage of duration, after both pass through
     * formatTwoDigits, which rounds them to whole numbers; 30 of 120 gives 25. Exactly 100 sets
     * chatTabIndex to 2 and starts the timer unless it already runs. A position between 1 and 2
     * percent stops a running timer and cancels the pending DebounceTimer task without
     * interrupting it.
     */
    fun updateSeekProgress(duration: String?, seekSeconds: String) {
        // Position in percent of the duration
        val pos: Float = formatTwoDigits(seekSeconds)?.let {
            // A duration or position that is not a number passes through formatTwoDigits
            // unchanged, and toFloat then throws.
            it.toFloat() * 100 / formatTwoDigits(duration.toString())!!.toFloat()
        }!!

        binding.includedBottom.seekBar.progress = (pos.toInt())

        // At the end start the timer; just after the start stop a running one
        when {
            pos == 100f -> {
                chatTabIndex = 2
                if (!isTimerRunning) {
                    startTimer()
                }
            }

            pos > 1f && pos < 2f -> {
                if (isTimerRunning) {
                    isTimerRunning = false
                    isCountdownActive = false
                    DebounceTimer.pendingTask?.cancel(false)
                    DebounceTimer.listener = null
                }
            }
        }
    }

    /**
     * Loads videoUrl into webView2 through SessionWebVideoLoader on the UI thread. Before the
     * start it loads only when playbackRequested is true, which callers pass as isHost; otherwise
     * it shows the waiting state. After the start, attemptedLoad false first sets the mux-start
     * waiting state, and true first shows the pre-recorded placeholder.
     */
    fun loadVimeoVideo(
        attemptedLoad: Boolean, playbackRequested: Boolean
    ) {
        // Before the session start, load only when playback is requested
        if (startTimeMillis > (ErrorHandler.currentTimeMillis())) {
            if (playbackRequested) {
                showLiveControlsOnly()
                showPreRecordControls()
                val videoUrl = videoUrl ?: ""
                // Start video playback on the UI thread
                runOnUiThread(
                    SessionWebVideoLoader(
                        this,
                        videoUrl,
                        binding.includedBottom.progressBar3,
                        binding.includedBottom.webView2,
                        attemptedLoad
                    )
                )
                return
            }
            updateStreamState("")
            return
        }

        if (!attemptedLoad) {
            updateStreamState("mux-start")
        } else {
            showPreRecordControls()
        }

        // Start video playback on the UI thread
        val videoUrl = videoUrl ?: ""
        runOnUiThread(
            SessionWebVideoLoader(
                this,
                videoUrl,
                binding.includedBottom.progressBar3,
                binding.includedBottom.webView2,
                attemptedLoad
            )
        )
    }

    /**
     * Loads the embed page when isSessionInFuture allows it and the start has passed, or always
     * for the host; otherwise it shows the waiting state. Kotlin's && binds tighter than ||, so
     * isHost alone is enough.
     */
    fun loadYoutubeVideo() {
        if (isSessionInFuture() && startTimeMillis <= (ErrorHandler.currentTimeMillis()) || isHost) {
            showLiveControlsOnly()
            binding.includedBottom.relativeLayout2.visibility = View.VISIBLE
            binding.includedBottom.relativeLayout5.visibility = View.VISIBLE
            binding.includedBottom.relativeLayout3.visibility = View.GONE
            binding.includedBottom.themeText.visibility = View.GONE
            binding.includedBottom.progressBar2.visibility = View.VISIBLE
            binding.includedBottom.progressBar.visibility = View.GONE
            val webView = binding.includedBottom.webView
            val url = videoUrl ?: ""
            val progressBar = binding.includedBottom.progressBar2
            // HTML page embedding the video
            val html = YoutubeEmbedHtml.build(this, url)
            val client = SessionWebViewClient(progressBar, webView)
            progressBar.indeterminateDrawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN)
            webView.webViewClient = client
            // Playback may begin without a tap, and JavaScript is on. The page needs JavaScript
            // for the javascript: play and pause calls and for the embed: messages read by
            // SessionWebViewClient.
            webView.settings.mediaPlaybackRequiresUserGesture = false
            webView.settings.pluginState = WebSettings.PluginState.ON
            webView.setBackgroundColor(ContextCompat.getColor(contextToPass, R.color.black))
            webView.webChromeClient = VideoWebChromeClient(this)
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webView.settings.javaScriptEnabled = true
            // Caching is off. The page is loaded with the YouTube origin as its base URL, so
            // relative URLs in the HTML resolve against it.
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webView.settings.builtInZoomControls = false
            webView.settings.setSupportZoom(false)
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            webView.loadDataWithBaseURL("https://youtube.com/", html, "text/html", "utf-8", null)
        } else {
            updateStreamState("")
        }
    }

    /**
     * Starts the web player for Vimeo and IBM streams under the same gate as loadYoutubeVideo.
     * JOIN sessions create handler2 and run hideControlsRunnable2 at once, which repeats
     * processVimeoUrl every ten seconds. Other sessions call processVimeoUrl once, which needs a
     * non-null videoUrl.
     */
    fun startPlayback2() {
        if (!(isSessionInFuture() && (startTimeMillis <= (ErrorHandler.currentTimeMillis())) || isHost)) {
            updateStreamState("")
            return
        }

        showLiveControlsOnly()

        binding.includedBottom.apply {
            relativeLayout6.visibility = View.VISIBLE
            relativeLayout2.visibility = View.GONE

            relativeLayout3.visibility = View.GONE
            imageView.visibility = View.GONE
            themeText.visibility = View.GONE

            progressBar3.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
        }

        if (sessionType == SessionEnum.SessionType.JOIN.toString()) {
            handler2 = Handler()
            hideControlsRunnable2.run()
            return
        }

        processVimeoUrl(videoUrl!!)
    }

    /**
     * Does nothing unless both the name and the pictures are given. The thumb is loaded together
     * with the trimmed, sanitized name.
     */
    fun loadProfilePicture(socketId: String?, profile: ProfilePictures?) {
        if (socketId != null && profile != null) {
            GlideHelper.loadProfileImage(binding.includedTop.innerBinding.profilePicture, this, profile.thumb, AppHelper.sanitizeName(socketId.trim()))
        }
    }

    /**
     * Shows the given text in the user name line through CommonHelpers.setTrimmedText and hides
     * the vote count.
     */
    fun showThumbnail(maxLength: String) {
        binding.includedTop.innerBinding.txtVotes.visibility = View.GONE
        binding.includedTop.innerBinding.txtUserName.visibility = View.VISIBLE
        CommonHelpers.setTrimmedText(maxLength, binding.includedTop.innerBinding.txtUserName)
    }

    /**
     * Attendees see no vote count. Other roles see an accent chip with the singular string for
     * exactly one vote and the plural string otherwise, so 0, null and 5 all use COUNT_VOTES.
     */
    fun updatePollVotes() {
        binding.includedTop.innerBinding.txtUserName.visibility = View.GONE
        val role = AppPrefs.AppPrefsProvider.getInstance(this@SessionDetailActivity)?.getString(
            "USER_ROLE", "")
        when (role) {
            "ATTENDEE" -> {
                binding.includedTop.innerBinding.txtVotes.visibility = View.GONE
            }

            else -> {
                binding.includedTop.innerBinding.txtVotes.visibility = View.VISIBLE
                binding.includedTop.innerBinding.txtVotes.background =  HelperFunctionality.getCornerDrawable(
                    HDSThemeColorHelper.instance.getColorByKey(
                        this@SessionDetailActivity,
                        getString(R.string.ACCENT_COLOR_PRESSED_10)
                    ), resources.getDimension(R.dimen._4sdp), 0, HDSThemeColorHelper.instance.getColorByKey(
                        this@SessionDetailActivity,
                        getString(R.string.ACCENT_COLOR)
                    ),0
                )

                if ((pollItem?.totalHits ?: 0) > 0) {
                    if (pollItem?.totalHits == 1) {
                        binding.includedTop.innerBinding.txtVotes.text = resources.getString(
                            R.string.COUNT_VOTE,
                            AppHelper.formatInt(AppHelper.instance, pollItem?.totalHits ?: 0)
                        )
                    } else {
                        binding.includedTop.innerBinding.txtVotes.text = resources.getString(
                            R.string.COUNT_VOTES,
                            AppHelper.formatInt(AppHelper.instance, pollItem?.totalHits ?: 0)
                        )
                    }
                } else {
                    binding.includedTop.innerBinding.txtVotes.text = resources.getString(
                        R.string.COUNT_VOTES,
                        AppHelper.formatInt(AppHelper.instance, 0)
                    )
                }
            }
        }
    }

    /**
     * Fills the stage header for the item on stage: id 2 with pollItem set shows the poll, 3 shows
     * commentItem as a question, and 1 shows messageItem as chat. obj carries the author as a Gson
     * map, a user id string or a UserResponseVo. Every header tap then stores the hidden tabPos
     * value for dismissEngagementDialog, and everything is hidden again when the session has not
     * started.
     */
    fun showSessionHeader(
        id: Int,
        obj: Any?,
        displayName: String?,
        profilePictures: ProfilePictures?
    ) {
        var userId = ""
        var userFirstName = ""
        var session_user_name = ""
        if (obj != null) {
            // A Gson map supplies _id, the first and last name and the picture URLs. The picture
            // is loaded only when profilePictures is itself a map.
            if (obj is LinkedTreeMap<*, *>) {
                val map = obj as Map<*, *>
                if (map["_id"]?.toString()?.isNotEmpty() == true) {
                    userId = map["_id"]?.toString() ?: ""
                }
                session_user_name = if (map["firstName"]?.toString()?.isNotEmpty() == true) {
                    map["firstName"]?.toString() ?: ""
                } else {
                    ""
                }
                if (map["lastName"]?.toString()?.isNotEmpty() == true) {
                    session_user_name = "$session_user_name ${map["lastName"]?.toString()}"
                }
                if (map["profilePictures"] is LinkedTreeMap<*, *>) {
                    val pictures = ProfilePictures()
                    val pictureMap = map["profilePictures"] as LinkedTreeMap<*, *>
                    if (pictureMap["original"]?.toString()?.isNotEmpty() == true) {
                        pictures.orignal = pictureMap["original"]?.toString() ?: ""
                    }
                    if (pictureMap["thumb"]?.toString()?.isNotEmpty() == true) {
                        pictures.thumb = pictureMap["thumb"]?.toString() ?: ""
                    }
                    loadProfilePicture(session_user_name.trim(), pictures)
                }
            } else if (obj is String) {
                userId = obj
                loadProfilePicture(displayName, profilePictures)

            } else if (obj is UserResponseVo) {
                userId = obj.id ?: ""

                // For a question the author name comes from commentItem, not from obj. The header
                // shows the YOU string before ASKED when the comment's user id equals the
                // logged-in id, and hosts get ASKED in lower case.
                if (id == 3) {
                    if (commentItem?.user?.firstName != null && !commentItem?.user?.firstName.isNullOrEmpty()) {
                        session_user_name = commentItem?.user?.firstName ?: ""
                    }
                    if (commentItem?.user?.lastName != null && !commentItem?.user?.lastName.isNullOrEmpty()) {
                        session_user_name += " ${commentItem?.user?.lastName}"
                    }

                    var askedText = if (isHost) {
                        resources.getString(R.string.ASKED).lowercase();
                    } else {
                        resources.getString(R.string.ASKED);
                    }

                    val nameForThumbnail = if (commentItem?.user?.id.toString() ==
                        AppPrefs.getInstance(this@SessionDetailActivity)
                            ?.getString("LoggedInUSerMongoId", "")
                            .toString()
                    ) {
                        "${resources.getString(R.string.YOU)} $askedText"
                    } else {
                        "${session_user_name.trim()} $askedText"
                    }
                    showThumbnail(nameForThumbnail)

                    loadProfilePicture(nameForThumbnail.trim(), profilePictures)


                } else {
                    // The other ids use obj's own names, so a null lastName appears as the text
                    // null.
                    userId = obj.id ?: ""
                    userFirstName = obj.firstName ?: ""
                    session_user_name = "$userFirstName ${obj.lastName}"

                    showThumbnail(session_user_name)

                    loadProfilePicture(session_user_name.trim(), profilePictures)

                }


            }
        }


        // Showing the header sets bottomSheetHidden, which the next updateBottomSheetLayout call
        // reads to collapse the sheet.
        binding.includedBottom.themeLinearLayout2.visibility = View.VISIBLE
        bottomSheetHidden = true
        updateEngagementTabVisibility()
        // Tapping the header card expands the sheet and moves to the tab in the hidden tabPos
        // text. When that text is not a number, it falls back to 2 if the session heading contains
        // QnA, and to 0 otherwise.
        binding.includedBottom.includedLayout.root.setOnClickListener {
            highlightEngagementTab()

            val isQNA = binding.includedBottom.headingText3.text.contains("QnA")

            val defaultPos = if (isQNA) 2 else 0
            val tabPos =
                binding.includedBottom.includedLayout.root
                    .findViewById<TextView>(R.id.tabPos).text.toString()
                    .toIntOrNull() ?: defaultPos

            binding.includedTop.viewPager.setCurrentItem(tabPos, false)
        }

        binding.includedTop.innerBinding.rootLayout.setBackgroundColorAndStrokeColor(
            getString(R.string.PRIMARY_COLOR),
            getString(R.string.ACCENT_COLOR),
            resources.getDimension(R.dimen._6sdp), 2, 0
        )





        if (id == 2 && pollItem!=null) {
            binding.includedBottom.includedLayout.centerContainer.visibility = View.VISIBLE
            binding.includedBottom.includedLayout.leftContainer.visibility = View.GONE
            binding.includedBottom.includedLayout.rightContainer.visibility = View.GONE

            val options = pollItem?.option
            val numberofOption = options?.size ?: 0
            val pollQuestion = pollItem?.pollQuestion
            val bounds = Rect()
            if (!pollQuestion.isNullOrEmpty()) {
                val textView = TextView(this)
                textView.text = pollQuestion
                textView.textSize = 14f
                val textPaint = textView.paint
                textPaint.getTextBounds(pollQuestion, 0, pollQuestion.length, bounds)
            }
            var newprofilePopupHeight: Int
            // Poll height in dp: more than four options gives the question's text height plus 206;
            // otherwise it is the text height plus 39 per option plus 50. Three options with 20 px
            // of text give 187 dp, which is 374 px at density 2, capped at availableHeight.
            if (numberofOption > 4) {
                newprofilePopupHeight = bounds.height() + 206
            } else {
                newprofilePopupHeight = bounds.height() + numberofOption * 39 + 35 + 15
            }

            binding.includedBottom.includedLayout.centerContainer.updateLayoutParams<ViewGroup.LayoutParams>{
                val newHeightInPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    newprofilePopupHeight.toFloat(),
                    resources.displayMetrics
                ).toInt()

                val finalHeightInPx = minOf(newHeightInPx, availableHeight.toInt())
                height = finalHeightInPx
            }

            val fragment = PollFragment.newInstance(
               agendaId.toString(),
                isHost,
                binding.includedBottom.headingText3.text.toString(),
                pollItem!!


            )

            // commitNow replaces the fragment synchronously, so the frame is filled before the layout
            // heights below are applied. Each call swaps in a fresh fragment under the same tag.
            supportFragmentManager.commitNow {
                replace(R.id.pollFrame, fragment, "MAIN_STAGE_POLL")
            }

            binding.includedTop.innerBinding.txtQuestion.text = pollItem?.pollQuestion
            binding.includedTop.innerBinding.viewAction.text = getString(R.string.VIEW_POLL)
            updatePollVotes()

            // Each tap stores the tab position and nameForDismiss in the root's tag, which
            // dismissEngagementDialog reads. tabPos must be numeric, or toInt throws.
            binding.includedTop.innerBinding.rootLayout.setOnClickListener {
                val tabPos =
                    binding.includedBottom.includedLayout.root
                        .findViewById<TextView>(R.id.tabPos).text.toString()


                binding.includedTop.innerBinding.rootLayout.tag = Pair(tabPos.toInt(), nameForDismiss)
                dismissEngagementDialog()

            }

        } else if (id == 3) {
            binding.includedTop.innerBinding.viewAction.text = getString(R.string.VIEW_QnA)
            binding.includedTop.innerBinding.txtQuestion.text = commentItem?.comment

            // setupQnaLayout sizes the Q&A containers and, when commentItem is set, puts a fresh
            // QnaParticipateFragment in qnaframe.
            setupQnaLayout()
            binding.includedTop.innerBinding.rootLayout.setOnClickListener {
                val tabPos =
                    binding.includedBottom.includedLayout.root
                        .findViewById<TextView>(R.id.tabPos).text.toString()
                binding.includedTop.innerBinding.rootLayout.tag = Pair(tabPos.toInt(), nameForDismiss)
                dismissEngagementDialog()
            }
        } else if (id == 1) {
            showThumbnail(displayName ?: "")

            // A GIPHY message gets the GIF_ON_STAGE label inserted at the front of its own mBlocks
            // list, which changes the message object itself. Other media messages with text show
            // that text, and those without text show only the label.
            if (!messageItem?.message.isNullOrEmpty() && !messageItem?.mediaId.isNullOrEmpty() && !messageItem?.mediaProvider.isNullOrEmpty()) {
                if (messageItem?.mediaProvider?.equals(
                        getString(R.string.GIPHY), true
                    ) == true
                ) {
                    val gifLabel = MetaBlocksResponse(
                        MentionTextView.TextTypes.TEXT.toString(),
                        "[${resources.getString(R.string.GIF_ON_STAGE)}] \n"
                    )
                    messageItem?.mBlocks?.add(0, gifLabel)
                    messageItem?.mBlocks?.let { blocks ->
                        val messageText =
                            "[${resources.getString(R.string.GIF_ON_STAGE)}] \n " + messageItem?.message
                        binding.includedTop.innerBinding.txtQuestion.setMentionText(
                            blocks,
                            messageText,
                            messageItem?.isPinned
                                .equals(
                                    "YES",
                                    true
                                )
                        )
                    }
                } else if (messageItem?.message?.isNotEmpty() == true &&
                    messageItem?.message?.trim()?.isNotEmpty() == true
                ) {
                    messageItem?.mBlocks?.let { blocks ->
                        binding.includedTop.innerBinding.txtQuestion.setMentionText(
                            blocks,
                            messageItem?.message ?: "",
                            messageItem?.isPinned
                                .equals(
                                    "YES",
                                    true
                                )
                        )
                    }
                } else {
                    binding.includedTop.innerBinding.txtQuestion.text =
                        "[${resources.getString(R.string.GIF_ON_STAGE)}]"
                }
            } else if (messageItem?.message?.isNotEmpty() == true && messageItem?.message?.trim()
                    ?.isNotEmpty() == true
            ) {
                messageItem?.mBlocks?.let { blocks ->
                    binding.includedTop.innerBinding.txtQuestion.setMentionText(
                        blocks,
                        messageItem?.message ?: "",
                        messageItem?.isPinned.equals(
                            "YES",
                            true
                        )
                    )
                }
            } else {
                binding.includedTop.innerBinding.txtQuestion.text = "[${resources.getString(R.string.GIF_ON_STAGE)}]"
            }
            binding.includedTop.innerBinding.viewAction.text = getString(R.string.VIEW_CHAT)

            binding.includedBottom.includedLayout.centerContainer.visibility = View.GONE
            binding.includedBottom.includedLayout.leftContainer.visibility = View.VISIBLE
            binding.includedBottom.includedLayout.rightContainer.visibility = View.GONE

            val fragment = ChatFragment.newInstance(
                agendaId.toString(),
                isHost,
                binding.includedBottom.headingText3.text.toString(),
                messageItem
            )


            supportFragmentManager.commitNow {
                replace(R.id.chatMainframe, fragment, "MAIN_STAGE_CHAT")
            }
            if (messageItem != null) {
                var value = 0
                if (!messageItem?.mediaId.isNullOrEmpty() && !messageItem?.mediaProvider.isNullOrEmpty() &&
                    messageItem?.mediaProvider?.equals(
                        getString(R.string.GIPHY),
                        true
                    ) == true
                ) {
                    value = 145
                } else {
                    value = 0
                }

                val bounds2 = Rect()
                if (!messageItem!!.message.isNullOrEmpty()) {
                    val textView = TextView(this)
                    textView.text = messageItem!!.message
                    textView.textSize = 14f
                    val textPaint = textView.paint
                    textPaint.getTextBounds(
                        messageItem!!.message,
                        0,
                        messageItem!!.message?.length ?: 0,
                        bounds2
                    )
                }
                // Chat height in dp is 110, plus 145 for GIPHY media, plus the text height. A
                // plain message with 18 px of text gives 128, capped at availableHeight.
                val optionHeight = 60 + 50 + value + bounds2.height()
                binding.includedBottom.includedLayout.leftContainer.updateLayoutParams<ViewGroup.LayoutParams>{
                    val newHeightInPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        optionHeight.toFloat(),
                        resources.displayMetrics
                    ).toInt()
                    height = min(newHeightInPx, availableHeight.toInt())
                }
            }

            // A pinned message gets the pinned style only when the fragment at currentPage is a
            // ChatFragment. PollFragment and QnaFragment get the unpinned style, any other
            // fragment leaves the style as it is, and unpinned messages always get the unpinned
            // style. The cast requires that setupTabs has attached a SessionPagerAdapter.
            if (messageItem?.isPinned
                    .equals(
                        "YES",
                        true
                    )
            ) {
                val fragmentAdapter =
                    binding.includedTop.viewPager.adapter as SessionPagerAdapter
                val fragment = fragmentAdapter.getItem(currentPage)

                if (fragment is PollFragment || fragment is QnaFragment) {
                    updateQuestionHeader(true)
                } else if (fragment is ChatFragment) {
                    updateQuestionHeader(false)
                }
            } else {
                updateQuestionHeader(true)
            }


            binding.includedTop.innerBinding.ivPin.setOnClickListener {
                val tabPos =
                    binding.includedBottom.includedLayout.root
                        .findViewById<TextView>(R.id.tabPos).text.toString()

                binding.includedTop.innerBinding.rootLayout.tag = Pair(tabPos.toInt(), nameForDismiss)
                dismissEngagementDialog()
            }

            binding.includedTop.innerBinding.rootLayout.setOnClickListener {
                val tabPos =
                    binding.includedBottom.includedLayout.root
                        .findViewById<TextView>(R.id.tabPos).text.toString()
                binding.includedTop.innerBinding.rootLayout.tag = Pair(tabPos.toInt(), nameForDismiss)
                dismissEngagementDialog()

            }
        }

        // Attendees never see iconImage on the stage card.
        if (AppPrefs.getInstance(this)?.getString("USER_ROLE", "") == "ATTENDEE") {
            binding.includedBottom.includedLayout.iconImage.visibility = View.GONE
        } else {
            binding.includedBottom.includedLayout.iconImage.visibility = View.VISIBLE
        }

        binding.includedTop.innerBinding.viewAction.setOnClickListener {
            val tabPos =
                binding.includedBottom.includedLayout.root
                    .findViewById<TextView>(R.id.tabPos).text.toString()
            binding.includedTop.innerBinding.rootLayout.tag = Pair(tabPos.toInt(), nameForDismiss)
            dismissEngagementDialog()

        }
        // Before the start, the header and Q&A stay off after onSessionNotStarted clears the tab
        // bar. This check uses the device clock, not ErrorHandler.currentTimeMillis.
        val currentDate = Calendar.getInstance().time
        if (startTimeMillis > currentDate.time) {
            onSessionNotStarted()
            isQnaEnabled = false
            binding.includedBottom.themeLinearLayout2.visibility = View.GONE
            binding.includedTop.innerBinding.rootLayout.visibility = View.GONE
        } else {
            isQnaEnabled = true
        }

    }

    /**
     * Estimates the Q&A card heights from the text bounds of the answer and the question at 14 sp,
     * then caps them at availableHeight. For example, an 18 px answer gives headingLength 38, and
     * a 120-character question with 20 px bounds gives captionLength 50 and bodyLength 100.
     * newBodyLength is then 50, the outer container 208 dp and the card 158 dp.
     */
    fun setupQnaLayout() {
        var bodyLength =0
        var headingLength =0
        var captionLength =0
        // Measure the answer and the comment text to size the Q&A layouts.
        if (!commentItem?.answer.isNullOrEmpty()) {
            var bounds1 = Rect()
            var textView1 = TextView(this)
            textView1.text = commentItem?.answer
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            var paint1 = textView1.paint
            var text1 = commentItem?.answer
            var textLength1 = commentItem?.answer?.length ?: 0
            paint1.getTextBounds(text1, 0, textLength1, bounds1)
            var comment1 = bounds1.height()
            headingLength = comment1 + 20
        } else headingLength = 0

        var bounds = Rect()
        var textView = TextView(this)
        textView.text = commentItem?.comment
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        var paint = textView.paint
        var text = commentItem?.comment
        var textLength = commentItem?.comment?.length ?: 0
        paint.getTextBounds(text, 0, textLength, bounds)
        var comment = bounds.height()
        var index = commentItem?.comment?.indexOf("\n")
        var indexx = commentItem?.comment?.lastIndexOf("\n")
        if (!commentItem?.comment.isNullOrEmpty()) {
            // A question of 100 or more characters, or one with at least two different line
            // breaks, adds 30 and sets bodyLength to 100. One of 50 or more characters, or with a
            // single line break, adds 17.
            if (commentItem?.comment?.length ?:0 >= 100 || (index != -1 && indexx != -1 && index != indexx)) {
                captionLength = comment + 30
                bodyLength =100 }
            else if (commentItem?.comment?.length ?: 0 >= 50 || index != -1) captionLength = comment+ 17
            else captionLength = comment
        }
        else captionLength = comment
        // 60 dp is used unless the question is long and an answer exists, in which case it is 50.
        var newBodyLength = if(bodyLength<=99 || headingLength <= 0) 60 else 50
        val qnaLayoutParams: ViewGroup.LayoutParams = binding.includedBottom.includedLayout.rightContainer.layoutParams
        val qnaMainLayoutParams: ViewGroup.LayoutParams = binding.includedBottom.includedLayout.cardView.layoutParams
        val diff = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            (newBodyLength + captionLength + headingLength + 70).toFloat(),
            resources.displayMetrics
        ).toInt()
        val diff1 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            (captionLength + headingLength + 70).toFloat(),
            resources.displayMetrics
        ).toInt()
        qnaLayoutParams.height = diff.coerceAtMost(availableHeight.toInt())
        // The card's cap leaves newBodyLength plus 60 dp of availableHeight for the rest of the
        // container.
        qnaMainLayoutParams.height = diff1.coerceAtMost(
            availableHeight.toInt() - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (newBodyLength + 60).toFloat(),
                resources.displayMetrics
            ).toInt()
        )
        binding.includedBottom.includedLayout.rightContainer.layoutParams = qnaLayoutParams
        binding.includedBottom.includedLayout.cardView.layoutParams = qnaMainLayoutParams
        if(commentItem != null) {
            binding.includedBottom.includedLayout.leftContainer.visibility = View.GONE
            binding.includedBottom.includedLayout.centerContainer.visibility = View.GONE
            binding.includedBottom.includedLayout.rightContainer.visibility = View.VISIBLE
            // Unlike the poll and chat frames, this uses an asynchronous commit, so the fragment
            // is attached after this method returns.
            val transaction = supportFragmentManager.beginTransaction()
            val bundle = Bundle().apply {
                putString("EXHIBITOR_ID", agendaId!!)
                putBoolean("IS_HOST", this@SessionDetailActivity.isHost)
                putBoolean("IS_MODERATE_QNA", this@SessionDetailActivity.isModerateQna ?: false)
                putString("camefrom", "MAIN_STAGE_QNA")
                putString("FEED_ID", feedId)
                putSerializable("QnAItem", commentItem)
            }
            val newFragment = QnaParticipateFragment()
            newFragment.arguments = bundle
            transaction.replace(R.id.qnaframe, newFragment, null)
            transaction.commit()
            // Zero or one like uses UPVOTE and more uses UPVOTES. Both strings are shown with only
            // their first letter in upper case.
            var likes: String = if (commentItem?.likes == 0) getString(R.string.UPVOTE)
            else if (commentItem?.likes == 1) getString(R.string.UPVOTE)
            else getString(R.string.UPVOTES)
            binding.includedBottom.includedLayout.subtitleText.text =
                getString(R.string.UPVOTE).substring(0, 1)
                    .uppercase() + getString(R.string.UPVOTE).substring(1).lowercase()

            binding.includedBottom.includedLayout.titleText.text =
                "${AppHelper.formatInt(commentItem?.likes ?: 0)} ${likes.substring(0, 1)
                    .uppercase() + likes.substring(1).lowercase()}"
            binding.includedBottom.includedLayout.footerContainer.visibility = View.VISIBLE
            binding.includedBottom.includedLayout.titleText?.setOnClickListener(SessionActionClickListener(this, 1))
            // Hosts do not get the vote button.
            if(isHost)
                binding.includedBottom.includedLayout.rootLayout.visibility = View.GONE
            else binding.includedBottom.includedLayout.rootLayout.visibility = View.VISIBLE
            binding.includedBottom.includedLayout.rootLayout.setOnClickListener(ClickHandler(14, this))
        }
    }

    /**
     * Returns false only when auto-play is pending, the event is not in person, the watch button
     * has not been pressed and the start is still ahead. Every other case returns true. A false
     * result also hides the theme background layout.
     */
    fun isSessionInFuture(): Boolean {

        val isSessionInFuture:Boolean = startTimeMillis > ErrorHandler.currentTimeMillis()
        var result = true
        // A pending auto-play session stays hidden before it starts, unless in person or in PiP.
        if (isAutoPlayPending) {
            val isMediaConfigEnabled = AppPrefs.getInstance(this)?.getBoolean("IS_IN_PERSON", false) == true
            if (!isMediaConfigEnabled && !isPipActive && isSessionInFuture) result = false
        }
        if(!result) binding.includedBottom.themeRelativeLayout.visibility = View.GONE
        println("is Future session - $result here streaming $currentTabName")
        return result
    }

    override fun onPipClicked() {
        enterPipMode(true)
    }

    /**
     * Replaces the player with the session banner. The video container's height becomes 0 and
     * stays so until another path sets it, such as the watch button in startPlayback or leaving
     * fullscreen. The banner comes from the CDN path built from the event id and agendaUrl, and it
     * is hidden when agendaUrl is empty.
     */
    fun setupBanner() {
       binding.includedBottom.themeLinearLayout4.visibility = View.GONE
       binding.includedBottom.themeRelativeLayout.visibility = View.GONE
       binding.includedBottom.relativeLayout5.layoutParams.height = 0
        if(agendaUrl.isNullOrEmpty().not())
        {
            binding.includedBottom.themeLinearLayout5.visibility = View.VISIBLE
            val bannerUrlStr =
                "${Store.cdnUrl}sessionbanner/${EventConfig.eventId}/${this@SessionDetailActivity.agendaUrl}"
            GlideHelper.loadImage(binding.includedBottom.themeImage5, applicationContext, bannerUrlStr, null)
        }else binding.includedBottom.themeLinearLayout5.visibility = View.GONE
    }

    /**
     * Shows the waiting or ended state of the stream. Callers pass an empty string, mux-start from
     * loadVimeoVideo, or mux-end from the idle socket event. Pre-recorded sessions, and non-mux
     * states for non-hosts, stop playback and start SessionStartCountdown on the stream tab.
     * In-person events hide the whole waiting frame instead.
     */
    fun updateStreamState(streamState: String) {
        val isMediaConfigEnabled = AppPrefs.getInstance(this)?.getBoolean("IS_IN_PERSON", false)

        if (isMediaConfigEnabled != true) {
            val hasEpitome = liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.EPITOME.toString()
            val isSessionInFuture = isSessionInFuture()
            // On the stream tab, the waiting frame covers the video with the main background
            // colour. Off the stream tab it is hidden below.
            if(isSessionInFuture) {
                if (!currentTabName.isNullOrEmpty() && currentTabName == "1") {
                    binding.includedBottom.themeFrame2.visibility = View.VISIBLE
                    binding.includedBottom.frameLayout.visibility = View.VISIBLE
                    binding.includedBottom.themeRelativeLayout.visibility = View.VISIBLE

                        binding.includedBottom.themeRelativeLayout.setBackgroundColor(
                            HDSThemeColorHelper.getMainBackgroundColor(this@SessionDetailActivity))
                        binding.includedBottom.relativeLayout5.visibility = View.GONE
                }
            }

                if (currentTabName == null || currentTabName != "1") {
                    binding.includedBottom.themeFrame2.visibility = View.GONE
                    binding.includedBottom.frameLayout.visibility = View.GONE
                    binding.includedBottom.themeRelativeLayout.visibility = View.GONE
                }

                binding.includedBottom.bodyText4.text =
                    this.resources.getText(R.string.SESSION_WILL_START_IN)

                // && binds tighter than ||, so pre-recorded sessions always get the countdown.
                // Other sessions get it only for a non-mux state and a viewer who is not the host.
                if (streamState.startsWith("mux").not() && !isHost || liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()
                ) {
                    if (!currentTabName.isNullOrEmpty() && currentTabName == "1") {
                        val sessionTimer = binding.includedBottom.headingText4
                        val sessionTimerHeading = binding.includedBottom.bodyText4
                        val upcomingSessionTimer = binding.includedBottom.textView2
                        // Stop playback only when the epitome is not running.
                        if (!hasEpitome) {
                            stopPlayback()
                        }
                        val startCal = Calendar.getInstance().time
                        // The previous countdown is cancelled first so that two timers never write
                        // to the same labels. The duration is the start minus now, so a start 90
                        // seconds ahead gives 90,000 ms.
                        this.countDownTimer?.cancel()
                        countDownTimer = SessionStartCountdown(
                            Ref.LongRef().apply { element = startTimeMillis - startCal.time },
                            sessionTimer,
                            this,
                            upcomingSessionTimer,
                            sessionTimerHeading
                        ).start()
                    }
                }
                binding.includedBottom.captionText5.visibility = View.GONE
                binding.includedBottom.headingText4.visibility = View.VISIBLE
                binding.includedBottom.imageView.visibility = View.VISIBLE

            // Non-mux states show the default session cover, cached on disk. Hosts of streams that
            // are not pre-recorded see the waiting-for-host text, and playback stops.
            if (streamState.startsWith("mux").not()) {
                val imageView = binding.includedBottom.imageView
                val imageContext = imageView.context
                val imageUrl: String? = defaultBannerUrl
                if (imageContext != null && imageUrl != null) {
                    ErrorHandler.loadImage(imageContext, imageContext, imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
                }
                if (isHost && liveStreamVideoType != SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                    val text =
                        this.resources.getString(R.string.STREAM_WILL_START_SOON) + "\n" + getString(
                            R.string.WAITING_FOR_HOST_TO_START_STREAMING
                        )
                    binding.includedBottom.textView2.text = text
                    stopPlayback()
                }

            } else {
                val imageView = binding.includedBottom.imageView
                val imageContext = imageView.context
                // Mux states show a plain black image, loaded through Glide from the colour
                // resource.
                val blackColor: Int? = R.color.black
                if (imageContext != null && blackColor != null) {
                    Glide.with(imageContext).load(blackColor).into(imageView)
                }
                // mux-end stops playback and shows STREAM_ENDED. Any other mux state shows the
                // waiting text and stops playback unless the stream is EPITOME. Both paths reset
                // isEpitomeSkipped.
                when (streamState) {
                    "mux-end" -> {
                        stopPlayback()
                        isEpitomeSkipped = false
                        val streamEndedText: String = resources.getString(R.string.STREAM_ENDED)
                        binding.includedBottom.textView2.text = streamEndedText
                    }
                    else -> {
                        isEpitomeSkipped = false
                        val text =
                            this.resources.getString(R.string.STREAM_WILL_START_SOON) + "\n" + getString(
                                R.string.WAITING_FOR_HOST_TO_START_STREAMING
                            )
                        binding.includedBottom.textView2.text = text
                        // Stop playback only when the epitome is not running.
                        if (!hasEpitome)  stopPlayback()
                    }
                }
            }
        } else {
            // In person: nothing is shown here.
            binding.includedBottom.themeFrame2.visibility = View.GONE
            binding.includedBottom.frameLayout.visibility = View.GONE
            binding.includedBottom.themeRelativeLayout.visibility = View.GONE
        }
    }

    /**
     * Reads the launching intent and the preferences into fields, wires the views, then starts
     * playback, the detail and quiz requests, the socket channel, the PiP receiver and navigation.
     * onCreate calls it after binding and the observers exist, and onNewIntent calls it again for
     * a different agenda. Everything it registers, including observers, the receiver, the layout
     * listener and the channel, is then registered once more.
     */
    fun init() {


        hidePip = if (intent.extras != null && intent.extras!!.containsKey("HIDE_PIP")) {
            intent.extras?.getBoolean("HIDE_PIP") ?: false
        } else {
            false
        }

        // PiP buttons are hidden when PiP is unsupported or HIDE_PIP asks for it. && binds tighter
        // than ||, so hidePip alone is enough.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.O) && !packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            ) || hidePip
        ) {
            binding.includedBottom.imageView3.visibility = View.GONE
            binding.includedBottom.imageView4.visibility = View.GONE
        }

        contextToPass = this

        isEventStarted = false

        activityInstance = this

        isBackPressed = false
        isHost = false

        // The Volley queue from VideoPlayerProvider carries the Vimeo live status requests.
        val prefMeg = VideoPlayerProvider.getInstance(this)
        videoPlayer = prefMeg?.getVideoPlayer()

        isAutoPlayPending = AppPrefs.getInstance(this)?.getBoolean("IS_ON_SITE", false) ?: false

        // A one-shot layout listener saves the video container's first portrait height in
        // lastPageIndex and removes itself straight away.
        binding.includedBottom.relativeLayout5.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.includedBottom.relativeLayout5
                        .viewTreeObserver
                        .removeOnGlobalLayoutListener(this)

                    binding.includedBottom.relativeLayout5.height

                    val currentOrientation = resources.configuration.orientation
                    if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        lastPageIndex =
                            binding.includedBottom.relativeLayout5.height
                    }
                }
            })

        // Missing keys give empty strings, false and 0, and with no extras at all the fields keep
        // their previous values. Start and end are read as strings and parsed with toLong, so
        // values that are not numbers throw.
        if (intent != null && intent.extras != null) {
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

            // sessionTitle changes only when camefrom is present.
            if (intent.extras?.containsKey("camefrom") == true) {
                sessionTitle = intent.extras?.getString("camefrom","").toString()
            }
            isHost = if (intent.extras?.containsKey("IS_HOST") == true) {
                intent.extras?.getBoolean("IS_HOST", false) ?:false
            } else {
                false
            }

            startTimeMillis = if (intent.extras?.containsKey("session_start_milli") == true) {
                intent.extras?.getString("session_start_milli", "0")
                    ?.toLong() ?: 0L
            } else {
                "0".toLong()
            }
            durationMillis = if (intent.extras?.containsKey("session_end_milli") == true) {
                intent.extras?.getString("session_end_milli", "0")
                    ?.toLong() ?: 0L
            } else {
                "0".toLong()
            }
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

        // An ADMIN role makes the user a host, whatever IS_HOST said.
        if (AppPrefs.getInstance(this)?.getString("USER_ROLE", "") == "ADMIN")  {
            isHost = true
        }

        // Reset the app bar and related layouts
        with(binding.includedBottom) {
            appBar.alpha = 1f
            relativeLayout4.visibility = View.GONE
            themeLinearLayout.visibility = View.VISIBLE
            linearLayout7.visibility = View.GONE
            linearLayout14.visibility = View.GONE
        }

        val hostId = AppPrefs.getInstance(contextToPass)?.getInt(0, "HOST_ID")
        val webinarHostId =
            AppPrefs.getInstance(contextToPass)?.getInt(0, "WEBINAR_HOST_ID")

        // Host role and playback management
        if (hostId != 0 && webinarHostId != 0) {
            // Matching non-zero HOST_ID and WEBINAR_HOST_ID make the user a host and start
            // playback before the rest of the views are wired. startPlayback runs again later in
            // init.
            if (hostId == webinarHostId) {
                isHost = true
                startPlayback()
            }
        }

        // Before the start, Vimeo and YouTube show the controls to hosts and the waiting state to
        // everyone else. In-person events get the waiting state, which hides the frame, and other
        // types are left to startPlayback.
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
        val themeFrame: View = binding.includedBottom.themeFrame2
        val color = HDSThemeColorHelper.getMainBackgroundColor(this)
        val background: Drawable? = themeFrame.background

        // The theme colour is applied in place to the frame's existing background. Other drawable
        // types keep their colour.
        when (background) {
            is ShapeDrawable -> background.paint.color = color
            is GradientDrawable -> background.setColor(color)
            is ColorDrawable -> background.color = color
        }

        // Manage visibility of UI elements
        with(binding.includedBottom) {
            binding.includedBottom.captionText4.visibility = View.VISIBLE
            binding.includedBottom.dividerLine6.visibility = View.VISIBLE
            binding.includedBottom.linearLayout11.visibility = View.VISIBLE
            linearLayout4.visibility = View.VISIBLE
            themeAppBar.visibility = View.VISIBLE
            linearLayout12.visibility = View.GONE
            linearLayout13.visibility = View.GONE
            linearLayout4.visibility = View.GONE
        }

        // These views go through onClick, which dispatches on their ids.
        with(binding.includedBottom) {
            this.themeFrame.setOnClickListener(this@SessionDetailActivity)
            actionButton4.setOnClickListener(this@SessionDetailActivity)
            imageView3.setOnClickListener(this@SessionDetailActivity)
            imageView4.setOnClickListener(this@SessionDetailActivity)
            themeLinearLayout6.setOnClickListener(this@SessionDetailActivity)
        }


        // Set theme colors for the top layout
        val setPortraitTagBackColor =
            HDSThemeColorHelper.getMainBackgroundColor(contextToPass)
        binding.includedTop.relativeLayout.background = HelperFunctionality.getCornerDrawable(
            setPortraitTagBackColor,
            resources.getDimension(R.dimen._500sdp),
            0,
            HDSThemeColorHelper.getMainBackgroundColor(contextToPass),
            0
        )

        binding.includedTop.rightIcon.setOnClickListener(this)
        binding.includedBottom.ratingBar.setOnHDSRatingBarChangeListener(SessionRatingListener(this))
        binding.includedBottom.bodyText3.visibility = View.GONE


        with(binding.includedBottom) {
            // Set the theme image and color
            themeImage6.setImageResource(R.drawable.ic_down_arrow)
            val iconColor = resources.getString(R.string.PRIMARY_FONT_COLOR)
            themeImage6.setImageTint(iconColor)

            // Hide dividerLine2
            dividerLine2.visibility = View.GONE
        }


        binding.includedBottom.linearLayout10.setOnClickListener(
            SessionActionClickListener(
                this, 0
            )
        )

        // The animations, the handler and hideControlsRunnable must exist before
        // toggleControlsVisibility can run.
        slideInAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_fast)
        slideOutAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down_fast)

        handler = Handler()

        hideControlsRunnable = SessionViewsHideRunnable(this, 0)

        binding.includedBottom.seekBar.setOnSeekBarChangeListener(
            SessionSeekBarListener(
                this
            )
        )

        binding.includedBottom.view.setOnClickListener(
            SessionMenuClickListener(this, 0)
        )

        binding.includedBottom.imageView7.setOnClickListener(
            SessionPlaybackClickListener(this, 0)
        )

        binding.includedBottom.imageView2.setOnClickListener { toggleFullScreen() }


        binding.includedBottom.imageView5.setOnClickListener(
            SessionVideoClickListener(
                this, 0
            )
        )
        // Playback starts from the intent's values before the detail request is sent. The group
        // chat observer added next marks the tab at chatTabIndex; an index outside tabNames gives
        // an empty name, which showTabNotifier ignores.
        startPlayback()
        // Observe chat messages

        groupChatViewModel.groupChatListResponse.observe(
            this,
            Observer { showTabNotifier(tabNames.getOrNull(chatTabIndex) ?: "") }
        )
        loadSessionDetail()

        loadQuizzes()

        // The socket comes from the socket view model. The channel for this agenda is joined only
        // when a socket exists, and onResume reconnects the same socket.
        val members = getSocketViewModel().getSocket()

        members.let {
            socket2 = it

        }

        if (members != null) {
            compositeDisposable =
                ChannelSocketHandler(members, "session", agendaId ?: "")
        }

        compositeDisposable?.joinChannel()

        // Apply theme background colors
        val themeColor = HDSThemeColorHelper.getMainBackgroundColor(contextToPass)

        with(binding.includedBottom) {
            themeLinearLayout3.setBackgroundColor(
                HDSThemeColorHelper.getMainBackgroundColor(contextToPass)
            )
            linearLayout16.setBackgroundColor(
                HDSThemeColorHelper.getMainBackgroundColor(contextToPass)
            )
            themeLinearLayout.setBackgroundColor(themeColor)
        }

        binding.includedTop.innerBinding.txtQuestion.setOnMentionClickListener(this)

        val setPortraitTagBackColorr =
            ContextCompat.getColor(this, R.color.color_ff0002)
        binding.includedBottom.captionText5.background = HelperFunctionality.getCornerDrawable(
            setPortraitTagBackColorr,
            resources.getDimension(R.dimen._3sdp),
            0,
            ContextCompat.getColor(this, R.color.color_ff0002),
            0
        )

        // The receiver listens for the action that createPipAction broadcasts. From Android O it
        // is registered with RECEIVER_EXPORTED, so the PiP action's broadcast reaches it.
        val filter = IntentFilter("pip_video_control")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(pipControlReceiver, filter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(pipControlReceiver, filter)
        }

        // Navigation is fetched on every init, and NavigateResponseObserver handles each answer.
        chatObserver.fetchNavigation()

        chatObserver.navigateResponse.observe(this, Observer(NavigateResponseObserver(this)))
    }

    /**
     * Opens the survey question screen in quiz mode for quizId on this agenda. The result comes
     * back to onActivityResult under quizRequestCode.
     */
    fun launchQuiz() {
        val intent = Intent(this, SurveyQuestionActivity::class.java)
        intent.putExtra("quiz_id", quizId)
        Log.d("quizIdttyty",quizId.toString())
        intent.putExtra("session", "SESSION")
        intent.putExtra("module_id", agendaId)
        intent.putExtra(
            SurveyTypeEnum.SurveyQuizFeature.SURVEY.toString(),
            SurveyTypeEnum.SurveyQuizFeature.QUIZ
        )
        startActivityForResult(intent, quizRequestCode)
    }

    /**
     * Opens the same screen in survey mode for the session survey. The mode travels under the
     * SURVEY key as an enum value, QUIZ or SURVEY.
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

    fun checkCameraPermissions() = openSurvey()

    /**
     * Switches between the normal portrait layout and a landscape fullscreen video. Entering fills
     * the screen with the video, hides the app bar, the scroll content and the tabs, and sets
     * bottomSheetHidden. Leaving restores the saved lastPageIndex height and shows them again.
     * bottomSheetHidden must be set before updateBottomSheetLayout reads it, and the controls
     * overlay is toggled last.
     */
    fun toggleFullScreen() {
        if (fullScreenState == 0) {
            // Expand to fullscreen
            fullScreenState = 1
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            binding.includedBottom.relativeLayout5.layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT
            binding.includedBottom.themeAppBar.visibility = View.GONE
            binding.includedBottom.scrollView.visibility = View.GONE
            binding.includedTop.tabLayout.visibility = View.GONE
            binding.includedBottom.imageView2.setImageDrawable(
                ContextCompat.getDrawable(applicationContext, R.drawable.ic_fullscreen_exit_24)
            )
            // Switch to landscape mode in fullscreen
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            bottomSheetHidden = true
        } else {
            // Return to portrait mode
            fullScreenState =
                0
            binding.includedBottom.relativeLayout5.layoutParams.height = lastPageIndex
            binding.includedBottom.themeAppBar.visibility = View.VISIBLE
            binding.includedBottom.scrollView.visibility = View.VISIBLE
            binding.includedTop.tabLayout.visibility = View.VISIBLE
            binding.includedBottom.imageView2.setImageDrawable(
                ContextCompat.getDrawable(applicationContext, R.drawable.ic_fullscreen_24)
            )
            // Lock to portrait mode when exiting fullscreen
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            bottomSheetHidden = false
        }
        updateBottomSheetLayout()
        toggleControlsVisibility()
    }

    /**
     * Builds 16:9 PiP params with one action, pause when isPlaying and play otherwise, and the
     * video container's current visible area as the source hint. It also applies them with
     * setPictureInPictureParams, so a call from the receiver updates the action on an open PiP
     * window.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun buildPictureInPictureParams(isPlaying: Boolean): PictureInPictureParams {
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
        binding.includedBottom.relativeLayout5.getGlobalVisibleRect(rectSrc)
        params.setSourceRectHint(rectSrc)
        val pictureInPictureParams = params.build()
        setPictureInPictureParams(pictureInPictureParams)
        return pictureInPictureParams
    }

    /**
     * Styles the stage header as unpinned when isAnswered is true or the message is not pinned:
     * accent vote text, mention text without the pin flag, and no pin icon. Only isAnswered false
     * with a pinned message gets the pinned style, with the primary-tinted pin icon and ghost vote
     * text.
     */
    fun updateQuestionHeader(isAnswered: Boolean) {
        if (isAnswered || messageItem?.isPinned.equals("YES", true).not()) {
            binding.includedTop.innerBinding.txtUserName.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            messageItem?.mBlocks?.let {
                binding.includedTop.innerBinding.txtQuestion.setMentionText(
                    it,
                    messageItem?.message ?: "",
                    false
                )
            }
            binding.includedTop.innerBinding.txtVotes.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding.includedTop.innerBinding.ivPin.visibility = View.GONE
        } else {
            binding.includedTop.innerBinding.txtUserName.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            messageItem?.mBlocks?.let {
                binding.includedTop.innerBinding.txtQuestion.setMentionText(
                    it,
                    messageItem?.message ?: "",
                    true
                )
            }
            binding.includedTop.innerBinding.txtVotes.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                )
            )
            binding.includedTop.innerBinding.ivPin.visibility = View.VISIBLE
            binding.includedTop.innerBinding.ivPin.background.setTint(
                HDSThemeColorHelper.getPrimaryColor(this)
            )
        }
    }

    /**
     * Quiz and survey screens both return here with the same request code. The
     * surveyCompletedCallback text is written into survey.surveyStatus whichever screen answered,
     * COMPLETED marks the survey complete, and the details and quizzes are reloaded so both
     * buttons redraw. A missing or empty result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == quizRequestCode && resultCode == Activity.RESULT_OK) {
            // Get the callback data from the Intent
            if (data != null && data.getStringExtra("surveyCompletedCallback")
                    .isNullOrEmpty().not()
            ) {
                survey?.surveyStatus = data.getStringExtra("surveyCompletedCallback")

                if (data.getStringExtra("surveyCompletedCallback")
                        .equals("COMPLETED", true)
                ) {
                    survey?.isSurveyCompleted = true
                }

                loadSessionDetail()
                loadQuizzes()
            }
        }
    }

    /**
     * The order matters. Fullscreen is left first. Then a pending Leaving survey with an
     * unfinished quiz at ENDOFSESSION shows the combined sheet. Then an ENDOFSESSION quiz or a
     * pending Leaving survey opens and the activity finishes. Only after that is PiP tried, on
     * Android O with PiP support, when the video plays or is a streamed type, PiP is not hidden
     * and the start has passed. Any exception falls back to the normal back.
     */
    override fun onBackPressed() {
        if (fullScreenState == 1) {
            toggleFullScreen()
        } else {
            if (!isLeaving && survey?.isSurveyCompleted == false) {
                if (survey?.surveyTrigger?.equals("Leaving", true) == true &&
                    !previousStreamUrl.equals("COMPLETED", true) && fillTime.equals(
                        "ENDOFSESSION",
                        true
                    )
                ) {
                    val agendaIdValue = agendaId?.toInt() ?: 0
                    // The sheet needs at least one quiz, because the first quiz's ctaLabel is read
                    // through !!.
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
            if (!isLeaving && fillTime.equals("ENDOFSESSION", true)) {
                launchQuiz()
                finish()
                return
            }

            if (survey?.surveyTrigger?.equals("Leaving", true) == true && survey?.isSurveyCompleted == false) {
                openSurvey()
                finish()
                return
            }
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {

                        if ((liveStreamVideoType == SessionLiveStreamVideoType.YOUTUBE.toString() && pageLimit == 1) ||
                            (liveStreamVideoType == SessionLiveStreamVideoType.PRE_RECORD.toString() && mediaPlayer?.isPlaying == true) ||
                            liveStreamVideoType == SessionLiveStreamVideoType.VIMEO.toString() ||
                            liveStreamVideoType == SessionLiveStreamVideoType.M3U8.toString() || liveStreamVideoType == SessionLiveStreamVideoType.VIDE_META_LINK.toString() || liveStreamVideoType == SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString() || liveStreamVideoType == SessionLiveStreamVideoType.EPITOME.toString()
                        ) {
                            if (hidePip.not()) {
                                if (startTimeMillis <= Date().time) {
                                    // An EPITOME stream gets PiP only after a mux_video_active
                                    // event has set isEpitomeSkipped; otherwise back leaves
                                    // normally.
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

    /**
     * Dispatches by id the views wired in init. The watch-session button sets isPipActive before
     * calling startPlayback, so the pending auto-play gate lets playback through.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.frmBack) {
            onBackPressed()
        } else if (v.id == R.id.imgCloseUpCommingSessions) {
            binding.includedBottom.linearLayout5.visibility = View.GONE
        } else if (v.id == R.id.imgCloseReply) {
            binding.includedTop.linearLayout1.visibility = View.GONE
        } else if (v.id == R.id.frmNote1) {
            val contentBottomSheet =
                ContentHost.newInstance(agendaId.toString())
            contentBottomSheet.show(supportFragmentManager, ContentHost.TAG)
        } else if (v.id == R.id.ivPip) {
            enterPipMode(true)
        } else if (v.id == R.id.ivPipVimeo) {
            enterPipMode(true)
        } else if (v.id == R.id.linWatchSession) {
            isPipActive = true
            startPlayback()
        }
    }

    /**
     * Picks light or dark status bar icons from the accent colour's luminance, inflates the
     * binding, sizes availableHeight and registers the LiveData observers. Only then does it call
     * init, which starts the requests those observers answer.
     */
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
        // From Android R the height excludes the system bars: a 2400 px window with 150 px of bars
        // gives 2250, so availableHeight is 787.5. Older versions use the display height in
        // pixels.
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
        availableHeight = windowHeight * 0.35

        sessionViewModelLazy.value.sessionDetailResult.observe(
            this,
            Observer(SessionDetailResponseHandler(this))
        )
        sessionViewModelLazy.value.sessionDetailError.observe(this, Observer(
            SessionErrorObserver(this)
        ))

        sessionViewModel.sessionResponse.observe(this, Observer(
            FilterBottomSheetFragment2(this)
        ))

        quizViewModel.generalQuiz.observe(this, Observer(
            QuizResponseObserver(this)
        ))
        init()
        // The receiver holder is created after init, given SessionAutoStarter as its callback and
        // registered; onDestroy unregisters it.
        networkMonitor = HomeKeyReceiverHolder(this)
        networkMonitor?.setCallback(
            SessionAutoStarter(this)
        )
        networkMonitor?.registerReceiver()


    }

    /**
     * Tears down webView2 and the receivers, clears activityInstance, leaves the socket channel,
     * logs an exit event and reports SESSION_LEAVE for the agenda. The ten-second Vimeo polling on
     * handler2 is removed last.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.includedBottom.webView2.clearHistory()
        binding.includedBottom.webView2?.clearCache(true)
        binding.includedBottom.webView2?.loadUrl("about:blank")
        binding.includedBottom.webView2?.destroy()
        // Unregistering a receiver that is not registered throws, so both calls share one try and
        // any error is only printed.
        try {
            unregisterReceiver(pipControlReceiver)
            networkMonitor?.let { receiverHolder ->
                receiverHolder.receiver?.let { receiverHolder.context.unregisterReceiver(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activityInstance = null
        binding.includedBottom.webView?.destroy()
        sessionViewModelLazy.value.disposables.clear()
        sessionViewModel.sessionResult.removeObservers(this)
        sessionViewModel.sessionResponse.removeObservers(this)
        compositeDisposable?.leaveChannel()
        val bundle = Bundle()
        val props = CommonHelpers.createJsonObject(
            "source",
            "session"
        )
        props.put("session id", agendaId)
        props.put(
            "session name",
            binding.includedBottom.headingText3.text.toString()
        )
        val mAnalyticsTracker: AnalyticsTracker = AnalyticsTracker()
        mAnalyticsTracker.trackEvent(
            this,
            AnalyticsModeEnum.AMPLITUDE.toString(),
            "exit from",
            "SessionDetailActivity",
            bundle,
            props
        )
        // agendaId must be numeric here; only a null id maps to 0.
        val leftAgendaId = agendaId?.toInt() ?: 0
        with(userInteractionViewModel) {
            fetchUserInteraction(
                Request(Payload(UserInteractionRequest().apply { this.agendaId = leftAgendaId })),
                "SESSION_LEAVE",
                NetworkUtils.isNetworkAvailable(this@SessionDetailActivity)
            )
            interactionResult.observe(
                this@SessionDetailActivity,
                Observer(ErrorMessageLogger)
            )
            error.observe(
                this@SessionDetailActivity,
                Observer(IgnoreErrorHandler)
            )
        }
        handler2?.removeCallbacks(hideControlsRunnable2)
    }

    /**
     * EventBus event on the main thread. The string Reply to msg shows the reply bar, and other
     * strings are ignored. Events arrive only between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        when (event) {
            "Reply to msg" -> {
                binding.includedTop.linearLayout1.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Only a different AgendaId reloads the screen. Visible web views are blanked, the video view
     * pauses, the sheet and player state are reset, and init runs with the new intent. An intent
     * for the same agenda leaves the screen unchanged.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val paramBundle: Bundle? = intent?.getExtras()


        val agendaId: String? = paramBundle?.getString("AgendaId", "")
        if (this.agendaId != agendaId) {
            if (binding.includedBottom.webView.visibility == View.VISIBLE) {
                binding.includedBottom.webView.loadUrl("")
            }
            if (binding.includedBottom.webView2.visibility == View.VISIBLE) {
                binding.includedBottom.webView2.loadUrl("")
            }
            if (binding.includedBottom.videoView.isPlaying()) {
                binding.includedBottom.videoView.pause()
            }
            bottomSheetHidden = false
            setIntent(intent)
            mediaController = null
            pageLimit = 0
            init()
        }
    }

    /**
     * Acts only on the stream tab. finishOnStop follows the PiP state, so an onStop while in PiP
     * finishes the activity. On leaving PiP, a hidden sheet in landscape returns to fullscreen.
     * Otherwise the portrait layout is rebuilt: the sheet is sized from the display, the video
     * goes back to lastPageIndex, and the hidden views show again.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        if (!currentTabName.isNullOrEmpty() && currentTabName == "1") {

            finishOnStop = isInPictureInPictureMode
            EventTrackingHelper.isInPipMode = isInPictureInPictureMode
            // Leaving picture-in-picture: restore the regular layout
            if (!isInPictureInPictureMode) {

                // fullScreenState is reset to 0 so that the toggle below enters fullscreen instead
                // of leaving it.
                if (bottomSheetHidden && resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                    fullScreenState = 0
                    if (!engagements.isNullOrEmpty()) {
                        show(binding.includedTop.root)
                    } else {
                        hide(binding.includedTop.root)
                    }
                    toggleFullScreen()
                    show(binding.includedBottom.linearLayout3)
                } else {
                    val bottomSheet: View = binding.includedTop.root
                    var layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
                    var viewPagerParams: ViewGroup.MarginLayoutParams =
                        binding.includedBottom.linearLayout.layoutParams as CoordinatorLayout.LayoutParams
                    if (theme.resolveAttribute(
                            androidx.appcompat.R.attr.actionBarSize,
                            typedValue,
                            true
                        )
                    ) {
                        actionBarSize = TypedValue.complexToDimensionPixelSize(
                            typedValue.data,
                            resources.displayMetrics
                        )
                    }
                    halfScreenWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.5).toInt()
                    if (!engagements.isNullOrEmpty()) {
                        viewPagerParams.bottomMargin =
                            resources.getDimension(R.dimen._50sdp).toInt()
                    } else {
                        viewPagerParams.bottomMargin = 0
                    }
                    // For a 1080 by 2340 display with a 147 px action bar, 2340 − (540 + 147)
                    // gives 1653 px, plus the _6sdp offset.
                    layoutParams.height =
                        (Resources.getSystem().displayMetrics.heightPixels - (halfScreenWidth + actionBarSize)) + resources.getDimension(
                            R.dimen._6sdp
                        ).toInt()
                    binding.includedBottom.relativeLayout5.layoutParams.height = lastPageIndex
                    binding.includedBottom.themeAppBar.setVisibility(View.VISIBLE)
                    binding.includedTop.tabLayout.setVisibility(View.VISIBLE)
                    binding.includedBottom.scrollView.setVisibility(View.VISIBLE)
                    if (!engagements.isNullOrEmpty()) {
                        show(binding.includedTop.root)
                    } else {
                        hide(binding.includedTop.root)
                    }
                    show(binding.includedBottom.linearLayout3)
                    // The PiP button comes back only when PiP is not hidden and videoUrl is
                    // non-null and not an m3u8 link.
                    if (!hidePip && videoUrl?.contains(".m3u8", true) == false) {
                        show(binding.includedBottom.imageView4)
                    }
                    show(binding.includedBottom.webView2)
                    if (mediaPlayer != null) {
                        mediaController?.let { show(it) }
                    }
                }
            }
            super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        }
    }

    /**
     * Reconnects the socket on every resume. For a pre-recorded session with a joinLink and no
     * mediaPlayer yet, it also sets up native playback.
     */
    override fun onResume() {
        super.onResume()
        socket2?.connect()


        if (mediaPlayer == null && !joinLink.isNullOrEmpty() && liveStreamVideoType == SessionLiveStreamVideoType.PRE_RECORD.toString()) {
            setupVideoPlayback(
                joinLink ?: "",
                startTimeSeconds ?: "0.0",
                endTimeSeconds ?: "0.0"
            )
        }


    }

    /**
     * Handles socket broadcasts on the main thread while the activity is started. Events are
     * ignored when isSessionInFuture is false. Mux events drive the live stream state; poll-stage,
     * chat-stage and qna-stage put an item on stage or remove it; POLL, CHAT and QNA update the
     * item already on stage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: BroadcastEvent?) {
        val isSessionInFuture = isSessionInFuture()
        println("Socket SessionDetailActivity -> ${event?.data} playthesession - ${isSessionInFuture}")
        if (!isSessionInFuture) return

        if (event?.data != null) {
            println("Socket response in session screen = ${event.data}")
            val chatEventResponse =
                Gson().fromJson(event.data.toString(), SocketResponse::class.java)
            if (chatEventResponse != null) {
                // The target must equal session_<eventId>_<agendaId>; events for other channels
                // are dropped.
                val agendaId = "session_${EventConfig.eventId}_${this.agendaId}"
                if ((chatEventResponse.to ?: "") == (agendaId)) {
                    val dataVo: ChatEventData? = chatEventResponse.data
                    val section: String = dataVo?.section.takeUnless { it.isNullOrEmpty() } ?: ""
                    val action: String =
                        dataVo?.payload?.action.takeUnless { it.isNullOrEmpty() } ?: ""
                    // Mux events count only when the first playback id is contained in videoUrl.
                    // Active loads the web player and sets isEpitomeSkipped; idle shows the ended
                    // state.
                    if (section.equals("mux", ignoreCase = true)) {
                        val muxPlaybackIds = dataVo?.payload?.data?.muxPlaybackIds
                        if (!muxPlaybackIds.isNullOrEmpty() &&
                            muxPlaybackIds[0] != null &&
                            !muxPlaybackIds[0]!!.id.isNullOrEmpty() &&
                            (videoUrl ?: "").contains(muxPlaybackIds[0]!!.id!!)
                        ) {
                            if (action.equals("mux_video_active", ignoreCase = true)) {
                                isEpitomeSkipped = true
                                loadVimeoVideo(false, isHost)
                            } else if (action.equals("mux_video_idle", ignoreCase = true)) {
                                updateStreamState("mux-end")
                                isEpitomeSkipped = false
                            }

                        }

                    } else if (section.equals("poll-stage", ignoreCase = true)) {
                        // Adding a poll clears the staged chat message and question and copies the
                        // meta into pollItem. The option list is cast to ArrayList, so any other
                        // list type throws.
                        if (action.equals("ADD", ignoreCase = true)) {
                            messageItem = null
                            commentItem = null
                            val payloadData = dataVo?.payload?.data
                            payloadData?.meta?.let {
                                pollItem = PollListItem(
                                    localCreatedAt = it.localCreatedAt,
                                    moduleType = "",
                                    pollType = it.pollType,
                                    isShowPollReuslt = it.isShowPollReuslt,
                                    pollStatus = "",
                                    eventId = it.eventId,
                                    isLive = "",
                                    totalHits = it.totalHits,
                                    organiserId = it.organiserId,
                                    selectedOptions = it.selectedOptions,
                                    pollId = it.id,
                                    pollQuestion = it.pollQuestion,
                                    moduleId = "",
                                    option = it.option as ArrayList<GetOptionItem>,
                                    sessionPollStatusType = it.sessionPollStatusType,
                                    pollResultAPI = it.pollResultApi,
                                    pollResult = LinkedTreeMap(),
                                    result = it.result
                                )

                                val meta = it
                                var context = payloadData?.context
                                var contextId = payloadData?.contextId
                                var entityId = payloadData?.meta?.eventId
                                var entity = payloadData?.entity
                                var entId = payloadData?.entId
                                val userId = AppPrefs.getInstance(this)
                                    ?.getString("LoggedInUSerMongoId", "")

                                val data = ChatEventData(
                                    context = context,
                                    entity = entity,
                                    entityId = entityId,
                                    userId = userId,
                                    contextId = contextId,
                                    entId = entId

                                )
                                val dataJson =
                                    Gson().toJson(data)

                                // checkStageEngagement answers through a callback, and both
                                // branches move to the main thread: a non-empty result goes to
                                // PollResultRunnable, an empty one to PollStageRunnable.
                                compositeDisposable?.checkStageEngagement(
                                    JSONObject(dataJson)
                                ) { allEngagementResultList ->

                                    if (!allEngagementResultList.isNullOrEmpty()) {
                                        runOnUiThread(
                                            PollResultRunnable(
                                                this@SessionDetailActivity,
                                                allEngagementResultList,
                                                meta
                                            )
                                        )
                                    } else {
                                        runOnUiThread(
                                            PollStageRunnable(
                                                this@SessionDetailActivity,
                                                meta
                                            )
                                        )
                                    }
                                }

                            }
                        } else if (action.equals("UPDATE", ignoreCase = true)) {

                        } else if (action.equals("REMOVE", ignoreCase = true)) {
                            // Removing the stage poll hides the header and the stage tab bar flag.
                            pollItem = null
                            binding.includedBottom.themeLinearLayout2.visibility = View.GONE
                            binding.includedTop.innerBinding.root.visibility = View.GONE
                            hasEngagements2 = false
                        }
                    } else if (section.equals("chat-stage", ignoreCase = true)) {
                        if (action.equals("ADD", ignoreCase = true)) {
                            val meta = dataVo?.payload?.data?.meta
                            if (meta != null) {
                                // The sender's userId arrives either as a UserId object or as a
                                // plain string; anything else becomes empty.
                                val v = meta.userId
                                var userId2: String = ""
                                if (v != null) {
                                    userId2 = when (v) {
                                        is UserId -> (v.userId ?: "")
                                        is String -> v
                                        else -> ""
                                    }
                                }
                                pollItem = null
                                commentItem = null
                                // The staged message takes its creation time from the fallback
                                // chain in resolveCreatedAt.
                                messageItem = MessagesItem(
                                    lastName = meta.lastName,
                                    profilePictures = meta.profilePictures,
                                    message = meta.message,
                                    type = null,
                                    userId = userId2,
                                    firstName = meta.firstName,
                                    userReaction = meta.userReaction,
                                    eventId = meta.eventId,
                                    localCreatdAt = meta.resolveCreatedAt(),
                                    reactions = meta.reactions,
                                    id = meta.id,
                                    userType = meta.userType,
                                    mediaId = meta.mediaId,
                                    mediaProvider = meta.mediaProvider,
                                    mBlocks = meta.mBlocks,
                                    isPinned = meta.isPinned,
                                )
                                // The author name joins the first and last name with a space, so a
                                // missing part shows as null.
                                showSessionHeader(
                                    1,
                                    userId2,
                                    "${meta.firstName} ${meta.lastName}",
                                    meta.profilePictures
                                )
                            }
                        } else if (action.equals("REMOVE", ignoreCase = true)) {
                            messageItem = null
                            binding.includedBottom.themeLinearLayout2.visibility = View.GONE
                            binding.includedTop.innerBinding.root.visibility = View.GONE
                            hasEngagements2 = false
                        }
                    } else if (section.equals("qna-stage", ignoreCase = true)) {
                        if (action.equals("ADD", ignoreCase = true)) {
                            val meta = dataVo?.payload?.data?.meta
                            if (meta != null) {
                                pollItem = null
                                messageItem = null
                                // A question replaces any staged poll or chat message. A null
                                // eventId becomes an empty string.
                                commentItem = CommentsItem(
                                    reports = meta.reports,
                                    isActiveValue = meta.isActive,
                                    isAnonymous = meta.isAnonymous,
                                    likes = meta.likes,
                                    comment = meta.comment,
                                    feedId = meta.feedId,
                                    isLiked = meta.isLiked,
                                    answer = meta.answer,
                                    eventId = meta.eventId?.toString() ?: "",
                                    id = meta.id,
                                    user = meta.user,
                                    bigScreen = meta.bigScreen,
                                    answeredBy = meta.answeredBy
                                )
                                val profileResponse = ProfilePictures(
                                    thumb = meta.user?.profilePictures?.thumb,
                                    orignal = meta.user?.profilePictures?.orignal
                                )
                                showSessionHeader(
                                    3,
                                    meta.user,
                                    "",
                                    profileResponse
                                )

                            }

                        } else if (action.equals("REMOVE", ignoreCase = true)) {
                            commentItem = null
                            binding.includedBottom.themeLinearLayout2.visibility = View.GONE
                            binding.includedTop.innerBinding.root.visibility = View.GONE
                            hasEngagements2 = false
                        }
                    }

                    // These checks run after the stage sections above, against whichever item is
                    // on stage now.
                    if (pollItem != null) {
                        if (section.equals("POLL", ignoreCase = true)) {
                            if (action.equals("DELETE", ignoreCase = true) || action.equals(
                                    "UNPUBLISH",
                                    ignoreCase = true
                                )
                            ) {
                                // Delete or unpublish removes the staged poll only when itemId
                                // equals its pollId. A vote only refreshes totalHits and the count
                                // label.
                                if (dataVo?.payload?.data?.itemId == pollItem?.pollId) {
                                    pollItem = null
                                    binding.includedBottom.themeLinearLayout2.visibility = View.GONE
                                    binding.includedTop.innerBinding.root.visibility = View.GONE
                                    hasEngagements2 = false
                                }
                            } else if (action.equals("VOTE", ignoreCase = true)) {
                                if (dataVo?.payload?.data?.itemId == pollItem?.pollId) {
                                    pollItem?.totalHits = dataVo?.payload?.data?.totalHits
                                    updatePollVotes()
                                }
                            }
                        }
                    }
                    if (messageItem != null) {
                        if (dataVo != null &&
                            section.equals("CHAT", ignoreCase = true)
                        ) {
                            if (action.equals("DELETE", ignoreCase = true)) {
                                if (dataVo.payload?.data?.messageId == messageItem?.id) {
                                    messageItem = null
                                    binding.includedBottom.themeLinearLayout2.visibility = View.GONE
                                    binding.includedTop.innerBinding.root.visibility = View.GONE
                                    hasEngagements2 = false
                                }
                            } else if (action.equals("PIN", ignoreCase = true)) {
                                // Every PIN event re-evaluates the staged message: its own id pins
                                // it, and any other id marks it unpinned. The header is then
                                // restyled according to the fragment at currentPage.
                                if (dataVo.payload?.data?.messageId != null && dataVo.payload?.data?.messageId == messageItem?.id) {
                                    messageItem?.isPinned = "YES"
                                } else {
                                    messageItem?.isPinned = "NO"
                                }
                                val adapter = binding.includedTop.viewPager.adapter as SessionPagerAdapter
                                val fragment = adapter.getItem(currentPage)
                                when (fragment) {
                                    is PollFragment -> {
                                        updateQuestionHeader(true)
                                    }

                                    is GroupChatFragment -> {
                                        // hidePipControls calls updateQuestionHeader(false), so a
                                        // pinned message gets the pinned style while the group
                                        // chat tab is current.
                                        hidePipControls()
                                    }

                                    is QnaParticipateFragment -> {
                                        updateQuestionHeader(true)
                                    }

                                }

                            } else if (action.equals("UNPIN", ignoreCase = true)) {

                                if (dataVo.payload?.data?.messageId != null && dataVo.payload?.data?.messageId == messageItem?.id) {
                                    messageItem?.isPinned = "NO"
                                    updateQuestionHeader(true)
                                }
                            }
                        }
                    }

                    if (commentItem != null) {
                        val payloadData = dataVo?.payload?.data
                        if (payloadData != null && section.equals("QNA", ignoreCase = true)) {
                            if (action.equals("UPVOTE", ignoreCase = true)) {
                                // For the logged-in user's own vote, the count changes only when
                                // the liked value differs from isLiked, which is then updated.
                                // Other users' votes add or subtract one. With 4 likes, another
                                // user's YES gives 5, while the user's own YES with isLiked
                                // already YES keeps 4.
                                val userId = payloadData.userId.toString()
                                val isLike = payloadData.liked
                                if (commentItem?.id == chatEventResponse.data
                                        .payload
                                        .data
                                        .getCommentId()
                                ) {
                                    var likes = 0
                                    likes = if (userId == AppPrefs.getInstance(this)
                                            ?.getString("LoggedInUSerMongoId", "")
                                    ) {
                                        if (isLike.equals("YES", ignoreCase = true)) {
                                            if (commentItem?.isLiked.equals("YES")) {
                                                commentItem?.likes ?: 0
                                            } else {
                                                (commentItem?.likes?.plus(1) ?: 0)
                                                    .also { commentItem?.isLiked = isLike }
                                            }
                                        } else if (isLike.equals("NO", ignoreCase = true)) {
                                            if (commentItem?.isLiked.equals("NO")) {
                                                commentItem?.likes ?: 0
                                            } else {
                                                (commentItem?.likes?.minus(1) ?: 0)
                                                    .also { commentItem?.isLiked = isLike }
                                            }
                                        } else {
                                            commentItem?.likes ?: 0
                                        }

                                    } else {
                                        if (isLike.equals("YES", ignoreCase = true)) {
                                            commentItem?.likes?.plus(1) ?: 0
                                        } else if (isLike.equals("NO", ignoreCase = true)) {
                                            commentItem?.likes?.minus(1) ?: 0
                                        } else {
                                            commentItem?.likes ?: 0
                                        }
                                    }

                                    commentItem?.likes = likes

                                    // Only more than one like uses UPVOTES, as in setupQnaLayout.
                                    val like = if ((commentItem?.likes ?: 0) > 1) {
                                        getString(R.string.UPVOTES)
                                    } else {
                                        getString(R.string.UPVOTE)
                                    }

                                    binding.includedBottom.includedLayout.titleText.text =
                                        "${
                                            AppHelper.formatInt(
                                                commentItem?.likes ?: 0
                                            )
                                        } ${
                                            like.substring(0, 1)
                                                .uppercase(Locale.ROOT) + like.substring(1)
                                                .lowercase(Locale.ROOT)
                                        }"
                                }
                            } else if (action.equals("DELETE", ignoreCase = true) || action.equals(
                                    "DISMISS", ignoreCase = true
                                ) || action.equals("reject", ignoreCase = true)
                            ) {
                                // Removal matches on roomChannelId when present and otherwise on
                                // commentId. An event with neither never matches a staged question
                                // that has an id.
                                if ((if (!chatEventResponse.data.payload.data
                                        .getRoomChannelId().isNullOrEmpty()
                                ) {
                                    chatEventResponse.data.payload.data
                                        .getRoomChannelId()
                                } else if (!chatEventResponse.data.payload.data
                                        .getCommentId().isNullOrEmpty()
                                ) {
                                    chatEventResponse.data.payload.data.getCommentId()
                                } else {
                                    ""
                                }) == commentItem?.id
                                ) {
                                    commentItem = null
                                    binding.includedBottom.themeLinearLayout2.visibility = View.GONE
                                    binding.includedTop.innerBinding.root.visibility = View.GONE
                                    hasEngagements2 = false
                                }
                            } else if (action.equals("DELETE ANSWER", ignoreCase = true)) {
                                var questionId = ""
                                questionId = if (chatEventResponse.data.payload.data
                                        .getCommentId().isNullOrEmpty()
                                ) {
                                    ""
                                } else {
                                    chatEventResponse.data.payload.data.getCommentId()
                                }
                                if (questionId == commentItem?.id) {
                                    // The answer is emptied and the header rebuilt, so
                                    // setupQnaLayout recomputes the heights without an answer.
                                    commentItem?.answer = ""

                                    val profileResponse = ProfilePictures(
                                        thumb = commentItem?.user?.profilePictures?.thumb,
                                        orignal = commentItem?.user?.profilePictures?.orignal
                                    )
                                    showSessionHeader(3, commentItem?.user, "", profileResponse)
                                }
                            } else if (action.equals("ANSWER", ignoreCase = true)) {
                                var questionId = ""
                                questionId = if (chatEventResponse.data.payload.data
                                        .getCommentId().isNullOrEmpty()
                                ) {
                                    ""
                                } else {
                                    chatEventResponse.data.payload.data.getCommentId()
                                }
                                if (questionId == commentItem?.id) {
                                    // The new answer and its author are stored on the staged
                                    // question before the header is rebuilt with them.
                                    commentItem?.answer =
                                        chatEventResponse.data?.payload?.data?.answer
                                    commentItem?.answeredBy =
                                        chatEventResponse.data?.payload?.data?.answeredBy

                                    val profileResponse = ProfilePictures(
                                        thumb = commentItem?.user?.profilePictures?.thumb,
                                        orignal = commentItem?.user?.profilePictures?.orignal
                                    )
                                    showSessionHeader(3, commentItem?.user, "", profileResponse)
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Registration here and removal in onStop limit socket and string events to the started state.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * When stopped with finishOnStop set, as during PiP, tracking is turned off and the activity
     * finishes.
     */
    override fun onStop() {
        super.onStop()
        if (finishOnStop){
            EventTrackingHelper.isEnabled = false
            finish()
        }
        EventBus.getDefault().unregister(this)

    }

    /**
     * Opens the profile sheet for attendeeId from this screen, with
     * SessionDetailActivityToggleListener as its callback.
     */
    fun showAttendeeProfile(attendeeId : String) {
        val bundle = Bundle()
        bundle.putString("AttendeeId", attendeeId)
        val tag = PeopleProfileBottomSheet.TAG
        val peopleProfileBottomSheet = PeopleProfileBottomSheet.newInstance("SessionDetailActivity", 0,"",attendeeId)
        peopleProfileBottomSheet.callback = SessionDetailActivityToggleListener()
        peopleProfileBottomSheet.show(supportFragmentManager, PeopleProfileBottomSheet.TAG)
    }

    /**
     * A mention without cId is ignored. Disabled mentions show the not-accessible dialog, and
     * enabled ones request hover data for the mention through groupChatViewModel.
     */
    override fun onMentionClick(item: MentionTextView.MentionData) {
        if (item.block?.meta?.cId.isNullOrEmpty())
            return
        if (!item.disabled) {
            val hoverRequest = HoverRequest(item.block?.meta?.c, item.block?.meta?.cId)
            groupChatViewModel.loadEntityHover(Request(Payload(hoverRequest)),item)
        } else
            EntityHoverHandler.showNotAccessibleDialog(this, item.block?.meta?.c ?: "", null)

    }

    /**
     * Shows the notifier dot on the tab named from. An empty map means setupTabs has not built
     * tabs; once it has, bottomSheetBehavior is set, which the !! below relies on. Unknown names
     * are ignored, and nothing is marked when that tab is already current and the sheet is not
     * collapsed.
     */
    fun showTabNotifier(from: String) {

        if (tabIndexMap.isNullOrEmpty())
            return

        val idx = tabIndexMap[from]
        if (idx == null || idx == -1)
            return

        if (binding.includedTop.viewPager.currentItem == idx && bottomSheetBehavior!!.state != BottomSheetBehavior.STATE_COLLAPSED)
            return

        val selectedTab = binding.includedTop.tabLayout.getTabAt(idx)

        if (selectedTab != null) {
            val root = selectedTab.customView
            root?.findViewById<View>(R.id.viewNotifier)?.also { view ->
                val bgColor =
                    HDSThemeColorHelper.getColorByKey(contextToPass, getString(R.string.ACCENT_COLOR))
                val tabNotifierGradient = HelperFunctionality.getCornerDrawable(
                    HDSThemeColorHelper.getColorByKey(contextToPass, getString(R.string.ACCENT_COLOR)),
                    resources.getDimension(R.dimen._500sdp),
                    0,
                    bgColor, 1
                )
                view.background = tabNotifierGradient
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sizes the engagement sheet from the whole display's metrics. With the sheet shown, the
     * portrait height is the display height minus half the width and the action bar, plus _6sdp,
     * and the video area keeps a _50sdp bottom margin. A hidden or invisible sheet gets height 0,
     * margin 0 and actionBarSize 0.
     */
    fun updateBottomSheetLayout() {
        val params = (binding.includedTop.root as View).layoutParams
        val params1 = binding.includedBottom.linearLayout.layoutParams as CoordinatorLayout.LayoutParams

        var rootViewHeightExcludingBottomSheet = 0

        if (!bottomSheetHidden && binding.includedTop.root.visibility == View.VISIBLE) {
            if (theme.resolveAttribute(androidx.appcompat.R.attr.actionBarSize, typedValue, true)) {
                actionBarSize = TypedValue.complexToDimensionPixelSize(
                    typedValue.data, resources
                        .displayMetrics
                )
            }
            show(binding.includedTop.root)

            // Resources.getSystem reports the whole display, not this window. A 2340 by 1080
            // landscape display with a 147 px action bar gives 2340 − (540 + 147) = 1653 px, plus
            // _6sdp.
            if (Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

                val heightHalf = 0.5

                halfScreenWidth = (Resources.getSystem().displayMetrics.heightPixels * heightHalf).toInt()

                params1.bottomMargin = resources.getDimension(R.dimen._50sdp).toInt()

                rootViewHeightExcludingBottomSheet = ((Resources.getSystem().displayMetrics.widthPixels)
                    .minus((halfScreenWidth + actionBarSize))) + resources.getDimension(R.dimen._6sdp).toInt()

            } else {
                halfScreenWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.5).toInt()

                params1.bottomMargin = resources.getDimension(R.dimen._50sdp).toInt()

                rootViewHeightExcludingBottomSheet = ((Resources.getSystem().displayMetrics.heightPixels)
                    .minus((halfScreenWidth + actionBarSize))) + resources.getDimension(R.dimen._6sdp).toInt()
            }

            params.height = (rootViewHeightExcludingBottomSheet)
        } else {
            params1.bottomMargin = 0
            params.height = 0

            actionBarSize = 0
        }

    }

    /**
     * Web client for the YouTube embed page. It swaps the player stylesheet for a bundled asset,
     * hides the spinner when the page finishes, and reads the page's embed: messages for duration,
     * position, playback state and readiness.
     */
    inner class SessionWebViewClient(
        var progressBar: ProgressBar?,
        var webView: WebView?
    ) :
        WebViewClient() {

        /**
         * Returns fixed types for scripts, web fonts and SVG, and MimeTypeMap's answer for every
         * other extension. The result is null when there is no extension or no known type.
         */
        private fun getMimeType(url: String): String? {
            var type: String? = null
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) {
                type = when (extension) {
                    "js" -> {
                        return "text/javascript"
                    }
                    "woff" -> {
                        return "application/font-woff"
                    }
                    "woff2" -> {
                        return "application/font-woff2"
                    }
                    "ttf" -> {
                        return "application/x-font-ttf"
                    }
                    "eot" -> {
                        return "application/vnd.ms-fontobject"
                    }
                    "svg" -> {
                        return "image/svg+xml"
                    }
                    else -> {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    }
                }
            }
            return type
        }

        /**
         * When the page finishes, the spinner goes away, the web view shows, and the menu view is
         * clicked through its listener.
         */
        override fun onPageFinished(view: WebView, url: String) {
            progressBar?.visibility = View.GONE
            webView?.visibility = View.VISIBLE
            binding.includedBottom.view.performClick()
            super.onPageFinished(view, url)
        }

        /**
         * Only CSS requests whose URL contains www-player are answered from the
         * youtubeplayer-mode.css asset. A missing asset falls back to the network request. WebView
         * calls this off the main thread.
         */
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            var response: WebResourceResponse? = null
            if (request.url != null) {

                val url = request.url.toString()
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                if (extension == "css") {
                    // Replace the player stylesheet with the bundled one
                    if (url.contains("www-player", false)) {
                        try {
                            val mimeType = getMimeType(url)

                            response = WebResourceResponse(
                                mimeType,
                                "UTF-8",
                                assets.open("youtubeplayer-mode.css")
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            return if (response != null) response else super.shouldInterceptRequest(
                view,
                request
            )
        }

        /**
         * Returning true for embed: URLs keeps the WebView from navigating to them; all other URLs
         * load normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The embedded player reports its state through "embed:" URLs
            if (url.length > 0 && Uri.parse(url).scheme.equals("embed", ignoreCase = true)) {
                if (Uri.parse(url)
                        .getQueryParameter("duration") != null
                ) {
                    // A duration updates totalVideoTime and the total label. It must be an integer
                    // string, or toInt throws.
                    val totalDuration = Uri.parse(url).getQueryParameter("duration")
                    val playerReviews = activityInstance
                    if (playerReviews != null) {
                        playerReviews.totalVideoTime = totalDuration!!.toInt()
                        playerReviews.showTimeOnView(
                            playerReviews.findViewById<View>(R.id.totalTime) as TextView,
                            totalDuration.toInt()
                        )
                    }
                    if (Uri.parse(url).getQueryParameter("position")
                            != null
                    ) {
                        // skippedPositionUpdates drops that many position reports: starting from
                        // 2, the next two reports are ignored and the third is applied.
                        if (skippedPositionUpdates > 0) {
                            skippedPositionUpdates = if (skippedPositionUpdates > 1) skippedPositionUpdates - 1 else 0
                        } else {
                            val position = Uri.parse(url).getQueryParameter("position")
                            seekSeconds = position!!.toFloat()
                            activityInstance?.updateSeekProgress(
                                totalDuration,
                                Uri.parse(url).getQueryParameter("position")
                            )

                            var seekLocalize = Uri.parse(url).getQueryParameter("position")!!
                            // The position string passes through formatTwoDigits before
                            // toInt, so the digits stay ASCII.
                            seekLocalize = formatTwoDigits(seekLocalize)

                            showTimeOnView(
                                this@SessionDetailActivity.findViewById<TextView>(R.id.seekTime),
                                seekLocalize.toInt()
                            )
                        }
                    }
                }
                if (Uri.parse(url)
                        .getQueryParameter("playback") != null
                ) {
                    val videoStatus = Uri.parse(url).getQueryParameter("playback")
                    val videoStatusInt = videoStatus!!.toInt()
                    when (videoStatusInt) {
                        0 -> {
                            // Playback 0 within a second of totalVideoTime resets the position to
                            // 0 and shows play. A 0 elsewhere after any progress shows the spinner
                            // state 3. States 1 and 2 pass through, 3 counts only after progress,
                            // and any other value shows 3.
                            if (seekSeconds > totalVideoTime - 1) {
                                seekSeconds = 0f
                                activityInstance!!.updateSeekProgress(
                                    "$totalVideoTime", seekSeconds.toString() + ""
                                )
                                activityInstance!!.updatePlaybackControls(2)
                            } else if (seekSeconds != 0f) {
                                activityInstance!!.updatePlaybackControls(3)
                            }
                        }
                        1 -> activityInstance!!.updatePlaybackControls(1)
                        2 -> activityInstance!!.updatePlaybackControls(2)
                        3 -> {
                            if (seekSeconds != 0f) {
                                activityInstance!!.updatePlaybackControls(3)
                            }
                        }
                        else -> activityInstance!!.updatePlaybackControls(3)
                    }
                }
                if (Uri.parse(url)
                        .getQueryParameter("failed") != null && Uri.parse(url).getQueryParameter(
                        "failed"
                    ).equals("false", ignoreCase = true)
                ) {
                    // isLoaded becomes true on failed=false or an onReady host. onReady also
                    // clicks the menu view, as the page finish does.
                    isLoaded = true
                }
                if (Uri.parse(url).getHost() != null && Uri.parse(url).getHost()
                        .equals("onReady", ignoreCase = true)
                ) {
                    isLoaded = true
                    binding.includedBottom.view.performClick()
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Shows the default waiting state, the same as updateStreamState with an empty string.
     */
    fun resetPlayerState() {
        updateStreamState("")
    }

    /**
     * Applies updateQuestionHeader(false): the pinned style when messageItem is pinned, and the
     * unpinned style otherwise.
     */
    fun hidePipControls() {
        updateQuestionHeader(false)
    }

    // State and steps the merged pieces and their helpers use.
    var isTimerRunning = false
    /**
     * Set together with isTimerRunning by startTimer, and cleared together with it by
     * updateSeekProgress near the start of the video.
     */
    var isCountdownActive = false
    /**
     * Video length in seconds from the embed page. The playback handler compares seekSeconds
     * against it.
     */
    var totalVideoTime: Int = 0
    /**
     * Last reported position in seconds. 0 means no progress for the playback-state checks.
     */
    var seekSeconds: Float = 0f
    /**
     * Number of upcoming position reports to ignore; it drops by one with each report.
     */
    var skippedPositionUpdates = 0
    var isSurveyDuring = false
    /**
     * Stored with the tab position in the header's tag; dismissEngagementDialog reads only the
     * position.
     */
    var nameForDismiss = ""

    /** Starts the watch-time tracking that runs while a recording plays to its end. */
    fun startTimer() {
        isTimerRunning = true
        isCountdownActive = true
        enableTracking()
    }

    /** Stops whichever player is running: the native video view and the two web players. */
    fun stopPlayback() {
        // The video view is stopped only while it plays. Both web views get onPause either way.
        if (binding.includedBottom.videoView.isPlaying) {
            binding.includedBottom.videoView.stopPlayback()
        }
        binding.includedBottom.webView.onPause()
        binding.includedBottom.webView2.onPause()
    }

    /** A joined recording has run past its length: its countdowns stop and PiP is no longer offered. */
    fun endStream() {
        countDownTimer?.cancel()
        autoHideTimer?.cancel()
        hidePip = true
    }

    /** Before the start the stage engagement (poll, chat or Q&A on stage) is not shown. */
    fun onSessionNotStarted() {
        hasEngagements2 = false
        updateEngagementTabVisibility()
    }

    /** Opens the engagement sheet so the tab of the item on stage is in view. */
    fun highlightEngagementTab() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Leaves the stage header for the engagement tab it points at: the header's tag holds that
     * tab's position.
     */
    fun dismissEngagementDialog() {
        val target = binding.includedTop.innerBinding.rootLayout.tag as? Pair<*, *> ?: return
        val position = target.first as? Int ?: return
        binding.includedTop.viewPager.setCurrentItem(position, false)
        highlightEngagementTab()
    }

    /**
     * Closes the progress indicator through dismissProgress.
     */
    fun finishLoading() {
        dismissProgress()
    }

    /**
     * Resets pageLimit, so PiP, back and the receiver treat the YouTube player as paused.
     */
    fun onVideoPaused() {
        pageLimit = 0
    }

    /** Loads the sessions still to come today, offered ten minutes before this one ends. */
    fun fetchUpcomingRemainingSessions() {
        // Sends empty trackDate and search values. loadUpcomingSessions on sessionViewModel
        // handles the request.
        val request = SessionRequest()
        request.trackDate = ""
        request.search = ""
        sessionViewModel.loadUpcomingSessions(Request(Payload(request)))
    }

    fun getAccessLevel(section: String): String = getTabNameOrDefault(section)
}

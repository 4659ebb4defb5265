package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.b_2
import android.util.TypedValue
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.f_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h0_2
import androidx.lifecycle.g0_2

import app.session.detail.SessionDetailBaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.customview.FullScreenMediaController
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.eventtracking.EventTrackingHelper
import adapters.ProductFilesAdapter
import app.util2.EntityHoverHandler
import app.util2.HomeKeyReceiverHolder
import app.databinding.ContainerBinding2
import utils.show
import app.ui.PeopleProfileBottomSheet
import org.greenrobot.eventbus.EventBus

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class SessionDetailActivity : SessionDetailBaseActivity(),
    View.OnClickListener, FullScreenMediaController.PipClickListener, MentionTextView.OnMentionClickListener {

    var pollItem: PollListItem? = null

    var messageItem: MessagesItem? = null
    var halfScreenWidth = 0
    var durationMillis: Long = 0
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var bottomSheetHidden = false
    var quizResponse: GeneralQuizResponse? = null
    var seekSeconds: Float = 0f
    var totalVideoTime: Int = 0
    var sessionTitleTest : String? = null

    lateinit  var chatObserver: g0_2

    var currentTabName: String? = null
    var quizId: String? = null
    var sessionTitle: String? = null
    var sessionDescription: String? = null

    var isLoaded = false
    val quizRequestCode = 0

    var isLive = false
    var hidePip = false
    var finishOnStop = false

    // Number of upcoming player position updates to ignore
    var skippedPositionUpdates = 0

    var activityInstance: SessionDetailActivity? = null
    lateinit var binding: ContainerBinding2
    var chatSocket: ProductFilesAdapter? = null
    lateinit var contextToPass: SessionDetailActivity
    var networkMonitor: HomeKeyReceiverHolder? = null
    var tabNames: ArrayList<String> = ArrayList()
    val tabIndexMap: HashMap<String, Int> = HashMap()
    val typedValue = TypedValue()
    var actionBarSize = 0

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregister in onStop, so events are only delivered
        // while the activity is visible.
        EventBus.instance().register(this)
    }

    override fun onStop() {
        super.onStop()
        // When finishOnStop is set, leaving the screen turns off event tracking and closes the
        // activity before the EventBus unregistration below.
        if (finishOnStop){
            EventTrackingHelper.isEnabled = false
            finish()
        }
        EventBus.instance().unregister(this)

    }

    fun showAttendeeProfile(attendeeId : String) {
        val bundle = Bundle()
        bundle.putString("AttendeeId", attendeeId)
        val tag = PeopleProfileBottomSheet.TAG
        val peopleProfileBottomSheet = PeopleProfileBottomSheet.newInstance("SessionDetailActivity", 0,"",attendeeId)
        peopleProfileBottomSheet.callback = SessionDetailActivityToggleListener()
        peopleProfileBottomSheet.show(supportFragmentManager, PeopleProfileBottomSheet.TAG)
    }

    override fun onMentionClick(item: MentionTextView.MentionData) {
        // A mention with no cId is ignored. Disabled mentions show a not-accessible dialog instead
        // of requesting hover details.
        if (item.block?.meta?.cId.isNullOrEmpty())
            return
        if (!item.disabled) {
            val hoverRequest = HoverRequest(item.block?.meta?.c, item.block?.meta?.cId)
            groupChatViewModel.requestHover(Request(Payload(hoverRequest)),item)
        } else
            EntityHoverHandler.showNotAccessibleDialog(this, item.block?.meta?.c ?: "", null)

    }

    fun showTabNotifier(from: String) {

        // Returns early when no tabs are mapped or the source has no tab index.
        if (tabIndexMap.isNullOrEmpty())
            return

        val idx = tabIndexMap[from]
        if (idx == null || idx == -1)
            return

        // No notifier is needed when the source tab is already selected and the sheet is not
        // collapsed. This uses bottomSheetBehavior!!, so it must be set before any notification
        // arrives.
        if (binding.bottomSheet.viewPager.currentItem == idx && bottomSheetBehavior!!.state != BottomSheetBehavior.STATE_COLLAPSED)
            return

        val selectedTab = binding.bottomSheet.tabLayout.getTabAt(idx)

        if (selectedTab != null) {
            val root = selectedTab.customView
            root?.findViewById<View>(R.id.viewNotifier)?.also { view ->
                val bgColor =
                    HDSThemeColorHelper.getColorByKey(contextToPass, getString(R.string.ACCENT_COLOR))
                val tabNotifierGradient = b_2.b(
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

    fun updateBottomSheetLayout() {
        val params = (binding.bottomSheet.bottomSheet as View).layoutParams
        val params1 = binding.mainLayout.contentContainer.layoutParams as CoordinatorLayout.LayoutParams

        var rootViewHeightExcludingBottomSheet = 0

        // The sheet takes the screen height minus half the screen width, minus the action bar,
        // plus a _6sdp margin. For example, in portrait 1080x2340 with a 147px action bar: 2340 -
        // (540 + 147) = 1653, plus the margin.
        if (!bottomSheetHidden && binding.bottomSheet.bottomSheet.visibility == View.VISIBLE) {
            if (theme.resolveAttribute(com.facebook.R.attr.actionBarSize, typedValue, true)) {
                actionBarSize = TypedValue.complexToDimensionPixelSize(
                    typedValue.data, resources
                        .displayMetrics
                )
            }
            binding.bottomSheet.bottomSheet.show()

            // Landscape swaps the axes: the half size comes from heightPixels, and the height from
            // widthPixels. These are the system display metrics, not the window's own.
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

    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(manager: FragmentManager?, var pageCount: Int) :
        h0_2(manager!!) {
        val mFragmentList: ArrayList<Fragment> = ArrayList()

        override fun c(): Int {
            return pageCount
        }

        override fun d(position: Int): CharSequence? {
            return tabNames[position]
        }

        override fun k(position: Int): Fragment {
            return mFragmentList[position]
        }
    }

    inner class SessionWebViewClient(
        var progressBar: ProgressBar?,
        var webView: WebView?
    ) :
        WebViewClient() {

        private fun getMimeType(url: String): String? {
            var type: String? = null
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) {
                // These extensions get fixed MIME types and return straight away. Any other
                // extension falls back to the platform MimeTypeMap, which can return null.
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

        override fun onPageFinished(view: WebView, url: String) {
            progressBar?.visibility = View.GONE
            webView?.visibility = View.VISIBLE
            binding.mainLayout.playerOverlay.performClick()
            super.onPageFinished(view, url)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            var response: WebResourceResponse? = null
            if (request.url != null) {

                val url = request.url.toString()
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                // Only .css requests whose URL contains "www-player" are served from the bundled
                // asset. Every other request, or a failed asset open, falls through to the default
                // loader.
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
         * Handles the player's "embed:" callback URLs and returns true for every one of them, so
         * the WebView never tries to load that scheme. Any other URL goes to the default handling.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The embedded player reports its state through "embed:" URLs
            if (url.length > 0 && Uri.parse(url).scheme.equals("embed", ignoreCase = true)) {
                if (Uri.parse(url)
                        .getQueryParameter("duration") != null
                ) {
                    val totalDuration = Uri.parse(url).getQueryParameter("duration")
                    val playerReviews = activityInstance
                    if (playerReviews != null) {
                        // The duration and position parameters are parsed with toInt and toFloat.
                        // A non-numeric value throws NumberFormatException here, inside the
                        // WebView callback.
                        playerReviews.totalVideoTime = totalDuration!!.toInt()
                        playerReviews.showTimeOnView(
                            playerReviews.findViewById<View>(R.id.totalTime) as TextView,
                            totalDuration.toInt()
                        )
                    }
                    if (Uri.parse(url).getQueryParameter("position")
                            != null
                    ) {
                        // While skippedPositionUpdates is above zero, each position report lowers
                        // it by one and is otherwise ignored. The seek bar and seek time only
                        // update once it reaches 0. For example, a value of 2 drops the next two
                        // reports.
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
                            // The position string passes through formatLocalizedNumber before
                            // toInt, and the result is force-unwrapped. A null return throws here.
                            seekLocalize = formatLocalizedNumber(seekLocalize)!!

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
                    // Maps playback codes to control states. A code of 0 with seekSeconds past
                    // totalVideoTime - 1 counts as the end of the video. Seek then resets to 0 and
                    // the controls get state 2. Any other 0 with a nonzero position gets state 3.
                    when (videoStatusInt) {
                        0 -> {
                            // For example, with totalVideoTime 120, a position of 119.5 is more
                            // than 119, so it is treated as finished.
                            if (seekSeconds > totalVideoTime - 1) {
                                seekSeconds = 0f
                                // activityInstance is force-unwrapped on every playback branch. If
                                // it is null, these branches throw, while the duration branch
                                // above skips the update.
                                activityInstance!!.updateSeekProgress(
                                    f_2.i(
                                        StringBuilder(),
                                        totalVideoTime,
                                        ""
                                    ), seekSeconds.toString() + ""
                                )
                                activityInstance!!.updatePlaybackControls(2)
                            } else if (seekSeconds != 0f) {
                                activityInstance!!.updatePlaybackControls(3)
                            }
                        }
                        1 -> activityInstance!!.updatePlaybackControls(1)
                        2 -> activityInstance!!.updatePlaybackControls(2)
                        // A code of 3 only changes the controls once playback has moved off
                        // position 0. Codes outside 0–3 always map to state 3.
                        3 -> {
                            if (seekSeconds != 0f) {
                                activityInstance!!.updatePlaybackControls(3)
                            }
                        }
                        else -> activityInstance!!.updatePlaybackControls(3)
                    }
                }
                // Only the literal "false" for failed, compared without case, marks the player as
                // loaded. Any other value leaves isLoaded unchanged.
                if (Uri.parse(url)
                        .getQueryParameter("failed") != null && Uri.parse(url).getQueryParameter(
                        "failed"
                    ).equals("false", ignoreCase = true)
                ) {
                    isLoaded = true
                }
                if (Uri.parse(url).getHost() != null && Uri.parse(url).getHost()
                        .equals("onReady", ignoreCase = true)
                ) {
                    isLoaded = true
                    binding.mainLayout.playerOverlay.performClick()
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}

package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a_2
import androidx.fragment.app.h0_2
import androidx.lifecycle.g0_2
import app.click.ClickHandler
import com.bumptech.glide.load.engine.k_2
import com.torritra.customview.FullScreenMediaController
import com.torritra.di.Store
import com.torritra.enumeration.SessionEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.GlideHelper
import app.session.detail.SessionActionClickListener
import app.session.detail.SessionDetailBaseActivity
import app.session.detail.SessionStartCountdown
import config.EventConfig
import app.databinding.ContainerBinding
import errorhandling.ErrorHandler
import java.util.Calendar
import kotlin.jvm.internal.Ref
import ui.QnaParticipateFragment
import app.util2.AppHelper
import app.util2.AppPrefs

class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener,
    FullScreenMediaController.PipClickListener, MentionTextView.OnMentionClickListener {
    val quizRequestCode: Int
    var hasEngagements = false
    var isChatEnabled: Boolean = false
    lateinit var binding: ContainerBinding
    var isQnaEnabled: Boolean = false
    var messageItem: MessagesItem? = null
    var mainStageCommentsItem: CommentsItem? = null
    var isModerateQna: Boolean? = false
    var isHost = false
    var isPipActive: Boolean = false
    var isAutoPlayPending = false
    val sessionId: String
    var startTimeMillis: Long = 0
    var isEpitomeSkipped = false
    var liveStreamVideoType: String? = null
    var currentTabName: String? = null
    var agendaUrl: String? = null
    var countDownTimer: CountDownTimer? = null
    var isPipPermissionRequested = false
    var feedId: String? = null
    var availableHeight: Double = 0.0
    var navigateResponse: NavigateCallResponse? = null
    val chatObserver: g0_2
    var agendaId: String? = null


    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(manager: FragmentManager?, var pageCount: Int) :
        h0_2(manager!!) {

        val mFragmentList: ArrayList<Fragment> = arrayListOf()

        override fun d(position: Int): CharSequence? {
            return tabNames[position]
        }

        override fun c(): Int {
            return pageCount
        }

        override fun k(position: Int): Fragment {
            return mFragmentList[position]
        }
    }

    fun setupQnaLayout() {
        var bodyLength =0
        var headingLength =0
        var captionLength =0
        // Measure the answer and the comment text to size the Q&A layouts.
        if (!mainStageCommentsItem?.answer.isNullOrEmpty()) {
            var bounds1 = Rect()
            var textView1 = TextView(this)
            textView1.text = mainStageCommentsItem?.answer
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            var paint1 = textView1.paint
            var text1 = mainStageCommentsItem?.answer
            var textLength1 = mainStageCommentsItem?.answer?.length ?: 0
            paint1.getTextBounds(text1, 0, textLength1, bounds1)
            var comment1 = bounds1.height()
            // Adds 20 to the measured answer height as spacing around the answer heading.
            headingLength = comment1 + 20
        } else headingLength = 0

        // With a null comment the length is 0, so the bounds stay empty and captionLength ends up
        // 0.
        var bounds = Rect()
        var textView = TextView(this)
        textView.text = mainStageCommentsItem?.comment
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        var paint = textView.paint
        var text = mainStageCommentsItem?.comment
        var textLength = mainStageCommentsItem?.comment?.length ?: 0
        // getTextBounds measures a single line, so the height reflects one line of text and the
        // padding added below stands in for extra lines.
        paint.getTextBounds(text, 0, textLength, bounds)
        var comment = bounds.height()
        var index = mainStageCommentsItem?.comment?.indexOf("\n")
        var indexx = mainStageCommentsItem?.comment?.lastIndexOf("\n")
        if (!mainStageCommentsItem?.comment.isNullOrEmpty()) {
            // Very long comments, or ones with at least two line breaks (first and last newline
            // differ), get the largest padding; lengths from 50 or a single break get 17 extra.
            if (mainStageCommentsItem?.comment?.length ?:0 >= 100 || (index != -1 && indexx != -1 && index != indexx)) {
                captionLength = comment + 30
                bodyLength =100 }
            else if (mainStageCommentsItem?.comment?.length ?: 0 >= 50 || index != -1) captionLength = comment+ 17
            else captionLength = comment
        }
        else captionLength = comment
        // A long comment with an answer present leaves 50 dp for the body, any other case 60 dp;
        // bodyLength is only ever 0 or 100, so the 99 threshold only tells these two apart.
        var newBodyLength = if(bodyLength<=99 || headingLength <= 0) 60 else 50
        val qnaLayoutParams: ViewGroup.LayoutParams = binding.mainLayout.includedLayout.qnaLayout.layoutParams
        val qnaMainLayoutParams: ViewGroup.LayoutParams = binding.mainLayout.includedLayout.qnaMainLayout.layoutParams
        // Sizes are summed in dp and converted to pixels once; for example caption 20, heading 0
        // and body 60 give 150 dp, which is 300 px on a density-2 screen.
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
        // Caps the Q&A container at the available height, so long text never pushes it past the
        // space measured for the page.
        qnaLayoutParams.height = diff.coerceAtMost(e9.a_2.V(availableHeight))
        // The inner layout gets the same cap less the body allowance plus 60 dp, so it always
        // stays shorter than qnaLayout when both are capped.
        qnaMainLayoutParams.height = diff1.coerceAtMost(
            e9.a_2.V(availableHeight) - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (newBodyLength + 60).toFloat(),
                resources.displayMetrics
            ).toInt()
        )
        binding.mainLayout.includedLayout.qnaLayout.layoutParams = qnaLayoutParams
        binding.mainLayout.includedLayout.qnaMainLayout.layoutParams = qnaMainLayoutParams
        if(mainStageCommentsItem != null) {
            binding.mainLayout.includedLayout.contentLayout.visibility = View.GONE
            binding.mainLayout.includedLayout.headerLayout.visibility = View.GONE
            binding.mainLayout.includedLayout.qnaLayout.visibility = View.VISIBLE
            val transaction = a_2(supportFragmentManager)
            val bundle = Bundle().apply {
                // agendaId must be set before this runs; a null value throws here.
                putString("EXHIBITOR_ID", agendaId!!)
                putBoolean("IS_HOST", this@SessionDetailActivity.isHost)
                putBoolean("IS_MODERATE_QNA", this@SessionDetailActivity.isModerateQna ?: false)
                putString("camefrom", "MAIN_STAGE_QNA")
                putString("FEED_ID", feedId)
                putSerializable("QnAItem", mainStageCommentsItem)
            }
            val newFragment = QnaParticipateFragment()
            newFragment.arguments = bundle
            // Replaces whatever fragment is in qnaframe, so calling this again swaps in a fresh
            // Q&A fragment instead of stacking them.
            transaction.d(R.id.qnaframe, newFragment, null)
            transaction.f()
            // Zero and one likes both use the singular label, larger counts the plural.
            var likes: String = if (mainStageCommentsItem?.likes == 0) getString(R.string.UPVOTE)
            else if (mainStageCommentsItem?.likes == 1) getString(R.string.UPVOTE)
            else getString(R.string.UPVOTES)
            // The label is shown with only its first letter upper case, whatever case the string
            // resource uses.
            binding.mainLayout.includedLayout.upvoteLabel.text =
                getString(R.string.UPVOTE).substring(0, 1)
                    .uppercase() + getString(R.string.UPVOTE).substring(1).lowercase()

            binding.mainLayout.includedLayout.upvoteCountText.text =
                "${AppHelper.formatInt(mainStageCommentsItem?.likes ?: 0)} ${likes.substring(0, 1)
                    .uppercase() + likes.substring(1).lowercase()}"
            binding.mainLayout.includedLayout.upvoteLayout.visibility = View.VISIBLE
            binding.mainLayout.includedLayout.upvoteCountText?.setOnClickListener(SessionActionClickListener(this, 1))
            if(isHost)
                binding.mainLayout.includedLayout.commentButton.visibility = View.GONE
            else binding.mainLayout.includedLayout.commentButton.visibility = View.VISIBLE
            binding.mainLayout.includedLayout.commentButton.setOnClickListener(ClickHandler(14, this))
        }
    }

    fun isSessionInFuture(): Boolean {

        // Compared against ErrorHandler.currentTimeMillis rather than the system clock directly,
        // so both sides use the same time source.
        val isSessionInFuture:Boolean = startTimeMillis > ErrorHandler.currentTimeMillis()
        var result = true
        // A pending auto-play session stays hidden before it starts, unless in person or in PiP.
        if (isAutoPlayPending) {
            // A missing preference counts as not in person, so the session may be hidden.
            val isMediaConfigEnabled = AppPrefs.getInstance(this)?.getBoolean("IS_IN_PERSON", false) == true
            if (!isMediaConfigEnabled && !isPipActive && isSessionInFuture) result = false
        }
        // This method hides the theme layout as a side effect, so callers that only want the
        // answer still change the screen.
        if(!result) binding.mainLayout.themeRelativeLayout.visibility = View.GONE
        println("is Future session - $result here streaming $currentTabName")
        return result
    }

    override fun onPipClicked() {
        enterPipMode(true)
    }

    fun setupBanner() {
       binding.mainLayout.themeLinearLayout4.visibility = View.GONE
       binding.mainLayout.themeRelativeLayout.visibility = View.GONE
       // Height 0 collapses relativeLayout5 even where visibility is left unchanged.
       binding.mainLayout.relativeLayout5.layoutParams.height = 0
        if(agendaUrl.isNullOrEmpty().not())
        {
            binding.mainLayout.themeLinearLayout5.visibility = View.VISIBLE
            val bannerUrlStr =
                "${Store.cdnUrl}sessionbanner/${EventConfig.eventId}/${this@SessionDetailActivity.agendaUrl}"
            GlideHelper.loadImageWithBackgroundDefaults(binding.mainLayout.themeImage5, applicationContext, bannerUrlStr)
        }else binding.mainLayout.themeLinearLayout5.visibility = View.GONE
    }

    fun updateStreamState(streamState: String) {
        // A missing preference reads as not in person, so the online flow below runs.
        val isMediaConfigEnabled = AppPrefs.getInstance(this)?.getBoolean("IS_IN_PERSON", false)

        if (isMediaConfigEnabled != true) {
            // Compared as strings against the enum name, so the stored type must match the enum
            // spelling exactly.
            val hasEpitome = liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.EPITOME.toString()
            // Calling isSessionInFuture may hide themeRelativeLayout; the block below shows it
            // again only for tab "1".
            val isSessionInFuture = isSessionInFuture()
            if(isSessionInFuture) {
                if (!currentTabName.isNullOrEmpty() && currentTabName == "1") {
                    binding.mainLayout.themeFrame2.visibility = View.VISIBLE
                    binding.mainLayout.frameLayout.visibility = View.VISIBLE
                    binding.mainLayout.themeRelativeLayout.visibility = View.VISIBLE

                        binding.mainLayout.themeRelativeLayout.setBackgroundColor(
                            HDSThemeColorHelper.getMainBackgroundColor(this@SessionDetailActivity))
                        binding.mainLayout.relativeLayout5.visibility = View.GONE
                }
            }

                // Any tab other than "1" hides the player frames, whether or not the session is in
                // the future.
                if (currentTabName == null || currentTabName != "1") {
                    binding.mainLayout.themeFrame2.visibility = View.GONE
                    binding.mainLayout.frameLayout.visibility = View.GONE
                    binding.mainLayout.themeRelativeLayout.visibility = View.GONE
                }

                binding.mainLayout.txtSessionTimerHeading.text =
                    this.resources.getText(R.string.SESSION_WILL_START_IN)

                // The countdown runs for viewers of a non-mux stream and for every pre-recorded
                // session, including hosts.
                if (streamState.startsWith("mux").not() && !isHost || liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()
                ) {
                    if (!currentTabName.isNullOrEmpty() && currentTabName == "1") {
                        val sessionTimer = binding.mainLayout.txtSessionTimer
                        val sessionTimerHeading = binding.mainLayout.txtSessionTimerHeading
                        val upcomingSessionTimer = binding.mainLayout.txtUpcomingSessionTimer
                        // Stop playback only when the epitome is not running.
                        if (!hasEpitome) {
                            stopPlayback()
                        }
                        val startCal = Calendar.getInstance().time
                        // The old timer is cancelled first so two countdowns never update the same
                        // views.
                        this.countDownTimer?.cancel()
                        // Remaining time is the start time minus now; it is negative once the
                        // start has passed.
                        countDownTimer = SessionStartCountdown(
                            Ref.LongRef().apply { element = startTimeMillis - startCal.time },
                            sessionTimer,
                            this,
                            upcomingSessionTimer,
                            sessionTimerHeading
                        ).start()
                    }
                }
                binding.mainLayout.captionText5.visibility = View.GONE
                binding.mainLayout.txtSessionTimer.visibility = View.VISIBLE
                binding.mainLayout.imageView.visibility = View.VISIBLE

            // Streams whose state does not start with "mux" show the session image; mux states
            // show a black placeholder and a status text.
            if (streamState.startsWith("mux").not()) {
                val imageView = binding.mainLayout.imageView
                val imageContext = imageView.context
                val imageUrl: String? = sessionId
                if (imageContext != null && imageUrl != null) {
                    ErrorHandler.loadImage(imageContext, imageContext, imageUrl).d(k_2.a).z(imageView)
                }
                // Hosts of live, not pre-recorded sessions see the waiting text and playback
                // stops, since the stream starts only when they go live.
                if (isHost && liveStreamVideoType != SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                    val text =
                        this.resources.getString(R.string.STREAM_WILL_START_SOON) + "\n" + getString(
                            R.string.WAITING_FOR_HOST_TO_START_STREAMING
                        )
                    binding.mainLayout.txtUpcomingSessionTimer.text = text
                    stopPlayback()
                }

            } else {
                val imageView = binding.mainLayout.imageView
                val imageContext = imageView.context
                val blackColor: Int? = R.color.black
                if (imageContext != null && blackColor != null) {
                    com.bumptech.glide.b_2.c(imageContext).b(imageContext).o(blackColor).z(imageView)
                }
                // Only "mux-end" counts as finished; every other mux state is treated as not yet
                // started.
                when (streamState) {
                    "mux-end" -> {
                        stopPlayback()
                        // Both branches reset isEpitomeSkipped so the epitome can play again in
                        // the next session state.
                        isEpitomeSkipped = false
                        val streamEndedText: String = resources.getString(R.string.STREAM_ENDED)
                        binding.mainLayout.txtUpcomingSessionTimer.text = streamEndedText
                    }
                    else -> {
                        isEpitomeSkipped = false
                        val text =
                            this.resources.getString(R.string.STREAM_WILL_START_SOON) + "\n" + getString(
                                R.string.WAITING_FOR_HOST_TO_START_STREAMING
                            )
                        binding.mainLayout.txtUpcomingSessionTimer.text = text
                        // Stop playback only when the epitome is not running.
                        if (!hasEpitome)  stopPlayback()
                    }
                }
            }
        } else {
            // In person: nothing is shown here.
            binding.mainLayout.themeFrame2.visibility = View.GONE
            binding.mainLayout.frameLayout.visibility = View.GONE
            binding.mainLayout.themeRelativeLayout.visibility = View.GONE
        }
    }

}

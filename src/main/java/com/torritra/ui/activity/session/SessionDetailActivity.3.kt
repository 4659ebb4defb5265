package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h0_2
import androidx.lifecycle.g0_2
import app.databinding.ContainerBinding2
import app.feed2.IndexedObserver
import app.player.VideoPlayerHolder
import app.result.CommonSuccessMapperC
import app.result.FunctionAdapter
import app.result.IndexedMapper
import app.result.SessionRepository
import app.result.ThrowableFcFailureMapper
import app.session.detail.SessionDetailBaseActivity
import app.session.detail.SessionPlaybackClickListener
import app.session.detail.SessionVideoClickListener
import app.session.detail.SessionViewUpdateRunnable
import app.session.observers.SessionLoadObserver
import app.socket.ChannelSocketHandler
import network.NetworkUtils
import com.torritra.customview.FullScreenMediaController
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.Survey
import com.torritra.theme.views.MentionTextView
import io.reactivex.internal.operators.observable.ObservableMap as k_2
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn as m_2
import io.socket.client.Socket as j_2
import java.util.ArrayList
import java.util.Calendar
import io.reactivex.internal.functions.Functions

class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener,
    FullScreenMediaController.PipClickListener, MentionTextView.OnMentionClickListener {
    var isLeaving = false
    var handler: Handler? = null
    var refreshHandler: Handler? = null
    var channelSocketHandler: ChannelSocketHandler? = null
    var socket: j_2? = null
    lateinit var binding: ContainerBinding2
    var isQnaEnabled = false
    var startTimeMillis: Long = 0
    var endTimeMillis: Long = 0
    var videoUrl: String? = null
    var isSessionLive = false
    var isPlaying = false
    var videoPlayerHolder: VideoPlayerHolder? = null
    var survey: Survey? = null
    var quizResponse: GeneralQuizResponse? = null
    val quizLiveData = g0_2<Any>()
    val surveyLiveData = g0_2<Any>()
    val disposables = io.reactivex.disposables.CompositeDisposable()
    var responseType: String? = null
    var fillTime: String? = null
    var isStreamLoaded = false
    var previousStreamUrl: String? = null

    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(
        fragmentManager: FragmentManager,
        var pageCount: Int
    ) :
        h0_2(fragmentManager) {
        val mFragmentList = ArrayList<Fragment>()
        override fun c(): Int {
            return pageCount
        }

        /**
         * Titles come from the activity's tabNames, which must have an entry for every page index.
         */
        override fun d(position: Int): CharSequence {
            return tabNames[position]
        }

        override fun k(position: Int): Fragment {
            return mFragmentList[position]
        }
    }

    private fun openVideoLink() {
        // The view refresh is posted one second later on the main looper whether or not a link is
        // opened.
        Handler(mainLooper).postDelayed(SessionViewUpdateRunnable(this, 0), 1000L)
        // Only URLs containing "vimeo" open externally; the fallback URL is used only if videoUrl
        // turns null between the check and the parse.
        if ((videoUrl ?: "").contains("vimeo")) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl ?: "https://www.google.com/")))
        }
    }

    private fun loadSessionDetails(sessionId: String) {
        val request = Request(Payload(SessionRequest()))
        val time = Calendar.getInstance().time
        // A start time still in the future means not live, and live controls and badge are hidden;
        // a start time of 0 (never set) counts as live.
        if (startTimeMillis > time.time) {
            isSessionLive = false
            binding.includedBottom.liveControls.visibility = View.GONE
            binding.includedPlayer.liveStatus.liveBadge.visibility = View.GONE
        } else {
            isSessionLive = true
        }
        val model = sessionViewModel
        NetworkUtils.isNetworkAvailable(this)
        // The fetch starts with a Loading state, then maps success and failure before delivery to
        // SessionLoadObserver.
        val source = model.sessionRepository.apiService.getSessionDetails(sessionId, request).c()
        val mapped = k_2(source, FunctionAdapter(CommonSuccessMapperC, 24))
        val observable = m_2(mapped, IndexedMapper(ThrowableFcFailureMapper, 27))
            .c(SessionRepository.State.Loading)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = io.reactivex.internal.observers.LambdaObserver(IndexedObserver(SessionLoadObserver(model), 7), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        // The observer is added to the view model's composite so clearing it disposes this
        // request.
        model.disposableComposite.c(observer)
    }

    /**
     * Decides quiz button visibility, colours and label from responseType, fillTime, isLeaving and
     * showQuizUI; showQuizUI forces the button to show.
     */
    private fun updateQuizButton(showQuizUI: Boolean) {
        if (!isLeaving) {
            binding.includedBottom.engagementLayout.visibility = View.VISIBLE
        }
        println("Response type = $responseType isQuizCompleted = $isLeaving  showQuizUI = $showQuizUI filltime = $fillTime")
        // Kotlin's nullable equals returns false when responseType or fillTime is null, so a null
        // responseType passes the first clause and hides the button unless showQuizUI is true.
        // Every clause requires !showQuizUI, so showQuizUI = true always reaches the else branch.
        if (!responseType.equals("INIT", true) && !responseType.equals(
                "PARTIAL",
                true
            ) && !showQuizUI || isLeaving && !showQuizUI || responseType.equals(
                "COMPLETED",
                true
            ) && !showQuizUI || fillTime.equals(
                "ENDOFSESSION",
                true
            ) && !showQuizUI
        ) {
            println(" Session quiz ended button")
            binding.includedBottom.quizButton.visibility = View.GONE
        } else {
            binding.includedBottom.quizButton.visibility = View.VISIBLE
            binding.includedBottom.quizButtonBackground.visibility = View.VISIBLE
            binding.includedBottom.quizButtonBackground.background = buildRoundedBackground(
                this.resources,
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding.includedBottom.quizButton.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding.includedBottom.quizButton.setOnClickListener(
                SessionPlaybackClickListener(
                    this,
                    1
                )
            )

            // Even in the shown branch, a completed quiz or isLeaving hides both the button and
            // its background again after styling.
            if (responseType.equals("COMPLETED", true) || isLeaving) {
                binding.includedBottom.quizButton.visibility = View.GONE
                binding.includedBottom.quizButtonBackground.visibility = View.GONE
            }

            // INIT takes its label from the first quiz entry; with a null response or list the
            // label becomes the text "null", and an empty list throws.
            if (responseType.equals("INIT", true)) {
                binding.includedBottom.quizButton.text =
                    quizResponse?.list?.get(0)?.ctaLabel.toString()
            }
            if (responseType.equals("PARTIAL", true)) {
                binding.includedBottom.quizHistoryIcon.visibility = View.VISIBLE
                // The history drawable is tinted with the accent colour at the given alpha; a
                // missing drawable throws here.
                binding.includedBottom.quizHistoryIcon.background = e.a_2.a(
                    this,
                    R.drawable.ic_history
                )!!.apply {
                    f0.a_2.b_2.g(
                        f0.a_2.h(this),
                        HDSThemeColorHelper.getAccentColorWithAlpha(this@SessionDetailActivity, 0)
                    )
                }

                // The label is set only when exactly one quiz is listed; with several, the button
                // keeps its previous text.
                if (quizResponse?.list != null && quizResponse?.list?.size == 1) {
                    binding.includedBottom.quizButton.text =
                        quizResponse?.list?.get(0)?.ctaLabel.toString()
                }
            } else if (quizResponse?.list != null && quizResponse?.list?.size == 1) {
                binding.includedBottom.quizButton.text = quizResponse?.list?.get(0)?.ctaLabel.toString()
            }

        }
    }

    /**
     * Decides survey button visibility, colours, click handler and label from the survey trigger
     * and status; sessionSurveyResponse forces display of an uncompleted survey.
     */
    private fun updateSurveyButton(sessionSurveyResponse: Boolean) {
        // Only an explicit false shows the engagement layout; a null survey or null flag hides all
        // survey controls here.
        if (survey?.isSurveyCompleted == false) {
            binding.includedBottom.engagementLayout.visibility = View.VISIBLE
        } else {
            binding.includedBottom.surveyButton.visibility = View.GONE
            binding.includedBottom.surveyButtonBackground.visibility = View.GONE
            binding.includedBottom.surveyHistoryIcon.visibility = View.GONE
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
            binding.includedBottom.surveyButton.visibility = View.VISIBLE
            binding.includedBottom.engagementLayout.visibility = View.VISIBLE
            binding.includedBottom.surveyButtonBackground.visibility = View.VISIBLE
            binding.includedBottom.surveyButtonBackground.background = buildRoundedBackground(
                this.resources,
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding.includedBottom.surveyButtonBackground.background = buildRoundedBackground(
                this.resources,
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding.includedBottom.surveyButton.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding.includedBottom.surveyButton.setOnClickListener(
                SessionVideoClickListener(
                    this,
                    1
                )
            )
            // A COMPLETED status hides the controls again after they were made visible and styled
            // above.
            if (survey?.surveyStatus.equals("COMPLETED", true)) {
                binding.includedBottom.surveyButton.visibility = View.GONE
                binding.includedBottom.surveyButtonBackground.visibility = View.GONE
                binding.includedBottom.surveyHistoryIcon.visibility = View.GONE

            }
            // PARTIAL also shows the history icon; both branches set the CTA label, which reads
            // "null" when the survey or label is null.
            if (survey?.surveyStatus.equals("PARTIAL", true)) {
                binding.includedBottom.surveyHistoryIcon.visibility = View.VISIBLE
                binding.includedBottom.surveyHistoryIcon.background = e.a_2.a(
                    this,
                    R.drawable.ic_history
                )!!.apply {
                    f0.a_2.b_2.g(
                        f0.a_2.h(this),
                        HDSThemeColorHelper.getAccentColorWithAlpha(this@SessionDetailActivity, 0)
                    )
                }
                binding.includedBottom.surveyButton.text = survey?.sessionCtaLabel.toString()
            } else {
                binding.includedBottom.surveyButton.text = survey?.sessionCtaLabel.toString()
            }

        } else {
            binding.includedBottom.surveyButton.visibility = View.GONE
            binding.includedBottom.surveyButtonBackground.visibility = View.GONE
            binding.includedBottom.surveyHistoryIcon.visibility = View.GONE
        }
    }

}

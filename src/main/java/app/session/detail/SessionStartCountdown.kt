/*
 * Counts down to a session's start in one-second ticks and writes days, hours, minutes and seconds
 * into the time view and a three-line status text. On finish it marks the session as started and
 * hides the countdown. If the start time has really passed, it then starts playback: pre-recorded
 * streams play the join link between the stored start and end seconds, and other types call
 * startPlayback. The duration is read once from millis.element at construction, so later changes
 * to the LongRef do not affect this timer.
 */
package app.session.detail

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import errorhandling.ErrorHandler
import app.ui.helpers.DebounceTimer
import app.util2.AppHelper
import com.torritra.enumeration.SessionEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.ui.activity.session.SessionDetailActivity
import kotlin.jvm.internal.Ref

class SessionStartCountdown(
    val millis: Ref.LongRef,
    @SuppressLint("StaticFieldLeak") val timeCount: HDSHeadingTextView,
    private val activity: SessionDetailActivity,
    val liveStatus: TextView,
    val heading: HDSBodyTextView
) : CountDownTimer(
    millis.element, 1000L
) {

    private var timeText: TextView? = null

    private var beginText: TextView? = null


    init {
        this.timeText = timeCount
        this.beginText = heading
    }

    override fun onTick(l: Long) {
        // Worked breakdown: l = 90,061,000 ms gives day 1, hour 1, minute 1 and second 1, since
        // each unit is taken as the remainder of the larger unit.
        val cntDay = 24L * 60 * 60 * 1000
        val countHour = 60 * 60 * 1000.toLong()
        val countMinute = 60 * 1000.toLong()
        val day = l / cntDay
        val hour = l % cntDay / countHour
        val minute = l % countHour / countMinute
        val second = l % countMinute / 1000
        timeText?.text =
            AppHelper.instance.buildCountdown(activity, day, hour, minute, second)
        // The status has three lines: the starts-in label, the countdown text just set, and the
        // waiting-for-host label.
        var txt =
            activity.resources.getString(R.string.STREAM_STARTS_IN) + " \n" + timeText?.text + "\n" + activity.resources.getString(
                R.string.WAITING_FOR_HOST_TO_START_STREAMING
            )
        liveStatus.text = txt
    }

    override fun onFinish() {
        // Only when isEpitomeSkipped are the timer flags cleared, DebounceTimer's pending task
        // cancelled and its listener dropped.
        if (activity.isEpitomeSkipped) {
            activity.isTimerRunning = false
            activity.isCountdownActive = false
            val o = DebounceTimer.pendingTask
            o?.cancel(false)
            DebounceTimer.listener = null;

        }
        beginText?.text = activity.resources.getString(R.string.SESSION_STARTED)
        timeText?.visibility = View.GONE
        // Nothing starts unless startTimeMillis is at or before ErrorHandler's current time.
        if (activity.startTimeMillis <= ErrorHandler.currentTimeMillis()) {
            if (activity.liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                activity.showLiveControlsOnly()
                // A null join link becomes "" and null start or end times become "0".
                val videoId = activity.joinLink ?: ""
                val startTime = activity.startTimeSeconds ?: "0"
                val endTime = activity.endTimeSeconds ?: "0"
                activity.setupVideoPlayback(videoId, startTime, endTime)
            } else {
                activity.startPlayback()
            }
            val agendaID = activity.agendaId
            // Session details are fetched again only when Q&A is disabled, with "" as the id if
            // agendaId is null.
            if (!activity.isQnaEnabled) {
                activity.fetchSessionDetails(agendaID ?: "")
            }
        }

    }
}

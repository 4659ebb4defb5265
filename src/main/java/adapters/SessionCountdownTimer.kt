/*
 * Counts down to a session start, one tick per second. Each tick splits the remaining time into
 * days, hours, minutes and seconds and shows it through AppHelper.buildCountdown. A tick cancels
 * the timer if the adapter's listener reports that it is not visible. onFinish sets the status
 * text and swaps the countdown view for the started view.
 */
package adapters

import android.os.CountDownTimer
import android.view.View
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import java.util.concurrent.TimeUnit
import app.util2.AppHelper

class SessionCountdownTimer(milliSeconds: Long, private val adapter: AgendaListAdapter, private val timerView: HDSHeadingTextView, private val statusView: HDSBodyTextView, private val startedView: HDSCaptionTextView) : CountDownTimer(milliSeconds,1000) {
    override fun onFinish() {
        // Reads the string through the view's own context, which stays set even when the timer
        // finishes after the screen is gone.
        statusView.text = statusView.context.resources.getString(R.string.SESSION_STARTED)
        timerView.visibility = View.GONE
        startedView.visibility = View.VISIBLE
    }

    override fun onTick(millisUntilFinished: Long) {

        var millisUntilFinished2 = millisUntilFinished

        // For example, 90,061,000 ms leaves remainders of 3,661,000, then 61,000, then 1,000,
        // giving 1 day, 1 hour, 1 minute and 1 second.
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished2)
        millisUntilFinished2 %= TimeUnit.DAYS.toMillis(1)

        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished2)
        millisUntilFinished2 %= TimeUnit.HOURS.toMillis(1)

        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished2)
        millisUntilFinished2 %= TimeUnit.MINUTES.toMillis(1)

        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished2)

        val listener = adapter.listener
        // With no listener the timer is never cancelled here; when it is cancelled, this tick
        // still updates the text.
        if(listener != null) {
            if (!listener.isVisible) {
                cancel()
            }
        }
        timerView.text = AppHelper.buildCountdown(adapter.context, days, hours, minutes, seconds)
    }
}

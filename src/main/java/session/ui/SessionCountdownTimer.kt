/*
 * Counts down to a session start once per second, showing the remaining time split into days,
 * hours, minutes and seconds in the heading. When it finishes, the body shows the session-started
 * text and the heading is hidden.
 */
package session.ui

import android.os.CountDownTimer
import android.view.View
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import app.util2.AppHelper

class SessionCountdownTimer(
    time: Long,
    private val headingView: HDSHeadingTextView,
    private val fragment: SessionDetailsBottomSheet,
    private val bodyView: HDSBodyTextView
) : CountDownTimer(time, 1000L) {
    override fun onFinish() {
        bodyView.text =
            fragment.requireContext().resources.getString(R.string.SESSION_STARTED)
        headingView.visibility = View.GONE
    }

    override fun onTick(millUntilFinished: Long) {
        val mili = 60 * 1000L
        var time = millUntilFinished

        // For example, 90,061,000 ms gives 1 day, then the remainders give 1 hour, 1 minute and 1
        // second.
        val days = time / mili / 60 / 24
        time %= mili * 60 * 24

        val hours = time / mili / 60
        time %= mili * 60

        val minutes = time / mili
        time %= mili

        val seconds = time / 1000L

        val result = AppHelper.buildCountdown(
            fragment.requireContext(), days, hours, minutes, seconds
        )
        headingView.text = result
    }
}

/*
 * Counts down to a given time, ticking once a second, and writes the remaining hours, minutes and
 * seconds into three heading views. Each value gets a unit suffix taken from the host fragment's
 * resources. The timer does nothing until the caller invokes start(). When it finishes, all three
 * views are set to a bare "0" with no suffix.
 */
package meeting.schedule.ui

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import java.util.concurrent.TimeUnit

class MeetingCountdownTimer(
    millisInFuture: Long,
    val hoursView: HDSHeadingTextView,
    val host: MyScheduleMeetingBottomSheet,
    val minutesView: HDSHeadingTextView,
    val secondsView: HDSHeadingTextView
) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        hoursView.text = "0"
        minutesView.text = "0"
        secondsView.text = "0"
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        var millisUntilFinished = millisUntilFinished
        val TimeUnit_DAYS = TimeUnit.DAYS.toMillis(1)
        val TimeUnit_HOURS = TimeUnit.HOURS.toMillis(1)
        val TimeUnit_MINUTES = TimeUnit.MINUTES.toMillis(1)
        // Calculate the count down timer with proper format
        val days = millisUntilFinished / TimeUnit_DAYS
        // Whole days are split off here and added back into the hours below. For example,
        // 90,061,000 ms (1 d 1 h 1 min 1 s) shows 25, 1 and 1.
        millisUntilFinished %= TimeUnit_DAYS

        val hours = days * 24 + millisUntilFinished / TimeUnit_HOURS
        millisUntilFinished %= TimeUnit_HOURS

        // Only whole minutes are kept, and the remainder carries on to the seconds step; for
        // example, 125,000 ms left gives 2 minutes and 5,000 ms.
        val minutes = millisUntilFinished / TimeUnit_MINUTES
        millisUntilFinished %= TimeUnit_MINUTES

        // Integer division truncates, so 59,999 ms shows 59 seconds and the last partial second
        // shows 0 until onFinish runs.
        val seconds = millisUntilFinished / 1000
        hoursView.text = "" + hours + host.context?.resources?.getString(R.string.H)
        minutesView.text = "" + minutes + host.context?.resources?.getString(R.string.M)
        secondsView.text = "" + seconds + host.context?.resources?.getString(R.string.S)
    }
}

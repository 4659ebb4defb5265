/*
 * Counts down to a deadline in one-second ticks. Once a tick reports zero whole seconds left, it
 * enables the activity's quiz button for end-of-session quizzes and then cancels itself.
 */
package app.session.detail

import android.os.CountDownTimer
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.concurrent.TimeUnit

class EndOfSessionTimer(
    millisInFuture: Long,
    private val activity: SessionDetailActivity
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onFinish() {}

    override fun onTick(millisUntilFinished: Long) {
        // The conversion truncates to whole seconds, so 999 ms left gives 0.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

        if (seconds <= 0) {
            if (activity.fillTime?.contains("ENDOFSESSION", ignoreCase = true) == true) {
                activity.updateQuizButton(true)
            }
            cancel()
        }
    }
}

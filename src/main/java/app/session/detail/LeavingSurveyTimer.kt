/*
 * Ticks once a second. Once fewer than 15 minutes remain, it enables the survey button if the
 * survey trigger is "Leaving", then cancels itself.
 */
package app.session.detail

import android.os.CountDownTimer
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.concurrent.TimeUnit

class LeavingSurveyTimer(
    millisInFuture: Long,
    val activity: SessionDetailActivity,
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // toMinutes truncates, so 14 min 59 s counts as 14 and triggers the check.
        val minutesLeft = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        if (minutesLeft < 15) {
            if (activity.survey?.surveyTrigger.equals("Leaving", ignoreCase = true) == true) {
                activity.updateSurveyButton(true)
            }
            // The timer cancels whether or not the button was enabled, so the check runs at most
            // once.
            cancel()
        }
    }

    override fun onFinish() {
    }
}

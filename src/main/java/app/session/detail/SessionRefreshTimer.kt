/*
 * A one-shot timer whose interval equals its total, so only onFinish does work. When it fires, the
 * session has engagements and the upcoming strip is gone, it fetches the upcoming sessions and
 * cancels the auto-hide timer.
 */
package app.session.detail

import android.os.CountDownTimer
import android.view.View
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionRefreshTimer(millis: Long, private val activity: SessionDetailActivity) :
    CountDownTimer(millis, millis) {

    override fun onTick(millisUntilFinished: Long) {
        // Nothing to do on tick (interval equals total)
    }

    override fun onFinish() {
        if (activity.hasEngagements) {
            if (activity.binding.includedBottom.linearLayout5.visibility == View.GONE) {
                activity.fetchUpcomingRemainingSessions()
                activity.autoHideTimer?.cancel()
            }
        }
    }
}

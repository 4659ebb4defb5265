package app.onboarding

import com.torritra.ui.activity.onboarding.OnBoardingActivity
import android.widget.TextView
import app.callback.NumberCallback

/**
 * Receives the upload progress of the file field being filled and shows it, in percent, under the
 * field on the UI thread.
 */
class ResultCodeListener(private val activity: OnBoardingActivity) : NumberCallback {
    override fun onNumberSelected(number: Int) {

        // runOnUiThread runs the task at once when already on the main thread, otherwise queues it
        // there.
        activity.runOnUiThread { (activity.subtitleCaption as? TextView)?.text = "$number%" }
    }
}

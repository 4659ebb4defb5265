package app.onboarding

import com.torritra.ui.activity.onboarding.OnBoardingActivity
import app.callback.NumberCallback

/**
 * Receives a chosen number and passes it to an AttendeeAdapter run on the UI thread.
 */
class ResultCodeListener(private val activity: OnBoardingActivity) : NumberCallback {
    override fun onNumberSelected(number: Int) {

        // runOnUiThread runs the task at once when already on the main thread, otherwise queues it
        // there.
        activity.runOnUiThread(AttendeeAdapter(activity, number))
    }
}

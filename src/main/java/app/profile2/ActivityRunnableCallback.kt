/*
 * When a number is selected, posts a NoOpRunnable to the hosting activity's UI thread; it does
 * nothing while the fragment has no activity.
 */
package app.profile2

import app.callback.NumberCallback
import app.ui.NoOpRunnable

class ActivityRunnableCallback(
    private val fragment: PersonalInfoFragment
) : NumberCallback {
    override fun onNumberSelected(year: Int) {
        val activity = fragment.activity
        if (activity != null) {
            activity.runOnUiThread(NoOpRunnable())
        }
    }
}

package survey

import app.callback.NumberCallback
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/** Passes the selected number on to a UI thread task */
class SurveyItemChangeListener(
    private val activity: SurveyQuestionActivity
) : NumberCallback {

    override fun onNumberSelected(number: Int) {
        // Callbacks may fire off the main thread; the view update runs on the UI thread.
        activity.runOnUiThread(SurveyUiUpdateTask(activity, number))
    }
}

/*
 * Makes an uploaded file the current survey answer on the SurveyQuestionActivity and then posts a
 * UI task; a string passed to onUrlReceived is shown as an error.
 */
package survey

import app.callback.UrlListCallback
import java.util.HashMap
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem
import com.torritra.models.survey.Answer
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import config.EventConfig
import app.util2.AppHelper

/** Handles URL selection callback from file upload */
class SurveyUploadListener(
    private val activity: SurveyQuestionActivity
) : UrlListCallback {

    override fun onUrlItemSelected(urlData: UrlListsItem) {
        // An existing Answer object is updated in place with the new location, built as cdnUrl +
        // "survey/" + organiserId + "/" + fileName, and the save request is left untouched.
        if (activity.currentSurveyItem?.answerDetails?.answer is Answer) {
            (activity.currentSurveyItem?.answerDetails?.answer as Answer).location =
                Store.cdnUrl + "survey/" + EventConfig.organiserId + "/" + urlData.fileName
        } else {
            // Otherwise the question is flagged for saving and the request answer becomes a map
            // holding the file name and that same location.
            activity.surveyQuestions[activity.currentIndex - 1].saveSurvey = true
            val answerMap: HashMap<String, Any?> = HashMap()
            answerMap["name"] = urlData.fileName
            answerMap["location"] =
                Store.cdnUrl + "survey/" + EventConfig.organiserId + "/" + urlData.fileName
            activity.surveySaveRequest.answer = answerMap
        }

        activity.runOnUiThread(androidx.activity.ActionRunnable3(19, activity))
    }

    override fun onUrlReceived(s: String) {
        AppHelper.instance.showError(activity, null, s)
    }
}

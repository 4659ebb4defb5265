/*
 * Applies a survey save result to the SurveyQuestionActivity: on success it sets the activity
 * result with the response type, stores question id, answer and other-text as the answer of the
 * question at currentIndex - 1, then moves to the next survey question; on error it shows the
 * message.
 */
package survey

import android.app.Activity
import android.content.Intent
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.AnswerDetails
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import app.util2.AppHelper

/** Handles the response of the survey save API */
class SurveySaveResponseHandler(
    private val activity: SurveyQuestionActivity,
    private val request: SurveySaveRequest
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val response = result as CommonResponse<*>
        if (response.error == null) {
            (response.success?.data as? SurveySaveResponse)?.let {
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("surveyCompletedCallback", it?.surveyResponseType ?: "")
                )

                // Checked before answerDetails is replaced, so updateProgress runs only on the
                // question's first answer, and a re-save moves on without changing progress.
                val wasUnanswered =
                    activity.surveyQuestions[activity.currentIndex - 1].answerDetails == null

                activity.surveyQuestions[activity.currentIndex - 1].saveSurvey = false
                activity.surveyQuestions[activity.currentIndex - 1].answerDetails =
                    AnswerDetails(request.questionId, request.answer, request.answerOther)

                if (wasUnanswered) {
                    activity.updateProgress()
                }
                activity.moveToNextSurveyQuestion()
            }
        } else {
            // The !! holds because this branch runs only with a non-null error.
            AppHelper.instance.showError(activity, response.error, response.error!!.message.toString())
        }
    }
}

/*
 * Applies a quiz save result to the SurveyQuestionActivity: on success it sets the activity
 * result, copies the scores, stores the sent answer on the question at currentIndex - 1 and moves
 * on; on error it calls toggleSurveyError.
 */
package survey

import android.app.Activity
import android.content.Intent
import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.AnswerDetails
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.quiz.QuizSaveResponse
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/** Handles the response of the quiz save API */
class QuizSaveResponseHandler(
    private val activity: SurveyQuestionActivity,
    private val request: QuizSaveRequest
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val response = result as CommonResponse<*>
        if (response.error == null) {
            (response.success?.data as? QuizSaveResponse)?.let {
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("surveyCompletedCallback", it?.responseType ?: "")
                )

                // Scores are copied only when both are present, so a response missing either keeps
                // the earlier values.
                if (it.maxScore != null && it.tscore != null) {
                    activity.totalScore = it.tscore.toString()
                    activity.maxScore = it.maxScore.toString()
                }

                // Read before answerDetails is overwritten, so progress advances only on a
                // question's first answer and not on a re-save.
                val wasUnanswered =
                    activity.quizQuestions[activity.currentIndex - 1].answerDetails == null

                activity.quizQuestions[activity.currentIndex - 1].saveQuiz = false
                activity.quizQuestions[activity.currentIndex - 1].answerDetails =
                    AnswerDetails(request.answer)

                if (wasUnanswered) {
                    activity.updateProgress()
                }
                activity.moveToNextQuizQuestion()
            }
        } else {
            activity.toggleSurveyError()
        }
    }
}

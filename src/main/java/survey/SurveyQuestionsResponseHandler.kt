/*
 * Applies a survey questions response to SurveyQuestionActivity. On success it appends the
 * questions, sets the title and count, picks the question to show first, toggles the buttons and
 * then builds the adapter, using currentIndex as a 1-based position. On error it may close the
 * screen and toasts any message.
 */
package survey

import android.view.View
import android.widget.Toast
import app.databinding.ShimmerKonfettiBinding
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import java.util.ArrayList

class SurveyQuestionsResponseHandler(val activity: SurveyQuestionActivity) : (CommonResponse<SurveyQuestionResponse>) -> Unit {
    override fun invoke(response: CommonResponse<SurveyQuestionResponse>) {
        if (response.error == null) {
            val resp = response.success?.data
            if (response.success?.data != null) {
                (activity.binding as ShimmerKonfettiBinding).shimmerList.hideShimmerAdapter()
            }
            if (resp != null) {
                // Questions are appended, not replaced, so a second response would add to the
                // earlier list and raise totalQuestions.
                activity.surveyQuestions.addAll((response.success?.data?.list ?: ArrayList()).filterNotNull())
                (activity.binding as ShimmerKonfettiBinding).titleText.text =
                    response.success?.data?.surveyDetails?.surveyName

                activity.totalQuestions = activity.surveyQuestions.size
                if (activity.totalQuestions > 1) {
                    (activity.binding as ShimmerKonfettiBinding).primaryButton.visibility = View.VISIBLE
                    (activity.binding as ShimmerKonfettiBinding).actionButton.visibility = View.GONE
                }
                activity.updateProgress()
                // Resume at the first question that has not been answered yet
                if (activity.surveyQuestions.isEmpty()) {
                    // No questions, so there is nothing to add to the page.
                } else if (activity.surveyQuestions[0].answerDetails != null) {
                    // Advances currentIndex once for each answered question and stops at the first
                    // unanswered one; for example, with four questions, two of them answered, and
                    // currentIndex starting at 1, the loop ends with currentIndex 3 and the third
                    // question on the page.
                    for (question in activity.surveyQuestions) {
                        if (question.answerDetails == null) {
                            activity.currentSurveyPage.add(question)
                            (activity.binding as ShimmerKonfettiBinding).secondaryButton.visibility = View.VISIBLE
                            break
                        }
                        activity.currentIndex++
                    }
                } else {
                    // Here currentIndex is used as a 1-based position, so it must be at least 1.
                    activity.currentSurveyPage.add(activity.surveyQuestions[activity.currentIndex - 1])
                }
                // If currentIndex reaches the total (or passes it when every question is
                // answered), the last question is reached and the action button returns.
                if (activity.currentIndex >= activity.totalQuestions) {
                    (activity.binding as ShimmerKonfettiBinding).primaryButton.visibility = View.GONE
                    (activity.binding as ShimmerKonfettiBinding).actionButton.visibility = View.VISIBLE
                }
                // The adapter is set up last, after currentSurveyPage, the title and the buttons
                // are settled.
                SurveyQuestionActivity.setupAdapter(activity)
            }
        } else {
            // The screen closes only for this pendingValue; otherwise it stays open and only the
            // toast appears.
            if (activity.pendingValue == "NOTIFICATION") {
                activity.finish()
            }
            if (response.error.message.toString().isNotEmpty()) {
                Toast.makeText(activity, response.error.message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

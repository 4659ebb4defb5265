/*
 * Turns a quiz-questions API result into screen state on the SurveyQuestionActivity it is given.
 * On success it appends the questions, copies title, count, type and name onto the activity, sends
 * a "quiz initiated" analytics event, then picks the page to show from which questions are already
 * answered and ends with setupAdapter. On error it shows the error message. It reads and moves the
 * activity's currentIndex, and the fallback page lookup reads index currentIndex - 1.
 */
package survey

import android.os.Bundle
import android.view.View
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import config.EventConfig
import app.databinding.ShimmerKonfettiBinding
import org.json.JSONObject
import app.util2.AppHelper
import app.util2.AppPrefs

/** Handles the quiz questions response */
class QuizQuestionsLoadedHandler(
    private val activity: SurveyQuestionActivity
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // The cast throws if the result is not a CommonResponse, and a null result fails it as
        // well.
        val response = result as CommonResponse<*>
        val binding = activity.binding as ShimmerKonfettiBinding

        if (response.error == null) {
            val questionsData = response.success?.data as? QuizQuestionResponse
            (response.success?.data as? QuizQuestionResponse)?.let {
                // The shimmer is hidden only when the payload is a QuizQuestionResponse; with any
                // other payload nothing on the screen changes.
                binding.shimmerList.hideShimmerAdapter()
            }

            questionsData?.let {
                // Questions are appended to whatever the list already holds, and totalQuestions is
                // then taken from the whole list.
                activity.quizQuestions.addAll(
                    (response.success?.data as? QuizQuestionResponse)?.quizQuestion ?: arrayListOf()
                )
                binding.titleText.text = (response.success?.data as? QuizQuestionResponse)?.name
                activity.totalQuestions = activity.quizQuestions.size
                // A null type or name becomes the text "null" through Kotlin's toString on
                // nullable values, and that text goes into the analytics payload.
                activity.selectedValue = (response.success?.data as? QuizQuestionResponse)?.type.toString()
                activity.selectedText = (response.success?.data as? QuizQuestionResponse)?.name.toString()

                // Analytics event
                val bundle = Bundle()
                val json = JSONObject()
                val sessionData = AppPrefs.AppPrefsProvider.getInstance(activity)

                json.put("quiz_name", activity.selectedText)
                json.put("session", activity.selectedValue)
                json.put("quiz_id", activity.quizId)
                json.put("quiz visibility", "VISIBLE")
                // Both question counts are always sent as 0, and visibility is always the fixed
                // "VISIBLE".
                json.put("checkbox questions count", 0)
                json.put("general questions count", 0)
                json.put("event id", EventConfig.eventId)
                json.put("organiser id", EventConfig.organiserId)
                json.put("event name", sessionData?.getString("EVENT_NAME", ""))
                androidx.activity.p_2.f(json, "organisation", sessionData?.getString("LoggedInUserOrganization", ""))
                    .trackEvent(
                        activity,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "quiz initiated",
                        "SurveyQuestionActivity",
                        bundle,
                        json
                    )

                // Switch the buttons if there is more than one question
                if (activity.totalQuestions > 1) {
                    // A single question keeps whatever button visibility the layout already had.
                    binding.primaryButton.visibility = View.VISIBLE
                    binding.actionButton.visibility = View.GONE
                }

                activity.updateProgress()

                // Find next unanswered question
                if (activity.quizQuestions.firstOrNull()?.answerDetails != null) {
                    // When the first question has an answer, each answered question advances
                    // currentIndex and the first unanswered one becomes the page, with the
                    // secondary button shown; with currentIndex 1 and three questions of which two
                    // are answered, it ends at 3 and the third is added.
                    for (q in activity.quizQuestions) {
                        if (q.answerDetails == null) {
                            activity.currentQuizPage.add(q)
                            binding.secondaryButton.visibility = View.VISIBLE
                            break
                        } else {
                            activity.currentIndex++
                        }
                    }
                } else if (activity.quizQuestions.isNotEmpty()) {
                    // With no answer on the first question the page is the question at
                    // currentIndex - 1, which needs currentIndex of at least 1 to stay in range.
                    activity.currentQuizPage.add(activity.quizQuestions[activity.currentIndex - 1])
                }

                // If every question was answered no page is added and currentIndex ends at or past
                // totalQuestions; with currentIndex 1 and the first two of three answered it
                // reaches 3, so the last question also gets the action button.
                if (activity.currentIndex >= activity.totalQuestions) {
                    binding.primaryButton.visibility = View.GONE
                    binding.actionButton.visibility = View.VISIBLE
                }

                // The adapter is built only after the page and button states are settled.
                SurveyQuestionActivity.setupAdapter(activity)
            }
        } else {
            // The !! cannot fail because this branch runs only when error is non-null.
            AppHelper.instance.showError(activity, response.error, response.error!!.message.toString())
        }
    }
}

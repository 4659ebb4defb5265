/*
 * Applies a quiz lookup to the activity when the response carries a non-null, nonzero page. It
 * stores the quiz and copies each list item's response type, id and fill time onto the activity,
 * then sets the quiz button from them. It then starts two countdowns to durationMillis: one for
 * the leaving survey and one for end-of-session quizzes.
 */
package app.session.detail

import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.Calendar

class QuizResponseObserver(
    private val activity: SessionDetailActivity
) : (CommonResponse<*>) -> Unit {

    override fun invoke(response: CommonResponse<*>) {
        val data = response.success?.data as GeneralQuizResponse?

        if (data?.page != null && data?.page != 0) {
            activity.quizResponse = response.success?.data as GeneralQuizResponse

            activity.isLeaving =
                (response.success?.data as GeneralQuizResponse).isQuizCompleted!!

            // Each item overwrites the fields set by the previous item, so the last item's values
            // remain.
            for (i in (response.success?.data as GeneralQuizResponse).list!!) {
                activity.previousStreamUrl = i.responseType
                activity.quizId = i._id
                activity.fillTime = i.fillTime

                // The quiz is live unless the fill time contains ENDOFSESSION (matched
                // case-sensitively here, unlike in EndOfSessionTimer) and the session has not
                // started.
                activity.isLive =
                    !(activity.fillTime?.contains("ENDOFSESSION", ignoreCase = false) ?: false) ||
                            activity.hasSessionStarted()

                activity.updateQuizButton(activity.isLive)
                if ((activity.previousStreamUrl == "COMPLETED") ||
                    (response.success?.data as GeneralQuizResponse).isQuizCompleted!!
                ) {
                    activity.updateQuizButton(false)
                }
            }

            val leavingSurveyDelay =
                activity.durationMillis - Calendar.getInstance().time.time

            LeavingSurveyTimer(leavingSurveyDelay, activity).start()

            val endOfSessionDelay =
                activity.durationMillis - Calendar.getInstance().time.time

            EndOfSessionTimer(endOfSessionDelay, activity).start()
        }
    }
}

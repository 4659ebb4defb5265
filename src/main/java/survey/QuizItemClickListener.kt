/*
 * Handles a tap on a quiz row by recording the tapped position on GeneralSurveyActivity, then
 * starting SurveyQuestionActivity for a result with the quiz id (empty when null) and the feature.
 */
package survey

import android.content.Intent
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity

class QuizItemClickListener(
    private val activity: GeneralSurveyActivity,
    private val feature: SurveyQuizFeature
) : (com.torritra.models.quiz.GeneralQuizListItem, Int) -> Unit {
    override fun invoke(generalSurveyItem: com.torritra.models.quiz.GeneralQuizListItem, intValue: Int) {
        val intent = Intent(activity, SurveyQuestionActivity::class.java)
        intent.putExtra("quiz_id", generalSurveyItem._id ?: "")
        // The extra key is always SurveyQuizFeature.SURVEY.toString(), whatever feature this
        // listener was built with.
        intent.putExtra(SurveyQuizFeature.SURVEY.toString(), feature)
        activity.responsePosition = intValue
        activity.startActivityForResult(intent, activity.surveyRequestCode)
    }
}

/*
 * Handles a tap on a survey row by recording the tapped position on GeneralSurveyActivity, then
 * starting SurveyQuestionActivity for a result with the survey id (empty when null) and the
 * feature.
 */
package survey

import android.content.Intent
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity

class SurveyItemClickListener(
    private val activity: GeneralSurveyActivity,
    private val feature: SurveyQuizFeature
) : (com.torritra.models.survey.GeneralSurveyListItem, Int) -> Unit {
    override fun invoke(generalSurveyItem: com.torritra.models.survey.GeneralSurveyListItem, intValue: Int) {
        val intent = Intent(activity, SurveyQuestionActivity::class.java)
        intent.putExtra("survey_id", generalSurveyItem.surveyId ?: "")
        // This uses the same extra key as the quiz listener, SurveyQuizFeature.SURVEY.toString(),
        // so the question screen reads the feature the same way for both.
        intent.putExtra(SurveyQuizFeature.SURVEY.toString(), feature)
        activity.responsePosition = intValue
        activity.startActivityForResult(intent, activity.surveyRequestCode)
    }
}

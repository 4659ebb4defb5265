/*
 * Writes the picked date into the activity's date field, marks the item for saving, uses that text
 * as the answer and sets the activity's calendar to the date.
 */
package survey

import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import java.util.Calendar
import app.util2.DatePickerHelper

/** Handles date selection from date picker dialog */
class SurveyDatePickListener(
    private val activity: SurveyQuestionActivity,
    private val item: SurveyQuestionsListItem
) : DatePickerHelper.DatePickedCallback {

    override fun onDatePicked(day: Int, month: Int, year: Int) {
        activity.run {
            calendar = Calendar.getInstance()
            // The month arrives zero-based, as Calendar uses it: the text adds 1 with no zero
            // padding, while the set call below takes the raw value.
            getDateLayout().dateInput.setText("$year-${month + 1}-$day")

            item.saveSurvey = true
            // The answer is read back from the field, so it matches the displayed text.
            surveySaveRequest.answer = getDateLayout().dateInput.text?.toString() ?: ""
        }
        activity.calendar?.set(year, month, day)
    }
}

/*
 * Validates a survey free-text answer on every keystroke and marks whether it needs saving.
 * onTextChanged shows the characters left when a maximum length exists, then sets the host's
 * shared errorView and the question's isError flag from the required and minimum-length rules.
 * Last, it compares the text with any stored answer to set saveSurvey and copy the text into the
 * host's surveySaveRequest.
 */
package adapters2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.TextAreaBinding
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.survey.SurveyQuestionsListItem

class AnswerTextWatcher(
    private val binding: TextAreaBinding,
    private val question: SurveyQuestionsListItem,
    private val host: SurveyQuestionAdapter
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        val currentCount = binding.textArea.length()
        val maxLength = question.properties?.length?.max

        maxLength?.let {
            // Example: a maximum of 200 with 45 characters typed shows 155 as the suffix.
            val remaining = it - currentCount
            binding.textArea.setSuffix(
                AppHelper.formatInt(remaining), 10f
            )
        }

        if (s.isEmpty()) {
            // Any isRequired value other than "NO", in any letter case, counts as required, so
            // clearing the field raises the blank-field error.
            if (!question.isRequired.equals("NO", ignoreCase = true)) {
                host.errorView.text =
                    host.activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
                host.errorView.visibility = View.VISIBLE
                question.isError = true
            } else {
                host.errorView.visibility = View.GONE
                question.isError = false
            }
        } else {
            question.properties?.length?.min?.let { minLength ->
                val isValid = minLength <= 1 || s.length >= minLength
                if (isValid) {
                    host.errorView.visibility = View.GONE
                    question.isError = false
                } else {
                    host.errorView.text =
                        host.activity.getString(
                            R.string.SURVEY_MIN_CHARACTERS_TEXT_ERROR,
                            minLength.toString()
                        )
                    host.errorView.visibility = View.VISIBLE
                    question.isError = true
                }
            } ?: run {
                host.errorView.visibility = View.GONE
                question.isError = false
            }
        }

        val hasExistingAnswer =
            question.answerDetails != null &&
                    question.answerDetails?.answer == s.toString()

        // A null answerDetails counts as a change, so the first typed text is always marked for
        // saving.
        if (!hasExistingAnswer) {
            question.saveSurvey = true
            host.surveySaveRequest?.answer = s.toString()
        } else {
            question.saveSurvey = false
        }
    }

    override fun afterTextChanged(s: Editable) = Unit
}

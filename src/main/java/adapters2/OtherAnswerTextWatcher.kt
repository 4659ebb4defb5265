/*
 * Validates the free-text "other" answer as the user types. Empty text flags the question in error
 * and puts a blank-field message on the suffix layout, and any other text clears that error. Every
 * change also copies the text into the adapter's shared save request.
 */
package adapters2

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.torritra.geckocon24.R
import com.torritra.models.survey.SurveyQuestionsListItem

import app.databinding.SuffixFieldsBinding

class OtherAnswerTextWatcher(
    private val owner: SurveyQuestionAdapter,
    private val binding: SuffixFieldsBinding,
    private val question: SurveyQuestionsListItem,
) : TextWatcher {

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // Only empty, non-null text counts as blank.
        if (charSequence != null && charSequence.isEmpty()) {
            owner.errorView.text = owner.activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
            // The message is set on the shared error view but kept hidden, so the user sees it
            // only on the suffix layout.
            owner.errorView.visibility = View.GONE
            binding.suffixLayout.error = owner.activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
            question.isError = true
        } else {
            owner.errorView.visibility = View.GONE
            binding.suffixLayout.error = ""
            question.isError = false
        }
        // Stored on every change, blank included, and saveSurvey is not touched here.
        owner.surveySaveRequest?.answerOther = charSequence.toString()

    }

    override fun afterTextChanged(editable: Editable?) {
    }
}

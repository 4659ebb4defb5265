/*
 * Validates a URL answer as the user types. Errors show on the given input layout, while the
 * adapter's error view stays hidden. Blank text is an error only for required questions. Text
 * matching Android's web URL pattern becomes the answer and marks the question for saving. Any
 * other text flags the question with a URL-validity message.
 */
package adapters2

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View

import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.models.survey.SurveyQuestionsListItem

import java.util.Locale

class UrlTextWatcher(
    private val owner: SurveyQuestionAdapter,
    private val question: SurveyQuestionsListItem,
    private val layout: HDSLeftIconTextInputLayout,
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
        if (charSequence.toString().isEmpty()) {
            owner.errorView.text =
                owner.activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
            owner.errorView.visibility = View.GONE
            // A blank field is an error only when isRequired is "YES" in any case. An empty
            // optional field clears any earlier error and answer here.
            if (question.isRequired.equals(
                    "YES",
                    ignoreCase = true
                )
            ) {
                layout.error =
                    owner.activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
                question.isError = true
            } else {
                layout.error = ""
                owner.surveySaveRequest?.answer = ""
                question.isError = false
            }
        } else {
            // Only the matching uses lowercased text. Locale.ROOT keeps the result independent of
            // the device language, and the stored answer keeps the user's own casing.
            if (Patterns.WEB_URL.matcher(
                    charSequence.toString().lowercase(
                        Locale.ROOT
                    )
                ).matches()
            ) {
                owner.errorView.visibility = View.GONE
                layout.error = ""
                question.saveSurvey = true
                owner.surveySaveRequest?.answer =
                    charSequence.toString()
                question.isError = false
            } else {
                owner.errorView.text =
                    owner.activity.getString(R.string.SURVEY_FIELD_CHECK_VALIDITY_URL)
                owner.errorView.visibility = View.GONE
                layout.error =
                    owner.activity.getString(R.string.SURVEY_FIELD_CHECK_VALIDITY_URL)
                // An invalid URL leaves saveSurvey and the save request's answer as they were, so
                // an earlier valid URL stays in the request.
                question.isError = true
            }
        }
    }
    override fun afterTextChanged(editable: Editable?) {
    }
}

/*
 * Reacts to a dropdown pick for one survey question. An ordinary option hides the free-text field,
 * clears errors and stores the option id as the answer. The free-text option shows that field and
 * stores the option's value instead. Both paths mark the question for saving only when the pick
 * differs from the saved answer.
 */
package adapters2

import android.view.View

import com.torritra.models.survey.Option
import com.torritra.models.survey.SurveyQuestionsListItem

import app.callback.ObjectCallback
import app.databinding.SuffixFieldsBinding

class OptionSelectListener(
    private val owner: SurveyQuestionAdapter,
    private val binding: SuffixFieldsBinding,
    private val question: SurveyQuestionsListItem,
) : ObjectCallback {

    override fun onValueReceived(value: Any?) {
        if (value is Option) {
            // An id of -1 marks the option that opens the free-text field
            if (value.id != -1) {
                owner.otherHidden = true
                binding.suffixLayout.visibility = View.GONE
                owner.errorView.visibility = View.GONE
                binding.suffixLayout.error = ""
                question.isError = false
                if (question.answerDetails?.answer != value.id) {
                    question.saveSurvey = true
                    // The id goes into the adapter's shared save request as a Double, and a null
                    // id makes the answer null.
                    owner.surveySaveRequest?.answer = value.id?.toDouble()
                } else {
                    question.saveSurvey = false
                }
            } else {
                binding.suffixLayout.visibility = View.VISIBLE
                if (!(question.answerDetails != null && question.answerDetails!!.answer != null && question.answerDetails!!.answer == value.value)) {
                    question.saveSurvey = true
                    owner.surveySaveRequest?.answer = value.value
                } else {
                    question.saveSurvey = false
                }
            }
            // Runs for both kinds of option, so the field always shows the text of the option
            // picked.
            binding.primaryField.setText(value.value)
        }
    }

}

/** The survey question's option pick, under the name the dropdown click uses. */
typealias SurveyOptionSelectListener = OptionSelectListener

/*
 * Offers a session's quiz and survey in a bottom sheet whose content comes entirely from its
 * public fields. The caller must set those fields before the view is built, because onCreateView
 * reads them once; a change made later is not shown until the view is recreated. Taps on the
 * survey and quiz rows and a cancel of the dialog are each handed to a click handler with this
 * sheet as target.
 */
package app.belvavia

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.QuizSurveyBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.geckocon24.R

/**
 * At the end of a session, offers its quiz and its survey side by side (each with its button label
 * and a check once completed). Either opens SurveyQuestionActivity and closes the session; so does
 * dismissing the sheet.
 */
class QuizSurveyBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "QuizSurveyBottomSheet"
    }

    /**
     * All fields start empty, so an unset label gives a blank button and an unset response type
     * hides the completed check.
     */
    var quizResponseType = ""
    var surveyResponseType = ""
    var quizId = ""
    var surveyId = ""
    var agendaId = ""
    var quizCtaName = ""
    var surveyCtaName = ""

    lateinit var binding: QuizSurveyBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_to_show_quiz_and_survey_buttons, container, false)
        binding.startSurvey.text = surveyCtaName
        binding.tvStartQuiz.text = quizCtaName
        // Compared ignoring case, so COMPLETED, completed and Completed all show the check; any
        // other value, including empty, hides it.
        binding.imSurveyHistory.visibility = if (surveyResponseType.equals("COMPLETED", true)) View.VISIBLE else View.GONE
        binding.imQuizHistory.visibility = if (quizResponseType.equals("COMPLETED", true)) View.VISIBLE else View.GONE
        binding.llSurveyLabel.setOnClickListener(app.clicks.ClickHandler(15, this))
        binding.llQuizLabel.setOnClickListener(app.click2.ClickDispatcher(19, this))
        return binding.root
    }

    /**
     * onCancel runs when the dialog is cancelled, for example by back press or a tap outside, not
     * when dismiss() is called from code; the handler is called with a null view.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        app.click.ClickHandler(19, this).onClick(null)
    }
}

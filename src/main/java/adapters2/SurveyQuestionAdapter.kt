/*
 * Shows one survey or quiz question as the list's only row. Every bind rebuilds the row: a fresh
 * column and error line are made, then the field for the survey question's type or the quiz
 * options are added, with the error line last. Watchers and listeners write input into the save
 * request passed in and set the question's saveSurvey flag. The file and date branches hand their
 * views to listeners that work with the activity, and the option adapters get the current error
 * line.
 */
package adapters2

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameTextBinding
import app.databinding.SuffixFieldBinding
import app.databinding.SuffixFieldsBinding
import app.databinding.TextAreaBinding
import autosize.buildRecyclerView
import autosize.createLinearLayout
import autosize.getCaptionView
import autosize.getFileInputView
import autosize.getRecyclerView
import autosize.onHintLeftIconField
import autosize.onHintSuffixField
import com.torritra.geckocon24.R
import com.torritra.models.quiz.QuizQuestion
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.survey.Answer
import com.torritra.models.survey.Option
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.survey.SurveyTypeEnum.QuizQuestionType
import com.torritra.survey.SurveyTypeEnum.SurveyQuestionType
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import kotlin.jvm.internal.Ref
import survey.FileUploadClickListener
import survey.ImageViewRefSetter
import survey.LinearLayoutHolderSetter
import survey.LinearLayoutRefSetter
import survey.TextViewRefSetter
import survey.UploadClickListener

/**
 * The question on the survey page, with the field its type asks for (text, date, drop-down,
 * options, link, rating or file) and an error line under it. What the user enters goes into the
 * page's save request and marks the question to be saved.
 */
class SurveyQuestionAdapter(
    val activity: SurveyQuestionActivity,
    private val surveyQuestion: SurveyQuestionsListItem? = null,
    private val quizQuestion: QuizQuestion? = null,
    val surveySaveRequest: SurveySaveRequest? = null,
    private val quizSaveRequest: QuizSaveRequest? = null,
) : RecyclerView.Adapter<SurveyQuestionAdapter.QuestionViewHolder>() {

    /** The question's error line, made with the question's view. */
    lateinit var errorView: TextView

    /** Whether the free text of an "other" drop-down choice is hidden. */
    var otherHidden = true

    class QuestionViewHolder(val binding: FrameTextBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VALUE = 0
        }
    }

    /**
     * A constant count of one, so the position is never read when binding.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder =
        QuestionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_survey_question, parent, false))

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val binding = holder.binding
        val column = activity.createLinearLayout(topMargin = 20f)
        // errorView is lateinit and is set here before the fields are built, because optionList
        // and quizOptions pass it to their option adapters; reading it earlier throws.
        errorView = activity.getCaptionView(activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK), Color.RED, 0f, isError = true)
        errorView.visibility = View.GONE
        // Clearing the frame keeps a rebind from stacking a second copy of the question's views.
        binding.frameContainer.removeAllViews()
        binding.frameContainer.addView(column)
        surveyQuestion?.let {
            binding.firstText.text = it.fieldName
            binding.secondText.visibility = View.GONE
            // The question holds this bind's error line, so code holding the question can show or
            // hide it.
            it.errorView = errorView
            column.addView(surveyField(it, column))
        }
        quizQuestion?.let {
            binding.firstText.text = it.name
            binding.secondText.text = (it.points ?: 0).toString()
            column.addView(quizOptions(it))
        }
        column.addView(errorView)
    }

    private fun surveyField(question: SurveyQuestionsListItem, parent: ViewGroup): View {
        // The saved answer is untyped, so each branch converts it itself: toString for text, date
        // and link, a number parse for drop-downs, and a map or Answer for files.
        val answer = question.answerDetails?.answer
        val inflater = LayoutInflater.from(activity)
        return when (question.surveyFieldType) {
            SurveyQuestionType.DATE.value -> {
                val date: SuffixFieldBinding = DataBindingUtil.inflate(inflater, R.layout.survey_question_datepicker, parent, false)
                // The binding is stored on the activity, so code there can reach this date field
                // after the bind.
                activity.dateLayout = date
                date.dateInput.setText(answer?.toString() ?: "")
                // Not focusable, so the field takes clicks, handled by the listener below, but no
                // typing.
                date.dateInput.isFocusable = false
                date.dateInput.setOnClickListener(app.ui.adapter2.ActionClickListener(3, Ref.ObjectRef<String>(), activity, question))
                date.root
            }
            SurveyQuestionType.DROPDOWN.value -> {
                val dropdown: SuffixFieldsBinding = DataBindingUtil.inflate(inflater, R.layout.survey_question_dropdown, parent, false)
                // The answer may arrive as text or a double, so it is parsed and truncated, e.g.
                // "3.0" becomes 3 and matches option id 3; a non-numeric answer matches nothing.
                val chosen = question.options?.firstOrNull { answer != null && it.id == answer.toString().toDoubleOrNull()?.toInt() }
                // With no matching option the field shows the saved other text, or stays empty
                // when there is none.
                dropdown.primaryField.setText(chosen?.value ?: question.answerDetails?.answerOther ?: "")
                dropdown.primaryField.isFocusable = false
                dropdown.primaryField.setOnClickListener(adapters.DispatchClickListener(4, dropdown, this, question))
                // The other row starts visible only when a saved other text exists.
                dropdown.suffixLayout.visibility = if (question.answerDetails?.answerOther.isNullOrEmpty()) View.GONE else View.VISIBLE
                dropdown.secondaryField.setText(question.answerDetails?.answerOther ?: "")
                dropdown.secondaryField.addTextChangedListener(OtherAnswerTextWatcher(this, dropdown, question))
                dropdown.root
            }
            SurveyQuestionType.CHECKBOX.value, SurveyQuestionType.RADIO.value -> optionList(question)
            SurveyQuestionType.LINK.value -> {
                val layout = activity.onHintLeftIconField(activity.getString(R.string.ENTER_LINK))
                val field = activity.onHintSuffixField(text = answer?.toString(), hint = activity.getString(R.string.ENTER_LINK))
                layout.addView(field)
                field.addTextChangedListener(UrlTextWatcher(this, question, layout))
                layout
            }
            SurveyQuestionType.RATING.value -> {
                // One column per rating step and at least one, e.g. ratingMax 5 gives five columns
                // and a null or 0 gives one.
                val list = activity.buildRecyclerView(spanCount = maxOf(question.ratingMax ?: 1, 1))
                list.adapter = SurveyRatingAdapter(activity, question, surveySaveRequest, answer, question.selectedRatingIcon)
                list
            }
            SurveyQuestionType.FILE.value -> fileField(question, answer)
            else -> {
                // Any type not listed, including plain text, falls back to the edit-text layout.
                val text: TextAreaBinding = DataBindingUtil.inflate(inflater, R.layout.survey_question_edittext, parent, false)
                text.textArea.setText(answer?.toString() ?: "")
                text.textArea.addTextChangedListener(AnswerTextWatcher(text, question, this))
                text.root
            }
        }
    }

    /**
     * Radio or check boxes over the question's options, with an "other" choice and its free text
     * where the question allows one. A radio answer is the option's id, check boxes the list of ids.
     */
    private fun optionList(question: SurveyQuestionsListItem): View {
        val column = activity.createLinearLayout(topMargin = 0f)
        val radio = question.surveyFieldType == SurveyQuestionType.RADIO.value
        // Copied into a new list, so adding the other entry never alters question.options.
        val options = ArrayList(question.options.orEmpty())
        val other = question.properties?.includeOtherOption == 1
        val otherField = activity.onHintSuffixField(text = question.answerDetails?.answerOther, hint = activity.getString(R.string.OTHER))
        // The other choice uses id -1; the selection callback keeps it out of the real ids and
        // reads it back as whether other is chosen.
        if (other) options.add(Option(-1, activity.getString(R.string.OTHER)))
        // When the question offers other, a saved other text marks the last option, the entry just
        // added, as selected. Without an other option, the last option's isSelected is set to
        // false.
        if (!question.answerDetails?.answerOther.isNullOrEmpty()) options.lastOrNull()?.isSelected = other
        otherField.visibility = if (options.any { it.id == -1 && it.isSelected }) View.VISIBLE else View.GONE
        val list = activity.getRecyclerView()
        // lateinit lets the selection lambda refer to the adapter it is passed to, so the lambda
        // can refresh it.
        lateinit var optionAdapter: OptionSelectAdapter
        optionAdapter = OptionSelectAdapter(activity, surveyOptions = options, answerDetails = question.answerDetails, useRadio = radio,
            surveyQuestion = question, surveySaveRequest = surveySaveRequest, errorText = errorView) {
            val ids = options.filter { it.isSelected && it.id != -1 }.mapNotNull { it.id }
            val otherChosen = options.any { it.id == -1 && it.isSelected }
            // A radio answer is the OTHER string when other is chosen, and otherwise the first
            // selected id as text or null. Check boxes store the id list with -1 appended for
            // other, e.g. ids 2 and 5 plus other give [2, 5, -1].
            surveySaveRequest?.answer = if (radio) (if (otherChosen) activity.getString(R.string.OTHER) else ids.firstOrNull()?.toString())
                else ArrayList(ids).also { if (otherChosen) it.add(-1) }
            // Deselecting other clears its saved text, so no stale other answer stays in the
            // request.
            if (!otherChosen) surveySaveRequest?.answerOther = null
            otherField.visibility = if (otherChosen) View.VISIBLE else View.GONE
            question.saveSurvey = true
            question.isError = false
            // Redraws all option rows after every pick, not only the tapped one.
            optionAdapter.notifyDataSetChanged()
        }
        list.adapter = optionAdapter
        otherField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke overwrites answerOther and marks the question for saving, without
                // touching the option selection or isError.
                surveySaveRequest?.answerOther = s?.toString()
                question.saveSurvey = true
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        column.addView(list)
        column.addView(otherField)
        return column
    }

    /** The quiz question's options; an answered question is shown as answered and can't change. */
    private fun quizOptions(question: QuizQuestion): View {
        val list = activity.getRecyclerView()
        lateinit var optionAdapter: OptionSelectAdapter
        // Every quiz field type except CHECKBOX is shown as a single choice.
        optionAdapter = OptionSelectAdapter(activity, quizOptions = question.options ?: ArrayList(), quizAnswerDetails = question.answerDetails,
            useRadio = question.fieldType != QuizQuestionType.CHECKBOX.value, quizQuestion = question, quizSaveRequest = quizSaveRequest,
            errorText = errorView) { optionAdapter.notifyDataSetChanged() }
        // Set before the list gets the adapter, so the first draw already has readOnly in force.
        optionAdapter.readOnly = question.answerDetails != null
        list.adapter = optionAdapter
        return list
    }

    /** The file picker row: its views go to the activity on a pick; the bin clears the answer. */
    private fun fileField(question: SurveyQuestionsListItem, answer: Any?): View {
        val column = activity.createLinearLayout(topMargin = 0f)
        // The refs start empty and are filled by getFileInputView's setters, so the views exist
        // only after that call and the listeners read them through the refs.
        val imgDelete = Ref.ObjectRef<ImageView>()
        val fileName = Ref.ObjectRef<TextView>()
        val linFileName = Ref.ObjectRef<LinearLayout>()
        val linUpload = Ref.ObjectRef<LinearLayout>()
        // Only types flagged true are listed, by name, e.g. pdf true and png false gives "pdf".
        val types = question.properties?.fileTypes.orEmpty().filter { it?.value == true }.mapNotNull { it?.name }
        val fileInfo = activity.getCaptionView(null, types.joinToString(", "))
        val fileSizeInfo = activity.getCaptionView(null, question.properties?.maxFileSize ?: "")
        val input = activity.getFileInputView(TextViewRefSetter(fileName), LinearLayoutHolderSetter(linFileName),
            LinearLayoutRefSetter(linUpload), ImageViewRefSetter(imgDelete))
        // A saved file answer is read as a map with a "name" key or as an Answer; anything else
        // counts as no upload.
        val uploaded = (answer as? Map<*, *>)?.get("name")?.toString() ?: (answer as? Answer)?.name
        fileName.element?.text = uploaded ?: ""
        // Exactly one of the file-name row and the upload row is visible, chosen by whether a name
        // was found.
        linFileName.element?.visibility = if (uploaded.isNullOrEmpty()) View.GONE else View.VISIBLE
        linUpload.element?.visibility = if (uploaded.isNullOrEmpty()) View.VISIBLE else View.GONE
        linUpload.element?.setOnClickListener(UploadClickListener(activity, imgDelete, fileName, linFileName, linUpload, question,
            fileSizeInfo, fileInfo, ArrayList(types)))
        imgDelete.element?.setOnClickListener(FileUploadClickListener(fileSizeInfo, fileInfo, linUpload, linFileName, question, activity))
        fileName.element?.setOnClickListener(app.events.ActionClickListener(4, question, activity))
        column.addView(input)
        column.addView(fileInfo)
        column.addView(fileSizeInfo)
        return column
    }
}

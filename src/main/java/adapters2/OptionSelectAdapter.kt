/*
 * Lists the options of one survey or quiz question as radio buttons or checkboxes and tracks what
 * the user picks. The constructor keeps one option list, survey first. Which question is non-null
 * decides the item count and which list clearSelections resets, while onBindViewHolder binds
 * whichever list is non-empty, quiz first. Each bind marks options already chosen in the saved
 * answer details unless readOnly is set, picks the icon and tint from isSelected and useRadio, and
 * installs a click listener that toggles the option id in selectedIds. Each click hides errorText
 * and reports true through onSelectedOption.
 */
package adapters2

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThemedLabelBinding as ItemSurveyCheckboxRadioBinding
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.quiz.QuizQuestion
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.survey.AnswerDetails
import com.torritra.models.survey.Option
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.ui.activity.survey.SurveyQuestionActivity

class OptionSelectAdapter(
    context : SurveyQuestionActivity,
    surveyOptions: ArrayList<Option>? = null,
    quizOptions: ArrayList<com.torritra.models.quiz.Option>? = null,
    var answerDetails: AnswerDetails? = null,
    var quizAnswerDetails: com.torritra.models.quiz.AnswerDetails? = null,
    var useRadio: Boolean = true,
    val surveyQuestion: SurveyQuestionsListItem? = null,
    val quizQuestion: QuizQuestion? = null,
    val surveySaveRequest: SurveySaveRequest? = null,
    val quizSaveRequest: QuizSaveRequest? = null,
    val errorText: TextView,
    val onSelectedOption: (Boolean) -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context = context
    var surveyOptions = ArrayList<Option>()
    var quizOptions = ArrayList<com.torritra.models.quiz.Option>()
    // Holds the ids toggled by clicks; a null option id is stored as 0. Pre-selection from saved
    // answers sets only the options' isSelected flag, not this list.
    private var selectedIds = arrayListOf<Int>()
    /** The chosen option ids, as the option click listener reads them. */
    val isSelected: ArrayList<Int> get() = selectedIds
    // When true, binding still sets labels and icons but skips pre-selecting options from saved
    // answers.
    var readOnly: Boolean = false

    companion object {
        /**
         * Resets isSelected on the list that matches the question type; selectedIds is left as it
         * is, and nothing is redrawn here.
         */
        fun clearSelections(adapter: OptionSelectAdapter) {
            if (adapter.surveyQuestion != null) {
                for (index in 0 until adapter.surveyOptions.size) {
                    adapter.surveyOptions[index].isSelected = false
                }
            } else if (adapter.quizQuestion != null) {
                for (index in 0 until adapter.quizOptions.size) {
                    adapter.quizOptions[index].isSelected = false
                }
            }
        }
    }

    init {
        // Only one option list is taken over; survey options take precedence
        if (surveyOptions != null) {
            this.surveyOptions = surveyOptions
        } else if (quizOptions != null) {
            this.quizOptions = quizOptions
        }
    }

    override fun getItemCount(): Int {
        return if (surveyQuestion != null) surveyOptions.size else quizOptions.size
    }

    // Binds from the quiz list whenever it holds items, otherwise from the survey list; when both
    // are empty nothing is bound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder : OptionViewHolder = holder as OptionViewHolder
        if (quizOptions.isNotEmpty()) {
            viewHolder.bindOption(position, null, quizOptions[position])
        } else if (surveyOptions.isNotEmpty()) {
            viewHolder.bindOption(position, surveyOptions[position], null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val itemOptionBinding = ItemSurveyCheckboxRadioBinding.inflate(layoutInflater, parent, false)
        return OptionViewHolder(itemOptionBinding)
    }

    inner class OptionViewHolder(val binding : ItemSurveyCheckboxRadioBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One of option and quizOption is passed per call; the survey and quiz blocks run
         * independently, and each icon block acts only for its non-null argument.
         */
        fun bindOption(position: Int,option: Option? = null,quizOption: com.torritra.models.quiz.Option? = null) {

            if (!readOnly && option != null) {
                // For a multi-answer, ids may arrive as Double, so 3.0 matches option id 3; an
                // element that is neither Double nor Int makes the cast throw. An answerOther
                // equal to the option text, ignoring case, also selects the option.
                if (answerDetails?.answer is java.util.ArrayList<*>) {
                    val match = (answerDetails?.answer as ArrayList<*>).firstOrNull {
                        if (it is Double) {
                            option.id == it.toInt()
                        } else {
                            option.id == it as Int
                        }
                    }
                    if (match != null) {
                        // Matches only set isSelected to true; clearing happens through clicks or
                        // clearSelections.
                        option.isSelected = true
                    }
                    if (answerDetails?.answerOther.equals(option.value,true)) {
                        option.isSelected = true
                    }

                } else if (answerDetails?.answer is String && (answerDetails?.answer as String).isNotEmpty()) {
                    // For a single answer, the localized OTHER text selects the option whose value
                    // equals it; any other string is parsed as an id, so "7" selects option 7, and
                    // a non-numeric string makes toInt throw.
                    if ((answerDetails?.answer as String).equals(context.getString(R.string.OTHER), ignoreCase = true)) {
                        if (option.value?.equals(answerDetails?.answer as String, ignoreCase = true) == true) {
                            option.isSelected = true
                        }
                    } else {
                        if (option.id == (answerDetails?.answer as String).toInt()) {
                            option.isSelected = true
                        }
                    }
                }

                binding.labelText.text = option.value
            } else if (option != null) {
                binding.labelText.text = option.value
            }

            if (!readOnly && quizOption != null) {
                // Same matching as the survey branch, checked against quizAnswerDetails.
                if (quizAnswerDetails?.answer is java.util.ArrayList<*>) {
                    val match = (quizAnswerDetails?.answer as ArrayList<*>).firstOrNull {
                        if (it is Double) {
                            quizOption.id == it.toInt()
                        } else {
                            quizOption.id == it as Int
                        }
                    }
                    if (match != null) {
                        quizOption.isSelected = true
                    }
                    if (quizAnswerDetails?.answerOther.equals(quizOption.value,true)) {
                        quizOption.isSelected = true
                    }
                } else if (quizAnswerDetails?.answer is String && (quizAnswerDetails?.answer as String).isNotEmpty()) {
                    if ((quizAnswerDetails?.answer as String).equals(context.getString(R.string.OTHER), ignoreCase = true)) {
                        if (quizOption.value?.equals(quizAnswerDetails?.answer as String, ignoreCase = true) == true) {
                            quizOption.isSelected = true
                        }
                    } else {
                        if (quizOption.id == (quizAnswerDetails?.answer as String).toInt()) {
                            quizOption.isSelected = true
                        }
                    }
                }
                binding.labelText.text = quizOption.value
            } else
                if (quizOption != null) {
                    binding.labelText.text = quizOption.value
                }
            // Radio mode uses the radio drawables and checkbox mode the checkbox ones; survey
            // options get the accent tint in both states.
            val checked = R.drawable.ic_check_radio
            val unchecked = R.drawable.ic_uncheck_radio
            if (option != null) {
                if (option.isSelected) {
                    binding.logoImage.setImageResource(if (useRadio) checked else R.drawable.ic_checkbox_selected)
                    binding.logoImage.imageTintList = ColorStateList.valueOf(
                        HDSThemeColorHelper.getThemeColor( context = context, key = context.getString(R.string.ACCENT_COLOR)))
                } else {
                    binding.logoImage.setImageResource(if (useRadio) unchecked else R.drawable.ic_checkbox_deselected)
                    binding.logoImage.imageTintList = ColorStateList.valueOf(
                        HDSThemeColorHelper.getThemeColor( context = context, key = context.getString(R.string.ACCENT_COLOR)))
                }
            }

            if (quizOption != null) {
                if (quizOption.isSelected) {
                    binding.logoImage.setImageResource(if (!useRadio) R.drawable.ic_checkbox_selected else checked)
                    binding.logoImage.imageTintList = ColorStateList.valueOf(HDSThemeColorHelper.getThemeColor( context = context, key = context.getString(R.string.ACCENT_COLOR)))
                } else {
                    binding.logoImage.setImageResource(if (!useRadio) R.drawable.ic_checkbox_deselected else unchecked)
                    // An unselected quiz option is tinted with the primary font colour at alpha
                    // 70, applied by wrapping the drawable, instead of the accent tint.
                    DrawableCompat.setTint(
                        DrawableCompat.wrap(binding.logoImage.drawable),
                        HDSThemeColorHelper.getThemeColor(
                            context = context,
                            key = context.getString(R.string.PRIMARY_FONT_COLOR),
                            alpha = 70
                        )
                    )
                }
            }

            // The listener captures this row's option at bind time; it changes model flags and
            // selectedIds but calls no notify method itself.
            binding.containerLayout.setOnClickListener {
                if (surveyQuestion != null) {
                    // In radio mode every option is cleared first, so after the toggle at most the
                    // clicked option is selected.
                    if (useRadio) {
                        surveyOptions.forEach { it.isSelected = false }
                    }
                    // Toggles the id: one already in selectedIds is removed, otherwise it is
                    // added. Example in checkbox mode: [2] and a click on 5 gives [2, 5]; clicking
                    // 2 again gives [5].
                    val index = selectedIds.indexOfFirst { it == option!!.id }
                    if (index != -1) {
                        selectedIds.remove(option!!.id)
                    } else {
                        selectedIds.add(option!!.id ?: 0)
                    }
                    if (selectedIds.contains(option.id)) {
                        option.isSelected = true

                    } else {
                        option!!.isSelected = false
                        // Deselecting in radio mode empties the id list entirely.
                        if (useRadio) {
                            selectedIds.clear()
                        }
                    }
                } else
                    if (quizQuestion != null) {
                        // Same toggle as the survey branch, on quizOptions and quiz option ids.
                        if (useRadio) {
                            quizOptions.forEach { it.isSelected = false }
                        }
                        val index = selectedIds.indexOfFirst { it == quizOption!!.id }
                        if (index != -1) {
                            selectedIds.remove(quizOption!!.id)
                        } else {
                            selectedIds.add(quizOption!!.id ?: 0)
                        }
                        if (selectedIds.contains(quizOption.id)) {
                            quizOption.isSelected = true
                        } else {
                            quizOption!!.isSelected = false
                            if (useRadio) {
                                selectedIds.clear()
                            }
                        }
                    }
                errorText.visibility = View.GONE
                onSelectedOption(true)
            }

        }

    }
}

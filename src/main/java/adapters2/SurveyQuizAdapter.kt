/*
 * Feeds a RecyclerView with either survey rows or quiz rows, one kind per adapter, chosen by
 * featureType at construction. setItems appends or replaces data in the matching list and sends
 * range notices. getItemCount and onBindViewHolder read only that same list. Every row uses one
 * ActionTextBinding layout whose button label, styling and click handler are picked from the
 * item's responseType. Clicks go back to the caller through surveyClickListener or
 * quizClickListener, with the row's current position.
 */
package adapters2

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.ActionTextBinding
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.quiz.GeneralQuizListItem
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature

class SurveyQuizAdapter(
    private val activity: Activity,
    val surveyClickListener: (GeneralSurveyListItem, Int) -> Unit,
    val quizClickListener: (GeneralQuizListItem, Int) -> Unit, private val featureType: SurveyQuizFeature
) :
    Adapter<ViewHolder>() {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * The adapter owns both lists and setItems adds the caller's items into them, but only the one
     * named by featureType is ever displayed.
     */
    private val surveys: ArrayList<GeneralSurveyListItem> = ArrayList()
    private val quizzes: ArrayList<GeneralQuizListItem> = ArrayList()
    /**
     * Index where the latest setItems batch began. With 3 rows shown, appending 2 stores 3 and
     * notifies rows 3 and 4.
     */
    private var surveyInsertStart = 0
    private var quizInsertStart = 0

    /**
     * A quiz adapter reports quizzes.size even if surveys holds rows, and the reverse holds for a
     * survey adapter.
     */
    override fun getItemCount() = when (featureType) {
        SurveyQuizFeature.SURVEY -> surveys.size
        SurveyQuizFeature.QUIZ -> quizzes.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SurveyViewHolder. The list is
        // indexed by adapterPosition, and quiz is passed by name so survey stays null and only the
        // quiz branch of bind runs.
        with(holder as SurveyViewHolder) {
            when (featureType) {
                SurveyQuizFeature.SURVEY -> bind(surveys[adapterPosition])
                SurveyQuizFeature.QUIZ -> bind(quiz = quizzes[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return SurveyViewHolder(
            ActionTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    inner class SurveyViewHolder(val binding: ActionTextBinding) :
        ViewHolder(binding.root) {

        /**
         * Exactly one argument is expected to be non-null. Each branch sets the label and replaces
         * the click listener, so a recycled row does not keep the handler of its previous item.
         */
        fun bind(
            survey: GeneralSurveyListItem? = null,
            quiz: GeneralQuizListItem? = null
        ) {
            survey?.let { projectItem ->
                binding.infoText.text = projectItem.surveyName
                // responseType is compared ignoring case, so "completed" matches COMPLETED. A null
                // or unknown value falls to else, which acts the same as STARTED.
                when {
                    "STARTED".equals(projectItem.responseType, true) -> {
                        binding.startSurvey.text = activity.getString(R.string.START_SURVEY)
                        binding.startSurvey.setButtonBgAndBorder(0, null, null)
                        binding.startSurvey.setOnClickListener {
                            // adapterPosition is read when the click happens, not at bind time, so
                            // it reflects later inserts or removals.
                            surveyClickListener(projectItem, adapterPosition)
                        }
                    }
                    "PARTIAL".equals(projectItem.responseType, true) -> {
                        binding.startSurvey.text =
                            activity.getString(R.string.CONTINUE_SURVEY)
                        binding.startSurvey.setButtonBgAndBorder(0, null, null)
                        binding.startSurvey.setOnClickListener {
                            surveyClickListener(projectItem, adapterPosition)
                        }
                    }
                    "COMPLETED".equals(projectItem.responseType, true) -> {
                        binding.startSurvey.text =
                            activity.getString(R.string.COMPLETED)
                        // Completed rows pass style argument 2 instead of 0 and get an accent text
                        // colour from the theme helper.
                        binding.startSurvey.setButtonBgAndBorder(2, null, null)
                        binding.startSurvey.setTextColor(
                            HDSThemeColorHelper.getColorByKey(
                                activity, activity.resources.getString(
                                    R.string.ACCENT_COLOR
                                )
                            )
                        )
                        // An empty listener replaces any earlier one, so tapping a completed
                        // survey does nothing.
                        binding.startSurvey.setOnClickListener { }
                    }
                    else -> {
                        binding.startSurvey.text = activity.getString(R.string.START_SURVEY)
                        binding.startSurvey.setButtonBgAndBorder(0, null, null)
                        binding.startSurvey.setOnClickListener {
                            surveyClickListener(projectItem, adapterPosition)
                        }
                    }
                }
            }
            quiz?.let { projectItem ->

                binding.infoText.text = projectItem.name
                // Every branch below overwrites this default label.
                binding.startSurvey.text = activity.getString(R.string.START)
                when {
                    "STARTED".equals(projectItem.responseType, true) -> {
                        binding.startSurvey.text = activity.getString(R.string.START_QUIZ)
                        // The ?. skips tinting when background is null, as it is after a COMPLETED
                        // bind has set it to null.
                        binding.startSurvey.background?.setTint(
                            HDSThemeColorHelper.getThemeColor(
                                activity, activity.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        binding.startSurvey.setOnClickListener {
                            quizClickListener(projectItem, adapterPosition)
                        }
                    }
                    "PARTIAL".equals(projectItem.responseType, true) -> {
                        binding.startSurvey.text = activity.getString(R.string.CONTINUE)
                        binding.startSurvey.background?.setTint(
                            HDSThemeColorHelper.getThemeColor(
                                activity, activity.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        binding.startSurvey.setOnClickListener {
                            quizClickListener(projectItem, adapterPosition)
                        }
                    }
                    "COMPLETED".equals(projectItem.responseType, true) -> {
                        binding.startSurvey.text = activity.getString(R.string.COMPLETED)
                        binding.startSurvey.let {
                            // With no background, a completed quiz shows only accent-coloured
                            // text.
                            it.background = null
                            it.setTextColor(
                                HDSThemeColorHelper.getThemeColor(
                                    activity, activity.getString(
                                        R.string.ACCENT_COLOR
                                    )
                                )
                            )
                        }
                        binding.startSurvey.setOnClickListener { }
                    }
                    else -> {
                        binding.startSurvey.text = activity.getString(R.string.START)
                        binding.startSurvey.background?.setTint(
                            HDSThemeColorHelper.getThemeColor(
                                activity, activity.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        binding.startSurvey.setOnClickListener {
                            quizClickListener(projectItem, adapterPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the list matching featureType receives new items and the other argument is ignored,
     * although isClear empties both lists.
     */
    fun setItems(
            surveys: ArrayList<GeneralSurveyListItem>?,
            quizzes: ArrayList<GeneralQuizListItem>?, isClear: Boolean
    ) {
        // The rows shown are notified as removed, so the insert notice below starts at 0.
        if (isClear) {
            val shown = itemCount
            this.surveys.clear()
            this.quizzes.clear()
            notifyItemRangeRemoved(0, shown)
        }
        when (featureType) {
            SurveyQuizFeature.SURVEY -> {
                // Recorded before addAll so the notice starts at the first new row; after a clear
                // this is 0. A null list adds nothing and sends no notice.
                this.surveyInsertStart = this.surveys.size
                if (surveys != null) {
                    this.surveys.addAll(surveys)
                    notifyItemRangeInserted(this.surveyInsertStart, surveys.size)
                }
            }
            SurveyQuizFeature.QUIZ -> {
                this.quizInsertStart = this.quizzes.size
                if (quizzes != null) {
                    this.quizzes.addAll(quizzes)
                    notifyItemRangeInserted(this.quizInsertStart, quizzes.size)
                }
            }
        }
    }
}

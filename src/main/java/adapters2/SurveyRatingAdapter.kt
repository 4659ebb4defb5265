/*
 * Shows a row of rating steps for one survey question, one step per point of question.ratingMax.
 * Each bind works out the last filled step. It uses selectedPosition once a step has been tapped,
 * and otherwise the saved answer. setRating then picks the icon from ratingType and colours every
 * step up to that index as filled. Taps go through ClickDispatcher, which receives both the
 * adapter and the holder, and refresh rebinds every step.
 */
package adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.torritra.geckocon24.R
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.ui.activity.survey.SurveyQuestionActivity

import app.databinding.ThemeButtonBinding2
import app.events.ClickDispatcher

class SurveyRatingAdapter(
    context: SurveyQuestionActivity,
    val question: SurveyQuestionsListItem,
    val saveRequest: SurveySaveRequest?,
    val answer: Any?,
    val ratingType: String?,
) : RecyclerView.Adapter<SurveyRatingAdapter.RatingViewHolder>() {

    /**
     * Kept as a plain Context so the view holders can load drawables and strings from it.
     */
    val context : Context = context

    /** The step tapped last, 0-based; -1 until one is tapped. */
    var selectedPosition = -1

    /**
     * Rebinds all steps, so a changed selectedPosition repaints the whole row.
     */
    fun refresh() = notifyDataSetChanged()

    /**
     * A null ratingMax gives zero steps, so nothing is drawn.
     */
    override fun getItemCount(): Int = question.ratingMax ?: 0

    companion object {
        private const val INITIAL_INDEX = 0
    }

    /**
     * Once selectedPosition is 0 or more it takes precedence over the saved answer, so a tap
     * overrides the stored value on the next bind.
     */
    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        // A Double answer is truncated, so 3.0 and 3.7 both fill three steps. Any other type,
        // including null, becomes -1, so no step is filled.
        if (selectedPosition >= 0) holder.setRating(position, selectedPosition)
        else when (answer) {
            // Answers are 1-based (a tap on the first step saves 1), steps 0-based.
            is Double -> {
                holder.setRating(position, answer.toInt() - 1)
            }

            is Int -> {
                holder.setRating(position, answer - 1)
            }

            else -> {
                holder.setRating(position, -1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder =
        RatingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_survey_question_ratingbar,
                parent,
                false,
            ),
        )

    inner class RatingViewHolder(val binding: ThemeButtonBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun setRating(position: Int, rating: Int) {
            // A null ratingType maps to the empty string and so gets the star icon, like any
            // unmatched type. Matching is case-sensitive, so "heart" also gets a star.
            when (ratingType ?: "") {
                "REWARD" -> {
                    binding.actionButton.setIconOnStartOrEnd(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ratingbar_reward
                        ), null
                    )
                }

                "THUMBS UP" -> {
                    binding.actionButton.setIconOnStartOrEnd(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ratingbar_thumbsup
                        ), null
                    )
                }

                "HAPPY" -> {
                    binding.actionButton.setIconOnStartOrEnd(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ratingbar_happy
                        ), null
                    )
                }

                "HEART" -> {
                    binding.actionButton.setIconOnStartOrEnd(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ratingbar_heart
                        ), null
                    )
                }

                else -> {
                    binding.actionButton.setIconOnStartOrEnd(
                        ContextCompat.getDrawable(context, R.drawable.ratingbar_star), null
                    )
                }
            }

            // Steps up to and including rating are filled. With rating 2 in a five-step row,
            // positions 0, 1 and 2 get the accent fill, and 3 and 4 keep the primary background
            // with an accent border.
            if (position <= rating) {
                binding.actionButton.setButtonBgAndBorder(
                    0,
                    context.getString(R.string.ACCENT_COLOR),
                    context.getString(R.string.ACCENT_COLOR)
                )
                binding.actionButton.setDrawableTintColor(context.getString(R.string.TERTIARY_FONT_COLOR))
            } else {
                binding.actionButton.setButtonBgAndBorder(
                    1,
                    context.getString(R.string.PRIMARY_COLOR),
                    context.getString(R.string.ACCENT_COLOR)
                )
                binding.actionButton.setDrawableTintColor(context.getString(R.string.ACCENT_COLOR))
            }
            // A new listener is set on each bind, replacing the one left from the holder's earlier
            // position.
            binding.actionButton.setOnClickListener(
                ClickDispatcher(
                    15,
                    this@SurveyRatingAdapter,
                    this
                )
            )
        }
    }
}

/*
 * Lists one question's options as tappable rows. Each bind styles a row by whether it is checked
 * "YES" or picked locally through isSelected. In results mode (contestType 1) it then recolours
 * the correct option and a wrongly checked one through setHighlight. While answered is false, a
 * tap moves the single isSelected mark to the tapped option, redraws the list and reports the
 * fragment's answeredCount to the listener. Binding a checked option sets answered to true, which
 * locks later taps.
 */
package contest.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.p_2
import androidx.recyclerview.widget.RecyclerView
import app.callback.IntValueCallback
import app.databinding.BodyTextBinding
import app.databinding.SessionDetailBinding8
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.OptionsItem
import contest.ContestListFragment
import com.torritra.hdscomponents.util.HelperFunctionality

/**
 * options is the question's own list, so selection changes are visible to the card adapter's
 * items.
 */
class QuizOptionsAdapter(
    var context: Context,
    @JvmField
    var options:ArrayList<OptionsItem> = ArrayList(),
    @JvmField
    var answered: Boolean,
    @JvmField val listener:IntValueCallback,
    @JvmField
    val fragment: ContestListFragment,
    private val contestType:Int?,
    contestBinding: SessionDetailBinding8):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * The click listener is set again on every bind, replacing the one a recycled row held.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder=holder as OptionViewHolder
        if (options.isNotEmpty()){
            val model=options[position]
            viewHolder.binding.bodyText.text = model.title
            // isChecked is the stored answer, while isSelected is a local pick not yet stored;
            // either one gets the accent style.
            if (model.isChecked.equals("YES",true) || model.isSelected){
                viewHolder.binding.bodyText.setTextColor(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.TERTIARY_FONT_COLOR)))
                viewHolder.binding.bodyText.background =
                    HelperFunctionality.getCornerDrawable(
                        p_2.a(context, R.string.ACCENT_COLOR, "context.getString( R.string.ACCENT_COLOR)", HDSThemeColorHelper, context),
                        context.resources.getDimension(R.dimen._12sdp),
                        context.resources.getDimension(R.dimen._1sdp).toInt(),
                        p_2.a(context, R.string.ACCENT_COLOR, "context.getString(R.string.ACCENT_COLOR)", HDSThemeColorHelper, context),
                        0
                    )
                // Only a stored answer locks the list; a local pick keeps it open so the user can
                // change it.
                if (model.isChecked.equals("YES",true)){
                    answered=true
                }
            }else{
                viewHolder.binding.bodyText.setTextColor(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
                viewHolder.binding.bodyText.background =
                    HelperFunctionality.getCornerDrawable(
                        p_2.a(context, R.string.PRIMARY_COLOR, "context.getString(R.string.PRIMARY_COLOR)", HDSThemeColorHelper, context),
                        context.resources.getDimension(R.dimen._12sdp),
                        2,
                        p_2.a(context, R.string.PRIMARY_FONT_COLOR, "context.getString(R.string.PRIMARY_FONT_COLOR)", HDSThemeColorHelper, context),
                        0
                    )
            }
            // Runs after the styling above, so it overrides it. Example: if A is correct and C was
            // checked, A turns green, C turns from accent to red, and B and D keep the plain
            // style.
            if ((contestType!=null && contestType==1)){
                val isAnswer = model.isCorrectAnswer.equals("YES",true)
                val isChecked = model.isChecked.equals("YES",true)
                if (isAnswer){
                    viewHolder.setHighlight(true)
                }else{
                    if (isChecked){
                        viewHolder.setHighlight(false)
                    }
                }
            }
            viewHolder.binding.bodyText.setOnClickListener {
                // answered is read at tap time, so a checked row bound earlier in the same pass
                // also locks taps on this row.
                if (!answered) {
                    // -1 when no option of this question has been picked yet.
                    val isAlready = options.indexOfFirst { it.isSelected }
                    if (isAlready>=0){
                        options[isAlready].isSelected=false
                    }

                    // The clicked row's own position is used, so exactly one option is marked
                    // afterwards.
                    options[position].isSelected=true

                    // A full redraw lets the previously picked row lose its accent style.
                    notifyDataSetChanged()
                    // The question's first pick raises the quiz's answered count, which the
                    // listener is handed.
                    if (isAlready < 0) fragment.answeredCount++
                    listener.onValue(fragment.answeredCount)


                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionViewHolder(BodyTextBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    inner class OptionViewHolder(val binding:BodyTextBinding):RecyclerView.ViewHolder(binding.root){
        /**
         * Uses the same colour for fill and stroke, and switches the text to the tertiary font
         * colour so it reads against the fill.
         */
        fun setHighlight(isCorrect: Boolean){
             val color = if (isCorrect) p_2.a(context, R.string.SEMANTIC_POSITIVE_GREEN, "context.getString(R.stri\u2026.SEMANTIC_POSITIVE_GREEN)", HDSThemeColorHelper, context) else p_2.a(context, R.string.SEMANTIC_ERROR_RED, "context.getString(R.string.SEMANTIC_ERROR_RED)", HDSThemeColorHelper, context)
                binding.bodyText.setFontColor(context.getString(R.string.TERTIARY_FONT_COLOR))
                binding.bodyText.background =
                    HelperFunctionality.getCornerDrawable(
                        color,
                        context.resources.getDimension(R.dimen._12sdp),
                        context.resources.getDimension(R.dimen._1sdp).toInt(),
                        color,
                        0
                    )

        }
    }

}

/** The selection change handed to the quiz screen. */
private fun IntValueCallback.onValue(value: Int) = onIntValueChanged(value)

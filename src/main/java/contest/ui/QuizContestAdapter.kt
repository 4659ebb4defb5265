/*
 * Binds each quiz question as a card holding a numbered heading, the question text, a nested list
 * of its options and a correct/incorrect banner. For every card it works out whether the question
 * is locked: it is locked if any option is already checked "YES", if contestType is 1, or if the
 * selected tab matches ContestStatus.ENDED. It then hands that flag, the listener and the fragment
 * to a new QuizOptionsAdapter. Callers fill quizItems and call refreshItems to redraw all cards.
 */
package contest.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.p_2
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionDetailBinding8
import app.util2.AppHelper
import com.torritra.enumeration.ContestStatus
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.OptionsItem
import com.torritra.models.contest.QuizContestItem
import contest.ContestListFragment
import contest.QuizProgressListener
import com.torritra.hdscomponents.util.HelperFunctionality

/**
 * contestType 1 puts every card in results mode, where options are locked and the banner is shown.
 */
class QuizContestAdapter(var context: Context,private val contestType:Int?, private val selectedContestType: String, val fragment: ContestListFragment, private val listener:QuizProgressListener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry is one card, and the bound position indexes it directly.
     */
    var quizItems = ArrayList<QuizContestItem>()
    /**
     * Replaced on every bind, so it refers only to the most recently bound question's options.
     */
    private var optionsAdapter: QuizOptionsAdapter?=null
    /**
     * Reassigned on every bind, so it reflects the last bound question rather than the whole quiz.
     */
    @JvmField var answered=false

    /** Redraws every question card (after the answers were submitted). */
    fun refreshItems() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return quizItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var viewHolder=holder as QuizViewHolder
        if (quizItems.isNotEmpty()){
            var model=quizItems[position]
            viewHolder.binding.footerText.text = model.pollQuestion

            // position is zero-based, so adding 1 makes the first card read as question 1.
            viewHolder.binding.subtitleText.text = context.getString(R.string.QUESTION,AppHelper.format(position + 1))

            // The comparison ignores case, so "yes" also counts; a null option or a null isChecked
            // never matches, while a null options list throws here.
            answered=model.options!!.any { it?.isChecked.equals("YES",ignoreCase = true) }
            // Example: on the ENDED tab, a question with nothing checked is still locked, so taps
            // on its options do nothing.
            if ((contestType!=null && contestType==1) || selectedContestType.equals(ContestStatus.ENDED.toString(),ignoreCase = true)){
                answered=true
            }

            // The card outline is rebuilt on every bind, whether or not the view is recycled.
            viewHolder.binding.listContainer.background=
                HelperFunctionality.getCornerDrawable(
                    p_2.a(context, R.string.PRIMARY_COLOR, "context.getString(R.string.PRIMARY_COLOR)", HDSThemeColorHelper, context),
                    context.resources?.getDimension(R.dimen._15sdp)!!,
                    context.resources?.getDimension(R.dimen._1sdp)!!.toInt(),
                    p_2.a(context, R.string.STATE_STROKE_80, "context.getString(R.string.STATE_STROKE_80)", HDSThemeColorHelper, context),
                    0
                )
            // The cast passes the model's own list, so picks made in the options adapter are
            // written into quizItems' option objects.
            optionsAdapter = QuizOptionsAdapter(context, model.options!! as ArrayList<OptionsItem>,answered=answered,listener,fragment,contestType,viewHolder.binding)
            viewHolder.binding.itemList.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            viewHolder.binding.itemList.adapter = optionsAdapter
            // The divider decoration is added to the nested list only once; a recycled holder
            // keeps the one added before.
            if (viewHolder.binding.itemList.itemDecorationCount == 0) viewHolder.binding.itemList.addItemDecoration(DividerItemDecoration(context,
                RecyclerView.VERTICAL).apply {
                this.setDrawable(ContextCompat.getDrawable(context, R.drawable.recyclerview_medium_drawable_space)!!)
            })

            // Correct only if a single option is both correct and checked. Example: if B is
            // checked and A is the answer, the banner reads INCORRECT.
            val isCorrect = model.options!!.any { it?.isCorrectAnswer.equals("YES",ignoreCase = true) && it?.isChecked.equals("YES",ignoreCase = true) }
            val response=if (isCorrect) context.getString(R.string.CORRECT) else context.getString(R.string.INCORRECT)
            val color=if (isCorrect) p_2.a(context, R.string.SEMANTIC_POSITIVE_GREEN_5, "context.getString(R.stri\u2026EMANTIC_POSITIVE_GREEN_5)", HDSThemeColorHelper, context) else p_2.a(context, R.string.SEMANTIC_ERROR_RED_5, "context.getString(R.string.SEMANTIC_ERROR_RED_5)", HDSThemeColorHelper, context)
            val icon=if (isCorrect) ContextCompat.getDrawable(context, R.drawable.ic_check_green) else ContextCompat.getDrawable(context, R.drawable.ic_cancel)
            val textColor=if (isCorrect) p_2.a(context, R.string.SEMANTIC_POSITIVE_GREEN, "context.getString(R.stri\u2026.SEMANTIC_POSITIVE_GREEN)", HDSThemeColorHelper, context) else p_2.a(context, R.string.SEMANTIC_ERROR_RED, "context.getString(R.string.SEMANTIC_ERROR_RED)", HDSThemeColorHelper, context)

            // The banner uses the same value for fill and stroke, so its border matches its body.
            viewHolder.binding.mainContainer.background =
                HelperFunctionality.getCornerDrawable(
                    color,
                    context.resources.getDimension(R.dimen._6sdp),
                    context.resources.getDimension(R.dimen._1sdp).toInt(),
                    color,
                    0
                )
            viewHolder.binding.titleText.text=response
            viewHolder.binding.titleText.setTextColor(textColor)
            viewHolder.binding.iconImage.setImageDrawable(icon)
            viewHolder.binding.iconImage.setColorFilter(textColor)

            // The banner is filled in for every card but shown only in results mode.
            viewHolder.binding.mainContainer.isVisible = contestType !=null && contestType==1

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Not attached to the parent, because RecyclerView adds the row itself.
        return QuizViewHolder(SessionDetailBinding8.inflate(LayoutInflater.from(context),parent,false))
    }

    inner class QuizViewHolder(val binding:SessionDetailBinding8):RecyclerView.ViewHolder(binding.root){

    }

}

/*
 * Binds each contest in contestList into a card in the contest grid, setting the card container's
 * layout, the name and rules text, the CDN banner, an entry-count label and a status panel. As in
 * the join rows, isWinnerDeclared and the clock choose between a winner-declared panel, an
 * ended-awaiting-winner panel and a countdown. Here, though, the countdown is computed and written
 * only for contests still running or not yet started. Card clicks go to a DispatchingClickListener
 * built with this adapter, whose listener property returns the ContestListFragment2 passed in.
 * contestList is public and mutable and must be filled before the adapter is notified.
 */
package contest.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import config.EventConfig
import app.databinding.ListItemBinding
import app.ui.clicks.DispatchingClickListener
import app.util2.DateTimeUtils
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.ContestListItem
import com.torritra.utils.GlideHelper
import contest.ContestListFragment2
import java.io.File

/**
 * The fragment given as onItemClickListener is kept for the whole adapter lifetime and read back
 * through listener.
 */
class ContestListAdapter(activity: FragmentActivity, val context: Context, val onItemClickListener: ContestListFragment2) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The contest grid that hears this adapter's row clicks. */
    val listener: ContestListFragment2 get() = onItemClickListener
    var contestList: ArrayList<ContestListItem> = arrayListOf()

    /**
     * The activity is kept as an Activity so that onBindViewHolder can read the display metrics
     * through its windowManager.
     */
    val activity: Activity = activity

    override fun getItemCount(): Int {
        return contestList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val holder = holder as ViewHolder
        holder.setIsRecyclable(false)

        val item = contestList[position]

        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val margin = width/2
        val margin10 = context.resources.getDimension(R.dimen._10sdp)
        // Each bind replaces the container's params with new LinearLayout params: full width,
        // height from content, a fixed 30 px top margin, and start and end margins from the _6sdp
        // dimension.
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = 30
        params.marginStart = (context.resources.getDimension(R.dimen._6sdp)).toInt()
        params.marginEnd = context.resources.getDimension(R.dimen._6sdp).toInt()
        holder.binding.container.layoutParams = params

        // endMili must be non-null, or !! throws. A contest that ended 5000 ms ago gives -5000,
        // which sends an undecided contest to the ended panel.
        val duration: Long = item.endMili!! - System.currentTimeMillis()
        // The caption size is set on every bind, before the branches decide whether the caption
        // shows.
        holder.binding.captionText2.setCustomTextSize(10f)

        // A declared winner overrides the clock: the card shows the ended title and bordered panel
        // and hides the countdown body.
        if (item.isWinnerDeclared == 1) {
            holder.binding.subtitleText.text = context.getString(R.string.CONTEST_ENDED)
            val primaryColor = HDSThemeColorHelper.getColor(context, context.getString(R.string.PRIMARY_COLOR))
            val strokeColor = HDSThemeColorHelper.getColor(context, context.getString(R.string.STATE_STROKE_80))
            val strokeWidth = context.resources.getDimension(R.dimen._1sdp).toInt()
            holder.binding.infoLayout.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(primaryColor)
                cornerRadius = context.resources.getDimension(R.dimen._8sdp)
                setStroke(strokeWidth, strokeColor)
            }
            holder.binding.bodyLayout.visibility = View.GONE
            holder.binding.infoLayout.visibility = View.VISIBLE
        } else if (item.isWinnerDeclared == 0 && duration < 0L){
            holder.binding.subtitleText.text = context.getString(R.string.CONTEST_ENDED)
            val primaryColor = HDSThemeColorHelper.getColor(context, context.getString(R.string.PRIMARY_COLOR))
            val strokeColor = HDSThemeColorHelper.getColor(context, context.getString(R.string.STATE_STROKE_80))
            val strokeWidth = context.resources.getDimension(R.dimen._1sdp).toInt()
            holder.binding.infoLayout.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(primaryColor)
                cornerRadius = context.resources.getDimension(R.dimen._8sdp)
                setStroke(strokeWidth, strokeColor)
            }
            holder.binding.captionText2.text = context.getString(R.string.WINNER_HAS_TO_BE_ANNOUNCED)
            holder.binding.captionText2.visibility = View.VISIBLE
            holder.binding.iconImage.visibility = View.VISIBLE
            holder.binding.iconImage.setImageResource(R.drawable.ic_clock)
            holder.binding.bodyLayout.visibility = View.GONE
            holder.binding.infoLayout.visibility = View.VISIBLE
        }  else {
            // The countdown is measured to startMili while the contest is upcoming and to endMili
            // after it starts. With startMili two hours ahead, splitDuration receives about
            // 7,200,000 ms. startMili must be non-null or !! throws.
            var timerList: List<Any> = ArrayList<Any>()
            if (item.startMili!! > System.currentTimeMillis()) {
                holder.binding.subtitleText.text = context.getString(R.string.CONTEST_STARTS_IN)
                timerList = DateTimeUtils.splitDuration(context, item.startMili - System.currentTimeMillis())
            } else {
                holder.binding.subtitleText.text = context.getString(R.string.ENDS_IN)
                timerList = DateTimeUtils.splitDuration(context, item.endMili - System.currentTimeMillis())
            }

            // An empty split leaves the three fields untouched. Otherwise at least three entries
            // are required, and each is cast to Int, so an entry that is not an Int throws
            // ClassCastException.
            if (timerList.isNotEmpty()) {
                holder.binding.bodyText2.text = (timerList[0] as Int).toString()
                holder.binding.bodyText3.text = (timerList[1] as Int).toString()
                holder.binding.captionText1.text = (timerList[2] as Int).toString()
            }
            holder.binding.bodyLayout.visibility = View.VISIBLE
            holder.binding.infoLayout.visibility = View.GONE
        }


        // The name and rules are written in every state, after the status panel.
        holder.binding.primaryText.text = item.contestName
        holder.binding.secondaryText.text = item.rules

        // The banner path is cdnUrl + "contest/" + eventId + "/" + banner, with a placeholder
        // until the 400x400 load finishes.
        val image = holder.binding.roundedImage
        GlideHelper.loadImage(
            image,
            image.context,
            Store.cdnUrl + "contest/" + EventConfig.eventId + File.separator + item.banner,
            GlideHelper.getRequestOptions(placeholder = R.drawable.ic_bg_contest_placeholder, width = 400, height = 400),
        )

        // A null count is treated as 0. Zero or negative shows the plural string with "0", 1 uses
        // the singular string, and 3 formats the plural string with "3".
        if((item.feedCount ?: 0) <= 0)
            holder.binding.bodyText4.text = context.resources.getString(R.string.CONTEST_ENTRIES_OTHER, "0")
        else if ((item.feedCount ?: 0) == 1)
            holder.binding.bodyText4.text = context.resources.getString(R.string.CONTEST_ENTRIES_ONE, (item.feedCount ?: 0).toString(),)
        else if((item.feedCount ?: 0) > 1)
            holder.binding.bodyText4.text = context.resources.getString(R.string.CONTEST_ENTRIES_OTHER, (item.feedCount ?: 0).toString())

        // Each bind sets a new DispatchingClickListener on the whole container, built with the
        // code 11, this adapter and the card's item.
        holder.binding.container.setOnClickListener(DispatchingClickListener(11, this, item))
    }

    /**
     * The card is inflated unattached because RecyclerView adds it to the parent. viewType is not
     * consulted because there is one card layout.
     */
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Being inner, the holder keeps a reference to the adapter. It exposes the binding so
     * onBindViewHolder can reach the card's views directly.
     */
    inner class ViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)
}

/** The contest card's views (contest_fragment_row_item, bound by ContestCardBinding) under this adapter's names. */
private val ListItemBinding.iconImage get() = icon
private val ListItemBinding.bodyLayout get() = secondaryContainer
private val ListItemBinding.infoLayout get() = rootLayout
private val ListItemBinding.primaryText get() = bodyText1
private val ListItemBinding.secondaryText get() = titleText
